/*
 * Runs a client-column check over a modeled view and records warnings, an error or an info status
 * instead of returning a result. doExecute picks a branch by the checked object's type: attribute
 * views (Dimension), analytic views (Cube) or calculation scenarios. Each branch collects the
 * fully qualified client columns that SystemInformation finds in the required tables. It then
 * drops those that reach the view's output or take part in a join, and warns about the rest. The
 * helpers share the instance fields checkObj, systemInformation and error, so doExecute must set
 * the first two before any helper runs. setError folds every helper's result into the single error
 * flag that decides whether the success status is added.
 */
package com.sap.ndb.studio.bi.integrity.rules.content.clientHandlingCheck;

import com.torvevia.dsl.commons.monitor.ITaskMonitor;
import com.torvevia.dsl.commons.status.IStatus;
import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.dsl.commons.status.Status;
import com.sap.ndb.studio.bi.integrity.rules.AbstractInformationModelExecutor;
import com.sap.ndb.studio.bi.integrity.rules.content.Util.SystemInformation;
import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.AttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.CalculationView;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.calculation.JoinView;
import com.sap.ndb.studio.bi.model.calculation.ProjectionView;
import com.sap.ndb.studio.bi.model.calculation.ViewAttribute;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.QualifiedSQLObjectName;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AttributeViewResourceController;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.CalculationViewResourceController;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.eclipse.emf.common.util.EList;
import org.eclipse.osgi.util.NLS;

public class ClientHandlingCheckExecutor extends AbstractInformationModelExecutor {

	public ClientHandlingCheckExecutor(ClientHandlingCheckRule rule) {
		super(rule);
	}

	/** attributes ************************************************************* */
	private String mandt = Messages.MANDT_YDEF;
	private String client = Messages.CLIENT_YDEF;
	/**
	 * Field initializers run in declaration order, so mandt and client are already set here; index
	 * 0 is the mandt term and index 1 the client term.
	 */
	private String[] searchFor = { mandt, client };
	/**
	 * The object that every helper's addWarning call reports against; it is only assigned in
	 * doExecute.
	 */
	private Object checkObj;
	/**
	 * Only raised by setError and never cleared in doExecute, so once true it stays true for later
	 * calls on the same instance.
	 */
	private boolean error = false;
	/**
	 * Static, so one connection is shared by every executor instance, and each doExecute call
	 * replaces it.
	 */
	private static Connection connection = null;
	/**
	 * Used by checkDimension and checkProjectionView as well, so those public and private helpers
	 * depend on doExecute having created it first.
	 */
	private SystemInformation systemInformation = null;

