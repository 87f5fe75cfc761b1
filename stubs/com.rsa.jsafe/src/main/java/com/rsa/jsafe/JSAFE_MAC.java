/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.Mac;
import javax.crypto.ShortBufferException;

/**
 * A message authentication code ("HMAC/SHA256" ...) computed by the JCE's Mac.
 */
public class JSAFE_MAC {

	private Mac mac;

	private JSAFE_MAC(Mac mac) {
		this.mac = mac;
	}

	/**
	 * @param algorithm the JSAFE MAC name, e.g. "HMAC/SHA256"
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_MAC getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		try {
			return new JSAFE_MAC(Mac.getInstance(Jce.macName(algorithm)));
		} catch (NoSuchAlgorithmException e) {
			throw Jce.wrap("Unknown MAC algorithm " + algorithm, e); //$NON-NLS-1$
		}
	}

	/** An empty key for this MAC's algorithm, to be filled with setSecretKeyData. */
	public JSAFE_SecretKey getBlankKey() {
		return new JSAFE_SecretKey(mac.getAlgorithm());
	}

	/**
	 * Starts a MAC under the key. The random source is not needed by HMAC and may be null.
	 */
	public void macInit(JSAFE_SecretKey key, SecureRandom random) throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("No MAC key given."); //$NON-NLS-1$
		}
		try {
			mac.init(key.toJce());
		} catch (InvalidKeyException e) {
			throw Jce.wrap("MAC key rejected", e); //$NON-NLS-1$
		}
	}

	public void macUpdate(byte[] input, int offset, int length) throws JSAFE_Exception {
		if (input == null || offset < 0 || length < 0 || offset + length > input.length) {
			throw new JSAFE_Exception("MAC input buffer, offset or length is invalid."); //$NON-NLS-1$
		}
		try {
			mac.update(input, offset, length);
		} catch (IllegalStateException e) {
			throw Jce.wrap("MAC is not initialized", e); //$NON-NLS-1$
		}
	}

	/** Writes the MAC to output at offset and returns its length. */
	public int macFinal(byte[] output, int offset) throws JSAFE_Exception {
		try {
			int length = mac.getMacLength();
			mac.doFinal(output, offset);
			return length;
		} catch (ShortBufferException | IllegalStateException e) {
			throw Jce.wrap("MAC could not be written", e); //$NON-NLS-1$
		}
	}

	/**
	 * Drops the key the JCE holds by replacing the Mac with a fresh one; macInit must follow
	 * before the next use.
	 */
	public void clearSensitiveData() {
		try {
			mac = Mac.getInstance(mac.getAlgorithm(), mac.getProvider());
		} catch (NoSuchAlgorithmException e) {
			// The algorithm came from this provider, so this cannot happen; the reset below still
			// drops the input.
			mac.reset();
		}
	}
}
