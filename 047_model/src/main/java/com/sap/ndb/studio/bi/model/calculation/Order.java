package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.model.base.SortDirection;
import org.eclipse.emf.ecore.EObject;

/**
 * One sort criterion of a window function: a view attribute and a sort direction.
 */
public interface Order extends EObject {

	/**
	 * Returns the value of the '<em><b>By View Attribute Name</b></em>' attribute.
	 */
	String getByViewAttributeName();

	/**
	 * Sets the value of the '{@link #getByViewAttributeName() <em>By View Attribute Name</em>}' attribute.
	 */
	void setByViewAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 */
	SortDirection getDirection();

	/**
	 * Sets the value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 */
	void setDirection(SortDirection value);

	/**
	 * Unsets the '{@link #getDirection() <em>Direction</em>}' attribute; afterwards {@link #isSetDirection()} is false.
	 */
	void unsetDirection();

	/**
	 * Returns whether the '{@link #getDirection() <em>Direction</em>}' attribute is set.
	 */
	boolean isSetDirection();
}
