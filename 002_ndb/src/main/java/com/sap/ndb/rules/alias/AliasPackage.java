/*
 * Holds the metadata for the alias model. It defines integer IDs for its ten classes and for every
 * feature of each class, accessors that return the matching EClass, EAttribute and EReference
 * objects, and the factory. Class IDs run 0 to 9 in alphabetical order of class name. Feature IDs
 * are local to each class, and the three classes extending BaseAlias reuse its IDs 0 to 2 and
 * number their own features from BASE_ALIAS_FEATURE_COUNT. The nested Literals constants are read
 * from eINSTANCE, so reading any of them first forces the singleton to be built.
 */
package com.sap.ndb.rules.alias;

import com.sap.ndb.rules.alias.impl.AliasPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model.  It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>and each feature of each class</li>
 * </ul>
 */
public interface AliasPackage extends EPackage {
	
	/**
	 * Package name, which is kept apart from eNS_PREFIX, the XML namespace prefix used when
	 * documents of this model are written.
	 */
	String eNAME = "alias";
	
	/**
	 * Namespace URI that identifies this package; EMF registries and XML loading look packages up
	 * by this exact string, so it must match stored documents.
	 */
	String eNS_URI = "http://www.sap.com/ndb/Rules/Alias";
	
	String eNS_PREFIX = "alias";
	
	/**
	 * Singleton built by AliasPackageImpl.init() when this interface is first initialised; every
	 * Literals field below is read from it.
	 */
	AliasPackage eINSTANCE = AliasPackageImpl.init();
	
	/**
	 * BaseAlias gets classifier ID 2 because IDs follow alphabetical order (Alias 0, AliasSet 1,
	 * BaseAlias 2). Its constants precede ALIAS because later initialisers use
	 * BASE_ALIAS_FEATURE_COUNT by simple name, which Java rejects as an illegal forward reference.
	 */
	int BASE_ALIAS = 2;
	
	/**
	 * Features 0 to 2 are shared by every class extending BaseAlias; the ID, DESCRIPTIONS and
	 * VISIBLE constants of ALIAS, STATIC_VALUE_ALIAS and TABLE_ALIAS carry these same values.
	 */
	int BASE_ALIAS__ID = 0;
	
	int BASE_ALIAS__DESCRIPTIONS = 1;
	
	int BASE_ALIAS__VISIBLE = 2;
	
	/**
	 * Count of BaseAlias features, 3, which is also the first free ID for a subclass's own
	 * features; adding a BaseAlias feature shifts every subclass ID derived from it.
	 */
	int BASE_ALIAS_FEATURE_COUNT = 3;
	
	int ALIAS = 0;
	
	int ALIAS__ID = BASE_ALIAS__ID;
	
	int ALIAS__DESCRIPTIONS = BASE_ALIAS__DESCRIPTIONS;
	
	int ALIAS__VISIBLE = BASE_ALIAS__VISIBLE;
	
	/**
	 * Alias has one feature of its own: 3 + 0 = 3, giving ALIAS_FEATURE_COUNT 4.
	 */
	int ALIAS__MEMBER = BASE_ALIAS_FEATURE_COUNT + 0;
	
	int ALIAS_FEATURE_COUNT = BASE_ALIAS_FEATURE_COUNT + 1;
	
	/**
	 * AliasSet extends EObject rather than BaseAlias, so its seven feature IDs start at 0 and
	 * share nothing with the alias classes.
	 */
	int ALIAS_SET = 1;
	
	/**
	 * The group feature map sits at 0 and the Basealias reference at 1, matching the AliasSet
	 * getters that return a FeatureMap and an EList of BaseAlias.
	 */
	int ALIAS_SET__BASEALIAS_GROUP = 0;
	
	int ALIAS_SET__BASEALIAS = 1;
	
	int ALIAS_SET__DATATYPE = 2;
	
	int ALIAS_SET__GUID = 3;
	
	int ALIAS_SET__LANGUAGECODE = 4;
	
	int ALIAS_SET__NAME = 5;
	
	int ALIAS_SET__PROJECTNAME = 6;
	
	int ALIAS_SET_FEATURE_COUNT = 7;
	
	int DATA_TYPE = 3;
	
	int DATA_TYPE__ENUMDATA = 0;
	
	int DATA_TYPE__BASETYPE = 1;
	
	int DATA_TYPE__GUID = 2;
	
	int DATA_TYPE__NAME = 3;
	
