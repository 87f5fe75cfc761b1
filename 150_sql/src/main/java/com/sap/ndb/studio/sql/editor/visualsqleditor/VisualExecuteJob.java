/*
 * Runs a catalog SQL job that also carries three values for its consumers: a name prefix, a table
 * position as an SWT Point, and a flag for resolving references. These are set once in the
 * constructor and only read back through getters. getTableCoordinates is package-private, so only
 * classes in this package can read the position.
 */
package com.sap.ndb.studio.sql.editor.visualsqleditor;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;

import java.sql.Connection;

import org.eclipse.swt.graphics.Point;

public class VisualExecuteJob extends CatalogExecuteJob {

    private String m_namePrefix;
    private Point m_tableCoordinates;
    private boolean m_resolveReferences;

    public VisualExecuteJob(Object identifier, int jobType, ICatalogObject resource, String namePrefix, Connection connection, String sql,
        Point tableCoordinates, boolean resolveRef) {
        super(identifier, jobType, resource, null, connection, null, sql, false);
        m_namePrefix = namePrefix;
        m_tableCoordinates = tableCoordinates;
        m_resolveReferences = resolveRef;
    }

    Point getTableCoordinates() {
        return m_tableCoordinates;
    }

    public boolean getResolveReferences() {
        return m_resolveReferences;
    }

    public String getNamePrefix() {
        return m_namePrefix;
    }
}
