/*
 * Stand-in for jni4net's CLR side and the fenvovex .NET assembly, which cannot run here. A CLR object
 * is a text, its handle its place in the table plus one: its type, constructor arguments and calls.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static char **table;
static jlong count;

static void cat(JNIEnv *env, jlong handle, const char *text, jstring arg)
{
  const char *chars = arg ? (*env)->GetStringUTFChars(env, arg, 0) : "";
  char **object = &table[handle - 1];
  *object = realloc(*object, strlen(*object) + strlen(text) + strlen(chars) + 1);
  strcat(strcat(*object, text), chars);
  if (arg)
    (*env)->ReleaseStringUTFChars(env, arg, chars);
}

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

static jlong bind(JNIEnv *env, jobject proxy, const char *typeName)
{
  jlong handle = create(typeName);
  jmethodID initProxy = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, proxy), "initProxy", "(J)V");
  (*env)->CallVoidMethod(env, proxy, initProxy, handle);
  return handle;
}

static void record(JNIEnv *env, jobject proxy, const char *call, jstring arg)
{
  jlong handle = handleOf(env, proxy);
  cat(env, handle, call, arg);
  cat(env, handle, ")", 0);
}

#define CALL(type, method) JNIEXPORT void JNICALL Java_fenvovex_##type##_##method(JNIEnv *env, jobject self) \
  { record(env, self, " " #method "(", 0); }
#define START(type) JNIEXPORT void JNICALL Java_fenvovex_##type##_Start(JNIEnv *env, jobject self, jstring arg) \
  { record(env, self, " Start(", arg); }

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
  jlong handle = bind(env, proxy, "fenvovex.AgentEngine");
  for (int i = 0; i < 5; i++)
    cat(env, handle, i ? ", " : "(", args[i]);
  cat(env, handle, ")", 0);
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
