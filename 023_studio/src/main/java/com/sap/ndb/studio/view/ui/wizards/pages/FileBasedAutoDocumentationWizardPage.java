/*
 * Builds a one-field page where the user types a target folder or browses to one. Every edit of
 * the field reruns validation, including an edit made by the browse dialog, and validation sets
 * both the error message and page completeness. The page becomes complete only while the trimmed
 * text names an existing directory. Callers read the chosen path through the text field.
 */
package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.modeler.i18n.Messages;

import java.io.File;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Page of the documentation wizard for a view opened from a workspace file: asks for the folder the
 * documentation is written to. The page is complete once an existing folder is given.
 */
public class FileBasedAutoDocumentationWizardPage extends WizardPage {

	private Text folderLocationText;

	public FileBasedAutoDocumentationWizardPage(String pageName) {
		super(pageName);
		setTitle(pageName);
		setDescription(Messages.AUTODOC_TITLE_DESC_MSG_YDES);
		// The field starts empty, so the page stays incomplete until validate accepts a folder.
		setPageComplete(false);
	}

	@Override
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(1, false));
		Group targetGroup = new Group(composite, SWT.NONE);
		targetGroup.setText(Messages.AUTODOC_TARGET_TXT_XGRP);
		targetGroup.setLayout(new GridLayout(3, false));
		targetGroup.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
		Label label = new Label(targetGroup, SWT.NONE);
		label.setText(Messages.AUTODOC_TGT_LOC_TXT_XFLD);
		folderLocationText = new Text(targetGroup, SWT.BORDER);
		folderLocationText.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		folderLocationText.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				validate();
			}
		});
		Button browseButton = new Button(targetGroup, SWT.PUSH);
		browseButton.setText(Messages.AUTODOC_BROWSE_BTN_TXT_XBUT);
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DirectoryDialog dialog = new DirectoryDialog(getShell());
				// The dialog opens at the current text, so browsing starts from what was typed.
				dialog.setFilterPath(folderLocationText.getText());
				String folder = dialog.open();
				// A cancelled dialog returns null and leaves the field untouched; setting the text
				// fires the modify listener, which validates the chosen folder.
				if (folder != null) {
					folderLocationText.setText(folder);
				}
			}
		});
		setControl(composite);
	}

	/**
	 * The field holding the target folder.
	 */
	public Text getFolderLocationText() {
		return folderLocationText;
	}

	private void validate() {
		String location = folderLocationText.getText().trim();
		boolean valid = !location.isEmpty() && new File(location).isDirectory();
		// An empty field shows no error, only an incomplete page. A field reading "/tmp/docs " is
		// trimmed and accepted if that directory exists. A path to a file shows the invalid folder
		// message.
		setErrorMessage(valid || location.isEmpty() ? null : Messages.INVALID_TARGET_FOLDER_XMSG);
		setPageComplete(valid);
	}
}
