package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;
import com.sap.ndb.studio.model.base.SortDirection;

/**
 * A representation of the model object '<em><b>Order</b></em>'.
 * A sort order: the element to sort by and the sort direction.
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getOrder()
 * @model
 */
public interface Order extends EObject {
	/**
	 * Returns the value of the '<em><b>By Element</b></em>' reference.
	 * Resolves a proxy on first access and caches the resolved object in place of the proxy. A
	 * RESOLVE notification goes out only when resolution returned a different object. A proxy that
	 * cannot be resolved stays cached, and resolution is tried again on the next call.
	 *
	 * @return the value of the '<em>By Element</em>' reference.
	 * @see #setByElement(Element)
	 * @model
	 */
	Element getByElement();

	/**
	 * Sets the value of the '{@link Order#getByElement <em>By Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>By Element</em>' reference.
	 * @see #getByElement()
	 */
	void setByElement(Element value);

	/**
	 * Returns the value of the '<em><b>Direction</b></em>' attribute.
	 *
	 * @return the value of the '<em>Direction</em>' attribute.
	 * @see #setDirection(SortDirection)
	 * @model
	 */
	SortDirection getDirection();

	/**
	 * Sets the value of the '{@link Order#getDirection <em>Direction</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Direction</em>' attribute.
	 * @see #isSetDirection()
	 * @see #unsetDirection()
	 * @see #getDirection()
	 */
	void setDirection(SortDirection value);

	/**
	 * Unsets the value of the '{@link Order#getDirection <em>Direction</em>}' attribute.
	 *
	 * @see #isSetDirection()
	 */
	void unsetDirection();

	/**
	 * Returns whether the value of the '{@link Order#getDirection <em>Direction</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Direction</em>' attribute is set.
	 * @see #unsetDirection()
	 */
	boolean isSetDirection();

} // Order
