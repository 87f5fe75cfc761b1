/*
 * Adapts ICalcAttributeNode objects to IPropertySource by wrapping each in a new
 * AttrVectorPropertySource. Other objects or requested types get null, and getAdapterList offers
 * IPropertySource as the one type.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.model.calc.vector.object.ICalcAttributeNode;
import com.sap.ndb.planviz.calcview.property.AttrVectorPropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class CalcNodeElementAdapterFactory implements IAdapterFactory

{

  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public Object getAdapter(Object adaptableObject, Class adapterType)
  {
    // A null object fails isInstance and returns null. Each call builds a fresh wrapper, so edits
    // are not shared through a cache.
    if (adapterType == IPropertySource.class && ICalcAttributeNode.class.isInstance(adaptableObject))
    {
      return new AttrVectorPropertySource((ICalcAttributeNode) adaptableObject);
    }
    else
    {

      return null;

    }
  }

  @Override
  @SuppressWarnings({ "rawtypes", "unchecked" })
  public Class[] getAdapterList()
  {

    return new Class[] { IPropertySource.class };

  }

}
