package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CharacterElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class represents the "variables" collection element in the deployment file.
 * 
 */
public class VariableCollectionElement extends CollectionElementImpl implements CollectionElement {
	/** The name of the element for variables. */
	public static final String NAME = "variables"; //$NON-NLS-1$ $NON-NLS-$

	/**
	 * Possible values of the variable type. In case that multiple types are needed the {@link #bitmask()} is used for calculating the
	 * summary bitmask to be used in the deployment file
	 */
	public static enum Type {
		/** Bitmask of Filter. */
		FILTER("filterVariable", 1), //$NON-NLS-1$ $NON-NLS-$
		/** Bitmask of Calculaed Attribute. */
		CALCULATED_ATTRIBUTE("calculatedAttributeVariable", 4), //$NON-NLS-1$ $NON-NLS-$
		/** Bitmask of Unit. */
		UNIT("unitVariable", 128);// $NON-NLS-1$

		private final String value;
		private final int bitmask;

		/**
		 * The bitmasks are distinct powers of two (1, 4, 128), so summing distinct types gives the
		 * same result as OR-ing them.
		 */
		Type(String value, int bitmask) {
			this.value = value;
			this.bitmask = bitmask;
		}

		/**
		 * Get the string representation of the type value.
		 * 
		 * @return The string representation of the type.
		 */
		public String value() {
			return this.value;
		}

		/** @return the bitmask */
		public int bitmask() {
			return bitmask;
		}
	}

	/**
	 * Possible values of the variable usage.
	 */
	public static enum Usage {
		// $NON-NLS-1$ $NON-NLS-$
		OPTIONAL("optional"), REQUIRED("required");

		private final String value;

		Usage(String value) {
			this.value = value;
		}

		/**
		 * Get the string representation of the usage value.
		 * 
		 * @return The string representation of the usage.
		 */
		public String value() {
			return this.value;
		}
	}

	// used map to decouple variables defined in scenario from variable objects added to deployment context
	private Map<String, VariableElementProperties> variableMap = new HashMap<String, VariableElementProperties>();

	/**
	 * class for decoupling the variables defined in scenario from variable objects added to deployment context
	 */
	public class VariableElementProperties {
		/** variable object defined in model */
		public LocalVariable variable = null;
		/** variable type <code>Filter, Calculated Attribute or Unit </code> */
		public List<Type> variableTypeList = new ArrayList<VariableCollectionElement.Type>();

		/**
		 * A properties object always starts with exactly one type, so its list is never empty.
		 */
		private VariableElementProperties(LocalVariable variable, Type variableType) {
			this.variable = variable;
			variableTypeList.add(variableType);
		}

		public void addType(Type variableType) {
			// Duplicates are skipped so each bitmask is summed once. Adding FILTER twice would
			// otherwise give 2, which is not a FILTER mask.
			if (!variableTypeList.contains(variableType)) {
				variableTypeList.add(variableType);
			}
		}
	}

	/**
	 * this element represent a single variable element to be included in the deployment file.
	 * 
	 */
	public class VariableElement extends ElementImpl {

		/** The name of the element for a single variable. */
		public static final String NAME = "variable"; //$NON-NLS-1$ $NON-NLS-$

		/** The name of the attribute indicating the usage. */
		private static final String ATR_USAGE = "usage";//$NON-NLS-1$ $NON-NLS-$

		/** The name of the attribute holding the type mask of the variable. */
		private static final String ATR_TYPE_MASK = "typeMask";//$NON-NLS-1$ $NON-NLS-$

		/** The variable object represented by this element. */
		private LocalVariable variable = null;

