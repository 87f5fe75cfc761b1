package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
import com.sap.ndb.studio.sql.model.accesscontrol.KerberosAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SapAssertionTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.SapLogonTicketAuthentication;
import com.sap.ndb.studio.sql.model.accesscontrol.User;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameterEntry;
import com.sap.ndb.studio.sql.model.accesscontrol.UserParameters;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Authentication;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployErrorImpl;
import com.sap.ndb.studio.sql.model.interfaces.impl.DeployResultImpl;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;
import org.eclipse.osgi.util.NLS;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Authenticated User</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#getAuthenticationMethods <em>Authentication Methods</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isPasswordActive <em>Password Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isKerberosActive <em>Kerberos Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isSamlActive <em>Saml Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isX509Active <em>X509 Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#getValidFrom <em>Valid From</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#getValidUntil <em>Valid Until</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isSapLogonTicketActive <em>Sap Logon Ticket Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isSapAssertionTicketActive <em>Sap Assertion Ticket Active</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isRestricted <em>Restricted</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isRestrictedUserClientConnection <em>Restricted User Client Connection</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticatedUserImpl#isNoForceFirstePasswordChange <em>No Force Firste Password Change</em>}</li>
 * </ul>
 * </p>
 *
 */
public class AuthenticatedUserImpl extends UserImpl implements AuthenticatedUser {
  // ALTER USER statements
  static final String NO_FORCE_FIRST_PASSWORD_CHANGE = " NO FORCE_FIRST_PASSWORD_CHANGE";
  static final String DISABLE = "DISABLE";
  static final String ENABLE = "ENABLE";

  final DateFormat sqlDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

  private static final String INVALID_CONNECT_ATTEMPTS = "select u.user_name from sys.users u " +
      "where u.user_name = ? and " +
      "u.invalid_connect_attempts>=" +
      "(select value from sys.m_password_policy where property='maximum_invalid_connect_attempts') and " +
      "ADD_SECONDS(u.last_invalid_connect_attempt," +
      "(select map(value, -1, 35791394, value) from sys.m_password_policy where property='password_lock_time')*60) > current_timestamp";
  private static final String DEACTIVATION_TIMEQUERY = "select deactivation_time from sys.users where user_deactivated='TRUE' and user_name = ?";

  private Date serverLocalTime = null;

  private static final String UNUSED_PASSWORD_EXPIRATION =
      " SELECT MAX(" +
          "CASE " +
          "WHEN U.ADMIN_GIVEN_PASSWORD = 'TRUE' " +
          "AND PP.PROPERTY = 'maximum_unused_inital_password_lifetime' " +
          " AND ADD_DAYS(GREATEST(IFNULL (U.LAST_SUCCESSFUL_CONNECT, U.CREATE_TIME),U.PASSWORD_CHANGE_TIME), PP.VALUE) < CURRENT_TIMESTAMP " +
          "THEN 1 " +
          " WHEN U.ADMIN_GIVEN_PASSWORD = 'FALSE' " +
          "AND PP.PROPERTY = 'maximum_unused_productive_password_lifetime' " +
          "AND ADD_DAYS(IFNULL (U.LAST_SUCCESSFUL_CONNECT, U.CREATE_TIME), PP.VALUE) < CURRENT_TIMESTAMP " +
          "THEN 2 " +
          "ELSE 0 " +
          "END" +
          ") LOCK_REASON " +
          "FROM SYS.USERS U, SYS.M_PASSWORD_POLICY PP " +
          "WHERE U.USER_NAME = ? " +
          "AND pp.property in ('maximum_unused_inital_password_lifetime', 'maximum_unused_productive_password_lifetime')";

  /**
   * The cached value of the '{@link #getAuthenticationMethods() <em>Authentication Methods</em>}' containment reference list.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getAuthenticationMethods()
   */
  protected EList<AuthenticationMethod> authenticationMethods;

  /**
   * The default value of the '{@link #isPasswordActive() <em>Password Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isPasswordActive()
   */
  protected static final boolean PASSWORD_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isPasswordActive() <em>Password Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isPasswordActive()
   */
  protected boolean passwordActive = PASSWORD_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #isKerberosActive() <em>Kerberos Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isKerberosActive()
   */
  protected static final boolean KERBEROS_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isKerberosActive() <em>Kerberos Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isKerberosActive()
   */
  protected boolean kerberosActive = KERBEROS_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #isSamlActive() <em>Saml Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSamlActive()
   */
  protected static final boolean SAML_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isSamlActive() <em>Saml Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSamlActive()
   */
  protected boolean samlActive = SAML_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #isX509Active() <em>X509 Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isX509Active()
   */
  protected static final boolean X509_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isX509Active() <em>X509 Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isX509Active()
   */
  protected boolean x509Active = X509_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getValidFrom()
   */
  protected static final Date VALID_FROM_EDEFAULT = null;

  /** The cached value of the '{@link #getValidFrom() <em>Valid From</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getValidFrom()
   */
  protected Date validFrom = VALID_FROM_EDEFAULT;

  /**
   * The default value of the '{@link #getValidUntil() <em>Valid Until</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getValidUntil()
   */
  protected static final Date VALID_UNTIL_EDEFAULT = null;

  /** The cached value of the '{@link #getValidUntil() <em>Valid Until</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #getValidUntil()
   */
  protected Date validUntil = VALID_UNTIL_EDEFAULT;

  /**
   * The default value of the '{@link #isSapLogonTicketActive() <em>Sap Logon Ticket Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSapLogonTicketActive()
   */
  protected static final boolean SAP_LOGON_TICKET_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isSapLogonTicketActive() <em>Sap Logon Ticket Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSapLogonTicketActive()
   */
  protected boolean sapLogonTicketActive = SAP_LOGON_TICKET_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #isSapAssertionTicketActive() <em>Sap Assertion Ticket Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSapAssertionTicketActive()
   */
  protected static final boolean SAP_ASSERTION_TICKET_ACTIVE_EDEFAULT = false;

