package com.torvevia.bcm.utility;

import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.Common;

/**
 * One-call Base-64 encoding and decoding over Base64Encoder and Base64Decoder. The encoding has
 * no '=' padding: a final group of 1 or 2 bytes becomes 2 or 3 characters.
 */
public final class BCMUtility {

	private BCMUtility() {
	}

	/**
	 * The number of characters the encoding of dataSize bytes has.
	 */
	public static int getBase64EncodedSize(int dataSize) throws UsageError {
		if (dataSize < 0) {
			throw new UsageError("Negative Base-64 data size.", null); //$NON-NLS-1$
		}
		// 8 bits of data per 6-bit character, rounded up: 3 bytes give 4, 1 byte 2, 2 bytes 3.
		return (dataSize / 3) * 4 + (((dataSize % 3) == 0) ? 0 : (dataSize % 3) + 1);
	}

	/**
	 * The number of bytes encodedSize characters of an encoding decode to.
	 */
	public static int getBase64DecodedSize(int encodedSize) throws UsageError {
		if (encodedSize < 0) {
			throw new UsageError("Negative Base-64 encoded size.", null); //$NON-NLS-1$
		}
		// A single leftover character holds only 6 bits and gives no byte.
		return (encodedSize / 4) * 3 + (((encodedSize % 4) <= 1) ? 0 : (encodedSize % 4) - 1);
	}

	/**
	 * Encodes input[inputOffset, inputOffset + inputSize) into output[outputOffset].
	 *
	 * @return the number of characters written
	 */
	public static int base64encode(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset,
			int inputSize) throws BCMException {
		Common.validateInputBuffer(input, inputOffset, inputSize, "Base-64 encoder input"); //$NON-NLS-1$
		Common.validateBufferSize(output, outputOffset, outputSize, getBase64EncodedSize(inputSize),
				"Base-64 encoder output"); //$NON-NLS-1$
		return transform(new Base64Encoder(), output, outputOffset, outputSize, input, inputOffset, inputSize);
	}

	/**
	 * Decodes the characters input[inputOffset, inputOffset + inputSize) into output[outputOffset].
	 *
	 * @return the number of bytes written
	 * @throws com.torvevia.bcm.exception.UnexpectedData when the input is not Base-64 text
	 */
	public static int base64decode(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset,
			int inputSize) throws BCMException {
		Common.validateInputBuffer(input, inputOffset, inputSize, "Base-64 decoder input"); //$NON-NLS-1$
		Common.validateBufferSize(output, outputOffset, outputSize, getBase64DecodedSize(inputSize),
				"Base-64 decoder output"); //$NON-NLS-1$
		return transform(new Base64Decoder(), output, outputOffset, outputSize, input, inputOffset, inputSize);
	}

	private static int transform(BlockStream stream, byte[] output, int outputOffset, int outputSize, byte[] input,
			int inputOffset, int inputSize) throws BCMException {
		stream.init();
		int written = stream.update(output, outputOffset, outputSize, input, inputOffset, inputSize);
		written += stream.finish(output, outputOffset + written, outputSize - written);
		return written;
	}
}
