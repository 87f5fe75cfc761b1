/*
 * Builds the Run/Debug dialog tabs for XSJS launch configurations: the XSJS general tab, then the
 * shared HTTP input parameters tab created with its no-argument constructor.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.xsjs;

import com.sap.ndb.studio.xse.debugger.ui.launching.XSDBGHttpInputParametersTab;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * JS Configuration Run / Debug dialog.
 */
@SuppressWarnings("restriction")
public class XSDBGJSConfigurationTabGroup extends
		AbstractLaunchConfigurationTabGroup {

	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {

		// Array order is tab order, so the general tab is shown first.
		setTabs(new ILaunchConfigurationTab[] { new XSDBGJSGeneralTab(), 
		new XSDBGHttpInputParametersTab() });
	}
}
