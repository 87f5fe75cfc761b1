/*
 * Represents one object of the newer database repository and runs its operations by delegating to
 * the repository provider it gets from its repository: check, activate, save, delete, content
 * reads, history, relations and moves between workspaces. Around the inherited file data it keeps
 * the object's own metadata: raw timestamp strings, tenant, edit, active or inactive kind, version
 * number, workspace, text and a status code. After a provider call succeeds, the code keeps the
 * shared cache in step by refreshing the cached metadata or, for an activated deletion, removing
 * the entry. Content reads first try a bulk read that also returns dependents and a handle, and
 * fall back to a plain read when the feature is not supported. setMetadataFromFile copies these
 * fields between instances: update uses it to copy from the cache into this object, and delete
 * uses it to copy from this object into the cache.
 */
package com.sap.ndb.studio.sdk.repository.newdbrepository.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryTextWithLanguage;
import com.sap.ndb.studio.sdk.repository.ICheckStatusMessage;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.IValidateStatusMessage;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.RepositoryActivator;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.capability.IVersionInformation;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.impl.VersionInformation;
import com.sap.ndb.studio.sdk.repository.capability.impl.Workspace;
import com.sap.ndb.studio.sdk.repository.exception.FeatureNotSupportedException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.MoveInactiveObjectsException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.i18n.Messages;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;
import com.sap.ndb.studio.sdk.repository.model.RepositoryTextFactory;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.impl.RepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContentWithHandle;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileWithDependents;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.NewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectHistory;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.RepositoryUtility;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Session;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Text;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * All files in the repository are represented as INewDBRepositoryFile objects
 * 
 */

public class NewDBRepositoryFile extends RepositoryFile implements INewDBRepositoryFile {

	/**
	 * The two timestamps are kept as the repository's raw strings, and getActivatedAt and
	 * getUpdatedAt parse them through RepositoryUtility.getDate on every call. objectStatus holds
	 * the status code that isBrokenObject reads.
	 */
	private String tenant, edit, activatedBy, repoLastChangedAt, repoActivatedAt, objectStatus;

	public String getRepoActivatedAt() {
		return repoActivatedAt;
	}


	public void setRepoActivatedAt(String repoActivatedAt) {
		this.repoActivatedAt = repoActivatedAt;
	}


	public String getRepoLastChangedAt() {
		return repoLastChangedAt;
	}


	public void setRepoLastChangedAt(String repoLastChangedAt) {
		this.repoLastChangedAt = repoLastChangedAt;
	}


	/**
	 * Set by delete() after the provider deletes the file; a later successful activate() sees it
	 * and removes the file from its parent and from the shared cache.
	 */
	private boolean isDeleted = false;
	/**
	 * Changed only through setActivationSuccessful; activate() does not update it.
	 */
	private boolean lastActivationSuccessful;
	public boolean isActivationSuccessful() {
		return lastActivationSuccessful;
	}


	public void setActivationSuccessful(boolean activationSuccessful) {
		this.lastActivationSuccessful = activationSuccessful;
	}
	/**
	 * Active or inactive version of the object
	 */
	private IActivable.ObjectVersion objVers;
	/**
	 * Created lazily by getText, so callers never see null.
	 */
	private IRepositoryText objText;
	/**
	 * Numeric version number, separate from objVers, which only says active or inactive.
	 */
	private int version;
	/**
	 * Workspace this version belongs to; setMetadataFromFile copies the reference, while clone
	 * builds a new Workspace from its user and name.
	 */
	private IWorkspace workspace;

	public NewDBRepositoryFile(URI uri, IRepository repository) {
		super(uri, repository);
	}

	/**
	 * Builds the version number from this object in both branches; active objects report
	 * activation time and user, while inactive ones report creation time and user from the
	 * superclass.
	 */
	@Override
	public IVersionInformation getVersionInformation() {

		VersionInformation versInfo = null;
		if (this.getVersion() == IActivable.ObjectVersion.Active) {
			versInfo = new VersionInformation(this.getVersionNumber(), this.getActivatedAt(), this.getActivatedBy());
		} else {
			versInfo = new VersionInformation(this.getVersionNumber(), getCreatedAt(), getCreatedBy());
		}

		return versInfo;
	}

