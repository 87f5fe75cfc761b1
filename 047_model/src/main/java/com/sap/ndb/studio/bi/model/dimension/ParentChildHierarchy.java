package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import org.eclipse.emf.common.util.EList;

/**
 * A hierarchy given by pairs of child and parent attributes, with sibling order, time properties and
 * edge attributes.
 */
public interface ParentChildHierarchy extends Hierarchy {

	/**
	 * Returns the value of the '<em><b>Attribute Parent Pair</b></em>' containment reference list.
	 */
	EList<AttributeParentPair> getAttributeParentPair();

	/**
	 * Returns the value of the '<em><b>Sibling Orders</b></em>' containment reference list.
	 */
	EList<SiblingOrder> getSiblingOrders();

	/**
	 * Returns the value of the '<em><b>Time Properties</b></em>' containment reference.
	 */
	HierarchyTimeProperties getTimeProperties();

	/**
	 * Sets the value of the '{@link #getTimeProperties() <em>Time Properties</em>}' containment reference.
	 */
	void setTimeProperties(HierarchyTimeProperties value);

	/**
	 * Returns the value of the '<em><b>Edge Attributes</b></em>' containment reference list.
	 */
	EList<EdgeAttribute> getEdgeAttributes();

	/**
	 * Returns the value of the '<em><b>Parent Attribute</b></em>' reference.
	 */
	AbstractAttribute getParentAttribute();

	/**
	 * Sets the value of the '{@link #getParentAttribute() <em>Parent Attribute</em>}' reference.
	 */
	void setParentAttribute(AbstractAttribute value);
}
