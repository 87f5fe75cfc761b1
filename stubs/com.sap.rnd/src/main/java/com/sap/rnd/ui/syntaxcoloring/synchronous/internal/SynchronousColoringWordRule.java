/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the word rule of
 * synchronous syntax colouring. On top of JFace's rule based scanning it colours the tokens a
 * parser produces for the whole document, kept per document modification stamp.
 */
package com.sap.rnd.ui.syntaxcoloring.synchronous.internal;

import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.syntaxcoloring.synchronous.internal.ISynchronousColoringParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension4;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;

/**
 * A JFace rule that claims each token of the document and colours it by category: keywords bold,
 * comments green, literals blue, erroneous tokens red. The tokens come from parsing the whole
 * document (or only scanning it, see {@link #setUseTokenizerOnly(boolean)}) and are kept for the
 * document's modification stamp, so a document state is scanned once.
 */
public class SynchronousColoringWordRule implements IRule {

	private final ISourceViewer sourceViewer;
	private ISynchronousColoringParser parser;
	private IPadFileResolver resolver;
	private boolean useTokenizerOnly;

	private long cachedStamp = IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
	private List<Token> cachedTokens = Collections.emptyList();
	private boolean cachedTokensParsed;

	/**
	 * @param sourceViewer
	 *            the viewer whose document is coloured
	 * @param parser
	 *            the parser
	 * @param resolver
	 *            supplies the parser's grammar
	 */
	public SynchronousColoringWordRule(ISourceViewer sourceViewer, ISynchronousColoringParser parser, IPadFileResolver resolver) {
		this.sourceViewer = sourceViewer;
		this.parser = parser;
		this.resolver = resolver;
	}

	public ISynchronousColoringParser getParser() {
		return parser;
	}

	public void setParser(ISynchronousColoringParser parser) {
		this.parser = parser;
		resetLastModificationTimestamp();
	}

	public void setPadFileResolver(IPadFileResolver resolver) {
		this.resolver = resolver;
		resetLastModificationTimestamp();
	}

	/**
	 * @param useTokenizerOnly
	 *            true to colour the scanner's tokens without parsing (no error states)
	 */
	public void setUseTokenizerOnly(boolean useTokenizerOnly) {
		this.useTokenizerOnly = useTokenizerOnly;
		resetLastModificationTimestamp();
	}

	/**
	 * Forgets the kept tokens, so the document is scanned again at the next colouring.
	 */
	public void resetLastModificationTimestamp() {
		cachedStamp = IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
		cachedTokens = Collections.emptyList();
		cachedTokensParsed = false;
	}

	/**
	 * @return the tokens kept for the stamp, or else the scanner's tokens of the source (which are
	 *         then kept for the stamp)
	 */
	public List<Token> getFromCacheOrTokenize(String source, long modificationStamp) {
		if (modificationStamp != IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP && modificationStamp == cachedStamp) {
			return cachedTokens;
		}
		List<Token> tokens = scan(source, true);
		keep(modificationStamp, tokens, false);
		return tokens;
	}

	/**
	 * Keeps scanned tokens for the stamp, for the colouring of the given token range that follows
	 * (the tokens are kept whole).
	 *
	 * @param modificationStamp
	 *            the document state the tokens belong to
	 * @param tokens
	 *            the scanner's tokens of the document
	 * @param startTokenIndex
	 *            index of the first token to be coloured again
	 * @param endTokenIndex
	 *            index of the last token to be coloured again
	 */
	public void putScannedTokensByModifcationStampToCache(long modificationStamp, List<Token> tokens, int startTokenIndex,
			int endTokenIndex) {
		keep(modificationStamp, tokens, false);
	}

	private void keep(long modificationStamp, List<Token> tokens, boolean parsed) {
		cachedStamp = modificationStamp;
		cachedTokens = tokens;
		cachedTokensParsed = parsed;
	}

