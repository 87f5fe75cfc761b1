package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;

import org.eclipse.jface.action.Action;

/**
 * 
 * This class is used to create action to expand all nodes.
 */
public class ExpandAllAction extends Action {

	/**
	 * Reference to the content panel of the calculation scenario editor page.
	 */
	private GraphFigureCanvas canvas;
	
	
	/**
	 * The constructor of ExpandAllAction with parameter reference to the content panel of calculation scenario editor page.
	 * @param canvas - Reference to the content panel(graph canvas) of the calculation scenario editor page.
	 */	
	public ExpandAllAction(GraphFigureCanvas canvas) {
		super(Messages.ExpandAllAction_EXPAND_ALL_ACTION_XMIT);
		this.canvas = canvas;
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// The steps match CollapseAllAction, except that a waiting screen is shown first because
		// expanding everything can take a while.
		ActiveCalcScenario activeScenario = canvas.getActiveCalcScenario();

		activeScenario.changeOperatorSelection(canvas, null);
		activeScenario.changeRelationshipSelection(canvas, null);
		
		canvas.showWaitingScreen();
		activeScenario.expandAll();
		
		// force to update layout the scrollable panel.
		canvas.getViewport().validate();
		
		// The root operator is selected only after the viewport is validated, so the view can move
		// to it in the expanded layout.
		activeScenario.changeOperatorSelection(canvas, activeScenario.getModel().getRootOperator());	
	}	

}
