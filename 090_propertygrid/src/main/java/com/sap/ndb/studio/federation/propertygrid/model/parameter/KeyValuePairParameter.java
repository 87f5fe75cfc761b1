package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A specification of a {@link Parameter parameter} that consists of key value pair.
 * 
 */
public interface KeyValuePairParameter extends Parameter {

    /**
     * The name of the key.
     * @return the key name.
     */
    String getKeyName();

    /**
     * Sets the name of the key.
     * 
     * @param keyName the name of the key,
     */
    void setKeyName(String keyName);

    /**
     * The name of the value.
     * 
     * @return the value name.
     */
    String getValueName();

    /**
     * Sets the name of the value.
     * 
     * @param valueName the name of the value.
     */
    void setValueName(String valueName);

}
