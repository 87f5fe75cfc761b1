package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

/**
 * This class is used to manage and store the TablePartitionsOverviewViewer content.
 */
public class TablePartitionsOverviewContent implements IDeferredWorkbenchAdapter {

	/** The type can be row, column or split (partitioned) table */
	public enum TableType {ROW, COLUMN, SPLIT}

	/** Status is OK or CANCEL or ERROR*/
	protected IStatus status; 
	/** All locations of the current connection */
	protected List<HostElement> locations;
	/** This list contains all table objects of the current table viewer*/
	protected List<TablePartitionsObject> tableObjects;
	/** This variable is used to execute all SQL-statements*/
	private IConnectionResource connResource;
	
	/**
	 * Created on first request and then reused, so every fetch job for this content gets the same
	 * rule.
	 */
	private TablePartitionsContentSchedulingRule rule = null;
	
	private boolean isFetching = false;
	/**
	 * Starts stale so the content provider asks the deferred manager for the first load.
	 */
	private boolean contentIsStale = true;
	
	/** SQL operations*/
	final TablePartitionsSQL sql;

	/** The current filter*/
	private TablePartitionsFilter filter;
	
	private boolean moreInfo;
	
	/** Constructor*/
	public TablePartitionsOverviewContent(IConnectionResource connResource) {
		this(connResource, null);
	}
		
	/**
	 * activeFeatures is passed through to the SQL helper. moreInfo starts with whatever the helper
	 * reports.
	 */
	public TablePartitionsOverviewContent(IConnectionResource connResource, EList<String> activeFeatures) {
		this.connResource = connResource;
		tableObjects = new ArrayList<TablePartitionsObject>();
		locations = new ArrayList<HostElement>();
		status = Status.OK_STATUS;
		sql = new TablePartitionsSQL(this.connResource, activeFeatures); 
		setMoreInfo(sql.isMoreInfo());
		
	}

	public List<HostElement> getLocations() {
		return locations;
	}

	public void setLocations(List<HostElement> locations) {
		this.locations = locations;
	}

	public List<TablePartitionsObject> getTableObjects() {
		return tableObjects;
	}

	public void setTableObjects(List<TablePartitionsObject> tableObjects) {
		this.tableObjects = tableObjects;
	}

	public TablePartitionsFilter getFilter() {
		return filter;
	}

	public void setFilter(TablePartitionsFilter filter) {
		this.filter = filter;
	}

	/**
	 * Returns a rule to prevent multiple fetch jobs running in parallel
	 */
	public ISchedulingRule getRule(Object object) {
		if (rule == null) {
			rule = new TablePartitionsContentSchedulingRule(this);
		}
		return rule;
	}
	
	/**
	 * The argument is ignored. Returns an array of the current tableObjects.
	 */
	public Object[] getChildren(Object o) {
		return tableObjects.toArray();
	}

	/**
	 * Retrieve the list of all tables from the database including the location
	 * and partition combinations. The list of tables is added to the collector.
	 */
	public void fetchDeferredChildren(Object object, final IElementCollector collector,
			IProgressMonitor monitor) {
		// The whole fetch, including monitor.done(), is skipped while isFetching is true.
		if (!isFetching) {
			TablePartitionsFilter usedFilter = getFilter(); 
			if(usedFilter==null) {
				// With no filter set, the pattern arguments are "%", the SQL wildcard for any
				// text.
				usedFilter = new TablePartitionsFilter("%", "%", false, null, "%", "%", "%");
			}
			monitor.beginTask(Resources.TablePartitionsContent_Fetch_Table_Data_YINF, 1);
			// Reset first, so a fetch canceled before the query leaves moreInfo false.
			setMoreInfo(false);
			if (!monitor.isCanceled()) {
				status = sql.getListOfAvailableTables(monitor, connResource.getConnection(), usedFilter);
			}
			if (!monitor.isCanceled()) {
				setMoreInfo(sql.isMoreInfo());
			}
			if (status.isOK() && !monitor.isCanceled()) {
				// On success the field gets the helper's list, so a list obtained earlier from
				// getTableObjects no longer reflects the content.
				tableObjects = sql.getAvailableTables();
				collector.add(tableObjects.toArray(), monitor);
			} else {
				// On error or cancel the current list is emptied in place rather than replaced.
				tableObjects.clear();
			}		
			// Cancellation overrides the status even if the query itself returned OK.
			if (monitor.isCanceled()) {
				status = Status.CANCEL_STATUS;
			}
			monitor.worked(1);
			monitor.done();
			// Marked not stale even after an error or cancel, so the provider then returns the
			// cached (possibly empty) children.
			markStale(false);
			isFetching = false;
		}
	}

	/**
	 * Locations are replaced only on OK status without cancel. Otherwise the previous list stays.
	 * If canceled up front, the returned status is the one left by an earlier operation.
	 */
	public IStatus reloadLocations(IProgressMonitor monitor) {
		if (!monitor.isCanceled()) {
			status = sql.getAllLocationsForIndexserver(connResource.getConnection());
		}
		monitor.worked(1);
		if (status.isOK() && !monitor.isCanceled()) {
			setLocations(sql.getListOfLocations());
		}
		return status;
	}

	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	public String getLabel(Object o) {
		return "";
	}

	public Object getParent(Object o) {
		return null;
	}
	
	public boolean isContainer() {
		return true;
	}
	
	public void markStale(boolean contentIsStale) {
		this.contentIsStale = contentIsStale;		
	}

	public boolean isStale() {
		return contentIsStale;		
	}

	public IStatus getStatus() {
		return status;
	}

	public boolean isMoreInfo() {
		return moreInfo;
	}

	public final void setMoreInfo(boolean moreInfo) {
		this.moreInfo = moreInfo;
	}
}
