package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DataLayout;
import com.sap.ndb.studio.flowgraph.model.DataNode;
import com.sap.ndb.studio.flowgraph.model.DataNodeType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DataNodeImpl extends NodeImpl implements DataNode
{
   /**
    * The default value of the '{@link #getResourceURI() <em>Resource URI</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getResourceURI()
    * @generated
    * @ordered
    */
   protected static final String RESOURCE_URI_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getResourceURI() <em>Resource URI</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getResourceURI()
    * @generated
    * @ordered
    */
   protected String resourceURI = RESOURCE_URI_EDEFAULT;

   /**
    * The default value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getType()
    * @generated
    * @ordered
    */
   protected static final DataNodeType TYPE_EDEFAULT = DataNodeType.ATTRIBUTE_VIEW;

   /**
    * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getType()
    * @generated
    * @ordered
    */
   protected DataNodeType type = TYPE_EDEFAULT;

   /**
    * The default value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getAuthoringSchemaName()
    * @generated
    * @ordered
    */
   protected static final String AUTHORING_SCHEMA_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getAuthoringSchemaName() <em>Authoring Schema Name</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getAuthoringSchemaName()
    * @generated
    * @ordered
    */
   protected String authoringSchemaName = AUTHORING_SCHEMA_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getCatalogObjectName() <em>Catalog Object Name</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getCatalogObjectName()
    * @generated
    * @ordered
    */
   protected static final String CATALOG_OBJECT_NAME_EDEFAULT = null;

   /**
    * The cached value of the '{@link #getCatalogObjectName() <em>Catalog Object Name</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getCatalogObjectName()
    * @generated
    * @ordered
    */
   protected String catalogObjectName = CATALOG_OBJECT_NAME_EDEFAULT;

   /**
    * The default value of the '{@link #getDataLayout() <em>Data Layout</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDataLayout()
    * @generated
    * @ordered
    */
   protected static final DataLayout DATA_LAYOUT_EDEFAULT = DataLayout.COLUMN;

   /**
    * The cached value of the '{@link #getDataLayout() <em>Data Layout</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getDataLayout()
    * @generated
    * @ordered
    */
   protected DataLayout dataLayout = DATA_LAYOUT_EDEFAULT;

   /**
    * The default value of the '{@link #isTruncateTable() <em>Truncate Table</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isTruncateTable()
    * @generated
    * @ordered
    */
   protected static final boolean TRUNCATE_TABLE_EDEFAULT = false;

   /**
    * The cached value of the '{@link #isTruncateTable() <em>Truncate Table</em>}' attribute.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #isTruncateTable()
    * @generated
    * @ordered
    */
   protected boolean truncateTable = TRUNCATE_TABLE_EDEFAULT;

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   protected DataNodeImpl()
   {
      super();
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   protected EClass eStaticClass()
   {
      return FlowgraphPackage.Literals.DATA_NODE;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getResourceURI()
   {
      return resourceURI;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setResourceURI(String newResourceURI)
   {
      String oldResourceURI = resourceURI;
      resourceURI = newResourceURI;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 6, oldResourceURI, resourceURI));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public DataNodeType getType()
   {
      return type;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setType(DataNodeType newType)
   {
      DataNodeType oldType = type;
      type = newType == null ? TYPE_EDEFAULT : newType;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 7, oldType, type));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getAuthoringSchemaName()
   {
      return authoringSchemaName;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setAuthoringSchemaName(String newAuthoringSchemaName)
   {
      String oldAuthoringSchemaName = authoringSchemaName;
      authoringSchemaName = newAuthoringSchemaName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 8, oldAuthoringSchemaName, authoringSchemaName));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public String getCatalogObjectName()
   {
      return catalogObjectName;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setCatalogObjectName(String newCatalogObjectName)
   {
      String oldCatalogObjectName = catalogObjectName;
      catalogObjectName = newCatalogObjectName;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCatalogObjectName, catalogObjectName));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public DataLayout getDataLayout()
   {
      return dataLayout;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setDataLayout(DataLayout newDataLayout)
   {
      DataLayout oldDataLayout = dataLayout;
      dataLayout = newDataLayout == null ? DATA_LAYOUT_EDEFAULT : newDataLayout;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 10, oldDataLayout, dataLayout));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public boolean isTruncateTable()
   {
      return truncateTable;
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   public void setTruncateTable(boolean newTruncateTable)
   {
      boolean oldTruncateTable = truncateTable;
      truncateTable = newTruncateTable;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 11, oldTruncateTable, truncateTable));
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      switch (featureID)
      {
         case 6:
            return getResourceURI();
         case 7:
            return getType();
         case 8:
            return getAuthoringSchemaName();
         case 9:
            return getCatalogObjectName();
         case 10:
            return getDataLayout();
         case 11:
            return isTruncateTable();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 6:
            setResourceURI((String)newValue);
            return;
         case 7:
            setType((DataNodeType)newValue);
            return;
         case 8:
            setAuthoringSchemaName((String)newValue);
            return;
         case 9:
            setCatalogObjectName((String)newValue);
            return;
         case 10:
            setDataLayout((DataLayout)newValue);
            return;
         case 11:
            setTruncateTable((Boolean)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 6:
            setResourceURI(RESOURCE_URI_EDEFAULT);
            return;
         case 7:
            setType(TYPE_EDEFAULT);
            return;
         case 8:
            setAuthoringSchemaName(AUTHORING_SCHEMA_NAME_EDEFAULT);
            return;
         case 9:
            setCatalogObjectName(CATALOG_OBJECT_NAME_EDEFAULT);
            return;
         case 10:
            setDataLayout(DATA_LAYOUT_EDEFAULT);
            return;
         case 11:
            setTruncateTable(TRUNCATE_TABLE_EDEFAULT);
            return;
      }
      super.eUnset(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 6:
            return RESOURCE_URI_EDEFAULT == null ? resourceURI != null : !RESOURCE_URI_EDEFAULT.equals(resourceURI);
         case 7:
            return type != TYPE_EDEFAULT;
         case 8:
            return AUTHORING_SCHEMA_NAME_EDEFAULT == null ? authoringSchemaName != null : !AUTHORING_SCHEMA_NAME_EDEFAULT.equals(authoringSchemaName);
         case 9:
            return CATALOG_OBJECT_NAME_EDEFAULT == null ? catalogObjectName != null : !CATALOG_OBJECT_NAME_EDEFAULT.equals(catalogObjectName);
         case 10:
            return dataLayout != DATA_LAYOUT_EDEFAULT;
         case 11:
            return truncateTable != TRUNCATE_TABLE_EDEFAULT;
      }
      return super.eIsSet(featureID);
   }

   /**
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @generated
    */
   @Override
   public String toString()
   {
      return super.toString();
   }

} //DataNodeImpl
