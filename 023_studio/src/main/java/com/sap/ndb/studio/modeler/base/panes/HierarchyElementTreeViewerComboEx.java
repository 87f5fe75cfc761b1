package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders.AnalyticalObjectsSorter;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * This class implements a combo whose popup shows a tree to select a value from.
 */
public class HierarchyElementTreeViewerComboEx extends Viewer
{

    /**
     * The popup is a separate shell owned by the parent's shell. It is only hidden between uses
     * and is disposed together with the combo.
     */
    private Shell popupShell = null;

    private TreeViewer treeViewer = null;
    private Tree tree = null;
    /**
     * Bit set of the VALIDATION_* flags. The double-click handler commits without checking it.
     */
    private int validationStyle = VALIDATION_ON_RETURN | VALIDATION_ON_DEACTIVATE | VALIDATION_ON_SINGLE_CLICK;

    private Object selectedElement = null;

    private ISelectionBehaviour selectionBehaviour = null;

    private String emptySelectionText = "";

    /**
     * Reset on every showPopup. It keeps the Deactivate handler from committing a second time
     * after a commit has already hidden the popup.
     */
    private boolean changeCommited = false;

    /**
     * Selecting an item in the popup will trigger a validation.
     */
    public static final int VALIDATION_ON_RETURN = 1 << 0;

    /**
     * Deactivation (loss of focus) of this combo will trigger a validation.
     */
    public static final int VALIDATION_ON_DEACTIVATE = 1 << 1;

    /**
     * A single click of a mouse will trigger a validation.
     */
    public static final int VALIDATION_ON_SINGLE_CLICK = 1 << 2;

    /**
     * A double click will trigger a validation.
     */
    public static final int VALIDATION_ON_DOUBLE_CLICK = 1 << 3;

    private CustomComboComposite customComboComposite = null;

    /**
     * content provider of the popup tree
     */
    private ITreeContentProvider contentProvider;

    /**
     * label provider of the popup tree
     */
    private IBaseLabelProvider labelProvider;

    /**
     * sorter of the popup tree
     */
    private ViewerSorter viewerSorter;

    /**
     * input of the popup tree
     */
    private Object input;

    /**
     * The value this combo reports. selectedElement holds the last committed element, which
     * decides the tree's initial selection.
     */
    private Object selectedValue;

    /**
     * level to which the popup tree is expanded
     */
    private int expandToLevel = 2;

    /**
     * size of the popup
     */
    private org.eclipse.swt.graphics.Point popupSize = new org.eclipse.swt.graphics.Point(-1, -1);

    /**
     * field
     */
    private String[] columnNames;

    /**
     * field
     */
    private TreeViewerPopup treeViewerPopup;

    /**
     * field
     */
    private boolean closeOnSelection = false;

    /**
     * field
     */
    private boolean showRelationship = true;

    private Object elementToReveal;

    /**
     * Pixel limits applied when the popup is sized.
     */
    private static final int MAX_POPUP_WIDTH = 500;

    private static final int MAX_POPUP_HEIGHT = 250;

    /**
     * Constructor for this object.
     * @param parent the parent composite of this combo.
     * @param style the style of this combo.
     */
    public HierarchyElementTreeViewerComboEx(Composite parent, int style)
    {
        this(parent, style, SWT.SINGLE);
    }

