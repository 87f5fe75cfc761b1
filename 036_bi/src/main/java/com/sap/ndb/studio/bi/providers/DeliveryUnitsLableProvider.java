/*
 * A text-only table label provider that maps the eleven column indexes 0 to 10 to one
 * IDeliveryUnit field each, from name to ACH. No column gets an image.
 */
package com.sap.ndb.studio.bi.providers;

import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class DeliveryUnitsLableProvider extends LabelProvider implements
		ITableLabelProvider {

	@Override
	public Image getColumnImage(Object element, int columnIndex) {

		return null;

	}

	@Override
	public String getColumnText(Object element, int columnIndex) {

		if (element == null) {
			return ""; //$NON-NLS-1$
		}
		String data = ""; //$NON-NLS-1$
		// Any non-null element is cast directly, so the input must hold only IDeliveryUnit objects
		// or this throws a ClassCastException.
		IDeliveryUnit delUnit = (IDeliveryUnit) element;

		switch (columnIndex) {
		case 0:
			data = delUnit.getName();
			break;
		case 1:
			data = delUnit.getVendor();
			break;
		case 2:
			data = delUnit.getResponsible();
			break;
		case 3:
			data = delUnit.getVersion();
			break;
		case 4:
			data = delUnit.getSPVersion();
			break;
		case 5:
			data = delUnit.getPatchLevel();
			break;
		case 6:
			data = delUnit.getPPMS_ID();
			break;
		case 7:
			data = delUnit.getCaption();
			break;
		case 8:
			data = delUnit.getLast_Update();
			break;
		case 9:
			data = delUnit.getSP_PPMS_ID();
			break;
		case 10:
			data = delUnit.getACH();
			break;
		// An index above 10 returns the empty string.
		default:
			break;
		}

		return data;

	}

}
