/*
 * Shared string constants for the base model.
 */
package com.sap.ndb.studio.model.base;

public interface IBaseConstants {

	String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * Separator placed between a schema and an object name in column engine names.
	 */
	String	COLUMN_ENGINE_SCHEMA_SEPERATOR	= ":"; //$NON-NLS-1$
}
