/*
 * Document provider that serves one fixed string as document content and keeps nothing on save.
 * Read-only status is read from the context's modeler resource on the first query and then cached,
 * so later changes to that resource's editability are not seen. isModifiable and
 * isReadOnly(Object) both answer from that cached value for any element.
 */
package com.sap.ndb.studio.modeler.editor.impl.internal;

import com.sap.ndb.studio.modeler.base.ModelerEditorInput;
import com.sap.ndb.studio.modeler.editor.IContext;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

public class TextDocumentProvider extends AbstractDocumentProvider {
	
	private String data;
	private IContext context;
	private boolean isReadOnly;
	private boolean isReadOnlySet = false;
	
	private boolean isReadOnly(){
		if(!isReadOnlySet){
			// The context and its modeler resource must be reachable by the first query; the
			// constructor does not check them.
			isReadOnly = !context.getModelerResource().isEditable().getStatus();
			isReadOnlySet = true;
		}
		return isReadOnly;		
	}
	
	public TextDocumentProvider(String data, IContext context) {
		super();
		this.data = data;
		this.context = context;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		IDocument document = new Document();
		// Inputs of any other type get an empty document.
		if (element instanceof ModelerEditorInput) {
			document.set(data);
		}
		return document;
		
	}

	@Override
	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		return null;
	}

	@Override
	protected IAnnotationModel createAnnotationModel(Object element)
			throws CoreException {
		return null;
	}

	@Override
	protected void doSaveDocument(IProgressMonitor monitor, Object element,
			IDocument document, boolean overwrite) throws CoreException {		
		
	}
	
	@Override
	public boolean isModifiable(Object element) {
		return !isReadOnly();
	}
	
	@Override
	public boolean isReadOnly(Object element) {
		return isReadOnly();
	}
}
