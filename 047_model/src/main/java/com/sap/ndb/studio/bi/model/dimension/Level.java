package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.LevelType;
import com.sap.ndb.studio.model.base.SortDirection;
import org.eclipse.emf.ecore.EObject;

/**
 * One level of a leveled hierarchy: the attribute of the level, its type, order and sorting.
 */
public interface Level extends EObject {

	/**
	 * Returns the value of the '<em><b>Descriptions</b></em>' containment reference.
	 */
	Descriptions getDescriptions();

	/**
	 * Sets the value of the '{@link #getDescriptions() <em>Descriptions</em>}' containment reference.
	 */
	void setDescriptions(Descriptions value);

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 */
	String getId();

	/**
	 * Sets the value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Level Attribute</b></em>' reference.
	 */
	AbstractAttribute getLevelAttribute();

	/**
	 * Sets the value of the '{@link #getLevelAttribute() <em>Level Attribute</em>}' reference.
	 */
	void setLevelAttribute(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Level Type</b></em>' attribute.
	 */
	LevelType getLevelType();

	/**
	 * Sets the value of the '{@link #getLevelType() <em>Level Type</em>}' attribute.
	 */
	void setLevelType(LevelType value);

	/**
	 * Unsets the '{@link #getLevelType() <em>Level Type</em>}' attribute; afterwards {@link #isSetLevelType()} is false.
	 */
	void unsetLevelType();

	/**
	 * Returns whether the '{@link #getLevelType() <em>Level Type</em>}' attribute is set.
	 */
	boolean isSetLevelType();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' attribute.
	 */
	int getOrder();

	/**
	 * Sets the value of the '{@link #getOrder() <em>Order</em>}' attribute.
	 */
	void setOrder(int value);

	/**
	 * Unsets the '{@link #getOrder() <em>Order</em>}' attribute; afterwards {@link #isSetOrder()} is false.
	 */
	void unsetOrder();

	/**
	 * Returns whether the '{@link #getOrder() <em>Order</em>}' attribute is set.
	 */
	boolean isSetOrder();

	/**
	 * Returns the value of the '<em><b>Order Attribute</b></em>' reference.
	 */
	AbstractAttribute getOrderAttribute();

	/**
	 * Sets the value of the '{@link #getOrderAttribute() <em>Order Attribute</em>}' reference.
	 */
	void setOrderAttribute(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Sort Direction</b></em>' attribute.
	 */
	SortDirection getSortDirection();

	/**
	 * Sets the value of the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute.
	 */
	void setSortDirection(SortDirection value);

	/**
	 * Unsets the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute; afterwards {@link #isSetSortDirection()} is false.
	 */
	void unsetSortDirection();

	/**
	 * Returns whether the '{@link #getSortDirection() <em>Sort Direction</em>}' attribute is set.
	 */
	boolean isSetSortDirection();
}
