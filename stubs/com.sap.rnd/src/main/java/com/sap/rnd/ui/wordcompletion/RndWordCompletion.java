/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: keyword ("word")
 * completion for source viewers. It sits on JFace content assist: the words a parser proposes at
 * the cursor are offered by a ContentAssistant installed on the viewer, on the complete-word
 * command and, if enabled, when typing pauses.
 */
package com.sap.rnd.ui.wordcompletion;

import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextListener;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.TextEvent;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.IHandlerActivation;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.texteditor.AbstractTextEditor;

/**
 * Completes the word at the cursor with the words (keywords) the parser of the subclass proposes
 * there. {@link #addKeywordCompletionListener()} installs it on the viewer: the complete-word
 * command of the subclass then offers the proposals (a single one is inserted at once), and, while
 * the preferences allow it, the proposals are also offered when typing pauses.
 */
public abstract class RndWordCompletion {

	/**
	 * The document region that a completed word replaces.
	 */
	public static class Token {

		private final int offset;
		private final int length;

		public Token(int offset, int length) {
			this.offset = offset;
			this.length = length;
		}

		public int getOffset() {
			return offset;
		}

		public int getLength() {
			return length;
		}
	}

	/**
	 * Told when a word has been completed.
	 */
	public interface IWordCompletionListener {

		/**
		 * @param word
		 *            the word inserted
		 * @param offset
		 *            where it was inserted
		 */
		void wordCompleted(String word, int offset);
	}

	private final class WordProposal implements ICompletionProposal {

		private final String word;
		private final Token replaced;

		WordProposal(String word, Token replaced) {
			this.word = word;
			this.replaced = replaced;
		}

		public void apply(IDocument document) {
			insert(document, word, replaced);
		}

		public Point getSelection(IDocument document) {
			return new Point(replaced.getOffset() + word.length(), 0);
		}

		public String getAdditionalProposalInfo() {
			return null;
		}

		public String getDisplayString() {
			return word;
		}

		public Image getImage() {
			return null;
		}

		public IContextInformation getContextInformation() {
			return null;
		}
	}

	private static final class WordAssistant extends ContentAssistant {

		boolean isPopupShowing() {
			return isProposalPopupActive();
		}
	}

	private final class WordProcessor implements IContentAssistProcessor {

		public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
			List<String> words = computeCompletions(offset);
			List<ICompletionProposal> proposals = new ArrayList<ICompletionProposal>();
			for (String word : words) {
				proposals.add(new WordProposal(word, getTokenToBeReplacedDuringInsertion(offset, word)));
			}
			return proposals.toArray(new ICompletionProposal[proposals.size()]);
		}

