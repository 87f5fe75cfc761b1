/*
 * Warns about descriptions longer than 512 characters in an information model and in its elements.
 * doExecute gets the model from a resource controller and checks the model's own default
 * description. It then walks the element collections of whichever kind of model it is (dimension,
 * cube or calculation scenario) and passes each element to checkDescriptionLength. Both checks
 * report through addWarning and clear a shared validDescription flag. If no warning was raised, an
 * informational success status is added at the end, and results reach the caller only as added
 * statuses.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.bi.model.dimension.LocalDimension;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.repository.model.resource.EcoreIDObjectWithDescription;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.osgi.util.NLS;

/**
 * Keeps per-run state in fields so that doExecute and checkDescriptionLength can share the
 * resource name, the resolved model and the validity flag without passing them as arguments.
 */
public class DescriptionLengthCheckExecutor extends AbstractInformationModelExecutor {

    /**
     * The maximum allowed length of a description
     */
    private static int MAXIMUM_LENGTH = 512;

    /**
     * Starts true and is set to false by either description check. Nothing in this class sets it
     * back to true, so once this instance has raised a warning, no success status follows.
     */
    private boolean validDescription = true;

    private IResourceController resource = null;

    /**
     * Package name and model name joined by a dot: package a.b and model V give a.b.V. Each
     * message bound in this class includes it.
     */
    private String resourceName = null;

    /**
     * doExecute sets at most one of this field and the two below on a run, according to the
     * model's type. The one that is set decides which element collections are walked.
     */
    private CalculationScenario calculationScenario = null;

    private Dimension dimension = null;

    private Cube cube = null;

    public DescriptionLengthCheckExecutor(final DescriptionLengthCheckRule rule) {
        super(rule);
    }

    /**
     * Returning false makes the guard in doExecute short-circuit, so testConnection is not called.
     */
    protected boolean doTestConnection() {
        return false;
    }

    @SuppressWarnings("boxing")
    @Override
    protected IStatus doExecute(final Object checkedObject, final ITaskMonitor monitor) {

        String taskName = getRule().getName();
        monitor.beginTask(taskName, -1);
        if (!doTestConnection() || testConnection()) {
            // The checked object is treated as a resource controller, and the model itself is read
            // through getModelObject.
            this.resource = (IResourceController) checkedObject;
            try {
                this.resourceName = this.resource.getModelObject().getMetadata().getPackageName() + "."
                        + this.resource.getModelObject().getName();
                if (resource.getModelObject() instanceof Dimension) {
                    this.dimension = (Dimension) resource.getModelObject();
                } else if (resource.getModelObject() instanceof Cube) {
                    this.cube = (Cube) resource.getModelObject();
                } else if (resource.getModelObject() instanceof CalculationScenario) {
                    this.calculationScenario = (CalculationScenario) resource.getModelObject();
                }
                // The comparison is strictly greater-than, so a description of 512 characters
                // passes and one of 513 raises the model-level warning.
                if ((resource.getModelObject().getDescriptions().getDefaultDescription() != null)
                        && ((resource.getModelObject().getDescriptions().getDefaultDescription()).length() > MAXIMUM_LENGTH)) {
                    addWarning(this.dimension, null, NLS.bind(Messages.INVALID_MODEL_DESCRIPTION_LENGTH_XMSG, this.resourceName),
                            this.dimension);
                    this.validDescription = false;
                }

            } catch (ResourceException e) {
                e.printStackTrace();
                // If the model can't be loaded, the run ends with an ERROR status before any
                // element is checked.
                return new com.torvevia.dsl.commons.status.Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
            }

            // Only the first matching branch runs, tested in the order dimension, cube,
            // calculation scenario. Any other model type gets only the model-level check above.
            if (this.dimension != null) {
                for (Attribute attribute : this.dimension.getAttributes().getAttribute()) {
                    checkDescriptionLength(attribute);
                }

                for (LogicalColumn calculatedAttribue : this.dimension.getCalculatedAttributes().getCalculatedAttribute()) {
                    checkDescriptionLength(calculatedAttribue);
                }

                for (Hierarchy hierarchy : this.dimension.getHierarchies().getHierarchy()) {
                    checkDescriptionLength(hierarchy);
                }

            } else if (this.cube != null) {

                // Attributes
                for (Attribute attribute : this.cube.getPrivateMeasureGroup().getAttributes().getAttribute()) {
                    checkDescriptionLength(attribute);
                }

                // Calculated attributes
                for (CalculatedAttribute calculatedAttribute : this.cube.getPrivateMeasureGroup().getCalculatedAttributes()
                        .getCalculatedAttribute()) {
                    checkDescriptionLength(calculatedAttribute);
                }

                // Measures
                for (Measure measure : this.cube.getPrivateMeasureGroup().getMeasures()) {
                    checkDescriptionLength(measure);
                }

                // Local variables
                for (LocalVariable variable : this.cube.getLocalVariables().getVariable()) {
                    checkDescriptionLength(variable);
                }

            } else if (this.calculationScenario != null) {

                // Attributes
                for (Attribute attribute : this.calculationScenario.getLogicalModel().getAttributes().getAttribute()) {
                    checkDescriptionLength(attribute);
                }

                // Calculated Attributes
                for (CalculatedAttribute calculatedAttribute : this.calculationScenario.getLogicalModel()
                        .getCalculatedAttributes().getCalculatedAttribute()) {
                    checkDescriptionLength(calculatedAttribute);
                }

                // Measures
                for (Measure measure : this.calculationScenario.getLogicalModel().getMeasures()) {
                    checkDescriptionLength(measure);
                }

                // Local Dimensions
                for (LocalDimension localDimension : this.calculationScenario.getLogicalModel().getLocalDimensions()
                        .getLocalDimension()) {
                    // Only the hierarchies of local dimensions are checked, not the descriptions
                    // of the local dimensions themselves.
                    for (Hierarchy hierarchy : localDimension.getHierarchies().getHierarchy()) {
                        checkDescriptionLength(hierarchy);
                    }
                }

                // Local variables
                for (LocalVariable variable : this.calculationScenario.getLocalVariables().getVariable()) {
                    checkDescriptionLength(variable);
                }
            }

            // Success is reported once for the whole model, and only when neither the model nor
            // any element went over the limit.
            if (this.validDescription) {
                addStatus(new Status(Severity.INFO, NLS.bind(Messages.DESCRIPTION_VALIDITY_SUCCESS_XMSG, this.resourceName),
                        null, NLS.bind(Messages.DESCRIPTION_VALIDITY_SUCCESS_XMSG, this.resourceName), new Object[] { getCheckedObject(),
                                getCheckedObject() }));
            }
        }

        // Null is returned on both the success path and the warning path; the outcome is carried
        // by the statuses added above.
        return null;
    }

    private void checkDescriptionLength(EcoreIDObjectWithDescription object) {
        // A missing descriptions container and a missing default text both count as valid.
        // Otherwise the same strict limit applies as for the model: more than 512 characters
        // warns.
        if ((object.getDescriptions() != null) && (object.getDescriptions().getDefaultDescription() != null)
                && ((object.getDescriptions().getDefaultDescription()).length() > MAXIMUM_LENGTH)) {
            // The message binds the model name and the element name, for example a.b.V and AMOUNT,
            // so the warning points at the exact element.
            addWarning(this.dimension, null, NLS.bind(Messages.INVALID_ELEMENT_DESCRIPTION_LENGTH_XMSG, new String[] {
                    this.resourceName, object.getName() }), this.dimension);
            this.validDescription = false;
        }
    }

}
