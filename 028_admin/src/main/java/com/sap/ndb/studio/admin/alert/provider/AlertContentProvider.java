/*
 * Supplies the alert tree viewer with its top-level groups and hands loading of each group's
 * children to a DeferredTreeContentManager. Filter state set through the setters is turned by
 * fetchGroup into SQL condition fragments: active-only versus all, a time frame or a single day,
 * selected ratings, selected alert IDs, and a text filter passed to update. Those fragments are
 * appended to each AlertRoot's query. The query yields one root for current alerts, or, for all
 * alerts, roots for recent minutes, today, yesterday, earlier days of this week, past weeks and
 * older. Each update call rebuilds the roots list and the status field, which getElements,
 * getRoots and getStatus then read.
 */
package com.sap.ndb.studio.admin.alert.provider;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.alert.model.AlertRoot;
import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.alert.model.IAlert.ALERT_FILTER;
import com.sap.ndb.studio.admin.alert.model.IAlert.ALERT_RATING;
import com.sap.ndb.studio.admin.alert.ui.AlertPage;
import com.sap.ndb.studio.admin.alert.ui.AlertSection;
import com.sap.ndb.studio.admin.i18n.Messages;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.viewers.AbstractTreeViewer;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * Content provider for the ALERTS tree viewer
 *
 */
public class AlertContentProvider implements ITreeContentProvider {
	private static final String EQUAL = "="; //$NON-NLS-1$
	private static final String SPACE = " "; //$NON-NLS-1$
	private static final String AND = "AND"; //$NON-NLS-1$
	/**
	 * Column expression shared by the day-based conditions and the single-day time-stamp
	 * condition.
	 */
	private static final String TO_DATE_ALERT_TIMESTAMP = "TO_DATE(ALERT_TIMESTAMP)"; //$NON-NLS-1$
	private AlertSection section;
	private AlertPage page;
	private AbstractTreeViewer viewer;
	/**
	 * Top-level groups in display order; cleared and refilled by fetchGroup, read by getElements
	 * and getRoots.
	 */
	private ArrayList<AlertRoot> roots = new ArrayList<AlertRoot>(); // A List of the roots
	/**
	 * True by default, so the first update builds only the current-alerts root;
	 * setUseTimeFrame(true) or setUseTimeStamp(true) clears it.
	 */
	private boolean isActiveOnly = true;
	private Date startTime, endTime;
	private boolean useTimeFrame = false;
	/**
	 * Renders the start, end and time-stamp dates as the literals embedded in the time condition.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$
	private Date timeStamp;
	private boolean useTimeStamp = false;
	private ArrayList<IAlert.ALERT_RATING> selectedRatings = new ArrayList<IAlert.ALERT_RATING>();
	private DeferredTreeContentManager manager;
	private Connection connection;
	/**
	 * Text-filter clause from the latest fetchGroup call, kept in a field so buildLastMinuteRoots
	 * can append it without taking it as a parameter.
	 */
	private String fString = ""; //$NON-NLS-1$
	private boolean isStatServerRunning = true;
	/**
	 * Overwritten by each root created, so after a fetch it holds the status of the last root
	 * built, or an error status if building failed.
	 */
	private IStatus status; //global status, fetch from alert
	/**
	 * Null until setSelectedIDs runs; while null, allIDsSelected reports true and no ID condition
	 * is added.
	 */
	private ArrayList<String> selectedIDs = null; //alert Ids that are selected
	private ArrayList<String> ids = null;
	

