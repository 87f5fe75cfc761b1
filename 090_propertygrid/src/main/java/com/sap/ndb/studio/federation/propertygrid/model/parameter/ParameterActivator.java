package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Describes the activation of a parameter depending on the values of an activation parameter.
 * 
 */
public interface ParameterActivator extends EObject {

    /**
     * @return the parameter whose values decide the activation, as defined by the activator type and values.
     */
    Parameter getActivationParameter();

    /**
     * Sets the parameter whose values decide the activation.
     * @param value
     */
    void setActivationParameter(Parameter value);

    /**
     * @return the activation type.
     */
    ActivationType getActivationType();

    /**
     * Sets the activation type.
     * @param value
     */
    void setActivationType(ActivationType value);

    /**
     * @return values - the values of the activation parameter that determine the activation.
     * Encoding of the value depends on the type of the parameter as described in the {@link Parameter}
     */
    EList<String> getActivationValues();
}
