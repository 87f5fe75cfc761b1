/*
 * Model object for one column entry of the SQL designer. It pairs a reference to a table Column
 * with a synonym, a visibility flag, a sort order and predicate text. Each typed setter stores the
 * new value and, when listeners are attached, fires a SET notification tagged with a feature index
 * from 0 to 4. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on those same
 * indexes, so the numbering must match in every method. The column reference may be a proxy that
 * getColumn resolves on first access.
 */
package com.sap.ndb.studio.sqldesigner.model.columns.impl;

import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sqldesigner.model.columns.ColumnsPackage;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumn;
import com.sap.ndb.studio.sqldesigner.model.columns.SortOrder;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object ' <em><b>SQL Designer Column</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnImpl#getSynonym <em>Synonym</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnImpl#isVisible <em>Visible</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnImpl#getSortOrder <em>Sort
 *       Order</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.columns.impl.SQLDesignerColumnImpl#getPredicate <em>Predicate</em>}
 *       </li>
 * </ul>
 * </p>
 */
public class SQLDesignerColumnImpl extends EObjectImpl implements SQLDesignerColumn {
    /**
     * The cached value of the '{@link #getColumn() <em>Column</em>}' reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getColumn()
     */
    protected Column column;

    /**
     * The default value of the '{@link #getSynonym() <em>Synonym</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSynonym()
     */
    protected static final String SYNONYM_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getSynonym() <em>Synonym</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSynonym()
     */
    protected String synonym = SYNONYM_EDEFAULT;

    /**
     * The default value of the '{@link #isVisible() <em>Visible</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isVisible()
     */
    protected static final boolean VISIBLE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isVisible() <em>Visible</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #isVisible()
     */
    protected boolean visible = VISIBLE_EDEFAULT;

    /**
     * The default value of the '{@link #getSortOrder() <em>Sort Order</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSortOrder()
     */
    protected static final SortOrder SORT_ORDER_EDEFAULT = SortOrder.NONE;

    /**
     * The cached value of the '{@link #getSortOrder() <em>Sort Order</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getSortOrder()
     */
    protected SortOrder sortOrder = SORT_ORDER_EDEFAULT;

    /**
     * The default value of the '{@link #getPredicate() <em>Predicate</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPredicate()
     */
    protected static final String PREDICATE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getPredicate() <em>Predicate</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     *
     * @see #getPredicate()
     */
    protected String predicate = PREDICATE_EDEFAULT;

