/*
 * Passes every find call on to a delegate find/replace target that getTarget resolves anew on each
 * call: the target given to the constructor if any, otherwise that of the text viewer of the
 * editor's current page. Because nothing is cached, a page or viewer created after this object is
 * still picked up. When no delegate exists, finds report -1, selections report (-1, -1) or empty
 * text, and setters do nothing. Extension calls go through only if the resolved delegate
 * implements the matching extension interface.
 */
package com.sap.ndb.studio.admin.logfile;

import org.eclipse.jface.text.IFindReplaceTarget;
import org.eclipse.jface.text.IFindReplaceTargetExtension;
import org.eclipse.jface.text.IFindReplaceTargetExtension3;
import org.eclipse.jface.text.IRegion;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;

/**
 * The find/replace target of the log file editor: hands every call on to the target of the text
 * viewer of the editor's page. The log file is read-only, so replacing is never offered.
 */
public class FindReplaceTarget implements IFindReplaceTarget, IFindReplaceTargetExtension, IFindReplaceTargetExtension3 {

	/**
	 * Consulted only when no fixed target was given.
	 */
	private final LogFileEditor editor;
	/**
	 * May be null, in which case the delegate is looked up through the editor on each call.
	 */
	private final IFindReplaceTarget target;

	public FindReplaceTarget(LogFileEditor editor, IFindReplaceTarget target) {
		this.editor = editor;
		this.target = target;
	}

	private IFindReplaceTarget getTarget() {
		// A fixed target always takes precedence over the editor's viewer.
		if (target != null) {
			return target;
		}
		LogFileFormPage page = editor.getPage();
		// Null while the editor has no page yet or the page has no viewer.
		return page != null && page.getViewer() != null ? page.getViewer().getFindReplaceTarget() : null;
	}

	private IFindReplaceTargetExtension getExtension() {
		IFindReplaceTarget t = getTarget();
		// Null when there is no delegate or it lacks the first extension interface.
		return t instanceof IFindReplaceTargetExtension ? (IFindReplaceTargetExtension) t : null;
	}

	public boolean canPerformFind() {
		IFindReplaceTarget t = getTarget();
		return t != null && t.canPerformFind();
	}

	public int findAndSelect(int widgetOffset, String findString, boolean searchForward, boolean caseSensitive,
			boolean wholeWord) {
		IFindReplaceTarget t = getTarget();
		// -1 means nothing found, and is also returned when there is no delegate.
		return t != null ? t.findAndSelect(widgetOffset, findString, searchForward, caseSensitive, wholeWord) : -1;
	}

	public int findAndSelect(int offset, String findString, boolean searchForward, boolean caseSensitive,
			boolean wholeWord, boolean regExSearch) {
		IFindReplaceTarget t = getTarget();
		// Regular-expression search is only available through the third extension interface.
		if (t instanceof IFindReplaceTargetExtension3) {
			return ((IFindReplaceTargetExtension3) t).findAndSelect(offset, findString, searchForward, caseSensitive,
					wholeWord, regExSearch);
		}
		// Without that interface a plain search falls back to the basic find, but a
		// regular-expression search reports not found (-1) rather than searching the pattern as
		// literal text.
		return regExSearch || t == null ? -1 : t.findAndSelect(offset, findString, searchForward, caseSensitive, wholeWord);
	}

	public Point getSelection() {
		IFindReplaceTarget t = getTarget();
		// (-1, -1) stands for no selection when there is no delegate.
		return t != null ? t.getSelection() : new Point(-1, -1);
	}

	public String getSelectionText() {
		IFindReplaceTarget t = getTarget();
		return t != null ? t.getSelectionText() : ""; //$NON-NLS-1$
	}

	public boolean isEditable() {
		// Reporting not editable makes the find/replace dialog offer no replace.
		return false;
	}

	public void replaceSelection(String text) {
		// read-only: not editable, so never called by the find/replace dialog
	}

	public void replaceSelection(String text, boolean regExReplace) {
		// read-only: not editable, so never called by the find/replace dialog
	}

	public void beginSession() {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.beginSession();
		}
	}

	public void endSession() {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.endSession();
		}
	}

	public IRegion getScope() {
		IFindReplaceTargetExtension e = getExtension();
		return e != null ? e.getScope() : null;
	}

	public void setScope(IRegion scope) {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.setScope(scope);
		}
	}

	public Point getLineSelection() {
		IFindReplaceTargetExtension e = getExtension();
		// Without the extension this falls back to the plain selection, which may itself be (-1,
		// -1).
		return e != null ? e.getLineSelection() : getSelection();
	}

	public void setSelection(int offset, int length) {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.setSelection(offset, length);
		}
	}

	/**
	 * Sets the color of the highlighted find scope.
	 */
	public void setScopeHighlightColor(Color color) {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.setScopeHighlightColor(color);
		}
	}

	public void setReplaceAllMode(boolean replaceAll) {
		IFindReplaceTargetExtension e = getExtension();
		if (e != null) {
			e.setReplaceAllMode(replaceAll);
		}
	}
}
