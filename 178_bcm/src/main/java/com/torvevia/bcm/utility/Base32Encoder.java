package com.torvevia.bcm.utility;

import com.torvevia.bcm.BlockStream;
import com.torvevia.bcm.exception.BCMException;
import com.torvevia.bcm.exception.UnexpectedError;
import com.torvevia.bcm.exception.UsageError;
import com.torvevia.bcm.internal.Common;

/**
 * BlockStream for Base-32 encoding. Every 5 input bits, high bits first, become one character from
 * BASE32CHARS, and no padding characters are added.
 */
public class Base32Encoder implements BlockStream
{
  public Base32Encoder() throws UnexpectedError
  {
    init();
  }

  /**
   * Reinitializes the Base-32 encoder context. 
   *  
   * Encoder is reinitialized in case it fails on processing data (with UnexpectedData exception)
   * so it can be reused again.
   */
  public void init() throws UnexpectedError
  {
    usedBits_ = 0;
    buffer_ = 0;
    state_ = State.Initialized;
  }

  /**
   * Performs Base-32 encoding on given input, placing encoded data into the given output.
   * @param output Destination output where encoded data will be placed.
   * @param outputOffset Offset of the first output byte inside output buffer.
   * @param outputSize Buffer size for output.
   * @param input Source input where unencoded data will be read from.
   * @param inputOffset Offset of the first input byte inside input buffer.
   * @param inputSize Number of bytes to be read from the input.
   * @return Number of bytes written to output after this operation.
   * @throws BufferTooSmall Exception thrown in the case that there is not enough space in 
   *  output for the result of this operation.
   * @throws IncorrectBufferSize Exception thrown in the case that null input buffer is
   *  expected to be empty (i.e. when any of inputOffset or inputSize are different than zero) 
   *  or when any other buffer (output or input) has an invalid size.
   * @see BlockStream
   */
  public int update(byte[] output, int outputOffset, int outputSize, byte[] input, int inputOffset, int inputSize)
      throws BCMException
  {
    Common.validateInputBuffer(input, inputOffset, inputSize, "Base-32 encoder input");

    // getNextUpdateOutputSize throws UsageError when the context is Uninitialized, so this size
    // check also rejects use before init.
    Common.validateBufferSize(output, outputOffset, outputSize, getNextUpdateOutputSize(inputSize), 
                              "Base-32 encoder output");

    int outputWritten = 0;

    for (int i = 0; i < inputSize; i++)
    {
      // Masks to 0..255 so the sign bits of negative bytes never enter the shifts.
      int inputBits = input[inputOffset + i] & 0xFF;
      int numInputBits = 8;

      // One input byte yields one or two characters. For example, with 4 bits pending, the first
      // pass fills 8 bits and emits a char, leaving 3. The second pass adds 4 more and emits
      // again, leaving 2.
      while (numInputBits > 0)
      {
        int spaceToShift = 8 - usedBits_;
        int bitsToShift = (numInputBits < spaceToShift) ? numInputBits : spaceToShift;

        // Move the most significant bits of input to the least significant
        // bits in buffer.
        buffer_ |= (((inputBits >> (8 - bitsToShift)) << (spaceToShift - bitsToShift)) & 0xFF);
        // Remove the bits from input.
        inputBits = ((inputBits << bitsToShift) & 0xFF);

        numInputBits -= bitsToShift;
        // A pass never pushes usedBits_ past 8, so emitting at most one character per pass is
        // enough. Between calls usedBits_ is within 0..4.
        usedBits_ += bitsToShift;

        // If buffer holds at least 5 bits we map them to base 32 and output.
        if (usedBits_ >= 5)
        {
          // buffer_ >> 3 takes the top 5 of the 8 bits as an index in 0..31.
          output[outputOffset + outputWritten] = BASE32CHARS[buffer_ >> 3];
          // Remove the 5 bits from buffer.
          buffer_ = (buffer_ << 5) & 0xFF;
          usedBits_ -= 5;
          outputWritten++;
        }
      }
    }

    state_ = State.Updated;
    return outputWritten;
  }

  /**
   * Finalizes Base-32 encoding.
   * @param output Destination output where final encoded data will be placed.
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
    // getFinalOutputSize also throws UsageError when the context is Uninitialized.
    Common.validateBufferSize(output, outputOffset, outputSize, getFinalOutputSize(), 
                              "Base-32 encoder output");

    int bytesWritten = 0;

    // Pending bits sit at the top of buffer_ with zeros below, so the last character is padded
    // with zero bits.
    if (usedBits_ != 0)
    {
      // Map a partially filled buffer to Base 32.

      output[outputOffset] = BASE32CHARS[buffer_ >> 3];
      usedBits_ = 0;
      bytesWritten = 1;
    }

    // buffer_ is not cleared here. init() resets it before the context is reused.
    state_ = State.Uninitialized;
    return bytesWritten;
  }

  public int getNextUpdateOutputSize(int inputsize) throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-32 Encoder being updated.", null);
    }

    // Exact count of characters. For example, 4 pending bits and 1 byte give (8+4)/5 = 2 chars,
    // leaving 2 bits.
    return (8 * inputsize + usedBits_) / 5;
  }

  public int getFinalOutputSize() throws BCMException
  {
    if (state_ == State.Uninitialized)
    {
      throw new UsageError("Uninitialized Base-32 Encoder being finalized.", null);
    }
    return (usedBits_ == 0) ? 0 : 1;
  }

  private enum State
  {
    Uninitialized, Initialized, Updated
  }

  private State state_ = State.Initialized;

  private int buffer_;

  private int usedBits_;

  private static final byte[] BASE32CHARS =
  { 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W',
      'X', 'Y', 'Z', '2', '3', '4', '5', '6', '7' };
}
