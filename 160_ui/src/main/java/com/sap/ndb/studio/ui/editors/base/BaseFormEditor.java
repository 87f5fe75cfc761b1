/*
 * Base for form editors whose pages are filled lazily and which share one hyperlink listener.
 * update passes a refresh to the active page when it is a BaseFormPage. pageChange runs that
 * page's update only until the page reports its first update as done, using the page's
 * firstUpdateExecuted flag. Hyperlink activations go to handleLinkActivated, and dispose runs the
 * parent's disposal at most once.
 */
package com.sap.ndb.studio.ui.editors.base;

import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import org.eclipse.ui.forms.editor.IFormPage;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;

public abstract class BaseFormEditor extends MessageHeaderFormEditor {

	private IHyperlinkListener hyperlinkListener = null;
	private boolean disposed;

	/**
	 * Refreshes the editor window
	 */
	public void update() {
		IFormPage page = getActivePageInstance();
		if(page instanceof BaseFormPage) {
			((BaseFormPage) page).update();
		}
	}

	public IHyperlinkListener getHyperlinkListener() {
		// The listener is created on first request and then reused, so every hyperlink given this
		// listener reports to the same editor.
		if(hyperlinkListener == null) {
			hyperlinkListener = new IHyperlinkListener() {
				public void linkActivated(HyperlinkEvent e) {
					handleLinkActivated(e);
				}
				public void linkEntered(HyperlinkEvent e) {
				}
				public void linkExited(HyperlinkEvent e) {
				}
			};
		}
		return hyperlinkListener;
	}

	/**
	 * No-op hook for subclasses that handle link clicks; entering and leaving links is ignored.
	 */
	protected void handleLinkActivated(HyperlinkEvent e) {
	}

	public boolean isDisposed() {
		return disposed;
	}

	@Override
	protected void pageChange(int newPageIndex) {
		super.pageChange(newPageIndex);
		/*
		 * update the active form page, unless it has already been updated once
		 */
		IFormPage page = getActivePageInstance();
		if(page instanceof BaseFormPage) {
			// Pages already updated once are not refreshed again on later switches; call update,
			// or resetFirstUpdateExecuted before switching, to refresh them.
			if(!((BaseFormPage)page).isFirstUpdateExecuted()) {
				((BaseFormPage)page).update();
			}
		}
	}

	@Override
	public void dispose() {
		// The flag makes repeated dispose calls return early, so super.dispose runs only once.
		if(isDisposed()) {
			return;
		}
		disposed = true;
		super.dispose();
	}

}
