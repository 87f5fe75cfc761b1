package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import java.sql.SQLException;
import java.sql.Connection;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.X509Credential;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>X509 Credential</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.X509CredentialImpl#getSubject <em>Subject</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.X509CredentialImpl#getIssuer <em>Issuer</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.X509CredentialImpl#getTrustStore <em>Trust Store</em>}</li>
 * </ul>
 */
public class X509CredentialImpl extends EObjectImpl implements X509Credential {

	/**
	 * The default value of the '{@link #getSubject() <em>Subject</em>}' attribute.
	 */
	protected static final String SUBJECT_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getSubject() <em>Subject</em>}' attribute.
	 */
	protected String subject = SUBJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getIssuer() <em>Issuer</em>}' attribute.
	 */
	protected static final String ISSUER_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getIssuer() <em>Issuer</em>}' attribute.
	 */
	protected String issuer = ISSUER_EDEFAULT;

	/**
	 * The default value of the '{@link #getTrustStore() <em>Trust Store</em>}' attribute.
	 */
	protected static final String TRUST_STORE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getTrustStore() <em>Trust Store</em>}' attribute.
	 */
	protected String trustStore = TRUST_STORE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public X509CredentialImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.X509_CREDENTIAL;
	}

	@Override
	public String getSubject() {
		return subject;
	}

	@Override
	public void setSubject(String newSubject) {
		String oldSubject = subject;
		subject = newSubject;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.X509_CREDENTIAL__SUBJECT, oldSubject, subject));
		}
	}

	@Override
	public String getIssuer() {
		return issuer;
	}

	@Override
	public void setIssuer(String newIssuer) {
		String oldIssuer = issuer;
		issuer = newIssuer;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.X509_CREDENTIAL__ISSUER, oldIssuer, issuer));
		}
	}

	@Override
	public String getTrustStore() {
		return trustStore;
	}

	@Override
	public void setTrustStore(String newTrustStore) {
		String oldTrustStore = trustStore;
		trustStore = newTrustStore;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.X509_CREDENTIAL__TRUST_STORE, oldTrustStore, trustStore));
		}
	}

	/**
	 * Returns the identity clause of the credential as used in CREATE USER and ALTER USER ... ADD
	 * IDENTITY, for example <code> 'CN=a' ISSUER 'CN=b' FOR X509</code>.
	 */
	@Override
	public String getCreateDDL() {
		return " '" + escapeLiteral(getSubject()) + "' ISSUER '" + escapeLiteral(getIssuer()) + "' FOR X509"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	private static String escapeLiteral(String value) {
		return value == null ? "" : value.replace("'", "''"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/**
	 * A credential is deployed within the statements of the user it identifies (see
	 * AuthenticatedUser#deployModifications); on its own it has no statement to
	 * run, so deploying it changes nothing in the database.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		return noOperation();
	}

	/**
	 * As {@link #deploy(Connection, boolean)}.
	 */
	@Override
	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		return noOperation();
	}

	private static DeployResult noOperation() {
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		result.setResultCode(DeployResultCode.NO_OP);
		return result;
	}

	/**
	 * Two credentials are equal when they name the same subject and issuer, so that the added and
	 * dropped identities of a user are found by comparing credential lists.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof X509Credential)) {
			return false;
		}
		X509Credential other = (X509Credential) obj;
		return same(getSubject(), other.getSubject()) && same(getIssuer(), other.getIssuer());
	}

	private static boolean same(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	@Override
	public int hashCode() {
		int hash = getSubject() == null ? 0 : getSubject().hashCode();
		return 31 * hash + (getIssuer() == null ? 0 : getIssuer().hashCode());
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.X509_CREDENTIAL__SUBJECT:
			return getSubject();
		case AccesscontrolPackage.X509_CREDENTIAL__ISSUER:
			return getIssuer();
		case AccesscontrolPackage.X509_CREDENTIAL__TRUST_STORE:
			return getTrustStore();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.X509_CREDENTIAL__SUBJECT:
			setSubject((String) newValue);
			return;
		case AccesscontrolPackage.X509_CREDENTIAL__ISSUER:
			setIssuer((String) newValue);
			return;
		case AccesscontrolPackage.X509_CREDENTIAL__TRUST_STORE:
			setTrustStore((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.X509_CREDENTIAL__SUBJECT:
			setSubject(SUBJECT_EDEFAULT);
			return;
		case AccesscontrolPackage.X509_CREDENTIAL__ISSUER:
			setIssuer(ISSUER_EDEFAULT);
			return;
		case AccesscontrolPackage.X509_CREDENTIAL__TRUST_STORE:
			setTrustStore(TRUST_STORE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.X509_CREDENTIAL__SUBJECT:
			return SUBJECT_EDEFAULT == null ? subject != null : !SUBJECT_EDEFAULT.equals(subject);
		case AccesscontrolPackage.X509_CREDENTIAL__ISSUER:
			return ISSUER_EDEFAULT == null ? issuer != null : !ISSUER_EDEFAULT.equals(issuer);
		case AccesscontrolPackage.X509_CREDENTIAL__TRUST_STORE:
			return TRUST_STORE_EDEFAULT == null ? trustStore != null : !TRUST_STORE_EDEFAULT.equals(trustStore);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (subject: "); //$NON-NLS-1$
		result.append(subject);
		result.append(", issuer: "); //$NON-NLS-1$
		result.append(issuer);
		result.append(", trustStore: "); //$NON-NLS-1$
		result.append(trustStore);
		result.append(')');
		return result.toString();
	}

} // X509CredentialImpl