		private VariableElement(LocalVariable var, List<Type> variableTypeList) {
			super(NAME, null);
			this.variable = var;
			// The name is written in consumption form, e.g. V1 becomes $$V1$$.
			String consumptionVariableName = getConsumptionVariableName(variable.getName());
			attributes.addAttribute(null, "name", null, "String", consumptionVariableName);//$NON-NLS-1$ $NON-NLS-1$ $NON-NLS-1$
			// One type writes the "type" attribute. Several types write only typeMask and no
			// "type" attribute.
			if (variableTypeList.size() == 1) {
				attributes.addAttribute(null, "type", null, "String", variableTypeList.get(0).value());//$NON-NLS-1$ $NON-NLS-1$ $NON-NLS-1$
			}
			// if type/bitmask going along with multiple types then proper bitmask value to be calculated
			else if (variableTypeList.size() > 1) {
				// Example: FILTER and CALCULATED_ATTRIBUTE give 1 + 4 = 5. All three types give 1
				// + 4 + 128 = 133.
				int maskValue = 0;
				for (Type type : variableTypeList) {
					maskValue += type.bitmask();
				}
				attributes.addAttribute(null, ATR_TYPE_MASK, null, "Integer", new Integer(maskValue).toString());//$NON-NLS-1$//$NON-NLS-1$ $NON-NLS-1$
			}
			// Usage is always written as optional, whatever the variable defines.
			attributes.addAttribute(null, ATR_USAGE, null, "String", Usage.OPTIONAL.value());//$NON-NLS-1$ $NON-NLS-1$ $NON-NLS-1$
		}

		@Override
		public void initialize() throws DeploymentException {
			super.initialize();
		}

		@Override
		public List<Element> getElements() {
			//if variable doesn't have a default value then append blank in defaultValue tag
			String defaultValue = variable.getVariableProperties() == null ? "" : variable.getVariableProperties().getDefaultValue(); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
			// Missing properties and a null default value both lead to an empty string, so a
			// defaultValue element is always written.
			if (defaultValue == null) {
				defaultValue = "";
			}
			List<Element> elementList = new ArrayList<Element>();
			//user provided default value
			elementList.add(new CharacterElement("defaultValue", defaultValue, null));//$NON-NLS-1$
			return elementList;
		}
	}

	/**
	 * Default constructor.
	 * 
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public VariableCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}

	@Override
	public List<Element> getElements() {
		List<Element> elementList = new ArrayList<Element>();
		// HashMap iteration order is not insertion order, so variables may be written in a
		// different order than they were added.
		for (Map.Entry<String, VariableElementProperties> mapEntry : variableMap.entrySet()) {
			VariableElementProperties properties = mapEntry.getValue();
			// Elements are rebuilt on every call, so types merged after an earlier call still show
			// up.
			elementList.add(new VariableElement(properties.variable, properties.variableTypeList));
		}
		return elementList;
	}

	/**
	 * add the variable element to the collection
	 * 
	 * @param var
	 * @param variableType
	 *            : <code> Filter, Calculated Attribute or Unit </code>
	 */
	public void addVariable(LocalVariable var, Type variableType, DeploymentContext context) {
		// Variables are keyed by name. A second add with the same name only merges its type and
		// keeps the first LocalVariable object.
		VariableElementProperties variableElementProperties = variableMap.get(var.getName());
		// add type if already exists otherwise put the new one into map
		if (variableElementProperties != null) {
			variableElementProperties.addType(variableType);
			return;
		}
		variableElementProperties = new VariableElementProperties(var, variableType);
		variableMap.put(var.getName(), variableElementProperties);

	}

	/**
	 * method created to provide variable name logic at single place
	 * 
	 * @param authoredVariableName
	 * @return string - variable representation logic $$variableName$$
	 */
	public String getConsumptionVariableName(String authoredVariableName) {
		// Example: an authored name V1 gives $$V1$$.
		StringBuilder consumptionVariableNameBuilder = new StringBuilder();
		consumptionVariableNameBuilder.append("$$");
		consumptionVariableNameBuilder.append(authoredVariableName);
		consumptionVariableNameBuilder.append("$$");
		return consumptionVariableNameBuilder.toString();
	}

}
