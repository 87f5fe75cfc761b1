package com.sap.ndb.studio.modeler.base.panes;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
*         This class provides editing functionality for values
*         chosen from a tree shown in the popup of a combo widget.
* 
*/

public class HierarchyElementTreeViewerComboCellEditorEx extends CellEditor
{

    /**
     * Tree viewer combo
     */
    protected HierarchyElementTreeViewerComboEx treeViewerCombo;

    /**
     * content provider of the popup tree
     */
    protected ITreeContentProvider contentProvider = null;

    /**
     * label provider of the popup tree
     */
    protected IBaseLabelProvider labelProvider = null;

    /**
     * sorter of the popup tree
     */
    protected ViewerSorter viewerSorter = null;

    /**
     * input of the popup tree
     */
    protected Object input = null;

    /**
     * level to which the popup tree is expanded
     */
    protected int expandToLevel = 2;

    /**
     * size of the popup
     */
    protected org.eclipse.swt.graphics.Point popupSize = new org.eclipse.swt.graphics.Point(-1, -1);

    /**
     * Constructor
     * 
     * @param parent
     */
    public HierarchyElementTreeViewerComboCellEditorEx(Composite parent)
    {
        // The editor is always read-only; createControl hands this style to the combo through
        // getStyle().
        super(parent, SWT.READ_ONLY);
    }

    /**
     * @param parent
     * @return The cell editor's control
     */
    @Override
    protected Control createControl(Composite parent)
    {
        // This runs inside the CellEditor constructor, before this class's field initializers, so
        // contentProvider, labelProvider and input are still null here; they reach the combo later
        // through the setters, which forward once the combo exists.
        treeViewerCombo = new HierarchyElementTreeViewerComboEx(parent, getStyle());
        treeViewerCombo.setContentProvider(contentProvider);
        treeViewerCombo.setLabelProvider(labelProvider);
        treeViewerCombo.setInput(input);
        // The combo keeps 200 x 500 and -1, but the initializers of popupSize and expandToLevel
        // run after the super constructor returns, so the editor's getters report (-1, -1) and 2
        // until a setter is called.
        popupSize = new org.eclipse.swt.graphics.Point(200, 500);
        treeViewerCombo.setPopupSize(popupSize);
        // -1 tells the tree viewer to expand every level.
        expandToLevel = -1;
        treeViewerCombo.setExpandToLevel(expandToLevel);
        // The combo fires selection changes only when a popup choice is committed, so each commit
        // applies the value and ends editing.
        treeViewerCombo.addSelectionChangedListener(new ISelectionChangedListener() {

            public void selectionChanged(SelectionChangedEvent event)
            {
                applyEditorValueAndDeactivate();
            }
        });
        // Loss of focus is passed to the CellEditor's own focus handling.
        treeViewerCombo.getControl().addFocusListener(new FocusAdapter() {

            @Override
            public void focusLost(FocusEvent e)
            {
                HierarchyElementTreeViewerComboCellEditorEx.this.focusLost();
            }
        });
        treeViewerCombo.getControl().addListener(SWT.MouseDoubleClick, new Listener() {

            public void handleEvent(Event event)
            {
            }
        });
        return treeViewerCombo.getControl();
    }

    /**
     * @return The cell editor's value. In this case, the combo's selected value.
     */
    @Override
    protected Object doGetValue()
    {
        return treeViewerCombo.getSelectedValue();
    }

    /**
     * @param value
     */
    @Override
    protected void doSetValue(Object value)
    {
        treeViewerCombo.setSelectedValue(value);
    }

    /**
     * Focus is not forced onto the combo.
     */
    @Override
    protected void doSetFocus()
    {
    }

    /**
     * @return The layout of the cell editor's data.
     */
    @Override
    public LayoutData getLayoutData()
    {
        LayoutData layoutData = super.getLayoutData();
        // Before the control exists or after it is disposed, a fixed 60 pixel minimum is used.
        if ((treeViewerCombo == null) || treeViewerCombo.getControl().isDisposed())
        {
            layoutData.minimumWidth = 60;
        } else
        {
            // The GC holds a native resource and must be disposed once the metrics are read.
            GC gc = new GC(treeViewerCombo.getControl());
            // For example, an average character width of 7 gives 7 * 10 + 10 = 80 pixels.
            layoutData.minimumWidth = (gc.getFontMetrics().getAverageCharWidth() * 10) + 10;
            // minimum of 10 characters plus some extra
            gc.dispose();
        }
        return layoutData;
    }

    /**
     * Applies the current value and stops editing when a selection is made in the popup.
     */
    protected void applyEditorValueAndDeactivate()
    {
        Object newValue = doGetValue();
        // Validity is set before fireApplyEditorValue so listeners see the current state;
        // deactivate comes last, once listeners have been told.
        markDirty();
        boolean isValid = isCorrect(newValue);
        setValueValid(isValid);
        fireApplyEditorValue();
        deactivate();
    }

    /**
     * @return the contentProvider
     */
    public ITreeContentProvider getContentProvider()
    {
        return contentProvider;
    }

    /**
     * @return the labelProvider
     */
    public IBaseLabelProvider getLabelProvider()
    {
        return labelProvider;
    }

    /**
     * @return the input
     */
    public Object getInput()
    {
        return input;
    }

    /**
     * @return the viewerSorter
     */
    public ViewerSorter getViewerSorter()
    {
        return viewerSorter;
    }

    /**
     * @return the expandToLevel
     */
    public int getExpandToLevel()
    {
        return expandToLevel;
    }

    /**
     * @return the popupSize
     */
    public org.eclipse.swt.graphics.Point getPopupSize()
    {
        return popupSize;
    }

    /**
     * @param contentProvider the contentProvider to set
     */
    public void setContentProvider(ITreeContentProvider contentProvider)
    {
        this.contentProvider = contentProvider;
        // The value is always stored, and forwarded only after createControl has built the combo.
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setContentProvider(this.contentProvider);
        }
    }

    /**
     * @param labelProvider the labelProvider to set
     */
    public void setLabelProvider(IBaseLabelProvider labelProvider)
    {
        this.labelProvider = labelProvider;
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setLabelProvider(this.labelProvider);
        }
    }

    /**
     * @param input the input to set
     */
    public void setInput(Object input)
    {
        this.input = input;
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setInput(input);
        }
    }

    /**
     * @param viewerSorter the viewerSorter to set
     */
    public void setViewerSorter(ViewerSorter viewerSorter)
    {
        this.viewerSorter = viewerSorter;
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setViewerSorter(this.viewerSorter);
        }
    }

    /**
     * @param expandToLevel the expandToLevel to set
     */
    public void setExpandToLevel(int expandToLevel)
    {
        this.expandToLevel = expandToLevel;
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setExpandToLevel(this.expandToLevel);
        }
    }

    /**
     * @param popupSize the popupSize to set
     */
    public void setPopupSize(org.eclipse.swt.graphics.Point popupSize)
    {
        this.popupSize = popupSize;
        if (this.treeViewerCombo != null)
        {
            treeViewerCombo.setPopupSize(this.popupSize);
        }
    }

}
