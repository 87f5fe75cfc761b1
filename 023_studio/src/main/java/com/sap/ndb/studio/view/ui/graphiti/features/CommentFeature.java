package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Context-menu entry that opens a NoteDialog on a single selected ViewNode or SemanticNode.
 */
public class CommentFeature extends AbstractCustomFeature {

	/**
	 * Kept so that it can be handed to the NoteDialog.
	 */
	IFeatureProvider featureProvider = null;

	/**
	 * CommentFeature constructor
	 * 
	 * @param fp - Object of class IFeatureProvider
	 */
	public CommentFeature(IFeatureProvider fp) {
		super(fp);
		this.featureProvider = fp;
	}

	/**
	 * It is used to check if operation can be allowed for the input.
	 * 
	 * @param ICustomContext context - Object of class ICustomContext
	 * @return always true
	 */
	public boolean canExecute(ICustomContext context) {
		return true;
	}

	/**
	 * It is used to get the context menu entry name
	 * 
	 * @retrun - Returns the name of the context menu entry
	 */
	public String getName() {
		return Messages.MAINTAIN_COMMENT_XMSG;
	}

	/**
	 * It is used to get the availability of the context menu item
	 * 
	 * @param context - Object of class IContext
	 * @return - If operation is allowed for the input,returns true else returns false.
	 */
	@Override
	public boolean isAvailable(IContext context) {
		IViewContext viewContext = null;
		if (getDiagramBehavior() instanceof ViewEditorDiagramBehavior) {
			ViewEditorDiagramBehavior viewEditorDiagramBehavior = (ViewEditorDiagramBehavior) getDiagramBehavior();
			viewContext = viewEditorDiagramBehavior.getViewContext();
		}
		// Outside a ViewEditorDiagramBehavior, or when it has no view context, the entry is
		// hidden.
		if (viewContext == null)
			return false;
		if (context instanceof ICustomContext) {
			PictogramElement[] pes = ((ICustomContext) context).getPictogramElements();
			// Exactly one element must be selected. Because of this, the loop below runs once and
			// every branch returns.
			if (pes == null || pes.length == 0 || pes.length > 1) {
				return false;
			}

			for (PictogramElement pe : pes) {
				Object o = getBusinessObjectForPictogramElement(pe);
				// In analytic and attribute views only the semantic node can take a comment. View
				// nodes are excluded there.
				if (Util.isAnalyticView(viewContext.getView()) || Util.isAttributeView(viewContext.getView())) {
					if (o instanceof SemanticNode) {
						return true;
					} else {
						return false;
					}
				}
				if (o instanceof ViewNode) {
					ViewNode node = (ViewNode) o;
					// Default nodes cannot take a comment. Any other view node can.
					if (Util.isDefaultNode(node)) {
						return false;
					} else {
						return true;
					}
				} else {
					if (o instanceof SemanticNode) {
						return true;
					} else {
						return false;
					}
				}
			}
		}
		return false;
	}

	/**
	 * It is used to do desired operation for the given input([NoteDialog] is opened.)
	 * 
	 * @param context - Object of class ICustomContext
	 */
	public void execute(ICustomContext context) {
		TransactionalEditingDomain editingDomain = getDiagramBehavior().getEditingDomain();
		PictogramElement[] pe = context.getPictogramElements();
		// The selection and type are checked again here because canExecute always returns true.
		// Any other selection does nothing.
		if (pe != null && pe.length == 1) {
			Object bo = getBusinessObjectForPictogramElement(pe[0]);
			if (bo instanceof ViewNode || bo instanceof SemanticNode) {
				NoteDialog noteDialog = new NoteDialog(bo, editingDomain, featureProvider);
				noteDialog.create();
				noteDialog.open();
			}
		}
	}

}
