/* Stand-in for the com.sap.ui SWT controls library: a read-only text showing a date, with a calendar popup. */
package com.sap.ui.controls.swt.basic.texts;

import java.text.DateFormat;
import java.util.Calendar;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.images.Icons;

/**
 * A read-only {@link ImageButtonText} showing a date, with a calendar button that opens a
 * {@link DatePopup} to choose another one. The chosen date is kept in a {@link Calendar}; when it
 * changes through the popup, the widget's SWT.Selection listeners are notified.
 */
public class DateText extends Composite {

	private final ImageButtonText buttonText;
	private final DatePopup.DateDisplayMode dateDisplayMode;
	private Calendar calendar;

	/**
	 * @param parent the parent composite
	 * @param style the style of the composite
	 * @param showTime true to show and choose the time of day as well
	 */
	public DateText(Composite parent, int style, boolean showTime) {
		super(parent, style);
		dateDisplayMode = showTime ? DatePopup.DateDisplayMode.DATE_TIME : DatePopup.DateDisplayMode.DATE;
		setLayout(new FillLayout());
		buttonText = new ImageButtonText(this, SWT.READ_ONLY);
		buttonText.setButtonFocusVisible(true);
		buttonText.setButtonsImages(new Image[] { Icons.getCalendar() });
		buttonText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				chooseDate();
			}
		});
	}

	private void chooseDate() {
		DatePopup popup = new DatePopup(getShell(), dateDisplayMode);
		popup.setCalendar(calendar);
		Point location = GraphicsHelper.computePopupLocation(buttonText.getImageButton(0),
				popup.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT));
		if (popup.open(location.x, location.y) && !isDisposed()) {
			calendar = popup.getCalendar();
			updateText();
			Event event = new Event();
			event.widget = this;
			notifyListeners(SWT.Selection, event);
		}
	}

	private void updateText() {
		if (calendar == null) {
			buttonText.setText(""); //$NON-NLS-1$
			return;
		}
		DateFormat format = dateDisplayMode == DatePopup.DateDisplayMode.DATE ? DateFormat.getDateInstance()
				: DateFormat.getDateTimeInstance();
		format.setTimeZone(calendar.getTimeZone());
		buttonText.setText(format.format(calendar.getTime()));
	}

	/**
	 * @return the calendar holding the shown date (the same object, so changing it changes the
	 *         date), or null if none is set
	 */
	public Calendar getCalendar() {
		checkWidget();
		return calendar;
	}

	/**
	 * Sets the date to show.
	 *
	 * @param calendar the date, or null for none
	 */
	public void setCalendar(Calendar calendar) {
		checkWidget();
		this.calendar = calendar;
		updateText();
	}

	/**
	 * @return the text with the calendar button that shows the date
	 */
	public ImageButtonText getButtonText() {
		checkWidget();
		return buttonText;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		buttonText.setEnabled(enabled);
	}
}
