/*
 * Shows a modal dialog in which the user picks dimensions from a checkbox tree, with one node per
 * model context and one child per header column. createDialogArea builds the tree from the model,
 * sorts the contexts by display order and wires up double-click and context-menu handling.
 * okPressed turns the choice into dimension strings kept in selectedDimensions. A double-click
 * fills that list directly and closes the dialog, while the OK button falls back to the checked
 * items. Callers read getSelectedDimensions after the dialog closes.
 */
package com.sap.ndb.planviz.performance.dialog;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.performance.PerfAnalysisContext;
import com.sap.ndb.planviz.model.performance.PerfAnalysisGrouping;
import com.sap.ndb.planviz.model.performance.PerfAnalysisHeader;
import com.sap.ndb.planviz.model.performance.PerfAnalysisModel;
import com.sap.ndb.planviz.performance.composite.GroupingComposite;
import com.sap.ndb.planviz.performance.i18n.Messages;
import com.sap.ndb.planviz.performance.tree.GroupingTreeContentProvider;
import com.sap.ndb.planviz.performance.tree.GroupingTreeViewerFilter;
import com.sap.ndb.planviz.util.PerfAnalysisUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * Allow dimension selection.
 *
 */
public class AddDimensionDialog extends Dialog {
	
	//data
	private final PerfAnalysisModel model;
	/**
	 * Grouping handed to the tree filter, so what the tree shows depends on it.
	 */
	private final PerfAnalysisGrouping grouping;
	private ContainerCheckedTreeViewer treeViewer;
	/**
	 * Result list, filled either by a double-click handler or by okPressed; nothing in this class
	 * clears it.
	 */
	private final List<String> selectedDimensions = Lists.newArrayList();
	
	/**
	 * Init.
	 * 
	 * @param parentShell
	 * @param model
	 * @param grouping
	 */
	public AddDimensionDialog(Shell parentShell, PerfAnalysisModel model, PerfAnalysisGrouping grouping) {
		super(parentShell);
		this.model = model;
		this.grouping = grouping;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
	    // Create the composite to hold the widgets
		Composite composite = (Composite)super.createDialogArea(parent);
	
		treeViewer = new ContainerCheckedTreeViewer(composite);
		// Spans two grid columns and grows in both directions to fill the dialog area.
		treeViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
		
		treeViewer.setContentProvider(new GroupingTreeContentProvider());
		treeViewer.addFilter(new GroupingTreeViewerFilter(this.grouping));
		// Contexts show their grouping name and columns show their raw string; both pass through
		// the header formatter.
		treeViewer.setLabelProvider(new LabelProvider(){
			public String getText(Object element){
				String name = null;
				if (element instanceof PerfAnalysisGrouping) {
					name = ((PerfAnalysisGrouping)element).getName();
				}
				else {
					name = (String)element;
				}
				return PerfAnalysisUtil.formatHeader(name);
			}
		});
		
		treeViewer.getTree().addMouseListener(new MouseListener() {
			public void mouseUp(MouseEvent e) {
				//do nothing
			}

			public void mouseDown(MouseEvent e) {
				//do nothing
			}
			
			// A double-click on a context adds all of its child columns, and a double-click on a
			// column adds only that column. Either way okPressed then sees a non-empty list and
			// closes without reading check states.
			public void mouseDoubleClick(MouseEvent e){
				TreeItem[] selectedItems = treeViewer.getTree().getSelection();
				
				if (selectedItems != null && selectedItems.length > 0) {
					Object data = selectedItems[0].getData();
					
					if (data instanceof PerfAnalysisGrouping) {
						TreeItem[] items = selectedItems[0].getItems();
						
						// A context with no child items adds nothing and leaves the dialog open.
						if (items != null && items.length > 0) {
							for (TreeItem item : items) {
								selectedDimensions.add(GroupingComposite.getDimensionStr(selectedItems[0], item));
							}
							
							//call ok
							AddDimensionDialog.this.okPressed();
						}
					}
					else if (data instanceof String){
						selectedDimensions.add(GroupingComposite.getDimensionStr(selectedItems[0].getParentItem(), selectedItems[0]));
						
						//call ok
						AddDimensionDialog.this.okPressed();
					}
				}
			}
		});
		
		// Each context becomes a new grouping whose grouping columns are its header names, in
		// header order.
		List<PerfAnalysisGrouping> contexts = Lists.newArrayList();
		Collection<PerfAnalysisContext> contextsModels = this.model.getContexts();
		
		for (PerfAnalysisContext contextsModel : contextsModels) {
			PerfAnalysisGrouping groupingContext = new PerfAnalysisGrouping(contextsModel);
			List<PerfAnalysisHeader> headers = contextsModel.getHeaders();
			
			for (int i = 0; i < headers.size(); i++) {
				groupingContext.addGroupingColumn(headers.get(i).getName());
			}
			
			contexts.add(groupingContext);
		}
		// Sorts by ascending display order, so orders 3, 1, 2 become 1, 2, 3; Collections.sort is
		// stable, so contexts with equal order keep the model's order.
		Collections.sort(contexts, new Comparator<PerfAnalysisGrouping>(){
			@Override
			public int compare(PerfAnalysisGrouping o1, PerfAnalysisGrouping o2) {
				if (o1.getDisplayOrder() < o2.getDisplayOrder()) 
					return -1;
				if (o1.getDisplayOrder() > o2.getDisplayOrder()) 
					return 1;
				
				return 0;
			}
		});
		
		// The menu is attached to the tree control, so it must be created after the viewer exists.
		createContextMenus();
		
		treeViewer.setInput(contexts);
		
		// Expands every node so that the child columns are visible and checkable from the start.
		treeViewer.expandAll();
		return composite;
	}
	
