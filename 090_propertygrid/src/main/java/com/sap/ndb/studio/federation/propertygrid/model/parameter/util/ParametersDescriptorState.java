package com.sap.ndb.studio.federation.propertygrid.model.parameter.util;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnablementProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumValuesProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicVisibilityProvider;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Defines the state of a ParameterDescriptor, which depends on the 
 * concrete ParameterValues setting for the ParameterValues. It also provides
 * utility functionality to query the state further and caches partial results

 */
public class ParametersDescriptorState {

	/**
	 * Dynamic provider thats used to obtain dynamic enum values
	 */
	private DynamicEnumValuesProvider dynamicEnumValuesProvider = null;
	
	/**
	 * Dynamic parameter enablement provider
	 */
	private DynamicEnablementProvider dynamicEnablementProvider = null;

	/**
	 * Dynamic parameter visibility provider
	 */
	private DynamicVisibilityProvider dynamicVisibilityProvider = null;
	
	/**
	 * List of all parameter values associated with the descriptor
	 */
	private List<ParameterValue> parameterValues = new ArrayList<ParameterValue>();
	
	/**
	 * Cache of the parameter values as map to speed up searching
	 */
	private Map<String, String> parameterValuesCache = new HashMap<String, String>();

	/**
	 * Cache for resolved parameter enablement
	 */
	private Map<String, Boolean> enablementCache =  new HashMap<String, Boolean>();
	
	/**
	 * Cache for resolved parameter visibility
	 */
	private Map<String, Boolean> visibilityCache =  new HashMap<String, Boolean>();

	/**
	 * Cache for resolved enum values of a parameter
	 */
	private Map<String, List<EnumValue>> enumValuesCache =  new HashMap<String, List<EnumValue>>();

	/**
	 * Names of parameters that are read-only.
	 */
	private Set<String> readOnlyParameterNames = new HashSet<String>();

	/**
	 * Default constructor 
	 */
	public ParametersDescriptorState() {
		super();
	}

	/**
	 * Returns the dynamic enablement provider
	 *
	 */
	public DynamicEnablementProvider getDynamicEnablementProvider() {
		return dynamicEnablementProvider;
	}

	/**
	 * Sets the dynamic enablement provider
	 * 
	 * @param dynamicEnablementProvider The new enablement provider
	 */
	public void setDynamicEnablementProvider(final DynamicEnablementProvider dynamicEnablementProvider) {
		this.dynamicEnablementProvider = dynamicEnablementProvider;
		// Results from the previous provider are discarded so they cannot outlive it.
		this.enablementCache.clear();
	}
	
	/**
	 * Resets the enablement cache of the parameters
	 */
	public void resetEnablementCache() {
		this.enablementCache.clear();
	}
	
	/**
	 * Returns the dynamic visibility provider
	 * 
	 */
	public DynamicVisibilityProvider getDynamicVisibilityProvider() {
		return dynamicVisibilityProvider;
	}

	/**
	 * Sets the dynamic visibility provider
	 * 
	 * @param visibilityProvider The new visibility provider
	 */
	public void setDynamicVisibilityProvider(final DynamicVisibilityProvider visibilityProvider) {
		this.dynamicVisibilityProvider = visibilityProvider;
		// Results from the previous provider are discarded so they cannot outlive it.
		this.visibilityCache.clear();
	}

	/**
	 * Resets the visibility cache of the parameters
	 */
	public void resetVisibilityCache() {
		this.visibilityCache.clear();
	}
	
	/**
	 * Returns the currently registered dynamic enum values provider
	 *
	 */
	public DynamicEnumValuesProvider getDynamicEnumValuesProvider() {
		return dynamicEnumValuesProvider;
	}	

	/**
	 * Sets the potentially new dynamic values provider 
	 * 
	 * @param dynamicEnumValuesProvider The new dynamic values provider
	 */
	public void setDynamicEnumValuesProvider(DynamicEnumValuesProvider dynamicEnumValuesProvider) {
		this.dynamicEnumValuesProvider = dynamicEnumValuesProvider;
		// Cached lists came from the previous provider and are dropped.
		this.enumValuesCache.clear();
	}
	
