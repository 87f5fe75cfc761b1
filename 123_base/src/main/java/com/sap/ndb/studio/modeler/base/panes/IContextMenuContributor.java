/*
 * Callback that adds items to a pane's context menu for the current tree selection.
 */
package com.sap.ndb.studio.modeler.base.panes;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;

public interface IContextMenuContributor
{
	public void contributeToMenu(MenuManager menuMgr, IStructuredSelection selection);
}
