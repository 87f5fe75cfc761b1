/*
 * Describes a data source node with three plain string attributes, an enum type that can be set or
 * unset, and one contained QualifiedColumnObjectName child. The string attributes have no set flag
 * and count as set when non-null; the type keeps typeESet beside its value, and a null type is
 * stored as ATTRIBUTE_VIEW. For the child, setColumnObject detaches the old object and attaches
 * the new one before basicSetColumnObject stores it, and all resulting notifications are collected
 * in one chain and sent together. The reflective switches map feature IDs onto these accessors and
 * pass unknown IDs to NodeImpl.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.DataSource;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Source</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourceImpl#getResourceUri <em>Resource Uri</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourceImpl#getDatabaseName <em>Database Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourceImpl#getColumnObject <em>Column Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourceImpl#getClientColumn <em>Client Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.DataSourceImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class DataSourceImpl extends NodeImpl implements DataSource {

	/**
	 * The default value of the '{@link #getResourceUri() <em>Resource Uri</em>}' attribute.
	 */
	protected static final String RESOURCE_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResourceUri() <em>Resource Uri</em>}' attribute.
	 */
	protected String resourceUri = RESOURCE_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getDatabaseName() <em>Database Name</em>}' attribute.
	 */
	protected static final String DATABASE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDatabaseName() <em>Database Name</em>}' attribute.
	 */
	protected String databaseName = DATABASE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumnObject() <em>Column Object</em>}' containment reference.
	 */
	protected QualifiedColumnObjectName columnObject;

	/**
	 * The default value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 */
	protected static final String CLIENT_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getClientColumn() <em>Client Column</em>}' attribute.
	 */
	protected String clientColumn = CLIENT_COLUMN_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final DataSourceType TYPE_EDEFAULT = DataSourceType.ATTRIBUTE_VIEW;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected DataSourceType type = TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getType() <em>Type</em>}' attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataSourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.DATA_SOURCE;
	}

	@Override
	public String getResourceUri() {
		return resourceUri;
	}

	@Override
	public void setResourceUri(String newResourceUri) {
		String oldResourceUri = resourceUri;
		resourceUri = newResourceUri;
		// Notifications are built only when eNotificationRequired reports listeners, so an
		// unobserved model pays only for the assignment.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__RESOURCE_URI, oldResourceUri, resourceUri));
		}
	}

	@Override
	public String getDatabaseName() {
		return databaseName;
	}

	@Override
	public void setDatabaseName(String newDatabaseName) {
		String oldDatabaseName = databaseName;
		databaseName = newDatabaseName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__DATABASE_NAME, oldDatabaseName, databaseName));
		}
	}

	@Override
	public QualifiedColumnObjectName getColumnObject() {
		return columnObject;
	}

	/**
	 * Sets the 'Column Object' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetColumnObject(QualifiedColumnObjectName newColumnObject, NotificationChain msgs) {
		// Only the field changes here; the child's container link is left alone, so the caller
		// handles the child's side, as setColumnObject does with eInverseRemove and eInverseAdd.
		QualifiedColumnObjectName oldColumnObject = columnObject;
		columnObject = newColumnObject;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__COLUMN_OBJECT, oldColumnObject, newColumnObject);
			// With no chain yet, this notification becomes the chain; otherwise it is appended,
			// and the caller dispatches the whole chain once.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setColumnObject(QualifiedColumnObjectName newColumnObject) {
		// Identity comparison: only a different object triggers detaching and attaching.
		if (newColumnObject != columnObject) {
			NotificationChain msgs = null;
			if (columnObject != null) {
				// The old child drops its container link; EOPPOSITE_FEATURE_BASE minus the feature
				// ID is EMF's encoding for a containment that has no opposite reference.
				msgs = ((InternalEObject) columnObject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.DATA_SOURCE__COLUMN_OBJECT, null, msgs);
			}
			if (newColumnObject != null) {
				// Attaching the new child also takes it out of any container that held it before,
				// and that container's notifications join msgs.
				msgs = ((InternalEObject) newColumnObject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.DATA_SOURCE__COLUMN_OBJECT, null, msgs);
			}
			// The field is assigned only after both children are updated, and its SET notification
			// rides in the same chain.
			msgs = basicSetColumnObject(newColumnObject, msgs);
			if (msgs != null) {
				// One dispatch sends every collected notification; msgs stays null when nothing
				// needed reporting.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Same object: nothing is relinked, but listeners still get a SET notice whose old and
			// new values are equal.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__COLUMN_OBJECT, newColumnObject, newColumnObject));
		}
	}

	@Override
	public String getClientColumn() {
		return clientColumn;
	}

	@Override
	public void setClientColumn(String newClientColumn) {
		String oldClientColumn = clientColumn;
		clientColumn = newClientColumn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__CLIENT_COLUMN, oldClientColumn, clientColumn));
		}
	}

	@Override
	public DataSourceType getType() {
		return type;
	}

	@Override
	public void setType(DataSourceType newType) {
		DataSourceType oldType = type;
		// null is not stored: it becomes ATTRIBUTE_VIEW and still counts as set, so setType(null)
		// on a new object leaves getType() at ATTRIBUTE_VIEW but makes isSetType() true and
		// toString print the type instead of "<unset>".
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			// The final flag is true only on the first set after an unset or on a new object.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.DATA_SOURCE__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		DataSourceType oldType = type;
		boolean oldTypeESet = typeESet;
		// Returns to the default and clears the set flag; the UNSET notice reports the old value
		// and whether it had been set.
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CalculationPackage.DATA_SOURCE__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCE__COLUMN_OBJECT:
				// Called when the child is moved to another container: the field is cleared
				// through basicSetColumnObject without calling back into the child, and the notice
				// joins msgs.
				return basicSetColumnObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCE__RESOURCE_URI:
				return getResourceUri();
			case CalculationPackage.DATA_SOURCE__DATABASE_NAME:
				return getDatabaseName();
			case CalculationPackage.DATA_SOURCE__COLUMN_OBJECT:
				return getColumnObject();
			case CalculationPackage.DATA_SOURCE__CLIENT_COLUMN:
				return getClientColumn();
			case CalculationPackage.DATA_SOURCE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCE__RESOURCE_URI:
				setResourceUri((String) newValue);
				return;
			case CalculationPackage.DATA_SOURCE__DATABASE_NAME:
				setDatabaseName((String) newValue);
				return;
			case CalculationPackage.DATA_SOURCE__COLUMN_OBJECT:
				// Goes through setColumnObject so the old child is detached and the new one
				// attached.
				setColumnObject((QualifiedColumnObjectName) newValue);
				return;
			case CalculationPackage.DATA_SOURCE__CLIENT_COLUMN:
				setClientColumn((String) newValue);
				return;
			case CalculationPackage.DATA_SOURCE__TYPE:
				setType((DataSourceType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCE__RESOURCE_URI:
				setResourceUri(RESOURCE_URI_EDEFAULT);
				return;
			case CalculationPackage.DATA_SOURCE__DATABASE_NAME:
				setDatabaseName(DATABASE_NAME_EDEFAULT);
				return;
			case CalculationPackage.DATA_SOURCE__COLUMN_OBJECT:
				// Unsetting the child detaches it through setColumnObject(null) and leaves the
				// field null.
				setColumnObject((QualifiedColumnObjectName) null);
				return;
			case CalculationPackage.DATA_SOURCE__CLIENT_COLUMN:
				setClientColumn(CLIENT_COLUMN_EDEFAULT);
				return;
			case CalculationPackage.DATA_SOURCE__TYPE:
				// Only type has a real unset here; the string features are reset to their null
				// defaults by their setters, which send SET notices.
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.DATA_SOURCE__RESOURCE_URI:
				// Each string default is null, so these checks reduce to non-null tests and an
				// empty string counts as set.
				return RESOURCE_URI_EDEFAULT == null ? resourceUri != null : !RESOURCE_URI_EDEFAULT.equals(resourceUri);
			case CalculationPackage.DATA_SOURCE__DATABASE_NAME:
				return DATABASE_NAME_EDEFAULT == null ? databaseName != null : !DATABASE_NAME_EDEFAULT.equals(databaseName);
			case CalculationPackage.DATA_SOURCE__COLUMN_OBJECT:
				// The contained child counts as set whenever one is present.
				return columnObject != null;
			case CalculationPackage.DATA_SOURCE__CLIENT_COLUMN:
				return CLIENT_COLUMN_EDEFAULT == null ? clientColumn != null : !CLIENT_COLUMN_EDEFAULT.equals(clientColumn);
			case CalculationPackage.DATA_SOURCE__TYPE:
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// The column object is not printed; only the attribute values are, with the type shown as
		// "<unset>" while typeESet is false.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (resourceUri: "); //$NON-NLS-1$
		result.append(resourceUri);
		result.append(", databaseName: "); //$NON-NLS-1$
		result.append(databaseName);
		result.append(", clientColumn: "); //$NON-NLS-1$
		result.append(clientColumn);
		result.append(", type: "); //$NON-NLS-1$
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // DataSourceImpl
