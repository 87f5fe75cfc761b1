/*
 * Holds the number of backups, their total size and a text of their paths, as given to the
 * constructor, for display in the delete wizard; there are no setters.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.wizard;

/**
 * This class represents backup delete details which will shown in the wizard
 * 
 */
public class BackupDeleteDetails {
    private int numberOfBackups = 0;
    private long totalBackupSize = 0;
    private String pathsString = "";
    
    public BackupDeleteDetails(int numberOfBackups, long totalBackupSize, String pathsString)  {
        this.numberOfBackups = numberOfBackups;
        this.totalBackupSize = totalBackupSize;
        // Only the paths text is validated; a null value raises a NullPointerException, while zero
        // or negative counts and sizes are stored as given.
        if(pathsString == null)
            throw new NullPointerException("'pathsString' must not be null");
        this.pathsString = pathsString;
    }
    
    public int getNumberOfBackups()             { return this.numberOfBackups;      }
    public long getTotalSize()                  { return this.totalBackupSize;      }
    public String getPaths()                    { return this.pathsString;          }    
}
