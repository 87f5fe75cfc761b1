/*
 * Builds the toolbar actions for one view editor at construction time and hands them out through
 * getSupportedActions. The constructor stores the context, editor and resource agent. It resolves
 * the resource controller for navigator-based views, then fill adds the actions in a fixed order.
 * Which actions appear depends on debugging mode, server feature checks, whether the view is
 * navigator based and whether the editor is editable. FindAction and getFindHandler share the
 * findHandler field, which holds the find popup state. updateActions can later re-run the
 * performance workbench action on the display thread, and dispose releases the performance menu.
 */
package com.sap.ndb.studio.view.ui.actions;

import com.sap.ndb.studio.modeler.actions.ActivateAction;
import com.sap.ndb.studio.modeler.actions.AutoDocumentAction;
import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.modeler.actions.DisplayXMLAction;
import com.sap.ndb.studio.modeler.actions.HistoryAction;
import com.sap.ndb.studio.modeler.actions.ValidateAction;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsTypeFolder;
import com.sap.ndb.studio.modeler.command.handlers.WhereUsedHandler;
import com.sap.ndb.studio.modeler.views.DocableView;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspaceAware;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.debug.ModelType;
import com.sap.ndb.studio.view.ui.debug.OpenPlanvizEditorAction;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.handlers.FindHandler;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * Holds a single list of actions per editor, filled once by the constructor and returned as the
 * same instance on every request.
 */
public class ViewActionSet implements IActionSet  {


    /**
     * Drives every decision in fill: debugging mode, navigator basis, editability, the view model,
     * the connection and the system user name.
     */
    protected IViewContext context;

        /**
         * Order of insertion in fill is the order callers receive from getSupportedActions.
         */
        private ArrayList<IAction>actions=new ArrayList<IAction>();


    /**
     * Shared between FindAction.run and getFindHandler; whichever runs first creates it, and
     * unchecking the find toggle sets it back to null.
     */
    public FindHandler findHandler;

        private FindAction findAction;
        private IEditorPart editor;
        protected ResourceAgent resourceAgent;
    /**
     * Assigned only by setResource for navigator-based contexts whose controller lookup succeeds,
     * and stays null otherwise; fill reads it only inside navigator-based branches.
     */
    private IResourceController resource;

    /**
     * At most one of these two fields is set by fill: the menu for non-debug calc views that pass
     * the feature checks, the single action for every other non-planviz case.
     */
    private PerformanceAnalysisActionMenu performanceAnalysisActionMenu;
    private PerformanceWorkBenchAction enablePerformanceAction;


    /**
     * Identifiers given to the actions in fill so callers can pick specific entries out of the
     * supported list; the auto document ID is shared by the navigator and file-based variants.
     */
    public static String findActionID = "com.sap.ndb.studio.view.ui.actions.findAction";
    public static String validateActionID = "com.sap.ndb.studio.view.ui.actions.validateAction";
    public static String teamProviderValidateActionID = "com.sap.ndb.studio.view.ui.actions.TeamProviderValidateAction";
    public static String activateActionID = "com.sap.ndb.studio.view.ui.actions.activateAction";
    public static String dataPreviewActionID = "com.sap.ndb.studio.view.ui.actions.dataPreviewAction";
    public static String autoDocActionID = "com.sap.ndb.studio.view.ui.actions.autoDocActionID";
    public static String displayXMLActionID = "com.sap.ndb.studio.view.ui.actions.displayXMLAction";
    public static String historyActionID = "com.sap.ndb.studio.view.ui.actions.historyAction";
    public static String switchVersionActionID = "com.sap.ndb.studio.view.ui.actions.switchVersionAction";
    public static String scriptMigrationActionID = "com.sap.ndb.studio.view.ui.actions.scriptMigrationAction";
    public static String performanceActionID = "com.sap.ndb.studio.view.ui.actions.performanceAction";
    public static String planvizActionID = "com.sap.ndb.studio.view.ui.actions.planvizAction";
    public static String translatingActionID = "com.sap.ndb.studio.view.ui.actions.translating";

    /**
     * setResource must run before fill, because fill hands the resource controller to the
     * validate, activate, data preview, auto document, XML, history and switch version actions of
     * navigator-based views.
     */
    public ViewActionSet(IViewContext context, IEditorPart editor, ResourceAgent resourceAgent) {
        this.context = context;
        this.editor = editor;
        this.resourceAgent = resourceAgent;
            setResource();


            fill();
    }


