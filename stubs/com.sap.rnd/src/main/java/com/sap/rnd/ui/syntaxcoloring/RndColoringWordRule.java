/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the word rule that
 * colours a document by the tokens a parser produces, on top of JFace's rule based scanning.
 */
package com.sap.rnd.ui.syntaxcoloring;

import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.RuleBasedScanner;

/**
 * A JFace rule that claims each parser token of the document and gives it the presentation the
 * factory chooses. The tokens come from parsing a region of the document with the current parser
 * and resolver; the rule keeps them with their document offsets.
 */
public class RndColoringWordRule implements IRule {

	private static final class HighlightToken implements ISyntaxHighlightToken {

		private final Token token;

		HighlightToken(Token token) {
			this.token = token;
		}

		public Token getToken() {
			return token;
		}
	}

	private final RndPresentationReconcilerFactory factory;
	private IRndParser parser;
	private IPadFileResolver resolver;
	private List<Token> tokens = Collections.emptyList();
	private int tokensBaseOffset;

	/**
	 * @param parser
	 *            the parser to colour with
	 * @param resolver
	 *            supplies the parser's grammar
	 * @param factory
	 *            chooses the presentation of each token
	 */
	public RndColoringWordRule(IRndParser parser, IPadFileResolver resolver, RndPresentationReconcilerFactory factory) {
		this.parser = parser;
		this.resolver = resolver;
		this.factory = factory;
	}

	void setParserAndResolver(IRndParser parser, IPadFileResolver resolver) {
		this.parser = parser;
		this.resolver = resolver;
	}

	void setResolver(IPadFileResolver resolver) {
		this.resolver = resolver;
	}

	/**
	 * Parses a region of a source and keeps its tokens.
	 *
	 * @param text
	 *            the text of the region
	 * @param region
	 *            where the text lies in the document
	 */
	void parse(String text, IRegion region) {
		List<Token> parsed = null;
		if (parser != null) {
			parsed = parser.parseSource(resolver, text);
		}
		tokens = parsed == null ? Collections.<Token> emptyList() : new ArrayList<Token>(parsed);
		tokensBaseOffset = region.getOffset();
	}

	/**
	 * @return the tokens of the last parse
	 */
	List<Token> tokens() {
		return tokens;
	}

	/**
	 * @return the document offset of the token
	 */
	int documentOffset(Token token) {
		return tokensBaseOffset + token.m_offset;
	}

	ISyntaxHighlightToken highlightToken(Token token) {
		return new HighlightToken(token);
	}

	private Token tokenStartingAt(int documentOffset) {
		int low = 0;
		int high = tokens.size() - 1;
		while (low <= high) {
			int middle = (low + high) >>> 1;
			int start = documentOffset(tokens.get(middle));
			if (start < documentOffset) {
				low = middle + 1;
			} else if (start > documentOffset) {
				high = middle - 1;
			} else {
				// several tokens may start here (an empty marker before a word): take the longest
				Token best = tokens.get(middle);
				for (int i = middle - 1; i >= 0 && documentOffset(tokens.get(i)) == documentOffset; i--) {
					if (tokens.get(i).getLength() > best.getLength()) {
						best = tokens.get(i);
					}
				}
				for (int i = middle + 1; i < tokens.size() && documentOffset(tokens.get(i)) == documentOffset; i++) {
					if (tokens.get(i).getLength() > best.getLength()) {
						best = tokens.get(i);
					}
				}
				return best;
			}
		}
		return null;
	}

	public IToken evaluate(ICharacterScanner scanner) {
		if (!(scanner instanceof RuleBasedScanner)) {
			return org.eclipse.jface.text.rules.Token.UNDEFINED;
		}
		int offset = ((RuleBasedScanner) scanner).getTokenOffset();
		Token token = tokenStartingAt(offset);
		if (token == null || token.getLength() == 0) {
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
		IToken presentation = factory.getPresentationTokenForIdentifier(new HighlightToken(token), offset, offset + read);
		if (presentation == null) {
			presentation = new org.eclipse.jface.text.rules.Token(null);
		}
		return presentation;
	}
}
