/*
 * Graphiti custom feature that starts data preview for a decision table node. When exactly one
 * element is selected and its business object is a SemanticNode, it builds an
 * AddDTDataPreviewDelegate from the node's editing domain and the editor's view context. Any other
 * single business object falls back to the generic preview. Exceptions are logged rather than
 * propagated.
 */
package com.sap.ndb.studio.rules.editor.toolbar;

import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.features.DataPreviewNodeFeature;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Decision Table Implementation for Data Preview
 * 
 */
public class DTDataPreviewNodeFeature extends DataPreviewNodeFeature {

  public DTDataPreviewNodeFeature(IFeatureProvider fp) {
    super(fp);
  }

  public void execute(ICustomContext context) {
    try {
      EObject node = null;
      PictogramElement[] pes = context.getPictogramElements();
      // With no selection or more than one selected element, nothing runs, including the
      // superclass fallback.
      if (pes != null && pes.length == 1) {
        Object bo = getBusinessObjectForPictogramElement(pes[0]);
        if (bo instanceof SemanticNode) {
          node = (SemanticNode) bo;
          IViewContext ctx = getDiagramBehavior().getViewEditor().getContext();
          TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(node);
          new AddDTDataPreviewDelegate(ted, node, ctx).run();
        } else {
          super.execute(context);
        }
      }

    } catch (Exception e) {
      ViewUIActivator.getLogger().log(e.getMessage(), e);
    }
  }
}
