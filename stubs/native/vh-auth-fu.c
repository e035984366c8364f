/* Stand-in for the native library vh-auth-fu that AuthUtil loads. It holds no key: byteArray() is empty. */
#include <jni.h>

JNIEXPORT jbyteArray JNICALL Java_com_pelvador_beautify_AuthUtil_byteArray(JNIEnv *env, jobject self) {
    return (*env)->NewByteArray(env, 0);
}
