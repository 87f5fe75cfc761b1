/*
 * Registers the role-model language for standalone use. createInjectorAndDoEMFRegistration first
 * sets up the shared terminals grammar, then builds a Guice injector from RoleModelRuntimeModule.
 * It then registers the language's EMF package, resource factory and service provider in the
 * global registries.
 */
package com.sap.ndb.studio.dwb.dt.roles;

import com.google.inject.Guice;
import com.google.inject.Injector;
import com.sap.ndb.studio.dwb.dt.roles.roleModel.RoleModelPackage;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.xtext.ISetup;
import org.eclipse.xtext.resource.IResourceFactory;
import org.eclipse.xtext.resource.IResourceServiceProvider;

@SuppressWarnings("all")
public class RoleModelStandaloneSetupGenerated implements ISetup {

	public Injector createInjectorAndDoEMFRegistration() {
		org.eclipse.xtext.common.TerminalsStandaloneSetup.doSetup();
	
		Injector injector = createInjector();
		register(injector);
		return injector;
	}
	
	public Injector createInjector() {
		return Guice.createInjector(new RoleModelRuntimeModule());
	}
	
	public void register(Injector injector) {
		// The check keeps an already registered package from being replaced when setup runs more
		// than once.
		if (!EPackage.Registry.INSTANCE.containsKey("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel")) {
			EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/studio/dwb/dt/roles/RoleModel", RoleModelPackage.eINSTANCE);
		}
		IResourceFactory resourceFactory = injector.getInstance(IResourceFactory.class);
		IResourceServiceProvider serviceProvider = injector.getInstance(IResourceServiceProvider.class);
		// After these two puts, loading a file ending in .hdbrole through EMF uses this language's
		// services.
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("hdbrole", resourceFactory);
		IResourceServiceProvider.Registry.INSTANCE.getExtensionToFactoryMap().put("hdbrole", serviceProvider);
	}
}
