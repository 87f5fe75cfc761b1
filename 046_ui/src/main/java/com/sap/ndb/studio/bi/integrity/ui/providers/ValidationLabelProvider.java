/*
 * Labels the rows of a validation results table, where each element is a ValidateResultSet
 * wrapping an IValidateResult. Column 0 shows a severity icon together with the resource or
 * message, and column 1 shows the result type. To pick the icon, the severity is first mapped to
 * its localized message string, and that string is then compared against the same constants.
 */
package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.torvevia.dsl.commons.status.Severity;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.log.IValidateResult;
import com.sap.ndb.studio.bi.integrity.ui.log.ValidateResultSet;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ValidationLabelProvider implements ITableLabelProvider {

	private Image errorImg;

	private Image warningImg;

	private Image infoImg;

	private Image successful;

	private Image pending;

	/**
	 * These message strings serve as the keys that link a Severity value to its icon in
	 * getColumnImage.
	 */
	private final String SUCCESSFUL = Messages.SUCCESSFUL_XMSG;
	private final String WARNING = Messages.WARNING_XMSG;
	private final String ERROR = Messages.ERROR_XMSG;
	private static final String INFO = Messages.INFO_XMSG;

	public ValidationLabelProvider() {
		pending = Images.IMAGES_OBJ16.PENDING.image();
		errorImg = FrameworkIcons.Small.getError(true);
		successful = FrameworkIcons.Small.getCheck(true);
		// The warning and info images are created from image descriptors, so this provider owns
		// them until dispose.
		warningImg = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base",
				"icons/Small/Warning.png").createImage();
		infoImg = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base",
				"icons/Small/Info.png").createImage();
	}

	@Override
	public void dispose() {
		if (errorImg != null)
			errorImg.dispose();
		if (warningImg != null)
			warningImg.dispose();
		if (infoImg != null)
			infoImg.dispose();
	}

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		// The element must be a ValidateResultSet, otherwise the cast throws ClassCastException.
		IValidateResult validateResult = ((ValidateResultSet) element).getResultSet();

		switch (columnIndex) {
		case 0:
			String severityType = getSeverity(validateResult.getSeverity());

			if (severityType != null) {
				if (severityType.equals(INFO)) {
					return infoImg;
				} else if (severityType.equals(SUCCESSFUL)) {
					return successful;
				} else if (severityType.equals(ERROR)) {
					return errorImg;
				} else if (severityType.equals(WARNING)) {
					return warningImg;
				}
			}
			// When no severity branch matches, a row without children gets the pending icon and a
			// row with children gets no image.
			if (!((ValidateResultSet) element).hasChildren()) {
				return pending;
			}
			break;
		default:
			return null;
		}
		return null;
	}

	private String getSeverity(Severity severity) {

		// Maps OK, ERROR, WARNING and INFO to their message strings and returns null for any other
		// severity.
		if (severity == null) {
			return ""; //$NON-NLS-1$
		}
		if (severity.equals(Severity.OK)) {
			return SUCCESSFUL;
		} else if (severity.equals(Severity.ERROR)) {
			return ERROR;
		} else if (severity.equals(Severity.WARNING)) {
			return WARNING;
		} else if (severity.equals(Severity.INFO)) {
			return INFO;
		}
		return null;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {
		IValidateResult validateResult = ((ValidateResultSet) element).getResultSet();
		String resource = null;
		switch (columnIndex) {

		case 0:
			// A row with children shows its resource. A leaf row shows its message and falls back
			// to the resource when the message is null.
			if (((ValidateResultSet) element).hasChildren()) {
				resource = validateResult.getResource();
			} else {
				resource = validateResult.getMessage();
			}
			if (resource == null) {
				resource = validateResult.getResource();
			}
			return resource;
		case 1:
			return validateResult.getType();

		default:
			return null;
		}

	}

	@Override
	public void addListener(ILabelProviderListener listener) {
		// nothing to do

	}

	@Override
	public boolean isLabelProperty(Object element, String property) {

		// Returning false means no property change ever forces a row to be relabelled.
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {

		// nothing to do

	}

}
