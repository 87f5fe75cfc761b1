/*
 * Property tab bound to one TableType. It stacks the General, Signature and Fixed Content sections
 * on one scrolled form and reports the table as its only model. createControls attaches a content
 * adapter to the table, and dispose detaches it. When the table's name is set, the adapter makes
 * the page switch to its first tab and back, which rebuilds the contents.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractFlowgraphTab;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.ITabDescriptor;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class TableTab extends AbstractFlowgraphTab {
	private List<AbstractContributorConsumerTab> sections;
	/**
	 * EContentAdapter also attaches itself to objects contained in the table, so their
	 * notifications reach this method too.
	 */
	protected final Adapter tableNameListener = new EContentAdapter() {

		@Override
		public void notifyChanged(Notification event) {
			// Adapter-removal notices are dropped, including the one sent when dispose detaches
			// this listener.
			if (event.getEventType() == Notification.REMOVING_ADAPTER) {
				return;
			}

			if (event.getEventType() != Notification.SET) {
				return;
			}
			// The feature ID is read relative to TableType and compared with the name attribute's
			// ID, so only name changes pass.
			int feature = event.getFeatureID(TableType.class);
			if (feature != FlowgraphPackage.eINSTANCE.getNamedElement_Name().getFeatureID()) {
				return;
			}

			/* table's name changed. Refresh the panel completely. */
			if (tabbedPropertySheetPage != null) {
				ITabDescriptor currentTab = tabbedPropertySheetPage.getSelectedTab();
				ITabDescriptor[] itd = tabbedPropertySheetPage.getActiveTabs();
				if (itd.length == 0) {
					return;
				}
				// Select the first tab and then the previous one again to rebuild the tab contents
				String oldId = currentTab.getId();
				// Example: with the third tab showing, the page jumps to the first tab and then
				// back to the third, rebuilding its controls.
				tabbedPropertySheetPage.setSelectedTab(itd[0].getId());
				tabbedPropertySheetPage.setSelectedTab(oldId);
			}
		}
	};
	private TableType tableType;
	private List<EObject> models;

	public TableTab(TableType tableType) {
		this.tableType = tableType;
		// Always a one-element list holding the table; getModels returns a read-only view of it.
		models = new LinkedList<>();
		models.add(tableType);

		sections = new LinkedList<>();
		sections.add(new GeneralTab(true, this));
		sections.add(new SignatureTab(true, this));
		sections.add(new FixedContentTab(true, this));
	}

	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage) {
		super.createControls(parent, aTabbedPropertySheetPage);
		tableType.eAdapters().add(tableNameListener);

		this.form = toolkit.createScrolledForm(parent);
		form.getBody().setLayout(new GridLayout(3, false));
		for (AbstractContributorConsumerTab section : sections) {
			section.setForm(form);
			section.createControls(form.getBody(), aTabbedPropertySheetPage);
		}
	}

	@Override
	public void refresh() {
		if (form == null || form.isDisposed()) {
			return;
		}
		for (AbstractContributorConsumerTab section : sections) {
			section.refresh();
		}
		form.reflow(true);
	}

	@Override
	public EObject getModel() {
		return tableType;
	}

	@Override
	public List<EObject> getModels() {
		return Collections.unmodifiableList(models);
	}

	@Override
	public void dispose() {
		// Detached before the superclass disposes, so later name changes no longer reach this tab.
		tableType.eAdapters().remove(tableNameListener);
		super.dispose();
	}
}
