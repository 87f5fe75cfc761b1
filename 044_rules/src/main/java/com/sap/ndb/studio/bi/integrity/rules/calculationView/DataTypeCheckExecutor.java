/*
 * Checks a tree-based calculation scenario for data type conflicts, and reports each conflict as
 * an error on the checked resource. doExecute loads the scenario and hands off to checkDataTypes.
 * checkDataTypes starts from the views fed only by data sources and walks up through the views
 * that consume them, giving each view attribute a type taken from its mapped source column or
 * attribute. Inputs that map different types onto one attribute are reported. The types gathered
 * this way are then used to check that measure columns are numeric (with extra allowances when the
 * scenario has an origin system) and that child and parent attributes of parent-child hierarchies
 * share one type. A data source whose table cannot be resolved stops the check with a warning
 * instead of errors.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.dimension.ParentChildHierarchy;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Keeps all its working state in instance fields, filled during one checkDataTypes run and read by
 * the later steps of the same run. The type maps and the processed list are never cleared here, so
 * they start empty only on a fresh instance.
 */
public class DataTypeCheckExecutor extends AbstractInformationModelExecutor implements Serializable {

    /**
     * Set by doExecute before any check method runs; every check method reads the scenario's
     * views, data sources and logical model from it.
     */
    private CalculationScenario calculationScenario;

    /**
     * Package name and scenario name joined by a dot, used as the first message argument. For
     * example, package "a.b" and name "SALES" give "a.b.SALES".
     */
    String resourceName = null;

    /**
     * Native column-store type given to each view attribute during propagation. Source and target
     * attribute types are compared against it, and it is reused for measure and hierarchy checks.
     */
    private final HashMap<ViewAttribute, PrimitiveTypeNative> primitiveTypeMap = new HashMap<ViewAttribute, PrimitiveTypeNative>();

    /**
     * Native type per column name, used to resolve hierarchy attributes by their key mapping
     * column. It is filled from the logical model view's attributes, or from the data source
     * table's columns when the logical model points at a data source.
     */
    private final HashMap<String, PrimitiveTypeNative> columnDataTypeMap = new HashMap<String, PrimitiveTypeNative>();

    /**
     * Native type per calculated view attribute id, gathered across all views. It is the fallback
     * when a hierarchy column is missing from columnDataTypeMap, and a later view overwrites an
     * earlier view's entry with the same id.
     */
    private final HashMap<String, PrimitiveTypeNative> calcColumnDataTypeMap = new HashMap<String, PrimitiveTypeNative>();

    /**
     * Views whose attributes have already been typed. Views on this list are skipped, so each view
     * is typed at most once.
     */
    ArrayList<CalculationView> processedCalculationViews = new ArrayList<CalculationView>();

    /**
     * True when the scenario's origin has a system. It switches the measure check to the variant
     * that also accepts DATE and short character types.
     */
    private boolean isBWModel = false;

    /**
     * SQL-level type per view attribute, recorded alongside primitiveTypeMap. The isBWModel
     * measure check reads it to tell DATE and character types apart.
     */
    private final HashMap<ViewAttribute, PrimitiveTypeSQL> dataTypeMap = new HashMap<ViewAttribute, PrimitiveTypeSQL>();

    public DataTypeCheckExecutor(Rule rule)
    {
        super(rule);
    }

    protected boolean doTestConnection()
    {
        return false;
    }

    /**
     * The checked object must be an IResourceController whose model object is a
     * CalculationScenario. Results are reported through addStatus and addError; the returned value
     * is null unless the model fails to load.
     */
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
    {

        IResourceController iResource = (IResourceController) checkedObject;

        try
        {
            calculationScenario = (CalculationScenario) iResource.getModelObject();
            // isBWModel becomes true only when the origin and its system are both present;
            // otherwise it keeps its previous value.
            if (calculationScenario.getOrigin() != null)
            {
                if (calculationScenario.getOrigin().getSystem() != null)
                {
                    isBWModel = true;
                }
            }
        }
        catch (ResourceException e)
        {
            e.printStackTrace();
            // A load failure ends the check with an ERROR status that carries the exception.
            // resourceName and isBWModel are not touched in that case.
            return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
        }

        resourceName = calculationScenario.getMetadata().getPackageName() + "." + calculationScenario.getName();

        // Only tree-based scenarios are checked. Every other scenario type gets one INFO status
        // saying the rule was skipped.
        if (calculationScenario.getCalculationScenarioType() == CalculationScenarioType.TREE_BASED)
        {

            checkDataTypes();
        }
        else
        {
            addStatus(new Status(Severity.INFO, "", null, NLS.bind(Messages.DATA_TYPE_CHECK_RULE_SKIPPED_XMSG, resourceName),
                    new Object[] { getCheckedObject() }));
        }

        return null;

    }

