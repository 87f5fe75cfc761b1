/*
 * Converts a view model into target model objects: table proxies and joins of a data foundation,
 * attributes and measures of cubes, views and data sources of a calculation scenario, hierarchies,
 * local variables and variable mappings. Most methods read one source object, build the target
 * with the model factories and append it to a container the caller passes in. Links to objects
 * that may not exist yet are queued in pending maps and completed by the processPending methods,
 * which must run after the cube attributes or local variables are created. mapViewNodeToCV and
 * mapOfInputToDataSource carry results between calls on one instance.
 */
package com.sap.ndb.studio.view.model.transformation.internal;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.transformation.TransformationException;
import com.sap.ndb.studio.view.model.transformation.i18n.Messages;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.ViewNode;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;
import com.sap.ndb.studio.bi.model.conversion.Conversion;
import com.sap.ndb.studio.bi.model.conversion.ConversionFactory;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.bi.model.search.SearchFactory;
import com.sap.ndb.studio.model.base.ErrorHandling;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.model.param.Parameter;
import java.util.ArrayList;
import java.util.Iterator;
import org.eclipse.emf.ecore.EObject;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.IObjectWithEndUserTexts;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;
import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.view.model.view.JoinOrder;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.WindowFunction;
import java.util.HashSet;
import org.eclipse.emf.common.util.EList;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.SiblingOrder;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.model.data.hier.EdgeAttribute;
import com.sap.ndb.studio.model.data.hier.HierarchyTimeProperties;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import java.util.Set;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.dimension.Hierarchies;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.UnassignedMemberProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.impl.ParameterImpl;
import com.sap.ndb.studio.view.model.param.impl.VariableImpl;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import java.util.Map;

