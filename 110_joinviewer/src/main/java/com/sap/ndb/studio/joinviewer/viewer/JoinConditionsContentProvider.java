package com.sap.ndb.studio.joinviewer.viewer;

import com.sap.ndb.studio.joinviewer.model.JoinCondition;
import com.sap.ndb.studio.joinviewer.model.JoinViewer;

import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * The Class JoinConditionsContentProvider.
 */
public class JoinConditionsContentProvider extends JoinViewerDeferredContentProvider {

  /**
   * Builds the content provider with the deferred content manager.
   * 
   * @param manager
   *          the deferred content manager (provide asynchronous processing of the input.)
   */
  public JoinConditionsContentProvider(DeferredTreeContentManager manager) {
    super(manager);
  }


  @Override
  public Object[] getChildren(Object input) {
    if (input instanceof JoinViewer) {
      // The children of a JoinViewer are its join conditions, copied into an array of the list's
      // size. Every other input is left to the deferred superclass.
      return (((JoinViewer) input).getJoinConditions().toArray(
          new JoinCondition[((JoinViewer) input).getJoinConditions().size()]));
    }
    return (super.getChildren(input));
  }

  public boolean hasChildren(final Object input) {
    if (input instanceof JoinViewer) {
      // Only a JoinViewer can have children. Join conditions and all other elements are leaves, so
      // the tree is two levels deep.
      return (manager.mayHaveChildren(input));
    }
    return (false);
  }

}
