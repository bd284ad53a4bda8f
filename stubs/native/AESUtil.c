/*
 * Stand-in for the maker's native AES library (AESUtil.dll), which is not to be had here.
 * Real AES through OpenSSL's libcrypto: the key is the key text's UTF-8 bytes
 * (16, 24 or 32: AES-128/192/256), ECB with PKCS#5 padding; Encrypt returns
 * the ciphertext as Base64 text and Decrypt reverses it. Bad input throws
 * java.lang.IllegalArgumentException. Built by Maven (pom.xml) as target/AESUtil.dll.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <openssl/evp.h>

static jstring fail(JNIEnv *env, const char *message)
{
	jclass cls = (*env)->FindClass(env, "java/lang/IllegalArgumentException");
	if (cls != NULL) (*env)->ThrowNew(env, cls, message);
	return NULL;
}

/* text.getBytes("UTF-8") */
static jbyteArray utf8Bytes(JNIEnv *env, jstring text)
{
	jclass cls = (*env)->FindClass(env, "java/lang/String");
	jmethodID getBytes = (*env)->GetMethodID(env, cls, "getBytes", "(Ljava/lang/String;)[B");
	return (*env)->CallObjectMethod(env, text, getBytes, (*env)->NewStringUTF(env, "UTF-8"));
}

/* new String(bytes, "UTF-8") */
static jstring utf8String(JNIEnv *env, const unsigned char *bytes, int length)
{
	jclass cls = (*env)->FindClass(env, "java/lang/String");
	jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "([BLjava/lang/String;)V");
	jbyteArray array = (*env)->NewByteArray(env, length);
	(*env)->SetByteArrayRegion(env, array, 0, length, (const jbyte *)bytes);
	return (*env)->NewObject(env, cls, init, array, (*env)->NewStringUTF(env, "UTF-8"));
}

static const EVP_CIPHER *cipherFor(int keyLength)
{
	switch (keyLength) {
	case 16: return EVP_aes_128_ecb();
	case 24: return EVP_aes_192_ecb();
	case 32: return EVP_aes_256_ecb();
	default: return NULL;
	}
}

/* AES/ECB/PKCS5Padding; returns the output length, or -1 */
static int aes(const EVP_CIPHER *cipher, const unsigned char *key, int encrypt,
		const unsigned char *in, int inLength, unsigned char *out)
{
	int length = 0, last = 0;
	EVP_CIPHER_CTX *ctx = EVP_CIPHER_CTX_new();
	int ok = ctx != NULL
		&& EVP_CipherInit_ex(ctx, cipher, NULL, key, NULL, encrypt)
		&& EVP_CipherUpdate(ctx, out, &length, in, inLength)
		&& EVP_CipherFinal_ex(ctx, out + length, &last);
	EVP_CIPHER_CTX_free(ctx);
	return ok ? length + last : -1;
}

static jstring crypt(JNIEnv *env, jstring key, jstring text, int encrypt)
{
	if (key == NULL || text == NULL) return fail(env, "key and text must not be null");
	jbyteArray keyArray = utf8Bytes(env, key);
	jbyteArray textArray = utf8Bytes(env, text);
	int keyLength = (*env)->GetArrayLength(env, keyArray);
	int textLength = (*env)->GetArrayLength(env, textArray);
	const EVP_CIPHER *cipher = cipherFor(keyLength);
	if (cipher == NULL) return fail(env, "AES key must be 16, 24 or 32 bytes");

	unsigned char *keyBytes = malloc(keyLength);
	unsigned char *textBytes = malloc(textLength + 1);
	unsigned char *data = malloc(textLength + 32);
	unsigned char *out = malloc(textLength / 3 * 4 + 64);
	(*env)->GetByteArrayRegion(env, keyArray, 0, keyLength, (jbyte *)keyBytes);
	(*env)->GetByteArrayRegion(env, textArray, 0, textLength, (jbyte *)textBytes);
	jstring result = NULL;

	if (encrypt) {
		int length = aes(cipher, keyBytes, 1, textBytes, textLength, data);
		EVP_EncodeBlock(out, data, length);
		result = (*env)->NewStringUTF(env, (const char *)out);
	} else {
		/* Base64 text: a multiple of 4 characters, its decoded length less the '=' padding */
		int length = textLength % 4 == 0 ? EVP_DecodeBlock(data, textBytes, textLength) : -1;
		for (int i = textLength - 1; length > 0 && i >= 0 && textBytes[i] == '='; i--) length--;
		length = length > 0 && length % 16 == 0 ? aes(cipher, keyBytes, 0, data, length, out) : -1;
		result = length < 0 ? fail(env, "not an AES ciphertext in Base64") : utf8String(env, out, length);
	}
	free(keyBytes);
	free(textBytes);
	free(data);
	free(out);
	return result;
}

JNIEXPORT jstring JNICALL Java_com_garvetec_core_crypt_AESUtil_Encrypt(JNIEnv *env, jobject self, jstring key, jstring plain)
{
	return crypt(env, key, plain, 1);
}

JNIEXPORT jstring JNICALL Java_com_garvetec_core_crypt_AESUtil_Decrypt(JNIEnv *env, jobject self, jstring key, jstring encoded)
{
	return crypt(env, key, encoded, 0);
}

JNIEXPORT jstring JNICALL Java_kr_co_garvetec_crypto_JNIAESUtil_Encrypt(JNIEnv *env, jobject self, jstring key, jstring plain)
{
	return crypt(env, key, plain, 1);
}

JNIEXPORT jstring JNICALL Java_kr_co_garvetec_crypto_JNIAESUtil_Decrypt(JNIEnv *env, jobject self, jstring key, jstring encoded)
{
	return crypt(env, key, encoded, 0);
}
