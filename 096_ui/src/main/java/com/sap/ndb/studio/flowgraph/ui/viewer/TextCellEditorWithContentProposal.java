package com.sap.ndb.studio.flowgraph.ui.viewer;

import org.eclipse.jface.bindings.keys.KeyStroke;
import org.eclipse.jface.fieldassist.ContentProposalAdapter;
import org.eclipse.jface.fieldassist.IContentProposalListener2;
import org.eclipse.jface.fieldassist.IContentProposalProvider;
import org.eclipse.jface.fieldassist.TextContentAdapter;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * A text cell editor that proposes values while the user types. While the proposal popup is open,
 * Enter, Escape and the loss of focus belong to the popup, so choosing a proposal does not end
 * the edit before the chosen text is in the cell.
 */
public class TextCellEditorWithContentProposal extends TextCellEditor {

	private ContentProposalAdapter contentProposalAdapter;
	private boolean popupOpen = false;

	/**
	 * @param parent the control that holds the editor
	 * @param contentProposalProvider the source of the proposals
	 * @param keyStroke the key stroke that opens the proposals, or <code>null</code> to open them
	 *            on typing only
	 * @param autoActivationCharacters the characters that open the proposals, or
	 *            <code>null</code> for every character
	 */
	public TextCellEditorWithContentProposal(Composite parent, IContentProposalProvider contentProposalProvider,
			KeyStroke keyStroke, char[] autoActivationCharacters) {
		super(parent);
		contentProposalAdapter = new ContentProposalAdapter(text, new TextContentAdapter(), contentProposalProvider,
				keyStroke, autoActivationCharacters);
		contentProposalAdapter.setProposalAcceptanceStyle(ContentProposalAdapter.PROPOSAL_REPLACE);
		contentProposalAdapter.addContentProposalListener(new IContentProposalListener2() {

			@Override
			public void proposalPopupOpened(ContentProposalAdapter adapter) {
				popupOpen = true;
			}

			@Override
			public void proposalPopupClosed(ContentProposalAdapter adapter) {
				popupOpen = false;
			}
		});
	}

	/**
	 * The adapter that shows the proposals.
	 */
	public ContentProposalAdapter getContentProposalAdapter() {
		return contentProposalAdapter;
	}

	@Override
	protected void focusLost() {
		if (!popupOpen) {
			super.focusLost();
		}
	}

	@Override
	protected boolean dependsOnExternalFocusListener() {
		return false;
	}

	@Override
	protected void keyReleaseOccured(KeyEvent keyEvent) {
		if (!popupOpen) {
			super.keyReleaseOccured(keyEvent);
		}
	}

}
