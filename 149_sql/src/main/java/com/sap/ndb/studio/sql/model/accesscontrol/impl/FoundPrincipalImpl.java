package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.FoundPrincipal;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalMode;
import com.sap.ndb.studio.sql.model.accesscontrol.PrincipalType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Found Principal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FoundPrincipalImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FoundPrincipalImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FoundPrincipalImpl#getMode <em>Mode</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FoundPrincipalImpl#getCreator <em>Creator</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.FoundPrincipalImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 */
public class FoundPrincipalImpl extends EObjectImpl implements FoundPrincipal {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final PrincipalType TYPE_EDEFAULT = PrincipalType.USER;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected PrincipalType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 */
	protected static final PrincipalMode MODE_EDEFAULT = PrincipalMode.INTERNAL;

	/**
	 * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 */
	protected PrincipalMode mode = MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 */
	protected static final String CREATOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCreator() <em>Creator</em>}' attribute.
	 */
	protected String creator = CREATOR_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The user management features of the system the principal was found in, as a bit vector of
	 * the {@link com.sap.ndb.studio.sql.model.accesscontrol.IUserManagementFeatures} flags.
	 */
	protected int featureVector;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public FoundPrincipalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.FOUND_PRINCIPAL;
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
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.FOUND_PRINCIPAL__NAME, oldName, name));
		}
	}

	@Override
	public PrincipalType getType() {
		return type;
	}

	@Override
	public void setType(PrincipalType newType) {
		PrincipalType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.FOUND_PRINCIPAL__TYPE, oldType, type));
		}
	}

	@Override
	public PrincipalMode getMode() {
		return mode;
	}

	@Override
	public void setMode(PrincipalMode newMode) {
		PrincipalMode oldMode = mode;
		mode = newMode == null ? MODE_EDEFAULT : newMode;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.FOUND_PRINCIPAL__MODE, oldMode, mode));
		}
	}

	@Override
	public String getCreator() {
		return creator;
	}

	@Override
	public void setCreator(String newCreator) {
		String oldCreator = creator;
		creator = newCreator;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.FOUND_PRINCIPAL__CREATOR, oldCreator, creator));
		}
	}

	@Override
	public String getSchema() {
		return schema;
	}

	@Override
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.FOUND_PRINCIPAL__SCHEMA, oldSchema, schema));
		}
	}

	/**
	 * Returns the name as shown in the principal search: a schema-local role carries its schema in
	 * brackets, for example <code>ROLE (SCHEMA)</code>.
	 */
	@Override
	public String getDisplayString() {
		if (getSchema() != null && getSchema().length() > 0) {
			return getName() + " (" + getSchema() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return getName();
	}

	@Override
	public boolean hasUserManagementFeature(int feature) {
		return (featureVector & feature) != 0;
	}

	@Override
	public void addUserManagementFeature(int feature) {
		featureVector |= feature;
	}

	@Override
	public int getUserManagementFeatures() {
		return featureVector;
	}

	@Override
	public void setUserManagementFeatures(int userManagementFeatures) {
		featureVector = userManagementFeatures;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.FOUND_PRINCIPAL__NAME:
			return getName();
		case AccesscontrolPackage.FOUND_PRINCIPAL__TYPE:
			return getType();
		case AccesscontrolPackage.FOUND_PRINCIPAL__MODE:
			return getMode();
		case AccesscontrolPackage.FOUND_PRINCIPAL__CREATOR:
			return getCreator();
		case AccesscontrolPackage.FOUND_PRINCIPAL__SCHEMA:
			return getSchema();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.FOUND_PRINCIPAL__NAME:
			setName((String) newValue);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__TYPE:
			setType((PrincipalType) newValue);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__MODE:
			setMode((PrincipalMode) newValue);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__CREATOR:
			setCreator((String) newValue);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__SCHEMA:
			setSchema((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.FOUND_PRINCIPAL__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__MODE:
			setMode(MODE_EDEFAULT);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__CREATOR:
			setCreator(CREATOR_EDEFAULT);
			return;
		case AccesscontrolPackage.FOUND_PRINCIPAL__SCHEMA:
			setSchema(SCHEMA_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.FOUND_PRINCIPAL__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AccesscontrolPackage.FOUND_PRINCIPAL__TYPE:
			return type != TYPE_EDEFAULT;
		case AccesscontrolPackage.FOUND_PRINCIPAL__MODE:
			return mode != MODE_EDEFAULT;
		case AccesscontrolPackage.FOUND_PRINCIPAL__CREATOR:
			return CREATOR_EDEFAULT == null ? creator != null : !CREATOR_EDEFAULT.equals(creator);
		case AccesscontrolPackage.FOUND_PRINCIPAL__SCHEMA:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", mode: "); //$NON-NLS-1$
		result.append(mode);
		result.append(", creator: "); //$NON-NLS-1$
		result.append(creator);
		result.append(", schema: "); //$NON-NLS-1$
		result.append(schema);
		result.append(')');
		return result.toString();
	}

} // FoundPrincipalImpl
