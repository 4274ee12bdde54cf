package com.ixdelor.gbicc.util;

import com.ixdelor.gbicc.util.base64.BASE64Decoder;
import com.ixdelor.gbicc.util.base64.BASE64Encoder;

import java.io.IOException;

/**
 * 功能描述   ：Base64编码
 */
public class Base64Encryption {

	/**
	 * 进行base64编码
	 * @param value byte[]
	 * @return String
	 */
	public static String encode(byte[] value) {
		BASE64Encoder base64Encoder = new BASE64Encoder();
		return base64Encoder.encode(value);
	}

	/**
	 * 进行base64解码
	 * @param value String
	 * @return byte[]，解码失败时返回null
	 */
	public static byte[] decode(String value) {
		// Decoding failures are swallowed and reported only by a null return, so callers must
		// check the result for null.
		try {
			BASE64Decoder base64Decoder = new BASE64Decoder();
			return base64Decoder.decodeBuffer(value);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

}
