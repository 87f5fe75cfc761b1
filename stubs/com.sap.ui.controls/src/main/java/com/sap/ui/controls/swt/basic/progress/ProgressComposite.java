/*
 * Stand-in for the com.sap.ui SWT controls library: a status line that shows the progress of a
 * long operation and lets the user cancel it.
 */
package com.sap.ui.controls.swt.basic.progress;

import com.sap.ui.controls.swt.basic.labels.WaitLabel;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Shows a message with an image. While processing, a turning wait indicator takes the place of the
 * image and a cancel button is shown; the cancel listeners hear when it is pressed.
 */
public class ProgressComposite extends Composite {

	private final WaitLabel waitLabel;
	private final Label imageLabel;
	private final Label messageLabel;
	private final Button cancelButton;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public ProgressComposite(Composite parent, int style) {
		super(parent, style);
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout layout = new GridLayout(4, false);
		layout.marginWidth = 2;
		layout.marginHeight = 2;
		setLayout(layout);
		waitLabel = new WaitLabel(this, SWT.NONE);
		waitLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		imageLabel = new Label(this, SWT.NONE);
		imageLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		messageLabel = new Label(this, SWT.NONE);
		messageLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		cancelButton = new Button(this, SWT.PUSH);
		cancelButton.setText("Cancel"); //$NON-NLS-1$
		cancelButton.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		setProcessing(false);
	}

	/**
	 * @param message the message; null shows none
	 */
	public void setMessage(String message) {
		checkWidget();
		messageLabel.setText(message != null ? message : ""); //$NON-NLS-1$
		layout(true);
	}

	/**
	 * @param image the image in front of the message while not processing, or null
	 */
	public void setImage(Image image) {
		checkWidget();
		imageLabel.setImage(image);
		layout(true);
	}

	/**
	 * @param listener notified when the user presses the cancel button
	 */
	public void addCancelListener(SelectionListener listener) {
		checkWidget();
		cancelButton.addSelectionListener(listener);
	}

	/**
	 * @param processing true while the operation runs: shows the wait indicator and the cancel
	 *            button instead of the image
	 */
	public void setProcessing(boolean processing) {
		checkWidget();
		show(waitLabel, processing);
		show(imageLabel, !processing);
		show(cancelButton, processing);
		layout(true);
	}

	private static void show(org.eclipse.swt.widgets.Control control, boolean visible) {
		control.setVisible(visible);
		((GridData) control.getLayoutData()).exclude = !visible;
	}
}
