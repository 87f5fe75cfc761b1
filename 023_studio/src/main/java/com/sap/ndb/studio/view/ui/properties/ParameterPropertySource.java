/*
 * Supplies Properties view rows for a Parameter: name, label, parameter type, the mandatory flag
 * and, when supported, multiple entries. The read-only flag fixes both the descriptor kinds and
 * the shape of returned values. In read-only mode every row is plain, and the flags come back as
 * Booleans. In editable mode the flags are combo boxes over booleanValues: getComboSelection turns
 * a flag into an index, and setPropertyValue maps the chosen index back onto the parameter inside
 * a RecordingCommand. Whether the mandatory row is editable also depends on whether the view is
 * script-based and on server feature support.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.pattern.CalculationViewExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.ui.views.properties.ComboBoxPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.PropertyDescriptor;
import org.eclipse.ui.views.properties.TextPropertyDescriptor;

/**
 * Property Source implementation for {@link Parameter}
 */
public class ParameterPropertySource extends PropertySourceAdapter {

	/**
	 * Reassigned in the constructor; its contents are fixed once construction ends.
	 */
	private List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

	private static final String ID_PARAMETER_NAME = Messages.NAME_XFLD;
	private static final String ID_PARAMETER_DESCRIPTION = Messages.LABEL_XFLD;
	private static final String ID_DEFAULT_VALUE = Messages.DEFAULT_VALUE_XFLD;
	private static final String ID_PARAMETER_TYPE = Messages.PARAMETER_TYPE_XFLD;
	private static final String IS_MANDATORY = Messages.IS_MANDATORY_XTXT;
	private static final String ID_MUTLILINE = Messages.MULTIPLE_ENTRIES_XFLD;

	/**
	 * Index 0 holds the true label and index 1 the false label; getComboSelection and
	 * setPropertyValue both rely on this order.
	 */
	private static String[] booleanValues = new String[] { Messages.TRUE_XFLD,
			Messages.FALSE_XFLD };

	private boolean readOnly;

	private final Parameter parameter;

