/*
 * Kinds of modeler object, as eight enum constants.
 */
package com.sap.ndb.studio.modeler.base.util;

public enum ObjectType {
	CUBE,
	DIMENSION,
	DATAFOUNDATION,
	SCENARIO,
	PRIVILEGE,
	ATTRIBUTE,
	MEASURE,
	SQL_FUNCTION
	
}
