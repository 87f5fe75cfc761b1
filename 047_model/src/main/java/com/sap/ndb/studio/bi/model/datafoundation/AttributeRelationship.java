/*
 * Links an attribute to a parent attribute with a type; isSetType tells an unset type from a set
 * one.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

public interface AttributeRelationship extends EObject {

	AbstractAttribute getParentAttribute();

	void setParentAttribute(AbstractAttribute value);

	AttributeRelationshipType getType();

	void setType(AttributeRelationshipType value);

	void unsetType();

	boolean isSetType();
}
