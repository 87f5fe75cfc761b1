package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditEventState;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditLevel;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicies;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyInvalidationReason;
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
import com.sap.ndb.studio.sql.model.tables.ObjectType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '
 * <em><b>Audit Policies</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link AuditPoliciesImpl#getPolicies() <em>Policies</em>}</li>
 * <li>{@link AuditPoliciesImpl#getVersion() <em>Version</em>}</li>
 * <li>{@link AuditPoliciesImpl#getDataBaseType() <em>DataBase Type</em>}</li>
 * <li>{@link AuditPoliciesImpl#getAuditActionEventList() <em>Audit Event List</em>}</li>
 * </ul>
 * </p>
 *
 */
public class AuditPoliciesImpl extends EObjectImpl implements AuditPolicies {
	
	/** columns read from SYS.AUDIT_POLICIES */
	public enum COLUMNS {
		AUDIT_POLICY_NAME,
		AUDIT_POLICY_OID,
		EVENT_STATUS,
		EVENT_LEVEL,
		IS_AUDIT_POLICY_ACTIVE,
		EVENT_ACTION,
		USER_NAME,
		OBJECT_NAME,
		OBJECT_SCHEMA,
		OBJECT_TYPE,
		/**
		 * only available on version >= 4
		 */
		EXCEPT_USER_NAME,
		/**
		 * only available on version >= 8
		 * e.g. SYSLOG, CSV, TABLE
		 */		
		TRAIL_TYPE,
		/**
		 * only available on version >= 8
		 * e.g. FALSE, FALSE (reason: grantee does not exist)
		 */				
		IS_VALID
	}
	
	 private AuditPolicies originalPolicies;	 
	private final Collection<AuditPolicy> addedPolicies = new BasicEList.FastCompare<AuditPolicy>();
	private final Collection<AuditPolicy> deletedPolicies = new BasicEList.FastCompare<AuditPolicy>();
	private final Collection<AuditPolicy> changedPolicies = new BasicEList.FastCompare<AuditPolicy>();
	private final Collection<AuditPolicy> readPolicies = new BasicEList.FastCompare<AuditPolicy>();
	boolean notificationRequiered = true;
	private String filter;
	// observes the policies and moves them between the read and the changed list
	Adapter elementObserver = new AuditPolicyChangeObserver();
	private final Object synchronize = new Object();
	// constants
	final public static String ALL_OBJECTS = "ALL OBJECTS"; 
	final public static String ALL_USERS = "ALL USERS";
	final public static String ALL_AUDIT_ACTIONS =
			"SELECT ACTION_GROUP, ACTION_GROUP_DESCRIPTION, ACTION_NAME, IS_USER_MANDATORY, IS_OBJECT_MANDATORY FROM SYS.AUDIT_ACTIONS ORDER BY ACTION_GROUP"; //$NON-NLS-1$
		
	
	private String getFetchSQL () {
		StringBuffer sb = new StringBuffer();
		for (COLUMNS col : COLUMNS.values()) {
			if (version < 8 && col == COLUMNS.TRAIL_TYPE) {
				continue;
			}
			if (version < 8 && col == COLUMNS.IS_VALID) {
				continue;
			}
			if (version < 4 && col == COLUMNS.EXCEPT_USER_NAME) {
				continue;
			}						
			if (sb.length() > 0) sb.append(",");
			sb.append(col.toString());
		}
		sb.insert(0, "SELECT ");
		sb.append(" FROM SYS.AUDIT_POLICIES");
		if (filter != null) {							
			sb.append(" WHERE AUDIT_POLICY_OID IN (SELECT DISTINCT(AUDIT_POLICY_OID) FROM SYS.AUDIT_POLICIES");
			sb.append(" WHERE UPPER(AUDIT_POLICY_NAME) like UPPER(?) OR EVENT_ACTION like UPPER(?) OR USER_NAME like UPPER(?))");
		}
		// populateLazy groups consecutive rows by AUDIT_POLICY_OID
		sb.append(" ORDER BY AUDIT_POLICY_OID");
		return sb.toString();
	}		
	/**
	 * The cached value of the '{@link #getPolicies() <em>Policies</em>}' containment list.
	 * @see #getPolicies()
	 * @generated
	 * @ordered
	 */
	protected EList<AuditPolicy> policies = null;
	/**
	 * The default value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected static final int VERSION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVersion() <em>Version</em>}' attribute.
	 * @see #getVersion()
	 * @generated
	 * @ordered
	 */
	protected int version = VERSION_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataBaseType() <em>DataBase Type</em>}' attribute.
	 * @see #getDataBaseType()
	 * @generated
	 * @ordered
	 */
	protected static final DataBaseType DATA_BASE_TYPE_EDEFAULT = DataBaseType.SINGLEDB;

	/**
	 * The cached value of the '{@link #getDataBaseType() <em>DataBase Type</em>}' attribute.
	 * @see #getDataBaseType()
	 * @generated
	 * @ordered
	 */
	protected DataBaseType dataBaseType = DATA_BASE_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getAuditActionEventList() <em>Audit Event List</em>}' attribute.
	 * @see #getAuditActionEventList()
	 * @generated
	 * @ordered
	 */
	protected List<List<DynamicAuditAction>> auditActionEventList;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AUDIT_POLICIES;
	}

	@Override
	public EList<AuditPolicy> getPolicies() {
		// notifications are switched off while the list is filled,
		// so the initial adds are not reported as added policies
		notificationRequiered=false;
		synchronized (synchronize) {
			if (policies ==null) {
				policies = new EDataTypeEList<AuditPolicy>(AuditPolicy.class, this, 0);
				policies.addAll(readPolicies);
				policies.addAll(changedPolicies);
				policies.addAll(addedPolicies);				
			}
		}
		notificationRequiered=true;
		return policies;
	}
	@Override
	public boolean eNotificationRequired() {
		return notificationRequiered;
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public int getVersion() {
		return version;
	}  

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setVersion(int newVersion) {
		int oldVersion = version;
		this.version = newVersion;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVersion, version));
		// set version for already existing policies
		synchronized (synchronize) {
			for (AuditPolicy p : addedPolicies) {
				p.setVersion(version);
			}
			for (AuditPolicy p : readPolicies) {
				p.setVersion(version);
			}
			for (AuditPolicy p : changedPolicies) {
				p.setVersion(version);
			}
			for (AuditPolicy p : deletedPolicies) {
				p.setVersion(version);
			}																					
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDataBaseType, dataBaseType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public List<List<DynamicAuditAction>> getAuditActionEventList() {
		return auditActionEventList;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setAuditActionEventList(List<List<DynamicAuditAction>> newAuditActionEventList) {
		List<List<DynamicAuditAction>> oldAuditActionEventList = auditActionEventList;
		auditActionEventList = newAuditActionEventList;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldAuditActionEventList, auditActionEventList));
	}
	
	@Override
	public int indexOf (AuditPolicy policy) {		
		int index = - 1;
		Iterator<AuditPolicy> iterator = getPolicies().iterator();
		while (iterator!=null && iterator.hasNext()) {
			index++;
			if (iterator.next().equals(policy)) return index;
		}
		return -1;
	}	
	
	@Override
	public AuditPolicy get(int index) {
		throw new UnsupportedOperationException();		
	}
		
	/**
	 * When a new feature is added (expl: EXECUTE) with a new version of the DB
	 * this method has to be updated with this new version feature
	 * and check if this actionNewWithVersionX is already implemented
	 * @param action
	 * @return
	 */
	@Override
	public boolean isAllowedAuditEvent(DynamicAuditAction action){		
		if (action.getName().equals("UNKNOWN")){ //$NON-NLS-1$
			return false;
		}
		if (version < 1 && actionNewWithVersion2(action)) return false;
		if (version < 2 && actionNewWithVersion3(action)) return false;
		if (version < 3 && actionNewWithVersion4(action)) return false;
		if (version < 5 && actionNewWithVersion6(action)) return false;
		if (version < 8 && actionNewWithVersion9(action)) return false;
		if (version < 9 && actionNewWithVersion10(action)) return false;
		if (version < 10 && actionNewWithVersion11(action)) return false;
		if (version < 11 && actionNewWithVersion12(action)) return false;
		if (version < 12 && actionNewWithVersion13(action)) return false;		
		return true;
	}
	private boolean actionNewWithVersion2 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("INSERT") || //$NON-NLS-1$ 
				name.equals("SELECT") || //$NON-NLS-1$
				name.equals("UPDATE") || //$NON-NLS-1$
				name.equals("DELETE") || //$NON-NLS-1$
				name.equals("EXECUTE") || //$NON-NLS-1$
				name.equals("DROP TABLE") || //$NON-NLS-1$
				name.equals("ALTER USER")|| //$NON-NLS-1$
				name.equals("ALL")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}
	
	private boolean actionNewWithVersion3 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("IMPORT REPOSITORY CONTENT") || //$NON-NLS-1$ 
				name.equals("EXPORT REPOSITORY CONTENT") || //$NON-NLS-1$
				name.equals("ACTIVATE REPOSITORY CONTENT")) { //$NON-NLS-1$
				return true;				
		}							
		return false;
	}
	
	private boolean actionNewWithVersion4 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("BACKUP CATALOG DELETE")) { //$NON-NLS-1$
				return true;				
		}							
		return false;
	}	
	
	private boolean actionNewWithVersion6 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("DISCONNECT SESSION") || //$NON-NLS-1$ 
				name.equals("CANCEL SESSION") || //$NON-NLS-1$
				name.equals("CREATE TABLE") || //$NON-NLS-1$
				name.equals("ALTER TABLE")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}
	
	private boolean actionNewWithVersion9 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("ALTER PERSISTENCE ENCRYPTION")) { //$NON-NLS-1$
			return true;				
		}							
		return false;		
	}	
	
	private boolean actionNewWithVersion10 (DynamicAuditAction action) {
		String name = action.getName();
		if ( name.equals("CREATE DATABASE") || //$NON-NLS-1$
				name.equals("ALTER DATABASE") || //$NON-NLS-1$
				name.equals("DROP DATABASE") || //$NON-NLS-1$
				name.equals("RENAME DATABASE") || //$NON-NLS-1$
				name.equals("START DATABASE") || //$NON-NLS-1$
				name.equals("STOP DATABASE")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}
	
	private boolean actionNewWithVersion11 (DynamicAuditAction action) {
		String name = action.getName();
		if (	name.equals("CREATE EXTENDED STORAGE") || //$NON-NLS-1$
				name.equals("ALTER EXTENDED STORAGE") || //$NON-NLS-1$
				name.equals("DROP EXTENDED STORAGE") || //$NON-NLS-1$
				name.equals("CREATE REMOTE SUBSCRIPTION") || //$NON-NLS-1$
				name.equals("ALTER REMOTE SUBSCRIPTION") || //$NON-NLS-1$
				name.equals("DROP REMOTE SUBSCRIPTION") || //$NON-NLS-1$
				name.equals("CREATE AGENT") || //$NON-NLS-1$
				name.equals("ALTER AGENT") || //$NON-NLS-1$
				name.equals("DROP AGENT") || //$NON-NLS-1$
				name.equals("CREATE ADAPTER") || //$NON-NLS-1$
				name.equals("ALTER ADAPTER") || //$NON-NLS-1$
				name.equals("DROP ADAPTER")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}
	
	private boolean actionNewWithVersion12 (DynamicAuditAction action) {
		String name = action.getName();
		if (name.equals("STOP SERVICE")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}	
	
	private boolean actionNewWithVersion13 (DynamicAuditAction action) {
		String name = action.getName();
		if (	name.equals("CREATE PROCEDURE") || //$NON-NLS-1$
				name.equals("CREATE VIEW") || //$NON-NLS-1$
				name.equals("DROP PROCEDURE") || //$NON-NLS-1$
				name.equals("DROP VIEW")) { //$NON-NLS-1$
				return true;				
		}							
		return false;		
	}	
	
	private DynamicAuditAction createDynamicAuditAction (final String name) {
		return createDynamicAuditAction(-1, null, name, false, false);
	}
	
	private DynamicAuditAction createDynamicAuditAction (final int actionGroupIndex, final String actionGroupDesc, final String actionName, final boolean isUserMandatory, final boolean isObjectMandatory) {
		DynamicAuditActionImpl dynamicAuditAction = new DynamicAuditActionImpl();
		dynamicAuditAction.setName(actionName);
		dynamicAuditAction.setLiteral(actionName);					
		dynamicAuditAction.setActionGroup(actionGroupIndex);
		
		dynamicAuditAction.setActionGroupDescription(actionGroupDesc);
		dynamicAuditAction.setIsUserMandatory(isUserMandatory);
		dynamicAuditAction.setIsObjectMandatory(isObjectMandatory);
		
		return dynamicAuditAction;
	}
	
	@Override
	public List<List<DynamicAuditAction>> getAuditEventList(Connection connection) {						
		List<List<DynamicAuditAction>> auditActions = getAuditActionEventList();
		
		PreparedStatement stmt = null;
		ResultSet result = null;			
		
		if (auditActions != null) {
			//dynamicAuditActionList exists
			return auditActions;	
		}
		
		boolean newDynamicAuditVersion = false;
		auditActions = new ArrayList<List<DynamicAuditAction>>();
		List<DynamicAuditAction> actionGroup = new ArrayList<DynamicAuditAction>();
		/*
		 * The action groups are read from the system view SYS.AUDIT_ACTIONS.
		 * The action "ACTIONS" is treated as a duplicate of the "ALL" variant.
		 */
		if (connection != null) {
			try {
				stmt = connection.prepareStatement(ALL_AUDIT_ACTIONS);			
				result = stmt.executeQuery();
				
				while (result.next()) {							
					int actionGroupIndex = result.getInt("ACTION_GROUP");
					String actionGroupDesc = result.getString("ACTION_GROUP_DESCRIPTION");						
					String actionName = result.getString("ACTION_NAME");						
					boolean isUserMandatory = Boolean.parseBoolean(result.getString("IS_USER_MANDATORY"));
					boolean isObjectMandatory = Boolean.parseBoolean(result.getString("IS_OBJECT_MANDATORY"));
					DynamicAuditAction auditAction = createDynamicAuditAction(actionGroupIndex, actionGroupDesc, actionName, isUserMandatory, isObjectMandatory);						
																		
					if (actionName.equals("ACTIONS")) {
						// this "ACTIONS" is the same as "ALL" in this scenario
						auditAction.setName("ALL"); //$NON-NLS-1$
						auditAction.setLiteral("ALL ACTIONS"); //$NON-NLS-1$
					}
					boolean match = false;	
					for (Iterator iterator = auditActions.iterator(); iterator.hasNext();) {
						List<DynamicAuditAction> dynamicAuditActionList = (List) iterator.next();
						if (dynamicAuditActionList.get(0).getActionGroup() == auditAction.getActionGroup()) {
							dynamicAuditActionList.add(auditAction);
							match = true;
							break;
						}						
					}
					if (!match) {
						List<DynamicAuditAction> newGroup = new ArrayList<DynamicAuditAction>();
						newGroup.add(auditAction);
						auditActions.add(newGroup);
					}
				}
				
				// if the system view returned nothing, the built-in default set is used
				if (auditActions != null && auditActions.size() > 0){
					newDynamicAuditVersion = true;
				}else{
					newDynamicAuditVersion = false;
				}
				
				result.close();
				stmt.close();
			} catch (SQLException e) {
				if (e.getErrorCode() == 259 && e.getMessage().contains(("AUDIT_ACTIONS"))) { //$NON-NLS-1$
					// the system view does not exist, so only the
					// built-in default values are used
				} else {
					SQLCoreModelPlugin.getLogger().log(e.getLocalizedMessage(), e, 1);
				}					
			}
		}
		
		if (newDynamicAuditVersion == true) {
			setAuditActionEventList(auditActions);
			return auditActions;
		}
						
		// built-in default action groups
		actionGroup.add(createDynamicAuditAction("GRANT PRIVILEGE")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("REVOKE PRIVILEGE")); //$NON-NLS-1$									
	    actionGroup.add(createDynamicAuditAction("GRANT STRUCTURED PRIVILEGE")); //$NON-NLS-1$			   									
		actionGroup.add(createDynamicAuditAction("REVOKE STRUCTURED PRIVILEGE")); //$NON-NLS-1$	
	    if (isAllowedAuditEvent(createDynamicAuditAction("GRANT APPLICATION PRIVILEGE"))) { //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("GRANT APPLICATION PRIVILEGE")); //$NON-NLS-1$									
	    }
	    if (isAllowedAuditEvent(createDynamicAuditAction("REVOKE APPLICATION PRIVILEGE"))) { //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("REVOKE APPLICATION PRIVILEGE")); //$NON-NLS-1$	
	    }
	    actionGroup.add(createDynamicAuditAction("GRANT ROLE")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("REVOKE ROLE")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("GRANT ANY")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("REVOKE ANY")); //$NON-NLS-1$	
	    auditActions.add(actionGroup);
	    
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    actionGroup.add(createDynamicAuditAction("CREATE USER")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("DROP USER")); //$NON-NLS-1$
	    if (isAllowedAuditEvent(createDynamicAuditAction("ALTER USER"))) { //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("ALTER USER")); //$NON-NLS-1$
	    }
		actionGroup.add(createDynamicAuditAction("CREATE ROLE")); //$NON-NLS-1$
		actionGroup.add(createDynamicAuditAction("DROP ROLE")); //$NON-NLS-1$
		auditActions.add(actionGroup);
	    
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    actionGroup.add(createDynamicAuditAction("CONNECT")); //$NON-NLS-1$
	    if (isAllowedAuditEvent(createDynamicAuditAction("DISCONNECT SESSION"))) { //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("DISCONNECT SESSION")); //$NON-NLS-1$	
	    }	    
	    if (isAllowedAuditEvent(createDynamicAuditAction("CANCEL SESSION"))){ //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("CANCEL SESSION")); //$NON-NLS-1$
	    }    
	    actionGroup.add(createDynamicAuditAction("SYSTEM CONFIGURATION CHANGE")); //$NON-NLS-1$
	    if (isAllowedAuditEvent(createDynamicAuditAction("STOP SERVICE"))){ //$NON-NLS-1$
	    	actionGroup.add(createDynamicAuditAction("STOP SERVICE")); //$NON-NLS-1$
	    }
	    auditActions.add(actionGroup);	    
	    
	    // enable/disable audit policy actions only below version 6
	    if (version < 6) {
			actionGroup = new ArrayList<DynamicAuditAction>();
			actionGroup.add(createDynamicAuditAction("ENABLE AUDIT POLICY")); //$NON-NLS-1$
			actionGroup.add(createDynamicAuditAction("DISABLE AUDIT POLICY")); //$NON-NLS-1$
			auditActions.add(actionGroup);			
	    }
	    
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    actionGroup.add(createDynamicAuditAction("CREATE STRUCTURED PRIVILEGE")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("DROP STRUCTURED PRIVILEGE")); //$NON-NLS-1$
	    actionGroup.add(createDynamicAuditAction("ALTER STRUCTURED PRIVILEGE")); //$NON-NLS-1$
	    auditActions.add(actionGroup);
	    	    
	    if (isAllowedAuditEvent(createDynamicAuditAction("ACTIVATE REPOSITORY CONTENT"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction("ACTIVATE REPOSITORY CONTENT")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction("IMPORT REPOSITORY CONTENT")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction("EXPORT REPOSITORY CONTENT")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    actionGroup.add(createDynamicAuditAction("SET SYSTEM LICENSE")); //$NON-NLS-1$
	    auditActions.add(actionGroup);
	    
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    actionGroup.add(createDynamicAuditAction("UNSET SYSTEM LICENSE")); //$NON-NLS-1$
	    auditActions.add(actionGroup);
	    
	    if (isAllowedAuditEvent(createDynamicAuditAction("DROP TABLE"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    
		    actionGroup.add(createDynamicAuditAction("DROP TABLE")); //$NON-NLS-1$				   
		    if (isAllowedAuditEvent(createDynamicAuditAction("CREATE TABLE"))) { //$NON-NLS-1$
		    	actionGroup.add(createDynamicAuditAction("CREATE TABLE")); //$NON-NLS-1$
			    actionGroup.add(createDynamicAuditAction("ALTER TABLE")); //$NON-NLS-1$						    
		    }		   
		    if (isAllowedAuditEvent(createDynamicAuditAction("CREATE VIEW"))) {
			    actionGroup.add(createDynamicAuditAction("CREATE VIEW")); //$NON-NLS-1$
			    actionGroup.add(createDynamicAuditAction("DROP VIEW")); //$NON-NLS-1$
			    actionGroup.add(createDynamicAuditAction("CREATE PROCEDURE")); //$NON-NLS-1$
			    actionGroup.add(createDynamicAuditAction("DROP PROCEDURE")); //$NON-NLS-1$
		    }
		    auditActions.add(actionGroup);	   
	    }
	    if (isAllowedAuditEvent(createDynamicAuditAction("BACKUP CATALOG DELETE"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();		    
		    actionGroup.add(createDynamicAuditAction("BACKUP CATALOG DELETE")); //$NON-NLS-1$		    
		    auditActions.add(actionGroup);		    
	    }
	    if (isAllowedAuditEvent(createDynamicAuditAction("INSERT"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction("INSERT")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction("UPDATE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction("DELETE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction("SELECT")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }
	    if (isAllowedAuditEvent(createDynamicAuditAction("EXECUTE"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction("EXECUTE")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }
	    actionGroup = new ArrayList<DynamicAuditAction>();
	    final DynamicAuditAction allAction = createDynamicAuditAction ("ALL"); //$NON-NLS-1$
	    allAction.setLiteral("ALL ACTIONS"); //$NON-NLS-1$ 
	    actionGroup.add(allAction);	    
	    auditActions.add(actionGroup);
	    
	    if (isAllowedAuditEvent (createDynamicAuditAction("ALTER PERSISTENCE ENCRYPTION"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction ("ALTER PERSISTENCE ENCRYPTION")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }	    
	    
	    if (isAllowedAuditEvent (createDynamicAuditAction ("CREATE DATABASE")) && dataBaseType == DataBaseType.SYSTEMDB) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction ("CREATE DATABASE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("ALTER DATABASE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("DROP DATABASE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("START DATABASE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("STOP DATABASE")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }
	    if (isAllowedAuditEvent (createDynamicAuditAction("CREATE EXTENDED STORAGE"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction ("CREATE EXTENDED STORAGE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("DROP EXTENDED STORAGE")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("ALTER EXTENDED STORAGE")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }
	    if (isAllowedAuditEvent (createDynamicAuditAction("CREATE REMOTE SUBSCRIPTION"))) { //$NON-NLS-1$
		    actionGroup = new ArrayList<DynamicAuditAction>();
		    actionGroup.add(createDynamicAuditAction ("CREATE REMOTE SUBSCRIPTION")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("ALTER REMOTE SUBSCRIPTION")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("DROP REMOTE SUBSCRIPTION")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("CREATE ADAPTER")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("ALTER ADAPTER")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("DROP ADAPTER")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("CREATE AGENT")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("ALTER AGENT")); //$NON-NLS-1$
		    actionGroup.add(createDynamicAuditAction ("DROP AGENT")); //$NON-NLS-1$
		    auditActions.add(actionGroup);
	    }		    
	    setAuditActionEventList (auditActions);
		return auditActions; 
	}
	
	@Override
	public boolean hasChanged() {
		throw new UnsupportedOperationException();
	}
	@Override
	public void setFilter(String filter) {
		synchronized (synchronize) {
			if (filter==null || filter.trim().length()==0){
				this.filter=null;
				return;
			}
			String tmp;
			if (filter.charAt(0)=='*' || filter.charAt(filter.length()-1)=='*') tmp = filter;
			else tmp = new StringBuilder("*").append(filter).append("*").toString();
			this.filter=tmp.replace("\\\\","\\\\\\\\").replace('*', '%').replace('?', '_');
		}
	}
	@Override
	public DeployResult validate() {
		List<AuditPolicy> duplicateCheck = new ArrayList<AuditPolicy>();	
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();		
		if (getPolicies().isEmpty() && originalPolicies != null && !originalPolicies.getPolicies().isEmpty()) {
			result.setResultCode(DeployResultCode.FAILURE);
			return result;
		}		
		for (AuditPolicy policy : getPolicies()) {												
			if (duplicateCheck.contains(policy) && !"".equals(policy.getPolicyName())) { //$NON-NLS-1$
				DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
				error.setMessage(Messages.AuditPoliciesImpl_ERROR_AUDIT_POLICY_NOT_UNIQUE_xmsg);
				error.setObject(policy);
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);				
			}						
			duplicateCheck.add(policy);
			result.merge(policy.validate());
		}				
		return result;
	}
	
	@Override
	public String getModifyDDL(){				
		StringBuffer sb = new StringBuffer();
		for (AuditPolicy policy : deletedPolicies){
			sb.append(policy.getDropDDL()).append(";"); //$NON-NLS-1$
		}
		for (AuditPolicy policy : changedPolicies){			
			if (policy.isAlterableChanged(null)) sb.append(policy.getModifyDDL()).append(";"); //$NON-NLS-1$
			else {
				//Drop Create
				sb.append(policy.getDropDDL()).append(";"); //$NON-NLS-1$
				sb.append(policy.getCreateDDL()).append(";"); //$NON-NLS-1$										
			}
		}
		for (AuditPolicy policy : addedPolicies){			
			sb.append(policy.getCreateDDL()).append(";"); //$NON-NLS-1$
		}		
		return sb.toString();
	}
		
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		synchronized (synchronize) {
			for (Iterator<AuditPolicy> iterator = deletedPolicies.iterator(); iterator!=null && iterator.hasNext();) {
				AuditPolicy policy = iterator.next();
				DeployResult res = policy.drop(connection);
				iterator.remove();
				if (res.getResultCode()==DeployResultCode.SUCCESS) {
					readPolicies.add(policy);
				}				
				deployResult.merge(res);			
			}
			for (Iterator<AuditPolicy> iterator = changedPolicies.iterator(); iterator!=null && iterator.hasNext();) {
				AuditPolicy policy = iterator.next();
				DeployResult res = null;
				if (policy.isAlterableChanged(null)) {
					res = policy.deployModifications(connection);
				} else {
					// DROP-CREATE
					res = dropCreateTransactional((AuditPolicy)policy, connection);
				}
				if (res.getResultCode()==DeployResultCode.SUCCESS) {
					// resets the changes flag
					iterator.remove();
				}
				deployResult.merge(res);
			}								
			for (Iterator<AuditPolicy> iterator = addedPolicies.iterator(); iterator!=null && iterator.hasNext();) {
				AuditPolicy policy = iterator.next();
				if (version==9) policy.setDataBaseType(dataBaseType);
				DeployResult res = policy.deploy(connection, false);
				if (res.getResultCode()==DeployResultCode.SUCCESS) {
					iterator.remove();
					readPolicies.add(policy);
					policy.prepareForModify();
					policy.eAdapters().add(elementObserver);
				}
				deployResult.merge(res);
			}	
		}
		return deployResult;
	}
	
	private DeployResult dropCreateTransactional (AuditPolicy policy, Connection connection) throws SQLException {
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		try {
			connection.setAutoCommit(false);
			connection.createStatement().execute("SET TRANSACTION AUTOCOMMIT DDL OFF"); //$NON-NLS-1$
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log("SET TRANSACTION AUTOCOMMIT DDL OFF", e); //$NON-NLS-1$
			// No commit;
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(Messages.ERROR_AUDIT_POLICY_ALTER_xmsg);
			error.setException(e);
			error.setObject(policy);			
			deployResult.setResultCode(DeployResultCode.FAILURE);
			deployResult.getErrorsOnSQLObjects().add(error);
			// reset autocommit
			connection.setAutoCommit(true);
			return deployResult;
		}						
		try {			
			DeployResult result = policy.deploy(connection, true);
			deployResult.merge(result);
			deployResult.merge(this.transactionHandling(policy, result.getResultCode() == DeployResultCode.SUCCESS, connection));
		} finally {
			try {
				// reset autocommit
				connection.setAutoCommit(true);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log("set auto commit on", e); //$NON-NLS-1$				
			}
			try {				
				connection.createStatement().execute("SET TRANSACTION AUTOCOMMIT DDL ON"); //$NON-NLS-1$
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log("SET TRANSACTION AUTOCOMMIT DDL ON", e); //$NON-NLS-1$						
			}
		}
		return deployResult;
	}
	
	private DeployResult transactionHandling (AuditPolicy policy, boolean commit, Connection conn) {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		String errorMessage = Messages.ERROR_AUDIT_POLICY_ALTER_xmsg;
		try {
			if (commit) conn.commit();
			else conn.rollback();
		} catch (SQLException e) {
			SQLCoreModelPlugin.getLogger().log(errorMessage, e, 4);
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setMessage(errorMessage);
			error.setException(e);
			error.setObject(this);																
			result.setResultCode(DeployResultCode.FAILURE);								
			result.getErrorsOnSQLObjects().add(error);	
		}
		return result;
	}
	
	@Override
	public void prepareForModify() {
		// ignore
	}
	
	@Override
	public boolean isModified() {
		return !addedPolicies.isEmpty() || !changedPolicies.isEmpty() || !deletedPolicies.isEmpty();
	}
	@Override
	public List<DynamicAuditAction> getAuditActionList(Connection connection) {
		List<List<DynamicAuditAction>> auditEventList = getAuditEventList(connection);
		List<DynamicAuditAction> actionList = new ArrayList<DynamicAuditAction>();
		for (List<DynamicAuditAction> actionGroups : auditEventList) {
			for (DynamicAuditAction auditAction : actionGroups) {
				actionList.add(auditAction);				
			}
		}
		return actionList;
	}
	@Override
	public void populate(Connection connection) throws SQLException {
		populateLazy(connection);
	}
	@Override	
	public void populateLazy(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		long last = 0;
		originalPolicies = null;
		AuditPolicy policy = null;
		Collection<AuditPolicy> tmp_del = new HashSet<AuditPolicy>(deletedPolicies);
		Collection<AuditPolicy> tmp_changed = new HashSet<AuditPolicy>(changedPolicies);
		final List<DynamicAuditAction> allAuditActionList = getAuditActionList(connection);
		
		synchronized (synchronize) {
			this.readPolicies.clear();
			try {
				/*
				 * The rows are ordered by AUDIT_POLICY_OID. Each new OID starts a new
				 * AuditPolicy; the following rows with the same OID add actions,
				 * principals, trails and target objects to it.
				 */
				policies = null;
				stmt = connection.prepareStatement(getFetchSQL());
				if (filter!=null) {
					stmt.setString(1, filter);
					stmt.setString(2, filter);
					stmt.setString(3, filter);
				}
				result = stmt.executeQuery();
				while (result!=null && result.next()) {
					long current = result.getLong(COLUMNS.AUDIT_POLICY_OID.ordinal()+1);
					if (current != last) {
						// new audit policy to process
						last = current;
						policy =  AccesscontrolFactory.eINSTANCE.createAuditPolicy();
						policy.setPolicyName(result.getString(COLUMNS.AUDIT_POLICY_NAME.ordinal()+1));
						String event_status = result.getString(COLUMNS.EVENT_STATUS.ordinal()+1);
						// only the first word of the event status is evaluated
						AuditEventState state = AuditEventState.get(event_status.split(" ")[0]);
						if (state==null) {
							state=AuditEventState.UNKNOWN;
							SQLCoreModelPlugin.getLogger().log(NLS.bind(Messages.ERROR_UNKNOWN_AUDIT_ENABLE_STATE_notr, result.getString(COLUMNS.EVENT_STATUS.ordinal()+1)), null, 1);
						}
						policy.setEventState(state);
						AuditLevel level = AuditLevel
								.get(result.getString(COLUMNS.EVENT_LEVEL.ordinal()+1));
						if (level==null) {
							level=AuditLevel.UNKNOWN;
							SQLCoreModelPlugin.getLogger().log(NLS.bind(Messages.ERROR_UNKNOWN_AUDIT_LEVEL_notr, result.getString(COLUMNS.EVENT_LEVEL.ordinal()+1)), null, 1);
						}
						policy.setAuditLevel(level);
						boolean active = Boolean.parseBoolean(result.getString(COLUMNS.IS_AUDIT_POLICY_ACTIVE.ordinal()+1));
						policy.setEnabled(active);
						// policies with pending local changes or deletions
						// are not replaced by the database state
						if (tmp_del.contains(policy) || tmp_changed.contains(policy)) continue;
						readPolicies.add(policy);
					}
					if (policy==null) continue;
					DynamicAuditAction action;
					String event_action = result.getString(COLUMNS.EVENT_ACTION.ordinal()+1);						
					if ("SET LICENSE".equals(event_action)) { //$NON-NLS-1$
						action=createDynamicAuditAction("SET SYSTEM LICENSE"); //$NON-NLS-1$
					} else if ("UNSET LICENSE".equals(event_action)) { //$NON-NLS-1$
						action=createDynamicAuditAction("UNSET SYSTEM LICENSE"); //$NON-NLS-1$											
					} else if ("ALL ACTIONS".equals(event_action)) { //$NON-NLS-1$
						action=createDynamicAuditAction("ALL"); //$NON-NLS-1$
						action.setLiteral("ALL ACTIONS");						 //$NON-NLS-1$
					} else {
						DynamicAuditAction actionClassic = createDynamicAuditAction		
								(result.getString(COLUMNS.EVENT_ACTION.ordinal()+1));
						if (allAuditActionList.contains((actionClassic))) {
							action = actionClassic;
						} else action = null;
					}
					if (action==null) {
						SQLCoreModelPlugin.getLogger().log(NLS.bind(Messages.ERROR_UNKNOWN_AUDIT_ACTION_notr, event_action), null, 1);
						action=createDynamicAuditAction("UNKNOWN"); //$NON-NLS-1$
					}
					policy.getAuditActions().add(action);
					String subject = result.getString(COLUMNS.USER_NAME.ordinal()+1);
					if (subject !=null && !ALL_USERS.equals(subject)) {
						AuditPolicyPrincipal principal = createAuditPolicyPrincipal(result, subject);
						if (!policy.getSubjects().contains(principal)){
							policy.getSubjects().add(principal);							
						} else if (!principal.isValid()) {
							// replace the existing entry so that the invalid state is kept
							policy.getSubjects().remove(principal);
							policy.getSubjects().add(principal);
						}
					}
					// additionally try to get the users which are excluded from being audited
					if (version >= 4) {
						subject = result.getString(COLUMNS.EXCEPT_USER_NAME.ordinal()+1); 
						if (subject !=null && subject.length() > 0) {
							policy.setIncludeUsers(false);
							AuditPolicyPrincipal principal = createAuditPolicyPrincipal(result, subject);
							if (!policy.getSubjects().contains(principal)){
								policy.getSubjects().add(principal);							
							}							
						}
					}
					if (version >= 8) {
						String trail = result.getString(COLUMNS.TRAIL_TYPE.ordinal()+1); 
						AuditTrailTarget trail_target = null;
						if (trail !=null && trail.length() > 0) {
							if ("TABLE".equals(trail)) { //$NON-NLS-1$
								trail_target = AuditTrailTarget.DATABASE;
							} else if ("SYSLOG".equals(trail)) { //$NON-NLS-1$
								trail_target = AuditTrailTarget.SYSLOG;
							} else if ("CSV".equals(trail)) { //$NON-NLS-1$
								trail_target = AuditTrailTarget.FILE;
							}
							if (trail_target == null) {
								SQLCoreModelPlugin.getLogger().log(NLS.bind(Messages.UNKNOWN_TRAIL_TARGET_notr, trail), null, 2);	
							} else {
								policy.getTrails().add(trail_target);
							}														
						}
					}						
					AuditTargetObject targetObject = createAuditTargetObject(result);
					if (!ALL_OBJECTS.equals(targetObject.getName())) {
						if (!policy.getObjects().contains(targetObject)){
							policy.getObjects().add(targetObject);
						} else if (!targetObject.isValid()) {
							// replace the existing entry so that the invalid state is kept
							policy.getObjects().remove(targetObject);
							policy.getObjects().add(targetObject);
						}
					}			
				}
				for (AuditPolicy p : readPolicies) {
					p.setVersion(this.getVersion());
					p.setPersisted(true);
					p.prepareForModify();
					p.eAdapters().add(elementObserver);
					ECollections.sort(p.getTrails());
				}
			} finally {
				closeSqlResource(stmt, result);
			}			 
		}
	}
	private AuditPolicyPrincipal createAuditPolicyPrincipal(ResultSet result, String userName) throws SQLException {
		AuditPolicyPrincipal principal = AccesscontrolFactory.eINSTANCE.createAuditPolicyPrincipal();
		principal.setName(userName);
		if (version >= 8) {
			String validityValue = result.getString(COLUMNS.IS_VALID.ordinal() + 1);
			if (validityValue != null) {
				boolean isValid = Boolean.parseBoolean(validityValue);
				if (!isValid) {
					if (validityValue.contains(AuditPolicyInvalidationReason.UNKNOWN_USER.getLiteral())) {
						//there is only one case for a not valid user => if the user/role is not known!
						principal.setValid(isValid);			
						principal.setValidityReason(AuditPolicyInvalidationReason.UNKNOWN_USER);
					}
				}
			}
		}
		return principal;
	}
	private AuditTargetObject createAuditTargetObject(ResultSet result) throws SQLException {
		AuditTargetObject target = AccesscontrolFactory.eINSTANCE.createAuditTargetObject();
		String name = result.getString(COLUMNS.OBJECT_NAME.ordinal()+1);
		if ("ALL OBJECTS IN SCHEMA".equals(name)) { //$NON-NLS-1$
			// all objects in a schema are represented by "*"
			name="*"; //$NON-NLS-1$
		}
		String schema = result.getString(COLUMNS.OBJECT_SCHEMA.ordinal()+1);
		String typeString = result.getString(COLUMNS.OBJECT_TYPE.ordinal()+1);
		ObjectType type = ObjectType.get(typeString);
		if (version >= 8) {				
			String validityValue  = result.getString(COLUMNS.IS_VALID.ordinal() + 1);
			if (validityValue != null) {
				boolean isValid = Boolean.parseBoolean(validityValue);
				if (!isValid) {
					//there are multiple cases for a not valid object
					for(AuditPolicyInvalidationReason reason : AuditPolicyInvalidationReason.values()) {
						//the unknown user reason only applies to principals
						if(reason != AuditPolicyInvalidationReason.UNKNOWN_USER && validityValue.contains(reason.getLiteral())) {
							target.setValidityReason(reason);
							target.setValid(isValid);
						}
					}
				}
			}
		}
		target.setName(name == null ? ALL_OBJECTS : name);
		target.setSchema(schema);
		target.setType(type);
		return target;
	}
	
	protected void closeSqlResource (Statement stmt, ResultSet result) {
		try {
			if (result!=null) {
				result.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
		}
		try {
			if (stmt!=null) {
				stmt.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
		}			
	}
	@Override
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		throw new UnsupportedOperationException();
	}
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop)
			throws SQLException {
		throw new UnsupportedOperationException();
	}
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists)
			throws SQLException {
		throw new UnsupportedOperationException();
	}
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getPolicies()).basicRemove(otherEnd, msgs);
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
			case 0:
				return getPolicies();
			case 1:
				return getVersion();
			case 2:
				return getDataBaseType();
			case 3:
				return getAuditActionEventList();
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
			case 0:
				getPolicies().clear();
				getPolicies().addAll((Collection<? extends AuditPolicy>)newValue);
				return;
			case 1:
				setVersion((Integer)newValue);
				return;
			case 2:
				setDataBaseType((DataBaseType)newValue);
				return;
			case 3:
				setAuditActionEventList((List<List<DynamicAuditAction>>)newValue);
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
			case 0:
				getPolicies().clear();
				return;
			case 1:
				setVersion(VERSION_EDEFAULT);
				return;
			case 2:
				setDataBaseType(DATA_BASE_TYPE_EDEFAULT);
				return;
			case 3:
				setAuditActionEventList((List<List<DynamicAuditAction>>)null);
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
			case 0:
				return policies != null && !policies.isEmpty();
			case 1:
				return version != VERSION_EDEFAULT;
			case 2:
				return dataBaseType != DATA_BASE_TYPE_EDEFAULT;
			case 3:
				return auditActionEventList != null;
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
		result.append(" (version: "); //$NON-NLS-1$
		result.append(version);
		result.append(", dataBaseType: "); //$NON-NLS-1$
		result.append(dataBaseType);
		result.append(", auditActionEventList: "); //$NON-NLS-1$
		result.append(auditActionEventList);
		result.append(')');
		return result.toString();
	}
	/**
	 * The hash code is based on the policies list only.
	 */
	 @Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		return prime * result
				+ ((this.policies==null) ? 0 : this.policies.hashCode());
	}

	/**
	 * Two instances are equal if both have no policies list, or if the
	 * numbers of added, read and changed policies are the same.
	 */ 
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof AuditPoliciesImpl))
			return false;
		AuditPoliciesImpl other = (AuditPoliciesImpl) obj;
		if (this.policies == null) {
			if (other.policies != null)
				return false;
			return true;
		}
		final List<AuditPolicy> thisPolicies = new ArrayList<AuditPolicy>();
		final List<AuditPolicy> otherPolicies = new ArrayList<AuditPolicy>();
		thisPolicies.addAll(this.readPolicies);
		otherPolicies.addAll(this.readPolicies);
		// compare the sizes of the policy lists
		if (addedPolicies.size() == other.addedPolicies.size() &&
				this.readPolicies.size() == other.readPolicies.size() && 
				this.changedPolicies.size() == other.changedPolicies.size()) return true;
		else return false;						
	}
	@Override
	public void eNotify(Notification notification) {
		super.eNotify(notification);
		//@formatter:off
		synchronized (synchronize) {	
		switch (notification.getEventType()) {
			case Notification.ADD: 
				if (notification.getNotifier() instanceof AuditPolicies &&
				 notification.getNewValue() instanceof AuditPolicy) {
					AuditPolicy policy = (AuditPolicy) notification.getNewValue();
					policy.setVersion(this.getVersion());
					this.addedPolicies.add(policy);
					this.readPolicies.remove(policy);
				}				
				return;
			case Notification.ADD_MANY:
				if (notification.getNotifier() instanceof AuditPolicies &&
						 notification.getNewValue() instanceof List<?>) {
							for (Object obj : (List<?>)notification.getNewValue()) {
								if (obj instanceof AuditPolicy) {
									AuditPolicy policy = (AuditPolicy)obj;
									policy.setVersion(this.getVersion());
									this.addedPolicies.add(policy);
									this.readPolicies.remove(policy);
								}
							}							
						}				
				return;
			case Notification.REMOVE:
				if (notification.getNotifier() instanceof AuditPolicies &&
						 notification.getOldValue() instanceof AuditPolicy) {
					AuditPolicy policy = (AuditPolicy) notification.getOldValue();
					if (!addedPolicies.contains(policy)) {
						this.deletedPolicies.add(policy);						
					}
					this.changedPolicies.remove(policy);
					this.addedPolicies.remove(policy);
					this.readPolicies.remove(policy);
				}				
				return;				
			case Notification.REMOVE_MANY:
				if (notification.getNotifier() instanceof AuditPolicies &&
						 notification.getOldValue() instanceof List<?>) {
							for (Object obj : (List<?>)notification.getOldValue()) {						
								if (obj instanceof AuditPolicy) {
									AuditPolicy policy = (AuditPolicy)obj;
									if (!addedPolicies.contains(policy)) {
										this.deletedPolicies.add(policy);
									}
									this.addedPolicies.remove(policy);
									this.readPolicies.remove(policy);	
									this.changedPolicies.remove(policy);										
								}
							}							
						}	
				return;
		}
		}
		//@formatter:on
	}

	
	// moves a policy to the changed list when it gets changed and back when the changes are gone
	private class AuditPolicyChangeObserver extends AdapterImpl {								
		@Override
		public void notifyChanged(Notification notification) {
			super.notifyChanged(notification);
			if ((notification.getNotifier() instanceof AuditPolicy)) {
				synchronized (synchronize) {
					AuditPolicy policy = (AuditPolicy) notification.getNotifier();					
					if (readPolicies.contains(policy) && policy.isChanged()) {
						readPolicies.remove(policy);
						changedPolicies.add((AuditPolicy) notification.getNotifier());
					} else if (changedPolicies.contains(policy) &&	!policy.isChanged()) {
						changedPolicies.remove(policy);
						readPolicies.add(policy);
					} 										
				}
			}							
		};
	}
} // AuditPoliciesImpl
