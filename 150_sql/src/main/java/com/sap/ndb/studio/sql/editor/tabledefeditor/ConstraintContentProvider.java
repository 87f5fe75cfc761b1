/*
 * Feeds the constraint table viewer. The viewer hands over the table model when its input changes,
 * and each time the viewer asks for rows, this class reads that table's constraints and sorts them
 * before returning them.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ConstraintContentProvider implements IStructuredContentProvider {

	/**
	 * Table model from the latest input change, and the only source of rows; it is null until the
	 * first input arrives.
	 */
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
        m_table =(NDBTable)newInput;
	}

    /**
     * The parent argument is ignored, and rows always come from the stored table.
     */
    public Object[] getElements(Object parent) {
        Object [] sdbconstraints=  m_table.getConstraints();
        //sort
        SQLStudioUIPlugin.sortMaxDBCatalogObject(sdbconstraints); 
        return  sdbconstraints;
    }

}
