package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.OpAdapterNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Op Adapter Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.OpAdapterNodeImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.OpAdapterNodeImpl#getSharedObject <em>Shared Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.OpAdapterNodeImpl#getXsd <em>Xsd</em>}</li>
 * </ul>
 * </p>
 */
public class OpAdapterNodeImpl extends TransformNodeImpl implements OpAdapterNode {
	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSharedObject() <em>Shared Object</em>}' attribute.
	 * @see #getSharedObject()
	 */
	protected static final String SHARED_OBJECT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSharedObject() <em>Shared Object</em>}' attribute.
	 * @see #getSharedObject()
	 */
	protected String sharedObject = SHARED_OBJECT_EDEFAULT;

	/**
	 * The default value of the '{@link #getXsd() <em>Xsd</em>}' attribute.
	 * @see #getXsd()
	 */
	protected static final String XSD_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getXsd() <em>Xsd</em>}' attribute.
	 * @see #getXsd()
	 */
	protected String xsd = XSD_EDEFAULT;

	protected OpAdapterNodeImpl()
	{
		super();
	}

	@Override
    protected EClass eStaticClass()
	{
		return FlowgraphPackage.Literals.OP_ADAPTER_NODE;
	}

	@Override
	public String getId()
	{
		return id;
	}

	@Override
	public void setId(String newId)
	{
		String oldId = id;
		id = newId;
		// Feature IDs 7 to 9 must follow this class's feature order in FlowgraphPackage; lower IDs
		// go to the superclass. The old and new values travel in the notification.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldId, id));
	}

	@Override
	public String getSharedObject()
	{
		return sharedObject;
	}

	@Override
	public void setSharedObject(String newSharedObject)
	{
		String oldSharedObject = sharedObject;
		sharedObject = newSharedObject;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSharedObject, sharedObject));
	}

	@Override
	public String getXsd()
	{
		return xsd;
	}

	@Override
	public void setXsd(String newXsd)
	{
		String oldXsd = xsd;
		xsd = newXsd;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldXsd, xsd));
	}

	@Override
    public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
		case 7:
			return getId();
		case 8:
			return getSharedObject();
		case 9:
			return getXsd();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
    public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
		case 7:
			// A value that is not a String fails the cast with ClassCastException.
			setId((String)newValue);
			return;
		case 8:
			setSharedObject((String)newValue);
			return;
		case 9:
			setXsd((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
    public void eUnset(int featureID)
	{
		switch (featureID)
		{
		case 7:
			// Unsetting restores the null default through the setter, so listeners are still
			// notified.
			setId(ID_EDEFAULT);
			return;
		case 8:
			setSharedObject(SHARED_OBJECT_EDEFAULT);
			return;
		case 9:
			setXsd(XSD_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
    public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
		case 7:
			// The default is null, so any non-null id counts as set.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		case 8:
			return SHARED_OBJECT_EDEFAULT == null ? sharedObject != null : !SHARED_OBJECT_EDEFAULT.equals(sharedObject);
		case 9:
			return XSD_EDEFAULT == null ? xsd != null : !XSD_EDEFAULT.equals(xsd);
		}
		return super.eIsSet(featureID);
	}

	@Override
    public String toString()
	{
		// A proxy prints only the superclass form, because its attributes have not been loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: ");
		result.append(id);
		result.append(", sharedObject: ");
		result.append(sharedObject);
		result.append(", xsd: ");
		result.append(xsd);
		result.append(')');
		return result.toString();
	}

} //OpAdapterNodeImpl
