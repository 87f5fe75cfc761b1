/*
 * Supplies tree content for a navigator view built on the workbench content provider. For a system
 * node it returns a cached one-element array holding a content root folder, or nothing when the
 * system's JDBC status is not OK. Packages and connection resources go to the base provider, and
 * connection resources first receive the viewer. The add and remove methods mirror resources from
 * a source tree into the shared root folder kept in analyticalObjects. That field is set only when
 * getChildren has run for a system with the initial-load option present, so add and remove rely on
 * that having happened first.
 */
package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.internal.SAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.i18n.Messages;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.impl.Continue;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.progress.IElementCollector;

public class AnalyticalObjectsContentProvider extends BaseWorkbenchContentProvider
{

  protected boolean              m_bTriggerRefresh = false;
  /**
   * Passed to fetchChildren in add and remove; nothing in this class assigns it, so it is null
   * here unless set from outside.
   */
  protected IElementCollector    m_collector       = null;
  /**
   * Shared target root used by add and remove, assigned only in getTenantAnalyticalObjectsFolder
   * under the initial-load option.
   */
  private IAnalyticalObjectsRootFolder analyticalObjects  = null;

  /**
   * Option keys are tested only with containsKey, so their values never matter here; the same map
   * is handed to every folder, package and resource this class creates.
   */
  protected Map<Object, List<Object>>        options;

  public AnalyticalObjectsContentProvider()
  {
    options = new HashMap<Object, List<Object>>();
    // Registered with a null value because only the key's presence is ever checked.
    options.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
  }

  public AnalyticalObjectsContentProvider(TreeViewer viewer)
  {
    options = new HashMap<Object, List<Object>>();
    options.put("OPTION_SHOW_ALL_RESOURCE_TYPES", null);
    this.viewer = viewer;
  }

  public AnalyticalObjectsContentProvider(boolean filter, TreeViewer viewer)
  {
    // Delegates so the options setup and viewer assignment stay in one place.
    this(viewer);
    this.filter = filter;
  }

  public Object[] getChildren(Object element)
  {
    if (element instanceof ISAPSystem) {
      SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(((SAPSystem) element).getName());
      // A system whose JDBC status is not OK gets no children, so no root folder is created or
      // cached for it.
      if (!sapSystemObject.getSystemState().getStatusJDBC().isOK()) {
        return new Object[0];
      }
      // Returns the same root-folder array on every later call for this system.
      return getCachedTenantAnalyticalObjectsFolder((SAPSystem) element);
    }
    else if (element instanceof IPackage) {
      // Copies the base provider's children into a fresh array holding the same elements.
      Object[] children = super.getChildren(element);
      Vector<Object> newChildren = new Vector<Object>();
      for (Object child : children) {
        newChildren.add(child);
      }
      return newChildren.toArray();
    }
    else if (element instanceof IConnectionResource) {
      ((IConnectionResource) element).setData("TREE_VIEWER", viewer);
    }

    return super.getChildren(element);
  }

  public boolean hasChildren(Object element)
  {
    // Only Continue markers and analytical-object folders report children; any element that is
    // neither, including a system node, reports none.
    if ((element instanceof Continue) || (element instanceof IAnalyticalObjectsFolder))
      return true;

    return false;
  }

  public void inputChanged(final Viewer viewer, Object oldInput, Object newInput)
  {
    if (viewer instanceof TreeViewer) {
      // Keeps the viewer for TREE_VIEWER and publishes it to the activator; viewers of other types
      // are ignored.
      this.viewer = (TreeViewer) viewer;
      ModelerBaseActivator.setCommonNavigatorViewer((TreeViewer) viewer);
    }
  }

  /*
   * Creates the content root folder for the given system.
   */
  private IAnalyticalObjectsRootFolder getAnalyticalObjects(ISAPSystem sapSystem, Map<Object, List<Object>> options)
  {

    // The root has no parent, uses the same message for name and display name, and takes its URI
    // from the system.
    return new AnalyticalObjectsRootFolder(null, Messages.CONTENT_FOLDER_NAME_XFLD, Messages.CONTENT_FOLDER_NAME_XFLD,
        ConnectionUtil.getSystemURI(sapSystem), options);
  }

  @Override
	public void dispose() {
		super.dispose();
	}

