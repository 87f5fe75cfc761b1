/*
 * Holds one link of a breadcrumb trail for nested view pages: the view shown, the node it was
 * reached from, and the link of the page that opened it. Following getParentBreadcrumbContext
 * therefore leads back to the root. The single-argument constructor makes a root link with no
 * parent and no node. A debug annotation context can be attached afterwards.
 */
package com.sap.ndb.studio.view.ui.editors;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.debug.base.annotation.ViewDebugAnnotationContext;

public class BreadcrumbContext {

    private BreadcrumbContext parentBreadcrumbContext;
    private ViewNode viewNode;
    private ColumnView currentView;
    private ViewDebugAnnotationContext debugAnnotationContext;

    public BreadcrumbContext(ColumnView view) {
        this(null, null, view);
    }

    /**
     * AbstractViewEditorPaginator builds nested links with this constructor, passing the opener's
     * link as the parent.
     */
    public BreadcrumbContext(BreadcrumbContext parentBreadcrumbContext, ViewNode node, ColumnView view) {
        this.parentBreadcrumbContext = parentBreadcrumbContext;
        this.viewNode = node;
        this.currentView = view;
    }

    public BreadcrumbContext getParentBreadcrumbContext() {
        return parentBreadcrumbContext;
    }

    public ViewNode getViewNode() {
        return viewNode;
    }

    public ColumnView getCurrentView() {
        return currentView;
    }

    public ViewDebugAnnotationContext getDebugAnnotationContext() {
        return debugAnnotationContext;
    }

    public void setDebugAnnotationContext(ViewDebugAnnotationContext debugAnnotationContext) {
        this.debugAnnotationContext = debugAnnotationContext;
    }

    /**
     * The current view can be replaced, while the parent and node are fixed at construction.
     */
    public void setCurrentView(ColumnView currentView) {
        this.currentView = currentView;
    }
}
