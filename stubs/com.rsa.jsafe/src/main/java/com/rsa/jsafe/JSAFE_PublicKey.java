/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

/**
 * A public key. Its "RSAPublicKeyBER" form is the BER SubjectPublicKeyInfo, which names the
 * algorithm along with the key.
 */
public class JSAFE_PublicKey {

	private static final String RSA_PUBLIC_KEY_BER = "RSAPublicKeyBER"; //$NON-NLS-1$

	private static final String[] ALGORITHMS = { "RSA", "EC", "DSA" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	private PublicKey key;

	JSAFE_PublicKey(PublicKey key) {
		this.key = key;
	}

	/**
	 * Reads the BER SubjectPublicKeyInfo that starts at offset; the bytes after it are ignored.
	 */
	public static JSAFE_PublicKey getInstance(byte[] keyBER, int offset, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		if (keyBER == null || offset < 0 || offset >= keyBER.length || keyBER[offset] != 0x30) {
			throw new JSAFE_Exception("The data holds no BER public key."); //$NON-NLS-1$
		}
		byte[] encoded = Jce.element(keyBER, offset);
		GeneralSecurityException failure = null;
		for (String algorithm : ALGORITHMS) {
			try {
				return new JSAFE_PublicKey(KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(encoded)));
			} catch (GeneralSecurityException e) {
				failure = e;
			}
		}
		throw Jce.wrap("The BER public key cannot be read", failure); //$NON-NLS-1$
	}

	/** Returns the key in the given format: { BER SubjectPublicKeyInfo } for "RSAPublicKeyBER". */
	public byte[][] getKeyData(String format) throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("The public key has been cleared."); //$NON-NLS-1$
		}
		if (!RSA_PUBLIC_KEY_BER.equals(format) || !"RSA".equals(key.getAlgorithm())) { //$NON-NLS-1$
			throw new JSAFE_Exception("Key format " + format + " is not available for a " + key.getAlgorithm() + " key."); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return new byte[][] { key.getEncoded() };
	}

	PublicKey toJce() throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("The public key has been cleared."); //$NON-NLS-1$
		}
		return key;
	}

	/** Forgets the key. */
	public void clearSensitiveData() {
		key = null;
	}
}
