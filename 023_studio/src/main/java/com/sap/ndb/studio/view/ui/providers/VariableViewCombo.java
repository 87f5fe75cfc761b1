package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.view.ui.nodes.CalculatedColumnNode;
import com.sap.ndb.studio.view.ui.nodes.ColumnNode;
import com.sap.ui.controls.swt.basic.combos.TreeViewerCombo;
import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;

/**
 * Combo with a tree popup; double-clicking a column node applies it and closes the popup.
 */
public class VariableViewCombo extends TreeViewerCombo {
	
	private TreeViewerPopup treeViewerPopup;
	private boolean closeOnSelection = false;
	private boolean showRelationship = true;
	/**
	 * Upper limit on the popup height, in pixels.
	 */
	private static final int MAX_POPUP_HEIGHT = 250;

	
	/**
	 * Constructor
	 * @param parent  the parent control
	 * @param style  the style
	 */
	public VariableViewCombo(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void showPopup() {
		//create the popup for the dialog
		treeViewerPopup = new TreeViewerPopup(getControl().getShell(), getPopupStyle()) {
			// False by default, so a single selection leaves the popup open; a double-click closes
			// it.
			@Override
			protected boolean closeOnSelection() {
				return VariableViewCombo.this.closeOnSelection;
			}

			@Override
			protected boolean showRelationship() {
				return VariableViewCombo.this.showRelationship;
			}
			@Override
			protected boolean canBeSelectedElement(Object element) {
			   return VariableViewCombo.this.canBeSelectedElement(element);
			}

		};

		// When no column names are set, a single empty column name is used.
		if(getColumnNames() != null){
			treeViewerPopup.setColumnNames(getColumnNames());
		}else {
			treeViewerPopup.setColumnNames(new String[]{""});
		}

		//assign the content and label provider and viewer input
		treeViewerPopup.setContentProvider(getContentProvider());
		treeViewerPopup.setLabelProvider(getLabelProvider());
		treeViewerPopup.setInput(getInput());
		treeViewerPopup.expandToLevel(getExpandToLevel());
		treeViewerPopup.setSelectedValue(getSelectedValue());
		
		// Only ColumnNode and CalculatedColumnNode react to a double-click; other nodes such as
		// folders are ignored.
		getTreeViewerPopup().getTreeViewer().addDoubleClickListener(new IDoubleClickListener() {
			/**
			 * {@inheritDoc}
			 * If double clicked on a column node close the popup dialog immediately
			 */
			@Override
			public void doubleClick(DoubleClickEvent event) {
				if (!event.getSelection().isEmpty()) {
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					if(selection.getFirstElement() instanceof ColumnNode || selection.getFirstElement() instanceof CalculatedColumnNode) {
						//1. update UI
						updateUIValue(selection.getFirstElement());
						//2. Close popup
						treeViewerPopup.close();
					}					
				}
			}
		});

		//place the dialog below the text field
		Rectangle bounds = getControl().getBounds();
		// The control's bounds are relative to its parent, so the parent converts the point just
		// below the control into display coordinates.
		Point location = getControl().getParent().toDisplay(bounds.x, bounds.y
				+ bounds.height);
		Point size = calculatePopupSize(treeViewerPopup.getShell());
		// Width is at least the control's width; height is capped, for example a computed 400
		// becomes 250.
		size.x = Math.max(bounds.width, size.x);
		size.y = Math.min(MAX_POPUP_HEIGHT, size.y);
		
		popupAboutToShow(treeViewerPopup);

		//open the popup dialog
		treeViewerPopup.open(location.x, location.y, size.x, size.y);
		
		// After open returns, a non-null selected value is copied to the combo and listeners are
		// notified. Clearing the field afterwards makes canBeSelectedElement return false while no
		// popup is showing.
		if (treeViewerPopup != null) {
			Object newValue = treeViewerPopup.getSelectedValue();
			if (newValue != null) {
				setSelectedValue(newValue);
				fireSelectionChanged(new SelectionChangedEvent(this,
						getSelection()));
			}
			treeViewerPopup = null;
		}
	}
	
	/**
	 * add eligibility for the element to be selected 
	 * 
	 * @param element
	 *            checked element
	 * @return can the element be selected ?
	 */
	protected boolean canBeSelectedElement(Object element) {
		// With no popup open, no element can be selected.
		return treeViewerPopup != null ? TreeViewerPopup.canBeSelectedElement(treeViewerPopup.getTreeViewer(), element) : false;
	}
	
	/**
	 * @return the treeViewerPopup
	 */
	public TreeViewerPopup getTreeViewerPopup() {
		return treeViewerPopup;
	}

}
