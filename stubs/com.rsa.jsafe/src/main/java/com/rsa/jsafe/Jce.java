/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: the algorithm names, device names and BER
 * helpers that the JSAFE_* classes share when they hand their work to the JDK's JCE.
 */
package com.rsa.jsafe;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Translates JSAFE algorithm names ("SHA256", "HMAC/SHA256", "SHA256/RSA/PKCS1Block01Pad") into
 * JCE names and reads and writes the few DER structures the key formats need.
 */
final class Jce {

	private static final Pattern SHA = Pattern.compile("SHA-?(\\d+)(/\\d+)?"); //$NON-NLS-1$

	/** DER of the AlgorithmIdentifier { rsaEncryption, NULL }. */
	private static final byte[] RSA_ALGORITHM_ID = { 0x30, 0x0D, 0x06, 0x09, 0x2A, (byte) 0x86, 0x48, (byte) 0x86,
			(byte) 0xF7, 0x0D, 0x01, 0x01, 0x01, 0x05, 0x00 };

	private Jce() {
	}

	/**
	 * Only the software implementation exists here: a device list such as "Java" or "Native/Java"
	 * must name "Java".
	 */
	static boolean isJavaDevice(String device) {
		if (device == null) {
			return false;
		}
		for (String d : device.split("/")) { //$NON-NLS-1$
			if ("Java".equalsIgnoreCase(d.trim())) { //$NON-NLS-1$
				return true;
			}
		}
		return false;
	}

	static void checkDevice(String device) throws JSAFE_Exception {
		if (!isJavaDevice(device)) {
			throw new JSAFE_Exception("Device \"" + device + "\" is not available; only the \"Java\" device is."); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/** "SHA256" gives "SHA-256", "SHA1" gives "SHA-1"; MD5 and JCE names pass unchanged. */
	static String digestName(String name) {
		String n = name.trim().toUpperCase(Locale.ENGLISH);
		Matcher m = SHA.matcher(n);
		if (m.matches()) {
			return "SHA-" + m.group(1) + (m.group(2) == null ? "" : m.group(2)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return n;
	}

	/** "HMAC/SHA256" gives "HmacSHA256". */
	static String macName(String name) {
		String n = name.trim();
		if (n.toUpperCase(Locale.ENGLISH).startsWith("HMAC/")) { //$NON-NLS-1$
			return "Hmac" + digestName(n.substring(5)).replace("-", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return n;
	}

	/**
	 * "SHA256/RSA/PKCS1Block01Pad" gives "SHA256withRSA". The JCE signs RSA with PKCS #1 v1.5
	 * padding, which every padding name maps to.
	 */
	static String signatureName(String name) {
		String[] parts = name.trim().split("/"); //$NON-NLS-1$
		if (parts.length >= 2) {
			return digestName(parts[0]).replace("-", "") + "with" + parts[1].toUpperCase(Locale.ENGLISH); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return name.trim();
	}

	static JSAFE_Exception wrap(String what, Exception cause) {
		return new JSAFE_Exception(what + ": " + cause.getMessage(), cause); //$NON-NLS-1$
	}

	/** A copy of data[offset, offset + length), checked against the array's bounds. */
	static byte[] slice(byte[] data, int offset, int length) throws JSAFE_Exception {
		if (data == null || offset < 0 || length < 0 || offset + length > data.length) {
			throw new JSAFE_Exception("Input buffer, offset or length is invalid."); //$NON-NLS-1$
		}
		return Arrays.copyOfRange(data, offset, offset + length);
	}

	/** The value as a big-endian unsigned number without a sign byte. */
	static byte[] unsigned(BigInteger value) {
		byte[] b = value.toByteArray();
		if (b.length > 1 && b[0] == 0) {
			return Arrays.copyOfRange(b, 1, b.length);
		}
		return b;
	}

	/** The value padded in front with zero bytes to the given length. */
	static byte[] unsigned(BigInteger value, int length) {
		byte[] b = unsigned(value);
		if (b.length >= length) {
			return b;
		}
		byte[] padded = new byte[length];
		System.arraycopy(b, 0, padded, length - b.length, b.length);
		return padded;
	}

	/**
	 * Reads the tag and length at offset: returns { offset of the contents, length of the
	 * contents }.
	 */
	static int[] header(byte[] der, int offset) throws JSAFE_Exception {
		if (offset + 2 > der.length) {
			throw new JSAFE_Exception("BER data is truncated."); //$NON-NLS-1$
		}
		int idx = offset + 1;
		int first = der[idx++] & 0xFF;
		int length;
		if (first < 0x80) {
			length = first;
		} else {
			int count = first & 0x7F;
			if (count == 0 || count > 3 || idx + count > der.length) {
				throw new JSAFE_Exception("BER length is not supported."); //$NON-NLS-1$
			}
			length = 0;
			for (int i = 0; i < count; i++) {
				length = (length << 8) | (der[idx++] & 0xFF);
			}
		}
		if (idx + length > der.length) {
			throw new JSAFE_Exception("BER data is truncated."); //$NON-NLS-1$
		}
		return new int[] { idx, length };
	}

	/** The complete element (tag, length and contents) that starts at offset. */
	static byte[] element(byte[] der, int offset) throws JSAFE_Exception {
		int[] h = header(der, offset);
		return Arrays.copyOfRange(der, offset, h[0] + h[1]);
	}

	static byte[] encode(int tag, byte[] contents) {
		ByteArrayOutputStream out = new ByteArrayOutputStream(contents.length + 5);
		out.write(tag);
		int len = contents.length;
		if (len < 0x80) {
			out.write(len);
		} else if (len < 0x100) {
			out.write(0x81);
			out.write(len);
		} else if (len < 0x10000) {
			out.write(0x82);
			out.write(len >> 8);
			out.write(len);
		} else {
			out.write(0x83);
			out.write(len >> 16);
			out.write(len >> 8);
			out.write(len);
		}
		out.write(contents, 0, contents.length);
		return out.toByteArray();
	}

	/** PKCS #1 RSAPrivateKey wrapped as the PKCS #8 PrivateKeyInfo the JCE reads. */
	static byte[] pkcs1ToPkcs8(byte[] pkcs1) {
		byte[] version = { 0x02, 0x01, 0x00 };
		byte[] octets = encode(0x04, pkcs1);
		byte[] body = new byte[version.length + RSA_ALGORITHM_ID.length + octets.length];
		System.arraycopy(version, 0, body, 0, version.length);
		System.arraycopy(RSA_ALGORITHM_ID, 0, body, version.length, RSA_ALGORITHM_ID.length);
		System.arraycopy(octets, 0, body, version.length + RSA_ALGORITHM_ID.length, octets.length);
		return encode(0x30, body);
	}

	/** The PKCS #1 RSAPrivateKey inside a PKCS #8 PrivateKeyInfo. */
	static byte[] pkcs8ToPkcs1(byte[] pkcs8) throws JSAFE_Exception {
		int[] seq = header(pkcs8, 0);
		int[] version = header(pkcs8, seq[0]);
		int[] algorithm = header(pkcs8, version[0] + version[1]);
		int keyOffset = algorithm[0] + algorithm[1];
		if (pkcs8[keyOffset] != 0x04) {
			throw new JSAFE_Exception("PKCS #8 data holds no private key octets."); //$NON-NLS-1$
		}
		int[] key = header(pkcs8, keyOffset);
		return Arrays.copyOfRange(pkcs8, key[0], key[0] + key[1]);
	}
}
