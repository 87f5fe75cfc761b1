/*
 * A text editor for files named exactly .regiignore. The constructor installs a viewer
 * configuration whose content assistant offers two JSON snippets, one for an exclude rule and one
 * for an include rule. init first runs the standard editor setup and then refuses any input with a
 * different name by throwing PartInitException, so the editor never opens for other files.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.editors;

import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.contentassist.CompletionProposal;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.contentassist.IContextInformationValidator;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.editors.text.TextEditor;

@SuppressWarnings("restriction")
public final class HanaIgnoreFileEditor extends TextEditor {

	public HanaIgnoreFileEditor() {
		super();
		// The configuration is set in the constructor, before the editor creates its source
		// viewer, so the viewer is built with this content assist.
		RegiIgnoreConfiguration configuration = new RegiIgnoreConfiguration();
		setSourceViewerConfiguration(configuration);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		super.init(site, input);
		final String fileName = input.getName();
		// The whole input name must match exactly, so names such as a.regiignore or .RegiIgnore
		// are rejected even though super.init has already run.
		if (!".regiignore".equals(fileName)) { //$NON-NLS-1$
			throw new PartInitException(NLS.bind(Messages.RegiIgnoreEditor_canOnlyHandleExtension_xmsg,
					".regiignore", fileName)); //$NON-NLS-1$
		}
	}

	private static class RegiIgnoreConfiguration extends SourceViewerConfiguration {

		@Override
		public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
			ContentAssistant contentAssistant = new ContentAssistant();
			// The processor is registered for the default content type, the only type the base
			// SourceViewerConfiguration reports, so it covers the whole document.
			String documentPartitioning = IDocument.DEFAULT_CONTENT_TYPE;
			contentAssistant
					.setContentAssistProcessor(new RegiIgnoreCompletionProcessor(), documentPartitioning);
			contentAssistant.setInformationControlCreator(getInformationControlCreator(sourceViewer));
			return contentAssistant;
		}

	}

	private static class RegiIgnoreCompletionProcessor implements IContentAssistProcessor {

		@Override
		public ICompletionProposal[] computeCompletionProposals(ITextViewer viewer, int offset) {
			// Each proposal inserts its full snippet at the caret and replaces nothing (length 0).
			// The cursor then moves by the prefix length, 15 characters for either prefix, so it
			// lands just before replace_filename.
			String exclude = "{\"exclude\":[\".*"; //$NON-NLS-1$
			CompletionProposal excludeProposal = new CompletionProposal(exclude + "replace_filename\"]}", offset, 0, exclude.length()); //$NON-NLS-1$
			String include = "{\"include\":[\".*"; //$NON-NLS-1$
			CompletionProposal includeProposal = new CompletionProposal(include + "replace_filename\"]}", offset, 0, include.length()); //$NON-NLS-1$
			// Both snippets are offered every time, whatever text surrounds the offset.
			return new ICompletionProposal[] { excludeProposal, includeProposal };
		}

		@Override
		public IContextInformation[] computeContextInformation(ITextViewer viewer, int offset) {
			// Returning null here and in the methods below means there is no context information,
			// no auto-activation characters and no error message, so proposals appear only when
			// content assist is requested explicitly.
			return null;
		}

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
			return null;
		}

		@Override
		public IContextInformationValidator getContextInformationValidator() {
			return null;
		}

	}

}
