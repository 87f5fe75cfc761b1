/*
 * Describes the privilege metamodel in EMF terms: a singleton package instance, an integer ID for
 * each classifier and for each structural feature within a classifier, and accessors that return
 * the matching EClass, EAttribute, EReference, EEnum and EDataType objects. Classifier IDs run
 * from 0 to 10 but are not declared in numeric order, so code must use the constants rather than
 * their position here. Feature IDs restart at 0 within each class, and each FEATURE_COUNT constant
 * gives how many features that class has. The nested Literals interface holds the same metamodel
 * objects as constants, each fetched through eINSTANCE.
 */
package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.bi.model.privilege.impl.PrivilegePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * This is the interface for the Package part of the model "privilege".
 * 
 * Thus, it contains all the privilege-specific types, features and enumerations.
 *
 */
public interface PrivilegePackage extends EPackage {
	
	/**
	 * Package name; together with the namespace URI and prefix below it identifies this metamodel,
	 * for example when it is registered or when instances are serialized.
	 */
	String eNAME = "privilege"; //$NON-NLS-1$

	/**
	 * Namespace URI of the metamodel; model instances refer to their types through it, so changing
	 * it makes previously stored instances point at an unknown namespace.
	 */
	String eNS_URI = "http://www.sap.com/ndb/BiModelPrivilege.ecore"; //$NON-NLS-1$

	String eNS_PREFIX = "Privilege"; //$NON-NLS-1$

	/**
	 * Created by calling the implementation's init when this interface is first initialized, so
	 * every constant below that reads eINSTANCE depends on that call having completed.
	 */
	PrivilegePackage eINSTANCE = PrivilegePackageImpl.init();

	/*
	 ***************************************************
	 *    Classes                                      *
	 ***************************************************
	 */
	
	int ANALYTIC_PRIVILEGE = 0;

	/**
	 * Feature IDs of the analytic privilege class start at 0 and run contiguously up to 15; this
	 * interface declares getters only for IDs 9 through 15.
	 */
	int ANALYTIC_PRIVILEGE__SCHEMA_VERSION = 0;

	int ANALYTIC_PRIVILEGE__ORIGIN = 1;

	int ANALYTIC_PRIVILEGE__DESCRIPTIONS = 2;

	int ANALYTIC_PRIVILEGE__METADATA = 3;

	int ANALYTIC_PRIVILEGE__REQUIRED_RESOURCES = 4;

	int ANALYTIC_PRIVILEGE__REQUIRED_SQL_OBJECTS = 5;

	int ANALYTIC_PRIVILEGE__ID = 6;

	int ANALYTIC_PRIVILEGE__DEPRECATED = 7;

	int ANALYTIC_PRIVILEGE__CONSUMPTION_RESOURCE = 8;

	int ANALYTIC_PRIVILEGE__SECURED_MODELS = 9;

	int ANALYTIC_PRIVILEGE__VALIDITY = 10;

	int ANALYTIC_PRIVILEGE__RESTRICTION = 11;

	int ANALYTIC_PRIVILEGE__CONDITION_PROCEDURE_NAME = 12;

	int ANALYTIC_PRIVILEGE__WHERE_SQL = 13;

	int ANALYTIC_PRIVILEGE__REQUIRED_ENTITIES = 14;

	int ANALYTIC_PRIVILEGE__PRIVILEGE_TYPE = 15;

	/**
	 * One greater than the highest analytic privilege feature ID (15 + 1 = 16); keep it in step if
	 * a feature is added.
	 */
	int ANALYTIC_PRIVILEGE_FEATURE_COUNT = 16;

	/**
	 * Classifier IDs are independent of feature IDs: FILTER is classifier 2 although it is
	 * declared after ATTRIBUTE_FILTER, which is classifier 1.
	 */
	int FILTER = 2;
	
	int ATTRIBUTE_FILTER = 1;

	/**
	 * The filter class declares no features of its own, so its count is 0.
	 */
	int FILTER_FEATURE_COUNT = 0;

	/**
	 * Attribute filter features occupy IDs 0 to 3, with the count of 4 following directly after.
	 */
	int ATTRIBUTE_FILTER__VALUE_FILTER = 0;

	int ATTRIBUTE_FILTER__HIERARCHY_FILTER = 1;

	int ATTRIBUTE_FILTER__PROCEDURE_FILTER = 2;

	int ATTRIBUTE_FILTER__ATTRIBUTE_NAME = 3;

