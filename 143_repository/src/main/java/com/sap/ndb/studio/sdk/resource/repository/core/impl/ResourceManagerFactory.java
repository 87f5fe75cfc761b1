/*
 * Hands out one resource manager per distinct input from a lazily created singleton. The first
 * getInstance call builds the factory, which registers every rule from RuleRegistry as applicable
 * unless ApplicableRules is already initialized, and then records in the IResourceManager registry
 * each resource type whose factory is an IResourceControllerFactory. getResourceManager then drops
 * disposed managers, reuses one whose input equals the request, or creates and keeps a new one.
 */
package com.sap.ndb.studio.sdk.resource.repository.core.impl;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * Factory for creating objects of type <code>ResourceManager</code>
 */
public class ResourceManagerFactory implements IResourceManagerFactory {
	/**
	 * Instance of this class
	 */
	private static ResourceManagerFactory managerFactory = null;
	
	/**
	 * List of all created and available resource managers
	 */
	private List<IResourceManager> resourceManagerList = new ArrayList<IResourceManager>();
	
	/**
	 * Registry to handle all resource managers
	 */
	private HashMap<URI,IResourceManager> resourceManagerRegistry;
	/**
	 * Set once the rules are registered or found already initialized, so the registration loop
	 * runs at most once.
	 */
	private boolean applicableRulesRegistered = false;
	
	/**
	 * Initializes a <code>ResourceManagerFactory</code> if not
	 * done before and returns it
	 * 
	 * @return ResourceManagerFactory the instance of the factory 
	 */
	public synchronized static ResourceManagerFactory getInstance() {
		// getInstance is synchronized, so two concurrent first calls cannot both build the
		// factory.
		if(managerFactory == null) {
			managerFactory = new ResourceManagerFactory();
			
			for (ResourceType rt : ResourceType.Registry.getInstance().getAllTypes()) {
				if (rt.getResourceFactory() instanceof IResourceControllerFactory) {
					// An existing mapping is kept, so a factory registered elsewhere for that type
					// is not replaced.
					if(IResourceManager.Registry.INSTANCE.getResourceTypeToResourceFactoryMap().get(rt) == null){
						IResourceManager.Registry.INSTANCE.getResourceTypeToResourceFactoryMap().put(rt, (IResourceControllerFactory)rt.getResourceFactory());
					}
				}
			
			}
		}

		return managerFactory;
	}
	
	/**
	 * Private constructor because of the singleton pattern
	 */
	private ResourceManagerFactory() {
		registerApplicableRules();
	}	

	public IResourceManager getResourceManager(IResourceManagerInput resourceManagerInput) {
		IResourceManager resourceManager = null;
		
		//clear out disposed resource manager
		Iterator<IResourceManager> it = resourceManagerList.iterator();
		// Disposed managers are removed first so the lookup below cannot return one; removing
		// through the iterator avoids a ConcurrentModificationException.
		while (it.hasNext()) {			
			resourceManager = it.next();
			if (resourceManager.isDisposed()) {
				it.remove();
			}
		}
		
		for (IResourceManager rm:resourceManagerList) {			
			IResourceManagerInput input = rm.getInput();
			// Matching relies on the input's equals: a second request with an input equal to an
			// earlier one gets the same manager back.
			if (input.equals(resourceManagerInput)) {
				return rm;
			}
		}

		IResourceManager newResourceManager = createResourceObject(resourceManagerInput);
		resourceManagerList.add(newResourceManager);
		return  newResourceManager;
	}

	
	/**
	 * Protected, so a subclass can supply another IResourceManager implementation;
	 * getResourceManager keeps whatever this returns.
	 */
	protected IResourceManager createResourceObject(IResourceManagerInput resourceManagerInput) {
		return new ResourceManager(resourceManagerInput);				
	}

	
	/**
	 * Registers all rules in {@linkplain RuleRegistry#getRules()} 
	 */
	private void registerApplicableRules() {
		// If ApplicableRules was initialized elsewhere, the loop below is skipped and the existing
		// settings stay as they are.
		if (ApplicableRules.getInstance().isInitialized()) {
			applicableRulesRegistered = true;
		}

		if (!applicableRulesRegistered) {
			for (Rule rule:RuleRegistry.getInstance().getRules()) {
				ApplicableRules.getInstance().setApplicableRule(rule.getId());
			}

			applicableRulesRegistered = true;
		}
		
	}
}
