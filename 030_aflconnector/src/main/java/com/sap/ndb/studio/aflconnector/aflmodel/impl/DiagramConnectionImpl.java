package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.ConnectionType;
import com.sap.ndb.studio.aflconnector.aflmodel.DiagramConnection;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Diagram Connection</b></em>': a connection from
 * a start table to an end table. Both ends are referenced, not contained, and either may be null.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.DiagramConnectionImpl#getStart <em>Start</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.DiagramConnectionImpl#getEnd <em>End</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.DiagramConnectionImpl#getConnectionType <em>Connection Type</em>}</li>
 * </ul>
 *
 * @generated
 */
public class DiagramConnectionImpl extends EObjectImpl implements DiagramConnection {
	protected Table start;

	protected Table end;

	/**
	 * The first ConnectionType literal, as the package gives no default literal.
	 */
	protected static final ConnectionType CONNECTION_TYPE_EDEFAULT = ConnectionType.INTERNAL;

	protected ConnectionType connectionType = CONNECTION_TYPE_EDEFAULT;

	protected DiagramConnectionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.DIAGRAM_CONNECTION;
	}

	public Table getStart() {
		if (start != null && start.eIsProxy()) {
			InternalEObject oldStart = (InternalEObject) start;
			start = (Table) eResolveProxy(oldStart);
			if (start != oldStart) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AFLModelPackage.DIAGRAM_CONNECTION__START,
							oldStart, start));
			}
		}
		return start;
	}

	public Table basicGetStart() {
		return start;
	}

	public void setStart(Table newStart) {
		Table oldStart = start;
		start = newStart;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DIAGRAM_CONNECTION__START, oldStart,
					start));
	}

	public Table getEnd() {
		if (end != null && end.eIsProxy()) {
			InternalEObject oldEnd = (InternalEObject) end;
			end = (Table) eResolveProxy(oldEnd);
			if (end != oldEnd) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, AFLModelPackage.DIAGRAM_CONNECTION__END,
							oldEnd, end));
			}
		}
		return end;
	}

	public Table basicGetEnd() {
		return end;
	}

	public void setEnd(Table newEnd) {
		Table oldEnd = end;
		end = newEnd;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DIAGRAM_CONNECTION__END, oldEnd, end));
	}

	public ConnectionType getConnectionType() {
		return connectionType;
	}

	public void setConnectionType(ConnectionType newConnectionType) {
		ConnectionType oldConnectionType = connectionType;
		connectionType = newConnectionType == null ? CONNECTION_TYPE_EDEFAULT : newConnectionType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, AFLModelPackage.DIAGRAM_CONNECTION__CONNECTION_TYPE,
					oldConnectionType, connectionType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case AFLModelPackage.DIAGRAM_CONNECTION__START:
				if (resolve)
					return getStart();
				return basicGetStart();
			case AFLModelPackage.DIAGRAM_CONNECTION__END:
				if (resolve)
					return getEnd();
				return basicGetEnd();
			case AFLModelPackage.DIAGRAM_CONNECTION__CONNECTION_TYPE:
				return getConnectionType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AFLModelPackage.DIAGRAM_CONNECTION__START:
				setStart((Table) newValue);
				return;
			case AFLModelPackage.DIAGRAM_CONNECTION__END:
				setEnd((Table) newValue);
				return;
			case AFLModelPackage.DIAGRAM_CONNECTION__CONNECTION_TYPE:
				setConnectionType((ConnectionType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AFLModelPackage.DIAGRAM_CONNECTION__START:
				setStart((Table) null);
				return;
			case AFLModelPackage.DIAGRAM_CONNECTION__END:
				setEnd((Table) null);
				return;
			case AFLModelPackage.DIAGRAM_CONNECTION__CONNECTION_TYPE:
				setConnectionType(CONNECTION_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AFLModelPackage.DIAGRAM_CONNECTION__START:
				return start != null;
			case AFLModelPackage.DIAGRAM_CONNECTION__END:
				return end != null;
			case AFLModelPackage.DIAGRAM_CONNECTION__CONNECTION_TYPE:
				return connectionType != CONNECTION_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (connectionType: "); //$NON-NLS-1$
		result.append(connectionType);
		result.append(')');
		return result.toString();
	}

} //DiagramConnectionImpl
