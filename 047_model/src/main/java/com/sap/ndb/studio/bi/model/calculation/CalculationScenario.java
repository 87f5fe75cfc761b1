/*
 * Top-level model of a calculation scenario. It owns the data sources and the calculation views
 * built on them, plus an optional logical model, a layout, inline hierarchies and many
 * scenario-wide settings. Most settings have four accessors (get or is, set, unset and isSet), so
 * a value that was never set can be told apart from one set to its default. getDefaultMember,
 * getPruningTable and getRowCounterName have only get and set.
 */
package com.sap.ndb.studio.bi.model.calculation;

import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.model.base.ExecutionSemantic;
import com.sap.ndb.studio.model.base.IgnoreNMCardinality;
import com.sap.ndb.studio.model.base.NameValuePair;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;

import org.eclipse.emf.common.util.EList;

public interface CalculationScenario extends InformationModel, ISchemaDependentContainer {

    /**
     * Default layout position for the output node; fields of an interface are implicitly static,
     * so these act as constants.
     */
    public final int DEFAULT_OUTPUT_POSITION_X = 40;
    public final int DEFAULT_OUTPUT_POSITION_Y = 85;

    /**
     * Default node position, kept apart from the output's 40,85 default.
     */
    public final int DEFAULT_NODE_POSITION_X = 5;
    public final int DEFAULT_NODE_POSITION_Y = 5;

    
    /**
     * Live list of name/value execution hints; it has no setter, so callers add to or remove from
     * the returned list.
     */
    EList<NameValuePair> getExecutionHints();

    /**
     * Holds the scenario's DataSource entries; because DataSource is a Node, an Input of a view
     * can point at one directly.
     */
    DataSources getDataSources();

    void setDataSources(DataSources value);

    /**
     * Holds the calculation views; each view is also a Node, so one view's input can read from
     * another view.
     */
    CalculationViews getCalculationViews();

    void setCalculationViews(CalculationViews value);

    EList<Hierarchy> getInlineHierarchies();

    /**
     * The logical model is typed as a MeasureGroup, set and replaced as a whole.
     */
    MeasureGroup getLogicalModel();

    void setLogicalModel(MeasureGroup value);

    Layout getLayout();

    void setLayout(Layout value);

    /**
     * Flags such as this one come with unset and isSet, so absent, false and true are three
     * distinct states.
     */
    boolean isAlwaysAggregateResult();

    void setAlwaysAggregateResult(boolean value);

    void unsetAlwaysAggregateResult();

    boolean isSetAlwaysAggregateResult();

    boolean isAnalyticViewCompatibilityMode();

    void setAnalyticViewCompatibilityMode(boolean value);

    void unsetAnalyticViewCompatibilityMode();

    boolean isSetAnalyticViewCompatibilityMode();

    CalculationScenarioType getCalculationScenarioType();

    void setCalculationScenarioType(CalculationScenarioType value);

    void unsetCalculationScenarioType();

    boolean isSetCalculationScenarioType();

    DataCategory getDataCategory();

    void setDataCategory(DataCategory value);

    void unsetDataCategory();

    boolean isSetDataCategory();

    String getDefaultMember();

    void setDefaultMember(String value);

    boolean isDetermineTextFuzzySearchEnablement();

    void setDetermineTextFuzzySearchEnablement(boolean value);

    void unsetDetermineTextFuzzySearchEnablement();

    boolean isSetDetermineTextFuzzySearchEnablement();

    DimensionType getDimensionType();

    void setDimensionType(DimensionType value);

    void unsetDimensionType();

    boolean isSetDimensionType();

    boolean isEnforceSqlExecution();

    void setEnforceSqlExecution(boolean value);

    void unsetEnforceSqlExecution();

    boolean isSetEnforceSqlExecution();

    ExecutionSemantic getExecutionSemantic();

    void setExecutionSemantic(ExecutionSemantic value);

    void unsetExecutionSemantic();

    boolean isSetExecutionSemantic();

    /**
     * An enumerated setting that can be left unset in the same way as the boolean flags.
     */
    IgnoreNMCardinality getIgnoreNMCardinality();

    void setIgnoreNMCardinality(IgnoreNMCardinality value);

    void unsetIgnoreNMCardinality();

    boolean isSetIgnoreNMCardinality();

    CalculationViewType getOutputViewType();

    void setOutputViewType(CalculationViewType value);

    void unsetOutputViewType();

    boolean isSetOutputViewType();

    boolean isPropagateInstantiation();

    void setPropagateInstantiation(boolean value);

    void unsetPropagateInstantiation();

    boolean isSetPropagateInstantiation();

    /**
     * Plain string settings with no unset pair; their accessors are only get and set.
     */
    String getPruningTable();

    void setPruningTable(String value);

    String getRowCounterName();

    void setRowCounterName(String value);

    boolean isRunWithInvokerPrivileges();

    void setRunWithInvokerPrivileges(boolean value);

    void unsetRunWithInvokerPrivileges();

    boolean isSetRunWithInvokerPrivileges();

    boolean isSemanticQueryNode();

    void setSemanticQueryNode(boolean value);

    void unsetSemanticQueryNode();

    boolean isSetSemanticQueryNode();

    boolean isScriptParametersCaseSensitive();

    void setScriptParametersCaseSensitive(boolean value);

    void unsetScriptParametersCaseSensitive();

    boolean isSetScriptParametersCaseSensitive();

    boolean isXscCompatibilityMode();

    void setXscCompatibilityMode(boolean value);

    void unsetXscCompatibilityMode();

    boolean isSetXscCompatibilityMode();

}
