package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import java.util.List;

/**
 * An interface describing object capable of deciding whether a parameter is visible.
 * 
 */
public interface DynamicVisibilityProvider {
    /**
     * Returns visibility for a parameter.
     * <p>
     * Note: As the values are in string form, they will need to be parsed if more complex calculations are necessary.
     * @param theParameter the parameter whose activation is to be decided.
     * @param theBindings values of the configuration parameters which are available in the visibility context.
     * @return true when the parameter is visible and false otherwise.
     */
    public boolean isVisible(Parameter theParameter, List<ParameterValue> theBindings, boolean theDefaultLogicalOperation);
}
