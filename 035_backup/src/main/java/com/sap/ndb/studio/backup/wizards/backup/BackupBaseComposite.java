/*
 * SWT composite base that gives subclasses the standard JFace field-decoration images and a helper
 * that shows one of them, with a message, on a ControlDecoration.
 */
package com.sap.ndb.studio.backup.wizards.backup;

import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.fieldassist.FieldDecorationRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;

public class BackupBaseComposite extends Composite {
	public enum MessageType {
		ERROR,
		WARNING,
		INFO,
		CONTENT_PROPOSAL
	}

	protected static final int MIN_WIDTH = 350;
	
	/**
	 * These images are fetched once per class from the shared default registry and shared by all
	 * instances; nothing here disposes them.
	 */
	protected static Image mErrorImage = FieldDecorationRegistry.getDefault()
			.getFieldDecoration(FieldDecorationRegistry.DEC_ERROR).getImage();
	protected static Image mWarningImage = FieldDecorationRegistry
			.getDefault()
			.getFieldDecoration(FieldDecorationRegistry.DEC_WARNING).getImage();
	protected static Image mInfoImage = FieldDecorationRegistry.getDefault()
			.getFieldDecoration(FieldDecorationRegistry.DEC_INFORMATION)
			.getImage();
	protected static Image mContentHelpImage = FieldDecorationRegistry
			.getDefault()
			.getFieldDecoration(FieldDecorationRegistry.DEC_CONTENT_PROPOSAL)
			.getImage();

	public BackupBaseComposite(Composite parent, int style) {
		super(parent, style);
	}
	
	public Image getErrorImage() {
		return mErrorImage;
	}

	public Image getWarningImage() {
		return mWarningImage;
	}

	public Image getInfoImage() {
		return mInfoImage;
	}

	public Image getContentHelpImage() {
		return mContentHelpImage;
	}

	/**
	 * Chooses the image through the getters, so a subclass overriding a getter changes the image
	 * shown here. A null or unmatched type returns before the decoration is touched, and a null
	 * decoration is ignored.
	 */
	public void decorateInputFields(ControlDecoration control,
			MessageType type, String message) {
		Image image = null;

		if (type == MessageType.ERROR) {
			image = getErrorImage();
		} else if (type == MessageType.WARNING) {
			image = getWarningImage();
		} else if (type == MessageType.INFO) {
			image = getInfoImage();
		} else if (type == MessageType.CONTENT_PROPOSAL) {
			image = getContentHelpImage();
		} else {
			return;
		}
		if (control != null) {
			control.setDescriptionText(message);
			control.setImage(image);
			// Makes the decoration visible even if it was hidden before, with the new text and
			// image.
			control.show();
		}
	}

}
