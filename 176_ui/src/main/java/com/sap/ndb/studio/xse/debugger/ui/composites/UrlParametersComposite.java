/*
 * Lets the user edit a URL query string either as raw text or as a name/value table. Two radio
 * buttons choose which of the two panels a StackLayout shows. The raw text box holds the current
 * value. The table is filled by parsing that text with Util when the table is chosen or a string
 * is set from outside, and every table edit rebuilds the raw text from the entries. Registered
 * listeners receive the raw text after text modifications and table changes.
 */
package com.sap.ndb.studio.xse.debugger.ui.composites;

import com.sap.ndb.studio.xse.debugger.ui.Activator;
import com.sap.ndb.studio.xse.debugger.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class UrlParametersComposite extends Composite {

    /**
     * The raw button takes 1 column and the table button the other 7, so both sit on the first
     * row; the panel stack spans all 8 on the row below.
     */
    private static final int NUM_OF_COLUMNS = 8;

    private Button rawButton, parValTableButton;
    private Composite changingPanel, rawPanel, parValTablePanel;
    private StackLayout changingPanelLayout;
    private NameValueTableComposite paramValueTable;
    private Text rawTextBox = null;

    /**
     * Kept in registration order; null is never added, and a listener added twice is called twice.
     */
    private final List<UrlParametersModifyListener> urlParametersModifyListeners = new ArrayList<UrlParametersComposite.UrlParametersModifyListener>();

    public interface UrlParametersModifyListener {

        void urlParametersModified(String newUrlParameters);

    }

    public UrlParametersComposite(Composite parent, int style) {
        super(parent, style);
        createControl();
    }

    /**
     * The raw panel starts selected and shown, so the table is filled only once the user switches
     * to it or a string is set from outside.
     */
    private void createControl() {

        GridLayout layout = new GridLayout();
        layout.numColumns = NUM_OF_COLUMNS;
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        this.setLayout(layout);

        rawButton = createRadioButton(this, Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_RAW_BUTTON_XBUT);
        GridData gridData = new GridData(GridData.BEGINNING);
        gridData.horizontalSpan = 1;
        gridData.widthHint = 80;
        rawButton.setLayoutData(gridData);

        parValTableButton = createRadioButton(this, Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_PARAMETER_VALUE_BUTTON_XBUT);
        gridData = new GridData(GridData.BEGINNING);
        gridData.horizontalSpan = NUM_OF_COLUMNS - 1;
        gridData.widthHint = 160;
        parValTableButton.setLayoutData(gridData);

        changingPanel = createChangingPanels(this);

        gridData = new GridData();
        gridData.horizontalSpan = NUM_OF_COLUMNS;
        gridData.horizontalAlignment = SWT.FILL;
        gridData.verticalAlignment = SWT.FILL;
        gridData.verticalIndent = 5;
        gridData.grabExcessHorizontalSpace = true;
        gridData.grabExcessVerticalSpace = true;
        changingPanel.setLayoutData(gridData);

        rawPanel = createRawTextInputPanel(changingPanel);
        parValTablePanel = createParamValueTableInputPanel(changingPanel);

        addActionsForRadioButtons();
        // Setting the selection in code fires no selection event, so the top control is set and
        // laid out by hand to match.
        rawButton.setSelection(true);
        changingPanelLayout.topControl = rawPanel;
        changingPanel.layout();
    }

    private Button createRadioButton(Composite parent, String text) {
        Button button = new Button(this, SWT.RADIO);
        button.setText(text);
        button.setSelection(false);
        return button;
    }

    private Composite createChangingPanels(Composite parent) {
        Composite panel = new Composite(this, SWT.NONE);
        changingPanelLayout = new StackLayout();
        panel.setLayout(changingPanelLayout);
        return panel;
    }

    private void addActionsForRadioButtons() {
        rawButton.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                // Radio buttons also send a selection event when they lose selection, and
                // getSelection filters those out. The second check skips relayout when the raw
                // panel is already on top.
                if (rawButton.getSelection() && changingPanelLayout.topControl != rawPanel) {
                    changingPanelLayout.topControl = rawPanel;
                    changingPanel.layout();
                }
            }
        });

        parValTableButton.addSelectionListener(new SelectionAdapter() {

            public void widgetSelected(SelectionEvent e) {
                // The raw text is reparsed on every switch, so edits made in the text box show up
                // as rows.
                if (parValTableButton.getSelection() && changingPanelLayout.topControl != parValTablePanel) {
                    updateParamValueTable(true);
                }
            }
        });
    }

    /**
     * Replaces the table rows with entries parsed, without decoding, from the raw text and, if
     * asked, brings the table to the front. setUrlParametersFromString passes false so the visible
     * panel stays as it is.
     */
    private void updateParamValueTable(boolean switchToParamValueTable) {
        try {
            List<NameValueTableEntry> entries = Util.parseUrlParametersText(rawTextBox.getText());
            paramValueTable.setEntries(entries);
            if (switchToParamValueTable) {
                changingPanelLayout.topControl = parValTablePanel;
                changingPanel.layout();
            }
        } catch (Exception ex) {
            IStatus status = new Status(IStatus.WARNING, "com.sap.ndb.studio.xse.debugger.ui", "Could not parse URL parameters", ex); //$NON-NLS-1$ //$NON-NLS-2$
            Activator.getDefault().getLog().log(status);
            rawButton.setSelection(true);
            parValTableButton.setSelection(false);
            changingPanelLayout.topControl = rawPanel;
            changingPanel.layout();
        }
    }

    private Composite createRawTextInputPanel(Composite parent) {
        Composite inputPanel = new Composite(parent, SWT.NONE);
        inputPanel.setLayout(new FillLayout());
        rawTextBox = new Text(inputPanel, SWT.MULTI | SWT.V_SCROLL | SWT.WRAP | SWT.BORDER);
        rawTextBox.setFont(JFaceResources.getTextFont());
        rawTextBox.setEnabled(true);
        rawTextBox.setEditable(true);

        // Fires on each keystroke and on each setText call, passing the full raw text.
        rawTextBox.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                notifyUrlParametersModified(rawTextBox.getText());
            }
        });

        return inputPanel;
    }

    private Composite createParamValueTableInputPanel(Composite parent) {
        Composite inputPanel = new Composite(parent, SWT.NONE);
        inputPanel.setLayout(new FillLayout());

        paramValueTable = new NameValueTableComposite(inputPanel, SWT.NONE);
        paramValueTable.setNameLabel(Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_PARAMETER_XTIT);
        paramValueTable.setAddDialogTitle(Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_DIALOG_ADD_XTIT);
        paramValueTable.setEditDialogTitle(Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_DIALOG_EDIT_XTIT);

        // All three table events are handled alike: the whole raw text is rebuilt from the current
        // entries, so table row order becomes parameter order.
        paramValueTable.addNameValueTableListener(new NameValueTableComposite.NameValueTableListener() {

            @Override
            public void entryChanged(NameValueTableEntry oldEntry, NameValueTableEntry newEntry) {
                updateRawTextAndNotify();
            }

            @Override
            public void entryAdded(NameValueTableEntry entry) {
                updateRawTextAndNotify();
            }

            @Override
            public void entriesRemoved(List<NameValueTableEntry> entries) {
                updateRawTextAndNotify();
            }

            // Example: rows (a,1) and (b,2) become 'a=1&b=2', unencoded; this is written to the
            // text box and then sent to listeners.
            private void updateRawTextAndNotify() {
                String urlParametersText = Util.buildUrlParametersText(paramValueTable.getEntries());
                rawTextBox.setText(urlParametersText);
                notifyUrlParametersModified(getUrlParametersAsString());
            }
        });

        // Returns an ERROR status for names that are empty or only whitespace, OK otherwise.
        paramValueTable.setNameValidator(new NameValueTableComposite.NameValidator() {

            @Override
            public IStatus validate(String name) {
                if (name.trim().isEmpty()) {
                    return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui", Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_NAME_NOT_EMPTY_XMSG); //$NON-NLS-1$
                }
                return Status.OK_STATUS;
            }
        });

        // Same rule for values; the name argument is unused. Raw text can still yield empty
        // values, e.g. 'flag' parses to (flag, '').
        paramValueTable.setValueValidator(new NameValueTableComposite.ValueValidator() {

            @Override
            public IStatus validate(String name, String value) {
                if (value.trim().isEmpty()) {
                    return new Status(IStatus.ERROR, "com.sap.ndb.studio.xse.debugger.ui", Messages.DEBUG_UI_COMPOSITE_URL_PARAMETERS_VALUE_NOT_EMPTY_XMSG); //$NON-NLS-1$
                }
                return Status.OK_STATUS;
            }
        });

        return inputPanel;
    }

    /**
     * Returns the text exactly as typed, including any leading '?' or surrounding whitespace.
     */
    public String getUrlParametersAsString() {
        return rawTextBox.getText();
    }

    /**
     * Reparses and rebuilds with names and values percent-encoded, so ' ?q=a b' returns 'q=a%20b'.
     * Parse exceptions are not caught here.
     */
    public String getUrlParametersAsEncodedString() {
        String text = rawTextBox.getText();
        List<NameValueTableEntry> entries = Util.parseUrlParametersText(text);
        return Util.buildUrlParametersText(entries, true);
    }

    /**
     * setText fires the text box's modify listener, which notifies listeners; the table is then
     * refreshed without changing the shown panel.
     */
    public void setUrlParametersFromString(String paramsString) {
        rawTextBox.setText(paramsString);
        updateParamValueTable(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        rawButton.setEnabled(enabled);
        parValTableButton.setEnabled(enabled);
        rawTextBox.setEnabled(enabled);
    }

    public void addUrlParametersModifyListener(UrlParametersModifyListener listener) {
        if (listener != null) {
            urlParametersModifyListeners.add(listener);
        }
    }

    public void removeUrlParametersModifyListener(UrlParametersModifyListener listener) {
        if (listener != null) {
            urlParametersModifyListeners.remove(listener);
        }
    }

    /**
     * Calls listeners synchronously on the caller's thread, in registration order.
     */
    private void notifyUrlParametersModified(String newUrlParameters) {
        for (UrlParametersModifyListener listener : urlParametersModifyListeners) {
            listener.urlParametersModified(newUrlParameters);
        }
    }

}
