/*
 * Admits the script tab only for script nodes that FlowgraphConstraintUtil does not report as
 * read-only. Other objects, and elements with no linked object, are rejected.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.platform.AbstractPropertySectionFilter;

public class ScriptTabFilter extends AbstractPropertySectionFilter
{
    @Override
    protected boolean accept(PictogramElement pe)
    {
        EObject bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
        // The instanceof test runs first, so isReadOnly is only ever called with a ScriptNode.
        if (bo instanceof ScriptNode && !FlowgraphConstraintUtil.isReadOnly((ScriptNode)bo))
	{
	    return true;
	}
	return false;
    }
}
