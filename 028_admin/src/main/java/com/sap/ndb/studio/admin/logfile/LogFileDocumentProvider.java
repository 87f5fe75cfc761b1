package com.sap.ndb.studio.admin.logfile;

import com.sap.ndb.studio.admin.editors.ReadOnlyDocumentProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;

/**
 * Provides the read-only document of the log file page: a {@link LogFileDocument} of the log file
 * of the editor input, which the page fills when the content has been fetched.
 */
public class LogFileDocumentProvider extends ReadOnlyDocumentProvider {

	private final LogFileFormPage page;
	private LogFileDocument document;

	public LogFileDocumentProvider(LogFileFormPage page) {
		this.page = page;
	}

	/**
	 * @return the document last created for the page, or null before the page has an input
	 */
	public LogFileDocument getDocument() {
		return document;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		if (element instanceof LogFileEditorInput) {
			document = new LogFileDocument(page, ((LogFileEditorInput) element).getLogFileElement());
			return document;
		}
		return null;
	}
}
