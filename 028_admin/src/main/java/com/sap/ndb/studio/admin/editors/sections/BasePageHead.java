/*
 * Builds a header row with a filter text, a clear button, and optional checkable database and host
 * combos, and keeps the combos in step with the current admin content. Subclasses decide how
 * filter edits and changed database or host checks are handled; the selection handlers defer those
 * calls to the UI thread's queue. createHeader must run first, because until then both combos are
 * null and the update and handle methods return at once. The filter text reaches the tree through
 * filteredTree.
 */
package com.sap.ndb.studio.admin.editors.sections;

import com.sap.ndb.studio.admin.databases.DatabaseElement;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.hosts.HostElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This section manages the filter and combo boxes whose selections control what is
 * presented in following sections.
 *
 */
public abstract class BasePageHead extends AdministrationFormSection {
	
	protected Text textFilter;
	/**
	 * Either stays null unless createHeader was asked to show it.
	 */
	protected CheckBoxListDialogCombo comboDatabase, comboHost;
	// The object whose text filter is activated by the filter section.
	protected IFilteredTree filteredTree;
	/**
	 * When true and exactly one element exists, an update replaces the combo with that element
	 * pre-checked instead of keeping earlier checks.
	 */
	protected boolean initializeCombos;
	protected ToolItem toolItemClear;

	/**
	 * Starts as null in createHeader, which also creates filterTimer.
	 */
	protected TimerTask filterTimerTask;
	protected Timer filterTimer;

	protected abstract void handleModifyFilterText();
	protected abstract void updateForFiltering();
	/**
	 * Runs later on the UI thread, queued by handleDatabaseSelection; doSetHosts is queued the
	 * same way by handleHostSelection.
	 */
	protected abstract void doSetDatabases();
	protected abstract void doSetHosts();

	
	public BasePageHead(AdministrationFormPage page, Composite parent, int style) {
		super(page, parent, style);
	}
	