	/**
	 * The list starts with the active version's information, if there is one: this object when it
	 * is active, otherwise its active counterpart fetched from the repository. History entries
	 * from the provider follow. For an inactive object the inactive version itself is not added.
	 */
	@Override
	public List<IVersionInformation> getAllVersions() {
		List<ObjectHistory> objHistoryList = new ArrayList<ObjectHistory>();
		List<IVersionInformation> versInfoList = new ArrayList<IVersionInformation>();
		IVersionInformation versInfo = null;

		//Add Active version info if object is active
		if (this.getVersion() == IActivable.ObjectVersion.Active) {
			versInfoList.add(this.getVersionInformation());
		} else {
			INewDBRepositoryFile repoFileA = null;

			//As this is inactive object, it represents its own version and check if an active version exist
			//Try to fetch the active version of the object using getFile method
			//If an exception is thrown, it means no such active version exists 
			try {
				// getFile throws FileDoesNotExistException when no active version exists; that
				// case is caught below, so the list then holds only history entries.
				repoFileA = (INewDBRepositoryFile) ((INewDBRepository) this.getRepository()).getFile(this.getUri(), IActivable.ObjectVersion.Active);
				versInfoList.add(repoFileA.getVersionInformation());
			} catch (FileDoesNotExistException e) {
				//Ignore 
			}
		}

		// History is looked up by package, name and type, so both the active and the inactive
		// instance get the same entries.
		objHistoryList = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getHistory(this.getPackageName(), this.getName(), this.getType());

		for (ObjectHistory objHistory : objHistoryList) {
			versInfo = new VersionInformation(objHistory.getVersionId(), objHistory.getActivedAt(), objHistory.getActivatedBy());
			versInfoList.add(versInfo);
		}

		return versInfoList;
	}

	@Override
	public void revertToVersion(int versionNumber) {
	}

	@Override
	public IActivable.ObjectVersion getVersion() {
		return objVers;
	}

	public void setVersion(IActivable.ObjectVersion version) {
		this.objVers = version;
	}

	/** Checks whether the given version of the object exists */
	@Override
	public boolean versionExists(IActivable.ObjectVersion version) {
		// Any value other than Inactive, including null, is mapped to the Active session type.
		return ((NewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).versionExists(this.getUri(), version == IActivable.ObjectVersion.Inactive ? Session.SessionType.Inactive : Session.SessionType.Active);
	}

	/** Semantic and syntactic check for an object */
	@Override
	public ICheckStatusMessage check() {
		// The provider checks a batch of URIs, so this single object is wrapped in a one-element
		// list.
		List<URI> fileURIList = new ArrayList<URI>();
		fileURIList.add(this.getUri());
		return ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).check(fileURIList);
	}

