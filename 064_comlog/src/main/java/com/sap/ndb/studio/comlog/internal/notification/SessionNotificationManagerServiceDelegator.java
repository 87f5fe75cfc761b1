/*
 * Implements the session notification manager interface by forwarding every call unchanged to the
 * shared SessionNotificationManager instance, so every instance of this class acts on the same
 * listener lists and executor.
 */
package com.sap.ndb.studio.comlog.internal.notification;

import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

public class SessionNotificationManagerServiceDelegator implements ISessionNotificationManager {
   /**
    * Package-visible field, so the target can be replaced; it defaults to the shared singleton.
    */
   ISessionNotificationManager delegate = SessionNotificationManager.INSTANCE;

   @Override
   public void addListener(ICommunicationListener listener, boolean synchronousNotification) {
      delegate.addListener(listener, synchronousNotification);
   }

   @Override
   public void notifyCycleFinished(ICommunicationCycleData communicationCycleData) {
      delegate.notifyCycleFinished(communicationCycleData);
   }

   @Override
   public void notifyCycleStarted(ICommunicationCycleData communicationCycleData) {
      delegate.notifyCycleStarted(communicationCycleData);
   }

   @Override
   public void removeListener(ICommunicationListener listener) {
      delegate.removeListener(listener);
   }
}
