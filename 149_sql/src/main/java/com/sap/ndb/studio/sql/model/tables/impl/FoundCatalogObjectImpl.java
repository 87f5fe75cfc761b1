package com.sap.ndb.studio.sql.model.tables.impl;

import com.sap.ndb.studio.sql.model.sqlbase.impl.NamedResourceObjectImpl;
import com.sap.ndb.studio.sql.model.tables.FoundCatalogObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import com.sap.ndb.studio.sql.model.tables.TablesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Found Catalog Object</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getSchemaName <em>Schema Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getColumnNames <em>Column Names</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getReadonly <em>Readonly</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.impl.FoundCatalogObjectImpl#getSubType <em>Sub Type</em>}</li>
 * </ul>
 * </p>
 * 
 * 
 */
public class FoundCatalogObjectImpl extends NamedResourceObjectImpl implements FoundCatalogObject
{
  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  protected static final ObjectType TYPE_EDEFAULT = ObjectType.UNKNOWN;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected ObjectType type = TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected static final String SCHEMA_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected String schemaName = SCHEMA_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getColumnNames() <em>Column Names</em>}' attribute list. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected EList<String> columnNames;

  /**
   * The default value of the '{@link #getComment() <em>Comment</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected static final String COMMENT_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected String comment = COMMENT_EDEFAULT;

  /**
   * The default value of the '{@link #getReadonly() <em>Readonly</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected static final String READONLY_EDEFAULT = "FALSE";

  /**
   * The cached value of the '{@link #getReadonly() <em>Readonly</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected String readonly = READONLY_EDEFAULT;

  /**
   * The default value of the '{@link #getSubType() <em>Sub Type</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected static final ObjectType SUB_TYPE_EDEFAULT = ObjectType.UNKNOWN;

  /**
   * The cached value of the '{@link #getSubType() <em>Sub Type</em>}' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  protected ObjectType subType = SUB_TYPE_EDEFAULT;

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  protected EClass eStaticClass()
  {
    return TablesPackage.Literals.FOUND_CATALOG_OBJECT;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public ObjectType getType()
  {
    return type;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setType(ObjectType newType)
  {
    ObjectType oldType = type;
    type = newType == null ? TYPE_EDEFAULT : newType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 10, oldType, type));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getSchemaName()
  {
    return schemaName;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setSchemaName(String newSchemaName)
  {
    String oldSchemaName = schemaName;
    schemaName = newSchemaName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 11,
        oldSchemaName, schemaName));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getName()
  {
    return name;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setName(String newName)
  {
    String oldName = name;
    name = newName;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 12, oldName, name));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public EList<String> getColumnNames()
  {
    if (columnNames == null)
    {
      columnNames = new EDataTypeUniqueEList<String>(String.class, this, 13);
    }
    return columnNames;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getComment()
  {
    return comment;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setComment(String newComment)
  {
    String oldComment = comment;
    comment = newComment;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 14, oldComment,
        comment));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public String getReadonly()
  {
    return readonly;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setReadonly(String newReadonly)
  {
    String oldReadonly = readonly;
    readonly = newReadonly;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 15, oldReadonly,
        readonly));
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public ObjectType getSubType()
  {
    return subType;
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public void setSubType(ObjectType newSubType)
  {
    ObjectType oldSubType = subType;
    subType = newSubType == null ? SUB_TYPE_EDEFAULT : newSubType;
    if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, 16, oldSubType,
        subType));
  }

  @Override
  public String getDisplayString()
  {
    String ret;
    if (getType() != ObjectType.SCHEMA && getSchemaName() != null && getSchemaName().length() > 0)
    {
      ret = getName() + " (" + getSchemaName() + ")";
    }
    else
    {
      ret = getName();
    }
    return ret;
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
      case 10:
        return getType();
      case 11:
        return getSchemaName();
      case 12:
        return getName();
      case 13:
        return getColumnNames();
      case 14:
        return getComment();
      case 15:
        return getReadonly();
      case 16:
        return getSubType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case 10:
        setType((ObjectType) newValue);
        return;
      case 11:
        setSchemaName((String) newValue);
        return;
      case 12:
        setName((String) newValue);
        return;
      case 13:
        getColumnNames().clear();
        getColumnNames().addAll((Collection<? extends String>) newValue);
        return;
      case 14:
        setComment((String) newValue);
        return;
      case 15:
        setReadonly((String) newValue);
        return;
      case 16:
        setSubType((ObjectType) newValue);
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
      case 10:
        setType(TYPE_EDEFAULT);
        return;
      case 11:
        setSchemaName(SCHEMA_NAME_EDEFAULT);
        return;
      case 12:
        setName(NAME_EDEFAULT);
        return;
      case 13:
        getColumnNames().clear();
        return;
      case 14:
        setComment(COMMENT_EDEFAULT);
        return;
      case 15:
        setReadonly(READONLY_EDEFAULT);
        return;
      case 16:
        setSubType(SUB_TYPE_EDEFAULT);
        return;
    }
    super.eUnset(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case 10:
        return type != TYPE_EDEFAULT;
      case 11:
        return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
      case 12:
        return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
      case 13:
        return columnNames != null && !columnNames.isEmpty();
      case 14:
        return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
      case 15:
        return READONLY_EDEFAULT == null ? readonly != null : !READONLY_EDEFAULT.equals(readonly);
      case 16:
        return subType != SUB_TYPE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

  /**
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return
   * @generated
   */
  @Override
  public String toString()
  {
    if (eIsProxy())
      return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (type: ");
    result.append(type);
    result.append(", schemaName: ");
    result.append(schemaName);
    result.append(", name: ");
    result.append(name);
    result.append(", columnNames: ");
    result.append(columnNames);
    result.append(", comment: ");
    result.append(comment);
    result.append(", readonly: ");
    result.append(readonly);
    result.append(", subType: ");
    result.append(subType);
    result.append(')');
    return result.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(Object arg0)
  {
    if (arg0 instanceof FoundCatalogObject)
    {
      FoundCatalogObject other = (FoundCatalogObject) arg0;
      if (other == this)
      {
        return true;
      }

      if (getName().equals(other.getName()))
      {
        if (getSchemaName() == null && other.getSchemaName() == null)
        {
          return true;

        }
        if (getSchemaName() == null && other.getSchemaName() != null || getSchemaName() != null
          && other.getSchemaName() == null)
        {
          return false;
        }
        if (getSchemaName().equals(other.getSchemaName()))
        {
          return true;
        }
        return false;
      }
    }
    return super.equals(arg0);
  }

} // FoundCatalogObjectImpl
