/*
 * Shows or hides a welcome editor depending on which perspective the workbench switches to.
 * Opening or activating the modeling perspective queues an open of the welcome editor on the UI
 * thread, and any other perspective closes or hides the welcome editors in the active page.
 * Opening is skipped when an already instantiated editor in the active page is a welcome editor.
 * The deactivate, closed and pre-deactivate callbacks test for the modeling perspective but take
 * no action there.
 */
package com.sap.ndb.studio.modeler.base.workbench;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.editors.IWelcomeEditor;
import com.sap.ndb.studio.modeler.base.editors.WelcomeEditorInput;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IPerspectiveDescriptor;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PerspectiveAdapter;
import org.eclipse.ui.PlatformUI;

/**
 * Provides functionality for showing and hiding of the welcome screen
 * depending on the active perspective
 */
public class PerspectiveChangeListener extends PerspectiveAdapter {

	/**
	 * Matched with equalsIgnoreCase against the perspective id, so differences in letter case
	 * still count as the modeling perspective.
	 */
	private static final String ID_MODELING_PERSPECTIVE = "com.sap.ndb.studio.modeling.perspective";

	private static final String ID_WELCOME_EDITOR = "com.sap.ndb.studio.bi.welcomeEditor";

	@Override
	public void perspectiveOpened(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		activateWelcomePage(perspective);
	}

	@Override
	public void perspectiveActivated(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		activateWelcomePage(perspective);
	}

	/**
	 * Activates the welcome page if modeling perspective is active, 
	 * otherwise closes the welcome page if one is opened.
	 * @param perspective
	 * 				active perspective
	 */
	private void activateWelcomePage(IPerspectiveDescriptor perspective) {
		if ((perspective != null)
				&& ID_MODELING_PERSPECTIVE
						.equalsIgnoreCase(perspective.getId())) {

			// asyncExec queues the open to run later on the display's UI thread rather than inside
			// this listener callback.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					openQuickLaunch();
				}
			});

		} else {
			// Reached for every perspective other than the modeling one, and also when the
			// perspective is null.
			closeWelcomeEditor();
		}
	}

	/**
	 * Activates the welcome Page.
	 */
	public static void openQuickLaunch() {
		try {
			// Each level of workbench, window and page is null-checked, and the method silently
			// does nothing if any of them is missing.
			IWorkbench workBench = PlatformUI.getWorkbench();
			if (workBench != null) {
				IWorkbenchWindow window = workBench.getActiveWorkbenchWindow();
				if (window != null) {
					IWorkbenchPage workPage = window.getActivePage();
					if (workPage != null) {
						// getEditor(false) does not restore editors, so it yields null for ones
						// not yet created; null fails instanceof, and only live editors are
						// matched.
						for (IEditorReference iEditorPart : workPage.getEditorReferences()) {
							//Only one welcome page is used in the modeling perspective
							if (iEditorPart.getEditor(false) instanceof IWelcomeEditor) {
								return;
							}
						}
						// The welcome message text is wrapped as the editor input and opened under
						// the welcome editor id.
						workPage.openEditor(new WelcomeEditorInput(
								Messages.WELCOME_NEWDB_MODEL_XMSG),
								ID_WELCOME_EDITOR);
					}
				}
			}
		} catch (PartInitException e1) {
			// Only a PartInitException from openEditor is caught; it is logged and not rethrown.
			ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	@Override
	public void perspectiveDeactivated(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		if ((perspective != null)
				&& ID_MODELING_PERSPECTIVE
						.equalsIgnoreCase(perspective.getId())) {
		}
	}

	/**
	 * Looks up the workbench window pages and closes the open welcome editor
	 */
	private void closeWelcomeEditor() {
		IWorkbench workBench = PlatformUI.getWorkbench();
		if (workBench != null) {
			IWorkbenchWindow window = workBench.getActiveWorkbenchWindow();
			if (window != null) {
				IWorkbenchPage workPage = window.getActivePage();
				if (workPage != null) {
					for (IEditorReference iEditorPart : workPage.getEditorReferences()) {
						if (iEditorPart.getEditor(false) instanceof IWelcomeEditor) {
							// Welcome editors that are not the active part are closed with save
							// set to false, while the one that is the active part is hidden
							// instead.
							if (iEditorPart != workPage.getActivePartReference()) {
								workPage.closeEditor(iEditorPart.getEditor(false), false);
							} else {
								workPage.hideEditor(iEditorPart);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void perspectiveClosed(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		if ((perspective != null)
				&& ID_MODELING_PERSPECTIVE
						.equalsIgnoreCase(perspective.getId())) {
		}
		super.perspectiveClosed(page, perspective);
	}

	@Override
	public void perspectivePreDeactivate(IWorkbenchPage page,
			IPerspectiveDescriptor perspective) {
		if ((perspective != null)
				&& ID_MODELING_PERSPECTIVE
						.equalsIgnoreCase(perspective.getId())) {
		}
		super.perspectivePreDeactivate(page, perspective);
	}
}
