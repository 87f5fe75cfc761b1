/*
 * Lets the user pick an XML file from the project and passes its repository path to the catalog
 * editor's browser page. execute stores the requested path in a field and queues the dialog on the
 * display thread. The chosen path reaches the page only through a script callback, and execute
 * always returns null.
 */
package com.sap.ndb.studio.portal.ui.operations;

import com.sap.ndb.studio.portal.ui.editors.CatalogEditor;
import com.sap.ndb.studio.portal.ui.editors.HANAWorkspaceEditorHelper;
import com.sap.ndb.studio.portal.ui.wizards.FileSelectionDialog;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class SelectOSSpecXML implements IFunctionHandler {

	private Shell shell;
	private IProject project;
	private CatalogEditor editor;
	private CatalogManager catalogManager;
	/**
	 * Written by execute before the dialog is queued, then read inside the runnable to preselect a
	 * file.
	 */
	private String filePath;

	public SelectOSSpecXML(Shell shell, IProject project,
			CatalogManager catalogManager, CatalogEditor catalogEditor) {
		this.shell = shell;
		this.project = project;
		this.catalogManager = catalogManager;
		this.editor = catalogEditor;
	}

	private String openDialog() {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {

				// Try to find the selected file
				IResource selection = null;
				// A null, unresolved or nonexistent path falls back to the folder of the file open
				// in the catalog editor.
				if (filePath != null) {
					IResource file = HANAWorkspaceEditorHelper.getLocalFile(
							filePath, project);
					if (file != null && file.exists()) {
						selection = file;
					}
				}

				// If something went wrong select the catalog folder
				if (selection == null) {
					selection = catalogManager.getEditor().getFile()
							.getParent(); // Get catalog folder
				}

				FileSelectionDialog dialog = new FileSelectionDialog(shell,
						project, selection);

				// Show XML files only
				dialog.setFileExtension("xml");

				String result = "";
				if (dialog.open() == Dialog.OK) {
					// Retrieve url
					IResource resource = (IResource) dialog.getResult()[0];

					final String path = resource.getProjectRelativePath()
							.toString();
					// The leading slash makes the path absolute; cancelling leaves the result
					// empty, so the page receives ''.
					result = "/"
							+ HANAWorkspaceEditorHelper.getHanaFilePath(
									project.getFile(path), "/");
				}
				editor.getBrowser().execute(
						"window.chips.tiles.opensocial.browseButtonHandler('"
								+ result + "')");
			}
		});
		return null;
	}

	@Override
	public Object execute(Object[] arguments, Status status) {

		filePath = (String) arguments[0];
		String result = openDialog();
		return result;
	}
}
