package com.sap.ndb.studio.comlog.notification;

/**
 * Unifies common implementations for {@link ICommunicationListener} implementers. Use instead of
 * {@link ICommunicationListener}.
 * @see ICommunicationListener
 */
public abstract class CommunicationListenerAdapter implements ICommunicationListener {

   /**
    * Does nothing, so subclasses override only the events they need.
    */
   @Override
   public void cycleFinished(ICommunicationCycleData cycleData) {
   }

   @Override
   public void cycleStarted(ICommunicationCycleData cycleData) {
   }
}
