package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * Encapsulates a single {@link Parameter parameter} in a parameters descriptor.
 * 
 * @see Parameter
 */
public interface ParameterNode extends ParametersDescriptorNode {
    /**
     * @return the parameter of the node.
     */
    Parameter getParameter();

    /**
     * Sets the parameter of the node.
     */
    void setParameter(Parameter parameter);
}
