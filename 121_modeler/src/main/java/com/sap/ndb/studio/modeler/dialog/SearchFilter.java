/*
 * A JFace viewer filter that keeps repository files whose names contain the search text in any
 * letter case; with no text set it keeps everything.
 */
package com.sap.ndb.studio.modeler.dialog;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

/**
 * Filters repository files by a case-insensitive match on their names.
 */
public class SearchFilter extends ViewerFilter {

	private String searchText = null;

	@Override
	public boolean select(Viewer viewer, Object parentElement, Object element) {

		if (this.searchText == null || this.searchText.length() == 0) {
			return true;
		}

		// Every element must be an IRepositoryFile, or the cast throws.
		IRepositoryFile file = (IRepositoryFile) element;

		if (file.getName() == null) {
			return false;
		}
		// "Calc" matches "MY_CALC_VIEW", since both sides are upper-cased.
		if (file.getName().toUpperCase().contains(this.searchText.toUpperCase())) {
			return true;
		}

		return false;
	}

	public void setSearchString(String searchText) {
		this.searchText = searchText;
	}
}
