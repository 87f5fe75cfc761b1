/*
 * Builds the dimensionAttributes element of an analytic privilege from its restriction list.
 * initialize walks every restriction and each of its filters, turning each AttributeFilter into an
 * initialized AttributeElement; other filter kinds produce nothing. Each AttributeElement names a
 * column and either restricts it through a restrictions collection of ValueFilterElements or
 * allows all values through an all child. When no attribute element results, a single
 * allDimensionAttributes element is added instead.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.SimpleElement;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class RestrictionAttributeCollectionElement extends CollectionElementImpl {

  private static final String ELEMENT_ALL_DIMENSION_ATTRIBUTES = "allDimensionAttributes";

  private static final String ELEMENT_ALL = "all";

  public RestrictionAttributeCollectionElement(EList<Restriction> restrictionList, DeploymentContext context) {
    super("dimensionAttributes", context);
    this.restrictionList = restrictionList;
  }

  /**
   * Initialize dimension attributes
   * 
   * @throws DeploymentException
   */
  @Override
  public void initialize() throws DeploymentException {
    for (Restriction restrictionElement : restrictionList) {
      for (Filter filter : restrictionElement.getFilter()) {
        if (filter instanceof AttributeFilter) {

          AttributeElement attributeElement = new AttributeElement(restrictionElement.getDimensionUri(), (AttributeFilter) filter, context);
          // Initialized before it joins the collection, so its name attribute and restrictions
          // already exist when the parent lists it.
          attributeElement.initialize();
          addElement(attributeElement);
        }
      }
    }

    // Example: an empty restriction list, or restrictions holding only non-attribute filters,
    // leaves the collection empty and so yields one allDimensionAttributes child.
    if (this.getElements().isEmpty()) {
      // if there is no element the <allDimensionAttributes> element has to be added in order to get the privilege
      // deployed in case of all attributes
      addElement(new SimpleElement(ELEMENT_ALL_DIMENSION_ATTRIBUTES, context));
    }
  }

  private EList<Restriction> restrictionList;

  /**
   * One dimensionAttribute element. Its name attribute is the column name, and its single child is
   * either all or restrictions.
   */
  public class AttributeElement extends ElementWithDescriptionImpl {

    private AttributeFilter filter = null;

    String dimensionUri = null;

    private RestrictionCollectionElement restrictionCollectionElement = null;

    public AttributeElement(String dimensionUri, AttributeFilter filter, DeploymentContext context) {
      super("dimensionAttribute", context);

      this.filter = filter;
      this.dimensionUri = dimensionUri;
    }

    @Override
    public List<Element> getElements() {

      List<Element> elements = new ArrayList<Element>();

      // restrictionCollectionElement stays null until initialize finds value filters, so a call
      // before initialize also gives all. A new SimpleElement is built on each call.
      if (restrictionCollectionElement == null) {
        /*
         * add an 'all' element
         */

        elements.add(new SimpleElement(ELEMENT_ALL, context));
      } else {
        elements.add(restrictionCollectionElement);
      }

      return elements;
    }

    @Override
    public void initialize() throws DeploymentException {
      String columnName = null;
      // With a dimension URI, the column name is built from the URI's package and object names
      // plus the attribute name. A null or empty URI uses the bare attribute name. A malformed URI
      // stops deployment with a DeploymentException.
      if (dimensionUri != null && !"".equals(dimensionUri)) {
        URI uri = URIToolKit.getURIfromString(dimensionUri);
        try {
          columnName = NamingUtil.buildTechnicalColumnName(
            URIToolKit.getPackageNameFromURI(uri),
            URIToolKit.getObjectNameFromURI(uri),
            filter.getAttributeName());
        } catch (InvalidURIException e) {
          throw new DeploymentException(context, e);
        }
      } else {
        columnName = filter.getAttributeName();
      }
      // used for error message
      String attributeDisplayName = filter.getAttributeName();

      boolean showAllValues = true;

      // if there is at least one restriction value the value has to be added. Otherwise
      // the <all>subelement needs to be added.
      if (!filter.getValueFilter().isEmpty()) {
        showAllValues = false;
      }

      attributes.addAttribute(
        null,
        "name",
        null,
        "String", columnName);

      if (!showAllValues) {

        // complete restriction to a valid single restriction
        restrictionCollectionElement = new RestrictionCollectionElement(context);

        // One ValueFilterElement is created per value filter, in list order. Each is initialized
        // before it is added, so a rejected range filter throws here and aborts this attribute.
        for (ValueFilter valueFilter : filter.getValueFilter()) {
          ValueFilterElement valueFilterElement = new ValueFilterElement(
            valueFilter,
            attributeDisplayName,
            context);
          // initialize has to be called first
          valueFilterElement.initialize();

          restrictionCollectionElement.addElement(valueFilterElement);
        }
      }
    }
  }

  public class RestrictionCollectionElement extends CollectionElementImpl implements Element {

    public static final String NAME = "restrictions";

    public RestrictionCollectionElement(DeploymentContext context) {
      super(NAME, context);
    }
  }
}
