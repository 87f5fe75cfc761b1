package com.torvevia.bcm.utility;

import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.Common;

/**
 * BlockStream implementation for Base-64 decoding. 
 * @see BlockStream
 * @see Base64Encoder
*/
public class Base64Decoder implements BlockStream
{
  /**
   * Reinitializes the Base-64 decoder context. 
   *  
   * Decoder is reinitialized in case it fails on processing data (with UnexpectedData exception)
   * so it can be reused again.
   */
  public void init() throws UnexpectedError
  {
    // Drops buffered chars. This is needed after UnexpectedData, because a failed call may leave
    // buffered chars and part-written output.
    index_ = 0;
    state_ = State.Initialized;
  }

  /**
   * Performs Base-64 decoding on given input, placing decoded data into the given output.
   * @param output Destination output where decoded data will be placed.
   * @param outputOffset Offset of the first output byte inside output buffer.
   * @param outputSize Buffer size for output.
   * @param input Source input where Base-64 encoded data will be read from.
   * @param inputOffset Offset of the first input byte inside input buffer.
   * @param inputSize Number of bytes to be read from the input.
   * @return Number of bytes written to output after this operation.
   * @throws UnexpectedData Exception thrown in case of unexpected data being processed.
   * @throws IncorrectBufferSize Exception thrown in the case that null input buffer is
   *  expected to be empty (i.e. when any of inputOffset or inputSize are different than zero) 
   *  or when any other buffer (output or input) has an invalid size.
   * @throws BufferTooSmall Exception thrown in the case that there is not enough space in 
   *  output for the result of this operation.
   * @see BlockStream
   */
  public int update(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset, int inputSize)
      throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-64 Decoder being updated.", null);
    }
    Common.validateInputBuffer(input, inputOffset, inputSize, "Base-64 decoder input");

    // Exact byte count. For example, index_ 2 plus 7 input chars gives (2+7)/4*3 = 6 bytes, with 1
    // char left buffered.
    int nextUpdateSize = getNextUpdateOutputSize(inputSize);

    Common.validateBufferSize(output, outputOffset, outputSize, nextUpdateSize, 
                              "Base-64 decoder output");

    int inOffset = inputOffset;
    int outOffset = outputOffset;
    int bytesToProcess = inputSize;

    // First completes a quad started by an earlier call. If the input is too short to complete it,
    // the chars stay buffered and nothing is written.
    if (index_ != 0)
    {
      while (index_ < 4 && bytesToProcess > 0)
      {
        buffer_[index_] = input[inOffset];
        inOffset++;
        bytesToProcess--;
        index_++;
      }

      if (index_ == 4)
      {
        decodeQuad(output, outOffset, buffer_, 0);
        index_ = 0;
        outOffset += 3;
      }
    }

    int upperBound = inputOffset + inputSize;

    // Whole quads are decoded straight from input without copying.
    while (inOffset + 4 <= upperBound)
    {
      decodeQuad(output, outOffset, input, inOffset);
      inOffset += 4;
      outOffset += 3;
    }

    // The buffer is only appended to when it is empty here, so index_ stays below 4 between calls.
    while (inOffset < upperBound)
    {
      buffer_[index_] = input[inOffset];
      index_++;
      inOffset++;
    }

    state_ = State.Updated;
    return outOffset - outputOffset;
  }

  /**
   * Finalizes Base-64 decoding.
   * @param output Destination output where final decoded data will be placed.
   * @param outputOffset Offset of the first output byte inside output buffer.
   * @param outputSize Buffer size for output.
   * @return Number of bytes written to output after this operation.
   * @throws BufferTooSmall Exception thrown in the case that there is not enough space in output for
   *   the result of this operation.
   * @throws IncorrectBufferSize Exception thrown in the case that null output buffer is
   *  expected to be empty (i.e. when outputSize is different than zero) 
   *  or when output has an invalid size.
   * @see BlockStream
   */
  public int finish(byte[] output, int outputOffset, int outputSize)
    throws BCMException
  {
    int finalOutputSize = getFinalOutputSize();

    Common.validateBufferSize(output, outputOffset, outputSize, finalOutputSize, 
                              "Base-64 decoder output");

    int bytesWritten = 0;

    // A single leftover char holds only 6 bits and is dropped.
    if (index_ > 1)
    {
      // Each helper writes at a fixed position (outputOffset, +1, +2), so passing the same
      // outputOffset fills consecutive bytes.
      decodeFirst(output, outputOffset, buffer_, 0);
      bytesWritten++;
    }
    if (index_ > 2)
    {
      decodeSecond(output, outputOffset, buffer_, 0);
      bytesWritten++;
    }
    if (index_ > 3)
    {
      decodeThird(output, outputOffset, buffer_, 0);
      bytesWritten++;
    }

    // index_ is not reset here. init() must run before the context is reused.
    state_ = State.Uninitialized;
    return bytesWritten;
  }

  public int getNextUpdateOutputSize(int inputsize) throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-64 Decoder being updated.", null);
    }

    return (index_ + inputsize) / 4 * 3;
  }

  public int getFinalOutputSize() throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Base-64 Decoder being finalized " + "without being initialized.", null);
    }

    // 2 buffered chars hold 12 bits, giving 1 byte. 3 chars hold 18 bits, giving 2 bytes. 0 or 1
    // char gives none.
    switch (index_)
    {
      case 0:
        return 0;
      case 1:
        return 0;
      case 2:
        return 1;
      case 3:
        return 2;
    }
    return 0;
  }

  /**
   * Turns 4 chars (24 bits) into 3 bytes. It may throw after some of those bytes are written.
   */
  private void decodeQuad(byte[] output, int outputOffset, byte[] input, int inputOffset)
    throws BCMException
  {
    decodeFirst(output, outputOffset, input, inputOffset);
    decodeSecond(output, outputOffset, input, inputOffset);
    decodeThird(output, outputOffset, input, inputOffset);
  }

  private void decodeFirst(byte[] output, int outputOffset, byte[] input, int inputOffset)
    throws BCMException
  {
    // Input bytes are signed and not masked, so a byte above 0x7F gives a negative offset and is
    // rejected here.
    int offset1 = input[inputOffset + 0] - LOW_CHAR;
    int offset2 = input[inputOffset + 1] - LOW_CHAR;

    if (offset1 < 0 || offset1 >= DECODERMAP.length || offset2 < 0 || offset2 >= DECODERMAP.length)
    {

      // this has to be valid Base 64 encoded data in order to be decoded
      // with this method.
      throw new UnexpectedData("Trying to decode invalid Base-64 encoded data.", null);
    }
    
    // All 6 bits of the first char followed by the top 2 of the second. The cast keeps only the
    // low 8 bits.
    output[outputOffset] = (byte) ((DECODERMAP[offset1] << 2) | (DECODERMAP[offset2] >> 4));
  }

  private void decodeSecond(byte[] output, int outputOffset, byte[] input, int inputOffset)
    throws BCMException
  {
    int offset1 = input[inputOffset + 1] - LOW_CHAR;
    int offset2 = input[inputOffset + 2] - LOW_CHAR;

    if (offset1 < 0 || offset1 >= DECODERMAP.length || offset2 < 0 || offset2 >= DECODERMAP.length)
    {

      // this has to be valid Base 64 encoded data in order to be decoded
      // with this method.
      throw new UnexpectedData("Trying to decode invalid Base-64 decoded data.", null);
    }
    
    // Low 4 bits of the second char followed by the top 4 of the third. The shift pushes the
    // second value's top 2 bits past bit 7, where the cast drops them.
    output[outputOffset + 1] = (byte) ((DECODERMAP[offset1] << 4) | (DECODERMAP[offset2] >> 2));
  }

  private void decodeThird(byte[] output, int outputOffset, byte[] input, int inputOffset)
    throws BCMException
  {
    int offset1 = input[inputOffset + 2] - LOW_CHAR;
    int offset2 = input[inputOffset + 3] - LOW_CHAR;

    if (offset1 < 0 || offset1 >= DECODERMAP.length || offset2 < 0 || offset2 >= DECODERMAP.length)
    {

      // this has to be valid Base 64 encoded data in order to be decoded
      // with this method.
      throw new UnexpectedData("Trying to decode invalid Base-64 decoded data.", null);
    }

    // Low 2 bits of the third char followed by all 6 of the fourth.
    output[outputOffset + 2] = (byte) ((DECODERMAP[offset1] << 6) | (DECODERMAP[offset2]));
  }

  private enum State
  {
    Uninitialized, Initialized, Updated
  }

  /**
   * There is no constructor, so these defaults make a new decoder usable without calling init().
   */
  private State state_ = State.Initialized;

  private byte index_ = 0;

  private byte[] buffer_ = new byte[4];

  private static final byte[] DECODERMAP =
  { 62, -1, -1, -1, 63, 52, 53, 54, 55, 56, 57, 58, 59, 60, 61, -1, -1, -1, -1, -1, -1, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8,
      9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, -1, -1, -1, -1, 62, -1, 26, 27, 28, 29, 30, 31,
      32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49, 50, 51 };

  private static final byte LOW_CHAR = 43;
}
