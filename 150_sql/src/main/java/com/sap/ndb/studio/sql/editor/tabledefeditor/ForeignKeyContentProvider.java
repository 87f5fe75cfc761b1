/*
 * Feeds the foreign key table viewer. It returns the foreign keys of the table model given as
 * input, sorted, or null while no table is set.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ForeignKeyContentProvider implements IStructuredContentProvider {

	private NDBTable m_table;

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	public void dispose() {
		// nothing to clean up
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Any non-null input that is not an NDBTable makes this cast throw a ClassCastException.
        m_table =(NDBTable)newInput;
	}

    public Object[] getElements(Object parent) {
        // Covers the time before the first input, and any later null input.
        if (m_table == null) {
        	return null;
        }
        
        Object [] sdbForeignKeys=  m_table.getForeignKeys();
        //sort
        SQLStudioUIPlugin.sortMaxDBCatalogObject(sdbForeignKeys); 
        
        return sdbForeignKeys;
    }

}
