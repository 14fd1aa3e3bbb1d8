/*
 * Tests the jni4net proxies, using each object's toString to check which calls it recorded and in
 * what order. The bridge is started once, before all the tests.
 */
package fenvovex;

import static org.junit.Assert.*;

import java.io.File;

import net.sf.jni4net.Bridge;

import org.junit.BeforeClass;
import org.junit.Test;

public class ProxyTest
{
  @BeforeClass
  public static void startBridge() throws Exception
  {
    Bridge.init(new File("target/libclr.so").getAbsoluteFile());
  }
  
  @Test
  public void engineRunsItsControllers()
  {
    AgentEngine engine = new AgentEngine("a", "b", "c", "d", "e");
    engine.LoadControllers();
    engine.InitializeControllers();
    engine.StartControllers();
    engine.StopControllers();
    // The expected string is the type name and constructor arguments, followed by each call in the
    // order it was made.
    assertEquals("fenvovex.AgentEngine(a, b, c, d, e) LoadControllers() InitializeControllers() StartControllers()"
      + " StopControllers()", engine.toString());
  }
  
  @Test
  public void agentStartsAndStops()
  {
    EfficientAgent agent = new EfficientAgent();
    EfficientAgent other = new EfficientAgent();
    agent.Start("job-1");
    agent.Stop();
    assertEquals("fenvovex.EfficientAgent Start(job-1) Stop()", agent.toString());
    // An agent with no calls prints only its type name.
    assertEquals("fenvovex.EfficientAgent", other.toString());
    // Separate instances must wrap separate CLR objects.
    assertNotEquals(agent.getClrHandle(), other.getClrHandle());
  }
  
  @Test
  public void typesAreSetOnRegistration()
  {
    // This expects that nothing in the JVM has registered the assembly before this point.
    assertNull(AgentEngine.typeof());
    Bridge.LoadAndRegisterAssemblyFrom(new File("fenvovex.j4n.dll"));
    assertEquals("fenvovex.AgentEngine", AgentEngine.typeof().toString());
    assertEquals("fenvovex.EfficientAgent", EfficientAgent.typeof().toString());
    assertEquals("fenvovex.IEfficientAgent", IEfficientAgent_.typeof().toString());
  }
  
  @Test
  public void agentRunsThroughItsInterface()
  {
    EfficientAgent agent = new EfficientAgent();
    // Calls made through the cast view are recorded on the same agent, as the final assertion
    // checks.
    IEfficientAgent view = Bridge.cast(agent, IEfficientAgent.class);
    view.Start("x");
    view.Stop();
    assertEquals("fenvovex.EfficientAgent Start(x) Stop()", agent.toString());
  }
}
