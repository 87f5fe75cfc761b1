/*
 * Lets the user collect several values for one decision-table condition in a single-column table
 * whose input list starts with one empty placeholder row. The editing support picks one cell
 * editor up front, from the selected cell and its condition stub, and every committed value is
 * validated, checked for duplicates and spliced into the list. A key listener on the table handles
 * moving to, editing and deleting rows. Validation results drive the OK button and the error
 * label. Pressing any button, Cancel included, stores the viewer's list so that getUserInput can
 * return it.
 */
package com.sap.ndb.studio.rules.dialogs;

import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DataTypeEntry;
import com.sap.brms.rom.edit.EnumeratedDataEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.brms.rom.edit.VocabularyEntry;
import com.sap.brms.rom.edit.alias.impl.AliasHolder;
import com.sap.brms.rom.edit.impl.DecisionTableOperationsHelper;
import com.sap.brms.rom.edit.impl.util.RuleEditorHelper;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.parser.ParseException;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.RulesConstants;
import com.sap.ndb.studio.view.context.DTViewContext;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ICellEditorListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog to add multiple values to the selected condition
 */
@SuppressWarnings("restriction")
public class AddMultipleConditionValueDialog extends Dialog {
	
	/**
	 * Input range expression list
	 */
	private List inputRangeExpList = null;
	
	/**
	 * Parent composite
	 */
	private Composite comp = null;

	/**
	 * Table viewer
	 */
	private TableViewer cvTableViewer = null;

	/**
	 * View context
	 */		
	private DTViewContext dtViewCtx = null;
	
	/**
	 * Condition stub entry
	 */	
	private ConditionStubEntry conditionStubEntry = null;
	
	/**
	 * Selected cell entry
	 */	
	private CellEntry selectedCellEntry = null;
	
	/**
	 * Error label, this label will display if any error occurs
	 */
	private CLabel errorLabel = null;

	/**
	 * Note Label
	 */
	private Label noteLabel = null;
	
	/**
	 * Dynamic choices of the selected cell
	 */
	private IAliasHolder[] dynamicChoices = null;
	
	/**
	 * Type of the condition stub
	 */
	private String type = null;
	
	/**
	 * Constructor expecting four arguments: <br>
	 *  - {@link Shell} s <br>
	 *  - {@link DTViewContext} <br>
	 *  - {@link ConditionStubEntry}
	 *  - {@link CellEntry} <br>
	 *  
	 * @param s
	 * @param viewCtx
	 * @param conditionStubEntry 
	 * @param selectedCellEntry
	 */
	public AddMultipleConditionValueDialog(Shell s, DTViewContext viewCtx, ConditionStubEntry conditionStubEntry, CellEntry selectedCellEntry) {
		super(s);
		// All three arguments are needed later: the editing support reads the cell entry,
		// validation reads the stub, and the database-fetch editor gets the view context.
		if(viewCtx == null) {
			throw new IllegalArgumentException("IViewContext can not be null");
		}
		if(conditionStubEntry == null) {
			throw new IllegalArgumentException("Condition Stub entry can not be null");
		}
		if(selectedCellEntry == null) {
			throw new IllegalArgumentException("Selected Cell entry can not be null");
		}
		this.dtViewCtx = viewCtx;
		this.conditionStubEntry = conditionStubEntry;
		this.selectedCellEntry = selectedCellEntry;
		// The stub's type is cached here, but the error text and the dialog message both call
		// getType again.
		this.type = conditionStubEntry.getType();
	}

