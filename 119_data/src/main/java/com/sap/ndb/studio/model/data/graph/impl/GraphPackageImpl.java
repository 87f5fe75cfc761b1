/*
 * Builds and registers the Ecore metamodel for graph data-model objects: twelve classes, four
 * enums and four enum-wrapper data types. They describe pattern matching, predicate and compound
 * operations, and parameter sets for neighborhood, shortest-path and strongly-connected-component
 * actions. The static init method drives everything. It finds or constructs the single package
 * instance, then calls createPackageContents on it and on five interdependent packages, and only
 * afterwards calls initializePackageContents on each, because features here are typed by
 * classifiers from other packages. The getters read back the classifier fields and index into each
 * class's local feature list, so they only work after creation and their indexes must follow the
 * creation order.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;
import com.sap.ndb.studio.model.data.graph.Argument;
import com.sap.ndb.studio.model.data.graph.CompoundOperation;
import com.sap.ndb.studio.model.data.graph.CompoundOperator;
import com.sap.ndb.studio.model.data.graph.Direction;
import com.sap.ndb.studio.model.data.graph.GetNeighborhoodParameterization;
import com.sap.ndb.studio.model.data.graph.GetShortestPathsParameterization;
import com.sap.ndb.studio.model.data.graph.GetStronglyConnectedComponents;
import com.sap.ndb.studio.model.data.graph.GraphAction;
import com.sap.ndb.studio.model.data.graph.GraphActionParameterization;
import com.sap.ndb.studio.model.data.graph.GraphFactory;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.GraphVariableMapping;
import com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy;
import com.sap.ndb.studio.model.data.graph.Operation;
import com.sap.ndb.studio.model.data.graph.PatternMatching;
import com.sap.ndb.studio.model.data.graph.PredicateOperation;
import com.sap.ndb.studio.model.data.graph.PredicateOperator;
import com.sap.ndb.studio.model.data.graph.VariableElement;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class GraphPackageImpl extends EPackageImpl implements GraphPackage {
	/**
	 * Holds the Argument metaclass and stays null until createPackageContents runs. Before then
	 * getArgument returns null and the Argument feature getters throw a NullPointerException.
	 */
	private EClass argumentEClass = null;

	/**
	 * Like the other EClass fields, this is filled once by createPackageContents and gets its
	 * supertype and features in initializePackageContents.
	 */
	private EClass compoundOperationEClass = null;

	private EClass getNeighborhoodParameterizationEClass = null;

	private EClass getShortestPathsParameterizationEClass = null;

	private EClass getStronglyConnectedComponentsEClass = null;

	private EClass graphActionParameterizationEClass = null;

	private EClass graphVariableMappingEClass = null;

	private EClass graphVariableOrderByEClass = null;

	/**
	 * Root of the operation tree: CompoundOperation and PredicateOperation are made its subclasses
	 * during initialization, and both PatternMatching and CompoundOperation hold references typed
	 * by it.
	 */
	private EClass operationEClass = null;

	private EClass patternMatchingEClass = null;

	private EClass predicateOperationEClass = null;

	/**
	 * Supertype of GraphVariableMapping and GraphVariableOrderBy, which inherit its variable and
	 * element attributes as their first two features.
	 */
	private EClass variableElementEClass = null;

	/**
	 * Enum metaclasses; their literals are added in initializePackageContents, in the order the
	 * literals are listed there.
	 */
	private EEnum compoundOperatorEEnum = null;

	private EEnum directionEEnum = null;

	private EEnum graphActionEEnum = null;

	private EEnum predicateOperatorEEnum = null;

	/**
	 * Data types that reuse the four enum Java classes; the XML metadata annotations later name
	 * each enum as the matching base type.
	 */
	private EDataType compoundOperatorObjectEDataType = null;

	private EDataType directionObjectEDataType = null;

	private EDataType graphActionObjectEDataType = null;

	private EDataType predicateOperatorObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.ndb.studio.model.data.graph.GraphPackage#eNS_URI
	 * @see #init()
	 */
	private GraphPackageImpl() {
		// Passes the namespace URI and the factory singleton to EPackageImpl, which registers the
		// new instance under that URI in the global package registry straight away. Because of
		// that, a re-entrant init call can find the package while it is still being built.
		super("http://www.sap.com/ndb/DataModelGraph.ecore", GraphFactory.eINSTANCE);
	}

	/**
	 * Static, so it guards init for the whole class, not per instance. It is set before any
	 * dependency is touched, so cyclic initialization returns early instead of recursing.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>Of this package and its interdependencies, all packages which
	 * have not yet been registered by their URI values are first created
	 * and registered.  The packages are then initialized in two steps:
	 * meta-model objects for all of the packages are created before any
	 * are initialized, since one package's meta-model objects may refer to
	 * those of another.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static GraphPackage init() {
		// Later calls skip all work and return whatever the registry holds under the namespace
		// URI, which is the instance stored at the end of the first call.
		if (isInited) return (GraphPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore");

		// Obtain or create and register package
		GraphPackageImpl theGraphPackage = (GraphPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelGraph.ecore") instanceof GraphPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelGraph.ecore") : new GraphPackageImpl());

		// Set before the dependent packages are touched. If one of them calls back into init
		// during its own setup, the early return above hands out this instance instead of building
		// a second one.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass on each singleton only forces that package to load and initialize; the
		// return value is ignored. These packages are simply made ready before any metamodel here
		// is built.
		ResourcePackage.eINSTANCE.eClass();
		SearchPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		TypePackageImpl theTypePackage = (TypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") instanceof TypePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") : TypePackage.eINSTANCE);
		// Each interdependent package comes from the registry if an implementation instance is
		// already there, and otherwise from its interface's eINSTANCE field. Either way it is cast
		// to the implementation class, because both setup phases are called on it directly.
		IntfPackageImpl theIntfPackage = (IntfPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") instanceof IntfPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") : IntfPackage.eINSTANCE);
		EntityPackageImpl theEntityPackage = (EntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") : EntityPackage.eINSTANCE);
		HierPackageImpl theHierPackage = (HierPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") instanceof HierPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") : HierPackage.eINSTANCE);
		FilterPackageImpl theFilterPackage = (FilterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") instanceof FilterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore") : FilterPackage.eINSTANCE);

		// Create package meta-data objects
		theGraphPackage.createPackageContents();
		// All six packages create their bare classifiers and features before any of them
		// initializes, because initialization resolves types across packages. For example,
		// vertexFilter is typed by the type package's ExpressionString, which must already exist
		// when this package initializes.
		theTypePackage.createPackageContents();
		theIntfPackage.createPackageContents();
		theEntityPackage.createPackageContents();
		theHierPackage.createPackageContents();
		theFilterPackage.createPackageContents();

		// Initialize created meta-data
		theGraphPackage.initializePackageContents();
		// Second phase, in the same order. Each package's own isInitialized guard turns a repeated
		// call from another package's init into a no-op.
		theTypePackage.initializePackageContents();
		theIntfPackage.initializePackageContents();
		theEntityPackage.initializePackageContents();
		theHierPackage.initializePackageContents();
		theFilterPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theGraphPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DataModelGraph.ecore", theGraphPackage);
		// Only the first call reaches here. The frozen instance now sits in the registry under the
		// namespace URI, replacing any descriptor, so every later init call returns this same
		// object.
		return theGraphPackage;
	}

	@Override
	public EClass getArgument() {
		return argumentEClass;
	}

	@Override
	public EReference getArgument_VariableElement() {
		// Feature getters index the class's own feature list, not the feature IDs. Index 0 is the
		// variableElement reference because createPackageContents creates it first on
		// argumentEClass. Reordering the create calls without changing these indexes would make
		// the casts fail or return the wrong feature.
		return (EReference)argumentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getArgument_Constant() {
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getArgument_Parameter() {
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getArgument_Limit() {
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getArgument_Offset() {
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getCompoundOperation() {
		return compoundOperationEClass;
	}

	@Override
	public EReference getCompoundOperation_Operations() {
		// Index 0 is the operations containment reference and index 1 the operator attribute,
		// matching the two create calls for compoundOperationEClass.
		return (EReference)compoundOperationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCompoundOperation_Operator() {
		return (EAttribute)compoundOperationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getGetNeighborhoodParameterization() {
		return getNeighborhoodParameterizationEClass;
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_StartVertices() {
		// Indexes 0 to 9 on this class follow the ten createEAttribute calls in order. Start
		// vertices, direction, minimum depth and maximum depth each come as a value followed by
		// its parameter variant, then the vertex and edge filters.
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_StartVerticesParameter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_Direction() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_DirectionParameter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_MinDepth() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_MinDepthParameter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_MaxDepth() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_MaxDepthParameter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_VertexFilter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getGetNeighborhoodParameterization_EdgeFilter() {
		return (EAttribute)getNeighborhoodParameterizationEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EClass getGetShortestPathsParameterization() {
		return getShortestPathsParameterizationEClass;
	}

	@Override
	public EAttribute getGetShortestPathsParameterization_StartVertex() {
		// Start vertex and input weight column each come as a value followed by a parameter
		// variant, at indexes 0 to 3.
		return (EAttribute)getShortestPathsParameterizationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getGetShortestPathsParameterization_StartVertexParameter() {
		return (EAttribute)getShortestPathsParameterizationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getGetShortestPathsParameterization_InputWeightColumn() {
		return (EAttribute)getShortestPathsParameterizationEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getGetShortestPathsParameterization_InputWeightColumnParameter() {
		return (EAttribute)getShortestPathsParameterizationEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getGetStronglyConnectedComponents() {
		// This class has no features of its own, so it has no indexed getters. Its only supertype,
		// GraphActionParameterization, has none either.
		return getStronglyConnectedComponentsEClass;
	}

	@Override
	public EClass getGraphActionParameterization() {
		return graphActionParameterizationEClass;
	}

	@Override
	public EClass getGraphVariableMapping() {
		return graphVariableMappingEClass;
	}

	@Override
	public EAttribute getGraphVariableMapping_Target() {
		// The target attribute was created with feature ID 2, after the two it inherits from
		// VariableElement. It is still the first entry in this class's own feature list, so index
		// 0 is correct here.
		return (EAttribute)graphVariableMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getGraphVariableOrderBy() {
		return graphVariableOrderByEClass;
	}

	@Override
	public EAttribute getGraphVariableOrderBy_Direction() {
		// Same layout as GraphVariableMapping: the sort direction is at local index 0 while its
		// feature ID is 2.
		return (EAttribute)graphVariableOrderByEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getOperation() {
		return operationEClass;
	}

	@Override
	public EClass getPatternMatching() {
		return patternMatchingEClass;
	}

	@Override
	public EAttribute getPatternMatching_VertexVariables() {
		// PatternMatching mixes kinds: indexes 0, 1, 5 and 6 are attributes and 2 to 4 are
		// references. Each getter's cast must match the create call at the same position.
		return (EAttribute)patternMatchingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPatternMatching_EdgeVariables() {
		return (EAttribute)patternMatchingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPatternMatching_VariableOrderBys() {
		return (EReference)patternMatchingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getPatternMatching_VariableMappings() {
		return (EReference)patternMatchingEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getPatternMatching_Operation() {
		return (EReference)patternMatchingEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getPatternMatching_Limit() {
		// limit and offset repeat the names used on Argument but are separate features of
		// PatternMatching, at indexes 5 and 6.
		return (EAttribute)patternMatchingEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getPatternMatching_Offset() {
		return (EAttribute)patternMatchingEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getPredicateOperation() {
		return predicateOperationEClass;
	}

	@Override
	public EReference getPredicateOperation_Arguments() {
		// Index 0 is the arguments reference and index 1 the operator attribute.
		return (EReference)predicateOperationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPredicateOperation_Operator() {
		return (EAttribute)predicateOperationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getVariableElement() {
		return variableElementEClass;
	}

	@Override
	public EAttribute getVariableElement_Variable() {
		// These two features are also the ones GraphVariableMapping and GraphVariableOrderBy
		// inherit as their feature IDs 0 and 1.
		return (EAttribute)variableElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getVariableElement_Element() {
		return (EAttribute)variableElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getCompoundOperator() {
		return compoundOperatorEEnum;
	}

	@Override
	public EEnum getDirection() {
		return directionEEnum;
	}

	@Override
	public EEnum getGraphAction() {
		return graphActionEEnum;
	}

	@Override
	public EEnum getPredicateOperator() {
		return predicateOperatorEEnum;
	}

	/**
	 * These return the Object variants, which share the enum Java classes but are separate
	 * classifiers with IDs 16 to 19.
	 */
	@Override
	public EDataType getCompoundOperatorObject() {
		return compoundOperatorObjectEDataType;
	}

	@Override
	public EDataType getDirectionObject() {
		return directionObjectEDataType;
	}

	@Override
	public EDataType getGraphActionObject() {
		return graphActionObjectEDataType;
	}

	@Override
	public EDataType getPredicateOperatorObject() {
		return predicateOperatorObjectEDataType;
	}

	@Override
	public GraphFactory getGraphFactory() {
		// The factory is the one handed to the superclass constructor, so the cast holds for any
		// instance built through this class's constructor.
		return (GraphFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard, unlike the static isInited, so createPackageContents can be reached from
	 * several packages' init methods and still builds the contents once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Without this guard a second call would add a second set of classifiers with the same IDs
		// to the package.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		argumentEClass = createEClass(0);
		createEReference(argumentEClass, 0);
		createEAttribute(argumentEClass, 1);
		createEAttribute(argumentEClass, 2);
		createEAttribute(argumentEClass, 3);
		createEAttribute(argumentEClass, 4);

		// Classifier IDs for the classes run from 0 to 11 with no gaps, in alphabetical order of
		// the class names.
		compoundOperationEClass = createEClass(1);
		createEReference(compoundOperationEClass, 0);
		createEAttribute(compoundOperationEClass, 1);

		getNeighborhoodParameterizationEClass = createEClass(2);
		createEAttribute(getNeighborhoodParameterizationEClass, 0);
		createEAttribute(getNeighborhoodParameterizationEClass, 1);
		createEAttribute(getNeighborhoodParameterizationEClass, 2);
		createEAttribute(getNeighborhoodParameterizationEClass, 3);
		createEAttribute(getNeighborhoodParameterizationEClass, 4);
		createEAttribute(getNeighborhoodParameterizationEClass, 5);
		createEAttribute(getNeighborhoodParameterizationEClass, 6);
		createEAttribute(getNeighborhoodParameterizationEClass, 7);
		createEAttribute(getNeighborhoodParameterizationEClass, 8);
		createEAttribute(getNeighborhoodParameterizationEClass, 9);

		getShortestPathsParameterizationEClass = createEClass(3);
		createEAttribute(getShortestPathsParameterizationEClass, 0);
		createEAttribute(getShortestPathsParameterizationEClass, 1);
		createEAttribute(getShortestPathsParameterizationEClass, 2);
		createEAttribute(getShortestPathsParameterizationEClass, 3);

		// GetStronglyConnectedComponents and GraphActionParameterization get no features, but
		// their classes still take IDs 4 and 5.
		getStronglyConnectedComponentsEClass = createEClass(4);

		graphActionParameterizationEClass = createEClass(5);

		// Feature IDs of subclasses follow the two inherited VariableElement features
		graphVariableMappingEClass = createEClass(6);
		// The supertype link is only added in initializePackageContents, so at this point the
		// class holds just this one feature, even though its ID leaves 0 and 1 free.
		createEAttribute(graphVariableMappingEClass, 2);

		graphVariableOrderByEClass = createEClass(7);
		createEAttribute(graphVariableOrderByEClass, 2);

		// Operation has no features of its own. It serves as the common supertype of the operation
		// classes and as the type of the operation references.
		operationEClass = createEClass(8);

		patternMatchingEClass = createEClass(9);
		// Features 0 to 6 are created in this order: vertex variables, edge variables, order-bys,
		// mappings, operation, limit, offset.
		createEAttribute(patternMatchingEClass, 0);
		createEAttribute(patternMatchingEClass, 1);
		createEReference(patternMatchingEClass, 2);
		createEReference(patternMatchingEClass, 3);
		createEReference(patternMatchingEClass, 4);
		createEAttribute(patternMatchingEClass, 5);
		createEAttribute(patternMatchingEClass, 6);

		predicateOperationEClass = createEClass(10);
		createEReference(predicateOperationEClass, 0);
		createEAttribute(predicateOperationEClass, 1);

		// VariableElement is created after its two subclasses. That works because classes stay
		// bare until initializePackageContents adds supertypes and types.
		variableElementEClass = createEClass(11);
		createEAttribute(variableElementEClass, 0);
		createEAttribute(variableElementEClass, 1);

		// Create enums
		compoundOperatorEEnum = createEEnum(12);
		directionEEnum = createEEnum(13);
		graphActionEEnum = createEEnum(14);
		predicateOperatorEEnum = createEEnum(15);

		// Create data types
		compoundOperatorObjectEDataType = createEDataType(16);
		directionObjectEDataType = createEDataType(17);
		graphActionObjectEDataType = createEDataType(18);
		predicateOperatorObjectEDataType = createEDataType(19);
	}

	/**
	 * Per-instance guard for the second phase, kept separate from isCreated so init can run the
	 * two phases at different times.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Returning early keeps a second call from adding supertypes, literals, a resource and
		// annotations a second time.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("graph");
		setNsPrefix("Graph");
		setNsURI("http://www.sap.com/ndb/DataModelGraph.ecore");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// BasePackage supplies the DbName and SortDirection types used by many features below.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		TypePackage theTypePackage = (TypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");

		// Add supertypes to classes
		compoundOperationEClass.getESuperTypes().add(this.getOperation());
		getNeighborhoodParameterizationEClass.getESuperTypes().add(this.getGraphActionParameterization());
		getShortestPathsParameterizationEClass.getESuperTypes().add(this.getGraphActionParameterization());
		getStronglyConnectedComponentsEClass.getESuperTypes().add(this.getGraphActionParameterization());
		graphVariableMappingEClass.getESuperTypes().add(this.getVariableElement());
		graphVariableOrderByEClass.getESuperTypes().add(this.getVariableElement());
		predicateOperationEClass.getESuperTypes().add(this.getOperation());

		// Initialize classes and features; add operations and parameters
		initEClass(argumentEClass, Argument.class, "Argument", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment reference with bounds 0 to 1: the Argument owns at most one VariableElement,
		// and setting that element into another container moves it. Proxy resolution is off.
		initEReference(getArgument_VariableElement(), this.getVariableElement(), null, "variableElement", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// constant, parameter, limit and offset are all optional single values. constant is a
		// plain XML string, parameter is a DbName from the base package, and limit and offset are
		// XML integers, whose instance class is BigInteger.
		initEAttribute(getArgument_Constant(), theXMLTypePackage.getString(), "constant", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArgument_Parameter(), theBasePackage.getDbName(), "parameter", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArgument_Limit(), theXMLTypePackage.getInteger(), "limit", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArgument_Offset(), theXMLTypePackage.getInteger(), "offset", null, 0, 1, Argument.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compoundOperationEClass, CompoundOperation.class, "CompoundOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 1 to -1 mean one or more operations with no upper limit. The element type is
		// Operation and CompoundOperation is itself an Operation, so compound operations can nest
		// to any depth.
		initEReference(getCompoundOperation_Operations(), this.getOperation(), null, "operations", null, 1, -1, CompoundOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This required enum attribute is unsettable, so the object records whether an operator
		// was set. Without that, an unset operator would read as AND, the first literal, which is
		// the default of an enum attribute.
		initEAttribute(getCompoundOperation_Operator(), this.getCompoundOperator(), "operator", null, 1, 1, CompoundOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getNeighborhoodParameterizationEClass, GetNeighborhoodParameterization.class, "GetNeighborhoodParameterization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGetNeighborhoodParameterization_StartVertices(), theXMLTypePackage.getString(), "startVertices", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_StartVerticesParameter(), theBasePackage.getDbName(), "startVerticesParameter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Direction is optional here and also unsettable. Otherwise an untouched value would read
		// as OUTGOING, the first literal.
		initEAttribute(getGetNeighborhoodParameterization_Direction(), this.getDirection(), "direction", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_DirectionParameter(), theBasePackage.getDbName(), "directionParameter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_MinDepth(), theXMLTypePackage.getInteger(), "minDepth", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_MinDepthParameter(), theBasePackage.getDbName(), "minDepthParameter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_MaxDepth(), theXMLTypePackage.getInteger(), "maxDepth", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_MaxDepthParameter(), theBasePackage.getDbName(), "maxDepthParameter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both filters use the type package's ExpressionString; this cross-package type is what
		// requires the type package to be created before this package initializes.
		initEAttribute(getGetNeighborhoodParameterization_VertexFilter(), theTypePackage.getExpressionString(), "vertexFilter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetNeighborhoodParameterization_EdgeFilter(), theTypePackage.getExpressionString(), "edgeFilter", null, 0, 1, GetNeighborhoodParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getShortestPathsParameterizationEClass, GetShortestPathsParameterization.class, "GetShortestPathsParameterization", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getGetShortestPathsParameterization_StartVertex(), theXMLTypePackage.getString(), "startVertex", null, 0, 1, GetShortestPathsParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetShortestPathsParameterization_StartVertexParameter(), theBasePackage.getDbName(), "startVertexParameter", null, 0, 1, GetShortestPathsParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The weight column is a DbName, like the parameter variant after it, whereas startVertex
		// is a plain string.
		initEAttribute(getGetShortestPathsParameterization_InputWeightColumn(), theBasePackage.getDbName(), "inputWeightColumn", null, 0, 1, GetShortestPathsParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getGetShortestPathsParameterization_InputWeightColumnParameter(), theBasePackage.getDbName(), "inputWeightColumnParameter", null, 0, 1, GetShortestPathsParameterization.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(getStronglyConnectedComponentsEClass, GetStronglyConnectedComponents.class, "GetStronglyConnectedComponents", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract and interface are both set: no instances of this class are created, and its
		// Java type serves only as a supertype.
		initEClass(graphActionParameterizationEClass, GraphActionParameterization.class, "GraphActionParameterization", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(graphVariableMappingEClass, GraphVariableMapping.class, "GraphVariableMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// target is required, with bounds 1 to 1, and is the only feature the mapping adds to the
		// variable and element it inherits.
		initEAttribute(getGraphVariableMapping_Target(), theBasePackage.getDbName(), "target", null, 1, 1, GraphVariableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(graphVariableOrderByEClass, GraphVariableOrderBy.class, "GraphVariableOrderBy", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The order-by direction reuses the base package's SortDirection, not this package's
		// Direction enum. It is unsettable, so a missing value can be detected.
		initEAttribute(getGraphVariableOrderBy_Direction(), theBasePackage.getSortDirection(), "direction", null, 1, 1, GraphVariableOrderBy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Abstract without being an interface, so a value typed Operation must be an instance of a
		// concrete subclass such as CompoundOperation or PredicateOperation.
		initEClass(operationEClass, Operation.class, "Operation", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(patternMatchingEClass, PatternMatching.class, "PatternMatching", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both variable lists are unbounded and not unique, so the same name may appear more than
		// once, and they keep insertion order.
		initEAttribute(getPatternMatching_VertexVariables(), theBasePackage.getDbName(), "vertexVariables", null, 0, -1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPatternMatching_EdgeVariables(), theBasePackage.getDbName(), "edgeVariables", null, 0, -1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Order-bys are optional, but at least one mapping and exactly one operation are required.
		// All three are contained in the PatternMatching.
		initEReference(getPatternMatching_VariableOrderBys(), this.getGraphVariableOrderBy(), null, "variableOrderBys", null, 0, -1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPatternMatching_VariableMappings(), this.getGraphVariableMapping(), null, "variableMappings", null, 1, -1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPatternMatching_Operation(), this.getOperation(), null, "operation", null, 1, 1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPatternMatching_Limit(), theXMLTypePackage.getInteger(), "limit", null, 0, 1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPatternMatching_Offset(), theXMLTypePackage.getInteger(), "offset", null, 0, 1, PatternMatching.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(predicateOperationEClass, PredicateOperation.class, "PredicateOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A predicate owns one or two Arguments, declared with bounds 1 to 2. The list is ordered,
		// so the first and second arguments stay distinguishable.
		initEReference(getPredicateOperation_Arguments(), this.getArgument(), null, "arguments", null, 1, 2, PredicateOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPredicateOperation_Operator(), this.getPredicateOperator(), "operator", null, 1, 1, PredicateOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableElementEClass, VariableElement.class, "VariableElement", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both VariableElement attributes are required single DbNames. A mapping or order-by
		// therefore needs a variable, an element and its own required attribute.
		initEAttribute(getVariableElement_Variable(), theBasePackage.getDbName(), "variable", null, 1, 1, VariableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableElement_Element(), theBasePackage.getDbName(), "element", null, 1, 1, VariableElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(compoundOperatorEEnum, CompoundOperator.class, "CompoundOperator");
		addEEnumLiteral(compoundOperatorEEnum, CompoundOperator.AND);
		addEEnumLiteral(compoundOperatorEEnum, CompoundOperator.OR);
		addEEnumLiteral(compoundOperatorEEnum, CompoundOperator.NOT);

		initEEnum(directionEEnum, Direction.class, "Direction");
		addEEnumLiteral(directionEEnum, Direction.OUTGOING);
		addEEnumLiteral(directionEEnum, Direction.INCOMING);

		// GraphAction has four literals, in this order: pattern matching, neighborhood, one-to-all
		// shortest paths, strongly connected components.
		initEEnum(graphActionEEnum, GraphAction.class, "GraphAction");
		addEEnumLiteral(graphActionEEnum, GraphAction.PATTERNMATCHING);
		addEEnumLiteral(graphActionEEnum, GraphAction.GETNEIGHBORHOOD);
		addEEnumLiteral(graphActionEEnum, GraphAction.GETSHORTESTPATHSONETOALL);
		addEEnumLiteral(graphActionEEnum, GraphAction.GETSTRONGLYCONNECTEDCOMPONENTS);

		// Six comparison operators with EQUAL first. Because PredicateOperation's operator is
		// unsettable, its unset state stays distinguishable from EQUAL.
		initEEnum(predicateOperatorEEnum, PredicateOperator.class, "PredicateOperator");
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.EQUAL);
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.NOT_EQUAL);
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.GREATER_THAN);
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.GREATER_EQUAL);
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.LESS_THAN);
		addEEnumLiteral(predicateOperatorEEnum, PredicateOperator.LESS_EQUAL);

		// Initialize data types
		initEDataType(compoundOperatorObjectEDataType, CompoundOperator.class, "CompoundOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(directionObjectEDataType, Direction.class, "DirectionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(graphActionObjectEDataType, GraphAction.class, "GraphActionObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(predicateOperatorObjectEDataType, PredicateOperator.class, "PredicateOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/DataModelGraph.ecore");

		// Create annotations
		// http://www.sap.com/ndb/hdi
		createHdiAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.sap.com/ndb/graph
		createGraphAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/hdi</b>.
	 */
	protected void createHdiAnnotations() {
		// Each entry stores the key feature with value GRAPH_NODE under this source. Tagged
		// elements are the Argument, action-parameter and pattern-matching classes, the Direction
		// and GraphAction enums, and three neighborhood features.
		String source = "http://www.sap.com/ndb/hdi";		
		addAnnotation
		  (argumentEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });																
		addAnnotation
		  (directionEEnum, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });		
		addAnnotation
		  (getNeighborhoodParameterizationEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });				
		// Of the neighborhood features, minDepth, vertexFilter and edgeFilter are tagged. maxDepth
		// and the parameter variants are not.
		addAnnotation
		  (getGetNeighborhoodParameterization_MinDepth(), 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });	
		addAnnotation
		  (getGetNeighborhoodParameterization_VertexFilter(), 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });
		addAnnotation
		  (getGetNeighborhoodParameterization_EdgeFilter(), 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });																
		addAnnotation
		  (getShortestPathsParameterizationEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });																
		addAnnotation
		  (getStronglyConnectedComponentsEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });																
		addAnnotation
		  (graphActionEEnum, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });		
		addAnnotation
		  (graphActionParameterizationEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });				
		addAnnotation
		  (patternMatchingEClass, 
		   source, 
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });	
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// These annotations steer XML serialization. A class kind of elementOnly means its content
		// is child elements, and empty means no content beyond XML attributes. Each feature's kind
		// chooses between a child element and an XML attribute, written under the given name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation
		  (argumentEClass, 
		   source, 
		   new String[] {
			 "name", "Argument",
			 "kind", "elementOnly"
		   });		
		// In an Argument, variableElement, constant and parameter are written as child elements,
		// while limit and offset become XML attributes.
		addAnnotation
		  (getArgument_VariableElement(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "variableElement"
		   });		
		addAnnotation
		  (getArgument_Constant(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "constant"
		   });
		addAnnotation
		  (getArgument_Parameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "parameter"
		   });
		addAnnotation
		  (getArgument_Limit(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "limit"
		   });
		addAnnotation
		  (getArgument_Offset(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "offset"
		   });
		addAnnotation
		  (compoundOperationEClass, 
		   source, 
		   new String[] {
			 "name", "CompoundOperation",
			 "kind", "elementOnly"
		   });		
		// The operations list is serialized as repeated elements named operation, in the singular,
		// not under the feature name.
		addAnnotation
		  (getCompoundOperation_Operations(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operation"
		   });	
		addAnnotation
		  (getCompoundOperation_Operator(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "operator"
		   });			
		addAnnotation
		  (compoundOperatorEEnum, 
		   source, 
		   new String[] {
			 "name", "CompoundOperator"
		   });		
		// The Object data type is named with an Object suffix and points back to its enum through
		// baseType. The same pattern repeats for Direction, GraphAction and PredicateOperator.
		addAnnotation
		  (compoundOperatorObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "CompoundOperator:Object",
			 "baseType", "CompoundOperator"
		   });	
		addAnnotation
		  (directionEEnum, 
		   source, 
		   new String[] {
			 "name", "Direction"
		   });	
		addAnnotation
		  (directionObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "Direction:Object",
			 "baseType", "Direction"
		   });	
		addAnnotation
		  (getNeighborhoodParameterizationEClass, 
		   source, 
		   new String[] {
			 "name", "GetNeighborhoodParameterization",
			 "kind", "elementOnly"
		   });
		// Every GetNeighborhoodParameterization feature, including the enum direction and the
		// integer depths, is serialized as a child element; none is an attribute.
		addAnnotation
		  (getGetNeighborhoodParameterization_StartVertices(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "startVertices"
		   });
		addAnnotation
		  (getGetNeighborhoodParameterization_StartVerticesParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "startVerticesParameter"
		   });	
		addAnnotation
		  (getGetNeighborhoodParameterization_Direction(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "direction"
		   });				
		addAnnotation
		  (getGetNeighborhoodParameterization_DirectionParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "directionParameter"
		   });				
		addAnnotation
		  (getGetNeighborhoodParameterization_MinDepth(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "minDepth"
		   });	
		addAnnotation
		  (getGetNeighborhoodParameterization_MinDepthParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "minDepthParameter"
		   });				
		addAnnotation
		  (getGetNeighborhoodParameterization_MaxDepth(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "maxDepth"
		   });	
		addAnnotation
		  (getGetNeighborhoodParameterization_MaxDepthParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "maxDepthParameter"
		   });																													
		addAnnotation
		  (getGetNeighborhoodParameterization_VertexFilter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "vertexFilter"
		   });	
		addAnnotation
		  (getGetNeighborhoodParameterization_EdgeFilter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "edgeFilter"
		   });	
		addAnnotation
		  (getShortestPathsParameterizationEClass, 
		   source, 
		   new String[] {
			 "name", "GetShortestPathsParameterization",
			 "kind", "elementOnly"
		   });		
		// All four shortest-path features are likewise child elements.
		addAnnotation
		  (getGetShortestPathsParameterization_StartVertex(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "startVertex"
		   });	
		addAnnotation
		  (getGetShortestPathsParameterization_StartVertexParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "startVertexParameter"
		   });	
		addAnnotation
		  (getGetShortestPathsParameterization_InputWeightColumn(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "inputWeightColumn"
		   });		
		addAnnotation
		  (getGetShortestPathsParameterization_InputWeightColumnParameter(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "inputWeightColumnParameter"
		   });						
		// Kind empty fits this class because neither it nor its supertype has any features.
		addAnnotation
		  (getStronglyConnectedComponentsEClass, 
		   source, 
		   new String[] {
			 "name", "GetStronglyConnectedComponents",
			 "kind", "empty"
		   });
		addAnnotation
		  (graphActionEEnum, 
		   source, 
		   new String[] {
			 "name", "GraphAction"
		   });		
		addAnnotation
		  (graphActionObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "GraphAction:Object",
			 "baseType", "GraphAction"
		   });
		addAnnotation
		  (graphActionParameterizationEClass, 
		   source, 
		   new String[] {
			 "name", "GraphActionParameterization",
			 "kind", "empty"
		   });
		// A GraphVariableMapping has empty content because variable, element and target are all
		// XML attributes. A mapping is therefore written as a single empty element carrying three
		// attributes.
		addAnnotation
		  (graphVariableMappingEClass, 
		   source, 
		   new String[] {
			 "name", "GraphVariableMapping",
			 "kind", "empty"
		   });				
		addAnnotation
		  (getGraphVariableMapping_Target(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "target"
		   });		
		// An order-by is also written as an empty element: its inherited variable and element and
		// its own direction are all attributes.
		addAnnotation
		  (graphVariableOrderByEClass, 
		   source, 
		   new String[] {
			 "name", "GraphVariableOrderBy",
			 "kind", "empty"
		   });		
		addAnnotation
		  (getGraphVariableOrderBy_Direction(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "direction"
		   });				
		addAnnotation
		  (operationEClass, 
		   source, 
		   new String[] {
			 "name", "Operation",
			 "kind", "empty"
		   });
		addAnnotation
		  (patternMatchingEClass, 
		   source, 
		   new String[] {
			 "name", "PatternMatching",
			 "kind", "elementOnly"
		   });			
		// Inside PatternMatching the XML names are singular. Each vertex variable, edge variable,
		// order-by and mapping is a repeated element named vertexVariable, edgeVariable, orderBy
		// or mapping, while limit and offset are attributes.
		addAnnotation
		  (getPatternMatching_VertexVariables(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "vertexVariable"
		   });	
		addAnnotation
		  (getPatternMatching_EdgeVariables(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "edgeVariable"
		   });	
		addAnnotation
		  (getPatternMatching_VariableOrderBys(),
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "orderBy"
		   });	
		addAnnotation
		  (getPatternMatching_VariableMappings(),
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "mapping"
		   });
		addAnnotation
		  (getPatternMatching_Operation(),
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operation"
		   });
		addAnnotation
		  (getPatternMatching_Limit(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "limit"
		   });
		addAnnotation
		  (getPatternMatching_Offset(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "offset"
		   });		
		addAnnotation
		  (predicateOperationEClass, 
		   source, 
		   new String[] {
			 "name", "PredicateOperation",
			 "kind", "elementOnly"
		   });		
		// Each predicate argument is a child element named argument, and the operator is written
		// as an attribute.
		addAnnotation
		  (getPredicateOperation_Arguments(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "argument"
		   });		
		addAnnotation
		  (getPredicateOperation_Operator(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "operator"
		   });
		addAnnotation
		  (predicateOperatorEEnum, 
		   source, 
		   new String[] {
			 "name", "PredicateOperator"
		   });		
		addAnnotation
		  (predicateOperatorObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "PredicateOperator:Object",
			 "baseType", "PredicateOperator"
		   });									
		addAnnotation
		  (variableElementEClass, 
		   source, 
		   new String[] {
			 "name", "VariableElement",
			 "kind", "empty"
		   });
		// variable and element are written as XML attributes, and the mapping and order-by
		// subclasses inherit both.
		addAnnotation
		  (getVariableElement_Variable(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "variable"
		   });
		addAnnotation
		  (getVariableElement_Element(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "element"
		   });					
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/graph</b>.
	 */
	protected void createGraphAnnotations() {
		// Only startVertices carries an entry under this source: a maxoccurs key with value
		// unbounded. It is plain annotation data and leaves the attribute's bounds of 0 to 1
		// unchanged.
		String source = "http://www.sap.com/ndb/graph";		
		addAnnotation
		  (getGetNeighborhoodParameterization_StartVertices(), 
		   source, 
		   new String[] {
			 "maxoccurs", "unbounded"
		   });		
	}

} //GraphPackageImpl
