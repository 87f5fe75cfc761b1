package com.sap.ndb.studio.view.rules.nameanddescription;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.sql.model.datatypes.TableDataType;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.ude.ParamType;
import com.sap.ndb.studio.sql.model.ude.Procedure;
import com.sap.ndb.studio.sql.model.ude.ProcedureParameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.AbstractColumnViewExecutor;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * 
 * This class provides implementation of AbapNameCheck executor.
 * This executor will validate procedure and a view and return with an error or warning if the names
 * are not according to Abap granularity. Otherwise it will return no error or warning.
 * 
 */
public class AbapNameCheckExecutor extends AbstractColumnViewExecutor {
	/**
	 * Boolean variable to determine if the validation is successful or not
	 */
	private boolean isValidationError = false;
	/**
	 * Set to false as soon as a procedure parameter or a catalog-only view input is examined.
	 * While still true, the skipped status is reported instead of success.
	 */
	boolean isCheckSkipped = true;
	public AbapNameCheckExecutor(Rule rule) {
		super(rule);
	}

	/**
	 * Handles either a column view or a procedure taken from the validate context. If the model
	 * object is neither, nothing is validated and the check ends as skipped.
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		ColumnView view = null;
		Procedure procedure = null;
		
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);

		if (checkedObject == null) {
			addError(view, null, Messages.RESOURCE_IS_NO_LONGER_AVAILABLE_XMSG,
					getCheckedObject(), view);
			return null;
		}

		if (checkedObject instanceof IValidateContext) {
			try {
				if (((IValidateContext) checkedObject).getModelObject() instanceof ColumnView)
					view = (ColumnView) ((IValidateContext) checkedObject)
							.getModelObject();
				else if (((IValidateContext) checkedObject).getModelObject() instanceof Procedure)
					procedure = (Procedure) ((IValidateContext) checkedObject)
							.getModelObject();
			} catch (ValidationException e) {
				addError(view, null, e.getMessage(), getCheckedObject(), view);
				RuleActivator.getLogger().log(e.getMessage(), e);
				return null;
			}
		}
		
		// A ValidationException from either validation ends the run with one error and no summary
		// status.
		try {
			if (view!=null) {
				validateView(view);
			} else if (procedure!=null){
				validateProcedure(procedure);
			}
		} catch (ValidationException e) {
			addError(view, null, e.getMessage(), getCheckedObject(), view);
			RuleActivator.getLogger().log(e.getMessage(), e);
			return null;
		}

		if (isCheckSkipped) {
			String msg = Messages.ABAP_NAME_CHECK_XMSG.concat(Messages.SKIPPED_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
			return null;
		}
		
		if (!isValidationError) {
			String msg = Messages.ABAP_NAME_CHECK_XMSG.concat(Messages.SUCCESSFUL_XMSG);
			addStatus(new Status(Severity.INFO, msg, null, msg, new Object[] { getCheckedObject() }));
		}

		return null;
	}
	
	/**
	 * Validates the columns of table-typed output parameters of a Procedure. A warning is
	 * added for each column name that doesn't pass COM ABAP granularity. 
	 * @param procedure
	 * @throws ValidationException
	 */
	private void validateProcedure(Procedure procedure) throws ValidationException {
		try {
			EList<ProcedureParameter> procedureParameter = procedure.getParameters();
			
			for (ProcedureParameter procParameter : procedureParameter) {
				// Any parameter, including input ones, marks the check as run.
				isCheckSkipped = false;
				// Only table-typed output parameters are inspected. Each column name must pass
				// both the name pattern and the 30-character limit, and each failure adds a
				// separate warning naming the parameter, not the column.
				if (procParameter.getParamType().equals(ParamType.OUT) && procParameter.getType() instanceof TableDataType) {
					try {
						TableDataType tdType = (TableDataType) procParameter.getType();
						for (Column column : tdType.getColumns()) {
							if (!validateName(column.getName())) {
								addWarning(getCheckedObject(), null,
										NLS.bind(Messages.OUT_PARAMETER_HAVE_INVALID_ABAP_NAME_XMSG, procParameter.getName()), procedure);
								isValidationError = true;
							}
							if (!validateLength(column.getName())) {
								addWarning(getCheckedObject(), null,
										NLS.bind(Messages.OUT_PARAMETER_HAVE_LENGTH_GREATER_THAN_30_CHARACTERS_XMSG
												, procParameter.getName()), procedure);
								isValidationError = true;
							}
						}
					} catch (Exception e) {
						// This exception is caught again by the outer catch and wrapped in the
						// output-parameters message, so it ends up as the cause.
						throw new ValidationException(
								NLS.bind(Messages.COULD_NOT_RETRIEVE_COLUMN_FROM_PROCEDURE_XMSG, procedure.getName()), e);
					}
				}
			}
		} catch (Exception e) {
			throw new ValidationException(
					NLS.bind(Messages.COULD_NOT_RETRIEVE_OUTPUT_PARAMETERS_FROM_PROCEDURE_XMSG, procedure.getName()), e);
		}
	}

