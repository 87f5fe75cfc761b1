/*
 * Wraps an SWT table in a composite that can show a second, non-scrolling table of 1-based row
 * numbers to its left and keeps that table aligned with the main one. The constructor builds the
 * layout and then wires the copy and export actions, a TableCursor for cell navigation and a
 * context menu. Content arrives either through caller-set providers plus setInput, or through
 * showTableContents, which installs its own list-of-values viewer. Listeners copy scroll position
 * and selection from the main table to the number table, and updateEmptySpace matches a spacer to
 * the horizontal scrollbar. prevRow keeps the last cursor row so that shift-navigation can grow or
 * shrink the selection.
 */
package com.sap.ndb.planviz.swt.component;

import com.sap.ndb.planviz.swt.action.CopyToClipboardAction;
import com.sap.ndb.planviz.swt.action.ExportResultAction;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ScrollBar;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * ExportableTable SWT sub-component definition
 * 
 */
public class ExportableTable extends Composite {
	/**
	 * Row-number table; it is created only when withRowNumber is true and is null otherwise.
	 */
	private Table leftTable;
	/**
	 * Main data table; every column, selection and item accessor works on this table.
	 */
	private Table rightTable;
	/**
	 * Created in makeTableCursor during construction; getSelectedElement reads its current row and
	 * column.
	 */
	private TableCursor tableCursor;
	/**
	 * Created lazily by either provider setter, and replaced with a new instance on every
	 * showTableContents call.
	 */
	private TableViewer tableViewer;

	/**
	 * First built over the raw Table in makeTableFunction, then replaced with a viewer-based
	 * instance whenever a viewer is created; the context menu reads the current value each time it
	 * opens.
	 */
	private ExportResultAction exportAction;
	private CopyToClipboardAction cellCopyAction;
	private CopyToClipboardAction rowCopyAction;
	private CopyToClipboardAction tableCopyAction;

	private final boolean withRowNumber;

	/**
	 * Row index of the cursor after the last handled navigation key or mouse press, and -1 before
	 * either. Shift-navigation compares against it to decide whether to extend or shrink the
	 * selection.
	 */
	private int prevRow = -1;
	/**
	 * Kept so makeTableFunction can test for SWT.VIRTUAL when wiring the number table.
	 */
	private final int style;

	/**
	 * Row list stored by showTableContents; both addTuple overloads change this same list, so it
	 * must already be set.
	 */
	private List<List<String>> data;
	/**
	 * Filler under the number table whose height hint is the main table's horizontal scrollbar
	 * height, so the numbers stay level with the data rows when that bar is shown.
	 */
	private Label spacer;
	private Composite leftComposite;

	/**
	 *
	 * @param parent
	 * @param style
	 * @param withRowNumber
	 */
	public ExportableTable(Composite parent, int style, boolean withRowNumber) {

		super(parent, style);

		GridData data;
		// With row numbers the composite is a two-cell grid with no margins or spacing: the left
		// cell is a one-column composite holding the number table and the spacer, and the right
		// cell is the main table.
		if (withRowNumber) {
			GridLayout layout = new GridLayout(2, false);

			layout.marginWidth = 0;
			layout.verticalSpacing = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;

			setLayout(layout);

			leftComposite = new Composite(this, SWT.NONE);
			// The number column does not grab horizontal space, so it keeps its packed width while
			// the main table takes the rest.
			data = new GridData(SWT.FILL, SWT.FILL, false, true);
			leftComposite.setLayoutData(data);

			layout = new GridLayout(1, false);

			layout.marginWidth = 0;
			layout.verticalSpacing = 0;
			layout.marginHeight = 0;
			layout.horizontalSpacing = 0;

			leftComposite.setLayout(layout);

			rightTable = new Table(this, style);
			data = new GridData(SWT.FILL, SWT.FILL, true, true);
			rightTable.setLayoutData(data);

			// NO_SCROLL: the number table never scrolls by itself; its top index is always copied
			// from the main table.
			leftTable = new Table(leftComposite, SWT.BORDER | SWT.NO_SCROLL | SWT.MULTI);
			data = new GridData(SWT.FILL, SWT.FILL, true, true);
			leftTable.setLayoutData(data);
			
			spacer = new Label(leftComposite, SWT.NONE);
			data = new GridData(SWT.FILL, SWT.FILL, true, false);
			// updateEmptySpace later includes or excludes the spacer, depending on whether the
			// horizontal bar is visible.
			data.heightHint = rightTable.getHorizontalBar().getSize().y;
			spacer.setLayoutData(data);
		} else {
			GridLayout layout = new GridLayout(1, false);
			setLayout(layout);

			rightTable = new Table(this, style);
			rightTable.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		}

		// Assigned before makeTableFunction because it and its listeners read style and
		// withRowNumber.
		this.style = style;
		this.withRowNumber = withRowNumber;

		makeTableFunction();

	}

