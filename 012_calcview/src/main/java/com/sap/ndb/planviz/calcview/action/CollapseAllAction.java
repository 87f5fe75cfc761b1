package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.graph.GraphFigureCanvas;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.calcview.model.ActiveCalcScenario;

import org.eclipse.jface.action.Action;

/**
 * 
 * This class is used to create action to collapse all nodes.
 * 
 */
public class CollapseAllAction extends Action {

	/**
	 * Reference to the content panel of the calculation scenario editor page.
	 */
	private GraphFigureCanvas canvas;	
	
	
	/**
	 * The constructor of CollapseAllAction with parameter reference to the content panel of calculation scenario editor page.
	 * @param canvas - Reference to the content panel(graph canvas) of the calculation scenario editor page.
	 */
	public CollapseAllAction(GraphFigureCanvas canvas) {
		// The label comes from the message bundle; no tooltip or image is set.
		super(Messages.CollapseAllAction_COLLAPSE_ALL_ACTION_XMIT);
		this.canvas = canvas;
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// Selections are cleared before the graph changes, and the root operator is reselected
		// only after the viewport has been validated. That way the new selection is applied to the
		// collapsed layout.
		ActiveCalcScenario activeScenario = canvas.getActiveCalcScenario();
		
		activeScenario.changeOperatorSelection(canvas, null);
		activeScenario.changeRelationshipSelection(canvas, null);
		
		activeScenario.collapseAll();
		
		// force to update layout the scrollable panel.
		canvas.getViewport().validate();
		
		// This assumes the model has a root operator whose figure stays mapped after collapsing.
		activeScenario.changeOperatorSelection(canvas, activeScenario.getModel().getRootOperator());
	}
}
