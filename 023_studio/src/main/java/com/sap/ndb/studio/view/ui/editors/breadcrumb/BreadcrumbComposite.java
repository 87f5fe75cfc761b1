/*
 * Renders a horizontal breadcrumb trail for an input object inside an SWT composite, with a
 * toolbar filled by the subclass on the right and a separator line below. After show() builds the
 * widgets, setInput rebuilds the trail in three steps. First, the old item widgets are disposed
 * and a new item list is built by walking parents through the breadcrumb content provider. Next,
 * the item texts are measured against the available width. Last, the items are created left to
 * right. The list runs from the input object at index 0 out to the outermost ancestor, and the
 * parent and child lookups depend on that order. One shared BreadcrumbViewer lets items open a
 * drop-down tree and passes a chosen object back to the subclass through canOpen and
 * objectSelected.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;

/**
 * Subclasses supply the toolbar items and decide which drop-down selections count as opened
 * objects. The caller sets the providers and the input.
 */
public abstract class BreadcrumbComposite extends Composite 
{
    private IBreadcrumbContentProvider breadcrumbContentProvider;    
    private IBreadcrumbLabelProvider breadcrumbLabelProvider;
    /**
     * Last non-null input passed to setInput. The resize listener replays it, so it stays null
     * until the first setInput, and resizes before then do nothing.
     */
    private Object inputObject;    
    /**
     * Ordered from the current input at index 0 to the outermost ancestor at the end.
     * setBreadcrumbItems replaces it as a whole, and prepareNewBreadCrumbs clears and refills it.
     */
    private List<IBreadcrumbItem> breadcrumbItems;
    /**
     * Layout of the trail row. Its column count is reset to 0 when items are disposed and raised
     * by one per created item, so all items sit in a single row.
     */
    private GridLayout gridLayout;
   private Composite mainBreadcrumbComposite;
    private ITreeContentProvider dropDownTreeContentprovider;
    private ILabelProvider dropDrownCellLabelProvider;
    private BreadcrumbViewer breadcrumbViewer;
    private boolean hasChildren;
    private ToolBar rightToolBar;
    private boolean rightToolBarVisible;
	/**
	 * Light grey background shared by the outer row, the trail area and the toolbar.
	 */
	private Color color = new Color(Display.getDefault(), 232, 232, 232);
	private Composite mainComposite;

    


    /**
     * Only prepares an empty item list. No child widgets exist until show() runs, so
     * getRightToolBar returns null and setRightToolBarVisible cannot be used before then.
     */
    public BreadcrumbComposite(Composite parent, int style)
    {
        super(parent, style);
        breadcrumbItems = new ArrayList<IBreadcrumbItem>();        
    }
    
    public List<IBreadcrumbItem> getBreadcrumbItems()
    {        
        return breadcrumbItems;
    }
    
    public void setBreadcrumbItems(List<IBreadcrumbItem> breadcrumbItems)
    {
        this.breadcrumbItems = breadcrumbItems;
    }
    
    /**
     * Must run once before setInput has a visible effect, because measuring and building the trail
     * need the composites created here.
     */
    public void show()
    {
        createContents(this);
    }

    /**
     * Sets up a one-column stack on this composite: a two-column row holding the trail area, which
     * takes the spare width, and the toolbar, then a separator underneath. show passes this
     * composite as parent, so the stack layout set here governs the row and the separator.
     */
    public void createContents(Composite parent)
    {
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.marginHeight = 0;
        layout.marginWidth = 0;        
        setLayout(layout);
        
        // This single viewer instance is handed to every item created later, so one drop-down is
        // tracked for the whole trail.
        breadcrumbViewer = new BreadcrumbViewer();
        
        mainComposite =  new Composite(parent, SWT.DOUBLE_BUFFERED);
    	        mainComposite.setBackground(Colors.White);
    	        mainComposite.setBackground(color);
    	        
    	        GridLayout mainGridlayout = new GridLayout(2, false);
    	        mainGridlayout.horizontalSpacing = 0;
    	        mainGridlayout.verticalSpacing = 0;
    	        mainGridlayout.marginWidth = 0;
    	        mainGridlayout.marginHeight = 0;
    	        
    	        mainComposite.setLayout(mainGridlayout);
    	        GridDataFactory.fillDefaults().grab(true, false).applyTo(mainComposite);

        
        mainBreadcrumbComposite = new Composite(mainComposite, SWT.DOUBLE_BUFFERED | SWT.EMBEDDED);
        mainBreadcrumbComposite.setBackground(color);
        GridDataFactory.fillDefaults().grab(true, false).applyTo(mainBreadcrumbComposite);
        gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 0;
        gridLayout.verticalSpacing = 0;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;        
        mainBreadcrumbComposite.setLayout(gridLayout);
        
        rightToolBar = new ToolBar(mainComposite, SWT.WRAP | SWT.RIGHT | SWT.FLAT | SWT.RIGHT_TO_LEFT);
        rightToolBar.setBackground(color);       
        
        GridLayout toolbarGridLayout = new GridLayout();
		toolbarGridLayout.horizontalSpacing = 0;
		        toolbarGridLayout.verticalSpacing = 0;
		        toolbarGridLayout.marginWidth = 0;
		        toolbarGridLayout.marginHeight = 0;
		        toolbarGridLayout.numColumns = 1;
		        rightToolBar.setLayout(toolbarGridLayout);
		        
		        // The toolbar is made visible before the subclass fills it through
		        // createToolItems.
		        setRightToolBarVisible(true);
		        createToolItems(rightToolBar);
		        
		        Label seperator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		        GridDataFactory.fillDefaults().grab(true, false).applyTo(seperator);
		        
		        // At this point the list holds whatever setBreadcrumbItems supplied, or is empty.
		        buildBreadcrumbs();

        // Each resize of the trail area replays the last input, so the trail is rebuilt and text
        // labels are dropped or restored to fit the new width.
        mainBreadcrumbComposite.addListener(SWT.Resize, new Listener()
        {
            
            @Override
            public void handleEvent(Event event)
            {
                setInput(inputObject);
                
            }
        });
   
    }
    
