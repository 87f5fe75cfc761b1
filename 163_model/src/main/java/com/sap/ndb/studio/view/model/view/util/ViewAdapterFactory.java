package com.sap.ndb.studio.view.model.view.util;

import com.sap.ndb.studio.model.base.INamedObject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.intf.IExpressionBased;
import com.sap.ndb.studio.model.data.intf.IProxy;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.model.data.intf.ISchemaVisitee;
import com.sap.ndb.studio.model.data.intf.IWithDisplayName;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Graph;
import com.sap.ndb.studio.view.model.view.IViewVisitor;
import com.sap.ndb.studio.view.model.view.IViewVisitorElement;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.RootView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization;
import com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.view.model.view.ViewPackage
 * @generated
 */
public class ViewAdapterFactory extends AdapterFactoryImpl {

/**
   * The cached model package.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
	protected static ViewPackage modelPackage;

/**
   * Creates an instance of the adapter factory.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
	public ViewAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = ViewPackage.eINSTANCE;
		}
	}

/**
   * Returns whether this factory is applicable for the type of the object.
   * <!-- begin-user-doc --> This implementation returns <code>true</code> if the object is either
   * the model's package or is an instance object of the model. <!-- end-user-doc -->
   * @return whether this factory is applicable for the type of the object.
   * @generated
   */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		} else {
			return false;
		}
		return false;
	}

