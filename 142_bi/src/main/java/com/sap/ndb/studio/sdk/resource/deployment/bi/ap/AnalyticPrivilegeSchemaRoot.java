/*
 * Top-level analyticPrivilegeSchema element that wraps a single analyticPrivilege element and
 * carries the schema version attribute. initialize sets version to "1", then creates and
 * initializes the child. It must therefore be called before getElements, which otherwise returns a
 * list holding null. No header text is supplied for this root.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Root;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.RootImpl;

import java.util.ArrayList;
import java.util.List;

public class AnalyticPrivilegeSchemaRoot extends RootImpl implements Element, Root {

  public static final String NAME = "analyticPrivilegeSchema";

  public static final String SCHEMA_VERSION = "1";

  private AnalyticPrivilegeElement analyticPrivilegeElement = null;

  private AnalyticPrivilege analyticPrivilege;

  private String hlpDirectoryName;

  /**
   * directoryName is only stored here so it can be handed on to the AnalyticPrivilegeElement
   * constructor in initialize.
   */
  public AnalyticPrivilegeSchemaRoot(AnalyticPrivilege analyticPrivilege, final DeploymentContext context, String directoryName) {
    super(NAME, context);

    this.analyticPrivilege = analyticPrivilege;
    this.hlpDirectoryName = directoryName;
  }

  @Override
  public String getHeader() {
    return null;
  }

  @Override
  public List<Element> getElements() {

    List<Element> elements = new ArrayList<Element>();

    // Holds exactly one child, the privilege element created in initialize.
    elements.add(analyticPrivilegeElement);

    return elements;
  }

  @Override
  public void initialize() throws DeploymentException {

    attributes.addAttribute(null, "version", null, "String", SCHEMA_VERSION);

    analyticPrivilegeElement = new AnalyticPrivilegeElement(analyticPrivilege, context, hlpDirectoryName);
    // analyticPrivilegeElement has to be initialized first in order to compute attributes
    analyticPrivilegeElement.initialize();
  }
}
