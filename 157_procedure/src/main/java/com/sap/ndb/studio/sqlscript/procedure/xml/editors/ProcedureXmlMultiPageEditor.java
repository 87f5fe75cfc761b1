/*
 * Two-page editor for a procedure file. Page 0 is the SQL script page created by the base class;
 * page 1 is a local table type page built from the contribution registered under
 * LOCAL_TABLE_TYPE_EXTENSION_ID. Both pages share one file: the local type page pushes its text
 * into the script page, and saving writes only the script page's file data to disk. Breakpoints
 * and text selections are captured before the save and restored afterwards.
 */
package com.sap.ndb.studio.sqlscript.procedure.xml.editors;

import com.sap.ndb.studio.editor.configuration.EditorContributionsHandler;
import com.sap.ndb.studio.editor.configuration.HanaEditorConfiguration;
import com.sap.ndb.studio.sql.editor.debug.ISQLScriptDebuggbleEditor;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLBaseXMLMultiPageEditor;
import com.sap.ndb.studio.sql.editor.xmlhandlers.IXmlFileProperties;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.LocalTypeEditorInput;
import com.sap.ndb.studio.tools.common.logger.ELogger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class ProcedureXmlMultiPageEditor extends AbstractSQLBaseXMLMultiPageEditor implements ISQLScriptDebuggbleEditor{

	public static final String EDITOR_ID = "com.sap.ndb.studio.sqlscript.procedure.xml.editors.XMLMultiPageEditor";
	public static final String LOCAL_TABLE_TYPE_EXTENSION_ID = "com.sap.ndb.studio.sqlscript.procedure.xml.editors.LocalTableEditor";

	protected ProcedureXmlPageEditor sqlEditor;
	protected ProcedureLocalTablePageEditor localTypeEditor;

	public ELogger logger = ProcedurePlugin.getLogger();

	public ProcedureXmlMultiPageEditor() {
		super();
	}

	public String getEditorId() {
		return EDITOR_ID;
	}

	protected void addPages() {
		super.addPages();

		// Assumes the base class added the script page at index 0 and that it is a
		// ProcedureXmlPageEditor.
		sqlEditor = (ProcedureXmlPageEditor)getEditor(0);

		HanaEditorConfiguration tableTypeEditorConfiguration = EditorContributionsHandler
			.getInstance().getConfigurationForEditor(LOCAL_TABLE_TYPE_EXTENSION_ID);

		localTypeEditor = (ProcedureLocalTablePageEditor) tableTypeEditorConfiguration.generateNewEditorInstance();

		if(localTypeEditor == null){
			logger.error("Get local Table Type Editor editor as null from configuration");
		}
		else{
			localTypeEditor.setSqlScriptEditor(sqlEditor);
		}

		// The starting local type text comes from the script properties and stays null when those
		// properties are absent.
		String localTable = null;
		IXmlFileProperties sqlEditorProperties = sqlEditor.getScriptProperties();

		if(sqlEditorProperties != null)
			localTable = sqlEditorProperties.getLocalTableTypes();


		try {
			addPage(localTypeEditor, new LocalTypeEditorInput(getResource(), localTable));


			// Index 1 relies on this being the second page added.
			setPageText(1, Messages.LOCALTYPE_EDITOR_XTIT);

		} catch (PartInitException e) {
			e.printStackTrace();
		}
	}

	public void doSave(IProgressMonitor monitor) {
		// Order matters: the local type page must push its text into the script editor before the
		// script save builds the file data.
		handleLocalTableTypeEditorSave( monitor );
		handleSqlScriptEditorSave( monitor );
	}

	private void handleLocalTableTypeEditorSave(IProgressMonitor monitor) {

		// The selection is recorded and restored because the save re-sets the page input.
		ITextSelection textSelection = (ITextSelection)localTypeEditor.getSite().getSelectionProvider().getSelection();
		int offset = textSelection.getOffset();
		int lenght = textSelection.getLength();

		localTypeEditor.doSave(monitor);


		localTypeEditor.getSite().getSelectionProvider().setSelection(new TextSelection( offset, lenght));

	}

	private void handleSqlScriptEditorSave(IProgressMonitor monitor) {
		// Only workspace files are handled; an input with no IFile, such as a file-store input, is
		// logged and skipped.
		IFile editedFileResource = getResource().getFile();
		if(editedFileResource == null) {
			logger.warning("scenario not supoorted: save file store scenrio");
			return;
		}
		
		// Breakpoint attributes are captured before the file is rewritten and are reapplied by
		// refreshBreakpoints at the end.
		List<BreakpointAttributes> breakpointAttributesList = saveBreakpoints(editedFileResource);

	

		sqlEditor.doSave(monitor);


		ITextSelection textSelection = (ITextSelection)getSite().getSelectionProvider().getSelection();
		int offset = textSelection.getOffset();
		int lenght = textSelection.getLength();
		getSite().getSelectionProvider().setSelection(new TextSelection( offset, 0));



		IEditorInput editorInput = sqlEditor.getEditorInput();

		String editorContent = sqlEditor.getFileData();
		if (editorContent == null)
			editorContent = ""; //$NON-NLS-1$

		// getBytes uses the platform default charset.
		byte[] editorInputTobytes = editorContent.getBytes() ;
		InputStream source = new ByteArrayInputStream(editorInputTobytes);        

		try {
			// force and keepHistory are both true, so the file is written even when out of sync
			// with the file system, and a local history entry is kept.
			editedFileResource.setContents(source, true, true, monitor);

		} catch (CoreException e) {
			IStatus status = e.getStatus();
			// A cancelled save is not logged as an error.
			if(status == null || status.getSeverity() != IStatus.CANCEL)
				logger.error(Messages.ErrorText_Save_Editor_XLOG, e);
		}

		sqlEditor.clearHistory();

		/* update local type editor */
		IDocumentProvider documentProvider = getDocumentProvider();
		IDocument document = documentProvider.getDocument(editorInput);

		String localType = null;
		IXmlFileProperties scriptParams = sqlEditor.getScriptProperties();

		if ((scriptParams != null)){
			document.set(scriptParams.getDdlSqlScript());
			localType = scriptParams.getLocalTableTypes();
		}

		if(localType != null)
			localTypeEditor.updateLocalTableTypeText(localType);
		//set breakpoints
		refreshBreakpoints(editedFileResource,breakpointAttributesList);
		
		getSite().getSelectionProvider().setSelection(new TextSelection( offset, lenght));

		setNewInput(editorInput);
	}

	public void setNewInput(IEditorInput input) {

		// Re-sets and notifies only when the input actually changed, as after Save As.
		if ( !getEditorInput().equals(input))
			setInputWithNotify(input);
	}


	protected void addToolBar() {
		super.addToolBar();
	}

	public void doSaveAs() {  

		sqlEditor.doSaveAs();

		setNewInput(sqlEditor.getEditorInput());
	}

	public boolean isDirty() {

		boolean sqlDirty = false, tableDirty = false;

		// The editor is dirty when either page is; each page is null-checked first.
		if (getPageEditor() != null)
			sqlDirty = getPageEditor().isDirty();

		if (localTypeEditor != null)
			tableDirty = localTypeEditor.isDirty();

		if (sqlDirty || tableDirty)
			return true;

		return false;
	}

	public boolean isSaveOnCloseNeeded() {
		return super.isSaveOnCloseNeeded();
	}

	public boolean isSaveAsAllowed() {
		return getPageEditor().isSaveAsAllowed();
	}


	@Override
	public void setFocus() {
		super.setFocus();

	}



}