    private boolean isEditable() {
        return context.isEditable();
    }


        /**
         * Adds, in order: translation (when not debugging and the SP10 check passes), exactly one
         * performance entry, find, and then, only when not debugging, validate, activate, data
         * preview, auto document, display XML, history, switch version and script migration. In
         * debugging mode the list thus ends up with just the performance or planviz entry and
         * find.
         */
        protected void fill() {
            // Translation support is skipped in debugging mode and on servers failing the SP10
            // check; the editor is cast to ViewMultiPageEditor, so this path requires that editor
            // type.
            if (!context.isDebuggingEnabled() && Util.isSP10ServerFeatureSupported(context)) {
                MultiLanguageAction multiLangAction = new MultiLanguageAction((ViewMultiPageEditor) editor, context);
                multiLangAction.setToolTipText(Messages.MULTI_LANGUAGE_SUPPORT_XTOL);
                multiLangAction.setImageDescriptor(FrameworkIcons.Small.LANGUAGE);
                multiLangAction.setId(translatingActionID);
                actions.add(multiLangAction);
            }
            // Calc views that are not script based, on a server passing the SP9 check, get either
            // the planviz entry (debugging) or the performance analysis menu; every other view
            // falls through to the single performance workbench action.
            if (Util.isSP9ServerFeatureSupported(context) && Util.isCalcView(context.getView())
                    && !Util.isScriptBasedCalculationView(context.getView())) {
                if (context.isDebuggingEnabled()) {
                    // Opens the plan visualization for the debugged view using
                    // ModelType.INSTANTIATED.
                    OpenPlanvizEditorAction openPlanvizEditorAction = new OpenPlanvizEditorAction(editor.getEditorInput(), context, resourceAgent,
                            ModelType.INSTANTIATED);
                    openPlanvizEditorAction.setToolTipText(Messages.VISUALIZE_VIEW_XMIT);
                    openPlanvizEditorAction.setImageDescriptor(FrameworkIcons.Small.PLANVIZ_EDITOR);
                    openPlanvizEditorAction.setId(planvizActionID);
                    actions.add(openPlanvizEditorAction);
                } else {
                    performanceAnalysisActionMenu = new PerformanceAnalysisActionMenu(context, editor, resourceAgent);
                    // The menu's tooltip copies the text of its first sub-action; with an empty
                    // sub-action list the tooltip stays unset.
                    if (!performanceAnalysisActionMenu.getActionList().isEmpty()) {
                        performanceAnalysisActionMenu.setToolTipText(performanceAnalysisActionMenu.getActionList().get(0).getText());
                    }
                    performanceAnalysisActionMenu.setImageDescriptor(FrameworkIcons.Small.PERFORMANCE_WORKBENCH);
                    performanceAnalysisActionMenu.setId(performanceActionID);
                    actions.add(performanceAnalysisActionMenu);
                }
            } else {
                // Fallback performance entry, registered under the menu's performance workbench ID
                // rather than performanceActionID.
                enablePerformanceAction = new PerformanceWorkBenchAction((ViewMultiPageEditor) editor, context);
                enablePerformanceAction.setImageDescriptor(FrameworkIcons.Small.PERFORMANCE_WORKBENCH);
                enablePerformanceAction.setId(PerformanceAnalysisActionMenu.performanceWorkBenchActionID);
                // Script-based calc views are tested first, so they get the script tooltip even
                // when the context is not a ViewContext; any other non-ViewContext context is
                // disabled with the decision table tooltip, and only a ViewContext leaves it
                // enabled.
                if (Util.isScriptBasedCalculationView(context.getView())) {
                    enablePerformanceAction.setEnabled(false);
                    enablePerformanceAction.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_SCRIPTBASED_CALC_VIEW_XTOL);
                } else if (!(context instanceof ViewContext)) {
                    enablePerformanceAction.setEnabled(false);
                    enablePerformanceAction.setToolTipText(Messages.NO_PERFORMANCE_ANALYSIS_FOR_DECISION_TABLE_XTOL);
                } else {
                    enablePerformanceAction.setEnabled(true);
                }
                actions.add(enablePerformanceAction);
            }

                // Find is added in every mode, debugging included, and kept in a field so
                // getFindAction and getFindHandler can reach the same instance.
                findAction = new FindAction();
                findAction.setToolTipText(Messages.FIND_COLUMN_XTOL);
                findAction.setImageDescriptor(FrameworkIcons.Small.FIND);
                findAction.setId(findActionID);

