/*
 * Stand-in for the RSA BSAFE Crypto-J (JSAFE) library: every JSAFE_* class hands its work to the
 * JDK's Java Cryptography Architecture, so what is hashed, signed and agreed is real.
 */
package com.rsa.jsafe;

import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.Signature;

/**
 * Signs and verifies with the JCE's Signature: "SHA256/RSA/PKCS1Block01Pad" becomes
 * "SHA256withRSA". Every RSA padding name is served by PKCS #1 v1.5, the padding the JCE's RSA
 * signatures use.
 */
public class JSAFE_Signature {

	private Signature signature;

	private JSAFE_Signature(Signature signature) {
		this.signature = signature;
	}

	/**
	 * @param algorithm the JSAFE signature name, digest/cipher/padding
	 * @param device the device list; it must name "Java"
	 */
	public static JSAFE_Signature getInstance(String algorithm, String device) throws JSAFE_Exception {
		Jce.checkDevice(device);
		try {
			return new JSAFE_Signature(Signature.getInstance(Jce.signatureName(algorithm)));
		} catch (NoSuchAlgorithmException e) {
			throw Jce.wrap("Unknown signature algorithm " + algorithm, e); //$NON-NLS-1$
		}
	}

	/** Starts a signature; the random source may be null. */
	public void signInit(JSAFE_PrivateKey key, SecureRandom random) throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("No private key given."); //$NON-NLS-1$
		}
		try {
			if (random != null) {
				signature.initSign(key.toJce(), random);
			} else {
				signature.initSign(key.toJce());
			}
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("The private key is rejected", e); //$NON-NLS-1$
		}
	}

	public void signUpdate(byte[] input, int offset, int length) throws JSAFE_Exception {
		try {
			signature.update(input, offset, length);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw Jce.wrap("Signature input is rejected", e); //$NON-NLS-1$
		}
	}

	/** Writes the signature to output at offset and returns its length. */
	public int signFinal(byte[] output, int offset) throws JSAFE_Exception {
		if (output == null || offset < 0 || offset > output.length) {
			throw new JSAFE_Exception("Signature output buffer or offset is invalid."); //$NON-NLS-1$
		}
		try {
			return signature.sign(output, offset, output.length - offset);
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("The signature cannot be made", e); //$NON-NLS-1$
		}
	}

	/** Starts a verification; the random source may be null. */
	public void verifyInit(JSAFE_PublicKey key, SecureRandom random) throws JSAFE_Exception {
		if (key == null) {
			throw new JSAFE_Exception("No public key given."); //$NON-NLS-1$
		}
		try {
			signature.initVerify(key.toJce());
		} catch (GeneralSecurityException e) {
			throw Jce.wrap("The public key is rejected", e); //$NON-NLS-1$
		}
	}

	public void verifyUpdate(byte[] input, int offset, int length) throws JSAFE_Exception {
		try {
			signature.update(input, offset, length);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw Jce.wrap("Verification input is rejected", e); //$NON-NLS-1$
		}
	}

	/** True when the signature matches the input given since verifyInit. */
	public boolean verifyFinal(byte[] signatureBytes, int offset, int length) throws JSAFE_Exception {
		try {
			return signature.verify(signatureBytes, offset, length);
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			throw Jce.wrap("The signature cannot be checked", e); //$NON-NLS-1$
		}
	}

	/**
	 * Drops the key the JCE holds by replacing the Signature with a fresh one; signInit or
	 * verifyInit must follow before the next use.
	 */
	public void clearSensitiveData() {
		try {
			signature = Signature.getInstance(signature.getAlgorithm(), signature.getProvider());
		} catch (NoSuchAlgorithmException e) {
			// The algorithm came from this provider, so the instance is always made again.
		}
	}
}
