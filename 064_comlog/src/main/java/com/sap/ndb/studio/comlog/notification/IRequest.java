package com.sap.ndb.studio.comlog.notification;

/**
 * A request message. Its request name heads the text produced by CommunicationCycleData#toString.
 */
public interface IRequest extends IMessage {

   /**
    * Returns the name of the request message.
    * @return the name of the request message
    */
   public String getRequestName();

   /**
    * Returns the used API version.
    * @return the used API version
    */
   public String getVersion();

   /**
    * Returns the request URI, or <code>null</code> if it could not be retrieved.
    * @return the request URI, or <code>null</code>
    */
   public String getUri();
}
