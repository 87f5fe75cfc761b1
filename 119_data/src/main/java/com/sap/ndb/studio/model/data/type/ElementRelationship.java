package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Element Relationship</b></em>'.
 * A relationship between the element that owns it and a parent element, as between the
 * attributes of a dimension; the type tells how the relationship came about.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getParent <em>Parent</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getType <em>Type</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRelationship()
 * @model
 */
public interface ElementRelationship extends EObject {
	/**
	 * Returns the value of the '<em><b>Parent</b></em>' reference.
	 * <p>
	 * The parent element of the element that owns this relationship.
	 * </p>
	 *
	 * @return the value of the '<em>Parent</em>' reference.
	 * @see #setParent(Element)
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRelationship_Parent()
	 * @model
	 */
	Element getParent();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getParent <em>Parent</em>}' reference.
	 *
	 * @param value the new value of the '<em>Parent</em>' reference.
	 * @see #getParent()
	 */
	void setParent(Element value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * The literals are from the enumeration {@link ElementRelationshipType}.
	 * <p>
	 * Whether the relationship was derived by the system or defined by the modeler.
	 * </p>
	 *
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see ElementRelationshipType
	 * @see #setType(ElementRelationshipType)
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getElementRelationship_Type()
	 * @model
	 */
	ElementRelationshipType getType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getType <em>Type</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see ElementRelationshipType
	 * @see #isSetType()
	 * @see #unsetType()
	 * @see #getType()
	 */
	void setType(ElementRelationshipType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getType <em>Type</em>}' attribute.
	 *
	 * @see #isSetType()
	 * @see #getType()
	 * @see #setType(ElementRelationshipType)
	 */
	void unsetType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.ElementRelationship#getType <em>Type</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Type</em>' attribute is set.
	 * @see #unsetType()
	 * @see #getType()
	 * @see #setType(ElementRelationshipType)
	 */
	boolean isSetType();
} // ElementRelationship
