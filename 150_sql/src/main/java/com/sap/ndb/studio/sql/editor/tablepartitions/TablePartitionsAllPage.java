/*
 * Editor page registered under the OVERVIEW page id. createFormContent gives the form body 5-pixel
 * margins and fills it with a single TablePartitionsAllSection that grabs all the available space.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class TablePartitionsAllPage extends TablePartitionsFormPage {

	private TablePartitionsAllSection overviewSection;

	public TablePartitionsAllPage(final BaseFormEditor editor) {
		super(editor, TablePartitionsEditor.PAGE.OVERVIEW, Resources.TablePartitions_title_xtit);
	}
	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		super.createFormContent(managedForm);

		ScrolledForm form = managedForm.getForm();

		GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(form.getBody());
		overviewSection = new TablePartitionsAllSection(this, form.getBody());

		GridDataFactory.fillDefaults().grab(true, true).applyTo(overviewSection.getSection());
		// Adding the section as a part lets the managed form drive its lifecycle, such as refresh,
		// commit and dispose.
		managedForm.addPart(overviewSection);
	}

}
