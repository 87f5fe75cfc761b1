/*
 * A form page holding one BrowserSection that fills the page body. Subclasses can supply their own
 * section through createBrowserSection. refreshState forwards to that section, so it needs
 * createFormContent to have run first.
 */
package com.sap.ndb.studio.browser.editors;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class BrowserPage extends BrowserFormPage {

	/** The browser section. */
	private BrowserSection browserSection;
	
	public BrowserPage(BaseFormEditor anEditor) {
		super(anEditor, "");
	}
	
	public BrowserPage(BaseFormEditor anEditor, String aTitle) {
		super(anEditor, aTitle);
	}
	
	/**
	 * Returns null instead of failing on the cast when the hosting editor is not a BrowserEditor.
	 */
	public BrowserEditor getBrowserEditor() {
		FormEditor formEditor = getEditor();
		if (formEditor instanceof BrowserEditor) {
			return (BrowserEditor)formEditor;
		}
		return null;
	}
	
	
	public void refreshState() {
		browserSection.refreshState();
	}
	
	@Override
	protected void createFormContent(IManagedForm mf) {
		super.createFormContent(mf);
		ScrolledForm form = mf.getForm();
		// A single-column grid fills the form body, and the section then grabs all space in both
		// directions.
		GridLayoutFactory.fillDefaults().applyTo(form.getBody());
				
		// -- Create and add section.
		browserSection = createBrowserSection(this, form.getBody());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(browserSection.getSection());
		// Registering the section as a part lets the managed form refresh it, and lets the page's
		// markStale and write reach it.
		mf.addPart(browserSection);
	}
	
	/**
	 * A factory hook that subclasses override to place a specialised section on the page.
	 */
	protected BrowserSection createBrowserSection(BrowserPage aPage, Composite aParent) {
		return new BrowserSection(aPage, aParent);
	}
}
