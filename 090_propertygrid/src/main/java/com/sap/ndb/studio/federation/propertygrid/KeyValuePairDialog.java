/*
 * Shows a resizable modal dialog that hosts a KeyValuePairComposite. It lets the user edit a list
 * of pairs, with a Reset button that restores the list it was opened with. The composite works on
 * copies, so the list passed in stays untouched until OK. On OK, the composite's list becomes the
 * dialog's result. Column header names must be set before the dialog area is created, because they
 * are applied only while the controls are built.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;

import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class KeyValuePairDialog extends Dialog {

    private List<KeyValuePair>  keyValuePairs         = null;
    private String keyColumnName = null;
    private String valueColumnName = null;

    private KeyValuePairComposite keyValuePairComposite = null;


    public KeyValuePairDialog(Shell parentShell, List<KeyValuePair> keyValuePairs) {
        super(parentShell);
        // Held as the original pairs: Reset reloads them into the composite, and Cancel leaves
        // this as the result.
        this.keyValuePairs = keyValuePairs;
        // allow resize
        setShellStyle(getShellStyle() | SWT.RESIZE);
    }

    protected Control createDialogArea(Composite parent) {

        getShell().setText(Messages.PROPERTY_GRID_DLG_KEY_VALUES_TITLE);
        // The superclass area uses a GridLayout, so the inner composite takes GridData to fill the
        // dialog as it is resized.
        parent = (Composite)super.createDialogArea(parent);

        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        initializeControls(composite);
        initializeLayout(composite);

        return composite;
    }

    protected Point getInitialSize() {
        return new Point(450, 300);
    }

    @Override
    protected void okPressed() {
        // Captures the composite's live list before super.okPressed closes the dialog and disposes
        // the widgets.
        keyValuePairs = keyValuePairComposite.getKeyValuePairs();
        super.okPressed();
    }
    
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // button id 9 restores the pairs the dialog was opened with
        createButton(parent, 9, "Reset", false);

        createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
        createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
    }

    @Override
    protected void buttonPressed(int buttonId) {
        if (buttonId == 9) {
            // setKeyValuePairs copies this list into the composite again, discarding edits made
            // since the dialog opened; the dialog stays open afterwards.
            keyValuePairComposite.setKeyValuePairs(keyValuePairs);
        }
        super.buttonPressed(buttonId);
    }

    protected void initializeControls(Composite parent) {
        keyValuePairComposite = new KeyValuePairComposite(parent, SWT.NONE);

        // Header names are applied only when non-null; otherwise the composite keeps its localized
        // defaults.
        if (keyColumnName != null) {
            keyValuePairComposite.setKeyColumnName(keyColumnName);
        }
        if (valueColumnName != null) {
            keyValuePairComposite.setValueColumnName(valueColumnName);
        }

        // With a null list, the viewer gets no input from here.
        if (keyValuePairs != null) {
            keyValuePairComposite.setKeyValuePairs(keyValuePairs);
        }
    }

    protected void initializeLayout(Composite parent) {
        parent.setLayout(new FormLayout());

        FormData data = null;
        data = new FormData();
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        data.top = new FormAttachment(0, 0);
        data.bottom = new FormAttachment(100, 0);
        keyValuePairComposite.setLayoutData(data);
    }

    public List<KeyValuePair> getKeyValuePairs() {
        // After OK this is the composite's edited list; after Cancel it is the list passed to the
        // constructor.
        return keyValuePairs;
    }

    public void setKeyColumnName(String keyColumnName) {
        this.keyColumnName = keyColumnName;
    }
    
    public void setValueColumnName(String valueColumnName) {
        this.valueColumnName = valueColumnName;
    }
}
