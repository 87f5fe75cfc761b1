package com.sap.ndb.studio.portal.ui.wizards;

import org.eclipse.swt.widgets.Button;

/**
 * Signals that the wizard should contain a check box for privileges file creation
 *
 */
public interface IPrivilegesEnabledWizard {
	/**
	 * Returns the check box button for privileges file creation
	 */
	public Button getCreatePrivilegesFileButton();
}
