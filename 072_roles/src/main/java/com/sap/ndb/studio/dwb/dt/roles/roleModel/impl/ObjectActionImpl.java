/*
 * Holds twelve optional string values, one per SQL object action such as ALTER, SELECT or UPDATE,
 * each a plain attribute with a null default. Every value has a typed getter and setter. The
 * reflective eGet, eSet, eUnset and eIsSet methods map fixed feature IDs 0 through 11 onto them in
 * the order the fields are declared. Setters store the value and then, only if listeners are
 * attached, emit a SET notification carrying that same feature ID, so the typed and reflective
 * paths raise identical events. toString lists all twelve values.
 */
package com.sap.ndb.studio.dwb.dt.roles.roleModel.impl;

import com.sap.ndb.studio.dwb.dt.roles.roleModel.ObjectAction;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

public class ObjectActionImpl extends MinimalEObjectImpl.Container implements ObjectAction {

    /**
     * Default for ALTER is null, so eUnset resets the field to null and eIsSet reduces to a null
     * check; each later *_EDEFAULT constant plays the same role for its own field.
     */
    protected static final String ALTER_EDEFAULT = null;

    /**
     * Starts at its default, so a fresh object reports every one of the twelve features as unset.
     */
    protected String alter = ALTER_EDEFAULT;

    protected static final String DEBUG_EDEFAULT = null;

    protected String debug = DEBUG_EDEFAULT;

    protected static final String DELETE_EDEFAULT = null;

    protected String delete = DELETE_EDEFAULT;

    protected static final String DROP_EDEFAULT = null;

    protected String drop = DROP_EDEFAULT;

    protected static final String EXECUTE_EDEFAULT = null;

    protected String execute = EXECUTE_EDEFAULT;

    protected static final String INDEX_EDEFAULT = null;

    protected String index = INDEX_EDEFAULT;

    protected static final String INSERT_EDEFAULT = null;

    protected String insert = INSERT_EDEFAULT;

    protected static final String REFERENCES_EDEFAULT = null;

    protected String references = REFERENCES_EDEFAULT;

    protected static final String PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_EDEFAULT = null;

    /**
     * The field is spelled procesS_REMOTE_SUBSCRIPTION_EXCEPTION; the getter, setter, eGet, eSet,
     * eIsSet and toString all use this same field under feature ID 8.
     */
    protected String procesS_REMOTE_SUBSCRIPTION_EXCEPTION = PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_EDEFAULT;

    protected static final String SELECT_EDEFAULT = null;

    protected String select = SELECT_EDEFAULT;

    protected static final String TRIGGER_EDEFAULT = null;

    protected String trigger = TRIGGER_EDEFAULT;

    protected static final String UPDATE_EDEFAULT = null;

    protected String update = UPDATE_EDEFAULT;

