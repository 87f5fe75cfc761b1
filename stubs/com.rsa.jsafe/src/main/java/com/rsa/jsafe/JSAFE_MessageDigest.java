/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.DigestException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * A message digest ("SHA1", "SHA256", "SHA512", "MD5" ...) computed by the JCE's MessageDigest.
 */
public class JSAFE_MessageDigest {

	private final MessageDigest digest;

	private JSAFE_MessageDigest(MessageDigest digest) {
		this.digest = digest;
	}

	/**
	 * @param algorithm the JSAFE digest name, e.g. "SHA256"
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_MessageDigest getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		try {
			return new JSAFE_MessageDigest(MessageDigest.getInstance(Jce.digestName(algorithm)));
		} catch (NoSuchAlgorithmException e) {
			throw Jce.wrap("Unknown digest algorithm " + algorithm, e); //$NON-NLS-1$
		}
	}

	/** Starts a new digest, dropping any input given so far. */
	public void digestInit() {
		digest.reset();
	}

	public void digestUpdate(byte[] input, int offset, int length) throws JSAFE_Exception {
		if (input == null || offset < 0 || length < 0 || offset + length > input.length) {
			throw new JSAFE_Exception("Digest input buffer, offset or length is invalid."); //$NON-NLS-1$
		}
		digest.update(input, offset, length);
	}

	/**
	 * Writes the digest to output at offset and returns its length; the digest then starts over.
	 */
	public int digestFinal(byte[] output, int offset) throws JSAFE_Exception {
		if (output == null || offset < 0 || offset > output.length) {
			throw new JSAFE_Exception("Digest output buffer or offset is invalid."); //$NON-NLS-1$
		}
		try {
			return digest.digest(output, offset, output.length - offset);
		} catch (DigestException e) {
			throw Jce.wrap("Digest could not be written", e); //$NON-NLS-1$
		}
	}

	/** Drops any input held for the digest in progress. */
	public void clearSensitiveData() {
		digest.reset();
	}
}
