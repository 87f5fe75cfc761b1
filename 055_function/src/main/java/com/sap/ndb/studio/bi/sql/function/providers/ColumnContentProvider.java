/*
 * Supplies the column table's rows: the viewer input is held as a data type wrapper, and each
 * request returns that wrapper's columns as an array, or null before any input is set.
 */
package com.sap.ndb.studio.bi.sql.function.providers;

import com.sap.ndb.studio.bi.sql.function.dialogs.TableDataTypeWrapper;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class ColumnContentProvider implements IStructuredContentProvider {
	
	private TableDataTypeWrapper m_table;

	@Override
	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// The input is cast without a check.
		m_table = (TableDataTypeWrapper)newInput;
	}

	@Override
	public void dispose() {
	}

	@Override
	public Object[] getElements(Object parent) {
		return (m_table == null) ? null :
			m_table.getDataType().getColumns().toArray();
	}

}
