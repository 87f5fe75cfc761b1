/*
 * Property-sheet section for search settings. On each input it installs a search property source
 * provider bound to the editor's view context, plus a sorter that keeps entries unsorted.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public class SearchPropertySection extends ViewModelPropertySection {

	private IViewContext context = null;

	public SearchPropertySection() {
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);

		IWorkbenchPart workbenchPart = getPart();
		// The part is cast without a check, so this section assumes it is hosted in a
		// ViewMultiPageEditor.
		context = ((ViewMultiPageEditor) workbenchPart).getContext();
		page.setPropertySourceProvider(new SearchPropertySourceProvider(context, page));
		page.setSorter(new DimensionPropertySorter());
	}

	/**
	 * Reports every pair of entries as equal, so entries are not reordered by name.
	 */
	private class DimensionPropertySorter extends PropertySheetSorter {
		@Override
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			return 0;
		}
	}

	

}
