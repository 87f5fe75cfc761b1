package com.sap.ndb.studio.ui.widgets;

import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.popups.DatePopup.DateDisplayMode;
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
 * Widget which displays date and invokes {@link OKDatePopup} on click.
 * 
 */
public class OKDateText extends Composite {

  /**
   * Supplies the date shown in the popup when nothing is selected yet; returning null opens it on
   * the current date.
   */
  public interface DateSuggestion {
    Calendar suggestDate();
  }

  private ImageButtonText buttonText = null;
  private Calendar calendar = null;
  private DateDisplayMode dateDisplayMode = DateDisplayMode.DATE;
  private String dateFormat = null;
  private String message = "";
  private boolean allowClearButton = false;
  /**
   * May be null; then the popup starts at the current date.
   */
  private final DateSuggestion dateSuggestor;

  private List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();

  /**
   * Constructor.
   * 
   * @param parent
   *          parent control
   * @param style
   *          SWT style
   * @param showTime
   *          flag, whether only date part should be displayed or date and time part
   * @param sugg
   *          the date suggestion to be used in drop down.
   */
  public OKDateText(final Composite parent, final int style, final boolean showTime, final DateSuggestion sugg) {
    this(parent, style, showTime ? DateDisplayMode.DATE_TIME : DateDisplayMode.DATE, sugg);
  }

  /**
   * Constructor.
   * 
   * @param parent
   *          parent control
   * @param style
   *          SWT style
   * @param showTime
   *          flag, whether only date part should be displayed or date and time part
   */
  public OKDateText(final Composite parent, final int style, final boolean showTime) {
    this(parent, style, showTime ? DateDisplayMode.DATE_TIME : DateDisplayMode.DATE, null);
  }

  /**
   * Constructor.
   * 
   * @param parent
   *          parent control
   * @param style
   *          SWT style
   * @param dateDisplayMode
   *          specifies what should be displayed in read-only mode
   */
  public OKDateText(final Composite parent, final int style, final DateDisplayMode dateDisplayMode) {
    this(parent, style, dateDisplayMode, null);
  }

