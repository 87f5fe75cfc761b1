/*
 * Composite that shows a fixed version caption next to a value label in a two-column grid; setText
 * changes only the value.
 */
package com.sap.ndb.studio.admin.editors;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ui.controls.swt.basic.labels.Label;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class AdministrationVersionHeader extends Composite {

	private Label textVersion;

	public AdministrationVersionHeader(Composite parent, int style) {
		super(parent, style);
		createContent(this);
	}

	public void setText(String version) {
		this.textVersion.setText(version);
	}

	/**
	 * Both labels are created in the constructor, so setText works right after construction; the
	 * value label takes extra horizontal space while the caption keeps its natural width.
	 */
	private void createContent(Composite parent) {
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(parent);
		Label labelVersion = new Label(parent, SWT.NONE);
		labelVersion.setText(Messages.HEADER_VERSION_xfld);
		GridDataFactory.fillDefaults().applyTo(labelVersion);

		textVersion = new Label(parent, SWT.NONE);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(textVersion);
	}

}
