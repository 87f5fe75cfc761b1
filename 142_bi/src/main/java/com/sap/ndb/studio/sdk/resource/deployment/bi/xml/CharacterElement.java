package com.sap.ndb.studio.sdk.resource.deployment.bi.xml;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;

import java.util.List;

/**
 * Element whose content is plain text. It has no children and adds nothing to join view DDL.
 */
public class CharacterElement extends ElementImpl
{
  /**
   * Constructor.
   *
   * @param name        name of element
   * @param characters  characters to be rendered
   * @param context     deployment context
   */
  public CharacterElement(String name, String characters, DeploymentContext context) {
    // The text is stored in the inherited field, so the base render writes it. Null text gives an
    // empty element.
    super(name, context);
    this.characters = characters;
  }
  
  //
  // implements Element
  //
  public void initialize() throws DeploymentException {
  }
  
  /**
   * Null tells the base render and DDL loops to skip children.
   */
  public List<Element> getElements() {
    return null;
  }
  
  /* (non-Javadoc)
   * @see com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer#renderJoinViewDdl(java.lang.StringBuffer)
   */
  @Override
  public void renderJoinViewDdl(StringBuffer ddlWriter)
  {
  }
}
