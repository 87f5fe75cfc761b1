/*
 * Extends the abstract attribute with two owned column mappings, one for the key and one for the
 * description, and three unsettable boolean flags. Each flag keeps a companion ESet field, so an
 * explicit false stays distinct from a flag never set; unset restores the default false and clears
 * that field. The mapping setters detach the old child, attach the new one and dispatch the
 * gathered notifications once. The reflective eGet, eSet, eUnset and eIsSet switches route this
 * class's feature IDs to those methods and pass every other ID to the superclass.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeImpl#getKeyMapping <em>Key Mapping</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeImpl#getDescriptionMapping <em>Description Mapping</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeImpl#isKeepFlag <em>Keep Flag</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeImpl#isPrincipalKey <em>Principal Key</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeImpl#isTransparentFilter <em>Transparent Filter</em>}</li>
 * </ul>
 */
public class AttributeImpl extends AbstractAttributeImpl implements Attribute {

	/**
	 * The cached value of the '{@link #getKeyMapping() <em>Key Mapping</em>}' containment reference.
	 */
	protected ColumnMapping keyMapping;

	/**
	 * The cached value of the '{@link #getDescriptionMapping() <em>Description Mapping</em>}' containment reference.
	 */
	protected ColumnMapping descriptionMapping;

	/**
	 * The default value of the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute.
	 */
	protected static final boolean KEEP_FLAG_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute.
	 */
	protected boolean keepFlag = KEEP_FLAG_EDEFAULT;

	/**
	 * Whether the '{@link #isKeepFlag() <em>Keep Flag</em>}' attribute has been set.
	 */
	protected boolean keepFlagESet;

