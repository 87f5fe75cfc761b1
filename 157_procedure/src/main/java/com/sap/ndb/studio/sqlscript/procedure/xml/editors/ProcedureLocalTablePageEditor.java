/*
 * Text page that edits a procedure's local table type definitions, as a second view of the file
 * the SQL script page edits. It never writes the file itself. Saving copies the document text into
 * the linked ProcedureXmlPageEditor through setLocalTableTypeData, and dirtiness compares the
 * document with that editor's stored data. setSqlScriptEditor must be called before any save,
 * dirty or editability check, since each of them dereferences the linked editor. The input must be
 * a LocalTypeEditorInput, which supplies the resource and the starting text.
 */
package com.sap.ndb.studio.sqlscript.procedure.xml.editors;

import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.LocalTypeDocumentProvider;
import com.sap.ndb.studio.sqlscript.procedure.xmlhandlers.LocalTypeEditorInput;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditor;

public class ProcedureLocalTablePageEditor extends AbstractSQLPageEditor {

	private ProcedureXmlPageEditor sqlScriptEditor;

	public ProcedureLocalTablePageEditor() {
		super();

		// Documents for LocalTypeEditorInput inputs are built by this provider.
		setDocumentProvider(new LocalTypeDocumentProvider());
	}
	
	public void setSqlScriptEditor(ProcedureXmlPageEditor sqlScriptEditor) {
		this.sqlScriptEditor = sqlScriptEditor;
	}

	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		// Throws ClassCastException if the input is not a LocalTypeEditorInput; the resource is
		// set before the base init runs.
		LocalTypeEditorInput localTypeEditorInput = (LocalTypeEditorInput) input;
		setResource(localTypeEditorInput.getRessource());
		super.init(site, input);
	}

	public boolean isCompatible()
	{
		return true;
	}
	 
	public String getIncompatibleShortMessage()
	{
		return null; 
	}
	
	public void setSemanticCodeCompletionSupportedByEditor(boolean isSemanticCodeCompletionSupportedByEditor) {
		//disable semantic code completion in Procedure Local Types Editor.
		super.setSemanticCodeCompletionSupportedByEditor(false);
	}

	public void doSave(IProgressMonitor progressMonitor) {
		super.doSave(progressMonitor);
	}

	protected boolean canSave() {
		return super.canSave();
	}

	protected void doSetInput(IEditorInput input) throws CoreException {
		super.doSetInput(input);
	}

	public String getIncompatibleLongMessage()
	{
		return null;
	}

	/**
	 * Instead of writing to disk, this hands the current text to the script editor and re-sets the
	 * input with notification. A missing provider or document makes it a no-op.
	 */
	protected void performSave(boolean overwrite, IProgressMonitor progressMonitor) {
		String localTable = getLocalTableTypeString();
		if(localTable == null)
			return;

		sqlScriptEditor.setLocalTableTypeData(localTable);
		setInputWithNotify(getEditorInput());
	}

	protected String getLocalTableTypeString(){
		IDocumentProvider docProvider = getDocumentProvider();
		if (docProvider == null)
			return null;

		LocalTypeEditorInput input = (LocalTypeEditorInput)getEditorInput();
		IDocument document= docProvider.getDocument(input);

		if (document == null)
			return null;

		String localTable = document.get();
		return localTable;
	}

	public static boolean isContentChanged(String localTable, String originalText) {

		if(localTable.equals(originalText)){
			return false;
		}
		return true;

	}

	/**
	 * Called after the script page saves. If the given text differs from the document, it updates
	 * the script editor's data and the input's string, then re-sets the input with notification;
	 * identical text leaves everything untouched.
	 */
	public void updateLocalTableTypeText(String localTable){

		String originalText = getLocalTableTypeString();

		if (!isContentChanged(localTable, originalText))
			return;

		LocalTypeEditorInput input = (LocalTypeEditorInput)getEditorInput();
		sqlScriptEditor.setLocalTableTypeData(localTable);
		input.setInputString(localTable);
		setInputWithNotify(getEditorInput());
	}

	public boolean isDirty() {

		boolean isDirty = false;

		IDocumentProvider docProvider = getDocumentProvider();
		IDocument doc = docProvider.getDocument(getEditorInput());

		// The LOCAL_TABLE_TYPE_OPEN_XMSG text never counts as a change. Any other text makes the
		// page dirty when it differs from the script editor's stored local type data.
		if (doc != null && (doc.get() != null) && !doc.get().equals(LocalTypeEditorInput.LOCAL_TABLE_TYPE_OPEN_XMSG))
			isDirty = !doc.get().equals( sqlScriptEditor.getLocalTableTypeData() );

		return isDirty;
	}
	public boolean isEditable() {
		return !sqlScriptEditor.isEditorInputReadOnly();
	}
	public boolean isEditorInputModifiable() {
		return !sqlScriptEditor.isEditorInputReadOnly();
	}
	
	/**
	 * Hides the ITextEditor adapter, so callers asking for a text editor get null from this page.
	 */
	public Object getAdapter(Class adapter) {
		if(adapter.equals(ITextEditor.class)) {
			return null;
		} else {
			return super.getAdapter(adapter);
		}
	}

}
