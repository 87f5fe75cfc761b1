package com.sap.ndb.studio.federation.propertygrid.model.parameter;

/**
 * A specification of a {@link Parameter parameter} with a custom type.
 * <p>
 * The variable type describes what would be the type of the value in the <em>ParameterValues</em> set.
 */
public interface CustomDialogParameter extends Parameter {

    /**
     * The variable type.
     */
    String getType();

    /**
     * Sets the variable type.
     * @param value
     */
    void setType(String value);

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
