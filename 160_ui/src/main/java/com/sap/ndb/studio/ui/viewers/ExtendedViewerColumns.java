/*
 * Manages the columns of a JFace table or tree viewer behind an IExtendedViewer. It builds
 * ExtendedViewerColumn objects from column descriptions, merges saved preference strings (order,
 * width, sort) into those descriptions, and writes the live widget state back as preference
 * strings in the same format. The constructor copies the default descriptions, applies preferences
 * and calls setDescriptions, which rebuilds every column, restores sorting, sets column properties
 * and adds move listeners when a description is fixed. When any column is a filter column, the
 * content and label providers are wrapped and cell editors are installed; initFilterRow needs the
 * columns to exist first. Most methods branch on TableViewer versus TreeViewer and fall back to
 * null, 0 or no action for other viewers.
 */
package com.sap.ndb.studio.ui.viewers;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;

public class ExtendedViewerColumns {
	public final static String SORT_ORDER_CHAR_ASCENDING = "A"; //$NON-NLS-1$
	public final static String SORT_ORDER_CHAR_DESCENDING = "D"; //$NON-NLS-1$
	public final static String SORT_ORDER_CHAR_NONE = "-"; //$NON-NLS-1$
	/**
	 * MessageFormat pattern that pads a number to three digits, so 7 is formatted as 007.
	 */
	public final static String COLUMN_NUMBER_FORMAT = "{0,number,000}"; //$NON-NLS-1$
	/**
	 * Splits the fields of one preference entry, laid out as "ID,width,sortChar", for example
	 * "NAME,120,A".
	 */
	private final static String SEPARATOR = ","; //$NON-NLS-1$

	private IExtendedViewer viewer;
	private ArrayList<ExtendedViewerColumn> columns;
	/**
	 * Current descriptions in column order; unlike defaultDescriptions, these are the objects that
	 * analyzePreferences changes through setHidden and setWidth.
	 */
	private ExtendedViewerColumnDescription[] descriptions;
	private ExtendedViewerColumnDescription[] defaultDescriptions;
	/**
	 * Sort column ID and order taken from the preferences by analyzePreferences; they are kept in
	 * fields because the constructor reads them before any columns exist, and setDescriptions and
	 * addDescription apply them later.
	 */
	private String                            sortColumnID;
	private ExtendedViewerSorter.SORT_ORDER   sortColumnOrder;
	private FilterRow                         filterRow;

	public ExtendedViewerColumns(IExtendedViewer viewer, ExtendedViewerColumnDescription[] defaultDescriptions) {
		this.viewer = viewer;

		this.defaultDescriptions = defaultDescriptions;

		// Each default is rebuilt from its string form into a new description object, so that
		// preference changes affect these new objects and not the default array.
		descriptions = new ExtendedViewerColumnDescription[defaultDescriptions.length];
		for (int i = 0; i < defaultDescriptions.length; ++i) {
			ExtendedViewerColumnDescription defaultDescription = defaultDescriptions[i];
			descriptions[i] = new ExtendedViewerColumnDescription(defaultDescription.toString());
		}
		
		ExtendedViewerColumnDescription[] newDescriptions = analyzePreferences(descriptions);
		setDescriptions(newDescriptions);
	}

	public void initFilterRow() {
		// needFilterRow walks the column list, so this must run after the constructor has built
		// the columns.
		if (needFilterRow()) {
			filterRow = new FilterRow(viewer);
			setFilterRowCellEditors();
		} else {
			filterRow = null;
		}
	}

	public IContentProvider getContentProvider(IContentProvider provider) {
		// When a filter row is needed, the given provider must be a BaseWorkbenchContentProvider
		// because it is cast, and initFilterRow should already have run so that filterRow is not
		// null.
		if (needFilterRow()) {
			return new FilterRowContentProvider(filterRow, (BaseWorkbenchContentProvider)provider);
		} else {
			return provider;
		}
	}

	public void resetCellLabelProvider() {
		CellLabelProvider cellLabelProvider = null;

		// Applies each column's non-null label provider to that column again.
		for (ExtendedViewerColumn column: columns) {
			cellLabelProvider = column.getCellLabelProvider();
			if (cellLabelProvider != null) {
				column.setCellLabelProvider(cellLabelProvider);
			}
		}
	}

    public Collection<ExtendedViewerColumn> getColumns() {
		return columns;
	}

