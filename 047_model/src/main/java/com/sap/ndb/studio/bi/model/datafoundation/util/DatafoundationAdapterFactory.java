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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage
 * @generated
 */
public class DatafoundationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static DatafoundationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public DatafoundationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = DatafoundationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected DatafoundationSwitch<Adapter> modelSwitch = new DatafoundationSwitch<Adapter>() {
		public Adapter caseAbstractAttribute(AbstractAttribute object) {
			return createAbstractAttributeAdapter();
		}

		public Adapter caseAliasWithDescription(AliasWithDescription object) {
			return createAliasWithDescriptionAdapter();
		}

		public Adapter caseAttribute(Attribute object) {
			return createAttributeAdapter();
		}

		public Adapter caseAttributeNames(AttributeNames object) {
			return createAttributeNamesAdapter();
		}

		public Adapter caseAttributeRefs(AttributeRefs object) {
			return createAttributeRefsAdapter();
		}

		public Adapter caseAttributeRelationship(AttributeRelationship object) {
			return createAttributeRelationshipAdapter();
		}

		public Adapter caseAttributes(Attributes object) {
			return createAttributesAdapter();
		}

		public Adapter caseBIResource(BIResource object) {
			return createBIResourceAdapter();
		}

		public Adapter caseCalculatedAttribute(CalculatedAttribute object) {
			return createCalculatedAttributeAdapter();
		}

		public Adapter caseCalculatedAttributes(CalculatedAttributes object) {
			return createCalculatedAttributesAdapter();
		}

		public Adapter caseCalculation(Calculation object) {
			return createCalculationAdapter();
		}

		public Adapter caseColumnFilter(ColumnFilter object) {
			return createColumnFilterAdapter();
		}

		public Adapter caseColumnMapping(ColumnMapping object) {
			return createColumnMappingAdapter();
		}

		public Adapter caseColumns(Columns object) {
			return createColumnsAdapter();
		}

		public Adapter caseConsumptionResource(ConsumptionResource object) {
			return createConsumptionResourceAdapter();
		}

		public Adapter caseCoordinates(Coordinates object) {
			return createCoordinatesAdapter();
		}

		public Adapter caseDataFoundation(DataFoundation object) {
			return createDataFoundationAdapter();
		}

		public Adapter caseFeaturedAttributeReference(FeaturedAttributeReference object) {
			return createFeaturedAttributeReferenceAdapter();
		}

		public Adapter caseFeaturedAttributeReferences(FeaturedAttributeReferences object) {
			return createFeaturedAttributeReferencesAdapter();
		}

		public Adapter caseFQNameWithType(FQNameWithType object) {
			return createFQNameWithTypeAdapter();
		}

		public Adapter caseICalculated(ICalculated object) {
			return createICalculatedAdapter();
		}

		public Adapter caseICalculationDetail(ICalculationDetail object) {
			return createICalculationDetailAdapter();
		}

		public Adapter caseICalculationDetails(ICalculationDetails object) {
			return createICalculationDetailsAdapter();
		}

		public Adapter caseIConsumableObject(IConsumableObject object) {
			return createIConsumableObjectAdapter();
		}

		public Adapter caseIDatatyped(IDatatyped object) {
			return createIDatatypedAdapter();
		}

		public Adapter caseIExpressionBased(IExpressionBased object) {
			return createIExpressionBasedAdapter();
		}

		public Adapter caseInformationModel(InformationModel object) {
			return createInformationModelAdapter();
		}

		public Adapter caseInformationModelLayoutProperties(
				InformationModelLayoutProperties object) {
			return createInformationModelLayoutPropertiesAdapter();
		}

		public Adapter caseJoin(Join object) {
			return createJoinAdapter();
		}

		public Adapter caseJoinProperties(JoinProperties object) {
			return createJoinPropertiesAdapter();
		}

		public Adapter caseJoins(Joins object) {
			return createJoinsAdapter();
		}

		public Adapter caseLayout(Layout object) {
			return createLayoutAdapter();
		}

		public Adapter caseLogicalColumn(LogicalColumn object) {
			return createLogicalColumnAdapter();
		}

		public Adapter caseLogicalJoin(LogicalJoin object) {
			return createLogicalJoinAdapter();
		}

		public Adapter caseLogicalJoins(LogicalJoins object) {
			return createLogicalJoinsAdapter();
		}

		public Adapter caseLogicalObject(LogicalObject object) {
			return createLogicalObjectAdapter();
		}

		public Adapter caseProjectionDetail(ProjectionDetail object) {
			return createProjectionDetailAdapter();
		}

		public Adapter caseProjectionDetails(ProjectionDetails object) {
			return createProjectionDetailsAdapter();
		}

		public Adapter caseQualifiedAttributeReference(
				QualifiedAttributeReference object) {
			return createQualifiedAttributeReferenceAdapter();
		}

		public Adapter caseRectangleSize(RectangleSize object) {
			return createRectangleSizeAdapter();
		}

		public Adapter caseRectangularShape(RectangularShape object) {
			return createRectangularShapeAdapter();
		}

