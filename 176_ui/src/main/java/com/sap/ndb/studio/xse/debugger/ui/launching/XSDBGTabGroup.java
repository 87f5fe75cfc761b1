package com.sap.ndb.studio.xse.debugger.ui.launching;

import com.sap.ndb.studio.xse.debugger.core.XSDBGSecurityUtil;

import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * Creates the tabs of the XS Debugger Launch Configuration Dialog that allows XS Debugger connection configuration.
 */
public class XSDBGTabGroup extends AbstractLaunchConfigurationTabGroup {

	@Override
	public final void createTabs(ILaunchConfigurationDialog dialog, String mode) {

		ILaunchConfigurationTab tabs[] = new ILaunchConfigurationTab[] { new XSDBGMainTab() };
		setTabs(tabs);
	}

	/**
	 * Stores the credentials in the secure store and applies the tab settings.
	 */
	@Override
	public final void performApply(ILaunchConfigurationWorkingCopy configuration) {

		String username = ((XSDBGMainTab) getTabs()[0]).getfUsernameText().getText().trim();
		if (username.length() == 0) {
			username = null;
		}

		XSDBGSecurityUtil.secureStoreSet(configuration.getName() + "Username", username);

		String password = ((XSDBGMainTab) getTabs()[0]).getfPasswordText().getText().trim();
		if (password.length() == 0) {
			password = null;
		}

		XSDBGSecurityUtil.secureStoreSet(configuration.getName() + "Password", password);

		super.performApply(configuration);
	}
}
