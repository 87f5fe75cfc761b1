/*
 * Lets the user pick IN or NOT IN and one or more values from a cell entry's dynamic choices. The
 * values come from getChoices and are shown sorted in a multi-select list with a Select All
 * checkbox. The list, the checkbox and the button bar together enable or disable OK. When OK is
 * pressed, performDone copies the list selection into selectedItems, which getValue then returns;
 * getComparator returns the literal chosen with the radio buttons.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class DataTypeValuesSelectionDialog extends Dialog {

	/**
	 * Stays null when the constructor gets a null entry; getChoices dereferences it.
	 */
	private CellEntry dtCellEntry;
	private ListViewer availableList;
	private Button selectAllButton;
	private Button okButton;
    private Button inButton;
    private Button notInButton;
    /**
     * No default: it stays null until the IN radio's listener runs.
     */
    private String comparator = null;
    private Composite radioBtnComposite;    
    /**
     * Raw list filled by isSelectionDone, which only appends and never clears it.
     */
    List selectedItems = new ArrayList(); 
    

    public DataTypeValuesSelectionDialog(Composite parent, CellEntry cs)
    {
        super(parent.getShell());
        if(cs != null)
        {
            this.dtCellEntry = cs;
        }        
    }
    
    public String getComparator()
    {
    	return comparator;
    }

    protected void configureShell(Shell shell) {
        super.configureShell(shell);
        shell.setText(Messages.SELECT_DATA_TYPE_VALUES_XFLD);
    }
    

    /**
     * The selection is captured in performDone before the superclass handles OK and closes the
     * dialog.
     */
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
        	performDone();            
        }
        super.buttonPressed(buttonId);
    }    

	@Override
    protected Control createDialogArea(Composite container) {
    	
        Composite parent = (Composite) super.createDialogArea(container);
        
        Composite dialogAreaComposite = new Composite(parent, SWT.NONE);
        final FormLayout layout = new FormLayout();
        layout.marginLeft = 5;
        layout.marginTop = 5;
        
        dialogAreaComposite.setLayout(layout);
        
        inButton = new Button(dialogAreaComposite, SWT.RADIO);
        inButton.setText(Messages.COMPARATOR_MSG_IN);
        FormData data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.left = new FormAttachment(0, 0);
        inButton.setLayoutData(data);
        
        
        notInButton = new Button(dialogAreaComposite, SWT.RADIO);
        notInButton.setText(Messages.COMPARATOR_MSG_NOT_IN);
        data = new FormData();
        // NOT IN sits on the same top line as IN, 20 pixels to its right.
        data.top = new FormAttachment(inButton, 0, SWT.TOP);
        data.left = new FormAttachment(inButton, 20, SWT.RIGHT);
        notInButton.setLayoutData(data);
        
        Label label = new Label(dialogAreaComposite, SWT.NONE);
        label.setText(Messages.SELECT_ONE_OR_MORE_VALUES_XFLD);
        data = new FormData();
        data.top = new FormAttachment(inButton, 10, SWT.BOTTOM);
	       label.setLayoutData(data);
        
		String[] choices = getChoices();
		availableList = new ListViewer(dialogAreaComposite, SWT.BORDER | SWT.MULTI
				| SWT.V_SCROLL | SWT.H_SCROLL);
		// Sorts by toString text, so numeric values order as strings: "10" comes before "9".
		availableList.setSorter(new ViewerSorter() {

			public void sort(final Viewer viewer, final Object[] elements) {
				Arrays.sort(elements, new Comparator() {
					public int compare(final Object o1, final Object o2) {
						return o1.toString().compareTo(o2.toString());
					}
				});
			}
		});
		// Null slots are skipped; getChoices leaves one at the end when it drops a "*" entry.
		for (int i = 0; i < choices.length; i++) {
			if (choices[i] != null) {
				availableList.add(choices[i]);
			}
		}


        availableList.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection)availableList.getSelection();
                // A partial selection unticks Select All, and any non-empty selection enables OK.
                // An empty selection leaves the OK state as it was.
                if(selection != null && ! selection.isEmpty()){
                	int noOfItems = availableList.getList().getItemCount();
                	if (selection.size() < noOfItems) {
                		selectAllButton.setSelection(false);
                	}
                	
                	okButton.setEnabled(true);
                }
            }
        });

        org.eclipse.swt.widgets.List list = availableList.getList();
        data = new FormData();
        data.top = new FormAttachment(label, 5, SWT.BOTTOM);
        data.left = new FormAttachment(label, 0, SWT.LEFT);
        // The list has a fixed hint of 300 by 100 pixels.
        data.width = 300;
        data.height = 100;
        list.setLayoutData(data);
        
        selectAllButton = new Button(dialogAreaComposite,SWT.CHECK);
        
        selectAllButton.setText(Messages.SELECT_ALL_XCKL);
        data = new FormData();
        data.top = new FormAttachment(list, 15, SWT.BOTTOM);
        data.bottom = new FormAttachment(95, 0);
        selectAllButton.setLayoutData(data);
        selectAllButton.addSelectionListener(new SelectionAdapter(){
        	public void widgetSelected(SelectionEvent e) {
        		// Selecting the SWT list programmatically sends no selection event, so OK is
        		// enabled here directly.
        		if (selectAllButton.getSelection()) 
                {
                	availableList.getList().selectAll();
                	okButton.setEnabled(true);
                
                }
                else{
                	availableList.getList().deselectAll();
                	// OK is disabled only while selectedItems is empty, and it is filled only when
                	// OK is processed.
                	if(selectedItems.size()==0){
                		okButton.setEnabled(false);
                	}
                }
        	}
        });

        SelectionListener selListener = new SelectionListener(){
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				
			}

			@Override
			public void widgetSelected(SelectionEvent e) {
				boolean isInSelected = inButton.getSelection();
	            if(isInSelected)
	            {
	                notInButton.setSelection(false);
	                comparator = ConditionComparator.IN.getLiteral();                
	            }
	            else
	            {
	                notInButton.setSelection(true);
	                comparator = ConditionComparator.NOT_IN.getLiteral();
	            }												
			}        	
        };
        
        // Only IN has a listener. SWT also notifies a radio button when it loses selection, so
        // clicking NOT IN runs this with IN unselected and sets NOT_IN.
        inButton.addSelectionListener(selListener);
		 
        return parent;
    }
	
    /**
     * OK is disabled until the list gets a selection or Select All is ticked.
     */
    public void createButtonsForButtonBar(Composite composite) {
        super.createButtonsForButtonBar(composite);
        this.okButton = getButton(IDialogConstants.OK_ID);
        this.okButton.setEnabled(false);
        
    }

    // Collects the alias names of the dynamic choices, skipping the first "*" entry.
    private String[] getChoices() {
   	 
   	 try{
   		 IAliasHolder[] dynamicChoices = dtCellEntry.getDynamicChoices();
   		 // The array is sized to all choices, so skipping "*" leaves the last slot null:
   		 // {"*","A","B"} becomes {"A","B",null}. Only the first "*" is skipped, and a
   		 // RuleEditorException yields an empty array.
   		 String[] choices = new String[dynamicChoices.length];
   		 int i = 0;
   		 boolean isAllStarDeleted = false;
   		for(IAliasHolder alHolder : dynamicChoices){
   			if(!isAllStarDeleted && alHolder.getAliasName().equalsIgnoreCase("*")){
   				isAllStarDeleted = true;
   				continue;
   			}
   			choices[i] = alHolder.getAliasName();
   			i++;
   		}
   		return choices;
   	 }catch(RuleEditorException e)
   	 {
   		 RulesActivator.getLogger().log(e.getLocalizedMessage(), e, IStatus.ERROR);
   		 return new String[0];
   	 }
    }
    
    /**
     * Returns the live list, not a copy.
     */
    public List getValue(){
    	return selectedItems;
    }

    /**
     * okPressed runs only when the list has a selection.
     */
    public void performDone(){
		boolean errorflag=isSelectionDone();		
		if(errorflag)
				okPressed();
	}
    
    /**
     * Returns false for an empty selection. Otherwise it appends the selected elements to
     * selectedItems and returns true.
     */
    public boolean isSelectionDone(){
		boolean flag=false;
		
			IStructuredSelection selection=(IStructuredSelection)availableList.getSelection();
			if(selection==null || selection.isEmpty()){
				flag=false;
			}
			else{
				selectedItems.addAll(selection.toList());
				flag = true;
				
				
			}
		return flag;
	}
}
