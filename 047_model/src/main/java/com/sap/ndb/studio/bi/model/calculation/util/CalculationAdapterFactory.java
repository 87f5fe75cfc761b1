package com.sap.ndb.studio.bi.model.calculation.util;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.GraphView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView;
import com.sap.ndb.studio.bi.model.calculation.LScriptView;
import com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.Order;
import com.sap.ndb.studio.bi.model.calculation.Output;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.RScriptView;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModel;
import com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled;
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
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides an adapter <code>createXXX</code>
 * method for each class of the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.calculation.CalculationPackage
 * @generated
 */
public class CalculationAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected static CalculationPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CalculationAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = CalculationPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object. <!-- begin-user-doc --> This implementation
	 * returns <code>true</code> if the object is either the model's package or is an instance object of the model. <!--
	 * end-user-doc -->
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
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected CalculationSwitch<Adapter> modelSwitch = new CalculationSwitch<Adapter>() {
		@Override
		public Adapter caseAbstractAttributeMapping(AbstractAttributeMapping object) {
			return createAbstractAttributeMappingAdapter();
		}

		@Override
		public Adapter caseAggregationView(AggregationView object) {
			return createAggregationViewAdapter();
		}

		@Override
		public Adapter caseAttributeMapping(AttributeMapping object) {
			return createAttributeMappingAdapter();
		}

		@Override
		public Adapter caseCalculatedViewAttribute(CalculatedViewAttribute object) {
			return createCalculatedViewAttributeAdapter();
		}

		@Override
		public Adapter caseCalculatedViewAttributes(CalculatedViewAttributes object) {
			return createCalculatedViewAttributesAdapter();
		}

		@Override
		public Adapter caseCalculationScenario(CalculationScenario object) {
			return createCalculationScenarioAdapter();
		}

		@Override
		public Adapter caseCalculationView(CalculationView object) {
			return createCalculationViewAdapter();
		}

		@Override
		public Adapter caseCalculationViews(CalculationViews object) {
			return createCalculationViewsAdapter();
		}

		@Override
		public Adapter caseConstantAttributeMapping(ConstantAttributeMapping object) {
			return createConstantAttributeMappingAdapter();
		}

		@Override
		public Adapter caseDataSource(DataSource object) {
			return createDataSourceAdapter();
		}

		@Override
		public Adapter caseDataSources(DataSources object) {
			return createDataSourcesAdapter();
		}

		@Override
		public Adapter caseGraphView(GraphView object) {
			return createGraphViewAdapter();
		}

		@Override
		public Adapter caseInput(Input object) {
			return createInputAdapter();
		}

		@Override
		public Adapter caseJoinAttribute(JoinAttribute object) {
			return createJoinAttributeAdapter();
		}

		@Override
		public Adapter caseJoinView(JoinView object) {
			return createJoinViewAdapter();
		}

		@Override
		public Adapter caseLScriptMultipleOutputView(LScriptMultipleOutputView object) {
			return createLScriptMultipleOutputViewAdapter();
		}

		@Override
		public Adapter caseLScriptView(LScriptView object) {
			return createLScriptViewAdapter();
		}

		@Override
		public Adapter caseMultiViewAttributes(MultiViewAttributes object) {
			return createMultiViewAttributesAdapter();
		}

		@Override
		public Adapter caseNode(Node object) {
			return createNodeAdapter();
		}

		@Override
		public Adapter caseOrder(Order object) {
			return createOrderAdapter();
		}

		@Override
		public Adapter caseOutput(Output object) {
			return createOutputAdapter();
		}

		@Override
		public Adapter caseProjectionView(ProjectionView object) {
			return createProjectionViewAdapter();
		}

		@Override
		public Adapter caseRankView(RankView object) {
			return createRankViewAdapter();
		}

		@Override
		public Adapter caseRScriptView(RScriptView object) {
			return createRScriptViewAdapter();
		}

		@Override
		public Adapter caseScriptView(ScriptView object) {
			return createScriptViewAdapter();
		}

		@Override
		public Adapter caseSqlScriptView(SqlScriptView object) {
			return createSqlScriptViewAdapter();
		}

		@Override
		public Adapter caseUnionView(UnionView object) {
			return createUnionViewAdapter();
		}

		@Override
		public Adapter caseViewAttribute(ViewAttribute object) {
			return createViewAttributeAdapter();
		}

		@Override
		public Adapter caseViewAttributes(ViewAttributes object) {
			return createViewAttributesAdapter();
		}

		@Override
		public Adapter caseRootCalculation(RootCalculation object) {
			return createRootCalculationAdapter();
		}

		@Override
		public Adapter caseWindowFunction(WindowFunction object) {
			return createWindowFunctionAdapter();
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
		public Adapter caseIObjectWithDescription(IObjectWithDescription object) {
			return createIObjectWithDescriptionAdapter();
		}

		@Override
		public Adapter caseEcoreIDObjectWithDescription(EcoreIDObjectWithDescription object) {
			return createEcoreIDObjectWithDescriptionAdapter();
		}

		@Override
		public Adapter caseIExpressionBased(IExpressionBased object) {
			return createIExpressionBasedAdapter();
		}

		@Override
		public Adapter caseIDatatyped(IDatatyped object) {
			return createIDatatypedAdapter();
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
		public Adapter caseAbstractRepositoryObject(AbstractRepositoryObject object) {
			return createAbstractRepositoryObjectAdapter();
		}

		@Override
		public Adapter caseIObjectWithInnerDescriptions(IObjectWithInnerDescriptions object) {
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
		public Adapter caseInformationModel(InformationModel object) {
			return createInformationModelAdapter();
		}

		@Override
		public Adapter caseIAuthoringSchemaBased(IAuthoringSchemaBased object) {
			return createIAuthoringSchemaBasedAdapter();
		}

		@Override
		public Adapter caseISchemaDependentContainer(ISchemaDependentContainer object) {
			return createISchemaDependentContainerAdapter();
		}

		@Override
		public Adapter caseIMultiVariableEnabled(IMultiVariableEnabled object) {
			return createIMultiVariableEnabledAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc --> This default implementation returns null,
	 * so that we can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return (Adapter) modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping <em>Abstract Attribute Mapping</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping
	 * @generated
	 */
	public Adapter createAbstractAttributeMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.AggregationView <em>Aggregation View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.AggregationView
	 * @generated
	 */
	public Adapter createAggregationViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.AttributeMapping <em>Attribute Mapping</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.AttributeMapping
	 * @generated
	 */
	public Adapter createAttributeMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute <em>Calculated View Attribute</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute
	 * @generated
	 */
	public Adapter createCalculatedViewAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes <em>Calculated View Attributes</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes
	 * @generated
	 */
	public Adapter createCalculatedViewAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.CalculationScenario <em>Scenario</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.CalculationScenario
	 * @generated
	 */
	public Adapter createCalculationScenarioAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.CalculationView <em>View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.CalculationView
	 * @generated
	 */
	public Adapter createCalculationViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.CalculationViews <em>Views</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.CalculationViews
	 * @generated
	 */
	public Adapter createCalculationViewsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping <em>Contant Attribute Mapping</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping
	 * @generated
	 */
	public Adapter createConstantAttributeMappingAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.DataSource <em>Data Source</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.DataSource
	 * @generated
	 */
	public Adapter createDataSourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.DataSources <em>Data Sources</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.DataSources
	 * @generated
	 */
	public Adapter createDataSourcesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.GraphView <em>Graph View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.GraphView
	 * @generated
	 */
	public Adapter createGraphViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.Input <em>Input</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.Input
	 * @generated
	 */
	public Adapter createInputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.JoinAttribute <em>Join Attribute</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.JoinAttribute
	 * @generated
	 */
	public Adapter createJoinAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.JoinView <em>Join View</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.JoinView
	 * @generated
	 */
	public Adapter createJoinViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView <em>LScript Multiple Output View</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.LScriptMultipleOutputView
	 * @generated
	 */
	public Adapter createLScriptMultipleOutputViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.LScriptView <em>LScript View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.LScriptView
	 * @generated
	 */
	public Adapter createLScriptViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes <em>Multi View Attributes</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.MultiViewAttributes
	 * @generated
	 */
	public Adapter createMultiViewAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.Node <em>Node</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.Node
	 * @generated
	 */
	public Adapter createNodeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.Order <em>Order</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.Order
	 * @generated
	 */
	public Adapter createOrderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.Output <em>Output</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.Output
	 * @generated
	 */
	public Adapter createOutputAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.ProjectionView <em>Projection View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.ProjectionView
	 * @generated
	 */
	public Adapter createProjectionViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.RankView <em>Rank View</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.RankView
	 * @generated
	 */
	public Adapter createRankViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.RScriptView <em>RScript View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.RScriptView
	 * @generated
	 */
	public Adapter createRScriptViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.RootCalculation <em>Root Calculation</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.RootCalculation
	 * @generated
	 */
	public Adapter createRootCalculationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.WindowFunction <em>Window Function</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.WindowFunction
	 * @generated
	 */
	public Adapter createWindowFunctionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.ScriptView <em>Script View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.ScriptView
	 * @generated
	 */
	public Adapter createScriptViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.SqlScriptView <em>Sql Script View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.SqlScriptView
	 * @generated
	 */
	public Adapter createSqlScriptViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.UnionView <em>Union View</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.UnionView
	 * @generated
	 */
	public Adapter createUnionViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.ViewAttribute <em>View Attribute</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.ViewAttribute
	 * @generated
	 */
	public Adapter createViewAttributeAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.calculation.ViewAttributes <em>View Attributes</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.calculation.ViewAttributes
	 * @generated
	 */
	public Adapter createViewAttributesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.INamedObject <em>INamed Object</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.INamedObject
	 * @generated
	 */
	public Adapter createINamedObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IDatatyped <em>IDatatyped</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IDatatyped
	 * @generated
	 */
	public Adapter createIDatatypedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.ICalculated <em>ICalculated</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's useful to ignore a case when inheritance will
	 * catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculated
	 * @generated
	 */
	public Adapter createICalculatedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents <em>ILife Time Events</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ILifeTimeEvents
	 * @generated
	 */
	public Adapter createILifeTimeEventsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IRepositoryObject <em>IRepository Object</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IRepositoryObject
	 * @generated
	 */
	public Adapter createIRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject <em>Abstract Repository Object</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.AbstractRepositoryObject
	 * @generated
	 */
	public Adapter createAbstractRepositoryObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions <em>IObject With Inner Descriptions</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IObjectWithInnerDescriptions
	 * @generated
	 */
	public Adapter createIObjectWithInnerDescriptionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IResourceObject <em>IResource Object</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IResourceObject
	 * @generated
	 */
	public Adapter createIResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.model.base.IObjectWithDescription <em>IObject With Description</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.model.base.IObjectWithDescription
	 * @generated
	 */
	public Adapter createIObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ResourceObject <em>Resource Object</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ResourceObject
	 * @generated
	 */
	public Adapter createResourceObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject <em>IConsumable Object</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IConsumableObject
	 * @generated
	 */
	public Adapter createIConsumableObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.BIResource <em>BI Resource</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.BIResource
	 * @generated
	 */
	public Adapter createBIResourceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel <em>Information Model</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.InformationModel
	 * @generated
	 */
	public Adapter createInformationModelAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased <em>IAuthoring Schema Based</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased
	 * @generated
	 */
	public Adapter createIAuthoringSchemaBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer <em>ISchema Dependent Container</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.ISchemaDependentContainer
	 * @generated
	 */
	public Adapter createISchemaDependentContainerAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObject <em>Ecore ID Object</em>}'. <!-- begin-user-doc --> This
	 * default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObject
	 * @generated
	 */
	public Adapter createEcoreIDObjectAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription <em>Ecore ID Object With Description</em>}'. <!--
	 * begin-user-doc --> This default implementation returns null so that we can easily ignore cases; it's useful to
	 * ignore a case when inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription
	 * @generated
	 */
	public Adapter createEcoreIDObjectWithDescriptionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased <em>IExpression Based</em>}'. <!-- begin-user-doc
	 * --> This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.datafoundation.IExpressionBased
	 * @generated
	 */
	public Adapter createIExpressionBasedAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled <em>IMulti Variable Enabled</em>}'. <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.ndb.studio.bi.model.variable.IMultiVariableEnabled
	 * @generated
	 */
	public Adapter createIMultiVariableEnabledAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc --> This default implementation returns null. <!--
	 * end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
