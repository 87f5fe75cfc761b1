/*
 * Defines the Ecore metamodel for view documents at run time: 28 classes, three enums and four
 * data types, with their features, supertypes, operation signatures and annotations. The static
 * init() is the entry point. It obtains or creates the package instance and forces the packages it
 * depends on to load. It then runs createPackageContents and initializePackageContents on this
 * package and the parameter package, one step at a time across both, then freezes this package and
 * registers it. createPackageContents allocates bare classifiers and features by id.
 * initializePackageContents names and types them through the getters, which look features up by
 * list position, so the create calls, the getter indexes and the init calls must stay in step.
 * Three annotation methods then attach XML mapping metadata and custom key/value details.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.impl.ParamPackageImpl;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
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
import com.sap.ndb.studio.view.model.view.JoinOrder;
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
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewNodeRuntime;
import com.sap.ndb.studio.view.model.view.ViewNodeType;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.WindowFunction;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */

public class ViewPackageImpl extends EPackageImpl implements ViewPackage
{
    /**
     * Each classifier field starts null and is set once by createPackageContents. The matching
     * getter returns it unchanged, so a getter called before that step yields null, and the
     * feature getters, which index into the class's feature list, would then throw a
     * NullPointerException.
     */
    private EClass aggregationEClass = null;

    /**
     * Holds the ColumnView class, which gets thirteen own features (five references, then eight
     * attributes) and four operations. DerivedColumnView extends it, and RootView.view,
     * DerivedColumnView.baseView and one visit operation use it as a type.
     */
    private EClass columnViewEClass = null;

    private EClass derivedColumnViewEClass = null;

    private EClass entityWithCatalogCalculationViewEClass = null;

    private EClass entityWithParametersEClass = null;

    private EClass executionHintsEClass = null;

    private EClass graphEClass = null;

    private EClass inputEClass = null;

    private EClass inputMappingEClass = null;

    private EClass inputRuntimeEClass = null;

    /**
     * IViewVisitor and the IViewVisitorElement class in the next field are set up as abstract
     * interface classes with no structural features. They carry only operation signatures: five
     * overloaded visit operations and one accept operation respectively.
     */
    private EClass iViewVisitorEClass = null;

    private EClass iViewVisitorElementEClass = null;

    private EClass joinEClass = null;

    private EClass joinNodeEClass = null;

    private EClass projectionEClass = null;

    private EClass rankEClass = null;

    /**
     * RootView's feature inits pass null as the container class. The class is annotated with an
     * empty XML name and mixed content, the shape Ecore's extended metadata uses for a document
     * root that wraps one top-level element.
     */
    private EClass rootViewEClass = null;

    private EClass scriptEClass = null;

    private EClass scriptEntityEClass = null;

    private EClass spatialDistanceParameterizationEClass = null;

    private EClass spatialIntersectionMatrixParameterizationEClass = null;

    private EClass spatialJoinPropertiesEClass = null;

    private EClass tabularParameterEClass = null;

    private EClass unionEClass = null;

    private EClass viewLayoutPropertiesEClass = null;

    private EClass viewNodeEClass = null;

    private EClass viewNodeRuntimeEClass = null;

    private EClass windowFunctionEClass = null;

    /**
     * The three enum classifiers get ids 28 to 30, right after the 28 classes. Their literals are
     * added in initializePackageContents from the constants of the matching Java enums.
     */
    private EEnum columnEngineEEnum = null;

    private EEnum joinOrderEEnum = null;

    private EEnum viewNodeTypeEEnum = null;

    /**
     * The three ...Object data types (ids 31, 32 and 34) use the enum's Java class as their
     * instance class and are annotated with the enum as base type. This gives each enum an
     * object-typed counterpart in the extended metadata.
     */
    private EDataType columnEngineObjectEDataType = null;

    private EDataType joinOrderObjectEDataType = null;

    /**
     * StringMap (id 33) has java.util.Map as instance class and a String-to-String type signature.
     * In this package it types only the elementNameMap parameter of
     * renameElementsOfRequiredEntity.
     */
    private EDataType stringMapEDataType = null;

    private EDataType viewNodeTypeObjectEDataType = null;

    /**
     * Creates an instance of the model <b>Package</b> for the package URI.
     * <p>
     * Use the static factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package, if
     * one already exists.
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     */
    private ViewPackageImpl()
    {
        // The super constructor receives the namespace URI and the shared view factory instance;
        // getViewFactory later casts that same factory back from getEFactoryInstance.
        super("http://www.sap.com/ndb/ViewModelView.ecore", ViewFactory.eINSTANCE);
    }

    /**
     * Static guard shared by every call to init(). Once it is true, init() builds nothing more and
     * only reads the registry.
     */
    private static boolean isInited = false;

    /**
     * Returns the registered package, creating and initializing it on first
     * use.
     * 
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static ViewPackage init()
    {
        // On a repeated or re-entrant call the package is fetched from the global registry by its
        // namespace URI instead of being built again. getEPackage resolves a registered descriptor
        // if one is there, unlike the plain get used below.
        if (isInited)
        {
            return (ViewPackage)EPackage.Registry.INSTANCE
                    .getEPackage("http://www.sap.com/ndb/ViewModelView.ecore");
        }

        // Obtain or create and register package
        ViewPackageImpl theViewPackage = (ViewPackageImpl)(EPackage.Registry.INSTANCE
                .get("http://www.sap.com/ndb/ViewModelView.ecore") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
                .get("http://www.sap.com/ndb/ViewModelView.ecore")
                : new ViewPackageImpl());

        // The flag is set before any dependent package is touched. A dependent package whose own
        // setup calls back into init() therefore takes the early return above rather than starting
        // a second build of this package.
        isInited = true;

        // Initialize simple dependencies
        BasePackage.eINSTANCE.eClass();
        // Like the base package just above, each of these dependencies is loaded by touching its
        // eINSTANCE and calling eClass(). They must be present in the registry before
        // initializePackageContents looks them up by namespace URI and casts the result.
        TypePackage.eINSTANCE.eClass();
        IntfPackage.eINSTANCE.eClass();
        EntityPackage.eINSTANCE.eClass();
        HierPackage.eINSTANCE.eClass();
        FilterPackage.eINSTANCE.eClass();
        GraphPackage.eINSTANCE.eClass();
        ResourcePackage.eINSTANCE.eClass();
        SearchPackage.eINSTANCE.eClass();

        // Obtain or create and register interdependencies
        XMLTypePackage.eINSTANCE.eClass();
        // The parameter package is handled apart from the simple dependencies, because this
        // package uses its Parameter and IValueParameterization classes as feature types and
        // supertypes. It is taken from the registry when an implementation instance is registered
        // there, otherwise from its eINSTANCE. It is then built step for step alongside this one.
        ParamPackageImpl theParamPackage = (ParamPackageImpl)(EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ViewModelParameter.ecore") instanceof ParamPackageImpl ? EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ViewModelParameter.ecore")
                : ParamPackage.eINSTANCE);

        // Create package meta-data objects
        theViewPackage.createPackageContents();
        // Both packages allocate their classifiers before either one initializes.
        // initializePackageContents passes classes of the other package, for example
        // theParamPackage.getParameter(), as types and supertypes, and those must already exist as
        // objects.
        theParamPackage.createPackageContents();

        // Initialize created meta-data
        theViewPackage.initializePackageContents();
        // Initialization follows the same order. The isCreated and isInitialized guards turn a
        // second call into a no-op if a package has already run that step.
        theParamPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theViewPackage.freeze();

        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ViewModelView.ecore", theViewPackage);
        // The returned instance is the one just put in the registry, so later calls through the
        // early return get this same frozen metamodel.
        return theViewPackage;
    }

    public EClass getAggregation()
    {
        return aggregationEClass;
    }

    public EClass getColumnView()
    {
        return columnViewEClass;
    }

    /**
     * Feature getters index the class's own feature list by position, not by feature id. Position
     * 0 is the first feature created for ColumnView in createPackageContents, and its id is 32
     * because inherited features are numbered first. Until initializePackageContents runs, the
     * returned feature has no name or type.
     */
    public EReference getColumnView_ExecutionHints()
    {
        return (EReference)columnViewEClass.getEStructuralFeatures().get(0);
    }

    public EReference getColumnView_ViewNodes()
    {
        return (EReference)columnViewEClass.getEStructuralFeatures().get(1);
    }

    public EReference getColumnView_RequiredEntities()
    {
        return (EReference)columnViewEClass.getEStructuralFeatures().get(2);
    }

    public EReference getColumnView_ViewLayout()
    {
        return (EReference)columnViewEClass.getEStructuralFeatures().get(3);
    }