  /** The cached value of the '{@link #isSapAssertionTicketActive() <em>Sap Assertion Ticket Active</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isSapAssertionTicketActive()
   */
  protected boolean sapAssertionTicketActive = SAP_ASSERTION_TICKET_ACTIVE_EDEFAULT;

  /**
   * The default value of the '{@link #isRestricted() <em>Restricted</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isRestricted()
   */
  protected static final boolean RESTRICTED_EDEFAULT = false;

  /** The cached value of the '{@link #isRestricted() <em>Restricted</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isRestricted()
   */
  protected boolean restricted = RESTRICTED_EDEFAULT;

  /**
   * The default value of the '{@link #isRestrictedUserClientConnection() <em>Restricted User Client Connection</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isRestrictedUserClientConnection()
   */
  protected static final boolean RESTRICTED_USER_CLIENT_CONNECTION_EDEFAULT = false;
  /**
   * The cached value of the '{@link #isRestrictedUserClientConnection() <em>Restricted User Client Connection</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isRestrictedUserClientConnection()
   */
  protected boolean restrictedUserClientConnection = RESTRICTED_USER_CLIENT_CONNECTION_EDEFAULT;

  /**
   * The default value of the '{@link #isNoForceFirstePasswordChange() <em>No Force Firste Password Change</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isNoForceFirstePasswordChange()
   */
  protected static final boolean NO_FORCE_FIRSTE_PASSWORD_CHANGE_EDEFAULT = false;

  /** The cached value of the '{@link #isNoForceFirstePasswordChange() <em>No Force Firste Password Change</em>}' attribute.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @see #isNoForceFirstePasswordChange()
   */
  protected boolean noForceFirstePasswordChange = NO_FORCE_FIRSTE_PASSWORD_CHANGE_EDEFAULT;

