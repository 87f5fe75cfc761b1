/*
 * Tab with one table signature contributor and its title. AllTab and TableTab embed it in section
 * mode, with themselves as model provider.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.TableSignatureContributor;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.ui.forms.widgets.FormToolkit;

public class SignatureTab extends AbstractContributorConsumerTab
{
    public SignatureTab()
    {
        // Stand-alone form: section mode off, no provider.
        super(false, null);
    }

    public SignatureTab(boolean createAsSection, IFlowgraphModelProvider flowgraphModelProvider)
    {
        super(createAsSection, flowgraphModelProvider);
    }

    @Override
    protected List<AbstractSectionContributor> getSectionContributors(FormToolkit toolkit)
    {
	// Makes a new list and a new TableSignatureContributor on every call, sharing this tab's
	// provider and the supplied toolkit.
	List<AbstractSectionContributor> res = new LinkedList<AbstractSectionContributor>();
        res.add(new TableSignatureContributor(flowgraphModelProvider, toolkit));
        return res;
    }

    @Override
    public String getSectionTitle()
    {
        // The title comes from the Messages signature constant.
        return Messages.SignatureTab_SIGNATURE_XTIT;
    }
}
