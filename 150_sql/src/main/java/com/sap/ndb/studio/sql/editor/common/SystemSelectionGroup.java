/*
 * Builds a bordered drill-down tree of folders, links and systems from the shared DataModel tree,
 * fully expanded at start. Each selection change reaches the given listener as an SWT.Selection
 * event whose widget is this group. A double-click on a system sends SWT.MouseDoubleClick. A
 * double-click on any other node opens or closes it by one level. With a null listener both events
 * are dropped. Callers read the chosen item through getViewer.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.studio.catalog.contentprovider.CatalogSorter;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.DrillDownComposite;

/**
 * The system selection group.
 */
public class SystemSelectionGroup extends Composite {

	/** The system tree viewer */
	private TreeViewer viewer;

	private Listener m_listener;

	/**
	 * Creates a new system selection group.
	 * 
	 * @param parent composite
	 * @param listener the listener to be notified of any change
	 */
	public SystemSelectionGroup(Composite parent, Listener listener) {
		super(parent, SWT.NONE);
		this.m_listener = listener;
		// The viewer is built inside the constructor, so getViewer and setFocus have a viewer once
		// construction returns.
		createTreeViewer(parent);
		// Applied after the tree exists so the dialog font reaches it too.
		Dialog.applyDialogFont(this);
	}

	/**
	 * Returns the tree viewer.
	 * 
	 * @return the tree viewer, <i>null</i> if not created yet
	 */
	public TreeViewer getViewer() {
		return this.viewer;
	}

	public boolean setFocus()
	{
		return this.viewer.getTree().setFocus();
	}
	
	private void createTreeViewer(Composite parent) {

		GridData data = new GridData(GridData.FILL_BOTH);
		// Asks for an initial 300 by 400 pixel area in the parent's grid. FILL_BOTH lets the group
		// grow beyond that.
		data.widthHint = 300;
		data.heightHint = 400;
		setLayoutData(data);

		GridLayout layout = new GridLayout();
		setLayout(layout);

		// create the viewers
		DrillDownComposite	drillDown = new DrillDownComposite(this, SWT.BORDER);
		data = new GridData(GridData.FILL_BOTH);
		drillDown.setLayoutData(data);

		this.viewer = new TreeViewer(drillDown, SWT.NONE);
		// Links the drill-down navigation buttons to this viewer.
		drillDown.setChildTree(this.viewer);

		this.viewer.setSorter(new CatalogSorter());
		
		this.viewer.setComparator(new CatalogSorter());
		this.viewer.setContentProvider(new SystemContentProvider());
		this.viewer.setLabelProvider(WorkbenchLabelProvider
						.getDecoratingWorkbenchLabelProvider());
		// Hash lookup maps elements to tree items quickly, which relies on the model elements'
		// equals and hashCode.
		this.viewer.setUseHashlookup(true);
		this.viewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent	event) {
				handleSelectionChanged();
			}
		});
		this.viewer.addDoubleClickListener(new IDoubleClickListener() {

			public void doubleClick(DoubleClickEvent event)
			{
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection)
				{
					Object item = ((IStructuredSelection) selection).getFirstElement();
					// An empty selection has no first element, so the click is ignored.
					if (item == null) {
						return;
					}
					if (item instanceof ISAPSystem) {
						handleDoubleClick();
					} else {
						// Opens or closes only one level, so deeper expansion below the node is
						// left as it was.
						if (SystemSelectionGroup.this.viewer.getExpandedState(item)) {
							SystemSelectionGroup.this.viewer.collapseToLevel(item, 1);
						} else {
						      SystemSelectionGroup.this.viewer.expandToLevel(item, 1);
						}
					}
				}
			}			
	      });

		// The input is the shared tree, which SystemContentProvider unwraps to its root.
		this.viewer.setInput(DataModel.getTree());
		// Runs after setInput, because the tree has no items to expand before it has input.
		this.viewer.expandAll();
		
	}
	
	private void handleSelectionChanged() {
		if (this.m_listener != null) {
			// A fresh event each time, with only type and widget filled in. The listener must read
			// the selection from the viewer.
			Event changeEvent = new Event();
			changeEvent.type = SWT.Selection;
			changeEvent.widget = this;
			this.m_listener.handleEvent(changeEvent);
		}
	}

	private void handleDoubleClick() {
		if (this.m_listener != null) {
			// Sent only for system nodes. Other nodes are toggled in the double-click handler
			// instead.
			Event changeEvent = new Event();
			changeEvent.type = SWT.MouseDoubleClick;
			changeEvent.widget = this;
			this.m_listener.handleEvent(changeEvent);
		}
	}
	
}
