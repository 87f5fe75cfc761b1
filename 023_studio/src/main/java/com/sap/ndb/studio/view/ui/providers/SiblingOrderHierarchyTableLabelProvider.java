/*
 * Labels the two-column rows of a sibling-order table with the ordering element's name and its
 * localised sort direction. No column shows an image.
 */
package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Implements labels for the sibling order hierarchy table
 * 
 *
 */
public class SiblingOrderHierarchyTableLabelProvider extends LabelProvider implements ITableLabelProvider {

	/**
	 * Only ASC and DESC are mapped; any other direction yields null text.
	 */
	private final Map<SortDirection, String> sortDirection = new HashMap<SortDirection, String>();

	/**
	 * Constructor
	 */
	public SiblingOrderHierarchyTableLabelProvider() {
		sortDirection.put(SortDirection.ASC, Messages.ASCENDING_XTXT);
		sortDirection.put(SortDirection.DESC, Messages.DESCENDING_XTXT);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Image getColumnImage(Object element, int columnIndex) {
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getColumnText(Object element, int columnIndex) {
		// A null element is allowed and treated as an empty row; a non-Order element would fail
		// this cast.
		Order order = (Order) element;
		// Column 0 shows the add prompt when no element is set, so an empty row serves as the add
		// row. Column 1 stays blank for it, and any other column index is always blank.
		if (columnIndex == 0) {
			if (order != null && order.getByElement() != null) {
				return order.getByElement().getName();
			} 
			return "<Click to add>"; // TODO: extract to the messages
		}
		else if (columnIndex == 1) {
			if (order != null && order.getByElement() != null) {
				return sortDirection.get(order.getDirection());
			}
		}

		return ""; //$NON-NLS-1$
	}
}
