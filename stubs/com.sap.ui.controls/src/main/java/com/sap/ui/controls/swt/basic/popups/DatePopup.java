/*
 * Stand-in for the com.sap.ui SWT controls library: the popup for picking a date, built from SWT's
 * DateTime calendar and time fields.
 */
package com.sap.ui.controls.swt.basic.popups;

import com.sap.ui.controls.swt.basic.combos.TimeZoneCombo;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * A popup with a month calendar and, depending on the display mode, a time field and a time zone
 * chooser. {@link #open(int, int)} shows it and waits: a double click on a day or the Enter key
 * takes the date, Escape or a click outside the popup cancels.
 */
public class DatePopup {

	/**
	 * What the popup lets the user pick.
	 */
	public enum DateDisplayMode {
		/** A day. */
		DATE,
		/** A day and a time of day. */
		DATE_TIME,
		/** A day, a time of day and a time zone. */
		DATE_TIME_AND_TIMEZONE
	}

	private final Shell shell;
	private final DateTime date;
	private final DateTime time;
	private final TimeZoneCombo timeZoneCombo;
	private Calendar calendar = Calendar.getInstance();
	private boolean accepted;

	/**
	 * Creates the popup, still hidden.
	 *
	 * @param parentShell the shell the popup belongs to
	 * @param dateDisplayMode what the user picks
	 */
	public DatePopup(Shell parentShell, DateDisplayMode dateDisplayMode) {
		DateDisplayMode mode = dateDisplayMode != null ? dateDisplayMode : DateDisplayMode.DATE;
		shell = new Shell(parentShell, SWT.ON_TOP | SWT.TOOL | SWT.BORDER);
		GridLayout layout = new GridLayout(1, false);
		layout.marginWidth = 4;
		layout.marginHeight = 4;
		shell.setLayout(layout);
		date = new DateTime(shell, SWT.CALENDAR);
		date.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		date.addListener(SWT.DefaultSelection, new Listener() {
			public void handleEvent(Event e) {
				accept();
			}
		});
		if (mode != DateDisplayMode.DATE) {
			time = new DateTime(shell, SWT.TIME | SWT.MEDIUM | SWT.BORDER);
			time.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		} else {
			time = null;
		}
		if (mode == DateDisplayMode.DATE_TIME_AND_TIMEZONE) {
			timeZoneCombo = new TimeZoneCombo(shell, SWT.NONE);
			timeZoneCombo.getControl().setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		} else {
			timeZoneCombo = null;
		}
		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
					accept();
				} else if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					shell.dispose();
				}
			}
		});
		shell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				// activating another shell of the application cancels the popup; the check is
				// deferred so that windows opened by the popup's own fields do not count
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (!shell.isDisposed()) {
							Shell active = shell.getDisplay().getActiveShell();
							if (active != null && active != shell) {
								shell.dispose();
							}
						}
					}
				});
			}
		});
		showCalendar();
	}

	/**
	 * @return the popup shell, for measuring and placing it
	 */
	public Shell getShell() {
		return shell;
	}

	/**
	 * @param calendar the date the popup starts with; null for now
	 */
	public void setCalendar(Calendar calendar) {
		this.calendar = calendar != null ? (Calendar) calendar.clone() : Calendar.getInstance();
		showCalendar();
	}

	/**
	 * @return the date taken by the user, or the date set when none was taken
	 */
	public Calendar getCalendar() {
		return (Calendar) calendar.clone();
	}

	/**
	 * Shows the popup at a location and waits until it is closed.
	 *
	 * @param x the left edge, in display coordinates
	 * @param y the top edge, in display coordinates
	 * @return true if the user took a date
	 */
	public boolean open(int x, int y) {
		accepted = false;
		shell.pack();
		shell.setLocation(x, y);
		shell.open();
		date.setFocus();
		Display display = shell.getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return accepted;
	}

	private void showCalendar() {
		if (timeZoneCombo != null) {
			timeZoneCombo.setReferenceCalendar(calendar);
			timeZoneCombo.setTimeZone(calendar.getTimeZone());
		}
		date.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		if (time != null) {
			time.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		}
	}

	private void accept() {
		TimeZone zone = timeZoneCombo != null ? timeZoneCombo.getTimeZone() : calendar.getTimeZone();
		Calendar result = new GregorianCalendar(zone);
		result.clear();
		if (time != null) {
			result.set(date.getYear(), date.getMonth(), date.getDay(), time.getHours(), time.getMinutes(),
					time.getSeconds());
		} else {
			result.set(date.getYear(), date.getMonth(), date.getDay(), calendar.get(Calendar.HOUR_OF_DAY),
					calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		}
		calendar = result;
		accepted = true;
		shell.dispose();
	}
}
