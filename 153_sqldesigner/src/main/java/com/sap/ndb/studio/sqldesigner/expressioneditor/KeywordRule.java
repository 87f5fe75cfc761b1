package com.sap.ndb.studio.sqldesigner.expressioneditor;

import org.eclipse.jface.text.rules.ICharacterScanner;
import org.eclipse.jface.text.rules.IRule;
import org.eclipse.jface.text.rules.IToken;
import org.eclipse.jface.text.rules.Token;

/**
 * Colors the longest keyword at the scanner position. A match needs line start or a separator
 * before it, and a separator or end of input after it.
 */
public class KeywordRule implements IRule {
	private Keywords keywords = null;

	public KeywordRule(Keywords keywords) {
		this.keywords = keywords;
	}

	@Override
	public IToken evaluate(ICharacterScanner scanner) {
		int readChar = 0;
		// If it is not the beginning of line, first character must be a
		// separator
		if (scanner.getColumn() > 0) {
			// Unread followed by read inspects the previous character and leaves the scanner where
			// it was.
			scanner.unread();
			readChar = scanner.read();
			if (!keywords.isSeparator((char) readChar))
				return Token.UNDEFINED;
		}
		// Is a keyword coloredtext starting character
		readChar = scanner.read();
		if (!keywords.isColoredTextStartingWith((char) readChar)) {
			scanner.unread();
			return Token.UNDEFINED;
		}

		String foundWord = "";
		String colorizedKeyword = "";

		// The word grows while some keyword continues it. The last complete keyword that is
		// followed by a separator is remembered for backtracking.
		do {
			// Read the character and add it to the word
			foundWord += (char) readChar;

			// Read the next character
			readChar = scanner.read();

			// Reach the end of file?
			if (readChar == -1)
				break;

			// Remember the word read so far if it is a complete keyword
			if (keywords.isSeparator((char) readChar) && keywords.isKeyword(foundWord)) {
				colorizedKeyword = foundWord;
			}
		} while (keywords.isPrefixFollowedBy(foundWord, (char) readChar));

		scanner.unread();
		// End of Word is sep|end of line|end of file
		if (readChar == -1 || keywords.isSeparator((char) readChar)) {
			Keyword keyword = keywords.getKeyword(foundWord);

			if (keyword != null)
				return new Token(keyword.getTextAttribute());
		}
		// Not found
		// Rewind with the size of the found key word
		// should we walk backwards to find a key word?
		if (colorizedKeyword.length() > 0) {
			// After the unread above, the scanner sits right after foundWord. Example: 9
			// characters found and a 5-character keyword remembered rewind 4, ending just after
			// that keyword.
			int numberOfTimesToRewind = foundWord.length() - colorizedKeyword.length();
			while (numberOfTimesToRewind-- > 0)
				scanner.unread();
			Keyword keyword = keywords.getKeyword(colorizedKeyword);
			if (keyword != null)
				return new Token(keyword.getTextAttribute());
		}
		// On no match every character of the word is unread, which returns the scanner to where
		// this rule started reading.
		for (int j = 0; j < foundWord.length(); j++)
			scanner.unread();
		return Token.UNDEFINED;
	}
}
