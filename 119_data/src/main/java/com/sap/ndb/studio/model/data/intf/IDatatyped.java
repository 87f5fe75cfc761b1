package com.sap.ndb.studio.model.data.intf;

import org.eclipse.emf.ecore.EObject;

/**
 * Interface for elements that can have a data type.
 */
public interface IDatatyped extends EObject {

    EObject getPrimitiveType();

    /**
     * Length and scale are shorts, so values above 32767 cannot be represented.
     */
    short getLength();

    short getScale();

}
