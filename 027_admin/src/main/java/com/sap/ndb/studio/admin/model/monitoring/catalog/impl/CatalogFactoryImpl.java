/*
 * Builds instances of the seven catalog runtime-info model classes for EMF. The static init
 * returns the factory registered for the catalog namespace, or a new one if there is none. The
 * create(EClass) entry point switches on the class's classifier ID and calls one of the typed
 * create methods. Each typed method returns a new, empty implementation object.
 */
package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogFactory;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer;
import com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CatalogFactoryImpl extends EFactoryImpl implements CatalogFactory
{
	/**
	 * Creates the default factory implementation.
	 * @return The default factory.
	 */
	public static CatalogFactory init()
	{
		// Any failure in the lookup is logged here and not thrown, including a ClassCastException
		// when the registered factory has another type; control then falls through to building a
		// local factory.
		try
		{
			CatalogFactory theCatalogFactory = (CatalogFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore"); 
			// A null result means no factory is registered under the catalog URI yet.
			if (theCatalogFactory != null)
			{
				return theCatalogFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached after a missing registration or a logged exception; this method does not put the
		// new factory into the registry.
		return new CatalogFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CatalogFactoryImpl()
	{
		super();
	}

	/**
	 * Dispatch uses only the classifier ID, so IDs 0 to 6 must keep matching the order of the
	 * createEClass calls; for example, ID 4 yields a CatalogRuntimeInfoContainerImpl. Any other ID
	 * throws IllegalArgumentException naming the class.
	 */
	@Override
	public EObject create(EClass eClass)
	{
		// classifier IDs as assigned in CatalogPackageImpl.createPackageContents
		switch (eClass.getClassifierID())
		{
			case 0: return createCatalogRuntimeInfo();
			case 1: return createTableRuntimeInfo();
			case 2: return createTablePartRuntimeInfo();
			case 3: return createColumnRuntimeInfo();
			case 4: return createCatalogRuntimeInfoContainer();
			case 5: return createTablePartRuntimeInfoContainer();
			case 6: return createColumnRuntimeInfoContainer();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public CatalogRuntimeInfo createCatalogRuntimeInfo()
	{
		CatalogRuntimeInfoImpl catalogRuntimeInfo = new CatalogRuntimeInfoImpl();
		return catalogRuntimeInfo;
	}

	public TableRuntimeInfo createTableRuntimeInfo()
	{
		TableRuntimeInfoImpl tableRuntimeInfo = new TableRuntimeInfoImpl();
		return tableRuntimeInfo;
	}

	public TablePartRuntimeInfo createTablePartRuntimeInfo()
	{
		TablePartRuntimeInfoImpl tablePartRuntimeInfo = new TablePartRuntimeInfoImpl();
		return tablePartRuntimeInfo;
	}

	public ColumnRuntimeInfo createColumnRuntimeInfo()
	{
		ColumnRuntimeInfoImpl columnRuntimeInfo = new ColumnRuntimeInfoImpl();
		return columnRuntimeInfo;
	}

	public CatalogRuntimeInfoContainer createCatalogRuntimeInfoContainer()
	{
		CatalogRuntimeInfoContainerImpl catalogRuntimeInfoContainer = new CatalogRuntimeInfoContainerImpl();
		return catalogRuntimeInfoContainer;
	}

	public TablePartRuntimeInfoContainer createTablePartRuntimeInfoContainer()
	{
		TablePartRuntimeInfoContainerImpl tablePartRuntimeInfoContainer = new TablePartRuntimeInfoContainerImpl();
		return tablePartRuntimeInfoContainer;
	}

	public ColumnRuntimeInfoContainer createColumnRuntimeInfoContainer()
	{
		ColumnRuntimeInfoContainerImpl columnRuntimeInfoContainer = new ColumnRuntimeInfoContainerImpl();
		return columnRuntimeInfoContainer;
	}

	/**
	 * Returns the package this factory is bound to, cast to the catalog package interface.
	 */
	public CatalogPackage getCatalogPackage()
	{
		return (CatalogPackage)getEPackage();
	}

	/**
	 * Reads the static package singleton directly rather than going through the factory's bound
	 * package.
	 */
	@Deprecated
	public static CatalogPackage getPackage()
	{
		return CatalogPackage.eINSTANCE;
	}

} //CatalogFactoryImpl
