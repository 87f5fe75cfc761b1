/*
 * Eclipse view that lists the tables used by the active plan, turning the plan into
 * TablesUsedEntry rows and displaying them through TablesUsedDataTable. It registers with
 * EventManager for plan changes. planUpdate takes the row list for a plan from CacheManager, or
 * builds and caches it, and publishes it through the shared TablesUsedModelProvider; the table
 * then reloads from that provider and the count label is refreshed. createPartControl builds a
 * scrolled composite that holds the label and the table. When the parent is disposed, the view
 * unregisters and drops its cache entries.
 */
package com.sap.ndb.studio.hampton.tablesused.views;

import com.sap.ndb.hampton.common.cache.CacheManager;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.studio.hampton.common.EventManager;
import com.sap.ndb.studio.hampton.common.IEventManager;
import com.sap.ndb.studio.hampton.tablesused.TablesUsedHelper;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedEntry;
import com.sap.ndb.studio.hampton.tablesused.datamodels.TablesUsedModelProvider;
import com.sap.ndb.studio.hampton.tablesused.i18n.Messages;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.ui.part.ViewPart;

public class TablesUsedView extends ViewPart implements IEventManager {
	/**
	 * The last plan passed to planUpdate, compared by reference so that repeated notifications for
	 * the same plan are skipped.
	 */
	private ActivePlan activePlan; // current plan
	public static final String ID = "com.sap.ndb.studio.hampton.tablesused.views.TablesUsedView";
	private Composite tableInfoComposite; // table info composite

	private TablesUsedDataTable tablesUsedDataTable;

	private Table tblTableInformation;
	private Font headlineFont;
	private Label labelItemsNumber;

	/**
	 * Placeholder shown in the count label until the first refresh replaces it.
	 */
	private static final String EMPTY_STRING = "-";

	public TablesUsedView() {
		// The view registers at construction, before createPartControl has built the table, so
		// planUpdate checks tablesUsedDataTable for null.
		EventManager.add(this);
	}

	public void createPartControl(Composite parent) {
		// scrollable
		final ScrolledComposite scrolly = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		// Both expand flags stretch the scrolled content to fill the visible area instead of
		// keeping its preferred size.
		scrolly.setExpandHorizontal(true);
		scrolly.setExpandVertical(true);

		// main composite holding the table info composite
		final Composite mainComposite = new Composite(scrolly, SWT.NONE);
		final FillLayout mainCompositLayout = new FillLayout(SWT.HORIZONTAL);
		mainCompositLayout.spacing = 2;
		mainComposite.setLayout(mainCompositLayout);

		scrolly.setContent(mainComposite);
		final GridData gd_mainComposite = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);

		mainComposite.setLayoutData(gd_mainComposite);

		// table info
		createTableComposite(parent, mainComposite);

		updateAll();
		// refresh reads size() of the provider's model, so the provider needs a non-null model at
		// this point.
		refresh();
		EventManager.add(this);

		// Cleanup is tied to disposal of the parent: clear unregisters the view and removes its
		// cached models, then the view part is disposed.
		parent.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				clear();
				dispose();
			}
		});
	}

	private void refresh() {
		if (tablesUsedDataTable.getTableViewer() != null) {
			tablesUsedDataTable.getTableViewer().refresh();

			// The caption is bound with a single argument, the row count of the provider's model;
			// for example, 12 entries puts 12 into the message.
			labelItemsNumber.setText(NLS.bind(Messages.TablesUsedView_CAPTION_SHOWING_X_FROM_Y, TablesUsedModelProvider.INSTANCE.getTablesUsedModel().size()));
		}
	}

	/**
	 * creates table info composite
	 * 
	 * @param parent
	 * @param mainComposite
	 */
	private void createTableComposite(final Composite parent, final Composite mainComposite) {
		// table info composite
		tableInfoComposite = new Composite(mainComposite, SWT.BORDER);
		final GridLayout tableInfoCompgl = new GridLayout();
		tableInfoCompgl.numColumns = 1;
		tableInfoComposite.setLayout(tableInfoCompgl);

		// item count label
		GridData labelGrid = new GridData(300, SWT.DEFAULT);

		labelItemsNumber = new Label(tableInfoComposite, SWT.NONE);

		labelItemsNumber.setText(EMPTY_STRING);
		labelItemsNumber.setLayoutData(labelGrid);

		// tableInfo
		GridData table_data = new GridData(16, 256);
		table_data.horizontalSpan = 1;
		table_data.verticalSpan = 2;
		tableInfoComposite.setLayoutData(table_data);

		// The single-column grid stacks children in creation order, so the data table sits below
		// the count label.
		tablesUsedDataTable = new TablesUsedDataTable(tableInfoComposite);
		tablesUsedDataTable.draw();
	}

	/**
	 * this method copies a string to the clip board
	 * 
	 * @param string
	 *            - string that will be copied to the clip board
	 */
	public void copyToClipboard(String string) {
		// Puts the text on the AWT system clipboard; the owner callback is empty, so losing
		// ownership has no effect.
		final StringSelection stringSelection = new StringSelection(string);
		final Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();

		final ClipboardOwner clipBoardOwner = new ClipboardOwner() {

			@Override
			public void lostOwnership(Clipboard clipboard, Transferable contents) {
			}
		};
		clipboard.setContents(stringSelection, clipBoardOwner);
	}

	/**
	 * clear method is called in case the viewPart is disposed.
	 */
	public void clear() {
		// Stops plan notifications and removes every cache entry keyed by this view.
		EventManager.remove(this);

		CacheManager.INSTANCE.removeAll(this);
	}

	private void updateAll() {

	}

	/**
	 * method that handles reset command
	 */
	public void reset() {
	}

	/**
	 * not used
	 */
	@Override
	public void setFocus() {
	}

	@Override
	public void planUpdate(ActivePlan activePlan) {
		// The same plan object again does nothing; a different plan, including null, loads its
		// rows.
		if (this.activePlan != activePlan) {
			reset();
			this.activePlan = activePlan;

			// The cache is keyed by this view and the plan, so switching back to an earlier plan
			// reuses its row list without rebuilding it.
			List<TablesUsedEntry> model = (List<TablesUsedEntry>) CacheManager.INSTANCE.get(this, activePlan);
			if (model == null) {
				if (activePlan == null) {
					// A null plan gets an empty list, which is cached under null like any other
					// plan.
					model = new ArrayList<TablesUsedEntry>();
				} else {
					model = TablesUsedHelper.activePlan2TablesUsed(activePlan);
				}

				CacheManager.INSTANCE.put(this, activePlan, model);
			}

			// The provider is the shared source the data table reads from; update pulls the new
			// model in, and refresh redraws the rows and the count.
			TablesUsedModelProvider.INSTANCE.setTablesUsedModel(model);

			// Before the table exists, the new model waits in the provider and draw picks it up
			// later.
			if (tablesUsedDataTable != null) {
				tablesUsedDataTable.update();

				refresh();
			}
		}
	}

	@Override
	public void planOperatorSelected(Object invoker, IOperator operator) {
	}

	/**
	 * get method for table information table
	 * 
	 * @return tableInfoTable
	 */
	public Table getTblTableInformation() {
		return tblTableInformation;
	}

	/**
	 * set method for table information table
	 * 
	 * @param tableInfoTable
	 */
	public void setTblTableInformation(final Table tableInfoTable) {
		this.tblTableInformation = tableInfoTable;
	}

}
