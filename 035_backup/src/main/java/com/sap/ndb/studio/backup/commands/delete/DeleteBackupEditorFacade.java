/*
 * Takes a snapshot at construction of the active BackupEditor, its active page and the first
 * selected catalog entry, then answers the delete flow's questions from that snapshot. The
 * connection, the catalog-delete check and the system are read from the editor on each call, so
 * they follow the editor's current state.
 */
package com.sap.ndb.studio.backup.commands.delete;

import com.sap.ndb.studio.backup.BackupPlugin;
import com.sap.ndb.studio.backup.editors.BackupEditor;
import com.sap.ndb.studio.backup.editors.pages.catalog.BackupCatalogPage;
import com.sap.ndb.studio.backup.editors.pages.catalog.data.Backup;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.sql.Connection;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.editor.IFormPage;

/**
 * Default implementation of IDeleteBackupEditorFacade, returns values of SWT
 * widgets in a BackupEditor instance. This class offer also a default c'tor.
 */
public class DeleteBackupEditorFacade implements IDeleteBackupEditorFacade {

	private final BackupEditor editor;
	private final BackupCatalogPage catalogPage;
	private final boolean isDataBackup;
	private final Backup dataBackup; 

	public DeleteBackupEditorFacade() {
		IEditorPart e = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();

		if (e instanceof BackupEditor) {
			editor = (BackupEditor) e;
		} else {
			// Construction fails unless a BackupEditor is the active editor and its active page is
			// a BackupCatalogPage.
			throw new IllegalStateException();
		}

		IFormPage page = editor.getActivePageInstance();
		if (!(page instanceof BackupCatalogPage)) {
			throw new IllegalStateException();
		}
		catalogPage = (BackupCatalogPage) page;

		final ISelection selection = catalogPage.getViewer().getSelection();

		// dataBackup is set only when the first selected element is a Backup that reports itself
		// as a data backup. In every other case both fields get their empty values, so
		// getDataBackup returns null exactly when isDataBackupSelected returns false.
		if (selection instanceof IStructuredSelection
				&& !selection.isEmpty()) {
			StructuredSelection structuredSelection = (StructuredSelection) selection;
			Object firstElement = structuredSelection.getFirstElement();
			if (firstElement instanceof Backup) {
				Backup backup = (Backup) firstElement;
				
				isDataBackup = backup.isDataBackup();
				if(isDataBackup) {
					dataBackup = backup;
				} else {
					dataBackup = null;
				}
			} else {
				isDataBackup = false;
				dataBackup = null;
			}
		} else {
			isDataBackup = false;
			dataBackup = null;
		}
	}

	public boolean isCatalogDeleteSupported() {
		return BackupPlugin.isCatalogDeleteSupported(getConnection());
	}

	public Connection getConnection() {
		return editor.getConnection();
	}

	public boolean hasMoreThanOneSuccessfulDataBackup(Backup selectedBackup,
			int expectedMinSize) {
		// The comparison is strict: with expectedMinSize 1, two counted data backups give true and
		// one gives false.
		if (catalogPage.getNumberOfDataBackups(true, selectedBackup) > expectedMinSize) {
			return true;
		} else {
			return false;
		}
	}

	public boolean isDataBackupSelected() {
		return isDataBackup;
	}
	
	public Backup getDataBackup() {
		return dataBackup;
	}

	public ISAPSystem getSapSystem() {
		return (ISAPSystem) editor.getEditorInput().getAdapter(ISAPSystem.class);
	}

}