/**
 * Stateful helper: one instance carries the caches and pending queues of a single transformation
 * run, so entries made for one model stay visible to later calls on the same instance. The
 * authoring-schema and HDI-migration flags given to the constructor change how schemas, database
 * names and resource URIs are written throughout.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {
    /**
     * Filled by createCVInputFromInput for inputs whose entity becomes a script, database view,
     * column view, catalog calculation view or CDS data source; catalog tables and table functions
     * are not recorded. createVariableMapping reads it, so an input must be turned into a
     * calculation input before its parameter mappings are converted, otherwise the lookup returns
     * null and the mapping gets no data source.
     */
    private HashMap<Input, DataSource> mapOfInputToDataSource = new HashMap<>();
    public static final String DOUBLE_COLON = "::";
    /**
     * Keyed by the view model object and holding the target object it maps to; this helper only
     * declares these maps.
     *
     * Attributes whose type-of-element processing is deferred, keyed by their source element.
     * Entries are added only while building a Cube. A second put for the same element replaces the
     * earlier attribute.
     */
    HashMap<Element, AbstractAttribute> pendingAttributesToProcessExternalTypeElement = new HashMap<>();
    /**
     * Created lazily by addToPendingUDFParamConversion, so it stays null until a conversion
     * parameter refers to a Parameter. Each key keeps the first parameterization stored for it;
     * processPendingUDFParamConversion later sets that parameterization's local variable.
     */
    HashMap<UDFParameter, Parameterization> pendingUDFParamConversion = null;
    /**
     * The same lazy queue for parameterizations whose value comes from a spatial distance or
     * intersection matrix parameter; resolved by processPendingIValueParameterizationConversion.
     */
    HashMap<IValueParameterization, Parameterization> pendingValueParameterizationParameterizationConversion = null;
    /**
     * Cache used by createCVCalcViewForViewNode: a view node reached through several inputs is
     * converted once, and every later request returns the same calculation view instead of adding
     * a second copy to the scenario.
     */
    HashMap<ViewNode, CalculationView> mapViewNodeToCV = new HashMap<>();
    /**
     * Set through setIsCVInlineHierSupported; when true, hierarchies of a calculation scenario go
     * into its inline hierarchy list, otherwise into a new local dimension of its logical model.
     */
    private boolean inlineHierCV = false;
    /**
     * Filled by createLocalVariableVariableMappingForExternalViews and read by
     * processPendingLocalVariableVariableMappingforExtViewHelp. Like the two maps below, each list
     * grows in call order and nothing in this class clears it, so entries stay for the life of the
     * helper.
     */
    HashMap<LocalVariable, List<AbstractParameterMapping>> pendingLocalVariableVaraibleMappingforExternalViews = new HashMap<>();
    /**
     * Filled by createAttributeVariableMappingForExternalViews and read by
     * processPendingAttributeVariableMappingforExtViewHelp.
     */
    HashMap<AbstractAttribute, List<AbstractParameterMapping>> pendingAttributeVaraibleMappingforExternalViews = new HashMap<>();
    /**
     * Filled by createDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures and read
     * by processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures.
     */
    HashMap<DerivationRule, List<AbstractParameterMapping>> pendingDerivationRuleVaraibleMapping = new HashMap<>();

    /**
     * Both flags go to the base class; the rest of the helper consults them through
     * isUseAuthoringSchemaOnly and isHDIMigration, so they hold for every conversion made by this
     * instance.
     */
    protected ReverseTransformationHelper(boolean useAuthoringSchemaOnly, boolean isHDIMigration) {
        super(useAuthoringSchemaOnly, isHDIMigration);
    }

    /**
     * Builds a data foundation table proxy for an input: table name, authoring schema and database
     * come from the input's entity, the physical schema only when the helper is not restricted to
     * authoring schemas, and the alias only when non-empty. With no entity the name fields stay
     * unset but the proxy is still returned. Each element filter becomes one column filter, in
     * input order.
     */
    public TableProxy createTableProxyForInput(Input input) {
        M2MLogManager.getLogger().finest(
            new StringBuilder("Creating Table Proxy from Input ").append(input.getName()).toString());
        TableProxy tableProxy = DatafoundationFactory.eINSTANCE.createTableProxy();
        QualifiedColumnObjectName table = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
        Entity entity = input.getEntity();
        if (entity != null) {
            table.setColumnObjectName(entity.getName());
            table.setSchemaName(entity.getAuthoringSchemaName());
            table.setDatabaseName(entity.getAuthoringDatabaseName());
            if (!isUseAuthoringSchemaOnly()) {
                table.setPhysicalSchemaName(entity.getPhysicalSchemaName());
            }
        }
        // An empty alias is treated like a missing one, so the table is addressed by its name
        // alone.
        if (input.getAlias() != null && !input.getAlias().isEmpty()) {
            table.setAlias(input.getAlias());
        }
        tableProxy.setTable(table);

        //set client column
        if (input.getClientColumn() != null) {
            tableProxy.setClientColumn(input.getClientColumn());
        }

        // set element filters
        if (input.getElementFilters() != null) {
            // createColumnFilter converts only the first value filter of each element filter, so
            // an element filter with several values yields a column filter holding just the first
            // one.
            for (ElementFilter elemFilter : input.getElementFilters()) {
                ColumnFilter columnFilter = createColumnFilter(elemFilter);
                tableProxy.getColumnFilter().add(columnFilter);
            }
            return tableProxy;
        }
        return tableProxy;
    }

    /**
     * Converts an element filter into a column filter on the same column name. The forced flag is
     * copied only when explicitly set, so an unset flag keeps the target default instead of
     * becoming false.
     */
    private ColumnFilter createColumnFilter(ElementFilter elementFitler) {
        ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
        columnFilter.setColumnName(elementFitler.getElementName());
        if (elementFitler.isSetForced()) {
            columnFilter.setForced(elementFitler.isForced());
        }
        // Only the first value filter is converted and further entries are ignored; an empty list
        // or a null first entry leaves the column filter without a value filter, as does a filter
        // kind createValueFilter does not handle.
        if (elementFitler.getValueFilters() != null && elementFitler.getValueFilters().size() > 0
            && elementFitler.getValueFilters().get(0) != null) {
            ValueFilter sqlValueFilter = createValueFilter(elementFitler.getValueFilters().get(0));
            columnFilter.setValueFilter(sqlValueFilter);
        }
        return columnFilter;
    }

    /**
     * Appends one data foundation join for a view join, naming both tables with
     * createQualifiedColumnObjectName and copying the column names in list order. The operator is
     * always EQUAL; cardinality is copied only when set, while the join type is copied whether or
     * not it was set. The joins container of the data foundation is created on first use.
     */
    public void processJoin(Join join, DataFoundation dataFoundation) {
        M2MLogManager.getLogger().finer(
            new StringBuilder("Processing Join: ").append(join.getLeftInput().getName()).append(" - ").append(
                join.getRightInput().getName()).toString());
        com.sap.ndb.studio.bi.model.datafoundation.Join dfJoin = DatafoundationFactory.eINSTANCE.createJoin();
        Input leftInput = join.getLeftInput();
        if (leftInput != null) {
            dfJoin.setLeftTable(createQualifiedColumnObjectName(leftInput));
        }
        Input rightInput = join.getRightInput();
        if (rightInput != null) {
            dfJoin.setRightTable(createQualifiedColumnObjectName(rightInput));
        }
        // The columns container is created only when the first name arrives, so a join with no
        // left element names has no left columns object at all rather than an empty one; the right
        // side follows the same rule.
        for (String elemName : join.getLeftElementNames()) {
            if (dfJoin.getLeftColumns() == null) {
                dfJoin.setLeftColumns(DatafoundationFactory.eINSTANCE.createColumns());
            }
            dfJoin.getLeftColumns().getColumnName().add(elemName);
        }
        for (String elementNames : join.getRightElementNames()) {
            if (dfJoin.getRightColumns() == null) {
                dfJoin.setRightColumns(DatafoundationFactory.eINSTANCE.createColumns());
            }
            dfJoin.getRightColumns().getColumnName().add(elementNames);
        }

        // Text table joins always carry a language column: the language element name when known,
        // otherwise an empty string.
        if (join.getJoinType() == com.sap.ndb.studio.model.base.JoinType.TEXT_TABLE) {
            if (join.getTextJoinLanguageElementName() != null) {
                dfJoin.setLanguageColumn(join.getTextJoinLanguageElementName());
            } else {
                //empty Language Column
                dfJoin.setLanguageColumn("");
            }
        }

        // Cardinality uses the isSet check, so an unset cardinality leaves the target default in
        // place instead of copying the source default.
        JoinProperties joinProps = DatafoundationFactory.eINSTANCE.createJoinProperties();
        if (join.isSetCardinality()) {
            joinProps.setCardinality(join.getCardinality());
        }
        joinProps.setJoinOperator(JoinOperator.EQUAL);
        //join type
        joinProps.setJoinType(join.getJoinType());
        dfJoin.setProperties(joinProps);

        if (dataFoundation.getJoins() == null) {
            dataFoundation.setJoins(DatafoundationFactory.eINSTANCE.createJoins());
        }
        dataFoundation.getJoins().getJoin().add(dfJoin);
    }

    /**
     * Maps a view-model value filter to the SQL access control filter of the same kind (single
     * value, range or list), copying the including flag, values and operands. The operator is
     * looked up by its literal, so both operator enumerations must share literals. Any other
     * filter kind yields null.
     */
    private ValueFilter createValueFilter(com.sap.ndb.studio.model.data.filter.ValueFilter valueFilter) {
        if (valueFilter instanceof SingleValueFilter) {
            SingleValueFilter singleValueFilter = null;
            singleValueFilter = (SingleValueFilter) valueFilter;
            com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter sqlSingleValueFilter = AccesscontrolFactory.eINSTANCE
                .createSingleValueFilter();
            sqlSingleValueFilter.setIncluding(singleValueFilter.isIncluding());
            sqlSingleValueFilter.setOperator(ValueFilterOperator.get(singleValueFilter.getOperator().getLiteral()));
            sqlSingleValueFilter.setValue(singleValueFilter.getValue());
            return sqlSingleValueFilter;
        } else if (valueFilter instanceof RangeValueFilter) {
            RangeValueFilter rangeValueFilter = null;
            rangeValueFilter = (RangeValueFilter) valueFilter;
            com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter sqlRangeValueFilter = AccesscontrolFactory.eINSTANCE
                .createRangeValueFilter();
            sqlRangeValueFilter.setHighValue(rangeValueFilter.getHighValue());
            sqlRangeValueFilter.setIncluding(rangeValueFilter.isIncluding());
            sqlRangeValueFilter.setLowValue(rangeValueFilter.getLowValue());
            sqlRangeValueFilter.setOperator(ValueFilterOperator.get(rangeValueFilter.getOperator().getLiteral()));
            return sqlRangeValueFilter;
        } else if (valueFilter instanceof ListValueFilter) {
            ListValueFilter listValueFilter = null;
            listValueFilter = (ListValueFilter) valueFilter;
            com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter sqlListValueFilter = AccesscontrolFactory.eINSTANCE
                .createListValueFilter();
            sqlListValueFilter.setIncluding(listValueFilter.isIncluding());
            sqlListValueFilter.setOperator(ValueFilterOperator.get(listValueFilter.getOperator().getLiteral()));
            // Each list operand is copied by value into a new operand, keeping the original order.
            for (com.sap.ndb.studio.model.data.filter.ValueFilterOperand filterValueOperand : listValueFilter
                .getOperands()) {
                com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand sqlValueFilterOperand = null;
                sqlValueFilterOperand = AccesscontrolFactory.eINSTANCE.createValueFilterOperand();
                sqlValueFilterOperand.setValue(filterValueOperand.getValue());
                sqlListValueFilter.getOperands().add(sqlValueFilterOperand);
            }
            return sqlListValueFilter;
        }

        return null;
    }

    /**
     * Names the input's entity with its authoring schema and database, plus the physical schema
     * outside authoring-only mode and the alias when non-empty. The input must reference an
     * entity, because its name is read without a check; an input that reads a view node has none.
     */
    private QualifiedColumnObjectName createQualifiedColumnObjectName(Input input) {
        Entity leftEntity = input.getEntity();
        QualifiedColumnObjectName qualColObjName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
        qualColObjName.setColumnObjectName(leftEntity.getName());
        qualColObjName.setSchemaName(leftEntity.getAuthoringSchemaName());
        qualColObjName.setDatabaseName(leftEntity.getAuthoringDatabaseName());
        if (!isUseAuthoringSchemaOnly()) {
            qualColObjName.setPhysicalSchemaName(leftEntity.getPhysicalSchemaName());
        }
        if (input.getAlias() != null && !input.getAlias().isEmpty()) {
            qualColObjName.setAlias(input.getAlias());
        }
        return qualColObjName;
    }

    /**
     * Builds a data foundation calculation from the element's calculation definition, which must
     * be present. The formula is copied as is and the expression language only when non-null. The
     * datatype is found by the inline type's primitive literal, and length and scale are copied
     * only when explicitly set, so unset values stay at the target defaults.
     */
    private Calculation getCalculation(Element element) {
        Calculation calc = DatafoundationFactory.eINSTANCE.createCalculation();

        Expression calcDef = element.getCalculationDefinition();
        calc.setFormula(calcDef.getFormula());
        if (calcDef.getLanguage() != null) {
            calc.setExpressionLanguage(calcDef.getLanguage());
        }
        SimpleType inlineType = element.getInlineType();
        if (inlineType != null) {
            calc.setDatatype(PrimitiveTypeSQL.get(inlineType.getPrimitiveType().getLiteral()));
            if (inlineType.isSetLength()) {
                calc.setLength(inlineType.getLength());
            }
            if (inlineType.isSetScale()) {
                calc.setScale(inlineType.getScale());
            }
        }

        return calc;
    }

    /**
     * Answers whether some element of the view node uses the given element as its label element.
     * Matching is by name, not by object identity; a node without elements gives false.
     */
    public boolean isDescriptionElement(Element element, ViewNode viewNode) {
        for (Element elem : viewNode.getElements()) {
            if (elem.getLabelElement() != null && elem.getLabelElement().getName().equals(element.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a column mapping for the mapping's source column. The column object comes from the
     * input's entity; for an input reading a view node named "Data Foundation", from the entity
     * behind the input that supplies the source element inside that node; for any other view node
     * input, from the node's name, with no schema. Authoring and physical schema are exclusive
     * here, chosen by the authoring-only flag, while the database is always the authoring one.
     */
    private ColumnMapping getColumnMapping(ElementMapping mapping, Element element, Input input) {
        ColumnMapping colMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
        colMapping.setColumnName(mapping.getSourceName());
        Entity entity = null;
        if (input.getEntity() != null) {
            entity = input.getEntity();
        } else {
            if (input.getViewNode() != null && input.getViewNode().getName().equals("Data Foundation")) {
                Element elemInViewNode = input.getViewNode().getElementByName(mapping.getSourceName());
                Input inputInViewNode = getInputForElementInViewNode(elemInViewNode, input.getViewNode());
                if (inputInViewNode != null) {
                    entity = inputInViewNode.getEntity();
                }
            } else if (input.getViewNode() != null) {
                // Example: an input reading node Projection_1 yields column object name
                // Projection_1 and no schema, database or alias, because entity stays null.
                colMapping.setColumnObjectName(input.getViewNode().getName());
            }
        }
        if (entity != null) {
            colMapping.setColumnObjectName(entity.getName());
            if (isUseAuthoringSchemaOnly()) {
                colMapping.setSchemaName(entity.getAuthoringSchemaName());
            } else {
                colMapping.setPhysicalSchemaName(entity.getPhysicalSchemaName());
            }
            colMapping.setDatabaseName(entity.getAuthoringDatabaseName());
            // The alias is applied only when an entity was resolved, including an entity found
            // through the data foundation node.
            if (input.getAlias() != null && !input.getAlias().isEmpty()) {
                colMapping.setAlias(input.getAlias());
            }
        }

        return colMapping;
    }

    /**
     * Sets how an attribute gets its description from the element's label element, which must be
     * non-null. Labels named with .description outside a calculation scenario become a column
     * mapping or a calculation; every other label only records its name as description column. A
     * calculated element with a non-calculated label, or the reverse, is logged and leaves the
     * attribute without description.
     */
    public void setAttributeDescriptionMapping(AbstractAttribute absAttr, InformationModel infoModel, Element element,
        ViewNode viewNode) throws TransformationException {
        Element descElement = element.getLabelElement();
        //description elements named *.description outside calculation scenarios are mapped explicitly
        if (descElement.getName().contains(".description") && !(infoModel instanceof CalculationScenario)) {
            if (element.getCalculationDefinition() != null) {
                if (absAttr instanceof CalculatedAttribute) {
                    CalculatedAttribute calcAttr = (CalculatedAttribute) absAttr;
                    if (descElement.getCalculationDefinition() != null) {
                        calcAttr.setDescriptionCalculation(getCalculation(descElement));
                    } else {
                        M2MLogManager.getLogger().log(Level.SEVERE,
                            "Description mapping seems to be inappropriate for Element {0}", element.getName());
                    }
                }
            } else {
                // An element without calculation definition must come with a plain Attribute, as
                // createAttributeForElement creates it; the cast relies on that.
                Attribute attr = (Attribute) absAttr;
                if (descElement.getCalculationDefinition() != null) {
                    M2MLogManager.getLogger().log(Level.SEVERE,
                        "Description mapping seems to be inappropriate for Element {0}", element.getName());
                } else {
                    //setMapping for description
                    Input input = getInputForElementInViewNode(descElement, viewNode);
                    // The description column is mapped through the input that supplies the label
                    // element; without one the transformation fails rather than leaving the
                    // description out.
                    if (input == null) {
                        throw new TransformationException(NLS.bind(
                            Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, descElement.getName()));
                    }

                    AbstractElementMapping absMapping = getMappingForElement(descElement.getName(), input);
                    // A constant mapping for the label has no column, so the description mapping
                    // stays unset in that case.
                    if (absMapping != null && absMapping instanceof ElementMapping) {
                        attr.setDescriptionMapping(getColumnMapping((ElementMapping) absMapping, descElement, input));
                    }
                }
            }
        } else {
            if (element.getName().equals(descElement.getName())) {
                //avoid setting the same name of element and text-element
                M2MLogManager.getLogger().log(Level.SEVERE, "Element {0} cannot have itself as Label element",
                    element.getName());
                return;
            }
            // Example: element CUSTOMER with label CUSTOMER_TEXT gets description column name
            // CUSTOMER_TEXT, with no mapping or calculation attached.
            absAttr.setDescriptionColumnName(descElement.getName());
        }

    }

    /**
     * Treats a conversion as empty when it is null or when both conversion function names are null
     * or blank. Example: external "  " with internal null gives true; external "F" gives false.
     * The script based attribute path uses it so that attributes carry no conversion object with
     * nothing to convert.
     */
    public boolean isConversionObjectEmpty(InternalExternalConversion newInternalExternalConversion) {
        if (newInternalExternalConversion == null) {
            return true;
        }

        //in case any one conversion type is not empty
        if ((newInternalExternalConversion.getConvertToExternalFunction() != null && (newInternalExternalConversion
            .getConvertToExternalFunction() == null || !newInternalExternalConversion.getConvertToExternalFunction()
            .trim().isEmpty()))
            || (newInternalExternalConversion.getConvertToInternalFunction() != null && (newInternalExternalConversion
                .getConvertToInternalFunction() == null || !newInternalExternalConversion
                .getConvertToInternalFunction().trim().isEmpty()))) {
            return false;
        }

        return true;
    }

    /**
     * Builds an attribute for an element of a script based calculation view and adds it to the
     * measure group's attribute list, which must exist. A script output has no inputs, so the key
     * mapping points the element to itself. Failures of single parameter mappings are swallowed
     * here, while a failing type-of element lookup still propagates.
     */
    public AbstractAttribute createAttributeForElementInScriptBasedCalcView(Element element, ViewNode viewNode,
        MeasureGroup measureGroup) throws TransformationException {
        M2MLogManager.getLogger().finest("Creating Attribute and setting basic properties");
        Attribute attribute = DatafoundationFactory.eINSTANCE.createAttribute();
        attribute.setName(element.getName());
        setDescriptionFromEndUserTexts(element, attribute);
        //hidden
        if (element.isSetHidden()) {
            attribute.setHidden(element.isHidden());
        }
        //key
        if (isKeyElement(element, viewNode)) {
            attribute.setKey(true);
        }
        //Mapping - create mapping of element to itself
        ColumnMapping attributeMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
        // Example: element REGION in node Script_View maps to column REGION of column object
        // Script_View.
        attributeMapping.setColumnName(element.getName());
        attributeMapping.setColumnObjectName(viewNode.getName());
        //description mapping
        if (element.getLabelElement() != null) {
            Element descElement = element.getLabelElement();
            // The label element is recorded only by name; unlike setAttributeDescriptionMapping
            // there is no mapping, calculation or self-reference check.
            attribute.setDescriptionColumnName(descElement.getName());
        }

        attribute.setKeyMapping(attributeMapping);

        //information object
        if (element.getInfoObjectName() != null && !element.getInfoObjectName().isEmpty()) {
            attribute.setInfoObject(element.getInfoObjectName());
        }
        //internal external conversion
        if (element.getInternalExternalConversion() != null
            && !isConversionObjectEmpty(element.getInternalExternalConversion())) {
            // Copied only when isConversionObjectEmpty finds a function name, and cleared
            // otherwise, so an empty conversion on the element leaves none on the attribute;
            // EcoreUtil.copy gives the attribute its own deep copy.
            attribute.setInternalExternalConversion((InternalExternalConversion) EcoreUtil.copy(element
                .getInternalExternalConversion()));
        } else {
            attribute.setInternalExternalConversion(null);
        }

        /*External Type */
        if (element.getExternalTypeOfElement() != null) {
            processElementExternalTypeOfElement(element, attribute);
            for (AbstractParameterMapping paramMapping : element.getParameterMappings()) {
                try {
                    createAttributeVariableMappingForExternalViews(attribute, paramMapping);
                } catch (TransformationException e) {
                    // failures of single parameter mappings are ignored
                }
            }
        }

        /*Type Of */
        if (element.getTypeOfElement() != null) {
            processElementTypeOfElement(element, attribute, viewNode);
        }

        measureGroup.getAttributes().getAttribute().add(attribute);

        return attribute;
    }

    /**
     * Builds a minimal attribute for a private join element of a star join: name, descriptions,
     * hidden flag and a key mapping to the element itself in the view node. Unlike the other
     * attribute factories it adds the attribute to no container, so the caller has to place it.
     */
    public AbstractAttribute createAttributeForStarJoinPrivateJoinElement(Element element, ViewNode viewNode,
        InformationModel infoModel) throws TransformationException {
        M2MLogManager.getLogger().finest("Creating Attribute For Star Join Private Join Element");

        Attribute attribute = DatafoundationFactory.eINSTANCE.createAttribute();
        attribute.setName(element.getName());
        setDescriptionFromEndUserTexts(element, attribute);
        //hidden
        if (element.isSetHidden()) {
            attribute.setHidden(element.isHidden());
        }
        //Mapping - create mapping of element to itself
        ColumnMapping attributeMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
        attributeMapping.setColumnName(element.getName());
        attributeMapping.setColumnObjectName(viewNode.getName());
        attribute.setKeyMapping(attributeMapping);

        return attribute;
    }

/*
 * Transforms data type elements into attributes and measures of an information model.
 */

    /**
     * Creates an attribute from an element and sets all basic properties from it by reading both element and avt mapping
     */
    public AbstractAttribute createAttributeForElement(Element element, Element elemDF, ViewNode viewNode, InformationModel infoModel) throws TransformationException {
        AbstractAttribute attribute = null;
        CalculatedAttribute calcAttr = null;
        Attribute attr = null;
        M2MLogManager.getLogger().finest("Creating Attribute and setting basic properties");
        // Calculated elements become calculated attributes with a key calculation and an empty
        // default description; every other element becomes a plain attribute mapped through the
        // input that supplies it.
        if (element.getCalculationDefinition() != null) {
            calcAttr = DatafoundationFactory.eINSTANCE.createCalculatedAttribute();
            Calculation keyCalc = getCalculation(element);
            calcAttr.setKeyCalculation(keyCalc);
            if (calcAttr.getDescriptions() == null) {
                calcAttr.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
            }
            // The empty default stays unless setDescriptionFromEndUserTexts later finds a
            // non-empty label, so calculated attributes always end with a default description,
            // possibly empty.
            calcAttr.getDescriptions().setDefaultDescription("");
            if (element.getLabelElement() != null) {
                // Sets Label description
                setAttributeDescriptionMapping(calcAttr, infoModel, element, viewNode);
            }
            if (isKeyElement(element, viewNode)) {
                calcAttr.setKey(true);
            }
            attribute = calcAttr;
        } else { // create a normal Attribute
            // A plain attribute needs a source column, so a missing input is an error, and a
            // constant mapping is rejected because it has no column to map.
            Input input = getInputForElementInViewNode(element, viewNode);
            if (input == null) {
                throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, element.getName()));
            }
            AbstractElementMapping absMapping = getMappingForElement(element.getName(), input);
            if (absMapping instanceof ConstantElementMapping) {
                throw new TransformationException(NLS.bind(Messages.ATV_WITH_CONST_MAPPING_YMSG, element.getName()));
            }
            attr = DatafoundationFactory.eINSTANCE.createAttribute();
            // Set key mapping
            ColumnMapping keyMapping = null;
            if (elemDF == null) {
                keyMapping = getColumnMapping((ElementMapping)absMapping, element, input);
            } else {
                keyMapping = getColumnMapping((ElementMapping)absMapping, elemDF, input);
            }
            attr.setKeyMapping(keyMapping);
            // Set the isKey flag
            if (isKeyElement(element, viewNode)) {
                attr.setKey(true);
            }
            // Sets  Description column mapping and label flag
            if (element.getLabelElement() != null) {
                setAttributeDescriptionMapping(attr, infoModel, element, viewNode);
            }
            // Keep and transparent filter flags are set only for plain attributes here, and only
            // when explicitly set on the element.
            if (element.isSetKeep()) {
                attr.setKeepFlag(element.isKeep());
            }
            if (element.isSetTransparentFilter()) {
                attr.setTransparentFilter(element.isTransparentFilter());
            }
            attribute = attr;
        }
        // Only amount and quantity elements get a unit or currency: a fixed currency wins over a
        // fixed unit, and only when both are missing or empty is the unit/currency element
        // resolved by adjustCurrencyMapping. Example: an AMOUNT element with fixed unit KG and no
        // fixed currency gets fixed unit KG.
        if (element.getInlineType() != null && element.getInlineType().isSetSemanticType()) {
            attribute.setSemanticType(element.getInlineType().getSemanticType());
            if (element.getInlineType().getSemanticType() == SemanticType.AMOUNT || 
                        element.getInlineType().getSemanticType() == SemanticType.QUANTITY) {
                if (element.getFixedCurrency() != null && !element.getFixedCurrency().isEmpty()) {
                    attribute.setFixedCurrency(element.getFixedCurrency());
                } else if (element.getFixedUnit() != null && !element.getFixedUnit().isEmpty()) {
                        attribute.setFixedUnit(element.getFixedUnit());
                } else {
                    adjustCurrencyMapping(element, attribute, viewNode);
                }
            }
        }
        // Name, descriptions and assorted properties
        attribute.setName(element.getName());
        // Runs after the calculated branch set an empty default, so a non-empty label replaces it
        // and an empty or missing label keeps it.
        setDescriptionFromEndUserTexts(element, attribute);
        
        // Set the Drilldown properties
        if(element.getDrillDownEnablement() == DrillDownEnablement.NONE){
                attribute.setDisplayAttribute(true);
                attribute.setAttributeHierarchyActive(false);
        }
        else if (element.getDrillDownEnablement() == DrillDownEnablement.DRILL_DOWN){
                attribute.setDisplayAttribute(false);
                attribute.setAttributeHierarchyActive(false);
        }
        else if (element.getDrillDownEnablement() == DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY){
                attribute.setDisplayAttribute(false);
                attribute.setAttributeHierarchyActive(true);
        }
        
        if (element.isSetHidden()) {
            attribute.setHidden(element.isHidden());
        }
        // Copied whenever present, even when both function names are blank; the script based path
        // filters such conversions with isConversionObjectEmpty instead.
        if (element.getInternalExternalConversion() != null) {
            // copy the conversion object
            attribute.setInternalExternalConversion((InternalExternalConversion)EcoreUtil.copy(element.getInternalExternalConversion()));
        }
        if (element.getInfoObjectName() != null && ! element.getInfoObjectName().isEmpty()) {
            attribute.setInfoObject(element.getInfoObjectName());
        }
        // transform Currency conversion
        M2MLogManager.getLogger().finest("Setting Currency Conversion information");
        // Conversions use the same helpers as measures, so a conversion parameter that refers to a
        // Parameter is queued in pendingUDFParamConversion and linked to its local variable later.
        if (element.getCurrencyConversion() != null) {
            com.sap.ndb.studio.bi.model.conversion.CurrencyConversion currencyConversion = null;
            currencyConversion = createCurrencyConversion(element.getCurrencyConversion(), viewNode);
            attribute.setCurrencyConversion(currencyConversion);
        }
        // transform Unit conversion
        M2MLogManager.getLogger().finest("Setting Unit Conversion information");
        if (element.getUnitConversion() != null) {
            com.sap.ndb.studio.bi.model.conversion.UnitConversion unitConversion = null;
            unitConversion = createUnitConversion(element.getUnitConversion(), viewNode);
            attribute.setUnitConversion(unitConversion);
        }
        // transform Attribute Hierarchy. Default member
        if (element.getAttributeHierarchyDefaultMember() != null) {
            attribute.setAttributeHierarchyDefaultMember(element.getAttributeHierarchyDefaultMember());
        }
        //Transform Search attributes and ranking weight
        M2MLogManager.getLogger().finest("Setting Search properties");
        if (element.getSearchProperties() != null) {
            // The search properties object is created only when the element has search properties,
            // and each value is copied only when explicitly set, so unset values keep their target
            // defaults.
            if (attribute.getSearchProperties() == null) {
                attribute.setSearchProperties(SearchFactory.eINSTANCE.createSearchableAttributeProperties());
            }
            if (element.getSearchProperties().isSetFreestyleSearch()) {
                attribute.getSearchProperties().setFreestyleSearch(element.getSearchProperties().isFreestyleSearch());
            }
            if (element.getSearchProperties().isSetFuzzinessThreshold()) {
                attribute.getSearchProperties().setFuzzinessThreshold(element.getSearchProperties().getFuzzinessThreshold());
            }
            if (element.getSearchProperties().isSetFuzzySearch()) {
                attribute.getSearchProperties().setFuzzySearch(element.getSearchProperties().isFuzzySearch());
            }
            if (element.getSearchProperties().isSetRankingWeight()) {
                attribute.getSearchProperties().setRankingWeight(element.getSearchProperties().getRankingWeight());
            }
        }

        // Unlike the script based path, a failing parameter mapping here propagates and aborts the
        // whole attribute.
        if (element.getExternalTypeOfElement() != null) {
            // transform element
            processElementExternalTypeOfElement(element, attribute);
            // transform avm mappings
            for (AbstractParameterMapping paramMapping : element.getParameterMappings()) {
                createAttributeVariableMappingForExternalViews(attribute, paramMapping);
            }
        }

        if (element.getTypeOfElement() != null) {
            // In a cube the type-of element is resolved later against the private measure group by
            // processPendingExternalTypeOfElement, which must be called after all private
            // attributes exist; other models resolve it at once.
            if (infoModel instanceof Cube) {
                // get TOFs elements later
                pendingAttributesToProcessExternalTypeElement.put(element, attribute);
            } else {
                // transform TOF elements
                processElementTypeOfElement(element, attribute, viewNode);
            }
        }

        return attribute;
    }

    /**
     * Adjusts the measure's Currency mapping based on given element
     * 
     * @param element
     *            Element
     * @param measure
     *            Measure to set the currency mapping on
     * @param viewNode
     *            View node which is being processed
     * @throws TransformationException
     */
    private void adjustCurrencyMapping(Element element, LogicalColumn measure, ViewNode viewNode) throws TransformationException {
        // Resolves the unit/currency element of an amount or quantity into the unit/currency
        // reference of the attribute or measure. Private and transient elements are referenced by
        // bare name. Others are looked up through the node's inputs, then through the default node
        // of the containing column view; if neither supplies the element the transformation fails.
        // A null unit/currency element leaves the reference unset.
        Element elemCurr = element.getUnitCurrencyElement();
        if (elemCurr != null && !elemCurr.isTransient()) {
            boolean isDefaultNodeElement = isPrivateElement(elemCurr, viewNode);
            if (isDefaultNodeElement) { // private element => reference it by name
                QualifiedAttributeReference qualAttrRef = null;
                qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
                qualAttrRef.setAttributeName(elemCurr.getName());
                measure.setUnitCurrencyAttribute(qualAttrRef);
            } else {
                Input inputCurr = getInputForElementInViewNode(elemCurr, viewNode);
                // The fallback applies only when the node sits directly in a ColumnView; otherwise
                // a missing input is an error right away.
                if (inputCurr == null && viewNode.eContainer() instanceof ColumnView) {
                    // fall back to the default node of the containing view
                    ColumnView view = (ColumnView)viewNode.eContainer();
                    inputCurr = getInputForElementInViewNode(elemCurr, view.getDefaultNode());
                }
                if (inputCurr == null) {
                    throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, elemCurr.getName()));
                }
                // The element's mapped name in that input becomes the attribute name, and column
                // view inputs add a dimension URI through setMeasureUnitCurrencyAttribute.
                setMeasureUnitCurrencyAttribute(inputCurr, getMappingForElement(elemCurr, inputCurr), measure);
            }
        } else if (elemCurr != null && elemCurr.isTransient()) {
            QualifiedAttributeReference qualAttrRef = null;
            qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();
            qualAttrRef.setAttributeName(elemCurr.getName());
            measure.setUnitCurrencyAttribute(qualAttrRef);
        }

    }

    /**
     * Sets all properties on the passed Measure which it can gather from the Element.
     */
    private Measure setMeasureProperties(Measure measure, Element element, ViewNode viewNode) throws TransformationException {

        // Copies the properties shared by all measure kinds. Restricted measures skip the block
        // that sets aggregation type, measure type, semantic type and currency or unit conversion;
        // name, descriptions, hidden and key flags, info object, exception aggregation, engine
        // aggregation and display folder apply to every measure.
        M2MLogManager.getLogger().finest("Setting basic properties for element " + element.getName());

        measure.setName(element.getName());
        setDescriptionFromEndUserTexts(element, measure);
        if (element.isSetHidden()) {
            measure.setHidden(element.isHidden());
        }
        // Unlike attributes, an empty info object name is copied too, since only null is checked.
        if (element.getInfoObjectName() != null) {
            measure.setInfoObject(element.getInfoObjectName());
        }
        if (isKeyElement(element, viewNode)) {
            measure.setKey(true);
        }
        // Exception aggregation
        if (element.getExceptionAggregationSteps() != null) {
        	// Each exception aggregation step becomes one measure dimensionality, appended in step
        	// order.
        	for (ExceptionAggregationStep xAggrStep : element.getExceptionAggregationSteps()) {
        		MeasureDimensionality dimensionality = createMeasureDimensionalityForExceptionAggregationStep(xAggrStep, viewNode);
        		measure.getExceptionAggregation().add(dimensionality);
        	}
        }
        // Properties that a restricted measure cannot have
        if (!(measure instanceof RestrictedMeasure)) {
            if (element.getAggregationBehavior() != null) {
                measure.setAggregationType(getAggregationType(element.getAggregationBehavior(), element));
            }
            // Set Measure Type
            measure.setMeasureType(MeasureType.SIMPLE);
            if (element.getInlineType() != null) {
                SimpleType inlineType = element.getInlineType();
                M2MLogManager.getLogger().finest("Currency assignment for element " + element.getName());
                if (inlineType.getSemanticType() != null) {
                    if (inlineType.getSemanticType() == SemanticType.AMOUNT) {
                        measure.setMeasureType(MeasureType.AMOUNT);
                        if (element.getFixedCurrency() != null && !element.getFixedCurrency().isEmpty()) {
                            measure.setFixedCurrency(element.getFixedCurrency());
                        } else {
                            adjustCurrencyMapping(element, measure, viewNode);
                        }
                    } else if (inlineType.getSemanticType() == SemanticType.QUANTITY) {
                        measure.setMeasureType(MeasureType.QUANTITY);
                        if (element.getFixedUnit() != null && !element.getFixedUnit().isEmpty()) {
                            measure.setFixedUnit(element.getFixedUnit());
                        } else {
                            adjustCurrencyMapping(element, measure, viewNode);
                        }
                    }
                }
                // set the semantic type if it is explicitly set
                if(inlineType.isSetSemanticType())  {
                    measure.setSemanticType(inlineType.getSemanticType());
                }
            }
            // transform Currency conversion
            com.sap.ndb.studio.model.data.type.CurrencyConversion currConversion = element.getCurrencyConversion();
            if (currConversion != null) {
                M2MLogManager.getLogger().finest("Currency convesion for element " + element.getName());
                CurrencyConversion currencyConversion = null;
                currencyConversion = createCurrencyConversion(currConversion, viewNode);
                measure.setCurrencyConversion(currencyConversion);
            }
            // transform Unit conversion
            com.sap.ndb.studio.model.data.type.UnitConversion unitConv = element.getUnitConversion();
            if (unitConv != null) {
                M2MLogManager.getLogger().finest("Unit convesion for element " + element.getName());
                UnitConversion unitConversion = null;
                unitConversion = createUnitConversion(unitConv, viewNode);
                measure.setUnitConversion(unitConversion);
            }
        }
        // Engine aggregation is written only for aggregation nodes and the star join node, and
        // only when it differs from the normal aggregation behavior, so an equal value produces no
        // separate setting. The element's aggregation behavior must be non-null here, since equals
        // is called on it.
        if (element.isSetEngineAggregation()
                // Engine aggregation behavior is set only for aggregation node or star join node
                && (viewNode instanceof Aggregation || isStarJoinNode(viewNode))
                && !element.getAggregationBehavior().equals(element.getEngineAggregation())) {
            measure.setEngineAggregation(getAggregationType(element.getEngineAggregation(), element));
        }

        //set display folder
        if (element.getDisplayFolder() != null) {
            measure.setDisplayFolder(element.getDisplayFolder());
        }

        return measure;
    }
    /**
     * Returns true if the view node is the default node of its view and a join node.
     */
    private boolean isStarJoinNode(ViewNode viewNode) {
        // The node's container is cast to ColumnView, so any non-null node must belong directly to
        // a column view. True only for the view's default node when that node is a join node.
        if (viewNode != null) {
            ColumnView columnView = ((ColumnView) viewNode.eContainer());
            if (columnView.getDefaultNode().equals(viewNode) && viewNode instanceof JoinNode) {
                return true;
            }
        }
        return false;
    }
    /**
     * Reads the data type Unit Conversion information and creates the
     * corresponding conversion structure
     * 
     * @param datatypeUnitConversion
     * @param viewNode
     *            Current view node
     * @return the created unit conversion
     */
    private UnitConversion createUnitConversion(com.sap.ndb.studio.model.data.type.UnitConversion datatypeUnitConversion, ViewNode viewNode) {

        // Source and target unit become parameterizations through
        // createParameterizationForUDFParameter, so a unit given by parameter is linked to its
        // local variable only when processPendingUDFParamConversion runs. Error handling is looked
        // up by the constant value of its UDF parameter, and the fields shared with currency
        // conversion come from adjustConversion.
        UnitConversion unitConversion = ConversionFactory.eINSTANCE.createUnitConversion();
        UDFParameter udfSourceUnit = datatypeUnitConversion.getSourceUnit();
        if (udfSourceUnit != null) {
            // set source unit
            Parameterization paramSourceUnit = createParameterizationForUDFParameter(udfSourceUnit, viewNode);
            unitConversion.setSourceUnit(paramSourceUnit);
        }

        UDFParameter udfTargetUnit = datatypeUnitConversion.getTargetUnit();
        if (udfTargetUnit != null) {
            Parameterization paramTargetUnit = createParameterizationForUDFParameter(udfTargetUnit, viewNode);
            unitConversion.setTargetUnit(paramTargetUnit);
        }

        if (datatypeUnitConversion.getErrorHandling() != null) {
            unitConversion.setErrorHandling(ErrorHandling.get(datatypeUnitConversion.getErrorHandling().getConstantValue()));
        }

        adjustConversion(datatypeUnitConversion, viewNode, unitConversion);

        return unitConversion;
    }

    /**
     * Fills the fields every conversion shares: a deep copy of the schema, the client
     * parameterization, the output unit/currency settings when set, and the output datatype.
     * Precision is stored as length only when no length is set. Example: precision 15 and scale 2
     * without length give length 15 and scale 2; length 10 with precision 15 gives length 10.
     */
    private void adjustConversion(BaseUserDefinedFunction baseUDFConversion, ViewNode viewNode, Conversion conversion) {
        if (baseUDFConversion.getSchema() != null) {
            conversion.setSchema((SchemaMappingBasedObject)EcoreUtil.copy(baseUDFConversion.getSchema()));
        }
        // copy client
        UDFParameter udfClient = baseUDFConversion.getClient();
        if (udfClient != null) {
            Parameterization paramClient = createParameterizationForUDFParameter(udfClient, viewNode);
            conversion.setClient(paramClient);
        }
        // Set Output currency unit attr.
        if (baseUDFConversion.isSetGenerateOutputUnitCurrencyElement()) {
            conversion.setGenerateOutputUnitCurrencyAttribute(baseUDFConversion.isGenerateOutputUnitCurrencyElement());
        }
        if (baseUDFConversion.isSetOutputUnitCurrencyElementName()) {
            conversion.setOutputUnitCurrencyAttributeName(baseUDFConversion.getOutputUnitCurrencyElementName());
        }
        // Set output datatype
        if (baseUDFConversion.isSetOutputDataType()) {
            SimpleType simpleType = baseUDFConversion.getOutputDataType();

            SimpleDataType simpleDataType = DatafoundationFactory.eINSTANCE.createSimpleDataType();
            if (simpleType.isSetPrimitiveType()) {
                simpleDataType.setDatatype(PrimitiveTypeSQL.get(simpleType.getPrimitiveType().getLiteral()));
            }
            if (simpleType.isSetLength()) {
                simpleDataType.setLength(simpleType.getLength());
            }
            if (simpleType.isSetPrecision() && !simpleType.isSetLength()) {
                simpleDataType.setLength(simpleType.getPrecision());
            }
            if (simpleType.isSetScale()) {
                simpleDataType.setScale(simpleType.getScale());
            }
            conversion.setOutputDataType(simpleDataType);
        }
    }

	/**
	 * Builds a currency conversion: source, target and reference date become parameterizations,
	 * and the boolean options are copied when set, except round, which is copied only when true,
	 * so false keeps the target default. The shared fields come last through adjustConversion.
	 */
	private  CurrencyConversion createCurrencyConversion(com.sap.ndb.studio.model.data.type.CurrencyConversion currConversion, ViewNode viewNode){
		CurrencyConversion currencyConversion = ConversionFactory.eINSTANCE.createCurrencyConversion();

		//setting source currency
		UDFParameter udfSourceCurr = currConversion.getSourceCurrency();
		if (udfSourceCurr != null) {
			Parameterization paramSourceCurr = this.createParameterizationForUDFParameter(udfSourceCurr, viewNode);
			currencyConversion.setSourceCurrency(paramSourceCurr);
		}
		//setting target currency
		UDFParameter udfTargetCurr = currConversion.getTargetCurrency();
		if (udfTargetCurr != null) {
			Parameterization paramTargetCurr = this.createParameterizationForUDFParameter(udfTargetCurr, viewNode);
			currencyConversion.setTargetCurrency(paramTargetCurr);
		}
		//setting errorHandling
		if (currConversion.getErrorHandling() != null)
			currencyConversion.setErrorHandling(ErrorHandling.get(currConversion.getErrorHandling().getConstantValue()));
		//setting refDate
		UDFParameter udfRefDate = currConversion.getReferenceDate();
		if (udfRefDate != null) {
			Parameterization paramRefDate = this.createParameterizationForUDFParameter(udfRefDate, viewNode);
			currencyConversion.setReferenceDate(paramRefDate);
		}

		//setting erpDecimalShift
		if (currConversion.isSetErpDecimalShift())
			currencyConversion.setErpDecimalShift(currConversion.isErpDecimalShift());
		// setting round
		if (currConversion.isRound())
			currencyConversion.setRound((currConversion.isRound()));
		// setting erpDecimalShiftBack
		if (currConversion.isSetErpDecimalShiftBack())
			currencyConversion.setErpDecimalShiftBack(currConversion.isErpDecimalShiftBack());
		// setting convert
		if (currConversion.isSetConvert())
			currencyConversion.setConvert((currConversion.isConvert()));

		//setting exchangeRateType
		if (currConversion.getExchangeRateType() != null) {
			// The exchange rate type takes the first of three sources: a constant value, an
			// element (stored as an attribute reference rather than a type value), or a parameter
			// written as a $$name$$ placeholder. Example: parameter RATE_TYPE gives the type
			// string $$RATE_TYPE$$.
			if (currConversion.getExchangeRateType().getConstantValue() != null)
				currencyConversion.setExchangeRateType(currConversion.getExchangeRateType().getConstantValue());
			else if (currConversion.getExchangeRateType().getElement() != null) {
				Parameterization tmpParamRateType = this.createParameterizationForUDFParameter(currConversion.getExchangeRateType(), viewNode);
				currencyConversion.setExchangeRateTypeAttribute(tmpParamRateType.getAttribute());
			} else if (currConversion.getExchangeRateType().getParameter() != null) {
				currencyConversion.setExchangeRateType("$$" + currConversion.getExchangeRateType().getParameter().getName() + "$$");
			}
		}

		// setting exchangeRateElement
		if (currConversion.getExchangeRateElement() != null) {
			// The exchange rate element is referenced like any conversion element, by name or by
			// mapped name plus dimension URI.
			currencyConversion.setExchangeRateAttribute(this.hlpElementToQualifiedAttributeReference(currConversion.getExchangeRateElement(), viewNode));
		}

		// setting attributes already processed from UDFConversion
		this.adjustConversion(currConversion, viewNode, currencyConversion);

		return currencyConversion;
	}

	/**
	 * Builds the dimensionality of one exception aggregation step for setMeasureProperties. Only
	 * COUNT_DISTINCT has a target type; other behaviors leave the type unset. Each reference
	 * element is resolved in the view node and appended in order.
	 */
	private MeasureDimensionality createMeasureDimensionalityForExceptionAggregationStep(ExceptionAggregationStep xAggrStep,
			ViewNode viewNode) {

		MeasureDimensionality measureDimensionality = CubeFactory.eINSTANCE.createMeasureDimensionality();

		//Set Agg behaviour of exception aggr. step
		switch (xAggrStep.getExceptionAggregationBehavior()) {
		case COUNT_DISTINCT:
			measureDimensionality.setExceptionAggregationType(ExceptionAggregationType.COUNT_DISTINCT);
			break;
		}

		//Creation of reference Elements
		if (xAggrStep.getReferenceElements() != null) {
			for (Element elem : xAggrStep.getReferenceElements()) {
				QualifiedAttributeReference qualAttrRef = this.CreateQualifiedAttributeReferenceFromReferenceElement(elem, viewNode);
				measureDimensionality.getAttribute().add(qualAttrRef);
			}
			return measureDimensionality;
		}

		return measureDimensionality;
	}

	/**
	 * Creates a qualified attribute reference for a reference element. Only the direct input of the view node
	 * is taken into account; its predecessors are not followed.
	 * */
	private QualifiedAttributeReference CreateQualifiedAttributeReferenceFromReferenceElement(Element elem,ViewNode viewNode){
		// Private elements are named directly; elements from a column view input also carry that
		// view's relative URI; anything else is named directly with a warning. A null element
		// yields null.
		if (elem != null) {
			QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

			boolean isDefaultNodeElement = isPrivateElement(elem, viewNode);
			if (isDefaultNodeElement) {
				qualAttrRef.setAttributeName(elem.getName());
			} else{
				Input input = getInputForElementInViewNode(elem, viewNode);
				if (input != null && input.getEntity() != null && input.getEntity() instanceof ColumnView) {
					String entityRelativeUri = getEntityRelativeURI(input);
					qualAttrRef.setDimensionUri(entityRelativeUri);
					qualAttrRef.setAttributeName(elem.getName());
				}
				else {
					qualAttrRef.setAttributeName(elem.getName());

					M2MLogManager.getLogger().warning("Reference Element "+ elem.getName() + " in Counterr %s seems to be not part of the default node or in any of the default node inputs");
				}
			}
			return qualAttrRef;
		}

		return null;
	}

	/**
	 * Creates Parameterization object for the given UDFParameter.
	 * @param udfParameter - UDFParameter object
	 * @param viewNode
	 * @return Parameterization object.
	 */
	private Parameterization createParameterizationForUDFParameter(UDFParameter udfParameter, ViewNode viewNode) {

		// Fills the parameterization from whichever sources the UDF parameter has: a non-empty
		// constant becomes the value, an element becomes an attribute reference, and a Parameter
		// is queued so its local variable can be attached later. Several sources may be set on the
		// same parameterization; none leaves it empty.
		Parameterization parameterization = ConversionFactory.eINSTANCE
				.createParameterization();

		if (udfParameter.getConstantValue() != null && !udfParameter.getConstantValue().isEmpty()) {
			parameterization.setValue(udfParameter.getConstantValue());
		}
		if (udfParameter.getElement() != null) {
			parameterization.setAttribute(this.hlpElementToQualifiedAttributeReference(udfParameter.getElement(), viewNode));
		}
		if (udfParameter.getParameter() != null && udfParameter.getParameter() instanceof Parameter) {
			//parameter-link is between the parameter and the conversion object. Entry in hash map for later processing.
			this.addToPendingUDFParamConversion(udfParameter, parameterization);
		}
		return parameterization;
	}

	private QualifiedAttributeReference hlpElementToQualifiedAttributeReference (Element element, ViewNode viewNode) {
		// Resolves an element used by a conversion: private elements and elements from view node
		// inputs are named directly; elements from a column view entity use their mapped name in
		// that input plus the view's relative URI; any other entity, or no input, falls back to
		// the element name.
		QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

		boolean isDefaultNodeElement = isPrivateElement(element, viewNode);
		if (isDefaultNodeElement) { //element is part of the Default node of the CV
			qualAttrRef.setAttributeName(element.getName());
		}
		else {
			Input input = getInputForElementInViewNode(element, viewNode);
			if (input != null && input.getViewNode() != null){
				qualAttrRef.setAttributeName(element.getName());
			}
			else if (input != null && input.getEntity() != null) {
				if (input.getEntity() instanceof ColumnView) {
					// Example: an element mapped from column CURRENCY of a column view input gets
					// attribute name CURRENCY, not its own name, with the URI from
					// getEntityRelativeURI.
					qualAttrRef.setAttributeName(getMappingForElement(element, input));
					String dimeUri = getEntityRelativeURI(input);

					qualAttrRef.setDimensionUri(dimeUri);
				}
				else  {
					qualAttrRef.setAttributeName(element.getName());
				}
			}
			else  {
				qualAttrRef.setAttributeName(element.getName());
			}
		}
		return  qualAttrRef;
	}

	/**
	 * Adds the parameterization object, which has a link to the UDFParameter
	 *  to the HashMap. The HashMap is used at the end to create a link between
	 *  Parameterization object and the LocalVariable, which relates to the
	 *  Parameter of the ColumViewe.
	 * @param udfParam
	 * @param parameterization
	 */
	private void addToPendingUDFParamConversion(UDFParameter udfParam, Parameterization parameterization) {
		// The map is created with room for two entries on first use. A UDF parameter already
		// queued keeps its first parameterization; a later one for the same key is not recorded
		// and so never gets a local variable from here.
		if (this.pendingUDFParamConversion == null)
			this.pendingUDFParamConversion = new HashMap<UDFParameter, Parameterization>(2);
		if (!this.pendingUDFParamConversion.containsKey(udfParam))
			this.pendingUDFParamConversion.put(udfParam, parameterization);
	}

	/**
	 * Links the pending Parameterization objects to the LocalVariable: localVariable relates to the
	 * Parameter parameter.
	 * Every Parameterization in the HashMap pendingUDFParamConversion (container with UDFParameter and Parameterization)
	 * whose UDFParameter refers to a parameter of the same name gets the link Parameterization -> LocalVariable.
	 *
	 * @param parameter
	 * @param localVariable
	 */
	public void processPendingUDFParamConversion(Parameter parameter, LocalVariable localVariable) {

		// Matching is by parameter name, not object, so every queued parameterization whose
		// parameter has this name gets the variable. Entries stay in the map, so a later call for
		// a same-named parameter relinks them. Nothing happens if no parameterization was ever
		// queued.
		if (this.pendingUDFParamConversion != null) {
			Iterator<UDFParameter> udfParamIter = this.pendingUDFParamConversion.keySet().iterator();
			while (udfParamIter.hasNext()) {
				UDFParameter udfParam = udfParamIter.next();
				if (udfParam.getParameter().getName().equals(parameter.getName())) {
					Parameterization parameterization = this.pendingUDFParamConversion.get(udfParam);
					parameterization.setLocalVariable(localVariable);
				}
			}
		}
	}

	/**
	 * Adds the parameterization object, which has a link to the IValueParameterization
	 *  to the HashMap. The HashMap is used at the end to create a link between
	 *  Parameterization object and the LocalVariable, which relates to the
	 *  Parameter of the ColumViewe.
	 * @param valueParameterization
	 * @param parameterization
	 */
	private void addToPendingIValueParameterizationConversion(IValueParameterization valueParameterization, Parameterization parameterization) {
		// Same lazy creation and first-entry rule as addToPendingUDFParamConversion, for spatial
		// join parameterizations.
		if (this.pendingValueParameterizationParameterizationConversion == null)
			this.pendingValueParameterizationParameterizationConversion = new HashMap<IValueParameterization, Parameterization>(2);
		if (!this.pendingValueParameterizationParameterizationConversion.containsKey(valueParameterization))
			this.pendingValueParameterizationParameterizationConversion.put(valueParameterization, parameterization);
	}

	/**
	 * Links the pending Parameterization objects to the LocalVariable: localVariable relates to the
	 * Parameter parameter.
	 * Every Parameterization in the HashMap pendingValueParameterizationParameterizationConversion (container with
	 * IValueParameterization and Parameterization) whose IValueParameterization refers to a parameter of the same name
	 * gets the link Parameterization -> LocalVariable.
	 *
	 * @param parameter
	 * @param localVariable
	 */
	public void processPendingIValueParameterizationConversion(Parameter parameter, LocalVariable localVariable) {
		// Same name-based linking as processPendingUDFParamConversion, applied to the queued
		// spatial join parameterizations.
		if (this.pendingValueParameterizationParameterizationConversion != null) {
			Iterator<IValueParameterization> iParamValParamIter = this.pendingValueParameterizationParameterizationConversion.keySet().iterator();
			while (iParamValParamIter.hasNext()) {
				IValueParameterization valueParameterization = iParamValParamIter.next();
				if (valueParameterization.getParameter().getName().equals(parameter.getName())) {
					Parameterization parameterization = this.pendingValueParameterizationParameterizationConversion.get(valueParameterization);
					parameterization.setLocalVariable(localVariable);
				}
			}
		}
	}

	/**
	 * To define the dimension uri, we must take the packagename and resource type into account
	 * in addition to the entity name so when all combined, it should look like:
	 * "/foundation/liveCube/MY_LV"
	 *
	 * @param input
	 * @return a string in the format of "/foundation/liveCube/MY_LV"
	 */
	public String getEntityRelativeURI(Input input) {
		// Builds "/" plus name qualifier, resource type fragment and entity name, each followed by
		// "/" except the name, and skips every part that is missing. The type fragment exists only
		// for column views whose execution hints have engine CALC, OLAP or JOIN. Example: a table
		// T1 without qualifier gives "/T1"; a null input gives "/".
		StringBuilder entityRelativeUri = new StringBuilder("/");

		if (input != null && input.getEntity() != null) {

			String packageName = input.getEntity().getNameQualifier();
			if (packageName != null) {
				entityRelativeUri.append(packageName);
				entityRelativeUri.append("/");
			}

			// the resource type is derived from the execution hints of a column view entity
			if ((input.getEntity() instanceof ColumnView) && (((ColumnView)(input.getEntity())).getExecutionHints() != null)) {
				ResourceType resourceType = this.getResourceTypeByExecutionHint(((ColumnView)(input.getEntity())).getExecutionHints());
				if (resourceType != null) {
					entityRelativeUri.append(resourceType.getLastPathFragment());
					entityRelativeUri.append("/");
				}
			}

			String objectName = input.getEntity().getName();
			if (objectName != null) {
				entityRelativeUri.append(objectName);
			}

		}
		return entityRelativeUri.toString();
	}

	private void setMeasureUnitCurrencyAttribute(Input input, String elementName, LogicalColumn measure) {
		QualifiedAttributeReference qualAttrRef = null;

		qualAttrRef = DatafoundationFactory.eINSTANCE.createQualifiedAttributeReference();

		// Only column view entities add a dimension URI; for other inputs the reference carries
		// just the attribute name.
		if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
			String dimeUri = this.getEntityRelativeURI(input);

			qualAttrRef.setDimensionUri(dimeUri);
		}
		qualAttrRef.setAttributeName(elementName);

		measure.setUnitCurrencyAttribute(qualAttrRef);
	}

	/**
	 * Turns each element restriction into a privilege restriction on the restricted measure,
	 * combined with AND. Filters on the node's own elements get a restriction named after the
	 * element without URI. Filters on input elements are grouped by column view: the first filter
	 * for a URI creates a restriction, later ones add filters to it. Elements of inputs that are
	 * not column views add no restriction.
	 */
	private void processElementRestrictions(Element element, ViewNode viewNode, RestrictedMeasure restMeasure){
		//transform element restrictions
		for (ElementRefFilter elemRefFilter : element.getRestrictions()) {

			// The restriction's element must be set; its container decides whether the filter
			// targets this node or one of its inputs.
			EObject elemContainer = elemRefFilter.getElement().eContainer();
			//if filtering on measure
			if (elemContainer == viewNode) {
				Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();

				restriction.setLogicalOperator(LogicalOperator.AND);
				restriction.setAttributeName(elemRefFilter.getElement().getName());
				restriction.setDimensionUri(null);

				AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
				filter.setAttributeName(elemRefFilter.getElement().getName());

				// One attribute filter collects every value filter of the restriction.
				for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
					filter.getValueFilter().add(this.createValueFilter(valFilter));
					restriction.getFilter().add(filter);
				}

				restMeasure.getRestriction().add(restriction);
			}
			//if filtering on attribute
			else {
				Input input = null;

				// the last input whose entity holds the filtered element is used
				for (Input forInput : viewNode.getInputs()){

					if (forInput.getEntity() != null)
						for (Element inputElement : forInput.getEntity().getElements()) {
							// Identity comparison: the element must be the very object held in the
							// input entity's element list.
							if (inputElement == elemRefFilter.getElement()) {
								input= forInput;
								break;
							}
						}


				}


				// Only column view inputs produce restrictions, keyed by the view's relative URI.
				if (input != null && input.getEntity()!= null && input.getEntity() instanceof ColumnView) {
					String relUri = this.getEntityRelativeURI(input);

					// I only want to have one restriction for each relUri. Therefore I need to check if the ones in the inputs where already found
					if (restMeasure.getRestriction().size() > 0){
						boolean restrictionExists = false;
						List<Restriction> restrictions = new ArrayList<Restriction>();
						for (Restriction forRestriction : restMeasure.getRestriction()) {
							if (forRestriction.getDimensionUri() != null && forRestriction.getDimensionUri().equals(relUri)) {
								restrictionExists = true;
								AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
								filter.setAttributeName(elemRefFilter.getElement().getName());
								for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
									filter.getValueFilter().add(this.createValueFilter(valFilter));
									forRestriction.getFilter().add(filter);
								}
								break;
							}
						}

						// Only a newly created restriction is added here; an existing one for the
						// same URI was extended in place above.
						if (!restrictionExists){
							Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();
							restriction.setLogicalOperator(LogicalOperator.AND);
							restriction.setDimensionUri(relUri);
							restriction.setAttributeName(null);

							AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
							filter.setAttributeName(elemRefFilter.getElement().getName());
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
								filter.getValueFilter().add(this.createValueFilter(valFilter));
								restriction.getFilter().add(filter);
							}

							restrictions.add(restriction);
						}

						restMeasure.getRestriction().addAll(restrictions);
					}
					else {

						Restriction restriction  = PrivilegeFactory.eINSTANCE.createRestriction();
						restriction.setLogicalOperator(LogicalOperator.AND);
						restriction.setDimensionUri(relUri);
						restriction.setAttributeName(null);

						AttributeFilter filter = PrivilegeFactory.eINSTANCE.createAttributeFilter();
						filter.setAttributeName(elemRefFilter.getElement().getName());
						for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elemRefFilter.getValueFilters()) {
							filter.getValueFilter().add(this.createValueFilter(valFilter));
							restriction.getFilter().add(filter);
						}

						restMeasure.getRestriction().add(restriction);
					}
				}
			}
		}
	}

	/**
	 * Creates a restricted Measure for the given, restricted Element. Its base is
	 * 	- the base measure of the measure group with the name given in the calculation definition, or
	 *  - the attribute for the element of that name in the view node otherwise.
	 * @param element
	 * @param viewNode
	 * @param measureGroup
	 * @return the restricted measure, added to the measure group
	 * @throws TransformationException if the element has no aggregation behavior
	 */
	public RestrictedMeasure createRestrictedMeasureForElement(Element element, ViewNode viewNode, MeasureGroup measureGroup) throws TransformationException {

		// Restricted columns need an aggregation: an unset behavior or NONE is rejected at the
		// else branch.
		if (element.isSetAggregationBehavior() && element.getAggregationBehavior() != AggregationBehavior.NONE) {

			RestrictedMeasure restMeasure = CubeFactory.eINSTANCE.createRestrictedMeasure();
			this.setMeasureProperties(restMeasure, element, viewNode);

			Expression xPression = element.getCalculationDefinition();
			if (xPression != null) {
				// The formula holds only the base element's name. The base measure is looked up
				// first; if none is found, the exception switches to the attribute of that name,
				// whose own lookup throws if the attribute is missing. If the view node has no
				// element of that name, the measure stays without base and an error is logged.
				// Example: formula REVENUE picks base measure REVENUE, or attribute REVENUE when
				// no such measure exists.
				String baseElementName = xPression.getFormula();
				try {
					M2MLogManager.getLogger().finer("Trying to find the Base measure...");
					BaseMeasure baseMeasure = this.getMeasureByName(baseElementName, measureGroup);
					restMeasure.setBaseMeasure(baseMeasure);
				} catch (TransformationException e) {
					M2MLogManager.getLogger().finer("Fall back; trying to find the Base attribute...");
					Element baseElem = viewNode.getElementByName(baseElementName);
					if (baseElem != null) {
						AbstractAttribute absAttribute = this.getAbstractAttributeInMeasureGroup(baseElem, measureGroup);
						restMeasure.setBaseAttribute(absAttribute);
					} else {
						M2MLogManager.getLogger().severe("Base measure " + baseElementName + " used in Restricted measure " + restMeasure.getName() + " not found...");
					}
				}
			}

			M2MLogManager.getLogger().finer("Adding restrictions...");

			// Group restrictions by view. Restrictions defined in view via input element
			if (element.getRestrictions() != null && element.getRestrictions().size() > 0) {
				this.processElementRestrictions(element, viewNode, restMeasure);
			}
			// Set restriction expression.
			if (element.getRestrictionExpression() != null && element.getRestrictionExpression().getFormula() != null){
				restMeasure.setRestrictionExpression(element.getRestrictionExpression().getFormula());
			}
			if (element.getRestrictionExpression() != null && element.getRestrictionExpression().getLanguage() != null){
				restMeasure.setRestrictionExpressionLanguage(element.getRestrictionExpression().getLanguage());
			}
			// The restricted measures container must already exist in the measure group.
			measureGroup.getRestrictedMeasures().getMeasure().add(restMeasure);
			return restMeasure;
		} else {
			throw new TransformationException(NLS.bind(Messages.REST_COLUMN_NO_AGGR_YMSG, element.getName()));
		}
	}

	private BaseMeasure getMeasureByName(String measureName, MeasureGroup measureGroup) throws TransformationException {

		// Linear search by exact, case-sensitive name; the first match wins and no match throws,
		// which createRestrictedMeasureForElement uses as its signal to fall back to an attribute.
		for (BaseMeasure measure : measureGroup.getBaseMeasures().getMeasure()) {
			if (measure.getName().equals(measureName))
				return measure;
		}
		throw new TransformationException(NLS.bind(Messages.MEASURE_NOT_FOUND_YMSG, measureName));
	}

	public CalculatedMeasure createCalculatedMeasureForElement(Element element, ViewNode viewNode,
			MeasureGroup measureGroup) throws TransformationException {
		//Elements with restrictions should not be processed here
		if (element.getRestrictions().size() > 0) {
			// Only logged: the calculated measure is still built, and its restrictions are not
			// converted here.
			M2MLogManager
					.getLogger()
					.log(Level.SEVERE,
							"Calculated Element {0} seemes to have restrictions defined. This method should not have been called",
							element.getName());
		}
		// The element needs a calculation definition, since its language is read without a check
		// below.
		CalculatedMeasure calcMeasure = CubeFactory.eINSTANCE.createCalculatedMeasure();
		setMeasureProperties(calcMeasure, element, viewNode);
		Expression calcDefinition = element.getCalculationDefinition();
		if (element.isSetCalculateBeforeAggregation()) {
			calcMeasure.setCalculateBeforeAggregation(element.isCalculateBeforeAggregation());
		}
		// Only a measure group contained directly in a calculation scenario marks the measure
		// aggregatable, and not for FORMULA aggregation.
		if ((measureGroup.eContainer() instanceof CalculationScenario)
				&& (!element.getAggregationBehavior().equals(AggregationBehavior.FORMULA))) {
			calcMeasure.setAggregatable(true);
		}

		if (calcDefinition.getLanguage() != null) {
			calcMeasure.setExpressionLanguage(calcDefinition.getLanguage());
		}
		//When the CalculatedMeasure has ExceptionAggregation then we create it as Counter Measure
		if (element.getExceptionAggregationSteps() != null && element.getExceptionAggregationSteps().size() > 0) {
			calcMeasure.setCalculatedMeasureType(CalculatedMeasureType.COUNTER);
		} else {
			calcMeasure.setCalculatedMeasureType(CalculatedMeasureType.REGULAR);
		}

		if (element.getCalculationDefinition() != null && element.getCalculationDefinition().getFormula() != null) {
			calcMeasure.setFormula(element.getCalculationDefinition().getFormula());
		}

		if (element.getInlineType() != null) {
			// The datatype is looked up by the inline type's name, whereas getCalculation uses the
			// primitive type's literal.
			calcMeasure.setDatatype(PrimitiveTypeSQL.getByName(element.getInlineType().getName()));
			if (element.getInlineType().isSetLength()) {
				calcMeasure.setLength(element.getInlineType().getLength());
			}
			if (element.getInlineType().isSetScale()) {
				calcMeasure.setScale(element.getInlineType().getScale());
			}
		}

		measureGroup.getCalculatedMeasures().getMeasure().add(calcMeasure);
		return calcMeasure;
	}

	/**
	 * Create BaseMeasure for a given element
	 * @param element<code>Element</code>
	 * @param elementDF<code>Element</code> null if the Element does not have multi mappings
	 * @param viewNode<code>ViewNode</code>
	 * @param measureGroup <code>MeasureGroup</code> The measure group to which the measure should be created
	 * @param input <code>Input</code> The input holding the mapping of the element
	 * @return the <code>BaseMeasure</code>
	 * @throws TransformationException 
	 */
	public BaseMeasure createBaseMeasureForElement(Element element, Element elementDF, ViewNode viewNode,
			MeasureGroup measureGroup, Input input) throws TransformationException {
		M2MLogManager.getLogger().finest(
				new StringBuilder("Creating Base Measure for element ").append(element.getName()).toString());
		// The mapping is checked before any object is created, so a constant mapping fails without
		// leaving a half-built measure in the group.
		AbstractElementMapping absMapping = getMappingForElement(element.getName(), input);
		// If the mapping is a constant mapping then we throw an exception
		if (absMapping instanceof ConstantElementMapping) {
			throw new TransformationException(NLS.bind(Messages.ANV_WITH_CONST_MAPPING_YMSG, element.getName()));
		}
		BaseMeasure baseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
		setMeasureProperties(baseMeasure, element, viewNode);
		ColumnMapping measureMapping = null;
		if (elementDF == null) {
			measureMapping = getColumnMapping((ElementMapping) absMapping, element, input);
		} else {
			measureMapping = getColumnMapping((ElementMapping) absMapping, elementDF, input);
		}
		baseMeasure.setMeasureMapping(measureMapping);
		measureGroup.getBaseMeasures().getMeasure().add(baseMeasure);
		return baseMeasure;
	}

	public BaseMeasure createBaseMeasureForElement(Element element, ViewNode viewNode, MeasureGroup measureGroup)
			throws TransformationException {
		// Finds the input supplying the element, fails when there is none, and delegates without a
		// separate data foundation element.
		Input input = getInputForElementInViewNode(element, viewNode);
		if (input == null) {
			throw new TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, element.getName()));
		}
		return createBaseMeasureForElement(element, null, viewNode, measureGroup, input);
	}

	/**
	 * Create BaseMeasure for a given element of a script based calculation view
	 * @param element<code>Element</code>
	 * @param viewNode<code>ViewNode</code>
	 * @param measureGroup <code>MeasureGroup</code> The measure group to which the measure should be created
	 * @return the <code>BaseMeasure</code>
	 * @throws TransformationException 
	 */
	public BaseMeasure createBaseMeasureForElementInScriptBasedCalcView(Element element, ViewNode viewNode,
			MeasureGroup measureGroup) throws TransformationException {
		M2MLogManager.getLogger().finest(
				new StringBuilder("Creating Base Measure for element ").append(element.getName()).toString());
		// As for script based attributes, the measure maps to its own name in the view node, since
		// a script output has no inputs.
		BaseMeasure baseMeasure = CubeFactory.eINSTANCE.createBaseMeasure();
		setMeasureProperties(baseMeasure, element, viewNode);
		ColumnMapping measureMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
		measureMapping.setColumnName(element.getName());
		measureMapping.setColumnObjectName(viewNode.getName());
		baseMeasure.setMeasureMapping(measureMapping);

		measureGroup.getBaseMeasures().getMeasure().add(baseMeasure);
		return baseMeasure;
	}

	/**
	 * Builds the dimensionality of an exception aggregation step for a cube. A reference element
	 * named like a private attribute becomes a bare name reference. Otherwise every input whose
	 * entity has an element of that name adds a reference with a URI built from the input name. A
	 * reference element found nowhere adds nothing.
	 */
	public MeasureDimensionality createDimensionalityForXAggrStep(ExceptionAggregationStep xAggrStep, Cube cube,
			ViewNode viewNode) {
		MeasureDimensionality dimensionality = CubeFactory.eINSTANCE.createMeasureDimensionality();
		//Set Exception Aggregation properties like Type for the Mesure Dimensionality 
		switch (xAggrStep.getExceptionAggregationBehavior()) {
		case COUNT_DISTINCT:
			dimensionality.setExceptionAggregationType(ExceptionAggregationType.COUNT_DISTINCT);
			break;
		default:
			break;
		}
		//Process all the Reference Elements defined in this Exception Aggregation Step
		for (Element refElem : xAggrStep.getReferenceElements()) {
			Attribute attribute = null;
			// Lookup by name among the cube's private attributes; the first match is used.
			for (Attribute attr : cube.getPrivateMeasureGroup().getAttributes().getAttribute()) {
				if (attr.getName().equals(refElem.getName())) {
					//If there is a private attribute with the same name as the reference element name 
					//we use this private attribute as the Attribute for the Fixed Dimensionality Attribute
					attribute = attr;
					break;
				}
			}
			if (attribute == null) {
				for (Input input : viewNode.getInputs()) {
					Entity entity = input.getEntity();
					// Every input of the node must reference an entity here, since it is read
					// without a check.
					if (entity.getElementByName(refElem.getName()) != null) {
						QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE
								.createQualifiedAttributeReference();
						qualAttrRef.setAttributeName(refElem.getName());
						// The URI uses parts 0 and 2 of the input name split at single colons,
						// with the middle segment fixed to attributeview. Example: input name
						// pkg::CUSTOMER splits into pkg, an empty part and CUSTOMER, giving
						// /pkg/attributeview/CUSTOMER.
						String[] arrNameSplit = input.getName().split(":");
						if (arrNameSplit != null) {
							String packageName = arrNameSplit[0];
							String objectName = arrNameSplit[2];
							String uri = new StringBuilder("/").append(packageName).append("/")
									.append("attributeview").append("/").append(objectName)
									.toString();
							qualAttrRef.setDimensionUri(uri);
							dimensionality.getAttribute().add(qualAttrRef);
						}
					}
				}
			} else {
				// Create a Attribute refernce to the already existing private attribute 
				QualifiedAttributeReference qualAttrRef = DatafoundationFactory.eINSTANCE
						.createQualifiedAttributeReference();
				qualAttrRef.setAttributeName(refElem.getName());
				dimensionality.getAttribute().add(qualAttrRef);
			}
		}
		return dimensionality;

	}

	/**
	 * Creates the descriptions container if missing. The label becomes the default description
	 * only when non-empty, and the comment is deep-copied so the source keeps its own comment
	 * object; a null end-user text leaves everything else unchanged.
	 */
	public void setDescriptionFromEndUserTexts(IObjectWithEndUserTexts fromObject, IObjectWithDescription toObject) {
		EndUserTexts endUserTexts = fromObject.getEndUserTexts();
		if (toObject.getDescriptions() == null) {
			toObject.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}

		if (endUserTexts != null && endUserTexts.getLabel() != null && !endUserTexts.getLabel().isEmpty()) {
			toObject.getDescriptions().setDefaultDescription(endUserTexts.getLabel());
		}

		if (endUserTexts != null && endUserTexts.getComment() != null) {
			toObject.getDescriptions().setComment((CommentProperties) EcoreUtil.copy(endUserTexts.getComment()));
		}
	}

	/**
	 * Same as setDescriptionFromEndUserTexts but takes the texts directly and also copies an empty
	 * label, overwriting any earlier default description with an empty string.
	 */
	public void setDescription(IObjectWithDescription toObject, EndUserTexts endUserTexts) {
		if (toObject.getDescriptions() == null) {
			toObject.setDescriptions(BaseFactory.eINSTANCE.createDescriptions());
		}

		if (endUserTexts != null && endUserTexts.getLabel() != null) {
			toObject.getDescriptions().setDefaultDescription(endUserTexts.getLabel());
		}

		if (endUserTexts != null && endUserTexts.getComment() != null) {
			toObject.getDescriptions().setComment((CommentProperties) EcoreUtil.copy(endUserTexts.getComment()));
		}
	}

	/**
	 * Two data sources count as the same when both are non-null and their ids are equal; the first
	 * one's id must be non-null.
	 */
	public boolean isSameEntityDataSource(DataSource dataSource1, DataSource dataSource2) {
		if (dataSource1 != null && dataSource2 != null && dataSource1.getId().equals(dataSource2.getId())) {
			return true;
		}
		return false;
	}

	/**
	 * Applies the same id rule as isSameEntityDataSource.
	 */
	public boolean isSameColumnViewDataSource(DataSource dataSource1, DataSource dataSource2) {
		if (dataSource1 != null && dataSource2 != null && dataSource1.getId().equals(dataSource2.getId())) {
			return true;
		}
		return false;
	}

	/**
	 * Gives a schema-qualified name when the entity has an authoring schema, otherwise a
	 * package-qualified one. Example: schema S and name F give "S".F; no schema, qualifier pkg and
	 * name F give pkg::F.
	 */
	public String createResourceURIForEntityWithParameter(Entity entity) {
		StringBuilder sbResourceUri = new StringBuilder();
		if (entity.getAuthoringSchemaName() != null) {
			sbResourceUri.append("\"");
			sbResourceUri.append(entity.getAuthoringSchemaName());
			sbResourceUri.append("\".");
		} else {
			sbResourceUri.append(entity.getNameQualifier());
			sbResourceUri.append("::");
		}
		sbResourceUri.append(entity.getName());
		return sbResourceUri.toString();
	}

	/**
	 * Renames a new data source when the scenario already holds one with the same id, so several
	 * inputs reading the same object get distinct names. It must run before the new data source is
	 * added, otherwise it would find itself. Example: calculation view Script_1 reading table T
	 * with alias A gives Script_1$$A$$T$$; without alias, Script_1$$$$T$$.
	 */
	private void createNameInAgreedFormatForSameDataSource(DataSource cvDataSource, Input input,
			CalculationView cvCalcView, CalculationScenario calcSc) {
		boolean sameDataSource = false;
		//If we are trying to access the same data source multiple times as we do when 
		//Script Based Calculation View has multiple inputs
		if (calcSc.getDataSources().getDataSource() != null) {
			for (DataSource dataSource : calcSc.getDataSources().getDataSource()) {
				sameDataSource = isSameEntityDataSource(dataSource, cvDataSource);
				if (sameDataSource) {
					break;
				}
			}
		}
		String viewNodeName = null;
		if (sameDataSource && input != null) {
			if (input != null && cvCalcView != null) {
				viewNodeName = cvCalcView.getName();
			}
			Entity entity = input.getEntity();
			if (input.getAlias() != null) {
				cvDataSource.setName(viewNodeName + "$$" + input.getAlias() + "$$" + entity.getName() + "$$");
			} else {
				cvDataSource.setName(viewNodeName + "$$$$" + entity.getName() + "$$");
			}

		}

	}

	/**
	 * Create the calculation Input object for a view Input
	 * @param input
	 * @param cvCalcView
	 * @param calcSc
	 * @return the created calculation Input
	 * @throws TransformationException 
	 */
	public com.sap.ndb.studio.bi.model.calculation.Input createCVInputFromInput(Input input,
			CalculationView cvCalcView, CalculationScenario calcSc) throws TransformationException {
		// Creates the calculation input for a view input and attaches it to cvCalcView when one is
		// given. Inputs with an entity get a new data source typed by entity kind and added to the
		// scenario; the checks run in order, so a script entity or a catalog-only object is
		// handled before the column view case. Inputs reading another view node get that node's
		// calculation view, built or taken from the cache.
		DataSource cvDataSource = null;
		com.sap.ndb.studio.bi.model.calculation.Input cvInput = CalculationFactory.eINSTANCE.createInput();
		//The input references either an Entity, which gets a data source, or another view node
		if (input.getEntity() != null) {
			Entity entity = input.getEntity();
			//If there is no Alias then we set the name to be the name of the entity 
			cvDataSource = CalculationFactory.eINSTANCE.createDataSource();
			// A non-empty alias names the data source; later branches may replace it, and
			// createNameInAgreedFormatForSameDataSource may rename it again.
			if (input.getAlias() != null && !input.getAlias().isEmpty()) {
				cvDataSource.setName(input.getAlias());
			} else {
				cvDataSource.setName(entity.getName());
			}
			if (input.getClientColumn() != null) {
				cvDataSource.setClientColumn(input.getClientColumn());
			}

			//We have an Entity with Parameters in this case its a Script Based Column View
			if (entity instanceof ScriptEntity) {
				// A script entity gets a fresh data source named after the entity, so the alias
				// and client column set above do not carry over.
				cvDataSource = CalculationFactory.eINSTANCE.createDataSource();
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.TABLE_FUNCTION);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter((ScriptEntity) entity));
				cvDataSource.setDatabaseName(entity.getAuthoringDatabaseName());
				if (!isUseAuthoringSchemaOnly()) {
					// The physical database name overrides the authoring one unless only authoring
					// schemas are used.
					cvDataSource.setDatabaseName(entity.getPhysicalDatabaseName());
				}
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			} else if (entity.isCatalogOnly()) {
				//Catalog Table/View without an Input node is being referenced from the Node
				if (entity.isView()) {
					cvDataSource.setType(DataSourceType.DATA_BASE_VIEW);
					mapOfInputToDataSource.put(input, cvDataSource);
				} else {
					// Catalog objects other than views are tables unless their object type says
					// table function; neither of these is recorded in mapOfInputToDataSource.
					if (entity.getObjectType() != null
							&& entity.getObjectType().equals(ObjectType.CATALOG_TABLE_FUNCTION)) {
						cvDataSource.setType(DataSourceType.TABLE_FUNCTION);
					} else {
						//There is no Entity.isTable() method, so anything else is treated as a table
						cvDataSource.setType(DataSourceType.DATA_BASE_TABLE);
					}
				}
				QualifiedColumnObjectName qualColObjName = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
				qualColObjName.setColumnObjectName(entity.getName());
				qualColObjName.setSchemaName(entity.getAuthoringSchemaName());
				qualColObjName.setDatabaseName(entity.getAuthoringDatabaseName());
				if (!isUseAuthoringSchemaOnly()) {
					qualColObjName.setPhysicalSchemaName(entity.getPhysicalSchemaName());
				}
				if (input.getAlias() != null && !input.getAlias().isEmpty()) {
					qualColObjName.setAlias(input.getAlias());
				}
				// During HDI migration the object is referenced by its plain name as resource URI
				// instead of the schema-qualified column object.
				if (isHDIMigration()) {
					cvDataSource.setResourceUri(entity.getName());
				} else {
					cvDataSource.setColumnObject(qualColObjName);
				}
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
			} else if (entity instanceof ColumnView) {
				ColumnView view = (ColumnView) entity;
				ResourceType resType = null;
				// The engine decides the type: JOIN gives attribute view, OLAP analytic view, CALC
				// calculation view; any other engine leaves it unset.
				if (view.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
					cvDataSource.setType(DataSourceType.ATTRIBUTE_VIEW);
				} else if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP) {
					cvDataSource.setType(DataSourceType.ANALYTIC_VIEW);
				} else if (view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
					cvDataSource.setType(DataSourceType.CALCULATION_VIEW);
				}
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				// Builds /qualifier/type fragment/name, leaving out the fragment when no type was
				// set. Example: qualifier pkg and name CV1 with an engine not listed give
				// /pkg/CV1.
				StringBuilder sbResourceUri = new StringBuilder();
				sbResourceUri.append("/");
				sbResourceUri.append(view.getNameQualifier());
				sbResourceUri.append("/");
				if (cvDataSource.isSetType()) {
					resType = ResourceType.getByName(cvDataSource.getType().getLiteral());
					sbResourceUri.append(resType.getLastPathFragment());
					sbResourceUri.append("/");
				}
				sbResourceUri.append(view.getName());
				cvDataSource.setResourceUri(sbResourceUri.toString());
				cvDataSource.setDatabaseName(entity.getAuthoringDatabaseName());
				if (!isUseAuthoringSchemaOnly()) {
					cvDataSource.setDatabaseName(entity.getPhysicalDatabaseName());
				}
				// HDI migration replaces the URI just built with the bare view name.
				if (isHDIMigration()) {
					cvDataSource.setResourceUri(view.getName());
				}
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				mapOfInputToDataSource.put(input, cvDataSource);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
			} else if (entity instanceof EntityWithCatalogCalculationView) {
				// Catalog calculation view entities become decision table sources addressed like
				// script entities.
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.DECISION_TABLE);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter((EntityWithParameters) entity));
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			} else if (entity.getObjectType().equals(ObjectType.CDS_ARTIFACT)) {
				cvDataSource.setName(entity.getName());
				cvDataSource.setType(DataSourceType.CDS_ARTIFACT);
				cvDataSource.setResourceUri(createResourceURIForEntityWithParameter(entity));
				ViewAttributes cvViewAttributes = CalculationFactory.eINSTANCE.createViewAttributes();
				cvViewAttributes.setAllViewAttributes(true);
				cvDataSource.setViewAttributes(cvViewAttributes);
				createNameInAgreedFormatForSameDataSource(cvDataSource, input, cvCalcView, calcSc);
				calcSc.getDataSources().getDataSource().add(cvDataSource);
				cvInput.setNode(cvDataSource);
				mapOfInputToDataSource.put(input, cvDataSource);
			}
		} else if (input.getViewNode() != null) {
			// Recursion into the input's view node; through mapViewNodeToCV a node shared by
			// several inputs is converted only once.
			CalculationView cvNode = createCVCalcViewForViewNode(input.getViewNode(), calcSc);
			cvInput.setNode(cvNode);

		}
		// Without a calculation view, as in createCVDataSourceForEntity, the input is built but
		// attached to nothing.
		if (cvCalcView != null) {
			cvCalcView.getInput().add(cvInput);
		}
		return cvInput;
	}

