package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Element Filter</b></em>'.
 * A filter on an element, given by the element's name and a list of value filters (single values,
 * ranges and value lists).
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementFilter()
 * @model
 */
public interface ElementFilter extends EObject {
	/**
	 * Returns the value of the '<em><b>Value Filters</b></em>' containment reference list.
	 * A containment list. Adding a filter makes this object its container and takes it out of any
	 * previous container. Created on first access.
	 *
	 * @return the value of the '<em>Value Filters</em>' containment reference list.
	 * @model
	 */
	EList<ValueFilter> getValueFilters();

	/**
	 * Returns the value of the '<em><b>Element Name</b></em>' attribute.
	 *
	 * @return the value of the '<em>Element Name</em>' attribute.
	 * @see #setElementName(String)
	 * @model
	 */
	String getElementName();

	/**
	 * Sets the value of the '{@link ElementFilter#getElementName <em>Element Name</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Element Name</em>' attribute.
	 * @see #getElementName()
	 */
	void setElementName(String value);

	/**
	 * Returns the value of the '<em><b>Forced</b></em>' attribute.
	 *
	 * @return the value of the '<em>Forced</em>' attribute.
	 * @see #setForced(boolean)
	 * @model
	 */
	boolean isForced();

	/**
	 * Sets the value of the '{@link ElementFilter#isForced <em>Forced</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Forced</em>' attribute.
	 * @see #isSetForced()
	 * @see #unsetForced()
	 * @see #isForced()
	 */
	void setForced(boolean value);

	/**
	 * Unsets the value of the '{@link ElementFilter#isForced <em>Forced</em>}' attribute.
	 *
	 * @see #isSetForced()
	 */
	void unsetForced();

	/**
	 * Returns whether the value of the '{@link ElementFilter#isForced <em>Forced</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Forced</em>' attribute is set.
	 * @see #unsetForced()
	 */
	boolean isSetForced();

	/**
	 * Returns the value of the '<em><b>Enable Functions</b></em>' attribute.
	 *
	 * @return the value of the '<em>Enable Functions</em>' attribute.
	 * @see #setEnableFunctions(boolean)
	 * @model
	 */
	boolean isEnableFunctions();

	/**
	 * Sets the value of the '{@link ElementFilter#isEnableFunctions <em>Enable Functions</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Enable Functions</em>' attribute.
	 * @see #isSetEnableFunctions()
	 * @see #unsetEnableFunctions()
	 * @see #isEnableFunctions()
	 */
	void setEnableFunctions(boolean value);

	/**
	 * Unsets the value of the '{@link ElementFilter#isEnableFunctions <em>Enable Functions</em>}' attribute.
	 *
	 * @see #isSetEnableFunctions()
	 */
	void unsetEnableFunctions();

	/**
	 * Returns whether the value of the '{@link ElementFilter#isEnableFunctions <em>Enable Functions</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Enable Functions</em>' attribute is set.
	 * @see #unsetEnableFunctions()
	 */
	boolean isSetEnableFunctions();

	/**
	 * Collects the distinct values of all single, range and list value filters. Of a range only its
	 * two bounds are taken. The list is built anew on each call and is not tied to this filter.
	 *
	 * @return the distinct filter values
	 *
	 * @model
	 */
	EList<String> getValues();

} // ElementFilter
