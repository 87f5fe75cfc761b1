/*
 * Adapts ICalcInputNode objects to IPropertySource by wrapping each in a new
 * AttributePropertySource. Any other object or requested type yields null. getAdapterList offers
 * IPropertySource alone.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcInputNode;
import com.sap.ndb.planviz.calcview.property.AttributePropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class CalcInputVecAdapterFactory implements IAdapterFactory
{

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public Object getAdapter(Object adaptableObject, Class adapterType)
  {
    // isInstance is false for null, so a null object also returns null. A new wrapper is built on
    // every call; nothing is cached.
    if (adapterType == IPropertySource.class && ICalcInputNode.class.isInstance(adaptableObject))
    {
      return new AttributePropertySource((ICalcInputNode) adaptableObject);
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
    return new Class[] { IPropertySource.class };
  }

}
