package com.sap.ndb.studio.dwb.repository.refactoring.core;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Contains all information that is needed for refactoring objects
 * 
 * Affected objects (using the refactored object), will be stored in {@code IAffectedObjectCollection}.
 * To determine the actual affected object a discover is used. 
 * Up to now no default discovery exists. 
 * To add a new affected objects discover you need to implement a new discoverExtension.
 *
 */
public interface IRefactoredObject extends ILoadable, ICheckOutable,  IHanaRepositoryObject {

	IAffectedObjectCollection getAffectedObjectCollection();

	boolean hasAffectedObjects();

	/**
	 * Returns an IResource, so a folder can be represented as well as a file, unlike
	 * getEclipseFile.
	 */
	IResource getEclipseResource();

	/**
	 * isMovePossible and isMassCopyPossible report whether this object may take part in a move or
	 * a mass copy.
	 */
	boolean isMovePossible();
	
	boolean isMassCopyPossible();
	
	/**
	 * @return null if the object is the root object of a selection
	 */
	IRefactoredObject getParent();

	/**
	 * checked out the current object. If the object is a folder
	 * the folders content is checked out as well
	 * 
	 * @param monitor
	 * @return
	 * @throws CoreException
	 */
	IStatus checkOut(IProgressMonitor monitor) throws CoreException;

	/**
	 * qualified name at the time of creating this object
	 * may differ from the actual qualified name!
	 */
	@Override
	RepositoryResourceId getRepoResourceId();
}
