package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditEventState;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTrailTarget;
import com.sap.ndb.studio.sql.model.accesscontrol.DataBaseType;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Audit Policy</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#isIncludeUsers <em>Include Users</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getEventState <em>Event State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getPolicyName <em>Policy Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getAuditLevel <em>Audit Level</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getSubjects <em>Subjects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getObjects <em>Objects</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getVersion <em>Version</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getTrails <em>Trails</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getDataBaseType <em>Data Base Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyImpl#getAuditActions <em>Audit Actions</em>}</li>
 * </ul>
 *
 * @generated
 */
public class AuditPolicyImpl extends EObjectImpl implements AuditPolicy {
	private static final String CREATE_AUDIT_POLICY = "CREATE AUDIT POLICY "; //$NON-NLS-1$
	
	boolean persisted = false;
	
	/**
	 * The default value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean ENABLED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isEnabled() <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean enabled = ENABLED_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeUsers() <em>Include Users</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludeUsers()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INCLUDE_USERS_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeUsers() <em>Include Users</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIncludeUsers()
	 * @generated
	 * @ordered
	 */
	protected boolean includeUsers = INCLUDE_USERS_EDEFAULT;

	/**
	 * The default value of the '{@link #getEventState() <em>Event State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventState()
	 * @generated
	 * @ordered
	 */
	protected static final AuditEventState EVENT_STATE_EDEFAULT = AuditEventState.SUCCESSFUL;

	/**
	 * The cached value of the '{@link #getEventState() <em>Event State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEventState()
	 * @generated
	 * @ordered
	 */
	protected AuditEventState eventState = EVENT_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPolicyName() <em>Policy Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPolicyName()
	 * @generated
	 * @ordered
	 */
	protected static final String POLICY_NAME_EDEFAULT = ""; //$NON-NLS-1$

	/**
	 * The cached value of the '{@link #getPolicyName() <em>Policy Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPolicyName()
	 * @generated
	 * @ordered
	 */
	protected String policyName = POLICY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getAuditLevel() <em>Audit Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuditLevel()
	 * @generated
	 * @ordered
	 */
	protected static final AuditLevel AUDIT_LEVEL_EDEFAULT = AuditLevel.INFO;

	/**
	 * The cached value of the '{@link #getAuditLevel() <em>Audit Level</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuditLevel()
	 * @generated
	 * @ordered
	 */
	protected AuditLevel auditLevel = AUDIT_LEVEL_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSubjects() <em>Subjects</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSubjects()
	 * @generated
	 * @ordered
	 */
	protected EList<AuditPolicyPrincipal> subjects;

	/**
	 * The cached value of the '{@link #getObjects() <em>Objects</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjects()
	 * @generated
	 * @ordered
	 */
	protected EList<AuditTargetObject> objects;

	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected int version = VERSION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTrails() <em>Trails</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTrails()
	 * @generated
	 * @ordered
	 */
	protected EList<AuditTrailTarget> trails;

	/**
	 * The default value of the '{@link #getDataBaseType() <em>Data Base Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataBaseType()
	 * @generated NOT
	 * @ordered
	 */
	protected static final DataBaseType DATA_BASE_TYPE_EDEFAULT = DataBaseType.SINGLEDB;

	/**
	 * The cached value of the '{@link #getDataBaseType() <em>Data Base Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataBaseType()
	 * @generated
	 * @ordered
	 */
	protected DataBaseType dataBaseType = DATA_BASE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAuditActions() <em>Audit Actions</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAuditActions()
	 * @generated
	 * @ordered
	 */
	protected EList<DynamicAuditAction> auditActions;

