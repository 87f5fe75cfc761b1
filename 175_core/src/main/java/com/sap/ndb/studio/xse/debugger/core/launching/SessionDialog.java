/*
 * Shows a blocking SWT dialog in which the user picks a user name from a read-only combo and then
 * one of that user's debug contexts from a list. The map given at construction, from user name to
 * context entries, fills both widgets. Choosing a user refills the list through populateList, and
 * clicks, double clicks and the buttons record the choice through setSelectedSession. show returns
 * only after the dialog is disposed; the caller then reads isDialogResultOk and
 * getSelectedSession, which reflect the state the event handlers left behind.
 */
package com.sap.ndb.studio.xse.debugger.core.launching;

import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.i18n.Messages;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

/**
 * Modal dialog that lets the user pick a debug session, grouped by user.
 *
 */
public class SessionDialog {
    /**
     * The bottom of the session list sits at 90/100 of the dialog's height.
     */
    private final static int        LIST_DATA_NUMERATOR      = 90;
    private final static int        FORM_ATTACHMENT_NUMARATOR = 100;
    private final static int        DIALOG_WIDTH             = 400;
    private final static int        DIALOG_HIGHT             = 150;
    private final static int        INSET4                   = 4;
    private final static int        INSET8                   = 8;
    private final static String     LINE_SEPARATOR_RIGHT     = "]";
    /**
     * The text between these two markers is only for display; setSelectedSession cuts a list item
     * at the left marker, so both methods must agree on it.
     */
    private final static String     LINE_SEPARATOR_LEFT      = " [";
    /**
     * -1 means not confirmed; OK or a double click raises it to 0, which makes isDialogResultOk
     * true and stops the Close listener from clearing the selection.
     */
    private int                     mcloseReason;
    /**
     * null until something is selected, then the bare context ID, and the empty string after the
     * dialog closes unconfirmed.
     */
    private String                  msessionSelected;
    /**
     * User name to that user's contexts; each context map is read for String values under
     * contextId and url.
     */
    private Map<String, List<Map<String, Object>>> mContexts;

    public SessionDialog(Map<String, List<Map<String, Object>>> contexts) {
        mContexts = contexts;

        // Manage null parameter and empty map
        // This should never happen, insure that nevertheless
        if (mContexts == null) {
            mContexts = new HashMap<String, List<Map<String, Object>>>();
        }

        // This could appear, but it's not likely
        if (mContexts.size() == 0) {
            // When the map is passed in empty, the caller's map itself gains this entry. The key
            // guarantees the combo an item at index 0, because show reads the item at the
            // selection index and index -1 would fail.
            mContexts.put("", new ArrayList<Map<String, Object>>());
        }

        mcloseReason = -1;
    }

    public final String getSelectedSession() {
        return msessionSelected;
    }

    public final boolean isDialogResultOk() {
        // True only when OK or a double click closed the dialog; the Cancel button and the
        // window's close box leave -1.
        if (mcloseReason > -1) {
            return true;
        }
        return false;
    }

    /**
     * Stores the context ID part of a list item; null is ignored, so the earlier value stays.
     */
    private void setSelectedSession(final String item) {
        if (item == null) {
            // Nothing was selected
            return;
        }
        // Cut everything after '['; the rest is only information.
        int index = item.indexOf(SessionDialog.LINE_SEPARATOR_LEFT);
        // Example: "ctx1 [u]" has the marker at index 4, giving "ctx1"; the empty string has no
        // marker and is stored as is.
        msessionSelected = -1 != index ? item.substring(0, index) : item;
    }

