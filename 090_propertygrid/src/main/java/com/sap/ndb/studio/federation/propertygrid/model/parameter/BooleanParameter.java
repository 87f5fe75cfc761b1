package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A specification of a {@link Parameter parameter} that can has boolean value.
 * 
 */
public interface BooleanParameter extends Parameter {

}
