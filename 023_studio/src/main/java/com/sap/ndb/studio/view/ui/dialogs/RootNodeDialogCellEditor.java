package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.calculatedcolumn.HierarchyVariablesTreeContentProvider;
import com.sap.ndb.studio.view.ui.calculatedcolumn.VariablesTreeLabelProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.UDFParameterType;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Text;

/**
 * 
 * Cell Editor for Hierarchy Property: Root Node. It contains a Text box and a
 * Dialog Box Button to open a dialog to select a fixed value or an input
 * parameter to define the root node of Hierarchy.
 * 
 */
public class RootNodeDialogCellEditor extends CellEditor 
{
    private Text textValue;
    private TableViewer tableViewer;
    private Button button;
    private Composite editor;
    private Control control;
    private Object value;
    private IViewContext context;
    private ParentDefinition parentDefinition;
    
     /**
     * Layout manager class to layout text box and button in composite editor.
     *
     */
    private class DialogCellLayout extends Layout 
    {
            public void layout(Composite editor, boolean force) 
            {
                Rectangle bounds = editor.getClientArea();
                Point size = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
                // The text box takes whatever width the button leaves. With a client width of 200
                // and a button width of 30, the text spans 0 to 170 and the button spans 170 to
                // 200.
                if (control != null) control.setBounds(0, 0, bounds.width - size.x, bounds.height);
                button.setBounds(bounds.width - size.x, 0, size.x, bounds.height);
            }

            public Point computeSize(Composite editor, int wHint, int hHint, boolean force) 
            {
                // When both hints are given they are used as is, without measuring the children.
                if (wHint != SWT.DEFAULT && hHint != SWT.DEFAULT) {return new Point(wHint, hHint);}
                Point contentsSize = control.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
                Point buttonSize = button.computeSize(SWT.DEFAULT, SWT.DEFAULT, force);
                // Just return the button width to ensure the button is not clipped
                // if the label is long.
                // The label will just use whatever extra width there is
                Point result = new Point(buttonSize.x, Math.max(contentsSize.y, buttonSize.y));
                return result;
            }
    }
    
    public RootNodeDialogCellEditor(TableViewer tableViewer,IViewContext context) {
        super(tableViewer.getTable());
    	this.tableViewer = tableViewer;
    	this.context = context;
    }

    /**
     * Creates the button for this cell editor under the given parent control.
     * <p>
     * The button shows "..." as its text and opens the root node dialog.
     * </p>
     * 
     * @param parent the parent control
     * @return the new button control
     */
    protected Button createButton(Composite parent) {
        button = new Button(parent, SWT.DOWN);
        button.setText("...");
        button.setToolTipText("Open Root Node Dialog");
        return button;
    }

    /**
     * Creates the disabled text box used to show the value of this cell editor.
     * 
     * @param cell the parent control
     * @return the created control.
     */
    protected Control createContents(Composite cell) 
    {
        textValue = new Text(cell, SWT.NONE);
        // Disabled so the value can only change through the dialog.
        textValue.setEnabled(false);
        return textValue;
    }