    /**
     * Rebuilds the list for one user; the user must be a key of mContexts, as every combo item is,
     * or the lookup yields null and the iteration fails.
     */
    private void populateList(final org.eclipse.swt.widgets.List list, final String user) {
        if (list != null) {
            list.removeAll();
            List<Map<String, Object>> context;
            context = mContexts.get(user);
            Iterator<Map<String, Object>> iteratorList = context.iterator();
            int count = 0;
            while (iteratorList.hasNext()) {
                // Add the entries to the list.
                count++;
                Map<String, Object> item = iteratorList.next();
                String id = (String) item.get("contextId");
                String url = (String) item.get("url");
                // Shown as "ID [url]", the format setSelectedSession later splits.
                list.add(id + LINE_SEPARATOR_LEFT + url + LINE_SEPARATOR_RIGHT);
            }
            // With at least one entry, the first is selected and recorded, so switching users
            // updates the choice; with none, the earlier choice stays.
            if (count > 0) {
                // Select the first by default
                list.select(0);
                setSelectedSession(list.getSelection()[0]);
            }
            // Repaint...
            list.redraw();
        }
    }

    /**
     * Must run on the SWT UI thread, where Display.getCurrent is non-null; it builds the widgets
     * and then blocks in its own event loop until the dialog is disposed.
     */
    public final void show() {
        String[] users = new String[mContexts.size()];
        // Users appear in the map's key iteration order, and the first one is preselected.
        users = mContexts.keySet().toArray(users);
        final String[] items = users;

        Display display = Display.getCurrent();

        final Shell dialog = new Shell(display, SWT.APPLICATION_MODAL | SWT.DIALOG_TRIM | SWT.MAX | SWT.RESIZE);

        dialog.setText(Messages.SELECT_SESSION_TITLE_XTIT);

        // Fires for both buttons and for the window's close box, since Shell.close sends
        // SWT.Close; only an unconfirmed close wipes the selection to the empty string.
        dialog.addListener(SWT.Close, new Listener() {
            public void handleEvent(Event event) {
                // Closed without confirmation; discard choices
                if (-1 == mcloseReason) {
                    // Discard selected session
                    setSelectedSession("");
                }
            }
        });

        final Label text = new Label(dialog, SWT.CENTER);
        text.setText(Messages.SELECT_SESSION_INTRO_TEXT_YINS);
        final Label separator = new Label(dialog, SWT.SEPARATOR | SWT.HORIZONTAL);

        Label labelUser = new Label(dialog, SWT.NONE);
        labelUser.setText(Messages.SELECT_SESSION_FLD_USER_XTIT);
        final Combo readOnly = new Combo(dialog, SWT.DROP_DOWN | SWT.READ_ONLY | SWT.CENTER);
        readOnly.setItems(items);

        if (items.length > 0) {
            // Select the first by default
            readOnly.select(0);
        }

        Label labelSessions = new Label(dialog, SWT.NONE);
        labelSessions.setText(Messages.SELECT_SESSION_FLD_SESSION_XTIT);

        final org.eclipse.swt.widgets.List list = new org.eclipse.swt.widgets.List(dialog, SWT.CENTER | SWT.H_SCROLL
                | SWT.V_SCROLL | SWT.BORDER);

        // Relies on the constructor's guarantee of at least one user, selected just above.
        populateList(list, readOnly.getItem(readOnly.getSelectionIndex()));

        // list presents a list of the available sessions for selection
        list.addSelectionListener(new SelectionListener() {
            // A single click only records the choice; it neither confirms nor closes.
            public void widgetSelected(SelectionEvent event) {
                String[] selections = list.getSelection();
                if ((selections != null) && (selections.length > 0)) {
                    // Choose one
                    setSelectedSession(selections[0]);
                }
            }

            public void widgetDefaultSelected(SelectionEvent event) {
            }
        });
        list.addMouseListener(new MouseAdapter() {
            public void mouseDoubleClick(MouseEvent e) {
                // Store the selected item
                String[] selections = list.getSelection();
                if ((selections != null) && (selections.length > 0)) {
                    // Choose one
                    setSelectedSession(selections[0]);
                }
                // Close after that: everything done, OK
                mcloseReason++;
                // The counter is raised before close because close runs the Close listener at
                // once, and that listener would otherwise clear the selection.
                dialog.close();
            }
        });
        list.setToolTipText(Messages.SELECT_SESSION_LIST_TOOLTIP_XTOL);
        readOnly.addSelectionListener(new SelectionListener() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                // Picking another user refills the list, which also moves the recorded choice to
                // that user's first context, if there is one.
                String userSelected = readOnly.getItem(readOnly.getSelectionIndex());
                populateList(list, userSelected);
            }

            @Override
            public void widgetDefaultSelected(SelectionEvent e) {
                // Default selection only logs the combo state; it changes neither the list nor the
                // result.
                String message = new StringBuilder().append("Default selected index: ").append(readOnly.getSelectionIndex())
                        .append(", selected item: ")
                        .append(readOnly.getSelectionIndex() == -1 ? "<null>" : readOnly.getItem(readOnly.getSelectionIndex()))
                        .append(", text content in the text field: ")
                        .append(readOnly.getText()).toString();
                XSDBGLogger.logInfoMessage(message);
            }

        });

        final Button okButton = new Button(dialog, SWT.PUSH | SWT.CENTER);
        okButton.setText(Messages.SELECT_SESSION_OK_XBUT);
        final Button cancelButton = new Button(dialog, SWT.PUSH | SWT.CENTER);
        cancelButton.setText(Messages.SELECT_SESSION_CANCEL_XBUT);
        // Shared by both buttons: only OK raises mcloseReason, so a Cancel close leaves it at -1
        // and the Close listener clears the selection.
        Listener listener = new Listener() {
            public void handleEvent(Event event) {
                if (event.widget == okButton) {
                    // Confirm the selection
                    mcloseReason++;
                }
                // Close always
                dialog.close();
            }
        };
        okButton.addListener(SWT.Selection, listener);
        cancelButton.addListener(SWT.Selection, listener);

        // Start Layout code
        FormLayout form = new FormLayout();
        form.marginWidth = INSET8;
        form.marginHeight = INSET8;
        // Widgets are chained top to bottom by attachments: intro text, separator, user label,
        // combo, sessions label, list, then the two buttons side by side.
        dialog.setLayout(form);

        FormData separatorData = new FormData();
        separatorData.top = new FormAttachment(text, INSET8);
        separatorData.left = new FormAttachment(0, 0);
        separatorData.right = new FormAttachment(FORM_ATTACHMENT_NUMARATOR, 0);
        separator.setLayoutData(separatorData);

        FormData labelUserData = new FormData();
        labelUserData.top = new FormAttachment(separator, INSET8);
        labelUser.setLayoutData(labelUserData);

        FormData comboData = new FormData();
        comboData.top = new FormAttachment(labelUser, INSET8);
        comboData.left = new FormAttachment(0, 0);
        comboData.right = new FormAttachment(FORM_ATTACHMENT_NUMARATOR, 0);
        readOnly.setLayoutData(comboData);

        FormData labelSessionData = new FormData();
        labelSessionData.top = new FormAttachment(readOnly, INSET4);
        labelSessions.setLayoutData(labelSessionData);

        FormData listData = new FormData();
        listData.top = new FormAttachment(labelSessions, INSET4);
        listData.left = new FormAttachment(0, 0);
        listData.right = new FormAttachment(FORM_ATTACHMENT_NUMARATOR, 0);
        listData.bottom = new FormAttachment(LIST_DATA_NUMERATOR, 0);
        list.setLayoutData(listData);
        // Expand side to side the separator; text is limited...
        separatorData.width = listData.width;

        FormData buttonOkData = new FormData();
        buttonOkData.top = new FormAttachment(list, INSET8);
        okButton.setLayoutData(buttonOkData);

        FormData buttonCancelData = new FormData();
        buttonCancelData.top = new FormAttachment(list, INSET8);
        buttonCancelData.left = new FormAttachment(okButton, INSET8);
        cancelButton.setLayoutData(buttonCancelData);
        // End Layout code.

        // Initial size 400x150, then packed to the preferred size
        dialog.setDefaultButton(okButton);
        dialog.setSize(DIALOG_WIDTH, DIALOG_HIGHT);
        dialog.pack();
        dialog.open(); // Open the main window

        // Start main window event loop
        while (!dialog.isDisposed()) {
            // Pumps UI events so the modal dialog stays responsive; show returns, and the results
            // are final, only after close has disposed the shell.
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }

    }

}
