/*
 * Wizard page that shows one bordered text label in a single-column grid and marks itself complete
 * once its control is built, so the wizard can move past it without input.
 */
package com.sap.ndb.studio.importmetadata.wizard.pages;

import com.sap.ndb.studio.importmetadata.i18n.Messages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class DataImportPage extends WizardPage {

	public DataImportPage(String pageName) {
		// Uses the message text as the page title and gives no title image.
		super(pageName, Messages.DATA_IMPORT_PAGE_XMSG, null);
	}

	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		container.setLayout(layout);

		Label label = new Label(container, SWT.BORDER);
		label.setText(Messages.FOUR_XFLD);

		setControl(container);
		// Complete at once because the page has no fields to check.
		setPageComplete(true);

	}

}
