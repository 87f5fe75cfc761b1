package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicy;
import com.sap.ndb.studio.sql.model.accesscontrol.PasswordPolicyIniParams;
import com.sap.ndb.studio.sql.model.accesscontrol.TimeUnit;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

/**
 * An implementation of the model object '<em><b>Password Policy</b></em>'.
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getPasswordCharacter <em>Password Character</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getPasswordLength <em>Password Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isForcePasswordChange <em>Force Password Change</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getLastUsedPassword <em>Last Used Password</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getConnectionAttempts <em>Connection Attempts</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getLockTime <em>Lock Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getMinPasswordLifetime <em>Min Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getMaxPasswordLifetime <em>Max Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getUnusedInitialPasswordLifetime <em>Unused Initial Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getUnusedProductionPasswordLifetime <em>Unused Production Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getExpirationWarningPeriod <em>Expiration Warning Period</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultPasswordCharacter <em>Is Default Password Character</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultPasswordLength <em>Is Default Password Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultForcePasswordChange <em>Is Default Force Password Change</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultConnectionAttempts <em>Is Default Connection Attempts</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultLockTime <em>Is Default Lock Time</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultMinPasswordLifetime <em>Is Default Min Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultMaxPasswordLifetime <em>Is Default Max Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultUnusedInitialPasswordLifetime <em>Is Default Unused Initial Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultUnusedProductivePasswordLifetime <em>Is Default Unused Productive Password Lifetime</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultExpirationWarningPeriod <em>Is Default Expiration Warning Period</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isIsDefaultLastUsedPassword <em>Is Default Last Used Password</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getFailingParams <em>Failing Params</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#getOriginalPolicy <em>Original Policy</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isSystemDB <em>System DB</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isSystemUserPasswordLock <em>System User Password Lock</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isDefaultSystemUserPasswordLock <em>Default System User Password Lock</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.PasswordPolicyImpl#isSystemUserPasswordLockSupported <em>System User Password Lock Supported</em>}</li>
 * </ul>
 * </p>
 *
 */
public class PasswordPolicyImpl extends EObjectImpl implements PasswordPolicy {
	/**
	 * The default value of the '{@link #getPasswordCharacter() <em>Password Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordCharacter()
	 * @generated
	 * @ordered
	 */
	protected static final String PASSWORD_CHARACTER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getPasswordCharacter() <em>Password Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordCharacter()
	 * @generated
	 * @ordered
	 */
	protected String passwordCharacter = PASSWORD_CHARACTER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPasswordLength() <em>Password Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordLength()
	 * @generated
	 * @ordered
	 */
	protected static final int PASSWORD_LENGTH_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getPasswordLength() <em>Password Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPasswordLength()
	 * @generated
	 * @ordered
	 */
	protected int passwordLength = PASSWORD_LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isForcePasswordChange() <em>Force Password Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isForcePasswordChange()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FORCE_PASSWORD_CHANGE_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isForcePasswordChange() <em>Force Password Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isForcePasswordChange()
	 * @generated
	 * @ordered
	 */
	protected boolean forcePasswordChange = FORCE_PASSWORD_CHANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLastUsedPassword() <em>Last Used Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUsedPassword()
	 * @generated
	 * @ordered
	 */
	protected static final int LAST_USED_PASSWORD_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getLastUsedPassword() <em>Last Used Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLastUsedPassword()
	 * @generated
	 * @ordered
	 */
	protected int lastUsedPassword = LAST_USED_PASSWORD_EDEFAULT;

	/**
	 * The default value of the '{@link #getConnectionAttempts() <em>Connection Attempts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectionAttempts()
	 * @generated
	 * @ordered
	 */
	protected static final int CONNECTION_ATTEMPTS_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getConnectionAttempts() <em>Connection Attempts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getConnectionAttempts()
	 * @generated
	 * @ordered
	 */
	protected int connectionAttempts = CONNECTION_ATTEMPTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getLockTime() <em>Lock Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLockTime()
	 * @generated
	 * @ordered
	 */
	protected static final int LOCK_TIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getLockTime() <em>Lock Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLockTime()
	 * @generated
	 * @ordered
	 */
	protected int lockTime = LOCK_TIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinPasswordLifetime() <em>Min Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final int MIN_PASSWORD_LIFETIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMinPasswordLifetime() <em>Min Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMinPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected int minPasswordLifetime = MIN_PASSWORD_LIFETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxPasswordLifetime() <em>Max Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final int MAX_PASSWORD_LIFETIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getMaxPasswordLifetime() <em>Max Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMaxPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected int maxPasswordLifetime = MAX_PASSWORD_LIFETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnusedInitialPasswordLifetime() <em>Unused Initial Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedInitialPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final int UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUnusedInitialPasswordLifetime() <em>Unused Initial Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedInitialPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected int unusedInitialPasswordLifetime = UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getUnusedProductionPasswordLifetime() <em>Unused Production Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedProductionPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final int UNUSED_PRODUCTION_PASSWORD_LIFETIME_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getUnusedProductionPasswordLifetime() <em>Unused Production Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUnusedProductionPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected int unusedProductionPasswordLifetime = UNUSED_PRODUCTION_PASSWORD_LIFETIME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpirationWarningPeriod() <em>Expiration Warning Period</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpirationWarningPeriod()
	 * @generated
	 * @ordered
	 */
	protected static final int EXPIRATION_WARNING_PERIOD_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getExpirationWarningPeriod() <em>Expiration Warning Period</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getExpirationWarningPeriod()
	 * @generated
	 * @ordered
	 */
	protected int expirationWarningPeriod = EXPIRATION_WARNING_PERIOD_EDEFAULT;

	private static final String POPULATE_SQL = "select property, value from SYS.M_PASSWORD_POLICY";

	
	private String setPasswordPolicyParam;
	private String resetPasswordPolicyParam;

