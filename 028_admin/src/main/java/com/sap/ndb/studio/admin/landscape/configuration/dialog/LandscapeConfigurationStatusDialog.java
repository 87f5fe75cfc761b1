/*
 * Modal dialog that lists the messages of one IStatus, one row per message, with a severity icon
 * beside the text. A multi-status contributes each child whose message is not empty, and a plain
 * status contributes itself. Rows are laid out in a two-column grid on a forms-toolkit body with
 * list background colour, and only an OK button is offered.
 */
package com.sap.ndb.studio.admin.landscape.configuration.dialog;

import com.sap.ndb.studio.images.Images;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.ManagedForm;

/**
 * Implementation of a status dialog.
 *
 */
public class LandscapeConfigurationStatusDialog extends Dialog {
	
	private IStatus status;
	
	private String title;
	
	private IManagedForm managedForm;

	
	protected LandscapeConfigurationStatusDialog(Shell parentShell, String title, IStatus status) {
		super(parentShell);

		this.title = title;
		this.status = status;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);		
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		// A null title is replaced by an empty string before it is set on the shell.
		title = (title == null) ? "" : title; 
		getShell().setText(title);

		Composite composite = (Composite) super.createDialogArea(parent);

        // create content of dialog
		createContent(composite);

		return composite;
	}
	
	private void createContent(Composite parent) {
     	Composite containerWithBorder = new Composite(parent, SWT.BORDER);
		containerWithBorder.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gl_border = new GridLayout();
		gl_border.verticalSpacing = 0;
		gl_border.marginWidth = 0;
		gl_border.marginHeight = 0;
		containerWithBorder.setLayout(gl_border);
 		
		managedForm = new ManagedForm(containerWithBorder);
		
		// The display of the workbench window supplies the system list-background colour used for
		// the body and rows.
		Display display = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getDisplay();
		
		// The form is not stretched to its content, and the grid data on it fills the bordered
		// container instead.
		managedForm.getForm().setExpandHorizontal(false);
		managedForm.getForm().setExpandVertical(false);
		managedForm.getForm().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		GridLayout gl_body = new GridLayout();
		gl_body.verticalSpacing = 0;
		gl_body.numColumns = 1;
		managedForm.getForm().getBody().setLayout(gl_body);
		managedForm.getForm().getBody().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		managedForm.getForm().getBody().setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		Composite container = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		container.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));

		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(container);
		// Two columns, so each status line's icon label and text label form one row.
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(container);

		//generate status lines
		if (status != null) {
			if (status.isMultiStatus()) {
				for (IStatus statusLine : status.getChildren()) {
					if (!"".equals(statusLine.getMessage())) { 
						generateStatusLine(container, statusLine);
					}
				}
			} else {
				if (!"".equals(status.getMessage())) { 
					generateStatusLine(container, status);				
				} 
			}		
    	} 

		// Recomputes the layout after the rows have been added, so they are sized and positioned.
		parent.layout();
	}


	private void generateStatusLine(Composite container, IStatus statusLine) {
		// Labels come from the managed form's toolkit, and their background is copied from the
		// container to match the list colour.
		Label statusImageLabel = managedForm.getToolkit().createLabel(container, "");
		Image statusImage = getImage(statusLine.getSeverity());
		statusImageLabel.setImage(statusImage);
		statusImageLabel.setBackground(container.getBackground());

		Label statusTextLabel = managedForm.getToolkit().createLabel(container, statusLine.getMessage());
		statusTextLabel.setBackground(container.getBackground());

	}

	/**
	 * INFO, ERROR and WARNING map to their own icons. Every other severity, such as OK or CANCEL,
	 * shows the warning icon.
	 */
	private Image getImage(int severity) {

		Image image;
		switch (severity) {
		case IStatus.INFO:
			image = Images.IMAGES_OBJ16.INFO.image();
			break;
			
		case IStatus.ERROR:
			image = Images.IMAGES_OBJ16.ERROR.image();
			break;

		case IStatus.WARNING:
			image = Images.IMAGES_OBJ16.WARNING.image();
			break;

		default:
			image = Images.IMAGES_OBJ16.WARNING.image();
			break;
		}

		return image;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	@Override
	protected Point getInitialSize() {
		Point shellSize = super.getInitialSize();
		// The minimum is 450 by 200 dialog units, and the dialog can still be resized since
		// isResizable returns true.
		return new Point(Math.max(convertHorizontalDLUsToPixels(450), shellSize.x), Math.max(convertVerticalDLUsToPixels(200), shellSize.y));
	}
}
