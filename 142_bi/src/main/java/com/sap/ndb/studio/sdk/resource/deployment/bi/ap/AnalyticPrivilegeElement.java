/*
 * Turns an AnalyticPrivilege model into the analyticPrivilege XML element, with four children in a
 * fixed order: cubes, validity, activities and dimension attributes. initialize does all the work.
 * It sets the name attribute from the privilege's consumption object, fills the cube collection
 * from the secured models and builds the other three children. getElements only lists the fields,
 * so it must run after initialize or the list holds nulls. Cube names are resolved through
 * NamingUtil over the context's JDBC connection.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class AnalyticPrivilegeElement extends ElementWithDescriptionImpl implements Element {

  public static final String NAME = "analyticPrivilege";

  public static final String ATR_IS_VERSIONED = "isVersioned";

  private CubeCollectionElement cubeCollectionElement = null;

  private ValidityElement validityElement = null;

  private ActivitiesCollectionElement activitiesCollectionElement = null;

  private RestrictionAttributeCollectionElement restrictionAttributeCollectionElement = null;

  private AnalyticPrivilege analyticPrivilege;

  public AnalyticPrivilegeElement(AnalyticPrivilege analyticPrivilege, DeploymentContext context, String directoryName) {
    super(NAME, context);

    this.analyticPrivilege = analyticPrivilege;
  }

  /**
   * A new list is built on each call. Its order stays cubes, validity, activities, dimension
   * attributes.
   */
  @Override
  public List<Element> getElements() {
    List<Element> elements = new ArrayList<Element>();

    elements.add(cubeCollectionElement);
    elements.add(validityElement);
    elements.add(activitiesCollectionElement);
    elements.add(restrictionAttributeCollectionElement);

    return elements;
  }

  @Override
  public void initialize() throws DeploymentException {
    // The name attribute is the column object name of the privilege's consumption SQL object for
    // the PRIVILEGE usage, looked up over the context's JDBC connection.
    attributes.addAttribute(
      null,
      "name",
      null,
      "String", analyticPrivilege.getConsumptionSQLObject(ConsumptionUsage.PRIVILEGE, context.getJdbcConnection()).getColumnObjectName());
    // Created before the secured models are handled, since both the all-cubes path and the
    // per-model path add into it.
    cubeCollectionElement = new CubeCollectionElement(context);

    EList<String> securedUriStringList = analyticPrivilege.getSecuredModels().getModelUri();
    boolean allInformationModels = analyticPrivilege.getSecuredModels().isAllInformationModels();
    // handle the legacy case of non existing allInformationModels boolean
    if (!analyticPrivilege.getSecuredModels().isSetAllInformationModels()) {
      allInformationModels = false;
      if ((securedUriStringList != null) && (securedUriStringList.size() == 1)) {
        // if there is only one element we have to check its type
        URI relativeUri = URIToolKit.getURIfromString(securedUriStringList.get(0));
        try {
          if (relativeUri != null) {
            ResourceType resourceType = URIToolKit.getResourceTypeFromURI(relativeUri);
            if (resourceType == ResourceType.getByName("ATTRIBUTE_VIEW")) {
              allInformationModels = true;
            }
          }
        } catch (InvalidURIException e) {
          // An unparsable URI in this check stops deployment with a DeploymentException, unlike
          // the loop below, which treats it as an unknown type.
          throw new DeploymentException(context, e);
        }
      }
    }
    if (allInformationModels) {
      // A single allCubes marker stands in for individual cube entries.
      cubeCollectionElement.addAllCubes();
    } else {
      for (String modelUriString : securedUriStringList) {
        URI relativeUri = URIToolKit.getURIfromString(modelUriString);

        ResourceType resourceType = null;
        try {
          // A URI whose type cannot be read leaves resourceType null. That case falls through to
          // the unsupported-type error below, which then reports the raw URI string.
          resourceType = URIToolKit.getResourceTypeFromURI(relativeUri);
        } catch (InvalidURIException e) {
          resourceType = null;
        }

        // An attribute view contributes one cube, its DIMENSION_DATA consumption object.
        if (resourceType != null && resourceType == ResourceType.getByName("ATTRIBUTE_VIEW")) {
          QualifiedColumnObjectName consumptionColumnObject = NamingUtil.GetConsumptionResource(
            ConsumptionUsage.DIMENSION_DATA,
            relativeUri,
            context.getJdbcConnection());
          cubeCollectionElement.addColumnObject(consumptionColumnObject);
        } else if (resourceType != null &&
            (resourceType == ResourceType.getByName("ANALYTIC_VIEW") ||
                resourceType == ResourceType.getByName("CALCULATION_VIEW_WEB") || resourceType == ResourceType.getByName("CALCULATION_VIEW"))) {
          QualifiedColumnObjectName consumptionColumnObject = NamingUtil.GetConsumptionResource(
            ConsumptionUsage.INFORMATION_MODEL_DATA,
            relativeUri,
            context.getJdbcConnection());
          cubeCollectionElement.addColumnObject(consumptionColumnObject);
          // An analytic view yields two cube entries: the INFORMATION_MODEL_DATA object and then
          // the OLAP_VIEW object. Calculation views yield only the first.
          if (resourceType != null && resourceType == ResourceType.getByName("ANALYTIC_VIEW")) {
            consumptionColumnObject = NamingUtil
              .GetConsumptionResource(
                ConsumptionUsage.OLAP_VIEW,
                relativeUri,
                context.getJdbcConnection());
            cubeCollectionElement.addColumnObject(consumptionColumnObject);
          }
        } else {
          // Any other type aborts initialize with an unchecked exception naming the type, or the
          // URI string when the type is unknown.
          throw new RuntimeException(NLS.bind(
            Messages.RESOURCE_TYPE_NOT_SUPPORT_PRIVILEGES_XMSG,
            resourceType != null ? resourceType.getName() : modelUriString));
        }
      }
    }
    // Validity and activities are complete once constructed. Only the restriction collection needs
    // its own initialize call.
    validityElement = new ValidityElement(context);
    activitiesCollectionElement = new ActivitiesCollectionElement(context);
    restrictionAttributeCollectionElement = new RestrictionAttributeCollectionElement(analyticPrivilege.getRestriction(), context);
    // after the restrictionAttributeCollectionElement has been created it will be
    // initialize to compute its attributes.
    restrictionAttributeCollectionElement.initialize();
  }
}
