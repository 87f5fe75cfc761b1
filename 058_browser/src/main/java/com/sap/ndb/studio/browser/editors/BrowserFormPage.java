package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

/**
 * Base class for browser form pages.
 * 
 */
public abstract class BrowserFormPage extends BaseFormPage implements IPlainTextProvider {
	
	/**
	 * Constructor.
	 * @param editor Associated editor
	 * @param title Page title
	 */
	public BrowserFormPage(BaseFormEditor editor, String title) {
		super(editor, "BROWSER", title);
	}
	
	/**
	 * Returns the associated editor cast to a browser editor.
	 * @return Browser editor
	 */
	public BrowserEditor getBrowserEditor() {
		return (BrowserEditor)getEditor();
	}
	
	/**
	 * Returns the browser editor input.
	 * @return Browser editor input
	 */
	public BrowserEditorInput getBrowserEditorInput() {
		return (BrowserEditorInput)getEditor().getEditorInput();
	}
	
	/**
	 * Returns the stale state.
	 * @return True if stale
	 * @see BrowserFormSection#markStale()
	 */
	public boolean isStale() {
		return getManagedForm().isStale();
	}
	
	/**
	 * Marks the page as stale. This in turn marks all form sections as stale.
	 * @see BrowserFormSection#markStale()
	 */
	public void markStale() {
		IFormPart[] parts = getManagedForm().getParts();
		IFormPart[] array = parts;
		int size = parts.length;
		for (int i = 0; i < size; i++) {
			IFormPart part = array[i];
			if (part instanceof BrowserFormSection) {
				BrowserFormSection section = (BrowserFormSection)part;
				section.markStale();
			}
		}
	}
	
	/**
	 * Called after the refresh of a form section.
	 */
	public void refreshed() {
	}
	
	@Override
	protected void createFormContent(IManagedForm mf) {
		super.createFormContent(mf);
		IContextService contextSupport = (IContextService)getSite().getService(IContextService.class);
	    if (contextSupport != null) {
	    	contextSupport.activateContext("com.sap.ndb.studio.admin.ui5.context.browser");
	    }
	}
	
	@Override
	public void write(PlainTextWriter aWriter) {
		aWriter.writePageTitle(getTitle());
		IFormPart[] formParts = getManagedForm().getParts();
		for (int i = 0; i < formParts.length; i++) {
			if (formParts[i] instanceof IPlainTextProvider) {
				((IPlainTextProvider)formParts[i]).write(aWriter);
			}
		}
	}
}
