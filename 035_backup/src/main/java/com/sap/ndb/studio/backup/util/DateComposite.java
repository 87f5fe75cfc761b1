package com.sap.ndb.studio.backup.util;

import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ui.controls.swt.images.Icons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Edits either the date part (year, month, day) or the time part (hours, minutes, seconds) of a
 * calendar that the caller owns. A date and a time composite made on the same calendar together
 * edit one point in time. The part is typed into a text field (yyyy-MM-dd or HH:mm:ss) or picked in
 * a popup opened by the button next to it. Each valid entry is written into the calendar before
 * the text field's other modify listeners run, so they read the new value through
 * {@link #getSelection()}; an entry that does not parse leaves the calendar as it was and shows an
 * error decoration.
 */
public class DateComposite extends Composite {

	private static final String DATE_PATTERN = "yyyy-MM-dd"; //$NON-NLS-1$

	private static final String TIME_PATTERN = "HH:mm:ss"; //$NON-NLS-1$

	private final boolean date;

	private final Calendar calendar;

	private final SimpleDateFormat format;

	private final Text text;

	private final Button popupButton;

	private final ControlDecoration errorDecoration;

	/**
	 * Creates the composite and shows the calendar's current date or time.
	 * 
	 * @param parent the parent composite
	 * @param date <code>true</code> to edit the date part, <code>false</code> to edit the time part
	 * @param calendar the calendar to edit; its time zone is the zone of the shown values
	 * @return the new composite
	 */
	public static DateComposite create(Composite parent, boolean date, Calendar calendar) {
		return new DateComposite(parent, SWT.NONE, date, calendar);
	}

	/**
	 * @see #create(Composite, boolean, Calendar)
	 */
	public DateComposite(Composite parent, int style, boolean date, Calendar calendar) {
		super(parent, style);
		if (calendar == null) {
			throw new IllegalArgumentException("calendar is null"); //$NON-NLS-1$
		}
		this.date = date;
		this.calendar = calendar;
		this.format = new SimpleDateFormat(date ? DATE_PATTERN : TIME_PATTERN);
		this.format.setLenient(false);
		this.format.setTimeZone(calendar.getTimeZone());

		GridLayoutFactory.fillDefaults().numColumns(2).spacing(2, 0).applyTo(this);

		text = new Text(this, SWT.SINGLE | SWT.BORDER);
		text.setToolTipText(date ? Messages.DateComposite_ENTER_DATE_XTOL : Messages.DateComposite_ENTER_TIME_XTOL);
		text.setText(format.format(calendar.getTime()));
		GridDataFactory.fillDefaults().grab(true, false).hint(text.computeSize(SWT.DEFAULT, SWT.DEFAULT).x + 10, SWT.DEFAULT).applyTo(text);

		errorDecoration = new ControlDecoration(text, SWT.LEFT | SWT.TOP);
		errorDecoration.setImage(FieldDecorationRegistry.getDefault().getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage());
		errorDecoration.setDescriptionText(text.getToolTipText() + " (" + format.toPattern() + ")"); //$NON-NLS-1$ //$NON-NLS-2$
		errorDecoration.hide();

		// Added before any caller's listener, so the calendar is current when those run.
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				applyText();
			}
		});

		popupButton = new Button(this, SWT.PUSH);
		popupButton.setImage(Icons.getCalendar());
		popupButton.setToolTipText(text.getToolTipText());
		popupButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				openPopup();
			}
		});
	}

	/**
	 * Writes the date or time in the text field into the calendar, if it parses.
	 */
	private void applyText() {
		Date parsed;
		try {
			parsed = format.parse(text.getText().trim());
		} catch (ParseException e) {
			errorDecoration.show();
			return;
		}
		errorDecoration.hide();
		Calendar entered = new GregorianCalendar(calendar.getTimeZone());
		entered.setTime(parsed);
		if (date) {
			calendar.set(entered.get(Calendar.YEAR), entered.get(Calendar.MONTH), entered.get(Calendar.DAY_OF_MONTH));
		} else {
			calendar.set(Calendar.HOUR_OF_DAY, entered.get(Calendar.HOUR_OF_DAY));
			calendar.set(Calendar.MINUTE, entered.get(Calendar.MINUTE));
			calendar.set(Calendar.SECOND, entered.get(Calendar.SECOND));
		}
		// Recompute the instant now, so every reader sees the new value.
		calendar.getTimeInMillis();
	}

	/**
	 * Shows the calendar's value again in the text field. The text field's modify listeners run
	 * even when the text stays the same.
	 */
	private void refreshText() {
		String value = format.format(calendar.getTime());
		if (value.equals(text.getText())) {
			text.notifyListeners(SWT.Modify, new Event());
		} else {
			text.setText(value);
		}
	}

	/**
	 * Opens a popup with a calendar (date part) or a clock (time part). Apply takes the picked value
	 * into the text field; Cancel, Escape or leaving the popup keep the old value.
	 */
	private void openPopup() {
		final Shell popup = new Shell(getShell(), SWT.TOOL | SWT.ON_TOP);
		GridLayoutFactory.swtDefaults().numColumns(2).equalWidth(true).applyTo(popup);

		final DateTime picker = new DateTime(popup, date ? SWT.CALENDAR : (SWT.TIME | SWT.MEDIUM));
		GridDataFactory.fillDefaults().span(2, 1).applyTo(picker);
		if (date) {
			picker.setDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		} else {
			picker.setTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
		}

		Button apply = new Button(popup, SWT.PUSH);
		apply.setText(Messages.DateComposite_APPLY_XBUT);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(apply);
		apply.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (date) {
					calendar.set(picker.getYear(), picker.getMonth(), picker.getDay());
				} else {
					calendar.set(Calendar.HOUR_OF_DAY, picker.getHours());
					calendar.set(Calendar.MINUTE, picker.getMinutes());
					calendar.set(Calendar.SECOND, picker.getSeconds());
				}
				popup.close();
				refreshText();
			}
		});

		Button cancel = new Button(popup, SWT.PUSH);
		cancel.setText(Messages.DateComposite_CANCEL_XBUT);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(cancel);
		cancel.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				popup.close();
			}
		});
		popup.setDefaultButton(apply);
		popup.addListener(SWT.Deactivate, event -> {
			if (!popup.isDisposed()) {
				popup.close();
			}
		});

		popup.pack();
		Point size = popup.getSize();
		Point location = popupButton.toDisplay(0, popupButton.getSize().y);
		popup.setBounds(location.x, location.y, size.x, size.y);
		popup.open();
		Display display = popup.getDisplay();
		while (!popup.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
	}

	/**
	 * Moves the shown wall-clock values to another time zone: the same date and time now stand for
	 * an instant in the given zone. As the calendar is shared, the date and the time composite of
	 * one calendar are switched together; the second call then changes nothing.
	 * 
	 * @param timeZone the new time zone
	 */
	public void setTimezone(TimeZone timeZone) {
		if (timeZone == null) {
			return;
		}
		if (!timeZone.equals(calendar.getTimeZone())) {
			int year = calendar.get(Calendar.YEAR);
			int month = calendar.get(Calendar.MONTH);
			int day = calendar.get(Calendar.DAY_OF_MONTH);
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);
			calendar.setTimeZone(timeZone);
			calendar.set(year, month, day, hour, minute, second);
			calendar.getTimeInMillis();
		}
		format.setTimeZone(timeZone);
		refreshText();
	}

	/**
	 * @return the point in time of the edited calendar (date and time part)
	 */
	public Date getSelection() {
		return calendar.getTime();
	}

	/**
	 * @return the text field that holds the date or time
	 */
	public Text getTextControl() {
		return text;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		for (Control child : getChildren()) {
			child.setEnabled(enabled);
		}
	}
}