		public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
			return null;
		}

		public char[] getCompletionProposalAutoActivationCharacters() {
			return null;
		}

		public char[] getContextInformationAutoActivationCharacters() {
			return null;
		}

		public String getErrorMessage() {
			return null;
		}

		public IContextInformationValidator getContextInformationValidator() {
			return null;
		}
	}

	private final AbstractTextEditor textEditor;

	/** The viewer completed in. */
	protected final ISourceViewer sourceViewer;

	private final IPreferenceStore preferenceStore;

	/** The document given directly instead of the editor's, or null. */
	protected IDocument documentViaConstructor;

	private final boolean sortCompletionsByMostUsages;
	private final Map<String, Integer> usages = new HashMap<String, Integer>();
	private final List<IWordCompletionListener> listeners = new ArrayList<IWordCompletionListener>();
	private WordAssistant assistant;
	private IHandlerActivation handlerActivation;
	private int typingGeneration;

	private final ITextListener typingListener = new ITextListener() {

		public void textChanged(TextEvent event) {
			if (event.getDocumentEvent() == null || event.getText() == null || event.getText().length() == 0) {
				return;
			}
			if (!Character.isLetter(event.getText().charAt(event.getText().length() - 1))) {
				return;
			}
			final int generation = ++typingGeneration;
			Display display = Display.getCurrent();
			if (display == null) {
				return;
			}
			display.timerExec(getEmptyTextChangedEventDelay(), new Runnable() {

				public void run() {
					if (generation == typingGeneration && isAutomaticCompletionOn() && !isCodeCompletionBoxVisible()
							&& assistant != null && sourceViewer.getTextWidget() != null && !sourceViewer.getTextWidget().isDisposed()) {
						assistant.showPossibleCompletions();
					}
				}
			});
		}
	};

	/**
	 * @param editor
	 *            the editor, or null
	 * @param sourceViewer
	 *            the viewer to complete in
	 * @param store
	 *            the preferences, or null
	 */
	public RndWordCompletion(AbstractTextEditor editor, ISourceViewer sourceViewer, IPreferenceStore store) {
		this(editor, sourceViewer, store, false);
	}

	/**
	 * @param editor
	 *            the editor, or null
	 * @param sourceViewer
	 *            the viewer to complete in
	 * @param store
	 *            the preferences, or null
	 * @param sortCompletionsByMostUsages
	 *            whether the words used most come first
	 */
	public RndWordCompletion(AbstractTextEditor editor, ISourceViewer sourceViewer, IPreferenceStore store,
			boolean sortCompletionsByMostUsages) {
		this.textEditor = editor;
		this.sourceViewer = sourceViewer;
		this.preferenceStore = store;
		this.sortCompletionsByMostUsages = sortCompletionsByMostUsages;
	}

	/**
	 * @return the preference (a boolean in the store) that switches completion while typing on and
	 *         off, or null if there is none
	 */
	protected abstract String getKeywordCompletionPreferenceProperty();

	/**
	 * @return the id of the command that completes the word at the cursor
	 */
	protected abstract String getCompleteWordCommandId();

	/**
	 * @return whether word completion is switched on
	 */
	protected abstract boolean isWordCompletionPreferenceOn();

	/**
	 * @return the parser that proposes the words
	 */
	protected abstract IRndParser getParser();

	/**
	 * @return the parser's grammar
	 */
	protected abstract IPadFileResolver getPadFileResolver();

	/**
	 * @return the pause in typing, in milliseconds, after which words are proposed
	 */
	protected int getEmptyTextChangedEventDelay() {
		return 300;
	}

	/**
	 * Gives the source the parser is to complete, and the position in it. By default the document
	 * up to the cursor.
	 *
	 * @param currentDocumentCursorOffset
	 *            the cursor offset in the document
	 * @param ret_source
	 *            receives the source at index 0
	 * @param ret_offset
	 *            receives the completion position in the source at index 0
	 */
	protected void getInputSourceForCompletion(int currentDocumentCursorOffset, String[] ret_source, int[] ret_offset) {
		IDocument document = getDocument();
		if (document == null) {
			return;
		}
		try {
			ret_source[0] = document.get(0, currentDocumentCursorOffset);
			ret_offset[0] = currentDocumentCursorOffset;
		} catch (BadLocationException e) {
			ret_source[0] = null;
		}
	}

	/**
	 * @return whether a code completion box is showing, in which case no words are proposed while
	 *         typing; by default whether the word proposals are showing already
	 */
	protected boolean isCodeCompletionBoxVisible() {
		return assistant != null && assistant.isPopupShowing();
	}

	/**
	 * Orders the proposed words: the most used first if so configured, then alphabetically.
	 */
	protected void sort(List<String> proposals) {
		Collections.sort(proposals, new Comparator<String>() {

			public int compare(String a, String b) {
				if (sortCompletionsByMostUsages) {
					int byUsage = usageOf(b) - usageOf(a);
					if (byUsage != 0) {
						return byUsage;
					}
				}
				return a.compareToIgnoreCase(b);
			}
		});
	}

	/**
	 * @return the document region a completed word replaces: by default the word characters before
	 *         the offset
	 */
	protected Token getTokenToBeReplacedDuringInsertion(int offset, String word) {
		IDocument document = getDocument();
		int start = offset;
		try {
			while (start > 0 && isWordCharacter(document.getChar(start - 1))) {
				start--;
			}
		} catch (BadLocationException e) {
			start = offset;
		}
		return new Token(start, offset - start);
	}

	/**
	 * @return the word as it is to be inserted; by default unchanged
	 */
	protected String getCompletionWordInPreferredCase(String word) {
		return word;
	}

	private static boolean isWordCharacter(char c) {
		return Character.isLetterOrDigit(c) || c == '_' || c == '$' || c == '#';
	}

	private int usageOf(String word) {
		Integer count = usages.get(word.toLowerCase(Locale.ENGLISH));
		return count == null ? 0 : count.intValue();
	}

	private IDocument getDocument() {
		if (documentViaConstructor != null) {
			return documentViaConstructor;
		}
		return sourceViewer.getDocument();
	}

	private boolean isAutomaticCompletionOn() {
		if (!isWordCompletionPreferenceOn()) {
			return false;
		}
		String property = getKeywordCompletionPreferenceProperty();
		return property == null || preferenceStore == null || preferenceStore.getBoolean(property);
	}

	/**
	 * @return the words the parser proposes at the offset, in the preferred case and order
	 */
	private List<String> computeCompletions(int offset) {
		IRndParser parser = getParser();
		IDocument document = getDocument();
		if (parser == null || document == null) {
			return Collections.emptyList();
		}
		String[] source = new String[1];
		int[] end = new int[] { offset };
		getInputSourceForCompletion(offset, source, end);
		if (source[0] == null) {
			try {
				source[0] = document.get(0, offset);
				end[0] = offset;
			} catch (BadLocationException e) {
				return Collections.emptyList();
			}
		}
		int position = Math.max(0, Math.min(end[0], source[0].length()));
		int line = 0;
		int lineStart = 0;
		for (int i = 0; i < position; i++) {
			if (source[0].charAt(i) == '\n') {
				line++;
				lineStart = i + 1;
			}
		}
		int column = position - lineStart;
		List<String> words = parser.getCompletions(getPadFileResolver(), source[0], line, column);
		if (words == null) {
			return Collections.emptyList();
		}
		LinkedHashSet<String> distinct = new LinkedHashSet<String>();
		for (String word : words) {
			if (word != null && word.length() > 0) {
				distinct.add(getCompletionWordInPreferredCase(word));
			}
		}
		List<String> result = new ArrayList<String>(distinct);
		sort(result);
		return result;
	}

	private void insert(IDocument document, String word, Token replaced) {
		try {
			document.replace(replaced.getOffset(), replaced.getLength(), word);
		} catch (BadLocationException e) {
			return;
		}
		String key = word.toLowerCase(Locale.ENGLISH);
		usages.put(key, Integer.valueOf(usageOf(word) + 1));
		for (IWordCompletionListener listener : new ArrayList<IWordCompletionListener>(listeners)) {
			listener.wordCompleted(word, replaced.getOffset());
		}
	}

	/**
	 * Completes the word at the cursor: a single proposal is inserted at once, several are offered.
	 */
	private void completeWord() {
		if (!isWordCompletionPreferenceOn() || assistant == null) {
			return;
		}
		int offset = sourceViewer.getSelectedRange().x;
		List<String> words = computeCompletions(offset);
		if (words.size() == 1) {
			String word = words.get(0);
			insert(getDocument(), word, getTokenToBeReplacedDuringInsertion(offset, word));
			sourceViewer.setSelectedRange(getTokenToBeReplacedDuringInsertion(offset, word).getOffset() + word.length(), 0);
		} else if (!words.isEmpty()) {
			assistant.showPossibleCompletions();
		}
	}

	/**
	 * Installs the completion on the viewer: a content assistant offering the parser's words, the
	 * handler of the complete-word command, and the listener that offers words when typing pauses.
	 */
	public void addKeywordCompletionListener() {
		if (assistant == null) {
			assistant = new WordAssistant();
			assistant.setContentAssistProcessor(new WordProcessor(), IDocument.DEFAULT_CONTENT_TYPE);
			assistant.enableAutoInsert(false);
			assistant.install(sourceViewer);
			sourceViewer.addTextListener(typingListener);
		}
		String commandId = getCompleteWordCommandId();
		if (handlerActivation == null && textEditor != null && textEditor.getSite() != null && commandId != null) {
			IHandlerService handlerService = textEditor.getSite().getService(IHandlerService.class);
			if (handlerService != null) {
				handlerActivation = handlerService.activateHandler(commandId, new AbstractHandler() {

					public Object execute(ExecutionEvent event) {
						completeWord();
						return null;
					}
				});
			}
		}
	}

	public void addWordCompletionListener(IWordCompletionListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Uninstalls the completion from the viewer and releases the command handler.
	 */
	public void dispose() {
		typingGeneration++;
		if (assistant != null) {
			sourceViewer.removeTextListener(typingListener);
			assistant.uninstall();
			assistant = null;
		}
		if (handlerActivation != null) {
			handlerActivation.getHandlerService().deactivateHandler(handlerActivation);
			handlerActivation = null;
		}
		listeners.clear();
	}
}
