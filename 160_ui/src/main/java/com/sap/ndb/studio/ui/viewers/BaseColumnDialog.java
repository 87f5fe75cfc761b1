/*
 * A two-list dialog lets the user choose which columns of a table or tree are visible, or which
 * columns it is sorted by, and in what order. The static helpers turn an SWT Table or Tree into a
 * BaseColumn array in display order. The caller passes that array to the constructor and opens the
 * dialog. createDialogArea splits the array into columnsLeft and columnsRight and shows them in
 * two viewers whose content providers hold those same lists, so every button handler edits the
 * lists and then calls refreshTable. okPressed builds columnsNew, which getColumns returns once
 * the dialog has closed.
 */
package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Dialog to enable setting the visibility and sort order of table columns
 */
public class BaseColumnDialog extends TrayDialog {
	
	/**
	 * Widths in dialog units, turned into pixels with convertVerticalDLUsToPixels; the small one
	 * is for the <, <<, > and >> buttons, the medium one for Up, Down and Default.
	 */
	private static final int SMALL_BUTTON_WIDTH = 30;
	private static final int MEDIUM_BUTTON_WIDTH = 36;
	
	/**
	 * VISIBILITY makes the left list the visible columns, ordered by number, with fixed columns
	 * pinned. SORTING makes the left list the sort columns, ordered by sort index, with a second
	 * cell showing the direction.
	 */
	public enum DIALOG_TYPE {
		VISIBILITY,
		SORTING
	}
	
	private DIALOG_TYPE dialogType;
	
	private Label labelLeft;
	private TableViewer viewerLeft;
	private Label labelRight;
	private TableViewer viewerRight;
	
	/**
	 * The caller's array, stored as given. Its elements are the objects moved between the lists,
	 * and their number, hidden, sort index and sort order are changed as the user works, not only
	 * when OK is pressed.
	 */
	private BaseColumn[] columnsAll;
	/**
	 * May be null, in which case no Default button is created and setDefault cannot be reached.
	 */
	private BaseColumn[] columnsDefault;
	/**
	 * Stays null until okPressed runs, so a cancelled dialog yields null from getColumns.
	 */
	private BaseColumn[] columnsNew;
	
	/**
	 * The content providers keep references to these two lists, so they must exist before the
	 * viewers are built and are only cleared or changed afterwards, never reassigned.
	 */
	private ArrayList<BaseColumn> columnsLeft;
	private ArrayList<BaseColumn> columnsRight;
	
	/**
	 * Counted only in VISIBILITY mode and 0 in SORTING; it limits the Up button and decides when
	 * Remove All is enabled.
	 */
	private int fixedColumnCount;
	
	private Button buttonAdd;
	private Button buttonAddAll;
	private Button buttonRemove;
	private Button buttonRemoveAll;
	private Button buttonUp;
	private Button buttonDown;
	private Button buttonDefault;
	
