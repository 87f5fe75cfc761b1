package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.search.ui.text.AbstractTextSearchResult;

/**
 * Content provider of the where-used result tree. The tree is flat: each element of the search
 * result (one IRepositoryFile per referencing file) is a top-level item without children. The page
 * hands the elements whose matches changed to elementsChanged, which adds, updates or removes
 * their items in place.
 */
public class WhereUsedResultContentProvider implements ITreeContentProvider {

	private static final Object[] EMPTY = new Object[0];

	private final TreeViewer viewer;

	private AbstractTextSearchResult searchResult;

	/**
	 * The elements the tree currently shows as top-level items.
	 */
	private final Set<Object> shownElements = new HashSet<Object>();

	public WhereUsedResultContentProvider(TreeViewer viewer) {
		this.viewer = viewer;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		shownElements.clear();
		if (inputElement instanceof AbstractTextSearchResult) {
			Object[] elements = ((AbstractTextSearchResult) inputElement).getElements();
			shownElements.addAll(Arrays.asList(elements));
			return elements;
		}
		return EMPTY;
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return EMPTY;
	}

	@Override
	public Object getParent(Object element) {
		// Every shown element hangs directly below the input.
		if (shownElements.contains(element)) {
			return viewer.getInput();
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return false;
	}

	@Override
	public void inputChanged(Viewer changedViewer, Object oldInput, Object newInput) {
		shownElements.clear();
		searchResult = newInput instanceof AbstractTextSearchResult ? (AbstractTextSearchResult) newInput : null;
	}

	/**
	 * Brings the tree in line with the search result for the given elements: an element that
	 * still has matches is added when new and updated otherwise, one without matches is removed.
	 */
	public void elementsChanged(Object[] updatedElements) {
		if (searchResult == null) {
			return;
		}
		for (Object element : updatedElements) {
			if (searchResult.getMatchCount(element) > 0) {
				if (shownElements.add(element)) {
					viewer.add(viewer.getInput(), element);
				} else {
					viewer.update(element, null);
				}
			} else if (shownElements.remove(element)) {
				viewer.remove(element);
			}
		}
	}

	/**
	 * Called when all elements were removed from the search result: the tree is rebuilt from the
	 * (now empty) result.
	 */
	public void clear() {
		viewer.refresh();
	}

	@Override
	public void dispose() {
		shownElements.clear();
		searchResult = null;
	}
}
