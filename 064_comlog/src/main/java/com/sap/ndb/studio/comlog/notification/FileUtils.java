package com.sap.ndb.studio.comlog.notification;

import com.sap.ndb.studio.comlog.internal.Activator;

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

import org.eclipse.core.runtime.Assert;

/**
 * Some usual utils methods
 */
public final class FileUtils {
   /**
    * Charset UTF8
    */
   public static final Charset CHARSET_UTF8 = Charset.forName("UTF-8");

   /**
    * Default buffer size
    */
   public static final int DEFAULT_BUF_SIZE = 4 * 1024;

   /**
    * Reset and copy the input stream.
    * @param is
    *           the input stream to copy
    * @param os
    *           the output stream where to copy
    * @throws IOException
    *            problem reading the stream
    */
   public static void copyStream(InputStream is, OutputStream os) throws IOException {
      copyStream(is, os, DEFAULT_BUF_SIZE);
   }

   /**
    * Reset and copy the input stream.
    * @param is
    *           the input stream to copy
    * @param os
    *           the output stream where to copy
    * @param aBufferSize
    *           the buffer size to use, must be a positive integer. 0 or negative value will cause to fall back to
    *           DEFAULT_BUF_SIZE
    * @throws IOException
    *            problem reading the stream
    */
   public static void copyStream(InputStream is, OutputStream os, int aBufferSize) throws IOException {
      // Resets the stream first. A stream supporting mark/reset is copied from its mark, not from
      // its current position. If reset fails, copying starts at the current position. Neither
      // stream is closed.
      byte[] buffer = null;

      // Zero or negative sizes fall back to DEFAULT_BUF_SIZE, which is 4096 bytes.
      if (aBufferSize <= 0) {
         buffer = new byte[DEFAULT_BUF_SIZE];
      } else {
         buffer = new byte[aBufferSize];
      }
      resetStream(is);
      int readBytesCount = 0;
      // Stops only at -1 (end of stream). A read of 0 bytes writes nothing and reads again.
      while ((readBytesCount = is.read(buffer)) >= 0) {
         os.write(buffer, 0, readBytesCount);
      }
   }

   /**
    * Decodes a string, e.g. a file path segment, that was encoded by {@link #encodeFilePathSegment(String)}.
    * @param segment
    *           the segment to decode
    * @return the decoded segment
    */
   public static String decodeFilePathSegment(String segment) {
      try {
         // Reverses encodeFilePathSegment. "+" decodes to a space, so "a+b%2Fc" becomes "a b/c".
         return URLDecoder.decode(segment, CHARSET_UTF8.name());
      } catch (UnsupportedEncodingException e) {
         // UTF-8 is always supported by the platform, so this branch is not expected to run.
         throw new IllegalStateException(MessageFormat.format(
               "Unexpected unsupported encoding exception for charset \"{0}\"", CHARSET_UTF8.name()), e);
      }
   }

   /**
    * Encodes a string for using it in file system paths.
    * @param segment
    *           the path segment to encode
    * @return the encoded segment
    */
   public static String encodeFilePathSegment(String segment) {
      try {
         // A space becomes "+" and "/" becomes "%2F", so "a b/c" becomes "a+b%2Fc" and contains no
         // path separator.
         return URLEncoder.encode(segment, CHARSET_UTF8.name());
      } catch (UnsupportedEncodingException e) {
         throw new IllegalStateException(MessageFormat.format(
               "Unexpected unsupported encoding exception for charset \"{0}\"", CHARSET_UTF8.name()), e);
      }
   }

