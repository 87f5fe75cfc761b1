/*
 * Turns the key-binding context VIEW_EDITOR_CONTEXT_ID on while one of the listed modeling editors
 * is the active part, and off when any other part becomes active. Only partActivated does work and
 * every other callback is empty, so the context stays as it is until the next activation. The
 * contextActivation field holds the one live activation across all events.
 */
package com.sap.ndb.studio.bi.uibindings;

import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeMultipageEditor;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IPartListener2;
import org.eclipse.ui.IWorkbenchPartReference;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;

public class PartListener implements IPartListener2 {
	/**
	 * Holds the activation this listener made, or null when it holds none; it is the handle
	 * deactivateContext needs to undo it.
	 */
	private IContextActivation contextActivation;
	public static final String VIEW_EDITOR_CONTEXT_ID = "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor.context"; //$NON-NLS-1$

	@Override
	public void partActivated(final IWorkbenchPartReference partRef) {
		// Runs on the display thread and waits for it, so the field is only read and written from
		// that thread.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				if ("com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor".equals(partRef.getId()) || "com.sap.ndb.studio.view.ui.editors.AttributeViewEditor".equals(partRef.getId()) || "com.sap.ndb.studio.view.ui.editors.AnalyticViewEditor".equals(partRef.getId()) || "com.sap.ndb.studio.view.ui.editors.CalculationViewEditor".equals(partRef.getId()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
						|| PrivilegeMultipageEditor.PRIVILEGE_EDITOR_ID.equals(partRef.getId()) || "com.sap.ndb.studio.bi.analyticprivilege.projectexplorer.editor".equals(partRef.getId()) || "com.sap.ndb.studio.bi.sql.script.editor".equals(partRef.getId())) { //$NON-NLS-1$ //$NON-NLS-2$
					// The null check keeps a single activation: moving from one listed editor to
					// another, say a calculation view to the SQL script editor, keeps the existing
					// activation instead of stacking a second.
					if (contextActivation == null) {
						IContextService contextService = (IContextService) PlatformUI.getWorkbench().getService(IContextService.class);
						contextActivation = contextService.activateContext(VIEW_EDITOR_CONTEXT_ID);
					}
				} else {
					if (contextActivation != null) {
						IContextService contextService = (IContextService) PlatformUI.getWorkbench().getService(IContextService.class);
						contextService.deactivateContext(contextActivation);
						contextActivation = null;
					}
				}
			}
		});

	}

	@Override
	public void partBroughtToTop(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partClosed(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partDeactivated(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partOpened(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partHidden(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partVisible(IWorkbenchPartReference partRef) {
	}

	@Override
	public void partInputChanged(IWorkbenchPartReference partRef) {
	}
}
