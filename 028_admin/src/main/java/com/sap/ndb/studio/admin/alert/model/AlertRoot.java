/*
 * Top-level node of the alert tree for one filter, either current alerts or all alerts, narrowed
 * by an SQL condition fragment. Construction schedules a background job that counts matching
 * alerts per rating band, then rewrites the shown label and refreshes the node in the viewer. When
 * the tree expands the node, the deferred workbench adapter loads the rows as AlertGroup children.
 * Both paths query the statistics server schema over the same connection and share the fault flag
 * and status. On a failure these are also passed to the viewer's content provider and to the
 * AlertSection input.
 */
package com.sap.ndb.studio.admin.alert.model;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.provider.AlertContentProvider;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.alert.ui.util.AlertSchedulingRule;
import com.sap.ndb.studio.admin.i18n.Messages;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IDeferredWorkbenchAdapter;
import org.eclipse.ui.progress.IElementCollector;

public class AlertRoot implements IAlert, IDeferredWorkbenchAdapter {

	private String label; // group label
	private Vector<IAlert> childs = new Vector<IAlert>();
	private String details = "";
	private Date timestamp;
	private ALERT_RATING rating;
	private String id;
	private String host;
	private String alertInformationDescription;
	private String alertInformationName;
	private ALERT_FILTER filter;
	private String condition;
	private Connection connection;
	/**
	 * amount is the sum of the three bands and is only filled by fetchAmount.
	 */
	private int amount = 0, highAmount = 0, mediumAmount = 0, lowAmount = 0;
	private boolean isFault = false;
	/**
	 * Built during field initialisation from the three counters, which are declared earlier and
	 * are all zero at this point, giving " (0/0/0)" until the counting job replaces it.
	 */
	private String amountLabel = new StringBuilder(" (").append(highAmount).append("/").append(mediumAmount).append("/").append(lowAmount).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
	private boolean isfilter = false;
	private Date start, end;
	private IStatus status;
	private AbstractTreeViewer viewer; 
	
	/**
	 * Stores the arguments and schedules the counting job at once, so the counts arrive later and
	 * getLabel shows the initial or pending suffix until the job's done listener runs.
	 */
	public AlertRoot(ALERT_FILTER filter, Connection connection, String label, String condition, AbstractTreeViewer viewer, boolean isFilterActive, Date start, Date end, AlertSection section) {
		this.connection = connection;
		this.label = label;
		this.filter = filter;
		this.condition = condition;
		// A leading space plus the localized pending message; it becomes amountLabel when the job
		// actually starts running.
		String tmp = new StringBuilder(" ").append(Messages.PENDING_xmsg).toString(); //$NON-NLS-1$
		this.isfilter = isFilterActive;
		this.start = start;
		this.end = end;
		this.viewer = viewer;

		// fetches the amounts of alerts in the background; the job can be canceled
		Job j = new Job(NLS.bind(Messages.AlertRoot_QUERY_ALERTS_JOB_xtit, label)) {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// A job cancelled before it starts returns the cancel status without touching the
				// label or the counters. The done listener still runs and rebuilds the suffix from
				// the unchanged counters.
				if (monitor.isCanceled()) {
					return Status.CANCEL_STATUS;
				} else {
					amountLabel = tmp;
					fetchAmount();
					return Status.OK_STATUS;
				}
			}
		};

		// update the amount label and the root label once counting is done
		j.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// Rebuilds the suffix as " (high/medium/low)": with 3 high, 0 medium and 6 low
				// alerts it reads " (3/0/6)".
				amountLabel = new StringBuilder(" (").append(highAmount).append("/") //$NON-NLS-1$ //$NON-NLS-2$
				.append(mediumAmount).append("/").append(lowAmount).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// A replacement label is set only for an unfiltered root with a zero count whose
				// label starts with "Current": the check-log text after a failed count, otherwise
				// the no-alerts text.
				if (!isfilter) {
					if (amount == 0) {
					 	if (AlertRoot.this.label.startsWith("Current")) { //$NON-NLS-1$
					 		if (isFault) {
					 			// On failure the provider gets the status. If the viewer's input
					 			// is the AlertSection, its combo is disabled and the status
					 			// message is shown on the UI thread. The count suffix is emptied
					 			// so only the check-log text appears.
					 			AlertRoot.this.label = Messages.AlertRoot_CHECK_LOG_xfld;
					 			AlertContentProvider cp = (AlertContentProvider) viewer.getContentProvider();
					 			Object input = viewer.getInput();
					 			cp.setStatus(status);
					 			if (input instanceof AlertSection) {
					 				final AlertSection section = (AlertSection) input;
					 				Display.getDefault().asyncExec(new Runnable() {
										
										@Override
										public void run() {
											section.enableCombo(false);
											section.setStatusMessage(status);
										}
									});
					 			}
					 			amountLabel = ""; //$NON-NLS-1$
					 		} else {
					 			AlertRoot.this.label = Messages.AlertRoot_NO_ALERTS_xfld;
					 		}
					 		
					 	} 
					} 
				}
				// The listener runs on the job's thread, so the viewer update is handed to the UI
				// thread and this thread waits there until the node is redrawn with its new label.
				PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

