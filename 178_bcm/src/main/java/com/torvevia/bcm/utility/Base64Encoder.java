package com.torvevia.bcm.utility;

import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.Common;

/**
 * Streaming Base-64 encoder. Each update writes 4 characters per complete 3-byte group and holds
 * up to 2 leftover bytes for the next call. finish() writes no '=' padding.
 */
public class Base64Encoder implements BlockStream {
	/**
	 * BlockStream interface implementation.
	 * Initialize the encoding.
	 * @throws UnexpectedError
	 */
	public void init() throws UnexpectedError {
		// initialize the state.
		index_ = 0;
		state_ = State.Initialized;
		
		return;
	}
	
	/**
	 * BlockStream interface implementation.
	 * Encodes part of the data.
	 * @param output The output buffer.
	 * @param outputOffset The offset in the output buffer.
	 * @param outputSize THe maximum size of the output buffer.
	 * @param input The input buffer.
	 * @param inputOffset The offset in the input buffer.
	 * @param inputSize The size of data in the input buffer.
	 * @throws UsageError
	 */
	public int update(byte[] output, int outputOffset, int outputSize,
					  byte[] input, int inputOffset, int inputSize)
	throws BCMException {
		// validate state and parameters.
		if ( state_ == State.Uninitialized ) 
			throw new UsageError("Uninitialized Base-64 Encoder being updated.", null);
		// All checks run before any input byte is taken into buffer_ or encoded.
		Common.validateInputBuffer(input, inputOffset, inputSize, "Base-64 encoder input");
		int nextUpdateSize = getNextUpdateOutputSize(inputSize);
		Common.validateBufferSize(output, outputOffset, outputSize, nextUpdateSize, "Base-64 encoder output");
		
		int inOffset = inputOffset;
		int outOffset = outputOffset;
		int bytesToProcess = inputSize;
		// enter the data from the input buffer into local buffer
		if ( index_ != 0 ) {
			// Top up a partial group first. If the input runs out before index_ reaches 3, the
			// later loops do nothing because inOffset is already at the end.
			while ( index_ < 3 && bytesToProcess > 0 ) {
				buffer_[index_] = input[inOffset];
				inOffset++;
				
				bytesToProcess--;
				index_++;
			}
			// encode from the local buffer if the local buffer is filled.
			if ( index_ == 3 ) {
				encodeTriple(output, outOffset, buffer_, 0);
				index_ = 0;
				// the additional four bytes that have been added to the output.
				outOffset += 4;
			}
		}
		
		// encode complete blocks of data.
		int upperBound = inputOffset + inputSize;
		// Whole groups are encoded straight from the input. At most 2 bytes remain after this
		// loop, so the next loop cannot overrun buffer_.
		while ( inOffset + 3 <= upperBound ) {
			encodeTriple(output, outOffset, input, inOffset);
			// the additional four bytes that have been added to the output.
			outOffset += 4;
			inOffset += 3;
		}
		
		// enter the remaining data in input buffer into the local buffer.
		while ( inOffset < upperBound ) {
			buffer_[index_] = input[inOffset];
			index_++;
			inOffset++;
		}
		
		// change the state to updated.
		state_ = State.Updated;
		
		// Held bytes are not counted until a later update or finish() writes them.
		return (outOffset - outputOffset);
	}
	
	/**
	 * BlockStream interface implementation.
	 * Finalizes the encoding and writes the characters for the remaining data.
	 * @param output The output buffer.
	 * @param outputOffset The offset in the output buffer.
	 * @param outputSize THe maximum size of the output buffer.
	 * @throws UsageError
	 */
	public int finish(byte[] output, int outputOffset, int outputSize)
	throws BCMException {
		// get the size of data to be output in this call.
		// note that just by calling, the state is checked.
		int finalOutputSize = getFinalOutputSize();
		// validate the output buffer sizes.
		Common.validateBufferSize(output, outputOffset, outputSize, finalOutputSize, "Base-64 encoder output");
		
		int bytesWritten = 0;
		// encode the data still held in the local buffer
		if ( index_ > 0 ) {
			encodeFirst(output, outputOffset, buffer_, 0);
			bytesWritten++;
		}
		// buffer_ still holds bytes of earlier groups, so the unused third byte is zeroed to keep
		// stale bits out of the third character.
		if ( index_ > 1 ) {
			encodeSecond(output, outputOffset, buffer_, 0);
			// zero-fill the missing byte.
			buffer_[2] = 0;
			encodeThird(output, outputOffset, buffer_, 0);
			bytesWritten += 2;
		} else if ( finalOutputSize != 0 ) {
			// zero-fill the missing byte.
			buffer_[1] = 0;
			// Zeroing buffer_[1] keeps a stale byte out of the low bits of the second character.
			encodeSecond(output, outputOffset, buffer_, 0);
			bytesWritten++;
		}
		
		// set the state to uninitialized so that the encoder can be reused.
		state_ = State.Uninitialized;
		
		return bytesWritten;
	}
	
