/*
 * Lets a JFace table edit three cells of a privilege filter row: input type, operator and value.
 * Each row is a FiltersCompositeObjectWrapper that holds either a fixed value filter or a
 * procedure filter inside its AttributeFilter. canModify decides which cells can be edited and
 * loads the operator combo choices, getValue gives each editor its starting value, and modify
 * makes each change inside a RecordingCommand on the editing domain's command stack so it can be
 * undone. An operator change replaces the value filter at its list position, and an input type
 * change moves the row between the value-filter and procedure-filter lists. An EMF adapter on
 * edited value filters refreshes the table when the model changes later, and it uses
 * filterCellUndoing so those notifications create no new commands.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersComposite;
import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersCompositeObjectWrapper;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeFilterInputType;
import com.sap.ndb.studio.bi.analyticprivilege.editors.TextBoxDialogCellEditor;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.ProcedureFilter;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.modeler.base.util.OperatorsUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.Arrays;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class FiltersTableCellModifier implements ICellModifier{

	private TableViewer viewer;
	private boolean isDynamicAnalyticPrivilegeSupported;
	private TreeViewerComboCellEditorEx operatorCellEditor;	
	private TextBoxDialogCellEditor dialogTextCellEditor;	
	private TransactionalEditingDomainImpl editingDomain;			
	/**
	 * Holds the last values text built by getFilterValue; it is returned unchanged when
	 * filterCellUndoing skips the rebuild or when no branch there assigns it.
	 */
	String filterValue = "";
	/**
	 * The row being modified, kept in a field so the anonymous commands built in modify can read
	 * it when they execute.
	 */
	protected FiltersCompositeObjectWrapper wrapper;
	/**
	 * Set to true by the adapter while it handles a model notification, so modify and
	 * getFilterValue create no commands during that time.
	 */
	public boolean filterCellUndoing = false;
	private FiltersComposite filtersComposite;
	/**
	 * False while a value command writes its filter, so the adapter ignores that write and only
	 * reacts to later changes to the same filter.
	 */
	public boolean flag;
	/**
	 * Lowered while an operator command replaces a fixed filter and raised again afterwards.
	 */
	public boolean inputTypeFlag = true;

	public FiltersTableCellModifier(FiltersComposite filtersComposite, TableViewer viewer, boolean isDynamicAnalyticPrivilegeSupported, 
			TreeViewerComboCellEditorEx operatorCellEditor,
			TextBoxDialogCellEditor dialogTextCellEditor, TransactionalEditingDomainImpl editingDomain) {

		this.viewer = viewer;
		this.isDynamicAnalyticPrivilegeSupported = isDynamicAnalyticPrivilegeSupported;		
		this.operatorCellEditor = operatorCellEditor;
		this.dialogTextCellEditor = dialogTextCellEditor;	
		this.editingDomain = editingDomain;
		this.filtersComposite = filtersComposite;
	}

	/**
	 * Values cannot be edited under IS_NULL, which also covers the Is Not Null label because both
	 * map to IS_NULL, and input type can be edited only when dynamic privileges are supported. For
	 * the operator cell it loads the combo choices that match the row's input type before editing
	 * starts.
	 */
	public boolean canModify(Object element, String property) {

		final FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) element;			 

		if(FiltersComposite.VALUES.equals(property)) {
			if(wrapper.getOperator().equals(ValueFilterOperator.IS_NULL))
				return false;
			dialogTextCellEditor.getButton().setEnabled(true);
		}
		if(FiltersComposite.INPUT_TYPE.equals(property)) {
			if(!isDynamicAnalyticPrivilegeSupported)
				return false;
		}		

		if(FiltersComposite.OPERATOR.equals(property)) {
			if (wrapper.getInputType().equals(PrivilegeFilterInputType.FIXED)){				
				operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.ANALYTIC_PRIVILEGE_VALUES_NULL));
			}
			else {				
				operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.DYNAMIC_ANALYTIC_PRIVILEGE_VALUES));
			}
		}	               
		return true;
	}

	/**
	 * An IS_NULL operator whose value filter is not including is shown as Is Not Null, which is
	 * the reverse of the mapping in getOperator, so the combo reopens on the label that was
	 * chosen.
	 */
	public Object getValue(Object element, String property) {

		final FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) element;		

		if (FiltersComposite.INPUT_TYPE.equals(property)) {
			return wrapper.getInputType().getName();			

		} else if (FiltersComposite.OPERATOR.equals(property)) {
			if(wrapper.getOperator().equals(ValueFilterOperator.IS_NULL)) {
				if (wrapper.getFilter() != null) {
					if(!wrapper.getFilter().isIncluding())
						return "Is Not Null"; //$NON-NLS-1$
							return wrapper.getOperator().getName();
				}
				return wrapper.getOperator().getName();
			}
			return wrapper.getOperator().getName();			
		} else if (FiltersComposite.VALUES.equals(property)) {		
			// The values text comes from getFilterValue, which may execute a command on the stack
			// before it returns.
			return getFilterValue(wrapper);			
		}else {
			return null;
		}		
	}

	/**
	 * Writes an edited cell back to the model. The value may arrive as a Text widget and the
	 * element as an SWT Item whose data is the wrapper. Each property is changed inside a
	 * RecordingCommand so the command stack can undo it, and nothing is recorded while
	 * filterCellUndoing is true. The viewer is refreshed after every call with a non-null element.
	 */
	public void modify(Object element, String property, Object value) {

		if (value instanceof Text)
			value=((Text) value).getText();

		if (element == null) {
			return;
		}
		if (element instanceof Item)
			element = ((Item) element).getData();

		final Object valueNew=value;
		wrapper = (FiltersCompositeObjectWrapper) element;		

		if (FiltersComposite.INPUT_TYPE.equals(property)) {
			if(!filterCellUndoing){		

				RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_INPUT_TYPE_XTXT){	

					@Override
					protected void doExecute() {

						// The earlier type lets setInputTypeChangesToModel tell whether the model
						// must move between filter lists; a value that matches none of the three
						// names leaves the type unchanged.
						PrivilegeFilterInputType previousInputType = wrapper.getInputType();

						if(valueNew.equals(PrivilegeFilterInputType.FIXED.getName()))
							wrapper.setInputType(PrivilegeFilterInputType.FIXED);
						else if(valueNew.equals(PrivilegeFilterInputType.REPOSITORY_PROCEDURE.getName()))
							wrapper.setInputType(PrivilegeFilterInputType.REPOSITORY_PROCEDURE);
						else if(valueNew.equals(PrivilegeFilterInputType.CATALOG_PROCEDURE.getName()))
							wrapper.setInputType(PrivilegeFilterInputType.CATALOG_PROCEDURE);

						setInputTypeChangesToModel(previousInputType,wrapper); 
					}							
				};
				editingDomain.getCommandStack().execute(command); 
			}
		} else if (FiltersComposite.OPERATOR.equals(property)) {

			if(!filterCellUndoing){		

				RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_OPERATOR_XTXT){

					@Override
					protected void doExecute() {

						// A fixed filter cannot change kind in place, so a new RangeValueFilter or
						// SingleValueFilter is built and placed at the old filter's index, which
						// keeps the row order.
						if (wrapper.getInputType().equals(PrivilegeFilterInputType.FIXED)) {
							inputTypeFlag = false;
							ValueFilter valueFilter = wrapper.getFilter();
							AttributeFilter attrFilter = wrapper.getAttributeFilter();
							int indexOf = attrFilter.getValueFilter().indexOf(valueFilter);
							// Between needs a range filter; its bounds start empty and are copied
							// only when the old filter was already a range.
							if(((String) valueNew).equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN)) {		
								RangeValueFilter filter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();
								filter.setIncluding(true);
								filter.setOperator(valueFilter.getOperator());
								filter.setHighValue(""); //$NON-NLS-1$
								filter.setLowValue(""); //$NON-NLS-1$

								if(valueFilter instanceof RangeValueFilter) {
									filter.setLowValue(((RangeValueFilter) valueFilter).getLowValue());
									filter.setHighValue(((RangeValueFilter) valueFilter).getHighValue());
								}

								// For the Is Not Null label, getOperator also sets including to
								// false on the new filter, after it was set to true above.
								filter.setOperator(getOperator((String) valueNew, filter));
								wrapper.setOperator(filter.getOperator());
								wrapper.setFilter(filter);								
								attrFilter.getValueFilter().remove(indexOf);
								attrFilter.getValueFilter().add(indexOf, filter);

							} else {							
								SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();
								filter.setIncluding(true);
								filter.setOperator(valueFilter.getOperator());

								if(valueFilter instanceof SingleValueFilter) {			
									filter.setValue(((SingleValueFilter) valueFilter).getValue());
								}

								filter.setOperator(getOperator((String) valueNew, filter));	
								// IS_NULL takes no value, and a former range has no single value
								// to carry over, so both cases end with an empty value; otherwise
								// the old single value is kept.
								if(filter.getOperator().equals(ValueFilterOperator.IS_NULL))
									filter.setValue(""); //$NON-NLS-1$
								else if(valueFilter instanceof RangeValueFilter)
									filter.setValue(""); //$NON-NLS-1$
								else
									filter.setValue(((SingleValueFilter)valueFilter).getValue());

								wrapper.setOperator(filter.getOperator());
								wrapper.setFilter(filter);								
								attrFilter.getValueFilter().remove(indexOf);
								attrFilter.getValueFilter().add(indexOf, filter);

							}

							inputTypeFlag = true;
						}
						else {
							// Procedure rows keep the same filter object, and only the operator on
							// the wrapper and on its procedure filter changes.
							wrapper.setOperator(ValueFilterOperator.getByName((String) valueNew));	
							wrapper.getProcedureFilter().setOperator(ValueFilterOperator.getByName((String)valueNew));			
						}
					}					
				};

				editingDomain.getCommandStack().execute(command);	
			}
		} else if (FiltersComposite.VALUES.equals(property)) {


			if(!filterCellUndoing){			

				RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_VALUE_XTXT){

					@Override
					protected void doExecute() {					
						// For a fixed row the adapter is attached and flag stays false during the
						// write, so this edit does not trigger the adapter's refresh. A range
						// filter takes its bounds from the text, IS_NULL stores an empty value,
						// and any other single filter stores the text. A procedure row stores the
						// text as its procedure name.
						if(wrapper.getInputType().equals(PrivilegeFilterInputType.FIXED)) {
							ValueFilter valueFilter = wrapper.getFilter();
							flag = false;
							setUndoRedoFilterValueListner(valueFilter);
							if(valueFilter instanceof RangeValueFilter) {
								computeRangeValues((String)valueNew, (RangeValueFilter) valueFilter);
							} else if(valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {							
								((SingleValueFilter)valueFilter).setValue(""); //$NON-NLS-1$
							} else {
								((SingleValueFilter)valueFilter).setValue((String)valueNew);
							}
							flag = true;
						}
						else {								
							wrapper.getProcedureFilter().setProcedureName((String) valueNew);
						}
					}					
				};
				editingDomain.getCommandStack().execute(command);
			}		
		}     

		viewer.refresh();
	}



	/**
	 * Maps an operator label to the enum, ignoring case. For example, "Is Not Null" gives IS_NULL
	 * and sets including to false on the given filter. A label that matches no case returns null.
	 */
	private ValueFilterOperator getOperator(String operator, ValueFilter filter) {
		if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.EQUAL))
			return ValueFilterOperator.EQUAL;
		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.BETWEEN))
			return ValueFilterOperator.BETWEEN;
		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_THAN))
			return ValueFilterOperator.GREATER_THAN;
		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_THAN))
			return ValueFilterOperator.LESS_THAN;		

		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.GREATER_EQUAL))
			return ValueFilterOperator.GREATER_EQUAL;

		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.LESS_EQUAL))
			return ValueFilterOperator.LESS_EQUAL;

		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.CONTAINS_PATTERN))
			return ValueFilterOperator.CONTAINS_PATTERN;

		else if(operator.equalsIgnoreCase(OperatorsUtil.OPERATORS.IS_NULL))
			return ValueFilterOperator.IS_NULL;

		// Special case for Is Not Null operator
		else if(operator.equalsIgnoreCase("Is Not Null")) { //$NON-NLS-1$
			filter.setIncluding(false);
			return ValueFilterOperator.IS_NULL;
		}

		return null;
	}	

	/**
	 * Builds the values text inside a RecordingCommand. A range with both bounds non-empty is
	 * shown as low-high, so 10 and 20 give 10-20. A single filter shows its value and a procedure
	 * filter shows its name. When filterCellUndoing is true the command is skipped and the earlier
	 * text is returned.
	 */
	private String getFilterValue(final FiltersCompositeObjectWrapper wrapper) {		

		if(!filterCellUndoing){					

			RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_FILTER_XTXT){

				@Override
				protected void doExecute() {
					if (wrapper.getFilter() != null) {
						ValueFilter valueFilter = wrapper.getFilter();

						if(valueFilter instanceof RangeValueFilter) {
							RangeValueFilter filter = (RangeValueFilter) valueFilter;
							filter.setOperator(valueFilter.getOperator());
							filter.setIncluding(true);
							if (filter.getLowValue() != null && filter.getHighValue() != null 
									&& !filter.getLowValue().equals("") && !filter.getHighValue().equals("")) //$NON-NLS-1$ //$NON-NLS-2$
								filterValue = filter.getLowValue()+"-"+filter.getHighValue(); //$NON-NLS-1$
						}

						if(valueFilter instanceof SingleValueFilter) {
							SingleValueFilter filter = (SingleValueFilter) valueFilter;
							filterValue = filter.getValue();
							filter.setOperator(valueFilter.getOperator());
							filter.setIncluding(true);
						}				
					} else if (wrapper.getProcedureFilter() != null){
						filterValue = wrapper.getProcedureFilter().getProcedureName();
					}				
				}					
			};
			editingDomain.getCommandStack().execute(command);
		}
		return filterValue;
	}	

	/**
	 * Does nothing unless the input type actually changed; otherwise it moves the row's model
	 * object between the attribute filter's value list and its procedure list and reloads the
	 * operator choices.
	 */
	private void setInputTypeChangesToModel(PrivilegeFilterInputType previousInputType,
			FiltersCompositeObjectWrapper wrapper) {
		if(previousInputType!=wrapper.getInputType()) {
			AttributeFilter attributeFilter = wrapper.getAttributeFilter();
			// Leaving FIXED removes the value filter at its index and appends a new procedure
			// filter with an empty name; IS_NULL has no procedure form, so it becomes EQUAL.
			if(previousInputType.equals(PrivilegeFilterInputType.FIXED)) {
				int indexOf = attributeFilter.getValueFilter().indexOf(wrapper.getFilter());

				if (!wrapper.getInputType().equals(PrivilegeFilterInputType.FIXED)) {
					ProcedureFilter procedureFilter = PrivilegeFactory.eINSTANCE.createProcedureFilter();
					if(wrapper.getOperator().equals(ValueFilterOperator.IS_NULL))
						procedureFilter.setOperator(ValueFilterOperator.EQUAL);					
					else
						procedureFilter.setOperator(wrapper.getOperator());				

					procedureFilter.setProcedureName(""); //$NON-NLS-1$

					wrapper.setFilter(null);	
					wrapper.setProcedureFilter(procedureFilter);
					wrapper.setOperator(procedureFilter.getOperator());
					attributeFilter.getValueFilter().remove(indexOf);						
					attributeFilter.getProcedureFilter().add(procedureFilter);	
					operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.DYNAMIC_ANALYTIC_PRIVILEGE_VALUES));

				} else {					
					operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.ANALYTIC_PRIVILEGE_VALUES));
				}		

			} else {
				int indexOf = attributeFilter.getProcedureFilter().indexOf(wrapper.getProcedureFilter());

				// Returning to FIXED: BETWEEN gives a range filter with empty bounds, IN becomes
				// EQUAL, and any other operator gives a single filter with an empty value. The new
				// filter is appended to the end of the value list, not placed at the procedure
				// filter's old index.
				if (wrapper.getInputType().equals(PrivilegeFilterInputType.FIXED)) {

					wrapper.setProcedureFilter(null);

					//adding range filter if selected operator is Between
					if(wrapper.getOperator().equals(ValueFilterOperator.BETWEEN)) {
						RangeValueFilter filter = AccesscontrolFactory.eINSTANCE.createRangeValueFilter();

						filter.setOperator(wrapper.getOperator());
						filter.setHighValue("");	 //$NON-NLS-1$
						filter.setLowValue(""); //$NON-NLS-1$

						wrapper.setFilter(filter);
						wrapper.setOperator(filter.getOperator());						
						attributeFilter.getProcedureFilter().remove(indexOf);
						attributeFilter.getValueFilter().add(filter);
					} else {
						if (wrapper.getOperator().equals(ValueFilterOperator.IN))
							wrapper.setOperator(ValueFilterOperator.EQUAL);

						SingleValueFilter filter = AccesscontrolFactory.eINSTANCE.createSingleValueFilter();

						filter.setIncluding(true);
						filter.setOperator(wrapper.getOperator());
						filter.setValue(""); //$NON-NLS-1$

						wrapper.setFilter(filter);
						wrapper.setOperator(filter.getOperator());
						attributeFilter.getProcedureFilter().remove(indexOf);
						attributeFilter.getValueFilter().add(filter);
					}					
					operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.ANALYTIC_PRIVILEGE_VALUES));
				} else {
					// Switching between the two procedure types keeps the filter object but clears
					// its name.
					wrapper.getProcedureFilter().setProcedureName(""); //$NON-NLS-1$
					operatorCellEditor.setInput(Arrays.asList(OperatorsUtil.OPERATORS.DYNAMIC_ANALYTIC_PRIVILEGE_VALUES));
				}				
			}
		}
	}	

	/**
	 * Splits at the first dash: "10-20" gives low "10" and high "20", and "a-b-c" gives "a" and
	 * "b-c". Text without a dash leaves both bounds unchanged.
	 */
	private void computeRangeValues(String valueNew, RangeValueFilter valueFilter) {
		if (valueNew.contains("-")) { //$NON-NLS-1$
			String lowValue = valueNew.substring(0,valueNew.indexOf("-")); //$NON-NLS-1$
			String highValue = valueNew.substring(valueNew.indexOf("-")+1, valueNew.length()); //$NON-NLS-1$
			valueFilter.setLowValue(lowValue);
			valueFilter.setHighValue(highValue);
		} 
	}

	/**
	 * Attaches a new adapter on each call, so each value edit adds another adapter to the same
	 * filter. The adapter refreshes only when the new and old values differ by reference, flag is
	 * true and the dialog editor's flagValue is set.
	 */
	public void setUndoRedoFilterValueListner(final ValueFilter valueFilter) {

		valueFilter.eAdapters().add(new AdapterImpl() {

			public void notifyChanged(Notification notification) {
				filterCellUndoing = true;

				if ((notification.getNewValue()!=notification.getOldValue())&& flag 
						&& dialogTextCellEditor.flagValue){

					// The refresh runs later on the UI thread through asyncExec, using the default
					// display or, failing that, the workbench display, and then selects the
					// composite's selected attribute filter again.
					Display display = null;
					if (Display.getDefault() != null) {
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					}
					if(display != null) {
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								viewer.refresh();
								if (filtersComposite.selectedAttributeFilter != null) {
									filtersComposite.tableViewer.setSelection(new StructuredSelection(filtersComposite.selectedAttributeFilter));
								}
								filtersComposite.tableViewer.refresh();  
							}
						});
					}
				}

				filterCellUndoing = false;
			}
		});
	}
}
