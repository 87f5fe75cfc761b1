/*
 * Opens a view editor in debug mode that carries a SQL query, and records the opened part in a
 * shared SqlEditorState. The constructor captures the active workbench page and builds a
 * NewViewInfo from the view context's object name, package and a resource type derived from the
 * file suffix. The query must be set through setSqlQuery before open, because it is read when the
 * editor input is built. open runs under a progress dialog and takes one of two paths: a navigator
 * path that builds a URI-based ViewEditorInput, or a file path that wraps the current resource
 * agent's file in a PerformanceDebugFileEditorInput. Both paths queue the actual opening with
 * asyncExec.
 */
package com.sap.ndb.studio.view.ui.debug;

import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.PerformanceDebugFileEditorInput;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.projectexplorer.ModelerObjects;
import com.sap.ndb.studio.view.ui.util.Util;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * <code>OpenPerformanceDebugEditor</code> represents an action for opening editor for performance debugging.
 */
public class OpenPerformanceDebugEditor {

  private IViewContext viewContext;

  private NewViewInfo newViewInfo;

  /**
   * Cached by getCurrentResourceType; it stays null when the suffix matches none of the three view
   * types, so the lookup is repeated on every call.
   */
  private ResourceType resourceType;

  private String sqlQuery;

  private IWorkbenchPage activePage;

  /**
   * Owned by the caller; it receives the opened debug editor part so that later code can find that
   * editor and close it.
   */
  private SqlEditorState sqlEditorState;

  /**
   * @param context View context.
   * @param sqlEditorState Current SQL editor state.
   */
  public OpenPerformanceDebugEditor(IViewContext context, SqlEditorState sqlEditorState) {
    this.viewContext = context;
    // The page is captured at construction, so the editor opens in the page that was active then,
    // not when open runs.
    activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
    this.sqlEditorState = sqlEditorState;
    // Must run after viewContext is assigned, because the info is built from the context's name,
    // package and suffix.
    compileNewInfoObject();
  }

  /**
   * Compile NewViewInfo object.
   */
  private void compileNewInfoObject() {
    newViewInfo = new NewViewInfo(getCurrentResourceType());
    newViewInfo.setName(viewContext.getObjectName());
    try {
      newViewInfo.setPackage(viewContext.getPackageName());
    } catch (Exception exception) {
      // A failing package lookup is only logged, so construction does not fail because of it.
      ViewUIActivator.getLogger().log(exception.getMessage(), exception);
    }
  }

  /**
   * @param sqlQuery SQL query to set.
   */
  public void setSqlQuery(String sqlQuery) {
    this.sqlQuery = sqlQuery;
  }

  /**
   * @return SQL query
   */
  public String getSqlQuery() {
    return sqlQuery;
  }

  /**
   * Get current resource type based on the suffix from the view context.
   * 
   * @return Current resource type.
   */
  private ResourceType getCurrentResourceType() {
    if (resourceType == null) {
      // Suffixes are compared with equals on the context's value, so a null suffix throws here;
      // for example, the analytic view file suffix yields ANALYTIC_VIEW's base resource type.
      if (viewContext.getSuffix().equals(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix())) {
        resourceType = BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType();
      } else if (viewContext.getSuffix().equals(BIResourceType.ANALYTIC_VIEW.getFileSuffix())) {
        resourceType = BIResourceType.ANALYTIC_VIEW.getBaseResourceType();
      } else if (viewContext.getSuffix().equals(BIResourceType.CALCULATION_VIEW.getFileSuffix())) {
        resourceType = BIResourceType.CALCULATION_VIEW.getBaseResourceType();
      }
    }
    return resourceType;
  }

  /**
   * Open the debug editor while showing a progress monitor.
   */
  public void open() {
    ProgressMonitorDialog monitorDialog = new ProgressMonitorDialog(Display.getCurrent().getActiveShell());
    try {
      // With fork and cancelable both false, the runnable runs on the UI thread with no cancel
      // button, which is why Display.getCurrent() in the open methods returns a display.
      monitorDialog.run(false, false, new IRunnableWithProgress() {
        public void run(IProgressMonitor monitor) throws InvocationTargetException {
          try {
            if (viewContext.isNavigatorBased()) {
              openNavigatorEditor(monitor);
            } else {
              openFileBasedEditor(monitor);
            }
          } catch (CoreException exception) {
            // The CoreException is wrapped so that it passes through the dialog and is logged
            // below.
            throw new InvocationTargetException(exception);
          } finally {
            monitor.done();
          }
        }
      });
    } catch (InvocationTargetException exception) {
      ViewUIActivator.getLogger().log(exception.getMessage(), exception);
    } catch (InterruptedException exception) {
      ViewUIActivator.getLogger().log(exception.getMessage(), exception);
    }
  }

