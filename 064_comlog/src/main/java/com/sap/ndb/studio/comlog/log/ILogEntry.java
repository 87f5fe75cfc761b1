package com.sap.ndb.studio.comlog.log;

import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.IRequest;
import com.sap.ndb.studio.comlog.notification.IResponse;

import java.util.Date;
import java.util.Map;

/**
 * Interface of a single log entry.
 */
public interface ILogEntry {

   /**
    * @return The communication data.
    */
   ICommunicationCycleData getCommunicationData();

   /**
    * @return The throwable which occurred during the communication with the destination or null if there was no
    *         exception.
    */
   Throwable getCommunicationException();

   /**
    * @return The time needed by this request
    */
   long getCommunicationTime();

   /**
    * The delay can be a user configured delay to emulate a slower network connection
    * @return the delay or null if no delay has been set
    */
   Integer getDelay();

   /**
    * Returns the set of properties associated with the used destination, as key/value pairs.
    * @return the destination properties
    */
   Map<String, String> getDestinationProperties();

   /**
    * @return The duration between start of sending the request on client side and reception of the response on client
    *         side.
    */
   long getElapsedTime();

   /**
    * @return The index of this ILogEntry in the list of active ILogEntries.
    */
   int getIndex();

   /**
    * @return The request object for this log
    */
   IRequest getRequest();

   /**
    * @return The response. can be null e.g. if an exception occurred
    */
   IResponse getResponse();

   /**
    * @return The name of the communication session which triggered this request or an empty string
    */
   String getSessionName();

   /**
    * @return The stacktrace of the request.
    */
   String getStackTrace();

   /**
    * @return The name of the thread which triggered this request
    */
   String getThreadName();

   /**
    * @return The time/date stamp of the request.
    */
   Date getTime();

   /**
    * @return The time needed by the server to process this request
    */
   long getTimeOnServer();

   /**
    * @return The millisecond/time stamp of the request.
    */
   long getTimeStamp();

   /**
    * @return True if the request was sent in the background.
    */
   boolean isBackgroundRequest();

   /**
    * @return True if the request has been cancelled
    */
   boolean isCancelled();

   /**
    * @return True if this log entry contains only a request without a corresponding response yet.
    */
   boolean isPendingRequest();

   /**
    * Returns a search string of the current log entry
    * @return search string
    */
   String toSearchString();

   /**
    * Whether this entry counts as an error. In CommunicationCycleData the same flag is a separate
    * constructor argument, independent of the exception and response it holds. Do not assume it
    * matches getCommunicationException being non-null.
    */
   boolean isError();
}
