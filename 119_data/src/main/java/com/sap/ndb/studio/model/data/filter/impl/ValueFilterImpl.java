package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Value Filter</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl#isIncluding <em>Including</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.filter.impl.ValueFilterImpl#getOperator <em>Operator</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public abstract class ValueFilterImpl extends EObjectImpl implements ValueFilter {
  /**
   * The default value of the '{@link #getOperator() <em>Operator</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see #getOperator()
   * @generated
   * @ordered
   */
  protected static final ValueFilterOperator OPERATOR_EDEFAULT = ValueFilterOperator.EQUAL;

  /**
   * The cached value of the '{@link #getOperator() <em>Operator</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see #getOperator()
   * @generated
   * @ordered
   */
  protected ValueFilterOperator operator = OPERATOR_EDEFAULT;

  /**
   * The default value of the '{@link #isIncluding() <em>Including</em>}' attribute.
   * 
   * @see #isIncluding()
   * @generated
   * @ordered
   */
  protected static final boolean INCLUDING_EDEFAULT = true;

  /**
   * The cached value of the '{@link #isIncluding() <em>Including</em>}' attribute.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see #isIncluding()
   * @generated
   * @ordered
   */
  protected boolean including = INCLUDING_EDEFAULT;

  /**
   * This is true if the Including attribute has been set.
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected boolean includingESet;

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  protected ValueFilterImpl() {
    super();
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass() {
    return FilterPackage.Literals.VALUE_FILTER;
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public boolean isIncluding() {
    return including;
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public void setIncluding(boolean newIncluding) {
    boolean oldIncluding = including;
    including = newIncluding;
    boolean oldIncludingESet = includingESet;
    includingESet = true;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, FilterPackage.VALUE_FILTER__INCLUDING, oldIncluding, including,
      !oldIncludingESet));
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public void unsetIncluding() {
    boolean oldIncluding = including;
    boolean oldIncludingESet = includingESet;
    including = INCLUDING_EDEFAULT;
    includingESet = false;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.UNSET, FilterPackage.VALUE_FILTER__INCLUDING, oldIncluding,
      INCLUDING_EDEFAULT, oldIncludingESet));
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public boolean isSetIncluding() {
    return includingESet;
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public ValueFilterOperator getOperator() {
    return operator;
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  public void setOperator(ValueFilterOperator newOperator) {
    ValueFilterOperator oldOperator = operator;
    operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
    if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, FilterPackage.VALUE_FILTER__OPERATOR, oldOperator, operator));
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case FilterPackage.VALUE_FILTER__OPERATOR:
      return getOperator();
    case FilterPackage.VALUE_FILTER__INCLUDING:
      return isIncluding();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case FilterPackage.VALUE_FILTER__OPERATOR:
      setOperator((ValueFilterOperator)newValue);
      return;
    case FilterPackage.VALUE_FILTER__INCLUDING:
      setIncluding((Boolean)newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case FilterPackage.VALUE_FILTER__OPERATOR:
      setOperator(OPERATOR_EDEFAULT);
      return;
    case FilterPackage.VALUE_FILTER__INCLUDING:
      unsetIncluding();
      return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case FilterPackage.VALUE_FILTER__OPERATOR:
      return operator != OPERATOR_EDEFAULT;
    case FilterPackage.VALUE_FILTER__INCLUDING:
      return isSetIncluding();
    }
    return super.eIsSet(featureID);
  }

  /**
   * @generated NOT
   */
  public String getDisplayName() {
    StringBuffer result = new StringBuffer();
    if (includingESet && !including) {
      result.append(" excluding: ");
    }
    result.append(getOperator().toString());
    return result.toString(); 
  }      

  /**
   * <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated NOT
   */
  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (operator: ");
    result.append(operator);
    result.append(", including: ");
    if (includingESet) result.append(including);
    else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //ValueFilterImpl
