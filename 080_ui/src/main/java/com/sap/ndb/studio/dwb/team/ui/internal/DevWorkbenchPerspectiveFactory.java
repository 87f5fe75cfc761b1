/*
 * Builds the initial page layout for the perspective. A left folder beside the editor area holds
 * explorer and navigator views and a spot for the synchronize view. A bottom folder holds the
 * problems, properties and history views, and a placeholder folder split from the problems view
 * holds the error log. One shared PerspectiveManager is also exposed through a static getter.
 */
package com.sap.ndb.studio.dwb.team.ui.internal;

import org.eclipse.ui.IFolderLayout;
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IPerspectiveFactory;
import org.eclipse.ui.IPlaceholderFolderLayout;

/**
 * Factory class for creating the initial layout for the HANA Development Workbench Perspective.
 */
public class DevWorkbenchPerspectiveFactory implements IPerspectiveFactory {

  /**
   * The perspective ID of the HANA Development Workbench Perspective.
   */
  public static final String ID = "com.sap.ndb.studio.dwb.ui.DevWorkbenchPerspective";

  /**
   * The context ID of the HANA Development Workbench context.
   */
  public static final String CONTEXT_ID = "com.sap.ndb.studio.dwb.team.ui.contexts.DevWorkbenchPerspectiveContext";

  static final String ID_ERROR_LOG_VIEW = "org.eclipse.pde.runtime.LogView";
  
  /**
   * Created when the class loads, and the PerspectiveManager constructor reads DwbTeamPlugin's
   * preference store, so that plugin must already be started by then.
   */
  static final PerspectiveManager perspectiveSwitcher = new PerspectiveManager();

  public static final PerspectiveManager getPerspectiveSwitcher() {
    
    return perspectiveSwitcher;
  }
  
  public DevWorkbenchPerspectiveFactory() {
    super();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createInitialLayout(IPageLayout _layout) {
    addViews(_layout);
  }
  
  /**
   * The ratio 0.25 gives the new left folder a quarter of the editor area's width, and 0.75 keeps
   * three quarters of the height for the editor above the bottom folder.
   */
  private void addViews(IPageLayout _layout) {
    
    // views
    IFolderLayout topLeft =_layout.createFolder("topLeft", IPageLayout.LEFT, 0.25f, _layout
        .getEditorArea()); //$NON-NLS-1$
    topLeft.addView("org.eclipse.ui.navigator.ProjectExplorer");
    topLeft.addView("com.sap.ndb.studio.dwb.team.ui.views.repositorybrowser");
    topLeft.addView("com.sap.ndb.studio.navigator.view");
    // A placeholder opens nothing now, but fixes where the synchronize view lands when it is shown
    // later.
    topLeft.addPlaceholder("org.eclipse.team.sync.views.SynchronizeView");    
    
    IFolderLayout bottom =_layout.createFolder("bottom", IPageLayout.BOTTOM, 0.75f, _layout
        .getEditorArea()); //$NON-NLS-1$

    bottom.addView(IPageLayout.ID_PROBLEM_VIEW);

    bottom.addView(IPageLayout.ID_PROP_SHEET);
    bottom.addView("org.eclipse.team.ui.GenericHistoryView");
    
    // This folder is anchored on the problems view, so it needs that view to be added to the
    // bottom folder first. Its 0.75 ratio leaves the problems view three quarters of the width.
    IPlaceholderFolderLayout bottomRight =_layout.createPlaceholderFolder("bottomRight", //$NON-NLS-1$
        IPageLayout.RIGHT, 0.75f, IPageLayout.ID_PROBLEM_VIEW);
    bottomRight.addPlaceholder(ID_ERROR_LOG_VIEW);
  }
  
}
