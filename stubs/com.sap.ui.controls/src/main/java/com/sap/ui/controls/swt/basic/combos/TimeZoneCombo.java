/* Stand-in for the com.sap.ui SWT controls library: a chooser of time zones, built on an SWT Combo. */
package com.sap.ui.controls.swt.basic.combos;

import com.sap.ui.controls.swt.basic.popups.TimeZoneHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;

/**
 * A read-only combo created in the parent that lists all time zones by their offset from GMT, as
 * "(GMT+01:00) Europe/Berlin". The offsets are those at a reference moment (now by default), so
 * that daylight saving time is shown for the date being edited.
 */
public class TimeZoneCombo {

	private final Combo combo;
	private final List<TimeZone> zones = new ArrayList<TimeZone>();
	private Calendar referenceCalendar;

	/**
	 * @param parent the parent of the combo
	 * @param style the styles of an SWT Combo (read-only is added)
	 */
	public TimeZoneCombo(Composite parent, int style) {
		combo = new Combo(parent, style | SWT.READ_ONLY | SWT.DROP_DOWN);
		combo.setVisibleItemCount(20);
		fill(TimeZone.getDefault());
	}

	/**
	 * @return the combo
	 */
	public Combo getControl() {
		return combo;
	}

	/**
	 * @return the chosen time zone
	 */
	public TimeZone getTimeZone() {
		int index = combo.getSelectionIndex();
		return index >= 0 ? zones.get(index) : TimeZone.getDefault();
	}

	/**
	 * Chooses a time zone; no listener is notified.
	 */
	public void setTimeZone(TimeZone timeZone) {
		TimeZone zone = timeZone != null ? timeZone : TimeZone.getDefault();
		for (int i = 0; i < zones.size(); i++) {
			if (zones.get(i).getID().equals(zone.getID())) {
				combo.select(i);
				return;
			}
		}
		zones.add(zone);
		combo.add(label(zone));
		combo.select(zones.size() - 1);
	}

	/**
	 * Sets the moment whose offsets are shown and sorts the zones by them; the choice is kept.
	 */
	public void setReferenceCalendar(Calendar calendar) {
		this.referenceCalendar = calendar;
		fill(getTimeZone());
	}

	/**
	 * @param listener notified when the user chooses another time zone
	 */
	public void addSelectionListener(SelectionListener listener) {
		combo.addSelectionListener(listener);
	}

	private void fill(TimeZone selected) {
		final long time = referenceCalendar != null ? referenceCalendar.getTimeInMillis() : System.currentTimeMillis();
		zones.clear();
		for (String id : TimeZone.getAvailableIDs()) {
			zones.add(TimeZone.getTimeZone(id));
		}
		zones.sort(new Comparator<TimeZone>() {
			public int compare(TimeZone a, TimeZone b) {
				int byOffset = Integer.compare(a.getOffset(time), b.getOffset(time));
				return byOffset != 0 ? byOffset : a.getID().compareTo(b.getID());
			}
		});
		String[] items = new String[zones.size()];
		for (int i = 0; i < items.length; i++) {
			items[i] = label(zones.get(i));
		}
		combo.setItems(items);
		setTimeZone(selected);
	}

	private String label(TimeZone zone) {
		Calendar moment = referenceCalendar != null ? referenceCalendar : Calendar.getInstance();
		return "(" + TimeZoneHelper.formatGMT(moment, zone) + ") " + zone.getID(); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
