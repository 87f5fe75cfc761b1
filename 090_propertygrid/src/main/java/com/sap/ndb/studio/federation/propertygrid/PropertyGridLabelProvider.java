/*
 * Supplies the text, font and colors for each cell of a three-column parameter tree: column 0
 * shows a label, column 1 the current value and column 2 the description. Every value and every
 * enabled or read-only flag is read from the ParametersDescriptorState given to the constructor.
 * The display mode chooses whether labels show the name, the caption or both. The enabled flag
 * greys out the whole grid. The one Color this class creates is released in dispose.
 */
package com.sap.ndb.studio.federation.propertygrid;

import com.sap.ndb.studio.federation.propertygrid.i18n.Messages;
import com.sap.ndb.studio.federation.propertygrid.internal.Fonts;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumValuesProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.util.ParametersDescriptorState;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.jface.TableLabelProvider;

import java.util.List;

import org.eclipse.jface.viewers.ITableColorProvider;
import org.eclipse.jface.viewers.ITableFontProvider;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Property grid label provider.
 * 
 */
public class PropertyGridLabelProvider
	extends TableLabelProvider
	implements ITableFontProvider, ITableColorProvider {

	/**
	 * Source of every value and flag the rendering methods read; the constructor ensures it is
	 * never null.
	 */
	private ParametersDescriptorState parametersDescriptorState = null;
	/**
	 * Light red background for required parameters that have no value; created by this class, so
	 * dispose must release it.
	 */
	private Color colorError = null;
	/**
	 * When false, every cell gets the grey foreground and the default background, whatever the
	 * parameter state.
	 */
	private boolean enabled = true;
	private DisplayMode displayMode = DisplayMode.CAPTION;


	/**
	 * Constructor.
	 *
	 * @param parametersDescriptorState The state of the parameters descriptor.
	 */
	public PropertyGridLabelProvider(ParametersDescriptorState parametersDescriptorState) {
		super();
		// A null state is rejected at once because every label, font and color method dereferences
		// it.
		if (parametersDescriptorState == null) {
			throw new IllegalArgumentException();
		}
		this.parametersDescriptorState = parametersDescriptorState;
		this.colorError = new Color(Display.getDefault(), new RGB(245, 215, 215));
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableLabelProvider#getColumnText(java.lang.Object, int)
	 */
	public String getColumnText(Object element, int columnIndex) {
		if (element instanceof ParameterNode) {
			// A parameter node is a simple wrapper for a parameter
			element = ((ParameterNode)element).getParameter();
		}
		if (element instanceof GroupNode) {
			GroupNode groupNode = ((GroupNode)element);
			if (columnIndex == 0) {
				// With BOTH, a group with caption "Network" and name "net" shows "Network (net)".
				switch (displayMode) {
					case NAME:
						return groupNode.getName();
					case CAPTION:
						return groupNode.getCaption();
					case BOTH:
						return groupNode.getCaption()+" ("+groupNode.getName()+")";
				}
			}
		} else if (element instanceof Parameter) {
			Parameter parameter = (Parameter)element;
			if (columnIndex == 0) {
				switch (displayMode) {
					case NAME:
						return parameter.getId();
					case CAPTION:
						return parameter.getCaption();
					case BOTH:
						return parameter.getCaption()+" ("+parameter.getId()+")";
				}
			} else if (columnIndex == 1) {
				// Disabled parameters show the not-applicable text before any type-specific
				// formatting is tried.
				if (! parametersDescriptorState.isParameterEnabled(parameter)) {
					return Messages.PROPERTY_GRID_NOT_APPLICABLE;
				}
				// The value is looked up by getName(), while the NAME label mode shows getId().
				String value = parametersDescriptorState.getParameterValue(parameter.getName());
				if (parameter instanceof StringParameter) {
					StringParameter stringParameter = (StringParameter)parameter;
					// Null or empty string values fall through to the generic return below and
					// show as "".
					if (value != null && value.length() > 0) {
						if (stringParameter.isSecret()) {
							return "*********";
						} else if (stringParameter.isMultiValue()) {
							// Multiple values are stored joined by "[@]", so "a[@]b" is shown as
							// "a, b".
							return value.replace("[@]", ", ");
						}
					}
				} else if (parameter instanceof EnumParameter) {
					EnumParameter enumParameter = (EnumParameter)parameter;
					if (value != null) {
						// The stored value is the enum name; its caption is shown if one exists,
						// otherwise the raw name.
						EnumValue enumValue = getEnumValueByName(enumParameter.getPossibleValues(), value);
						if (enumValue != null && enumValue.getCaption() != null) {
							return enumValue.getCaption();
						} else {
							return value;
						}
					}
				} else if (parameter instanceof BooleanParameter) {
					// Booleans stored as "yes" or "no" are shown with localized text; any other
					// value falls through and is shown unchanged.
					if ("yes".equals(value)) {
						return Messages.PROPERTY_GRID_VALUE_YES;
					} else if ("no".equals(value)) {
						return Messages.PROPERTY_GRID_VALUE_NO;
					}
				} else if (parameter instanceof DynamicEnumParameter) {
					DynamicEnumParameter enumParameter = (DynamicEnumParameter)parameter;
					DynamicEnumValuesProvider dynamicEnumValuesProvider = parametersDescriptorState.getDynamicEnumValuesProvider();
					if (value != null && dynamicEnumValuesProvider != null) {
						// The values are fetched again on each render and depend on all current
						// parameter values, so captions can change with other parameters; without
						// a provider the raw value is shown.
						List<EnumValue> enumValues = dynamicEnumValuesProvider.getEnumValues(enumParameter, parametersDescriptorState.getParameterValues());
						EnumValue enumValue = getEnumValueByName(enumValues, value);
						if (enumValue != null && enumValue.getCaption() != null) {
							return enumValue.getCaption();
						} else {
							return value;
						}
					}
				}
				if (value != null) {
					return value;
				}
				return "";
			} else if (columnIndex == 2) {
				return parameter.getDescription();
			}
		}
		// Other columns and element types get empty text.
		return "";
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableFontProvider#getFont(java.lang.Object, int)
	 */
	public Font getFont(Object element, int columnIndex) {
		// Groups are bold in every column; a parameter's value cell is bold only when it differs
		// from the default and the parameter is enabled.
		if (element instanceof GroupNode) {
			return Fonts.getDefaultBoldFont();
		} else if (element instanceof Parameter && columnIndex == 1) {
			Parameter parameter = (Parameter)element;
			String currentValue = parametersDescriptorState.getParameterValue(parameter.getName());
			if (currentValue == null) {
				// Null is treated the same as "" on both sides, so an unset parameter with no
				// default stays in the normal font.
				currentValue = "";
			}
			String defaultValue = parameter.getDefaultValue() != null ? parameter.getDefaultValue() : "";
			if (! currentValue.equals(defaultValue) && parametersDescriptorState.isParameterEnabled(parameter)) {
				return Fonts.getDefaultBoldFont();
			}
		}
		return null;
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getForeground(java.lang.Object, int)
	 */
	public Color getForeground(Object element, int columnIndex) {
		// The disabled grid overrides every other foreground rule.
		if (! enabled) {
			return ColorScheme.getCurrent().primaryArea5Color;
		} else if (element instanceof GroupNode) {
			return Colors.DarkBlue;
		} else if (element instanceof Parameter) {
			Parameter parameter = (Parameter)element;
			if (! parametersDescriptorState.isParameterEnabled(parameter)) {
				return ColorScheme.getCurrent().primaryArea5Color;
			} else if (parametersDescriptorState.isParameterReadOnly(parameter.getName()) && columnIndex == 1) {
				return ColorScheme.getCurrent().primaryArea5Color;
			}
		}
		return null;
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ITableColorProvider#getBackground(java.lang.Object, int)
	 */
	public Color getBackground(Object element, int columnIndex) {
		// No backgrounds at all while the grid is disabled, so the error color is also suppressed.
		if (! enabled) {
			return null;
		} else if (element instanceof Parameter) {
			Parameter parameter = (Parameter)element;
			boolean isActivated = parametersDescriptorState.isParameterEnabled(parameter);
			if (columnIndex == 0) {
				// A required, enabled parameter with a null or empty value marks its label cell
				// with the error color; an enabled grid always gives the value column a white
				// background.
				if (parameter.isRequired() && isActivated) {
					String value = parametersDescriptorState.getParameterValue(parameter.getName());
					if (value == null || value.length() == 0) {
						return colorError;
					}
				}
			} else if (columnIndex == 1) {
				return Colors.White;
			}
		}
		return null;
	}


	/*
	 * (non-Javadoc)
	 * @see org.eclipse.jface.viewers.BaseLabelProvider#dispose()
	 */
	public void dispose() {
		// The Color is released before the superclass cleanup; this provider must not be used
		// after dispose.
		colorError.dispose();
		super.dispose();
	}


	/**
	 * A linear scan that returns the first entry whose name equals the given one, or null if none
	 * does; name must be non-null, and both callers check this first.
	 */
	private EnumValue getEnumValueByName(List<EnumValue> enumValues, String name) {
		for (EnumValue enumValue : enumValues) {
			if (name.equals(enumValue.getName())) {
				return enumValue;
			}
		}
		return null;
	}


	public ParametersDescriptorState getParametersDescriptorState() {
		return parametersDescriptorState;
	}


	public boolean isEnabled() {
		return enabled;
	}


	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}


	public DisplayMode getDisplayMode() {
		return displayMode;
	}


	public void setDisplayMode(DisplayMode displayMode) {
		// Null is rejected because getColumnText switches on the mode, and a switch on a null enum
		// throws.
		if (displayMode == null) {
			throw new IllegalArgumentException();
		}
		this.displayMode = displayMode;
	}

}
