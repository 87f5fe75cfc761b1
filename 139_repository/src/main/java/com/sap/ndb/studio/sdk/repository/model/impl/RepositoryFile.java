package com.sap.ndb.studio.sdk.repository.model.impl;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.cache.CacheManager;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.ObjectNotFoundInCacheException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Repository file whose name, type, parent and repository are resolved lazily. Content is held in
 * data only while a save or read is running.
 */
public class RepositoryFile implements IRepositoryFile, Cloneable{

	private String name;
	private IRepositoryFolder folder;
	private URI uri;
	private IRepository repo;
	private String createdBy;
	private Date createdAt;
	private String lastChangedBy;
	private Date lastChangedAt;
	private ResourceType type;
	private String suffix;
	private String data;
	private List<URI> dependentObjects = null;

	public RepositoryFile(URI fileUri, IRepository repository) {
		this.uri = fileUri;
		this.repo = repository;
	}

	public void setParent(IRepositoryFolder parentFolder) {
		this.folder = parentFolder;
	}
	
	@Override
	public String getName() {
		if (this.name == null) {
			try {
				this.name = URIToolKit.getObjectNameFromURI(this.uri);
			} catch (InvalidURIException e) {
				return null;
			}
		}
		return this.name;
	}

	@Override
	public URI getUri() {
		return this.uri;
	}

	@Override
	public String getPackageName() {
		// getParent() is called for its side effect: it resolves the folder from the repository
		// and stores it.
		if (this.folder == null)   //Try to find parent folder if not existing
		 this.getParent();
			
		if(this.folder != null)
		{
			return this.folder.getName();
		}	
		else {
			// Falls back to parsing the URI when no parent folder can be resolved.
			try {
				return URIToolKit.getPackageNameFromURI(this.uri);
			} catch (InvalidURIException e) {
				return null;
			}
		}
	}

	@Override
	public IRepository getRepository() {
		if(this.repo == null && this.folder != null){
			this.repo = this.folder.getRepository();
		}
		return this.repo;
	}

	@Override
	public String getUniqueId() {
		return this.uri.toString();
	}

	@Override
	public IRepositoryNode getParent() {
		// The lookup runs only when a repository is set. A FolderDoesNotExistException leaves
		// folder null, so the next call tries again.
		if(this.folder == null && this.repo != null)// Try to get the parent folder using URI if repo has been set
		{
			try {
				this.folder = this.getRepository().getPackage(this.getUri());
			} catch (FolderDoesNotExistException e) {
				//Nothing to do
			}
		}
		
		return this.folder;
	}

	@Override
	public ResourceType getType() {
		if (this.type == null){
			try {
				this.type = URIToolKit.getResourceTypeFromURI(this.getUri());
			} catch (InvalidURIException e) {
				return null;
			}
		}
		return this.type;
	}
	
	@Override
	public String getSuffix() {
		return this.suffix;
	}

