/*
 * Shows a summary box of current alerts: one total per rating and, below it, the names of the
 * alerts with their counts. updateContent builds a fresh AlertsSummaryContent from the page
 * connection and runs its query. refreshContent then reads the filled lists, so it needs
 * updateContent to have run first, since content is null before that, and it needs
 * createSummaryOutput to have built the labels it writes to. The totals are summed as a side
 * effect of getAlertsNameWithCount, so they are reset before the loop over ratings and shown after
 * it.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.alert.model.IAlert;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.SummarySectionComposite;

import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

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

public class AlertsSummarySection extends SummarySectionComposite {

	EList<String> features;
	
	/**
	 * Running totals per rating, reset in refreshContent and summed in getAlertsNameWithCount.
	 */
	private int high_alerts = 0;
    private int error_alerts = 0;
	private int medium_alerts = 0;
	private int low_alerts = 0;
	private int information_alerts = 0;
    /**
     * Labels for the alert names and counts of each rating.
     */
    private Label highAlerts;
    private Label errorAlerts;
	private Label mediumAlerts;
	private Label lowAlerts;
	private Label infoAlerts;
    /**
     * Labels for the summed count of each rating.
     */
    private Label highAlerts_all;
    private Label errorAlerts_all;
	private Label mediumAlerts_all;
	private Label lowAlerts_all;
	private Label infoAlerts_all;
	private AlertSection section = null;
	private AlertsSummaryContent content;
	/**
	 * Formats totals with the default locale's grouping, e.g. 1234 as "1,234" in an English
	 * locale.
	 */
	private NumberFormat nf = NumberFormat.getNumberInstance();
	
	public AlertsSummarySection(Composite parent, String title_id, FormToolkit toolkit, AlertSection section) {
		super(parent, title_id, toolkit);
		this.section = section;
	}

	public void setFeatures(EList<String> features) {
		this.features = features;
	}

	@Override
	protected IStatus updateContent(IProgressMonitor monitor) {
		
		IStatus status =  Status.OK_STATUS;
		// A new content object per update starts with empty lists, so rows from an earlier update
		// are not counted twice.
		content = new AlertsSummaryContent(((AlertPage) section.getPage()).getConnection().getConnection());
		status = content.getAlertsSummaryInformation(monitor);
		return status;
	}

	@Override
	protected void createSummaryOutput(Composite parent, FormToolkit toolkit) {

		final Composite composite = toolkit.createComposite(parent);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(composite);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(composite);
		final GridDataFactory indentFactory = GridDataFactory.fillDefaults().indent(80, 5).span(1, 1);
		final GridDataFactory indentCount = GridDataFactory.fillDefaults().indent(0, 5).span(1, 1);

		final Group groupAlerts = new Group(composite, SWT.NONE);
		{
			groupAlerts.setText(Messages.AlertsSummary_Title_xgrp);
			// Ten grid columns hold the five label and total pairs of the first row; the five name
			// labels below each span two columns, so each sits under its pair.
			GridLayoutFactory.fillDefaults().extendedMargins(5, 10, 5, 10).numColumns(10).applyTo(groupAlerts);
			GridDataFactory.fillDefaults().grab(false, false).applyTo(groupAlerts);
		}

		// Children fill the grid in creation order, so the order of label and total pairs here
		// sets their order on screen.
		Label inactiveLabel = createFieldLabel(groupAlerts, Messages.AlertsSummary_HighTotal_xfld, 0, toolkit);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.BEGINNING).indent(5, 5).applyTo(inactiveLabel);
		
		highAlerts_all = toolkit.createLabel(groupAlerts, "-");
		indentCount.applyTo(highAlerts_all);
		
		inactiveLabel = createFieldLabel(groupAlerts, Messages.AlertsSummary_MediumTotal_xfld, 0, toolkit);
		indentFactory.applyTo(inactiveLabel);
		mediumAlerts_all = toolkit.createLabel(groupAlerts, "-");
		indentCount.applyTo(mediumAlerts_all);
		
		inactiveLabel = createFieldLabel(groupAlerts, Messages.AlertsSummary_LowTotal_xfld, 0, toolkit);
		indentFactory.applyTo(inactiveLabel);
		lowAlerts_all = toolkit.createLabel(groupAlerts, "-");
		indentCount.applyTo(lowAlerts_all);
		
		inactiveLabel = createFieldLabel(groupAlerts, Messages.AlertsSummary_InfoTotal_xfld, 0, toolkit);
		indentFactory.applyTo(inactiveLabel);
		infoAlerts_all = toolkit.createLabel(groupAlerts, "-");
		indentCount.applyTo(infoAlerts_all);
		
		inactiveLabel = createFieldLabel(groupAlerts, Messages.AlertsSummary_ErrorTotal_xfld, 0, toolkit);
		indentFactory.applyTo(inactiveLabel);
		errorAlerts_all = toolkit.createLabel(groupAlerts, "-");
		indentCount.applyTo(errorAlerts_all);
		
		// The first name label gets a small indent, the others the same 80-pixel indent as the
		// labels above them.
		final GridDataFactory indentAlertCounts = GridDataFactory.fillDefaults().indent(5, 0).span(2, 1);
		highAlerts = toolkit.createLabel(groupAlerts, "-");
		indentAlertCounts.applyTo(highAlerts);

		final GridDataFactory indentAlertCounts1 = GridDataFactory.fillDefaults().indent(80, 0).span(2, 1);
		
		mediumAlerts = toolkit.createLabel(groupAlerts, "-");
		indentAlertCounts1.applyTo(mediumAlerts);
		
		lowAlerts = toolkit.createLabel(groupAlerts, "-");
		indentAlertCounts1.applyTo(lowAlerts);
		
		infoAlerts = toolkit.createLabel(groupAlerts, "-");
		indentAlertCounts1.applyTo(infoAlerts);
		
		errorAlerts = toolkit.createLabel(groupAlerts, "-");
		indentAlertCounts1.applyTo(errorAlerts);
		
	}

	@Override
	protected void refreshContent() {
		
		information_alerts= 0;
		low_alerts= 0;
		medium_alerts=0;
		high_alerts=0;
		error_alerts=0;
		Map<String, String> map;
		
		map = new HashMap<String, String>();
		
		// Iterates the rating names that have a list, which excludes BLANK; HashMap order is
		// unspecified, and each case writes only its own label.
		for (String str: content.getMapOfInformation().keySet()) {
            
            // Each case handles one ordinal and fetches the list of one fixed rating name, then
            // shows the map key as the label text and the map value as its tooltip.
            switch (IAlert.ALERT_RATING.valueOf(str).ordinal()) {
            
            	case 1:
            		map = getAlertsNameWithCount(IAlert.ALERT_RATING.RATINGSKIP.name());
            		// The map from getAlertsNameWithCount always has exactly one entry, so index 0
            		// is its key; with an empty list the key is "" and the label is blank.
            		infoAlerts.setText(map.keySet().toArray()[0].toString());
            		infoAlerts.setToolTipText(map.get(map.keySet().toArray()[0].toString()));
            		break;

                case 2:
                	map = getAlertsNameWithCount(IAlert.ALERT_RATING.WARNING_LOW.name());
                	lowAlerts.setText(map.keySet().toArray()[0].toString());
                	lowAlerts.setToolTipText(map.get(map.keySet().toArray()[0].toString()));
                   break;

                case 3:
                	map = getAlertsNameWithCount(IAlert.ALERT_RATING.WARNING.name());
            		mediumAlerts.setText(map.keySet().toArray()[0].toString());
            		mediumAlerts.setToolTipText(map.get(map.keySet().toArray()[0].toString()));
                    break;
                    
                case 4:
                	map = getAlertsNameWithCount(IAlert.ALERT_RATING.HIGH_WARNING.name());
            		highAlerts.setText(map.keySet().toArray()[0].toString());
            		highAlerts.setToolTipText(map.get(map.keySet().toArray()[0].toString()));  
                    break;
                    
                case 5:
                	map = getAlertsNameWithCount(IAlert.ALERT_RATING.RATINGERROR.name());
            		errorAlerts.setText(map.keySet().toArray()[0].toString());
            		errorAlerts.setToolTipText(map.get(map.keySet().toArray()[0].toString()));  
                    break;

                default:
                    break;
            }
        }
		
		// Written after the loop because the totals are only complete once every rating's list has
		// been walked.
		infoAlerts_all.setText(nf.format(information_alerts));
		lowAlerts_all.setText(nf.format(low_alerts));
		mediumAlerts_all.setText(nf.format(medium_alerts));
		highAlerts_all.setText(nf.format(high_alerts));
		errorAlerts_all.setText(nf.format(error_alerts));
	}
	
	// Returns a single entry: the (possibly shortened) alert names as key, the full names as tooltip value
	private  Map<String, String> getAlertsNameWithCount(String alertRating) {
		Map<String, String> map = new HashMap<String, String>();
		String alertNamesWithCount = "";
		String tempString = "";
		boolean dot = false;
		for(AlertCountObject alertCountObject : content.getMapOfInformation().get(alertRating)) {
			// Adds each row's count to the total for its numeric rating; a rating outside 1 to 5
			// adds to no total.
			switch (Integer.valueOf(alertCountObject.getRating())){
			
				case 1:
					information_alerts = information_alerts + Integer.valueOf(alertCountObject.getCount());
					break;
				case 2:
					low_alerts = low_alerts + Integer.valueOf(alertCountObject.getCount());
					break;
					
				case 3:
					medium_alerts = medium_alerts + Integer.valueOf(alertCountObject.getCount());
					break;
					
				case 4:
					high_alerts = high_alerts + Integer.valueOf(alertCountObject.getCount());
					break;
					
				case 5:
					error_alerts = error_alerts + Integer.valueOf(alertCountObject.getCount());
					break;
			}
			String name = alertCountObject.getAlertName();
			// tempString keeps every full name, while alertNamesWithCount shortens names over 30
			// characters; e.g. a 35-character name with count 2 becomes its first 30 characters,
			// then "... (2)" and a newline.
			tempString += name +" (" + alertCountObject.getCount() + ")\n";
			if(name.length()>30){
				name = name.substring(0, 30) + "...";
				dot = true;
			}
			alertNamesWithCount += name +" (" + alertCountObject.getCount() + ")\n";
					
		}
		// The full list is kept as the tooltip only when some name was shortened; otherwise the
		// tooltip value is empty.
		if(dot)
			map.put(alertNamesWithCount, tempString);
		else{
			map.put(alertNamesWithCount, "");
		}
		return map;
	}
	
}