		public Adapter caseShape(Shape object) {
			return createShapeAdapter();
		}

		public Adapter caseShapes(Shapes object) {
			return createShapesAdapter();
		}

		public Adapter caseSimpleDataType(SimpleDataType object) {
			return createSimpleDataTypeAdapter();
		}

		public Adapter caseSpatialJoinProperties(SpatialJoinProperties object) {
			return createSpatialJoinPropertiesAdapter();
		}

		public Adapter caseTableProxies(TableProxies object) {
			return createTableProxiesAdapter();
		}

		public Adapter caseTableProxy(TableProxy object) {
			return createTableProxyAdapter();
		}

		public Adapter caseRootDataFoundation(RootDataFoundation object) {
			return createRootDataFoundationAdapter();
		}

		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}

		public Adapter caseEcoreIDObject(EcoreIDObject object) {
			return createEcoreIDObjectAdapter();
		}

		public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
			return createIObjectWithDescriptionAdapter();
		}

		public Adapter caseEcoreIDObjectWithDescription(
				EcoreIDObjectWithDescription object) {
			return createEcoreIDObjectWithDescriptionAdapter();
		}

		public Adapter caseIVariableEnabled(IVariableEnabled object) {
			return createIVariableEnabledAdapter();
		}

		public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
			return createILifeTimeEventsAdapter();
		}

		public Adapter caseIRepositoryObject(IRepositoryObject object) {
			return createIRepositoryObjectAdapter();
		}

		public Adapter caseAbstractRepositoryObject(
				AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}

		public Adapter caseIObjectWithInnerDescriptions(
				IObjectWithInnerDescriptions object) {
			return createIObjectWithInnerDescriptionsAdapter();
		}

		public Adapter caseIResourceObject(IResourceObject object) {
			return createIResourceObjectAdapter();
		}

		public Adapter caseResourceObject(ResourceObject object) {
			return createResourceObjectAdapter();
		}

		public Adapter caseSchemaMappingBasedObject(
				SchemaMappingBasedObject object) {
			return createSchemaMappingBasedObjectAdapter();
		}

		public Adapter caseQualifiedSQLObjectName(QualifiedSQLObjectName object) {
			return createQualifiedSQLObjectNameAdapter();
		}

		public Adapter caseQualifiedColumnObjectName(
				QualifiedColumnObjectName object) {
			return createQualifiedColumnObjectNameAdapter();
		}

		public Adapter caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
			return createIAuthoringSchemaBasedAdapter();
		}

		public Adapter caseISchemaDependentContainer(
				ISchemaDependentContainer object) {
			return createISchemaDependentContainerAdapter();
		}

		public Adapter caseIDObject(IDObject object) {
			return createIDObjectAdapter();
		}

		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute
	 * <em>Abstract Attribute</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute
	 * @generated
	 */
	public Adapter createAbstractAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription
	 * <em>Alias With Description</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription
	 * @generated
	 */
	public Adapter createAliasWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Attribute
	 * <em>Attribute</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attribute
	 * @generated
	 */
	public Adapter createAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeNames
	 * <em>Attribute Names</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeNames
	 * @generated
	 */
	public Adapter createAttributeNamesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs
	 * <em>Attribute Refs</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs
	 * @generated
	 */
	public Adapter createAttributeRefsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship
	 * <em>Attribute Relationship</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship
	 * @generated
	 */
	public Adapter createAttributeRelationshipAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Attributes
	 * <em>Attributes</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Attributes
	 * @generated
	 */
	public Adapter createAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 * <em>BI Resource</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 * @generated
	 */
	public Adapter createBIResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute
	 * <em>Calculated Attribute</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute
	 * @generated
	 */
	public Adapter createCalculatedAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes
	 * <em>Calculated Attributes</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttributes
	 * @generated
	 */
	public Adapter createCalculatedAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Calculation
	 * <em>Calculation</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Calculation
	 * @generated
	 */
	public Adapter createCalculationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter
	 * <em>Column Filter</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnFilter
	 * @generated
	 */
	public Adapter createColumnFilterAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping
	 * <em>Column Mapping</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping
	 * @generated
	 */
	public Adapter createColumnMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Columns
	 * <em>Columns</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!-- end-user-doc
	 * -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Columns
	 * @generated
	 */
	public Adapter createColumnsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource
	 * <em>Consumption Resource</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource
	 * @generated
	 */
	public Adapter createConsumptionResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Coordinates
	 * <em>Coordinates</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Coordinates
	 * @generated
	 */
	public Adapter createCoordinatesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.DataFoundation
	 * <em>Data Foundation</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.DataFoundation
	 * @generated
	 */
	public Adapter createDataFoundationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference <em>Featured Attribute Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReference
	 * @generated
	 */
	public Adapter createFeaturedAttributeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences <em>Featured Attribute References</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.FeaturedAttributeReferences
	 * @generated
	 */
	public Adapter createFeaturedAttributeReferencesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType
	 * <em>FQ Name With Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType
	 * @generated
	 */
	public Adapter createFQNameWithTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ICalculated
	 * <em>ICalculated</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculated
	 * @generated
	 */
	public Adapter createICalculatedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail
	 * <em>ICalculation Detail</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail
	 * @generated
	 */
	public Adapter createICalculationDetailAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails
	 * <em>ICalculation Details</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetails
	 * @generated
	 */
	public Adapter createICalculationDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject
	 * <em>IConsumable Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject
	 * @generated
	 */
	public Adapter createIConsumableObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.IDatatyped
	 * <em>IDatatyped</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IDatatyped
	 * @generated
	 */
	public Adapter createIDatatypedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased
	 * <em>IExpression Based</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased
	 * @generated
	 */
	public Adapter createIExpressionBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel
	 * <em>Information Model</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.InformationModel
	 * @generated
	 */
	public Adapter createInformationModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties <em>Information Model Layout Properties</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties
	 * @generated
	 */
	public Adapter createInformationModelLayoutPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 * <em>ISchema Dependent Container</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 * @generated
	 */
	public Adapter createISchemaDependentContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Join <em>Join</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Join
	 * @generated
	 */
	public Adapter createJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.JoinProperties
	 * <em>Join Properties</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.JoinProperties
	 * @generated
	 */
	public Adapter createJoinPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Joins <em>Joins</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Joins
	 * @generated
	 */
	public Adapter createJoinsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Layout <em>Layout</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Layout
	 * @generated
	 */
	public Adapter createLayoutAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn
	 * <em>Logical Column</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn
	 * @generated
	 */
	public Adapter createLogicalColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin
	 * <em>Logical Join</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin
	 * @generated
	 */
	public Adapter createLogicalJoinAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins
	 * <em>Logical Joins</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins
	 * @generated
	 */
	public Adapter createLogicalJoinsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalObject
	 * <em>Logical Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalObject
	 * @generated
	 */
	public Adapter createLogicalObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail
	 * <em>Projection Detail</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetail
	 * @generated
	 */
	public Adapter createProjectionDetailAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails
	 * <em>Projection Details</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ProjectionDetails
	 * @generated
	 */
	public Adapter createProjectionDetailsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference <em>Qualified Attribute Reference</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference
	 * @generated
	 */
	public Adapter createQualifiedAttributeReferenceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.model.base.QualifiedColumnObjectName
	 * <em>Qualified Column Object Name</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.QualifiedColumnObjectName
	 * @generated
	 */
	public Adapter createQualifiedColumnObjectNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 * <em>IAuthoring Schema Based</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 * @generated
	 */
	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.model.base.QualifiedSQLObjectName
	 * <em>Qualified SQL Object Name</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.QualifiedSQLObjectName
	 * @generated
	 */
	public Adapter createQualifiedSQLObjectNameAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangleSize
	 * <em>Rectangle Size</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.RectangleSize
	 * @generated
	 */
	public Adapter createRectangleSizeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.RectangularShape
	 * <em>Rectangular Shape</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.RectangularShape
	 * @generated
	 */
	public Adapter createRectangularShapeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Shape <em>Shape</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Shape
	 * @generated
	 */
	public Adapter createShapeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.Shapes
	 * <em>Shapes</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.Shapes
	 * @generated
	 */
	public Adapter createShapesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType
	 * <em>Simple Data Type</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.SimpleDataType
	 * @generated
	 */
	public Adapter createSimpleDataTypeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties
	 * <em>Spatial Join Properties</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties
	 * @generated
	 */
	public Adapter createSpatialJoinPropertiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxies
	 * <em>Table Proxies</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.TableProxies
	 * @generated
	 */
	public Adapter createTableProxiesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.TableProxy
	 * <em>Table Proxy</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.TableProxy
	 * @generated
	 */
	public Adapter createTableProxyAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation
	 * <em>Root Data Foundation</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation
	 * @generated
	 */
	public Adapter createRootDataFoundationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.model.base.INamedObject
	 * <em>INamed Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * <em>Ecore ID Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * @generated
	 */
	public Adapter createEcoreIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.model.base.IObjectWithDescription
	 * <em>IObject With Description</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 * @generated
	 */
	public Adapter createEcoreIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.bi.model.variable.IVariableEnabled
	 * <em>IVariable Enabled</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.variable.IVariableEnabled
	 * @generated
	 */
	public Adapter createIVariableEnabledAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * <em>ILife Time Events</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * @generated
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * <em>IRepository Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * @generated
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * <em>Abstract Repository Object</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * @generated
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 * @generated
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * <em>IResource Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * @generated
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.IDObject
	 * <em>ID Object</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IDObject
	 * @generated
	 */
	public Adapter createIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * <em>Resource Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * @generated
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class
	 * '{@link com.sap.ndb.studio.model.base.SchemaMappingBasedObject
	 * <em>Schema Mapping Based Object</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases
	 * anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.SchemaMappingBasedObject
	 * @generated
	 */
	public Adapter createSchemaMappingBasedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This
	 * default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //DatafoundationAdapterFactory
