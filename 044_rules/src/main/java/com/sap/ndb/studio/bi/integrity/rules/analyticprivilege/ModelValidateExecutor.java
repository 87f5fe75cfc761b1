/*
 * Checks one analytic privilege for secured models and reports the outcome through the inherited
 * addError and addStatus rather than through the return value. doExecute loads the privilege from
 * the resource controller passed in as the checked object. It then builds a package-qualified name
 * for the messages and adds an error when the list of secured model URIs is empty, or an info
 * status otherwise. The controller is kept in a field for the rest of the call.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticprivilege;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.repository.model.resource.ResourceMetadata;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Validates that the analytic privilege references at least one secured model
 */
public class ModelValidateExecutor extends AbstractInformationModelExecutor {

    private IResourceController resource = null;

    /**
     * Creates a new ModelValidateExecutor
     * 
     * @param rule the rule associated with this executor
     */
    public ModelValidateExecutor( ModelValidateRule rule ) {
        super(rule);
    }

    // no connection for this rule
    protected boolean doTestConnection() {
        // Returning false makes doExecute skip the testConnection call, because the check reads
        // only the loaded model.
        return false;
    }

    @Override
    protected IStatus doExecute( Object checkedObject, ITaskMonitor monitor ) {

        final String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);

        /* check connection */
        if (doTestConnection() && !testConnection()) {
            return null;
        }

        /* check list of models is not empty */
        AnalyticPrivilege analyticPrivilege = null;
        // The checked object must be an IResourceController; any other type fails this cast with a
        // ClassCastException.
        resource = (IResourceController) checkedObject;

        try {
            analyticPrivilege = (AnalyticPrivilege) resource.getModelObject();
        } catch (ResourceException e) {
            e.printStackTrace();
            // A model that cannot be loaded is the only case that returns a status directly; it
            // carries the exception and a loading-error message.
            return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
        }

        // Only the number of URIs is checked below; the URIs themselves are not resolved.
        EList<String> secureModels = analyticPrivilege.getSecuredModels().getModelUri();

        // Get the package name depending on the context

        String packageName = null;
        // An adaptable controller supplies the package name through its adapter, which is used
        // only when it returns a String; otherwise packageName stays null. A controller that is
        // not adaptable takes the name from the privilege's metadata.
        if (this.resource instanceof IAdaptable) {
            Object o = ( (IAdaptable) this.resource ).getAdapter(ResourceMetadata.class);
            if (o instanceof String) {
                packageName = (String) o;
            }
        } else {
            packageName = analyticPrivilege.getMetadata().getPackageName();
        }

        // String.valueOf turns a null package into the text null, so package p and name AP1 give
        // p.AP1, while an unknown package gives null.AP1.
        final String resourceName = new StringBuilder(String.valueOf(packageName)).append(".").append(analyticPrivilege.getName()).toString();

        // An empty list records an error against the privilege; a non-empty list, even with one
        // URI, records an info status whose two message arguments are the same text.
        if (secureModels.size() == 0) {
            addError(analyticPrivilege, null, NLS.bind(Messages.NO_SECURE_MODEL_FOUND_XMSG, resourceName, analyticPrivilege));
        } else {
            addStatus(new Status(Severity.INFO, NLS.bind(Messages.MODEL_VALIDATION_RULE_SUCCESS_XMSG, resourceName), null,
                    NLS.bind(Messages.MODEL_VALIDATION_RULE_SUCCESS_XMSG, resourceName)));
        }

        // Null is returned on both branches; the result is held in the statuses added above.
        return null;

    }
}
