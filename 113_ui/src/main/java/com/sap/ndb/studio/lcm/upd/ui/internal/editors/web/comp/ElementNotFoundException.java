/*
 * Unchecked exception whose message is the name of an XML element that was missing or repeated.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.editors.web.comp;

public class ElementNotFoundException extends RuntimeException {

	private static final long serialVersionUID = -4565829591554987104L;

	public ElementNotFoundException(String name) {
		super(name);
	}

}
