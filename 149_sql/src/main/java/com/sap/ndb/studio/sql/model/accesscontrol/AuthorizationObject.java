/*
 * Marker type combining SQLObject with IPrivilegedObject; it adds no members.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

public interface AuthorizationObject extends SQLObject, IPrivilegedObject {
}
