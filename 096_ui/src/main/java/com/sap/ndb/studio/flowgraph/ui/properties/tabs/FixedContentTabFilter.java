/*
 * Lets the fixed-content tab through only for pictogram elements linked to a TableType that
 * reports itself as input. Anything else is rejected, including an element with no linked object.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.platform.AbstractPropertySectionFilter;

public class FixedContentTabFilter extends AbstractPropertySectionFilter
{
    @Override
    protected boolean accept(PictogramElement pe)
    {
        EObject bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
	if (bo instanceof TableType)
	{
	    TableType tableType = (TableType)bo;
	    if (tableType.isInput())
	    {
		return true;
	    }
	}
	return false;
    }
}
