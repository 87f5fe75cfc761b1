package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Value Filter Operand</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand#getValue <em>Value</em>}</li>
 * </ul>
 */
public interface ValueFilterOperand extends EObject {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // ValueFilterOperand
