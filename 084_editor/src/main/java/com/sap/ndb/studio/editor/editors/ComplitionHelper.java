/*
 * Builds word completion for one text editor. The anonymous RndWordCompletion subclass gets the
 * parser and pad file resolver from the editor's parser components and uses the document text up
 * to the caret as its input. It computes the range to replace from the scanner tokens around the
 * offset.
 */
package com.sap.ndb.studio.editor.editors;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.utils.CodeCompletionCalculationInformation;
import com.sap.ndb.studio.parser.rnd.utils.StringUtil;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;

public class ComplitionHelper {
	/**
	 * The ID of the complete word command.
	 */
	public static final String COMPLETE_WORD_COMMAND_ID = "com.sap.ndb.studio.parser.rnd.completeWord";

	public ComplitionHelper() {
	}

	/**
	 * Static and shared: each call to addWordCompletion overwrites it. The completion box check
	 * reads the captured parameter, not this field.
	 */
	public static boolean isSemanicCodeCompletionVisible;

	public static RndWordCompletion addWordCompletion(
			final AbstractHanaTextEditor editor, final ISourceViewer srcViewer,
			boolean isSemanicCodeComplitionVisible, IRndExtendedParser parser,
			IPadFileResolver padFileResolver) {

		isSemanicCodeCompletionVisible = isSemanicCodeComplitionVisible;

		// A null store is passed; the overrides below report the preference as on and give no
		// preference key.
		IPreferenceStore store = null;

		RndWordCompletion rndWordCompletion = new RndWordCompletion(editor,
				srcViewer, store) {

			@Override
			protected String getKeywordCompletionPreferenceProperty() {
				return null;
			}

			@Override
			protected String getCompleteWordCommandId() {
				return COMPLETE_WORD_COMMAND_ID;
			}

			@Override
			protected boolean isWordCompletionPreferenceOn() {
				return true;
			}

			@Override
			protected int getEmptyTextChangedEventDelay() {
				return 400;
			}

			@Override
			protected IRndParser getParser() {
				return editor.getParserComponents().getRndParser();
			}

			@Override
			protected IPadFileResolver getPadFileResolver() {
				return editor.getParserComponents().getPadFileResolver();
			}

			protected void getInputSourceForCompletion(int end,
					String[] retReducedSource, int[] retReducedEnd) {
				IDocument document = editor.getDocumentProvider().getDocument(
						editor.getEditorInput());
				try {
					// Takes the text from 0 to end, so end 12 gives the first 12 characters, and
					// reports end unchanged; on a bad offset the output arrays stay as passed in.
					String inputSource = document.get(0, end);
					retReducedSource[0] = inputSource;
					retReducedEnd[0] = end;
				} catch (BadLocationException e) {
					e.printStackTrace();
				}
			}

			@Override
			protected boolean isCodeCompletionBoxVisible() {
				return isSemanicCodeComplitionVisible;
			}

			protected Token getTokenToBeReplacedDuringInsertion(int offset,
					String equals) {

				// Maps the offset onto the scanner tokens of the parser built with the pad file
				// resolver; the result gives the start and length of the text that the chosen word
				// replaces.
				IRndExtendedParser extendeParser = (IRndExtendedParser)getParser();
				List<com.sap.rnd.rndrt.Token> scannerTokens = extendeParser.getParser(getPadFileResolver()).m_scanner.getInput();

				CodeCompletionCalculationInformation calcInfo = StringUtil
						.calculateScannerOffset(scannerTokens, offset, false);
				Token token = new Token(calcInfo.getReplacementOffset(),
						calcInfo.getReplacementLength());
				return token;
			}

		};
		// The keyword completion listener is added before the instance is returned.
		rndWordCompletion.addKeywordCompletionListener();

		return rndWordCompletion;
	}
}
