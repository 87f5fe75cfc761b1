package com.sap.ndb.studio.bi.model.dimension;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a dimension model file: its mixed content holds the dimension as the single
 * top-level element.
 */
public interface RootDimension extends EObject {

	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute.
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' containment reference map.
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' containment reference map.
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Dimension</b></em>' containment reference.
	 */
	Dimension getDimension();

	/**
	 * Sets the value of the '{@link #getDimension() <em>Dimension</em>}' containment reference.
	 */
	void setDimension(Dimension value);
}
