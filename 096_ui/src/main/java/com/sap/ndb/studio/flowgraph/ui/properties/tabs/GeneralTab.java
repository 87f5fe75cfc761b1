/*
 * Collects the general-purpose property contributors into one tab. getSectionContributors creates
 * thirty contributors, each given this tab's model provider and the caller's toolkit, in a fixed
 * order kept by a LinkedList. getSectionTitle supplies the heading. The no-argument constructor
 * makes a stand-alone tab with section mode off and no provider. AllTab and TableTab use the
 * two-argument form to embed it as a section backed by their own provider.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.AggregationContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.ContainerNodeContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataNodeCatalogContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataNodeContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataNodeRepositoryContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataNodeTemplateTableContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataSinkTruncateTableContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataSinkWriterContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.DataSourceRealtimeContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.FilterContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.FunctionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.JoinDefinitionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.NameContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.NodeDescriptionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.ProcedureContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.ScriptNameContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.SortContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.TableKindContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.UnionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.CaseContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.CleanseContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.DateGenerationContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.GeocodeContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.HistoryPreservingContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.LookupContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.MapOperationContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.PivotContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.RowGenerationContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.TableComparisonContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform.UnPivotContributor;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.ui.forms.widgets.FormToolkit;

public class GeneralTab extends AbstractContributorConsumerTab
{
    public GeneralTab()
    {
        // Section mode off and a null provider, for use as a stand-alone tab.
        super(false, null);
    }

    /**
     * The section-mode flag and the model provider go straight to the superclass. AllTab and
     * TableTab pass true and themselves.
     */
    public GeneralTab(boolean createAsSection, IFlowgraphModelProvider flowgraphModelProvider)
    {
        super(createAsSection, flowgraphModelProvider);
    }

    @Override
    protected List<AbstractSectionContributor> getSectionContributors(FormToolkit toolkit)
    {
        // Builds a fresh list of new contributor instances on every call, so no contributor object
        // is shared between two calls. The returned list stays mutable.
        List<AbstractSectionContributor> res = new LinkedList<AbstractSectionContributor>();
        // The name and description contributors come first in the list.
        res.add(new NameContributor(flowgraphModelProvider, toolkit));
        res.add(new NodeDescriptionContributor(flowgraphModelProvider, toolkit));
        // The function, procedure and filter contributors sit before the container and data node
        // group.
        res.add(new FunctionContributor(flowgraphModelProvider, toolkit));
        res.add(new ProcedureContributor(flowgraphModelProvider, toolkit));
        res.add(new FilterContributor(flowgraphModelProvider, toolkit));
        res.add(new ContainerNodeContributor(flowgraphModelProvider, toolkit));
        // Four data node contributors in a row: the plain one, then the catalog, repository and
        // template table variants.
        res.add(new DataNodeContributor(flowgraphModelProvider, toolkit));
        res.add(new DataNodeCatalogContributor(flowgraphModelProvider, toolkit));
        res.add(new DataNodeRepositoryContributor(flowgraphModelProvider, toolkit));
        res.add(new DataNodeTemplateTableContributor(flowgraphModelProvider, toolkit));
        // One data source contributor and two data sink contributors (truncate table and writer)
        // follow the data node group.
        res.add(new DataSourceRealtimeContributor(flowgraphModelProvider, toolkit));
        res.add(new DataSinkTruncateTableContributor(flowgraphModelProvider, toolkit));
        res.add(new DataSinkWriterContributor(flowgraphModelProvider, toolkit));
        // Union, join definition and sort contributors, then script name and table kind.
        res.add(new UnionContributor(flowgraphModelProvider, toolkit));
        res.add(new JoinDefinitionContributor(flowgraphModelProvider, toolkit));
        res.add(new SortContributor(flowgraphModelProvider, toolkit));
        res.add(new ScriptNameContributor(flowgraphModelProvider, toolkit));
        res.add(new TableKindContributor(flowgraphModelProvider, toolkit));
        // From here on every contributor comes from the transform subpackage except
        // AggregationContributor. That one is imported from the main contributors package but is
        // placed among them.
        res.add(new DateGenerationContributor(flowgraphModelProvider, toolkit));
        res.add(new RowGenerationContributor(flowgraphModelProvider, toolkit));
        res.add(new HistoryPreservingContributor(flowgraphModelProvider, toolkit));
        res.add(new AggregationContributor(flowgraphModelProvider, toolkit));
        // Eight transform contributors close the list, ending with UnPivotContributor as the
        // thirtieth entry.
        res.add(new CaseContributor(flowgraphModelProvider, toolkit));
        res.add(new CleanseContributor(flowgraphModelProvider, toolkit));
        res.add(new GeocodeContributor(flowgraphModelProvider, toolkit));
        res.add(new LookupContributor(flowgraphModelProvider, toolkit));
        res.add(new MapOperationContributor(flowgraphModelProvider, toolkit));
        res.add(new PivotContributor(flowgraphModelProvider, toolkit));
        res.add(new TableComparisonContributor(flowgraphModelProvider, toolkit));
        res.add(new UnPivotContributor(flowgraphModelProvider, toolkit));
        // The returned list keeps insertion order, so moving a line moves that contributor's
        // position.
        return res;
    }

    @Override
    public String getSectionTitle()
    {
        // The heading text is taken from the Messages constant for the general tab.
        return Messages.GeneralTab_GENERAL_XTIT;
    }
}
