/*
 * Encodes a sync entry's state as a bit field and answers state queries by masking it. Bits 0-1
 * give location, bits 2-3 the change kind and bits 4-5 conflict. The constructor sets a local add,
 * modify, delete or a conflict, and leaves 0 for every other state, which isInSync reports as
 * synchronized.
 */
package com.sap.ndb.studio.dwb.team.internal.provider;

import com.sap.ndb.studio.dwb.team.syncdb.ISyncEntry;
import com.sap.ndb.studio.dwb.team.syncdb.SyncState;
import com.sap.ndb.studio.dwb.tools.core.resources.IFileSynchronizationInfo;

public class TeamProviderSynchronizationInfo implements IFileSynchronizationInfo {

    /* Bitmasks for the sync status */
    public static int  LOCATION_MASK       = 0x03;
    public static int  LOCAL_ONLY          = 0x01;
    public static int  REMOTE_ONLY         = 0x02;

    public static int  CHANGE_KIND_MASK    = 0x0C;
    public static int  ADDED               = 0x04;
    public static int  DELETED             = 0x08;
    public static int  MODIFIED            = 0x0C;

    public static int  CONFLICT_STATE_MASK = 0x30;
    public static int  CONFLICT            = 0x30;

    private int        syncState           = 0;

    public TeamProviderSynchronizationInfo(final ISyncEntry syncEntry) {

        final SyncState state = syncEntry.getState();

        switch (state) {
        // Case labels here are SyncState constants, while LOCAL_ONLY in the assignments is this
        // class's int field.
        case LOCAL_ONLY:
            syncState = LOCAL_ONLY | ADDED;
            break;
        case LOCALLY_MODIFIED:
            syncState = LOCAL_ONLY | MODIFIED;
            break;
        case LOCAL_CONFLICT:
        case INACTIVE_CONFLICT:
            // Conflict sets no location bits, so a conflicting entry reports no outgoing changes.
            syncState = CONFLICT;
            break;
        case LOCALLY_DELETED:
            syncState = LOCAL_ONLY | DELETED;
            break;
        default:
            // synchronized
            break;
        }

    }

    @Override
    public boolean hasOutgoingChanges() {

        if ((syncState & LOCATION_MASK) == LOCAL_ONLY) {
            return true;
        }

        return false;
    }

    public boolean isConflicting() {
        if ((syncState & CONFLICT_STATE_MASK) == CONFLICT) {
            return true;
        }

        return false;
    }

    public boolean isLocallyModified() {
        // MODIFIED equals the whole change-kind mask, so both location and kind bits must be
        // compared: LOCALLY_MODIFIED gives 0x01|0x0C = 0x0D, which matches here but not the added
        // test (0x0D & 0x0F is not 0x05).
        if ((syncState & (LOCATION_MASK | CHANGE_KIND_MASK)) == (LOCAL_ONLY | MODIFIED)) {
            return true;
        }
        return false;
    }

    public boolean isLocallyDeleted() {
        if ((syncState & (LOCATION_MASK | CHANGE_KIND_MASK)) == (LOCAL_ONLY | DELETED)) {
            return true;
        }
        return false;
    }

    public boolean isLocallyAdded() {
        if ((syncState & (LOCATION_MASK | CHANGE_KIND_MASK)) == (LOCAL_ONLY | ADDED)) {
            return true;
        }
        return false;
    }

    public boolean isInSync() {
        if (syncState == 0) {
            return true;
        }
        return false;
    }

    public int getSyncState() {
        return syncState;
    }

}