	/**
	 * The default value of the '{@link #isIsDefaultPasswordCharacter() <em>Is Default Password Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultPasswordCharacter()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_PASSWORD_CHARACTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultPasswordCharacter() <em>Is Default Password Character</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultPasswordCharacter()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultPasswordCharacter = IS_DEFAULT_PASSWORD_CHARACTER_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsDefaultPasswordLength() <em>Is Default Password Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultPasswordLength()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_PASSWORD_LENGTH_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultPasswordLength() <em>Is Default Password Length</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultPasswordLength()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultPasswordLength = IS_DEFAULT_PASSWORD_LENGTH_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultForcePasswordChange() <em>Is Default Force Password Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultForcePasswordChange()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_FORCE_PASSWORD_CHANGE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultForcePasswordChange() <em>Is Default Force Password Change</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultForcePasswordChange()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultForcePasswordChange = IS_DEFAULT_FORCE_PASSWORD_CHANGE_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultConnectionAttempts() <em>Is Default Connection Attempts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultConnectionAttempts()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_CONNECTION_ATTEMPTS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultConnectionAttempts() <em>Is Default Connection Attempts</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultConnectionAttempts()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultConnectionAttempts = IS_DEFAULT_CONNECTION_ATTEMPTS_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultLockTime() <em>Is Default Lock Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultLockTime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_LOCK_TIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultLockTime() <em>Is Default Lock Time</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultLockTime()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultLockTime = IS_DEFAULT_LOCK_TIME_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultMinPasswordLifetime() <em>Is Default Min Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultMinPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_MIN_PASSWORD_LIFETIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultMinPasswordLifetime() <em>Is Default Min Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultMinPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultMinPasswordLifetime = IS_DEFAULT_MIN_PASSWORD_LIFETIME_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultMaxPasswordLifetime() <em>Is Default Max Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultMaxPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_MAX_PASSWORD_LIFETIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultMaxPasswordLifetime() <em>Is Default Max Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultMaxPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultMaxPasswordLifetime = IS_DEFAULT_MAX_PASSWORD_LIFETIME_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultUnusedInitialPasswordLifetime() <em>Is Default Unused Initial Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultUnusedInitialPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultUnusedInitialPasswordLifetime() <em>Is Default Unused Initial Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultUnusedInitialPasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultUnusedInitialPasswordLifetime = IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultUnusedProductivePasswordLifetime() <em>Is Default Unused Productive Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultUnusedProductivePasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultUnusedProductivePasswordLifetime() <em>Is Default Unused Productive Password Lifetime</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultUnusedProductivePasswordLifetime()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultUnusedProductivePasswordLifetime = IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultExpirationWarningPeriod() <em>Is Default Expiration Warning Period</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultExpirationWarningPeriod()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_EXPIRATION_WARNING_PERIOD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultExpirationWarningPeriod() <em>Is Default Expiration Warning Period</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultExpirationWarningPeriod()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultExpirationWarningPeriod = IS_DEFAULT_EXPIRATION_WARNING_PERIOD_EDEFAULT;
	
	/**
	 * The default value of the '{@link #isIsDefaultLastUsedPassword() <em>Is Default Last Used Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultLastUsedPassword()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_DEFAULT_LAST_USED_PASSWORD_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsDefaultLastUsedPassword() <em>Is Default Last Used Password</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsDefaultLastUsedPassword()
	 * @generated
	 * @ordered
	 */
	protected boolean isDefaultLastUsedPassword = IS_DEFAULT_LAST_USED_PASSWORD_EDEFAULT;
	

	/**
	 * The cached value of the '{@link #getFailingParams() <em>Failing Params</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFailingParams()
	 * @generated
	 * @ordered
	 */
	protected EList<PasswordPolicyIniParams> failingParams;

	/**
	 * The cached value of the '{@link #getOriginalPolicy() <em>Original Policy</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOriginalPolicy()
	 * @generated
	 * @ordered
	 */
	protected PasswordPolicy originalPolicy;