	/**
	 * Validates inputs of a View. Error or warning will be thrown by the columns and names
	 * of the entities that don't pass COM ABAP granularity.
	 * @param view
	 * @throws ValidationException
	 */
	private void validateView(ColumnView view) throws ValidationException {
		try {
			for (ViewNode viewNode : view.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					// Inputs without an entity or with a non-catalog entity are passed over and do
					// not mark the check as run.
					if (input.getEntity() == null || !input.getEntity().isCatalogOnly()) {
						continue;
					}
					else {
						isCheckSkipped = false;
						// Tested before the Entity branch: a proxy input gets the table-not-found
						// error and its elements are not examined.
						if (input.getEntity() instanceof EntityProxy) {
							addError(view, null,
									NLS.bind(Messages.TABLE_COULD_NOT_BE_FOUND_XMSG,
									input.getEntity().getName()), getCheckedObject(), view);
							isValidationError = true;
							continue;
						} else if (input.getEntity() instanceof Entity) {
							Entity entity = input.getEntity();
							for (Element element : entity.getElements()) {

								// An element proxy gets the column-not-found error and skips the
								// name and length warnings.
								if (element instanceof ElementProxy) {
									addError(view, null,
											NLS.bind(Messages.COLUMN_COULD_NOT_BE_FOUND_IN_TABLE_XMSG, element.getName(), input
													.getEntity().getName()), getCheckedObject(), view);
									isValidationError = true;
									continue;
								}
								if (!validateName(element.getName())) {
									addWarning(getCheckedObject(), null,
											NLS.bind(Messages.COLUMN_OF_TABLE_HAVE_INVALID_ABAP_NAME_XMSG, element.getName(), input
													.getName()), view);
									isValidationError = true;
								}
								if (!validateLength(element.getName())) {
									addWarning(getCheckedObject(), null,
											NLS.bind(Messages.COLUMN_OF_TABLE_HAVE_LENGTH_GREATER_THAN_30_CHARACTER_XMSG,
													element.getName(), input
													.getName()), view);
									isValidationError = true;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			throw new ValidationException(
					Messages.COULD_NOT_RETRIEVE_INPUTS_FROM_VIEW_XMSG, e);
		}
	}

	/**
	 * Helper function to determine if a name is longer that 30 characters or not.
	 * @param name
	 * @return boolean
	 */
	private boolean validateLength(String name) {
		// Names of up to 30 characters pass; a 31-character name fails.
		if (name.length() > 30)
			return false;
		return true;
	}

	/**
	 * Helper function to determine if a name iq valid according to COM ABAP Granularity or not.
	 * @param name
	 * @return boolean
	 */
	public boolean validateName(String name) {

		// Accepts one of two forms. The first is a namespaced name: a slash, at least three
		// uppercase letters or digits, a slash, then one or more uppercase letters, digits or
		// underscores, such as "/ABC/MY_COL". The second is a plain name starting with an
		// uppercase letter or underscore, such as "MY_COL" or "_X1". Lowercase letters, a leading
		// digit or a two-character namespace such as "/AB/X" fail.
		Pattern p = Pattern
				.compile("^(\\/[A-Z0-9]{3,}\\/[A-Z0-9_]+|[A-Z_][A-Z0-9_]*)$");
		Matcher m = p.matcher(name);
		if (!m.matches())
			return false;

		return true;
	}
}
