package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.impl.InputImpl;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.bigf.actions.AddDataPreviewDelegate;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Opens a data preview for a single selected ViewNode, SemanticNode or Input by running
 * AddDataPreviewDelegate.
 */
public class DataPreviewNodeFeature extends AbstractCustomFeature {

	/**
	 * When true, the editing domain is looked up by class instead of from the object. Only
	 * setDataPreviewNodeStatus sets it.
	 */
	boolean mockedDataPreviewNodeStatus = false;
	
	/**
	 * DataPreviewNodeFeature Constructor.
	 * 
	 * @param fp
	 *            - Object of class IFeatureProvider
	 */
	public DataPreviewNodeFeature(IFeatureProvider fp) {
		super(fp);
	}
	
	/**
	 * It is used to set the mocked DataPreviewNodeFeature status
	 */
	public void setDataPreviewNodeStatus() {
		mockedDataPreviewNodeStatus = true;
	}

	/**
	 * It is used to check if operation can be allowed for the input.
	 * 
	 * @param context
	 *            - Object of class ICustomContext
	 * @return - If operation is allowed for the input,returns true else returns false.
	 */
	@Override
	public boolean canExecute(ICustomContext context) {
		PictogramElement[] pes = context.getPictogramElements();
		// Only a multi-selection is rejected. A null or empty selection passes, and execute then
		// runs with no object.
		if (pes != null && pes.length > 1) {
			return false;
		}

		return true;
	}

	/**
	 * It is used to do desired operation for the given input.
	 * 
	 * @param context - Object of class ICustomContext
	 */
	@Override
	public void execute(ICustomContext context) {
		try {
			Object o = null;
			PictogramElement[] pes = context.getPictogramElements();
			// For any other selection or object type, o stays null.
			if (pes != null && pes.length == 1) {
				Object bo = getBusinessObjectForPictogramElement(pes[0]);
				
				if (bo instanceof ViewNode) {
					o = (ViewNode) bo;
				} else if (bo instanceof SemanticNode) {
					o = (SemanticNode) bo;
				} else if (bo instanceof Input) {
					// Inputs are cast to InputImpl. Any other Input implementation throws
					// ClassCastException, which the catch below logs.
					o = (InputImpl) bo;
				}
			}
			
			final IViewContext ctx = getDiagramBehavior().getViewContext();
			TransactionalEditingDomain ted = null;
			if (mockedDataPreviewNodeStatus) {
				if (o instanceof ViewNode) {
					ted = TransactionUtil.getEditingDomain(ViewNode.class);
				} else if (o instanceof InputImpl) {
					ted = TransactionUtil.getEditingDomain(InputImpl.class);
				} else if (o instanceof SemanticNode) {
					ted = TransactionUtil.getEditingDomain(SemanticNode.class);
				}
			} else {
				// In normal use the editing domain is taken from the object itself.
				ted = TransactionUtil.getEditingDomain((EObject) o);
			}
			new AddDataPreviewDelegate(ted, (EObject) o, ctx).run();
		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
	}

	/**
	 * It is used to check whether the operation can be undo or not
	 * 
	 * @retrun - returns false(means undo operation can't be done)
	 */
	public boolean canUndo(IContext context) {
		// A preview changes nothing in the model, so there is nothing to undo.
		return false;
	}
	
	/**
	 * It is used to check weather the operation is performed or not
	 * 
	 * @retrun - returns false(means no operation is performed)
	 */
	@Override
	public boolean hasDoneChanges() {
		return false;
	}

	/**
	 * It is used to get the operation name
	 * 
	 * @retrun - the name of the operation
	 */
	@Override
	public String getName() {
		return Messages.DATA_PREVIEW_XTIT;
	}

	/**
	 * It is used to get the description of the operation
	 * 
	 * @retrun - the description of the operation
	 */
	@Override
	public String getDescription() {
		return Messages.SHOW_CONTENT_UNDERLINE_OBJ_XMSG;
	}

	/**
	 * It is used to get the availability of the context menu item
	 * 
	 * @param context - Object of class IContext
	 * @return - If operation is allowed for the input,returns true else returns false.
	 */
	@Override
	public boolean isAvailable(IContext context) {
		// Needs a custom context with a non-empty selection whose first element is linked. Only
		// the first business object of that link is inspected.
		if (context instanceof ICustomContext && ((ICustomContext) context).getPictogramElements().length > 0
				&& ((ICustomContext) context).getPictogramElements()[0].getLink() != null) {
			
			if (((ICustomContext) context).getPictogramElements() != null
					&& ((ICustomContext) context).getPictogramElements().length > 1) {
				return false;
			}
			Object object = ((ICustomContext) context).getPictogramElements()[0].getLink().getBusinessObjects()
					.get(0);
			// Semantic nodes can always be previewed.
			if (object instanceof SemanticNode) {
				return true;
			}
			if (object instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) object;
				// For view nodes and inputs, the execution pattern decides, with null passed for
				// the argument that does not apply.
				if(getDiagramBehavior().getViewContext().getExecutionPattern().canDataPreview(viewNode,null))
				{
					return true;
				}
				else 
				{
					return false;
				}
			} else if (object instanceof Input) {
				Input input = (Input) object;
				if(getDiagramBehavior().getViewContext().getExecutionPattern().canDataPreview(null,input))
				{
					return true;
				}
				else 
				{
					return false;
				}
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * It is used to get ViewEditorDiagramBehavior instance
	 * 
	 * @retrun - returns object of class ViewEditorDiagramBehavior
	 */
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		// The return type is narrowed to reach getViewContext. The cast assumes the diagram
		// behavior is a ViewEditorDiagramBehavior.
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

}
