package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.util.TextValidationUtil;
import com.sap.ndb.studio.repository.model.resource.util.ResourceValidator;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.rules.util.ElementUtil;

import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * <p>
 * This class validates the name of the columnView to check if it contains any Invalid characters - any
 * other character than [a..z,A..Z,0..9] and _ are highlighted as Invalid. The Rule has Warning.
 * <p>
 * This class also validates the length of the column name, that is have more than 64 characters. The check
 * will be skipped if no columns are present in the view being validated.
 * 
 */
public class NameValidateExecutor extends AbstractColumnViewExecutor {

	private boolean isValidationError = false;
	private boolean isUnicodeCharAllowed = false;

	/**
	 * @param rule
	 *            Default constructor
	 */
	public NameValidateExecutor(Rule rule) {
		super(rule);
	}


	/**
	 * Override the doExecute method to perform rule validation
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView columnView = null;
		EList<Element> elements = null;
		IValidateContext context = null;
	
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1); 
	        
		if (checkedObject == null) {
			addError(columnView, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG, getCheckedObject(), columnView); 
			return null;
		}
		
		isUnicodeCharAllowed = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Allow Unicode characters");

		if (checkedObject instanceof IValidateContext) {

			context = (IValidateContext) checkedObject;
			try {
				if (((IValidateContext) checkedObject).getModelObject() instanceof ColumnView) {
					columnView = (ColumnView) context.getModelObject();
				}
			} catch (ValidationException ex) {
				addError(columnView, null, ex.getMessage(), getCheckedObject(), columnView); 
				RuleActivator.getLogger().log(ex.getMessage(), ex);

				return null;
			}
		}

		// The checks run only when the checked object is a context holding a ColumnView; otherwise
		// only the final success block can add a status.
		if ((columnView != null) && (context != null)) {

			/* Checking length of the column view name including the package name */

			String columnViewName = columnView.getName();


			String columnViewNameWithPackage = null;

			// If the package name cannot be read, only the length check is skipped; the case and
			// element checks below still run.
			try {

				// String.valueOf turns a null package name into the text "null", so the check
				// still runs. Example: package "p.q" and name "CV" give "p.q.CV", 6 characters.
				columnViewNameWithPackage = new StringBuilder(String.valueOf(context.getPackageName())).append(".").append(columnViewName).toString(); 
				
			} catch (ValidationException e) {
				addError(columnView, null, e.getMessage(), getCheckedObject(), columnView); 
				RuleActivator.getLogger().log(e.getMessage(), e);
				isValidationError = true;

			}

			// The limit applies to the combined text and is strict: exactly 64 characters passes,
			// 65 warns.
			if ((columnViewNameWithPackage != null)
					&& (columnViewNameWithPackage.length() > 64)) {
				addStatus(
						new Status(Severity.WARNING, 
								NLS.bind(Messages.MODEL_NAME_CONTAINS_MORE_THAN_64_CHARACTER_INCLUDING_PACKAGE_NAME_XMSG,
										columnViewNameWithPackage),
										null,
										NLS.bind(Messages.MODEL_NAME_CONTAINS_MORE_THAN_64_CHARACTER_INCLUDING_PACKAGE_NAME_XMSG, 
												columnViewNameWithPackage)));

				isValidationError = true;

			}

			/*
			 * End of check for the length of the column view name
			 */

			/* Check for the lower case letters in column view name */

			String upperCaseColumnName = columnViewName.toUpperCase();

			// Any character that changes under toUpperCase flags the name; digits, underscore and
			// characters without case never do.
			if (!upperCaseColumnName.equals(columnViewName)) {
				addStatus(new Status(
						Severity.WARNING,
						NLS.bind(Messages.MODEL_CONTAINS_LOWER_CASE_CHARACTER_XMSG, 
								columnViewName), null,
								NLS.bind(Messages.MODEL_CONTAINS_LOWER_CASE_CHARACTER_XMSG, 
										columnViewName)));
				isValidationError = true;

			}

			/* End of check for the lower case letters in column view name */

			/* If column view is from BW Model, element names are checked against BW naming rules */

			boolean isBWModel = false;

			// Any non-null origin counts as BW, so element names go through the BW naming check
			// instead of the alphanumeric one.
			if (columnView.getOrigin() != null) {
				isBWModel = true;
			}

			/*
			 * Check for the column view elements of more than 64 characters
			 */
			try {
				// Any exception here, including a missing default node, is reported as missing
				// elements and ends the run without the success message.
				elements = columnView.getDefaultNode()
				.getElements();
				
			} catch (Exception e) {
				addError(columnView, null, NLS.bind(Messages.ELEMENT_ARE_MISSING_FOR_VIEW_XMSG, 
						columnViewName), getCheckedObject(), columnView);
				return null;
			}

