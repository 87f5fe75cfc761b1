/*
 * Builds the shared BaseLoginDialog for one system, titled with the system name in parentheses,
 * passing the credentials and keep flag through together with whether the NO_PWD_STORE
 * command-line option is set.
 */
package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.login.BaseLoginDialog;

import org.eclipse.swt.widgets.Shell;

public class SAPSystemLoginDialog extends BaseLoginDialog {

	public SAPSystemLoginDialog(Shell shell, String systemName, BaseCredentials baseCredentials, boolean keep) {
		super(shell, Messages.LOGIN_xtit + " (" + systemName + ")", Messages.LOGIN_xmsg, baseCredentials, false, false, keep, CommandLineArguments.getInstance().isOption(CommandLineArguments.CMD_LINE_ARG.NO_PWD_STORE));
	}

}
