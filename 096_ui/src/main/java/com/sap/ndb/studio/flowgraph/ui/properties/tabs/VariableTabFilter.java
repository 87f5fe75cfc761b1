/*
 * Decides whether the variable property tab appears for a selected diagram element, by resolving
 * the element's linked business object and checking a flag on its flowgraph root.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.util.FlowgraphUtil;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.platform.AbstractPropertySectionFilter;

public class VariableTabFilter extends AbstractPropertySectionFilter {
    @Override
    protected boolean accept(PictogramElement pe) {
        // An element with no linked object, or with an object that is not a container node, falls
        // through to false.
        EObject bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
        if (bo instanceof ContainerNode) {
            // show the variable tab only if the root node is set to generate a task
            if(FlowgraphUtil.getRootNode(bo).isGenerateTask()) {
                return true;
            }
        }
        return false;
    }
}
