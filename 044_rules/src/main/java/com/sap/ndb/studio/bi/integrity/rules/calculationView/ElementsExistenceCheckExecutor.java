/*
 * Checks that every name a loaded calculation scenario refers to can be resolved, and reports each
 * failure through addError or addStatus rather than through the returned status. doExecute loads
 * the scenario from the resource controller. It then fills the attributeList and
 * calculatedAttributeList fields from the logical model and from each shared dimension it can
 * load. Those lists, the measures and the local variables are searched case-insensitively for the
 * operands of calculated attributes and measures, for attribute filter variables and for the
 * attributes behind attribute-value variable domains, while view filter operands are matched
 * exactly against collected column ids. dependentElementCheck and existenceCheck then compare the
 * columns mapped into each view's inputs with the columns their sources offer, and the success and
 * isLoadError flags decide whether a closing INFO message is added.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.rules.utils.Util;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.repository.model.resource.QualifiedNameReference;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Validation : to check Existence of all the participant element in a calculation scenario
 */
public class ElementsExistenceCheckExecutor extends AbstractInformationModelExecutor {

    /**
     * Set by doExecute once the model is loaded; existenceCheck also reads it as the object its
     * errors are attached to, so doExecute must run first.
     */
    private CalculationScenario scenario;

    /**
     * Shared scratch flag for every lookup below: it is reset to false before a search and set
     * true on the first match, so its value only means something within one lookup.
     */
    private boolean nameExistenceCheck = false;

    /**
     * Holds the logical model's own attributes followed by the attributes of each shared dimension
     * that loaded; it is only ever appended to in this class.
     */
    private final ArrayList<Attribute> attributeList = new ArrayList<Attribute>();

    /**
     * Holds the calculated attributes of loaded shared dimensions followed by those of the
     * scenario's own logical model.
     */
    private final ArrayList<CalculatedAttribute> calculatedAttributeList =
            new ArrayList<CalculatedAttribute>();

    /**
     * Starts true and is set false by any reported missing element, hidden attribute or measure
     * warning; it is then combined with dependentElementCheck's result and gates the closing INFO
     * status.
     */
    private boolean success = true;

    /**
     * Package name, a dot and the scenario name, for example "a.b" and "CV1" give "a.b.CV1"; it is
     * the first token of every message this executor binds.
     */
    private String resourceName = null;

    public ElementsExistenceCheckExecutor(ElementsExistenceCheckRule ruleArg) {
        super(ruleArg);
    }

    /**
     * Returning false makes the connection test in doExecute short-circuit, so testConnection is
     * never called.
     */
    protected boolean doTestConnection() {
        return false;
    }

