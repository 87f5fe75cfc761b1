/*
 * Checks that the union and join views of a calculation scenario take their attributes from their
 * inputs. doExecute casts the checked object to a resource controller, loads its scenario and
 * walks each calculation view. Every input of a union view must carry at least one mapping, and
 * each view attribute of a union or join view is looked up in the mappings of every input. A
 * missing attribute mapping adds an error against the scenario and ends the run at once; otherwise
 * one INFO status reports success. Every path returns null, so results reach the caller only
 * through addError and addStatus.
 */
package com.sap.ndb.studio.bi.integrity.rules.calculationView;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.ConstantAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.UnionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class SourceMappingCheckExecutor extends AbstractInformationModelExecutor
{
	/**
	 * Assigned from the checked resource on each doExecute run and passed to addError as the model
	 * object an error refers to.
	 */
	private CalculationScenario scenario;

	public SourceMappingCheckExecutor(SourceMappingCheckRule rule)
	{
		super(rule);
	}

	/**
	 * Returning false means the connection test in doExecute is never run, so the model check
	 * always proceeds.
	 */
	protected boolean doTestConnection()
	{
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor)
	{
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		// With doTestConnection fixed to false this condition is never true, so the else branch
		// always runs.
		if (doTestConnection() && !testConnection())
		{

		}
		else
		{
			try
			{
				IResourceController iresource = (IResourceController) checkedObject;
				scenario = (CalculationScenario) iresource.getModelObject();
				// Qualified name used in every message, e.g. package "a.b" and scenario "V" give
				// "a.b.V".
				String resourceName = scenario.getMetadata().getPackageName() + "." + scenario.getName();
				EList<CalculationView> cvList = scenario.getCalculationViews().getCalculationView();
				// Once any matching mapping sets valid to true it is not reset, so the flag
				// carries over to later view attributes and later views.
				boolean valid = false;
				for (CalculationView cv : cvList)
				{
					List<Input> inputs = ((CalculationView) cv).getInput();
					// An input with an empty mapping list adds one error naming the resource, the
					// input node and the view, but the scan goes on to later inputs and views.
					if (cv instanceof UnionView)
					{
						for (Input input : inputs)
						{
							EList<AbstractAttributeMapping> aamList = input.getMapping();
							String[] tokens = { resourceName, input.getNode().getName(), cv.getName() };
							if (aamList.size() == 0)
							{
								addError(checkedObject, null, NLS.bind(Messages.UNION_VIEW_AT_LEAST_HAVE_ONE_MAPPING_XMSG, tokens), scenario);
							}
						}
					}

					// A view attribute counts as mapped when some input holds an AttributeMapping
					// whose target equals the attribute id and whose source is non-empty, or holds
					// any ConstantAttributeMapping whatever its target.
					if ((cv instanceof UnionView) || (cv instanceof JoinView))
					{
						EList<ViewAttribute> vaList = cv.getViewAttributes().getViewAttribute();
						for (ViewAttribute va : vaList)
						{
							for (Input input : inputs)
							{
								EList<AbstractAttributeMapping> aamList = input.getMapping();
								for (AbstractAttributeMapping aam : aamList)
								{
									if (aam instanceof AttributeMapping)
									{
										AttributeMapping am = (AttributeMapping) aam;
										if (va.getId().equals(am.getTarget()))
										{
											// A null or empty source does not count, e.g. a
											// mapping with source "" leaves valid unchanged.
											if ((am.getSource() != null) && (am.getSource().length() != 0))
											{
												valid = true;
											}
										}
									}
									else if (aam instanceof ConstantAttributeMapping)
									{
										valid = true;
									}
								}
							}
							// stop at the first view attribute while no mapping has been found yet
							if (!valid)
							{
								addError(checkedObject, null, NLS.bind(Messages.NO_SOURCE_MAPPING_FOUND_IN_CALCULATION_VIEW_XMSG, resourceName), scenario);
								return null;
							}
						}
					}
				}
				// Reached only when no view attribute ended the run early; the same bound text is
				// used for both message arguments of the status.
				addStatus(new Status(Severity.INFO, NLS.bind(Messages.SOURCE_MAPPING_CHECK_SUCCESS_XMSG, resourceName), null, NLS.bind(Messages.SOURCE_MAPPING_CHECK_SUCCESS_XMSG, resourceName), new Object[0]));
				return null;
			}
			catch (Exception e)
			{
				// A failed cast or a null model element ends the check here with a printed stack
				// trace; errors already added stay, and no success status is added.
				e.printStackTrace();
			}
		}
		return null;
	}

}
