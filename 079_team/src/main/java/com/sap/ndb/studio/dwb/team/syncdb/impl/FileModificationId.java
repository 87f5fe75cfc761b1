package com.sap.ndb.studio.dwb.team.syncdb.impl;

import java.io.File;

/**
 * Tags a file by its modification time and length together, so a change to either marks the file
 * as changed. DIRTY and NOT_EXISTING are recognized by identity only; a separately built (-1, -1)
 * or (0, 0) instance gets no special treatment.
 */
class FileModificationId {
    
    // Both the modification timestamp and the file length are used as tag
    public final long lastModified;
    public final long fileSize;
    
    public FileModificationId(long lastModified, long fileSize) {
        this.lastModified = lastModified;
        this.fileSize = fileSize;
    }
    
    /*
     * Instance which signals that the file is known to be dirty.
     */
    final static FileModificationId DIRTY = new FileModificationId(-1, -1);
    
    /*
     * Instance which signals that the file doesn't exist.
     */
    final static FileModificationId NOT_EXISTING = new FileModificationId(0, 0);

    /**
     * For a missing file, File returns 0 for both values, so the result equals NOT_EXISTING by
     * value but is a different instance.
     */
    public static FileModificationId fromFile(File file) {
        return new FileModificationId(file.lastModified(), file.length());
    }
    
    /**
     * Returns true if the tag doesn't match the file
     */
    public boolean isDirty(File file) {
        
        // a file tagged as not existing which still doesn't exist is not dirty
        boolean isDeleted = this == NOT_EXISTING && !file.exists();
        if (isDeleted) {
            return false;
        }
        
        // a file tagged as dirty is never clean, otherwise timestamp and length must match
        return this == DIRTY || 
               file.lastModified() != lastModified ||
               file.length() != fileSize;
    }
    
    /**
     * @return <code>true</code> if this has the same file length and modification time (both are required!)
     */
    public boolean isEqual(FileModificationId other) {
        // return false if not defined
        if (other == null) {
            return false;
        }
        // file length must match
        if (fileSize != other.fileSize) {
            return false;
        }
        // last modified must match
        if (lastModified != other.lastModified) {
            return false;
        }
        // this is not marked as dirty
        if (this == DIRTY) {
            return false;
        }
        return true;
    }
    
    @Override
    public String toString() {
        if (this == NOT_EXISTING) {
            return "<not existing>";
        }
        if (this == DIRTY) {
            return "<dirty>";
        }
        return new StringBuilder()
            .append("lastModifed=").append(lastModified)
            .append(" length=").append(fileSize)
            .toString();
    }

    /**
     * Keeps the length and stamps the current time, e.g. length 120 and lastModified set to the
     * current millisecond.
     */
    public static FileModificationId now(FileModificationId modificationId) {
        return new FileModificationId(System.currentTimeMillis(), modificationId.fileSize);
    }    
}
