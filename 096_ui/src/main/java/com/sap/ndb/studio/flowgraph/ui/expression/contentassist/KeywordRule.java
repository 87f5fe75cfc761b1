package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;

/**
 * This class is used by the RuleBasedScanner for the colored text in the
 * editor.
 */
public class KeywordRule implements IRule {

	/** The <code>keywords</code> object provides keyword informations */
	private Keywords keywords = null;

	/**
	 * Creates a new KeywordRule with the given <code>keywords</code> object.
	 * 
	 * @param keywords
	 *            The <code>keywords</code> object provides keyword
	 *            informations
	 */
	public KeywordRule(Keywords keywords) {
		this.keywords = keywords;
	}

	/**
	 * Evaluates every word in the document if the word is a keyword.
	 * 
	 * If the word is a keyword, the word will be colored according to the
	 * defined text attribute for keywords.
	 * 
	 * @param scanner
	 *            the scanner
	 * @return the token for the word
	 */
	public IToken evaluate(ICharacterScanner scanner) {

		int currentChar = 0;

		// A keyword may start only at column 0 or right after a separator; unread then read peeks
		// at the previous character without moving the scanner.
		if (scanner.getColumn() > 0) {
			scanner.unread();
			currentChar = scanner.read();
			if (keywords.isSeparator((char) currentChar) == false) {
				return Token.UNDEFINED;
			}
		}

		currentChar = scanner.read();
		// Quick reject on the first character; unread restores the position so nothing is
		// consumed.
		if (keywords.isColoredTextStartingWith((char) currentChar) == false) {
			scanner.unread();
			return Token.UNDEFINED;
		}

		String word = "";
		String subWord = "";

		// Grows the word while some keyword continues with the next character, and keeps the
		// latest keyword that is followed by a separator as a fallback.
		do {
			word += (char) currentChar;
			currentChar = scanner.read();

			if (currentChar == ICharacterScanner.EOF) {
				break;
			} else if (keywords.isSeparator((char) currentChar)) {
				if (keywords.isKeyword(word)) {
					subWord = word;
				}
			}

		} while (keywords.isPrefixFollowedBy(word, (char) currentChar));

		// The loop always reads one character beyond the word.
		scanner.unread();

		if (currentChar == ICharacterScanner.EOF || keywords.isSeparator((char) currentChar)) {
			Keyword keyword = keywords.getKeyword(word);
			if (keyword != null) {
				return new Token(keyword.getTextAttribute());
			}
		}

		// Falls back to the shorter keyword and gives back the extra characters. Example: with
		// "IS" and "IS NULL", text "IS NOT" scans "IS N" and then unreads 2 characters.
		if (subWord.length() > 0) {
			int offset = word.length() - subWord.length();
			while (offset-- > 0) {
				scanner.unread();
			}

			Keyword keyword = keywords.getKeyword(subWord);
			if (keyword != null) {
				return new Token(keyword.getTextAttribute());
			}
		}

		// No match: every character read is returned, so the scanner is where it began.
		for (int i = 0; i < word.length(); ++i) {
			scanner.unread();
		}
		return Token.UNDEFINED;
	}
}
