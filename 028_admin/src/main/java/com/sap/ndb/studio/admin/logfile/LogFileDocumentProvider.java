package com.sap.ndb.studio.admin.logfile;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

/**
 * Provides the read-only document of the log file page: a {@link LogFileDocument} of the log file
 * of the editor input, which the page fills when the content has been fetched.
 */
public class LogFileDocumentProvider extends AbstractDocumentProvider {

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

	@Override
	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
		return new AnnotationModel();
	}

	@Override
	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		// log files are read-only: nothing is written back
	}

	@Override
	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		return null;
	}

	@Override
	public boolean isModifiable(Object element) {
		return false;
	}

	@Override
	public boolean isReadOnly(Object element) {
		return true;
	}
}