                actions.add(findAction);

                if (!context.isDebuggingEnabled()) {

                    ValidateAction validateAction=null;
                    TeamProviderValidateAction teamProviderValidateAction=null;

                    // Navigator-based views validate through the resource controller; the rest use
                    // the team provider action obtained from the overridable factory.
                    if (context.isNavigatorBased()) {
                        validateAction = new ValidateAction(resource, editor);
                        validateAction.setToolTipText(Messages.SAVE_AND_VALIDATE_XTOL);
                        validateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);
                        validateAction.setId(validateActionID);

                        actions.add(validateAction);


                        IWorkspace ws=null;

                        // For a read-only editor, validate stays enabled only for a
                        // DerivedColumnView or when the repository file's workspace belongs to the
                        // system user and its workspace name equals the empty string. If the file
                        // is not workspace aware, ws stays null and the enabled state is not
                        // touched.
                        if (!isEditable()) {
                            try {
                                    // Any lookup failure, including a missing file, is only
                                    // logged, leaving the action's enabled state as it was.
                                    IRepositoryFile repoFile = resource.getResourceManager().getRepository().getFile(resource.getURI());
                                    if (repoFile instanceof IWorkspaceAware) {
                                        ws = ((IWorkspaceAware) repoFile).getWorkspace();
                                    }
                                    if (ws != null) {
                                        String user = ws.getUser();
                                        String workspace = ws.getWorkspace();
                                        //DerivedColumnView is supported even in Workspace
                                        if ((context.getView() instanceof DerivedColumnView || (context.getSystemUserName().equals(user) && workspace.equals(""))) && !context.isDebuggingEnabled()) {
                                            validateAction.setEnabled(true);
                                        } else {
                                            validateAction.setEnabled(false);
                                        }
                                    }
                            } catch (FileDoesNotExistException e) {
                                    ViewUIActivator.getLogger().log(e.getMessage());
                            } catch (Exception e) {
                                    ViewUIActivator.getLogger().log(e.getMessage());
                            }
                        }
                    }
                    else{
                        // Built through createTeamProviderValidateAction so a subclass can supply
                        // its own variant.
                        teamProviderValidateAction =createTeamProviderValidateAction(context,editor);
                        teamProviderValidateAction.setToolTipText(Messages.SAVE_AND_VALIDATE_XTOL);
                        teamProviderValidateAction.setImageDescriptor(FrameworkIcons.Small.CHECK);
                        teamProviderValidateAction.setId(teamProviderValidateActionID);

                        if (context.isDebuggingEnabled())
                         teamProviderValidateAction.setEnabled(false);
                        
                        actions.add(teamProviderValidateAction);

                    }

                    ActivateAction activateAction=null;


                    // Navigator-based views activate through the resource controller and editor;
                    // others get the no-argument action.
                    if (context.isNavigatorBased()) {
                        activateAction = new ActivateAction(resource, editor);
                    } else {
                        activateAction = new ActivateAction();
                    }
                    activateAction.setToolTipText(Messages.SAVE_AND_ACTIVATE_XTOL);
                    activateAction.setImageDescriptor(FrameworkIcons.Small.Activate);
                    activateAction.setId(activateActionID);
                    IWorkspace ws=null;

                    // Only navigator-based views put activate in the list; for other views it is
                    // configured and disabled but not placed in the list.
                    if (context.isNavigatorBased()) {
                            actions.add(activateAction);
                            // Applies the same read-only workspace rule used for validate above,
                            // with its own repository lookup and logging.
                            if (!isEditable()) {
                                    try {
                                            IRepositoryFile repoFile = resource.getResourceManager().getRepository().getFile(resource.getURI());
                                            if (repoFile instanceof IWorkspaceAware) {
                                                    ws = ((IWorkspaceAware) repoFile).getWorkspace();
                                            }
                                            if (ws != null) {
                                                    String user = ws.getUser();
                                                    String workspace = ws.getWorkspace();
                                                    //DerivedColumnView is supported even in Workspace
                                                    if ((context.getView() instanceof DerivedColumnView || (context.getSystemUserName().equals(user) && workspace.equals(""))) && !context.isDebuggingEnabled()) {
                                                            activateAction.setEnabled(true);
                                                    } else {
                                                            activateAction.setEnabled(false);
                                                    }
                                            }
                                    } catch (FileDoesNotExistException e) {
                                            ViewUIActivator.getLogger().log(e.getMessage());
                                    } catch (Exception e) {
                                            ViewUIActivator.getLogger().log(e.getMessage());
                                    }
                            }
                    } else {
                            activateAction.setEnabled(false);
                    }
                  DataPreviewDelegationAction dataPreviewDelegationAction=null;
                  // Navigator-based views preview data by resource URI, the others through the
                  // resource agent.
                  if(context.isNavigatorBased())
                  {
                      dataPreviewDelegationAction =new DataPreviewDelegationAction(resource.getURI());
                  }
                  else
                  {
                      dataPreviewDelegationAction =new DataPreviewDelegationAction(resourceAgent);
                  }
                  dataPreviewDelegationAction.setToolTipText(Messages.DATA_PREVIEW_XTOL);
            dataPreviewDelegationAction.setImageDescriptor(FrameworkIcons.Small.VIEW_DATA);
            dataPreviewDelegationAction.setId(dataPreviewActionID);

