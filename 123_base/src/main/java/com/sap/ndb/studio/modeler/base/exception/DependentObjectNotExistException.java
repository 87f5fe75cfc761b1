package com.sap.ndb.studio.modeler.base.exception;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

public class DependentObjectNotExistException extends BaseRuntimeException {

	private List<String> missingObjects = new ArrayList<String>();


	/**
	 * Add array of object display names to the list of missing ones.
	 * 
	 * @param missingObjects
	 *            List of missing objects
	 * 
	 */
	public void addMissingObjects(List<String> missingObjects) {
		// Passing a null list throws a NullPointerException.
		this.missingObjects.addAll(missingObjects);
	}

	/**
	 * Add object display name to the list of missing object.
	 * 
	 * @param missingObject
	 */
	public void addMissingObject(String missingObject) {
		this.missingObjects.add(missingObject);
	}

	public List<String> getMissingObjects() {
		// Returns the live list, so changes by the caller affect this exception.
		return this.missingObjects;
	}

	@Override
	public String getMessage() {
		// Always returns the same fixed text, ignoring the collected object names and any message
		// key.
		return Messages.ONE_OR_MORE_DEPENDENT_OBJECTS_YMSG;
	}
}
