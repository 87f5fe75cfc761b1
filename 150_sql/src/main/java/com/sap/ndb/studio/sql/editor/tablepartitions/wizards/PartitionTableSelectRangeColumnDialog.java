/*
 * Shows the possible range columns of one PartitioningDetails in a filterable two-column tree of
 * names and types, and writes the column the user picks back with setSelectedRangeColumn. The
 * content provider supplies the rows and one label provider per column fills the cells. A
 * selection listener and okPressed share one rule: an empty selection shows an error message and
 * keeps the dialog open, while a selected row closes it through the normal OK path.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public class PartitionTableSelectRangeColumnDialog extends TitleAreaDialog {

	/**
	 * Serves both as the tree input and as the object that receives the chosen column when OK is
	 * pressed.
	 */
	private PartitioningDetails partitioning;
	/**
	 * Bound into the instruction message shown in the title area; the window title comes from a
	 * fixed resource instead.
	 */
	private String title;
	private PatternFilter      patternFilter;
	private TreeViewer         treeViewer;
	private FilteredTree       filteredTree;
	private TreeViewerColumn   column_column;
	private TreeViewerColumn   column_type;

	/**
	 * Produces a flat list: the PartitioningDetails root yields its possible range columns, and
	 * any other element has no children.
	 */
	private class ColumnsContentProvider implements ITreeContentProvider {

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof PartitioningDetails){
				return ((PartitioningDetails) parentElement).getPossibleRangeColumns().toArray();
			}
			return new Object[]{};
		}

		public Object getParent(Object element) {
			if (element instanceof PartitioningColumn){
				// Returns the dialog's own partitioning field for every column, not whatever input
				// object produced it.
				return partitioning;
			}
			return null;

		}

		/**
		 * Only the details object reports children, so every column row is a leaf and expandAll
		 * opens no further levels.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof PartitioningDetails) {
				return true;
			}
			return false;
		}
	}

	private class ColumnsLabelProvider extends ColumnLabelProvider {

		/**
		 * Index 0 fills the cell with the column name and 1 with its type; any other index leaves
		 * the cell text unset.
		 */
		int columnIndex;

		public ColumnsLabelProvider(int columnIndex){
			this.columnIndex = columnIndex;
		}
		
		@Override
		public void update(ViewerCell cell) {
			// The cast expects every row element to be a PartitioningColumn.
			PartitioningColumn column = (PartitioningColumn) cell.getElement();
			if (columnIndex == 0){
				cell.setText(column.getName());
			} else if (columnIndex == 1) {
				cell.setText(column.getType());
			} 
		}
	}

	public PartitionTableSelectRangeColumnDialog(Shell parentShell, String title, PartitioningDetails partitioning) {
		super(parentShell);
		this.title = title;
		this.partitioning = partitioning;
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		newShell.setText(Resources.PartitionTable_select_column_XTIT);
		super.configureShell(newShell);
	}
	
	@Override
	protected Control createContents(Composite parent) {
		Control contents = super.createContents(parent);
		// These setters must run after super.createContents, because that call builds the title
		// area they write to; the title stays empty and the message carries the instruction.
		setTitle(""); //$NON-NLS-1$
		setMessage(NLS.bind(Resources.PartitionTable_select_for_range_YINS, title));
		return contents;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);

		Composite colComposite = new Composite(composite, SWT.NONE);
		GridLayoutFactory.fillDefaults()
		.margins(12, 12)
		.applyTo(colComposite);
		colComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		// This second layout data replaces the FILL_BOTH data set just above and adds a width hint
		// of 300 dialog units converted to pixels.
		GridDataFactory.fillDefaults().grab(true, true)
		.hint(convertHorizontalDLUsToPixels(300), SWT.DEFAULT)
		.applyTo(colComposite);

		// leading wildcard so that patterns like *xxx and *xxx* match
		patternFilter = new PatternFilter();
		patternFilter.setIncludeLeadingWildcard(true);

		// The final true asks for the newer FilteredTree look; the filter text matches row labels
		// through patternFilter.
		filteredTree = new FilteredTree(colComposite, SWT.FLAT | SWT.FULL_SELECTION
				| SWT.BORDER, patternFilter, true);
		treeViewer = filteredTree.getViewer();

		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);

		column_column = new TreeViewerColumn(treeViewer, SWT.NONE);
		column_column.getColumn().setText(Resources.PartitionTable_column_XCOL);
		// Widths are in pixels: 250 for the name column and 150 for the type column.
		column_column.getColumn().setWidth(250);

		column_type = new TreeViewerColumn(treeViewer, SWT.NONE);
		column_type.getColumn().setText(Resources.PartitionTable_type_XCOL);
		column_type.getColumn().setWidth(150);

		treeViewer.setContentProvider(new ColumnsContentProvider());
		column_column.setLabelProvider(new ColumnsLabelProvider(0));
		column_type.setLabelProvider(new ColumnsLabelProvider(1));

		// The height hint keeps the tree at least 200 pixels tall, and the indent adds 5 pixels
		// above it.
		GridDataFactory.fillDefaults()
		.span(2, 1)
		.hint(SWT.DEFAULT, 200)
		.grab(true, true)
		.indent(0, 5)
		.applyTo(filteredTree);

		// Fires only when the selection changes, so the initial message stays the instruction set
		// in createContents.
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			public void selectionChanged(SelectionChangedEvent event) {
				if (treeViewer.getSelection().isEmpty()){
					setMessage(Resources.PartitionTable_select_XMSG, IMessageProvider.ERROR);
				} else {
					setMessage(NLS.bind(Resources.PartitionTable_select_for_range_YINS, title));
				}
			}
		});
		
		// JFace needs the content provider before setInput, so this call must stay after
		// setContentProvider.
		treeViewer.setInput(partitioning);
		treeViewer.expandAll();

		return composite;
	}
	
	@Override
	protected void okPressed() {
		// The tree is built without SWT.MULTI, so the first element is the only selected column.
		if (!treeViewer.getSelection().isEmpty()){
			TreeSelection selection = (TreeSelection) treeViewer.getSelection();
			partitioning.setSelectedRangeColumn((PartitioningColumn) selection.getFirstElement());
			super.okPressed();
		} else {
			setMessage(Resources.PartitionTable_select_XMSG, IMessageProvider.ERROR);
		}
	}
}
