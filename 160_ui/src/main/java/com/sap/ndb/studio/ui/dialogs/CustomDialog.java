/*
 * Question-style message dialog with OK and Cancel buttons, no title image, and OK as the default
 * button at index 0; any Listener event it receives is ignored.
 */
package com.sap.ndb.studio.ui.dialogs;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;

public class CustomDialog extends MessageDialog implements Listener {
	
	public CustomDialog(Shell parentShell, final String dialogTitle, final String dialogMessage) {
		// The labels come from IDialogConstants, and open returns the index of the pressed button,
		// so 0 means OK and 1 means Cancel.
		super(parentShell, dialogTitle, null, dialogMessage, MessageDialog.QUESTION,  new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL}, 0);
	}
	
	public CustomDialog(Shell parentShell, final String data, final String dialogTitle, final String dialogMessage) {
		super(parentShell, dialogTitle, null, dialogMessage, MessageDialog.QUESTION,  new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL}, 0);
	}		

	public void handleEvent (Event event) { }		
}