    public void checkDataTypes()
    {
        // Collects the starting views for propagation: views whose inputs are all data sources.
        ArrayList<CalculationView> calWDS = new ArrayList<CalculationView>();

        List<DataSource> dataSources = new ArrayList<DataSource>();

        for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView())
        {
            boolean dsInput = false;
            // dsInput turns false and the loop stops at the first input that is not a DataSource.
            // A view with no inputs also stays false, so it is never a starting view. For example,
            // inputs [DataSource, CalculationView] end with dsInput false.
            for (Input input : calculationView.getInput())
            {
                if (input.getNode() instanceof DataSource)
                {
                    dsInput = true;
                }
                else
                {
                    dsInput = false;
                    break;
                }
            }

            if (dsInput == true)
            {
                calWDS.add(calculationView);
            }
        }

        try
        {
            // The measure checks run only when propagation succeeded. The success INFO status is
            // added first, so it can appear together with measure errors reported afterwards.
            if (checkDataTypeForCVs(calWDS))
            {
                addStatus(new Status(Severity.INFO, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_SUCCESSFUL_XMSG, resourceName), null,
                        NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_SUCCESSFUL_XMSG, resourceName), new Object[0]));

                CalculationView view = null;
                // The logical model id names the object that feeds the measures. It is first
                // looked for among the calculation views and then, if no view matches, among the
                // data sources. A null id skips both measure paths.
                String mgId = calculationScenario.getLogicalModel().getId();
                if (mgId != null)
                {
                    for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView())
                    {
                        if (calculationView.getId().equals(mgId))
                        {
                            view = calculationView;
                            break;
                        }
                    }

                    Set<String> msrList = new HashSet<String>();

