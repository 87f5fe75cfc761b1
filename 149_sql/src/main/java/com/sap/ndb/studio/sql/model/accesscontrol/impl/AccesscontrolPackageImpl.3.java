package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * EMF package of the access control model. The accessors return its classifiers,
 * and its features looked up by their position in each class's feature list.
 */
public class AccesscontrolPackageImpl extends EPackageImpl implements AccesscontrolPackage {

	/**
	 * Specifies whether the package has been created.
	 */
	private boolean isCreated = false;

	/**
	 * Each classifier field starts as null. The classifier getters return the field as stored, so
	 * they yield null while it is unset, and the feature getters dereference it and throw
	 * NullPointerException.
	 */
	private EClass licenseEClass = null;

	private EClass systemLicenseEClass = null;

	private EClass userParameterEntryEClass = null;

	private EClass userParametersEClass = null;

	private EClass auditPolicyPrincipalEClass = null;

	private EClass psePrivilegeEClass = null;

	private EClass agentPrivilegeEClass = null;

	private EClass dynamicSchemaActionEClass = null;

	private EClass dynamicObjectActionEClass = null;

	private EClass dynamicPSEActionEClass = null;

	private EClass dynamicRemoteSourceActionEClass = null;

	private EClass dynamicAgentActionEClass = null;

	private EClass dynamicSystemActionEClass = null;

	private EClass dynamicAuditActionEClass = null;

	private EEnum systemActionEEnum = null;

	private EEnum schemaActionEEnum = null;

	private EEnum objectActionEEnum = null;

	private EEnum packageActionEEnum = null;

	private EEnum principalModeEEnum = null;

	private EEnum valueFilterOperatorEEnum = null;

	private EEnum principalTypeEEnum = null;

	private EEnum packageTypeEEnum = null;

	private EEnum predefinedRolesEEnum = null;

	private EEnum predefinedUsersEEnum = null;

	private EEnum auditActionEEnum = null;

	private EEnum auditLevelEEnum = null;

	private EEnum auditEventStateEEnum = null;

	private EEnum auditTrailTargetEEnum = null;

	private EEnum timeUnitEEnum = null;

	private EEnum passwordPolicyIniParamsEEnum = null;

	private EEnum remoteSourceActionEEnum = null;

	private EEnum encryptionStateEEnum = null;

	private EEnum userActionEEnum = null;

	private EEnum auditPolicyInvalidationReasonEEnum = null;

	private EEnum dataBaseTypeEEnum = null;

	private EEnum pseActionEEnum = null;

	private EEnum agentActionEEnum = null;

	private EDataType adminPrivilegesEDataType = null;

	private EDataType authenticationMethodClassEDataType = null;

	private EDataType auditActionListListEDataType = null;

	private EDataType dynamicAuditActionListListEDataType = null;

	private EDataType dynamicAuditActionListEDataType = null;

	private EDataType auditLevelToAuditTargetsEDataType = null;

	private EDataType samlCredentialsEDataType = null;

	private EDataType x509CredentialsEDataType = null;

	private EDataType userParametersTemplateEDataType = null;

	/**
	 * Positions are read from License's own feature list, so it must hold at least twelve entries.
	 * Adding or removing a feature before position 10 shifts GlasID and FirstInstallationTime onto
	 * other attributes without any error.
	 */
	@Override
	public EAttribute getLicense_GlasID() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getLicense_FirstInstallationTime() {
		return (EAttribute) licenseEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getSystemLicense() {
		return systemLicenseEClass;
	}

	/**
	 * Position 0 is SystemLicense's only reference and positions 1 to 23 are attributes. If a
	 * reference lands in an attribute slot, or the reverse, the cast throws ClassCastException.
	 */
	@Override
	public EReference getSystemLicense_Licenses() {
		return (EReference) systemLicenseEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getSystemLicense_HardwareID() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getSystemLicense_SystemId() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getSystemLicense_EndDate() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getSystemLicense_StartDate() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getSystemLicense_Measurement() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getSystemLicense_BwMeasurement() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getSystemLicense_ProductUsage() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getSystemLicense_ProductLimit() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getSystemLicense_InstallationNumber() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Positions are per class: position 10 is SystemNumber here but GlasID in License, so an index
	 * cannot be reused across classes.
	 */
	@Override
	public EAttribute getSystemLicense_SystemNumber() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getSystemLicense_VersionIsWrong() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EAttribute getSystemLicense_NoPrivileges() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(12);
	}

	@Override
	public EAttribute getSystemLicense_NoCatalogPrivileges() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(13);
	}

