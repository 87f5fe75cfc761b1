/*
 * Describes the hierarchy model's metadata in EMF form: seven classes numbered 0 to 6, a feature
 * ID for each structural feature of each class, and accessors that return the matching EClass,
 * EReference and EAttribute objects. The int and String fields are compile-time constants, so
 * reading them does not initialize the interface. eINSTANCE, getHierFactory and every Literals
 * field go through HierPackageImpl.init() and need the package to be built. LeveledHierarchy and
 * ParentChildHierarchy repeat InlineHierarchy's IDs 0 to 14 and number their own features after
 * those.
 */
package com.sap.ndb.studio.model.data.hier;

import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface HierPackage extends EPackage {

	String eNAME = "hier";

	/**
	 * EMF package registries find this package by this URI, and documents saved from the model
	 * record it. If the value changes, documents saved under the old value no longer resolve to
	 * this package.
	 */
	String eNS_URI = "http://www.sap.com/ndb/DataModelHierarchy.ecore";

	String eNS_PREFIX = "Hier";

	/**
	 * Reading this non-constant field initializes the interface, which runs
	 * HierPackageImpl.init(). Every Literals field reads it, so the first use of Literals also
	 * builds the package.
	 */
	HierPackage eINSTANCE = HierPackageImpl.init();

	/**
	 * Class IDs run from 0 to 6 in this order: EdgeAttribute, HierarchyTimeProperties,
	 * InlineHierarchy, Level, LeveledHierarchy, ParentChildHierarchy, ParentDefinition. In EMF a
	 * class ID is that class's index among the package's classifiers.
	 */
	int EDGE_ATTRIBUTE = 0;

	/**
	 * Feature IDs restart at 0 in each class. EdgeAttribute has only this feature, which is why
	 * its feature count below is 1.
	 */
	int EDGE_ATTRIBUTE__ELEMENT = 0;

	int EDGE_ATTRIBUTE_FEATURE_COUNT = 1;

	int HIERARCHY_TIME_PROPERTIES = 1;

	int HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT = 0;

	int HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT = 1;

	int HIERARCHY_TIME_PROPERTIES__FROM_PARAMETER = 2;

	int HIERARCHY_TIME_PROPERTIES__TO_PARAMETER = 3;

	int HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_PARAMETER = 4;

	/**
	 * In every class here the feature count is the highest feature ID plus one. For the time
	 * properties the IDs run 0 to 4, so the count is 5.
	 */
	int HIERARCHY_TIME_PROPERTIES_FEATURE_COUNT = 5;

	int INLINE_HIERARCHY = 2;

	/**
	 * IDs 0 and 1 stand for the name and end-user texts of the supertype
	 * NamedObjectWithEndUserTexts. For that reason the accessors below include no
	 * getInlineHierarchy_Name or getInlineHierarchy_EndUserTexts.
	 */
	int INLINE_HIERARCHY__NAME = 0;

	int INLINE_HIERARCHY__END_USER_TEXTS = 1;

	int INLINE_HIERARCHY__JOIN_PROPERTIES = 2;

	int INLINE_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 3;

	int INLINE_HIERARCHY__ADD_UNIQUE_ROOT_NODE = 4;

	int INLINE_HIERARCHY__ROOT_NODE_VISIBILITY = 5;

	int INLINE_HIERARCHY__AGGREGATE_ALL_NODES = 6;

	int INLINE_HIERARCHY__DEFAULT_MEMBER = 7;

	int INLINE_HIERARCHY__MULTIPLE_PARENTS = 8;

	int INLINE_HIERARCHY__ORPHANED_NODES_HANDLING = 9;

	/**
	 * IDs 10 and 11 are reserved for time dependent and with hierarchy join, even though
	 * InlineHierarchy declares only getters for those two flags.
	 */
	int INLINE_HIERARCHY__TIME_DEPENDENT = 10;

	int INLINE_HIERARCHY__WITH_HIERARCHY_JOIN = 11;

	int INLINE_HIERARCHY__CYCLE_HANDLING = 12;

	int INLINE_HIERARCHY__CACHE_ENABLED = 13;

	int INLINE_HIERARCHY__EMPTY_VALUE_IS_NULL = 14;

	/**
	 * The count of 15 covers the two inherited features plus the thirteen that InlineHierarchy
	 * declares itself, IDs 2 to 14.
	 */
	int INLINE_HIERARCHY_FEATURE_COUNT = 15;

	int LEVEL = 3;

	int LEVEL__ELEMENT = 0;

	int LEVEL__LEVEL_TYPE = 1;

	int LEVEL__ORDER_ELEMENT = 2;

	int LEVEL__SORT_DIRECTION = 3;

	int LEVEL_FEATURE_COUNT = 4;

	int LEVELED_HIERARCHY = 4;

	/**
	 * LeveledHierarchy keeps IDs 0 to 14 of InlineHierarchy unchanged. A feature ID taken from the
	 * supertype therefore names the same feature on a leveled hierarchy.
	 */
	int LEVELED_HIERARCHY__NAME = 0;

	int LEVELED_HIERARCHY__END_USER_TEXTS = 1;

	int LEVELED_HIERARCHY__JOIN_PROPERTIES = 2;

	int LEVELED_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 3;

	int LEVELED_HIERARCHY__ADD_UNIQUE_ROOT_NODE = 4;

	int LEVELED_HIERARCHY__ROOT_NODE_VISIBILITY = 5;

	int LEVELED_HIERARCHY__AGGREGATE_ALL_NODES = 6;

	int LEVELED_HIERARCHY__DEFAULT_MEMBER = 7;

	int LEVELED_HIERARCHY__MULTIPLE_PARENTS = 8;

	int LEVELED_HIERARCHY__ORPHANED_NODES_HANDLING = 9;

	int LEVELED_HIERARCHY__TIME_DEPENDENT = 10;

	int LEVELED_HIERARCHY__WITH_HIERARCHY_JOIN = 11;

	int LEVELED_HIERARCHY__CYCLE_HANDLING = 12;

	int LEVELED_HIERARCHY__CACHE_ENABLED = 13;

	int LEVELED_HIERARCHY__EMPTY_VALUE_IS_NULL = 14;

	/**
	 * The class's own features start right after the inherited ones: levels is 15, node style 16
	 * and step parent node ID 17.
	 */
	int LEVELED_HIERARCHY__LEVELS = 15;

	int LEVELED_HIERARCHY__NODE_STYLE = 16;

	int LEVELED_HIERARCHY__STEP_PARENT_NODE_ID = 17;

	/**
	 * The count of 18 is 15 inherited features plus 3 of its own.
	 */
	int LEVELED_HIERARCHY_FEATURE_COUNT = 18;

	int PARENT_CHILD_HIERARCHY = 5;

	/**
	 * ParentChildHierarchy also keeps IDs 0 to 14 of InlineHierarchy, so the shared settings have
	 * the same IDs in both subclasses.
	 */
	int PARENT_CHILD_HIERARCHY__NAME = 0;

	int PARENT_CHILD_HIERARCHY__END_USER_TEXTS = 1;

	int PARENT_CHILD_HIERARCHY__JOIN_PROPERTIES = 2;

	int PARENT_CHILD_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = 3;

	int PARENT_CHILD_HIERARCHY__ADD_UNIQUE_ROOT_NODE = 4;

	int PARENT_CHILD_HIERARCHY__ROOT_NODE_VISIBILITY = 5;

	int PARENT_CHILD_HIERARCHY__AGGREGATE_ALL_NODES = 6;

	int PARENT_CHILD_HIERARCHY__DEFAULT_MEMBER = 7;

	int PARENT_CHILD_HIERARCHY__MULTIPLE_PARENTS = 8;

	int PARENT_CHILD_HIERARCHY__ORPHANED_NODES_HANDLING = 9;

	int PARENT_CHILD_HIERARCHY__TIME_DEPENDENT = 10;

	int PARENT_CHILD_HIERARCHY__WITH_HIERARCHY_JOIN = 11;

	int PARENT_CHILD_HIERARCHY__CYCLE_HANDLING = 12;

	int PARENT_CHILD_HIERARCHY__CACHE_ENABLED = 13;

	int PARENT_CHILD_HIERARCHY__EMPTY_VALUE_IS_NULL = 14;

	/**
	 * Own features again start at 15, so one number can mean different features in the two
	 * subclasses. For example, 15 is levels in LeveledHierarchy but parent definitions here, so
	 * read an ID together with its class.
	 */
	int PARENT_CHILD_HIERARCHY__PARENT_DEFINITIONS = 15;

	int PARENT_CHILD_HIERARCHY__SIBLING_ORDERS = 16;

	int PARENT_CHILD_HIERARCHY__TIME_PROPERTIES = 17;

	int PARENT_CHILD_HIERARCHY__EDGE_ATTRIBUTES = 18;

	/**
	 * The count of 19 is 15 inherited features plus 4 of its own, IDs 15 to 18.
	 */
	int PARENT_CHILD_HIERARCHY_FEATURE_COUNT = 19;

	int PARENT_DEFINITION = 6;

	/**
	 * ParentDefinition numbers its features from 0 by itself, because it extends no class of this
	 * package.
	 */
	int PARENT_DEFINITION__ROOT_NODE = 0;

	int PARENT_DEFINITION__ELEMENT = 1;

	int PARENT_DEFINITION__PARENT = 2;

	int PARENT_DEFINITION__STEP_PARENT_NODE_ID = 3;

	int PARENT_DEFINITION_FEATURE_COUNT = 4;

	/**
	 * These accessors return objects from the built package. An int ID above only means something
	 * within its class, while these objects identify one feature across the whole model.
	 */
	EClass getEdgeAttribute();

	EReference getEdgeAttribute_Element();

	EClass getHierarchyTimeProperties();

	EReference getHierarchyTimeProperties_ValidFromElement();

	EReference getHierarchyTimeProperties_ValidToElement();

	EReference getHierarchyTimeProperties_FromParameter();

	EReference getHierarchyTimeProperties_ToParameter();

	EReference getHierarchyTimeProperties_PointInTimeParameter();

	/**
	 * Accessors exist here only for the thirteen features that InlineHierarchy declares itself.
	 * The subclass accessors further down cover only the features each subclass adds, so inherited
	 * features are reached through these.
	 */
	EClass getInlineHierarchy();

	EReference getInlineHierarchy_JoinProperties();

	EReference getInlineHierarchy_UnassignedMemberProperties();

	EAttribute getInlineHierarchy_AddUniqueRootNode();

	EAttribute getInlineHierarchy_RootNodeVisibility();

	EAttribute getInlineHierarchy_AggregateAllNodes();

	EAttribute getInlineHierarchy_DefaultMember();

	EAttribute getInlineHierarchy_MultipleParents();

	EAttribute getInlineHierarchy_OrphanedNodesHandling();

	EAttribute getInlineHierarchy_TimeDependent();

	EAttribute getInlineHierarchy_WithHierarchyJoin();

	EAttribute getInlineHierarchy_CycleHandling();

	EAttribute getInlineHierarchy_CacheEnabled();

	EAttribute getInlineHierarchy_EmptyValueIsNull();

	EClass getLevel();

	EReference getLevel_Element();

	EAttribute getLevel_LevelType();

	EReference getLevel_OrderElement();

	EAttribute getLevel_SortDirection();

	EClass getLeveledHierarchy();

	/**
	 * Levels is an EReference, while node style and step parent node ID are EAttributes. Only
	 * these three features of LeveledHierarchy get accessors of their own.
	 */
	EReference getLeveledHierarchy_Levels();

	EAttribute getLeveledHierarchy_NodeStyle();

	EAttribute getLeveledHierarchy_StepParentNodeID();

	EClass getParentChildHierarchy();

	/**
	 * All four features added by ParentChildHierarchy are EReferences. Sibling orders point to
	 * Order objects, which belong to another package.
	 */
	EReference getParentChildHierarchy_ParentDefinitions();

	EReference getParentChildHierarchy_SiblingOrders();

	EReference getParentChildHierarchy_TimeProperties();

	EReference getParentChildHierarchy_EdgeAttributes();

	EClass getParentDefinition();

	EReference getParentDefinition_RootNode();

	EReference getParentDefinition_Element();

	EReference getParentDefinition_Parent();

	/**
	 * Step parent node ID is the only EAttribute of ParentDefinition. Its other three features are
	 * references to objects of other packages.
	 */
	EAttribute getParentDefinition_StepParentNodeID();

	/**
	 * Returns the factory that creates this package's classes.
	 */
	HierFactory getHierFactory();

	/**
	 * Each field is read from eINSTANCE when Literals is first initialized. After that, every
	 * field keeps the metadata object it got at that moment.
	 */
	public interface Literals {

		EClass EDGE_ATTRIBUTE = HierPackage.eINSTANCE.getEdgeAttribute();

		EReference EDGE_ATTRIBUTE__ELEMENT = HierPackage.eINSTANCE.getEdgeAttribute_Element();

		EClass HIERARCHY_TIME_PROPERTIES = HierPackage.eINSTANCE.getHierarchyTimeProperties();

		EReference HIERARCHY_TIME_PROPERTIES__VALID_FROM_ELEMENT = HierPackage.eINSTANCE.getHierarchyTimeProperties_ValidFromElement();

		EReference HIERARCHY_TIME_PROPERTIES__VALID_TO_ELEMENT = HierPackage.eINSTANCE.getHierarchyTimeProperties_ValidToElement();

		EReference HIERARCHY_TIME_PROPERTIES__FROM_PARAMETER = HierPackage.eINSTANCE.getHierarchyTimeProperties_FromParameter();

		EReference HIERARCHY_TIME_PROPERTIES__TO_PARAMETER = HierPackage.eINSTANCE.getHierarchyTimeProperties_ToParameter();

		EReference HIERARCHY_TIME_PROPERTIES__POINT_IN_TIME_PARAMETER = HierPackage.eINSTANCE.getHierarchyTimeProperties_PointInTimeParameter();

		EClass INLINE_HIERARCHY = HierPackage.eINSTANCE.getInlineHierarchy();

		EReference INLINE_HIERARCHY__JOIN_PROPERTIES = HierPackage.eINSTANCE.getInlineHierarchy_JoinProperties();

		EReference INLINE_HIERARCHY__UNASSIGNED_MEMBER_PROPERTIES = HierPackage.eINSTANCE.getInlineHierarchy_UnassignedMemberProperties();

		EAttribute INLINE_HIERARCHY__ADD_UNIQUE_ROOT_NODE = HierPackage.eINSTANCE.getInlineHierarchy_AddUniqueRootNode();

		EAttribute INLINE_HIERARCHY__ROOT_NODE_VISIBILITY = HierPackage.eINSTANCE.getInlineHierarchy_RootNodeVisibility();

		EAttribute INLINE_HIERARCHY__AGGREGATE_ALL_NODES = HierPackage.eINSTANCE.getInlineHierarchy_AggregateAllNodes();

		EAttribute INLINE_HIERARCHY__DEFAULT_MEMBER = HierPackage.eINSTANCE.getInlineHierarchy_DefaultMember();

		EAttribute INLINE_HIERARCHY__MULTIPLE_PARENTS = HierPackage.eINSTANCE.getInlineHierarchy_MultipleParents();

		EAttribute INLINE_HIERARCHY__ORPHANED_NODES_HANDLING = HierPackage.eINSTANCE.getInlineHierarchy_OrphanedNodesHandling();

		EAttribute INLINE_HIERARCHY__TIME_DEPENDENT = HierPackage.eINSTANCE.getInlineHierarchy_TimeDependent();

		EAttribute INLINE_HIERARCHY__WITH_HIERARCHY_JOIN = HierPackage.eINSTANCE.getInlineHierarchy_WithHierarchyJoin();

		EAttribute INLINE_HIERARCHY__CYCLE_HANDLING = HierPackage.eINSTANCE.getInlineHierarchy_CycleHandling();

		EAttribute INLINE_HIERARCHY__CACHE_ENABLED = HierPackage.eINSTANCE.getInlineHierarchy_CacheEnabled();

		EAttribute INLINE_HIERARCHY__EMPTY_VALUE_IS_NULL = HierPackage.eINSTANCE.getInlineHierarchy_EmptyValueIsNull();

		EClass LEVEL = HierPackage.eINSTANCE.getLevel();

		EReference LEVEL__ELEMENT = HierPackage.eINSTANCE.getLevel_Element();

		EAttribute LEVEL__LEVEL_TYPE = HierPackage.eINSTANCE.getLevel_LevelType();

		EReference LEVEL__ORDER_ELEMENT = HierPackage.eINSTANCE.getLevel_OrderElement();

		EAttribute LEVEL__SORT_DIRECTION = HierPackage.eINSTANCE.getLevel_SortDirection();

		EClass LEVELED_HIERARCHY = HierPackage.eINSTANCE.getLeveledHierarchy();

		EReference LEVELED_HIERARCHY__LEVELS = HierPackage.eINSTANCE.getLeveledHierarchy_Levels();

		EAttribute LEVELED_HIERARCHY__NODE_STYLE = HierPackage.eINSTANCE.getLeveledHierarchy_NodeStyle();

		EAttribute LEVELED_HIERARCHY__STEP_PARENT_NODE_ID = HierPackage.eINSTANCE.getLeveledHierarchy_StepParentNodeID();

		EClass PARENT_CHILD_HIERARCHY = HierPackage.eINSTANCE.getParentChildHierarchy();

		EReference PARENT_CHILD_HIERARCHY__PARENT_DEFINITIONS = HierPackage.eINSTANCE.getParentChildHierarchy_ParentDefinitions();

		EReference PARENT_CHILD_HIERARCHY__SIBLING_ORDERS = HierPackage.eINSTANCE.getParentChildHierarchy_SiblingOrders();

		EReference PARENT_CHILD_HIERARCHY__TIME_PROPERTIES = HierPackage.eINSTANCE.getParentChildHierarchy_TimeProperties();

		EReference PARENT_CHILD_HIERARCHY__EDGE_ATTRIBUTES = HierPackage.eINSTANCE.getParentChildHierarchy_EdgeAttributes();

		EClass PARENT_DEFINITION = HierPackage.eINSTANCE.getParentDefinition();

		EReference PARENT_DEFINITION__ROOT_NODE = HierPackage.eINSTANCE.getParentDefinition_RootNode();

		EReference PARENT_DEFINITION__ELEMENT = HierPackage.eINSTANCE.getParentDefinition_Element();

		EReference PARENT_DEFINITION__PARENT = HierPackage.eINSTANCE.getParentDefinition_Parent();

		EAttribute PARENT_DEFINITION__STEP_PARENT_NODE_ID = HierPackage.eINSTANCE.getParentDefinition_StepParentNodeID();

	}

}
