/*
 * Tells the asynchronous completion framework where the token being completed starts and which
 * characters end it.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionInsertionHelper;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;

import java.util.List;

import org.eclipse.jface.text.IDocument;

public class CodeCompletionInsertionHelper implements ICodeCompletionInsertionHelper {

	@Override
	public int determineStartOfToken(IDocument document, int offset, List<ICodeCompletionResult> proposals) {
		// The start comes from StringUtil.calculateOffset applied to the caret offset alone; the
		// document and proposal list are not consulted.
		int startOfToken = offset;
		startOfToken = StringUtil.calculateOffset(offset);
		return startOfToken;
	}

	@Override
	public char[] getDelimiterCharacters(List<ICodeCompletionResult> proposals) {
		return new char[] { ' ' };
	}

}