	AuditPolicy originalPolicy;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AUDIT_POLICY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<DynamicAuditAction> getAuditActions() {
		if (auditActions == null) {
			auditActions = new EDataTypeUniqueEList<DynamicAuditAction>(DynamicAuditAction.class, this, AccesscontrolPackage.AUDIT_POLICY__AUDIT_ACTIONS);
		}
		return auditActions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__ENABLED, oldEnabled, enabled));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIncludeUsers() {
		return includeUsers;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIncludeUsers(boolean newIncludeUsers) {
		boolean oldIncludeUsers = includeUsers;
		includeUsers = newIncludeUsers;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__INCLUDE_USERS, oldIncludeUsers, includeUsers));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public AuditEventState getEventState() {
		return eventState;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEventState(AuditEventState newEventState) {
		AuditEventState oldEventState = eventState;
		eventState = newEventState == null ? EVENT_STATE_EDEFAULT : newEventState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__EVENT_STATE, oldEventState, eventState));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPolicyName(String newPolicyName) {
		String oldPolicyName = policyName;
		policyName = newPolicyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__POLICY_NAME, oldPolicyName, policyName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public AuditLevel getAuditLevel() {
		return auditLevel;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAuditLevel(AuditLevel newAuditLevel) {
		AuditLevel oldAuditLevel = auditLevel;
		auditLevel = newAuditLevel == null ? AUDIT_LEVEL_EDEFAULT : newAuditLevel;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__AUDIT_LEVEL, oldAuditLevel, auditLevel));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AuditPolicyPrincipal> getSubjects() {
		if (subjects == null) {
			subjects = new EDataTypeEList<AuditPolicyPrincipal>(AuditPolicyPrincipal.class, this, AccesscontrolPackage.AUDIT_POLICY__SUBJECTS);
		}
		return subjects;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AuditTargetObject> getObjects() {
		if (objects == null) {
			objects = new EDataTypeEList<AuditTargetObject>(AuditTargetObject.class, this, AccesscontrolPackage.AUDIT_POLICY__OBJECTS);
		}
		return objects;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVersion(int newVersion) {
		int oldVersion = version;
		version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__VERSION, oldVersion, version));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<AuditTrailTarget> getTrails() {
		if (trails == null) {
			trails = new EDataTypeUniqueEList<AuditTrailTarget>(AuditTrailTarget.class, this, AccesscontrolPackage.AUDIT_POLICY__TRAILS);
		}
		return trails;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataBaseType getDataBaseType() {
		return dataBaseType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataBaseType(DataBaseType newDataBaseType) {
		DataBaseType oldDataBaseType = dataBaseType;
		dataBaseType = newDataBaseType == null ? DATA_BASE_TYPE_EDEFAULT : newDataBaseType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY__DATA_BASE_TYPE, oldDataBaseType, dataBaseType));
	}

	/**
	 * checks whether the policy has been changed
	 * 
	 * @generated NOT
	 */
	public boolean isChanged() {
		if (isEnabledChanged(originalPolicy) || isTargetTrailChanged(originalPolicy) || isChangedExceptEnableState(originalPolicy)){
			return true;
		}
		
		return false;
	}
	
	/**
	 * checks if taregt of policy is object
	 * 
	 * @generated NOT
	 */
	public boolean isObjectAccessPolicy() {
		DynamicAuditAction select = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		select.setName("SELECT"); //$NON-NLS-1$
		select.setLiteral("SELECT"); //$NON-NLS-1$
		
		DynamicAuditAction insert = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		insert.setName("INSERT"); //$NON-NLS-1$
		insert.setLiteral("INSERT"); //$NON-NLS-1$
		
		DynamicAuditAction udpate = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		udpate.setName("UPDATE"); //$NON-NLS-1$
		udpate.setLiteral("UPDATE"); //$NON-NLS-1$
		
		DynamicAuditAction delete = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		delete.setName("DELETE"); //$NON-NLS-1$
		delete.setLiteral("DELETE"); //$NON-NLS-1$
		
		return getAuditActions().contains(select) || getAuditActions().contains(insert) || getAuditActions().contains(udpate) || getAuditActions().contains(delete);
	}
	
	/**
	 * checks if taregt of policy is procedure
	 * 
	 * @generated NOT
	 */
	public boolean isProcedureExecutionPolicy() {
		DynamicAuditAction execute = AccesscontrolFactory.eINSTANCE.createDynamicAuditAction();
		execute.setName("EXECUTE"); //$NON-NLS-1$
		execute.setLiteral("EXECUTE"); //$NON-NLS-1$
		
		return getAuditActions().contains(execute);
	}
	
	/**
	 * checks whether the audit policy is able to be altered, only the enabled state and SET TRAIL TYPE can be modified.
	 * 
	 * @generated NOT
	 */
	public boolean isAlterableChanged(AuditPolicy original) {
		if (original == null) {
			original = originalPolicy;
		}
				
		if ((isEnabledChanged(original) || isTargetTrailChanged(original)) && !isChangedExceptEnableState(original)){
			return true;
		}
		return false;
	}
	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isPersisted() {
		return persisted;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPersisted(boolean persisted) {
		this.persisted = persisted;
	}

	/**
	 * checks whether the policy audit level, audit event state, subscribers, audit targets, audit actions or
	 * include users flag is changed
	 * 
	 * @generated NOT
	 */
	private boolean isChangedExceptEnableState(AuditPolicy original) {
		if (original == null) {
			original = originalPolicy;
		}
		
		return isSubjectsChanged(original) ||
				isObjectsChanged(original) ||
				isActionsChanged(original) ||
				getAuditLevel() != original.getAuditLevel() ||
				getEventState() != original.getEventState() ||
				isIncludeUsers() != original.isIncludeUsers();

	}
	
	
	/**
	 * @generated NOT
	 */
	private boolean isSubjectsChanged(AuditPolicy original) {
		List<AuditPolicyPrincipal> myUser = new ArrayList<AuditPolicyPrincipal>(getSubjects());
		List<AuditPolicyPrincipal> orgUser = new ArrayList<AuditPolicyPrincipal>(original.getSubjects());
		
		if (myUser.size() != orgUser.size()) {
			return true;
		}
		
		myUser.removeAll(orgUser);
		
		return !myUser.isEmpty();

	}
	
	/**
	 * @generated NOT
	 */
	private boolean isObjectsChanged(AuditPolicy original) {
		List<AuditTargetObject> myObjects = new ArrayList<AuditTargetObject>(getObjects());
		List<AuditTargetObject> orgObjects = new ArrayList<AuditTargetObject>(original.getObjects());
		
		if (myObjects.size() != orgObjects.size()) {
			return true;
		}
		
		myObjects.removeAll(orgObjects);
		
		return !myObjects.isEmpty();
	}
	
	/**
	 * @generated NOT
	 */
	private boolean isActionsChanged(AuditPolicy original) {
		List<DynamicAuditAction> myActions = new ArrayList<DynamicAuditAction>(getAuditActions());
		List<DynamicAuditAction> orgActions = new ArrayList<DynamicAuditAction>(original.getAuditActions());
		
		if (myActions.size() != orgActions.size()) {
			return true;
		}
		
		myActions.removeAll(orgActions);
		
		return !myActions.isEmpty();
	}
	
	/** 
	 * @generated NOT
	 */
	private boolean isEnabledChanged(AuditPolicy original) {
		if (original == null) {
			original = originalPolicy;
		}
		
		if (original == null) {
			return true;
		}
		
		return original.isEnabled() ^ isEnabled();
	}

	/**
	 * @generated NOT
	 */
	private boolean isTargetTrailChanged(AuditPolicy original) {
		if (original == null) {
			original = originalPolicy;
		}
		
		if (original == null) {
			return true;
		}
		
		// distinct size
		if (original.getTrails().size() != getTrails().size()) {
			return true;
		}
		
		List<AuditTrailTarget> my = new ArrayList<AuditTrailTarget>(getTrails());
		List<AuditTrailTarget> other = new ArrayList<AuditTrailTarget>(original.getTrails());
		my.removeAll(other);
		
		return !my.isEmpty();
		
	}
	
	/**
	 * @generated NOT
	 */
	public DeployResult validate() {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		
		if ("".equals(getPolicyName().trim())) { //$NON-NLS-1$
			addObjectError(result, Messages.ERROR_AUDIT_POLICY_MISSING_NAME_xmsg, null);
		}
		
		if (((getAuditActions().size() == 1 && getAuditActions().get(0).getName().equals("ALL")) //$NON-NLS-1$
				|| !isIncludeUsers())					
				&& getSubjects().isEmpty()) {
			addObjectError(result, Messages.ERROR_AUDIT_POLICY_MISSING_USER_xmsg, null);
		}
		
		if (getAuditActions().isEmpty()) {
			addObjectError(result, Messages.ERROR_AUDIT_POLICY_MISSING_EVENT_xmsg, null);
		}
		
		if ((isObjectAccessPolicy() || isProcedureExecutionPolicy())
				&& getObjects().isEmpty()) {
			addObjectError(result, Messages.ERROR_AUDIT_POLICY_MISSING_TARGET_xmsg, null);
		}
		
		return result;
		
	}
	
	private void addObjectError(DeployResult result,
			String message, SQLException exception) {
		result.setResultCode(DeployResultCode.FAILURE);
		
		DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
		error.setObject(this);
		error.setMessage(message);
		error.setException(exception);
		result.getErrorsOnSQLObjects().add(error);
		
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getModifyDDL() {
		return getEnableDDL();
	}
	

	/**
	 * @generated NOT
	 */
	private String getEnableDDL() {
		String audit_mode = isEnabled() ? "ENABLE" : "DISABLE"; //$NON-NLS-1$ //$NON-NLS-2$
		
		String sql = new StringBuilder("ALTER AUDIT POLICY ").append(getQuotedName(getPolicyName())).append(" ").append(audit_mode).toString(); //$NON-NLS-1$ //$NON-NLS-2$
		
		return sql;
	}
	
	/**
	 * @generated NOT
	 */
	private String getAlterTrailTargetDDL() {
		StringBuffer buf = new StringBuffer(new StringBuilder("ALTER AUDIT POLICY ").append(getQuotedName(getPolicyName())).append(" ").toString()); //$NON-NLS-1$ //$NON-NLS-2$
		
		if (getTrails().size() == 0) {
			buf.append("RESET TRAIL TYPE"); //$NON-NLS-1$
		} else {
			buf.append(" SET TRAIL TYPE "); //$NON-NLS-1$
			buf.append(buildTrailTargets());
		}
		
		return buf.toString();
	}

	private String buildTrailTargets() {
		StringBuffer buf = new StringBuffer();
		for (AuditTrailTarget targetTrail : getTrails()) {
			if (buf.length() > 0) {
				buf.append(", "); //$NON-NLS-1$
			}
			
			switch (targetTrail) {
			case SYSLOG:
				buf.append("SYSLOG"); //$NON-NLS-1$
				break;
			case FILE:
				buf.append("CSV"); //$NON-NLS-1$
				break;
			case DATABASE:
				buf.append("TABLE"); //$NON-NLS-1$
				break;
			}
		}
		return buf.toString();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection connection)
			throws SQLException {
		
		if (isAlterableChanged(originalPolicy)) {  // changed enable state or SET TRAIL TYPE
			DeployResult result = executeSQL(connection, getEnableDDL(), NLS.bind(Messages.ERROR_AUDIT_POLICY_ALTER_xmsg, getPolicyName()));
			if (version >= 0x08) {
				result.merge(executeSQL(connection, getAlterTrailTargetDDL(), NLS.bind(Messages.ERROR_AUDIT_POLICY_ALTER_xmsg, getPolicyName())));
			}
			return result;
		} else { // drop and create
			return deploy(connection, true);
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void prepareForModify() {
		originalPolicy = (AuditPolicy) EcoreUtil.copy(this);						
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getDropDDL() {		
		return new StringBuilder("DROP AUDIT POLICY ").append(getQuotedName(policyName)).toString(); //$NON-NLS-1$
		
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult drop(Connection connection) throws SQLException {
		return executeSQL(connection, getDropDDL(), NLS.bind(Messages.ERROR_AUDIT_POLICY_DROP_xmsg, getPolicyName()));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCreateDDL() {
		if (version == 0) {
			return getCreateDDLVersion1();
		}
		
		return getCreateDDLOtherVersion();
	}
	
	/**
	 * @generated NOT
	 */
	private String getCreateDDLVersion1() {
		StringBuffer actionList = new StringBuffer();
	    
	    if (getAuditActions().size() == 1 && getAuditActions().get(0).getName().equals("ALL")) { //$NON-NLS-1$
	    	// version 1 does not support CREATE AUDIT POLICY p ACTION ALL
	    	throw new IllegalArgumentException(Messages.ERROR_AUDIT_POLICY_MISSING_USER_xmsg);
	    }
	    
	    for (DynamicAuditAction action : getAuditActions()) {
	    	if (actionList.length() > 0) {
	    		actionList.append(", "); //$NON-NLS-1$
	    	}
	    	actionList.append(action.getLiteral());
	    }
		
		String sql = new StringBuilder(CREATE_AUDIT_POLICY).append(getQuotedName(policyName)).append(" AUDITING ").append(getEventState().getLiteral()) //$NON-NLS-1$
			.append(" ").append(actionList.toString()).append(" LEVEL ").append(getAuditLevel().getLiteral()).toString(); //$NON-NLS-1$ //$NON-NLS-2$
		
		return sql;
	}

	/**
	 * Wraps the name in double quotes, doubling any embedded double quotes.
	 */
	private String getQuotedName(String policyName) {
		
		return new StringBuilder("\"").append(policyName.replace("\"", "\"\"")).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
	
	/**
	 * @generated NOT
	 */
	private String getCreateDDLOtherVersion() {
		StringBuffer actionList = new StringBuffer();
		StringBuffer userList = new StringBuffer();
		
		StringBuffer targetList = new StringBuffer();
		
		boolean isObjectAction = false;
		
		String excludeUsers = ""; //$NON-NLS-1$
		
		if (getAuditActions().size() == 1 && getAuditActions().get(0).getName().equals("ALL")) { //$NON-NLS-1$
			if (getSubjects().isEmpty()) {
				throw new IllegalArgumentException(Messages.ERROR_AUDIT_POLICY_MISSING_USER_xmsg);
			}
			actionList.append("ACTIONS"); //$NON-NLS-1$
		} else {
		    for (DynamicAuditAction action : getAuditActions()) {
		    	if (actionList.length() > 0) {
		    		actionList.append(", "); //$NON-NLS-1$
		    	}
		    	actionList.append(action.getLiteral());
		    	
		    	isObjectAction = isObjectAction || isObjectAction(action);
		    }
 		}

		
		if (isObjectAction && getObjects().isEmpty()) {
			throw new IllegalArgumentException(Messages.ERROR_AUDIT_POLICY_MISSING_TARGET_xmsg);
		}

		
		// "EXCEPT" is only generated from version 4 on
		if (version >= 0x04 && !isIncludeUsers()) {
			excludeUsers = "EXCEPT "; //$NON-NLS-1$
		}
		
		for (AuditPolicyPrincipal user : getSubjects()) {
	    	if (userList.length() > 0) {
	    		userList.append(", "); //$NON-NLS-1$
	    	}
	    	userList.append(user.getName());
	    }
		
		for (AuditTargetObject target : getObjects()) {	    
	    	if (targetList.length() > 0) {
	    		targetList.append(", "); //$NON-NLS-1$
	    	}
	    	targetList.append(getQuotedName(target.getSchema())).append(".").append(getQuotedName(target.getName())); //$NON-NLS-1$
	    }
		
		
		
		StringBuffer targetTrails = new StringBuffer(buildTrailTargets());
		
		String result = null;
		
		if (getAuditActions().isEmpty() && !getSubjects().isEmpty()) {
			result = new StringBuilder(CREATE_AUDIT_POLICY).append(getQuotedName(policyName)).append(" AUDITING ").append(getEventState().getLiteral()) //$NON-NLS-1$
					.append(" ").append("ACTIONS ").append(excludeUsers).append("FOR ").append(userList.toString()) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
					.append(" LEVEL ").append(getAuditLevel().getLiteral()).append(" ").append(targetTrails.toString()).toString(); //$NON-NLS-1$//$NON-NLS-2$
		} else {
			result = new StringBuilder(CREATE_AUDIT_POLICY).append(getQuotedName(policyName)).append(" AUDITING ").append(getEventState().getLiteral()) //$NON-NLS-1$
					.append(" ").append(actionList.toString()).append(" ").toString(); //$NON-NLS-1$ //$NON-NLS-2$
			if (isObjectAction) {
				result += "ON " + targetList.toString() + " "; //$NON-NLS-1$ //$NON-NLS-2$
			}
			if (userList.length() > 0) {
				result += excludeUsers + "FOR " + userList.toString(); //$NON-NLS-1$
			}
			result += " LEVEL " + getAuditLevel().getLiteral(); //$NON-NLS-1$
			
		}
		
		// the trail type is not set for tenant databases
		if (targetTrails.length() > 0 && (dataBaseType != DataBaseType.TENANTDB)) {
			result += " TRAIL TYPE " + targetTrails.toString(); //$NON-NLS-1$
		}
		
		return result;
		
	}
	
	/**
	 * @generated NOT
	 */
	boolean isObjectAction(DynamicAuditAction action) {
		if (action.getName().equals("INSERT") || action.getName().equals("UPDATE") //$NON-NLS-1$ //$NON-NLS-2$
				|| action.getName().equals("DELETE") || action.getName().equals("SELECT") || action.getName().equals("EXECUTE")) { //$NON-NLS-1$ //$NON-NLS-2$
			return true;
		}
		
		return false;
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		String message = Messages.ERROR_AUDIT_POLICY_CREATE_xmsg;
		
		DeployResult result = validate();
		
		if ("DEAD_BEAF_".equals(getPolicyName())) {//$NON-NLS-1$
			addObjectError(result, Messages.ERROR_AUDIT_POLICY_MISSING_TARGET_xmsg, null);
		}
		
		if (result.getResultCode() == DeployResultCode.FAILURE) {
			return result;
		}
		
		if (alterIfExists) {
			message = Messages.ERROR_AUDIT_POLICY_ALTER_xmsg;
			result = executeSQL(connection, getDropDDL(), NLS.bind(message, getPolicyName()));
		}

		if (result.getResultCode() == DeployResultCode.FAILURE) {
			return result;
		}
		
		result = executeSQL(connection, getCreateDDL(), NLS.bind(message, getPolicyName()));
		
		if (result.getResultCode() == DeployResultCode.SUCCESS) {
			result.merge(executeSQL(connection, getEnableDDL(), NLS.bind(message, getPolicyName())));
			setPersisted(true);
		}
		
		return result;
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists,
			boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}	
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}	

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AccesscontrolPackage.AUDIT_POLICY__SUBJECTS:
				return ((InternalEList<?>)getSubjects()).basicRemove(otherEnd, msgs);
			case AccesscontrolPackage.AUDIT_POLICY__OBJECTS:
				return ((InternalEList<?>)getObjects()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AccesscontrolPackage.AUDIT_POLICY__ENABLED:
				return isEnabled();
			case AccesscontrolPackage.AUDIT_POLICY__INCLUDE_USERS:
				return isIncludeUsers();
			case AccesscontrolPackage.AUDIT_POLICY__EVENT_STATE:
				return getEventState();
			case AccesscontrolPackage.AUDIT_POLICY__POLICY_NAME:
				return getPolicyName();
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_LEVEL:
				return getAuditLevel();
			case AccesscontrolPackage.AUDIT_POLICY__SUBJECTS:
				return getSubjects();
			case AccesscontrolPackage.AUDIT_POLICY__OBJECTS:
				return getObjects();
			case AccesscontrolPackage.AUDIT_POLICY__VERSION:
				return getVersion();
			case AccesscontrolPackage.AUDIT_POLICY__TRAILS:
				return getTrails();
			case AccesscontrolPackage.AUDIT_POLICY__DATA_BASE_TYPE:
				return getDataBaseType();
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_ACTIONS:
				return getAuditActions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AccesscontrolPackage.AUDIT_POLICY__ENABLED:
				setEnabled((Boolean)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__INCLUDE_USERS:
				setIncludeUsers((Boolean)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__EVENT_STATE:
				setEventState((AuditEventState)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__POLICY_NAME:
				setPolicyName((String)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_LEVEL:
				setAuditLevel((AuditLevel)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__SUBJECTS:
				getSubjects().clear();
				getSubjects().addAll((Collection<? extends AuditPolicyPrincipal>)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__OBJECTS:
				getObjects().clear();
				getObjects().addAll((Collection<? extends AuditTargetObject>)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__VERSION:
				setVersion((Integer)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__TRAILS:
				getTrails().clear();
				getTrails().addAll((Collection<? extends AuditTrailTarget>)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__DATA_BASE_TYPE:
				setDataBaseType((DataBaseType)newValue);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_ACTIONS:
				getAuditActions().clear();
				getAuditActions().addAll((Collection<? extends DynamicAuditAction>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AccesscontrolPackage.AUDIT_POLICY__ENABLED:
				setEnabled(ENABLED_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__INCLUDE_USERS:
				setIncludeUsers(INCLUDE_USERS_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__EVENT_STATE:
				setEventState(EVENT_STATE_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__POLICY_NAME:
				setPolicyName(POLICY_NAME_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_LEVEL:
				setAuditLevel(AUDIT_LEVEL_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__SUBJECTS:
				getSubjects().clear();
				return;
			case AccesscontrolPackage.AUDIT_POLICY__OBJECTS:
				getObjects().clear();
				return;
			case AccesscontrolPackage.AUDIT_POLICY__VERSION:
				setVersion(VERSION_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__TRAILS:
				getTrails().clear();
				return;
			case AccesscontrolPackage.AUDIT_POLICY__DATA_BASE_TYPE:
				setDataBaseType(DATA_BASE_TYPE_EDEFAULT);
				return;
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_ACTIONS:
				getAuditActions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AccesscontrolPackage.AUDIT_POLICY__ENABLED:
				return enabled != ENABLED_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__INCLUDE_USERS:
				return includeUsers != INCLUDE_USERS_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__EVENT_STATE:
				return eventState != EVENT_STATE_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__POLICY_NAME:
				return POLICY_NAME_EDEFAULT == null ? policyName != null : !POLICY_NAME_EDEFAULT.equals(policyName);
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_LEVEL:
				return auditLevel != AUDIT_LEVEL_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__SUBJECTS:
				return subjects != null && !subjects.isEmpty();
			case AccesscontrolPackage.AUDIT_POLICY__OBJECTS:
				return objects != null && !objects.isEmpty();
			case AccesscontrolPackage.AUDIT_POLICY__VERSION:
				return version != VERSION_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__TRAILS:
				return trails != null && !trails.isEmpty();
			case AccesscontrolPackage.AUDIT_POLICY__DATA_BASE_TYPE:
				return dataBaseType != DATA_BASE_TYPE_EDEFAULT;
			case AccesscontrolPackage.AUDIT_POLICY__AUDIT_ACTIONS:
				return auditActions != null && !auditActions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (enabled: "); //$NON-NLS-1$
		result.append(enabled);
		result.append(", includeUsers: "); //$NON-NLS-1$
		result.append(includeUsers);
		result.append(", eventState: "); //$NON-NLS-1$
		result.append(eventState);
		result.append(", policyName: "); //$NON-NLS-1$
		result.append(policyName);
		result.append(", auditLevel: "); //$NON-NLS-1$
		result.append(auditLevel);
		result.append(", version: "); //$NON-NLS-1$
		result.append(version);
		result.append(", trails: "); //$NON-NLS-1$
		result.append(trails);
		result.append(", dataBaseType: "); //$NON-NLS-1$
		result.append(dataBaseType);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((policyName == null) ? 0 : policyName.hashCode());
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof AuditPolicyImpl))
			return false;
		AuditPolicyImpl other = (AuditPolicyImpl) obj;
		if (policyName == null) {
			if (other.policyName != null)
				return false;
		} else if (!policyName.equals(other.policyName))
			return false;
		return true;
	}

	private DeployResult executeSQL(Connection conn, String sql,
			String errorMessage) throws SQLException {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();	
		
		Statement stmt = null;
		
		if(sql == null || sql.trim().length() == 0)
			return result;
		
		try {
			stmt = conn.createStatement();
			stmt.execute(sql);

			result.setResultCode(DeployResultCode.SUCCESS);

		} catch (SQLException e) {
			
        	SQLCoreModelPlugin.getLogger().log(errorMessage + " : " + sql, e, 4); //$NON-NLS-1$
        	
        	// add object info to the exception message
			addObjectError(result, errorMessage, e);
						
			
		} finally {
			closeSqlResource(stmt, null);
		}
		
		return result;
		
	}
	
	protected void closeSqlResource(Statement stmt, ResultSet result) {

		try {
			if (result != null) {
				result.close();
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(
					Messages.CLOSE_RESULT_notr);
		}

		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(
					Messages.CLOSE_STMT_notr);
		}

	}
}
