/*
 * Validates objects and data values of the datafoundation EMF package, building on EMF's
 * EObjectValidator. The base class maps each object or value to its classifier in
 * DatafoundationPackage and calls validate(int, ...). That method casts the value and passes it to
 * a method for that classifier. Every model class gets only the base default constraints, and
 * every data type except BI name and client accepts any value. BI name must match
 * ResourceValidator's alphanumeric pattern and be 1 to 60 characters long, and client must be
 * exactly 11 characters long. Violations go into the caller's DiagnosticChain, and the shared
 * INSTANCE is the usual entry point.
 */
package com.sap.ndb.studio.bi.model.datafoundation.util;

import com.sap.ndb.studio.bi.model.BiModelPlugin;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.Constants;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.ModelObjectType;
import com.sap.ndb.studio.bi.model.datafoundation.OperandType;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail;
import com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.RectangleSize;
import com.sap.ndb.studio.bi.model.datafoundation.RectangularShape;
import com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Shape;
import com.sap.ndb.studio.bi.model.datafoundation.Shapes;
import com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Status;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.datafoundation.Visibility;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * The <b>Validator</b> for the model.
 * @see com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage
 */
public class DatafoundationValidator extends EObjectValidator {
    /**
     * The singleton instance of this validator.
     */
    public static final DatafoundationValidator INSTANCE = new DatafoundationValidator();

    /**
     * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
     * @see org.eclipse.emf.common.util.Diagnostic#getSource()
     * @see org.eclipse.emf.common.util.Diagnostic#getCode()
     */
    public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.bi.model.datafoundation"; //$NON-NLS-1$

    /**
     * The number of error codes for this diagnostician.
     */
    private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

    /**
     * A constant with a fixed name that can be used as a base value for additional hand written constants.
     */
    protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

    /**
     * The cached base package validator.
     */
    protected ResourceValidator resourceValidator = ResourceValidator.INSTANCE;

    /**
     * The cached validator for xml.
     */
    protected XMLTypeValidator xmlTypeValidator = XMLTypeValidator.INSTANCE;

    /**
     * Creates an instance of the validator.
     */
    public DatafoundationValidator() {
        // Does nothing beyond the base constructor; the two cached validators are set by their
        // field initialisers, so a new instance behaves like INSTANCE.
        super();
    }

    /**
     * Returns the package of this validator switch.
     */
    protected EPackage getEPackage() {
      // The base class calls validate(int, ...) only for classifiers that belong to this package,
      // so this return value decides which values reach the switch below.
      return DatafoundationPackage.eINSTANCE;
    }

