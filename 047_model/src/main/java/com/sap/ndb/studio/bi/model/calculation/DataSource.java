/*
 * A node standing for an external object, identified by a repository resource URI, a database name
 * or a qualified column object, with its type and an optional client column.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

public interface DataSource extends Node {
    String getResourceUri();

    void setResourceUri(String value);

    String getDatabaseName();

    void setDatabaseName(String value);

    QualifiedColumnObjectName getColumnObject();

    void setColumnObject(QualifiedColumnObjectName value);

    String getClientColumn();

    void setClientColumn(String value);

    DataSourceType getType();

    void setType(DataSourceType value);

    void unsetType();

    boolean isSetType();
}
