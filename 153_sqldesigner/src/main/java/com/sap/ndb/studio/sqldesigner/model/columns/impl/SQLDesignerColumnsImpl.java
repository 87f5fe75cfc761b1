/*
 * Container object that owns an ordered list of SQLDesignerColumn entries and holds a
 * non-containment reference to an SQLDesigner. The column list is created lazily on first access
 * as a containment list registered under feature 0, so each added column gets this object as its
 * container. eInverseRemove routes removals back into that list. The designer reference may be a
 * proxy resolved on first read, and the reflective methods dispatch on 0 for columns and 1 for the
 * designer.
 */
package com.sap.ndb.studio.sqldesigner.model.columns.impl;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>SQL Designer Columns</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnsImpl#getColumns <em>Columns</em>}
 *       </li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnsImpl#getSqlDesigner <em>Sql
 *       Designer</em>}</li>
 * </ul>
 * </p>
 */
public class SQLDesignerColumnsImpl extends EObjectImpl implements SQLDesignerColumns {
    /**
     * The cached value of the '{@link #getColumns() <em>Columns</em>}' containment reference list. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getColumns()
     */
    protected EList<SQLDesignerColumn> columns;

    /**
     * The cached value of the '{@link #getSqlDesigner() <em>Sql Designer</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSqlDesigner()
     */
    protected SQLDesigner sqlDesigner;

    /**
     * The columns field stays null until getColumns is first called.
     */
    protected SQLDesignerColumnsImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ColumnsPackage.Literals.SQL_DESIGNER_COLUMNS;
    }

    public EList<SQLDesignerColumn> getColumns() {
        // Lazy creation means a freshly built object holds no list; eIsSet reads the field
        // directly so that checking never allocates one.
        if (columns == null) {
            // The list knows this object as owner and 0 as feature index, so adding a column sets
            // its container, and adding one already held elsewhere moves it here.
            columns = new EObjectContainmentEList<SQLDesignerColumn>(SQLDesignerColumn.class, this, 0);
        }
        return columns;
    }

    public SQLDesigner getSqlDesigner() {
        // Proxy resolution is cached in the field like the column reference in
        // SQLDesignerColumnImpl; a RESOLVE notification fires only when a different object comes
        // back.
        if (sqlDesigner != null && sqlDesigner.eIsProxy()) {
            final InternalEObject oldSqlDesigner = (InternalEObject) sqlDesigner;
            sqlDesigner = (SQLDesigner) eResolveProxy(oldSqlDesigner);
            if (sqlDesigner != oldSqlDesigner) {
                if (eNotificationRequired()) {
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldSqlDesigner, sqlDesigner));
                }
            }
        }
        return sqlDesigner;
    }

    /**
     * Returns the stored reference without resolving it; eGet uses this when resolve is false.
     */
    public SQLDesigner basicGetSqlDesigner() {
        return sqlDesigner;
    }

    /**
     * Plain reference: the designer is not told about this object, and a SET notification fires
     * even if the value is unchanged.
     */
    public void setSqlDesigner(SQLDesigner newSqlDesigner) {
        final SQLDesigner oldSqlDesigner = sqlDesigner;
        sqlDesigner = newSqlDesigner;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSqlDesigner, sqlDesigner));
        }
    }

    @Override
    public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID, final NotificationChain msgs) {
        // When a contained column is removed or moved away, EMF calls this with feature 0;
        // basicRemove takes it out of the list without starting another inverse update.
        switch (featureID) {
        case 0:
            return ((InternalEList<?>) getColumns()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        switch (featureID) {
        case 0:
            return getColumns();
        case 1:
            if (resolve) {
                return getSqlDesigner();
            }
            return basicGetSqlDesigner();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            // Replacing the contents clears first, which detaches every old column, then adds the
            // new ones in order; newValue must be a Collection, and null would throw.
            getColumns().clear();
            getColumns().addAll((Collection<? extends SQLDesignerColumn>) newValue);
            return;
        case 1:
            setSqlDesigner((SQLDesigner) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            // Unset empties the list but keeps the list object, so eIsSet then reports it as
            // unset.
            getColumns().clear();
            return;
        case 1:
            setSqlDesigner((SQLDesigner) null);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            // An empty list and a list never created both count as unset.
            return columns != null && !columns.isEmpty();
        case 1:
            return sqlDesigner != null;
        }
        return super.eIsSet(featureID);
    }

} // SQLDesignerColumnsImpl
