package com.sap.ndb.studio.comlog.notification;

import java.util.Date;
import java.util.Map;

/**
 * Represents the data of a communication status update, communicated via a {@link ICommunicationListener} to
 * the listeners associated with {@link ISessionNotificationManager}.
 */
public interface ICommunicationCycleData {

   /**
    * @return the throwable which occurred during the communication with the destination or null if there was no
    *         exception.
    */
   public Throwable getCommunicationException();

   /**
    * The destination of this cycle, held apart from getDestinationProperties.
    */
   public String getDestination();

   /**
    * The properties associated with this call, as key/value pairs.
    * @return the set of properties for this call
    */
   public Map<String, String> getDestinationProperties();

   /**
    * Timing data in microseconds, as described by IProfilingData. May be null: the shorter
    * CommunicationCycleData constructors pass null.
    */
   public IProfilingData getProfilingData();

   /**
    * The request sent to the destination.
    * @return the request sent to the destination
    */
   public IRequest getRequest();

   /**
    * The stack trace realizing the call for sending the <code>request</code>.
    * @return the stack trace of the request
    */
   public String getRequestStackTrace();

   /**
    * The name of the thread that initiated the request.
    * @return the name of the thread that initiated the request
    */
   public String getRequestThreadName();

   /**
    * The response received from the destination or <code>null</code> if no response is available. The cause for a
    * missing response could be, for example, a possible communication exception, stored in
    * {@link ICommunicationCycleData#getCommunicationException()}.
    * @return the response sent from the destination or <code>null</code>
    */
   public IResponse getResponse();

   /**
    * The time/date stamp of the request.
    * @return the date/time when the request was emitted
    */
   public Date getTime();

   /**
    * The time stamp of the request.
    * @return the timestamp identifying the request.
    */
   public long getTimeStamp();

   /**
    * Same as {@link Object#toString()} but with control of whether stack traces are included or not.
    * @param details
    *           whether to include stack traces or not
    * @return the string representation of this
    */
   public String toString(boolean details);

   /**
    * Returns the name of the session used to fetch the data.
    * @return the name of the session this data belongs to
    */
   public String getSessionName();

   /**
    * Indicates whether the data represents an error.
    * @return <code>true</code> in case of an error
    */
   public boolean isError();
}
