package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * Signs data with a private key: init(), any number of update() calls, then finish() writes the
 * signature. clearSensitiveData() wipes the key, after which the context cannot be initialized
 * again.
 */
public interface SigSigner {

	/**
	 * Starts a new signature.
	 */
	void init() throws BCMException;

	/**
	 * Adds input[inputOffset, inputOffset + inputSize) to the signed data.
	 */
	void update(byte[] input, int inputOffset, int inputSize) throws BCMException;

	/**
	 * Writes the signature at sigOutput[sigOutputOffset].
	 *
	 * @return the signature size
	 */
	int finish(byte[] sigOutput, int sigOutputOffset, int sigOutputSize) throws BCMException;

	/**
	 * Wipes the private key and the library state.
	 */
	void clearSensitiveData();
}