	/**
	 * Checked host and database names have changed.
	 * Apply filter text for those criteria.
	 */
	protected void applyFilterString(JobChangeAdapter listener) {
		// syncExec runs on the UI thread and blocks the caller until done. That lets a job thread
		// read the text widget and filter the tree.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				filteredTree.applyFilterString(textFilter.getText());
			}});
	}
	
	/**
	 * Rebuilds the database combo from the current list of databases,
	 * keeping the previously checked databases checked.
	 */
	protected void updateDatabasesCombo() {

		if ( comboDatabase == null ) {
			return;
		}

		// Suspend redraw
		comboDatabase.setRedraw(false);

		// Example: with initializeCombos true and three databases, checks are preserved. With it
		// true and exactly one database, the else branch checks that one. With it false, the first
		// branch always runs.
		if (!initializeCombos || getDatabasesContent().getElements().size()!=1) {	
			// Store checked databases
			Object[] items = comboDatabase.getCheckedElements();
			comboDatabase.removeAll();
			// Copying into DatabaseElement[] throws ArrayStoreException if a checked element is of
			// another type.
			DatabaseElement[] checkedDatabases = Arrays.copyOf(items, items.length, DatabaseElement[].class);
			// Store all databases
			DatabaseElement[] databases = getDatabasesContent().getElements().toArray(
					new DatabaseElement[getDatabasesContent().getElements().size()]);
			// Sorted by case-sensitive String.compareTo on the name, so "B" comes before "a".
			Arrays.sort(databases, new Comparator<DatabaseElement>() {
				public int compare(DatabaseElement o1, DatabaseElement o2) {
					return(o1.getName().compareTo(o2.getName()));
				}
			});

			// Set existing databases
			for (DatabaseElement database : databases) {
				// Matching is by name, not identity. Reloaded elements keep their check, new ones
				// start unchecked, and checked ones that vanished drop out.
				boolean check = false;
				for (DatabaseElement checkedDatabase : checkedDatabases) {
					if (checkedDatabase.getName().equals(database.getName())) {
						check = true;
					}
				}
				comboDatabase.add(database.getName(), database, check);		
			}			
			
		} else { 
			// Initialize combo with the remaining database
			comboDatabase.removeAll();
			// This branch runs only when the content holds exactly one element, so next() cannot
			// fail here.
			DatabaseElement database = 
					(DatabaseElement) getDatabasesContent().getElements().iterator().next();
			comboDatabase.add(database.getName(), database, true);
		}

		// Resume redraw
		comboDatabase.setRedraw(true);
	}

	protected void handleDatabaseSelection() {
		if ( comboDatabase == null ) {
			return;
		}
		// This may cause input change and refresh of everything. Invoke later.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				doSetDatabases();			
			}
		});			
	}
	
	/**
	 * Same rebuild as updateDatabasesCombo, applied to hosts and keyed by host name.
	 */
	protected void updateHostsCombo() {
		
		if ( comboHost == null ) {
			return;
		}

		// Suspend redraw
		comboHost.setRedraw(false);
		
		if (!initializeCombos || getHostsContent().getElements().size()!=1) {
			// Store checked hosts
			Object[] items = comboHost.getCheckedElements();
			comboHost.removeAll();
			// Throws ArrayStoreException if a checked element is not a HostElement.
			HostElement[] checkedHosts = Arrays.copyOf(items, items.length, HostElement[].class);
			// Store all hosts
			HostElement[] hosts = getHostsContent().getElements().toArray(
					new HostElement[getHostsContent().getElements().size()]);
			Arrays.sort(hosts, new Comparator<HostElement>() {
				public int compare(HostElement o1, HostElement o2) {
					return(o1.getName().compareTo(o2.getName()));
				}
			});

			// Set existing Hosts
			for (HostElement host : hosts) {
				boolean check = false;
				for (HostElement checkedHost : checkedHosts) {
					if (checkedHost.getName().equals(host.getName())) {
						check = true;
					}
				}					
				comboHost.add(host.getName(), host, check);
			}
			
		} else { 
			// Initialize combo with the remaining host
			comboHost.removeAll();
			HostElement host =
					(HostElement) getHostsContent().getElements().iterator().next();
			comboHost.add(host.getName(), host, true);
		}
		
		// Resume redraw
		comboHost.setRedraw(true);
	}

	protected void handleHostSelection() {
		if ( comboHost == null ) {
			return;
		}
		// This may cause input change and refresh of everything. Invoke later.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				doSetHosts();			
			}
		});			
	}

	/**
	 * Sets up composite including checkboxes of databases and hosts.
	 * @param parent
	 */
	protected void createHeader(Composite parent, boolean showDatabases, boolean showHosts) {

		Composite comp = getManagedForm().getToolkit().createComposite(parent);
		// Seven columns fit the filter label, text and clear toolbar, plus a label and combo each
		// for databases and hosts. Three columns fit only the filter label, text and toolbar.
		if ( showHosts ) {
			GridLayoutFactory.fillDefaults().numColumns(7).applyTo(comp);
		} else {
			GridLayoutFactory.fillDefaults().numColumns(3).applyTo(comp);
		}
		CharsToPixels ctp = new CharsToPixels(parent);
		
		// Filter text
		getManagedForm().getToolkit().createLabel(comp, Messages.FILTER_xfld);
		textFilter = getManagedForm().getToolkit().createText(comp, null);
		textFilter.setToolTipText(Messages.CONFIG_FLT_xtol);
		textFilter.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
		WidgetUtil.addDefaultFocusHandler(textFilter);
		// The width hint is 24 average characters converted to pixels, and -1 keeps the default
		// height.
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), -1).applyTo(textFilter);
		WidgetUtil.setName(textFilter, "textFilter");

		// Clear Button
		ToolBar toolBar = new ToolBar(comp, SWT.FLAT);
		toolBar.setBackground(comp.getBackground());
		toolItemClear = new ToolItem(toolBar, SWT.NONE);
		toolItemClear.setImage(Images.IMAGES_OBJ16.REMOVE.image());
		toolItemClear.setToolTipText(Messages.REMOVE_FLT_TEXT_xtol);
		WidgetUtil.setName(toolItemClear, "ConfigurationSection.toolItemClear");
		toolItemClear.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected (SelectionEvent e) {
				// This only empties the text; any filtering follows from whatever listens to
				// textFilter.
				textFilter.setText("");
			}});
				
		// Database and host combos
		if ( showDatabases ) {		
			// With zero or one database, no label is added and the combo is still created, so it
			// is non-null but excluded from layout.
			if (getDatabasesContent().getElements().size() > 1) {
				getManagedForm().getToolkit().createLabel(comp, Messages.DATABASE_xfld);
			}
			comboDatabase = new CheckBoxListDialogCombo(comp, SWT.FLAT | SWT.READ_ONLY);
			comboDatabase.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), -1).applyTo(comboDatabase);
			getManagedForm().getToolkit().adapt(comboDatabase, false, false);
			if (getDatabasesContent().getElements().size() <= 1) {
				WidgetUtil.setExclude(comboDatabase, true);
			}
		}
		
		if ( showHosts ) {
			// Same label rule as databases: the host label appears only for more than one host.
			if (getHostsContent().getElements().size() > 1) {
				getManagedForm().getToolkit().createLabel(comp, Messages.HOST_xfld);
			}
			comboHost = new CheckBoxListDialogCombo(comp, SWT.FLAT | SWT.READ_ONLY);
			comboHost.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(24), -1).applyTo(comboHost);
			getManagedForm().getToolkit().adapt(comboHost, false, false);
			WidgetUtil.setName(comboHost, "BasePageHead.comboHost");
			if (getHostsContent().getElements().size() <= 1) {
				WidgetUtil.setExclude(comboHost, true);
			}
		}
		
		// Paints the TREE_BORDER set on the text and combos through KEY_DRAW_BORDER.
		getManagedForm().getToolkit().paintBordersFor(comp);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(comp);

		filterTimerTask = null;
		// A new Timer is created on each call.
		filterTimer = new Timer();

	}
}