/**
   * The switch that delegates to the <code>createXXX</code> methods.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
	protected ViewSwitch<Adapter> modelSwitch = new ViewSwitch<Adapter>() {

		@Override
		public Adapter caseAggregation(Aggregation object) {
			return createAggregationAdapter();
		}

		@Override
		public Adapter caseColumnView(ColumnView object) {
			return createColumnViewAdapter();
		}

		@Override
		public Adapter caseDerivedColumnView(DerivedColumnView object) {
			return createDerivedColumnViewAdapter();
		}

		@Override
		public Adapter caseEntityWithCatalogCalculationView(EntityWithCatalogCalculationView object) {
			return createEntityWithCatalogCalculationViewAdapter();
		}

		@Override
		public Adapter caseEntityWithParameters(EntityWithParameters object) {
			return createEntityWithParametersAdapter();
		}

		@Override
		public Adapter caseExecutionHints(ExecutionHints object) {
			return createExecutionHintsAdapter();
		}

		@Override
		public Adapter caseGraph(Graph object) {
			return createGraphAdapter();
		}

		@Override
		public Adapter caseInput(Input object) {
			return createInputAdapter();
		}

		@Override
		public Adapter caseInputMapping(InputMapping object) {
			return createInputMappingAdapter();
		}

		@Override
		public Adapter caseInputRuntime(InputRuntime object) {
			return createInputRuntimeAdapter();
		}

		@Override
		public Adapter caseIViewVisitor(IViewVisitor object) {
			return createIViewVisitorAdapter();
		}

		@Override
		public Adapter caseIViewVisitorElement(IViewVisitorElement object) {
			return createIViewVisitorElementAdapter();
		}

		@Override
		public Adapter caseJoin(Join object) {
			return createJoinAdapter();
		}

		@Override
		public Adapter caseJoinNode(JoinNode object) {
			return createJoinNodeAdapter();
		}

		@Override
		public Adapter caseProjection(Projection object) {
			return createProjectionAdapter();
		}

		@Override
		public Adapter caseRank(Rank object) {
			return createRankAdapter();
		}

		@Override
		public Adapter caseRootView(RootView object) {
			return createRootViewAdapter();
		}

		@Override
		public Adapter caseScript(Script object) {
			return createScriptAdapter();
		}

		@Override
		public Adapter caseScriptEntity(ScriptEntity object) {
			return createScriptEntityAdapter();
		}

		@Override
		public Adapter caseSpatialDistanceParameterization(SpatialDistanceParameterization object) {
			return createSpatialDistanceParameterizationAdapter();
		}

		@Override
		public Adapter caseSpatialIntersectionMatrixParameterization(SpatialIntersectionMatrixParameterization object) {
			return createSpatialIntersectionMatrixParameterizationAdapter();
		}

		@Override
		public Adapter caseSpatialJoinProperties(SpatialJoinProperties object) {
			return createSpatialJoinPropertiesAdapter();
		}

		@Override
		public Adapter caseTabularParameter(TabularParameter object) {
			return createTabularParameterAdapter();
		}

		@Override
		public Adapter caseUnion(Union object) {
			return createUnionAdapter();
		}

		@Override
		public Adapter caseViewLayoutProperties(ViewLayoutProperties object) {
			return createViewLayoutPropertiesAdapter();
		}

		@Override
		public Adapter caseViewNode(ViewNode object) {
			return createViewNodeAdapter();
		}

		@Override
		public Adapter caseViewNodeRuntime(ViewNodeRuntime object) {
			return createViewNodeRuntimeAdapter();
		}

		@Override
		public Adapter caseWindowFunction(WindowFunction object) {
			return createWindowFunctionAdapter();
		}

		@Override
		public Adapter caseILifeTimeEvents(ILifeTimeEvents object) {
			return createILifeTimeEventsAdapter();
		}

		@Override
		public Adapter caseINamedObject(INamedObject object) {
			return createINamedObjectAdapter();
		}

		@Override
		public Adapter caseIRepositoryObject(IRepositoryObject object) {
			return createIRepositoryObjectAdapter();
		}

		@Override
		public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}

		@Override
		public Adapter caseRepositoryObject(RepositoryObject object) {
			return createRepositoryObjectAdapter();
		}

		@Override
		public Adapter caseIProxy(IProxy object) {
			return createIProxyAdapter();
		}

		@Override
		public Adapter caseDataType(DataType object) {
			return createDataTypeAdapter();
		}

		@Override
		public Adapter caseIProxyEnabled(IProxyEnabled object) {
			return createIProxyEnabledAdapter();
		}

		@Override
		public Adapter caseStructureType(StructureType object) {
			return createStructureTypeAdapter();
		}

		@Override
		public Adapter caseIExpressionBased(IExpressionBased object) {
			return createIExpressionBasedAdapter();
		}

		@Override
		public Adapter caseISchemaVisitee(ISchemaVisitee object) {
			return createISchemaVisiteeAdapter();
		}

		@Override
		public Adapter caseEntity(Entity object) {
			return createEntityAdapter();
		}

		@Override
		public Adapter caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
			return createIAuthoringSchemaBasedAdapter();
		}

		@Override
		public Adapter caseIWithDisplayName(IWithDisplayName object) {
			return createIWithDisplayNameAdapter();
		}

		@Override
		public Adapter caseAbstractElementMapping(AbstractElementMapping object) {
			return createAbstractElementMappingAdapter();
		}

		@Override
		public Adapter caseElementMapping(ElementMapping object) {
			return createElementMappingAdapter();
		}

		@Override
		public Adapter caseIValueParameterization(IValueParameterization object) {
			return createIValueParameterizationAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

/**
   * Creates an adapter for the <code>target</code>.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @param target the object to adapt.
   * @return the adapter for the <code>target</code>.
   * @generated
   */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Aggregation
   * <em>Aggregation</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Aggregation
   * @generated
   */
	public Adapter createAggregationAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ColumnView
   * <em>Column View</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ColumnView
   * @generated
   */
	public Adapter createColumnViewAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.DerivedColumnView
   * <em>Derived Column View</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.DerivedColumnView
   * @generated
   */
	public Adapter createDerivedColumnViewAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView
   * <em>Entity With Catalog Calculation View</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful to ignore a case
   * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView
   * @generated
   */
	public Adapter createEntityWithCatalogCalculationViewAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.EntityWithParameters
   * <em>Entity With Parameters</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.EntityWithParameters
   * @generated
   */
	public Adapter createEntityWithParametersAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ExecutionHints
   * <em>Execution Hints</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ExecutionHints
   * @generated
   */
	public Adapter createExecutionHintsAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Graph
   * <em>Graph</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Graph
   * @generated
   */
	public Adapter createGraphAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Input
   * <em>Input</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Input
   * @generated
   */
	public Adapter createInputAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.InputMapping
   * <em>Input Mapping</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.InputMapping
   * @generated
   */
	public Adapter createInputMappingAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.InputRuntime
   * <em>Input Runtime</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.InputRuntime
   * @generated
   */
	public Adapter createInputRuntimeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.IViewVisitor
   * <em>IView Visitor</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.IViewVisitor
   * @generated
   */
	public Adapter createIViewVisitorAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.IViewVisitorElement
   * <em>IView Visitor Element</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.IViewVisitorElement
   * @generated
   */
	public Adapter createIViewVisitorElementAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Join
   * <em>Join</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Join
   * @generated
   */
	public Adapter createJoinAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.JoinNode
   * <em>Join Node</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.JoinNode
   * @generated
   */
	public Adapter createJoinNodeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Projection
   * <em>Projection</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Projection
   * @generated
   */
	public Adapter createProjectionAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Rank
   * <em>Rank</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we can
   * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Rank
   * @generated
   */
	public Adapter createRankAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.RootView
   * <em>Root View</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.RootView
   * @generated
   */
	public Adapter createRootViewAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Script
   * <em>Script</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Script
   * @generated
   */
	public Adapter createScriptAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ScriptEntity
   * <em>Script Entity</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ScriptEntity
   * @generated
   */
	public Adapter createScriptEntityAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization
   * <em>Spatial Distance Parameterization</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful to ignore a case
   * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.SpatialDistanceParameterization
   * @generated
   */
	public Adapter createSpatialDistanceParameterizationAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization
   * <em>Spatial Intersection Matrix Parameterization</em>}'. <!-- begin-user-doc --> This default
   * implementation returns null so that we can easily ignore cases; it's useful to ignore a case
   * when inheritance will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.SpatialIntersectionMatrixParameterization
   * @generated
   */
	public Adapter createSpatialIntersectionMatrixParameterizationAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.SpatialJoinProperties
   * <em>Spatial Join Properties</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.SpatialJoinProperties
   * @generated
   */
	public Adapter createSpatialJoinPropertiesAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.TabularParameter
   * <em>Tabular Parameter</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.TabularParameter
   * @generated
   */
	public Adapter createTabularParameterAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.Union
   * <em>Union</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.Union
   * @generated
   */
	public Adapter createUnionAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ViewLayoutProperties
   * <em>View Layout Properties</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ViewLayoutProperties
   * @generated
   */
	public Adapter createViewLayoutPropertiesAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ViewNode
   * <em>View Node</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ViewNode
   * @generated
   */
	public Adapter createViewNodeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.ViewNodeRuntime
   * <em>View Node Runtime</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.ViewNodeRuntime
   * @generated
   */
	public Adapter createViewNodeRuntimeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.view.WindowFunction
   * <em>Window Function</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.view.WindowFunction
   * @generated
   */
	public Adapter createWindowFunctionAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
   * <em>ILife Time Events</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
   * @generated
   */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject
   * <em>INamed Object</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.base.INamedObject
   * @generated
   */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject
   * <em>IRepository Object</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
   * @generated
   */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
   * <em>Abstract Repository Object</em>}'. <!-- begin-user-doc --> This default implementation
   * returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance
   * will catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
   * @generated
   */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.RepositoryObject
   * <em>Repository Object</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.repository.model.resource.RepositoryObject
   * @generated
   */
	public Adapter createRepositoryObjectAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxy
   * <em>IProxy</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.IProxy
   * @generated
   */
	public Adapter createIProxyAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.DataType
   * <em>Data Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so that
   * we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the
   * cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.type.DataType
   * @generated
   */
	public Adapter createDataTypeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IProxyEnabled
   * <em>IProxy Enabled</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.IProxyEnabled
   * @generated
   */
	public Adapter createIProxyEnabledAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.StructureType
   * <em>Structure Type</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.type.StructureType
   * @generated
   */
	public Adapter createStructureTypeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IExpressionBased
   * <em>IExpression Based</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.IExpressionBased
   * @generated
   */
	public Adapter createIExpressionBasedAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.ISchemaVisitee
   * <em>ISchema Visitee</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.ISchemaVisitee
   * @generated
   */
	public Adapter createISchemaVisiteeAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.entity.Entity
   * <em>Entity</em>}'. <!-- begin-user-doc --> This default implementation returns null so that we
   * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases
   * anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.entity.Entity
   * @generated
   */
	public Adapter createEntityAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
   * <em>IAuthoring Schema Based</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
   * @generated
   */
	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.intf.IWithDisplayName
   * <em>IWith Display Name</em>}'. <!-- begin-user-doc --> This default implementation returns null
   * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch
   * all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.intf.IWithDisplayName
   * @generated
   */
	public Adapter createIWithDisplayNameAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.AbstractElementMapping
   * <em>Abstract Element Mapping</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.type.AbstractElementMapping
   * @generated
   */
	public Adapter createAbstractElementMappingAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.data.type.ElementMapping
   * <em>Element Mapping</em>}'. <!-- begin-user-doc --> This default implementation returns null so
   * that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all
   * the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.model.data.type.ElementMapping
   * @generated
   */
	public Adapter createElementMappingAdapter() {
		return null;
	}

/**
   * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.view.model.param.IValueParameterization
   * <em>IValue Parameterization</em>}'. <!-- begin-user-doc --> This default implementation returns
   * null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
   * catch all the cases anyway. <!-- end-user-doc -->
   * @return the new adapter.
   * @see com.sap.ndb.studio.view.model.param.IValueParameterization
   * @generated
   */
	public Adapter createIValueParameterizationAdapter() {
		return null;
	}

/**
   * Creates a new adapter for the default case.
   * <!-- begin-user-doc --> This default implementation returns null. <!-- end-user-doc -->
   * @return the new adapter.
   * @generated
   */
	public Adapter createEObjectAdapter() {
		return null;
	}

} //ViewAdapterFactory
