/*
 * Holds one communication cycle: the request, the response or failure, timing, the originating
 * thread and stack trace, the destination and its properties, optional profiling data and an error
 * flag. All fields are final and are set once in the full constructor. The other two constructors
 * chain to it, passing null for profiling data, and in the request-only form also for response and
 * exception. toString renders a framed, multi-line text of the cycle and adds the request stack
 * trace only when details are asked for.
 */
package com.sap.ndb.studio.comlog.notification;

import java.util.Date;
import java.util.Map;

public final class CommunicationCycleData implements ICommunicationCycleData {

   /**
    * Platform line separator, read once and placed between the sections of the text built by
    * toString(boolean).
    */
   private static final String LINE_SEP = System.getProperty("line.separator");

   public static final String TIME_NETWORK_LATENCY = "networkLatency";

   public static final String TIME_SPENT_ON_SERVER = "timeSpentOnServer";

   private final Throwable communicationException;

   private final Map<String, String> destinationProperties;

   private final IProfilingData profilingData;

   private final IRequest request;

   private final String requestStackTrace;

   private final String requestThreadName;

   private final IResponse response;

   private final Date time;

   private final long timeStamp;

   private final String sessionName;

   private final String destination;

   private final boolean isError;

   /**
    * Same as the full constructor with profiling data set to null, so getProfilingData returns
    * null for cycles built this way.
    */
   public CommunicationCycleData(long timeStamp, Date time, String sessionName, IRequest request, IResponse response,
         Throwable communicationException, String requestStackTrace, String requestThreadName, String destination,
         Map<String, String> destinationProperties, boolean isError) {
      this(timeStamp, time, sessionName, request, response, communicationException, requestStackTrace,
            requestThreadName, destination, destinationProperties, null, isError);
   }

   public CommunicationCycleData(long timeStamp, Date time, String sessionName, IRequest request, IResponse response,
         Throwable communicationException, String requestStackTrace, String requestThreadName, String destination,
         Map<String, String> destinationProperties, IProfilingData profilingData, boolean isError) {
      super();
      this.timeStamp = timeStamp;
      this.time = time;
      this.request = request;
      this.response = response;
      this.communicationException = communicationException;
      this.requestStackTrace = requestStackTrace;
      this.requestThreadName = requestThreadName;
      this.destinationProperties = destinationProperties;
      this.profilingData = profilingData;
      this.sessionName = sessionName;
      this.destination = destination;
      this.isError = isError;
   }

   /**
    * For a cycle that has only a request: response and communication exception are both null, so
    * toString prints neither a response section nor a failure section.
    */
   public CommunicationCycleData(long timeStamp, Date time, String sessionName, IRequest request,
         String requestStackTrace, String requestThreadName, String destination,
         Map<String, String> destinationProperties, boolean isError) {
      this(timeStamp, time, sessionName, request, null, null, requestStackTrace, requestThreadName, destination,
            destinationProperties, isError);
   }

   @Override
   public Throwable getCommunicationException() {
      return communicationException;
   }

   @Override
   public String getDestination() {
      return destination;
   }

   @Override
   public Map<String, String> getDestinationProperties() {
      return destinationProperties;
   }

   @Override
   public IProfilingData getProfilingData() {
      return profilingData;
   }

   @Override
   public IRequest getRequest() {
      return request;
   }

   @Override
   public String getRequestStackTrace() {
      return requestStackTrace;
   }

   @Override
   public String getRequestThreadName() {
      return requestThreadName;
   }

   @Override
   public IResponse getResponse() {
      return response;
   }

   @Override
   public String getSessionName() {
      return sessionName;
   }

   @Override
   public Date getTime() {
      return time;
   }

   @Override
   public long getTimeStamp() {
      return timeStamp;
   }

   @Override
   public String toString() {
      return toString(false);
   }

   @Override
   public String toString(boolean details) {
      // request must be non-null here because its name heads the text; a null session name is
      // printed as [null].
      String messageName = request.getRequestName();
      StringBuilder b = new StringBuilder("====>  ").append(messageName);

      b.append(" [").append(getSessionName()).append("]");
      b.append(LINE_SEP).append("--- REQUEST:").append(LINE_SEP).append(request);
      // A response takes precedence: if both a response and an exception are set, only the
      // response is printed.
      if (response != null) {
         b.append(LINE_SEP).append("--- RESPONSE:").append(LINE_SEP).append(response);
      } else if (communicationException != null) {
         String stackTraceString = StackTrace.exceptionToString(communicationException);
         b.append(LINE_SEP).append("--- COMMUNICATION FAILURE:");
         b.append(LINE_SEP).append(stackTraceString);
      }
      // With details, the thread name and the stack trace follow; the trace is appended directly
      // after the closing parenthesis, with no separator.
      if (details) {
         b.append(LINE_SEP).append("--- REQUEST STACK TRACE (");
         b.append("thread: ").append(requestThreadName).append(")");
         b.append(requestStackTrace);
      }

      // For request name Q, session S and a response, the result reads "====>  Q [S]", then "---
      // REQUEST:", the request, "--- RESPONSE:", the response and this closing marker, separated
      // by line separators.
      b.append(LINE_SEP).append("<====");
      return b.toString();
   }

   @Override
   public boolean isError() {
      return isError;
   }
}
