package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * The basic interface to be provided by the entities that add description to the model entities.
 *
 */
public interface DescriptionProvider extends EObject {
    /**
     * @return the description of the element.
     */
    String getDescription();

    /**
     * Sets the description of the element.
     */
    void setDescription(String name);
}
