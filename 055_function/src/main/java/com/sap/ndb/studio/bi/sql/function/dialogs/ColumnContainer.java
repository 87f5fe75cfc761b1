/*
 * Builds and drives an editable SWT table in which each row shows one Column of the table type
 * held by a TableDataTypeWrapper, with position, name, data type, length and scale cells. A
 * NoEditingSupportTableViewer feeds the rows through a cell modifier and content and label
 * providers, while a NoFocusTableCursor moves between cells. Mouse, key, traverse and focus
 * listeners on the table and the cursor start cell editing, append, move and delete rows, and
 * block editing while the wrapper is in MODE_SHOW. Nearly every listener and action reads the
 * wrapper field, which stays null until setTableDataTypeWrapper runs. After row changes the owning
 * dialog is asked to re-check page completeness and the last row is restyled.
 */
package com.sap.ndb.studio.bi.sql.function.dialogs;

import com.sap.ndb.studio.bi.sql.function.i18n.Messages;
import com.sap.ndb.studio.bi.sql.function.providers.ColumnCellModifier;
import com.sap.ndb.studio.bi.sql.function.providers.ColumnContentProvider;
import com.sap.ndb.studio.bi.sql.function.providers.ColumnLabelProvider;
import com.sap.ndb.studio.bi.sql.function.providers.SQLFunctionContext;
import com.sap.ndb.studio.modeler.base.util.SQLDataTypesUtil;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ui.controls.swt.common.Fonts;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

@SuppressWarnings("restriction")
public class ColumnContainer {

	/**
	 * Opens the cell editor for one column of a row. It is posted with asyncExec so editing starts
	 * only after the current event and any refresh have finished. It does nothing if the item or
	 * its data is null.
	 */
	private class SetEditColRunnable implements Runnable {

		TableItem m_item;
		int m_col;

		public SetEditColRunnable(TableItem item, int col) {
			super();
			m_item = item;
			m_col = col;
		}

		public void run() {

			if (m_item != null && m_item.getData() != null) {
				if (m_item != null && m_item.getData() != null) {
					m_itemTableViewer.editElement(m_item.getData(), m_col);
				}
			}
		}

	}

	/**
	 * Cell indices; they must match the order of m_columnHeader, the TableColumns created in
	 * createColumnsTable and the editors array, because the header strings also serve as the
	 * viewer's column properties.
	 */
	public static final int COL_POS = 0;
	public static final int COL_NAME = 1;
	public static final int COL_DATA_TYPE = 2;
	public static final int COL_LENGTH = 3;
	public static final int COL_SCALE = 4;

	// header
	private String[] m_columnHeader = { "", Messages.NAME_XCOL,
			Messages.DATA_TYPE_XCOL, Messages.LENGTH_XCOL, Messages.SCALE_XCOL };

	// table data
	private TableDataTypeWrapper tableDataTypeWrapper;

	/**
	 * The viewer's own table, assigned in createColumnsTable; the cell editors are created on it,
	 * so it must be set before they are.
	 */
	protected Table m_itemTable;
	protected NoEditingSupportTableViewer m_itemTableViewer;
	protected NoFocusTableCursor m_tableCursor;

	/**
	 * Colors supplied by the caller; m_tableBKGColor is reapplied to the cursor on each plain
	 * selection, and m_alterColor is only handed out through its getter.
	 */
	protected Color m_alterColor;
	protected Color m_tableBKGColor;

	private DefineTableTypeParametersDialog definitionDialog;
	private Group columnsGroup;

	// specific table data
	private SQLFunctionContext context;

	/**
	 * The widgets are built before the colors and the context are stored, so these fields are
	 * still null while createContainerArea runs; the listeners only read them later, once events
	 * arrive.
	 */
	public ColumnContainer(DefineTableTypeParametersDialog definitionDialog,
			Composite parent, Color alterColor, Color tableBKGColor,
			boolean isWorkspaceIdentifierUpperCase) {
		this.definitionDialog = definitionDialog;

		this.createContainerArea(parent);

		m_alterColor = alterColor;
		m_tableBKGColor = tableBKGColor;

		// Kept for addColumn, which passes it to the wrapper when creating a column.
		this.context = definitionDialog.getSqlFunctionContext();
	}

