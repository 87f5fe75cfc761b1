package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * An specification of a variable that can take one of a predefined by the system set of possible values. 
 * 
 */
public interface DynamicEnumParameter extends Parameter {
    /**
     * @return the variable type.
     */
    String getType();

    /**
     * Sets the variable type.
     * @param value
     */
    void setType(String value);

    /**
     * @return the hint on how the enum is to be edited. See {@link EnumDisplayHint}
     */
    EnumDisplayHint getDisplayHint();

    /**
     * Sets the enum display hint.
     */
    void setDisplayHint(EnumDisplayHint value);

    /**
     * @return the editable mode of the parameter. If the parameter is not editable the user should not be allowed to change
     * it(readonly).
     */
    boolean isEditable();

    /**
     * Sets the editable mode of the parameter.
     */
    void setEditable(boolean editable);
}
