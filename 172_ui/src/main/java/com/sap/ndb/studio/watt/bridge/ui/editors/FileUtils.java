package com.sap.ndb.studio.watt.bridge.ui.editors;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.MessageFormat;

/**
 * This utility class provides a number of convenient methods for input stream operations.
 */
public final class FileUtils {
  /**
   * Default buffer size.
   */
  public static final int DEFAULT_BUF_SIZE = 4 * 1024;

  /**
   * Charset to use in input streams.
   */
  public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8"); //$NON-NLS-1$

  /**
   * This class is not intended to be instantiated.
   */
  private FileUtils() {
  }

  /**
   * Copies all bytes from <code>is</code> to <code>os</code> using the default buffer size. Does
   * not wrap the streams in any buffers.
   * 
   * @param is
   *          The input stream from which all bytes are read.
   * @param os
   *          The output stream to which all bytes are written.
   * @throws IOException
   *           If an IO error occurs while reading/writing the bytes.
   * @see #copyStream(InputStream, OutputStream, int)
   */
  public static void copyStream(final InputStream is, final OutputStream os) throws IOException {
    copyStream(is, os, DEFAULT_BUF_SIZE);
  }

  /**
   * Copies all bytes from <code>is</code> to <code>os</code> using the specified buffer size. Does
   * not wrap the streams in any buffers. A non-positive buffer size falls back to the default
   * buffer size.
   * 
   * @param is
   *          The input stream from which all bytes are read.
   * @param os
   *          The output stream to which all bytes are written.
   * @param aBufferSize
   *          The buffer size to use for reading/writing bytes at once.
   * @throws IOException
   *           If an IO error occurs while reading/writing the bytes.
   */
  public static void copyStream(final InputStream is, final OutputStream os, final int aBufferSize)
      throws IOException {
    byte[] buffer = null;
    if (aBufferSize <= 0) {
      buffer = new byte[DEFAULT_BUF_SIZE];
    }
    else {
      buffer = new byte[aBufferSize];
    }
    // Rewinds to the mark where supported. Neither stream is closed; the caller owns both.
    resetStream(is);
    int readBytesCount = 0;
    // read returns -1 only at end of stream. A 0-byte read just writes nothing.
    while ((readBytesCount = is.read(buffer)) >= 0) {
      os.write(buffer, 0, readBytesCount);
    }
  }

  /**
   * Receives the content from the given input stream as byte array.
   * 
   * @param inputStream
   *          The input stream to receive the content from.
   * @return The content of the input stream as byte array.
   * @throws IOException
   *           If the content of the input stream could not be read into the byte array.
   */
  public static byte[] toByteArray(final InputStream inputStream) throws IOException {
    // 4096 is only the initial capacity; the array grows as needed.
    ByteArrayOutputStream os = new ByteArrayOutputStream(DEFAULT_BUF_SIZE);
    copyStream(inputStream, os);
    return os.toByteArray();
  }

  /**
   * Receives the content from the given input stream as string.
   * 
   * @param inputStream
   *          The input stream to receive the content from.
   * @return The content of the input stream as string.
   * @throws IOException
   *           If the content of the input stream could not read into the string.
   */
  public static String toString(final InputStream inputStream) throws IOException {
    resetStream(inputStream);

    StringBuilder fileData = new StringBuilder(10000);
    // Always decoded as UTF-8, with malformed bytes replaced. Closing the reader closes the
    // caller's stream.
    Reader reader = new BufferedReader(new InputStreamReader(inputStream, CHARSET_UTF8));
    try {
      char[] buf = new char[1024];
      int numRead = 0;
      while ((numRead = reader.read(buf)) != -1) {
        fileData.append(buf, 0, numRead);
      }
    }
    finally {
      try {
        reader.close();
      }
      catch (IOException e) {
        // ignore
      }
    }
    return fileData.toString();
  }

  /**
   * Transforms the given string into an input stream.
   * 
   * @param string
   *          The string to transform into an input stream.
   * @return The input stream representing the given string.
   */
  public static InputStream toInputStream(String string) {
    byte[] buf = string.getBytes(CHARSET_UTF8);
    // A ByteArrayInputStream supports reset back to position 0, so toString and copyStream can
    // read it from the start.
    return new ByteArrayInputStream(buf);
  }

  /**
   * Tries to reset the stream.
   * 
   * @param inputStream
   *          Given stream.
   */
  private static void resetStream(InputStream inputStream) {
    try {
      inputStream.reset();
    }
    catch (IOException e) {
      // ignore
    }
  }

  /**
   * Removes all invalid XML characters from the given string.
   * 
   * @param s
   *          The string to sanitize.
   * @return A string with removed invalid XML characters.
   */
  public static String removeInvalidXMLCharacters(String s) {
    StringBuilder result = new StringBuilder();
    // Advances by whole code points so surrogate pairs stay together. For example, U+1F600 takes
    // two chars and i advances by 2. An unpaired surrogate comes back as itself and is dropped.
    for (int i = 0; i < s.length(); i += Character.charCount(s.codePointAt(i))) {
      int codePoint = s.codePointAt(i);
      if (isValidXmlCharacter(codePoint)) {
        result.append(Character.toChars(codePoint));
      }
    }
    return result.toString();
  }

  /**
   * Checks whether the given code point is a valid XML character.
   * 
   * @param codePoint
   *          The code point to check.
   * @return <code>true</code> if the code point is a valid XML character, <code>false</code>
   *         otherwise.
   */
  public static boolean isValidXmlCharacter(int codePoint) {
    // This is the XML 1.0 Char production: tab, LF and CR, then three ranges. Other control
    // characters, surrogates and U+FFFE/U+FFFF are rejected.
    if (codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD) {
      return true;
    }
    if ((0x20 <= codePoint && codePoint <= 0xD7FF) || (0xE000 <= codePoint && codePoint <= 0xFFFD)
        || (0x10000 <= codePoint && codePoint <= 0x10FFFF)) {
      return true;
    }
    return false;
  }

  /**
   * Decodes the given string that should represent an path segment of a file to avoid URL encoding.
   * E.g. "Hello%20World" gets transformed to "Hello World".
   * 
   * @param segment
   *          The file path segment that needs to decoded.
   * @return The decoded file path segment.
   */
  public static String decodeFilePathSegment(String segment) {
    try {
      // '+' decodes to a space just like %20, so "a+b" becomes "a b". A malformed % escape throws
      // IllegalArgumentException.
      return URLDecoder.decode(segment, CHARSET_UTF8.name());
    }
    catch (UnsupportedEncodingException e) {
      // UTF-8 is a charset every JVM must support, so this is not expected to happen.
      throw new IllegalStateException(MessageFormat.format(
          "Unexpected unsupported encoding exception for charset \"{0}\"", CHARSET_UTF8.name()), e); //$NON-NLS-1$
    }
  }

  /**
   * Encodes the given string that should represent an path segment of a file to support URL
   * encoding. E.g. "Hello World" gets transformed to "Hello+World".
   * 
   * @param segment
   *          The file path segment that needs to encoded.
   * @return The encoded file path segment.
   */
  public static String encodeFilePathSegment(String segment) {
    try {
      // A space becomes '+', not %20, and '/' becomes %2F. Pass a single segment only, never a
      // whole path.
      return URLEncoder.encode(segment, CHARSET_UTF8.name());
    }
    catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(MessageFormat.format(
          "Unexpected unsupported encoding exception for charset \"{0}\"", CHARSET_UTF8.name()), e); //$NON-NLS-1$
    }
  }
}
