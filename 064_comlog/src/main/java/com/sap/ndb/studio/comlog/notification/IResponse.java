package com.sap.ndb.studio.comlog.notification;

/**
 * A response message; the status code is kept as a string.
 */
public interface IResponse extends IMessage {

   /**
    * Returns the number of attachments contained in this response.
    * @return the number of attachments in this response
    */
   public int getAttachmentCount();

   /**
    * Returns the status code as string.
    * @return the status code
    */
   public String getStatusCode();
}
