package com.sap.ndb.studio.dwb.team.ui.internal;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * The common interface class to help manage the presentation images registered
 * by the extensions of this plugin.
 */
public interface ISharedImages {

  /**
   * Retrieves an image identified by the given key.
   *
   * @param key The key of the image.
   *
   * @return The image or <code>null</code> if no image with the given key exists. 
   */
  public Image getImage(String key);
  
  /**
   * Retrieves an image descriptor identified by the given key.
   *
   * @param key The key of the image.
   *
   * @return The {@link ImageDescriptor} or <code>null</code> if no image descriptor with the given key exists. 
   */
  public ImageDescriptor getImageDescriptor(String key);
  
  
  //******************************************************************************
  //
  // Image keys
  //
  //******************************************************************************
  
  public static final String IMG_RESOURCE_SYNCHED_OVR = 
      "$nl$/icons/full/ovr16/StatusUpdated.gif";
  
  /**
   * Keys are paths relative to this plugin's root. The platform resolves "$nl$" to a
   * locale-specific folder when one exists and otherwise falls back to the plain path.
   */
  public static final String IMG_CLASSPATH = 
      "$nl$/icons/classpath.gif";

  /**
   * The folder in each path follows the suffix: obj16 for OBJ, ovr16 for OVR overlays, elcl16 for
   * ELCL toolbar icons.
   */
  public static final String IMG_REPOSITORY_WORKSPACE_NODE_OBJ = 
      "$nl$/icons/full/obj16/repository_workspace_node.gif";

  public static final String IMG_REPOSITORY_WORKSPACE_NODE_REMOTE_OBJ = 
      "$nl$/icons/full/obj16/repository_workspace_node_remote.gif";

  public static final String IMG_REPOSITORY_PACKAGE_NODE_OBJ = 
      "$nl$/icons/full/obj16/repository_package_node.gif";

  public static final String IMG_REPOSITORY_NO_PRIVILEGE_PACKAGE_NODE_OBJ = 
      "$nl$/icons/full/obj16/repository_no_privilege_package_node.gif";

  public static final String IMG_REPOSITORY_STRUCTURAL_PACKAGE_NODE_OBJ = 
      "$nl$/icons/full/obj16/repository_structural_package_node.gif";

  public static final String IMG_REPOSITORY_EXTERNAL_PACKAGE_OVR = 
      "$nl$/icons/full/ovr16/repository_external_package_ovr.gif";
  
  public static final String IMG_NEW_REPOSITORY_WORKSPACE_ELCL = 
      "$nl$/icons/full/elcl16/new_repository_workspace.gif";

  public static final String IMG_IMPORT_LOCAL_REPOSITORY_WORKSPACE_ELCL = 
      "$nl$/icons/full/elcl16/import_local_repository_workspace.gif";

  public static final String IMG_SYSTEM_PROJECT_OVR = 
      "$nl$/icons/full/ovr16/system_project_ovr.gif";

  /**
   * Keys double as ImageRegistry keys, so two constants with the same path would share one cached
   * image.
   */
  public static final String IMG_SYSTEM_ERROR_OVR = 
      "$nl$/icons/full/ovr16/error_co_buildpath.gif";

  /**
   * This is the only .png key, and it lives under wizban rather than a 16-pixel folder.
   */
  public static final String IMG_NEW_REPOSITORY_PACKAGE = 
      "$nl$/icons/full/wizban/newpack_wiz.png";

  public static final String IMG_LINK_WITH_EDITOR =
      "$nl$/icons/full/elcl16/synced.gif";
  
  public static final String IMG_GROUP_BY_FILE_EXTENSION =
      "$nl$/icons/full/elcl16/groupby.gif";
  
  public static final String IMG_FILTER =
      "$nl$/icons/full/elcl16/filter_ps.gif";

  public static final String IMG_REPOSITORY_TEXT_SEARCH = 
      "$nl$/icons/full/etool16/hana_search.gif";
}
