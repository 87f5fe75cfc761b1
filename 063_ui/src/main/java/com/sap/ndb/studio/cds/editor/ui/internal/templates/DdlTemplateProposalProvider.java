/*
 * Proposes templates in the DDL editor, taking the text to match as the run of identifier
 * characters directly left of the caret.
 */
package com.sap.ndb.studio.cds.editor.ui.internal.templates;

import com.sap.cds.ddl.ui.templates.CdsTemplateAccess;
import com.sap.cds.ddl.ui.templates.CdsTemplateProposalProvider;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.ui.texteditor.ITextEditor;

public class DdlTemplateProposalProvider extends CdsTemplateProposalProvider {

	public DdlTemplateProposalProvider(ITextEditor editor, CdsTemplateAccess templateAccess) {
		super(editor, templateAccess);
	}

	@Override
	protected String extractPrefix(ITextViewer viewer, int offset) {
		int i = offset;
		IDocument document = viewer.getDocument();
		// An offset past the document end yields an empty prefix instead of a failed read.
		if (i > document.getLength()) {
			return "";
		}
		try {
			// Walks left over identifier parts and the characters $, #, @ and dot; for "x a.b$c"
			// with the offset at the end, i stops after the space and the prefix is "a.b$c".
			while (i > 0) {
				char ch = document.getChar(i - 1);
				if (Character.isUnicodeIdentifierPart(ch) || ch == '$' || ch == '#' || ch == '@' || ch == '.') {
					i--;
				} else {
					break;
				}
			}
			// the prefix is the identifier text directly left of offset
			return document.get(i, offset - i);
		} catch (BadLocationException ex) {
			// ignore
		}
		return "";
	}
}
