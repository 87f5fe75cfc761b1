/*
 * Models runtime information for one table as an EMF object that holds two references, a table
 * part container and a column container, each created through the catalog factory when the object
 * is constructed. The getters resolve proxies on demand and the setters fire change notifications.
 * The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs 3 and 4 to those
 * accessors and pass every other ID to the superclass. Schema and table changes are pushed down to
 * both containers, so they describe the same table as their owner. The populate, isPopulated,
 * populateLazy and cancel methods throw UnsupportedOperationException.
 */
package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;

import java.sql.Connection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Runtime Info</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TableRuntimeInfoImpl#getTablePartInfoContainer <em>Table Part Info Container</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.TableRuntimeInfoImpl#getColumnInfoContainer <em>Column Info Container</em>}</li>
 * </ul>
 * </p>
 */
public class TableRuntimeInfoImpl extends CatalogRuntimeInfoImpl implements TableRuntimeInfo
{
   /**
    * The cached value of the '{@link #getTablePartInfoContainer() <em>Table Part Info Container</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getTablePartInfoContainer()
    */
   protected TablePartRuntimeInfoContainer tablePartInfoContainer = CatalogPackage.eINSTANCE.getCatalogFactory().createTablePartRuntimeInfoContainer();
   /**
    * The cached value of the '{@link #getColumnInfoContainer() <em>Column Info Container</em>}' reference.
    * <!-- begin-user-doc -->
    * <!-- end-user-doc -->
    * @see #getColumnInfoContainer()
    */
   protected ColumnRuntimeInfoContainer columnInfoContainer = CatalogPackage.eINSTANCE.getCatalogFactory().createColumnRuntimeInfoContainer();

   /**
    * The feature IDs 3 and 4 used throughout this class are indexes into the metaclass returned
    * here.
    */
   @Override
   protected EClass eStaticClass()
   {
      return CatalogPackage.Literals.TABLE_RUNTIME_INFO;
   }

