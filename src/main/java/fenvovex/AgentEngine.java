/*
 * Java proxy for a .NET object: each native method runs on the CLR instance behind this proxy's
 * handle. The public constructor creates that instance, and the protected constructor wraps an
 * existing one.
 */
package fenvovex;

import net.sf.jni4net.attributes.ClrConstructor;
import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrType;
import net.sf.jni4net.inj.IClrProxy;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrType
public class AgentEngine extends system.Object
{
  @ClrMethod("()V")
  public native void LoadControllers();
  
  @ClrMethod("()V")
  public native void InitializeControllers();
  
  @ClrMethod("()V")
  public native void StartControllers();
  
  @ClrMethod("()V")
  public native void StopControllers();
  
  /**
   * Wraps a CLR object that already exists, identified by handle, instead of creating a new one.
   */
  protected AgentEngine(INJEnv env, long handle)
  {
    super(env, handle);
  }
  
  /**
   * Returns null until InitJNI has stored the CLR type.
   */
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    staticType = type;
  }
  
  private static Type staticType;
  
  @ClrConstructor("(LSystem/String;LSystem/String;LSystem/String;LSystem/String;LSystem/String;)V")
  public AgentEngine(String arg0, String arg1, String arg2, String arg3, String arg4)
  {
    // Starts as an unbound proxy; the native call below then creates the CLR object from the five
    // strings and attaches it here.
    super(null, 0L);
    __ctorAgentEngine0(this, arg0, arg1, arg2, arg3, arg4);
  }
  
  @ClrMethod("(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V")
  private static native void __ctorAgentEngine0(IClrProxy proxy, String arg0, String arg1, String arg2, String arg3, String arg4);
}
