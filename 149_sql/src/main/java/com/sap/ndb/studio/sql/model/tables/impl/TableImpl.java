/*
 * Abstract base for table model objects, adding five features on top of the column-based object:
 * the original table (id 11), table type (id 12, default ROWSTORE), schema (id 13), logging type
 * (id 14, default LOGGING) and the no-logging retention period (id 15, default 0). The schema
 * reference is maintained on both ends. setSchema and schema proxy resolution call eInverseRemove
 * on the old schema and eInverseAdd on the new one, collect every notification in one
 * NotificationChain and dispatch it once. The inverse eInverseRemove override clears the field
 * without calling back, which ends the round trip. Names are built from the schema and table
 * names, and equality compares both.
 */
package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.tables.LoggingType;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.Table;
import com.sap.ndb.studio.sql.model.tables.TableType;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.TableImpl#getOriginalTable <em>Original Table</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.TableImpl#getTableType <em>Table Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.TableImpl#getSchema <em>Schema</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.TableImpl#getLoggingType <em>Logging Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.sql.model.tables.impl.TableImpl#getNoLoggingRetentionPeriod
 * <em>No Logging Retention Period</em>}</li>
 * </ul>
 * </p>
 */
public abstract class TableImpl extends ColumnBasedObjectImpl implements Table {
    /**
     * The cached value of the '{@link #getOriginalTable() <em>Original Table</em>}' reference.
     * @see #getOriginalTable()
     */
    protected Table originalTable;

    /**
     * The default value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
     * @see #getTableType()
     */
    protected static final TableType TABLE_TYPE_EDEFAULT = TableType.ROWSTORE;

    /**
     * The cached value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
     * @see #getTableType()
     */
    protected TableType tableType = TABLE_TYPE_EDEFAULT;

    /**
     * The cached value of the '{@link #getSchema() <em>Schema</em>}' reference.
     * @see #getSchema()
     */
    protected Schema schema;

    /**
     * The default value of the '{@link #getLoggingType() <em>Logging Type</em>}' attribute.
     * @see #getLoggingType()
     */
    protected static final LoggingType LOGGING_TYPE_EDEFAULT = LoggingType.LOGGING;

    /**
     * The cached value of the '{@link #getLoggingType() <em>Logging Type</em>}' attribute.
     * @see #getLoggingType()
     */
    protected LoggingType loggingType = LOGGING_TYPE_EDEFAULT;

    /**
     * The default value of the '{@link #getNoLoggingRetentionPeriod() <em>No Logging Retention Period</em>}' attribute.
     * @see #getNoLoggingRetentionPeriod()
     */
    protected static final int NO_LOGGING_RETENTION_PERIOD_EDEFAULT = 0;

    /**
     * The cached value of the '{@link #getNoLoggingRetentionPeriod() <em>No Logging Retention Period</em>}' attribute.
     * @see #getNoLoggingRetentionPeriod()
     */
    protected int noLoggingRetentionPeriod = NO_LOGGING_RETENTION_PERIOD_EDEFAULT;

    @Override
    protected EClass eStaticClass() {
        return TablesPackage.Literals.TABLE;
    }

