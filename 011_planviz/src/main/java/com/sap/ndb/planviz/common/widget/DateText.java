/*
 * Shows a read-only text with a clear button and a calendar button that opens a date popup,
 * holding the chosen Calendar or null. Picking a date or pressing clear stores the new value,
 * rebuilds the text through updateLabel and notifies the registered selection listeners, while
 * setCalendar only updates the text. updateLabel formats the calendar with an explicit pattern if
 * one is set, otherwise by display mode. It shows the message when no date is held and sets the
 * clear button's visibility from allowClearButton.
 */
package com.sap.ndb.planviz.common.widget;

import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.basic.popups.TimeZoneHelper;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.images.Icons;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

/**
 * This widget is similar to text widget but with an attached {@link DatePopup} dropdown button.
 * 
 */
public class DateText extends Composite
{

	private ImageButtonText buttonText = null;
	private Calendar calendar = null;
	/**
	 * Picks the default format in updateLabel and is handed to every popup; the constructor
	 * rejects null.
	 */
	private DatePopup.DateDisplayMode dateDisplayMode = DatePopup.DateDisplayMode.DATE;
	/**
	 * Pattern for SimpleDateFormat that overrides the display-mode format when set, e.g.
	 * "yyyy-MM-dd" shows only the day.
	 */
	private String dateFormat = null;
	/**
	 * Text shown while no date is held.
	 */
	private String message = "";
	private boolean allowClearButton = false;
	private List<SelectionListener> selectionListeners = new ArrayList<>();
	
	/**
	 * Creates a new date text widget.
	 * 
	 * @param parent
	 *            Parent composite widget
	 * @param style
	 *            text style, see {@link org.eclipse.swt.widgets.Text}
	 * @param showTime
	 *            flag if hours and minutes should be displayed and ability to select them.
	 */
	public DateText(Composite parent, int style, boolean showTime)
	{
		// showTime true maps to DATE_TIME, false to DATE.
		this(parent, style, showTime ? DatePopup.DateDisplayMode.DATE_TIME : DatePopup.DateDisplayMode.DATE);
	}

