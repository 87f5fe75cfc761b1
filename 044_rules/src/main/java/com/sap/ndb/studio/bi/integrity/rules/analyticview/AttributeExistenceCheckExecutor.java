/*
 * Checks that an analytic view's cube exposes at least one attribute that is not hidden, reporting
 * through the inherited addError and addStatus. doExecute loads the cube from the resource
 * controller passed in as the checked object and builds a package-qualified name. It then scans
 * the attributes of the private measure group and records either an error or an info status.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Validate Analytic view has at least one visible attribute 
 */
public class AttributeExistenceCheckExecutor extends AbstractInformationModelExecutor {

    /**
     * Creates a new AttributeExistenceCheckExecutor.
     * 
     * @param rule the rule associated with this executor
     */
    protected AttributeExistenceCheckExecutor( AttributeExistenceCheckRule rule ) {
        super(rule);
    }

    // no connection for this rule
    protected boolean doTestConnection() {
        // False makes doExecute skip testConnection, because the check reads only the loaded cube.
        return false;
    }

    @Override
    protected IStatus doExecute( Object checkedObject, ITaskMonitor monitor ) {

        /* check connection */
        if (doTestConnection() && !testConnection()) {
            return null;
        }

        /* check at least one attribute is present */
        boolean exist = false;
        IResourceController resource = (IResourceController) checkedObject;
        Cube cube = null;

        try {
            cube = (Cube) resource.getModelObject();
        } catch (ResourceException e) {
            e.printStackTrace();
            // A load failure returns null here without adding any status.
            return null;
        }

        // String.valueOf keeps a null package name as the text null; package p and cube Sales give
        // p.Sales.
        final String resourceName = new StringBuilder(String.valueOf(cube.getMetadata().getPackageName())).append(".").append(cube.getName()).toString();

        EList<Attribute> arrtibutes = cube.getPrivateMeasureGroup().getAttributes().getAttribute();

        // The loop stops at the first visible attribute: for attributes [hidden, visible, hidden]
        // it sets exist on the second one and breaks. An empty list leaves exist false.
        for (Attribute arrtibute : arrtibutes) {
            if (!arrtibute.isHidden()) {
                exist = true;
                break;
            }
        }

        if (!exist) {
            // The cube is passed both as the target of the error and as the last argument.
            addError(cube, null, NLS.bind(Messages.NO_ATTRIBUTE_FOUND_IN_ANALYTIC_VIEW_XMSG, resourceName), cube);
        } else {
            addStatus(new Status(Severity.INFO, NLS.bind(Messages.ATTRIBUTE_EXISTANCE_CHECK_SUCCESS_XMSG, resourceName), null,
                    NLS.bind(Messages.ATTRIBUTE_EXISTANCE_CHECK_SUCCESS_XMSG, resourceName)));
        }

        // Null is returned after either branch; results exist only in the statuses added above.
        return null;

    }
}
