package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.model.repository.CheckResultSeverity;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResult;
import com.sap.ndb.studio.dwb.repository.model.repository.ICheckResults;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Check Results</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultsImpl#getEntries <em>Entries</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultsImpl#getMessage <em>Message</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultsImpl#getActivationId <em>Activation Id</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.CheckResultsImpl#getMaxSeverity <em>Max Severity</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CheckResultsImpl extends EObjectImpl implements ICheckResults {
	/**
	 * The cached value of the '{@link #getEntries() <em>Entries</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getEntries()
	 * @generated
	 * @ordered
	 */
	protected EList<ICheckResult> entries;

	/**
	 * The default value of the '{@link #getMessage() <em>Message</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected static final String MESSAGE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMessage()
	 * @generated
	 * @ordered
	 */
	protected String message = MESSAGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getActivationId() <em>Activation Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivationId()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTIVATION_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActivationId() <em>Activation Id</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getActivationId()
	 * @generated
	 * @ordered
	 */
	protected String activationId = ACTIVATION_ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxSeverity() <em>Max Severity</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getMaxSeverity()
	 * @generated NOT
	 * @ordered
	 */
	protected static final CheckResultSeverity MAX_SEVERITY_EDEFAULT = CheckResultSeverity.UNDEFINED;

	protected CheckResultsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRepositoryModelPackage.Literals.CHECK_RESULTS;
	}

	public EList<ICheckResult> getEntries() {
		if (entries == null) {
			entries = new EObjectResolvingEList<ICheckResult>(ICheckResult.class, this, 0);
		}
		return entries;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String newMessage) {
		String oldMessage = message;
		message = newMessage;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMessage, message));
	}

	public String getActivationId() {
		return activationId;
	}

	public void setActivationId(String newActivationId) {
		String oldActivationId = activationId;
		activationId = newActivationId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldActivationId,
					activationId));
	}

	/**
	 * Calculates the max severity by iterating through the entries.
	 */
	public CheckResultSeverity getMaxSeverity() {
		CheckResultSeverity max = CheckResultSeverity.OK;

		if (entries != null) {

			for (ICheckResult entry : entries) {
				if (entry.getSeverity().getValue() > max.getValue()) {
					max = entry.getSeverity();
				}
			}

			return max;

		}

		return max;

	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getEntries();
		case 1:
			return getMessage();
		case 2:
			return getActivationId();
		case 3:
			return getMaxSeverity();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			getEntries().clear();
			getEntries().addAll((Collection<? extends ICheckResult>) newValue);
			return;
		case 1:
			setMessage((String) newValue);
			return;
		case 2:
			setActivationId((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getEntries().clear();
			return;
		case 1:
			setMessage(MESSAGE_EDEFAULT);
			return;
		case 2:
			setActivationId(ACTIVATION_ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return entries != null && !entries.isEmpty();
		case 1:
			return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
		case 2:
			return ACTIVATION_ID_EDEFAULT == null ? activationId != null : !ACTIVATION_ID_EDEFAULT.equals(activationId);
		case 3:
			return getMaxSeverity() != MAX_SEVERITY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (message: ");
		result.append(message);
		result.append(", activationId: ");
		result.append(activationId);
		result.append(')');
		return result.toString();
	}

	@Override
	public boolean containsEntry(RepositoryFileId fileId, int code) {
		// a null fileId or a code of -1 matches any entry
		for (ICheckResult checkResult : getEntries()) {
			if ((fileId != null && !fileId.equals(checkResult.getFileId()))
					|| (code != -1 && checkResult.getCode() != code)) {
				continue;
			}
			return true;
		}
		return false;
	}
}