	int ATTRIBUTE_FILTER_FEATURE_COUNT = 4;
	
	/**
	 * Hierarchy filter features are subtree node at 0 and hierarchy name at 1, so its count is 2.
	 */
	int HIERARCHY_FILTER = 3;

	int HIERARCHY_FILTER__SUBTREE_NODE = 0;

	int HIERARCHY_FILTER__HIERARCHY_NAME = 1;

	int HIERARCHY_FILTER_FEATURE_COUNT = 2;
	
	/**
	 * Procedure filter features are the operator at 0 and the procedure name at 1, matching the
	 * getters further down.
	 */
	int PROCEDURE_FILTER = 4;

	int PROCEDURE_FILTER__OPERATOR = 0;

	int PROCEDURE_FILTER__PROCEDURE_NAME = 1;

	int PROCEDURE_FILTER_FEATURE_COUNT = 2;

	/*
	 ***************************************************
	 *    Restriction
	 ***************************************************
	 */
	int RESTRICTION_NODE = 6;

	/**
	 * RESTRICTION is classifier 5 while RESTRICTION_NODE is 6, even though the node is declared
	 * first; the Restriction interface extends RestrictionNode.
	 */
	int RESTRICTION = 5;

	int RESTRICTION_NODE__FILTER = 0;

	int RESTRICTION_NODE__LOGICAL_OPERATOR = 1;

	int RESTRICTION_NODE_FEATURE_COUNT = 2;

	/**
	 * The first two restriction feature IDs equal those of RestrictionNode (filter 0, logical
	 * operator 1), so features inherited from the node keep the same ID in the subclass.
	 */
	int RESTRICTION__FILTER = 0;

	int RESTRICTION__LOGICAL_OPERATOR = 1;

	/**
	 * Features added by restriction itself continue after the inherited ones, at IDs 2 to 4.
	 */
	int RESTRICTION__DIMENSION_URI = 2;

	int RESTRICTION__ATTRIBUTE_NAME = 3;

	int RESTRICTION__ORIGIN_INFORMATION_MODEL_URI = 4;

	/**
	 * Computed as 2 inherited node features plus 3 own features, giving 5.
	 */
	int RESTRICTION_FEATURE_COUNT = 5;

	/*
	 ***************************************************
	 *    Root Privilege
	 ***************************************************
	 */
	int ROOT_PRIVILEGE = 7;

	/**
	 * Mixed content, a namespace prefix map and a schema location map form the usual EMF shape of
	 * an XML document root; the analytic privilege element sits at ID 3.
	 */
	int ROOT_PRIVILEGE__MIXED = 0;

	int ROOT_PRIVILEGE__XMLNS_PREFIX_MAP = 1;

	int ROOT_PRIVILEGE__XSI_SCHEMA_LOCATION = 2;

	int ROOT_PRIVILEGE__ANALYTIC_PRIVILEGE = 3;

	int ROOT_PRIVILEGE_FEATURE_COUNT = 4;

	/*
	 ***************************************************
	 *    SecuredModels
	 ***************************************************
	 */
	int SECURED_MODELS = 8;

	/**
	 * Secured models features are model URI 0, SQL object URI 1 and the all-information-models
	 * flag 2, so its count is 3.
	 */
	int SECURED_MODELS__MODEL_URI = 0;

	int SECURED_MODELS__SQL_OBJECT_URI = 1;

	int SECURED_MODELS__ALL_INFORMATION_MODELS = 2;

	int SECURED_MODELS_FEATURE_COUNT = 3;

	/*
	 ***************************************************
	 *    Enums                                        *
	 ***************************************************
	 */
	int LOGICAL_OPERATOR = 9;
	
	/*
	 ***************************************************
	 *    Data Types
	 ***************************************************
	 */
	int LOGICAL_OPERATOR_OBJECT = 10;
	
	/*
	 ***************************************************
	 *    Common Methods                               *
	 ***************************************************
	 */
	EClass getAnalyticPrivilege();

	/**
	 * Each getter returns the metamodel object for one feature of the analytic privilege class;
	 * the Literals constants below are filled from these calls.
	 */
	EReference getAnalyticPrivilege_SecuredModels();

	EReference getAnalyticPrivilege_Validity();

	EReference getAnalyticPrivilege_Restriction();

	EAttribute getAnalyticPrivilege_WhereSql();

	EReference getAnalyticPrivilege_RequiredEntities();

