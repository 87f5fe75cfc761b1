/*
 * Renames a view node from its diagram shape. An input dialog asks for the name, which is checked
 * in order against existing view node, hierarchy and variable names. It is then validated for
 * allowed characters and set on the node. After the rename, each node that consumes the renamed
 * node through an input has its shape updated, and the node's own shape is refreshed. Two static
 * flags bypass the input dialog and the validation error dialog; once set they hold for all
 * instances.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.DiagramTypeProvider;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.AbstractCustomFeature;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

public class RenameNodeFeature extends AbstractCustomFeature {
	/**
	 * When set, askString creates but never opens the input dialog and returns a fixed name
	 * instead.
	 */
	static boolean mockedRenameStatus = false;
	/**
	 * When set, validateNodeName still rejects a bad name but shows no error dialog.
	 */
	static boolean mockedDirectEditNodeStatus = false;

	public RenameNodeFeature(IFeatureProvider fp) {
		super(fp);
	}

	public void setMokedRenameNodeStatus(boolean status) {
		mockedRenameStatus = true;
	}

	public static void setMokedDirectEditNodeStatus(boolean status) {
		mockedDirectEditNodeStatus = true;
	}

	@Override
	public String getName() {
		return Messages.RENAME_XTIT;
	}

	@Override
	public String getDescription() {
		return Messages.RENAME_DESC_XMIT;
	}

	@Override
	public boolean canExecute(final ICustomContext context) {
		boolean ret = false;
		final PictogramElement[] pes = context.getPictogramElements();
		// Only a single selected shape can qualify; no selection or several shapes give false.
		if (pes != null && pes.length == 1) {
			final Object bo = getBusinessObjectForPictogramElement(pes[0]);
			if (bo instanceof ViewNode) {
				if (((DiagramTypeProvider) getFeatureProvider().getDiagramTypeProvider()).getExecutionPattern()
						.canRenameViewNode((ViewNode) bo)) {
					return true;
				}

				return false;
			}
		}
		return ret;
	}

	@Override
	public void execute(final ICustomContext context) {
		final PictogramElement[] pe = context.getPictogramElements();
		final IFeatureProvider fp = getFeatureProvider();
		String errorMsg = null;
		boolean error = false;

		final Shell shell = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getShell();
		if (pe != null && pe.length == 1) {
			final Object bo = getBusinessObjectForPictogramElement(pe[0]);
			if (bo instanceof ViewNode) {
				final ViewNode node = (ViewNode) bo;
				final String currentName = node.getName();
				final String newName = askString(getName(), getDescription(), currentName);
				// A null name means the dialog was cancelled, so nothing is changed.
				if (newName == null) {
					return;
				}

				// check if name already exists
				if (ExistenceCheckUtil.checkViewNodeNameExists((ColumnView) node.eContainer(), newName)) {
					// The checks run in order and the first hit wins: node names, then hierarchy
					// names in the view, then variables, then hierarchies on the node itself; the
					// message is bound with the new name.
					error = true;
					errorMsg = Messages.RENAME_VIEWNODE_ERROR_OBJECT_XMSG;
				} else if (ExistenceCheckUtil.checkHierarchyNameExists((ColumnView) node.eContainer(), newName)) {
					error = true;
					errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
				} else if (ExistenceCheckUtil.checkVariableNameExists((ColumnView) node.eContainer(), newName)) {
					error = true;
					errorMsg = Messages.RENAME_PARAMETER_ERROR_OBJECT_XMSG;
				} else if (ExistenceCheckUtil.checkHierarchyNameExists(node, newName)) {
					error = true;
					errorMsg = Messages.RENAME_HIERARCHY_ERROR_OBJECT_XMSG;
				}
				if (error) {
					MessageDialog.openError(shell, Messages.RENAME_XFLD, NLS.bind(errorMsg, newName));
					return;
				}
				// validateNodeName either sets the trimmed name or reports an error; in both cases
				// execute goes on to refresh the consuming nodes.
				validateNodeName(node, currentName, newName);

				final ColumnView columnView = (ColumnView) node.eContainer();
				EList<ViewNode> viewNodeList = columnView.getViewNodes();
				// Each node with an input pointing at the renamed node gets its shape updated, but
				// only when the provider has an update feature for that shape.
				for (final ViewNode viewNode : viewNodeList) {
					for (final Input ip : viewNode.getInputs()) {
						if (ip.getViewNode() != null) {
							if (ip.getViewNode().equals(node)) {
								final PictogramElement peViewNode = fp.getPictogramElementForBusinessObject(viewNode);
								final IUpdateContext ipc = new UpdateContext(peViewNode);
								if (fp.canUpdate(ipc) != null) {
									fp.updateIfPossible(ipc);
								}
							}
						}
					}
				}
				if (node != null) {
					updatePictogramElement(getFeatureProvider().getPictogramElementForBusinessObject(node));
				}
			}
		}
	}

	/**
	 * Returns the entered text only when the dialog closes with OK. In mocked mode retDialog stays
	 * CANCEL, so the fixed name survives and is returned.
	 */
	private static String askString(final String dialogTitle, final String dialogMessage, final String initialValue) {
		String ret = null;
		int retDialog = InputDialog.CANCEL;
		final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		final InputDialog inputDialog = new InputDialog(shell, dialogTitle, dialogMessage, initialValue, null);
		if (!mockedRenameStatus) {
			retDialog = inputDialog.open();
		} else {
			ret = "newViewNodeName";
		}

		if (retDialog == InputDialog.OK) {
			ret = inputDialog.getValue();
		}
		return ret;
	}

	/**
	 * With the Unicode preference on, only emptiness and TextValidationUtil's Unicode check apply;
	 * otherwise checkNameValid enforces character rules and case-insensitive uniqueness. The name
	 * is trimmed before it is set.
	 */
	public static void validateNodeName(final ViewNode node, final String currentName, final String newName) {
		String infoText = null;
		final boolean isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore()
				.getBoolean("Allow Unicode characters");
		if (isUnicodeCharAllowed) {
			if (newName.length() < 1) {
				infoText = Messages.ENTER_NAME_YMSG;
			} else {
				if (!TextValidationUtil.checkValidUnicodeChar(newName)) {
					infoText = TextValidationUtil.invalidUnicodeTextErrMsg();
				}
			}
		} else {
			infoText = checkNameValid(newName, node);
		}
		if (infoText == null) {
			node.setName(newName.trim());

		} else {
			final Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
			final String titleText = Messages.CANNOT_APPLY_NEW_VALUE_YMSG;
			if (!mockedDirectEditNodeStatus) {
				MessageDialog.openError(shell, titleText, infoText);
			}

		}
	}

	/**
	 * Returns an error message, or null when the name is acceptable. Each character must be a
	 * digit or have a lowercase form between '_' and 'z'. The first offending character decides
	 * the message: "my node" fails at the space and gets the spaces message, while "a-b" gets the
	 * special character message. After that, any other node whose name equals the value ignoring
	 * case, for example "JOIN_1" against "join_1", is a conflict.
	 */
	private static String checkNameValid(final String value, final ViewNode node) {
		if (value.length() < 1) {
			return Messages.ENTER_NAME_YMSG;
		}
		for (final char c : value.toCharArray()) {
			if (!((Character.toLowerCase(c) >= '_' && Character.toLowerCase(c) <= 'z') || (c >= '0' && c <= '9')
					|| c == '_')) {

				if (c == ' ') {
					return Messages.SPACES_NOT_ALLOWED_YMSG;
				} else if (c == '\n') {
					return Messages.LINE_BREAKES_NOT_ALLOWED_YMSG;
				} else {
					return Messages.SPECIAL_CHARACTER_NOT_ALLOWED_YMSG;
				}
			
			}
		}
		final ColumnView columnView = (ColumnView) node.eContainer();
		for (final ViewNode viewNode : columnView.getViewNodes()) {
			// The identity check skips the node being renamed, so re-entering its own name in
			// another case does not count as a clash.
			if ((viewNode != node) && viewNode.getName().equalsIgnoreCase(value)) {
				return Messages.ENTER_NEW_CALCVIEW_YMSG;
			}
		}
		return null;
	}

	/**
	 * True when the execution pattern from the view context allows renaming the selected view
	 * node. Otherwise it falls back to canExecute, which asks the pattern from the diagram type
	 * provider. A context that is not a custom context is never available.
	 */
	@Override
	public boolean isAvailable(IContext context) {

		if (context instanceof ICustomContext) {
			PictogramElement pe = ((CustomContext) context).getPictogramElements()[0];

			if (pe.getLink() != null) {
				if (pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {

					if (pe.getLink() != null && pe.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
						final ViewNode viewNode = (ViewNode) pe.getLink().getBusinessObjects().get(0);
						if (getDiagramBehavior().getViewContext().getExecutionPattern().canRenameViewNode(viewNode)) {
							return true;
						}
					}
				}
			}
			return canExecute(context);
		}
		return false;
	}

	/**
	 * Narrowed to ViewEditorDiagramBehavior so that getViewContext can be reached.
	 */
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}

}
