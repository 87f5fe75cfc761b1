package com.sap.ndb.studio.ui.viewers;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.OwnerDrawLabelProvider;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Item;

/**
 * Common interface of the extended table and tree viewers ({@link ExtendedTableViewer},
 * {@link ExtendedTreeViewer}, {@link ExtendedCheckboxTableViewer},
 * {@link ExtendedCheckboxTreeViewer}). It gives the column framework ({@link ExtendedViewerColumns},
 * {@link ExtendedViewerColumn}) one view on a table and a tree: their rows, columns, preferences and
 * cell mouse listeners. The viewer is adaptable so that it can be the element of the
 * {@link ExtendedViewerPropertyPage}.
 */
public interface IExtendedViewer extends IAdaptable {

	/**
	 * State of a cell in a column of type {@link ExtendedViewerColumnDescription.COLUMNTYPE#CHECK}.
	 * It is stored on the row item under the column's ID.
	 */
	public enum CHECK_STATE {
		/** not checked; a click checks it */
		NO,
		/** checked; a click unchecks it */
		YES,
		/** shown, but a click does not change it */
		DISABLED,
		/** no check box is shown */
		HIDDEN
	}

	/**
	 * @return the preferences (column layout, appearance) of this viewer
	 */
	public ExtendedViewerPreferences getPreferences();

	/**
	 * @return the columns of this viewer
	 */
	public ExtendedViewerColumns getColumns();

	/**
	 * @return the control of the viewer (a Table or a Tree)
	 */
	public Control getControl();

	/**
	 * @return the input of the viewer
	 */
	public Object getInput();

	/**
	 * @return the current selection of the viewer
	 */
	public ISelection getSelection();

	/**
	 * Refreshes the viewer from its model.
	 */
	public void refresh();

	/**
	 * @return the label provider of the viewer, as wrapped by the columns
	 */
	public IBaseLabelProvider getLabelProvider();

	/**
	 * @return the current sorter of the viewer, or <code>null</code>
	 */
	public ViewerSorter getSorter();

	/**
	 * @return the width of the grid lines in pixels
	 */
	public int getGridLineWidth();

	/**
	 * @return <code>true</code> if the grid lines are shown
	 */
	public boolean getLinesVisible();

	/**
	 * @param visible <code>true</code> to show the grid lines
	 */
	public void setLinesVisible(boolean visible);

	/**
	 * @param point a point relative to the control
	 * @return the row item at the given point, or <code>null</code>
	 */
	public Item getItem(Point point);

	/**
	 * @return the index of the topmost visible row
	 */
	public int getTopIndex();

	/**
	 * @param item a column item (TableColumn or TreeColumn)
	 * @return the index of the column item in the control
	 */
	public int indexOf(Item item);

	/**
	 * @return the number of (top level) row items
	 */
	public int getItemCount();

	/**
	 * @return the client area of the control
	 */
	public Rectangle getClientArea();

	/**
	 * @param index index of a (top level) row item
	 * @return the row item at the index
	 */
	public Item getItem(int index);

	/**
	 * @param element an element of the model
	 * @return the row item showing the element, or <code>null</code>
	 */
	public Item getItem(Object element);

	/**
	 * @param item a row item
	 * @param columnIndex the index of a column
	 * @return the bounds of the cell
	 */
	public Rectangle getBounds(Item item, int columnIndex);

	/**
	 * @return the number of column items of the control
	 */
	public int getColumnCount();

	/**
	 * @return the row items (TableItem or TreeItem widgets) that exist
	 */
	public Object[] getItems();

	/**
	 * @return the column items (TableColumn or TreeColumn) in creation order
	 */
	public Item[] getColumnsItems();

	/**
	 * @param index index of a column item
	 * @return the column item
	 */
	public Item getColumnItem(int index);

	/**
	 * Updates the labels of the given element.
	 * 
	 * @param element an element of the model
	 */
	public void update(Object element);

	/**
	 * Adds a listener for mouse events on the cells of this viewer. The <code>data</code> of the
	 * mouse event is the {@link ExtendedViewerCell} under the mouse (or <code>null</code>).
	 * 
	 * @param listener the listener
	 */
	public void addCellMouseListener(IExtendedViewerCellMouseListener listener);

	/**
	 * @param listener the listener to remove
	 */
	public void removeCellMouseListener(IExtendedViewerCellMouseListener listener);

	/**
	 * Remembers the current widths of the columns (used when a column is saved while it has no
	 * width).
	 */
	public void preserveColumnWidths();

	/**
	 * Saves the preferences of the viewer (column layout, sorting and appearance).
	 */
	public void savePreferences();

	/**
	 * @param column a column with the OWNERDRAW option
	 * @return the owner draw label provider for the column, or <code>null</code>
	 */
	public OwnerDrawLabelProvider getOwnerdrawLabelProvider(ExtendedViewerColumn column);

	/**
	 * @return the id under which the control is registered at the focus service
	 */
	public String getFocusTrackerId();

	/**
	 * Called after the user has configured the columns.
	 */
	public void columnsConfigured();

	/**
	 * @param defaultDescriptions the default column descriptions
	 * @return the default column descriptions as they apply to this viewer
	 */
	public ExtendedViewerColumnDescription[] adaptDefaultDescriptions(ExtendedViewerColumnDescription[] defaultDescriptions);

}
