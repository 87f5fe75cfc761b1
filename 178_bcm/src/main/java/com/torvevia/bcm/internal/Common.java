package com.torvevia.bcm.internal;

import com.torvevia.bcm.exception.BufferTooSmall;
import com.torvevia.bcm.exception.IncorrectBufferSize;
import com.torvevia.bcm.exception.UsageError;

/**
 * Buffer checks shared by every BCM context. A buffer is given as an array, an offset and a size;
 * a null array stands for an empty buffer and is accepted only with offset and size 0.
 */
public final class Common {

	private Common() {
	}

	/**
	 * Checks that input[inputOffset, inputOffset + inputSize) lies inside the array.
	 *
	 * @param name what the buffer is, for the message
	 * @throws IncorrectBufferSize when the range does not fit the array
	 */
	public static void validateInputBuffer(byte[] input, int inputOffset, int inputSize, String name)
			throws IncorrectBufferSize {
		checkRange(input, inputOffset, inputSize, name);
	}

	/**
	 * Checks that output[outputOffset, outputOffset + outputSize) lies inside the array and has
	 * room for requiredSize bytes.
	 *
	 * @param name what the buffer is, for the message
	 * @throws IncorrectBufferSize when the range does not fit the array
	 * @throws BufferTooSmall when the range is shorter than requiredSize
	 */
	public static void validateBufferSize(byte[] output, int outputOffset, int outputSize, int requiredSize,
			String name) throws UsageError {
		checkRange(output, outputOffset, outputSize, name);
		if (outputSize < requiredSize) {
			throw new BufferTooSmall(name + " buffer is too small: " + requiredSize + " bytes are needed, " //$NON-NLS-1$ //$NON-NLS-2$
					+ outputSize + " are given.", null); //$NON-NLS-1$
		}
	}

	private static void checkRange(byte[] buffer, int offset, int size, String name) throws IncorrectBufferSize {
		if (buffer == null) {
			if ((offset != 0) || (size != 0)) {
				throw new IncorrectBufferSize(name + " buffer is null but its offset or size is not 0.", null); //$NON-NLS-1$
			}
			return;
		}
		if ((offset < 0) || (size < 0)) {
			throw new IncorrectBufferSize(name + " buffer has a negative offset or size.", null); //$NON-NLS-1$
		}
		// Compared as long, so a huge offset plus size cannot wrap around to a small number.
		if ((long) offset + (long) size > buffer.length) {
			throw new IncorrectBufferSize(name + " buffer of " + buffer.length + " bytes is too short for offset " //$NON-NLS-1$ //$NON-NLS-2$
					+ offset + " and size " + size + ".", null); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