  /**
   * Maps each target element made by add back to its source element, so remove can return the
   * source for a target it is given.
   */
  private Map<IAnalyticalObjectsResource, IAnalyticalObjectsResource> removedElements = new HashMap<IAnalyticalObjectsResource, IAnalyticalObjectsResource>();

  protected IAnalyticalObjectsResource add(IAnalyticalObjectsResource sourceElement) {
		IAnalyticalObjectsResource targetElement = null;
		
	  	/*
	  	 * handles package (Virtual Root) in Source Content Provider
	  	 * Create a new instance in Target Content provider
	  	 * 
	  	 * */
		if (sourceElement instanceof IPackage
				&& analyticalObjects.getChild(sourceElement.getName()) == null) {
			  IPackage packageObject = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(analyticalObjects, sourceElement.getName(), sourceElement.getDisplayName(),  options, sourceElement.getURI());
			  analyticalObjects.addPackage(packageObject);
		    targetElement = packageObject;
		}
		
		/*
	  	 * handles folders (Cubes/Dimensions/BAPI) in Source Content Provider
	  	 * Create new instances of package and its folder in Target Content provider
	  	 * 
	  	 * */
		if(sourceElement.getParent() instanceof IAnalyticalObjectsTypeFolder) {
			
			IAnalyticalObjectsTypeFolder typeFolder = null;
			
			/* Find package from Target Content Provider which matches the source element's package */
			IAnalyticalObjectsResource resource = null;
			// Assumes the type folder's parent is a package, so the cast throws for any other
			// grandparent.
			IPackage sourcePackageObject = (IPackage)sourceElement.getParent().getParent();
		    IPackage packageObject = (IPackage)analyticalObjects.getChild(sourcePackageObject.getName());
		    // Creates the package in the target when missing so that its type folders exist to
		    // receive the resource.
		    if(packageObject == null) {
				packageObject = new com.sap.ndb.studio.modeler.base.navigator.impl.Package(analyticalObjects,sourcePackageObject.getName(), sourcePackageObject.getDisplayName(), options, sourcePackageObject.getURI());
				analyticalObjects.addPackage(packageObject);
		    }
		    // fetch the children (folders -- Cubes/Dimensions/BAPI)
		    packageObject.fetchChildren(m_collector, null);
		    Object[] children = packageObject.getChildren();
		    
		    List<IAnalyticalObjectsTypeFolder> analyticalObjectsTypeFolderList = new ArrayList<IAnalyticalObjectsTypeFolder>();
		    for (Object folder : children) {
				if(folder instanceof IAnalyticalObjectsTypeFolder) {
					analyticalObjectsTypeFolderList.add((IAnalyticalObjectsTypeFolder)folder);
				}
			}
		    
	    	/* now add all the objects of folder in it */
			if (sourceElement.getParent() instanceof IAnalyticalObjectsTypeFolder) {
				
				// get resourceType of Source Folder
				typeFolder = (IAnalyticalObjectsTypeFolder) sourceElement.getParent();
				
				for (IAnalyticalObjectsTypeFolder folder : analyticalObjectsTypeFolderList) {
					// get the corresponding resource folder of target content provider
					if( typeFolder.getResourceType().equals(folder.getResourceType()) ) {
				  		if(typeFolder.getChild(sourceElement.getName()) == null) {
				  			resource = new AnalyticalObjectsResource(typeFolder, typeFolder.getName(), typeFolder.getDisplayName(), typeFolder.getURI(), options, typeFolder.getResourceType());
				  			folder.addResource(resource);
		  				}
					}
				}
			}
		    // Stays null when no folder matches or the source folder already has a child of that
		    // name, so add then returns null.
		    targetElement = resource;
		}
	
		// containsKey yields a boxed true or false, so the mapping is recorded whenever the key is
		// present, whatever value it maps to.
		Boolean optionFlag = options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
		if ((optionFlag != null) && (Boolean.TRUE.equals(optionFlag))) {
			// Keep the reference between the two. For example: 
			// If the source is "PACKAGE_A" then the target may be "PACKAGE_A" too
			// If the source is "CUBE_B" then the target may be "PACKAGE_A -> CUBES -> CUBE_B"
			removedElements.put(targetElement, sourceElement);
		}
		return targetElement;
    
  }

