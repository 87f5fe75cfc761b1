package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceDocument;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

/**
 * Provides the read-only document of the merged trace page: a new MergedTraceDocument for the page, which the page
 * fills with the trace lines it reads.
 */
public class MergedTraceDocumentProvider extends AbstractDocumentProvider {

	private final MergedTraceFormPage page;

	public MergedTraceDocumentProvider(MergedTraceFormPage page) {
		this.page = page;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		return new MergedTraceDocument(page);
	}

	@Override
	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
		return new AnnotationModel();
	}

	@Override
	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite)
			throws CoreException {
		// trace files are read-only: nothing is written back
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
