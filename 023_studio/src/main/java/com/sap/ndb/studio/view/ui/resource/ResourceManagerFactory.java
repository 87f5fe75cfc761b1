package com.sap.ndb.studio.view.ui.resource;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.rules.ApplicableRules;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceControllerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManager;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerFactory;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceManagerInput;
import com.sap.ndb.studio.sdk.resource.repository.core.impl.ResourceManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.URI;

/**
 * The resource manager factory is responsible for the resource managers
 * creation. In addition this is the entry point for adding applicable rules to
 * the <link>ApplicableRules</link> class. For rules this is the entry point to
 * define applicable rule for the whole application
 */
public class ResourceManagerFactory implements IResourceManagerFactory {

	private static ResourceManagerFactory managerFactory = null;

	private List<IResourceManager> resourceManagerList = new ArrayList<IResourceManager>();

	private HashMap<URI, IResourceManager> resourceManagerRegistry;

	private boolean applicableRulesRegistered = false;

	/**
	 * This is a lazily created singleton. Resource type registration runs only once, on the first
	 * call, under the class lock.
	 */
	public static synchronized ResourceManagerFactory getInstance() {
		if (managerFactory == null) {
			managerFactory = new ResourceManagerFactory();
			for (ResourceType rt : ResourceType.Registry.getInstance().getAllTypes()) {
				// Only types whose factory is an IResourceControllerFactory are mapped. An
				// existing mapping for a type is never overwritten.
				if (rt.getResourceFactory() instanceof IResourceControllerFactory
						&& IResourceManager.Registry.INSTANCE.getResourceTypeToResourceFactoryMap().get(rt) == null) {
					IResourceManager.Registry.INSTANCE.getResourceTypeToResourceFactoryMap().put(
							rt, (IResourceControllerFactory) rt
									.getResourceFactory());
				}
			}
		}
		return managerFactory;
	}

	private ResourceManagerFactory() {
		// Rules are registered during construction, so this also happens only once, inside
		// getInstance.
		registerApplicableRules();
	}

	/**
	 * @return the resource manager associated with the input. If the manager
	 *         for the input is not present in the resource manager list a
	 *         new one will be created and added to the list.
	 */
	public IResourceManager getResourceManager(
			IResourceManagerInput resourceManagerInput) {
		// Disposed managers are pruned first, so a disposed manager is never returned and the list
		// does not keep growing.
		for (Iterator<IResourceManager> iterator = resourceManagerList
				.iterator(); iterator.hasNext();) {
			IResourceManager resourceManager = iterator.next();
			if (resourceManager.isDisposed()) {
				iterator.remove();
			}
		}
		for (Iterator<IResourceManager> i = resourceManagerList.iterator(); i
				.hasNext();) {
			IResourceManager resourceManager = i.next();
			IResourceManagerInput input = resourceManager.getInput();
			// Sharing depends on input equality: equal inputs get the same manager.
			if (input.equals(resourceManagerInput)) {
				return resourceManager;
			}
		}

		IResourceManager newManager = createResourceObject(resourceManagerInput);
		resourceManagerList.add(newManager);
		return newManager;
	}

	/**
	 * Creates a new manager for the specified input.
	 */
	protected IResourceManager createResourceObject(
			IResourceManagerInput resourceManagerInput) {
		// Protected so that subclasses can supply a different manager type.
		return new ResourceManager(resourceManagerInput);
	}

	/** Register the applicable rules defined in rules */
	private void registerApplicableRules() {
		// When ApplicableRules is already initialized, registration is skipped. Otherwise every
		// rule id in the RuleRegistry is marked applicable.
		if (ApplicableRules.getInstance().isInitialized()) {
			applicableRulesRegistered = true;
		}
		if (!applicableRulesRegistered) {
			for (Rule rule : RuleRegistry.getInstance().getRules()) {
				ApplicableRules.getInstance().setApplicableRule(rule.getId());
			}
			applicableRulesRegistered = true;
		}

	}
}