	/**
	 * getColumnOrder maps display positions to widget creation indices, and each widget column
	 * carries its ExtendedViewerColumn as data, so the first loop returns the columns in the order
	 * the user sees them.
	 */
	public ArrayList<ExtendedViewerColumn> getColumnsInCurrentSequence() {
		ArrayList<ExtendedViewerColumn> list = new ArrayList<ExtendedViewerColumn>();
		int[]                           columnOrder = getColumnOrder();
		for (int i = 0; i < columnOrder.length; ++i) {
			if (viewer instanceof TableViewer) {
				list.add((ExtendedViewerColumn) ((TableViewer) viewer).getTable().getColumn(columnOrder[i]).getData());
			} else if (viewer instanceof TreeViewer) {
				list.add((ExtendedViewerColumn) ((TreeViewer) viewer).getTree().getColumn(columnOrder[i]).getData());
			}
		}
		// Columns that no widget column carried are appended in list order, so the result still
		// holds every known column.
		for (ExtendedViewerColumn column: columns) {
			if (!(list.contains(column))) {
				// add columns not contained in the current sequence
				list.add(column);
			}
		}
		return list;
	}

	public ExtendedViewerColumn getColumn(String id) {
		for (ExtendedViewerColumn column: columns) {
			if (column.getDescription().getID().equals(id)) {
				return column;
			}
		}
		return null;
	}

	/**
	 * Looks the column up by widget creation index, not display position; the result is null when
	 * the widget's data is not an ExtendedViewerColumn.
	 */
	public ExtendedViewerColumn getColumn(int columnIndex) {
		Object data = null;
		if (columnIndex > viewer.getColumnCount()) {
			return null;
		} else if (viewer instanceof TableViewer) {
			TableColumn column = ((TableViewer) viewer).getTable().getColumn(columnIndex);
			data = column.getData();
		} else if (viewer instanceof TreeViewer) {
			TreeColumn column = ((TreeViewer) viewer).getTree().getColumn(columnIndex);
			data = column.getData();
		}
		if (data instanceof ExtendedViewerColumn) {
			return (ExtendedViewerColumn) data;
		} else {
			return null;
		}
	}

	/**
	 * Walks the display order and returns the creation index of the widget column whose
	 * description has this ID; an unknown ID returns 0, which cannot be told apart from the first
	 * column.
	 */
	public int getColumnIndex(String id) {
		int[] columnOrder = getColumnOrder();
		for (int i = 0; i < columnOrder.length; ++i) {
			ExtendedViewerColumn column = null;
			if (viewer instanceof TableViewer) {
				column = (ExtendedViewerColumn) ((TableViewer) viewer).getTable().getColumn(columnOrder[i]).getData();
			} else if (viewer instanceof TreeViewer) {
				column = (ExtendedViewerColumn) ((TreeViewer) viewer).getTree().getColumn(columnOrder[i]).getData();
			}
			if (column != null) {
				if (column.getDescription().getID().equals(id)) {
					return columnOrder[i];
				}
			}
		}
		return 0;
	}

	public ExtendedViewerColumn addColumn(ExtendedViewerColumnDescription newDescription, ExtendedViewerColumn after) {
		addDescription(newDescription, after);
		return getColumn(newDescription.getID());
	}

	public void removeColumn(ExtendedViewerColumn column) {
		removeDescription(column.getDescription());
	}

	public ExtendedViewerColumnDescription[] getDefaultDescriptions() {
		return defaultDescriptions;
	}