	int DATA_TYPE_FEATURE_COUNT = 4;
	
	int DOCUMENT_ROOT = 4;
	
	/**
	 * Features 0 to 2 are the mixed content, namespace prefix map and schema location that an EMF
	 * XML document root carries; IDs 3 to 11 give one containment slot per model element.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	
	int DOCUMENT_ROOT__ALIAS = 3;
	
	int DOCUMENT_ROOT__BASEALIAS = 4;
	
	int DOCUMENT_ROOT__ALIASSET = 5;
	
	int DOCUMENT_ROOT__DATATYPE = 6;
	
	int DOCUMENT_ROOT__ENUMDATA = 7;
	
	int DOCUMENT_ROOT__MEMBER = 8;
	
	int DOCUMENT_ROOT__METHOD_PARAM = 9;
	
	int DOCUMENT_ROOT__STATICALIAS = 10;
	
	int DOCUMENT_ROOT__TABLEALIAS = 11;
	
	int DOCUMENT_ROOT_FEATURE_COUNT = 12;
	
	int ENUMERATED_DATA = 5;
	
	int ENUMERATED_DATA__STATICALIAS = 0;
	
	int ENUMERATED_DATA_FEATURE_COUNT = 1;
	
	/**
	 * Member is a plain EObject with six features 0 to 5; METHOD_PARAM at 0 is its parameter list
	 * and the rest are attributes.
	 */
	int MEMBER = 6;
	
	int MEMBER__METHOD_PARAM = 0;
	
	int MEMBER__DATATYPE = 1;
	
	int MEMBER__IS_VAR_ARGS = 2;
	
	int MEMBER__MEMBERNAME = 3;
	
	int MEMBER__RETURNTYPE = 4;
	
	int MEMBER__VARNAME = 5;
	
	int MEMBER_FEATURE_COUNT = 6;
	
	int METHOD_PARAM = 7;
	
	int METHOD_PARAM__IS_OPTIONAL = 0;
	
	int METHOD_PARAM__TYPE = 1;
	
	int METHOD_PARAM_FEATURE_COUNT = 2;
	
	int STATIC_VALUE_ALIAS = 8;
	
	int STATIC_VALUE_ALIAS__ID = BASE_ALIAS__ID;
	
	int STATIC_VALUE_ALIAS__DESCRIPTIONS = BASE_ALIAS__DESCRIPTIONS;
	
	int STATIC_VALUE_ALIAS__VISIBLE = BASE_ALIAS__VISIBLE;
	
	int STATIC_VALUE_ALIAS__VALUE = BASE_ALIAS_FEATURE_COUNT + 0;
	
	int STATIC_VALUE_ALIAS_FEATURE_COUNT = BASE_ALIAS_FEATURE_COUNT + 1;
	
	int TABLE_ALIAS = 9;
	
	int TABLE_ALIAS__ID = BASE_ALIAS__ID;
	
	int TABLE_ALIAS__DESCRIPTIONS = BASE_ALIAS__DESCRIPTIONS;
	
	int TABLE_ALIAS__VISIBLE = BASE_ALIAS__VISIBLE;
	
	/**
	 * TableAlias numbers its five own attributes from 3; for example SCHEMA_NAME is 3 + 4 = 7 and
	 * TABLE_ALIAS_FEATURE_COUNT is 3 + 5 = 8.
	 */
	int TABLE_ALIAS__COLUMN_NAME = BASE_ALIAS_FEATURE_COUNT + 0;
	
	int TABLE_ALIAS__COLUMN_OBJECT_NAME = BASE_ALIAS_FEATURE_COUNT + 1;
	
	int TABLE_ALIAS__COLUMNTYPE = BASE_ALIAS_FEATURE_COUNT + 2;
	
	int TABLE_ALIAS__MODEL_TYPE = BASE_ALIAS_FEATURE_COUNT + 3;
	
	int TABLE_ALIAS__SCHEMA_NAME = BASE_ALIAS_FEATURE_COUNT + 4;
	
	int TABLE_ALIAS_FEATURE_COUNT = BASE_ALIAS_FEATURE_COUNT + 5;
	
	/**
	 * Each accessor returns the EClass, EAttribute or EReference that matches a constant above,
	 * and Literals caches these same results.
	 */
	EClass getAlias();
	
	EReference getAlias_Member();
	
	EClass getAliasSet();
	
