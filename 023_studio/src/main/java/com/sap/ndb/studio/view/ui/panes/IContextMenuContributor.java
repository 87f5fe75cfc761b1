package com.sap.ndb.studio.view.ui.panes;

/**
 * Adds items to the context menu of a view editor pane each time the menu is about to show. It is
 * the modeler panes' contributor, so the view editor's contributors can be given to any modeler
 * pane.
 */
public interface IContextMenuContributor extends com.sap.ndb.studio.modeler.base.panes.IContextMenuContributor {
}
