package com.sap.ndb.studio.bi.model.datafoundation.util;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.Attributes;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.Coordinates;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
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
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import com.sap.ndb.studio.bi.model.datafoundation.Layout;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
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
import com.sap.ndb.studio.bi.model.datafoundation.TableProxies;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.variable.IVariableEnabled;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.IDObject;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer;
import com.sap.ndb.studio.repository.model.resource.ResourceObject;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * <!-- begin-user-doc -->
 * The <b>Switch</b> for the model's inheritance hierarchy.
 * It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object
 * and proceeding up the inheritance hierarchy
 * until a non-null result is returned,
 * which is the result of the switch.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage
 * @generated
 */
public class DatafoundationSwitch<T> extends Switch<T> {
	/**
	 * The cached model package
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static DatafoundationPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DatafoundationSwitch() {
		if (modelPackage == null) {
			modelPackage = DatafoundationPackage.eINSTANCE;
		}
	}

	/**
	 * Checks whether this is a switch for the given package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @parameter ePackage the package in question.
	 * @return whether this is a switch for the given package.
	 * @generated
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		return false;
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				AbstractAttribute abstractAttribute = (AbstractAttribute)theEObject;
				T result = caseAbstractAttribute(abstractAttribute);
				if (result == null) result = caseLogicalColumn(abstractAttribute);
				if (result == null) result = caseIVariableEnabled(abstractAttribute);
				if (result == null) result = caseEcoreIDObjectWithDescription(abstractAttribute);
				if (result == null) result = caseEcoreIDObject(abstractAttribute);
				if (result == null) result = caseIObjectWithDescription(abstractAttribute);
				if (result == null) result = caseINamedObject(abstractAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				AliasWithDescription aliasWithDescription = (AliasWithDescription)theEObject;
				T result = caseAliasWithDescription(aliasWithDescription);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				Attribute attribute = (Attribute)theEObject;
				T result = caseAttribute(attribute);
				if (result == null) result = caseAbstractAttribute(attribute);
				if (result == null) result = caseLogicalColumn(attribute);
				if (result == null) result = caseIVariableEnabled(attribute);
				if (result == null) result = caseEcoreIDObjectWithDescription(attribute);
				if (result == null) result = caseEcoreIDObject(attribute);
				if (result == null) result = caseIObjectWithDescription(attribute);
				if (result == null) result = caseINamedObject(attribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				AttributeNames attributeNames = (AttributeNames)theEObject;
				T result = caseAttributeNames(attributeNames);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				AttributeRefs attributeRefs = (AttributeRefs)theEObject;
				T result = caseAttributeRefs(attributeRefs);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				AttributeRelationship attributeRelationship = (AttributeRelationship)theEObject;
				T result = caseAttributeRelationship(attributeRelationship);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				Attributes attributes = (Attributes)theEObject;
				T result = caseAttributes(attributes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				BIResource biResource = (BIResource)theEObject;
				T result = caseBIResource(biResource);
				if (result == null) result = caseResourceObject(biResource);
				if (result == null) result = caseIConsumableObject(biResource);
				if (result == null) result = caseAbstractRepositoryObject(biResource);
				if (result == null) result = caseIResourceObject(biResource);
				if (result == null) result = caseIRepositoryObject(biResource);
				if (result == null) result = caseIObjectWithDescription(biResource);
				if (result == null) result = caseIObjectWithInnerDescriptions(biResource);
				if (result == null) result = caseILifeTimeEvents(biResource);
				if (result == null) result = caseINamedObject(biResource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				CalculatedAttribute calculatedAttribute = (CalculatedAttribute)theEObject;
				T result = caseCalculatedAttribute(calculatedAttribute);
				if (result == null) result = caseAbstractAttribute(calculatedAttribute);
				if (result == null) result = caseLogicalColumn(calculatedAttribute);
				if (result == null) result = caseIVariableEnabled(calculatedAttribute);
				if (result == null) result = caseEcoreIDObjectWithDescription(calculatedAttribute);
				if (result == null) result = caseEcoreIDObject(calculatedAttribute);
				if (result == null) result = caseIObjectWithDescription(calculatedAttribute);
				if (result == null) result = caseINamedObject(calculatedAttribute);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				CalculatedAttributes calculatedAttributes = (CalculatedAttributes)theEObject;
				T result = caseCalculatedAttributes(calculatedAttributes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 10: {
				Calculation calculation = (Calculation)theEObject;
				T result = caseCalculation(calculation);
				if (result == null) result = caseICalculated(calculation);
				if (result == null) result = caseIDatatyped(calculation);
				if (result == null) result = caseIExpressionBased(calculation);
				if (result == null) result = caseINamedObject(calculation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				ColumnFilter columnFilter = (ColumnFilter)theEObject;
				T result = caseColumnFilter(columnFilter);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				ColumnMapping columnMapping = (ColumnMapping)theEObject;
				T result = caseColumnMapping(columnMapping);
				if (result == null) result = caseQualifiedColumnObjectName(columnMapping);
				if (result == null) result = caseQualifiedSQLObjectName(columnMapping);
				if (result == null) result = caseSchemaMappingBasedObject(columnMapping);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				Columns columns = (Columns)theEObject;
				T result = caseColumns(columns);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				ConsumptionResource consumptionResource = (ConsumptionResource)theEObject;
				T result = caseConsumptionResource(consumptionResource);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				Coordinates coordinates = (Coordinates)theEObject;
				T result = caseCoordinates(coordinates);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				DataFoundation dataFoundation = (DataFoundation)theEObject;
				T result = caseDataFoundation(dataFoundation);
				if (result == null) result = caseBIResource(dataFoundation);
				if (result == null) result = caseISchemaDependentContainer(dataFoundation);
				if (result == null) result = caseResourceObject(dataFoundation);
				if (result == null) result = caseIConsumableObject(dataFoundation);
				if (result == null) result = caseIAuthoringSchemaBased(dataFoundation);
				if (result == null) result = caseAbstractRepositoryObject(dataFoundation);
				if (result == null) result = caseIResourceObject(dataFoundation);
				if (result == null) result = caseIRepositoryObject(dataFoundation);
				if (result == null) result = caseIObjectWithDescription(dataFoundation);
				if (result == null) result = caseIObjectWithInnerDescriptions(dataFoundation);
				if (result == null) result = caseILifeTimeEvents(dataFoundation);
				if (result == null) result = caseINamedObject(dataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				FeaturedAttributeReference featuredAttributeReference = (FeaturedAttributeReference)theEObject;
				T result = caseFeaturedAttributeReference(featuredAttributeReference);
				if (result == null) result = caseAliasWithDescription(featuredAttributeReference);
				if (result == null) result = caseIVariableEnabled(featuredAttributeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				FeaturedAttributeReferences featuredAttributeReferences = (FeaturedAttributeReferences)theEObject;
				T result = caseFeaturedAttributeReferences(featuredAttributeReferences);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				FQNameWithType fqNameWithType = (FQNameWithType)theEObject;
				T result = caseFQNameWithType(fqNameWithType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				ICalculated iCalculated = (ICalculated)theEObject;
				T result = caseICalculated(iCalculated);
				if (result == null) result = caseIDatatyped(iCalculated);
				if (result == null) result = caseIExpressionBased(iCalculated);
				if (result == null) result = caseINamedObject(iCalculated);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				ICalculationDetail iCalculationDetail = (ICalculationDetail)theEObject;
				T result = caseICalculationDetail(iCalculationDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				ICalculationDetails iCalculationDetails = (ICalculationDetails)theEObject;
				T result = caseICalculationDetails(iCalculationDetails);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				IConsumableObject iConsumableObject = (IConsumableObject)theEObject;
				T result = caseIConsumableObject(iConsumableObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 24: {
				IDatatyped iDatatyped = (IDatatyped)theEObject;
				T result = caseIDatatyped(iDatatyped);
				if (result == null) result = caseINamedObject(iDatatyped);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 25: {
				IExpressionBased iExpressionBased = (IExpressionBased)theEObject;
				T result = caseIExpressionBased(iExpressionBased);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 26: {
				InformationModel informationModel = (InformationModel)theEObject;
				T result = caseInformationModel(informationModel);
				if (result == null) result = caseBIResource(informationModel);
				if (result == null) result = caseResourceObject(informationModel);
				if (result == null) result = caseIConsumableObject(informationModel);
				if (result == null) result = caseAbstractRepositoryObject(informationModel);
				if (result == null) result = caseIResourceObject(informationModel);
				if (result == null) result = caseIRepositoryObject(informationModel);
				if (result == null) result = caseIObjectWithDescription(informationModel);
				if (result == null) result = caseIObjectWithInnerDescriptions(informationModel);
				if (result == null) result = caseILifeTimeEvents(informationModel);
				if (result == null) result = caseINamedObject(informationModel);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 27: {
				InformationModelLayoutProperties informationModelLayoutProperties = (InformationModelLayoutProperties)theEObject;
				T result = caseInformationModelLayoutProperties(informationModelLayoutProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 28: {
				Join join = (Join)theEObject;
				T result = caseJoin(join);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 29: {
				JoinProperties joinProperties = (JoinProperties)theEObject;
				T result = caseJoinProperties(joinProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 30: {
				Joins joins = (Joins)theEObject;
				T result = caseJoins(joins);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 31: {
				Layout layout = (Layout)theEObject;
				T result = caseLayout(layout);
				if (result == null) result = caseIDObject(layout);
				if (result == null) result = caseINamedObject(layout);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 32: {
				LogicalColumn logicalColumn = (LogicalColumn)theEObject;
				T result = caseLogicalColumn(logicalColumn);
				if (result == null) result = caseEcoreIDObjectWithDescription(logicalColumn);
				if (result == null) result = caseEcoreIDObject(logicalColumn);
				if (result == null) result = caseIObjectWithDescription(logicalColumn);
				if (result == null) result = caseINamedObject(logicalColumn);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 33: {
				LogicalJoin logicalJoin = (LogicalJoin)theEObject;
				T result = caseLogicalJoin(logicalJoin);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 34: {
				LogicalJoins logicalJoins = (LogicalJoins)theEObject;
				T result = caseLogicalJoins(logicalJoins);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 35: {
				LogicalObject logicalObject = (LogicalObject)theEObject;
				T result = caseLogicalObject(logicalObject);
				if (result == null) result = caseInformationModel(logicalObject);
				if (result == null) result = caseISchemaDependentContainer(logicalObject);
				if (result == null) result = caseBIResource(logicalObject);
				if (result == null) result = caseIAuthoringSchemaBased(logicalObject);
				if (result == null) result = caseResourceObject(logicalObject);
				if (result == null) result = caseIConsumableObject(logicalObject);
				if (result == null) result = caseAbstractRepositoryObject(logicalObject);
				if (result == null) result = caseIResourceObject(logicalObject);
				if (result == null) result = caseIRepositoryObject(logicalObject);
				if (result == null) result = caseIObjectWithDescription(logicalObject);
				if (result == null) result = caseIObjectWithInnerDescriptions(logicalObject);
				if (result == null) result = caseILifeTimeEvents(logicalObject);
				if (result == null) result = caseINamedObject(logicalObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 36: {
				ProjectionDetail projectionDetail = (ProjectionDetail)theEObject;
				T result = caseProjectionDetail(projectionDetail);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 37: {
				ProjectionDetails projectionDetails = (ProjectionDetails)theEObject;
				T result = caseProjectionDetails(projectionDetails);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 38: {
				QualifiedAttributeReference qualifiedAttributeReference = (QualifiedAttributeReference)theEObject;
				T result = caseQualifiedAttributeReference(qualifiedAttributeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 39: {
				RectangleSize rectangleSize = (RectangleSize)theEObject;
				T result = caseRectangleSize(rectangleSize);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 40: {
				RectangularShape rectangularShape = (RectangularShape)theEObject;
				T result = caseRectangularShape(rectangularShape);
				if (result == null) result = caseShape(rectangularShape);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 41: {
				Shape shape = (Shape)theEObject;
				T result = caseShape(shape);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 42: {
				Shapes shapes = (Shapes)theEObject;
				T result = caseShapes(shapes);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 43: {
				SimpleDataType simpleDataType = (SimpleDataType)theEObject;
				T result = caseSimpleDataType(simpleDataType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 44: {
				SpatialJoinProperties spatialJoinProperties = (SpatialJoinProperties)theEObject;
				T result = caseSpatialJoinProperties(spatialJoinProperties);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 45: {
				TableProxies tableProxies = (TableProxies)theEObject;
				T result = caseTableProxies(tableProxies);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 46: {
				TableProxy tableProxy = (TableProxy)theEObject;
				T result = caseTableProxy(tableProxy);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 47: {
				RootDataFoundation rootDataFoundation = (RootDataFoundation)theEObject;
				T result = caseRootDataFoundation(rootDataFoundation);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractAttribute(AbstractAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Alias With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Alias With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAliasWithDescription(AliasWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttribute(Attribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Names</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Names</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeNames(AttributeNames object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Refs</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Refs</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeRefs(AttributeRefs object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attribute Relationship</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attribute Relationship</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributeRelationship(AttributeRelationship object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAttributes(Attributes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>BI Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>BI Resource</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBIResource(BIResource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated Attribute</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedAttribute(CalculatedAttribute object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculated Attributes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculated Attributes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculatedAttributes(CalculatedAttributes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Calculation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Calculation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCalculation(Calculation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Filter</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Filter</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseColumnFilter(ColumnFilter object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Column Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Column Mapping</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseColumnMapping(ColumnMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Columns</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Columns</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseColumns(Columns object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Consumption Resource</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Consumption Resource</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConsumptionResource(ConsumptionResource object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Coordinates</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Coordinates</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCoordinates(Coordinates object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Data Foundation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Data Foundation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDataFoundation(DataFoundation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Featured Attribute Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Featured Attribute Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeaturedAttributeReference(FeaturedAttributeReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Featured Attribute References</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Featured Attribute References</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFeaturedAttributeReferences(FeaturedAttributeReferences object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>FQ Name With Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>FQ Name With Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFQNameWithType(FQNameWithType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICalculated</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICalculated</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICalculated(ICalculated object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICalculation Detail</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICalculation Detail</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICalculationDetail(ICalculationDetail object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ICalculation Details</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ICalculation Details</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseICalculationDetails(ICalculationDetails object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IConsumable Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIConsumableObject(IConsumableObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDatatyped</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDatatyped(IDatatyped object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IExpression Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIExpressionBased(IExpressionBased object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information Model</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information Model</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformationModel(InformationModel object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Information Model Layout Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Information Model Layout Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseInformationModelLayoutProperties(InformationModelLayoutProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ISchema Dependent Container</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseISchemaDependentContainer(ISchemaDependentContainer object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoin(Join object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Join Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Join Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoinProperties(JoinProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Joins</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Joins</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseJoins(Joins object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Layout</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Layout</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLayout(Layout object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Column</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Column</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalColumn(LogicalColumn object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Join</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Join</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalJoin(LogicalJoin object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Joins</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Joins</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalJoins(LogicalJoins object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Logical Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Logical Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseLogicalObject(LogicalObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Projection Detail</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Projection Detail</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectionDetail(ProjectionDetail object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Projection Details</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Projection Details</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProjectionDetails(ProjectionDetails object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Qualified Attribute Reference</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Qualified Attribute Reference</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQualifiedAttributeReference(QualifiedAttributeReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Qualified Column Object Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Qualified Column Object Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQualifiedColumnObjectName(QualifiedColumnObjectName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IAuthoring Schema Based</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Qualified SQL Object Name</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Qualified SQL Object Name</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseQualifiedSQLObjectName(QualifiedSQLObjectName object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rectangle Size</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rectangle Size</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRectangleSize(RectangleSize object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Rectangular Shape</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Rectangular Shape</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRectangularShape(RectangularShape object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Shape</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Shape</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseShape(Shape object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Shapes</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Shapes</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseShapes(Shapes object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Simple Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Simple Data Type</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSimpleDataType(SimpleDataType object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Spatial Join Properties</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Spatial Join Properties</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSpatialJoinProperties(SpatialJoinProperties object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Proxies</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Proxies</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableProxies(TableProxies object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Table Proxy</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Table Proxy</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableProxy(TableProxy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Root Data Foundation</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Root Data Foundation</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseRootDataFoundation(RootDataFoundation object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>INamed Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseINamedObject(INamedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObject(EcoreIDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithDescription(IObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Ecore ID Object With Description</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IVariable Enabled</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IVariable Enabled</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIVariableEnabled(IVariableEnabled object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>ILife Time Events</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseILifeTimeEvents(ILifeTimeEvents object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IRepository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIRepositoryObject(IRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Abstract Repository Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseAbstractRepositoryObject(AbstractRepositoryObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IObject With Inner Descriptions</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IResource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIResourceObject(IResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>IDObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>IDObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIDObject(IDObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Resource Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseResourceObject(ResourceObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Schema Mapping Based Object</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>Schema Mapping Based Object</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSchemaMappingBasedObject(SchemaMappingBasedObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * <!-- begin-user-doc -->
	 * This implementation returns null;
	 * returning a non-null result will terminate the switch, but this is the last case anyway.
	 * <!-- end-user-doc -->
	 * @param object the target of the switch.
	 * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //DatafoundationSwitch
