package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Value Filter</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter#getOperator <em>Operator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter#isIncluding <em>Including</em>}</li>
 * </ul>
 *
 * @model abstract="true"
 */
public interface ValueFilter extends EObject {

	/**
	 * Returns the value of the '<em><b>Operator</b></em>' attribute.
	 */
	ValueFilterOperator getOperator();

	/**
	 * Sets the value of the '{@link #getOperator() <em>Operator</em>}' attribute.
	 */
	void setOperator(ValueFilterOperator value);

	/**
	 * Returns the value of the '<em><b>Including</b></em>' attribute.
	 */
	boolean isIncluding();

	/**
	 * Sets the value of the '{@link #isIncluding() <em>Including</em>}' attribute.
	 */
	void setIncluding(boolean value);

	/**
	 * Returns whether the '{@link #isIncluding() <em>Including</em>}' attribute is set.
	 */
	boolean isSetIncluding();

	/**
	 * Unsets the '{@link #isIncluding() <em>Including</em>}' attribute.
	 */
	void unsetIncluding();

} // ValueFilter
