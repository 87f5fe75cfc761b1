/*
 * Feeds a table viewer the columns of its input: inputChanged casts and stores the new input, and
 * getElements turns that table's column list into an array.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBTable;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ColumnContentProvider implements IStructuredContentProvider {
	private SDBTable m_table;

	public void inputChanged( Viewer v, Object oldInput, Object newInput ) {
		m_table = (SDBTable)newInput;
	}

	public void dispose() {
	}

	public Object[] getElements( Object parent ) {
		return m_table == null ? null : m_table.getColumns().toArray();
	}
}
