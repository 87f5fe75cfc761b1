package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Internal External Conversion</b></em>'.
 * The conversion of the values of a typed object between their internal form, as stored, and their
 * external form, as shown to users, by a pair of functions.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#getConvertToExternalFunction <em>Convert To External Function</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#getConvertToInternalFunction <em>Convert To Internal Function</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#isOrderPreserving <em>Order Preserving</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getInternalExternalConversion()
 * @model
 */
public interface InternalExternalConversion extends EObject {
	/**
	 * Returns the value of the '<em><b>Convert To External Function</b></em>' attribute.
	 * <p>
	 * The name of the function that converts an internal value to its external form.
	 * </p>
	 *
	 * @return the value of the '<em>Convert To External Function</em>' attribute.
	 * @see #setConvertToExternalFunction(String)
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getInternalExternalConversion_ConvertToExternalFunction()
	 * @model
	 */
	String getConvertToExternalFunction();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#getConvertToExternalFunction <em>Convert To External Function</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Convert To External Function</em>' attribute.
	 * @see #getConvertToExternalFunction()
	 */
	void setConvertToExternalFunction(String value);

	/**
	 * Returns the value of the '<em><b>Convert To Internal Function</b></em>' attribute.
	 * <p>
	 * The name of the function that converts an external value to its internal form.
	 * </p>
	 *
	 * @return the value of the '<em>Convert To Internal Function</em>' attribute.
	 * @see #setConvertToInternalFunction(String)
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getInternalExternalConversion_ConvertToInternalFunction()
	 * @model
	 */
	String getConvertToInternalFunction();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#getConvertToInternalFunction <em>Convert To Internal Function</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Convert To Internal Function</em>' attribute.
	 * @see #getConvertToInternalFunction()
	 */
	void setConvertToInternalFunction(String value);

	/**
	 * Returns the value of the '<em><b>Order Preserving</b></em>' attribute.
	 * <p>
	 * Whether the conversion keeps the order of the values, so that sorting and range filters can
	 * work on the converted values.
	 * </p>
	 *
	 * @return the value of the '<em>Order Preserving</em>' attribute.
	 * @see #setOrderPreserving(boolean)
	 * @see #isSetOrderPreserving()
	 * @see #unsetOrderPreserving()
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getInternalExternalConversion_OrderPreserving()
	 * @model
	 */
	boolean isOrderPreserving();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#isOrderPreserving <em>Order Preserving</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Order Preserving</em>' attribute.
	 * @see #isSetOrderPreserving()
	 * @see #unsetOrderPreserving()
	 * @see #isOrderPreserving()
	 */
	void setOrderPreserving(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#isOrderPreserving <em>Order Preserving</em>}' attribute.
	 *
	 * @see #isSetOrderPreserving()
	 * @see #isOrderPreserving()
	 * @see #setOrderPreserving(boolean)
	 */
	void unsetOrderPreserving();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.InternalExternalConversion#isOrderPreserving <em>Order Preserving</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Order Preserving</em>' attribute is set.
	 * @see #unsetOrderPreserving()
	 * @see #isOrderPreserving()
	 * @see #setOrderPreserving(boolean)
	 */
	boolean isSetOrderPreserving();
} // InternalExternalConversion
