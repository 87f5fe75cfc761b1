/*
 * Tree combo whose popup is rebuilt on every opening, filled from the combo's providers and input,
 * sized to sit under the control, and set so that a double-click picks an element and closes the
 * popup. The popup's selection rules call back into this combo's fields and canBeSelectedElement.
 * After open returns, a non-null chosen value becomes the combo's value and a selection event is
 * fired.
 */
package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ui.controls.swt.basic.combos.TreeViewerCombo;
import com.sap.ui.controls.swt.basic.popups.ISelectionLabelProvider;
import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class TreeViewerComboEx extends TreeViewerCombo
{
    private TreeViewerPopup treeViewerPopup;
	/**
	 * Read by the popup hooks below; nothing shown here changes these defaults.
	 */
	private boolean closeOnSelection = false;
	private boolean showRelationship = true;
    private final static int MAX_POPUP_HEIGHT = 250;

    public TreeViewerComboEx(Composite parent, int style) 
    {
        super(parent, style);
    }

    protected void showPopup() 
    {
        // A new popup replaces the field on each showing, so getTreeViewerPopup returns the latest
        // one, or null before the first.
        treeViewerPopup = new TreeViewerPopup(getControl().getShell(), getPopupStyle()) 
        {
			protected boolean closeOnSelection() 
			{
				return TreeViewerComboEx.this.closeOnSelection;
			}
			
			protected boolean showRelationship() 
			{
				return TreeViewerComboEx.this.showRelationship;
			}
			
			protected boolean canBeSelectedElement(Object element)
			{
				return TreeViewerComboEx.this.canBeSelectedElement(element); 
			}
			
		};
        if (getColumnNames() != null)
        {
        	treeViewerPopup.setColumnNames(getColumnNames());
        }
        treeViewerPopup.setContentProvider(getContentProvider());
        treeViewerPopup.setLabelProvider(getLabelProvider());
        // Sorting always uses AnalyticalObjectsSorter here.
        treeViewerPopup.setSorter(new AnalyticalObjectsSorter());
        treeViewerPopup.setInput(getInput());
        treeViewerPopup.expandToLevel(getExpandToLevel());
        // The popup opens with the combo's current value preselected.
        treeViewerPopup.setSelectedValue(getSelectedValue());
        getTreeViewerPopup().getTreeViewer().addDoubleClickListener(new IDoubleClickListener() 
        {
        
        	public void doubleClick(DoubleClickEvent event)
        	{
        		
        		// Only the first selected element is used, and an empty selection is ignored.
        		if(!event.getSelection().isEmpty() ) {
        		
        			IStructuredSelection selection = (IStructuredSelection)event.getSelection();
        			// A selection label provider can reject the element, in which case the value
        			// stays unchanged; with any other label provider, the element is taken as is.
        			// In both cases the popup closes.
        			if (getLabelProvider() instanceof ISelectionLabelProvider)
        			{
        				ISelectionLabelProvider selectionLabelProvider = ((ISelectionLabelProvider)getLabelProvider());
        				if (selectionLabelProvider.canBeSelected(selection.getFirstElement()) )
        				{
        					updateUIValue(selection.getFirstElement());
        				}
        				
        				// Close the popup asynchronously
        	            Display.getDefault().asyncExec(new Runnable() 
        	            {
        	                @Override
        	                public void run()
        	                {
        	                    if (treeViewerPopup.getShell() != null && !treeViewerPopup.getShell().isDisposed())
        	                    {
        	                        treeViewerPopup.close();
        	                    }
        	                }
        	            });
        			}
        			else 
        			{
        				updateUIValue(selection.getFirstElement());

        				// Close the popup asynchronously
        	            Display.getDefault().asyncExec(new Runnable() 
        	            {
        	                @Override
        	                public void run()
        	                {
        	                    if (treeViewerPopup.getShell() != null && !treeViewerPopup.getShell().isDisposed())
        	                    {
        	                        treeViewerPopup.close();
        	                    }
        	                }
        	            });
        			}
        			
        			
        		}
        	}
        }
        );
        
		Rectangle bounds = getControl().getBounds(); // relative to parent

		// The popup's top-left corner is the control's bottom-left corner in display coordinates.
		Point location = getControl().getParent().toDisplay(bounds.x, bounds.y + bounds.height);
		Point size = calculatePopupSize(treeViewerPopup.getShell());
		
		// The popup is at least as wide as the control and at most 250 high; a computed 80 by 400
		// under a control 120 wide gives 120 by 250.
		size.x = Math.max(bounds.width, size.x);
		size.y = Math.min(MAX_POPUP_HEIGHT, size.y);
		
		popupAboutToShow(treeViewerPopup);
		
		Object newValue = null;
		treeViewerPopup.open(location.x, location.y, size.x, size.y);
	  
		if(treeViewerPopup != null) 
		{
			newValue = treeViewerPopup.getSelectedValue();
		}
	  
		if(newValue != null) 
		{
			setSelectedValue(newValue);
			// The event is fired only when a value came back, so closing without a choice leaves
			// the combo unchanged and silent.
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));    
		}
    }

	protected boolean canBeSelectedElement(Object element)
	{
		// Nothing can be selected before a popup exists.
		return treeViewerPopup != null ? TreeViewerPopup.canBeSelectedElement(treeViewerPopup.getTreeViewer(), element) : false;
	}
	
	
	public TreeViewerPopup getTreeViewerPopup()
	{
		return treeViewerPopup;
	}
    

}
