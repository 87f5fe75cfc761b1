package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.DeploymentType;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.AttributeCollectionElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Renders the code for restriction attributes — a collection element (e.g. <dimensionAttributes>) with one
 * attribute element per attribute filter
 *
 */
public class RestrictionAttributeCollectionElement extends CollectionElementImpl {

    private EList<Restriction>     restrictionList = null;
    private LogicalObject          logicalObject   = null;
    private DeploymentType         deploymentType  = null;

    /**
     * This class renders an attribute element of a restriction and its children
     */
    public class AttributeElement extends ElementWithDescriptionImpl {

        private AttributeFilter                  filter           = null;
        private LogicalJoin                      logicalJoin      = null;
        private LogicalObject                    logicalObject    = null;
        private SelectionCollectionElement       selectionCollectionElement;

        /**
         * logicalObject and logicalJoin may both be null; initialize() handles each case.
         */
        public AttributeElement(String elementName, LogicalObject logicalObject, LogicalJoin logicalJoin, AttributeFilter filter,  DeploymentContext context) {
            super(elementName, context);
            this.filter = filter;
            this.logicalObject = logicalObject;
            this.logicalJoin = logicalJoin;

        }


        /* (non-Javadoc)
         * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl#getElements()
         */
        @Override
        public List<Element> getElements() {

            List<Element> elements = new ArrayList<Element>();
            // Only filled by initialize(); before that the list holds a single null entry.
            elements.add(selectionCollectionElement);
            return elements;
        }

        /**
         * Initializes the attribute element and sets the attributes of the element based on the filter
         * @throws DeploymentException 
         */
        @Override
        public void initialize() throws DeploymentException {

            // With a logical object, the name is the consumption column name resolved as a KEY
            // column through the optional join, using the context's JDBC connection. Without one,
            // the filter's raw attribute name is used.
            String columnName = null;
            //get the consumption column name of the column
            if (this.logicalObject != null) {
                // the consumption name of the attribute is needed for the attribute of a CV
                columnName =  this.logicalObject.getConsumptionColumnName(ColumnType.KEY, this.logicalJoin, this.filter.getAttributeName(), this.context.getJdbcConnection());
            } else {
                columnName = this.filter.getAttributeName();
            }

            // The display name only goes to the selections; it never becomes the element name. For
            // example, associated object URI "dim/Customer" and attribute "REGION" give
            // "dim/Customer.REGION".
            String attributeDisplayName = this.filter.getAttributeName();

            if (this.logicalJoin != null) {
                // qualify the display name with the associated object of the join
                attributeDisplayName = this.logicalJoin.getAssociatedObjectUri() + '.' + attributeDisplayName;
            }

            this.attributes.addAttribute(null, "name", null, "String", columnName);

            // A new selections collection is made on every call. An attribute filter with no value
            // filters still gets an empty selections element.
            this.selectionCollectionElement = new SelectionCollectionElement(this.context);
            for (ValueFilter valueFilter : this.filter.getValueFilter()) {
                //for each value filter render a selection element
                SelectionElement selectionElement = new SelectionElement(valueFilter, attributeDisplayName, this.context);
                selectionElement.initialize();
                this.selectionCollectionElement.addElement(selectionElement);
            }

        }

    }

    /**
     * Creates a new RestrictionAttributeCollectionElement instance while also initializing the DeploymentContext for that element and its children
     * @param elementName Provides the name of the collection element
     * @param context Provides the deployment context for that element and its children.
     */
    public RestrictionAttributeCollectionElement(String elementName, LogicalObject logicalObject, EList<Restriction> restrictionList, DeploymentType deploymentType, DeploymentContext context) {
        super(elementName, context);
        this.restrictionList = restrictionList;
        this.logicalObject = logicalObject;
        this.deploymentType = deploymentType;
    }

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl#initialize()
     */
    @Override
    public void initialize() throws DeploymentException {

        LogicalJoin logicalJoin;

        for (Restriction restriction : this.restrictionList) {
            // Reset for each restriction, so a join found for one restriction never carries over
            // to the next.
            logicalJoin = null;
            // A join is looked up only when the restriction names a dimension and the logical
            // object is a MeasureGroup; otherwise attributes resolve without a join. The first
            // join whose associated object URI equals the dimension URI wins, and if none matches
            // the join stays null.
            String dimensionUriString = restriction.getDimensionUri();
            if (dimensionUriString != null) {
                if (this.logicalObject instanceof MeasureGroup) {
                    //it is needed to find the logical join identified by the dimensionUri
                    EList<LogicalJoin> joinList = ((MeasureGroup)this.logicalObject).getSharedDimensions().getLogicalJoin();
                    for (LogicalJoin join : joinList) {
                        // equals is called on each join's URI, so every join in the shared
                        // dimensions needs a non-null associated object URI.
                        if (join.getAssociatedObjectUri().equals(dimensionUriString)) {
                            logicalJoin = join;
                            break;
                        }
                    }
                }
            }

            // Filters that are not attribute filters are skipped without notice. Each attribute
            // filter becomes its own element, in list order, even when two filters name the same
            // attribute.
            for (Filter filter : restriction.getFilter()) {
                //only attribute filters are rendered
                if (filter instanceof AttributeFilter) {
                    // This must match the collection name chosen in RestrictedMeasureElement:
                    // "dimensionAttribute" goes with "dimensionAttributes", and the view-attribute
                    // names go with each other for JOIN_VIEW.
                    String atrElementName = "dimensionAttribute";
                    if (this.deploymentType == DeploymentType.JOIN_VIEW) {
                        //change the element name of the attributes for Join View
                        atrElementName = AttributeCollectionElement.AttributeType.VIEW_ATTRIBUTE.getElementName();
                    }

                    AttributeElement attributeElement = new AttributeElement(atrElementName, this.logicalObject, logicalJoin, (AttributeFilter)filter, this.context);
                    // The element is initialized before it is added, so a failing filter throws
                    // before a partly built attribute joins the collection.
                    attributeElement.initialize();
                    this.addElement(attributeElement);
                }
            }
        }
    }


}
