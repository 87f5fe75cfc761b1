package com.sap.ndb.studio.view.ui.properties;

import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Base of the tabbed property sections of the view editor. Each section shows a property sheet
 * page inside its tab; the subclasses give the page its property source provider and sorter when
 * the input changes, and the page shows the section's input when the section is refreshed.
 */
public abstract class ViewModelPropertySection extends AbstractPropertySection {

	/**
	 * Property sheet page of a section. It opens the sorter to the sections, which set it for each
	 * input.
	 */
	public static class ViewModelPropertySheetPage extends PropertySheetPage {

		@Override
		public void setSorter(PropertySheetSorter sorter) {
			super.setSorter(sorter);
		}
	}

	protected ViewModelPropertySheetPage page;

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		page = new ViewModelPropertySheetPage();
		page.createControl(composite);
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		data.height = 100;
		data.width = 100;
		page.getControl().setLayoutData(data);
	}

	/**
	 * Hands the section's input to the page. The subclasses have set the page's provider for this
	 * input by the time the tabbed sheet refreshes the section.
	 */
	@Override
	public void refresh() {
		if (page != null && page.getControl() != null && !page.getControl().isDisposed()) {
			page.selectionChanged(getPart(), getSelection());
		}
	}

	@Override
	public boolean shouldUseExtraSpace() {
		return true;
	}

	@Override
	public void dispose() {
		super.dispose();
		if (page != null) {
			page.dispose();
			page = null;
		}
	}
}
