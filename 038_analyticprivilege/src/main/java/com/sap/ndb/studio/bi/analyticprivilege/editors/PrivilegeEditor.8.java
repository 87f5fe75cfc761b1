package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.basic.tooltips.TreeTooltip;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor for an analytic privilege: keeps its restrictions matching its secured models and shows
 * tooltips on the model tree.
 */
public class PrivilegeEditor extends EditorPart {

  // attribute filters tracked by the editor; filters of removed
  // restrictions are dropped from it
  private ArrayList<AttributeFilter>  attrsFilterList = new ArrayList<AttributeFilter>();

  // the modeled object which is edited in this editor
  protected AnalyticPrivilege         privilege;

  // the context of the edited privilege
  private IPrivilegeContext           context;

  // the toolkit to process the resource operations using REPO APIs
  public ResourceAgent                resourceAgent;

  // uri of the objects
  protected List<URI>                 objectsURI;

  /**
   * The tree on which getTreeTooltip installs its tooltip.
   */
  private TreeViewer                  treeViewer;

  // map of secured model uri to its loaded column view
  private Map<String, ColumnView>     securedModelColumnViewMap = new HashMap<String, ColumnView>();

  /**
   * When null, object URIs in the tree are loaded as they are.
   */
  private URI                         systemURI                 = null;

  /**
   * Maps a restriction's origin model URI to its parent model URI; it is read only for SQL-type
   * privileges when removing restrictions.
   */
  private Map<String, String>         parentModelColumnViewMap  = new HashMap<String, String>();

