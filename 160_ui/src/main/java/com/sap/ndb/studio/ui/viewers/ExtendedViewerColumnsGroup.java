/*
 * Lets the user pick which columns of an extended viewer are shown and in what order, using two
 * tables: visible columns on the left and hidden (available) columns on the right. Each column's
 * number serves as its position in the sequence; the left table sorts by that number and the right
 * table sorts by label. Moves and reorders only change the two in-memory lists and the numbers.
 * performOk writes the hidden flags and the new order back to the viewer, and performeDefaults
 * reloads the split from the viewer's default descriptions.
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
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.resource.JFaceResources;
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
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

public class ExtendedViewerColumnsGroup extends Composite {
	private static final int SMALL_BUTTON_WIDTH = 30;
	private static final int MEDIUM_BUTTON_WIDTH = 36;

	/**
	 * Hands the viewer the live list it was built with, so moving columns between the lists shows
	 * up after a refresh, without new input.
	 */
	private class ViewerContentProvider implements IStructuredContentProvider {
		private Collection<ExtendedViewerColumn> columns;

		public ViewerContentProvider(Collection<ExtendedViewerColumn> inputColumns) {
			super();
			this.columns = inputColumns;
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// Input is always the IExtendedViewer passed to setInput in createContent; any other
			// input gives no elements.
			if (inputElement instanceof IExtendedViewer) {
				return columns.toArray();
			}
			return null;
		}

		@Override
		public void dispose() {
			// dummy
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// dummy
		}

	}

	private class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider {
		private static final int COL_NAME = 0;

		@Override
		public Image getImage(final Object element) {
			return null;
		}

		@Override
		public String getText(final Object element) {
			return getColumnText(element, COL_NAME);
		}

		@Override
		public Image getColumnImage(final Object element, final int columnIndex) {
			if (element instanceof ExtendedViewerColumn) {
				final ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				// Fixed columns get a pin icon, marking the rows that cannot be hidden or moved.
				if (column.getDescription().isFixed()) {
					return Images.IMAGES_OBJ16.PIN.image();
				}
			}
			return null;
		}

		@Override
		public String getColumnText(final Object element, final int columnIndex) {
			if (element instanceof ExtendedViewerColumn) {
				final ExtendedViewerColumn column = (ExtendedViewerColumn) element;
				switch (columnIndex) {
				case COL_NAME:
					return column.getDescription().getLabel();
				default:
					break;
				}
			}
			return null;
		}
	}

	/**
	 * Despite its name, orders by column number, so the left table shows the sequence the columns
	 * will have in the viewer.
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
	 * Orders hidden columns alphabetically by label, ignoring case, so they are easy to find
	 * regardless of their sequence number.
	 */
	private class NameSorterForRight extends ViewerSorter {
		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof ExtendedViewerColumn && e2 instanceof ExtendedViewerColumn) {
				return ((ExtendedViewerColumn) e1).getDescription().getLabel().compareToIgnoreCase(
						((ExtendedViewerColumn) e2).getDescription().getLabel());
			}
			return super.compare(viewer, e1, e2);
		}
	}
	

	private IExtendedViewer viewer;
	private ExtendedViewerPropertyPage propertyPage;

	private Label labelLeft;
	private TableViewer viewerLeft;
	private Label labelRight;
	private TableViewer viewerRight;

	private HashMap<ExtendedViewerColumn, Integer> columnOrder;
	/**
	 * Every column of the viewer in its current sequence; setDefault uses it to rebuild both
	 * lists.
	 */
	private Collection<ExtendedViewerColumn> columnsAll;
	/**
	 * Visible columns; fixed columns always start here, and removal never moves them out.
	 */
	private ArrayList<ExtendedViewerColumn> columnsLeft;
	private ArrayList<ExtendedViewerColumn> columnsRight;

	/**
	 * Number of fixed columns; a fixed column can never leave the left list, so they stay there
	 * for the whole dialog.
	 */
	private int fixedColumnCount;

	private Button buttonAdd;
	private Button buttonAddAll;
	private Button buttonRemove;
	private Button buttonRemoveAll;
	private Button buttonUp;
	private Button buttonDown;

	/**
	 * Dialog font metrics, used to turn the button width constants from dialog units into pixels.
	 */
	private FontMetrics fontMetrics;

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param style
	 */
	public ExtendedViewerColumnsGroup(final Composite parent, final int style, final IExtendedViewer viewer,
			ExtendedViewerPropertyPage propertyPage) {
		super(parent, style);
		this.viewer = viewer;
		this.propertyPage = propertyPage;
		this.columnsAll = viewer.getColumns().getColumnsInCurrentSequence();
		// A GC holds native resources, so it is disposed as soon as the font metrics have been
		// read.
		GC gc = new GC(parent);
		gc.setFont(JFaceResources.getDialogFont());
		fontMetrics = gc.getFontMetrics();
		gc.dispose();
		createContent(this);
	}

	/**
	 * User has clicked OK-button on preference dialog. Update data
	 */
	public void performOk() {
		// Visible columns are un-hidden and hidden ones marked hidden, then both are merged and
		// sorted by number; e.g. left numbers 0,2 and right number 1 give descriptions in order
		// 0,1,2 with the middle one hidden.
		ArrayList<ExtendedViewerColumn> list = new ArrayList<ExtendedViewerColumn>();
		for (ExtendedViewerColumn column : columnsLeft) {
			column.getDescription().setHidden(false);
			list.add(column);
		}
		for (ExtendedViewerColumn column : columnsRight) {
			column.getDescription().setHidden(true);
			list.add(column);
		}
		ExtendedViewerColumn[] columns = list.toArray(new ExtendedViewerColumn[list.size()]);
		// sort by sequence
		Arrays.sort(columns, new Comparator<ExtendedViewerColumn>() {

			@Override
			public int compare(ExtendedViewerColumn o1, ExtendedViewerColumn o2) {
				return o1.getNumber() - o2.getNumber();
			}
		});

		// now write descriptions
		ExtendedViewerColumnDescription[] descriptions = new ExtendedViewerColumnDescription[columns.length];
		for (int i = 0; i < columns.length; i++) {
			descriptions[i] = columns[i].getDescription();
		}

		// Sort state is read before setDescriptions, and the sorted column is found again
		// afterwards by description ID instead of reusing the old object.
		ExtendedViewerColumn currentSortedColumn = viewer.getColumns().getCurrentSortedColumn();
		ExtendedViewerSorter.SORT_ORDER currentSortOrder = viewer.getColumns().getCurrentSortOrder();

		viewer.getColumns().setDescriptions(descriptions);

		if (currentSortedColumn != null) {
			// restore the previous sorting on the column with the same ID
			ExtendedViewerColumn newSortedColumn = viewer.getColumns().getColumn(
					currentSortedColumn.getDescription().getID());
			// Sorting is restored only when the column still exists and is visible; otherwise the
			// viewer is just refreshed.
			if (newSortedColumn != null && !newSortedColumn.getDescription().isHidden()) {
				newSortedColumn.sort();
				newSortedColumn.chooseSorter(currentSortOrder);
			} else {
				viewer.refresh();
			}
		} else {
			viewer.refresh();
		}
		viewer.columnsConfigured();
	}

	/**
	 * User has clicked restore defaults button. Restore default settings for
	 * columns
	 */
	public void performeDefaults() {
		setDefault();
	}

	private void createContent(Composite parent) {
		// Three grid columns: left table, move buttons, right table, with the up/down row spanning
		// all three below.
		GridLayoutFactory.fillDefaults().numColumns(3).margins(4, 4).applyTo(parent);

		// initialize columns
		initColumns();

		// left column
		labelLeft = new Label(parent, SWT.NONE);
		labelLeft.setText(Messages.VIS_COLS_xfld);
		
		// Empty spacer label that keeps the two captions above their tables.
		new Label(parent, SWT.NONE);

		// right column
		labelRight = new Label(parent, SWT.NONE);
		labelRight.setText(Messages.AVA_COLS_xfld);

		viewerLeft = new TableViewer(parent, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
		viewerLeft.getTable().setLinesVisible(false);
		viewerLeft.getTable().setHeaderVisible(false);
		// The left table shows columnsLeft, and initColumns must have created that list before
		// this point.
		viewerLeft.setContentProvider(new ViewerContentProvider(columnsLeft));
		viewerLeft.setLabelProvider(new ViewerLabelProvider());
		viewerLeft.setSorter(new NameSorter());
		viewerLeft.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				removeFromVisibleColumns();
			}
		});
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerLeft.getControl());

		Composite compositeButtonsSelect = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(compositeButtonsSelect);
		// <-button (add selected to visible)
		buttonAdd = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAdd.setText("<");
		buttonAdd.setToolTipText(Messages.ADD_COL_xtol);
		// The width hint is given in dialog units and converted with the dialog font metrics, so
		// buttons scale with the font.
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, SMALL_BUTTON_WIDTH), -1)
				.applyTo(buttonAdd);
		buttonAdd.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				addToVisibleColumns();
			}
		});
		// <<-button (add all to visible)
		buttonAddAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAddAll.setText("<<");
		buttonAddAll.setToolTipText(Messages.ADD_ALL_COLS_xtol);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, SMALL_BUTTON_WIDTH), -1)
				.applyTo(buttonAddAll);
		buttonAddAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addAllToVisibleColumns();
			}
		});
		// Empty label that visually separates the two add buttons from the two remove buttons.
		new Label(compositeButtonsSelect, SWT.NONE);
		// >-button (move selected to available)
		buttonRemove = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemove.setText(">");
		buttonRemove.setToolTipText(Messages.DEL_COL_xtol);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, SMALL_BUTTON_WIDTH), -1)
				.applyTo(buttonRemove);
		buttonRemove.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeFromVisibleColumns();
			}
		});
		// >>-button (move all non-fixed to available)
		buttonRemoveAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemoveAll.setText(">>");
		buttonRemoveAll.setToolTipText(Messages.DEL_ALL_COL_xtol);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, SMALL_BUTTON_WIDTH), -1)
				.applyTo(buttonRemoveAll);
		buttonRemoveAll.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				removeAllFromVisibleColumns();
			}
		});

		viewerRight = new TableViewer(parent, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION);
		viewerRight.getTable().setLinesVisible(false);
		viewerRight.getTable().setHeaderVisible(false);
		viewerRight.setContentProvider(new ViewerContentProvider(columnsRight));
		viewerRight.setLabelProvider(new ViewerLabelProvider());
		viewerRight.setSorter(new NameSorterForRight());
		viewerRight.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				addToVisibleColumns();
			}
		});
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerRight.getControl());

		Composite compositeButtonsLeft = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeButtonsLeft);

		// up button
		buttonUp = new Button(compositeButtonsLeft, SWT.NONE);
		buttonUp.setText(Messages.UP_xbut);
		buttonUp.setToolTipText(Messages.UP_COL_xtol);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, MEDIUM_BUTTON_WIDTH), -1)
				.applyTo(buttonUp);
		buttonUp.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				upColumn();
			}
		});

		// down-button
		buttonDown = new Button(compositeButtonsLeft, SWT.NONE);
		buttonDown.setText(Messages.DOWN_xbut);
		buttonDown.setToolTipText(Messages.DOWN_COL_xtol);
		GridDataFactory.fillDefaults().hint(Dialog.convertVerticalDLUsToPixels(fontMetrics, MEDIUM_BUTTON_WIDTH), -1)
				.applyTo(buttonDown);
		buttonDown.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				downColumn();
			}
		});
		// Spans the up/down row across all three grid columns.
		GridDataFactory.fillDefaults().span(3, 1).applyTo(compositeButtonsLeft);

		// Content only appears once input is set, because the content provider returns elements
		// only for an IExtendedViewer input.
		viewerLeft.setInput(viewer);
		viewerRight.setInput(viewer);

		viewerLeft.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});
		viewerRight.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});

		// apply dialog font and initialize button states
		Dialog.applyDialogFont(parent);
		viewerLeft.getTable().setFocus();
		// Must run last, because it reads both tables and enables or disables every button created
		// above.
		handleSelectionChanged();
	}

	/**
	 * A moved column keeps its number, so in the left table it reappears at its old sequence
	 * position, not at the end.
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
				// Fixed columns in the selection are silently left in place.
				if (!column.getDescription().isFixed()) {
					columnsLeft.remove(column);
					columnsRight.add(column);
				}
			}
		}
		refreshTable();
	}

	private void removeAllFromVisibleColumns() {
		// Columns are collected first and removed afterwards, because removing from columnsLeft
		// while iterating it would throw ConcurrentModificationException.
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
	 * Swaps the numbers of the selected column and the nearest lower-numbered visible column. E.g.
	 * left numbers 0,2,5 with 5 selected: 4 and 3 are not found, 2 is, so that column gets 5 and
	 * the selected one gets 2.
	 */
	private void upColumn() {
		ExtendedViewerColumn currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn != null && !currentColumn.getDescription().isFixed()) {
			ExtendedViewerColumn prevColumn = null;
			// Searches only columnsLeft, so numbers held by hidden columns are skipped; the search
			// stops when n reaches 0.
			for (int n = currentColumn.getNumber() - 1; (prevColumn = getColumn(columnsLeft, n)) == null && n > 0; n--) {
			}
			// No swap with a fixed column, so fixed columns keep their positions.
			if (prevColumn != null && !prevColumn.getDescription().isFixed()) {
				int n = prevColumn.getNumber();
				prevColumn.setNumber(currentColumn.getNumber());
				currentColumn.setNumber(n);
				viewerLeft.refresh();
				viewerLeft.setSelection(new StructuredSelection(currentColumn));
				viewerLeft.reveal(currentColumn);
			}
		}
	}

	/**
	 * Mirrors upColumn by searching upward for the next higher number among visible columns and
	 * swapping numbers with it.
	 */
	private void downColumn() {
		ExtendedViewerColumn currentColumn = getSelectedColumn(viewerLeft);
		if (currentColumn != null && !currentColumn.getDescription().isFixed()) {
			ExtendedViewerColumn nextColumn = null;
			// handleSelectionChanged enables Down only when a later row exists in the left table,
			// so a higher-numbered visible column is present.
			for (int n = currentColumn.getNumber() + 1; (nextColumn = getColumn(columnsLeft, n)) == null && n > 0; n++) {
			}
			if (nextColumn != null && !nextColumn.getDescription().isFixed()) {
				int n = nextColumn.getNumber();
				nextColumn.setNumber(currentColumn.getNumber());
				currentColumn.setNumber(n);
				viewerLeft.refresh();
				viewerLeft.setSelection(new StructuredSelection(currentColumn));
				viewerLeft.reveal(currentColumn);
			}
		}
	}

	/**
	 * Renumbers columns by their index in the viewer's adapted default descriptions and splits
	 * them again by each default's hidden flag.
	 */
	private void setDefault() {
		columnsLeft.clear();
		columnsRight.clear();
		// create map of all columns for easier access
		HashMap<String, ExtendedViewerColumn> map = new HashMap<String, ExtendedViewerColumn>();
		for (ExtendedViewerColumn column : columnsAll) {
			map.put(column.getDescription().getID(), column);
		}

		ExtendedViewerColumnDescription[] defaultDescritions = viewer.adaptDefaultDescriptions(viewer.getColumns()
				.getDefaultDescriptions());
		for (int i = 0; i < defaultDescritions.length; i++) {
			ExtendedViewerColumnDescription defaultDescription = defaultDescritions[i];
			ExtendedViewerColumn column = map.get(defaultDescription.getID());
			// Defaults with an ID unknown to the viewer are skipped, and their index is left
			// unused as a gap in the numbering.
			if (column != null) {
				column.setNumber(i);
				// A fixed column stays visible even if its default says hidden.
				if (!column.getDescription().isFixed() && defaultDescription.isHidden()) {
					columnsRight.add(column);
				} else {
					columnsLeft.add(column);
				}
			}
		}
		refreshTable();
	}

	/**
	 * Enables buttons from the first selected element in each table.
	 */
	private void handleSelectionChanged() {
		ExtendedViewerColumn column = getSelectedColumn(viewerLeft);
		int selIdx = viewerLeft.getTable().getSelectionIndex();
		if (column != null) {
			if (column.getDescription().isFixed()) {
				buttonRemove.setEnabled(false);
				buttonUp.setEnabled(false);
				buttonDown.setEnabled(false);
			} else {
				buttonRemove.setEnabled(true);
				// Row indices below fixedColumnCount belong to the pinned rows. E.g. with one
				// fixed column, row 1 cannot move up and row 2 can.
				buttonUp.setEnabled(selIdx > fixedColumnCount);
				buttonDown.setEnabled(selIdx < columnsLeft.size() - 1);
			}
		} else {
			buttonRemove.setEnabled(false);
			buttonUp.setEnabled(false);
			buttonDown.setEnabled(false);
		}
		// Remove-all is enabled only while at least one non-fixed column is visible.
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
	 * Both tables are refreshed before the button states and error message are updated, since
	 * those read the selections and list sizes.
	 */
	private void refreshTable() {
		viewerRight.refresh();
		viewerLeft.refresh();
		handleSelectionChanged();
		checkColumnVisible();
	}

	/**
	 * Shows an error on the property page while no column is visible, and clears it again once one
	 * is.
	 */
	private void checkColumnVisible() {
		if (columnsLeft.isEmpty()) {
			propertyPage.setErrorMessage(Messages.EXTVIEWER_ONE_COL_YTXT);
		} else {
			propertyPage.setErrorMessage(null);
		}
	}

	/**
	 * Numbers all columns 0..n-1 in their current sequence, so the numbers have no gaps until
	 * setDefault reassigns them.
	 */
	private void initColumns() {
		columnOrder = new HashMap<ExtendedViewerColumn, Integer>();
		columnsLeft = new ArrayList<ExtendedViewerColumn>();
		columnsRight = new ArrayList<ExtendedViewerColumn>();
		fixedColumnCount = 0;
		int n = 0;
		for (ExtendedViewerColumn column : columnsAll) {
			column.setNumber(n++);
			columnOrder.put(column, column.getNumber());
			if (column.getDescription().isFixed()) {
				fixedColumnCount++;
			}
			// Fixed columns go left even if marked hidden.
			if (column.getDescription().isFixed() || !column.getDescription().isHidden()) {
				columnsLeft.add(column);
			} else {
				columnsRight.add(column);
			}
		}
	}

	private ExtendedViewerColumn getSelectedColumn(StructuredViewer viewer) {
		IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
		if (selection != null) {
			// Returns null for an empty selection; with several rows selected, only the first one
			// counts.
			return (ExtendedViewerColumn) selection.getFirstElement();
		}
		return null;
	}

	/**
	 * Linear search by number; returns null when no column in the list holds it, which the up/down
	 * searches use to skip gaps.
	 */
	private ExtendedViewerColumn getColumn(Collection<ExtendedViewerColumn> list, int number) {
		for (ExtendedViewerColumn column : list) {
			if (column.getNumber() == number) {
				return column;
			}
		}
		return null;
	}

	/**
	 * Counts the visible columns as edited in this dialog, including changes not yet applied by
	 * performOk.
	 */
	public int getNumberOfVisibleColumns() {
		return columnsLeft.size();
	}
}
