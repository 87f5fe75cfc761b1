/*
 * Finds a navigable hyperlink at the hovered or clicked offset of a CDS editor. It tokenizes the
 * whole document with the parser given to init and takes the token just before the first token
 * that starts past the region offset. A link is offered only if that token is an identifier or an
 * annotation literal. The returned link carries the same parser, resolver and editor so it can
 * navigate later. Token lists are cached per document modification stamp.
 */
package com.sap.ndb.studio.cds.editor.ui.editor;

import com.sap.cds.ddl.internal.parser.DdlScanner;
import com.sap.cds.ddl.ui.navigation.DdlHyperlinkRegion;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension4;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.hyperlink.AbstractHyperlinkDetector;
import org.eclipse.jface.text.hyperlink.IHyperlink;

@SuppressWarnings("restriction")
public class DdlHyperlinkDetector extends AbstractHyperlinkDetector {
	private IRndParser parser;
	private IPadFileResolver resolver;

	private CDSTextEditor editor;

	/**
	 * -1 means nothing is cached yet; tokenize compares it against the document's modification
	 * stamp.
	 */
	private long lastModificationStamp = -1;
	/**
	 * Tokens of the last tokenized text, returned again while the stamp is unchanged.
	 */
	List<Token> lastTokens = null;

	public IHyperlink[] detectHyperlinks(ITextViewer textViewer,
			IRegion region, boolean canShowMultipleHyperlinks) {
		if (region == null) {
			return null;
		}

		boolean navigateToDeclarationPossible = false;
		IRegion hyperlinkRegion = new DdlHyperlinkRegion(region.getOffset(),
				region.getLength());

		IDocument document = textViewer.getDocument();
		List<Token> tokens = tokenize(document);

		Token previous = null;
		// Scanning stops at the first token starting strictly past the offset, so the previous
		// token is the one holding it: with tokens at 0, 5 and 9 and offset 6, the token at 9
		// triggers and the token at 5 is checked. An offset in the last token finds nothing.
		mainLoop: for (int loop = 0; loop < tokens.size(); loop++) {
			Token token = tokens.get(loop);
			if (token.m_offset > region.getOffset() && previous != null) {
				if (previous.m_category == Category.CAT_IDENTIFIER) {
					hyperlinkRegion = new DdlHyperlinkRegion(previous.m_offset,
							previous.getLength());
					navigateToDeclarationPossible = true;
				}
				// Literals count only when the scanner marked them as annotations.
				if (previous.m_category == Category.CAT_LITERAL) {
					if (isAnnotation(previous)) {
						hyperlinkRegion = new DdlHyperlinkRegion(
								previous.m_offset, previous.getLength());
						navigateToDeclarationPossible = true;
					}
				}
				break mainLoop;
			}
			previous = token;
		}

		// At most one link is returned, whatever canShowMultipleHyperlinks says.
		if (navigateToDeclarationPossible) {
			DdlNavigateHyperLink res = new DdlNavigateHyperLink();
			res.setRegion(hyperlinkRegion);
			res.setParser(parser);
			res.setResolver(resolver);
			res.setEditor(editor);
			return new IHyperlink[] { res };
		}
		return null;
	}

	protected List<Token> tokenize(IDocument document) {
		if (parser == null) {
			return new ArrayList<Token>();
		}
		// Documents without modification stamps are tokenized again on every call.
		if (document instanceof IDocumentExtension4) {
			IDocumentExtension4 ext4 = (IDocumentExtension4) document;
			long modStamp = ext4.getModificationStamp();
			if (lastModificationStamp == modStamp) {
				return lastTokens;
			}
			lastModificationStamp = modStamp;
		}
		String code = document.get();
		lastTokens = parser.tokenize(resolver, code);
		return lastTokens;

	}

	private boolean isAnnotation(Token token) {
		Object payload = token.getPayload();
		if (payload != null && payload instanceof DdlScanner.AnnotationPayload) {
			return true;
		}
		return false;

	}

	/**
	 * Must run before detection; without a parser, tokenize returns an empty list and no link is
	 * produced.
	 */
	public void init(IRndParser parser, IPadFileResolver resolver,
			CDSTextEditor editor) {
		this.parser = parser;
		this.resolver = resolver;
		this.editor = editor;
	}
}