  /**
   * Constructor.
   * 
   * @param parent
   *          parent control
   * @param style
   *          SWT style
   * @param dateDisplayMode
   *          specifies what should be displayed in read-only mode
   * @param sugg
   *          the date suggestion to be used in drop down
   */
  public OKDateText(final Composite parent, final int style, final DateDisplayMode dateDisplayMode,
      final DateSuggestion sugg) {

    super(parent, style);

    dateSuggestor = sugg;

    if (dateDisplayMode == null) {
      throw new IllegalArgumentException();
    }
    this.dateDisplayMode = dateDisplayMode;
    
    setLayout(new FillLayout());

    this.buttonText = new ImageButtonText(this, SWT.READ_ONLY);
    this.buttonText.setButtonFocusVisible(true);

    // Image order fixes the indices: 0 is the clear button and 1 the calendar button. e.detail,
    // getClearButton and getCalendarButton all depend on it.
    this.buttonText.setButtonsImages(new Image[] { Icons.getClear(), Icons.getCalendar() });
    this.buttonText.setText(this.message);
    this.buttonText.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {

        // determine which button has been pressed: 1 is the calendar button, 0 the clear button
        if (e.detail == 1) {

          final OKDatePopup datePopup = new OKDatePopup(getShell(), OKDateText.this.dateDisplayMode);
          // Precedence is the selected calendar, then the suggestion, then the current date via
          // OKDatePopup.setCalendar(null).
          datePopup.setCalendar(OKDateText.this.calendar != null ? OKDateText.this.calendar : (OKDateText.this.dateSuggestor != null ? OKDateText.this.dateSuggestor.suggestDate() : null));

          // The popup is placed relative to the calendar button using its preferred size, before
          // it is opened and sized.
          final Point location = GraphicsHelper.computePopupLocation(getCalendarButton(), datePopup.getShell()
              .computeSize(SWT.DEFAULT, SWT.DEFAULT));

          // Blocks until the popup closes. A cancelled popup leaves the selection unchanged and
          // fires nothing.
          if (datePopup.open(location.x, location.y)) {
            OKDateText.this.calendar = datePopup.getCalendar();
            updateLabel();
            fireSelectionListeners();
          }
        } else if (e.detail == 0) {
          // Clearing shows the message text and hides the clear button again through updateLabel.
          OKDateText.this.calendar = null;
          updateLabel();
          fireSelectionListeners();
        }
      }
    });

    // Hidden until updateLabel shows it, which needs allowClearButton and a selected date.
    this.buttonText.getImageButton(0).setVisible(false);
  }

  /**
   * Applies internal attributes and builds text.
   */
  public void updateLabel() {
    
    if (this.calendar != null) {

      DateFormat format = null;
      // A custom pattern overrides the display mode and gets no time zone set, so it formats in
      // the default zone, like DATE mode.
      if (this.dateFormat != null) {
        format = new SimpleDateFormat(this.dateFormat);
      } else {
        switch (this.dateDisplayMode) {
          case DATE: {
            format = DateFormat.getDateInstance();
            break;
          }
          case DATE_TIME:
          case DATE_TIME_AND_TIMEZONE: {
            format = DateFormat.getDateTimeInstance();
            format.setTimeZone(this.calendar.getTimeZone());
            break;
          }
          default: {
            format = DateFormat.getDateInstance();
            break;
          }
        }
      }

      if (this.dateDisplayMode == DateDisplayMode.DATE_TIME_AND_TIMEZONE) {
        // The formatted date is followed by a space and the calendar zone's GMT offset.
        this.buttonText.setText(format.format(this.calendar.getTime()) + " " + TimeZoneHelper.formatGMT(this.calendar, this.calendar.getTimeZone()));
      } else {
        this.buttonText.setText(format.format(this.calendar.getTime()));
      }
    } else {
      this.buttonText.setText(this.message);
    }

    // Layout is redone because the clear button's visibility may have changed.
    this.buttonText.getImageButton(0).setVisible(allowClearButton && this.calendar != null);
    this.buttonText.layout();
  }

  /**
   * Notifies attached selection listeners on user action.
   */
  protected final void fireSelectionListeners() {

    for (final SelectionListener listener : this.selectionListeners) {
      final Event event = new Event();
      // Listeners see this composite as the source, not the inner text or buttons.
      event.widget = this;
      listener.widgetSelected(new SelectionEvent(event));
    }
  }

  @Override
  public void setEnabled(final boolean enabled) {
    // Forwarded because the inner control does not follow the composite's enabled state by itself.
    super.setEnabled(enabled);
    this.buttonText.setEnabled(enabled);
  }

  /**
   * @return selected calendar
   */
  public Calendar getCalendar() {
    return this.calendar;
  }

  /**
   * @return message shown to user when no date is selected
   */
  public String getMessage() {
    return this.message;
  }

  public String getDateFormat() {
    return this.dateFormat;
  }

  /**
   * @return internally created button text, used to show selected date
   */
  public ImageButtonText getButtonText() {
    return this.buttonText;
  }

  /**
   * @return button text shown next to calendar button (it displays cross), used to reset selected date
   */
  public ImageButton getClearButton() {
    return this.buttonText.getImageButton(0);
  }

  /**
   * @return button text shown directly next to internally created button text, and displays {@link OKDatePopup}
   */
  public ImageButton getCalendarButton() {
    return this.buttonText.getImageButton(1);
  }

  /**
   * Modifies the selected calendar.
   * 
   * @param calendar
   *          calendar to set to
   */
  public void setCalendar(final Calendar calendar) {
    // Programmatic changes only refresh the label; selection listeners fire only on user action.
    this.calendar = calendar;
    updateLabel();
  }

  /**
   * Modifies the message to show when no date is selected.
   * 
   * @param message
   *          the new message
   */
  public void setMessage(final String message) {
    this.message = message;
    updateLabel();
  }

  public void setDateFormat(final String dateFormat) {
    this.dateFormat = dateFormat;
    updateLabel();
  }

  public boolean isAllowClearButton() {
    return this.allowClearButton;
  }

  /**
   * Modifies whether cross button should be enabled to reset selected date
   * 
   * @param allowClearButton
   *          if <code>true</code> then clear button will be shown; if <code>false</code> then not
   */
  public void setAllowClearButton(boolean allowClearButton) {
    this.allowClearButton = allowClearButton;
    updateLabel();
  }

  /**
   * Adds the listener to receive events.
   * 
   * @param listener
   *          the listener
   */
  public final void addSelectionListener(final SelectionListener listener) {
    // Duplicates are ignored, so a listener is notified at most once per change.
    if (!this.selectionListeners.contains(listener)) {
      this.selectionListeners.add(listener);
    }
  }

  /**
   * Removes the listener from the collection of listeners.
   * 
   * @param listener
   *          the listener
   */
  public final void removeSelectionListener(final SelectionListener listener) {
    if (this.selectionListeners.contains(listener)) {
      this.selectionListeners.remove(listener);
    }
  }
}
