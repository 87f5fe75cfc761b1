/*
 * Supplies the foreign key table's rows; the viewer's input must be an Object array, and
 * getElements returns that array.
 */
package com.sap.ndb.studio.sql.dialogs;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * ContentProvider für die Foreign-Key-Tabelle
 *
 */
public class ForeignKeyColumnContentProvider implements
        IStructuredContentProvider {
    private Object[] m_columns;

    public void inputChanged(Viewer v, Object oldInput, Object newInput) {
        m_columns = (Object[]) newInput;
    }

    public void dispose() {
    }

    public Object[] getElements(Object parent) {
        return m_columns;
    }

}
