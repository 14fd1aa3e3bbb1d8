/*
 * Package-private proxy implementing IEfficientAgent for a CLR object known only by its handle;
 * both methods forward natively to that object.
 */
package fenvovex;

import net.sf.jni4net.attributes.ClrMethod;
import net.sf.jni4net.attributes.ClrProxy;
import net.sf.jni4net.inj.INJEnv;

@ClrProxy
class __IEfficientAgent extends system.Object implements IEfficientAgent
{
  @ClrMethod("(LSystem/String;)V")
  public native void Start(String arg);
  
  @ClrMethod("()V")
  public native void Stop();
  
  protected __IEfficientAgent(INJEnv env, long handle)
  {
    super(env, handle);
  }
}
