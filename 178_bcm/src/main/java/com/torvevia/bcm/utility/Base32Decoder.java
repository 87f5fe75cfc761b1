package com.torvevia.bcm.utility;

import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedData;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.Common;

/**
 * BlockStream implementation for Base-32 decoding. 
 * @see BlockStream
 * @see Base32Encoder
*/
public class Base32Decoder implements BlockStream
{

  public Base32Decoder() throws UnexpectedError
  {
    init();
  }

  /**
   * Reinitializes the Base-32 decoder context. 
   *  
   * Decoder is reinitialized in case it fails on processing data (with UnexpectedData exception)
   * so it can be reused again.
   * 
   */
  public void init() throws UnexpectedError
  {
    // Clears pending bits. This is needed after UnexpectedData, because a failed call may leave
    // bits in buffer_ and part-written output.
    buffer_ = 0;
    usedBits_ = 0;
    state_ = State.Initialized;
  }

  /**
   * Performs Base-32 decoding on given input, placing decoded data into the given output.
   * @param output Destination output where decoded data will be placed.
   * @param outputOffset Offset of the first output byte inside output buffer.
   * @param outputSize Buffer size for output.
   * @param input Source input where Base-32 encoded data will be read from.
   * @param inputOffset Offset of the first input byte inside input buffer.
   * @param inputSize Number of bytes to be read from the input.
   * @return Number of bytes written to output after this operation.
   * @throws BufferTooSmall Exception thrown in the case that there is not enough space in 
   *  output for the result of this operation.
   * @throws IncorrectBufferSize Exception thrown in the case that null input buffer is
   *  expected to be empty (i.e. when any of inputOffset or inputSize are different than zero) 
   *  or when any other buffer (output or input) has an invalid size.
   * @throws UnexpectedData Exception thrown in case of unexpected data being processed.
   * @see BlockStream
   */
  public int update(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset, int inputSize)
    throws BCMException
  {
    Common.validateInputBuffer(input, inputOffset, inputSize, "Base-32 decoder input");

    // getNextUpdateOutputSize throws UsageError when the context is Uninitialized, so this size
    // check is also the state check. It runs before any input is consumed.
    Common.validateBufferSize(output, outputOffset, outputSize, getNextUpdateOutputSize(inputSize), 
                              "Base-32 decoder output");

    int outputWritten = 0;
    for (int i = 0; i < inputSize; i++)
    {

      // Reverse map the currently read char to 5 bits.

      int offset = (input[inputOffset + i] & 0xFF) - LOW_CHAR;
      // The byte is masked to 0..255 before LOW_CHAR is subtracted, so only bytes inside the
      // table's range pass this test.
      if (offset < 0 || offset >= DECODERMAP.length)
      {
        throw new UnexpectedData("Trying to decode invalid Base-32 encoded data.", null);
      }

      // Places the 5-bit value at the top of an 8-bit field so the loop below can take bits from
      // its high end, e.g. 0b10110 becomes 0b10110000.
      int inputBits = (DECODERMAP[offset] << 3) & 0xFF;
      int numInputBits = 5;

      // Shift the data from actual input char to current buffer.

      while (numInputBits > 0)
      {
        // buffer_ fills from its high bit downward. usedBits_ counts the filled bits and stays
        // within 0..7 between calls.
        int spaceToShift = 8 - usedBits_;
        // A character's 5 bits may straddle two bytes. With 6 bits used, 2 complete this byte and
        // 3 start the next.
        int bitsToShift = (numInputBits < spaceToShift) ? numInputBits : spaceToShift;

        // We move the most significant bits from input to the lowest significant
        // bits of the buffer.

        buffer_ |= (((inputBits >> (8 - bitsToShift)) << (spaceToShift - bitsToShift)) & 0xFF);

        // Remove the shifted bits from input.

        inputBits = (inputBits << bitsToShift) & 0xFF;

        numInputBits -= bitsToShift;
        usedBits_ += bitsToShift;

        // We produce a full byte, write it to output.

        if (usedBits_ == 8)
        {
          output[outputOffset + outputWritten] = (byte) buffer_;

          buffer_ = 0;
          usedBits_ = 0;
          outputWritten++;
        }
      }

    }

    state_ = State.Updated;
    return outputWritten;
  }

  /**
   * Finalizes Base-32 decoding.
   * @param output Destination output where final decoded data will be placed.
   * @param outputOffset Offset of the first output byte inside output buffer.
   * @param outputSize Buffer size for output.
   * @return Number of bytes written to output after this operation.
   * @throws BufferTooSmall Exception thrown in the case that there is not enough space in output for
   *   the result of this operation.
   * @throws UsageError Exception thrown in case the Decoder context was not previously initialized.
   * @throws IncorrectBufferSize Exception thrown in the case that null output buffer is
   *  expected to be empty (i.e. when outputSize is different than zero) 
   *  or when output has an invalid size.
   * @see BlockStream
   */
  public int finish(byte[] output, int outputOffset, int outputSize)
      throws BCMException
  {
    Common.validateBufferSize(output, outputOffset, outputSize, getFinalOutputSize(), 
                              "Base-32 decoder output");

    // Leftover bits, always fewer than 8, are dropped, and finish never writes output.
    state_ = State.Uninitialized;
    return 0;
  }

  public int getNextUpdateOutputSize(int inputsize) throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-32 Decoder being updated.", null);
    }

    // Exact byte count for the next update. For example, 6 pending bits plus 2 chars give (10+6)/8
    // = 2 bytes with no bits left.
    return (5 * inputsize + usedBits_) / 8;
  }

  public int getFinalOutputSize() throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-32 Decoder being finalized.", null);
    }
    return 0;
  }

  /**
   * Returns true only for a byte inside the table's range whose entry is not -1.
   */
  public static boolean isBase32Char(byte val)
  {
    // val is signed, so a byte above 0x7F is negative and fails here.
    if (val < LOW_CHAR)
    {
      return false;
    }
    if (val - LOW_CHAR >= DECODERMAP.length)
    {
      return false;
    }
    if (DECODERMAP[val - LOW_CHAR] == -1)
    {
      return false;
    }
    return true;
  }

  private enum State
  {
    Uninitialized, Initialized, Updated
  }

  private State state_ = State.Initialized;

  private int buffer_;
  private int usedBits_;

  private static final byte[] DECODERMAP =
  { 26, 27, 28, 29, 30, 31, -1, -1, -1, -1, -1, -1, -1, -1, -1, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15,
      16, 17, 18, 19, 20, 21, 22, 23, 24, 25 };

  private static final byte LOW_CHAR = 2 + 48;
}
