/*
 * Adapts the object given to a decision table check before the base executor stores it. A
 * ResourceAgent is wrapped in a DTViewContext and then in a DTResourceAdapterController, a
 * DTViewContext goes straight into a controller, and anything else passes through unchanged.
 */
package com.sap.ndb.studio.rules.validation;

import com.torvevia.mds.integrity.Rule;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.resource.DTResourceAdapterController;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

public abstract class DTAbstractInformationModelExecutor extends AbstractInformationModelExecutor {

    public DTAbstractInformationModelExecutor(final Rule rule) {
        super(rule);
    }

    @Override
    public void setCheckedObject(final Object checkedObject) {
        Object newCheckedObject = null;
        if (checkedObject instanceof ResourceAgent) {
            final ResourceAgent resource = (ResourceAgent) checkedObject;
            DTViewContext dtView = new DTViewContext(resource);
            newCheckedObject = new DTResourceAdapterController(dtView);
        } else if (checkedObject instanceof DTViewContext) {
            DTViewContext dtView = (DTViewContext) checkedObject;
            newCheckedObject = new DTResourceAdapterController(dtView);
        } else {
            newCheckedObject = checkedObject;
        }
        // Every branch, including a null input, reaches this single call, so subclasses see only
        // the converted object.
        super.setCheckedObject(newCheckedObject);
    }
}
