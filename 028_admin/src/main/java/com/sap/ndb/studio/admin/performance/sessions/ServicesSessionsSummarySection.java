/*
 * Builds and fills a sessions summary panel with three bordered groups: the top entries per
 * application user, database user, application and application source, then counts of applications
 * and users, then counts of running, idle and blocked sessions. createSummaryOutput lays out the
 * groups with placeholder values. updateContent runs the query through SummarySessionsContent for
 * the current connection and feature list. refreshContent then reads that result and writes it
 * into the labels. refreshContent uses the content that updateContent creates, so it needs
 * updateContent to have run first.
 */
package com.sap.ndb.studio.admin.performance.sessions;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.SummarySectionComposite;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ServicesSessionsSummarySection extends SummarySectionComposite {
	
	/**
	 * Result of the last query; null until updateContent runs, and every value refreshContent
	 * shows comes from it.
	 */
	private SummarySessionsContent content = null;
	
	/**
	 * Each of these four labels shows one "name (count)" line per entry, padded with blank lines
	 * so all four columns have the same height.
	 */
	private Label top5Applications;
	private Label top5ApplUsers;
	private Label top5DBUsers;
	private Label top5ApplSources;
	
	private Label numberApplikations;
	private Label numberApplicationUsers;
	private Label numberDatabaseUsers;
	private Label numberSessionsRunning;
	
	private Label numberSessionsBlocked;
	
	/**
	 * Keys into content's top-5 map; refreshContent looks up each list by these exact strings.
	 */
	private String applications = "APPLICATION";	//$NON-NLS-1$
	private String applUsers = "APPLICATIONUSER";	//$NON-NLS-1$
	private String dbUsers = "DATABASEUSER";		//$NON-NLS-1$
	private String appSource = "APPLICATIONSOURCE";	//$NON-NLS-1$
	
	/**
	 * Kept as a field so refreshContent can hide this caption together with its value when no
	 * blocking data is returned.
	 */
	private Label blockedLabel;
	private EList<String> features;
	private Group groupApplAndUsers;

	public ServicesSessionsSummarySection(Composite parent, String id,
			FormToolkit toolkit) {
		super(parent, id, toolkit);
	}
	
	/**
	 * Takes effect only on the next updateContent call, which passes the list to the query.
	 */
	public void setFeatures(EList<String> features) {
		this.features = features;
	}
	
	protected IStatus updateContent(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		
		// A new content object is built on every update, so refreshContent always sees the latest
		// query result.
		content = new SummarySessionsContent(connection, features);
		status = content.getSummaryInformation(monitor);
		
		return status;
	}


	protected void createSummaryOutput(Composite parent, FormToolkit toolkit) {
		
		Composite composite = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(composite);
		GridDataFactory.fillDefaults().applyTo(composite);
		// Shifts every caption except the first in each group 80 pixels right, so the
		// caption-and-value pairs on one row stay apart.
		GridDataFactory indentFactory = GridDataFactory.fillDefaults().indent(80, 0);
		
		groupApplAndUsers = new Group(composite, SWT.NONE);
		groupApplAndUsers.setText(Messages.ServicesSessionsSummary_Top5_XGRP);
		
		// Eight columns hold the four caption-and-value pairs on one row, and the group spans both
		// columns of the outer grid.
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10)
		.numColumns(8).applyTo(groupApplAndUsers);
		GridDataFactory.fillDefaults().grab(false, false).span(2, 1).applyTo(groupApplAndUsers);
		
		
		// Application Users
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(
				createFieldLabel(groupApplAndUsers,
						Messages.ServicesSessionsSummary_Top5_ApplUsers_XFLD,
						0, toolkit));
		top5ApplUsers = toolkit.createLabel(groupApplAndUsers, Messages.ServicesSessionsSummary_No_Application_Users_XFLD);
		
		// Database Users
		indentFactory.applyTo(createFieldLabel(groupApplAndUsers,
						Messages.ServicesSessionsSummary_Top5_DBUsers_XFLD,
						0, toolkit));
		top5DBUsers = toolkit.createLabel(groupApplAndUsers, Messages.ServicesSessionsSummary_No_Database_Users_XFLD);
		
		// Applications
		indentFactory.applyTo(createFieldLabel(groupApplAndUsers,
				Messages.ServicesSessionsSummary_Top5_Applications_XFLD,
				0, toolkit));
		top5Applications = toolkit.createLabel(groupApplAndUsers, Messages.ServicesSessionsSummary_No_Applications_XFLD);
		
		// Application Sources
		indentFactory.applyTo(createFieldLabel(groupApplAndUsers,
				Messages.ServicesSessionsSummary_Top5_Application_Sources_XFLD,
				0, toolkit));
		top5ApplSources = toolkit.createLabel(groupApplAndUsers, Messages.ServicesSessionsSummary_No_Application_Sources_XFLD);
		
		
		// Group for number of Application Users and Applications
		Group groupNumberApplAndUsers = new Group(composite, SWT.NONE);
		groupNumberApplAndUsers.setText(Messages.ServicesSessionsSummary_Number_Appl_Users_XGRP);
		
		// Six columns hold the three count pairs; this group and the sessions group share the
		// outer grid's second row.
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10).
		numColumns(6).applyTo(groupNumberApplAndUsers);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(groupNumberApplAndUsers);
		
		// Appl. User Count
		Label applicationusers = createFieldLabel(groupNumberApplAndUsers, Messages.ServicesSessionsSummary_Number_ApplUsers_XFLD, 0, toolkit);
		applicationusers.setToolTipText(Messages.ServicesSessionsSummary_APPLICATIONUSER_XTOL);
		// A dash placeholder stays in place until refreshContent writes the real count.
		numberApplicationUsers = toolkit.createLabel(groupNumberApplAndUsers, "-");		// $NON_NLS_1$
		
		// Db User Count
		Label databaseusers = createFieldLabel(groupNumberApplAndUsers, Messages.ServicesSessionsSummary_Number_DBUsers_XFLD, 0, toolkit);
		databaseusers.setToolTipText(Messages.ServicesSessionsSummary_DATABASE_XTOL);
		indentFactory.applyTo(databaseusers);
		
		numberDatabaseUsers = toolkit.createLabel(groupNumberApplAndUsers, "-");		// $NON_NLS_1$
		
		// Appl. Count
		Label applications = createFieldLabel(groupNumberApplAndUsers, Messages.ServicesSessionsSummary_Number_Applications_XFLD, 0, toolkit);
		applications.setToolTipText(Messages.ServicesSessionsSummary_APPLICATION_XTOL);
		indentFactory.applyTo(applications);
		
		numberApplikations = toolkit.createLabel(groupNumberApplAndUsers, "-");		// $NON_NLS_1$
		
		// Group for number of Sessions
		Group groupNumberSessions = new Group(composite, SWT.NONE);
		groupNumberSessions.setText(Messages.ServicesSessionsSummary_Number_Sessions_XGRP);
		
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10).
		numColumns(6).applyTo(groupNumberSessions);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(groupNumberSessions);
		
		Label running = createFieldLabel(groupNumberSessions, Messages.ServicesSessionsSummary_Number_Sessions_Running_XFLD, 0, toolkit);
		running.setToolTipText(Messages.ServicesSessionsSummary_RUNNING_IDLE_XTOL);
	
		// Holds the running/idle pair as "-/-" until the first refresh.
		numberSessionsRunning = toolkit.createLabel(groupNumberSessions, "-/-");		// $NON_NLS_1$
		
		
		blockedLabel = createFieldLabel(groupNumberSessions, Messages.ServicesSessionsSummary_Number_Sessions_Blocked_XFLD, 0, toolkit);
		blockedLabel.setToolTipText(Messages.ServicesSessionsSummary_UNBLOCKED_BLOCKED_BLOCKING_XTOL);
		indentFactory.applyTo(blockedLabel);
		
		numberSessionsBlocked = toolkit.createLabel(groupNumberSessions, "-/-");		// $NON_NLS_1$
		
	}
	
	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.SummarySectionComposite#refreshContent()
	 */
	@Override
	protected void refreshContent() {
		// Builds the text for each top-5 label in turn, reusing names, toolTip, longNames and i,
		// so each block resets them before the next block starts.
		StringBuffer names = new StringBuffer();
		
		boolean longNames = false;
		String toolTip = ""; //$NON-NLS-1$
		
		int i = 0;
		// maxCount is the longest of the four lists, for example 5 when the lists have 3, 5, 2 and
		// 4 entries.
		int maxCount = content.getTop5Map().get(applications).size();
		if(maxCount < content.getTop5Map().get(applUsers).size() )	maxCount = content.getTop5Map().get(applUsers).size() ; 
		if(maxCount <  content.getTop5Map().get(dbUsers).size()) 	maxCount = content.getTop5Map().get(dbUsers).size();
		if(maxCount <  content.getTop5Map().get(appSource).size())	maxCount = content.getTop5Map().get(appSource).size();
		
		// Applikation Users
		for (SummarySessionsContent.NameCountPair pair : content.getTop5Map().get(applUsers)) {
			String name = pair.getName();
			// A user name longer than 14 characters keeps only its first 14 and gets "..." added,
			// so a 20-character name shows as 17 characters; the full name goes into the tooltip.
			if(name.length() > 14) {
				toolTip += name+"\n"; //$NON-NLS-1$
				name = name.substring(0,14);
				name += "..."; //$NON-NLS-1$
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			i++;
		}
		
		// Here i counts the entries just appended, and maxCount is at least that, so the
		// difference is never negative; with 3 of 5 it adds 2 blank lines, and i returns to 0 for
		// the next list.
		i =  maxCount-i;
		if( i > 0){
			names = compliteString(i,names);
			i =0;
		}
				
		// The string is empty only when every list is empty, since padding otherwise adds lines;
		// then a dash is shown instead of blank text.
		if(names.toString().length() == 0)
			top5ApplUsers.setText("-"); //$NON-NLS-1$
		else
			top5ApplUsers.setText(names.toString());
		// The tooltip is set only when a name was cut, and the accumulated text is cleared so
		// names do not carry over into the next label.
		if(longNames) {
			top5ApplUsers.setToolTipText(toolTip);
			toolTip = ""; //$NON-NLS-1$
			longNames = false;
		}
		 names = new StringBuffer();
		
		 // DB Users
		for (SummarySessionsContent.NameCountPair pair : content.getTop5Map().get(dbUsers)) {
			String name = pair.getName();
			if(name.length() > 14) {
				toolTip += name+"\n"; //$NON-NLS-1$
				name = name.substring(0,14);
				name += "..."; //$NON-NLS-1$
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			i++;
		}
		i =  maxCount-i;
		if( i > 0){
			names = compliteString(i,names);
			i =0;
		}
		top5DBUsers.setText(names.toString());
		if(longNames) {
			top5DBUsers.setToolTipText(toolTip);
			toolTip = ""; //$NON-NLS-1$
			longNames = false;
		}
		names = new StringBuffer();
		
		// Applications
		for (SummarySessionsContent.NameCountPair pair : content.getTop5Map().get(applications)) {
			String name = pair.getName();
			// Application names and sources allow 60 characters before being cut, instead of 14
			// for user names.
			if(name.length() > 60) {
				toolTip += name+"\n"; //$NON-NLS-1$
				name = name.substring(0,60);
				name += "..."; //$NON-NLS-1$
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			i++;
		}
		
		i =  maxCount-i;
		if( i > 0){
			names = compliteString(i,names);
			i =0;
		}
		
		top5Applications.setText(names.toString());
		if(longNames) {
			top5Applications.setToolTipText(toolTip);
			toolTip = ""; //$NON-NLS-1$
			longNames = false;
		}
		
		names = new StringBuffer();
		// Application sources
		for (SummarySessionsContent.NameCountPair pair : content.getTop5Map().get(appSource)) {
			String name = pair.getName();
			if(name.length() > 60) {
				toolTip += name+"\n"; //$NON-NLS-1$
				name = name.substring(0,60);
				name += "..."; //$NON-NLS-1$
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			i++;
		}
		
		i =  maxCount-i;
		if( i > 0){
			names = compliteString(i,names);
			i =0;
		}
		
		// This is the last list, so toolTip and longNames are not reset afterwards.
		top5ApplSources.setText(names.toString());
		if(longNames) {
			top5ApplSources.setToolTipText(toolTip);
		}
		
		// The three counters are read from the counters map by fixed keys and shown as their
		// string form.
		numberApplikations.setText(content.getCountersMap().get("APPLICATIONS").toString()); //$NON-NLS-1$
		numberApplicationUsers.setText(content.getCountersMap().get("APPLICATIONUSERS").toString()); //$NON-NLS-1$
		numberDatabaseUsers.setText(content.getCountersMap().get("DATABASEUSERS").toString()); //$NON-NLS-1$
		
		// When TOTAL_SESSIONS is present, the blocked row shows three slash-separated numbers, for
		// example "12/2/1" for TOTAL_SESSIONS, BLOCKED and BLOCKING; otherwise the caption and
		// value are excluded from the layout.
		if(content.getCountersMap().get("TOTAL_SESSIONS") != null){ //$NON-NLS-1$
			numberSessionsBlocked.setText(content.getCountersMap().get("TOTAL_SESSIONS").toString()+"/"  //$NON-NLS-1$ //$NON-NLS-2$
					+ content.getCountersMap().get("BLOCKED").toString()+"/" //$NON-NLS-1$
					+ content.getCountersMap().get("BLOCKING")); //$NON-NLS-1$
		}else{
			WidgetUtil.setExclude(blockedLabel, true);
			WidgetUtil.setExclude(numberSessionsBlocked, true);
		}	
		
		
		// Shows RUNNING and IDLE as "running/idle", and uses 0 for idle when the map has no IDLE
		// entry, for example "4/0".
		numberSessionsRunning.setText(content.getCountersMap().get("RUNNING").toString() + "/" //$NON-NLS-1$ //$NON-NLS-2$
				+((content.getCountersMap().get("IDLE") == null) ? "0" : content.getCountersMap().get("IDLE").toString())); //$NON-NLS-1$ //$NON-NLS-2$
	}


	/**
	 * Appends i lines each holding a single space to the same buffer and returns it; with i of 0
	 * nothing is added.
	 */
	private StringBuffer compliteString(int i, StringBuffer names) {
		for(int j = 0; j<i; j++ ){
			names.append(" \n"); //$NON-NLS-1$
		}
		return names;
	}



}
