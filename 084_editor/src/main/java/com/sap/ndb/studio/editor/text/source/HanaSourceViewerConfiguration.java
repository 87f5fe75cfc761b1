/*
 * Configures source viewers from a set of parser components: syntax coloring comes from their
 * reconciler factory, parser and file resolver, and content assist comes from their IDE assistant
 * or, if they offer none, from a local assistant fed by their assist processor. Hovers use the
 * default text and annotation hovers.
 */
package com.sap.ndb.studio.editor.text.source;

import com.sap.ndb.studio.editor.parser.ParserComponents;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;

import org.eclipse.jface.text.DefaultTextHover;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class HanaSourceViewerConfiguration extends SourceViewerConfiguration
{
	private final ParserComponents parserComponents;

	/**
	 * True while the local assistant is showing or after it is hidden, and false after its
	 * completion popup closes; the IDE assistant never changes it.
	 */
	private boolean semanicCodeCompletionVisible = true;

	public HanaSourceViewerConfiguration(ParserComponents parserComponents)
	{
		this.parserComponents = parserComponents;
	}

	/** {@inheritDoc} */
	@Override
	public ITextHover getTextHover(ISourceViewer sourceViewer, String contentType)
	{
		DefaultTextHover hover = new DefaultTextHover(sourceViewer);
		return hover;
	}

	/** {@inheritDoc} */
	@Override
	public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer)
	{
		return new DefaultAnnotationHover();
	}

	/** {@inheritDoc} */
	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer)
	{
		RndPresentationReconcilerFactory reconcilerFatory = parserComponents.getReconcilerFactory(null);
		IPresentationReconciler presentationReconciler = reconcilerFatory.createReconciler(sourceViewer,
				parserComponents.getRndParser(), parserComponents.getPadFileResolver());
		return presentationReconciler;
	}

	/** {@inheritDoc} */
	@Override
	public IContentAssistant getContentAssistant(ISourceViewer sv)
	{
		// The cast requires any assistant returned here to be a ContentAssistant.
		ContentAssistant ca = (ContentAssistant) parserComponents.getIdeContentAssistant(sv);

		if (ca == null)
		{
			ca = new ContentAssistant()
			{

				@Override
				protected void hide()
				{
					super.hide();
					semanicCodeCompletionVisible = true;
				}

				@Override
				public String showPossibleCompletions()
				{
					semanicCodeCompletionVisible = true;
					return super.showPossibleCompletions();
				}

				@Override
				protected void possibleCompletionsClosed()
				{
					super.possibleCompletionsClosed();
					semanicCodeCompletionVisible = false;
				}
			};
			// The processor serves the default content type only, so other partitions get no
			// proposals from this assistant.
			ca.setContentAssistProcessor(parserComponents.getContentAssistProcessor(null),
					IDocument.DEFAULT_CONTENT_TYPE);
			ca.setInformationControlCreator(getInformationControlCreator(sv));
		}
		// Applied to both assistants: a single proposal is inserted without showing the list, and
		// proposals may use styled labels.
		ca.enableAutoInsert(true);
		ca.enableColoredLabels(true);
		return ca;
	}
}
