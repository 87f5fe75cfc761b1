package com.sap.ndb.studio.comlog.log;

import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;

import java.util.Collection;

/**
 * An object of this type comprises a sequence of {@link ILogEntry} objects.
 */
public interface ICommunicationLog {

   /**
    * Default enablement state of the log.
    */
   boolean PREF_DEFAULT_ENABLED = false;

   /**
    * Deregisters a {@link ICommunicationLogListener}.
    * @param linstener the listener to be deregistered
    */
   void deregisterListener(ICommunicationLogListener linstener);

   /**
    * The upper limit of elements the {@link ICommunicationLog} can hold. A value <= 0 means that there is no limit.
    * @return the limit
    */
   int getEntryLimit();

   /**
    * Returns every {@link ILogEntry} element.
    * @return all elements
    */
   Collection<ILogEntry> getLogEntries();

   /**
    * Returns <i>true</i> if this {@link ICommunicationLog} object is enabled. Note that when disabled it cannot accept
    * new entries by calling {@link #setEntry(ICommunicationCycleData)}. Please note that it <i>can</i> still hold
    * {@link ICommunicationLogListener}s and {@link ICommunicationListener}s.
    * @return true for enabled
    */
   boolean isEnabled();

   /**
    * Registers a {@link ICommunicationLogListener}. If the listener is already registered, this method has no effect.
    * @param linstener the listener to be registered
    */
   void registerListener(ICommunicationLogListener linstener);

   /**
    * Removes all elements.
    */
   void removeAllElements();

   /**
    * Call this method to enable or disable this {@link ICommunicationLog} object.
    * @param enabled <code>true</code> for enabled
    */
   void setEnabled(boolean enabled);

   /**
    * Delivers the given communication data to this {@link ICommunicationLog} if it is enabled.
    * @param communicationData the entry to be added to the log
    * @return the newly added entry or null
    */
   ILogEntry setEntry(ICommunicationCycleData communicationData);

   /**
    * The upper limit of elements the {@link ICommunicationLog} can hold. A value <= 0 means that there is no limit.
    * @param entryLimit the limit
    */
   void setEntryLimit(int entryLimit);

   /**
    * The configured delay. ILogEntry#getDelay describes it as a user configured delay that
    * emulates a slower network connection.
    */
   int getDelay();

   /**
    * Sets the value returned by getDelay.
    */
   void setDelay(int delay);

   /**
    * Registers a listener for raw communication cycles. As isEnabled states, such listeners can be
    * held while the log is disabled.
    */
   void addCommunicationListener(ICommunicationListener listener, boolean synchronousNotification);

   /**
    * Removes a listener registered with addCommunicationListener.
    */
   void removeCommunicationListener(ICommunicationListener listener);
   
   /**
    * Whether the log is set to simulate a communication exception; changed through
    * setSimulateCommunicationException.
    */
   boolean simulateCommunicationException();
   void setSimulateCommunicationException(boolean value);
}
