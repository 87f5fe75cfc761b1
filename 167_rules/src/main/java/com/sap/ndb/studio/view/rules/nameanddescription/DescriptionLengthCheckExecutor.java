/*
 * Warns when a label text is longer than 512 characters, checking the default-node elements, the
 * parameters and the inline hierarchies of a column view. doExecute unwraps the view from a
 * validate context and runs three independent passes. Each pass feeds label lengths into
 * checkDescriptionLength, which records a warning and sets the shared isValidationError flag. A
 * failure in one pass is reported as an error but does not stop the later passes. Results go out
 * through addError, addWarning and addStatus, and the method always returns null.
 */
package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * This class provides implementation of DescriptionLength executor.
 * This executor will validate a view and return with a warning if the description
 * of an element, parameter or hierarchy exceeds 512 characters.
 * Otherwise it will return no error or warning.
 * 
 */
public class DescriptionLengthCheckExecutor extends
		AbstractColumnViewExecutor {
	/**
	 * Boolean variable to determine if the validation is successful or not
	 */
	private boolean isValidationError = false;

	public DescriptionLengthCheckExecutor(Rule rule) {
		super(rule);
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {

		ColumnView view = null;
		EList<Element> elements = null;
		// Turns false once any element, parameter or hierarchy is visited, even one without a
		// label. A view with none of these ends as skipped.
		boolean isCheckSkipped = true;
		
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					getCheckedObject(), view);
			return null;
		}

		// If the input is not a validate context, or its model object is not a ColumnView, view
		// stays null. No pass then runs, and the skipped INFO status is reported.
		if (checkedObject instanceof IValidateContext) {
			try {
				if (((IValidateContext) checkedObject).getModelObject() instanceof ColumnView)
					view = (ColumnView) ((IValidateContext) checkedObject)
							.getModelObject();
			} catch (ValidationException e) {
				// A failure to get the model object is reported as an error and ends the check
				// with no summary status.
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				return null;
			}
		}

		if (view != null) {
			
			//Validate the description of elements
			try {
				// Only elements of the default node are checked. If they cannot be read, the check
				// ends here with an error, and the parameter and hierarchy passes do not run.
				elements = view.getDefaultNode().getElements();
			} catch (Exception e) {
				addError(view, null,
						NLS.bind(Messages.ELEMENT_ARE_MISSING_FOR_VIEW_XMSG, view.getName()), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
			try {
				for (Element element : elements) {
					isCheckSkipped = false;
					// Items without end-user texts or without a label are still visited, which
					// clears the skipped state, but they are not measured.
					if (element.getEndUserTexts() != null
							&& element.getEndUserTexts().getLabel() != null)
						checkDescriptionLength(
								element.getEndUserTexts().getLabel().length(),
								element.getName());
				}
			} catch (Exception e) {
				addError(view, null,
						NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_ELEMENT_DESCRIPTION_XMSG, view.getName()), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
			}
			
			//Validate the description of parameters
			try {
				// A null parameter list is treated like an empty one and leaves the skipped state
				// unchanged.
				if (view.getParameters() != null) {
					for (Parameter parameter : view.getParameters()) {
						isCheckSkipped = false;
						if (parameter.getEndUserTexts() != null
								&& parameter.getEndUserTexts().getLabel() != null)
							checkDescriptionLength(parameter.getEndUserTexts()
									.getLabel().length(), parameter.getName());
					}
				}
			} catch (Exception e) {
				addError(view, null,
						NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_PARAMETER_DESCRIPTION_XMSG, view.getName()), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
			}

			//Validate the description of inline hierarchy
			try {
				// A null hierarchy list is skipped the same way as a null parameter list.
				if (view.getInlineHierarchies() != null) {
					for (InlineHierarchy hierarchy : view
							.getInlineHierarchies()) {
						isCheckSkipped = false;
						if (hierarchy.getEndUserTexts() != null
								&& hierarchy.getEndUserTexts().getLabel() != null)
							checkDescriptionLength(
									hierarchy.getEndUserTexts().getLabel()
											.length(), hierarchy.getName());
					}
				}
			} catch (Exception e) {
				addError(view, null,
						NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_HIERARCHY_DESCRIPTION_XMSG, view.getName()), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
			}
			
		}

		// Skipped takes precedence, so no success status follows it.
		if (isCheckSkipped) {
			String msg = Messages.DESCRIPTION_LENGTH_CHECK_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}
		
		// Success is reported only when no label exceeded the limit in any pass. Errors from
		// failed passes do not prevent it.
		if (!isValidationError) {
			String msg = Messages.DESCRIPTION_LENGTH_CHECK_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}

		return null;
	}

	/**
	 * The limit is inclusive: a label of 512 characters passes, and one of 513 raises a warning.
	 */
	private static int MAXIMUM_LENGTH = 512;
	/**
	 * Helper function to determine if description exceed the maximum length or not.
	 * @param descriptionLength
	 * @param objectName
	 */
	private void checkDescriptionLength(int descriptionLength, String objectName) {
		if (descriptionLength > MAXIMUM_LENGTH) {
			// The object name serves as the reported object, as the message argument and as the
			// last argument.
			addWarning(
					objectName,
					null,
					NLS.bind(Messages.DESCRIPTION_OF_CONTAINS_MORE_THAN_512_CHARACTERS_XMSG, objectName), objectName);
			isValidationError = true;
		}
	}
}
