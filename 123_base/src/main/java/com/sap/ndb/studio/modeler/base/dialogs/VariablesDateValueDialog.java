/*
 * A JFace dialog that shows an SWT calendar widget and keeps two views of the chosen day: a
 * Calendar set to midnight and a yyyy-MM-dd string in message. Selection, mouse-down and a
 * parent-level event each rebuild the Calendar from the widget through createCalendarFromUI and
 * then notify the registered SelectionListeners through fireSelectionChanged. setCalendar pushes a
 * value back into the widget, so it needs createDialogArea to have run first.
 */
package com.sap.ndb.studio.modeler.base.dialogs;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class VariablesDateValueDialog extends Dialog {
	private Composite dateComposite;
	private DateTime date;
	/**
	 * Formatted selected day, null until createDialogArea runs; getDates returns it.
	 */
	protected String message;
	private Calendar calendar;

	/**
	 * Observers notified by fireSelectionChanged; addSelectionListener stores each listener only
	 * once.
	 */
	private List<SelectionListener> listeners = new ArrayList<SelectionListener>();

	
	public VariablesDateValueDialog(Shell parentShell) {
		super(parentShell);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("Choose a Date");
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		dateComposite = new Composite(parent, SWT.NONE);
		dateComposite.setLayout(new GridLayout());
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		dateComposite.setLayoutData(data);
		dateComposite.setEnabled(true);

		date = new DateTime(dateComposite, SWT.CALENDAR);
		// On macOS the widget is centred at its natural size instead of being stretched to fill
		// its cell.
		if ("macosx".equals(Platform.getOS())) { //$NON-NLS-1$
			data = new GridData(SWT.CENTER, SWT.CENTER, true, true);
		} else {
			data = new GridData(SWT.FILL, SWT.FILL, true, true);
		}
		date.setLayoutData(data);
		
		// Mirrors the widget's starting day so that getDates and getCalendar have a value before
		// any user action.
		calendar = createCalendarFromUI();

		if(calendar != null){
			DateFormat format = null;
			format = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
			message = format.format(calendar.getTime());
		}
		date.addControlListener(new ControlListener() {
			
			@Override
			public void controlResized(ControlEvent e) {
				
			}
			
			@Override
			public void controlMoved(ControlEvent e) {
			}
		});
		date.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				calendar = createCalendarFromUI();
				if(calendar != null){
					DateFormat format = null;
					format = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
					message = format.format(calendar.getTime());
				}
				fireSelectionChanged();
			}
		});
		// A double-click only refreshes calendar; it neither reformats message nor notifies
		// listeners.
		date.addMouseListener(new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				calendar = createCalendarFromUI();
			}
		});
		date.addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {				
			}
			
			public void mouseDown(MouseEvent e) {
				calendar = createCalendarFromUI();
				if(calendar != null){
					DateFormat format = null;
					format = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$
					message = format.format(calendar.getTime());
				}
				fireSelectionChanged();
			}
			
			public void mouseDoubleClick(MouseEvent e) {				
			}
		});
		
		// Event type 27 on the parent triggers dispose, which re-reads the widget and notifies
		// listeners but leaves message as last formatted.
		parent.addListener(27, new Listener() {
			@Override
			public void handleEvent(Event event) {
				dispose();
			}
		});
		return dateComposite;
	}
	
	public String getDates(){
		return message;
	}
	
	/**
	 * Starts from a GregorianCalendar for the current instant and overwrites the date and time of
	 * day, while milliseconds keep their current value. SWT DateTime and Calendar both count
	 * months from zero, so getMonth needs no adjustment.
	 */
	protected Calendar createCalendarFromUI() {
		// the selected date is taken in the current time zone; the time of day is set to midnight
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.YEAR, date.getYear());
		calendar.set(Calendar.MONTH, date.getMonth());
		calendar.set(Calendar.DATE, date.getDay());
		calendar.set(Calendar.HOUR_OF_DAY, 00);
		calendar.set(Calendar.MINUTE, 00);
		calendar.set(Calendar.SECOND, 00);
		return calendar;
	}
	
	/**
	 * Requires date to exist, which createDialogArea ensures.
	 */
	protected void updateUI(Calendar calendar) {
		// assumption during setting:
		// - calendar is in the current time zone and not translated to/from GMT
		date.setYear(calendar.get(Calendar.YEAR));
		date.setMonth(calendar.get(Calendar.MONTH));
		date.setDay(calendar.get(Calendar.DATE));
	}
	
	private void dispose() {
		calendar = createCalendarFromUI();
		fireSelectionChanged();
	}
	
	/**
	 * Builds a fresh Event for each listener with widget set to the calendar control, so every
	 * listener receives its own SelectionEvent.
	 */
	protected void fireSelectionChanged() {
		for (SelectionListener listener : listeners) {
			Event event = new Event();
			event.widget = date;
			listener.widgetSelected(new SelectionEvent(event));
		}
	}
	
	public Calendar getCalendar() {
		// returned calendar is in the current time zone and not translated to/from GMT
		return calendar;
	}
	
	/**
	 * A null argument is replaced by a calendar for the current moment, which then drives the
	 * widget.
	 */
	public void setCalendar(Calendar calendar) {
		// assume passed calendar is in the current time zone and not translated to/from GMT
		this.calendar = calendar != null ? calendar : new GregorianCalendar();
		updateUI(this.calendar);
	}

	public void addSelectionListener(SelectionListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}
	
	public void removeSelectionListener(SelectionListener listener) {
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}
	
	/**
	 * Compares only the fields from year through second, ignoring milliseconds and time zone, so
	 * two results of createCalendarFromUI for the same picked day compare equal; a null argument
	 * raises NullPointerException.
	 */
	public static boolean equalsCalendars(Calendar calendar1, Calendar calendar2) {
		if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
				calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
				calendar1.get(Calendar.DATE) == calendar2.get(Calendar.DATE) &&
				calendar1.get(Calendar.HOUR_OF_DAY) == calendar2.get(Calendar.HOUR_OF_DAY) &&
				calendar1.get(Calendar.MINUTE) == calendar2.get(Calendar.MINUTE) &&
				calendar1.get(Calendar.SECOND) == calendar2.get(Calendar.SECOND)) {

			return true;
		}
		return false;
	}	
	
	@Override
	protected void okPressed() {
		super.okPressed();
	}
	
}
