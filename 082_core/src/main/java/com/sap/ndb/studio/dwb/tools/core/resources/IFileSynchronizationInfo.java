package com.sap.ndb.studio.dwb.tools.core.resources;

/**
 * Information on the synchronization state of a file.
 */
public interface IFileSynchronizationInfo {
    
	/**
	 * Determines if the file has outgoing changes, i.e. is locally modified, added, deleted or conflicting.
	 * @return <code>true</code> if the file has outgoing changes.
	 */
	public boolean hasOutgoingChanges();

	/**
	 * Determines the version conflict state of the file.
	 * @return <code>true</code> if the file is conflicting.
	 */
	public boolean isConflicting();
	
	/**
	 * Determines if the file is locally modified (i.e. new version when compared to the repository).
	 * @return <code>true</code> if the file is locally modified.
	 * @see #isConflicting()
	 */
	public boolean isLocallyModified();

	/**
	 * Determines if the file is locally added (i.e. not known by the repository).
	 * @return <code>true</code> if the file is locally added.
	 */
	public boolean isLocallyAdded();

	/**
	 * Determines if the file is deleted (i.e. marked for deletion on the server, but not yet).
	 * @return <code>true</code> if the file is deleted.
	 */
	public boolean isLocallyDeleted();

	/**
	 * Determines if the file is in sync with the server.
	 * 
	 * @return <code>true</code> if the file is in sync.
	 */
	public boolean isInSync();
}