    @Override
    public Table getOriginalTable() {
        // A proxied original table is resolved and cached, and RESOLVE is sent under feature 11
        // only when the object changed. No setter exists here, and eSet has no case 11, so
        // reflective sets of this feature go to the superclass.
        if (originalTable != null && originalTable.eIsProxy()) {
            InternalEObject oldOriginalTable = (InternalEObject) originalTable;
            originalTable = (Table) eResolveProxy(oldOriginalTable);
            if (originalTable != oldOriginalTable) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 11,
                        oldOriginalTable, originalTable));
                }
            }
        }
        return originalTable;
    }

    /**
     * Returns the original-table field without resolving a proxy.
     */
    public Table basicGetOriginalTable() {
        return originalTable;
    }

    @Override
    public String getCanonicalName() {
        StringBuffer buf = new StringBuffer();

        // schema name is known?
        if ((getSchema() != null) && (getSchema().getName() != null) && (getSchema().getName().trim().length() > 0)) {
            buf.append(getSchema().getName());
            buf.append(".");
        }

        // table name
        buf.append(getName());

        return buf.toString();
    }

    @Override
    public String getDisplayName() {
        // A null table name throws NullPointerException in the StringBuffer constructor. Schema HR
        // and table EMPLOYEES give "EMPLOYEES (HR)".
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
    public TableType getTableType() {
        return tableType;
    }

    @Override
    public void setTableType(TableType newTableType) {
        TableType oldTableType = tableType;
        // A null argument is replaced by ROWSTORE, so the table type is never null.
        tableType = newTableType == null ? TABLE_TYPE_EDEFAULT : newTableType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldTableType,
                tableType));
        }
    }

    @Override
    public Schema getSchema() {
        // Resolving the schema proxy also moves the inverse link. The table is removed from the
        // old proxy, and it is added to the resolved schema only when that schema has no container
        // yet. The collected chain is dispatched before RESOLVE is sent.
        if (schema != null && schema.eIsProxy()) {
            InternalEObject oldSchema = (InternalEObject) schema;
            schema = (Schema) eResolveProxy(oldSchema);
            if (schema != oldSchema) {
                InternalEObject newSchema = (InternalEObject) schema;
                // -14 is the opposite-feature id of the schema reference (feature 13)
                NotificationChain msgs = oldSchema.eInverseRemove(this, -14, null,
                    null);
                if (newSchema.eInternalContainer() == null) {
                    msgs = newSchema.eInverseAdd(this, -14, null, msgs);
                }
                if (msgs != null) msgs.dispatch();
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 13, oldSchema,
                        schema));
                }
            }
        }
        return schema;
    }

    public Schema basicGetSchema() {
        return schema;
    }

    /**
     * Sets the field and adds a SET notification for feature 13 to the chain, or starts a new
     * chain, without touching the schema's side. The caller owns the returned chain and must
     * dispatch it.
     */
    public NotificationChain basicSetSchema(Schema newSchema, NotificationChain msgs) {
        Schema oldSchema = schema;
        schema = newSchema;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 13,
                oldSchema, newSchema);
            if (msgs == null) msgs = notification;
            else msgs.add(notification);
        }
        return msgs;
    }

    @Override
    public void setSchema(Schema newSchema) {
        // The order is detach from the old schema, attach to the new one, then store the field and
        // dispatch everything once. This way listeners never see one end updated without the
        // other. Passing the current schema skips the inverse calls and sends only a SET whose old
        // and new values are equal.
        if (newSchema != schema) {
            NotificationChain msgs = null;
            // -14 is the opposite-feature id of the schema reference (feature 13)
            if (schema != null) msgs = ((InternalEObject) schema).eInverseRemove(this, -14,
                null, msgs);
            if (newSchema != null) msgs = ((InternalEObject) newSchema).eInverseAdd(this, -14,
                null, msgs);
            msgs = basicSetSchema(newSchema, msgs);
            if (msgs != null) msgs.dispatch();
        } else if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET,
            13, newSchema, newSchema));
    }

    @Override
    public LoggingType getLoggingType() {
        return loggingType;
    }

    @Override
    public void setLoggingType(LoggingType newLoggingType) {
        LoggingType oldLoggingType = loggingType;
        // A null argument becomes LOGGING, so the logging type is never null.
        loggingType = newLoggingType == null ? LOGGING_TYPE_EDEFAULT : newLoggingType;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 14, oldLoggingType,
                loggingType));
        }
    }

    @Override
    public int getNoLoggingRetentionPeriod() {
        return noLoggingRetentionPeriod;
    }

    @Override
    public void setNoLoggingRetentionPeriod(int newNoLoggingRetentionPeriod) {
        int oldNoLoggingRetentionPeriod = noLoggingRetentionPeriod;
        // Any int is stored as given, including negative values, because there is no range check.
        noLoggingRetentionPeriod = newNoLoggingRetentionPeriod;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET,
                15, oldNoLoggingRetentionPeriod,
                noLoggingRetentionPeriod));
        }
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        // The opposite end calls this when it drops the table. basicSetSchema(null) clears the
        // field without calling back into the schema, which would otherwise start another round of
        // inverse calls.
        switch (featureID) {
            case 13:
                return basicSetSchema(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 11:
                // The resolve flag chooses between proxy resolution and the raw field, for both
                // the original table and the schema.
                if (resolve) return getOriginalTable();
                return basicGetOriginalTable();
            case 12:
                return getTableType();
            case 13:
                if (resolve) return getSchema();
                return basicGetSchema();
            case 14:
                return getLoggingType();
            case 15:
                // The retention period is returned autoboxed as an Integer.
                return getNoLoggingRetentionPeriod();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 12:
                setTableType((TableType) newValue);
                return;
            case 13:
                setSchema((Schema) newValue);
                return;
            case 14:
                setLoggingType((LoggingType) newValue);
                return;
            case 15:
                // The value is unboxed from Integer, so a null value throws NullPointerException.
                setNoLoggingRetentionPeriod((Integer) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case 12:
                // Unsetting restores ROWSTORE, a null schema (through the full inverse-aware
                // setter), LOGGING and 0.
                setTableType(TABLE_TYPE_EDEFAULT);
                return;
            case 13:
                setSchema((Schema) null);
                return;
            case 14:
                setLoggingType(LOGGING_TYPE_EDEFAULT);
                return;
            case 15:
                setNoLoggingRetentionPeriod(NO_LOGGING_RETENTION_PERIOD_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 11:
                return originalTable != null;
            case 12:
                // Attributes are compared with their defaults, so for example
                // setNoLoggingRetentionPeriod(0) leaves eIsSet(15) false.
                return tableType != TABLE_TYPE_EDEFAULT;
            case 13:
                return schema != null;
            case 14:
                return loggingType != LOGGING_TYPE_EDEFAULT;
            case 15:
                return noLoggingRetentionPeriod != NO_LOGGING_RETENTION_PERIOD_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the superclass form. Otherwise the text gets the suffix "
        // (tableType: <type>, loggingType: <type>, noLoggingRetentionPeriod: 0)" with the current
        // values.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (tableType: ");
        result.append(tableType);
        result.append(", loggingType: ");
        result.append(loggingType);
        result.append(", noLoggingRetentionPeriod: ");
        result.append(noLoggingRetentionPeriod);
        result.append(')');
        return result.toString();
    }

    @Override
    public boolean equals(Object object) {
        // When the names match, two tables without schemas are equal, and a table with a schema
        // never equals one without. Otherwise the schema names decide, for example T in A against
        // T in B is false, and a null name on this schema throws NullPointerException. When the
        // table names differ, control falls through to the superclass equals rather than returning
        // false.
        if (object instanceof Table) {
            Table other = (Table)object;

            // identity equals?
            if (other == this) {
                return true;
            }
            // name equals?
            if (getName().equals(other.getName())) {

                // schema not null?
                if ((getSchema() == null) && (other.getSchema() == null)) {
                    return true;
                } else if (((getSchema() == null) && (other.getSchema() != null))
                    || ((getSchema() != null) && (other.getSchema() == null))) {
                    return false;
                }

                // schema name equals?
                if (getSchema().getName().equals(other.getSchema().getName())) {
                    return true;
                }

                // not equal
                return false;
            }
        }
        return super.equals(object);
    }

} // TableImpl
