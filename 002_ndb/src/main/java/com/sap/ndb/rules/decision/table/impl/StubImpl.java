package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.decision.table.Stub;
import com.sap.ndb.rules.decision.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Stub</b></em>'.
 * <p>
 * A stub of a decision table: a condition or an action column with its name and comments.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.StubImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.StubImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.StubImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class StubImpl extends EObjectImpl implements Stub {

	/**
	 * The default value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 */
	protected static final String COMMENTS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' attribute.
	 */
	protected String comments = COMMENTS_EDEFAULT;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected StubImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.STUB;
	}

	@Override
	public String getComments() {
		return comments;
	}

	@Override
	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.STUB__COMMENTS, oldComments, comments));
		}
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.STUB__ID, oldId, id));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TablePackage.STUB__NAME, oldName, name));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TablePackage.STUB__COMMENTS:
			return getComments();
		case TablePackage.STUB__ID:
			return getId();
		case TablePackage.STUB__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TablePackage.STUB__COMMENTS:
			setComments((String) newValue);
			return;
		case TablePackage.STUB__ID:
			setId((String) newValue);
			return;
		case TablePackage.STUB__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case TablePackage.STUB__COMMENTS:
			setComments(COMMENTS_EDEFAULT);
			return;
		case TablePackage.STUB__ID:
			setId(ID_EDEFAULT);
			return;
		case TablePackage.STUB__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TablePackage.STUB__COMMENTS:
			return COMMENTS_EDEFAULT == null ? comments != null : !COMMENTS_EDEFAULT.equals(comments);
		case TablePackage.STUB__ID:
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case TablePackage.STUB__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (comments: "); //$NON-NLS-1$
		result.append(comments);
		result.append(", id: "); //$NON-NLS-1$
		result.append(id);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // StubImpl
