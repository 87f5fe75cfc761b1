/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: builds parser-based
 * syntax colouring for a source viewer on JFace's presentation reconciler, and decides the colours,
 * fonts and annotations of the tokens (subclasses adjust them).
 */
package com.sap.rnd.ui.syntaxcoloring;

import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Display;

/**
 * Creates the presentation reconciler that colours a source viewer by the tokens of a parser. The
 * protected methods decide how tokens look and which get annotations; subclasses override them.
 */
public class RndPresentationReconcilerFactory {

	private static final String ERROR_ANNOTATION_TYPE = "org.eclipse.ui.workbench.texteditor.error"; //$NON-NLS-1$

	private final List<RndPresentationReconciler> reconcilers = new ArrayList<RndPresentationReconciler>();

	public RndPresentationReconcilerFactory() {
	}

	/**
	 * Creates the reconciler for a viewer.
	 *
	 * @param sourceViewer
	 *            the viewer to colour
	 * @param parser
	 *            the parser whose tokens are coloured
	 * @param resolver
	 *            supplies the parser's grammar
	 * @return the reconciler, to be returned from the viewer configuration
	 */
	public RndPresentationReconciler createReconciler(ISourceViewer sourceViewer, IRndParser parser, IPadFileResolver resolver) {
		RndColoringWordRule wordRule = new RndColoringWordRule(parser, resolver, this);
		RndPresentationReconciler reconciler = createRndPresentationReconciler(sourceViewer, resolver, wordRule);
		reconcilers.add(reconciler);
		return reconciler;
	}

	/**
	 * Creates the reconciler around the word rule; by default one that parses at each text change
	 * and creates annotations.
	 */
	protected RndPresentationReconciler createRndPresentationReconciler(ISourceViewer sourceViewer, IPadFileResolver resolver,
			RndColoringWordRule wordRule) {
		return new RndPresentationReconcilerUsingTextChangeListener(wordRule, sourceViewer, resolver, true, false, this);
	}

	/**
	 * Widens a damaged region to the part of the document to be parsed; by default the whole
	 * document.
	 */
	protected IRegion extendSourceToValidCode(IDocument document, IRegion region) {
		return new Region(0, document.getLength());
	}

	/**
	 * @return the font of keywords; null for the viewer's font (in bold)
	 */
	protected Font getKeywordFont() {
		return null;
	}

	/**
	 * @return the colour of keywords
	 */
	protected Color getKeywordColor() {
		return Display.getDefault().getSystemColor(SWT.COLOR_DARK_MAGENTA);
	}

	/**
	 * @return the colour of ordinary tokens
	 */
	protected Color getDefaultColor() {
		return Display.getDefault().getSystemColor(SWT.COLOR_BLACK);
	}

	/**
	 * @return the colour of erroneous tokens
	 */
	protected Color getErrorColor() {
		return Display.getDefault().getSystemColor(SWT.COLOR_RED);
	}

	/**
	 * Chooses how a token looks: keywords in the keyword colour and font (bold), comments green,
	 * literals blue, erroneous tokens in the error colour, everything else in the default colour.
	 *
	 * @param identifier
	 *            the token
	 * @param start
	 *            document offset of its start
	 * @param end
	 *            document offset of its end
	 * @return the JFace token carrying the text attribute
	 */
	protected IToken getPresentationTokenForIdentifier(ISyntaxHighlightToken identifier, int start, int end) {
		Color foreground = getDefaultColor();
		int style = SWT.NORMAL;
		Font font = null;
		if (identifier != null && identifier.getToken() != null) {
			Token token = identifier.getToken();
			if (token.m_err_state == ErrorState.Erroneous) {
				foreground = getErrorColor();
			} else if (token.m_category != null) {
				switch (token.m_category) {
				case CAT_KEYWORD:
					foreground = getKeywordColor();
					font = getKeywordFont();
					style = font == null ? SWT.BOLD : SWT.NORMAL;
					break;
				case CAT_COMMENT:
					foreground = Display.getDefault().getSystemColor(SWT.COLOR_DARK_GREEN);
					break;
				case CAT_LITERAL:
					foreground = Display.getDefault().getSystemColor(SWT.COLOR_BLUE);
					break;
				default:
					break;
				}
			}
		}
		return new org.eclipse.jface.text.rules.Token(new TextAttribute(foreground, null, style, font));
	}

	/**
	 * Chooses the annotation of a token: an error annotation for an erroneous token, none
	 * otherwise.
	 *
	 * @param offset
	 *            document offset of the token
	 * @param length
	 *            length of the token
	 * @param token
	 *            the token
	 * @param isError
	 *            whether the parse left the token erroneous
	 * @param isStringLiteral
	 *            whether the token is a string literal
	 * @param isNumberLiteral
	 *            whether the token is a number literal
	 * @param isIdentifier
	 *            whether the token is a quoted identifier
	 * @return the annotation, or null for none
	 */
	protected Annotation createAnnotation(int offset, int length, ISyntaxHighlightToken token, boolean isError,
			boolean isStringLiteral, boolean isNumberLiteral, boolean isIdentifier) {
		if (!isError) {
			return null;
		}
		String lexem = token == null || token.getToken() == null ? "" : token.getToken().m_lexem; //$NON-NLS-1$
		return new Annotation(ERROR_ANNOTATION_TYPE, false, "Syntax error at '" + lexem + "'"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Removes the annotations of all reconcilers this factory created and forgets them.
	 */
	public void dispose() {
		for (RndPresentationReconciler reconciler : reconcilers) {
			reconciler.clearAnnotations();
		}
		reconcilers.clear();
	}
}
