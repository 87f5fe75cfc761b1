/*
 * Base for section parts on a BaseFormPage. The constructor builds the section, hands the page's
 * managed form to the part and then has the subclass fill a client composite through
 * createContent. Sections report status through the editor's message header, and update is an
 * empty hook that BaseFormPage.update calls on every refresh.
 */
package com.sap.ndb.studio.ui.editors.base;

import com.sap.ndb.studio.ui.editors.MessageHeaderFormEditor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.SectionPart;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public abstract class BaseFormSection extends SectionPart {

	protected BaseFormPage page;

	public BaseFormSection(BaseFormPage page, Composite parent, int style) {
		super(parent, page.getManagedForm().getToolkit(), style);
		// page is assigned before createClient so createContent can use it; createContent runs
		// inside this constructor, before the subclass's own field initializers, so it must not
		// rely on those fields.
		this.page = page;

		initialize(page.getManagedForm());
		createClient(getSection(), page.getManagedForm().getToolkit());
	}

	public BaseFormPage getPage() {
		return page;
	}

	protected void createClient(Section section, FormToolkit toolkit) {
		// The section gets a default GridLayout, and the container fills and grabs all of the
		// section's space, so content created in createContent is sized to the section.
		GridLayoutFactory.fillDefaults().applyTo(section);

		Composite container = toolkit.createComposite(section);
		createContent(container, toolkit);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(container);

		section.setClient(container);
	}

	protected abstract void createContent(Composite parent, final FormToolkit toolKit);


	public void update() {
		// Children should override, if necessary
	}

	public void setStatusMessage(IStatus status) {
		// The page's editor must be a MessageHeaderFormEditor, or the cast throws
		// ClassCastException.
		MessageHeaderFormEditor editor = (MessageHeaderFormEditor) getPage().getEditor();
		editor.getMessageHeader().setStatusMessage(status);
	}

	public void clearStatusMessage() {
		MessageHeaderFormEditor editor = (MessageHeaderFormEditor) getPage().getEditor();
		editor.getMessageHeader().clearMessage();
	}

	protected void reflow() {
		// Lays out the section and all descendant controls again with changed set to true, so new
		// sizes are used after content changes.
		getSection().layout(true, true);
	}

}
