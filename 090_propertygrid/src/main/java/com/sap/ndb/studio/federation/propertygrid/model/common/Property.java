package com.sap.ndb.studio.federation.propertygrid.model.common;

/**
 * The getter is named getValue_2 while the setter is setValue, and the factory calls setValue.
 */
public interface Property extends NameProvider {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 */
	String getValue_2();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.federation.propertygrid.model.common.Property#getValue_2 <em>Value</em>}' attribute.
	 */
	void setValue(String value);

} // Property
