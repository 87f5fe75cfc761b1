/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the context a DDL template is
 * evaluated in.
 */
package com.sap.cds.ddl.ui.templates;

import org.eclipse.core.resources.IFile;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.templates.DocumentTemplateContext;
import org.eclipse.jface.text.templates.TemplateContextType;

/**
 * A region of a DDL document and the file the document belongs to, which the DDL variables
 * (namespace, context name, schema ...) are resolved from.
 */
public class CdsTemplateContext extends DocumentTemplateContext {

	private final IFile file;

	/**
	 * @param file
	 *            the file of the document, or null
	 */
	public CdsTemplateContext(TemplateContextType type, IDocument document, int offset, int length, IFile file) {
		super(type, document, offset, length);
		this.file = file;
	}

	/**
	 * @return the file of the document, or null
	 */
	public IFile getFile() {
		return file;
	}
}
