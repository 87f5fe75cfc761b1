package com.sap.ndb.studio.bi.datapreview.datatableprovider;

import com.sap.dataexplorer.core.datatable.DataRow;
import com.sap.dataexplorer.core.datatable.DataTable;
import com.sap.dataexplorer.ui.exporters.SaveAsDelimitedTextFileWizardPage;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.i18n.Messages;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import org.eclipse.jface.wizard.Wizard;

/**
 * Wizard for saving a {@link DataTable} as a delimited text file.
 */
public class SaveAsDelimitedTextFileWizardEx extends Wizard {

	private DataTable dataTable = null;
	private List<? extends DataRow> rows = null;

	/**
	 * Creates a new <code>SaveAsDelimitedTextFileWizardEx</code> instance.
	 * 
	 * @param dataTable the <code>DataTable</code> to be written 
	 * @param rows the rows to be written
	 */
	public SaveAsDelimitedTextFileWizardEx(DataTable dataTable, List<? extends DataRow> rows) {
		// Rows are kept as given and written only on finish.
		this.dataTable = dataTable;
		this.rows = rows;
		this.setWindowTitle(Messages.SAVE_DELIMITED_FILE_DLG_XTIT);
		this.setNeedsProgressMonitor(true);
	}

	/**
	 * Adds the wizard pages.
	 */
	@Override
	public void addPages() {
		// The page must exist before performFinish, which reads the path, delimiter, qualifier,
		// header flag and null string from it.
		csvPage = new SaveAsDelimitedTextFileWizardPage();
		addPage(csvPage);
	}

	/**
	 * Is called when 'Finish' is pressed.
	 */
	@Override
	public boolean performFinish() {		
		OutputStream outputStream = null;
		
		try {
			// create output stream
			outputStream = new FileOutputStream(csvPage.getPath());
			
			// create runnable & run it
			SaveAsDelimitedTextFileRunnableEx runnable = new SaveAsDelimitedTextFileRunnableEx(outputStream, dataTable, rows, csvPage.getDelimiter(), csvPage.getQualifier(), csvPage.isGenerateHeader(), csvPage.getNullString());
			// Runs in a separate thread with cancel enabled. A cancelled export still returns true
			// and keeps the partly written file.
			getContainer().run(true, true, runnable);
		} catch(FileNotFoundException e) {
			// A file that cannot be created gets its own error title. Any other failure, including
			// errors wrapped by the runnable, gets the writing-file title, and the wizard stays
			// open.
			DataPreviewPlugin.openError(getShell(), Messages.SAVE_DELIMITED_FILE_DLG_ERR_CREATE_FILE_XTIT, e.getMessage(), null, e);
			return false;
		} catch(Exception e) {
			DataPreviewPlugin.openError(getShell(), Messages.DATA_EXPLORER_RESULTS_TAB_ERR_WRITING_FILE_XTIT, e.getMessage(), null, e);
			return false;
		} finally {
			// close out stream
			if(outputStream != null) {
				try { outputStream.close(); } catch(IOException e) {};
			}
		}
		
		return true;
	}

	// delimited text file page
	private SaveAsDelimitedTextFileWizardPage csvPage = null;

}
