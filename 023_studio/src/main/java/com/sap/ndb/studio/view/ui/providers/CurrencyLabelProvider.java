/*
 * Labels currency codes in a table: the code goes in column 0, the description in any other
 * column, and no images are shown.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.calculatedcolumn.CurrencyCode;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

public class CurrencyLabelProvider extends LabelProvider implements
		ITableLabelProvider {

	public CurrencyLabelProvider() {
		super();
	}

	public String getColumnText(Object obj, int index) {
		if (obj instanceof CurrencyCode) {
			if (index == 0) {
				return ((CurrencyCode) obj).getCurrencyCode();
			}
			return ((CurrencyCode) obj).getCurrencyCodeDecription();
		}
		// Rows that are not CurrencyCode get blank cells.
		return "";
	}

	public Image getColumnImage(Object obj, int index) {
		return null;
	}

}
