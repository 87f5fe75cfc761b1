/*
 * Renders package rows in a table where column 0 shows the package icon and name, and column 1
 * shows its description. The folder field is shared by both methods and holds the last
 * IRepositoryFolder seen, so an element of another type is drawn with the previous folder's icon.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.bi.navigator.decorator.InformationModelerLabelDecorator;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DeliveryUnitsDetailsLabelProvider extends LabelProvider implements
		ITableLabelProvider {
	IRepositoryFolder folder = null;

	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		Image image = null;
		if (element instanceof IRepositoryFolder) {
			// Folder is replaced only for a folder element. Otherwise the value from an earlier
			// call, possibly for another row, is used below.
			folder = (IRepositoryFolder) element;
		}
		switch (columnIndex) {
		case 0:
			image = InformationModelerLabelDecorator.getPackageImageWithOverlay(image, folder);
			break;
		default:
			break;
		}
		return image;
	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		// A null element gives empty text. A non-folder element, or any column other than 0 or 1,
		// also gives the empty string set next.
		if (element == null) {
			return ""; //$NON-NLS-1$
		}
		String data = ""; //$NON-NLS-1$

		if (element instanceof IRepositoryFolder) {
			folder = (IRepositoryFolder) element;

			switch (columnIndex) {
			case 0:
				data = folder.getName();
				break;
			case 1:
				// Description
				if (folder instanceof INewDBRepositoryPackage) {
					data = ((INewDBRepositoryPackage) folder).getDescription();
				} else {
					// Display name instead of description for other folders
					data = folder.getDisplayName();
				}
				break;
			default:
				break;
			}
		}
		return data;
	}
}
