package com.sap.ndb.studio.ui.viewers;

/**
 * A column of a plain SWT table or tree as the {@link BaseColumnDialog} and the
 * {@link BaseColumnPreferences} see it: its name (the id under which it is saved), its label, width,
 * whether it is fixed or hidden, and its place in a multi-column sort.
 */
public class BaseColumn {

	/**
	 * Sort order of a column.
	 */
	public enum SORT_ORDER {
		/** not sorted */
		NONE,
		/** smallest value first */
		ASCENDING,
		/** largest value first */
		DESCENDING
	}

	private String name;
	private String label;
	private int width;
	private boolean fixed;
	private boolean hidden;
	private SORT_ORDER sortOrder;
	private int sortIndex;
	private int number;

	/**
	 * @param name the name (id) of the column
	 * @param label the label shown for the column
	 * @param width the width in pixels
	 * @param fixed <code>true</code> if the column cannot be hidden or moved
	 * @param hidden <code>true</code> if the column is hidden
	 * @param sortOrder the sort order; <code>null</code> for {@link SORT_ORDER#NONE}
	 * @param sortIndex the place of the column in the sort (0 first)
	 */
	public BaseColumn(String name, String label, int width, boolean fixed, boolean hidden, SORT_ORDER sortOrder,
			int sortIndex) {
		this.name = name;
		this.label = label;
		this.width = width;
		this.fixed = fixed;
		this.hidden = hidden;
		this.sortOrder = sortOrder == null ? SORT_ORDER.NONE : sortOrder;
		this.sortIndex = sortIndex;
		this.number = 0;
	}

	/**
	 * @return the name (id) of the column
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the label shown for the column
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * @param label the label shown for the column
	 */
	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * @return the width in pixels
	 */
	public int getWidth() {
		return width;
	}

	/**
	 * @param width the width in pixels
	 */
	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * @return <code>true</code> if the column cannot be hidden or moved
	 */
	public boolean isFixed() {
		return fixed;
	}

	/**
	 * @param fixed <code>true</code> if the column cannot be hidden or moved
	 */
	public void setFixed(boolean fixed) {
		this.fixed = fixed;
	}

	/**
	 * @return <code>true</code> if the column is hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param hidden <code>true</code> if the column is hidden
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	/**
	 * @return the sort order
	 */
	public SORT_ORDER getSortOrder() {
		return sortOrder;
	}

	/**
	 * @param sortOrder the sort order; <code>null</code> for {@link SORT_ORDER#NONE}
	 */
	public void setSortOrder(SORT_ORDER sortOrder) {
		this.sortOrder = sortOrder == null ? SORT_ORDER.NONE : sortOrder;
	}

	/**
	 * @return the place of the column in the sort (0 first)
	 */
	public int getSortIndex() {
		return sortIndex;
	}

	/**
	 * @param sortIndex the place of the column in the sort (0 first)
	 */
	public void setSortIndex(int sortIndex) {
		this.sortIndex = sortIndex;
	}

	/**
	 * @return the position of the column in the dialog's order
	 */
	public int getNumber() {
		return number;
	}

	/**
	 * @param number the position of the column in the dialog's order
	 */
	public void setNumber(int number) {
		this.number = number;
	}
}
