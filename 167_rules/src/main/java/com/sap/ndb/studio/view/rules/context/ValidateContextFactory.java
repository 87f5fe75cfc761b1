/*
 * Creates validation contexts from either a resource controller or a resource agent, and each
 * overload delegates to the matching constructor.
 */
package com.sap.ndb.studio.view.rules.context;

import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.view.rules.context.impl.ValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

/**
 * 
 * A factory for getting ValidateContext  instances.
 *
 */
public class ValidateContextFactory {
	
	public static IValidateContext getContext(IResourceController resourceController) throws ValidationException{
		
		try {
			return new ValidateContext(resourceController);
		} catch (ValidationException e) {
			// The constructor's failure is wrapped in a new ValidationException that keeps the
			// message and has the original as its cause.
			throw new ValidationException(e.getMessage(),e);
		}		
	}
	
	public static IValidateContext getContext(ResourceAgent as) throws ValidationException{
		
		try{
			return new ValidateContext(as);			
		}catch (ValidationException e){
			throw new ValidationException(e.getMessage(),e);
		}
	}
}
