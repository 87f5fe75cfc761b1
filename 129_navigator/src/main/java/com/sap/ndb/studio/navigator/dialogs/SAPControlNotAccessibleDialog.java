/*
 * Asks a Yes/No question about SAP control not being reachable, using texts from Messages, with
 * Yes as the default button at index 0.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.navigator.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class SAPControlNotAccessibleDialog extends MessageDialog {

	public SAPControlNotAccessibleDialog(Shell parentShell) {
		super(parentShell, 
			Messages.ERR_SAPCTL_404_XTIT, null, 
			Messages.ERR_SAPCTL_404_YMSG,
			MessageDialog.QUESTION,
			new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 
			0);
	}
	
}
