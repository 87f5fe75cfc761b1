package com.sap.ndb.studio.comlog.notification;

/**
 * Base of the logged requests and responses: a subclass sets the header and body it wraps. The
 * size is the size of the body, 0 without one.
 */
public abstract class AbstractMessage implements IMessage {

   protected IHeader header;

   protected IBody body;

   /**
    * Creates a message whose subclass sets the header and body itself.
    */
   protected AbstractMessage() {
   }

   /**
    * Creates a message with the given header; the subclass sets the body.
    */
   protected AbstractMessage(IHeader header) {
      this.header = header;
   }

   /**
    * Creates a message with the given header and body.
    */
   protected AbstractMessage(IHeader header, IBody body) {
      this.header = header;
      this.body = body;
   }

   @Override
   public IHeader getHeader() {
      return header;
   }

   @Override
   public IBody getBody() {
      return body;
   }

   @Override
   public long getSize() {
      return body == null ? 0 : body.getSize();
   }
}
