package com.sap.ndb.studio.dwb.repository.model.repository.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryModelPackage;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryResource;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Repository Resource</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryResourceImpl#getId <em>Id</em>}</li>
 * <li>{@link com.sap.ndb.studio.dwb.repository.model.repository.impl.RepositoryResourceImpl#getDataRecord <em>Data Record</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class RepositoryResourceImpl extends EObjectImpl implements IRepositoryResource
{
  /**
   * The default value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
  protected static final RepositoryResourceId ID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getId()
   * @generated
   * @ordered
   */
  protected RepositoryResourceId id = ID_EDEFAULT;

  /**
   * The default value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataRecord()
   * @generated
   * @ordered
   */
  protected static final IDataRecord DATA_RECORD_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDataRecord() <em>Data Record</em>}' attribute.
   * <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * @see #getDataRecord()
   * @generated
   * @ordered
   */
  protected IDataRecord dataRecord = DATA_RECORD_EDEFAULT;

  protected RepositoryResourceImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return IRepositoryModelPackage.Literals.REPOSITORY_RESOURCE;
  }

  public RepositoryResourceId getId()
  {
    return id;
  }

  public void setId(RepositoryResourceId newId)
  {
    RepositoryResourceId oldId = id;
    id = newId;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldId, id));
  }

  public IDataRecord getDataRecord()
  {
    return dataRecord;
  }

  public void setDataRecord(IDataRecord newDataRecord)
  {
    IDataRecord oldDataRecord = dataRecord;
    dataRecord = newDataRecord;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDataRecord, dataRecord));
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case 0:
        return getId();
      case 1:
        return getDataRecord();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 0:
        setId((RepositoryResourceId)newValue);
        return;
      case 1:
        setDataRecord((IDataRecord)newValue);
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
        setId(ID_EDEFAULT);
        return;
      case 1:
        setDataRecord(DATA_RECORD_EDEFAULT);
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
        return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
      case 1:
        return DATA_RECORD_EDEFAULT == null ? dataRecord != null : !DATA_RECORD_EDEFAULT.equals(dataRecord);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString()
  {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (id: ");
    result.append(id);
    result.append(", dataRecord: ");
    result.append(dataRecord);
    result.append(')');
    return result.toString();
  }

} //RepositoryResourceImpl
