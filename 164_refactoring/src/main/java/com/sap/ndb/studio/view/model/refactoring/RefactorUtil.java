package com.sap.ndb.studio.view.model.refactoring;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.eclipse.core.resources.IFile;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.BasicExtendedMetaData;
import org.eclipse.emf.ecore.util.ExtendedMetaData;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * Static helpers that load affected files as EMF resources, read their models and serialize them
 * back to text.
 */
public class RefactorUtil {
	
	/**
	 * This function finds the repositoryPackage from the Oldpath/New path
	 * @param hanaProject, path
	 */

	public static String getRepositoryPackageName(IHanaProject hanaProject, String path) {
		if (hanaProject == null) {
			return null;
		}
		// Get the root package
		RepositoryPackageId rootPackage = hanaProject.getRootPackage();

		boolean appendPath = false;
		// A path without a slash names an object directly in the root package, so only the root
		// package is used.
		if (path != null && path.contains("/")) { //$NON-NLS-1$
			int lastIndexOfURIPathSplitter = path.lastIndexOf("/"); //$NON-NLS-1$
			path = path.substring(0, lastIndexOfURIPathSplitter);
			appendPath = true;
		}

		String absolutePath = null;

		if (appendPath) {
			// Drop suffix from file name and append path to root package
			absolutePath = rootPackage.toPath().append(path).toString();

		} else {
			// ID specifies an entity in the root Package
			absolutePath = rootPackage.toPath().toString();
		}
		if (absolutePath.contains("/")) { //$NON-NLS-1$
			absolutePath = absolutePath.replaceAll("/", "."); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return absolutePath;
	}

	/**
	 * This function initializes the Meta Data Options
	 * @param resourceSet, xmlResource
	 */
	public static void setExtendedMetaDataOption(ResourceSet resourceSet, XMLResource xmlResource) {
		ExtendedMetaData extendedMetaData = null;
		Object o;
		// With no resource set, the global ExtendedMetaData.INSTANCE is used. Otherwise the
		// metadata is bound to that set's package registry.
		if (resourceSet == null) {
			o = ExtendedMetaData.INSTANCE;
		} else {
			o = new BasicExtendedMetaData(resourceSet.getPackageRegistry());
		}

		if (xmlResource != null) {
			xmlResource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, o);
		}
	}

	/**
	 * This function initialize the default options 
	 * @param resource
	 */
	@SuppressWarnings("deprecation")
	public static void setDefaultOptions(XMLResource resource) {
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, true);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, true);
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, true);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, true);
		resource.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, true);
		resource.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, true);
		// Must run after the save option put above, because it replaces that boolean with a
		// metadata object.
		setExtendedMetaDataOption(resource.getResourceSet(), resource);
	}

	/**
	 * This function gets the serialized content of the modified EMF model.
	 * @param emfResource, legacyModel
	 */
	public static ByteArrayOutputStream getRefactoredContent(
			Resource emfResource, EObject legacyModel) {
		ByteArrayOutputStream byteOutStream = new ByteArrayOutputStream();
		ResourceSet resourceSet = emfResource != null?emfResource.getResourceSet():null;
		// A fresh resource set keeps the saving resource apart from the loaded one. Creating it
		// with the same URI picks the resource type that matches the file.
		resourceSet = new ResourceSetImpl();
		Resource legacyResource = resourceSet.createResource(emfResource.getURI());
		legacyResource.getContents().clear();
		// Adding the model to these contents moves it out of the resource it was loaded into.
		legacyResource.getContents().add(legacyModel);
		try {
			// For a non-XML resource nothing is written, and an empty stream is returned.
			if (legacyResource instanceof XMLResource) {
				RefactorUtil.setDefaultOptions((XMLResource) legacyResource);
				((XMLResource) legacyResource).save(byteOutStream, null);
			}
		} catch (IOException exception) {
		}
		return byteOutStream;
	}

	/**
	 * This method loads the EMF Resource of the affected file. 
	 * @param affectedFile
	 */
	public static Resource createResource(IFile affectedFile){
		// Every call builds a new ResourceSet, so each file is loaded into its own fresh model.
		// Passing true to getResource loads the file on demand.
		URI uril = URI.createPlatformResourceURI(affectedFile.getFullPath().toString(), true);
		ResourceSetImpl resourceSet = null;
		resourceSet = new ResourceSetImpl();
		Resource emfResource = resourceSet.getResource(uril, true);
		return emfResource;
	}
	
	/**
	 * This method will return the ColumnView object from an affected file.
	 * @param emfResource
	 */
	public static IRepositoryObject loadRepositoryObject(Resource emfResource) {
		ColumnView view = null;
		if (emfResource.isLoaded()) {
			EList<EObject> resourceObjects = emfResource.getContents();

			// Only the first root object is examined. Anything that is not a ColumnView gives
			// null.
			if (resourceObjects.get(0) instanceof ColumnView) {
				view = (ColumnView) resourceObjects.get(0);
			}
		}
		return (IRepositoryObject) view;
	}
}