    /**
     * Protected: only subclasses and same-package code can create instances.
     */
    protected ObjectActionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return RoleModelPackage.Literals.OBJECT_ACTION;
    }

    @Override
    public String getALTER() {
        return alter;
    }

    @Override
    public void setALTER(String newALTER) {
        // The old value is captured before the write so the notification can report both.
        String oldALTER = alter;
        alter = newALTER;
        // Notifies on every call, even when the new value equals the old one. Feature ID 0 here
        // must match case 0 in eGet, eSet, eUnset and eIsSet, or listeners would see a different
        // feature than reflection.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldALTER, alter));
    }

    @Override
    public String getDEBUG() {
        return debug;
    }

    @Override
    public void setDEBUG(String newDEBUG) {
        String oldDEBUG = debug;
        debug = newDEBUG;
        // Feature ID 1, one higher than ALTER's, following declaration order as every setter below
        // does.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDEBUG, debug));
    }

    @Override
    public String getDELETE() {
        return delete;
    }

    @Override
    public void setDELETE(String newDELETE) {
        String oldDELETE = delete;
        delete = newDELETE;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldDELETE, delete));
    }

    @Override
    public String getDROP() {
        return drop;
    }

    @Override
    public void setDROP(String newDROP) {
        String oldDROP = drop;
        drop = newDROP;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDROP, drop));
    }

    @Override
    public String getEXECUTE() {
        return execute;
    }

    @Override
    public void setEXECUTE(String newEXECUTE) {
        String oldEXECUTE = execute;
        execute = newEXECUTE;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldEXECUTE, execute));
    }

    @Override
    public String getINDEX() {
        return index;
    }

    @Override
    public void setINDEX(String newINDEX) {
        String oldINDEX = index;
        index = newINDEX;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldINDEX, index));
    }

    @Override
    public String getINSERT() {
        return insert;
    }

    @Override
    public void setINSERT(String newINSERT) {
        String oldINSERT = insert;
        insert = newINSERT;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 6, oldINSERT, insert));
    }

    @Override
    public String getREFERENCES() {
        return references;
    }

    @Override
    public void setREFERENCES(String newREFERENCES) {
        String oldREFERENCES = references;
        references = newREFERENCES;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 7, oldREFERENCES, references));
    }

    @Override
    public String getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION() {
        return procesS_REMOTE_SUBSCRIPTION_EXCEPTION;
    }

    @Override
    public void setPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(String newPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION) {
        String oldPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION = procesS_REMOTE_SUBSCRIPTION_EXCEPTION;
        procesS_REMOTE_SUBSCRIPTION_EXCEPTION = newPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION;
        // Feature ID 8; listeners receive the old and new strings, either of which may be null.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION, procesS_REMOTE_SUBSCRIPTION_EXCEPTION));
    }

    @Override
    public String getSELECT() {
        return select;
    }

    @Override
    public void setSELECT(String newSELECT) {
        String oldSELECT = select;
        select = newSELECT;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSELECT, select));
    }

    @Override
    public String getTRIGGER() {
        return trigger;
    }

    @Override
    public void setTRIGGER(String newTRIGGER) {
        String oldTRIGGER = trigger;
        trigger = newTRIGGER;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldTRIGGER, trigger));
    }

    @Override
    public String getUPDATE() {
        return update;
    }

    @Override
    public void setUPDATE(String newUPDATE) {
        String oldUPDATE = update;
        update = newUPDATE;
        // Feature ID 11 is the last one this class handles; any higher ID passed to the reflective
        // methods falls through to the superclass.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldUPDATE, update));
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        // Dispatches on the IDs used in the setters, for example eGet(5, ...) returns getINDEX().
        // The resolve and coreType flags do not affect these string features and are only passed
        // on for IDs outside 0 to 11.
        switch (featureID) {
        case 0:
            return getALTER();
        case 1:
            return getDEBUG();
        case 2:
            return getDELETE();
        case 3:
            return getDROP();
        case 4:
            return getEXECUTE();
        case 5:
            return getINDEX();
        case 6:
            return getINSERT();
        case 7:
            return getREFERENCES();
        case 8:
            return getPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION();
        case 9:
            return getSELECT();
        case 10:
            return getTRIGGER();
        case 11:
            return getUPDATE();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        // Casts newValue to String, so a non-String argument throws ClassCastException, while null
        // is accepted and stored. Going through the setter means eSet(9, "x") fires the same SET
        // notification for feature 9 as setSELECT("x").
        switch (featureID) {
        case 0:
            setALTER((String) newValue);
            return;
        case 1:
            setDEBUG((String) newValue);
            return;
        case 2:
            setDELETE((String) newValue);
            return;
        case 3:
            setDROP((String) newValue);
            return;
        case 4:
            setEXECUTE((String) newValue);
            return;
        case 5:
            setINDEX((String) newValue);
            return;
        case 6:
            setINSERT((String) newValue);
            return;
        case 7:
            setREFERENCES((String) newValue);
            return;
        case 8:
            setPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION((String) newValue);
            return;
        case 9:
            setSELECT((String) newValue);
            return;
        case 10:
            setTRIGGER((String) newValue);
            return;
        case 11:
            setUPDATE((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Resets by calling the setter with the default, so unsetting also notifies. For example,
        // eUnset(3) sets drop to null, and eIsSet(3) then returns false.
        switch (featureID) {
        case 0:
            setALTER(ALTER_EDEFAULT);
            return;
        case 1:
            setDEBUG(DEBUG_EDEFAULT);
            return;
        case 2:
            setDELETE(DELETE_EDEFAULT);
            return;
        case 3:
            setDROP(DROP_EDEFAULT);
            return;
        case 4:
            setEXECUTE(EXECUTE_EDEFAULT);
            return;
        case 5:
            setINDEX(INDEX_EDEFAULT);
            return;
        case 6:
            setINSERT(INSERT_EDEFAULT);
            return;
        case 7:
            setREFERENCES(REFERENCES_EDEFAULT);
            return;
        case 8:
            setPROCESS_REMOTE_SUBSCRIPTION_EXCEPTION(PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_EDEFAULT);
            return;
        case 9:
            setSELECT(SELECT_EDEFAULT);
            return;
        case 10:
            setTRIGGER(TRIGGER_EDEFAULT);
            return;
        case 11:
            setUPDATE(UPDATE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        // Each case compares the field to its default in a null-safe way. With every default null,
        // the left branch runs, so a feature counts as set whenever its field is non-null, an
        // empty string included.
        switch (featureID) {
        case 0:
            return ALTER_EDEFAULT == null ? alter != null : !ALTER_EDEFAULT.equals(alter);
        case 1:
            return DEBUG_EDEFAULT == null ? debug != null : !DEBUG_EDEFAULT.equals(debug);
        case 2:
            return DELETE_EDEFAULT == null ? delete != null : !DELETE_EDEFAULT.equals(delete);
        case 3:
            return DROP_EDEFAULT == null ? drop != null : !DROP_EDEFAULT.equals(drop);
        case 4:
            return EXECUTE_EDEFAULT == null ? execute != null : !EXECUTE_EDEFAULT.equals(execute);
        case 5:
            return INDEX_EDEFAULT == null ? index != null : !INDEX_EDEFAULT.equals(index);
        case 6:
            return INSERT_EDEFAULT == null ? insert != null : !INSERT_EDEFAULT.equals(insert);
        case 7:
            return REFERENCES_EDEFAULT == null ? references != null : !REFERENCES_EDEFAULT.equals(references);
        case 8:
            return PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_EDEFAULT == null ? procesS_REMOTE_SUBSCRIPTION_EXCEPTION != null : !PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION_EDEFAULT.equals(procesS_REMOTE_SUBSCRIPTION_EXCEPTION);
        case 9:
            return SELECT_EDEFAULT == null ? select != null : !SELECT_EDEFAULT.equals(select);
        case 10:
            return TRIGGER_EDEFAULT == null ? trigger != null : !TRIGGER_EDEFAULT.equals(trigger);
        case 11:
            return UPDATE_EDEFAULT == null ? update != null : !UPDATE_EDEFAULT.equals(update);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // Proxies print only the base description, without the twelve values.
        if (eIsProxy())
            return super.toString();

        // Values are appended raw, so unset features print as null, as in "(ALTER: null, DEBUG:
        // null, ...)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (ALTER: ");
        result.append(alter);
        result.append(", DEBUG: ");
        result.append(debug);
        result.append(", DELETE: ");
        result.append(delete);
        result.append(", DROP: ");
        result.append(drop);
        result.append(", EXECUTE: ");
        result.append(execute);
        result.append(", INDEX: ");
        result.append(index);
        result.append(", INSERT: ");
        result.append(insert);
        result.append(", REFERENCES: ");
        result.append(references);
        // The label uses the interface spelling while the value comes from the procesS_ field.
        result.append(", PROCESS_REMOTE_SUBSCRIPTION_EXCEPTION: ");
        result.append(procesS_REMOTE_SUBSCRIPTION_EXCEPTION);
        result.append(", SELECT: ");
        result.append(select);
        result.append(", TRIGGER: ");
        result.append(trigger);
        result.append(", UPDATE: ");
        result.append(update);
        result.append(')');
        return result.toString();
    }

}