	/**
	 * The default value of the '{@link #isPrincipalKey() <em>Principal Key</em>}' attribute.
	 */
	protected static final boolean PRINCIPAL_KEY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrincipalKey() <em>Principal Key</em>}' attribute.
	 */
	protected boolean principalKey = PRINCIPAL_KEY_EDEFAULT;

	/**
	 * Whether the '{@link #isPrincipalKey() <em>Principal Key</em>}' attribute has been set.
	 */
	protected boolean principalKeyESet;

	/**
	 * The default value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected static final boolean TRANSPARENT_FILTER_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute.
	 */
	protected boolean transparentFilter = TRANSPARENT_FILTER_EDEFAULT;

	/**
	 * Whether the '{@link #isTransparentFilter() <em>Transparent Filter</em>}' attribute has been set.
	 */
	protected boolean transparentFilterESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the ATTRIBUTE metaclass, against which the feature IDs in the switches below are
		// resolved.
		return DatafoundationPackage.Literals.ATTRIBUTE;
	}

	@Override
	public ColumnMapping getKeyMapping() {
		return keyMapping;
	}

	/**
	 * Sets the 'Key Mapping' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetKeyMapping(ColumnMapping newKeyMapping, NotificationChain msgs) {
		// Swaps the field and queues a SET notification but leaves the child's container link
		// alone. setKeyMapping calls it after the inverse calls, and eInverseRemove calls it with
		// null when the child is taken away.
		ColumnMapping oldKeyMapping = keyMapping;
		keyMapping = newKeyMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__KEY_MAPPING, oldKeyMapping, newKeyMapping);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setKeyMapping(ColumnMapping newKeyMapping) {
		// Passing the same object again causes no container change, only the touch notification in
		// the else branch.
		if (newKeyMapping != keyMapping) {
			NotificationChain msgs = null;
			if (keyMapping != null) {
				// Detaches the current key mapping from this container before the new one is
				// attached; the negative feature offset marks a containment without an opposite
				// reference.
				msgs = ((InternalEObject) keyMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ATTRIBUTE__KEY_MAPPING, null, msgs);
			}
			if (newKeyMapping != null) {
				// Attaching makes this object the new mapping's container; in EMF this first
				// removes the mapping from any earlier container, so one mapping object is never
				// owned twice.
				msgs = ((InternalEObject) newKeyMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ATTRIBUTE__KEY_MAPPING, null, msgs);
			}
			msgs = basicSetKeyMapping(newKeyMapping, msgs);
			if (msgs != null) {
				// Dispatch comes after basicSetKeyMapping, so listeners see the detach, attach and
				// field change only once the field holds the new mapping.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__KEY_MAPPING, newKeyMapping, newKeyMapping));
		}
	}

	@Override
	public ColumnMapping getDescriptionMapping() {
		return descriptionMapping;
	}

	/**
	 * Sets the 'Description Mapping' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDescriptionMapping(ColumnMapping newDescriptionMapping, NotificationChain msgs) {
		ColumnMapping oldDescriptionMapping = descriptionMapping;
		descriptionMapping = newDescriptionMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING, oldDescriptionMapping, newDescriptionMapping);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDescriptionMapping(ColumnMapping newDescriptionMapping) {
		if (newDescriptionMapping != descriptionMapping) {
			NotificationChain msgs = null;
			if (descriptionMapping != null) {
				msgs = ((InternalEObject) descriptionMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING, null, msgs);
			}
			if (newDescriptionMapping != null) {
				// If the object passed is the current key mapping, attaching first removes it from
				// its old container feature. That calls eInverseRemove here, which clears
				// keyMapping, so the mapping moves rather than being shared.
				msgs = ((InternalEObject) newDescriptionMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING, null, msgs);
			}
			msgs = basicSetDescriptionMapping(newDescriptionMapping, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING, newDescriptionMapping, newDescriptionMapping));
		}
	}

	@Override
	public boolean isKeepFlag() {
		return keepFlag;
	}

	@Override
	public void setKeepFlag(boolean newKeepFlag) {
		boolean oldKeepFlag = keepFlag;
		keepFlag = newKeepFlag;
		// The set field turns true on every call, even when the value stays the same. For example,
		// setKeepFlag(false) on a new object leaves keepFlag false but makes isSetKeepFlag() true.
		boolean oldKeepFlagESet = keepFlagESet;
		keepFlagESet = true;
		if (eNotificationRequired()) {
			// The last argument marks a change of set state; it is true only when the flag was
			// unset before this call.
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__KEEP_FLAG, oldKeepFlag, keepFlag, !oldKeepFlagESet));
		}
	}

	@Override
	public void unsetKeepFlag() {
		boolean oldKeepFlag = keepFlag;
		boolean oldKeepFlagESet = keepFlagESet;
		// Restores the default false and clears the set field, so eIsSet now reports false even
		// though the value matches setKeepFlag(false).
		keepFlag = KEEP_FLAG_EDEFAULT;
		keepFlagESet = false;
		if (eNotificationRequired()) {
			// Here the last argument is true only when the flag had been set, that is when
			// unsetting changes the set state.
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.ATTRIBUTE__KEEP_FLAG, oldKeepFlag, KEEP_FLAG_EDEFAULT, oldKeepFlagESet));
		}
	}

	@Override
	public boolean isSetKeepFlag() {
		// Reports the set field, not the value: it is true after any setKeepFlag call and false
		// again after unsetKeepFlag.
		return keepFlagESet;
	}

	@Override
	public boolean isPrincipalKey() {
		return principalKey;
	}

	@Override
	public void setPrincipalKey(boolean newPrincipalKey) {
		boolean oldPrincipalKey = principalKey;
		principalKey = newPrincipalKey;
		// Same pattern as keepFlag: principalKey counts as set after any call, whatever the value.
		boolean oldPrincipalKeyESet = principalKeyESet;
		principalKeyESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY, oldPrincipalKey, principalKey, !oldPrincipalKeyESet));
		}
	}

	@Override
	public void unsetPrincipalKey() {
		boolean oldPrincipalKey = principalKey;
		boolean oldPrincipalKeyESet = principalKeyESet;
		principalKey = PRINCIPAL_KEY_EDEFAULT;
		// After this, principalKey reads false and isSetPrincipalKey() reads false.
		principalKeyESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY, oldPrincipalKey, PRINCIPAL_KEY_EDEFAULT, oldPrincipalKeyESet));
		}
	}

	@Override
	public boolean isSetPrincipalKey() {
		return principalKeyESet;
	}

	@Override
	public boolean isTransparentFilter() {
		return transparentFilter;
	}

	@Override
	public void setTransparentFilter(boolean newTransparentFilter) {
		boolean oldTransparentFilter = transparentFilter;
		transparentFilter = newTransparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		// As with the other flags, an explicit false still leaves transparentFilter marked as set.
		transparentFilterESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER, oldTransparentFilter, transparentFilter, !oldTransparentFilterESet));
		}
	}

	@Override
	public void unsetTransparentFilter() {
		boolean oldTransparentFilter = transparentFilter;
		boolean oldTransparentFilterESet = transparentFilterESet;
		transparentFilter = TRANSPARENT_FILTER_EDEFAULT;
		transparentFilterESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER, oldTransparentFilter, TRANSPARENT_FILTER_EDEFAULT, oldTransparentFilterESet));
		}
	}

	@Override
	public boolean isSetTransparentFilter() {
		return transparentFilterESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE__KEY_MAPPING:
				// Reached from a mapping child when it is detached or moved to another container;
				// only the field is cleared, avoiding a call back into the child.
				return basicSetKeyMapping(null, msgs);
			case DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING:
				return basicSetDescriptionMapping(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE__KEY_MAPPING:
				return getKeyMapping();
			case DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING:
				return getDescriptionMapping();
			case DatafoundationPackage.ATTRIBUTE__KEEP_FLAG:
				// Flags come back boxed, and an unset flag returns its default false, so only
				// eIsSet tells unset from false.
				return isKeepFlag();
			case DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY:
				return isPrincipalKey();
			case DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER:
				return isTransparentFilter();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE__KEY_MAPPING:
				setKeyMapping((ColumnMapping) newValue);
				return;
			case DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING:
				setDescriptionMapping((ColumnMapping) newValue);
				return;
			case DatafoundationPackage.ATTRIBUTE__KEEP_FLAG:
				// The value is unboxed from Boolean, so passing null throws NullPointerException
				// instead of unsetting; eUnset is the way to clear a flag.
				setKeepFlag((Boolean) newValue);
				return;
			case DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY:
				setPrincipalKey((Boolean) newValue);
				return;
			case DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER:
				setTransparentFilter((Boolean) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE__KEY_MAPPING:
				// Unsetting a mapping sets it to null, which detaches the current child through
				// the setter.
				setKeyMapping((ColumnMapping) null);
				return;
			case DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING:
				setDescriptionMapping((ColumnMapping) null);
				return;
			case DatafoundationPackage.ATTRIBUTE__KEEP_FLAG:
				// Flags go through their unset methods so that the set field is cleared too;
				// setKeepFlag(false) would leave it set.
				unsetKeepFlag();
				return;
			case DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY:
				unsetPrincipalKey();
				return;
			case DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER:
				unsetTransparentFilter();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE__KEY_MAPPING:
				// A mapping counts as set whenever it is non-null.
				return keyMapping != null;
			case DatafoundationPackage.ATTRIBUTE__DESCRIPTION_MAPPING:
				return descriptionMapping != null;
			case DatafoundationPackage.ATTRIBUTE__KEEP_FLAG:
				// Flags answer from their set fields, so an explicitly stored false counts as set.
				return isSetKeepFlag();
			case DatafoundationPackage.ATTRIBUTE__PRINCIPAL_KEY:
				return isSetPrincipalKey();
			case DatafoundationPackage.ATTRIBUTE__TRANSPARENT_FILTER:
				return isSetTransparentFilter();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// Starts from the superclass's text and appends only this class's three flags; the two
		// mapping children are not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (keepFlag: "); //$NON-NLS-1$
		// Unset flags print <unset> instead of their default. For example, after only
		// setPrincipalKey(true) the appended text is " (keepFlag: <unset>, principalKey: true,
		// transparentFilter: <unset>)".
		if (keepFlagESet) {
			result.append(keepFlag);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", principalKey: "); //$NON-NLS-1$
		if (principalKeyESet) {
			result.append(principalKey);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", transparentFilter: "); //$NON-NLS-1$
		if (transparentFilterESet) {
			result.append(transparentFilter);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // AttributeImpl
