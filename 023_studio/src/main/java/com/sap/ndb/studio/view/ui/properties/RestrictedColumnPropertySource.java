package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property source for a restricted column. It offers the column formula, the hidden flag, the
 * restriction expression and, when supported, the display folder.
 */
public class RestrictedColumnPropertySource extends ElementPropertySource {

	/**
	 * Element for inspection.
	 */
	private final Element element;

	/**
	 * Constant String for the Column Property.
	 */
	private static final String ID_COLUMN = Messages.COLUMN_XFLD;

	/**
	 * Constant String for the IsHidden Property.
	 */
	private static final String ID_HIDDEN = Messages.HIDDEN_XFLD;

	/**
	 * Constant String for the Expression Property.
	 */
	private static final String ID_EXPRESSION = Messages.EXPRESSION_XFLD;

	/**
	 * Constant String array for the Boolean Property.
	 */
	private static String[] booleanValues = new String[] { Messages.TRUE_XFLD, Messages.FALSE_XFLD };

	/**
	 * Constant String for the empty parameters.
	 */
	private static final String EMPTY_STRING = "";

	/**
	 * Constant String for the displayFolder Property.
	 */
	public static final String ID_DISPLAY_FOLDER = Messages.DISPLAY_FOLDER_XFLD;

	/**
	 * Whether the property source is in read only mode or not.
	 */
	private final boolean readOnly;

	/**
	 * 
	 * Constructor initializes the Column Property source.
	 * 
	 * @param element
	 *            the column to be inspected
	 * @param isReadOnly
	 *            If the Property source is in Read Only mode or not.
	 * @param context
	 */
	public RestrictedColumnPropertySource(Element element, boolean isReadOnly, IViewContext context) {
		super(element, isReadOnly, context);

		this.element = element;
		readOnly = isReadOnly;
		initProperties();
	}

	/**
	 * Inits all properties that column offers
	 */
	protected void initProperties() {

		boolean isMeasureDisplayFolderSupported =false;

		// Nothing is added while element is null, which is the case for any call made before the
		// constructor assigns the field.
		if (element == null) {
			return;
		}
		if(Util.isMeasureDisplayFolderSupported(context)){
			isMeasureDisplayFolderSupported = true;
		}

		// In read-only mode every property uses a plain descriptor and so cannot be edited. In
		// editable mode hidden becomes a combo and the display folder becomes a text field.
		if (readOnly == true) {
			descriptors.add(new PropertyDescriptor(ID_COLUMN, ID_COLUMN));
			descriptors.add(new PropertyDescriptor(ID_HIDDEN, ID_HIDDEN));


			if(Util.isSP9ServerFeatureSupported(context)){
				descriptors.add(new PropertyDescriptor(ID_EXPRESSION, ID_EXPRESSION));
			}
			if(isMeasureDisplayFolderSupported){
				descriptors.add(new PropertyDescriptor(ID_DISPLAY_FOLDER, ID_DISPLAY_FOLDER));
			}
		} else {
			descriptors.add(new PropertyDescriptor(ID_COLUMN, ID_COLUMN));
			descriptors.add(new ComboBoxPropertyDescriptor(ID_HIDDEN, ID_HIDDEN, booleanValues));




			// The expression stays a plain descriptor even when editing is allowed.
			if(Util.isSP9ServerFeatureSupported(context)){
				descriptors.add(new PropertyDescriptor(ID_EXPRESSION, ID_EXPRESSION));
			}
			if(isMeasureDisplayFolderSupported){
				descriptors.add(new TextPropertyDescriptor(ID_DISPLAY_FOLDER, ID_DISPLAY_FOLDER));
			}
		}
		descriptors.remove(2);
	}

	/**
	 * Returns all properties that column offers
	 * 
	 * @see PropertySource#getPropertyDescriptors()
	 */
	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	/**
	 * returns the value for a property name
	 * 
	 * @see PropertySource#getPropertyValue(Object)
	 * 
	 * @param id
	 *            the property id
	 * @return value of the property
	 */
	@Override
	public Object getPropertyValue(Object id) {

		// Column
		if (ID_COLUMN.equals(id) && element.getCalculationDefinition() != null) {
			// When there is no calculation definition, this falls through to the superclass.
			return element.getCalculationDefinition().getFormula();
		}
		// IsHidden
		if (ID_HIDDEN.equals(id)) {
			// String.valueOf gives "true" or "false". That string is matched case-insensitively
			// against the localized combo labels.
			return getComboSelection(ID_HIDDEN, new StringBuilder(String.valueOf(element.isHidden())).toString());
		}
		// Expression
		if (ID_EXPRESSION.equals(id) && element.getRestrictionExpression() != null) {
			return element.getRestrictionExpression().getFormula();
		}
		//Display Folder
		if(ID_DISPLAY_FOLDER.equals(id)) {
			if (element.getDisplayFolder() == null) {
				// A missing folder is shown as a placeholder text, not as null.
				return Messages.EMPTY_TYPE_XTXT;
			} else {
				return element.getDisplayFolder();
			}
		}

		return super.getPropertyValue(id);
	}

	/**
	 * sets the value for a property by its name
	 * 
	 * @see PropertySource#setPropertyValue(Object,Object)
	 * 
	 * @param id
	 *            the property id
	 * @param value
	 *            the new value
	 */
	@Override
	public void setPropertyValue(Object id, final Object value) {

		// Without an editing domain, all edits are silently ignored.
		if (getEditingDomain() == null) {
			return;
		}
		if (id.equals(ID_HIDDEN)) {
			getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
				/**
				 * {@inheritDoc}
				 */
				@Override
				protected void doExecute() {
					// The combo delivers the selected index. Index 0 is the "true" label, so any
					// other index clears the flag.
					int boolPom = ((Integer) value).intValue();
					if (booleanValues[boolPom].equals(booleanValues[0])) { //true
						element.setHidden(true);
					} else { //false
						element.setHidden(false);
					}
				}
			});
		}else if(id.equals(ID_DISPLAY_FOLDER)){
			getEditingDomain().getCommandStack().execute(new RecordingCommand(getEditingDomain(), Messages.MODIFY_PROPERTY_XTXT) {
				/**
				 * {@inheritDoc}
				 */
				@Override
				protected void doExecute() {
					// Values that are not strings leave the folder unchanged.
					if (value instanceof String) {
						String displayFolder = (String)value;
						element.setDisplayFolder(displayFolder);
					}
				}
			});
		}else {
			super.setPropertyValue(id, value);
		}

	}

	/**
	 * This method returns the corresponding selection for the property source
	 * to show the current value of the combo box
	 * 
	 * @param id
	 * @param value
	 * @return
	 */
	private Object getComboSelection(Object id, String value) {
		String[] valueArray = null;

		if (value == null) {
			return null;
		}

		if (ID_HIDDEN.equals(id)) {
			valueArray = booleanValues;
		}

		if (valueArray == null) {
			return null;
		}

		// Scans from the last label to the first. If nothing matches, it stops at index 0, so an
		// unmatched value shows as "true". A read-only sheet gets the label text, while the combo
		// editor gets an Integer index.
		for (int i = valueArray.length - 1; i > -1; i--) {
			if (value.equalsIgnoreCase(valueArray[i]) || i == 0) {
				if (this.readOnly) {
					return valueArray[i];
				} else {
					return new Integer(i);
				}
			}
		}
		return null;
	}
}
