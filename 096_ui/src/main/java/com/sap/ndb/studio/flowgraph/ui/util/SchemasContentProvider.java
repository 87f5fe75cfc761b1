package com.sap.ndb.studio.flowgraph.ui.util;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.jface.viewers.ITreeContentProvider;

/**
 * Tree content of the input tables offered by the expression editor: the input is the list of
 * the node's input table types, and each table type shows its attributes (columns).
 */
public class SchemasContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof Collection<?>) {
			return ((Collection<?>) inputElement).toArray();
		}
		if (inputElement instanceof TableType) {
			return new Object[] { inputElement };
		}
		return NO_CHILDREN;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof TableType) {
			return ((TableType) parentElement).getAttributes().toArray();
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof Attribute) {
			return ((Attribute) element).getTableType();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof TableType && !((TableType) element).getAttributes().isEmpty();
	}

}