    public ToolBar getRightToolBar()
    {
        return rightToolBar;
    }
    
    public void setRightToolBarVisible(boolean visible)
    {
        rightToolBarVisible = visible;
        rightToolBar.setVisible(rightToolBarVisible);        
    }
    
    public boolean isRightToolbarVisible()
    {
        return rightToolBarVisible;
    }
    
    
	public abstract void createToolItems(ToolBar toolBar);


	/**
	 * Creates widgets for the list from the last element to the first, so the outermost ancestor
	 * lands leftmost and the input object rightmost. Each created item adds one grid column.
	 * Elements that are not BreadcrumbItem instances are skipped and add no column.
	 */
	private void buildBreadcrumbs()
    {
        if ((mainBreadcrumbComposite != null) && (!mainBreadcrumbComposite.isDisposed()))
        {
            if (getBreadcrumbItems() != null)
            {
                for (int i = getBreadcrumbItems().size(); i > 0; i--)
                {
                    IBreadcrumbItem breadcrumbItem = getBreadcrumbItems().get(i - 1);
                    if (breadcrumbItem instanceof BreadcrumbItem)
                    {
                        ((BreadcrumbItem) breadcrumbItem).create(mainBreadcrumbComposite);
                        gridLayout.numColumns++;
                    }
                }
            }
            mainBreadcrumbComposite.layout(true);
        }
    }
    
    /**
     * Decides whether a drop-down selection is passed on through objectSelected or only expanded
     * inside the tree.
     */
    public abstract boolean canOpen(Object object);
    
    /**
     * Called after the drop-down has closed, with the drop-down tree's input as the parent
     * argument.
     */
    public abstract void objectSelected(Object parent, Object selected);
    
    public IBreadcrumbContentProvider getContentProvider()
    {
        return breadcrumbContentProvider;
    }

    public IBreadcrumbLabelProvider getLabelProvider()
    {
        return breadcrumbLabelProvider;
    }

    public void setContentProvider(IBreadcrumbContentProvider breadcrumbContentProvider)
    {
        this.breadcrumbContentProvider = breadcrumbContentProvider;
    }

    public void setLabelProvider(IBreadcrumbLabelProvider breadcrumbLabelProvider)
    {
        this.breadcrumbLabelProvider = breadcrumbLabelProvider;
    }

    public Object getInput()
    {
        return inputObject;
    }
    
    /**
     * A null input is ignored and the previous trail stays. The order matters: the new list must
     * exist before its texts can be measured, and widgets are created only after each item knows
     * whether to show text.
     */
    public void setInput(Object input)
    {
        if (input != null)
        {
            inputObject = input;
            resetBreadCrumbs(input);
            layoutBreadCrumbs();
            buildBreadcrumbs();
        }
    }
    
    private void resetBreadCrumbs(Object input)
    {
        if (input != null)
        {
            disposeExistedBreadCrumbs();
            prepareNewBreadCrumbs();
        }
    }
    
