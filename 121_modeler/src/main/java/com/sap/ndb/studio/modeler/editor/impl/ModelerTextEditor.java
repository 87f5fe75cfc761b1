/*
 * Text editor over an in-memory string that keeps its own input and dirty flag. The constructor
 * installs a document provider built from the text and the context, which decides read-only
 * status. After init the editor listens to its own document: any change marks it dirty, saving
 * clears the flag, and each change of the flag fires PROP_DIRTY so the workbench updates its save
 * state.
 */
package com.sap.ndb.studio.modeler.editor.impl;

import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.editor.IContext;
import com.sap.ndb.studio.modeler.editor.impl.internal.TextDocumentProvider;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class ModelerTextEditor extends TextEditor implements IDocumentListener{
	
	private ModelerEditorInput editorInput;
	private boolean dirty = false;
	private IContext context;
	
	public ModelerTextEditor(ModelerEditorInput editorInput, String text, IContext context) {
		super();
		//Setting context is required for calculating readonly status
		this.context = context;
		// The provider has to be set here, before init, because init reads the document through
		// it.
		setDocumentProvider(new TextDocumentProvider(text, context));
		this.editorInput = editorInput;
	}

	
	@Override
	protected void initializeEditor() {		
		super.initializeEditor();
	}
	
	protected void setDirty(boolean dirty) {
		this.dirty = dirty;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		IDocumentProvider docProvider = getDocumentProvider();
        // Looks the document up by the input from getEditorInput, which is the constructor's
        // input, not the one passed to init.
        IDocument document = docProvider.getDocument(getEditorInput());
        document.addDocumentListener(this);
	}

	
	@Override
	public void doSave(IProgressMonitor progressMonitor) {
		// Reads the current text, then clears the flag; nothing in this method writes the text
		// anywhere.
		getDocumentProvider().getDocument(getEditorInput()).get();
		setDirty(false);
	}
	
	@Override
	public IEditorInput getEditorInput() {
		return editorInput;
	}

	@Override
	public void dispose() {
		super.dispose();
	}
	
	@Override
	public void documentAboutToBeChanged(DocumentEvent event) {
	}
	@Override
	public void documentChanged(DocumentEvent event) {
		// Any edit sets the flag, even one that puts the original text back.
		setDirty(true);
	}
	
	@Override
	public boolean isDirty() {
		return this.dirty;
	}
	
	@Override
	public boolean isEditable() {
		return true;
	}	
}
