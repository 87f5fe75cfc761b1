package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.ecore.EObject;

/**
 * The basic interface to provide a entity with a name.
 * 
 */
public interface NameProvider extends EObject {
    /**
     * @return the name of the element.
     */
    String getName();

    /**
     * Sets the name of the element.
     */
    void setName(String name);

}