			// An empty list reports the rule as skipped and returns, keeping any view-name
			// warnings already added.
			if (elements.isEmpty()) {
				String message = Messages.BI_VIRTUAL_INFO_PROVIDER_RULE_XMSG.concat(Messages.SKIPPED_XMSG); 
				addStatus(new Status(Severity.INFO, message, null, message, columnView)); 
				return null;
			}

			for (Element element : elements) {

				String elementName = element.getName();

				// The element checks are independent, so one element can raise a length, a case
				// and a character warning.
				if (elementName.length() > 64) {
					addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_CONTAINS_MORE_THAN_64_CHARACTERS_XMSG, 
							elementName), null, NLS.bind(Messages.COLUMN_CONTAINS_MORE_THAN_64_CHARACTERS_XMSG, 
									elementName)));

					isValidationError = true;
				}

				/* Check for the lower case letters element name */

				upperCaseColumnName = elementName.toUpperCase();

				if (!upperCaseColumnName.equals(elementName)) {
					addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_CONTAINS_LOWER_CASE_CHARACTER_XMSG, 
							elementName), null, NLS.bind(Messages.COLUMN_CONTAINS_LOWER_CASE_CHARACTER_XMSG, 
									elementName)));
					isValidationError = true;

				}

				/*
				 * End of check for the lower case letters element name
				 */

				/*
				 * Check for non alphanumeric element names
				 */

				if (isBWModel) {
					// A name is flagged only when both the naming check and isValidName reject it;
					// with Unicode allowed, the message lists the disallowed characters instead.
					if (!ElementUtil.isValidBWName(elementName) && !isValidName(elementName)) {
						if(!isUnicodeCharAllowed){
							addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_SHOULD_CONTAINS_ONLY_ALPHANUMERIC_AND_UNDERSCORE_XMSG, elementName), null, NLS.bind(Messages.COLUMN_SHOULD_CONTAINS_ONLY_ALPHANUMERIC_AND_UNDERSCORE_XMSG, elementName)));
						} else {
							addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_SHOULD_NOT_CONTAIN_XMSG, elementName, TextValidationUtil.getInvalidUnicodeCharacters()), null, NLS.bind(Messages.COLUMN_SHOULD_NOT_CONTAIN_XMSG, elementName, TextValidationUtil.getInvalidUnicodeCharacters())));
						}
						isValidationError = true;

					}
				} else if (!ResourceValidator.INSTANCE.validateAlphanumericName(elementName, null, null) 
						&& !isValidName(elementName)) {
					
					if(!isUnicodeCharAllowed){
						addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_SHOULD_CONTAINS_ONLY_ALPHANUMERIC_AND_UNDERSCORE_XMSG, elementName), null, NLS.bind(Messages.COLUMN_SHOULD_CONTAINS_ONLY_ALPHANUMERIC_AND_UNDERSCORE_XMSG, elementName)));
					} else {
						addStatus(new Status(Severity.WARNING, NLS.bind(Messages.COLUMN_SHOULD_NOT_CONTAIN_XMSG, elementName, TextValidationUtil.getInvalidUnicodeCharacters()), null, NLS.bind(Messages.COLUMN_SHOULD_NOT_CONTAIN_XMSG, elementName, TextValidationUtil.getInvalidUnicodeCharacters()))); 
					}
					isValidationError = true;
				}

				/*
				 * End of check for non alphanumeric element names
				 */

			}

		}

		if (!isValidationError) {
			String message = Messages.BI_VIRTUAL_INFO_PROVIDER_RULE_XMSG.concat(Messages.SUCCESSFUL_XMSG); 
			addStatus(new Status(Severity.INFO, message, null, message, getCheckedObject())); 
		}

		return null;
	}

	/**
	 * @param columnName
	 *            Checks if column name is description of the element, or
	 *            contains only valid unicode characters when allowed.
	 * @return boolean Returns true if name is valid else returns false.
	 */
	private boolean isValidName(String columnName) {

		// StringTokenizer drops empty tokens, so "A..X" yields "A" and "X", and a name without a
		// dot has only one token.
		StringTokenizer st = new StringTokenizer(columnName, "."); 

		int counter = 0;
		while (st.hasMoreTokens()) {

			// Only the second token is compared with the description text; the loop stops after a
			// mismatch. Example: "CUST.<description text>.X" passes whatever follows.
			if (counter != 1) {
				st.nextToken();
				counter = counter + 1;
			} else {

				String elementName = st.nextToken().trim();

				if (elementName.equals(Messages.DESCRIPTION_XTXT.trim())) {
					return true;
				} else {
					break;
				}

			}
		}
		
		// With the preference on, a name made only of allowed Unicode characters also passes.
		if(isUnicodeCharAllowed && TextValidationUtil.checkValidUnicodeChar(columnName)){
			return true;
		}

		return false;
	}

}
