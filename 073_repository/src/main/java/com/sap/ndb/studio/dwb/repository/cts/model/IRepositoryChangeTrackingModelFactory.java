/*
 * EMF factory that creates change, filter and changer model objects. eINSTANCE is set once, by the
 * implementation's init method, when this interface is initialized.
 */
package com.sap.ndb.studio.dwb.repository.cts.model;

import com.sap.ndb.studio.dwb.repository.cts.model.impl.RepositoryChangeTrackingModelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface IRepositoryChangeTrackingModelFactory extends EFactory
{

   IRepositoryChangeTrackingModelFactory eINSTANCE = RepositoryChangeTrackingModelFactoryImpl.init();

   IRepositoryChange createRepositoryChange();

   IRepositoryChangeFilter createRepositoryChangeFilter();

   IRepositoryChanger createRepositoryChanger();

   IRepositoryChangeTrackingModelPackage getRepositoryChangeTrackingModelPackage();

}
