package com.sap.ndb.studio.comlog.notification;

/**
 * Listens to communication cycles.
 */
public interface ICommunicationListener {

   /**
    * Notifies the listener that a communication cycle has been finished.
    * @param communicationCycleData
    *           the data connected with the communication cycle.
    */
   public void cycleFinished(ICommunicationCycleData communicationCycleData);

   /**
    * Notifies the listener that a communication cycle has been started.
    * @param communicationCycleData
    *           the {@link ICommunicationCycleData} connected with the communication cycle that has been started.
    */
   public void cycleStarted(ICommunicationCycleData communicationCycleData);
}
