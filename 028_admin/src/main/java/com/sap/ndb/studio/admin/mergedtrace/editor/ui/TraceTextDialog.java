/*
 * A JFace dialog titled with the given title that shows the message in a scrollable, read-only
 * multi-line text in the given font, with a single Close button. setMessage must be called before
 * the dialog opens, because the text widget is filled only once, when createDialogArea runs.
 */
package com.sap.ndb.studio.admin.mergedtrace.editor.ui;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Shows the complete text of a trace entry, read-only, in the font of the trace editor.
 */
public class TraceTextDialog extends Dialog {

	private final String title;
	private final Font font;
	/**
	 * Starts empty, so the dialog shows a blank text if no message is set.
	 */
	private String message = ""; //$NON-NLS-1$

	public TraceTextDialog(String title, Shell parentShell, Font font) {
		super(parentShell);
		this.title = title;
		this.font = font;
		// RESIZE is added to the default shell style so that long text can be given more room.
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Sets the text shown; null shows nothing.
	 */
	public void setMessage(String message) {
		this.message = message != null ? message : ""; //$NON-NLS-1$
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(title);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);
		Text text = new Text(composite, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// With a null font the text keeps the default font.
		if (font != null) {
			text.setFont(font);
		}
		text.setText(message);
		// The text widget asks for 600 by 300 pixels at first, and grab lets it grow with the
		// shell.
		GridDataFactory.fillDefaults().grab(true, true).hint(600, 300).applyTo(text);
		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button carries OK_ID under the Close label, so closing with it returns OK.
		createButton(parent, IDialogConstants.OK_ID, IDialogConstants.CLOSE_LABEL, true);
	}
}
