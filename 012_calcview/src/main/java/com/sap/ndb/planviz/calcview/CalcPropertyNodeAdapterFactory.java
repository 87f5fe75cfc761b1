/*
 * Adapts IPropertyContainer objects to IPropertySource by wrapping each in a new
 * AttributePropertySource. Any other object or requested type gets null, and getAdapterList offers
 * IPropertySource alone.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.subelement.IPropertyContainer;
import com.sap.ndb.planviz.calcview.property.AttributePropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class CalcPropertyNodeAdapterFactory implements IAdapterFactory 

{

	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public Object getAdapter(Object adaptableObject, Class adapterType) {
		
		// isInstance rejects null, so a null object falls to the null branch. The same
		// AttributePropertySource class also serves input nodes elsewhere.
		if (adapterType == IPropertySource.class && IPropertyContainer.class.isInstance(adaptableObject)) 

		{

			return new AttributePropertySource((IPropertyContainer) adaptableObject);

		}
        else
        {
        	return null;
        }

	}



	@SuppressWarnings({ "unchecked", "rawtypes" })

	@Override
	public Class[] getAdapterList() 

	{

		return new Class[]{IPropertySource.class};

	}

}
