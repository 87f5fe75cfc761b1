package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.joinviewer.model.JoinPath;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;

import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * This is the join-path counterpart of JoinConditionsContentProvider and uses the same deferred
 * loading.
 */
public class JoinPathsContentProvider extends JoinViewerDeferredContentProvider {


  /**
   * Builds the content provider with the deferred content manager.
   * 
   * @param manager
   *          the deferred content manager (provide asynchronous processing of the input.)
   */
  public JoinPathsContentProvider(DeferredTreeContentManager manager) {
    super(manager);
  }


  @Override
  public Object[] getChildren(Object input) {
    if (input instanceof JoinViewer) {
      // The children of a JoinViewer are its join paths, as an array of the list's size. Every
      // other input is left to the deferred superclass.
      return (((JoinViewer) input).getJoinPaths().toArray(
          new JoinPath[((JoinViewer) input).getJoinPaths().size()]));
    }
    return (super.getChildren(input));
  }

  public boolean hasChildren(Object input) {
    if (input instanceof JoinViewer) {
      // Only a JoinViewer can have children, so join paths and all other elements are leaves.
      return (manager.mayHaveChildren(input));
    }
    return (false);
  }

}