    /**
     * Decides which items keep their text. The space left after 16 pixels per item and a fixed 28
     * is shared out from index 0 onward, each text costing its measured width plus 9. Example: a
     * 400-wide row with three items leaves 400-48-28=324. Texts of 100, 150 and 120 cost 109, 159
     * and 129, leaving 215, then 56, and the third does not fit. That item, and any item after it,
     * is built without text.
     */
    private void layoutBreadCrumbs()
    {
        if (mainComposite != null)
        {
            int absoluteCompositeWidth = mainComposite.getClientArea().width;            
            int breadCrumbItemsCount = breadcrumbItems.size();
            int breadCrumbCompositeWidth = absoluteCompositeWidth - (breadCrumbItemsCount * 16) - 28;
            int i = 0;
            // Labels are measured on a throwaway shell so nothing appears in the trail. The shell
            // is disposed once measuring ends.
            Shell shell = new Shell();
            // Measure item texts until the available width is used up
            for (; i < breadCrumbItemsCount; i++)
            {
                Composite textComposite = ((BreadcrumbItem) breadcrumbItems.get(i)).createTextLabel(shell);
                int textWidth = textComposite.computeSize(SWT.DEFAULT, SWT.DEFAULT).x + 9;
                textComposite.dispose();
                // A text that would use up the remaining width exactly also counts as not fitting.
                if (breadCrumbCompositeWidth - textWidth > 0)
                {
                    breadCrumbCompositeWidth = breadCrumbCompositeWidth - textWidth;
                }
                else
                {
                    break;
                }
            }
            
            // Remaining items are shown without text
            for (; i < breadCrumbItemsCount; i++)
            {
                IBreadcrumbItem breadcrumbItem = breadcrumbItems.get(i);
                if (breadcrumbItem instanceof BreadcrumbItem)
                {
                    ((BreadcrumbItem) breadcrumbItem).setCreateText(false);
                }
            }
            
            shell.dispose();
        }
    }
   
    /**
     * Disposes every item, then any child widgets still left in the trail area, and sets the
     * column count to 0 so buildBreadcrumbs can count up from scratch. Does nothing when the item
     * list is null.
     */
    private void disposeExistedBreadCrumbs()
    {
        if (getBreadcrumbItems() != null)
        {
            for (IBreadcrumbItem breadcrumbItem : getBreadcrumbItems())
            {        
                breadcrumbItem.dispose();
            }     
            
                if ((mainBreadcrumbComposite != null))
                {
                    for (Control composite : mainBreadcrumbComposite.getChildren())
                    {
                        if ((composite != null) && !composite.isDisposed())
                        {
                            composite.dispose();
                        }
                    }                   
                }

            if ((mainBreadcrumbComposite != null) && (!mainBreadcrumbComposite.isDisposed()))
            {
                gridLayout.numColumns = 0;
                mainBreadcrumbComposite.layout(true);
            }
        }
    }
    
    /**
     * Rebuilds the list only when the content provider resolves the input to a non-null element;
     * otherwise the list is left as it was. Parents are appended in walking order, so nearer
     * ancestors get lower indexes, and the input itself is inserted at index 0 last.
     */
    private void prepareNewBreadCrumbs()
    {
        if (getContentProvider() != null)
        {
            Object input = inputObject;
            Object object = getContentProvider().getElement(input);             
            if (object != null)
            {                
                getBreadcrumbItems().clear();                
                BreadcrumbItem breadcrumbItem = null;
                // The walk stops when the provider reports no parent or returns a null parent.
                // Each ancestor's button and text visibility are decided relative to the original
                // input.
                while (getContentProvider().hasParent(input))
                {                   
                    input = getContentProvider().getParent(input);
                    if (input == null)
                    {
                        break;
                    }
                    breadcrumbItem = new BreadcrumbItem(input, breadcrumbViewer);                  
                    breadcrumbItem.setButtonVisible(getContentProvider().isButtonVisible(input,inputObject));
                    breadcrumbItem.setTextVisible(getContentProvider().isTextVisible(input,inputObject));                    
                    getBreadcrumbItems().add(breadcrumbItem);
                }
                
                // For an input with children, the provider decides its button and text visibility.
                // For a leaf the button is hidden so no drop-down is offered, and text visibility
                // keeps the item's own default.
                if(getContentProvider().hasChildren(inputObject))
                {
                    BreadcrumbItem childrenBreadcrumbItem = new BreadcrumbItem(inputObject, breadcrumbViewer);                  
                    childrenBreadcrumbItem.setButtonVisible(getContentProvider().isButtonVisible(inputObject,inputObject));
                    childrenBreadcrumbItem.setTextVisible(getContentProvider().isTextVisible(inputObject,inputObject));
                   
                    getBreadcrumbItems().add(0, childrenBreadcrumbItem);
                  
                }
                else
                {
                    BreadcrumbItem childrenBreadcrumbItem = new BreadcrumbItem(inputObject, breadcrumbViewer);                  
                    childrenBreadcrumbItem.setButtonVisible(false);                    
                    getBreadcrumbItems().add(0, childrenBreadcrumbItem);
                    
                }
                
            }
        }
    }
    
    
    public void setDropDownTreeContentprovider(ITreeContentProvider dropDownTreeContentprovider)
    {
        this.dropDownTreeContentprovider = dropDownTreeContentprovider;
    }

