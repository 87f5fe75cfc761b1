package com.sap.ndb.studio.bi.sdk.internal;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.sdk.ISDKInput;
import com.sap.ndb.studio.bi.sdk.SDK;
import com.sap.ndb.studio.bi.sdk.resource.ISDKDeliveryUnit;
import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.bi.sdk.resource.ISDKPackage;
import com.sap.ndb.studio.bi.sdk.resource.ISDKResource;
import com.sap.ndb.studio.bi.sdk.resource.impl.SDKDeliveryUnit;
import com.sap.ndb.studio.bi.sdk.resource.impl.SDKObject;
import com.sap.ndb.studio.bi.sdk.resource.impl.SDKPackage;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFolder;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IDeliveryUnit;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The factory class for creating SDK resources.
 * 
 */
public final class SDKResourceFactory {

	/**
	 * The static init block for loading all packages related to ndb studio
	 * resources models
	 */
	static {
		// Accessing each EMF package instance registers it in the package registry. This must
		// happen before any model object of these packages is created or loaded.
		DimensionPackage.eINSTANCE.eClass();
		CubePackage.eINSTANCE.eClass();
		CalculationPackage.eINSTANCE.eClass();
		PrivilegePackage.eINSTANCE.eClass();
	}

	/**
	 * Tracks the resources created per SDK, keyed by SDK unique id. Each list grows with every
	 * create call until notifyDisposed drops the id.
	 */
	private static HashMap<String, ArrayList<ISDKResource>> sdkResources = 
		new HashMap<String, ArrayList<ISDKResource>>();

	/**
	 * Add the SDK resource into cache. The only entry can externally add
	 * SDK resources into cache pool, and it is called in the factory method
	 * to create new SDK resources.
	 * 
	 * @param sdkUniqueId
	 * @param resource
	 */
	private static void addSDKResource(String sdkUniqueId, ISDKResource resource) {
		if (sdkResources == null) {
			sdkResources = new HashMap<String, ArrayList<ISDKResource>>();
		}

		// Entries are appended and never replaced. Wrapping the same folder or file twice adds two
		// entries.
		if (!sdkResources.containsKey(sdkUniqueId)) {
			sdkResources.put(sdkUniqueId, new ArrayList<ISDKResource>());
		}
		sdkResources.get(sdkUniqueId).add(resource);
	}

	/**
	 * Get the SDK resources which created by given SDK resource identifier
	 * 
	 * @param sdkUniqueId
	 * @return an array list which contains all remaining sdk resources
	 *         created by certain SDK
	 */
	public static ArrayList<ISDKResource> getResourcesByObject(String sdkUniqueId) {
		// Returns the live list, not a copy, so a caller's changes alter the cache. An unknown id
		// gives null, not an empty list.
		if (sdkResources.containsKey(sdkUniqueId)) {
			return sdkResources.get(sdkUniqueId);
		}
		return null;
	}

	/**
	 * Clear SDK resources by the disposed SDK
	 * 
	 * @param sdkUniqueId
	 *            the disposed SDK identifier
	 */
	public static void notifyDisposed(String sdkUniqueId) {
		// The list is cleared before removal, so a caller still holding it from
		// getResourcesByObject sees it empty. The resources themselves are not disposed here.
		if (sdkResources != null && sdkResources.containsKey(sdkUniqueId)) {
			if (sdkResources.get(sdkUniqueId) != null) {
				sdkResources.get(sdkUniqueId).clear();
			}
			sdkResources.remove(sdkUniqueId);
		}
	}

	/**
	 * Create a package to store all resources.
	 * 
	 * @param name
	 * @param input
	 * @param sdk
	 * 
	 * @return the sdk Package
	 */
	public static ISDKPackage createPackage(String name, ISDKInput input, SDK sdk) {
		ISDKPackage packageResource = null;
		packageResource = new SDKPackage(input.getSystemURI(), name, sdk);
		// Registered under the SDK's own id. The createResource overloads instead take the id as a
		// separate argument.
		addSDKResource(sdk.getSDKUniqueId(), packageResource);

		return packageResource;
	}

	/**
	 * Create a new delivery unit.
	 * 
	 * @param name
	 * @param vendor
	 * @param input
	 * @param sdk
	 * 
	 * @return the sdk delivery unit
	 */
	public static ISDKDeliveryUnit createDeliveryUnit(String name, String vendor,
			ISDKInput input, SDK sdk) {
		ISDKDeliveryUnit duResource = null;
		// The constructor asks the SDK's repository for a new delivery unit, so that repository
		// must be an INewDBRepository.
		duResource = new SDKDeliveryUnit(input.getSystemURI(), name, sdk);
		addSDKResource(sdk.getSDKUniqueId(), duResource);
		return duResource;
	}

	/**
	 * Create a new sdk resource
	 * 
	 * @param resType
	 * @param name
	 * @param packageName
	 * @param input
	 * @param sdkUniqueId
	 * @param sdk
	 * @param isNew
	 * 
	 * @return the newly created sdk object
	 */
	public static ISDKObject createResource(SDKResourceType resType,
			String name, String packageName, ISDKInput input, String sdkUniqueId,
			SDK sdk, boolean isNew) {
		ISDKObject resource = null;
		resource = new SDKObject(input.getSystemURI(), resType, name, packageName,
				sdk, isNew);
		// Registered under sdkUniqueId as passed. It must equal sdk.getSDKUniqueId() for
		// notifyDisposed of that SDK to drop this resource.
		addSDKResource(sdkUniqueId, resource);

		return resource;
	}

	/**
	 * Create a new sdk resource
	 * 
	 * @param repositoryFile
	 * @param sdkUniqueId
	 * @param sdk
	 * @param isNew
	 * 
	 * @return the newly created sdk object
	 */
	public static ISDKResource createResource(IRepositoryFile repositoryFile,
			String sdkUniqueId, SDK sdk,
			boolean isNew) {
		ISDKResource resource = null;
		// Name, package name and URI are read from the repository file. The file type is mapped
		// with getModelerResourceType.
		resource = new SDKObject(repositoryFile.getUri(), SDKResourceType
				.getModelerResourceType(repositoryFile.getType()),
				repositoryFile.getName(), repositoryFile.getPackageName(), sdk, isNew);
		addSDKResource(sdkUniqueId, resource);

		return resource;
	}

	/**
	 * Create a new sdk resource
	 * 
	 * @param folder
	 * @param sdk
	 * 
	 * @return the newly created sdk object
	 */
	public static ISDKResource createPackage(IRepositoryFolder folder, SDK sdk) {
		ISDKResource resource = null;

		// Declared as ISDKResource but always an SDKPackage. SDKDeliveryUnit.getPackages relies on
		// this and casts the result to ISDKPackage.
		resource = new SDKPackage(folder, sdk);
		addSDKResource(sdk.getSDKUniqueId(), resource);

		return resource;
	}

	/**
	 * Create a new sdk resource
	 * 
	 * @param deliveryUnit
	 * @param sdkUniqueId
	 * @param sdk
	 * 
	 * @return the newly created sdk object
	 */
	public static ISDKResource createDeliveryUnit(IDeliveryUnit deliveryUnit,
			String sdkUniqueId, SDK sdk) {
		ISDKResource resource = null;
		resource = new SDKDeliveryUnit(deliveryUnit, sdk);
		addSDKResource(sdkUniqueId, resource);

		return resource;
	}
}
