/*
 * Bridges a completion processor into the asynchronous completion framework. getUri encodes the
 * caret offset as a URI, and getCompletionResults decodes it, runs the processor over the viewer's
 * document and wraps each adaptor proposal as a CodeCompletionResult. The raw proposals from that
 * call are kept so that createCompletionProposal can later map a chosen result back to its
 * original proposal, which requires getCompletionResults to have run first.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionService;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionServiceExtended;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.ui.SearchCompletionProposal;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.graphics.Image;

public class CodeComplitionService implements ICodeCompletionService, ICodeCompletionServiceExtended {

	private final ISourceViewer sourceViewer;
	private BaseCompletionProcessor completionProcessor;
	/**
	 * Holds the proposals from the latest getCompletionResults call; it is null until that call
	 * and is replaced on each call.
	 */
	private ICompletionProposal[] completionProposals;

	public BaseCompletionProcessor getCompletionProcessor() {
		return completionProcessor;
	}

	public void setCompletionProcessor(BaseCompletionProcessor completionProcessor) {
		this.completionProcessor = completionProcessor;
	}

	public CodeComplitionService(ISourceViewer iSourceViewer, BaseCompletionProcessor completionProcessor) {
		this.sourceViewer = iSourceViewer;
		this.completionProcessor = completionProcessor;
	}

	@Override
	public URI getUri() {
		ITextSelection selection = (ITextSelection) sourceViewer.getSelectionProvider().getSelection();
		try {
			// The URI is just the decimal caret offset, so a selection starting at offset 42 gives
			// the URI "42".
			return new URI(Integer.toString(selection.getOffset()));
		} catch (URISyntaxException e) {
			return null;
		}
	}

	@Override
	public List<ICodeCompletionResult> getCompletionResults(final String content, URI uri) {
		// Reverses getUri, so the URI must be a plain integer or parseInt throws
		// NumberFormatException. The content argument is not used; the text is read from the
		// viewer's document.
		int offset = Integer.parseInt(uri.toString());
		this.completionProposals = completionProcessor.computeCompletionProposals(sourceViewer.getDocument().get(),
				sourceViewer, offset);
		final List<ICodeCompletionResult> results = convertResult(completionProposals);

		return results;
	}

	@Override
	public String getCodeInsertion(String codeToInsert, String codeCompletionResultIdentifier)
			throws InvocationTargetException {
		return null;
	}

	/**
	 * Unlike getCompletionResults, this runs on the given source text and leaves the stored
	 * proposals unchanged.
	 */
	protected List<ICodeCompletionResult> calculateCompletionResults(String sourceCode, URI uri) {
		int offset = Integer.parseInt(uri.toString());
		final ICompletionProposal[] oldResults = completionProcessor.computeCompletionProposals(sourceCode,
				sourceViewer, offset);
		final List<ICodeCompletionResult> results = convertResult(oldResults);
		return results;
	}

	protected final List<ICodeCompletionResult> convertResult(final ICompletionProposal[] oldPropsals) {
		final List<ICodeCompletionResult> results = new ArrayList<ICodeCompletionResult>();

		for (final ICompletionProposal oldProposal : oldPropsals) {
			// Only adaptor proposals carry the replacement offset and length that a result needs.
			// Others are dropped and logged at debug level, so the list can be shorter than the
			// array.
			if (oldProposal instanceof ICompletionProposalAdaptor) {
				ICompletionProposalAdaptor propsalAdaptor = (ICompletionProposalAdaptor) oldProposal;
				final ICodeCompletionResult result = new CodeCompletionResult(propsalAdaptor);
				results.add(result);

			} else {
				ParserPlugin.getLogger().debug("propsal not implements ICompletionProposalAdaptor and could not be propsed");
			}
		}

		return results;
	}

	public ICompletionProposal createCompletionProposal(final String replacementString, final int replacementOffset,
			final int replacementLength, final int cursorPosition, final Image image, final String displayString,
			ICodeCompletionResult codeCompletionResult) {
		// Returns the first stored proposal that matches the result: search proposals are matched
		// by replacement string and all others by display string. Returns null when none match,
		// and the result must be a CodeCompletionResult or the cast fails.
		for (int i = 0; i < completionProposals.length; i++) {

			if (completionProposals[i] instanceof SearchCompletionProposal) {
				if (((CodeCompletionResult) codeCompletionResult).getReplacementString().equals(
						((SearchCompletionProposal) completionProposals[i]).getReplacementString())) {
					return completionProposals[i];
				}
			} else {
				if (((CodeCompletionResult) codeCompletionResult).getDisplayString().equals(
						completionProposals[i].getDisplayString())) {
					return completionProposals[i];
				}
			}
		}
		return null;
	}

}
