package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.ecore.EObject;

/**
 * A named output of a graph view.
 */
public interface Output extends EObject {

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);
}
