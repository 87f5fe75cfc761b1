/*
 * Builds the Ecore metamodel for calculation scenarios and registers it: 31 classes, 5 enums and 6
 * data types, with their features, supertypes, defaults, multiplicities and XML mapping. init() is
 * the entry point. It finds or constructs the single instance and forces the packages it only
 * refers to to load. It then runs createPackageContents on this package and seven sibling packages
 * before initializePackageContents on any of them, so that every class used across packages exists
 * before supertypes and feature types are wired. The getters return the objects those two phases
 * create, and they find each feature by its position in its class's own feature list, so the order
 * of the creation calls is load-bearing.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AggregationView;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenarioType;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.CalculationViews;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.calculation.DataSources;
import com.sap.ndb.studio.bi.model.calculation.GraphView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinOrder;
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
import com.sap.ndb.studio.bi.model.calculation.ScriptContext;
import com.sap.ndb.studio.bi.model.calculation.ScriptView;
import com.sap.ndb.studio.bi.model.calculation.SqlScriptView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.impl.ConversionPackageImpl;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.impl.CubePackageImpl;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationPackageImpl;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.impl.DimensionPackageImpl;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;
import com.sap.ndb.studio.bi.model.search.impl.SearchPackageImpl;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.impl.VariablePackageImpl;
import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.search.model.search.SearchPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.expressions.ExpressionsPackage;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesPackage;
import com.sap.ndb.studio.sql.model.sqlbase.SqlBasePackage;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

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
public class CalculationPackageImpl extends EPackageImpl implements CalculationPackage {
	/**
	 * Metaclass with classifier ID 0. It is abstract, its one feature is the required target name,
	 * and AttributeMapping and ConstantAttributeMapping extend it. Like every classifier field
	 * here it is null until createPackageContents runs, and it is assigned only once because that
	 * method is guarded.
	 */
	private EClass abstractAttributeMappingEClass = null;

	/**
	 * Classifier ID 1. It has no features of its own and inherits everything from CalculationView.
	 */
	private EClass aggregationViewEClass = null;

	/**
	 * Classifier ID 2. It adds a required source name to the inherited target, so its own feature
	 * takes ID 1.
	 */
	private EClass attributeMappingEClass = null;

	/**
	 * Classifier ID 3. It extends ViewAttribute and a class from the data foundation package, so
	 * its own three features take IDs 14 to 16, after ViewAttribute's fourteen.
	 */
	private EClass calculatedViewAttributeEClass = null;

	/**
	 * Classifier ID 4. It is a container holding any number of calculated view attributes.
	 */
	private EClass calculatedViewAttributesEClass = null;

	/**
	 * Classifier ID 5. Its 24 own features take IDs 28 to 51 because its two supertypes from other
	 * packages come first.
	 */
	private EClass calculationScenarioEClass = null;

	/**
	 * Classifier ID 6. It is not abstract, yet it is the common parent of the aggregation, join,
	 * projection, rank, script and union views.
	 */
	private EClass calculationViewEClass = null;

	/**
	 * Classifier ID 7. It is a container that must hold at least one calculation view.
	 */
	private EClass calculationViewsEClass = null;

	/**
	 * Classifier ID 8. It adds a null flag and a string value after the inherited target.
	 */
	private EClass constantAttributeMappingEClass = null;

	/**
	 * Classifier ID 9. It extends Node, so its five own features take IDs 4 to 8.
	 */
	private EClass dataSourceEClass = null;

	/**
	 * Classifier ID 10. It is a container that must hold at least one data source.
	 */
	private EClass dataSourcesEClass = null;

	/**
	 * Classifier ID 11. It extends Node directly, not CalculationView, so it has no input list.
	 * Its seven own features take IDs 4 to 10.
	 */
	private EClass graphViewEClass = null;

	/**
	 * Classifier ID 12. It has no supertypes, so its feature IDs 0 to 5 equal their positions.
	 */
	private EClass inputEClass = null;

	/**
	 * Classifier ID 13. It holds a required name and optional spatial join properties.
	 */
	private EClass joinAttributeEClass = null;

	/**
	 * Classifier ID 14. It extends CalculationView, whose features end at 7, so its ten own
	 * features take IDs 8 to 17.
	 */
	private EClass joinViewEClass = null;

	/**
	 * Classifier ID 15. It extends ScriptView, so its single own feature takes ID 11.
	 */
	private EClass lScriptMultipleOutputViewEClass = null;

	/**
	 * Classifier ID 16. It has no features of its own, only those inherited from ScriptView.
	 */
	private EClass lScriptViewEClass = null;

	/**
	 * Classifier ID 17. It pairs a required name with a list of view attributes.
	 */
	private EClass multiViewAttributesEClass = null;

	/**
	 * Classifier ID 18. It is abstract; its two own features take IDs 2 and 3, after two IDs
	 * inherited from its supertype in the resource package.
	 */
	private EClass nodeEClass = null;

	/**
	 * Classifier ID 19. It is the sort key used by WindowFunction, distinct from the Order data
	 * type of the base package used by ViewAttribute.
	 */
	private EClass orderEClass = null;

	/**
	 * Classifier ID 20. It carries only a required name; GraphView holds at most two of them.
	 */
	private EClass outputEClass = null;

	/**
	 * Classifier ID 21. It has no features of its own.
	 */
	private EClass projectionViewEClass = null;

	/**
	 * Classifier ID 22. It extends CalculationView and adds exactly one window function at ID 8.
	 */
	private EClass rankViewEClass = null;

	/**
	 * Classifier ID 23. It is a ScriptView subclass with no features of its own.
	 */
	private EClass rScriptViewEClass = null;

	/**
	 * Classifier ID 29. Its ExtendedMetaData marks it as the mixed-content XML document root, not
	 * a named type.
	 */
	private EClass rootCalculationEClass = null;

	/**
	 * Classifier ID 30. It is created last among the classes even though its getters appear
	 * earlier.
	 */
	private EClass windowFunctionEClass = null;

	/**
	 * Classifier ID 24. It is abstract and is the parent of the L, R and SQL script views; its own
	 * features take IDs 9 and 10.
	 */
	private EClass scriptViewEClass = null;

	/**
	 * Classifier ID 25. It has no features of its own.
	 */
	private EClass sqlScriptViewEClass = null;

	/**
	 * Classifier ID 26. It has no features of its own.
	 */
	private EClass unionViewEClass = null;

	/**
	 * Classifier ID 27. Its fourteen own features take IDs 0 to 13, which is why the classes
	 * extending it start at 14.
	 */
	private EClass viewAttributeEClass = null;

	/**
	 * Classifier ID 28. It is a container of view attributes with a boolean allViewAttributes
	 * flag.
	 */
	private EClass viewAttributesEClass = null;

	/**
	 * Enum classifier ID 31, with two literals in the order SCRIPT_BASED, TREE_BASED.
	 */
	private EEnum calculationScenarioTypeEEnum = null;

	/**
	 * Enum classifier ID 32, used as the type of the scenario's outputViewType.
	 */
	private EEnum calculationViewTypeEEnum = null;

	/**
	 * Enum classifier ID 33, with eight literals; the position of the last one is what
	 * createModelAnnotations relies on.
	 */
	private EEnum dataSourceTypeEEnum = null;

	/**
	 * Enum classifier ID 34, with two literals, used by JoinView.joinOrder.
	 */
	private EEnum joinOrderEEnum = null;

	/**
	 * Enum classifier ID 35, with literals NONE and AFL, used by ScriptView.scriptContext.
	 */
	private EEnum scriptContextEEnum = null;

	/**
	 * Data type ID 36. It shares the CalculationScenarioType instance class and has the XML name
	 * CalculationScenarioType:Object.
	 */
	private EDataType calculationScenarioTypeObjectEDataType = null;

	/**
	 * Data type ID 37, the Object counterpart of CalculationViewType.
	 */
	private EDataType calculationViewTypeObjectEDataType = null;

	/**
	 * Data type ID 38, the Object counterpart of DataSourceType.
	 */
	private EDataType dataSourceTypeObjectEDataType = null;

	/**
	 * Data type ID 39, the Object counterpart of JoinOrder.
	 */
	private EDataType joinOrderObjectEDataType = null;

	/**
	 * Data type ID 40, the Object counterpart of ScriptContext.
	 */
	private EDataType scriptContextObjectEDataType = null;

	/**
	 * Data type ID 41. Its instance class is String and its XML base type is the DbName type of
	 * the base package; targets, sources, ids and join column names are typed with it.
	 */
	private EDataType viewAttributeNameEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package namespace URI.
	 * <p>The package is meant to be created via the static factory method
	 * {@link #init init()}, which also initializes it, or returns the
	 * registered package, if one already exists.
	 * @see #init()
	 */
	private CalculationPackageImpl() {
		// Passes the namespace URI under which the registry stores this package, together with the
		// factory singleton that getCalculationFactory later casts back. The constructor is
		// private, so instances come only from init().
		super("http://www.sap.com/ndb/BiModelCalculation.ecore", CalculationFactory.eINSTANCE);
	}

	/**
	 * Static, so it flips once per loaded class: after the first init() has begun, every later
	 * call returns whatever the global registry holds for this namespace.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CalculationPackage init() {
		// Early exit for repeated or re-entrant calls. No second instance is built and no setup
		// step runs again.
		if (isInited) return (CalculationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCalculation.ecore");

		// Obtain or create and register package
		CalculationPackageImpl theCalculationPackage = (CalculationPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelCalculation.ecore") instanceof CalculationPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/BiModelCalculation.ecore") : new CalculationPackageImpl());

		// Set before any dependency is touched. If loading a dependency calls init() again, that
		// call takes the early return above instead of constructing a second package object.
		isInited = true;

		// Initialize simple dependencies
		BasePackage.eINSTANCE.eClass();
		// Reading each eINSTANCE makes that package load and register itself, and eClass() is just
		// a cheap call on it. These packages are only referred to, never built, here, and they
		// must be registered before initializePackageContents looks them up by URI.
		TypePackage.eINSTANCE.eClass();
		IntfPackage.eINSTANCE.eClass();
		EntityPackage.eINSTANCE.eClass();
		HierPackage.eINSTANCE.eClass();
		FilterPackage.eINSTANCE.eClass();
		GraphPackage.eINSTANCE.eClass();
		EcorePackage.eINSTANCE.eClass();
		ResourcePackage.eINSTANCE.eClass();
		// This is the search package of the studio search model. It is a different package from
		// the BI search package obtained below under its fully qualified name.
		SearchPackage.eINSTANCE.eClass();
		DatatypesPackage.eINSTANCE.eClass();
		SqlBasePackage.eINSTANCE.eClass();
		AccesscontrolPackage.eINSTANCE.eClass();
		InterfacesPackage.eINSTANCE.eClass();
		TablesPackage.eINSTANCE.eClass();
		ConstraintsPackage.eINSTANCE.eClass();
		ExpressionsPackage.eINSTANCE.eClass();
		// The XML type package supplies the boolean, string and short types used by many
		// attributes below.
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		PrivilegePackageImpl thePrivilegePackage = (PrivilegePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") instanceof PrivilegePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelPrivilege.ecore") : PrivilegePackage.eINSTANCE);
		// Each sibling is taken from the registry only when the entry is already its concrete
		// implementation class; otherwise its eINSTANCE is used. The concrete type is needed
		// because both setup phases are called on it directly.
		DatafoundationPackageImpl theDatafoundationPackage = (DatafoundationPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") instanceof DatafoundationPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore") : DatafoundationPackage.eINSTANCE);
		CubePackageImpl theCubePackage = (CubePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") instanceof CubePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore") : CubePackage.eINSTANCE);
		// Fully qualified, because the simple name SearchPackage is already taken by the studio
		// search import.
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelSearch.ecore") : com.sap.ndb.studio.bi.model.search.SearchPackage.eINSTANCE);
		VariablePackageImpl theVariablePackage = (VariablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") instanceof VariablePackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore") : VariablePackage.eINSTANCE);
		ConversionPackageImpl theConversionPackage = (ConversionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") instanceof ConversionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore") : ConversionPackage.eINSTANCE);
		DimensionPackageImpl theDimensionPackage = (DimensionPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") instanceof DimensionPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore") : DimensionPackage.eINSTANCE);

		// Create package meta-data objects
		theCalculationPackage.createPackageContents();
		// All eight packages create their classifiers before any of them is initialized.
		// Initialization wires supertypes and feature types across packages, such as
		// CalculationScenario extending a data foundation class and JoinView using a base package
		// type, so those objects must already exist.
		thePrivilegePackage.createPackageContents();
		theDatafoundationPackage.createPackageContents();
		theCubePackage.createPackageContents();
		theSearchPackage.createPackageContents();
		theVariablePackage.createPackageContents();
		theConversionPackage.createPackageContents();
		theDimensionPackage.createPackageContents();

		// Initialize created meta-data
		theCalculationPackage.initializePackageContents();
		// Second phase: names, supertypes, features, literals and annotations. Each package guards
		// both phases with its own flag, so these calls do nothing if another path has already run
		// them.
		thePrivilegePackage.initializePackageContents();
		theDatafoundationPackage.initializePackageContents();
		theCubePackage.initializePackageContents();
		theSearchPackage.initializePackageContents();
		theVariablePackage.initializePackageContents();
		theConversionPackage.initializePackageContents();
		theDimensionPackage.initializePackageContents();

		// Fix loaded packages
		theCalculationPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/BiModelCalculation.ecore", theCalculationPackage);
		// Before this return, freeze() has been called on this package only, and the registry
		// entry for the namespace has been replaced by the finished instance, so later registry
		// lookups and the early return above both see it.
		return theCalculationPackage;
	}

	/**
	 * Returns the metaclass field as set by createPackageContents, or null before that method
	 * runs.
	 */
	public EClass getAbstractAttributeMapping() {
		return abstractAttributeMappingEClass;
	}

	/**
	 * Position 0 of the own feature list, created with feature ID 0. It is a required name of type
	 * ViewAttributeName, written as the XML attribute target. Like every feature getter here it
	 * dereferences the class field, so calling it before createPackageContents throws
	 * NullPointerException.
	 */
	public EAttribute getAbstractAttributeMapping_Target() {
		return (EAttribute)abstractAttributeMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * AggregationView adds no features, so only the class getter exists for it.
	 */
	public EClass getAggregationView() {
		return aggregationViewEClass;
	}

	/**
	 * The subclass that maps a named source onto the inherited target.
	 */
	public EClass getAttributeMapping() {
		return attributeMappingEClass;
	}

	/**
	 * Position 0 of AttributeMapping's own list, but feature ID 1, because the inherited target
	 * holds ID 0. It is required and written as the XML attribute source.
	 */
	public EAttribute getAttributeMapping_Source() {
		return (EAttribute)attributeMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Subclass of ViewAttribute that also carries a formula.
	 */
	public EClass getCalculatedViewAttribute() {
		return calculatedViewAttributeEClass;
	}

	/**
	 * Position 0, feature ID 14. It is required, typed with the data foundation Expression type,
	 * and written as the XML element formula.
	 */
	public EAttribute getCalculatedViewAttribute_Formula() {
		return (EAttribute)calculatedViewAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 15. It is an optional contained comment-properties object written as
	 * the XML element comment.
	 */
	public EReference getCalculatedViewAttribute_Comment() {
		return (EReference)calculatedViewAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, feature ID 16. It is unsettable, so an absent value can be told apart from an
	 * explicitly set one.
	 */
	public EAttribute getCalculatedViewAttribute_ExpressionLanguage() {
		return (EAttribute)calculatedViewAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Container class used as Node's calculatedViewAttributes child.
	 */
	public EClass getCalculatedViewAttributes() {
		return calculatedViewAttributesEClass;
	}

	/**
	 * Position 0. It is an unbounded containment list; each entry is written as a
	 * calculatedViewAttribute element.
	 */
	public EReference getCalculatedViewAttributes_CalculatedViewAttribute() {
		return (EReference)calculatedViewAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Root business object of a calculation document; RootCalculation.scenario points at it.
	 */
	public EClass getCalculationScenario() {
		return calculationScenarioEClass;
	}

	/**
	 * Position 0, feature ID 28. It is an unbounded contained list of name-value pairs from the
	 * base package. Each later scenario getter's ID is its position plus 28.
	 */
	public EReference getCalculationScenario_ExecutionHints() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 29. It holds at most one contained DataSources container, which itself
	 * requires at least one source.
	 */
	public EReference getCalculationScenario_DataSources() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 30. It holds at most one contained CalculationViews container, which itself
	 * requires at least one view.
	 */
	public EReference getCalculationScenario_CalculationViews() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 31. It is a contained list of hierarchies from the dimension package. Its XML
	 * element name is the singular inlineHierarchy, so each list entry is one such element.
	 */
	public EReference getCalculationScenario_InlineHierarchies() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 32. It holds at most one contained measure group from the cube package,
	 * written as the element logicalModel.
	 */
	public EReference getCalculationScenario_LogicalModel() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 33. It holds at most one contained layout object from the data foundation
	 * package.
	 */
	public EReference getCalculationScenario_Layout() {
		return (EReference)calculationScenarioEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 34. It is the first of the scenario's plain attributes; it is an unsettable
	 * XML boolean written as an XML attribute.
	 */
	public EAttribute getCalculationScenario_AlwaysAggregateResult() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, ID 35. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_AnalyticViewCompatibilityMode() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 36. It is typed with this package's CalculationScenarioType enum and is
	 * unsettable.
	 */
	public EAttribute getCalculationScenario_CalculationScenarioType() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 37. It is typed with the entity package's DataCategory and is unsettable.
	 */
	public EAttribute getCalculationScenario_DataCategory() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10, ID 38. It is one of the few scenario attributes that is not unsettable, so it
	 * has no separate set state.
	 */
	public EAttribute getCalculationScenario_DefaultMember() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11, ID 39. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_DetermineTextFuzzySearchEnablement() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12, ID 40. Its default literal is STANDARD, converted through the entity package's
	 * DimensionType, and it is unsettable.
	 */
	public EAttribute getCalculationScenario_DimensionType() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13, ID 41. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_EnforceSqlExecution() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Position 14, ID 42. It is typed with the base package's ExecutionSemantic and is unsettable.
	 */
	public EAttribute getCalculationScenario_ExecutionSemantic() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Position 15, ID 43. It is typed with the base package's IgnoreNMCardinality and is
	 * unsettable.
	 */
	public EAttribute getCalculationScenario_IgnoreNMCardinality() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Position 16, ID 44. It is typed with CalculationViewType and has the default literal
	 * SystemDerived, so an unset scenario reports that literal.
	 */
	public EAttribute getCalculationScenario_OutputViewType() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Position 17, ID 45. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_PropagateInstantiation() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Position 18, ID 46. It is typed with the resource package's FQName and is not unsettable.
	 */
	public EAttribute getCalculationScenario_PruningTable() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Position 19, ID 47. It is typed with the resource package's AlphanumericName and is not
	 * unsettable.
	 */
	public EAttribute getCalculationScenario_RowCounterName() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Position 20, ID 48. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_RunWithInvokerPrivileges() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Position 21, ID 49. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_SemanticQueryNode() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Position 22, ID 50. It is an unsettable boolean XML attribute.
	 */
	public EAttribute getCalculationScenario_ScriptParametersCaseSensitive() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * Position 23, ID 51. It is the last scenario feature, so adding another means ID 52 and
	 * position 24.
	 */
	public EAttribute getCalculationScenario_XscCompatibilityMode() {
		return (EAttribute)calculationScenarioEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * Concrete parent class of most view kinds, itself a Node.
	 */
	public EClass getCalculationView() {
		return calculationViewEClass;
	}

	/**
	 * Position 0, feature ID 4, after Node's IDs 0 to 3. It is an unbounded contained list of
	 * Input objects that each name a source node.
	 */
	public EReference getCalculationView_Input() {
		return (EReference)calculationViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 5. It is an optional Expression written as a child element, not as an
	 * attribute.
	 */
	public EAttribute getCalculationView_Filter() {
		return (EAttribute)calculationViewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 6. It is an unsettable boolean.
	 */
	public EAttribute getCalculationView_DefaultView() {
		return (EAttribute)calculationViewEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 7. It is the last CalculationView feature, which is why JoinView and RankView
	 * start at ID 8.
	 */
	public EAttribute getCalculationView_FilterExpressionLanguage() {
		return (EAttribute)calculationViewEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Container that the scenario's calculationViews reference holds.
	 */
	public EClass getCalculationViews() {
		return calculationViewsEClass;
	}

	/**
	 * Position 0. The lower bound is 1, so a valid container has at least one view.
	 */
	public EReference getCalculationViews_CalculationView() {
		return (EReference)calculationViewsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Mapping subclass that supplies a constant or null instead of a source attribute.
	 */
	public EClass getConstantAttributeMapping() {
		return constantAttributeMappingEClass;
	}

	/**
	 * Position 0, ID 1. It is an unsettable boolean whose XML attribute is literally named null.
	 */
	public EAttribute getConstantAttributeMapping_Null() {
		return (EAttribute)constantAttributeMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 2. It is a plain string, not unsettable.
	 */
	public EAttribute getConstantAttributeMapping_Value() {
		return (EAttribute)constantAttributeMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Node subclass that stands for one input object of the scenario.
	 */
	public EClass getDataSource() {
		return dataSourceEClass;
	}

	/**
	 * Position 0, feature ID 4. It is a repository URI written as a child element rather than an
	 * attribute.
	 */
	public EAttribute getDataSource_ResourceUri() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 5. It is a DbName, also written as a child element.
	 */
	public EAttribute getDataSource_DatabaseName() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 6. It is an optional contained qualified column-object name from the base
	 * package.
	 */
	public EReference getDataSource_ColumnObject() {
		return (EReference)dataSourceEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 7. It is a DbName written as an XML attribute.
	 */
	public EAttribute getDataSource_ClientColumn() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 8. It is typed with DataSourceType and is unsettable; the eight allowed
	 * literals are added in initializePackageContents.
	 */
	public EAttribute getDataSource_Type() {
		return (EAttribute)dataSourceEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Container that the scenario's dataSources reference holds.
	 */
	public EClass getDataSources() {
		return dataSourcesEClass;
	}

	/**
	 * Position 0. Its lower bound is 1, and it is the only element here written with the
	 * capitalized XML name DataSource.
	 */
	public EReference getDataSources_DataSource() {
		return (EReference)dataSourcesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Node subclass configured by graph-package parameter objects.
	 */
	public EClass getGraphView() {
		return graphViewEClass;
	}

	/**
	 * Position 0, feature ID 4. It is an optional contained pattern-matching object from the graph
	 * package.
	 */
	public EReference getGraphView_PatternMatching() {
		return (EReference)graphViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 5. It is an optional contained neighborhood parameterization.
	 */
	public EReference getGraphView_GetNeighborhoodParameterization() {
		return (EReference)graphViewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 6. Its upper bound is 2, so a graph view holds zero, one or two Output
	 * objects.
	 */
	public EReference getGraphView_Output() {
		return (EReference)graphViewEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 7. It is an optional contained shortest-paths parameterization.
	 */
	public EReference getGraphView_GetShortestPathsParameterization() {
		return (EReference)graphViewEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 8. It is an optional contained strongly-connected-components object.
	 */
	public EReference getGraphView_GetStronglyConnectedComponents() {
		return (EReference)graphViewEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 9. It is required and unsettable, typed with the graph package's GraphAction.
	 */
	public EAttribute getGraphView_Action() {
		return (EAttribute)graphViewEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 10. It is a required repository URI written as an XML attribute.
	 */
	public EAttribute getGraphView_Workspace() {
		return (EAttribute)graphViewEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Link from a calculation view to one source node, with its column mappings.
	 */
	public EClass getInput() {
		return inputEClass;
	}

	/**
	 * Position 0. It is a contained list of AbstractAttributeMapping, so entries can be either
	 * AttributeMapping or ConstantAttributeMapping.
	 */
	public EReference getInput_Mapping() {
		return (EReference)inputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is typed with the base package's EmptyUnionBehavior and is unsettable.
	 */
	public EAttribute getInput_EmptyUnionBehavior() {
		return (EAttribute)inputEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. It is an unsettable boolean.
	 */
	public EAttribute getInput_MapAll() {
		return (EAttribute)inputEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. It is a plain string, not unsettable.
	 */
	public EAttribute getInput_MultiViewAttributesName() {
		return (EAttribute)inputEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4. It is the only non-containment reference in this package: a required pointer to
	 * a Node held elsewhere, resolved through proxies and written as an XML attribute.
	 */
	public EReference getInput_Node() {
		return (EReference)inputEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5. It is a DbName, not unsettable.
	 */
	public EAttribute getInput_OutputName() {
		return (EAttribute)inputEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Join column entry of a JoinView.
	 */
	public EClass getJoinAttribute() {
		return joinAttributeEClass;
	}

	/**
	 * Position 0. It holds optional contained spatial join properties from the data foundation
	 * package.
	 */
	public EReference getJoinAttribute_SpatialJoinProperties() {
		return (EReference)joinAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is a required ViewAttributeName written as an XML attribute.
	 */
	public EAttribute getJoinAttribute_Name() {
		return (EAttribute)joinAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Join kind of CalculationView with its own join settings.
	 */
	public EClass getJoinView() {
		return joinViewEClass;
	}

	/**
	 * Position 0, feature ID 8. It is an unbounded contained list of JoinAttribute.
	 */
	public EReference getJoinView_JoinAttribute() {
		return (EReference)joinViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 9. It holds optional contained temporal join properties from the base
	 * package.
	 */
	public EReference getJoinView_TemporalJoinProperties() {
		return (EReference)joinViewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2, ID 10. It is typed with the base package's Cardinality and is unsettable.
	 */
	public EAttribute getJoinView_Cardinality() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3, ID 11. It is a plain string.
	 */
	public EAttribute getJoinView_CentralTable() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4, ID 12. It is an unsettable boolean.
	 */
	public EAttribute getJoinView_Dynamic() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5, ID 13. It is typed with this package's JoinOrder enum and is unsettable.
	 */
	public EAttribute getJoinView_JoinOrder() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6, ID 14. It is required yet also unsettable, typed with the base package's
	 * JoinType.
	 */
	public EAttribute getJoinView_JoinType() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7, ID 15. It is a ViewAttributeName, not unsettable.
	 */
	public EAttribute getJoinView_LanguageColumn() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8, ID 16. It is a plain string.
	 */
	public EAttribute getJoinView_MultiJoinNode() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9, ID 17. It is the last JoinView feature and an unsettable boolean.
	 */
	public EAttribute getJoinView_OptimizeJoinColumns() {
		return (EAttribute)joinViewEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Script view that declares several named output attribute sets.
	 */
	public EClass getLScriptMultipleOutputView() {
		return lScriptMultipleOutputViewEClass;
	}

	/**
	 * Position 0, feature ID 11, after ScriptView's 0 to 10. Its lower bound is 1.
	 */
	public EReference getLScriptMultipleOutputView_MultiViewAttributes() {
		return (EReference)lScriptMultipleOutputViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ScriptView subclass with no own features.
	 */
	public EClass getLScriptView() {
		return lScriptViewEClass;
	}

	/**
	 * Named group of view attributes used by the multiple-output script view.
	 */
	public EClass getMultiViewAttributes() {
		return multiViewAttributesEClass;
	}

	/**
	 * Position 0. It is an unbounded contained list of ViewAttribute.
	 */
	public EReference getMultiViewAttributes_ViewAttribute() {
		return (EReference)multiViewAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is a required string written as an XML attribute.
	 */
	public EAttribute getMultiViewAttributes_Name() {
		return (EAttribute)multiViewAttributesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Abstract base shared by DataSource, GraphView and CalculationView.
	 */
	public EClass getNode() {
		return nodeEClass;
	}

	/**
	 * Position 0, feature ID 2. It holds at most one contained ViewAttributes container.
	 */
	public EReference getNode_ViewAttributes() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, feature ID 3. It holds at most one contained CalculatedViewAttributes container.
	 */
	public EReference getNode_CalculatedViewAttributes() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Sort key of a window function; its XML kind is empty, so it carries attributes only.
	 */
	public EClass getOrder() {
		return orderEClass;
	}

	/**
	 * Position 0. It is a required resource-package Identifier.
	 */
	public EAttribute getOrder_ByViewAttributeName() {
		return (EAttribute)orderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is typed with the base package's SortDirection and is unsettable.
	 */
	public EAttribute getOrder_Direction() {
		return (EAttribute)orderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Named output of a graph view.
	 */
	public EClass getOutput() {
		return outputEClass;
	}

	/**
	 * Position 0. It is a required DbName written as an XML attribute.
	 */
	public EAttribute getOutput_Name() {
		return (EAttribute)outputEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * CalculationView subclass with no own features.
	 */
	public EClass getProjectionView() {
		return projectionViewEClass;
	}

	/**
	 * CalculationView subclass that adds a window function.
	 */
	public EClass getRankView() {
		return rankViewEClass;
	}

	/**
	 * Position 0, feature ID 8. It requires exactly one contained WindowFunction.
	 */
	public EReference getRankView_WindowFunction() {
		return (EReference)rankViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ScriptView subclass with no own features.
	 */
	public EClass getRScriptView() {
		return rScriptViewEClass;
	}

	/**
	 * XML document root that wraps the scenario.
	 */
	public EClass getRootCalculation() {
		return rootCalculationEClass;
	}

	/**
	 * Position 0. It is a feature map of mixed content that allows duplicates, matching the
	 * document root's mixed kind.
	 */
	public EAttribute getRootCalculation_Mixed() {
		return (EAttribute)rootCalculationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is a transient string-to-string map holding namespace prefixes read from the
	 * XML.
	 */
	public EReference getRootCalculation_XMLNSPrefixMap() {
		return (EReference)rootCalculationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. It is a transient string-to-string map for the schema-location attribute.
	 */
	public EReference getRootCalculation_XSISchemaLocation() {
		return (EReference)rootCalculationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. It is transient, volatile and derived, with unspecified multiplicity (upper
	 * bound -2), and it reaches the contained CalculationScenario.
	 */
	public EReference getRootCalculation_Scenario() {
		return (EReference)rootCalculationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Ranking configuration held by RankView.
	 */
	public EClass getWindowFunction() {
		return windowFunctionEClass;
	}

	/**
	 * Position 0. It is a list of at least one string in which duplicates are allowed; each entry
	 * becomes its own XML element.
	 */
	public EAttribute getWindowFunction_PartitionViewAttributeName() {
		return (EAttribute)windowFunctionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is a contained list of at least one Order.
	 */
	public EReference getWindowFunction_Order() {
		return (EReference)windowFunctionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. It requires exactly one contained conversion-package Parameterization.
	 */
	public EReference getWindowFunction_RankThreshold() {
		return (EReference)windowFunctionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. It is an optional string written as an element, not as an attribute.
	 */
	public EAttribute getWindowFunction_RankViewAttributeName() {
		return (EAttribute)windowFunctionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4. It is an unsettable boolean.
	 */
	public EAttribute getWindowFunction_DynamicPartitionAttributes() {
		return (EAttribute)windowFunctionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Abstract base of the script-based views, carrying the script text.
	 */
	public EClass getScriptView() {
		return scriptViewEClass;
	}

	/**
	 * Position 0, feature ID 9. It is a required SqlFragment written as a child element.
	 */
	public EAttribute getScriptView_Definition() {
		return (EAttribute)scriptViewEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1, ID 10. It is typed with ScriptContext and is unsettable.
	 */
	public EAttribute getScriptView_ScriptContext() {
		return (EAttribute)scriptViewEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ScriptView subclass with no own features.
	 */
	public EClass getSqlScriptView() {
		return sqlScriptViewEClass;
	}

	/**
	 * CalculationView subclass with no own features.
	 */
	public EClass getUnionView() {
		return unionViewEClass;
	}

	/**
	 * Column-like attribute of a node, also a named and datatyped object through two supertypes.
	 */
	public EClass getViewAttribute() {
		return viewAttributeEClass;
	}

	/**
	 * Position 0, feature ID 0. It is an unbounded contained list of access-control value filters.
	 */
	public EReference getViewAttribute_Filter() {
		return (EReference)viewAttributeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It holds an optional contained currency conversion from the conversion package.
	 */
	public EReference getViewAttribute_CurrencyConversion() {
		return (EReference)viewAttributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Position 2. It holds an optional contained unit conversion.
	 */
	public EReference getViewAttribute_UnitConversion() {
		return (EReference)viewAttributeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Position 3. It is typed with the cube package's AggregationType and is unsettable.
	 */
	public EAttribute getViewAttribute_AggregationType() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Position 4. It is typed with the native primitive type of the datatypes package.
	 */
	public EAttribute getViewAttribute_ColumnStoreDatatype() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Position 5. It is typed with the SQL primitive type of the datatypes package.
	 */
	public EAttribute getViewAttribute_Datatype() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Position 6. It is an unsettable boolean.
	 */
	public EAttribute getViewAttribute_Hidden() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Position 7. It is a required ViewAttributeName; it is not flagged as an EMF ID, so EMF does
	 * no identifier lookup on it.
	 */
	public EAttribute getViewAttribute_Id() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Position 8. It is transient, volatile and derived: nothing is stored, and the value comes
	 * from the implementation class.
	 */
	public EAttribute getViewAttribute_IsMeasure() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Position 9. It is an unsettable boolean.
	 */
	public EAttribute getViewAttribute_KeepFlag() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Position 10. It is an unsettable XML short.
	 */
	public EAttribute getViewAttribute_Length() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Position 11. It is typed with the base package's Order data type, not this package's Order
	 * class.
	 */
	public EAttribute getViewAttribute_Order() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Position 12. It is an unsettable XML short.
	 */
	public EAttribute getViewAttribute_Scale() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Position 13, the last own ViewAttribute feature. Adding a feature here would shift
	 * CalculatedViewAttribute's IDs.
	 */
	public EAttribute getViewAttribute_TransparentFilter() {
		return (EAttribute)viewAttributeEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Container held by Node.viewAttributes.
	 */
	public EClass getViewAttributes() {
		return viewAttributesEClass;
	}

	/**
	 * Position 0. It is an unbounded contained list of ViewAttribute.
	 */
	public EReference getViewAttributes_ViewAttribute() {
		return (EReference)viewAttributesEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Position 1. It is an unsettable boolean.
	 */
	public EAttribute getViewAttributes_AllViewAttributes() {
		return (EAttribute)viewAttributesEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum field set by createEEnum(31) and filled with literals during initialization.
	 */
	public EEnum getCalculationScenarioType() {
		return calculationScenarioTypeEEnum;
	}

	/**
	 * Enum with the literals SYSTEM_DERIVED, AGGREGATION and PROJECTION, in that order.
	 */
	public EEnum getCalculationViewType() {
		return calculationViewTypeEEnum;
	}

	/**
	 * Enum with eight literals; their order sets the getELiterals indices.
	 */
	public EEnum getDataSourceType() {
		return dataSourceTypeEEnum;
	}

	/**
	 * Enum with the literals OUTSIDEIN and INSIDEOUT.
	 */
	public EEnum getJoinOrder() {
		return joinOrderEEnum;
	}

	/**
	 * Enum with the literals NONE and AFL.
	 */
	public EEnum getScriptContext() {
		return scriptContextEEnum;
	}

	/**
	 * Data type that shares its instance class with the enum of the same stem.
	 */
	public EDataType getCalculationScenarioTypeObject() {
		return calculationScenarioTypeObjectEDataType;
	}

	/**
	 * Object counterpart of CalculationViewType.
	 */
	public EDataType getCalculationViewTypeObject() {
		return calculationViewTypeObjectEDataType;
	}

	/**
	 * Object counterpart of DataSourceType.
	 */
	public EDataType getDataSourceTypeObject() {
		return dataSourceTypeObjectEDataType;
	}

	/**
	 * Object counterpart of JoinOrder.
	 */
	public EDataType getJoinOrderObject() {
		return joinOrderObjectEDataType;
	}

	/**
	 * Object counterpart of ScriptContext.
	 */
	public EDataType getScriptContextObject() {
		return scriptContextObjectEDataType;
	}

	/**
	 * String-backed data type used for attribute-name features across several classes.
	 */
	public EDataType getViewAttributeName() {
		return viewAttributeNameEDataType;
	}

	/**
	 * Cast of the factory given to the constructor; it always succeeds because init() builds this
	 * object only through that constructor.
	 */
	public CalculationFactory getCalculationFactory() {
		return (CalculationFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag, separate from the static isInited, guarding the first setup phase.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Guard: a second call returns at once, so features are never created twice.
		if (isCreated) return;
		// Set before the work, so a nested call during creation also returns early.
		isCreated = true;

		// Create classes and their features
		abstractAttributeMappingEClass = createEClass(0);
		// createEClass takes the classifier ID, and createEAttribute or createEReference take the
		// feature ID, which counts features inherited through supertypes first. Each call also
		// appends to its class's own feature list, so the call order here fixes the get(i)
		// positions the getters read.
		createEAttribute(abstractAttributeMappingEClass, 0);

		// No features: AggregationView only inherits.
		aggregationViewEClass = createEClass(1);

		attributeMappingEClass = createEClass(2);
		// Feature ID 1, because the inherited target takes ID 0.
		createEAttribute(attributeMappingEClass, 1);

		calculatedViewAttributeEClass = createEClass(3);
		// IDs 14 to 16 follow ViewAttribute's 0 to 13. In order of calls, formula is position 0,
		// comment is 1 and expressionLanguage is 2.
		createEAttribute(calculatedViewAttributeEClass, 14);
		createEReference(calculatedViewAttributeEClass, 15);
		createEAttribute(calculatedViewAttributeEClass, 16);

		calculatedViewAttributesEClass = createEClass(4);
		// The container has no supertype, so its only feature is ID 0.
		createEReference(calculatedViewAttributesEClass, 0);

		calculationScenarioEClass = createEClass(5);
		// IDs 28 to 51, six references then eighteen attributes, in exactly the order the scenario
		// getters index 0 to 23.
		createEReference(calculationScenarioEClass, 28);
		createEReference(calculationScenarioEClass, 29);
		createEReference(calculationScenarioEClass, 30);
		createEReference(calculationScenarioEClass, 31);
		createEReference(calculationScenarioEClass, 32);
		createEReference(calculationScenarioEClass, 33);
		createEAttribute(calculationScenarioEClass, 34);
		createEAttribute(calculationScenarioEClass, 35);
		createEAttribute(calculationScenarioEClass, 36);
		createEAttribute(calculationScenarioEClass, 37);
		createEAttribute(calculationScenarioEClass, 38);
		createEAttribute(calculationScenarioEClass, 39);
		createEAttribute(calculationScenarioEClass, 40);
		createEAttribute(calculationScenarioEClass, 41);
		createEAttribute(calculationScenarioEClass, 42);
		createEAttribute(calculationScenarioEClass, 43);
		createEAttribute(calculationScenarioEClass, 44);
		createEAttribute(calculationScenarioEClass, 45);
		createEAttribute(calculationScenarioEClass, 46);
		createEAttribute(calculationScenarioEClass, 47);
		createEAttribute(calculationScenarioEClass, 48);
		createEAttribute(calculationScenarioEClass, 49);
		createEAttribute(calculationScenarioEClass, 50);
		createEAttribute(calculationScenarioEClass, 51);

		calculationViewEClass = createEClass(6);
		// IDs 4 to 7 follow Node's range, which ends with Node's own features at 2 and 3.
		createEReference(calculationViewEClass, 4);
		createEAttribute(calculationViewEClass, 5);
		createEAttribute(calculationViewEClass, 6);
		createEAttribute(calculationViewEClass, 7);

		calculationViewsEClass = createEClass(7);
		// The only feature of a class with no supertype.
		createEReference(calculationViewsEClass, 0);

		constantAttributeMappingEClass = createEClass(8);
		// IDs 1 and 2 follow the inherited target, like AttributeMapping's source.
		createEAttribute(constantAttributeMappingEClass, 1);
		createEAttribute(constantAttributeMappingEClass, 2);

		dataSourceEClass = createEClass(9);
		// DataSource extends Node, so it starts at 4 like CalculationView; the two hierarchies are
		// siblings, so their IDs may overlap.
		createEAttribute(dataSourceEClass, 4);
		createEAttribute(dataSourceEClass, 5);
		createEReference(dataSourceEClass, 6);
		createEAttribute(dataSourceEClass, 7);
		createEAttribute(dataSourceEClass, 8);

		dataSourcesEClass = createEClass(10);
		createEReference(dataSourcesEClass, 0);

		graphViewEClass = createEClass(11);
		// GraphView also starts at 4; its seven features run to ID 10.
		createEReference(graphViewEClass, 4);
		createEReference(graphViewEClass, 5);
		createEReference(graphViewEClass, 6);
		createEReference(graphViewEClass, 7);
		createEReference(graphViewEClass, 8);
		createEAttribute(graphViewEClass, 9);
		createEAttribute(graphViewEClass, 10);

		inputEClass = createEClass(12);
		// Input has no supertype, so its IDs equal its positions 0 to 5.
		createEReference(inputEClass, 0);
		createEAttribute(inputEClass, 1);
		createEAttribute(inputEClass, 2);
		createEAttribute(inputEClass, 3);
		createEReference(inputEClass, 4);
		createEAttribute(inputEClass, 5);

		joinAttributeEClass = createEClass(13);
		// JoinAttribute has no supertype; reference first, then the name.
		createEReference(joinAttributeEClass, 0);
		createEAttribute(joinAttributeEClass, 1);

		joinViewEClass = createEClass(14);
		// JoinView's ten features take IDs 8 to 17, after the eight of CalculationView and Node.
		createEReference(joinViewEClass, 8);
		createEReference(joinViewEClass, 9);
		createEAttribute(joinViewEClass, 10);
		createEAttribute(joinViewEClass, 11);
		createEAttribute(joinViewEClass, 12);
		createEAttribute(joinViewEClass, 13);
		createEAttribute(joinViewEClass, 14);
		createEAttribute(joinViewEClass, 15);
		createEAttribute(joinViewEClass, 16);
		createEAttribute(joinViewEClass, 17);

		lScriptMultipleOutputViewEClass = createEClass(15);
		// ID 11 follows ScriptView's range ending at 10.
		createEReference(lScriptMultipleOutputViewEClass, 11);

		lScriptViewEClass = createEClass(16);

		multiViewAttributesEClass = createEClass(17);
		// MultiViewAttributes has no supertype.
		createEReference(multiViewAttributesEClass, 0);
		createEAttribute(multiViewAttributesEClass, 1);

		nodeEClass = createEClass(18);
		// IDs 2 and 3, consistent with two features inherited from Node's supertype in the
		// resource package.
		createEReference(nodeEClass, 2);
		createEReference(nodeEClass, 3);

		orderEClass = createEClass(19);
		// Order has no supertype.
		createEAttribute(orderEClass, 0);
		createEAttribute(orderEClass, 1);

		outputEClass = createEClass(20);
		// Output has no supertype.
		createEAttribute(outputEClass, 0);

		projectionViewEClass = createEClass(21);

		rankViewEClass = createEClass(22);
		// ID 8, the same number JoinView starts with, since both extend CalculationView.
		createEReference(rankViewEClass, 8);

		rScriptViewEClass = createEClass(23);

		scriptViewEClass = createEClass(24);
		// IDs 9 and 10: CalculationView's IDs end at 7, which leaves ID 8 for what the second
		// supertype, from the variable package, contributes.
		createEAttribute(scriptViewEClass, 9);
		createEAttribute(scriptViewEClass, 10);

		sqlScriptViewEClass = createEClass(25);

		unionViewEClass = createEClass(26);

		viewAttributeEClass = createEClass(27);
		// IDs 0 to 13, three references followed by eleven attributes; CalculatedViewAttribute's
		// IDs assume exactly this count.
		createEReference(viewAttributeEClass, 0);
		createEReference(viewAttributeEClass, 1);
		createEReference(viewAttributeEClass, 2);
		createEAttribute(viewAttributeEClass, 3);
		createEAttribute(viewAttributeEClass, 4);
		createEAttribute(viewAttributeEClass, 5);
		createEAttribute(viewAttributeEClass, 6);
		createEAttribute(viewAttributeEClass, 7);
		createEAttribute(viewAttributeEClass, 8);
		createEAttribute(viewAttributeEClass, 9);
		createEAttribute(viewAttributeEClass, 10);
		createEAttribute(viewAttributeEClass, 11);
		createEAttribute(viewAttributeEClass, 12);
		createEAttribute(viewAttributeEClass, 13);

		viewAttributesEClass = createEClass(28);
		// ViewAttributes has no supertype.
		createEReference(viewAttributesEClass, 0);
		createEAttribute(viewAttributesEClass, 1);

		rootCalculationEClass = createEClass(29);
		// The document root has no supertype; the feature-map attribute is ID 0 and the three
		// references are 1 to 3.
		createEAttribute(rootCalculationEClass, 0);
		createEReference(rootCalculationEClass, 1);
		createEReference(rootCalculationEClass, 2);
		createEReference(rootCalculationEClass, 3);

		windowFunctionEClass = createEClass(30);
		// Classifier ID 30 is the last class ID; windowFunction's five features are 0 to 4.
		createEAttribute(windowFunctionEClass, 0);
		createEReference(windowFunctionEClass, 1);
		createEReference(windowFunctionEClass, 2);
		createEAttribute(windowFunctionEClass, 3);
		createEAttribute(windowFunctionEClass, 4);

		// Create enums
		calculationScenarioTypeEEnum = createEEnum(31);
		// Enums take classifier IDs 31 to 35, right after the classes.
		calculationViewTypeEEnum = createEEnum(32);
		dataSourceTypeEEnum = createEEnum(33);
		joinOrderEEnum = createEEnum(34);
		scriptContextEEnum = createEEnum(35);

		// Create data types
		calculationScenarioTypeObjectEDataType = createEDataType(36);
		// Data types take classifier IDs 36 to 41, after the enums.
		calculationViewTypeObjectEDataType = createEDataType(37);
		dataSourceTypeObjectEDataType = createEDataType(38);
		joinOrderObjectEDataType = createEDataType(39);
		scriptContextObjectEDataType = createEDataType(40);
		viewAttributeNameEDataType = createEDataType(41);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// Guard: only the first call wires names, supertypes and features.
		if (isInitialized) return;
		// Set first, so a re-entrant call during wiring returns at once.
		isInitialized = true;

		// Initialize package
		setName("calculation");
		// Name, prefix and namespace URI identify the package in the registry and in XML.
		setNsPrefix("Calculation");
		setNsURI("http://www.sap.com/ndb/BiModelCalculation.ecore");

		// Obtain other dependent packages
		DatafoundationPackage theDatafoundationPackage = (DatafoundationPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDataFoundation.ecore");
		// Each dependency is looked up by namespace URI in the global registry and cast to its
		// interface. A package that is not registered would come back null and fail on first use
		// below, so init() loads them all first.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BaseModelBase.ecore");
		TypePackage theTypePackage = (TypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		DimensionPackage theDimensionPackage = (DimensionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelDimension.ecore");
		CubePackage theCubePackage = (CubePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelCube.ecore");
		// The XML type package is looked up through its own namespace constant.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore");
		GraphPackage theGraphPackage = (GraphPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore");
		VariablePackage theVariablePackage = (VariablePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelVariable.ecore");
		AccesscontrolPackage theAccesscontrolPackage = (AccesscontrolPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelAccessControl.ecore");
		ConversionPackage theConversionPackage = (ConversionPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/BiModelConversion.ecore");
		DatatypesPackage theDatatypesPackage = (DatatypesPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/SQLCoreModelDataTypes.ecore");

		// Add subtypes
		aggregationViewEClass.getESuperTypes().add(this.getCalculationView());
		// Supertypes are added per class in the order that the feature IDs used in
		// createPackageContents assume, because inherited features are laid out in supertype
		// order.
		attributeMappingEClass.getESuperTypes().add(this.getAbstractAttributeMapping());
		calculatedViewAttributeEClass.getESuperTypes().add(this.getViewAttribute());
		// CalculatedViewAttribute has two parents: ViewAttribute first, then a data foundation
		// class.
		calculatedViewAttributeEClass.getESuperTypes().add(theDatafoundationPackage.getICalculated());
		calculationScenarioEClass.getESuperTypes().add(theDatafoundationPackage.getInformationModel());
		// The scenario's two supertypes come from other packages; together they account for IDs 0
		// to 27.
		calculationScenarioEClass.getESuperTypes().add(theResourcePackage.getISchemaDependentContainer());
		calculationViewEClass.getESuperTypes().add(this.getNode());
		// CalculationView is a Node plus a data foundation expression-based class.
		calculationViewEClass.getESuperTypes().add(theDatafoundationPackage.getIExpressionBased());
		constantAttributeMappingEClass.getESuperTypes().add(this.getAbstractAttributeMapping());
		dataSourceEClass.getESuperTypes().add(this.getNode());
		graphViewEClass.getESuperTypes().add(this.getNode());
		joinViewEClass.getESuperTypes().add(this.getCalculationView());
		lScriptMultipleOutputViewEClass.getESuperTypes().add(this.getScriptView());
		lScriptViewEClass.getESuperTypes().add(this.getScriptView());
		// Node extends a resource package class, the source of its inherited IDs 0 and 1.
		nodeEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		projectionViewEClass.getESuperTypes().add(this.getCalculationView());
		rankViewEClass.getESuperTypes().add(this.getCalculationView());
		rScriptViewEClass.getESuperTypes().add(this.getScriptView());
		scriptViewEClass.getESuperTypes().add(this.getCalculationView());
		// ScriptView is the one view with a variable-package supertype in addition to
		// CalculationView.
		scriptViewEClass.getESuperTypes().add(theVariablePackage.getIMultiVariableEnabled());
		sqlScriptViewEClass.getESuperTypes().add(this.getScriptView());
		unionViewEClass.getESuperTypes().add(this.getCalculationView());
		viewAttributeEClass.getESuperTypes().add(theBasePackage.getINamedObject());
		// ViewAttribute gets a name and datatype parents from the base and data foundation
		// packages.
		viewAttributeEClass.getESuperTypes().add(theDatafoundationPackage.getIDatatyped());

		// Initialize classes and features; add operations and parameters
		initEClass(abstractAttributeMappingEClass, AbstractAttributeMapping.class, "AbstractAttributeMapping", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Arguments run: feature, type, name, default literal, lower and upper bound, owning
		// interface, then the flags transient, volatile, changeable, unsettable, id, unique,
		// derived and ordered. IS_ABSTRACT on the class stops the factory from creating plain
		// instances.
		initEAttribute(getAbstractAttributeMapping_Target(), this.getViewAttributeName(), "target", null, 1, 1, AbstractAttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Not abstract, so the factory can instantiate it.
		initEClass(aggregationViewEClass, AggregationView.class, "AggregationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(attributeMappingEClass, AttributeMapping.class, "AttributeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required, because the lower bound is 1 and the upper bound is 1.
		initEAttribute(getAttributeMapping_Source(), this.getViewAttributeName(), "source", null, 1, 1, AttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedViewAttributeEClass, CalculatedViewAttribute.class, "CalculatedViewAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1, so formula is required.
		initEAttribute(getCalculatedViewAttribute_Formula(), theDatafoundationPackage.getExpression(), "formula", null, 1, 1, CalculatedViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Reference arguments: feature, type, opposite (null, so no bidirectional link), name,
		// default, bounds, owner, then transient, volatile, changeable, containment,
		// resolve-proxies, unsettable, unique, derived and ordered. Containment means the comment
		// is deleted and serialized with its owner.
		initEReference(getCalculatedViewAttribute_Comment(), theBasePackage.getCommentProperties(), null, "comment", null, 0, 1, CalculatedViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_UNSETTABLE records whether a value was ever set, so an absent XML attribute differs
		// from an explicit value.
		initEAttribute(getCalculatedViewAttribute_ExpressionLanguage(), theTypePackage.getExpressionLanguage(), "expressionLanguage", null, 0, 1, CalculatedViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculatedViewAttributesEClass, CalculatedViewAttributes.class, "CalculatedViewAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded.
		initEReference(getCalculatedViewAttributes_CalculatedViewAttribute(), this.getCalculatedViewAttribute(), null, "calculatedViewAttribute", null, 0, -1, CalculatedViewAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculationScenarioEClass, CalculationScenario.class, "CalculationScenario", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The scenario owns all six of its references through containment; none resolve proxies.
		initEReference(getCalculationScenario_ExecutionHints(), theBasePackage.getNameValuePair(), null, "executionHints", null, 0, -1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculationScenario_DataSources(), this.getDataSources(), null, "dataSources", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculationScenario_CalculationViews(), this.getCalculationViews(), null, "calculationViews", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculationScenario_InlineHierarchies(), theDimensionPackage.getHierarchy(), null, "inlineHierarchies", null, 0, -1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculationScenario_LogicalModel(), theCubePackage.getMeasureGroup(), null, "logicalModel", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCalculationScenario_Layout(), theDatafoundationPackage.getLayout(), null, "layout", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The scenario's boolean flags are all optional and unsettable and use the XML boolean
		// type.
		initEAttribute(getCalculationScenario_AlwaysAggregateResult(), theXMLTypePackage.getBoolean(), "alwaysAggregateResult", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_AnalyticViewCompatibilityMode(), theXMLTypePackage.getBoolean(), "analyticViewCompatibilityMode", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_CalculationScenarioType(), this.getCalculationScenarioType(), "calculationScenarioType", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_DataCategory(), theEntityPackage.getDataCategory(), "dataCategory", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Not unsettable, unlike the neighboring attributes.
		initEAttribute(getCalculationScenario_DefaultMember(), theBasePackage.getDefaultMember(), "defaultMember", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_DetermineTextFuzzySearchEnablement(), theXMLTypePackage.getBoolean(), "determineTextFuzzySearchEnablement", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// STANDARD is the default literal, converted through the entity package's DimensionType.
		initEAttribute(getCalculationScenario_DimensionType(), theEntityPackage.getDimensionType(), "dimensionType", "STANDARD", 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_EnforceSqlExecution(), theXMLTypePackage.getBoolean(), "enforceSqlExecution", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_ExecutionSemantic(), theBasePackage.getExecutionSemantic(), "executionSemantic", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_IgnoreNMCardinality(), theBasePackage.getIgnoreNMCardinality(), "ignoreNMCardinality", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// SystemDerived is the default literal of this package's CalculationViewType enum.
		initEAttribute(getCalculationScenario_OutputViewType(), this.getCalculationViewType(), "outputViewType", "SystemDerived", 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_PropagateInstantiation(), theXMLTypePackage.getBoolean(), "propagateInstantiation", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// pruningTable and rowCounterName are the two scenario name attributes without the
		// unsettable flag.
		initEAttribute(getCalculationScenario_PruningTable(), theResourcePackage.getFQName(), "pruningTable", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_RowCounterName(), theResourcePackage.getAlphanumericName(), "rowCounterName", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_RunWithInvokerPrivileges(), theXMLTypePackage.getBoolean(), "runWithInvokerPrivileges", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_SemanticQueryNode(), theXMLTypePackage.getBoolean(), "semanticQueryNode", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_ScriptParametersCaseSensitive(), theXMLTypePackage.getBoolean(), "scriptParametersCaseSensitive", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationScenario_XscCompatibilityMode(), theXMLTypePackage.getBoolean(), "xscCompatibilityMode", null, 0, 1, CalculationScenario.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculationViewEClass, CalculationView.class, "CalculationView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Inputs are contained in their view, but each Input points at its source node without
		// owning it.
		initEReference(getCalculationView_Input(), this.getInput(), null, "input", null, 0, -1, CalculationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationView_Filter(), theDatafoundationPackage.getExpression(), "filter", null, 0, 1, CalculationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationView_DefaultView(), theXMLTypePackage.getBoolean(), "defaultView", null, 0, 1, CalculationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCalculationView_FilterExpressionLanguage(), theTypePackage.getExpressionLanguage(), "filterExpressionLanguage", null, 0, 1, CalculationView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(calculationViewsEClass, CalculationViews.class, "CalculationViews", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: an empty calculationViews container does not meet the declared
		// multiplicity.
		initEReference(getCalculationViews_CalculationView(), this.getCalculationView(), null, "calculationView", null, 1, -1, CalculationViews.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantAttributeMappingEClass, ConstantAttributeMapping.class, "ConstantAttributeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The attribute named null is a boolean, unlike value, which is a plain string.
		initEAttribute(getConstantAttributeMapping_Null(), theXMLTypePackage.getBoolean(), "null", null, 0, 1, ConstantAttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConstantAttributeMapping_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ConstantAttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourceEClass, DataSource.class, "DataSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// resourceUri and databaseName are optional; the XML annotations make both child elements.
		initEAttribute(getDataSource_ResourceUri(), theResourcePackage.getRepositoryUri(), "resourceUri", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_DatabaseName(), theBasePackage.getDbName(), "databaseName", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDataSource_ColumnObject(), theBasePackage.getQualifiedColumnObjectName(), null, "columnObject", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataSource_ClientColumn(), theBasePackage.getDbName(), "clientColumn", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with this package's enum, so only the eight literals added below are valid.
		initEAttribute(getDataSource_Type(), this.getDataSourceType(), "type", null, 0, 1, DataSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataSourcesEClass, DataSources.class, "DataSources", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Also requires at least one entry.
		initEReference(getDataSources_DataSource(), this.getDataSource(), null, "dataSource", null, 1, -1, DataSources.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(graphViewEClass, GraphView.class, "GraphView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getGraphView_PatternMatching(), theGraphPackage.getPatternMatching(), null, "patternMatching", null, 0, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGraphView_GetNeighborhoodParameterization(), theGraphPackage.getGetNeighborhoodParameterization(), null, "getNeighborhoodParameterization", null, 0, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of 2 limits a graph view to at most two outputs.
		initEReference(getGraphView_Output(), this.getOutput(), null, "output", null, 0, 2, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGraphView_GetShortestPathsParameterization(), theGraphPackage.getGetShortestPathsParameterization(), null, "getShortestPathsParameterization", null, 0, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getGraphView_GetStronglyConnectedComponents(), theGraphPackage.getGetStronglyConnectedComponents(), null, "getStronglyConnectedComponents", null, 0, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required and unsettable at once: a value must be present, and its set state is still
		// tracked.
		initEAttribute(getGraphView_Action(), theGraphPackage.getGraphAction(), "action", null, 1, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required repository URI, not unsettable.
		initEAttribute(getGraphView_Workspace(), theResourcePackage.getRepositoryUri(), "workspace", null, 1, 1, GraphView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(inputEClass, Input.class, "Input", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The element type is the abstract mapping class, so the list accepts either concrete
		// mapping.
		initEReference(getInput_Mapping(), this.getAbstractAttributeMapping(), null, "mapping", null, 0, -1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInput_EmptyUnionBehavior(), theBasePackage.getEmptyUnionBehavior(), "emptyUnionBehavior", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInput_MapAll(), theXMLTypePackage.getBoolean(), "mapAll", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInput_MultiViewAttributesName(), theXMLTypePackage.getString(), "multiViewAttributesName", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only cross-reference here: not containment, resolves proxies and is required, so a
		// missing node leaves the input unresolved rather than empty.
		initEReference(getInput_Node(), this.getNode(), null, "node", null, 1, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInput_OutputName(), theBasePackage.getDbName(), "outputName", null, 0, 1, Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(joinAttributeEClass, JoinAttribute.class, "JoinAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getJoinAttribute_SpatialJoinProperties(), theDatafoundationPackage.getSpatialJoinProperties(), null, "spatialJoinProperties", null, 0, 1, JoinAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A join attribute must carry a name.
		initEAttribute(getJoinAttribute_Name(), this.getViewAttributeName(), "name", null, 1, 1, JoinAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(joinViewEClass, JoinView.class, "JoinView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unbounded, with a lower bound of 0, so a join view may list no join attributes.
		initEReference(getJoinView_JoinAttribute(), this.getJoinAttribute(), null, "joinAttribute", null, 0, -1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoinView_TemporalJoinProperties(), theBasePackage.getTemporalJoinProperties(), null, "temporalJoinProperties", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_Cardinality(), theBasePackage.getCardinality(), "cardinality", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_CentralTable(), theXMLTypePackage.getString(), "centralTable", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_Dynamic(), theXMLTypePackage.getBoolean(), "dynamic", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_JoinOrder(), this.getJoinOrder(), "joinOrder", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// joinType is the only required attribute of JoinView.
		initEAttribute(getJoinView_JoinType(), theBasePackage.getJoinType(), "joinType", null, 1, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_LanguageColumn(), this.getViewAttributeName(), "languageColumn", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_MultiJoinNode(), theXMLTypePackage.getString(), "multiJoinNode", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinView_OptimizeJoinColumns(), theXMLTypePackage.getBoolean(), "optimizeJoinColumns", null, 0, 1, JoinView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lScriptMultipleOutputViewEClass, LScriptMultipleOutputView.class, "LScriptMultipleOutputView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: a multiple-output script view declares at least one attribute group.
		initEReference(getLScriptMultipleOutputView_MultiViewAttributes(), this.getMultiViewAttributes(), null, "multiViewAttributes", null, 1, -1, LScriptMultipleOutputView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lScriptViewEClass, LScriptView.class, "LScriptView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(multiViewAttributesEClass, MultiViewAttributes.class, "MultiViewAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMultiViewAttributes_ViewAttribute(), this.getViewAttribute(), null, "viewAttribute", null, 0, -1, MultiViewAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required name of the group.
		initEAttribute(getMultiViewAttributes_Name(), theXMLTypePackage.getString(), "name", null, 1, 1, MultiViewAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT: a Node is always one of its concrete subclasses.
		initEClass(nodeEClass, Node.class, "Node", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNode_ViewAttributes(), this.getViewAttributes(), null, "viewAttributes", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNode_CalculatedViewAttributes(), this.getCalculatedViewAttributes(), null, "calculatedViewAttributes", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orderEClass, Order.class, "Order", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The sort key must name a view attribute.
		initEAttribute(getOrder_ByViewAttributeName(), theResourcePackage.getIdentifier(), "byViewAttributeName", null, 1, 1, Order.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOrder_Direction(), theBasePackage.getSortDirection(), "direction", null, 0, 1, Order.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(outputEClass, Output.class, "Output", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Output names are required.
		initEAttribute(getOutput_Name(), theBasePackage.getDbName(), "name", null, 1, 1, Output.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectionViewEClass, ProjectionView.class, "ProjectionView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rankViewEClass, RankView.class, "RankView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Exactly one window function per rank view.
		initEReference(getRankView_WindowFunction(), this.getWindowFunction(), null, "windowFunction", null, 1, 1, RankView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rScriptViewEClass, RScriptView.class, "RScriptView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Abstract; definition is required on every concrete script view.
		initEClass(scriptViewEClass, ScriptView.class, "ScriptView", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getScriptView_Definition(), theBasePackage.getSqlFragment(), "definition", null, 1, 1, ScriptView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScriptView_ScriptContext(), this.getScriptContext(), "scriptContext", null, 0, 1, ScriptView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sqlScriptViewEClass, SqlScriptView.class, "SqlScriptView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(unionViewEClass, UnionView.class, "UnionView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(viewAttributeEClass, ViewAttribute.class, "ViewAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// ViewAttribute owns all three of its references.
		initEReference(getViewAttribute_Filter(), theAccesscontrolPackage.getValueFilter(), null, "filter", null, 0, -1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getViewAttribute_CurrencyConversion(), theConversionPackage.getCurrencyConversion(), null, "currencyConversion", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getViewAttribute_UnitConversion(), theConversionPackage.getUnitConversion(), null, "unitConversion", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_AggregationType(), theCubePackage.getAggregationType(), "aggregationType", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_ColumnStoreDatatype(), theDatatypesPackage.getPrimitiveTypeNative(), "columnStoreDatatype", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_Datatype(), theDatatypesPackage.getPrimitiveTypeSQL(), "datatype", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Required; the same ViewAttributeName type is used by mapping targets and sources.
		initEAttribute(getViewAttribute_Id(), this.getViewAttributeName(), "id", null, 1, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient and volatile with derived: isMeasure is computed and never serialized.
		initEAttribute(getViewAttribute_IsMeasure(), theXMLTypePackage.getBoolean(), "isMeasure", null, 0, 1, ViewAttribute.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_KeepFlag(), theXMLTypePackage.getBoolean(), "keepFlag", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// length and scale are unsettable shorts, so 0 and unset stay distinct.
		initEAttribute(getViewAttribute_Length(), theXMLTypePackage.getShort(), "length", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed with the base package's Order data type.
		initEAttribute(getViewAttribute_Order(), theBasePackage.getOrder(), "order", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_Scale(), theXMLTypePackage.getShort(), "scale", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttribute_TransparentFilter(), theXMLTypePackage.getBoolean(), "transparentFilter", null, 0, 1, ViewAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(viewAttributesEClass, ViewAttributes.class, "ViewAttributes", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getViewAttributes_ViewAttribute(), this.getViewAttribute(), null, "viewAttribute", null, 0, -1, ViewAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getViewAttributes_AllViewAttributes(), theXMLTypePackage.getBoolean(), "allViewAttributes", null, 0, 1, ViewAttributes.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rootCalculationEClass, RootCalculation.class, "RootCalculation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Passing null as the owning interface applies to all four document-root features; mixed
		// allows duplicates.
		initEAttribute(getRootCalculation_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both prefix and schema-location maps are transient, so they are not serialized as model
		// features.
		initEReference(getRootCalculation_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRootCalculation_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is EMF's unspecified multiplicity, and the feature is volatile and
		// derived, so the scenario is reached through the mixed feature map rather than stored
		// separately.
		initEReference(getRootCalculation_Scenario(), this.getCalculationScenario(), null, "scenario", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(windowFunctionEClass, WindowFunction.class, "WindowFunction", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Not unique, so the same partition attribute name may appear more than once; at least one
		// is required.
		initEAttribute(getWindowFunction_PartitionViewAttributeName(), theXMLTypePackage.getString(), "partitionViewAttributeName", null, 1, -1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// At least one sort order is required.
		initEReference(getWindowFunction_Order(), this.getOrder(), null, "order", null, 1, -1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one contained threshold parameterization.
		initEReference(getWindowFunction_RankThreshold(), theConversionPackage.getParameterization(), null, "rankThreshold", null, 1, 1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWindowFunction_RankViewAttributeName(), theXMLTypePackage.getString(), "rankViewAttributeName", null, 0, 1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getWindowFunction_DynamicPartitionAttributes(), theXMLTypePackage.getBoolean(), "dynamicPartitionAttributes", null, 0, 1, WindowFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(calculationScenarioTypeEEnum, CalculationScenarioType.class, "CalculationScenarioType");
		// The order of addEEnumLiteral calls sets each literal's index in getELiterals.
		addEEnumLiteral(calculationScenarioTypeEEnum, CalculationScenarioType.SCRIPT_BASED);
		addEEnumLiteral(calculationScenarioTypeEEnum, CalculationScenarioType.TREE_BASED);

		initEEnum(calculationViewTypeEEnum, CalculationViewType.class, "CalculationViewType");
		// SYSTEM_DERIVED is listed first; the scenario default names it by its literal, not by its
		// index.
		addEEnumLiteral(calculationViewTypeEEnum, CalculationViewType.SYSTEM_DERIVED);
		addEEnumLiteral(calculationViewTypeEEnum, CalculationViewType.AGGREGATION);
		addEEnumLiteral(calculationViewTypeEEnum, CalculationViewType.PROJECTION);

		initEEnum(dataSourceTypeEEnum, DataSourceType.class, "DataSourceType");
		// Eight literals, indices 0 to 7. DATA_BASE_VIEW is added last at index 7, which
		// createModelAnnotations annotates by that index.
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.ATTRIBUTE_VIEW);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.ANALYTIC_VIEW);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.CALCULATION_VIEW);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.TABLE_FUNCTION);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DECISION_TABLE);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.CDS_ARTIFACT);
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DATA_BASE_TABLE);
		// Inserting a literal before this one would move the annotation in createModelAnnotations
		// onto a different literal.
		addEEnumLiteral(dataSourceTypeEEnum, DataSourceType.DATA_BASE_VIEW);

		initEEnum(joinOrderEEnum, JoinOrder.class, "JoinOrder");
		// JoinOrder has two literals.
		addEEnumLiteral(joinOrderEEnum, JoinOrder.OUTSIDEIN);
		addEEnumLiteral(joinOrderEEnum, JoinOrder.INSIDEOUT);

		initEEnum(scriptContextEEnum, ScriptContext.class, "ScriptContext");
		// ScriptContext has NONE at index 0 and AFL at index 1.
		addEEnumLiteral(scriptContextEEnum, ScriptContext.NONE);
		addEEnumLiteral(scriptContextEEnum, ScriptContext.AFL);

		// Initialize data types
		initEDataType(calculationScenarioTypeObjectEDataType, CalculationScenarioType.class, "CalculationScenarioTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Each Object data type reuses its enum's Java class, as the Object counterpart of that
		// enum.
		initEDataType(calculationViewTypeObjectEDataType, CalculationViewType.class, "CalculationViewTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(dataSourceTypeObjectEDataType, DataSourceType.class, "DataSourceTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(joinOrderObjectEDataType, JoinOrder.class, "JoinOrderObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(scriptContextObjectEDataType, ScriptContext.class, "ScriptContextObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// ViewAttributeName is the one data type backed by String. After it, createResource places
		// the package in a resource under its namespace URI, and the three annotation methods run
		// last because they annotate features and literals that must already exist.
		initEDataType(viewAttributeNameEDataType, String.class, "ViewAttributeName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/BiModelCalculation.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
		// http://www.sap.com/ndb/model
		createModelAnnotations();
		// http://www.sap.com/ndb/hdi
		createHdiAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// This source keys EMF ExtendedMetaData, which XML resources read to map each class to an
		// XML type and each feature to an element or attribute of the given name.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind empty: the type carries attributes only and no child elements.
		addAnnotation
		  (abstractAttributeMappingEClass,
		   source,
		   new String[] {
			 "name", "AbstractAttributeMapping",
			 "kind", "empty"
		   });
		// Kind attribute: target is written as an XML attribute.
		addAnnotation
		  (getAbstractAttributeMapping_Target(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "target"
		   });
		// Kind elementOnly: child elements only, with no text content.
		addAnnotation
		  (aggregationViewEClass,
		   source,
		   new String[] {
			 "name", "AggregationView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (attributeMappingEClass,
		   source,
		   new String[] {
			 "name", "AttributeMapping",
			 "kind", "empty"
		   });
		addAnnotation
		  (getAttributeMapping_Source(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "source"
		   });
		addAnnotation
		  (calculatedViewAttributeEClass,
		   source,
		   new String[] {
			 "name", "CalculatedViewAttribute",
			 "kind", "elementOnly"
		   });
		// Kind element: formula is written as a child element, not as an attribute.
		addAnnotation
		  (getCalculatedViewAttribute_Formula(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "formula"
		   });
		addAnnotation
		  (getCalculatedViewAttribute_Comment(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "comment"
		   });
		addAnnotation
		  (getCalculatedViewAttribute_ExpressionLanguage(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "expressionLanguage"
		   });
		addAnnotation
		  (calculatedViewAttributesEClass,
		   source,
		   new String[] {
			 "name", "CalculatedViewAttributes",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getCalculatedViewAttributes_CalculatedViewAttribute(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "calculatedViewAttribute"
		   });
		addAnnotation
		  (calculationScenarioEClass,
		   source,
		   new String[] {
			 "name", "CalculationScenario",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getCalculationScenario_ExecutionHints(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "executionHints"
		   });
		addAnnotation
		  (getCalculationScenario_DataSources(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "dataSources"
		   });
		addAnnotation
		  (getCalculationScenario_CalculationViews(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "calculationViews"
		   });
		// The XML name is the singular inlineHierarchy, while the feature is inlineHierarchies;
		// each list entry becomes one such element.
		addAnnotation
		  (getCalculationScenario_InlineHierarchies(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "inlineHierarchy"
		   });
		addAnnotation
		  (getCalculationScenario_LogicalModel(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "logicalModel"
		   });
		addAnnotation
		  (getCalculationScenario_Layout(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "layout"
		   });
		addAnnotation
		  (getCalculationScenario_AlwaysAggregateResult(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "alwaysAggregateResult"
		   });
		addAnnotation
		  (getCalculationScenario_AnalyticViewCompatibilityMode(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "analyticViewCompatibilityMode"
		   });
		addAnnotation
		  (getCalculationScenario_CalculationScenarioType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "calculationScenarioType"
		   });
		addAnnotation
		  (getCalculationScenario_DataCategory(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "dataCategory"
		   });
		addAnnotation
		  (getCalculationScenario_DefaultMember(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "defaultMember"
		   });
		addAnnotation
		  (getCalculationScenario_DetermineTextFuzzySearchEnablement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "determineTextFuzzySearchEnablement"
		   });
		addAnnotation
		  (getCalculationScenario_DimensionType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "dimensionType"
		   });
		addAnnotation
		  (getCalculationScenario_EnforceSqlExecution(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "enforceSqlExecution"
		   });
		addAnnotation
		  (getCalculationScenario_ExecutionSemantic(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "executionSemantic"
		   });
		addAnnotation
		  (getCalculationScenario_IgnoreNMCardinality(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "ignoreNMCardinality"
		   });
		addAnnotation
		  (getCalculationScenario_OutputViewType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "outputViewType"
		   });
		addAnnotation
		  (getCalculationScenario_PropagateInstantiation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "propagateInstantiation"
		   });
		addAnnotation
		  (getCalculationScenario_PruningTable(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "pruningTable"
		   });
		addAnnotation
		  (getCalculationScenario_RowCounterName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "rowCounterName"
		   });
		addAnnotation
		  (getCalculationScenario_RunWithInvokerPrivileges(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "runWithInvokerPrivileges"
		   });
		addAnnotation
		  (getCalculationScenario_SemanticQueryNode(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "semanticQueryNode"
		   });
		addAnnotation
		  (getCalculationScenario_ScriptParametersCaseSensitive(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "scriptParametersCaseSensitive"
		   });
		addAnnotation
		  (getCalculationScenario_XscCompatibilityMode(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xscCompatibilityMode"
		   });
		// Enum annotations carry only a name.
		addAnnotation
		  (calculationScenarioTypeEEnum,
		   source,
		   new String[] {
			 "name", "CalculationScenarioType"
		   });
		// The Object data type names its base enum, so XML handles both the same way.
		addAnnotation
		  (calculationScenarioTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "CalculationScenarioType:Object",
			 "baseType", "CalculationScenarioType"
		   });
		addAnnotation
		  (calculationViewEClass,
		   source,
		   new String[] {
			 "name", "CalculationView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getCalculationView_Input(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "input"
		   });
		addAnnotation
		  (getCalculationView_Filter(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "filter"
		   });
		addAnnotation
		  (getCalculationView_DefaultView(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "defaultView"
		   });
		addAnnotation
		  (getCalculationView_FilterExpressionLanguage(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "filterExpressionLanguage"
		   });
		addAnnotation
		  (calculationViewsEClass,
		   source,
		   new String[] {
			 "name", "CalculationViews",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getCalculationViews_CalculationView(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "calculationView"
		   });
		addAnnotation
		  (calculationViewTypeEEnum,
		   source,
		   new String[] {
			 "name", "CalculationViewType"
		   });
		addAnnotation
		  (calculationViewTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "CalculationViewType:Object",
			 "baseType", "CalculationViewType"
		   });
		addAnnotation
		  (constantAttributeMappingEClass,
		   source,
		   new String[] {
			 "name", "ConstantAttributeMapping",
			 "kind", "empty"
		   });
		addAnnotation
		  (getConstantAttributeMapping_Null(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "null"
		   });
		addAnnotation
		  (getConstantAttributeMapping_Value(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });
		addAnnotation
		  (dataSourceEClass,
		   source,
		   new String[] {
			 "name", "DataSource",
			 "kind", "elementOnly"
		   });
		// resourceUri is an element, not an attribute, despite being a simple value.
		addAnnotation
		  (getDataSource_ResourceUri(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "resourceUri"
		   });
		addAnnotation
		  (getDataSource_DatabaseName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "databaseName"
		   });
		addAnnotation
		  (getDataSource_ColumnObject(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "columnObject"
		   });
		addAnnotation
		  (getDataSource_ClientColumn(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "clientColumn"
		   });
		addAnnotation
		  (getDataSource_Type(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });
		addAnnotation
		  (dataSourcesEClass,
		   source,
		   new String[] {
			 "name", "DataSources",
			 "kind", "elementOnly"
		   });
		// Capitalized XML name DataSource, unlike the lowercase names of the other features.
		addAnnotation
		  (getDataSources_DataSource(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "DataSource"
		   });
		addAnnotation
		  (dataSourceTypeEEnum,
		   source,
		   new String[] {
			 "name", "DataSourceType"
		   });
		addAnnotation
		  (dataSourceTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "DataSourceType:Object",
			 "baseType", "DataSourceType"
		   });
		addAnnotation
		  (graphViewEClass,
		   source,
		   new String[] {
			 "name", "GraphView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getGraphView_PatternMatching(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "patternMatching"
		   });
		addAnnotation
		  (getGraphView_GetNeighborhoodParameterization(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "getNeighborhoodParameterization"
		   });
		addAnnotation
		  (getGraphView_Output(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "output"
		   });
		addAnnotation
		  (getGraphView_GetShortestPathsParameterization(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "getShortestPathsParameterization"
		   });
		addAnnotation
		  (getGraphView_GetStronglyConnectedComponents(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "getStronglyConnectedComponents"
		   });
		addAnnotation
		  (getGraphView_Action(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "action"
		   });
		addAnnotation
		  (getGraphView_Workspace(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "workspace"
		   });
		addAnnotation
		  (inputEClass,
		   source,
		   new String[] {
			 "name", "Input",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getInput_Mapping(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "mapping"
		   });
		addAnnotation
		  (getInput_EmptyUnionBehavior(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "emptyUnionBehavior"
		   });
		addAnnotation
		  (getInput_MapAll(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "mapAll"
		   });
		addAnnotation
		  (getInput_MultiViewAttributesName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "multiViewAttributesName"
		   });
		// The node reference is written as an XML attribute, which suits a non-containment
		// pointer.
		addAnnotation
		  (getInput_Node(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "node"
		   });
		addAnnotation
		  (getInput_OutputName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "outputName"
		   });
		addAnnotation
		  (joinAttributeEClass,
		   source,
		   new String[] {
			 "name", "JoinAttribute",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getJoinAttribute_SpatialJoinProperties(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "spatialJoinProperties"
		   });
		addAnnotation
		  (getJoinAttribute_Name(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });
		addAnnotation
		  (joinOrderEEnum,
		   source,
		   new String[] {
			 "name", "JoinOrder"
		   });
		addAnnotation
		  (joinOrderObjectEDataType,
		   source,
		   new String[] {
			 "name", "JoinOrder:Object",
			 "baseType", "JoinOrder"
		   });
		addAnnotation
		  (joinViewEClass,
		   source,
		   new String[] {
			 "name", "JoinView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getJoinView_JoinAttribute(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "joinAttribute"
		   });
		addAnnotation
		  (getJoinView_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "temporalJoinProperties"
		   });
		addAnnotation
		  (getJoinView_Cardinality(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "cardinality"
		   });
		addAnnotation
		  (getJoinView_CentralTable(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "centralTable"
		   });
		addAnnotation
		  (getJoinView_Dynamic(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "dynamic"
		   });
		addAnnotation
		  (getJoinView_JoinOrder(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "joinOrder"
		   });
		addAnnotation
		  (getJoinView_JoinType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "joinType"
		   });
		addAnnotation
		  (getJoinView_LanguageColumn(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "languageColumn"
		   });
		addAnnotation
		  (getJoinView_MultiJoinNode(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "multiJoinNode"
		   });
		addAnnotation
		  (getJoinView_OptimizeJoinColumns(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "optimizeJoinColumns"
		   });
		addAnnotation
		  (lScriptMultipleOutputViewEClass,
		   source,
		   new String[] {
			 "name", "LScriptMultipleOutputView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getLScriptMultipleOutputView_MultiViewAttributes(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "multiViewAttributes"
		   });
		addAnnotation
		  (lScriptViewEClass,
		   source,
		   new String[] {
			 "name", "LScriptView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (multiViewAttributesEClass,
		   source,
		   new String[] {
			 "name", "MultiViewAttributes",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getMultiViewAttributes_ViewAttribute(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "viewAttribute"
		   });
		addAnnotation
		  (getMultiViewAttributes_Name(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });
		addAnnotation
		  (nodeEClass,
		   source,
		   new String[] {
			 "name", "Node",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getNode_ViewAttributes(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "viewAttributes"
		   });
		addAnnotation
		  (getNode_CalculatedViewAttributes(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "calculatedViewAttributes"
		   });
		// Order is an empty-content type: both its values are attributes.
		addAnnotation
		  (orderEClass,
		   source,
		   new String[] {
			 "name", "Order",
			 "kind", "empty"
		   });
		addAnnotation
		  (getOrder_ByViewAttributeName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "byViewAttributeName"
		   });
		addAnnotation
		  (getOrder_Direction(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "direction"
		   });
		// Output is also empty-content.
		addAnnotation
		  (outputEClass,
		   source,
		   new String[] {
			 "name", "Output",
			 "kind", "empty"
		   });
		addAnnotation
		  (getOutput_Name(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "name"
		   });
		addAnnotation
		  (projectionViewEClass,
		   source,
		   new String[] {
			 "name", "ProjectionView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (rankViewEClass,
		   source,
		   new String[] {
			 "name", "RankView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getRankView_WindowFunction(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "windowFunction"
		   });
		addAnnotation
		  (rScriptViewEClass,
		   source,
		   new String[] {
			 "name", "RScriptView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (scriptContextEEnum,
		   source,
		   new String[] {
			 "name", "ScriptContext"
		   });
		addAnnotation
		  (scriptContextObjectEDataType,
		   source,
		   new String[] {
			 "name", "ScriptContext:Object",
			 "baseType", "ScriptContext"
		   });
		addAnnotation
		  (scriptViewEClass,
		   source,
		   new String[] {
			 "name", "ScriptView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getScriptView_Definition(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "definition"
		   });
		addAnnotation
		  (getScriptView_ScriptContext(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "scriptContext"
		   });
		addAnnotation
		  (sqlScriptViewEClass,
		   source,
		   new String[] {
			 "name", "SqlScriptView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (unionViewEClass,
		   source,
		   new String[] {
			 "name", "UnionView",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (viewAttributeEClass,
		   source,
		   new String[] {
			 "name", "ViewAttribute",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getViewAttribute_Filter(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "filter"
		   });
		addAnnotation
		  (getViewAttribute_CurrencyConversion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "currencyConversion"
		   });
		addAnnotation
		  (getViewAttribute_UnitConversion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "unitConversion"
		   });
		addAnnotation
		  (getViewAttribute_AggregationType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "aggregationType"
		   });
		addAnnotation
		  (getViewAttribute_ColumnStoreDatatype(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "columnStoreDatatype"
		   });
		addAnnotation
		  (getViewAttribute_Datatype(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "datatype"
		   });
		addAnnotation
		  (getViewAttribute_Hidden(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "hidden"
		   });
		addAnnotation
		  (getViewAttribute_Id(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "id"
		   });
		addAnnotation
		  (getViewAttribute_IsMeasure(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "isMeasure"
		   });
		addAnnotation
		  (getViewAttribute_KeepFlag(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "keepFlag"
		   });
		addAnnotation
		  (getViewAttribute_Length(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "length"
		   });
		addAnnotation
		  (getViewAttribute_Order(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "order"
		   });
		addAnnotation
		  (getViewAttribute_Scale(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "scale"
		   });
		addAnnotation
		  (getViewAttribute_TransparentFilter(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "transparentFilter"
		   });
		// The base type points into the base package's namespace at DbName, so attribute names
		// follow that type's XML rules.
		addAnnotation
		  (viewAttributeNameEDataType,
		   source,
		   new String[] {
			 "name", "ViewAttributeName",
			 "baseType", "http://www.sap.com/ndb/BaseModelBase.ecore#DbName"
		   });
		addAnnotation
		  (viewAttributesEClass,
		   source,
		   new String[] {
			 "name", "ViewAttributes",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getViewAttributes_ViewAttribute(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "viewAttribute"
		   });
		addAnnotation
		  (getViewAttributes_AllViewAttributes(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "allViewAttributes"
		   });
		// Empty name and mixed kind mark this class as the document root.
		addAnnotation
		  (rootCalculationEClass,
		   source,
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// elementWildcard with the name :mixed holds the root's mixed content.
		addAnnotation
		  (getRootCalculation_Mixed(),
		   source,
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		// The prefix map is bound to the xmlns:prefix attribute.
		addAnnotation
		  (getRootCalculation_XMLNSPrefixMap(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		// The schema-location map is bound to xsi:schemaLocation.
		addAnnotation
		  (getRootCalculation_XSISchemaLocation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// scenario is the document element, in the target namespace of this package.
		addAnnotation
		  (getRootCalculation_Scenario(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "scenario",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (windowFunctionEClass,
		   source,
		   new String[] {
			 "name", "WindowFunction",
			 "kind", "elementOnly"
		   });
		// Each partition attribute name is its own element, matching the unbounded multiplicity.
		addAnnotation
		  (getWindowFunction_PartitionViewAttributeName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "partitionViewAttributeName"
		   });
		addAnnotation
		  (getWindowFunction_Order(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "order"
		   });
		addAnnotation
		  (getWindowFunction_RankThreshold(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "rankThreshold"
		   });
		// rankViewAttributeName is an element, while the sibling dynamicPartitionAttributes is an
		// attribute.
		addAnnotation
		  (getWindowFunction_RankViewAttributeName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "rankViewAttributeName"
		   });
		addAnnotation
		  (getWindowFunction_DynamicPartitionAttributes(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "dynamicPartitionAttributes"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/model</b>.
	 */
	protected void createModelAnnotations() {
		// Attaches string detail pairs under a model source key. Most are release/version pairs,
		// and a few are ExtensionName entries; this class stores them and never reads them.
		String source = "http://www.sap.com/ndb/model";
		// The annotation target is the class, not a feature.
		addAnnotation
		  (aggregationViewEClass,
		   source,
		   new String[] {
			 "release", "2",
			 "version", "24"
		   });
		addAnnotation
		  (getCalculatedViewAttribute_Comment(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });
		addAnnotation
		  (getCalculatedViewAttribute_ExpressionLanguage(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });
		addAnnotation
		  (getCalculationScenario_ExecutionHints(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });
		addAnnotation
		  (getCalculationScenario_InlineHierarchies(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });
		addAnnotation
		  (getCalculationScenario_AlwaysAggregateResult(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });
		addAnnotation
		  (getCalculationScenario_AnalyticViewCompatibilityMode(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getCalculationScenario_DataCategory(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });
		addAnnotation
		  (getCalculationScenario_DetermineTextFuzzySearchEnablement(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		// dimensionType gets only an ExtensionName entry, with no release or version.
		addAnnotation
		  (getCalculationScenario_DimensionType(),
		   source,
		   new String[] {
			 "ExtensionName", "Analytics"
		   });
		addAnnotation
		  (getCalculationScenario_EnforceSqlExecution(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "38"
		   });
		addAnnotation
		  (getCalculationScenario_ExecutionSemantic(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "999"
		   });
		addAnnotation
		  (getCalculationScenario_IgnoreNMCardinality(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getCalculationScenario_PropagateInstantiation(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getCalculationScenario_PruningTable(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });
		addAnnotation
		  (getCalculationScenario_RowCounterName(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });
		addAnnotation
		  (getCalculationScenario_RunWithInvokerPrivileges(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "181"
		   });
		addAnnotation
		  (getCalculationScenario_SemanticQueryNode(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "181"
		   });
		addAnnotation
		  (getCalculationScenario_ScriptParametersCaseSensitive(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "37"
		   });
		addAnnotation
		  (getCalculationScenario_XscCompatibilityMode(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "210"
		   });
		addAnnotation
		  (getCalculationView_Filter(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "24"
		   });
		addAnnotation
		  (getCalculationView_FilterExpressionLanguage(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });
		addAnnotation
		  (calculationViewTypeEEnum,
		   source,
		   new String[] {
			 "release", "2",
			 "version", "35"
		   });
		addAnnotation
		  (getDataSource_DatabaseName(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });
		addAnnotation
		  (getDataSource_ClientColumn(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "170"
		   });
		// Index 7 is DATA_BASE_VIEW, the last literal added during initialization; reordering the
		// literals would move this annotation.
		addAnnotation
		  (dataSourceTypeEEnum.getELiterals().get(7),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "24"
		   });
		addAnnotation
		  (getInput_EmptyUnionBehavior(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "130"
		   });
		addAnnotation
		  (getJoinAttribute_SpatialJoinProperties(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "150"
		   });
		addAnnotation
		  (getJoinView_TemporalJoinProperties(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getJoinView_CentralTable(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "210"
		   });
		addAnnotation
		  (getJoinView_JoinOrder(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "210"
		   });
		addAnnotation
		  (getJoinView_LanguageColumn(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "25"
		   });
		addAnnotation
		  (getJoinView_OptimizeJoinColumns(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "140"
		   });
		addAnnotation
		  (rankViewEClass,
		   source,
		   new String[] {
			 "release", "2",
			 "version", "150"
		   });
		addAnnotation
		  (getViewAttribute_CurrencyConversion(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getViewAttribute_UnitConversion(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "180"
		   });
		addAnnotation
		  (getViewAttribute_Hidden(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "150"
		   });
		addAnnotation
		  (getViewAttribute_KeepFlag(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "35"
		   });
		// The only entry that combines ExtensionName with release and version.
		addAnnotation
		  (getViewAttribute_TransparentFilter(),
		   source,
		   new String[] {
			 "ExtensionName", "View",
			 "release", "2",
			 "version", "150"
		   });
		addAnnotation
		  (getWindowFunction_RankViewAttributeName(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "160"
		   });
		addAnnotation
		  (getWindowFunction_DynamicPartitionAttributes(),
		   source,
		   new String[] {
			 "release", "2",
			 "version", "150"
		   });
	}

	/**
	 * Initializes the annotations for <b>http://www.sap.com/ndb/hdi</b>.
	 */
	protected void createHdiAnnotations() {
		// A single annotation under a separate source key, attached only to GraphView.
		String source = "http://www.sap.com/ndb/hdi";
		// The detail is a single feature name/value pair.
		addAnnotation
		  (graphViewEClass,
		   source,
		   new String[] {
			 "feature", "GRAPH_NODE"
		   });
	}

}
