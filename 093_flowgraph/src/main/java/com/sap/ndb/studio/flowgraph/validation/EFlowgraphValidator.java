package com.sap.ndb.studio.flowgraph.validation;

import java.util.Map;

import org.eclipse.emf.ecore.EValidator;

/**
 * An EValidator that can also say, from the validation context map, whether it applies to the
 * current validation run.
 */
public interface EFlowgraphValidator extends EValidator {
	
	/**
	 * returns true, if this validator is active for the given validation context
	 * @param context the context object specified in EValidator#validate(EObject, DiagnosticChain, Map)
	 * @return true, if this validator is active for the given validation context
	 */
	public boolean isValidatorActive(Map<Object, Object> context);
}
