package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * Verifies a signature with a public key: init(), any number of update() calls, then finish()
 * tells whether the signature matches the data. clearSensitiveData() drops the key, after which
 * the context cannot be initialized again.
 */
public interface SigVerifier {

	/**
	 * Starts a new verification.
	 */
	void init() throws BCMException;

	/**
	 * Adds input[inputOffset, inputOffset + inputSize) to the signed data.
	 */
	void update(byte[] input, int inputOffset, int inputSize) throws BCMException;

	/**
	 * @return whether sig[sigOffset, sigOffset + sigSize) is a valid signature of the data
	 */
	boolean finish(byte[] sig, int sigOffset, int sigSize) throws BCMException;

	/**
	 * Drops the public key and the library state.
	 */
	void clearSensitiveData();
}
