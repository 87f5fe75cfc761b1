/*
 * Adapts calculation nodes for the properties view. getAdapter returns a new
 * CalculationNodePropertySource only when IPropertySource is requested and the object is a
 * CalcAbstractObjectNode; any other request returns null. getAdapterList offers that one type.
 */
package com.sap.ndb.planviz.calcview;

import com.sap.ndb.planviz.calcview.model.abstraction.CalcAbstractObjectNode;
import com.sap.ndb.planviz.calcview.property.CalculationNodePropertySource;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.ui.views.properties.IPropertySource;

public class AdaptableFactory implements IAdapterFactory
{

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override
  public Object getAdapter(Object adaptableObject, Class adapterType)
  {
    // The Class is compared by identity, so the request must name IPropertySource itself. A null
    // object fails isInstance and falls to the null branch.
    if (adapterType == IPropertySource.class && CalcAbstractObjectNode.class.isInstance(adaptableObject))
    {
      return new CalculationNodePropertySource((CalcAbstractObjectNode) adaptableObject);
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
