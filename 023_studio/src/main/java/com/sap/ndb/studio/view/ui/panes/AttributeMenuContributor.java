package com.sap.ndb.studio.view.ui.panes;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;

/**
 * Context Menu Contributor for the attribute view.
 */
public class AttributeMenuContributor implements IContextMenuContributor
{

	/**
	 * Constructor
	 */
	public AttributeMenuContributor( OutputPane outputPane )
	{
		//empty
	}

	/**
	 * Adds no entries, so the menu stays as the caller built it. The output pane passed to the
	 * constructor is not kept.
	 */
	public void contributeToMenu( MenuManager menuMgr, IStructuredSelection selection )
	{
		// Empty
	}
}