	private List<Token> scan(String source, boolean tokenizeOnly) {
		if (parser == null) {
			return Collections.emptyList();
		}
		List<Token> tokens = tokenizeOnly ? parser.tokenize(resolver, source) : parser.parseSource(resolver, source);
		return tokens == null ? Collections.<Token> emptyList() : new ArrayList<Token>(tokens);
	}

	/**
	 * @return the tokens of the viewer's current document
	 */
	List<Token> currentTokens() {
		IDocument document = sourceViewer.getDocument();
		if (document == null) {
			return Collections.emptyList();
		}
		long stamp = document instanceof IDocumentExtension4 ? ((IDocumentExtension4) document).getModificationStamp()
				: IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP;
		if (stamp == IDocumentExtension4.UNKNOWN_MODIFICATION_STAMP || stamp != cachedStamp
				|| (!useTokenizerOnly && !cachedTokensParsed)) {
			// colouring wants the parse (it gives the error states) unless only the scanner is to be used
			keep(stamp, scan(document.get(), useTokenizerOnly), !useTokenizerOnly);
		}
		return cachedTokens;
	}

	/**
	 * @return the token that covers the offset, or null
	 */
	Token tokenAt(int offset) {
		List<Token> tokens = currentTokens();
		int low = 0;
		int high = tokens.size() - 1;
		while (low <= high) {
			int middle = (low + high) >>> 1;
			Token token = tokens.get(middle);
			if (token.m_offset + token.getLength() <= offset) {
				low = middle + 1;
			} else if (token.m_offset > offset) {
				high = middle - 1;
			} else {
				return token;
			}
		}
		return null;
	}

	/**
	 * @return whether a literal covers the offset
	 */
	public boolean isLiteral(int offset) {
		Token token = tokenAt(offset);
		return token != null && token.m_category == Category.CAT_LITERAL;
	}

	/**
	 * @return whether a comment covers the offset
	 */
	public boolean isComment(int offset) {
		Token token = tokenAt(offset);
		return token != null && token.m_category == Category.CAT_COMMENT;
	}

	/**
	 * @return whether a block comment (/* ... *&#47;) covers the offset
	 */
	public boolean isInMultilineComment(int offset) {
		Token token = tokenAt(offset);
		return token != null && token.m_category == Category.CAT_COMMENT && token.m_lexem != null
				&& token.m_lexem.startsWith("/*"); //$NON-NLS-1$
	}

	public IToken evaluate(ICharacterScanner scanner) {
		if (!(scanner instanceof RuleBasedScanner)) {
			return org.eclipse.jface.text.rules.Token.UNDEFINED;
		}
		int offset = ((RuleBasedScanner) scanner).getTokenOffset();
		Token token = tokenAt(offset);
		if (token == null || token.m_offset != offset || token.getLength() == 0) {
			return org.eclipse.jface.text.rules.Token.UNDEFINED;
		}
		int read = 0;
		while (read < token.getLength()) {
			if (scanner.read() == ICharacterScanner.EOF) {
				scanner.unread();
				break;
			}
			read++;
		}
		if (read == 0) {
			return org.eclipse.jface.text.rules.Token.UNDEFINED;
		}
		return new org.eclipse.jface.text.rules.Token(attributeOf(token));
	}

	private static TextAttribute attributeOf(Token token) {
		Display display = Display.getDefault();
		if (token.m_err_state == ErrorState.Erroneous) {
			return new TextAttribute(display.getSystemColor(SWT.COLOR_RED));
		}
		if (token.m_category == null) {
			return new TextAttribute(null);
		}
		switch (token.m_category) {
		case CAT_KEYWORD:
			return new TextAttribute(display.getSystemColor(SWT.COLOR_DARK_MAGENTA), null, SWT.BOLD);
		case CAT_COMMENT:
			return new TextAttribute(display.getSystemColor(SWT.COLOR_DARK_GREEN));
		case CAT_LITERAL:
			return new TextAttribute(display.getSystemColor(SWT.COLOR_BLUE));
		default:
			return new TextAttribute(null);
		}
	}
}
