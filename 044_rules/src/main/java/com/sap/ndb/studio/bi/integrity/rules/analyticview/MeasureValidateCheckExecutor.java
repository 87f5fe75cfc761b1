/*
 * Validates the measures of an analytic view. Calculated measures computed before aggregation must
 * have an aggregation type that suits their data type. When any calculated measure uses currency
 * conversion, the view's default schema is reported, and it is derived through a database
 * connection if none is set. Problems are recorded as errors or warnings, and the
 * measureValidation flag tracks whether any were found so that a final success status can be
 * added. A view with no measures at all gets only a skipped status, and doExecute returns null on
 * every path.
 */
package com.sap.ndb.studio.bi.integrity.rules.analyticview;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.i18n.Messages;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.sql.Connection;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class MeasureValidateCheckExecutor extends
		AbstractInformationModelExecutor {
			boolean aggregationType = false;
	protected MeasureValidateCheckExecutor(MeasureValidateCheckRule rule) {
		super(rule);
	}
	/**
	 * Cleared by an incompatible measure or by a derived default schema; if it is still true at
	 * the end of doExecute, a success status is added.
	 */
	private boolean measureValidation =true;
	@Override
	protected boolean doTestConnection() {
		return false;
	}

	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		if (doTestConnection() && !testConnection()) {
			return null;
		}
		IResourceController resource = (IResourceController) checkedObject;

		Cube cube = null;
		try {
			// If loading fails, the exception is only printed and cube stays null, so no status at
			// all is recorded.
			cube = (Cube) resource.getModelObject();

		} catch (ResourceException e) {
			e.printStackTrace();
		}

		if (cube != null) {
			String resourceName = cube.getMetadata().getPackageName() + "."
					+ cube.getName();

			// basemeasures
			EList<BaseMeasure> baseMeasures = cube.getPrivateMeasureGroup()
					.getBaseMeasures().getMeasure();

			// Calculated measures
			EList<CalculatedMeasure> calMeasures = cube
					.getPrivateMeasureGroup().getCalculatedMeasures()
					.getMeasure();
			
			// When both lists are empty, only an INFO skip status is added, and the success status
			// at the end is never reached.
			if(baseMeasures.isEmpty() && calMeasures.isEmpty()) {
				this.addStatus(new Status(Severity.INFO, NLS.bind(
						Messages.MEASURE_VALIDATE_SKIPPED_XMSG, resourceName),
						null, NLS.bind(Messages.MEASURE_VALIDATE_SKIPPED_XMSG,
								resourceName), new Object[] { this.getCheckedObject() }));
				return null;
			}

			for (CalculatedMeasure calMeasure : calMeasures) {
				// Only measures calculated before aggregation are checked; the others pass
				// whatever their types. Each failing measure adds its own error, with data type,
				// aggregation type and name as the three message arguments.
				if (calMeasure.isCalculateBeforeAggregation()) {
					if (!isDataTypeAndAggregationCompatable(calMeasure
							.getDatatype().getName(), calMeasure
							.getAggregationType().getName())) {
						String[] tokens = {
								calMeasure.getDatatype().getName(),
								calMeasure.getAggregationType().getName(),
								calMeasure.getName()};
						this.addError(this.getCheckedObject(), null, NLS.bind(
										Messages.CALCULATED_MEASURE_DATA_TYPE_AND_AGGREGATION_TYPE_NOT_COMPATABLE_XMSG,
										tokens), cube);
						measureValidation = false;

					}
				} 
			}

			boolean currencyExist = false;
			// The schema check runs once if at least one calculated measure has a currency
			// conversion; base measures are not consulted.
			for (CalculatedMeasure calMeasure : calMeasures) {
				if (calMeasure.getCurrencyConversion() != null) {
					currencyExist = true;
					break;
				}
			}
			if (currencyExist) {

				Connection con = null;
				// The connection comes from the controller's adapter when the controller is
				// adaptable, and otherwise from the resource manager's connection provider. A
				// failure in the second path is swallowed, leaving con null.
				if (resource instanceof IAdaptable) {
					con = (Connection) ((IAdaptable) resource)
							.getAdapter(Connection.class);

				} else {
					try {
						con = resource.getResourceManager().getInput()
								.getDBConnectionProvider().getConnection();
					} catch (Exception e) {

					}
				}
				SchemaMappingBasedObject defaultSchema =cube.getDefaultSchema();
				String physicalSchemaName = null;
				physicalSchemaName = defaultSchema == null ? null: defaultSchema.getPhysicalSchemaName();
			
				// With no physical schema set on the model, the name is derived through the
				// connection and reported as a warning, which also withholds the success status.
				if (physicalSchemaName == null) {			
									
					physicalSchemaName= cube.derivePhysicalDefaultSchemaName(con);
					
					this.addWarning(this.getCheckedObject(), null, NLS.bind(
									Messages.DEFAULT_SCHEMA_IS_CONFIGURED_BASED_DATA_FOUNDATION_XMSG,
									resourceName, physicalSchemaName), cube);
					measureValidation = false;	
				} else {
					// With a configured schema, only an INFO status is added and validation still
					// counts as successful.
					this.addStatus(new Status(Severity.INFO, "", null, NLS.bind(
									Messages.DEFAULT_SCHEMA_IS_CONFIGURED_XMSG,
									resourceName, physicalSchemaName),
									new Object[] { this.getCheckedObject() }));
				}
			}
			
			if(measureValidation){
				this.addStatus(new Status(Severity.INFO, "", null, NLS.bind(Messages.MEASURE_VALIDITY_CHECK_SUCCESSFUL_XMSG, resourceName), new Object[]{this.getCheckedObject()}));
			}
		}
		return null;
	}
	
	/**
	 * Returns false in only two cases: a DATE, TIMESTAMP or TIME type with SUM, or a type outside
	 * both lists with any aggregation but COUNT. Numeric types pass with any aggregation. For
	 * example, DATE with MAX falls through to true, while a type in neither list with SUM is
	 * rejected. A null data type matches no name, so it lands in the last group and passes only
	 * with COUNT.
	 */
	public boolean isDataTypeAndAggregationCompatable(String dataType,
			String aggregationType) {
		if (PrimitiveTypeSQL.DATE.getName().equals(dataType)
				|| (PrimitiveTypeSQL.TIMESTAMP.getName().equals(dataType))
				|| (PrimitiveTypeSQL.TIME.getName().equals(dataType))) {

			if (AggregationType.SUM.getName().equals(aggregationType))
				return false;

		}

		else if (PrimitiveTypeSQL.DECIMAL.getName().equals(dataType)
				|| PrimitiveTypeSQL.INTEGER.getName().equals(dataType)
				|| PrimitiveTypeSQL.SMALLINT.getName().equals(dataType)
				|| PrimitiveTypeSQL.BIGINT.getName().equals(dataType)
				|| PrimitiveTypeSQL.DOUBLE.getName().equals(dataType)
				|| PrimitiveTypeSQL.FLOAT.getName().equals(dataType)
				|| PrimitiveTypeSQL.REAL.getName().equals(dataType)
				|| PrimitiveTypeSQL.TINYINT.getName().equals(dataType)) {
			return true;

		} else {
			if (!AggregationType.COUNT.getName().equals(aggregationType))
				return false;
		}

		return true;
	}
	
}
