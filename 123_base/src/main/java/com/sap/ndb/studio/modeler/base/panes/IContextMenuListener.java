/*
 * Menu listener that holds a selection provider so that subclasses can read its current selection
 * while a menu is about to show; its own menuAboutToShow adds nothing.
 */
package com.sap.ndb.studio.modeler.base.panes;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;

public class IContextMenuListener implements IMenuListener
{
	private ISelectionProvider provider;

	public IContextMenuListener(ISelectionProvider provider)
	{
		this.provider = provider;
	}

	public ISelection getSelection()
	{
		return provider.getSelection();
	}

	@Override
	public void menuAboutToShow(IMenuManager manager)
	{

	}
}
