package com.sap.ndb.studio.view.ui.wizards.replace;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

/**
 * 
 * Interface class for wizard containing the mapping page
 * 
 */

public interface IReplaceWizard {

	/** Return the selected (current) input */
	public Input getOldInput();

	/** Return the new selected input */
	public Input getNewInput();

	/** Return the context related to this wizard */
	public IViewContext getContext();

	/** Return the ViewNode backing the current selected input */
	public ViewNode getOldViewNode();

	/** Return the ViewNode backing the new selected input */
	public ViewNode getNewViewNode();

	/**
	 * Set the new datasource
	 * 
	 * @param newInfoSelection
	 *            search result to set
	 * @throws Exception
	 */
	public void setNewInput(SearchResult newInfoSelection) throws Exception;

	/** Refresh the mapping viewer */
	public void refreshViewer();

	/** Refresh the join page */
	public void refreshJoinPage();

}
