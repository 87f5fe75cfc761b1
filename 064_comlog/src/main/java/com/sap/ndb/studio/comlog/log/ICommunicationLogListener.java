package com.sap.ndb.studio.comlog.log;

import java.util.Collection;

/**
 * Implementers can be registered as communication log listeners to a
 * {@link ICommunicationLog} object. Listeners will be notified whenever a new {@link ILogEntry} object has been added
 * to a {@link ICommunicationLog} or an existing entry has been modified (or both as these might occur in one step).
 * Note that listeners will be not be notified when the {@link ICommunicationLog} objcet is disabled.
 */
public interface ICommunicationLogListener {

   /**
    * Indicates that the content has changed. This is fired when new content has been added to the current log or
    * contents have been removed.
    * @param entry updated entry (deleted, too) if an entry has been removed/updated
    * @param isDownlimitReached whether the count of entries has fallen below the limit
    */
   public void contentChanged(ILogEntry entry, boolean isDownlimitReached);

   /**
    * Indicates that the enablement state has changed. Clients should initiate clearance operation.
    */
   public void enablementStateChanged();
   
   /**
    * This event is fired as soon as the uplimit is reached. Note that this does also happen when the count of current
    * entries is unchecked.
    * @param entryLimit the limit
    * @param unprocessedEntries the list of left entries
    */
   public void entryLimitReached(int entryLimit, Collection<ILogEntry> unprocessedEntries);
   
   /**
    * This event is fired as soon as the count of entries falls below the new limit. It does also when the count has
    * fallen below the level when unchecking the current log.
    * @param entryLimit the limit
    */
   public void entryCountFallenBelowLimit(int entryLimit);
}
