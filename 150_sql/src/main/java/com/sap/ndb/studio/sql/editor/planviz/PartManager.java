/*
 * Tracks which SQL editor belongs to each plan visualization connection and forwards plan-related
 * requests to the editor active in the workbench. A single instance is reached through the
 * Singleton enum. Lookups go through the active workbench page, falling back to the first window
 * when none is active, and each forwarding method does nothing or returns false when no
 * SQLEditorFormEditor is active. Editors register and deregister themselves against a connection
 * through setEditorConnection and removeEditorConnection.
 */
package com.sap.ndb.studio.sql.editor.planviz;

import com.google.common.collect.Maps;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.view.NeighborView;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.timeline.views.TimelineView;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;

import java.util.Map;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class PartManager {

  /**
   * The enum's only constant gives one shared PartManager, created when the enum class
   * initializes; the private constructor keeps others from making more.
   */
  public enum Singleton {
    INSTANCE;

    private static final PartManager singleton = new PartManager();

    public PartManager getSingleton() {
      return singleton;
    }
  };

  /**
   * Keyed by ConnectionContainer through its equals and hashCode; registering a second editor for
   * the same connection replaces the first.
   */
  private final Map<ConnectionContainer, SQLEditorFormEditor> connectionEditorMap = Maps.newHashMap();

  private PartManager() {
    // Singleton ----
  }

  /**
   * Get the current active workbench page of the active workbench window.
   * If there is currently no active window, use the first one.
   */
  private IWorkbenchPage getActivePage() {
    IWorkbenchWindow activeWorkbenchWindow = PlatformUI.getWorkbench()
        .getActiveWorkbenchWindow();

    // With no active window, the first open window is used; null is returned only when no window
    // exists at all.
    if (activeWorkbenchWindow == null) {
      if (PlatformUI.getWorkbench().getWorkbenchWindowCount() == 0) {
        return null;
      }
      activeWorkbenchWindow = PlatformUI.getWorkbench().getWorkbenchWindows()[0];
    }

    IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();

    return activePage;
  }

  public SQLEditorFormEditor getActiveEditor() {
    IWorkbenchPage activePage = getActivePage();

    if (activePage == null) {
      return null;
    }

    IEditorPart activeEditor = activePage.getActiveEditor();

    if (activeEditor instanceof SQLEditorFormEditor) {
      return (SQLEditorFormEditor) activeEditor;
    }
    return null;
  }

  public SQLEditorFormEditor getEditor(ConnectionContainer connection) {
    // A null connection falls back to whichever SQL editor is currently active rather than a map
    // lookup.
    if (connection == null) {
      return getActiveEditor();
    }

    return connectionEditorMap.get(connection);
  }

  /**
   * Get the global Timeline view
   */
  private TimelineView getTimelineView() {
    IWorkbenchPage activePage = getActivePage();
    if (activePage == null) {
      return null;
    }

    // findView returns null when the view is not open on this page, so callers must handle a null
    // result.
    TimelineView timelineView = (TimelineView) activePage
        .findView("com.sap.ndb.planviz.timeline.views.TimelineView");

    return timelineView;
  }

  public String getPinIds(ConnectionContainer connection) {
    throw new UnsupportedOperationException();
  }

  public void visualizePlanModel(final String pageId, final ActivePlan activePlan,
      final ConnectionContainer connection) throws Throwable {
  }

  /**
   * Get the global NeighborView
   */
  private NeighborView getNeighborView() {
    IWorkbenchPage activePage = getActivePage();
    if (activePage == null) {
      return null;
    }

    NeighborView neighborView = (NeighborView) activePage
        .findView("com.sap.ndb.planviz.graph.view.NeighborView");

    return neighborView;
  }

  /**
   * Nothing happens when the active editor is not an SQLEditorFormEditor.
   */
  public void createParamInputPage(String statement) {
    SQLEditorFormEditor editor = getActiveEditor();

    if (editor == null) {
      return;
    }

    editor.prepare(statement, false);
  }

  public boolean paramInputPageExists() {
    SQLEditorFormEditor editor = getActiveEditor();

    if (editor == null) {
      return false;
    }

    return editor.paramInputPageExists();
  }

  public boolean prepare() {
    SQLEditorFormEditor editor = getActiveEditor();
    if (editor == null) {
      return false;
    }

    return editor.preparePlanVizSQL();
  }

  public void resetOutlinePage(FigureCanvas canvas) {
    SQLEditorFormEditor editor = getActiveEditor();
    if (editor != null) {
      editor.getSQLEditor().getOutlinePage().resetControl(canvas);
    }
  }

  public void resetPropertySheetSorter() {
    SQLEditorFormEditor editor = getActiveEditor();

    if (editor != null) {
      editor.resetPropertySheetSorter(false);
    }
  }

  public void setEditorConnection(SQLEditorFormEditor sqlEditorFormEditor,
      ConnectionContainer connection) {
    // The pairing stays until removeEditorConnection is called with the same connection.
    connectionEditorMap.put(connection, sqlEditorFormEditor);
  }

  public void removeEditorConnection(ConnectionContainer connection) {
    connectionEditorMap.remove(connection);
  }

}