	public ParameterPropertySource(Parameter adaptableObject,
			boolean readOnlyFlag, IViewContext context) {
		super(context);
		this.readOnly = readOnlyFlag;
		descriptors = new ArrayList<IPropertyDescriptor>();
		this.parameter = adaptableObject;

		// Only non-editable descriptors when the parameter is read-only
		if (readOnly) {
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_NAME,
					ID_PARAMETER_NAME));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_DESCRIPTION,
					ID_PARAMETER_DESCRIPTION));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_TYPE,
					ID_PARAMETER_TYPE));
			// In read-only mode the mandatory row comes before multiple entries; the editable
			// branch adds them in the reverse order.
			descriptors.add(new PropertyDescriptor(IS_MANDATORY, IS_MANDATORY));
			if (isMultipleEntriesSupported()) {
				descriptors
						.add(new PropertyDescriptor(ID_MUTLILINE, ID_MUTLILINE));
			}

		} else {
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_NAME,
					ID_PARAMETER_NAME));
			descriptors.add(new TextPropertyDescriptor(
					ID_PARAMETER_DESCRIPTION, ID_PARAMETER_DESCRIPTION));
			descriptors.add(new PropertyDescriptor(ID_PARAMETER_TYPE,
					ID_PARAMETER_TYPE));
			// Add Multiple entries option for parameters
			if (isMultipleEntriesSupported()) {
				descriptors
						.add(new ComboBoxPropertyDescriptor(ID_MUTLILINE,
								ID_MUTLILINE, booleanValues));
			}
			// check if the calculation Scenario is Script and if the server
			// supports optional parameter feature.
			if (Util.isScriptBasedCalculationView(context.getView())) {
				// For a script-based view on a server without the feature, the mandatory row is
				// read-only; getPropertyValue tests the same condition and then returns a Boolean.
				if (Util.isSP9ServerFeatureSupported(context)) {
					descriptors.add(new ComboBoxPropertyDescriptor(IS_MANDATORY,
							IS_MANDATORY, booleanValues));
				} else {
					descriptors.add(new PropertyDescriptor(IS_MANDATORY,
							IS_MANDATORY));
				}
			} else {
				descriptors.add(new ComboBoxPropertyDescriptor(IS_MANDATORY,
						IS_MANDATORY, booleanValues));
			}
		}
	}

	/**
	 * Returns true only for a CalculationViewExecutionPattern, and then only if the connection
	 * supports SP9 modeler features or the command-line option is present.
	 */
	protected boolean isMultipleEntriesSupported() {
		boolean isFeatureSupported = false;
		if (context.getExecutionPattern() instanceof CalculationViewExecutionPattern) {
			// check if the server (backend) supports multiple parameter feature
			if (FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES
					.isSupported(context.getConnection())) {
				isFeatureSupported = true;
			}
			// check for -enableMultiValuedParameters command line option
			else if (Configuration
					.existsCommandLineParameter("-enableMultiValuedParameters")) {
				isFeatureSupported = true;
			}
		}
		return isFeatureSupported;
	}

	@Override
	public IPropertyDescriptor[] getPropertyDescriptors() {
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	@Override
	public Object getPropertyValue(Object id) {
		// The returned value must match the descriptor kind: a Boolean for plain rows, an Integer
		// index for combo rows.
		if (IS_MANDATORY.equals(id)) {
			if (readOnly) {
				return parameter.isMandatory();
			} else {
				// Return Boolean value if the scenario is Script and if the
				// server doesn't support the optional parameters
				if (Util.isScriptBasedCalculationView(context.getView())
						&& !Util.isSP9ServerFeatureSupported(context)) {
					return parameter.isMandatory();
				}
				// The StringBuilder yields the same text as String.valueOf, "true" or "false",
				// which is then looked up among the combo labels.
				return getComboSelection(
						IS_MANDATORY,
						new StringBuilder(String.valueOf(parameter
								.isMandatory())).toString());

			}
		}

		if (ID_PARAMETER_NAME.equals(id)) {
			return parameter.getName();
		} else if (ID_PARAMETER_DESCRIPTION.equals(id)
				&& parameter.getEndUserTexts() != null) {
			return parameter.getEndUserTexts().getLabel();
		} else if (ID_PARAMETER_TYPE.equals(id)) {
			// An element type or external type gives COLUMN_XLST. An inline type with a non-null,
			// empty range list gives DIRECT_XLST. Any other inline type, including one with null
			// ranges, gives STATIC_LIST_XFLD. With no type at all, the call returns "".
			if (parameter.getTypeOfElement() != null
					|| parameter.getExternalTypeOfElement() != null) {
				return Messages.COLUMN_XLST;
			} else if (parameter.getInlineType() != null) {
				if (parameter.getInlineType().getValueRanges() != null
						&& parameter.getInlineType().getValueRanges().size() == 0) {
					return Messages.DIRECT_XLST;
				}
				return Messages.STATIC_LIST_XFLD;
			}
		}
		if (ID_MUTLILINE.equals(id)) {
			if (readOnly) {
				return parameter.isMultipleSelections();
			} else {
				return getComboSelection(ID_MUTLILINE,
						String.valueOf(parameter.isMultipleSelections()));
			}
		}

		else if (ID_DEFAULT_VALUE.equals(id)) {
			return parameter.getDefaultValue();
		}

		return "";
	}

	@Override
	public void setPropertyValue(final Object id, final Object value) {

		// With no editing domain the edit is dropped. With one, the change runs as a
		// RecordingCommand on its command stack.
		if (getEditingDomain() != null) {
			getEditingDomain().getCommandStack().execute(
					new RecordingCommand(getEditingDomain(),
							Messages.MODIFY_PROPERTY_XTXT) {
						@Override
						protected void doExecute() {
							if (id.equals(ID_PARAMETER_DESCRIPTION)
									&& parameter.getEndUserTexts() != null) {
								parameter.getEndUserTexts().setLabel(
										(String) value);
							}
							// Multiline entries update
							if (id.equals(ID_MUTLILINE)) {
								// value is the combo index into booleanValues; index 0, the true
								// label, turns multiple selections on.
								if (booleanValues[(Integer) value]
										.equalsIgnoreCase(Messages.TRUE_XFLD)) {
									parameter.setMultipleSelections(true);
								} else {
									parameter.setMultipleSelections(false);
								}
							}
							// Is mandatory update
							if (IS_MANDATORY.equals(id)) {
								// A negative index leaves the mandatory flag unchanged.
								if ((Integer) value >= 0) {
									if (booleanValues[(Integer) value]
											.equalsIgnoreCase(Messages.FALSE_XFLD)) {
										parameter.setMandatory(false);
									} else {
										parameter.setMandatory(true);
									}
								}
							}
						}
					});
		}
	}

	/**
	 * Get the ComboBox Selection value for the properties to be of type
	 * ComboBox.
	 * 
	 * @param id
	 *            identifier of the property
	 * @param value
	 *            the actual property value
	 * @return The ComboBox Combo value type based on the <b>readonly</b> value.
	 *         If <b>readonly</b>= false, then it returns the property as
	 *         Integer value. If <b>readonly</b>= true, then it returns the
	 *         property as String value.
	 */
	private Object getComboSelection(Object id, String value) {
		// A null value returns null without searching.
		if (value == null) {
			return null;
		}

		String[] items = null;
		items = booleanValues;
		// The search starts at the last index and counts down, stopping at the first
		// case-insensitive match or at 0. A value matching FALSE_XFLD gives 1; any other value
		// gives 0, even with no match. This branch always returns an Integer.
		if (ID_MUTLILINE.equals(id)) {
			int i = items.length - 1;
			if (i > -1) {
				while (!value.equalsIgnoreCase(items[i]) && i > 0) {
					i--;
				}
				return new Integer(i);
			}
		}
		int i = items.length - 1;
		if (i > -1) {
			while (!value.equalsIgnoreCase(items[i]) && i > 0) {
				i--;
			}
			// Return the value based on the readonly flag.
			if (readOnly) {
				return items[i];
			} else {
				return new Integer(i);
			}
		}
		return null;
	}

}
