package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public class PartitionSpecificationSection extends ViewModelPropertySection {

	/**
	 * The context associated with the current view editor instance.
	 */
	private IViewContext context = null;

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.views.properties.tabbed.AbstractPropertySection#setInput(org.eclipse.ui.IWorkbenchPart,
	 * org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		IWorkbenchPart wPart = getPart();
		// When the part is not a ViewMultiPageEditor, the context from the previous setInput call
		// is kept, or null on the first call.
		if (wPart instanceof ViewMultiPageEditor) {
			// for the property source provider, get the context from the
			// editor.
			ViewMultiPageEditor viewEditor = (ViewMultiPageEditor) wPart;
			context = viewEditor.getContext();
		}
		// A new provider is set on every selection change so that it carries the current context.
		page.setPropertySourceProvider(new PartitionPropertySourceProvider(context));
		// The sorter reports all entries as equal. Rows therefore keep the order in which
		// PartitionPropertySource added them instead of being sorted by name.
		page.setSorter(new PartitionPropertySorter());

	}

	/**
	 * A sorter for the attributes.
	 */
	private class PartitionPropertySorter extends PropertySheetSorter {

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.eclipse.ui.views.properties.PropertySheetSorter#compare(org.eclipse.ui.views.properties.IPropertySheetEntry,
		 * org.eclipse.ui.views.properties.IPropertySheetEntry)
		 */
		@Override
		public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
			// keep the order in which the descriptors were added
			return 0;
		}

	}

}
