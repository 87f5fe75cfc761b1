package com.sap.ndb.studio.comlog.notification;

/**
 * Wraps profiling data. All times are in microseconds.
 */
public interface IProfilingData {

   /**
    * All times are in microseconds.<br>
    * The communication time.
    * @return the communication time
    */
   public long getCommunicationTimeMicros();

   /**
    * All times are in microseconds.<br>
    * The time spent processing the request on the server.
    * @return the time spent processing the request on the server
    */
   public long getServerProcessingTimeMicros();

   /**
    * All times are in microseconds.<br>
    * The total elapsed time.
    * @return the total elapsed time
    */
   public long getTotalElapsedTimeMicros();
}
