package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.properties.PropertySourceProvider;
import com.sap.ndb.studio.view.ui.properties.ViewModelPropertySection.ViewModelPropertySheetPage;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.views.properties.IPropertySheetEntry;
import org.eclipse.ui.views.properties.PropertySheetSorter;

/**
 * The "view properties" tab of the semantics node: the properties of the view itself, shown in a
 * property sheet in the order the property source gives them.
 */
public class OverviewPane {

	private final IViewContext context;
	private final IDetailView detailView;
	private ViewModelPropertySheetPage page;

	public OverviewPane(IViewContext context, IDetailView detailView) {
		this.context = context;
		this.detailView = detailView;
	}

	public void createControl(Composite parent) {
		page = new ViewModelPropertySheetPage();
		page.createControl(parent);
		page.getControl().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		page.setPropertySourceProvider(new PropertySourceProvider(context, page));
		page.setSorter(new PropertySheetSorter() {
			@Override
			public int compare(IPropertySheetEntry entryA, IPropertySheetEntry entryB) {
				// keep the order in which the descriptors were added
				return 0;
			}
		});
	}

	/**
	 * Shows the properties of the given view.
	 */
	public void setInput(ColumnView view) {
		if (page == null || page.getControl() == null || page.getControl().isDisposed()) {
			return;
		}
		page.selectionChanged(null, view != null ? new StructuredSelection(view) : StructuredSelection.EMPTY);
	}

	public Control getControl() {
		return page != null ? page.getControl() : null;
	}

	public IDetailView getDetailView() {
		return detailView;
	}

	public void dispose() {
		if (page != null) {
			page.dispose();
			page = null;
		}
	}
}