	EAttribute getAnalyticPrivilege_ConditionProcedureName();

	EAttribute getAnalyticPrivilege_PrivilegeType();

	/**
	 * Attribute filter accessors return references to the value, hierarchy and procedure filters
	 * plus the attribute name attribute, matching feature IDs 0 to 3.
	 */
	EClass getAttributeFilter();
	
	EReference getAttributeFilter_ValueFilter();
	
	EReference getAttributeFilter_HierarchyFilter();
	
	EReference getAttributeFilter_ProcedureFilter();
	
	EAttribute getAttributeFilter_AttributeName();
	
	EClass getFilter();
	
	EClass getHierarchyFilter();
	
	EAttribute getHierarchyFilter_SubtreeNode();
	
	EAttribute getHierarchyFilter_HierarchyName();
	
	EClass getProcedureFilter();
	
	EAttribute getProcedureFilter_Operator();
	
	EAttribute getProcedureFilter_ProcedureName();

	EClass getRestriction();

	EAttribute getRestriction_DimensionUri();

	EAttribute getRestriction_AttributeName();

	EAttribute getRestriction_OriginInformationModelUri();

	/**
	 * Only the restriction node class exposes the filter reference and logical operator attribute;
	 * the restriction accessors above cover just its three own attributes.
	 */
	EClass getRestrictionNode();

	EReference getRestrictionNode_Filter();

	EAttribute getRestrictionNode_LogicalOperator();

	EClass getRootPrivilege();

	EAttribute getRootPrivilege_Mixed();

	EReference getRootPrivilege_XMLNSPrefixMap();

	EReference getRootPrivilege_XSISchemaLocation();

	EReference getRootPrivilege_AnalyticPrivilege();
	
	EClass getSecuredModels();

	EAttribute getSecuredModels_ModelUri();

	EReference getSecuredModels_SqlObjectUri();

	EAttribute getSecuredModels_AllInformationModels();

	/**
	 * Returns the enumeration classifier with ID 9.
	 */
	EEnum getLogicalOperator();

	/**
	 * Returns the data type with classifier ID 10; it is declared separately from the enumeration
	 * it is named after.
	 */
	EDataType getLogicalOperatorObject();

	/**
	 * Factory used to create instances of the classes described by this package.
	 */
	PrivilegeFactory getPrivilegeFactory();

	/**
	 * Constants here are initialized when Literals is first used, and each one calls a getter on
	 * eINSTANCE, so that first access also requires the package to be initialized.
	 */
	interface Literals {
		
		/**
		 * Holds the same object that getAnalyticPrivilege returns, so comparisons by identity
		 * against it give the same result as against the getter.
		 */
		public static final EClass ANALYTIC_PRIVILEGE = PrivilegePackage.eINSTANCE.getAnalyticPrivilege();

		public static final EReference ANALYTIC_PRIVILEGE__SECURED_MODELS = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_SecuredModels();

		public static final EReference ANALYTIC_PRIVILEGE__VALIDITY = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_Validity();

		public static final EReference ANALYTIC_PRIVILEGE__RESTRICTION = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_Restriction();

		public static final EAttribute ANALYTIC_PRIVILEGE__WHERE_SQL = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_WhereSql();

		public static final EReference ANALYTIC_PRIVILEGE__REQUIRED_ENTITIES = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_RequiredEntities();

		public static final EAttribute ANALYTIC_PRIVILEGE__CONDITION_PROCEDURE_NAME = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_ConditionProcedureName();

		public static final EAttribute ANALYTIC_PRIVILEGE__PRIVILEGE_TYPE = PrivilegePackage.eINSTANCE
				.getAnalyticPrivilege_PrivilegeType();
		
		public static final EClass ATTRIBUTE_FILTER = PrivilegePackage.eINSTANCE.getAttributeFilter();
		
		public static final EReference ATTRIBUTE_FILTER__VALUE_FILTER = PrivilegePackage.eINSTANCE
				.getAttributeFilter_ValueFilter();
		
		public static final EReference ATTRIBUTE_FILTER__HIERARCHY_FILTER = PrivilegePackage.eINSTANCE
				.getAttributeFilter_HierarchyFilter();
		
		public static final EReference ATTRIBUTE_FILTER__PROCEDURE_FILTER = PrivilegePackage.eINSTANCE
				.getAttributeFilter_ProcedureFilter();
		
