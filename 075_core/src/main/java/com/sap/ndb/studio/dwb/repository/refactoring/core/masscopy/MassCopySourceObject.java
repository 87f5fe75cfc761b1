package com.sap.ndb.studio.dwb.repository.refactoring.core.masscopy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;

/**
 * Represents the massCopy source object
 * 
 */
public class MassCopySourceObject extends MassCopyObject {

	private ArrayList<MassCopySourceObject> childObjects;
	private boolean checked;

	/**
	 * Returns the child source objects
	 * @return child source objects
	 */
	public ArrayList<MassCopySourceObject> getChildObjects() {
		return childObjects;
	}
	
	/**
	 * File children are skipped and never descended into. A folder child is listed only when
	 * eligible, but its descendants are searched either way.
	 */
	public List<MassCopySourceObject> getRecursiveChildObjects() {
		
		final List<MassCopySourceObject> massCopySourceObjects = new ArrayList<MassCopySourceObject>();
		
		if (childObjects !=  null) {
			
			for(MassCopySourceObject massCopyChildSourceObject : childObjects) {
				
				if (!(massCopyChildSourceObject.getResource() instanceof IFile)) {
					
					if (massCopyChildSourceObject.isEligibleForStructuralCheck()) {
						massCopySourceObjects.add(massCopyChildSourceObject); // add node eligible for check
					}
					
					massCopySourceObjects.addAll(massCopyChildSourceObject.getRecursiveChildObjects());		
					
				}
			}
			
			return massCopySourceObjects;
		} 
		
		// When no children were set, this returns an immutable empty list; otherwise a new mutable
		// list.
		return Collections.emptyList();
	}
	
	/**
	 * Returns true if this folder contains at least one file which has been
	 * selected as source of the mass copy Operation and is present in Target too.
	 * 
	 * @return true if this folder contains at least one file which has been
	 * selected as source of the mass copy Operation and is present in Target too, otherwise false
	 */
	public boolean isEligibleForStructuralCheck() {
		
		// Both conditions are required: a checked file directly inside, and a counterpart already
		// present in the target.
		if (containsFiles() && isPresentInTarget()) {
			return true;
		}
		
		return false;
	}
	
		
	boolean  isPresentInTarget(){		
		
		if (getResourcePresentInTarget()!= null) {
			
			return true;
		}
		
			
		return false;
	}


	/**
	 * @param resource MassCopy Source resource
	 * @param parentCopyObject Parent of the MassCopySourceObject
	 */
	public MassCopySourceObject(IResource resource, IMassCopyObject parentCopyObject) {
		super(resource, parentCopyObject);
	}

	/**
	 * @param childObject Child MassCopySourceObject
	 */
	public void addChildResources(ArrayList<MassCopySourceObject> childObject) {
		// Replaces the whole child list and keeps the caller's list rather than a copy.
		this.childObjects = childObject;
	}

	/**
	 * Sets check flag for MassCopySourceObject
	 * @param checked True/false MassCopySourceObject to set as checked/ unchecked
	 */
	public void setChecked(boolean checked) {
		// Cascades to all descendants, unlike checkOnlyItself, which leaves children untouched.
		this.checked = checked;
		if (childObjects != null) {
			for (MassCopySourceObject childObject : childObjects) {			
				childObject.setChecked(checked);
			}
		}
	}

	/**
	 * @return True if MassCopySourceObject is checked
	 */
	public boolean isChecked() {
		return checked;
	}

	/**
	 * @return True if MassCopySourceObject has atleast one child which is file and is checked
	 */
	public boolean containsFiles() {
		// Only direct children count; files deeper in the tree do not make this true.
		if (childObjects != null) {
			for (MassCopySourceObject childSourceObject : childObjects) {
				if ((childSourceObject.getResource() instanceof IFile) && childSourceObject.isChecked()) {
					return true;
				}
			}
		}

		return false;
	}
	
	public void checkOnlyItself() {
		this.checked = true;
	}

}
