/*
 * Requests the join enumeration steps for the current plan and shows them in a graph editor. run
 * resolves the editor: either the one given at construction or the active editor part. It pins the
 * plan's pinned operator ids on the editor's connection, fetches the steps and switches the editor
 * input into enumeration-step mode. It then adds a new plan graph. Any exception along the way
 * goes to ExceptionManager instead of propagating.
 */
package com.sap.ndb.planviz.graph.action;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.editor.GraphEditorInput;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Action for retrieving trace information on the enumeration in a join plan.
 */
public class GetEnumTraceAction extends Action {

    private static final Logger logger =
            LoggerFactory.getLogger(GetEnumTraceAction.class.getName());

    private GraphEditor graphEditor;
    private ActivePlan activePlan;

    public GetEnumTraceAction(ActivePlan activePlan, GraphEditor graphEditor) {
        setText("Display Enumeration Steps");
        setImageDescriptor(ResourceRegistry.getIcon("Iflow.gif"));

        this.activePlan = activePlan;
        this.graphEditor = graphEditor;
    }

    /**
     * Without an editor, run falls back to whichever editor is active when it executes.
     */
    public GetEnumTraceAction(ActivePlan activePlan) {
        this(activePlan, null);
    }

    @Override
    public void run() {
        try {
            IEditorPart activeEditor = getGraphEditor();

            if (activeEditor instanceof GraphEditor) {
                GraphEditor graphEditor = (GraphEditor) activeEditor;
                ConnectionContainer connectionContainer = graphEditor.getConnectionContainer();

                // With no connection, nothing is requested. Pinning happens before the steps are
                // fetched, and the enumeration-step flag is set on the editor input before
                // addPlanGraph is called with a null plan.
                if (connectionContainer != null) {

                    connectionContainer.pinNodesForExecution(activePlan.getPinnedIds());
                    connectionContainer.getEnumerationSteps(true);
                    ((GraphEditorInput) graphEditor.getEditorInput()).setEnumStepMode(true);

                    graphEditor.addPlanGraph(null, null, null, graphEditor.getSecondaryId(), false);

                }
            }

        } catch (Exception e) {
            ExceptionManager.getInstance().handleException(e, logger);
        }
    }

    private IEditorPart getGraphEditor() {
        return graphEditor == null ? PlatformUtil.getActiveEditorPart() : graphEditor;
    }
}
