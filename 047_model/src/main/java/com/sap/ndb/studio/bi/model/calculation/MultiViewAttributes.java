package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The view attributes of one named output of a view with several outputs.
 */
public interface MultiViewAttributes extends EObject {

	/**
	 * Returns the value of the '<em><b>View Attribute</b></em>' containment reference list.
	 */
	EList<ViewAttribute> getViewAttribute();

	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 */
	String getName();

	/**
	 * Sets the value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	void setName(String value);
}
