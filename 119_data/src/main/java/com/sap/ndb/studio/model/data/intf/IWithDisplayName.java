/*
 * Contract for model objects that expose a display name string.
 */
package com.sap.ndb.studio.model.data.intf;

import org.eclipse.emf.ecore.EObject;

public interface IWithDisplayName extends EObject {

	String getDisplayName();

}
