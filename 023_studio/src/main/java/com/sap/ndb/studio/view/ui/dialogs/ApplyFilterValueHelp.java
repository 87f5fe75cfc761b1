/*
 * Lets the user pick a filter value, either as fixed values found through the inherited search
 * (fetchItems) or as input parameter names written between "$$" markers. The combo sets the mode,
 * which is kept in selectedIndex and read by the find button, double-click and selection
 * listeners. Chosen list entries are joined with commas into the text field. textValue mirrors
 * that field, decides whether OK is enabled, and is passed to setHelpValue when OK is pressed.
 * Building the dialog area ends by running one search with the current search text.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.modeler.base.dialogs.ValueHelpDialog;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ApplyFilterValueHelp extends ValueHelpDialog { 

	private String textValue; // Holds the value present in text field
	private Text text;
	private Combo combo;
	private List<Parameter> inputParameters;
	/**
	 * Mode flag: 0 means fixed values from fetchItems, 1 means input parameters from
	 * fetchItemsFromIP. The listeners read this flag instead of the combo.
	 */
	private int selectedIndex = 0;
	/**
	 * Names taken from inputParameters inside createDialogArea. fetchItemsFromIP searches only
	 * this list.
	 */
	private List<String> inputParametersList = new ArrayList<String>();
		
	public ApplyFilterValueHelp(Shell parentShell, String dataAreaName, String deployedObjectName, 
			  Connection con, List<Parameter> inputParameters, String value) { 
		super(parentShell, dataAreaName, deployedObjectName, con); 
		this.inputParameters = inputParameters;
		// Initial field content. With a deployed object name, a value such as "$$P1$$" preselects
		// parameter mode, while "10" preselects fixed mode.
		this.value = value;
	} 
	private static final String DOUBLE_DOLLAR = "$$";
	private String value;
	
	@Override
	protected Control createDialogArea(Composite parent) { 
		
		Composite control = (Composite) super.createDialogArea(parent);
		
		Label typeLabel = new Label(control, SWT.NULL);
		typeLabel.setText(Messages.TYPE_XFLD + ":");
		
		
		combo = new Combo(control, SWT.READ_ONLY);
		combo.setItems(new String[]{Messages.FIXED_XLST, Messages.INPUT_PARAMETERS_XLST});
		// With no deployed object name, parameter mode is forced and the combo is disabled, so the
		// mode cannot change.
		if (deployedObjectName != null && !("".equals(deployedObjectName))) {
			if (value != null && value.contains(DOUBLE_DOLLAR)) {
				combo.select(1);
				selectedIndex = 1;
				combo.notifyListeners(SWT.Selection, new Event());
			} else {
				combo.select(0);
			}
		} else {
			// No deployed object: only input parameters
			combo.select(1);
			selectedIndex = 1;
			combo.setEnabled(false);
		}
		// Value
		Label valueLabel = new Label(control, SWT.NULL);
		valueLabel.setText(Messages.VALUE_XFLD + ":");
		
	    text = new Text(control, SWT.BORDER);
	    if(value==null)
	    	text.setText("");
	    else
	    	text.setText(value);
	    // Because this listener is added after the initial setText, textValue stays null until the
	    // user edits the field or a list entry is applied.
	    text.addListener(SWT.Modify, new Listener(){
			public void handleEvent(Event e) {
				textValue = text.getText();
				isPageComplete();
			}
	    });  
		
	    
 //Form Data to place the Widgets
	    FormData data = new FormData();
	    data.top = new FormAttachment(0, 18);
	    data.left = new FormAttachment(0, 5);
	    data.right = new FormAttachment(10, 0);
	    typeLabel.setLayoutData(data);

	    data = new FormData();
	    data.top = new FormAttachment(0, 15);
	    data.left = new FormAttachment(typeLabel,10);
	    data.right = new FormAttachment(100, -10);
	    combo.setLayoutData(data);	   
	    
	    data = new FormData();
	    data.top = new FormAttachment(combo,10);
	    data.left = new FormAttachment(10,10);
	    data.right = new FormAttachment(80,5);
	    searchString.setLayoutData(data);
	    
	    data = new FormData();
	    data.top = new FormAttachment(combo,10);
	    data.left = new FormAttachment(searchString,10);
	    data.right = new FormAttachment(100,-10);
	    findButton.setLayoutData(data);
	    
	    data = new FormData();
	    data.top = new FormAttachment(findButton,10);
	    data.left = new FormAttachment(10,10);
	    data.right = new FormAttachment(80,5);
	    data.bottom = new FormAttachment(85,5);		
		listOfSelectedTables.getList().setLayoutData(data);	
		
		data = new FormData();
	    data.top = new FormAttachment(listOfSelectedTables.getList(),10);
	    data.left = new FormAttachment(10,10);		
	    valueLabel.setLayoutData(data);
	    
	    data = new FormData();
	    data.top = new FormAttachment(listOfSelectedTables.getList(),10);
	    data.left = new FormAttachment(valueLabel,10);
	    data.right = new FormAttachment(80,5);
	    text.setLayoutData(data);
	    
	    // The names must be collected before the search fired by findButton below, or parameter
	    // mode would find nothing.
	    if (inputParameters != null && !(inputParameters.isEmpty())) {
	    	for (Parameter parameter : inputParameters) {
	    		this.inputParametersList.add(parameter.getName());
	    	}
	    }
	    findButton.addSelectionListener(new SelectionListener() {
			
			public void widgetSelected(SelectionEvent e) {
				// Old results are cleared before every search so that results from both modes
				// never mix.
				listOfSelectedTables.getList().removeAll();
				if (selectedIndex == 0) {
					fetchItems(searchString.getText(), true);
			    } else {
			    	fetchItemsFromIP(searchString.getText());    	
			    }				
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				// Does Nothing	
			}
		});	
	    
	    listOfSelectedTables.addDoubleClickListener(new IDoubleClickListener() {
		      public void doubleClick(DoubleClickEvent event) {		        	 
		        // If an error is recorded, for example after a search with no matches, the help
		        // value is set to null and the click is ignored.
		        if(getErrors().size() > 0){
		        	setHelpValue(null);
		        	return;
		        }
		        StructuredSelection sel = (StructuredSelection) event.getSelection();
		        if (selectedIndex == 0) {
		        	// A Continue entry is removed and fetchItems is called again with false. The
		        	// chosen entry is not applied as a value.
		        	if (sel.getFirstElement() instanceof Continue) {		        	
						listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
						fetchItems(searchString.getText(), false);					
					} else {
						text.setEnabled(true);
						String[] selectedItems = listOfSelectedTables.getList().getSelection();			
						if(selectedItems.length > 0){
							// Selected entries A and B become "A,B,", and substring drops the
							// trailing comma to give "A,B".
							String value = "";
							for(String item:selectedItems) {
								value+=item+",";				
							}
							text.setText(value.substring(0, value.length()-1));
							textValue = text.getText();
						}
						isPageComplete();
						// A double-click applies the value and closes the dialog through
						// okPressed.
						okPressed(); 
					}
			    } else {
			    	text.setEnabled(true);
					String[] selectedItems = listOfSelectedTables.getList().getSelection();
					if(selectedItems.length > 0){
						String value = "";
						for(String item:selectedItems) {
							// Parameters P1 and P2 become "$$P1$$,$$P2$$" once the last comma is
							// removed.
							value+= DOUBLE_DOLLAR +item+DOUBLE_DOLLAR+",";
						}
						text.setText(value.substring(0,value.length()-1));
						textValue = text.getText();
					}
					isPageComplete();
					okPressed(); 
			    }
		      }
		 });
	    
	    // Runs the same logic as the double-click, but it only fills the field and never closes
	    // the dialog.
	    listOfSelectedTables.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					if(getErrors().size() > 0){
			        	setHelpValue(null);
			        	return;
			        }
			        StructuredSelection sel = (StructuredSelection) event.getSelection();
			        if (selectedIndex == 0) {
			        	if (sel.getFirstElement() instanceof Continue) {		        	
							listOfSelectedTables.getList().remove(listOfSelectedTables.getList().getSelectionIndex());
							fetchItems(searchString.getText(), false);					
						} else {
							text.setEnabled(true);
							String[] selectedItems = listOfSelectedTables.getList().getSelection();			
							if(selectedItems.length > 0){
								String value = "";
								for(String item:selectedItems) {
									value+=item+",";				
								}
								text.setText(value.substring(0, value.length()-1));
								textValue = text.getText();
							}
							isPageComplete();
						}
				    } else {
				    	text.setEnabled(true);
						String[] selectedItems = listOfSelectedTables.getList().getSelection();
						if(selectedItems.length > 0){
							String value = "";
							for(String item:selectedItems) {
								value+= DOUBLE_DOLLAR +item+DOUBLE_DOLLAR+",";
							}
							text.setText(value.substring(0,value.length()-1));
							textValue = text.getText();
						}
						isPageComplete();
				    }
				}
		 });
	    
	    combo.addSelectionListener(new SelectionListener() {				
				public void widgetSelected(SelectionEvent e) {
					// Switching mode clears errors and the list, then reloads with an empty
					// search, which lists every entry for the new mode.
					clearErrorList();
					selectedIndex = combo.getSelectionIndex();					
					listOfSelectedTables.getList().removeAll();
					if (combo.getSelectionIndex() == 0) {
						fetchItems("", true);						
					} else {
						fetchItemsFromIP("");	
					}					
				}
				
				public void widgetDefaultSelected(SelectionEvent e) {
					// Does nothing				
				}
			});   

	    searchString.setFocus();	    	    	    
	    // Fires the find listener once so the list is filled when the dialog opens.
	    findButton.notifyListeners(SWT.Selection, null);
	    
        // fine-tuning for the tab order
		Control[] controls = new Control[]{
	    		combo,
	    		searchString,
	    		findButton,
	    		listOfSelectedTables.getControl(),
	    		text
	    };
		// Sets the keyboard tab order to mode, search, find, list, value.
		control.setTabList(controls);
	    return control;
	}
	
	@Override
	protected void okPressed() {
		//Return the text value that has entered by user.
		setHelpValue(textValue);
		
		super.okPressed();
	}
	
	
	/**
	 * Based on value present in text field, 
	 * Enable / disable OK button
	 */
	private void isPageComplete(){ 		
		// Only null disables OK, so an empty string still counts as complete.
		if(textValue == null){
			okButton.setEnabled(false);
		}
		else{
			okButton.setEnabled(true);
		}		
	}
	
	protected void fetchItemsFromIP(String searchText) {			
		final List<Object> searchInputParameters = new ArrayList<Object>();
		// An empty search returns every parameter. Otherwise contains is case-sensitive: "ab"
		// matches "xaby" but not "AB".
		if(!searchText.equalsIgnoreCase("")){
			for(String parameter:inputParametersList){
				if(parameter.contains(searchText)){
					searchInputParameters.add(parameter);
				}			
			}
		} else {
			searchInputParameters.addAll(inputParametersList);
		}
		if(!searchInputParameters.isEmpty()){
			updateListViewer(searchInputParameters);
		} else {
			// With no match, the error is recorded and NO_VALUES_FOUND is shown as the only list
			// entry. The recorded error then blocks selection handling.
			setErrors(ValueHelpDialog.NO_VALUES_FOUND);
			updateListViewer(Arrays.asList(new Object[] {ValueHelpDialog.NO_VALUES_FOUND}));
			
		}
	}	  
  }
