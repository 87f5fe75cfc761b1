package com.sap.ndb.studio.sql.editor.sqleditor;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.sql.editor.common.ResourceEditorInput;
import com.sap.ndb.studio.sql.editor.common.ToolsDocumentProvider;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.io.IOException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.text.IDocument;

/**
 * Document provider for SQLEditor that reads and writes the buffer of a ResourceEditorInput. The
 * read-only state is fixed at construction and applies to every element.
 */
public class SQLEditorDocumentProvider extends ToolsDocumentProvider {
	
	private SQLEditor m_parent;
	private boolean m_readOnly;
	
	public SQLEditorDocumentProvider(SQLEditor parent, boolean readOnly) {
		super();
		this.m_parent = parent;
		this.m_readOnly = readOnly;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		// Other element types get no document.
		if (element instanceof ResourceEditorInput) {
			IDocument document = super.createDocument(element);
			String tmp = ((ResourceEditorInput) element).getBuffer();
			document.set(tmp);
			return document;
		}
		return null;
	}

	@Override
	protected void doSaveDocument(IProgressMonitor monitor, Object element,
			IDocument document, boolean overwrite) throws CoreException {
		// A cancelled monitor leaves both the buffer and the resource untouched.
		if (monitor != null && monitor.isCanceled()) {
			return;
		}
		ResourceEditorInput input = (ResourceEditorInput) element;
		// The buffer is updated before saving, so it holds the text even if save fails. The
		// IOException is only logged, so callers do not see the failure.
		input.setBuffer(document.get());
		try {
			input.save();
		} catch (IOException e) {
			this.m_parent.getParent().logError(Resources.ErrorText_Save_Editor_YMSG, e);
		}
	}
	
	/**
	 * Is modification allowed?
	 * @param element 
	 * 			pointer to the resource
	 * @return 
	 * 			true if the element is not read-only
	 */
	@Override
	public boolean isModifiable(Object element) {
		return !isReadOnly(element);
	}
	
	/**
	 * Returns whether the given element is read-only.
	 * @param element 
	 * 			In this case the element is replaced by a ResourceEditorInput
	 * @return 
	 * 			the read-only flag given to the constructor
	 */
	@Override
	public boolean isReadOnly(Object element) {
		return this.m_readOnly;
	}
	
	/**
	 * Can save operation be executed?
	 * @param element
	 * 			pointer to the resource
	 */
	@Override
	public boolean canSaveDocument(Object element) {
		// Catalog objects are never saved, whatever the read-only flag says. The cast requires a
		// ResourceEditorInput.
		if (((ResourceEditorInput)element).getResource() instanceof ICatalogObject) {
			return false;
		} else {
			if (isReadOnly(element)) {
				return false;
			} else {
				return super.canSaveDocument(element);
			}
		}
	}

}
