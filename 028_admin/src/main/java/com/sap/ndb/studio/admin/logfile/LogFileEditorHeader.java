/*
 * Builds the toolbar strip above a log view, where the user picks which part of the log to show
 * (entire, beginning or end), how many lines to show, the auto-refresh interval, start or pause of
 * auto-refresh, and a download. Every user action first copies the current widget state into plain
 * fields and then sends one SWT.Selection Event to the owner's listener, with an EVENT_TYPE as its
 * data; the owner reads the choice back through the getters. Dump files open at the beginning of
 * the log and other files at the end. Gz files cannot show the entire log and get no auto-refresh
 * controls.
 */
package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Spinner;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class LogFileEditorHeader extends Composite {

    private Listener listener;

    private ToolBar toolBarTools;
    private MenuItem menuItemEntireLogFile;
    private MenuItem menuItemEndOfLogFile;
    private MenuItem menuItemBeginOfLogFile;
    private CLabel labelLastRefresh;

    private Spinner spinnerNumberOfLines;
    private Label labelInterval;
    private Combo comboInterval;

    private ToolItem toolItemPlay;
    private ToolItem toolItemPause;
    /**
     * Forced to false for gz files, whatever the caller passes in.
     */
    private boolean showEntireLogFile;
    private Composite radioButtonComp;
    private boolean entireLogFile;
    private boolean endOfLogFile;
    private boolean beginOfLogFile;
    /**
     * Kept as the spinner's raw text; the default "1000" matches the spinner's initial value.
     */
    private String numberOfLines;
    /**
     * Milliseconds; 5000 matches the combo's initial choice "5" seconds.
     */
    private long interval;
    /**
     * Derived in handleSelectionChanged: true only while Play is disabled and Pause is enabled.
     */
    private boolean running;
    private Menu menuShowLogFile;
    private ToolItem toolItemShowLogFile;
    private ToolItem toolItemDownloadFile;
    private boolean dump;

    /**
     * Sent as Event.data so the listener can tell which control changed.
     */
    public enum EVENT_TYPE {
        BUTTON_ENIRE_LOG_FILE, BUTTON_BEGIN_OF_LOG_FILE, BUTTON_END_OF_LOG_FILE, BUTTON_DOWNLOAD, BUTTON_START,
        BUTTON_PAUSE, SPINNER_NUMBER_OF_LINES, COMBO_INTERVAL;
    }

    private boolean isGzFile = false;

    public LogFileEditorHeader(Composite parent, Listener listener, boolean showEntireLogFile, boolean dump,
            boolean isGzFile) {
        super(parent, SWT.NONE);
        this.listener = listener;
        this.isGzFile = isGzFile;
        // Gz files never offer the entire log mode.
        if (this.isGzFile) {
            this.showEntireLogFile = false;
        } else {
            this.showEntireLogFile = showEntireLogFile;
        }
        this.dump = dump;
        // Exactly one of the three mode flags is true, matching the radio menu item selected
        // below.
        if (this.dump) {
            entireLogFile = false;
            endOfLogFile = false;
            beginOfLogFile = true;
        } else {
            entireLogFile = false;
            endOfLogFile = true;
            beginOfLogFile = false;
        }
        numberOfLines = "1000"; //$NON-NLS-1$
        interval = 5000;
        running = false;
        // The widgets must exist before the menu items and refresh controls are set up below.
        createContent();
        // For gz files the entire log item is unchecked and disabled; otherwise it is only
        // unchecked.
        if (!this.showEntireLogFile) {
            menuItemEntireLogFile.setSelection(false);
            menuItemEntireLogFile.setEnabled(false);
        } else {
            menuItemEntireLogFile.setSelection(false);
        }
        if (this.dump) {
            menuItemBeginOfLogFile.setSelection(true);
            menuItemEndOfLogFile.setSelection(false);
        } else {
            menuItemBeginOfLogFile.setSelection(false);
            menuItemEndOfLogFile.setSelection(true);
        }
        // With running false this enables Play, disables Pause and enables the combo and spinner;
        // for gz files Play, Pause and the combo are disabled.
        setEndOfLogFileControls(true, running);
    }

    public boolean isEntireLogFile() {
        return entireLogFile;
    }

    public boolean isEndOfLogFile() {
        return endOfLogFile;
    }

    public boolean isBeginOfLogFile() {
        return beginOfLogFile;
    }

    public String getNumberOfLines() {
        return numberOfLines;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Pause is always disabled; Play becomes enabled again only in end-of-log mode and never for
     * gz files. The disposed checks allow calls after the header has been torn down. This only
     * updates the buttons and does not notify the listener.
     */
    public void cancelTimer() {
        if (!toolItemPause.isDisposed()) {
            toolItemPause.setEnabled(false);
        }
        if (!toolItemPlay.isDisposed()) {
            if (isGzFile) {
                toolItemPlay.setEnabled(false);
            } else {
                toolItemPlay.setEnabled(menuItemEndOfLogFile.getSelection());
            }
        }
    }

    /**
     * The text width changes with every refresh, so the label is repacked and its parent laid out
     * again.
     */
    public void updateLastRefreshLabel() {
        if (labelLastRefresh != null && !labelLastRefresh.isDisposed()) {
            labelLastRefresh.setText(getLastRefreshText());
            labelLastRefresh.pack();
            labelLastRefresh.getParent().layout();
        }
    }

    private void createContent() {
        setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        GridLayoutFactory.fillDefaults().margins(4, 4).numColumns(9).applyTo(this);

        // Creation order sets the left-to-right order of the cells in the grid.
        createRadioButtonComposite(this);
        createNoOfLinesAndUpdateSpinner(this);
        createPlayPauseBar(this);
        createLastRefreshLabel(this);
    }

    private void createRadioButtonComposite(Composite parent) {
        parent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        radioButtonComp = new Composite(parent, SWT.NONE);
        radioButtonComp.setBackground(parent.getBackground());
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(radioButtonComp);

        toolBarTools = new ToolBar(radioButtonComp, SWT.FLAT | SWT.RIGHT);
        toolBarTools.setBackground(radioButtonComp.getBackground());
        toolItemDownloadFile = new ToolItem(toolBarTools, SWT.PUSH);
        toolItemDownloadFile.setText(Messages.DownloadFile_xbut);
        toolItemDownloadFile.setImage(Images.IMAGES_OBJ16.SAVE.image());
        WidgetUtil.setName(toolItemDownloadFile, "DownloadFile"); //$NON-NLS-1$
        toolItemDownloadFile.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleSelectionChanged(EVENT_TYPE.BUTTON_DOWNLOAD);
            }
        });

        // A pop-up menu on the shell, opened under the drop-down tool item by its selection
        // listener.
        menuShowLogFile = new Menu(toolBarTools.getShell(), SWT.POP_UP);

        menuItemEntireLogFile = new MenuItem(menuShowLogFile, SWT.RADIO);
        menuItemEntireLogFile.setText(Messages.ENTIRE_LOG_xrbl);
        menuItemEntireLogFile.setData("Name", this.getClass().getSimpleName() + ".buttonEntireLogFile"); //$NON-NLS-1$//$NON-NLS-2$
        menuItemEntireLogFile.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // A SWT radio menu item also fires on the item being deselected, so the check
                // makes only the newly selected item act.
                if (menuItemEntireLogFile.getSelection()) {
                    toolItemShowLogFile.setText(Messages.ENTIRE_LOG_xrbl);
                    // The tool item's text, and so its width, has just changed.
                    layout(true, true);
                    // Entire log mode disables the line count, the interval and both refresh
                    // buttons.
                    setEndOfLogFileControls(false, false);
                    handleSelectionChanged(EVENT_TYPE.BUTTON_ENIRE_LOG_FILE);
                }
            }
        });
        menuItemBeginOfLogFile = new MenuItem(menuShowLogFile, SWT.RADIO);
        menuItemBeginOfLogFile.setText(Messages.BEGIN_OF_LOG_xrbl);
        menuItemBeginOfLogFile.setData("Name", this.getClass().getSimpleName() + ".buttonBeginOfLogFile"); //$NON-NLS-1$//$NON-NLS-2$
        menuItemBeginOfLogFile.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (menuItemBeginOfLogFile.getSelection()) {
                    toolItemShowLogFile.setText(Messages.BEGIN_OF_LOG_xrbl);
                    layout(true, true);
                    // Beginning mode keeps the line count and refresh controls active, with
                    // auto-refresh shown as stopped.
                    setEndOfLogFileControls(true, false);
                    handleSelectionChanged(EVENT_TYPE.BUTTON_BEGIN_OF_LOG_FILE);
                }
            }
        });

        menuItemEndOfLogFile = new MenuItem(menuShowLogFile, SWT.RADIO);
        menuItemEndOfLogFile.setText(Messages.END_OF_LOG_xrbl);
        menuItemEndOfLogFile.setData("Name", this.getClass().getSimpleName() + ".buttonEndOfLogFile"); //$NON-NLS-1$//$NON-NLS-2$
        menuItemEndOfLogFile.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (menuItemEndOfLogFile.getSelection()) {
                    toolItemShowLogFile.setText(Messages.END_OF_LOG_xrbl);
                    layout(true, true);
                    setEndOfLogFileControls(true, false);
                    handleSelectionChanged(EVENT_TYPE.BUTTON_END_OF_LOG_FILE);
                }
            }
        });

        // The label starts with the same mode that the constructor selects.
        toolItemShowLogFile = new ToolItem(toolBarTools, SWT.DROP_DOWN);
        if (dump) {
            toolItemShowLogFile.setText(Messages.BEGIN_OF_LOG_xrbl);
        } else {
            toolItemShowLogFile.setText(Messages.END_OF_LOG_xrbl);
        }
        toolItemShowLogFile.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The listener ignores e.detail, so clicking either the body or the arrow of the
                // item opens the menu.
                Rectangle rect = toolItemShowLogFile.getBounds();
                // The bottom-left corner of the item, converted to display coordinates so the menu
                // opens right below it.
                Point pt = new Point(rect.x, rect.y + rect.height);
                pt = toolBarTools.toDisplay(pt);
                menuShowLogFile.setLocation(pt.x, pt.y);
                menuShowLogFile.setVisible(true);
            }
        });
    }

    private void createPlayPauseBar(Composite parent) {
        parent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        ToolBar playPauseBar = new ToolBar(parent, SWT.FLAT);
        playPauseBar.setBackground(parent.getBackground());

        toolItemPlay = new ToolItem(playPauseBar, SWT.NONE);
        toolItemPlay.setImage(Images.IMAGES_OBJ16.RESUME_ENABLED.image());
        toolItemPlay.setDisabledImage(Images.IMAGES_OBJ16.RESUME_DISABLED.image());
        toolItemPlay.setToolTipText(Messages.START_AUTO_REFRESH_xtol);
        toolItemPlay.setData(Messages.NAME_XBUT, this.getClass().getSimpleName() + ".toolItemPlay"); //$NON-NLS-1$
        toolItemPlay.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Buttons are switched before the event is sent, so handleSelectionChanged
                // computes running as true.
                toolItemPause.setEnabled(true);
                toolItemPlay.setEnabled(false);
                handleSelectionChanged(EVENT_TYPE.BUTTON_START);
            }
        });
        toolItemPause = new ToolItem(playPauseBar, SWT.NONE);
        toolItemPause.setImage(Images.IMAGES_OBJ16.SUSPEND_ENABLED.image());
        toolItemPause.setDisabledImage(Images.IMAGES_OBJ16.SUSPEND_DISABLED.image());
        toolItemPause.setToolTipText(Messages.PAUSE_AUTO_REF_xtol);
        toolItemPause.setData(Messages.NAME_XBUT, this.getClass().getSimpleName() + ".toolItemPause"); //$NON-NLS-1$
        toolItemPause.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // cancelTimer disables Pause first, so running is computed as false for the event.
                cancelTimer();
                handleSelectionChanged(EVENT_TYPE.BUTTON_PAUSE);
            }
        });
    }

    private void createNoOfLinesAndUpdateSpinner(Composite parent) {
        parent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        Label linesLabel = new Label(parent, SWT.NONE);
        linesLabel.setText(Messages.NUM_LINES_xfld);
        linesLabel.setBackground(parent.getBackground());

        spinnerNumberOfLines = new Spinner(parent, SWT.BORDER);
        // Sets selection 1000, minimum 10, maximum 100000, no decimal digits, step 10 and page
        // step 100.
        spinnerNumberOfLines.setValues(1000, 10, 100000, 0, 10, 100);
        spinnerNumberOfLines.setToolTipText(Messages.NUM_LINES_xtol);
        spinnerNumberOfLines.setData(Messages.NAME_XBUT, this.getClass().getSimpleName() + ".spinnerNumberOfLines"); //$NON-NLS-1$
        spinnerNumberOfLines.addModifyListener(new ModifyListener() {
            @Override
            public void modifyText(ModifyEvent e) {
                // The listener is notified before the clamp, so it can see text above 100000 once.
                // Empty text skips the check because parseInt would throw on it.
                handleSelectionChanged(EVENT_TYPE.SPINNER_NUMBER_OF_LINES);
                if (!spinnerNumberOfLines.getText().isEmpty()
                        && Integer.parseInt(spinnerNumberOfLines.getText()) > 100000) {
                    spinnerNumberOfLines.setValues(100000, 10, 100000, 0, 10, 100);
                }
            }
        });

        labelInterval = new Label(parent, SWT.NONE);
        labelInterval.setText(Messages.UPD_INT_xfld);
        labelInterval.setBackground(parent.getBackground());

        comboInterval = new Combo(parent, SWT.READ_ONLY);
        comboInterval.setToolTipText(Messages.UPD_INT_xtol);
        comboInterval.setData("name", this.getClass().getSimpleName() + ".comboInterval"); //$NON-NLS-1$ //$NON-NLS-2$
        // Values are seconds; handleSelectionChanged multiplies them by 1000.
        comboInterval.add("2"); //$NON-NLS-1$
        comboInterval.add("5"); //$NON-NLS-1$
        comboInterval.add("10"); //$NON-NLS-1$
        comboInterval.add("15"); //$NON-NLS-1$
        comboInterval.add("20"); //$NON-NLS-1$
        comboInterval.add("30"); //$NON-NLS-1$
        comboInterval.add("60"); //$NON-NLS-1$
        comboInterval.add("120"); //$NON-NLS-1$
        comboInterval.add("240"); //$NON-NLS-1$
        comboInterval.add("300"); //$NON-NLS-1$
        // Index 1 is "5", which matches the 5000 ms default in interval.
        comboInterval.select(1);
        comboInterval.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                handleSelectionChanged(EVENT_TYPE.COMBO_INTERVAL);
            }
        });
    }

    private void createLastRefreshLabel(Composite parent) {
        parent.setBackground(getDisplay().getSystemColor(SWT.COLOR_LIST_BACKGROUND));
        labelLastRefresh = new CLabel(parent, SWT.NONE);
        labelLastRefresh.setImage(Images.IMAGES_OBJ16.INFO.image());
        labelLastRefresh.setToolTipText(Messages.LAST_REFRESH_xtol);
        labelLastRefresh.setText(getLastRefreshText());
        labelLastRefresh.setBackground(parent.getBackground());
        // Grabs the spare width and sits at the right end, indented 10 pixels.
        GridDataFactory.fillDefaults().align(SWT.END, SWT.CENTER).grab(true, false).indent(10, -1)
        .applyTo(labelLastRefresh);
    }

    /**
     * The fields are refreshed from the widgets on every event, so the getters show the state as
     * of the last user action.
     */
    private void handleSelectionChanged(EVENT_TYPE eventType) {
        entireLogFile = menuItemEntireLogFile.getSelection();
        endOfLogFile = menuItemEndOfLogFile.getSelection();
        beginOfLogFile = menuItemBeginOfLogFile.getSelection();
        numberOfLines = spinnerNumberOfLines.getText();
        // The combo is read-only, so its text is always one of the listed numbers; for example
        // "30" becomes 30000 ms.
        interval = Long.parseLong(comboInterval.getText()) * 1000;
        running = !toolItemPlay.getEnabled() && toolItemPause.getEnabled();

        // A null listener is allowed; the state is still recorded.
        if (listener != null) {
            Event changeEvent = new Event();
            changeEvent.type = SWT.Selection;
            changeEvent.widget = this;
            changeEvent.data = eventType;
            listener.handleEvent(changeEvent);
        }
    }

    /**
     * active stands for a mode that uses line count and refresh; automaticRefresh true means the
     * timer is running. For example, active with no auto-refresh enables Play and disables Pause,
     * while inactive disables both buttons.
     */
    private void setEndOfLogFileControls(boolean active, boolean automaticRefresh) {
        if (isGzFile) {
            toolItemPlay.setEnabled(false);
            toolItemPause.setEnabled(false);
            comboInterval.setEnabled(false);
        } else {
            toolItemPlay.setEnabled(active && !automaticRefresh);
            // Pause is derived from Play's state just set, so the two are never enabled together.
            toolItemPause.setEnabled(active && !toolItemPlay.isEnabled());
            comboInterval.setEnabled(active);
        }
        spinnerNumberOfLines.setEnabled(active);
    }

    private String getLastRefreshText() {
        // Formats the current time with the pattern from the messages bundle, so the label shows
        // when it was last set, not when the log changed.
        SimpleDateFormat sdf = new SimpleDateFormat(Messages.SAMPLE_DATE_FORMAT_XMSG);
        return NLS.bind(Messages.LAST_REFRESH_xmsg, sdf.format(new Date()));
    }
}
