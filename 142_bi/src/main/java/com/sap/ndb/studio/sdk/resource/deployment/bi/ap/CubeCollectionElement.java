/*
 * Collects the cube children of an analytic privilege: either cube elements named by concatenated
 * qualified names, or the allCubes marker. Entries are added from outside through addColumnObject
 * or addAllCubes, in call order.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.SimpleElement;

import java.util.List;

public class CubeCollectionElement extends CollectionElementImpl implements Element {

  public static final String NAME = "cubes";

  public static final String NAME_ALL_CUBES = "allCubes";

  public CubeCollectionElement(DeploymentContext context) {
    super(NAME, context);
  }

  public void addColumnObject(QualifiedColumnObjectName cubeColumnObject) {
    // The cube's name attribute is the concatenated form of the qualified column object name.
    addElement(new CubeElement(cubeColumnObject.getConcatenatedName()));
  }

  public void addAllCubes() {
    addElement(new SimpleElement(NAME_ALL_CUBES, context));
  }

  public class CubeElement extends ElementImpl {

    public static final String NAME = "cube";

    private String cubeName;

    public CubeElement(String cubeName) {
      // Built with a null context. The name attribute is set right here, so the empty initialize
      // is enough.
      super(NAME, null);

      this.cubeName = cubeName;

      attributes.addAttribute(
        null,
        "name",
        null,
        "String",
        this.cubeName);
    }

    @Override
    public List<Element> getElements() {
      // A cube is a leaf. Null is returned here, not an empty list.
      return null;
    }

    @Override
    public void initialize() throws DeploymentException {
    }
  }
}
