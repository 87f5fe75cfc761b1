/*
 * Adapts the RND word completion base class to a plain document. Completion is always on,
 * proposals keep the order in which they arrive, and the token replaced on insertion is the text
 * between the cursor and the previous space or line break. The parser and resolver are handed back
 * to the base class through its hook methods.
 */
package com.sap.ndb.studio.rndexpressioneditor.controls;

import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.ui.texteditor.AbstractTextEditor;

public class DataWordCompletion extends RndWordCompletion {
	private IPadFileResolver resolver;
	private IRndParser parser;

	public DataWordCompletion(AbstractTextEditor editor, ISourceViewer sourceViewer, IPreferenceStore store,
			boolean sortCompletionsByMostUsages, IRndParser parser,IPadFileResolver resolver) {
		super(editor, sourceViewer, store, sortCompletionsByMostUsages);
		this.parser = parser;
		this.resolver = resolver;
	}

	public DataWordCompletion(IDocument document, ISourceViewer sourceViewer, IPreferenceStore store,
			boolean sortCompletionsByMostUsages, IRndParser parser, IPadFileResolver resolver) {
		// No editor is passed on, so the document is kept in documentViaConstructor, which the
		// token lookup reads.
		super(null, sourceViewer, store, sortCompletionsByMostUsages);
		this.documentViaConstructor = document;
		this.parser = parser;
		this.resolver = resolver;
	}

	@Override
	protected String getKeywordCompletionPreferenceProperty() {
		return null;
	}

	@Override
	protected String getCompleteWordCommandId() {
		return "com.sap.dataparser.completeWord";
	}

	@Override
	protected boolean isWordCompletionPreferenceOn() {
		return true;
	}

	@Override
	protected int getEmptyTextChangedEventDelay() {
		return 500;
	}

	@Override
	protected IRndParser getParser() {
		return parser;
	}

	@Override
	protected IPadFileResolver getPadFileResolver() {
		return resolver;
	}

	@Override
	protected void getInputSourceForCompletion(int currentDocumentCursorOffset, String[] ret_source, int[] ret_offset) {
		IDocument document = documentViaConstructor;
		if (parser != null) {
			String source = sourceViewer.getDocument().get();
			int offset = document.getLength();
		}
	}

	@Override
	protected boolean isCodeCompletionBoxVisible() {
		/* Always assume that the content assistant is not active, so it is ok to 
		 * start completion.
		 */
		return true;
	}

	@Override
	protected void sort(List<String> proposals) {
		// Leaves the proposals in the order received instead of sorting them.
		return;
	}

	/**
	 * Example: for the document "ab cd" with the cursor at 5, the word is "cd" and the result is
	 * Token(3, 2). When no word is found, a zero-length token at the cursor replaces nothing.
	 */
	@Override
	protected Token getTokenToBeReplacedDuringInsertion(int offset, String word) {
		
		IDocument document = documentViaConstructor;
		
		String wordAtOffset = getWordAtOffset(document, offset);
		if (wordAtOffset == null) {
			return new Token(offset, 0);			
		}
		wordAtOffset = wordAtOffset.trim();
		
		Token t = new Token(offset - wordAtOffset.length(), wordAtOffset.length());
		return t;
	}

	/**
	 * Scans left from i-1 and returns the text from the first space or line break up to i,
	 * separator included, which is why the caller trims it. Reaching index 0 returns the whole
	 * prefix without testing its first character. For i = 0, getChar(-1) throws and the result is
	 * null.
	 */
	private String getWordAtOffset(IDocument document, int i) {
		int j = i-1;
		
		while(true) {
			try {
				char c = document.getChar(j);
				if (c == ' ' || c == '\r' || c == '\n' ) {
					
					String w = document.get(j, i-j );
					return  w;
				}
			} catch (BadLocationException e) {
				return null;
			}
			
			
			if (--j <= 0) {
				try {
					String w = document.get(0, i);
					return  w;
				} catch (BadLocationException e) {
					// the next getChar call fails and ends the loop
				}
			}
		}
	}
}
