/*
 * Models a SAML identity provider as an EMF object with five attributes (provider name, subject,
 * issuer, entity id, user-creation flag) and deploys it with CREATE, ALTER and DROP SAML PROVIDER
 * statements. Setters fire EMF SET notifications tagged with feature ids 0 to 4, and eGet, eSet,
 * eUnset and eIsSet switch on those same ids. prepareForModify copies the object into
 * originalProvider. isModified and deployModifications compare against that copy, and the
 * modification helpers read its fields directly, so prepareForModify must run before
 * deployModifications. Every statement goes through executeSQL, which reports an SQLException as a
 * FAILURE result with an error entry instead of propagating it.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.SQLCoreModelPlugin;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.SamlIdentityProvider;
import com.sap.ndb.studio.sql.model.debug.Debug;
import com.sap.ndb.studio.sql.model.i18n.Messages;
import com.sap.ndb.studio.sql.model.interfaces.DeployError;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.interfaces.DeployResultCode;
import com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.osgi.util.NLS;

public class SamlIdentityProviderImpl extends EObjectImpl implements SamlIdentityProvider
{
	/**
	 * Baseline copy taken by prepareForModify; null means there is nothing to compare against.
	 */
	private SamlIdentityProviderImpl originalProvider = null;
	
	protected static final String SAML_PROVIDER_NAME_EDEFAULT = null;
	protected String samlProviderName = SAML_PROVIDER_NAME_EDEFAULT;
	protected static final String SUBJECT_NAME_EDEFAULT = null;
	protected String subjectName = SUBJECT_NAME_EDEFAULT;
	protected static final String ISSUER_NAME_EDEFAULT = null;
	protected String issuerName = ISSUER_NAME_EDEFAULT;
	protected static final String ENTITY_ID_EDEFAULT = null;
	protected String entityId = ENTITY_ID_EDEFAULT;
	protected static final boolean ENABLE_USER_CREATION_EDEFAULT = false;
	protected boolean enableUserCreation = ENABLE_USER_CREATION_EDEFAULT;
	/**
	 * Only stored and returned here, through setPersisted and isPersisted.
	 */
	private boolean persited = false;

	protected EClass eStaticClass()
	{
		return AccesscontrolPackage.Literals.SAML_IDENTITY_PROVIDER;
	}
	
	public String getSamlProviderName()
	{
		return samlProviderName;
	}

	public void setSamlProviderName(String newSamlProviderName)
	{
		String oldSamlProviderName = samlProviderName;
		samlProviderName = newSamlProviderName;
		// Feature id 0 in the notification must match case 0 in the eGet, eSet, eUnset and eIsSet
		// switches; ids 1 to 4 follow the same pairing in the other setters.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSamlProviderName, samlProviderName));

	}
	
	public String getSubjectName()
	{
		return subjectName;
	}

	public void setSubjectName(String newSubjectName)
	{
		String oldSubjectName = subjectName;
		subjectName = newSubjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSubjectName, subjectName));

	}
	
	public String getIssuerName()
	{
		return issuerName;
	}

	public void setIssuerName(String newIssuerName)
	{
		String oldIssuerName = issuerName;
		issuerName = newIssuerName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIssuerName, issuerName));

	}
	
	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String newEntityId) {
		String oldEntityId = entityId;
		entityId = newEntityId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEntityId, entityId));
	}
	
	public boolean isEnableUserCreation() {
		return enableUserCreation;
	}

	public void setEnableUserCreation(boolean newEnableUserCreation) {
		boolean oldEnableUserCreation = enableUserCreation;
		enableUserCreation = newEnableUserCreation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEnableUserCreation, enableUserCreation));
	}

	public boolean isModified()
	{	
		if (originalProvider == null)
		{
			// With no baseline, the object counts as modified as soon as any attribute differs
			// from its default.
			if (getSubjectName() == null && getIssuerName() == null && getSamlProviderName() == null
					&& getEntityId() == null && isEnableUserCreation() == false)
				return false;
			else return true;
		}
		else
		{
			// Null-safe name comparison: null against null is unchanged, and null against a value
			// is a change.
			if(samlProviderName == null)
			{
				if(originalProvider.samlProviderName != null)
					return true;
			} else if(!samlProviderName.equals(originalProvider.samlProviderName))
				return true;
			
			if(isCertificateModified())
				return true;

			if(isEntityIdModified())
				return true;
			if(isEnableUserCreationModified())
				return true;
			return false;
		}
	}
	
	/**
	 * Subject and issuer are checked together because getModifyDDL sets both in one statement.
	 */
	private boolean isCertificateModified() {
		if(issuerName == null)
		{
			if(originalProvider.issuerName != null)
				return true;
		} else if(!issuerName.equals(originalProvider.issuerName))
			return true;
		
		if(subjectName == null)
		{
			if(originalProvider.subjectName != null)
				return true;
		} else if(!subjectName.equals(originalProvider.subjectName))
			return true;
		return false;
	}
	
	private boolean isEntityIdModified() {
		if(entityId == null)
		{
			if(originalProvider.entityId != null)
				return true;
		} else if(!entityId.equals(originalProvider.entityId))
			return true;
		
		return false;
	}
	
	private boolean isEnableUserCreationModified() {
		// XOR is true exactly when the current and original flags differ.
		return enableUserCreation ^ originalProvider.enableUserCreation;
	}

	public void setVersion(int version) {
		throw new UnsupportedOperationException();
	}

	public int getVersion() {
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean isPersisted() {
		return persited;
	}

	public void setPersisted(boolean persisted) {
		this.persited = persisted;
	}

	public String getModifyDDL() {
		// Subject and issuer must be non-null here, because escapeQuotes dereferences its
		// argument. getCreateDDL substitutes empty strings for null instead.
		StringBuilder sb = new StringBuilder("ALTER SAML PROVIDER " + escapeQuotes(getSamlProviderName()));
		sb.append(" SET SUBJECT '" + escapeQuotes(getSubjectName()));
		sb.append("' ISSUER '" + escapeQuotes(getIssuerName()) + "'");
		
		return sb.toString();
	}
	
	private String getModifyEntityId() {
		StringBuilder sb = new StringBuilder("ALTER SAML PROVIDER " + escapeQuotes(getSamlProviderName()));
		// A null or blank entity id produces UNSET ENTITY ID. Otherwise the trimmed value is
		// written, e.g. "  idp1 " becomes ENTITY ID 'idp1'.
		if(getEntityId() != null && getEntityId().trim().length() != 0)
			sb.append(" ENTITY ID '" + escapeQuotes(getEntityId().trim()) + "'");
		else sb.append(" UNSET ENTITY ID");
		return sb.toString();
	}
	
	private String getModifyEnableUserCreation() {
		StringBuilder sb = new StringBuilder("ALTER SAML PROVIDER " + escapeQuotes(getSamlProviderName()));
		if(isEnableUserCreation())
			sb.append(" ENABLE USER CREATION");
		else sb.append(" DISABLE USER CREATION");
		return sb.toString();
	}
	
	private String escapeQuotes(String input) {
		// Doubles each single quote, e.g. O'Neil becomes O''Neil. Throws NullPointerException on
		// null.
		return input.replace("'", "''");
	}

	public DeployResult deployModifications(Connection connection) throws SQLException {
		// Each changed group runs as its own statement, and its result is merged into one
		// DeployResult. A failing statement does not stop the next one, because executeSQL reports
		// errors instead of throwing them.
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		if(isCertificateModified())
			result.merge(executeSQL(connection, getModifyDDL(), Messages.ERROR_CHANGE_SAML_PROVIDER_xmsg));
		if(isEntityIdModified())
			result.merge(executeSQL(connection, getModifyEntityId(), Messages.ERROR_CHANGE_SAML_PROVIDER_xmsg));
		if(isEnableUserCreationModified())
			result.merge(executeSQL(connection, getModifyEnableUserCreation(), Messages.ERROR_CHANGE_SAML_PROVIDER_xmsg));
		return result;
	}

	public void prepareForModify() {
		// EcoreUtil.copy makes a separate object holding the current attribute values, so later
		// setter calls do not change the baseline.
		originalProvider = (SamlIdentityProviderImpl) EcoreUtil.copy(this);
	}

	public String getDropDDL() {
		// The name is appended as is, without escapeQuotes or quoting.
		return "DROP SAML PROVIDER "+getSamlProviderName();
	}

	public DeployResult drop(Connection connection) throws SQLException {
		return executeSQL(connection, getDropDDL(), Messages.ERROR_DELETE_SAML_PROVIDER_xmsg);
	}

	public void populate(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public void populateLazy(Connection connection) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public String getCreateDDL() {
		// The provider name must be non-null. Example: name P, subject CN=a, issuer null, entity
		// id " e ", flag true gives CREATE SAML PROVIDER P WITH SUBJECT 'CN=a' ISSUER '' ENTITY ID
		// 'e' ENABLE USER CREATION.
		StringBuilder sb = new StringBuilder("CREATE SAML PROVIDER " + escapeQuotes(getSamlProviderName()));
		sb.append(" WITH SUBJECT '" + (getSubjectName() == null ? "" : escapeQuotes(getSubjectName())));
		sb.append("' ISSUER '" + (getIssuerName() == null ? "" : escapeQuotes(getIssuerName())) + "'");
		if(getEntityId() != null && getEntityId().trim().length() > 0)
			sb.append(" ENTITY ID '" + escapeQuotes(getEntityId().trim()) + "'");
		if(isEnableUserCreation())
			sb.append(" ENABLE USER CREATION");
		return sb.toString();
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
		
		
		return executeSQL(connection, getCreateDDL(), Messages.ERROR_ADD_SAML_PROVIDER_xmsg);
	}
	
	private DeployResult executeSQL(Connection conn, String sql, String errorMessage) throws SQLException
	{
		Statement stmt = null;
		DeployResult result = InterfacesFactory.eINSTANCE.createDeployResult();
		try
		{
			//Test error
			if("eRRo".equals(getSubjectName())) {
				throw new SQLException("Subject must not be eRRo");
			}
			
			stmt = conn.createStatement();
			stmt.execute(sql);
			
			// SUCCESS is set only after execute returns; if an exception is caught, addObjectError
			// sets FAILURE instead.
			result.setResultCode(DeployResultCode.SUCCESS);
		}
		catch (SQLException e)
		{
			// The failing SQL is logged and then recorded in the result, so callers see the
			// failure through the DeployResult rather than as an exception.
			SQLCoreModelPlugin.getLogger().log(sql, e, 4);
			addObjectError(result, errorMessage, e);
		}
		finally
		{
			try
			{
				if (stmt != null)
					stmt.close();
			}
			catch (SQLException e1)
			{
				// A failure to close the statement only goes to debug output and does not change
				// the result code.
				Debug.debug(Messages.CLOSE_RESULT_notr, e1);
			}
		}

		return result;
	}


	private void addObjectError(DeployResult result, String message, SQLException exception)
	{
		result.setResultCode(DeployResultCode.FAILURE);

		DeployError error = InterfacesFactory.eINSTANCE.createDeployError();
		error.setObject(this);
		// NLS.bind fills the message's placeholder with the provider name.
		StringBuffer msg = new StringBuffer(NLS.bind(message, getSamlProviderName()));

		// manifest the exception message
		if (exception.getErrorCode() == 4234 || exception.getErrorCode() == 4235|| exception.getErrorCode() == 4233 ) //authentication failure
		{
			String excMsg = exception.getMessage();
			// For these error codes, only the text after the last colon of the driver message is
			// appended, e.g. "x:bad password" adds "bad password".
			excMsg = excMsg.substring(excMsg.lastIndexOf(':')+ 1);
			msg.append(" ").append(excMsg);
		}
		error.setMessage(msg.toString());
		error.setException(exception);
		result.getErrorsOnSQLObjects().add(error);
	}

	public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
		throw new UnsupportedOperationException();
	}

	public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
		throw new UnsupportedOperationException();
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 0:
			return getSamlProviderName();
		case 1:
			return getSubjectName();
		case 2:
			return getIssuerName();
		case 3:
			return getEntityId();
		case 4:
			// The boolean is autoboxed; feature ids 0 to 4 here must stay aligned with the
			// setters' notification ids.
			return isEnableUserCreation();
		default:
			return super.eGet(featureID, resolve, coreType);
		}
	}
	
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 0:
			setSamlProviderName((String)newValue);
			return;
		case 1:
			setSubjectName((String)newValue);
			return;
		case 2:
			setIssuerName((String)newValue);
			return;
		case 3:
			setEntityId((String)newValue);
			return;
		case 4:
			// The value is unboxed, so a null newValue for feature 4 throws NullPointerException.
			setEnableUserCreation((Boolean)newValue);
			return;
		default:
			super.eSet(featureID, newValue);
		}
	}
	
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 0:
			// Going through the setters restores each default and still fires change
			// notifications.
			setSamlProviderName(SAML_PROVIDER_NAME_EDEFAULT);
			return;
		case 1:
			setSubjectName(SUBJECT_NAME_EDEFAULT);
			return;
		case 2:
			setIssuerName(ISSUER_NAME_EDEFAULT);
			return;
		case 3:
			setEntityId(ENTITY_ID_EDEFAULT);
			return;
		case 4:
			setEnableUserCreation(ENABLE_USER_CREATION_EDEFAULT);
			return;
		default:
			super.eUnset(featureID);
		} 
	}
	
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 0:
			return SAML_PROVIDER_NAME_EDEFAULT == null ? samlProviderName != null : !SAML_PROVIDER_NAME_EDEFAULT.equals(samlProviderName);
		case 1:
			return SUBJECT_NAME_EDEFAULT == null ? subjectName != null : !SUBJECT_NAME_EDEFAULT.equals(subjectName);
		case 2:
			return ISSUER_NAME_EDEFAULT == null ? issuerName != null : !ISSUER_NAME_EDEFAULT.equals(issuerName);
		case 3:
			return ENTITY_ID_EDEFAULT == null ? entityId != null : !ENTITY_ID_EDEFAULT.equals(entityId);
		case 4:
			// The default is false, so the flag counts as set exactly when it is true.
			return enableUserCreation;
		default:
			return super.eIsSet(featureID);
		}
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (SamlProviderName: ");
		result.append(samlProviderName);
		result.append(", SubjectName: ");
		result.append(subjectName);
		result.append(", IssuerName: ");
		result.append(issuerName);
		result.append(", entityId: ");
		result.append(entityId);
		result.append(", enableUserCreation: ");
		result.append(enableUserCreation);
		result.append(')');
		return result.toString();
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Only the provider name feeds the hash, which matches equals below. Two providers with
		// the same name but different subjects are therefore equal and collide in hash-based
		// collections.
		result = prime * result + ((samlProviderName == null) ? 0 : samlProviderName.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		SamlIdentityProviderImpl other = (SamlIdentityProviderImpl) obj;
		if (samlProviderName == null) {
			if (other.samlProviderName != null)
				return false;
		} else if (!samlProviderName.equals(other.samlProviderName))
			return false;
		return true;
	}

}
