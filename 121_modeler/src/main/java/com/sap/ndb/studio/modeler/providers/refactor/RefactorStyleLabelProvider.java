/*
 * Draws checkbox images in a refactor summary viewer to show whether each resource will be moved.
 * The state is read from the wizard page given to the constructor: resources that the page marks
 * as not valid to move appear unchecked, and valid resources appear checked when they are in the
 * page's final list.
 */
package com.sap.ndb.studio.modeler.providers.refactor;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.wizard.pages.RefactorSummaryPage;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;

/**
 *  class RefactorStyleLabelProvider
 *
 */
public class RefactorStyleLabelProvider extends CellLabelProvider {
	private final RefactorSummaryPage refactorSummaryPage;

	/**
	 * RefactorStyleLabelProvider constructor
	 * @param refactorSummaryPage refactorSummaryPage
	 */
	public RefactorStyleLabelProvider(RefactorSummaryPage refactorSummaryPage) {
		this.refactorSummaryPage = refactorSummaryPage;
	}

	@Override
	public void update(ViewerCell cell) {
		Image image = getColumnImage(cell.getElement());
		// When there is no image, for example for elements that are not analytical-objects
		// resources, the cell's image is left untouched.
		if (image != null) {
			cell.setImage(image);
		}
	}

	public Image getColumnImage(Object element) {
		if (element instanceof AnalyticalObjectsResource) {
			if (element instanceof com.sap.ndb.studio.modeler.base.navigator.impl.Package) {

				// An invalid package shows the ordinary unchecked box, while an invalid
				// non-package shows the disabled unchecked box.
				if (refactorSummaryPage.isNotValidToMove((AnalyticalObjectsResource) element)) {
					return FrameworkIcons.Small.getCheckboxOff(true);
				}
				if (packageExist((com.sap.ndb.studio.modeler.base.navigator.impl.Package) element)) {
					return FrameworkIcons.Small.getCheckboxOn(true);
				}
				return FrameworkIcons.Small.getCheckboxOff(true);
			}
			else {
				if (refactorSummaryPage.isNotValidToMove((AnalyticalObjectsResource) element)) {
					return FrameworkIcons.Small.getCheckboxOffDisabled(true);
				}
				if (packageExist((AnalyticalObjectsResource) element)) {
					return FrameworkIcons.Small.getCheckboxOn(true);
				}
				return FrameworkIcons.Small.getCheckboxOff(true);
			}
		}

		return null;
	}

	private boolean packageExist(AnalyticalObjectsResource element) {
		// This repeats the validity test, so an invalid resource is never shown as checked even
		// when it is in the final list.
		if (refactorSummaryPage.isNotValidToMove(element)) {
			return false;
		}
		if (refactorSummaryPage.getFinalList().contains(element)) {
			return true;
		}
		return false;
	}
}
