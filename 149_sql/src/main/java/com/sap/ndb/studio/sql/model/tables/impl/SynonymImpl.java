/*
 * Models a database synonym as an EMF object with four features: a type enum (id 10, default
 * UNKNOWN), a schema reference (id 11), a target object reference (id 12) and a public flag (id
 * 13, default false). The schema and the target are resolved lazily from proxies in their getters,
 * and each resolution sends a RESOLVE notification. The canonical and display names combine the
 * synonym name with the schema name, as in the other table-model objects. eSet and eUnset have no
 * case for id 12, so those calls fall through to the superclass. Every DDL, drop, populate and
 * deploy method throws UnsupportedOperationException.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Synonym;
import com.sap.ndb.studio.sql.model.tables.SynonymType;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Synonym</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SynonymImpl#getType <em>Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SynonymImpl#getSchema <em>Schema</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SynonymImpl#getObject <em>Object</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SynonymImpl#isPublic <em>Public</em>}</li>
 * </ul>
 * </p>
 */
public class SynonymImpl extends SQLObjectImpl implements Synonym {
    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final SynonymType TYPE_EDEFAULT = SynonymType.UNKNOWN;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected SynonymType type = TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
     * @see #getSchema()
     */
    protected Schema schema;

    /**
     * The cached value of the '{@link #getObject() <em>Object</em>}' reference.
     * @see #getObject()
     */
    protected SQLObject object;

    /**
     * The default value of the '{@link #isPublic() <em>Public</em>}' attribute.
     * @see #isPublic()
     */
    protected static final boolean PUBLIC_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isPublic() <em>Public</em>}' attribute.
     * @see #isPublic()
     */
    protected boolean public_ = PUBLIC_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return TablesPackage.Literals.SYNONYM;
    }

    @Override
    public SynonymType getType() {
        return type;
    }

    @Override
    public void setType(SynonymType newType) {
        SynonymType oldType = type;
        // A null argument is replaced by UNKNOWN, so getType never returns null. The notification
        // carries the old value and the stored value, not the raw argument.
        type = newType == null ? TYPE_EDEFAULT : newType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldType, type));
        }
    }

    @Override
    public Schema getSchema() {
        // A proxied schema is swapped for the resolved object and the field is updated. RESOLVE is
        // sent under feature 11 only when the object changed and listeners are attached.
        if (schema != null && schema.eIsProxy()) {
            InternalEObject oldSchema = (InternalEObject) schema;
            schema = (Schema) eResolveProxy(oldSchema);
            if (schema != oldSchema) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11,
                        oldSchema, schema));
                }
            }
        }
        return schema;
    }

    /**
     * Returns the stored schema without proxy resolution, for eGet calls made with resolve set to
     * false.
     */
    public Schema basicGetSchema() {
        return schema;
    }

    @Override
    public void setSchema(Schema newSchema) {
        Schema oldSchema = schema;
        // Assigns the new schema and notifies without checking whether it changed, and no inverse
        // end is maintained.
        schema = newSchema;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSchema, schema));
        }
    }

    @Override
    public String getCanonicalName() {
        StringBuffer buf = new StringBuffer();

        // schema name is known?
        if ((getSchema() != null) && (getSchema().getName() != null) && (getSchema().getName().trim().length() > 0)) {
            buf.append(getSchema().getName());
            buf.append(".");
        }

        // synonym name
        buf.append(getName());

        return buf.toString();
    }

    @Override
    public String getDisplayName() {
        // A null synonym name makes the StringBuffer constructor throw NullPointerException. With
        // schema PUB and synonym SYN, the result is "SYN (PUB)".
        StringBuffer buf = new StringBuffer(getName());
        // schema name is known?
        if ((getSchema() != null) && (getSchema().getName() != null) && (getSchema().getName().trim().length() > 0)) {
            buf.append(" (");
            buf.append(getSchema().getName());
            buf.append(")");
        }
        return buf.toString();
    }

    @Override
    public SQLObject getObject() {
        // The target may be any SQLObject. If it is a proxy it is resolved and cached, and RESOLVE
        // is sent under feature 12 only when the resolved object differs.
        if (object != null && object.eIsProxy()) {
            InternalEObject oldObject = (InternalEObject) object;
            object = (SQLObject) eResolveProxy(oldObject);
            if (object != oldObject) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 12,
                        oldObject, object));
                }
            }
        }
        return object;
    }

    /**
     * Returns the target field as stored, possibly still a proxy.
     */
    public SQLObject basicGetObject() {
        return object;
    }

    @Override
    public boolean isPublic() {
        return public_;
    }

    @Override
    public void setPublic(boolean newPublic) {
        boolean oldPublic = public_;
        // Notifies even when the flag did not change, passing the old and new boolean values.
        public_ = newPublic;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldPublic, public_));
        }
    }

    @Override
    public void populate(Connection connection) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void populateLazy(Connection connection) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getDropDDL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult drop(Connection connection) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getCreateDDL() {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult deploy(Connection connection, boolean alterIfExists) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult deploy(Connection connection, boolean alterIfExists, boolean forceDrop) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public DeployResult simulateDeploy(Connection connection, boolean alterIfExists) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 10:
                return getType();
            case 11:
                // The resolve flag selects between the resolving getter and the raw field, for
                // both references.
                if (resolve) return getSchema();
                return basicGetSchema();
            case 12:
                if (resolve) return getObject();
                return basicGetObject();
            case 13:
                // The boolean is returned autoboxed as a Boolean.
                return isPublic();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 10:
                // A null value for id 10 is stored as UNKNOWN through setType.
                setType((SynonymType) newValue);
                return;
            case 11:
                setSchema((Schema) newValue);
                return;
            case 13:
                // The value is unboxed from Boolean, so a null value for id 13 throws
                // NullPointerException.
                setPublic((Boolean) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 10:
                // Unsetting restores each default: UNKNOWN for the type, null for the schema and
                // false for the public flag.
                setType(TYPE_EDEFAULT);
                return;
            case 11:
                setSchema((Schema) null);
                return;
            case 13:
                setPublic(PUBLIC_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 10:
                // Each attribute is compared with its default, so explicitly setting UNKNOWN or
                // false still reads as unset. A reference is set only when it is non-null.
                return type != TYPE_EDEFAULT;
            case 11:
                return schema != null;
            case 12:
                return object != null;
            case 13:
                return public_ != PUBLIC_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form. Otherwise the type and flag are appended, for
        // example "<superclass text> (type: <type>, public: true)".
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (type: ");
        result.append(type);
        result.append(", public: ");
        result.append(public_);
        result.append(')');
        return result.toString();
    }

} // SynonymImpl