	/**
	 *
	 * @param provider
	 */
	public void setContentProvider(IContentProvider provider) {
		// Whichever provider setter runs first creates the viewer and a matching export action,
		// and the other setter then reuses them.
		if (this.tableViewer == null) {
			this.tableViewer = new TableViewer(this.rightTable);
			this.exportAction = new ExportResultAction(this.tableViewer);
		}
		tableViewer.setContentProvider(provider);
	}

	/**
	 *
	 * @param provider - Label provider
	 */
	public void setLabelProvider(IBaseLabelProvider provider) {
		if (this.tableViewer == null) {
			tableViewer = new TableViewer(this.rightTable);
			this.exportAction = new ExportResultAction(this.tableViewer);
		}
		tableViewer.setLabelProvider(provider);
	}

	/**
	 *
	 * @param input - Array data
	 */
	public void setInput(Object input) {
		// Requires a viewer created beforehand. With row numbers the input must be an Object[],
		// and one numbered item is appended for each element, for example "1", "2" and "3" for
		// three elements.
		tableViewer.setInput(input);

		if (this.withRowNumber) {
			Object[] inputArray = (Object[]) input;
			for (int i = 0; i < inputArray.length; i++) {
				final TableItem item = new TableItem(leftTable, SWT.CENTER);
				item.setText(String.valueOf(i + 1));
			}
		}
		
		updateEmptySpace();
	}

	/**
	 *
	 * @param count
	 */
	public void setItemCount(int count) {
		// Keeps both tables at the same count, which the virtual SetData listener relies on when
		// it numbers items by index.
		if (this.withRowNumber) {
			leftTable.setItemCount(count);
		}

		rightTable.setItemCount(count);
	}

	/**
	 *
	 * @param visible
	 */
	public void setHeaderVisible(boolean visible) {
		// Applied to both tables so their header rows match and the data rows stay level.
		if (this.withRowNumber) {
			leftTable.setHeaderVisible(visible);
		}

		rightTable.setHeaderVisible(visible);
	}

	/**
	 *
	 * @param visible
	 */
	public void setLinesVisible(boolean visible) {
		rightTable.setLinesVisible(visible);
	}

	/**
	 *
	 * @param index
	 * @return column
	 */
	public TableColumn getColumn(int index) {
		return rightTable.getColumn(index);
	}

	/**
	 *
	 * @return all columns
	 */
	public TableColumn[] getColumns() {
		return rightTable.getColumns();
	}

	/**
	 * 
	 *
	 * @return all columns' name
	 */
	public List<String> getColumnsNameList() {
		// Table.getColumns returns columns in creation order, so names come in that order even
		// after the user drags moveable columns.
		TableColumn[] columns = rightTable.getColumns();
		List<String> ret = new ArrayList<String>();

		for (int i = 0; i < columns.length; i++) {
			TableColumn column = columns[i];
			ret.add(column.getText());
		}

		return ret;
	}

	/**
	 * Get all data in the table
	 *
	 * @return all table data
	 */
	public List<List<String>> getElementList() {
		List<List<String>> ret = new ArrayList<List<String>>();

		// Reads the rendered text of each cell, not the input objects; for example two items and
		// three columns give two lists of three strings.
		TableItem[] items = rightTable.getItems();
		int columnCount = rightTable.getColumnCount();
		for (TableItem item : items) {
			List<String> row = new ArrayList<String>();
			for (int column = 0; column < columnCount; column++) {
				row.add(item.getText(column));
			}
			ret.add(row);
		}
		return ret;
	}

