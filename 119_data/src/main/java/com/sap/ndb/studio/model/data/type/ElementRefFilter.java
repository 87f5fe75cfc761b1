package com.sap.ndb.studio.model.data.type;

import com.sap.ndb.studio.model.data.filter.ValueFilter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Element Ref Filter</b></em>'.
 * A restriction of a measure: the element whose values are restricted and the value filters that
 * those values must pass. The restrictions of a restricted measure are given as such filters.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ElementRefFilter#getValueFilters <em>Value Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ElementRefFilter#getElement <em>Element</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRefFilter()
 * @model
 */
public interface ElementRefFilter extends EObject {
	/**
	 * Returns the value of the '<em><b>Value Filters</b></em>' containment reference list.
	 * The list contents are of type {@link ValueFilter}.
	 * <p>
	 * The value filters that restrict the element; an element value passes when it matches one of
	 * them.
	 * </p>
	 *
	 * @return the value of the '<em>Value Filters</em>' containment reference list.
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRefFilter_ValueFilters()
	 * @model
	 */
	EList<ValueFilter> getValueFilters();

	/**
	 * Returns the value of the '<em><b>Element</b></em>' reference.
	 * <p>
	 * The element whose values are restricted.
	 * </p>
	 *
	 * @return the value of the '<em>Element</em>' reference.
	 * @see #setElement(Element)
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRefFilter_Element()
	 * @model
	 */
	Element getElement();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRefFilter#getElement <em>Element</em>}' reference.
	 *
	 * @param value the new value of the '<em>Element</em>' reference.
	 * @see #getElement()
	 */
	void setElement(Element value);
} // ElementRefFilter
