package com.sap.ndb.studio.sql.editor.common.toolseditor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.rules.EndOfLineRule;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.IWordDetector;
import org.eclipse.jface.text.rules.MultiLineRule;
import org.eclipse.jface.text.rules.RuleBasedScanner;
import org.eclipse.jface.text.rules.SingleLineRule;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.rules.WhitespaceRule;
import org.eclipse.jface.text.rules.WordRule;
import org.eclipse.swt.SWT;

/**
 * Scanner of the statement text of the tools editor. Words come as one token each: keywords and
 * predicates in bold keyword color, types in type color, other words in the default color.
 * String literals, quoted identifiers and comments come as one token each; every other
 * character, such as a comma or a parenthesis, comes alone with a token that carries no text
 * attribute. Keywords match in any letter case.
 */
public class CodeScanner extends RuleBasedScanner {

	/**
	 * Words start with a letter, '_', '#' or '$' and go on with letters, digits and these.
	 */
	private static class WordDetector implements IWordDetector {
		public boolean isWordStart(char c) {
			return Character.isLetter(c) || c == '_' || c == '#' || c == '$';
		}

		public boolean isWordPart(char c) {
			return Character.isLetterOrDigit(c) || c == '_' || c == '#' || c == '$' || c == '.';
		}
	}

	public CodeScanner(ColorProvider provider, AbstractSyntax syntax) {
		IToken keyword = new Token(new TextAttribute(provider.getColor(ColorProvider.KEYWORD), null, SWT.BOLD));
		IToken type = new Token(new TextAttribute(provider.getColor(ColorProvider.TYPE)));
		IToken string = new Token(new TextAttribute(provider.getColor(ColorProvider.STRING)));
		IToken quoted = new Token(new TextAttribute(provider.getColor(ColorProvider.QUOTED_IDENTIFIER)));
		IToken comment = new Token(new TextAttribute(provider.getColor(ColorProvider.SINGLE_LINE_COMMENT)));
		IToken other = new Token(new TextAttribute(provider.getColor(ColorProvider.DEFAULT)));

		List<IRule> rules = new ArrayList<IRule>();

		rules.add(new EndOfLineRule("--", comment)); //$NON-NLS-1$
		rules.add(new MultiLineRule("/*", "*/", comment, (char) 0, true)); //$NON-NLS-1$ //$NON-NLS-2$
		// A doubled quote inside a literal ends one token and starts the next, so the whole
		// literal keeps the string color.
		rules.add(new SingleLineRule("'", "'", string, (char) 0, true)); //$NON-NLS-1$ //$NON-NLS-2$
		rules.add(new SingleLineRule("\"", "\"", quoted, (char) 0, true)); //$NON-NLS-1$ //$NON-NLS-2$
		rules.add(new WhitespaceRule(new WhitespaceDetector()));

		WordRule wordRule = new WordRule(new WordDetector(), other, true);
		for (String word : syntax.getTypes()) {
			wordRule.addWord(word, type);
		}
		for (String word : syntax.getPredicates()) {
			wordRule.addWord(word, keyword);
		}
		// Keywords are added last, so a word that is both a type and a keyword is a keyword.
		for (String word : syntax.getKeywords()) {
			wordRule.addWord(word, keyword);
		}
		rules.add(wordRule);

		setRules(rules.toArray(new IRule[rules.size()]));
	}
}