    /**
     * Runs all checks in a fixed order; the field lists must be filled before the operand
     * searches, and the final status depends on flags set by every step.
     */
    @Override
    protected IStatus doExecute(Object checkedObject, ITaskMonitor taskMonitorArg) {
        String taskName = getRule().getName();
        taskMonitorArg.beginTask(taskName, -1);


        // The checked object supplies the model, its own URI for resolving dimension references,
        // and the dependent objects loaded by URI.
        IResourceController iResource = (IResourceController) checkedObject;

        // Set only when a shared dimension cannot be found; success is left unchanged in that
        // case, so this flag alone suppresses the closing INFO message.
        boolean isLoadError = false;

        if (doTestConnection() && !testConnection()) {
            return null;
        }
        // A failed model load is the only case that returns a non-null status, with ERROR
        // severity, and no other check runs.
        try {
            scenario = (CalculationScenario) iResource.getModelObject();
        } catch (ResourceException e1) {
            e1.printStackTrace();
            return new com.torvevia.dsl.commons.status.Status(Severity.ERROR, e1,
                    Messages.ERROR_LOADING_OBJECT_XMSG);
        }
        resourceName = scenario.getMetadata().getPackageName() + "." + scenario.getName();
        // Chooses the message wording used when a calculated attribute or calculated measure
        // operand is missing: the calculated-column text when true, the attribute- or
        // measure-specific text otherwise.
        boolean enableOneViewEditor = isViewEditorActiveForCViews();

        CalculatedMeasures calculatedMeasureCollection =
                (CalculatedMeasures) scenario.getLogicalModel().getCalculatedMeasures();

        CalculatedAttributes calculatedAttributeCollection =
                (CalculatedAttributes) scenario.getLogicalModel().getCalculatedAttributes();

        // Used twice: for the attribute filter variable check and for the attribute-value variable
        // domain check further down.
        EList<LocalVariable> variableList = scenario.getLocalVariables().getVariable();

        if (calculatedMeasureCollection != null) {
            if (scenario.getCalculationViews().getCalculationView().size() <= 0) {
                calculatedMeasureCollection.getMeasure().size();
            }
        }
        // The scenario's own attributes are added first; dimension attributes are appended after
        // them.
        if (scenario.getLogicalModel().getAttributes() != null) {
            attributeList.addAll(scenario.getLogicalModel().getAttributes().getAttribute());
        }



        // Collect the attributes of the shared dimensions used in the calculation scenario
        LogicalJoins dimensions =
                (LogicalJoins) scenario.getLogicalModel().getSharedDimensions();
        // Each shared dimension contributes its attributes and calculated attributes to the lookup
        // lists, so operands may name elements that only exist in a dimension.
        if (dimensions != null) {
            for (LogicalJoin dimension : dimensions.getLogicalJoin()) {
                URI uri = null;
                try {
                    // The associated object URI is relative and is resolved against the system
                    // part of this resource's own URI.
                    URI relativeURI = new URI(dimension.getAssociatedObjectUri());
                    URI systemURI = null;
                    try {
                        // If the system URI cannot be derived, the whole run stops here with null
                        // and no further statuses are added.
                        systemURI = URIToolKit.getSystemURI(iResource.getURI());
                    } catch (InvalidURIException e) {
                        e.printStackTrace();
                        return null;
                    }
                    uri = URIToolKit.getObjectURI(systemURI, relativeURI);

                } catch (URISyntaxException e) {
                    e.printStackTrace();
                } catch (InvalidInputException e) {
                    e.printStackTrace();
                }

                // A URI syntax or input error above leaves uri null, so that dimension is skipped
                // without any message.
                if (uri != null) {
                    Dimension dim = null;
                    try {
                        dim = (Dimension) iResource.getRequiredObject(uri);
                        // A dimension that resolves to null is reported by name and marks a load
                        // error; continue skips adding its elements.
                        if (dim == null) {
                            String objectString = URIToolKit.getObjectNameFromURI(uri);
                            addError(scenario, null, NLS.bind(
                                    Messages.ATTRIBUTE_VIEW_COULD_NOT_BE_FOUND_XMSG,
                                    resourceName, objectString));
                            isLoadError = true;
                            continue;
                        }
                    } catch (Exception e) {
                        // Any other exception while loading leaves dim null, so the dimension is
                        // skipped after the stack trace is printed and no error is reported.
                        e.printStackTrace();
                    }
                    if (dim != null) {
                        attributeList.addAll(dim.getAttributes().getAttribute());
                        calculatedAttributeList.addAll(dim.getCalculatedAttributes()
                                .getCalculatedAttribute());
                    }
                }
            }
        }



        // Shared by the calculated attribute and calculated measure checks; in the first, a match
        // produces a warning, in the second it is simply accepted.
        EList<Measure> measures = (EList<Measure>) scenario.getLogicalModel().getMeasures();

        if (calculatedAttributeCollection != null) {
            calculatedAttributeList.addAll(calculatedAttributeCollection.getCalculatedAttribute());
        }

        // Each calculated attribute's key and description operands are searched in this order:
        // attributes, measures, calculated attributes, then attribute description names; the first
        // hit ends the search.
        if (calculatedAttributeCollection != null) {

            // 1- calculated attribtue participant validation
            for (CalculatedAttribute calAttribute : calculatedAttributeCollection
                    .getCalculatedAttribute()) {


                Calculation keyValue = calAttribute.getKeyCalculation();
                Calculation descriptionValue = calAttribute.getDescriptionCalculation();
                List<String> operands = new ArrayList<String>();
                // A missing key calculation is reported as blank, but the description
                // calculation's operands are still checked below.
                if (keyValue == null) {
                    addError(getCheckedObject(), null,
                            NLS.bind(Messages.CALCULATED_ATTRIBUTE_BLANK_XMSG, resourceName,
                                    calAttribute.getName()), scenario);
                    nameExistenceCheck = false;

                }

                if (keyValue != null)
                    operands.addAll(keyValue.getOperands());
                if (descriptionValue != null)
                    operands.addAll(descriptionValue.getOperands());

                // Each operand is looked up separately, so an operand that appears twice and
                // cannot be resolved produces two errors.
                for (String operand : operands) {
                    nameExistenceCheck = false;

                    // calculate attribute shall have participant from attribute view in all
                    // possibility
                    for (Attribute attribute : attributeList) {
                        // Matching ignores case, so operand "REGION" finds attribute "Region".
                        if (operand.equalsIgnoreCase(attribute.getName())) {
                            nameExistenceCheck = true;
                            break;
                        }
                    }

                    // An operand naming a measure counts as found, so no missing-operand error
                    // follows, but it adds a warning and clears success; for example operand
                    // "amount" matching measure "AMOUNT" gives one warning and no INFO at the end.
                    if (!nameExistenceCheck) {
                        for (Measure measure : measures) {
                            if (operand.equalsIgnoreCase(measure.getName())) {
                                String[] tokens = new String[] {resourceName,
                                        calAttribute.getName(), measure.getName(),};
                                this.addStatus(new com.torvevia.dsl.commons.status.Status(
                                        Severity.WARNING, "", null, NLS.bind(
                                                Messages.CALCULATED_ATTRIBUTE_HAS_MEASURE_IT_MAY_CAUSE_INCONSISTENT_RESULTS_XMSG,
                                                tokens), new Object[] {scenario}));


                                success = false;



                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }
                    // Calculated attributes of the scenario and of loaded dimensions are both
                    // searched, so one calculated attribute may refer to another.
                    if (!nameExistenceCheck) {
                        for (CalculatedAttribute calculatedAttribute : calculatedAttributeList) {
                            if (operand.equalsIgnoreCase(calculatedAttribute.getName())) {
                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }
                    // Only attributes with a description mapping offer a description name; operand
                    // "Region.description" matches only if attribute "Region" has one.
                    if (!nameExistenceCheck) {
                        for (Attribute attribute : attributeList) {
                            if (null != attribute.getDescriptionMapping()) {
                                if (operand.equalsIgnoreCase(attribute.getName() + ".description")) {
                                    nameExistenceCheck = true;
                                    break;
                                }
                            }
                        }
                    }

                    // Reached only when all four searches failed; the operand, the calculated
                    // attribute name and the resource name go into the message.
                    if (!nameExistenceCheck) {
                        success = false;
                        String[] tokens = new String[] {resourceName, operand, calAttribute.getName()};
                        if (enableOneViewEditor)
                            addError(getCheckedObject(), null,
                                    NLS.bind(
                                            Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG,
                                            tokens), scenario);
                        else
                            addError(
                                    getCheckedObject(),
                                    null,
                                    NLS.bind(
                                            Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_ATTRIBUTE_XMSG,
                                            tokens), scenario);

                    }
                }

            }
        }

        // Adding participant check on calculated measure
        if (calculatedMeasureCollection != null) {
            // 1- calculated measure participant validation
            for (CalculatedMeasure calMeasure : calculatedMeasureCollection.getMeasure()) {
                // Calculated measure operands use the same search without the description-name
                // step, and a matching measure is accepted without a warning.
                EList<String> operands = (EList<String>) calMeasure.getOperands();
                for (String operand : operands) {
                    nameExistenceCheck = false;

                    for (Attribute attribute : attributeList) {
                        if (operand.equalsIgnoreCase(attribute.getName())) {
                            nameExistenceCheck = true;
                            break;
                        }
                    }
                    if (!nameExistenceCheck) {
                        for (Measure measure : measures) {
                            if (operand.equalsIgnoreCase(measure.getName())) {
                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }


                    if (!nameExistenceCheck) {
                        for (CalculatedAttribute calculatedAttribute : calculatedAttributeList) {
                            if (operand.equalsIgnoreCase(calculatedAttribute.getName())) {
                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }
                    // Each unresolved operand is reported once per occurrence and clears success.
                    if (!nameExistenceCheck) {
                        String[] tokens = new String[] {resourceName, operand,
                                calMeasure.getName()};

                        success = false;
                        if (enableOneViewEditor)
                            addError(getCheckedObject(), null,
                                    NLS.bind(
                                            Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG,
                                            tokens), scenario);
                        else
                            addError(
                                    getCheckedObject(),
                                    null,
                                    NLS.bind(
                                            Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_MEASURE_XMSG,
                                            tokens), scenario);
                    }
                }

            }

        }


        // Local variable: check that the variables used by attribute filters exist in the
        // calculation scenario
        Attributes attributes = (Attributes) scenario.getLogicalModel().getAttributes();
        // Only attributes of the scenario's own logical model are checked here; attributes added
        // from shared dimensions are not.
        if (attributes != null) {

            for (Attribute attr : attributes.getAttribute()) {
                nameExistenceCheck = false;

                // Attributes without a filter variable have nothing to check.
                LocalVariable localVariable = attr.getLocalVariable();
                if (localVariable == null)
                    continue;


                // The variable is found by equals on the LocalVariable objects, not by comparing
                // names.
                for (LocalVariable variable : variableList) {
                    if (variable.equals(localVariable)) {
                        nameExistenceCheck = true;
                        break;
                    }
                }

                if (!nameExistenceCheck) {
                    success = false;
                    addError(getCheckedObject(), null,
                            NLS.bind(
                                    Messages.PARTICIPANT_VARIABLE_NOT_FOUND_IN_ATTRIBUTE_FILTER_XMSG,
                                    resourceName, attr.getName()), scenario);
                }
                nameExistenceCheck = false;
            }
        }

        // view filter element check for filter from attribute and calculated attributes

        @SuppressWarnings("rawtypes")
        List<CalculationView> viewList =
                (List<CalculationView>) scenario.getCalculationViews()
                        .getCalculationView();
        List<String> columnList = new ArrayList<String>();
        // Only projection and aggregation views that have a filter expression are checked.
        for (CalculationView cv : viewList) {

            if (!((cv instanceof ProjectionView) || (cv instanceof AggregationView)))
                continue;

            String filter = null;
            filter = cv.getFilter();
            if (filter != null) {
                // Allowed filter operands are the ids of the view's attributes, of its calculated
                // view attributes and of the variables of the scenario containing the view.
                for (ViewAttribute va : cv.getViewAttributes().getViewAttribute())
                    columnList.add(va.getId());
                for (ViewAttribute va : cv.getCalculatedViewAttributes()
                        .getCalculatedViewAttribute())
                    columnList.add(va.getId());

                // Assumes the view's container's container is a CalculationScenario; any other
                // container makes this cast fail.
                CalculationScenario cvpScenario =
                        (CalculationScenario) cv.eContainer().eContainer();
                for (LocalVariable va : cvpScenario.getLocalVariables().getVariable())
                    columnList.add(va.getId());

                // The operand names are parsed out of the filter text by
                // CalculationImpl.hlpGetOperands.
                List<String> operands = CalculationImpl.hlpGetOperands(filter);

                // only the first missing operand of a view is reported
                for (String operand : operands) {
                    // Unlike the other lookups, this one is an exact, case-sensitive list match on
                    // ids.
                    if (columnList.contains(operand))
                        continue;
                    String[] tokens = new String[] {resourceName, operand, cv.getId()};
                    addError(
                            getCheckedObject(),
                            null,
                            NLS.bind(
                                    Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_FILTER_EXPRESSION_XMSG,
                                    tokens), scenario);
                    success = false;
                    break;
                }
            }
        }




        // Only variables whose value domain has type ATTRIBUTE_VALUE are checked; the attribute
        // they name must exist and must not be hidden.
        for (LocalVariable variable : variableList) {
            if (variable.getVariableProperties().getValueDomain() != null) {
                if (variable.getVariableProperties().getValueDomain().getType()
                        .equals(ValueType.ATTRIBUTE_VALUE)) {

                    QualifiedNameReference var =
                            (QualifiedNameReference) variable.getVariableProperties()
                                    .getValueDomain().getAttribute();
                    String name = null;
                    if (var != null) {
                        name = var.getName();
                    } else {
                        // A value domain of that type with no referenced attribute is skipped
                        // without a message.
                        continue;
                    }
                    nameExistenceCheck = false;
                    if (!nameExistenceCheck) {
                        for (Attribute attr : attributeList) {
                            // The hidden test comes before the plain name test so a hidden match
                            // is reported rather than quietly accepted; it still counts as found,
                            // so no missing-attribute error follows.
                            if (attr.isHidden() && name.equalsIgnoreCase(attr.getName())) {
                                success = false;
                                // These tokens put the variable name before the attribute name,
                                // the reverse of the order used for the missing-attribute message
                                // below.
                                String[] tokens = new String[] {resourceName, variable.getName(),
                                        name};
                                addError(getCheckedObject(), null,
                                        NLS.bind(Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG, tokens),
                                        scenario);
                                nameExistenceCheck = true;
                                break;
                            }
                            if (name.equalsIgnoreCase(attr.getName())) {
                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }
                    // Calculated attributes are searched only when no plain attribute matched,
                    // with the same hidden-first rule.
                    if (!nameExistenceCheck) {
                        for (CalculatedAttribute calculatedAttribute : calculatedAttributeList) {
                            if (calculatedAttribute.isHidden()
                                    && name.equalsIgnoreCase(calculatedAttribute.getName())) {
                                success = false;
                                String[] tokens = new String[] {resourceName, variable.getName(),
                                        name};
                                addError(getCheckedObject(), null,
                                        NLS.bind(Messages.VARIABLE_ATTRIBUTE_IS_HIDDEN_XMSG, tokens),
                                        scenario);
                                nameExistenceCheck = true;
                                break;
                            }
                            if (name.equalsIgnoreCase(calculatedAttribute.getName())) {
                                nameExistenceCheck = true;
                                break;
                            }
                        }
                    }
                    // Reached only when neither list holds the name, hidden or not.
                    if (!nameExistenceCheck) {
                        success = false;
                        // tokens are resource name, attribute name & variable name
                        String[] tokens = new String[] {resourceName, name, variable.getName()};
                        addError(getCheckedObject(), null,
                                NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_VARIABLE_XMSG,
                                        tokens), scenario);
                    }
                }
            }
        }
        /*
         * check that the columns mapped into the inputs of every calculation view still exist in
         * their data sources or source views
         */
        success &= dependentElementCheck(scenario);

        // message to indicate success of the validation
        if (success) {
            // The INFO message needs both no reported problem and every shared dimension found; a
            // missing dimension alone stops it even though success stays true.
            if (!isLoadError) {
                this.addStatus(new com.torvevia.dsl.commons.status.Status(Severity.INFO, "",
                        null, NLS.bind(Messages.ELEMENTS_EXISTENCE_CHECK_SUCCESS_XMSG, resourceName),
                        new Object[] {scenario}));
            }
        }

        // The result is always carried by the statuses added above; only the load failure returns
        // a status directly.
        return null;
    }

    /**
     * Checks the output columns of the calculation views: if a column mapped from one of the
     * inputs has been lost it is reported to the validation.
     */
    boolean dependentElementCheck(CalculationScenario scenario) {

        // Every view is checked even after one fails, so all missing mappings of all views are
        // reported in one run.
        boolean errors = false;

        for (CalculationView calculationView : (List<CalculationView>) scenario
                .getCalculationViews().getCalculationView()) {

            EList<Input> inputs = calculationView.getInput();
            // The view's own attributes are passed only so existenceCheck can skip views without
            // output attributes; the inputs carry what is checked.
            if (!existenceCheck(calculationView.getViewAttributes(), inputs)) {
                errors = true;
            }

        }

        String name = scenario.getLogicalModel().getId();
        List<DataSource> dataSources = new ArrayList<DataSource>();
        if (name != null && !name.isEmpty()) {
            for (DataSource dataSource : scenario.getDataSources().getDataSource()) {
                if (dataSource.getId().equals(name)) {
                    dataSources.add(dataSource);
                }
            }
        }

        // True means no view reported a missing mapped column.
        return !errors;
    }

    /**
     * Returns true immediately when viewAttributes is non-null and empty; a null viewAttributes
     * does not skip the check. Otherwise each input's attribute mappings are compared with the
     * columns its source node offers.
     */
    boolean existenceCheck(ViewAttributes viewAttributes, EList<Input> inputs) {
        boolean error = false;

        if (viewAttributes != null && viewAttributes.getViewAttribute().size() == 0) {
            return true;
        }
        // Only data source and calculation view nodes are checked; inputs with any other node kind
        // are passed over.
        for (Input input : inputs) {
            if (input.getNode() instanceof DataSource) {
                DataSource dataSource = (DataSource) input.getNode();
                // The table is resolved through the checked resource controller; if it cannot be
                // found, that input's mappings are not checked at all.
                SQLTable sqlTable =
                        Util.getSqlTable(dataSource, (IResourceController) getCheckedObject());
                if (sqlTable != null) {
                    List<String> columns = new ArrayList<String>();
                    for (Column column : sqlTable.getColumns()) {
                        columns.add(column.getName());
                    }
                    // Only plain AttributeMapping entries are compared; other mapping kinds are
                    // skipped.
                    for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping()) {
                        if (abstractAttributeMapping instanceof AttributeMapping) {
                            AttributeMapping attributeMapping =
                                    (AttributeMapping) abstractAttributeMapping;
                            // Column names are compared exactly and case-sensitively against the
                            // mapping's source.
                            if (!columns.contains(attributeMapping.getSource())) {

                                String[] tokens =
                                        new String[] {resourceName, attributeMapping.getSource(),
                                                dataSource.getName()};
                                addError(
                                        getCheckedObject(),
                                        null,
                                        NLS.bind(Messages.PARTICIPANT_ELEMENT_NOT_EXIST_XMSG,
                                                tokens), scenario);

                                // Adding the missing name stops repeat errors: with columns
                                // ["ID","PRICE"], two mappings from "AMOUNT" give one error, since
                                // the second finds "AMOUNT" already in the list.
                                columns.add(attributeMapping.getSource());
                                error = true;
                            }
                        }
                    }
                }
            } else if (input.getNode() instanceof CalculationView) {
                // For a view input, the offered columns are the ids of the source view's
                // attributes and calculated view attributes.
                CalculationView calculationView = (CalculationView) input.getNode();
                List<String> columns = new ArrayList<String>();
                for (ViewAttribute column : calculationView.getViewAttributes()
                        .getViewAttribute()) {
                    columns.add(column.getId());
                }
                for (CalculatedViewAttribute cva : calculationView.getCalculatedViewAttributes()
                        .getCalculatedViewAttribute()) {
                    columns.add(cva.getId());
                }
                for (AbstractAttributeMapping abstractAttributeMapping : input.getMapping()) {
                    if (abstractAttributeMapping instanceof AttributeMapping) {
                        AttributeMapping attributeMapping =
                                (AttributeMapping) abstractAttributeMapping;
                        // Here the message names the source view instead of a data source, with
                        // the same token order as the table case.
                        if (!columns.contains(attributeMapping.getSource())) {
                            String[] tokens =
                                    new String[] {resourceName, attributeMapping.getSource(),
                                            calculationView.getName()};
                            addError(
                                    getCheckedObject(),
                                    null,
                                    NLS.bind(Messages.PARTICIPANT_ELEMENT_NOT_EXIST_XMSG,
                                            tokens), scenario);
                            // As in the table case, the missing name is added so a repeated source
                            // column is reported only once per input.
                            columns.add(attributeMapping.getSource());
                            error = true;
                        }
                    }
                }

            }

        }

        // False when at least one mapped source column was missing from any checked input.
        return !error;
    }
}
