/*
 * Builds the tab set for the SQLScript debugger launch dialog: general, input parameters and
 * advanced, shown in that order. The input parameter tab is created before the general tab and
 * passed to its constructor, so the general tab can reach that instance.
 */
package com.sap.ndb.studio.sqlscript.debugger.ui.launching;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

public class SQLScriptDbgTabGroup extends
    AbstractLaunchConfigurationTabGroup {
    
    /**
     * Default constructor.
     */
    public SQLScriptDbgTabGroup() {
        
    }
    
    public void createTabs(ILaunchConfigurationDialog dialog,
            String mode) {
        
        SQLScriptDbgAdvancedTab sqlScriptDbgAdvanceTab = new SQLScriptDbgAdvancedTab();
        SQLScriptDbgInputParamTab sqlScriptDbgInputParamTab = new SQLScriptDbgInputParamTab();
        // Needs the input parameter tab instance that the dialog also shows, so it must be created
        // after that tab.
        SQLScriptDbgGeneralTab sqlScriptDbgGeneralTab = new SQLScriptDbgGeneralTab(sqlScriptDbgInputParamTab);
        
        // The order in this array is the order of the tabs in the dialog.
        ILaunchConfigurationTab[] tabs = new ILaunchConfigurationTab[] {
                    sqlScriptDbgGeneralTab,
                    sqlScriptDbgInputParamTab,
                    sqlScriptDbgAdvanceTab
                    
                };
        
        setTabs(tabs);
    }
    
}