                   if(context.isDebuggingEnabled())
           {
            dataPreviewDelegationAction.setEnabled(false);
           }
                  actions.add(dataPreviewDelegationAction);   

                    AutoDocumentAction autoDocumentAction=null;

                    // The auto document action is first built with only the URI. When the
                    // workbench selection is structured, it is replaced by one that also carries
                    // the analytical object resources found in that selection.
                    if (context.isNavigatorBased()){
                            autoDocumentAction=new AutoDocumentAction( resource.getURI());
                                ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = new ArrayList<IAnalyticalObjectsResource>();
                                // Reads the active window's selection when fill runs, so the
                                // captured objects are whatever was selected when this editor's
                                // actions were built.
                                ISelection selection = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getSelectionService()
                                                .getSelection();
                                if (selection instanceof IStructuredSelection) {
                                        List<Object> objects = ((IStructuredSelection) selection).toList();

                                        analyticalObjectsResources.clear();

                                        for (Object object : objects) {
                                                // Type and root folders are excluded even if they
                                                // also implement IAnalyticalObjectsResource; a
                                                // selection of one root folder and two view
                                                // resources yields a list of two.
                                                if (!(object instanceof IAnalyticalObjectsTypeFolder)
                                                                && !(object instanceof IAnalyticalObjectsRootFolder)
                                                                && (object instanceof IAnalyticalObjectsResource)) {
                                                        analyticalObjectsResources.add((IAnalyticalObjectsResource) object);
                                                }
                                        }
                                        // A structured selection with no qualifying objects still
                                        // produces this constructor, with an empty list.
                                        autoDocumentAction=new AutoDocumentAction(analyticalObjectsResources, resource.getURI());
                                }
                            autoDocumentAction.setToolTipText(Messages.AUTO_DOC_XTOL);
                            autoDocumentAction.setImageDescriptor(FrameworkIcons.Misc.QUICK_LINK);
                            autoDocumentAction.setId(autoDocActionID);



                               if(context.isDebuggingEnabled())
                               {
                                   autoDocumentAction.setEnabled(false);
                               }
                            actions.add(autoDocumentAction);
                    }
                    else {
                            // File-based views use their own auto document action, which is
                            // disabled when the context has no connection.
                            FileBasedAutoDocumentAction fileBasedAutoDocumentAction = new FileBasedAutoDocumentAction(context, resourceAgent);
                            fileBasedAutoDocumentAction.setToolTipText(Messages.AUTO_DOC_XTOL);
                          fileBasedAutoDocumentAction.setImageDescriptor(FrameworkIcons.Misc.QUICK_LINK);
                            fileBasedAutoDocumentAction.setId(autoDocActionID);
                            actions.add(fileBasedAutoDocumentAction);
                                if(context.getConnection()==null)
                                fileBasedAutoDocumentAction.setEnabled(false);
                           if(context.isDebuggingEnabled())
                        fileBasedAutoDocumentAction.setEnabled(false);
                        
                    }


        DisplayXMLAction displayXMLAction = null;
                    // Navigator-based views read the XML from the resource controller, the others
                    // from the resource agent.
                    if (context.isNavigatorBased()) {
                            displayXMLAction=new DisplayXMLAction(resource){
                                @Override
                                public void run() {
                                    super.run();
                                }
                            };
                    } else {
                            displayXMLAction=new DisplayXMLAction(resourceAgent){
                                @Override
                                public void run() {
                                    super.run();
                                }
                            };
                    }