	/**
	 *
	 * @return item count
	 */
	public int getItemCount() {
		return rightTable.getItemCount();
	}

	/**
	 *
	 * @return selected item
	 */
	public TableItem[] getSelection() {
		return rightTable.getSelection();
	}

	/**
	 *
	 * @return selected element
	 */
	public String getSelectedElement() {
		// Returns the text of the cell under the cursor, or null when the cursor is on no row.
		TableItem selected = tableCursor.getRow();
		if (selected == null) {
			return null;
		} else {
			return selected.getText(tableCursor.getColumn());
		}
	}

	/**
	 *
	 * @return selected rows
	 */
	public List<List<String>> getSelectedRowList() {
		List<List<String>> ret = new ArrayList<List<String>>();
		// Same as getElementList, but only for the items that Table.getSelection returns.
		TableItem[] items = rightTable.getSelection();

		int columnCount = rightTable.getColumnCount();
		for (TableItem item : items) {
			List<String> row = new ArrayList<String>();
			for (int column = 0; column < columnCount; column++) {
				row.add(item.getText(column));
			}
			ret.add(row);
		}
		return ret;
	}

	/**
	 *
	 * @return table
	 */
	public Table getTable() {
		return rightTable;
	}

	public void pack() {
		// Packs only the main table, not this composite.
		rightTable.pack();
	}

	/**
	 *
	 * @param columnName
	 */
	public void addColumn(String columnName) {
		// Each column is moveable, resizable and packed to its header text; the three overloads
		// differ only in style and alignment.
		TableColumn column = new TableColumn(rightTable, SWT.NONE);
		column.setText(columnName);
		column.setMoveable(true);
		column.setResizable(true);
		column.pack();
	}

	/**
	 *
	 * @param columnName
	 * @param style
	 */
	public void addColumn(String columnName, int style) {
		TableColumn column = new TableColumn(rightTable, style);
		column.setText(columnName);
		column.setMoveable(true);
		column.setResizable(true);
		column.pack();
	}

	/**
	 *
	 * @param columnName
	 * @param style
	 * @param alignment
	 */
	public void addColumn(String columnName, int style, int alignment) {
		TableColumn column = new TableColumn(rightTable, style);
		column.setText(columnName);
		column.setMoveable(true);
		column.setResizable(true);
		column.setAlignment(alignment);
		column.pack();
	}

	/**
	 *
	 * @param eventType
	 * @param listener
	 */
	public void addListener(int eventType, Listener listener) {
		// Listeners go to the main table, not to this composite.
		rightTable.addListener(eventType, listener);
	}

	/**
	 *
	 * @param data
	 */
	public void addTuple(List<String> data) {
		// Appends to the stored list and to the viewer without rebuilding the table, so
		// showTableContents must have run first.
		this.data.add(data);
		tableViewer.add(data);
	}

	/**
	 *
	 * @param data
	 * @param index
	 */
	public void addTuple(List<String> data, int index) {
		this.data.add(index, data);
		// Inserting at an index rebuilds the whole table and its numbering through
		// showTableContents.
		showTableContents(this.data);
	}

	/**
	 *
	 * @param listener
	 */
	public void addTableMouseListener(MouseListener listener) {
		rightTable.addMouseListener(listener);
	}
	
	/**
	 * 
	 * @param listener
	 */
	public void addCursorMouseListener(MouseListener listener) {
		// Does nothing when no cursor exists.
		if(tableCursor != null) {
			tableCursor.addMouseListener(listener);
		}
	}

	public void dispose() {
		// Disposes only the main table.
		rightTable.dispose();
	}

	/**
	 *
	 * @return whether with row number
	 */
	public boolean isWithRowNumber() {
		return this.withRowNumber;
	}

	/**
	 *
	 * @param item
	 */
	public void showItem(TableItem item) {
		rightTable.showItem(item);
	}

