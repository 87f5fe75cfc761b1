package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.model.base.SortDirection;
import org.eclipse.emf.ecore.EObject;

/**
 * The order of the siblings of a parent-child hierarchy: by an attribute in a direction.
 */
public interface SiblingOrder extends EObject {

	/**
	 * Returns the value of the '<em><b>By Attribute</b></em>' reference.
	 */
	AbstractAttribute getByAttribute();

	/**
	 * Sets the value of the '{@link #getByAttribute() <em>By Attribute</em>}' reference.
	 */
	void setByAttribute(AbstractAttribute value);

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
