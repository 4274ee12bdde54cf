/*
 * Round-trips data through Base64Encryption and DESEncryption and checks that bad input makes
 * decode return null rather than throw.
 */
package com.ixdelor.gbicc.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

/**
 * 功能描述   ：Base64Encryption与DESEncryption的测试
 */
public class EncryptionTest {

	@Test
	public void base64() {
		byte[] bytes = "中文".getBytes(StandardCharsets.UTF_8);
		// Six UTF-8 bytes encode to exactly eight Base64 characters, with no padding.
		assertEquals("5Lit5paH", Base64Encryption.encode(bytes));
		assertArrayEquals(bytes, Base64Encryption.decode("5Lit5paH"));
		assertNull(Base64Encryption.decode("not base64!"));
	}

	@Test
	public void des() {
		String encoded = DESEncryption.encode("password123");
		assertEquals("password123", DESEncryption.decode(encoded));
		// Five bytes decode as Base64 but are not accepted as DES ciphertext.
		assertNull(DESEncryption.decode(Base64Encryption.encode(new byte[5])));
		assertNull(DESEncryption.decode("not base64!"));
	}
}
