/*
 * Wraps a native AES library as a lazily created singleton: class initialization loads the library
 * from the configured path, and encrypt/decrypt hand the configured key plus text to the native
 * methods.
 */
package kr.co.garvetec.crypto;

import com.garvetec.core.config.AppConfig;

public class JNIAESUtil {
	public native String Encrypt(String key, String plain);
	public native String Decrypt(String key, String encodedText);
	public static JNIAESUtil getInstance() {
		// Locking on syncRoot stops concurrent first calls from building two instances.
		synchronized ( syncRoot ) {
			if (instance == null)
				instance = new JNIAESUtil(AppConfig.getInstance().getCryptKey());
		}
		return instance;
	}
	
	static {
		// If loading fails, class initialization fails, so no instance can exist.
		System.load(AppConfig.getInstance().getCryptPath());
		System.out.println(AppConfig.getInstance().getCryptPath() + " library was loaded");
	}
	static private JNIAESUtil instance = null;
    static private Object syncRoot = new Object();
	private String	szKey		= "1234567890123456";
	
	private JNIAESUtil(String szKey) {
		this.szKey	= szKey;
	}

	public String encrypt(String szPlain) throws Exception {
		return Encrypt(szKey, szPlain);
	}
	
	public String decrypt(String encodedText) throws Exception {
		return Decrypt(szKey, encodedText);
	}

}
