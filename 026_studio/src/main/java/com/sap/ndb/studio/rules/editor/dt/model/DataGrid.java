package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.DTCellValueEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.SpanningTableCellEditor;
import com.sap.ndb.studio.rules.editor.dt.celleditors.TextCellEditor;
import com.sap.ndb.studio.rules.editor.dt.ui.DataGridUI;
import com.sap.ndb.studio.rules.editor.dt.ui.DecisionTableComposite;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;

import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;

/**
 * A basic non-MVC grid, similar to a JTable. This widget requires a Model and a ColumnModel.
 * 
 */
public class DataGrid extends Canvas implements TableModelListener,
		CellEditorListener {

	/**
	 * The axis-independent coordinates of the currently selected cell. Row
	 * index is x, column index is y.
	 */
	public Point selectedItem;

	/** The background color of the currently selected cell */
	public RGB selectionBackground;

	/** Table Model */
	private SpanningTableModel model;

	/** The Column Model. */
	protected IColumnModel columnModel;

	/** The height of each row. */
	protected int rowHeight;

	/** The margin towards the boundaries of a row. */
	protected int rowMargin;

	/** The active Cell editor */
	protected SpanningTableCellEditor cellEditor;

	/**
	 * The UI Delegate class that controls the drawing of this widget.
	 */
	protected DataGridUI ui;

	/** The foreground color of the currently selected cell */
	protected RGB selectionForeground;

	/** The color of the grid. */
	protected RGB gridColor;

	/** The parent composite. */
	private Composite parent;

	/** The DT Value Editor */
	private DTCellValueEditor valueEditor;

	/** The Transaction Editing Domain */
	private TransactionalEditingDomain editingDomain;

	/**
	 * Constructs the Table.
	 * 
	 * @param parent
	 *            The parent composite.
	 * @param style
	 * @param tableModel
	 * @param colModel
	 */
	public DataGrid(Composite parent, int style, SpanningTableModel tableModel,
			IColumnModel colModel) {
		super(parent, style);
		this.parent = parent;
		// The parent must be a DecisionTableComposite. Any other Composite fails this cast, so the
		// grid cannot be built without one.
		this.editingDomain = ((DecisionTableComposite) parent).editingDomain;
		this.model = tableModel;
		// The grid registers as a listener on the model passed in here. tableChanged reads
		// columnModel, which is assigned on the next line.
		this.model.addTableModelListener(this);
		this.columnModel = colModel;

		this.rowHeight = 18;
		this.rowMargin = 1;

		// Selection starts at the first cell. The value (-1, -1) is used elsewhere to mean no
		// selection.
		this.selectedItem = new Point(0, 0);
		// Default Colors
		this.selectionBackground = DecisionTableConstants.dataGridSelectionBackground;
		this.selectionForeground = DecisionTableConstants.dataGridSelectionForeground;
		this.gridColor = DecisionTableConstants.dataGridGridColor;

		// ui is still null at this point, so setUI only installs the new UI and uninstalls
		// nothing.
		this.setUI(new DataGridUI());

		// Add listeners for popup editors
		for (int column = 0; column < colModel.getColumnCount(); column++) {
			ITableColumn tblCol = columnModel.getColumn(column);
			if (tblCol != null) {
				SpanningTableCellEditor columnCellEditor = tblCol.getEditor();
				if (columnCellEditor != null
						&& columnCellEditor instanceof ComboCellEditor) {
					// Combo editors write their value straight to the model at the current
					// selection, through setValueAt. This path does not go through
					// editingStopped() or the editing domain's command stack.
					columnCellEditor.addCellEditorListener(new CellEditorListener() {
						public void editingCanceled(ChangeEvent e) {

						}

						public void editingStopped(ChangeEvent e) {
							Point selectedCellPosition = getSelection();
							model.setValueAt(columnCellEditor.getCellEditorValue(),
									selectedCellPosition.x, selectedCellPosition.y);
							redrawSelection();
						}
					});
				}
			}
		}
	}

	public void tableChanged(TableModelEvent e) {

		// A null event or a HEADER_ROW event means the table structure changed, so the whole
		// parent is laid out again.
		if (e == null || e.getFirstRow() == TableModelEvent.HEADER_ROW) {
			// The structure of the table has changed.
			resizeAndRedraw();
			return;
		}

		if (e.getType() == TableModelEvent.INSERT) {
			resizeAndRedraw();
			return;
		}

		if (e.getType() == TableModelEvent.DELETE) {
			resizeAndRedraw();
			return;
		}

		int column = e.getColumn();
		int start = e.getFirstRow();
		int end = e.getLastRow();

		Rectangle dirtyRegion;
		// The dirty rectangle starts at the first changed row and spans all columns. Its height is
		// zero here and is set below from the row range.
		if (column == TableModelEvent.ALL_COLUMNS) {
			// This may not be used because of col span and remove row span.
			// The entire range of rows is dirty.
			dirtyRegion = new Rectangle(0, start * getRowHeight(), this
					.getColumnModel().getTotalColumnWidth(), 0);
		} else {
			// Only one cell is dirty.
			dirtyRegion = getCellRectangle(start, column);
		}

		// Not in spreadsheet mode;the table might have been scrolled.
		if (end != Integer.MAX_VALUE) {
			dirtyRegion.height = (end - start + 1) * getRowHeight();
			redraw(dirtyRegion.x, dirtyRegion.y, dirtyRegion.width,
					dirtyRegion.height, true);
		} else
			resizeAndRedraw();

		return;
	}

	private void resizeAndRedraw() {
		// Laying out the parent makes it call computeSize again, so the grid's size follows the
		// new row count.
		getParent().layout(true);
	}

	/********************* Listeners ********************/

	public void addCellEditorListeners() {
		for (int column = 0; column < columnModel.getColumnCount(); column++) {
			ITableColumn tblCol = columnModel.getColumn(column);
			if (tblCol != null) {
				SpanningTableCellEditor columnCellEditor = tblCol.getEditor();
				if (columnCellEditor != null
						&& columnCellEditor instanceof ComboCellEditor) {
					// This repeats the combo listener registration done in the constructor.
					columnCellEditor.addCellEditorListener(new CellEditorListener() {
						public void editingCanceled(ChangeEvent e) {

						}

						public void editingStopped(ChangeEvent e) {
							Point selectedCellPosition = getSelection();
							model.setValueAt(columnCellEditor.getCellEditorValue(),
									selectedCellPosition.x, selectedCellPosition.y);
							redrawSelection();
						}
					});
				}
			}
		}
	}

	public void editingStopped(ChangeEvent e) {
		// With an editing domain, the model update runs inside a RecordingCommand so it lands on
		// the command stack. Without one, it is applied directly.
		if (editingDomain == null) { // no recording
			editingStopped();
			return;
		}
		editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
			@Override
			protected void doExecute() {
				editingStopped();
			}
		});
	}

	/**
	 * Passes the value of the active cell editor on to the model.
	 */
	private void editingStopped() {
		// Take in the new value, by passing it on to model.
		Point selectedCellPosition = getSelection();
		// cellEditor is set only by editCell for text editors, so this path expects a text edit to
		// be open.
		Object value = cellEditor.getCellEditorValue();
		try {
			// If the model rejects the value, the cell is reopened in the dynamic editor. The
			// rejected text is shown again, with the error message and an error marker.
			model.setValueAtSelection(value, selectedCellPosition.x,
					selectedCellPosition.y);
		} catch (RuleEditorException ex) {
			// Log the error
			RulesActivator.getLogger().log(ex.getLocalizedMessage(), ex, 4);
			// re-edit the cell value with error message as tooltip and
			// invalid indicator.
			String errorMsg = ex.getMessage();
			try {
				editCell(true, selectedCellPosition.x, selectedCellPosition.y,
						value.toString(), errorMsg, true);
			} catch (RuleEditorException editEx) {
				// we cant do anymore.
				RulesActivator.getLogger().log(editEx.getLocalizedMessage(), editEx,
						4);
			}
		}
		// The editor reference is dropped after every commit or rejection, so the next edit binds
		// its own editor.
		cellEditor = null;
	}

	public void editingCanceled(ChangeEvent e) {
		// Does nothing because the cell content remains unchanged.
	}

	public int getRowMargin() {
		return rowMargin;
	}

	public void setRowMargin(int margin) {
		rowMargin = margin;
	}

	public ITableColumn getColumn(int columnIndex) {
		return columnModel.getColumn(columnIndex);
	}

	public IColumnModel getColumnModel() {
		return columnModel;
	}

	public void setGridColor(RGB gridColor) {
		this.gridColor = gridColor;
	}

	public RGB getGridColor() {
		return gridColor;
	}

	public void setRowHeight(int ht) {
		this.rowHeight = ht;
	}

	public int getRowHeight() {
		return rowHeight;
	}

	public void setUI(DataGridUI spanningTableUI) {
		// The old UI is uninstalled before the new one is installed. Passing null leaves the grid
		// with no UI.
		if (ui != null)
			ui.uninstallUI();
		ui = spanningTableUI;
		if (spanningTableUI == null)
			return;
		spanningTableUI.installUI(this);
	}

	public DataGridUI getUI() {
		return ui;
	}

	/**
	 * Sets the currently selected cell.
	 * 
	 * @param x
	 *            Row Index of the cell to be selected. Negative values are
	 *            ignored.
	 * @param y
	 *            Column Index of the cell to be selected.
	 */
	public void setSelection(int x, int y) {
		// A negative row or column is ignored, and the previous selection stays.
		if (x < 0 || y < 0)
			return;

		// Used to determine which cell to draw selection rectangle around.
		removeSelection();
		// The selection snaps to the anchor cell of any span that covers (x, y). Scrolling below
		// still uses the rectangle of the requested cell.
		int X = model.getRowOfOverlappingCell(x, y);
		int Y = model.getColumnOfOverlappingCell(x, y);

		selectedItem = new Point(X, Y);
		redrawSelection();
		Rectangle r = getCellRectangle(x, y);
		DecisionTableUtil.setScrollBarsOfGrid(r, this);

	}

	public void removeSelection() {

		if (selectedItem.x < 0 || selectedItem.y < 0)
			return;

		Rectangle r = getCellRectangle(selectedItem.x, selectedItem.y);
		// The old area is redrawn after clearing, so it is painted without the selection.
		selectedItem = new Point(-1, -1);
		redraw(r.x, r.y, r.width, r.height, false);
	}

	public Point getSelection() {
		return selectedItem;
	}

	public void setSelectedItem(Point newSel) {
		selectedItem = new Point(newSel.x, newSel.y);
	}

	public boolean isCellSelected(int row, int column) {
		if (selectedItem == null)
			return false;

		if (selectedItem.x == row && selectedItem.y == column)
			return true;

		return false;
	}

	public Point getVisibleCellAbove(int row, int col) {
		// Walks upward from the given row and returns null once row 0 is passed without finding a
		// visible cell.
		while (row != 0) {
			row--;
			if (isVisible(row, col))
				return new Point(row, col);
		}

		return null;
	}

	public Point getVisibleCellBelow(int row, int col) {
		while (row != model.getRowCount() - 1) {
			row++;
			if (isVisible(row, col))
				return new Point(row, col);
		}

		return null;
	}

	public Point getNextVisibleCell(int row, int col) {

		while (true) {
			// Walks in row-major order, wrapping to column 0 of the next row. Returns null after
			// the last cell of the last row.
			if (col != model.getColumnCount() - 1)
				col++;
			else {
				if (row == model.getRowCount() - 1)
					return null;

				row++;
				col = 0;
			}

			if (isVisible(row, col))
				return new Point(row, col);
		}
	}

	public Point getPreviousVisibleCell(int row, int col) {
		while (true) {
			if (col != 0)
				col--;
			else {
				if (row == 0)
					return null;

				row--;
				col = model.getColumnCount() - 1;
			}

			if (isVisible(row, col))
				return new Point(row, col);
		}
	}

	public boolean isVisible(int row, int col) {
		// A cell covered by another cell's span holds a span of 0 or a negative offset to its
		// anchor, so only anchor cells count as visible.
		if ((model.getRowCount() > row) && (model.getColumnCount() > col)
				&& model.getSpan(row, col, 0) > 0 && model.getSpan(row, col, 1) > 0)
			return true;

		return false;
	}

	/**
	 * For examples keys like alphanumeric characters.
	 * 
	 * @param row
	 * @param column
	 * @param initialCellEditorValue
	 */
	public void editCell(int row, int column, String initialCellEditorValue)
			throws RuleEditorException {
		// Only the selected cell can be edited. Any other cell makes this a no-op.
		if (!isCellSelected(row, column))
			return;

		Rectangle rect = getCellRectangle(row, column);

		// Perhaps values can be different depending on row height.
		Rectangle r = new Rectangle(rect.x, rect.y + rect.height / 2
				- this.rowHeight / 2, rect.width, rowHeight);

		// The editor is a popup, so the rectangle is converted to display coordinates and inset by
		// 1 pixel on each side. The rectangle above is one row tall and centred in the cell: a
		// cell at y = 36 spanning 3 rows (height 54) gives y = 36 + 27 - 9 = 54.
		Point p = toDisplay(new Point(r.x, r.y));
		Rectangle r3 = new Rectangle(p.x + 1, p.y, r.width - 2, r.height);

		SpanningTableCellEditor columnCellEditor = null;
		ITableColumn tblCol = columnModel.getColumn(column);
		if (tblCol != null)
			columnCellEditor = tblCol.getEditor();

		if (columnCellEditor != null && columnCellEditor instanceof ComboCellEditor) {
			// The combo popup is moved one row down so it opens below the cell, and it gets no
			// initial text.
			r3.y += getRowHeight();
			columnCellEditor.displayForEditing(r3, null);

		}
		else if (columnCellEditor instanceof TextCellEditor) {
			// Only text editors report back to this grid's editingStopped. Combo editors use the
			// listener added in the constructor.
			cellEditor = (TextCellEditor) columnCellEditor;
			cellEditor.addCellEditorListener(this);
			cellEditor.displayForEditing(r3, initialCellEditorValue);
		}
	}

	/**
	 * Except for keys like alphanumeric characters, this method is used.
	 * 
	 * @param event
	 * @param row
	 * @param column
	 * @throws RuleEditorException
	 */
	public void editCell(KeyEvent event, int row, int column)
			throws RuleEditorException {
		Object obj = getModel().getValueAt(row, column);
		// A null cell value is edited as an empty string.
		String initialCellEditorValue = (obj == null) ? "" : obj.toString();
		editCell(row, column, initialCellEditorValue);
	}

	/**
	 * @param isDynamicEdit
	 *            - to identify whether dynamic edit is requested.
	 * @param row
	 *            - Row number/
	 * @param column
	 *            - Column number
	 * @param text
	 *            - Text to display in Editor
	 * @param errorMsg
	 *            - Error message for tooltip if any.
	 * @param showErrorMarker
	 *            - to show the error opening of popup.
	 * @throws RuleEditorException
	 */
	public void editCell(boolean isDynamicEdit, int row, int column, String text,
			String errorMsg, boolean showErrorMarker) throws RuleEditorException {
		DecisionTableComposite dtc = (DecisionTableComposite) this.getParent();

		ICellSelection cellSelection = dtc.getCellSelection();
		// Nothing happens unless this is a dynamic edit and the composite has a current cell
		// selection.
		if (cellSelection != null && isDynamicEdit == true) {
			if (text == null)
				text = "";
			
			RuleObjectContext context = cellSelection.getSelectionContext();
			Rectangle rect = null;

			rect = this.getCellRectangle(row, column);
			// Perhaps values can be different depending on row height.
			Rectangle r = new Rectangle(rect.x, rect.y + rect.height / 2
					- this.rowHeight / 2, rect.width, rowHeight);
			DecisionTableUtil.doValueEditFromEditor(this, context, dtc, r, text, errorMsg,
					showErrorMarker);
		}
	}

	public SpanningTableModel getModel() {
		return model;
	}

	/** Returns the amount of scrolling on the Vertical scrollbar. */
	private int getVerticalBarSelection() {
		return getVerticalBar().getSelection();
	}

	/** Returns the amount of scrolling on the Horizontal scrollbar. */
	private int getHorizontalBarSelection() {
		return getHorizontalBar().getSelection();
	}

	/**
	 * Gets the closest cell covering the specified coordinate (x,y). Even if a
	 * coordinate exactly lies on the border of cells one cell is chosen. If the
	 * point lies outside the entire cell range null is returned.
	 * <p>
	 * The coordinate should be relative to this Canvas.
	 * 
	 * @param x
	 *            The x coordinate.
	 * @param y
	 *            The y coordinate.
	 * @return The cells as a Point (row means x-coordinate and column mean the
	 *         y-coordinate, null if no point could be found.
	 */

	public Point getCellAtPoint(int x, int y) {
		// Adding the scroll offsets turns canvas coordinates into content coordinates.
		x = x + getHorizontalBarSelection();
		y = y + getVerticalBarSelection();

		// Calculate the rowIndex.
		int i = y / rowHeight;

		// Calculate the colIndex
		int colIndex = 0;

		// Column widths are subtracted until x is no longer positive, and the last column
		// subtracted is the hit. With widths 100 and 80, x = 150 hits column 1. A point on the
		// border, x = 100, hits column 0. A positive x left after the last column is past the
		// right edge, so null is returned.
		for (int ct = 0; (x > 0) && ct < columnModel.getColumnCount(); ct++) {
			ITableColumn tblCol = columnModel.getColumn(ct);
			if (tblCol != null) {
				x -= tblCol.getWidth();
				colIndex = ct;
			}
		}

		if (colIndex == -1 || x > 0)
			return null;

		if (i > model.getRowCount() || i < 0)
			return null;

		// Its invisible if the row or col span equals 0.
		int rowSpan = model.getSpan(i, colIndex, 0);
		int colSpan = model.getSpan(i, colIndex, 1);

		// A negative span is an offset back to the anchor. Row 5 with row span -2 resolves to row
		// 3.
		if (rowSpan < 0) {
			i = i + rowSpan;
		}

		if (colSpan < 0) {
			colIndex = colIndex + colSpan;
		}

		return new Point(i, colIndex);
	}

	public Point getMinimumCellAtPoint(int x, int y) {
		x = x + getHorizontalBarSelection();
		y = y + getVerticalBarSelection();

		// get the actual row number where y-cord is at.
		int i = getActualRowNumber(y);

		// Calculate the colIndex
		int colIndex = 0;

		for (int ct = 0; (x > 0) && ct < columnModel.getColumnCount(); ct++) {
			ITableColumn tblCol = columnModel.getColumn(ct);
			if (tblCol != null) {
				x -= tblCol.getWidth();
				colIndex = ct;
			}
		}

		if (colIndex == -1 || x > 0)
			return null;

		return getMinimumCell(i, colIndex);
	}

	/**
	 * As in designer style not all rows are uniformed in heights, the given y
	 * coordinate of a cell in table can be compared and find the row number/ This
	 * is due to picking a row with zero span and not displaying as expected.
	 * 
	 * @param y
	 * @return row number.
	 */
	public int getActualRowNumber(int y) {
		// Rows are walked and their heights summed until the sum reaches or passes y. With a row
		// height of 18, y = 40 gives row 2, and y = 36 gives row 2 exactly. A y below 0 gives -1,
		// and a y past the end is clamped to the last row.
		int totalRows = this.model.getRowCount();
		int row = 0;
		int span = 0;
		int cellY = 0;
		boolean isCollapsed = false;
		for (row = 0; row < totalRows;) {
			if (cellY == y)
				break;
			// now check for cell Y and y.
			if (cellY <= y) {
				// Collapsing is judged from the row span in column 0.
				span = this.model.getSpan(row, 0, 0);
				isCollapsed = isRowCollapsed(row);
				int rowHt = rowHeight;
				if (isCollapsed) {
					// move few rows ahead.
					row += span;
					if (row >= totalRows) {
						row -= span;
						break;
					}
				}
				else {
					row++;
					if (row >= totalRows) {
						row--; // Since row is zero based.
						break;
					}
				}
				cellY += rowHt;
			}
			else {
				if (isCollapsed)
					row -= span;
				else
					row--;
				break;
			}
		}
		return row;
	}

	/**
	 * Find if the given row is collapsed
	 * 
	 * @param row
	 *            - row number
	 * @return - true if collapsed otherwise false.
	 * 
	 *         Currently always returns false.
	 */
	public boolean isRowCollapsed(int row) {
		// Returns false for every row, so getActualRowNumber always advances one row at a time.
		boolean isCollapsed = false;
		// Placeholder for check from decision table.
		return isCollapsed;
	}

	/**
	 * Gets the Minimum cell, for the given row and column index. To be used as
	 * final call.
	 * 
	 * @param i
	 * @return
	 */
	public Point getMinimumCell(int i, int colIndex) {

		if (i > model.getRowCount() || i < 0)
			return null;

		// Its invisible if the row or col span equals 0.
		int rowSpan = model.getSpan(i, colIndex, 0);
		int colSpan = model.getSpan(i, colIndex, 1);

		if (rowSpan < 0) {
			i = i + rowSpan;
		}

		if (colSpan < 0) {
			colIndex = colIndex + colSpan;
		}

		return new Point(i, colIndex);
	}

	/**
	 * Get the rectangle for the given row and column.
	 * 
	 * @param row
	 *            - row number
	 * @param col
	 *            - column number
	 * @return - Rectangle
	 */
	public Rectangle getCellRectangle(int row, int col) {
		int rowSpan = model.getSpan(row, col, 0);
		int colSpan = model.getSpan(row, col, 1);
		// The height is the row span times the row height, and the width is the sum of the spanned
		// columns. Column 2 spanning 2 columns of widths 60 and 40 is 100 wide. A covered cell
		// with span 0 gets no width or height.
		int rect_ht = rowSpan * rowHeight;
		int rect_width = 0;
		while (colSpan > 0) {
			ITableColumn tblCol = columnModel.getColumn(col + colSpan - 1);
			if (tblCol != null)
				rect_width += tblCol.getWidth();
			colSpan--;
		}

		// The position is shifted by the scroll offsets, so the rectangle is in canvas
		// coordinates.
		int rect_y = row * rowHeight - getVerticalBarSelection();
		int rect_x = 0 - getHorizontalBarSelection();
		for (int ct = 0; ct < col; ct++)
			rect_x += columnModel.getColumn(ct).getWidth();

		return new Rectangle(rect_x, rect_y, rect_width, rect_ht);
	}

	public Rectangle getCellRectangleAt(int x, int y) {
		// The cell is resolved through getActualRowNumber and the span anchor before its rectangle
		// is built.
		Point cellPoint = getMinimumCellAtPoint(x, y);
		int row = cellPoint.x;
		int col = cellPoint.y;

		int rect_y = getYCordinateOfRow(row) - getVerticalBarSelection();
		int rect_x = 0 - getHorizontalBarSelection();
		for (int ct = 0; ct < col; ct++) {
			ITableColumn tableCol = columnModel.getColumn(ct);
			if (tableCol != null)
				rect_x += tableCol.getWidth();
		}

		int colSpan = model.getSpan(row, col, 1);
		int rect_ht = getCellRectangleHeight(row, col);
		int rect_width = 0;
		while (colSpan > 0) {
			ITableColumn tableCol = columnModel.getColumn(col + colSpan - 1);
			if (tableCol != null)
				rect_width += tableCol.getWidth();
			colSpan--;
		}

		return new Rectangle(rect_x, rect_y, rect_width, rect_ht);

	}

	/**
	 * Returns y coordinate of the given row.
	 * 
	 * @param row
	 *            - row number
	 * @return y coordinate
	 */
	public int getYCordinateOfRow(int row) {
		int ht = 0;
		for (int i = 0; i < row; i++) {
			ht += rowHeight;
		}
		return ht;
	}

	/**
	 * Returns the height of a cell depending upon the row span.
	 * 
	 * @param row
	 * @param col
	 * @return
	 */
	private int getCellRectangleHeight(int row, int col) {
		int ht = 0;
		int rowSpan = model.getSpan(row, col, 0);
		// Equals the row span times the row height, or 0 when the span is 0 or negative.
		for (int i = row; i < row + rowSpan; i++)
			ht += rowHeight;
		return ht;
	}

	/**
	 * Get the rectangle for the currently selected item
	 */
	public Rectangle getSelectionRectangle() {
		Point selection = getSelection();

		if (selection.x < 0 || selection.y < 0)
			return null;

		// The selection rectangle covers the whole visible row width and exactly one row, whatever
		// the selected cell's span.
		Rectangle selectedCellRectangle = getCellRectangle(selection.x, 0);
		return new Rectangle(selectedCellRectangle.x, selectedCellRectangle.y, getSize().x,
				rowHeight);
	}

	public Point computeSize(int wHint, int hHint, boolean changed) {
		// Size hints are ignored, and the full content size is returned: 10 rows of height 18 give
		// a height of 180.
		int numRows = model.getRowCount();
		int tableHt = numRows * rowHeight;
		int tableWidth = columnModel.getTotalColumnWidth();
		return new Point(tableWidth, tableHt);
	}

	public void setModel(SpanningTableModel model) {
		this.model = model;
		// The whole canvas is repainted with the new model.
		this.redraw();
	}

	/**
	 * @return Returns the selectionBackgroundColor.
	 */
	public RGB getSelectionBackground() {
		return selectionBackground;
	}

	/**
	 * @param rgb
	 *            The selectionBackgroundColor to set.
	 */
	public void setSelectionBackground(RGB rgb) {
		this.selectionBackground = rgb;
		// The selected cell is repainted at once so the new colour shows.
		redrawSelection();
	}

	/**
	 * @return Returns the selectionForegroundColor.
	 */
	public RGB getSelectionForeground() {
		return selectionForeground;
	}

	/**
	 * @param rgb
	 *            The selectionForegroundColor to set.
	 */
	public void setSelectionForeground(RGB rgb) {
		this.selectionForeground = rgb;
		redrawSelection();
	}

	/**
	 * redraw the selected cell.
	 */
	private void redrawSelection() {
		Point selection = getSelection();
		if (selection != null) {
			Rectangle r1 = getCellRectangle(selection.x, selection.y);
			redraw(r1.x, r1.y, r1.width, r1.height, true);
		}
	}
}
