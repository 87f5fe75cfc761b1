package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.UDFParameter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Window Function</b></em>'.
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.WindowFunction#getPartitionElement <em>Partition Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.WindowFunction#getOrder <em>Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.WindowFunction#getRankElement <em>Rank Element</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.WindowFunction#getRankThreshold <em>Rank Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.WindowFunction#isDynamicPartitionElements <em>Dynamic Partition Elements</em>}</li>
 * </ul>
 * </p>
 */
public interface WindowFunction extends EObject {
	/**
	 * Returns the value of the '<em><b>Partition Element</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.model.data.type.Element}.
	 * The partition elements for the window function.
	 * @return the value of the '<em>Partition Element</em>' reference list.
	 */
	EList<Element> getPartitionElement();

	/**
	 * Returns the value of the '<em><b>Order</b></em>' list.
	 * The list contents are of type {@link com.sap.ndb.studio.model.data.type.Order}.
	 * The order elements for the window function.
	 * @return the value of the '<em>Order</em>' list.
	 */
	EList<Order> getOrder();

	/**
	 * Returns the value of the '<em><b>Rank Threshold</b></em>' reference.
	 * The rank threshold parameter for the window function.
	 * @return the value of the '<em>Rank Threshold</em>' reference.
	 * @see #setRankThreshold(UDFParameter)
	 */
	UDFParameter getRankThreshold();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.WindowFunction#getRankThreshold <em>Rank Threshold</em>}' reference.
	 * @param value the new value of the '<em>Rank Threshold</em>' reference.
	 * @see #getRankThreshold()
	 */
	void setRankThreshold(UDFParameter value);

	/**
	 * Returns the value of the '<em><b>Rank Element</b></em>' reference.
	 * The rank element for the window function.
	 * @return the value of the '<em>Rank Element</em>' reference.
	 * @see #setRankElement(Element)
	 */
	Element getRankElement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.WindowFunction#getRankElement <em>Rank Element</em>}' reference.
	 * @param value the new value of the '<em>Rank Element</em>' reference.
	 * @see #getRankElement()
	 */
	void setRankElement(Element value);

	/**
	 * Returns the value of the '<em><b>Dynamic Partition Elements</b></em>' attribute.
	 * The flag of dynamic partition elements for the window function.
	 * @return the value of the '<em>Dynamic Partition Elements</em>' attribute.
	 * @see #isSetDynamicPartitionElements()
	 * @see #unsetDynamicPartitionElements()
	 * @see #setDynamicPartitionElements(boolean)
	 */
	boolean isDynamicPartitionElements();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.view.WindowFunction#isDynamicPartitionElements <em>Dynamic Partition Elements</em>}' attribute.
	 * @param value the new value of the '<em>Dynamic Partition Elements</em>' attribute.
	 * @see #isSetDynamicPartitionElements()
	 * @see #unsetDynamicPartitionElements()
	 * @see #isDynamicPartitionElements()
	 */
	void setDynamicPartitionElements(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.view.model.view.WindowFunction#isDynamicPartitionElements <em>Dynamic Partition Elements</em>}' attribute.
	 * @see #isSetDynamicPartitionElements()
	 * @see #isDynamicPartitionElements()
	 * @see #setDynamicPartitionElements(boolean)
	 */
	void unsetDynamicPartitionElements();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.view.model.view.WindowFunction#isDynamicPartitionElements <em>Dynamic Partition Elements</em>}' attribute is set.
	 * @return whether the value of the '<em>Dynamic Partition Elements</em>' attribute is set.
	 * @see #unsetDynamicPartitionElements()
	 * @see #isDynamicPartitionElements()
	 * @see #setDynamicPartitionElements(boolean)
	 */
	boolean isSetDynamicPartitionElements();

} // WindowFunction