    /**
     * Protected, so only this package and subclasses can call it; every attribute starts at its
     * EDEFAULT value and the column reference starts null.
     */
    protected SQLDesignerColumnImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        // The feature indexes 0 to 4 used throughout this class refer to the features of the
        // EClass returned here.
        return ColumnsPackage.Literals.SQL_DESIGNER_COLUMN;
    }

    public Column getColumn() {
        // A proxy column is replaced in the field by the resolved object, so resolution happens
        // once; if eResolveProxy cannot resolve it, it returns the same proxy and no notification
        // is sent.
        if (column != null && column.eIsProxy()) {
            final InternalEObject oldColumn = (InternalEObject) column;
            column = (Column) eResolveProxy(oldColumn);
            if (column != oldColumn) {
                if (eNotificationRequired()) {
                    // RESOLVE rather than SET tells listeners the field now holds the loaded
                    // object; the logical value has not changed.
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0, oldColumn, column));
                }
            }
        }
        return column;
    }

    /**
     * Returns the field as is, possibly an unresolved proxy; eGet uses it when resolve is false,
     * so callers can inspect the reference without loading it.
     */
    public Column basicGetColumn() {
        return column;
    }

    /**
     * Plain non-containment reference, so nothing is added to or removed from any container; a SET
     * notification fires even when the new value equals the old one.
     */
    public void setColumn(Column newColumn) {
        final Column oldColumn = column;
        column = newColumn;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldColumn, column));
        }
    }

    public String getSynonym() {
        return synonym;
    }

    /**
     * Null is accepted and equals the default, so after setSynonym(null) eIsSet reports feature 1
     * as unset.
     */
    public void setSynonym(String newSynonym) {
        final String oldSynonym = synonym;
        synonym = newSynonym;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSynonym, synonym));
        }
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean newVisible) {
        final boolean oldVisible = visible;
        visible = newVisible;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldVisible, visible));
        }
    }

    public SortOrder getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(SortOrder newSortOrder) {
        final SortOrder oldSortOrder = sortOrder;
        // A null argument is mapped to NONE, so the field is never null; for example
        // setSortOrder(null) while already NONE still fires SET with NONE as both old and new
        // value.
        sortOrder = newSortOrder == null ? SORT_ORDER_EDEFAULT : newSortOrder;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSortOrder, sortOrder));
        }
    }

    public String getPredicate() {
        return predicate;
    }

    /**
     * Null is accepted and equals the default, so eIsSet reports feature 4 as unset afterwards.
     */
    public void setPredicate(String newPredicate) {
        final String oldPredicate = predicate;
        predicate = newPredicate;
        if (eNotificationRequired()) {
            eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPredicate, predicate));
        }
    }

    @Override
    public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
        // Indexes are 0 column, 1 synonym, 2 visible, 3 sortOrder and 4 predicate; any other index
        // is passed to the superclass.
        switch (featureID) {
        case 0:
            if (resolve) {
                return getColumn();
            }
            return basicGetColumn();
        case 1:
            return getSynonym();
        case 2:
            // The primitive is boxed to Boolean because eGet returns Object.
            return isVisible();
        case 3:
            return getSortOrder();
        case 4:
            return getPredicate();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(final int featureID, final Object newValue) {
        switch (featureID) {
        case 0:
            setColumn((Column) newValue);
            return;
        case 1:
            setSynonym((String) newValue);
            return;
        case 2:
            // Feature 2 needs a Boolean value; a null newValue would throw NullPointerException
            // when unboxed.
            setVisible(((Boolean) newValue).booleanValue());
            return;
        case 3:
            // A null value for feature 3 ends up as NONE through setSortOrder.
            setSortOrder((SortOrder) newValue);
            return;
        case 4:
            setPredicate((String) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(final int featureID) {
        switch (featureID) {
        case 0:
            // Unset goes through the setters, so listeners get the same SET notifications as for
            // an explicit assignment of the default.
            setColumn((Column) null);
            return;
        case 1:
            setSynonym(SYNONYM_EDEFAULT);
            return;
        case 2:
            setVisible(VISIBLE_EDEFAULT);
            return;
        case 3:
            setSortOrder(SORT_ORDER_EDEFAULT);
            return;
        case 4:
            setPredicate(PREDICATE_EDEFAULT);
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(final int featureID) {
        switch (featureID) {
        case 0:
            // Each feature counts as set only when it differs from its default; for example an
            // empty synonym string is set, because only null matches the default.
            return column != null;
        case 1:
            return SYNONYM_EDEFAULT == null ? synonym != null : !SYNONYM_EDEFAULT.equals(synonym);
        case 2:
            return visible != VISIBLE_EDEFAULT;
        case 3:
            // Only NONE counts as unset, and setSortOrder never stores null, so reference
            // comparison is enough.
            return sortOrder != SORT_ORDER_EDEFAULT;
        case 4:
            return PREDICATE_EDEFAULT == null ? predicate != null : !PREDICATE_EDEFAULT.equals(predicate);
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        // A proxy prints only the base representation, because its attribute fields hold nothing
        // meaningful until it is resolved.
        if (eIsProxy()) {
            return super.toString();
        }

        // The four attributes are appended in declaration order after the base string; the column
        // reference is left out.
        final StringBuffer result = new StringBuffer(super.toString());
        result.append(" (synonym: ");
        result.append(synonym);
        result.append(", visible: ");
        result.append(visible);
        result.append(", sortOrder: ");
        result.append(sortOrder);
        result.append(", predicate: ");
        result.append(predicate);
        result.append(')');
        return result.toString();
    }

} // SQLDesignerColumnImpl