  // true if the user is locked because an unused password lifetime has been exceeded
  private boolean unusedPasswordExpired = false;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public AuthenticatedUserImpl() {
    super();
    type = PrincipalMode.AUTHENTICATED;
    // add capable authentication types and default types
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createPasswordAuthentication());
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createKerberosAuthentication());
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createSamlAuthentication());
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createX509Authentication());
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createSapLogonTicketAuthentication());
    getAuthenticationMethods().add(AccesscontrolFactoryImpl.eINSTANCE.createSapAssertionTicketAuthentication());
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return AccesscontrolPackage.Literals.AUTHENTICATED_USER;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public final EList<AuthenticationMethod> getAuthenticationMethods() {
    if (authenticationMethods == null) {
      authenticationMethods = new EObjectContainmentWithInverseEList<AuthenticationMethod>(AuthenticationMethod.class,
          this, 27, 1);
    }
    return authenticationMethods;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isPasswordActive() {
    return passwordActive;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setPasswordActive(boolean newPasswordActive) {
    boolean oldPasswordActive = passwordActive;
    passwordActive = newPasswordActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 28,
          oldPasswordActive, passwordActive));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isKerberosActive() {
    return kerberosActive;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setKerberosActive(boolean newKerberosActive) {
    boolean oldKerberosActive = kerberosActive;
    kerberosActive = newKerberosActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 29,
          oldKerberosActive, kerberosActive));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSamlActive() {
    return samlActive;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setSamlActive(boolean newSamlActive) {
    boolean oldSamlActive = samlActive;
    samlActive = newSamlActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 30,
          oldSamlActive, samlActive));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isX509Active() {
    return x509Active;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setX509Active(boolean newX509Active) {
    boolean oldX509Active = x509Active;
    x509Active = newX509Active;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 31,
          oldX509Active, x509Active));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  public Date getValidFrom() {
    return validFrom;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  public void setValidFrom(Date newValidFrom) {
    Date oldValidFrom = validFrom;
    // truncate to whole seconds
    validFrom = newValidFrom == null ? null : new Date((newValidFrom.getTime() / 1000) * 1000);
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 32,
          oldValidFrom, validFrom));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public Date getValidUntil() {
    return validUntil;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  public void setValidUntil(Date newValidUntil) {
    Date oldValidUntil = validUntil;
    // truncate to whole seconds
    validUntil = newValidUntil == null ? null : new Date((newValidUntil.getTime() / 1000) * 1000);
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 33,
          oldValidUntil, validUntil));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSapLogonTicketActive() {
    return sapLogonTicketActive;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setSapLogonTicketActive(boolean newSapLogonTicketActive) {
    boolean oldSapLogonTicketActive = sapLogonTicketActive;
    sapLogonTicketActive = newSapLogonTicketActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          34, oldSapLogonTicketActive,
          sapLogonTicketActive));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isSapAssertionTicketActive() {
    return sapAssertionTicketActive;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setSapAssertionTicketActive(boolean newSapAssertionTicketActive) {
    boolean oldSapAssertionTicketActive = sapAssertionTicketActive;
    sapAssertionTicketActive = newSapAssertionTicketActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          35, oldSapAssertionTicketActive,
          sapAssertionTicketActive));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  public <T extends AuthenticationMethod> T getAuthenticationMethod(Class<T> authMethod) {
    for (AuthenticationMethod method : getAuthenticationMethods()) {
      if (authMethod.isInstance(method)) {
        return (T) method;
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isRestricted() {
    return restricted;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setRestricted(boolean newRestricted) {
    boolean oldRestricted = restricted;
    restricted = newRestricted;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 36,
          oldRestricted, restricted));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isRestrictedUserClientConnection() {
    return restrictedUserClientConnection;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setRestrictedUserClientConnection(boolean newRestrictedUserClientConnection) {
    boolean oldRestrictedUserClientConnection = restrictedUserClientConnection;
    restrictedUserClientConnection = newRestrictedUserClientConnection;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          37, oldRestrictedUserClientConnection,
          restrictedUserClientConnection));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public boolean isNoForceFirstePasswordChange() {
    return noForceFirstePasswordChange;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public void setNoForceFirstePasswordChange(boolean newNoForceFirstePasswordChange) {
    boolean oldNoForceFirstePasswordChange = noForceFirstePasswordChange;
    noForceFirstePasswordChange = newNoForceFirstePasswordChange;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET,
          38, oldNoForceFirstePasswordChange,
          noForceFirstePasswordChange));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public DeployResult deployPasswordChange(Connection connection) {
    DeployResultImpl result = new DeployResultImpl();
    String ddl = getChangeCredentialCommand(PasswordAuthentication.class);
    if (ddl != null) {
      if (isNoForceFirstePasswordChange()) {
        ddl += NO_FORCE_FIRST_PASSWORD_CHANGE;
      }
      try {
        PreparedStatement stmt = connection.prepareStatement(ddl);
        stmt.execute();
        // if NoForceFirstPassword is disabled check for current force password flag and set if needed
        if (!isNoForceFirstePasswordChange()) {
          checkAndSetForcePasswordChangeIfNeeded(connection);
        }
        result.setResultCode(DeployResultCode.SUCCESS);
        // update populated properties
        getAuthenticationMethod(PasswordAuthentication.class).populate(connection);
        result.getChangedSQLObjects().add(this);
      } catch (SQLException e) {
        DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
        error.setException(e);
        error.setObject(this);
        if (e.getErrorCode() == 332) {
          error.setMessage(NLS.bind(Messages.Error_UserNotExist_YMSG, getName()));
        } else {
          error.setMessage(e.getLocalizedMessage());
        }
        result.setResultCode(DeployResultCode.FAILURE);
        result.getErrorsOnSQLObjects().add(error);
      }
    }
    return result;
  }

  protected void checkAndSetForcePasswordChangeIfNeeded(Connection connection) throws SQLException {
    // no password change is needed on own user or if password is not active at all
    if (!isPasswordActive() || connection.getMetaData().getUserName().equals(getName())
        || !hasUserManagementFeature(16384)) {
      return;
    }

    String checkStmt = "select password_change_needed from SYS.USERS where user_name = ?";

    PreparedStatement stmt = connection.prepareStatement(checkStmt);
    stmt.setString(1, getName());
    ResultSet result = stmt.executeQuery();
    if (result.next() && !Boolean.parseBoolean(result.getString("password_change_needed"))) {

      //  if the result is 'false', we have to set 'FORCE' to TRUE
      String changeStmt = new StringBuilder("ALTER USER ").append(getName()).append(" FORCE PASSWORD CHANGE").toString();
      stmt = connection.prepareStatement(changeStmt);
      stmt.execute();
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @SuppressWarnings("unchecked")
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 27:
      return ((InternalEList<InternalEObject>) (InternalEList<?>) getAuthenticationMethods()).basicAdd(otherEnd, msgs);
    default:
      return super.eInverseAdd(otherEnd, featureID, msgs);
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 27:
      return ((InternalEList<?>) getAuthenticationMethods()).basicRemove(otherEnd, msgs);
    default:
      return super.eInverseRemove(otherEnd, featureID, msgs);
    }
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 27:
      return getAuthenticationMethods();
    case 28:
      return isPasswordActive();
    case 29:
      return isKerberosActive();
    case 30:
      return isSamlActive();
    case 31:
      return isX509Active();
    case 32:
      return getValidFrom();
    case 33:
      return getValidUntil();
    case 34:
      return isSapLogonTicketActive();
    case 35:
      return isSapAssertionTicketActive();
    case 36:
      return isRestricted();
    case 37:
      return isRestrictedUserClientConnection();
    case 38:
      return isNoForceFirstePasswordChange();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 27:
      getAuthenticationMethods().clear();
      getAuthenticationMethods().addAll((Collection<? extends AuthenticationMethod>) newValue);
      return;
    case 28:
      setPasswordActive((Boolean) newValue);
      return;
    case 29:
      setKerberosActive((Boolean) newValue);
      return;
    case 30:
      setSamlActive((Boolean) newValue);
      return;
    case 31:
      setX509Active((Boolean) newValue);
      return;
    case 32:
      setValidFrom((Date) newValue);
      return;
    case 33:
      setValidUntil((Date) newValue);
      return;
    case 34:
      setSapLogonTicketActive((Boolean) newValue);
      return;
    case 35:
      setSapAssertionTicketActive((Boolean) newValue);
      return;
    case 36:
      setRestricted((Boolean) newValue);
      return;
    case 37:
      setRestrictedUserClientConnection((Boolean) newValue);
      return;
    case 38:
      setNoForceFirstePasswordChange((Boolean) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 27:
      getAuthenticationMethods().clear();
      return;
    case 28:
      setPasswordActive(PASSWORD_ACTIVE_EDEFAULT);
      return;
    case 29:
      setKerberosActive(KERBEROS_ACTIVE_EDEFAULT);
      return;
    case 30:
      setSamlActive(SAML_ACTIVE_EDEFAULT);
      return;
    case 31:
      setX509Active(X509_ACTIVE_EDEFAULT);
      return;
    case 32:
      setValidFrom(VALID_FROM_EDEFAULT);
      return;
    case 33:
      setValidUntil(VALID_UNTIL_EDEFAULT);
      return;
    case 34:
      setSapLogonTicketActive(SAP_LOGON_TICKET_ACTIVE_EDEFAULT);
      return;
    case 35:
      setSapAssertionTicketActive(SAP_ASSERTION_TICKET_ACTIVE_EDEFAULT);
      return;
    case 36:
      setRestricted(RESTRICTED_EDEFAULT);
      return;
    case 37:
      setRestrictedUserClientConnection(RESTRICTED_USER_CLIENT_CONNECTION_EDEFAULT);
      return;
    case 38:
      setNoForceFirstePasswordChange(NO_FORCE_FIRSTE_PASSWORD_CHANGE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 27:
      return authenticationMethods != null && !authenticationMethods.isEmpty();
    case 28:
      return passwordActive != PASSWORD_ACTIVE_EDEFAULT;
    case 29:
      return kerberosActive != KERBEROS_ACTIVE_EDEFAULT;
    case 30:
      return samlActive != SAML_ACTIVE_EDEFAULT;
    case 31:
      return x509Active != X509_ACTIVE_EDEFAULT;
    case 32:
      return VALID_FROM_EDEFAULT == null ? validFrom != null : !VALID_FROM_EDEFAULT.equals(validFrom);
    case 33:
      return VALID_UNTIL_EDEFAULT == null ? validUntil != null : !VALID_UNTIL_EDEFAULT.equals(validUntil);
    case 34:
      return sapLogonTicketActive != SAP_LOGON_TICKET_ACTIVE_EDEFAULT;
    case 35:
      return sapAssertionTicketActive != SAP_ASSERTION_TICKET_ACTIVE_EDEFAULT;
    case 36:
      return restricted != RESTRICTED_EDEFAULT;
    case 37:
      return restrictedUserClientConnection != RESTRICTED_USER_CLIENT_CONNECTION_EDEFAULT;
    case 38:
      return noForceFirstePasswordChange != NO_FORCE_FIRSTE_PASSWORD_CHANGE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (passwordActive: ");
    result.append(passwordActive);
    result.append(", kerberosActive: ");
    result.append(kerberosActive);
    result.append(", samlActive: ");
    result.append(samlActive);
    result.append(", x509Active: ");
    result.append(x509Active);
    result.append(", validFrom: ");
    result.append(validFrom);
    result.append(", validUntil: ");
    result.append(validUntil);
    result.append(", sapLogonTicketActive: ");
    result.append(sapLogonTicketActive);
    result.append(", sapAssertionTicketActive: ");
    result.append(sapAssertionTicketActive);
    result.append(", restricted: ");
    result.append(restricted);
    result.append(", restrictedUserClientConnection: ");
    result.append(restrictedUserClientConnection);
    result.append(", noForceFirstePasswordChange: ");
    result.append(noForceFirstePasswordChange);
    result.append(')');
    return result.toString();
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated
   */
  public String getCreateDDL() {
    StringBuilder ddl = new StringBuilder("CREATE ");
    if (restricted) {
      ddl.append("RESTRICTED ");
    }
    ddl.append("USER ");
    ddl.append(getName());

    if (isPasswordActive()) {
      ddl.append(getCreateCredentialExtension(PasswordAuthentication.class));
      if (isNoForceFirstePasswordChange()) {
        ddl.append(NO_FORCE_FIRST_PASSWORD_CHANGE);
      }
    }

    // if no identity attributes, omit " WITH IDENTITY"
    if (isSamlActive() || isKerberosActive() || isX509Active() || isSapLogonTicketActive()
        || isSapAssertionTicketActive()) {
      ddl.append(" WITH IDENTITY ");
    }

    if (isSamlActive()) {
      ddl.append(getCreateCredentialExtension(SamlAuthentication.class));
    }

    if (isKerberosActive()) {
      ddl.append(getCreateCredentialExtension(KerberosAuthentication.class));
    }

    if (isX509Active()) {
      ddl.append(getCreateCredentialExtension(X509Authentication.class));
    }

    if (isSapLogonTicketActive()) {
      ddl.append(getCreateCredentialExtension(SapLogonTicketAuthentication.class));
    }

    if (isSapAssertionTicketActive()) {
      ddl.append(getCreateCredentialExtension(SapAssertionTicketAuthentication.class));
    }

    if (hasUserManagementFeature(32) && (getValidFrom() != null || getValidUntil() != null)) {
      ddl.append(" VALID");
      synchronized (sqlDate) {
        if (getValidFrom() != null) {
          ddl.append(" FROM '").append(sqlDate.format(getValidFrom())).append("'");
        }
        if (getValidUntil() != null) {
          ddl.append(" UNTIL ").append("'").append(sqlDate.format(getValidUntil())).append("'");
        } else if (getValidFrom() != null) {
          ddl.append(" UNTIL FOREVER");
        }
      }
    }
    if (getUserParameters().size() > 0) {
      ddl.append(buildParameterList(getUserParameters()));
    }

    return ddl.toString();
  }

  private String buildParameterList(UserParameters parameters) {
    StringBuilder ddl = new StringBuilder();
    boolean first = true;
    for (UserParameterEntry entry : getUserParameters().entrySet()) {
      if (entry == null || entry.getKey() == null || entry.getKey().trim().length() == 0)
        continue;
      if (!first) {
        ddl.append(",");
      }
      ddl.append('"').append(entry.getKey().replaceAll("\"", "\"\"")).append('"').append("='");
      ddl.append((entry.getValue() == null) ? "" : entry.getValue().replaceAll("'", "''")).append("'");
      first = false;
    }
    return ddl.length() > 3 ? " SET PARAMETER " + ddl.toString() : "";
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  public boolean isModified() {
    boolean modified = false;

    if (originalPrincipal == null) {
      // the user was not created so far
      // if the name is not null or blank then the user is modified
      modified |= (getName() != null && getName().length() > 0);
    } else if (originalPrincipal instanceof AuthenticatedUserImpl) {
      // user exists
      AuthenticatedUserImpl original = (AuthenticatedUserImpl) originalPrincipal;

      modified |= isUserParametersModified();

      if (hasUserManagementFeature(32)) {

        modified |= getValidFrom() != null && !getValidFrom().equals(original.getValidFrom());
        modified |= getValidFrom() == null && original.getValidFrom() != null;
        modified |= getValidUntil() != null && !getValidUntil().equals(original.getValidUntil());
        modified |= getValidUntil() == null && original.getValidUntil() != null;
      }
      modified |= (isKerberosActive() ^ original.isKerberosActive());
      modified |= (isX509Active() ^ original.isX509Active());
      modified |= (isPasswordActive() ^ original.isPasswordActive());

      modified |= (isSamlActive() ^ original.isSamlActive());
      modified |= isSapLogonTicketActive() ^ original.isSapLogonTicketActive();
      modified |= isSapAssertionTicketActive() ^ original.isSapAssertionTicketActive();
      modified |= isRestricted() ^ original.isRestricted();
      modified |= isRestrictedUserClientConnection() ^ original.isRestrictedUserClientConnection();

      // Authentication Methods
      for (AuthenticationMethod meth : getAuthenticationMethods()) {
        if (meth == null)
          continue;
        modified |= meth.isModified();
      }
    }

    if (modified || super.isModified()) {
      return true;
    }
    return false;
  }

  private List<Map.Entry<String, Object>> getParameterDropList() {
    if (!(originalPrincipal instanceof User)) {
      return Collections.emptyList();
    }

    List<Map.Entry<String, Object>> drops = new ArrayList<Map.Entry<String, Object>>();
    UserParameters oldMap = ((User) originalPrincipal).getUserParameters();
    if (oldMap == null)
      return Collections.emptyList();
    for (UserParameterEntry entry : oldMap.entrySet()) {
      String parameter = getUserParameters().get(entry.getKey());
      if (parameter == null || !parameter.equals(entry.getValue())) {
        drops.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName())
            .append(" CLEAR PARAMETER \"").append(entry.getKey().replaceAll("\"", "\"\"")).append('"').toString(), entry));
      }
    }
    return drops;
  }

  /**
   * returns only the commands for parameters that changed compared to the original state
   */
  private List<Map.Entry<String, Object>> getParameterChangeCommand() {
    if (!(originalPrincipal instanceof User)) {
      return null;
    }

    List<Map.Entry<String, Object>> parameterCommandList = new ArrayList<Map.Entry<String, Object>>();
    UserParameters oldMap = ((User) originalPrincipal).getUserParameters();
    for (UserParameterEntry entry : getUserParameters().entrySet()) {
      if (entry.getKey() == null || entry.getKey().trim().length() == 0)
        continue;
      String parameter = (oldMap == null) ? null : oldMap.get(entry.getKey());
      if (parameter == null || !parameter.equals(entry.getValue())) {
        StringBuilder sb = new StringBuilder();
        sb.append(new StringBuilder("ALTER USER ").append(getName()).append(" SET PARAMETER ").toString());
        sb.append('"').append(entry.getKey().replaceAll("\"", "\"\"")).append("\"='");
        sb.append((entry.getValue() == null) ? "" : entry.getValue().replaceAll("'", "''")).append("'");
        parameterCommandList.add(new AbstractMap.SimpleEntry(sb.toString(), entry));
      }
    }
    return parameterCommandList;
  }

  /**
   * compares the UserParameters list of processing user with local changes with the original user
   *
   * @return true if something has changed, otherwise false
   */
  public boolean isUserParametersModified() {
    if (originalPrincipal == null) {
      if (getUserParameters().size() > 0) {
        return true;
      }
      return false;
    }

    if (originalPrincipal instanceof User) {
      List<UserParameterEntry> userParameters = new ArrayList<UserParameterEntry>(getUserParameters().entrySet());
      List<UserParameterEntry> origParameter = new ArrayList<UserParameterEntry>(((User) originalPrincipal)
          .getUserParameters().entrySet());

      final Iterator<UserParameterEntry> it = userParameters.iterator();
      // drop entries without a key
      while (it != null && it.hasNext()) {
        UserParameterEntry entry = it.next();
        if (entry == null || entry.getKey() == null || entry.getKey().trim().length() == 0) {
          it.remove();
        }
      }

      // a different number of entries means a modification
      if (origParameter.size() != userParameters.size()) {
        return true;
      }

      for (UserParameterEntry origEntry : origParameter) {
        if (origEntry == null) {
          continue;
        }
        if (getUserParameterOfList(userParameters, origEntry) == null) {
          return true;
        }
        String currentValue = getUserParameterOfList(userParameters, origEntry);
        String origValue = origEntry.getValue();

        if (origValue == null) {
          if (currentValue != null) {
            return true;
          } else {
            continue;
          }
        }

        if (!origValue.trim().equals(currentValue)) {
          return true;
        }
      }

      return false;
    }
    return false;
  }

  private String getUserParameterOfList(List<UserParameterEntry> userParameters, UserParameterEntry origEntry) {
    for (UserParameterEntry entry : userParameters) {
      if (entry.getKey().equals(origEntry.getKey())) {
        if (entry.getValue().equals(origEntry.getValue())) {
          return entry.getValue();
        }
      }
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public DeployResult deployModifications(Connection connection) throws SQLException {
    DeployResult result = new DeployResultImpl();
    result.setResultCode(DeployResultCode.NO_OP);

    List<Map.Entry<String, Object>> ddls = new ArrayList<Map.Entry<String, Object>>();

    if (originalPrincipal == null || !(originalPrincipal instanceof AuthenticatedUserImpl)) {
      return deploy(connection, false);
    }

    // user exists, make modifications
    AuthenticatedUserImpl originalUser = (AuthenticatedUserImpl) originalPrincipal;

    if (originalUser.isPasswordActive() != isPasswordActive()) {
      String action = isPasswordActive() ? ENABLE : DISABLE;
      String sqlStmt = new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action).append(" PASSWORD").toString();
      ddls.add(new AbstractMap.SimpleEntry(sqlStmt, getAuthenticationMethod(PasswordAuthentication.class)));
    }

    if (getDropCredentialCommand(KerberosAuthentication.class) != null) {
      ddls.add(new AbstractMap.SimpleEntry(getDropCredentialCommand(KerberosAuthentication.class),
          getAuthenticationMethod(KerberosAuthentication.class)));
    }

    if (getChangeCredentialCommand(KerberosAuthentication.class) != null) {
      ddls.add(new AbstractMap.SimpleEntry(getChangeCredentialCommand(KerberosAuthentication.class),
          getAuthenticationMethod(KerberosAuthentication.class)));
      if (isKerberosActive()) {
        ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ")
            .append("ENABLE KERBEROS").toString(),
            getAuthenticationMethod(KerberosAuthentication.class)));
      }
    }
    if (originalUser.isKerberosActive() != isKerberosActive()) {
      String action = isKerberosActive() ? ENABLE : DISABLE;
      ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action)
          .append(" KERBEROS").toString(),
          getAuthenticationMethod(KerberosAuthentication.class)));
    }

    if (originalUser.isSamlActive() != isSamlActive()) {
      String action = isSamlActive() ? ENABLE : DISABLE;
      ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action)
          .append(" SAML").toString(),
          getAuthenticationMethod(SamlAuthentication.class)));
    }

    if (originalUser.isX509Active() != isX509Active()) {
      String action = isX509Active() ? ENABLE : DISABLE;
      ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action)
          .append(" X509").toString(),
          getAuthenticationMethod(X509Authentication.class)));
    }

    // SAML and X509 drop/change commands are always added; null commands are skipped below
    ddls.add(new AbstractMap.SimpleEntry(getDropCredentialCommand(SamlAuthentication.class),
        getAuthenticationMethod(SamlAuthentication.class)));

    ddls.add(new AbstractMap.SimpleEntry(getChangeCredentialCommand(SamlAuthentication.class),
        getAuthenticationMethod(SamlAuthentication.class)));

    ddls.add(new AbstractMap.SimpleEntry(getDropCredentialCommand(X509Authentication.class),
        new ArrayList(((X509AuthenticationImpl) getAuthenticationMethod(X509Authentication.class))
            .getAddedObjects())));
    ddls.add(new AbstractMap.SimpleEntry(getChangeCredentialCommand(X509Authentication.class),
        new ArrayList(((X509AuthenticationImpl) getAuthenticationMethod(X509Authentication.class))
            .getAddedObjects())));

    if (originalUser.isSapLogonTicketActive() != isSapLogonTicketActive()) {
      String action = isSapLogonTicketActive() ? ENABLE : DISABLE;
      ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action)
          .append(" SAP LOGON TICKET").toString(),
          getAuthenticationMethod(SapLogonTicketAuthentication.class)));
    }

    if (originalUser.isSapAssertionTicketActive() != isSapAssertionTicketActive()) {
      String action = isSapAssertionTicketActive() ? ENABLE : DISABLE;
      ddls.add(new AbstractMap.SimpleEntry(new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action)
          .append(" SAP ASSERTION TICKET").toString(), getAuthenticationMethod(SapAssertionTicketAuthentication.class)));
    }

    if (hasUserManagementFeature(32)) {

      boolean validityAdded = false;
      String validitySpec = new StringBuilder("ALTER USER ").append(getName()).append(" VALID").toString();

      synchronized (sqlDate) {
        if (getValidFrom() == null && originalUser.getValidFrom() != null) {
          validitySpec += " FROM NOW";
          validityAdded = true;
        } else if (getValidFrom() != null && !getValidFrom().equals(originalUser.getValidFrom())) {
          validitySpec += " FROM '" + sqlDate.format(getValidFrom()) + "'";
          validityAdded = true;
        }
        if (getValidUntil() != null && !getValidUntil().equals(originalUser.getValidUntil())) {
          validitySpec += " UNTIL '" + sqlDate.format(getValidUntil()) + "'";
          validityAdded = true;
        } else if (getValidUntil() == null && originalUser.getValidUntil() != null) {
          validitySpec += " UNTIL FOREVER";
          validityAdded = true;
        }
      }
      if (validityAdded) {
        ddls.add(new AbstractMap.SimpleEntry(validitySpec, this));
      }
    }

    /*
     * Set 'Restricted User Allow Client Connect'
     */
    if (hasUserManagementFeature(1024)
        && originalUser.isRestrictedUserClientConnection() != isRestrictedUserClientConnection()) {
      String action = !isRestrictedUserClientConnection() ? ENABLE : DISABLE;
      String sqlCmd = new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action).append(" CLIENT CONNECT").toString();
      ddls.add(new AbstractMap.SimpleEntry(sqlCmd, this));
    }

    ddls.addAll(getParameterDropList());
    ddls.addAll(getParameterChangeCommand());

    // execute all DDL commands
    boolean setSqlObject = true;
    for (Map.Entry<String, Object> entry : ddls) {

      if (entry == null || entry.getKey() == null) {
        continue;
      }

      // Initialize new result for each DDL statement
      DeployResult newResult = new DeployResultImpl();
      PreparedStatement stmt = null;
      try {
        stmt = connection.prepareStatement(entry.getKey());
        stmt.execute();

        SQLWarning warnings = stmt.getWarnings();
        if (warnings != null) {
          newResult.setResultCode(DeployResultCode.PARTIAL_SUCCESS);
        } else {
          newResult.setResultCode(DeployResultCode.SUCCESS);
        }

        result.merge(newResult);
        if (setSqlObject) {
          result.getChangedSQLObjects().add(this);
          setSqlObject = false;
        }
      } catch (SQLException e) {
        // mask passwords before logging the statement
        String ddl = entry.getKey();
        if (ddl.matches("(ALTER\\s+USER\\s+\\S+\\s+PASSWORD\\s+)\\S+(.*)")) {
          ddl = ddl.replaceAll("(ALTER\\s+USER\\s+\\S+\\s+PASSWORD\\s+)\\S+(.*)", "$1*********$2");
        }
        SQLCoreModelPlugin.getLogger().log(ddl, e);

        // add an error for every object separately
        addErrorToResult(e, entry, newResult);
        newResult.setResultCode(DeployResultCode.FAILURE);
        result.merge(newResult);
      } finally {
        try {
          if (stmt != null)
            stmt.close();
        } catch (SQLException e) {
          Debug.debug(Messages.CLOSE_RESULT_notr, e);
        }
      }
    }

    DeployResult principalResult = super.deployModifications(connection);
    result.merge(principalResult);
    return result;
  }

  @Override
  public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
    DeployResult result = new DeployResultImpl();
    result = super.deploy(connection, alterIfExists);
    DeployResult resultClientConnect = new DeployResultImpl();
    try {
      if (result.getResultCode() == DeployResultCode.SUCCESS && hasUserManagementFeature(1024)) {

        String action = !isRestrictedUserClientConnection() ? ENABLE : DISABLE;
        String sqlCmd = new StringBuilder("ALTER USER ").append(getName()).append(" ").append(action).append(" CLIENT CONNECT").toString();
        PreparedStatement stmt = connection.prepareStatement(sqlCmd);
        stmt.execute();
        resultClientConnect.getAddedSQLObjects().add(this);
        resultClientConnect.setResultCode(DeployResultCode.SUCCESS);
      }

    } catch (SQLException e) {
      DeployError error = new DeployErrorImpl();
      error.setObject(this);
      error.setException(e);
      error.setMessage(Messages.Error_RESTRICTED_USER_ENABLE_CLIENT_CONNECT_YMSG);
      resultClientConnect.getErrorsOnSQLObjects().add(error);
      resultClientConnect.setResultCode(DeployResultCode.FAILURE);
    }
    // put the result together
    resultClientConnect.merge(result);
    return resultClientConnect;
  }

  private void addErrorToResult(SQLException e, Map.Entry<String, Object> entry, DeployResult result) {
    if (entry.getValue() instanceof IDeployable) {
      addSimpleErrorResult(e, result, (IDeployable) entry.getValue());
    } else if (entry.getValue() instanceof List) {
      for (Object o : ((List) entry.getValue())) {
        if (o instanceof IDeployable) {
          addSimpleErrorResult(e, result, (IDeployable) o);
        }
      }
    }
  }

  @Override
  public void setName(String name) {
    super.setName(name);
  }

  private void addSimpleErrorResult(SQLException e, DeployResult result, IDeployable obj) {
    DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
    error.setException(e);
    error.setObject(obj);
    if (e.getErrorCode() == 332) {
      error.setMessage(NLS.bind(Messages.Error_UserNotExist_YMSG, getName()));
    } else if (e.getErrorCode() == 4290) {
      error.setMessage(Messages.ERROR_USER_CERT_DUPLICATE_ymsg);
    } else if (e.getLocalizedMessage() != null) {
      // drop the first two colon-separated prefixes of the message
      String[] splitted = e.getLocalizedMessage().split(":");
      if (splitted.length > 2) {
        StringBuilder sb = new StringBuilder();
        for (int i = 2; i < splitted.length; i++) {
          sb.append(splitted[i]);
        }
        error.setMessage(sb.toString());
      } else {
        error.setMessage(e.getLocalizedMessage());
      }
    }
    result.getErrorsOnSQLObjects().add(error);
  }

  @Override
  public void populate(Connection connection) throws SQLException {
    PreparedStatement stmt = null;
    ResultSet result = null;
    Debug.debug("Enter populate");
    try {
      // check deactivation
      unusedPasswordExpired = false;
      stmt = connection.prepareStatement(DEACTIVATION_TIMEQUERY);
      stmt.setString(1, getName());
      result = stmt.executeQuery();
      if (result.next()) {
        if (result.getString(1) != null) {
          setDeactivated(true);
          Date deactivationTime = result.getDate(1);
          setDeactivationTime(DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(
              deactivationTime));
        } else {
          unusedPasswordExpired = true;
          setDeactivated(false);
          setDeactivationTime(null);
        }
      } else {
        setDeactivated(false);
        setDeactivationTime(null);
      }
      result.close();

      // check invalid connect attempts flag
      stmt = connection.prepareStatement(INVALID_CONNECT_ATTEMPTS);
      stmt.setString(1, getName());
      result = stmt.executeQuery();
      if (result.next()) {
        setInvalidConnectAttempts(true);
      } else {
        setInvalidConnectAttempts(false);
      }
      result.close();

      // check if unused password expired - this is indicated by the lock reason. If the lock reason is 1 or 2 the user is locked because the unused initial password lifetime or unused productive password lifetime has exceeded
      if (!unusedPasswordExpired) {
        stmt = connection.prepareStatement(UNUSED_PASSWORD_EXPIRATION);
        stmt.setString(1, getName());
        result = stmt.executeQuery();
        if (result.next()) {
          unusedPasswordExpired = (result.getInt(1) > 0);
        }
        result.close();
      }
      String selectUserStmt = getSelectUserStatement();
      stmt = connection.prepareStatement(selectUserStmt);
      stmt.setString(1, getName());
      result = stmt.executeQuery();
      checkFeatureSupport(result);
      if (result.next()) {
        setPasswordActive(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_PASSWORD_ENABLED.toString())));
        setKerberosActive(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_KERBEROS_ENABLED.toString())));
        setSamlActive(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_SAML_ENABLED.toString())));

        if (hasUserManagementFeature(16)) {
          setX509Active(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_X509_ENABLED.toString())));
        }

        if (hasUserManagementFeature(32)) {
          setValidFrom(result.getTimestamp(UsersImpl.UserTableColumns.VALID_FROM.toString()));
          setValidUntil(result.getTimestamp(UsersImpl.UserTableColumns.VALID_UNTIL.toString()));
        }

        if (hasUserManagementFeature(64)) {
          setSapLogonTicketActive(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_SAP_LOGON_TICKET_ENABLED.toString())));
        }

        if (hasUserManagementFeature(128)) {
          setSapAssertionTicketActive(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_SAP_ASSERTION_TICKET_ENABLED.toString())));
        }

        if (hasUserManagementFeature(256)) {
          setRestricted(Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_RESTRICTED.toString())));
        }

        if (hasUserManagementFeature(1024)) {
          setRestrictedUserClientConnection(!Boolean.parseBoolean(result.getString(UsersImpl.UserTableColumns.IS_CLIENT_CONNECT_ENABLED.toString())));
        }

        // keep current local server time
        serverLocalTime = result.getTimestamp(1);
      }
    } finally {
      closeSqlResource(stmt, result);
    }
    // populate child methods
    for (AuthenticationMethod method : getAuthenticationMethods()) {
      if (!(method instanceof X509Authentication && !hasUserManagementFeature(16))) {
        method.populate(connection);
      }
    }

    // don't set the client id
    setClientId("");
    // principal populate must/should be called at the end
    super.populate(connection);

    prepareForModify();
  }

  /**
   * set new value to password authentication object. This method does not alter database, it just changes local authentication method object
   *
   * @param newPassword
   */
  @Override
  public void setPassword(String newPassword) {

    AuthenticationMethod method = getAuthenticationMethod(PasswordAuthentication.class);
    if (method != null) {
      ((PasswordAuthentication) method).setCredentials(newPassword);
    }
  }

  /**
   * get the current password of authentication object
   */
  public String getPassword() {
    PasswordAuthentication method = getAuthenticationMethod(PasswordAuthentication.class);
    if (method != null) {
      return method.getCredentials();
    }
    return null;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * @generated NOT
   */
  @Override
  public void prepareForModify() {
    originalPrincipal = AccesscontrolFactoryImpl.eINSTANCE.createAuthenticatedUser();

    AuthenticatedUser origUser = (AuthenticatedUser) originalPrincipal;

    origUser.setPasswordActive(isPasswordActive());
    origUser.setKerberosActive(isKerberosActive());
    origUser.setSamlActive(isSamlActive());
    origUser.setX509Active(isX509Active());
    origUser.setPassword(getPassword());

    // Copy user parameters
    for (UserParameterEntry entry : getUserParameters().entrySet()) {

      if (entry == null) {
        continue;
      }
      origUser.getUserParameters().addEntry((UserParameterEntry) EcoreUtil.copy(entry));
    }

    origUser.setValidFrom(getValidFrom());
    origUser.setValidUntil(getValidUntil());
    origUser.setSapLogonTicketActive(isSapLogonTicketActive());
    origUser.setSapAssertionTicketActive(isSapAssertionTicketActive());

    origUser.setRestricted(isRestricted());
    origUser.setRestrictedUserClientConnection(isRestrictedUserClientConnection());

    for (AuthenticationMethod method : getAuthenticationMethods()) {
      method.prepareForModify();
    }
    super.prepareForModify();
  }

  /**
   * returns INTERNAL for password-only and EXTERNAL for Kerberos-only users, otherwise the principal type
   *
   * @generated NOT
   */
  @Override
  public PrincipalMode getIdentified() {
    if (isPasswordActive() && !isKerberosActive() && !isSamlActive()) {
      return PrincipalMode.INTERNAL;
    }
    if (!isPasswordActive() && isKerberosActive() && !isSamlActive()) {
      return PrincipalMode.EXTERNAL;
    }
    return type;
  }

  /**
   * Convenience method
   *
   * @param authMethod
   * @return the create DDL of the authentication method, or null if not present
   */
  private final String getCreateCredentialExtension(Class<? extends AuthenticationMethod> authMethod) {
    AuthenticationMethod method = getAuthenticationMethod(authMethod);
    if (method != null) {
      return method.getCreateDDL();
    }
    return null;
  }

  /**
   * Convenience method
   *
   * @param authMethod
   * @return the modify DDL of the authentication method, or null if not present
   */
  private final String getChangeCredentialCommand(Class<? extends AuthenticationMethod> authMethod) {
    AuthenticationMethod method = getAuthenticationMethod(authMethod);
    if (method != null) {
      return method.getModifyDDL();
    }
    return null;
  }

  private String getSelectUserStatement() {
    return "SELECT now(), * FROM PUBLIC.USERS" + " WHERE USER_NAME = ?";
  }

  @Override
  public void setUserManagementFeatures(int feature) {
    super.setUserManagementFeatures(feature);
  }

  @Override
  public void addUserManagementFeature(int feature) {
    super.addUserManagementFeature(feature);
  }

  // derives the supported user management features from the columns of the users view
  private void checkFeatureSupport(ResultSet res) throws SQLException {
    if (res == null) {
      return;
    }
    int n = res.getMetaData().getColumnCount();
    for (int i = 1; i <= n; i++) {
      if (UsersImpl.UserTableColumns.IS_PASSWORD_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(2);
        addUserManagementFeature(1);
      } else if (UsersImpl.UserTableColumns.IS_KERBEROS_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(4);
      } else if (UsersImpl.UserTableColumns.IS_SAML_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(8);
      } else if (UsersImpl.UserTableColumns.IS_X509_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(16);
      } else if (UsersImpl.UserTableColumns.IS_SAP_LOGON_TICKET_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(64);
      } else if (UsersImpl.UserTableColumns.IS_SAP_ASSERTION_TICKET_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(128);
      } else if (UsersImpl.UserTableColumns.VALID_FROM.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(32);
      } else if (UsersImpl.UserTableColumns.IS_RESTRICTED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(256);
      } else if (UsersImpl.UserTableColumns.IS_CLIENT_CONNECT_ENABLED.toString().equals(res.getMetaData().getColumnName(i))) {
        addUserManagementFeature(1024);
      }
    }
  }

  /**
   * Convenience method
   *
   * @param authMethod
   * @return the drop DDL of the authentication method, or null if not present
   */
  private final String getDropCredentialCommand(Class<? extends AuthenticationMethod> authMethod) {
    AuthenticationMethod method = getAuthenticationMethod(authMethod);
    if (method != null) {
      return method.getDropDDL();
    }
    return null;
  }

  /**
   * check if current time is inside validity period of user. Check valid from and valid until dates against current server local time.
   *
   * @return true if user is valid between validFrom and validUntil timestamp,
   *         return true if one timestamp is not set or both are not set
   */
  @Override
  public boolean isInsideValidityPeriod() {
    if (serverLocalTime == null) {
      return true;
    }
    return (validFrom == null || !validFrom.after(serverLocalTime))
        && (validUntil == null || !validUntil.before(serverLocalTime));
  }

  @Override
  public boolean isUnusedPasswordExpired() {
    return unusedPasswordExpired;
  }
}
