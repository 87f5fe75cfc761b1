/*
 * Adapts a Variable to the Eclipse properties view. The constructor picks the descriptors
 * according to the read-only flag. getPropertyValue reads each field from the variable.
 * setPropertyValue writes the label or the multiple-entries flag inside a RecordingCommand on the
 * editing domain's command stack. getComboSelection turns the stored boolean into the combo index
 * that the editable descriptor expects.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

public class VariablePropertySource extends PropertySourceAdapter {
	private List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	/**
	 * Each property id is also its localized display name, so ids are matched by string equality
	 * against these constants.
	 */
	private static final String ID_VARIABLE_NAME = Messages.NAME_XFLD;
	private static final String ID_VARIABLE_LABEL = Messages.LABEL_XFLD;
	private static final String ID_DEFAULT_VALUE = Messages.DEFAULT_VALUE_XFLD;
	private static final String ID_ATTRIBUTE= Messages.ATTRIBUTE_XTXT; 
	private static final String ID_SELECTION_TYPE = Messages.SELECTION_TYPE_XFLD;
	private static final String ID_MUTLILINE = Messages.MULTIPLE_ENTRIES_XFLD;
	
	/**
	 * The position in this array is the combo index: index 0 is the true text and index 1 is the
	 * false text. setPropertyValue and getComboSelection both rely on this order.
	 */
	private  String[] booleanValues = new String[] {Messages.TRUE_XFLD, Messages.FALSE_XFLD};
	private boolean readOnly;
	private final Variable variable; 
	
	public VariablePropertySource(Variable adaptableObject, boolean readOnlyFlag, IViewContext context) {
		super(context);
		readOnly = readOnlyFlag;
		descriptors = new ArrayList<IPropertyDescriptor>();
		variable = adaptableObject;

		// In read-only mode every descriptor is a plain PropertyDescriptor, so no cell is
		// editable. Otherwise only the label (text) and multiple entries (combo) can be edited.
		if(readOnlyFlag){			
			descriptors.add(new PropertyDescriptor(ID_VARIABLE_NAME, ID_VARIABLE_NAME));
			descriptors.add(new PropertyDescriptor(ID_VARIABLE_LABEL,ID_VARIABLE_LABEL));
			descriptors.add(new PropertyDescriptor(ID_ATTRIBUTE,ID_ATTRIBUTE));
			descriptors.add(new PropertyDescriptor(ID_SELECTION_TYPE, ID_SELECTION_TYPE));
			descriptors.add(new PropertyDescriptor(ID_MUTLILINE,ID_MUTLILINE));

		}else{			
			descriptors.add(new PropertyDescriptor(ID_VARIABLE_NAME, ID_VARIABLE_NAME));
			descriptors.add(new TextPropertyDescriptor(ID_VARIABLE_LABEL,ID_VARIABLE_LABEL));
			descriptors.add(new PropertyDescriptor(ID_ATTRIBUTE,ID_ATTRIBUTE));
			descriptors.add(new PropertyDescriptor(ID_SELECTION_TYPE, ID_SELECTION_TYPE));			
			descriptors.add(new ComboBoxPropertyDescriptor(ID_MUTLILINE,
					ID_MUTLILINE, booleanValues));

		}		
	}


	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {

		if (ID_VARIABLE_NAME.equals(id))
			return variable.getName();
		else if (ID_VARIABLE_LABEL.equals(id)) {
			return (variable.getEndUserTexts() != null) ? variable
					.getEndUserTexts().getLabel() : null;
		}else if(ID_DEFAULT_VALUE.equals(id)){
			return variable.getDefaultValue();
		}else if(ID_ATTRIBUTE.equals(id)){
			
			// With no type element, control falls through to the final return null.
			if(variable.getTypeOfElement() != null){				
				return variable.getTypeOfElement().getName();		
			}					
			
		}else if(ID_SELECTION_TYPE.equals(id)){
			return variable.getSelectionType().getName();	
		}else if(ID_MUTLILINE.equals(id)){
			// Read-only mode returns the raw Boolean, while editable mode returns the Integer
			// index that the combo cell editor works with.
			if(readOnly){
				return variable.isSetMultipleSelections();				
			}
			return getComboSelection(ID_MUTLILINE,String.valueOf(variable.isMultipleSelections()));
		}
		return  null;
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {
		// Without an editing domain the change is dropped silently.
		if (getEditingDomain() == null)
			return;

		getEditingDomain().getCommandStack().execute(
				new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
					protected void doExecute() {
						if (id.equals(ID_VARIABLE_LABEL)) {
							variable.getEndUserTexts().setLabel((String) value);
						} else if(id.equals(ID_MUTLILINE)){
							// The value is the combo index, so 0 selects booleanValues[0],
							// compares equal to the true text and sets multiple selections to
							// true.
							if(booleanValues[(Integer)value].equalsIgnoreCase(Messages.TRUE_XFLD))
								variable.setMultipleSelections(true);
							else
								variable.setMultipleSelections(false);
						}
					}
				});

	}
	
	/**
	 * Scans the items from the last index down, comparing case-insensitively, and stops at the
	 * first match or at 0. A value matching no item therefore yields 0, not null; a null value or
	 * an unknown id yields null.
	 */
	public Object getComboSelection(Object id, Object value) {
		if (value == null)
			return null;
		String[] items = null;
		if (ID_MUTLILINE.equals(id)) {
		items = booleanValues;
		int i = items.length - 1;
		if (i > -1) {
		while (!((String) value).equalsIgnoreCase(items[i]) && i > 0)
		i--;
		return new Integer(i);
		}
		}
 
		return null;
		}
}
