package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The window function of a rank view: the partition attributes, the order, the rank threshold and
 * the attribute that receives the rank.
 */
public interface WindowFunction extends EObject {

	/**
	 * Returns the value of the '<em><b>Partition View Attribute Name</b></em>' attribute list.
	 */
	EList<String> getPartitionViewAttributeName();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' containment reference list.
	 */
	EList<Order> getOrder();

	/**
	 * Returns the value of the '<em><b>Rank Threshold</b></em>' containment reference.
	 */
	Parameterization getRankThreshold();

	/**
	 * Sets the value of the '{@link #getRankThreshold() <em>Rank Threshold</em>}' containment reference.
	 */
	void setRankThreshold(Parameterization value);

	/**
	 * Returns the value of the '<em><b>Rank View Attribute Name</b></em>' attribute.
	 */
	String getRankViewAttributeName();

	/**
	 * Sets the value of the '{@link #getRankViewAttributeName() <em>Rank View Attribute Name</em>}' attribute.
	 */
	void setRankViewAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Dynamic Partition Attributes</b></em>' attribute.
	 */
	boolean isDynamicPartitionAttributes();

	/**
	 * Sets the value of the '{@link #isDynamicPartitionAttributes() <em>Dynamic Partition Attributes</em>}' attribute.
	 */
	void setDynamicPartitionAttributes(boolean value);

	/**
	 * Unsets the '{@link #isDynamicPartitionAttributes() <em>Dynamic Partition Attributes</em>}' attribute; afterwards {@link #isSetDynamicPartitionAttributes()} is false.
	 */
	void unsetDynamicPartitionAttributes();

	/**
	 * Returns whether the '{@link #isDynamicPartitionAttributes() <em>Dynamic Partition Attributes</em>}' attribute is set.
	 */
	boolean isSetDynamicPartitionAttributes();
}
