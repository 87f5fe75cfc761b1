package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * A message digest context, made by {@link BCM#createDigester(DigestAlg)}: init(), any number of
 * update() calls, then finish() writes the digest and leaves the context to be initialized again.
 */
public interface Digester {

	/**
	 * Starts a new digest.
	 */
	void init();

	/**
	 * Adds input[inputOffset, inputOffset + inputSize) to the digest.
	 */
	void update(byte[] input, int inputOffset, int inputSize) throws BCMException;

	/**
	 * Writes the digest at output[outputOffset].
	 *
	 * @return the digest size
	 */
	int finish(byte[] output, int outputOffset, int outputSize) throws BCMException;
}