	/**
	 * The group is an EAttribute because its value is a FeatureMap, while Basealias is an
	 * EReference to the alias objects.
	 */
	EAttribute getAliasSet_BasealiasGroup();
	
	EReference getAliasSet_Basealias();
	
	EReference getAliasSet_Datatype();
	
	EAttribute getAliasSet_Guid();
	
	EAttribute getAliasSet_Languagecode();
	
	EAttribute getAliasSet_Name();
	
	EAttribute getAliasSet_Projectname();
	
	EClass getBaseAlias();
	
	EAttribute getBaseAlias_Visible();
	
	EClass getDataType();
	
	EReference getDataType_Enumdata();
	
	EAttribute getDataType_Basetype();
	
	EAttribute getDataType_Guid();
	
	EAttribute getDataType_Name();
	
	EClass getDocumentRoot();
	
	EAttribute getDocumentRoot_Mixed();
	
	EReference getDocumentRoot_XMLNSPrefixMap();
	
	EReference getDocumentRoot_XSISchemaLocation();
	
	EReference getDocumentRoot_Alias();
	
	EReference getDocumentRoot_Basealias();
	
	EReference getDocumentRoot_Aliasset();
	
	EReference getDocumentRoot_Datatype();
	
	EReference getDocumentRoot_Enumdata();
	
	EReference getDocumentRoot_Member();
	
	EReference getDocumentRoot_MethodParam();
	
	EReference getDocumentRoot_Staticalias();
	
	EReference getDocumentRoot_Tablealias();
	
	EClass getEnumeratedData();
	
	EReference getEnumeratedData_Staticalias();
	
	EClass getMember();
	
	EReference getMember_MethodParam();
	
	EAttribute getMember_Datatype();
	
	EAttribute getMember_IsVarArgs();
	
	EAttribute getMember_Membername();
	
	EAttribute getMember_Returntype();
	
	EAttribute getMember_Varname();
	
	EClass getMethodParam();
	
	EAttribute getMethodParam_IsOptional();
	
	EAttribute getMethodParam_Type();
	
	EClass getStaticValueAlias();
	
	EAttribute getStaticValueAlias_Value();
	
	EClass getTableAlias();
	
	EAttribute getTableAlias_ColumnName();
	
	EAttribute getTableAlias_ColumnObjectName();
	
	EAttribute getTableAlias_Columntype();
	
	EAttribute getTableAlias_ModelType();
	
	EAttribute getTableAlias_SchemaName();
	
	AliasFactory getAliasFactory();
	
	/**
	 * Each constant is filled in by calling the matching eINSTANCE accessor when Literals is first
	 * initialised, so the first read of any field also triggers creation of the package if that
	 * has not happened yet.
	 */
	interface Literals {
		
		EClass ALIAS = AliasPackage.eINSTANCE.getAlias();
		
		EReference ALIAS__MEMBER = AliasPackage.eINSTANCE.getAlias_Member();
		
		EClass ALIAS_SET = AliasPackage.eINSTANCE.getAliasSet();
		
		EAttribute ALIAS_SET__BASEALIAS_GROUP = AliasPackage.eINSTANCE.getAliasSet_BasealiasGroup();
		
		EReference ALIAS_SET__BASEALIAS = AliasPackage.eINSTANCE.getAliasSet_Basealias();
		
		EReference ALIAS_SET__DATATYPE = AliasPackage.eINSTANCE.getAliasSet_Datatype();
		
		EAttribute ALIAS_SET__GUID = AliasPackage.eINSTANCE.getAliasSet_Guid();
		
		EAttribute ALIAS_SET__LANGUAGECODE = AliasPackage.eINSTANCE.getAliasSet_Languagecode();
		
		EAttribute ALIAS_SET__NAME = AliasPackage.eINSTANCE.getAliasSet_Name();
		
		EAttribute ALIAS_SET__PROJECTNAME = AliasPackage.eINSTANCE.getAliasSet_Projectname();
		
		EClass BASE_ALIAS = AliasPackage.eINSTANCE.getBaseAlias();
		
		EAttribute BASE_ALIAS__VISIBLE = AliasPackage.eINSTANCE.getBaseAlias_Visible();
		
		EClass DATA_TYPE = AliasPackage.eINSTANCE.getDataType();
		
		EReference DATA_TYPE__ENUMDATA = AliasPackage.eINSTANCE.getDataType_Enumdata();
		
		EAttribute DATA_TYPE__BASETYPE = AliasPackage.eINSTANCE.getDataType_Basetype();
		
