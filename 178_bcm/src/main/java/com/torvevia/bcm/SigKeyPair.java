package com.torvevia.bcm;

import com.torvevia.bcm.exception.UsageError;

/**
 * A freshly generated RSA key pair for signing: the public key as a BER SubjectPublicKeyInfo and
 * the private key as a BER PKCS #1 RSAPrivateKey.
 */
public interface SigKeyPair {

	/**
	 * The BER public key.
	 */
	byte[] getPublicKey();

	/**
	 * The BER private key.
	 */
	byte[] getPrivateKey();

	/**
	 * The size of the BER public key.
	 */
	int getPublicKeyDataSize();

	/**
	 * Copies the BER public key to output[outputOffset].
	 *
	 * @return the number of bytes written
	 */
	int getPublicKey(byte[] output, int outputOffset, int outputSize) throws UsageError;

	/**
	 * Copies the BER private key to output[outputOffset].
	 *
	 * @return the number of bytes written
	 */
	int getPrivateKey(byte[] output, int outputOffset, int outputSize) throws UsageError;

	/**
	 * The size of the BER private key.
	 */
	int getPrivateKeyDataSize();

	/**
	 * Overwrites both keys with zeros.
	 */
	void clearSensitiveData();
}
