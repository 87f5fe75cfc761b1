/*
 * Handles the command that runs a plan from a graph editor again and visualizes what it produced.
 * execute checks that the active part is a GraphEditor and reads the with-result flag. The public
 * executePlan then picks what to run: the estimated graph's plan, else the plan of the current
 * tab, else the SQL of the editor input. After the connection and SQL pass their checks, the
 * private executePlan builds a chain of job units below a MetaJobUnit and hands its head to run.
 * The chain covers optional pinning, preparation, parameter filling, execution, model building,
 * display and optional calc-step fetching. Any PlanVizException raised on the way goes to
 * handleException.
 */
package com.sap.ndb.planviz.graph.handler;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.editor.SQLParamInputComposite;
import com.sap.ndb.planviz.common.exception.Console;
import com.sap.ndb.planviz.common.handler.UKAbstractHandler;
import com.sap.ndb.planviz.common.job.BuildActivePlanJobUnit;
import com.sap.ndb.planviz.common.job.ExecuteJobUnit;
import com.sap.ndb.planviz.common.job.JobUnit;
import com.sap.ndb.planviz.common.job.MetaJobUnit;
import com.sap.ndb.planviz.common.job.PinNodeJobUnit;
import com.sap.ndb.planviz.common.job.PrepareStmtJobUnit;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.constant.FeatureNumber;
import com.sap.ndb.planviz.exception.PlanVizErrorCode;
import com.sap.ndb.planviz.exception.PlanVizException;
import com.sap.ndb.planviz.graph.component.GraphComposite;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.ParameterInput;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.graph.job.FetchCalcOptStepJobUnit;
import com.sap.ndb.planviz.graph.job.FillPlanParamJobUnit;
import com.sap.ndb.planviz.handler.CommandParameterId;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.sql.SQLStatement;

import java.util.List;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An execute plan handler.
 */
public class UKExecutePlanHandler extends UKAbstractHandler {
    private static final Logger logger = LoggerFactory.getLogger(UKExecutePlanHandler.class.getName());

    /**
     * Statement that is prepared in place of the user SQL when the connection does not use the
     * system procedure.
     */
    private static final String EXECUTE_QUERY = "EXECUTE PLANVIZ"; //$NON-NLS-1$

    /**
     * Always returns the fixed key "sql". It reads no state, so the declared exception is never
     * raised here.
     */
    protected String getKey() throws PlanVizException {
        return "sql";    //$NON-NLS-1$
    }
    
    @Override
    public Object execute(ExecutionEvent event)
            throws ExecutionException {
        IWorkbenchPart part = HandlerUtil.getActivePart(event);
        if (GraphEditor.class.isInstance(part)) {
            GraphEditor graphEditor = GraphEditor.class.cast(part);
            // The parameter is compared case-insensitively with "true", so a missing parameter
            // (null) or any other value means no result is requested.
            boolean withResult = "true".equalsIgnoreCase(event.getParameter(CommandParameterId.EXECUTE_PLAN_WITH_RESULT.getId())); //$NON-NLS-1$
            executePlan(graphEditor, withResult);
        } else {
            Console.error("[02] Graph editor must be active in order to execute plan."); //$NON-NLS-1$
        }
        // The command returns null whether or not a plan was started.
        return null;
    }
    
