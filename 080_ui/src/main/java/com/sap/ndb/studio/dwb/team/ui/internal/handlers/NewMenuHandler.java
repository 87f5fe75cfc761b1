/*
 * Runs the workbench "New" wizard command, first making sure the folder for the current selection
 * exists. execute reads the active window's selection. If it is a structured selection, it calls
 * RepositoryBrowserUtil.ensureFolder through the plugin resource change listener's
 * executeWithoutResourceChangeProcessing. It then hands the event to a new WizardHandler.New.
 * updateElement likewise delegates menu element updates to a new WizardHandler.New. Neither method
 * keeps any state between calls.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;

import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.internal.handlers.WizardHandler;
import org.eclipse.ui.menus.UIElement;

/**
 * Opens the "New" wizard after ensuring that the folder for the current structured selection exists.
 */
public final class NewMenuHandler extends AbstractHandler implements IElementUpdater {

	public NewMenuHandler() {
	}

	/**
	 * Executes action
	 * 
	 * @param event
	 *          as passed by the client
	 */
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The selection comes from the window's selection service, not from the event, so it
		// reflects whatever the active window currently shows.
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		final ISelection selection = window.getSelectionService().getSelection();

		if (selection instanceof IStructuredSelection) {
			// ensureFolder runs inside the listener's executeWithoutResourceChangeProcessing
			// wrapper. The folder is created before the wizard opens, so the wizard can see it.
			DwbTeamUiPlugin.getDefault().getResourceChangeListener().executeWithoutResourceChangeProcessing(new Runnable() {
				@Override
				public void run() {
					RepositoryBrowserUtil.ensureFolder((IStructuredSelection) selection, new NullProgressMonitor());
				}
			});
		}

		// A fresh WizardHandler.New is created for each call and disposed in finally, so it is
		// released even when execute throws.
		WizardHandler handler = new WizardHandler.New();
		try {
			handler.execute(event);
		} finally {
			handler.dispose();
		}

		// Commands of this kind return null because there is no execution result to report.
		return null;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {
		// A new delegate is also created for each update and disposed afterwards, so no
		// WizardHandler outlives a single call.
		WizardHandler handler = new WizardHandler.New();
		try {
			handler.updateElement(element, parameters);
		} finally {
			handler.dispose();
		}
	}
}
