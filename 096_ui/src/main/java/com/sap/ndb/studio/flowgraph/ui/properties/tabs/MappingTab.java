/*
 * Tab that offers one mapping contributor under the mappings title. AllTab embeds it as a section,
 * with AllTab as the model provider.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.MappingContributor;

import java.util.Collections;
import java.util.List;

import org.eclipse.ui.forms.widgets.FormToolkit;

public class MappingTab extends AbstractContributorConsumerTab
{
    public MappingTab()
    {
        // Stand-alone use: section mode off, no provider.
        super(false, null);
    }

    public MappingTab(boolean createAsSection, IFlowgraphModelProvider flowgraphModelProvider)
    {
        super(createAsSection, flowgraphModelProvider);
    }

    @Override
    protected List<AbstractSectionContributor> getSectionContributors(FormToolkit toolkit)
    {
	// Creates a new contributor per call and returns it in an immutable singleton list, so callers
	// cannot append more contributors.
	return Collections.<AbstractSectionContributor> singletonList(new MappingContributor(flowgraphModelProvider, toolkit));
    }
    
    @Override
    public String getSectionTitle()
    {
        return Messages.MappingTab_MAPPINGS_XTIT;
    }
}