    /**
     * Reads the editor's parameters first, so a failure there is reported and stops the method
     * before the connection or plan is even looked at.
     */
    public void executePlan(GraphEditor graphEditor, boolean withResult) {
    	
    	List<String> parameters = null;
    	try {
    		parameters = graphEditor.getParameters();
    	} catch (PlanVizException e) {
    		handleException(e, logger);
    		return;
    	}
       final ConnectionContainer connection = graphEditor.getConnectionContainer();
       final ActivePlan activePlan = graphEditor.getActivePlanFromEstimatedGraph();
   	   
        
        // A null connection ends the method before any plan is chosen or any job is built.
        if (connection == null) {
            Console.error("No connection available."); //$NON-NLS-1$ 
            return;
        } 
        
       // Falls back to the plan of the current tab when the estimated graph has none. For example,
       // with no estimated plan and a GraphComposite tab showing a plan, that tab's plan is
       // executed.
       final ActivePlan prevActivePlan = (activePlan == null) ? getPreviousActivePlan(graphEditor) : activePlan;
            
        if (prevActivePlan != null) {
            // Plans whose model was loaded from a file cannot be executed; the method stops here
            // with a console error.
            if (prevActivePlan.getModel().isFromFile()) {
                Console.error("Cannot execute with plan opened from file."); //$NON-NLS-1$
                return;
            }
            
            // Stays false when the activator or its preference store is missing, so pinned ids are
            // then read without node placement.
            boolean isNodePlacement = false;
            final BaseActivator baseActivator = BaseActivator.getDefault();
            if (baseActivator != null) {
                final IPreferenceStore preferenceStore = baseActivator.getPreferenceStore();
                if (preferenceStore != null) {
                    isNodePlacement = preferenceStore.getBoolean("use_node_placement_option"); //$NON-NLS-1$
                }
            }
            
            // Get the pinned node ids unless the plan is of execution type 2
            String pinId = null;
            if (prevActivePlan.getExecutionType() != 2) {
                pinId = prevActivePlan.getPinnedIds(isNodePlacement);
            }
            
            // The SQL comes from the chosen plan's model source, not from the editor input.
            final String sql = prevActivePlan.getModel().getSource().getSql();
            try {
                // An invalid connection is turned into an exception so the catch below reports it
                // through handleException.
                if (connection == null || !connection.isValid()) {
                    throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
                }
                  
                if (!Strings.isNullOrEmpty(sql)) {
                    // Without pinned nodes a pruned plan cannot be executed.
                    if (pinId == null && prevActivePlan.getExecutionType() != 2) {
                        throw new PlanVizException(PlanVizErrorCode.EXECUTE_PRUNED_PLAN);
                    }
                    // Passes the plan's model, the plan itself and the editor, so the job chain
                    // can tie the new result to the existing plan and editor.
                    executePlan(prevActivePlan.getModel(), sql, pinId, withResult, connection, prevActivePlan, parameters, graphEditor);
                }
                else {
                    Console.error("No SQL found for execution."); //$NON-NLS-1$
                    return;
                }
            } catch (PlanVizException pe) {
                handleException(pe, logger);
            }
            
            // Returning here keeps the editor-input path below from running once a plan was found.
            return;
        } 
        
        // No active plan: execute the SQL of the editor input
        IEditorInput input = graphEditor.getEditorInput(); 
        String sql = null;
    	// For any other input type the SQL stays null and the "No SQL found" error below is
    	// printed.
    	if (input instanceof ParameterInput) {
       		SQLStatement stmt = ((ParameterInput) input).getSql();   
       		sql = stmt.getSql();
    	}
    	
        try {
            if (connection == null || !connection.isValid()) {
                throw new PlanVizException(PlanVizErrorCode.INVALID_CONNECTION);
            }
              
            if (!Strings.isNullOrEmpty(sql)) {
                // No model, pin id, active plan or editor is passed here. So no pin job is added,
                // the editor is not marked as running, and the model-building type is chosen only
                // by isPlanViz.
                executePlan(null, sql, null, withResult, connection, null, parameters, null);
            }
            else {
                Console.error("No SQL found for execution."); //$NON-NLS-1$
                return;
            }
        } catch (PlanVizException pe) {
            handleException(pe, logger);
        }
        
	}
    
    /**
     * Returns the active plan of the current tab when it is an SQL parameter input or a graph
     * composite. Any other control gives null, which sends executePlan to the editor-input path.
     */
    private ActivePlan getPreviousActivePlan(GraphEditor graphEditor) {
        Control ctrl = graphEditor.getCurrentTabControl();

        if (SQLParamInputComposite.class.isInstance(ctrl)) {
            SQLParamInputComposite comp = SQLParamInputComposite.class.cast(ctrl);
            return comp.getActivePlan();
        }

        if (GraphComposite.class.isInstance(ctrl)) {
            GraphComposite comp = GraphComposite.class.cast(ctrl);
            return comp.getActivePlan();
        }
        
        return null;
    }
    