	/**
	 * Reads the columns in visual order from getColumnOrder, so columns[i] is the i-th displayed
	 * column, not the i-th created one.
	 */
	public static BaseColumn[] getColumnsFromTable(Table table, int fixedColumns) {
		BaseColumn column;
		BaseColumn[] columns;
		Object data;
		String id;
		TableColumn tableColumn;
		TableColumn sortColumn;
		int sortDirection;
		int[] columnOrder;
		boolean fixed;
		boolean hidden;
		Integer sortIndex;
		BaseColumn.SORT_ORDER sortOrder;
		
		columns = new BaseColumn[table.getColumnCount()];
		
		sortColumn = table.getSortColumn();
		sortDirection = table.getSortDirection();
		
		columnOrder = table.getColumnOrder();
		for (int i = 0; i < columnOrder.length; i++) {
			tableColumn = table.getColumn(columnOrder[i]);
			
			id = null;
			// The id comes from the column data key "ID" when it is a String; otherwise the header
			// text is used.
			data = tableColumn.getData("ID");
			if (data instanceof String) {
				id = (String) data;
			}
			if (id == null) {
				id = tableColumn.getText();
			}
			
			// Marks the first fixedColumns displayed positions as fixed; zero or a negative count
			// fixes none.
			fixed = (fixedColumns > 0) ? (i < fixedColumns) : false;
			
			hidden = false;
			// A zero or negative width is how a hidden column is recognised.
			if (tableColumn.getWidth() <= 0) {
				hidden = true;
			}
			
			sortIndex = 0;
			data = tableColumn.getData("SORT_INDEX");
			if (data instanceof Integer) {
				sortIndex = (Integer) data;
			}
			sortOrder = BaseColumn.SORT_ORDER.NONE;
			data = tableColumn.getData("SORT_ORDER");
			if (data instanceof BaseColumn.SORT_ORDER) {
				sortOrder = (BaseColumn.SORT_ORDER) data;
			}
			// A column with no sort order gets sort index 0, whatever index is stored on it.
			if (sortOrder == BaseColumn.SORT_ORDER.NONE) {
				sortIndex = 0;
			}
			
			// The table's current sort column overrides the stored data: its sort index becomes
			// its display position and its order follows the direction. For example, a sort column
			// shown at position 3 with SWT.DOWN gets index 3 and DESCENDING. Any other direction
			// keeps the stored order.
			if (tableColumn.equals(sortColumn)) {
				sortIndex = i;
				if (sortDirection == SWT.UP) {
					sortOrder = BaseColumn.SORT_ORDER.ASCENDING;
				} else if (sortDirection == SWT.DOWN) {
					sortOrder = BaseColumn.SORT_ORDER.DESCENDING;
				}
			}
			
			column = new BaseColumn(
					id, 
					tableColumn.getText(), 
					tableColumn.getWidth(), 
					fixed, 
					hidden,
					sortOrder,
					sortIndex);
			
			columns[i] = column;
		}
		
		return columns;
	}
	
	/**
	 * Works the same way as getColumnsFromTable, but for a Tree: visual order, id from "ID" or the
	 * header text, fixed by position, hidden by width, and the sort data overridden for the tree's
	 * sort column.
	 */
	public static BaseColumn[] getColumnsFromTree(Tree tree, int fixedColumns) {
		BaseColumn column;
		BaseColumn[] columns;
		boolean fixed;
		boolean hidden;
		Integer sortIndex;
		Object data;
		BaseColumn.SORT_ORDER sortOrder;
		TreeColumn sortColumn;
		String id;
		
		TreeColumn treeColumn;
		int sortDirection;
		int[] columnOrder;
		
		columns = new BaseColumn[tree.getColumnCount()];
		
		sortColumn = tree.getSortColumn();
		sortDirection = tree.getSortDirection();
		
		columnOrder = tree.getColumnOrder();
		for (int i = 0; i < columnOrder.length; i++) {
			treeColumn = tree.getColumn(columnOrder[i]);
			
			id = null;
			data = treeColumn.getData("ID");
			if (data instanceof String) {
				id = (String) data;
			}
			if (id == null) {
				id = treeColumn.getText();
			}
			
			// Only the first fixedColumns displayed positions are fixed.
			fixed = (fixedColumns > 0) ? (i < fixedColumns) : false;
			
			hidden = false;
			if (treeColumn.getWidth() <= 0) {
				hidden = true;
			}
			
			sortIndex = 0;
			data = treeColumn.getData("SORT_INDEX");
			if (data instanceof Integer) {
				sortIndex = (Integer) data;
			}
			sortOrder = BaseColumn.SORT_ORDER.NONE;
			data = treeColumn.getData("SORT_ORDER");
			if (data instanceof BaseColumn.SORT_ORDER) {
				sortOrder = (BaseColumn.SORT_ORDER) data;
			}
			if (sortOrder == BaseColumn.SORT_ORDER.NONE) {
				sortIndex = 0;
			}
			
			// The tree's sort column takes its display position as its sort index, and takes its
			// direction from SWT.UP or SWT.DOWN.
			if (treeColumn.equals(sortColumn)) {
				sortIndex = i;
				if (sortDirection == SWT.UP) {
					sortOrder = BaseColumn.SORT_ORDER.ASCENDING;
				} else if (sortDirection == SWT.DOWN) {
					sortOrder = BaseColumn.SORT_ORDER.DESCENDING;
				}
			}
			
			column = new BaseColumn(
					id, 
					treeColumn.getText(), 
					treeColumn.getWidth(), 
					fixed, 
					hidden,
					sortOrder,
					sortIndex);
			
			columns[i] = column;
		}
		
		return columns;
	}
	