		public static final EAttribute ATTRIBUTE_FILTER__ATTRIBUTE_NAME = PrivilegePackage.eINSTANCE
				.getAttributeFilter_AttributeName();
	
		public static final EClass FILTER = PrivilegePackage.eINSTANCE.getFilter();
		
		public static final EClass HIERARCHY_FILTER = PrivilegePackage.eINSTANCE.getHierarchyFilter();
		
		public static final EAttribute HIERARCHY_FILTER__SUBTREE_NODE = PrivilegePackage.eINSTANCE
				.getHierarchyFilter_SubtreeNode();

		public static final EAttribute HIERARCHY_FILTER__HIERARCHY_NAME = PrivilegePackage.eINSTANCE
				.getHierarchyFilter_HierarchyName();
		
		public static final EClass PROCEDURE_FILTER = PrivilegePackage.eINSTANCE.getProcedureFilter();
		
		public static final EAttribute PROCEDURE_FILTER__OPERATOR = PrivilegePackage.eINSTANCE.getProcedureFilter_Operator();
		
		public static final EAttribute PROCEDURE_FILTER__PROCEDURE_NAME = PrivilegePackage.eINSTANCE.getProcedureFilter_ProcedureName();
		
		// Classes
		public static final EClass RESTRICTION = PrivilegePackage.eINSTANCE.getRestriction();

		/**
		 * Only the three restriction features that restriction declares itself appear here; the
		 * inherited filter and logical operator literals are listed under RESTRICTION_NODE.
		 */
		public static final EAttribute RESTRICTION__DIMENSION_URI = PrivilegePackage.eINSTANCE
				.getRestriction_DimensionUri();

		public static final EAttribute RESTRICTION__ATTRIBUTE_NAME = PrivilegePackage.eINSTANCE
				.getRestriction_AttributeName();

		public static final EAttribute RESTRICTION__ORIGIN_INFORMATION_MODEL_URI = PrivilegePackage.eINSTANCE
				.getRestriction_OriginInformationModelUri();

		/**
		 * Covers the filter list and logical operator that Restriction inherits.
		 */
		public static final EClass RESTRICTION_NODE = PrivilegePackage.eINSTANCE.getRestrictionNode();

		public static final EReference RESTRICTION_NODE__FILTER = PrivilegePackage.eINSTANCE
				.getRestrictionNode_Filter();

		public static final EAttribute RESTRICTION_NODE__LOGICAL_OPERATOR = PrivilegePackage.eINSTANCE
				.getRestrictionNode_LogicalOperator();

		/**
		 * Literals for the document root class and its four features.
		 */
		public static final EClass ROOT_PRIVILEGE = PrivilegePackage.eINSTANCE.getRootPrivilege();

		public static final EAttribute ROOT_PRIVILEGE__MIXED = PrivilegePackage.eINSTANCE.getRootPrivilege_Mixed();

		public static final EReference ROOT_PRIVILEGE__XMLNS_PREFIX_MAP = PrivilegePackage.eINSTANCE
				.getRootPrivilege_XMLNSPrefixMap();

		public static final EReference ROOT_PRIVILEGE__XSI_SCHEMA_LOCATION = PrivilegePackage.eINSTANCE
				.getRootPrivilege_XSISchemaLocation();

		public static final EReference ROOT_PRIVILEGE__ANALYTIC_PRIVILEGE = PrivilegePackage.eINSTANCE
				.getRootPrivilege_AnalyticPrivilege();

		/**
		 * Literals for secured models; the SQL object URI feature is a reference, while model URI
		 * and the all-information-models flag are attributes.
		 */
		public static final EClass SECURED_MODELS = PrivilegePackage.eINSTANCE.getSecuredModels();

		public static final EAttribute SECURED_MODELS__MODEL_URI = PrivilegePackage.eINSTANCE
				.getSecuredModels_ModelUri();

		public static final EReference SECURED_MODELS__SQL_OBJECT_URI = PrivilegePackage.eINSTANCE
				.getSecuredModels_SqlObjectUri();

		public static final EAttribute SECURED_MODELS__ALL_INFORMATION_MODELS = PrivilegePackage.eINSTANCE
				.getSecuredModels_AllInformationModels();

		// Enums
		public static final EEnum LOGICAL_OPERATOR = PrivilegePackage.eINSTANCE.getLogicalOperator();
		
		// Data type
		public static final EDataType LOGICAL_OPERATOR_OBJECT = PrivilegePackage.eINSTANCE.getLogicalOperatorObject();
	}

}
