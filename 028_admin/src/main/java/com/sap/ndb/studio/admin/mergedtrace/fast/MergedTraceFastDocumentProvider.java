package com.sap.ndb.studio.admin.mergedtrace.fast;

import com.sap.ndb.studio.admin.editors.ReadOnlyDocumentProvider;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;

/**
 * Provides the read-only document of the fast merged trace page: a new MergedTraceFastDocument for the page, which the page
 * fills with the trace lines it reads.
 */
public class MergedTraceFastDocumentProvider extends ReadOnlyDocumentProvider {

	private final MergedTraceFastFormPage page;

	public MergedTraceFastDocumentProvider(MergedTraceFastFormPage page) {
		this.page = page;
	}

	@Override
	protected IDocument createDocument(Object element) throws CoreException {
		return new MergedTraceFastDocument(page);
	}
}
