/*
 * Encrypts and decrypts strings with the BCM package functions using AES_128_CFB128, and wraps the
 * BCM base64 helpers. Keys and ciphertext travel as uppercase hex strings. The public string
 * methods parse hex into bytes, call the private byte-level encrypt or BCM.decryptPkg, and render
 * output through displayHex behind a '+' prefix that decrypt strips. Errors are never thrown to
 * callers: encrypt, decrypt and encryptPBE return null, while the base64 methods and key
 * generation return an empty string. main runs a round-trip self-test and logs any failure.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.torvevia.bcm.BCM;
import com.torvevia.bcm.CipherAlg;
import com.torvevia.bcm.CipherOptions;
import com.torvevia.bcm.PBEAlg;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.utility.BCMUtility;
import com.sap.ndb.studio.importmetadata.Activator;
import com.sap.ndb.studio.importmetadata.i18n.Messages;

import java.util.Arrays;

public final class BCMCrypto {
	private static final int ENCRYPT_PAD = 32;

	/**
	 * Encrypts plain text
	 * 
	 * @param pText
	 *            Plain text to encrypt
	 * @param key
	 *            Encryption key
	 * @return Encrypted text
	 * @exception Exception
	 *                Problem encrypting plain text
	 */
	private static byte[] encrypt(byte[] pText, byte key[]) throws Exception {
		// Encrypt Package using AES_128_CFB128
		CipherAlg curAlg = CipherAlg.AES_128_CFB128;
		// A fresh random IV of the size the cipher requires is drawn on every call. The options
		// cover the whole IV array.
		byte curIV[] = BCM.random(BCM.getCipherIVSize(curAlg));

		// Use random initialization vector
		CipherOptions options = new CipherOptions(curAlg, curIV, 0, curIV.length);
		byte pTextNew[] = pText;
		byte[] encrypted = BCM.encryptPkg(pTextNew, key, options);

		return encrypted;
	}

	/**
	 * Encrypt plain text
	 * 
	 * @param pText
	 *            Plain text to encrypt
	 * @param key
	 *            Encryption key as hex string
	 * @return Encrypted text prefixed with '+'
	 */
	public static String encrypt(String pText, String key) {
		try {
			// The hex key is parsed two characters at a time: "0A1B" becomes bytes {10, 27}, and
			// "FF" decodes to 255, which byteValue narrows to -1. An odd-length or non-hex key
			// throws inside the try, and the method returns null.
			byte[] keyBytes = new byte[key.length() / 2];
			for (int i = 0, j = 0; i < key.length(); i += 2, j++) {
				String buf = "0x";
				buf += key.substring(i, i + 2);
				keyBytes[j] = Integer.decode(buf).byteValue();
			}

			// Text is turned into bytes with the platform default charset, the same charset
			// decrypt uses to rebuild the string.
			byte encoded[] = encrypt(pText.getBytes(), keyBytes);
			// The result is '+' followed by two uppercase hex digits per ciphertext byte, which is
			// the form decrypt parses back.
			return '+' + displayHex(encoded);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Decrypt an encrypted text
	 * 
	 * @param pText
	 *            Text to decrypt
	 * @param key
	 *            Decryption key as hex string
	 * @return Plain text
	 */
	public static String decrypt(String pText, String key) {
		try {
			// Null passes through as null. An empty string makes charAt(0) throw, which the
			// generic catch turns into null.
			if (pText == null) {
				return null;
			} else if ((pText.charAt(0) != ';') && (pText.charAt(0) != '+')) {
				String s = new String();
				/* without a ; or + prefix the text is treated as not encrypted */
				s = pText;
				return s;
			}
			
			// The prefix is either ; or + and is stripped.
			
			pText = pText.substring(1, pText.length());
			// After the prefix is removed, the rest is read as hex: "FF01" becomes {-1, 1}. An
			// odd-length rest makes substring throw, and non-hex digits raise
			// NumberFormatException; both end in null.
			byte dText[] = new byte[pText.length() / 2];
			for (int i = 0, j = 0; i < pText.length(); i += 2, j++) {
				String buf = "0x";
				buf += pText.substring(i, i + 2);
				dText[j] = Integer.decode(buf).byteValue();
			}
			// The key is parsed exactly as in encrypt, so it has to be a hex string such as
			// generateAES_128_CFB128_Key returns.
			byte[] dKey = new byte[key.length() / 2];
			for (int i = 0, j = 0; i < key.length(); i += 2, j++) {
				String buf = "0x";
				buf += key.substring(i, i + 2);
				dKey[j] = Integer.decode(buf).byteValue();
			}

			byte res[] = BCM.decryptPkg(dText, dKey);
			// A null result from decryptPkg is returned as null rather than turned into a string.
			if (res == null) {
				return null;
			}
			String s = new String(res);
			return s;

		} catch (NumberFormatException nfe) {
			return null;
		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Renders each byte as two uppercase hex digits. For a negative byte the int promotion
	 * sign-extends, so the high nibble is masked back to 0..15. For example, byte -1 gives hi
	 * 0x0FFFFFFF & 0x0f = 15 and lo 15, i.e. "FF"; byte 10 gives "0A". The buffer is sized at two
	 * characters per byte plus one.
	 */
	private static String displayHex(byte b[]) {
		StringBuffer sb = new StringBuffer(b.length * 2 + 1);
		try {
			for (int i = 0; i < b.length; i++) {
				int hi;
				if (b[i] < 0) {
					hi = (b[i] >>> 4) & 0x0f;
				} else {
					hi = b[i] >>> 4;
				}
				int lo = b[i] & 0x0f;
				sb.append(Integer.toHexString(hi).toUpperCase()
						+ Integer.toHexString(lo).toUpperCase());
			}
			return new String(sb);

		} catch (Exception ex) {
			return null;
		}
	}

	/**
	 * Encodes a text to base64
	 * 
	 * @param pText
	 *            Text to encode
	 * @return Base64 encoded text
	 */
	public static String base64Encode(String pText) {

		// Null and empty input come back unchanged. Any other failure, including the size check
		// below, leaves the empty-string initial value as the result because the catch drops the
		// exception.
		if ((pText == null) || (pText.length() == 0)) {
			return pText;
		}

		String bas64EncodedStr = "";

		try {
			// The output buffer is sized from the text's character count. The count of bytes
			// written must equal that size, or UnexpectedError is thrown and then swallowed.
			byte base64EncodedText[] = new byte[BCMUtility.getBase64EncodedSize(pText.length())];
			// Encode plain text
			if (BCMUtility.base64encode(base64EncodedText, 0, base64EncodedText.length, 
					pText.getBytes(), 0, pText.length()) != base64EncodedText.length) {
				throw new UnexpectedError(Messages.ENCODED_DATABYTES_YMSG, null);
			}
			bas64EncodedStr = new String(base64EncodedText);
		} catch (Exception ex) {

		}
		return bas64EncodedStr;

	}

	/**
	 * Decodes from base64
	 * 
	 * @param pText
	 *            Text to decode
	 * @return Base64 decoded text
	 */
	public static String base64Decode(String pText) {

		if ((pText == null) || (pText.length() == 0)) {
			return pText;
		}

		String bas64DecodedStr = "";

		try {
			// The decoded size is derived from the encoded length. If the decoder writes a
			// different count, the thrown error is caught and the empty string is returned.
			byte base64DecodedText[] = new byte[BCMUtility.getBase64DecodedSize(pText.length())];

			// Decode plain text
			if (BCMUtility.base64decode(base64DecodedText, 0, base64DecodedText.length, pText.getBytes(),
					0, pText.length()) != base64DecodedText.length) {
				throw new UnexpectedError(Messages.ENCODED_DATABYTES_YMSG, null);
			}
			bas64DecodedStr = new String(base64DecodedText);

		} catch (Exception ex) {

		}
		return bas64DecodedStr;
	}

	/**
	 * Returns a random key of the AES_128_CFB128 key size as uppercase hex, in the form encrypt
	 * and decrypt parse. Returns the empty string if generation fails.
	 */
	public static String generateAES_128_CFB128_Key() {

		String curKeyStr = "";

		try {
			CipherAlg curAlg = CipherAlg.AES_128_CFB128;
			byte curKey[] = BCM.random(BCM.getCipherKeySize(curAlg));
			curKeyStr = displayHex(curKey);
		} catch (Exception ex) {

		}

		return curKeyStr;
	}

	/**
	 * Password-based variant: the key string's own bytes are the password, without hex parsing.
	 * They go through PKCS5 PBKDF2 SHA-256 with a random salt and 1000 iterations, feeding
	 * AES_128_CFB128. Output uses the same '+' hex form as encrypt, and is null on any failure.
	 */
	public static String encryptPBE(String pText, String key) {
		try {
			CipherAlg cipherAlg = CipherAlg.AES_128_CFB128;
			PBEAlg pbeAlg = PBEAlg.PKCS5_PBKDF2_SHA256;

			byte curSalt[] = BCM.random(BCM.getPBESaltSize(pbeAlg));
			CipherOptions options = new CipherOptions(
					curSalt, 0, curSalt.length, 1000, pbeAlg, cipherAlg);
			byte[] encrypted = BCM.encryptPkg(pText.getBytes(), key.getBytes(), options);

			return '+' + displayHex(encrypted);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Self-test with a fresh random key. It checks a byte round trip through the private encrypt
	 * and BCM.decryptPkg, then two string round trips through encrypt and decrypt, then a base64
	 * round trip. Each mismatch throws UnexpectedError.
	 */
	public static void main(String[] args) {

		try {
			// Generate AES 128-bit key
			CipherAlg curAlg = CipherAlg.AES_128_CFB128;
			byte[] curKey = BCM.random(BCM.getCipherKeySize(curAlg));

			// ============================================================================
			// Round-trip tests
			BCMCrypto test = new BCMCrypto();

			String curKeyStr = displayHex(curKey);
			// Generate random plain text
			int dataSize = BCM.random() % 769 + 256;
			byte[] pText = BCM.random(dataSize);
			// Encrypt plain text using passed key
			byte[] encrypted = test.encrypt(pText, curKey);
			// Decrypt plain text using passed key
			byte[] decryped = BCM.decryptPkg(encrypted, curKey);
			// Verify that decrypted text matches plain text
			if (!Arrays.equals(decryped, pText)) {
				throw new UnexpectedError(
						Messages.NOT_PROPER_ENCRYPT_DECRYPT_XMSG, null);
			}

			String pTextStr = "$%^^^!@+_)(   \\|aes_candidate1355aaa99999999999999999999";
			// Uses the hex form of the same key, so the hex parsing in encrypt and decrypt is
			// exercised too.
			String encryptedpTextStr = encrypt(pTextStr, curKeyStr);
			String decrypedpTextStr = decrypt(encryptedpTextStr, curKeyStr);

			if ((decrypedpTextStr == null)
					|| (decrypedpTextStr.compareTo(pTextStr) != 0)) {
				throw new UnexpectedError(
						Messages.NOT_PROPER_ENCRYPT_DECRYPT_XMSG, null);
			}

			pTextStr = "~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./~!@#$%^&*()_+?><\":|}{ \t\\1234567890-=[];',./";
			// Repeats the string round trip with a much longer input.
			encryptedpTextStr = encrypt(pTextStr, curKeyStr);
			decrypedpTextStr = decrypt(encryptedpTextStr, curKeyStr);
			if ((decrypedpTextStr == null)
					|| (decrypedpTextStr.compareTo(pTextStr) != 0)) {
				throw new UnexpectedError(
						Messages.NOT_PROPER_ENCRYPT_DECRYPT_XMSG, null);
			}

			// Base64 encoding round trip
			String encodedPTextStr = base64Encode(pTextStr);
			// A decode failure returns the empty string, which also fails the comparison below.
			String decodedPTextStr = base64Decode(encodedPTextStr);
			if ((decodedPTextStr == null)
					|| (decodedPTextStr.compareTo(pTextStr) != 0)) {
				throw new UnexpectedError(
						Messages.NOT_PROPER_ENCRYPT_DECRYPT_XMSG, null);
			}

		} catch (Exception ex) {
			// Every exception, including a failed round trip, is logged through the Activator's
			// logger instead of propagating out of main.
			Activator.getLogger().log(ex.getMessage(), ex);
		}
	}
}
