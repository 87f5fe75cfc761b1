/*
 * Exposes an attribute's hidden flag as a property and, when the connected system supports it, the
 * transparent filter flag of the inherited element. Each appears either as a plain read-only
 * descriptor or as an editable combo box offering booleanValues. The constructor settles readOnly
 * before initProperties picks the descriptor kind, and both getPropertyValue and getComboSelection
 * check it again when returning values. getPropertyValue turns model booleans into combo indexes,
 * and setPropertyValue turns a chosen index back into a model change inside a RecordingCommand on
 * the editing domain's command stack. Any other property id is passed on to
 * AttributePropertySource.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class PrivateAttributePropertySource extends AttributePropertySource
{

	/**
	 * The attribute being edited; hidden-flag reads and writes go through this field.
	 */
	private final Element attribute;
	
	
	/**
	 * The localized label serves as both the property id and its display name, so the id lookups
	 * below compare against it.
	 */
	private final static String ID_HIDDEN = Messages.HIDDEN_XFLD;
	
	// If this is true, the value of the property is shown in a plain descriptor instead of a combo box.
	// In this case, the user can just look at the value but not edit.
	private boolean readOnly;
	
	// Return strings for the boolean values. Use them only for the combo box.
	private static String[] booleanValues = {Messages.TRUE_XFLD, Messages.FALSE_XFLD};
	
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$
	
	/**
	 * Like ID_HIDDEN, this localized label is both the id and the display name of the transparent
	 * flag property.
	 */
	private static final String TRANSPARENT_FLAG = Messages.TRANSPARENT_FLAG_XFLD;

	
	public PrivateAttributePropertySource(Element attribute, boolean showReadOnly, IViewContext context) {
		
		super(attribute, showReadOnly, context);
		this.attribute = attribute;
		this.readOnly = showReadOnly;
		// An attribute whose name contains a dot is always shown read-only, whatever showReadOnly
		// says.
		if(attribute.getName().contains(".")){ //$NON-NLS-1$
			this.readOnly = true;
		}
		
		// Must run after readOnly is final, because it decides between plain and combo box
		// descriptors.
		initProperties();
	}
	
	private void initProperties()
	{
		if(attribute == null)
			return;
		
		String systemName = null;
		
		try {
			// If the lookup fails, the error is only logged and systemName stays null, and that
			// null is still passed to getSystemService below.
			systemName = context.getSystemName();
		} catch (InvalidURIException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		} catch (HANANatureException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}

		if (readOnly == true)
		{
			this.descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));
			// The transparent flag descriptor is added only when the system service reports the
			// feature as supported for the Element type and the execution pattern allows the flag
			// on this element.
			if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(TypeFactory.eINSTANCE.getTypePackage().getElement(), 30))
            {
                 if (context.getExecutionPattern().canApplyTransparentFlag(element))
                 {
                       this.descriptors.add(new PropertyDescriptor(TRANSPARENT_FLAG, TRANSPARENT_FLAG));
                 }
            }
			
		}
		else
		{
			this.descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, booleanValues));
			
			if (EMFCompatibilityCheckerService.getSystemService(systemName, context.getConnection()).isFeatureSupported(TypeFactory.eINSTANCE.getTypePackage().getElement(), 30))
            {
                 if (context.getExecutionPattern().canApplyTransparentFlag(element))
                 {
                       this.descriptors.add(new ComboBoxPropertyDescriptor(TRANSPARENT_FLAG, TRANSPARENT_FLAG, booleanValues));
                 }
            }
		}
	}
	
	

	@Override
	public Object getPropertyValue(Object id)
	{
		if (ID_HIDDEN.equals(id)) {
			// The boolean is turned into the text "true" or "false" and matched case-insensitively
			// against the combo labels.
			return getComboSelection(ID_HIDDEN, new StringBuilder(EMPTY_STRING).append(attribute.isHidden()).toString());
		}
		else if (TRANSPARENT_FLAG.equals(id))
		{
			String setTransparentFlag = EMPTY_STRING;
			if (element.isTransparentFilter())
			{
				setTransparentFlag = Messages.TRUE_XFLD;
			}
			else
			{
				setTransparentFlag = Messages.FALSE_XFLD;
			}
			// A read-only property uses a plain descriptor, so the label text is returned directly
			// instead of a combo index.
			if (readOnly == true)
			{
				return  setTransparentFlag;
			}
			return getComboSelection(id, setTransparentFlag);
		}
		else {
			return super.getPropertyValue(id);
		}
	}
	
	@Override
	public void setPropertyValue(Object id, Object value) {
		
		// Without an editing domain, every change is silently dropped.
		if (getEditingDomain() != null)
		{
			if (id.equals(ID_HIDDEN)) {
				// value is an Integer holding the index of one of the booleanValues; index 0 ("True") hides the attribute
				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
					protected void doExecute() {

						// A negative index means no combo entry is selected, and the hidden flag
						// is left unchanged.
						if (((Integer)value).intValue() >= 0) {
							if (booleanValues[((Integer)value).intValue()].equals(booleanValues[0])) {
								attribute.setHidden(true);
							}
							else {
								attribute.setHidden(false);
							}
						}
					}
				});
			}
			
			else if (id.equals(TRANSPARENT_FLAG))
			{
				// Like the hidden flag: index 0 sets the transparent filter, and any other index
				// clears it.
				getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
					protected void doExecute() {
			
							if (booleanValues[((Integer)value).intValue()].equals(booleanValues[0])) {
				
								element.setTransparentFilter(true);
							}
							else {
								
								element.setTransparentFilter(false);
							}
						}
				});
			}
			
			else
				super.setPropertyValue(id, value);
		}
	}
	
	
	private Object getComboSelection(Object id, String value) {
		// check for null values
		if (value == null) {
			return null;
		}
		
		String[] values = null;
		
		// Only the two boolean properties have choices; for any other id, values stays null and
		// the method returns null.
		if (ID_HIDDEN.equals(id) || TRANSPARENT_FLAG.equals(id)) {
			values = booleanValues;
		}
		
		
		// from the back to the front it searches for a match of the argument to one of the possibilities
		int i = values != null ? values.length - 1 : -1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(values[i]) && i > 0) {
				i--;
			}
			
			// In read-only mode the matched label is returned, not its index.
			if (readOnly == true)
			{
				return values[i];
			}
			
			return new Integer(i);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Returns the attribute held in this class's own field.
	 */
	@Override
	public Element getAttribute() {
		return attribute;
	}
}
