/*
 * Creates the in-memory documents for the tools editor and gives each one a fast partitioner from
 * the running editor's partition scanner. The partitioner is stored under the editor's own
 * partitioning name, which the viewer configuration also reports, so the comment partitions it
 * produces get their own highlighting. An annotation model is made only for ResourceEditorInput
 * elements. Every element is reported as modifiable and not read-only.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.sql.editor.common.toolseditor.PartitionScanner;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

public class ToolsDocumentProvider extends AbstractDocumentProvider {
    
	protected IDocument createDocument(Object element) throws CoreException {
        IDocument document = new Document();
        if (document != null) {
            IDocumentExtension3 extension3 = (IDocumentExtension3) document;
    		// The scanner comes from ToolsTextEditor.getDefault(), the most recently constructed
    		// editor, so an editor must exist before a document is created.
    		IDocumentPartitioner partitioner = new FastPartitioner(ToolsTextEditor.getDefault().getPartitionScanner(), PartitionScanner.TOOLS_PARTITION_TYPES);
    		// The partitioner is registered under TOOLS_PARTITIONING rather than the default
    		// partitioning, so it is only found by code that asks for that name.
    		extension3.setDocumentPartitioner(ToolsTextEditor.TOOLS_PARTITIONING, partitioner);
            // Connecting binds the partitioner to this document, and from then on it tracks every
            // later change.
            partitioner.connect(document);
        }
        return document;
    }

	protected IRunnableContext getOperationRunner(IProgressMonitor monitor) {
		return null;
	}

	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException {
		// For any other element type this returns null, so the editor gets no annotation model
		// from this provider.
		if (element instanceof ResourceEditorInput) {
			return new AnnotationModel();
		}
		return null;
	}

	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite) throws CoreException {

	}
	
	public boolean isModifiable(Object key) {
		return true;
	}

	public boolean isReadOnly(Object key) {
		return false;
	}
}
