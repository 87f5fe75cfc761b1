/*
 * Contract for model objects that report whether they are deleted.
 */
package com.sap.ndb.studio.model.data.intf;

import org.eclipse.emf.ecore.EObject;

public interface IProxy extends EObject {

    boolean isDeleted();

}