	/**
	 * Stores the arrays as references and does no splitting here; the split into the two lists
	 * happens when the dialog area is created.
	 */
	public BaseColumnDialog(Shell parentShell, DIALOG_TYPE dialogType, BaseColumn[] columns,
		BaseColumn[] columnsDefault) {
		
		super(parentShell);
		
		this.dialogType = dialogType;
		
		this.columnsAll = columns;
		this.columnsDefault = columnsDefault;
		
		this.columnsNew = null;
	}
	
	/**
	 * In VISIBILITY mode this returns every column with its hidden flag set, ordered by number. In
	 * SORTING mode it returns only the chosen sort columns, ordered by sort index. It returns null
	 * if OK was not pressed.
	 */
	public BaseColumn[] getColumns() {
		return columnsNew;
	}
	
	protected void configureShell(Shell newShell) {
		
		super.configureShell(newShell);
		newShell.setText(Messages.CONFIG_COLS_xtit);
	}
	
	protected Control createDialogArea(Composite parent) {
	
		Composite dialogArea = (Composite) super.createDialogArea(parent);
		
		Composite container = new Composite(dialogArea, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);
		
		// Must run before the viewers are created, because their content providers capture
		// columnsLeft and columnsRight.
		initColumns();
		
		// ---------------------------------------------------------------------------------------
		// Left
		// ---------------------------------------------------------------------------------------
		labelLeft = new Label(container, SWT.NONE);
		switch (dialogType) {
			case VISIBILITY:
				labelLeft.setText(Messages.VIS_COLS_xfld);
				break;
			case SORTING:
				labelLeft.setText(Messages.SORT_COLS_xfld);
				break;
		}
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Spacer
		// ---------------------------------------------------------------------------------------
		new Label(container, SWT.NONE);
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Right
		// ---------------------------------------------------------------------------------------
		labelRight = new Label(container, SWT.NONE);
		labelRight.setText(Messages.AVA_COLS_xfld);
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Left Viewer
		// ---------------------------------------------------------------------------------------
		viewerLeft = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		
		// In SORTING mode two fixed-width columns are created: the name at index 0 and the
		// direction icon at index 1. These match COL_NAME and COL_SORT_ORDER in the label
		// provider. In VISIBILITY mode no TableColumn is added.
		if (dialogType == DIALOG_TYPE.SORTING) {
			TableColumn columnName = new TableColumn(viewerLeft.getTable(), SWT.LEFT);
			columnName.setResizable(false);
			columnName.setMoveable(false);
			columnName.setWidth(180);
			columnName.setAlignment(SWT.LEFT);
			
			TableColumn columnSortOrder = new TableColumn(viewerLeft.getTable(), SWT.CENTER);
			columnSortOrder.setResizable(false);
			columnSortOrder.setMoveable(false);
			columnSortOrder.setWidth(20);
			columnSortOrder.setAlignment(SWT.LEFT);
		}
		
		viewerLeft.getTable().setLinesVisible(false);
		viewerLeft.getTable().setHeaderVisible(false);
		// The provider returns the list only for a String input, which the setInput("") calls
		// below supply.
		viewerLeft.setContentProvider(new ViewerContentProvider(columnsLeft));
		viewerLeft.setLabelProvider(new ViewerLabelProvider());
		WidgetUtil.setName(viewerLeft.getTable(), "com.sap.ndb.studio.ui.viewers.basecolumndialog."
				+ "viewerleft");
		
		// The right viewer is always ordered by number, so a column moved back to it returns to
		// its original place.
		switch (dialogType) {
			case VISIBILITY:
				viewerLeft.setSorter(new NumberSorter());
				break;
			case SORTING:
				viewerLeft.setSorter(new SortIndexSorter());
				break;
		}
		
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300)
		.applyTo(viewerLeft.getControl());
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Selection buttons
		// ---------------------------------------------------------------------------------------
		Composite compositeButtonsSelect = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(compositeButtonsSelect);
		