	/**
	 * BlockStream interface implementation.
	 * Gets the size of the output that would be produced when the specified
	 * size of data is passed.
	 * 
	 * @param inputsize The size of the data that will be processed.
	 * @return The size of the output data.
	 * @throws UsageError
	 */
	public int getNextUpdateOutputSize(int inputsize)
	throws BCMException {
		// The result counts only whole groups after joining the held bytes. For example, with
		// index_ 2 and inputsize 5, (5 + 2) / 3 * 4 = 8, and 1 byte stays held.
		if ( state_ == State.Uninitialized ) 
			throw new UsageError("Uninitialized Base-64 Encoder being updated.", null);
		
		// since we will need only multiple of 3 data to encode, keep
		// the remainder from this update in the internal buffer, so that
		// the next update can be called with it
		return ((inputsize + index_) / 3) * 4;
	}
	
	/**
	 * BlockStream interface implementation.
	 * Gets the size of the output that would be produced when the
	 * finish() function is called.
	 * @return The size of the output data.
	 */
	public int getFinalOutputSize()
	throws BCMException {
		if ( state_ == State.Uninitialized ) 
			throw new UsageError("Base-64 Encoder being finalized without being initialized.", null);
		
		// A 1-byte remainder (8 bits) needs 2 six-bit characters and a 2-byte remainder (16 bits)
		// needs 3. No '=' characters are counted.
		switch ( index_ ) {
		case 0:
			return 0;
		case 1:
			return 2;
		case 2:
			return 3;
		}
		// should never reach here
		return 0;
	}
	
	private void encodeTriple(byte[] output, int outputOffset, byte[] input, int inputOffset) {
		encodeFirst(output, outputOffset, input, inputOffset);
		encodeSecond(output, outputOffset, input, inputOffset);
		encodeThird(output, outputOffset, input, inputOffset);
		encodeFourth(output, outputOffset, input, inputOffset);
	}
	
    /**
     * Each byte is masked before shifting because Java widens it to a sign-extended int. Byte 0xFF
     * would otherwise give a negative table index.
     */
    private void encodeFirst(byte[] output, int outputOffset, byte[] input, int inputOffset) {
        // first base-64 character: 1111 1100 0000 0000 0000 0000
        output[outputOffset] = BASE64CHARS[((input[inputOffset + 0]) & 0xfc) >> 2];
    }

    private void encodeSecond(byte[] output, int outputOffset, byte[] input, int inputOffset) {
        // second base-64 character: 0000 0011 1111 0000 0000 0000
        output[outputOffset + 1] =
	    BASE64CHARS[((((input[inputOffset+0]) & 0x03) << 4) | (((input[inputOffset + 1]) & 0xf0) >> 4))];
    }

    private void encodeThird(byte[] output, int outputOffset, byte[] input, int inputOffset) {
        // third base-64 character: 0000 0000 0000 1111 1100 0000    
        output[outputOffset + 2] =
	    BASE64CHARS[((((input[inputOffset + 1]) & 0x0f) << 2) | (((input[inputOffset + 2]) & 0xc0) >> 6))];
    }

    private void encodeFourth(byte[] output, int outputOffset, byte[] input, int inputOffset) {
        // fourth base-64 character: 0000 0000 0000 0000 0011 1111
        output[outputOffset + 3] =
	    BASE64CHARS[(((input[inputOffset + 2])) & 0x3f)];
    }
	
    ////////////////////////////////////////////////////////////////////////////////////////
    // Data Elements
    //
    private enum State { Uninitialized, Initialized, Updated };
    /**
     * Starts as Initialized, so a new encoder works without init(). After finish(), init() must be
     * called again.
     */
    private State state_ = State.Initialized;
	/**
	 * Number of held bytes in buffer_, 0 to 2 between calls.
	 */
	private byte index_ = 0;
	private byte buffer_[] = new byte[3];
	
	private static final byte[] BASE64CHARS = {
	    (byte)'A', (byte)'B', (byte)'C', (byte)'D', (byte)'E', (byte)'F', (byte)'G',
	    (byte)'H', (byte)'I', (byte)'J', (byte)'K', (byte)'L', (byte)'M', (byte)'N',
	    (byte)'O', (byte)'P', (byte)'Q', (byte)'R', (byte)'S', (byte)'T', (byte)'U',
	    (byte)'V', (byte)'W', (byte)'X', (byte)'Y', (byte)'Z', (byte)'a', (byte)'b',
	    (byte)'c', (byte)'d', (byte)'e', (byte)'f', (byte)'g', (byte)'h', (byte)'i',
	    (byte)'j', (byte)'k', (byte)'l', (byte)'m', (byte)'n', (byte)'o', (byte)'p',
	    (byte)'q', (byte)'r', (byte)'s', (byte)'t', (byte)'u', (byte)'v', (byte)'w',
	    (byte)'x', (byte)'y', (byte)'z', (byte)'0', (byte)'1', (byte)'2', (byte)'3',
	    (byte)'4', (byte)'5', (byte)'6', (byte)'7', (byte)'8', (byte)'9', (byte)'+',
	    (byte)'/'
	};
}
