package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticatedUser;
import com.sap.ndb.studio.sql.model.accesscontrol.AuthenticationMethod;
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
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Authentication Method</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticationMethodImpl#getCredentials <em>Credentials</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticationMethodImpl#getUser <em>User</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuthenticationMethodImpl#getOriginalMethod <em>Original Method</em>}</li>
 * </ul>
 * <p>
 * The method is owned by its user: the user reference is the container side of
 * {@link AuthenticatedUser#getAuthenticationMethods()}. The subclasses build the DDL of their kind
 * of identity (password, Kerberos, SAML, X.509, SAP tickets) from the credentials; this class runs
 * those statements against a connection and compares the credentials with the snapshot that
 * {@link #prepareForModify()} leaves in {@link #getOriginalMethod()}.
 * </p>
 */
public abstract class AuthenticationMethodImpl extends EObjectImpl implements AuthenticationMethod {

	/**
	 * The default value of the '{@link #getCredentials() <em>Credentials</em>}' attribute.
	 */
	protected static final Object CREDENTIALS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCredentials() <em>Credentials</em>}' attribute. Its
	 * type depends on the subclass: a string for password and Kerberos, a map for SAML and a list
	 * of X.509 credentials for X.509.
	 */
	protected Object credentials = CREDENTIALS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getOriginalMethod() <em>Original Method</em>}' reference:
	 * the snapshot taken by {@link #prepareForModify()}.
	 */
	protected AuthenticationMethod originalMethod;

	/**
	 * Creates a new instance; use the factory to obtain one of a concrete kind.
	 */
	public AuthenticationMethodImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.AUTHENTICATION_METHOD;
	}

	@Override
	public Object getCredentials() {
		return credentials;
	}

	@Override
	public void setCredentials(Object newCredentials) {
		Object oldCredentials = credentials;
		credentials = newCredentials;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHENTICATION_METHOD__CREDENTIALS,
					oldCredentials, credentials));
		}
	}

	/**
	 * Returns the user that owns this method, or <code>null</code> while the method is not in the
	 * authentication method list of a user.
	 */
	@Override
	public AuthenticatedUser getUser() {
		if (eContainerFeatureID() != AccesscontrolPackage.AUTHENTICATION_METHOD__USER) {
			return null;
		}
		return (AuthenticatedUser) eContainer();
	}

	/**
	 * Returns the owning user without resolving a proxy.
	 */
	public AuthenticatedUser basicGetUser() {
		if (eContainerFeatureID() != AccesscontrolPackage.AUTHENTICATION_METHOD__USER) {
			return null;
		}
		return (AuthenticatedUser) eInternalContainer();
	}

	/**
	 * Sets the owning user and records the change in the given chain.
	 */
	public NotificationChain basicSetUser(AuthenticatedUser newUser, NotificationChain msgs) {
		return eBasicSetContainer((InternalEObject) newUser, AccesscontrolPackage.AUTHENTICATION_METHOD__USER, msgs);
	}

	/**
	 * Moves this method into the authentication method list of the given user; the method leaves
	 * the list of its former user.
	 */
	@Override
	public void setUser(AuthenticatedUser newUser) {
		if (newUser != eInternalContainer()
				|| (eContainerFeatureID() != AccesscontrolPackage.AUTHENTICATION_METHOD__USER && newUser != null)) {
			if (EcoreUtil.isAncestor(this, newUser)) {
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString()); //$NON-NLS-1$
			}
			NotificationChain msgs = null;
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			if (newUser != null) {
				msgs = ((InternalEObject) newUser).eInverseAdd(this,
						AccesscontrolPackage.AUTHENTICATED_USER__AUTHENTICATION_METHODS, AuthenticatedUser.class, msgs);
			}
			msgs = basicSetUser(newUser, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHENTICATION_METHOD__USER, newUser,
					newUser));
		}
	}

	@Override
	public AuthenticationMethod getOriginalMethod() {
		if (originalMethod != null && originalMethod.eIsProxy()) {
			InternalEObject oldOriginalMethod = (InternalEObject) originalMethod;
			originalMethod = (AuthenticationMethod) eResolveProxy(oldOriginalMethod);
			if (originalMethod != oldOriginalMethod) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD, oldOriginalMethod, originalMethod));
				}
			}
		}
		return originalMethod;
	}

	/**
	 * Returns the snapshot without resolving a proxy.
	 */
	public AuthenticationMethod basicGetOriginalMethod() {
		return originalMethod;
	}

	@Override
	public void setOriginalMethod(AuthenticationMethod newOriginalMethod) {
		AuthenticationMethod oldOriginalMethod = originalMethod;
		originalMethod = newOriginalMethod;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD,
					oldOriginalMethod, originalMethod));
		}
	}

	/**
	 * Takes over the credentials of the snapshot when this method holds none, so that a method
	 * whose credentials were cleared (for example a password that is never read back) again
	 * carries the credentials it was prepared with.
	 */
	@Override
	public void acquireCredentials() {
		if (originalMethod != null && isEmpty(credentials)) {
			setCredentials(originalMethod.getCredentials());
		}
	}

	private static boolean isEmpty(Object value) {
		if (value == null) {
			return true;
		}
		if (value instanceof String) {
			return ((String) value).length() == 0;
		}
		if (value instanceof java.util.Collection) {
			return ((java.util.Collection<?>) value).isEmpty();
		}
		if (value instanceof java.util.Map) {
			return ((java.util.Map<?, ?>) value).isEmpty();
		}
		return false;
	}

	/**
	 * A method without an identity of its own to drop has no drop statement.
	 */
	@Override
	public String getDropDDL() {
		return null;
	}

	/**
	 * The credentials are read with the user, so the lazy variant reads them at once.
	 */
	@Override
	public void populateLazy(Connection connection) throws SQLException {
		populate(connection);
	}

	/**
	 * Runs the drop statement, if there is one.
	 */
	@Override
	public DeployResult drop(Connection connection) throws SQLException {
		List<String> ddls = new ArrayList<String>();
		addStatement(ddls, getDropDDL());
		return execute(connection, ddls);
	}

	/**
	 * Runs the statements that bring the identity of the user in line with the credentials: first
	 * the drop of an identity no longer held, then the addition or change.
	 */
	@Override
	public DeployResult deployModifications(Connection connection) throws SQLException {
		List<String> ddls = new ArrayList<String>();
		addStatement(ddls, getDropDDL());
		addStatement(ddls, getModifyDDL());
		return execute(connection, ddls);
	}

	/**
	 * The create DDL of a method is a clause of the CREATE USER statement of its user and is
	 * deployed with the user. For an existing user (<code>alterIfExists</code>) the method's
	 * modifications are deployed on their own.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		if (alterIfExists) {
			return deployModifications(connection);
		}
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		return result;
	}

	/**
	 * As {@link #deploy(Connection, boolean)}; with <code>forceDrop</code> the identity is dropped
	 * before the modifications are deployed.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		if (forceDrop) {
			DeployResult result = drop(connection);
			if (result.getResultCode() == DeployResultCode.FAILURE) {
				return result;
			}
			result.merge(deploy(connection, true));
			return result;
		}
		return deploy(connection, alterIfExists);
	}

	/**
	 * Reports what {@link #deploy(Connection, boolean)} would do without touching the database:
	 * SUCCESS with this method as changed object when there are statements to run, else NO_OP.
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		String ddl = alterIfExists ? getModifyDDL() : null;
		if ((ddl != null && ddl.trim().length() > 0) || (alterIfExists && getDropDDL() != null)) {
			result.setResultCode(DeployResultCode.SUCCESS);
		} else {
			result.setResultCode(DeployResultCode.NO_OP);
		}
		return result;
	}

	private static void addStatement(List<String> ddls, String ddl) {
		if (ddl != null && ddl.trim().length() > 0) {
			ddls.add(ddl);
		}
	}

	/**
	 * Executes the statements in order; the first failure stops the run and is reported as an
	 * error on this method.
	 */
	private DeployResult execute(Connection connection, List<String> ddls) {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		for (String ddl : ddls) {
			Statement stmt = null;
			try {
				stmt = connection.createStatement();
				stmt.execute(ddl);
				result.setResultCode(DeployResultCode.SUCCESS);
			} catch (SQLException e) {
				SQLCoreModelPlugin.getLogger().log(ddl, e);
				DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
				error.setObject(this);
				error.setException(e);
				error.setMessage(e.getLocalizedMessage());
				result.getErrorsOnSQLObjects().add(error);
				result.setResultCode(DeployResultCode.FAILURE);
				return result;
			} finally {
				closeSqlResource(stmt, null);
			}
		}
		return result;
	}

	/**
	 * Closes the result set and the statement; a failure on closing is only logged.
	 *
	 * @param stmt the statement to close, may be <code>null</code>
	 * @param result the result set to close, may be <code>null</code>
	 */
	protected void closeSqlResource(Statement stmt, ResultSet result) {
		try {
			if (result != null) {
				result.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_RESULT_notr);
		}
		try {
			if (stmt != null) {
				stmt.close();
			}
		} catch (Exception e) {
			SQLCoreModelPlugin.getLogger().log(Messages.CLOSE_STMT_notr);
		}
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			if (eInternalContainer() != null) {
				msgs = eBasicRemoveFromContainer(msgs);
			}
			return basicSetUser((AuthenticatedUser) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			return basicSetUser(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			return eInternalContainer().eInverseRemove(this, AccesscontrolPackage.AUTHENTICATED_USER__AUTHENTICATION_METHODS,
					AuthenticatedUser.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__CREDENTIALS:
			return getCredentials();
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			if (resolve) {
				return getUser();
			}
			return basicGetUser();
		case AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD:
			if (resolve) {
				return getOriginalMethod();
			}
			return basicGetOriginalMethod();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__CREDENTIALS:
			setCredentials(newValue);
			return;
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			setUser((AuthenticatedUser) newValue);
			return;
		case AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD:
			setOriginalMethod((AuthenticationMethod) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__CREDENTIALS:
			setCredentials(CREDENTIALS_EDEFAULT);
			return;
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			setUser((AuthenticatedUser) null);
			return;
		case AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD:
			setOriginalMethod((AuthenticationMethod) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUTHENTICATION_METHOD__CREDENTIALS:
			return CREDENTIALS_EDEFAULT == null ? credentials != null : !CREDENTIALS_EDEFAULT.equals(credentials);
		case AccesscontrolPackage.AUTHENTICATION_METHOD__USER:
			return basicGetUser() != null;
		case AccesscontrolPackage.AUTHENTICATION_METHOD__ORIGINAL_METHOD:
			return originalMethod != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The credentials are left out, since they may hold a password.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (user: "); //$NON-NLS-1$
		result.append(basicGetUser() == null ? null : basicGetUser().getName());
		result.append(')');
		return result.toString();
	}

} // AuthenticationMethodImpl
