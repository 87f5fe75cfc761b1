/*
 * Models one alert check. It holds five scalar attributes (id, name, id name, description, user
 * action) and single references to an interval, three thresholds and a mail recipients object.
 * Each attribute and reference has a typed getter and setter, and eGet, eSet, eUnset and eIsSet
 * route feature IDs 0 to 9 to them in that order. Reference getters resolve proxies lazily and
 * cache the result. The DDL methods gather modification statements from the mail recipients and
 * from each non-null threshold, and prepareForModify forwards to the same objects.
 */
package com.sap.ndb.studio.admin.model.monitoring.alert.impl;

import com.sap.ndb.studio.admin.model.monitoring.alert.AlertPackage;
import com.sap.ndb.studio.admin.model.monitoring.alert.Check;
import com.sap.ndb.studio.admin.model.monitoring.alert.Interval;
import com.sap.ndb.studio.admin.model.monitoring.alert.MailRecipients;
import com.sap.ndb.studio.admin.model.monitoring.alert.Threshold;
import com.sap.ndb.studio.sql.model.interfaces.DeployResult;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Check</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getIdName <em>Id Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getUserAction <em>User Action</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getInterval <em>Interval</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getLowThreshold <em>Low Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getMediumThreshold <em>Medium Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getHighThreshold <em>High Threshold</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.alert.impl.CheckImpl#getMailRecipients <em>Mail Recipients</em>}</li>
 * </ul>
 */
public class CheckImpl extends EObjectImpl implements Check {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 */
	protected static final int ID_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getId()
	 */
	protected int id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getIdName() <em>Id Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdName()
	 */
	protected static final String ID_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getIdName() <em>Id Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdName()
	 */
	protected String idName = ID_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getUserAction() <em>User Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserAction()
	 */
	protected static final String USER_ACTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getUserAction() <em>User Action</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getUserAction()
	 */
	protected String userAction = USER_ACTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getInterval() <em>Interval</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInterval()
	 */
	protected Interval interval;

	/**
	 * The cached value of the '{@link #getLowThreshold() <em>Low Threshold</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLowThreshold()
	 */
	protected Threshold lowThreshold;

	/**
	 * The cached value of the '{@link #getMediumThreshold() <em>Medium Threshold</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMediumThreshold()
	 */
	protected Threshold mediumThreshold;

	/**
	 * The cached value of the '{@link #getHighThreshold() <em>High Threshold</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getHighThreshold()
	 */
	protected Threshold highThreshold;

	/**
	 * The cached value of the '{@link #getMailRecipients() <em>Mail Recipients</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMailRecipients()
	 */
	protected MailRecipients mailRecipients;

	/**
	 * Ties instances to the CHECK class of the package, whose feature IDs 0 to 9 are the ones used
	 * by the notifications and switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return AlertPackage.Literals.CHECK;
	}

	public int getId() {
		return id;
	}

	/**
	 * Fires a SET notification for feature 0 with the old and new id. It fires even when the value
	 * is unchanged, because nothing compares them.
	 */
	public void setId(int newId) {
		int oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
	}

	public String getName() {
		return name;
	}

