package com.sap.ndb.studio.modeler.onesearch.provider;

import com.sap.ndb.studio.modeler.onesearch.helpers.SearchResultElement;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of the result trees of the search dialog. The input is the root
 * {@link SearchResultElement} of one kind of result; its sub-elements are the rows, and the
 * sub-elements of a row (for example the columns of a table) are its children.
 */
public class SearchResultContentProvider implements ITreeContentProvider {

	private static final Object[] NO_ELEMENTS = new Object[0];

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof SearchResultElement) {
			List<SearchResultElement> subElements = ((SearchResultElement) parentElement).getSubElementsList();
			if (subElements != null) {
				return subElements.toArray();
			}
		}
		return NO_ELEMENTS;
	}

	@Override
	public Object getParent(Object element) {
		// The elements do not know their parent.
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof SearchResultElement) {
			List<SearchResultElement> subElements = ((SearchResultElement) element).getSubElementsList();
			return subElements != null && !subElements.isEmpty();
		}
		return false;
	}

	@Override
	public void dispose() {
		// nothing to release
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// the rows are read from the input on each refresh
	}
}
