package com.sap.ndb.studio.dwb.team.ui.views.treemodel;

import org.eclipse.core.runtime.IAdaptable;

/**
 * Generic interface for all elements maintained in tree models for content providers of the repository browser.
 */
public interface IRepositoryBrowserElementNode extends IAdaptable {

	/**
	 * Null for root nodes, such as a destination node built without a parent folder.
	 */
	public IRepositoryBrowserContainerNode getParentNode();

}
