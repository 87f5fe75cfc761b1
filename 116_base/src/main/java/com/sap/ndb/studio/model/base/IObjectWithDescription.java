/*
 * Contract for model objects that hold a Descriptions object.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface IObjectWithDescription extends EObject {

	Descriptions getDescriptions();

	void setDescriptions(Descriptions value);

}
