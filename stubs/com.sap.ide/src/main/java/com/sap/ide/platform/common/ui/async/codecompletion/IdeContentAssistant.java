/*
 * Stand-in for the IDE platform asynchronous code completion: a content assistant on JFace
 * content assist that shows the proposals the editor's own completion service and proposal
 * providers compute.
 */
package com.sap.ide.platform.common.ui.async.codecompletion;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.contentassist.ContentAssistEvent;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionListener;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.ICompletionProposalExtension2;
import org.eclipse.jface.text.contentassist.ICompletionProposalExtension6;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;

/**
 * A JFace content assistant whose proposals are those of the client proposal providers followed
 * by the results of the completion service. Each proposal remembers the document range it
 * replaces, which the CodeCompletionReplacementHighlighter marks while it is selected.
 */
public class IdeContentAssistant extends ContentAssistant {

	private static final String PLUGIN_ID = "com.sap.ide"; //$NON-NLS-1$

	private final ICodeCompletionService service;

	private final ICodeCompletionInsertionHelper insertionHelper;

	private final List<IClientProposalsProvider> clientProposalsProviders;

	private final List<Runnable> wordCompletionHideRunnables = new CopyOnWriteArrayList<Runnable>();

	private final Map<ICompletionProposal, IRegion> replacementRanges = Collections
			.synchronizedMap(new IdentityHashMap<ICompletionProposal, IRegion>());

	private String errorMessage;

	IdeContentAssistant(ICodeCompletionService service, ICodeCompletionInsertionHelper insertionHelper,
			List<IClientProposalsProvider> clientProposalsProviders) {
		this.service = service;
		this.insertionHelper = insertionHelper;
		this.clientProposalsProviders = clientProposalsProviders != null ? clientProposalsProviders
				: Collections.<IClientProposalsProvider> emptyList();
		setContentAssistProcessor(new Processor(), IDocument.DEFAULT_CONTENT_TYPE);
		enableColoredLabels(true);
		addCompletionListener(new ICompletionListener() {

			@Override
			public void assistSessionStarted(ContentAssistEvent event) {
				for (Runnable runnable : wordCompletionHideRunnables) {
					runnable.run();
				}
			}

			@Override
			public void assistSessionEnded(ContentAssistEvent event) {
				replacementRanges.clear();
			}

			@Override
			public void selectionChanged(ICompletionProposal proposal, boolean smartToggle) {
				// The highlighter follows the selection through its own listener.
			}
		});
	}

	/**
	 * Adds a runnable that hides the editor's word completion; each runs when the proposal list
	 * opens, so that only one list is shown.
	 */
	public void addWordCompletionHideRunnable(Runnable runnable) {
		if (runnable != null) {
			wordCompletionHideRunnables.add(runnable);
		}
	}

	/** The document range the proposal of the current session replaces, or null. */
	IRegion getReplacementRange(ICompletionProposal proposal) {
		return proposal == null ? null : replacementRanges.get(proposal);
	}

	private ICompletionProposal[] computeProposals(ITextViewer viewer, int offset) {
		errorMessage = null;
		replacementRanges.clear();
		List<ICompletionProposal> proposals = new ArrayList<ICompletionProposal>();
		for (IClientProposalsProvider provider : clientProposalsProviders) {
			try {
				List<ICompletionProposal> clientProposals = provider.getClientCompletionProposals(viewer, offset);
				if (clientProposals != null) {
					proposals.addAll(clientProposals);
				}
			} catch (RuntimeException e) {
				fail("Proposal provider " + provider.getClass().getName() + " failed", e); //$NON-NLS-1$ //$NON-NLS-2$
			}
		}
		if (service != null) {
			try {
				addServiceProposals(viewer.getDocument(), offset, proposals);
			} catch (RuntimeException e) {
				fail("Code completion service failed", e); //$NON-NLS-1$
			}
		}
		return proposals.toArray(new ICompletionProposal[proposals.size()]);
	}

	private void addServiceProposals(IDocument document, int offset, List<ICompletionProposal> proposals) {
		URI uri = service.getUri();
		List<ICodeCompletionResult> results = service.getCompletionResults(document.get(), uri);
		if (results == null || results.isEmpty()) {
			return;
		}
		int tokenStart = insertionHelper != null ? insertionHelper.determineStartOfToken(document, offset, results)
				: offset;
		tokenStart = Math.max(0, Math.min(tokenStart, offset));
		char[] delimiters = insertionHelper != null ? insertionHelper.getDelimiterCharacters(results) : new char[0];
		for (ICodeCompletionResult result : results) {
			int replacementOffset = tokenStart;
			int replacementLength = offset - tokenStart;
			boolean ownRange = !(result instanceof AbstractCodeCompletionResult)
					|| ((AbstractCodeCompletionResult) result).hasSpecificReplacementOffsetLength();
			if (ownRange) {
				java.awt.Point range = result.getReplacementOffsetAndLength(document, offset);
				if (range != null && range.x >= 0 && range.y >= 0 && range.x + range.y <= document.getLength()) {
					replacementOffset = range.x;
					replacementLength = range.y;
				}
			}
			String replacement = result.getReplacementString() != null ? result.getReplacementString() : ""; //$NON-NLS-1$
			if (result.canBeFiltered() && !startsWithTyped(document, replacementOffset, offset, replacement)) {
				continue;
			}
			String display = result.getDisplayString() != null ? result.getDisplayString() : replacement;
			Image image = result.getCodeCompletionEntryImage();
			ICompletionProposal proposal = null;
			if (service instanceof ICodeCompletionServiceExtended) {
				proposal = ((ICodeCompletionServiceExtended) service).createCompletionProposal(replacement, replacementOffset,
						replacementLength, replacement.length(), image, display, result);
			}
			if (proposal == null) {
				proposal = new ResultProposal(result, replacement, replacementOffset, replacementLength, offset, image, display,
						delimiters);
			}
			proposals.add(proposal);
			replacementRanges.put(proposal, new Region(replacementOffset, replacementLength));
		}
	}