	/**
	 * Sets the dialog title
	 * @see org.eclipse.jface.dialogs.Dialog#configureShell(org.eclipse.swt.widgets.Shell)
	 */
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);	
		String dialogTitle = Messages.dialogs_decisionTable_addConditionValue_title_XGRP;
		newShell.setText(dialogTitle);
	}
	
	/**
	 * Creates the input range expression page
	 */
	public Control createDialogArea(Composite parent) {
			       		
		// Controls are stacked with FormAttachments in this order: the message label, then the
		// table 10 pixels below it, then the note label, then the error label.
		comp = new Composite(parent, SWT.NONE);   
		
		PlatformUI.getWorkbench().getHelpSystem().
		setHelp(comp, "com.sap.ndb.studio.modeling.help.d30521bed9761014a832cea34aeef9cb"); //$NON-NLS-1$
		
		//Have the layout relations
	    FormLayout layouter = new FormLayout();
	    layouter.marginWidth = 10;
	    comp.setLayout(layouter);		
					
		//Help label for the 'dialog'
		Label addCVLabel = new Label(comp, SWT.NONE);
		addCVLabel.setText(getDialogMessage());
		FormData fd = new FormData();
		fd.top  = new FormAttachment(0, 10);
		fd.left = new FormAttachment(0, 0);
		addCVLabel.setLayoutData(fd);
		
		FormData fd1 = new FormData();
		//Have the table viewer to display the condition values
		cvTableViewer = createTableViewer(comp);		
		Table cvtable = cvTableViewer.getTable();
		fd1.top  = new FormAttachment(addCVLabel, 10);
		fd1.left  = new FormAttachment(addCVLabel, 0, SWT.LEFT);
		fd1.right = new FormAttachment(100, 0);
		// The table has a fixed height, so longer lists scroll through the V_SCROLL style.
		fd1.height = 155;
		cvtable.setLayoutData(fd1);		
		
		noteLabel = new Label(comp, SWT.NONE);
		noteLabel.setText(Messages.PRESS_SPACE_KEY_TO_EDIT_THE_SELECTED_CELL_XFLD);
		FormData fd3 = new FormData();
		fd3.top  = new FormAttachment(cvtable, 10);
		fd3.left  = new FormAttachment(0, 0);
		fd3.right = new FormAttachment(100, 0);
		noteLabel.setLayoutData(fd3);
				
		//Have the label which shows the error
		errorLabel = new CLabel(comp, SWT.NONE);
		// The error label starts blank, and canEdit blanks it again each time a cell starts
		// editing.
		errorLabel.setText(""); //$NON-NLS-1$
		FormData fd2 = new FormData();
		fd2.top  = new FormAttachment(noteLabel, 10);
		fd2.left  = new FormAttachment(0, 0);
		fd2.right = new FormAttachment(100, 0);
		errorLabel.setLayoutData(fd2);
						
		return comp;		
		
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
	 */
	public void createButtonsForButtonBar(Composite parent) {
		super.createButtonsForButtonBar(parent);
		// OK starts disabled because the only row is the empty placeholder. It is enabled later by
		// the editor listener or by setValuesToInputList.
		updateFinishButton(false);
	}
	
	/**
	 * Returns the values entered by the user
	 * @return
	 */
	public List getUserInput() {
		return inputRangeExpList;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	protected void buttonPressed(int buttonId) {
		// The list is captured before the superclass handles the button and may close the dialog,
		// so it is stored for every button id.
		setUserInput();
		super.buttonPressed(buttonId);
	}

	/**
	 * Stores the table input as the user input.
	 */
	private void setUserInput() {
		// If the input is not a List, the stored list keeps its earlier value, which is null at
		// first.
		if(cvTableViewer.getInput() instanceof List) {
			inputRangeExpList = (List)cvTableViewer.getInput();
		}
	}
	
	/**
	 * table viewer column
	 */
	TableViewerColumn column  = null;
	/**
	 * Have the table viewer
	 * @return
	 */
	private TableViewer createTableViewer(Composite parent) {
		// SINGLE selection lets the key listener treat the first selected item as the only one.
		TableViewer cvViewer = new TableViewer(parent, SWT.SINGLE | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		
		//Have the column
		column = new TableViewerColumn(cvViewer, SWT.NONE);
		column.setLabelProvider(new AddMultipleCondValeDlgLabelProvider());
		// Building the editing support also chooses the single cell editor and may fill
		// dynamicChoices.
		column.setEditingSupport(new AddMultipleCondValeDlgEditingSupport(cvViewer));
		column.getColumn().setWidth(250);
		
		cvViewer.setContentProvider(new AddMultipleCondValeDlgContentProvider());
		
		List inputList = new ArrayList();
		// One empty string serves as the row for the next entry, and the editor is opened on it at
		// once.
		inputList.add(""); //$NON-NLS-1$
		cvViewer.setInput(inputList);
		cvViewer.getTable().setLinesVisible(true);
		cvViewer.getTable().setHeaderVisible(false);
		cvViewer.editElement(inputList.get(0), 0);
		
		//Add the keylistener to track the add new and delete row
		cvViewer.getTable().addKeyListener(new KeyListener(){
								
			public void keyPressed(KeyEvent e) {
												
				// Together these conditions only require that the viewer and its table exist.
				if(cvTableViewer !=null && 
				(cvTableViewer == null || cvTableViewer.getTable() !=null )) {
					
					TableItem[] tbItems = cvTableViewer.getTable().getItems();
					TableItem[] selItems = cvTableViewer.getTable().getSelection();
					
					// Returns when no row is selected.
					if(selItems==null || (selItems !=null &&  (selItems==null || selItems.length ==0)) || tbItems ==null) {
						return;
					}
					
					int indexOfSel = -1;
					
					//Get the index of the selected item
					indexOfSel = Arrays.asList(tbItems).indexOf(selItems[0]);
					
					if (indexOfSel < 0) {
						return;
					} else if (tbItems.length < (indexOfSel +1) ) {
						return;
					}
					
					if (e.keyCode == SWT.ARROW_DOWN) {
						
						// getElementAt returns null past the last row, so Arrow Down on the last
						// row does nothing. Editing starts only when the next row is the empty
						// placeholder, and the selection is cleared first.
						Object element = cvTableViewer.getElementAt(indexOfSel+1);
						
						if(element == null) {
							return;
						}
						
						if (element.equals("")) { //$NON-NLS-1$
							cvTableViewer.setSelection(new StructuredSelection());
							cvTableViewer.editElement(element, 0);																					
						
						}	
					}
					else if (e.keyCode == SWT.SPACE) {
						
						// Space opens the editor on the selected row, as the note label tells the
						// user.
						cvTableViewer.editElement(cvTableViewer.getElementAt(indexOfSel), 0);
					}
					
					else if (e.keyCode == SWT.DEL) {    
						
						Object value = cvTableViewer.getInput();
						if(value != null) {
							if(value instanceof List) {
								List inputList = (List) value; 	
								//Check number of elements
								if(inputList.size() == 1) {
									Object obj = inputList.get(0);
									if(obj.equals("")){
										return;
									}else{
										inputList.add("");
									}
								}
								inputList.remove(indexOfSel);
								// Setting the same list again makes the viewer rebuild its rows
								// from the changed list.
								cvTableViewer.setInput(inputList);
								
								// After a deletion the row above is selected, or the new first row
								// when the first row was removed.
								if(indexOfSel > 0) {
									cvTableViewer.setSelection(new StructuredSelection(inputList.get(indexOfSel -1)));
								} else if (indexOfSel == 0) {
									if(inputList.size() >= 1) {
										cvTableViewer.setSelection(new StructuredSelection(inputList.get(0)));										
									}
								}							
							}
						}						
					}
				}								
			}
			public void keyReleased(KeyEvent e) {
			}			
		});
		
		return cvViewer;
	}
	
	/**
	 * Content provider for the cell editor column
	 */
	private class AddMultipleCondValeDlgContentProvider implements IStructuredContentProvider {

		/**
		 * Each list element becomes one row. Any input that is not a List yields null.
		 */
		public Object[] getElements(Object inputElement) {

			if(inputElement instanceof List) {
				List list = (List)inputElement;
				return list.toArray();
			}			
			return null;
		}

		public void dispose() {}
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}		
	}
	
	/**
	 * Label provider for the cell editor column
	 */
	private class AddMultipleCondValeDlgLabelProvider extends ColumnLabelProvider {

		public String getText(Object element) {
			// Every element is a String, either the placeholder or an entered value.
			return (String)element;
		}		
	}
	
	/**
	 * Editing support for the cell editor column
	 */
	class AddMultipleCondValeDlgEditingSupport extends EditingSupport {
			
		/**
		 * One editor instance is created in the constructor and serves every row.
		 */
		protected CellEditor editor;
		
		public AddMultipleCondValeDlgEditingSupport(ColumnViewer viewer) {
			super(viewer);

			try {
				// Cells that cannot take a static value get a read-only combo of alias names, in
				// the same order as dynamicChoices, so a combo index equals an array index.
				if(!selectedCellEntry.canTakeStaticValue()){
					dynamicChoices = selectedCellEntry.getDynamicChoices();
					String[] choices = new String[dynamicChoices.length];
					int i=0;
					for (IAliasHolder alHolder: dynamicChoices){
			    		   choices[i]=alHolder.getAliasName();
			    		   i++;
					}
					editor = new ComboBoxCellEditor ((Composite)viewer.getControl(), choices, SWT.READ_ONLY);
					
				} else{	
					// Static values depend on the stub's alias. A new database alias gets the
					// fetch editor, which receives the model type only for a TableAlias and null
					// otherwise. Any other alias gets a plain text editor.
					ConditionStubEntry cse = (ConditionStubEntry)selectedCellEntry.getParent();
				
					AliasHolder alHolder = (AliasHolder)cse.getAliasForConditionStub();
				
					if (alHolder.isNewDBAlias()) {
						BaseAlias alias = alHolder.getAlias();
						
						ModelerType modelType = null;
						if(alias instanceof TableAlias) {
							TableAlias tableAlias = (TableAlias)alHolder.getAlias();
							modelType = tableAlias.getModelType();
						}						
						
						editor = new AddCondValueCellEditor((Composite)viewer.getControl(), dtViewCtx, alHolder.getDefaultAliasName(), modelType);
					} else {
						editor = new TextCellEditor((Composite)viewer.getControl());
					}
	
					// Validates live while the user types. The listener is added only to the text
					// and fetch editors, not to the combo.
					editor.addListener(new ICellEditorListener() {
						
						public void editorValueChanged(boolean oldValidState, boolean newValidState) {						
							
							String text = (String)editor.getValue();
							List inputList = getInputList();
	
							// Non-empty text enables OK only if it validates. Empty text enables
							// OK whenever the list has rows, and the placeholder row counts toward
							// that size.
							if(text != null && !text.equals("")) { //$NON-NLS-1$
								StringBuffer sb = new StringBuffer();
								boolean validStr = validate(sb, text);
																
								//This is useful to communicate the isValid
								updateFinishButton(validStr);
	
							} else if ((text == null ||  text.equals("")) ) { //$NON-NLS-1$
								if(inputList != null && inputList.size() > 0) {
									updateFinishButton(true);
								} else {
									updateFinishButton(false);									
								}
							}			
						}
						public void cancelEditor() {}
						public void applyEditorValue() {}						
					});			
				}
				
			} catch (RuleEditorException ex) {
				// If the cell entry throws, the error is logged and the editor may be left null.
				RulesActivator.getLogger().log(AddMultipleConditionValueDialog.class, ex.getMessage(), ex);
			}
		}

		/**
		 * Every row is editable. Starting an edit also clears any previous error message and icon.
		 */
		protected boolean canEdit(Object element) {
			if(errorLabel != null) {
				errorLabel.setText(""); //$NON-NLS-1$
				errorLabel.setImage(null);
			}
			return true;
		}

		protected CellEditor getCellEditor(Object element) {

			return editor;
		}
		
		/**
		 * For the combo, the element's position in dynamicChoices is the selected index, and 0 is
		 * used when there are no choices. If the element is not found (-1), the combo's current
		 * value is returned instead. Either way the edited row is selected.
		 */
		protected Object getValue(Object element) {

			if(editor instanceof ComboBoxCellEditor){
				ComboBoxCellEditor comboCellEditor = (ComboBoxCellEditor)editor;
				int value = 0;

				if(dynamicChoices!=null){ 
					value = Arrays.asList(dynamicChoices).indexOf(element);
				}

				getViewer().setSelection(new StructuredSelection(element));
				if (Integer.valueOf(value).intValue()== -1){ //i.e element is not one of the dynamic choices
					return comboCellEditor.getValue();
				}
				return value;	
			}
			else{
				getViewer().setSelection(new StructuredSelection(element));
				// Text-based editors start from the row's current string.
				return element.toString();
			}
		}

		/**
		 * get the input list from the table viewer
		 * @return the inputList
		 */
		private List getInputList() {
			
			Object input = cvTableViewer.getInput();

			if(input instanceof List) {
				List inputList = (List)input;
				return inputList;
			}

			return null;
		}

		/**
		 * Turns the editor's value into strings. For the combo, an Integer index is mapped to its
		 * item, so index 2 yields the third alias name. The fetch editor can supply several
		 * values. The text editor supplies the trimmed text.
		 */
		protected void setValue(Object element, Object cellEditorValue) {
			
			List inputList = getInputList();
			if(inputList == null) {
				return;
			}

            String valuesToBeAdded[] = null;
            String formattedValue = cellEditorValue.toString();
            formattedValue=formattedValue.trim();
            if(editor instanceof ComboBoxCellEditor){
				ComboBoxCellEditor comboCellEditor = (ComboBoxCellEditor)editor;
    			String[] items = comboCellEditor.getItems();
    			if ( (items!=null) && (cellEditorValue instanceof Integer)){ //If component has items
    			   formattedValue = items[(int)((Integer)cellEditorValue).intValue() ];
    			   valuesToBeAdded = new String[]{formattedValue};
				}
            } else if (editor instanceof AddCondValueCellEditor) {
            	AddCondValueCellEditor dbFetchEditor = (AddCondValueCellEditor)editor;
            	valuesToBeAdded = dbFetchEditor.getValues();
            } else if(editor instanceof TextCellEditor) {
            	valuesToBeAdded = new String[]{formattedValue};
            }
            
            setValuesToInputList(inputList, valuesToBeAdded, element);
            
            // Refresh shows any rows that were replaced or inserted, then the edited element is
            // selected again.
            cvTableViewer.refresh();
			cvTableViewer.setSelection(new StructuredSelection(element));			
		}
		
		/**
		 * The first valid new value replaces the edited row, and later values are inserted after
		 * it in order. Example: editing "" in ["a", ""] with ["b", "c"] gives ["a", "b"], then a
		 * new placeholder ["a", "b", ""], then "c" inserted at index 2, ending as ["a", "b", "c",
		 * ""].
		 */
		private void setValuesToInputList(List inputList, String[] values, Object element){
			
			int index = inputList.indexOf(element); 
			boolean replaceFirstValue = true;
			boolean isValid = false;
			
			//Pick-up values from the cell editor
            for(String value: values){
            	// Only values not already in the list are validated and added. Committing a row's
            	// own unchanged value counts as a duplicate and shows no error.
            	if (!inputList.contains(value)){ 	//If not a duplicate Value
            		StringBuffer sb = new StringBuffer();
                	isValid = validate(sb, value);
                	if(isValid) {	//Condition Valid and replace the value

                		if(replaceFirstValue){
                   			inputList.set(index, value);
                   			replaceFirstValue = false;
                		} else {
                   			inputList.add(index, value);
                   		}
                		++index;
                		AddMultipleConditionValueDialog.this.updateFinishButton(true);
                	} else { 	//Condition Not Valid
                		// An invalid value shows an error naming the value and the stub's type,
                		// disables OK and leaves the list unchanged.
                		AddMultipleConditionValueDialog.this.errorLabel.setImage(FrameworkIcons.Small.getErrorOverlay(false));
                		AddMultipleConditionValueDialog.this.errorLabel.setText("' " + value +" '"+ " is invalid data for type "  + "'" + conditionStubEntry.getType() +"'" ); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                		AddMultipleConditionValueDialog.this.updateFinishButton(false);
                	}
                } else { //else is a Duplicate Value
                	// A duplicate that differs from the edited row reports the duplicate message.
                	// Committing an empty value over a non-empty row reports the empty-string
                	// message.
                	if(!value.equals("")){ //$NON-NLS-1$
						if(!element.equals(value)) {
							AddMultipleConditionValueDialog.this.errorLabel.setImage(FrameworkIcons.Small.getErrorOverlay(true));
							AddMultipleConditionValueDialog.this.errorLabel.setText(Messages.CANNOT_ADD_DUPLICATE_VALUES_XMSG);
						}
                	}
                	else if(value.equals("")){ //$NON-NLS-1$
                		if( !element.equals(value) ){
                			AddMultipleConditionValueDialog.this.errorLabel.setImage(FrameworkIcons.Small.getErrorOverlay(true));
                			AddMultipleConditionValueDialog.this.errorLabel.setText(Messages.NULL_STRING_MSG);
                		}
                	}
                }
                // Keeps one empty row available for the next entry after each value is processed.
                if(!inputList.contains("")) { //$NON-NLS-1$
                	inputList.add("");	//$NON-NLS-1$
                }
            }						
		}
		
		/**
		 * If the stub's mapped data type has enumerated data and newValue matches an enum alias
		 * name, a static entry is validated by its underlying value and a non-static one is
		 * accepted at once. Otherwise the helper's condition check decides. A ParseException
		 * appends the type's parse message to sb, and a RuleEditorException is logged. Both leave
		 * the result false.
		 */
		private  boolean validate(StringBuffer sb, String newValue) {
			
				boolean isValid = false;
				try {
					//Map enumeration alias names to their values
					IAliasHolder aliasHolder = conditionStubEntry.getAliasForConditionStub();
					
					if (aliasHolder!=null){
						String mappedDataTypeNameTOCS = aliasHolder.getMappedDataTypeNameForReturnType();
						
						if (mappedDataTypeNameTOCS!=null) {
						
							EnumeratedDataEntry[] dEntries;
							
							VocabularyEntry vocabularyEntry =  RuleEditorHelper.getVocabularyEntry(conditionStubEntry);							
							if ( vocabularyEntry != null ) {
								DataTypeEntry dataTypeEntry = vocabularyEntry.getDataType(mappedDataTypeNameTOCS);

								if (dataTypeEntry != null) {

									dEntries = dataTypeEntry.getEnumeratedDatas();
									
									//get the enumeratedata for the dataType and compare it
									for(EnumeratedDataEntry enumDEntry: dEntries) {															
										BaseAlias enumAlias = enumDEntry.getAlias();
										if (enumAlias!=null){ 
											// Enum aliases are compared by exact, case-sensitive
											// name.
											String enumAliasName = enumAlias.getAliasName(null);
											if (enumAliasName.equals(newValue)){
												if (enumDEntry.isStatic()){ //Check for static EnumeratedData
													newValue = enumDEntry.getValue();
												}
												else{
													return true;
												}
												// Stops at the first matching alias name.
												break;
											}
										}
									}
								}
							}
						}
					} 
					isValid = DecisionTableOperationsHelper.isValidConditionValue(newValue, conditionStubEntry);
					
				} catch(ParseException pex) { 
					if(sb != null) {
						sb.append(DecisionTableOperationsHelper.getParseExceptionMessage(conditionStubEntry.getType()));
					}
					
				} catch(RuleEditorException rex) {
					RulesActivator.getLogger().log(AddMultipleConditionValueDialog.class, rex.getMessage(), rex);
				}
				
				return isValid;
		}
	}
	
	/**
	 * Returns the Help message to be shown on the control
	 * 
	 * @return
	 */
	private String getDialogMessage() {

		// The generic message is used only without a stub. Otherwise the text is a heading and
		// then a formatted line with the condition name and return type.
		String dialogMsg = Messages.ADD_CONDITION_VALUES_XMSG;
		
		if (conditionStubEntry != null) {
			String returnType = conditionStubEntry.getType();
			String conditionName = conditionStubEntry.getName();
			dialogMsg = Messages.ADD_NEW_CONDITION_VALUES_IN_SELECTED_CONDITION_XMSG + RulesConstants.NEW_LINE_CHAR +
			MessageFormat.format(Messages.CONDITION_NAME_AND_RETURN_TYPE_XMSG, new Object[] {conditionName, returnType});
			// For java.util.Date, the expected date pattern is added to the message.
			if(returnType.equalsIgnoreCase("java.util.Date")){ //$NON-NLS-1$
				dialogMsg += "\n Required pattern: yyyy-MM-dd"; //$NON-NLS-1$
			}
		}
		return dialogMsg;
	}

	/**
	 * Enables or disables OK button based on result of validation of entered input
	 * 
	 * @param enabled
	 */
	private void updateFinishButton(boolean enabled) {		
		// The OK button does not exist before createButtonsForButtonBar, so calls made before then
		// do nothing.
		Button okButton = getButton(IDialogConstants.OK_ID);
		if(okButton != null) {
			okButton.setEnabled(enabled);	
		}		
	}
}
