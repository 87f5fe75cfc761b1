/*
 * Looks up one ICalculationDetail by a name string.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.ecore.EObject;

public interface ICalculationDetails extends EObject {

	public ICalculationDetail getByName(String name);
}
