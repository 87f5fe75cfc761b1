/*
 * Sets up the property sheet page for a view editor tab: after the base class records the part and
 * selection, it takes the view context from the part when that part is the multi-page editor, then
 * installs a property source provider built from that context and a sorter whose compare treats
 * every pair as equal.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

public class GeneralPropertySection extends ViewModelPropertySection {

    private IViewContext context = null;

    @Override
    public void setInput(IWorkbenchPart part, ISelection selection) {
        super.setInput(part, selection);

        IWorkbenchPart workbenchPart = getPart();
        if (workbenchPart instanceof ViewMultiPageEditor) {
            ViewMultiPageEditor editor = (ViewMultiPageEditor) workbenchPart;
            context = ((ViewMultiPageEditor) workbenchPart).getContext();
        }

        // When the part is not that editor, the context kept from an earlier call, or null on the
        // first call, is what reaches the provider.
        page.setPropertySourceProvider(new PropertySourceProvider(context, page));
        page.setSorter(new ViewModelPropertySorter());
    }

    /**
     * Keeps the properties in the order in which they were added.
     */
    private class ViewModelPropertySorter extends PropertySheetSorter {

        @Override
        public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
            return 0;
        }
    }
}
