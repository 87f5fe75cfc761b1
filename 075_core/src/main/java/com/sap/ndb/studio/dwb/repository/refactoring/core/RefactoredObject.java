/*
 * Shared base for refactored workspace objects. It holds the collection of affected referencing
 * objects, the loaded and checked-out flags that subclasses set at the end of load and checkOut, a
 * repository service helper, and the stored repository id. Subclasses supply the Eclipse resource,
 * which the validity check and toString read.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.AffectedObjectCollection;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public abstract class RefactoredObject implements IRefactoredObject, IHanaRepositoryFileObject {

	/**
	 * Subclass load methods fill this collection; hasAffectedObjects reports whether anything was
	 * added.
	 */
	protected IAffectedObjectCollection affectedObjectCollection = new AffectedObjectCollection();
	protected boolean isLoaded;
	protected boolean isCheckedOut;
	protected HanaProjectRepositoryService repositoryServiceHelper = new HanaProjectRepositoryService();
	protected RepositoryResourceId repositoryResourceId;

	@Override
	public IAffectedObjectCollection getAffectedObjectCollection() {
		return affectedObjectCollection;
	}

	@Override
	public boolean isLoaded() {
		return isLoaded;
	}

	@Override
	public abstract IStatus checkOut(IProgressMonitor monitor);

	@Override
	public boolean isCheckedOut() {
		return isCheckedOut;
	}

	@Override
	public boolean hasAffectedObjects() {
		return !affectedObjectCollection.isEmpty();
	}

	@Override
	public IFile getEclipseFile() {
		return null;
	}

	@Override
	public void setCheckedOutFile(IFile checkedOutFile) {
		// default implementation does nothing
	}

	@Override
	public boolean isMovePossible() {
		return isValidResource();
	}

	boolean isValidResource() {
		// A resource counts as valid only if it exists and is not a phantom; the resource must be
		// non-null here, since both calls are made on it.
		if (!getEclipseResource().exists() || getEclipseResource().isPhantom()) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		if (getEclipseResource() != null) {
			return getEclipseResource().getFullPath().toString();
		}
		return super.toString();
	}

	public void setRepoResourceId(RepositoryResourceId repositoryResourceId){
		this.repositoryResourceId = repositoryResourceId;
	}

	@Override
	public RepositoryResourceId getRepoResourceId(){
		return repositoryResourceId;
	}

}