   @Override
   public TablePartRuntimeInfoContainer getTablePartInfoContainer()
   {
      // Resolution is attempted only for a non-null proxy. If eResolveProxy cannot resolve it, the
      // same object comes back and no notification is sent.
      if (tablePartInfoContainer != null && tablePartInfoContainer.eIsProxy())
      {
         InternalEObject oldTablePartInfoContainer = (InternalEObject)tablePartInfoContainer;
         // Overwriting the cached field means later calls find a resolved object and skip this
         // block.
         tablePartInfoContainer = (TablePartRuntimeInfoContainer)eResolveProxy(oldTablePartInfoContainer);
         if (tablePartInfoContainer != oldTablePartInfoContainer)
         {
            // Notifications are built only when adapters are listening, which avoids allocating
            // events nobody receives.
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldTablePartInfoContainer, tablePartInfoContainer));
         }
      }
      return tablePartInfoContainer;
   }

   /**
    * Returns the field without proxy resolution; eGet uses this when its resolve flag is false.
    */
   public TablePartRuntimeInfoContainer basicGetTablePartInfoContainer()
   {
      return tablePartInfoContainer;
   }

   @Override
   public void setTablePartInfoContainer(TablePartRuntimeInfoContainer newTablePartInfoContainer)
   {
      // The old value is kept so the SET notification carries both values. A new container does
      // not receive the current schema or table; only later setSchema and setTable calls reach it.
      TablePartRuntimeInfoContainer oldTablePartInfoContainer = tablePartInfoContainer;
      tablePartInfoContainer = newTablePartInfoContainer;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTablePartInfoContainer, tablePartInfoContainer));
   }

   @Override
   public ColumnRuntimeInfoContainer getColumnInfoContainer()
   {
      // Same resolve-and-cache pattern as the table part getter, but its notification uses feature
      // 4.
      if (columnInfoContainer != null && columnInfoContainer.eIsProxy())
      {
         InternalEObject oldColumnInfoContainer = (InternalEObject)columnInfoContainer;
         columnInfoContainer = (ColumnRuntimeInfoContainer)eResolveProxy(oldColumnInfoContainer);
         if (columnInfoContainer != oldColumnInfoContainer)
         {
            if (eNotificationRequired())
               eNotify(new ENotificationImpl(this, Notification.RESOLVE, 4, oldColumnInfoContainer, columnInfoContainer));
         }
      }
      return columnInfoContainer;
   }

   public ColumnRuntimeInfoContainer basicGetColumnInfoContainer()
   {
      return columnInfoContainer;
   }

   @Override
   public void setColumnInfoContainer(ColumnRuntimeInfoContainer newColumnInfoContainer)
   {
      // Null is accepted here, and eIsSet(4) then reports false.
      ColumnRuntimeInfoContainer oldColumnInfoContainer = columnInfoContainer;
      columnInfoContainer = newColumnInfoContainer;
      if (eNotificationRequired())
         eNotify(new ENotificationImpl(this, Notification.SET, 4, oldColumnInfoContainer, columnInfoContainer));
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IStatus populate(Connection connection, IProgressMonitor monitor)
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public boolean isPopulated()
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IStatus populate(Connection connection)
   {
      throw new UnsupportedOperationException();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public IStatus populateLazy(Connection connection)
   {
      throw new UnsupportedOperationException();
   }

   @Override
   public void cancel()
   {
      throw new UnsupportedOperationException();
   }

   // Feature 3 is the table part info container, feature 4 the column info container.
   @Override
   public Object eGet(int featureID, boolean resolve, boolean coreType)
   {
      // For example, eGet(3, false, …) returns the raw field, which may still be a proxy, while
      // eGet(3, true, …) resolves it first.
      switch (featureID)
      {
         case 3:
            if (resolve) return getTablePartInfoContainer();
            return basicGetTablePartInfoContainer();
         case 4:
            if (resolve) return getColumnInfoContainer();
            return basicGetColumnInfoContainer();
      }
      return super.eGet(featureID, resolve, coreType);
   }

   @Override
   public void eSet(int featureID, Object newValue)
   {
      switch (featureID)
      {
         case 3:
            // The unchecked cast means a value of the wrong type throws ClassCastException before
            // the field changes.
            setTablePartInfoContainer((TablePartRuntimeInfoContainer)newValue);
            return;
         case 4:
            setColumnInfoContainer((ColumnRuntimeInfoContainer)newValue);
            return;
      }
      super.eSet(featureID, newValue);
   }

   @Override
   public void eUnset(int featureID)
   {
      switch (featureID)
      {
         case 3:
            // Unsetting stores null through the normal setter, so listeners get a SET notification
            // whose new value is null.
            setTablePartInfoContainer((TablePartRuntimeInfoContainer)null);
            return;
         case 4:
            setColumnInfoContainer((ColumnRuntimeInfoContainer)null);
            return;
      }
      super.eUnset(featureID);
   }

   @Override
   public boolean eIsSet(int featureID)
   {
      switch (featureID)
      {
         case 3:
            // Both fields start with freshly created containers, so a new object reports features
            // 3 and 4 as set until they are unset or set to null.
            return tablePartInfoContainer != null;
         case 4:
            return columnInfoContainer != null;
      }
      return super.eIsSet(featureID);
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setSchema(String newSchema)
   {
      // The superclass stores the value first. The null checks cover containers cleared through
      // eUnset or a null setter.
      super.setSchema(newSchema);
      if (tablePartInfoContainer != null)
      {
         tablePartInfoContainer.setSchema(newSchema);
      }
      if (columnInfoContainer != null)
      {
         columnInfoContainer.setSchema(newSchema);
      }
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public void setTable(String newTable)
   {
      // Mirrors setSchema: each container that is still present receives the same table name as
      // its owner.
      super.setTable(newTable);
      if (tablePartInfoContainer != null)
      {
         tablePartInfoContainer.setTable(newTable);
      }
      if (columnInfoContainer != null)
      {
         columnInfoContainer.setTable(newTable);
      }
   }

}
