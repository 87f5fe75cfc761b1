/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;

/**
 * A secret key for one algorithm; its bytes become a JCE SecretKeySpec when it is used.
 */
public class JSAFE_SecretKey {

	private final String algorithm;

	private byte[] keyData;

	JSAFE_SecretKey(String algorithm) {
		this.algorithm = algorithm;
	}

	/** Copies keyData[offset, offset + length) as the key. */
	public void setSecretKeyData(byte[] keyData, int offset, int length) throws JSAFE_Exception {
		byte[] copy = Jce.slice(keyData, offset, length);
		clearSensitiveData();
		this.keyData = copy;
	}

	SecretKeySpec toJce() throws JSAFE_Exception {
		if (keyData == null || keyData.length == 0) {
			throw new JSAFE_Exception("The " + algorithm + " key holds no key data."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return new SecretKeySpec(keyData, algorithm);
	}

	/** Overwrites the key bytes with zeros and forgets them. */
	public void clearSensitiveData() {
		if (keyData != null) {
			Arrays.fill(keyData, (byte) 0);
			keyData = null;
		}
	}
}
