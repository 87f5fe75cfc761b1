/*
 * Shows a resizable dialog whose only content is a read-only, wrapping text area. The text area
 * holds a heading message followed by nine limitation lines, all taken from localized messages.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.i18n.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Create the limitations dialog. Simple message content
 * displaying the limitations.
 * 
 */
public class LimitationsDialog extends Dialog {

	protected LimitationsDialog(Shell parentShell) {
		super(parentShell);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);

		// The title comes from the localized limitations message.
		newShell.setText(Messages.Limitations_XMSG);
		// Dialog is resizable
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	@Override
	public Control createDialogArea(Composite parent) {

		// Create the composite container
		Composite control = new Composite(parent, SWT.NONE);
		// One column, with 10 pixels of vertical spacing between rows.
		GridLayout gl = new GridLayout();
		gl.numColumns = 1;
		gl.verticalSpacing = 10;
		control.setLayout(gl);
		// Filling and grabbing space in both directions lets the container, and the text below,
		// grow when the dialog is resized.
		control.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Create a multi-line, wrapping, bordered, read-only text control. Preset with limitation info.
		Text limitations = new Text(control, SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.BORDER);
		// The parts are joined with no separator, so any spacing or line breaks between entries
		// must come from the message texts themselves.
		String limitation = Messages.MODELER_LIMITATIONS_YMSG +
		Messages.LIMITATIONS_LINE1_YMSG +
		Messages.LIMITATIONS_LINE2_YMSG +
		Messages.LIMITATIONS_LINE3_YMSG + 
		Messages.LIMITATIONS_LINE4_YMSG +
		Messages.LIMITATIONS_LINE5_YMSG + 
		Messages.LIMITATIONS_LINE6_YMSG +
		Messages.LIMITATIONS_LINE7_YMSG +
		Messages.LIMITATIONS_LINE8_YMSG +
		Messages.LIMITATIONS_LINE9_YMSG;
		limitations.setText(limitation);
		limitations.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The container is returned, not the text control.
		return control;
	}

}
