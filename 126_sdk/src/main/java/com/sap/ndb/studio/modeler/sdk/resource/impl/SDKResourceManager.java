/*
 * Creates and caches SDK XML resources for the modeler, one per resource URI. get returns the
 * cached resource, or calls createNew. createNew asks the lazily built SDKResourceSet for a
 * resource and seeds it with an empty root model picked from the URI's resource type. getXml
 * serializes a resource to a UTF-8 string. getModelObject unwraps the root wrapper stored as the
 * first content element. dispose only empties the cache; resources stay in the resource set.
 */
package com.sap.ndb.studio.modeler.sdk.resource.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.RootCube;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionFactory;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegeFactory;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;
import com.sap.ndb.studio.modeler.sdk.resource.SDKResourceType;
import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourceFactory;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;

/**
 * Responsible for loading the resources (calc view, analytic view, attribute view, analytic privilege).
 */
public class SDKResourceManager {
	
	/**
	 * Factory that SDKResourceSet registers for each registered file suffix, so resources created
	 * through that set come out as SDKResourceImpl.
	 */
	public static class SDKResourceFactoryImpl extends ResourceFactoryImpl {
		/*
		 * @see ResourceFactory#createResource(URI)
		 */
		public Resource createResource(URI uri) {
			Resource res = new SDKResourceImpl(uri);
			return res;
		}
	}
	
	/**
	 * Keyed by the EMF URI built from the caller's URI string, before SDKResourceSet encodes any
	 * '#'. The resource's own URI can therefore differ from its key.
	 */
	private Map<URI, SDKResourceImpl> sdkXMLResourceMap = new HashMap<URI, SDKResourceImpl>();
	private static final String UTF_8 = "UTF-8";
	private ResourceSet sdkResourceset;

	public ResourceSet getResourceSet(){
		if (sdkResourceset == null) {
			sdkResourceset = SDKResourceSet.create();
		}
		return sdkResourceset;		
	}
	
	/**
	 * Each call makes a new resource in the set and overwrites any cache entry for the same URI.
	 * Callers wanting reuse should go through get. The cast relies on the set's registry picking
	 * SDKResourceFactoryImpl for the URI's suffix.
	 */
	public SDKResourceImpl createNew(java.net.URI fileUri) throws InformationModelException {
		URI emfResourceURI = URI.createURI(fileUri.toString());
		
		SDKResourceImpl sdkXMLResourceImpl = (SDKResourceImpl) getResourceSet().createResource(emfResourceURI);
		
		EObject resObject = createEmptyMainObject(fileUri);
		// Types without an empty-model builder, such as CalculationViewWeb or Procedures, get a
		// resource with no contents.
		if (resObject != null) {
			sdkXMLResourceImpl.getContents().add(resObject);
		}
		sdkXMLResourceMap.put(emfResourceURI, sdkXMLResourceImpl);

		return sdkXMLResourceImpl;
	}
	
	
	/**
	 * A null URI gives null. Otherwise the java.net URI is converted through its string form, so
	 * it must be textually identical to a cached key to hit the cache.
	 */
	public SDKResourceImpl get(java.net.URI resourceURI) throws InformationModelException {
		if (resourceURI != null) {
			URI emfResourceURI = URI.createURI(resourceURI.toString());
			if (sdkXMLResourceMap.get(emfResourceURI) != null) {
				return sdkXMLResourceMap.get(emfResourceURI);
			}
			else {
				return createNew(resourceURI);
			}
		}
		
		return null;
	
	}

	/**
	 * Saves with the resource's default save options into an in-memory stream, then decodes the
	 * bytes as UTF-8.
	 */
	public String getXml(SDKResourceImpl sdkXMLResourceImpl) throws IOException, UnsupportedOperationException {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();

		OutputStreamWriter osWriter = new OutputStreamWriter(byteOutStream, UTF_8);

		    // A null or empty resource writes nothing, so the result is an empty string.
		    if (sdkXMLResourceImpl != null && 
		       	sdkXMLResourceImpl.getContents() != null &&
		       	sdkXMLResourceImpl.getContents().size() > 0) {
		       		sdkXMLResourceImpl.save(osWriter, sdkXMLResourceImpl.getDefaultSaveOptions() );	
		       }
		
		return byteOutStream.toString(UTF_8);
	}

