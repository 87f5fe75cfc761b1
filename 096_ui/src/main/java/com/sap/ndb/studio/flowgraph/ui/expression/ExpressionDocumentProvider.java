/*
 * Document provider for expression editors that holds a single IDocument, attaches it to a source
 * viewer and installs an ExpressionDocumentPartitioner for the given content type. A document
 * passed to the constructor is wired up at once. Otherwise getDocument creates one on its first
 * request through createDocument and caches it, so every later call gets the same document
 * whatever the element. Saving, annotation models and operation runners are not supported: those
 * hooks do nothing or return null.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ExpressionDocumentPartitioner;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.texteditor.AbstractDocumentProvider;

/**
 * ExpressionDocumentProvider manages an instance of ExpressionDocument Document.
 * It extends the IDE class AbstractDocumentProvider.
 */
public class ExpressionDocumentProvider extends AbstractDocumentProvider
{
	private ISourceViewer sourceViewer;
	private IDocument document;
	private DocumentContentType documentContentType;
	
	private static final Logger LOGGER = Logger.getLogger(ExpressionDocumentProvider.class.getName());

	/**
	 * Constructs a document provider.
	 * @param sourceViewer
	 * @param document
	 * @param docContentType
	 */
	public ExpressionDocumentProvider(ISourceViewer sourceViewer, IDocument document, final DocumentContentType docContentType)
	{
		this.sourceViewer = sourceViewer;
		this.document = document;
		this.documentContentType = docContentType;
		
		if(sourceViewer != null)
		{
			sourceViewer.setDocument(document);
		}
		// without a document the partitioner is set up when the document is created lazily
		if(document != null)
		{
			// Receives the viewer and the content type so partitioning follows the kind of
			// expression; the viewer may be null here.
			IDocumentPartitioner partitioner = new ExpressionDocumentPartitioner(document,sourceViewer, docContentType);
			partitioner.connect(document);
			document.setDocumentPartitioner(partitioner);
		}
	}
	
	/**
	 * Constructs a document provider of value expression type.
	 * @param sourceViewer
	 * @param document
	 */
	public ExpressionDocumentProvider(ISourceViewer sourceViewer, IDocument document) {
		// Value expressions are the default content type when none is given.
		this(sourceViewer, document, DocumentContentType.VALUE_EXPRESSION);
	}
	
	/**
	 * Constructs a document provider with 'null' document.
	 * @param sourceViewer
	 */
	public ExpressionDocumentProvider(ISourceViewer sourceViewer) {
		// Leaves the document null, so getDocument creates and partitions one on its first call.
		this(sourceViewer, null);
	}

	@Override
	public IDocument getDocument(Object element)
	{
		// The element argument is ignored; once a document exists it is returned for any element.
		if(document != null)
		{
			return document;
		}
		
		try
		{
			document = createDocument(element);
			return document;
		}
		catch(CoreException e)
		{
			// On failure null is returned and the field stays null, so the next call tries again.
			LOGGER.log(Level.SEVERE, "ExpressionDocumentProvider failed to create a new document.");
		}
		return null;
	}
	
	@Override
	protected IDocument createDocument(Object element) throws CoreException
	{
		Document ret = new Document();
		if(ret != null)
		{
			if(sourceViewer != null)
			{
				sourceViewer.setDocument(ret);
			}

			IDocumentPartitioner partitioner = new ExpressionDocumentPartitioner(ret,sourceViewer, documentContentType);
			partitioner.connect(ret);
			ret.setDocumentPartitioner(partitioner);
		}
		return ret;
	}
	
	@Override
	protected IAnnotationModel createAnnotationModel(Object element) throws CoreException
	{
		return null;
	}

	@Override
	protected void doSaveDocument(IProgressMonitor monitor, Object element, IDocument document, boolean overwrite) throws CoreException
	{
		
	}

	@Override
	protected IRunnableContext getOperationRunner(IProgressMonitor monitor)
	{
		return null;
	}
}
