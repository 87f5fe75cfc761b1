/*
 * Shows a threads summary panel: top application and database users, active, inactive and blocked
 * counts, and active/total counts for JobWorker and SqlExecutor threads. createSummaryOutput
 * builds three groups of captions with dash placeholders. updateContent queries a new
 * SummaryThreadsContent for the connection and the features, then copies the counts into fields.
 * refreshContent writes those fields and the top-user lists into the labels. refreshContent reads
 * content, so it depends on updateContent having run first and on the labels already existing.
 */
package com.sap.ndb.studio.admin.performance.threads;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.SummarySectionComposite;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.NumberFormat;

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

public class ServicesThreadsSummarySection extends SummarySectionComposite {	
	
	/**
	 * Set only when the query result contains a BLOCKED count; it decides between showing that
	 * count and excluding its labels.
	 */
	private boolean displayBlockedCounter = false;
	
	/**
	 * Passed to SummaryThreadsContent on each update, so setFeatures has to be called before
	 * updateContent.
	 */
	EList<String> features;
	
	private int active_threads = 0; 
	private int inactive_threads = 0; 
	private int blocked_threads = 0; 
	
	private int threadsJobWorkers = 0;	  
	private int threadsSQLExecutors = 0;  
	private int threadsJobWorkers_active = 0;  
	private int threadsSQLExecutors_active = 0;  
	
	private Label lbl_active_threads;
	private Label lbl_inactive_threads;
	private Label lbl_blocked_threads;
	
	private Label lbl_threadsJobWorkers;
	private Label lbl_threadsSQLExecutors;
	
	private Label top5ApplUsers;
	private Label top5DBUsers;
	
	private Label blockedLabel;
	
	private SummaryThreadsContent content;
	
	/**
	 * Keys into the content's top-5 map, selecting the application-user and database-user lists.
	 */
	private String applUsers = "APP_USERS"; 
	private String dbUsers = "DB_USERS";
	
	private NumberFormat nf = NumberFormat.getNumberInstance();
	
	/**
	 * Constructor which initialize this section composite
	 * 
	 * @param parent
	 * @param id
	 * @param toolkit
	 */
	public ServicesThreadsSummarySection(Composite parent, String id, FormToolkit toolkit) {
		super(parent, id, toolkit);		
	}
	
	/**
	 * Set feature names relevant for this section
	 */
	public void setFeatures(EList<String> features){
		this.features = features;		
	}
	
	/* (non-Javadoc)  
	 * @see com.sap.ndb.studio.ui.editors.SummarySectionComposite#updateContent(org.eclipse.core.runtime.IProgressMonitor) 
	 */
	@Override
	protected IStatus updateContent(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		
		// A new content object is created on every update, so no results carry over from the
		// previous refresh.
		content = new SummaryThreadsContent(connection, features);
		
		status = content.getThreadsSummaryInformation(monitor);
		
		// Each of these keys must map to an Integer; a missing key unboxes null and throws
		// NullPointerException.
		active_threads = (Integer)content.getResultMap().get("ACTIVE_THREADS");
		inactive_threads = (Integer)content.getResultMap().get("INACTIVE_THREADS");
		
		threadsJobWorkers = (Integer)content.getResultMap().get("JOBWORKER_THREADS");
		threadsSQLExecutors = (Integer)content.getResultMap().get("SQLEXECUTOR_THREADS");
		
		threadsJobWorkers_active = (Integer)content.getResultMap().get("JOBWORKER_THREADS_ACTIVE");
		threadsSQLExecutors_active = (Integer)content.getResultMap().get("SQLEXECUTOR_THREADS_ACTIVE");		
		
		//Is Feature BLOCKED Transactions available?
		if (content.getResultMap().containsKey("BLOCKED")) {
			displayBlockedCounter = true;
			blocked_threads = (Integer)content.getResultMap().get("BLOCKED");
		}
		
		return status;
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.ui.editors.SummarySectionComposite#createSummaryOutput(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected void createSummaryOutput(Composite parent, FormToolkit toolkit) {
		Composite newCompo = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(newCompo);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(newCompo);
		
		// One shared factory gives an 80-pixel left indent to each caption after the first in a
		// row, spacing the caption/value pairs apart.
		GridDataFactory gridIndent = GridDataFactory.fillDefaults().indent(80, 0);
		
		Group groupUsers = new Group(newCompo, SWT.NONE);
		groupUsers.setText(Messages.ServicesThreadsSummary_TOP_USERS_XGRP);
		// Four columns hold two caption/value pairs side by side, spanning both columns of the
		// outer composite.
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10).numColumns(4).applyTo(groupUsers);
		GridDataFactory.fillDefaults().grab(false, false).span(2, 1).applyTo(groupUsers);
		
