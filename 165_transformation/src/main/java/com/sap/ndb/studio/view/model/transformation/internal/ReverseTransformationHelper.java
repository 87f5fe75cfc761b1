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

/**
 * Builds data foundation objects (table proxies, joins, column filters, attributes) from the view
 * model's inputs, joins and elements. The boolean passed to the superclass decides whether
 * physical schema names are copied next to the authoring ones.
 */
public class ReverseTransformationHelper extends AbstractTransformationHelper {
    private HashMap<Input, DataSource> mapOfInputToDataSource = new HashMap<>();
    public static final String DOUBLE_COLON = "::";
    /**
     * Keyed by the view model object and holding the target object it maps to; this helper only
     * declares these maps.
     */
    HashMap<Element, AbstractAttribute> pendingAttributesToProcessExternalTypeElement = new HashMap<>();
    HashMap<UDFParameter, Parameterization> pendingUDFParamConversion = null;
    HashMap<IValueParameterization, Parameterization> pendingValueParameterizationParameterizationConversion = null;
    HashMap<ViewNode, CalculationView> mapViewNodeToCV = new HashMap<>();
    private boolean inlineHierCV = false;
    HashMap<LocalVariable, List<AbstractParameterMapping>> pendingLocalVariableVaraibleMappingforExternalViews = new HashMap<>();
    HashMap<AbstractAttribute, List<AbstractParameterMapping>> pendingAttributeVaraibleMappingforExternalViews = new HashMap<>();
    HashMap<DerivationRule, List<AbstractParameterMapping>> pendingDerivationRuleVaraibleMapping = new HashMap<>();

    protected ReverseTransformationHelper(boolean useAuthoringSchemaOnly, boolean isHDIMigration) {
        super(useAuthoringSchemaOnly, isHDIMigration);
    }

    /**
     * An input without an entity still yields a proxy, but its table then has no name, schema or
     * database. The alias is copied only when it is non-empty, so an empty alias and no alias give
     * the same result.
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
            // The physical schema is added only when not limited to authoring schemas; authoring
            // schema and database are always copied.
            if (!isUseAuthoringSchemaOnly()) {
                table.setPhysicalSchemaName(entity.getPhysicalSchemaName());
            }
        }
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
            for (ElementFilter elemFilter : input.getElementFilters()) {
                ColumnFilter columnFilter = createColumnFilter(elemFilter);
                tableProxy.getColumnFilter().add(columnFilter);
            }
            // Every element filter of the input is converted, in input order, before the proxy is
            // returned.
            return tableProxy;
        }
        return tableProxy;
    }

    /**
     * Only the first value filter of the element filter is used; any further ones are dropped. A
     * null or empty list, or a null first entry, leaves the column filter without a value filter.
     */
    private ColumnFilter createColumnFilter(ElementFilter elementFitler) {
        ColumnFilter columnFilter = DatafoundationFactory.eINSTANCE.createColumnFilter();
        columnFilter.setColumnName(elementFitler.getElementName());
        // Forced is copied only when explicitly set, so an unset flag keeps the target's default
        // instead of being written as false.
        if (elementFitler.isSetForced()) {
            columnFilter.setForced(elementFitler.isForced());
        }
        if (elementFitler.getValueFilters() != null && elementFitler.getValueFilters().size() > 0
            && elementFitler.getValueFilters().get(0) != null) {
            ValueFilter sqlValueFilter = createValueFilter(elementFitler.getValueFilters().get(0));
            columnFilter.setValueFilter(sqlValueFilter);
        }
        return columnFilter;
    }

