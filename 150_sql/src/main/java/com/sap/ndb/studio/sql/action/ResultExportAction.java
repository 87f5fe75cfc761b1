/*
 * Exports query results to a text file, either through the result editor itself or through a
 * dialog when several result pages exist. run() exports directly when the bound ResultEditor has
 * no parent SQL editor or that editor has fewer than two result pages. Otherwise the dialog picks
 * the pages and a file name, and every chosen page is written into one shared FileWriter, each
 * under a numbered header. The construction flag decides whether only the current cell or the
 * whole result is exported.
 */
package com.sap.ndb.studio.sql.action;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dialogs.ResultExportDialog;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.part.EditorPart;

/**
 * Result export from the toolbar.
 *
 */
public class ResultExportAction extends Action {

	/**
	 * Editor bound by setActiveEditor; run() does nothing until it is a ResultEditor.
	 */
	private EditorPart m_parent;
	/**
	 * Fixed at construction; picks both the label and the exportResult mode.
	 */
	private boolean m_onlyCell;

	/**
	 * Parametrisation - just one field.
	 * @param onlyCell export only current table cell - TRUE; otherwise the whole result
	 */
	public ResultExportAction(boolean onlyCell) {

		m_onlyCell = onlyCell;

	}


	/**
	 * Binds the action to the active editor and sets text and tooltip.
	 * @param targetEditor the active editor
	 */
	public void setActiveEditor(IEditorPart targetEditor) {

		m_parent = (EditorPart) targetEditor;
		if (m_onlyCell) {
			setText(Resources.Cell_File_Export_XMIT);
			setToolTipText(Resources.Cell_File_Export_XMIT);
		}
		else {
			setText(Resources.Result_Export_XMIT);
			setToolTipText(Resources.Result_Export_XMIT);
		}
	}

	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.action.Action#run()
	 */
	@Override
	public void run() {
		if (m_parent instanceof ResultEditor) {
			SQLExecuteFormEditor sqlEditor = ((ResultEditor) m_parent).getParentEditor();
			if (sqlEditor == null) {
				((ResultEditor) m_parent).exportResult(m_onlyCell);
			}
			else {
				Vector<ResultEditor> results = sqlEditor.getResultPages();
				// With zero or one result page there is nothing to choose, so the bound editor
				// exports itself.
				if (results.size() < 2) {
					((ResultEditor) m_parent).exportResult(m_onlyCell);
				}
				else {
					ResultExportDialog dlg = new ResultExportDialog(sqlEditor.getSite().getShell(), results);
					int returnCode = dlg.open();
		    		if (returnCode == IDialogConstants.OK_ID) {
		    			results = dlg.getResultsSelected();
		    			String fileName = dlg.getFileName();
						// A null or empty name ends the export without writing anything.
						if (fileName == null || fileName.length() < 1) {
							return;
						}

						FileWriter out = null;
						try {
							// The plugin preference decides between appending to and overwriting
							// the file.
							out = 						/* TRUE - to append, FALSE - to overwrite */
								new FileWriter(fileName, SQLStudioUIPlugin.getPreferences().getAppendExportedDataToFile());
							// Pages are written from the last to the first, numbered from 1: with
							// three selected pages, i runs 2, 1, 0 and the headers read (1), (2),
							// (3).
							for (int i = results.size() - 1; i > -1 ; i--) {
								out.write(Resources.Page_Result_XTIT + " (" + (results.size() - i) + ")");
								out.write(SQLStudioUIPlugin.LINE_SEP);
								out.write("-------------------------------------------\n");
								out.write(SQLStudioUIPlugin.LINE_SEP);
								results.get(i).exportResult(fileName, out);
								out.write(SQLStudioUIPlugin.LINE_SEP);
							}
						} catch (IOException e) {
							// An IOException stops the loop, so later pages are not written; the
							// error is only reported.
							SQLStudioUIPlugin.error(e.toString(), e);
						} finally {
							// The writer is closed whether or not writing failed.
							if (out != null)
								try {
									out.close();
								} catch (IOException e) {
									SQLStudioUIPlugin.error(e.toString(), e);
								}
						}
		    		}
				}
			}
		}

	}


}
