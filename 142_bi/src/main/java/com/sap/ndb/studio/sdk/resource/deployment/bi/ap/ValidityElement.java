/*
 * Emits the validity element of an analytic privilege. isAnytime starts true and nothing in this
 * class changes it, so the element always has one anyTime child and initialize has nothing to
 * compute.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.SimpleElement;

import java.util.ArrayList;
import java.util.List;

public class ValidityElement extends ElementImpl implements Element {

  public static final String NAME = "validity";

  public static final String NAME_ANY_TIME = "anyTime";

  private boolean isAnytime = true;

  public ValidityElement(DeploymentContext context) {
    super(NAME, context);
  }

  @Override
  public List<Element> getElements() {
    List<Element> elements = new ArrayList<Element>();

    if (isAnytime) {
      // A new anyTime element is built on each call rather than stored.
      elements.add(new SimpleElement(NAME_ANY_TIME, context));
    }

    return elements;
  }

  @Override
  public void initialize() {
    // not required
  }
}
