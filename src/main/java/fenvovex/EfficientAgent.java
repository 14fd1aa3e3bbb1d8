/*
 * Proxy that creates a CLR agent object and forwards Start and Stop to it through native calls.
 * Because it implements IEfficientAgent, callers can use it through that interface.
 */
package fenvovex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class EfficientAgent extends system.Object implements IEfficientAgent
{
  @ClrConstructor("()V")
  public EfficientAgent()
  {
    // Begins unbound; __ctorEfficientAgent0 then creates the CLR object and binds it here.
    super(null, 0L);
    __ctorEfficientAgent0(this);
  }
  
  @ClrMethod("()V")
  private static native void __ctorEfficientAgent0(IClrProxy proxy);
  
  @ClrMethod("(LSystem/String;)V")
  public native void Start(String arg);
  
  @ClrMethod("()V")
  public native void Stop();
  
  protected EfficientAgent(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    staticType = type;
  }
  
  private static Type staticType;
}
