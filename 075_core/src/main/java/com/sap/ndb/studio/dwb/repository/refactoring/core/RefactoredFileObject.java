/*
 * Represents a single workspace file taking part in a repository refactoring, together with the
 * repository objects that reference it. load asks the repository service for the where-used cross
 * references of the file and records each one as an affected object. checkOut then passes those
 * affected objects plus the file itself to the shared service helper. Identity rests only on the
 * wrapped workspace resource, so two instances for the same resource are equal and collapse in
 * hash-based or contains checks.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.AffectedObject;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RefactoredFileObject extends RefactoredObject implements IHanaRepositoryFileObject {

	private IResource eclipseResource;
	private IRefactoredObject parentObject;
	private IFile checkedOutFile;

	public RefactoredFileObject(IResource refactoredResource, IRefactoredObject parentObject) {
		this.eclipseResource = refactoredResource;
		this.parentObject = parentObject;
	}

	@Override
	public IStatus load(IProgressMonitor monitor) throws CoreException {
		// The stored id is cast to RepositoryFileId, so setRepoResourceId must have been given a
		// file id before load; any other RepositoryResourceId subtype fails here with a
		// ClassCastException.
		Map<IRepositoryFile, IFile> affectedReferences = new HanaProjectRepositoryService().fetchWhereUsedCrossReferences(eclipseResource,
				(RepositoryFileId) repositoryResourceId, monitor);
		for (Map.Entry<IRepositoryFile, IFile> affectedObject : affectedReferences.entrySet()) {
			affectedObjectCollection.add(new AffectedObject(affectedObject.getKey(), affectedObject.getValue()));
		}
		isLoaded = true;
		return Status.OK_STATUS;
	}

	public String getName() {
		if (eclipseResource != null) {
			return eclipseResource.getName();
		}
		return ""; //$NON-NLS-1$
	}

	@Override
	public IResource getEclipseResource() {
		return eclipseResource;
	}

	@Override
	public boolean isMassCopyPossible() {
		return false;
	}

	@Override
	public IRefactoredObject getParent() {
		return parentObject;
	}

	@Override
	public IStatus checkOut(IProgressMonitor monitor) {
		List<IHanaRepositoryFileObject> repoObjectsToCheckout = new ArrayList<>();
		repoObjectsToCheckout.addAll(affectedObjectCollection.getEntries());
		// The file itself is appended after its referencing objects so that a single helper call
		// checks out both.
		repoObjectsToCheckout.add(this);

		repositoryServiceHelper.checkOutAffectedObjects(repoObjectsToCheckout, monitor, getEclipseResource());

		isCheckedOut = true;
		return Status.OK_STATUS;
	}

	@Override
	public void setCheckedOutFile(IFile checkedOutFile) {
		this.checkedOutFile = checkedOutFile;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash depends only on the resource, matching equals; with a null resource the result
		// is 31 * 1 + 0 = 31.
		result = prime * result + ((eclipseResource == null) ? 0 : eclipseResource.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		RefactoredFileObject other = (RefactoredFileObject) obj;
		if (eclipseResource == null) {
			if (other.eclipseResource != null)
				return false;
		} else if (!eclipseResource.equals(other.eclipseResource))
			return false;
		return true;
	}

}
