package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A specification of a variable that can take one of a predefined by the configuration set of possible values. The set is described with the
 * {@link EnumValue enum values}.
 * 
 */
public interface EnumParameter extends Parameter {
    /**
     * @return the possible values of the enum.
     */
    EList<EnumValue> getPossibleValues();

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