	/**
	 * Creates a new date text widget.
	 * 
	 * @param parent
	 *            Parent composite widget
	 * @param style
	 *            text style, see {@link org.eclipse.swt.widgets.Text}
	 * @param dateDisplayMode
	 *            date display mode, see {@link DatePopup.DateDisplayMode}. Cannot be null.
	 * @throws IllegalArgumentException
	 *             if dateDisplayMode is null
	 */
	public DateText(Composite parent, int style, DatePopup.DateDisplayMode dateDisplayMode)
	{
		super(parent, style);
		if (dateDisplayMode == null)
			throw new IllegalArgumentException();
		this.dateDisplayMode = dateDisplayMode;
		setLayout(new FillLayout());
		
		buttonText = new ImageButtonText(this, SWT.READ_ONLY);
		buttonText.setButtonFocusVisible(true);
		
		// Button order matters: index 0 is clear and index 1 is calendar, matching the detail
		// values checked below and getClearButton and getCalendarButton.
		buttonText.setButtonsImages(new Image[] { Icons.getClear(),
			Icons.getCalendar() });
		buttonText.setText(message);
		buttonText.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				if (e.detail == 1) // calendar button
				{
					// A new popup is made per click, seeded with the current calendar (possibly
					// null) and placed by the calendar button using the popup's preferred size.
					DatePopup datePopup = new DatePopup(getShell(), dateDisplayMode);
					datePopup.setCalendar(calendar);
					Point location = GraphicsHelper.computePopupLocation(getCalendarButton(), datePopup.getShell().computeSize(SWT.DEFAULT, SWT.DEFAULT));
					// Only when open returns true does the value change; otherwise the old date
					// and text stay.
					if (datePopup.open(location.x, location.y))
					{
						calendar = datePopup.getCalendar();
						updateLabel();
						fireSelectionListeners();						
					}
				}
				else if (e.detail == 0) // clear button
				{
					clearCalendar();
				}
			}
		});

		// The clear button starts hidden, and updateLabel shows it only when allowClearButton is
		// true.
		buttonText.getImageButton(0).setVisible(false);
	}
	
	/**
	 * Unlike setCalendar, this also notifies the selection listeners.
	 */
	public void clearCalendar()
	{
		calendar = null;
		updateLabel();
		fireSelectionListeners();
	}
	
	protected void updateLabel()
	{
		if (calendar != null)
		{
			// Use the date format specified (if any).
			DateFormat format = null;
			if (dateFormat != null)
			{
				format = new SimpleDateFormat(dateFormat);
			}
			
			// Otherwise use the date display mode to determine format/
			else
			{
				switch (dateDisplayMode)
				{
				case DATE:
					format = DateFormat.getDateInstance();
					break;
				case DATE_TIME:
					
				// fall through
				case DATE_TIME_AND_TIMEZONE:
					format = DateFormat.getDateTimeInstance();
					// Date-time output uses the calendar's own time zone rather than the default
					// one.
					format.setTimeZone(calendar.getTimeZone());
					
				default:
					break;
				}
			}
			
			// Set the text.
			if (dateDisplayMode == DatePopup.DateDisplayMode.DATE_TIME_AND_TIMEZONE)
				buttonText.setText(format.format(calendar.getTime()) 
							+ " " + TimeZoneHelper.formatGMT(calendar, calendar.getTimeZone()));
			else
				buttonText.setText(format.format(calendar.getTime()));
		}
		else
		{
			buttonText.setText(message);
		}
		// Visibility is reapplied on every update, so setAllowClearButton takes effect at once
		// even while no date is held.
		buttonText.getImageButton(0).setVisible(allowClearButton);
		buttonText.layout();
	}

	protected final void fireSelectionListeners()
	{
		for(SelectionListener listener : selectionListeners)
		{
			// Each listener gets its own new event whose widget is this DateText.
			Event event = new Event();
			event.widget = this;
			listener.widgetSelected(new SelectionEvent(event));
	}
	}
	
    @Override
	public void setEnabled(boolean enabled)
	{
		super.setEnabled(enabled);
		// The inner text is enabled separately so its buttons follow this widget's state.
		buttonText.setEnabled(enabled);
	}

	// /////////
	// Getters and setters
	// /////////

	public Calendar getCalendar()
	{
		return calendar;
	}

	public String getMessage()
	{
		return message;
	}

	public String getDateFormat()
	{
		return dateFormat;
	}

	public ImageButtonText getButtonText()
	{
		return buttonText;
	}

	public ImageButton getClearButton()
	{
		return buttonText.getImageButton(0);
	}

	public ImageButton getCalendarButton()
	{
		return buttonText.getImageButton(1);
	}

	/**
	 * Fires no selection listeners; only a popup choice and clearCalendar do.
	 */
	public void setCalendar(Calendar calendar)
	{
		this.calendar = calendar;
		updateLabel();
	}

	public void setMessage(String message)
	{
		this.message = message;
		updateLabel();
	}

	public void setDateFormat(String dateFormat)
	{
		this.dateFormat = dateFormat;
		updateLabel();
	}

	public boolean isAllowClearButton()
	{
		return allowClearButton;
	}

	public void setAllowClearButton(boolean allowClearButton)
	{
		this.allowClearButton = allowClearButton;
		updateLabel();
	}
	
	/**
	 * A listener already present is not added again, so it is called once per change.
	 */
	public final void addSelectionListener(SelectionListener listener)
	{
		if(!selectionListeners.contains(listener))
			selectionListeners.add(listener);
	}
	
	public final void removeSelectionListener(SelectionListener listener)
	{
		if(selectionListeners.contains(listener))
			selectionListeners.remove(listener);
	}
}
