package com.sap.ndb.studio.federation.common;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Builds a sortable, multi-select tree table for a forms editor. It installs a RowsSorter on
 * column 0, sets the given providers, adapts the tree to the toolkit and makes the viewer the
 * site's selection provider. It then adds one column per descriptor name, taking the width and
 * alignment at the same index. Each header click installs a cloned sorter for that column and
 * updates the sort arrow. instance() creates one shared builder on first call and then reuses it.
 */
public class TreeTableBuilder {


	private static TreeTableBuilder instance;
	
	private TreeTableBuilder(){	}
	
	public static TreeTableBuilder instance(){
		if (instance==null){
			instance = new TreeTableBuilder();
		}
		return instance;
	}

	/*
	 *	This method builds a tree table with one column per element of tableDescriptor.getColumnNames 
	 */
	public TreeViewer getNewTreeTable(FormToolkit toolkit, Composite parent, IContentProvider contentProvider, IBaseLabelProvider labelProvider, IWorkbenchPartSite site, final ITreeTableDescriptor tableDescriptor) {
		TreeViewer viewer = new TreeViewer(parent,
				SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);

		final RowsSorter bs = new RowsSorter(0, tableDescriptor);
		viewer.setSorter(bs);
		
		viewer.setContentProvider(contentProvider);
		viewer.setLabelProvider(labelProvider);
		
		final Tree tree = viewer.getTree();
		toolkit.adapt(tree, true, true);
		tree.setHeaderVisible(true);
		tree.setLinesVisible(true);
		site.setSelectionProvider(viewer);

		
		// All three arrays are read by the same index, so widths and alignments need at least as
		// many entries as names; a shorter array throws ArrayIndexOutOfBoundsException.
		String[] columns = tableDescriptor.getColumnNames();
		int[] columnWidths = tableDescriptor.getColumnWidths();
		int[] columnAlignments = tableDescriptor.getColumnAlignments();

		for (int i=0;i<columns.length;i++){
			String scolumn =columns[i];
			int size =columnWidths[i];
			TreeColumn column;
			column = new TreeColumn(tree, SWT.NONE);
			column.setText(scolumn);
			column.setResizable(true);
			column.setMoveable(true);
			column.setWidth(size);
			column.setAlignment(columnAlignments[i]);
			
			column.addListener(SWT.Selection, new Listener() {
	            public void handleEvent(Event e) {
	                switch (e.type) {
	                case SWT.Selection:
	                	if(e.widget instanceof TreeColumn){
		                    TreeColumn tc = (TreeColumn) (Object)e.widget;
		                    tree.setSortColumn(tc);
		                    RowsSorter bs = (RowsSorter)viewer.getSorter();
		                    // A new sorter object is installed rather than the current one
		                    // changed, so the viewer sees a different sorter and sorts again.
		                    RowsSorter clone = bs.clone();
		                    clone.setColumnIndex(getColumnIndex(tree,tc));
		                    viewer.setSorter(clone);
				 			// The header arrow follows the new sorter's direction, which can be up
				 			// or down after the toggle.
				 			tree.setSortDirection(clone.getDirection());
				 			tree.redraw();
	                	}
	                  break;
	                }
	            }	
	        });
			
			// Marks the first column as sorted upward, to match the initial RowsSorter on column 0
			// with its default SWT.UP.
			if (i==0){
				tree.setSortColumn(column);
				tree.setSortDirection(SWT.UP);
			}
		}
		return viewer;
	}

		/**
		 * Tree.getColumns returns columns in creation order even after the user drags them, so the
		 * index found matches the descriptor's column index. The method returns -1 if the column
		 * isn't found.
		 */
		private int getColumnIndex(Tree tree, TreeColumn treeColumn) {
			for (int i=0;i<tree.getColumns().length;i++){
				TreeColumn column = tree.getColumns()[i];
				if (treeColumn.equals(column)){
					return i;
				}
			}	
			return -1;
		}
}
