/*
 * Supplies a two-level tree to a JFace viewer. The input, given as a collection or an array,
 * yields the top-level elements; each SQLTable expands to its columns, and each column leads back
 * to the object its getColumnBasedObject returns. Any other input or element gets an empty array
 * and no parent, so the viewer shows nothing instead of failing.
 */
package com.sap.ndb.studio.importmetadata.viewer.providers;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of the object details table: the tables of the input list, each with its columns below
 * it.
 */
public class ObjectDetailsContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof Object[]) {
			return (Object[]) inputElement;
		}
		// A null input fails both checks above and ends here.
		return new Object[0];
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof SQLTable) {
			return ((SQLTable) parentElement).getColumns().toArray();
		}
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof Column) {
			return ((Column) element).getColumnBasedObject();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		// Reads the same column list as getChildren, so a table without columns shows no expand
		// arrow.
		return element instanceof SQLTable && !((SQLTable) element).getColumns().isEmpty();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
