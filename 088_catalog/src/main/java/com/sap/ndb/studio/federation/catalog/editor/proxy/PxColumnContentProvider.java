/*
 * Feeds a table viewer the columns of the SDBTable most recently set as its input.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.sql.dbutil.SDBTable;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class PxColumnContentProvider implements IStructuredContentProvider {
	private SDBTable m_table;

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		m_table = (SDBTable) newInput;
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object[] getElements(Object parent) {
		// A null input, including before any input is set, yields null rather than an empty array.
		if ( m_table == null)
			return null;
		
		return m_table.getColumns().toArray();
	}

}
