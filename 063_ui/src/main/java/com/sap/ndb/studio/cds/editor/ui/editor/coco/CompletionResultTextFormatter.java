package com.sap.ndb.studio.cds.editor.ui.editor.coco;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal.DdlCodeCompletionType;
import com.sap.cds.ddl.internal.formatter.DdlSourceFormattingStyle.WordFormattingEnum;
import com.sap.cds.ddl.internal.formatter.SapViewFormatter;

/**
 * Adjusts the letter case of a completion proposal's text to the editor's formatter settings,
 * chosen by the proposal's type.
 */
public class CompletionResultTextFormatter {


	/**
	 * Depending on the formatting settings of the formatter of the text editor this methods 
	 * modifies the content of the text to the format (lower, upper or initial capital case) of the editor.
	 * Annotations are returned unchanged.
	 *
	 * @param text Text to be proposed
	 * @param type Type of the proposal
	 * @return Text to be proposed with case, depending on settings
	 */
	public String getInPreferredCase(final String text, final DdlCodeCompletionType type) {
		String result = text;

		SapViewFormatter formatter = new SapViewFormatter();

		// This default is always replaced before use: keywords take the keyword setting,
		// annotations return unformatted, and every other type takes the identifier setting.
		WordFormattingEnum formatting = WordFormattingEnum.LowerCase;
		if (DdlCodeCompletionType.KEYWORD.equals(type)) {
			formatting = formatter.getFormatingStyle().getKeywordFormatting();
		} else if (DdlCodeCompletionType.ANNOTATION.equals(type)) {
			//return text-case as it is
			return result;
		} else {
			formatting = formatter.getFormatingStyle().getIdentifierFormatting();
		}
		result = formatter.formatBasedOnFormattingSettings(text, formatting);


		return result;
	}
}
