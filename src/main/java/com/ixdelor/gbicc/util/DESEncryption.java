/*
 * Encrypts strings with DES under one key built once at class load and wraps the ciphertext in
 * Base64 text; decode reverses both steps. Each call creates its own Cipher, and on any exception
 * a method prints the stack trace and returns null instead of throwing.
 */
package com.ixdelor.gbicc.util;

import com.ixdelor.gbicc.util.base64.BASE64Decoder;
import com.ixdelor.gbicc.util.base64.BASE64Encoder;

import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 功能描述   ：DES对称加密解密类
 */
public class DESEncryption {
	/**
	 * 进行DES加密算法
	 */
	private static final String ENCRYPT_TYPE = "DES";
	
	/**
	 * 定义的key
	 */
	private static final Key ENCRYPT_KEY = getSecretKey("CHANGE_ME_KEY");

	/**
	 * 进行DES加密
	 * @param value String
	 * @return String
	 */
	public static String encode(String value) {
		String result = null;
		try {
			BASE64Encoder base64Encoder = new BASE64Encoder();
			// 用指定的密钥和模式初始化Cipher对象
			//加密模式
			Cipher cipher = Cipher.getInstance(ENCRYPT_TYPE);
			//私钥、密码器初始化
			cipher.init(Cipher.ENCRYPT_MODE, ENCRYPT_KEY);
			//给定数据   进行加密 ， 返回byte[]值，调用方法进行加密
			byte[] encryptedValue = cipher.doFinal(value.getBytes());
			//将byte[]值，调用方法base64编码
			result = base64Encoder.encode(encryptedValue);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 进行DES解密
	 * @param value String
	 * @return String
	 */
	public static String decode(String value) {
        String result = null;
		try {
			BASE64Decoder base64Decoder = new BASE64Decoder();
			byte[] encryptedValue = base64Decoder.decodeBuffer(value);
            
              // DES works in 8-byte blocks, so decoded data whose length is not a multiple of 8
              // never reaches the cipher and null is returned.
              if(encryptedValue.length%8 == 0){
                //用指定的密钥和模式初始化Cipher对象
                //解密模式
                Cipher cipher = Cipher.getInstance(ENCRYPT_TYPE);
                //私钥、密码器初始化
                cipher.init(Cipher.DECRYPT_MODE, ENCRYPT_KEY);
                //获取解密后的数据
                byte[] decryptedValue = cipher.doFinal(encryptedValue);
                // Uses the platform default charset, matching the getBytes() in encode, so text
                // only round-trips when both sides share that charset.
                result = new String(decryptedValue);
              }
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
}
	
	/**
	 * 生成秘密的key
	 * @param key String
	 * @return Key
	 */
	private static Key getSecretKey(String key) {
		// Copies at most the first 8 bytes of the key string's default-charset bytes, the DES key
		// size; a shorter key leaves the remaining bytes zero.
		byte[] bytes = key.getBytes();
		byte[] arr = new byte[8];
		for (int i = 0; i < bytes.length && i < arr.length; i++) {
			arr[i] = bytes[i];
		}
		return new SecretKeySpec(arr, ENCRYPT_TYPE);

	}

}
