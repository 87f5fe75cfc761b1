package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * A keyed-hash message authentication code context: init(), any number of update() calls, then
 * finish() writes the code. clearSensitiveData() wipes the key, after which the context cannot be
 * initialized again.
 */
public interface HMAC {

	/**
	 * Starts a new code under the context's key.
	 */
	void init() throws BCMException;

	/**
	 * Adds input[inputOffset, inputOffset + inputSize) to the code.
	 */
	void update(byte[] input, int inputOffset, int inputSize) throws BCMException;

	/**
	 * Writes the code at digestOutput[digestOutputOffset].
	 *
	 * @return the code size, the digest size of the HMAC's digest
	 */
	int finish(byte[] digestOutput, int digestOutputOffset, int digestOutputSize) throws BCMException;

	/**
	 * Wipes the key and the library state.
	 */
	void clearSensitiveData();
}