	/**
	 * Check if mandt or client is part of the table and if not is part of join.
	 */
	@Override
	protected IStatus doExecute(Object checkedObject, ITaskMonitor monitor) {
		// Any exception from lookups, casts or URI parsing ends the check and is reported through
		// addError with its message.
		try {
			/** connection to the system where the checkedObject was activated. */
			systemInformation = new SystemInformation(checkedObject);
			checkObj = checkedObject;
			String fieldName=null;
			ArrayList<String> foundFields = new ArrayList<String>();
			EList<Join> joins = null;
			// The connection is stored before any branch runs, so the static getter reflects the
			// system of the most recent checked object.
			setConnection(systemInformation.etablishConnection(systemInformation.getSystemName(), checkedObject));
			Dimension dm = null;
			boolean modeledViewsAttached = false;
			int TableWithMandtCount = 0;
			boolean dimError = false;
			ArrayList<String> foundAttr = null;
			// Attribute view branch: the model object is read through IResourceController and cast
			// to Dimension.
			if (checkedObject instanceof Dimension || checkedObject instanceof AttributeViewResourceController) {
				String fullSQLName = "";
				HashMap<String, String> outputStr = new HashMap<String, String>();
				boolean lError = true;
				IResourceController iResource = (IResourceController) checkedObject;
				dm = (Dimension) (iResource).getModelObject();
				joins = dm.getPrivateDataFoundation().getJoins().getJoin();
				String cache = "";
				// check if one dependent object have the field mandt or client
				for (QualifiedSQLObjectName dependentObject : dm.getRequiredSQLObjects()) {
					// searchColumnName returns a qualified client column name for the table, or
					// null when none is found; the comparisons below expect that name in
					// schema.object.column form.
					cache = systemInformation.searchColumnName(dependentObject.getColumnObjectName(),
							dependentObject.getPhysicalSchemaName(), checkedObject);
					if (cache != null) {
						foundFields.add(cache);
					} else {
						// A single table without a client column clears lError, so the not-part
						// warning below fires only when every required table has one.
						lError = false;
					}

				}
				// foundAttr refers to the same list as foundFields, so findJoin's removals also
				// change foundFields.
				foundAttr = foundFields;
				// check if field mandt or client is send out to the next
				// analyticview or probably calculationview
				for (Attribute attribute : dm.getAttributes().getAttribute()) {
					// Output attributes are matched case-insensitively on the key column and
					// stored under schema.object.column, the same form as the found fields.
					if (attribute.getKeyMapping().getColumnName().equalsIgnoreCase(searchFor[0])
							|| attribute.getKeyMapping().getColumnName().equalsIgnoreCase(searchFor[1])) {
						fullSQLName = attribute.getKeyMapping().getPhysicalSchemaName() + "."
								+ attribute.getKeyMapping().getColumnObjectName() + "."
								+ attribute.getKeyMapping().getColumnName();
						outputStr.put(fullSQLName, fullSQLName);
					}
				}

				// One found field that appears in the output clears lError. For example, found
				// S.T.MANDT plus an output attribute mapped to S.T.MANDT means no warning.
				for (int i = 0; i < foundFields.size(); i++) {
					if (outputStr.containsKey(foundFields.get(i))) {
						outputStr.remove(foundFields.get(i));
						lError = false;
					}
				}

				// With no required SQL objects, foundFields stays empty and lError keeps its
				// initial true, so the warning is raised.
				if (lError) {
					String mesg;
					mesg = NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, "");

					addWarning(checkObj, null, mesg, new Object[] { "" });
					setError(true);
				}
				// if more information from joins are needed
				if (dm.getRequiredSQLObjects().size() > 1) {
					// Joins are only inspected when the view reads more than one table; viewKind 3
					// reports plain field names without a prefix.
					setError(findJoin(joins, foundAttr, 3, dm.getName()));
				}

			} else if (checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube) {
				IResourceController iResource = (IResourceController) checkedObject;
				Cube cube = (Cube) iResource.getModelObject();
				IRepositoryObject iRepositoryObject = null;
				// Any required resource marks the analytic view as having modeled views attached,
				// even when it does not resolve to a Dimension.
				for (String dependentObject : cube.getRequiredResources()) {
					modeledViewsAttached = true;
					URI modeledViewURI = new URI(dependentObject);
					iRepositoryObject = iResource.getRequiredObject(modeledViewURI);
					if ((iRepositoryObject instanceof Dimension)) {
						Dimension dimension = (Dimension) iRepositoryObject;
						// dimError keeps only the result of the last dimension checked, while
						// setError has already recorded each earlier result.
						dimError = checkDimension(dimension, checkedObject);
						setError(dimError);
					}
				}

				/*
				 * If cube has additional tables if TableWithMandtCount > 1 then the cube should have mandt or client in
				 * the output
				 */
				joins = cube.getPrivateMeasureGroup().getPrivateDataFoundation().getJoins().getJoin();
				// Compares the client attributes of the cube and its attribute views against the
				// shared-dimension logical joins.
				setError(checkLogicalView(checkedObject));   // logical part

				String cache = "";

				// check if table has mandt or client
				for (QualifiedSQLObjectName dependentObject : cube.getRequiredSQLObjects()) {
					// Only tables that isTableMandtDependent reports as client dependent are
					// searched and counted.
					if (systemInformation.isTableMandtDependent(dependentObject.getPhysicalSchemaName(),
							dependentObject.getColumnObjectName())) {
						cache = systemInformation.searchColumnName(dependentObject.getColumnObjectName(),
								dependentObject.getPhysicalSchemaName(), checkedObject);
						foundFields.add(cache);
						TableWithMandtCount++;
					}
				}
				// The output check runs when attribute views are attached or more than one
				// client-dependent table is read; a single standalone table is not checked.
				if (modeledViewsAttached || TableWithMandtCount > 1) {
					setError(checkOutput(foundFields, cube.getPrivateMeasureGroup().getAttributes().getAttribute()));
				}

				// The join check runs when a dimension failed or several client-dependent tables
				// must be joined; viewKind 0 reports plain field names.
				if (dimError || TableWithMandtCount > 1) {
					setError(findJoin(joins, foundFields, 0, cube.getName()));
				}

			} else if (checkedObject instanceof CalculationViewResourceController
					|| checkedObject instanceof CalculationScenario) {

				IResourceController iResource = (IResourceController) checkedObject;
				CalculationScenario scenario = (CalculationScenario) iResource.getModelObject();
				// Scenarios without a private data foundation end here, with neither a warning nor
				// the success status.
				if(scenario.getLogicalModel().getPrivateDataFoundation()==null) return null;
				joins = scenario.getLogicalModel().getPrivateDataFoundation().getJoins().getJoin();
				// Null results from searchColumnName are added here as well.
				for (QualifiedSQLObjectName dependentObject : scenario.getRequiredSQLObjects()) {
					foundFields.add(systemInformation.searchColumnName(dependentObject.getColumnObjectName(),
							dependentObject.getPhysicalSchemaName(), checkedObject));
				}
				// The qualified names collected above are not passed to checkScenario, which works
				// on the scenario's own views and inputs.
				setError(checkScenario(scenario, iResource));
			}
			// The success status is added only when no helper has raised the shared error flag.
			if (!error) {
				String mesg;
				mesg = NLS.bind(Messages.CLIENTHANDLING_SUCCESS_XMSG, fieldName);
				addStatus(new Status(Severity.INFO, mesg, null, mesg, new Object[0]));
			}
		} catch (Exception e) {
			addError(checkedObject, e, e.getMessage(), new Object[] { e.getMessage() });
		}

