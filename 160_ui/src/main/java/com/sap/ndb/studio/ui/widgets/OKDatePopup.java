/*
 * Builds a borderless child shell holding a calendar, a time field and, in one mode, a time zone
 * combo, plus apply and cancel buttons, then runs a local event loop until that shell is disposed.
 * Every edit in the controls rebuilds the calendar field from the widgets and notifies the
 * registered selection listeners. Apply, Enter on an input control, a qualifying double click or
 * deactivation all go through close(), which rebuilds the calendar once more and sets the changed
 * flag. Callers construct the popup, optionally seed it with setCalendar, then call open, which
 * blocks and returns that flag; getCalendar then yields the result.
 */
package com.sap.ndb.studio.ui.widgets;

import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.combos.TimeZoneCombo;
import com.sap.ui.controls.swt.basic.popups.DatePopup;
import com.sap.ui.controls.swt.basic.popups.DatePopup.DateDisplayMode;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Helper dialog for date and calendar manipulation. This class is similar to {@link DatePopup} with the exception,
 * that this dialog is provided with OK button.
 * 
 */
public class OKDatePopup {

  /**
   * Owned by this popup; its disposal is what ends the loop in runEventLoop.
   */
  private Shell shell = null;

  private DateTime date = null;
  private Composite separator = null;

  private DateTime time = null;
  private TimeZoneCombo timeZoneCombo = null;

  private Button buttonOK = null;
  private Button buttonCancel = null;

  /**
   * Decides which controls are laid out and which time fields createCalendarFromUI reads.
   */
  private DateDisplayMode dateDisplayMode = DateDisplayMode.DATE;
  /**
   * Set only by close(); open returns it once the loop ends.
   */
  private boolean changed = false;

  /**
   * Replaced rather than mutated on each edit, so a reference handed out earlier keeps its old
   * value.
   */
  private Calendar calendar = null;
  private List<SelectionListener> listeners = new ArrayList<SelectionListener>();
  /**
   * Previous selection, compared against the new one to decide whether a double click may close
   * the popup.
   */
  private Calendar lastCalendar = null;

  /**
   * Recomputed on every date selection and read by the double click listener.
   */
  private boolean ignoreDoubleClick = false;

  /**
   * Constructor. Parameter {@code showTime} is set to false.
   * 
   * @param parentShell
   *          parent shell
   * @throws IllegalArgumentException
   *           if {@code parentShell} is {@code null}
   */
  public OKDatePopup(final Shell parentShell) {
    this(parentShell, false);
  }

  /**
   * Constructor.
   * 
   * @param parentShell
   *          parent shell
   * @param showTime
   *          flag, whether only the date part or both date and time pats should be rendered
   * @throws IllegalArgumentException
   *           if {@code parentShell} is {@code null}
   */
  public OKDatePopup(final Shell parentShell, final boolean showTime) {
    this(parentShell, showTime ? DateDisplayMode.DATE_TIME : DateDisplayMode.DATE);
  }

