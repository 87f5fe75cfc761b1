/*
 * Lets the user rename a view node in place by typing over its label or its shape. The node being
 * edited is found from the pictogram's own business object or, when that is null, from its parent
 * container shape, and canDirectEdit, getInitialValue and setValue all use this same lookup.
 * setValue rejects a name that clashes with a view node, hierarchy or variable of the enclosing
 * ColumnView, or with a hierarchy of the node, and shows an error dialog. Otherwise it hands the
 * rename to RenameNodeFeature and then refreshes the node and every node whose input refers to it.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.graphiti.DiagramTypeProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractDirectEditingFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;

/**
 * This class handles the Rename functionality of the ViewNode.
 */

public class DirectEditNodeFeature extends AbstractDirectEditingFeature {

	/**
	 * Constructor for direct edit node feature
	 * 
	 * @param fp
	 *            : FeatureProvider
	 */
	public DirectEditNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public int getEditingType() {
		return TYPE_TEXT;
	}

	@Override
	public boolean canDirectEdit(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		Object bo = this.getBusinessObjectForPictogramElement(pe);

		// A null business object means the edited pictogram is a child of the node's shape, such
		// as a text label, so the node comes from the parent; the cast assumes that parent is a
		// ContainerShape.
		if (bo == null) {
			ContainerShape peParent = (ContainerShape) pe.eContainer();
			Object parentBo = getBusinessObjectForPictogramElement(peParent);

			// The diagram's execution pattern decides whether this node may be renamed; any
			// business object that is not a ViewNode falls through to false.
			if (parentBo instanceof ViewNode) {
				if (((DiagramTypeProvider) getFeatureProvider()
						.getDiagramTypeProvider()).getExecutionPattern()
						.canRenameViewNode((ViewNode) parentBo)) {
					return true;
				} else {
					return false;
				}
			}
		} else {
			if (bo instanceof ViewNode) {
				if (((DiagramTypeProvider) getFeatureProvider()
						.getDiagramTypeProvider()).getExecutionPattern()
						.canRenameViewNode((ViewNode) bo)) {
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public String getInitialValue(IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		ViewNode vNode = (ViewNode) getBusinessObjectForPictogramElement(pe);
		ViewNode eClassParent;
		// This uses the same parent fallback as canDirectEdit, and its casts rely on canDirectEdit
		// having already confirmed a ViewNode.
		if (vNode == null) {
			ContainerShape peParent = (ContainerShape) pe.eContainer();

			eClassParent = (ViewNode) getBusinessObjectForPictogramElement(peParent);
			return eClassParent.getName();
		} else {
			return vNode.getName();
		}
	}

	@Override
	public void setValue(String value, IDirectEditingContext context) {
		PictogramElement pe = context.getPictogramElement();
		final IFeatureProvider fp = this.getFeatureProvider();
		ViewNode eClassParent;
		String errorMsg = null;
		boolean error = false;

		Shell shell = ViewUIActivator.getDefault().getWorkbench()
				.getActiveWorkbenchWindow().getShell();

		Object object = getBusinessObjectForPictogramElement(pe);
		ViewNode node = null;
		if (object == null) {
			ContainerShape peParent = (ContainerShape) pe.eContainer();
			eClassParent = (ViewNode) getBusinessObjectForPictogramElement(peParent);
			node = eClassParent;
		} else if (object instanceof ViewNode) {
			node = (ViewNode) object;
		}
		if (node != null) {
			// The checks run in order and the first match picks the message, so a name used by
			// both a view node and a variable reports the view node clash.
			if (ExistenceCheckUtil.checkViewNodeNameExists(
					(ColumnView) ((ViewNode) node).eContainer(), value)) {
				error = true;
				errorMsg = Messages.RENAME_VIEWNODE_ERROR_OBJECT_XMSG;
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(
					(ColumnView) ((ViewNode) node).eContainer(), value)) {
				error = true;
				errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
			} else if (ExistenceCheckUtil.checkVariableNameExists(
					(ColumnView) ((ViewNode) node).eContainer(), value)) {
				error = true;
				errorMsg = Messages.RENAME_PARAMETER_ERROR_OBJECT_XMSG;
			} else if (ExistenceCheckUtil.checkHierarchyNameExists(node, value)) {
				error = true;
				errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
			}

			// The dialog binds the rejected value into the message, and returning here leaves the
			// node unchanged.
			if (error) {
				MessageDialog.openError(shell, Messages.RENAME_XFLD,
						NLS.bind(errorMsg, value));
				return;
			}

			// The node, its current name and the new value go to
			// RenameNodeFeature.validateNodeName, and the refresh below only runs after that call
			// returns.
			RenameNodeFeature.validateNodeName(node, node.getName(), value);

			// Post renaming
			// Update all viewNodes whose inputs refer to the renamed node.
			ColumnView columnView = (ColumnView) node.eContainer();
			EList<ViewNode> viewNodeList = columnView.getViewNodes();
			for (ViewNode viewNode : viewNodeList) {
				// Each node with an input pointing at the renamed node is updated, but only when
				// the provider offers an update feature for it; a node with two such inputs is
				// updated twice.
				for (Input ip : viewNode.getInputs()) {
					if (ip.getViewNode() != null) {
						if ((ip.getViewNode()).equals(node)) {
							PictogramElement peViewNode = fp
									.getPictogramElementForBusinessObject(viewNode);
							IUpdateContext ipc = new UpdateContext(peViewNode);
							if (fp.canUpdate(ipc) != null) {
								fp.updateIfPossible(ipc);
							}
						}
					}
				}
			}
		}
		// The renamed node's own pictogram is refreshed last.
		if (node != null) {
			PictogramElement peNode = getFeatureProvider()
					.getPictogramElementForBusinessObject(node);
			updatePictogramElement(peNode);
		}

	}

	/**
	 * Check if the context is instance of ICustomContext
	 */
	public boolean isAvailable(IContext context) {
		// Only custom contexts are passed on to canExecute, so every other context, direct-editing
		// ones included, gets false here.
		if (context instanceof ICustomContext) {
			return canExecute(context);
		}
		return false;
	}
}