                    displayXMLAction.setToolTipText(Messages.DISPLAY_XML_XTOL);
                    displayXMLAction.setImageDescriptor(FrameworkIcons.Small.PRINT_PREVIEW);
                    displayXMLAction.setId(displayXMLActionID);
                    actions.add(displayXMLAction);

                    HistoryAction historyAction=null;



                    // Navigator-based history needs both the URI and the repository taken from the
                    // controller's resource manager.
                    if (context.isNavigatorBased()) {
                            historyAction=new HistoryAction(resource.getURI(),resource.getResourceManager().getRepository());
                    } else {
                            historyAction=new HistoryAction();
                    }
                    historyAction.setToolTipText(Messages.HISTORY_XTOL);
                    historyAction.setImageDescriptor(FrameworkIcons.Small.HISTORY_IMAGE);
                    historyAction.setId(historyActionID);

                    // History is listed only for navigator-based views, and for them a where-used
                    // refresh is also queued.
                    if (context.isNavigatorBased()) {
                            actions.add(historyAction);
                                // asyncExec defers the active-page lookup until after construction
                                // returns; the where-used job runs only if the where-used view is
                                // already open in that page.
                                Display.getDefault().asyncExec(new Runnable() {
                                    @Override
                                    public void run() {
                                        IViewPart whereUsedView = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
                                                .findView(DocableView.WHERE_USED_VIEW_ID);
                                        if (whereUsedView != null) {
                                            WhereUsedHandler handler = new WhereUsedHandler(resource.getURI(), resource.getResourceManager()
                                                    .getRepository());
                                            handler.runWhereusedJob();
                                        }
                                    }
                                });
                    if (context.isDebuggingEnabled())
                        historyAction.setEnabled(false);

                    } else {
                            // Non-navigator views get a disabled history action that is not added
                            // to the list.
                            historyAction.setEnabled(false);
                    }
                    SwitchVersionAction switchVersionAction=null;
                    // Navigator-based views switch versions through the resource controller;
                    // others get the no-argument action.
                    if (context.isNavigatorBased()) {
                            switchVersionAction = new SwitchVersionAction(resource);
                    } else {
                            switchVersionAction = new SwitchVersionAction();
                    }
                    switchVersionAction.setToolTipText(Messages.SWITCH_VERSION_XTOL);
                    switchVersionAction.setImageDescriptor(FrameworkIcons.Small.VERSION);
                    switchVersionAction.setId(switchVersionActionID);

                    // As with history, only navigator-based views list switch version; others get
                    // a disabled instance outside the list.
                    if (context.isNavigatorBased()) {
                     actions.add(switchVersionAction);
                        switchVersionAction.setEnabled(true);
                        if(context.isDebuggingEnabled())
                         switchVersionAction.setEnabled(false);
                    } else {
                            switchVersionAction.setEnabled(false);
                    }

