/* Stand-in for jni4net's CLR side and the fenvovex assembly, which cannot run here. A CLR object is a
   text of its type, constructor arguments and calls; its handle is its place in the table plus one. */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char **table;
static jlong count;

static jlong create(const char *typeName)
{
  table = realloc(table, ++count * sizeof *table);
  table[count - 1] = strdup(typeName);
  return count;
}

static jlong handleOf(JNIEnv *env, jobject proxy)
{
  jmethodID getClrHandle = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, proxy), "getClrHandle", "()J");
  return (*env)->CallLongMethod(env, proxy, getClrHandle);
}

static void bind(JNIEnv *env, jobject proxy, const char *typeName)
{
  jmethodID initProxy = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, proxy), "initProxy", "(J)V");
  (*env)->CallVoidMethod(env, proxy, initProxy, create(typeName));
}

static jobject wrap(JNIEnv *env, const char *className, jlong handle)
{
  jclass type = (*env)->FindClass(env, className);
  jmethodID init = (*env)->GetMethodID(env, type, "<init>", "(Lnet/sf/jni4net/inj/INJEnv;J)V");
  return (*env)->NewObject(env, type, init, 0, handle);
}

static void cat(JNIEnv *env, jobject proxy, const char *text, jstring arg)
{
  const char *chars = arg ? (*env)->GetStringUTFChars(env, arg, 0) : "";
  char **object = &table[handleOf(env, proxy) - 1];
  *object = realloc(*object, strlen(*object) + strlen(text) + strlen(chars) + 1);
  strcat(strcat(*object, text), chars);
  if (arg)
    (*env)->ReleaseStringUTFChars(env, arg, chars);
}

#define CALL(type, method) JNIEXPORT void JNICALL Java_fenvovex_##type##_##method(JNIEnv *env, jobject self) \
  { cat(env, self, " " #method "()", 0); }
#define START(type) JNIEXPORT void JNICALL Java_fenvovex_##type##_Start(JNIEnv *env, jobject self, jstring arg) \
  { cat(env, self, " Start(", arg); cat(env, self, ")", 0); }

JNIEXPORT jint JNICALL Java_net_sf_jni4net_Bridge_initDotNet(JNIEnv *env, jclass bridge)
{
  return 0;
}

JNIEXPORT jstring JNICALL Java_system_Object_ToString(JNIEnv *env, jobject self)
{
  return (*env)->NewStringUTF(env, table[handleOf(env, self) - 1]);
}

JNIEXPORT void JNICALL Java_fenvovex_AgentEngine__1_1ctorAgentEngine0(JNIEnv *env, jclass type, jobject proxy,
  jstring arg0, jstring arg1, jstring arg2, jstring arg3, jstring arg4)
{
  jstring args[] = { arg0, arg1, arg2, arg3, arg4 };
  bind(env, proxy, "fenvovex.AgentEngine");
  for (int i = 0; i < 5; i++)
    cat(env, proxy, i ? ", " : "(", args[i]);
  cat(env, proxy, ")", 0);
}

CALL(AgentEngine, LoadControllers)
CALL(AgentEngine, InitializeControllers)
CALL(AgentEngine, StartControllers)
CALL(AgentEngine, StopControllers)

JNIEXPORT void JNICALL Java_fenvovex_EfficientAgent__1_1ctorEfficientAgent0(JNIEnv *env, jclass type, jobject proxy)
{
  bind(env, proxy, "fenvovex.EfficientAgent");
}

START(EfficientAgent)
CALL(EfficientAgent, Stop)
START(_1_1IEfficientAgent)
CALL(_1_1IEfficientAgent, Stop)

JNIEXPORT void JNICALL Java_net_sf_jni4net_Bridge_LoadAndRegisterAssemblyFrom__Ljava_io_File_2(JNIEnv *env,
  jclass bridge, jobject file)
{
  const char *proxies[] = { "AgentEngine", "EfficientAgent", "IEfficientAgent_" };
  for (int i = 0; i < 3; i++)
  {
    char name[32] = "fenvovex/";
    jclass proxy = (*env)->FindClass(env, strcat(name, proxies[i]));
    name[strcspn(name, "/")] = '.';
    name[strcspn(name, "_")] = 0;
    jmethodID initJni = (*env)->GetStaticMethodID(env, proxy, "InitJNI", "(Lnet/sf/jni4net/inj/INJEnv;Lsystem/Type;)V");
    (*env)->CallStaticVoidMethod(env, proxy, initJni, 0, wrap(env, "system/Type", create(name)));
  }
}

JNIEXPORT jobject JNICALL Java_net_sf_jni4net_Bridge_Cast(JNIEnv *env, jclass bridge, jobject object, jclass target)
{
  return wrap(env, "fenvovex/__IEfficientAgent", handleOf(env, object));
}
