package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import java.util.List;

/**
 * An interface describing object capable to calculate values for an enum parameter.
 * @see DynamicEnumParameter parameter.
 * 
 */
public interface DynamicEnumValuesProvider {
    /**
     * Returns the enum values for a parameter.
     * <p>
     * Note: As the values are in string form, they will need to be parsed if more complex calculations are necessary.
     * @param theParameter the dynamic parameter whose values are to be retrieved.
     * @param theBindings values of the configuration parameters which are available in the dynamic context.
     * @return the enum values for the parameter.
     */
    public List<EnumValue> getEnumValues(DynamicEnumParameter theParameter, List<ParameterValue> theBindings);
}
