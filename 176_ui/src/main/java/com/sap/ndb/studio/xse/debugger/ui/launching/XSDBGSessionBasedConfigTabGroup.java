/*
 * Gives the session-based launch dialog one tab, a fresh XSDBGSessionBasedConfigGeneralTab, built
 * the same way whatever launch mode is passed in.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * Creates the tabs of the XS Debugger Launch Configuration Dialog.
 */
public class XSDBGSessionBasedConfigTabGroup extends AbstractLaunchConfigurationTabGroup {

	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {

		ILaunchConfigurationTab tabs[] = new ILaunchConfigurationTab[] { new XSDBGSessionBasedConfigGeneralTab() };
		setTabs(tabs);
	}
}
