package com.sap.ndb.studio.cds.editor.ui.editor.actions;

import java.util.ResourceBundle;

import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentExtension3;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.TextUtilities;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.custom.BusyIndicator;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.texteditor.ITextEditor;

/**
 * Comments the selected lines of the CDS source editor with the first line comment prefix, or
 * removes the prefix when every selected non-blank line already starts with one. Its label and
 * tooltip come from the keys <code>ToggleComment.*</code> of the bundle.
 */
public class ToggleCommentAction extends CommentAction {

	/** The key prefix of this action's properties in the resource bundle. */
	public static final String PREFIX = "ToggleComment."; //$NON-NLS-1$

	/**
	 * @param bundle
	 *            the resource bundle with the action's properties
	 * @param editor
	 *            the text editor
	 */
	public ToggleCommentAction(ResourceBundle bundle, ITextEditor editor) {
		super(bundle, PREFIX, editor);
	}

	@Override
	public void run() {
		final ITextOperationTarget target = getTarget();
		final ITextEditor editor = getTextEditor();
		if (target == null || editor == null || !validateEditorInputState()) {
			return;
		}
		final IDocument document = editor.getDocumentProvider().getDocument(editor.getEditorInput());
		final ISelection selection = editor.getSelectionProvider().getSelection();
		if (document == null || !(selection instanceof ITextSelection)) {
			return;
		}
		final int operation = isSelectionCommented(document, (ITextSelection) selection)
				? ITextOperationTarget.STRIP_PREFIX : ITextOperationTarget.PREFIX;
		if (!target.canDoOperation(operation)) {
			return;
		}
		Runnable runnable = new Runnable() {
			public void run() {
				target.doOperation(operation);
			}
		};
		Display display = Display.getCurrent();
		if (display != null) {
			BusyIndicator.showWhile(display, runnable);
		} else {
			runnable.run();
		}
	}

	/**
	 * Tells whether every non-blank line the selection touches starts (after leading white space)
	 * with a line comment prefix of its content type.
	 *
	 * @param document
	 *            the edited document
	 * @param selection
	 *            the text selection
	 * @return true when the lines are all commented, false when one is not or no line has text
	 */
	public boolean isSelectionCommented(IDocument document, ITextSelection selection) {
		if (selection.getStartLine() < 0 || selection.getEndLine() < 0) {
			return false;
		}
		try {
			int endLine = selection.getEndLine();
			// A selection that ends at the start of a line does not take in that line.
			if (endLine > selection.getStartLine() && selection.getLength() > 0
					&& document.getLineOffset(endLine) == selection.getOffset() + selection.getLength()) {
				endLine--;
			}
			boolean anyText = false;
			for (int line = selection.getStartLine(); line <= endLine; line++) {
				IRegion region = document.getLineInformation(line);
				String text = document.get(region.getOffset(), region.getLength());
				int indent = 0;
				while (indent < text.length() && Character.isWhitespace(text.charAt(indent))) {
					indent++;
				}
				if (indent == text.length()) {
					continue;
				}
				anyText = true;
				String contentType = TextUtilities.getContentType(document,
						IDocumentExtension3.DEFAULT_PARTITIONING, region.getOffset() + indent, false);
				boolean commented = false;
				for (String prefix : getPrefixes(contentType)) {
					if (text.startsWith(prefix, indent)) {
						commented = true;
						break;
					}
				}
				if (!commented) {
					return false;
				}
			}
			return anyText;
		} catch (BadLocationException e) {
			return false;
		}
	}

	private ITextOperationTarget getTarget() {
		ITextEditor editor = getTextEditor();
		return editor != null ? editor.getAdapter(ITextOperationTarget.class) : null;
	}

	@Override
	public void update() {
		super.update();
		if (!isEnabled()) {
			return;
		}
		if (!canModifyEditor()) {
			setEnabled(false);
			return;
		}
		ITextOperationTarget target = getTarget();
		setEnabled(target != null && target.canDoOperation(ITextOperationTarget.PREFIX)
				&& target.canDoOperation(ITextOperationTarget.STRIP_PREFIX));
	}
}
