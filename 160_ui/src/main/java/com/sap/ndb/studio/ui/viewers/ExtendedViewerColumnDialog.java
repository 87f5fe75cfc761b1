/*
 * Runs a dialog in which the user splits an extended viewer's columns into a visible list on the
 * left and an available list on the right, reorders the visible ones and can reset to the viewer's
 * defaults. The constructor takes the columns in their current sequence, and createDialogArea
 * builds the widgets after initColumns has numbered the columns and split them into columnsLeft
 * and columnsRight. Both table viewers read those two lists through content providers, so every
 * action edits a list or swaps column numbers and then refreshes. handleSelectionChanged enables
 * or disables buttons after each change. On OK, hidden flags and the number order are written back
 * to the viewer, its sort is restored and it is told that configuration finished.
 */
package com.sap.ndb.studio.ui.viewers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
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

public class ExtendedViewerColumnDialog extends TrayDialog {
	/**
	 * Orders the visible list by each column's number, which initColumns assigns and
	 * upColumn/downColumn swap, so the table shows the display sequence rather than an
	 * alphabetical one.
	 */
	private class NameSorter extends ViewerSorter {
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof ExtendedViewerColumn && e2 instanceof ExtendedViewerColumn) {
				return ((ExtendedViewerColumn) e1).getNumber() - ((ExtendedViewerColumn) e2).getNumber();
			}
			return super.compare(viewer, e1, e2);
		}
	}

	/**
	 * Orders the available list alphabetically by label, ignoring case; the number order does not
	 * matter for columns that are not shown.
	 */
	private class NameSorterForRight extends ViewerSorter {
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof ExtendedViewerColumn && e2 instanceof ExtendedViewerColumn) {
				return ((ExtendedViewerColumn) e1).getDescription().getLabel()
						.compareToIgnoreCase(((ExtendedViewerColumn) e2).getDescription().getLabel());
			}
			return super.compare(viewer, e1, e2);
		}
	}

	/**
	 * Supplies a single text cell per row, the column label, and marks fixed columns with a pin
	 * icon so the user can see why they cannot be moved or removed.
	 */
	private class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider {
		private static final int COL_NAME = 0;

		public Image getImage(Object element) {
			return null;
		}

		public String getText(Object element) {
			return getColumnText(element, COL_NAME);
		}

		public Image getColumnImage(Object element, int columnIndex) {
			if (element instanceof ExtendedViewerColumn) {
				ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				if (column.getDescription().isFixed()) {
					return Images.IMAGES_OBJ16.PIN.image();
				}
			}
			return null;
		}

		/**
		 * Only index COL_NAME has text; any other index, or an element that is not an
		 * ExtendedViewerColumn, yields null.
		 */
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof ExtendedViewerColumn) {
				ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				switch (columnIndex) {
				case COL_NAME:
					return column.getDescription().getLabel();
				}
			}

			return null;
		}

	}

	/**
	 * Holds a reference to one of the dialog's live lists, so changes made to columnsLeft or
	 * columnsRight appear after a refresh without setting new input.
	 */
	private class ViewerContentProvider implements IStructuredContentProvider {
		private Collection<ExtendedViewerColumn> columns;

		public ViewerContentProvider(Collection<ExtendedViewerColumn> columns) {
			this.columns = columns;
		}

		public void dispose() {
		}

		/**
		 * Returns an array copy of the list, and only when the input is an IExtendedViewer; both
		 * tables receive the dialog's viewer as input.
		 */
		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof IExtendedViewer) {
				return columns.toArray();
			}
			return null;
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

	}

	/**
	 * Button widths in dialog units, converted to pixels with convertVerticalDLUsToPixels when the
	 * layout hints are set.
	 */
	private static final int SMALL_BUTTON_WIDTH = 30;
	private static final int MEDIUM_BUTTON_WIDTH = 36;

	private IExtendedViewer viewer;
	private Label labelLeft;
	private TableViewer viewerLeft;
	private Label labelRight;
	private TableViewer viewerRight;
	/**
	 * Maps each column to the number initColumns gave it when the dialog area was built.
	 */
	private HashMap<ExtendedViewerColumn, Integer> columnOrder;
	private Collection<ExtendedViewerColumn> columnsAll;
	private ArrayList<ExtendedViewerColumn> columnsLeft; // List of visible
															// columns
	private ArrayList<ExtendedViewerColumn> columnsRight; // List of columns
															// which are not
															// visible
	private int fixedColumnCount;
	private Button buttonAdd;
	private Button buttonAddAll;
	private Button buttonRemove;
	private Button buttonRemoveAll;
	private Button buttonUp;
	private Button buttonDown;
	private Button buttonDefault;

	/**
	 * The column objects in columnsAll are renumbered and have their descriptions edited in place
	 * by this dialog.
	 */
	public ExtendedViewerColumnDialog(Shell parentShell, IExtendedViewer extendedViewer) {
		super(parentShell);
		this.viewer = extendedViewer;
		this.columnsAll = viewer.getColumns().getColumnsInCurrentSequence();
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.CONFIG_COLS_xtit);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite) super.createDialogArea(parent);

		Composite container = new Composite(dialogArea, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);

		// Must run before the table viewers are created, because each ViewerContentProvider
		// captures the columnsLeft or columnsRight reference at construction; if the lists were
		// created later, the providers would keep the earlier null fields.
		initColumns();

		labelLeft = new Label(container, SWT.NONE);
		labelLeft.setText(Messages.VIS_COLS_xfld);

		// Empty placeholder for the middle cell of the three-column header row, above the arrow
		// buttons.
		new Label(container, SWT.NONE);

		labelRight = new Label(container, SWT.NONE);
		labelRight.setText(Messages.AVA_COLS_xfld);

		viewerLeft = new TableViewer(container, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		viewerLeft.getTable().setLinesVisible(false);
		viewerLeft.getTable().setHeaderVisible(false);
		viewerLeft.setContentProvider(new ViewerContentProvider(columnsLeft));
		viewerLeft.setLabelProvider(new ViewerLabelProvider());
		viewerLeft.setSorter(new NameSorter());
		viewerLeft.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				removeFromVisibleColumns();
			}
		});

		// Fixed 200 by 300 pixel size hint; the table stretches only vertically.
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerLeft.getControl());

		Composite compositeButtonsSelect = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(compositeButtonsSelect);

		buttonAdd = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAdd.setText("<"); //$NON-NLS-1$
		buttonAdd.setToolTipText(Messages.ADD_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonAdd);
		buttonAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addToVisibleColumns();
			}
		});

		buttonAddAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAddAll.setText("<<"); //$NON-NLS-1$
		buttonAddAll.setToolTipText(Messages.ADD_ALL_COLS_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonAddAll);
		buttonAddAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addAllToVisibleColumns();
			}
		});

		// Empty label as a spacer between the add buttons and the remove buttons.
		new Label(compositeButtonsSelect, SWT.NONE);

		buttonRemove = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemove.setText(">"); //$NON-NLS-1$
		buttonRemove.setToolTipText(Messages.DEL_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonRemove);
		buttonRemove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeFromVisibleColumns();
			}
		});

		buttonRemoveAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemoveAll.setText(">>"); //$NON-NLS-1$
		buttonRemoveAll.setToolTipText(Messages.DEL_ALL_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1)
				.applyTo(buttonRemoveAll);
		buttonRemoveAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeAllFromVisibleColumns();
			}
		});

		viewerRight = new TableViewer(container, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		viewerRight.getTable().setLinesVisible(false);
		viewerRight.getTable().setHeaderVisible(false);
		viewerRight.setContentProvider(new ViewerContentProvider(columnsRight));
		viewerRight.setLabelProvider(new ViewerLabelProvider());
		viewerRight.setSorter(new NameSorterForRight());
		viewerRight.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				addToVisibleColumns();
			}
		});

		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerRight.getControl());

		Composite compositeButtonsLeft = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeButtonsLeft);

		buttonUp = new Button(compositeButtonsLeft, SWT.NONE);
		buttonUp.setText(Messages.UP_xbut);
		buttonUp.setToolTipText(Messages.UP_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonUp);
		buttonUp.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				upColumn();
			}
		});

		buttonDown = new Button(compositeButtonsLeft, SWT.NONE);
		buttonDown.setText(Messages.DOWN_xbut);
		buttonDown.setToolTipText(Messages.DOWN_COL_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonDown);
		buttonDown.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				downColumn();
			}
		});

		buttonDefault = new Button(compositeButtonsLeft, SWT.NONE);
		buttonDefault.setText(Messages.DEFAULT_xbut);
		buttonDefault.setToolTipText(Messages.DEFAULT_COLS_xtol);
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1)
				.applyTo(buttonDefault);
		buttonDefault.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDefault();
			}
		});

		// Spans all three grid columns so the Up/Down/Default row lies under both tables.
		GridDataFactory.fillDefaults().span(3, 1).applyTo(compositeButtonsLeft);

		// Setting the input makes each table call getElements and show its list for the first
		// time.
		viewerLeft.setInput(viewer);
		viewerRight.setInput(viewer);

		viewerLeft.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});
		viewerRight.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});

		Dialog.applyDialogFont(parent);

		viewerLeft.getTable().setFocus();

		// Sets the initial button states while nothing is selected yet.
		handleSelectionChanged();

		return dialogArea;
	}

	@Override
	protected void okPressed() {

		// Build new ExtendedViewerColumnDescription array
		ArrayList<ExtendedViewerColumn> list = new ArrayList<ExtendedViewerColumn>(); // List
																						// of
																						// all
																						// columns,
																						// visible
																						// and
																						// hidden
		for (ExtendedViewerColumn column : columnsLeft) {
			column.getDescription().setHidden(false);
			list.add(column);
		}
		for (ExtendedViewerColumn column : columnsRight) {
			column.getDescription().setHidden(true);
			list.add(column);
		}
		ExtendedViewerColumn[] columns = list.toArray(new ExtendedViewerColumn[list.size()]);
		Arrays.sort(columns, new Comparator<ExtendedViewerColumn>() {
			public int compare(ExtendedViewerColumn o1, ExtendedViewerColumn o2) {
				return o1.getNumber() - o2.getNumber();
			}
		});
		ExtendedViewerColumnDescription[] descriptions = new ExtendedViewerColumnDescription[columns.length];
		for (int i = 0; i < columns.length; i++) {
			descriptions[i] = columns[i].getDescription();
		}

		// The sorted column and order are read before setDescriptions. Afterwards the column is
		// looked up again by ID, and it is re-sorted only if it still exists and is visible;
		// otherwise the viewer is just refreshed.
		ExtendedViewerColumn currentSortedColumn = viewer.getColumns().getCurrentSortedColumn();
		ExtendedViewerSorter.SORT_ORDER currentSortOrder = viewer.getColumns().getCurrentSortOrder();

		viewer.getColumns().setDescriptions(descriptions);

		if (currentSortedColumn != null) {
			ExtendedViewerColumn newSortedColumn = viewer.getColumns().getColumn(
					currentSortedColumn.getDescription().getID());
			if (newSortedColumn == null || newSortedColumn.getDescription().isHidden()) {
				viewer.refresh();
			} else {
				newSortedColumn.sort();
				newSortedColumn.chooseSorter(currentSortOrder);
			}
		} else {
			viewer.refresh();
		}

		// Columns configuration finished
		viewer.columnsConfigured();

		super.okPressed();
	}

	/**
	 * Moves each selected available column to the visible list. The column keeps its number, so
	 * NameSorter places it back at its earlier position, not at the end.
	 */
	private void addToVisibleColumns() {
		IStructuredSelection selection = (IStructuredSelection) viewerRight.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof ExtendedViewerColumn) {
				ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				columnsRight.remove(column);
				columnsLeft.add(column);
			}
		}
		refreshTable();
	}

	private void addAllToVisibleColumns() {
		// Copies first and then clears, instead of removing inside the loop, which would throw a
		// ConcurrentModificationException.
		for (ExtendedViewerColumn column : columnsRight) {
			columnsLeft.add(column);
		}
		columnsRight.clear();
		refreshTable();
	}

	private void removeFromVisibleColumns() {
		IStructuredSelection selection = (IStructuredSelection) viewerLeft.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof ExtendedViewerColumn) {
				ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				// Fixed columns are skipped even when selected, so they can never leave the
				// visible list.
				if (!column.getDescription().isFixed()) {
					columnsLeft.remove(column);
					columnsRight.add(column);
				}
			}
		}
		refreshTable();
	}

	private void removeAllFromVisibleColumns() {
		// Collects the columns to move and removes them after the loop, because removing from
		// columnsLeft while iterating over it would throw a ConcurrentModificationException.
		ArrayList<ExtendedViewerColumn> toRemove = new ArrayList<ExtendedViewerColumn>();
		for (ExtendedViewerColumn column : columnsLeft) {
			if (!column.getDescription().isFixed()) {
				columnsRight.add(column);
				toRemove.add(column);
			}
		}
		columnsLeft.removeAll(toRemove);
		refreshTable();
	}

	/**
	 * Finds the nearest visible column with a lower number, stepping past gaps left by hidden
	 * columns, and swaps the two numbers. For example, with the selection at 5 and visible columns
	 * at 2 and 5, n goes 4, 3, 2, finds 2, and afterwards the selection is 2 and the other column
	 * 5. A fixed neighbour blocks the move, so columns never move above the fixed ones.
	 */
	private void upColumn() {
		ExtendedViewerColumn currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn != null && !currentColumn.getDescription().isFixed()) {

			ExtendedViewerColumn prevColumn = null;
			int n = currentColumn.getNumber() - 1;
			while ((prevColumn = getColumn(columnsLeft, n)) == null && n > 0) {
				n--;
			}
			if (prevColumn != null && !prevColumn.getDescription().isFixed()) {
				// Do swap
				n = prevColumn.getNumber();
				prevColumn.setNumber(currentColumn.getNumber());
				currentColumn.setNumber(n);

				// Refresh re-sorts the table by the swapped numbers; reselecting and revealing
				// keeps the moved column selected so the user can press again.
				viewerLeft.refresh();
				viewerLeft.setSelection(new StructuredSelection(currentColumn));
				viewerLeft.reveal(currentColumn);
			}
		}
	}

	/**
	 * Mirrors upColumn: searches upward through higher numbers for the next visible column and
	 * swaps numbers with it unless that column is fixed.
	 */
	private void downColumn() {
		ExtendedViewerColumn currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn != null && !currentColumn.getDescription().isFixed()) {
			ExtendedViewerColumn nextColumn = null;
			int n = currentColumn.getNumber() + 1;
			while ((nextColumn = getColumn(columnsLeft, n)) == null && n > 0) {
				n++;
			}
			if (nextColumn != null && !nextColumn.getDescription().isFixed()) {
				// Do swap
				n = nextColumn.getNumber();
				nextColumn.setNumber(currentColumn.getNumber());
				currentColumn.setNumber(n);

				viewerLeft.refresh();
				viewerLeft.setSelection(new StructuredSelection(currentColumn));
				viewerLeft.reveal(currentColumn);
			}
		}
	}

	/**
	 * Rebuilds both lists from the viewer's default descriptions, matched to the current column
	 * objects by ID. Each matched column gets the index of its default entry as its number, and
	 * its hidden flag is set from the default. A fixed column stays visible even if its default is
	 * hidden.
	 */
	private void setDefault() {
		columnsLeft.clear();
		columnsRight.clear();
		HashMap<String, ExtendedViewerColumn> map = new HashMap<String, ExtendedViewerColumn>();
		for (ExtendedViewerColumn column : columnsAll) {
			map.put(column.getDescription().getID(), column);
		}
		ExtendedViewerColumnDescription[] defaultDescritions = viewer.getColumns().getDefaultDescriptions();
		for (int i = 0; i < defaultDescritions.length; i++) {
			ExtendedViewerColumnDescription defaultDescription = defaultDescritions[i];
			ExtendedViewerColumn column = map.get(defaultDescription.getID());
			if (column != null) {
				column.setNumber(i);
				column.getDescription().setHidden(defaultDescription.isHidden());
				if (!column.getDescription().isFixed() && column.getDescription().isHidden()) {
					columnsRight.add(column);
				} else {
					columnsLeft.add(column);
				}
			}
		}
		refreshTable();
	}

	/**
	 * Up is enabled only when the selected column's number is above fixedColumnCount. For example,
	 * with two fixed columns numbered 0 and 1, a column numbered 2 cannot move up. Down is enabled
	 * only below columnsLeft.size() - 1, and fixed selections disable Remove, Up and Down.
	 * getSelectedColumn returns the first selected element, or null when nothing is selected.
	 */
	private void handleSelectionChanged() {
		ExtendedViewerColumn column = getSelectedColumn(viewerLeft);
		if (column != null) {
			if (column.getDescription().isFixed()) {
				buttonRemove.setEnabled(false);
				buttonUp.setEnabled(false);
				buttonDown.setEnabled(false);
			} else {
				buttonRemove.setEnabled(true);
				buttonUp.setEnabled(column.getNumber() > fixedColumnCount);
				buttonDown.setEnabled(column.getNumber() < columnsLeft.size() - 1);
			}
		} else {
			buttonRemove.setEnabled(false);
			buttonUp.setEnabled(false);
			buttonDown.setEnabled(false);
		}
		// Remove-all only makes sense when at least one visible column is not fixed.
		buttonRemoveAll.setEnabled((columnsLeft.size() - fixedColumnCount) > 0);
		column = getSelectedColumn(viewerRight);
		if (column != null) {
			buttonAdd.setEnabled(true);
		} else {
			buttonAdd.setEnabled(false);
		}
		buttonAddAll.setEnabled(columnsRight.size() > 0);
	}

	/**
	 * Every list change alters sizes and selections, so both tables are refreshed before the
	 * button states are recomputed.
	 */
	private void refreshTable() {
		viewerRight.refresh();
		viewerLeft.refresh();
		handleSelectionChanged();
	}

	/**
	 * Numbers the columns 0 to n-1 in their current sequence and counts the fixed ones. Fixed
	 * columns always go to the visible list, and hidden non-fixed columns go to the available
	 * list. For example, A (fixed, hidden), B (hidden), C gives A=0 visible, B=1 available, C=2
	 * visible, with fixedColumnCount 1.
	 */
	private void initColumns() {
		columnOrder = new HashMap<ExtendedViewerColumn, Integer>();
		columnsLeft = new ArrayList<ExtendedViewerColumn>();
		columnsRight = new ArrayList<ExtendedViewerColumn>();
		fixedColumnCount = 0;
		int n = 0;
		for (ExtendedViewerColumn column : columnsAll) {
			column.setNumber(n);
			n++;
			columnOrder.put(column, column.getNumber());
			if (column.getDescription().isFixed()) {
				fixedColumnCount++;
			}
			if (!column.getDescription().isFixed() && column.getDescription().isHidden()) {
				columnsRight.add(column);
			} else {
				columnsLeft.add(column);
			}
		}
	}

	private ExtendedViewerColumn getSelectedColumn(StructuredViewer viewer) {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection != null) {
			// The cast assumes the tables contain only ExtendedViewerColumn elements, which the
			// content providers ensure.
			return ((ExtendedViewerColumn) selection.getFirstElement());
		}
		return null;
	}

	/**
	 * Linear search by number, returning null when no column in the list has it; numbers in one
	 * list can have gaps because hidden columns keep theirs.
	 */
	private ExtendedViewerColumn getColumn(Collection<ExtendedViewerColumn> list, int number) {
		for (ExtendedViewerColumn column : list) {
			if (column.getNumber() == number) {
				return column;
			}
		}
		return null;
	}

}
