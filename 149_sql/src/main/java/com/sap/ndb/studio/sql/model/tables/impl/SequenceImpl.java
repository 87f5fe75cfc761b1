/*
 * Models a database sequence as an EMF object whose only own feature is a reference to its schema,
 * feature id 10. The schema is resolved lazily from a proxy the first time getSchema reads it. The
 * canonical and display names are built from the sequence name and the schema name, and the schema
 * part is left out when there is no schema or its name is blank. Every DDL, drop, populate and
 * deploy method throws UnsupportedOperationException, so this object serves only for navigation
 * and naming. Two sequences are equal when their names match.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.interfaces.DeployResult;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Sequence;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Sequence</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.SequenceImpl#getSchema <em>Schema</em>}</li>
 * </ul>
 * </p>
 */
public class SequenceImpl extends SQLObjectImpl implements Sequence {
    /**
     * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
     * @see #getSchema()
     */
    protected Schema schema;

    @Override
    protected EClass eStaticClass() {
        return TablesPackage.Literals.SEQUENCE;
    }

    @Override
    public Schema getSchema() {
        // When the schema is an unresolved proxy, eResolveProxy looks up the real object and the
        // field is overwritten, so later calls do not resolve again. A RESOLVE notification for
        // feature 10 is sent only when resolution produced a different object and listeners are
        // attached. If the proxy cannot be resolved, it stays in the field and nothing is sent.
        if (schema != null && schema.eIsProxy()) {
            InternalEObject oldSchema = (InternalEObject) schema;
            schema = (Schema) eResolveProxy(oldSchema);
            if (schema != oldSchema) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10,
                        oldSchema, schema));
                }
            }
        }
        return schema;
    }

    @Override
    public String getCanonicalName() {
        StringBuffer buf = new StringBuffer();

        // schema name is known?
        if ((getSchema() != null) && (getSchema().getName() != null) && (getSchema().getName().trim().length() > 0)) {
            buf.append(getSchema().getName());
            buf.append(".");
        }

        // sequence name
        buf.append(getName());

        return buf.toString();
    }

    @Override
    public String getDisplayName() {
        // The StringBuffer constructor throws NullPointerException when the sequence name is null.
        // With schema HR and sequence IDS, the result is "IDS (HR)".
        StringBuffer buf = new StringBuffer(getName());
        // schema name is known?
        if ((getSchema() != null) && (getSchema().getName() != null) && (getSchema().getName().trim().length() > 0)) {
            buf.append(" (");
            buf.append(getSchema().getName());
            buf.append(")");
        }
        return buf.toString();
    }

    /**
     * Returns the field without resolving a proxy. eGet uses it when the caller asks for no
     * resolution.
     */
    public Schema basicGetSchema() {
        return schema;
    }

    @Override
    public void setSchema(Schema newSchema) {
        Schema oldSchema = schema;
        // The notification is sent even when the new schema is the same object as the old one.
        // Unlike TableImpl.setSchema, no inverse reference on the schema side is updated.
        schema = newSchema;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldSchema, schema));
        }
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
    public void populate(Connection connection) throws SQLException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void populateLazy(Connection connection) throws SQLException {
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
                // The resolve flag decides whether a proxied schema is resolved or returned
                // unchanged.
                if (resolve) return getSchema();
                return basicGetSchema();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 10:
                setSchema((Schema) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 10:
                // Unsetting stores null, which is exactly the state eIsSet reports as unset.
                setSchema((Schema) null);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 10:
                return schema != null;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public boolean equals(Object object) {
        // Only the names are compared, so two sequences with the same name in different schemas
        // are equal. A null name on this object throws NullPointerException.
        if (object instanceof Sequence) {
            Sequence other = (Sequence)object;

            // identity equals?
            if (other == this) {
                return true;
            }
            // name equals?
            if (getName().equals(other.getName())) {
                return true;
            }

            // not equal
            return false;
        }
        return super.equals(object);
    }
} // SequenceImpl
