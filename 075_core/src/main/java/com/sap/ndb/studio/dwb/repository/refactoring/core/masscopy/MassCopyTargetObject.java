package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IResource;

/**
 * Represents the massCopy target object
 * 
 */
public class MassCopyTargetObject extends MassCopyObject {

	private MassCopyTargetObject childObject;
	private MassCopySourceObject sourceObject;

	/**
	 * Returns the child target object
	 * @return child target objects
	 */
	public MassCopyTargetObject getChildObject() {
		return childObject;
	}

	/**
	 * @param resource MassCopy Target resource
	 * @param parentCopyObject Parent of the MassCopyTargetObject
	 */
	public MassCopyTargetObject(IResource resource, IMassCopyObject parentCopyObject) {
		super(resource, parentCopyObject);
	}

	/**
	 * @param childObject Child MassCopyTargetObject
	 */
	public void addChildResource(MassCopyTargetObject childObject) {
		this.childObject = childObject;
	}

	/**
	 * @return MassCopySourceObject
	 */
	public MassCopySourceObject getSourceObjects() {
		return sourceObject;
	}
	
	/**
	 * @param sourceObjects Sets sourceObjects of MassCopySourceObject
	 */
	public void addSourceObjects(MassCopySourceObject sourceObjects) {
		this.sourceObject = sourceObjects;
	}
	
	/** 
	
	 * @return the list of children files for checking the structural conflict between source and target
	 */
	
	public List<MassCopySourceObject> getAllSourceObjects() {
		
		ArrayList<MassCopySourceObject> massCopySourceObjects = new ArrayList<MassCopySourceObject>();
		
		// Follows the single-child chain down to the first node that has a source object. A node
		// with neither a source object nor a child fails at the next line.
		if (getSourceObjects() == null && childObject != null) {
			return childObject.getAllSourceObjects();
		} else if (sourceObject.isEligibleForStructuralCheck()) {
			
			massCopySourceObjects.add(sourceObject);
		}
		
		
		// The result lists the source first, if eligible, followed by the eligible folders beneath
		// it.
		massCopySourceObjects.addAll(sourceObject.getRecursiveChildObjects());

		return massCopySourceObjects;
	}

}