					@Override
					public void run() {
						viewer.update(AlertRoot.this, null);
						
					}
				});
			}
		}); // end JobChangeListener

		j.schedule();
	}
	
	public Date getStart() {
		return this.start;
	}


	public Date getEnd() {
		return end;
	}


	@Override
	public String getDetails() {
		return this.details;
	}

	@Override
	public void setDetails(String details) {
		this.details = details;

	}

	@Override
	public Date getTimestamp() {
		return this.timestamp;
	}

	@Override
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Appends the given elements to this root's own vector, unlike AlertGroup.addChilds, which
	 * replaces its vector.
	 */
	public void addChilds(Vector<IAlert> childs) {
		this.childs.addAll(childs);



	}

	public void addChild(IAlert child) {
		this.childs.add(child);
	}

	public Vector<IAlert> getAlerts() {
		return childs;
	}

	@Override
	public IAlert getParent() {
		return null;
	}

	@Override
	public Vector<IAlert> getChilds() {
		return childs;
	}

	public void setLabel(String label) {
		this.label = label;

	}

	/**
	 * The tree text is the base label plus the count suffix; getLabel(Object) returns the base
	 * label alone.
	 */
	@Override
	public String getLabel() {
		return this.label + this.amountLabel;
	}


	@Override
	public ALERT_RATING getRating() {
		return rating;
	}

	public int getAmount() {
		return amount;
	}


	@Override
	public void setRating(ALERT_RATING alertRating) {
		this.rating = alertRating;
	}

	@Override
	public void setId(String alertId) {
		this.id = alertId;
	}

	@Override
	public String getId() {
		return id;
	}

	public String getHost() {
		return host;
	}


	@Override
	public void setAlertInformationName(String alertInformationName) {
		this.alertInformationName = alertInformationName;
	}


	@Override
	public void setAlertInformationDescription(
			String alertInformationDescription) {
		this.alertInformationDescription = alertInformationDescription;
	}


	@Override
	public String getAlertInformationDescription() {
		return this.alertInformationDescription;
	}


	@Override
	public String getAlertInformationName() {
		return this.alertInformationName;
	}

	@Override
	public Object[] getChildren(Object o) {
		// Returns null; children arrive only through fetchDeferredChildren.
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor(Object object) {
		return null;
	}

	@Override
	public String getLabel(Object o) {
		return this.label;
	}


	@Override
	public Object getParent(Object o) {
		return null;
	}


	public String getCondition() {
		return condition;
	}

	/**
	 * Runs one query, turns each row into an AlertGroup whose parent is the object passed in, and
	 * hands the whole batch to the collector at the end. The object must be an AlertRoot because
	 * its label is read for the progress subtask. A null connection returns at once without
	 * calling collector.done.
	 */
	@Override
	public void fetchDeferredChildren(Object object,
			IElementCollector collector, IProgressMonitor monitor) {
		String esql = ""; //$NON-NLS-1$;
		Vector<IAlert> children = new Vector<IAlert>();
		ResultSet result = null;
		Connection tmpConnection ;
		tmpConnection = connection;

		if (tmpConnection == null) {
			return;
		}

		try {
			Statement statment = tmpConnection.createStatement();
			
			if (filter == ALERT_FILTER.CURRENT) { // All Current alerts query
				// The CURRENT query puts the condition straight after WHERE, so a leading " AND "
				// is cut off: " and ALERT_RATING > 2" becomes " AND ALERT_RATING > 2" after
				// upper-casing, and substring(4) leaves " ALERT_RATING > 2". Any string literals
				// inside the condition are upper-cased as well.
				String tmpCondition = condition.toUpperCase(Locale.ENGLISH);
				boolean firstAnd = tmpCondition.startsWith(" AND "); //$NON-NLS-1$
				
				if (firstAnd) {
					tmpCondition = tmpCondition.substring(4);
				}
				esql = "SELECT ALERT_DETAILS, ALERT_RATING, ALERT_TIMESTAMP, ALERT_ID, ALERT_NAME, ALERT_DESCRIPTION, ALERT_USERACTION FROM " + AdminPlugin.getStatisticsServerSchema() //$NON-NLS-1$
				+ ".STATISTICS_CURRENT_ALERTS " + " WHERE" + tmpCondition;  //$NON-NLS-1$//$NON-NLS-2$ 
				
				
				
			} else { 
				// All Alerts
				esql = "SELECT ALERT_DETAILS, ALERT_RATING, ALERT_TIMESTAMP, STATISTICS_ALERTS.ALERT_ID, STATISTICS_ALERT_INFORMATION.ALERT_NAME, STATISTICS_ALERT_INFORMATION.ALERT_DESCRIPTION, STATISTICS_ALERT_INFORMATION.ALERT_USERACTION FROM " + //$NON-NLS-1$
				AdminPlugin.getStatisticsServerSchema() + ".STATISTICS_ALERT_INFORMATION, " + //$NON-NLS-1$
				AdminPlugin.getStatisticsServerSchema() + ".STATISTICS_ALERTS WHERE STATISTICS_ALERTS.ALERT_ID = STATISTICS_ALERT_INFORMATION.ALERT_ID " + //$NON-NLS-1$
				condition;
			}
			result = statment.executeQuery(esql);		
			
			monitor.subTask(NLS.bind(Messages.AlertRoot_FETCH_ALERTS_xmsg,((AlertRoot) object).label));
			// Cancelling stops the loop between rows, and the rows already read are still
			// delivered in the finally block. isFault is reset only when the result set runs out.
			while (!monitor.isCanceled()) {
				if (!result.next()) {
					isFault = false;
					break;
				}
				IAlert alert = new AlertGroup((IAlert) object, this.connection);
				String details = result.getString("ALERT_DETAILS"); //$NON-NLS-1$
				alert.setDetails(details == null ? "" : details); //$NON-NLS-1$
				// The rating column is used as an index into the enum's declaration order. A value
				// outside that range throws an ArrayIndexOutOfBoundsException, which the
				// SQLException handler does not catch.
				alert.setRating(ALERT_RATING.values()[result.getInt("ALERT_RATING")]); //$NON-NLS-1$
				alert.setTimestamp(result.getTimestamp("ALERT_TIMESTAMP")); //$NON-NLS-1$
				alert.setId(result.getString("ALERT_ID")); //$NON-NLS-1$
				alert.setAlertInformationName(result.getString("ALERT_NAME")); //$NON-NLS-1$
				alert.setAlertInformationDescription(result
						.getString("ALERT_DESCRIPTION")); //$NON-NLS-1$
					alert.setAlertUserAction(result
						.getString("ALERT_USERACTION")); //$NON-NLS-1$
				children.add(alert);
				monitor.worked(1);
			}
			
		} catch (SQLException e) {
			// A failed query records the status, sets the fault flag and logs the error. It then
			// passes the status to the content provider and, on the UI thread, to the AlertSection
			// input, whose combo is disabled.
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
			isFault = true;
			AdminPlugin.getLogger().log(e.getMessage(), e);
			AlertContentProvider cp = (AlertContentProvider) viewer.getContentProvider();
			Object input = viewer.getInput();
			cp.setStatus(status);
			if (input instanceof AlertSection) {
				final AlertSection section = (AlertSection) input;
				Display.getDefault().asyncExec(new Runnable() {
					
					@Override
					public void run() {
						section.enableCombo(false);
						section.setStatusMessage(status);
					}
				});
			}
		} finally {
			// The rows collected so far are added even after an error. Then the result set is
			// closed and done is signalled, so the tree stops showing the node as pending.
			collector.add((children != null ? children.toArray() : null), monitor);
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
			collector.done();
		}
	}
	@Override
	public boolean isContainer() {
		return true;
	}


	@Override
	public ISchedulingRule getRule(Object object) {
		// Each call returns a new AlertSchedulingRule built around this root.
		return new AlertSchedulingRule(this);
	}

	/**
	 * Counts matching alerts grouped by rating on the job's thread. The counters are reset before
	 * the query, so a failure leaves them zero or only partly summed, and the fault flag and
	 * status are set from the outcome.
	 */
	private void fetchAmount() {
		String groupSql;
		ResultSet result = null;
		Connection tmpConnection;

		tmpConnection = connection;

		
		if (tmpConnection == null) {
			return;
		}
		
		try {
			amount = 0; lowAmount = 0; mediumAmount = 0; highAmount = 0;
			Statement statment = tmpConnection.createStatement();
			groupSql = null;
			// prepare group clause depending on current or all alerts
			if (filter == ALERT_FILTER.CURRENT) { 
				String tmpCondition = condition.toUpperCase(Locale.ENGLISH);
				boolean firstAnd = tmpCondition.startsWith(" AND "); //$NON-NLS-1$
				
				if (firstAnd) {
					tmpCondition = tmpCondition.substring(4);
				}
				// Uses the same condition handling as the row query, so the counts and the fetched
				// rows cover the same alerts.
				groupSql = "SELECT COUNT(*) ,ALERT_RATING FROM  " + AdminPlugin.getStatisticsServerSchema() //$NON-NLS-1 
				+ ".STATISTICS_CURRENT_ALERTS WHERE"  + tmpCondition +  " GROUP BY ALERT_RATING"; //$NON-NLS-1$ //$NON-NLS-2$
				
				
				
				
			} else {
				groupSql = "SELECT COUNT(*) ,ALERT_RATING FROM  " + AdminPlugin.getStatisticsServerSchema() //$NON-NLS-1 
				+ ".STATISTICS_ALERT_INFORMATION,  " + AdminPlugin.getStatisticsServerSchema() + //$NON-NLS-1$
				".STATISTICS_ALERTS WHERE STATISTICS_ALERTS.ALERT_ID = STATISTICS_ALERT_INFORMATION.ALERT_ID " + //$NON-NLS-1$
				condition + " GROUP BY ALERT_RATING"; //$NON-NLS-1$
			}
			// fetch the LOW/MEDIUM/HIGH alerts
			ResultSet rs = statment.executeQuery(groupSql);
			result = rs;
			while (rs.next()) {
				// Ratings below 3 count as low, 3 as medium and above 3 as high: rows (5, rating
				// 2), (1, rating 1) and (3, rating 4) give low 6, medium 0, high 3 and amount 9.
				int rating = rs.getInt(2);
				if (rating < 3) {
					this.lowAmount += rs.getInt(1);
				} else if (rating == 3) {
					mediumAmount += rs.getInt(1);
				} else {
					highAmount += rs.getInt(1);
				}
			}
			this.amount = this.lowAmount + this.mediumAmount + this.highAmount;
			isFault = false;
			
		} catch (SQLException e) {
			isFault = true;
			AdminPlugin.getLogger().log(e.getMessage(), e);
			status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		} finally {
			if (result != null) {
				try {
					result.close();
				} catch (SQLException e) {
					AdminPlugin.getLogger().log(Messages.ERROR_ON_CLOSE_RESULTSET_notr, e);
				}
			}
		}

	}
	@Override
	public int hashCode() {
		// Labels that are equal under equalsIgnoreCase always have the same length, so the hash
		// agrees with equals. Both depend on the base label, which setLabel and the job's done
		// listener can change.
		return label != null ? label.length() : this.toString().length();
	}
	
	@Override
	public boolean equals(Object obj) {
		// Two roots are equal when their base labels match ignoring case, whatever their filter,
		// condition or connection.
		if (obj instanceof AlertRoot && ((AlertRoot) obj).label.equalsIgnoreCase(this.label))
			return true;
		else
			return false;
	}

	public int getHighAmount() {
		return highAmount;
	}

	public int getMediumAmount() {
		return mediumAmount;
	}
	public int getLowAmount() {
		return lowAmount;
	}
	@Override
	public Connection getConnection() {
		return this.connection;
	}

	/**
	 * Ignores the value; getAlertUserAction always returns null for a root.
	 */
	@Override
	public void setAlertUserAction(String userAction) {
		
	}

	@Override
	public String getAlertUserAction() {
		return null;
	}

	/**
	 * Holds the value from whichever of fetchAmount or fetchDeferredChildren wrote it last, since
	 * both set this flag.
	 */
	public boolean isFault() {
		return this.isFault;
	}
	
	public IStatus getStatus() {
		return this.status;
	}
}