		// Always null; the outcome is carried only by the statuses added along the way.
		return null;
	}
	
	
	
	
	/**
	 * @param foundFields field where mandt or client are found
	 * @param attributes Key mappings of the analytic or calculationview
	 * @return true if the field is not part of the output
	 */
	private boolean checkOutput(ArrayList<String> foundFields, EList<Attribute> attributes) {
		// Every found field is first keyed in result; the method then scans the attributes in
		// order.
		String path = "";
		ColumnMapping keyMapping = null;
		HashMap<String, String> result = new HashMap<String, String>();
		boolean lError = false;
		for (int i = 0; i < foundFields.size(); i++) {
			result.put(foundFields.get(i), foundFields.get(i));
		}
		// The first attribute whose key column is mandt or client, ignoring case, ends the check
		// with false, whichever found field it maps to.
		for (int i = 0; i < attributes.size(); i++) {
			keyMapping = attributes.get(i).getKeyMapping();
			if (!(keyMapping.getColumnName().equalsIgnoreCase(mandt)
					|| ((keyMapping.getColumnName().equalsIgnoreCase(client))))) {
				lError = false;

			} else {
				path = keyMapping.getPhysicalSchemaName() + "." + keyMapping.getColumnObjectName() + "."
						+ keyMapping.getColumnName();
				result.remove(path);
				// Returning here means a single client attribute in the output satisfies the
				// check, and no warning is raised.
				return false;

			}

		}
		Collection<String> c = result.values();
		Iterator<String> it = c.iterator();
		// Reached only when no attribute is a client column. Any found field then gives one
		// DATAFOUNDATION_YDEF warning; with no found fields the result is false.
		if (it.hasNext()) {
			String mesg;
			mesg = NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, "");
			addWarning(checkObj, null, Messages.DATAFOUNDATION_YDEF, new Object[] { mesg });
			lError = true;
			return true;
		}

		return lError;
	}
	/*
	 * search if the found fields are part of a join and report the remaining ones.
	 * viewKind selects the message prefix from types; only 2 (attribute view) adds it.
	 */
	private boolean findJoin(EList<Join> joinList, ArrayList<String> foundFields, int viewKind, String name) {
		// Indexed by viewKind: 0 data foundation, 1 logical view, 2 attribute view, 3 empty.
		String types[] = { Messages.DATAFOUNDATION_YDEF, Messages.LOGICAL_VIEW_YDEF, Messages.ATTRIBUTEW_VIEW_YDEF,
				"" };
		String mesg;
		Join tmpJoin = null;
		EList<String> columnsLeft = null;
		EList<String> columnsRight = null;
		boolean lError = false;
		String columnObjectNameLeft = "";
		String columnObjectNameRight = "";
		String tmp = "";
		/* for all joins check if founded fields are part of join */
		for (int i = 0; i < joinList.size(); i++) {
			// Each join column is rebuilt as table SQL name plus column and removed from the
			// caller's list; ArrayList.remove drops one occurrence per match.
			tmpJoin = joinList.get(i);
			columnsLeft = tmpJoin.getLeftColumns().getColumnName();
			columnsRight = tmpJoin.getRightColumns().getColumnName();
			for (int j = 0; j < columnsLeft.size(); j++) {
				tmp = tmpJoin.getLeftTable().getSqlName();
				tmp = tmp + "." + columnsLeft.get(j);
				// Double quotes are stripped so the key matches the unquoted found names. If
				// getSqlName returned "S"."T" and the column is MANDT, the key is S.T.MANDT.
				columnObjectNameLeft = tmp.replaceAll("\"", "");
				foundFields.remove(columnObjectNameLeft);
			}
			for (int y = 0; y < columnsRight.size(); y++) {
				tmp = tmpJoin.getRightTable().getSqlName();
				tmp = tmp + "." + columnsRight.get(y);
				columnObjectNameRight = tmp.replaceAll("\"", "");
				foundFields.remove(columnObjectNameRight);

			}

		}
		//return the missing fields 
		if (!foundFields.isEmpty() && foundFields.size() > 1) {
			
			// Warnings are issued only when at least two fields are left unjoined. A single
			// leftover field yields no warning and a false result.
			for (int i = 0; i < foundFields.size(); i++) {
				if(viewKind != 2) {
					mesg = NLS.bind(Messages.CLIENTHANDLING_ERROR_XMSG, foundFields.get(i));
					addWarning(checkObj, null, mesg, new Object[] { mesg });
				}else{
					String field = NLS.bind(types[viewKind],name) + foundFields.get(i);
					mesg = NLS.bind(Messages.CLIENTHANDLING_ERROR_XMSG, field);
					addWarning(checkObj, null, mesg, new Object[] { field });
				}
				lError = true;
			}
			return lError;
		}
		return lError;
	}

	/**
	 * Checks one attribute view used by an analytic view. It gathers the client columns of its
	 * tables and warns when none of the view's attributes maps to mandt or client. It then reports
	 * unjoined columns through findJoin with the attribute view prefix and returns true if either
	 * step failed. Null search results are skipped here.
	 */
	public boolean checkDimension(Dimension dm, Object checkedObject) throws ResourceException {
		String fullSQLName = null;
		HashMap<String, String> outputStr = new HashMap<String, String>();
		String mesg;
		ArrayList<String> foundFields = new ArrayList<String>();
		boolean lError = true;
		// get joins
		EList<Join> joins = dm.getPrivateDataFoundation().getJoins().getJoin();

		// check if one dependent object have the field mandt or client
		String cache = null;

		for (QualifiedSQLObjectName dependentObject : dm.getRequiredSQLObjects()) {
			cache = systemInformation.searchColumnName(dependentObject.getColumnObjectName(),
					dependentObject.getPhysicalSchemaName(), checkedObject);
			if (cache != null) {
				foundFields.add(cache);
			}
		}

		// check if field mandt or client is send out to the next
		// analyticview or probably calculationview
		for (int i = 0; i < foundFields.size(); i++) {
			// outputStr is filled with the found fields and reduced by the matching attributes
			// below, but the result depends only on lError and joinError.
			outputStr.put(foundFields.get(i), foundFields.get(i));
		}
		// Any attribute mapped to a client column clears lError, whichever table it comes from.
		for (Attribute attribute : dm.getAttributes().getAttribute()) {
			if (attribute.getKeyMapping().getColumnName().equalsIgnoreCase(mandt)
					|| attribute.getKeyMapping().getColumnName().equalsIgnoreCase(client)) {
				fullSQLName = attribute.getKeyMapping().getPhysicalSchemaName() + "."
						+ attribute.getKeyMapping().getColumnObjectName() + "."
						+ attribute.getKeyMapping().getColumnName();
				outputStr.remove(fullSQLName);
				lError = false;
			}
		}

		// A dimension whose tables have no client column passes without warning, and findJoin is
		// skipped.
		if (foundFields.isEmpty()) {
			return lError = false;

		}
		if (lError) {
			mesg = NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, Messages.ATTRIBUTEW_VIEW_YDEF, dm.getName());
			addWarning(checkObj, null, mesg, new Object[] { dm.getName() });
			lError = true;
		}
		// findJoin removes the joined fields from foundFields and warns only when two or more
		// remain.
		boolean joinError = findJoin(joins, foundFields, 2, dm.getName());

		if (lError) {
			return true;
		}
		if (joinError) {
			return true;
		}
		return false;
	}

	/**
	 * Returns, in their original order, the attributes whose key column equals either search term,
	 * ignoring case; the list is never null and may be empty.
	 */
	private ArrayList<Attribute> getClientField(EList<Attribute> attributes) {
		String columnName = null;
		ArrayList<Attribute> atr = new ArrayList<Attribute>();
		for (int i = 0; i < attributes.size(); i++) {
			columnName = attributes.get(i).getKeyMapping().getColumnName();
			if (columnName.equalsIgnoreCase(searchFor[0]) || columnName.equalsIgnoreCase(searchFor[1])) {
				atr.add(attributes.get(i));
			}
		}
		return atr;
	}
	
	

	/**
	 * Builds one four-part entry for each logical-join attribute pair where either side is a
	 * client name. Parts 0 and 1 form the cube-side key and parts 2 and 3 the attribute-view-side
	 * key, in the same form as the keys checkLogicalView builds.
	 */
	private ArrayList<String[]> getClientLogicalJoins(Cube cube) {
		ArrayList<String[]> joins = new ArrayList<String[]>();
		EList<LogicalJoin> logicalJoins = cube.getPrivateMeasureGroup().getSharedDimensions().getLogicalJoin();
		LogicalJoin logicalJoin = null;
		EList<String> associatedAttributeNames = null;
		EList<Attribute> attributeRefs = null;
		String joinURI = "";

		for (int i = 0; i < logicalJoins.size(); i++) {
			joinURI = logicalJoins.get(i).getAssociatedObjectUri();
			logicalJoin = cube.getPrivateMeasureGroup()
					.getLogicalJoinByUri(logicalJoins.get(i).getAssociatedObjectUri());
			// attributeRefs and associatedAttributeNames are read with the same index k, so the
			// second list must be at least as long as the first.
			associatedAttributeNames = logicalJoin.getAssociatedAttributeNames().getAttributeName();
			attributeRefs = logicalJoin.getAttributes().getAttributeRef();
			for (int k = 0; k < attributeRefs.size(); k++) {
				if (attributeRefs.get(k).getName().equalsIgnoreCase(searchFor[0])
						|| associatedAttributeNames.get(k).equalsIgnoreCase(searchFor[0])
						|| attributeRefs.get(k).getName().equalsIgnoreCase(searchFor[1])
						|| associatedAttributeNames.get(k).equalsIgnoreCase(searchFor[1])) {
					// For package p, cube C and attribute MANDT the first key is /p/C:MANDT. An
					// associated URI of /p/attributeviews/D with attribute MANDT gives /p/D:MANDT.
					String[] tmp = {
							"/" + cube.getMetadata().getPackageName() + "/" + cube.getName() + ":",
							attributeRefs.get(k).getName(),
							joinURI.replace("attributeviews/", "") + ":",
							associatedAttributeNames.get(k) };
					joins.add(tmp);

				}

			}
		}

		return joins;
	}

	/**
	 * Returns false for anything other than an analytic view, for a view without required
	 * resources and for one with no attribute view among them.
	 */
	private boolean checkLogicalView(Object checkedObject) {

		IResourceController iResource = null;
		EList<String> dependents = null;
		IResourceObject dependentObjects = null;
		Cube cu = null;
		ArrayList<String[]> joins = null;
		boolean fieldIsFound = false;
		int countAt = 0;
		Dimension dim = null;
		ArrayList<Attribute> attri = null;
		HashMap<String, String> checkResult = new HashMap<String, String>();
		boolean lError = false;

		try {
			if (checkedObject instanceof AnalyticViewResourceController || checkedObject instanceof Cube) {
				// get information
				iResource = (IResourceController) checkedObject;
				dependentObjects = iResource.getModelObject();
				dependents = dependentObjects.getRequiredResources();
				cu = (Cube) iResource.getModelObject();

				// if logical
				if (!dependents.isEmpty()) {
					// Cube-side client attributes are keyed as /package/cube:attribute, mapped to
					// their schema.object.column name.
					attri = getClientField(cu.getPrivateMeasureGroup().getAttributes().getAttribute());
					// The loop body runs only for a non-empty list, so fieldIsFound is set here
					// only when the cube itself outputs a client attribute.
					for (int j = 0; j < attri.size(); j++) {
						if (attri != null) {
							fieldIsFound = true;
							checkResult.put(
									"/" + cu.getMetadata().getPackageName() + "/" + cu.getName() + ":"
											+ attri.get(j).getName(),
											attri.get(j).getKeyMapping().getPhysicalSchemaName() + "."
													+ attri.get(j).getKeyMapping().getColumnObjectName() + "."
													+ attri.get(j).getKeyMapping().getColumnName());
						}
					}
					for (int i = 0; i < dependents.size(); i++) {
						URI uri = new URI(dependents.get(i));
						// Each required resource is resolved, and only attribute views are added
						// to checkResult, keyed by their package and name.
						IRepositoryObject iRepositoryObject = iResource.getRequiredObject(uri);
						if ((Object) iRepositoryObject instanceof AttributeViewResourceController
								|| iRepositoryObject instanceof Dimension) {
							dim = (Dimension) iRepositoryObject;
							countAt++;
							attri = getClientField(dim.getAttributes().getAttribute());
							for (int k = 0; k < attri.size(); k++) {
								checkResult.put(
										"/" + dim.getMetadata().getPackageName() + "/" + dim.getName() + ":"
												+ attri.get(k).getName(),
												attri.get(k).getKeyMapping().getPhysicalSchemaName() + "."
														+ attri.get(k).getKeyMapping().getColumnObjectName() + "."
														+ attri.get(k).getKeyMapping().getColumnName());
							}
							// getClientField never returns null, so reaching any attribute view
							// sets fieldIsFound.
							if (attri != null) {
								fieldIsFound = true;
							}
						}
					}
					// countAt counts the attribute views found; without one there is no logical
					// join to check.
					if (countAt == 0)
						return false;
					if (fieldIsFound) {
						joins = getClientLogicalJoins(cu);
						// An entry is cleared when either side of a logical join refers to it, so
						// joined client attributes leave no warning.
						for (int i = 0; i < joins.size(); i++) {
							String[] join = joins.get(i);
							if (checkResult.containsKey(join[0] + join[1])) {
								checkResult.remove(join[0] + join[1]);
							}
							if (checkResult.containsKey(join[2] + join[3])) {
								checkResult.remove(join[2] + join[3]);
							}

						}

						// error if warning
						if (!checkResult.isEmpty()) {
							String mesg;
							Collection<String> c = checkResult.values();
							Iterator<String> it = c.iterator();

							// Each unmatched client column produces its own warning, wrapped in
							// the LOGICAL_VIEW_YDEF text.
							while (it.hasNext()) {
								mesg = NLS.bind(Messages.LOGICAL_VIEW_YDEF,
										NLS.bind(Messages.CLIENTHANDLING_ERROR_XMSG, it.next()));
								addWarning(checkObj, null, mesg, new Object[] { checkObj });
								lError = true;
							}
						} else
							return false;

					} else
						return false;
				} else
					return false;
			}
		} catch (Exception e) {
			// on failure the result collected so far is returned
		}
		return lError;
	}
	/**
	 * Scans the scenario's calculation views, remembers client inputs and drops those mapped onto
	 * the join attribute. It warns about each remaining input and returns true when any warning
	 * was raised. Projection views are checked separately through checkProjectionView.
	 */
	public boolean checkScenario(CalculationScenario calculationScenario, IResourceController iResource)
			throws ResourceException {
		boolean lError = false;
		String joinName = null;
		String mesg = null;
		CalculationView calcView = null;
		// fields to record information from mandt or client
		HashMap<String, String> joins = new HashMap<String, String>();
		HashMap<String, String> joinInput = new HashMap<String, String>();
		for (CalculationView calculationView : calculationScenario.getCalculationViews().getCalculationView()) {
			calcView = calculationView;
			//if there is a join get the name 
			if (calculationView instanceof JoinView) {
				// joinName keeps the last matching join attribute, case-sensitive prefix match,
				// and carries over to the views processed after it.
				if (calculationView instanceof JoinView) {
					JoinView joinView = (JoinView) calculationView;
					for (JoinAttribute joinAttribute : joinView.getJoinAttribute()) {
						if (joinAttribute.getName().startsWith(searchFor[0])
								|| joinAttribute.getName().startsWith(searchFor[1])) {
							joinName = joinAttribute.getName();
						}
					}
				}
			} else if (calculationView instanceof ProjectionView) {
				ProjectionView projectionView = (ProjectionView) calculationView;
				// Each projection view overwrites lError, so only the last one's result survives;
				// the warnings loop below can still raise it.
				lError = checkProjectionView(projectionView, iResource);
			}
			// Inputs of every view type are collected, including views processed before any join
			// attribute was seen.
			for (Input input : calcView.getInput()) {
				//if the input information are about mandt or client remember it 
				for (ViewAttribute viewAttribute : input.getNode().getViewAttributes().getViewAttribute()) {
					// Inputs are recorded under node name dot attribute name when the attribute
					// name equals a client term, ignoring case.
					if (viewAttribute.getName().equalsIgnoreCase(searchFor[0])
							|| viewAttribute.getName().equalsIgnoreCase(searchFor[1])) {
						joins.put(input.getNode().getName() + "." + viewAttribute.getName(),
								input.getNode().getName() + "." + viewAttribute.getName());
					}
				}
				//forget the fields whose mapping targets the join attribute
				for (AbstractAttributeMapping attributeMapping : input.getMapping()) {
					if (attributeMapping instanceof AttributeMapping) {
						AttributeMapping mapping = (AttributeMapping) attributeMapping;
						// joinInput keeps only the last mapping source for each node id.
						joinInput.put(input.getNode().getId(), mapping.getSource());
						// While no join attribute has matched, joinName is null and equals returns
						// false, so nothing is removed.
						if (mapping.getTarget().equals(joinName)) {
							joins.remove(input.getNode().getId() + "." + mapping.getSource());
						}
					}
				}
			}
		}
		// Each key still left stands for a client input that does not feed the join attribute.
		Collection<String> collection = joins.keySet();
		Iterator<String> iterator = collection.iterator();
		//set warning
		while (iterator.hasNext()) {
			mesg = NLS.bind(Messages.CLIENTHANDLING_ERROR_XMSG,
					iterator.next());
			addWarning(checkObj, null, mesg, new Object[] { checkObj });
			lError = true;

		}
		
		return lError;
	}
	/**
	 * Confirms that the table behind a projection view's first input passes its client column
	 * through a mapping. Each client column that is not mapped is reported with the not-part
	 * message.
	 */
	private boolean checkProjectionView(ProjectionView projectionView, IResourceController iResource) throws ResourceException {
		HashMap<String, String> attributes = new HashMap<String, String>();
		String foundClient = null;
		String tableID=null;
		String mesg;
		Boolean lError=false;
		if(!projectionView.getInput().isEmpty()) {
			// Only the first input's node id is matched against the required SQL objects' object
			// names.
			String temp = projectionView.getInput().get(0).getNode().getId();
			for (QualifiedSQLObjectName sQLObjectName : iResource.getModelObject().getRequiredSQLObjects() ) {
				 // searchColumnName must return a non-null name for the matching table, because
				 // the result is used directly below.
				 if(sQLObjectName.getColumnObjectName().equals(temp)) {
					 foundClient=systemInformation.searchColumnName(sQLObjectName.getColumnObjectName(), sQLObjectName.getPhysicalSchemaName(), checkObj);
					 // Dropping everything up to the first dot removes the schema, so S.T.MANDT
					 // becomes T.MANDT and tableID becomes T.
					 foundClient=foundClient.substring(foundClient.indexOf(".")+1);
					 tableID=(foundClient.split("\\."))[0];
					 attributes.put(foundClient, foundClient);
					for (Input input : projectionView.getInput()) {
						// Only inputs whose node id equals tableID are scanned; their mappings
						// must use the exact, case-sensitive mandt or client source.
						if (input.getNode().getId().equals(tableID)) {
							for (AbstractAttributeMapping attributeMapping : input.getMapping()) {
								if (attributeMapping instanceof AttributeMapping) {
									AttributeMapping mapping = (AttributeMapping) attributeMapping;
									// The key nodeId.source matches the stored entry when the node
									// id equals the table name; for example, T plus MANDT removes
									// T.MANDT.
									if (mapping.getSource().equals(mandt) || mapping.getSource().equals(client)) {
										String key = input.getNode().getId() + "." + mapping.getSource();
										if (attributes.containsKey(key)) {
											attributes.remove(key);
										}
									}
								}
							}
						}
					}
					
				 }
			}
		}
		// Any entry left here is a client column of the table that no mapping passes on.
		Collection<String> collection = attributes.keySet();
		Iterator<String> iterator = collection.iterator();
		while (iterator.hasNext()) {
			 mesg = NLS.bind(Messages.CLIENTHANDLING_NOT_PART_XMSG, iterator.next());
			addWarning(checkObj, null, mesg, new Object[] { checkObj });
			lError = true;
		}
		return lError;
	}


	/**
	 * Only raises the flag; a false argument never clears an earlier error.
	 */
	private void setError(boolean lError) {
		//error should be set only one time
		if (error == false && lError)
			error = true;
	}

	/**
	 * Returns the connection stored by the most recent doExecute on any instance, or null before
	 * the first one.
	 */
	public static Connection getConnection() {
		return connection;
	}

	/**
	 * Replaces the shared static connection for every instance.
	 */
	public static void setConnection(Connection newConnection) {
		connection = newConnection;
	}
}
