/*
 * Builds the Run/Debug dialog tabs for XSODATA launch configurations: the OData general tab, then
 * the HTTP input parameters tab.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching.xsodata;

import com.sap.ndb.studio.xse.debugger.ui.launching.XSDBGHttpInputParametersTab;
import com.sap.ndb.studio.xse.debugger.ui.providers.XSODataHttpInputTypeProvider;
import com.sap.ndb.studio.xse.debugger.ui.providers.XSODataHttpMethodProvider;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * OData Configuration Run / Debug dialog.
 */
@SuppressWarnings("restriction")
public class XSDBGODataConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {

		// Unlike the XSJS group, the parameters tab is given OData-specific providers for HTTP
		// methods and input types.
		setTabs(new ILaunchConfigurationTab[] {
				new XSDBGODataGeneralTab(),
				new XSDBGHttpInputParametersTab(
						new XSODataHttpMethodProvider(),
						new XSODataHttpInputTypeProvider()) });
	}
}
