package com.sap.ndb.studio.bi.model.cube.util;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.base.IObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObject;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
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
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage
 * @generated
 */
public class CubeAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static CubePackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CubeAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CubePackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			return ((EObject)object).eClass().getEPackage() == modelPackage;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CubeSwitch<Adapter> modelSwitch =
		new CubeSwitch<Adapter>() {
			@Override
			public Adapter caseBaseMeasure(BaseMeasure object) {
				return createBaseMeasureAdapter();
			}
			@Override
			public Adapter caseBaseMeasures(BaseMeasures object) {
				return createBaseMeasuresAdapter();
			}
			@Override
			public Adapter caseCalculatedMeasure(CalculatedMeasure object) {
				return createCalculatedMeasureAdapter();
			}
			@Override
			public Adapter caseCalculatedMeasures(CalculatedMeasures object) {
				return createCalculatedMeasuresAdapter();
			}
			@Override
			public Adapter caseCube(Cube object) {
				return createCubeAdapter();
			}
			@Override
			public Adapter caseLocalDimensions(LocalDimensions object) {
				return createLocalDimensionsAdapter();
			}
			@Override
			public Adapter caseMeasure(Measure object) {
				return createMeasureAdapter();
			}
			@Override
			public Adapter caseMeasureDimensionality(MeasureDimensionality object) {
				return createMeasureDimensionalityAdapter();
			}
			@Override
			public Adapter caseMeasureGroup(MeasureGroup object) {
				return createMeasureGroupAdapter();
			}
			@Override
			public Adapter caseRestrictedMeasure(RestrictedMeasure object) {
				return createRestrictedMeasureAdapter();
			}
			@Override
			public Adapter caseRestrictedMeasures(RestrictedMeasures object) {
				return createRestrictedMeasuresAdapter();
			}
			@Override
			public Adapter caseRootCube(RootCube object) {
				return createRootCubeAdapter();
			}
			@Override
			public Adapter caseINamedObject(INamedObject object) {
				return createINamedObjectAdapter();
			}
			@Override
			public Adapter caseEcoreIDObject(EcoreIDObject object) {
				return createEcoreIDObjectAdapter();
			}
			@Override
			public Adapter caseIObjectWithDescription(
					IObjectWithDescription object) {
				return createIObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseEcoreIDObjectWithDescription(
					EcoreIDObjectWithDescription object) {
				return createEcoreIDObjectWithDescriptionAdapter();
			}
			@Override
			public Adapter caseLogicalColumn(LogicalColumn object) {
				return createLogicalColumnAdapter();
			}
			@Override
			public Adapter caseIDatatyped(IDatatyped object) {
				return createIDatatypedAdapter();
			}
			@Override
			public Adapter caseIExpressionBased(IExpressionBased object) {
				return createIExpressionBasedAdapter();
			}
			@Override
			public Adapter caseICalculated(ICalculated object) {
				return createICalculatedAdapter();
			}
			@Override
			public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
				return createILifeTimeEventsAdapter();
			}
			@Override
			public Adapter caseIRepositoryObject(IRepositoryObject object) {
				return createIRepositoryObjectAdapter();
			}
			@Override
			public Adapter caseAbstractRepositoryObject(
					AbstractRepositoryObject object) {
				return createAbstractRepositoryObjectAdapter();
			}
			@Override
			public Adapter caseIObjectWithInnerDescriptions(
					IObjectWithInnerDescriptions object) {
				return createIObjectWithInnerDescriptionsAdapter();
			}
			@Override
			public Adapter caseIResourceObject(IResourceObject object) {
				return createIResourceObjectAdapter();
			}
			@Override
			public Adapter caseResourceObject(ResourceObject object) {
				return createResourceObjectAdapter();
			}
			@Override
			public Adapter caseIConsumableObject(IConsumableObject object) {
				return createIConsumableObjectAdapter();
			}
			@Override
			public Adapter caseBIResource(BIResource object) {
				return createBIResourceAdapter();
			}
			@Override
			public Adapter caseISchemaDependentContainer(
					ISchemaDependentContainer object) {
				return createISchemaDependentContainerAdapter();
			}
			@Override
			public Adapter caseInformationModel(InformationModel object) {
				return createInformationModelAdapter();
			}
			@Override
			public Adapter caseIAuthoringSchemaBased(
					IAuthoringSchemaBased object) {
				return createIAuthoringSchemaBasedAdapter();
			}
			@Override
			public Adapter caseLogicalObject(LogicalObject object) {
				return createLogicalObjectAdapter();
			}
			@Override
			public Adapter defaultCase(EObject object) {
				return createEObjectAdapter();
			}
		};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasure <em>Base Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasure
	 * @generated
	 */
	public Adapter createBaseMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.BaseMeasures <em>Base Measures</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.BaseMeasures
	 * @generated
	 */
	public Adapter createBaseMeasuresAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasure <em>Calculated Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasure
	 * @generated
	 */
	public Adapter createCalculatedMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.CalculatedMeasures <em>Calculated Measures</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.CalculatedMeasures
	 * @generated
	 */
	public Adapter createCalculatedMeasuresAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.Cube <em>Cube</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.Cube
	 * @generated
	 */
	public Adapter createCubeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.LocalDimensions <em>Local Dimensions</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.LocalDimensions
	 * @generated
	 */
	public Adapter createLocalDimensionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.Measure <em>Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.Measure
	 * @generated
	 */
	public Adapter createMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.MeasureDimensionality <em>Measure Dimensionality</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureDimensionality
	 * @generated
	 */
	public Adapter createMeasureDimensionalityAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.MeasureGroup <em>Measure Group</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.MeasureGroup
	 * @generated
	 */
	public Adapter createMeasureGroupAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasure <em>Restricted Measure</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasure
	 * @generated
	 */
	public Adapter createRestrictedMeasureAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.RestrictedMeasures <em>Restricted Measures</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.RestrictedMeasures
	 * @generated
	 */
	public Adapter createRestrictedMeasuresAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.cube.RootCube <em>Root Cube</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.cube.RootCube
	 * @generated
	 */
	public Adapter createRootCubeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject <em>Ecore ID Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * @generated
	 */
	public Adapter createEcoreIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>IObject With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 * @generated
	 */
	public Adapter createEcoreIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn <em>Logical Column</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn
	 * @generated
	 */
	public Adapter createLogicalColumnAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IDatatyped <em>IDatatyped</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IDatatyped
	 * @generated
	 */
	public Adapter createIDatatypedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased <em>IExpression Based</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased
	 * @generated
	 */
	public Adapter createIExpressionBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.ICalculated <em>ICalculated</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculated
	 * @generated
	 */
	public Adapter createICalculatedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * @generated
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * @generated
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * @generated
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 * @generated
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * @generated
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * @generated
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject <em>IConsumable Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject
	 * @generated
	 */
	public Adapter createIConsumableObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource <em>BI Resource</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 * @generated
	 */
	public Adapter createBIResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer <em>ISchema Dependent Container</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 * @generated
	 */
	public Adapter createISchemaDependentContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel <em>Information Model</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.InformationModel
	 * @generated
	 */
	public Adapter createInformationModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased <em>IAuthoring Schema Based</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 * @generated
	 */
	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.LogicalObject <em>Logical Object</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.LogicalObject
	 * @generated
	 */
	public Adapter createLogicalObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //CubeAdapterFactory
