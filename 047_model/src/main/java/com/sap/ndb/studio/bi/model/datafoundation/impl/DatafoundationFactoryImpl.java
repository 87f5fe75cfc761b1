/*
 * Turns model classes and data types of the data foundation package into Java objects through
 * EMF's factory protocol. The generic entry points create, createFromString and convertToString
 * each switch on the classifier ID of the EClass or EDataType they are given. They then call one
 * typed method for that ID. Class IDs give a fresh Impl instance. Enumeration data types are
 * parsed by their enum's literal lookup. The remaining data types are handed to the resource or
 * XML type factories. The class keeps no fields of its own, so every call depends only on its
 * arguments and on the package and registry singletons it reads.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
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
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference;
import com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinOperator;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Language;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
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
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;
import org.eclipse.emf.ecore.xml.type.XMLTypeFactory;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class DatafoundationFactoryImpl extends EFactoryImpl implements DatafoundationFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static DatafoundationFactory init() {
		// Prefers the factory already registered for the package's namespace URI, so callers share
		// the instance the package was set up with; a new instance is only the fallback.
		try {
			// If the registry maps the URI to a factory of another type, the cast throws
			// ClassCastException. The catch below handles that the same way as a failed lookup,
			// and control reaches the fallback.
			DatafoundationFactory theDatafoundationFactory = (DatafoundationFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/BiModelDataFoundation.ecore"); 
			// Null means nothing is registered under that URI yet, so the code moves on to build
			// its own factory.
			if (theDatafoundationFactory != null) {
				return theDatafoundationFactory;
			}
		}
		catch (Exception exception) {
			// The exception is logged, not rethrown, so init never fails. It always returns a
			// usable factory, at worst one that is not registered.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This instance is not put into the registry here. Repeated calls made while nothing is
		// registered each return a distinct factory.
		return new DatafoundationFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public DatafoundationFactoryImpl() {
		// Holds no state beyond what EFactoryImpl keeps, so constructing it has no side effects on
		// the package registry.
		super();
	}

	// Case labels are the classifier IDs of the data foundation package.
	public EObject create(EClass eClass) {
		// Maps the classifier ID straight to the matching typed create method. For example, an
		// EClass whose getClassifierID() returns 28 reaches createJoin and gets a new JoinImpl.
		// IDs 0, 7, 20 to 26, 32, and any ID of 48 or more have no case, so they reach the default
		// branch.
		switch (eClass.getClassifierID()) {
			case 1: return createAliasWithDescription();
			case 2: return createAttribute();
			case 3: return createAttributeNames();
			case 4: return createAttributeRefs();
			case 5: return createAttributeRelationship();
			case 6: return createAttributes();
			case 8: return createCalculatedAttribute();
			case 9: return createCalculatedAttributes();
			case 10: return createCalculation();
			case 11: return createColumnFilter();
			case 12: return createColumnMapping();
			case 13: return createColumns();
			case 14: return createConsumptionResource();
			case 15: return createCoordinates();
			case 16: return createDataFoundation();
			case 17: return createFeaturedAttributeReference();
			case 18: return createFeaturedAttributeReferences();
			case 19: return createFQNameWithType();
			case 27: return createInformationModelLayoutProperties();
			case 28: return createJoin();
			case 29: return createJoinProperties();
			case 30: return createJoins();
			case 31: return createLayout();
			case 33: return createLogicalJoin();
			case 34: return createLogicalJoins();
			case 35: return createLogicalObject();
			case 36: return createProjectionDetail();
			case 37: return createProjectionDetails();
			case 38: return createQualifiedAttributeReference();
			case 39: return createRectangleSize();
			case 40: return createRectangularShape();
			case 41: return createShape();
			case 42: return createShapes();
			case 43: return createSimpleDataType();
			case 44: return createSpatialJoinProperties();
			case 45: return createTableProxies();
			case 46: return createTableProxy();
			case 47: return createRootDataFoundation();
			default:
				// The message uses the class name rather than the ID, so the caller sees which
				// EClass was rejected. The caller must catch IllegalArgumentException if it passes
				// classes that may lack a case here.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * IDs 48 to 58 go to parsers that look up enum literals and throw on unknown text. IDs 59, 62
	 * to 65 and 67 to 72 are object variants that call those same parsers. IDs 60, 61 and 66 hand
	 * the text to another package's factory, so their checking rules come from there.
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 48:
				// For example, a data type with ID 48 and the text of a valid
				// AttributeRelationshipType literal returns that enum constant. Text matching no
				// literal ends in IllegalArgumentException from the typed method.
				return createAttributeRelationshipTypeFromString(eDataType, initialValue);
			case 49:
				return createColumnTypeFromString(eDataType, initialValue);
			case 50:
				return createConstantsFromString(eDataType, initialValue);
			case 51:
				return createConsumptionUsageFromString(eDataType, initialValue);
			case 52:
				return createDeploymentTypeFromString(eDataType, initialValue);
			case 53:
				return createJoinOperatorFromString(eDataType, initialValue);
			case 54:
				return createLanguageFromString(eDataType, initialValue);
			case 55:
				return createModelObjectTypeFromString(eDataType, initialValue);
			case 56:
				return createOperandTypeFromString(eDataType, initialValue);
			case 57:
				return createStatusFromString(eDataType, initialValue);
			case 58:
				return createVisibilityFromString(eDataType, initialValue);
			case 59:
				// The ID 59 branch ends in the same parser as ID 48. It differs only in the
				// EDataType it passes on.
				return createAttributeRelationshipTypeObjectFromString(eDataType, initialValue);
			case 60:
				// ID 60 is parsed by ResourceFactory against ALPHANUMERIC_NAME, so any validation
				// applied to the text is the one defined for that resource data type.
				return createBINameFromString(eDataType, initialValue);
			case 61:
				return createClientFromString(eDataType, initialValue);
			case 62:
				return createColumnTypeObjectFromString(eDataType, initialValue);
			case 63:
				return createConstantsObjectFromString(eDataType, initialValue);
			case 64:
				return createConsumptionUsageObjectFromString(eDataType, initialValue);
			case 65:
				return createDeploymentTypeObjectFromString(eDataType, initialValue);
			case 66:
				return createExpressionFromString(eDataType, initialValue);
			case 67:
				return createJoinOperatorObjectFromString(eDataType, initialValue);
			case 68:
				return createLanguageObjectFromString(eDataType, initialValue);
			case 69:
				return createModelObjectTypeObjectFromString(eDataType, initialValue);
			case 70:
				return createOperandTypeObjectFromString(eDataType, initialValue);
			case 71:
				return createStatusObjectFromString(eDataType, initialValue);
			case 72:
				return createVisibilityObjectFromString(eDataType, initialValue);
			default:
				// An EDataType with no case here, such as one with a class ID below 48, is
				// rejected and its name is put in the message.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Uses the same ID-to-type mapping as createFromString. A value should be converted with the
	 * same EDataType that will later be used to parse it back.
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 48:
				// Enum IDs 48 to 58 turn the value into its toString text, or null for a null
				// value.
				return convertAttributeRelationshipTypeToString(eDataType, instanceValue);
			case 49:
				return convertColumnTypeToString(eDataType, instanceValue);
			case 50:
				return convertConstantsToString(eDataType, instanceValue);
			case 51:
				return convertConsumptionUsageToString(eDataType, instanceValue);
			case 52:
				return convertDeploymentTypeToString(eDataType, instanceValue);
			case 53:
				return convertJoinOperatorToString(eDataType, instanceValue);
			case 54:
				return convertLanguageToString(eDataType, instanceValue);
			case 55:
				return convertModelObjectTypeToString(eDataType, instanceValue);
			case 56:
				return convertOperandTypeToString(eDataType, instanceValue);
			case 57:
				return convertStatusToString(eDataType, instanceValue);
			case 58:
				return convertVisibilityToString(eDataType, instanceValue);
			case 59:
				return convertAttributeRelationshipTypeObjectToString(eDataType, instanceValue);
			case 60:
				// ID 60 is written through ResourceFactory with the same ALPHANUMERIC_NAME type
				// used when parsing, which keeps both directions on one definition.
				return convertBINameToString(eDataType, instanceValue);
			case 61:
				return convertClientToString(eDataType, instanceValue);
			case 62:
				return convertColumnTypeObjectToString(eDataType, instanceValue);
			case 63:
				return convertConstantsObjectToString(eDataType, instanceValue);
			case 64:
				return convertConsumptionUsageObjectToString(eDataType, instanceValue);
			case 65:
				return convertDeploymentTypeObjectToString(eDataType, instanceValue);
			case 66:
				return convertExpressionToString(eDataType, instanceValue);
			case 67:
				return convertJoinOperatorObjectToString(eDataType, instanceValue);
			case 68:
				return convertLanguageObjectToString(eDataType, instanceValue);
			case 69:
				return convertModelObjectTypeObjectToString(eDataType, instanceValue);
			case 70:
				return convertOperandTypeObjectToString(eDataType, instanceValue);
			case 71:
				return convertStatusObjectToString(eDataType, instanceValue);
			case 72:
				return convertVisibilityObjectToString(eDataType, instanceValue);
			default:
				// This mirrors the default of createFromString. An ID of 73 or more, or any class
				// ID, fails with the data type's name in the message.
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each typed create method builds a new, unattached Impl object with no container or resource.
	 * The caller must add it to the model tree itself. Nothing is cached, so two calls never
	 * return the same instance.
	 */
	public AliasWithDescription createAliasWithDescription() {
		AliasWithDescriptionImpl aliasWithDescription = new AliasWithDescriptionImpl();
		return aliasWithDescription;
	}

	public Attribute createAttribute() {
		AttributeImpl attribute = new AttributeImpl();
		return attribute;
	}

	public AttributeNames createAttributeNames() {
		AttributeNamesImpl attributeNames = new AttributeNamesImpl();
		return attributeNames;
	}

	public AttributeRefs createAttributeRefs() {
		AttributeRefsImpl attributeRefs = new AttributeRefsImpl();
		return attributeRefs;
	}

	public AttributeRelationship createAttributeRelationship() {
		AttributeRelationshipImpl attributeRelationship = new AttributeRelationshipImpl();
		return attributeRelationship;
	}

	public Attributes createAttributes() {
		AttributesImpl attributes = new AttributesImpl();
		return attributes;
	}

	public CalculatedAttribute createCalculatedAttribute() {
		CalculatedAttributeImpl calculatedAttribute = new CalculatedAttributeImpl();
		return calculatedAttribute;
	}

	public CalculatedAttributes createCalculatedAttributes() {
		CalculatedAttributesImpl calculatedAttributes = new CalculatedAttributesImpl();
		return calculatedAttributes;
	}

	public Calculation createCalculation() {
		CalculationImpl calculation = new CalculationImpl();
		return calculation;
	}

	public ColumnFilter createColumnFilter() {
		ColumnFilterImpl columnFilter = new ColumnFilterImpl();
		return columnFilter;
	}

	public ColumnMapping createColumnMapping() {
		ColumnMappingImpl columnMapping = new ColumnMappingImpl();
		return columnMapping;
	}

	public Columns createColumns() {
		ColumnsImpl columns = new ColumnsImpl();
		return columns;
	}

	public ConsumptionResource createConsumptionResource() {
		ConsumptionResourceImpl consumptionResource = new ConsumptionResourceImpl();
		return consumptionResource;
	}

	public Coordinates createCoordinates() {
		CoordinatesImpl coordinates = new CoordinatesImpl();
		return coordinates;
	}

	/**
	 * Like the other typed creators, this does no setup beyond the Impl constructor. Any default
	 * attribute values come from DataFoundationImpl itself.
	 */
	public DataFoundation createDataFoundation() {
		DataFoundationImpl dataFoundation = new DataFoundationImpl();
		return dataFoundation;
	}

	public FeaturedAttributeReference createFeaturedAttributeReference() {
		FeaturedAttributeReferenceImpl featuredAttributeReference = new FeaturedAttributeReferenceImpl();
		return featuredAttributeReference;
	}

	public FeaturedAttributeReferences createFeaturedAttributeReferences() {
		FeaturedAttributeReferencesImpl featuredAttributeReferences = new FeaturedAttributeReferencesImpl();
		return featuredAttributeReferences;
	}

	public FQNameWithType createFQNameWithType() {
		FQNameWithTypeImpl fqNameWithType = new FQNameWithTypeImpl();
		return fqNameWithType;
	}

	public InformationModelLayoutProperties createInformationModelLayoutProperties() {
		InformationModelLayoutPropertiesImpl informationModelLayoutProperties = new InformationModelLayoutPropertiesImpl();
		return informationModelLayoutProperties;
	}

	/**
	 * Reached from create for classifier ID 28. Calling it directly skips the classifier lookup,
	 * but the object returned is the same kind.
	 */
	public Join createJoin() {
		JoinImpl join = new JoinImpl();
		return join;
	}

	public JoinProperties createJoinProperties() {
		JoinPropertiesImpl joinProperties = new JoinPropertiesImpl();
		return joinProperties;
	}

	public Joins createJoins() {
		JoinsImpl joins = new JoinsImpl();
		return joins;
	}

	public Layout createLayout() {
		LayoutImpl layout = new LayoutImpl();
		return layout;
	}

	public LogicalJoin createLogicalJoin() {
		LogicalJoinImpl logicalJoin = new LogicalJoinImpl();
		return logicalJoin;
	}

	public LogicalJoins createLogicalJoins() {
		LogicalJoinsImpl logicalJoins = new LogicalJoinsImpl();
		return logicalJoins;
	}

	public LogicalObject createLogicalObject() {
		LogicalObjectImpl logicalObject = new LogicalObjectImpl();
		return logicalObject;
	}

	public ProjectionDetail createProjectionDetail() {
		ProjectionDetailImpl projectionDetail = new ProjectionDetailImpl();
		return projectionDetail;
	}

	public ProjectionDetails createProjectionDetails() {
		ProjectionDetailsImpl projectionDetails = new ProjectionDetailsImpl();
		return projectionDetails;
	}

	public QualifiedAttributeReference createQualifiedAttributeReference() {
		QualifiedAttributeReferenceImpl qualifiedAttributeReference = new QualifiedAttributeReferenceImpl();
		return qualifiedAttributeReference;
	}

	public RectangleSize createRectangleSize() {
		RectangleSizeImpl rectangleSize = new RectangleSizeImpl();
		return rectangleSize;
	}

	public RectangularShape createRectangularShape() {
		RectangularShapeImpl rectangularShape = new RectangularShapeImpl();
		return rectangularShape;
	}

	/**
	 * Shape has its own classifier ID, 41, separate from RectangularShape at 40. Asking for Shape
	 * therefore yields a ShapeImpl, not a rectangular one.
	 */
	public Shape createShape() {
		ShapeImpl shape = new ShapeImpl();
		return shape;
	}

	public Shapes createShapes() {
		ShapesImpl shapes = new ShapesImpl();
		return shapes;
	}

	public SimpleDataType createSimpleDataType() {
		SimpleDataTypeImpl simpleDataType = new SimpleDataTypeImpl();
		return simpleDataType;
	}

	public SpatialJoinProperties createSpatialJoinProperties() {
		SpatialJoinPropertiesImpl spatialJoinProperties = new SpatialJoinPropertiesImpl();
		return spatialJoinProperties;
	}

	public TableProxies createTableProxies() {
		TableProxiesImpl tableProxies = new TableProxiesImpl();
		return tableProxies;
	}

	public TableProxy createTableProxy() {
		TableProxyImpl tableProxy = new TableProxyImpl();
		return tableProxy;
	}

	/**
	 * Classifier ID 47 is the highest class ID that create handles. Anything after it in the ID
	 * range is a data type handled by createFromString.
	 */
	public RootDataFoundation createRootDataFoundation() {
		RootDataFoundationImpl rootDataFoundation = new RootDataFoundationImpl();
		return rootDataFoundation;
	}

	/**
	 * The enum's static get(String) returns null when no literal matches. The null is turned into
	 * an exception here, so callers never receive a null enumerator from parsed text.
	 */
	public AttributeRelationshipType createAttributeRelationshipTypeFromString(EDataType eDataType, String initialValue) {
		AttributeRelationshipType result = AttributeRelationshipType.get(initialValue);
		// The message quotes both the rejected text and the data type name. For example, an
		// unmatched value for a type named AttributeRelationshipType produces an error that names
		// both.
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertAttributeRelationshipTypeToString(EDataType eDataType, Object instanceValue) {
		// A null value maps to null instead of throwing. Any non-null object, even one of another
		// type, is converted with its own toString without a type check.
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Follows the same lookup-then-reject pattern as the other enum parsers. Only the enum class
	 * and its literal set differ.
	 */
	public ColumnType createColumnTypeFromString(EDataType eDataType, String initialValue) {
		ColumnType result = ColumnType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertColumnTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Constants createConstantsFromString(EDataType eDataType, String initialValue) {
		Constants result = Constants.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConstantsToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConsumptionUsage createConsumptionUsageFromString(EDataType eDataType, String initialValue) {
		ConsumptionUsage result = ConsumptionUsage.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConsumptionUsageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public DeploymentType createDeploymentTypeFromString(EDataType eDataType, String initialValue) {
		DeploymentType result = DeploymentType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertDeploymentTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * A join operator text that matches no JoinOperator literal fails here. This happens before
	 * any Join object could be given an invalid operator.
	 */
	public JoinOperator createJoinOperatorFromString(EDataType eDataType, String initialValue) {
		JoinOperator result = JoinOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertJoinOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The set of accepted values is limited to Language's declared literals. Adding a literal to
	 * the enum is enough for this parser to start accepting it.
	 */
	public Language createLanguageFromString(EDataType eDataType, String initialValue) {
		Language result = Language.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertLanguageToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ModelObjectType createModelObjectTypeFromString(EDataType eDataType, String initialValue) {
		ModelObjectType result = ModelObjectType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertModelObjectTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public OperandType createOperandTypeFromString(EDataType eDataType, String initialValue) {
		OperandType result = OperandType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperandTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Status text is checked the same way. Unknown text throws rather than falling back to a
	 * default status.
	 */
	public Status createStatusFromString(EDataType eDataType, String initialValue) {
		Status result = Status.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStatusToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * This is the last of the eleven enum parsers reached by IDs 48 to 58. Each throws on
	 * unmatched text and never returns null.
	 */
	public Visibility createVisibilityFromString(EDataType eDataType, String initialValue) {
		Visibility result = Visibility.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVisibilityToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * The eDataType argument is ignored. The package's own ATTRIBUTE_RELATIONSHIP_TYPE literal is
	 * passed instead, so error messages name that enum type whatever data type the caller
	 * supplied.
	 */
	public AttributeRelationshipType createAttributeRelationshipTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createAttributeRelationshipTypeFromString(DatafoundationPackage.Literals.ATTRIBUTE_RELATIONSHIP_TYPE, initialValue);
	}

	public String convertAttributeRelationshipTypeObjectToString(EDataType eDataType, Object instanceValue) {
		// Delegates for symmetry with the parsing side. The fixed literal has no effect on the
		// result, because the target method only calls toString.
		return convertAttributeRelationshipTypeToString(DatafoundationPackage.Literals.ATTRIBUTE_RELATIONSHIP_TYPE, instanceValue);
	}

	/**
	 * ResourceFactory's createFromString returns Object, so the cast narrows it to String. If the
	 * other factory returned a non-String, this line would throw ClassCastException.
	 */
	public @SuppressWarnings("cast") String createBINameFromString(EDataType eDataType, String initialValue) {
		return (String) ResourceFactory.eINSTANCE.createFromString(ResourcePackage.Literals.ALPHANUMERIC_NAME, initialValue);
	}

	public String convertBINameToString(EDataType eDataType, Object instanceValue) {
		return ResourceFactory.eINSTANCE.convertToString(ResourcePackage.Literals.ALPHANUMERIC_NAME, instanceValue);
	}

	/**
	 * Client text goes through the XML type factory's TOKEN type, so the token rules from the XML
	 * Schema data types apply before the String comes back.
	 */
	public @SuppressWarnings("cast") String createClientFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.TOKEN, initialValue);
	}

	public String convertClientToString(EDataType eDataType, Object instanceValue) {
		// Written back through the same TOKEN type, so client values use one lexical form in both
		// directions.
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.TOKEN, instanceValue);
	}

	/**
	 * Like the other object variants, this swaps in the package literal COLUMN_TYPE. Null handling
	 * and errors are those of createColumnTypeFromString.
	 */
	public ColumnType createColumnTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createColumnTypeFromString(DatafoundationPackage.Literals.COLUMN_TYPE, initialValue);
	}

	public String convertColumnTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertColumnTypeToString(DatafoundationPackage.Literals.COLUMN_TYPE, instanceValue);
	}

	public Constants createConstantsObjectFromString(EDataType eDataType, String initialValue) {
		return createConstantsFromString(DatafoundationPackage.Literals.CONSTANTS, initialValue);
	}

	public String convertConstantsObjectToString(EDataType eDataType, Object instanceValue) {
		return convertConstantsToString(DatafoundationPackage.Literals.CONSTANTS, instanceValue);
	}

	public ConsumptionUsage createConsumptionUsageObjectFromString(EDataType eDataType, String initialValue) {
		return createConsumptionUsageFromString(DatafoundationPackage.Literals.CONSUMPTION_USAGE, initialValue);
	}

	public String convertConsumptionUsageObjectToString(EDataType eDataType, Object instanceValue) {
		return convertConsumptionUsageToString(DatafoundationPackage.Literals.CONSUMPTION_USAGE, instanceValue);
	}

	public DeploymentType createDeploymentTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createDeploymentTypeFromString(DatafoundationPackage.Literals.DEPLOYMENT_TYPE, initialValue);
	}

	public String convertDeploymentTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertDeploymentTypeToString(DatafoundationPackage.Literals.DEPLOYMENT_TYPE, instanceValue);
	}

	/**
	 * Expression text uses the XML STRING type rather than TOKEN, which is where this differs from
	 * the Client conversion above.
	 */
	public @SuppressWarnings("cast") String createExpressionFromString(EDataType eDataType, String initialValue) {
		return (String) XMLTypeFactory.eINSTANCE.createFromString(XMLTypePackage.Literals.STRING, initialValue);
	}

	public String convertExpressionToString(EDataType eDataType, Object instanceValue) {
		return XMLTypeFactory.eINSTANCE.convertToString(XMLTypePackage.Literals.STRING, instanceValue);
	}

	/**
	 * Routes through the JoinOperator parser, so IDs 53 and 67 accept exactly the same texts.
	 */
	public JoinOperator createJoinOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createJoinOperatorFromString(DatafoundationPackage.Literals.JOIN_OPERATOR, initialValue);
	}

	public String convertJoinOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertJoinOperatorToString(DatafoundationPackage.Literals.JOIN_OPERATOR, instanceValue);
	}

	public Language createLanguageObjectFromString(EDataType eDataType, String initialValue) {
		return createLanguageFromString(DatafoundationPackage.Literals.LANGUAGE, initialValue);
	}

	public String convertLanguageObjectToString(EDataType eDataType, Object instanceValue) {
		return convertLanguageToString(DatafoundationPackage.Literals.LANGUAGE, instanceValue);
	}

	public ModelObjectType createModelObjectTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createModelObjectTypeFromString(DatafoundationPackage.Literals.MODEL_OBJECT_TYPE, initialValue);
	}

	public String convertModelObjectTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertModelObjectTypeToString(DatafoundationPackage.Literals.MODEL_OBJECT_TYPE, instanceValue);
	}

	public OperandType createOperandTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createOperandTypeFromString(DatafoundationPackage.Literals.OPERAND_TYPE, initialValue);
	}

	public String convertOperandTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOperandTypeToString(DatafoundationPackage.Literals.OPERAND_TYPE, instanceValue);
	}

	/**
	 * Passes STATUS so that failures from ID 71 carry the Status type name rather than the
	 * caller's data type.
	 */
	public Status createStatusObjectFromString(EDataType eDataType, String initialValue) {
		return createStatusFromString(DatafoundationPackage.Literals.STATUS, initialValue);
	}

	public String convertStatusObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStatusToString(DatafoundationPackage.Literals.STATUS, instanceValue);
	}

	/**
	 * This is the last enum object variant. It shares its result and exception behaviour with
	 * createVisibilityFromString.
	 */
	public Visibility createVisibilityObjectFromString(EDataType eDataType, String initialValue) {
		return createVisibilityFromString(DatafoundationPackage.Literals.VISIBILITY, initialValue);
	}

	public String convertVisibilityObjectToString(EDataType eDataType, Object instanceValue) {
		return convertVisibilityToString(DatafoundationPackage.Literals.VISIBILITY, instanceValue);
	}

	/**
	 * Casts the package this factory instance is bound to. The cast only succeeds when getEPackage
	 * returns a DatafoundationPackage.
	 */
	public DatafoundationPackage getDatafoundationPackage() {
		return (DatafoundationPackage)getEPackage();
	}

	@Deprecated
	public static DatafoundationPackage getPackage() {
		// Reads the static singleton directly without consulting this factory's own package
		// binding. Both usually refer to the same package, but only the instance method reflects
		// what this factory holds.
		return DatafoundationPackage.eINSTANCE;
	}

}
