package com.sap.ndb.studio.authdepviewer.editor;

import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * This is the abstract base class for Forms' Sections that are used in editor's form pages of AuthDepViewer's editor.
 * 
 */
public abstract class AuthDepViewerEditorFormSection extends BaseFormSection implements IPlainTextProvider {

	/**
	 * The constructor
	 * 
	 * @param page
	 * @param parent
	 * @param style
	 */
	public AuthDepViewerEditorFormSection(AuthDepViewerEditorFormPage page, Composite parent, int style) {
		super(page, parent, style);
	}

	/**
	 * Writes the plain text of the section: the section title, unless the section has no title.
	 */
	public void write(PlainTextWriter writer) {
		// Only the NO_TITLE bit of the expansion style is tested, so other style flags do not
		// affect the output. The expanded state is written along with the title.
		if ((getSection().getExpansionStyle() & Section.NO_TITLE) == 0) {
			writer.writeSectionTitle(getSection().getText(), getSection().isExpanded());
		}

	}

}