	/**
	 * 
	 * Creates the container area for the dialog
	 * 
	 * @param m_parent
	 * 
	 */
	public void createContainerArea(Composite m_parent) {
		createTableViewer(m_parent);
	}

	/**
	 * Called from createTableViewer once the viewer exists; adds the five columns (widths 40, 200,
	 * 120, 60 and 40 pixels) and a context menu with remove, move up and move down entries.
	 */
	private void createColumnsTable() {

		m_itemTable = m_itemTableViewer.getTable();

		// Marks the table for the Eclipse Forms border painter, which draws a tree-style border
		// around controls carrying this key.
		m_itemTable.setData("FormWidgetFactory.drawBorder", "treeBorder");

		m_itemTable.setVisible(true);
		m_itemTable.setLinesVisible(true);
		m_itemTable.setHeaderVisible(true);

		GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL
				| GridData.GRAB_VERTICAL | GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL);
		gridData.horizontalSpan = 2;
		m_itemTable.setLayoutData(gridData);

		m_itemTable.setLinesVisible(true);
		m_itemTable.setHeaderVisible(true);

		// column headers /columns
		TableColumn column = new TableColumn(m_itemTable, SWT.LEFT, COL_POS);
		// The position column has an empty header and gets no cell editor, so it is never
		// editable.
		column.setText(m_columnHeader[COL_POS]);
		column.setWidth(40);

		column = new TableColumn(m_itemTable, SWT.LEFT, COL_NAME);
		column.setText(m_columnHeader[COL_NAME]);
		column.setWidth(200);

		column = new TableColumn(m_itemTable, SWT.LEFT, COL_DATA_TYPE);
		column.setText(m_columnHeader[COL_DATA_TYPE]);
		column.setWidth(120);

		column = new TableColumn(m_itemTable, SWT.LEFT, COL_LENGTH);
		column.setText(m_columnHeader[COL_LENGTH]);
		column.setWidth(60);

		column = new TableColumn(m_itemTable, SWT.LEFT, COL_SCALE);
		column.setText(m_columnHeader[COL_SCALE]);
		column.setWidth(40);

