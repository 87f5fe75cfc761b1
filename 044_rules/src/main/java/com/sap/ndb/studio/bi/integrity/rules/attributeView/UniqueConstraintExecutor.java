/*
 * Checks that the attributes, calculated attributes and hierarchies of an attribute view do not
 * share names. The dimension is loaded from the resource controller, and an empty data foundation
 * is reported as an error. Otherwise every name is gathered into one list and scanned with a set;
 * each repeat yields its own error and suppresses the success status. UniqueConstraintRule creates
 * this executor, and results go through addError and addStatus while doExecute returns null.
 */
package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.Hierarchy;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * Executor to ensure unique entries in Attribute View: Attributes are unique.
 * Calculated Attributes are unique. Hierarchies are unique.
 */
@SuppressWarnings({ "rawtypes" })
public class UniqueConstraintExecutor extends AbstractInformationModelExecutor {

  boolean counter = false;

  public UniqueConstraintExecutor(UniqueConstraintRule uniqueConstraintRule)
  {
    super(uniqueConstraintRule);
  }

  // Returning false lets the guard in doExecute bypass testConnection, so the check always
  // proceeds.
  protected boolean doTestConnection() {
    return false;
  }


  @Override
  protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
  {
    String taskName = getRule().getName();
    monitor.beginTask(taskName, -1);
    if (!this.doTestConnection() || this.testConnection())
    {
      // The checked object is expected to be a resource controller whose model object is a
      // Dimension.
      IResourceController iResource = (IResourceController) checkedObject;
      Dimension dimension = null;
      try
      {
        dimension = (Dimension) iResource.getModelObject();
      }
      catch (ResourceException e)
      {
        // A load failure leaves dimension null, so the method ends without adding any status.
        e.printStackTrace();
      }

      if (dimension != null)
      {
        String resourceName = new StringBuilder().append(dimension.getMetadata().getPackageName()).append('.').append(dimension.getName()).toString();

        DataFoundation dataFoundation = this.getDataFoundation();
        EList<TableProxy> tables = dataFoundation.getTableProxies().getTableProxy();

        // With no table proxies the name check is not attempted: one error is added and the method
        // returns.
        if (tables.size() == 0)
        {
          this.addError(dimension, null, NLS.bind(Messages.NO_TABLE_FOUND_IN_DATA_FOUNDATION_XMSG, resourceName), dimension);
          return null;
        }

        // One list holds all three kinds of name, so a clash across kinds counts as a duplicate in
        // the same way as two attributes with one name. An example is an attribute and a hierarchy
        // both named A.
        ArrayList<String> allList = new ArrayList<String>();

        // Adding every attribute name to the list
        EList<Attribute> attributes = dimension.getAttributes().getAttribute();
        for (Attribute attribute : attributes)
        {
        	allList.add(attribute.getName());
        }

        // Adding every calculated attribute name to the list
        if (dimension.getCalculatedAttributes() != null)
        {
          EList<CalculatedAttribute> calAttributes = dimension.getCalculatedAttributes().getCalculatedAttribute();
          for (CalculatedAttribute calAttribute : calAttributes)
          {
        	  allList.add(calAttribute.getName());
          }
        }

        // Adding every hierarchy name to the list
        EList<Hierarchy> hierarchies = dimension.getHierarchies().getHierarchy();
        for (Hierarchy hierarchy : hierarchies)
        {
        	allList.add(hierarchy.getName());
        }

        // Find duplicates in the ArrayList
        Set<String> hashSet = new HashSet<String>();
        ArrayList<String> duplicateNames = new ArrayList<String>();
        for (String element : allList)
        {
          // Set.add returns false for a name already seen, using exact, case-sensitive String
          // equality. A name occurring three times, say A, A and A, therefore puts A into
          // duplicateNames twice and produces two identical errors below.
          if (!hashSet.add(element))
          {
            duplicateNames.add(element);
          }
        }

        if (!duplicateNames.isEmpty())
        {
          for (String duplicateName : duplicateNames)
          {
            this.addError(dimension, null, NLS.bind(Messages.DUPLICATE_ENTRIES_DETCETED_IN_DIMENSIOIN_XMSG, resourceName, duplicateName),
                    dimension);
          }
          // Returning here keeps the success status from being added when any duplicate was found.
          return null;
        }

        // Every attribute and calculated attribute and hierarchy have unique names present
        this.addStatus(new Status(Severity.INFO, "" , null, NLS.bind(Messages.UNIQUE_CONSTRAINT_CHECK0_SUCCESS_XMSG,resourceName),dimension));
      }
    }

    return null;
  }
}
