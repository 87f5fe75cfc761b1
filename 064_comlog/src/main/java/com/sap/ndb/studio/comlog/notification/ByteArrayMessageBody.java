package com.sap.ndb.studio.comlog.notification;

import com.sap.ndb.studio.comlog.internal.Activator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import org.eclipse.core.runtime.IStatus;

/**
 * @see IBody
 */
public class ByteArrayMessageBody extends AbstractBody {

   /**
    * Kept by reference. Later changes the caller makes to the array show up in content, writeTo,
    * equals and hashCode.
    */
   private final byte[] data;

   /**
    * Creates a new {@link ByteArrayMessageBody} for the given byte array. If <code>data</code> consists of a single
    * zero byte the created content representation contains an empty byte array.
    * @param contentType
    *           the content type of the body
    * @param data
    *           the actual data
    */
   public ByteArrayMessageBody(String contentType, byte[] data) {
      super(contentType, data == null ? UNDEFINED_SIZE : data.length);
      // A single zero byte is replaced by an empty array and size is reset from 1 to 0. As a
      // result, a body built from {0} equals one built from an empty array.
      if (data != null && data.length == 1 && data[0] == 0) {
         this.data = new String("").getBytes(FileUtils.CHARSET_UTF8);
         size = this.data.length;
      } else {
         this.data = data;
      }
   }

   /**
    * {@inheritDoc}.
    * 
    * @throws IOException
    */
   @Override
   public InputStream getContent() throws IOException {
      // Each call returns a new stream positioned at the first byte.
      return new ByteArrayInputStream(data);
   }

   /**
    * {@inheritDoc}.
    * 
    * @throws IOException
    */
   @Override
   public void writeTo(OutputStream os) throws IOException {
      // Writes the array directly instead of going through getContent and copyStream.
      os.write(data);
   }

   /**
    * {@inheritDoc}.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      result = prime * result + Arrays.hashCode(data);
      return result;
   }

   /**
    * {@inheritDoc}.
    */
   @Override
   public boolean equals(Object obj) {
      // Equality and hash depend only on the bytes; the content type is not compared.
      if (obj == null) {
         return false;
      }
      if (this == obj) {
         return true;
      }
      if (getClass() != obj.getClass()) {
         return false;
      }
      ByteArrayMessageBody other = (ByteArrayMessageBody) obj;
      if (!Arrays.equals(data, other.data)) {
         return false;
      }
      return true;
   }

   @Override
   public String toString() {
      // Decodes the bytes as UTF-8. If writing fails, the result falls back to Object#toString.
      String data;
      try {
         ByteArrayOutputStream bos = new ByteArrayOutputStream();
         writeTo(bos);
         data = new String(bos.toByteArray(), FileUtils.CHARSET_UTF8);
      } catch (Exception e) {
         Activator.getLogger().log(e.getMessage(), e, IStatus.WARNING);
         return super.toString();
      }
      return data;
   }
}
