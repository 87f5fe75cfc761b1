/* Stand-in for the data explorer library: opens data explorers in the workbench. */
package com.sap.dataexplorer.ui;

import com.sap.dataexplorer.ui.datapreview.DataExplorerEditorInput;
import com.sap.dataexplorer.ui.datapreview.DataExplorerEditorPart;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Opens data explorers as editors of the active workbench page.
 */
public final class DataExplorer {

	private DataExplorer() {
	}

	/**
	 * Opens a data explorer editor; call it in the user interface thread. A failure is logged and
	 * shown in a dialog.
	 *
	 * @param title the title of the editor
	 * @param dataExplorerInput the data provider and items
	 */
	public static void openDataExplorerEditor(String title, DataExplorerInput dataExplorerInput) {
		open(new DataExplorerEditorInput(title, dataExplorerInput));
	}

	/**
	 * Opens a data explorer editor for an object of a system, titled with the object's name and
	 * with "system - object" as tooltip; call it in the user interface thread.
	 *
	 * @param systemName the name of the system, or null
	 * @param objectName the name of the object
	 * @param dataExplorerInput the data provider and items
	 */
	public static void openDataExplorerEditor(final String systemName, String objectName,
			DataExplorerInput dataExplorerInput) {
		final String tooltip = systemName != null && systemName.length() > 0 ? systemName + " - " + objectName : objectName; //$NON-NLS-1$
		open(new DataExplorerEditorInput(objectName, dataExplorerInput) {
			@Override
			public String getToolTipText() {
				return tooltip;
			}
		});
	}

	private static void open(DataExplorerEditorInput editorInput) {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null && PlatformUI.getWorkbench().getWorkbenchWindowCount() > 0) {
			window = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
		}
		IWorkbenchPage page = window != null ? window.getActivePage() : null;
		if (page == null) {
			throw new IllegalStateException("No workbench page to open the data explorer in"); //$NON-NLS-1$
		}
		try {
			page.openEditor(editorInput, DataExplorerEditorPart.EDITOR_ID);
		} catch (PartInitException e) {
			IStatus status = new Status(IStatus.ERROR, DataExplorerPreferences.QUALIFIER, e.getMessage(), e);
			Platform.getLog(DataExplorer.class).log(status);
			ErrorDialog.openError(window.getShell(), editorInput.getName(), "The data explorer cannot be opened.", status); //$NON-NLS-1$
		}
	}
}
