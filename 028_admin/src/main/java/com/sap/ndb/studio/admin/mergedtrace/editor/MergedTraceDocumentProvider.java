package com.sap.ndb.studio.admin.mergedtrace.editor;

import com.sap.ndb.studio.admin.editors.ReadOnlyDocumentProvider;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceDocument;
import com.sap.ndb.studio.admin.mergedtrace.editor.ui.MergedTraceFormPage;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;

/**
 * Provides the read-only document of the merged trace page: a new MergedTraceDocument for the page, which the page
 * fills with the trace lines it reads.
 */
public class MergedTraceDocumentProvider extends ReadOnlyDocumentProvider {

	private final MergedTraceFormPage page;

	public MergedTraceDocumentProvider(MergedTraceFormPage page) {
		this.page = page;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		return new MergedTraceDocument(page);
	}
}
