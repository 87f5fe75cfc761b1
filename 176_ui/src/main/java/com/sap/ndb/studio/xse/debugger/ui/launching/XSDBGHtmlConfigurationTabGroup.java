/*
 * Supplies the tab group for HTML launch configurations, made up only of the HTML General tab.
 */
package com.sap.ndb.studio.xse.debugger.ui.launching;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

public class XSDBGHtmlConfigurationTabGroup extends AbstractLaunchConfigurationTabGroup {

	public XSDBGHtmlConfigurationTabGroup() {

	}

	/**
	 * The mode is ignored, so every launch mode gets the same single tab.
	 */
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
        setTabs(new ILaunchConfigurationTab[] {
    			new XSDBGHtmlConfigurationGeneralTab()		
    	});
		
	}

}
