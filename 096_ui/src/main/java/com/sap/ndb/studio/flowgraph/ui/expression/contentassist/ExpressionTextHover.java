/*
 * Supplies hover text for identifiers in an expression viewer. getHoverRegion widens the hovered
 * offset into a word of letters, digits and underscores, including up to two leading '$'
 * characters. getHoverInfo reads that region's trimmed text and passes it to the
 * ExpressionContentAssistProcessor registered for the identifier partition type, which produces
 * the text shown.
 */
package com.sap.ndb.studio.flowgraph.ui.expression.contentassist;

import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.parser.SQLPartitionType;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;

public class ExpressionTextHover implements ITextHover {
	private IContentAssistant contentAssistant;

	/**
	 * Constructor. Used to create the text hover.
	 * 
	 */
	public ExpressionTextHover(IContentAssistant ca, LocalContext localContext) {
		contentAssistant = ca;
	}

	private boolean validChar(char c) {
		if (Character.isLetterOrDigit(c) || c == '_') {
			return true;
		}
		return false;
	}

	/**
	 * get the hover text info.
	 * 
	 * @param textViewer
	 *            the source viewer
	 * @param hoverRegion
	 *            the hover region
	 * @return {@link String}- the hover text
	 */
	public String getHoverInfo(ITextViewer textViewer, IRegion hoverRegion) {
		try {
			// A zero-length region is not rejected here, so the processor can receive an empty
			// string.
			if (hoverRegion == null || hoverRegion.getLength() <= -1) {
				return null;
			}
			String document = textViewer.getDocument()
					.get(hoverRegion.getOffset(), hoverRegion.getLength()).trim();

			IContentAssistProcessor ica = contentAssistant
					.getContentAssistProcessor(SQLPartitionType.IDENTIFIER.getDisplayName());

			// Also covers a null processor, since instanceof is false for null.
			if (!(ica instanceof ExpressionContentAssistProcessor)) {
				return null;
			}

			ExpressionContentAssistProcessor expressionContentAssistProcessor = (ExpressionContentAssistProcessor) ica;

			return expressionContentAssistProcessor.getHoverText(document, hoverRegion);

		} catch (BadLocationException ex) {
			return null;
		}

	}

	/**
	 * gets the hover region.
	 * 
	 * @param textViewer
	 *            the source viewer
	 * @param offset
	 *            the offset of the region
	 * @return {@link Region}- the hover region
	 */
	public IRegion getHoverRegion(ITextViewer textViewer, int offset) {
		String text = textViewer.getDocument().get();
		// An offset at or past the end of the text yields an empty region.
		if (offset >= text.length()) {
			return new Region(offset, 0);
		}
		int idFirst = offset;
		int idLast = offset;

		// The character at offset itself is never tested. Only its neighbours must be letters,
		// digits or underscores.
		while (idLast + 1 < text.length() && validChar(text.charAt(idLast + 1))) {
			idLast++;
		}
		while (idFirst > 0 && validChar(text.charAt(idFirst - 1))) {
			idFirst--;
		}
		// Requires at least two characters, so a one-character word gives an empty region.
		// Example: in "a+$$col1" at offset 4, idLast moves to 7 and idFirst stays at 4. Two '$'
		// steps then move idFirst to 2, giving Region(2,6), which is "$$col1".
		if (idLast > idFirst) {
			if (idFirst > 0) {
				char prevChar = text.charAt(idFirst - 1);
				if (prevChar == '$') {
					if (--idFirst > 0) {
						prevChar = text.charAt(idFirst - 1);
						if (prevChar == '$') {
							idFirst--;
						}
					}
				}
			}

			return new Region(idFirst, idLast - idFirst + 1);
		}
		return new Region(offset, 0);
	}
}