    /**
     * These getters are not in index order. Position 9 is the tenth ColumnView feature created,
     * the attribute with id 41, which initializePackageContents then names applyPrivilegeType.
     * Reordering the create calls would silently bind these getters to other features.
     */
    public EAttribute getColumnView_ApplyPrivilegeType()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getColumnView_TranslationRelevant()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getColumnView_PruningTable()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getColumnView_DetermineTextFuzzySearchEnablement()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(12);
    }

    /**
     * Worked case: ColumnView's create calls first make five references (ids 32 to 36), then the
     * attributes, so position 5 is the attribute with id 37. The initEAttribute call that receives
     * this getter names it clientDependent, gives it boolean type and sets its default to true.
     */
    public EAttribute getColumnView_ClientDependent()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(5);
    }

    /**
     * Position 4 is the last of the five references, id 36. It is initialized as the required,
     * single-valued, non-containment defaultNode reference to a ViewNode.
     */
    public EReference getColumnView_DefaultNode()
    {
        return (EReference)columnViewEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getColumnView_FixedClient()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(6);
    }

    public EAttribute getColumnView_PrincipalKeyElementName()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getColumnView_ScriptParametersCaseSensitive()
    {
        return (EAttribute)columnViewEClass.getEStructuralFeatures().get(8);
    }

    public EClass getDerivedColumnView()
    {
        return derivedColumnViewEClass;
    }

    public EReference getDerivedColumnView_BaseView()
    {
        // DerivedColumnView declares one own feature, so it sits at position 0. Its id 45 is
        // ColumnView's 32 inherited ids plus ColumnView's 13 own features.
        return (EReference)derivedColumnViewEClass.getEStructuralFeatures().get(
                0);
    }

    public EClass getEntityWithCatalogCalculationView()
    {
        return entityWithCatalogCalculationViewEClass;
    }

    public EAttribute getEntityWithCatalogCalculationView_FileExtension()
    {
        // Position 0 holds this class's single own attribute, id 32. It starts at the same id as
        // ColumnView because both inherit the 32 feature ids that EntityWithParameters accounts
        // for.
        return (EAttribute)entityWithCatalogCalculationViewEClass
                .getEStructuralFeatures().get(0);
    }

    public EClass getEntityWithParameters()
    {
        return entityWithParametersEClass;
    }

    public EReference getEntityWithParameters_DefaultSchema()
    {
        // EntityWithParameters' own features carry ids 29 to 31, so 29 ids come from its
        // supertypes Entity and IAuthoringSchemaBased. Its three subclasses therefore number their
        // own features from 32.
        return (EReference)entityWithParametersEClass.getEStructuralFeatures()
                .get(0);
    }

    public EReference getEntityWithParameters_Parameters()
    {
        return (EReference)entityWithParametersEClass.getEStructuralFeatures()
                .get(1);
    }

    /**
     * Position 2 is historyParameter, the only one of the three EntityWithParameters references
     * that is not containment.
     */
    public EReference getEntityWithParameters_HistoryParameter()
    {
        return (EReference)entityWithParametersEClass.getEStructuralFeatures()
                .get(2);
    }

    public EClass getExecutionHints()
    {
        return executionHintsEClass;
    }

    public EReference getExecutionHints_GenericHints()
    {
        // ExecutionHints has no supertype, so feature ids and list positions coincide here.
        // genericHints is id and position 0, and the attributes follow at 1 to 14.
        return (EReference)executionHintsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getExecutionHints_AllowRelationalOptimization()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(5);
    }

    public EAttribute getExecutionHints_AlwaysAggregateResult()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(6);
    }

    /**
     * Positions 3 and 4, engine and preferredEngine, are both typed by the ColumnEngine enum. Only
     * engine is marked transient, so only preferredEngine is written when a model is saved.
     */
    public EAttribute getExecutionHints_Engine()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(3);
    }

    public EAttribute getExecutionHints_PreferredEngine()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(4);
    }

    public EAttribute getExecutionHints_RunWithInvokerPrivileges()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(7);
    }

    public EAttribute getExecutionHints_SemanticQueryNode()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(8);
    }

    public EAttribute getExecutionHints_GenerateConcatAttributes()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(9);
    }

    public EAttribute getExecutionHints_CacheEnabled()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures().get(
                10);
    }

    public EAttribute getExecutionHints_CacheInvalidationPeriod()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures().get(
                11);
    }

    public EAttribute getExecutionHints_IgnoreNMCardinality()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures().get(
                12);
    }

    public EAttribute getExecutionHints_AnalyticViewCompatibilityMode()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures().get(
                13);
    }

    public EAttribute getExecutionHints_PropagateInstantiation()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures().get(
                14);
    }

    public EClass getGraph()
    {
        return graphEClass;
    }

    public EReference getGraph_PatternMatching()
    {
        // Graph's own features start at id 20, as do those of JoinNode, Projection, Rank and
        // Script. ViewNode has 14 inherited and 6 own features, and each of these classes extends
        // ViewNode directly.
        return (EReference)graphEClass.getEStructuralFeatures().get(0);
    }

    public EReference getGraph_GetNeighborhoodParameterization()
    {
        return (EReference)graphEClass.getEStructuralFeatures().get(1);
    }

    public EReference getGraph_GetShortestPathsParameterization()
    {
        return (EReference)graphEClass.getEStructuralFeatures().get(2);
    }

    public EReference getGraph_GetStronglyConnectedComponents()
    {
        return (EReference)graphEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getGraph_Workspace()
    {
        // Positions 4 and 5 are Graph's two attributes, workspace and action. Both are initialized
        // with lower bound 1, so a Graph needs both set to meet its multiplicity.
        return (EAttribute)graphEClass.getEStructuralFeatures().get(4);
    }

    public EAttribute getGraph_Action()
    {
        return (EAttribute)graphEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getExecutionHints_Semantic()
    {
        // Semantic and RowCounterName sit at positions 1 and 2 even though their getters appear
        // here, after Graph's. The position, not the order in the source, ties each getter to its
        // feature.
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(1);
    }

    public EAttribute getExecutionHints_RowCounterName()
    {
        return (EAttribute)executionHintsEClass.getEStructuralFeatures()
                .get(2);
    }

    public EClass getInput()
    {
        return inputEClass;
    }

    public EReference getInput_Entity()
    {
        // Input's ids start at 0, so id and position agree for all 13 of its features. References
        // and attributes are interleaved, which is why the getters switch between EReference and
        // EAttribute casts.
        return (EReference)inputEClass.getEStructuralFeatures().get(0);
    }

    public EReference getInput_HierarchyFeatures()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getInput_ClientColumn()
    {
        // Position 2 is an attribute between two references. The cast must match the
        // createEAttribute call made for id 2, or a ClassCastException follows.
        return (EAttribute)inputEClass.getEStructuralFeatures().get(2);
    }

    public EReference getInput_ViewNode()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(3);
    }

    public EReference getInput_ElementFilters()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(4);
    }

    public EReference getInput_Mappings()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getInput_ExcludedElementNames()
    {
        // Position 6 is a many-valued attribute marked non-unique, so the same identifier may
        // appear more than once in the list.
        return (EAttribute)inputEClass.getEStructuralFeatures().get(6);
    }

    public EReference getInput_ParameterMappings()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(7);
    }

    public EReference getInput_Layout()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(8);
    }

    public EReference getInput_Runtime()
    {
        return (EReference)inputEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getInput_Alias()
    {
        return (EAttribute)inputEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getInput_SelectAll()
    {
        return (EAttribute)inputEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getInput_EmptyUnionBehavior()
    {
        return (EAttribute)inputEClass.getEStructuralFeatures().get(12);
    }

    public EClass getInputMapping()
    {
        return inputMappingEClass;
    }

    public EReference getInputMapping_SourceInput()
    {
        // InputMapping's one own reference has id 4, after four ids its supertype accounts for,
        // yet it sits at position 0 of its own list.
        return (EReference)inputMappingEClass.getEStructuralFeatures().get(0);
    }

    public EClass getInputRuntime()
    {
        return inputRuntimeEClass;
    }

    public EAttribute getInputRuntime_Pruned()
    {
        // InputRuntime's two boolean attributes, pruned and expanded, are unsettable, so a model
        // can tell an explicit false apart from a value that was never set.
        return (EAttribute)inputRuntimeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getInputRuntime_Expanded()
    {
        return (EAttribute)inputRuntimeEClass.getEStructuralFeatures().get(1);
    }

    /**
     * There are no feature getters for the two visitor classes, because createPackageContents
     * gives them no features.
     */
    public EClass getIViewVisitor()
    {
        return iViewVisitorEClass;
    }

    public EClass getIViewVisitorElement()
    {
        return iViewVisitorElementEClass;
    }

    public EClass getJoin()
    {
        return joinEClass;
    }

    public EAttribute getJoin_LeftElementNames()
    {
        // Positions 0 and 1, the left and right element-name lists, are the only Join attributes
        // with lower bound 1 and no upper limit. Both are non-unique, so an identifier may repeat.
        return (EAttribute)joinEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getJoin_RightElementNames()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(1);
    }

    public EReference getJoin_SpatialJoinProperties()
    {
        return (EReference)joinEClass.getEStructuralFeatures().get(2);
    }

    public EReference getJoin_TemporalJoinProperties()
    {
        return (EReference)joinEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getJoin_Cardinality()
    {
        // Positions 6 to 9 hold joinType, cardinality, dynamic and dimensionJoin in that order.
        // That is why Cardinality reads 7, Dynamic 8 and DimensionJoin 9, although the getters are
        // listed in a different order.
        return (EAttribute)joinEClass.getEStructuralFeatures().get(7);
    }

    public EAttribute getJoin_DimensionJoin()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(9);
    }

    public EAttribute getJoin_Dynamic()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(8);
    }

    public EAttribute getJoin_JoinType()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(6);
    }

    public EReference getJoin_LeftInput()
    {
        // Positions 4 and 5 are the left and right input references. Both are required,
        // non-containment and proxy-resolving, so a Join points at Input objects it does not own.
        return (EReference)joinEClass.getEStructuralFeatures().get(4);
    }

    public EReference getJoin_RightInput()
    {
        return (EReference)joinEClass.getEStructuralFeatures().get(5);
    }

    public EAttribute getJoin_TextJoin()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(10);
    }

    public EAttribute getJoin_TextJoinLanguageElementName()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(11);
    }

    public EAttribute getJoin_OptimizeJoinColumns()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(12);
    }

    public EAttribute getJoin_UseDimensionViewHierarchies()
    {
        return (EAttribute)joinEClass.getEStructuralFeatures().get(13);
    }

    public EClass getJoinNode()
    {
        return joinNodeEClass;
    }

    public EReference getJoinNode_Joins()
    {
        // JoinNode's own features have ids 20 to 23, after ViewNode's 20 features. Position 0,
        // joins, is a containment list that must hold at least one Join.
        return (EReference)joinNodeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getJoinNode_CentralEntity()
    {
        return (EReference)joinNodeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getJoinNode_MultiJoinNode()
    {
        return (EAttribute)joinNodeEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Position 3 is typed by the JoinOrder enum and is unsettable, so an unset join order can be
     * detected.
     */
    public EAttribute getJoinNode_JoinOrder()
    {
        return (EAttribute)joinNodeEClass.getEStructuralFeatures().get(3);
    }

    public EClass getProjection()
    {
        return projectionEClass;
    }

    public EAttribute getProjection_DataSource()
    {
        return (EAttribute)projectionEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRank()
    {
        return rankEClass;
    }

    public EReference getRank_WindowFunction()
    {
        // Rank owns exactly one WindowFunction through this required containment reference. Its
        // operations getRankElement, addRankElement and removeRankElement are declared separately
        // in initializePackageContents.
        return (EReference)rankEClass.getEStructuralFeatures().get(0);
    }

    public EClass getRootView()
    {
        return rootViewEClass;
    }

    public EAttribute getRootView_Mixed()
    {
        // RootView's position 0 is the attribute mixed, typed by Ecore's feature map entry, which
        // keeps the document content in order. Positions 1 to 3 hold the namespace prefix map, the
        // schema locations and the view.
        return (EAttribute)rootViewEClass.getEStructuralFeatures().get(0);
    }

    public EReference getRootView_XMLNSPrefixMap()
    {
        // Positions 1 and 2 are transient containment lists of Ecore string-to-string map entries.
        // Their XML names come from the extended metadata annotations.
        return (EReference)rootViewEClass.getEStructuralFeatures().get(1);
    }

    public EReference getRootView_XSISchemaLocation()
    {
        return (EReference)rootViewEClass.getEStructuralFeatures().get(2);
    }

    public EReference getRootView_View()
    {
        // Position 3, view, is volatile and derived, with unspecified upper bound -2, so it keeps
        // no storage of its own. This is the document-root shape in which such features are backed
        // by the mixed feature map.
        return (EReference)rootViewEClass.getEStructuralFeatures().get(3);
    }

    public EClass getScript()
    {
        return scriptEClass;
    }

    public EAttribute getScript_Definition()
    {
        return (EAttribute)scriptEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getScript_Language()
    {
        return (EAttribute)scriptEClass.getEStructuralFeatures().get(1);
    }

    public EClass getScriptEntity()
    {
        return scriptEntityEClass;
    }

    public EReference getScriptEntity_TabularInputParameters()
    {
        // ScriptEntity's two tabular parameter lists take ids 32 and 33, after what
        // EntityWithParameters brings, but positions 0 and 1 in its own list.
        return (EReference)scriptEntityEClass.getEStructuralFeatures().get(0);
    }

    public EReference getScriptEntity_TabularOutputParameters()
    {
        return (EReference)scriptEntityEClass.getEStructuralFeatures().get(1);
    }

    public EClass getSpatialDistanceParameterization()
    {
        return spatialDistanceParameterizationEClass;
    }

    public EAttribute getSpatialDistanceParameterization_ConstantDistance()
    {
        // Both spatial parameterization classes pair an attribute for a constant value at position
        // 0 with a non-containment reference to a Parameter at position 1.
        return (EAttribute)spatialDistanceParameterizationEClass
                .getEStructuralFeatures().get(0);
    }

    public EReference getSpatialDistanceParameterization_Parameter()
    {
        return (EReference)spatialDistanceParameterizationEClass
                .getEStructuralFeatures().get(1);
    }

    public EClass getSpatialIntersectionMatrixParameterization()
    {
        return spatialIntersectionMatrixParameterizationEClass;
    }

    public EAttribute getSpatialIntersectionMatrixParameterization_ConstantIntersectionMatrix()
    {
        return (EAttribute)spatialIntersectionMatrixParameterizationEClass
                .getEStructuralFeatures().get(0);
    }

    public EReference getSpatialIntersectionMatrixParameterization_Parameter()
    {
        return (EReference)spatialIntersectionMatrixParameterizationEClass
                .getEStructuralFeatures().get(1);
    }

    public EClass getSpatialJoinProperties()
    {
        return spatialJoinPropertiesEClass;
    }

    public EReference getSpatialJoinProperties_Distance()
    {
        // SpatialJoinProperties contains one distance and one intersection-matrix
        // parameterization, both required. It also has a required predicate and a boolean
        // predicateEvaluatesTo that defaults to true.
        return (EReference)spatialJoinPropertiesEClass.getEStructuralFeatures()
                .get(0);
    }

    public EReference getSpatialJoinProperties_IntersectionMatrix()
    {
        return (EReference)spatialJoinPropertiesEClass.getEStructuralFeatures()
                .get(1);
    }

    public EAttribute getSpatialJoinProperties_Predicate()
    {
        return (EAttribute)spatialJoinPropertiesEClass.getEStructuralFeatures()
                .get(2);
    }

    public EAttribute getSpatialJoinProperties_PredicateEvaluatesTo()
    {
        return (EAttribute)spatialJoinPropertiesEClass.getEStructuralFeatures()
                .get(3);
    }

    public EClass getTabularParameter()
    {
        return tabularParameterEClass;
    }

    public EReference getTabularParameter_Structure()
    {
        // TabularParameter owns its StructureType at position 0, a required containment, and holds
        // an identifier at position 1.
        return (EReference)tabularParameterEClass.getEStructuralFeatures()
                .get(0);
    }

    public EAttribute getTabularParameter_ParameterName()
    {
        return (EAttribute)tabularParameterEClass.getEStructuralFeatures()
                .get(1);
    }

    public EClass getUnion()
    {
        // Union, like Aggregation, declares no features of its own. Everything it holds comes from
        // ViewNode and that class's supertypes.
        return unionEClass;
    }

    public EClass getViewLayoutProperties()
    {
        return viewLayoutPropertiesEClass;
    }

    public EAttribute getViewLayoutProperties_RelativeWidthScenario()
    {
        return (EAttribute)viewLayoutPropertiesEClass.getEStructuralFeatures()
                .get(0);
    }

    public EClass getViewNode()
    {
        return viewNodeEClass;
    }

    public EReference getViewNode_FilterExpression()
    {
        // ViewNode's own features are numbered 14 to 19, so 14 features come from its supertypes
        // StructureType, INamedObject and IExpressionBased. Positions 0 to 5 here map to those ids
        // in creation order.
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(0);
    }

    public EReference getViewNode_ElementFilters()
    {
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(1);
    }

    public EReference getViewNode_Inputs()
    {
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(2);
    }

    public EReference getViewNode_Orders()
    {
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(3);
    }

    public EReference getViewNode_Layout()
    {
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(4);
    }

    public EReference getViewNode_Runtime()
    {
        return (EReference)viewNodeEClass.getEStructuralFeatures().get(5);
    }

    public EClass getViewNodeRuntime()
    {
        return viewNodeRuntimeEClass;
    }

    public EAttribute getViewNodeRuntime_SqlQuery()
    {
        // ViewNodeRuntime has no supertype, so its five attribute ids 0 to 4 equal their
        // positions.
        return (EAttribute)viewNodeRuntimeEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getViewNodeRuntime_CreateViewStatement()
    {
        return (EAttribute)viewNodeRuntimeEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getViewNodeRuntime_NodeType()
    {
        // Position 2, nodeType, is typed by the ViewNodeType enum.
        return (EAttribute)viewNodeRuntimeEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getViewNodeRuntime_Runtime()
    {
        return (EAttribute)viewNodeRuntimeEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getViewNodeRuntime_ResultRows()
    {
        return (EAttribute)viewNodeRuntimeEClass.getEStructuralFeatures().get(4);
    }

    public EClass getWindowFunction()
    {
        return windowFunctionEClass;
    }

    public EReference getWindowFunction_PartitionElement()
    {
        // Of WindowFunction's positions, partitionElement (0) and rankElement (3) only refer to
        // Elements held elsewhere, while order (1) and rankThreshold (2) are contained.
        // dynamicPartitionElements at 4 is its one attribute.
        return (EReference)windowFunctionEClass.getEStructuralFeatures()
                .get(0);
    }

    public EReference getWindowFunction_Order()
    {
        return (EReference)windowFunctionEClass.getEStructuralFeatures().get(1);
    }

    public EReference getWindowFunction_RankThreshold()
    {
        return (EReference)windowFunctionEClass.getEStructuralFeatures()
                .get(2);
    }

    public EReference getWindowFunction_RankElement()
    {
        // Position 3 is optional (0..1), unlike the three references before it, which have lower
        // bound 1.
        return (EReference)windowFunctionEClass.getEStructuralFeatures().get(3);
    }

    public EAttribute getWindowFunction_DynamicPartitionElements()
    {
        return (EAttribute)windowFunctionEClass.getEStructuralFeatures().get(4);
    }

    public EEnum getColumnEngine()
    {
        // The enum getters return the classifiers with ids 28, 29 and 30. Their literals are
        // filled in only during initializePackageContents.
        return columnEngineEEnum;
    }

    public EEnum getJoinOrder()
    {
        return joinOrderEEnum;
    }

    public EEnum getViewNodeType()
    {
        return viewNodeTypeEEnum;
    }

    public EDataType getColumnEngineObject()
    {
        return columnEngineObjectEDataType;
    }

    public EDataType getJoinOrderObject()
    {
        return joinOrderObjectEDataType;
    }

    public EDataType getStringMap()
    {
        return stringMapEDataType;
    }

    public EDataType getViewNodeTypeObject()
    {
        return viewNodeTypeObjectEDataType;
    }

    public ViewFactory getViewFactory()
    {
        // Casts the factory set on this package back to ViewFactory; the constructor set it to
        // ViewFactory.eINSTANCE.
        return (ViewFactory)getEFactoryInstance();
    }

    /**
     * Instance guard for createPackageContents. It keeps a second call from appending duplicate
     * classifiers and features to the same package.
     */
    private boolean isCreated = false;

    public void createPackageContents()
    {
        if (isCreated)
        {
            return;
        }
        // The flag is set before any classifier is created, so a call made while creation is still
        // running also returns at once.
        isCreated = true;

        // Create classes and their features
        aggregationEClass = createEClass(0);

        // Each createEClass call appends to the package's classifier list with the given id, so
        // ids 0 to 34 must follow the order of these calls. The createEReference and
        // createEAttribute calls that follow append to the class just created, and their order
        // fixes the positions the getters read. ColumnView's features here take ids 32 to 44.
        columnViewEClass = createEClass(1);
        createEReference(columnViewEClass, 32);
        createEReference(columnViewEClass, 33);
        createEReference(columnViewEClass, 34);
        createEReference(columnViewEClass, 35);
        createEReference(columnViewEClass, 36);
        createEAttribute(columnViewEClass, 37);
        createEAttribute(columnViewEClass, 38);
        createEAttribute(columnViewEClass, 39);
        createEAttribute(columnViewEClass, 40);
        createEAttribute(columnViewEClass, 41);
        createEAttribute(columnViewEClass, 42);
        createEAttribute(columnViewEClass, 43);
        createEAttribute(columnViewEClass, 44);

        // DerivedColumnView continues ColumnView's numbering: 45 is one past ColumnView's last id,
        // 44.
        derivedColumnViewEClass = createEClass(2);
        createEReference(derivedColumnViewEClass, 45);

        entityWithCatalogCalculationViewEClass = createEClass(3);
        // Ids restart at 32 here because this class inherits the features of EntityWithParameters
        // but not those of ColumnView.
        createEAttribute(entityWithCatalogCalculationViewEClass, 32);

        entityWithParametersEClass = createEClass(4);
        // EntityWithParameters' three references take ids 29 to 31, after its inherited features.
        // Each of its subclasses numbers its own features from 32.
        createEReference(entityWithParametersEClass, 29);
        createEReference(entityWithParametersEClass, 30);
        createEReference(entityWithParametersEClass, 31);

        executionHintsEClass = createEClass(5);
        // For a class without inherited features, such as ExecutionHints, ids begin at 0 and equal
        // the positions in its list.
        createEReference(executionHintsEClass, 0);
        createEAttribute(executionHintsEClass, 1);
        createEAttribute(executionHintsEClass, 2);
        createEAttribute(executionHintsEClass, 3);
        createEAttribute(executionHintsEClass, 4);
        createEAttribute(executionHintsEClass, 5);
        createEAttribute(executionHintsEClass, 6);
        createEAttribute(executionHintsEClass, 7);
        createEAttribute(executionHintsEClass, 8);
        createEAttribute(executionHintsEClass, 9);
        createEAttribute(executionHintsEClass, 10);
        createEAttribute(executionHintsEClass, 11);
        createEAttribute(executionHintsEClass, 12);
        createEAttribute(executionHintsEClass, 13);
        createEAttribute(executionHintsEClass, 14);

        graphEClass = createEClass(6);
        // Graph, JoinNode, Projection, Rank and Script start at 20 because each extends ViewNode,
        // whose own features end at 19.
        createEReference(graphEClass, 20);
        createEReference(graphEClass, 21);
        createEReference(graphEClass, 22);
        createEReference(graphEClass, 23);
        createEAttribute(graphEClass, 24);
        createEAttribute(graphEClass, 25);

        inputEClass = createEClass(7);
        // Input mixes references and attributes in id order. The kind created for each id must
        // match the cast in the corresponding getter; getInput_ClientColumn, for example, reads
        // position 2 as an EAttribute.
        createEReference(inputEClass, 0);
        createEReference(inputEClass, 1);
        createEAttribute(inputEClass, 2);
        createEReference(inputEClass, 3);
        createEReference(inputEClass, 4);
        createEReference(inputEClass, 5);
        createEAttribute(inputEClass, 6);
        createEReference(inputEClass, 7);
        createEReference(inputEClass, 8);
        createEReference(inputEClass, 9);
        createEAttribute(inputEClass, 10);
        createEAttribute(inputEClass, 11);
        createEAttribute(inputEClass, 12);

        inputMappingEClass = createEClass(8);
        // InputMapping's single reference gets id 4, following the features it inherits from its
        // supertype.
        createEReference(inputMappingEClass, 4);

        inputRuntimeEClass = createEClass(9);
        createEAttribute(inputRuntimeEClass, 0);
        createEAttribute(inputRuntimeEClass, 1);

        // The two visitor classes get class ids 10 and 11 but no features.
        iViewVisitorEClass = createEClass(10);

        iViewVisitorElementEClass = createEClass(11);

        joinEClass = createEClass(12);
        // Join has fourteen features, ids 0 to 13: two name-list attributes, four references, then
        // eight attributes.
        createEAttribute(joinEClass, 0);
        createEAttribute(joinEClass, 1);
        createEReference(joinEClass, 2);
        createEReference(joinEClass, 3);
        createEReference(joinEClass, 4);
        createEReference(joinEClass, 5);
        createEAttribute(joinEClass, 6);
        createEAttribute(joinEClass, 7);
        createEAttribute(joinEClass, 8);
        createEAttribute(joinEClass, 9);
        createEAttribute(joinEClass, 10);
        createEAttribute(joinEClass, 11);
        createEAttribute(joinEClass, 12);
        createEAttribute(joinEClass, 13);

        joinNodeEClass = createEClass(13);
        createEReference(joinNodeEClass, 20);
        createEReference(joinNodeEClass, 21);
        createEAttribute(joinNodeEClass, 22);
        createEAttribute(joinNodeEClass, 23);

        projectionEClass = createEClass(14);
        createEAttribute(projectionEClass, 20);

        rankEClass = createEClass(15);
        createEReference(rankEClass, 20);

        rootViewEClass = createEClass(16);
        // RootView creates its feature-map attribute first, so mixed content is id 0 and the three
        // references follow.
        createEAttribute(rootViewEClass, 0);
        createEReference(rootViewEClass, 1);
        createEReference(rootViewEClass, 2);
        createEReference(rootViewEClass, 3);

        scriptEClass = createEClass(17);
        createEAttribute(scriptEClass, 20);
        createEAttribute(scriptEClass, 21);

        scriptEntityEClass = createEClass(18);
        // ScriptEntity starts at 32, like the other direct subclasses of EntityWithParameters.
        createEReference(scriptEntityEClass, 32);
        createEReference(scriptEntityEClass, 33);

        spatialDistanceParameterizationEClass = createEClass(19);
        createEAttribute(spatialDistanceParameterizationEClass, 0);
        createEReference(spatialDistanceParameterizationEClass, 1);

        spatialIntersectionMatrixParameterizationEClass = createEClass(20);
        createEAttribute(spatialIntersectionMatrixParameterizationEClass,
                0);
        createEReference(spatialIntersectionMatrixParameterizationEClass,
                1);

        spatialJoinPropertiesEClass = createEClass(21);
        createEReference(spatialJoinPropertiesEClass, 0);
        createEReference(spatialJoinPropertiesEClass, 1);
        createEAttribute(spatialJoinPropertiesEClass, 2);
        createEAttribute(spatialJoinPropertiesEClass, 3);

        tabularParameterEClass = createEClass(22);
        createEReference(tabularParameterEClass, 0);
        createEAttribute(tabularParameterEClass, 1);

        unionEClass = createEClass(23);

        viewLayoutPropertiesEClass = createEClass(24);
        createEAttribute(viewLayoutPropertiesEClass, 0);

        viewNodeEClass = createEClass(25);
        // ViewNode's own features take ids 14 to 19. The 14 lower ids belong to inherited
        // features, and its subclasses continue at 20.
        createEReference(viewNodeEClass, 14);
        createEReference(viewNodeEClass, 15);
        createEReference(viewNodeEClass, 16);
        createEReference(viewNodeEClass, 17);
        createEReference(viewNodeEClass, 18);
        createEReference(viewNodeEClass, 19);

        viewNodeRuntimeEClass = createEClass(26);
        createEAttribute(viewNodeRuntimeEClass, 0);
        createEAttribute(viewNodeRuntimeEClass, 1);
        createEAttribute(viewNodeRuntimeEClass, 2);
        createEAttribute(viewNodeRuntimeEClass, 3);
        createEAttribute(viewNodeRuntimeEClass, 4);

        windowFunctionEClass = createEClass(27);
        // WindowFunction's four references come before its one attribute, ids 0 to 4.
        createEReference(windowFunctionEClass, 0);
        createEReference(windowFunctionEClass, 1);
        createEReference(windowFunctionEClass, 2);
        createEReference(windowFunctionEClass, 3);
        createEAttribute(windowFunctionEClass, 4);

        // Create enums
        columnEngineEEnum = createEEnum(28);
        // After columnEngine at 28, the enums take the next classifier ids in sequence, 29 and 30,
        // and the data types below continue at 31.
        joinOrderEEnum = createEEnum(29);
        viewNodeTypeEEnum = createEEnum(30);

        // Create data types
        columnEngineObjectEDataType = createEDataType(31);
        // Data type ids 31 to 34 end the classifier list. That makes 35 classifiers in all, with
        // ids equal to their list positions.
        joinOrderObjectEDataType = createEDataType(32);
        stringMapEDataType = createEDataType(33);
        viewNodeTypeObjectEDataType = createEDataType(34);
    }

    /**
     * Instance guard for initializePackageContents, working the same way as isCreated.
     */
    private boolean isInitialized = false;

    public void initializePackageContents()
    {
        if (isInitialized)
        {
            return;
        }
        // The flag is set first, before any lookup, so a re-entrant call returns at once instead
        // of adding the supertypes, operations and annotations a second time.
        isInitialized = true;

        // Initialize package
        setName("view");
        // The name, prefix and namespace URI identify this package in the registry and in
        // serialized XML.
        setNsPrefix("View");
        setNsURI("http://www.sap.com/ndb/ViewModelView.ecore");

        // Obtain other dependent packages
        EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore");
        // Each dependent package is fetched from the global registry by its namespace URI and cast
        // to its interface. init() must have loaded them first, since the getter calls made on
        // them below need real package objects.
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE
                .getEPackage(XMLTypePackage.eNS_URI);
        ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
        BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
        IntfPackage theIntfPackage = (IntfPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore");
        // The parameter package is also read from the registry here, so it must already be
        // created, as init() ensures, for its Parameter and IValueParameterization classes to be
        // usable as types and supertypes.
        ParamPackage theParamPackage = (ParamPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/ViewModelParameter.ecore");
        GraphPackage theGraphPackage = (GraphPackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore");
        TypePackage theTypePackage = (TypePackage)EPackage.Registry.INSTANCE
                .getEPackage("http://www.sap.com/ndb/DataModelType.ecore");

        // Add supertypes to classes
        aggregationEClass.getESuperTypes().add(this.getViewNode());
        // Supertypes are added before any initEClass call. The order of each class's supertype
        // list decides the order in which inherited features come before its own, which the fixed
        // feature ids in createPackageContents assume.
        columnViewEClass.getESuperTypes().add(this.getEntityWithParameters());
        columnViewEClass.getESuperTypes().add(this.getIViewVisitorElement());
        // DerivedColumnView inherits from ColumnView and so, indirectly, from EntityWithParameters
        // and IViewVisitorElement.
        derivedColumnViewEClass.getESuperTypes().add(this.getColumnView());
        entityWithCatalogCalculationViewEClass.getESuperTypes().add(
                this.getEntityWithParameters());
        // EntityWithParameters takes both of its supertypes from other packages, in this order:
        // the Entity class, then IAuthoringSchemaBased.
        entityWithParametersEClass.getESuperTypes().add(
                theEntityPackage.getEntity());
        entityWithParametersEClass.getESuperTypes().add(
                theResourcePackage.getIAuthoringSchemaBased());
        graphEClass.getESuperTypes().add(this.getViewNode());
        // Input and ViewNode both take INamedObject and IViewVisitorElement as supertypes, so both
        // are named and both, like ColumnView, carry the accept operation.
        inputEClass.getESuperTypes().add(theBasePackage.getINamedObject());
        inputEClass.getESuperTypes().add(this.getIViewVisitorElement());
        inputMappingEClass.getESuperTypes().add(
                theTypePackage.getElementMapping());
        joinEClass.getESuperTypes().add(theIntfPackage.getIWithDisplayName());
        joinNodeEClass.getESuperTypes().add(this.getViewNode());
        projectionEClass.getESuperTypes().add(this.getViewNode());
        rankEClass.getESuperTypes().add(this.getViewNode());
        scriptEClass.getESuperTypes().add(this.getViewNode());
        scriptEntityEClass.getESuperTypes().add(this.getEntityWithParameters());
        spatialDistanceParameterizationEClass.getESuperTypes().add(
                theParamPackage.getIValueParameterization());
        spatialIntersectionMatrixParameterizationEClass.getESuperTypes().add(
                theParamPackage.getIValueParameterization());
        unionEClass.getESuperTypes().add(this.getViewNode());
        // ViewNode has four supertypes, in this order: StructureType, INamedObject,
        // IExpressionBased and IViewVisitorElement. Seven classes in this package extend ViewNode
        // directly.
        viewNodeEClass.getESuperTypes().add(theTypePackage.getStructureType());
        viewNodeEClass.getESuperTypes().add(theBasePackage.getINamedObject());
        viewNodeEClass
                .getESuperTypes().add(theIntfPackage.getIExpressionBased());
        viewNodeEClass.getESuperTypes().add(this.getIViewVisitorElement());

        // Initialize classes and features; add operations and parameters
        initEClass(aggregationEClass, Aggregation.class, "Aggregation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        // initEClass binds each class to its Java interface and name and sets the abstract and
        // interface flags; ColumnView is concrete and not an interface.
        initEClass(columnViewEClass, ColumnView.class, "ColumnView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Reading the flags: executionHints is a single optional (0..1) containment, so a
        // ColumnView holds at most one ExecutionHints object, which lives inside the view in the
        // containment tree.
        initEReference(getColumnView_ExecutionHints(), this
                .getExecutionHints(), null, "executionHints", null, 0, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // viewNodes has upper bound -1, meaning unbounded, and is containment, so a ColumnView
        // owns all its nodes. defaultNode below only refers to a ViewNode without owning it.
        initEReference(getColumnView_ViewNodes(), this.getViewNode(), null,
                "viewNodes", null, 0, -1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // requiredEntities is containment but transient, so the contained entities exist in memory
        // but are not written when the view is saved.
        initEReference(getColumnView_RequiredEntities(), theEntityPackage
                .getEntity(), null, "requiredEntities", null, 0, -1, ColumnView.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getColumnView_ViewLayout(), this
                .getViewLayoutProperties(), null, "viewLayout", null, 0, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // defaultNode is the only ColumnView feature with lower bound 1. It is non-containment and
        // resolves proxies, so its target may be loaded lazily from another resource.
        initEReference(getColumnView_DefaultNode(), this.getViewNode(), null,
                "defaultNode", null, 1, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // clientDependent defaults to the literal "true" and is unsettable, so an untouched
        // attribute reads as true while eIsSet still reports false.
        initEAttribute(getColumnView_ClientDependent(), theXMLTypePackage
                .getBoolean(), "clientDependent", "true", 0, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // fixedClient uses the XML short type and has no default. Because it is unsettable, an
        // explicit value can be told apart from none.
        initEAttribute(getColumnView_FixedClient(), theXMLTypePackage
                .getShort(), "fixedClient", null, 0, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // principalKeyElementName is transient and not unsettable, unlike most ColumnView
        // attributes, so it is never persisted and has no separate unset state.
        initEAttribute(getColumnView_PrincipalKeyElementName(),
                theResourcePackage.getIdentifier(),
                "principalKeyElementName", null, 0, 1, ColumnView.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getColumnView_ScriptParametersCaseSensitive(),
                theXMLTypePackage.getBoolean(),
                "scriptParametersCaseSensitive", null, 0, 1, ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getColumnView_ApplyPrivilegeType(), theBasePackage
                .getPrivilegeType(), "applyPrivilegeType", null, 0, 1,
                ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getColumnView_TranslationRelevant(), theXMLTypePackage
                .getBoolean(), "translationRelevant", "true", 0, 1,
                ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // pruningTable holds a fully qualified name. Like principalKeyElementName it is not
        // unsettable, but unlike it this one is persisted.
        initEAttribute(getColumnView_PruningTable(), theResourcePackage
                .getFQName(), "pruningTable", null, 0, 1, ColumnView.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getColumnView_DetermineTextFuzzySearchEnablement(),
                theXMLTypePackage.getBoolean(),
                "determineTextFuzzySearchEnablement", null, 0, 1,
                ColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // addEOperation records only an operation's signature in the metamodel. hasLoops returns a
        // boolean, takes one ViewNode parameter and declares DataModelException.
        EOperation op = addEOperation(columnViewEClass, theXMLTypePackage
                .getBoolean(), "hasLoops", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getViewNode(), "node", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        // propagateDataTypes and turnIntoConsumptionView have no return type (null) and no
        // parameters; only propagateDataTypes declares an exception.
        op = addEOperation(columnViewEClass, null, "propagateDataTypes", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        addEOperation(columnViewEClass, null, "turnIntoConsumptionView", 0, 1, IS_UNIQUE, IS_ORDERED);
        // renameElementsOfRequiredEntity takes four parameters in this order. messages is the only
        // one with an unbounded upper bound, so it is a list.
        op = addEOperation(columnViewEClass, null,
                "renameElementsOfRequiredEntity", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getFQName(), "entityName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getStringMap(), "elementNameMap", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getBoolean(), "whereUsedMode", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());

        initEClass(derivedColumnViewEClass, DerivedColumnView.class, "DerivedColumnView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // baseView is a required single reference that is transient and non-containment, so the
        // link to the base ColumnView is not saved with the derived view.
        initEReference(getDerivedColumnView_BaseView(),
                this.getColumnView(), null, "baseView", null, 1, 1,
                DerivedColumnView.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(entityWithCatalogCalculationViewEClass, EntityWithCatalogCalculationView.class, "EntityWithCatalogCalculationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getEntityWithCatalogCalculationView_FileExtension(),
                theXMLTypePackage.getNMTOKEN(), "fileExtension", null, 0, 1,
                EntityWithCatalogCalculationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // getCatalogCalculationViewName returns an NMTOKEN string for a given schema identifier
        // and may throw DataModelException.
        op = addEOperation(entityWithCatalogCalculationViewEClass,
                theXMLTypePackage.getNMTOKEN(),
                "getCatalogCalculationViewName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "schemaName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());

        // EntityWithParameters is abstract, so it cannot be instantiated directly, only through
        // its concrete subclasses.
        initEClass(entityWithParametersEClass, EntityWithParameters.class, "EntityWithParameters", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getEntityWithParameters_DefaultSchema(), theBasePackage
                .getSchemaMappingBasedObject(), null, "defaultSchema", null,
                0, 1, EntityWithParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getEntityWithParameters_Parameters(), theParamPackage
                .getParameter(), null, "parameters", null, 0, -1,
                EntityWithParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // historyParameter refers to a Parameter without containing it, unlike parameters above,
        // which owns its list.
        initEReference(getEntityWithParameters_HistoryParameter(),
                theParamPackage.getParameter(), null, "historyParameter",
                null, 0, 1, EntityWithParameters.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        op = addEOperation(entityWithParametersEClass, theParamPackage
                .getParameter(), "getParameterByName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(entityWithParametersEClass, theParamPackage
                .getParameter(), "renameParameter", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "parameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(),
                "newParameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        // deleteParameter returns a list of Parameters (upper bound -1) rather than a single one.
        // Like renameParameter and getReferencesOfParameter, it takes the parameter name as its
        // first parameter.
        op = addEOperation(entityWithParametersEClass, theParamPackage
                .getParameter(), "deleteParameter", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "parameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        op = addEOperation(entityWithParametersEClass, null,
                "getReferencesOfParameter", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "parameterName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        // getUsedParameterNames takes no parameters and returns a list of strings.
        addEOperation(entityWithParametersEClass, theXMLTypePackage
                .getString(), "getUsedParameterNames", 0, -1, IS_UNIQUE, IS_ORDERED);

        initEClass(executionHintsEClass, ExecutionHints.class, "ExecutionHints", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // genericHints is an owned list of name-value pairs, kept apart from the fourteen typed
        // attributes that follow.
        initEReference(getExecutionHints_GenericHints(), theBasePackage
                .getNameValuePair(), null, "genericHints", null, 0, -1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_Semantic(), theBasePackage
                .getExecutionSemantic(), "semantic", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_RowCounterName(), theResourcePackage
                .getIdentifier(), "rowCounterName", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // engine is transient and preferredEngine is not, although both use the ColumnEngine enum,
        // so only preferredEngine is saved.
        initEAttribute(getExecutionHints_Engine(), this.getColumnEngine(),
                "engine", null, 0, 1, ExecutionHints.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_PreferredEngine(),
                this.getColumnEngine(), "preferredEngine", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_AllowRelationalOptimization(),
                theXMLTypePackage.getBoolean(),
                "allowRelationalOptimization", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_AlwaysAggregateResult(),
                theXMLTypePackage.getBoolean(), "alwaysAggregateResult", null,
                0, 1, ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_RunWithInvokerPrivileges(),
                theXMLTypePackage.getBoolean(), "runWithInvokerPrivileges",
                null, 0, 1, ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_SemanticQueryNode(),
                theXMLTypePackage.getBoolean(), "semanticQueryNode", null, 0,
                1, ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_GenerateConcatAttributes(),
                theXMLTypePackage.getBoolean(), "generateConcatAttributes",
                null, 0, 1, ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_CacheEnabled(), theXMLTypePackage
                .getBoolean(), "cacheEnabled", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_CacheInvalidationPeriod(),
                theBasePackage.getCacheInvalidationPeriod(),
                "cacheInvalidationPeriod", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_IgnoreNMCardinality(),
                theBasePackage.getIgnoreNMCardinality(),
                "ignoreNMCardinality", null, 0, 1, ExecutionHints.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_AnalyticViewCompatibilityMode(),
                theXMLTypePackage.getBoolean(),
                "analyticViewCompatibilityMode", null, 0, 1,
                ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExecutionHints_PropagateInstantiation(),
                theXMLTypePackage.getBoolean(), "propagateInstantiation",
                null, 0, 1, ExecutionHints.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(graphEClass, Graph.class, "Graph", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getGraph_PatternMatching(), theGraphPackage
                .getPatternMatching(), null, "patternMatching", null, 0, 1,
                Graph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGraph_GetNeighborhoodParameterization(),
                theGraphPackage.getGetNeighborhoodParameterization(), null,
                "getNeighborhoodParameterization", null, 0, 1, Graph.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGraph_GetShortestPathsParameterization(),
                theGraphPackage.getGetShortestPathsParameterization(), null,
                "getShortestPathsParameterization", null, 0, 1, Graph.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getGraph_GetStronglyConnectedComponents(),
                theGraphPackage.getGetStronglyConnectedComponents(), null,
                "getStronglyConnectedComponents", null, 0, 1, Graph.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // workspace and action are both required (lower bound 1); action is unsettable, workspace
        // is not.
        initEAttribute(getGraph_Workspace(), theResourcePackage
                .getRepositoryUri(), "workspace", null, 1, 1, Graph.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getGraph_Action(), theGraphPackage.getGraphAction(),
                "action", null, 1, 1, Graph.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inputEClass, Input.class, "Input", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // entity refers to an Entity held elsewhere (non-containment, proxies resolved). The
        // hierarchy features, filters, mappings, parameter mappings, layout and runtime below are
        // all contained by the Input.
        initEReference(getInput_Entity(), theEntityPackage.getEntity(), null,
                "entity", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInput_HierarchyFeatures(), theBasePackage
                .getFeaturedHierarchyReference(), null, "hierarchyFeatures",
                null, 0, -1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInput_ClientColumn(), theBasePackage.getDbName(),
                "clientColumn", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Like entity, viewNode is optional and non-containment, so it refers to a ViewNode
        // without owning it.
        initEReference(getInput_ViewNode(), this.getViewNode(), null,
                "viewNode", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInput_ElementFilters(), theTypePackage
                .getElementFilter(), null, "elementFilters", null, 0, -1,
                Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInput_Mappings(), theTypePackage
                .getAbstractElementMapping(), null, "mappings", null, 0, -1,
                Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // excludedElementNames is many-valued, non-unique and ordered, so duplicates are kept in
        // insertion order.
        initEAttribute(getInput_ExcludedElementNames(), theResourcePackage
                .getIdentifier(), "excludedElementNames", null, 0, -1,
                Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInput_ParameterMappings(), theTypePackage
                .getAbstractParameterMapping(), null, "parameterMappings",
                null, 0, -1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getInput_Layout(), theBasePackage
                .getShapeLayoutProperties(), null, "layout", null, 0, 1,
                Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // runtime is transient containment, so the InputRuntime data lives with the Input in
        // memory but is not saved.
        initEReference(getInput_Runtime(), this.getInputRuntime(), null,
                "runtime", null, 0, 1, Input.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInput_Alias(), theXMLTypePackage.getNMTOKEN(),
                "alias", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInput_SelectAll(), theXMLTypePackage.getBoolean(),
                "selectAll", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInput_EmptyUnionBehavior(), theBasePackage
                .getEmptyUnionBehavior(), "emptyUnionBehavior", null, 0, 1,
                Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // getStructure takes no parameters and returns a StructureType; getSourceElement below
        // returns an Element for a target element name.
        addEOperation(inputEClass, theTypePackage.getStructureType(),
                "getStructure", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(inputEClass, theTypePackage.getElement(),
                "getSourceElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "targetElementName", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(inputMappingEClass, InputMapping.class, "InputMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // sourceInput is required and non-containment, so every InputMapping refers to exactly one
        // Input.
        initEReference(getInputMapping_SourceInput(), this.getInput(), null,
                "sourceInput", null, 1, 1, InputMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(inputRuntimeEClass, InputRuntime.class, "InputRuntime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getInputRuntime_Pruned(), theXMLTypePackage
                .getBoolean(), "pruned", null, 0, 1, InputRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getInputRuntime_Expanded(), theXMLTypePackage
                .getBoolean(), "expanded", null, 0, 1, InputRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // IViewVisitor is both abstract and an interface, and it has no features, only operations.
        initEClass(iViewVisitorEClass, IViewVisitor.class, "IViewVisitor", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Five visit operations share one name and differ only by parameter type: ColumnView,
        // ViewNode, Input, Parameter and SchemaMappingObjectWrapper. The metamodel thus holds
        // overloads the way Java does.
        op = addEOperation(iViewVisitorEClass, null, "visit", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getColumnView(), "view", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(iViewVisitorEClass, null, "visit", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getViewNode(), "node", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(iViewVisitorEClass, null, "visit", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getInput(), "input", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(iViewVisitorEClass, null, "visit", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theParamPackage.getParameter(), "parameter", 0, 1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(iViewVisitorEClass, null, "visit", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theIntfPackage
                .getSchemaMappingObjectWrapper(), "schemaMappingObjectWrapper", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(iViewVisitorElementEClass, IViewVisitorElement.class, "IViewVisitorElement", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // accept takes an IViewVisitor. ColumnView, Input and ViewNode get this operation through
        // their IViewVisitorElement supertype.
        op = addEOperation(iViewVisitorElementEClass, null, "accept", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, this.getIViewVisitor(), "visitor", 0, 1, IS_UNIQUE, IS_ORDERED);

        initEClass(joinEClass, Join.class, "Join", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Lower bound 1 and upper bound -1 make leftElementNames a required, non-empty list;
        // rightElementNames has the same bounds.
        initEAttribute(getJoin_LeftElementNames(), theResourcePackage
                .getIdentifier(), "leftElementNames", null, 1, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_RightElementNames(), theResourcePackage
                .getIdentifier(), "rightElementNames", null, 1, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getJoin_SpatialJoinProperties(), this
                .getSpatialJoinProperties(), null, "spatialJoinProperties",
                null, 0, -1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getJoin_TemporalJoinProperties(), theBasePackage
                .getTemporalJoinProperties(), null,
                "temporalJoinProperties", null, 0, 1, Join.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // leftInput and rightInput must each be set (1..1) and refer to Inputs without containing
        // them.
        initEReference(getJoin_LeftInput(), this.getInput(), null,
                "leftInput", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getJoin_RightInput(), this.getInput(), null,
                "rightInput", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // joinType is required and unsettable, unlike cardinality and the boolean flags that
        // follow, which are all optional.
        initEAttribute(getJoin_JoinType(), theBasePackage.getJoinType(),
                "joinType", null, 1, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_Cardinality(), theBasePackage.getCardinality(),
                "cardinality", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_Dynamic(), theXMLTypePackage.getBoolean(),
                "dynamic", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_DimensionJoin(), theXMLTypePackage
                .getBoolean(), "dimensionJoin", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_TextJoin(), theXMLTypePackage.getBoolean(),
                "textJoin", null, 0, 1, Join.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_TextJoinLanguageElementName(),
                theResourcePackage.getIdentifier(),
                "textJoinLanguageElementName", null, 0, 1, Join.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_OptimizeJoinColumns(), theXMLTypePackage
                .getBoolean(), "optimizeJoinColumns", null, 0, 1, Join.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoin_UseDimensionViewHierarchies(),
                theXMLTypePackage.getBoolean(),
                "useDimensionViewHierarchies", null, 0, 1, Join.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(joinNodeEClass, JoinNode.class, "JoinNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // joins must hold at least one Join and owns them, while centralEntity below only refers
        // to an Input.
        initEReference(getJoinNode_Joins(), this.getJoin(), null, "joins",
                null, 1, -1, JoinNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getJoinNode_CentralEntity(), this.getInput(), null,
                "centralEntity", null, 0, 1, JoinNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // multiJoinNode is typed as a plain XML string, not a boolean.
        initEAttribute(getJoinNode_MultiJoinNode(), theXMLTypePackage
                .getString(), "multiJoinNode", null, 0, 1, JoinNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getJoinNode_JoinOrder(), this.getJoinOrder(),
                "joinOrder", null, 0, 1, JoinNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(projectionEClass, Projection.class, "Projection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getProjection_DataSource(), theXMLTypePackage
                .getBoolean(), "dataSource", null, 0, 1, Projection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(rankEClass, Rank.class, "Rank", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // windowFunction is a required single containment, so each Rank owns exactly one
        // WindowFunction.
        initEReference(getRank_WindowFunction(), this.getWindowFunction(),
                null, "windowFunction", null, 1, 1, Rank.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        addEOperation(rankEClass, theTypePackage.getElement(),
                "getRankElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        // addRankElement returns an Element for a given identifier. removeRankElement returns
        // nothing and takes the same whereUsedMode flag and messages list used by
        // renameElementsOfRequiredEntity.
        op = addEOperation(rankEClass, theTypePackage.getElement(),
                "addRankElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(),
                "rankElementName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        op = addEOperation(rankEClass, null, "removeRankElement", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getBoolean(), "whereUsedMode", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());

        initEClass(rootViewEClass, RootView.class, "RootView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The three RootView features pass null as container class. mixed is a non-unique list of
        // feature-map entries typed from Ecore's own package.
        initEAttribute(getRootView_Mixed(), ecorePackage
                .getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The prefix map and schema location are transient containment lists of Ecore's
        // string-to-string map entries; their XML names are set in the extended metadata below.
        initEReference(getRootView_XMLNSPrefixMap(), ecorePackage
                .getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRootView_XSISchemaLocation(), ecorePackage
                .getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // view has upper bound -2, Ecore's unspecified multiplicity, and is transient, volatile
        // and derived, so it stores no value of its own.
        initEReference(getRootView_View(), this.getColumnView(), null,
                "view", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(scriptEClass, Script.class, "Script", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // definition and language are both required; only language is unsettable.
        initEAttribute(getScript_Definition(), theXMLTypePackage.getString(),
                "definition", null, 1, 1, Script.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getScript_Language(), theTypePackage
                .getProcedureLanguage(), "language", null, 1, 1, Script.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(scriptEntityEClass, ScriptEntity.class, "ScriptEntity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getScriptEntity_TabularInputParameters(),
                this.getTabularParameter(), null, "tabularInputParameters",
                null, 0, -1, ScriptEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getScriptEntity_TabularOutputParameters(),
                this.getTabularParameter(), null,
                "tabularOutputParameters", null, 0, -1,
                ScriptEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(spatialDistanceParameterizationEClass, SpatialDistanceParameterization.class, "SpatialDistanceParameterization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // constantDistance is unsettable, while constantIntersectionMatrix in the next class is
        // not, though both are optional.
        initEAttribute(getSpatialDistanceParameterization_ConstantDistance(),
                theBasePackage.getSpatialDistance(), "constantDistance", null,
                0, 1, SpatialDistanceParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSpatialDistanceParameterization_Parameter(),
                theParamPackage.getParameter(), null, "parameter", null, 0, 1,
                SpatialDistanceParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(spatialIntersectionMatrixParameterizationEClass, SpatialIntersectionMatrixParameterization.class, "SpatialIntersectionMatrixParameterization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getSpatialIntersectionMatrixParameterization_ConstantIntersectionMatrix(),
                theBasePackage.getSpatialIntersectionMatrix(),
                "constantIntersectionMatrix", null, 0, 1,
                SpatialIntersectionMatrixParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSpatialIntersectionMatrixParameterization_Parameter(),
                theParamPackage.getParameter(), null, "parameter", null, 0,
                1, SpatialIntersectionMatrixParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(spatialJoinPropertiesEClass, SpatialJoinProperties.class, "SpatialJoinProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // distance and intersectionMatrix both have lower bound 1, so every SpatialJoinProperties
        // must own one of each.
        initEReference(getSpatialJoinProperties_Distance(), this
                .getSpatialDistanceParameterization(), null, "distance", null,
                1, 1, SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getSpatialJoinProperties_IntersectionMatrix(),
                this.getSpatialIntersectionMatrixParameterization(), null,
                "intersectionMatrix", null, 1, 1,
                SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSpatialJoinProperties_Predicate(), theBasePackage
                .getSpatialPredicate(), "predicate", null, 1, 1,
                SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // predicateEvaluatesTo is the third boolean in this package with a literal default of
        // true, after clientDependent and translationRelevant.
        initEAttribute(getSpatialJoinProperties_PredicateEvaluatesTo(),
                theXMLTypePackage.getBoolean(), "predicateEvaluatesTo", "true",
                0, 1, SpatialJoinProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(tabularParameterEClass, TabularParameter.class, "TabularParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // structure is a required, owned StructureType, so each TabularParameter carries its own
        // instance.
        initEReference(getTabularParameter_Structure(), theTypePackage
                .getStructureType(), null, "structure", null, 1, 1,
                TabularParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTabularParameter_ParameterName(), theResourcePackage
                .getIdentifier(), "parameterName", null, 0, 1,
                TabularParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(unionEClass, Union.class, "Union", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(viewLayoutPropertiesEClass, ViewLayoutProperties.class, "ViewLayoutProperties", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // relativeWidthScenario is an int and not unsettable, so an attribute that was never set
        // reads as the int default, 0.
        initEAttribute(getViewLayoutProperties_RelativeWidthScenario(),
                theXMLTypePackage.getInt(), "relativeWidthScenario", null, 0,
                1, ViewLayoutProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // ViewNode is abstract, so only its subclasses can be instantiated.
        initEClass(viewNodeEClass, ViewNode.class, "ViewNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getViewNode_FilterExpression(), theTypePackage
                .getExpression(), null, "filterExpression", null, 0, 1,
                ViewNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getViewNode_ElementFilters(), theTypePackage
                .getElementFilter(), null, "elementFilters", null, 0, -1,
                ViewNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // inputs is the only containment of Input in this package. Join.leftInput,
        // Join.rightInput, JoinNode.centralEntity and InputMapping.sourceInput refer to Inputs
        // without owning them.
        initEReference(getViewNode_Inputs(), this.getInput(), null, "inputs",
                null, 0, -1, ViewNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getViewNode_Orders(), theTypePackage.getOrder(), null,
                "orders", null, 0, -1, ViewNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getViewNode_Layout(), theBasePackage
                .getShapeLayoutProperties(), null, "layout", null, 0, 1,
                ViewNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // runtime, like Input.runtime, is transient containment and is not saved.
        initEReference(getViewNode_Runtime(), this.getViewNodeRuntime(),
                null, "runtime", null, 0, 1, ViewNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // getAllElements returns a list of Elements. renameAlias and cascadeDeleteElement both
        // declare DataModelException, and cascadeDeleteElement also returns a list of Elements.
        addEOperation(viewNodeEClass, theTypePackage.getElement(),
                "getAllElements", 0, -1, IS_UNIQUE, IS_ORDERED);
        op = addEOperation(viewNodeEClass, null, "renameAlias", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theResourcePackage.getIdentifier(), "newName", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());
        op = addEOperation(viewNodeEClass, theTypePackage.getElement(),
                "cascadeDeleteElement", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theTypePackage.getElement(), "element", 0, 1, IS_UNIQUE, IS_ORDERED);
        addEParameter(op, theXMLTypePackage.getString(), "messages", 0, -1, IS_UNIQUE, IS_ORDERED);
        addEException(op, theIntfPackage.getDataModelException());

        initEClass(viewNodeRuntimeEClass, ViewNodeRuntime.class, "ViewNodeRuntime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getViewNodeRuntime_SqlQuery(), theXMLTypePackage
                .getString(), "sqlQuery", null, 0, 1, ViewNodeRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getViewNodeRuntime_CreateViewStatement(),
                theXMLTypePackage.getString(), "createViewStatement", null, 0,
                1, ViewNodeRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getViewNodeRuntime_NodeType(), this.getViewNodeType(),
                "nodeType", null, 0, 1, ViewNodeRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // sqlQuery, createViewStatement, runtime and resultRows are not unsettable; of the five
        // attributes only nodeType is. runtime and resultRows use the XML unsignedLong type.
        initEAttribute(getViewNodeRuntime_Runtime(), theXMLTypePackage
                .getUnsignedLong(), "runtime", null, 0, 1, ViewNodeRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getViewNodeRuntime_ResultRows(), theXMLTypePackage
                .getUnsignedLong(), "resultRows", null, 0, 1, ViewNodeRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(windowFunctionEClass, WindowFunction.class, "WindowFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // partitionElement must name at least one Element and only refers to it; rankElement below
        // is optional and also non-containment.
        initEReference(getWindowFunction_PartitionElement(), theTypePackage
                .getElement(), null, "partitionElement", null, 1, -1,
                WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWindowFunction_Order(), theTypePackage.getOrder(),
                null, "order", null, 1, -1, WindowFunction.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // rankThreshold is a required, owned UDFParameter.
        initEReference(getWindowFunction_RankThreshold(), theTypePackage
                .getUDFParameter(), null, "rankThreshold", null, 1, 1,
                WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getWindowFunction_RankElement(), theTypePackage
                .getElement(), null, "rankElement", null, 0, 1,
                WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getWindowFunction_DynamicPartitionElements(),
                theXMLTypePackage.getBoolean(), "dynamicPartitionElements",
                null, 0, 1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(columnEngineEEnum, ColumnEngine.class, "ColumnEngine");
        // Literals are added in the order CALC, OLAP, JOIN, SQL. The literal objects come from the
        // Java enum ColumnEngine, so their values and names are defined there.
        addEEnumLiteral(columnEngineEEnum, ColumnEngine.CALC);
        addEEnumLiteral(columnEngineEEnum, ColumnEngine.OLAP);
        addEEnumLiteral(columnEngineEEnum, ColumnEngine.JOIN);
        addEEnumLiteral(columnEngineEEnum, ColumnEngine.SQL);

        initEEnum(joinOrderEEnum, JoinOrder.class, "JoinOrder");
        // JoinOrder has two literals, added in this order.
        addEEnumLiteral(joinOrderEEnum, JoinOrder.OUTSIDEIN);
        addEEnumLiteral(joinOrderEEnum, JoinOrder.INSIDEOUT);

        initEEnum(viewNodeTypeEEnum, ViewNodeType.class, "ViewNodeType");
        // ViewNodeType gets five literals, taken from its Java enum in this order.
        addEEnumLiteral(viewNodeTypeEEnum, ViewNodeType.PROJECTION);
        addEEnumLiteral(viewNodeTypeEEnum, ViewNodeType.JOIN);
        addEEnumLiteral(viewNodeTypeEEnum, ViewNodeType.UNION);
        addEEnumLiteral(viewNodeTypeEEnum, ViewNodeType.AGGREGATION);
        addEEnumLiteral(viewNodeTypeEEnum, ViewNodeType.RANK);

        // Initialize data types
        initEDataType(columnEngineObjectEDataType, ColumnEngine.class,
                "ColumnEngineObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
        // Like ColumnEngineObject, this data type uses the enum class as its instance class and is
        // serializable; the baseType extended metadata below pairs it with its enum.
        initEDataType(joinOrderObjectEDataType, JoinOrder.class,
                "JoinOrderObject", IS_SERIALIZABLE,
                !IS_GENERATED_INSTANCE_CLASS);
        // The last argument supplies the generic signature Map<String, String>, which the raw Map
        // class alone cannot express.
        initEDataType(stringMapEDataType, Map.class, "StringMap", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS, "java.util.Map<java.lang.String, java.lang.String>");
        initEDataType(viewNodeTypeObjectEDataType, ViewNodeType.class,
                "ViewNodeTypeObject", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://www.sap.com/ndb/ViewModelView.ecore");

        // Create annotations
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
        // The annotations are attached after the resource exists, in three groups: XML mapping
        // metadata, then model details, then a single Graph entry.
        createModelAnnotations();
        createHdiAnnotations();
    }

    /**
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/
     * ExtendedMetaData</b>.
     */
    protected void createExtendedMetaDataAnnotations()
    {
        // Each call below passes alternating key and value strings. This source is the one Ecore's
        // ExtendedMetaData reads to map classes and features to XML element and attribute names
        // during load and save.
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
        // kind elementOnly marks a class whose content is only child elements, and name gives its
        // XML type name.
        addAnnotation(aggregationEClass, source, new String[]{"name",
                "Aggregation", "kind", "elementOnly"
        });
        addAnnotation(columnEngineEEnum, source, new String[]{"name",
                "ColumnEngine"
        });
        // The :Object name together with baseType ties each object data type to its enum.
        addAnnotation(columnEngineObjectEDataType, source, new String[]{
                "name", "ColumnEngine:Object", "baseType", "ColumnEngine"
        });
        addAnnotation(columnViewEClass, source, new String[]{"name",
                "ColumnView", "kind", "elementOnly"
        });
        addAnnotation(getColumnView_ExecutionHints(), source, new String[]{
                "kind", "element", "name", "executionHints"
        });
        // XML names may differ from feature names: the viewNodes list is written as repeated
        // viewNode elements, just as requiredEntities is written as requiredEntity.
        addAnnotation(getColumnView_ViewNodes(), source, new String[]{"kind",
                "element", "name", "viewNode"
        });
        addAnnotation(getColumnView_RequiredEntities(), source, new String[]{
                "kind", "element", "name", "requiredEntity"
        });
        addAnnotation(getColumnView_ViewLayout(), source, new String[]{"kind",
                "element", "name", "viewLayout"
        });
        // defaultNode is a reference but has kind attribute, so its target is written as an
        // attribute value on the view element instead of as a nested element.
        addAnnotation(getColumnView_DefaultNode(), source, new String[]{
                "kind", "attribute", "name", "defaultNode"
        });
        addAnnotation(getColumnView_ClientDependent(), source, new String[]{
                "kind", "attribute", "name", "clientDependent"
        });
        addAnnotation(getColumnView_FixedClient(), source, new String[]{"kind",
                "attribute", "name", "fixedClient"
        });
        addAnnotation(getColumnView_PrincipalKeyElementName(), source,
                new String[]{"kind", "attribute", "name",
                "principalKeyElementName"
                });
        addAnnotation(getColumnView_ScriptParametersCaseSensitive(), source,
                new String[]{"kind", "attribute", "name",
                "scriptParametersCaseSensitive"
                });
        addAnnotation(getColumnView_ApplyPrivilegeType(), source, new String[]{
                "kind", "attribute", "name", "applyPrivilegeType"
        });
        addAnnotation(getColumnView_TranslationRelevant(), source, new String[]{
                "kind", "attribute", "name", "translationRelevant"
        });
        addAnnotation(getColumnView_PruningTable(), source, new String[]{"kind",
                "attribute", "name", "pruningTable"
        });
        addAnnotation(getColumnView_DetermineTextFuzzySearchEnablement(),
            source,
            new String[]{"kind", "attribute", "name",
                "determineTextFuzzySearchEnablement"
                });
        addAnnotation(derivedColumnViewEClass, source, new String[]{"name",
            "DerivedColumnView", "kind", "elementOnly"
        });
        addAnnotation(getDerivedColumnView_BaseView(), source, new String[]{
                "kind", "element", "name", "baseView"
        });
        addAnnotation(entityWithCatalogCalculationViewEClass, source,
            new String[]{"name", "EntityWithCatalogCalculationView", "kind",
                "elementOnly"
                });
        addAnnotation(getEntityWithCatalogCalculationView_FileExtension(), source,
            new String[]{"kind", "attribute", "name", "fileExtension"
                        });
        addAnnotation(entityWithParametersEClass, source, new String[]{"name",
            "EntityWithParameters", "kind", "elementOnly"
        });
        addAnnotation(getEntityWithParameters_DefaultSchema(), source, new String[]{
                "kind", "element", "name", "defaultSchema"
        });
        // The parameters list is written as repeated parameter elements, while historyParameter
        // below is written as an attribute.
        addAnnotation(getEntityWithParameters_Parameters(), source, new String[]{
                "kind", "element", "name", "parameter"
        });
        addAnnotation(getEntityWithParameters_HistoryParameter(), source,
            new String[]{"kind", "attribute", "name", "historyParameter"
                        });
        addAnnotation(executionHintsEClass, source, new String[]{"name",
            "ExecutionHints", "kind", "elementOnly"
        });
        addAnnotation(getExecutionHints_GenericHints(), source, new String[]{
                "kind", "element", "name", "genericHints"
        });
        addAnnotation(getExecutionHints_Semantic(), source, new String[]{"kind",
            "attribute", "name", "semantic"
        });
        addAnnotation(getExecutionHints_RowCounterName(), source, new String[]{
            "kind", "attribute", "name", "rowCounterName"
        });
        addAnnotation(getExecutionHints_Engine(), source, new String[]{"kind",
            "attribute", "name", "engine"
        });
        addAnnotation(getExecutionHints_PreferredEngine(), source, new String[]{
            "kind", "attribute", "name", "preferredEngine"
        });
        addAnnotation(getExecutionHints_AllowRelationalOptimization(), source,
            new String[]{"kind", "attribute", "name",
                "allowRelationalOptimization"
                });
        addAnnotation(getExecutionHints_AlwaysAggregateResult(), source, new String[]{
                "kind", "attribute", "name", "alwaysAggregateResult"
        });
        addAnnotation(getExecutionHints_RunWithInvokerPrivileges(), source,
            new String[]{"kind", "attribute", "name",
                "runWithInvokerPrivileges"
                });
        addAnnotation(getExecutionHints_SemanticQueryNode(), source, new String[]{
                "kind", "attribute", "name", "semanticQueryNode"
        });
        addAnnotation(getExecutionHints_GenerateConcatAttributes(), source,
            new String[]{"kind", "attribute", "name",
                "generateConcatAttributes"
                });
        addAnnotation(getExecutionHints_CacheEnabled(), source, new String[]{
                "kind", "attribute", "name", "cacheEnabled"
        });
        addAnnotation(getExecutionHints_CacheInvalidationPeriod(), source,
            new String[]{"kind", "attribute", "name",
                "cacheInvalidationPeriod"
                });
        addAnnotation(getExecutionHints_IgnoreNMCardinality(), source, new String[]{
                "kind", "attribute", "name", "ignoreNMCardinality"
        });
        addAnnotation(getExecutionHints_AnalyticViewCompatibilityMode(), source,
            new String[]{"kind", "attribute", "name",
                "analyticViewCompatibilityMode"
                });
        addAnnotation(getExecutionHints_PropagateInstantiation(), source, new String[]{
                "kind", "attribute", "name", "propagateInstantiation"
        });
        addAnnotation(graphEClass, source, new String[]{"name", "Graph", "kind",
                "elementOnly"
        });
        addAnnotation(getGraph_PatternMatching(), source, new String[]{"kind",
            "element", "name", "patternMatching"
        });
        addAnnotation(getGraph_GetNeighborhoodParameterization(), source, new String[]{
                "kind", "element", "name", "getNeighborhoodParameterization"
        });
        addAnnotation(getGraph_GetShortestPathsParameterization(), source, new String[]{
                "kind", "element", "name", "getShortestPathsParameterization"
        });
        addAnnotation(getGraph_GetStronglyConnectedComponents(), source, new String[]{
                "kind", "element", "name", "getStronglyConnectedComponents"
        });
        addAnnotation(getGraph_Workspace(), source, new String[]{"kind",
            "attribute", "name", "workspace"
        });
        addAnnotation(getGraph_Action(), source, new String[]{"kind",
            "attribute", "name", "action"
        });
        addAnnotation(inputEClass, source, new String[]{"name", "Input", "kind",
                "elementOnly"
        });
        addAnnotation(getInput_Entity(), source, new String[]{"kind", "element",
                "name", "entity"
        });
        addAnnotation(getInput_HierarchyFeatures(), source, new String[]{"kind",
            "element", "name", "hierarchyFeature"
        });
        // clientColumn is an attribute in the model, yet it has kind element, so it is written as
        // a child element of the input.
        addAnnotation(getInput_ClientColumn(), source, new String[]{
                "kind", "element", "name", "clientColumn"
        });
        addAnnotation(getInput_ViewNode(), source, new String[]{"kind",
            "element", "name", "viewNode"
        });
        addAnnotation(getInput_ElementFilters(), source, new String[]{"kind",
            "element", "name", "elementFilter"
        });
        addAnnotation(getInput_Mappings(), source, new String[]{"kind",
            "element", "name", "mapping"
        });
        addAnnotation(getInput_ExcludedElementNames(), source, new String[]{
                "kind", "element", "name", "excludedElementName"
        });
        addAnnotation(getInput_ParameterMappings(), source, new String[]{"kind",
            "element", "name", "parameterMapping"
        });
        addAnnotation(getInput_Layout(), source, new String[]{"kind", "element",
                "name", "layout"
        });
        addAnnotation(getInput_Runtime(), source, new String[]{"kind", "element",
                "name", "runtime"
        });
        addAnnotation(getInput_Alias(), source, new String[]{"kind",
            "attribute", "name", "alias"
        });
        addAnnotation(getInput_SelectAll(), source, new String[]{"kind",
            "attribute", "name", "selectAll"
        });
        addAnnotation(getInput_EmptyUnionBehavior(), source, new String[]{
                "kind", "attribute", "name", "emptyUnionBehavior"
        });
        addAnnotation(inputMappingEClass, source, new String[]{"name",
            "InputMapping", "kind", "elementOnly"
        });
        // sourceInput is written as an XML attribute. Like the other non-containment references
        // given kind attribute (defaultNode, historyParameter, leftInput, rightInput,
        // centralEntity), it holds a reference rather than nested content.
        addAnnotation(getInputMapping_SourceInput(), source, new String[]{"kind",
            "attribute", "name", "sourceInput"
        });
        // kind empty marks classes whose XML elements carry attributes only. InputRuntime, the two
        // visitor classes, ViewLayoutProperties and ViewNodeRuntime use it.
        addAnnotation(inputRuntimeEClass, source, new String[]{"name",
            "InputRuntime", "kind", "empty"
        });
        addAnnotation(getInputRuntime_Pruned(), source, new String[]{"kind",
            "attribute", "name", "pruned"
        });
        addAnnotation(getInputRuntime_Expanded(), source, new String[]{"kind",
            "attribute", "name", "expanded"
        });
        addAnnotation(iViewVisitorEClass, source, new String[]{"name",
            "IViewVisitor", "kind", "empty"
        });
        addAnnotation(iViewVisitorElementEClass, source, new String[]{"name",
            "IViewVisitorElement", "kind", "empty"
        });
        addAnnotation(joinEClass, source, new String[]{"name", "Join", "kind",
                "elementOnly"
        });
        addAnnotation(getJoin_LeftElementNames(), source, new String[]{"kind",
            "element", "name", "leftElementName"
        });
        addAnnotation(getJoin_RightElementNames(), source, new String[]{
                "kind", "element", "name", "rightElementName"
        });
        addAnnotation(getJoin_SpatialJoinProperties(), source, new String[]{
                "kind", "element", "name", "spatialJoinProperties"
        });
        addAnnotation(getJoin_TemporalJoinProperties(), source, new String[]{
            "kind", "element", "name", "temporalJoinProperties"
        });
        addAnnotation(getJoin_LeftInput(), source, new String[]{"kind",
            "attribute", "name", "leftInput"
        });
        addAnnotation(getJoin_RightInput(), source, new String[]{"kind",
            "attribute", "name", "rightInput"
        });
        addAnnotation(getJoin_JoinType(), source, new String[]{"kind",
            "attribute", "name", "joinType"
        });
        addAnnotation(getJoin_Cardinality(), source, new String[]{"kind",
            "attribute", "name", "cardinality"
        });
        addAnnotation(getJoin_Dynamic(), source, new String[]{"kind",
            "attribute", "name", "dynamic"
        });
        addAnnotation(getJoin_DimensionJoin(), source, new String[]{"kind",
            "attribute", "name", "dimensionJoin"
        });
        addAnnotation(getJoin_TextJoin(), source, new String[]{"kind",
            "attribute", "name", "textJoin"
        });
        addAnnotation(getJoin_TextJoinLanguageElementName(), source,
            new String[]{"kind", "attribute", "name",
                "textJoinLanguageElementName"
                });
        addAnnotation(getJoin_OptimizeJoinColumns(), source, new String[]{
                "kind", "attribute", "name", "optimizeJoinColumns"
        });
        addAnnotation(getJoin_UseDimensionViewHierarchies(), source, new String[]{
                "kind", "attribute", "name", "useDimensionViewHierarchies"
        });
        addAnnotation(joinNodeEClass, source, new String[]{"name", "JoinNode",
                "kind", "elementOnly"
        });
        addAnnotation(getJoinNode_Joins(), source, new String[]{"kind",
            "element", "name", "join"
        });
        addAnnotation(getJoinNode_CentralEntity(), source, new String[]{"kind",
            "attribute", "name", "centralEntity"
        });
        addAnnotation(getJoinNode_MultiJoinNode(), source, new String[]{
                "kind", "attribute", "name", "multiJoinNode"
        });
        addAnnotation(getJoinNode_JoinOrder(), source, new String[]{"kind",
            "attribute", "name", "joinOrder"
        });
        addAnnotation(joinOrderEEnum, source, new String[]{"name",
            "JoinOrder"
        });
        addAnnotation(joinOrderObjectEDataType, source, new String[]{"name",
            "JoinOrder:Object", "baseType", "JoinOrder"
        });
        addAnnotation(projectionEClass, source, new String[]{"name",
            "Projection", "kind", "elementOnly"
        });
        addAnnotation(getProjection_DataSource(), source, new String[]{"kind",
            "attribute", "name", "dataSource"
        });
        addAnnotation(rankEClass, source, new String[]{"name", "Rank", "kind",
                "elementOnly"
        });
        addAnnotation(getRank_WindowFunction(), source, new String[]{"kind",
            "element", "name", "windowFunction"
        });
        // The empty name and kind mixed mark RootView as the document root that ExtendedMetaData
        // uses for top-level content.
        addAnnotation(rootViewEClass, source, new String[]{"name", "", "kind",
                "mixed"
        });
        // mixed collects any element content (elementWildcard) under the reserved :mixed name.
        addAnnotation(getRootView_Mixed(), source, new String[]{"kind",
            "elementWildcard", "name", ":mixed"
        });
        // These two features take the reserved xmlns and xsi:schemaLocation attribute names, so
        // namespace declarations and schema locations round-trip through the root.
        addAnnotation(getRootView_XMLNSPrefixMap(), source, new String[]{"kind",
            "attribute", "name", "xmlns:prefix"
        });
        addAnnotation(getRootView_XSISchemaLocation(), source, new String[]{
                "kind", "attribute", "name", "xsi:schemaLocation"
        });
        // view is the only annotation here with a namespace entry; ##targetNamespace places the
        // top-level view element in this package's namespace.
        addAnnotation(getRootView_View(), source, new String[]{"kind",
            "element", "name", "view", "namespace", "##targetNamespace"
        });
        addAnnotation(scriptEClass, source, new String[]{"name", "Script",
                "kind", "elementOnly"
        });
        addAnnotation(getScript_Definition(), source, new String[]{"kind",
            "element", "name", "definition"
        });
        addAnnotation(getScript_Language(), source, new String[]{"kind",
            "attribute", "name", "language"
        });
        addAnnotation(scriptEntityEClass, source, new String[]{"name",
            "ScriptEntity", "kind", "elementOnly"
        });
        addAnnotation(getScriptEntity_TabularInputParameters(), source, new String[]{
                "kind", "element", "name", "tabularInputParameter"
        });
        addAnnotation(getScriptEntity_TabularOutputParameters(), source,
            new String[]{"kind", "element", "name",
                "tabularOutputParameter"
                });
        addAnnotation(spatialDistanceParameterizationEClass, source,
            new String[]{"name", "SpatialDistanceParameterization", "kind",
                "elementOnly"
                });
        // constantDistance and constantIntersectionMatrix are attributes written as child
        // elements, as is the parameter reference of both parameterization classes.
        addAnnotation(getSpatialDistanceParameterization_ConstantDistance(),
            source, new String[]{"kind", "element", "name",
                "constantDistance"
                });
        addAnnotation(getSpatialDistanceParameterization_Parameter(), source,
            new String[]{"kind", "element", "name", "parameter"
                        });
        addAnnotation(spatialIntersectionMatrixParameterizationEClass,
            source,
            new String[]{"name", "SpatialIntersectionMatrixParameterization",
                "kind", "elementOnly"
                });
        addAnnotation(getSpatialIntersectionMatrixParameterization_ConstantIntersectionMatrix(),
            source, new String[]{"kind", "element", "name",
                "constantIntersectionMatrix"
                });
        addAnnotation(getSpatialIntersectionMatrixParameterization_Parameter(),
            source, new String[]{"kind", "element", "name", "parameter"
                        });
        addAnnotation(spatialJoinPropertiesEClass, source, new String[]{
                "name", "SpatialJoinProperties", "kind", "elementOnly"
        });
        addAnnotation(getSpatialJoinProperties_Distance(), source, new String[]{
                "kind", "element", "name", "distance"
        });
        addAnnotation(getSpatialJoinProperties_IntersectionMatrix(), source, new String[]{
                "kind", "element", "name", "intersectionMatrix"
        });
        addAnnotation(getSpatialJoinProperties_Predicate(), source, new String[]{
                "kind", "attribute", "name", "predicate"
        });
        addAnnotation(getSpatialJoinProperties_PredicateEvaluatesTo(), source,
            new String[]{"kind", "attribute", "name",
                "predicateEvaluatesTo"
                });
        // StringMap gets a name but no kind, as do the three enums.
        addAnnotation(stringMapEDataType, source, new String[]{"name",
            "StringMap"
        });
        addAnnotation(tabularParameterEClass, source, new String[]{"name",
            "TabularParameter", "kind", "elementOnly"
        });
        addAnnotation(getTabularParameter_Structure(), source, new String[]{
                "kind", "element", "name", "structure"
        });
        addAnnotation(getTabularParameter_ParameterName(), source, new String[]{
                "kind", "attribute", "name", "parameterName"
        });
        addAnnotation(unionEClass, source, new String[]{"name", "Union", "kind",
                "elementOnly"
        });
        addAnnotation(viewLayoutPropertiesEClass, source, new String[]{"name",
            "ViewLayoutProperties", "kind", "empty"
        });
        addAnnotation(getViewLayoutProperties_RelativeWidthScenario(),
            source, new String[]{"kind", "attribute", "name",
                "relativeWidthScenario"
                });
        addAnnotation(viewNodeEClass, source, new String[]{"name", "ViewNode",
                "kind", "elementOnly"
        });
        addAnnotation(getViewNode_FilterExpression(), source, new String[]{
                "kind", "element", "name", "filterExpression"
        });
        addAnnotation(getViewNode_ElementFilters(), source, new String[]{
                "kind", "element", "name", "elementFilter"
        });
        addAnnotation(getViewNode_Inputs(), source, new String[]{"kind",
            "element", "name", "input"
        });
        addAnnotation(getViewNode_Orders(), source, new String[]{"kind",
            "element", "name", "order"
        });
        addAnnotation(getViewNode_Layout(), source, new String[]{"kind",
            "element", "name", "layout"
        });
        addAnnotation(getViewNode_Runtime(), source, new String[]{"kind",
            "element", "name", "runtime"
        });
        addAnnotation(viewNodeRuntimeEClass, source, new String[]{"name",
            "ViewNodeRuntime", "kind", "empty"
        });
        addAnnotation(getViewNodeRuntime_SqlQuery(), source, new String[]{
                "kind", "attribute", "name", "sqlQuery"
        });
        addAnnotation(getViewNodeRuntime_CreateViewStatement(), source, new String[]{
                "kind", "attribute", "name", "createViewStatement"
        });
        addAnnotation(getViewNodeRuntime_NodeType(), source, new String[]{"kind",
            "attribute", "name", "nodeType"
        });
        addAnnotation(getViewNodeRuntime_Runtime(), source, new String[]{"kind",
            "attribute", "name", "runtime"
        });
        addAnnotation(getViewNodeRuntime_ResultRows(), source, new String[]{
                "kind", "attribute", "name", "resultRows"
        });
        addAnnotation(viewNodeTypeEEnum, source, new String[]{"name",
            "ViewNodeType"
        });
        addAnnotation(viewNodeTypeObjectEDataType, source, new String[]{"name",
            "ViewNodeType:Object", "baseType", "ViewNodeType"
        });
        addAnnotation(windowFunctionEClass, source, new String[]{"name",
            "WindowFunction", "kind", "elementOnly"
        });
        addAnnotation(getWindowFunction_PartitionElement(), source, new String[]{
                "kind", "element", "name", "partitionElement"
        });
        addAnnotation(getWindowFunction_Order(), source, new String[]{"kind",
            "element", "name", "order"
        });
        addAnnotation(getWindowFunction_RankThreshold(), source, new String[]{
                "kind", "element", "name", "rankThreshold"
        });
        addAnnotation(getWindowFunction_RankElement(), source, new String[]{
                "kind", "element", "name", "rankElement"
        });
        addAnnotation(getWindowFunction_DynamicPartitionElements(), source,
            new String[]{"kind", "attribute", "name",
                "dynamicPartitionElements"
                });
    }

    /**
     * Initializes the model annotations (extension names, releases and
     * versions).
     */
    protected void createModelAnnotations()
    {
        // A second annotation source holds custom details under the keys ExtensionName, Status,
        // release and version, as alternating key/value strings. Nothing in this class reads them
        // back.
        String source = "http://www.sap.com/ndb/model";
        addAnnotation(getColumnView_ExecutionHints(), source, new String[]{
                "ExtensionName", "ColumnView"
        });
        addAnnotation(getColumnView_ClientDependent(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getColumnView_FixedClient(), source, new String[]{
                "ExtensionName", "View"
        });
        // principalKeyElementName is the only element here annotated with a Status key.
        addAnnotation(getColumnView_PrincipalKeyElementName(), source,
            new String[]{"ExtensionName", "Analytics", "Status",
                "willBeObsolete"
                });
        // The release and version values are plain strings. One element may carry both pairs
        // together with an ExtensionName, as Join.dynamic does.
        addAnnotation(getColumnView_TranslationRelevant(), source, new String[]{
                "release", "2", "version", "160"
        });
        addAnnotation(getColumnView_PruningTable(), source, new String[]{
                "release", "2", "version", "170"
        });
        addAnnotation(getColumnView_DetermineTextFuzzySearchEnablement(), source,
            new String[]{"release", "2", "version", "180"
                        });
        addAnnotation(entityWithCatalogCalculationViewEClass, source, new String[]{
                "release", "2", "version", "160"
        });
        addAnnotation(getEntityWithParameters_HistoryParameter(), source, new String[]{
                "release", "2", "version", "150"
        });
        addAnnotation(getExecutionHints_RowCounterName(), source, new String[]{
                "release", "2", "version", "170"
        });
        addAnnotation(getExecutionHints_SemanticQueryNode(), source, new String[]{
                "release", "2", "version", "160"
        });
        addAnnotation(getExecutionHints_GenerateConcatAttributes(), source,
            new String[]{"release", "2", "version", "140"
                        });
        addAnnotation(getExecutionHints_CacheEnabled(), source, new String[]{
                "release", "2", "version", "170"
        });
        addAnnotation(getExecutionHints_CacheInvalidationPeriod(), source,
            new String[]{"release", "2", "version", "140"
                        });
        addAnnotation(getExecutionHints_IgnoreNMCardinality(), source, new String[]{
                "release", "2", "version", "180"
        });
        addAnnotation(getExecutionHints_AnalyticViewCompatibilityMode(), source,
            new String[]{"release", "2", "version", "180"
                        });
        addAnnotation(getExecutionHints_PropagateInstantiation(), source, new String[]{
                "release", "2", "version", "180"
        });
        addAnnotation(getInput_HierarchyFeatures(), source, new String[]{
                "release", "2", "version", "160"
        });
        addAnnotation(getInput_ClientColumn(), source, new String[]{"release",
            "2", "version", "170"
        });
        addAnnotation(getInput_Runtime(), source, new String[]{"ExtensionName",
            "Runtime"
        });
        addAnnotation(inputRuntimeEClass, source, new String[]{"ExtensionName",
            "Runtime"
        });
        addAnnotation(getJoin_SpatialJoinProperties(), source, new String[]{
                "release", "2", "version", "150"
        });
        addAnnotation(getJoin_TemporalJoinProperties(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_Cardinality(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_Dynamic(), source, new String[]{"ExtensionName",
            "View", "release", "2", "version", "100"
        });
        addAnnotation(getJoin_DimensionJoin(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_TextJoin(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_TextJoinLanguageElementName(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_OptimizeJoinColumns(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoin_UseDimensionViewHierarchies(), source,
            new String[]{"ExtensionName", "View", "release", "2", "version",
                "220"
                });
        addAnnotation(getJoinNode_CentralEntity(), source, new String[]{
                "ExtensionName", "View"
        });
        addAnnotation(getJoinNode_JoinOrder(), source, new String[]{"release",
            "2", "version", "210"
        });
        addAnnotation(rankEClass, source, new String[]{"release", "2",
                "version", "150"
        });
        addAnnotation(scriptEntityEClass, source, new String[]{"release", "2",
                "version", "150"
        });
        addAnnotation(spatialJoinPropertiesEClass, source, new String[]{
                "release", "2", "version", "150"
        });
        addAnnotation(getViewNode_Runtime(), source, new String[]{
                "ExtensionName", "Runtime"
        });
        addAnnotation(viewNodeRuntimeEClass, source, new String[]{
                "ExtensionName", "Runtime"
        });
        addAnnotation(getWindowFunction_RankElement(), source, new String[]{
                "release", "2", "version", "160"
        });
        addAnnotation(getWindowFunction_DynamicPartitionElements(), source,
            new String[]{"release", "2", "version", "150"
                        });
    }

    /**
     * Initializes the HDI feature annotations.
     */
    protected void createHdiAnnotations()
    {
        String source = "http://www.sap.com/ndb/hdi";
        // The third annotation source is used once, giving the Graph class a single feature entry.
        addAnnotation(graphEClass, source, new String[]{"feature", "GRAPH_NODE"
        });
    }

} //ViewPackageImpl