   /**
    * @see #removeInvalidXMLCharacters(String)
    */
   public static boolean isValidXmlCharacter(int codePoint) {
      // Rejects control characters below 0x20 other than tab, line feed and carriage return. Also
      // rejects the surrogate range 0xD800-0xDFFF, 0xFFFE and 0xFFFF.
      return codePoint == 0x9 /* == '\t' == 9 */|| codePoint == 0xA /* == '\n' == 10 */|| codePoint == 0xD /*
                                                                                                                * == '\r'
                                                                                                                * == 13
                                                                                                                */
            || (codePoint >= 0x20 && codePoint <= 0xD7FF) || (codePoint >= 0xE000 && codePoint <= 0xFFFD)
            || (codePoint >= 0x10000 && codePoint <= 0x10FFFF) ? true : false;
   }

   /**
    * Removes invalid characters from a value of an XML element or attribute.<br>
    * <code>
    * Allowed code points:<br>
    * #x9 | #xA | #xD | [#x20-#xD7FF] | [#xE000-#xFFFD] | [#x10000-#x10FFFF]
    * </code>
    * @param s
    *           the string to check for valid characters
    * @return a valid string containing only valid characters
    */
   public static String removeInvalidXMLCharacters(String s) {
      StringBuilder result = new StringBuilder();

      for (int i = 0; i < s.length();) {
         int codePoint = s.codePointAt(i);
         if (isValidXmlCharacter(codePoint)) {
            result.append(Character.toChars(codePoint));
         }
         i += Character.charCount(codePoint);
      }

      return result.toString();
   }

   /**
    * Best effort. A stream without mark support throws from reset; that is only traced when
    * debugging is on.
    */
   private static void resetStream(InputStream inputStream) {
      try {
         inputStream.reset();
      } catch (IOException e) {
         if (Activator.isDebug()) {
            Activator.getTracer().trace("com.sap.ndb.studio.comlog/debug", e.getMessage(), e);
         }
         // best-effort only
      }
   }

   /**
    * Reads from the input stream until end of stream is reached and returns a byte array containing all bytes
    * read from the input stream.
    * @param inputStream
    *           the stream to read from
    * @return a byte array containing all data read from the stream
    * @throws IOException
    *            thrown in case of low-level I/O problems while reading from the stream
    */
   public static byte[] toByteArray(InputStream inputStream) throws IOException {
      // Initial capacity only; the buffer grows as needed.
      ByteArrayOutputStream os = new ByteArrayOutputStream(DEFAULT_BUF_SIZE);
      copyStream(inputStream, os);
      return os.toByteArray();
   }

   /**
    * Returns an {@link InputStream} for using the given string as the stream's data. Uses UTF8 encoding and
    * can always succeed. In other words this method never throws an {@link IOException}.
    * @param string
    *           the string for which an input stream should be created
    * @return an input stream with the given string as string data
    */
   public static InputStream toInputStream(String string) {
      // Always encodes as UTF-8; a null string throws NullPointerException.
      byte[] buf = string.getBytes(CHARSET_UTF8);
      return new ByteArrayInputStream(buf);
   }

   /**
    * Returns a string containing all bytes read from the given input stream until end of the stream is reached.
    * @param inputStream
    *           the stream from which to read
    * @return a string containing the content of the given input stream
    * @throws IOException
    *            thrown in case of low-level I/O problems while reading from the stream
    */
   public static String toString(InputStream inputStream) throws IOException {
      // Null input fails the assertion before anything is read.
      Assert.isNotNull(inputStream, "toString");
      resetStream(inputStream);
      StringBuilder fileData = new StringBuilder(10000);
      // Always decodes as UTF-8. Closing this reader also closes the given stream.
      Reader reader = new BufferedReader(new InputStreamReader(inputStream, CHARSET_UTF8));
      try {
         char[] buf = new char[1024];
         int numRead = 0;
         while ((numRead = reader.read(buf)) != -1) {
            fileData.append(buf, 0, numRead);
         }
      } finally {
         // A close failure is ignored, so an exception from reading is the one that propagates.
         try {
            reader.close();
         } catch (IOException ignore) {
            // ignore
         }
      }
      return fileData.toString();
   }

   /**
    * No one may instantiate.
    */
   private FileUtils() {
   }
}
