package com.sap.ndb.studio.comlog.notification;

/**
 * A message, represented as a {@link IHeader} and a {@link IBody}.
 */
public interface IMessage {

   /**
    * Gets the headers of a message.
    * @return the message's headers
    */
   public IHeader getHeader();

   /**
    * Gets the body of the message.
    * @return the body or <code>null</code> if no body is available
    */
   public IBody getBody();

   /**
    * Returns the size of the complete message <i>in bytes</i>, i.e. including size of header and size of body.
    * @return size of the message <i>in bytes</i> or {@link AbstractBody#UNDEFINED_SIZE} when not available
    */
   public long getSize();

}
