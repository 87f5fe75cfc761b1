/*
 * Warning dialog with one OK button that shows a list of messages instead of a single message
 * string. With exactly one message it shows that text alone; with any other count it puts a number
 * label beside each message, counting from 1, so two messages show as "1)" and "2)", each followed
 * by its text. Every message label wraps at a width hint of 300 horizontal dialog units.
 */
package com.sap.ndb.studio.modeler.editor.impl;

import java.util.List;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class WarningMessageDialog extends MessageDialog{
	private Shell shell= null;
	private String title = null;
	private Label numberLabel = null;
	private List<String> messages = null;

	public WarningMessageDialog(Shell parentShell, String dialogTitle, List<String> WarningMessages)
	{
		// The message argument is null because the message area is built from the list instead.
		super(parentShell,
				dialogTitle,
				PlatformUI.getWorkbench().getDisplay().getSystemImage(SWT.ICON_WARNING),
				null,
				MessageDialog.WARNING, 
				new String[] { IDialogConstants.OK_LABEL },
				0);

		this.shell = parentShell;
		this.title = dialogTitle;
		this.messages = WarningMessages;
	}

	@Override
	protected Control createMessageArea(Composite parent) 
	{
		int messageCounter= 1;
		// Any size but one takes the numbered branch, so an empty list adds no labels at all.
		if(messages.size() != 1)
		{
			for(String message : messages){
				numberLabel = new Label(parent, SWT.NONE);
				// Post-increment prints the current number and then advances it.
				numberLabel.setText(messageCounter++ + ")");
				GridDataFactory.fillDefaults()
				.align(SWT.CENTER, SWT.BEGINNING)
				.applyTo(numberLabel);

				// messageLabel is the inherited field; after the loop it holds the last message's
				// label.
				messageLabel = new Label(parent, getMessageLabelStyle());
				messageLabel.setText(message);
				GridDataFactory.fillDefaults()
				.align(SWT.FILL, SWT.BEGINNING)
				.grab(true, false)
				.hint(convertHorizontalDLUsToPixels(300), SWT.DEFAULT)
				.applyTo(messageLabel);
			}
			return parent;
		}
		else
		{
			messageLabel = new Label(parent, getMessageLabelStyle());
			messageLabel.setText(messages.get(0));
			GridDataFactory.fillDefaults()
			.align(SWT.FILL, SWT.BEGINNING)
			.grab(true, false)
			.hint(convertHorizontalDLUsToPixels(300), SWT.DEFAULT)
			.applyTo(messageLabel);			
		}
		return parent;
	}
}