                    if (view != null)
                    {
                        // Only base measures whose mapping refers to this view by id count. Their
                        // mapped column names become the set of attributes that must be numeric.
                        for (BaseMeasure bm : calculationScenario.getLogicalModel().getBaseMeasures().getMeasure())
                        {
                            if (bm.getMeasureMapping().getColumnObjectName().equals(((Node) view).getId()))
                            {
                                msrList.add(bm.getMeasureMapping().getColumnName());
                            }
                        }

                        for (ViewAttribute va : ((CalculationView) view).getViewAttributes().getViewAttribute())
                        {
                            if (isBWModel)
                            {
                                // Rule for a scenario with an origin system: a non-numeric measure
                                // attribute is still accepted when its SQL type is DATE, or CHAR,
                                // VARCHAR or NVARCHAR with length at most 16. For example, VARCHAR
                                // of length 10 passes, while VARCHAR of length 20 or a BLOB is
                                // reported.
                                if (msrList.contains(va.getId()) && !isNumeric(dataTypeMap.get(va)))
                                {
                                    boolean error = true;
                                    if (dataTypeMap.get(va).equals(PrimitiveTypeSQL.DATE))
                                    {
                                        error = false;
                                    }
                                    else if ((dataTypeMap.get(va).equals(PrimitiveTypeSQL.CHAR) || dataTypeMap.get(va).equals(PrimitiveTypeSQL.VARCHAR)
                                            || dataTypeMap.get(va).equals(PrimitiveTypeSQL.NVARCHAR))
                                            && va.getLength() <= 16)
                                    {
                                        error = false;
                                    }
                                    if (error)
                                    {
                                        addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG, resourceName,
                                                va.getId()), getCheckedObject(), view);
                                    }
                                }
                            }
                            else
                            {
                                // Rule for other scenarios: only attributes without an explicit
                                // datatype and with a propagated native type are judged, and any
                                // non-numeric native type is an error.
                                if (!va.isSetDatatype() && msrList.contains(va.getId()) && primitiveTypeMap.get(va) != null
                                        && !isNumeric(primitiveTypeMap.get(va)))
                                {
                                    addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG, resourceName,
                                            va.getId()), getCheckedObject(), view);
                                }
                            }
                        }

                        // Copies the propagated native types of the logical model view's
                        // attributes into columnDataTypeMap by attribute id, so hierarchy
                        // attributes can look them up by key mapping column name.
                        for (ViewAttribute va : ((CalculationView) view).getViewAttributes().getViewAttribute())
                        {
                            if (!va.isSetDatatype() && primitiveTypeMap.get(va) != null)
                            {
                                columnDataTypeMap.put(va.getId(), primitiveTypeMap.get(va));
                            }
                        }

                        // Calculated attributes of every view are registered, not only those of
                        // the logical model view, so that hierarchies can refer to calculated
                        // columns from any view.
                        for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView())
                        {
                            for (CalculatedViewAttribute cva : calculationView.getCalculatedViewAttributes().getCalculatedViewAttribute())
                            {
                                calcColumnDataTypeMap.put(cva.getId(), PrimitiveTypeSQL.getColumnStoreType(cva.getDatatype()));
                            }
                        }

                        // Calculated measure attributes are judged by their declared SQL datatype,
                        // not by a propagated type, using the same two rules as plain attributes
                        // above.
                        for (CalculatedViewAttribute cva : ((CalculationView) view).getCalculatedViewAttributes().getCalculatedViewAttribute())
                        {
                            if (isBWModel)
                            {
                                if (msrList.contains(cva.getId()) && !isNumeric(cva.getDatatype()))
                                {
                                    boolean error = true;
                                    if (cva.getDatatype().equals(PrimitiveTypeSQL.DATE))
                                    {
                                        error = false;
                                    }
                                    else if ((cva.getDatatype().equals(PrimitiveTypeSQL.CHAR) || cva.getDatatype().equals(PrimitiveTypeSQL.VARCHAR) || cva
                                            .getDatatype().equals(PrimitiveTypeSQL.NVARCHAR))
                                            && cva.getLength() <= 16)
                                    {
                                        error = false;
                                    }
                                    if (error)
                                    {
                                        addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG, resourceName,
                                                cva.getId()), getCheckedObject(), view);
                                    }
                                }
                            }
                            else
                            {
                                if (msrList.contains(cva.getId()) && !isNumeric(cva.getDatatype()))
                                {
                                    addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG, resourceName,
                                            cva.getId()), getCheckedObject(), view);
                                }
                            }
                        }
                    }
                    else
                    {
                        // When the logical model refers to a data source, every base measure
                        // column name counts, with no filter on the mapped object.
                        for (BaseMeasure bm : calculationScenario.getLogicalModel().getBaseMeasures().getMeasure())
                        {
                            msrList.add(bm.getMeasureMapping().getColumnName());
                        }

                        for (DataSource dataSource : calculationScenario.getDataSources().getDataSource())
                        {
                            if (dataSource.getId().equals(mgId))
                            {
                                if (isBWModel)
                                {
                                    // Measure columns are read from the data source table. In this
                                    // path any CHAR, VARCHAR or NVARCHAR column is accepted
                                    // whatever its length, as is DATE.
                                    SQLTable sqlTable = Util.getSqlTable(dataSource, (IResourceController) getCheckedObject(), true);
                                    for (Column column : sqlTable.getColumns())
                                    {
                                        PrimitiveTypeSQL datatype = PrimitiveTypeSQL.get(column.getDatatypeSQL().getName());
                                        if (msrList.contains(column.getName()) && !isNumeric(datatype))
                                        {
                                            boolean error = true;
                                            if (datatype.equals(PrimitiveTypeSQL.DATE))
                                            {
                                                error = false;
                                            }
                                            else if (datatype.equals(PrimitiveTypeSQL.CHAR) || datatype.equals(PrimitiveTypeSQL.VARCHAR)
                                                    || datatype.equals(PrimitiveTypeSQL.NVARCHAR))
                                            {
                                                error = false;
                                            }
                                            if (error)
                                            {
                                                addError(calculationScenario, null, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_MEASURE_INCOMAPATIBLE_XMSG,
                                                        resourceName, column.getName()), getCheckedObject(), view);
                                            }
                                        }
                                    }
                                }
                                // Every data source whose id equals the logical model id is
                                // queued. Its table columns are loaded into columnDataTypeMap for
                                // the hierarchy check that follows.
                                dataSources.add(dataSource);
                            }
                        }
                        checkDataTypeForHierarchy(dataSources);
                    }
                }
            }
            // Runs even when propagation failed, in which case columnDataTypeMap may be empty.
            // Pairs whose plain attributes cannot be resolved are then skipped, while calculated
            // attributes are still compared.
            for (LocalDimension localDimension : calculationScenario.getLogicalModel().getLocalDimensions().getLocalDimension())
            {
                // Only the first hierarchy of each local dimension is inspected, and only when it
                // is parent-child. The list is indexed directly, so it is expected to be
                // non-empty.
                if (localDimension.getHierarchies().getHierarchy().get(0) instanceof ParentChildHierarchy)
                {
                    ParentChildHierarchy parentChildHierarchy = (ParentChildHierarchy) localDimension.getHierarchies().getHierarchy().get(0);
                    for (AttributeParentPair attributeParentPair : parentChildHierarchy.getAttributeParentPair())
                    {
                        PrimitiveTypeNative childNativeType = null;
                        PrimitiveTypeNative parentNativeType = null;
                        AbstractAttribute chilAbstractAttribute = attributeParentPair.getAttribute();
                        AbstractAttribute parenAbstractAttribute = attributeParentPair.getParentAttribute();

                        // A plain attribute is resolved through its key mapping column name, first
                        // in columnDataTypeMap and then in calcColumnDataTypeMap. A calculated
                        // attribute takes the column-store type of its key calculation's datatype.
                        if (chilAbstractAttribute instanceof Attribute)
                        {
                            if (columnDataTypeMap.containsKey(((Attribute) chilAbstractAttribute).getKeyMapping().getColumnName()))
                            {
                                childNativeType = columnDataTypeMap.get(((Attribute) chilAbstractAttribute).getKeyMapping().getColumnName());
                            }
                            else if (calcColumnDataTypeMap.containsKey(((Attribute) chilAbstractAttribute).getKeyMapping().getColumnName()))
                            {
                                childNativeType = calcColumnDataTypeMap.get(((Attribute) chilAbstractAttribute).getKeyMapping().getColumnName());
                            }
                        }
                        else if (chilAbstractAttribute instanceof CalculatedAttribute)
                        {
                            childNativeType = PrimitiveTypeSQL.getColumnStoreType(((CalculatedAttribute) chilAbstractAttribute).getKeyCalculation()
                                    .getDatatype());
                        }

                        if (parenAbstractAttribute instanceof Attribute)
                        {
                            if (columnDataTypeMap.containsKey(((Attribute) parenAbstractAttribute).getKeyMapping().getColumnName()))
                            {
                                parentNativeType = columnDataTypeMap.get(((Attribute) parenAbstractAttribute).getKeyMapping().getColumnName());
                            }
                            else if (calcColumnDataTypeMap.containsKey(((Attribute) parenAbstractAttribute).getKeyMapping().getColumnName()))
                            {
                                parentNativeType = calcColumnDataTypeMap.get(((Attribute) parenAbstractAttribute).getKeyMapping().getColumnName());
                            }
                        }
                        else if (parenAbstractAttribute instanceof CalculatedAttribute)
                        {
                            parentNativeType = PrimitiveTypeSQL.getColumnStoreType(((CalculatedAttribute) parenAbstractAttribute).getKeyCalculation()
                                    .getDatatype());
                        }

                        // A pair is compared only when both types were resolved. The message
                        // argument has the form hierarchy[child(childType)_parent(parentType)],
                        // built from the names of the hierarchy, attributes and types.
                        if (childNativeType != null && parentNativeType != null)
                        {
                            String dataTypeName = parentChildHierarchy.getName() + "[" + chilAbstractAttribute.getName() + "(" + childNativeType.getName()
                                    + ")" + "_" + parenAbstractAttribute.getName() + "(" + parentNativeType.getName() + ")" + "]";
                            if (!childNativeType.equals(parentNativeType))
                            {
                                addError(calculationScenario, null,
                                        NLS.bind(Messages.DATA_TYPE_COLUMN_IN_HIERARCHY_INCOMAPATIBLE_XMSG, resourceName, dataTypeName), getCheckedObject(),
                                        calculationScenario);
                            }
                        }
                    }
                }
            }

        }
        catch (InactiveObjectException e)

        {
            addStatus(new Status(Severity.WARNING, NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_RULE_SKIPPED_XMSG, resourceName), null, NLS
                    .bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_COMPATIBILITY_RULE_SKIPPED_XMSG, resourceName), new Object[0]));
        }

    }

    /**
     * Registers the native type of every column of each given data source table under the column
     * name. With several tables, a column name seen later overwrites the earlier entry.
     */
    private void checkDataTypeForHierarchy(List<DataSource> dataSources) throws InactiveObjectException
    {
        for (DataSource dataSource : dataSources)
        {
            SQLTable sqlTable = Util.getSqlTable(dataSource, (IResourceController) getCheckedObject(), true);
            // A missing table aborts the whole run. Tables processed before it have already added
            // their columns.
            if (sqlTable == null)
            {
                throw new InactiveObjectException();
            }
            for (Column column : sqlTable.getColumns())
            {
                PrimitiveTypeNative nativeType = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL.get(column.getDatatypeSQL().getName()));
                columnDataTypeMap.put(column.getName(), nativeType);
            }

        }
    }

    /**
     * Types the attributes of each target view, then recurses on the views that consume the
     * targets, until no consumer is left. The result is false as soon as any view's attribute
     * typing reports a conflict among data source inputs; already processed views are skipped
     * throughout.
     */
    private boolean checkDataTypeForCVs(ArrayList<CalculationView> targetCalViews) throws InactiveObjectException
    {

        for (CalculationView calculationView : targetCalViews)
        {
            if (!processedCalculationViews.contains(calculationView))
            {
                EList<Input> inputs = calculationView.getInput();
                // A view with no inputs is skipped without being marked processed.
                if (inputs.size() == 0)
                {
                    continue;
                }
                // Returning here leaves the remaining targets unprocessed, and no consumer views
                // are visited.
                if (!checkDataTypeforVA(calculationView.getViewAttributes(), inputs))
                {
                    return false;
                }

                processedCalculationViews.add(calculationView);
            }
        }

        ArrayList<CalculationView> sourceCalView = new ArrayList<CalculationView>();
        for (CalculationView view : calculationScenario.getCalculationViews().getCalculationView())
        {
            for (Input input : view.getInput())
            {
                Node inputNode = input.getNode();

                // A view becomes a consumer when one of its inputs is one of the current targets.
                // A view with two such inputs is listed twice, and the second entry is skipped
                // once the view is processed.
                if ((inputNode instanceof CalculationView && processedCalculationViews.contains(inputNode)) || inputNode instanceof DataSource)
                {
                    if (targetCalViews.contains(inputNode))
                    {
                        sourceCalView.add(view);
                    }
                }

                // A consumer may also read from views not yet typed. Those are typed first, one at
                // a time, so their attribute types are in primitiveTypeMap before the consumer
                // compares against them.
                if ((inputNode instanceof CalculationView && !processedCalculationViews.contains(inputNode)))
                {
                    ArrayList<CalculationView> temp = new ArrayList<CalculationView>();
                    temp.add((CalculationView) inputNode);
                    checkDataTypeForCVs(temp);
                }
            }
        }
        if (sourceCalView.size() > 0)
        {
            if (!checkDataTypeForCVs(sourceCalView))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * For every view attribute, looks through each input's attribute mappings whose target is that
     * attribute. It reads the source type and compares it with the type already recorded for the
     * attribute, so two inputs of a join or union mapping different types onto one attribute are
     * reported. An empty attribute list returns true without reading any input.
     */
    private boolean checkDataTypeforVA(ViewAttributes viewAttributes, EList<Input> inputs) throws InactiveObjectException
    {
        boolean returnValue = true;

        if (viewAttributes.getViewAttribute().size() == 0)
        {
            return returnValue;
        }

        for (Input input : inputs)
        {
            if (input.getNode() instanceof DataSource)
            {
                DataSource dataSource = (DataSource) input.getNode();
                // Loading the table is the only place the source column types come from, so an
                // unresolved table raises InactiveObjectException instead of leaving types
                // unknown.
                SQLTable sqlTable = Util.getSqlTable(dataSource, (IResourceController) getCheckedObject(), true);
                if (sqlTable == null)
                {
                    throw new InactiveObjectException();
                }
                for (ViewAttribute viewAttribute : viewAttributes.getViewAttribute())
                {
                    for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping())
                    {
                        if (abstractAttributeMapping instanceof AttributeMapping)
                        {
                            AttributeMapping attributeMapping = (AttributeMapping) abstractAttributeMapping;
                            for (Column column : sqlTable.getColumns())
                            {
                                // Source columns are matched by exact name against the mapping
                                // source, and the SQL type is mapped to its column-store type for
                                // comparison.
                                if (column.getName().equals(attributeMapping.getSource()))
                                {
                                    PrimitiveTypeNative nativeType = PrimitiveTypeSQL.getColumnStoreType(PrimitiveTypeSQL
                                            .get(column.getDatatypeSQL().getName()));
                                    if (viewAttribute.getId().equals(attributeMapping.getTarget()))
                                    {

                                        PrimitiveTypeNative ptn = primitiveTypeMap.get(viewAttribute);

                                        // The first input to reach an attribute only records its
                                        // type. A later input with another type is reported, for
                                        // example an attribute fed by an INTEGER column of one
                                        // table and an NVARCHAR column of another.
                                        if (ptn != null && ptn != nativeType)
                                        {
                                            // error
                                            String resourceName = ((CalculationView) viewAttributes.eContainer()).getName();
                                            String joinName = viewAttribute.getId();
                                            addError(calculationScenario, null,
                                                    NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG, resourceName, joinName),
                                                    getCheckedObject(), viewAttributes.eContainer());
                                            // A data source mismatch ends typing for this view at
                                            // once and makes the caller stop.
                                            return false;
                                        }
                                        setViewAttributeDataType(viewAttribute, nativeType, PrimitiveTypeSQL.get(column.getDatatypeSQL().getName()));
                                    }
                                }
                            }
                        }
                    }
                }

            }
            else
            {
                // Any input node that is not a data source is treated as a calculation view, and
                // the type is read from that view's attributes.
                CalculationView calculationView = (CalculationView) input.getNode();
                for (ViewAttribute viewAttribute : viewAttributes.getViewAttribute())
                {
                    for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping())
                    {
                        if (abstractAttributeMapping instanceof AttributeMapping)
                        {
                            AttributeMapping attributeMapping = (AttributeMapping) abstractAttributeMapping;
                            // Calculated attributes of the source view contribute their declared
                            // datatype. A mismatch here is reported but typing continues, and the
                            // newer type replaces the recorded one.
                            for (CalculatedViewAttribute column : calculationView.getCalculatedViewAttributes().getCalculatedViewAttribute())
                            {
                                if (column.getId().equals(attributeMapping.getSource()))
                                {
                                    PrimitiveTypeNative nativeType = PrimitiveTypeSQL
                                            .getColumnStoreType(PrimitiveTypeSQL.get(column.getDatatype().getName()));
                                    if (viewAttribute.getId().equals(attributeMapping.getTarget()))
                                    {

                                        PrimitiveTypeNative ptn = primitiveTypeMap.get(viewAttribute);

                                        if (ptn != null && ptn != nativeType)
                                        {
                                            // error
                                            String resourceName = ((CalculationView) viewAttributes.eContainer()).getName();
                                            String joinName = viewAttribute.getId();
                                            addError(calculationScenario, null,
                                                    NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG, resourceName, joinName),
                                                    getCheckedObject(), viewAttributes.eContainer());
                                        }

                                        setViewAttributeDataType(viewAttribute, nativeType, column.getDatatype());
                                    }
                                }
                            }

                            for (ViewAttribute column : calculationView.getViewAttributes().getViewAttribute())
                            {

                                // resolve the source view first so its attribute types are known
                                if (!processedCalculationViews.contains(calculationView))
                                {
                                    // A source view with no inputs is still marked processed, so
                                    // it is not revisited for every mapping.
                                    EList<Input> inputList = calculationView.getInput();
                                    if (inputList.size() != 0)
                                    {
                                        if (!checkDataTypeforVA(calculationView.getViewAttributes(), inputList))
                                        {
                                            return false;
                                        }
                                    }
                                    processedCalculationViews.add(calculationView);
                                }

                                if (column.getId().equals(attributeMapping.getSource()))
                                {
                                    // The source attribute's type is whatever propagation recorded
                                    // for it. It is null when the source was never typed, and it
                                    // is stored as is.
                                    PrimitiveTypeNative nativeType = primitiveTypeMap.get(column);
                                    if (viewAttribute.getId().equals(attributeMapping.getTarget()))
                                    {

                                        PrimitiveTypeNative ptn = primitiveTypeMap.get(viewAttribute);

                                        if (ptn != null && ptn != nativeType)
                                        {
                                            // error
                                            String resourceName = ((CalculationView) viewAttributes.eContainer()).getName();
                                            String joinName = viewAttribute.getId();
                                            addError(calculationScenario, null,
                                                    NLS.bind(Messages.DATA_TYPE_COLUMN_IN_JOIN_INCOMAPATIBLE_XMSG, resourceName, joinName),
                                                    getCheckedObject(), viewAttributes.eContainer());
                                        }

                                        setViewAttributeDataType(viewAttribute, nativeType, column.getDatatype());
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
        return returnValue;
    }

    /**
     * Keeps both maps keyed by the same attribute. The native type drives the comparisons and
     * hierarchy checks, and the SQL type drives the measure rules that tell DATE and character
     * types apart.
     */
    private void setViewAttributeDataType(ViewAttribute viewAttribute, PrimitiveTypeNative nativeType, PrimitiveTypeSQL primitiveTypeSQL)
    {
        primitiveTypeMap.put(viewAttribute, nativeType);
        dataTypeMap.put(viewAttribute, primitiveTypeSQL);
    }

    /**
     * Returns true for a fixed set of six native enumeration values and false for every other
     * value. The type must not be null, because its value is read before the switch.
     */
    public static boolean isNumeric(PrimitiveTypeNative type)
    {
        switch (type.getValue())
        {
            case 66:
            case 69:
            case 70:
            case 73:
            case 77:
            case 100:
                return true;
            default:
                return false;
        }
    }

    /**
     * Returns true for eleven fixed SQL enumeration values and false otherwise. It is used on
     * attribute, column and calculated attribute types alike, and a null type fails when its value
     * is read.
     */
    public static boolean isNumeric(PrimitiveTypeSQL type)
    {
        switch (type.getValue())
        {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 19:
            case 21:
                return true;
            default:
                return false;

        }
    }

    /**
     * Gives the native type recorded for an attribute during the last check, or null if no mapping
     * typed it.
     */
    public PrimitiveTypeNative getPrimitiveTypeNative(ViewAttribute viewAttribute)
    {
        return primitiveTypeMap.get(viewAttribute);
    }

    /**
     * Signals that a data source table could not be resolved. It is a checked exception, so it
     * passes up through the typing methods to the single handler in checkDataTypes.
     */
    private static class InactiveObjectException extends Exception implements Serializable {

        private static final long serialVersionUID = 1L;
    }

}