    /*
     * (non-Javadoc) Method declared on CellEditor.
     */
    protected Control createControl(Composite parent) 
    {
        Font font = parent.getFont();
        Color bg = parent.getBackground();
        editor = new Composite(parent, getStyle());
        editor.setFont(font);
        editor.setBackground(bg);
        editor.setLayout(new DialogCellLayout());
        control = createContents(editor);
        // Must follow createContents; before that updateContents returns early because textValue
        // is still null.
        updateContents(value);
        button = createButton(editor);
        button.setFont(font);
        button.addKeyListener(new KeyAdapter() {
            public void keyReleased(KeyEvent e) {
                // Escape cancels editing while focus is on the button, which holds the focus from
                // doSetFocus.
                if (e.character == '\u001b') { // Escape
                        fireCancelEditor();
                }
            }
        });
        button.addSelectionListener(new SelectionListener()
        {

            @Override
            public void widgetDefaultSelected(SelectionEvent e) 
            {
                //Empty
                
            }

            @Override
            public void widgetSelected(SelectionEvent e) 
            {
                Object newValue = openDialogBox(editor);
                // An empty string is the cancel marker from openDialogBox, so the root node stays
                // as it was. A fixed value of "" entered in the dialog is treated the same way.
                if (newValue != null && newValue.equals("")){
                	return;
                }
                
                if (newValue != null && parentDefinition !=null){
                	if (parentDefinition.getRootNode() ==null){
                		UDFParameter rootNode = TypeFactory.eINSTANCE.createUDFParameter();
                		parentDefinition.setRootNode(rootNode);
                	}
                	
                	if (newValue instanceof String){
                		parentDefinition.getRootNode().setConstantValue((String)newValue);
                		// Constant and parameter are kept mutually exclusive. updateContents shows
                		// the constant first, so a leftover constant would hide a newly chosen
                		// parameter.
                		parentDefinition.getRootNode().setParameter(null);
                	} else if (newValue instanceof Parameter){
                		parentDefinition.getRootNode().setParameter((Parameter)newValue);
                		parentDefinition.getRootNode().setConstantValue(null);
                	}
                	
               	}else  if (parentDefinition !=null) {
                	parentDefinition.setRootNode(null);
                }
                // The model is changed directly rather than through the cell editor value, so the
                // table must be refreshed to show the new root node.
                if (tableViewer != null){
                	tableViewer.refresh();
                }
            }
        
        });
        
        setValueValid(true);
        return editor;
    }

    /*
     * (non-Javadoc) Method declared on CellEditor.
     */
    protected void doSetFocus() {
        button.setFocus();
    }

    protected Object openDialogBox(Control cellEditorWindow) 
    {
        Object tempValue = null;
        // Requires setParentDefinition to have been called before the button is pressed; the
        // current root node (possibly null) is passed to the dialog.
        BaseParameterDialog dialog = new BaseParameterDialog(cellEditorWindow.getShell(), context, this.parentDefinition.getRootNode());
        dialog.create();
        dialog.setHeaderTitle(Messages.ROOT_NODE_XTIT);
        dialog.setTitle(Messages.ROOT_NODE_XTIT);
        dialog.setMessage(Messages.ASSIGN_ROOT_NODE_XMSG);
        // getShell() is only available after create(), so sizing must follow it.
        dialog.getShell().setSize(380, 400);
        dialog.setContentProvider(new HierarchyVariablesTreeContentProvider(false));
        dialog.setLabelProvider(new VariablesTreeLabelProvider());
        dialog.setInput(context.getView());

        int open = dialog.open();
        // Any return code other than OK or CANCEL yields null, which clears the root node.
        if (open == Dialog.OK) {
            UDFParameterType rootNodeType = dialog.getUDFParameterType();
            if (rootNodeType.equals(UDFParameterType.FIXED)) {
                tempValue = dialog.getFixedText();
            } else if (rootNodeType.equals(UDFParameterType.INPUT_PARAMETER)) {
                tempValue = dialog.getParameter();
            }
        } else if(open == Dialog.CANCEL){
            // Distinguishes cancel from a cleared choice; the caller leaves the model untouched
            // for "".
            return "";
        }

        return tempValue;
    }

    /**
     * Updates the text box with the constant value or the parameter name of
     * the given root node.
     */
    protected void updateContents(Object value) {
        if (textValue == null)
                return;

        String text = "";//$NON-NLS-1$

        if (value != null && value instanceof UDFParameter) {
        	UDFParameter udfParameter = (UDFParameter) value;
        	if (udfParameter.getConstantValue() != null) {
        		text = udfParameter.getConstantValue();
        	} else if (udfParameter.getParameter() != null) {
        		text = udfParameter.getParameter().getName();
        	}
        }

        textValue.setText(text);
    }

    /**
     * Returns the value last set on this cell editor.
     * 
     * @return the current value
     */
    protected Object doGetValue() {
        return value;
    }

    /* (non-Javadoc) Method declared on CellEditor. */
    protected void doSetValue(Object value) {
        this.value = value;
        if (this.parentDefinition != null){
            updateContents(this.parentDefinition.getRootNode());
        }
    }
    
    /**
     * Sets the hierarchy parent definition whose root node is edited.
     */
    public void setParentDefinition(ParentDefinition parentDefinition)
    {
        this.parentDefinition = parentDefinition;
        // parentDefinition must not be null here; its current root node becomes the editor value
        // and the displayed text.
        doSetValue(this.parentDefinition.getRootNode());
    }

}
