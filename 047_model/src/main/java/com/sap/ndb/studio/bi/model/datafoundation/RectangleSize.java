package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Rectangle Size</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getHeight <em>Height</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getWidth <em>Width</em>}</li>
 * </ul>
 */
public interface RectangleSize extends EObject {
	/**
	 * Returns the value of the '<em><b>Height</b></em>' attribute.
	 * @return the value of the '<em>Height</em>' attribute.
	 * @see #isSetHeight()
	 * @see #unsetHeight()
	 * @see #setHeight(int)
	 */
	int getHeight();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getHeight <em>Height</em>}' attribute.
	 * @param value the new value of the '<em>Height</em>' attribute.
	 * @see #isSetHeight()
	 * @see #unsetHeight()
	 * @see #getHeight()
	 */
	void setHeight(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getHeight <em>Height</em>}' attribute.
	 * @see #isSetHeight()
	 * @see #getHeight()
	 * @see #setHeight(int)
	 */
	void unsetHeight();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getHeight <em>Height</em>}' attribute is set.
	 * @return whether the value of the '<em>Height</em>' attribute is set.
	 * @see #unsetHeight()
	 * @see #getHeight()
	 * @see #setHeight(int)
	 */
	boolean isSetHeight();

	/**
	 * Returns the value of the '<em><b>Width</b></em>' attribute.
	 * @return the value of the '<em>Width</em>' attribute.
	 * @see #isSetWidth()
	 * @see #unsetWidth()
	 * @see #setWidth(int)
	 */
	int getWidth();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getWidth <em>Width</em>}' attribute.
	 * @param value the new value of the '<em>Width</em>' attribute.
	 * @see #isSetWidth()
	 * @see #unsetWidth()
	 * @see #getWidth()
	 */
	void setWidth(int value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getWidth <em>Width</em>}' attribute.
	 * @see #isSetWidth()
	 * @see #getWidth()
	 * @see #setWidth(int)
	 */
	void unsetWidth();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize#getWidth <em>Width</em>}' attribute is set.
	 * @return whether the value of the '<em>Width</em>' attribute is set.
	 * @see #unsetWidth()
	 * @see #getWidth()
	 * @see #setWidth(int)
	 */
	boolean isSetWidth();

} // RectangleSize
