package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.Parameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Parameter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#getName <em>Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#getCaption <em>Caption</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#getDescription <em>Description</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#isRequired <em>Required</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#isReadOnly <em>Read Only</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#isHidden <em>Hidden</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#getDefaultValue <em>Default Value</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.ParameterImpl#getActivators <em>Activators</em>}</li>
 * </ul>
 */
public abstract class ParameterImpl extends EObjectImpl implements Parameter {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected String caption = CAPTION_EDEFAULT;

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
	 * The default value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * @see #isRequired()
	 */
	protected static final boolean REQUIRED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isRequired() <em>Required</em>}' attribute.
	 * @see #isRequired()
	 */
	protected boolean required = REQUIRED_EDEFAULT;

	/**
	 * The default value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
	 * @see #isReadOnly()
	 */
	protected static final boolean READ_ONLY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isReadOnly() <em>Read Only</em>}' attribute.
	 * @see #isReadOnly()
	 */
	protected boolean readOnly = READ_ONLY_EDEFAULT;

	/**
	 * The default value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected static final boolean HIDDEN_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isHidden() <em>Hidden</em>}' attribute.
	 * @see #isHidden()
	 */
	protected boolean hidden = HIDDEN_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected static final String DEFAULT_VALUE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 * @see #getDefaultValue()
	 */
	protected String defaultValue = DEFAULT_VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getActivators() <em>Activators</em>}' containment reference list.
	 * @see #getActivators()
	 */
	protected EList<ParameterActivator> activators;

	/**
	 * The identifier a property or remote source description gives the parameter. It is not a
	 * model feature: the serializer sets it while reading and the descriptor looks parameters up
	 * by it.
	 */
	protected String id;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected ParameterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParameterPackage.Literals.PARAMETER;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__NAME, oldName, name));
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__CAPTION, oldCaption, caption));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__DESCRIPTION, oldDescription, description));
	}

	public boolean isRequired() {
		return required;
	}

	public void setRequired(boolean newRequired) {
		boolean oldRequired = required;
		required = newRequired;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__REQUIRED, oldRequired, required));
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	public void setReadOnly(boolean newReadOnly) {
		boolean oldReadOnly = readOnly;
		readOnly = newReadOnly;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__READ_ONLY, oldReadOnly, readOnly));
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean newHidden) {
		boolean oldHidden = hidden;
		hidden = newHidden;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__HIDDEN, oldHidden, hidden));
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String newDefaultValue) {
		String oldDefaultValue = defaultValue;
		defaultValue = newDefaultValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.PARAMETER__DEFAULT_VALUE, oldDefaultValue, defaultValue));
	}

	public EList<ParameterActivator> getActivators() {
		if (activators == null) {
			activators = new EObjectContainmentEList<ParameterActivator>(ParameterActivator.class, this, ParameterPackage.PARAMETER__ACTIVATORS);
		}
		return activators;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		id = newId;
	}

	/**
	 * Returns the activators of type VISIBILITY, in the order they were added.
	 */
	public EList<ParameterActivator> getVisibilityActivators() {
		return getActivatorsOfType(ActivationType.VISIBILITY);
	}

	/**
	 * Returns the activators of type ENABLEMENT, in the order they were added.
	 */
	public EList<ParameterActivator> getEnablementActivators() {
		return getActivatorsOfType(ActivationType.ENABLEMENT);
	}

	private EList<ParameterActivator> getActivatorsOfType(ActivationType activationType) {
		EList<ParameterActivator> result = new BasicEList<ParameterActivator>();
		for (ParameterActivator activator : getActivators()) {
			if (activator.getActivationType() == activationType) {
				result.add(activator);
			}
		}
		return result;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.PARAMETER__ACTIVATORS:
				return ((InternalEList<?>)getActivators()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.PARAMETER__NAME:
				return getName();
			case ParameterPackage.PARAMETER__CAPTION:
				return getCaption();
			case ParameterPackage.PARAMETER__DESCRIPTION:
				return getDescription();
			case ParameterPackage.PARAMETER__REQUIRED:
				return isRequired();
			case ParameterPackage.PARAMETER__READ_ONLY:
				return isReadOnly();
			case ParameterPackage.PARAMETER__HIDDEN:
				return isHidden();
			case ParameterPackage.PARAMETER__DEFAULT_VALUE:
				return getDefaultValue();
			case ParameterPackage.PARAMETER__ACTIVATORS:
				return getActivators();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.PARAMETER__NAME:
				setName((String)newValue);
				return;
			case ParameterPackage.PARAMETER__CAPTION:
				setCaption((String)newValue);
				return;
			case ParameterPackage.PARAMETER__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case ParameterPackage.PARAMETER__REQUIRED:
				setRequired((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__READ_ONLY:
				setReadOnly((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__HIDDEN:
				setHidden((Boolean)newValue);
				return;
			case ParameterPackage.PARAMETER__DEFAULT_VALUE:
				setDefaultValue((String)newValue);
				return;
			case ParameterPackage.PARAMETER__ACTIVATORS:
				getActivators().clear();
				getActivators().addAll((Collection<? extends ParameterActivator>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__REQUIRED:
				setRequired(REQUIRED_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__READ_ONLY:
				setReadOnly(READ_ONLY_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__HIDDEN:
				setHidden(HIDDEN_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__DEFAULT_VALUE:
				setDefaultValue(DEFAULT_VALUE_EDEFAULT);
				return;
			case ParameterPackage.PARAMETER__ACTIVATORS:
				getActivators().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.PARAMETER__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ParameterPackage.PARAMETER__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			case ParameterPackage.PARAMETER__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case ParameterPackage.PARAMETER__REQUIRED:
				return required != REQUIRED_EDEFAULT;
			case ParameterPackage.PARAMETER__READ_ONLY:
				return readOnly != READ_ONLY_EDEFAULT;
			case ParameterPackage.PARAMETER__HIDDEN:
				return hidden != HIDDEN_EDEFAULT;
			case ParameterPackage.PARAMETER__DEFAULT_VALUE:
				return DEFAULT_VALUE_EDEFAULT == null ? defaultValue != null : !DEFAULT_VALUE_EDEFAULT.equals(defaultValue);
			case ParameterPackage.PARAMETER__ACTIVATORS:
				return activators != null && !activators.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider.class) {
			switch (derivedFeatureID) {
				case ParameterPackage.PARAMETER__CAPTION: return CommonPackage.CAPTION_PROVIDER__CAPTION;
				default: return -1;
			}
		}
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider.class) {
			switch (derivedFeatureID) {
				case ParameterPackage.PARAMETER__DESCRIPTION: return CommonPackage.DESCRIPTION_PROVIDER__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider.class) {
			switch (baseFeatureID) {
				case CommonPackage.CAPTION_PROVIDER__CAPTION: return ParameterPackage.PARAMETER__CAPTION;
				default: return -1;
			}
		}
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider.class) {
			switch (baseFeatureID) {
				case CommonPackage.DESCRIPTION_PROVIDER__DESCRIPTION: return ParameterPackage.PARAMETER__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", caption: ");
		result.append(caption);
		result.append(", description: ");
		result.append(description);
		result.append(", required: ");
		result.append(required);
		result.append(", readOnly: ");
		result.append(readOnly);
		result.append(", hidden: ");
		result.append(hidden);
		result.append(", defaultValue: ");
		result.append(defaultValue);
		result.append(')');
		return result.toString();
	}
} //ParameterImpl
