package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.expressions.QueryExpression;
import com.sap.ndb.studio.sql.model.tables.DerivedTable;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Derived Table</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.DerivedTableImpl#getQueryExpression <em>Query Expression</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 */
public abstract class DerivedTableImpl extends TableImpl implements DerivedTable
{
  /**
   * The cached value of the '{@link #getQueryExpression() <em>Query Expression</em>}' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected QueryExpression queryExpression;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return TablesPackage.Literals.DERIVED_TABLE;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public QueryExpression getQueryExpression()
  {
    return queryExpression;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  public NotificationChain basicSetQueryExpression(QueryExpression newQueryExpression, NotificationChain msgs)
  {
    Object o = msgs;
    QueryExpression oldQueryExpression = queryExpression;
    queryExpression = newQueryExpression;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        16, oldQueryExpression, newQueryExpression);
      if (o == null)
      {
        o = notification;
      }
      else
      {
        ((NotificationChain) o).add(notification);
      }
    }
    return ((NotificationChain) o);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param newQueryExpression
   * @generated
   */
  @Override
  public void setQueryExpression(QueryExpression newQueryExpression)
  {
    if (newQueryExpression != queryExpression)
    {
      NotificationChain msgs = null;
      if (queryExpression != null)
        msgs = ((InternalEObject) queryExpression).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
          - 16, null, msgs);
      if (newQueryExpression != null)
        msgs = ((InternalEObject) newQueryExpression).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
          - 16, null, msgs);
      msgs = basicSetQueryExpression(newQueryExpression, msgs);
      if (msgs != null)
        msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 16, newQueryExpression,
        newQueryExpression));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case 16:
        return basicSetQueryExpression(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 16:
        return getQueryExpression();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @param newValue
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 16:
        setQueryExpression((QueryExpression) newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 16:
        setQueryExpression((QueryExpression) null);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 16:
        return queryExpression != null;
    }
    return super.eIsSet(featureID);
  }

} // DerivedTableImpl