	/**
	 * The section's page must be an AlertPage, because it is cast here to reach the database
	 * connection used by every root.
	 */
	public AlertContentProvider(AlertSection section) {
		this.section = section;
		this.page = (AlertPage) section.getPage();
		this.viewer = section.getViewer();
		this.connection = page.getConnection().getConnection();
		// Every rating except BLANK starts selected, so the first rating condition lists all
		// non-blank ratings.
		selectedRatings = new ArrayList<IAlert.ALERT_RATING>();
		for(IAlert.ALERT_RATING alertRating : IAlert.ALERT_RATING.values()) {
			if (!alertRating.equals(IAlert.ALERT_RATING.BLANK)) {
				selectedRatings.add(alertRating);
			}
		}
		// Children of each root are fetched through this manager rather than directly, so
		// expanding a group goes through the deferred content machinery.
		manager = new DeferredTreeContentManager(section.getViewer());
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {

	}
	
	public DeferredTreeContentManager getManager() {
		return this.manager;
	}

	/**
	 * Retrieves the root elements of the tree
	 */
	@Override
	public Object[] getElements(Object inputElement) {
		// With the statistics server flag off, the tree shows a single message string instead of
		// alert roots.
		if (!isStatServerRunning) { 
			return new Object[] { new String( Messages.ADM_OV_NO_STAT_CONNECT_1_XTXT ) };
		}
		return roots.toArray(new IAlert[roots.size()]);
	}

	/**
	 * Creates the children using the input IAlert
	 */
	@Override
	public Object[] getChildren(Object parentElement) {
		if (!isStatServerRunning) {
			return new Object[] {};
		}
		// Child loading is delegated to the deferred manager.
		return manager.getChildren(parentElement);
	}

	/**
	 * Retrieves the parent of an alert
	 */
	@Override
	public Object getParent(Object element) {
		if (element instanceof IAlert) {
			return ((IAlert) element).getParent();
		}
		return null;
	}

	/**
	 * Is the passed element a parent or a leaf node
	 */
	@Override
	public boolean hasChildren(Object element) {
		if (!isStatServerRunning) {
			return false;
		}
		return manager.mayHaveChildren(element);
	}

	/**
	 * Rebuilds the root groups for the given filter
	 * 
	 * @param filter, current alerts only or all alerts grouped by time
	 * @param filterString, text the alert details must contain
	 */
	private void fetchGroup(IAlert.ALERT_FILTER filter, String filterString) {
		// Indexed by DAY_OF_WEEK minus one, so index 0 is Sunday, matching Calendar's Sunday = 1.
		String[] days = {Messages.AlertContentProvider_SUNDAY_XFLD, 
				Messages.AlertContentProvider_MONDAY_XFLD, 
				Messages.AlertContentProvider_TUESDAY_XFLD, 
				Messages.AlertContentProvider_WEDNESDAY_XFLD, 
				Messages.AlertContentProvider_THURSDAY_XFLD, 
				Messages.AlertContentProvider_FRIDAY_XFLD, 
				Messages.AlertContentProvider_SATURDAY_XFLD 
		};
		// Labels for the weeks before last week; the weeks loop reads them by its counter,
		// starting at index 0.
		String[] weeks = {Messages.AlertContentProvider_TWO_WEEKS_AGO_XFLD, 
				Messages.AlertContentProvider_THREE_WEEKS_AGO_XFLD, 
				Messages.AlertContentProvider_FOUR_WEEKS_AGO_XFLD, 
				Messages.AlertContentProvider_FIVE_WEEKS_AGO_XFLD};

		
		String timeCondition = "";//$NON-NLS-1$
		
		// A time frame takes precedence over a single time stamp; this condition is only appended
		// in the ALL branch.
		if (useTimeFrame && (endTime != null && sdf.format(startTime) != null)) {
				timeCondition = " AND TO_TIMESTAMP(ALERT_TIMESTAMP) between TO_TIMESTAMP('" +sdf.format(startTime) + "') AND TO_TIMESTAMP('" +sdf.format(endTime) + "')" ; //$NON-NLS-1$
		} else if (useTimeStamp && (timeStamp != null && sdf.format(timeStamp) != null)) {
			// Matches alerts whose date, cut by SUBSTR(...,0,10), equals that of the chosen time
			// stamp.
			timeCondition = " AND SUBSTR("+ TO_DATE_ALERT_TIMESTAMP + ",0,10) = SUBSTR(TO_DATE('" +sdf.format(timeStamp) + "'),0,10)"; //$NON-NLS-1$
		}
		
		// Example: with ratings of ordinal 1 and 3 selected, this produces " AND (ALERT_RATING =1
		// OR ALERT_RATING =3)"; an empty selection produces "".
		String ratingCondition = (selectedRatings.size() > 0) ? " AND (" : ""; //$NON-NLS-1$
		for (int i = 0; i <selectedRatings.size(); i++) {
			ALERT_RATING rating = selectedRatings.get(i);
			ratingCondition += "ALERT_RATING " + EQUAL + rating.ordinal();  //$NON-NLS-1$
			if (i+1 != selectedRatings.size()) {
				ratingCondition += " OR ";  //$NON-NLS-1$
			}
		}
		ratingCondition += (selectedRatings.size() > 0) ? ")" : "";  //$NON-NLS-1$
		
		String idCondition = null;
		
		// Current alerts use the bare column, while the ALL queries qualify it with the statistics
		// schema and the STATISTICS_ALERTS table.
		String alertID = (filter == ALERT_FILTER.CURRENT) ? "ALERT_ID" : AdminPlugin.getStatisticsServerSchema() + ".STATISTICS_ALERTS.ALERT_ID"; //$NON-NLS-1$
		// When every known ID is selected, the ID condition is left empty rather than listing them
		// all.
		if (allIDsSelected()) {
			idCondition = ""; //$NON-NLS-1$
		} else {
		
			idCondition = " AND (";  //$NON-NLS-1$
			// Only the part before the first colon of each selected entry is used as the alert ID.
			// Example: "A:x" and "B:y" give " AND ( ALERT_ID IN ('A', 'B'))".
			if (selectedIDs.size() > 1) {
				idCondition += SPACE + alertID + SPACE + "IN (";  //$NON-NLS-1$
				for (String selID : selectedIDs) {
					idCondition += "'" +selID.split(":")[0] +"'"+", ";  //$NON-NLS-1$
				}
				// Drops the trailing ", " left by the loop before closing the IN list.
				idCondition = idCondition.substring(0, idCondition.length() -2);
				idCondition += ")";  //$NON-NLS-1$
			} else {
				// A single selection gives " AND ( ALERT_ID = 'A')" for an entry "A:x".
				String id = selectedIDs.get(0).split(":")[0]; //$NON-NLS-1$
				idCondition += SPACE + alertID + SPACE + EQUAL + " '" +id+"'" ; //$NON-NLS-1$
			}
			idCondition += ")";  //$NON-NLS-1$
		}
		
		
		
		// The text is uppercased and single quotes are doubled before it is placed inside the LIKE
		// literal, so "it's" becomes '%IT''S%'; null or empty text adds no clause.
		fString = (filterString != null && !filterString.equalsIgnoreCase("")) ? " AND upper(alert_details) like '%" + filterString.toUpperCase().replace("'", "''")+"%'" : ""; //$NON-NLS-1$
		// cal stays at the current instant as a reference, while calStart and calEnd are clones
		// that are shifted to bound each group.
		GregorianCalendar cal = (GregorianCalendar) GregorianCalendar.getInstance();
		GregorianCalendar calEnd =(GregorianCalendar)cal.clone();
		GregorianCalendar calStart =(GregorianCalendar)cal.clone();


		switch (filter) {
			case CURRENT:
				roots.clear();
				try {
					// The current-alerts root gets no time condition, and its flag is true only
					// when a text filter is present; start and end are both now.
					AlertRoot root = new AlertRoot(filter, connection, Messages.AlertContentProvider_CURRENT_ALERTS_XFLD, idCondition+ratingCondition+fString, viewer, ((fString != null) && (fString.length() > 0)), 
							calStart.getTime(), calEnd.getTime(), section);
					// getAmount runs before the status is read, so any failure in it reaches the
					// catch below instead of adding the root.
					root.getAmount();
					status = root.getStatus();
					roots.add(root);
				} catch (Exception e) {
					// An error mentioning ALERTS.ALERT_SEQ is replaced by the deprecated-database
					// message; the UI is then switched to all-alerts mode on the display thread.
					String s = (e.getMessage().indexOf("ALERTS.ALERT_SEQ") >=0) ? Messages.AlertContentProvider_DEPRECATED_DB_XMSG: e.getMessage(); //$NON-NLS-1$
					status = AdminPlugin.getStatusUtil().getStatus( IStatus.ERROR,  s, e);
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							section.setCurrentOnly(false);
							setActiveOnly(false);
							section.update();
							section.enableCombo(false);
						}
					});
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
				break;
			case ALL:
				roots.clear();
				try {
					// DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday) and decides how many single-day
					// roots follow yesterday.
					int day = cal.get(Calendar.DAY_OF_WEEK);
					// Number of week rows in this month; the earlier-weeks loop runs maxWeek minus
					// 2 times, for example 3 times when the month spans 5 weeks.
					int maxWeek = cal.getActualMaximum(Calendar.WEEK_OF_MONTH);

					// Adds the 15, 30, 60 and 120 minute roots first and moves calStart back two
					// hours in total.
					buildLastMinuteRoots(filter, timeCondition, ratingCondition, idCondition, calStart, calEnd, cal);
					
								
					//today
					calStart.set(Calendar.HOUR_OF_DAY, calStart.getMinimum(Calendar.HOUR_OF_DAY));
					calStart.set(Calendar.MINUTE, calStart.getMinimum(Calendar.MINUTE));
					calStart.set(Calendar.SECOND, calStart.getMinimum(Calendar.SECOND));
					// calEnd is pushed to the last second of the day so the today root's Date
					// range covers the whole day.
					calEnd.set(Calendar.HOUR_OF_DAY, calEnd.getMaximum(Calendar.HOUR_OF_DAY));
					calEnd.set(Calendar.MINUTE, calEnd.getMaximum(Calendar.MINUTE));
					calEnd.set(Calendar.SECOND, calEnd.getMaximum(Calendar.SECOND));
					
					AlertRoot today = new AlertRoot(filter, connection, Messages.AlertContentProvider_TODAY_XFLD, calcSQLDateEqual(0) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);
					status = today.getStatus();
					roots.add(today);
					
					//yesterday
					calStart.add(Calendar.DAY_OF_MONTH, -1);
					// Both bounds move back one day together, so the pair keeps spanning a full
					// day for each earlier day.
					calEnd.add(Calendar.DAY_OF_MONTH, -1);
					AlertRoot yesterday = new AlertRoot(filter, connection, Messages.AlertContentProvider_YESTERDAY_XFLD, calcSQLDateEqual(-1) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);
					status = yesterday.getStatus();
					roots.add(yesterday);
					
					//remaining earlier days of this week
					int j = 2;
					// From Tuesday on, each earlier day of this week back to Sunday gets its own
					// root. Example: on Thursday (day 5), roots for Tuesday, Monday and Sunday get
					// offsets -2, -3 and -4, leaving j at 5.
					if (day > 2) {
						for (int i = day-2; i > 0; i--) {
							calStart.add(Calendar.DAY_OF_MONTH, -1);
							calEnd.add(Calendar.DAY_OF_MONTH, -1);
							AlertRoot tmpday = new AlertRoot(filter, connection, days[i-1], calcSQLDateEqual(-j) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);
							roots.add(tmpday);
							j++;
						}
					}
					
					
					//last week
					calStart.setTime(cal.getTime());
					calStart.set(Calendar.HOUR_OF_DAY, calStart.getMinimum(Calendar.HOUR_OF_DAY));
					calStart.set(Calendar.MINUTE, calStart.getMinimum(Calendar.MINUTE));
					calStart.set(Calendar.SECOND, calStart.getMinimum(Calendar.SECOND));
					// Both bounds restart from the reference instant, because the day loop moved
					// them by a variable number of days.
					calEnd.setTime(cal.getTime());
					calEnd.set(Calendar.HOUR_OF_DAY, calEnd.getMaximum(Calendar.HOUR_OF_DAY));
					calEnd.set(Calendar.MINUTE, calEnd.getMaximum(Calendar.MINUTE));
					calEnd.set(Calendar.SECOND, calEnd.getMaximum(Calendar.SECOND));
					// The Date range becomes Sunday to Saturday of the previous week. On Thursday
					// (day 5), start moves back 7 then 4 days, and end moves back 7 then forward 2
					// days.
					calStart.add(Calendar.WEEK_OF_MONTH, -1);
					calStart.add(Calendar.DAY_OF_WEEK, -day+1);
					calEnd.add(Calendar.WEEK_OF_MONTH, -1);
					calEnd.add(Calendar.DAY_OF_WEEK, 7-day);
					
					// The SQL range is days -(j+6) to -j. On Thursday, j is 5, giving -11 to -5,
					// which is Sunday to Saturday of last week.
					AlertRoot lastWeek = new AlertRoot(filter, connection, Messages.AlertContentProvider_LAST_WEEK_XFLD, calcSQLDateBetween(-(j+6),-j) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);
					status = lastWeek.getStatus();
					roots.add(lastWeek);
					// j now marks the day offset where the next older week ends.
					j+=7;
					
					
					//last weeks
					for (int i = 0; i < maxWeek-2; i++) {
						// Each earlier week shifts both Date bounds and the SQL offsets back by
						// seven days.
						calStart.add(Calendar.WEEK_OF_MONTH, -1);
						calEnd.add(Calendar.WEEK_OF_MONTH, -1);
						AlertRoot tmpWeek = new AlertRoot(filter, connection, weeks[i], calcSQLDateBetween(-(j+6),-j) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);		
						status = tmpWeek.getStatus();
						roots.add(tmpWeek);
						j += 7;
					}
					
					
					//older
					AlertRoot older = new AlertRoot(filter, connection, Messages.AlertContentProvider_OLDER_XFLD, calcSQLDateBefore(-j) + timeCondition + idCondition + ratingCondition + fString, viewer, false, calStart.getTime(), calEnd.getTime(), section);
					// The older root matches everything before day -j. It reuses the Date bounds
					// of the last week root, so getRoots returns that week root first for those
					// dates.
					status = older.getStatus();
					roots.add(older);
				} catch (Exception e) {
					// Any failure while building the ALL roots leaves the roots already added in
					// place and reports the error through the section on the display thread.
					status = AdminPlugin.getStatusUtil().getStatus( IStatus.ERROR,  e.getMessage(), e);
					Display.getDefault().asyncExec(new Runnable() {
						@Override
						public void run() {
							section.setStatusMessage(status);
							section.enableCombo(false);
						}
					});
					AdminPlugin.getLogger().log(e.getMessage(), e);
				}
				break;
		}

	}

	/**
	 * The active-only flag decides between the single current root and the time-grouped roots.
	 */
	public void update(String filterString) {
		if (isActiveOnly) {
			fetchGroup(IAlert.ALERT_FILTER.CURRENT, filterString);
		} else {
			fetchGroup(IAlert.ALERT_FILTER.ALL, filterString);
		}
	}

	/**
	 * The three modes exclude one another only when one is switched on; switching one off leaves
	 * the others unchanged.
	 */
	public void setActiveOnly(boolean selection) {
		isActiveOnly = selection;
		if (selection) {
			useTimeFrame = false;
			useTimeStamp = false;
		}
	}
	
	public boolean isActiveOnly() {
		return isActiveOnly;
	}

	public void setStartTime(Date time) {
		startTime = time;
	}
	
	public void setEndTime(Date time) {
		endTime = time;
	}
	
	/**
	 * Enabling a time frame leaves active-only mode and drops the single-day time stamp.
	 */
	public void setUseTimeFrame(boolean selection) {
		this.useTimeFrame = selection;
		if (selection) {
			isActiveOnly = false;
			useTimeStamp = false;
		}
	}
	
	/**
	 * Enabling a single day leaves active-only mode and drops the time frame.
	 */
	public void setUseTimeStamp(boolean selection) {
		this.useTimeStamp = selection;
		if (selection) {
			isActiveOnly = false;
			useTimeFrame = false;
		}
	}
	
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	public boolean isTimeStamp() {
		return useTimeStamp;
	}
	
	public Date getTimeStamp() {
		return timeStamp;
	}
	
	public boolean isTimeFrame() {
		return this.useTimeFrame;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public void setSelectedRatings(ALERT_RATING[] ratings) {
		selectedRatings = new ArrayList<IAlert.ALERT_RATING>(Arrays.asList(ratings));
		// BLANK is never used as a rating filter; remove drops its first occurrence in the copy.
		selectedRatings.remove(ALERT_RATING.BLANK);
	}
	public ALERT_RATING[] getSelectedRatings() {
		return selectedRatings.toArray(new ALERT_RATING[selectedRatings.size()]);
	}
	
	
	/**
	 * Keeps only entries also present in ids, in ids order, so setIds must be called first;
	 * unknown entries are dropped.
	 */
	public void setSelectedIDs(String[] selIds) {
		selectedIDs = new ArrayList<String>();
		List<String> selIDs = Arrays.asList(selIds);
		for (String id : getIds()) {
			if (selIDs.contains(id)) {
				selectedIDs.add(id);
			}
		}
	}
	public ArrayList<String> getSelectedIDs() {
		return selectedIDs;
	}
	
	
	public ArrayList<String> getIds() {
		return ids;
	}
	public void setIds(ArrayList<String> ids) {
		this.ids = ids;
	}
	
	
	/**
	 * Example: (-11, -5) gives " AND TO_DATE(ALERT_TIMESTAMP) between ADD_DAYS(CURRENT_DATE, -11)
	 * AND ADD_DAYS(CURRENT_DATE, -5) ".
	 */
	private String calcSQLDateBetween(int dayOffLow, int dayOffHigh) {
		String anSQLString = new String();
		anSQLString =  " AND " + TO_DATE_ALERT_TIMESTAMP + " between ADD_DAYS(CURRENT_DATE, " + dayOffLow + ") AND ADD_DAYS(CURRENT_DATE, " + dayOffHigh + ") "; //$NON-NLS-1$
		return anSQLString;	
	}

	/**
	 * Strict comparison, so the day at the offset itself is excluded.
	 */
	private String calcSQLDateBefore(int dayOff) {
		String anSQLString = new String();
		anSQLString =  " AND " + TO_DATE_ALERT_TIMESTAMP + " < ADD_DAYS(CURRENT_DATE, " + dayOff + ") "; //$NON-NLS-1$
		return anSQLString;	
	}
	/**
	 * Offsets are in seconds from the database's current timestamp. The callers pass 1 as the
	 * upper bound, so the window ends one second after now.
	 */
	private String calcSQLTimeBetween(int timeOffLow, int timeOffHigh) {
		String anSQLString = new String();
		anSQLString =  " AND TO_TIMESTAMP(ALERT_TIMESTAMP) between ADD_SECONDS(CURRENT_TIMESTAMP, " + timeOffLow + ") AND ADD_SECONDS(CURRENT_TIMESTAMP, " + timeOffHigh + ") "; //$NON-NLS-1$
		return anSQLString;	
	}
	
	/**
	 * The four windows overlap, each reaching from now back 15, 30, 60 and 120 minutes. startCal
	 * is moved cumulatively by -15, -15, -30 and -60 minutes to match, and stays shifted for the
	 * caller.
	 */
	private void buildLastMinuteRoots(ALERT_FILTER filter, String timeCondition, String ratingCondition, String idCondition, Calendar startCal, Calendar endCal, Calendar cal) {
		int min15 = 15 * 60;
		int min30 = 30 * 60;
		int min60 = 60 * 60;
		int min120 = 2 * 60 * 60;
			
		//last min
		startCal.add(Calendar.MINUTE, -15);
		// -min15 is -900 seconds, the same span as the 15 minutes subtracted from startCal above.
		AlertRoot lastMin15 = new AlertRoot(filter, connection, Messages.AlertContentProvider_LAST_15_MIN_XFLD, calcSQLTimeBetween(-min15, 1) + timeCondition + idCondition + ratingCondition + fString, viewer, false, startCal.getTime(), endCal.getTime(), section);	
		status = lastMin15.getStatus();
		roots.add(lastMin15);
		
		startCal.add(Calendar.MINUTE, -15);
		AlertRoot lastMin30 = new AlertRoot(filter, connection, Messages.AlertContentProvider_LAST_30_MIN_XFLD, calcSQLTimeBetween(-min30, 1) + timeCondition + idCondition + ratingCondition + fString, viewer, false, startCal.getTime(), endCal.getTime(), section);	
		status = lastMin30.getStatus();
		roots.add(lastMin30);
		
		startCal.add(Calendar.MINUTE, -30);
		AlertRoot lastMin60 = new AlertRoot(filter, connection, Messages.AlertContentProvider_LAST_HOUR_XFLD, calcSQLTimeBetween(-min60, 1) + timeCondition + idCondition + ratingCondition + fString, viewer, false, startCal.getTime(), endCal.getTime(), section);	
		status = lastMin60.getStatus();
		roots.add(lastMin60);
		
		startCal.add(Calendar.MINUTE, -60);
		AlertRoot lastMin120 = new AlertRoot(filter, connection, Messages.AlertContentProvider_LAST_2_HOURS_XFLD, calcSQLTimeBetween(-min120, 1) + timeCondition + idCondition + ratingCondition + fString, viewer, false, startCal.getTime(), endCal.getTime(), section);	
		status = lastMin120.getStatus();
		roots.add(lastMin120);
		
	}
	
	/**
	 * Compares the SUBSTR(...,0,10) text of the alert date with that of the current date shifted
	 * by dayOff days.
	 */
	private String calcSQLDateEqual(int dayOff) {
		String anSQLString = new String();
		anSQLString = " AND SUBSTR(" + TO_DATE_ALERT_TIMESTAMP + ",0,10) = SUBSTR(ADD_DAYS(CURRENT_DATE, " + dayOff + ") " + ",0,10)"; //$NON-NLS-1$
		return anSQLString;	
	}
	
	/**
	 * Returns the first root whose time range contains the given date
	 * 
	 * @param date
	 * @return an array holding the matching root, or an empty array
	 */
	public IAlert[] getRoots(Date date) {
		ArrayList<AlertRoot> tmp = new ArrayList<AlertRoot>();
		// Roots are checked in display order and the loop stops at the first match, so the
		// narrowest recent window wins. Both bounds are exclusive, so a date exactly at a start or
		// end does not match that root.
		for (AlertRoot iAlert : roots) {
			boolean afterStart = date.after(iAlert.getStart());
			boolean beforEnd = date.before(iAlert.getEnd());
			if (afterStart && beforEnd) {
				tmp.add(iAlert);
				break;
			}
		}
		return tmp.toArray(new AlertRoot[tmp.size()]);
	}
	
	public IStatus getStatus() {
		return status;
	}
	public void setStatus(IStatus status) {
		this.status = status;
	}
	
	/**
	 * Verifies that the selected Ratings are the same as the default selected
	 * @return true if default are selected, false otherwise
	 */
	public boolean defaultRatingsSelected() {
		ArrayList<IAlert.ALERT_RATING> defaults = new ArrayList<IAlert.ALERT_RATING>();
		defaults.add(IAlert.ALERT_RATING.HIGH_WARNING);
		defaults.add(IAlert.ALERT_RATING.RATINGERROR);
		defaults.add(IAlert.ALERT_RATING.WARNING);
		defaults.add(IAlert.ALERT_RATING.WARNING_LOW);
		defaults.add(IAlert.ALERT_RATING.RATINGSKIP);
		// Mutual containment makes this a set comparison: order and duplicates are ignored, but
		// any extra or missing rating gives false.
		boolean bool = defaults.containsAll(Arrays.asList(getSelectedRatings())) && Arrays.asList(getSelectedRatings()).containsAll(defaults);
		return bool;
	}
	
	public boolean allIDsSelected() {
		// If either list is still null, all IDs count as selected. Otherwise both lists must
		// contain each other's entries.
		if (ids != null && selectedIDs != null) {
			if (getIds().containsAll(selectedIDs) && selectedIDs.containsAll(ids)) {
				return true;
			} else {
				return false;
			}
		}
		return true;
	}
	
	

}