    /**
     * Calls <code>validateXXX</code> for the corresponding classifier of the model.
     */
    protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The case numbers must match the classifier IDs that DatafoundationPackage assigns,
        // because each case casts the value to that classifier's Java type. If IDs shift without
        // the cases being renumbered, a value would reach the wrong method and the cast would
        // throw ClassCastException.
        switch (classifierID) {
            // IDs 0 to 47 are model classes, including abstract ones and interfaces such as
            // ICalculated; each goes to a method that runs only the base default constraints.
            case 0:
                return validateAbstractAttribute((AbstractAttribute)value, diagnostics, context);
            case 1:
                return validateAliasWithDescription((AliasWithDescription)value, diagnostics, context);
            case 2:
                return validateAttribute((Attribute)value, diagnostics, context);
            case 3:
                return validateAttributeNames((AttributeNames)value, diagnostics, context);
            case 4:
                return validateAttributeRefs((AttributeRefs)value, diagnostics, context);
            case 5:
                return validateAttributeRelationship((AttributeRelationship)value, diagnostics, context);
            case 6:
                return validateAttributes((Attributes)value, diagnostics, context);
            case 7:
                return validateBIResource((BIResource)value, diagnostics, context);
            case 8:
                return validateCalculatedAttribute((CalculatedAttribute)value, diagnostics, context);
            case 9:
                return validateCalculatedAttributes((CalculatedAttributes)value, diagnostics, context);
            case 10:
                return validateCalculation((Calculation)value, diagnostics, context);
            case 11:
                return validateColumnFilter((ColumnFilter)value, diagnostics, context);
            case 12:
                return validateColumnMapping((ColumnMapping)value, diagnostics, context);
            case 13:
                return validateColumns((Columns)value, diagnostics, context);
            case 14:
                return validateConsumptionResource((ConsumptionResource)value, diagnostics, context);
            case 15:
                return validateCoordinates((Coordinates)value, diagnostics, context);
            case 16:
                return validateDataFoundation((DataFoundation)value, diagnostics, context);
            case 17:
                return validateFeaturedAttributeReference((FeaturedAttributeReference)value, diagnostics, context);
            case 18:
                return validateFeaturedAttributeReferences((FeaturedAttributeReferences)value, diagnostics, context);
            case 19:
                return validateFQNameWithType((FQNameWithType)value, diagnostics, context);
            case 20:
                return validateICalculated((ICalculated)value, diagnostics, context);
            case 21:
                return validateICalculationDetail((ICalculationDetail)value, diagnostics, context);
            case 22:
                return validateICalculationDetails((ICalculationDetails)value, diagnostics, context);
            case 23:
                return validateIConsumableObject((IConsumableObject)value, diagnostics, context);
            case 24:
                return validateIDatatyped((IDatatyped)value, diagnostics, context);
            case 25:
                return validateIExpressionBased((IExpressionBased)value, diagnostics, context);
            case 26:
                return validateInformationModel((InformationModel)value, diagnostics, context);
            case 27:
                return validateInformationModelLayoutProperties((InformationModelLayoutProperties)value, diagnostics, context);
            case 28:
                return validateJoin((Join)value, diagnostics, context);
            case 29:
                return validateJoinProperties((JoinProperties)value, diagnostics, context);
            case 30:
                return validateJoins((Joins)value, diagnostics, context);
            case 31:
                return validateLayout((Layout)value, diagnostics, context);
            case 32:
                return validateLogicalColumn((LogicalColumn)value, diagnostics, context);
            case 33:
                return validateLogicalJoin((LogicalJoin)value, diagnostics, context);
            case 34:
                return validateLogicalJoins((LogicalJoins)value, diagnostics, context);
            case 35:
                return validateLogicalObject((LogicalObject)value, diagnostics, context);
            case 36:
                return validateProjectionDetail((ProjectionDetail)value, diagnostics, context);
            case 37:
                return validateProjectionDetails((ProjectionDetails)value, diagnostics, context);
            case 38:
                return validateQualifiedAttributeReference((QualifiedAttributeReference)value, diagnostics, context);
            case 39:
                return validateRectangleSize((RectangleSize)value, diagnostics, context);
            case 40:
                return validateRectangularShape((RectangularShape)value, diagnostics, context);
            case 41:
                return validateShape((Shape)value, diagnostics, context);
            case 42:
                return validateShapes((Shapes)value, diagnostics, context);
            case 43:
                return validateSimpleDataType((SimpleDataType)value, diagnostics, context);
            case 44:
                return validateSpatialJoinProperties((SpatialJoinProperties)value, diagnostics, context);
            case 45:
                return validateTableProxies((TableProxies)value, diagnostics, context);
            case 46:
                return validateTableProxy((TableProxy)value, diagnostics, context);
            case 47:
                return validateRootDataFoundation((RootDataFoundation)value, diagnostics, context);
            // IDs 48 to 58 are data types whose methods return true without any check, so no
            // diagnostic is ever added for them.
            case 48:
                return validateAttributeRelationshipType((AttributeRelationshipType)value, diagnostics, context);
            case 49:
                return validateColumnType((ColumnType)value, diagnostics, context);
            case 50:
                return validateConstants((Constants)value, diagnostics, context);
            case 51:
                return validateConsumptionUsage((ConsumptionUsage)value, diagnostics, context);
            case 52:
                return validateDeploymentType((DeploymentType)value, diagnostics, context);
            case 53:
                return validateJoinOperator((JoinOperator)value, diagnostics, context);
            case 54:
                return validateLanguage((Language)value, diagnostics, context);
            case 55:
                return validateModelObjectType((ModelObjectType)value, diagnostics, context);
            case 56:
                return validateOperandType((OperandType)value, diagnostics, context);
            case 57:
                return validateStatus((Status)value, diagnostics, context);
            case 58:
                return validateVisibility((Visibility)value, diagnostics, context);
            // IDs 59 to 72 are further data types. The "Object" variants share the Java type of
            // the plain data type, so the same cast works, and they too accept every value.
            case 59:
                return validateAttributeRelationshipTypeObject((AttributeRelationshipType)value, diagnostics, context);
            // A BI name arrives as a plain String; this is one of the two cases that can actually
            // fail.
            case 60:
                return validateBIName((String)value, diagnostics, context);
            // Client values are also Strings, checked only for length.
            case 61:
                return validateClient((String)value, diagnostics, context);
            case 62:
                return validateColumnTypeObject((ColumnType)value, diagnostics, context);
            case 63:
                return validateConstantsObject((Constants)value, diagnostics, context);
            case 64:
                return validateConsumptionUsageObject((ConsumptionUsage)value, diagnostics, context);
            case 65:
                return validateDeploymentTypeObject((DeploymentType)value, diagnostics, context);
            // Expression strings pass through unchecked; any text, including an empty string, is
            // accepted.
            case 66:
                return validateExpression((String)value, diagnostics, context);
            case 67:
                return validateJoinOperatorObject((JoinOperator)value, diagnostics, context);
            case 68:
                return validateLanguageObject((Language)value, diagnostics, context);
            case 69:
                return validateModelObjectTypeObject((ModelObjectType)value, diagnostics, context);
            case 70:
                return validateOperandTypeObject((OperandType)value, diagnostics, context);
            case 71:
                return validateStatusObject((Status)value, diagnostics, context);
            case 72:
                return validateVisibilityObject((Visibility)value, diagnostics, context);
            // An ID with no case adds no diagnostic and counts as valid, so an unmatched
            // classifier can never make validation fail here.
            default:
                return true;
        }
    }

    /**
     * Returns the resource locator that will be used to fetch messages for this validator's diagnostics.
     */
    public ResourceLocator getResourceLocator() {
        // Any message text this validator looks up through its resource locator comes from
        // BiModelPlugin.
        return BiModelPlugin.INSTANCE;
    }

    /**
     * Validates the AbstractAttribute_Every_Default_Constraint constraint of '<em>Abstract Attribute</em>'.
     */
    public boolean validateAbstractAttribute(AbstractAttribute abstractAttribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The result is exactly the base default check, which covers multiplicity, data value
        // conformance, proxy resolution and ID and key uniqueness. It returns false if any of
        // these fails and adds diagnostics when a chain is given.
        return validate_EveryDefaultConstraint(abstractAttribute, diagnostics, context);
    }

    /**
     * Validates the AliasWithDescription_Every_Default_Constraint constraint of '<em>Alias With Description</em>'.
     */
    public boolean validateAliasWithDescription(AliasWithDescription aliasWithDescription, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No rule specific to this type exists; to add one, run it after the default check and
        // combine it with &=, as validateBIName does.
        return validate_EveryDefaultConstraint(aliasWithDescription, diagnostics, context);
    }

    /**
     * Validates the Attribute_Every_Default_Constraint constraint of '<em>Attribute</em>'.
     */
    public boolean validateAttribute(Attribute attribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Through the base data value check, attributes typed as BI name or client are routed back
        // into validateBIName or validateClient, so their length limits also apply here.
        return validate_EveryDefaultConstraint(attribute, diagnostics, context);
    }

    /**
     * Validates the AttributeNames_Every_Default_Constraint constraint of '<em>Attribute Names</em>'.
     */
    public boolean validateAttributeNames(AttributeNames attributeNames, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The context map is passed to the base checks unchanged; this method neither reads nor
        // writes it.
        return validate_EveryDefaultConstraint(attributeNames, diagnostics, context);
    }

    /**
     * Validates the AttributeRefs_Every_Default_Constraint constraint of '<em>Attribute Refs</em>'.
     */
    public boolean validateAttributeRefs(AttributeRefs attributeRefs, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Returns true only when every default constraint holds for this object.
        return validate_EveryDefaultConstraint(attributeRefs, diagnostics, context);
    }

    /**
     * Validates the AttributeRelationship_Every_Default_Constraint constraint of '<em>Attribute Relationship</em>'.
     */
    public boolean validateAttributeRelationship(AttributeRelationship attributeRelationship, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The base checks only the relationship object's own structural rules; this method checks
        // nothing about what the relationship links.
        return validate_EveryDefaultConstraint(attributeRelationship, diagnostics, context);
    }

    /**
     * Validates the Attributes_Every_Default_Constraint constraint of '<em>Attributes</em>'.
     */
    public boolean validateAttributes(Attributes attributes, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A container type, validated only by the default constraints; its contained elements are
        // validated by the caller's traversal, not by this method.
        return validate_EveryDefaultConstraint(attributes, diagnostics, context);
    }

    /**
     * Validates the BIResource_Every_Default_Constraint constraint of '<em>BI Resource</em>'.
     */
    public boolean validateBIResource(BIResource biResource, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Nothing beyond the default constraints; a failure here comes from structure or data
        // values, never from a rule in this class.
        return validate_EveryDefaultConstraint(biResource, diagnostics, context);
    }

    /**
     * Validates the CalculatedAttribute_Every_Default_Constraint constraint of '<em>Calculated Attribute</em>'.
     */
    public boolean validateCalculatedAttribute(CalculatedAttribute calculatedAttribute, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the default constraints run; an expression attribute typed as Expression passes its
        // data value check, because validateExpression always returns true.
        return validate_EveryDefaultConstraint(calculatedAttribute, diagnostics, context);
    }

    /**
     * Validates the CalculatedAttributes_Every_Default_Constraint constraint of '<em>Calculated Attributes</em>'.
     */
    public boolean validateCalculatedAttributes(CalculatedAttributes calculatedAttributes, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A collection type with no rule of its own; the result is the base result.
        return validate_EveryDefaultConstraint(calculatedAttributes, diagnostics, context);
    }

    /**
     * Validates the Calculation_Every_Default_Constraint constraint of '<em>Calculation</em>'.
     */
    public boolean validateCalculation(Calculation calculation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Runs only the base default constraints, so an empty or unset calculation passes unless a
        // multiplicity limit in the package requires content.
        return validate_EveryDefaultConstraint(calculation, diagnostics, context);
    }

    /**
     * Validates the ColumnFilter_Every_Default_Constraint constraint of '<em>Column Filter</em>'.
     */
    public boolean validateColumnFilter(ColumnFilter columnFilter, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Filter values are checked only as data values of their declared types; no rule here ties
        // a filter to a column.
        return validate_EveryDefaultConstraint(columnFilter, diagnostics, context);
    }

    /**
     * Validates the ColumnMapping_Every_Default_Constraint constraint of '<em>Column Mapping</em>'.
     */
    public boolean validateColumnMapping(ColumnMapping columnMapping, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the default constraints; no check here compares the two sides of a mapping.
        return validate_EveryDefaultConstraint(columnMapping, diagnostics, context);
    }

    /**
     * Validates the Columns_Every_Default_Constraint constraint of '<em>Columns</em>'.
     */
    public boolean validateColumns(Columns columns, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A container type checked only for its own structure.
        return validate_EveryDefaultConstraint(columns, diagnostics, context);
    }

    /**
     * Validates the ConsumptionResource_Every_Default_Constraint constraint of '<em>Consumption Resource</em>'.
     */
    public boolean validateConsumptionResource(ConsumptionResource consumptionResource, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Passes or fails exactly as the base default constraints decide.
        return validate_EveryDefaultConstraint(consumptionResource, diagnostics, context);
    }

    /**
     * Validates the Coordinates_Every_Default_Constraint constraint of '<em>Coordinates</em>'.
     */
    public boolean validateCoordinates(Coordinates coordinates, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Coordinate values are accepted at any number, because no range check is applied here.
        return validate_EveryDefaultConstraint(coordinates, diagnostics, context);
    }

    /**
     * Validates the DataFoundation_Every_Default_Constraint constraint of '<em>Data Foundation</em>'.
     */
    public boolean validateDataFoundation(DataFoundation dataFoundation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The default constraints alone decide the result; no cross-object rule is added for this
        // type.
        return validate_EveryDefaultConstraint(dataFoundation, diagnostics, context);
    }

    /**
     * Validates the FeaturedAttributeReference_Every_Default_Constraint constraint of '<em>Featured Attribute Reference</em>'.
     */
    public boolean validateFeaturedAttributeReference(FeaturedAttributeReference featuredAttributeReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The only checks on the reference are the base proxy resolution and multiplicity checks;
        // no further lookup is done here.
        return validate_EveryDefaultConstraint(featuredAttributeReference, diagnostics, context);
    }

    /**
     * Validates the FeaturedAttributeReferences_Every_Default_Constraint constraint of '<em>Featured Attribute References</em>'.
     */
    public boolean validateFeaturedAttributeReferences(FeaturedAttributeReferences featuredAttributeReferences, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A collection type whose validity is the base result.
        return validate_EveryDefaultConstraint(featuredAttributeReferences, diagnostics, context);
    }

    /**
     * Validates the FQNameWithType_Every_Default_Constraint constraint of '<em>FQ Name With Type</em>'.
     */
    public boolean validateFQNameWithType(FQNameWithType fqNameWithType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Name parts typed as BI name are length-checked through the data value check; nothing
        // else is added here.
        return validate_EveryDefaultConstraint(fqNameWithType, diagnostics, context);
    }

    /**
     * Validates the ICalculated_Every_Default_Constraint constraint of '<em>ICalculated</em>'.
     */
    public boolean validateICalculated(ICalculated iCalculated, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // This interface type runs the same default constraints as the concrete classes.
        return validate_EveryDefaultConstraint(iCalculated, diagnostics, context);
    }

    /**
     * Validates the ICalculationDetail_Every_Default_Constraint constraint of '<em>ICalculation Detail</em>'.
     */
    public boolean validateICalculationDetail(ICalculationDetail iCalculationDetail, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the default constraints are applied, for this interface type as for the concrete
        // classes.
        return validate_EveryDefaultConstraint(iCalculationDetail, diagnostics, context);
    }

    /**
     * Validates the ICalculationDetails_Every_Default_Constraint constraint of '<em>ICalculation Details</em>'.
     */
    public boolean validateICalculationDetails(ICalculationDetails iCalculationDetails, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A detail collection with no extra rule.
        return validate_EveryDefaultConstraint(iCalculationDetails, diagnostics, context);
    }

    /**
     * Validates the IConsumableObject_Every_Default_Constraint constraint of '<em>IConsumable Object</em>'.
     */
    public boolean validateIConsumableObject(IConsumableObject iConsumableObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The consumable object interface adds no check to the default constraints.
        return validate_EveryDefaultConstraint(iConsumableObject, diagnostics, context);
    }

    /**
     * Validates the IDatatyped_Every_Default_Constraint constraint of '<em>IDatatyped</em>'.
     */
    public boolean validateIDatatyped(IDatatyped iDatatyped, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Data type values of the typed object are validated only through the base data value
        // check.
        return validate_EveryDefaultConstraint(iDatatyped, diagnostics, context);
    }

    /**
     * Validates the IExpressionBased_Every_Default_Constraint constraint of '<em>IExpression Based</em>'.
     */
    public boolean validateIExpressionBased(IExpressionBased iExpressionBased, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Expression content is never parsed or checked; only the structural default constraints
        // apply.
        return validate_EveryDefaultConstraint(iExpressionBased, diagnostics, context);
    }

    /**
     * Validates the InformationModel_Every_Default_Constraint constraint of '<em>Information Model</em>'.
     */
    public boolean validateInformationModel(InformationModel informationModel, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The default constraints alone decide the result for this object.
        return validate_EveryDefaultConstraint(informationModel, diagnostics, context);
    }

    /**
     * Validates the InformationModelLayoutProperties_Every_Default_Constraint constraint of '<em>Information Model Layout Properties</em>'.
     */
    public boolean validateInformationModelLayoutProperties(InformationModelLayoutProperties informationModelLayoutProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Layout properties have no numeric or range checks here, only the base constraints.
        return validate_EveryDefaultConstraint(informationModelLayoutProperties, diagnostics, context);
    }

    /**
     * Validates the Join_Every_Default_Constraint constraint of '<em>Join</em>'.
     */
    public boolean validateJoin(Join join, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the default constraints run; no rule here checks what a join connects.
        return validate_EveryDefaultConstraint(join, diagnostics, context);
    }

    /**
     * Validates the JoinProperties_Every_Default_Constraint constraint of '<em>Join Properties</em>'.
     */
    public boolean validateJoinProperties(JoinProperties joinProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Join property values are accepted as long as they fit the default constraints.
        return validate_EveryDefaultConstraint(joinProperties, diagnostics, context);
    }

    /**
     * Validates the Joins_Every_Default_Constraint constraint of '<em>Joins</em>'.
     */
    public boolean validateJoins(Joins joins, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A join collection whose result is the base result.
        return validate_EveryDefaultConstraint(joins, diagnostics, context);
    }

    /**
     * Validates the Layout_Every_Default_Constraint constraint of '<em>Layout</em>'.
     */
    public boolean validateLayout(Layout layout, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the base constraints apply to layout data.
        return validate_EveryDefaultConstraint(layout, diagnostics, context);
    }

    /**
     * Validates the LogicalColumn_Every_Default_Constraint constraint of '<em>Logical Column</em>'.
     */
    public boolean validateLogicalColumn(LogicalColumn logicalColumn, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No column-specific rule is added; only the default constraints run.
        return validate_EveryDefaultConstraint(logicalColumn, diagnostics, context);
    }

    /**
     * Validates the LogicalJoin_Every_Default_Constraint constraint of '<em>Logical Join</em>'.
     */
    public boolean validateLogicalJoin(LogicalJoin logicalJoin, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Validated the same way as the physical join, by the default constraints only.
        return validate_EveryDefaultConstraint(logicalJoin, diagnostics, context);
    }

    /**
     * Validates the LogicalJoins_Every_Default_Constraint constraint of '<em>Logical Joins</em>'.
     */
    public boolean validateLogicalJoins(LogicalJoins logicalJoins, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A collection type with no added rule.
        return validate_EveryDefaultConstraint(logicalJoins, diagnostics, context);
    }

    /**
     * Validates the LogicalObject_Every_Default_Constraint constraint of '<em>Logical Object</em>'.
     */
    public boolean validateLogicalObject(LogicalObject logicalObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The default constraints alone decide validity.
        return validate_EveryDefaultConstraint(logicalObject, diagnostics, context);
    }

    /**
     * Validates the ProjectionDetail_Every_Default_Constraint constraint of '<em>Projection Detail</em>'.
     */
    public boolean validateProjectionDetail(ProjectionDetail projectionDetail, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A projection detail is not compared with its source here; only the base structure is
        // checked.
        return validate_EveryDefaultConstraint(projectionDetail, diagnostics, context);
    }

    /**
     * Validates the ProjectionDetails_Every_Default_Constraint constraint of '<em>Projection Details</em>'.
     */
    public boolean validateProjectionDetails(ProjectionDetails projectionDetails, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the base default constraints apply.
        return validate_EveryDefaultConstraint(projectionDetails, diagnostics, context);
    }

    /**
     * Validates the QualifiedAttributeReference_Every_Default_Constraint constraint of '<em>Qualified Attribute Reference</em>'.
     */
    public boolean validateQualifiedAttributeReference(QualifiedAttributeReference qualifiedAttributeReference, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No rule here checks the qualifier; resolution is covered only by the base proxy check.
        return validate_EveryDefaultConstraint(qualifiedAttributeReference, diagnostics, context);
    }

    /**
     * Validates the RectangleSize_Every_Default_Constraint constraint of '<em>Rectangle Size</em>'.
     */
    public boolean validateRectangleSize(RectangleSize rectangleSize, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Size values are not range-checked here, so zero or negative sizes pass as long as the
        // default constraints hold.
        return validate_EveryDefaultConstraint(rectangleSize, diagnostics, context);
    }

    /**
     * Validates the RectangularShape_Every_Default_Constraint constraint of '<em>Rectangular Shape</em>'.
     */
    public boolean validateRectangularShape(RectangularShape rectangularShape, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the default constraints are applied.
        return validate_EveryDefaultConstraint(rectangularShape, diagnostics, context);
    }

    /**
     * Validates the Shape_Every_Default_Constraint constraint of '<em>Shape</em>'.
     */
    public boolean validateShape(Shape shape, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Only the base checks apply to a shape.
        return validate_EveryDefaultConstraint(shape, diagnostics, context);
    }

    /**
     * Validates the Shapes_Every_Default_Constraint constraint of '<em>Shapes</em>'.
     */
    public boolean validateShapes(Shapes shapes, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A collection of shapes validated only structurally.
        return validate_EveryDefaultConstraint(shapes, diagnostics, context);
    }

    /**
     * Validates the SimpleDataType_Every_Default_Constraint constraint of '<em>Simple Data Type</em>'.
     */
    public boolean validateSimpleDataType(SimpleDataType simpleDataType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The type description is checked only by the default constraints.
        return validate_EveryDefaultConstraint(simpleDataType, diagnostics, context);
    }

    /**
     * Validates the SpatialJoinProperties_Every_Default_Constraint constraint of '<em>Spatial Join Properties</em>'.
     */
    public boolean validateSpatialJoinProperties(SpatialJoinProperties spatialJoinProperties, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Spatial join properties get no rule of their own.
        return validate_EveryDefaultConstraint(spatialJoinProperties, diagnostics, context);
    }

    /**
     * Validates the TableProxies_Every_Default_Constraint constraint of '<em>Table Proxies</em>'.
     */
    public boolean validateTableProxies(TableProxies tableProxies, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // A table proxy collection with no added rule.
        return validate_EveryDefaultConstraint(tableProxies, diagnostics, context);
    }

    /**
     * Validates the TableProxy_Every_Default_Constraint constraint of '<em>Table Proxy</em>'.
     */
    public boolean validateTableProxy(TableProxy tableProxy, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The proxy's target is not checked here beyond what the base proxy resolution does.
        return validate_EveryDefaultConstraint(tableProxy, diagnostics, context);
    }

    /**
     * Validates the RootDataFoundation_Every_Default_Constraint constraint of '<em>Root Data Foundation</em>'.
     */
    public boolean validateRootDataFoundation(RootDataFoundation rootDataFoundation, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The root object gets the same default constraints as its parts; the content below it is
        // visited by the caller's traversal, not here.
        return validate_EveryDefaultConstraint(rootDataFoundation, diagnostics, context);
    }

    /**
     * Validates the AttributeRelationshipTypes constraint of '<em>Attribute Relationship Type</em>'.
     */
    public boolean validateAttributeRelationshipType(AttributeRelationshipType attributeRelationshipType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Accepts every literal without a check and adds no diagnostic.
        return true;
    }

    /**
     * Validates the ColumnTypes constraint of '<em>Column Type</em>'.
     */
    public boolean validateColumnType(ColumnType columnType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Always true; the set of allowed values comes only from the type itself.
        return true;
    }

    /**
     * Validates the Constants constraint of '<em>Constants</em>'.
     */
    public boolean validateConstants(Constants constants, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Returns true for every value, including any reached through the Object variant.
        return true;
    }

    /**
     * Validates the ConsumptionUsages constraint of '<em>Consumption Usage</em>'.
     */
    public boolean validateConsumptionUsage(ConsumptionUsage consumptionUsage, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No check; validation of an attribute of this type can never fail on its value.
        return true;
    }

    /**
     * Validates the DeploymentTypes constraint of '<em>Deployment Type</em>'.
     */
    public boolean validateDeploymentType(DeploymentType deploymentType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Always returns true and leaves diagnostics untouched.
        return true;
    }

    /**
     * Validates the JoinOperators constraint of '<em>Join Operator</em>'.
     */
    public boolean validateJoinOperator(JoinOperator joinOperator, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Every operator value is accepted.
        return true;
    }

    /**
     * Validates the Languages constraint of '<em>Language</em>'.
     */
    public boolean validateLanguage(Language language, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Any language value passes.
        return true;
    }

    /**
     * Validates the ModelObjectTypes constraint of '<em>Model Object Type</em>'.
     */
    public boolean validateModelObjectType(ModelObjectType modelObjectType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Returns true unconditionally.
        return true;
    }

    /**
     * Validates the OperandTypes constraint of '<em>Operand Type</em>'.
     */
    public boolean validateOperandType(OperandType operandType, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No restriction on operand type values.
        return true;
    }

    /**
     * Validates the Status constraint of '<em>Status</em>'.
     */
    public boolean validateStatus(Status status, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Every status value is valid here.
        return true;
    }

    /**
     * Validates the Visibility constraint of '<em>Visibility</em>'.
     */
    public boolean validateVisibility(Visibility visibility, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Accepts every visibility value.
        return true;
    }

    /**
     * Validates the AttributeRelationshipTypes constraint of '<em>Attribute Relationship Type Object</em>'.
     */
    public boolean validateAttributeRelationshipTypeObject(AttributeRelationshipType attributeRelationshipTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The Object variant is as permissive as the plain type, so it too never adds a
        // diagnostic.
        return true;
    }

    /**
     * Validates the BI_Name constraint of '<em>BI Name</em>'.
     */
    public boolean validateBIName(String biName, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Checks the character rule first; the pattern is defined in ResourceValidator, so allowed
        // characters are changed there, not here.
        boolean result = resourceValidator.validateAlphanumericName_Pattern(biName, diagnostics, context);
        // The condition gives two modes. With no chain, the first failure ends the checks because
        // the answer is already false. With a chain, every check runs so all violations are
        // reported together. Example: with diagnostics null and a failed pattern, neither length
        // check runs.
        if (result || diagnostics != null) result &= validateBIName_MinLength(biName, diagnostics, context);
        // The &= keeps result false once any check has failed; for example, pattern false, min
        // true and max true still gives false.
        if (result || diagnostics != null) result &= validateBIName_MaxLength(biName, diagnostics, context);
        // True only when pattern, minimum and maximum all hold.
        return result;
    }

    /**
     * Validates the MinLength constraint of '<em>BI Name</em>'.
     */
    public boolean validateBIName_MinLength(String biName, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The string's length() is called directly, so the value must be non-null here.
        int length = biName.length();
        // The lower bound of 1 rejects the empty string: "" has length 0, and 0 >= 1 is false.
        boolean result = length >= 1;
        // A violation is reported only when a chain is given; otherwise the boolean is the only
        // output.
        if (!result && diagnostics != null)
            reportMinLengthViolation(DatafoundationPackage.Literals.BI_NAME, biName, length, 1, diagnostics, context);
        // Returns the outcome of this check alone; validateBIName combines it with the others.
        return result;
    }

    /**
     * Validates the MaxLength constraint of '<em>BI Name</em>'.
     */
    public boolean validateBIName_MaxLength(String biName, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The same non-null requirement as the minimum check.
        int length = biName.length();
        // The bound is inclusive: a 60-character name passes, while a 61-character one fails and
        // is reported with actual length 61 and limit 60.
        boolean result = length <= 60;
        // Reports only on failure and only when a chain exists, so a valid name adds nothing.
        if (!result && diagnostics != null)
            reportMaxLengthViolation(DatafoundationPackage.Literals.BI_NAME, biName, length, 60, diagnostics, context);
        // Returns the maximum check's outcome for validateBIName to combine.
        return result;
    }

    /**
     * Validates the Client constraint of '<em>Client</em>'.
     */
    public boolean validateClient(String client, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Unlike BI name, client has no pattern check, so any characters are accepted and only the
        // length matters.
        boolean result = validateClient_MinLength(client, diagnostics, context);
        // Same two modes as BI name. Example: "ABC" with a chain fails the minimum check and is
        // reported, then the maximum check still runs and passes, since 3 <= 11. The result is
        // false with one diagnostic.
        if (result || diagnostics != null) result &= validateClient_MaxLength(client, diagnostics, context);
        // Since the minimum and maximum are both 11, only a string of exactly 11 characters
        // returns true.
        return result;
    }

    /**
     * Validates the MinLength constraint of '<em>Client</em>'.
     */
    public boolean validateClient_MinLength(String client, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The value must be non-null, because length() is called on it directly.
        int length = client.length();
        // A 10-character value fails here, because 10 >= 11 is false.
        boolean result = length >= 11;
        // The report carries the actual length and the limit 11.
        if (!result && diagnostics != null)
            reportMinLengthViolation(DatafoundationPackage.Literals.CLIENT, client, length, 11, diagnostics, context);
        // Returns only the minimum check's outcome.
        return result;
    }

    /**
     * Validates the MaxLength constraint of '<em>Client</em>'.
     */
    public boolean validateClient_MaxLength(String client, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The same non-null requirement applies.
        int length = client.length();
        // A 12-character value fails here; together with the minimum check, this fixes the length
        // at exactly 11.
        boolean result = length <= 11;
        // Reported with the actual length and limit 11, only when a chain is given.
        if (!result && diagnostics != null)
            reportMaxLengthViolation(DatafoundationPackage.Literals.CLIENT, client, length, 11, diagnostics, context);
        // Returns only the maximum check's outcome.
        return result;
    }

    /**
     * Validates the ColumnTypes constraint of '<em>Column Type Object</em>'.
     */
    public boolean validateColumnTypeObject(ColumnType columnTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // The Object form of the column type accepts every value, like the plain type.
        return true;
    }

    /**
     * Validates the Constants constraint of '<em>Constants Object</em>'.
     */
    public boolean validateConstantsObject(Constants constantsObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No check; always true.
        return true;
    }

    /**
     * Validates the ConsumptionUsages constraint of '<em>Consumption Usage Object</em>'.
     */
    public boolean validateConsumptionUsageObject(ConsumptionUsage consumptionUsageObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Accepts every value, just as the plain variant does.
        return true;
    }

    /**
     * Validates the DeploymentTypes constraint of '<em>Deployment Type Object</em>'.
     */
    public boolean validateDeploymentTypeObject(DeploymentType deploymentTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Always valid; no diagnostic is produced.
        return true;
    }

    /**
     * Validates the Expression constraint of '<em>Expression</em>'.
     */
    public boolean validateExpression(String expression, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Any expression string, empty or not, is accepted; no syntax is checked.
        return true;
    }

    /**
     * Validates the JoinOperators constraint of '<em>Join Operator Object</em>'.
     */
    public boolean validateJoinOperatorObject(JoinOperator joinOperatorObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Every operator value passes.
        return true;
    }

    /**
     * Validates the Languages constraint of '<em>Language Object</em>'.
     */
    public boolean validateLanguageObject(Language languageObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // No restriction on language values.
        return true;
    }

    /**
     * Validates the ModelObjectTypes constraint of '<em>Model Object Type Object</em>'.
     */
    public boolean validateModelObjectTypeObject(ModelObjectType modelObjectTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Always returns true.
        return true;
    }

    /**
     * Validates the OperandTypes constraint of '<em>Operand Type Object</em>'.
     */
    public boolean validateOperandTypeObject(OperandType operandTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Accepts every operand type value.
        return true;
    }

    /**
     * Validates the Status constraint of '<em>Status Object</em>'.
     */
    public boolean validateStatusObject(Status statusObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Any status value passes.
        return true;
    }

    /**
     * Validates the Visibility constraint of '<em>Visibility Object</em>'.
     */
    public boolean validateVisibilityObject(Visibility visibilityObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
        // Every visibility value is accepted, so this data type can never fail validation.
        return true;
    }

} //DatafoundationValidator
