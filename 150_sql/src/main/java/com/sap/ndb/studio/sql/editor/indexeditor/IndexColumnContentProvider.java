package com.sap.ndb.studio.sql.editor.indexeditor;

import java.util.Vector;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * The content provider class is responsible for providing objects to the view.
 * 
 * Class is used to manage data for the column table in the index editor. Data
 * are NDBColumns from the input vector.
 * 
 *
 */

public class IndexColumnContentProvider implements IStructuredContentProvider {

	private Object[] m_columns;

	/**
	 * Empty constructor
	 */
	public IndexColumnContentProvider() {
		super();
	}

	public void inputChanged(Viewer v, Object oldInput, Object newInput) {
		// The input must be a Vector. Its contents are copied into an array, so later changes to
		// the vector show only after the input is set again.
		m_columns = newInput == null ? null : ((Vector)newInput).toArray();

	}

	public void dispose() {
		// do nothing
	}

	public Object[] getElements(Object parent) {
		// Null when the input is null.
		return m_columns;

	}

}
