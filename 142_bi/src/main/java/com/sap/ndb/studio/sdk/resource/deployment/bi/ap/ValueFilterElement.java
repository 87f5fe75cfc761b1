/*
 * Converts one ValueFilter from the access-control model into a valueFilter element with an
 * operator attribute and value children. initialize picks the form by subtype. A single-value
 * filter keeps its own operator and gets one value child. A range filter must use BETWEEN and gets
 * a valueList of low then high. A list filter is written as IN with one value per operand.
 * getElements only reports what initialize built, so initialize must run first.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;
import com.sap.ndb.studio.sql.model.accesscontrol.ListValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.RangeValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.SingleValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilter;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperand;
import com.sap.ndb.studio.sql.model.accesscontrol.ValueFilterOperator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class ValueFilterElement extends ElementImpl {

  public static final String NAME = "valueFilter";

  public static final String ELEMENT_NAME_VALUE = "value";

  public ValueFilterElement(ValueFilter valueFilter, String attributeDisplayName, DeploymentContext context) {
    super(NAME, context);

    this.valueFilter = valueFilter;
    this.attributeDisplayName = attributeDisplayName;
  }

  @Override
  public List<Element> getElements() {

    List<Element> elements = new ArrayList<Element>();

    // initialize sets at most one of the two child fields, and the value list is checked first. If
    // neither is set, as for a filter subtype no branch matches, the element has no children and
    // no operator attribute.
    if (valueListCollectionElement != null) {
      elements.add(valueListCollectionElement);
    } else if (singleValueElement != null) {
      elements.add(singleValueElement);
    }

    return elements;
  }

  @Override
  public void initialize() throws DeploymentException {
    if (valueFilter instanceof SingleValueFilter) {
      SingleValueFilter singleValueFilter = ((SingleValueFilter) valueFilter);
      // The operator literal is copied as it is, so whatever operator the single-value filter
      // holds is kept.
      attributes.addAttribute(
        null,
        "operator",
        null,
        "String", singleValueFilter.getOperator().getLiteral());
      singleValueElement = new ElementWithOneAttribute(
        ELEMENT_NAME_VALUE,
        "value",
        singleValueFilter.getValue(),
        context);

    } else if (valueFilter instanceof RangeValueFilter) {
      RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
      // Any range operator other than BETWEEN is logged as an error naming the attribute, the
      // operator found and BETWEEN. Deployment then stops with a DeploymentException before any
      // attribute or child is added.
      if (rangeValueFilter.getOperator() != ValueFilterOperator.BETWEEN) {
        context.addItem(
          IApplicationLog.Severity.ERROR,
          NLS.bind(Messages.RANGE_VALUE_FILTER_ATTRIBUTE_YMSG, new String[] {
             attributeDisplayName,
             valueFilter.getOperator().getLiteral(),
             ValueFilterOperator.BETWEEN.getLiteral() }));

        throw new DeploymentException(context);
      }

      attributes.addAttribute(
        null,
        "operator",
        null,
        "String", rangeValueFilter.getOperator().getLiteral());

      valueListCollectionElement = new ValueListCollectionElement(context);

      // The low value goes in first and the high value second. For example, BETWEEN 10 and 20
      // gives a valueList with value 10 then value 20.
      valueListCollectionElement.addElement(new ElementWithOneAttribute(
        ELEMENT_NAME_VALUE,
        "value",
        rangeValueFilter.getLowValue(),
        context));

      valueListCollectionElement.addElement(new ElementWithOneAttribute(
        ELEMENT_NAME_VALUE,
        "value",
        rangeValueFilter.getHighValue(),
        context));

    } else if (valueFilter instanceof ListValueFilter) {
      ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
      // The list filter's own operator is not read; IN is written for every list filter.
      attributes.addAttribute(
        null,
        "operator",
        null,
        "String", ValueFilterOperator.IN.getLiteral());
      valueListCollectionElement = new ValueListCollectionElement(context);

      // An empty operand list leaves an empty valueList.
      for (ValueFilterOperand valueFilterOperand : listValueFilter.getOperands()) {
        valueListCollectionElement.addElement(new ElementWithOneAttribute(
          ELEMENT_NAME_VALUE,
          "value",
          valueFilterOperand.getValue(),
          context));
      }
    }
  }

  private ValueFilter valueFilter = null;

  private String attributeDisplayName = null;

  private ValueListCollectionElement valueListCollectionElement = null;

  private ElementWithOneAttribute singleValueElement = null;

  public class ValueListCollectionElement extends CollectionElementImpl implements Element {

    public static final String NAME = "valueList";

    public ValueListCollectionElement(DeploymentContext context) {
      super(NAME, context);
    }
  }
}
