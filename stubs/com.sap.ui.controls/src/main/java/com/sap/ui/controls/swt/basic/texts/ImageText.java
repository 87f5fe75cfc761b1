/* Stand-in for the com.sap.ui SWT controls library: a message line with an image in front of it. */
package com.sap.ui.controls.swt.basic.texts;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * An image followed by a wrapping text, such as a warning icon with its message.
 */
public class ImageText extends Composite {

	private final Label imageLabel;
	private final Label textLabel;

	/**
	 * @param parent the parent composite
	 * @param style the styles of a composite
	 */
	public ImageText(Composite parent, int style) {
		super(parent, style);
		setBackgroundMode(SWT.INHERIT_DEFAULT);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		setLayout(layout);
		imageLabel = new Label(this, SWT.NONE);
		imageLabel.setLayoutData(new GridData(SWT.BEGINNING, SWT.TOP, false, false));
		textLabel = new Label(this, SWT.WRAP);
		textLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
	}

	/**
	 * @param text the message; null shows none
	 */
	public void setText(String text) {
		checkWidget();
		textLabel.setText(text != null ? text : ""); //$NON-NLS-1$
		layout(true);
	}

	/**
	 * @param image the image in front of the message, or null
	 */
	public void setImage(Image image) {
		checkWidget();
		imageLabel.setImage(image);
		layout(true);
	}
}
