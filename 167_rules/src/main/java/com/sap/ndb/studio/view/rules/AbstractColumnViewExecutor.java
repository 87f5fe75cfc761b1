/*
 * Base for rule executors that check column-view models: the framework calls doExecute, which
 * resolves the checked object into a validation context once, caches it, and hands it to the
 * subclass's two-argument doExecute. Failures are turned into statuses instead of being thrown: a
 * failed lookup or any exception from the subclass is logged, recorded as an error, and null is
 * returned. Static helpers read editor switches and fall back to false when the query fails.
 */
package com.sap.ndb.studio.view.rules;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.torvevia.dsl.commons.util.Adaptable;
import com.torvevia.mds.integrity.AbstractRuleExecutor;
import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.view.rules.context.IValidateContext;
import com.sap.ndb.studio.view.rules.context.ValidateContextFactory;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

public abstract class AbstractColumnViewExecutor extends AbstractRuleExecutor implements Adaptable {

	/**
	 * Cached context, built on first use; it stays null if the checked object is of no supported
	 * type, and resolution is then tried again on the next call.
	 */
	private IValidateContext validateContext = null;

	public AbstractColumnViewExecutor(Rule rule) {
		super(rule);
	}

	@Override
	public void setCheckedObject(Object checkedObject) {
		super.setCheckedObject(checkedObject);
	}

	@Override
	protected final IStatus doExecute(ITaskMonitor monitor) {
		try {
			return doExecute(getValidationContext(), monitor);
		} catch (Exception e) {
			// Any exception from the subclass ends this run: it is logged, recorded as an error
			// status carrying its message, and null is returned.
			RuleActivator.getLogger().log(e.getMessage(), e);
			addError(getCheckedObject(), null, e.getMessage());
			return null;
		}

	}

	private IValidateContext getValidationContext() {
		try {
			if (validateContext == null) {
				if (getCheckedObject() instanceof IResourceController) {
					validateContext = ValidateContextFactory.getContext((IResourceController) getCheckedObject());
				} else if (getCheckedObject() instanceof ResourceAgent) {
					validateContext = ValidateContextFactory.getContext((ResourceAgent) getCheckedObject());
				} else if (getCheckedObject() instanceof IValidateContext) {
					validateContext = (IValidateContext) getCheckedObject();
				}
			}
		} catch (ValidationException e) {
			RuleActivator.getLogger().log(e.getMessage(), e);
			// A lookup failure is reported with a generic validation message rather than the
			// exception text, and the caller gets a null context.
			addError(getCheckedObject(), null, Messages.ERROR_VALIDATION_YMSG);
			return null;
		}
		return validateContext;
	}

	protected abstract IStatus doExecute(Object validateContext, ITaskMonitor monitor) throws Exception;

	protected void addStatus(Severity severity, Throwable cause, Object checkedObject, String messageId, Object... arguments) {
		// Builds one Status from the severity, cause, message id and arguments and records it
		// through the inherited addStatus.
		addStatus(new Status(severity, messageId, cause, messageId, arguments));
	}

	protected void addError(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		addStatus(Severity.ERROR, cause, checkedObject, messageId, arguments);
	}

	protected void addWarning(Object checkedObject, Throwable cause, String messageId, Object... arguments) {
		addStatus(Severity.WARNING, cause, checkedObject, messageId, arguments);
	}

	/**
	 * Each of these three switches asks the modeler activator and returns false if that call
	 * throws.
	 */
	public static boolean isViewEditorActiveForATViews() {
		boolean enableViewForATView = false;
		try {
			enableViewForATView = ModelerBaseActivator.isViewEditorActiveForATViews();
		} catch (final Exception e) {
			enableViewForATView = false;
		}
		return enableViewForATView;
	}

	public static boolean isViewEditorActiveForANViews() {
		boolean enableViewForANView = false;
		try {
			enableViewForANView = ModelerBaseActivator.isViewEditorActiveForANViews();
		} catch (final Exception e) {
			enableViewForANView = false;
		}
		return enableViewForANView;
	}

	public static boolean isViewEditorActiveForCViews() {
		boolean enableViewForCView = false;
		try {
			enableViewForCView = ModelerBaseActivator.isViewEditorActiveForCViews();
		} catch (final Exception e) {
			enableViewForCView = false;
		}
		return enableViewForCView;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getAdapter(Class<T> type) {
		// IResourceController requests get the resolved validation context; every other type gets
		// the raw checked object, both cast unchecked.
		if (type.equals(IResourceController.class)) {
			return (T) getValidationContext();
		}
		return (T) getCheckedObject();
	}
}
