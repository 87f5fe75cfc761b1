package com.sap.ndb.studio.view.ui;

import com.sap.ndb.studio.view.ui.panes.IDetailView;

import java.util.List;

/**
 * Implemented by a view that can be searched from its container; the container checks
 * availability, runs the search, then selects a result and clears highlights through these
 * methods.
 */
public interface IFindTarget {

	/**
	 * Check if the data source is available for need to perform the find
	 * @return
	 */
	public boolean canPerformFind();
	/**
	 * The action is called when a "Find" is performed in the container.<br>
	 * @param keywords
	 * @return List of objects to be found
	 */
	public List<Object> performSearch(String keywords);
	
	/**
	 * The action is called when a find is performed in container.<br>
	 * @param selection
	 */
	public void setSelection(Object selection);
	
	/**
	 * The action is called when find is performed in container.<br>
	 */
	public void removeAllHighLights();
	
	/**
	 * get the details view to be found
	 * @return
	 */
	public IDetailView getDetailView();
	
	/**
	 * remove the highlights from the script details view
	 */
	public void removeHighLightsFromScriptDetailsView();
	
	
}
