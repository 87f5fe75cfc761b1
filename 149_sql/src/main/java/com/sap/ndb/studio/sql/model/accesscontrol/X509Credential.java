package com.sap.ndb.studio.sql.model.accesscontrol;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;

/**
 * A representation of the model object '<em><b>X509 Credential</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.X509Credential#getSubject <em>Subject</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.X509Credential#getIssuer <em>Issuer</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.X509Credential#getTrustStore <em>Trust Store</em>}</li>
 * </ul>
 */
public interface X509Credential extends IDeployable {

	/**
	 * Returns the value of the '<em><b>Subject</b></em>' attribute.
	 */
	String getSubject();

	/**
	 * Sets the value of the '{@link #getSubject() <em>Subject</em>}' attribute.
	 */
	void setSubject(String value);

	/**
	 * Returns the value of the '<em><b>Issuer</b></em>' attribute.
	 */
	String getIssuer();

	/**
	 * Sets the value of the '{@link #getIssuer() <em>Issuer</em>}' attribute.
	 */
	void setIssuer(String value);

	/**
	 * Returns the value of the '<em><b>Trust Store</b></em>' attribute.
	 */
	String getTrustStore();

	/**
	 * Sets the value of the '{@link #getTrustStore() <em>Trust Store</em>}' attribute.
	 */
	void setTrustStore(String value);

} // X509Credential
