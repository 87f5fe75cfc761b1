/*
 * Opens the calculation scenario editor in the active workbench page for one connection, run as a
 * job unit. run() does nothing when the connection is null. A failure to open the editor goes to
 * the inherited exception manager instead of propagating.
 */
package com.sap.ndb.planviz.calcview.job;

import com.sap.ndb.planviz.calcview.editor.CalcScenarioEditorInput;
import com.sap.ndb.planviz.common.job.AbstractJobUnit;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.exception.PlanVizException;

import org.eclipse.ui.PartInitException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OpenEditorJobUnit extends AbstractJobUnit
{
    private static final Logger logger = LoggerFactory.getLogger(OpenEditorJobUnit.class.getName());
    
    private ConnectionContainer connection;
    
    public OpenEditorJobUnit(String name, ConnectionContainer connection)
    {
        super(name);
        // Sets the inherited display flag to true for this job.
        setDisplay(true);
        this.connection = connection;
    }

    public void run() throws PlanVizException
    {
        if (connection == null)
            return;
        
        try 
        {
            // The id string must match the id under which the editor is declared, and true
            // activates the opened editor.
            PlatformUtil.getActivePage().openEditor(new CalcScenarioEditorInput(this.connection),
                    "com.sap.ndb.planviz.calcview.calcScenarioEditor", true);
        } catch (PartInitException e) {
            exceptionManager.handleException(e, logger);
        }
    }

}
