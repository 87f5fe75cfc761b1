/*
 * Modal dialog for choosing which columns are shown and in what order, using an available list on
 * the left and a selected list on the right. The constructor splits the column names into two
 * working lists and builds a map from name to label. createDialogArea binds each list to a table
 * viewer, and every button, double-click or space key edits those lists directly, refreshes both
 * viewers and recomputes which buttons are enabled. Fixed columns can't be removed or moved and
 * carry a pin icon. getSelectedColumns reads the selected list once the dialog has closed.
 */
package com.sap.ndb.studio.ui.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumn;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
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
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog with two lists for selecting columns.
 */
public class ColumnSelectionDialog extends TrayDialog {

	/**
	 * Width hints for the arrow buttons and for the Up, Down and Default buttons, in dialog units
	 * that are converted to pixels.
	 */
	private static final int SMALL_BUTTON_WIDTH = 30;
	private static final int MEDIUM_BUTTON_WIDTH = 36;

	private Label labelAvailable;
	private TableViewer viewerAvailable;

	private Label labelSelected;
	private TableViewer viewerSelected;

	/**
	 * Every column in its canonical order; used to rebuild the available list and to pick the
	 * insertion point when a column is removed.
	 */
	private ArrayList<String> allColumns;
	/**
	 * Working list that every action edits in place; its order is the display order of the
	 * right-hand table.
	 */
	private ArrayList<String> selectedColumns;
	private ArrayList<String> defaultColumns;
	private ArrayList<String> fixedColumns;
	
	/**
	 * Columns of allColumns that are not in selectedColumns; the actions keep the two lists
	 * disjoint.
	 */
	private ArrayList<String> availableColumns;
	/**
	 * Display label for each column name, filled by the constructor.
	 */
	private HashMap<String, String> columnLabels;
	
	private Button buttonAdd;
	private Button buttonAddAll;
	private Button buttonRemove;
	private Button buttonRemoveAll;
	private Button buttonUp;
	private Button buttonDown;
	private Button buttonDefault;

	/**
	 * Optional; when it is null, only fixed columns get an image.
	 */
	private ColumnSelectionImageProvider imageProvider;

	private class ViewerLabelProvider extends LabelProvider implements ITableLabelProvider {

		private static final int	COL_NAME		= 0;

		/*
		 * @see ILabelProvider#getImage(Object)
		 */
		@Override
		public Image getImage(Object element) {
			return null;
		}

