package com.sap.ndb.studio.bi.model.dimension;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import org.eclipse.emf.ecore.EObject;

/**
 * One child attribute and its parent attribute in a parent-child hierarchy, with an optional root
 * node.
 */
public interface AttributeParentPair extends EObject {

	/**
	 * Returns the value of the '<em><b>Root Node</b></em>' containment reference.
	 */
	Parameterization getRootNode();

	/**
	 * Sets the value of the '{@link #getRootNode() <em>Root Node</em>}' containment reference.
	 */
	void setRootNode(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' reference.
	 */
	AbstractAttribute getAttribute();

	/**
	 * Sets the value of the '{@link #getAttribute() <em>Attribute</em>}' reference.
	 */
	void setAttribute(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Parent Attribute</b></em>' reference.
	 */
	AbstractAttribute getParentAttribute();

	/**
	 * Sets the value of the '{@link #getParentAttribute() <em>Parent Attribute</em>}' reference.
	 */
	void setParentAttribute(AbstractAttribute value);

	/**
	 * Returns the value of the '<em><b>Step Parent Node ID</b></em>' attribute.
	 */
	String getStepParentNodeID();

	/**
	 * Sets the value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 */
	void setStepParentNodeID(String value);
}