	/**
	 *
	 * @param data Table data
	 */
	public void showTableContents(List<List<String>> data) {
		// Clears the main table, stores the list, renumbers the number table from 1 to n, then
		// feeds the array form of the list to a new viewer, so each list element becomes one row.
		rightTable.removeAll();
		this.data = data;

		if (this.withRowNumber) {
			leftTable.removeAll();
			for (int i = 0; i < data.size(); i++) {
				final TableItem item = new TableItem(leftTable, SWT.CENTER);
				item.setText(String.valueOf(i + 1));
			}
		}

		// Each call creates a new TableViewer and export action with list-based providers.
		makeTableViewer();
		tableViewer.setInput(data.toArray());
		updateEmptySpace();
	}

	/**
	 * Creates the three copy actions once; the key handler and the context menu share them. The
	 * cursor is made before the menu because makeTableContextMenu attaches the menu to
	 * tableCursor.
	 */
	private void makeTableFunction() {
		cellCopyAction = new CopyToClipboardAction(this, 4);
		rowCopyAction = new CopyToClipboardAction(this, 2);
		tableCopyAction = new CopyToClipboardAction(this, 1);
		exportAction = new ExportResultAction(this.getTable());

		if (this.withRowNumber) {
			TableColumn column = new TableColumn(leftTable, SWT.CENTER);
			column.setText("#");
			column.pack();

			// In virtual mode number items are filled on demand from their index, so the item at
			// index 4 shows "5".
			if ((this.style & SWT.VIRTUAL) != 0) {
				leftTable.addListener(SWT.SetData, new Listener() {
					@Override
					public void handleEvent(Event event) {
						final TableItem item = (TableItem) event.item;
						int index = leftTable.indexOf(item);
						item.setText(String.valueOf(index + 1));
					}
				});
			}

			final ScrollBar vBarRight = rightTable.getVerticalBar();
			// Moving the main vertical bar copies its top index to the number table, which has no
			// scrollbar of its own.
			vBarRight.addListener(SWT.Selection, new Listener() {

				@Override
				public void handleEvent(Event event) {
					leftTable.setTopIndex(rightTable.getTopIndex());
				}
			});

			// Selecting numbers selects the same row indices in the main table; clicking "3"
			// selects row index 2.
			leftTable.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					rightTable.deselectAll();
					rightTable.setSelection(leftTable.getSelectionIndices());
				}
			});

			// Selecting in the main table clears the number-table selection, so only the main
			// table shows highlights.
			rightTable.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					leftTable.deselectAll();
				}
			});

			// A resize can show or hide the horizontal bar, so the spacer is checked again.
			rightTable.addListener(SWT.Resize, new Listener() {

				@Override
				public void handleEvent(Event event) {
					updateEmptySpace();
				}
			});
		}

		makeTableCursor();
		makeTableContextMenu();
	}

	protected void makeTableCursor() {
		tableCursor = new TableCursor(rightTable, SWT.NONE);

		tableCursor.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				// Any key first clears the number-table selection.
				if (withRowNumber) {
					leftTable.deselectAll();
				}

				switch (e.keyCode) {
				case 'c':
					// MOD1 alone with C copies whole rows when more than one row is selected, and
					// otherwise copies the cursor cell.
					if (e.stateMask == SWT.MOD1) {
						if (rightTable.getSelection().length > 1) {
							rowCopyAction.run();
						} else {
							cellCopyAction.run();
						}
					}
					break;

				case SWT.ARROW_UP:
					final TableItem upItem = tableCursor.getRow();
					if (upItem == null) {
						return;
					}
					int upIndex = rightTable.indexOf(upItem);
					// With shift, and cursor row 4 with rows 4 and 5 selected, row 5 is
					// deselected. When row 4 is not selected, or prevRow is 0, row 4 is added
					// instead.
					if (e.stateMask == SWT.MOD2) {
						// current row already selected: shrink the selection by the row left behind
						if (rightTable.isSelected(upIndex) && prevRow != 0) {
							rightTable.deselect(upIndex + 1);
						} else {
							rightTable.select(upIndex);
						}
					} else if (e.stateMask == SWT.NONE) {
						// Without modifiers the selection collapses to the cursor row.
						rightTable.setSelection(upItem);
					}
					prevRow = upIndex;

					break;
				case SWT.ARROW_DOWN:
					final TableItem downItem = tableCursor.getRow();
					if (downItem == null) {
						return;
					}
					int downIndex = rightTable.indexOf(downItem);
					// Mirror of shift+up: with cursor row 6 and rows 5 and 6 selected, row 5 is
					// deselected, unless prevRow was the last row.
					if (e.stateMask == SWT.MOD2) {
						// current row already selected: shrink the selection by the row left behind
						if (rightTable.isSelected(downIndex) && prevRow != (rightTable.getItemCount() - 1)) {
							rightTable.deselect(downIndex - 1);
						} else {
							rightTable.select(downIndex);
						}

					} else if (e.stateMask == SWT.NONE) {
						rightTable.setSelection(tableCursor.getRow());
					}
					prevRow = downIndex;

					break;

				case SWT.ARROW_LEFT:
				case SWT.ARROW_RIGHT:
					// Unmodified left or right selects only the cursor row.
					if (e.stateMask == SWT.NONE) {
						rightTable.setSelection(tableCursor.getRow());
					}
					break;

				case SWT.PAGE_UP:
				case SWT.HOME:
					final TableItem pageUpItem = tableCursor.getRow();
					if (pageUpItem == null) {
						return;
					}

					int pageUpIndex = rightTable.indexOf(pageUpItem);
					// When the cursor stayed on the same row, for example already at the top, the
					// key is ignored.
					if (prevRow == pageUpIndex) {
						return;
					}

					if (e.stateMask == SWT.MOD2) {
						// Toggles every row from the new index up to prevRow, or to prevRow - 1
						// when that row is already selected, and then makes sure the new row is
						// selected. With prevRow 10, new row 5 and row 9 unselected, rows 5 to 10
						// are toggled.
						for (int i = pageUpIndex; i <= (rightTable.isSelected(prevRow - 1) ? prevRow - 1 : prevRow); i++) {
							if (!rightTable.isSelected(i)) {
								rightTable.select(i);
							} else {
								rightTable.deselect(i);
							}
						}
						rightTable.select(pageUpIndex);
					} else if (e.stateMask == SWT.NONE) {
						rightTable.setSelection(pageUpIndex);
					}
					prevRow = pageUpIndex;
					break;

				case SWT.PAGE_DOWN:
				case SWT.END:
					final TableItem pageDownItem = tableCursor.getRow();
					if (pageDownItem == null) {
						return;
					}

					int pageDownIndex = rightTable.indexOf(pageDownItem);
					if (prevRow == pageDownIndex) {
						return;
					}

					if (e.stateMask == SWT.MOD2) {
						// Mirror of the upward case: with prevRow 2, new row 8 and row 3
						// unselected, rows 3 to 8 are toggled and row 8 is then selected.
						for (int i = rightTable.isSelected(prevRow + 1) ? prevRow : (prevRow + 1); i <= pageDownIndex; i++) {
							if (!rightTable.isSelected(i)) {
								rightTable.select(i);
							} else {
								rightTable.deselect(i);
							}
						}
						rightTable.select(pageDownIndex);
					} else if (e.stateMask == SWT.NONE) {
						rightTable.setSelection(pageDownIndex);
					}
					prevRow = pageDownIndex;
					break;

				// Space adds the cursor row to the selection without clearing other rows.
				case 32:
					final TableItem item = tableCursor.getRow();
					if (item == null) {
						return;
					}
					rightTable.select(rightTable.indexOf(item));
					break;

				}

				if (withRowNumber) {
					// After every handled key the number table is scrolled to match the main
					// table.
					leftTable.setTopIndex(rightTable.getTopIndex());
				}
			}
		});

		rightTable.addMouseListener(new MouseListener() {

			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				final TableItem row = tableCursor.getRow();
				if (row == null) {
					return;
				}

				// A click stores the cursor row as prevRow, so later shift-navigation starts from
				// the clicked row.
				prevRow = rightTable.indexOf(row);

				Rectangle clientArea = rightTable.getClientArea();
				Point pt = new Point(e.x, e.y);
				int index = rightTable.getTopIndex();
				while (index < rightTable.getItemCount()) {
					boolean visible = false;
					final TableItem item = rightTable.getItem(index);
					final int columnCount = rightTable.getColumnCount();
					for (int i = 0; i < columnCount; i++) {
						Rectangle rect = item.getBounds(i);
						rect.contains(pt);
						if (!visible && rect.intersects(clientArea)) {
							visible = true;
						}
					}
					if (!visible) {
						return;
					}
					index++;
				}
			}

			@Override
			public void mouseUp(MouseEvent e) {

			}
		});
	}

	private void makeTableViewer() {
		this.tableViewer = new TableViewer(rightTable);
		this.exportAction = new ExportResultAction(tableViewer);

		// Input must be an Object[]; each array element becomes one row.
		this.tableViewer.setContentProvider(new IStructuredContentProvider() {
			@Override
			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			@Override
			public void dispose() {
			}

			@Override
			public Object[] getElements(Object inputElement) {
				return (Object[]) inputElement;
			}
		});

		this.tableViewer.setLabelProvider(new ITableLabelProvider() {
			@Override
			public void removeListener(ILabelProviderListener listener) {
			}

			@Override
			public boolean isLabelProperty(Object element, String property) {
				return false;
			}

			@Override
			public void dispose() {
			}

			@Override
			public void addListener(ILabelProviderListener listener) {
			}

			@Override
			public String getColumnText(Object element, int columnIndex) {
				// Column i shows the i-th entry of a List element, so ["a", 3, null] gives "a",
				// "3" and null; non-list elements give null for every column.
				if (element instanceof List) {
					@SuppressWarnings("unchecked")
					Object value = ((List<Object>) element).get(columnIndex);
					if (value instanceof String) {
						return (String) value;
					} else if (value instanceof Number) {
						return ((Number) value).toString();
					} else if (value != null) {
						return value.toString();
					}
				}
				return null;
			}

			@Override
			public Image getColumnImage(Object element, int columnIndex) {
				return null;
			}
		});
	}

	protected void makeTableContextMenu() {
		MenuManager menuManager = new MenuManager();
		// The menu is rebuilt on every opening. With more than one row selected it offers only row
		// copy; otherwise it offers export (when set), a separator, then table, row and cell copy.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				if (rightTable.getSelectionCount() > 1) {
					manager.add(rowCopyAction);
				} else {
					if (exportAction != null) {
						manager.add(exportAction);
						manager.add(new Separator());
					}

					manager.add(tableCopyAction);
					manager.add(rowCopyAction);
					manager.add(cellCopyAction);

				}
			}
		});
		// The same Menu goes on the cursor too, because the cursor widget covers the cell that is
		// right-clicked.
		Menu contextMenu = menuManager.createContextMenu(rightTable);
		rightTable.setMenu(contextMenu);

		tableCursor.setMenu(contextMenu);
	}

	/**
	 *
	 * @return table cursor
	 */
	public TableCursor getTableCursor() {
		return this.tableCursor;
	}

	/**
	 *
	 * @return table viewer
	 */
	public TableViewer getTableViewer() {
		return this.tableViewer;
	}
	
	/**
	 * Update empty area between leftTable and rightTable
	 */
	private void updateEmptySpace() {
		// Excluding the spacer from the layout lets the number table reach the bottom when there
		// is no horizontal bar; layout(false) then re-lays out the left composite without flushing
		// cached sizes.
		if (this.withRowNumber) {
			final ScrollBar hbar = rightTable.getHorizontalBar();
			if (hbar.isVisible()) {
				GridData data = ((GridData) spacer.getLayoutData());
				data.exclude = false;
				spacer.setVisible(true);
			} else {
				GridData data =  ((GridData) spacer.getLayoutData());
				data.exclude = true;
				spacer.setVisible(false);
			}
			
			leftComposite.layout(false);
		}
	}
}