  protected IAnalyticalObjectsResource remove(IAnalyticalObjectsResource elementToBeRemoved)
  {
    // A null element removes nothing and returns null.
    if(elementToBeRemoved == null) {
      return null;
    }

    // Children are read before removePackage, so the removed package's folders are still scanned
    // below.
    Object[] packages = analyticalObjects.getChildren();
    
    if(elementToBeRemoved instanceof IPackage) {
      analyticalObjects.removePackage((IPackage)elementToBeRemoved);
    }

    /* delete children of only those Folders whose resourceType matches with the resourceType of the removed 'elementToBeRemoved' element */
    for(Object packageObject : packages) {
      ((IPackage)packageObject).fetchChildren(m_collector, null);
      IAnalyticalObjectsTypeFolder typeFolder = null;
      Object[] children = ((IPackage)packageObject).getChildren();
      List<IAnalyticalObjectsTypeFolder> analyticalObjectsTypeFolderList = new ArrayList<IAnalyticalObjectsTypeFolder>();
      for (Object folder : children) {
        if (folder instanceof IAnalyticalObjectsTypeFolder) {
          analyticalObjectsTypeFolderList.add((IAnalyticalObjectsTypeFolder) folder);
        }
      }

      /* now remove the element from the matching folders */
      if (elementToBeRemoved.getParent() instanceof IAnalyticalObjectsTypeFolder) {
        // get resourceType of Source Folder
        typeFolder = (IAnalyticalObjectsTypeFolder) elementToBeRemoved.getParent();
        for (IAnalyticalObjectsTypeFolder folder : analyticalObjectsTypeFolderList) {
          // get the corresponding resource folder of target content provider
          if (typeFolder.getResourceType().equals(folder.getResourceType())) {
            folder.removeResource(elementToBeRemoved);
          }
        }
      }
    }
    
    Boolean optionFlag = options.containsKey("OPTION_TARGET_CONTENT_PROVIDER");
    if (optionFlag != null && Boolean.TRUE.equals(optionFlag)) {
      // Returns the source recorded by add for this target, or null if add never saw it.
      return removedElements.get(elementToBeRemoved);
    }

    return null;
  }
  
  private Hashtable<ISAPSystem, IAnalyticalObjectsRootFolder[]> m_tenant_AnalyticalObject = new Hashtable<ISAPSystem, IAnalyticalObjectsRootFolder[]>();

  private Object[] getCachedTenantAnalyticalObjectsFolder(ISAPSystem sapSystem)
  {
    // A cache hit returns the stored array, which is the same instance on each call.
    IAnalyticalObjectsRootFolder[] tmp = m_tenant_AnalyticalObject.get(sapSystem);
    if (tmp == null) {
      return getTenantAnalyticalObjectsFolder(sapSystem);
    }
    else {
      return tmp;
    }
  }

  private IAnalyticalObjectsRootFolder[] getTenantAnalyticalObjectsFolder(ISAPSystem sapSystem)
  {
    // Each system gets exactly one root folder.
    final int analyticalObjectsFolderCount = 1;
    IAnalyticalObjectsRootFolder[] tmp = m_tenant_AnalyticalObject.get(sapSystem);
    if (tmp == null) {
      tmp = new IAnalyticalObjectsRootFolder[analyticalObjectsFolderCount];

      Boolean initialLoadOption = options.containsKey("OPTION_ENABLE_INITIAL_LOAD");
      // With initial load, every system shares the single root held in analyticalObjects, created
      // on the first call; without it, each system gets its own root, which add and remove never
      // see.
      if (initialLoadOption != null && Boolean.TRUE.equals(initialLoadOption)) {
        if (analyticalObjects == null) {
          IAnalyticalObjectsRootFolder analyticalObjects = getAnalyticalObjects(sapSystem, options);
          this.analyticalObjects = analyticalObjects;
        }

        tmp[0] = analyticalObjects;
      }
      else {
        tmp[0] = getAnalyticalObjects(sapSystem, options);
      }
    }
    // Caching the array here makes later getChildren calls for the system reuse it instead of
    // building a new root.
    m_tenant_AnalyticalObject.put(sapSystem, tmp);
    return tmp;
  }
  
  /**
   * Set only by the three-argument constructor.
   */
  protected boolean filter;
  /**
   * Holds the TreeViewer from the constructor or inputChanged and is the value stored as
   * TREE_VIEWER.
   */
  protected Object viewer;
}
