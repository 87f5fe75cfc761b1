package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;
import com.sap.ndb.studio.flowgraph.model.TypedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Typed Element</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#getType <em>Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#isNullable <em>Nullable</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#getLength <em>Length</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#getScale <em>Scale</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#getDefaultValue <em>Default Value</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TypedElementImpl#getDescription <em>Description</em>}</li>
 * </ul>
 */
public abstract class TypedElementImpl extends NamedElementImpl implements TypedElement {
	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected static final SQLDataType TYPE_EDEFAULT = SQLDataType.VARCHAR;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 * @see #getType()
	 */
	protected SQLDataType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
	 * @see #isNullable()
	 */
	protected static final boolean NULLABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isNullable() <em>Nullable</em>}' attribute.
	 * @see #isNullable()
	 */
	protected boolean nullable = NULLABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected static final int LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected int length = LENGTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected static final int SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected int scale = SCALE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected TypedElementImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.TYPED_ELEMENT;
	}

	public SQLDataType getType() {
		return type;
	}

	public void setType(SQLDataType newType) {
		SQLDataType oldType = type;
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__TYPE, oldType, type));
	}

	public boolean isNullable() {
		return nullable;
	}

	public void setNullable(boolean newNullable) {
		boolean oldNullable = nullable;
		nullable = newNullable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__NULLABLE, oldNullable, nullable));
	}

	public int getLength() {
		return length;
	}

	public void setLength(int newLength) {
		int oldLength = length;
		length = newLength;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__LENGTH, oldLength, length));
	}

	public int getScale() {
		return scale;
	}

	public void setScale(int newScale) {
		int oldScale = scale;
		scale = newScale;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__SCALE, oldScale, scale));
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TYPED_ELEMENT__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.TYPED_ELEMENT__TYPE:
				return getType();
			case FlowgraphPackage.TYPED_ELEMENT__NULLABLE:
				return isNullable();
			case FlowgraphPackage.TYPED_ELEMENT__LENGTH:
				return getLength();
			case FlowgraphPackage.TYPED_ELEMENT__SCALE:
				return getScale();
			case FlowgraphPackage.TYPED_ELEMENT__DEFAULT_VALUE:
				return getDefaultValue();
			case FlowgraphPackage.TYPED_ELEMENT__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.TYPED_ELEMENT__TYPE:
				setType((SQLDataType)newValue);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__NULLABLE:
				setNullable((Boolean)newValue);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__LENGTH:
				setLength((Integer)newValue);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__SCALE:
				setScale((Integer)newValue);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.TYPED_ELEMENT__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__NULLABLE:
				setNullable(NULLABLE_EDEFAULT);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__LENGTH:
				setLength(LENGTH_EDEFAULT);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__SCALE:
				setScale(SCALE_EDEFAULT);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case FlowgraphPackage.TYPED_ELEMENT__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.TYPED_ELEMENT__TYPE:
				return type != TYPE_EDEFAULT;
			case FlowgraphPackage.TYPED_ELEMENT__NULLABLE:
				return nullable != NULLABLE_EDEFAULT;
			case FlowgraphPackage.TYPED_ELEMENT__LENGTH:
				return length != LENGTH_EDEFAULT;
			case FlowgraphPackage.TYPED_ELEMENT__SCALE:
				return scale != SCALE_EDEFAULT;
			case FlowgraphPackage.TYPED_ELEMENT__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case FlowgraphPackage.TYPED_ELEMENT__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", nullable: ");
		result.append(nullable);
		result.append(", length: ");
		result.append(length);
		result.append(", scale: ");
		result.append(scale);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} //TypedElementImpl