	private void createContextMenus(){
		MenuManager menuManager = new MenuManager();
		
		Menu menu = menuManager.createContextMenu(treeViewer.getControl());
		menuManager.addMenuListener(new IMenuListener(){
			public void menuAboutToShow(IMenuManager manager) {
				manager.add(new Action(Messages.EXPAND_ALL_XMIT) {
					public void run(){
						treeViewer.expandAll();
					}
				});
				
				manager.add(new Action(Messages.COLLAPSE_ALL_XMIT) {
					public void run(){
						treeViewer.collapseAll();
					}
				});
			}
		});
		// With remove-all-when-shown set, the listener adds both actions afresh each time the menu
		// opens, instead of piling up duplicates.
		menuManager.setRemoveAllWhenShown(true);
		
		treeViewer.getControl().setMenu(menu);
	}
	
	@Override
	protected void okPressed() {
		// A non-empty list means a double-click already chose the dimensions, so check states are
		// ignored.
		if (this.selectedDimensions.size() == 0) {
			Object[] checkedElements = treeViewer.getCheckedElements();
			if (checkedElements != null && checkedElements.length != 0) {
				PerfAnalysisGrouping currentGrouping = null;
				
				// Each checked column is paired with the last checked context before it in the
				// array. For example, a context named "sql" followed by its column "X" yields
				// "SQL:X". A column that comes before any checked context is skipped.
				for (Object checkedElement : checkedElements) {
					if (checkedElement instanceof PerfAnalysisGrouping) {
						currentGrouping = (PerfAnalysisGrouping) checkedElement;
					} else if (currentGrouping != null) {
						this.selectedDimensions.add(currentGrouping.getName().toUpperCase() + ":" + checkedElement);
					}
				}
			} else {
				// With nothing checked and nothing double-clicked, the dialog stays open instead
				// of closing with an empty result.
				return;
			}
		}
			
		super.okPressed();
	}
	
	/**
	 * @return the selectedDimensions
	 */
	public List<String> getSelectedDimensions() {
		// Returns the internal list itself, so the caller sees the same object the dialog filled.
		return selectedDimensions;
	}

	@Override
    protected Point getInitialSize() {
        // Fixed initial size in pixels: 400 wide and 450 high.
        return new Point(400, 450);
    }
	
	@Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        
        // Set the title
        newShell.setText("Add Dimensions");
    }
	
}