	/**
	 * Feature ID 1 here must match the name case in eGet, eSet, eUnset and eIsSet, so that
	 * reflective and typed access report the same feature.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	public String getUserAction() {
		return userAction;
	}

	public void setUserAction(String newUserAction) {
		String oldUserAction = userAction;
		userAction = newUserAction;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldUserAction, userAction));
	}

	/**
	 * Uses the same lazy proxy resolution as the other references, under feature ID 5. The
	 * resolved object replaces the cached proxy, and RESOLVE is sent only if resolution returned a
	 * different object.
	 */
	public Interval getInterval() {
		if (interval != null && interval.eIsProxy()) {
			InternalEObject oldInterval = (InternalEObject)interval;
			interval = (Interval)eResolveProxy(oldInterval);
			if (interval != oldInterval) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 5, oldInterval, interval));
			}
		}
		return interval;
	}

	/**
	 * Returns the cached interval without resolving it. eGet uses this when resolve is false.
	 */
	public Interval basicGetInterval() {
		return interval;
	}

	public void setInterval(Interval newInterval) {
		Interval oldInterval = interval;
		interval = newInterval;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldInterval, interval));
	}

	/**
	 * Feature 6. The low, medium and high thresholds (features 6, 7 and 8) are separate references
	 * that can each be null, which the DDL and prepare methods check for.
	 */
	public Threshold getLowThreshold() {
		if (lowThreshold != null && lowThreshold.eIsProxy()) {
			InternalEObject oldLowThreshold = (InternalEObject)lowThreshold;
			lowThreshold = (Threshold)eResolveProxy(oldLowThreshold);
			if (lowThreshold != oldLowThreshold) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldLowThreshold, lowThreshold));
			}
		}
		return lowThreshold;
	}

	public Threshold basicGetLowThreshold() {
		return lowThreshold;
	}

	/**
	 * Replaces the reference without changing the old threshold object. Only adapters hear about
	 * the change, through the SET notification.
	 */
	public void setLowThreshold(Threshold newLowThreshold) {
		Threshold oldLowThreshold = lowThreshold;
		lowThreshold = newLowThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLowThreshold, lowThreshold));
	}

	public Threshold getMediumThreshold() {
		if (mediumThreshold != null && mediumThreshold.eIsProxy()) {
			InternalEObject oldMediumThreshold = (InternalEObject)mediumThreshold;
			mediumThreshold = (Threshold)eResolveProxy(oldMediumThreshold);
			if (mediumThreshold != oldMediumThreshold) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 7, oldMediumThreshold, mediumThreshold));
			}
		}
		return mediumThreshold;
	}

	public Threshold basicGetMediumThreshold() {
		return mediumThreshold;
	}

	public void setMediumThreshold(Threshold newMediumThreshold) {
		Threshold oldMediumThreshold = mediumThreshold;
		mediumThreshold = newMediumThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMediumThreshold, mediumThreshold));
	}

	public Threshold getHighThreshold() {
		if (highThreshold != null && highThreshold.eIsProxy()) {
			InternalEObject oldHighThreshold = (InternalEObject)highThreshold;
			highThreshold = (Threshold)eResolveProxy(oldHighThreshold);
			if (highThreshold != oldHighThreshold) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 8, oldHighThreshold, highThreshold));
			}
		}
		return highThreshold;
	}

	public Threshold basicGetHighThreshold() {
		return highThreshold;
	}

	public void setHighThreshold(Threshold newHighThreshold) {
		Threshold oldHighThreshold = highThreshold;
		highThreshold = newHighThreshold;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldHighThreshold, highThreshold));
	}

	public String getIdName() {
		return idName;
	}

	/**
	 * Uses feature ID 2, so idName sits between name and description in the feature order even
	 * though its accessors come later in the class.
	 */
	public void setIdName(String newIdName) {
		String oldIdName = idName;
		idName = newIdName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldIdName, idName));
	}

	/**
	 * Feature 9. The DDL methods and prepareForModify call this without a null check, so the mail
	 * recipients reference has to be set before they run.
	 */
	public MailRecipients getMailRecipients() {
		if (mailRecipients != null && mailRecipients.eIsProxy()) {
			InternalEObject oldMailRecipients = (InternalEObject)mailRecipients;
			mailRecipients = (MailRecipients)eResolveProxy(oldMailRecipients);
			if (mailRecipients != oldMailRecipients) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 9, oldMailRecipients, mailRecipients));
			}
		}
		return mailRecipients;
	}

	public MailRecipients basicGetMailRecipients() {
		return mailRecipients;
	}

	public void setMailRecipients(MailRecipients newMailRecipients) {
		MailRecipients oldMailRecipients = mailRecipients;
		mailRecipients = newMailRecipients;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMailRecipients, mailRecipients));
	}

	/**
	 * Collects the modify DDL of the mail recipients and of every set threshold.
	 * Returns <code>null</code> if there is none.
	 */
	public EList<String> getMultipleModifyDDL() {
		EList<String> newList = null;
		// When the recipients return a list, threshold statements are appended to that returned
		// list itself, not to a copy made here. Otherwise a fresh empty list owned by this check
		// is used.
		if (getMailRecipients().getMultipleModifyDDL() != null) {
			newList = getMailRecipients().getMultipleModifyDDL();
		} else {
			newList = new EObjectEList<String>(String.class, this, 1);
		}
		// Order is recipients first, then low, medium and high. A threshold that is null or
		// returns null DDL adds nothing. Example: if the recipients return null, low yields one
		// statement, medium is null and high yields one, the result has two entries, low then
		// high.
		if (getLowThreshold() != null) {
    		String ddl = getLowThreshold().getModifyDDL();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		if (getMediumThreshold() != null) {
    		String ddl = getMediumThreshold().getModifyDDL();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		if (getHighThreshold() != null) {
    		String ddl = getHighThreshold().getModifyDDL();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		// An empty result becomes null, so callers test for null, not for an empty list. With no
		// recipients DDL and no threshold DDL the method returns null.
		if (newList.size() > 0) {
	    	return newList;
		} else {
			return null;
		}
	}

	/**
	 * Collects the new-style modify DDL of the mail recipients and of every set threshold.
	 * Returns <code>null</code> if there is none.
	 */
	public EList<String> getMultipleModifyDDLNew() {
		EList<String> newList = null;
		// Mirrors getMultipleModifyDDL step for step, drawing on the New variants of the
		// recipients and threshold methods.
		if (getMailRecipients().getMultipleModifyDDLNew() != null) {
			newList = getMailRecipients().getMultipleModifyDDLNew();
		} else {
			newList = new EObjectEList<String>(String.class, this, 1);
		}
		if (getLowThreshold() != null) {
    		String ddl = getLowThreshold().getModifyDDLNew();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		if (getMediumThreshold() != null) {
    		String ddl = getMediumThreshold().getModifyDDLNew();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		if (getHighThreshold() != null) {
    		String ddl = getHighThreshold().getModifyDDLNew();
			if (ddl != null) {
				newList.add(ddl);
			}
    	}
		// As above, when there are no statements the method returns null.
		if (newList.size() > 0) {
	    	return newList;
		} else {
			return null;
		}
	}

	/**
	 * A check supplies no single DDL statement. Its statements come from getMultipleModifyDDL and
	 * getMultipleModifyDDLNew.
	 */
	public String getModifyDDL() {
		throw new UnsupportedOperationException();
	}

	/**
	 * Throws before touching the connection, so no SQL is run through a check directly.
	 */
	public DeployResult deployModifications(Connection connection)
			throws SQLException {
		throw new UnsupportedOperationException();
	}

	/**
	 * Forwards to each of the low, medium and high thresholds that is set, then to the mail
	 * recipients, which are called unconditionally.
	 */
	public void prepareForModify() {
    	// lowThreshold
    	if (getLowThreshold() != null) {
			getLowThreshold().prepareForModify();
		}
    	// mediumThreshold
    	if (getMediumThreshold() != null) {
			getMediumThreshold().prepareForModify();
		}
    	// highThreshold
    	if (getHighThreshold() != null) {
			getHighThreshold().prepareForModify();
		}
    	// mailRecipients
    	getMailRecipients().prepareForModify();
	}

	/**
	 * Attribute cases return the field values, with id boxed to Integer. Reference cases honour
	 * resolve by choosing the resolving getter or the basic one. IDs outside 0 to 9 go to the
	 * superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getId();
			case 1:
				return getName();
			case 2:
				return getIdName();
			case 3:
				return getDescription();
			case 4:
				return getUserAction();
			case 5:
				if (resolve) return getInterval();
				return basicGetInterval();
			case 6:
				if (resolve) return getLowThreshold();
				return basicGetLowThreshold();
			case 7:
				if (resolve) return getMediumThreshold();
				return basicGetMediumThreshold();
			case 8:
				if (resolve) return getHighThreshold();
				return basicGetHighThreshold();
			case 9:
				if (resolve) return getMailRecipients();
				return basicGetMailRecipients();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// newValue is cast to Integer and unboxed, so a null value here throws
				// NullPointerException instead of resetting id. eUnset is the way to restore 0.
				setId((Integer)newValue);
				return;
			case 1:
				setName((String)newValue);
				return;
			case 2:
				setIdName((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setUserAction((String)newValue);
				return;
			case 5:
				setInterval((Interval)newValue);
				return;
			case 6:
				setLowThreshold((Threshold)newValue);
				return;
			case 7:
				setMediumThreshold((Threshold)newValue);
				return;
			case 8:
				setHighThreshold((Threshold)newValue);
				return;
			case 9:
				setMailRecipients((MailRecipients)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			// Restores each attribute to its default, null for strings and 0 for id, and clears
			// each reference. Every setter sends its usual SET notification.
			case 0:
				setId(ID_EDEFAULT);
				return;
			case 1:
				setName(NAME_EDEFAULT);
				return;
			case 2:
				setIdName(ID_NAME_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setUserAction(USER_ACTION_EDEFAULT);
				return;
			case 5:
				setInterval((Interval)null);
				return;
			case 6:
				setLowThreshold((Threshold)null);
				return;
			case 7:
				setMediumThreshold((Threshold)null);
				return;
			case 8:
				setHighThreshold((Threshold)null);
				return;
			case 9:
				setMailRecipients((MailRecipients)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// id counts as set only when it is non-zero. After setId(0) this reports false,
				// the same as never having set it.
				return id != ID_EDEFAULT;
			case 1:
				// Because every string default is null, these checks reduce to a non-null test.
				// The equals branch would apply only if a default held a value.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 2:
				return ID_NAME_EDEFAULT == null ? idName != null : !ID_NAME_EDEFAULT.equals(idName);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				return USER_ACTION_EDEFAULT == null ? userAction != null : !USER_ACTION_EDEFAULT.equals(userAction);
			case 5:
				// A reference counts as set when it is non-null. No proxy resolution happens here.
				return interval != null;
			case 6:
				return lowThreshold != null;
			case 7:
				return mediumThreshold != null;
			case 8:
				return highThreshold != null;
			case 9:
				return mailRecipients != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without its attribute values.
		if (eIsProxy()) return super.toString();

		// Appends the five attributes but none of the references. For example, id 5 and name "X"
		// with the rest null give " (id: 5, name: X, idName: null, description: null, userAction:
		// null)" after the base text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", name: ");
		result.append(name);
		result.append(", idName: ");
		result.append(idName);
		result.append(", description: ");
		result.append(description);
		result.append(", userAction: ");
		result.append(userAction);
		result.append(')');
		return result.toString();
	}

} //CheckImpl
