package com.sap.ndb.studio.lcm.upd.ui.internal.editors;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;

/**
 * Base of the pages of the lifecycle management editor: a form page that knows its editor as
 * the lifecycle management editor.
 */
public abstract class LCMEditorFormPage extends BaseFormPage {

	/**
	 * @param editor
	 *            the editor holding the page
	 * @param id
	 *            the page id
	 * @param title
	 *            the page title
	 */
	public LCMEditorFormPage(BaseFormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * @return the lifecycle management editor holding this page
	 */
	public LCMEditor getLCMEditor() {
		return (LCMEditor) getEditor();
	}
}
