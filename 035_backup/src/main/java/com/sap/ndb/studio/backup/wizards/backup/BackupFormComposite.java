/*
 * Backup composite that wraps a ManagedForm and creates a body composite inside the form's body.
 * It exposes that body and the form's toolkit so widgets can be added to them. The body fills and
 * grabs space in its grid cell.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.ManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class BackupFormComposite extends BackupBaseComposite {

	private ManagedForm managedForm;
	private FormToolkit toolkit;
	private Composite body;

	public BackupFormComposite(Composite parent, int style) {
		super(parent, style);

		managedForm = new ManagedForm(this);
		managedForm.setContainer(this);
		toolkit = managedForm.getToolkit();

		// The body reuses the style bits passed to this composite.
		body = toolkit.createComposite(managedForm.getForm().getBody(), style);

		GridLayout gl_body = new GridLayout();
		body.setLayout(gl_body);

		body.setBackground(getDisplay().getSystemColor(SWT.COLOR_RED));
		GridData gd = new GridData(SWT.FILL, SWT.FILL, true, true);
		body.setLayoutData(gd);

		managedForm.getForm().setBackground(
				getDisplay().getSystemColor(SWT.COLOR_GREEN));
	}

	public Composite getBody() {
		return body;
	}

	public FormToolkit getToolkit() {
		return toolkit;
	}

}
