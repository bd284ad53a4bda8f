/*
 * Wraps native AES encrypt and decrypt routines loaded from a DLL, binding them to one lazily
 * created shared instance that supplies the configured key.
 */
package com.garvetec.core.crypt;

import com.garvetec.core.config.AppConfig;

public class AESUtil {
	private String szKey = "";
	public native String Encrypt(String szKey, String szPlain);
	public native String Decrypt(String szKey, String szEncodedText);
	static {
		// If loading fails, class initialization fails.
		System.load(AppConfig.getInstance().getCryptPath()+"/AESUtil.dll");
		System.out.println("=== library was loaded");
	}
	
	private static AESUtil instance = null;
	private static Object syncRoot = new Object();
	
	/**
	 * Get instance
	 * @return instance
	 */
	public static AESUtil getInstance() {
		// Checking and creating under one lock lets concurrent first callers get the same
		// instance.
		synchronized(syncRoot) {
			if (instance == null) {
				instance = new AESUtil(AppConfig.getInstance().getCryptKey());
			}
		}
		return instance;
	}
	
	private AESUtil(String szKey) {
		this.szKey = szKey;
	}
	
	public String encrypt(String szPlain) throws Exception {
		return Encrypt(szKey, szPlain);
	}
	public String decrypt(String szEncodedText) throws Exception {
		return Decrypt(szKey, szEncodedText);
	}
}
