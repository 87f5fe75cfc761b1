/*
 * Tab that supplies one annotation contributor and its title. AllTab uses the two-argument
 * constructor to embed it as a section, with AllTab as the model provider.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.AnnotationContributor;

import java.util.Collections;
import java.util.List;

import org.eclipse.ui.forms.widgets.FormToolkit;

public class AnnotationTab extends AbstractContributorConsumerTab
{
    public AnnotationTab()
    {
        // Stand-alone form: section mode off and no model provider passed up.
        super(false, null);
    }

    public AnnotationTab(boolean createAsSection, IFlowgraphModelProvider flowgraphModelProvider)
    {
        super(createAsSection, flowgraphModelProvider);
    }

    @Override
    protected List<AbstractSectionContributor> getSectionContributors(FormToolkit toolkit)
    {
        // Makes a new contributor on each call and wraps it in an immutable one-element list, so
        // callers cannot add to it.
        return Collections.<AbstractSectionContributor> singletonList(new AnnotationContributor(flowgraphModelProvider, toolkit));
    }

    @Override
    public String getSectionTitle()
    {
        return Messages.AnnotationTab_ANNOTATION_XTIT;
    }
}
