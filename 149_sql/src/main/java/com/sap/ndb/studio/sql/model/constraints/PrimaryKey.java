/*
 * A primary key is a unique constraint that declares no extra members.
 */
package com.sap.ndb.studio.sql.model.constraints;

public interface PrimaryKey extends
	UniqueConstraint {
}
