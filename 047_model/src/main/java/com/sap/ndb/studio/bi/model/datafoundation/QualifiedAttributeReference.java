package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Qualified Attribute Reference</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference#getDimensionUri <em>Dimension Uri</em>}</li>
 * </ul>
 */
public interface QualifiedAttributeReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Attribute Name</b></em>' attribute.
	 * @return the value of the '<em>Attribute Name</em>' attribute.
	 * @see #setAttributeName(String)
	 */
	String getAttributeName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference#getAttributeName <em>Attribute Name</em>}' attribute.
	 * @param value the new value of the '<em>Attribute Name</em>' attribute.
	 * @see #getAttributeName()
	 */
	void setAttributeName(String value);

	/**
	 * Returns the value of the '<em><b>Dimension Uri</b></em>' attribute.
	 * @return the value of the '<em>Dimension Uri</em>' attribute.
	 * @see #setDimensionUri(String)
	 */
	String getDimensionUri();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference#getDimensionUri <em>Dimension Uri</em>}' attribute.
	 * @param value the new value of the '<em>Dimension Uri</em>' attribute.
	 * @see #getDimensionUri()
	 */
	void setDimensionUri(String value);

} // QualifiedAttributeReference
