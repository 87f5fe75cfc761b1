package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * Describes a property in the property grid.
 * 
 * @see ParameterActivator
 */
public interface Parameter extends com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider,
        com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider,
        com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider {
    /**
     * @return the parameter activators which are used to determine the activation of the parameter. 
     */
    EList<ParameterActivator> getActivators();

    /**
     * @return the parameter activators for visibility which are used to determine the visibility of the parameter.
     */
    EList<ParameterActivator> getVisibilityActivators();

    /**
     * @return the parameter activators for enablement which are used to determine if the parameter should be enabled. 
     */
    EList<ParameterActivator> getEnablementActivators();

    /**
     * @return whether the parameter is required.
     */
    boolean isRequired();

    /**
     * Sets whether the parameter is required.
     * @param required
     */
    void setRequired(boolean required);

    /**
     * @return whether the parameter is read only.
     */
    boolean isReadOnly();

    /**
     * Sets whether the parameter is read only.
     * @param readOnly
     */
    void setReadOnly(boolean readOnly);

    /**
     * @return whether the parameter should be hidden.
     */
    boolean isHidden();

    /**
     * Sets whether the parameter is hidden.
     * @param hidden
     */
    void setHidden(boolean hidden);

    /**
     * @return the default value in string representation.
     */
    String getDefaultValue();

    /**
     * Sets the default value of the parameter.
     * @param value in string representation.
     */
    void setDefaultValue(String value);

    /**
     * @return the ID
     */
    String getId();

    /**
     * Sets the ID.
     * @param id
     */
    void setId(String id);
}
