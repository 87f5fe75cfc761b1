package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;
import com.sap.ndb.studio.view.resource.RequiredObjectsManagerFactory;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;

/**
 * Editor for an analytic privilege. It loads secured models and CDS entities in a background job
 * and caches their elements and views in maps keyed by relative URI strings.
 */
public class PrivilegeEditor extends EditorPart
{
  private boolean                                       isDirty                                                      = false;

  /**
   * Table viewer to show list of filters.
   */
  private TableViewer                                   tableViewer;
  /**
   * Stores the objects from form editor and object model file in memory
   */
  protected AnalyticPrivilege                           privilege;
  /**
   * This may be null when the load job finishes; the job listener checks for that.
   */
  protected FiltersComposite                            filtersComposite;
  /**
   * Holds session information for resource controller
   */
  private IPrivilegeContext                             context;
  /**
   * Resource controller instance
   */
  public ResourceAgent                                  resourceAgent;
  /**
   * Transactional editing domain whose command stack traces all the changes.
   */
  private TransactionalEditingDomainImpl                editingDomain;

  /**
   * Together with the qualified names below, this decides whether the tree viewer is refreshed
   * after loading.
   */
  protected List<URI>                                   objectsURI;

  /**
   * Loading secured models job
   */
  private Job                                           loadingSecuredModelsJob;

  /**
   * Map containing secured UPN and its corresponding elements.
   */
  private Map<String, List<Element>>                    securedModelElementsMap;

  /**
   * Map containing secured dimensions and its corresponding column views.
   */
  private Map<String, ColumnView>                       securedModelColumnViewMap                                    = new HashMap<String, ColumnView>();

  /**
   * Map containing the association of the attribute and its respective secured models.
   */
  private Map<String, LinkedHashSet<String>>            associateAttributeToSecuredModelsMap                         = new HashMap<String, LinkedHashSet<String>>();

  /**
   * Map containing parent and child relationships.
   */
  private Map<String, List<String>>                     parentChildRelationshipMap;

  /**
   * Map containing secured dimensions and its corresponding sql views.
   */
  private Map<String, Entity>                           sqlViewsEntityMap                                            = new HashMap<String, Entity>();

  /**
   * Shared dimension table viewer column.
   */
  private TableViewerColumn                             shared;

  /**
   * Utility attribute which would store system URI of current filter row
   */
  private URI                                           systemURI                                                    = null;

  /**
   * Map containing shared dimensions and its corresponding column views.
   */
  private Map<String, ColumnView>                       sharedModelColumnViewMap                                     = new HashMap<String, ColumnView>();

  /**
   * Map containing parent models and its corresponding column view.
   */
  private Map<String, String>                           parentModelColumnViewMap                                     = new HashMap<String, String>();

  protected Set<FQNameWithType>                               fqNameWithTypes;

