package com.sap.ndb.studio.sql.model.tables;

/**
 * A representation of the model object '<em><b>SQL Column Based Object</b></em>'.
 */
public interface SQLColumnBasedObject extends ColumnBasedObject {
} // SQLColumnBasedObject
