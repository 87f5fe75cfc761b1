package com.sap.ndb.studio.dwb.repository.whereused.ui.startup;

import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

/**
 * Listener on views to determine whether we should activate the xref context.
 */
public class ViewPartListener implements IPartListener2 {

	public static final String DEVWORKBENCH_ID = "com.sap.ndb.studio.dwb.ui.DevWorkbenchPerspective";
	
	protected IContextActivation xrefContextActivation;

	/**
	 * The state is recomputed from the window's active page on every activation, not from the part
	 * in partRef.
	 */
	public void partActivated(IWorkbenchPartReference partRef) {
		
		if (partRef == null || partRef.getPage() == null)
			return;
		IWorkbenchWindow window = partRef.getPage().getWorkbenchWindow();
		if (window == null || window.getActivePage() == null)
			return;

		IWorkbenchPage page = window.getActivePage();
		// Only activate the context for the Dev Workbench perspective and in the Repository Browser or Project Explorer views
		// In other cases, clear the context
		boolean activated = false;
		IPerspectiveDescriptor perspective = page.getPerspective();
		// If current perspective is Dev Workbench perspective
		if (perspective != null && DEVWORKBENCH_ID.equals(perspective.getId())) 
		{ 
			// If current active view is the Repository Browser or the Project Explorer view
			IWorkbenchPart activePart  = page.getActivePart();
			if (activePart != null && activePart instanceof IViewPart)
			{
				String viewId = ((IViewPart)activePart).getViewSite().getId();
				// View ids are compared ignoring case, and only these two views qualify.
				if (viewId.equalsIgnoreCase("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser") ||
					viewId.equalsIgnoreCase("org.eclipse.ui.navigator.ProjectExplorer")) 
				{
					// If the context is already active, the held activation is released before the
					// new handle replaces it. Otherwise the old handle would be lost while it is
					// still active.
					IContextService ctxtService = (IContextService) window.getService(IContextService.class);
					// if the xref context is already active
					if (ctxtService.getActiveContextIds().contains(ctxtService.getContext("com.sap.ndb.studio.dwb.repository.whereused.ui.xrefcontext"))) 
					{
						// clear out the previous xref context activation
						ctxtService.deactivateContext(xrefContextActivation);
					}
					xrefContextActivation = ctxtService.activateContext("com.sap.ndb.studio.dwb.repository.whereused.ui.xrefcontext");
					activated = true;
				}
			}
		}
		// This is reached for any other perspective, for a null or non-view active part, and for
		// any other view.
		if (!activated && xrefContextActivation != null) 
		{
			// A xref context activation exists, but the xref context does not apply here, so clear the activation.
			IContextService ctxtService = (IContextService) window.getService(IContextService.class);
			ctxtService.deactivateContext(xrefContextActivation);
		}				
	}

	/**
	 * The remaining part events are ignored. Only activation changes the xref context.
	 */
	public void partBroughtToTop(IWorkbenchPartReference partRef) {

	}

	public void partClosed(IWorkbenchPartReference partRef) {
	}

	public void partDeactivated(IWorkbenchPartReference partRef) {
	}

	public void partOpened(IWorkbenchPartReference partRef) {
	}

	public void partHidden(IWorkbenchPartReference partRef) {

	}

	public void partVisible(IWorkbenchPartReference partRef) {

	}

	public void partInputChanged(IWorkbenchPartReference partRef) {

	}

}
