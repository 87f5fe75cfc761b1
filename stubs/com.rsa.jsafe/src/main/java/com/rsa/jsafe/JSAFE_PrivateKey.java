/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Arrays;

/**
 * A private key. Its "SSLCPKCS1RSAPrivateKeyBER" form is the BER PKCS #1 RSAPrivateKey.
 */
public class JSAFE_PrivateKey {

	private static final String PKCS1_BER = "SSLCPKCS1RSAPrivateKeyBER"; //$NON-NLS-1$

	private final String algorithm;

	private PrivateKey key;

	private JSAFE_PrivateKey(String algorithm) {
		this.algorithm = algorithm;
	}

	JSAFE_PrivateKey(PrivateKey key) {
		this(key.getAlgorithm());
		this.key = key;
	}

	/**
	 * An empty private key, to be filled with setKeyData.
	 *
	 * @param algorithm "RSA"
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_PrivateKey getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		if (!"RSA".equalsIgnoreCase(algorithm)) { //$NON-NLS-1$
			throw new JSAFE_Exception("Unknown private key algorithm " + algorithm); //$NON-NLS-1$
		}
		return new JSAFE_PrivateKey("RSA"); //$NON-NLS-1$
	}

	/** Sets the key from { BER PKCS #1 RSAPrivateKey } in the "SSLCPKCS1RSAPrivateKeyBER" format. */
	public void setKeyData(String format, byte[][] keyData) throws JSAFE_Exception {
		if (!PKCS1_BER.equals(format)) {
			throw new JSAFE_Exception("Unknown private key format " + format); //$NON-NLS-1$
		}
		if (keyData == null || keyData.length != 1 || keyData[0] == null || keyData[0].length == 0) {
			throw new JSAFE_Exception("The private key data must hold one BER key."); //$NON-NLS-1$
		}
		byte[] pkcs8 = Jce.pkcs1ToPkcs8(Jce.element(keyData[0], 0));
		try {
			key = KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(pkcs8));
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("The BER private key cannot be read", e); //$NON-NLS-1$
		} finally {
			Arrays.fill(pkcs8, (byte) 0);
		}
	}

	/** Returns { BER PKCS #1 RSAPrivateKey } for "SSLCPKCS1RSAPrivateKeyBER". */
	public byte[][] getKeyData(String format) throws JSAFE_Exception {
		if (!PKCS1_BER.equals(format)) {
			throw new JSAFE_Exception("Unknown private key format " + format); //$NON-NLS-1$
		}
		byte[] pkcs8 = toJce().getEncoded();
		try {
			return new byte[][] { Jce.pkcs8ToPkcs1(pkcs8) };
		} finally {
			Arrays.fill(pkcs8, (byte) 0);
		}
	}

	PrivateKey toJce() throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("The private key holds no key data."); //$NON-NLS-1$
		}
		return key;
	}

	/** Forgets the key. */
	public void clearSensitiveData() {
		key = null;
	}
}
