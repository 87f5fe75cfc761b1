/*
 * Shows a dialog where the user types or browses to a target directory for exporting the job log.
 * The OK button starts disabled and is enabled only while the text field is non-empty. When OK is
 * pressed, the typed path is copied into a field. Callers read that field through
 * getExportLocation after the dialog closes.
 */
package com.sap.ndb.studio.modeler.job.log.dialogs;

import com.sap.ndb.studio.modeler.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ExportJobLogDialog extends TitleAreaDialog {

    /**
     * Path entry field; both the browse handler and the OK handler read and write it.
     */
    private Text text;
    /**
     * Stays null until OK is pressed, so a cancelled dialog reports no location.
     */
    private String exportLocation;
    /**
     * Assigned in createButtonBar, which JFace runs after createDialogArea; the field is null
     * while the text listener is first attached.
     */
    private Button okButton;

    public ExportJobLogDialog(Shell parentShell) {
        super(parentShell);
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        setMessage(Messages.CHOOSE_EXPORT_LOCATION_XMSG);
        setTitle(Messages.EXPORT_LOG_FILE_XTIT);

        Composite exportComposite = new Composite(parent, SWT.BORDER);
        // Six equal columns hold one row: the label takes one, the text field spans four and the
        // browse button takes the last one.
        exportComposite.setLayout(new GridLayout(6, true));
        exportComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Label labelTargetLocation = new Label(exportComposite, SWT.NONE);
        labelTargetLocation.setText(Messages.TARGET_LOCATION_XFLD);

        text = new Text(exportComposite, SWT.BORDER);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 4;
        text.setLayoutData(data);
        text.addModifyListener(new ModifyListener() {

            @Override
            public void modifyText(ModifyEvent e) {
                // The null and disposed guard covers edits made before the button bar exists or
                // after the dialog has closed.
                if (okButton != null && !okButton.isDisposed()) {

                    if (text.getText().isEmpty()) {
                        okButton.setEnabled(false);
                    } else {
                        okButton.setEnabled(true);
                    }
                }

            }
        });

        Button button = new Button(exportComposite, SWT.PUSH);
        button.setText(Messages.BROWSE_BUTTON_XBUT);
        button.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) {
                DirectoryDialog dlg = new DirectoryDialog(Display.getDefault().getActiveShell());

                // Set the initial filter path according
                // to anything they've selected or typed in
                dlg.setFilterPath(text.getText());

                // Change the title bar text
                dlg.setText(Messages.EXPORT_LOG_FILE_XTIT);

                // Customizable message displayed in the dialog
                dlg.setMessage(Messages.SELECT_A_DIRECTORY_XMSG);

                // Calling open() will open and run the dialog.
                // It will return the selected directory, or
                // null if user cancels
                String dir = dlg.open();
                // A cancelled directory chooser returns null, which leaves the typed text
                // unchanged.
                if (dir != null) {
                    // Set the text box to the new selection
                    text.setText(dir);
                }
            }
        });
        return exportComposite;
    }

    @Override
    public boolean isHelpAvailable() {
        return false;
    }

    public String getExportLocation() {
        return exportLocation;
    }

    @Override
    protected Control createButtonBar(Composite parent) {
        Control buttonBar = super.createButtonBar(parent);

        // The text field starts empty, so OK is disabled here to match the rule the modify
        // listener applies later.
        okButton = getButton(IDialogConstants.OK_ID);
        if (okButton != null && !okButton.isDisposed()) {
            okButton.setEnabled(false);
        }
        return buttonBar;
    }

    @Override
    protected void okPressed() {
        // The path must be read before super.okPressed closes the dialog and disposes the text
        // widget.
        this.exportLocation = text.getText();
        super.okPressed();
    }

    @Override
    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.EXPORT_LOG_XTIT);
    }
}
