/*
 * Holds an error target for navigation: the error's EObject and message, a semantic-node flag, and
 * a second EObject with a flag telling whether that object was set. The flag lets a caller tell a
 * second object deliberately set to null from one that was never set.
 */
package com.sap.ndb.studio.view.ui.objects;

import org.eclipse.emf.ecore.EObject;

public class NavigationBusinessObject {
	private EObject errorEObject;
	private String errorMessage;
	private boolean isSemanticNodeError;
	private boolean isOtherErrorEObjectSet = false;
	private EObject otherErrorEObject;

	public NavigationBusinessObject() {

	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public EObject getErrorEObject() {
		return errorEObject;
	}

	public void setErrorEObject(EObject errorEObject) {
		this.errorEObject = errorEObject;
	}

	public boolean isSemanticNodeError() {
		return isSemanticNodeError;
	}

	public void setSemanticNodeError(boolean isSemanticNodeError) {
		this.isSemanticNodeError = isSemanticNodeError;
	}

	public EObject getOtherErrorEObject() {
		return otherErrorEObject;
	}

	public void setOtherErrorEObject(EObject otherErrorEObject) {
		this.otherErrorEObject = otherErrorEObject;
		// Raises the flag even when the argument is null.
		this.isOtherErrorEObjectSet = true;
	}

	public boolean isOtherErrorEObjectSet() {
		return isOtherErrorEObjectSet;
	}

	/**
	 * Changes only the flag and keeps the stored object, so clearing the flag hides that object
	 * without erasing it.
	 */
	public void setOtherErrorEObjectSet(boolean isOtherErrorEObjectSet) {
		this.isOtherErrorEObjectSet = isOtherErrorEObjectSet;
	}
}
