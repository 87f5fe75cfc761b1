package com.sap.ndb.studio.comlog.ui.internal;

import com.sap.ndb.studio.common.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Util to persist settings for tree viewer columns.
 * 
 */
public class TreeViewerDialogSettingsUtil<T extends Enum<T> & ITreeViewerColumn> {
	
	
	/**
	 * Returns the existing section, so values already saved under it are kept. A new section is
	 * added only when none exists.
	 */
	private static IDialogSettings getOrCreateSection(
			IDialogSettings parentSettings, String name) {
		IDialogSettings section = parentSettings.getSection(name);
		if (section == null) {
			section = parentSettings.addNewSection(name);
		}
		return section;
	}

	
	/**
	 * Saved widths of 5 px or less are treated as unsaved and replaced by the default width. This
	 * keeps a column that was collapsed to almost nothing from staying unusable.
	 */
	private final int preserveMinimalWidth = 5;

	private final Map<Integer, T> columns;

	private final Class<T> clazz;

	private final String sectionName;

	private final Logger tracer;

	/**
	 * The section for the column positions.
	 */
	private static final String SECTION_COLUMN_POSITIONS = "columnPositions";

	/**
	 * The section for the column widths.
	 */
	private static final String SECTION_COLUMN_WIDTHS = "columnWidths";

	/**
	 * Creates a settings object.
	 * 
	 * @param clazz
	 *            the enum class of the columns
	 */
	public TreeViewerDialogSettingsUtil(Class<T> clazz, String sectionName, Logger tracer) {

		this.clazz = clazz;
		// Columns are looked up by ordinal. This relies on a tree column's creation index being
		// equal to its enum ordinal. The capacity equals the constant count and the load factor is
		// 1, so the map never rehashes.
		this.columns = new HashMap<Integer, T>(this.clazz.getEnumConstants().length, 1f);
		for (T col : this.clazz.getEnumConstants()) {
			this.columns.put(col.ordinal(), col);
		}

		this.sectionName = sectionName;
		this.tracer = tracer;
		// This check runs only when assertions are enabled.
		assert this.sectionName != null;

	}

	/**
	 * Returns a column order which can be used with
	 * {@link org.eclipse.swt.widgets.Tree#setColumnOrder(int[])}. This is a not
	 * sparse array association from a column position to the column number.
	 * If settings have not yet been written then all columns
	 * are missing and <code>null</code> is returned.
	 * 
	 * @param parentSettings
	 *            The parent Dialog settings
	 * @return the column order or <code>null</code>
	 */
	public int[] getColumnOrder(IDialogSettings parentSettings) {

		if (parentSettings == null) {
			return null;
		}

		// get our section
		IDialogSettings viewSettings = parentSettings.getSection(this.sectionName);
		if (viewSettings == null) {
			return null;
		}

		// get the section for our column positions
		IDialogSettings posSettings = viewSettings.getSection(SECTION_COLUMN_POSITIONS);
		if (posSettings == null) {
			// no column positions have been saved yet
			return null;
		}

		// create the array in the size of the tree view
		int colCount = this.clazz.getEnumConstants().length;
		int[] columnOrder = new int[colCount];
		for (T column : this.clazz.getEnumConstants()) {
			try {
				// Each stored value is the display position of the named column. For example, A=1
				// and B=0 give [B.ordinal, A.ordinal]. A missing or non-numeric value raises
				// NumberFormatException, a subclass of IllegalArgumentException, and the result is
				// null.
				int colPos = posSettings.getInt(column.name());
				columnOrder[colPos] = column.ordinal();
			} catch (IllegalArgumentException e) {
				// something is wrong
				return null;
			}
		}
		return columnOrder;
	}

	/**
	 * Retrieves a map of column names to column widths from the settings.
	 * 
	 * @param parentSettings
	 *            the parent dialog settings, can be <code>null</code>
	 * @return a map of the column names to the column widths. If column widths
	 *         have been saved before, all columns will be in the map.
	 */
	@SuppressWarnings("boxing")
	public Map<T, Integer> getColumnWidths(IDialogSettings parentSettings) {

		Map<T, Integer> widths = new HashMap<T, Integer>(this.clazz.getEnumConstants().length, 1f);

		IDialogSettings widthSettings = null;
		if (parentSettings != null) {
			IDialogSettings viewSettings = parentSettings.getSection(this.sectionName);
			if (viewSettings != null) {
				widthSettings = viewSettings.getSection(SECTION_COLUMN_WIDTHS);
			}
		}

		for (T col : this.clazz.getEnumConstants()) {

			Integer width = null;
			if (widthSettings != null) {
				try {
					// An unreadable width is logged, and the column falls back to its default
					// width below.
					width = widthSettings.getInt(col.name());
				} catch (NumberFormatException e) {
					this.tracer.log(e.getLocalizedMessage(), e, 2);
				}
			}

			// if there is no width information or the stored width is too
			// small then use the default width
			if (width == null || width <= preserveMinimalWidth) {
				width = col.getProperties().getDefaultWidth();
			}
			widths.put(col, width);
		}
		return widths;
	}

	/**
	 * Saves the column position of a tree to the settings.
	 * 
	 * @param parentSettings
	 *            the parent dialog settings.
	 * @param tree
	 *            tree with set control order
	 */
	public void saveColumnPositions(IDialogSettings parentSettings, Tree tree) {

		// get/create the section for our view settings
		IDialogSettings viewSettings = getOrCreateSection(parentSettings, this.sectionName);
		IDialogSettings columnPositionsSettings = getOrCreateSection(viewSettings, SECTION_COLUMN_POSITIONS);

		// getColumnOrder()[i] is the creation index of the column shown at position i. For
		// example, [2,0,1] stores position 0 under the name of ordinal 2.
		int[] columnOrder = tree.getColumnOrder();
		for (int i = 0; i < columnOrder.length; i++) {

			int position = columnOrder[i];

			// get the column name at the column position
			String colName = this.columns.get(position).name();
			columnPositionsSettings.put(colName, i);
		}
	}

	/**
	 * Saves the column widths of a tree to the settings.
	 * 
	 * @param parentSettings
	 *            the parent dialog settings.
	 * @param tree
	 *            tree with set control widths
	 */
	public void saveColumnWidths(IDialogSettings parentSettings, Tree tree) {

		// get/create the section for our view settings
		IDialogSettings viewSettings = getOrCreateSection(parentSettings, this.sectionName);
		IDialogSettings columnWidthSettings = getOrCreateSection(viewSettings, SECTION_COLUMN_WIDTHS);

		for (TreeColumn column : tree.getColumns()) {

			// get the column name from the column using the column index
			String colName = this.columns.get(tree.indexOf(column)).name();
			columnWidthSettings.put(colName, column.getWidth());
		}
	}
}
