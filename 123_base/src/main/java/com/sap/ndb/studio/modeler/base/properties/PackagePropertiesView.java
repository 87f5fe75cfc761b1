package com.sap.ndb.studio.modeler.base.properties;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.views.properties.PropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetSorter;
import org.eclipse.ui.views.properties.tabbed.AbstractPropertySection;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * Tabbed property section that shows the properties of a package in a
 * property sheet table: the {@code page} its subclasses give their property
 * source provider and sorter.
 */
public abstract class PackagePropertiesView extends AbstractPropertySection {

	/**
	 * The property sheet page of the section, with its sorter open to
	 * subclasses.
	 */
	protected PackagePropertySheetPage page;

	@Override
	public void createControls(Composite parent, final TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		Composite composite = getWidgetFactory().createFlatFormComposite(parent);
		page = new PackagePropertySheetPage();
		page.createControl(composite);
		// The sheet's own actions (categories, filter, defaults) go to the tabbed page's tool bar once.
		IActionBars bars = aTabbedPropertySheetPage.getSite().getActionBars();
		if (bars.getToolBarManager().find("categories") == null) { //$NON-NLS-1$
			page.makeContributions(bars.getMenuManager(), bars.getToolBarManager(), bars.getStatusLineManager());
		}
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(100, 0);
		page.getControl().setLayoutData(data);
		page.getControl().addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				aTabbedPropertySheetPage.resizeScrolledComposite();
			}
		});
	}

	@Override
	public void setInput(IWorkbenchPart part, ISelection selection) {
		super.setInput(part, selection);
		page.selectionChanged(part, selection);
	}

	@Override
	public void dispose() {
		super.dispose();
		if (page != null) {
			page.dispose();
			page = null;
		}
	}

	@Override
	public void refresh() {
		page.refresh();
	}

	@Override
	public boolean shouldUseExtraSpace() {
		return true;
	}

	/**
	 * Property sheet page whose sorter can be set by the section.
	 */
	public static class PackagePropertySheetPage extends PropertySheetPage {

		@Override
		public void setSorter(PropertySheetSorter sorter) {
			super.setSorter(sorter);
		}
	}
}
