package com.sap.ndb.studio.aflconnector.aflmodel;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EObject;

/**
 *
 * <code>Row</code> represents a row of a table.
 */
public interface Row extends EObject {
	/**
	 * 
	 * Returns a row's values in columns precedence order.
	 * 
	 * @return list of row's values
	 */
	ArrayList<Object> getValues();

	/**
	 * 
	 * Set row's values in columns precedence order.
	 * 
	 * @param value
	 */
	void setValues(ArrayList<Object> value);
}
