package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.InputRuntime;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Input Runtime</b></em>'.
 * 
 */
public class InputRuntimeImpl extends EObjectImpl implements InputRuntime {
    /**
     * The default value of the '{@link #isPruned() <em>Pruned</em>}' attribute.
     */
    protected static final boolean PRUNED_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isPruned() <em>Pruned</em>}' attribute.
     */
    protected boolean pruned = PRUNED_EDEFAULT;
    /**
     * This is true if the Pruned attribute has been set.
     */
    protected boolean prunedESet;

    /**
     * The default value of the '{@link #isExpanded() <em>Expanded</em>}'
     * attribute.
     */
    protected static final boolean EXPANDED_EDEFAULT = false;
    /**
     * The cached value of the '{@link #isExpanded() <em>Expanded</em>}'
     * attribute.
     */
    protected boolean expanded = EXPANDED_EDEFAULT;
    /**
     * This is true if the Expanded attribute has been set.
     */
    protected boolean expandedESet;

    /**
     * Constructs a new <code>InputRuntimeImpl</code>.
     */
    protected InputRuntimeImpl() {
        super();
    }

    /**
     * Returns the Ecore class corresponding to the model object.
     * 
     * @return the Ecore class corresponding to the model object.
     */
    @Override
    protected EClass eStaticClass() {
        return ViewPackage.Literals.INPUT_RUNTIME;
    }

    /**
     * Answers whether this model object represents a pruned input.
     */
    public boolean isPruned() {
        return this.pruned;
    }

    /**
     * Sets this model object as a pruned input.
     * 
     * @param newPruned
     *            Specifies whether this input should be considered pruned.
     */
    public void setPruned(boolean newPruned) {
        boolean oldPruned = this.pruned;
        this.pruned = newPruned;
        // The set-flag is read before it is forced to true, so the notification's last argument is
        // true only on the first set after construction or after an unset.
        boolean oldPrunedESet = this.prunedESet;
        this.prunedESet = true;
        // A notification is only built when adapters are listening. The fields are already updated
        // at this point, so a listener reading this object sees the new value.
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, oldPruned, this.pruned,
                    !oldPrunedESet));
        }
    }

    /**
     * Resets the Pruned attribute: no longer sets it.
     */
    public void unsetPruned() {
        boolean oldPruned = this.pruned;
        boolean oldPrunedESet = this.prunedESet;
        // Unsetting restores the default false, so isPruned cannot tell unset from explicitly
        // false; only isSetPruned can.
        this.pruned = PRUNED_EDEFAULT;
        this.prunedESet = false;
        if (eNotificationRequired()) {
            // The last argument reports whether the attribute was set. Unsetting an attribute that
            // is already unset therefore reports no set-state change.
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    0, oldPruned,
                    PRUNED_EDEFAULT, oldPrunedESet));
        }
    }

    /**
     * Answers whether the Pruned attribute is set.
     * 
     * @return whether the Pruned attribute is set.
     */
    public boolean isSetPruned() {
        return this.prunedESet;
    }

    /**
     * Answers whether this model object represents an expanded input.
     */
    public boolean isExpanded() {
        return this.expanded;
    }

    /**
     * Sets this model object as an expanded input.
     * 
     * @param newExpanded
     *            Specifies whether this input should be considered expanded.
     */
    public void setExpanded(boolean newExpanded) {
        boolean oldExpanded = this.expanded;
        this.expanded = newExpanded;
        boolean oldExpandedESet = this.expandedESet;
        this.expandedESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1, oldExpanded,
                    this.expanded, !oldExpandedESet));
        }
    }

    /**
     * Resets the Expanded attribute: no longer sets it.
     */
    public void unsetExpanded() {
        boolean oldExpanded = this.expanded;
        boolean oldExpandedESet = this.expandedESet;
        this.expanded = EXPANDED_EDEFAULT;
        this.expandedESet = false;
        if (eNotificationRequired()) {
            // Expanded uses feature ID 1 in its notifications, matching case 1 in the reflective
            // methods below.
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1, oldExpanded,
                    EXPANDED_EDEFAULT, oldExpandedESet));
        }
    }

    /**
     * Answers whether the Expanded attribute is set.
     * 
     * @return whether the Expanded attribute is set.
     */
    public boolean isSetExpanded() {
        return this.expandedESet;
    }

    /**
     * Gives the value of the requested feature.
     * 
     * @param featureID
     *            the identifier of the feature to return the value of.
     * @param resolve
     *            specifies whether we should resolve proxy references.
     * @param coreType
     *            specifies if we should use the core type representation.
     * @return the value of the requested feature.
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Feature ID 0 is pruned and 1 is expanded, the same IDs the notifications use; any other
        // ID is handled by the superclass.
        switch (featureID) {
            case 0:
                // The boolean is boxed to a Boolean for the reflective caller.
                return isPruned();
            case 1:
                return isExpanded();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Changes the value of the requested feature.
     * 
     * @param featureID
     *            the identifier of the feature to change.
     * @param newValue
     *            the feature's new value.
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // The value must be a non-null Boolean. A null fails on unboxing with a
                // NullPointerException, and any other type fails with a ClassCastException.
                setPruned((Boolean) newValue);
                return;
            case 1:
                setExpanded((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets the specified feature to the original value.
     * 
     * @param featureID
     *            the identifier of the feature to reset.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetPruned();
                return;
            case 1:
                unsetExpanded();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Answers whether the requested feature is set.
     * 
     * @param featureID
     *            the identifier of the feature to test.
     * @return whether the requested feature is set.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetPruned();
            case 1:
                return isSetExpanded();
        }
        return super.eIsSet(featureID);
    }

    /**
     * Gives a string representation of the model object.
     * 
     * @return a string representation of the model object.
     */
    @Override
    public String toString() {
        // A proxy shows only the superclass text, without attribute values.
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (pruned: ");
        // Unset attributes print as <unset>, so after only setPruned(true) the suffix reads "
        // (pruned: true, expanded: <unset>)".
        if (this.prunedESet)
            result.append(this.pruned);
        else
            result.append("<unset>");
        result.append(", expanded: ");
        if (this.expandedESet)
            result.append(this.expanded);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // InputRuntimeImpl
