/*
 * Supplies the list of full system information dumps as deferred tree children.
 * fetchDeferredChildren fills the collections list in one of two ways. With SAPControl it takes
 * the snapshot list and keeps only fullsysteminfodump files; without it, it queries the dump view
 * over SQL. It then passes the list to the collector, records the status and marks the content
 * fresh. getChildren returns the last fetched list, and the stale flag tells the content provider
 * whether to fetch again.
 */
package com.sap.ndb.studio.admin.supportinfocollection;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.sapcontrol.SAPControl;
import com.sap.ndb.studio.sapcontrol.SAPControlException;
import com.sap.ndb.studio.sapcontrol.operations.Snapshot;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class SupportInfoCollectionsAdapter implements IDeferredWorkbenchAdapter, IStaleAdapter {

	protected IStatus status;
	private SupportInfoCollectionsSchedulingRule rule;
	/**
	 * A call made while a fetch is running returns at once without touching the collector or the
	 * status.
	 */
	private boolean isFetching = false;
	/**
	 * Starts true so the content provider fetches on first use instead of showing the empty list.
	 */
	private boolean contentIsStale = true;

	private SAPControl sapControl;
	private AdminConnection adminConnection;
	private ArrayList<Snapshot> collections;

	IConnectionResource connResource;

	public SupportInfoCollectionsAdapter(SAPControl sapControl, AdminConnection adminConnection) {
		this.sapControl = sapControl;
		this.adminConnection = adminConnection;
		collections = new ArrayList<Snapshot>();
		status = Status.OK_STATUS;
	}
	
	@Override
	public Object[] getChildren(Object o) {
		return collections.toArray();
	}

	@Override
	public void fetchDeferredChildren(Object object, IElementCollector collector, IProgressMonitor monitor) {
		Collection<Snapshot> snapshots = null;
		if (!isFetching) {
			isFetching = true;
			status = Status.OK_STATUS;
			monitor.beginTask(Messages.SUPPORT_INFO_FETCHING_XMSG, 1);
			// status was just set to OK, so only a cancelled monitor reaches the clearing branch.
			if (!status.isOK() || monitor.isCanceled()) {
				collections.clear();
			} else {
				try {
					if (sapControl != null) {
						snapshots = sapControl.getSnapshotList();
						//Fetch only the full_system_info_dump
						collections.clear();
						for (Snapshot snapshot : snapshots) {
							// Substring match on the file name; snapshots of other kinds from
							// SAPControl are dropped.
							if (snapshot.getFileName().contains("fullsysteminfodump")) { //$NON-NLS-1$
								collections.add(snapshot);
							}
						}				
					}
					else {
						// SQL errors are logged inside and yield a partial or empty list rather
						// than an error status.
						snapshots = getSnapshotListSQL(adminConnection);
						collections.clear();
						for (Snapshot snapshot : snapshots) {
							collections.add(snapshot);
						}
					}
					collector.add(collections.toArray(), monitor);
				} catch (SAPControlException e) {
					// Only SAPControl failures set an error status, and the collector receives
					// nothing in that case.
					status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
							NLS.bind(Messages.SUPPORT_INFO_COLLECT_ERROR_XMSG, sapControl.getSystemName()),
							e);
				}
			}
			if (monitor.isCanceled()) {
				status = Status.CANCEL_STATUS;
			}
			monitor.worked(1);
			monitor.done();
			// Marked fresh even after an error or cancel, so the provider returns the cached list
			// until it is marked stale again.
			markStale(false);
			isFetching = false;
		}
	}

	@Override
	public void markStale(boolean contentIsStale) {
		this.contentIsStale = contentIsStale;
	}

	@Override
	public boolean isStale() {
		return contentIsStale;
	}

	@Override
	public ISchedulingRule getRule(Object object) {
		// Created once and reused, so every fetch for this adapter shares one scheduling rule.
		if (rule == null) {
			rule = new SupportInfoCollectionsSchedulingRule(this);
		}
		return rule;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}
	
	public String getLabel(Object o) {
		return ""; //$NON-NLS-1$
	}

	@Override
	public Object getParent(Object o) {
		return null;
	}

	@Override
	public boolean isContainer() {
		return true;
	}

	public IStatus getStatus() {
		return status;
	}

	private Collection<Snapshot> getSnapshotListSQL (AdminConnection adminConnection) {
		
		ArrayList<Snapshot> list = new ArrayList<Snapshot>();
    	PreparedStatement stmt = null;
    	ResultSet result = null;
		String sql;
		Connection connection = adminConnection.getConnection();
		
		// The system database query reads DATABASE_NAME from its view; otherwise an empty string
		// literal fills that column, so both queries return four columns in the same order.
		if (adminConnection.getSAPSystemObject().isSystemDB()) {
			sql = "select FILE_NAME, FILE_SIZE, FILE_MTIME, DATABASE_NAME from sys_databases.full_system_info_dumps"; //$NON-NLS-1$
		} else {
			sql = "select FILE_NAME, FILE_SIZE, FILE_MTIME, '' as DATABASE_NAME from sys.full_system_info_dumps"; //$NON-NLS-1$
		}
		
		if(connection != null) {
	    	try{
	    		stmt = connection.prepareStatement(sql);
	    		result = stmt.executeQuery();
		        while (result.next()) {
		        	// Columns are read by position, so the select order FILE_NAME, FILE_SIZE,
		        	// FILE_MTIME, DATABASE_NAME must stay as written.
		        	list.add(new Snapshot(result.getString(1), result.getInt(2), result.getTimestamp(3), result.getString(4)));
		        }
		    } catch (SQLException e) {
		    	AdminPlugin.getLogger().log(Messages.SUPPORT_INFO_LIST_ERROR_XMSG, e);
		    }
	    	finally {
	    		// A close failure is only logged, and the rows already read are still returned.
	    		if (stmt != null) {
					try {
						stmt.close();
					} catch (SQLException e) {
						AdminPlugin.getLogger().log(e.getMessage());
					}
	    		}	    		
	    	}
		}
    	
    	return list;
    }
}
