/*
 * Feeds a JFace table with the backups of a BackupCatalog and counts its data backups. The viewer
 * calls inputChanged, which stores the catalog. getElements works on its own argument, while
 * getNumberOfDataBackups reads the stored input. As a result, the count is 0 before any catalog is
 * set, or when the input is something other than a catalog.
 */
package com.sap.ndb.studio.backup.editors.pages.catalog.table;

import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.BackupCatalog;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class BackupCatalogContentProvider implements IStructuredContentProvider {

	/**
	 * Set only by inputChanged and read only by getNumberOfDataBackups.
	 */
	private Object input;

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.input = newInput;
	}

	public void dispose() {
		// nothing to do here  
	}

	public Object[] getElements(Object object) {
		if (object instanceof BackupCatalog) {
			BackupCatalog backupCatalog = (BackupCatalog) object;
			return backupCatalog.getBackups();
		}
		// Any other input yields an empty table rather than null.
		return new Object[0];
	}
		
		
	public int getNumberOfDataBackups(boolean onlySuccessful, Backup currentlySelectedBackup) {
		if(input instanceof BackupCatalog) {
			BackupCatalog backupCatalog = (BackupCatalog) input;
			Backup[] dataBaks = backupCatalog.getDataBackups();
			if(dataBaks==null) {
				return 0;	
			}
			// Without the filter, currentlySelectedBackup is ignored and the raw count is
			// returned.
			if (!onlySuccessful) {
				return dataBaks.length;
			}
			ArrayList<Backup> bList = new ArrayList<Backup>();
			// Counts successful backups other than the selected one, matched by backup id; e.g.
			// states successful, failed, successful with the first one selected gives 1.
			for (Backup bak : dataBaks) {
				if (this.isSuccessful(bak)) {
					if (currentlySelectedBackup != null) {
						if (!currentlySelectedBackup.getBackupId().equals(bak.getBackupId())) {
							bList.add(bak);
						}
					} else {
						bList.add(bak);
					}
				}
			}

			return bList.size();
		} else {
			return 0;
		}
	}

	/**
	 * Checks if the given backup successfully completed.
	 * 
	 * @param backup
	 *            backup to check
	 * 
	 * @return <code>true</code> if backup was successful other wise
	 *         <code>false</code>
	 */
	protected boolean isSuccessful(Backup backup) {
		// The literal comes first, so a null state returns false instead of throwing.
		return "successful".equalsIgnoreCase(backup.getState());
	}

}
