/*
 * Keeps a context active only while the Dev Workbench perspective is shown in a workbench window.
 * Switching into that perspective activates the context and stores the returned handle. Switching
 * to any other perspective gives that handle back to the window's context service and clears it.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.startup;

import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PerspectiveAdapter;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

/**
 * This is a listener on perspectives to determine when we 
 * switch into/out of the Dev Workbench perspective
 *
 */
public class PerspectiveListener extends PerspectiveAdapter {

	public static final String DEVWORKBENCH_ID = "com.sap.ndb.studio.dwb.ui.DevWorkbenchPerspective";
	
	// context service activation for the xref context
	protected IContextActivation xrefContextActivation;

	@Override
	public void perspectiveActivated(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {

		if (page == null)
			return;

		IWorkbenchWindow window = page.getWorkbenchWindow();
		if (window == null)
			return;

		if (perspective != null && DEVWORKBENCH_ID.equals(perspective.getId())) {
			// Application switched into the Dev Workbench perspective
			IContextService ctxtService = (IContextService) window.getService(IContextService.class);
			// The handle is kept so that a later switch away deactivates exactly this activation.
			xrefContextActivation = ctxtService.activateContext("com.sap.ndb.studio.dwb.repository.whereused.ui.xrefcontext");
		} else {
			// Null means this listener has activated nothing, so there is nothing to undo.
			if (xrefContextActivation != null) {
				IContextService ctxtService = (IContextService) window.getService(IContextService.class);
				ctxtService.deactivateContext(xrefContextActivation);
				xrefContextActivation = null;
			}
		}
	}

	@Override
	public void perspectiveSavedAs(IWorkbenchPage page,
			IPerspectiveDescriptor oldPerspective,
			IPerspectiveDescriptor newPerspective) {
		// A perspective saved under a new descriptor is handled as if that new descriptor had just
		// been activated.
		perspectiveActivated(page, newPerspective);
	}

}
