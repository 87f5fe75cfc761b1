package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * Encodes a value of a enum variable.
 *
 */
public interface EnumValue extends com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider {
    /**
     * @return the caption that is to be shown on the UI.
     */
    String getCaption();

    /**
     * Sets the caption that is to be shown on the UI.
     */
    void setCaption(String caption);
}
