package com.sap.ndb.studio.hampton.common.richDataTable;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.widgets.TableColumn;

/**
 * A column of a {@link RichDataTable}, together with the kinds a
 * {@link com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn RichColumn}
 * annotation describes a column by: the type of its values, its alignment and the aggregation
 * offered for it.
 */
public class RichDataTableColumn extends ViewerColumn {

	private final TableColumn column;

	/**
	 * The type of the values a column shows; it decides how a value is rendered, compared,
	 * filtered and aligned.
	 */
	public enum ColumnType {
		/** Any value, shown as its string. */
		TEXT,
		/** A Long value. */
		LONG,
		/** A Double value. */
		DOUBLE,
		/** A Duration value, shown in the column's time unit. */
		DURATION,
		/** A Boolean value, shown as the localized true/false text. */
		BOOLEAN
	}

	/**
	 * The horizontal alignment of a column; AUTO aligns numbers right, booleans centered and
	 * text left.
	 */
	public enum Alignment {
		AUTO, LEFT, RIGHT, CENTER
	}

	/**
	 * How the values of a column are aggregated. The names are shown to the user as they are.
	 */
	public enum AggregationType {
		/** No aggregation. */
		none,
		/** The set of different values. */
		distinct,
		/** The smallest value. */
		min,
		/** The largest value. */
		max,
		/** The average of the values. */
		avg,
		/** The sum of the values. */
		sum
	}

	/**
	 * Creates a column at the end of the viewer's table.
	 *
	 * @param viewer
	 *            the table viewer to add the column to
	 * @param style
	 *            the style bits of the column
	 */
	public RichDataTableColumn(TableViewer viewer, int style) {
		this(viewer, new TableColumn(viewer.getTable(), style));
	}

	private RichDataTableColumn(TableViewer viewer, TableColumn column) {
		super(viewer, column);
		this.column = column;
	}

	/**
	 * @return the table column behind this viewer column
	 */
	public TableColumn getColumn() {
		return column;
	}
}
