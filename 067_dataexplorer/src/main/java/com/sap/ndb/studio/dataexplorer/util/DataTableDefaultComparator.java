package com.sap.ndb.studio.dataexplorer.util;

import java.util.Comparator;

/**
 * Orders the cell values of a data table: null before every other value, numbers by their
 * numeric value, values of one comparable class by their natural order and all others by
 * {@link DataTableHelper#compareValues(Object, Object)}.
 */
public class DataTableDefaultComparator implements Comparator<Object> {

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public int compare(Object value1, Object value2) {
		if (value1 == null || value2 == null) {
			return value1 == null ? (value2 == null ? 0 : -1) : 1;
		}
		if (value1 instanceof Number && value2 instanceof Number) {
			return Double.compare(((Number) value1).doubleValue(), ((Number) value2).doubleValue());
		}
		if (value1.getClass() == value2.getClass() && value1 instanceof Comparable) {
			return ((Comparable) value1).compareTo(value2);
		}
		return DataTableHelper.compareValues(value1, value2);
	}
}
