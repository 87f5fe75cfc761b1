/*
 * A plain forms page that passes its owning editor, page id and title straight to FormPage.
 */
package com.sap.ndb.studio.sql.editor;

import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

public class CatalogObjectFormPage extends FormPage {

	/**
	 * @param editor
	 * @param id
	 * @param title
	 */
	public CatalogObjectFormPage(FormEditor editor, String id,
			String title) {
		super(editor, id, title);
	}
}