		/*
		 * @see ILabelProvider#getText(Object)
		 */
		@Override
		public String getText(Object element) {
			return getColumnText(element, COL_NAME);
		}

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			// Fixed columns always get a pin, as an overlay on the provider's image when there is
			// one and as the plain pin icon otherwise. Other columns show the provider's image, or
			// no image when there is no provider.
			if (element instanceof String) {
				String name = (String)element;
				if (imageProvider != null) {
					if (fixedColumns.contains(name)) {
						Image base = imageProvider.getImage(name);
						if (base != null) {
							// pin overlay in the second of the four overlay positions
							Images.IMAGES_OVR16[] ovrs = new Images.IMAGES_OVR16[4];
							ovrs[1] = Images.IMAGES_OVR16.PIN;
							return Images.getOverlayImage(base, ovrs);
						} else {
							return Images.IMAGES_OBJ16.PIN.image();
						}
					} else {
						return imageProvider.getImage(name);
					}
				} else {
					if (fixedColumns.contains(name)) {
						return Images.IMAGES_OBJ16.PIN.image();
					}
				}
			}
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			if (element instanceof String) {
				// Returns null for a name that had no entry in allColumns.
				return columnLabels.get((String)element);
			}
			return null;
		}
}

	private class AvailableSorter extends ViewerSorter {

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			// A pair that isn't two ExtendedViewerColumn objects falls back to the base
			// comparison, which orders by the label provider's text. The available table is
			// therefore sorted by label, whatever the order of the backing list.
			if (e1 instanceof ExtendedViewerColumn && e2 instanceof ExtendedViewerColumn) {
				return ((ExtendedViewerColumn)e1).getDescription().getLabel().compareToIgnoreCase(((ExtendedViewerColumn)e2).getDescription().getLabel());
			} else {
				return super.compare(viewer, e1, e2);
			}
		}
		
	}

	private class SelectedSorter extends ViewerSorter {

		@Override
		public int compare(Viewer viewer, Object e1, Object e2) {
			if (e1 instanceof String && e2 instanceof String) {
				// Orders elements by their position in selectedColumns, so the table mirrors the
				// list. For example, indexes 0 and 2 give -2, which puts the first one above. Up
				// and Down work by reordering the list and then refreshing.
				return selectedColumns.indexOf((String)e1) - selectedColumns.indexOf((String)e2);
			} else {
				return super.compare(viewer, e1, e2);
			}
		}
		
	}

	/**
	 * Constructor for ColumnSelectionDialog
	 */
	public ColumnSelectionDialog(Shell parentShell, ColumnSelectionData columnSelectionData) {
		super(parentShell);
		// The four lists are kept as the data object returns them, and the dialog edits
		// selectedColumns in place.
		allColumns = columnSelectionData.getAllColumns();
		selectedColumns = columnSelectionData.getSelectedColumns();
		defaultColumns = columnSelectionData.getDefaultColumns();
		fixedColumns = columnSelectionData.getFixedColumns();
		availableColumns = new ArrayList<String>();
		columnLabels = new HashMap<String, String>();
		int i = 0;
		// Labels are paired with allColumns by position, so the label list must be at least as
		// long. A column that is already selected is left out of availableColumns, which keeps the
		// two lists disjoint.
		for (String name : allColumns) {
			if (!selectedColumns.contains(name)) {
				availableColumns.add(name);
			}
			columnLabels.put(name, columnSelectionData.getColumnLabels().get(i));
			i++;
		}
	}

	/**
	 * Constructor for ColumnSelectionDialog
	 */
	public ColumnSelectionDialog(Shell parentShell, String[] allColumns, String[] selectedColumns, 
			String[] defaultColumns, final String[] fixedColumns, final String[] columnLabels) {
		this(parentShell, new ColumnSelectionData(allColumns, selectedColumns, defaultColumns, fixedColumns, columnLabels));
	}

	
	/**
	 * Sets the image provider
	 */
	public void setImageProvider(ColumnSelectionImageProvider imageProvider) {
		this.imageProvider = imageProvider;
	}
	
	public String[] getSelectedColumns() {
		// Copies the current list. Every action edits that list at once, so the result reflects
		// the last state however the dialog was closed.
		return selectedColumns.toArray(new String[selectedColumns.size()]);
	}
	
	/*
	 * @see Window#configureShell(Shell)
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.CONFIG_COLS_xtit); 
	}

	/*
	 * @see Dialog#createDialogArea(Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite dialogArea = (Composite)super.createDialogArea(parent);
		
		Composite container = new Composite(dialogArea, SWT.NONE);
		// Three-column grid. Row one holds the labels, with an empty label over the button column.
		// Row two holds the two tables with the arrow buttons between them. Row three holds the
		// move buttons under the selected table.
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(container);

		labelAvailable = new Label(container, SWT.NONE);
		labelAvailable.setText(Messages.AVA_COLS_xfld); 
		
		new Label(container, SWT.NONE);
		
		labelSelected = new Label(container, SWT.NONE);
		labelSelected.setText(Messages.VIS_COLS_xfld); 

		viewerAvailable = new TableViewer(container, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		viewerAvailable.getTable().setLinesVisible(false);
		viewerAvailable.getTable().setHeaderVisible(false);
		viewerAvailable.setContentProvider(new ArrayContentProvider());
		viewerAvailable.setLabelProvider(new ViewerLabelProvider());
		viewerAvailable.setSorter(new AvailableSorter());
		viewerAvailable.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				addToSelectedColumns();
			}
		});
		// Only vertical space is grabbed; 200 by 300 is the preferred table size.
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerAvailable.getControl());

		Composite compositeButtonsSelect = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(compositeButtonsSelect);

		buttonAdd = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAdd.setText((">")); 
		buttonAdd.setToolTipText(Messages.ADD_COL_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonAdd);
		buttonAdd.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addToSelectedColumns();
			}
		});
		
		buttonAddAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonAddAll.setText((">>")); 
		buttonAddAll.setToolTipText(Messages.ADD_ALL_COLS_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonAddAll);
		buttonAddAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addAllToSelectedColumns();
			}
		});
		
		// Empty label that separates the add buttons from the remove buttons.
		new Label(compositeButtonsSelect, SWT.NONE);
		
		buttonRemove = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemove.setText(("<")); 
		buttonRemove.setToolTipText(Messages.DEL_COL_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonRemove);
		buttonRemove.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeFromSelectedColumns();
			}
		});
		
		buttonRemoveAll = new Button(compositeButtonsSelect, SWT.NONE);
		buttonRemoveAll.setText(("<<")); 
		buttonRemoveAll.setToolTipText(Messages.DEL_ALL_COL_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(SMALL_BUTTON_WIDTH), -1).applyTo(buttonRemoveAll);
		buttonRemoveAll.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeAllFromSelectedColumns();
			}
		});
		
		viewerSelected = new TableViewer(container, SWT.MULTI | SWT.FULL_SELECTION | SWT.BORDER);
		viewerSelected.getTable().setLinesVisible(false);
		viewerSelected.getTable().setHeaderVisible(false);
		viewerSelected.setContentProvider(new ArrayContentProvider());
		viewerSelected.setLabelProvider(new ViewerLabelProvider());
		viewerSelected.setSorter(new SelectedSorter());
		viewerSelected.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				removeFromSelectedColumns();
			}
		});
		GridDataFactory.fillDefaults().grab(false, true).hint(200, 300).applyTo(viewerSelected.getControl());

		Composite compositePlaceholder = new Composite(container, SWT.NONE);
		// Spans the first two grid columns so that compositeButtonsMove lands under the selected
		// table.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(compositePlaceholder);

		Composite compositeButtonsMove = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(3).applyTo(compositeButtonsMove);

		buttonUp = new Button(compositeButtonsMove, SWT.NONE);
		buttonUp.setText(Messages.UP_xbut); 
		buttonUp.setToolTipText(Messages.UP_COL_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonUp);
		buttonUp.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				upColumn();
			}
		});
		
		buttonDown = new Button(compositeButtonsMove, SWT.NONE);
		buttonDown.setText(Messages.DOWN_xbut); 
		buttonDown.setToolTipText(Messages.DOWN_COL_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonDown);
		buttonDown.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				downColumn();
			}
		});
		
		buttonDefault = new Button(compositeButtonsMove, SWT.NONE);
		buttonDefault.setText(Messages.DEFAULT_xbut); 
		buttonDefault.setToolTipText(Messages.DEFAULT_COLS_xtol); 
		GridDataFactory.fillDefaults().hint(convertVerticalDLUsToPixels(MEDIUM_BUTTON_WIDTH), -1).applyTo(buttonDefault);
		buttonDefault.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				setDefault();
			}
		});
		GridDataFactory.fillDefaults().applyTo(compositeButtonsMove);

		// Both viewers get the live lists, so a later refresh alone picks up edits.
		viewerAvailable.setInput(availableColumns);
		viewerSelected.setInput(selectedColumns);
		
		// Preselects the first available column, or else the first selected one, so the buttons
		// start with a selection to act on.
		if (availableColumns.size() > 0) {
			viewerAvailable.setSelection(new StructuredSelection(availableColumns.get(0)));
		} else if (selectedColumns.size() > 0) {
			viewerSelected.setSelection(new StructuredSelection(selectedColumns.get(0)));
		}
		
		// The selection listeners are added after the initial setSelection, so that call doesn't
		// reach handleSelectionChanged; the explicit call further down does that work once.
		viewerAvailable.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});
		
		viewerAvailable.getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// Space moves the selection across, the same as a double-click.
				if (e.character == ' ') {
					addToSelectedColumns();
				}
			}
		});
		
		viewerSelected.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				handleSelectionChanged();
			}
		});
		
		viewerSelected.getTable().addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.character == ' ') {
					removeFromSelectedColumns();
				}
			}
		});
		
		Dialog.applyDialogFont(parent);
		viewerAvailable.getTable().setFocus();
		// This first call runs before the button bar exists, because JFace creates the buttons
		// after the dialog area; that is why the OK button lookup is guarded.
		handleSelectionChanged();
		
		return dialogArea;
	}

	private void addToSelectedColumns() {
		// isel ends as the index, before removal, of the last column moved. After the move, the
		// item now at that index, clamped to the end, is selected. For example, available [A,B,C]
		// with B selected gives isel 1, the list becomes [A,C] and C is selected. Moved columns
		// are appended to selectedColumns in selection order.
		int isel = -1;
		IStructuredSelection selection = (IStructuredSelection)viewerAvailable.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof String) {
				String column = (String)element;
				isel = availableColumns.indexOf(column);
				availableColumns.remove(column);
				selectedColumns.add(column);
			}
		}
		refreshTable();
		if (isel >= 0 && availableColumns.size() > 0) {
			isel = Math.min(isel, availableColumns.size() - 1);
			viewerAvailable.setSelection(new StructuredSelection(availableColumns.get(isel)));
		}
	}
	
	private void addAllToSelectedColumns() {
		// Appends in availableColumns order, after the columns already selected.
		for (String name : availableColumns) {
			selectedColumns.add(name);
		}
		availableColumns.clear();
		refreshTable();
	}

	private void removeFromSelectedColumns() {
		int isel = -1;
		IStructuredSelection selection = (IStructuredSelection)viewerSelected.getSelection();
		for (Object element : selection.toArray()) {
			if (element instanceof String) {
				String column = (String)element;
				// Fixed columns in the selection are skipped.
				if (!fixedColumns.contains(column)) {
					isel = selectedColumns.indexOf(column);
					selectedColumns.remove(column);
					// Reinserts the column at its canonical index, clamped to the end of the list.
					// For example, allColumns [A,B,C,D] with available [A]: removing D gives
					// min(3,1) = 1, so available becomes [A,D].
					int index = Math.min(allColumns.indexOf(column), availableColumns.size());
					availableColumns.add(index, column);
				}
			}
		}
		refreshTable();
		// Carries the index over in the same way as addToSelectedColumns, but on the selected
		// list.
		if (isel >= 0 && selectedColumns.size() > 0) {
			isel = Math.min(isel, selectedColumns.size() - 1);
			viewerSelected.setSelection(new StructuredSelection(selectedColumns.get(isel)));
		}
	}

	private void removeAllFromSelectedColumns() {
		// Resets the selection to the fixed columns only, in fixedColumns order, then rebuilds
		// available from allColumns so its order is canonical.
		selectedColumns.clear();
		for (String column : fixedColumns) {
			selectedColumns.add(column);
		}
		availableColumns.clear();
		for (String name : allColumns) {
			if (!selectedColumns.contains(name)) {
				availableColumns.add(name);
			}
		}
		refreshTable();
	}

	private void upColumn() {
		String currentColumn = getSelectedColumn(viewerSelected);
		// A fixed column never moves, and no column moves past a fixed neighbour. For example,
		// with [F,A,B] and F fixed, moving B up gives [F,B,A], while moving A up does nothing.
		if (currentColumn != null && !fixedColumns.contains(currentColumn)) {
			String prevColumn = null;
			int n = selectedColumns.indexOf(currentColumn) - 1;
			if (n >= 0) {
				prevColumn = selectedColumns.get(n);
			}
			if (prevColumn != null && !fixedColumns.contains(prevColumn)) {
				selectedColumns.remove(currentColumn);
				selectedColumns.add(n, currentColumn);
				// The refresh re-sorts through SelectedSorter, which reads the new list order; the
				// moved column is then reselected and scrolled into view.
				viewerSelected.refresh();
				viewerSelected.setSelection(new StructuredSelection(currentColumn));
				viewerSelected.reveal(currentColumn);
			}
		}
	}

	private void downColumn() {
		String currentColumn = getSelectedColumn(viewerSelected);
		if (currentColumn != null && !fixedColumns.contains(currentColumn)) {
			String nextColumn = null;
			// Removing the current column shifts the next one down to n-1, so adding at n places
			// the current column after it. For example, moving A down in [A,B,C]: n is 1, the list
			// becomes [B,C], then [B,A,C].
			int n = selectedColumns.indexOf(currentColumn) + 1;
			if (n < selectedColumns.size()) {
				nextColumn = selectedColumns.get(n);
			}
			if (nextColumn != null && !fixedColumns.contains(nextColumn)) {
				selectedColumns.remove(currentColumn);
				selectedColumns.add(n, currentColumn);
				viewerSelected.refresh();
				viewerSelected.setSelection(new StructuredSelection(currentColumn));
				viewerSelected.reveal(currentColumn);
			}
		}
	}

	private void setDefault() {
		// The selected list becomes a copy of the defaults in their order, and available is
		// rebuilt from allColumns as in removeAllFromSelectedColumns.
		selectedColumns.clear();
		for (String column : defaultColumns) {
			selectedColumns.add(column);
		}
		availableColumns.clear();
		for (String name : allColumns) {
			if (!selectedColumns.contains(name)) {
				availableColumns.add(name);
			}
		}
		refreshTable();
	}
	
	private void handleSelectionChanged() {
		// Only the first element of each viewer's selection decides the state of the single-column
		// buttons.
		String column = getSelectedColumn(viewerAvailable);
		if (column != null) {
			buttonAdd.setEnabled(true);
		} else {
			buttonAdd.setEnabled(false);
		}
		buttonAddAll.setEnabled(availableColumns.size() > 0);
		column = getSelectedColumn(viewerSelected);
		if (column != null) {
			if (fixedColumns.contains(column)) {
				buttonRemove.setEnabled(false);
				buttonUp.setEnabled(false);
				buttonDown.setEnabled(false);
			} else {
				buttonRemove.setEnabled(true);
				// Up needs an index greater than the count of fixed columns, and Down needs an
				// index below the last. For example, with two fixed columns, index 2 disables Up
				// and index 3 enables it.
				buttonUp.setEnabled(selectedColumns.indexOf(column) > fixedColumns.size());
				buttonDown.setEnabled(selectedColumns.indexOf(column) < selectedColumns.size() - 1);
			}
		} else {
			buttonRemove.setEnabled(false);
			buttonUp.setEnabled(false);
			buttonDown.setEnabled(false);
		}
		// Remove all is offered only when more columns are selected than the fixed ones.
		buttonRemoveAll.setEnabled(selectedColumns.size() - fixedColumns.size() > 0);
		if (getButton(OK) != null) {
			// OK requires at least one selected column.
			getButton(OK).setEnabled(selectedColumns.size() > 0);
		}
	}
	
	private void refreshTable() {
		// Must run after every list edit. The viewers hold the lists by reference and show no
		// change until refreshed, and the button states depend on the new contents.
		viewerAvailable.refresh();
		viewerSelected.refresh();
		handleSelectionChanged();
	}

	private String getSelectedColumn(StructuredViewer viewer) {
		IStructuredSelection selection = (IStructuredSelection)viewer.getSelection();
		if (selection != null) {
			// An empty selection yields null here, which callers treat as no column.
			return (String)selection.getFirstElement();
		}
		return null;
	}
	
}