    /**
     * Left and right column lists are copied in order, so position N on the left pairs with
     * position N on the right. Both inputs are read for the log message before the null checks
     * below.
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
        // The column containers are created lazily, so a join without element names on one side
        // leaves that side's columns null.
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

        // Only text joins carry a language column; without a language element it is set to an
        // empty name rather than left unset.
        if (join.getJoinType() == com.sap.ndb.studio.model.base.JoinType.TEXT_TABLE) {
            if (join.getTextJoinLanguageElementName() != null) {
                dfJoin.setLanguageColumn(join.getTextJoinLanguageElementName());
            } else {
                //empty Language Column
                dfJoin.setLanguageColumn("");
            }
        }

        JoinProperties joinProps = DatafoundationFactory.eINSTANCE.createJoinProperties();
        // Cardinality is copied only when explicitly set; the operator is always EQUAL whatever
        // the source join says.
        if (join.isSetCardinality()) {
            joinProps.setCardinality(join.getCardinality());
        }
        joinProps.setJoinOperator(JoinOperator.EQUAL);
        //join type
        joinProps.setJoinType(join.getJoinType());
        dfJoin.setProperties(joinProps);

        // The joins container is created on the first join and reused for every later one.
        if (dataFoundation.getJoins() == null) {
            dataFoundation.setJoins(DatafoundationFactory.eINSTANCE.createJoins());
        }
        dataFoundation.getJoins().getJoin().add(dfJoin);
    }

    /**
     * Converts a data value filter into the access control filter of the same shape. Operators are
     * matched by their literal text, so both operator enums must use the same literals. Any other
     * filter subtype yields null.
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
            // Each operand is copied as a new object, keeping the list order.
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
     * Unlike the table proxy path, this requires the input to have an entity; a null entity fails
     * here.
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
     * The element must have a calculation definition. The SQL datatype is looked up by the
     * primitive type's literal; length and scale are copied only when explicitly set.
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
     * Matches by name, so an element counts as a description element if any element of the node
     * uses an element with that name as its label.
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
     * The entity is taken from the input; failing that, from the input of the same-named source
     * element when the input is the "Data Foundation" node. For any other view node, only that
     * node's name is used as the column object, with no schema or alias.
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
                colMapping.setColumnObjectName(input.getViewNode().getName());
            }
        }
        if (entity != null) {
            colMapping.setColumnObjectName(entity.getName());
            // Only one schema is written: the authoring schema when limited to authoring schemas,
            // otherwise only the physical schema. The database is always the authoring database.
            if (isUseAuthoringSchemaOnly()) {
                colMapping.setSchemaName(entity.getAuthoringSchemaName());
            } else {
                colMapping.setPhysicalSchemaName(entity.getPhysicalSchemaName());
            }
            colMapping.setDatabaseName(entity.getAuthoringDatabaseName());
            if (input.getAlias() != null && !input.getAlias().isEmpty()) {
                colMapping.setAlias(input.getAlias());
            }
        }

        return colMapping;
    }

    /**
     * The element must have a label element. Labels whose name contains ".description" outside
     * calculation scenarios get a full mapping or calculation; all other labels are referenced by
     * column name only.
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
                // For an element without a calculation definition the attribute must be an
                // Attribute, or this cast fails.
                Attribute attr = (Attribute) absAttr;
                if (descElement.getCalculationDefinition() != null) {
                    M2MLogManager.getLogger().log(Level.SEVERE,
                        "Description mapping seems to be inappropriate for Element {0}", element.getName());
                } else {
                    //setMapping for description
                    Input input = getInputForElementInViewNode(descElement, viewNode);
                    // A description that cannot be traced to an input stops the transformation;
                    // the calculated-label mismatches above are only logged.
                    if (input == null) {
                        throw new TransformationException(NLS.bind(
                            Messages.INPUT_MISSING_FOR_ELEMENT_YMSG, descElement.getName()));
                    }

                    AbstractElementMapping absMapping = getMappingForElement(descElement.getName(), input);
                    // Mappings of any other kind leave the description mapping unset.
                    if (absMapping != null && absMapping instanceof ElementMapping) {
                        attr.setDescriptionMapping(getColumnMapping((ElementMapping) absMapping, descElement, input));
                    }
                }
            }
        } else {
            // A self-referencing label is logged and skipped, leaving the description column
            // unset.
            if (element.getName().equals(descElement.getName())) {
                //avoid setting the same name of element and text-element
                M2MLogManager.getLogger().log(Level.SEVERE, "Element {0} cannot have itself as Label element",
                    element.getName());
                return;
            }
            absAttr.setDescriptionColumnName(descElement.getName());
        }

    }

    /**
     * A conversion counts as non-empty when either function holds text other than whitespace.
     * Example: external "  " and internal null gives true; internal "f" gives false.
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
     * Builds an attribute that maps onto the script node's own column of the same name and adds it
     * to the measure group. The group's attributes container must already exist.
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
        attributeMapping.setColumnName(element.getName());
        attributeMapping.setColumnObjectName(viewNode.getName());
        //description mapping
        if (element.getLabelElement() != null) {
            Element descElement = element.getLabelElement();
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
            // EcoreUtil.copy gives the attribute its own deep copy, so the element's conversion
            // object stays with the element. An empty conversion is cleared explicitly to null.
            attribute.setInternalExternalConversion((InternalExternalConversion) EcoreUtil.copy(element
                .getInternalExternalConversion()));
        } else {
            attribute.setInternalExternalConversion(null);
        }

        /*External Type */
        if (element.getExternalTypeOfElement() != null) {
            processElementExternalTypeOfElement(element, attribute);
            // Each parameter mapping is tried on its own, so one failing mapping does not stop the
            // rest.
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
            // Runs after external type handling, so both can apply to the same attribute.
            processElementTypeOfElement(element, attribute, viewNode);
        }

        measureGroup.getAttributes().getAttribute().add(attribute);

        return attribute;
    }

    /**
     * Same self-mapping as the script path, but without key, label, conversion or type handling.
     * The attribute is returned without being added to any container here.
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

}
