package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.ModelingActivator;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Shows the welcome quick view.
 * 
 */
public class OpenWelcomeEditorAction implements IWorkbenchWindowActionDelegate
{
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWindowActionDelegate#init(org.eclipse.ui.IWorkbenchWindow
	 * )
	 */
	public void init(IWorkbenchWindow window)
	{
		// Nothing to do
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWindowActionDelegate#run(org.eclipse.jface.action
	 * .IAction)
	 */
	@Override
	public void run(IAction action)
	{
		// Shows the quick view. If it is already open, the workbench brings it to the front
		// instead of opening another.
		try
		{
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("com.sap.ndb.studio.bi.quickview");
		}
		catch (PartInitException e)
		{
			// A view that fails to open is only logged. The user sees no dialog.
			ModelingActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.ui.IWorkbenchWindowActionDelegate#selectionChanged(org.eclipse
	 * .jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection)
	{
		// Nothing to do
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.ui.IWorkbenchWindowActionDelegate#dispose()
	 */
	public void dispose()
	{
		// nothing to do
	}

}
