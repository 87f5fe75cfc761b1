/*
 * Distinguishes creating a new object from updating an existing one.
 */
package com.sap.ndb.studio.sdk.resource.base.types;

public enum OPERATION_TYPE {
	CREATE_NEW,
	UPDATE
}
