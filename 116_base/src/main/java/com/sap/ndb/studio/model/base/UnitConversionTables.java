package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Unit Conversion Tables</b></em>'.
 * 
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.UnitConversionTables#getRates <em>Rates</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.UnitConversionTables#getDimension <em>Dimension</em>}</li>
 * </ul>
 */
public interface UnitConversionTables extends EObject {
	/**
     * Returns the value of the '<em><b>Rates</b></em>' attribute.
     * @return the value of the '<em>Rates</em>' attribute.
     * @see #setRates(String)
     */
	String getRates();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnitConversionTables#getRates <em>Rates</em>}' attribute.
     * @param value the new value of the '<em>Rates</em>' attribute.
     * @see #getRates()
     */
	void setRates(String value);

	/**
     * Returns the value of the '<em><b>Dimension</b></em>' attribute.
     * @return the value of the '<em>Dimension</em>' attribute.
     * @see #setDimension(String)
     */
	String getDimension();

	/**
     * Sets the value of the '{@link com.sap.ndb.studio.model.base.UnitConversionTables#getDimension <em>Dimension</em>}' attribute.
     * @param value the new value of the '<em>Dimension</em>' attribute.
     * @see #getDimension()
     */
	void setDimension(String value);

} // UnitConversionTables
