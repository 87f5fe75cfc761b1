/*
 * Base for pages of a BaseFormEditor that add actions to the editor's header toolbar and refresh
 * their BaseFormSection parts on demand. Once update has visited the sections it sets
 * firstUpdateExecuted, which the editor checks on page switches, so each page is filled the first
 * time it is shown.
 */
package com.sap.ndb.studio.ui.editors.base;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public abstract class BaseFormPage extends FormPage {

	boolean firstUpdateExecuted = false;

	public BaseFormPage(BaseFormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * @return the BaseFormEditor
	 */
	public BaseFormEditor getBaseFormEditor() {
		return (BaseFormEditor) getEditor();
	}

	public boolean isFirstUpdateExecuted() {
		return firstUpdateExecuted;
	}

	/**
	 * Makes the editor run update again the next time this page becomes active.
	 */
	public void resetFirstUpdateExecuted() {
		firstUpdateExecuted = false;
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		ScrolledForm form = managedForm.getForm();
		// Actions are contributed to the toolbar of the editor's header form, not to a toolbar of
		// this page's own form.
		IToolBarManager toolBarManager =  getBaseFormEditor().getHeaderForm().getForm().getToolBarManager();
		contributeToToolbar(toolBarManager);
		form.updateToolBar();
	}

	public boolean isEditor() {
		return true;
	}

	protected void contributeToToolbar(IToolBarManager manager) {
	}

	public void update() {
		// Returns before the flag is set, so a page whose form is already disposed never counts as
		// updated.
		if(getManagedForm().getForm().isDisposed()) {
			return;
		}
		for(IFormPart part : getManagedForm().getParts()) {
			if(part instanceof BaseFormSection) {
				((BaseFormSection) part).update();
			}
		}
		firstUpdateExecuted = true;
	}

}