  /**
   * Both arguments are required; the constructor creates all controls, wires their listeners, and
   * only afterwards attaches form layout data according to the mode.
   */
  public OKDatePopup(final Shell parentShell, final DateDisplayMode dateDisplayMode) {
    super();

    if (parentShell == null) {
      throw new IllegalArgumentException();
    }
    if (dateDisplayMode == null) {
      throw new IllegalArgumentException();
    }

    this.shell = new Shell(parentShell, SWT.NONE);

    this.dateDisplayMode = dateDisplayMode;

    // init with the current date
    this.calendar = new GregorianCalendar();
    // Both fields start on the same instance, so the first click is compared against today's date.
    this.lastCalendar = this.calendar;

    this.shell.setBackground(Colors.White);
    final FormLayout layout = new FormLayout();
    layout.marginBottom = 5;
    this.shell.setLayout(layout);

    this.date = new DateTime(this.shell, SWT.CALENDAR);
    this.date.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {

        OKDatePopup.this.calendar = createCalendarFromUI();
        if (OKDatePopup.this.timeZoneCombo != null) {
          OKDatePopup.this.timeZoneCombo.setReferenceCalendar(OKDatePopup.this.calendar);
        }
        // True when the clicked day is the same day as the previous selection.
        OKDatePopup.this.ignoreDoubleClick = OKDatePopup.this.calendar.get(Calendar.YEAR) == OKDatePopup.this.lastCalendar
            .get(Calendar.YEAR)
            && OKDatePopup.this.calendar.get(Calendar.MONTH) == OKDatePopup.this.lastCalendar.get(Calendar.MONTH)
            && OKDatePopup.this.calendar.get(Calendar.DAY_OF_MONTH) == OKDatePopup.this.lastCalendar
                .get(Calendar.DAY_OF_MONTH);
        // Also true when the year or month changed, e.g. paging from March to April; combined, the
        // flag is false only when a different day of the same month was picked, such as moving
        // from the 3rd to the 10th.
        OKDatePopup.this.ignoreDoubleClick = OKDatePopup.this.ignoreDoubleClick
            || OKDatePopup.this.calendar.get(Calendar.YEAR) != OKDatePopup.this.lastCalendar.get(Calendar.YEAR)
            || OKDatePopup.this.calendar.get(Calendar.MONTH) != OKDatePopup.this.lastCalendar.get(Calendar.MONTH);
        // Becomes the baseline for the next selection.
        OKDatePopup.this.lastCalendar = OKDatePopup.this.calendar;

        // Listeners hear about each change before any close happens.
        OKDatePopup.this.fireSelectionChanged();
      }
    });
    this.date.addMouseListener(new MouseAdapter() {
      public void mouseDoubleClick(final MouseEvent e) {
        // A double click accepts the selection through close() unless the last selection set the
        // flag.
        if (!OKDatePopup.this.ignoreDoubleClick) {
          close();
        }
      }
    });

    // Acts as a divider line, given a height of 1 pixel in the modes that show time.
    this.separator = new Composite(this.shell, SWT.NONE);
    this.separator.setBackground(Colors.WidgetBackground);

    // Created in every mode; in DATE mode it is hidden and gets no layout data.
    this.time = new DateTime(this.shell, SWT.TIME);
    this.time.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {

        OKDatePopup.this.calendar = createCalendarFromUI();
        if (OKDatePopup.this.timeZoneCombo != null) {
          OKDatePopup.this.timeZoneCombo.setReferenceCalendar(OKDatePopup.this.calendar);
        }

        OKDatePopup.this.fireSelectionChanged();
      }
    });

    // Only this mode creates the combo; elsewhere it stays null and the other code checks for null
    // before using it.
    if (this.dateDisplayMode.equals(DateDisplayMode.DATE_TIME_AND_TIMEZONE)) {
      this.timeZoneCombo = new TimeZoneCombo(this.shell, SWT.BORDER);
      this.timeZoneCombo.addSelectionListener(new SelectionAdapter() {
        @Override
        public void widgetSelected(final SelectionEvent e) {
          // Rebuilds the calendar in the newly chosen zone with the same date and time fields.
          OKDatePopup.this.calendar = createCalendarFromUI();
          OKDatePopup.this.fireSelectionChanged();
        }
      });
    }

    this.buttonOK = new Button(this.shell, SWT.NONE);
    this.buttonOK.setText(Messages.DateComposite_APPLY_XBUT);
    this.buttonOK.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {
        // Accepts the current widget values and sets the changed flag.
        close();
      }
    });

    this.buttonCancel = new Button(this.shell, SWT.NONE);
    this.buttonCancel.setText(Messages.DateComposite_CANCEL_XBUT);
    this.buttonCancel.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(final SelectionEvent e) {
        // Closes the shell directly instead of through close(), so this handler neither rebuilds
        // the calendar nor sets the flag.
        OKDatePopup.this.shell.close();
      }
    });

    // leaving the popup accepts the current selection
    this.shell.addListener(SWT.Deactivate, new Listener() {
      @Override
      public void handleEvent(final Event event) {
        // Goes through close(), so clicking outside the popup also makes open return true.
        close();
      }
    });

    this.shell.addTraverseListener(new TraverseListener() {
      public void keyTraversed(final TraverseEvent e) {
        // Only Enter is handled; every other traversal keeps its default behaviour.
        switch (e.detail) {
          case SWT.TRAVERSE_RETURN: {

            // The focused control is read from the display because the event is delivered to the
            // shell.
            final Control focusControl = OKDatePopup.this.shell.getDisplay().getFocusControl();
            // Enter accepts only while an input control has focus, so on a button the button's own
            // action applies.
            if (focusControl == OKDatePopup.this.date || focusControl == OKDatePopup.this.time
                || focusControl == OKDatePopup.this.timeZoneCombo.getControl()) {
              close();
            }

            break;
          }
          default:
            break;
        }
      }
    });

    // The calendar spans the full width with 5 pixel margins and sits at the top.
    FormData data = new FormData();
    data.left = new FormAttachment(0, 5);
    data.right = new FormAttachment(100, -5);
    data.top = new FormAttachment(0, 5);
    this.date.setLayoutData(data);

    final boolean hasTimePart = this.dateDisplayMode.equals(DateDisplayMode.DATE_TIME)
        || this.dateDisplayMode.equals(DateDisplayMode.DATE_TIME_AND_TIMEZONE);
    this.separator.setVisible(hasTimePart);
    this.time.setVisible(hasTimePart);
    // Tracks the lowest control laid out so far; the buttons attach beneath it.
    Control last = this.date;

    if (this.dateDisplayMode.equals(DateDisplayMode.DATE_TIME_AND_TIMEZONE)) {

      data = new FormData();
      data.left = new FormAttachment(0, 5);
      data.right = new FormAttachment(100, -5);
      data.top = new FormAttachment(this.date, 0);
      data.height = 1;
      this.separator.setLayoutData(data);

      data = new FormData();
      data.left = new FormAttachment(0, 5);
      data.right = new FormAttachment(100, -5);
      data.top = new FormAttachment(this.separator, 0);
      this.time.setLayoutData(data);

      data = new FormData();
      data.left = new FormAttachment(0, 5);
      // Only a starting width; open resizes the combo to match the time control.
      data.width = 30;
      data.top = new FormAttachment(this.time, 2);
      this.timeZoneCombo.getControl().setLayoutData(data);

      last = this.timeZoneCombo.getControl();
    } else if (this.dateDisplayMode.equals(DateDisplayMode.DATE_TIME)) {
      data = new FormData();
      data.left = new FormAttachment(0, 5);
      data.right = new FormAttachment(100, -5);
      data.top = new FormAttachment(this.date, 0);
      data.height = 1;
      this.separator.setLayoutData(data);

      data = new FormData();
      data.left = new FormAttachment(0, 5);
      data.right = new FormAttachment(100, -5);
      data.top = new FormAttachment(this.separator, 0);
      this.time.setLayoutData(data);

      last = this.time;
    }

    // The two buttons split the width at 50 percent: apply on the left half, cancel on the right.
    data = new FormData();
    data.left = new FormAttachment(0, 5);
    data.right = new FormAttachment(50, -5);
    data.top = new FormAttachment(last, 5);
    this.buttonOK.setLayoutData(data);

    data = new FormData();
    data.left = new FormAttachment(50, 5);
    data.right = new FormAttachment(100, -5);
    data.top = new FormAttachment(last, 5);
    this.buttonCancel.setLayoutData(data);
  }

  /**
   * Creates calendar from UI state. No validation is performed and invalid time may be produced.
   * 
   * @return <code>Calendar</code> instance
   */
  protected Calendar createCalendarFromUI() {
    // Starts from a fresh calendar at the current instant, in the combo's zone if present, else
    // the default zone; fields not set below, such as milliseconds, keep their current values.
    Calendar calendar;
    if (this.timeZoneCombo != null) {
      calendar = new GregorianCalendar(this.timeZoneCombo.getTimeZone());
    } else {
      calendar = new GregorianCalendar();
    }

    // The widget's month is zero based like Calendar.MONTH, so it is passed through unchanged.
    calendar.set(Calendar.YEAR, this.date.getYear());
    calendar.set(Calendar.MONTH, this.date.getMonth());
    calendar.set(Calendar.DAY_OF_MONTH, this.date.getDay());

    switch (this.dateDisplayMode) {

      // Date only: the time is forced to midnight, e.g. 14:35:10 becomes 00:00:00.
      case DATE: {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        break;
      }

      // Takes hours, minutes and seconds from the time control.
      case DATE_TIME: {
        calendar.set(Calendar.HOUR_OF_DAY, this.time.getHours());
        calendar.set(Calendar.MINUTE, this.time.getMinutes());
        calendar.set(Calendar.SECOND, this.time.getSeconds());
        break;
      }

      // Same fields as DATE_TIME; the zone was already chosen when the calendar was created.
      case DATE_TIME_AND_TIMEZONE: {
        calendar.set(Calendar.HOUR_OF_DAY, this.time.getHours());
        calendar.set(Calendar.MINUTE, this.time.getMinutes());
        calendar.set(Calendar.SECOND, this.time.getSeconds());
        break;
      }
    }

    return calendar;
  }

  /**
   * Synchronizes internal UI controls with given calendar values. Does not change internal calendar field.
   * 
   * @param calendar
   *          calendar instance to show
   */
  protected void updateUI(final Calendar calendar) {
    // Writes all six fields, including the time fields even when the time control is hidden.
    this.date.setYear(calendar.get(Calendar.YEAR));
    this.date.setMonth(calendar.get(Calendar.MONTH));
    this.date.setDay(calendar.get(Calendar.DAY_OF_MONTH));

    this.time.setHours(calendar.get(Calendar.HOUR_OF_DAY));
    this.time.setMinutes(calendar.get(Calendar.MINUTE));
    this.time.setSeconds(calendar.get(Calendar.SECOND));

    if (this.timeZoneCombo != null) {
      // The reference calendar is set before the zone itself.
      this.timeZoneCombo.setReferenceCalendar(calendar);
      this.timeZoneCombo.setTimeZone(calendar.getTimeZone());
    }
  }

  /**
   * Called internally when OK event is fired.
   */
  protected void close() {
    // Reads the widgets one last time so the result matches what is shown at the moment of
    // acceptance.
    this.calendar = createCalendarFromUI();
    this.changed = true;
    this.shell.close();
  }

  /**
   * Starts event loop.
   */
  protected void runEventLoop(Shell loopShell) {

    // Picks the display used to dispatch events in the loop below.
    final Display display = this.shell == null ? Display.getCurrent() : loopShell.getDisplay();

    // Spins until the given shell is disposed; any throwable raised while dispatching is swallowed
    // so the loop keeps running.
    while (loopShell != null && !loopShell.isDisposed()) {
      try {
        if (!display.readAndDispatch()) {
          display.sleep();
        }
      } catch (final Throwable e) {
        // do nothing on exception
      }
    }
    // Processes pending paint requests before returning to the caller.
    display.update();
  }

  /**
   * Notifies all interested selection listeners on UI event.
   */
  protected void fireSelectionChanged() {
    for (final SelectionListener listener : this.listeners) {
      // Each listener gets a fresh event whose widget is the date control; the event carries no
      // date, so listeners read getCalendar.
      final Event event = new Event();
      event.widget = this.date;
      listener.widgetSelected(new SelectionEvent(event));
    }
  }

  /**
   * Opens the dialog near specified coordinates. This is blocking call.
   * 
   * @param x
   *          near x coordinate
   * @param y
   *          near y coordinate
   * @return <code>true</code> on changes
   */
  public boolean open(final int x, final int y) {

    // -1 equals SWT.DEFAULT, asking for the preferred size; x and y become the top-left corner.
    final Point preferredSize = this.shell.computeSize(-1, -1);
    this.shell.setLocation(x, y);
    this.shell.setSize(preferredSize);

    if (this.timeZoneCombo != null) {
      // Done after sizing so the time control's width is known.
      this.timeZoneCombo.getControl().setSize(this.time.getSize().x, this.timeZoneCombo.getControl().getSize().y);
    }

    this.shell.open();
    // Blocks here until the shell closes.
    runEventLoop(this.shell);

    // False if the shell closed through cancel without close() being called.
    return this.changed;
  }

  /**
   * @return internally created dialog shell
   */
  public Shell getShell() {
    return this.shell;
  }

  /**
   * @return current calendar instance
   */
  public Calendar getCalendar() {
    return this.calendar;
  }

  /**
   * Sets the new calendar instance. Used internally to provide default selected calendar.
   * 
   * @param calendar
   *          calendar to set; if {@code null} then {@link GregorianCalendar} instance is internally created
   */
  public void setCalendar(final Calendar calendar) {
    // Null selects the current date and time in the default zone.
    this.calendar = calendar == null ? new GregorianCalendar() : calendar;
    // Resets the double click baseline to the seeded value.
    this.lastCalendar = this.calendar;

    // Changes only the widgets; no listeners are notified.
    updateUI(this.calendar);
  }

  /**
   * Adds the listener to receive events.
   * 
   * @param listener
   *          the listener
   */
  public void addSelectionListener(final SelectionListener listener) {
    // Duplicates, judged by equals, are ignored, so a listener is notified once per change.
    if (!this.listeners.contains(listener)) {
      this.listeners.add(listener);
    }
  }

  /**
   * Removes the listener from the collection of listeners.
   * 
   * @param listener
   *          the listener
   */
  public void removeSelectionListener(final SelectionListener listener) {
    // Removing an absent listener does nothing.
    if (this.listeners.contains(listener)) {
      this.listeners.remove(listener);
    }
  }
}
