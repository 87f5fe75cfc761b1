package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * The document root of a calculation model file: its mixed content holds the calculation scenario
 * as the single top-level element.
 */
public interface RootCalculation extends EObject {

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
	 * Returns the value of the '<em><b>Scenario</b></em>' containment reference.
	 */
	CalculationScenario getScenario();

	/**
	 * Sets the value of the '{@link #getScenario() <em>Scenario</em>}' containment reference.
	 */
	void setScenario(CalculationScenario value);
}
