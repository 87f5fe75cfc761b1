/*
 * Base for the editor's form pages: each page is tied to one PAGE value, whose name() also serves
 * as the page id passed to BaseFormPage. A page can mark all its TablePartitionsFormSection parts
 * stale and reports staleness from its managed form. Its plain text is the page title followed by
 * the text of each part that is itself an IPlainTextProvider, in part order. The loadFromTree flag
 * is only stored here, for subclasses and callers to read.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public abstract class TablePartitionsFormPage extends BaseFormPage implements IPlainTextProvider {
	private TablePartitionsEditor.PAGE pageEnum;
	private boolean loadFromTree = false;
	
	public TablePartitionsFormPage(BaseFormEditor editor, TablePartitionsEditor.PAGE pageEnum, String title) {
		// pageEnum must be non-null, because name() is called on it before the field is set.
		super(editor, pageEnum.name(), title);
		this.pageEnum = pageEnum;
	}

	public TablePartitionsEditor.PAGE getPageEnum() {
		return pageEnum;
	}

	public TablePartitionsEditor getTablePartitionsEditor() {
		return (TablePartitionsEditor)getEditor();
	}

	public boolean isLoadFromTree() {
		return loadFromTree;
	}
	
	/**
	 * Is this form page not up to date.
	 * @return True if page is not up to date.
	 */
	public boolean isStale() {
		return getManagedForm().isStale();
	}
	

	
	public void setLoadFromTree(boolean loadFromTree) {
		this.loadFromTree = loadFromTree;
	}

	/**
	 * Mark all sections of the page as stale.
	 */
	public void markStale() {
		// Parts of any other type are left untouched.
		for (IFormPart part : getManagedForm().getParts()) {
			if (part instanceof TablePartitionsFormSection) {
				TablePartitionsFormSection section = (TablePartitionsFormSection)part;
				section.markStale();
			}
		}

	}

	
	
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
	}
	
	@Override
	public void write(PlainTextWriter writer) {
		// The title comes first so the copied text reads page by page, then section by section.
		writer.writePageTitle(getTitle());
		IFormPart[] sections = getManagedForm().getParts();
		for (int i = 0; i < sections.length; i++) {
			if (sections[i] instanceof IPlainTextProvider) {
				((IPlainTextProvider)sections[i]).write(writer);
			}
		}
	}
		
}
