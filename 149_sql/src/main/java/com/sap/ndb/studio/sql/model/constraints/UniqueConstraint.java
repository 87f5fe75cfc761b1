/*
 * A unique constraint keeps ReferentialConstraint's column list and ordering operations unchanged.
 */
package com.sap.ndb.studio.sql.model.constraints;

public interface UniqueConstraint extends
	ReferentialConstraint {
}