	/** Activation of an object */
	@Override
	public IStatusMessage activate(IChangeInfo changeInfo) {
		// Entry and exit tracing happen only in debug mode; the provider call runs either way.
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		// Any status other than ERROR counts as success, so warnings still trigger the cache work
		// below. For a deleted file, activation finalises the deletion: the file is taken out of
		// its parent folder's children and out of the shared cache, then disposed. The parent is
		// cast to IRepositoryFolder, so it must be one.
		IStatusMessage status = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).activate(this, changeInfo);

		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			if (this.isDeleted()) {
				((IRepositoryFolder) this.getParent()).getChildFiles().remove(this);
				CacheManager.getCacheManager().removeFileFromSharedCache(this);
				dispose();
			} else { 
				//Update shared cache
				updateSharedCacheFileMetadata(this);
			}
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return status;
	}

	/** Activation of Objects */
	@Override
	public IStatusMessage activate() {
		// Passes a null change info on to the provider.
		return activate(null);
	}

	@Override
	public boolean isActive() {
		// A null objVers counts as inactive.
		if (this.objVers == IActivable.ObjectVersion.Active) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public Date getActivatedAt() {
		return RepositoryUtility.getDate(this.getRepoActivatedAt());
	}

	@Override
	public String getActivatedBy() {
		return activatedBy;
	}

	@Override
	public Date getUpdatedAt() {
		return RepositoryUtility.getDate(this.getRepoLastChangedAt());
	}

	/**
	 * The argument is ignored; the update time always comes from the repoLastChangedAt string.
	 */
	@Override
	public void setUpdatedAt(Date updatedDate) {
		return;
	}

	public void setActivatedBy(String activatedBy) {
		this.activatedBy = activatedBy;
	}

	public String getTenant() {
		return tenant;
	}

	public void setTenant(String tenant) {
		this.tenant = tenant;
	}

	public void setVersionNumber(int version) {
		this.version = version;
	}

	public int getVersionNumber() {
		return version;
	}

	public void setEdit(String edit) {
		this.edit = edit;
	}

	@Override
	public boolean isDeleted() {
		return isDeleted;
	}

	public void setDeleted(boolean deleted) {
		this.isDeleted = deleted;
	}

	@Override
	public String getEdit() {
		return edit;
	}

	@Override
	public List<URI> getRelatedObjects(RelationType relationType) {
		return ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getRelatedObjects(this.getUri(), relationType);
	}

	@Override
	public List<URI> getRelatedObjects(RelationType relationType, IWorkspace workSpace) {
		return ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getRelatedObjects(this.getUri(), relationType, workSpace);
	}

	@Override
	protected void dispose() {
		super.dispose();
	}

	@Override
	public IStatusMessage moveInactiveFile(IWorkspace workspace) {
		// The target workspace is the one of the user the repository was opened with.
		return moveInactiveFile(workspace, new Workspace(this.getRepository().getRepositoryInput().getUser()));
	}

	@Override
	public IStatusMessage moveInactiveFile(IWorkspace fromWorkspace, IWorkspace toWorkspace) {

		IStatusMessage moveStatus = null;

		try {
			// A MoveInactiveObjectsException is not rethrown; it is turned into a StatusMessage
			// and returned.
			moveStatus = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).moveInactiveObject(this.getUri(), fromWorkspace, toWorkspace);

			//On success, reload the object's data
			if (!moveStatus.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
				read();
			}
		} catch (MoveInactiveObjectsException e) {
			return new StatusMessage(e);
		}
		return moveStatus;
	}

	@Override
	public void setMetadataFromFile(IRepositoryFile fromFileObj, IRepositoryFile toFileObj) {
		setMetadataFromFile(fromFileObj, toFileObj, false);
	}

	/**
	 * Both arguments must be NewDBRepositoryFile instances, or the casts below throw
	 * ClassCastException. The superclass copies its shared metadata first, then the fields of this
	 * class are copied.
	 */
	@Override
	protected void setMetadataFromFile(IRepositoryFile fromFileObj, IRepositoryFile toFileObj, boolean calledForUpdate) {
		super.setMetadataFromFile(fromFileObj, toFileObj, calledForUpdate);
		NewDBRepositoryFile fromNewDBFileObj = (NewDBRepositoryFile) fromFileObj;
		NewDBRepositoryFile toNewDBFileObj = (NewDBRepositoryFile) toFileObj;

		toNewDBFileObj.setRepoLastChangedAt(fromNewDBFileObj.getRepoLastChangedAt());
		toNewDBFileObj.setRepoActivatedAt(fromNewDBFileObj.getRepoActivatedAt());
		toNewDBFileObj.setActivatedBy(fromNewDBFileObj.getActivatedBy());
		toNewDBFileObj.setTenant(fromNewDBFileObj.getTenant());
		toNewDBFileObj.setDeleted(fromNewDBFileObj.isDeleted());

		//Do not override text for update as text is set explicitly in case of update 
		if (!calledForUpdate) {
			toNewDBFileObj.setText(fromNewDBFileObj.getText());
		}

		toNewDBFileObj.setVersion(fromNewDBFileObj.getVersion());
		// Goes through getVersionInformation, which builds a VersionInformation whose number is
		// the source's getVersionNumber value.
		toNewDBFileObj.setVersionNumber(fromNewDBFileObj.getVersionInformation().getVersionNumber());
		toNewDBFileObj.setWorkspace(fromNewDBFileObj.getWorkspace());
		toNewDBFileObj.setObjectStatus(fromNewDBFileObj.getObjectStatus());
	}

	@Override
	public IWorkspace getWorkspace() {
		return workspace;
	}

	public void setWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
	}

	@Override
	public IWorkspace getWorkspaceOfForeignVersion() {
		IWorkspace foreignWs = null;

		try {
			foreignWs = new Workspace();
			boolean noForeignVersion = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).canWriteSingleInactiveFile(this.getUri(), foreignWs);
			if(noForeignVersion == true){
				foreignWs = null;
			}
		} catch (Exception e) {
			//ignore
			foreignWs = null;
		}
		return foreignWs;
	}

	/**
	 * @param workspace the workspace to read the file from
	 * @return Returns the data for the file based on the name, type and parent folder name
	 * 
	 */
	public String getData(IWorkspace workspace) {
		// Returns an empty string when the file does not exist in the given workspace. The lookup
		// uses name, type and the parent's name rather than the URI.
		String fileData = "";
		try {
			IRepositoryFile fileTemp = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getFile(this.getName(), this.getType(), this.getParent().getName(), workspace);
			// The temporary object's data is cleared after it is read, so that object stops
			// holding the string.
			fileData = ((RepositoryFile) fileTemp).getData();
			((RepositoryFile) fileTemp).setData(""); // releasing the string stored into this temporary file object.
		} catch (FileDoesNotExistException e) {
			// Ignore file not exist
		}

		return fileData;
	}

	/**
	 * Creates an empty Text on first access, so the result is never null.
	 */
	public IRepositoryText getText() {
		if (objText == null) {
			objText = new Text();
		}
		return objText;
	}

	public void setText(IRepositoryText text) {
		this.objText = text;
	}

	@Override
	public IRepositoryFileContent getContent() {
		IRepositoryFileContent content = null;
		try {
			// Reads the version kind stored on this object. A missing file gives null, and the
			// shared cache is refreshed only after a successful read.
			content = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getFileContent(this.getName(), this.getType(), this.getVersion(), this.getPackageName());			
			//Update shared cache
			updateSharedCacheFileMetadata(this);
		} catch (FileDoesNotExistException e) {
			// do nothing
			return null;
		}		
		return content;
	}
	
	@Override
	public IRepositoryFileContentWithHandle getContentByBulkRead() {
		//Defaults to the inactive version
		return getContentByBulkRead(IActivable.ObjectVersion.Inactive);
	}
	
	@Override
	public IRepositoryFileContentWithHandle getContentByBulkRead(IActivable.ObjectVersion objectVersion) {
		IRepositoryFileContentWithHandle fileContentWithHandle = null;
		IRepositoryFileContent fileContent = null;
		
		// -1 marks content that is not backed by a stored bulk-read result;
		// getContentByBulkRead(int) treats -1 as a request to read again.
		int handle = -1; //Set handle as -1 when you are using getContentByBulkRead() method
		
		try {
			fileContentWithHandle = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getFileAndDependentsContent(this.getName(), this.getType(), objectVersion, this.getPackageName(), this);			
			//Update shared cache
			updateSharedCacheFileMetadata(this);
		} catch (FileDoesNotExistException e) {
			// do nothing
			return null;
		} catch (FeatureNotSupportedException e) {
			//If fetching the content using getFileAndDependentsContent() fails with a FeatureNotSupportedException, it means that
			//it does not support a new lower-level REPO protocol and so call the older getFileContent() method to get the content of the file
			fileContent = this.getContent();
			// Only the parts that are not null are copied into the wrapper, so parts the plain
			// read did not return stay at the wrapper's defaults.
			fileContentWithHandle = new RepositoryFileContentWithHandle(handle);
			
			if (fileContent.getBinaryData() != null) {
				fileContentWithHandle.setBinaryData(fileContent.getBinaryData());
			}
			
			if (fileContent.getTextData() != null) {
				fileContentWithHandle.setTextData(fileContent.getTextData());
			}
			
			if (fileContent.getContentText() != null) {
				fileContentWithHandle.setContentText(fileContent.getContentText());
			}
		}
		return fileContentWithHandle;
	}
	
	@Override
	public IRepositoryFileContentWithHandle getContentByBulkRead(int handle) throws FeatureNotSupportedException{
		IRepositoryFileContentWithHandle fileContent = null;
		if (handle == -1){
			fileContent = this.getContentByBulkRead();
		} else if (handle > 0){
			IRepositoryFileWithDependents repoFileWithDep = ((NewDBRepository) this.getRepository()).getRepositoryFileWithDependents(handle);
			fileContent = repoFileWithDep.getRequiredFileContent(this.getPackageName(), this.getType(), this.getName());
		} else if (handle <-1){
			throw new FeatureNotSupportedException(Messages.INVALID_HANDLE_PAASED_YMSG);
		}
		return fileContent;
	}

	@Override
	public IRepositoryFileContent getContent(IWorkspace workspace) {
		IRepositoryFileContent content = null;
		try {
			content = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getFileContent(this.getName(), this.getType(), IActivable.ObjectVersion.Inactive, workspace, this.getPackageName());
			//Update existing cached metadata for the file with latest information
			updateSharedCacheFileMetadata(this);			 
			
		} catch (FileDoesNotExistException e) {
			// do nothing
			return null;
		}		
		return content;
	}
	
	@Override
	public IRepositoryFileContentWithHandle getContentByBulkRead(IWorkspace workspace) {
		IRepositoryFileContentWithHandle fileContentWithHandle = null;
		IRepositoryFileContent fileContent = null;
		int handle = -1; //Set handle as -1 when you are using getContentByBulkRead() method
		
		try {
			//Fall back to the older read when the REPO does not support protocol V2
			if (!FeatureCompatibilityCheckerService.REPO_PROTOCOL_V2.isSupported(this.getRepository().getRepositoryInput().getSystemUri(), this.getRepository().getRepositoryInput().getConnection())) {
				throw new FeatureNotSupportedException();
			}
			
			fileContentWithHandle = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).getFileAndDependentsContent(this.getName(), this.getType(), IActivable.ObjectVersion.Inactive, workspace, this.getPackageName(), this);			
			//Update existing cached metadata for the file with latest information
			updateSharedCacheFileMetadata(this);			 
			
		} catch (FileDoesNotExistException e) {
			// do nothing
			return null;
		} catch (FeatureNotSupportedException e) {
			//If fetching the content using getFileAndDependentsContent() fails with a FeatureNotSupportedException, it means that
			//it does not support a new lower-level REPO protocol and so call the older getFileContent() method to get the content of the file
			fileContent = this.getContent(workspace);
			// The fallback reads through getContent(workspace), so it also reads the inactive
			// version in that workspace.
			fileContentWithHandle = new RepositoryFileContentWithHandle(handle);
			
			if (fileContent.getBinaryData() != null) {
				fileContentWithHandle.setBinaryData(fileContent.getBinaryData());
			}
			
			if (fileContent.getTextData() != null) {
				fileContentWithHandle.setTextData(fileContent.getTextData());
			}
			
			if (fileContent.getContentText() != null) {
				fileContentWithHandle.setContentText(fileContent.getContentText());
			}
		}
		return fileContentWithHandle;
	}
	
	@Override
	public IRepositoryFileContentWithHandle getContentByBulkRead(int handle, IWorkspace workspace) throws FeatureNotSupportedException{
		IRepositoryFileContentWithHandle fileContent = null;
		if (handle == -1){
			fileContent = this.getContentByBulkRead();
		} else if (handle > 0){
			IRepositoryFileWithDependents repoFileWithDep = ((NewDBRepository) this.getRepository()).getRepositoryFileWithDependents(handle);
			fileContent = repoFileWithDep.getRequiredFileContent(this.getPackageName(), this.getType(), this.getName());
		} else if (handle <-1){
			throw new FeatureNotSupportedException(Messages.INVALID_HANDLE_PAASED_YMSG);
		}
		return fileContent;
	}

	
	@Override
	public IStatusMessage create(IRepositoryFileContent content) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		IStatusMessage status = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).saveFile(this, content, true);
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			IRepositoryNode repoNode = this.getParent();
			if (repoNode instanceof RepositoryPackage) {
				((RepositoryPackage) repoNode).addChildFile(this);
			}
		}
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return status;
	}

	@Override
	public IStatusMessage update(IRepositoryFileContent content) {
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceEntry("/debug");
		}
		
		//Get the latest file information from shared cache and update the same for "this" file object with latest values
		RepositoryFile sharedRepoFile = null;		 
		// Before saving, this object's metadata is refreshed from the shared cache copy, keeping
		// its own text. On a cache miss, the exception is logged at level 1 and the save goes
		// ahead with the metadata this object already has.
		try {
			sharedRepoFile = (RepositoryFile)  CacheManager.getCacheManager().getSharedCacheRepositoryFile(this.getRepository(), this.getPackageName(), this.getType(), this.getName());
			setMetadataFromFile(sharedRepoFile, this, true);
		} catch (ObjectNotFoundInCacheException e) {
			RepositoryActivator.getLogService().log(1, e.getMessage(), e);
			if (RepositoryActivator.isDebug()) {
				RepositoryActivator.getTracer().trace("/debug", e.getMessage(), e);
			}
		}
		
		// The shared cache is refreshed only after a save that did not return ERROR.
		IStatusMessage status = ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).saveFile(this, content, false);
		
		//Update shared cache
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			updateSharedCacheFileMetadata(this);
		}
		
		if (RepositoryActivator.isDebug()) {
			RepositoryActivator.getTracer().traceExit("/debug");
		}
		return status;
	}

	/** Deletes the file */
	@Override
	public IStatusMessage delete() {
		// The provider deletes by name, type and the parent's name. On success the file is only
		// marked deleted and stays under its parent; it is removed from the parent and the cache
		// when activate() later succeeds.
		IStatusMessage status = this.getRepository().getRepositoryProvider().deleteFile(this.getName(), this.getType(), this.getParent().getName());
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {			
			setDeleted(true);
			//Get the shared cache repo file for this file
			//and copy this file's metadata, deleted flag included, to it
			RepositoryFile sharedRepoFile = null;
			try {
				// Copies this object's metadata, including the deleted flag, into the shared cache
				// copy so other holders of that copy see it. A cache miss is skipped without
				// logging.
				sharedRepoFile = (RepositoryFile)  CacheManager.getCacheManager().getSharedCacheRepositoryFile(this.getRepository(), this.getPackageName(), this.getType(), this.getName());
				setMetadataFromFile(this, sharedRepoFile, false);				
			} catch (ObjectNotFoundInCacheException e) {
				//Ignore as it is not reqd
			}						
		}
		return status;
	}

	@Override
	public RepositoryFile clone() {
		// The clone is built with a null repository. Timestamps, user, edit, tenant, version data,
		// status and suffix are copied afterwards.
		NewDBRepositoryFile cloneFile = new NewDBRepositoryFile(this.getUri(), null);
		super.clone(cloneFile);		
		cloneFile.setRepoLastChangedAt( this.getRepoLastChangedAt());
		cloneFile.setRepoActivatedAt(this.getRepoActivatedAt());
		cloneFile.setActivatedBy(this.getActivatedBy());
		cloneFile.setEdit(this.getEdit());
		cloneFile.setTenant(this.getTenant());
		
		// Keeps the text's kind: a language-aware text gets a language-aware copy. Content,
		// maximum length, text id and text type are then copied into a new object, so changes to
		// the clone's text do not reach this object's text.
		IRepositoryText cText = this.getText() instanceof IRepositoryTextWithLanguage ? RepositoryTextFactory.createTextWithLanguage():RepositoryTextFactory.createText();
		cText.setContent(this.getText().getContent());
		cText.setMaxLength(this.getText().getMaxLength());
		cText.setTextId(this.getText().getTextId());
		cText.setTextType(this.getText().getTextType());		
		
		cloneFile.setText(cText);

		cloneFile.setVersion(this.getVersion());
		cloneFile.setVersionNumber(this.getVersionNumber());
		Workspace cObjWorkspace = null;
		// Copies the workspace by user and name into a new Workspace; a null workspace stays null.
		if(this.getWorkspace()!=null)
			cObjWorkspace= new Workspace(this.getWorkspace().getUser(),this.getWorkspace().getWorkspace());
		cloneFile.setWorkspace(cObjWorkspace);
		cloneFile.setObjectStatus(this.getObjectStatus());
		cloneFile.setSuffix(this.getSuffix());
		
		return cloneFile;
	}
	
	@Override
	public IValidateStatusMessage validateScriptBasedObjects(IRepositoryFileContent fileContent) {
		// Passes the given content together with this object's URI to the provider, rather than
		// the content stored for this object.
		return ((INewDBRepositoryProvider) this.getRepository().getRepositoryProvider()).validateTransientObjects(this.getUri(), fileContent);
	}

	@Override
	public IStatusMessage revert() {
		IStatusMessage status = ((INewDBRepositoryProvider)this.getRepository().getRepositoryProvider()).revertObject(this);
		return status;
	}
	
	public String getObjectStatus() {
		return objectStatus;
	}


	public void setObjectStatus(String objectStatus) {
		this.objectStatus = objectStatus;
	}

	@Override
	public boolean isBrokenObject() {
		String objectStatus = getObjectStatus();
		if (objectStatus != null && (!(objectStatus.isEmpty()))) {
			return !(objectStatus.equals("0"));
		} else {
			return false;			
		}			
	}
}