	@Override
	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}


	@Override
	public String getCreatedBy() {
		return this.createdBy;
	}

	@Override
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	@Override
	public Date getCreatedAt() {
		return this.createdAt;
	}

	@Override
	public void setCreatedAt(Date createdDate) {
		this.createdAt = createdDate;
	}
	

	@Override
	public String getUpdatedBy() {
		return this.lastChangedBy;
	}

	@Override
	public void setUpdatedBy(String updatedBy) {
		this.lastChangedBy = updatedBy;
	}

	@Override
	public Date getUpdatedAt() {
		return this.lastChangedAt;
	}
	
	@Override
	public void setUpdatedAt(Date updatedDate) {
		this.lastChangedAt = updatedDate;
	}

	@Override
	public void setDependentObjects(List<URI> dependantObjects) {
		this.dependentObjects = dependantObjects;		
	}
	
	@Override
	public List<URI> getDependentObjects() {
		if (this.dependentObjects == null) {
			// Created lazily. The list itself is returned, so callers' changes alter this file's
			// dependent objects.
			this.dependentObjects = new ArrayList<URI>(5);
		}
		return this.dependentObjects;
	}

	@Override
	public IStatusMessage create() {
		// true marks a create; update() passes false. The file is added to the parent only when
		// the status is not ERROR, so warnings count as success.
		IStatusMessage status = this.getRepository().getRepositoryProvider().saveFile(this, true);
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			// Inform the parent object if it is a repository package
			IRepositoryNode repoNode = this.getParent();
			if (repoNode instanceof RepositoryPackage) {
				((RepositoryPackage) repoNode).addChildFile(this);
			}
		}
		return status;
	}

	@Override
	public IStatusMessage create(String data) {
		this.data = data;
		IStatusMessage status = this.create();
		// data is reset after the save, so later getData() calls fetch the content from the
		// repository instead of reusing it.
		this.data = "";
		return status;
	}

	@Override
	public IStatusMessage read() {

		IStatusMessage status = null;
		IRepositoryFile fileTemp;
		try {
			fileTemp = this.getRepository().getRepositoryProvider().getFile(this.getName(), this.getType(), this.getParent().getName());
			this.setMetadataFromFile(fileTemp, this);
			status = new StatusMessage(IStatusMessage.StatusType.OK);
			// Pushes the freshly read metadata to the shared cached copy, so other holders of that
			// file see the same values.
			this.updateSharedCacheFileMetadata(this);
		} catch (FileDoesNotExistException e) {
			status = new StatusMessage(IStatusMessage.StatusType.ERROR, e.getMessage());
		}

		return status;
	}

	/**
	 * Copies the metadata of the given file to its counterpart in the shared cache, or adds the file
	 * to the shared cache if it is not cached yet.
	 * 
	 * @param fromFile the file whose metadata is taken over
	 */
	protected void updateSharedCacheFileMetadata(RepositoryFile fromFile) {
		try {
			RepositoryFile sharedRepoFile;
			sharedRepoFile = (RepositoryFile)CacheManager.getCacheManager().getSharedCacheRepositoryFile(fromFile.getRepository(),
					fromFile.getPackageName(), fromFile.getType(), fromFile.getName());
			
			if (sharedRepoFile != null) {
				sharedRepoFile.setMetadataFromFile(fromFile, sharedRepoFile);
			}
		} catch (ObjectNotFoundInCacheException e) {
			// If the file is not cached yet, this instance itself becomes the shared copy.
			CacheManager.getCacheManager().addFileToSharedCacheIfNotPresent(fromFile);
		}

	}

	/**
	 * Copies the metadata, including the dependent objects, from one file to another.
	 * 
	 * @param fromFileObj the source of the metadata
	 * @param toFileObj the target of the metadata
	 */
	protected void setMetadataFromFile(IRepositoryFile fromFileObj, IRepositoryFile toFileObj){
		
		// This form also copies the dependent objects.
		setMetadataFromFile(fromFileObj,toFileObj, false);
		
	}
	
	/**
	 * Copies the metadata from one file to another.
	 * 
	 * @param fromFileObj the source of the metadata
	 * @param toFileObj the target of the metadata
	 * @param calledForUpdate    Boolean flag to indicate that the method is invoked as a part of an update operation
	 */
	protected void setMetadataFromFile(IRepositoryFile fromFileObj, IRepositoryFile toFileObj, boolean calledForUpdate) {
		// TODO Copy other metadata?
		toFileObj.setCreatedAt(fromFileObj.getCreatedAt());
		toFileObj.setCreatedBy(fromFileObj.getCreatedBy());
		
		//if the call is made on update of a file, we dont have to update dependent objects
		if(!calledForUpdate)
			toFileObj.setDependentObjects(fromFileObj.getDependentObjects());
		
		toFileObj.setUpdatedAt(fromFileObj.getUpdatedAt());
		toFileObj.setUpdatedBy(fromFileObj.getUpdatedBy());
		
	}

	@Override
	@SuppressWarnings("deprecation")
	public IStatusMessage update() {
		
		/*Before Updating the file, get the shared cache repository metadada to update the in-memory file*/
		RepositoryFile sharedRepoFile;
		try {
			sharedRepoFile = (RepositoryFile)CacheManager.getCacheManager().getSharedCacheRepositoryFile(this.getRepository(),
					this.getPackageName(),this.getType(), this.getName());
			
			/*If the in-memory object metadata is outdated, update the metadata, this file 
			 * needs to be shared with the call to the update method on repository provider, so that
			 * the callers can get the updated metadata*/
			this.setMetadataFromFile(sharedRepoFile, this,true);
		} catch (ObjectNotFoundInCacheException e) {
			//Do Nothing
		}
		
		IStatusMessage status = this.getRepository().getRepositoryProvider().saveFile(this, false);
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			// Inform the sharedrepository cache that the object has been updated
			this.updateSharedCacheFileMetadata(this);
		}
		return status;
	}

	@Override
	public IStatusMessage update(String data) {
		this.data = data;
		IStatusMessage status = this.update();
		// Content is kept only for the duration of the save, as in create(String).
		this.data = "";
		return status;
	}

	@Override
	public IStatusMessage delete() {
		IStatusMessage status = this.getRepository().getRepositoryProvider().deleteFile(
						this.getName(), this.getType(), this.getParent().getName());
		// The file is removed from the parent list and the shared cache only when the provider
		// reports no error.
		if (status.getStatus() != IStatusMessage.StatusType.ERROR) {
			((IRepositoryFolder)this.getParent()).getChildFiles().remove(this);
			CacheManager.getCacheManager().removeFileFromSharedCache(this);
		}
		return status;
	}
	
	protected void dispose(){
		// After dispose, uri and repository are null, so this object should not be used again.
		this.data = null;
		this.dependentObjects = null;
		this.folder = null;
		this.repo = null;
		this.createdAt = null;
		this.createdBy = null;
		this.lastChangedAt = null;
		this.lastChangedBy = null;
		this.type = null;
		this.uri = null;
	}

	@Override
	public String getData() {
		// An empty string counts as no content, so the content is fetched from the provider
		// instead.
		if (this.data != null && !this.data.equals(""))
			return this.data;
		else {
			
			String fileData = "";
			IRepositoryFile fileTemp;
			try {
				fileTemp = this.getRepository()
						.getRepositoryProvider().getFile(this.getName(),
								this.getType(), this.getParent().getName());
				fileData = ((RepositoryFile)fileTemp).data;
			} catch (FileDoesNotExistException e) {
				return fileData;
			}
			finally{
				// Runs on success as well, so the fetched content is returned but never kept in
				// this instance.
				this.data = "";
			}
			return fileData;
	
		}
	}

	public void setData(String data) {
		this.data = data;
	}
	
	@Override
	public RepositoryFile clone()
	{
		try{
			super.clone();
		}
		catch (CloneNotSupportedException e) {
			//Nothing to Handle
		}
		// The clone has no repository and no parent folder, and its content is not copied. Only
		// the URI and the metadata carry over.
		RepositoryFile cloneFile = new RepositoryFile(this.getUri(),null);
		this.clone(cloneFile);
		 return cloneFile;
	}
	
	protected void clone(RepositoryFile cloneFile)
	{
		cloneFile.setCreatedAt(this.getCreatedAt());
	    cloneFile.setCreatedBy(this.getCreatedBy());
		// The dependent objects are copied into a new list, so changes to the clone's list do not
		// affect this file.
		List<URI> depList = new ArrayList<URI>(2);
	    for (URI uri : this.getDependentObjects()) {
	    	depList.add(uri);
	    }
	    cloneFile.setDependentObjects(depList);
	    cloneFile.setUpdatedAt(this.getUpdatedAt());
	    cloneFile.setUpdatedBy(this.getUpdatedBy());
	}
}
