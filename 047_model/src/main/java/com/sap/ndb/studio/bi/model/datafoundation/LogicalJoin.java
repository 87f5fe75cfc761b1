package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A join from a logical object to another model (a dimension), identified by that model's URI, with
 * the attributes joined and the associated attributes and hierarchies taken over.
 */
public interface LogicalJoin extends EObject {

	/**
	 * Returns the value of the '<em><b>Attributes</b></em>' containment reference.
	 */
	AttributeRefs getAttributes();

	/**
	 * Sets the value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference.
	 */
	void setAttributes(AttributeRefs value);

	/**
	 * Returns the value of the '<em><b>Associated Attribute Names</b></em>' containment reference.
	 */
	AttributeNames getAssociatedAttributeNames();

	/**
	 * Sets the value of the '{@link #getAssociatedAttributeNames() <em>Associated Attribute Names</em>}' containment reference.
	 */
	void setAssociatedAttributeNames(AttributeNames value);

	/**
	 * Returns the value of the '<em><b>Properties</b></em>' containment reference.
	 */
	JoinProperties getProperties();

	/**
	 * Sets the value of the '{@link #getProperties() <em>Properties</em>}' containment reference.
	 */
	void setProperties(JoinProperties value);

	/**
	 * Returns the value of the '<em><b>Temporal Join Properties</b></em>' containment reference.
	 */
	TemporalJoinProperties getTemporalJoinProperties();

	/**
	 * Sets the value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment reference.
	 */
	void setTemporalJoinProperties(TemporalJoinProperties value);

	/**
	 * Returns the value of the '<em><b>Associated Attribute Features</b></em>' containment reference.
	 */
	FeaturedAttributeReferences getAssociatedAttributeFeatures();

	/**
	 * Sets the value of the '{@link #getAssociatedAttributeFeatures() <em>Associated Attribute Features</em>}' containment reference.
	 */
	void setAssociatedAttributeFeatures(FeaturedAttributeReferences value);

	/**
	 * Returns the value of the '<em><b>Associated Hierarchy Features</b></em>' containment reference list.
	 */
	EList<FeaturedHierarchyReference> getAssociatedHierarchyFeatures();

	/**
	 * Returns the value of the '<em><b>Associated Object Uri</b></em>' attribute.
	 */
	String getAssociatedObjectUri();

	/**
	 * Sets the value of the '{@link #getAssociatedObjectUri() <em>Associated Object Uri</em>}' attribute.
	 */
	void setAssociatedObjectUri(String value);

	/**
	 * Returns the value of the '<em><b>Language Attribute Name</b></em>' attribute.
	 */
	String getLanguageAttributeName();

	/**
	 * Sets the value of the '{@link #getLanguageAttributeName() <em>Language Attribute Name</em>}' attribute.
	 */
	void setLanguageAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Use Dimension View Hierarchies</b></em>' attribute.
	 */
	boolean isUseDimensionViewHierarchies();

	/**
	 * Sets the value of the '{@link #isUseDimensionViewHierarchies() <em>Use Dimension View Hierarchies</em>}' attribute.
	 */
	void setUseDimensionViewHierarchies(boolean value);
}
