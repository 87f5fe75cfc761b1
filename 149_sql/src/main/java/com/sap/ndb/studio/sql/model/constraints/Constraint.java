/*
 * Marker type for constraints that adds nothing beyond SQLObject's members.
 */
package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

public interface Constraint extends
	SQLObject {
}