	/**
	 * Unwraps the root wrapper. For example, a RootCube yields its Cube, and a RootCalculation
	 * yields its CalculationScenario. An unrecognized root object is returned unchanged. Any
	 * exception, including a failed cast, ends in null.
	 */
	public EObject getModelObject(SDKResourceImpl sdkXMLResourceImpl) {
		EObject eObj = null;
		try {
			Object o = initializeResourceContent(sdkXMLResourceImpl);
			if(o instanceof RootDimension) {
				o = ((RootDimension)o).getDimension();
			}
			else if(o instanceof RootCube) {
				o = ((RootCube)o).getCube();
			}
			else if(o instanceof RootCalculation) {
				o = ((RootCalculation)o).getScenario();
			}
			else if(o instanceof RootPrivilege) {
				o = ((RootPrivilege)o).getAnalyticPrivilege();
			}
			return (EObject) o;
			}
		catch(Exception e) {
			//Unable to get resource content
			}
		return null;
	}
	
	/**
	 * Only the first content element is considered the model root. Null or empty contents give
	 * null.
	 */
	private EObject initializeResourceContent(SDKResourceImpl sdkXMLResourceImpl) {
		EObject eObject = null;
		if(sdkXMLResourceImpl != null && 
			sdkXMLResourceImpl.getContents() != null && 
			sdkXMLResourceImpl.getContents().size() != 0 ) {
			eObject = (EObject)sdkXMLResourceImpl.getContents().get(0);
		}		
		
		return eObject;
	}
	
	
	/**
	 * Compares registered type names rather than instances. Returns null for an invalid URI, an
	 * unresolvable type, or a type without a builder below.
	 */
	public EObject createEmptyMainObject(java.net.URI resourceURI) {
		try {
			ResourceType resourceType = URIToolKit.getResourceTypeFromURI(resourceURI);
			
			if (resourceType == null) return null;
			
			if ( resourceType.getName().equals(SDKResourceType.AttributeView.getResourceType().getName())) {
					// Is an AttributeView Root
					return createEmptyAttributeViewObject();
			}

			else if (resourceType.getName().equals(SDKResourceType.AnalyticView.getResourceType().getName())){
					// Is an Analytic View Root
					return createEmptyAnalyticViewObject();
			}
			
			else if (resourceType.getName().equals(SDKResourceType.CalculationView.getResourceType().getName())){
					// Is a Calculation View Root
					return createEmptyCalculationViewObject();
			}
			
			else if (resourceType.getName().equals(SDKResourceType.AnalyticPrivilege.getResourceType().getName())){
					// Is an Analytic Privilege Root
					return createEmptyAnalyticPriviledgeObject();
			}
		} catch (InvalidURIException e) {
			return null;
		}
		
		return null;
	}

    /**
     * Each builder follows the same steps: create the root wrapper and the inner model, call
     * initializeNewResource on the inner model, attach a fresh Origin, then set the inner model
     * into the wrapper. getModelObject reverses the last step.
     */
    private EObject createEmptyAttributeViewObject() {
        RootDimension rootDimension = DimensionFactory.eINSTANCE.createRootDimension();
        Dimension dimension = DimensionFactory.eINSTANCE.createDimension();
        dimension.initializeNewResource();
        Origin origin = ResourceFactory.eINSTANCE.createOrigin();
        dimension.setOrigin(origin);
        rootDimension.setDimension(dimension);
        return rootDimension;
    }

    private EObject createEmptyAnalyticViewObject() {
        RootCube rootCube = CubeFactory.eINSTANCE.createRootCube();
        Cube cube = CubeFactory.eINSTANCE.createCube();
        cube.initializeNewResource();
        Origin origin = ResourceFactory.eINSTANCE.createOrigin();
        cube.setOrigin(origin);
        rootCube.setCube(cube);
        return rootCube;
    }

    private EObject createEmptyCalculationViewObject() {
        RootCalculation rootCalculation = CalculationFactory.eINSTANCE.createRootCalculation();
        CalculationScenario scenario = CalculationFactory.eINSTANCE.createCalculationScenario();
        scenario.initializeNewResource();
        Origin origin = ResourceFactory.eINSTANCE.createOrigin();
        scenario.setOrigin(origin);
        rootCalculation.setScenario(scenario);
        return rootCalculation;
    }

    private EObject createEmptyAnalyticPriviledgeObject() {
        RootPrivilege rootPrivilege = PrivilegeFactory.eINSTANCE.createRootPrivilege();
        AnalyticPrivilege privilege = PrivilegeFactory.eINSTANCE.createAnalyticPrivilege();
        privilege.initializeNewResource();
        Origin origin = ResourceFactory.eINSTANCE.createOrigin();
        privilege.setOrigin(origin);
        rootPrivilege.setAnalyticPrivilege(privilege);
        return rootPrivilege;
    }

    /**
     * Clears the URI cache only; later calls to get rebuild resources through createNew.
     */
    public void dispose() {
		if (sdkXMLResourceMap != null) {
			sdkXMLResourceMap.clear();
		}
	}
	
}
