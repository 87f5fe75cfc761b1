package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.TableProxy;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * This class executes the action on the rule
 */
public class AttributeExistanceCheckExecutor extends AbstractInformationModelExecutor
{

	public AttributeExistanceCheckExecutor(AttributeExistanceCheckRule rule)
	{
		super(rule);

	}

	/**
	 * Returns false as no need for connection
	 * 
	 * @return false
	 */
	protected boolean doTestConnection()
	{
		return false;
	}

	/**
	 * Execute method to check the AttributeExistance
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
		// Beginning a task
		monitor.beginTask(taskName, -1);

		// Checks if connection is required to execute the rule
		if (!doTestConnection() || testConnection())
		{
			IResourceController iResource = (IResourceController) checkedObject;
			Dimension dimension = null;
			try
			{
				// Retrieves the Attribute view model
				dimension = (Dimension) iResource.getModelObject();
			}
			catch (ResourceException e)
			{
				// If loading fails, dimension stays null and this rule reports nothing at all.
				e.printStackTrace();
			}

			if (dimension != null)
			{
				// Forming the resourcename by appending package name and attribute view name
				String resourceName = dimension.getMetadata().getPackageName() + "." + dimension.getName(); //$NON-NLS-1$

				// Retrieves the attributes under attributes tag
				EList<Attribute> att = dimension.getAttributes().getAttribute();

				// Retrieves the data foundation
				DataFoundation datafoundation = getDataFoundation();
				// Retrieves the table under tableProxies tag
				EList<TableProxy> element = datafoundation.getTableProxies().getTableProxy();

				// If the Size of the TableProxies is Zero, return an Error
				if (element.size() == 0)
				{
					addError(dimension, null, NLS.bind(Messages.NO_TABLE_FOUND_IN_DATA_FOUNDATION_XMSG, resourceName), (Object) dimension);
				}
				else
				{
					if (!(att.isEmpty()))
					{
						// Set when at least one attribute is not hidden. Scanning on after a match
						// does not change the result.
						boolean isTrue = false;

						for (Attribute attribute : att)
						{
							// Check for an attributes thats is visible
							if (!attribute.isHidden())
							{
								isTrue = true;
							}
						}
						// If there is no visible attribute present, add an Error
						if (!isTrue)
						{
							addError(dimension, null,
									NLS.bind(Messages.NO_VISIBLE_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG, resourceName), (Object) dimension);
						}
						else
						// If anything is visible, return an InfoMessage.
						{
							// The same bound text is used as message and details. The empty array
							// ties this status to no object, unlike the errors, which point at
							// dimension.
							addStatus(new Status(Severity.INFO, NLS.bind(Messages.ATTRIBUTE_EXISTANCE_CHECK_SUCCESS_XMSG, resourceName),
									null, NLS.bind(Messages.ATTRIBUTE_EXISTANCE_CHECK_SUCCESS_XMSG, resourceName), new Object[] {}));
						}
					}
					else
					{
						// If there is no attribute present in the AttributeView, add an error
						addError(dimension, null, NLS.bind(Messages.NO_ATTRIBUTE_FOUND_IN_ATTRIBUTE_VIEW_XMSG, resourceName),
								(Object) dimension);
					}

				}

			}
		}
		return null;
	}
}
