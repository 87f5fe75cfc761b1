package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IVersionInfo;
import com.sap.ndb.studio.dwb.repository.model.repository.VersionType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Version Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.VersionInfoImpl#getVersionNumber <em>Version Number</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.VersionInfoImpl#getType <em>Type</em>}</li>
 * </ul>
 * 
 * @generated
 */
public abstract class VersionInfoImpl extends EObjectImpl implements IVersionInfo
{
  /**
   * The default value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getVersionNumber()
   * @generated
   * @ordered
   */
  protected static final int VERSION_NUMBER_EDEFAULT = 0;

  /**
   * The cached value of the '{@link #getVersionNumber() <em>Version Number</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getVersionNumber()
   * @generated
   * @ordered
   */
  protected int versionNumber = VERSION_NUMBER_EDEFAULT;

  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected static final VersionType TYPE_EDEFAULT = VersionType.UNDEFINED;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getType()
   * @generated
   * @ordered
   */
  protected VersionType type = TYPE_EDEFAULT;

  protected VersionInfoImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return IRepositoryModelPackage.Literals.VERSION_INFO;
  }

  public int getVersionNumber()
  {
    return versionNumber;
  }

  public void setVersionNumber(int newVersionNumber)
  {
    int oldVersionNumber = versionNumber;
    versionNumber = newVersionNumber;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldVersionNumber, versionNumber));
  }

  public VersionType getType()
  {
    return type;
  }

  public void setType(VersionType newType)
  {
    VersionType oldType = type;
    type = newType == null ? TYPE_EDEFAULT : newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldType, type));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 0:
        return getVersionNumber();
      case 1:
        return getType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 0:
        setVersionNumber((Integer)newValue);
        return;
      case 1:
        setType((VersionType)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case 0:
        setVersionNumber(VERSION_NUMBER_EDEFAULT);
        return;
      case 1:
        setType(TYPE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 0:
        return versionNumber != VERSION_NUMBER_EDEFAULT;
      case 1:
        return type != TYPE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (versionNumber: ");
    result.append(versionNumber);
    result.append(", type: ");
    result.append(type);
    result.append(')');
    return result.toString();
  }

} //VersionInfoImpl
