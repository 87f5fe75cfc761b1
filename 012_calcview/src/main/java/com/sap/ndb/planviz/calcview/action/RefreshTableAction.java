package com.sap.ndb.planviz.calcview.action;

import com.sap.ndb.planviz.calcview.editor.CalcScenarioDebugFormPage;
import com.sap.ndb.planviz.calcview.editor.CalcScenarioFormPage;
import com.sap.ndb.planviz.calcview.i18n.Messages;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import org.eclipse.jface.action.Action;

/**
 * 
 * This class is used to create action to refresh the table, which displays the calculation scenario list.
 *
 */
public class RefreshTableAction extends Action {

	/**
	 * Reference to the calculation scenario editor page. 
	 */
	private CalcScenarioFormPage page;
	
	/**
	 * Reference to the calculation scenario debug editor page.
	 */
	private CalcScenarioDebugFormPage dPage;
	
	/**
	 * the constructor of RefreshTableAction with parameter reference to the calculation scenario editor page.
	 * @param page - calculation scenario editor page.
	 */
	public RefreshTableAction(CalcScenarioFormPage page) {
		// Each constructor sets exactly one of page and dPage, so run refreshes only the page it
		// was built for.
		super();
		setText(Messages.RefreshTableAction_REFRESH_TABLE_ACTION_XMIT);
		setToolTipText(Messages.RefreshTableAction_REFRESH_TABLE_ACTION_XTOL);	
		setImageDescriptor(ResourceRegistry.getRefreshImageDescriptor());
		this.page = page;
	}

	
	/**
	 * the constructor of RefreshTableAction with parameter reference to the calculation scenario debug editor page.
	 * @param page - calculation scenario debug editor page.
	 */
	public RefreshTableAction(CalcScenarioDebugFormPage page) {
		super();
		setText(Messages.RefreshTableAction_REFRESH_TABLE_ACTION_XMIT);
		setToolTipText(Messages.RefreshTableAction_REFRESH_TABLE_ACTION_XTOL);	
		setImageDescriptor(ResourceRegistry.getRefreshImageDescriptor());
		this.dPage = page;
	}
	
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		// The filter section is cleared before reloading, so the refreshed list is shown
		// unfiltered. The debug page follows the same order below.
		if (page != null) {
			page.clearFilterSection();
			page.refreshScenarios();
		}
		if (dPage != null) {
			dPage.clearFilterSection();
			dPage.refreshScenarios();
		}
	}
}
