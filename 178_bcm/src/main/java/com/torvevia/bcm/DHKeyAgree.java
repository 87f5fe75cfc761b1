package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * A Diffie-Hellman key agreement between two parties. Both start from the same shared parameters
 * (prime and generator); each calls init(), sends its public key and party ID to the other, and
 * derives the same cipher key from the other party's public key and party ID.
 */
public interface DHKeyAgree {

	/**
	 * The shared parameters in their BER form, SEQUENCE { INTEGER prime, INTEGER generator }, to
	 * hand to the other party.
	 */
	byte[] getSharedParameters() throws BCMException;

	/**
	 * Makes a new key pair and party ID.
	 *
	 * @param initiator whether this party started the exchange; the two parties must differ
	 */
	void init(boolean initiator) throws BCMException;

	/**
	 * This party's random ID, to hand to the other party.
	 */
	byte[] getPartyID() throws BCMException;

	/**
	 * This party's public key, to hand to the other party.
	 */
	byte[] getPublicKey() throws BCMException;

	/**
	 * Derives a key for the cipher from the other party's public key and party ID.
	 */
	byte[] getCipherKey(CipherAlg cipherAlg, byte[] otherPublicKey, int pubKeyOffset, int pubKeySize,
			byte[] otherPartyID, int opOffset, int opSize) throws BCMException;

	/**
	 * Derives a key for the cipher and writes it at keyOutput[keyOffset].
	 *
	 * @return the number of key bytes written
	 */
	int getCipherKey(byte[] keyOutput, int keyOffset, int keySize, CipherAlg cipherAlg, byte[] otherPublicKey,
			int pubKeyOffset, int pubKeySize, byte[] otherPartyID, int opOffset, int opSize) throws BCMException;

	/**
	 * The raw shared secret computed from the other party's public key.
	 */
	byte[] getSharedSecret(byte[] otherPublicKey, int pubKeyOffset, int pubKeySize) throws BCMException;

	/**
	 * Wipes the key pair and the parameters; the context cannot be used afterwards.
	 */
	void clearSensitiveData();
}
