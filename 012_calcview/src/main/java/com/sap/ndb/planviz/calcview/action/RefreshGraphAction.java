package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.editor.CalcScenarioGraphFormPage;
import com.sap.ndb.planviz.calcview.graph.CalcGraphComposite;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;

/**
 * 
 * This class is used to create action to update the graph layout.
 * 
 *
 */
public class RefreshGraphAction extends Action {
	
	/**
	 * Reference to the calculation scenario graph page of the calculation scenario editor page.
	 */	
	private CalcScenarioGraphFormPage page;
	
	
	/**
	 * the constructor of RefreshGraphAction with parameter reference to the calculation scenario graph page of the calculation scenario editor page.
	 * @param page - reference to the calculation scenario graph page.
	 */
	public RefreshGraphAction(CalcScenarioGraphFormPage page) {
		// The refresh image is shared with RefreshTableAction.
		super();
		setText(Messages.RefreshGraphAction_REFRESH_GRAPH_ACTION_XMIT);
		setToolTipText(Messages.RefreshGraphAction_REFRESH_GRAPH_ACTION_XTOL);	
		setImageDescriptor(ResourceRegistry.getRefreshImageDescriptor());
		this.page = page;
	}
	

	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// Without a page this is a no-op. The cast assumes the graph page always hosts a
		// CalcGraphComposite.
		if (page != null) {
			CalcGraphComposite composite = (CalcGraphComposite)page.getGraphComposite();
			composite.getFigureCanvas().reLayout();
		}
	}
}
