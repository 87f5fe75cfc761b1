/* Stand-in for the com.sap.ui SWT controls library: tooltips for the cells of a table. */
package com.sap.ui.controls.swt.basic.tooltips;

import java.util.Arrays;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

/**
 * Shows the tooltip of the table cell under the pointer, as given by a table tooltip provider for
 * the row's element and the column.
 */
public class TableTooltip extends HoverTooltip {

	private final ITableTooltipProvider tooltipProvider;

	/**
	 * @param table the table
	 * @param tooltipProvider the provider of the cell tooltips
	 */
	public TableTooltip(Table table, ITableTooltipProvider tooltipProvider) {
		super(table);
		this.tooltipProvider = tooltipProvider;
	}

	@Override
	Object getKeyAt(Point point) {
		Table table = (Table) control;
		TableItem item = table.getItem(point);
		if (item == null) {
			return null;
		}
		int columns = Math.max(1, table.getColumnCount());
		for (int column = 0; column < columns; column++) {
			if (item.getBounds(column).contains(point)) {
				return Arrays.asList(item.getData(), Integer.valueOf(column));
			}
		}
		return null;
	}

	@Override
	TooltipDescriptor getDescriptor(Object key) {
		Object[] cell = ((java.util.List<?>) key).toArray();
		return tooltipProvider.getTooltipDescriptor(cell[0], ((Integer) cell[1]).intValue());
	}
}
