package com.sap.ndb.studio.sql.editor.vieweditor;

import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.dbutil.SDBView;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Defines how to compute the elements displayed in the column list of a view
 * editor
 * 
 */
public class ColumnContentProvider implements IStructuredContentProvider {

	private SDBView m_view;

	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// The cast throws ClassCastException for any input that is not an SDBView. A null input is
		// accepted and gives an empty list.
		m_view = (SDBView) newInput;
	}

	public void dispose() {
	}

	public Object[] getElements(Object parent) {
		if (m_view == null) {
			return new Object[0];
		}
		
		// Only an NDBView supplies columns. Any other SDBView shows an empty list.
		if (m_view instanceof NDBView) {		
			return ((NDBView)m_view).getColumns().toArray();
		}
		return new Object[0];
	}
}
