/*
 * Wraps a single non-null object and hands it out through the Adaptable lookup whenever the
 * requested type matches it.
 */
package com.sap.ndb.studio.bi.integrity.ui;

import com.torvevia.dsl.commons.util.Adaptable;

/**
 * MDS Checked Object adapter
 */
public class MdsCheckedObjectAdapter implements Adaptable {
	
	/**
	 * Checked Object
	 */
	private Object checkedObject;

	/**
	 * Constructor
	 * @param checkedObject
	 */
	public MdsCheckedObjectAdapter(Object checkedObject) {
		if(checkedObject == null)
			throw new IllegalArgumentException();
		
		this.checkedObject = checkedObject;
	}
	
	public <T> T getAdapter(Class<T> type) {
		// isInstance also accepts supertypes and interfaces, so asking for Object.class always
		// returns the wrapped object, while an unrelated type falls through to null.
		if (type.isInstance( checkedObject))
			return type.cast( checkedObject );
		
		return null;
	}
	
	/**
	 * get check object
	 * @return
	 */
	protected Object getCheckedObject() {
		return checkedObject;
	}
}
