/*
 * Wizard page that takes a section name in one text box, copies the text into the wizard's section
 * on each key release and asks the container to refresh its buttons. Next-page availability reads
 * the name stored in the section, while completeness reads the text box directly; both need a
 * non-empty name and both cast the wizard to AddSectionWizard.
 */
package com.sap.ndb.studio.admin.configuration.addSection.wizard;

import com.sap.ndb.studio.admin.i18n.Messages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class AddSectionPage extends WizardPage {

	private Text nameText;

	protected AddSectionPage(String pageName) {
		super(pageName);

		setDescription(Messages.AddSectionPage_description_XMSG);
		setTitle(Messages.AddSectionPage_page_title_XGRP);
	}

	public void createControl(Composite parent) {
		// create a composite with standard margins and spacing
		Composite composite = new Composite(parent, SWT.NONE);
		setControl(composite);

		GridLayout grid = new GridLayout();
		grid.numColumns = 2;
		composite.setLayout(grid);
		nameText = new Text(composite, SWT.BORDER);
		GridData gd = new GridData();
		// Fixed 200-pixel width hint; the second grid column stays empty.
		gd.widthHint = 200;

		nameText.setLayoutData(gd);
		nameText.addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {

				// The name is stored before updateButtons so canFlipToNextPage sees the current
				// text.
				setSectionName();
				getWizard().getContainer().updateButtons();
			}

			public void keyPressed(KeyEvent e) {

			}
		});
		nameText.setFocus();

	}

	public boolean canFlipToNextPage() {

		String name = ((AddSectionWizard) getWizard()).getSection().getName();

		if (name != null && name.length() > 0) {
			return true;
		}
		return false;
	}

	@Override
	public boolean isPageComplete() {
		if (getSectionName() != null && getSectionName().length() > 0) {
			return true;
		}
		return false;
	}

	public String getSectionName() {
		return nameText.getText();
	}

	private void setSectionName() {
		((AddSectionWizard) getWizard()).getSection().setName(nameText.getText());
	}

}
