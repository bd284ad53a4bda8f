/*
 * Checks that AESUtil's encrypt gives the same Base64 text as a javax.crypto AES/ECB/PKCS5Padding
 * cipher built from the configured key, that decrypt turns it back into the input, and that
 * decrypt rejects text that is not ciphertext.
 */
package com.garvetec.core.crypt;

import static org.junit.Assert.*;

import com.garvetec.core.config.AppConfig;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class AESUtilTest {

	@Test
	public void encryptsAsJavaxCryptoDoesAndDecryptsBack() throws Exception {
		// The reference key is the UTF-8 bytes of cryptKey, and init below fails unless that
		// string encodes to 16, 24 or 32 bytes.
		byte[] key = AppConfig.getInstance().getCryptKey().getBytes(StandardCharsets.UTF_8);
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
		// One Korean and one ASCII string are used, so both multi-byte and single-byte UTF-8 text
		// go round.
		for (String text : new String[] {"가비텍 코어 라이브러리", "Hello, GarveTec!"}) {
			String encoded = AESUtil.getInstance().encrypt(text);
			assertEquals(Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8))), encoded);
			assertEquals(text, AESUtil.getInstance().decrypt(encoded));
		}
	}

	@Test(expected = IllegalArgumentException.class)
	public void decryptingWhatIsNoCiphertextThrows() throws Exception {
		AESUtil.getInstance().decrypt("not a ciphertext");
	}
}
