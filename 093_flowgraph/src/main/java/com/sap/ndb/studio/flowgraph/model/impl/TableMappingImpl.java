package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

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
 * An implementation of the model object '<em><b>Table Mapping</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableMappingImpl#getSource <em>Source</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableMappingImpl#getTarget <em>Target</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableMappingImpl#getAttributeMappings <em>Attribute Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableMappingImpl#isMapByName <em>Map By Name</em>}</li>
 * </ul>
 *
 */
public class TableMappingImpl extends ModelElementImpl implements TableMapping {
  /**
   * The cached value of the '{@link #getSource() <em>Source</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getSource()
   * @generated
   * @ordered
   */
  protected TableType source;

  /**
   * The cached value of the '{@link #getTarget() <em>Target</em>}' reference.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getTarget()
   * @generated
   * @ordered
   */
  protected TableType target;

  /**
   * The cached value of the '{@link #getAttributeMappings() <em>Attribute Mappings</em>}' containment reference list.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getAttributeMappings()
   * @generated
   * @ordered
   */
  protected EList<AttributeMapping> attributeMappings;

  /**
   * The default value of the '{@link #isMapByName() <em>Map By Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isMapByName()
   * @generated
   * @ordered
   */
  protected static final boolean MAP_BY_NAME_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isMapByName() <em>Map By Name</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #isMapByName()
   * @generated
   * @ordered
   */
  protected boolean mapByName = MAP_BY_NAME_EDEFAULT;

  protected TableMappingImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return FlowgraphPackage.Literals.TABLE_MAPPING;
  }

  @Override
  public TableType getSource() {
    if (source != null && source.eIsProxy()) {
      InternalEObject oldSource = (InternalEObject)source;
      source = (TableType)eResolveProxy(oldSource);
      if (source != oldSource) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldSource, source));
      }
    }
    return source;
  }

  public TableType basicGetSource() {
    return source;
  }

  @Override
  public void setSource(TableType newSource) {
    TableType oldSource = source;
    source = newSource;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSource, source));
  }

  @Override
  public TableType getTarget() {
    if (target != null && target.eIsProxy()) {
      InternalEObject oldTarget = (InternalEObject)target;
      target = (TableType)eResolveProxy(oldTarget);
      if (target != oldTarget) {
        if (eNotificationRequired())
          eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldTarget, target));
      }
    }
    return target;
  }

  public TableType basicGetTarget() {
    return target;
  }

  @Override
  public void setTarget(TableType newTarget) {
    TableType oldTarget = target;
    target = newTarget;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldTarget, target));
  }

  @Override
  public EList<AttributeMapping> getAttributeMappings() {
    if (attributeMappings == null) {
      attributeMappings = new EObjectContainmentWithInverseEList<AttributeMapping>(AttributeMapping.class, this, 3, 3);
    }
    return attributeMappings;
  }

  @Override
  public boolean isMapByName() {
    return mapByName;
  }

  @Override
  public void setMapByName(boolean newMapByName) {
    boolean oldMapByName = mapByName;
    mapByName = newMapByName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMapByName, mapByName));
  }

  @Override
  public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        return ((InternalEList<InternalEObject>)(InternalEList<?>)getAttributeMappings()).basicAdd(otherEnd, msgs);
    }
    return super.eInverseAdd(otherEnd, featureID, msgs);
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
      case 3:
        return ((InternalEList<?>)getAttributeMappings()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case 1:
        if (resolve) return getSource();
        return basicGetSource();
      case 2:
        if (resolve) return getTarget();
        return basicGetTarget();
      case 3:
        return getAttributeMappings();
      case 4:
        return isMapByName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
      case 1:
        setSource((TableType)newValue);
        return;
      case 2:
        setTarget((TableType)newValue);
        return;
      case 3:
        getAttributeMappings().clear();
        getAttributeMappings().addAll((Collection<? extends AttributeMapping>)newValue);
        return;
      case 4:
        setMapByName((Boolean)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
      case 1:
        setSource((TableType)null);
        return;
      case 2:
        setTarget((TableType)null);
        return;
      case 3:
        getAttributeMappings().clear();
        return;
      case 4:
        setMapByName(MAP_BY_NAME_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case 1:
        return source != null;
      case 2:
        return target != null;
      case 3:
        return attributeMappings != null && !attributeMappings.isEmpty();
      case 4:
        return mapByName != MAP_BY_NAME_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    String src = source != null ? source.getName() : "_";
    String trg = target != null ? target.getName() : "_";
    return new StringBuilder("TableMapping ").append(src).append("->").append(trg).toString();
  }

} //TableMappingImpl
