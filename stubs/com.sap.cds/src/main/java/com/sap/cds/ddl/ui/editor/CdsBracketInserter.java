/*
 * Stand-in for the CDS DDL tooling, which no registry serves: closes brackets and quotes as they
 * are typed in the DDL editor. It sits on JFace linked mode.
 */
package com.sap.cds.ddl.ui.editor;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextViewerExtension;
import org.eclipse.jface.text.link.ILinkedModeListener;
import org.eclipse.jface.text.link.LinkedModeModel;
import org.eclipse.jface.text.link.LinkedModeUI;
import org.eclipse.jface.text.link.LinkedModeUI.ExitFlags;
import org.eclipse.jface.text.link.LinkedModeUI.IExitPolicy;
import org.eclipse.jface.text.link.LinkedPosition;
import org.eclipse.jface.text.link.LinkedPositionGroup;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.VerifyKeyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.ui.texteditor.ITextEditor;
import org.eclipse.ui.texteditor.ITextEditorExtension2;

/**
 * When "(", "[", "{", a double or a single quote is typed, inserts the closing character as well
 * and puts the caret between them; typing the closing character there steps over it, and
 * backspace on the empty pair removes both. Nothing is inserted in literals and comments, before a
 * name, or while the master switch is off.
 */
public class CdsBracketInserter implements VerifyKeyListener {

	/**
	 * Tells where the source has literals and comments.
	 */
	public abstract static class AbstractSyntaxKnowledge {

		/**
		 * @return whether a literal covers the offset
		 */
		public abstract boolean isLiteral(int offset);

		/**
		 * @return whether a comment covers the offset
		 */
		public abstract boolean isComment(int offset);
	}

	/**
	 * Switches the insertion on and off.
	 */
	public interface IMasterSwitch {

		/**
		 * @return whether closing characters are to be inserted
		 */
		boolean isBracketInsertionSwitchedOn();
	}

	/**
	 * Leaves linked mode when the closing character is typed at the end of the pair (the caret
	 * steps over it), and removes the pair on backspace while it is empty.
	 */
	private final class PairExitPolicy implements IExitPolicy {

		private final char closing;
		private final int opening;

		PairExitPolicy(int opening, char closing) {
			this.opening = opening;
			this.closing = closing;
		}

		public ExitFlags doExit(LinkedModeModel model, VerifyEvent event, int offset, int length) {
			IDocument document = viewer.getDocument();
			try {
				if (event.character == closing && length == 0 && offset < document.getLength()
						&& document.getChar(offset) == closing) {
					return new ExitFlags(ILinkedModeListener.UPDATE_CARET, false);
				}
				if (event.character == SWT.BS && length == 0 && offset == opening + 1 && offset < document.getLength()
						&& document.getChar(offset) == closing) {
					document.replace(opening, 2, ""); //$NON-NLS-1$
					viewer.setSelectedRange(opening, 0);
					return new ExitFlags(ILinkedModeListener.NONE, false);
				}
			} catch (BadLocationException e) {
				return new ExitFlags(ILinkedModeListener.NONE, true);
			}
			return null;
		}
	}

	private final ITextEditor editor;
	private final ISourceViewer viewer;
	private final IMasterSwitch masterSwitch;
	private final AbstractSyntaxKnowledge syntaxKnowledge;
	private LinkedModeModel currentModel;

	/**
	 * @param editor
	 *            the editor whose input is checked before text is inserted, or null
	 * @param viewer
	 *            the viewer typed in
	 * @param masterSwitch
	 *            switches the insertion on and off
	 * @param syntaxKnowledge
	 *            knows literals and comments
	 */
	public CdsBracketInserter(ITextEditor editor, ISourceViewer viewer, IMasterSwitch masterSwitch,
			AbstractSyntaxKnowledge syntaxKnowledge) {
		this.editor = editor;
		this.viewer = viewer;
		this.masterSwitch = masterSwitch;
		this.syntaxKnowledge = syntaxKnowledge;
	}

	private static char closingOf(char c) {
		switch (c) {
		case '(':
			return ')';
		case '[':
			return ']';
		case '{':
			return '}';
		case '"':
			return '"';
		case '\'':
			return '\'';
		default:
			return 0;
		}
	}

	public void verifyKey(VerifyEvent event) {
		char closing = closingOf(event.character);
		if (!event.doit || closing == 0 || (masterSwitch != null && !masterSwitch.isBracketInsertionSwitchedOn())) {
			return;
		}
		IDocument document = viewer.getDocument();
		Point selection = viewer.getSelectedRange();
		int offset = selection.x;
		int length = selection.y;
		if (document == null || !canInsertAt(document, offset, length, event.character)) {
			return;
		}
		if (editor instanceof ITextEditorExtension2 && !((ITextEditorExtension2) editor).validateEditorInputState()) {
			return;
		}
		try {
			document.replace(offset, length, new String(new char[] { event.character, closing }));
			LinkedPositionGroup group = new LinkedPositionGroup();
			group.addPosition(new LinkedPosition(document, offset + 1, 0, LinkedPositionGroup.NO_STOP));
			LinkedModeModel model = new LinkedModeModel();
			model.addGroup(group);
			model.forceInstall();
			LinkedModeUI ui = new LinkedModeUI(model, viewer);
			ui.setSimpleMode(true);
			ui.setExitPolicy(new PairExitPolicy(offset, closing));
			ui.setExitPosition(viewer, offset + 2, 0, Integer.MAX_VALUE);
			ui.setCyclingMode(LinkedModeUI.CYCLE_NEVER);
			ui.enter();
			currentModel = model;
			viewer.setSelectedRange(offset + 1, 0);
			event.doit = false;
		} catch (BadLocationException e) {
			// the selection no longer fits the document: the key is handled as typed
		}
	}

	private boolean canInsertAt(IDocument document, int offset, int length, char opening) {
		if (syntaxKnowledge != null && (syntaxKnowledge.isLiteral(offset) || syntaxKnowledge.isComment(offset)
				|| (offset > 0 && syntaxKnowledge.isComment(offset - 1)))) {
			return false;
		}
		try {
			int end = offset + length;
			if (end < document.getLength()) {
				char next = document.getChar(end);
				if (Character.isLetterOrDigit(next) || next == '_' || next == '$' || next == '"' || next == '\'') {
					return false;
				}
			}
			if ((opening == '"' || opening == '\'') && offset > 0) {
				char previous = document.getChar(offset - 1);
				if (Character.isLetterOrDigit(previous) || previous == opening) {
					return false;
				}
			}
		} catch (BadLocationException e) {
			return false;
		}
		return true;
	}

	/**
	 * Stops listening to the viewer and leaves a pending linked mode.
	 */
	public void dispose() {
		if (viewer instanceof ITextViewerExtension) {
			((ITextViewerExtension) viewer).removeVerifyKeyListener(this);
		}
		if (currentModel != null) {
			currentModel.exit(ILinkedModeListener.NONE);
			currentModel = null;
		}
	}
}