/*
 * Converts view model elements, inputs, projections, aggregations and filters into the
 * calculation scenario model.
 */


	private void createCVInputMapping(Input input, 
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		// Copies every mapping of the input onto the calculation input through
		// createCVAttributeMappingForMapping; a null input adds nothing.
		if (input!=null && input.getMappings() != null) {
			for (AbstractElementMapping mapping : input.getMappings()) {
				createCVAttributeMappingForMapping(mapping, cvInput);		
			}// end-for
		}// end-if		
	}

	private AbstractAttributeMapping createCVAttributeMappingForMapping(AbstractElementMapping mapping,
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		// Element mappings become source-to-target attribute mappings; constant mappings become
		// constant attribute mappings with target and value, and the null flag only when
		// explicitly set. Other mapping kinds return null and add nothing.
		AbstractAttributeMapping cvAttrMapping = null;
		if (mapping instanceof ElementMapping) {
			AttributeMapping attrMapping = CalculationFactory.eINSTANCE
			.createAttributeMapping();
			attrMapping.setSource(((ElementMapping) mapping).getSourceName());
			attrMapping.setTarget(mapping.getTargetName());
			cvAttrMapping = attrMapping;
		} else if (mapping instanceof ConstantElementMapping) {
			ConstantAttributeMapping constAttrMapping = CalculationFactory.eINSTANCE
			.createConstantAttributeMapping();
			if (((ConstantElementMapping) mapping).isSetNull()) {
				constAttrMapping
				.setNull(((ConstantElementMapping) mapping)
						.isNull());
			}
			constAttrMapping.setTarget(mapping.getTargetName());
			constAttrMapping
			.setValue(((ConstantElementMapping) mapping)
					.getValue());
			cvAttrMapping = constAttrMapping;
		}
		if (cvAttrMapping != null) {
			cvInput.getMapping().add(cvAttrMapping);
		}

		return cvAttrMapping;
	}

	private ViewAttribute createCVViewAttributeForElement(Element elem, CalculationView cvCalcView) {

		// Calculated elements become calculated view attributes with formula, comment copy,
		// language and inline type. Other elements become plain view attributes with type, keep
		// flag, conversions, restriction filters and transparent filter, but only when a
		// calculation view is given; without one they get just name and keep flag. Both kinds are
		// added to the view when it is non-null.
		M2MLogManager.getLogger().finer("Creating ViewAttribute for Element: " + elem.getName());
		ViewAttribute cvAttr = null;

		// The calculated attribute container is created even for plain elements, so it exists for
		// later lookups such as createValueFiltersForElementFilters.
		if (cvCalcView!=null && cvCalcView.getCalculatedViewAttributes() == null) {
			cvCalcView.setCalculatedViewAttributes(CalculationFactory.eINSTANCE
					.createCalculatedViewAttributes());
		}
		if (elem.getCalculationDefinition() != null) {
			// it is a Calculated Attribute (Calculated Measure)
			CalculatedViewAttribute cvCalcAttr = CalculationFactory.eINSTANCE
			.createCalculatedViewAttribute();
			cvCalcAttr.setFormula(elem.getCalculationDefinition()
					.getFormula());
			if ((elem.getEndUserTexts() != null)
					&& (elem.getEndUserTexts().getComment() != null)) {
				cvCalcAttr.setComment((CommentProperties) EcoreUtil
						.copy(elem.getEndUserTexts().getComment()));
			}
			if (elem.getCalculationDefinition().getLanguage() != null) {
				cvCalcAttr.setExpressionLanguage(elem
						.getCalculationDefinition().getLanguage());
			}
			if (elem.getInlineType() != null) {
				// The datatype is looked up by the inline type's name; an empty or missing name
				// leaves it unset while length and scale may still be copied.
				if (elem.getInlineType().getName()!=null && !elem.getInlineType().getName().isEmpty()) {
					cvCalcAttr
					.setDatatype(PrimitiveTypeSQL.get(elem.getInlineType().getName()));
				}
				if (elem.getInlineType().isSetLength()) { 
					cvCalcAttr.setLength(elem.getInlineType().getLength());
				}
				if (elem.getInlineType().isSetScale()) {
					cvCalcAttr.setScale(elem.getInlineType().getScale());
				}
			}

			if (cvCalcView != null) {
				cvCalcView.getCalculatedViewAttributes()
				.getCalculatedViewAttribute().add(cvCalcAttr);
			}
			cvAttr = cvCalcAttr;			
		} else {
			cvAttr = CalculationFactory.eINSTANCE.createViewAttribute();

			if (cvCalcView != null) {

				if (cvCalcView.getViewAttributes() == null) {
					cvCalcView.setViewAttributes(CalculationFactory.eINSTANCE
							.createViewAttributes());
				}

				cvAttr.setName(elem.getName()); 

				// set type - assumption: only simple type (assumption no struct types)
				if ( elem.getType() != null && elem.getType() instanceof SimpleType) {					
					// Only simple types carry a datatype; length and scale follow only when
					// explicitly set.
					SimpleType elementType = ((SimpleType) elem.getType());
					cvAttr.setDatatype(PrimitiveTypeSQL
							.get(elementType.getName()));				
					if (elementType.isSetLength()) { 
						cvAttr.setLength(elementType.getLength());
					}					
					if (elementType.isSetScale()) { 
						cvAttr.setScale(elementType.getScale());
					}					
				}
				
				// set keep
				if (elem.isSetKeep()) {
					cvAttr.setKeepFlag(elem.isKeep());
				}
				
				M2MLogManager.getLogger().finest("Setting Currency Conversion information");
				if (elem.getCurrencyConversion() != null) {
					CurrencyConversion currencyConversion = null;

					// The element's container serves as view node for the conversion, so the
					// element must sit directly in a view node.
					currencyConversion = createCurrencyConversion(elem.getCurrencyConversion(), (ViewNode)elem.eContainer());

					cvAttr.setCurrencyConversion(currencyConversion);
				}

				M2MLogManager.getLogger().finest("Setting Unit Conversion information");
				if (elem.getUnitConversion() != null) {
					UnitConversion unitConversion = null;

					unitConversion = createUnitConversion(elem.getUnitConversion(), (ViewNode)elem.eContainer());

					cvAttr.setUnitConversion(unitConversion);
				}

				// Each value filter of each restriction on the element becomes a filter of the
				// view attribute.
				if(elem.getRestrictions() != null){
					createValueFiltersForElementFilters(elem, cvAttr);
				}
				
				if (elem.isSetTransparentFilter()) {
					cvAttr.setTransparentFilter(elem.isTransparentFilter());
				}

				// add column to cv
				cvCalcView.getViewAttributes().getViewAttribute().add(
						cvAttr);
				
			}
		}
		// set name (for both cases)
		cvAttr.setName(elem.getName());
		
		// set keep		
		if (elem.isSetKeep()) {
			cvAttr.setKeepFlag(elem.isKeep());
		}
		
		return cvAttr;
	}

	/**
	 * Adds one attribute relationship per element relationship, with the parent resolved in the
	 * model: by name among dimension attributes, in the cube's private measure group, or in the
	 * scenario's logical model. The last two throw when the parent is missing; the dimension
	 * lookup returns null instead, and other model kinds keep a null parent. The relationship type
	 * is mapped by literal.
	 */
	public void createAttributeRelationships(Element elem,
			AbstractAttribute absAttr, InformationModel informationModel) throws TransformationException {

		if (elem.getElementRelationships() != null) {
			for (ElementRelationship elemRelationship : elem
					.getElementRelationships()) {
				AttributeRelationship attrRelationship = DatafoundationFactory.eINSTANCE
				.createAttributeRelationship();

				AbstractAttribute parentAttr = null;

				if (informationModel instanceof Dimension) {
					parentAttr = getAbstractAttributeForElement(elemRelationship
							.getParent().getName(), (Dimension) informationModel);
				} else if (informationModel instanceof Cube) {
					parentAttr = getAbstractAttributeInMeasureGroup(elemRelationship
							.getParent(), ((Cube) informationModel)
							.getPrivateMeasureGroup());

				} else if (informationModel instanceof CalculationScenario){
					parentAttr = getAbstractAttributeInMeasureGroup(elemRelationship
							.getParent(), ((CalculationScenario) informationModel)
							.getLogicalModel());
				}

				attrRelationship.setParentAttribute(parentAttr);

				attrRelationship.setType(AttributeRelationshipType
						.get(elemRelationship.getType().getLiteral()));

				absAttr.getAttributeRelationship().add(attrRelationship);
			}
		}
	}

	/**
	 * Returns the first attribute of the measure group whose name equals the element's; a null
	 * group or no match throws, so callers get an attribute or an exception, never null.
	 */
	public AbstractAttribute getAbstractAttributeInMeasureGroup(Element element, MeasureGroup measureGroup)
	throws TransformationException{

		AbstractAttribute absAttr = null;
		if (measureGroup != null) {
			for (AbstractAttribute attr : measureGroup.getAllAttributes()) {
				if(attr.getName().equals(element.getName())){
					absAttr = attr;
					return absAttr;
				}
			}
		}
		throw new TransformationException(NLS.bind(Messages.ATTRIBUTE_NOT_FOUND_YMSG, element.getName()));
		
	}

	/**
	 * Appends every value filter of every element restriction to the view attribute's filters, in
	 * order; restrictions without value filters add nothing.
	 */
	private void createValueFiltersForElementFilters(Element elem, ViewAttribute cvAttr) {

		for(ElementRefFilter restriction : elem.getRestrictions()) {				
			if(restriction.getValueFilters() != null && restriction.getValueFilters().size() > 0){
				for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : restriction.getValueFilters()){
					cvAttr.getFilter().add(createValueFilter(valFilter));
				}
			}
		}		
	}

	/**
	 * Applies a node's element filters to view attributes that already exist. Each filter's
	 * element is resolved by name or alias; calculated elements are matched against the calculated
	 * view attributes, everything else, including unresolved names, against the plain ones.
	 * Matching uses the filter's element name, and a filter without a matching attribute is
	 * dropped.
	 */
	private void createValueFiltersForElementFilters(ViewNode viewNode, CalculationView calculationView){

		M2MLogManager.getLogger().finer("Creating ValueFilter for ElementFilter");
		Element element = null;
		for (ElementFilter elementFilter : viewNode.getElementFilters()) {			
			element = viewNode.getElementByNameOrAlias(elementFilter.getElementName());		
			if(element != null && element.getCalculationDefinition() != null){
				CalculatedViewAttributes cvCalcAttrs = calculationView.getCalculatedViewAttributes();	
				if(cvCalcAttrs != null && cvCalcAttrs.getCalculatedViewAttribute() != null){
					for (CalculatedViewAttribute cvCalcAttr : cvCalcAttrs.getCalculatedViewAttribute()) {
						if(elementFilter.getElementName().equals(cvCalcAttr.getName())){
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elementFilter.getValueFilters()){
								cvCalcAttr.getFilter().add(createValueFilter(valFilter));
							}
							break;
						}
					}						
				}
			}else{
				if(calculationView.getViewAttributes() != null
						&& calculationView.getViewAttributes().getViewAttribute() != null){
					for (ViewAttribute viewAttribute : calculationView.getViewAttributes()
							.getViewAttribute()) {
						if(elementFilter.getElementName().equals(viewAttribute.getName())){
							for (com.sap.ndb.studio.model.data.filter.ValueFilter valFilter : elementFilter.getValueFilters()){
								viewAttribute.getFilter().add(createValueFilter(valFilter));
							}
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * Builds a projection view: inputs with their mappings first, then one view attribute per
	 * element, then the element filters, which need those attributes to exist, then the filter
	 * expression with its language. The view is appended to the scenario's calculation views and
	 * returned.
	 */
	public ProjectionView createCVProjectionViewForProjection(Projection proj,
			CalculationScenario calcSc) throws TransformationException {
		
		M2MLogManager.getLogger().fine("Creating ProjectionView for Projection: " + proj.getName());
		
		HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input> mapInputs = new HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input>();
		com.sap.ndb.studio.bi.model.calculation.Input cvInput;

		ProjectionView cvProjView = CalculationFactory.eINSTANCE
				.createProjectionView();
		cvProjView.setName(proj.getName());
				setDescription(cvProjView,proj.getEndUserTexts());

		// map Inputs
		if (proj.getInputs() != null) {
			for (Input input : proj.getInputs()) {
				cvInput = null;
				// createCVInputFromInput already attaches the calculation input to the projection
				// view.
				cvInput = createCVInputFromInput(input, cvProjView, calcSc);					

				// map input mapping
				if (input.getMappings() != null) {			
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}// end-for
				}// end-if			

				mapInputs.put(input, cvInput);
			}
			
		}
		
		if (cvProjView.getViewAttributes() == null) {
			cvProjView.setViewAttributes(CalculationFactory.eINSTANCE
					.createViewAttributes());
		}
		// Create attributes
		for (Element elem : proj.getElements()) {
			createCVViewAttributeForElement(elem, cvProjView);
		}
		
		//Create value filters
		if(proj.getElementFilters() != null
				&& proj.getElementFilters().size() > 0){			 
			createValueFiltersForElementFilters(proj, cvProjView);				
		}
		
		//set expression
		if (proj.getFilterExpression() != null) {
			M2MLogManager.getLogger().finer("Creating FilterExpression");
			Expression filterExpression = proj.getFilterExpression();
			String filter = filterExpression.getFormula();
			cvProjView.setFilter(filter);
			cvProjView.setFilterExpressionLanguage(filterExpression.getLanguage());			
		}
		
		// Add to Calculation Scenario
		calcSc.getCalculationViews().getCalculationView().add(cvProjView);
		
		return cvProjView;
	}

	/**
	 * Maps an aggregation behavior to the target type. AUTO gives null, meaning no explicit type.
	 * NONE is derived from the inline primitive type: numeric types give SUM, all others COUNT, no
	 * primitive type SUM, and no inline type null. A null behavior throws without message, and
	 * behaviors not listed throw with their literal. Example: NONE on a string type gives COUNT,
	 * NONE on DECIMAL gives SUM.
	 */
	public AggregationType getAggregationType(AggregationBehavior aggregationBehaviour, Element element)
	throws TransformationException {
		
		if (aggregationBehaviour == null) throw new TransformationException();
		
		switch (aggregationBehaviour) {
		case AUTO:
			return null;
		case SUM:
			return AggregationType.SUM;
		case MIN:
			return AggregationType.MIN;
		case MAX:
			return AggregationType.MAX;
		case AVERAGE:
			return AggregationType.AVG;
		case COUNT:
			return AggregationType.COUNT;
		case VARIANCE:
			return AggregationType.VAR;
		case STDDEVIATION:
			return AggregationType.STDDEV;
		case NONE:
			if (element.getInlineType() != null) {
				PrimitiveType primType = element.getInlineType().getPrimitiveType();
				if (primType == null) {
					return AggregationType.SUM;
				} else {
					switch (primType) {
					case BIGINT:
					case DECIMAL:
					case DOUBLE:
					case INTEGER:
					case SMALLINT:
					case TINYINT:
					case REAL:
					case DECFLOAT:
					case FLOAT34:
					case SMALLDECFLOAT:
						return AggregationType.SUM;
					default:
						return AggregationType.COUNT;			
					}
				}
			}
			break;
		default:
			throw new TransformationException(NLS.bind(Messages.AGGR_TYPE_NOT_SUPPORTED_YMSG, aggregationBehaviour.getLiteral()));
		}
		return null;
	}

	/**
	 * creates an AggregationView for the given Aggregation.
	 * Creates the Inputs and their mappings for the given CVAggregationView.
	 * Creates the ViewAttributes of the given Aggregation for the given CVAggregationView.
	 * Adds the AggregationView to the CS's calculation views. 
	 * 
	 * @param aggr
	 * @param calcSc
	 * @return AggregationView
	 */
	private AggregationView createCVAggregationViewForAggregation(
			Aggregation aggr, CalculationScenario calcSc) throws TransformationException {

		// Builds an aggregation view like a projection view, and additionally sets the aggregation
		// type of each attribute whose element explicitly sets an aggregation behavior that maps
		// to a non-null type.
		M2MLogManager.getLogger().fine("Creating AggregationView for Aggregation: " + aggr.getName());
		
		HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input> mapInputs = new HashMap<Input, com.sap.ndb.studio.bi.model.calculation.Input>();
		com.sap.ndb.studio.bi.model.calculation.Input cvInput;

		AggregationView cvAggrView = CalculationFactory.eINSTANCE
				.createAggregationView();
		cvAggrView.setName(aggr.getName());
		
				setDescription(cvAggrView,aggr.getEndUserTexts());

		// map Inputs
		if (aggr.getInputs() != null) {
			for (Input input : aggr.getInputs()) {
				cvInput = null;
				cvInput = createCVInputFromInput(input, cvAggrView, calcSc);					

				// map input mapping
				if (input.getMappings() != null) {
					
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}// end-for
				}// end-if			

				mapInputs.put(input, cvInput);
			}
			
		}
		
		if (cvAggrView.getViewAttributes() == null) {
			cvAggrView.setViewAttributes(CalculationFactory.eINSTANCE
					.createViewAttributes());
		}
		// Create attributes
		for (Element elem : aggr.getElements()) {
			ViewAttribute cvAttr = null;
			cvAttr = createCVViewAttributeForElement(elem, cvAggrView);	
			// An unsupported behavior makes getAggregationType throw, which aborts the whole view.
			if(elem.isSetAggregationBehavior()){
				AggregationType aggregationType = getAggregationType(elem
						.getAggregationBehavior(), elem);
				if (aggregationType!=null) {
					M2MLogManager
					.getLogger().finer(
							"Setting AggregationType: "
							+ (aggregationType==null?"null":aggregationType.getName()));
					cvAttr.setAggregationType(getAggregationType(elem
							.getAggregationBehavior(), elem));										
				}
			}
		}
			
		//Create value filters
		if(aggr.getElementFilters() != null
				&& aggr.getElementFilters().size() > 0){			 
			createValueFiltersForElementFilters(aggr, cvAggrView);				
		}
		
		//set expression
		if (aggr.getFilterExpression() != null) {
			M2MLogManager.getLogger().finer("Creating FilterExpression");
			Expression filterExpression = aggr.getFilterExpression();
			String filter = filterExpression.getFormula();
			cvAggrView.setFilter(filter);
		}
			
		// Add to Calculation Scenario
		calcSc.getCalculationViews().getCalculationView().add(cvAggrView);
		
		return cvAggrView;
	}

	/**
	 * Returns the first plain attribute mapping whose source equals the name; constant mappings
	 * are skipped and no match gives null. The input must not be null.
	 */
	private AbstractAttributeMapping getCVAttributeMappingForJoinAttrComparingSourceName(
			String cvJoinAttrName,
			com.sap.ndb.studio.bi.model.calculation.Input cvInput) {

		for (AbstractAttributeMapping cvAttrMapping : cvInput.getMapping()) {
			if (cvAttrMapping instanceof AttributeMapping) {
				if (((AttributeMapping) cvAttrMapping).getSource().equals(
						cvJoinAttrName)) {
					return cvAttrMapping;
				}

			}
		}

		return null;
	}


	/*
	 * A Calc view in the Calculation view node includes a single join node or multi join node. Any join node / multi join node from the view model
	 * transforms into the default join node of the calc view.
	 */
	private JoinView createCVJoinViewForJoinNode(JoinNode joinNode, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating JoinView for JoinNode: " + joinNode.getName());
		JoinView cvJoinView = CalculationFactory.eINSTANCE.createJoinView();

		Join join = null;
		HashSet<String> joinAttributes = new HashSet<String>();
		cvJoinView.setName(joinNode.getName());
		setDescription(cvJoinView, joinNode.getEndUserTexts());
		// The multi join node is passed through as is; the join order is translated only for
		// INSIDEOUT and OUTSIDEIN, and the central table is named after the central entity.
		if ((joinNode != null) && (joinNode.getMultiJoinNode() != null)) {
			cvJoinView.setMultiJoinNode(joinNode.getMultiJoinNode());
		}
		if (joinNode.getJoinOrder() == JoinOrder.INSIDEOUT) {
			cvJoinView.setJoinOrder(com.sap.ndb.studio.bi.model.calculation.JoinOrder.INSIDEOUT);
		} else if (joinNode.getJoinOrder() == JoinOrder.OUTSIDEIN) {
			cvJoinView.setJoinOrder(com.sap.ndb.studio.bi.model.calculation.JoinOrder.OUTSIDEIN);
		}
		if ((joinNode != null) && (joinNode.getCentralEntity() != null) && (joinNode.getCentralEntity().getEntity() != null)) {
			cvJoinView.setCentralTable(joinNode.getCentralEntity().getEntity().getName());
		}
		// A join node may hold at most one join; more fail the transformation, and a node without
		// joins just converts its inputs in the else branch below.
		if ((joinNode.getJoins() != null) && (joinNode.getJoins().size() > 0)) {
			if (joinNode.getJoins().size() > 1) {
				throw new TransformationException(Messages.CV_ONE_JOIN_IN_JOIN_NODE_YMSG);
			} else {
				join = joinNode.getJoins().get(0);
				if (join != null) {
					if (join.isSetCardinality()) {
						cvJoinView.setCardinality((join.getCardinality()));
					}
					if (join.isSetJoinType()) {
						cvJoinView.setJoinType((join.getJoinType()));
					}
					// The language column is set only for text joins with a non-empty language
					// element name.
					if (join.isSetTextJoin() && join.getTextJoinLanguageElementName() != null
							&& !join.getTextJoinLanguageElementName().isEmpty()) {
						cvJoinView.setLanguageColumn(join.getTextJoinLanguageElementName());
					}
					// Dynamic and optimize-join-columns flags are copied only when explicitly set.
					if (join.isSetDynamic()) {
						cvJoinView.setDynamic(join.isDynamic());
					}
					if (join.isSetOptimizeJoinColumns()) {
						cvJoinView.setOptimizeJoinColumns(join.isOptimizeJoinColumns());
					}

					// Create a CV input for the left input of the join
					com.sap.ndb.studio.bi.model.calculation.Input cvInputLeft = null;
					if (join.getLeftInput() != null) {
						cvInputLeft = createCVInputFromInput(join.getLeftInput(), cvJoinView, calcSc);
						if (join.getLeftInput().getMappings() != null) {
							createCVInputMapping(join.getLeftInput(), cvInputLeft);
						}
					}

					// Create a CV input for the right input of the join
					com.sap.ndb.studio.bi.model.calculation.Input cvInputRight = null;
					if (join.getRightInput() != null) {
						cvInputRight = createCVInputFromInput(join.getRightInput(), cvJoinView, calcSc);
						if (join.getRightInput().getMappings() != null) {
							createCVInputMapping(join.getRightInput(), cvInputRight);
						}
					}

					/*
					 * Create a join attribute for each left-right join attribute pair. If the left join attribute is mapped in the
					 * corresponding CV input, use the mapped name, otherwise add a mapping.
					 */
					if ((join.getLeftElementNames() != null) && (join.getLeftElementNames().size() > 0)) {
						// Left and right element names are paired by position, so the right list
						// must be at least as long as the left one.
						for (int i = 0; i < join.getLeftElementNames().size(); i++) {
							String leftElemName = join.getLeftElementNames().get(i);
							String rightElemName = join.getRightElementNames().get(i);

							// Check if mapping exists for left join column
							boolean maapingExistsForLeftJoinColumn = false;
							boolean spatialJoinPropertiesEnabled = false;
							// Spatial properties force technical join attribute names even when
							// the left column is mapped.
							if (join.getSpatialJoinProperties() != null && join.getSpatialJoinProperties().size() > 0) {
								spatialJoinPropertiesEnabled = true;
							}
							AttributeMapping mappingLeft = (AttributeMapping) getCVAttributeMappingForJoinAttrComparingSourceName(leftElemName,
									cvInputLeft);
							// A mapping for the left column renames it; its target is reused as
							// join attribute name when the node has an element of that name.
							if (mappingLeft != null && !spatialJoinPropertiesEnabled) {
								leftElemName = mappingLeft.getTarget();
								maapingExistsForLeftJoinColumn = true;
							}
							JoinAttribute joinAttr = CalculationFactory.eINSTANCE.createJoinAttribute();

							/*
							 * If a mapping exists for the left join column use its name. Add the join column to the joins list and add a join
							 * mapping to the right input. Don't consider spatial join properties
							 */

							if (maapingExistsForLeftJoinColumn && joinNode.getElementByNameOrAlias(leftElemName) != null
									&& !spatialJoinPropertiesEnabled) { // Implicit mapping exists for left join column
								// The right input is mapped onto the left column's target, so both
								// sides feed one attribute.
								joinAttr.setName(leftElemName);
								cvJoinView.getJoinAttribute().add(joinAttr);

								// Add also right join column.
								AttributeMapping rightAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								rightAttrMapping.setSource(rightElemName);
								rightAttrMapping.setTarget(leftElemName); // use left join column name because it is mapped
								cvInputRight.getMapping().add(rightAttrMapping);
							}

							/*
							 * If a mapping does not exist for the left join column, create a mapping and keep track of the new join element.
							 */
							else if (!maapingExistsForLeftJoinColumn || spatialJoinPropertiesEnabled) {
								// Example: left ID and right CUST_ID without a left mapping give
								// join attribute JOIN$ID$CUST_ID, mapped from ID on the left and
								// CUST_ID on the right.
								String technical_join_column = "JOIN$" + leftElemName + "$" + rightElemName;
								joinAttr.setName(technical_join_column);
								cvJoinView.getJoinAttribute().add(joinAttr);

								AttributeMapping leftAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								leftAttrMapping.setSource(leftElemName);
								leftAttrMapping.setTarget(technical_join_column);
								cvInputLeft.getMapping().add(leftAttrMapping);

								AttributeMapping rightAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
								rightAttrMapping.setSource(rightElemName);
								rightAttrMapping.setTarget(technical_join_column);
								cvInputRight.getMapping().add(rightAttrMapping);
							}
							// Names are collected in a set; any join attribute name that is not
							// also a node element later gets a hidden view attribute.
							joinAttributes.add(joinAttr.getName());
							// The join's spatial properties are attached to every join attribute
							// created for it.
							processSpatialJoinProperties(join, joinAttr);
						}
					}
				}
			}

		}

		// No joins. Create CV inputs from the inputs of the join node
		else if (joinNode.getInputs() != null) {
			for (Input input : joinNode.getInputs()) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = null;

				// create a CV input from each join node input
				cvInput = createCVInputFromInput(input, cvJoinView, calcSc);

				if (input.getMappings() != null) {
					// add the mappings
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}
				}
			}
		}
		if (cvJoinView.getViewAttributes() == null) {
			cvJoinView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		// Each node element removes its own name from the collected join attribute names, leaving
		// only technical or unmatched ones.
		for (Element elem : joinNode.getElements()) {
			ViewAttribute cvAttr = null;
			// add the view attributes and value filters
			cvAttr = createCVViewAttributeForElement(elem, cvJoinView);
			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvAttr);
			}
			Object objToRemove = null;
			for (String joinAttr : joinAttributes) {
				if (elem.getName().equals(joinAttr)) {
					objToRemove = joinAttr;
					break;
				}
			}
			if (objToRemove != null) {
				joinAttributes.remove(objToRemove);
			}
		}
		// add missing join attributes as hidden view attributes

		for (String joinAttr : joinAttributes) {
			// An element with only a name yields an untyped view attribute for the join column,
			// marked hidden.
			Element elem = TypeFactory.eINSTANCE.createElement();
			elem.setName(joinAttr);
			ViewAttribute cvAttr = createCVViewAttributeForElement(elem, cvJoinView);
			cvAttr.setHidden(true);
		}
		calcSc.getCalculationViews().getCalculationView().add(cvJoinView);
		return cvJoinView;

	}

	/**
	 * Converts the view join's spatial properties and sets them on the join attribute; with
	 * several entries each replaces the previous one, so the last wins. A non-zero constant
	 * distance is written as text, while a zero distance with a parameter is queued for its local
	 * variable; distance takes precedence over intersection matrix. Example: constant distance 2.5
	 * gives value 2.5.
	 */
	private void processSpatialJoinProperties(Join join, JoinAttribute joinAttr) {
		SpatialJoinProperties spatialJoinProperties = null;
		for (com.sap.ndb.studio.view.model.view.SpatialJoinProperties spatialJoinProps : join.getSpatialJoinProperties()) {
			spatialJoinProperties = DatafoundationFactory.eINSTANCE.createSpatialJoinProperties();

			if (spatialJoinProps.getPredicate() != null) {
				SpatialPredicate spatialPredicate = spatialJoinProps.getPredicate();
				spatialJoinProperties.setPredicate(spatialPredicate);
				if (spatialJoinProps.isSetPredicateEvaluatesTo()) {
					spatialJoinProperties.setPredicateEvaluatesTo(spatialJoinProps.isPredicateEvaluatesTo());
				}
			}
			if (spatialJoinProps.getDistance() != null) {
				Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
				SpatialDistanceParameterization spatialDistanceParameterization = spatialJoinProps.getDistance();
				if (spatialDistanceParameterization.getConstantDistance() != 0.0) {
					parameterization.setValue(Double.toString(spatialDistanceParameterization.getConstantDistance()));
				} else if (spatialDistanceParameterization.getParameter() != null) {
					addToPendingIValueParameterizationConversion(spatialDistanceParameterization, parameterization);
				}
				spatialJoinProperties.setDistance(parameterization);
			} else if (spatialJoinProps.getIntersectionMatrix() != null) {
				Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
				SpatialIntersectionMatrixParameterization spatialIntersectionMatrixParameterization = spatialJoinProps.getIntersectionMatrix();
				if (spatialIntersectionMatrixParameterization.getConstantIntersectionMatrix() != null) {
					parameterization.setValue(spatialIntersectionMatrixParameterization.getConstantIntersectionMatrix());
				} else if (spatialIntersectionMatrixParameterization.getParameter() != null) {
					addToPendingIValueParameterizationConversion(spatialIntersectionMatrixParameterization, parameterization);
				}
				spatialJoinProperties.setIntersectionMatrix(parameterization);
			}
			joinAttr.setSpatialJoinProperties(spatialJoinProperties);

		}
	}

	/**
	 * Builds a union view: null inputs are logged and skipped, each input gets its mappings and
	 * empty-union behavior, and each element becomes a view attribute with its restriction
	 * filters.
	 */
	private UnionView createCVUnionViewForUnion(Union union, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating UnionView for Union: " + union.getName());
		UnionView cvUnionView = CalculationFactory.eINSTANCE.createUnionView();
		cvUnionView.setName(union.getName());
		setDescription(cvUnionView, union.getEndUserTexts());

		for (Input input : union.getInputs()) {
			if (input == null) {
				M2MLogManager.getLogger().severe("Null input found in Union");
				continue;
			}

			com.sap.ndb.studio.bi.model.calculation.Input cvInput = createCVInputFromInput(input, cvUnionView, calcSc);
			if (input.getMappings() != null) {
				// add the mappings
				for (AbstractElementMapping mapping : input.getMappings()) {
					// Create an attribute mapping based on the type of mapping
					if (mapping instanceof ElementMapping) {
						AttributeMapping cvAttrMapping = CalculationFactory.eINSTANCE.createAttributeMapping();
						cvAttrMapping.setSource(((ElementMapping) mapping).getSourceName());
						cvAttrMapping.setTarget(mapping.getTargetName());
						cvInput.getMapping().add(cvAttrMapping);
					} else if (mapping instanceof ConstantElementMapping) {
						ConstantAttributeMapping cvConstAttrMapping = CalculationFactory.eINSTANCE.createConstantAttributeMapping();
						cvConstAttrMapping.setTarget(mapping.getTargetName());
						// For constant mappings the null flag is copied only when set and the
						// value only when non-null.
						if (((ConstantElementMapping) mapping).isSetNull())
							cvConstAttrMapping.setNull(((ConstantElementMapping) mapping).isNull());
						if (((ConstantElementMapping) mapping).getValue() != null)
							cvConstAttrMapping.setValue(((ConstantElementMapping) mapping).getValue());
						cvInput.getMapping().add(cvConstAttrMapping);

					}

				}

			}

			// EmptyUnionBehavior

			if (input.getEmptyUnionBehavior() != null) {
				EmptyUnionBehavior emptyUnionBehavior = input.getEmptyUnionBehavior();
				if (emptyUnionBehavior != null)
					cvInput.setEmptyUnionBehavior(emptyUnionBehavior);
			}

			cvUnionView.getInput().add(cvInput);
		}

		// columns
		if (cvUnionView.getViewAttributes() == null) {
			cvUnionView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : union.getElements()) {
			ViewAttribute cvViewAttr = null;

			// add the view attributes and value filters
			cvViewAttr = createCVViewAttributeForElement(elem, cvUnionView);

			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvViewAttr);
			}
		}

		calcSc.getCalculationViews().getCalculationView().add(cvUnionView);
		return cvUnionView;
	}

	/**
	 * Builds an L or SQLScript view holding the script definition and one view attribute per
	 * element; any other language fails. A script node gets no calculation inputs here.
	 */
	private ScriptView createCVScriptViewForScript(Script script, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating ScriptView for Script: " + script.getName());
		ScriptView scriptView = null;
		if (script.getLanguage() == ProcedureLanguage.LLANG) {
			scriptView = CalculationFactory.eINSTANCE.createLScriptView();
		} else if (script.getLanguage() == ProcedureLanguage.SQLSCRIPT) {
			scriptView = CalculationFactory.eINSTANCE.createSqlScriptView();
		}

		if (scriptView == null) {
			String errorMessage = Messages.SCRIPT_NODE_MISSING_YMSG;
			M2MLogManager.getLogger().severe(errorMessage);
			throw new TransformationException(errorMessage);
		}

		scriptView.setName(script.getName());
		setDescription(scriptView, script.getEndUserTexts());
		if (script.getDefinition() != null)	{
			scriptView.setDefinition(script.getDefinition());
		}

		// columns
		if (scriptView.getViewAttributes() == null) {
			scriptView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : script.getElements()) {
			ViewAttribute cvViewAttr = null;

			// add the view attributes and value filters
			cvViewAttr = createCVViewAttributeForElement(elem, scriptView);

			if (elem.getRestrictions() != null) {
				createValueFiltersForElementFilters(elem, cvViewAttr);
			}
		}

		calcSc.getCalculationViews().getCalculationView().add(scriptView);
		
		return scriptView;
	}
	
	/**
	 * Builds a rank view; the element named like the rank element is left out of the view
	 * attributes and named as the window function's rank attribute instead.
	 */
	private RankView createCVRankViewForRank(Rank rank, CalculationScenario calcSc) throws TransformationException {
		M2MLogManager.getLogger().fine("Creating RankView for Rank: " + rank.getName());
		RankView rankView = CalculationFactory.eINSTANCE.createRankView();
		rankView.setName(rank.getName());
		// EndUserText
		setDescription(rankView, rank.getEndUserTexts());
		// input
		if (rank.getInputs() != null) {
			for (Input input : rank.getInputs()) {
				com.sap.ndb.studio.bi.model.calculation.Input cvInput = null;
				cvInput = createCVInputFromInput(input, rankView, calcSc);
				if (input.getMappings() != null) {
					for (AbstractElementMapping mapping : input.getMappings()) {
						createCVAttributeMappingForMapping(mapping, cvInput);
					}
				}
			}

		}
		// view attributes
		if (rankView.getViewAttributes() == null) {
			rankView.setViewAttributes(CalculationFactory.eINSTANCE.createViewAttributes());
		}
		for (Element elem : rank.getElements()) {
			// dont insert rankElement in viewAttribute
			boolean skip = false;
			if (rank.getRankElement() != null) {
				Element rankElem = rank.getRankElement();
				if (elem.getName().equals(rankElem.getName())) {
					skip = true;
				}
			}
			if (!skip) {
				createCVViewAttributeForElement(elem, rankView);
			}
		}
		// windowFunction
		WindowFunction windowFunctionRankNode = rank.getWindowFunction();
		if (windowFunctionRankNode != null) {
			com.sap.ndb.studio.bi.model.calculation.WindowFunction windowFunctionRankView = CalculationFactory.eINSTANCE.createWindowFunction();
			// order (EList<Order>)
			if (windowFunctionRankNode.getOrder() != null) {
				EList<Order> orders = windowFunctionRankNode.getOrder();
				// Each order keeps its direction only when set and references its element by name.
				for (Order orderWindowFunctionRankNode : orders) {
					com.sap.ndb.studio.bi.model.calculation.Order orderWindowFunctionRankView = CalculationFactory.eINSTANCE.createOrder();
					if (orderWindowFunctionRankNode.isSetDirection()) {
						orderWindowFunctionRankView.setDirection(orderWindowFunctionRankNode.getDirection());
					}
					if ((orderWindowFunctionRankNode.getByElement() != null) && (orderWindowFunctionRankNode.getByElement().getName() != null)) {
						orderWindowFunctionRankView.setByViewAttributeName(orderWindowFunctionRankNode.getByElement().getName());
					}
					windowFunctionRankView.getOrder().add(orderWindowFunctionRankView);

				}
			}
			// partitionElements (EList<Element>)
			EList<Element> partitionElements = windowFunctionRankNode.getPartitionElement();
			// Partition elements are referenced by name, in list order.
			if (partitionElements != null) {
				for (Element partitionElement : partitionElements) {
					windowFunctionRankView.getPartitionViewAttributeName().add(partitionElement.getName());
				}
			}
			// dynamicPartition (Boolean)
			if (windowFunctionRankNode.isSetDynamicPartitionElements()) {
				windowFunctionRankView.setDynamicPartitionAttributes(windowFunctionRankNode.isDynamicPartitionElements());
			}
			// rankThresholdParameterization
			UDFParameter rankThresholdRankNode = windowFunctionRankNode.getRankThreshold();
			if (rankThresholdRankNode != null) {
				// The threshold may reference a constant, an element or a parameter of the rank
				// node, resolved like a conversion parameter.
				Parameterization rankThresholdRankView = createParameterizationForUDFParameter(rankThresholdRankNode, rank);
				windowFunctionRankView.setRankThreshold(rankThresholdRankView);
			}
			rankView.setWindowFunction(windowFunctionRankView);
			// rankElementName
			if (rank.getRankElement() != null) {
				windowFunctionRankView.setRankViewAttributeName(rank.getRankElement().getName());
			}
		}
		calcSc.getCalculationViews().getCalculationView().add(rankView);
		return rankView;
	}

	
	/**
	 * Creates the data source through createCVInputFromInput with no calculation view, so the
	 * temporary calculation input is attached nowhere and only its node is returned. The data
	 * source comes from the input's entity, and the input must have one for the node to be a data
	 * source.
	 */
	public DataSource createCVDataSourceForEntity(Entity entity, Input input, com.sap.ndb.studio.bi.model.calculation.Input cvInput, CalculationScenario calcSc)
			throws TransformationException {
		M2MLogManager.getLogger().fine("Creating DataSource for Entity: " + entity.getName());

		com.sap.ndb.studio.bi.model.calculation.Input inputLegacy = createCVInputFromInput(input, null, calcSc);
		DataSource cvDataSource = (DataSource) inputLegacy.getNode();
		return cvDataSource;
	}


	// ----------- ----------- ----------- ----------- ----------- ----------- -----------
	// ---------------------------- CALCULATION VIEW ----------- ----------- -----------
	// ----------- ----------- ----------- ----------- ----------- ----------- -----------

	public CalculationView createCVCalcViewForViewNode( ViewNode viewNode, CalculationScenario calcSc )
			throws TransformationException {

		// Returns the cached view when the node was converted before. Otherwise it dispatches on
		// the node kind; each builder adds its view to the scenario, and the result is cached,
		// including null for node kinds not handled.
		CalculationView cvCalcView = null;

		if (mapViewNodeToCV.containsKey(viewNode))
			return mapViewNodeToCV.get(viewNode);

		if (viewNode instanceof Projection) {
			Projection proj = (Projection) viewNode;
			// if data source -> create data source!
			if (proj.isDataSource()) {
				// input: source entity
				if (proj.getInputs() != null) {

					// Data source projections produce no view: the first input's entity becomes a
					// data source in the scenario and null is returned, so the projection must
					// have at least one input.
					Input input = (Input) proj.getInputs().get(0);

					Entity entity = input.getEntity();

					DataSource cvDataSource = createCVDataSourceForEntity(entity, input, null, calcSc);

					// A plain name is replaced by the projection name; a name already in the $$
					// format is prefixed with it. Example: projection P1 over table T gives data
					// source P1.
					if ((cvDataSource != null) && (!cvDataSource.getName().contains("$$"))) {
						// the data source takes the name of the view node
						cvDataSource.setName(proj.getName());

					} else if ((cvDataSource != null) && (cvDataSource.getName().contains("$$"))) {
						// keep the generated name, prefixed with the view node name
						cvDataSource.setName(new StringBuilder(String.valueOf(proj.getName()))
								.append(cvDataSource.getName()).toString());
					}

				}
				return null;
			} else {
				ProjectionView cvProj = createCVProjectionViewForProjection(proj, calcSc);
				cvCalcView = cvProj;
			}
		} else if (viewNode instanceof JoinNode) {

			JoinNode joinNode = (JoinNode) viewNode;

			JoinView cvJoinView = createCVJoinViewForJoinNode(joinNode, calcSc);

			cvCalcView = cvJoinView;

		} else if (viewNode instanceof Union) {
			Union union = (Union) viewNode;

			UnionView cvUnionView = createCVUnionViewForUnion(union, calcSc);

			cvCalcView = cvUnionView;
		} else if (viewNode instanceof Aggregation) {

			Aggregation aggr = (Aggregation) viewNode;

			AggregationView cvAggr = createCVAggregationViewForAggregation(aggr, calcSc);

			cvCalcView = cvAggr;

		} else if (viewNode instanceof Script) {

			Script script = (Script) viewNode;

			ScriptView cvScriptView = createCVScriptViewForScript(script, calcSc);

			cvCalcView = cvScriptView;

		} else if (viewNode instanceof Rank) {

			Rank rank = (Rank) viewNode;

			RankView cvRankView = createCVRankViewForRank(rank, calcSc);

			cvCalcView = cvRankView;

		}

		// Caching happens after the node's inputs were converted recursively; data source
		// projections returned earlier and are not cached.
		mapViewNodeToCV.put(viewNode, cvCalcView);

		return cvCalcView;
	}

	/**
	 * Must be set before createHierarchyForInlineHierarchy runs for a calculation scenario, since
	 * it selects where the hierarchy is stored.
	 */
	public void setIsCVInlineHierSupported( boolean support ) {
		this.inlineHierCV = support;
	}

	private boolean isCVInlineHierSupported() {
		return this.inlineHierCV;
	}

	/**
	 * Converts the levels in order; levels without an element are skipped and not counted.
	 * Example: levels A, one without element, then B give A order 1 and B order 2. Each level
	 * attribute is appended to hierarchyAttributes without a duplicate check.
	 */
	private void processLevels( LeveledHierarchy leveledHierarchy,
			com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy leveledHier,
			List<AbstractAttribute> hierarchyAttributes, LogicalObject logicalObject ) {

		leveledHier.setLevels(DimensionFactory.eINSTANCE.createLevels());
		int levelIndex = 1;

		for (com.sap.ndb.studio.model.data.hier.Level hierarchyLevel : leveledHierarchy.getLevels()) {

			// levels without an element are skipped

			if (hierarchyLevel.getElement() != null) {
				com.sap.ndb.studio.bi.model.dimension.Level hierLevel = DimensionFactory.eINSTANCE.createLevel();
				AbstractAttribute absAttr = getAbstractAttributeForElement(hierarchyLevel.getElement().getName(),
						logicalObject);
				hierLevel.setLevelAttribute(absAttr);
				hierLevel.setLevelType(hierarchyLevel.getLevelType());
				// add to list of dimension attributes
				hierarchyAttributes.add(absAttr);

				hierLevel.setOrder(levelIndex);
				levelIndex++;

				if (hierarchyLevel.getOrderElement() != null) {
					AbstractAttribute orderAttr = getAbstractAttributeForElement(hierarchyLevel.getOrderElement()
							.getName(), logicalObject);
					hierLevel.setOrderAttribute(orderAttr);
				}
				if (hierarchyLevel.isSetSortDirection()) {
					hierLevel.setSortDirection(hierarchyLevel.getSortDirection());
				}

				leveledHier.getLevels().getLevel().add(hierLevel);
			}

		}
	}

	/**
	 * A sibling order without element is still added, holding only its direction.
	 */
	private void processSiblingOrders( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			List<AbstractAttribute> hierarchyAttributes ) {

		EList<Order> orderList = parentChildHierarchy.getSiblingOrders();

		for (Order orderInOneViewParentChildHier : orderList) {
			SiblingOrder siblingOrderInLegacyParentChildHier = DimensionFactory.eINSTANCE.createSiblingOrder();
			Element orderElement = orderInOneViewParentChildHier.getByElement();

			if (orderElement != null) {
				AbstractAttribute byAttribute = this.getAbstractAttributeForElement(orderElement.getName(),
						logicalObject);
				siblingOrderInLegacyParentChildHier.setByAttribute(byAttribute);
				addAttributeToAttributeRef(byAttribute, hierarchyAttributes);
			}

			if (orderInOneViewParentChildHier.isSetDirection()) {

				siblingOrderInLegacyParentChildHier.setDirection(orderInOneViewParentChildHier.getDirection());
			}
			parentChildHier.getSiblingOrders().add(siblingOrderInLegacyParentChildHier);
		}
	}

	/**
	 * Adds the attribute unless an equal one is already in the list, so each hierarchy attribute
	 * appears once.
	 */
	private void addAttributeToAttributeRef( AbstractAttribute attribute, List<AbstractAttribute> hierarchyAttributes ) {

		if ((hierarchyAttributes.isEmpty()) || (!hierarchyAttributes.contains(attribute)))
			hierarchyAttributes.add(attribute);

	}

	/**
	 * Each parent definition with an element or a parent becomes an attribute parent pair.
	 * childParentElementNames keeps each child or parent attribute from being added twice to
	 * hierarchyAttributes. The root node is a constant value or, in a calculation scenario, the
	 * local variable that has the parameter's name and is marked as parameter; otherwise an empty
	 * parameterization is attached.
	 */
	private void processAttributeParentPair( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier,
			Set<String> childParentElementNames, List<AbstractAttribute> hierarchyAttributes,
			LogicalObject logicalObject, InformationModel infoModel ) {

		EList<ParentDefinition> parentsDefinitions = parentChildHierarchy.getParentDefinitions();

		for (ParentDefinition pd : parentsDefinitions) {

			if ((pd.getElement() != null) || (pd.getParent() != null)) {

				AttributeParentPair attrParentPair = DimensionFactory.eINSTANCE.createAttributeParentPair();

				AbstractAttribute attr;
				if (pd.getElement() != null) {
					attr = getAbstractAttributeForElement(pd.getElement().getName(), logicalObject);
					attrParentPair.setAttribute(attr);
					// add to list of dimension attributes
					if (!childParentElementNames.contains(pd.getElement().getName())) {
						childParentElementNames.add(pd.getElement().getName());
						hierarchyAttributes.add(attr);
					}
				}

				if (pd.getParent() != null) {
					AbstractAttribute parent = getAbstractAttributeForElement(pd.getParent().getName(), logicalObject);
					attrParentPair.setParentAttribute(parent);
					// add to list of dimension attributes
					if (!childParentElementNames.contains(pd.getParent().getName())) {
						childParentElementNames.add(pd.getParent().getName());
						hierarchyAttributes.add(parent);
					}
				}

				attrParentPair.setStepParentNodeID(pd.getStepParentNodeID());

				if (pd.getRootNode() != null) {

					Parameterization parameterization = ConversionFactory.eINSTANCE.createParameterization();
					UDFParameter udfParameter = pd.getRootNode();

					if ((udfParameter.getConstantValue() != null) && (!udfParameter.getConstantValue().isEmpty())) {
						parameterization.setValue(udfParameter.getConstantValue());

					} else if ((udfParameter.getParameter() != null)
							&& (udfParameter.getParameter() instanceof Parameter)) {

						// Outside a calculation scenario a parameter root node gets no local
						// variable.
						if (infoModel instanceof CalculationScenario) {

							LocalVariables localVariables = infoModel.getLocalVariables();

							if (localVariables != null) {

								EList<LocalVariable> listLocalVariables = localVariables.getVariable();

								for (LocalVariable localVariable : listLocalVariables) {

									if (udfParameter.getParameter().getName().equals(localVariable.getName())) {

										if (localVariable.isParameter()) {

											parameterization.setLocalVariable(localVariable);
										}
									}
								}
							}
						}
					}

					attrParentPair.setRootNode(parameterization);

				}

				parentChildHier.getAttributeParentPair().add(attrParentPair);
			}
		}
	}

	/**
	 * A point-in-time parameter takes precedence over a from/to pair, and valid-from and valid-to
	 * elements are used only together. The time properties object is attached even when none of
	 * these is set. The model must have a local variable container when parameters are given.
	 */
	private void processTimeHierarchyProperties( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			InformationModel infoModel, List<AbstractAttribute> hierarchyAttributes ) {

		HierarchyTimeProperties timeProperties = parentChildHierarchy.getTimeProperties();

		com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties HierTimeProperties = DimensionFactory.eINSTANCE
				.createHierarchyTimeProperties();

		if ((timeProperties != null) && (timeProperties.getPointInTimeParameter() != null)) {
			HierTimeProperties.setPointInTimeVariable(getLocalVariableByName(timeProperties.getPointInTimeParameter()
					.getName(), infoModel));

		} else if ((timeProperties != null) && (timeProperties.getFromParameter() != null)
				&& (timeProperties.getToParameter() != null)) {

			HierTimeProperties.setFromVariable(getLocalVariableByName(timeProperties.getFromParameter().getName(),
					infoModel));

			HierTimeProperties.setToVariable(getLocalVariableByName(timeProperties.getToParameter().getName(),
					infoModel));
		}

		if ((timeProperties != null) && (timeProperties.getValidFromElement() != null)
				&& (timeProperties.getValidToElement() != null)) {

			HierTimeProperties.setValidFromElement(getAbstractAttributeForElement(timeProperties.getValidFromElement()
					.getName(), logicalObject));

			HierTimeProperties.setValidToElement(getAbstractAttributeForElement(timeProperties.getValidToElement()
					.getName(), logicalObject));

		}

		// set attribute references
		setFromToAttributeReferences(HierTimeProperties, hierarchyAttributes);

		parentChildHier.setTimeProperties(HierTimeProperties);
	}

	private void setFromToAttributeReferences(
			com.sap.ndb.studio.bi.model.dimension.HierarchyTimeProperties hierTimeProperties,
			List<AbstractAttribute> hierarchyAttributes ) {

		if (hierTimeProperties != null) {
			setTimeAttributeReferences(hierTimeProperties.getValidFromElement(), hierarchyAttributes);
			setTimeAttributeReferences(hierTimeProperties.getValidToElement(), hierarchyAttributes);
		}

	}

	private void setTimeAttributeReferences( AbstractAttribute timeAttribute, List<AbstractAttribute> hierarchyAttributes ) {
		if (timeAttribute != null) {
			// add to list of dimension attributes

			addAttributeToAttributeRef(timeAttribute, hierarchyAttributes);
		}
	}

	/**
	 * Every edge attribute is added, holding an attribute only when it names an element.
	 */
	private void processEdgeAttributes( ParentChildHierarchy parentChildHierarchy,
			com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier, LogicalObject logicalObject,
			List<AbstractAttribute> hierarchyAttributes ) {

		EList<EdgeAttribute> edgeAtts = parentChildHierarchy.getEdgeAttributes();

		for (EdgeAttribute edgeAtt : edgeAtts) {
			com.sap.ndb.studio.bi.model.dimension.EdgeAttribute edgeAttribute = DimensionFactory.eINSTANCE
					.createEdgeAttribute();
			Element edgeElement = edgeAtt.getElement();

			if (edgeElement != null) {
				AbstractAttribute edgAbstractAttri = getAbstractAttributeForElement(edgeElement.getName(),
						logicalObject);
				edgeAttribute.setAttribute(edgAbstractAttri);
				addAttributeToAttributeRef(edgAbstractAttri, hierarchyAttributes);
			}

			parentChildHier.getEdgeAttributes().add(edgeAttribute);
		}

	}


    /*
     * HIERARCHY
     */
    public Hierarchy createHierarchyForInlineHierarchy(InlineHierarchy inlineHierarchy,
            InformationModel infoModel) {
        // Leveled and parent-child hierarchies are built by the process methods, which also
        // collect the attributes involved; any other kind gives null. Common properties follow,
        // then placement: dimensions take the hierarchy directly, calculation scenarios put it in
        // their inline list or a new local dimension, and for other models the caller must place
        // it.
        LogicalObject logicalObject = null;
        if (infoModel instanceof LogicalObject) {
            logicalObject = (LogicalObject) infoModel;
        } else if (infoModel instanceof CalculationScenario) {
            logicalObject = ((CalculationScenario) infoModel).getLogicalModel();
        } else {
            // An unsupported model kind is only logged; logicalObject stays null for the lookups
            // below.
            M2MLogManager.getLogger().severe(
                    "Unsupported InformationModel type: " + infoModel.getClass().getName());
        }
        Object o = null;
        List<AbstractAttribute> hierarchyAttributes = new ArrayList<AbstractAttribute>();
        Set<String> childParentElementNames = new HashSet<String>();
        if (inlineHierarchy instanceof LeveledHierarchy) {
            LeveledHierarchy leveledHierarchy = (LeveledHierarchy) inlineHierarchy;
            com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy leveledHier = DimensionFactory.eINSTANCE
                    .createLeveledHierarchy();
            o = leveledHier;
            if (leveledHierarchy.isSetNodeStyle()) {
                leveledHier.setNodeStyle(leveledHierarchy.getNodeStyle());
            }
            leveledHier.setStepParentNodeID(leveledHierarchy.getStepParentNodeID());
            if (leveledHierarchy.getLevels() != null) {
                processLevels(leveledHierarchy, leveledHier, hierarchyAttributes, logicalObject);
            }
        } else if (inlineHierarchy instanceof ParentChildHierarchy) {
            ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) inlineHierarchy;
            com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy parentChildHier = DimensionFactory.eINSTANCE
                    .createParentChildHierarchy();
            o = parentChildHier;
            if (parentChildHierarchy.getSiblingOrders() != null) {
                processSiblingOrders(parentChildHierarchy, parentChildHier, logicalObject,
                        hierarchyAttributes);
            }
            if (parentChildHierarchy.getParentDefinitions() != null) {
                processAttributeParentPair(parentChildHierarchy, parentChildHier,
                        childParentElementNames, hierarchyAttributes, logicalObject, infoModel);
            }
            if (parentChildHierarchy.isTimeDependent()) {
                processTimeHierarchyProperties(parentChildHierarchy, parentChildHier, logicalObject,
                        infoModel, hierarchyAttributes);
            }
            if (parentChildHierarchy.getEdgeAttributes() != null) {
                processEdgeAttributes(parentChildHierarchy, parentChildHier, logicalObject,
                        hierarchyAttributes);
            }
        }
        if (o != null) {
            ((Hierarchy) o).setName(inlineHierarchy.getName());
            setDescriptionFromEndUserTexts(inlineHierarchy, (IObjectWithDescription) o);
            // Each optional setting is copied only when explicitly set, so unset settings keep the
            // target defaults.
            if (inlineHierarchy.isSetAggregateAllNodes()) {
                ((Hierarchy) o).setAggregateAllNodes(inlineHierarchy.isAggregateAllNodes());
            }
            if (inlineHierarchy.getDefaultMember() != null) {
                ((Hierarchy) o).setDefaultMember(inlineHierarchy.getDefaultMember());
            }
            if (inlineHierarchy.isSetMultipleParents()) {
                ((Hierarchy) o).setMultipleParents(inlineHierarchy.isMultipleParents());
            }
            if (inlineHierarchy.isSetOrphanedNodesHandling()) {
                ((Hierarchy) o).setOrphanedNodesHandling(inlineHierarchy.getOrphanedNodesHandling());
            }
            if (inlineHierarchy.isSetCycleHandling()) {
                ((Hierarchy) o).setCycleHandling(inlineHierarchy.getCycleHandling());
            }
            if (inlineHierarchy.isSetCacheEnabled()) {
                ((Hierarchy) o).setCacheEnabled(inlineHierarchy.isCacheEnabled());
            }
            if (inlineHierarchy.isSetEmptyValueIsNull()) {
                ((Hierarchy) o).setEmptyValueIsNull(inlineHierarchy.isEmptyValueIsNull());
            }
            UnassignedMemberProperties unassignedMemberProperties = inlineHierarchy
                    .getUnassignedMemberProperties();
            if (unassignedMemberProperties != null) {
                // A new unassigned member object is filled field by field, with deep copies of
                // both captions.
                UnassignedMemberProperties unAssignedMProp = BaseFactory.eINSTANCE
                        .createUnassignedMemberProperties();
                unAssignedMProp.setCaption((EndUserTexts) EcoreUtil
                        .copy(unassignedMemberProperties.getCaption()));

                unAssignedMProp.setDrillable(unassignedMemberProperties.isDrillable());
                unAssignedMProp.setIncludeNulls(unassignedMemberProperties.isIncludeNulls());
                unAssignedMProp.setMode(unassignedMemberProperties.getMode());
                unAssignedMProp.setName(unassignedMemberProperties.getName());
                unAssignedMProp.setNullCaption((EndUserTexts) EcoreUtil
                        .copy(unassignedMemberProperties.getNullCaption()));
                unAssignedMProp.setNullConvertValue(unassignedMemberProperties
                        .getNullConvertValue());
                ((Hierarchy) o).setUnassignedMemberProperties(unAssignedMProp);
            }
            rootNodeHandling((Hierarchy) o, inlineHierarchy);
            if (inlineHierarchy.getJoinProperties() != null) {

                HierarchyJoinProperties joinProperties = BaseFactory.eINSTANCE
                        .createHierarchyJoinProperties();
                joinProperties
                        .setExpressionParameterName(inlineHierarchy.getJoinProperties().getExpressionParameterName());

                joinProperties
                        .setLevelElementName(inlineHierarchy.getJoinProperties().getLevelElementName());
                joinProperties
                        .setNodeElementName(inlineHierarchy.getJoinProperties().getNodeElementName());
                joinProperties.setOrdinalElementName(inlineHierarchy.getJoinProperties()
                        .getOrdinalElementName());
                ((Hierarchy) o).setJoinProperties(joinProperties);
            }
            if (infoModel instanceof Dimension) {
                ((Dimension) infoModel).getHierarchies().getHierarchy().add((Hierarchy) o);
            } else if (infoModel instanceof CalculationScenario) {
                CalculationScenario calcSc = (CalculationScenario) infoModel;
                // Decided by setIsCVInlineHierSupported; when the inline list is missing the
                // hierarchy is only logged and not stored.
                if (isCVInlineHierSupported()) {
                    if (calcSc.getInlineHierarchies() != null) {
                        calcSc.getInlineHierarchies().add((Hierarchy) o);
                        M2MLogManager.getLogger().finest(
                                "Hierarchy saved in InlineHierarchy in CalculationScenario.");
                    } else {
                        M2MLogManager
                                .getLogger()
                                .severe("calcSc.getInlineHierarchies() returned null; Hierarchy could not be saved.");
                    }
                } else {
                    M2MLogManager.getLogger().finest(
                            "Hierarchy saved in LocalDimension in CalculationScenario.");
                    // The logical object must be a measure group here. The new local dimension
                    // takes the hierarchy's id and references every attribute collected for it.
                    LocalDimensions localDimensions = ((MeasureGroup) logicalObject)
                            .getLocalDimensions();
                    LocalDimension localDimen = DimensionFactory.eINSTANCE.createLocalDimension();
                    localDimen.setId(((Hierarchy) o).getId());
                    localDimen.getAttributeRef().addAll(hierarchyAttributes);
                    Hierarchies hierarchies = DimensionFactory.eINSTANCE.createHierarchies();
                    hierarchies.getHierarchy().add((Hierarchy) o);
                    localDimen.setHierarchies(hierarchies);
                    localDimensions.getLocalDimension().add(localDimen);
                }
            }
        }
        return (Hierarchy) o;
    }

    /**
     * Copies root node visibility when set and derives withRootNode from it; other visibility
     * values leave withRootNode untouched.
     */
    private void rootNodeHandling(Hierarchy hier, InlineHierarchy inlineHierarchy) {
        if (inlineHierarchy.isSetRootNodeVisibility()) {
            hier.setRootNodeVisibility(inlineHierarchy.getRootNodeVisibility());
            if (inlineHierarchy.getRootNodeVisibility() == RootNodeVisibility.ADD_ROOT_NODE) {
                hier.setWithRootNode(true);
            } else if (inlineHierarchy.getRootNodeVisibility() == RootNodeVisibility.DO_NOT_ADD_ROOT_NODE) {
                hier.setWithRootNode(false);
            }
        }
    }

    /*
     * Local Variable
     */
    public static LocalVariable getLocalVariableByName(String parameterName,
            InformationModel dimensionModel) {
        // Returns the first local variable with exactly this name, or null; the model must have a
        // local variable container.
        LocalVariable localVariable = null;
        for (LocalVariable localVar : dimensionModel.getLocalVariables().getVariable()) {
            if (localVar.getName().equals(parameterName)) {
                localVariable = localVar;
                break;
            }
        }
        return localVariable;
    }

    /**
     * Looks for Attribute by name
     */
    public AbstractAttribute getAbstractAttributeForElement(String elementName,
            LogicalObject dimensionModel) {
        // Returns the first attribute with exactly this name, or null; unlike
        // getAbstractAttributeInMeasureGroup a miss does not throw.
        AbstractAttribute absAttribute = null;
        for (AbstractAttribute absAttr : dimensionModel.getAllAttributes()) {
            if (absAttr.getName().equals(elementName)) {
                absAttribute = absAttr;
                break;
            }
        }
        return absAttribute;
    }

    private void proessParameterDerivationRule(VariableProperties localVarProp,
            com.sap.ndb.studio.view.model.param.DerivationRule derRule)
            throws TransformationException {
        // A lookup entity gives a result column mapping and column filters; otherwise a script
        // object gives a scalar function or procedure name plus queued parameter mappings. With
        // neither, the rule holds only the input-enabled flag. The rule is set on the variable
        // properties even when empty.
        DerivationRule derivationRule = VariableFactory.eINSTANCE.createDerivationRule();
        Entity lookUpEntity = derRule.getLookupEntity();
        if (lookUpEntity != null) {
            /* lookup entity is not null, so derivation rule is defined on top of a table */
            /* create result column mapping */
            ColumnMapping columnMapping = DatafoundationFactory.eINSTANCE.createColumnMapping();
            // Here the authoring schema is always set and the physical schema added on top, while
            // getColumnMapping picks one of the two.
            if (!isUseAuthoringSchemaOnly()) {
                columnMapping.setPhysicalSchemaName(lookUpEntity.getPhysicalSchemaName());
            }
            columnMapping.setSchemaName(lookUpEntity.getAuthoringSchemaName());
            columnMapping.setDatabaseName(lookUpEntity.getAuthoringDatabaseName());
            columnMapping.setColumnObjectName(lookUpEntity.getName());
            if ((derRule.getResultElementName() != null)) {
                columnMapping.setColumnName(derRule.getResultElementName());
            }
            derivationRule.setResultColumn(columnMapping);
            if (derRule.getElementFilters() != null) {
                /* create column filters for the derivation rule */
                for (ElementFilter elemFilter : derRule.getElementFilters()) {
                    ColumnFilter colFilter = createColumnFilter(elemFilter);
                    if (colFilter != null) {
                        derivationRule.getColumnFilter().add(colFilter);
                    }
                }
            }
        } else if (derRule.getScriptObject() != null) {
            // derivation rule is based on a procedure or scalar function
            ScriptEntity scriptEntity = derRule.getScriptObject();
            if (scriptEntity != null) {
                // Only scalar functions go into the function name; every other script object type,
                // including none, is treated as a procedure.
                if (scriptEntity.getObjectType() != null
                        && scriptEntity.getObjectType().equals(ObjectType.SCALAR_FUNCTION)) {
                    derivationRule.setScalarFunctionName(scriptEntity.getFullQualifiedName());
                } else {
                    derivationRule.setProcedureName(scriptEntity.getFullQualifiedName());
                }
            }
            if (derRule.getParameterMappings() != null) {
                for (AbstractParameterMapping paramMapping : derRule.getParameterMappings()) {
                    // Procedure parameter mappings are queued and linked to local variables by
                    // processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures.
                    createDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
                            derivationRule, paramMapping);
                }
            }
        }
        if (derRule.isSetInputEnabled()) {
            derivationRule.setInputEnabled(derRule.isInputEnabled());
        }
        localVarProp.setDerivationRule(derivationRule);
    }

    private void processVariableFilters(Variable var, MeasureGroup measureGroup,
            LocalVariable localVar) {
        // Links the local variable to the first attribute of the measure group named like each
        // assigned element. Elements whose UI container is a column view are skipped; if reading
        // the container fails, the error is logged and the element is processed anyway.
        if (var.getAssignedElements() != null) {
            for (Element assignedElement : var.getAssignedElements()) {
                try {
                    if ((assignedElement != null)
                            && (assignedElement.getUiContainer() instanceof ColumnView)) {
                        continue;
                    }
                } catch (DataModelException e) {
                    M2MLogManager.getLogger().fine(e.getMessage());
                }
                String elemName = assignedElement.getName();
                if (measureGroup.getAllAttributes() != null) {
                    for (AbstractAttribute attr : measureGroup.getAllAttributes()) {
                        if (attr.getName().equals(elemName)) {
                            attr.setLocalVariable(localVar);
                            break;
                        }
                    }
                }

            }
        }
    }

    private void processParameterTypeOfElement(Parameter absParam, ViewNode viewNode,
            ValueDomain valueDomain) {
        // Elements of the node itself are referenced by name; elements from a select-all input on
        // a column view also carry that view's relative URI, or just the entity name during HDI
        // migration. Anything else is referenced by name with a warning. The domain type becomes
        // attribute value in every case.
        QualifiedNameReference qualNameRef = ResourceFactory.eINSTANCE
                .createQualifiedNameReference();
        Element elem = absParam.getTypeOfElement();
        boolean isDefaultNodeElement = false;
        for (Element viewNodeElem : viewNode.getElements()) {
            // Identity comparison: only the node's own element objects count as local.
            if (viewNodeElem == elem) {
                isDefaultNodeElement = true;
                break;
            }
        }

        if (isDefaultNodeElement) {
            qualNameRef.setName(elem.getName());
        } else {
            /*
             * check if element comes from an input of the view node that selects all elements of a column view;
             * if so, reference that view as resource uri
             */
            Input input = getInputForElementInViewNode(elem, viewNode);
            if ((input != null) && input.isSelectAll() && (input.getEntity() != null)
                    && (input.getEntity() instanceof ColumnView)) {
                String entityRelativeUri = getEntityRelativeURI(input);
                qualNameRef.setResourceUri(entityRelativeUri);
                if (isHDIMigration() && (input.getEntity() != null)) {
                    qualNameRef.setResourceUri(input.getEntity().getName());
                }
                qualNameRef.setName(elem.getName());
            } else {
                qualNameRef.setName(elem.getName());
                M2MLogManager
                        .getLogger()
                        .warning(
                                "Like Element "
                                        + elem.getName()
                                        + " in Input Parameter %s seems to be not part of the default node or any of the inputs");
            }
        }
        valueDomain.setAttribute(qualNameRef);
        valueDomain.setType(ValueType.ATTRIBUTE_VALUE);
    }

    private void setExternalTypeOfElementInfoForColumnView(
            ExternalTypeOfElementInfo externalTypeOfElementInfo, ColumnView view) {
        // Example: an OLAP view CV1 in package pkg gives type analytic view and structure name
        // pkg::CV1.
        if (view.getExecutionHints().getEngine() == ColumnEngine.JOIN) {
            externalTypeOfElementInfo
                    .setExternalLikeStructureType(DataSourceType.ATTRIBUTE_VIEW);
        } else if (view.getExecutionHints().getEngine() == ColumnEngine.OLAP) {
            externalTypeOfElementInfo.setExternalLikeStructureType(DataSourceType.ANALYTIC_VIEW);
        } else if (view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
            externalTypeOfElementInfo.setExternalLikeStructureType(DataSourceType.CALCULATION_VIEW);
        }
        String packageName = view.getNameQualifier();
        String viewName = view.getName();
        externalTypeOfElementInfo.setExternalLikeStructureName(packageName + "::" + viewName);

    }

    private ExternalTypeOfElementInfo processExternalTypeOfElement(TypedObject typedObject) {
        // Finds the entity holding the external type-of element by walking up containers until an
        // Entity or the topmost object, then records element name, structure name and type. Non
        // catalog column views give the view's qualified name and type; catalog-only entities give
        // "schema".table and set catalogOnly. Other entities record only the element name.
        ExternalTypeOfElementInfo externalTypeOfElementInfo = new ExternalTypeOfElementInfo();
        externalTypeOfElementInfo.setExternalLikeElementName(typedObject
                .getExternalTypeOfElement().getName());
        EObject eObject = typedObject.getExternalTypeOfElement().eContainer();
        while ((eObject != null) && (eObject.eContainer() != null)
                && !(eObject instanceof Entity)) {
            eObject = eObject.eContainer();
        }
        if (eObject != null) {
            // externalTypeOfElement is part of entity
            if (eObject instanceof Entity) {
                Entity entity = (Entity) eObject;
                if (!entity.isCatalogOnly() && (entity instanceof ColumnView)) {
                    ColumnView view = (ColumnView) entity;
                    setExternalTypeOfElementInfoForColumnView(externalTypeOfElementInfo, view);
                } else if (entity.isCatalogOnly()) {
                    externalTypeOfElementInfo.setCatalogOnly(true);
                    String authoringSchemaName = entity.getAuthoringSchemaName();
                    String tableName = entity.getName();
                    if (authoringSchemaName == null) {
                        M2MLogManager.getLogger().severe(
                                "AuthoringSchemaName is null for table " + tableName);
                    } else {
                        // Example: schema S and table T give "S".T; a null schema is logged and
                        // leaves the structure name unset.
                        externalTypeOfElementInfo.setExternalLikeStructureName("\""
                                + authoringSchemaName + "\"" + "." + tableName);
                    }
                }
            }
        } else {
            // Reached only when the external element has no container at all.
            M2MLogManager.getLogger().severe(
                    "No Entity found for external Like Element "
                            + typedObject.getExternalTypeOfElement().getName());
        }
        return externalTypeOfElementInfo;
    }

    private void processParameterExternalTypeOfElement(Parameter absParam, ValueDomain valueDomain) {
        // The structure type is left unset for catalog objects, for which
        // ExternalTypeOfElementInfo never holds one.
        valueDomain.setType(ValueType.ATTRIBUTE_VALUE);
        ExternalTypeOfElementInfo externalTypeOfElementInfo = processExternalTypeOfElement(absParam);
        valueDomain.setExternalLikeElementName(externalTypeOfElementInfo
                .getExternalLikeElementName());
        valueDomain.setExternalLikeStructureName(externalTypeOfElementInfo
                .getExternalLikeStructureName());
        // structure type only applies to non catalog objects
        if (!externalTypeOfElementInfo.isCatalogOnly()) {
            valueDomain.setExternalLikeStructureType(externalTypeOfElementInfo
                    .getExternalLikeStructureType());
        }
    }

    private void processElementExternalTypeOfElement(Element element, AbstractAttribute attribute) {
        // Same transfer as for parameters, written onto the attribute.
        ExternalTypeOfElementInfo externalTypeOfElementInfo = processExternalTypeOfElement(element);
        attribute.setExternalLikeElementName(externalTypeOfElementInfo
                .getExternalLikeElementName());
        attribute.setExternalLikeStructureName(externalTypeOfElementInfo
                .getExternalLikeStructureName());
        // structure type only applies to non catalog objects
        if (!externalTypeOfElementInfo.isCatalogOnly()) {
            attribute.setExternalLikeStructureType(externalTypeOfElementInfo
                    .getExternalLikeStructureType());
        }
    }
    private void processElementTypeOfElement(Element element, AbstractAttribute attribute, ViewNode viewNode) throws TransformationException {

      // Resolves the name the type-of element has in this node: private elements keep their name;
      // for input elements, the first plain element mapping (input mappings excluded) whose source
      // is that element gives its target name, otherwise the element's own name. Example: mapping
      // ORDER_DATE to Z_ORDER_DATE gives Z_ORDER_DATE.
      if (isPrivateElement(element.getTypeOfElement(), viewNode)){
          attribute.setExternalLikeElementName(element.getTypeOfElement().getName());
      }else{
        //we found out that this Input is present for the Type Of element
        Input inputTypeOfElement = getInputForElementInViewNode(element.getTypeOfElement(),viewNode);

        if (inputTypeOfElement == null){//not sure if it is a possible situation, but just in case
            throw new  TransformationException(NLS.bind(Messages.INPUT_MISSING_FOR_ELEMENT_YMSG,element.getTypeOfElement().getName()));
        }

        //we check the mappings of this Input, we try to find if it is mapped or just a pass-through element
        boolean sharedAttributeAlias = false;
        if (inputTypeOfElement.getMappings() != null && inputTypeOfElement.getMappings().size() > 0){
            for (AbstractElementMapping absMapping : inputTypeOfElement.getMappings()){
                if (absMapping instanceof ElementMapping && !(absMapping instanceof InputMapping)){
                    ElementMapping elemMapping = (ElementMapping) absMapping;
                    if (elemMapping.getTargetName() != null && elemMapping.getSourceName() != null) {
                        if (elemMapping.getSourceName().equals(element.getTypeOfElement().getName())){
                            //we found the right mapping , we put the ExternalTypeOfElement the name on target
                            attribute.setExternalLikeElementName(elemMapping.getTargetName());
                            sharedAttributeAlias = true;
                            break;
                        }
                    }//targetName can be null, it means that the user is mapping the InputElement to
                    ///another InputElement with the same name, they just switched the Input
                }
            }
        }
       //we do not have any mapping, , we put the ExternalTypeOfElement the name of the InputElement name
        if (!sharedAttributeAlias)
            attribute.setExternalLikeElementName(element.getTypeOfElement().getName());
      }
  }

  public void processPendingExternalTypeOfElement(Cube cube) throws TransformationException {
      // Resolves the deferred type-of elements of a cube. For each pending element, every private
      // attribute named like the stored attribute is processed against the element's containing
      // node, which must be a view node; stored attributes must be plain attributes. Entries stay
      // in the map, so a second call repeats the work.
      for (Map.Entry<Element, AbstractAttribute> attribute : pendingAttributesToProcessExternalTypeElement.entrySet()) {
          Element elem = (Element) attribute.getKey();
          Attribute attr = (Attribute) attribute.getValue();
          EList<Attribute> attributeToProcessList = cube.getPrivateMeasureGroup().getAttributes().getAttribute();
          /*if it is a candidate node, where we will analyze TypeOfElement for Attribute ZPurchDate
          * i.e. ZPurchDate.ZOrderDate, then we find attribute for ZPurchDateAttribute in cube and we pass it
          * to the processElementTypeOfElement method in order to Type the ExternalTypeOfElement
          * */
          for (Attribute attributeToProcess : attributeToProcessList) {
              if (attr != null && elem != null) {
                  if (attributeToProcess.getName().equals(attr.getName())){
                      processElementTypeOfElement(elem,attributeToProcess,(ViewNode)elem.eContainer());
                  }
              }
          }
      }

  }

    private void processParameterBasedOnHierarchy(Parameter absParam, ValueDomain valueDomain) {

      // Only the hierarchy's name is stored in the value domain.
      if (absParam.getHierarchy() != null){
          valueDomain.setHierarchyName(absParam.getHierarchy().getName());
      }
    }

    public LocalVariable createLocalVariableForAbstractParameter(Parameter absParam, ViewNode viewNode,
            InformationModel cube, MeasureGroup measureGroup) throws TransformationException {
        Variable var = null;
        Parameter param = null;
        // Builds a local variable from a parameter or variable and appends it to the model's local
        // variables. Parameters are single value and may carry a derivation rule; variables map
        // their selection type and link their assigned attributes. Defaults come from one
        // qualifying default range as value or expression, otherwise all ranges are copied. The
        // value domain then collects type information, later steps overriding earlier domain
        // types.
        LocalVariable localVar = VariableFactory.eINSTANCE.createLocalVariable();
        localVar.setName(absParam.getName());

        setDescriptionFromEndUserTexts(absParam, localVar);

        VariableProperties localVarProp = VariableFactory.eINSTANCE.createVariableProperties();

        Selection selection = VariableFactory.eINSTANCE.createSelection();

        if (absParam instanceof Variable) {
            var = (Variable) absParam;
        } else {
            param = (Parameter) absParam;
            localVar.setParameter(true);
            selection.setType(SelectionType.SINGLE_VALUE);
            if(param instanceof DerivedParameter) {
                com.sap.ndb.studio.view.model.param.DerivationRule derRule = null;
                DerivedParameter derivedParam = (DerivedParameter) param;
                derRule  = derivedParam.getDerivationRule();
                if (derRule != null) {
                    proessParameterDerivationRule(localVarProp, derRule);
                }
            }
        }

        String defaultValue = null;
        Expression defaultExpression = null;
        Object defaultValueOrDefaultExpression = null;
        boolean defaultRangesProcessed = false;
        com.sap.ndb.studio.view.model.param.SelectionType varSelectionType = null;
        if (var!=null) {
            if(var.isSetSelectionType()) {
                // INTERVAL and RANGE map directly and any other explicit type is single value. A
                // variable without explicit selection type leaves varSelectionType null, so the
                // default handling below treats it like a parameter.
                if (var.getSelectionType().equals(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL)) {
                    selection.setType(SelectionType.INTERVAL);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL;
                }else if (var.getSelectionType().equals(com.sap.ndb.studio.view.model.param.SelectionType.RANGE)){
                    selection.setType(SelectionType.RANGE);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.RANGE;

                } else {
                    selection.setType(SelectionType.SINGLE_VALUE);
                    varSelectionType = com.sap.ndb.studio.view.model.param.SelectionType.SINGLE;
                }
            }
            processVariableFilters(var, measureGroup, localVar);
        }
        if (var != null ) {
             defaultValueOrDefaultExpression = defaultRangesSpecialHandling(varSelectionType,absParam);
        }else{
                 defaultValueOrDefaultExpression = defaultRangesSpecialHandling(null,absParam);
              }

             if (defaultValueOrDefaultExpression instanceof String) {
                 defaultValue = (String) defaultValueOrDefaultExpression;
             } else if (defaultValueOrDefaultExpression instanceof Expression) {
                defaultExpression = (Expression) defaultValueOrDefaultExpression;
             }

             // A default value wins over a default expression; either one means the default ranges
             // are not copied as ranges.
             if (defaultValue != null) {
            	 defaultRangesProcessed = true;
            	 localVarProp.setDefaultValue(defaultValue);
            }else if (defaultExpression != null) {
            	defaultRangesProcessed = true;
            	localVarProp.setDefaultExpression(defaultExpression.getFormula());
            	if (defaultExpression.getLanguage()!= null) {
                localVarProp.setDefaultExpressionLanguage(defaultExpression.getLanguage());
            	}
             }

        if (absParam.isSetMultipleSelections()) {
            selection.setMultiLine(absParam.isMultipleSelections());
        }
        if(!defaultRangesProcessed){
            processDefaultRanges(absParam, localVarProp);
        }
        localVarProp.setSelection(selection);
        localVarProp.setMandatory(absParam.isMandatory());
        if (absParam.getInternalExternalConversion()!=null){
            localVarProp.setInternalExternalConversion((InternalExternalConversion)EcoreUtil.copy(absParam.getInternalExternalConversion()));
        }

        ValueDomain valueDomain = VariableFactory.eINSTANCE.createValueDomain();

        if (absParam.getInlineType() != null) {
           // An unset semantic type gives an EMPTY domain; CURRENCY, UNIT_OF_MEASURE and DATE map
           // to their own types, and other semantic types leave the type unset.
           if (!absParam.getInlineType().isSetSemanticType()){ //if SemanticType is not set
                valueDomain.setType(ValueType.EMPTY);
            }else if (absParam.getInlineType().getSemanticType() != null) {
            switch (absParam.getInlineType().getSemanticType()) {
            case CURRENCY:
                valueDomain.setType(ValueType.CURRENCY);
                break;
            case UNIT_OF_MEASURE:
                valueDomain.setType(ValueType.UNIT_OF_MEASURE);
                break;
            case DATE:
                valueDomain.setType(ValueType.DATE);
                break;
            default:
                break;
            }
        }//if variable has value ranges
            // Value ranges override the semantic type with a static list, one entry per range with
            // its value as id and its texts as description.
            if (absParam.getInlineType().getValueRanges() != null && !absParam.getInlineType().getValueRanges().isEmpty()) {

                valueDomain.setType(ValueType.STATIC_LIST);

                for (ValueRange valRange : absParam.getInlineType().getValueRanges()){
                    ValueListEntry valListEntry = VariableFactory.eINSTANCE.createValueListEntry();
                    valListEntry.setId(valRange.getValue());
                    setDescriptionFromEndUserTexts(valRange, valListEntry);
                    valueDomain.getListEntry().add(valListEntry);
                }
            }

            // The inline type must have a primitive type, since its literal is read without a
            // check.
            populateDataTypeInVariablePropertiesFromParamterInlineTypeProperties(absParam.getInlineType(),localVarProp);
        }
       /*
         * we have to process all VDs with TypeOfElement, Attribute and ExternalTypeOfElement
         * */
       if (absParam.getTypeOfElement() != null){
          //process typeOfElement for Variable
          processParameterTypeOfElement(absParam, viewNode,valueDomain);

        }
       // Type-of and external type-of both set the domain type to attribute value, overriding any
       // type chosen above.
       if (absParam.getExternalTypeOfElement() != null){
           //process externalTypeOfElement for Variable
           processParameterExternalTypeOfElement(absParam,valueDomain);

         }

       if(absParam.getHierarchy() != null) {
           //process hierarchy for Variable
           processParameterBasedOnHierarchy(absParam,valueDomain);
       }

        localVarProp.setValueDomain(valueDomain);

        localVar.setVariableProperties(localVarProp);
        // The model must already have a local variable container.
        cube.getLocalVariables().getVariable().add(localVar);

        return localVar;
    }

    private Object defaultRangesSpecialHandling(com.sap.ndb.studio.view.model.param.SelectionType selectionType, Parameter absParam) {
        /*Cases to handle better default ranges
        1. If only a range exists and it is a Single Selection view one , we set its values as default Value or expression
        2. If only a range exist and it is a SelectionType of SINGLE, we only need to set the low value
        */
        DefaultRange defaultRangeOneView = null;
        Object defaultValueOrDefaultExpression = null;
        EList<DefaultRange> defaultRanges = absParam.getDefaultRange();
        // Exactly one range qualifies only if it is EQUAL and including; any other single range
        // returns null at once so that processDefaultRanges copies it as a range.
        if (defaultRanges != null  && defaultRanges.size() == 1){
            defaultRangeOneView = defaultRanges.get(0);
            //if Operator is Equal and Including is true, means we have range for a single Selection View Parameter, we can set default values or expressions
            if (defaultRangeOneView.getOperator() == com.sap.ndb.studio.model.data.filter.ValueFilterOperator.EQUAL
                    && defaultRangeOneView.isIncluding()){
            }else{
                return null;
            }
        }
        // A parameter or a variable without selection type, and SINGLE selection, use the low
        // value; INTERVAL or RANGE do so only when the range has a low value and no high value.
        // Example: a RANGE variable with one EQUAL including range, low 10 and no high value, gets
        // default value 10; with two ranges the result is null.
        if ((selectionType == null) && (defaultRanges != null) && (defaultRanges.size() == 1)) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        } else if ((defaultRanges != null) && (defaultRanges.size() == 1) && selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.SINGLE)) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        } else if ((defaultRanges != null) && (defaultRanges.size() == 1)
                && (selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.INTERVAL) || selectionType.equals(com.sap.ndb.studio.view.model.param.SelectionType.RANGE))
                && defaultRanges.get(0).getLowValue() != null && defaultRanges.get(0).getHighValue() == null) {
            defaultRangeOneView = defaultRanges.get(0);
            defaultValueOrDefaultExpression = decideDefaultValueOrDefaultExpression(defaultRangeOneView);
        }
        return defaultValueOrDefaultExpression;

    }


    private Object decideDefaultValueOrDefaultExpression(DefaultRange defaultRangeOneView) {
        // Turns the range's low value into a plain default value or, when the range marks it as
        // expression, into an Expression with that formula and the language of the containing
        // variable's or parameter's default expression. The result is a String or an Expression,
        // and null only when the low value is null and the range is not an expression.
        Object defaultValueOrDefaultExpression = null;
        String defaultValue = null;
        Expression defaultExpression = null;
        defaultValue = defaultRangeOneView.getLowValue();

        //if now in the DefaultRange we have the flag lowExpression we will create a defaultExpression.
        if (defaultRangeOneView.isLowExpression()) {
            defaultExpression = TypeFactory.eINSTANCE.createExpression();
            EObject object = defaultRangeOneView.eContainer();
            if (object instanceof VariableImpl) {
                if ((((VariableImpl) object).getDefaultExpression() != null) && (((VariableImpl) object).getDefaultExpression().getLanguage()  != null)){
                    defaultExpression.setLanguage(((VariableImpl) object).getDefaultExpression().getLanguage());
                }
            }else if (object instanceof ParameterImpl) {
                if ((((ParameterImpl) object).getDefaultExpression() != null) && (((ParameterImpl) object).getDefaultExpression().getLanguage()  != null)){
                    defaultExpression.setLanguage(((ParameterImpl) object).getDefaultExpression().getLanguage());
                }
            }
            defaultExpression.setFormula(defaultValue);
            defaultValue = null;
        }
        if (defaultValue != null) {
            defaultValueOrDefaultExpression = defaultValue;
        } else if (defaultExpression != null) {
            defaultValueOrDefaultExpression = defaultExpression;
        }
        return defaultValueOrDefaultExpression;
    }


    private void processDefaultRanges(Parameter absParam, VariableProperties localVarProp) {
        // Copies every default range, in order, into a new range on the variable properties; used
        // only when no single default was derived.
        EList<DefaultRange> defaultRanges = absParam.getDefaultRange();
        if (defaultRanges!=null) {
            for (DefaultRange defaultRangeOneView : defaultRanges ) {
                DefaultRange defaultRangeRepository = FilterFactory.eINSTANCE.createDefaultRange();
                processDefaultRange(defaultRangeOneView,defaultRangeRepository);
                localVarProp.getDefaultRange().add(defaultRangeRepository);

            }
        }
    }


    private void populateDataTypeInVariablePropertiesFromParamterInlineTypeProperties(SimpleType inlineType, VariableProperties localVarProp) {

        // Missing length or scale are unset explicitly rather than left with a value.
        localVarProp.setDatatype(PrimitiveTypeSQL.get(inlineType.getPrimitiveType().getLiteral()));

        if (inlineType.isSetLength()) {
            localVarProp.setLength(inlineType.getLength());
        } else {
            localVarProp.unsetLength();
        }

        if (inlineType.isSetScale()) {
            localVarProp.setScale(inlineType.getScale());
        } else {
            localVarProp.unsetScale();
        }
    }


    private void processDefaultRange(DefaultRange defaultRangeOneView,DefaultRange defaultRangeRepository) {
        // Copies only values and flags that are present or explicitly set, so absent ones keep the
        // defaults of the new range.
        if (defaultRangeOneView.getHighValue() != null){
            defaultRangeRepository.setHighValue(defaultRangeOneView.getHighValue());
        }
        if (defaultRangeOneView.getLowValue()!= null){
            defaultRangeRepository.setLowValue(defaultRangeOneView.getLowValue());
        }
        if (defaultRangeOneView.isSetIncluding()){
            defaultRangeRepository.setIncluding(defaultRangeOneView.isIncluding());
        }
        if (defaultRangeOneView.getOperator() != null){
            defaultRangeRepository.setOperator(defaultRangeOneView.getOperator());
        }
        if (defaultRangeOneView.isSetLowExpression()){
            defaultRangeRepository.setLowExpression(defaultRangeOneView.isLowExpression());
        }
        if (defaultRangeOneView.isSetHighExpression()){
            defaultRangeRepository.setHighExpression(defaultRangeOneView.isHighExpression());
        }
    }

	public ResourceType getResourceTypeByExecutionHint(
			ExecutionHints executionHints) {
		// Maps the engine to the resource type of the same view kind by name; any other engine
		// gives null.
		if (executionHints.getEngine() == ColumnEngine.CALC) {
			return ResourceType.getByName("CALCULATION_VIEW"); //$NON-NLS-1$
		} else if (executionHints.getEngine() == ColumnEngine.OLAP) {
			return ResourceType.getByName("ANALYTIC_VIEW"); //$NON-NLS-1$
		} else if (executionHints.getEngine() == ColumnEngine.JOIN) {
			return ResourceType.getByName("ATTRIBUTE_VIEW"); //$NON-NLS-1$
		}
		return null;
	}

    public void createVariableMapping(Input input, AbstractParameterMapping absParamMappings, String entityUri,
            CalculationScenario calcSc,boolean isStarJoin) throws TransformationException {

        // Adds one variable mapping to the scenario for a parameter mapping of an input. A
        // parameter mapping links the scenario's local variable with the same name and fails when
        // it is missing; any other mapping must be a constant mapping. The target is the other
        // view's parameter under entityUri. Select-all star join inputs are flagged for the star
        // join; all others get the data source recorded by createCVInputFromInput.
        AbstractVariableMapping absVarMapping = null;
        if (absParamMappings instanceof ParameterMapping) {
            ParameterMapping paramMapping = (ParameterMapping)absParamMappings;

            VariableMapping varMapping = VariableFactory.eINSTANCE.createVariableMapping();
            absVarMapping = varMapping;

            if (calcSc.getLocalVariables()==null) {
                throw new TransformationException(NLS.bind(Messages.VAR_NOT_FOUND_YMSG, paramMapping.getParameterName()));
            }

            LocalVariable localVariable = null;
            for(LocalVariable locVar: calcSc.getLocalVariables().getVariable()) {
                if(locVar.getName().equals(paramMapping.getParameterName())) {
                    localVariable = locVar;
                    break;
                }
            }

            if (localVariable == null) {
                throw new TransformationException(NLS.bind(Messages.VAR_NOT_FOUND_YMSG, paramMapping.getParameterName()));
            }
            varMapping.setLocalVariable(localVariable);

        }else {
            ConstantVariableMapping constVarMapping =
            		VariableFactory.eINSTANCE.createConstantVariableMapping();
            absVarMapping = constVarMapping;
            constVarMapping.setValue(((ConstantParameterMapping)absParamMappings).getValue());
        }

        if (absParamMappings.getParameterNameOtherView() != null) {
            QualifiedNameReference qualNameRef = ResourceFactory.eINSTANCE.createQualifiedNameReference();
            qualNameRef.setName(absParamMappings.getParameterNameOtherView());
            if (absParamMappings.eContainer() instanceof Input) {
                Input inp = (Input) absParamMappings.eContainer();
                if (inp.getEntity() instanceof ColumnViewImpl) {
                    ColumnViewImpl col = (ColumnViewImpl) inp.getEntity();
                    // The target name is lowercased only when the column view explicitly sets
                    // script parameters as case-insensitive. Example: P_Region becomes p_region.
                    if (!col.isScriptParametersCaseSensitive() && col.isSetScriptParametersCaseSensitive()) {
                        qualNameRef.setName(absParamMappings.getParameterNameOtherView().toLowerCase());
                    }
                }
            }
            qualNameRef.setResourceUri(entityUri);
            // During HDI migration the entity's plain name replaces entityUri.
            if (isHDIMigration()) {
            	if (input.getEntity() != null) {
            		qualNameRef.setResourceUri(input.getEntity().getName());
            	}
            }

            absVarMapping.setTargetVariable(qualNameRef);
        }
        if (isStarJoin && input.isSelectAll()) {
            absVarMapping.setForStarJoin(true);
        }else {
          DataSource dataSource = mapOfInputToDataSource.get(input);
          absVarMapping.setDataSource(dataSource);
        }
        calcSc.getVariableMappings().getMapping().add(absVarMapping);
    }


	/**
	 * @param derivationRule
	 *            for the International derived parameters, The Derivation rulr
	 *            will get variables. These varaible are procedure paramters
	 * @param paramMapping
	 *@throws TransformationException
	 */
	public void createDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
			DerivationRule derivationRule, AbstractParameterMapping paramMapping) throws TransformationException {

		// Adds a variable mapping for a procedure parameter to the derivation rule without
		// resolving a local variable, because the local variables may not exist yet. Parameter
		// mappings are queued per rule; constant mappings are complete and not queued.
		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		AbstractVariableMapping absVarMapping = createVariableMappingForExternalViews(paramMapping, null, null);

		derivationRule.getVariableMappings().add(absVarMapping);

		if (paramMapping instanceof ParameterMapping) {
			if (pendingDerivationRuleVaraibleMapping.containsKey(derivationRule)) {
				pendingDerivationRuleVaraibleMapping.get(derivationRule).add(paramMapping);
			} else {
				paramMappingList.add(paramMapping);
				pendingDerivationRuleVaraibleMapping.put(derivationRule, paramMappingList);
			}
		}
	}

	/**
	 * @param infoModel
	 * 
	 *            This is call back Varaible mapping for the derived rules,
	 *            where the procedure paramters will be mapped to Local variable
	 *            i nteh cube.
	 */
	public void processPendingDerivationRuleVariableMappingForDerivedParametersBasedOnProcedures(
			InformationModel infoModel) {

		// Links each rule mapping whose target name equals a queued mapping's other-view parameter
		// to the local variable named by that mapping's parameter. Must run after all local
		// variables are added to the model, which must have a local variable container.
		for (Map.Entry<DerivationRule, List<AbstractParameterMapping>> map : pendingDerivationRuleVaraibleMapping.entrySet()) {
			DerivationRule derivationRule = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : derivationRule.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	/**
	 * @param attribute
	 * @param paramMapping
	 * @throws TransformationException
	 */
	public void createAttributeVariableMappingForExternalViews(AbstractAttribute attribute,
			AbstractParameterMapping paramMapping) throws TransformationException {

		// Same pattern as for derivation rules: the mapping is added to the attribute now and
		// parameter mappings are queued per attribute for later linking.
		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		AbstractVariableMapping absVarMapping = createVariableMappingForExternalViews(paramMapping, null, null);

		attribute.getVariableMappings().add(absVarMapping);

		if (paramMapping instanceof ParameterMapping) {
			if (pendingAttributeVaraibleMappingforExternalViews.containsKey(attribute)) {
				pendingAttributeVaraibleMappingforExternalViews.get(attribute).add(paramMapping);
			} else {
				paramMappingList.add(paramMapping);
				pendingAttributeVaraibleMappingforExternalViews.put(attribute, paramMappingList);
			}
		}
	}

	/**
	 * @param infoModel
	 * 
	 */
	public void processPendingAttributeVariableMappingforExtViewHelp(InformationModel infoModel) {

		// Same linking as for derivation rules, over each queued attribute's variable mappings.
		for (Map.Entry<AbstractAttribute, List<AbstractParameterMapping>> map : pendingAttributeVaraibleMappingforExternalViews
				.entrySet()) {
			AbstractAttribute attribute = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : attribute.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	/**
	 * This is the Helper method for CreateXXXVariableMappingforExtViewHelp
	 * methods. This method is used to create variable mapping object for
	 * AbstractVariableMapping.
	 * 
	 * @param paramMapping
	 *            Object of ParameterMapping or ConstantParameterMapping.
	 * @param infoModel
	 *            which contains Local variable objects.
	 * @param localVaraibleSet
	 *            local variables are only looked up when this is not null.
	 */
	public AbstractVariableMapping createVariableMappingForExternalViews(AbstractParameterMapping paramMapping,
			InformationModel infoModel, Boolean localVaraibleSet) throws TransformationException {

		// A constant mapping gets target name and value; a parameter mapping gets its target name
		// and, when infoModel and localVaraibleSet are both non-null, the local variable with the
		// same parameter name, the last match winning. A parameter mapping missing either name
		// returns null, as does any other mapping kind.
		AbstractVariableMapping mapping = null;
		QualifiedNameReference targetVariable = ResourceFactory.eINSTANCE.createQualifiedNameReference();

		if (paramMapping instanceof ConstantParameterMapping) {
			ConstantParameterMapping constantParameterMapping = (ConstantParameterMapping) paramMapping;
			ConstantVariableMapping constantVariableMapping = VariableFactory.eINSTANCE
					.createConstantVariableMapping();

			targetVariable.setName(constantParameterMapping.getParameterNameOtherView());
			constantVariableMapping.setTargetVariable(targetVariable);
			constantVariableMapping.setValue(constantParameterMapping.getValue());

			mapping = constantVariableMapping;
		} else if (paramMapping instanceof ParameterMapping) {
			ParameterMapping parameterMapping = (ParameterMapping) paramMapping;
			VariableMapping varMapping = VariableFactory.eINSTANCE.createVariableMapping();
			mapping = varMapping;

			if (parameterMapping.getParameterNameOtherView() == null)
				return null;
			if (parameterMapping.getParameterName() == null)
				return null;

			targetVariable.setName(parameterMapping.getParameterNameOtherView());
			mapping.setTargetVariable(targetVariable);

			if (infoModel != null && localVaraibleSet != null) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					// if same variable map it
					if (parameterMapping.getParameterName().equals(localVariable.getName())) {
						varMapping.setLocalVariable(localVariable);
						localVaraibleSet = true;
					}
				}
			}
		}
		return mapping;
	}

	/**
	 * This is the Helper method for CreateXXXVariableMappingforExtViewHelp
	 * methods often the localVar not exist before create the mapping, use this
	 * method to help<br>
	 * It first create the Variable mapping and set to local variable, then adds
	 * the mapping to a pending mapping queue, if the mapping is connected to a
	 * variable
	 * 
	 * @param localVar
	 * @param paramMapping
	 * @param infoModel
	 * @throws TransformationException
	 */
	public void createLocalVariableVariableMappingForExternalViews(LocalVariable localVar,
			AbstractParameterMapping paramMapping, InformationModel infoModel) throws TransformationException {

		// Adds the mapping to the value domain of the local variable, which must already have
		// variable properties and a value domain, and queues parameter mappings so
		// processPendingLocalVariableVariableMappingforExtViewHelp can link their local variables.
		AbstractVariableMapping absVarMapping = null;
		Boolean localVaraibleSet = false;
		List<AbstractParameterMapping> paramMappingList = new ArrayList<AbstractParameterMapping>();
		absVarMapping = createVariableMappingForExternalViews(paramMapping, infoModel, localVaraibleSet);
		localVar.getVariableProperties().getValueDomain().getVariableMappings().add(absVarMapping);
		if (paramMapping instanceof ParameterMapping) {
			if (!localVaraibleSet) {
				if (pendingLocalVariableVaraibleMappingforExternalViews.containsKey(localVar)) {
					pendingLocalVariableVaraibleMappingforExternalViews.get(localVar).add(paramMapping);
				} else {
					paramMappingList.add(paramMapping);
					pendingLocalVariableVaraibleMappingforExternalViews.put(localVar, paramMappingList);
				}
			}
		}
	}

	/**
	 * This method create the callback for extvie helper Varaible mapping
	 * 
	 * @param infoModel
	 */
	public void processPendingLocalVariableVariableMappingforExtViewHelp(InformationModel infoModel) {

		// Same linking as for attributes, over the mappings in each queued local variable's value
		// domain.
		for (Map.Entry<LocalVariable, List<AbstractParameterMapping>> map : pendingLocalVariableVaraibleMappingforExternalViews
				.entrySet()) {
			LocalVariable localVar = map.getKey();
			List<AbstractParameterMapping> paramMapList = map.getValue();

			for (AbstractParameterMapping paramMap : paramMapList) {
				for (LocalVariable localVariable : infoModel.getLocalVariables().getVariable()) {
					if (((ParameterMapping) paramMap).getParameterName().equals(localVariable.getName())) {
						for (AbstractVariableMapping varMap : localVar.getVariableProperties().getValueDomain()
								.getVariableMappings()) {
							if (varMap.getTargetVariable().getName()
									.equals(paramMap.getParameterNameOtherView())) {
								((VariableMapping) varMap).setLocalVariable(localVariable);

							}
						}
					}
				}
			}
		}
	}

	public boolean isRestrictedMeasure(Element element) {
		// An element is a restricted measure when flagged restricted; otherwise it needs a
		// calculation definition plus either restrictions, with the calculation formula set, or a
		// restriction expression with its own formula set. Example: a calculated element without
		// restrictions whose restriction expression has a null formula is not restricted.
		boolean restrictedMeasure = false;
		if (element.isRestricted()) {
			restrictedMeasure = true;
		} else if ((element.getCalculationDefinition() != null) && element.getRestrictions().size() > 0) {
			Expression expression = element.getCalculationDefinition();
			if (expression.getFormula() != null) {
				restrictedMeasure = true;
			}
		} else if ((element.getCalculationDefinition() != null) && element.getRestrictionExpression() != null) {
			Expression expression = element.getRestrictionExpression();
			if (expression.getFormula() != null) {
				restrictedMeasure = true;
			}
		}
		return restrictedMeasure;
	}

	/**
	 * Utility class to hold type information of external elements.
	 */
	class ExternalTypeOfElementInfo {
		/**
		 * Carrier filled by processExternalTypeOfElement and read by the two methods that copy it
		 * onto a value domain or attribute; the structure type is filled only for column views and
		 * read only when catalogOnly is false.
		 */
		String externalLikeElementName;
		String externalLikeStructureName;
		DataSourceType externalLikeStructureType;
		boolean catalogOnly = false;

		public String getExternalLikeElementName() {
			return externalLikeElementName;
		}

		public void setExternalLikeElementName(String externalLikeElementName) {
			this.externalLikeElementName = externalLikeElementName;
		}

		public String getExternalLikeStructureName() {
			return externalLikeStructureName;
		}

		public void setExternalLikeStructureName(String externalLikeStructureName) {
			this.externalLikeStructureName = externalLikeStructureName;
		}

		public DataSourceType getExternalLikeStructureType() {
			return externalLikeStructureType;
		}

		public void setExternalLikeStructureType(DataSourceType externalLikeStructureType) {
			this.externalLikeStructureType = externalLikeStructureType;
		}

		public boolean isCatalogOnly() {
			return catalogOnly;
		}

		public void setCatalogOnly(boolean value) {
			this.catalogOnly = value;
		}
	}

}