		// Each menu entry acts on getSelectedColumn, so on the last row or a non-Column row it
		// does nothing.
		Menu menu = new Menu(m_itemTable);
		MenuItem removeMenuItem = new MenuItem(menu, SWT.DEFAULT);
		removeMenuItem.setText(Messages.REMOVE_ROW_XMIT);
		removeMenuItem.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				removeSelectedColumn();

			}

		});

		MenuItem moveUpColumn = new MenuItem(menu, SWT.DEFAULT);
		moveUpColumn.setText(Messages.MOVE_COLUMN_UP_XMIT);
		moveUpColumn.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				moveSelectedColumnUp();

			}

		});

		MenuItem moveDownColumn = new MenuItem(menu, SWT.DEFAULT);
		moveDownColumn.setText(Messages.MOVE_COLUMN_DOWN_XMIT);
		moveDownColumn.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
			}

			public void widgetSelected(SelectionEvent e) {
				moveSelectedColumnDown();

			}

		});

		m_itemTable.setMenu(menu);
	}

	/**
	 * Adds one shared key listener to every cell editor control, skipping the null editor of the
	 * position column and any editor without a control.
	 */
	private void addListenerToCellEditors() {
		KeyListener listener = new KeyListener() {

			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				if (e.keyCode == SWT.CR && e.stateMask == SWT.ALT) {
					if (tableDataTypeWrapper.getMode() == TableDataTypeWrapper.Mode.MODE_SHOW) {
					}
				}
			}

		};

		CellEditor[] editors = m_itemTableViewer.getCellEditors();
		for (int i = 0; i < editors.length; i++) {
			CellEditor editor = editors[i];
			if (editor != null && editor.getControl() != null) {
				editor.getControl().addKeyListener(listener);
			}
		}
	}

	/**
	 * Order matters: createColumnsTable must run before the editors are built, because they are
	 * created on m_itemTable, which that call assigns.
	 */
	private void createTableViewer(Composite m_parent) {

		this.columnsGroup = new Group(m_parent, SWT.NONE);
		this.columnsGroup.setText(Messages.DEFINE_COLUMN_XGRP);
		this.columnsGroup.setLayout(new GridLayout());
		GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL
				| GridData.GRAB_VERTICAL
				| GridData.HORIZONTAL_ALIGN_FILL
				| GridData.GRAB_HORIZONTAL);
		gridData.horizontalSpan = 2;
		this.columnsGroup.setLayoutData(gridData);

		// MULTI allows several rows to be selected, FULL_SELECTION highlights whole rows and
		// HIDE_SELECTION hides the selection when the table loses focus.
		this.m_itemTableViewer = new NoEditingSupportTableViewer(this.columnsGroup,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.HIDE_SELECTION
						| SWT.FULL_SELECTION);

		// Maps elements to their table items with a hash table, so the row elements must have
		// consistent equals and hashCode.
		this.m_itemTableViewer.setUseHashlookup(true);

		this.m_itemTableViewer.setColumnProperties(this.m_columnHeader);

		this.createColumnsTable();

		// The data type combo starts with no entries; READ_ONLY allows only listed values, never
		// typed text.
		String[] items = new String[0];

		CellEditor[] editors = new CellEditor[this.m_columnHeader.length];

		editors[COL_POS] = null;
		// The name editor accepts at most 25 characters.
		editors[COL_NAME] = new TextCellEditor(m_itemTable);
		((Text) editors[COL_NAME].getControl()).setTextLimit(25);
		editors[COL_DATA_TYPE] = new ComboBoxCellEditor(m_itemTable, items, SWT.READ_ONLY);
		editors[COL_LENGTH] = new TextCellEditor(m_itemTable);
		editors[COL_SCALE] = new TextCellEditor(m_itemTable);

		// property names, must correspond to COL_NAME etc.
		this.m_itemTableViewer.setColumnProperties(this.m_columnHeader);

		this.m_itemTableViewer.setCellEditors(editors);

		this.m_itemTableViewer.setCellModifier(new ColumnCellModifier(this));
		this.m_itemTableViewer.setContentProvider(new ColumnContentProvider());
		// The wrapper passed here is still null at construction; setTableDataTypeWrapper later
		// hands the real one to this provider through setTableDataType.
		this.m_itemTableViewer.setLabelProvider(new ColumnLabelProvider(this, tableDataTypeWrapper));

		this.addListenerToCellEditors();
		this.addTableCursor();
	}

	/**
	 * Creates the cursor and registers every listener for selection, clicking, tab navigation,
	 * keys and focus; editing actions are skipped while the wrapper is in MODE_SHOW.
	 */
	private void addTableCursor() {
		this.m_tableCursor = new NoFocusTableCursor(this.m_itemTable);

		this.m_tableCursor.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetDefaultSelected(final SelectionEvent e) {
				// Default selection (Enter on the cursor, or F2 through the key listener) opens
				// the editor at the cursor's row and column.
				if ((ColumnContainer.this).tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW) {

					int colIndex = ColumnContainer.this.m_tableCursor.getColumn();
					// select Row
					TableItem item = ColumnContainer.this.m_tableCursor.getRow();

					m_itemTableViewer.editElement(item.getData(), colIndex);
				}
			}

			@Override
			public void widgetSelected(final SelectionEvent e) {
				// Rows whose data is the insert image keep their look; any other row gets the
				// table background on the cursor.
				Object obj = ColumnContainer.this.m_tableCursor.getRow().getData();
				if (ColumnContainer.this.isInsertImageLine(obj)) {
					return;
				}

				ColumnContainer.this.m_tableCursor.setBackground(ColumnContainer.this.getTableBKGColor());
			}

		});

		this.m_itemTable.addMouseListener(new MouseListener() {
			public void mouseDoubleClick(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
				// Button 3 is the right mouse button, which opens the context menu.
				if (e.button == 3) {
					// show the context menu
					m_itemTable.getMenu().setVisible(true);
				} else if (tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW) {

					// The row comes from the click point, but the column comes from the cursor's
					// current cell.
					Point point = new Point(e.x, e.y);
					TableItem selectedItem = m_itemTable.getItem(point);
					int colIndex = m_tableCursor.getColumn();
					// no row or the insert line: nothing to edit
					if (selectedItem == null || selectedItem.getData() instanceof Image) {
						return;
					}

					m_itemTableViewer.editElement(selectedItem.getData(), colIndex);
					// clicking the empty last row appends a new column
					if (colIndex == COL_NAME
							&& selectedItem != null
							&& m_itemTableViewer.getTable().getItemCount() > 0) {

						// Clicking the name cell of the last row appends a new column only if that
						// row's name is null or empty; for example, with three rows whose third
						// has no name, clicking its name cell calls addColumn.
						String name = ((Column) selectedItem.getData())
								.getName();
						if (name == null || name.isEmpty()) {
							if (m_itemTableViewer
									.getTable()
									.getItem(
											m_itemTableViewer.getTable()
													.getItemCount() - 1)
									.equals(selectedItem)) {
								addColumn();
							}
						}
					}
				}
			}

			public void mouseUp(MouseEvent e) {
				// nothing here
			}
		});

		// mouse listener for the insert image line
		this.m_tableCursor.addMouseListener(new MouseListener() {

			public void mouseDoubleClick(MouseEvent e) {
				// nothing here
			}

			// On the insert image row a click adds a column only when its x is less than the
			// position column's width (40 by default); any other row opens the editor at the
			// cursor's column.
			public void mouseDown(MouseEvent e) {
				if (e.button == 3) {
					// show the context menu
					m_itemTable.getMenu().setVisible(true);

				} else if (tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW) {
					int colIndex = m_tableCursor.getColumn();
					TableItem item = m_itemTable
							.getItem(m_itemTable.getSelectionIndex());
					if (item == null) {
						return;
					}

					if (isInsertImageLine(item.getData())) {
						if (e.x < m_itemTable.getColumn(COL_POS).getWidth()) {
							addColumn();
						}
						return;
					}

					m_itemTableViewer.editElement(item.getData(), colIndex);
				}

			}

			public void mouseUp(MouseEvent e) {
			}
		});

		// TraverseListener
		this.m_tableCursor.addTraverseListener(new TraverseListener() {

			// Tab moves forward one cell and Ctrl+Tab back one; at a row's edge the cursor jumps
			// to the next or previous row, and doit is cleared so focus does not leave the table.
			public void keyTraversed(TraverseEvent e) {

				// tab moves the cursor from cell to cell, wrapping between rows
				if (e.keyCode == SWT.TAB) {
					int colIndex = m_tableCursor.getColumn();
					int row;
					// With five headers, length - 2 is 3, so a reverse step from column 0 or 1
					// lands on column 3 of the row above.
					if (SWT.CTRL == e.stateMask) {

						// reverse
						if (colIndex < COL_NAME + 1) // we are in first editable
														// column, go up, first
														// column is not editable
						{
							// select up one row
							row = m_itemTable.getSelectionIndex();

							// Going up from row 0 wraps to the last row.
							row--;
							if( row < 0 ) {
								row = m_itemTable.getItemCount()-1;
							}
							m_tableCursor.setSelection(row, m_columnHeader.length - 2);
							
							m_itemTable.setSelection( row );
						} else {
							// select prev column
							m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex - 1);
						}
						// do not propagate:
						e.doit = false;
					} else {
						// traverse next Tabstop
						if (colIndex > m_columnHeader.length - 2) {
							// select down one row
							row = m_itemTable.getSelectionIndex();
							// Going down past the last row wraps to row 0 only in MODE_SHOW; in
							// other modes the index is left as computed. A forward step leaves a
							// row only from column 4.
							row++;
							if (row > m_itemTable.getItemCount()-1 && tableDataTypeWrapper.getMode() == TableDataTypeWrapper.Mode.MODE_SHOW ) {
								row = 0;
							}
							// move the cursor to the second column
							m_tableCursor.setSelection(row, COL_NAME);
							
							m_itemTable.setSelection( row );
						} else {
							// go to next column
							m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex + 1);
						}
						// do not propagate:
						e.doit = false;
					}
					// Focus goes back to the table; the listener further down forwards its key and
					// traverse events to the cursor.
					m_itemTable.setFocus();
				}

			}
		});

		// KeyListener
		this.m_tableCursor.addKeyListener(new KeyListener() {
			// DEL removes the selected column, but only in an editable mode and when the data type
			// has columns.
			public void keyPressed(final KeyEvent e) {
				if (e.keyCode == SWT.DEL
						&& tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW
						&& tableDataTypeWrapper.getDataType().getColumns().size() > 0) {
					e.doit = false;
					removeSelectedColumn();
				}
				// F2 starts editing the current cell
				if (e.keyCode == SWT.F2
						&& tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW
						&& tableDataTypeWrapper.getDataType().getColumns().size() > 0) {
					// F2 fires DefaultSelection on the cursor, so the selection listener above
					// opens the editor.
					e.doit = false;
					m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
				}
			}

			public void keyReleased(final KeyEvent e) {
				if ((e.keyCode == SWT.CR) && (e.stateMask == SWT.ALT)) {
					if (tableDataTypeWrapper.getMode() != TableDataTypeWrapper.Mode.MODE_SHOW) {
						// Alt+Enter is swallowed in editable modes.
						e.doit = false;
					}
				}
			}
		});

		// FocusListener
		this.m_tableCursor.addFocusListener(new FocusListener() {

			// Runs at most once per qualifying focus: in MODE_MODIFY with exactly one column and
			// the cursor on the name cell, it starts editing if the name is empty, then removes
			// itself whether or not editing began.
			public void focusGained(FocusEvent e) {
				// if in Modify Mode and currently one column is present, go in
				// Editmode
				if ((tableDataTypeWrapper != null) && (tableDataTypeWrapper.getMode() == TableDataTypeWrapper.Mode.MODE_MODIFY)
						&& (tableDataTypeWrapper.getDataType().getColumns().size() == 1)
						&& (m_tableCursor.getColumn() == COL_NAME)) {
					TableItem item = m_tableCursor.getRow();
					if (item.getText(COL_NAME).length() < 1) {
						Display.getDefault().asyncExec(new SetEditColRunnable(item, COL_NAME));
					}
					m_tableCursor.removeFocusListener(this);
				}
			}

			public void focusLost(FocusEvent e) {
			}

		});

		// forward these table events to the cursor
		int[] tableCursorEvents = { SWT.KeyDown, SWT.Traverse };
		// Forwards KeyDown and Traverse events from the table to the cursor, so tab and key
		// handling still work while the table itself has focus; events are dropped once the cursor
		// is disposed.
		Listener tableCursorListener = new Listener() {

			public void handleEvent(Event event) {
				if (m_tableCursor.isDisposed()) {
					return;
				}

				switch (event.type) {
				case SWT.KeyDown:
				case SWT.Traverse:
					m_tableCursor.notifyListeners(event.type, event);
					break;
				default:
					break;
				}

			}
		};

		for (int i = 0; i < tableCursorEvents.length; i++) {
			m_itemTable.addListener(tableCursorEvents[i], tableCursorListener);
		}

	}

	/**
	 * 
	 * Return the column names
	 * 
	 */
	public List<String> getColumnNames() {
		// The list is backed by the header array: set writes through, and add or remove throw
		// UnsupportedOperationException.
		return Arrays.asList(m_columnHeader);
	}

	/**
	 * Installs the wrapper in this container, the label provider and the viewer input, then
	 * selects the first column: cursor column 0 in MODE_SHOW, otherwise the name column.
	 */
	public void setTableDataTypeWrapper( TableDataTypeWrapper dataTypeWrapper,
	                boolean readOnly)  {
		tableDataTypeWrapper = dataTypeWrapper;

	    ((ColumnLabelProvider)this.m_itemTableViewer.getLabelProvider()).setTableDataType(dataTypeWrapper);

	    // set input
	    this.m_itemTableViewer.setInput(dataTypeWrapper);

	    // set the current selection
	    int colSelect = dataTypeWrapper.getMode() == TableDataTypeWrapper.Mode.MODE_SHOW ? 0 : COL_NAME;

	    if( dataTypeWrapper.getDataType().getColumns().size() > 0 ) {
	        this.m_itemTableViewer.setSelection( new StructuredSelection(dataTypeWrapper.getDataType().getColumns().get( 0 ) ) );
	        if (this.m_tableCursor != null) {
					this.m_tableCursor.setSelection(0, colSelect);
				}


	    }

	    if (this.m_tableCursor != null) {
				this.m_tableCursor.redraw();
			}
	    // automatically select the name column on platforms other than Windows
	    if( !Platform.getOS( ).equals( Platform.OS_WIN32 ) ) {
	    	// Off Windows, any non-empty table has its cursor forced to row 0, column 1, even in
	    	// MODE_SHOW.
	    	if(m_itemTable.getItemCount() > 0 ){
	    		m_tableCursor.setSelection(0, 1);
	    	}
	    }
	}

	/**
	 * 
	 * Adds a new column to the table and opens the name cell for editing
	 * 
	 */
	public void addColumn() {
		// Without a wrapper there is nothing to add to.
		if (tableDataTypeWrapper == null) {
			return;
		}

		Column column = tableDataTypeWrapper
				.createColumn(context);

		// An index of -1 appends the new column as the last table row.
		m_itemTableViewer.insert(column, -1);
		m_itemTableViewer.refresh();

		m_tableCursor.redraw();

		TableItem item = m_tableCursor
				.getRow();

		// Editing is posted for the row the cursor is on at this moment; the page completeness
		// result is not used.
		Display.getDefault().asyncExec(
				new SetEditColRunnable(item,
						COL_NAME));
		definitionDialog.isPageComplete();

		updateLastElement(m_itemTable);
	}

	/**
	 * 
	 * Returns the currently selected column
	 * 
	 */
	public final Column getSelectedColumn() {
		// Returns null unless the first selected element is a Column other than the data of the
		// last table row; with rows A, B and C, selecting C gives null, so the menu actions and
		// DEL never act on the last row.
		StructuredSelection sel = (StructuredSelection) m_itemTableViewer
				.getSelection();

		Object obj = sel.getFirstElement();

		if( sel.isEmpty( ) && isInsertImageLine( obj ) ) {
		    return null;
		}

		if( !( obj instanceof Column) )  {
		    return null;
		}
		// the last row is not a selectable column
		int itemCount = m_itemTableViewer.getTable().getItemCount();
		if( itemCount > 0
		        && m_itemTableViewer.getTable( ).getItem( itemCount -1 ).getData().equals( obj ) ){
		    return null;
		}

		return (Column)obj;
	}

	public final boolean moveSelectedColumnDown() {
		Column column = getSelectedColumn();

		if (column == null) {
			return false;
		}

		// The last position cannot move down; the wrapper's next column must also have an id, or
		// nothing moves.
		if (tableDataTypeWrapper
				.getPos(column) != tableDataTypeWrapper.getDataType().getColumns().size() - 1) {
			Column nextColumn = tableDataTypeWrapper
					.getNextColumn();
			if (nextColumn.getId() == null) {
				return false;
			}

			// After a move the cursor follows the column to its new position and keeps its cell
			// column; true is returned only when the wrapper reports the move.
			if (tableDataTypeWrapper.moveColumn(tableDataTypeWrapper
					.getPos(column) + 1, column )) {
				m_itemTableViewer.refresh();

				m_tableCursor.setSelection(
						tableDataTypeWrapper.getPos(column),
						m_tableCursor.getColumn());
				m_tableCursor.redraw();
				return true;
			}
		}
		return false;
	}

	public final boolean moveSelectedColumnUp() {
		Column column = getSelectedColumn();

		if (column == null) {
			return false;
		}

		// Position 0 cannot move up; the check short-circuits before moveColumn.
		if (tableDataTypeWrapper
				.getPos(column) != 0 
				&& tableDataTypeWrapper.moveColumn(tableDataTypeWrapper
						.getPos(column) - 1, column)) {
			m_itemTableViewer.refresh();

			m_tableCursor.setSelection(
					tableDataTypeWrapper.getPos(column),
					m_tableCursor.getColumn());
			m_tableCursor.redraw();
			return true;
		}
		return false;
	}

	public final void removeSelectedColumn() {
		Column column = getSelectedColumn();

		if (column == null) {
			return;
		}

		// The cursor column and the table selection are saved first, so the cursor can return to
		// the same cell after the refresh.
		int oldColumn = m_tableCursor.getColumn();
		int nextSelection = m_itemTable.getSelectionIndex();
		
		// Columns whose name is null stay in the model and in the viewer.
		if (column.getName() != null) {
			// if valid column
			m_itemTableViewer.remove(column);

			tableDataTypeWrapper.removeColumn(column);
		}
		

		// select the column which was next, or the last one if it no longer exists
		if (nextSelection < 0) {
			// The saved index is clamped into the remaining columns; with three columns and the
			// last one removed, index 2 becomes 1, and with no columns left it becomes -1, so
			// nothing is selected.
			nextSelection = 0;
		}
		if (nextSelection > tableDataTypeWrapper
				.getDataType().getColumns().size() - 1) {
			nextSelection = tableDataTypeWrapper
					.getDataType().getColumns().size() - 1;
		}

		m_itemTableViewer.refresh();

		if (nextSelection != -1) {
			m_itemTableViewer
					.setSelection(new StructuredSelection(
							tableDataTypeWrapper.getDataType().getColumns().get(nextSelection)));
			m_tableCursor.setSelection(nextSelection,
					oldColumn);
		}

		m_tableCursor.redraw();

		// named columns first, then unnamed ones; the last row is skipped
		EList<Column> listColumns = getDataTypeWrapper().getDataType().getColumns();
		List<Column> finalListColumns = new ArrayList<Column>();

		// Builds a list with named columns first, then unnamed ones, always skipping the last
		// column; for example, A, an empty name, B and a last column give A, B, empty.
		if( !listColumns.isEmpty( )  ) {
		    if( (listColumns.size() > 1 ) ) {
		        for (int i = 0;  i < (listColumns.size( )) - 1 ; i++) {
		            if( listColumns.get(i) != null && listColumns.get(i).getName() != null
		            		&& !( listColumns.get(i).getName().isEmpty() ) ) {
		              finalListColumns.add(listColumns.get(i));
		            }
		        }

		        for (int i = 0;  i < (listColumns.size( )) - 1 ; i++) {
		            if( listColumns.get(i).getName() ==null || listColumns.get(i).getName()!=null &&( listColumns.get(i).getName().isEmpty() ) ) {
		              finalListColumns.add(listColumns.get(i));
		            }
		        }
		    }
		  }

		if( !finalListColumns.isEmpty( )  ) {
		    for(Column  column1:finalListColumns  ) {
		            // Every entry reports once, so the last logError call carries the error text
		            // exactly when some column other than the last has a null or empty name, and
		            // null otherwise.
		            if ( column1.getName() != null &&  (column1.getName()==null || !column1.getName().isEmpty())  ) {
		            	definitionDialog.logError(null);
		                definitionDialog.isPageComplete();
		            } else {
		            	String errorText = Messages.COLUMN_NAME_NOT_EMPTY_YLOG;
		            	definitionDialog.logError(errorText);
		                definitionDialog.isPageComplete();
		            }
		        }

		}
		// when row was deleted
		definitionDialog.isPageComplete();

		// Runs even when no column was removed, keeping the last-row style current.
		updateLastElement(m_itemTable);
	}

	public final TableDataTypeWrapper getDataTypeWrapper() {
		return tableDataTypeWrapper;
	}

	public final TableViewer getTableViewer() {
		return m_itemTableViewer;
	}

	public final Color getTableBKGColor() {
		return m_tableBKGColor;
	}

	public final Color getAlterColor()
	 {
		return m_alterColor;
	}

	public final TableCursor getTableCursor() {
		return m_tableCursor;
	}

	/**
	 * Replaces the context menu built in createColumnsTable.
	 */
	public final void setMenu(Menu menu ) {
		if (m_itemTable != null) {
			m_itemTable.setMenu( menu );
		}
	}

	public final TableItem[] getSelectedRowItems() {
		return m_itemTable
				.getSelection();
	}

	/**
	 * 
	 * Checks whether the given row data is the image insert line
	 * 
	 * @param obj
	 * 
	 */
	private boolean isInsertImageLine( Object obj ) {
		// Rows whose data is an Image are the insert line, not a Column.
		return obj instanceof Image;
	}

	public void clearMessage() {
		definitionDialog.clearMessage();
		
	}

	public void logError(String errorText) {
		definitionDialog.logError(errorText);
	}

	public void setDirty(boolean dirty) {
	}
	/**
	 * Asks SQLDataTypesUtil, by the column's SQL type name, whether the type takes a length.
	 */
	public boolean getLengthPossible(Column column){
		String type=column.getDatatypeSQL().getName();
		return SQLDataTypesUtil.getLengthPossible(type);
	}
	public boolean checkLengthValid(Column column,int length){
		String type=column.getDatatypeSQL().getName();
		// The utility returns null for a valid length; any other value is a message, which is
		// logged before false is returned.
		String checkLengthValid = SQLDataTypesUtil.checkLengthValid(type, length);
		if(checkLengthValid==null){
			return true;
		}
		logError(checkLengthValid);
		return false;
	}
	
	/**
	 * Asks SQLDataTypesUtil, by the column's SQL type name, whether the type takes a scale.
	 */
	public boolean getScalePossible(Column column){
		String type=column.getDatatypeSQL().getName();
		return SQLDataTypesUtil.getScalePossible(type);
	}
	
	public boolean checkScaleValid(Column column,int scale){
		String type=column.getDatatypeSQL().getName();
		// The utility returns null for a valid scale; any other value is a message, which is
		// logged before false is returned.
		String checkScaleValid = SQLDataTypesUtil.checkScaleValid(type, scale);
		if(checkScaleValid==null){
			return true;
		}
		logError(checkScaleValid);
		return false;
	}

	public SQLFunctionContext getContext() {
		return context;
	}

	public void setContext(SQLFunctionContext context) {
		this.context = context;
	}

	public DefineTableTypeParametersDialog getDefinitionDialog() {
		return definitionDialog;
	}
	
	
	// shows the last row's name in grey italics and resets the row before it
	private void updateLastElement(Table table){
		// Index 1 is the name cell; the last row gets a grey (116, 116, 116) italic name, and the
		// row before it returns to the default font and color. After addColumn, the former last
		// row becomes the second to last and loses the grey style.
		if(table.getItemCount()>=1){
				TableItem tableItem = table.getItem(table.getItemCount()-1);
				tableItem.setFont(1, Fonts.getDefaultItalicFont());
				tableItem.setForeground(1, new Color(null, 116, 116, 116));
			
			if(table.getItemCount()>=2){
				TableItem tableItem2 = table.getItem(table.getItemCount()-2);
				tableItem2.setFont(1, Fonts.getDefaultFont());
				tableItem2.setForeground(1, null);
			}
		}
	}
	
}
