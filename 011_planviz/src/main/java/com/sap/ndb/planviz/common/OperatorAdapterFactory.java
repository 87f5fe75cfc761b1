package com.sap.ndb.planviz.common;

import com.sap.ndb.planviz.common.property.OperatorPropertySource;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

/**
 * Adapter helper to enable a PropertySheet view for IOperators
 * 
 */
public class OperatorAdapterFactory implements IAdapterFactory {
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Object adaptableObject, final Class adapterType) {
		Object result = null;
		if ((adapterType == IPropertySource.class) && IOperator.class.isInstance(adaptableObject)) {
			// we only adapt again to another IPropertySource, and none else
			IOperator op = (IOperator) adaptableObject;
			OperatorSource ops = op.getOperatorSource();
			// When the operator source carries its own adaptable, null is returned here.
			// SelectionProviderAdapter then puts that adaptable into the selection in place of the
			// operator.
			if ((ops != null) && (ops.getAdaptable() != null)) {
				// the operator source's adaptable is shown instead
				
			} else {
				result = new OperatorPropertySource((IOperator) adaptableObject);
			}
			
		}
		return result;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Class[] getAdapterList() {
		return new Class[] { IPropertySource.class };
	}
}
