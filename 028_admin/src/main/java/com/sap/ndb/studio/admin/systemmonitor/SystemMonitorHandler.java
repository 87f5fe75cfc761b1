/*
 * Command handler that builds a new SystemMonitor from the registered SAP systems and opens it in
 * the System Monitor editor. Systems are put into a map keyed by name, so a name is added only
 * once, then each is wrapped as an item and the filters are initialised. The editor is opened with
 * MATCH_ID, so an already open System Monitor editor is activated instead of a second one being
 * opened. The outcome is kept in the status field, and execute always returns null.
 */
package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;

import java.util.HashMap;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * System Monitor handler.
 * 
 */
public class SystemMonitorHandler extends AbstractHandler {

    /** The status. */
    private IStatus status;
    
    /** {@inheritDoc}
     * @see org.eclipse.core.commands.IHandler#execute(org.eclipse.core.commands.ExecutionEvent)
     */
    public Object execute(ExecutionEvent event) throws ExecutionException {
        status = Status.OK_STATUS;
        
        SystemMonitor systemMonitor = new SystemMonitor();

        // Systems with the same name are added only once
        SAPSystemObject[] allSAPSystemObjects = SAPSystemManager.getInstance().getSAPSystems();
        HashMap<String, SAPSystemObject> finalSAPSystemObjects = new HashMap<String, SAPSystemObject>();
        for (SAPSystemObject sapSystemObject : allSAPSystemObjects) {
            // When two systems share a name, the later one in the array replaces the earlier, so
            // only the last one is kept.
            finalSAPSystemObjects.put(sapSystemObject.getName(), sapSystemObject);
        }
        // HashMap iteration order is unspecified, so items are not added in the order of
        // getSAPSystems.
        for (SAPSystemObject sapSystemObject : finalSAPSystemObjects.values()){
            SystemMonitorSystemItem systemItem = new SystemMonitorSystemItem(systemMonitor, sapSystemObject);
            systemMonitor.addItem(systemItem);
        }
        
        // Filters are initialised only after every item has been added.
        systemMonitor.initializeFilters();
        
        
        SystemMonitorEditorInput input = new SystemMonitorEditorInput(systemMonitor);
        try {
            IWorkbenchSite site = HandlerUtil.getActiveSite(event);
            // Without an active site no editor opens and the status stays OK.
            if (site != null) {
                site.getPage().openEditor(input, SystemMonitorEditor.EDITOR_ID, true, IWorkbenchPage.MATCH_ID);
            }
        }
        catch (PartInitException e) {
            // The failure is logged and stored in the status field; the caller still gets null.
            status = AdminPlugin.getStatusUtil().getStatus(IStatus.ERROR,
                    "Workbench part cannot be initialized correctly", e);
            AdminPlugin.getLogger().log(status);
        }
        return null;
    }
    
    

}
