/*
 * Opens a workbench view by id on the active page of the active window and returns it, or returns
 * null when there is no active page or the view cannot be created.
 */
package com.sap.ndb.studio.importmetadata.action;

import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class UIUtil {

	public static IViewPart openView(String viewId) {
		IWorkbench wb = PlatformUI.getWorkbench();
		IWorkbenchWindow win = wb.getActiveWorkbenchWindow();
		IWorkbenchPage page = win.getActivePage();
		if (page == null) {
			return null;
		}

		// A view already on the page is only activated; a new one is shown and activated, and then
		// the active part is zoom-toggled. A PartInitException leaves part null.
		IViewPart part = page.findView(viewId);
		if (part == null) {
			try {
				part = page.showView(viewId, null, IWorkbenchPage.VIEW_ACTIVATE);

				IWorkbenchPartReference ref = page.getActivePartReference();
				if (ref != null) {
					page.toggleZoom(ref);
				}
			} catch (PartInitException e) {
			}
		}

		if (part != null) {
			page.activate(part);
		}

		return part;
	}
}