	/**
	 * Returns the parameter values of the state object
	 * 
	 */
	public List<ParameterValue> getParameterValues() {
		return parameterValues;
	}

	/**
	 * Sets the parameter values of the state object
	 * @param values New values
	 */
	public void setParameterValues(List<ParameterValue> values) {
		if (values == null) {
			throw new IllegalArgumentException();
		}
		
		// The list is kept by reference, so setParameterValue appends to the caller's list. Edits
		// made directly to it bypass parameterValuesCache.
		this.parameterValues = values;
		this.parameterValuesCache.clear();
		for (ParameterValue value : values) {
			// With duplicate parameter names, the last entry's value wins in the cache.
			this.parameterValuesCache.put(value.getParameterName(), value.getValue_2());
		}
		// Enablement, visibility and enum values depend on other parameters' values, so all
		// derived results are dropped.
		this.enablementCache.clear();
		this.visibilityCache.clear();
		this.enumValuesCache.clear();
	}
	
	/**
	 * Returns the value of the parameter  
	 * 
	 * @param parameterName The parameters name
	 */
	public String getParameterValue(String parameterName) {
		if (parameterName == null) {
			throw new IllegalArgumentException();
		}
		
		// Returns null for an unknown name.
		return this.parameterValuesCache.get(parameterName);
	}
	
	/**
	 * Sets the value of the parameter
	 * 
	 * @param parameterName The parameters name
	 * @param value Th new value of the parameter
	 */
	public void setParameterValue(final String parameterName, String value) {
		if (parameterName == null) {
			throw new IllegalArgumentException();
		}
		
		// A null value is stored as is, so getParameterValue cannot tell it from an absent
		// parameter.
		this.parameterValuesCache.put(parameterName, value);
		ParameterValue paramNameValuePair = null;
		for (ParameterValue pv : this.parameterValues) {		
			// Only the first entry with this name is updated.
			if (pv.getParameterName().equals(parameterName)) {
				paramNameValuePair = pv;
				break;
			}
		}
		if (paramNameValuePair == null) {
			paramNameValuePair = ParameterFactory.eINSTANCE.createParameterValue();
			paramNameValuePair.setParameterName(parameterName);
			this.parameterValues.add(paramNameValuePair);
		}
		paramNameValuePair.setValue(value);
		// Any single value change can affect other parameters through activators or providers, so
		// every derived cache is cleared.
		this.enablementCache.clear();
		this.visibilityCache.clear();
		this.enumValuesCache.clear();
	}
	
	/**
	 * Resolves the parameter enablement for the given parameter
	 * contained in this parameter state
	 * 
	 * @param parameter The parameter to resolve enablement for
	 * @return True, if enabled, otherwise false
	 */
	public boolean isParameterEnabled(final Parameter parameter) {
		if (parameter == null) {
			throw new IllegalArgumentException();
		}
		
		Boolean parEnabled = this.enablementCache.get(parameter.getName());
		if (parEnabled == null) {
			// With no activators the parameter is enabled unless the dynamic provider says
			// otherwise.
			parEnabled = true;
			List<ParameterActivator> activators = parameter.getEnablementActivators();
			Iterator<ParameterActivator> iter = activators.iterator();
			while (iter.hasNext()) {
				ParameterActivator nextActivator = iter.next();
				// Disabled only when the activation parameter is neither visible nor enabled. Both
				// calls recurse and cache nothing until they return, so activator chains must not
				// form a cycle.
				if (!isParameterVisible(nextActivator.getActivationParameter()) && !isParameterEnabled(nextActivator.getActivationParameter())) {
					parEnabled = false;
					break;
				}
				// A parameter with no stored value yields null here, so the check passes only if
				// the activation values contain null.
				String thatSwitchValue = this.parameterValuesCache.get(nextActivator.getActivationParameter().getName());
				if (!nextActivator.getActivationValues().contains(thatSwitchValue)) {
					parEnabled = false;
					break;
				}
			}
			// The provider receives the static result and may override it. Its answer is cached
			// too, so it is asked again only after a value change or a cache reset.
			if (this.dynamicEnablementProvider != null) {
				parEnabled = this.dynamicEnablementProvider.isEnabled(parameter, this.getParameterValues(), parEnabled);
			}
			this.enablementCache.put(parameter.getName(), parEnabled);
		}
		return parEnabled;
	}
	
