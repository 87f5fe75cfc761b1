package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

abstract public class ValueFilterImpl extends EObjectImpl implements ValueFilter {
    /**
     * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
     * 
     * @see #getOperator()
     * @generated
     * @ordered
     */
    protected static final ValueFilterOperator OPERATOR_EDEFAULT = ValueFilterOperator.EQUAL;

    /**
     * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute.
     * 
     * @see #getOperator()
     * @generated
     * @ordered
     */
    protected ValueFilterOperator operator = OPERATOR_EDEFAULT;

    /**
     * The default value of the '{@link #isIncluding() <em>Including</em>}' attribute.
     * 
     * @see #isIncluding()
     * @generated
     * @ordered
     */
    protected static final boolean INCLUDING_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isIncluding() <em>Including</em>}' attribute.
     * 
     * @see #isIncluding()
     * @generated
     * @ordered
     */
    protected boolean including = INCLUDING_EDEFAULT;

    /**
     * This is true if the Including attribute has been set.
     * 
     * @generated
     * @ordered
     */
    protected boolean includingESet;

    protected EClass eStaticClass() {
        return AccesscontrolPackage.Literals.VALUE_FILTER;
    }

    public ValueFilterOperator getOperator() {
        return operator;
    }

    public void setOperator(ValueFilterOperator newOperator) {
        ValueFilterOperator oldOperator = operator;
        operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    0, oldOperator, operator));
        }
    }

    public boolean isIncluding() {
        return including;
    }

    public void setIncluding(boolean newIncluding) {
        boolean oldIncluding = including;
        including = newIncluding;
        boolean oldIncludingESet = includingESet;
        includingESet = true;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                    1, oldIncluding, including,
                    !oldIncludingESet));
        }
    }

    public void unsetIncluding() {
        boolean oldIncluding = including;
        boolean oldIncludingESet = includingESet;
        including = INCLUDING_EDEFAULT;
        includingESet = false;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.UNSET,
                    1, oldIncluding, INCLUDING_EDEFAULT,
                    oldIncludingESet));
        }
    }

    public boolean isSetIncluding() {
        return includingESet;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getOperator();
        case 1:
            return isIncluding();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 0:
            setOperator((ValueFilterOperator) newValue);
            return;
        case 1:
            setIncluding(((Boolean) newValue).booleanValue());
            return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
        case 0:
            setOperator(OPERATOR_EDEFAULT);
            return;
        case 1:
            unsetIncluding();
            return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            return operator != OPERATOR_EDEFAULT;
        case 1:
            return isSetIncluding();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (operator: ");
        result.append(operator);
        result.append(", including: ");
        if (includingESet)
            result.append(including);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

} // ValueFilterImpl
