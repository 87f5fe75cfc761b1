/*
 * Removes input parameters and variables from column views, optionally asking the user first, then
 * shows a dialog listing the impact. For parameters, the containing ColumnView is asked for
 * references to confirm, then told to delete them; its messages are deduplicated and wrapped into
 * one status per parameter under a MultiStatus. For variables, references come from matching the
 * variable's assigned elements against the view node's own elements and the elements of its
 * non-catalog input entities. The confirmation dialog opens only when the status passes its
 * display mask; otherwise a plain yes/no question is asked instead. A separate helper finds which
 * input of a view node a model object belongs to.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public class ParameterUtil {

	public static void removeInputParameter(List<Parameter> parameterList,
			boolean askUserDecision) {
		// Short-circuit: the question is asked only when requested, and a negative answer cancels
		// the whole removal before anything is deleted.
		if (askUserDecision && !getUserDecision(parameterList)) {
			return;
		}
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui",
				1, Messages.Changes_DoneForRemove_YMSG, null);
		for (Parameter parameter : parameterList) {
			// Parameters without a container leave view null and add no status to the report.
			ColumnView view = (ColumnView) parameter.eContainer();
			// A fresh list per parameter keeps one parameter's messages out of another's status.
			EList<String> messages = new BasicInternalEList<String>(
					String.class);
			if (view != null) {
				try {
					view.deleteParameter(parameter.getName(), messages);
				} catch (DataModelException e) {
					// A failed deletion is only logged; any messages collected before the failure
					// are still reported.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}

				messages = removeDuplicateMessages(messages);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(
						messages, parameter.getName());
				multiStatus.add(adapter.getStatus());
			}

		}
		// The impact dialog opens even when no status was added.
		ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault()
				.getActiveShell(), Messages.IMPACT_XTIT, null, multiStatus);
		dialog.open();
	}

	public static boolean getUserDecision(List<Parameter> parameterList) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui",
				1, Messages.REMOVE_IP_CONFIRMATION_YMSG, null);
		for (Parameter parameter : parameterList) {
			ColumnView view = (ColumnView) parameter.eContainer();
			EList<String> messages = new BasicInternalEList<String>(
					String.class);
			if (view != null) {
				try {
					// Only collects referencing usages into messages; nothing is deleted at this
					// stage.
					view.getReferencesOfParameter(parameter.getName(),
							messages);
				} catch (DataModelException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}

				messages = removeDuplicateMessages(messages);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(
						messages, parameter.getName());
				multiStatus.add(adapter.getStatus());
			}

		}
		Util.ErrorDialogWithCancel dialog = Util.getErrorDialogWithCancel(Display
				.getDefault().getActiveShell(), Messages.REMOVE_XTXT, null,
				multiStatus);
		// If the collected statuses do not qualify under the dialog's display mask, a simple
		// confirmation question replaces the impact dialog.
		if (!Util.ErrorDialogWithCancel.shouldDisplay(multiStatus, dialog
				.getDisplayMask())) {
			return MessageDialog.openQuestion(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell().getShell(),
					Messages.CONFIRM_REMOVAL_YMSG,
					Messages.CONFIRM_REMOVAL_QUESTION_YMSG);
		} else {
			int ret = dialog.open();
			// Return code 1 counts as cancel; any other code lets the removal proceed.
			if (ret == 1)
				return false;
		}
		return true;
	}

	public static EList<String> removeDuplicateMessages(
			EList<String> errorStringList) {
		// A LinkedHashSet drops repeats but keeps first-seen order, so [a, b, a] becomes [a, b]; a
		// new list is returned and the argument is left untouched.
		LinkedHashSet<String> sortedList = new LinkedHashSet<String>(
				errorStringList);
		return new BasicInternalEList<String>(String.class, sortedList);
	}

	public static void removeVariable(Variable variable, ViewNode viewNode,
			boolean askUserDecision) {
		if (askUserDecision && !getUserDecision(variable, viewNode)) {
			return;
		}

		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui",
				1, Messages.Changes_DoneForRemove_YMSG, null);

		List<String> variableRerferences = new ArrayList<String>();
		EList<String> messages = new BasicInternalEList<String>(String.class);
		((ColumnView) variable.eContainer()).getParameters().remove(variable);
		variableRerferences = getVariableReferences(variable, viewNode);

		for (String reference : variableRerferences) {
			// Placeholders are filled in order with the variable name, the reference and the view
			// node name.
			messages.add(NLS.bind(Messages.USAGE_VARIABLE_COLUMN_NOT_DELETED_YINF,
					new String[] { variable.getName(), reference, 
									viewNode.getName() } ));
		}

		messages = removeDuplicateMessages(messages);
		DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(
				messages, variable.getName());
		multiStatus.add(adapter.getStatus());

		ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault()
				.getActiveShell(), Messages.IMPACT_XTIT, null, multiStatus);
		dialog.open();
	}

	public static boolean getUserDecision(Variable variable, ViewNode viewNode) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui",
				1, Messages.REMOVE_VAR_CONFIRMATION_YMSG, null);

		DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(
				getReferenceofVariable(variable, viewNode), variable.getName());
		multiStatus.add(adapter.getStatus());

		Util.ErrorDialogWithCancel dialog = Util.getErrorDialogWithCancel(Display
				.getDefault().getActiveShell(), Messages.REMOVE_XTXT, null,
				multiStatus);
		if (!Util.ErrorDialogWithCancel.shouldDisplay(multiStatus, dialog
				.getDisplayMask())) {
			return MessageDialog.openQuestion(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell().getShell(),
					Messages.CONFIRM_REMOVAL_YMSG,
					Messages.CONFIRM_REMOVAL_QUESTION_YMSG);
		} else {
			int ret = dialog.open();
			if (ret == 1)
				return false;
		}
		return true;
	}

	public static EList<String> getReferenceofVariable(Variable variable,
			ViewNode viewNode) {
		EList<String> messages = new BasicInternalEList<String>(String.class);
		List<String> variableRerferences = new ArrayList<String>();
		variableRerferences = getVariableReferences(variable, viewNode);
		for (String reference : variableRerferences) {
			messages.add(NLS.bind(
					Messages.USAGE_VARIABLE_COLUMN_YINF,
					new String[] { variable.getName(), reference,
							viewNode.getName() }));
		}
		messages = removeDuplicateMessages(messages);
		return messages;
	}

	private static List<String> getVariableReferences(Variable variable, ViewNode viewNode) {
		List<String> variableRerferences = new ArrayList<String>();
		// First pass: the node's own elements that equal an assigned element, reported by plain
		// element name; repeats are possible and are removed later by the message deduplication.
		for (Element element : viewNode.getElements()) {
			for (Element assignedElement : variable.getAssignedElements()) {
				if (assignedElement.equals(element)) {
					variableRerferences.add(element.getName());
				}

			}
		}
		for (Input input : viewNode.getInputs()) {
			// Inputs without an entity and catalog-only entities are skipped.
			if (input.getEntity() != null
					&& !input.getEntity().isCatalogOnly()) {
				for (Element element : input.getEntity().getElements()) {
					// The shared attribute name is computed for every element, matched or not.
					String attributeName = Util.getSharedAttributeName(element);
					for (Element assignedElement : variable
							.getAssignedElements()) {
						if (assignedElement.equals(element)) {
							// Qualified as entity name, dot, attribute name, e.g. entity SALES
							// with attribute AMOUNT gives SALES.AMOUNT.
							variableRerferences.add(new StringBuilder().append(
									input.getEntity().getName()).append(".")
									.append(attributeName).toString());
						}

					}
				}
			}
		}
		return variableRerferences;
	}
	
    /**
     * Returns the first relative input to given element; if no input
     * exist, returns null.
     */
    public static Input getRelativeInput(EObject eObject, ViewNode viewNode) {
        if (viewNode == null) {
            return null;
        }
        // An element is replaced by its owner so that matching happens at entity or node level.
        if (eObject instanceof Element) {
            eObject = eObject.eContainer();
        }
        // A view node with a different container than the given node is lifted to its container,
        // so it can then match as an entity.
        if (eObject instanceof ViewNode && eObject.eContainer() != viewNode.eContainer()) {
            eObject = eObject.eContainer();
        }
        if (eObject instanceof Entity) {
            for (Input input : viewNode.getInputs()) {
                if (input.getEntity() != null && input.getEntity() == eObject) {
                    return input;
                }
                // An input whose entity is a derived view also matches that view's base view.
                if (input.getEntity() instanceof DerivedColumnView && ((DerivedColumnView) input.getEntity()).getBaseView() == eObject) {
                    return input;
                }
            }
        } else if (eObject instanceof ViewNode) {
            for (Input input : viewNode.getInputs()) {
                // EcoreUtil.equals compares structure, whereas the entity branch compares identity
                // with ==.
                if (input.getViewNode() != null && EcoreUtil.equals(input.getViewNode(), eObject)) {
                    return input;
                }
            }
        }
        // Reached when nothing matches or the object is neither an entity nor a view node.
        return null;
    }



}
