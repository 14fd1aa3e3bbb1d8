/*
 * Java view of a CLR interface whose Start and Stop calls run in .NET code.
 */
package fenvovex;

import net.sf.jni4net.attributes.ClrInterface;
import net.sf.jni4net.attributes.ClrMethod;

@ClrInterface
public interface IEfficientAgent
{
  @ClrMethod("(LSystem/String;)V")
  public void Start(String arg);
  
  @ClrMethod("()V")
  public void Stop();
}
