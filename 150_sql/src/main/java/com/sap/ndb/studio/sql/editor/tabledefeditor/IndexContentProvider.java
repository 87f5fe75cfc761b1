/*
 * Feeds the index table from an SDBTable. The viewer's input is stored on each input change, and
 * its indexes are returned as the rows.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBTable;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class IndexContentProvider implements IStructuredContentProvider {
	private SDBTable m_table;

	// implements IContentProvider

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		m_table = (SDBTable) newInput;

	}

	// implements IContentProvider
	public void dispose() {
		// no resources to clean up
	}

	// implements IStructuredContentProvider
	public Object[] getElements(Object parent) {
		// With no input yet, null is returned instead of an array.
		return m_table == null ? null : m_table.getIndexes();
	}
}
