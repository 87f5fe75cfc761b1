package com.sap.ndb.studio.sdk.repository.capability;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IWorkspaceAware {
	
	/**
	 * The one-argument form names only the workspace that gets overwritten. The two-argument form
	 * gives both source and target explicitly.
	 */
	public IStatusMessage moveInactiveFile(IWorkspace overwritingWorkspace);
	public IStatusMessage moveInactiveFile(IWorkspace source, IWorkspace target);
	/**
	 * The Workspace implementation compares workspaces by user and workspace name, not by
	 * identity.
	 */
	public IWorkspace getWorkspace();
	/**
	 * Returned separately from getWorkspace, so the two results may name different workspaces.
	 */
	public IWorkspace getWorkspaceOfForeignVersion();
	/**
	 * method to get file content from workspace
	 * @param workspce
	 * @return the file content
	 */
	public String getData(IWorkspace workspce);
	/**
	 * get file content From workspace
	 * @param workspace
	 * @return IRepositoryFileContent
	 */
	public IRepositoryFileContent getContent(IWorkspace workspace);
	
	/**
	 * Single file Bulk read each file independently
	 * @param workspace
	 * @return IRepositoryFileContentWithHandle
	 */
	public IRepositoryFileContentWithHandle getContentByBulkRead(IWorkspace workspace);
	/**
	 * Method which allow you read multiple versions at once, 
	 * to be used in case of diff, merge etc where multiple versions needs to be compared
	 * 
	 * @param handle
	 * @param workspace
	 * @return IRepositoryFileContentWithHandle
	 * @throws FeatureNotSupportedException
	 */
	public IRepositoryFileContentWithHandle getContentByBulkRead(int handle, IWorkspace workspace)  throws FeatureNotSupportedException;

}
