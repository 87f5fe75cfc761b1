package com.sap.ndb.studio.navigator.dialogs;

import com.sap.ndb.studio.common.BaseCredentials;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.ui.login.BaseLoginDialog;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;

/**
 * Login dialog to log in a user to a SAP HANA Database.
 */
public class DatabaseUserLoginDialog extends BaseLoginDialog {

	/**
	 * Creates the DatabaseUserLoginDialog.
	 * 
	 * @param parentShell The parent shell, or null to create a top-level shell
	 * @param sapSystem The SAP System for which the user should be logged in 
	 * @param credentials The credentials which contains user name and password
	 * @param usernameIsFixed <code>true</code> if the field for user name in the dialog shall be blocked for changes, otherwise <code>false</code>
	 * @param keep Indicates if the password should be stored for later usage
	 * @param hideKeep Indicates if the <code>keep</code> option is hidden
	 */
	public DatabaseUserLoginDialog(Shell parentShell, ISAPSystem sapSystem, BaseCredentials credentials,
		boolean usernameIsFixed, boolean keep, boolean hideKeep) {
		// The title names the system through its label. The literal true is fixed for every
		// caller, and usernameIsFixed, keep and hideKeep are passed on as given.
		super(parentShell, NLS.bind(Messages.DatabaseUserLoginDialog_xtit, LabelUtil.getSAPSystemLabel(sapSystem)), Messages.DatabaseUserLoginDialog_ytxt,
			credentials, usernameIsFixed, true, keep, hideKeep);
	}

}