	public void setDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescription) {
		this.defaultDescriptions = new ExtendedViewerColumnDescription[defaultDescription.length];
		System.arraycopy(defaultDescription, 0, this.defaultDescriptions, 0, defaultDescription.length);
	}

	public ExtendedViewerColumnDescription[] getDescriptions() {
		return descriptions;
	}

	public void setDescriptions(ExtendedViewerColumnDescription[] descriptions) {
		this.descriptions = descriptions;
		// The widget's current sort column and direction are read before the old columns are
		// removed, so they can be restored on the rebuilt column with the same ID.
		ExtendedViewerColumn   currentSortedColumn = getCurrentSortedColumn();
		ExtendedViewerSorter.SORT_ORDER currentSortOrder = getCurrentSortOrder();
		if (columns != null) {
			for (ExtendedViewerColumn column: columns) {
				column.remove();
			}
		}
		boolean columnListnerNeeded = false;
		columns = new ArrayList<ExtendedViewerColumn>();
		for (ExtendedViewerColumnDescription description: descriptions) {
			ExtendedViewerColumn column = new ExtendedViewerColumn(viewer, description);
			columns.add(column);
			if (description.isFixed()) {
				columnListnerNeeded = true;
			}
		}
		// The preference sort is applied first; a null sortColumnID matches no column. The GUI
		// sort captured above is applied last and so overrides it, unless that column is now
		// hidden.
		ExtendedViewerColumn sortColumn = getColumn(sortColumnID);
		if (sortColumn != null) {
			if (sortColumn.getDescription().isSorter()) {
				sortColumn.sort();
				sortColumn.chooseSorter(sortColumnOrder);
			}
		}
		if (viewer instanceof TableViewer) {
			setTableColumnProperties();
		} else if (viewer instanceof TreeViewer) {
			setTreeColumnsProperties();
		}
		// Move listeners are added only when at least one description is fixed.
		if (columnListnerNeeded) {
			if (viewer instanceof TableViewer) {
				addTableColumnsListener();
			} else if (viewer instanceof TreeViewer) {
				addTreeColumnsListener();
			}
		}
		if (currentSortedColumn != null) {
			ExtendedViewerColumn newSortedColumn = getColumn(currentSortedColumn.getDescription().getID());
			if (newSortedColumn != null) {
				if (!newSortedColumn.getDescription().isHidden()) {
					newSortedColumn.sort();
					newSortedColumn.chooseSorter(currentSortOrder);
				}
			}
		}
	}

	public void addDescription(ExtendedViewerColumnDescription newDescription, ExtendedViewerColumn after) {
		int n = 0;
		int index = -1;
		ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
		// With no anchor column, the new description goes first in the description array.
		if (after == null) {
			list.add(newDescription);
		}
		// index receives the count of visible descriptions before the anchor, meaning the anchor's
		// visible position. Example: for A (visible), B (hidden), C (visible) with C as the
		// anchor, n is 1 when C is reached, so index is 1 and the new column is created at
		// position 2.
		for (ExtendedViewerColumnDescription description: descriptions) {
			list.add(description);
			if (after != null) {
				if (description.getID().equals(after.getDescription().getID())) {
					list.add(newDescription);
					index = n;
				}
			}
			if (!description.isHidden()) {
				++n;
			}
		}
		descriptions = list.toArray(new ExtendedViewerColumnDescription[list.size()]);

		// No anchor was found, so index falls back to the column count; for a tree it is reduced
		// by one when the count is positive, before the +1 below.
		if (index == -1) {
			index = getColumnCount();
			if (viewer instanceof TreeViewer) {
				if (index > 0) {
					--index;
				}
			}
		}

		ExtendedViewerColumn column = new ExtendedViewerColumn(viewer, newDescription, index + 1);
		columns.add(column);
		boolean columnListnerNeeded = false;
		if (newDescription.isFixed()) {
			columnListnerNeeded = true;
		}
		// Applies the preference sort again now that the column set has changed.
		ExtendedViewerColumn sortColumn = getColumn(sortColumnID);
		if (sortColumn != null) {
			sortColumn.sort();
			sortColumn.chooseSorter(sortColumnOrder);
		}

		if (viewer instanceof TableViewer) {
			setTableColumnProperties();
		} else if (viewer instanceof TreeViewer) {
			setTreeColumnsProperties();
		}

		if (columnListnerNeeded) {
			if (viewer instanceof TableViewer) {
				addTableColumnsListener();
			} else if (viewer instanceof TreeViewer) {
				addTreeColumnsListener();
			}
		}
	}

	private void removeDescription(ExtendedViewerColumnDescription descriptionToRemove) {
		// Disposes the widget column, then keeps every description whose ID differs, so all
		// descriptions with that ID are dropped.
		ExtendedViewerColumn column = getColumn(descriptionToRemove.getID());
		if (column != null) {
			column.remove();
			columns.remove(column);
		}
		ArrayList<ExtendedViewerColumnDescription> list = new ArrayList<ExtendedViewerColumnDescription>();
		for (ExtendedViewerColumnDescription description: descriptions) {
			if (!description.getID().equals(descriptionToRemove.getID())) {
				list.add(description);
			}
		}
		descriptions = list.toArray(new ExtendedViewerColumnDescription[list.size()]);
	}

	public ExtendedViewerColumn getCurrentSortedColumn() {
		if (viewer instanceof TableViewer) {
			TableColumn sortColumn = ((TableViewer) viewer).getTable().getSortColumn();
			if (sortColumn != null) {
				return (ExtendedViewerColumn) sortColumn.getData();
			}
		} else if (viewer instanceof TreeViewer) {
			TreeColumn sortColumn = ((TreeViewer) viewer).getTree().getSortColumn();
			if (sortColumn != null) {
				return (ExtendedViewerColumn) sortColumn.getData();
			}
		}
		return null;
	}

	/**
	 * Maps SWT.UP to ascending and SWT.DOWN to descending; any other direction, including SWT.NONE
	 * for unknown viewers, gives NONE.
	 */
	public ExtendedViewerSorter.SORT_ORDER getCurrentSortOrder() {
		int direction = getCurrentSortDirection();
		
		switch (direction) {
		case SWT.UP:
			return ExtendedViewerSorter.SORT_ORDER.ASCENDING;
		case SWT.DOWN:
			return ExtendedViewerSorter.SORT_ORDER.DESCENDING;
		default:
			return ExtendedViewerSorter.SORT_ORDER.NONE;
		}
	}

	public int getCurrentSortDirection() {
		if (viewer instanceof TableViewer) {
			return ((TableViewer) viewer).getTable().getSortDirection();
		} else if (viewer instanceof TreeViewer) {
			return ((TreeViewer) viewer).getTree().getSortDirection();
		} else {
			return SWT.NONE;
		}
	}

	public void preserveColumnWidths() {
		for (ExtendedViewerColumn column: getColumns()) {
			column.preserveColumnWidth();
		}
	}

	/**
	 * Produces one "ID,width,sortChar" entry per column in display order, the same format
	 * analyzePreferences reads. A hidden column gets an empty width, as in "NAME,,-"; parsing ""
	 * fails there, so the column is restored as hidden.
	 */
	public String[] getColumnPreferences() {
		ArrayList<String> list = new ArrayList<String>();
		StringBuffer s;
		String       sortedColumnID = null;
		String       sortedDirection = SORT_ORDER_CHAR_NONE;

		// get the sorted column and its direction from the GUI
		ExtendedViewerColumn sortedColumn = getCurrentSortedColumn();
		if (sortedColumn != null) {
			sortedColumnID = sortedColumn.getDescription().getID();
			// Any direction other than SWT.UP or SWT.DOWN leaves the sort character as "-".
			switch (getCurrentSortDirection()) {
			case SWT.UP:
				sortedDirection = SORT_ORDER_CHAR_ASCENDING;
				break;
			case SWT.DOWN:
				sortedDirection = SORT_ORDER_CHAR_DESCENDING;
				break;
			}
		}

		// get column width and order from GUI and add to list
		ArrayList<ExtendedViewerColumn> columnsList = getColumnsInCurrentSequence();
		for (ExtendedViewerColumn column: columnsList) {
			if (column != null) {
				s = new StringBuffer();
				s.append(column.getDescription().getID());
				s.append(SEPARATOR);
				// hidden columns are written with an empty width
				if (!column.getDescription().isHidden()) {
					// A visible column with widget width 0 falls back to its preserved width, and
					// when that is also 0, to the width in its description.
					if (column.getWidth() == 0) {
						if (column.getPreserveColumnWidth() == 0) {
							s.append(column.getDescription().getWidth());
						} else {
							s.append(column.getPreserveColumnWidth());
						}
					} else {
						s.append(column.getWidth());
					}
				}
				s.append(SEPARATOR);
				// Only the GUI sort column receives its direction character; every other column
				// receives "-".
				if (sortedColumnID != null) {
					if (column.getDescription().getID().equals(sortedColumnID)) {
						s.append(sortedDirection);
					} else {
						s.append(SORT_ORDER_CHAR_NONE);
					}
				} else {
					s.append(SORT_ORDER_CHAR_NONE);
				}
				list.add(s.toString());
			}
		}
		return list.toArray(new String[list.size()]);
	}
	
	public void packColumns() {
		if (viewer instanceof TableViewer) {
			packTableColumns(((TableViewer) viewer).getTable());
		} else if (viewer instanceof TreeViewer) {
			packTreeColumns(((TreeViewer) viewer).getTree());
		}
	}

	public void configureColumns() {
		// The dialog opens on the viewer control's shell.
		ExtendedViewerColumnDialog dialog = new ExtendedViewerColumnDialog(viewer.getControl().getShell(), viewer);
		dialog.open();
	}

	private int getColumnCount() {
		if (viewer instanceof TableViewer) {
			return ((TableViewer) viewer).getTable().getColumnCount();
		} else if (viewer instanceof TreeViewer) {
			return ((TreeViewer) viewer).getTree().getColumnCount();
		} else {
			return 0;
		}
	}

	private int[] getColumnOrder() {
		if (viewer instanceof TableViewer) {
			return ((TableViewer) viewer).getTable().getColumnOrder();
		} else if (viewer instanceof TreeViewer) {
			return ((TreeViewer) viewer).getTree().getColumnOrder();
		} else {
			return null;
		}
	}

	/**
	 * Every widget column must carry an ExtendedViewerColumn as data; columns whose description is
	 * marked no-pack keep their current width.
	 */
	private void packTableColumns(Table table) {
		TableColumn                   tableColumn;

		TableColumn[] tableColumns = table.getColumns();
		for (TableColumn column : tableColumns) {
			tableColumn = column;
			ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) tableColumn.getData();
			if (!(extendedViewerColumn.getDescription().isNoPack())) {
				tableColumn.pack();
			}
		}
	}

	private void packTreeColumns(Tree tree) {
		TreeColumn                   treeColumn;

		TreeColumn[] treeColumns = tree.getColumns();
		for (TreeColumn column : treeColumns) {
			treeColumn = column;
			ExtendedViewerColumn extendedViewerColumn = (ExtendedViewerColumn) treeColumn.getData();
			if (!(extendedViewerColumn.getDescription().isNoPack())) {
				treeColumn.pack();
			}
		}
	}
	
	/**
	 * Column properties are set to the description IDs in display order, so cell editing names
	 * each column by its ID.
	 */
	private void setTreeColumnsProperties() {
		ArrayList<ExtendedViewerColumn> current = getColumnsInCurrentSequence();
		ArrayList<String> list = new ArrayList<String>();
		for (ExtendedViewerColumn column: current) {
			list.add(column.getDescription().getID());
		}
		((TreeViewer) viewer).setColumnProperties(list.toArray(new String[list.size()]));
	}
	
	private void setTableColumnProperties() {
		ArrayList<ExtendedViewerColumn> current = getColumnsInCurrentSequence();
		ArrayList<String> list = new ArrayList<String>();
		for (ExtendedViewerColumn column: current) {
			list.add(column.getDescription().getID());
		}
		((TableViewer) viewer).setColumnProperties(list.toArray(new String[list.size()]));
	}
	
	/**
	 * Setting e.doit to false is followed by restoring the order by hand: creation index 0 is
	 * swapped back to the front and the column that took its place moves to its old slot. Example:
	 * order [2,0,1] becomes [0,2,1].
	 */
	private void addTableColumnsListener() {
		// keeps the first column in front: if it was moved, it is swapped back to position 0
		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				int[] order = ((TableViewer) viewer).getTable().getColumnOrder();
				if (order[0] != 0) {
					e.doit = false;
					for (int i = 1; i < order.length; ++i) {
						if (order[i] == 0) {
							order[i] = order[0];
							order[0] = 0;
							break;
						}
					}
					((TableViewer) viewer).getTable().setColumnOrder(order);
				}
			}
		};
		TableColumn[] tableColumns = ((TableViewer) viewer).getTable().getColumns();
		// The listener goes only on widget columns 1 through length-2, so neither the first nor
		// the last column gets one.
		for (int i = 1; i < tableColumns.length - 1; ++i) { 
			tableColumns[i].addListener(SWT.Move, listener);
		}
	}

	/**
	 * Same swap-back logic as addTableColumnsListener, applied to the tree's columns; e.g. [1,2,0]
	 * becomes [0,2,1].
	 */
	private void addTreeColumnsListener() {
		// keeps the first column in front: if it was moved, it is swapped back to position 0
		Listener listener = new Listener() {
			@Override
			public void handleEvent(Event e) {
				int[] order = ((TreeViewer) viewer).getTree().getColumnOrder();
				if (order[0] != 0) {
					e.doit = false;
					for (int i = 1; i < order.length; ++i) {
						if (order[i] == 0) {
							order[i] = order[0];
							order[0] = 0;
							break;
						}
					}
					((TreeViewer) viewer).getTree().setColumnOrder(order);
				}
			}
		};
		TreeColumn[] treeColumns = ((TreeViewer) viewer).getTree().getColumns();
		for (int i = 1; i < treeColumns.length - 1; ++i) { 
			treeColumns[i].addListener(SWT.Move, listener);
		}
	}

	/**
	 * Reads each preference entry as "ID,width,sortChar". Entries with unknown IDs are skipped. A
	 * width that fails to parse, including an empty one, marks the column hidden. Width 0 keeps
	 * the description's width, and widths 1 to 7 are raised to 8. "A" or "D", in any case, sets
	 * the sort column, and the last such entry wins. Example: ["ID,5,d","NAME,,-"] gives ID width
	 * 8 sorted descending and NAME hidden.
	 */
	private ExtendedViewerColumnDescription[] analyzePreferences(ExtendedViewerColumnDescription[] descriptions) {
		ArrayList<ExtendedViewerColumnDescription> list;

		// copy original description in hashmap for quick access via id
		HashMap<String, ExtendedViewerColumnDescription> map = new HashMap<String, ExtendedViewerColumnDescription>(descriptions.length);
		for (ExtendedViewerColumnDescription description: descriptions) {
			map.put(description.getID(), description);
		}
		// list for new column descriptions
		list = new ArrayList<ExtendedViewerColumnDescription>();
		// find column id, columns widths and columns sorting from preference setting
		sortColumnID = null;
		// Ascending is the order used when no entry carries a sort character.
		sortColumnOrder = ExtendedViewerSorter.SORT_ORDER.ASCENDING;	
		String[] preferences = viewer.getPreferences().getColumnPreferences();
		for (String preference: preferences) {
			String[] s = preference.split(SEPARATOR);
			if (s.length > 0) {
				ExtendedViewerColumnDescription description = map.get(s[0]); // column id
				if (description != null) {
					list.add(description);
					if (s.length > 1) {
						// column width
						int width = -1;
						try {
							width = Integer.parseInt(s[1]);
						}
						catch (NumberFormatException nfe) {
						}
						if (width == -1) {
							description.setHidden(true);
						} else {
							description.setHidden(false);
							if (width > 0) {
								// minumum column width 8
								if (width < 8) {
									width = 8;
								}
								description.setWidth(width);
							}
						}
					}				
					if (s.length > 2) {
						// column sorting 
						// save column id in a field, because this function may have been called from the constructor
						// in this case the columns have not been created yet
						if (s[2].equalsIgnoreCase(SORT_ORDER_CHAR_ASCENDING)) {
							sortColumnID = description.getID();
							sortColumnOrder = ExtendedViewerSorter.SORT_ORDER.ASCENDING;
						} else if (s[2].equalsIgnoreCase(SORT_ORDER_CHAR_DESCENDING)) {
							sortColumnID = description.getID();
							sortColumnOrder = ExtendedViewerSorter.SORT_ORDER.DESCENDING;
						}
					}
				}
			}
		}
		// compare number of items in the preferences with the column descriptions
		if (list.size() > 0) {
			if (list.size() == descriptions.length) {
				// preference item for each column
				return list.toArray(new ExtendedViewerColumnDescription[list.size()]);
			}
		}
		return descriptions;
	}

	/**
	 * True as soon as any column's description is a filter column.
	 */
	private boolean needFilterRow() {
		for (ExtendedViewerColumn column : getColumns()) {
			if (column.getDescription().isFilter()) {
				return true;
			}
		}
		return false;
	}

	private void setFilterRowCellEditors() {
		ArrayList<ExtendedViewerColumn> currentColumns = getColumnsInCurrentSequence();
		// Editors are indexed by display sequence; non-filter columns get null and so have no
		// editor in the filter row.
		CellEditor[] editors = new CellEditor[currentColumns.size()];
		int n = 0;
		for (ExtendedViewerColumn column: currentColumns) {
			if (column.getDescription().isFilter()) {
				editors[n] = column.getCellEditor();
			} else {
				editors[n] = null;
			}
			++n;
		}
		((ColumnViewer) viewer).setCellEditors(editors);
		((ColumnViewer) viewer).setCellModifier(new FilterRowCellModifier(viewer));
		((ColumnViewer) viewer).addFilter(new FilterRowViewerFilter());
	}

	public FilterRow getFilterRow() {
		return filterRow;
	}

	public IBaseLabelProvider getLabelProvider(IBaseLabelProvider labelProvider) {
		// When a filter row is needed, the given provider must be an ExtendedViewerLabelProvider
		// because it is cast.
		if (needFilterRow()) {
			return new FilterRowLabelProvider(filterRow, (ExtendedViewerLabelProvider)labelProvider);
		} else {
			return labelProvider;
		}
	}

}
