package com.sap.ndb.studio.portal.ui.actions;

import com.sap.ndb.studio.portal.ui.Activator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Opens a file in a given editor, e.g. a new application site in the site editor.
 */
public class OpenEditorAction extends Action {

	private final IFile file;
	private final String editorId;

	/**
	 * @param file
	 *            the file to open
	 * @param imagePath
	 *            path of the action's icon in this plug-in, e.g. "icons/workspace.png"
	 * @param editorId
	 *            id of the editor to open the file in
	 * @param text
	 *            label of the action
	 */
	public OpenEditorAction(IFile file, String imagePath, String editorId, String text) {
		super(text, AbstractUIPlugin.imageDescriptorFromPlugin(Activator.PLUGIN_ID, imagePath));
		this.file = file;
		this.editorId = editorId;
	}

	/**
	 * Opens the file in the editor in the active page of the workbench; a failure is logged.
	 */
	@Override
	public void run() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null && PlatformUI.getWorkbench().getWorkbenchWindowCount() > 0) {
			window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		IWorkbenchPage page = window != null ? window.getActivePage() : null;
		if (page == null || file == null) {
			return;
		}
		try {
			IDE.openEditor(page, file, editorId, true);
		} catch (PartInitException e) {
			Activator.getLogger().log(new Status(IStatus.ERROR, Activator.PLUGIN_ID, e.getMessage(), e));
		}
	}
}