  /**
   * Installs a tooltip on the tree that warns when a secured model is
   * deprecated or not secured by the matching analytic privilege type
   */
  private void getTreeTooltip() {
    new TreeTooltip(treeViewer.getTree(), new ITableTooltipProvider() {

      @Override
      public TooltipDescriptor getTooltipDescriptor(Object element,
                                                    int columnIndex) {

        if (AnalyticPrivilegePlugin.isDebug() && element != null) {
          AnalyticPrivilegePlugin.getTracer().traceEntry("/debug",
                                                         element.toString());
        }
        if (element instanceof UsersRolesNode) {
          UsersRolesNode usersRolesNode = (UsersRolesNode) element;
          URI objectURI = usersRolesNode.getObjectUri();

          if (AnalyticPrivilegePlugin.isDebug()) {
            AnalyticPrivilegePlugin.getTracer().trace("/debug",
                                                      "getTreeTooltip-- "
                                                          + objectURI);
          }
          // use the cached column view for the uri, otherwise load it
          ColumnView columnView = null;
          if (objectURI != null
              && securedModelColumnViewMap.containsKey(objectURI.toString()))
            columnView = securedModelColumnViewMap.get(objectURI.toString());

          if (columnView == null) {
            if (resourceAgent != null) {
              List<URI> objectURIsWithSystem = new ArrayList<URI>();

              try {
                boolean isRelativeURI = false;
                if (objectURI != null) {
                  if (systemURI != null) {
                    // A URI not containing the system URI is treated as relative and resolved
                    // against it. With no system URI, the object URI is used as given.
                    if (!objectURI.toString()
                                  .contains(systemURI.toString())) {
                      isRelativeURI = true;
                    }
                  }

                  if (isRelativeURI) {
                    if (systemURI != null) {
                      objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI,
                                                                       objectURI));
                    }
                  } else
                    objectURIsWithSystem.add(objectURI);
                }
                List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(objectURIsWithSystem);

                for (IRepositoryObject iRepositoryObject : Util.emptyIfNull(loadedSecuredModels)) {
                  if (iRepositoryObject instanceof ColumnView) {
                    ColumnView loadedColumnView = (ColumnView) iRepositoryObject;

                    // Only the loaded view whose name matches the node's URI is used and cached;
                    // other loaded objects are ignored.
                    if (URIToolKit.getObjectNameFromURI(objectURI)
                                  .equals(loadedColumnView.getName())) {
                      columnView = loadedColumnView;
                      securedModelColumnViewMap.put(objectURI.toString(),
                                                    columnView);
                    }
                  }
                }
              }
              catch (Exception e) {
                // A failed load leaves columnView null, so no tooltip is shown.
                AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
              }
            }
          }
          TooltipDescriptor descriptor = null;
          if (columnView != null) {
            if (isSQLTypeAP()) {
              // For a derived view the warning depends on the base view's privilege type, not its
              // own.
              if (columnView instanceof DerivedColumnView) {
                ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();

                // A null privilege type gives no warning.
                if (baseView != null
                    && baseView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(baseView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_SQL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              } else {
                if (columnView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.SQL_ANALYTIC_PRIVILEGE.equals(columnView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_SQL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              }
            } else {
              if (columnView instanceof DerivedColumnView) {
                ColumnView baseView = ((DerivedColumnView) columnView).getBaseView();

                if (baseView != null
                    && baseView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.ANALYTIC_PRIVILEGE.equals(baseView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_CLASSICAL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              } else {
                if (columnView.getApplyPrivilegeType() != null
                    && !com.sap.ndb.studio.model.base.PrivilegeType.ANALYTIC_PRIVILEGE.equals(columnView.getApplyPrivilegeType())) {
                  descriptor = new TooltipDescriptor();
                  descriptor.setHeaderText(Messages.VIEW_NOT_SECURED_BY_CLASSICAL_ANALYTIC_PRIVILEGE_XMSG);
                  descriptor.setHeaderImage(FrameworkIcons.Small.getWarning(true));
                }
              }
            }
            //add the deprecated information
            if (columnView.isDeprecated()) {
              if (descriptor == null)
                descriptor = new TooltipDescriptor();
              Image[] TOOLTIP_IMAGES = new Image[]{FrameworkIcons.Small.getWarning(true)};
              descriptor.setContentImages(TOOLTIP_IMAGES);
              // "<image=0>" refers to index 0 of the content images set just above.
              String contentText = "<image=0>" + Messages.DEPRECATED_MODEL_XMSG; //$NON-NLS-1$
              descriptor.setContentText(contentText);
            }
            // This may be null when no warning applies.
            return descriptor;
          }
        }
        if (AnalyticPrivilegePlugin.isDebug()) {
          AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
        }
        return null;
      }
    });
  }

  /**
   * Get list of restrictions that are corresponding to the secured model
   */
  private List<Restriction> getCorrespondingRestrictions(URI modelURI,
                                                         List<URI> objectURIsWithSystem) {
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", modelURI);
    }

    List<Restriction> restrictionList = new ArrayList<Restriction>();
    URI originModelURI = null;

    try {
      // check for restrictions are belongs to model
      for (Restriction restriction : Util.emptyIfNull(privilege.getRestriction())) {
        if (restriction.getDimensionUri() == null) {
          // Origins that do not parse as a URI are skipped here and matched by
          // getCorrespondingRestrictionsForFQNames.
          if (restriction.getOriginInformationModelUri() != null
              && URIToolKit.getURIfromString(restriction.getOriginInformationModelUri()) != null)
          {
            originModelURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                                     restriction.getOriginInformationModelUri());

            if (originModelURI.equals(modelURI)) {
              restrictionList.add(restriction);
            }
          }
        } else if (restriction.getDimensionUri() != null) {
          // Restrictions on a dimension belong to the model when the dimension's used-by relations
          // point to it.
          URI restrictionObject = URIToolKit.getObjectURI(context.getSystemURI(),
                                                          restriction.getDimensionUri());

          boolean isUsedBy = false;

          isUsedBy = getUsedByReference(modelURI, restrictionObject,
                                        objectURIsWithSystem);

          if (isUsedBy) {
            restrictionList.add(restriction);
          }
        }
      }
    }
    catch (Exception e) {
      // Any exception ends the scan; the restrictions matched so far are still returned.
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug", restrictionList);
    }
    return restrictionList;
  }

  /**
   * Get list of restrictions that are corresponding to the secured models.
   */
  private List<Restriction> getCorrespondingRestrictionsForFQNames(String fullQualifiedName) {
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug",
                                                     fullQualifiedName);
    }

    List<Restriction> restrictionList = new ArrayList<Restriction>();

    try {
      // check for restrictions are belongs to model
      for (Restriction restriction : Util.emptyIfNull(privilege.getRestriction())) {
        // Only origins that do not parse as a URI are matched here, by exact string. URI-shaped
        // origins are handled by getCorrespondingRestrictions.
        if (restriction.getDimensionUri() == null
            && restriction.getOriginInformationModelUri() != null
            && URIToolKit.getURIfromString(restriction.getOriginInformationModelUri()) == null
            && restriction.getOriginInformationModelUri()
                          .equals(fullQualifiedName))
        {
          restrictionList.add(restriction);
        }
      }
    }
    catch (Exception e) {
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug", restrictionList);
    }
    return restrictionList;
  }

