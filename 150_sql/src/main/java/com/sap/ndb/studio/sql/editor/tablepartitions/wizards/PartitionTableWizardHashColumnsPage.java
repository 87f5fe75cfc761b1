/*
 * Builds a wizard page where the user picks hash-partitioning columns for either the first or the
 * second partitioning level, as chosen by the constructor flag. On its first display the page
 * fetches the matching PartitioningDetails from the manager and binds it as the tree input, and
 * the content provider lists its possible hash columns as flat rows. Toggling the check cell edits
 * the details' selected-hash-column list in place. updateDisplay then redraws the tree and the
 * counts, and validatePage sets page completion and the partition count label. getNextPage sends a
 * first-level page on to the second-level hash or range page.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.PARTITION_TYPE;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.RANGE_COL_TYPE;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitioningColumn.DATE_FUNCTION;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.ArrayList;
import java.util.Arrays;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.layout.LayoutConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class PartitionTableWizardHashColumnsPage extends PartitionTableWizardBasePage implements Listener {

	private static final String PAGE_NAME = "HashColumnsPage";
	
	/**
	 * Shared with the manager and the editing supports: every selection change is written straight
	 * into this object's selected hash column list. It stays null until initializePage runs.
	 */
	private PartitioningDetails partitioning;
	
	private boolean isFirstLevel;
	
	private final int GROUP_HINDENT = 5;
	private final int GROUP_VINDENT = 5;
	
	Label labelNumberPartitions;
	Label numberPartitions;
	Label numberSelectedColumns;

	private PatternFilter patternFilter;
	
	private TreeViewer treeViewer;
	
	private FilteredTree filteredTree;
	private TreeViewerColumn column_check;
	private TreeViewerColumn column_column;
	private TreeViewerColumn column_type;
	private TreeViewerColumn column_function;
	/**
	 * Visible item count for the date function combo, written each time a combo editor is built
	 * and read when its control is created.
	 */
	private int numEntries;

	/**
	 * While true, validatePage leaves the error message empty even when no column is selected, so
	 * the page is incomplete but shows no error.
	 */
	private boolean firstCallup = true;

	private class HashColumnsContentProvider implements ITreeContentProvider {
		
		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public Object[] getElements(Object inputElement) {
			// The root and its child query return the same array, so every possible hash column
			// appears as a top-level row with nothing beneath it.
			return getChildren(inputElement);
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof PartitioningDetails) {
				return ((PartitioningDetails)parentElement).getPossibleHashColumns().toArray();
			}
			return new Object[0];
		}

		public Object getParent(Object element) {
			// all items hang right under the root node
			if (element instanceof PartitioningColumn) {
				// Answers with the page's field rather than the element's own parent, so it is
				// only correct while the viewer's input is that same field.
				return partitioning;
			}
			return null;
		}

		public boolean hasChildren(Object element) {
			if (element instanceof PartitioningDetails) {
				return true;
			}
			return false;
		}
	}
	
	private class HashColumnsLabelProvider extends ColumnLabelProvider {
		
		private int columnIndex = 0;
		
		public HashColumnsLabelProvider( int columnIndex ) {
			this.columnIndex = columnIndex;
		}

		@Override
		public void update(ViewerCell cell) {
			
			// The index says which value to draw, and it is independent of the column's visual
			// position: the first visual column is built with index 3.
			if (columnIndex == 0) {
				// column
				cell.setText(((PartitioningColumn)cell.getElement()).getName());
			} else if (columnIndex == 1) {
				// type
				cell.setText(((PartitioningColumn)cell.getElement()).getType());
			} else if (columnIndex == 2) {
				// date function
				PartitioningColumn column = (PartitioningColumn)cell.getElement();
				if (PartitionTableManager.getRangeColType(column).equals(RANGE_COL_TYPE.DATE)) {
					cell.setText(DATE_FUNCTION.getLabel(column.getFunction()));
				} else {
					cell.setText("");
				}
			} else if (columnIndex == 3) {
				// hash?
				PartitioningColumn column = (PartitioningColumn)cell.getElement();
				// The hash cell shows an image instead of a check widget, so it has to be redrawn
				// from the selection list whenever that list changes.
				if (partitioning.getSelectedHashColumns().contains(column)) {
					cell.setImage(Images.IMAGES_OBJ16.CHECK_YES.image());
				} else {
					cell.setImage(Images.IMAGES_OBJ16.CHECK_NO.image());
				}
				cell.setText("");
			} else {
				// unknown column
				cell.setText("");
			}
		}
	};
	
	private class CheckEditingSupport extends EditingSupport {
		
		private CellEditor checkCellEditor;

		public CheckEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			if (element instanceof PartitioningColumn) {
				if (checkCellEditor == null) {
					// Created lazily on the first edit and reused for all rows, because its
					// contents do not depend on the row.
					checkCellEditor = new CheckboxCellEditor(null, SWT.CHECK | SWT.READ_ONLY);
				}
				return checkCellEditor;
			} else {
				return null;
			}
		}

		@Override
		protected boolean canEdit(Object element) {
			// Editing is allowed for every element, but getCellEditor returns null for anything
			// that is not a PartitioningColumn, so no editor opens for such rows.
			return true;
		}

		@Override
		protected Object getValue(Object element) {
			if (element instanceof PartitioningColumn) {
				PartitioningColumn column = (PartitioningColumn)element;
				if (partitioning.getSelectedHashColumns().contains(column)) {
					return new Boolean(true);
				} else {
					return new Boolean(false);
				}
			} else {
				return null;
			}
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof PartitioningColumn && value instanceof Boolean) {
				PartitioningColumn column = (PartitioningColumn)element;
				// The contains checks keep the list free of duplicates, so the selected count
				// shown by updateDisplay equals the number of distinct checked columns.
				if ((Boolean)value) {
					// Set to true
					if (!partitioning.getSelectedHashColumns().contains(column)) {
						partitioning.getSelectedHashColumns().add(column);
					}
				} else {
					// Set to false
					if (partitioning.getSelectedHashColumns().contains(column)) {
						partitioning.getSelectedHashColumns().remove(column);
					}
				}
				// The display has to be refreshed before validation, because validatePage only
				// updates the error message, completion state and partition count, not the tree.
				updateDisplay();
				validatePage();
			}
		}
	};
	
	private class DateFunctionEditingSupport extends EditingSupport {
		
		private CellEditor dateFunctionCellEditor;

		public DateFunctionEditingSupport(ColumnViewer viewer) {
			super(viewer);
		}

		@Override
		protected CellEditor getCellEditor(Object element) {
			if (element instanceof PartitioningColumn) {
				// Builds a fresh combo for each edit from all date function labels except the DAY
				// label. For example, five labels give a four-item combo and a visible count of
				// three.
				ArrayList<String> labels = new ArrayList<String>();
				labels.addAll(Arrays.asList(DATE_FUNCTION.getLabels()));
				labels.remove(DATE_FUNCTION.getLabel(DATE_FUNCTION.DAY));
				String[] emptyArray = new String[0];
				PartitionTableWizardHashColumnsPage.this.numEntries = labels.size()-1;
				dateFunctionCellEditor = new ComboBoxCellEditor(PartitionTableWizardHashColumnsPage.this.treeViewer.getTree(), labels.toArray(emptyArray)) {
					@Override
	                protected Control createControl(Composite parent) {
						// Read-only stops free text entry, so the editor can only return an index
						// into the combo's items.
						setStyle(SWT.READ_ONLY);
	                	Control control = super.createControl(parent);
	                	((CCombo)control).setVisibleItemCount(PartitionTableWizardHashColumnsPage.this.numEntries);
	                	return control;
	                }
				};
				return dateFunctionCellEditor;
			} else {
				return null;
			}
		}

		@Override
		protected boolean canEdit(Object element) {
			if (element instanceof PartitioningColumn && PartitionTableManager.getRangeColType((PartitioningColumn)element).equals(RANGE_COL_TYPE.DATE)) {
				return true;
			}
			return false;
		}

		@Override
		protected Object getValue(Object element) {
			if (element instanceof PartitioningColumn) {
				PartitioningColumn column = (PartitioningColumn)element;
				String[] names = DATE_FUNCTION.getLabels();
				for (int i=0; i<names.length; i++) {
					// Returns the index of the column's current function label within the full
					// label array, or null if no label matches.
					if (names[i].equals(DATE_FUNCTION.getLabel(column.getFunction()))) {
						return new Integer(i);
					}
				}
				return null;
			}
			else {
				return null;
			}
		}

		@Override
		protected void setValue(Object element, Object value) {
			if (element instanceof PartitioningColumn && value instanceof Integer) {
				((PartitioningColumn)element).setFunction(DATE_FUNCTION.values()[(Integer)value]);
				getViewer().update(element, null);
			}
		}
	};
	
	
	public PartitionTableWizardHashColumnsPage(boolean isFirstLevel) {
		// The page name carries a level suffix, which gives the first-level and second-level
		// instances distinct names within the same wizard.
		super(PAGE_NAME+(isFirstLevel ? "FirstLevel" : "SecondLevel"));
		this.isFirstLevel = isFirstLevel;
		if (isFirstLevel) {
			setTitle(Resources.PartitionTable_first_level_hash_spec_XTIT);
		} else {
			setTitle(Resources.PartitionTable_second_level_hash_spec_XTIT);
		}
		setDescription(Resources.PartitionTable_specify_hash_column_YINS);
	}

	@Override
	protected void createPageContent(Composite parent) {
		GridLayoutFactory.fillDefaults().margins(LayoutConstants.getMargins()).applyTo(parent);
		
		Composite container = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().applyTo(container);
		
		Composite compo = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo);
		GridDataFactory.fillDefaults().grab(true, false).indent(GROUP_HINDENT, GROUP_VINDENT).applyTo(compo);
		
		patternFilter = new PatternFilter();
		patternFilter.setIncludeLeadingWildcard(true);
		
		filteredTree = new FilteredTree(compo, 8456192, patternFilter, true);
		

		treeViewer = filteredTree.getViewer();
		
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);
		
		column_check = new TreeViewerColumn(treeViewer, SWT.CENTER);
		column_check.getColumn().setText(Resources.PartitionTable_hash_XCOL);
		column_check.getColumn().setWidth(50);
		
		column_column = new TreeViewerColumn(treeViewer, SWT.NONE);
		column_column.getColumn().setText(Resources.PartitionTable_column_XCOL);
		column_column.getColumn().setWidth(200);
		
		column_type = new TreeViewerColumn(treeViewer, SWT.NONE);
		column_type.getColumn().setText(Resources.PartitionTable_type_XCOL);
		column_type.getColumn().setWidth(150);
		
		column_function = new TreeViewerColumn(treeViewer, SWT.NONE);
		column_function.getColumn().setText(Resources.PartitionTable_function_XCOL);
		column_function.getColumn().setWidth(100);
		
		treeViewer.setContentProvider(new HashColumnsContentProvider());
		
		// Label providers and editing supports are tied to the viewer columns, not to indices.
		// Reordering the TreeViewerColumn creation therefore changes what appears where only
		// through these index arguments.
		column_check.setLabelProvider(new HashColumnsLabelProvider(3));
		column_column.setLabelProvider(new HashColumnsLabelProvider(0)); 
		column_type.setLabelProvider(new HashColumnsLabelProvider(1));
		column_function.setLabelProvider(new HashColumnsLabelProvider(2));
		
		column_check.setEditingSupport(new CheckEditingSupport(treeViewer));
		column_function.setEditingSupport(new DateFunctionEditingSupport(treeViewer));

		// The fixed height hint of 220 keeps the tree from growing with the number of columns. The
		// counters below it stay visible, and the tree scrolls instead.
		GridDataFactory.fillDefaults().span(2, 1).hint(-1, 220).grab(true, false).indent(0, GROUP_VINDENT).applyTo(filteredTree);
		
		Composite compo2 = new Composite(container, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(2).applyTo(compo2);
		GridDataFactory.fillDefaults().grab(true, false).indent(GROUP_HINDENT, GROUP_VINDENT).applyTo(compo2);
		
		Label labelNumberSelected = new Label(compo2, SWT.NONE);
		labelNumberSelected.setText(Resources.PartitionTable_number_sel_columns_XFLD);
		GridDataFactory.fillDefaults().applyTo(labelNumberSelected);
		numberSelectedColumns = new Label(compo2, SWT.NONE);
		GridDataFactory.fillDefaults().hint(200, -1).align(SWT.FILL, SWT.BEGINNING).applyTo(numberSelectedColumns);
		
		labelNumberPartitions = new Label(compo2, SWT.NONE);
		GridDataFactory.fillDefaults().applyTo(labelNumberPartitions);
		numberPartitions = new Label(compo2, SWT.NONE);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(numberPartitions);
		
		GridDataFactory.fillDefaults().indent(GROUP_HINDENT, GROUP_VINDENT).hint(600, 530).grab(true, true).applyTo(container);
	}

	@Override
	public void setVisible(boolean visible) {
		if (visible) {
			// The first display loads the partitioning details. Later displays only redraw,
			// because the manager may have changed the second-level settings on other pages.
			// Validation runs in both cases before the page is shown.
			if (isInitialized() == false) {
				initializePage();
			} else {
				updateDisplay();
			}
			validatePage();
		}
		super.setVisible(visible);
	}

	@Override
	public void handleEvent(Event event) {
		// Any event delivered to this listener only revalidates the page.
		validatePage();
	}
	
	@Override
	protected void initializePage() {
		if (isFirstLevel) {
			// Binds this page to the manager's details for its level. All later edits mutate that
			// shared object directly.
			partitioning = getManager().getFirstLevelPartitioning();
		} else {
			partitioning = getManager().getSecondLevelPartitioning();
		}
		updateDisplay();
		super.initializePage();
	}
	
	@Override
	public IWizardPage getNextPage() {
		// A second-level page, or a first-level page without a second level, returns null and so
		// ends the page chain. The same happens when the second-level type is neither HASH nor
		// RANGE.
		if (isFirstLevel) {
			PartitionTableWizard wizard = (PartitionTableWizard)getWizard();
			if (getManager().getHasSecondLevel()) {
				if (getManager().getSecondLevelPartitioning().getSelectedPartitionType().equals(PARTITION_TYPE.HASH)) {
					return wizard.getPageSecondLevelHashColumns();
				} else if (getManager().getSecondLevelPartitioning().getSelectedPartitionType().equals(PARTITION_TYPE.RANGE)) {
					return wizard.getPageSecondLevelRangeColumn();
				}
			}
		}
		return null;
	}

	private void updateDisplay() {
		
		NDBColumn topColumn = null;
		// Remembers the row at the top of the viewport, because setInput rebuilds the items and
		// would otherwise scroll back to the first row.
		TreeItem topItem = treeViewer.getTree().getTopItem();
		if (topItem != null) {
			topColumn = (NDBColumn)(treeViewer.getTree().getTopItem().getData());
		}

		// The partition label reads per level only when two levels exist. Otherwise it names the
		// total.
		if (getManager().getHasSecondLevel()) {
			if (isFirstLevel) {
				labelNumberPartitions.setText(Resources.PartitionTable_number_partitions_fl_XFLD);
			} else {
				labelNumberPartitions.setText(Resources.PartitionTable_number_partitions_sl_XFLD);
			}
		} else {
			labelNumberPartitions.setText(Resources.PartitionTable_total_number_XTXT);
		}
		
		treeViewer.setInput(partitioning);
		treeViewer.expandAll();
		
		// Syncs each item's checked state with the selection list. The match uses contains, so it
		// depends on how PartitioningColumn defines equality.
		for (TreeItem item : treeViewer.getTree().getItems()) {
			PartitioningColumn column = (PartitioningColumn)item.getData();
			if (partitioning.getSelectedHashColumns().contains(column)) {
				item.setChecked(true);
			} else {
				item.setChecked(false);
			}
		}
		numberSelectedColumns.setText(Integer.toString(partitioning.getSelectedHashColumns().size()));
		
		reflow();
		
		if (topColumn != null) {
			for (TreeItem item : treeViewer.getTree().getItems()) {
				// Compares by identity, so the scroll position is restored only if the same column
				// object is still in the input after the refresh.
				if (item.getData() == topColumn) {
					treeViewer.getTree().setTopItem(item);
					break;
				}
			}
		}
	}
	
	private void validatePage() {
		// At least one selected column is enough to finish the page. An empty list always makes
		// the page incomplete.
		if (partitioning.getSelectedHashColumns().size() > 0) {
			// There are selected columns
			setErrorMessage(null);
			setPageComplete(true);
		} else {
			// No columns selected - you must select one
			if (firstCallup) {
				setErrorMessage(null);
			} else {
				setErrorMessage(Resources.PartitionTable_select_one_column_XMSG);
			}
			setPageComplete(false);
		}
		// Shows the user-specified partition count when one is set, and otherwise a text in place
		// of a number.
		numberPartitions.setText(partitioning.isSelectedUserSpecifiedNumber() ? Integer.toString(partitioning.getSelectedNumberOfPartitions()) : Resources.PartitionTable_number_host_XTXT);
	}
}
