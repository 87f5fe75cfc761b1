/*
 * Admits the mapping tab for pictogram elements linked to a table mapping, mapping node or script
 * node. Unlike ScriptTabFilter, it takes script nodes whether or not they are read-only.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;
import org.eclipse.graphiti.ui.platform.AbstractPropertySectionFilter;

public class MappingTabFilter extends AbstractPropertySectionFilter
{
    @Override
    protected boolean accept(PictogramElement pe)
    {
        // A null business object fails all three instanceof tests, so unlinked elements are
        // rejected.
        EObject bo = Graphiti.getLinkService().getBusinessObjectForLinkedPictogramElement(pe);
	// Show for table mappings, mapping nodes and script nodes
	return bo instanceof TableMapping ||
	       bo instanceof MappingNode ||
	       bo instanceof ScriptNode;
    }
}
