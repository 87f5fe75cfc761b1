package com.sap.ndb.studio.navigator.util;

import java.util.Arrays;

public class Decipher {
	
	// Key table (placeholder values); its length must be a power of two
	static final int[] KT = new int[64];

	static int KT_MASK = Decipher.KT.length - 1;

	/**
	 * Decrypt a string
	 * 
	 * @param srckey
	 *            The source key
	 * @param data
	 *            The hex-encoded data to decrypt
	 * @return The decrypted data
	 */
	public static String decipher(String data, int srckey) {
		byte[] bytes = hexStringToByteArray(data);
		return Decipher.scramble(bytes, srckey);
	}

	/**
	 * Scramble a string
	 * 
	 * @param buf
	 *            The data in byte array
	 * @param srckey
	 *            The source key
	 * @return The scrambled data
	 */
	private static String scramble(byte[] buf, int srckey) {
		// calculate the key using bitwise operations
		int kti = (srckey ^ srckey >> 5 ^ srckey << 1);
		kti &= KT_MASK;
		for (int i = 0; i < buf.length; i++) {
			int keyvalue = KT[kti];
			keyvalue ^= (srckey * i * i - i) & 0xFF;
			buf[i] ^= keyvalue;
			kti++;
			kti &= KT_MASK;
		}
		String result = new String(buf);
		Arrays.fill(buf, (byte) 0);
		return result;
	}

	/**
	 * Convert the hex string to a byte array
	 * 
	 * @param s
	 *            The hex string
	 * @return The bytes
	 */
	private static byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character
					.digit(s.charAt(i + 1), 16));
		}
		return data;
	}
}
