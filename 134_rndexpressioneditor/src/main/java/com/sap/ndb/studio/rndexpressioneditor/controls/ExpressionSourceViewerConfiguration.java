/*
 * Configures the expression editor's source viewer with plain annotation and text hovers and with
 * a presentation reconciler that RndPresentationReconcilerFactory builds from the parser and pad
 * file resolver given to the constructor. An anonymous factory subclass colours keywords bold dark
 * magenta and other text dark green. It marks erroneous tokens with error annotations. Before a
 * damaged region is reparsed, the subclass widens it to the surrounding semicolons using the
 * static helpers of ExpressionTextEditor.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.ui.syntaxcoloring.ISyntaxHighlightToken;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconciler;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;

import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.DefaultTextHover;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.widgets.Display;

public class ExpressionSourceViewerConfiguration extends
		SourceViewerConfiguration {

	private IRndParser parser;
	private IPadFileResolver resolver;
	private ISelectionProvider selectionProvider;
	private IDocument document;
	private ExpressionTextEditor dataTextEditor;

	public ExpressionSourceViewerConfiguration(IRndParser parser, IPadFileResolver resolver, ISelectionProvider selectionProvider, IDocument document, ExpressionTextEditor dataTextEditor) {
		this.parser = parser;
		this.resolver = resolver;
		this.selectionProvider = selectionProvider; 
		this.document = document;
		this.dataTextEditor = dataTextEditor;
	}


	@Override
	public IAnnotationHover getAnnotationHover(ISourceViewer sourceViewer) {
		return new DefaultAnnotationHover();
	}


	@Override
	public ITextHover getTextHover(ISourceViewer sourceViewer,
			String contentType) {
		DefaultTextHover dth = new DefaultTextHover(sourceViewer);
		return dth;
	}

	/**
	 * Builds the keyword font on first use by taking the first FontData of the JFace default font
	 * and making it bold. The font is cached in newFont, so every later call returns the same Font
	 * instance.
	 */
	private Font getFont() {
		if(newFont == null)
		{
			Font font = JFaceResources.getDefaultFont();
			FontData fontData = font.getFontData()[0];
			
			fontData.setStyle(SWT.BOLD);
			newFont = new Font(Display.getDefault(), fontData);
		}
		return newFont;
	}
	private Font newFont;

	@Override
	public IPresentationReconciler getPresentationReconciler(
			ISourceViewer sourceViewer) {
		// The parser and resolver fields are handed to createReconciler here, so the constructor
		// must have set them before the viewer asks for its reconciler.
		RndPresentationReconciler pr = new RndPresentationReconcilerFactory() {
			@Override
			protected Font getKeywordFont() {
				return ExpressionSourceViewerConfiguration.this.getFont();
			}

			@Override
			protected Color getKeywordColor() {
				return Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA);
			}

			@Override
			protected Color getDefaultColor() {
				Display display = Display.getDefault();
				Color systemColor = display.getSystemColor(SWT.COLOR_DARK_GREEN);
				return systemColor;
			}

			// provide own kind of annotations for error location markup
			@Override
			protected Annotation createAnnotation(int offset, int length,
					ISyntaxHighlightToken tokenData, boolean bErroneous,
					boolean completionStringBasedErrorSeverity,
					boolean bNumericLiteral, boolean bQuotedLiteral) {
				// A token whose error state is Erroneous gets an annotation of the spelling type
				// with text "error", which shows as error markup. The caller's bErroneous flag
				// produces the same annotation, and returning null means the token gets no markup.
				if (tokenData != null) {
					Token token = tokenData.getToken();
					if (token.m_err_state.equals(ErrorState.Erroneous)) {
						Annotation annot = new Annotation(false);
						annot.setType("org.eclipse.ui.workbench.texteditor.spelling");
						annot.setText("error");
						return annot;
					}
				}
				
				if (bErroneous) {
					Annotation annot = new Annotation(false);
					annot.setType("org.eclipse.ui.workbench.texteditor.spelling");
					annot.setText("error");
					return annot;
				}
				
				return null;
			}
			
			@Override
			protected IRegion extendSourceToValidCode(IDocument document, IRegion region) {
				// Widens the region to whole constructs delimited by ';' so that a partial edit is
				// reparsed in context. Example: if the previous ';' is at 4 and the next is at 20,
				// the result is Region(4, 17), with both semicolons included.
				int startOffset = region.getOffset();
				int endOffset = startOffset + region.getLength();

				// find next/previous ';' to extend parse region
				int newEndOffset = ExpressionTextEditor.getOffsetOfNextSemicolon(document, endOffset);
				int newStartOffset = ExpressionTextEditor.getOffsetOfPreviousSemicolon(document, startOffset);

				// prepare result
				startOffset = newStartOffset;
				// endOffset is reused here to hold a length, end minus start plus one, so the
				// closing semicolon falls inside the region; the length is capped at the document
				// length.
				endOffset = newEndOffset - newStartOffset + 1;
				if (endOffset >= document.getLength())
					endOffset = document.getLength();

				return new Region(startOffset, endOffset);
			}
		}.createReconciler(sourceViewer, parser, resolver);
		
		return pr;
	}
	
	@Override
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		new ContentAssistant();

		return null;
	}
}