  /**
   * Removes the corresponding restrictions for the corresponding removed
   * secured model from the privilege editor
   */
  private void removeCorrespodingRestrictions(String modelUri) {
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", modelUri);
    }

    // list of restriction to be deleted
    List<Restriction> restrictionsToBeRemoved = new ArrayList<Restriction>();

    List<URI> objectsURI = new ArrayList<URI>();

    // Only secured models whose URI resolves are used for the used-by checks; the others are
    // logged and skipped.
    for (String securedModel : privilege.getSecuredModels().getModelUri()) {
      URI objectURI;
      try {
        objectURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                            securedModel);
        objectsURI.add(objectURI);
      }
      catch (InvalidInputException e) {
        AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
      }
      catch (Exception e) {
        AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
      }
    }

    URI selectedObjectURI = null;
    try {
      // Values starting with a double quote are not resolved, so selectedObjectURI stays null for
      // them, as it does when resolving fails.
      if (!modelUri.startsWith("\"")) {
        selectedObjectURI = URIToolKit.getObjectURI(context.getSystemURI(),
                                                    modelUri);
      }
    }
    catch (InvalidInputException e) {}
    catch (InvalidURIException e) {}
    catch (HANANatureException e) {}

    for (Restriction restriction : privilege.getRestriction()) {
      if (isSQLTypeAP()) {

        boolean isStarJoinView = false, isParentExists = true;

        // A restriction from another model is swept with modelUri when its recorded parent is
        // modelUri and its own model is not secured itself. With no secured models, isStarJoinView
        // stays false.
        if (!restriction.getOriginInformationModelUri().equals(modelUri)) {
          if (parentModelColumnViewMap != null) {
            if (parentModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
              String parent = parentModelColumnViewMap.get(restriction.getOriginInformationModelUri());
              if (parent != null && modelUri.equals(parent)) {
                for (String securedModel : privilege.getSecuredModels()
                                                    .getModelUri()) {
                  if (restriction.getOriginInformationModelUri()
                                 .equals(securedModel)) {
                    isStarJoinView = false;
                    break;
                  } else
                    isStarJoinView = true;
                }
              }
            }
          }
        } else {
          // A restriction of modelUri is kept while its recorded parent is still among the secured
          // models.
          if (parentModelColumnViewMap != null) {
            if (parentModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
              String parent = parentModelColumnViewMap.get(restriction.getOriginInformationModelUri());
              if (parent != null) {
                for (String securedModel : privilege.getSecuredModels()
                                                    .getModelUri()) {
                  if (parent.equals(securedModel)) {
                    isParentExists = false;
                  }
                }
              }
            }
          }
        }

        if ((restriction.getDimensionUri() == null
            && restriction.getOriginInformationModelUri().equals(modelUri) && isParentExists)
            || isStarJoinView)
        {
          // drop the restriction's filters from the attribute filter list
          // and clear them on the restriction
          attrsFilterList.removeAll(restriction.getFilter());

          restriction.getFilter().clear();
          restrictionsToBeRemoved.add(restriction);
        }
      } else if (restriction.getDimensionUri() == null
          && restriction.getOriginInformationModelUri().equals(modelUri)) {
        // drop the restriction's filters from the attribute filter list
        // and clear them on the restriction
        attrsFilterList.removeAll(restriction.getFilter());

        restriction.getFilter().clear();
        restrictionsToBeRemoved.add(restriction);
      }

      if (restriction.getDimensionUri() != null) {
        try {
          URI restrictionObject = URIToolKit.getObjectURI(context.getSystemURI(),
                                                          restriction.getDimensionUri());

          boolean isUsedBy = false;

          isUsedBy = getUsedByReference(selectedObjectURI, restrictionObject,
                                        objectsURI);

          if (isUsedBy) {
            // drop the restriction's filters from the attribute filter list
            // and clear them on the restriction
            attrsFilterList.removeAll(restriction.getFilter());

            restriction.getFilter().clear();
            restrictionsToBeRemoved.add(restriction);
          }
        }
        catch (InvalidInputException e) {
          AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
        }
        catch (Exception e) {
          AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
        }
      }
    }

    // Removal is collected and applied after the loop so the restriction list is not changed while
    // it is being iterated; a restriction queued twice is still removed once.
    privilege.getRestriction().removeAll(restrictionsToBeRemoved);

    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer()
                             .traceExit("/debug",
                                        "Successfully remove the restrictions: "
                                            + restrictionsToBeRemoved);
    }
    if (AnalyticPrivilegePlugin.isDebug()) {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
    }
  }

  /**
   * Check for corresponding restrictions are associated with the selected
   * secured model
   */
  private boolean getUsedByReference(URI selectedObjectURI,
                                     URI restrictionObject, List<URI> objectsURI)
  {
    // Never set to true, so the fall-through returns are false.
    boolean isDelete = false;
    boolean flag = false;
    int count = 0;

    List<URI> usedByURIsWithSystem = null;
    URI tempURI = null;

    try {
      // An AuthorizationException leaves the list null, which takes the single-user branch below.
      usedByURIsWithSystem = getRepository().getRelatedFiles(restrictionObject,
                                                             RelationType.USED_BY);
    }
    catch (AuthorizationException e) {
      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
    }

    // With fewer than two users, or when the lookup failed or returned null, only a direct match
    // with the selected model counts.
    if (usedByURIsWithSystem != null && usedByURIsWithSystem.size() > 1) {

      for (URI usedByURI : usedByURIsWithSystem) {
        for (URI refObjURI : objectsURI) {
          if (refObjURI.equals(usedByURI)) {
            count++;
            tempURI = refObjURI;
          }
        }
      }

      // Count is the number of used-by entries that are secured models. Above one, another secured
      // model still needs the restriction, so it is kept.
      if (count > 1) {
        return false;
      }

      for (URI refObjURI : objectsURI) {
        if (refObjURI.equals(restrictionObject)) {
          flag = true;
          break;
        }
      }

      // If the restriction object is itself a secured model, it outlives the removal of the model
      // using it, so the restriction stays.
      if (count == 1 && flag) {
        return false;
      }

      // With exactly one secured user, the restriction goes only when that user is the model being
      // removed. Example: used-by [A, B], secured [A, C], selected A gives count 1 and returns
      // true.
      if (count == 1 && tempURI.equals(selectedObjectURI)) {
        return true;
      }

      // No secured model uses it, so it is removed only when it was secured directly as the
      // selected model.
      if (count == 0 && selectedObjectURI.equals(restrictionObject)) {
        return true;
      }

      return isDelete;
    } else {
      if (selectedObjectURI.equals(restrictionObject)) {
        return true;
      }

      return isDelete;
    }
  }

}