		EAttribute DATA_TYPE__GUID = AliasPackage.eINSTANCE.getDataType_Guid();
		
		EAttribute DATA_TYPE__NAME = AliasPackage.eINSTANCE.getDataType_Name();
		
		EClass DOCUMENT_ROOT = AliasPackage.eINSTANCE.getDocumentRoot();
		
		EAttribute DOCUMENT_ROOT__MIXED = AliasPackage.eINSTANCE.getDocumentRoot_Mixed();
		
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = AliasPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = AliasPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
		
		EReference DOCUMENT_ROOT__ALIAS = AliasPackage.eINSTANCE.getDocumentRoot_Alias();
		
		EReference DOCUMENT_ROOT__BASEALIAS = AliasPackage.eINSTANCE.getDocumentRoot_Basealias();
		
		EReference DOCUMENT_ROOT__ALIASSET = AliasPackage.eINSTANCE.getDocumentRoot_Aliasset();
		
		EReference DOCUMENT_ROOT__DATATYPE = AliasPackage.eINSTANCE.getDocumentRoot_Datatype();
		
		EReference DOCUMENT_ROOT__ENUMDATA = AliasPackage.eINSTANCE.getDocumentRoot_Enumdata();
		
		EReference DOCUMENT_ROOT__MEMBER = AliasPackage.eINSTANCE.getDocumentRoot_Member();
		
		EReference DOCUMENT_ROOT__METHOD_PARAM = AliasPackage.eINSTANCE.getDocumentRoot_MethodParam();
		
		EReference DOCUMENT_ROOT__STATICALIAS = AliasPackage.eINSTANCE.getDocumentRoot_Staticalias();
		
		EReference DOCUMENT_ROOT__TABLEALIAS = AliasPackage.eINSTANCE.getDocumentRoot_Tablealias();
		
		EClass ENUMERATED_DATA = AliasPackage.eINSTANCE.getEnumeratedData();
		
		EReference ENUMERATED_DATA__STATICALIAS = AliasPackage.eINSTANCE.getEnumeratedData_Staticalias();
		
		EClass MEMBER = AliasPackage.eINSTANCE.getMember();
		
		EReference MEMBER__METHOD_PARAM = AliasPackage.eINSTANCE.getMember_MethodParam();
		
		EAttribute MEMBER__DATATYPE = AliasPackage.eINSTANCE.getMember_Datatype();
		
		EAttribute MEMBER__IS_VAR_ARGS = AliasPackage.eINSTANCE.getMember_IsVarArgs();
		
		EAttribute MEMBER__MEMBERNAME = AliasPackage.eINSTANCE.getMember_Membername();
		
		EAttribute MEMBER__RETURNTYPE = AliasPackage.eINSTANCE.getMember_Returntype();
		
		EAttribute MEMBER__VARNAME = AliasPackage.eINSTANCE.getMember_Varname();
		
		EClass METHOD_PARAM = AliasPackage.eINSTANCE.getMethodParam();
		
		EAttribute METHOD_PARAM__IS_OPTIONAL = AliasPackage.eINSTANCE.getMethodParam_IsOptional();
		
		EAttribute METHOD_PARAM__TYPE = AliasPackage.eINSTANCE.getMethodParam_Type();
		
		EClass STATIC_VALUE_ALIAS = AliasPackage.eINSTANCE.getStaticValueAlias();
		
		EAttribute STATIC_VALUE_ALIAS__VALUE = AliasPackage.eINSTANCE.getStaticValueAlias_Value();
		
		EClass TABLE_ALIAS = AliasPackage.eINSTANCE.getTableAlias();
		
		EAttribute TABLE_ALIAS__COLUMN_NAME = AliasPackage.eINSTANCE.getTableAlias_ColumnName();
		
		EAttribute TABLE_ALIAS__COLUMN_OBJECT_NAME = AliasPackage.eINSTANCE.getTableAlias_ColumnObjectName();
		
		EAttribute TABLE_ALIAS__COLUMNTYPE = AliasPackage.eINSTANCE.getTableAlias_Columntype();
		
		EAttribute TABLE_ALIAS__MODEL_TYPE = AliasPackage.eINSTANCE.getTableAlias_ModelType();
		
		EAttribute TABLE_ALIAS__SCHEMA_NAME = AliasPackage.eINSTANCE.getTableAlias_SchemaName();
	}
}
