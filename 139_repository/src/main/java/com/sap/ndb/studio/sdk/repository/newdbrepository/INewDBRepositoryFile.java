package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.ICheckable;
import com.sap.ndb.studio.sdk.repository.capability.ITenantAware;
import com.sap.ndb.studio.sdk.repository.capability.IVersionable;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.net.URI;
import java.util.List;

/**
 * The Interface INewDBFile
 */
public interface INewDBRepositoryFile extends IRepositoryFile, IVersionable, ICheckable, IActivable, IWorkspaceAware, ITenantAware
{
	/** File LOCK information
	 * @return
	 */
	String getEdit();

	/**
	 * This IS NOT a file handle property. It should return wheather the workspace version of the file is marked as deleted
	 * 
	 * @return
	 */
	boolean isDeleted();

	/**
	 * URIs related by one relation type; the overload below looks them up in a given workspace.
	 */
	List<URI> getRelatedObjects(RelationType relation);

	List<URI> getRelatedObjects(RelationType relation, IWorkspace workspace);

	/**
	 * HINT: could be null if not loaded and/or not requested. Use the convenience methods for
	 * getting/setting documentation or translation objects on the instance itself
	 * 
	 * @return
	 */
	IRepositoryText getText();

	/**
	 * Sets the text object of this file instance. See above notes.
	 * 
	 * @param text
	 */
	void setText(IRepositoryText text);

	/**
	 * Content read without a handle; the bulk-read variants also return the handle it was read
	 * under.
	 */
	IRepositoryFileContent getContent();

	IRepositoryFileContentWithHandle getContentByBulkRead();

	IRepositoryFileContentWithHandle getContentByBulkRead(ObjectVersion version);

	/**
	 * Reads by a handle from an earlier bulk read; throws FeatureNotSupportedException where
	 * reading by handle is not supported.
	 */
	IRepositoryFileContentWithHandle getContentByBulkRead(int handle) throws FeatureNotSupportedException;

	/**
	 * Creates the inner pojo entity on the server. Should return success / Failure as the result
	 * of this operation.
	 * 
	 * @return
	 */
	IStatusMessage create(IRepositoryFileContent content);

	IStatusMessage update(IRepositoryFileContent content);

	/**
	 * Validates the given content and returns the validation messages.
	 */
	IValidateStatusMessage validateScriptBasedObjects(IRepositoryFileContent objectContent);

	IStatusMessage revert();

	/**
	 * Checks whether the underlying repository entity is marked as broken.
	 * 
	 * @return
	 */
	boolean isBrokenObject();

	/**
	 * Activates this file with change information attached; see IChangeInfo.
	 */
	IStatusMessage activate(IChangeInfo changeInfo);
}