  /**
   * Open file based view editor.
   * 
   * @param monitor Progress monitor.
   */
  protected void openFileBasedEditor(IProgressMonitor monitor) {
    monitor.worked(1);
    monitor.setTaskName(Messages.OPEN_DEBUG_EDITOR_XTXT);
    // Opening is only queued, so monitor.done and the closing of the dialog happen before the
    // editor actually opens; the worked calls just advance the bar.
    Display.getCurrent().asyncExec(new Runnable() {
      @Override
      public void run() {
        ResourceAgent resourceAgent = Util.getResourceAgent();
        // If the current agent is not file based, nothing opens and nothing is logged.
        if (resourceAgent instanceof FileBasedResourceAgent) {
          IFile file = ((FileBasedResourceAgent) resourceAgent).getFile();
          try {
            PerformanceDebugFileEditorInput input = new PerformanceDebugFileEditorInput(file, true);
            input.setDebugSqlQuery(sqlQuery);
            // MATCH_NONE makes the workbench open a new editor even when one for the same file is
            // already open, so the debug editor sits beside the normal view editor.
            sqlEditorState.setDebugEditorPart(activePage.openEditor(input, getEditorId(), true,
                IWorkbenchPage.MATCH_NONE));
          } catch (PartInitException exception) {
            ViewUIActivator.getLogger().log(exception.getMessage(), exception);
          }
        }
      }
    });
    monitor.worked(2);
  }

  /**
   * Obtain editor ID.
   * 
   * @return Editor ID or <code>null</code> if the suffix of the view is not known.
   */
  private String getEditorId() {
    // Matches on ModelerObjects extensions rather than BIResourceType suffixes; an unknown suffix
    // returns null, and that null is passed on to openEditor.
    if (viewContext.getSuffix().equals(ModelerObjects.ATTRIBUTE_VIEW.getFileExtension())) {
      return ModelerObjects.ATTRIBUTE_VIEW.getEditorId();
    } else if (viewContext.getSuffix().equals(ModelerObjects.ANALYTIC_VIEW.getFileExtension())) {
      return ModelerObjects.ANALYTIC_VIEW.getEditorId();
    } else if (viewContext.getSuffix().equals(ModelerObjects.CALCULATION_VIEW.getFileExtension())) {
      return ModelerObjects.CALCULATION_VIEW.getEditorId();
    } else {
      return null;
    }
  }

  /**
   * Open navigator based view editor.
   * 
   * @param monitor Progress monitor.
   */
  protected void openNavigatorEditor(IProgressMonitor monitor) throws CoreException {
    monitor.worked(1);
    monitor.setTaskName(Messages.OPEN_DEBUG_EDITOR_XTXT);
    Display.getCurrent().asyncExec(new Runnable() {
      @Override
      public void run() {
        // If building the URI fails, the error is logged and objectURI stays null, yet the editor
        // input is still built with it.
        URI objectURI = null;
        try {
          try {
            objectURI = URIToolKit.getURI(viewContext.getSystemName(), newViewInfo.getPackage(),
                getCurrentResourceType(), newViewInfo.getName());
          } catch (InvalidURIException exception) {
            ViewUIActivator.getLogger().log(exception.getMessage(), exception);
          } catch (InvalidInputException exception) {
            ViewUIActivator.getLogger().log(exception.getMessage(), exception);
          }
        } catch (Exception exception) {
          // The outer catch also logs runtime exceptions from getURI, so the editor is still
          // opened after such a failure.
          ViewUIActivator.getLogger().log(exception.getMessage(), exception);
        }

        // The input locale is fixed to English, whatever the workbench locale is.
        ViewEditorInput viewEditorInput = new ViewEditorInput(objectURI, newViewInfo, new Locale("en")); //$NON-NLS-1$
        viewEditorInput.setResourceType(getCurrentResourceType());
        // The input is marked as an existing model in debug mode, and the query is attached so the
        // editor can start from it.
        viewEditorInput.setNewModel(false);
        viewEditorInput.setDebugMode(true);
        viewEditorInput.setDebugSqlQuery(sqlQuery);

        try {
          // This opens by a fixed editor id with no match flag, so an open editor whose input
          // equals this one is reused rather than duplicated.
          sqlEditorState.setDebugEditorPart(activePage.openEditor(viewEditorInput,
              "com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor")); //$NON-NLS-1$
        } catch (PartInitException exception) {
          ViewUIActivator.getLogger().log(exception.getMessage(), exception);
        }
      }
    });
    monitor.worked(2);
  }
}
