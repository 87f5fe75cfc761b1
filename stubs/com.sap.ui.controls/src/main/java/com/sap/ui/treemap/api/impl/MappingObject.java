/* Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): one mapping line. */
package com.sap.ui.treemap.api.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A mapping of source elements to a target element, as drawn by one line of a mapping viewer.
 */
public class MappingObject {

	private final Object targetObject;
	private final List<Object> sourceObjects;

	MappingObject(Object targetObject, List<Object> sourceObjects) {
		this.targetObject = targetObject;
		this.sourceObjects = Collections.unmodifiableList(new ArrayList<Object>(sourceObjects));
	}

	/**
	 * @return the target element
	 */
	public Object getTargetObject() {
		return targetObject;
	}

	/**
	 * @return the source elements mapped to the target, in the order the content provider gives
	 */
	public List<Object> getSourceObjects() {
		return sourceObjects;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof MappingObject)) {
			return false;
		}
		MappingObject mapping = (MappingObject) other;
		return targetObject == mapping.targetObject && sourceObjects.equals(mapping.sourceObjects);
	}

	@Override
	public int hashCode() {
		return System.identityHashCode(targetObject) * 31 + sourceObjects.hashCode();
	}
}