	/**
	 * The default value of the '{@link #isSystemDB() <em>System DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemDB()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SYSTEM_DB_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystemDB() <em>System DB</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemDB()
	 * @generated
	 * @ordered
	 */
	protected boolean systemDB = SYSTEM_DB_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystemUserPasswordLock() <em>System User Password Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemUserPasswordLock()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SYSTEM_USER_PASSWORD_LOCK_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isSystemUserPasswordLock() <em>System User Password Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemUserPasswordLock()
	 * @generated
	 * @ordered
	 */
	protected boolean systemUserPasswordLock = SYSTEM_USER_PASSWORD_LOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #isDefaultSystemUserPasswordLock() <em>Default System User Password Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefaultSystemUserPasswordLock()
	 * @generated
	 * @ordered
	 */
	protected static final boolean DEFAULT_SYSTEM_USER_PASSWORD_LOCK_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isDefaultSystemUserPasswordLock() <em>Default System User Password Lock</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isDefaultSystemUserPasswordLock()
	 * @generated
	 * @ordered
	 */
	protected boolean defaultSystemUserPasswordLock = DEFAULT_SYSTEM_USER_PASSWORD_LOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #isSystemUserPasswordLockSupported() <em>System User Password Lock Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemUserPasswordLockSupported()
	 * @generated
	 * @ordered
	 */
	protected static final boolean SYSTEM_USER_PASSWORD_LOCK_SUPPORTED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSystemUserPasswordLockSupported() <em>System User Password Lock Supported</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSystemUserPasswordLockSupported()
	 * @generated
	 * @ordered
	 */
	protected boolean systemUserPasswordLockSupported = SYSTEM_USER_PASSWORD_LOCK_SUPPORTED_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.PASSWORD_POLICY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPasswordCharacter() {
		return passwordCharacter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPasswordCharacter(String newPasswordCharacter) {
		String oldPasswordCharacter = passwordCharacter;
		passwordCharacter = newPasswordCharacter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_CHARACTER, oldPasswordCharacter, passwordCharacter));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getPasswordLength() {
		return passwordLength;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPasswordLength(int newPasswordLength) {
		int oldPasswordLength = passwordLength;
		passwordLength = newPasswordLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_LENGTH, oldPasswordLength, passwordLength));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isForcePasswordChange() {
		return forcePasswordChange;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setForcePasswordChange(boolean newForcePasswordChange) {
		boolean oldForcePasswordChange = forcePasswordChange;
		forcePasswordChange = newForcePasswordChange;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__FORCE_PASSWORD_CHANGE, oldForcePasswordChange, forcePasswordChange));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getLastUsedPassword() {
		return lastUsedPassword;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLastUsedPassword(int newLastUsedPassword) {
		int oldLastUsedPassword = lastUsedPassword;
		lastUsedPassword = newLastUsedPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__LAST_USED_PASSWORD, oldLastUsedPassword, lastUsedPassword));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getConnectionAttempts() {
		return connectionAttempts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConnectionAttempts(int newConnectionAttempts) {
		int oldConnectionAttempts = connectionAttempts;
		connectionAttempts = newConnectionAttempts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__CONNECTION_ATTEMPTS, oldConnectionAttempts, connectionAttempts));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getLockTime() {
		return lockTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLockTime(int newLockTime) {
		int oldLockTime = lockTime;
		lockTime = newLockTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__LOCK_TIME, oldLockTime, lockTime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMinPasswordLifetime() {
		return minPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMinPasswordLifetime(int newMinPasswordLifetime) {
		int oldMinPasswordLifetime = minPasswordLifetime;
		minPasswordLifetime = newMinPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__MIN_PASSWORD_LIFETIME, oldMinPasswordLifetime, minPasswordLifetime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getMaxPasswordLifetime() {
		return maxPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMaxPasswordLifetime(int newMaxPasswordLifetime) {
		int oldMaxPasswordLifetime = maxPasswordLifetime;
		maxPasswordLifetime = newMaxPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__MAX_PASSWORD_LIFETIME, oldMaxPasswordLifetime, maxPasswordLifetime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getUnusedInitialPasswordLifetime() {
		return unusedInitialPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnusedInitialPasswordLifetime(int newUnusedInitialPasswordLifetime) {
		int oldUnusedInitialPasswordLifetime = unusedInitialPasswordLifetime;
		unusedInitialPasswordLifetime = newUnusedInitialPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME, oldUnusedInitialPasswordLifetime, unusedInitialPasswordLifetime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getUnusedProductionPasswordLifetime() {
		return unusedProductionPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setUnusedProductionPasswordLifetime(int newUnusedProductionPasswordLifetime) {
		int oldUnusedProductionPasswordLifetime = unusedProductionPasswordLifetime;
		unusedProductionPasswordLifetime = newUnusedProductionPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME, oldUnusedProductionPasswordLifetime, unusedProductionPasswordLifetime));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getExpirationWarningPeriod() {
		return expirationWarningPeriod;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setExpirationWarningPeriod(int newExpirationWarningPeriod) {
		int oldExpirationWarningPeriod = expirationWarningPeriod;
		expirationWarningPeriod = newExpirationWarningPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD, oldExpirationWarningPeriod, expirationWarningPeriod));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultPasswordCharacter() {
		return isDefaultPasswordCharacter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultPasswordCharacter(boolean newIsDefaultPasswordCharacter) {
		boolean oldIsDefaultPasswordCharacter = isDefaultPasswordCharacter;
		isDefaultPasswordCharacter = newIsDefaultPasswordCharacter;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER, oldIsDefaultPasswordCharacter, isDefaultPasswordCharacter));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultPasswordLength() {
		return isDefaultPasswordLength;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultPasswordLength(boolean newIsDefaultPasswordLength) {
		boolean oldIsDefaultPasswordLength = isDefaultPasswordLength;
		isDefaultPasswordLength = newIsDefaultPasswordLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH, oldIsDefaultPasswordLength, isDefaultPasswordLength));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultForcePasswordChange() {
		return isDefaultForcePasswordChange;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultForcePasswordChange(boolean newIsDefaultForcePasswordChange) {
		boolean oldIsDefaultForcePasswordChange = isDefaultForcePasswordChange;
		isDefaultForcePasswordChange = newIsDefaultForcePasswordChange;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE, oldIsDefaultForcePasswordChange, isDefaultForcePasswordChange));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultConnectionAttempts() {
		return isDefaultConnectionAttempts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultConnectionAttempts(boolean newIsDefaultConnectionAttempts) {
		boolean oldIsDefaultConnectionAttempts = isDefaultConnectionAttempts;
		isDefaultConnectionAttempts = newIsDefaultConnectionAttempts;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS, oldIsDefaultConnectionAttempts, isDefaultConnectionAttempts));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultLockTime() {
		return isDefaultLockTime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultLockTime(boolean newIsDefaultLockTime) {
		boolean oldIsDefaultLockTime = isDefaultLockTime;
		isDefaultLockTime = newIsDefaultLockTime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME, oldIsDefaultLockTime, isDefaultLockTime));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultMinPasswordLifetime() {
		return isDefaultMinPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultMinPasswordLifetime(boolean newIsDefaultMinPasswordLifetime) {
		boolean oldIsDefaultMinPasswordLifetime = isDefaultMinPasswordLifetime;
		isDefaultMinPasswordLifetime = newIsDefaultMinPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME, oldIsDefaultMinPasswordLifetime, isDefaultMinPasswordLifetime));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultMaxPasswordLifetime() {
		return isDefaultMaxPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultMaxPasswordLifetime(boolean newIsDefaultMaxPasswordLifetime) {
		boolean oldIsDefaultMaxPasswordLifetime = isDefaultMaxPasswordLifetime;
		isDefaultMaxPasswordLifetime = newIsDefaultMaxPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME, oldIsDefaultMaxPasswordLifetime, isDefaultMaxPasswordLifetime));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultUnusedInitialPasswordLifetime() {
		return isDefaultUnusedInitialPasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultUnusedInitialPasswordLifetime(boolean newIsDefaultUnusedInitialPasswordLifetime) {
		boolean oldIsDefaultUnusedInitialPasswordLifetime = isDefaultUnusedInitialPasswordLifetime;
		isDefaultUnusedInitialPasswordLifetime = newIsDefaultUnusedInitialPasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME, oldIsDefaultUnusedInitialPasswordLifetime, isDefaultUnusedInitialPasswordLifetime));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultUnusedProductivePasswordLifetime() {
		return isDefaultUnusedProductivePasswordLifetime;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultUnusedProductivePasswordLifetime(boolean newIsDefaultUnusedProductivePasswordLifetime) {
		boolean oldIsDefaultUnusedProductivePasswordLifetime = isDefaultUnusedProductivePasswordLifetime;
		isDefaultUnusedProductivePasswordLifetime = newIsDefaultUnusedProductivePasswordLifetime;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME, oldIsDefaultUnusedProductivePasswordLifetime, isDefaultUnusedProductivePasswordLifetime));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultExpirationWarningPeriod() {
		return isDefaultExpirationWarningPeriod;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultExpirationWarningPeriod(boolean newIsDefaultExpirationWarningPeriod) {
		boolean oldIsDefaultExpirationWarningPeriod = isDefaultExpirationWarningPeriod;
		isDefaultExpirationWarningPeriod = newIsDefaultExpirationWarningPeriod;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD, oldIsDefaultExpirationWarningPeriod, isDefaultExpirationWarningPeriod));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsDefaultLastUsedPassword() {
		return isDefaultLastUsedPassword;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsDefaultLastUsedPassword(boolean newIsDefaultLastUsedPassword) {
		boolean oldIsDefaultLastUsedPassword = isDefaultLastUsedPassword;
		isDefaultLastUsedPassword = newIsDefaultLastUsedPassword;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD, oldIsDefaultLastUsedPassword, isDefaultLastUsedPassword));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<PasswordPolicyIniParams> getFailingParams() {
		if (failingParams == null) {
			failingParams = new EDataTypeUniqueEList<PasswordPolicyIniParams>(PasswordPolicyIniParams.class, this, AccesscontrolPackage.PASSWORD_POLICY__FAILING_PARAMS);
		}
		return failingParams;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PasswordPolicy getOriginalPolicy() {
		if (originalPolicy != null && originalPolicy.eIsProxy()) {
			InternalEObject oldOriginalPolicy = (InternalEObject)originalPolicy;
			originalPolicy = (PasswordPolicy)eResolveProxy(oldOriginalPolicy);
			if (originalPolicy != oldOriginalPolicy) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY, oldOriginalPolicy, originalPolicy));
			}
		}
		return originalPolicy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public PasswordPolicy basicGetOriginalPolicy() {
		return originalPolicy;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOriginalPolicy(PasswordPolicy newOriginalPolicy) {
		PasswordPolicy oldOriginalPolicy = originalPolicy;
		originalPolicy = newOriginalPolicy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY, oldOriginalPolicy, originalPolicy));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSystemDB() {
		return systemDB;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemDB(boolean newSystemDB) {
		boolean oldSystemDB = systemDB;
		systemDB = newSystemDB;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_DB, oldSystemDB, systemDB));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSystemUserPasswordLock() {
		return systemUserPasswordLock;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemUserPasswordLock(boolean newSystemUserPasswordLock) {
		boolean oldSystemUserPasswordLock = systemUserPasswordLock;
		systemUserPasswordLock = newSystemUserPasswordLock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK, oldSystemUserPasswordLock, systemUserPasswordLock));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isDefaultSystemUserPasswordLock() {
		return defaultSystemUserPasswordLock;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDefaultSystemUserPasswordLock(boolean newDefaultSystemUserPasswordLock) {
		boolean oldDefaultSystemUserPasswordLock = defaultSystemUserPasswordLock;
		defaultSystemUserPasswordLock = newDefaultSystemUserPasswordLock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK, oldDefaultSystemUserPasswordLock, defaultSystemUserPasswordLock));
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isSystemUserPasswordLockSupported() {
		return systemUserPasswordLockSupported;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSystemUserPasswordLockSupported(boolean newSystemUserPasswordLockSupported) {
		boolean oldSystemUserPasswordLockSupported = systemUserPasswordLockSupported;
		systemUserPasswordLockSupported = newSystemUserPasswordLockSupported;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED, oldSystemUserPasswordLockSupported, systemUserPasswordLockSupported));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public TimeUnit getDefaultTimeUnit(PasswordPolicyIniParams initParamName) {
		switch(initParamName){
		case FORCE_FIRST_PASSWORD_CHANGE:
		case MINIMAL_PASSWORD_LENGTH:
		case PASSWORD_LAYOUT:
			return null;
			
		case PASSWORD_LOCK_TIME:
			return TimeUnit.MIN;


		default:
			return TimeUnit.DAY;
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult validate() {
		getFailingParams().clear();
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		
		if (getPasswordLength() < 6) {
			getFailingParams().add(PasswordPolicyIniParams.MINIMAL_PASSWORD_LENGTH);
			addErrorObject(result, Messages.ERROR_MIN_PASSWORD_LENGTH_xmsg);
			return result;
		}
		if (getPasswordLength() > 64) {
			getFailingParams().add(PasswordPolicyIniParams.MINIMAL_PASSWORD_LENGTH);
			addErrorObject(result, Messages.ERROR_MAX_PASSWORD_LENGTH__xmsg);
			return result;
		}
		if (getConnectionAttempts() < 1) {
			getFailingParams().add(PasswordPolicyIniParams.MAXIMUM_INVALID_CONNECT_ATTEMPTS);
			addErrorObject(result, Messages.ERROR_MAX_LOGON_ATTEMPTS_xmsg);
			return result;
		}
		if (getMinPasswordLifetime() >= getMaxPasswordLifetime()) {
			getFailingParams().add(PasswordPolicyIniParams.MINIMUM_PASSWORD_LIFETIME);
			addErrorObject(result, Messages.ERROR_MINIMAL_VS_MAXIMAL_LIFE_TIME_xmsg);
			return result;
		}		
		if (getMinPasswordLifetime() < 0) {
			getFailingParams().add(PasswordPolicyIniParams.MINIMUM_PASSWORD_LIFETIME);
			addErrorObject(result, Messages.ERROR_MINIMAL_PASSWORD_LIFETIME_xmsg);
			return result;
		}
		if (getExpirationWarningPeriod() > getMaxPasswordLifetime()) {
			getFailingParams().add(PasswordPolicyIniParams.PASSWORD_EXPIRE_WARNING_TIME);
			addErrorObject(result, Messages.ERROR_MAX_EXPIRATION_WARNING_xmsg);			
			return result;
		}
		if (getMaxPasswordLifetime() < 1) {
			getFailingParams().add(PasswordPolicyIniParams.MAXIMUM_PASSWORD_LIFETIME);
			addErrorObject(result, Messages.ERROR_MAXIAML_PASSWORD_LIFETIME_xmsg);			
			return result;
		}
		
		return result;
	}
	
	public void addErrorObject(DeployResult result, String message){
		if(!result.getErrorsOnSQLObjects().isEmpty()) return;
		
		DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
		error.setObject(this);
		error.setMessage(message);
		result.getErrorsOnSQLObjects().add(error);
		result.setResultCode(DeployResultCode.FAILURE);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deployModifications(Connection connection) throws SQLException {
		return deploy(connection, true);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void prepareForModify() {
		if(originalPolicy != null){
			throw new IllegalStateException(Messages.ERROR_WRONG_MODEL_STATE_xmsg);
		}
		originalPolicy = (PasswordPolicy)EcoreUtil.copy(this);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public String getCreateDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		if(originalPolicy == null){
			throw new IllegalStateException("Must prepare for modify before modify");
		}
		PreparedStatement stmt = null;
		ResultSet result = null;
		DeployResult deployResult = InterfacesFactory.eINSTANCE.createDeployResult();
		String sqlStatement = null;
		
		getFailingParams().clear();
		PasswordPolicyIniParams currentParam = null;
		
		String server =  systemDB ? "nameserver.ini" : "indexserver.ini";

		setPasswordPolicyParam = new StringBuilder("ALTER SYSTEM ALTER CONFIGURATION (''").append(server).append("'',''SYSTEM'')").
		                         append(" set (''password policy'',''{0}'' ) =  ''{1}'' with reconfigure").toString();
		resetPasswordPolicyParam = new StringBuilder("ALTER SYSTEM ALTER CONFIGURATION (''").append(server).append("'',''SYSTEM'')").
		                         append(" unset (''password policy'',''{0}'' ) with reconfigure").toString();

		try {
			for(PasswordPolicyIniParams param : PasswordPolicyIniParams.VALUES){
				currentParam = param;
				sqlStatement = null;
				String currentValue = null;
				String oldValue = null;
				boolean isDefault = false;
				switch(param){

				case FORCE_FIRST_PASSWORD_CHANGE:
					currentValue = Boolean.toString(isForcePasswordChange());
					oldValue = Boolean.toString(originalPolicy.isForcePasswordChange());
					isDefault = isIsDefaultForcePasswordChange();
					break;
					
				case LAST_USED_PASSWORDS:
					currentValue = Integer.toString(getLastUsedPassword());
					oldValue = Integer.toString(originalPolicy.getLastUsedPassword());
					isDefault = isIsDefaultLastUsedPassword();
					break;
					
				case MAXIMUM_INVALID_CONNECT_ATTEMPTS:
					currentValue = Integer.toString(getConnectionAttempts());
					oldValue = Integer.toString(originalPolicy.getConnectionAttempts());
					isDefault = isIsDefaultConnectionAttempts();
					break;
					
				case MAXIMUM_PASSWORD_LIFETIME:
					currentValue = Integer.toString(getMaxPasswordLifetime());
					oldValue = Integer.toString(originalPolicy.getMaxPasswordLifetime());
					isDefault = isIsDefaultMaxPasswordLifetime();
					break;
								
				case MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME:
					currentValue = Integer.toString(getUnusedInitialPasswordLifetime());
					oldValue = Integer.toString(originalPolicy.getUnusedInitialPasswordLifetime());
					isDefault = isIsDefaultUnusedInitialPasswordLifetime();
					break;
					
				case MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME:
					currentValue = Integer.toString(getUnusedProductionPasswordLifetime());
					oldValue = Integer.toString(originalPolicy.getUnusedProductionPasswordLifetime());
					isDefault = isIsDefaultUnusedProductivePasswordLifetime();
					break;
					
				case MINIMAL_PASSWORD_LENGTH:
					currentValue = Integer.toString(getPasswordLength());
					oldValue = Integer.toString(originalPolicy.getPasswordLength());
					isDefault = isIsDefaultPasswordLength();
					break;
					
				case MINIMUM_PASSWORD_LIFETIME:
					currentValue = Integer.toString(getMinPasswordLifetime());
					oldValue = Integer.toString(originalPolicy.getMinPasswordLifetime());
					isDefault = isIsDefaultMinPasswordLifetime();
					break;
					
				case PASSWORD_EXPIRE_WARNING_TIME:
					currentValue = Integer.toString(getExpirationWarningPeriod());
					oldValue = Integer.toString(originalPolicy.getExpirationWarningPeriod());
					isDefault = isIsDefaultExpirationWarningPeriod();
					break;
					
				case PASSWORD_LAYOUT:
					currentValue = getPasswordCharacter();
					oldValue = originalPolicy.getPasswordCharacter();
					isDefault = isIsDefaultPasswordCharacter();
					break;
				
				case PASSWORD_LOCK_TIME:
					currentValue = Integer.toString(getLockTime());
					oldValue = Integer.toString(originalPolicy.getLockTime());
					isDefault = isIsDefaultLockTime();
					break;
				
				case PASSWORD_LOCK_FOR_SYSTEM_USER:
					currentValue = Boolean.toString(isSystemUserPasswordLock()).toLowerCase();
					oldValue = Boolean.toString(originalPolicy.isSystemUserPasswordLock()).toLowerCase();
					isDefault = isDefaultSystemUserPasswordLock() == isSystemUserPasswordLock();
					break;
					
				default:
					throw new IllegalArgumentException();
				}
				if (isDefault) {
					sqlStatement = MessageFormat.format(resetPasswordPolicyParam, param.getName());
				}
				else if (!currentValue.equals(oldValue)){
					// quotes in the value are doubled so it stays inside the SQL string literal
					sqlStatement = MessageFormat.format(setPasswordPolicyParam, param.getName(), currentValue.replace("'", "''"));
				}

				if (sqlStatement != null) {
					closeSqlResource(stmt, null);
					stmt = connection.prepareStatement(sqlStatement);
					stmt.execute();
				}

				deployResult.setResultCode(DeployResultCode.SUCCESS);
			}
		} catch (SQLException e) {
			String message = new StringBuilder(String.valueOf(Messages.ERROR_PASSWORD_POLICY_SETTINGS_xmsg)).
							append(NLS.bind(Messages.DETAILS_COMMAND_notr, sqlStatement)).toString();
		
			SQLCoreModelPlugin.getLogger().log(message, e, 4);
			DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
			error.setException(e);
			error.setObject(this);
			getFailingParams().add(currentParam);
			if (e.getErrorCode() == 258) // no privileges to alter ini file!
			{
				error.setMessage(new StringBuilder(String.valueOf(Messages.ERROR_PASSWORD_POLICY_SETTINGS_xmsg)).
						append(" ").append(Messages.GlobalAuditSettingsImpl_ERROR_NO_INI_FILE_PRIVILEGE_xmsg).toString());
			}
			else
			{
				String msg[] = e.getMessage().split(":");
				StringBuffer sb = new StringBuffer(Messages.ERROR_PASSWORD_POLICY_SETTINGS_xmsg);
				for (int i=2; msg!=null && i<msg.length; i++)
					sb.append(" ").append(msg[i]);
				error.setMessage(sb.toString());
			}
			deployResult.setResultCode(DeployResultCode.FAILURE);
			deployResult.getErrorsOnSQLObjects().add(error);
			return deployResult;
		} finally {
			originalPolicy = null;
			closeSqlResource(stmt, result);
		}
		return deployResult;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void populate(Connection connection) throws SQLException {
		PreparedStatement stmt = null;
		ResultSet result = null;
		originalPolicy = null;
		init();
		try {
			String sqlString = POPULATE_SQL;
			stmt = connection.prepareStatement(sqlString);
			result = stmt.executeQuery();
			while (result.next()) {
				setValue(result.getString(1), result.getString(2));
			}
			prepareForModify();
		} finally {
			closeSqlResource(stmt, result);
		}
	}

	
	private void init()
	{
		setIsDefaultConnectionAttempts(false);
		setIsDefaultExpirationWarningPeriod(false);
		setIsDefaultForcePasswordChange(false);
		setIsDefaultLastUsedPassword(false);
		setIsDefaultLockTime(false);
		setIsDefaultMaxPasswordLifetime(false);
		setIsDefaultMinPasswordLifetime(false);
		setIsDefaultPasswordCharacter(false);
		setIsDefaultPasswordLength(false);
		setIsDefaultUnusedInitialPasswordLifetime(false);
		setIsDefaultUnusedProductivePasswordLifetime(false);
		setDefaultSystemUserPasswordLock(true);
		connectionAttempts = -1;
		expirationWarningPeriod = -1;
		forcePasswordChange = true;
		lastUsedPassword = -1;
		lockTime = -1;
		maxPasswordLifetime = -1;
		minPasswordLifetime = -1;
		passwordCharacter = "";
		passwordLength = -1;
		unusedInitialPasswordLifetime = -1;
		unusedProductionPasswordLifetime = -1;
	}
	
	private void setValue(String key, String value)
	{
		if (value == null || value.trim().length() == 0) return;

		if (PasswordPolicyIniParams.PASSWORD_LAYOUT.getName().equals(key))
			setPasswordCharacter(value);
		else if (PasswordPolicyIniParams.MINIMAL_PASSWORD_LENGTH.getName().equals(key))
			setPasswordLength(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.FORCE_FIRST_PASSWORD_CHANGE.getName().equals(key))
			setForcePasswordChange(Boolean.parseBoolean(value));
		else if (PasswordPolicyIniParams.LAST_USED_PASSWORDS.getName().equals(key))
			setLastUsedPassword(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.MAXIMUM_INVALID_CONNECT_ATTEMPTS.getName().equals(key))
			setConnectionAttempts(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.PASSWORD_LOCK_TIME.getName().equals(key))
			setLockTime(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.MINIMUM_PASSWORD_LIFETIME.getName().equals(key))
			setMinPasswordLifetime(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.MAXIMUM_PASSWORD_LIFETIME.getName().equals(key))
			setMaxPasswordLifetime(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.MAXIMUM_UNUSED_INITAL_PASSWORD_LIFETIME.getName().equals(key))
			setUnusedInitialPasswordLifetime(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.MAXIMUM_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME.getName().equals(key))
			setUnusedProductionPasswordLifetime(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.PASSWORD_EXPIRE_WARNING_TIME.getName().equals(key))
			setExpirationWarningPeriod(Integer.parseInt(value));
		else if (PasswordPolicyIniParams.PASSWORD_LOCK_FOR_SYSTEM_USER.getName().equals(key))
		{
			setSystemUserPasswordLock(Boolean.parseBoolean(value));
			setSystemUserPasswordLockSupported(true);
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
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
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_CHARACTER:
				return getPasswordCharacter();
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_LENGTH:
				return getPasswordLength();
			case AccesscontrolPackage.PASSWORD_POLICY__FORCE_PASSWORD_CHANGE:
				return isForcePasswordChange();
			case AccesscontrolPackage.PASSWORD_POLICY__LAST_USED_PASSWORD:
				return getLastUsedPassword();
			case AccesscontrolPackage.PASSWORD_POLICY__CONNECTION_ATTEMPTS:
				return getConnectionAttempts();
			case AccesscontrolPackage.PASSWORD_POLICY__LOCK_TIME:
				return getLockTime();
			case AccesscontrolPackage.PASSWORD_POLICY__MIN_PASSWORD_LIFETIME:
				return getMinPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__MAX_PASSWORD_LIFETIME:
				return getMaxPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME:
				return getUnusedInitialPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME:
				return getUnusedProductionPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD:
				return getExpirationWarningPeriod();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER:
				return isIsDefaultPasswordCharacter();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH:
				return isIsDefaultPasswordLength();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE:
				return isIsDefaultForcePasswordChange();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS:
				return isIsDefaultConnectionAttempts();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME:
				return isIsDefaultLockTime();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME:
				return isIsDefaultMinPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME:
				return isIsDefaultMaxPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME:
				return isIsDefaultUnusedInitialPasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME:
				return isIsDefaultUnusedProductivePasswordLifetime();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD:
				return isIsDefaultExpirationWarningPeriod();
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD:
				return isIsDefaultLastUsedPassword();
			case AccesscontrolPackage.PASSWORD_POLICY__FAILING_PARAMS:
				return getFailingParams();
			case AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY:
				if (resolve) return getOriginalPolicy();
				return basicGetOriginalPolicy();
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_DB:
				return isSystemDB();
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK:
				return isSystemUserPasswordLock();
			case AccesscontrolPackage.PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK:
				return isDefaultSystemUserPasswordLock();
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED:
				return isSystemUserPasswordLockSupported();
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
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_CHARACTER:
				setPasswordCharacter((String)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_LENGTH:
				setPasswordLength((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__FORCE_PASSWORD_CHANGE:
				setForcePasswordChange((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__LAST_USED_PASSWORD:
				setLastUsedPassword((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__CONNECTION_ATTEMPTS:
				setConnectionAttempts((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__LOCK_TIME:
				setLockTime((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__MIN_PASSWORD_LIFETIME:
				setMinPasswordLifetime((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__MAX_PASSWORD_LIFETIME:
				setMaxPasswordLifetime((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME:
				setUnusedInitialPasswordLifetime((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME:
				setUnusedProductionPasswordLifetime((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD:
				setExpirationWarningPeriod((Integer)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER:
				setIsDefaultPasswordCharacter((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH:
				setIsDefaultPasswordLength((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE:
				setIsDefaultForcePasswordChange((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS:
				setIsDefaultConnectionAttempts((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME:
				setIsDefaultLockTime((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME:
				setIsDefaultMinPasswordLifetime((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME:
				setIsDefaultMaxPasswordLifetime((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME:
				setIsDefaultUnusedInitialPasswordLifetime((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME:
				setIsDefaultUnusedProductivePasswordLifetime((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD:
				setIsDefaultExpirationWarningPeriod((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD:
				setIsDefaultLastUsedPassword((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__FAILING_PARAMS:
				getFailingParams().clear();
				getFailingParams().addAll((Collection<? extends PasswordPolicyIniParams>)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY:
				setOriginalPolicy((PasswordPolicy)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_DB:
				setSystemDB((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK:
				setSystemUserPasswordLock((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK:
				setDefaultSystemUserPasswordLock((Boolean)newValue);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED:
				setSystemUserPasswordLockSupported((Boolean)newValue);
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
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_CHARACTER:
				setPasswordCharacter(PASSWORD_CHARACTER_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_LENGTH:
				setPasswordLength(PASSWORD_LENGTH_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__FORCE_PASSWORD_CHANGE:
				setForcePasswordChange(FORCE_PASSWORD_CHANGE_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__LAST_USED_PASSWORD:
				setLastUsedPassword(LAST_USED_PASSWORD_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__CONNECTION_ATTEMPTS:
				setConnectionAttempts(CONNECTION_ATTEMPTS_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__LOCK_TIME:
				setLockTime(LOCK_TIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__MIN_PASSWORD_LIFETIME:
				setMinPasswordLifetime(MIN_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__MAX_PASSWORD_LIFETIME:
				setMaxPasswordLifetime(MAX_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME:
				setUnusedInitialPasswordLifetime(UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME:
				setUnusedProductionPasswordLifetime(UNUSED_PRODUCTION_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD:
				setExpirationWarningPeriod(EXPIRATION_WARNING_PERIOD_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER:
				setIsDefaultPasswordCharacter(IS_DEFAULT_PASSWORD_CHARACTER_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH:
				setIsDefaultPasswordLength(IS_DEFAULT_PASSWORD_LENGTH_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE:
				setIsDefaultForcePasswordChange(IS_DEFAULT_FORCE_PASSWORD_CHANGE_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS:
				setIsDefaultConnectionAttempts(IS_DEFAULT_CONNECTION_ATTEMPTS_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME:
				setIsDefaultLockTime(IS_DEFAULT_LOCK_TIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME:
				setIsDefaultMinPasswordLifetime(IS_DEFAULT_MIN_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME:
				setIsDefaultMaxPasswordLifetime(IS_DEFAULT_MAX_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME:
				setIsDefaultUnusedInitialPasswordLifetime(IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME:
				setIsDefaultUnusedProductivePasswordLifetime(IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD:
				setIsDefaultExpirationWarningPeriod(IS_DEFAULT_EXPIRATION_WARNING_PERIOD_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD:
				setIsDefaultLastUsedPassword(IS_DEFAULT_LAST_USED_PASSWORD_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__FAILING_PARAMS:
				getFailingParams().clear();
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY:
				setOriginalPolicy((PasswordPolicy)null);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_DB:
				setSystemDB(SYSTEM_DB_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK:
				setSystemUserPasswordLock(SYSTEM_USER_PASSWORD_LOCK_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK:
				setDefaultSystemUserPasswordLock(DEFAULT_SYSTEM_USER_PASSWORD_LOCK_EDEFAULT);
				return;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED:
				setSystemUserPasswordLockSupported(SYSTEM_USER_PASSWORD_LOCK_SUPPORTED_EDEFAULT);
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
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_CHARACTER:
				return PASSWORD_CHARACTER_EDEFAULT == null ? passwordCharacter != null : !PASSWORD_CHARACTER_EDEFAULT.equals(passwordCharacter);
			case AccesscontrolPackage.PASSWORD_POLICY__PASSWORD_LENGTH:
				return passwordLength != PASSWORD_LENGTH_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__FORCE_PASSWORD_CHANGE:
				return forcePasswordChange != FORCE_PASSWORD_CHANGE_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__LAST_USED_PASSWORD:
				return lastUsedPassword != LAST_USED_PASSWORD_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__CONNECTION_ATTEMPTS:
				return connectionAttempts != CONNECTION_ATTEMPTS_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__LOCK_TIME:
				return lockTime != LOCK_TIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__MIN_PASSWORD_LIFETIME:
				return minPasswordLifetime != MIN_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__MAX_PASSWORD_LIFETIME:
				return maxPasswordLifetime != MAX_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_INITIAL_PASSWORD_LIFETIME:
				return unusedInitialPasswordLifetime != UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__UNUSED_PRODUCTION_PASSWORD_LIFETIME:
				return unusedProductionPasswordLifetime != UNUSED_PRODUCTION_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__EXPIRATION_WARNING_PERIOD:
				return expirationWarningPeriod != EXPIRATION_WARNING_PERIOD_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_CHARACTER:
				return isDefaultPasswordCharacter != IS_DEFAULT_PASSWORD_CHARACTER_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_PASSWORD_LENGTH:
				return isDefaultPasswordLength != IS_DEFAULT_PASSWORD_LENGTH_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_FORCE_PASSWORD_CHANGE:
				return isDefaultForcePasswordChange != IS_DEFAULT_FORCE_PASSWORD_CHANGE_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_CONNECTION_ATTEMPTS:
				return isDefaultConnectionAttempts != IS_DEFAULT_CONNECTION_ATTEMPTS_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LOCK_TIME:
				return isDefaultLockTime != IS_DEFAULT_LOCK_TIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MIN_PASSWORD_LIFETIME:
				return isDefaultMinPasswordLifetime != IS_DEFAULT_MIN_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_MAX_PASSWORD_LIFETIME:
				return isDefaultMaxPasswordLifetime != IS_DEFAULT_MAX_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME:
				return isDefaultUnusedInitialPasswordLifetime != IS_DEFAULT_UNUSED_INITIAL_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME:
				return isDefaultUnusedProductivePasswordLifetime != IS_DEFAULT_UNUSED_PRODUCTIVE_PASSWORD_LIFETIME_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_EXPIRATION_WARNING_PERIOD:
				return isDefaultExpirationWarningPeriod != IS_DEFAULT_EXPIRATION_WARNING_PERIOD_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__IS_DEFAULT_LAST_USED_PASSWORD:
				return isDefaultLastUsedPassword != IS_DEFAULT_LAST_USED_PASSWORD_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__FAILING_PARAMS:
				return failingParams != null && !failingParams.isEmpty();
			case AccesscontrolPackage.PASSWORD_POLICY__ORIGINAL_POLICY:
				return originalPolicy != null;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_DB:
				return systemDB != SYSTEM_DB_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK:
				return systemUserPasswordLock != SYSTEM_USER_PASSWORD_LOCK_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__DEFAULT_SYSTEM_USER_PASSWORD_LOCK:
				return defaultSystemUserPasswordLock != DEFAULT_SYSTEM_USER_PASSWORD_LOCK_EDEFAULT;
			case AccesscontrolPackage.PASSWORD_POLICY__SYSTEM_USER_PASSWORD_LOCK_SUPPORTED:
				return systemUserPasswordLockSupported != SYSTEM_USER_PASSWORD_LOCK_SUPPORTED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	@Override
	public String toString() {
		return Messages.ERROR_ACCESS_PASSWORD_POLICY_xmsg;
	}

	protected void closeSqlResource(Statement stmt, ResultSet result){
		try {
			if (result != null) result.close(); 
		} catch (Exception e) {
				SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
		}
		try {
			if (stmt != null) stmt.close(); 
		} catch (Exception e) {
				SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
		}		
	}

} //PasswordPolicyImpl
