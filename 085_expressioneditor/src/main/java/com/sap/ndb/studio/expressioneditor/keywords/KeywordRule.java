/*
 * Scans for a keyword that starts a word and returns a token with that keyword's text attribute.
 * The Keywords set decides which characters can start or extend a keyword, so the rule reads the
 * longest text it still allows. It may then fall back to a shorter keyword met on the way. On any
 * miss, every character read is unread, so the scanner is back where it started.
 */
package com.sap.ndb.studio.expressioneditor.keywords;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;

public class KeywordRule implements IRule {
	private Keywords keywords = null;

	public KeywordRule(Keywords keywords) {
		this.keywords = keywords;

	}

	public IToken evaluate(ICharacterScanner scanner) {
		int charRead = 0;
		// Reading the character before the start makes a keyword match only at a word start. For
		// example, "OR" inside "COLOR" is skipped because 'L' is not a separator.
		if (scanner.getColumn() > 0) {
			scanner.unread();
			charRead = scanner.read();
			if (!keywords.isSeparator((char) charRead))
				return Token.UNDEFINED;
		}

		charRead = scanner.read();
		String word = "";
		String subKeyword = "";
		if (keywords.isColoredTextStartingWith((char) charRead)) {
			do {
				word += (char) charRead;
				charRead = scanner.read();
				if (charRead == ICharacterScanner.EOF)
					break;
				// Remembers a complete keyword that is followed by a separator, so the rule can
				// fall back to it if the longer candidate never completes.
				if (keywords.isSeparator((char) charRead) && keywords.isKeyword(word))
					subKeyword = word;
			} while (keywords.isPrefixFollowedBy(word, (char) charRead));
			scanner.unread();
			if (charRead == ICharacterScanner.EOF || keywords.isSeparator((char) charRead)) {
				Keyword keyword = keywords.getKeyword(word);
				if (keyword != null) {
					if (keyword.getColoredText() != null && !keyword.getColoredText().isEmpty())
						return new Token(keyword.getTextAttribute());
					else
						return new Token(keyword.getTextAttribute());
				}
			}

			if (subKeyword.length() > 0) {
				// Example: with keywords "A" and "A B" and input "A C", the loop reads 'A', ' ',
				// 'C' and the earlier unread gives back 'C'. That leaves word "A " and subKeyword
				// "A", so one more unread leaves only "A" consumed.
				int backupCount = word.length() - subKeyword.length();
				while (backupCount-- > 0)
					scanner.unread();
				Keyword keyword = keywords.getKeyword(subKeyword);
				if (keyword != null) {
					if (keyword.getColoredText() != null && !keyword.getColoredText().isEmpty())
						return new Token(keyword.getTextAttribute());
					else
						return new Token(keyword.getTextAttribute());
				}
			}
		} else {
			scanner.unread();
			return Token.UNDEFINED;
		}
		// The lookahead read was already undone above, so unreading word.length() characters
		// returns exactly to the start position.
		for (int i = 0; i < word.length(); i++)
			scanner.unread();
		return Token.UNDEFINED;
	}
}
