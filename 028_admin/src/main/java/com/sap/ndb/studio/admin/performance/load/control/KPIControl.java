/*
 * Shows load KPIs as a checkbox tree: setKPIControlData stores the KPI rows, createSections groups
 * them by name into a Host section and a Tenants section that has six subsections, and then the
 * content, label and check-state providers are installed. The m_data vector is shared by the name
 * lookup, the check-state rules and the popup menu. The menu shows or hides every row with data,
 * and it scales the Y axis of the selected row and of the rows in its scale group. Each change is
 * passed on to the ServicesLoadViewer so that the graph follows the tree.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import static com.sap.ndb.studio.admin.performance.load.data.NameServerTraceData.NAME_SERVER_TRACE_COLUMN.*;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.performance.load.data.KPIControlData;
import com.sap.ndb.studio.ui.viewers.ExtendedCheckboxTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;

import java.util.ArrayList;
import java.util.Vector;

import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.TreeItem;

public class KPIControl extends ExtendedCheckboxTreeViewer {

	/**
	 * Holds the viewer columns in display order, because descriptions() lists them in declaration
	 * order.
	 */
	public enum KPI_COLUMNS {
		CHECK("", "70,,TEXT,SORTER|OWNERDRAW"),
		KPI(Messages.KPI_Ctrl_KPI_xcol, "150,,TEXT,SORTER"),
		STYLE(Messages.KPI_Ctrl_Style_xcol, "70,,GAUGE,SORTER|OWNERDRAW"),
		YSCALE(Messages.KPI_Ctrl_YScale_xcol, "70,,NUMBER,SORTER"),
		UNIT(Messages.KPI_Ctrl_Unit_xcol, "50,,NUMBER,SORTER"),
		MAX(Messages.KPI_Ctrl_Max_xcol, "90,,NUMBER,SORTER"),
		AVERAGE(Messages.KPI_Ctrl_Average_xcol, "90,,NUMBER,SORTER"),
		SUM(Messages.KPI_Ctrl_Sum_xcol, "90,,NUMBER,SORTER"),
		LAST(Messages.KPI_Ctrl_Last_xcol, "90,,NUMBER,SORTER"),
		DESC(Messages.KPI_Ctrl_Desc_xcol, "400,,NUMBER,SORTER");
		
		private ExtendedViewerColumnDescription description;
		
		private KPI_COLUMNS(String label, String description) {
			// The spec is the label, then the given text, then the constant name, joined by
			// commas, so KPI gives "<label>,150,,TEXT,SORTER,KPI"; the trailing name is what
			// getColumn(KPI_COLUMNS.CHECK.name()) in the constructor looks up.
			this.description = new ExtendedViewerColumnDescription(label + "," + description + "," + this.name());
		}
		
		public ExtendedViewerColumnDescription description() {
			return this.description;
		}
		
		/**
		 * Builds a new array on each call, one description per constant in values() order, and
		 * hands it to the superclass constructor as the column set.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
			for (KPI_COLUMNS kpi_colums : values()) {
				list.add(kpi_colums.description());
			}
			return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
		}
	}
	
    /**
     * The parts are joined with no separator, so the id is the package prefix directly followed by
     * the full class name and ".1"; it is passed to the superclass together with the columns.
     */
    private static final String VIEWER_ID = "com.sap.ndb.studio.admin" + KPIControl.class.getName() + ".1";
	private ServicesLoadViewer m_editor;
	/**
	 * Starts empty, so the menu actions do nothing until setKPIControlData replaces this vector;
	 * the vector is then shared by reference, not copied.
	 */
	private Vector<KPIControlData> m_data = new Vector<KPIControlData>();
	/**
	 * Top-level tree sections; createSections clears and refills this vector on every
	 * setKPIControlData call.
	 */
	private Vector<KPIControlSection> m_controlSection = new Vector<KPIControlSection>();

	public KPIControl(ServicesLoadViewer editor, Composite parent, int style) {
		// Adds FULL_SELECTION to any style the caller passes, so a click anywhere in a row selects
		// the whole row.
		super(parent, style | SWT.FULL_SELECTION, VIEWER_ID, KPI_COLUMNS.descriptions());
		// Sorts by the check column only when the superclass has no sorted column yet, which
		// leaves an existing sort in place.
		if (getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(KPI_COLUMNS.CHECK.name()).sort();
		}
		m_editor = editor;
		// Must run after super(...) because the menu is attached to the tree that the superclass
		// creates.
		createPopupMenu();
	}

	private KPIControlOwnerDrawLabelProvider ownerDrawLabelProvider;
	
	@Override
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column) {
		// Created lazily and then reused, so the owner-drawn columns (CHECK and STYLE) all share
		// one provider instance.
		if (this.ownerDrawLabelProvider == null) {
			this.ownerDrawLabelProvider = new KPIControlOwnerDrawLabelProvider(this);
		}
		return this.ownerDrawLabelProvider;
	}

	/**
	 * Each KPI is looked up by the name of its trace column, and a name missing from m_data is
	 * skipped, so a section only holds the rows that exist. The order of the add calls is the row
	 * order handed to each section.
	 */
	private void createSections() {

		m_controlSection.clear();
		boolean hasData = false;
		Vector<KPIControlData> columns = new Vector<KPIControlData>();

		KPIControlData data = getKPIControlDataByName(cpuUsed.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();
		}
		data = getKPIControlDataByName(memoryResident.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();		
		}
		
		data = getKPIControlDataByName(memoryTotalResident.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();		
		}

		data = getKPIControlDataByName(memorySize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}

		data = getKPIControlDataByName(memoryUsed.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}

		data = getKPIControlDataByName(memoryLimit.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}

		data = getKPIControlDataByName(diskUsed.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}

		data = getKPIControlDataByName(diskSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}

		data = getKPIControlDataByName(networkIn.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(networkOut.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(swapIn.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(swapOut.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		
		// The Host section has no subsections (null) and only its own rows.
		KPIControlSection host = new KPIControlSection(
				Messages.KPI_Ctrl_Sec_Host_xcol, 
				null,
				columns);
		m_controlSection.add(host);

		
		boolean sqlHasData = false;
		columns = new Vector<KPIControlData>();
		
		data = getKPIControlDataByName(sqlConnections.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(sqlTransactions.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(sqlBlockedTrans.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(sqlStatements.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(cidRange.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(tidRange.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(pendingRequestCount.name());
		if (data != null) {
			columns.add(data);
			sqlHasData |= data.getHasData();	
		}
		KPIControlSection sql = new KPIControlSection(Messages.KPI_Ctrl_Sec_SQL_xcol, null, columns);
		
		
		
		boolean rowStoreHasData = false;
		columns = new Vector<KPIControlData>();
		data = getKPIControlDataByName(mvccNum.name());
		if (data != null) {
			columns.add(data);
			rowStoreHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(acquiredRecordLocks.name());
		if (data != null) {
			columns.add(data);
			rowStoreHasData |= data.getHasData();	
		}
		KPIControlSection rowStore = new KPIControlSection(Messages.KPI_Ctrl_Sec_RowStore_xcol, null, columns);
		
		
		boolean columnStoreHasData = false;
		columns = new Vector<KPIControlData>();
		data = getKPIControlDataByName(searchCount.name());
		if (data != null) {
			columns.add(data);
			columnStoreHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexingCount.name());
		if (data != null) {
			columns.add(data);
			columnStoreHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(mergeCount.name());
		if (data != null) {
			columns.add(data);
			columnStoreHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(unloadCount.name());
		if (data != null) {
			columns.add(data);
			columnStoreHasData |= data.getHasData();	
		}
		KPIControlSection columnStore = new KPIControlSection(Messages.KPI_Ctrl_Sec_ColStore_xcol, null, columns);
		
		
		boolean tenantHasData = false;
		columns = new Vector<KPIControlData>();
		data = getKPIControlDataByName(indexserverThreads.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(waitingThreads.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(totalThreads.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(activeSqlExecutors.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(waitingSqlExecutors.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(totalSqlExecutors.name());
		if (data != null) {
			columns.add(data);
			tenantHasData |= data.getHasData();	
		}
		KPIControlSection threads = new KPIControlSection(Messages.KPI_Ctrl_Sec_Threads_xcol, null, columns);
		
		// The index server rows go into their own vector, which becomes the row list of the
		// Tenants section itself rather than of a subsection.
		tenantHasData = false;
		Vector<KPIControlData> columnsIndexServer = new Vector<KPIControlData>();
		data = getKPIControlDataByName(indexserverCpu.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverCpuSys.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverMemUsed.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverMemLimit.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverHeapUsed.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}		
		data = getKPIControlDataByName(indexserverHeapSize.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverHeapLimit.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverHandles.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverPingtime.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(indexserverSwapIn.name());
		if (data != null) {
			columnsIndexServer.add(data);
			tenantHasData |= data.getHasData();	
		}
		
		

		columns = new Vector<KPIControlData>();
		// The section is created first and its vector is filled afterwards, so it relies on
		// holding the same Vector instance that the following add calls change.
		KPIControlSection persistence = new KPIControlSection(Messages.KPI_Ctrl_Sec_Persistence_xcol, null, columns);
		
		data = getKPIControlDataByName(dataWriteSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(dataWriteTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logWriteSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logWriteTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(dataReadSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(dataReadTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logReadSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logReadTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		
		columns = new Vector<KPIControlData>();
		KPIControlSection backup = new KPIControlSection(Messages.KPI_Ctrl_Sec_Backup_xcol, null, columns);
		
		data = getKPIControlDataByName(dataBackupWriteSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(dataBackupWriteTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logBackupWriteSize.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		data = getKPIControlDataByName(logBackupWriteTime.name());
		if (data != null) {
			columns.add(data);
			hasData |= data.getHasData();	
		}
		
		columns = new Vector<KPIControlData>();
		// Subsection order here is the order passed to the Tenants section: SQL, row store, column
		// store, threads, persistence, backup.
		Vector<KPIControlSection> tmp = new Vector<KPIControlSection>();
		tmp.add(sql);
		tmp.add(rowStore);
		tmp.add(columnStore);
		tmp.add(threads);
		tmp.add(persistence);
		tmp.add(backup);
		
		KPIControlSection tenant = new KPIControlSection(Messages.KPI_Ctrl_Sec_Tenants_xcol,
				tmp, 
				columnsIndexServer);
		m_controlSection.add(tenant);

		// ALL_LEVELS makes the viewer expand both section levels down to the KPI rows when content
		// is set.
		setAutoExpandLevel(ALL_LEVELS);
	}

	/**
	 * Linear search of m_data that returns the first row whose name matches exactly, or null when
	 * none does; createSections calls it once per KPI, so each rebuild costs about rows times KPIs
	 * comparisons.
	 */
	private KPIControlData getKPIControlDataByName(String name) {

		for (int i = 0; i < m_data.size(); i++) {
			if (m_data.get(i).getName().equals(name)) {
				return m_data.get(i);
			}
		}
		return null;
	}

	/**
	 * The order matters: the sections must be built before the content provider, because the
	 * provider is constructed from m_controlSection. Calling this again rebuilds the sections and
	 * replaces all three providers.
	 */
	public void setKPIControlData(Vector<KPIControlData> data) {

		m_data = data;
		createSections();
		setContentProvider(new KPIControlContentProvider(m_controlSection));
		setLabelProvider(new KPIControlLabelProvider(this));
		
		setCheckStateProvider(new ICheckStateProvider() {
			
			@Override
			public boolean isChecked(Object element) {
				// A KPI row is checked only when it is both visible and has data, so a hidden row
				// or a row without data shows unchecked whatever its stored flag.
				if (element instanceof KPIControlData) {
					if (((KPIControlData) element).getVisible() && ((KPIControlData) element).getHasData()) {
						return true;
					}
					return false;
				} else if (element instanceof KPIControlSection) {
					if (((KPIControlSection) element).getVisible() && ((KPIControlSection) element).getHasData())
						return true;
					return false;
				}
				return false;
			}
			
			@Override
			public boolean isGrayed(Object element) {
				if (element instanceof KPIControlData) {
					// A KPI row without data is grayed, which marks it as having nothing to plot.
					return !(((KPIControlData) element).getHasData());
				} else if (element instanceof KPIControlSection) {
					if (!((KPIControlSection) element).getHasData())
						return true;

					// Despite its name, countVisible counts the rows whose getVisible is false.
					// The section is grayed whenever that count differs from the row count: with 3
					// rows and 1 hidden, 1 != 3 gives grayed, with none hidden 0 != 3 also gives
					// grayed, and only with all 3 hidden is it not grayed.
					int countVisible = 0;
					KPIControlData[] controlData = ((KPIControlSection) element).getColumns(true);
					if (controlData != null) {
						for (int i = 0; i < controlData.length; i++) {
							if (!controlData[i].getVisible()) {
								countVisible++;
							}	
						}
						if (countVisible != controlData.length)
							return true;
						return false;
					}
				}
				// Reached for other element types and when getColumns(true) returns null.
				return false;
			}
		});

		getTree().setHeaderVisible(true);
		getTree().setLinesVisible(true);
	}

	/**
	 * selectionData is handled first: the first matching item is selected. topData is handled
	 * next: the first matching item is scrolled to the top. An element that is neither
	 * KPIControlData nor KPIControlSection makes the method return at once, so a bad selectionData
	 * also skips the topData step.
	 */
	public void setSelectionByControlData(Object topData, Object selectionData) {

		// Only the items returned here are searched and there is no descent into children, so an
		// element nested deeper is never matched.
		Object[] items = getItems();
		
		if (selectionData != null) {
			
			String name = null;
			if (selectionData instanceof KPIControlData) {
				name = ((KPIControlData) selectionData).getName();
			} else if (selectionData instanceof KPIControlSection) {
				name = ((KPIControlSection) selectionData).getName();
			} else
				return;
			
			// Items are matched by name and not by identity, so a KPI row and a section with the
			// same name both count, and the first one in item order wins.
			for (int i = 0; i < items.length; i++) {
				if (items[i] instanceof TreeItem) {
					
					TreeItem treeItem = (TreeItem) items[i];
					if (treeItem.getData() != null) {
						if (treeItem.getData() instanceof KPIControlData) {
							KPIControlData data = (KPIControlData) treeItem.getData();
							if (data.getName().equals(name)) {
								getTree().select(treeItem);
								break;
							}
						} 
						if (treeItem.getData() instanceof KPIControlSection) {
							KPIControlSection section = (KPIControlSection) treeItem.getData();
							if (section.getName().equals(name)) {
								getTree().select(treeItem);
								break;
							}							
						}
					}
				}
			}
		}
		if (topData != null) {
			
			String name = null;
			if (topData instanceof KPIControlData) {
				name = ((KPIControlData) topData).getName();
			} else if (topData instanceof KPIControlSection) {
				name = ((KPIControlSection) topData).getName();
			} else
				return;

			for (int i = 0; i < items.length; i++) {
				if (items[i] instanceof TreeItem) {
					
					TreeItem treeItem = (TreeItem) items[i];
					if (treeItem.getData() != null) {
						if (treeItem.getData() instanceof KPIControlData) {
							KPIControlData data = (KPIControlData) treeItem.getData();
							if (data.getName().equals(name)) {
								getTree().setTopItem(treeItem);
								return;
							}
						} 
						if (treeItem.getData() instanceof KPIControlSection) {
							KPIControlSection section = (KPIControlSection) treeItem.getData();
							if (section.getName().equals(name)) {
								getTree().setTopItem(treeItem);
								return;
							}							
						}
					}
				}
			}
		}
	}

	private void createPopupMenu() {

		// One menu is shared by the whole tree; menuShown enables the scale entries again each
		// time the menu opens.
		Menu controlMenu = new Menu(getTree());
		getTree().setMenu(controlMenu);

		MenuItem selectAllMenu = new MenuItem(controlMenu, SWT.NONE);
		selectAllMenu.setText(Messages.SelectAll_xmit);
		selectAllMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Every row gets a check mark, but only rows with data become visible and are
				// reported to the editor. The second argument is true only at the last index, so
				// if the last row has no data, no report carries true.
				for (int i = 0; i < m_data.size(); i++) {
					setChecked(m_data.get(i), true);
					if (m_data.get(i).getHasData()) {
						m_data.get(i).setVisible(true);
						m_editor.kpiControlCheckState(m_data.get(i), (i == m_data.size() -1));
					}
					
				}
			}
		});

		new MenuItem(controlMenu, SWT.SEPARATOR);

		MenuItem deSelectAllMenu = new MenuItem(controlMenu, SWT.NONE);
		deSelectAllMenu.setText(Messages.DeSelectAll_xmit);
		deSelectAllMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// Mirrors select all, clearing the visibility of rows with data; the same
				// last-index flag is sent to the editor.
				for (int i = 0; i < m_data.size(); i++) {
					setChecked(m_data.get(i), false);
					if (m_data.get(i).getHasData()) {
						m_data.get(i).setVisible(false);
						m_editor.kpiControlCheckState(m_data.get(i), (i == m_data.size() - 1));
					}	
				}
			}
		});

		new MenuItem(controlMenu, SWT.SEPARATOR);

		final MenuItem decreaseScaleMenu = new MenuItem(controlMenu, SWT.NONE);
		decreaseScaleMenu.setText(Messages.DecreaseScale_xmit);
		decreaseScaleMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				ISelection selection= getSelection();
				if ((selection instanceof TreeSelection) && !selection.isEmpty()) {
					
					// The cast relies on menuShown, which enables this entry only when the first
					// selected element is a KPIControlData.
					KPIControlData data = (KPIControlData) ((TreeSelection) selection)
							.getFirstElement();
					// Each step multiplies the scale by 0.8, so 1.0 becomes 0.8 and then 0.64.
					// Steps stop once the scale is at or below 0.001.
					if (data.getYScale().getScale() > 0.001) {
						data.getYScale().setScale(data.getYScale().getScale() * 8f / 10f);
					
						// check for other group members
						for (int i = 0; i < m_data.size(); i++) {
							// Rows are grouped by comparing getGroupScale values with ==. Every
							// group row with a positive scale, the selected row included, gets the
							// new value, so the whole group keeps one scale; rows at zero or below
							// keep their own.
							if (m_data.get(i).getGroupScale() == data.getGroupScale()) {
								if (m_data.get(i).getYScale().getScale() > 0) {
									m_data.get(i).getYScale().setScale(data.getYScale().getScale());
								}
							}
						}
					}
					// Both views are refreshed even when the bound blocked the change.
					redraw();
					m_editor.redrawGraphControl();
				}
			}
		});

		final MenuItem increaseScaleMenu = new MenuItem(controlMenu, SWT.NONE);
		increaseScaleMenu.setText(Messages.IncreaseScale_xmit);
		increaseScaleMenu.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				ISelection selection= getSelection();
				if ((selection instanceof TreeSelection)&& !selection.isEmpty()) {
					
					KPIControlData data = (KPIControlData) ((TreeSelection) selection)
							.getFirstElement();
					// Each step multiplies the scale by 1.25, so 0.8 returns to 1.0. Steps stop
					// once the scale reaches this bound.
					if (data.getYScale().getScale() < 3.0625412E38f) {
						data.getYScale().setScale(data.getYScale().getScale() * 10f / 8f);
					
						// check for other group members
						for (int i = 0; i < m_data.size(); i++) {
							// Applies the same group spreading as decrease scale, with the same
							// rule that only positive scales are overwritten.
							if (m_data.get(i).getGroupScale() == data.getGroupScale()) {
								if (m_data.get(i).getYScale().getScale() > 0) {
									m_data.get(i).getYScale().setScale(data.getYScale().getScale());
								}
							}
						}
					}
					redraw();	// KPI control
					m_editor.redrawGraphControl(); // Graph control
				}
			}
		});

		controlMenu.addMenuListener(new MenuListener() {

			@Override
			public void menuHidden(MenuEvent e) {
			}

			@Override
			public void menuShown(MenuEvent e) {

				ISelection selection = getSelection();
				boolean enableMenu = false;
				// The scale entries are enabled only for a single KPI row that has data and is
				// visible; select all and deselect all stay enabled at all times.
				if ((selection instanceof TreeSelection) && !selection.isEmpty()
						&& ((TreeSelection) selection).getFirstElement() instanceof KPIControlData) {
					KPIControlData selData = (KPIControlData) ((TreeSelection) selection).getFirstElement();
					enableMenu = selData.getHasData() && selData.getVisible();
				}
				
				increaseScaleMenu.setEnabled(enableMenu);
				decreaseScaleMenu.setEnabled(enableMenu);
			}
		});
	}

	/**
	 * A fresh input object makes the JFace viewer treat the input as changed and rebuild its rows
	 * through the content provider. The content provider is only set in setKPIControlData, and
	 * JFace's setInput asserts that one exists, so this must not run before data has been set.
	 */
	public void redraw() {
		setInput(new Object());
	}
}
