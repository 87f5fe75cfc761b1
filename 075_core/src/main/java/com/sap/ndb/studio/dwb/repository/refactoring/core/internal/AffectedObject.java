package com.sap.ndb.studio.dwb.repository.refactoring.core.internal;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.IAffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;

import org.eclipse.core.resources.IFile;

/**
 * Pairs a repository file with its local checked-out copy. Either one may be null.
 */
public class AffectedObject implements IAffectedObject{
	
	private IRepositoryFile repositoryFile;

	// In case user did not check out the file this file variable will be null.
	// In case user checked out the file we will keep defining this variable 
	// and this variable will be used for further processing
	private IFile checkedOutFile;
	
	HanaProjectRepositoryService repositoryServiceHelper = new HanaProjectRepositoryService();;
	

	
	public AffectedObject(IRepositoryFile repoFile, IFile resultEclipseFileObject) {
		this.repositoryFile = repoFile;
		this.checkedOutFile = resultEclipseFileObject;
	}


	@Override
	public boolean isCheckedOut() {
		// A file counts as checked out only if a local handle is set and the file still exists. A
		// handle to a deleted file counts as not checked out.
		if(checkedOutFile !=null && checkedOutFile.exists()) {
			return true;
		}
		return false;
	}


	@Override
	public IRepositoryFile getRepositoryFile() {
		return this.repositoryFile;
	}


	@Override
	public IFile getEclipseFile() {
		return checkedOutFile;
	}
	
	@Override
	public void setCheckedOutFile(IFile checkedOutFile) {
		this.checkedOutFile = checkedOutFile;
		
	}


	@Override
	public RepositoryResourceId getRepoResourceId() {
		// With no repository file this returns null instead of throwing.
		if(this.repositoryFile!=null) {
			return this.repositoryFile.getId();
		}
		return  null;
	}
	
	
	 @Override
	public String toString() {
		 // Shows the local file when there is one, otherwise the default object text.
		 if(this.checkedOutFile !=null) {
			return this.checkedOutFile.toString();
		 }
		return super.toString();
	}
}
