package com.sap.ndb.studio.bi.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.IWorkbenchWindowActionDelegate;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class DataManagementAction implements IWorkbenchWindowActionDelegate {
	
	private Shell shell;
	
	/*
	* The action has been activated. The argument of the
	* method represents the 'real' action sitting
	* in the workbench UI.
	* @see IWorkbenchWindowActionDelegate#run
	*/
	public void run(IAction action) {
	
		openView("com.sap.ndb.studio.importmetadata.view1");
	}
	
	private void openView(String viewID) {
		
		IWorkbench wb = PlatformUI.getWorkbench();
		IWorkbenchWindow win = wb.getActiveWorkbenchWindow();
		IWorkbenchPage page = win.getActivePage();
		// With no active page, nothing is opened.
		if (page==null)
			return;
		// An already open view is only activated. Zooming happens only when the view is newly
		// shown.
		IViewPart view = page.findView(viewID);
		if (view == null) {
			try {
				view = page.showView(viewID, null, IWorkbenchPage.VIEW_ACTIVATE);
				IWorkbenchPartReference re = page.getActivePartReference();
				// After showView with VIEW_ACTIVATE, the active part is normally the new view, so
				// that view gets its zoom toggled.
				if (re != null)
					page.toggleZoom(re);
			} catch (PartInitException e) {
				// Do nothing
			}
		}
		// If showView threw PartInitException, view is still null and nothing is activated.
		if (view != null)
			page.activate(view);	
	}

	/*
	* Selection in the workbench has been changed. We 
	* can change the state of the 'real' action here
	* if we want, but this can only happen after 
	* the delegate has been created.
	* @see IWorkbenchWindowActionDelegate#selectionChanged
	*/
	public void selectionChanged(IAction action, ISelection selection) {
	}

	/*
	* We can use this method to dispose of any system
	* resources we previously allocated.
	* @see IWorkbenchWindowActionDelegate#dispose
	*/
	public void dispose() {
	}

	/*
	* Caches the shell of the workbench window.
	* @see IWorkbenchWindowActionDelegate#init
	*/
	public void init(IWorkbenchWindow window) {
		this.shell = window.getShell();
	}
}