	/**
	 * Resolves the parameter visibility for the given parameter
	 * contained in this parameter state
	 * 
	 * @param parameter The parameter to resolve visibility for
	 * @return True, if visible, otherwise false
	 */
	public boolean isParameterVisible(Parameter parameter) {
		if (parameter == null) {
			throw new IllegalArgumentException();
		}
		
		Boolean parVisible = this.visibilityCache.get(parameter.getName());
		if (parVisible == null) {
			parVisible = true;
			List<ParameterActivator> activators = parameter.getVisibilityActivators();
			Iterator<ParameterActivator> iter = activators.iterator();
			while (iter.hasNext()) {
				ParameterActivator nextActivator = iter.next();
				// Hidden as soon as the activation parameter is hidden or disabled. Like
				// enablement, this recurses, so activator chains must not form a cycle.
				if (!isParameterVisible(nextActivator.getActivationParameter()) || !isParameterEnabled(nextActivator.getActivationParameter())) {
					parVisible = false;
					break;
				} else {
					String switchValue = this.parameterValuesCache.get(nextActivator.getActivationParameter().getName());
					if (!nextActivator.getActivationValues().contains(switchValue)) {
						parVisible = false;
						break;
					}
				}
			}
			// The provider may override the static result, and its answer stays cached until a
			// value change or a cache reset.
			if (this.dynamicVisibilityProvider != null) {
				parVisible = this.dynamicVisibilityProvider.isVisible(parameter, this.getParameterValues(), parVisible);
			}
			this.visibilityCache.put(parameter.getName(), parVisible);			
		}
		return parVisible;
	}
	
	/**
	 * Returns the dynamically resolved enum values for the given parameter
	 * 
	 * @param parameter The dynamic enum parameter to resolve
	 * @return List of enum values the parameter can take at the moment
	 */
	public List<EnumValue> getDynamicEnumValues(final DynamicEnumParameter parameter) {
		if (parameter == null) {
			throw new IllegalArgumentException();
		}
		List<EnumValue> result = this.enumValuesCache.get(parameter.getName());
		if (result == null) {
			if (this.dynamicEnumValuesProvider == null) {
				// Nothing is cached here, so a provider set later is still consulted. Each call
				// returns a new empty list.
				return new ArrayList<EnumValue>();
			}
			result = this.dynamicEnumValuesProvider.getEnumValues(parameter, this.parameterValues);
			// A null result is cached but reads back as a miss, so the provider is asked again
			// next time. A non-null list is shared by all callers until invalidated.
			this.enumValuesCache.put(parameter.getName(), result);
		}
		return result;
	}
	
	/**
	 * Determines whether the given parameter is read-only.
	 * 
	 * @param parameterName The name of the parameter to get read-only status for
	 * @return True, if the parameter is read-only, otherwise false
	 */
	public boolean isParameterReadOnly(final String parameterName) {
		return this.readOnlyParameterNames.contains(parameterName);
	}
	
	/**
	 * Adds or removes a read-only override for the named parameter, independent of the
	 * descriptor's own flag.
	 */
	public void setParameterReadOnly(final String parameterName, final boolean readOnly) {
		if (readOnly) {
			readOnlyParameterNames.add(parameterName);
		} else {
			readOnlyParameterNames.remove(parameterName);
		}
	}


	/**
	 * Resets the read-only status for parameters. After calling this method,
	 * the read-only status of parameters corresponds to the read-only values
	 * specified in that parameter descriptor.
	 * 
	 * @param params The parameter descriptor to obtain the read-only values from.
	 */
	public void resetReadOnlyParameters(final ParametersDescriptor params) {
		// Manual overrides are dropped first. A null descriptor therefore leaves every parameter
		// writable.
		this.readOnlyParameterNames.clear();
		if (params != null) {
			for (Parameter parameter : params.getParameters()) {
				if (parameter.isReadOnly()) {
					this.readOnlyParameterNames.add(parameter.getName());
				}
			}
		}
	}
}