    /**
     * Constructor for this object.
     * @param parent the parent composite of this combo.
     * @param style the style of this combo.
     * @param treeStyle the style of the tree inside this combo.
     */
    public HierarchyElementTreeViewerComboEx(Composite parent, int style, int treeStyle)
    {
        // This composite is the viewer's control and anchors the popup's position.
        customComboComposite = new CustomComboComposite(parent, style);
        customComboComposite.addDropDownListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e)
            {
                showPopup();
            }
        });
        customComboComposite.addDisposeListener(new DisposeListener() {

            public void widgetDisposed(DisposeEvent e)
            {
                popupShell.dispose();
                popupShell = null;
            }
        });

        // Create the shell that becomes the pop-up, owned by the parent's shell.
        popupShell = new Shell(parent.getShell(), SWT.NONE);

        // initially unseen
        popupShell.setVisible(false);
        popupShell.setLayout(new FillLayout());

        popupShell.addListener(SWT.Deactivate, new Listener() {
            public void handleEvent(Event event)
            {
                // On deactivation, a selectable element that is not yet committed is committed; in
                // every other case the popup is only hidden.
                if ((validationStyle & VALIDATION_ON_DEACTIVATE) != 0)
                {
                    if ((!changeCommited) && canBeSelected(SelectionHelper.getSelectedObject(treeViewer.getSelection())))
                    {
                        commitSelectionChange(SelectionHelper.getSelectedObject(treeViewer.getSelection()));
                    } else
                    {
                        hidePopup();
                    }
                } else
                {
                    hidePopup();
                }
            }
        });
        popupShell.addListener(SWT.Traverse, new Listener() {
            public void handleEvent(Event e)
            {
                // doit = false stops the escape traversal from going any further, so the popup is
                // only hidden.
                if (e.detail == SWT.TRAVERSE_ESCAPE)
                {
                    // Do not destroy the tree viewer.
                    e.doit = false;
                    hidePopup();
                } else if (e.detail == SWT.TRAVERSE_RETURN)
                {
                    if ((validationStyle & VALIDATION_ON_RETURN) != 0)
                    {
                        if (canBeSelected(SelectionHelper.getSelectedObject(treeViewer.getSelection())))
                        {
                            commitSelectionChange(SelectionHelper.getSelectedObject(treeViewer.getSelection()));
                        }
                    }
                }
            }
        });
        treeViewer = new TreeViewer(popupShell, treeStyle);
        tree = treeViewer.getTree();
        tree.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseDoubleClick(MouseEvent e)
            {
                // The event coordinates are relative to the tree; a click on empty space yields
                // null, which is never committed.
                TreeItem item = tree.getItem(new org.eclipse.swt.graphics.Point(e.x, e.y));
                if ((item != null) && canBeSelected(item.getData()))
                {
                    commitSelectionChange(item.getData());
                }

            }

        });

    }

    /**
     * null is never selectable. Without a selection behaviour, any non-null element is.
     */
    private boolean canBeSelected(Object element)
    {
        boolean result = false;
        if (element != null)
        {
            if (selectionBehaviour != null)
            {
                result = selectionBehaviour.canSelect(new StructuredSelection(element));
            } else
            {
                result = true;
            }
        }
        return result;
    }

    /**
     * element is never null here: every caller checks canBeSelected first. State is updated before
     * the event fires so listeners reading getSelectedValue see the new value.
     */
    private void commitSelectionChange(Object element)
    {
        selectedElement = element;
        changeCommited = true;
        setSelectedValue(element);
        SelectionChangedEvent selectionChangedEvent = new SelectionChangedEvent(this, new StructuredSelection(element));
        fireSelectionChanged(selectionChangedEvent);
        // setSelectedValue has already set the text with this viewer's label provider; this sets
        // it again with the tree viewer's provider.
        updateComboText(element);
        hidePopup();

    }

    /**
     * null shows emptySelectionText; any other value uses the tree viewer's label provider,
     * reading column 0 for table providers.
     */
    private void updateComboText(Object value)
    {
        if (value == null)
        {
            customComboComposite.setText(emptySelectionText);
            customComboComposite.setImage(null);
        } else
        {
            if (treeViewer.getLabelProvider() instanceof ILabelProvider)
            {
                ILabelProvider labelProvider = (ILabelProvider)treeViewer.getLabelProvider();
                customComboComposite.setText(labelProvider.getText(value));
                customComboComposite.setImage(labelProvider.getImage(value));
            } else if (treeViewer.getLabelProvider() instanceof ITableLabelProvider)
            {
                ITableLabelProvider labelProvider = (ITableLabelProvider)treeViewer.getLabelProvider();
                customComboComposite.setText(labelProvider.getColumnText(value, 0));
                customComboComposite.setImage(labelProvider.getColumnImage(value, 0));
            } else
            {
                customComboComposite.setText("");
                customComboComposite.setImage(null);
            }
        }

    }

    /**
     * Hides the popup shell.
     */
    protected void hidePopup()
    {
        popupShell.setVisible(false);
    }

    /**
     * @param event
     */
    protected void handleDispose(DisposeEvent event)
    {
        // Dispose the providers.
        if (contentProvider != null)
        {
            // The provider is told the input has gone to null before it is disposed.
            contentProvider.inputChanged(this, this.getInput(), null);
            contentProvider.dispose();
            contentProvider = null;
        }
        if (labelProvider != null)
        {
            labelProvider.dispose();
            labelProvider = null;
        }

        input = null;
        elementToReveal = null;
    }

    /**
     * This method is called when the popup is to be displayed. The popup is placed below the combo; its width is at
     * least the combo's width and its height is limited to MAX_POPUP_HEIGHT.
     */
    protected void showPopup()
    {
        // The viewer is reconfigured before the visibility check, so a drop-down while the popup
        // is open refreshes it without moving it.
        changeCommited = false;
        treeViewer.setContentProvider(getContentProvider());
        treeViewer.setLabelProvider(getLabelProvider());
        treeViewer.setSorter(new AnalyticalObjectsSorter());
        treeViewer.setInput(getInput());
        // need to keep the elements expanded
        treeViewer.expandToLevel(getExpandToLevel());
        treeViewer.setSelection(getSelection());
        if (popupShell.getVisible())
        {
            return;
        }

        if (selectedElement != null)
        {
            // Only the last committed element is revealed. A value set through setSelectedValue is
            // applied by the earlier setSelection call.
            treeViewer.setSelection(new StructuredSelection(selectedElement), true);
        } else
        {
            treeViewer.setSelection(StructuredSelection.EMPTY);
        }
        // Open the pop up just below the lower left corner of the element's
        // rectangle.
        Rectangle rect = getControl().getBounds();
        // toDisplay converts the combo's parent-relative bounds into screen coordinates at its
        // lower-left corner.
        org.eclipse.swt.graphics.Point point = getControl().getParent().toDisplay(rect.x, rect.y + rect.height);

        // Get the size of the pop up shell in order to determine its width.
        org.eclipse.swt.graphics.Point size = calculatePopupSize();

        // Figure out the largest width; the popup size or the element size
        size.x = Math.max(rect.width, size.x);

        // Figure out the smallest height; the popup size or MAX_POPUP_HEIGHT
        size.y = Math.min(MAX_POPUP_HEIGHT, size.y);

        // Set the bounds at last.
        rect = new Rectangle(point.x, point.y, size.x, size.y);
        popupShell.setBounds(rect);
        popupShell.open();

        // the double click listener was already added to this tree in the constructor
        tree = treeViewer.getTree();
    }

    /**
     * A popupSize component of -1 means the shell's preferred size is used, and the height is
     * capped at MAX_POPUP_HEIGHT. For example, a preferred size of 180 x 320 with popupSize (-1,
     * -1) gives 180 x 250. Explicit components are returned unchanged.
     */
    private org.eclipse.swt.graphics.Point calculatePopupSize()
    {
        org.eclipse.swt.graphics.Point result = new org.eclipse.swt.graphics.Point(popupSize.x, popupSize.y);
        org.eclipse.swt.graphics.Point preferredSize = popupShell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        if (result.x == -1)
        {
            // not resizable so set it to the default
            result.x = preferredSize.x;
            Rectangle rect = getControl().getBounds();
            // also note - there is <= one column
            preferredSize.x = Math.max(preferredSize.x, rect.width);
            preferredSize.x = Math.min(preferredSize.x, MAX_POPUP_WIDTH);
        }
        if (result.y == -1)
        {
            // not resizable so set it to the default
            result.y = Math.min(preferredSize.y, MAX_POPUP_HEIGHT);
        }
        return result;
    }

    /**
     * @param treeViewerPopup
     */
    protected void popupAboutToShow(TreeViewerPopup treeViewerPopup)
    {

    }

    // --------------- Methods specific to HierarchyElementTreeViewerComboEx ----------------

    /**
     * This method calculates both the actual height and width of this element's pop up.
     * @param shell the shell containing the pop up tree.
     * @return the size of the pop up
     */
    protected Point calculatePopupSize(Shell shell)
    {
        // This is the same sizing rule as the private overload, applied to the given shell.
        Point result = new Point(popupSize.x, popupSize.y);
        Point preferredSize = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
        if (result.x == -1)
        {
            // not resizable so set it to the default
            result.x = preferredSize.x;
            Rectangle rect = getControl().getBounds();

            // also note - there is <= one column
            preferredSize.x = Math.max(preferredSize.x, rect.width);
            preferredSize.x = Math.min(preferredSize.x, MAX_POPUP_WIDTH);
        }
        if (result.y == -1)
        {
            // not resizable so set it to the default
            result.y = Math.min(preferredSize.y, MAX_POPUP_HEIGHT);
        }

        return result;
    }

    /**
     * @param selectedValue the selected value
     */
    public void setSelectedValue(Object selectedValue)
    {
        // This updates the text and image through this viewer's own label provider and fires no
        // selection event.
        this.selectedValue = selectedValue;
        updateUIValue(selectedValue);
    }

    /**
     * @return the selected value
     */
    public Object getSelectedValue()
    {
        return this.selectedValue;
    }

    /**
     * @return the expandToLevel
     */
    public int getExpandToLevel()
    {
        return expandToLevel;
    }

    /**
     * @return the contentProvider
     */
    public ITreeContentProvider getContentProvider()
    {
        return contentProvider;
    }

    /**
     * @return the style
     */
    protected int getPopupStyle()
    {
        return SWT.NONE;
    }

    /**
     * @return Returns the columnNames.
     */
    public String[] getColumnNames()
    {
        return columnNames;
    }

    /**
     * @param element
     * @return
     */
    protected boolean canBeSelectedElement(Object element)
    {
        // This returns false while treeViewerPopup is null.
        return (treeViewerPopup != null) ? TreeViewerPopup.canBeSelectedElement(treeViewerPopup.getTreeViewer(), element)
                                        : false;
    }

    /**
     * Disposes a styled label provider before handing it out.
     * @return the labelProvider
     */
    public IBaseLabelProvider getLabelProvider()
    {
        if (labelProvider instanceof StyledCellLabelProvider)
        {
            StyledCellLabelProvider styledLabelProvider = (StyledCellLabelProvider)labelProvider;
            styledLabelProvider.dispose();
        }
        return labelProvider;
    }

    protected void updateUIValue(Object value)
    {
        if (value == null)
        {
            // Unlike updateComboText, null shows a fixed marker rather than emptySelectionText.
            customComboComposite.setText("[Null]");
            customComboComposite.setImage(null);
        } else if (labelProvider instanceof ILabelProvider)
        {
            ILabelProvider oldLabelProvider = (ILabelProvider)labelProvider;
            customComboComposite.setText(oldLabelProvider.getText(value));
            customComboComposite.setImage(oldLabelProvider.getImage(value));

        } else if (labelProvider instanceof ITableLabelProvider)
        {
            ITableLabelProvider oldLabelProvider = (ITableLabelProvider)labelProvider;
            customComboComposite.setText(oldLabelProvider.getColumnText(value, 0));
            customComboComposite.setImage(oldLabelProvider.getColumnImage(value, 0));
        } else
        {
            customComboComposite.setText("");
            customComboComposite.setImage(null);
        }
    }

    /**
     * @return Returns the treeViewerPopup.
     */
    public TreeViewerPopup getTreeViewerPopup()
    {
        return treeViewerPopup;
    }

    /**
     * @see org.eclipse.jface.viewers.Viewer#getControl()
     */
    @Override
    public Control getControl()
    {
        return customComboComposite;
    }

    /**
     * @see org.eclipse.jface.viewers.Viewer#getInput()
     */
    @Override
    public Object getInput()
    {
        return input;
    }

    /**
     * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
     */
    @Override
    public ISelection getSelection()
    {
        // This is never null: with no value, the empty selection is returned.
        if (this.selectedValue != null)
        {
            return new StructuredSelection(this.selectedValue);
        }
        return StructuredSelection.EMPTY;
    }

    /**
     * @see org.eclipse.jface.viewers.Viewer#refresh()
     */
    @Override
    public void refresh()
    {
    }

    /**
     * @see org.eclipse.jface.viewers.Viewer#setInput(Object)
     */
    @Override
    public void setInput(Object input)
    {
        this.input = input;
    }

    /**
     * @param selection
     * @param reveal
     */
    public void setSelection(ISelection selection, boolean reveal)
    {
        // selectedValue is overwritten before the check. An empty selection, or one the selection
        // behaviour rejects, throws IllegalArgumentException.
        selectedValue = SelectionHelper.getSelectedObject(selection);
        if (canBeSelected(selectedValue))
        {
            updateComboText(selectedValue);
        } else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * @param contentProvider the contentProvider to set
     */
    public void setContentProvider(ITreeContentProvider contentProvider)
    {
        ITreeContentProvider oldContentProvider = this.contentProvider;
        this.contentProvider = contentProvider;
        // A replaced provider is disposed unless the same instance is set again, so a provider
        // passed in must not be shared with another viewer.
        if (oldContentProvider != null && oldContentProvider != contentProvider)
        {
            oldContentProvider.dispose();
        }
    }

    /**
     * @param labelProvider the labelProvider to set
     */
    public void setLabelProvider(IBaseLabelProvider labelProvider)
    {
        IBaseLabelProvider oldLabelProvider = this.labelProvider;
        this.labelProvider = labelProvider;
        // A replaced label provider is disposed on the same rule as content providers.
        if (oldLabelProvider != null && oldLabelProvider != labelProvider)
        {
            oldLabelProvider.dispose();
        }
    }

    /**
     * @param popupSize the popupSize to set
     */
    public void setPopupSize(org.eclipse.swt.graphics.Point popupSize)
    {
        this.popupSize = popupSize;
    }

    /**
     * @param expandToLevel the expandToLevel to set
     */
    public void setExpandToLevel(int expandToLevel)
    {
        this.expandToLevel = expandToLevel;
    }

    /**
     * @param viewerSorter the viewerSorter to set
     */
    public void setViewerSorter(ViewerSorter viewerSorter)
    {
        this.viewerSorter = viewerSorter;
    }
}
