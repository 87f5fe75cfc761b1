/*
 * Shows the analytical objects of a local SAP system folder as a tree for a JFace viewer.
 * Expanding the system folder builds a single root folder named "Content", and resources under it
 * load their children on demand. add copies packages and type-folder resources into that root.
 * remove takes them out of every type folder with a matching resource type. When the options map
 * holds the key "OPTION_TARGET_CONTENT_PROVIDER", add records each target-to-source pairing in
 * removedElements, and remove uses it to return the original source.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.localfolder.ISAPSystemFolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Implements an {@link ITreeContentProvider} of the local folder content
 * 
 */
public class LocalFolderAnalyticalObjectsContentProvider implements
		ITreeContentProvider
{
	/** The analytical objects. */
	private IAnalyticalObjectsRootFolder analyticalObjects = null;
	
	/** The options. */
	protected Map<Object, List<Object>> options;
	
	/** The removed elements. */
	private Map<IAnalyticalObjectsResource,IAnalyticalObjectsResource> removedElements = new HashMap<IAnalyticalObjectsResource,IAnalyticalObjectsResource>(); 

	/**
	 * constructor.
	 *
	 * @param options the options
	 */
	public LocalFolderAnalyticalObjectsContentProvider(
			Map<Object, List<Object>> options)
	{
		// The same options map is passed into every root, package and resource this provider
		// builds, so they all share it.
		this.options = options;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
	 */
	@Override
	public void dispose()
	{
		// Undoes the registration made in inputChanged, so ModelerBaseActivator no longer maps
		// this provider to a viewer.
		ModelerBaseActivator.unRegisterViewer(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.
	 * jface.viewers.Viewer, java.lang.Object, java.lang.Object)
	 */
	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
	{
		// Records in ModelerBaseActivator which viewer shows this provider; this runs on every
		// input change, including the first.
		ModelerBaseActivator.registerViewer(this, viewer);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements(java
	 * .lang.Object)
	 */
	public Object[] getElements(Object inputElement)
	{
		// Top-level elements are the children of the input, so an ISAPSystemFolder input yields
		// its single root folder.
		return getChildren(inputElement);
	}

	/**
	 * Gets the children.
	 *
	 * @param parentElement the parent element
	 * @return the children
	 */
	public Object[] getChildren(Object parentElement)
	{
		if (parentElement instanceof ISAPSystemFolder)
		{
			// Both branches end with a newly built root in the field, so every request for a
			// system folder rebuilds the tree; add and remove then work on whichever root was
			// built last.
			if (analyticalObjects == null)
			{
				IAnalyticalObjectsRootFolder analyticalObjects = getAnalyticalObjects((ISAPSystemFolder)parentElement,
						options);
				this.analyticalObjects = analyticalObjects;
			}			
				else 
				{
					analyticalObjects = null;
					this.analyticalObjects = getAnalyticalObjects((ISAPSystemFolder)parentElement,
							options);
				}
			
			return new IAnalyticalObjectsRootFolder[]
			{ analyticalObjects };
		}
		// Resources load their children synchronously here, with no collector or progress monitor,
		// before those children are returned.
		if (parentElement instanceof IAnalyticalObjectsResource)
		{
			((IAnalyticalObjectsResource) parentElement).fetchChildren(
					null, null);
			return ((IAnalyticalObjectsResource) parentElement).getChildren();
		}

		// Any other element is a leaf with no children.
		return new Object[0];
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITreeContentProvider#getParent(java.lang.Object
	 * )
	 */
	public Object getParent(Object element)
	{
		// Elements must be IAnalyticalObjectsResource; any other type fails the cast with
		// ClassCastException.
		return ((IAnalyticalObjectsResource) element).getParent();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java.lang.
	 * Object)
	 */
	public boolean hasChildren(Object element)
	{
		// Folders and packages report children without loading them, so the viewer offers an
		// expand arrow before any fetch runs; all other elements are leaves.
		if (element instanceof IAnalyticalObjectsFolder)
		{
			return true;
		} else if (element instanceof IPackage)
		{
			return true;
		}
		return false;
	}

	/**
	 * Gets the analytical objects.
	 *
	 * @param sapSystem the sap system
	 * @param options the options
	 * @return the analytical objects
	 */
	private IAnalyticalObjectsRootFolder getAnalyticalObjects(
			ISAPSystemFolder sapSystem, Map<Object, List<Object>> options)
	{

		// The root has no parent, uses "Content" as both name and display name, and takes its
		// location from the system folder's URI.
		return new AnalyticalObjectsRootFolder(null,
				"Content","Content", sapSystem.getFolderURI(), options);
	}

	/**
	 * Add the source analytical objects contained within the file to target content provider.
	 *
	 * @param sourceElement the source element
	 * @return the IAnalyticalObjectsResource
	 */
	public IAnalyticalObjectsResource add(
			IAnalyticalObjectsResource sourceElement)
	{
		// Stays null when neither branch applies, for example for a package already present under
		// the root.
		IAnalyticalObjectsResource targetElement = null;

		// Requires the root to exist, meaning getChildren has run for a system folder first; a
		// package is copied only if the root has no child with the same name.
		if (sourceElement instanceof IPackage
				&& analyticalObjects
						.getChild(sourceElement.getName()) == null)
		{
			IPackage packageObject = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
					analyticalObjects,
					sourceElement.getName(),
					sourceElement.getDisplayName(),
					options,
					sourceElement.getURI());

			analyticalObjects.addPackage(packageObject);
			targetElement = packageObject;
		}

		// For a resource inside a type folder, the chain source resource, type folder, package is
		// walked up; the package is found by name in the target root or created there.
		if (sourceElement.getParent() instanceof IAnalyticalObjectsTypeFolder)
		{
			IAnalyticalObjectsResource resource = null;
			IPackage sourcePackageObject = (IPackage) sourceElement.getParent()
					.getParent();

			IPackage packageObject = (IPackage) analyticalObjects
					.getChild(sourcePackageObject.getName());

			// Create the new package if it does not exist
			if (packageObject == null)
			{
				packageObject = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(
						analyticalObjects,
						sourcePackageObject.getName(),
						sourcePackageObject.getDisplayName(),
						options,
						sourcePackageObject.getURI());
				analyticalObjects.addPackage(packageObject);
			}

			// Package children must be loaded before its type folders can be matched against the
			// source's type folder.
			packageObject.fetchChildren(null, null); // load children of package
			Object[] children = packageObject.getChildren();

			List<IAnalyticalObjectsTypeFolder> analyticalObjectsTypeFolderList = new ArrayList<IAnalyticalObjectsTypeFolder>();
			for (Object folder : children)
			{
				if (folder instanceof IAnalyticalObjectsTypeFolder)
				{
					analyticalObjectsTypeFolderList
							.add((IAnalyticalObjectsTypeFolder) folder);
				}
			}

			if (sourceElement.getParent() instanceof IAnalyticalObjectsTypeFolder)
			{
				IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) sourceElement
						.getParent();

				for (IAnalyticalObjectsTypeFolder folder : analyticalObjectsTypeFolderList)
				{
					// A resource is added to each target type folder whose resource type equals
					// the source type folder's, as long as the source type folder has no child
					// named like the source element; the new resource takes the type folder's
					// name, display name and URI.
					if (typeFolder.getChild(sourceElement.getName()) == null
							&& typeFolder.getResourceType().equals(folder.getResourceType()))
					{

						resource = new AnalyticalObjectsResource(
								typeFolder,
								typeFolder.getName(),
								typeFolder.getDisplayName(),
								typeFolder.getURI(),
								options,
								typeFolder.getResourceType());

						folder.addResource(resource);

					}
				}
			}

			// Becomes null if no type folder matched, and replaces any package set by the first
			// branch.
			targetElement = resource;
		}
		
		// containsKey yields a boolean, so the flag is true whenever the key is present, whatever
		// list it maps to; the target-to-source pair is then recorded for remove to look up.
		Boolean optionFlag = (Boolean) options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		if (optionFlag != null && Boolean.TRUE.equals(optionFlag))
		{
			// A null target is stored as a null key, which HashMap accepts.
			removedElements.put(targetElement, sourceElement);
		}
		
		return targetElement;
	}

	/**
	 * Removes the given element from the type folders of matching resource type.
	 */
	public IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved) 
	{
		IAnalyticalObjectsResource sourceElement = null;
		
		// A null element returns null without touching the tree.
		if (elementToBeRemoved == null) 
		{	
			return sourceElement;
		}	
		
		// Every child of the root is cast to IPackage, so the root must hold only packages; each
		// package is loaded before its type folders are scanned.
		Object[] packages = analyticalObjects.getChildren();
		for (Object packageObject : packages)
		{
			((IPackage) packageObject).fetchChildren(null, null); // load
																	// children
																	// of
																	// package
			Object[] children = ((IPackage) packageObject).getChildren();
			List<IAnalyticalObjectsTypeFolder> analyticalObjectsTypeFolderList = new ArrayList<IAnalyticalObjectsTypeFolder>();
			for (Object folder : children)
			{
				if (folder instanceof IAnalyticalObjectsTypeFolder)
				{
					analyticalObjectsTypeFolderList
							.add((IAnalyticalObjectsTypeFolder) folder);
				}
			}
			// The element is removed from every type folder, in every package, whose resource type
			// matches that of the element's own parent.
			if (elementToBeRemoved.getParent() instanceof IAnalyticalObjectsTypeFolder)
			{
				IAnalyticalObjectsTypeFolder typeFolder = (IAnalyticalObjectsTypeFolder) elementToBeRemoved.getParent();
				for (IAnalyticalObjectsTypeFolder folder : analyticalObjectsTypeFolderList)
				{
					if (typeFolder.getResourceType().equals(folder.getResourceType()))
					{
						folder.removeResource(elementToBeRemoved);
					}
				}
			}
		}		
		
		// As in add, the key's presence alone enables the lookup; the result is whatever add
		// recorded for this element, or null.
		Boolean optionFlag = (Boolean) options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		if (optionFlag != null && Boolean.TRUE.equals(optionFlag))
		{
			sourceElement = removedElements.get(elementToBeRemoved);
		}
		
		return sourceElement;
	}
}
