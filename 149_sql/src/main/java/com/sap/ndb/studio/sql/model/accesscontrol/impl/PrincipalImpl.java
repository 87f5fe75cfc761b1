package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRole;
import com.sap.ndb.studio.sql.model.accesscontrol.GrantedRoles;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;
import com.sap.ndb.studio.sql.model.accesscontrol.Privilege;
import com.sap.ndb.studio.sql.model.accesscontrol.Privileges;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class PrincipalImpl extends AuthorizationObjectImpl  implements Principal{
    /**
     * The cached value of the '{@link #getAssignedRoles() <em>Assigned Roles</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getAssignedRoles()
     * @generated
     * @ordered
     */
    protected GrantedRoles assignedRoles;

    /**
     * The cached value of the '{@link #getOriginalPrincipal() <em>Original Principal</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getOriginalPrincipal()
     * @generated
     * @ordered
     */
    protected Principal originalPrincipal;

    /**
     * The default value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedOn()
     * @generated
     * @ordered
     */
    protected static final String CREATED_ON_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getCreatedOn() <em>Created On</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedOn()
     * @generated
     * @ordered
     */
    protected String createdOn = CREATED_ON_EDEFAULT;

    /**
     * The default value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedBy()
     * @generated
     * @ordered
     */
    protected static final String CREATED_BY_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getCreatedBy() <em>Created By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getCreatedBy()
     * @generated
     * @ordered
     */
    protected String createdBy = CREATED_BY_EDEFAULT;

    /**
     * The default value of the '{@link #getChangedOn() <em>Changed On</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangedOn()
     * @generated
     * @ordered
     */
    protected static final String CHANGED_ON_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getChangedOn() <em>Changed On</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangedOn()
     * @generated
     * @ordered
     */
    protected String changedOn = CHANGED_ON_EDEFAULT;

    /**
     * The default value of the '{@link #getChangedBy() <em>Changed By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangedBy()
     * @generated
     * @ordered
     */
    protected static final String CHANGED_BY_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getChangedBy() <em>Changed By</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChangedBy()
     * @generated
     * @ordered
     */
    protected String changedBy = CHANGED_BY_EDEFAULT;

    /**
     * The cached value of the '{@link #getGrantedPrivileges() <em>Granted Privileges</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getGrantedPrivileges()
     * @generated
     * @ordered
     */
    protected Privileges grantedPrivileges;

    /**
     * The cached value of the '{@link #getIndirectPrivileges() <em>Indirect Privileges</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getIndirectPrivileges()
     * @generated
     * @ordered
     */
    protected Privileges indirectPrivileges;

    /**
     * The default value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQuotedRoleSupport()
     * @generated
     * @ordered
     */
    protected static final boolean QUOTED_ROLE_SUPPORT_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isQuotedRoleSupport() <em>Quoted Role Support</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isQuotedRoleSupport()
     * @generated
     * @ordered
     */
    protected boolean quotedRoleSupport = QUOTED_ROLE_SUPPORT_EDEFAULT;

    /**
     * The default value of the '{@link #isPopulateUsingEffectivePrivileges() <em>Populate Using Effective Privileges</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPopulateUsingEffectivePrivileges()
     * @generated
     * @ordered
     */
    protected static final boolean POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isPopulateUsingEffectivePrivileges() <em>Populate Using Effective Privileges</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isPopulateUsingEffectivePrivileges()
     * @generated
     * @ordered
     */
    protected boolean populateUsingEffectivePrivileges = POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT;

    /**
     * The cached value of the '{@link #getConnectedUser() <em>Connected User</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getConnectedUser()
     * @generated
     * @ordered
     */
    protected ConnectedUser connectedUser;

    /**
     * The default value of the '{@link #isSchemaLocalRolesSupport() <em>Schema Local Roles Support</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSchemaLocalRolesSupport()
     * @generated
     * @ordered
     */
    protected static final boolean SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isSchemaLocalRolesSupport() <em>Schema Local Roles Support</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSchemaLocalRolesSupport()
     * @generated
     * @ordered
     */
    protected boolean schemaLocalRolesSupport = SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT;

    /**
     * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSchemaName()
     * @generated
     * @ordered
     */
    protected static final String SCHEMA_NAME_EDEFAULT = null;
    /**
     * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getSchemaName()
     * @generated
     * @ordered
     */
    protected String schemaName = SCHEMA_NAME_EDEFAULT;

    /**
     * to be used for convenience purpose - not persisted
     */
    protected int featureVector;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public PrincipalImpl() {
        super();
        this.grantedPrivileges = AccesscontrolFactory.eINSTANCE.createPrivileges();
        this.assignedRoles = AccesscontrolFactory.eINSTANCE.createGrantedRoles();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.PRINCIPAL;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public GrantedRoles getAssignedRoles() {
        if (assignedRoles != null && assignedRoles.eIsProxy()) {
            InternalEObject oldAssignedRoles = (InternalEObject)assignedRoles;
            assignedRoles = (GrantedRoles)eResolveProxy(oldAssignedRoles);
            if (assignedRoles != oldAssignedRoles) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldAssignedRoles, assignedRoles));
            }
        }
        return assignedRoles;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public GrantedRoles basicGetAssignedRoles() {
        return assignedRoles;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setAssignedRoles(GrantedRoles newAssignedRoles) {
        GrantedRoles oldAssignedRoles = assignedRoles;
        assignedRoles = newAssignedRoles;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldAssignedRoles, assignedRoles));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Principal getOriginalPrincipal() {
        if (originalPrincipal != null && originalPrincipal.eIsProxy()) {
            InternalEObject oldOriginalPrincipal = (InternalEObject)originalPrincipal;
            originalPrincipal = (Principal)eResolveProxy(oldOriginalPrincipal);
            if (originalPrincipal != oldOriginalPrincipal) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11, oldOriginalPrincipal, originalPrincipal));
            }
        }
        return originalPrincipal;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Principal basicGetOriginalPrincipal() {
        return originalPrincipal;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setOriginalPrincipal(Principal newOriginalPrincipal) {
        Principal oldOriginalPrincipal = originalPrincipal;
        originalPrincipal = newOriginalPrincipal;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldOriginalPrincipal, originalPrincipal));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setCreatedOn(String newCreatedOn) {
        String oldCreatedOn = createdOn;
        createdOn = newCreatedOn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldCreatedOn, createdOn));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setCreatedBy(String newCreatedBy) {
        String oldCreatedBy = createdBy;
        createdBy = newCreatedBy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldCreatedBy, createdBy));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getChangedOn() {
        return changedOn;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setChangedOn(String newChangedOn) {
        String oldChangedOn = changedOn;
        changedOn = newChangedOn;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldChangedOn, changedOn));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getChangedBy() {
        return changedBy;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setChangedBy(String newChangedBy) {
        String oldChangedBy = changedBy;
        changedBy = newChangedBy;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 15, oldChangedBy, changedBy));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Privileges getGrantedPrivileges() {
        if (grantedPrivileges != null && grantedPrivileges.eIsProxy()) {
            InternalEObject oldGrantedPrivileges = (InternalEObject)grantedPrivileges;
            grantedPrivileges = (Privileges)eResolveProxy(oldGrantedPrivileges);
            if (grantedPrivileges != oldGrantedPrivileges) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 16, oldGrantedPrivileges, grantedPrivileges));
            }
        }
        return grantedPrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Privileges basicGetGrantedPrivileges() {
        return grantedPrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setGrantedPrivileges(Privileges newGrantedPrivileges) {
        Privileges oldGrantedPrivileges = grantedPrivileges;
        grantedPrivileges = newGrantedPrivileges;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 16, oldGrantedPrivileges, grantedPrivileges));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Privileges getIndirectPrivileges() {
        if (indirectPrivileges != null && indirectPrivileges.eIsProxy()) {
            InternalEObject oldIndirectPrivileges = (InternalEObject)indirectPrivileges;
            indirectPrivileges = (Privileges)eResolveProxy(oldIndirectPrivileges);
            if (indirectPrivileges != oldIndirectPrivileges) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 17, oldIndirectPrivileges, indirectPrivileges));
            }
        }
        return indirectPrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Privileges basicGetIndirectPrivileges() {
        return indirectPrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setIndirectPrivileges(Privileges newIndirectPrivileges) {
        Privileges oldIndirectPrivileges = indirectPrivileges;
        indirectPrivileges = newIndirectPrivileges;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 17, oldIndirectPrivileges, indirectPrivileges));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isQuotedRoleSupport() {
        return quotedRoleSupport;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setQuotedRoleSupport(boolean newQuotedRoleSupport) {
        boolean oldQuotedRoleSupport = quotedRoleSupport;
        quotedRoleSupport = newQuotedRoleSupport;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 18, oldQuotedRoleSupport, quotedRoleSupport));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isPopulateUsingEffectivePrivileges() {
        return populateUsingEffectivePrivileges;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setPopulateUsingEffectivePrivileges(boolean newPopulateUsingEffectivePrivileges) {
        boolean oldPopulateUsingEffectivePrivileges = populateUsingEffectivePrivileges;
        populateUsingEffectivePrivileges = newPopulateUsingEffectivePrivileges;
        getGrantedPrivileges().setPopulateUsingEffectivePrivileges(newPopulateUsingEffectivePrivileges);
        getAssignedRoles().setPopulateUsingEffectiveRoles(newPopulateUsingEffectivePrivileges);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 19, oldPopulateUsingEffectivePrivileges, populateUsingEffectivePrivileges));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public ConnectedUser getConnectedUser() {
        if (connectedUser != null && connectedUser.eIsProxy()) {
            InternalEObject oldConnectedUser = (InternalEObject)connectedUser;
            connectedUser = (ConnectedUser)eResolveProxy(oldConnectedUser);
            if (connectedUser != oldConnectedUser) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 20, oldConnectedUser, connectedUser));
            }
        }
        return connectedUser;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public ConnectedUser basicGetConnectedUser() {
        return connectedUser;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setConnectedUser(ConnectedUser newConnectedUser) {
        ConnectedUser oldConnectedUser = connectedUser;
        connectedUser = newConnectedUser;
        getGrantedPrivileges().setConnectedUser(newConnectedUser);
        getAssignedRoles().setConnectedUser(newConnectedUser);
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 20, oldConnectedUser, connectedUser));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public boolean isSchemaLocalRolesSupport() {
        return schemaLocalRolesSupport;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setSchemaLocalRolesSupport(boolean newSchemaLocalRolesSupport) {
        boolean oldSchemaLocalRolesSupport = schemaLocalRolesSupport;
        schemaLocalRolesSupport = newSchemaLocalRolesSupport;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 21, oldSchemaLocalRolesSupport, schemaLocalRolesSupport));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public String getSchemaName() {
        return schemaName;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void setSchemaName(String newSchemaName) {
        String oldSchemaName = schemaName;
        schemaName = newSchemaName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 22, oldSchemaName, schemaName));
    }

    public boolean hasUserManagementFeature(long feature) {
        if((this.featureVector & feature) != 0){
            return true;
        }
        return false;
    }

    public void addUserManagementFeature(long feature) {
        this.featureVector |= feature;
        }
    @Override
    public int getUserManagementFeatures() {
        return  this.featureVector;
    }

    @Override
    public void setUserManagementFeatures(int feature) {
        this.featureVector=feature;

    }
    
    @Override
    public String getDropDDL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult drop(Connection conn) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getModifyDDL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult deployModifications(Connection conn) throws SQLException {
        DeployResult res = getAssignedRoles().deployModifications(conn);
        res.merge(getGrantedPrivileges().deployModifications(conn));
        return res;
    }

    @Override
    public void prepareForModify() {
        originalPrincipal.setName(getName());
        originalPrincipal.setDescriptions(getDescriptions());
        originalPrincipal.setAssignedRoles(getAssignedRoles());
        originalPrincipal.setGrantedPrivileges(getGrantedPrivileges());
        originalPrincipal.setQuotedRoleSupport(isQuotedRoleSupport());
        originalPrincipal.setSchemaLocalRolesSupport(isSchemaLocalRolesSupport());
        if(originalPrincipal instanceof PrincipalImpl){
            ((PrincipalImpl)originalPrincipal).featureVector = this.featureVector;
        }
    }

    @Override
    public boolean isModified() {
        if (getAssignedRoles().isModified() || getGrantedPrivileges().isModified()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean hasUserManagementFeature(int feature) {
        if((this.featureVector & feature) != 0){
            return true;
        }
        return false;
    }

    @Override
    public void addUserManagementFeature(int feature) {
        this.featureVector |= feature;
        }
        
    @Override
    public void populate(Connection conn) throws SQLException {
        getAssignedRoles().setGranteeName(getName());
        getAssignedRoles().setGranteeSchema(getSchemaName());
        getAssignedRoles().populate(conn);
        for (GrantedRole role: getAssignedRoles().getRoles()) {
            role.setQuotedRoleSupport(isQuotedRoleSupport());
            role.setSchemaLocalRolesSupport(isSchemaLocalRolesSupport());
        }
        getGrantedPrivileges().setGranteeName(getName());
        getGrantedPrivileges().setGranteeSchema(getSchemaName());
        getGrantedPrivileges().populate(conn);
        for (Privilege priv: getGrantedPrivileges().getPrivileges()) {
            priv.setQuotedRoleSupport(isQuotedRoleSupport());
        }
    }

    @Override
    public void populateLazy(Connection conn) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCreateDDL() {
        throw new UnsupportedOperationException();
    }

    /**
     * This implementation deploys only the modifications in case the object already exists in the database!
     */
    @Override
    public DeployResult deploy(Connection conn, boolean alterIfExists) throws SQLException {
        DeployResult result = new DeployResultImpl();
        if (getOriginalPrincipal() == null) {

            String ddl = getCreateDDL();
            PreparedStatement stmt;
            try {
                stmt = conn.prepareStatement(ddl);
                stmt.execute();
                if ((this instanceof AuthenticatedUserImpl) && !((AuthenticatedUserImpl) this).isNoForceFirstePasswordChange()) {
                    ((AuthenticatedUserImpl) this).checkAndSetForcePasswordChangeIfNeeded(conn);
                }
                result.getAddedSQLObjects().add(this);
                result.setResultCode(DeployResultCode.SUCCESS);

            } catch (SQLException e) {
                // mask the password before the statement is logged
                if (ddl.matches("(CREATE\\s+(?>RESTRICTED\\s+){0,1}USER\\s+\\S+\\s+PASSWORD\\s+)\\S+(.*)")) {
                    ddl = ddl.replaceAll("(CREATE\\s+(?>RESTRICTED\\s+){0,1}USER\\s+\\S+\\s+PASSWORD\\s+)\\S+(.*)", "$1*********$2"); //$NON-NLS-1$ //$NON-NLS-2$
                }

                SQLCoreModelPlugin.getLogger().log(ddl, e);

                DeployError error = new DeployErrorImpl();
                error.setObject(this);
                error.setException(e);
                if (e.getErrorCode() == 331)
                {
                    error.setMessage(Messages.Error_Duplicate_User_YMSG);
                } else if (e.getErrorCode() == 388)
                {
                    error.setMessage(Messages.Error_Duplicate_Role_YMSG);
                } else if (e.getErrorCode() == 4290)
                {
                    error.setMessage(Messages.ERROR_USER_CERT_DUPLICATE_ymsg);
                } else {
                    error.setMessage(e.getLocalizedMessage());
                }
                
                result.getErrorsOnSQLObjects().add(error);
                result.setResultCode(DeployResultCode.FAILURE);
                
                return result;
            }
           
            result.merge(getAssignedRoles().deployModifications(conn));
            result.merge(getGrantedPrivileges().deployModifications(conn));
        } else if (alterIfExists) {
            result = deployModifications(conn);
        }
        return result;
    }

    @Override
    public DeployResult deploy(Connection conn, boolean alterIfExists, boolean forceDrop) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult simulateDeploy(Connection conn, boolean alterIfExists) throws SQLException {
        throw new UnsupportedOperationException();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 10:
                if (resolve) return getAssignedRoles();
                return basicGetAssignedRoles();
            case 11:
                if (resolve) return getOriginalPrincipal();
                return basicGetOriginalPrincipal();
            case 12:
                return getCreatedOn();
            case 13:
                return getCreatedBy();
            case 14:
                return getChangedOn();
            case 15:
                return getChangedBy();
            case 16:
                if (resolve) return getGrantedPrivileges();
                return basicGetGrantedPrivileges();
            case 17:
                if (resolve) return getIndirectPrivileges();
                return basicGetIndirectPrivileges();
            case 18:
                return isQuotedRoleSupport();
            case 19:
                return isPopulateUsingEffectivePrivileges();
            case 20:
                if (resolve) return getConnectedUser();
                return basicGetConnectedUser();
            case 21:
                return isSchemaLocalRolesSupport();
            case 22:
                return getSchemaName();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 10:
                setAssignedRoles((GrantedRoles)newValue);
                return;
            case 11:
                setOriginalPrincipal((Principal)newValue);
                return;
            case 12:
                setCreatedOn((String)newValue);
                return;
            case 13:
                setCreatedBy((String)newValue);
                return;
            case 14:
                setChangedOn((String)newValue);
                return;
            case 15:
                setChangedBy((String)newValue);
                return;
            case 16:
                setGrantedPrivileges((Privileges)newValue);
                return;
            case 17:
                setIndirectPrivileges((Privileges)newValue);
                return;
            case 18:
                setQuotedRoleSupport((Boolean)newValue);
                return;
            case 19:
                setPopulateUsingEffectivePrivileges((Boolean)newValue);
                return;
            case 20:
                setConnectedUser((ConnectedUser)newValue);
                return;
            case 21:
                setSchemaLocalRolesSupport((Boolean)newValue);
                return;
            case 22:
                setSchemaName((String)newValue);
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
            case 10:
                setAssignedRoles((GrantedRoles)null);
                return;
            case 11:
                setOriginalPrincipal((Principal)null);
                return;
            case 12:
                setCreatedOn(CREATED_ON_EDEFAULT);
                return;
            case 13:
                setCreatedBy(CREATED_BY_EDEFAULT);
                return;
            case 14:
                setChangedOn(CHANGED_ON_EDEFAULT);
                return;
            case 15:
                setChangedBy(CHANGED_BY_EDEFAULT);
                return;
            case 16:
                setGrantedPrivileges((Privileges)null);
                return;
            case 17:
                setIndirectPrivileges((Privileges)null);
                return;
            case 18:
                setQuotedRoleSupport(QUOTED_ROLE_SUPPORT_EDEFAULT);
                return;
            case 19:
                setPopulateUsingEffectivePrivileges(POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT);
                return;
            case 20:
                setConnectedUser((ConnectedUser)null);
                return;
            case 21:
                setSchemaLocalRolesSupport(SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT);
                return;
            case 22:
                setSchemaName(SCHEMA_NAME_EDEFAULT);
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
            case 10:
                return assignedRoles != null;
            case 11:
                return originalPrincipal != null;
            case 12:
                return CREATED_ON_EDEFAULT == null ? createdOn != null : !CREATED_ON_EDEFAULT.equals(createdOn);
            case 13:
                return CREATED_BY_EDEFAULT == null ? createdBy != null : !CREATED_BY_EDEFAULT.equals(createdBy);
            case 14:
                return CHANGED_ON_EDEFAULT == null ? changedOn != null : !CHANGED_ON_EDEFAULT.equals(changedOn);
            case 15:
                return CHANGED_BY_EDEFAULT == null ? changedBy != null : !CHANGED_BY_EDEFAULT.equals(changedBy);
            case 16:
                return grantedPrivileges != null;
            case 17:
                return indirectPrivileges != null;
            case 18:
                return quotedRoleSupport != QUOTED_ROLE_SUPPORT_EDEFAULT;
            case 19:
                return populateUsingEffectivePrivileges != POPULATE_USING_EFFECTIVE_PRIVILEGES_EDEFAULT;
            case 20:
                return connectedUser != null;
            case 21:
                return schemaLocalRolesSupport != SCHEMA_LOCAL_ROLES_SUPPORT_EDEFAULT;
            case 22:
                return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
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
        result.append(" (createdOn: ");
        result.append(createdOn);
        result.append(", createdBy: ");
        result.append(createdBy);
        result.append(", changedOn: ");
        result.append(changedOn);
        result.append(", changedBy: ");
        result.append(changedBy);
        result.append(", quotedRoleSupport: ");
        result.append(quotedRoleSupport);
        result.append(", populateUsingEffectivePrivileges: ");
        result.append(populateUsingEffectivePrivileges);
        result.append(", schemaLocalRolesSupport: ");
        result.append(schemaLocalRolesSupport);
        result.append(", schemaName: ");
        result.append(schemaName);
        result.append(')');
        return result.toString();
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((getName() == null) ? 0 : getName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        PrincipalImpl other = (PrincipalImpl)obj;
        if (getName() == null) {
            if (other.getName() != null) {
                return false;
            }
        } else if (!getName().equals(other.getName())) {
            return false;
        }
        return true;
    }
}
