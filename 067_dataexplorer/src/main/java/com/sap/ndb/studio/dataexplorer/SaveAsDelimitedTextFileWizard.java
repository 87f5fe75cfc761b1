/*
 * Export wizard with one settings page. On finish it opens the chosen file and runs the
 * delimited-text save runnable in the wizard container, forked and cancelable, passing through the
 * table and rows given to the constructor. A failure opening the file or while saving shows an
 * error dialog and returns false so the wizard stays open. Whatever happens, the stream is flushed
 * and closed afterwards, with I/O errors from those two steps only logged.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataRow;
import com.sap.ndb.studio.dataexplorer.datatable.DataTable;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.wizard.Wizard;

public class SaveAsDelimitedTextFileWizard extends Wizard {

	private DataTable dataTable = null;
	private List<? extends DataRow> rows = null;
	private SaveAsDelimitedTextFileWizardPage csvPage = null;

	public SaveAsDelimitedTextFileWizard(DataTable dataTable, List<? extends DataRow> rows) {
		this.dataTable = dataTable;
		this.rows = rows;
		setWindowTitle(Messages.SAVE_DELIMITED_FILE_DLG_TITLE_XTIT);
		setNeedsProgressMonitor(true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void addPages() {
		this.csvPage = new SaveAsDelimitedTextFileWizardPage();
		addPage(this.csvPage);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean performFinish() {
		OutputStream outputStream = null;

		try {
			// Creates or truncates the file at the chosen path; a path that cannot be opened ends
			// in the FileNotFoundException branch.
			outputStream = new FileOutputStream(this.csvPage.getPath());

			SaveAsDelimitedTextFileRunnable save = new SaveAsDelimitedTextFileRunnable(outputStream, this.dataTable,
					this.rows, this.csvPage.getDelimiter(), this.csvPage.getQualifier(), this.csvPage
							.isGenerateHeader(), this.csvPage.getNullString());

			// Returns once the runnable ends; its wrapped exceptions land in the general catch,
			// while a cancel only stops the loop, so finish still returns true.
			getContainer().run(true, true, save);

		} catch (FileNotFoundException e) {
			// error occurred creating file
			ErrorDialog.openError(getShell(), Messages.SAVE_DELIMITED_FILE_DLG_ERR_CREATE_FILE_XMSG,
					e.getMessage(), DataExplorerPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e));
			return false;
		} catch (Exception e) {
			ErrorDialog.openError(getShell(), Messages.DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XMSG, e
					.getMessage(), DataExplorerPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e));
			return false;
		} finally {
			// Flush and close are tried separately so a failed flush does not skip the close.
			if (outputStream != null) {
				try {
					outputStream.flush();
				} catch (IOException e) {
					DataExplorerPlugin.getLogger().log(e.getMessage(), e);
				}
				try {
					outputStream.close();
				} catch (IOException e) {
					DataExplorerPlugin.getLogger().log(e.getMessage(), e);
				}
			}
		}

		return true;
	}
}
