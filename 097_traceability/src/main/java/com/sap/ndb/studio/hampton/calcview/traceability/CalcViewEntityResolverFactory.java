package com.sap.ndb.studio.hampton.calcview.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.traceability.EntityResolver;

import org.eclipse.core.runtime.IAdapterFactory;

/**
 * An factory implementation to provide CalculationScenarios with 
 * a CalcViewEntityResolver instance used to resolve UIDs for the scenario.
 */
public class CalcViewEntityResolverFactory implements IAdapterFactory {
	/**
	 * Builds a new resolver on every call, so each adaptation walks the whole scenario again. Any
	 * other object/type pair gets null.
	 */
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		if ((adaptableObject instanceof CalculationScenarioModel) && (adapterType == EntityResolver.class)) {
			return new CalcViewEntityResolver((CalculationScenarioModel)adaptableObject);
		} else {
			return null;
		}
	}

	public Class[] getAdapterList() {
		return null;
	}
}
