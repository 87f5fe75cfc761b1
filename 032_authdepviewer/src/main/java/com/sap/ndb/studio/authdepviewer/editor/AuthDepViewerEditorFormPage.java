package com.sap.ndb.studio.authdepviewer.editor;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.ui.forms.IFormPart;

/**
 * This is the abstract base class for the form pages of AuthDepViewer's editor. A page holds one
 * {@link AuthDepViewerEditorFormSection}, can be refreshed by the editor's actions and writes
 * itself as plain text: its title, then each part that can write itself.
 */
public abstract class AuthDepViewerEditorFormPage extends BaseFormPage implements IPlainTextProvider {

	/**
	 * The constructor
	 *
	 * @param editor
	 *            the editor the page belongs to
	 * @param id
	 *            the page id
	 * @param title
	 *            the page title shown on its tab
	 */
	public AuthDepViewerEditorFormPage(BaseFormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	/**
	 * Reads the page's content again, as asked by the editor's refresh action.
	 */
	public abstract void refresh();

	/**
	 * @return the section that shows the page's content
	 */
	public abstract AuthDepViewerEditorFormSection getSection();

	/**
	 * Writes the page title, then each part that can write itself, in the managed form's part
	 * order.
	 */
	public void write(PlainTextWriter writer) {
		writer.writePageTitle(getTitle());
		IFormPart[] parts = getManagedForm().getParts();
		for (int i = 0; i < parts.length; ++i) {
			if (parts[i] instanceof IPlainTextProvider) {
				((IPlainTextProvider) parts[i]).write(writer);
			}
		}
	}
}
