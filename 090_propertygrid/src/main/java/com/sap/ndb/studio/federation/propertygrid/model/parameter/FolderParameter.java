package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A specification of a {@link Parameter parameter} which value is a folder name.
 * 
 */
public interface FolderParameter extends Parameter {

}
