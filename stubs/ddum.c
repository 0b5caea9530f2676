/*
 * Stand-in for the game's native library "ddum", which is not part of this project: it only logs,
 * through android.util.Log with the tag "ddum", what reached it from GameActivity. It never
 * prints, since native output would mix into the test runner's channel. See README.md.
 */
#include <jni.h>

static void log_line(JNIEnv *env, const char *message) {
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, info, (*env)->NewStringUTF(env, "ddum"),
                                (*env)->NewStringUTF(env, message));
}

JNIEXPORT void JNICALL Java_com_game_app_GameActivity_adNative(JNIEnv *env, jobject self, jobject app) {
    log_line(env, "adNative");
}

JNIEXPORT void JNICALL Java_com_game_app_GameActivity_RVFinish(JNIEnv *env, jobject self, jboolean finish) {
    log_line(env, finish ? "RVFinish true" : "RVFinish false");
}