		buttonAdd = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAdd.setText("<");
		buttonAdd.setToolTipText(Messages.ADD_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1)
		.applyTo(buttonAdd);
		buttonAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				addToVisibleColumns();
			}
		});
		
		buttonAddAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAddAll.setText("<<");
		buttonAddAll.setToolTipText(Messages.ADD_ALL_COLS_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1)
		.applyTo(buttonAddAll);
		buttonAddAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				addAllToVisibleColumns();
			}
		});
		
		// An empty label that works as a gap between the add buttons and the remove buttons.
		@SuppressWarnings("unused")
		Label label = new Label(compositeButtonsSelect, SWT.NONE);
		
		buttonRemove = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemove.setText(">");
		buttonRemove.setToolTipText(Messages.DEL_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1)
		.applyTo(buttonRemove);
		buttonRemove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				removeFromVisibleColumns();
			}
		});
		
		buttonRemoveAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemoveAll.setText(">>");
		buttonRemoveAll.setToolTipText(Messages.DEL_ALL_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1)
		.applyTo(buttonRemoveAll);
		buttonRemoveAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				removeAllFromVisibleColumns();
			}
		});
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Right View
		// ---------------------------------------------------------------------------------------
		viewerRight = new TableViewer(container, SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI);
		viewerRight.getTable().setLinesVisible(false);
		viewerRight.getTable().setHeaderVisible(false);
		viewerRight.setContentProvider(new ViewerContentProvider(columnsRight));
		viewerRight.setLabelProvider(new ViewerLabelProvider());
		viewerRight.setSorter(new NumberSorter());
		WidgetUtil.setName(
				viewerRight.getTable(),
				"com.sap.ndb.studio.ui.viewers.basecolumndialog.viewerright");
		
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300)
		.applyTo(viewerRight.getControl());
		// ---------------------------------------------------------------------------------------
		
		// ---------------------------------------------------------------------------------------
		// Order buttons
		// ---------------------------------------------------------------------------------------
		Composite compositeButtonsLeft = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeButtonsLeft);
		
		buttonUp = new Button(compositeButtonsLeft, SWT.NONE);
		buttonUp.setText(Messages.UP_xbut);
		buttonUp.setToolTipText(Messages.UP_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1)
		.applyTo(buttonUp);
		buttonUp.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
			
				upColumn();
			}
		});
		
		buttonDown = new Button(compositeButtonsLeft, SWT.NONE);
		buttonDown.setText(Messages.DOWN_xbut);
		buttonDown.setToolTipText(Messages.DOWN_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1)
		.applyTo(buttonDown);
		buttonDown.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				downColumn();
			}
		});
		
		if (columnsDefault != null) {
			buttonDefault = new Button(compositeButtonsLeft, SWT.NONE);
			buttonDefault.setText(Messages.DEFAULT_xbut);
			buttonDefault.setToolTipText(Messages.DEFAULT_COLS_xtol);
			GridDataFactory.fillDefaults()
			.hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonDefault);
			buttonDefault.addSelectionListener(new SelectionAdapter() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
					
					setDefault();
				}
			});
		}
		
		// Spans all three grid cells, so the order buttons sit on their own row below the lists.
		GridDataFactory.fillDefaults().span(3, 1).applyTo(compositeButtonsLeft);
		
		// set inputs
		viewerLeft.setInput("");
		viewerRight.setInput("");
		
		viewerLeft.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				
				handleSelectionChanged();
			}
		});
		
		if (dialogType == DIALOG_TYPE.SORTING) {
			// clicking a sorted column toggles its sort direction
			viewerLeft.getTable().addSelectionListener(new SelectionAdapter() {
				
				@Override
				public void widgetSelected(SelectionEvent e) {
				
					TableItem item;
					BaseColumn column;
					
					// A column with no sort order is left as it is. update redraws only that row,
					// so its arrow icon changes. SWT reports user selections of a row here, so
					// selecting a sort row this way also flips its direction.
					if (e.item != null && e.item instanceof TableItem) {
						item = (TableItem) e.item;
						if (item.getData() instanceof BaseColumn) {
							column = (BaseColumn) item.getData();
							switch (column.getSortOrder()) {
								case ASCENDING:
									column.setSortOrder(BaseColumn.SORT_ORDER.DESCENDING);
									break;
								case DESCENDING:
									column.setSortOrder(BaseColumn.SORT_ORDER.ASCENDING);
									break;
								default:
									break;
							}
							
							viewerLeft.update(column, null);
						}
					}
				}
			});
		}
			
		viewerRight.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				
				handleSelectionChanged();
			}
		});
		
		// Runs after all controls exist, so each of them gets the dialog font.
		Dialog.applyDialogFont(parent);
		
		viewerLeft.getTable().setFocus();
		// Sets the first button state while nothing is selected yet.
		handleSelectionChanged();
		
		return dialogArea;
	}
	
	/**
	 * In VISIBILITY mode the left columns are marked visible and the right ones hidden. The result
	 * is all of them, sorted by number, so Up and Down moves decide the final order. In SORTING
	 * mode only the left columns are returned, sorted by sort index. The comparators subtract,
	 * which works for the small non-negative values assigned here.
	 */
	@Override
	protected void okPressed() {
		ArrayList<BaseColumn> list;
		
		list = new ArrayList<BaseColumn>();
		
		switch (dialogType) {
			case VISIBILITY:
				for (BaseColumn column : columnsLeft) {
					column.setHidden(false);
					list.add(column);
				}
				for (BaseColumn column : columnsRight) {
					column.setHidden(true);
					list.add(column);
				}
				break;
			case SORTING:
				for (BaseColumn column : columnsLeft) {
					list.add(column);
				}
				break;
		}
		
		columnsNew = list.toArray(new BaseColumn[list.size()]);
		
		switch (dialogType) {
			case VISIBILITY:
				Arrays.sort(columnsNew, new Comparator<BaseColumn>() {
					
					public int compare(BaseColumn o1, BaseColumn o2) {
					
						return o1.getNumber() - o2.getNumber();
					}
				});
				break;
			case SORTING:
				Arrays.sort(columnsNew, new Comparator<BaseColumn>() {
					
					public int compare(BaseColumn o1, BaseColumn o2) {
					
						return o1.getSortIndex() - o2.getSortIndex();
					}
				});
				break;
		}
		
		super.okPressed();
	}
	
	/*
	 * Button listeners
	 */
	
	private void addToVisibleColumns() {
		
		BaseColumn column;
		IStructuredSelection selection;
		
		selection = (IStructuredSelection) viewerRight.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof BaseColumn) {
				column = (BaseColumn) element;
				if (dialogType == DIALOG_TYPE.SORTING) {
					column.setSortIndex(columnsLeft.size());
					column.setSortOrder(BaseColumn.SORT_ORDER.ASCENDING);
				}
				columnsRight.remove(column);
				columnsLeft.add(column);
			}
		}
		
		refreshTable();
	}
	
	/**
	 * Copies every right column across and clears the right list only after the loop, because
	 * removing items while iterating would make the for-each fail.
	 */
	private void addAllToVisibleColumns() {
		
		for (BaseColumn column : columnsRight) {
			if (dialogType == DIALOG_TYPE.SORTING) {
				// Each column gets the left size at the time it is added, so the appended columns
				// number up one by one.
				column.setSortIndex(columnsLeft.size());
				column.setSortOrder(BaseColumn.SORT_ORDER.ASCENDING);
			}
			columnsLeft.add(column);
		}
		columnsRight.clear();
		
		refreshTable();
	}
	
	/**
	 * Moves the selected left columns to the right list. In SORTING mode their index and order are
	 * reset first. The indices of the columns that remain are not renumbered, so gaps can appear,
	 * and upColumn and downColumn skip them.
	 */
	private void removeFromVisibleColumns() {
		
		BaseColumn column;
		IStructuredSelection selection;
		
		selection = (IStructuredSelection) viewerLeft.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof BaseColumn) {
				column = (BaseColumn) element;
				if (dialogType == DIALOG_TYPE.SORTING) {
					column.setSortIndex(0);
					column.setSortOrder(BaseColumn.SORT_ORDER.NONE);
				}
				
				// Fixed columns stay on the left in VISIBILITY mode; being fixed does not matter
				// when sorting.
				if (!column.isFixed() || dialogType == DIALOG_TYPE.SORTING) {
					columnsLeft.remove(column);
					columnsRight.add(column);
				}
			}
		}
		
		refreshTable();
	}
	
	/**
	 * The columns to move are collected first and removed after the loop, so the list is not
	 * changed while it is being iterated. Fixed columns stay in VISIBILITY mode.
	 */
	private void removeAllFromVisibleColumns() {
		ArrayList<BaseColumn> toRemove;
		
		toRemove = new ArrayList<BaseColumn>();
		for (BaseColumn column : columnsLeft) {
			if (dialogType == DIALOG_TYPE.SORTING) {
				column.setSortIndex(0);
				column.setSortOrder(BaseColumn.SORT_ORDER.NONE);
			}
			if (column.isFixed() && dialogType != DIALOG_TYPE.SORTING) {
				continue;
			}
			columnsRight.add(column);
			toRemove.add(column);
		}
		columnsLeft.removeAll(toRemove);
		
		refreshTable();
	}
	
	/**
	 * Swaps the selected column's number or sort index with that of the nearest lower value held
	 * by a left column, counting down past gaps and stopping at 0. In VISIBILITY mode neither side
	 * may be fixed, so the fixed block keeps its place. Example: A0, hidden B1, C2 with C
	 * selected; 1 is not on the left, so A is found at 0 and swapped, giving C0 and A2. Selecting
	 * number 0 looks for -1, finds nothing and does nothing.
	 */
	private void upColumn() {
	
		BaseColumn currentColumn;
		BaseColumn prevColumn;
		int n;
		
		currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn == null
				|| currentColumn.isFixed() && (dialogType == DIALOG_TYPE.VISIBILITY)) {
			return;
		}
		prevColumn = null;
		n = 0;
		switch (dialogType) {
			case VISIBILITY:
				n = currentColumn.getNumber() - 1;
				while ((prevColumn = getColumnByNumber(columnsLeft, n)) == null && n > 0) {
					n -= 1;
				}
				
				if (prevColumn != null && !prevColumn.isFixed()) {
					n = prevColumn.getNumber();
					prevColumn.setNumber(currentColumn.getNumber());
					currentColumn.setNumber(n);
					
					// The refresh re-sorts the list by the swapped values, then the moved column
					// is selected again and scrolled into view.
					viewerLeft.refresh();
					viewerLeft.setSelection(new StructuredSelection(currentColumn));
					viewerLeft.reveal(currentColumn);
				}
				break;
			case SORTING:
				n = currentColumn.getSortIndex() - 1;
				while ((prevColumn = getColumnBySortIndex(columnsLeft, n)) == null && n > 0) {
					n -= 1;
				}
				
				if (prevColumn != null) {
					n = prevColumn.getSortIndex();
					prevColumn.setSortIndex(currentColumn.getSortIndex());
					currentColumn.setSortIndex(n);
					
					viewerLeft.refresh();
					viewerLeft.setSelection(new StructuredSelection(currentColumn));
					viewerLeft.reveal(currentColumn);
				}
				break;
		}
	}
	
	/**
	 * The mirror of upColumn: it counts up from the selected column's value to the next value held
	 * by a left column, skipping gaps, and swaps the two values. Fixed columns are excluded in
	 * VISIBILITY mode.
	 */
	private void downColumn() {
		
		BaseColumn currentColumn;
		BaseColumn nextColumn;
		int n;
		
		currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn == null
				|| currentColumn.isFixed() && (dialogType == DIALOG_TYPE.VISIBILITY)) {
			return;
		}
		nextColumn = null;
		n = 0;
		switch (dialogType) {
			case VISIBILITY:
				n = currentColumn.getNumber() + 1;
				while ((nextColumn = getColumnByNumber(columnsLeft, n)) == null && n > 0) {
					n += 1;
				}
				
				if (nextColumn != null && !nextColumn.isFixed()) {
					n = nextColumn.getNumber();
					nextColumn.setNumber(currentColumn.getNumber());
					currentColumn.setNumber(n);
					
					viewerLeft.refresh();
					viewerLeft.setSelection(new StructuredSelection(currentColumn));
					viewerLeft.reveal(currentColumn);
				}
				break;
			case SORTING:
				n = currentColumn.getSortIndex() + 1;
				while ((nextColumn = getColumnBySortIndex(columnsLeft, n)) == null && n > 0) {
					n += 1;
				}
				
				if (nextColumn != null) {
					n = nextColumn.getSortIndex();
					nextColumn.setSortIndex(currentColumn.getSortIndex());
					currentColumn.setSortIndex(n);
					
					viewerLeft.refresh();
					viewerLeft.setSelection(new StructuredSelection(currentColumn));
					viewerLeft.reveal(currentColumn);
				}
				break;
		}
	}
	
	/**
	 * Rebuilds both lists from columnsDefault, matching entries to columnsAll by getName. Each
	 * match takes its position in the defaults as its number and takes the default's hidden flag.
	 * Columns missing from the defaults end up in neither list and are left out of the OK result.
	 * With duplicate names, the last column in columnsAll wins. Sort fields are not touched.
	 */
	private void setDefault() {
		HashMap<String, BaseColumn> map;
		BaseColumn column;
		BaseColumn defaultColumn;
		
		columnsLeft.clear();
		columnsRight.clear();
		
		map = new HashMap<String, BaseColumn>();
		for (BaseColumn c : columnsAll) {
			map.put(c.getName(), c);
		}
		
		for (int i = 0; i < columnsDefault.length; i++) {
			defaultColumn = columnsDefault[i];
			
			column = map.get(defaultColumn.getName());
			if (column != null) {
				column.setNumber(i);
				column.setHidden(defaultColumn.isHidden());
				
				if (column.isFixed() || !column.isHidden()) {
					columnsLeft.add(column);
				} else {
					columnsRight.add(column);
				}
			}
		}
		
		refreshTable();
	}
	
	/**
	 * Sets button state from the first selected item only. Example, VISIBILITY mode with 2 fixed
	 * columns and 4 on the left: number 3 enables Up (3 > 2) and disables Down (3 is not < 3).
	 * Numbers count hidden columns too, so they are compared against a list size that excludes
	 * them.
	 */
	private void handleSelectionChanged() {
		BaseColumn column;
		
		column = getSelectedColumn(viewerLeft);
		if (column != null) {
			if (column.isFixed() && dialogType == DIALOG_TYPE.VISIBILITY) {
				buttonRemove.setEnabled(false);
				
				buttonUp.setEnabled(false);
				buttonDown.setEnabled(false);
			} else {
				buttonRemove.setEnabled(true);
				
				switch (dialogType) {
					case VISIBILITY:
						buttonUp.setEnabled(column.getNumber() > fixedColumnCount);
						buttonDown.setEnabled(column.getNumber() < columnsLeft.size() - 1);
						break;
					case SORTING:
						buttonUp.setEnabled(column.getSortIndex() > 0);
						buttonDown.setEnabled(column.getSortIndex() < columnsLeft.size() - 1);
						break;
				}
			}
		} else {
			buttonRemove.setEnabled(false);
			buttonUp.setEnabled(false);
			buttonDown.setEnabled(false);
		}
		// Remove All is enabled while the left list holds more than its fixed columns; in SORTING
		// mode that means any column at all.
		buttonRemoveAll.setEnabled(columnsLeft.size() - fixedColumnCount > 0);
		
		column = getSelectedColumn(viewerRight);
		if (column != null) {
			buttonAdd.setEnabled(true);
		} else {
			buttonAdd.setEnabled(false);
		}
		buttonAddAll.setEnabled(columnsRight.size() > 0);
	}
	
	/**
	 * Both lists may have changed size or content, so both are refreshed before the button state
	 * is recomputed.
	 */
	private void refreshTable() {
		viewerRight.refresh();
		viewerLeft.refresh();
		
		handleSelectionChanged();
	}
	
	/*
	 * Helper
	 */
	
	private void initColumns() {
		
		columnsLeft = new ArrayList<BaseColumn>();
		columnsRight = new ArrayList<BaseColumn>();
		
		fixedColumnCount = 0;
		
		switch (dialogType) {
			case VISIBILITY:
				initColumnsForVisibility();
				break;
			case SORTING:
				initColumnsForSorting();
				break;
		}
	}
	
	/**
	 * Numbers the columns 0 to n-1 in array order. A fixed column always goes to the left list,
	 * even if it was hidden.
	 */
	private void initColumnsForVisibility() {
		
		int n;
		
		n = 0;
		for (BaseColumn column : columnsAll) {
			column.setNumber(n);
			n++;
			
			if (column.isFixed()) {
				fixedColumnCount++;
			}
			
			if (column.isFixed() || !column.isHidden()) {
				columnsLeft.add(column);
			} else {
				columnsRight.add(column);
			}
		}
	}
	
	/**
	 * Also assigns numbers so the right list keeps the original order. Any column with a sort
	 * order other than NONE starts on the left.
	 */
	private void initColumnsForSorting() {
		int n;
		
		n = 0;
		for (BaseColumn column : columnsAll) {
			column.setNumber(n);
			n++;
			
			if (column.getSortOrder() != BaseColumn.SORT_ORDER.NONE) {
				columnsLeft.add(column);
			} else {
				columnsRight.add(column);
			}
		}
	}
	
	/*
	 * Common
	 */
	
	private BaseColumn getSelectedColumn(StructuredViewer viewer) {
		
		IStructuredSelection selection;
		
		selection = (IStructuredSelection) viewer.getSelection();
		if (selection != null) {
			return (BaseColumn) selection.getFirstElement();
		} else {
			return null;
		}
	}
	
	/**
	 * A linear scan that returns the first left column with that number, or null; the search loops
	 * in upColumn and downColumn use the null to move past gaps.
	 */
	private BaseColumn getColumnByNumber(Collection<BaseColumn> list, int number) {
	
		for (BaseColumn column : list) {
			if (column.getNumber() == number) {
				return column;
			}
		}
		
		return null;
	}

	/**
	 * Like getColumnByNumber, but matches the sort index, so the first match wins if two columns
	 * share an index.
	 */
	private BaseColumn getColumnBySortIndex(Collection<BaseColumn> list, int index) {
	
		for (BaseColumn column : list) {
			if (column.getSortIndex() == index) {
				return column;
			}
		}
		
		return null;
	}
	
	// ******************************************************************************************
	// Inner classes
	// ******************************************************************************************
	
	private class ViewerContentProvider implements IStructuredContentProvider {
		
		private Collection<BaseColumn> columns;
		
		public ViewerContentProvider(Collection<BaseColumn> columns) {
			
			this.columns = columns;
		}
		
		public Object[] getElements(Object parent) {
			
			if (parent instanceof String) {
				return columns.toArray();
			}
			return null;
		}
		
		public void dispose() {
			// nothing to do
		}
	
		public void inputChanged(Viewer v, Object oldInput, Object newInput) {
			// nothing to do
		}
	}
	
	/**
	 * Supplies the name in column 0. In VISIBILITY mode a fixed column gets a pin icon; in SORTING
	 * mode the second column gets an up or down arrow for the direction. The direction cell has no
	 * text.
	 */
	private class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider {
		
		private static final int COL_NAME = 0;
		private static final int COL_SORT_ORDER = 1;
		
		// miscellaneous
		
		@Override
		public Image getImage(Object element) {
		
			return null;
		}
		
		@Override
		public String getText(Object element) {
		
			return getColumnText(element, COL_NAME);
		}
		
		// ITableLabelProvider interface
		
		public Image getColumnImage(Object element, int columnIndex) {
			BaseColumn column;
			
			column = null;
			if (element instanceof BaseColumn) {
				column = (BaseColumn) element;
			}
			if (column == null) {
				return null;
			}
			
			// In VISIBILITY mode the table has no explicit columns, so the pin check ignores
			// columnIndex.
			switch (dialogType) {
				case VISIBILITY:
					if (column.isFixed()) {
						return Images.IMAGES_OBJ16.PIN.image();
					}
					break;
				case SORTING:
					if (columnIndex == COL_SORT_ORDER) {
						switch (column.getSortOrder()) {
							case ASCENDING:
								return Images.IMAGES_OBJ16.SORT_UP.image();
							case DESCENDING:
								return Images.IMAGES_OBJ16.SORT_DOWN.image();
							default:
								break;
						}
					}
					break;
			}
			
			return null;
		}
	
		public String getColumnText(Object element, int columnIndex) {
			
			if (element instanceof BaseColumn) {
				BaseColumn column = (BaseColumn) element;
				
				switch (columnIndex) {
					case COL_NAME:
						return column.getLabel();
				}
			}
			
			return null;
		}
	}
	
	/**
	 * Orders columns by number, ascending; elements that are not BaseColumns fall back to the
	 * default comparison.
	 */
	private class NumberSorter extends ViewerSorter {
		
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			
			if (e1 instanceof BaseColumn && e2 instanceof BaseColumn) {
				return ((BaseColumn) e1).getNumber() - ((BaseColumn) e2).getNumber();
			} else {
				return super.compare(viewer, e1, e2);
			}
		}
	}
	
	/**
	 * Orders columns by sort index, ascending, so the left list in SORTING mode shows the sort
	 * priority from top to bottom.
	 */
	private class SortIndexSorter extends ViewerSorter {
		
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			
			if (e1 instanceof BaseColumn && e2 instanceof BaseColumn) {
				return ((BaseColumn) e1).getSortIndex() - ((BaseColumn) e2).getSortIndex();
			} else {
				return super.compare(viewer, e1, e2);
			}
		}
	}
	
}
