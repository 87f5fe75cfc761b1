package com.sap.ndb.studio.dwb.repository.refactoring.ui.wizard;

import com.sap.ndb.studio.dwb.repository.refactoring.core.IRefactoredObject;

import java.util.List;

/**
 * A Data object which is set as an input for container object in refactor wizard tree
 * 
 */
public class RefactoredDummyObjectsContainer {

	/**
	 * Kept by reference. Changes the caller makes to this list show up through
	 * getRefactoredObjects.
	 */
	private List<IRefactoredObject> refactoredObjects;

	private String containerName;

	/**
	 * Constructor for RefactoredDummyObjectsContainer
	 * 
	 * @param name -
	 *            Container name
	 * @param refactoredObjects -
	 *            List of refactored objects
	 */
	public RefactoredDummyObjectsContainer(String name, List<IRefactoredObject> refactoredObjects) {
		// Neither argument is checked, so name and list may be null.
		this.containerName = name;
		this.refactoredObjects = refactoredObjects;
	}

	/**
	 * @return containerName
	 */
	public String getContainerName() {
		return this.containerName;
	}

	/**
	 * @return refactoredObjects
	 */
	public List<IRefactoredObject> getRefactoredObjects() {
		return this.refactoredObjects;
	}

}
