/*
 * Marker interface: an SQL object adds no members beyond those of a named resource object.
 */
package com.sap.ndb.studio.sql.model.sqlbase;

public interface SQLObject extends NamedResourceObject {
}