	@Override
	public EAttribute getSystemLicense_Valid() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(14);
	}

	@Override
	public EAttribute getSystemLicense_Permanent() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(15);
	}

	@Override
	public EAttribute getSystemLicense_SystemIsDown() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(16);
	}

	@Override
	public EAttribute getSystemLicense_EnforcedLicense() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(17);
	}

	@Override
	public EAttribute getSystemLicense_DevelopmentLicense() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(18);
	}

	@Override
	public EAttribute getSystemLicense_LockedDown() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(19);
	}

	@Override
	public EAttribute getSystemLicense_SystemNumberSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(20);
	}

	@Override
	public EAttribute getSystemLicense_LockedDownSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(21);
	}

	@Override
	public EAttribute getSystemLicense_EnforcedSupported() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * The last index, 23, means SystemLicense declares 24 features of its own.
	 * getEStructuralFeatures excludes inherited features, so a change to a supertype does not
	 * shift these positions.
	 */
	@Override
	public EAttribute getSystemLicense_LicenseKey() {
		return (EAttribute) systemLicenseEClass.getEStructuralFeatures().get(23);
	}

	@Override
	public EClass getUserParameterEntry() {
		return userParameterEntryEClass;
	}

	/**
	 * Key, Value and Persisted take positions 0 to 2 of UserParameterEntry, in that order.
	 */
	@Override
	public EAttribute getUserParameterEntry_Key() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getUserParameterEntry_Value() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getUserParameterEntry_Persisted() {
		return (EAttribute) userParameterEntryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * UserParameters has no feature getters here; only the class itself is exposed.
	 */
	@Override
	public EClass getUserParameters() {
		return userParametersEClass;
	}

	@Override
	public EClass getAuditPolicyPrincipal() {
		return auditPolicyPrincipalEClass;
	}

	/**
	 * Valid is at position 0 and Name at 1, so name does not come first; only the order of the
	 * feature list decides the index.
	 */
	@Override
	public EAttribute getAuditPolicyPrincipal_Valid() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getAuditPolicyPrincipal_Name() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getAuditPolicyPrincipal_ValidityReason() {
		return (EAttribute) auditPolicyPrincipalEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getPSEPrivilege() {
		return psePrivilegeEClass;
	}

	/**
	 * PSEPrivilege and AgentPrivilege each expose one attribute, Action, at position 0.
	 */
	@Override
	public EAttribute getPSEPrivilege_Action() {
		return (EAttribute) psePrivilegeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getAgentPrivilege() {
		return agentPrivilegeEClass;
	}

	@Override
	public EAttribute getAgentPrivilege_Action() {
		return (EAttribute) agentPrivilegeEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getDynamicSchemaAction() {
		return dynamicSchemaActionEClass;
	}

	/**
	 * Name, Literal and Value sit at positions 0, 1 and 2 in each of DynamicSchemaAction,
	 * DynamicObjectAction, DynamicPSEAction, DynamicRemoteSourceAction, DynamicAgentAction and
	 * DynamicSystemAction.
	 */
	@Override
	public EAttribute getDynamicSchemaAction_Name() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicSchemaAction_Literal() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicSchemaAction_Value() {
		return (EAttribute) dynamicSchemaActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicObjectAction() {
		return dynamicObjectActionEClass;
	}

	@Override
	public EAttribute getDynamicObjectAction_Name() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicObjectAction_Literal() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicObjectAction_Value() {
		return (EAttribute) dynamicObjectActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicPSEAction() {
		return dynamicPSEActionEClass;
	}

	@Override
	public EAttribute getDynamicPSEAction_Name() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicPSEAction_Literal() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicPSEAction_Value() {
		return (EAttribute) dynamicPSEActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicRemoteSourceAction() {
		return dynamicRemoteSourceActionEClass;
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Name() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Literal() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicRemoteSourceAction_Value() {
		return (EAttribute) dynamicRemoteSourceActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicAgentAction() {
		return dynamicAgentActionEClass;
	}

	@Override
	public EAttribute getDynamicAgentAction_Name() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicAgentAction_Literal() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicAgentAction_Value() {
		return (EAttribute) dynamicAgentActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicSystemAction() {
		return dynamicSystemActionEClass;
	}

	@Override
	public EAttribute getDynamicSystemAction_Name() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicSystemAction_Literal() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicSystemAction_Value() {
		return (EAttribute) dynamicSystemActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getDynamicAuditAction() {
		return dynamicAuditActionEClass;
	}

	/**
	 * Unlike the other dynamic action classes, DynamicAuditAction starts with ActionGroup and
	 * ActionGroupDescription, which pushes Name to position 2 and Literal and Value to 5 and 6.
	 * Reading Name at position 0 here returns ActionGroup instead.
	 */
	@Override
	public EAttribute getDynamicAuditAction_ActionGroup() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getDynamicAuditAction_ActionGroupDescription() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getDynamicAuditAction_Name() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDynamicAuditAction_IsUserMandatory() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDynamicAuditAction_IsObjectMandatory() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDynamicAuditAction_Literal() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDynamicAuditAction_Value() {
		return (EAttribute) dynamicAuditActionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Enum and data type getters return the stored classifier with no list lookup, so they do not
	 * depend on feature order.
	 */
	@Override
	public EEnum getSystemAction() {
		return systemActionEEnum;
	}

	@Override
	public EEnum getSchemaAction() {
		return schemaActionEEnum;
	}

	@Override
	public EEnum getObjectAction() {
		return objectActionEEnum;
	}

	@Override
	public EEnum getPackageAction() {
		return packageActionEEnum;
	}

	@Override
	public EEnum getPrincipalMode() {
		return principalModeEEnum;
	}

	@Override
	public EEnum getValueFilterOperator() {
		return valueFilterOperatorEEnum;
	}

	@Override
	public EEnum getPrincipalType() {
		return principalTypeEEnum;
	}

	@Override
	public EEnum getPackageType() {
		return packageTypeEEnum;
	}

	@Override
	public EEnum getPredefinedRoles() {
		return predefinedRolesEEnum;
	}

	@Override
	public EEnum getPredefinedUsers() {
		return predefinedUsersEEnum;
	}

	@Override
	public EEnum getAuditAction() {
		return auditActionEEnum;
	}

	@Override
	public EEnum getAuditLevel() {
		return auditLevelEEnum;
	}

	@Override
	public EEnum getAuditEventState() {
		return auditEventStateEEnum;
	}

	@Override
	public EEnum getAuditTrailTarget() {
		return auditTrailTargetEEnum;
	}

	@Override
	public EEnum getTimeUnit() {
		return timeUnitEEnum;
	}

	@Override
	public EEnum getPasswordPolicyIniParams() {
		return passwordPolicyIniParamsEEnum;
	}

	@Override
	public EEnum getRemoteSourceAction() {
		return remoteSourceActionEEnum;
	}

	@Override
	public EEnum getEncryptionState() {
		return encryptionStateEEnum;
	}

	@Override
	public EEnum getUserAction() {
		return userActionEEnum;
	}

	@Override
	public EEnum getAuditPolicyInvalidationReason() {
		return auditPolicyInvalidationReasonEEnum;
	}

	@Override
	public EEnum getDataBaseType() {
		return dataBaseTypeEEnum;
	}

	@Override
	public EEnum getPSEAction() {
		return pseActionEEnum;
	}

	@Override
	public EEnum getAgentAction() {
		return agentActionEEnum;
	}

	@Override
	public EDataType getAdminPrivileges() {
		return adminPrivilegesEDataType;
	}

	@Override
	public EDataType getAuthenticationMethodClass() {
		return authenticationMethodClassEDataType;
	}

	@Override
	public EDataType getAuditActionListList() {
		return auditActionListListEDataType;
	}

	@Override
	public EDataType getDynamicAuditActionListList() {
		return dynamicAuditActionListListEDataType;
	}

	@Override
	public EDataType getDynamicAuditActionList() {
		return dynamicAuditActionListEDataType;
	}

	@Override
	public EDataType getAuditLevelToAuditTargets() {
		return auditLevelToAuditTargetsEDataType;
	}

	@Override
	public EDataType getSamlCredentials() {
		return samlCredentialsEDataType;
	}

	@Override
	public EDataType getX509Credentials() {
		return x509CredentialsEDataType;
	}

	@Override
	public EDataType getUserParametersTemplate() {
		return userParametersTemplateEDataType;
	}

	/**
	 * Casts whatever factory is stored on the package; the cast throws ClassCastException if a
	 * factory of another type was set.
	 */
	@Override
	public AccesscontrolFactory getAccesscontrolFactory() {
		return (AccesscontrolFactory) getEFactoryInstance();
	}
}
