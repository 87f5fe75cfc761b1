/*
 * Shows a pop-up tree below a breadcrumb item so the user can pick an object, and reports the pick
 * back through the breadcrumb viewer. Each instance takes the tree providers from the viewer when
 * constructed, builds its own tool shell once in create and uses the item's object as the tree
 * input. A double-click or Enter forwards the selection to treeItemSelected, which either closes
 * the pop-up or expands the node. Focus listeners close the shell when focus leaves it, and the
 * treeFocus flag keeps focus moving from the shell into the tree from closing it.
 */
package com.sap.ndb.studio.view.ui.editors.breadcrumb;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.TreeColumnLayout;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;

public class BreadcrumbDropDownDialog
{
    private TreeViewer treeViewer;    
    /**
     * Copied from the viewer when the dialog is constructed, so later provider changes on the
     * composite do not reach an open dialog.
     */
    private ITreeContentProvider  contentProvider;
    private ILabelProvider  cellLabelProvider;

    /**
     * First element of the latest selection, updated by the selection, mouse, double-click and
     * Enter handlers.
     */
    private Object selectedElement = null;
    private BreadcrumbComposite.BreadcrumbViewer breadcrumbViewer;
	private Object inputObject;
    private Shell dropDownShell;
    /**
     * True once the tree has taken the selection or focus. The shell and composite focus-out
     * handlers close the dialog only while it is false.
     */
    private boolean treeFocus;
    
    /**
     * Requires a viewer that already has a current breadcrumb item, because createDialogArea
     * builds the shell from it.
     */
    protected BreadcrumbDropDownDialog(Shell parentShell,BreadcrumbComposite.BreadcrumbViewer breadcrumbViewer)
    { 
        this.breadcrumbViewer = breadcrumbViewer;
        cellLabelProvider = breadcrumbViewer.getDropDownLabelProvider();
        contentProvider = breadcrumbViewer.getDropDownContentProvider();       
    }

    /**
     * Builds and shows the shell, then gives it focus with treeFocus cleared, so a focus loss
     * before the user touches the tree closes the pop-up.
     */
    public void create()
    {    
        createDialogArea(null);
        if ((dropDownShell != null) && !dropDownShell.isDisposed())
        {
            dropDownShell.setVisible(true);
            treeFocus = false;
            dropDownShell.setFocus();            
        }
    }

    /**
     * The parent argument is ignored, and the returned control is the top-level pop-up shell. A
     * current item is a precondition: without one, no shell exists for the layout step.
     */
    protected Control createDialogArea(Composite parent)
    {
        IBreadcrumbItem breadcrumbItem = breadcrumbViewer.getBreadcrumbItem();
        if (breadcrumbItem != null)
        {
            // ON_TOP and TOOL give a small floating window above its owner shell, and RESIZE lets
            // the user enlarge the tree.
            dropDownShell = new Shell(breadcrumbItem.getToolComposite().getShell(),SWT.ON_TOP | SWT.RESIZE | SWT.TOOL);          
            Point point = breadcrumbItem.getToolComposite().getDisplay().getCursorLocation();
            Point compositePoint = breadcrumbItem.getToolComposite().computeSize(SWT.DEFAULT, SWT.DEFAULT);
            
            // Open the drop down just below the cursor
            point.y = point.y + compositePoint.y;            
            dropDownShell.setLocation(point);
            // Items wider than 100 get a shell twice their width, others a fixed 250, and the
            // height is always 200. A 120-wide item gives 240 by 200; an 80-wide one gives 250 by
            // 200.
            if (breadcrumbItem.getWidth() > 100)
            {
                dropDownShell.setSize(breadcrumbItem.getWidth()*2,200);
            }
            else
            {
                dropDownShell.setSize(250 ,200);
            }
        }
        
        dropDownShell.setLayout(new GridLayout());
        
        Composite mainComposite = new Composite(dropDownShell, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
        // With a single column of weight 100, the column fills the tree's whole width.
        TreeColumnLayout treeColumnLayout = new TreeColumnLayout();
        
        mainComposite.setLayout(treeColumnLayout);

        
        treeViewer = new TreeViewer(mainComposite, SWT.SINGLE);
        // Level 2 opens the input's top-level elements with their children already shown.
        treeViewer.setAutoExpandLevel(2);
        TreeColumn treeColumn = new TreeColumn(treeViewer.getTree(), SWT.LEFT);
        
        treeColumnLayout.setColumnData(treeColumn, new ColumnWeightData(100));

        if (cellLabelProvider != null)
        {
            treeViewer.setLabelProvider(cellLabelProvider);
        }

        if (contentProvider != null)
        {
            treeViewer.setContentProvider(contentProvider);
        }
        
        // Either way the tree input is the item's own object, and setInput ignores a null object.
        if (breadcrumbItem != null)
        {
            if (breadcrumbItem.isForChildren())
            {
                Object object = breadcrumbItem.getObject();
                setInput(object);
            }
            else
            {
                Object object = breadcrumbItem.getObject();
                setInput(object);
            }
        }

        // Selecting marks the tree as focused, so the shell's focus-out handlers leave the pop-up
        // open.
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener()
        {
            @Override
            public void selectionChanged(SelectionChangedEvent event)
            {
                ISelection selection = treeViewer.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    IStructuredSelection structuredSelection = ((IStructuredSelection) treeViewer.getSelection());
                    selectedElement = structuredSelection.getFirstElement();
                    treeFocus = true;
                }
            }
        });

