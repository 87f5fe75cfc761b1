/*
 * Builds and registers the Ecore metamodel for flowgraph models. It defines 52 classes, including
 * nodes, table types, attributes, mappings, tables and rows, and 12 enums. The static init()
 * obtains or creates the single package object. It then calls createPackageContents() to allocate
 * every classifier and feature by numeric id, and initializePackageContents() to fill in names,
 * supertypes, types, bounds, defaults, operations, enum literals and constraint annotations.
 * Afterwards it attaches a validator descriptor, freezes the package and puts it in the global
 * package registry. Each feature getter reads its class's own feature list by position, so it
 * depends on the order in which createPackageContents() created those features.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.AggregationNode;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.BestRecordNode;
import com.sap.ndb.studio.flowgraph.model.CaseCondition;
import com.sap.ndb.studio.flowgraph.model.CaseNode;
import com.sap.ndb.studio.flowgraph.model.CleanseNode;
import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataMaskNode;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.DateIncrement;
import com.sap.ndb.studio.flowgraph.model.FilterNode;
import com.sap.ndb.studio.flowgraph.model.FunctionCategory;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.GeocodeNode;
import com.sap.ndb.studio.flowgraph.model.HierarchicalNode;
import com.sap.ndb.studio.flowgraph.model.HierarchyFlatteningNode;
import com.sap.ndb.studio.flowgraph.model.HistoryPreservingNode;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;
import com.sap.ndb.studio.flowgraph.model.JoinNodeType;
import com.sap.ndb.studio.flowgraph.model.LookupNode;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapAttributeFormula;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.MatchNode;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.OpAdapterNode;
import com.sap.ndb.studio.flowgraph.model.PivotNode;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.ProcedureNode;
import com.sap.ndb.studio.flowgraph.model.ProcedureType;
import com.sap.ndb.studio.flowgraph.model.ProfileNode;
import com.sap.ndb.studio.flowgraph.model.ProjectionNode;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.RowGenerationNode;
import com.sap.ndb.studio.flowgraph.model.RuntimeBehaviorType;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.ScriptLanguage;
import com.sap.ndb.studio.flowgraph.model.ScriptNode;
import com.sap.ndb.studio.flowgraph.model.SortNode;
import com.sap.ndb.studio.flowgraph.model.SortOrder;
import com.sap.ndb.studio.flowgraph.model.StringMapping;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableComparisonNode;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.model.TransformNode;
import com.sap.ndb.studio.flowgraph.model.TypedElement;
import com.sap.ndb.studio.flowgraph.model.UdcNode;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;
import com.sap.ndb.studio.flowgraph.model.UnionNode;
import com.sap.ndb.studio.flowgraph.model.ValidationNode;
import com.sap.ndb.studio.flowgraph.model.Variable;
import com.sap.ndb.studio.flowgraph.validation.FlowgraphValidationProxy;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EValidator;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class FlowgraphPackageImpl extends EPackageImpl implements FlowgraphPackage {
	/**
	 * Every classifier field starts as null and is assigned only by createPackageContents(). A
	 * getter called before that step returns null. init() runs that step before it hands out the
	 * package.
	 */
	private EClass modelElementEClass = null;

	private EClass annotationEClass = null;

	private EClass namedElementEClass = null;

	private EClass typedElementEClass = null;

	private EClass variableEClass = null;

	private EClass nodeEClass = null;

	private EClass attributeEClass = null;

	private EClass mappingNodeEClass = null;

	private EClass containerNodeEClass = null;

	private EClass aggregationNodeEClass = null;

	private EClass projectionNodeEClass = null;

	private EClass joinNodeEClass = null;

	private EClass filterNodeEClass = null;

	private EClass unionNodeEClass = null;

	private EClass sortNodeEClass = null;

	private EClass scriptNodeEClass = null;

	private EClass functionNodeEClass = null;

	private EClass procedureNodeEClass = null;

	private EClass transformNodeEClass = null;

	private EClass rowGenerationNodeEClass = null;

	private EClass dateGenerationNodeEClass = null;

	private EClass caseNodeEClass = null;

	private EClass caseConditionEClass = null;

	private EClass pivotNodeEClass = null;

	private EClass unPivotNodeEClass = null;

	private EClass pivotSetEClass = null;

	private EClass lookupNodeEClass = null;

	private EClass dataQualityNodeEClass = null;

	private EClass dataMaskNodeEClass = null;

	private EClass geocodeNodeEClass = null;

	private EClass cleanseNodeEClass = null;

	private EClass matchNodeEClass = null;

	private EClass bestRecordNodeEClass = null;

	private EClass tableComparisonNodeEClass = null;

	private EClass mapOperationNodeEClass = null;

	private EClass mapAttributeEClass = null;

	private EClass mapAttributeFormulaEClass = null;

	private EClass stringMappingEClass = null;

	private EClass historyPreservingNodeEClass = null;

	private EClass opAdapterNodeEClass = null;

	private EClass udcNodeEClass = null;

	private EClass profileNodeEClass = null;

	private EClass hierarchicalNodeEClass = null;

	private EClass hierarchyFlatteningNodeEClass = null;

	private EClass validationNodeEClass = null;

	private EClass joinDefinitionEClass = null;

	private EClass tableEClass = null;

	private EClass rowEClass = null;

	private EClass dataNodeEClass = null;

	private EClass tableTypeEClass = null;

	private EClass tableMappingEClass = null;

	private EClass attributeMappingEClass = null;

	/**
	 * The enum fields follow the same life cycle as the class fields above. Their literals are
	 * added only in initializePackageContents(), so an enum read between the two build phases is
	 * still empty.
	 */
	private EEnum sqlDataTypeEEnum = null;

	private EEnum dataNodeTypeEEnum = null;

	private EEnum joinNodeTypeEEnum = null;

	private EEnum scriptLanguageEEnum = null;

	private EEnum tableKindEEnum = null;

	private EEnum functionCategoryEEnum = null;

	private EEnum dataLayoutEEnum = null;

	private EEnum aggregationTypeEEnum = null;

	private EEnum procedureTypeEEnum = null;

	private EEnum sortOrderEEnum = null;

	private EEnum dateIncrementEEnum = null;

	private EEnum runtimeBehaviorTypeEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see #init()
	 */
	private FlowgraphPackageImpl() {
		// Hands the namespace URI and the shared factory instance to the base package. The factory
		// then comes back through getEFactoryInstance(), which getFlowgraphFactory() casts to its
		// own type.
		super("http://www.sap.com/ndb/flowgraph/1.0", FlowgraphFactory.eINSTANCE);
	}

	/**
	 * This flag guards the repeated invocation of the init method.
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model.
	 * <p>Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static FlowgraphPackage init() {
		// Once an earlier call has raised the flag, every build step is skipped. The call returns
		// whatever the registry holds under the namespace URI, cast to FlowgraphPackage without a
		// type check.
		if (isInited) return (FlowgraphPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/flowgraph/1.0");

		// Obtain or create and register package
		FlowgraphPackageImpl theFlowgraphPackage = (FlowgraphPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/flowgraph/1.0") instanceof FlowgraphPackageImpl ? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/flowgraph/1.0") : new FlowgraphPackageImpl());

		// The instance chosen just above is the registered one when the registry already holds a
		// FlowgraphPackageImpl under the URI, and a new one otherwise. The flag is raised before
		// the contents are built, so an init() call made while the build below is still running
		// takes the early return instead of starting a second build.
		isInited = true;

		// Create package meta-data objects
		theFlowgraphPackage.createPackageContents();

		// Initialize created meta-data
		theFlowgraphPackage.initializePackageContents();

		// The validator is registered through a descriptor rather than as an object.
		// FlowgraphValidationProxy.INSTANCE is therefore read only when getEValidator() is called
		// on the descriptor. This registration happens before freeze() and before the package
		// enters the package registry.
		EValidator.Registry.INSTANCE.put(theFlowgraphPackage, 
		   new EValidator.Descriptor() {
				// Returns the same proxy instance on every call; the anonymous descriptor keeps no
				// state of its own.
				public EValidator getEValidator() {
					return FlowgraphValidationProxy.INSTANCE;
				}
			});

		// Mark meta-data to indicate it can't be changed
		theFlowgraphPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/flowgraph/1.0", theFlowgraphPackage);
		// The caller gets the frozen, registered package. Later calls to init() return the
		// registry entry instead of building again.
		return theFlowgraphPackage;
	}

	/**
	 * Classifier getters only return the field filled by createPackageContents(). They create
	 * nothing lazily, so they yield null if that method has not run.
	 */
	@Override
	public EClass getModelElement() {
		return modelElementEClass;
	}

	/**
	 * Feature getters index the class's own feature list, which excludes inherited features.
	 * Position 0 here is the only feature created for ModelElement, the contained annotations
	 * list. The cast to EReference holds because createPackageContents() made that feature with
	 * createEReference.
	 */
	@Override
	public EReference getModelElement_Annotations() {
		return (EReference)modelElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAnnotation() {
		return annotationEClass;
	}

	/**
	 * Annotation inherits annotations from ModelElement, yet its own list holds key at 0 and value
	 * at 1. The ids passed to createEAttribute for these two were 1 and 2, because those ids count
	 * the inherited feature as well.
	 */
	@Override
	public EAttribute getAnnotation_Key() {
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAnnotation_Value() {
		return (EAttribute)annotationEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNamedElement() {
		return namedElementEClass;
	}

	/**
	 * NamedElement has one own feature, so name sits at position 0 even though its feature id is
	 * 1.
	 */
	@Override
	public EAttribute getNamedElement_Name() {
		return (EAttribute)namedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTypedElement() {
		return typedElementEClass;
	}

	/**
	 * TypedElement's six own attributes sit at positions 0 to 5 in the order type, nullable,
	 * length, scale, defaultValue, description. They carry ids 2 to 7 because annotations and name
	 * are inherited ahead of them.
	 */
	@Override
	public EAttribute getTypedElement_Type() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTypedElement_Nullable() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTypedElement_Length() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTypedElement_Scale() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTypedElement_DefaultValue() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTypedElement_Description() {
		return (EAttribute)typedElementEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getVariable() {
		return variableEClass;
	}

	/**
	 * Variable adds one attribute. Its id 8 equals the count of features above it: annotations,
	 * name and TypedElement's six.
	 */
	@Override
	public EAttribute getVariable_Kind() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNode() {
		return nodeEClass;
	}

	/**
	 * Node's own features are inputs, outputs, containerNode and tables at positions 0 to 3. With
	 * annotations and name inherited, a Node has six features, which is why the direct Node
	 * subclasses number their own features from 6.
	 */
	@Override
	public EReference getNode_Inputs() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getNode_Outputs() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * containerNode is the non-containment end of a two-way pair whose other end is
	 * ContainerNode.nodes. initializePackageContents() links the two ends.
	 */
	@Override
	public EReference getNode_ContainerNode() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getNode_Tables() {
		return (EReference)nodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getAttribute() {
		return attributeEClass;
	}

	/**
	 * Position 0 is tableType, the back reference opposite TableType.attributes. The attribute
	 * getters appear before the TableType ones here, but TableType was created first, with
	 * classifier id 6 against Attribute's 7.
	 */
	@Override
	public EReference getAttribute_TableType() {
		return (EReference)attributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAttribute_MappedName() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * mappedName and expression follow tableType at positions 1 and 2 and are plain strings with
	 * no declared default.
	 */
	@Override
	public EAttribute getAttribute_Expression() {
		return (EAttribute)attributeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getMappingNode() {
		return mappingNodeEClass;
	}

	/**
	 * MappingNode's single own feature is the contained list of table mappings. Every class
	 * derived from MappingNode therefore starts its own features at id 7 instead of 6.
	 */
	@Override
	public EReference getMappingNode_TableMappings() {
		return (EReference)mappingNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getContainerNode() {
		return containerNodeEClass;
	}

	/**
	 * nodes is the containment end of the pair with Node.containerNode. A ContainerNode is itself
	 * a Node through MappingNode, so one container can hold another.
	 */
	@Override
	public EReference getContainerNode_Nodes() {
		return (EReference)containerNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getContainerNode_Variables() {
		return (EReference)containerNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ContainerNode's own list runs nodes and variables (references at 0 and 1), then
	 * generateProcedure, generateTask, targetSchema and runtimeBehavior (attributes at 2 to 5).
	 */
	@Override
	public EAttribute getContainerNode_GenerateProcedure() {
		return (EAttribute)containerNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getContainerNode_GenerateTask() {
		return (EAttribute)containerNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getContainerNode_TargetSchema() {
		return (EAttribute)containerNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getContainerNode_RuntimeBehavior() {
		return (EAttribute)containerNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getAggregationNode() {
		return aggregationNodeEClass;
	}

	/**
	 * aggregationTypes is a multi-valued enum attribute at position 0, followed by the
	 * single-valued strings expression and aggrExpression at 1 and 2.
	 */
	@Override
	public EAttribute getAggregationNode_AggregationTypes() {
		return (EAttribute)aggregationNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAggregationNode_Expression() {
		return (EAttribute)aggregationNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAggregationNode_AggrExpression() {
		return (EAttribute)aggregationNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getProjectionNode() {
		return projectionNodeEClass;
	}

	@Override
	public EClass getJoinNode() {
		return joinNodeEClass;
	}

	/**
	 * JoinNode's only own feature is the contained list of join definitions. Join type and
	 * condition are stored on each JoinDefinition, not on the node.
	 */
	@Override
	public EReference getJoinNode_JoinDefinitions() {
		return (EReference)joinNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getFilterNode() {
		return filterNodeEClass;
	}

	@Override
	public EAttribute getFilterNode_Expression() {
		return (EAttribute)filterNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * outputDistinctRows is declared without a default literal, unlike most boolean flags in this
	 * package, which spell out false.
	 */
	@Override
	public EAttribute getFilterNode_OutputDistinctRows() {
		return (EAttribute)filterNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getUnionNode() {
		return unionNodeEClass;
	}

	/**
	 * unionAll is declared with the default literal true. It is the only boolean attribute in this
	 * package whose declared default is true.
	 */
	@Override
	public EAttribute getUnionNode_UnionAll() {
		return (EAttribute)unionNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSortNode() {
		return sortNodeEClass;
	}

	/**
	 * sortAttributes at 0 refers to attributes without owning them. sortOrders at 1 is a separate
	 * list of SortOrder literals.
	 */
	@Override
	public EReference getSortNode_SortAttributes() {
		return (EReference)sortNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSortNode_SortOrders() {
		return (EAttribute)sortNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getScriptNode() {
		return scriptNodeEClass;
	}

	/**
	 * The ScriptNode getters do not appear in positional order: scriptName is at 1, between
	 * language at 0 and signature at 2. Positions follow the creation and initEAttribute order,
	 * not the order of the methods here, so moving methods is harmless but changing feature order
	 * is not.
	 */
	@Override
	public EAttribute getScriptNode_Language() {
		return (EAttribute)scriptNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getScriptNode_Signature() {
		return (EAttribute)scriptNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getScriptNode_Body() {
		return (EAttribute)scriptNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getScriptNode_Template() {
		return (EAttribute)scriptNodeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * scriptName is the second attribute created for ScriptNode. Its position is 1 and its feature
	 * id is 7, since the six Node features come first.
	 */
	@Override
	public EAttribute getScriptNode_ScriptName() {
		return (EAttribute)scriptNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getFunctionNode() {
		return functionNodeEClass;
	}

	@Override
	public EAttribute getFunctionNode_AreaName() {
		return (EAttribute)functionNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getFunctionNode_FunctionName() {
		return (EAttribute)functionNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * functionParameters is the only reference among FunctionNode's four features. It sits at
	 * position 2 between functionName and functionCategory, so it is cast to EReference while its
	 * neighbours are cast to EAttribute.
	 */
	@Override
	public EReference getFunctionNode_FunctionParameters() {
		return (EReference)functionNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getFunctionNode_FunctionCategory() {
		return (EAttribute)functionNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getProcedureNode() {
		return procedureNodeEClass;
	}

	@Override
	public EAttribute getProcedureNode_Type() {
		return (EAttribute)procedureNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getProcedureNode_AuthoringSchemaName() {
		return (EAttribute)procedureNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getProcedureNode_ProcedureName() {
		return (EAttribute)procedureNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * procedureParameters likewise sits at position 3 among attributes, between procedureName and
	 * resourceURI.
	 */
	@Override
	public EReference getProcedureNode_ProcedureParameters() {
		return (EReference)procedureNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getProcedureNode_ResourceURI() {
		return (EAttribute)procedureNodeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * TransformNode adds no features. Its subclasses therefore continue numbering from 7, exactly
	 * like the direct MappingNode subclasses.
	 */
	@Override
	public EClass getTransformNode() {
		return transformNodeEClass;
	}

	@Override
	public EClass getRowGenerationNode() {
		return rowGenerationNodeEClass;
	}

	@Override
	public EAttribute getRowGenerationNode_RowStart() {
		return (EAttribute)rowGenerationNodeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * rowStart and rowCount sit at positions 0 and 1. initializePackageContents() declares their
	 * defaults as 0 and 1.
	 */
	@Override
	public EAttribute getRowGenerationNode_RowCount() {
		return (EAttribute)rowGenerationNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDateGenerationNode() {
		return dateGenerationNodeEClass;
	}

	@Override
	public EAttribute getDateGenerationNode_StartDate() {
		return (EAttribute)dateGenerationNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDateGenerationNode_EndDate() {
		return (EAttribute)dateGenerationNodeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * startDate and endDate are plain strings at 0 and 1, not date types. increment at 2 is a
	 * DateIncrement enum.
	 */
	@Override
	public EAttribute getDateGenerationNode_Increment() {
		return (EAttribute)dateGenerationNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCaseNode() {
		return caseNodeEClass;
	}

	/**
	 * CaseNode's own list mixes kinds. Position 0 is the boolean rowTrueForOneCase, 1 the
	 * defaultOutput cross reference and 2 the contained caseConditions.
	 */
	@Override
	public EAttribute getCaseNode_RowTrueForOneCase() {
		return (EAttribute)caseNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getCaseNode_DefaultOutput() {
		return (EReference)caseNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getCaseNode_CaseConditions() {
		return (EReference)caseNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getCaseCondition() {
		return caseConditionEClass;
	}

	@Override
	public EAttribute getCaseCondition_Expression() {
		return (EAttribute)caseConditionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * CaseCondition extends NamedElement, so its two own features carry ids 2 and 3. output is at
	 * position 1 and points to a TableType it does not own.
	 */
	@Override
	public EReference getCaseCondition_Output() {
		return (EReference)caseConditionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPivotNode() {
		return pivotNodeEClass;
	}

	/**
	 * PivotNode holds three references first (keyAttributes, pivotAttributes, axisAttribute at 0
	 * to 2), then the string lists values and attributePrefixes at 3 and 4.
	 */
	@Override
	public EReference getPivotNode_KeyAttributes() {
		return (EReference)pivotNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPivotNode_PivotAttributes() {
		return (EReference)pivotNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPivotNode_AxisAttribute() {
		return (EReference)pivotNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getPivotNode_Values() {
		return (EAttribute)pivotNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getPivotNode_AttributePrefixes() {
		return (EAttribute)pivotNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getUnPivotNode() {
		return unPivotNodeEClass;
	}

	/**
	 * pivotSets is a contained list of PivotSet objects. sequenceAttribute at 1 is a single
	 * attribute reference.
	 */
	@Override
	public EReference getUnPivotNode_PivotSets() {
		return (EReference)unPivotNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getUnPivotNode_SequenceAttribute() {
		return (EReference)unPivotNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getPivotSet() {
		return pivotSetEClass;
	}

	/**
	 * PivotSet's three references, pivotAttributes, headerAttribute and dataAttribute, all point
	 * to attributes owned elsewhere.
	 */
	@Override
	public EReference getPivotSet_PivotAttributes() {
		return (EReference)pivotSetEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPivotSet_HeaderAttribute() {
		return (EReference)pivotSetEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getPivotSet_DataAttribute() {
		return (EReference)pivotSetEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getLookupNode() {
		return lookupNodeEClass;
	}

	/**
	 * LookupNode places three strings at 0 to 2 and then repeats SortNode's pair of sortAttributes
	 * and sortOrders at 3 and 4.
	 */
	@Override
	public EAttribute getLookupNode_LookupTableSchemaName() {
		return (EAttribute)lookupNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getLookupNode_LookupTableName() {
		return (EAttribute)lookupNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getLookupNode_LookupCondition() {
		return (EAttribute)lookupNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getLookupNode_SortAttributes() {
		return (EReference)lookupNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getLookupNode_SortOrders() {
		return (EAttribute)lookupNodeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * DataQualityNode and the classes derived from it have only a classifier getter, except
	 * ValidationNode. ValidationNode is the one subclass of DataQualityNode with features of its
	 * own.
	 */
	@Override
	public EClass getDataQualityNode() {
		return dataQualityNodeEClass;
	}

	@Override
	public EClass getDataMaskNode() {
		return dataMaskNodeEClass;
	}

	@Override
	public EClass getGeocodeNode() {
		return geocodeNodeEClass;
	}

	@Override
	public EClass getCleanseNode() {
		return cleanseNodeEClass;
	}

	@Override
	public EClass getMatchNode() {
		return matchNodeEClass;
	}

	@Override
	public EClass getBestRecordNode() {
		return bestRecordNodeEClass;
	}

	@Override
	public EClass getTableComparisonNode() {
		return tableComparisonNodeEClass;
	}

	/**
	 * TableComparisonNode has eight own features: six attributes at positions 0 to 5, then two
	 * references at 6 and 7, with feature ids 7 to 14.
	 */
	@Override
	public EAttribute getTableComparisonNode_DetectDeletedRows() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTableComparisonNode_CompareTableName() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTableComparisonNode_CompareTableSchema() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTableComparisonNode_CompareTableType() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTableComparisonNode_CompareTableLayout() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTableComparisonNode_CompareTableFilter() {
		return (EAttribute)tableComparisonNodeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * generatedKeyAttribute at 6 is a single attribute reference. compareAttributes at 7 is a list
	 * of them.
	 */
	@Override
	public EReference getTableComparisonNode_GeneratedKeyAttribute() {
		return (EReference)tableComparisonNodeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getTableComparisonNode_CompareAttributes() {
		return (EReference)tableComparisonNodeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EClass getMapOperationNode() {
		return mapOperationNodeEClass;
	}

	/**
	 * MapOperationNode owns two lists: map attributes at 0 and opcode mappings at 1. Each opcode
	 * mapping is a StringMapping pair of source and target strings.
	 */
	@Override
	public EReference getMapOperationNode_MapAttributes() {
		return (EReference)mapOperationNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMapOperationNode_OpcodeMappings() {
		return (EReference)mapOperationNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMapAttribute() {
		return mapAttributeEClass;
	}

	/**
	 * MapAttribute.attribute at 0 is a required single reference. formulas at 1 is a contained
	 * list of MapAttributeFormula objects.
	 */
	@Override
	public EReference getMapAttribute_Attribute() {
		return (EReference)mapAttributeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getMapAttribute_Formulas() {
		return (EReference)mapAttributeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getMapAttributeFormula() {
		return mapAttributeFormulaEClass;
	}

	@Override
	public EAttribute getMapAttributeFormula_Opcode() {
		return (EAttribute)mapAttributeFormulaEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getMapAttributeFormula_Expression() {
		return (EAttribute)mapAttributeFormulaEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getStringMapping() {
		return stringMappingEClass;
	}

	@Override
	public EAttribute getStringMapping_Source() {
		return (EAttribute)stringMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStringMapping_Target() {
		return (EAttribute)stringMappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getHistoryPreservingNode() {
		return historyPreservingNodeEClass;
	}

	/**
	 * HistoryPreservingNode has nine own features at positions 0 to 8, ids 7 to 15. Attributes and
	 * references interleave, so each getter's cast has to match the kind created at that exact
	 * position.
	 */
	@Override
	public EAttribute getHistoryPreservingNode_UpdateAttributesOnDelete() {
		return (EAttribute)historyPreservingNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getHistoryPreservingNode_CompareAttributes() {
		return (EReference)historyPreservingNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getHistoryPreservingNode_CurrentFlagAttribute() {
		return (EReference)historyPreservingNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getHistoryPreservingNode_CurrentFlagAttributeSetValue() {
		return (EAttribute)historyPreservingNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getHistoryPreservingNode_CurrentFlagAttributeResetValue() {
		return (EAttribute)historyPreservingNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getHistoryPreservingNode_DateSettingsValidFromAttribute() {
		return (EReference)historyPreservingNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getHistoryPreservingNode_DateSettingsValidToAttribute() {
		return (EReference)historyPreservingNodeEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getHistoryPreservingNode_DateSettingsValidToValue() {
		return (EAttribute)historyPreservingNodeEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getHistoryPreservingNode_DateSettingsUseOneDayBefore() {
		return (EAttribute)historyPreservingNodeEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EClass getOpAdapterNode() {
		return opAdapterNodeEClass;
	}

	/**
	 * Position 0 holds an attribute named id. It is declared with !IS_ID, so despite its name it
	 * does not act as the object's identifier within a resource.
	 */
	@Override
	public EAttribute getOpAdapterNode_Id() {
		return (EAttribute)opAdapterNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getOpAdapterNode_SharedObject() {
		return (EAttribute)opAdapterNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOpAdapterNode_Xsd() {
		return (EAttribute)opAdapterNodeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * UdcNode, ProfileNode and HierarchicalNode, like the featureless data-quality classes, expose
	 * only their classifier.
	 */
	@Override
	public EClass getUdcNode() {
		return udcNodeEClass;
	}

	@Override
	public EClass getProfileNode() {
		return profileNodeEClass;
	}

	@Override
	public EClass getHierarchicalNode() {
		return hierarchicalNodeEClass;
	}

	@Override
	public EClass getHierarchyFlatteningNode() {
		return hierarchyFlatteningNodeEClass;
	}

	@Override
	public EClass getValidationNode() {
		return validationNodeEClass;
	}

	/**
	 * procedureName at 0 is the only attribute in this package with a lower bound of 1. An unset
	 * value breaks that multiplicity when the model is validated.
	 */
	@Override
	public EAttribute getValidationNode_ProcedureName() {
		return (EAttribute)validationNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getValidationNode_ProcedureSchema() {
		return (EAttribute)validationNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getJoinDefinition() {
		return joinDefinitionEClass;
	}

	/**
	 * JoinDefinition holds left and right as optional TableType references at 0 and 1, then type
	 * and condition attributes at 2 and 3.
	 */
	@Override
	public EReference getJoinDefinition_Left() {
		return (EReference)joinDefinitionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getJoinDefinition_Right() {
		return (EReference)joinDefinitionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getJoinDefinition_Type() {
		return (EAttribute)joinDefinitionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getJoinDefinition_Condition() {
		return (EAttribute)joinDefinitionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getTable() {
		return tableEClass;
	}

	/**
	 * rows is the containment end of the pair with Row.table. type at 1 is a required TableType
	 * reference, and active at 2 is a boolean.
	 */
	@Override
	public EReference getTable_Rows() {
		return (EReference)tableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTable_Type() {
		return (EReference)tableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTable_Active() {
		return (EAttribute)tableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getRow() {
		return rowEClass;
	}

	/**
	 * Row's attribute values comes before its table reference. Position 0 is therefore cast to
	 * EAttribute and position 1 to EReference.
	 */
	@Override
	public EAttribute getRow_Values() {
		return (EAttribute)rowEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRow_Table() {
		return (EReference)rowEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDataNode() {
		return dataNodeEClass;
	}

	/**
	 * DataNode's six attributes at positions 0 to 5 carry ids 6 to 11, directly after the six
	 * features inherited from Node.
	 */
	@Override
	public EAttribute getDataNode_ResourceURI() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDataNode_Type() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDataNode_AuthoringSchemaName() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDataNode_CatalogObjectName() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDataNode_DataLayout() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDataNode_TruncateTable() {
		return (EAttribute)dataNodeEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EClass getTableType() {
		return tableTypeEClass;
	}

	/**
	 * attributes is the containment end of the pair with Attribute.tableType. regex and kind
	 * follow at 1 and 2.
	 */
	@Override
	public EReference getTableType_Attributes() {
		return (EReference)tableTypeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTableType_Regex() {
		return (EAttribute)tableTypeEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTableType_Kind() {
		return (EAttribute)tableTypeEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getTableMapping() {
		return tableMappingEClass;
	}

	/**
	 * source and target are required TableType references at 0 and 1. attributeMappings at 2 is
	 * contained, and mapByName at 3 is a transient flag.
	 */
	@Override
	public EReference getTableMapping_Source() {
		return (EReference)tableMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableMapping_Target() {
		return (EReference)tableMappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getTableMapping_AttributeMappings() {
		return (EReference)tableMappingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTableMapping_MapByName() {
		return (EAttribute)tableMappingEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getAttributeMapping() {
		return attributeMappingEClass;
	}

	/**
	 * AttributeMapping's source and target at 0 and 1 are required attribute references.
	 * tableMapping at 2 is the back end of TableMapping.attributeMappings.
	 */
	@Override
	public EReference getAttributeMapping_Source() {
		return (EReference)attributeMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAttributeMapping_Target() {
		return (EReference)attributeMappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getAttributeMapping_TableMapping() {
		return (EReference)attributeMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Enum getters return the field assigned by createEEnum in createPackageContents(). Literals
	 * are present only after initializePackageContents() has run.
	 */
	@Override
	public EEnum getSQLDataType() {
		return sqlDataTypeEEnum;
	}

	@Override
	public EEnum getDataNodeType() {
		return dataNodeTypeEEnum;
	}

	@Override
	public EEnum getJoinNodeType() {
		return joinNodeTypeEEnum;
	}

	@Override
	public EEnum getScriptLanguage() {
		return scriptLanguageEEnum;
	}

	@Override
	public EEnum getTableKind() {
		return tableKindEEnum;
	}

	@Override
	public EEnum getFunctionCategory() {
		return functionCategoryEEnum;
	}

	@Override
	public EEnum getDataLayout() {
		return dataLayoutEEnum;
	}

	@Override
	public EEnum getAggregationType() {
		return aggregationTypeEEnum;
	}

	@Override
	public EEnum getProcedureType() {
		return procedureTypeEEnum;
	}

	@Override
	public EEnum getSortOrder() {
		return sortOrderEEnum;
	}

	@Override
	public EEnum getDateIncrement() {
		return dateIncrementEEnum;
	}

	@Override
	public EEnum getRuntimeBehaviorType() {
		return runtimeBehaviorTypeEEnum;
	}

	/**
	 * Returns the factory passed to the constructor, FlowgraphFactory.eINSTANCE, cast back from
	 * the base type unless setEFactoryInstance has since replaced it.
	 */
	@Override
	public FlowgraphFactory getFlowgraphFactory() {
		return (FlowgraphFactory)getEFactoryInstance();
	}

	/**
	 * Instance flag, separate from the static isInited, that limits the body of
	 * createPackageContents() to one run per package object.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Without this guard, a second call would create and add another full set of classifiers
		// under the same ids and overwrite every field.
		if (isCreated) return;
		// The flag is set before any classifier is built, so a call made during the build returns
		// at once.
		isCreated = true;

		// Create classes and their features; feature ids include inherited features
		modelElementEClass = createEClass(0);
		// The number passed is the feature id, which counts inherited features. ModelElement is
		// the root of the hierarchy, so its one reference is id 0.
		createEReference(modelElementEClass, 0);

		// Classifier ids run in one sequence in creation order: 0 to 51 for classes, then 52 to 63
		// for enums. TableType (6) is created ahead of Attribute (7) and all node classes,
		// although its field is declared later.
		annotationEClass = createEClass(1);
		// Ids 1 and 2 leave room for the annotations reference that Annotation inherits from
		// ModelElement.
		createEAttribute(annotationEClass, 1);
		createEAttribute(annotationEClass, 2);

		namedElementEClass = createEClass(2);
		// name is id 1, after the inherited annotations at 0.
		createEAttribute(namedElementEClass, 1);

		typedElementEClass = createEClass(3);
		// TypedElement's six attributes take ids 2 to 7, following annotations and name. The order
		// here fixes the positions 0 to 5 that its getters read.
		createEAttribute(typedElementEClass, 2);
		createEAttribute(typedElementEClass, 3);
		createEAttribute(typedElementEClass, 4);
		createEAttribute(typedElementEClass, 5);
		createEAttribute(typedElementEClass, 6);
		createEAttribute(typedElementEClass, 7);

		variableEClass = createEClass(4);
		// Variable's only attribute continues at 8, after the eight features of TypedElement.
		createEAttribute(variableEClass, 8);

		nodeEClass = createEClass(5);
		// Node's four references take ids 2 to 5. A Node then has six features, so DataNode,
		// MappingNode, ScriptNode, FunctionNode and ProcedureNode start at 6.
		createEReference(nodeEClass, 2);
		createEReference(nodeEClass, 3);
		createEReference(nodeEClass, 4);
		createEReference(nodeEClass, 5);

		tableTypeEClass = createEClass(6);
		// The reference must come first and the two attributes after it, because
		// getTableType_Attributes reads position 0 as an EReference.
		createEReference(tableTypeEClass, 2);
		createEAttribute(tableTypeEClass, 3);
		createEAttribute(tableTypeEClass, 4);

		attributeEClass = createEClass(7);
		// Attribute extends TypedElement, whose chain gives eight features. Its own tableType,
		// mappedName and expression therefore take ids 8, 9 and 10.
		createEReference(attributeEClass, 8);
		createEAttribute(attributeEClass, 9);
		createEAttribute(attributeEClass, 10);

		tableMappingEClass = createEClass(8);
		// TableMapping extends ModelElement only, so its ids start at 1. Three references precede
		// the mapByName attribute.
		createEReference(tableMappingEClass, 1);
		createEReference(tableMappingEClass, 2);
		createEReference(tableMappingEClass, 3);
		createEAttribute(tableMappingEClass, 4);

		attributeMappingEClass = createEClass(9);
		// AttributeMapping's three references take ids 1 to 3, after the inherited annotations.
		createEReference(attributeMappingEClass, 1);
		createEReference(attributeMappingEClass, 2);
		createEReference(attributeMappingEClass, 3);

		tableEClass = createEClass(10);
		// Table's rows and type references take ids 1 and 2, and the active attribute takes 3.
		createEReference(tableEClass, 1);
		createEReference(tableEClass, 2);
		createEAttribute(tableEClass, 3);

		rowEClass = createEClass(11);
		// Row creates its attribute before its reference. This matches the casts in getRow_Values
		// and getRow_Table.
		createEAttribute(rowEClass, 1);
		createEReference(rowEClass, 2);

		dataNodeEClass = createEClass(12);
		// DataNode's six attributes take ids 6 to 11, directly after the six features of Node.
		createEAttribute(dataNodeEClass, 6);
		createEAttribute(dataNodeEClass, 7);
		createEAttribute(dataNodeEClass, 8);
		createEAttribute(dataNodeEClass, 9);
		createEAttribute(dataNodeEClass, 10);
		createEAttribute(dataNodeEClass, 11);

		mappingNodeEClass = createEClass(13);
		// MappingNode's single reference is id 6. This raises the starting id of every MappingNode
		// subclass to 7.
		createEReference(mappingNodeEClass, 6);

		containerNodeEClass = createEClass(14);
		// ContainerNode starts at 7 because MappingNode has seven features. Its two references
		// precede four attributes.
		createEReference(containerNodeEClass, 7);
		createEReference(containerNodeEClass, 8);
		createEAttribute(containerNodeEClass, 9);
		createEAttribute(containerNodeEClass, 10);
		createEAttribute(containerNodeEClass, 11);
		createEAttribute(containerNodeEClass, 12);

		aggregationNodeEClass = createEClass(15);
		// AggregationNode's three attributes take ids 7 to 9.
		createEAttribute(aggregationNodeEClass, 7);
		createEAttribute(aggregationNodeEClass, 8);
		createEAttribute(aggregationNodeEClass, 9);

		// ProjectionNode is created without features; it has only those inherited from
		// MappingNode.
		projectionNodeEClass = createEClass(16);

		joinNodeEClass = createEClass(17);
		// JoinNode's one reference, joinDefinitions, is id 7.
		createEReference(joinNodeEClass, 7);

		joinDefinitionEClass = createEClass(18);
		// JoinDefinition extends ModelElement, so its left and right references start at id 1,
		// followed by the type and condition attributes.
		createEReference(joinDefinitionEClass, 1);
		createEReference(joinDefinitionEClass, 2);
		createEAttribute(joinDefinitionEClass, 3);
		createEAttribute(joinDefinitionEClass, 4);

		filterNodeEClass = createEClass(19);
		// FilterNode's expression and outputDistinctRows take ids 7 and 8.
		createEAttribute(filterNodeEClass, 7);
		createEAttribute(filterNodeEClass, 8);

		unionNodeEClass = createEClass(20);
		createEAttribute(unionNodeEClass, 7);

		sortNodeEClass = createEClass(21);
		// SortNode creates the sortAttributes reference before the sortOrders attribute, matching
		// its getters' casts at positions 0 and 1.
		createEReference(sortNodeEClass, 7);
		createEAttribute(sortNodeEClass, 8);

		scriptNodeEClass = createEClass(22);
		// ScriptNode extends Node directly, so its five attributes take ids 6 to 10, in the order
		// language, scriptName, signature, body, template.
		createEAttribute(scriptNodeEClass, 6);
		createEAttribute(scriptNodeEClass, 7);
		createEAttribute(scriptNodeEClass, 8);
		createEAttribute(scriptNodeEClass, 9);
		createEAttribute(scriptNodeEClass, 10);

		functionNodeEClass = createEClass(23);
		// FunctionNode's third feature is a reference between attributes. The kind of each create
		// call must match the cast in the getter for that position.
		createEAttribute(functionNodeEClass, 6);
		createEAttribute(functionNodeEClass, 7);
		createEReference(functionNodeEClass, 8);
		createEAttribute(functionNodeEClass, 9);

		procedureNodeEClass = createEClass(24);
		// ProcedureNode repeats the pattern: three attributes, the procedureParameters reference
		// at id 9, then resourceURI.
		createEAttribute(procedureNodeEClass, 6);
		createEAttribute(procedureNodeEClass, 7);
		createEAttribute(procedureNodeEClass, 8);
		createEReference(procedureNodeEClass, 9);
		createEAttribute(procedureNodeEClass, 10);

		// TransformNode has no features, so its subclasses continue from id 7.
		transformNodeEClass = createEClass(25);

		rowGenerationNodeEClass = createEClass(26);
		// RowGenerationNode's two attributes take ids 7 and 8, after the seven features inherited
		// through TransformNode.
		createEAttribute(rowGenerationNodeEClass, 7);
		createEAttribute(rowGenerationNodeEClass, 8);

		dateGenerationNodeEClass = createEClass(27);
		createEAttribute(dateGenerationNodeEClass, 7);
		createEAttribute(dateGenerationNodeEClass, 8);
		// DateGenerationNode's three attributes take ids 7 to 9.
		createEAttribute(dateGenerationNodeEClass, 9);

		caseNodeEClass = createEClass(28);
		// CaseNode has one attribute followed by two references, with ids 7 to 9.
		createEAttribute(caseNodeEClass, 7);
		createEReference(caseNodeEClass, 8);
		createEReference(caseNodeEClass, 9);

		caseConditionEClass = createEClass(29);
		// CaseCondition extends NamedElement, so its ids start at 2.
		createEAttribute(caseConditionEClass, 2);
		createEReference(caseConditionEClass, 3);

		pivotNodeEClass = createEClass(30);
		// PivotNode's three references take ids 7 to 9 and its two attributes 10 and 11.
		createEReference(pivotNodeEClass, 7);
		createEReference(pivotNodeEClass, 8);
		createEReference(pivotNodeEClass, 9);
		createEAttribute(pivotNodeEClass, 10);
		createEAttribute(pivotNodeEClass, 11);

		unPivotNodeEClass = createEClass(31);
		// UnPivotNode's two references take ids 7 and 8.
		createEReference(unPivotNodeEClass, 7);
		createEReference(unPivotNodeEClass, 8);

		pivotSetEClass = createEClass(32);
		// PivotSet extends ModelElement, so its three references take ids 1 to 3.
		createEReference(pivotSetEClass, 1);
		createEReference(pivotSetEClass, 2);
		createEReference(pivotSetEClass, 3);

		lookupNodeEClass = createEClass(33);
		// LookupNode has three attributes, then one reference, then one attribute, with ids 7 to
		// 11.
		createEAttribute(lookupNodeEClass, 7);
		createEAttribute(lookupNodeEClass, 8);
		createEAttribute(lookupNodeEClass, 9);
		createEReference(lookupNodeEClass, 10);
		createEAttribute(lookupNodeEClass, 11);

		// DataQualityNode and the six classes created after it here have no features of their own.
		dataQualityNodeEClass = createEClass(34);

		dataMaskNodeEClass = createEClass(35);

		geocodeNodeEClass = createEClass(36);

		cleanseNodeEClass = createEClass(37);

		matchNodeEClass = createEClass(38);

		bestRecordNodeEClass = createEClass(39);

		hierarchyFlatteningNodeEClass = createEClass(40);

		validationNodeEClass = createEClass(41);
		// ValidationNode extends DataQualityNode, which adds nothing to TransformNode's seven
		// features, so its two attributes take ids 7 and 8.
		createEAttribute(validationNodeEClass, 7);
		createEAttribute(validationNodeEClass, 8);

		tableComparisonNodeEClass = createEClass(42);
		// TableComparisonNode creates six attributes (ids 7 to 12) and then two references (13 and
		// 14).
		createEAttribute(tableComparisonNodeEClass, 7);
		createEAttribute(tableComparisonNodeEClass, 8);
		createEAttribute(tableComparisonNodeEClass, 9);
		createEAttribute(tableComparisonNodeEClass, 10);
		createEAttribute(tableComparisonNodeEClass, 11);
		createEAttribute(tableComparisonNodeEClass, 12);
		createEReference(tableComparisonNodeEClass, 13);
		createEReference(tableComparisonNodeEClass, 14);

		mapOperationNodeEClass = createEClass(43);
		// MapOperationNode's two references take ids 7 and 8.
		createEReference(mapOperationNodeEClass, 7);
		createEReference(mapOperationNodeEClass, 8);

		mapAttributeEClass = createEClass(44);
		// MapAttribute extends ModelElement; its attribute and formulas references take ids 1 and
		// 2.
		createEReference(mapAttributeEClass, 1);
		createEReference(mapAttributeEClass, 2);

		mapAttributeFormulaEClass = createEClass(45);
		// MapAttributeFormula's opcode and expression take ids 1 and 2.
		createEAttribute(mapAttributeFormulaEClass, 1);
		createEAttribute(mapAttributeFormulaEClass, 2);

		stringMappingEClass = createEClass(46);
		// StringMapping's source and target strings take ids 1 and 2.
		createEAttribute(stringMappingEClass, 1);
		createEAttribute(stringMappingEClass, 2);

		historyPreservingNodeEClass = createEClass(47);
		// HistoryPreservingNode's nine features, ids 7 to 15, interleave attributes and
		// references. Getter positions 0 to 8 follow exactly this order.
		createEAttribute(historyPreservingNodeEClass, 7);
		createEReference(historyPreservingNodeEClass, 8);
		createEReference(historyPreservingNodeEClass, 9);
		createEAttribute(historyPreservingNodeEClass, 10);
		createEAttribute(historyPreservingNodeEClass, 11);
		createEReference(historyPreservingNodeEClass, 12);
		createEReference(historyPreservingNodeEClass, 13);
		createEAttribute(historyPreservingNodeEClass, 14);
		createEAttribute(historyPreservingNodeEClass, 15);

		opAdapterNodeEClass = createEClass(48);
		// OpAdapterNode's three attributes take ids 7 to 9.
		createEAttribute(opAdapterNodeEClass, 7);
		createEAttribute(opAdapterNodeEClass, 8);
		createEAttribute(opAdapterNodeEClass, 9);

		// UdcNode, ProfileNode and HierarchicalNode are created without features.
		udcNodeEClass = createEClass(49);

		profileNodeEClass = createEClass(50);

		hierarchicalNodeEClass = createEClass(51);

		// Create enums
		sqlDataTypeEEnum = createEEnum(52);
		// Enum ids continue after the last class id 51, so DataNodeType gets 53, one after
		// SQLDataType at 52. Each enum is created empty here.
		dataNodeTypeEEnum = createEEnum(53);
		joinNodeTypeEEnum = createEEnum(54);
		scriptLanguageEEnum = createEEnum(55);
		tableKindEEnum = createEEnum(56);
		functionCategoryEEnum = createEEnum(57);
		dataLayoutEEnum = createEEnum(58);
		aggregationTypeEEnum = createEEnum(59);
		procedureTypeEEnum = createEEnum(60);
		sortOrderEEnum = createEEnum(61);
		dateIncrementEEnum = createEEnum(62);
		runtimeBehaviorTypeEEnum = createEEnum(63);
	}

	/**
	 * Instance flag that limits the body of initializePackageContents() to one run.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// A second run would add supertypes, operations and enum literals again to the classifiers
		// that already hold them.
		if (isInitialized) return;
		// Set before the work starts, so a call made during initialization returns immediately.
		isInitialized = true;

		// Initialize package
		setName("flowgraph");
		// Name, prefix and namespace URI identify the package in serialized models. The URI set
		// here is the same one init() registers and createResource() uses below.
		setNsPrefix("flowgraph");
		setNsURI("http://www.sap.com/ndb/flowgraph/1.0");

		// Add supertypes to classes
		annotationEClass.getESuperTypes().add(this.getModelElement());
		// These links give each class the inherited features that the ids in
		// createPackageContents() already count. For example, DataNode's first own id 6 assumes
		// the chain DataNode, Node, NamedElement, ModelElement set here.
		namedElementEClass.getESuperTypes().add(this.getModelElement());
		typedElementEClass.getESuperTypes().add(this.getNamedElement());
		variableEClass.getESuperTypes().add(this.getTypedElement());
		nodeEClass.getESuperTypes().add(this.getNamedElement());
		tableTypeEClass.getESuperTypes().add(this.getNamedElement());
		attributeEClass.getESuperTypes().add(this.getTypedElement());
		tableMappingEClass.getESuperTypes().add(this.getModelElement());
		attributeMappingEClass.getESuperTypes().add(this.getModelElement());
		tableEClass.getESuperTypes().add(this.getModelElement());
		rowEClass.getESuperTypes().add(this.getModelElement());
		// DataNode extends Node directly and not MappingNode, so it has no tableMappings list.
		dataNodeEClass.getESuperTypes().add(this.getNode());
		mappingNodeEClass.getESuperTypes().add(this.getNode());
		// ContainerNode extends MappingNode, so a container also carries table mappings in
		// addition to its nested nodes.
		containerNodeEClass.getESuperTypes().add(this.getMappingNode());
		aggregationNodeEClass.getESuperTypes().add(this.getMappingNode());
		projectionNodeEClass.getESuperTypes().add(this.getMappingNode());
		joinNodeEClass.getESuperTypes().add(this.getMappingNode());
		joinDefinitionEClass.getESuperTypes().add(this.getModelElement());
		filterNodeEClass.getESuperTypes().add(this.getMappingNode());
		unionNodeEClass.getESuperTypes().add(this.getMappingNode());
		sortNodeEClass.getESuperTypes().add(this.getMappingNode());
		scriptNodeEClass.getESuperTypes().add(this.getNode());
		functionNodeEClass.getESuperTypes().add(this.getNode());
		procedureNodeEClass.getESuperTypes().add(this.getNode());
		// TransformNode extends MappingNode. The transform classes below extend TransformNode and
		// reach Node through it.
		transformNodeEClass.getESuperTypes().add(this.getMappingNode());
		rowGenerationNodeEClass.getESuperTypes().add(this.getTransformNode());
		dateGenerationNodeEClass.getESuperTypes().add(this.getTransformNode());
		caseNodeEClass.getESuperTypes().add(this.getTransformNode());
		caseConditionEClass.getESuperTypes().add(this.getNamedElement());
		pivotNodeEClass.getESuperTypes().add(this.getTransformNode());
		unPivotNodeEClass.getESuperTypes().add(this.getTransformNode());
		pivotSetEClass.getESuperTypes().add(this.getModelElement());
		lookupNodeEClass.getESuperTypes().add(this.getTransformNode());
		dataQualityNodeEClass.getESuperTypes().add(this.getTransformNode());
		// DataMaskNode and the six classes after it sit one level deeper, under DataQualityNode,
		// which itself extends TransformNode.
		dataMaskNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		geocodeNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		cleanseNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		matchNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		bestRecordNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		hierarchyFlatteningNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		validationNodeEClass.getESuperTypes().add(this.getDataQualityNode());
		tableComparisonNodeEClass.getESuperTypes().add(this.getTransformNode());
		mapOperationNodeEClass.getESuperTypes().add(this.getTransformNode());
		mapAttributeEClass.getESuperTypes().add(this.getModelElement());
		mapAttributeFormulaEClass.getESuperTypes().add(this.getModelElement());
		stringMappingEClass.getESuperTypes().add(this.getModelElement());
		historyPreservingNodeEClass.getESuperTypes().add(this.getTransformNode());
		opAdapterNodeEClass.getESuperTypes().add(this.getTransformNode());
		udcNodeEClass.getESuperTypes().add(this.getTransformNode());
		profileNodeEClass.getESuperTypes().add(this.getTransformNode());
		hierarchicalNodeEClass.getESuperTypes().add(this.getTransformNode());

		// Initialize classes and features; add operations and parameters
		initEClass(modelElementEClass, ModelElement.class, "ModelElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments are the feature, type, opposite, name, default, lower and upper bound (-1
		// means unbounded), owning class, then flags. Here annotations is a contained, ordered,
		// unique list of Annotation with no opposite.
		initEReference(getModelElement_Annotations(), this.getAnnotation(), null, "annotations", null, 0, -1, ModelElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Operations are declared here only by signature, with no body attached. getAnnotation
		// takes an optional string key and returns at most one Annotation.
		EOperation op = addEOperation(modelElementEClass, this.getAnnotation(), "getAnnotation", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);

		// A null return type declares setAnnotation as returning nothing. It takes two optional
		// strings, key and value.
		op = addEOperation(modelElementEClass, null, "setAnnotation", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "key", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "value", 0, 1, IS_UNIQUE, IS_ORDERED);

		// Annotation is concrete, unlike its supertype ModelElement, which is flagged IS_ABSTRACT
		// above.
		initEClass(annotationEClass, Annotation.class, "Annotation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAnnotation_Key(), ecorePackage.getEString(), "key", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAnnotation_Value(), ecorePackage.getEString(), "value", null, 0, 1, Annotation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// NamedElement is abstract, so only its subclasses can have instances.
		initEClass(namedElementEClass, NamedElement.class, "NamedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getNamedElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, NamedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(typedElementEClass, TypedElement.class, "TypedElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Default literals are strings converted through the attribute's type. "VARCHAR" names an
		// SQLDataType literal, and the "0" given to length and scale below becomes the int 0.
		initEAttribute(getTypedElement_Type(), this.getSQLDataType(), "type", "VARCHAR", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_Nullable(), ecorePackage.getEBoolean(), "nullable", "false", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_Length(), ecorePackage.getEInt(), "length", "0", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_Scale(), ecorePackage.getEInt(), "scale", "0", 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTypedElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, TypedElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariable_Kind(), ecorePackage.getEString(), "kind", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Node is abstract; its concrete subclasses include DataNode, ScriptNode, FunctionNode and
		// ProcedureNode.
		initEClass(nodeEClass, Node.class, "Node", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// inputs and outputs are both contained lists of TableType. A TableType in either list is
		// therefore owned by that node.
		initEReference(getNode_Inputs(), this.getTableType(), null, "inputs", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNode_Outputs(), this.getTableType(), null, "outputs", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// containerNode names getContainerNode_Nodes as its opposite and is neither contained nor
		// proxy-resolving. Setting one end of the pair updates the other.
		initEReference(getNode_ContainerNode(), this.getContainerNode(), this.getContainerNode_Nodes(), "containerNode", null, 0, 1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// tables is a contained, unbounded list of Table.
		initEReference(getNode_Tables(), this.getTable(), null, "tables", null, 0, -1, Node.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getInput and getOutput each take a name and return at most one TableType.
		op = addEOperation(nodeEClass, this.getTableType(), "getInput", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		op = addEOperation(nodeEClass, this.getTableType(), "getOutput", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		// An upper bound of -1 makes getAllTableTypes return a list rather than a single
		// TableType.
		addEOperation(nodeEClass, this.getTableType(), "getAllTableTypes", 0, -1, IS_UNIQUE, IS_ORDERED);

		// getTable takes a TableType as its only parameter and returns at most one Table.
		op = addEOperation(nodeEClass, this.getTable(), "getTable", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getTableType(), "tableType", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(tableTypeEClass, TableType.class, "TableType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// attributes is contained and paired with Attribute.tableType. Adding an attribute to this
		// list also sets its tableType.
		initEReference(getTableType_Attributes(), this.getAttribute(), this.getAttribute_TableType(), "attributes", null, 0, -1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableType_Regex(), ecorePackage.getEString(), "regex", null, 0, 1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// kind defaults to the TABLE literal of TableKind.
		initEAttribute(getTableType_Kind(), this.getTableKind(), "kind", "TABLE", 0, 1, TableType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getAttribute looks up by a string name and returns at most one Attribute.
		op = addEOperation(tableTypeEClass, this.getAttribute(), "getAttribute", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		// getNode, isInput and isOutput take no parameters. The last two return EBoolean.
		addEOperation(tableTypeEClass, this.getNode(), "getNode", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(tableTypeEClass, ecorePackage.getEBoolean(), "isInput", 0, 1, IS_UNIQUE, IS_ORDERED);

		addEOperation(tableTypeEClass, ecorePackage.getEBoolean(), "isOutput", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(attributeEClass, Attribute.class, "Attribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// tableType is the non-containment end of the pair with TableType.attributes.
		initEReference(getAttribute_TableType(), this.getTableType(), this.getTableType_Attributes(), "tableType", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_MappedName(), ecorePackage.getEString(), "mappedName", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAttribute_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, Attribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableMappingEClass, TableMapping.class, "TableMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// source and target are required (bounds 1 to 1), not contained, and resolve proxies. They
		// point to TableTypes owned by nodes, possibly in another resource.
		initEReference(getTableMapping_Source(), this.getTableType(), null, "source", null, 1, 1, TableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableMapping_Target(), this.getTableType(), null, "target", null, 1, 1, TableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// attributeMappings is contained and paired with AttributeMapping.tableMapping.
		initEReference(getTableMapping_AttributeMappings(), this.getAttributeMapping(), this.getAttributeMapping_TableMapping(), "attributeMappings", null, 0, -1, TableMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mapByName is flagged IS_TRANSIENT, so its value is not written when the model is saved.
		initEAttribute(getTableMapping_MapByName(), ecorePackage.getEBoolean(), "mapByName", null, 0, 1, TableMapping.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(attributeMappingEClass, AttributeMapping.class, "AttributeMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An attribute mapping's source and target are both required, non-contained attribute
		// references.
		initEReference(getAttributeMapping_Source(), this.getAttribute(), null, "source", null, 1, 1, AttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeMapping_Target(), this.getAttribute(), null, "target", null, 1, 1, AttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAttributeMapping_TableMapping(), this.getTableMapping(), this.getTableMapping_AttributeMappings(), "tableMapping", null, 0, 1, AttributeMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableEClass, Table.class, "Table", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rows is contained and paired with Row.table.
		initEReference(getTable_Rows(), this.getRow(), this.getRow_Table(), "rows", null, 0, -1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every Table needs exactly one type, given as a proxy-resolving TableType reference.
		initEReference(getTable_Type(), this.getTableType(), null, "type", null, 1, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTable_Active(), ecorePackage.getEBoolean(), "active", "false", 0, 1, Table.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rowEClass, Row.class, "Row", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// values is declared non-unique, so a row holding the string "0" in two cells keeps both
		// entries. A unique list would refuse the second.
		initEAttribute(getRow_Values(), ecorePackage.getEString(), "values", null, 0, -1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRow_Table(), this.getTable(), this.getTable_Rows(), "table", null, 0, 1, Row.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataNodeEClass, DataNode.class, "DataNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDataNode_ResourceURI(), ecorePackage.getEString(), "resourceURI", null, 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type defaults to ATTRIBUTE_VIEW and dataLayout, below, to COLUMN. Both are enum literals
		// named as strings.
		initEAttribute(getDataNode_Type(), this.getDataNodeType(), "type", "ATTRIBUTE_VIEW", 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataNode_AuthoringSchemaName(), ecorePackage.getEString(), "authoringSchemaName", null, 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataNode_CatalogObjectName(), ecorePackage.getEString(), "catalogObjectName", null, 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataNode_DataLayout(), this.getDataLayout(), "dataLayout", "COLUMN", 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDataNode_TruncateTable(), ecorePackage.getEBoolean(), "truncateTable", "false", 0, 1, DataNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// MappingNode is abstract, so its tableMappings list is always reached through a concrete
		// subclass.
		initEClass(mappingNodeEClass, MappingNode.class, "MappingNode", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMappingNode_TableMappings(), this.getTableMapping(), null, "tableMappings", null, 0, -1, MappingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(containerNodeEClass, ContainerNode.class, "ContainerNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// nodes is contained and paired with Node.containerNode.
		initEReference(getContainerNode_Nodes(), this.getNode(), this.getNode_ContainerNode(), "nodes", null, 0, -1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// variables is a contained list of Variable with no opposite, so a variable has no typed
		// link back to its container.
		initEReference(getContainerNode_Variables(), this.getVariable(), null, "variables", null, 0, -1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContainerNode_GenerateProcedure(), ecorePackage.getEBoolean(), "generateProcedure", "false", 0, 1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContainerNode_GenerateTask(), ecorePackage.getEBoolean(), "generateTask", "false", 0, 1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContainerNode_TargetSchema(), ecorePackage.getEString(), "targetSchema", "", 0, 1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getContainerNode_RuntimeBehavior(), this.getRuntimeBehaviorType(), "runtimeBehavior", null, 0, 1, ContainerNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// ContainerNode's getNode takes a name. It differs from TableType's getNode, which takes
		// no parameters.
		op = addEOperation(containerNodeEClass, this.getNode(), "getNode", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(aggregationNodeEClass, AggregationNode.class, "AggregationNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// aggregationTypes is declared non-unique, so the same literal, such as SUM, may appear
		// more than once.
		initEAttribute(getAggregationNode_AggregationTypes(), this.getAggregationType(), "aggregationTypes", null, 0, -1, AggregationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAggregationNode_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, AggregationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAggregationNode_AggrExpression(), ecorePackage.getEString(), "aggrExpression", null, 0, 1, AggregationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(projectionNodeEClass, ProjectionNode.class, "ProjectionNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(joinNodeEClass, JoinNode.class, "JoinNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// joinDefinitions is a contained list; each JoinDefinition belongs to one join node.
		initEReference(getJoinNode_JoinDefinitions(), this.getJoinDefinition(), null, "joinDefinitions", null, 0, -1, JoinNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(joinDefinitionEClass, JoinDefinition.class, "JoinDefinition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// left and right are optional TableType references that resolve proxies and are not
		// contained.
		initEReference(getJoinDefinition_Left(), this.getTableType(), null, "left", null, 0, 1, JoinDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getJoinDefinition_Right(), this.getTableType(), null, "right", null, 0, 1, JoinDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A JoinDefinition's type defaults to the INNER literal.
		initEAttribute(getJoinDefinition_Type(), this.getJoinNodeType(), "type", "INNER", 0, 1, JoinDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getJoinDefinition_Condition(), ecorePackage.getEString(), "condition", null, 0, 1, JoinDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(filterNodeEClass, FilterNode.class, "FilterNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFilterNode_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, FilterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFilterNode_OutputDistinctRows(), ecorePackage.getEBoolean(), "outputDistinctRows", null, 0, 1, FilterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unionNodeEClass, UnionNode.class, "UnionNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// unionAll's default literal is true, unlike the false defaults of the other boolean
		// flags.
		initEAttribute(getUnionNode_UnionAll(), ecorePackage.getEBoolean(), "unionAll", "true", 0, 1, UnionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(sortNodeEClass, SortNode.class, "SortNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// sortAttributes refers to attributes owned by table types elsewhere; it does not contain
		// them.
		initEReference(getSortNode_SortAttributes(), this.getAttribute(), null, "sortAttributes", null, 0, -1, SortNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// sortOrders is non-unique. SortOrder has only two literals, so a unique list could never
		// hold three ASCENDING entries for three attributes.
		initEAttribute(getSortNode_SortOrders(), this.getSortOrder(), "sortOrders", null, 0, -1, SortNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// getSortOrder takes one Attribute and returns at most one SortOrder.
		op = addEOperation(sortNodeEClass, this.getSortOrder(), "getSortOrder", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, this.getAttribute(), "attribute", 0, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(scriptNodeEClass, ScriptNode.class, "ScriptNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// language defaults to LLANG. The five calls run in the same order as the features were
		// created, which keeps each getter's position right.
		initEAttribute(getScriptNode_Language(), this.getScriptLanguage(), "language", "LLANG", 0, 1, ScriptNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScriptNode_ScriptName(), ecorePackage.getEString(), "scriptName", null, 0, 1, ScriptNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScriptNode_Signature(), ecorePackage.getEString(), "signature", null, 0, 1, ScriptNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScriptNode_Body(), ecorePackage.getEString(), "body", null, 0, 1, ScriptNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getScriptNode_Template(), ecorePackage.getEString(), "template", null, 0, 1, ScriptNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(functionNodeEClass, FunctionNode.class, "FunctionNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFunctionNode_AreaName(), ecorePackage.getEString(), "areaName", null, 0, 1, FunctionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFunctionNode_FunctionName(), ecorePackage.getEString(), "functionName", null, 0, 1, FunctionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// functionParameters is a non-contained, proxy-resolving list of TableType, so it names
		// table types owned elsewhere.
		initEReference(getFunctionNode_FunctionParameters(), this.getTableType(), null, "functionParameters", null, 0, -1, FunctionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// functionCategory defaults to the UNKNOWN literal.
		initEAttribute(getFunctionNode_FunctionCategory(), this.getFunctionCategory(), "functionCategory", "UNKNOWN", 0, 1, FunctionNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(procedureNodeEClass, ProcedureNode.class, "ProcedureNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A procedure node's type defaults to DATABASE.
		initEAttribute(getProcedureNode_Type(), this.getProcedureType(), "type", "DATABASE", 0, 1, ProcedureNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureNode_AuthoringSchemaName(), ecorePackage.getEString(), "authoringSchemaName", null, 0, 1, ProcedureNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureNode_ProcedureName(), ecorePackage.getEString(), "procedureName", null, 0, 1, ProcedureNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getProcedureNode_ProcedureParameters(), this.getTableType(), null, "procedureParameters", null, 0, -1, ProcedureNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getProcedureNode_ResourceURI(), ecorePackage.getEString(), "resourceURI", null, 0, 1, ProcedureNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TransformNode is concrete although it adds no features, so plain instances of it can be
		// created.
		initEClass(transformNodeEClass, TransformNode.class, "TransformNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(rowGenerationNodeEClass, RowGenerationNode.class, "RowGenerationNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rowStart defaults to 0 and rowCount, below, to 1.
		initEAttribute(getRowGenerationNode_RowStart(), ecorePackage.getEInt(), "rowStart", "0", 0, 1, RowGenerationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRowGenerationNode_RowCount(), ecorePackage.getEInt(), "rowCount", "1", 0, 1, RowGenerationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dateGenerationNodeEClass, DateGenerationNode.class, "DateGenerationNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDateGenerationNode_StartDate(), ecorePackage.getEString(), "startDate", null, 0, 1, DateGenerationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDateGenerationNode_EndDate(), ecorePackage.getEString(), "endDate", null, 0, 1, DateGenerationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// increment defaults to DAILY. startDate and endDate have no default.
		initEAttribute(getDateGenerationNode_Increment(), this.getDateIncrement(), "increment", "DAILY", 0, 1, DateGenerationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(caseNodeEClass, CaseNode.class, "CaseNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// rowTrueForOneCase defaults to false.
		initEAttribute(getCaseNode_RowTrueForOneCase(), ecorePackage.getEBoolean(), "rowTrueForOneCase", "false", 0, 1, CaseNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// defaultOutput is an optional TableType reference, not owned by the case node.
		initEReference(getCaseNode_DefaultOutput(), this.getTableType(), null, "defaultOutput", null, 0, 1, CaseNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// caseConditions is contained, so each CaseCondition belongs to one case node.
		initEReference(getCaseNode_CaseConditions(), this.getCaseCondition(), null, "caseConditions", null, 0, -1, CaseNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(caseConditionEClass, CaseCondition.class, "CaseCondition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCaseCondition_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, CaseCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCaseCondition_Output(), this.getTableType(), null, "output", null, 0, 1, CaseCondition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pivotNodeEClass, PivotNode.class, "PivotNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// keyAttributes, pivotAttributes and axisAttribute all reference attributes without
		// containing them.
		initEReference(getPivotNode_KeyAttributes(), this.getAttribute(), null, "keyAttributes", null, 0, -1, PivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPivotNode_PivotAttributes(), this.getAttribute(), null, "pivotAttributes", null, 0, -1, PivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPivotNode_AxisAttribute(), this.getAttribute(), null, "axisAttribute", null, 0, 1, PivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// values and attributePrefixes are unique string lists, unlike Row.values, so each list
		// rejects a repeated string.
		initEAttribute(getPivotNode_Values(), ecorePackage.getEString(), "values", null, 0, -1, PivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPivotNode_AttributePrefixes(), ecorePackage.getEString(), "attributePrefixes", null, 0, -1, PivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unPivotNodeEClass, UnPivotNode.class, "UnPivotNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// pivotSets is contained, while sequenceAttribute is a single non-contained reference.
		initEReference(getUnPivotNode_PivotSets(), this.getPivotSet(), null, "pivotSets", null, 0, -1, UnPivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnPivotNode_SequenceAttribute(), this.getAttribute(), null, "sequenceAttribute", null, 0, 1, UnPivotNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(pivotSetEClass, PivotSet.class, "PivotSet", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// PivotSet's pivotAttributes is a list, while headerAttribute and dataAttribute are
		// optional single references.
		initEReference(getPivotSet_PivotAttributes(), this.getAttribute(), null, "pivotAttributes", null, 0, -1, PivotSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPivotSet_HeaderAttribute(), this.getAttribute(), null, "headerAttribute", null, 0, 1, PivotSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getPivotSet_DataAttribute(), this.getAttribute(), null, "dataAttribute", null, 0, 1, PivotSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(lookupNodeEClass, LookupNode.class, "LookupNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The lookup table is identified by two strings, schema name and table name, with its
		// condition as a third string.
		initEAttribute(getLookupNode_LookupTableSchemaName(), ecorePackage.getEString(), "lookupTableSchemaName", null, 0, 1, LookupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLookupNode_LookupTableName(), ecorePackage.getEString(), "lookupTableName", null, 0, 1, LookupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getLookupNode_LookupCondition(), ecorePackage.getEString(), "lookupCondition", null, 0, 1, LookupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getLookupNode_SortAttributes(), this.getAttribute(), null, "sortAttributes", null, 0, -1, LookupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// LookupNode's sortOrders is non-unique for the same reason as SortNode's.
		initEAttribute(getLookupNode_SortOrders(), this.getSortOrder(), "sortOrders", null, 0, -1, LookupNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// DataQualityNode is concrete, and the six classes below it are concrete and declare no
		// features.
		initEClass(dataQualityNodeEClass, DataQualityNode.class, "DataQualityNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dataMaskNodeEClass, DataMaskNode.class, "DataMaskNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(geocodeNodeEClass, GeocodeNode.class, "GeocodeNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(cleanseNodeEClass, CleanseNode.class, "CleanseNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(matchNodeEClass, MatchNode.class, "MatchNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(bestRecordNodeEClass, BestRecordNode.class, "BestRecordNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(hierarchyFlatteningNodeEClass, HierarchyFlatteningNode.class, "HierarchyFlatteningNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(validationNodeEClass, ValidationNode.class, "ValidationNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// procedureName has lower bound 1, while procedureSchema below stays optional.
		initEAttribute(getValidationNode_ProcedureName(), ecorePackage.getEString(), "procedureName", null, 1, 1, ValidationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValidationNode_ProcedureSchema(), ecorePackage.getEString(), "procedureSchema", null, 0, 1, ValidationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableComparisonNodeEClass, TableComparisonNode.class, "TableComparisonNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// detectDeletedRows defaults to false.
		initEAttribute(getTableComparisonNode_DetectDeletedRows(), ecorePackage.getEBoolean(), "detectDeletedRows", "false", 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableComparisonNode_CompareTableName(), ecorePackage.getEString(), "compareTableName", null, 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableComparisonNode_CompareTableSchema(), ecorePackage.getEString(), "compareTableSchema", null, 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// compareTableType and compareTableLayout reuse DataNodeType and DataLayout, with the same
		// defaults, ATTRIBUTE_VIEW and COLUMN, that DataNode uses.
		initEAttribute(getTableComparisonNode_CompareTableType(), this.getDataNodeType(), "compareTableType", "ATTRIBUTE_VIEW", 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableComparisonNode_CompareTableLayout(), this.getDataLayout(), "compareTableLayout", "COLUMN", 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableComparisonNode_CompareTableFilter(), ecorePackage.getEString(), "compareTableFilter", null, 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// generatedKeyAttribute and compareAttributes are non-contained attribute references.
		initEReference(getTableComparisonNode_GeneratedKeyAttribute(), this.getAttribute(), null, "generatedKeyAttribute", null, 0, 1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTableComparisonNode_CompareAttributes(), this.getAttribute(), null, "compareAttributes", null, 0, -1, TableComparisonNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapOperationNodeEClass, MapOperationNode.class, "MapOperationNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mapAttributes and opcodeMappings are both contained lists owned by the map operation
		// node.
		initEReference(getMapOperationNode_MapAttributes(), this.getMapAttribute(), null, "mapAttributes", null, 0, -1, MapOperationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMapOperationNode_OpcodeMappings(), this.getStringMapping(), null, "opcodeMappings", null, 0, -1, MapOperationNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapAttributeEClass, MapAttribute.class, "MapAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each MapAttribute must point to exactly one attribute.
		initEReference(getMapAttribute_Attribute(), this.getAttribute(), null, "attribute", null, 1, 1, MapAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// formulas is a contained list of MapAttributeFormula.
		initEReference(getMapAttribute_Formulas(), this.getMapAttributeFormula(), null, "formulas", null, 0, -1, MapAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(mapAttributeFormulaEClass, MapAttributeFormula.class, "MapAttributeFormula", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// opcode and expression are both optional strings with no default.
		initEAttribute(getMapAttributeFormula_Opcode(), ecorePackage.getEString(), "opcode", null, 0, 1, MapAttributeFormula.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMapAttributeFormula_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, MapAttributeFormula.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(stringMappingEClass, StringMapping.class, "StringMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// StringMapping's source and target are plain strings, not model references.
		initEAttribute(getStringMapping_Source(), ecorePackage.getEString(), "source", null, 0, 1, StringMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStringMapping_Target(), ecorePackage.getEString(), "target", null, 0, 1, StringMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(historyPreservingNodeEClass, HistoryPreservingNode.class, "HistoryPreservingNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// updateAttributesOnDelete defaults to false.
		initEAttribute(getHistoryPreservingNode_UpdateAttributesOnDelete(), ecorePackage.getEBoolean(), "updateAttributesOnDelete", "false", 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHistoryPreservingNode_CompareAttributes(), this.getAttribute(), null, "compareAttributes", null, 0, -1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// currentFlagAttribute is a single attribute reference. Its set and reset values, below,
		// are stored as strings.
		initEReference(getHistoryPreservingNode_CurrentFlagAttribute(), this.getAttribute(), null, "currentFlagAttribute", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHistoryPreservingNode_CurrentFlagAttributeSetValue(), ecorePackage.getEString(), "currentFlagAttributeSetValue", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHistoryPreservingNode_CurrentFlagAttributeResetValue(), ecorePackage.getEString(), "currentFlagAttributeResetValue", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The valid-from and valid-to settings are single, non-contained attribute references.
		initEReference(getHistoryPreservingNode_DateSettingsValidFromAttribute(), this.getAttribute(), null, "dateSettingsValidFromAttribute", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getHistoryPreservingNode_DateSettingsValidToAttribute(), this.getAttribute(), null, "dateSettingsValidToAttribute", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getHistoryPreservingNode_DateSettingsValidToValue(), ecorePackage.getEString(), "dateSettingsValidToValue", null, 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dateSettingsUseOneDayBefore defaults to false.
		initEAttribute(getHistoryPreservingNode_DateSettingsUseOneDayBefore(), ecorePackage.getEBoolean(), "dateSettingsUseOneDayBefore", "false", 0, 1, HistoryPreservingNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(opAdapterNodeEClass, OpAdapterNode.class, "OpAdapterNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// All three OpAdapterNode attributes are optional strings without defaults.
		initEAttribute(getOpAdapterNode_Id(), ecorePackage.getEString(), "id", null, 0, 1, OpAdapterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOpAdapterNode_SharedObject(), ecorePackage.getEString(), "sharedObject", null, 0, 1, OpAdapterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOpAdapterNode_Xsd(), ecorePackage.getEString(), "xsd", null, 0, 1, OpAdapterNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// UdcNode, ProfileNode and HierarchicalNode are concrete classes with no features of their
		// own.
		initEClass(udcNodeEClass, UdcNode.class, "UdcNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(profileNodeEClass, ProfileNode.class, "ProfileNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(hierarchicalNodeEClass, HierarchicalNode.class, "HierarchicalNode", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// Initialize enums and add enum literals
		initEEnum(sqlDataTypeEEnum, SQLDataType.class, "SQLDataType");
		// Literals are added in this order, which fixes their position in the enum's literal list.
		// VARCHAR, the default of TypedElement.type, is the first one added.
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VARCHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NVARCHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TINYINT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SMALLINT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.INTEGER);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BIGINT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DECIMAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.REAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DOUBLE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.FLOAT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.DATE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIME);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TIMESTAMP);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SECONDDATE);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BLOB);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.CLOB);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NCLOB);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.VARBINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SMALLDECIMAL);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.TEXT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.SHORTTEXT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.ALPHANUM);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.ST_POINT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.INT);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.CHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.NCHAR);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.BINARY);
		addEEnumLiteral(sqlDataTypeEEnum, SQLDataType.ST_GEOMETRY);

		initEEnum(dataNodeTypeEEnum, DataNodeType.class, "DataNodeType");
		// ATTRIBUTE_VIEW is added first; it is also the declared default for DataNode.type and
		// TableComparisonNode.compareTableType.
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.ATTRIBUTE_VIEW);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.ANALYTIC_VIEW);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.CALCULATION_VIEW);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.DATABASE_TABLE);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.DATABASE_VIEW);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.FLOWGRAPH_MODEL);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.VIRTUAL_TABLE);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.TEMPLATE_TABLE);
		addEEnumLiteral(dataNodeTypeEEnum, DataNodeType.VIRTUAL_FUNCTION);

		initEEnum(joinNodeTypeEEnum, JoinNodeType.class, "JoinNodeType");
		// INNER, the default of JoinDefinition.type, leads the five join literals.
		addEEnumLiteral(joinNodeTypeEEnum, JoinNodeType.INNER);
		addEEnumLiteral(joinNodeTypeEEnum, JoinNodeType.LEFT_OUTER);
		addEEnumLiteral(joinNodeTypeEEnum, JoinNodeType.RIGHT_OUTER);
		addEEnumLiteral(joinNodeTypeEEnum, JoinNodeType.FULL_OUTER);
		addEEnumLiteral(joinNodeTypeEEnum, JoinNodeType.CROSS);

		initEEnum(scriptLanguageEEnum, ScriptLanguage.class, "ScriptLanguage");
		// LLANG, the default of ScriptNode.language, is the first of four literals.
		addEEnumLiteral(scriptLanguageEEnum, ScriptLanguage.LLANG);
		addEEnumLiteral(scriptLanguageEEnum, ScriptLanguage.RLANG);
		addEEnumLiteral(scriptLanguageEEnum, ScriptLanguage.AFLLANG);
		addEEnumLiteral(scriptLanguageEEnum, ScriptLanguage.SQLSCRIPT);

		initEEnum(tableKindEEnum, TableKind.class, "TableKind");
		// TABLE, the default of TableType.kind, comes first.
		addEEnumLiteral(tableKindEEnum, TableKind.TABLE);
		addEEnumLiteral(tableKindEEnum, TableKind.COLUMN);
		addEEnumLiteral(tableKindEEnum, TableKind.SCALAR);

		initEEnum(functionCategoryEEnum, FunctionCategory.class, "FunctionCategory");
		// UNKNOWN, the default of FunctionNode.functionCategory, comes first.
		addEEnumLiteral(functionCategoryEEnum, FunctionCategory.UNKNOWN);
		addEEnumLiteral(functionCategoryEEnum, FunctionCategory.VAR_COLUMN);
		addEEnumLiteral(functionCategoryEEnum, FunctionCategory.VAR_NONE);
		addEEnumLiteral(functionCategoryEEnum, FunctionCategory.VAR_NAME);

		initEEnum(dataLayoutEEnum, DataLayout.class, "DataLayout");
		// COLUMN, the default for both DataNode.dataLayout and
		// TableComparisonNode.compareTableLayout, comes first.
		addEEnumLiteral(dataLayoutEEnum, DataLayout.COLUMN);
		addEEnumLiteral(dataLayoutEEnum, DataLayout.ROW);

		initEEnum(aggregationTypeEEnum, AggregationType.class, "AggregationType");
		// AggregationType has eight literals; AggregationNode.aggregationTypes may repeat any of
		// them.
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.GROUPBY);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.SUM);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.MIN);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.MAX);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.COUNT);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.AVG);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.STDDEV);
		addEEnumLiteral(aggregationTypeEEnum, AggregationType.VAR);

		initEEnum(procedureTypeEEnum, ProcedureType.class, "ProcedureType");
		// DATABASE, the default of ProcedureNode.type, comes first.
		addEEnumLiteral(procedureTypeEEnum, ProcedureType.DATABASE);
		addEEnumLiteral(procedureTypeEEnum, ProcedureType.REPOSITORY);

		initEEnum(sortOrderEEnum, SortOrder.class, "SortOrder");
		// SortOrder has only two literals, which is why the sortOrders lists are declared
		// non-unique.
		addEEnumLiteral(sortOrderEEnum, SortOrder.ASCENDING);
		addEEnumLiteral(sortOrderEEnum, SortOrder.DESCENDING);

		initEEnum(dateIncrementEEnum, DateIncrement.class, "DateIncrement");
		// DAILY, the default of DateGenerationNode.increment, comes first.
		addEEnumLiteral(dateIncrementEEnum, DateIncrement.DAILY);
		addEEnumLiteral(dateIncrementEEnum, DateIncrement.WEEKLY);
		addEEnumLiteral(dateIncrementEEnum, DateIncrement.MONTHLY);

		initEEnum(runtimeBehaviorTypeEEnum, RuntimeBehaviorType.class, "RuntimeBehaviorType");
		// These four literals are the values allowed for ContainerNode.runtimeBehavior, which is
		// declared with no default literal.
		addEEnumLiteral(runtimeBehaviorTypeEEnum, RuntimeBehaviorType.BATCH_TASK);
		addEEnumLiteral(runtimeBehaviorTypeEEnum, RuntimeBehaviorType.PROCEDURE);
		addEEnumLiteral(runtimeBehaviorTypeEEnum, RuntimeBehaviorType.REALTIME_TASK);
		addEEnumLiteral(runtimeBehaviorTypeEEnum, RuntimeBehaviorType.TRANSACTIONAL_TASK);

		// Create resource
		createResource("http://www.sap.com/ndb/flowgraph/1.0");

		// Create annotations
		// http://www.eclipse.org/emf/2002/Ecore
		createEcoreAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.eclipse.org/emf/2002/Ecore</b>.
	 */
	protected void createEcoreAnnotations() {
		// Every annotation below uses this source key. Under it, the constraints detail lists
		// space-separated constraint names that a validator checks for instances of the annotated
		// class. Eighteen classes get such an entry, and the others get none.
		String source = "http://www.eclipse.org/emf/2002/Ecore";
		// The details array alternates keys and values, so each annotation here carries the single
		// key "constraints".
		addAnnotation
		  (annotationEClass, 
		   source, 
		   new String[] {
			 "constraints", "annotationConstraints"
		   });
		addAnnotation
		  (typedElementEClass, 
		   source, 
		   new String[] {
			 "constraints", "typedElementConstraints"
		   });
		addAnnotation
		  (nodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "nodeConstraints"
		   });
		addAnnotation
		  (tableTypeEClass, 
		   source, 
		   new String[] {
			 "constraints", "tableTypeConstraints"
		   });
		addAnnotation
		  (attributeEClass, 
		   source, 
		   new String[] {
			 "constraints", "attributeConstraints"
		   });
		addAnnotation
		  (tableMappingEClass, 
		   source, 
		   new String[] {
			 "constraints", "mappingConstraints"
		   });
		// Unlike the other entries, AttributeMapping lists three separate constraint names in one
		// space-separated value.
		addAnnotation
		  (attributeMappingEClass, 
		   source, 
		   new String[] {
			 "constraints", "sourceAttributeTableCorrect targetAttributeTableCorrect attributeTypesMatch"
		   });
		addAnnotation
		  (tableEClass, 
		   source, 
		   new String[] {
			 "constraints", "tableContsraints"
		   });
		addAnnotation
		  (dataNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "dataNodeConstraints"
		   });
		// ContainerNode's constraints apply through this annotation. Subclasses of other node
		// classes have no annotation of their own in this method.
		addAnnotation
		  (containerNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "containerConstraints"
		   });
		addAnnotation
		  (aggregationNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "aggregationConstraints"
		   });
		addAnnotation
		  (joinNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "joinNodeConstraints"
		   });
		addAnnotation
		  (filterNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "filterConstraints"
		   });
		addAnnotation
		  (unionNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "unionConstraints"
		   });
		addAnnotation
		  (sortNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "sortConstraints"
		   });
		addAnnotation
		  (scriptNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "scriptConstraints"
		   });
		addAnnotation
		  (functionNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "functionConstraints"
		   });
		// ProcedureNode's entry is the last annotation added. Classes such as ProjectionNode and
		// the transform nodes receive none here.
		addAnnotation
		  (procedureNodeEClass, 
		   source, 
		   new String[] {
			 "constraints", "procedureConstraints"
		   });
	}

} //FlowgraphPackageImpl
