/*
 * Base for sections on TablePartitionsFormPage pages. It keeps the owning TablePartitionsEditor
 * and an initial OK status, and once createContent runs also the form toolkit and a CharsToPixels
 * helper built on the parent composite. Its plain text output is the section title with its
 * expanded state, skipped for sections styled NO_TITLE. Every status message set through it is
 * logged as well.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.ui.editors.base.BaseFormSection;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;
import com.sap.ndb.studio.ui.misc.CharsToPixels;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public abstract class TablePartitionsFormSection extends BaseFormSection
		implements IPlainTextProvider {
	protected TablePartitionsEditor editor;
	protected IStatus status;
	protected FormToolkit toolkit;
	protected CharsToPixels ctp;

	public TablePartitionsFormSection(TablePartitionsFormPage page,
			Composite parent, int style) {
		super(page, parent, style);

		// Save editor object for later reference
		editor = page.getTablePartitionsEditor();
		// Sections start in the OK state until a subclass sets another status.
		status = Status.OK_STATUS;
	}

	@Override
	public void write(PlainTextWriter writer) {
		// Bit test: the title is written only when NO_TITLE is absent from the expansion style.
		if ((getSection().getExpansionStyle() & Section.NO_TITLE) == 0) {
			writer.writeSectionTitle(getSection().getText(), getSection()
					.isExpanded());
		}
	}

	protected void createContent(Composite parent, FormToolkit toolkit) {
		// toolkit and ctp stay null until createContent runs, so subclasses must not use them
		// earlier.
		this.toolkit = toolkit;
		ctp = new CharsToPixels(parent);
	}

	public void dispose() {
		super.dispose();
	}

	public void setStatusMessage(IStatus status) {
		super.setStatusMessage(status);
		// Every status passed in is logged, including OK ones.
		SQLStudioUIPlugin.getLogger().log(status);
	}
}
