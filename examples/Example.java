/*
 * Starts the jni4net bridge, registers the proxy assembly, and runs an engine's controllers and an
 * agent from six command-line arguments. It then prints both objects and their registered types.
 */
import java.io.File;

import fenvovex.*;
import net.sf.jni4net.Bridge;

public class Example
{
  public static void main(String[] args) throws Exception
  {
    Bridge.init(new File("target/libclr.so").getAbsoluteFile());
    Bridge.LoadAndRegisterAssemblyFrom(new File("fenvovex.j4n.dll"));
    // The first five arguments go to the engine. The sixth goes to Start. Fewer than six arguments
    // throws ArrayIndexOutOfBoundsException.
    AgentEngine engine = new AgentEngine(args[0], args[1], args[2], args[3], args[4]);
    engine.LoadControllers();
    engine.InitializeControllers();
    engine.StartControllers();
    engine.StopControllers();
    EfficientAgent agent = new EfficientAgent();
    // Start is called through the interface view, while Stop is called on the class itself.
    Bridge.cast(agent, IEfficientAgent.class).Start(args[5]);
    agent.Stop();
    System.out.println(engine + "\n" + agent + "\n" + AgentEngine.typeof() + "\n" + EfficientAgent.typeof() + "\n"
      + IEfficientAgent_.typeof());
  }
}
