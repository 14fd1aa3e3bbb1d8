/*
 * Holds the CLR type of IEfficientAgent, which the interface itself cannot store.
 */
package fenvovex;

import net.sf.jni4net.attributes.ClrTypeInfo;
import net.sf.jni4net.inj.INJEnv;

import system.Type;

@ClrTypeInfo
public final class IEfficientAgent_
{
  public static Type typeof()
  {
    return staticType;
  }
  
  private static void InitJNI(INJEnv env, Type type)
  {
    // typeof returns null until this has run.
    staticType = type;
  }
  
  private static Type staticType;
}