        treeViewer.addDoubleClickListener(new IDoubleClickListener()
        {
            public void doubleClick(DoubleClickEvent event)
            {
                ISelection selection = treeViewer.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    IStructuredSelection structuredSelection = ((IStructuredSelection) treeViewer.getSelection());
                    selectedElement = structuredSelection.getFirstElement();
                    // The tree input is passed to the viewer as the parent argument.
                    breadcrumbViewer.treeItemSelected(treeViewer.getInput(),selectedElement);
                }
            }
        });
        
        // Records whatever is selected at the moment of the press without forwarding it.
        treeViewer.getTree().addMouseListener(new MouseAdapter()
        {            
            @Override
            public void mouseDown(MouseEvent e)
            {
                ISelection selection = treeViewer.getSelection();
                if (selection instanceof IStructuredSelection)
                {
                    IStructuredSelection structuredSelection = ((IStructuredSelection) treeViewer.getSelection());
                    selectedElement = structuredSelection.getFirstElement();                    
                }                
            }           
        });
        
        treeViewer.getTree().addKeyListener(new KeyAdapter()
        {            
            @Override
            public void keyReleased(KeyEvent e)
            {
                // Both the main Enter key and the keypad Enter key act like a double-click.
                if(e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR)
                {
                    ISelection selection = treeViewer.getSelection();
                    if (selection instanceof IStructuredSelection)
                    {
                        IStructuredSelection structuredSelection = ((IStructuredSelection) treeViewer.getSelection());
                        selectedElement = structuredSelection.getFirstElement();
                        breadcrumbViewer.treeItemSelected(treeViewer.getInput(),selectedElement);
                    }
                    
                }                
            }           
        });
        
        
        // Any focus loss of the tree closes the pop-up, wherever focus moves.
        treeViewer.getTree().addFocusListener(new FocusAdapter()
        {            
            @Override
            public void focusLost(FocusEvent e)
            {
                treeFocus= false;
                closeDialog();                
            }
            @Override
            public void focusGained(FocusEvent e)
            {
                treeFocus = true;
                
            }
        });
        
        // The shell-level handlers close the pop-up only when the tree has not claimed focus, so
        // the shell losing focus to its own tree keeps it open.
        dropDownShell.addListener(SWT.FocusOut, new Listener()
        {            
            @Override
            public void handleEvent(Event event)
            {
                if(!treeFocus)
                {
                    closeDialog();
                }                
            }
        });
        
        dropDownShell.addFocusListener(new FocusAdapter()
        {            
            @Override
            public void focusLost(FocusEvent e)
            {
                if(!treeFocus)
                {
                    closeDialog();
                }                
            }
        });
        
        mainComposite.addFocusListener(new FocusListener()
        {            
            @Override
            public void focusLost(FocusEvent e)
            {
                if(!treeFocus)
                {
                    closeDialog();
                }                
            }

            @Override
            public void focusGained(FocusEvent e)
            {
                
            }
        });     
        
        return dropDownShell;
    }

    /**
     * Ignored before the tree exists and for a null input; otherwise the object becomes the tree
     * root.
     */
    public void setInput(Object input)
    {
        if (treeViewer != null)
        {
            if (input != null)
            {
            	inputObject = input;
                treeViewer.setInput(input);
            }
        }
    }

    public void refresh()
    {
        if (treeViewer != null)
        {
            treeViewer.refresh();
        }
    }

    public TreeViewer getTreeViewer()
    {
        return treeViewer;
    }
    
    /**
     * Expands the given node one level so its direct children appear. Used for selections the
     * composite cannot open.
     */
    public void expand(Object selectedObject)
    {
        if (treeViewer != null)
        {
            treeViewer.expandToLevel(selectedObject, 1);
        }
    }
    
    /**
     * Repeated calls do nothing once the shell is disposed. Both the focus handlers and
     * closeDropDown can reach here.
     */
    public void closeDialog()
    {
        if ((dropDownShell != null) && !dropDownShell.isDisposed())
        {
            dropDownShell.close();
            dropDownShell.dispose();
        }
    }
    
    /**
     * Returns false once the shell is disposed, including after it closed itself on focus loss.
     */
    public boolean isOpen()
    {
        if ((dropDownShell != null) && (!dropDownShell.isDisposed()))
        {
            return dropDownShell.isVisible();            
        }
        return false;
    }
}
