/*
 * Contract for the container of audit policies: a list of AuditPolicy entries plus a version
 * number, database type and nested lists of dynamic audit actions, with lookup by index and change
 * tracking.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IFilterable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.interfaces.IValidable;
import com.sap.ndb.studio.sql.model.interfaces.IVersionDependent;

import java.sql.Connection;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Version constants are zero-based: AUDIT_POLICY_VERSION_1 is 0 and AUDIT_POLICY_VERSION_n is n -
 * 1, so AUDIT_POLICY_VERSION_MAX equals 12; adding a version means pointing MAX at it as well.
 */
public interface AuditPolicies extends EObject, IDeployable, IRetrievable, IModifiable, IValidable, IVersionDependent,
		IFilterable {

	// VERSION 1
	public static final int AUDIT_POLICY_VERSION_1 = 0;

	// VERSION 2
	public static final int AUDIT_POLICY_VERSION_2 = 1;

	// VERSION 3
	public static final int AUDIT_POLICY_VERSION_3 = 2;

	// VERSION 4
	public static final int AUDIT_POLICY_VERSION_4 = 3;

	// VERSION 5
	public static final int AUDIT_POLICY_VERSION_5 = 4;

	// VERSION 6
	public static final int AUDIT_POLICY_VERSION_6 = 5;

	// VERSION 7
	public static final int AUDIT_POLICY_VERSION_7 = 6;

	// VERSION 8
	public static final int AUDIT_POLICY_VERSION_8 = 7;

	// VERSION 9
	public static final int AUDIT_POLICY_VERSION_9 = 8;

	// VERSION 10
	public static final int AUDIT_POLICY_VERSION_10 = 9;

	// VERSION 11
	public static final int AUDIT_POLICY_VERSION_11 = 10;

	// VERSION 12
	public static final int AUDIT_POLICY_VERSION_12 = 11;

	// VERSION 13
	public static final int AUDIT_POLICY_VERSION_13 = 12;

	// THIS SHOULD REPRESENT THE LATEST POSSIBLE VERSION
	public static final int AUDIT_POLICY_VERSION_MAX = AUDIT_POLICY_VERSION_13;

	/**
	 * Interface fields are implicitly public static final, so this string is a shared constant
	 * even without modifiers.
	 */
	final static String ALL_OBJECTS_IN_SCHEMA = "ALL OBJECTS IN SCHEMA";

	EList<AuditPolicy> getPolicies();

	@Override
	public int getVersion();

	public void setVersion(int value);

	public void setDataBaseType(DataBaseType dataBaseType);

	public DataBaseType getDataBaseType();

	/**
	 * The value is a list of lists of actions, read and written as a whole through this pair.
	 */
	public void setAuditActionEventList(List<List<DynamicAuditAction>> list);

	public List<List<DynamicAuditAction>> getAuditActionEventList();

	public int indexOf(AuditPolicy auditPolicy);

	public AuditPolicy get(int index);

	public boolean isAllowedAuditEvent(DynamicAuditAction auditAction);

	/**
	 * Takes a caller-supplied JDBC Connection but declares no checked exception, so an
	 * SQLException cannot propagate out of implementations.
	 */
	public List<List<DynamicAuditAction>> getAuditEventList(Connection connection);

	public boolean hasChanged();

	public boolean isModified();

	public List<DynamicAuditAction> getAuditActionList(Connection connection);
}
