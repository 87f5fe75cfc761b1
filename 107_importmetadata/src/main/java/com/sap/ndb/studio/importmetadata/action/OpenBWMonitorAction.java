/*
 * Workbench window action delegate whose run opens the view with id com.sap.bi.monitor through
 * UIUtil.openView, or activates it if it is already open; init keeps the window, and selection
 * changes are ignored.
 */
package com.sap.ndb.studio.importmetadata.action;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;

public class OpenBWMonitorAction implements IWorkbenchWindowActionDelegate {

	private IWorkbenchWindow window;

	public void dispose() {
	}

	public void init(IWorkbenchWindow window) {
		this.window = window;
	}

	public void run(IAction action) {
		UIUtil.openView("com.sap.bi.monitor");
	}

	public void selectionChanged(IAction action, ISelection selection) {
	}

}
