package com.sap.ndb.studio.bi.dataprovisioning;

import java.io.File;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Opens a downloaded log file of the local file system in an editor of the workbench.
 */
public class OpenLogFile {

	/**
	 * Opens the file in the editor registered for its name, or the text editor. Callable from any
	 * thread.
	 *
	 * @param file
	 *            the local file
	 */
	public void openFile(final File file) {
		if (file == null || !file.exists()) {
			return;
		}
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
				IWorkbenchPage page = window == null ? null : window.getActivePage();
				if (page == null) {
					return;
				}
				IFileStore store = EFS.getLocalFileSystem().getStore(file.toURI());
				try {
					IDE.openEditorOnFileStore(page, store);
				} catch (PartInitException e) {
					DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}
}