	/** True when the text typed from start up to offset begins replacement, ignoring case. */
	static boolean startsWithTyped(IDocument document, int start, int offset, String replacement) {
		if (offset < start) {
			return false;
		}
		try {
			String typed = document.get(start, offset - start);
			return replacement.toLowerCase(Locale.ENGLISH).startsWith(typed.toLowerCase(Locale.ENGLISH));
		} catch (BadLocationException e) {
			return false;
		}
	}

	private void fail(String what, RuntimeException e) {
		errorMessage = what + ": " + e.getMessage(); //$NON-NLS-1$
		Platform.getLog(IdeContentAssistant.class).log(new Status(IStatus.ERROR, PLUGIN_ID, what, e));
	}

	/** Computes the proposals of every content type. */
	private final class Processor implements IContentAssistProcessor {

		@Override
		public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
			return computeProposals(viewer, offset);
		}

		/** Context information is not offered by completion services. */
		@Override
		public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
			return null;
		}

		/** Completion opens on request only. */
		@Override
		public char[] getCompletionProposalAutoActivationCharacters() {
			return null;
		}

		@Override
		public char[] getContextInformationAutoActivationCharacters() {
			return null;
		}

		@Override
		public String getErrorMessage() {
			return errorMessage;
		}

		@Override
		public IContextInformationValidator getContextInformationValidator() {
			return null;
		}
	}

	/**
	 * Inserts a result over its range. It stays in the list while the text typed since the list
	 * opened holds no delimiter and, for a result that can be filtered, still starts its
	 * replacement.
	 */
	private final class ResultProposal implements ICompletionProposal, ICompletionProposalExtension2,
			ICompletionProposalExtension6 {

		private final ICodeCompletionResult result;

		private final String replacement;

		private final int replacementOffset;

		/** The caret offset when the list opened. */
		private final int invocationOffset;

		/** The part of the replaced range that lies after the caret when the list opened. */
		private final int lengthAfterCaret;

		private final Image image;

		private final String display;

		private final char[] delimiters;

		private int insertedLength;

		ResultProposal(ICodeCompletionResult result, String replacement, int replacementOffset, int replacementLength,
				int invocationOffset, Image image, String display, char[] delimiters) {
			this.result = result;
			this.replacement = replacement;
			this.replacementOffset = replacementOffset;
			this.invocationOffset = invocationOffset;
			this.lengthAfterCaret = Math.max(0, replacementOffset + replacementLength - invocationOffset);
			this.image = image;
			this.display = display;
			this.delimiters = delimiters;
		}

		private String insertion() {
			if (result.isCustomSpecificActionAvailable()) {
				try {
					String code = service.getCodeInsertion(replacement, result.getIdentifier());
					if (code != null) {
						return code;
					}
				} catch (InvocationTargetException e) {
					Platform.getLog(IdeContentAssistant.class).log(
							new Status(IStatus.WARNING, PLUGIN_ID, "Code insertion failed; the replacement is inserted", e)); //$NON-NLS-1$
				}
			}
			return replacement;
		}

		private void replace(IDocument document, int caret) {
			String text = insertion();
			int end = Math.max(caret, replacementOffset) + lengthAfterCaret;
			end = Math.min(end, document.getLength());
			try {
				document.replace(replacementOffset, end - replacementOffset, text);
				insertedLength = text.length();
			} catch (BadLocationException e) {
				Platform.getLog(IdeContentAssistant.class).log(
						new Status(IStatus.ERROR, PLUGIN_ID, "Completion range is outside the document", e)); //$NON-NLS-1$
			}
		}

		@Override
		public void apply(IDocument document) {
			replace(document, invocationOffset);
		}

		@Override
		public void apply(ITextViewer viewer, char trigger, int stateMask, int offset) {
			replace(viewer.getDocument(), offset);
		}

		@Override
		public Point getSelection(IDocument document) {
			return new Point(replacementOffset + insertedLength, 0);
		}

		/** Results carry no further description. */
		@Override
		public String getAdditionalProposalInfo() {
			return null;
		}

		@Override
		public String getDisplayString() {
			return display;
		}

		@Override
		public StyledString getStyledDisplayString() {
			Object styled = result.getStyledDisplayString();
			return styled instanceof StyledString ? (StyledString) styled : new StyledString(display);
		}

		@Override
		public Image getImage() {
			return image;
		}

		/** Results carry no context information. */
		@Override
		public IContextInformation getContextInformation() {
			return null;
		}

		/** The list shows the selection itself; the highlighter marks the replaced range. */
		@Override
		public void selected(ITextViewer viewer, boolean smartToggle) {
			// Nothing is drawn by the proposal.
		}

		@Override
		public void unselected(ITextViewer viewer) {
			// Nothing was drawn by the proposal.
		}

		@Override
		public boolean validate(IDocument document, int offset, DocumentEvent event) {
			if (offset < replacementOffset) {
				return false;
			}
			try {
				String typed = document.get(replacementOffset, offset - replacementOffset);
				for (char delimiter : delimiters) {
					if (typed.indexOf(delimiter) >= 0) {
						return false;
					}
				}
			} catch (BadLocationException e) {
				return false;
			}
			return !result.canBeFiltered() || startsWithTyped(document, replacementOffset, offset, replacement);
		}
	}
}
