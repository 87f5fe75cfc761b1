/*
 * Property codes for column or row store and for scalar or table functions. The function codes use
 * the same strings as MetadataTypeConstants.
 */
package com.sap.ndb.studio.service.common.interfaces.metadata.core;

public class MetadataPorpertyTypeConstants {

	public static final String COLUMN_STORE = "COLUMN_STORE";
	public static final String ROW_STORE = "ROW_STORE";	
	public static final String SCALAR_FUNCTION = "SCALAR_FUNCTION";
	public static final String TABLE_FUNCTION = "TABLE_FUNCTION";	
}
