/*
 * Stand-in for the CDS DDL tooling, which no registry serves: knows the tokens of DDL sources for
 * code completion.
 */
package com.sap.cds.ddl.ui.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionInsertionHelper;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousColoringWordRule;

import java.util.List;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;

/**
 * Finds the DDL token before the caret: a name (letters, digits, '_', '$'), with a '#' or '@' in
 * front of it, or a quoted identifier still open. Inside a literal or a comment (as the colouring
 * knows them) the token starts at the caret.
 */
public class DdlCodeCompletionInsertionHelper implements ICodeCompletionInsertionHelper {

	private static final char[] DELIMITERS = " \t\r\n.,;:()[]{}<>=+-*/|!'".toCharArray(); //$NON-NLS-1$

	private final SynchronousColoringWordRule wordRule;

	public DdlCodeCompletionInsertionHelper() {
		this(null);
	}

	/**
	 * @param wordRule
	 *            the colouring's knowledge of literals and comments, or null
	 */
	public DdlCodeCompletionInsertionHelper(SynchronousColoringWordRule wordRule) {
		this.wordRule = wordRule;
	}

	public int determineStartOfToken(IDocument document, int offset, List<ICodeCompletionResult> proposals) {
		if (wordRule != null && offset > 0 && (wordRule.isLiteral(offset - 1) || wordRule.isComment(offset - 1))) {
			return offset;
		}
		try {
			int lineStart = document.getLineInformationOfOffset(offset).getOffset();
			String before = document.get(lineStart, offset - lineStart);
			int quotes = 0;
			for (int i = 0; i < before.length(); i++) {
				if (before.charAt(i) == '"') {
					quotes++;
				}
			}
			if (quotes % 2 == 1) {
				return lineStart + before.lastIndexOf('"');
			}
			int start = offset;
			while (start > 0 && isNamePart(document.getChar(start - 1))) {
				start--;
			}
			if (start > 0 && (document.getChar(start - 1) == '#' || document.getChar(start - 1) == '@')) {
				start--;
			}
			return start;
		} catch (BadLocationException e) {
			return offset;
		}
	}

	public char[] getDelimiterCharacters(List<ICodeCompletionResult> proposals) {
		return DELIMITERS.clone();
	}

	private static boolean isNamePart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$';
	}
}
