package com.sap.ndb.studio.comlog.notification;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Body of a {@link IMessage}.
 */
public interface IBody {

   /**
    * Gets the content of the message body as an <b>input stream</b>.
    * <p>
    * <em>Implementation note</em>: the caller should invoke {@link InputStream#reset()} before reading the content and
    * {@link InputStream#close()} after finishing.
    * @return the body content as a stream
    * @throws IOException
    *            in case of low-level I/O problems accessing the message content
    */
   public InputStream getContent() throws IOException;

   /**
    * Writes the message body to the given {@link OutputStream}.
    * @param os
    *           the output stream to be written to
    * @throws IOException
    *            in case of low-level I/O problems while writing
    */
   public void writeTo(OutputStream os) throws IOException;

   /**
    * The size of the body <i>in bytes</i>.
    * @return the size of the body <i>in bytes</i> or {@link AbstractBody#UNDEFINED_SIZE} when not available
    */
   public long getSize();

   /**
    * The id of the actual type, e.g. <code>text/plain;charset=utf-8</code>.
    * @return the id of the actual type
    */
   public String getContentType();
}
