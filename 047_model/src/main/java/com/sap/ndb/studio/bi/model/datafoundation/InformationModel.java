package com.sap.ndb.studio.bi.model.datafoundation;

import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.model.base.CacheInvalidationPeriod;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;

import java.sql.Connection;

public interface InformationModel extends BIResource {
	/**
	 * Returns the value of the '<em><b>Default Schema</b></em>' reference.
	 * 
	 */
	SchemaMappingBasedObject getDefaultSchema();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getDefaultSchema <em>Default Schema</em>}' reference.
	 * 
	 */
	void setDefaultSchema(SchemaMappingBasedObject value);

	/**
	 * Returns the value of the '<em><b>Search Properties</b></em>' containment reference.
	 * 
	 */
	SearchableObjectProperties getSearchProperties();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getSearchProperties <em>Search Properties</em>}' containment
	 * reference.
	 * 
	 */
	void setSearchProperties(SearchableObjectProperties value);

	/**
	 * Returns the value of the '<em><b>Local Variables</b></em>' containment reference.
	 * 
	 */
	LocalVariables getLocalVariables();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getLocalVariables <em>Local Variables</em>}' containment
	 * reference.
	 * 
	 */
	void setLocalVariables(LocalVariables value);

	/**
	 * Returns the value of the '<em><b>Variable Mappings</b></em>' containment reference.
	 * 
	 */
	VariableMappings getVariableMappings();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getVariableMappings <em>Variable Mappings</em>}' containment
	 * reference.
	 * 
	 */
	void setVariableMappings(VariableMappings value);

	/**
	 * Returns the value of the '<em><b>Information Model Layout</b></em>' containment reference.
	 * 
	 */
	InformationModelLayoutProperties getInformationModelLayout();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getInformationModelLayout
	 * <em>Information Model Layout</em>}' containment reference.
	 * 
	 */
	void setInformationModelLayout(InformationModelLayoutProperties value);

	/**
	 * Returns the value of the '<em><b>Allow Relational Optimization</b></em>' attribute.
	 * 
	 */
	boolean isAllowRelationalOptimization();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isAllowRelationalOptimization
	 * <em>Allow Relational Optimization</em>}' attribute.
	 * 
	 */
	void setAllowRelationalOptimization(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isAllowRelationalOptimization
	 * <em>Allow Relational Optimization</em>}' attribute.
	 * 
	 */
	void unsetAllowRelationalOptimization();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isAllowRelationalOptimization
	 * <em>Allow Relational Optimization</em>}' attribute is set.
	 * 
	 */
	boolean isSetAllowRelationalOptimization();

	/**
	 * Returns the value of the '<em><b>Apply Privilege Type</b></em>' attribute.
	 * 
	 */
	PrivilegeType getApplyPrivilegeType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getApplyPrivilegeType <em>Apply Privilege Type</em>}'
	 * attribute.
	 * 
	 */
	void setApplyPrivilegeType(PrivilegeType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getApplyPrivilegeType <em>Apply Privilege
	 * Type</em>}' attribute.
	 * 
	 */
	void unsetApplyPrivilegeType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getApplyPrivilegeType <em>Apply Privilege
	 * Type</em>}' attribute is set.
	 * 
	 */
	boolean isSetApplyPrivilegeType();

	/**
	 * Returns the value of the '<em><b>Cache Enabled</b></em>' attribute.
	 * 
	 */
	boolean isCacheEnabled();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCacheEnabled <em>Cache Enabled</em>}' attribute.
	 * 
	 */
	void setCacheEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCacheEnabled <em>Cache Enabled</em>}' attribute.
	 * 
	 */
	void unsetCacheEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCacheEnabled <em>Cache Enabled</em>}' attribute
	 * is set.
	 * 
	 */
	boolean isSetCacheEnabled();

	/**
	 * Returns the value of the '<em><b>Cache Invalidation Period</b></em>' attribute.
	 * 
	 */
	CacheInvalidationPeriod getCacheInvalidationPeriod();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getCacheInvalidationPeriod
	 * <em>Cache Invalidation Period</em>}' attribute.
	 * 
	 */
	void setCacheInvalidationPeriod(CacheInvalidationPeriod value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getCacheInvalidationPeriod
	 * <em>Cache Invalidation Period</em>}' attribute.
	 * 
	 */
	void unsetCacheInvalidationPeriod();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getCacheInvalidationPeriod
	 * <em>Cache Invalidation Period</em>}' attribute is set.
	 * 
	 */
	boolean isSetCacheInvalidationPeriod();

	/**
	 * Returns the value of the '<em><b>Check Analytic Privileges</b></em>' attribute.
	 * 
	 */
	boolean isCheckAnalyticPrivileges();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCheckAnalyticPrivileges
	 * <em>Check Analytic Privileges</em>}' attribute.
	 * 
	 */
	void setCheckAnalyticPrivileges(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCheckAnalyticPrivileges
	 * <em>Check Analytic Privileges</em>}' attribute.
	 * 
	 */
	void unsetCheckAnalyticPrivileges();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isCheckAnalyticPrivileges
	 * <em>Check Analytic Privileges</em>}' attribute is set.
	 * 
	 */
	boolean isSetCheckAnalyticPrivileges();

	/**
	 * Returns the value of the '<em><b>Default Client</b></em>' attribute.
	 * 
	 */
	String getDefaultClient();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getDefaultClient <em>Default Client</em>}' attribute.
	 * 
	 */
	void setDefaultClient(String value);

	/**
	 * Returns the value of the '<em><b>Default Language</b></em>' attribute.
	 * 
	 */
	Language getDefaultLanguage();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getDefaultLanguage <em>Default Language</em>}' attribute.
	 * 
	 */
	void setDefaultLanguage(Language value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getDefaultLanguage <em>Default Language</em>}' attribute.
	 * 
	 */
	void unsetDefaultLanguage();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getDefaultLanguage <em>Default Language</em>}'
	 * attribute is set.
	 * 
	 */
	boolean isSetDefaultLanguage();

	/**
	 * Returns the value of the '<em><b>Generate Concat Attributes</b></em>' attribute.
	 * 
	 */
	boolean isGenerateConcatAttributes();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isGenerateConcatAttributes
	 * <em>Generate Concat Attributes</em>}' attribute.
	 * 
	 */
	void setGenerateConcatAttributes(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isGenerateConcatAttributes
	 * <em>Generate Concat Attributes</em>}' attribute.
	 * 
	 */
	void unsetGenerateConcatAttributes();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isGenerateConcatAttributes
	 * <em>Generate Concat Attributes</em>}' attribute is set.
	 * 
	 */
	boolean isSetGenerateConcatAttributes();

	/**
	 * Returns the value of the '<em><b>Hidden</b></em>' attribute.
	 * 
	 */
	boolean isHidden();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHidden <em>Hidden</em>}' attribute.
	 * 
	 */
	void setHidden(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHidden <em>Hidden</em>}' attribute.
	 * 
	 */
	void unsetHidden();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHidden <em>Hidden</em>}' attribute is set.
	 * 
	 */
	boolean isSetHidden();

	/**
	 * Returns the value of the '<em><b>Hierarchies SQL Enabled</b></em>' attribute.
	 * 
	 */
	boolean isHierarchiesSQLEnabled();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}'
	 * attribute.
	 * 
	 */
	void setHierarchiesSQLEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}'
	 * attribute.
	 * 
	 */
	void unsetHierarchiesSQLEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHierarchiesSQLEnabled
	 * <em>Hierarchies SQL Enabled</em>}' attribute is set.
	 * 
	 */
	boolean isSetHierarchiesSQLEnabled();

	/**
	 * Returns the value of the '<em><b>History Enabled</b></em>' attribute.
	 * 
	 */
	boolean isHistoryEnabled();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHistoryEnabled <em>History Enabled</em>}' attribute.
	 * 
	 */
	void setHistoryEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHistoryEnabled <em>History Enabled</em>}' attribute.
	 * 
	 */
	void unsetHistoryEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isHistoryEnabled <em>History Enabled</em>}'
	 * attribute is set.
	 * 
	 */
	boolean isSetHistoryEnabled();

	/**
	 * Returns the value of the '<em><b>Translation Relevant</b></em>' attribute.
	 * 
	 */
	boolean isTranslationRelevant();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isTranslationRelevant <em>Translation Relevant</em>}'
	 * attribute.
	 * 
	 */
	void setTranslationRelevant(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isTranslationRelevant <em>Translation Relevant</em>}'
	 * attribute.
	 * 
	 */
	void unsetTranslationRelevant();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#isTranslationRelevant
	 * <em>Translation Relevant</em>}' attribute is set.
	 * 
	 */
	boolean isSetTranslationRelevant();

	/**
	 * Returns the value of the '<em><b>History Variable</b></em>' reference.
	 * 
	 */
	LocalVariable getHistoryVariable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getHistoryVariable <em>History Variable</em>}' reference.
	 * 
	 */
	void setHistoryVariable(LocalVariable value);

	/**
	 * Returns the value of the '<em><b>Visibility</b></em>' attribute.
	 * 
	 */
	Visibility getVisibility();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getVisibility <em>Visibility</em>}' attribute.
	 * 
	 */
	void setVisibility(Visibility value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getVisibility <em>Visibility</em>}' attribute.
	 * 
	 */
	void unsetVisibility();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.datafoundation.InformationModel#getVisibility <em>Visibility</em>}' attribute is
	 * set.
	 * 
	 */
	boolean isSetVisibility();

	/**
	 * Derives the physical name of the default schema with the help of the given JDBC connection.
	 * Unlike the stored getDefaultSchema reference, the result can depend on the database the
	 * connection points to, and it is not a plain read of model state. Callers that only need the
	 * modeled schema object can use getDefaultSchema, which takes no connection.
	 */
	public String derivePhysicalDefaultSchemaName(Connection conn);
}
