/*
 * Builds the XML element for one restricted measure. initialize writes the name, aggregation type
 * and base measure attributes. It then creates and initializes a
 * RestrictionAttributeCollectionElement from the measure's restrictions, and getElements returns
 * that element as the only child. initialize must run before getElements, or the returned list
 * holds a null child. For join views, renderJoinViewDdl writes nothing to the DDL buffer and only
 * logs a warning.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.AttributeCollectionElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

/**
 * Returns the code for a restricted measure — <restrictedMeasure>
 *
 */
public class RestrictedMeasureElement extends ElementWithDescriptionImpl {

    public static final String NAME = "restrictedMeasure";//$NON-NLS-1$

    /**
     * Attribute name under which initialize writes the base measure's name.
     */
    public static final String   ATR_BASE_MEASURE = "baseMeasure";//$NON-NLS-1$

    //The elements for this restricted measure element
    private RestrictionAttributeCollectionElement restrictionAttributeCollectionElement = null;

    /**
     * Model objects and deployment type kept from the constructor and first read in initialize,
     * which passes them on to the restriction collection.
     */
    private RestrictedMeasure     restrictedtedMeasure = null;
    private DeploymentType        deploymentType       = null;
    private LogicalObject         logicalObject        = null;

    /**
     * Creates a new RestrictedMeasureElement along with DeploymentContext
     * @param restrictedtedMeasure
     * @param context
     */
    public RestrictedMeasureElement(LogicalObject logicalObject, RestrictedMeasure restrictedtedMeasure, DeploymentType type,  DeploymentContext context) {
        // The element tag is always NAME; only its attributes and child depend on the arguments.
        super(NAME, context);
        this.logicalObject = logicalObject;
        this.restrictedtedMeasure = restrictedtedMeasure;
        this.deploymentType = type;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl#getElements()
     */
    @Override
    public List<Element> getElements() {

        List<Element> elements = new ArrayList<Element>();
        // Holds null until initialize has run, because the child is built there and not in the
        // constructor.
        elements.add(this.restrictionAttributeCollectionElement);

        return elements;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl#initialize()
     */
    @Override
    public void initialize() throws DeploymentException {

        // Attributes are added in order: name, aggregationType, baseMeasure.
        attributes.addAttribute(null,"name",null,"String",restrictedtedMeasure.getName());

        // The measure's own aggregation type wins; only when it is null is the base measure's
        // used. For example, null on the measure and MAX on the base measure gives MAX.
        // getBaseMeasure() is dereferenced unconditionally, so the restricted measure must have a
        // base measure.
        AggregationType aggregationType = restrictedtedMeasure.getAggregationType() == null ? 
                restrictedtedMeasure.getBaseMeasure().getAggregationType() : restrictedtedMeasure.getAggregationType();
        // If it STILL is null, set it to SUM
        aggregationType = aggregationType == null ? AggregationType.SUM : aggregationType;

        // get the aggregate type
        attributes.addAttribute(null,"aggregationType",null,"String",aggregationType.getName());
        // and the base measure
        attributes.addAttribute(null,ATR_BASE_MEASURE,null,"String",restrictedtedMeasure.getBaseMeasure().getName());


        // Any deployment type other than JOIN_VIEW, including null, keeps "dimensionAttributes" as
        // the collection tag.
        String atrColElementName = "dimensionAttributes";
        if (this.deploymentType == DeploymentType.JOIN_VIEW) {
            //change the element name of the attributes for Join View
            atrColElementName = AttributeCollectionElement.AttributeType.VIEW_ATTRIBUTE.getCollectionElementName();
        }

        //initialize the restriction attribute element 
        this.restrictionAttributeCollectionElement = 
            new RestrictionAttributeCollectionElement(atrColElementName, this.logicalObject, this.restrictedtedMeasure.getRestriction(), this.deploymentType, this.context);
        // Initializing the child here lets it look up column names and build its attribute and
        // selection elements before the tree is rendered.
        this.restrictionAttributeCollectionElement.initialize();

        // Descriptions are set last, after the child has been built.
        this.setDescription(restrictedtedMeasure.getDescriptions());


    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl#renderJoinViewDdl(java.lang.StringBuffer)
     */
    @Override
    public void renderJoinViewDdl(StringBuffer ddlWriter) {

        // The restriction is not rendered into join view DDL; the context only records a WARNING
        // that names the measure.
        this.context.addItem(IApplicationLog.Severity.WARNING, NLS.bind(Messages.RESTICTED_MEASURE_NOT_SUPPORTED_IN_JOIN_VIEWS_XMSG, this.restrictedtedMeasure.getName()));
    }



}
