/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the double click selection of the
 * DDL editor.
 */
package com.sap.cds.ddl.ui.editor;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DefaultTextDoubleClickStrategy;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.Region;

/**
 * Selects the DDL word that is double clicked: a name (letters, digits, '_' and '$'), an
 * enumeration symbol with its '#', or a quoted identifier with its quotes.
 */
public class DdlDefaultTextDoubleClickStrategy extends DefaultTextDoubleClickStrategy {

	@Override
	protected IRegion findWord(IDocument document, int offset) {
		try {
			IRegion quoted = findQuotedIdentifier(document, offset);
			if (quoted != null) {
				return quoted;
			}
			int start = offset;
			while (start > 0 && isNamePart(document.getChar(start - 1))) {
				start--;
			}
			if (start > 0 && document.getChar(start - 1) == '#') {
				start--;
			}
			int end = offset;
			while (end < document.getLength() && isNamePart(document.getChar(end))) {
				end++;
			}
			if (end > start) {
				return new Region(start, end - start);
			}
		} catch (BadLocationException e) {
			// the offset lies outside the document: fall back to the platform's word detection
		}
		return super.findWord(document, offset);
	}

	private static boolean isNamePart(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$';
	}

	/**
	 * @return the identifier in double quotes on the line that contains the offset, or null
	 */
	private static IRegion findQuotedIdentifier(IDocument document, int offset) throws BadLocationException {
		IRegion line = document.getLineInformationOfOffset(offset);
		String text = document.get(line.getOffset(), line.getLength());
		int column = offset - line.getOffset();
		int open = -1;
		for (int i = 0; i < text.length(); i++) {
			if (text.charAt(i) != '"') {
				continue;
			}
			if (open < 0) {
				open = i;
			} else if (i + 1 < text.length() && text.charAt(i + 1) == '"') {
				i++;
			} else {
				if (column >= open && column <= i) {
					return new Region(line.getOffset() + open, i - open + 1);
				}
				open = -1;
			}
		}
		return null;
	}
}
