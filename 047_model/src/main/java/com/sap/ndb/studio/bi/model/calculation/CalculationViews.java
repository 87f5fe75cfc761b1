/*
 * Container object holding the live list of a scenario's calculation views.
 */
package com.sap.ndb.studio.bi.model.calculation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface CalculationViews extends EObject {

    EList<CalculationView> getCalculationView();

}