		// Application Users
		Label top5Label = createFieldLabel(groupUsers, Messages.ServicesSessionsSummary_Top5_ApplUsers_XFLD, SWT.NONE, toolkit);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(top5Label);
		
		top5ApplUsers = toolkit.createLabel(groupUsers, Messages.ServicesSessionsSummary_No_Application_Users_XFLD);
		
		top5Label = createFieldLabel(groupUsers, Messages.ServicesSessionsSummary_Top5_DBUsers_XFLD, SWT.NONE, toolkit);
		gridIndent.applyTo(top5Label); 
		top5DBUsers = toolkit.createLabel(groupUsers, Messages.ServicesSessionsSummary_No_Database_Users_XFLD);
		
		Group groupThreads = new Group(newCompo, SWT.NONE);
		groupThreads.setText(Messages.ServicesThreadsSummary_THREADS_BY_STATUS_XGRP);
		// Six columns fit the active, inactive and blocked caption/value pairs on a single row.
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10).numColumns(6).applyTo(groupThreads);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(groupThreads);
		
		Label activeLabel = createFieldLabel(groupThreads, Messages.ServicesThreadsSummary_ACTIVE_XFLD, SWT.NONE, toolkit);
		activeLabel.setToolTipText(Messages.ServicesThreadsSummary_ACTIVE_XTOL);
				
		lbl_active_threads = toolkit.createLabel(groupThreads, "-"); //$NON-NLS-1$
				
		Label inactiveLabel = createFieldLabel(groupThreads, Messages.ServicesThreadsSummary_INACTIVE_XFLD, SWT.NONE, toolkit);
		inactiveLabel.setToolTipText(Messages.ServicesThreadsSummary_INACTIVE_XTOL);
		gridIndent.applyTo(inactiveLabel); 
		lbl_inactive_threads = toolkit.createLabel(groupThreads, "-"); //$NON-NLS-1$
		
		blockedLabel = createFieldLabel(groupThreads, Messages.ServicesThreadsSummary_BLOCKED_XFLD, SWT.NONE, toolkit);
		gridIndent.applyTo(blockedLabel); 
		lbl_blocked_threads = toolkit.createLabel(groupThreads, "-"); //$NON-NLS-1$
		
		Group groupThreadTypes = new Group(newCompo, SWT.NONE);
		groupThreadTypes.setText(Messages.ServicesThreadsSummary_THREADS_BY_TYPE_XGRP);
		GridLayoutFactory.fillDefaults().extendedMargins(10, 10, 10, 10).numColumns(6).applyTo(groupThreadTypes);
		GridDataFactory.fillDefaults().grab(false, false).applyTo(groupThreadTypes);
		
		Label JobremainLabel = createFieldLabel(groupThreadTypes, "JobWorker " //$NON-NLS-1$
									+ Messages.ServicesThreadsSummary_TOTAL_ACTIVE_XFLD + ":", SWT.NONE, toolkit); //$NON-NLS-1$
		
		JobremainLabel.setToolTipText(Messages.ServicesThreadsSummary_JOBWORKER_XTOL);
		lbl_threadsJobWorkers = toolkit.createLabel(groupThreadTypes, 
														  "-/-"); //$NON-NLS-1$
		
		Label Sqlremain = createFieldLabel(groupThreadTypes, "SqlExecutor " //$NON-NLS-1$
									+ Messages.ServicesThreadsSummary_TOTAL_ACTIVE_XFLD + ":", SWT.NONE, toolkit); //$NON-NLS-1$
		Sqlremain.setToolTipText(Messages.ServicesThreadsSummary_SQLExecutor_XTOL);
		gridIndent.applyTo(Sqlremain); 
		
		lbl_threadsSQLExecutors = toolkit.createLabel(groupThreadTypes, 
													  "-/-"); //$NON-NLS-1$		
	}
	
	/* (non-Javadoc)  
	 * @see com.sap.ndb.studio.ui.editors.SummarySectionComposite#refreshContent() 
	 */	
	@Override
	protected void refreshContent() {
		StringBuffer names = new StringBuffer();
		String name;
		final int maxLength = 14;
		boolean longNames = false;
		String toolTip = ""; //$NON-NLS-1$
		int i = 0;
		// After these checks, maxCount is the larger of the two list sizes; both label texts are
		// padded to that many lines so they have equal height.
		int maxCount = content.getTop5Map().get(applUsers).size();
		
		if(maxCount < content.getTop5Map().get(applUsers).size()){
			maxCount = content.getTop5Map().get(applUsers).size();
		}
		if(maxCount < content.getTop5Map().get(dbUsers).size()){
			maxCount = content.getTop5Map().get(dbUsers).size();
		}
		for (SummaryThreadsContent.NameCountPair pair : content.getTop5Map().get(applUsers)) {
			name = pair.getName();
			// Names longer than 14 characters are cut to their first 14 and suffixed with "...".
			// The full name is appended to the tooltip, so a 20-character name shows as 14
			// characters plus the dots.
			if (name.length() > maxLength) {
				toolTip += name + "\n"; 
				name = name.substring(0, maxLength);
				name += "...";              
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n");	//$NON-NLS-1$ 	//$NON-NLS-2$	//$NON-NLS-3$//$NON-NLS-4$
			i++;
		}//for 
		
		// Example: with 3 application users and 5 database users, maxCount is 5, so i becomes 2
		// and two blank lines are appended. Because maxCount is never below the list size, i ends
		// at zero either way and the database loop counts from zero.
		i = maxCount - i;
		if(i>0){
			names = compliteString(i, names);
			i = 0;
		}
		// The buffer can only be empty when both lists are empty, because padding otherwise adds
		// lines; in that case a dash is shown.
		if(names.toString().length() == 0){
			top5ApplUsers.setText("-");
		}else{
			top5ApplUsers.setText(names.toString());
		}
	
		// The flag and the tooltip are reset so that the database list builds its own tooltip from
		// scratch.
		if (longNames) {
			top5ApplUsers.setToolTipText(toolTip);
			toolTip = ""; //$NON-NLS-1$
			longNames = false;
		}
		
		names = new StringBuffer();
		for (SummaryThreadsContent.NameCountPair pair : content.getTop5Map().get(dbUsers)){
			name = pair.getName();
			//names longer than 14 signs are cut to 14 signs followed by "..."
			if (name.length() > maxLength) {
				toolTip += name + "\n"; 
				name = name.substring(0, maxLength);
				name += "...";              
				longNames = true;
			}
			names.append(name + " (" + pair.getCount() + ")" + "\n");	//$NON-NLS-1$ 	//$NON-NLS-2$	//$NON-NLS-3$//$NON-NLS-4$
			i++;
		}//for 
		
		i = maxCount - i;
		if(i>0){
			names = compliteString(i, names);
			i = 0;
		}
		
		top5DBUsers.setText(names.toString());
		
		if (longNames) {
			top5DBUsers.setToolTipText(toolTip);
			toolTip = ""; //$NON-NLS-1$
			longNames = false;
		}
		
		lbl_active_threads.setText(nf.format(active_threads));
		lbl_inactive_threads.setText(nf.format(inactive_threads));
		
		// Shown as active/total in locale number format, for example 3/12.
		lbl_threadsJobWorkers.setText(nf.format(threadsJobWorkers_active) + "/" 
											+	nf.format(threadsJobWorkers));
		
		lbl_threadsSQLExecutors.setText(nf.format(threadsSQLExecutors_active) + "/" 
										+	nf.format(threadsSQLExecutors));		
				
		if (displayBlockedCounter){		
			lbl_blocked_threads.setText(nf.format(blocked_threads));
		} else {
			// Without the BLOCKED result, both the caption and its value label are excluded
			// instead of keeping the initial dash.
			WidgetUtil.setExclude(blockedLabel, true);
			WidgetUtil.setExclude(lbl_blocked_threads, true);
		}
	}

	/**
	 * complite list for users with " \n";
	 * @param i : counter of nedded " \n"
	 * @param names : list to complite
	 * @return the completed list
	 */
	private StringBuffer compliteString(int i, StringBuffer names){
		// Appends i lines holding a single space each, changing the given buffer in place and
		// returning it.
		for(int j = 0; j < i ; j++){
			names.append(" \n");
		}
		return names;
	}
}
