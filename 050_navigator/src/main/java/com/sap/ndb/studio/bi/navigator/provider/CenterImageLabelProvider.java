package com.sap.ndb.studio.bi.navigator.provider;

import com.sap.ndb.studio.bi.navigator.wizards.pages.CopyModelsSummaryPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.job.type.copymodels.CopyModelObjectWrapper;
import com.sap.ndb.studio.modeler.providers.CenteredImageLabelProvider;

import org.eclipse.swt.graphics.Image;

/**
 * Draws the image of one column of the copy models summary table centred in its cell: in the copy
 * column a check box showing whether the model is copied (greyed when it cannot be copied), in the
 * status column an icon for the message of the row (error when the model cannot be copied, warning
 * when it exists in the target, okay otherwise).
 */
public class CenterImageLabelProvider extends CenteredImageLabelProvider {

	private final int column;

	/**
	 * @param column
	 *            the column index, {@link CopyModelsSummaryPage#INT_COLUMN_COPY} or
	 *            {@link CopyModelsSummaryPage#INT_COLUMN_STATUS}
	 */
	public CenterImageLabelProvider(int column) {
		this.column = column;
	}

	/**
	 * The image of the row's model in this column; null for other rows or columns.
	 */
	@Override
	protected Image getImage(Object element) {
		if (!(element instanceof CopyModelObjectWrapper)) {
			return null;
		}
		CopyModelObjectWrapper model = (CopyModelObjectWrapper) element;
		boolean copyable = model.canAllow() && model.canMaintainFolder() && model.isLanguageCompatible();
		if (column == CopyModelsSummaryPage.INT_COLUMN_COPY) {
			if (copyable) {
				return model.isSelected() ? FrameworkIcons.Small.getCheckboxOn(true) : FrameworkIcons.Small.getCheckboxOff(true);
			}
			return model.isSelected() ? FrameworkIcons.Small.getCheckboxOnDisabled(true)
					: FrameworkIcons.Small.getCheckboxOffDisabled(true);
		}
		if (column == CopyModelsSummaryPage.INT_COLUMN_STATUS) {
			if (!copyable) {
				return FrameworkIcons.Small.getError(true);
			}
			if (model.isExists()) {
				return FrameworkIcons.Small.getWarning(true);
			}
			return FrameworkIcons.ImportMetadata.getOkay(true);
		}
		return null;
	}
}
