package com.sap.ndb.studio.comlog.notification;

import com.sap.ndb.studio.comlog.internal.Activator;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.core.runtime.IStatus;

/**
 * Abstract methods for {@link IBody} implementers.
 */
public abstract class AbstractBody implements IBody {

   /**
    * Constant for undefined body size.
    */
   public static final long UNDEFINED_SIZE = -1;

   /**
    * Set once; subclasses read it directly.
    */
   protected final String contentType;
   /**
    * Not final, so a subclass can correct the size after construction, as ByteArrayMessageBody
    * does.
    */
   protected long size;

   /**
    * Creates a new initial {@link AbstractBody}.
    * @param contentType
    *           the content type of the body
    */
   protected AbstractBody(String contentType) {
      this(contentType, UNDEFINED_SIZE);
   }

   /**
    * Creates a new initial {@link AbstractBody}.
    * @param contentType
    *           the content type of the body
    * @param size
    *           the size of the body
    */
   protected AbstractBody(String contentType, long size) {
      this.contentType = contentType;
      this.size = size;
   }

   /**
    * {@inheritDoc}.
    * 
    * @return the size of the body or {@link #UNDEFINED_SIZE} in case of undefined size
    */
   @Override
   public long getSize() {
      return size;
   }

   /**
    * {@inheritDoc}.
    */
   @Override
   public String getContentType() {
      return contentType;
   }

   /**
    * {@inheritDoc}.
    * 
    * @param os
    *           the output stream to be written to
    * @throws IOException
    */
   @Override
   public void writeTo(OutputStream os) throws IOException {
      // Default copy: takes getContent and resets it (through copyStream). The stream is always
      // closed afterwards. A null stream writes nothing. A failure while closing is only logged as
      // a warning, so it never replaces an exception thrown during the copy.
      InputStream is = null;
      try {
         is = getContent();
         if (is != null) {
            FileUtils.copyStream(is, os);
         }
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (IOException e) {
               Activator.getLogger().log(e.getMessage(), e, IStatus.WARNING);
            }
         }
      }
   }
}
