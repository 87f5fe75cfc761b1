package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;

/**
 * A data transformation that takes its input in pieces: init() starts it, each update() turns one
 * piece of input into output, and finish() writes what is still held back. Ciphers and the
 * Base-32/Base-64 encoders and decoders are block streams. After finish() the stream must be
 * initialized again.
 */
public interface BlockStream {

	/**
	 * Starts a new transformation, dropping anything held from an earlier one.
	 */
	void init() throws BCMException;

	/**
	 * Transforms input[inputOffset, inputOffset + inputSize) and writes the output that is ready
	 * at output[outputOffset]; input that does not yet fill a unit is held for the next call.
	 *
	 * @return the number of bytes written
	 */
	int update(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset, int inputSize)
			throws BCMException;

	/**
	 * Writes the output for the input still held and ends the transformation.
	 *
	 * @return the number of bytes written
	 */
	int finish(byte[] output, int outputOffset, int outputSize) throws BCMException;

	/**
	 * The room the output of the next update() with inputSize bytes needs.
	 */
	int getNextUpdateOutputSize(int inputSize) throws BCMException;

	/**
	 * The room the output of finish() needs.
	 */
	int getFinalOutputSize() throws BCMException;
}
