package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.TableConstraint;
import com.sap.ndb.studio.sql.model.tables.BaseTable;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * 
 * An implementation of the model object '<em><b>Table Constraint</b></em>'. <!--
 * end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.TableConstraintImpl#getBaseTable
 * <em>Base Table</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public abstract class TableConstraintImpl extends ConstraintImpl implements TableConstraint {
  /**
   * The cached value of the '{@link #getBaseTable() <em>Base Table</em>}' reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see #getBaseTable()
   * @generated
   * @ordered
   */
  protected BaseTable baseTable;

  @Override
  protected EClass eStaticClass() {
    return ConstraintsPackage.Literals.TABLE_CONSTRAINT;
  }

  public BaseTable getBaseTable() {
    if (this.baseTable != null && this.baseTable.eIsProxy()) {
      InternalEObject oldBaseTable = (InternalEObject) this.baseTable;
      this.baseTable = (BaseTable) eResolveProxy(oldBaseTable);
      if (this.baseTable != oldBaseTable) {
        if (eNotificationRequired()) {
          eNotify(new ENotificationImpl(this, Notification.RESOLVE,
              10, oldBaseTable, this.baseTable));
        }
      }
    }
    return this.baseTable;
  }

  public BaseTable basicGetBaseTable() {
    return this.baseTable;
  }

  public void setBaseTable(BaseTable newBaseTable) {
    BaseTable oldBaseTable = this.baseTable;
    this.baseTable = newBaseTable;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
          10, oldBaseTable, this.baseTable));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 10:
        if (resolve)
          return getBaseTable();
        return basicGetBaseTable();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 10:
        setBaseTable((BaseTable) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 10:
        setBaseTable((BaseTable) null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 10:
        return this.baseTable != null;
    }
    return super.eIsSet(featureID);
  }

} // TableConstraintImpl