    public void setDropDrownCellLabelProvider(ILabelProvider dropDrownCellLabelProvider)
    {
        this.dropDrownCellLabelProvider = dropDrownCellLabelProvider;
    }
    
    /**
     * The list runs from the input outward, so a parent sits at the next higher index. The last
     * element, the outermost ancestor, has no parent and yields null, as does a null argument.
     */
    private IBreadcrumbItem getParentBreadcrumbItem(IBreadcrumbItem breadcrumbItem)
    {
        if (breadcrumbItem != null)
        {
            int index = getBreadcrumbItems().indexOf(breadcrumbItem);            
            if (index < (getBreadcrumbItems().size() - 1))
            {                
                return getBreadcrumbItems().get(index + 1);
            }         
        }
        return null;
    }
    
    /**
     * A child sits at the next lower index. The input at index 0 has no child and yields null, as
     * does a null argument or an item missing from the list.
     */
    private IBreadcrumbItem getChildBreadcrumbItem(IBreadcrumbItem breadcrumbItem)
    {
        if (breadcrumbItem != null)
        {
            int index = getBreadcrumbItems().indexOf(breadcrumbItem);            
            if (index > 0)
            {                
                return getBreadcrumbItems().get(index - 1);
            }         
        }
        return null;
    }
    
   

    /**
     * Links the items, the drop-down dialog and the enclosing composite. It records which item the
     * drop-down belongs to, exposes the composite's providers to the dialog and routes tree
     * selections back to the subclass.
     */
    public  class BreadcrumbViewer
    {
        /**
         * Holds at most one drop-down, set back to null when closeDropDown closes it.
         */
        private BreadcrumbDropDownDialog breadcrumbDropDownDialog;
        private IBreadcrumbItem breadcrumbItem;
        private Rectangle clientArea;
        
        public void setBreadcrumbItem(IBreadcrumbItem breadcrumbItem)
        {
            this.breadcrumbItem = breadcrumbItem;
        }
        
        public IBreadcrumbItem getBreadcrumbItem()
        {
            return breadcrumbItem;
        }
        
        /**
         * Any open drop-down is closed first. A new one is built only when a drop-down content
         * provider exists and reports children for the current item's object, so a leaf opens
         * nothing. The dialog is given the active shell of the default display.
         */
        public void showDropDown()
        {
            if (getBreadcrumbItem() != null)
            {
                closeDropDown();
                if ((getDropDownContentProvider() != null) && (getDropDownContentProvider().hasChildren(getBreadcrumbItem().getObject())))
                {
                    breadcrumbDropDownDialog = new BreadcrumbDropDownDialog(Display.getDefault().getActiveShell(), this);
                    breadcrumbDropDownDialog.create();                     
                }
            }
        }
        
        /**
         * Closing notifies the item through update. If the dialog already closed itself on focus
         * loss, isOpen is false, so neither the reset nor the update happens here.
         */
        public void closeDropDown()
        {
            if ((breadcrumbDropDownDialog != null) && (breadcrumbDropDownDialog.isOpen()))
            {
                breadcrumbDropDownDialog.closeDialog();
                breadcrumbDropDownDialog = null;
                breadcrumbItem.update();
            }
        }
        
        /**
         * Objects the subclass can open close the drop-down and are reported. Others are expanded
         * by one level inside the still-open tree.
         */
        public void treeItemSelected(Object parent, Object selectedObject)
        {
            boolean objectOpen = canCloseDilaog(selectedObject);
            if (objectOpen)
            {
                closeDropDown();
                objectSelected(parent, selectedObject);
            }
            else
            {
                if (breadcrumbDropDownDialog != null)
                {                    
                    breadcrumbDropDownDialog.expand(selectedObject);                 
                }
            }
        }

        
        public boolean canCloseDilaog(Object object)
        {
            return canOpen(object);
        }
        
        public IBreadcrumbContentProvider getBreadcrumbContentProvider()
        {
            return breadcrumbContentProvider;
        }
        
        public IBreadcrumbLabelProvider getBreadcrumgLabelprovider()
        {
            return breadcrumbLabelProvider;
        }
        
        public ITreeContentProvider getDropDownContentProvider()
        {
            return dropDownTreeContentprovider;
        }

        public ILabelProvider getDropDownLabelProvider()
        {
            return dropDrownCellLabelProvider;
        }

        public IBreadcrumbItem getParentBreadcrumb()
        {
            return getParentBreadcrumbItem(getBreadcrumbItem());
        }
        
        public IBreadcrumbItem getChildBreadcrumb()
        {
            return getChildBreadcrumbItem(getBreadcrumbItem());
        }
        
        public void setLocation(Rectangle clientArea)
        {
            this.clientArea = clientArea;
        }
    }
}
