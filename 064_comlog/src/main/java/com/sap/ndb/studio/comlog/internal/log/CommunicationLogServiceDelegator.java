/*
 * Exposes the shared LoggingCommunicationListener as a separate ICommunicationLog object by
 * forwarding each method unchanged to that one instance. Any number of these delegators, and
 * direct users of INSTANCE, therefore see the same entries, limit, delay, listeners and flags.
 */
package com.sap.ndb.studio.comlog.internal.log;

import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.log.ICommunicationLogListener;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;

import java.util.Collection;

/**
 * {@link ICommunicationLog} intended for usage as an OSGi service.
 * 
 * All calls are delegated to {@link LoggingCommunicationListener#INSTANCE}.
 */
public class CommunicationLogServiceDelegator implements ICommunicationLog {

  /**
   * Bound to the static singleton and holding no state of its own, so several delegators never
   * split the log.
   */
  private final LoggingCommunicationListener delegate = LoggingCommunicationListener.INSTANCE;

  @Override
  public void deregisterListener(ICommunicationLogListener viewer) {
    delegate.deregisterListener(viewer);
  }

  @Override
  public int getEntryLimit() {
    return delegate.getEntryLimit();
  }

  @Override
  public Collection<ILogEntry> getLogEntries() {
    return delegate.getLogEntries();
  }

  @Override
  public boolean isEnabled() {
    return delegate.isEnabled();
  }

  @Override
  public void registerListener(ICommunicationLogListener viewer) {
    // The delegate then sends an enablement-changed notification to every listener registered at
    // that point, including the new one.
    delegate.registerListener(viewer);
  }

  @Override
  public void removeAllElements() {
    delegate.removeAllElements();
  }

  @Override
  public void setEnabled(boolean enabled) {
    delegate.setEnabled(enabled);
  }

  @Override
  public ILogEntry setEntry(ICommunicationCycleData cycleData) {
    // The entry is keyed by the cycle's time stamp, and an equal stamp replaces the old entry.
    // Adding to a full log evicts the oldest entries and fires entry-limit notifications, but no
    // content-changed notification.
    return delegate.setEntry(cycleData);
  }

  @Override
  public void setEntryLimit(int maxEntries) {
    // A negative value resets the limit to 250. A limit below the current count evicts the oldest
    // entries.
    delegate.setEntryLimit(maxEntries);
  }

  @Override
  public int getDelay() {
    return delegate.getDelay();
  }

  @Override
  public void setDelay(int delay) {
    delegate.setDelay(delay);
  }

  @Override
  public void addCommunicationListener(ICommunicationListener listener, boolean synchronousNotification) {
    // The listener goes to the activator's session notification manager, not to the log's own
    // listener list.
    delegate.addCommunicationListener(listener, synchronousNotification);
  }

  @Override
  public void removeCommunicationListener(ICommunicationListener listener) {
    delegate.removeCommunicationListener(listener);
  }

  @Override
  public boolean simulateCommunicationException() {
    return delegate.simulateCommunicationException();
  }

  @Override
  public void setSimulateCommunicationException(boolean simulateCommunicationException) {
    delegate.setSimulateCommunicationException(simulateCommunicationException);
  }

}