                    // Script migration is offered only when the SP8 UI check passes and the view
                    // is script based, and it is disabled in read-only editors.
                    if (Util.isSP8UIFeatureSupported()) {
                        if (Util.isScriptBasedCalculationView(context.getView())) {
                                ScriptMigrationAction migrateAction = null;
                                migrateAction = new ScriptMigrationAction(context);
                                migrateAction.setToolTipText(Messages.SQL_MIGRATION_XTOL);
                                migrateAction.setImageDescriptor(FrameworkIcons.Small.SCRIPT_MIGRATION);
                                migrateAction.setId(scriptMigrationActionID);
                                actions.add(migrateAction);
                                if (!context.isEditable())
                                    migrateAction.setEnabled(false);
                            }
                    }
                }
    }


    /**
     * Protected factory so subclasses can return a different team provider validate action; fill
     * calls it only for non-navigator views outside debugging mode.
     */
    protected TeamProviderValidateAction createTeamProviderValidateAction(IViewContext context,
            IEditorPart editor) {
          return new TeamProviderValidateAction(context, editor);
    }


    /**
     * Casts the resource agent to NavigatorBasedResourceAgent, so navigator-based contexts require
     * that agent type; a ResourceException, UnsupportedOperationException or IOException is logged
     * with its stack trace and leaves resource null.
     */
    private void setResource() {
            if (context.isNavigatorBased()) {
                    try {
                            resource = ((NavigatorBasedResourceAgent) resourceAgent).getResourceController();
                    } catch (ResourceException e) {
                         ViewUIActivator.getLogger().log(e.getMessage(), e);
                    }
                    catch(UnsupportedOperationException e){
                        ViewUIActivator.getLogger().log(e.getMessage(), e);
                    } catch (IOException e) {
                        ViewUIActivator.getLogger().log(e.getMessage(), e);
                }
            }
        }


        /**
         * Returns the list itself rather than a copy, so a caller's changes to it show up for
         * every other caller.
         */
        @Override
        public ArrayList<IAction> getSupportedActions() {
            return actions;
        }






        /**
         * Check-box toggle for the find popup; its checked state decides whether run opens or
         * closes the popup, with the outer findHandler field holding the state between calls.
         */
        public class FindAction extends Action {

            @Override
            public void run() {
                IWorkbench workbench = PlatformUI.getWorkbench();

                // Unchecked means find was turned off: the popup, if any, is closed and the
                // handler dropped so the next check builds a fresh one.
                if (!isChecked()) {

                    if (findHandler != null) {

                        if (findHandler.getFindPopup() != null) {
                            findHandler.getFindPopup().close();
                        }
                        findHandler = null;
                    }
                } else {
                    // Reuses a handler that getFindHandler may already have created; otherwise
                    // creates one bound to this action.
                    if (findHandler == null) {
                        findHandler = new FindHandler(this);
                    }

                    // The handler is pointed at the currently active part on every check, then
                    // updated before it runs.
                    findHandler.setWorkbenchPart(workbench.getActiveWorkbenchWindow().getActivePage().getActivePart());

                    findHandler.update();

                    findHandler.run();


                }
            }

            /**
             * Reporting AS_CHECK_BOX makes this a toggle action, which the isChecked test in run
             * relies on.
             */
            @Override
            public int getStyle() {

                return AS_CHECK_BOX;
            }

            /**
             * Casts the outer editor, so callers need the editor to be a ViewMultiPageEditor.
             */
            public Shell getEditorShell() {
                return ((ViewMultiPageEditor) editor).getSite().getShell();
            }
        }

        public FindAction getFindAction() {

            return findAction;


        }


        /**
         * Lazily creates a handler bound to findAction, which fill always assigns, and stores it
         * in the shared field so a later FindAction.run reuses it instead of creating a second
         * one.
         */
        public FindHandler getFindHandler() {

            if (findHandler == null) {
                findHandler = new FindHandler(findAction);
            }
            return findHandler;

        }

        /**
         * Prefers the action owned by the performance analysis menu. Without a menu in debugging
         * mode, which covers the planviz case, it builds a fresh action that is not in the list.
         * Otherwise it returns the fallback action that fill stored.
         */
        private PerformanceWorkBenchAction getEnablePerformanceAction() {
            PerformanceWorkBenchAction action = null;
            if (performanceAnalysisActionMenu != null) {
                action = performanceAnalysisActionMenu.getEnablePerformanceAction();
            } else if (action == null && context.isDebuggingEnabled()) {
                action = new PerformanceWorkBenchAction((ViewMultiPageEditor) editor, context);
            } else {
                action = enablePerformanceAction;
            }
            return action;
        }

        /**
         * Crosschecks the Enable Performance Analysis action against the context object. If the context says
         * performance analysis is enabled and this is the main view, a Runnable that checks the action and calls
         * its run method is added to the asyncExec queue of the current Display.
         */
        @Override
        public void updateActions() {
            // Final local copy of the chosen action so the Runnable below can capture it; it
            // shadows the field of the same name.
            final PerformanceWorkBenchAction enablePerformanceAction = getEnablePerformanceAction();

            // Runs only when an action was found, the context reports performance analysis as
            // enabled, and this editor shows the main view.
            if ((enablePerformanceAction != null) && context.isPerformanceEnabled() && context.isMainView()) {
                /*The action is marked checked before it is run, so that run sees it as checked.
                */
                Display.getDefault().asyncExec(new Runnable() {
                    @Override
                    public void run() {
                        enablePerformanceAction.setChecked(true);
                        enablePerformanceAction.run();
                    }
                });
            }
        }

        /**
         * Only the performance analysis menu, when fill built one, is disposed here.
         */
        @Override
        public void dispose() {
            if (performanceAnalysisActionMenu != null) {
                performanceAnalysisActionMenu.dispose();
            }
        }

    }