  /**
   * It will load the secured models in background.
   * 
   * @param securedModelURIs
   *          All Restrictions URIs of type FQNameWithType
   * @param isRelativeURIs
   *          boolean will be true if URIs are relative else false
   * @param cdsEntities
   *          List containing cds entities
   * @param isEditorLoading
   *          true if editor is loading.
   */
  private void loadSecuredModels(final List<String> securedModelURIs, final boolean isRelativeURIs, final List<String> cdsEntities, final boolean isEditorLoading)
  {
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug"); //$NON-NLS-1$
    }
    // A second call while the job is still running loads nothing. Its URIs and CDS entities are
    // dropped, and only the tree viewer is refreshed from the maps as they stand.
    if (loadingSecuredModelsJob != null && Job.RUNNING == loadingSecuredModelsJob.getState())
    {
      refreshTreeViewer();
      return;
    }
    loadingSecuredModelsJob = new Job(Messages.LOADING_SECURED_MODELS_XMSG)
    {
      @Override
      protected IStatus run(IProgressMonitor monitor)
      {
        loadExistingSecuredModels(monitor);
        return Status.OK_STATUS;
      }

      /**
       * It will load the existing secured models in the DB.
       */
      @SuppressWarnings("synthetic-access")
      private void loadExistingSecuredModels(final IProgressMonitor monitor)
      {
        // All cache maps are filled inside a recording command run on the editing domain's command
        // stack. Model objects reached while loading are therefore touched within a transaction of
        // that domain.
        RecordingCommand command = new RecordingCommand(editingDomain, Messages.LOADING_SECURED_MODELS_XMSG)
        {
          @Override
          protected void doExecute()
          {
            List<URI> objectURIsWithSystem = new ArrayList<URI>();
            try
            {
              // given list of string restriction URIs
              if (securedModelURIs != null && !securedModelURIs.isEmpty())
              {
                if (securedModelElementsMap == null)
                {
                  securedModelElementsMap = new HashMap<String, List<Element>>();
                }
                for (String uri : Util.emptyIfNull(securedModelURIs))
                {
                  // The list is cleared for each URI, so it holds at most one object URI per pass.
                  // It stays empty for a relative URI when the navigator-based editor has no input
                  // URI; that URI then loads nothing.
                  objectURIsWithSystem.clear();
                  // CR: we need to remove these duplicate codes
                  if (context.isNavigatorBased())
                  {
                    // in case of navigator based we will get the URI from the editor
                    if (isRelativeURIs)
                    {
                      // securedModelURI is relative
                      if (getEditorInput() != null && getEditorInput().getURI() != null)
                      {
                        URI systemURI = URIToolKit.getSystemURI(getEditorInput().getURI());
                        objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
                      }

                    }
                    else
                    {
                      // securedModelURI is global
                      objectURIsWithSystem.add(URIToolKit.getURIfromString(uri));

                    }
                  }
                  else
                  {
                    // standalone-based
                    if (isRelativeURIs)
                    {
                      // securedModelURI is relative

                      URI systemURI = context.getSystemURI();
                      objectURIsWithSystem.add(URIToolKit.getObjectURI(systemURI, uri));
                    }
                    else
                    {
                      // securedModelURI is global
                      objectURIsWithSystem.add(URIToolKit.getURIfromString(uri));

                    }
                  }

                  // The task is restarted for every URI, with a total of zero or one work unit.
                  monitor.beginTask(Messages.LOADING_XMSG + "..." , objectURIsWithSystem.size()); //$NON-NLS-1$

                  try
                  {
                    // The sub-task name is only a progress label, so a URI whose name cannot be
                    // parsed is still loaded.
                    monitor.subTask(URIToolKit.getObjectNameFromURIString(uri));
                  }
                  catch (final InvalidURIException e1)
                  {
                    // no problem
                  }

                  final List<URI> uris2Load = new ArrayList<URI>();
                  for (URI uri2 : objectURIsWithSystem)
                  {
                    if (!securedModelColumnViewMap.containsKey(uri2))
                    {
                      uris2Load.add(uri2);
                    }
                  }
                  final List<IRepositoryObject> loadedSecuredModels = getNewRequiredObjects(uris2Load);
                  monitor.worked(1);
                  for (IRepositoryObject iRepositoryObject : Util.emptyIfNull(loadedSecuredModels))
                  {

                    // Get all the elements that can directly be associate with the restrictions in the Privilege Editor UI
                    if (iRepositoryObject instanceof ColumnView)
                    {

                      final ColumnView columnView = (ColumnView) iRepositoryObject;
                      List<Element> elements = columnView.getElements();
                      // When the view's engine is not CALC, the elements of every column view used
                      // as an input of the default node are added to the elements list.
                      // Restrictions can then name attributes of those shared views too.
                      if (columnView.getExecutionHints() != null && !columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
                      {
                        // Its a view converted from calculation view. Hence add all shared elements.

                        for (Input input : columnView.getDefaultNode().getInputs())
                        {
                          if (input.getEntity() != null && input.getEntity() instanceof ColumnView)
                          {
                            ColumnView sharedColumnView = (ColumnView) input.getEntity();
                            elements.addAll(sharedColumnView.getElements());
                          }
                        }
                      }

                      // for CALC
                      if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context))
                      {

                        if (columnView.getExecutionHints() != null && columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC) && Util.isStarJoin(columnView))
                        {
                          // Its a view converted from calculation view. Hence add all shared elements.
                          for (Input input : columnView.getDefaultNode().getInputs())
                          {
                            if (input.getEntity() != null && input.getEntity() instanceof ColumnView)
                            {
                              ColumnView sharedColumnView = (ColumnView) input.getEntity();
                              String dimensionURI = URIToolKit.createRelativeURI(sharedColumnView.getNameQualifier(), BIResourceType.CALCULATION_VIEW.getBaseResourceType(),
                                  sharedColumnView.getName()).toString();
                              // Global URIs are reduced to relative ones here. The keys then match
                              // those written when the call was made with relative URIs.
                              if (!isRelativeURIs)
                              {
                                URI relativeParentURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(dimensionURI));
                                URI relativeURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(uri));
                                // for unchanged global URI in sharedModelColumnViewMap for sharedcolumview
                                // relative paraent uri in "parentModelColumnViewMap" as child of "relative Parent URI" key of
                                // sharedModelCoulmnview map
                                sharedModelColumnViewMap.put(relativeParentURI.toString(), sharedColumnView);
                                parentModelColumnViewMap.put(relativeParentURI.toString(), relativeURI.toString());

                              }
                              else
                              {
                                sharedModelColumnViewMap.put(dimensionURI, sharedColumnView);
                                parentModelColumnViewMap.put(dimensionURI, uri);
                              }
                            }
                          }
                        }
                      }

                      // Both maps are always keyed by the relative URI string, whichever form the
                      // caller passed. Later lookups must use the relative form.
                      if (!isRelativeURIs)
                      {
                        URI relativeURI = URIToolKit.getRelativeURI(URIToolKit.getURIfromString(uri));
                        // For the global URI converting to the relative URI and putting in the map
                        securedModelElementsMap.put(relativeURI.toString(), elements);
                        securedModelColumnViewMap.put(relativeURI.toString(), columnView);
                      }
                      else
                      {
                        securedModelElementsMap.put(uri, elements);
                        securedModelColumnViewMap.put(uri, columnView);
                      }
                    }
                  }
                }

                // Populate the map containing the secured models and its attribute when the editor loads fist time.
                // Populate the map containing the list of attribute and its association models for the attributes.
                for (Map.Entry<String, List<Element>> entry : securedModelElementsMap.entrySet())
                {
                  final List<Element> entryList = entry.getValue();
                  for (Element element : entryList)
                  {
                    if (associateAttributeToSecuredModelsMap != null && associateAttributeToSecuredModelsMap.containsKey(element.getName()))
                    {
                      LinkedHashSet<String> list = associateAttributeToSecuredModelsMap.get(element.getName());
                      list.add(entry.getKey());
                      associateAttributeToSecuredModelsMap.put(element.getName(), list);
                    }
                    else
                    {
                      LinkedHashSet<String> list = new LinkedHashSet<String>();
                      list.add(entry.getKey());
                      associateAttributeToSecuredModelsMap.put(element.getName(), list);

                      // Do the same for shared dimension on which the cube it self is restricted.
                      if (element.getNameInSharedDimension() != null)
                      {
                        // Populate the expanded dimension into the map with unqualified namein shared dimension and secured
                        // dimension
                        if (associateAttributeToSecuredModelsMap != null && associateAttributeToSecuredModelsMap.containsKey(element.getNameInSharedDimension()))
                        {
                          LinkedHashSet<String> linkedHashSet = associateAttributeToSecuredModelsMap.get(element.getNameInSharedDimension());
                          linkedHashSet.add(entry.getKey());
                          associateAttributeToSecuredModelsMap.put(element.getNameInSharedDimension(), linkedHashSet);
                        }
                      }
                    }
                  }
                }
                if (parentChildRelationshipMap == null)
                {
                  parentChildRelationshipMap = new HashMap<String, List<String>>();

                }
                // Related files are cached for every restriction of the privilege. The dimension
                // URI is preferred over the origin information model URI, and a restriction with
                // neither is skipped.
                List<Restriction> allRestrictions = privilege.getRestriction();
                monitor.subTask(Messages.FETCHING_RELATED_OBJECTS_XMSG + "..."); //$NON-NLS-1$
                for (Restriction restriction : allRestrictions)
                {
                  if (restriction.getDimensionUri() != null)
                  {
                    getCachedRelatedFiles(restriction.getDimensionUri());
                  }
                  else if (restriction.getOriginInformationModelUri() != null)
                  {
                    getCachedRelatedFiles(restriction.getOriginInformationModelUri());
                  }
                }
                monitor.worked(1);
              }

              // load cds entities for the SQL type AP
              if (isSQLTypeAP() && cdsEntities != null && !cdsEntities.isEmpty())
              {
                if (sqlViewsEntityMap == null)
                {
                  sqlViewsEntityMap = new HashMap<String, Entity>();
                }
                if (!context.isNavigatorBased())
                {
                  // In the standalone case no project is passed to the factory; the connection
                  // alone is used.
                  IHanaProject hanaProject = null;

                  final RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), hanaProject);
                  List<String> cdsEntities2Load = new ArrayList<String>();
                  // Only entities not yet cached are requested, so repeated calls do not fetch the
                  // same entity again.
                  for (String entity : cdsEntities)
                  {
                    if (!sqlViewsEntityMap.containsKey(entity))
                    {
                      cdsEntities2Load.add(entity);
                    }
                  }
                  final Map<String, Entity> requiredObjects = requiredObjectsManager.getNewRequiredObjects(privilege, cdsEntities2Load);
                  if (requiredObjects != null)
                  {
                    for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet()))
                    {
                      sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
                    }
                  }

                }
                else
                {
                  // In the navigator-based case the resource agent must be navigator based. If its
                  // controller is not an analytic privilege controller, no CDS entity is loaded.
                  final IResourceController resourceController = ((NavigatorBasedResourceAgent) resourceAgent).getResourceController();

                  if (resourceController instanceof AnalyticPrivilegeResourceController)
                  {
                    final AnalyticPrivilegeResourceController analyticPrivilegeResourceController = (AnalyticPrivilegeResourceController) resourceController;
                    final RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager) RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(), analyticPrivilegeResourceController);
                    List<String> cdsEntities2Load = new ArrayList<String>();
                    for (String entity : cdsEntities)
                    {
                      if (!sqlViewsEntityMap.containsKey(entity))
                      {
                        cdsEntities2Load.add(entity);
                      }
                    }
                    final Map<String, Entity> requiredObjects = requiredObjectsManager.getNewRequiredObjects(privilege, cdsEntities2Load);
                    if (requiredObjects != null)
                    {
                      for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet()))
                      {
                        sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
                      }
                    }
                  }
                }
                monitor.worked(1);
              }

              // The default display is preferred, falling back to the workbench display. Without
              // either, the viewers are not refreshed.
              Display display = null;
              if (Display.getDefault() != null)
              {
                display = Display.getDefault();
              }
              else if (PlatformUI.getWorkbench().getDisplay() != null)
              {
                display = PlatformUI.getWorkbench().getDisplay();
              }

              if (display != null)
              {
                // The job thread waits here until the viewers are updated on the UI thread. This
                // happens while the recording command is still executing.
                display.syncExec(new Runnable()
                {
                  @SuppressWarnings("synthetic-access")
                  @Override
                  public void run()
                  {
                    // After loading resource, update shared column, table viewer and tree viewer
                    try
                    {
                      // The editor may have been closed while the job ran, so each widget is
                      // checked for disposal before use.
                      if (shared != null && shared.getViewer() != null && shared.getViewer().getControl() != null && !shared.getViewer().getControl().isDisposed())
                      {
                        shared.setLabelProvider(new CheckButtonLabelProvider(!context.isEditable()));
                      }
                    }
                    catch (UnsupportedOperationException e)
                    {
                      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
                    }
                    catch (ResourceException e)
                    {
                      AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
                    }
                    if (tableViewer != null && tableViewer.getControl() != null && !tableViewer.getControl().isDisposed())
                    {
                      tableViewer.refresh();
                    }
                    // The tree is refreshed only when there are object URIs or qualified names to
                    // show. && binds tighter than ||, so either non-empty collection is enough.
                    if (objectsURI != null && !objectsURI.isEmpty() || fqNameWithTypes != null && !fqNameWithTypes.isEmpty())
                    {

                      refreshTreeViewer();
                    }
                  }
                });
              }
            }
            catch (Exception e)
            {
              AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
            }
          }

          // Loading is not a user edit, so the command can never be undone or redone.
          @Override
          public boolean canUndo()
          {
            return false;
          }

          @Override
          public boolean canRedo()
          {
            return false;
          }
        };
        // This runs on the job's worker thread, not the UI thread.
        editingDomain.getCommandStack().execute(command);
      }
    };

    // A short, non-user job runs in the background without a progress dialog.
    loadingSecuredModelsJob.setPriority(Job.SHORT);
    loadingSecuredModelsJob.setUser(false);
    // set listener
    loadingSecuredModelsJob.addJobChangeListener(new JobChangeAdapter()
    {
      @Override
      public void done(IJobChangeEvent event)
      {
        // After the first load of the editor, a finished load removes the hierarchy filter so it
        // reflects the rebuilt attribute-to-model associations. During the initial load, or
        // without a filters composite, nothing is done.
        if (event.getResult().isOK())
        {
          if (!isEditorLoading && filtersComposite != null)
          {
            // Its not the first time of loading the editor and its not a job to load the secu models which
            // have already been added to the AP xml file but to populate the association between the associate
            // attribute and its corresponding secured models.
            filtersComposite.removeHierarchyFilter();
          }
        }
      }
    });
    // The job starts after a 1600 ms delay rather than at once.
    loadingSecuredModelsJob.schedule(1600L);
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }

  /**
   * @see org.eclipse.ui.part.EditorPart#doSaveAs()
   */
  @Override
  public void doSaveAs()
  {
    // if at any point afer this saveNeeded has been called and it is set to true then as doSaveAs() could not perform save
    // operation make it false
    setResourceChanged(false);

  }

  /*
   * Initializes the editor part with a site and input.
   *
   * @param site @param input @throws PartInitException
   *
   * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,org.eclipse.ui.IEditorInput)
   */
  @Override
  public void init(IEditorSite site, IEditorInput input) throws PartInitException
  {
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", input.getName()); //$NON-NLS-1$
    }

    // set editor site and part name
    setSite(site);
    // The part name is set before setting the input. The overridden setInput sets it again from
    // the same input.
    setPartName(input.getName());
    // set editor input
    try
    {
      setInput(input);
    }
    catch (final Exception ex)
    {
      if (AnalyticPrivilegePlugin.isDebug())
      {
        AnalyticPrivilegePlugin.getTracer().trace("/debug", ex.getMessage(), ex); //$NON-NLS-1$
      }
      // Any failure while setting the input stops editor creation as a PartInitException, with the
      // cause kept.
      throw new PartInitException(Messages.ERROR_INIT_EXCEPTION_XMSG, ex);
    }
    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }

  }

  /*
   * Sets the input of the editor.
   *
   * @param input
   *
   * @see org.eclipse.ui.part.EditorPart#setInput(org.eclipse.ui.IEditorInput)
   */
  @Override
  protected void setInput(IEditorInput input)
  {
    // The null checks guard only the trace call. The input must still be non-null, since its name
    // is read unconditionally below.
    if (AnalyticPrivilegePlugin.isDebug() && input != null && input.getName() != null)
    {
      AnalyticPrivilegePlugin.getTracer().traceEntry("/debug", input.getName()); //$NON-NLS-1$
    }
    setPartName(input.getName());
    super.setInput(input);

    if (AnalyticPrivilegePlugin.isDebug())
    {
      AnalyticPrivilegePlugin.getTracer().traceExit("/debug"); //$NON-NLS-1$
    }
  }

  /*
   * @see org.eclipse.ui.ISaveable#isDirty()
   */
  @Override
  public boolean isDirty()
  {
    return isDirty;
  }

  /**
   * Allow save as operation
   */
  public boolean isSaveAsAllowed()
  {

    return true;
  }
}
