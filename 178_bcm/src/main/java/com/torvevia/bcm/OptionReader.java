package com.torvevia.bcm;

import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;

/**
 * Reads the cipher options (algorithms, IV or salt, iteration count) from the header of an
 * encrypted package, which may arrive in several pieces.
 */
public interface OptionReader {

	/**
	 * Starts reading a new package header.
	 */
	void init();

	/**
	 * Takes the next piece of the package.
	 *
	 * @return how many of the bytes given belong to the header; the rest is package content
	 */
	int update(byte[] input, int inputOffset, int inputSize) throws BCMException;

	/**
	 * Whether the whole header has been read and is valid.
	 */
	boolean isOptionsReady();

	/**
	 * The options read from the header.
	 *
	 * @throws UsageError when the header has not been read completely
	 */
	CipherOptions getCipherOptions() throws UsageError;
}
