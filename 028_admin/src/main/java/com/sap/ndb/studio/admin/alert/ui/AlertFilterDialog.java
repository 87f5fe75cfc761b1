/*
 * A modal filter dialog for alerts that collects four criteria: which alert ratings to show, which
 * check IDs to include, whether a time restriction applies, and, if so, whether to show current
 * alerts only, alerts on one day, or alerts in a date range. Callers seed the state through the
 * setters before opening and read it back through the getters afterwards. createDialogArea builds
 * the widgets and then calls adaptDisplay, which pushes every field into the controls. Widget
 * listeners write the fields back and call setOKButtonState to recheck validity. The reset button
 * restores defaults and calls adaptDisplay again.
 */
package com.sap.ndb.studio.admin.alert.ui;

import com.sap.ndb.studio.admin.alert.model.IAlert.ALERT_RATING;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.ndb.studio.ui.widgets.CheckBoxListDialogCombo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class AlertFilterDialog extends Dialog {
	
	/**
	 * Selects which end of a day getDayTimeOfDate snaps a date to.
	 */
	public static enum DAYTIME {DAY_BEGIN, DAY_END};
	private static final String ALERTONTIME = "AlertOnTime";
	
	/**
	 * Holds the live state of the time-restriction checkbox. currentAlertsDisplayed keeps the
	 * value passed to setTimeConstriction so that reset can restore it.
	 */
	private boolean timeConstriction = false;
	private boolean currentAlertsDisplayed;
	private Button checkTimeConstriction;
	private DateTime dtOn;
	private DateTime dtStart;
	private DateTime dtEnd;
	private boolean useTimeStamp = false;
	private boolean useTimeFrame = false;
	private Date timeStamp = null;
	private Date startTime = null;
	private Date endTime = null;
	private boolean currentOnly = false;
	/**
	 * Ratings whose checkboxes are ticked. If it is still empty when the dialog area is built, it
	 * is filled with every listed rating.
	 */
	private ArrayList<ALERT_RATING> selectedRatings = new ArrayList<ALERT_RATING>();
	private Button resetButton;
	
	private Group typeGroup;
	private Button radioCurrentOnly;
	private Button radioTimeStamp;
	private Button radioTimeFrame;
	private Label toLabel;
	private Label fromLabel;
	private AlertCheckBoxListDialogCombo idCombo;
	/**
	 * The checked IDs. When null, no ID subset was chosen and fillIdCombo ticks every ID.
	 */
	private String[] selectedIDs = null;
	private String[] ids = null;
	
	/**
	 * Keeps selectedRatings in step with a rating checkbox, using the rating stored in the
	 * button's data.
	 */
	private class ButtonListener extends SelectionAdapter {
		@Override
		public void widgetSelected(SelectionEvent event) {
			if (((Button)event.getSource()).getSelection())
				selectedRatings.add((ALERT_RATING)((Button)event.getSource()).getData());
			else
				selectedRatings.remove((ALERT_RATING)((Button)event.getSource()).getData());
			setOKButtonState();
		}
	}
	
	private class AlertCheckBoxListDialogCombo extends CheckBoxListDialogCombo {
		
		public AlertCheckBoxListDialogCombo (Composite parent, int style) {
			super(parent, style);
		}
		
		@Override
		protected String getComboText() {
			String text = ""; //$NON-NLS-1$
			if (getCheckedElements().length != getElements().length) {
				ArrayList<String> selectedElements = new ArrayList<String>();
				for (Object element : getCheckedElements()) {
					selectedElements.add((String)element);
				}
				StringBuffer s = new StringBuffer();
				for (Object element : getElements()) {
					if (selectedElements.contains(element)) {
						if (s.length() > 0)
							s.append(", "); //$NON-NLS-1$
						s.append(((String)element).split(":")[0]); //$NON-NLS-1$
					}
				}
				text = s.toString();
			} else 
				text = com.sap.ndb.studio.ui.i18n.Messages.ALL_xlst;
			return text;
		}
	}
	
	public AlertFilterDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected Control createContents(Composite parent) {
		Control tmp = super.createContents(parent);
		getShell().setText(Messages.FilterDialog_ALERT_FILTER_DIALOG_XGRP);
		return tmp;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Uses a button id other than OK_ID or CANCEL_ID, so the base Dialog neither closes nor
		// cancels when reset is pressed.
		resetButton = createButton(parent, IDialogConstants.CANCEL_ID + 9999, Messages.FilterDialog_XBUT, false);
		resetButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Reset restores the time restriction given by the caller, selects "current only",
				// ticks every rating except BLANK, and selects every ID, then redraws through
				// adaptDisplay.
				timeConstriction = currentAlertsDisplayed;
				currentOnly = true;
				useTimeStamp = false;
				useTimeFrame = false;
				selectedRatings = new ArrayList<ALERT_RATING>();
				for (ALERT_RATING alertRating : ALERT_RATING.values())
					if (!alertRating.equals(ALERT_RATING.BLANK))
						selectedRatings.add(alertRating);
				selectedIDs = ids;
				adaptDisplay();
			}
		});
		
		super.createButtonsForButtonBar(parent);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite)super.createDialogArea(parent);
		
		typeGroup = new Group(composite, SWT.NONE);
		typeGroup.setLayout(new GridLayout());
		typeGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		typeGroup.setText(Messages.FilterDialog_ALERT_TYPES_XGRP);
		// Checks emptiness before the loop adds anything, so the loop defaults to "all ratings"
		// only when the caller supplied none.
		boolean isDefault = selectedRatings.size() == 0;
		// Runs from the last constant down to index 1, so the constant at index 0 gets no
		// checkbox, and the rest appear in reverse declaration order.
		for (int i=ALERT_RATING.values().length-1; i>0; i--) {
			Button b = new Button(typeGroup, SWT.CHECK);
			b.setText(ALERT_RATING.values()[i].getLabel());
			b.setData(ALERT_RATING.values()[i]);
			b.addSelectionListener(new ButtonListener());
			if (isDefault)
				selectedRatings.add(ALERT_RATING.values()[i]);
		}
		
		Composite idCompo = new Composite(composite, SWT.NONE);
		idCompo.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().indent(0, 8).applyTo(idCompo);
		
		Label idLabel = new Label(idCompo, SWT.NONE);
		idLabel.setText(Messages.FilterDialog_CHECK_XFLD);
		idCombo = new AlertCheckBoxListDialogCombo(idCompo, SWT.BORDER | SWT.READ_ONLY);
		idCombo.setData("FormWidgetFactory.drawBorder", "treeBorder");
		GridDataFactory.fillDefaults().grab(true, false).applyTo(idCombo);
		idCombo.addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				// An empty result here disables OK, but only when IDs were supplied.
				selectedIDs = (String[]) idCombo.getCheckedElements(String[].class);
				setOKButtonState();
			}
			
		});
		
		// Toggling this checkbox enables or disables the three radios and their date pickers.
		checkTimeConstriction = new Button(composite, SWT.CHECK);
		GridDataFactory.fillDefaults().span(3, 0).indent(0, 8).grab(true, false).applyTo(checkTimeConstriction);
		checkTimeConstriction.setText(Messages.FilterDialog_ADDITIONAL_FILTER_XCKL);
		checkTimeConstriction.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				timeConstriction = checkTimeConstriction.getSelection();
				setTimeButtonEnablement();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			}
			
		});
		
		Composite cTimeComposite = new Composite(composite, SWT.NONE);
		cTimeComposite.setLayout(new GridLayout(2, false));
		GridDataFactory.fillDefaults().span(3, 0).indent(20, 0).grab(true, false).applyTo(cTimeComposite);

		radioCurrentOnly = new Button(cTimeComposite, SWT.RADIO);
		radioCurrentOnly.setText(Messages.FilterDialog_CURRENT_ALERTS_XRBL);
		GridDataFactory.fillDefaults().grab(true, false).span(2, 0).applyTo(radioCurrentOnly);
		radioCurrentOnly.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// SWT fires selection on both the radio being deselected and the one being
				// selected, so each of the three flags tracks only its own button.
				currentOnly = radioCurrentOnly.getSelection();
				setTimeButtonEnablement();
				setOKButtonState();
			}
		});
		
		radioTimeStamp = new Button(cTimeComposite, SWT.RADIO);
		radioTimeStamp.setText(Messages.FilterDialog_ALERTS_ISSUED_ON_date_XRBL);
		GridDataFactory.fillDefaults().indent(0, 3).applyTo(radioTimeStamp);
		radioTimeStamp.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				useTimeStamp = radioTimeStamp.getSelection();
				setTimeButtonEnablement();
				setOKButtonState();
			}
		});
		
		dtOn = new DateTime(cTimeComposite, SWT.DATE| SWT.DROP_DOWN);
		WidgetUtil.setName(dtOn, ALERTONTIME);
		GridDataFactory.fillDefaults().indent(0, 3).grab(false, false).align(SWT.BEGINNING, SWT.CENTER).applyTo(dtOn);
		dtOn.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A day picked here is stored as its last second, 23:59:59.
				timeStamp =  getTimeOfControl(dtOn, DAYTIME.DAY_END);
				setOKButtonState();
			}
		});
		
		radioTimeFrame = new Button(cTimeComposite, SWT.RADIO);
		radioTimeFrame.setText(Messages.FilterDialog_ALERTS_ISSUED_from_date_to_date_XRBL);
		GridDataFactory.fillDefaults().indent(0, 2).grab(true, false).span(3, 0).applyTo(radioTimeFrame);
		radioTimeFrame.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				useTimeFrame = radioTimeFrame.getSelection();
				setTimeButtonEnablement();
				setOKButtonState();
			}
		});
		
		fromLabel = new Label(cTimeComposite, SWT.NONE);
		fromLabel.setText(Messages.FilterDialog_alerts_issued_FROM_date_to_date_XFLD);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).applyTo(fromLabel);
		dtStart = new DateTime(cTimeComposite, SWT.DATE| SWT.DROP_DOWN);
		dtStart.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The range start is the first second of its day, and the end on the next listener
				// is the last second of its day. Picking the same day for both still gives end
				// after start.
				startTime = getTimeOfControl(dtStart, DAYTIME.DAY_BEGIN);
				setOKButtonState();
			}
		});
		
		toLabel = new Label(cTimeComposite, SWT.NONE);
		toLabel.setText(Messages.FilterDialog_alerts_issued_from_date_TO_date_XFLD);
		GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).applyTo(toLabel);
		dtEnd = new DateTime(cTimeComposite, SWT.DATE| SWT.DROP_DOWN);
		dtEnd.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				endTime = getTimeOfControl(dtEnd, DAYTIME.DAY_END);
				setOKButtonState();
			}
		});
		
		// Missing dates default to today so that adaptDisplay has non-null dates to copy into the
		// pickers. Here timeStamp and startTime become 00:00:00, and endTime becomes 23:59:59.
		if (timeStamp == null) timeStamp = new Date();
		timeStamp = getDayTimeOfDate(timeStamp, DAYTIME.DAY_BEGIN);
		if (startTime == null) startTime = new Date();
		startTime = getDayTimeOfDate(startTime, DAYTIME.DAY_BEGIN);
		if (endTime == null) endTime = new Date();
		endTime = getDayTimeOfDate(endTime, DAYTIME.DAY_END);
		
		adaptDisplay();
		
		return composite;
	}
	
	public void setUseTimeStamp(boolean b) {
		useTimeStamp = b;
	}
	
	public void setUseTimeFrame(boolean b) {
		useTimeFrame = b;
	}
	
	public boolean isTimeStamp() {
		return useTimeStamp;
	}
	
	public boolean isTimeFrame() {
		return useTimeFrame;
	}
	
	public Date getTimeStamp() {
		return timeStamp;
	}
	
	public Date getStartTime() {
		return startTime;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public boolean isCurrentOnly() {
		return currentOnly;
	}
	
	public void setTimeStamp(Date timeStamp) {
		this.timeStamp = timeStamp;
	}
	
	/**
	 * Returns a new array copied from the list, in list order.
	 */
	public ALERT_RATING[] getSelectedRatings() {
		return selectedRatings.toArray(new ALERT_RATING[selectedRatings.size()]);
	}
	
	public void setStartTime(Date time) {
		startTime = time;
	}
	
	public void setEndTime(Date time) {
		endTime = time;
	}
	
	public void setSelectedRatings(ALERT_RATING[] selectedRatings) {
		this.selectedRatings = new ArrayList<ALERT_RATING>(Arrays.asList(selectedRatings));
	}
	
	public void setCurrentOnly(boolean activeOnly) {
		this.currentOnly = activeOnly;
	}
	
	/**
	 * Sets both the current flag and the value that reset returns to.
	 */
	public void setTimeConstriction(boolean timeConstriction) {
		currentAlertsDisplayed = timeConstriction;
		this.timeConstriction = timeConstriction;
	}
	
	public boolean isTimeConstriction() {
		return timeConstriction;
	}
	
	public String[] getSelectedIDs() {
		return selectedIDs;
	}
	
	/**
	 * Converts the lists to arrays. A null selectedIDs means "all IDs". For example, ids [A,B]
	 * with null selection gives selectedIDs [A,B], and null ids with null selection gives an empty
	 * array.
	 */
	public void setIDsForCombo(ArrayList<String> ids, ArrayList<String> selectedIDs) {
		this.ids = ids==null? null : ids.toArray(new String[ids.size()]);
		this.selectedIDs = selectedIDs==null? (this.ids==null? new String[0] : this.ids) : selectedIDs.toArray(new String[selectedIDs.size()]);
	}
	
	/**
	 * The DateTime month is zero-based, like Calendar.MONTH, so it is passed through unchanged.
	 */
	private Date getTimeOfControl(DateTime dt, DAYTIME dayTime) {
		Calendar c = new GregorianCalendar();
		c.set(dt.getYear(), dt.getMonth(), dt.getDay(), 0, 0, 0);
		return getDayTimeOfDate(c.getTime(), dayTime);
	}
	
	private void setTimeOfControl(Date date, DateTime dt) {
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		dt.setDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
		dt.setTime(c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND));
	}
	
	private Date getDayTimeOfDate(Date date, DAYTIME dayTime) {
		Calendar c = new GregorianCalendar();
		c.setTime(date);
		switch (dayTime) {
		
		case DAY_BEGIN:
			// DAY_BEGIN keeps only the date at 00:00:00. The default branch goes to the next
			// midnight and steps back one second. For example, any time on the 5th becomes the 5th
			// at 23:59:59.
			c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
			break;
		default:
			// last second of the day
			c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE), 0, 0, 0);
			c.add(Calendar.DATE, +1);
			c.add(Calendar.SECOND, -1);
		}
		return c.getTime();
	}
	
	private void adaptDisplay() {
		// With no ratings selected, every rating box is ticked. Otherwise only boxes whose rating
		// appears in selectedRatings are ticked.
		boolean selection = true;
		if (selectedRatings.size() > 0)
			selection = false;
		for (Control control : typeGroup.getChildren()) {
			Button b = (Button)control;
			ALERT_RATING rating = (ALERT_RATING)b.getData();
			boolean found = false;
			for (int i=0; i<selectedRatings.size(); i++) {
				if (selectedRatings.get(i).equals(rating)) {
					found = true;
					break;
				} 
			}
			if (found)
				b.setSelection(found);
			else
				b.setSelection(selection);
		}
		checkTimeConstriction.setSelection(timeConstriction);
		radioCurrentOnly.setSelection(currentOnly);
		radioTimeFrame.setSelection(useTimeFrame);
		radioTimeStamp.setSelection(useTimeStamp);
		setTimeOfControl(timeStamp, dtOn);
		setTimeOfControl(startTime, dtStart);
		setTimeOfControl(endTime, dtEnd);
		
		// Enablement and the ID combo are refreshed only after the radio and date state is set,
		// because both read those fields.
		setTimeButtonEnablement();
		fillIdCombo();
		setOKButtonState();
	}
	
	private void setTimeButtonEnablement() {
		// The date pickers and labels are enabled only when the restriction is on and their own
		// radio is chosen.
		radioCurrentOnly.setEnabled(timeConstriction); 
		radioTimeFrame.setEnabled(timeConstriction);
		radioTimeStamp.setEnabled(timeConstriction);
		dtOn.setEnabled(timeConstriction && useTimeStamp);
		fromLabel.setEnabled(timeConstriction && useTimeFrame);
		toLabel.setEnabled(timeConstriction && useTimeFrame);
		dtStart.setEnabled(timeConstriction && useTimeFrame);
		dtEnd.setEnabled(timeConstriction && useTimeFrame);
	}
	
	private void setOKButtonState() {
		Button ok = getButton(IDialogConstants.OK_ID);
		// createDialogArea runs before the button bar exists, so its call through adaptDisplay
		// finds no OK button and returns here.
		if (ok == null || ok.isDisposed())
			return;
		// OK is valid when there is no time restriction, "current only" is chosen, a day is set,
		// or the range end lies strictly after its start. On top of that, at least one rating must
		// be ticked. If IDs were supplied and a selection exists, that selection must be
		// non-empty.
		boolean enabled = !timeConstriction || currentOnly || 
				(useTimeStamp && timeStamp != null) || 
				(useTimeFrame && endTime != null && startTime != null && endTime.after(startTime));
		enabled = enabled && selectedRatings.size() != 0;
		enabled = enabled && (ids == null || selectedIDs == null || selectedIDs.length>0);
		ok.setEnabled(enabled);
	}
	
	private void fillIdCombo() {
		// Rebuilds from ids on every call. With null ids the combo stays empty.
		idCombo.removeAll();
		if (ids != null) {
			if (selectedIDs == null)
				for (String id : ids)
					idCombo.add(id, id, true);
			else {
				ArrayList<String> selIDs = new ArrayList<String>(Arrays.asList(selectedIDs));
				for (String id : ids) {
					idCombo.add(id, id, selIDs.contains(id));
				}
			}
		}
		setOKButtonState();
	}
}
