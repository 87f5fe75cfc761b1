package com.sap.ndb.studio.bi.model.privilege;

import com.sap.ndb.studio.bi.model.datafoundation.BIResource;
import com.sap.ndb.studio.model.base.PrivilegeType;
import com.sap.ndb.studio.model.data.intf.IProxyEnabled;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Analytic Privilege</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getSecuredModels <em>Secured Models</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getValidity <em>Validity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getRestriction <em>Restriction</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getWhereSql <em>Where Sql</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getRequiredEntities <em>Required Entities</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getConditionProcedureName <em>Condition Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getPrivilegeType <em>Privilege Type</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege()
 * @generated
 */
public interface AnalyticPrivilege extends BIResource, IProxyEnabled {
	/**
	 * Returns the value of the '<em><b>Secured Models</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Secured Models</em>' containment reference.
	 * @see #setSecuredModels(SecuredModels)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_SecuredModels()
	 * @generated
	 */
	SecuredModels getSecuredModels();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getSecuredModels <em>Secured Models</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Secured Models</em>' containment reference.
	 * @see #getSecuredModels()
	 * @generated
	 */
	void setSecuredModels(SecuredModels value);

	/**
	 * Returns the value of the '<em><b>Validity</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Validity</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_Validity()
	 * @generated
	 */
	EList<ValueFilter> getValidity();

	/**
	 * Returns the value of the '<em><b>Restriction</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.bi.model.privilege.Restriction}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Restriction</em>' containment reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_Restriction()
	 * @generated
	 */
	EList<Restriction> getRestriction();

	/**
	 * Returns the value of the '<em><b>Where Sql</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Where Sql</em>' attribute.
	 * @see #setWhereSql(String)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_WhereSql()
	 * @generated
	 */
	String getWhereSql();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getWhereSql <em>Where Sql</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Where Sql</em>' attribute.
	 * @see #getWhereSql()
	 * @generated
	 */
	void setWhereSql(String value);

	/**
	 * Returns the value of the '<em><b>Required Entities</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.repository.model.resource.RepositoryObject}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Required Entities</em>' reference list.
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_RequiredEntities()
	 * @generated
	 */
	EList<RepositoryObject> getRequiredEntities();

	/**
	 * Returns the value of the '<em><b>Condition Procedure Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Condition Procedure Name</em>' attribute.
	 * @see #setConditionProcedureName(String)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_ConditionProcedureName()
	 * @generated
	 */
	String getConditionProcedureName();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getConditionProcedureName <em>Condition Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Condition Procedure Name</em>' attribute.
	 * @see #getConditionProcedureName()
	 * @generated
	 */
	void setConditionProcedureName(String value);

	/**
	 * Returns the value of the '<em><b>Privilege Type</b></em>' attribute.
	 * The literals are from the enumeration {@link com.sap.ndb.studio.model.base.PrivilegeType}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Privilege Type</em>' attribute.
	 * @see com.sap.ndb.studio.model.base.PrivilegeType
	 * @see #isSetPrivilegeType()
	 * @see #unsetPrivilegeType()
	 * @see #setPrivilegeType(PrivilegeType)
	 * @see com.sap.ndb.studio.bi.model.privilege.PrivilegePackage#getAnalyticPrivilege_PrivilegeType()
	 * @generated
	 */
	PrivilegeType getPrivilegeType();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getPrivilegeType <em>Privilege Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Privilege Type</em>' attribute.
	 * @see com.sap.ndb.studio.model.base.PrivilegeType
	 * @see #isSetPrivilegeType()
	 * @see #unsetPrivilegeType()
	 * @see #getPrivilegeType()
	 * @generated
	 */
	void setPrivilegeType(PrivilegeType value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getPrivilegeType <em>Privilege Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetPrivilegeType()
	 * @see #getPrivilegeType()
	 * @see #setPrivilegeType(PrivilegeType)
	 * @generated
	 */
	void unsetPrivilegeType();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege#getPrivilegeType <em>Privilege Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Privilege Type</em>' attribute is set.
	 * @see #unsetPrivilegeType()
	 * @see #getPrivilegeType()
	 * @see #setPrivilegeType(PrivilegeType)
	 * @generated
	 */
	boolean isSetPrivilegeType();

} // AnalyticPrivilege
