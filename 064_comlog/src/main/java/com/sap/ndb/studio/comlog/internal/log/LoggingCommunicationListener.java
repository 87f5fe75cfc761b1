package com.sap.ndb.studio.comlog.internal.log;

import com.sap.ndb.studio.comlog.internal.Activator;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.log.ICommunicationLogListener;
import com.sap.ndb.studio.comlog.log.ILogEntry;
import com.sap.ndb.studio.comlog.notification.CommunicationListenerAdapter;
import com.sap.ndb.studio.comlog.notification.ICommunicationCycleData;
import com.sap.ndb.studio.comlog.notification.ICommunicationListener;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.ListenerList;

/**
 * A communication listener that creates {@link ILogEntry log entries} for
 * communication cycles. Further this implementation takes care of notifying
 * {@link ICommunicationLogListener registered listeners} of any change to the
 * contents.
 * <p/>
 * All access to the collection of individual log entries is protected
 * against concurrent operations.
 * <p/>
 * As an {@link IExecutableExtensionFactory} this class always provides the
 * shared {@link #INSTANCE}.
 */
public final class LoggingCommunicationListener extends
    CommunicationListenerAdapter implements IExecutableExtensionFactory,
    ICommunicationLog {

  /**
   * The one shared log; create() and the service delegator both hand out this instance.
   */
  public static final LoggingCommunicationListener INSTANCE = new LoggingCommunicationListener();

  /**
   * The default limit for the number of log entries that can be stored.
   */
  static final int MAX_ENTRY_LIMIT_DEFAULT = 250;

  /**
   * Flag described in {@link ICommunicationLog#isEnabled()}.
   */
  private boolean enabled = false;

  /**
   * Contains all {@link ICommunicationLogListener} objects added to this
   * instance.
   */
  private final ListenerList listenerList = new ListenerList(
      ListenerList.IDENTITY);

  /**
   * {@link ILogEntry} objects by time stamp.
   */
  private final NavigableMap<Long, ILogEntry> logEntries = new ConcurrentSkipListMap<Long, ILogEntry>();

  /**
   * This field contains the maximal number of entries which are kept.
   */
  private volatile int maxEntriesLimit = MAX_ENTRY_LIMIT_DEFAULT;

  /**
   * See {@link ICommunicationLog#getDelay()}
   */
  private int delay = 0;

  private boolean simulateCommunicationException = false;

  @Override
  public Object create() throws CoreException {
    // The extension factory always returns the shared instance, never a new one.
    return INSTANCE;
  }

  /**
   * Creates or updates the log entry for the given cycle data and notifies
   * the listeners.
   * 
   * @param cycleData
   *            object which contains the request information
   */
  @Override
  public void cycleFinished(ICommunicationCycleData cycleData) {
    // Carries the update flag out of setEntry, which returns only the entry.
    AtomicBoolean update = new AtomicBoolean();
    ILogEntry entry = setEntry(cycleData, update);
    notifyListenersContentChanged(entry, update.get());
  }

  /**
   * A started cycle is logged at once as a pending entry. If its time stamp is unchanged when it
   * finishes, that call replaces the entry and reports it as an update.
   */
  @Override
  public void cycleStarted(ICommunicationCycleData cycleData) {
    // fire dummy communication cycle data, so that the communication log is
    // informed about running request
    cycleFinished(cycleData);
  }

  @Override
  public void deregisterListener(ICommunicationLogListener viewer) {
    // A change in the listener set is reported to the remaining listeners as an enablement change.
    listenerList.remove(viewer);
    notifyListenersEnablementChanged();
  }

  @Override
  public int getEntryLimit() {
    return maxEntriesLimit;
  }

  @Override
  public Collection<ILogEntry> getLogEntries() {
    // This is a read-only live view in ascending time-stamp order, and it reflects later additions
    // and removals.
    return Collections.unmodifiableCollection(logEntries.values());
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Notify all {@link ICommunicationLogListener listeners} that the contents
   * of the receiver changed.
   * <p/>
   * A parameter of {@code null} indicates that <em>all</em> of the contents
   * have been modified. Observers which are not interested in those cases
   * should check the parameter for {@code null}.
   * 
   * @param contentsChanged
   *            {@link ILogEntry} which has been affected by the change, may
   *            be {@code null}.
   * @param update
   *            Whether an existing entry was updated or not
   */
  private void notifyListenersContentChanged(ILogEntry contentsChanged,
      boolean update) {
    // getListeners returns a copy, so listeners may register or deregister during notification.
    for (Object listener : listenerList.getListeners()) {
      ((ICommunicationLogListener) listener).contentChanged(
          contentsChanged, update);
    }
  }

  /*
   * See {@link ICommunicationLogListener#enablementStateChanged()}.
   */
  private void notifyListenersEnablementChanged() {
    for (Object listener : listenerList.getListeners()) {
      ((ICommunicationLogListener) listener).enablementStateChanged();
    }
  }

  private void notifyListenersEntryCountBelowLimit(int limit) {
    for (Object listener : listenerList.getListeners()) {
      ((ICommunicationLogListener) listener)
          .entryCountFallenBelowLimit(limit);
    }
  }

  /**
   * Notify the {@link ICommunicationLogListener listeners} that the maximum
   * number of entries has been reached and the oldest entries have been
   * removed.
   * 
   * @param removedEntries
   *            Entries that have been removed
   * @param limit
   *            New limit for the number of entries.
   */
  private void notifyListenersOfEntryLimit(
      Collection<ILogEntry> removedEntries, int limit) {
    for (Object listener : listenerList.getListeners()) {
      ((ICommunicationLogListener) listener).entryLimitReached(limit,
          removedEntries);
    }
  }

  @Override
  public void registerListener(ICommunicationLogListener listener) {
    listenerList.add(listener);
    notifyListenersEnablementChanged();
  }

  /**
   * Remove all currently stored entries.
   */
  @Override
  public void removeAllElements() {
    logEntries.clear();
    // A null entry tells listeners that all contents changed.
    notifyListenersContentChanged(null, false);
  }

  /**
   * Remove the oldest entries down to the specified number.
   * 
   * @param maxSize
   *            Maximum number of entries to keep (0 = none)
   * @param currentSize
   *            Current number of entries.
   * @return Entries that have been removed
   */
  private synchronized Map<Long, ILogEntry> removeEntries(int maxSize,
      int currentSize) {
    // The capacity equals the number of entries to drop; for example, 251 stored with 250 kept
    // gives 1. Load factor 1.0 avoids a resize.
    Map<Long, ILogEntry> removed = new HashMap<Long, ILogEntry>(
        currentSize - maxSize, 1.0f);
    int i = 0;
    // newest entries come first
    for (Map.Entry<Long, ILogEntry> entry : logEntries.descendingMap()
        .entrySet()) {
      // Entries come newest first, so everything past the first maxSize is dropped. For example, 5
      // stored with maxSize 3 drops the two oldest; a maxSize of -1 drops all.
      if (i >= maxSize) {
        removed.put(entry.getKey(), entry.getValue());
      }
      i++;
    }
    // Removal happens after the walk, so the map is not changed while it is iterated.
    logEntries.keySet().removeAll(removed.keySet());
    return removed;
  }

  @Override
  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public ILogEntry setEntry(ICommunicationCycleData cycleData) {
    // Creates or replaces the entry but sends no content-change notification; only entries removed
    // at the limit are reported.
    return setEntry(cycleData, new AtomicBoolean());
  }

  /**
   * Sets a new {@link ILogEntry} and notifies observers if entries had to be
   * removed.
   * 
   * The {@link ILogEntry} will generated from the data provided by the
   * communication cycle data object.
   * 
   * @param cycleData
   *            the {@link ICommunicationCycleData} which the log entry is
   *            based on, not {@code null}.
   * @param updatePtr
   *            Set to whether an existing entry was replaced.
   * @return {@link ILogEntry} object generated from the cycle data object.
   */
  private ILogEntry setEntry(ICommunicationCycleData cycleData,
      AtomicBoolean updatePtr) {

    ILogEntry entry = null;
    Map<Long, ILogEntry> removedEntries = null;

    // Lookup, indexing, trimming and insertion share one lock, so two cycles cannot both find room
    // under the limit.
    synchronized (this) {
      // A snapshot in time-stamp order; an entry's index is its position in this list.
      List<ILogEntry> existingEntries = new ArrayList<>(
          logEntries.values());
      ILogEntry oldEntry = logEntries.get(cycleData.getTimeStamp());
      if (oldEntry != null) {
        updatePtr.set(true);
        // A replacement keeps the position of the entry it replaces.
        entry = new LogEntry(cycleData, existingEntries
            .indexOf(oldEntry));
      }
      else {
        updatePtr.set(false);
        entry = new LogEntry(cycleData, existingEntries.size());
        int currentSize = logEntries.size();
        // Makes room for the new entry by keeping the limit-1 newest, e.g. 250 stored with limit
        // 250 drops 1. A limit of 0 passes -1, which removes everything, so the new entry is still
        // stored.
        if (currentSize >= maxEntriesLimit) {
          // remove last entries from the receiver since the maximum
          // number of entries is reached
          removedEntries = removeEntries(maxEntriesLimit - 1,
              currentSize);
        }
      }

      logEntries.put(cycleData.getTimeStamp(), entry);
    }

    // Listeners are called outside the lock, after the new entry is in the map.
    if (removedEntries != null) {
      // notify once the entry was actually added
      notifyListenersOfEntryLimit(removedEntries.values(),
          maxEntriesLimit);
    }

    return entry;
  }

  /**
   * See {@link ICommunicationLog#setEntryLimit(int)}
   */
  @Override
  public void setEntryLimit(final int maxEntries) {
    int maxEntriesLimitNew = maxEntries;

    if (maxEntriesLimitNew < 0) {
      // Negative limits fall back to 250, while 0 is accepted.
      maxEntriesLimitNew = MAX_ENTRY_LIMIT_DEFAULT;
    }

    Map<Long, ILogEntry> removedEntries = null;
    final int currentSize;
    final boolean hadLimitReached;

    synchronized (this) {
      currentSize = logEntries.size();
      // Measured against the old limit, so that a move from full to below the limit can be
      // detected.
      hadLimitReached = currentSize >= maxEntriesLimit;
      this.maxEntriesLimit = maxEntriesLimitNew;
      if (currentSize > maxEntriesLimitNew) {
        // remove last entries from the receiver since the maximum number of
        // entries is reached
        removedEntries = removeEntries(maxEntriesLimitNew, currentSize);
      }
    }

    // For example, with 250 stored and an old limit of 250, a new limit of 300 removes nothing and
    // listeners get entryCountFallenBelowLimit(300). A new limit of 200 drops the 50 oldest
    // instead.
    if (removedEntries != null) {
      notifyListenersOfEntryLimit(removedEntries.values(),
          maxEntriesLimitNew);
    }
    else if (hadLimitReached && currentSize < maxEntriesLimitNew) {
      // tell listeners changed state so that they may enable their UI
      notifyListenersEntryCountBelowLimit(maxEntriesLimitNew);
    }
  }

  @Override
  public int getDelay() {
    return delay;
  }

  @Override
  public void setDelay(int delay) {
    this.delay = delay;
  }

  @Override
  public void addCommunicationListener(final ICommunicationListener listener,
      boolean synchronousNotification) {
    // Communication listeners are kept by the notification manager, not by this log.
    final ISessionNotificationManager notificationManager = Activator
        .getDefault().getNotificationManager();
    notificationManager.addListener(listener, synchronousNotification);
  }

  @Override
  public void removeCommunicationListener(ICommunicationListener listener) {
    final ISessionNotificationManager notificationManager = Activator
        .getDefault().getNotificationManager();
    notificationManager.removeListener(listener);
  }

  @Override
  public void setSimulateCommunicationException(
      boolean simulateCommunicationException) {
    this.simulateCommunicationException = simulateCommunicationException;
  }

  @Override
  public boolean simulateCommunicationException() {
    return simulateCommunicationException;
  }

}
