package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.Table;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableImpl#getRows <em>Rows</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableImpl#isActive <em>Active</em>}</li>
 * </ul>
 *
 */
public class TableImpl extends ModelElementImpl implements Table {
  /**
   * The cached value of the '{@link #getRows() <em>Rows</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getRows()
   * @generated
   * @ordered
   */
  protected EList<Row> rows;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected TableType type;

  /**
   * The default value of the '{@link #isActive() <em>Active</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isActive()
   * @generated
   * @ordered
   */
  protected static final boolean ACTIVE_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isActive() <em>Active</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isActive()
   * @generated
   * @ordered
   */
  protected boolean active = ACTIVE_EDEFAULT;

  protected TableImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return FlowgraphPackage.Literals.TABLE;
  }

  @Override
  public EList<Row> getRows() {
    if (rows == null) {
      rows = new EObjectContainmentWithInverseEList<Row>(Row.class, this, 1, 2);
    }
    return rows;
  }

  @Override
  public TableType getType() {
    if (type != null && type.eIsProxy()) {
      InternalEObject oldType = (InternalEObject)type;
      type = (TableType)eResolveProxy(oldType);
      if (type != oldType) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldType, type));
      }
    }
    return type;
  }

  public TableType basicGetType() {
    return type;
  }

  @Override
  public void setType(TableType newType) {
    TableType oldType = type;
    type = newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldType, type));
  }

  @Override
  public boolean isActive() {
    return active;
  }

  @Override
  public void setActive(boolean newActive) {
    boolean oldActive = active;
    active = newActive;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldActive, active));
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getRows()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 1:
        return ((InternalEList<?>)getRows()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        return getRows();
      case 2:
        if (resolve) return getType();
        return basicGetType();
      case 3:
        return isActive();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        getRows().clear();
        getRows().addAll((Collection<? extends Row>)newValue);
        return;
      case 2:
        setType((TableType)newValue);
        return;
      case 3:
        setActive((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        getRows().clear();
        return;
      case 2:
        setType((TableType)null);
        return;
      case 3:
        setActive(ACTIVE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return rows != null && !rows.isEmpty();
      case 2:
        return type != null;
      case 3:
        return active != ACTIVE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    return new StringBuilder("Table (").append(getType()).append(")").toString();
  }

  /** @inheritDoc */
  @Override
  public Row getRow(String... values) {
    // Strip additional 'don't care' tail values, if necessary.
    while (values.length > 0 && values[values.length - 1] == null) {
      values = Arrays.copyOf(values, values.length - 1);
    }

    // Compare each row's fixed content values with values; null values match anything.
    for (Row row : getRows()) {
      List<String> rowValues = FlowgraphManipulationUtil.unwrapFixedContent(row);
      if (rowValues.size() >= values.length) {
        boolean matches = true;

        for (int i = 0; i < values.length; ++i) {
          if (values[i] != null && !values[i].equals(rowValues.get(i))) {
            matches = false;
            break;
          }
        }

        if (matches) {
          return row;
        }
      }
    }

    return null;
  }

} //TableImpl
