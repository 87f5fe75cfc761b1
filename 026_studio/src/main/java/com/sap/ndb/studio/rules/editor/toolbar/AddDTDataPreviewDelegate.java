/*
 * Replaces both action factories of the generic data preview delegate so that every preview it
 * creates is a DTDataPreviewDelegationAction, which checks the decision table before showing data.
 * The constructor keeps the view context in a field because the URI-based factory gets no context
 * argument.
 */
package com.sap.ndb.studio.rules.editor.toolbar;

import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.view.ui.bigf.actions.AddDataPreviewDelegate;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;
import java.sql.Connection;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;

public class AddDTDataPreviewDelegate extends AddDataPreviewDelegate {

  IViewContext context = null;

  public AddDTDataPreviewDelegate(TransactionalEditingDomain ted, EObject node, IViewContext context) {
    super(ted, node, context);
    this.context = context;
  }

  protected DataPreviewDelegationAction createDataPreviewDelegationAction(String objectName, String packageName,
      Connection connection, ResourceType resourceType, IViewContext context) {
    return new DTDataPreviewDelegationAction(objectName, packageName, connection, resourceType, context);
  }

  /**
   * Reuses the context stored at construction, and that action's constructor rejects a null URI.
   */
  protected DataPreviewDelegationAction createDataPreviewDelegationAction(URI fileURI) {
    return new DTDataPreviewDelegationAction(context, fileURI);
  }

}
