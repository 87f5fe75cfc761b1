/*
 * Shows a warning dialog with OK and Cancel buttons that displays a given host name and instance
 * number read-only and asks for a system ID. The OK button is enabled only while the system ID
 * field holds non-blank text. This is checked once after the dialog contents exist and again on
 * each edit. Typed text is upper-cased. On close the field's text is copied into systemID, so
 * getSystemID returns it afterwards, whichever way the dialog was closed.
 */
package com.sap.ndb.studio.navigator.wizards.newsapsystem;

import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import java.util.Locale;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class NewSAPSystemOnFailDialog extends MessageDialog {

	private Text textHostname;
	private Text textInstanceNumber;
	private Text textSystemID;

	private String hostName;
	/**
	 * Displayed through Integer.toString, so 2 shows as "2".
	 */
	private int instanceNumber;
	private String systemID;

	public NewSAPSystemOnFailDialog(Shell parentShell, String hostName, int instanceNumber) {
		// Default button index 0 is OK, the same button validateInput enables or disables.
		super(parentShell, Messages.NEW_SAP_SYSTEM_xtit, null, Messages.DESCRIPTION_XMSG, MessageDialog.WARNING, new String[] { IDialogConstants.OK_LABEL,
				IDialogConstants.CANCEL_LABEL }, 0);
		this.hostName = hostName;
		this.instanceNumber = instanceNumber;
	}

	public String getSystemID() {
		return systemID;
	}

	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// Must follow super.createContents, because getButton(0) finds the OK button only after
		// the button bar is built, and that happens after createCustomArea.
		validateInput();
		return contents;
	}

	@Override
	protected Control createCustomArea(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

		// Create a wrapper for char-to-pixel conversion
		CharsToPixels ctp = new CharsToPixels(container);

		Label lableHostname = new Label(container, SWT.NONE);
		lableHostname.setText(Messages.INSTANCE_HOSTNAME_xfld);
		GridDataFactory.fillDefaults().indent(16, 6).applyTo(lableHostname);

		textHostname = new Text(container, SWT.NONE);
		textHostname.setEditable(false);
		textHostname.setText(hostName);
		GridDataFactory.fillDefaults().indent(-1, 6).hint(ctp.convertWidth(48), -1).applyTo(textHostname);

		Label lableInstanceNumber = new Label(container, SWT.NONE);
		lableInstanceNumber.setText(Messages.INSTANCE_NUMBER_xfld);
		GridDataFactory.fillDefaults().indent(16, -1).applyTo(lableInstanceNumber);

		textInstanceNumber = new Text(container, SWT.NONE);
		textInstanceNumber.setTextLimit(2);
		textInstanceNumber.setEditable(false);
		textInstanceNumber.setText(Integer.toString(instanceNumber));
		GridDataFactory.fillDefaults().hint(ctp.convertWidth(5), -1).applyTo(textInstanceNumber);

		Label labelSystemID = new Label(container, SWT.NONE);
		labelSystemID.setText(Messages.SYSTEM_ID_xfld);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).indent(16, -1).applyTo(labelSystemID);

		textSystemID = new Text(container, SWT.BORDER);
		// The system ID field accepts at most three characters.
		textSystemID.setTextLimit(3);
		GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.CENTER).hint(ctp.convertWidth(5), -1).applyTo(textSystemID);
		textSystemID.addVerifyListener(new VerifyListener() {
			// Upper-cases inserted text with the English locale so the result does not vary with
			// the default locale; typing "abc" yields "ABC".
			public void verifyText(VerifyEvent e) {
				if (e.text != null && e.text.length() > 0)
					e.text = e.text.toUpperCase(Locale.ENGLISH);
			}
		});
		// Each edit rechecks whether OK may be enabled.
		textSystemID.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				validateInput();
			}
		});

		// Selects whatever the field holds and puts the focus on it, so typing starts in the
		// system ID field.
		textSystemID.setSelection(0, textSystemID.getText().length());
		textSystemID.setFocus();

		return container;
	}

	@Override
	public boolean close() {
		// Reads the field before super.close disposes the widgets; the null check covers a close
		// before the custom area was built.
		if (textSystemID != null)
			systemID = textSystemID.getText();

		return super.close();
	}

	private void validateInput() {
		// Trimming means input of only spaces, such as "  ", keeps OK disabled.
		if (textSystemID.getText().trim().length() > 0)
			getButton(0).setEnabled(true);
		else
			getButton(0).setEnabled(false);
	}

}
