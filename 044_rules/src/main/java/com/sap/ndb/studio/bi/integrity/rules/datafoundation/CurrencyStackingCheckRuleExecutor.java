/*
 * Warns when a calculated measure that has its own currency conversion takes as operand a base
 * measure that is already converted. doExecute loads the model behind the resource controller. It
 * reads base and calculated measures from a cube's private measure group or from a scenario's
 * logical model and filters the base measures through getBaseMeasuresWithCurrencyConversion.
 * checkStackingOfCurrency then adds one warning per match and sets isStackingCurrency; when no
 * match was found an INFO success status is added. A ResourceException while loading returns an
 * ERROR status, otherwise null.
 */
package com.sap.ndb.studio.bi.integrity.rules.datafoundation;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.conversion.CurrencyConversion;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class CurrencyStackingCheckRuleExecutor extends AbstractInformationModelExecutor
{
	/**
	 * This class assigns these fields during a run but never clears them, so values from an
	 * earlier doExecute call on the same instance stay in place.
	 */
	private IResourceController resource;
	private Cube cube;
	private CalculationScenario calculationScenario;
	private String resourceName;
	/**
	 * Set by checkStackingOfCurrency and read at the end of doExecute to decide whether the
	 * success status is added.
	 */
	private boolean isStackingCurrency;

	public CurrencyStackingCheckRuleExecutor(CurrencyStackingCheckRule currencyStackingCheckRule)
	{
		super(currencyStackingCheckRule);
	}

	protected boolean doTestConnection()
	{
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) throws Exception
	{
		String taskName = getRule().getName();
		monitor.beginTask(taskName, -1);
		if (doTestConnection() && !testConnection())
		{
		}
		else
		{
			resource = (IResourceController) checkedObject;
			try
			{
				// The "package.name" string is built before the type test, so the warnings and the
				// success message of either model kind can use it.
				resourceName = resource.getModelObject().getMetadata().getPackageName() + "." +  resource.getModelObject().getName();
				if (resource.getModelObject() instanceof Cube)
				{
					cube = (Cube) resource.getModelObject();
				}
				else if (resource.getModelObject() instanceof CalculationScenario)
				{
					calculationScenario = (CalculationScenario) resource.getModelObject();
				}
				// A cube takes precedence; the scenario branch runs only when cube is still null.
				if (cube != null)
				{
					EList<BaseMeasure> baseMeasures = cube.getPrivateMeasureGroup().getBaseMeasures().getMeasure();
					EList<CalculatedMeasure> calculatedMeasures = cube.getPrivateMeasureGroup().getCalculatedMeasures().getMeasure();
					// Both lists must be non-null and non-empty; a model with only base or only
					// calculated measures gets no warning and so receives the success status.
					if ((baseMeasures != null) && !baseMeasures.isEmpty())
					{
						if ((calculatedMeasures != null) && !calculatedMeasures.isEmpty())
						{
							ArrayList<BaseMeasure> baseMeasuresWithCurrencyConversion = getBaseMeasuresWithCurrencyConversion(baseMeasures);
							checkStackingOfCurrency(baseMeasuresWithCurrencyConversion, calculatedMeasures);
						}
					}
				}
				else if (calculationScenario != null)
				{
					EList<CalculatedMeasure> calculatedMeasures = calculationScenario.getLogicalModel().getCalculatedMeasures().getMeasure();
					EList<BaseMeasure> baseMeasures = calculationScenario.getLogicalModel().getBaseMeasures().getMeasure();
					if ((baseMeasures != null) && !baseMeasures.isEmpty())
					{
						if ((calculatedMeasures != null) && !calculatedMeasures.isEmpty())
						{
							ArrayList<BaseMeasure> baseMeasuresWithCurrencyConversion = getBaseMeasuresWithCurrencyConversion(baseMeasures);
							checkStackingOfCurrency(baseMeasuresWithCurrencyConversion, calculatedMeasures);
						}
					}
				}
				if (!isStackingCurrency)
				{
					IStatus statusNotApplicable = new Status(Severity.INFO, Messages.CURRENCY_CONVERSION_CHECK_STACKING_XMSG, null, NLS.bind(Messages.CURRENCY_CONVERSION_CHECK_SUCCESS_XMSG,
							resourceName), new Object[0]);
					addStatus(statusNotApplicable);
				}
			}
			catch (ResourceException e)
			{
				return new Status(Severity.ERROR, e, Messages.ERROR_LOADING_OBJECT_XMSG);
			}
		}
		return null;
	}

	/**
	 * Keeps the input order; an empty result means no warning can follow.
	 */
	private ArrayList<BaseMeasure> getBaseMeasuresWithCurrencyConversion(EList<BaseMeasure> baseMeasures)
	{
		ArrayList<BaseMeasure> listBaseMeasures = new ArrayList<BaseMeasure>();
		for (BaseMeasure baseMeasure : baseMeasures)
		{
			CurrencyConversion currencyConversion = baseMeasure.getCurrencyConversion();
			if ((currencyConversion != null))
			{
				listBaseMeasures.add(baseMeasure);
			}
		}
		return listBaseMeasures;
	}

	/**
	 * For each calculated measure with a conversion, every operand name is compared with each
	 * converted base measure name. E.g. calculated measure C with operands [A, B], where only A is
	 * converted, gives one warning for A naming C. An operand listed twice gives two warnings.
	 */
	private void checkStackingOfCurrency(ArrayList<BaseMeasure> baseMeasuresWithCurrencyConversion, EList<CalculatedMeasure> calculatedMeasures)
	{
		for (CalculatedMeasure calculatedMeasure : calculatedMeasures)
		{
			if ((calculatedMeasure.getCurrencyConversion() != null) )
			{
				EList<String> operands = calculatedMeasure.getOperands();
				for (String strOperand : operands)
				{
					for (BaseMeasure baseMeasure : baseMeasuresWithCurrencyConversion)
					{
						if (baseMeasure.getName().equals(strOperand))
						{
							// The warning is attached to the base measure, while its text names
							// the calculated measure.
							addWarning(baseMeasure, null, NLS.bind(Messages.CURRENCY_CONVERSION_STACKING_XMSG, resourceName, calculatedMeasure.getName()), baseMeasure);
							isStackingCurrency = true;
						}
					}
				}
			}
		}
	}
}
