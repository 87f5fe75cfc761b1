package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.EmptyColumnPlanException;
import com.sap.ndb.planviz.calcview.graph.CVNode;
import com.sap.ndb.planviz.calcview.graph.CVNodeFigure;
import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;

import org.eclipse.jface.action.Action;

/**
 * This class is used to create an action to expand/collapse a node.
 * 
 * 
 */
public class ExpandCollapseNodeAction extends Action {
	
	/**
	 * The current calculation scenario, which is shown and active in the graph page. 
	 */
	private ActiveCalcScenario activeScenario;
	
	/**
	 * Reference to the content panel of the calculation scenario editor page.
	 */	
	private GraphFigureCanvas figureCanvas;
	
	/**
	 * 	The constructor of ExpandCollapseNodeAction with parameter reference to the content panel of calculation scenario editor page.
	 * @param figureCanvas -  Reference to the content panel of calculation scenario editor page.
	 */
	public ExpandCollapseNodeAction(GraphFigureCanvas figureCanvas) {
		// The label is set through setText, with no image. activeScenario stays null until
		// setActiveScenario is called.
		super();
		setText(Messages.ExpandCollapseNodeAction_EXPAND_COLLAPSE_SELECTED_NODE_ACTION_XMIT);
		this.figureCanvas = figureCanvas;
	}


	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		
		// The waiting screen is shown before any check. This method clears it only on the
		// EmptyColumnPlanException path.
		figureCanvas.showWaitingScreen();
		
		// setActiveScenario must have been called before run, or activeScenario is null here.
		IOperator operator = activeScenario.getSelectedOperator();		
		if (operator != null) {
			// An envelope is expanded and a container is collapsed. Any other operator kind leaves
			// the graph unchanged.
			if (operator.isEnvelope()) {
				try {
					activeScenario.expand(operator);
				} catch (EmptyColumnPlanException e) {
					// The graph and the selection are left as they were when the plan is empty.
					figureCanvas.clearWaitingScreen();
					return;
				}
				
				ContainerOperator targetOp = ((EnvelopeOperator)operator).getEnvelopedContainerOperator();
				IOperator rootOperator = targetOp.getRootOperator();
				// Selection moves into the expanded container: its root operator, or the container
				// itself when it has no root.
				changeSelection(rootOperator == null ? targetOp : rootOperator);
				
			} else if (operator.isContainer()) {
				activeScenario.collapse(operator);
				// After collapsing, the envelope that now stands for the container is selected.
				changeSelection(((ContainerOperator)operator).getEnvelopeOperator());
			}
		}		
	}

	
	/**
	 * Select the figure of the operator and clear the connector selection, then move to the operator.
	 * @param targetOp - Reference to the operator.
	 */
	private void changeSelection(IOperator targetOp) {
		// This assumes the visual mapper holds a CVNode for targetOp. A missing entry fails here.
		CVNodeFigure targetFigure = (CVNodeFigure)
	        ((CVNode) figureCanvas.getVisualMapper().get(targetOp)).getFigure();
		// The connector selection is cleared before the node is set, so only one kind of selection
		// is active.
		figureCanvas.setSelectedConnectorFigure(null);	
		figureCanvas.setSelectedNodeFigure(targetFigure);	
		figureCanvas.changeSelection();

		// The view scrolls to the operator after the selection has been applied.
		figureCanvas.moveToGraphNode(targetOp);			
	}
	
	
	/**
	 * Set reference to the current active calculation scenario to local field.
	 * @param activeScenario - The current calculation scenario, which is shown and active in the graph page.
	 */
	public void setActiveScenario(ActiveCalcScenario activeScenario) {
		this.activeScenario = activeScenario;
	}

}
