package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.providers.CenteredImageLabelProvider;

import org.eclipse.swt.graphics.Image;

/**
 * Draws the check box of the shared column of the restricted attributes: checked when the
 * restriction is on a shared dimension, greyed when the privilege is read only.
 */
public class CheckButtonLabelProvider extends CenteredImageLabelProvider {

	private final boolean readOnly;

	/**
	 * @param readOnly
	 *            whether the check boxes are shown disabled
	 */
	public CheckButtonLabelProvider(boolean readOnly) {
		this.readOnly = readOnly;
	}

	@Override
	protected Image getImage(Object element) {
		if (!(element instanceof AttributeFilter)) {
			return null;
		}
		boolean shared = ((AttributeFilter) element).eContainer() instanceof Restriction
				&& ((Restriction) ((AttributeFilter) element).eContainer()).getDimensionUri() != null;
		if (readOnly) {
			return shared ? FrameworkIcons.Small.getCheckboxOnDisabled(true) : FrameworkIcons.Small.getCheckboxOffDisabled(true);
		}
		return shared ? FrameworkIcons.Small.getCheckboxOn(true) : FrameworkIcons.Small.getCheckboxOff(true);
	}
}