    /**
     * Builds the job chain in a fixed order and runs it. jUnit holds what each setNext returns,
     * and later units are chained onto it, so each unit follows the one before.
     */
    private void executePlan(PlanModel prevModel, String sql, String pinId, boolean withResult, ConnectionContainer connection, ActivePlan activePlan, List<String> parameters, GraphEditor graphEditor) throws PlanVizException {
        // Read before the chain is built, but used only at the end to decide whether the calc-step
        // unit is appended.
        final boolean showCalcOptStep = BaseActivator.getDefault().getPreferenceStore().getBoolean("graph_show_calc_opt_step"); //$NON-NLS-1$
        
    	if (graphEditor != null) {
    		// Set only when an editor is passed; the editor-input path passes null.
    		graphEditor.setThreadRunning(true);
    	}
        
        MetaJobUnit meta = new MetaJobUnit(connection.getConnection());
        JobUnit jUnit = null;
        
        // Pin nodes
        if (pinId != null) {
            // Pinning is added first when a pin id exists, so it runs before the statement is
            // prepared.
            jUnit = meta.setNext(new PinNodeJobUnit("Pinning nodes", pinId, connection));
        }
        
        SQLStatement sqlStatement = new SQLStatement(sql); 

        //Prepare Statement
        if (connection.isUseSystemProcedure()) {
        	// jUnit is still null when no pin unit was added, so preparation is attached directly
        	// to meta.
        	if (jUnit == null) {
        		jUnit = meta.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, sqlStatement, connection, false, true)); //$NON-NLS-1$
        	} else {
        		jUnit = jUnit.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, sqlStatement, connection, false, true)); //$NON-NLS-1$
        	}
        } else {
        	if (jUnit == null) {
        		jUnit = meta.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, new SQLStatement(EXECUTE_QUERY), connection, false, true));
        	} else {
        		jUnit = jUnit.setNext(new PrepareStmtJobUnit("Preparing SQL statement", null, new SQLStatement(EXECUTE_QUERY), connection, false, true));
        	}
    	}
        // Parameter filling and execution always follow preparation, in that order, whichever
        // branch was taken above.
        jUnit = jUnit.setNext(new FillPlanParamJobUnit("Checking parameter input", connection, activePlan, sqlStatement, parameters, graphEditor, null, null))
		        .setNext(new ExecuteJobUnit("Executing Plan", withResult, connection)); //$NON-NLS-1$

        // With an active plan its execution type is kept. Without one, type 2 is used when not in
        // PlanViz, and the constructor without a type is used otherwise.
        if (activePlan != null) {
            jUnit = jUnit.setNext(new BuildActivePlanJobUnit("Parsing and creating models for visualization", prevModel, connection, graphEditor, activePlan.getExecutionType()));
        } else {
            if (!PlanVizDefines.isPlanViz()) {
                jUnit = jUnit.setNext(new BuildActivePlanJobUnit("Parsing and creating models for visualization", prevModel, connection, graphEditor, 2)); //$NON-NLS-1$
            }
        	else {
        		jUnit = jUnit.setNext(new BuildActivePlanJobUnit("Parsing and creating models for visualization", prevModel, connection, graphEditor)); //$NON-NLS-1$
        	}
        }
        jUnit = jUnit.setNext(new DisplayPlanJobUnit("Visualizing executed plan", connection, parameters));  //$NON-NLS-1$

        // Show Calculation Scenario Optimization Steps
        if (showCalcOptStep && PlanVizDefines.isPlanViz() && connection.support(FeatureNumber.CALC_SCENARIO_ENABLED_MODE)) {
            jUnit.setNext(new FetchCalcOptStepJobUnit("Fetching calculation scenario optimization steps", connection, sqlStatement));
        }
        
        // The chain is started from meta, its head, so every unit added above runs in sequence.
        run("Executing and Visualizing Plan...", meta); //$NON-NLS-1$
    }
}
