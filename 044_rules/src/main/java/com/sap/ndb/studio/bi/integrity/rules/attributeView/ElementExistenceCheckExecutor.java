package com.sap.ndb.studio.bi.integrity.rules.attributeView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

/**
 * This class executes the action on the rule
 */
public class ElementExistenceCheckExecutor extends AbstractInformationModelExecutor
{
	private boolean participantAttExistence = true;

	private boolean sucess = true;

	/**
	 * Class constructor
	 * 
	 * @param rule
	 *            rule class object
	 */
	public ElementExistenceCheckExecutor(ElementExistenceCheckRule rule)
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
	 * Execute method to check elements in Participants and Calculated Attribute
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();

		// beginning a task
		monitor.beginTask(taskName, -1);

		// Checks if connection is required to execute the rule
		if (!doTestConnection() || testConnection())
		{
			IResourceController iresource = (IResourceController) checkedObject;
			Dimension dimension = null;
			try
			{
				dimension = (Dimension) iresource.getModelObject();
			}
			catch (ResourceException e)
			{
				e.printStackTrace();
			}
			if (dimension != null)
			{
				// Forming the resourcename by appending package name and attribute view name
				String resourceName = dimension.getMetadata().getPackageName() + "." + dimension.getName(); //$NON-NLS-1$
				// Only selects the wording of the missing-operand error, calculated column versus
				// calculated attribute.
				boolean enableOneViewEditor = isViewEditorActiveForATViews();

				EList<Attribute> attrib = dimension.getAttributes().getAttribute();
				// Valid operand names are all attribute names plus all calculated attribute names.
				// A calculated attribute may therefore use another one as an operand.
				ArrayList<String> attributeNames = new ArrayList<String>();
				for (Attribute a : attrib)
				{
					attributeNames.add(a.getName());
				}
				EList<CalculatedAttribute> calcAttribList = null;
				if (dimension.getCalculatedAttributes() != null)
				{
					calcAttribList = dimension.getCalculatedAttributes().getCalculatedAttribute();
					for (CalculatedAttribute calc : calcAttribList)
					{
						attributeNames.add(calc.getName());
					}

				}

				// A missing calculatedAttributes container skips the rule. An empty list still
				// runs on and reports success.
				if (calcAttribList == null)
				{
					addStatus(new Status(Severity.INFO, "", null, NLS.bind(Messages.ELEMENTS_EXISTENCE_CHECK_SKIPPED_XMSG, resourceName),
							dimension)); //$NON-NLS-1$
					return null;
				}

				for (CalculatedAttribute calculatedAttribute : calcAttribList)
				{
					Calculation keyCalculations = calculatedAttribute.getKeyCalculation();
					Calculation descCalculation = calculatedAttribute.getDescriptionCalculation();
					// Operands of the key and description calculations are checked together
					// against the same names.
					List<String> calculated = new ArrayList<String>();
					if (keyCalculations != null)
					{
						calculated.addAll(keyCalculations.getOperands());
					}
					if (descCalculation != null)
					{
						calculated.addAll(descCalculation.getOperands());
					}
					// Without a key calculation the attribute is reported as blank, and its
					// description operands are not checked.
					if (keyCalculations == null)
					{
						addError(getCheckedObject(), null, NLS.bind(Messages.CALCULATED_ATTRIBUTE_BLANK_XMSG, resourceName,
								calculatedAttribute.getName()), dimension);
						participantAttExistence = false;
					}
					else
					{
						for (String participants : calculated)
						{
							// Reset for each operand, so one found operand cannot hide a missing
							// one.
							participantAttExistence = false;

							// Check for attributes with same name as that of participants
							if (attributeNames.contains(participants))
							{
								participantAttExistence = true;
							}

							// The description fallback below is tried only when the calculated
							// attribute has a description calculation.
							if (!participantAttExistence)
							{
								// Participants might not be there in the Attribute tags, it may be # descriptionfield#. Calculated
								// attribute would contain <AttributeName>.description. Hence check for Description mapping is needed
								if (descCalculation != null)
								{
									// Go through all the attributes
									Loop: for (Attribute attr : attrib)
									{
										// Check for a Description mapping
										if (attr.getDescriptionMapping() != null)
										{
											// Case-insensitive match. For example, operand
											// "CUSTOMER.Description" is accepted for attribute
											// "CUSTOMER" if it has a description mapping.
											if (participants.equalsIgnoreCase(attr.getName() + ".description")) //$NON-NLS-1$
											{
												participantAttExistence = true;
												break Loop;
											}
										}
									}
								}
								if (!participantAttExistence)
								{
									sucess = false;
									// Order binds to the message placeholders: {0} resource name,
									// {1} missing operand, {2} calculated attribute id.
									String[] token = new String[3];
									token[0] = resourceName;
									token[1] = participants;
									token[2] = calculatedAttribute.getId();

									if (enableOneViewEditor)
									{
										addError(getCheckedObject(), null,
												NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_COLUMN_XMSG, token),
												dimension);
									}
									else
									{
										addError(getCheckedObject(), null,
												NLS.bind(Messages.PARTICIPANT_OPERAND_NOT_FOUND_IN_CALCULATED_ATTRIBUTE_XMSG, token),
												dimension);
									}
								}
							}
						}
					}
				}

				// Cleared only by a missing operand. One such operand anywhere suppresses the
				// success status.
				if (sucess)
				{
					addStatus(new Status(Severity.INFO, "", null, NLS.bind(Messages.ELEMENTS_EXISTENCE_CHECK_SUCCESS_XMSG, resourceName),
							dimension));
				}

			}
		}
		return null;
	}

}
