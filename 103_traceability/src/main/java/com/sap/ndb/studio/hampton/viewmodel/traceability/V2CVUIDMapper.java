/*
 * Translates traceability identifiers in both directions between the calculation-view model
 * (CalcViewUID) and the view model (ViewModelUID), and uses those translations to compare objects
 * across the two models. Entity types map one to one through two switch tables, and any unmatched
 * type becomes UNKNOWN. Name parts are then adjusted: engine-generated input names are trimmed,
 * and the node names Projection and Aggregation gain or lose a "final" prefix. The match methods
 * build a UID for each side and let matches decide.
 */
package com.sap.ndb.studio.hampton.viewmodel.traceability;

import com.sap.ndb.studio.hampton.calcview.traceability.CalcViewUID;
import com.sap.ndb.studio.hampton.calcview.traceability.model.CalculationScenarioModel;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Input;
import com.sap.ndb.studio.hampton.calcview.traceability.model.Source;
import com.sap.ndb.studio.hampton.calcview.traceability.model.TraceabilityInfo;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2CVUIDMapper
{
	private static final String FINAL = "final";
	
	private static final String INPUT_NAME_DELIM = "$$$$";

	private static final String TXTJOINPROJ_PREFIX = "TXTJOINPROJ_";

	private static final String TXTJOINPROJ_PREFIX_END = "_";

	private static final String SEPARATOR = "::";

	private static final Object AGGREGATION = "Aggregation";

	private static final Object PROJECTION = "Projection";

	/**
	 * Maps the type first, because the name cleanup chosen by fixModelName depends on it; the
	 * cleaned names are written back into the array from getParts.
	 */
	public ViewModelUID transform(CalcViewUID origUID) {
		ViewModelUID.EntityType entityType = mapType(origUID);
		String[] parts = fixModelName(entityType, origUID.getParts());
		return new ViewModelUID(entityType, parts);
	}

	public ViewModelUID transform(TraceabilityInfo tInfo)
	{
		return new ViewModelUID(ViewModelUID.EntityType.VIEW_NODE, makeParts(tInfo));
	}
	
	public ViewModelUID transform(Input input)
	{
		ViewModelUID.EntityType entityType = ViewModelUID.EntityType.INPUT;
		CalcViewUID nodeUID = new CalcViewUID(input.getOpNode());
		// inputs with a source are identified by their node and the source name
		if (input.getReference().getSource() != null)
		{
			// Copies the node's parts into a growable list so the source name can be appended,
			// e.g. node parts [pkg, view, Join_1] become [pkg, view, Join_1, Orders].
			List<String> parts = new ArrayList<String>(Arrays.asList(nodeUID.getParts()));
			CalcViewUID sourceUID = new CalcViewUID(input.getReference().getSource());
			parts.add(sourceUID.getName());
			return new ViewModelUID(entityType, parts.toArray(new String[0]));
		}
		// Inputs without a source take the generic path, so fixModelName still cleans their input
		// and node names.
		return transform(new CalcViewUID(input));
	}

	/**
	 * Splits the scenario name on "::" and appends the entity name, e.g. "pkg::view" with entity
	 * "Join_1" gives [pkg, view, Join_1].
	 */
	private String[] makeParts(TraceabilityInfo tInfo)
	{
		List<String> result = new ArrayList<String>();
		for (String p : tInfo.getScenarioName().split(SEPARATOR))
			result.add(p);
		result.add(tInfo.getEntityName());
		return result.toArray(new String[0]);
	}

	private String[] fixModelName(ViewModelUID.EntityType entityType, String[] parts)
	{
		// INPUT UIDs need at least two parts, the node name just before the input name.
		int lastPart = parts.length - 1;

		// input names may be raw engine names
		if (entityType.equals(ViewModelUID.EntityType.INPUT))
		{
			parts[lastPart] = fixInputName(parts[lastPart]);

			parts[lastPart - 1] = fixNodeName(parts[lastPart - 1]);
		}

		return parts;
	}

	/**
	 * Example: "P$$$$Orders$$" has the delimiter at 1, so substring(5, 11) keeps "Orders" and
	 * drops the two trailing characters; a delimiter at index 0 is left in place.
	 */
	private String fixInputName(String inputName)
	{
		if (inputName.startsWith(TXTJOINPROJ_PREFIX))
		{
			inputName = removeTxtJoinPrefix(inputName);
		}
		int idx = inputName.indexOf(INPUT_NAME_DELIM);
		if (idx > 0)
		{
			inputName = inputName.substring(idx + INPUT_NAME_DELIM.length(), inputName.length() - 2);
		}
		return inputName;
	}

	/**
	 * Drops the prefix and then everything up to the first underscore, e.g.
	 * "TXTJOINPROJ_Join1_Orders" becomes "Join1_Orders" and then "Orders".
	 */
	private String removeTxtJoinPrefix(String name)
	{
		name = name.substring(TXTJOINPROJ_PREFIX.length());
		int idx = name.indexOf(TXTJOINPROJ_PREFIX_END);
		if (idx > 0)
		{
			name = name.substring(idx + 1);
		}
		return name;
	}

	private ViewModelUID.EntityType mapType(CalcViewUID origUID) {
		switch(origUID.getEntityType()) {
		case CALCULATION_SCENARIO:
			return ViewModelUID.EntityType.COLUMN_VIEW;
		case OPERATION_NODE:
			return ViewModelUID.EntityType.VIEW_NODE;
		case VARIABLE:
			return ViewModelUID.EntityType.PARAMETER;
		case INPUT:
			return ViewModelUID.EntityType.INPUT;
		case ATTRIBUTE:
			return ViewModelUID.EntityType.ELEMENT;
		default:
			return ViewModelUID.EntityType.UNKNOWN;
		}
	}

	/**
	 * The reverse mapping always targets the ORIGINAL model type of the calculation scenario.
	 */
	public CalcViewUID transform(ViewModelUID vmUID) {
		CalcViewUID.EntityType entityType = mapType(vmUID);
		String[] parts = fixViewName(entityType, vmUID.getParts());
		return new CalcViewUID(entityType, CalculationScenarioModel.ModelType.ORIGINAL, parts);
	}

	/**
	 * For INPUT the node name is fixed only when there are at least three parts, so a two-part
	 * input UID passes through unchanged.
	 */
	private String[] fixViewName(CalcViewUID.EntityType entityType, String[] parts)
	{
		int lastPart = parts.length - 1;

		if (CalcViewUID.EntityType.OPERATION_NODE.equals(entityType))
		{
			parts[lastPart] = fixNodeName(parts[lastPart]);
		}
		else if (CalcViewUID.EntityType.INPUT.equals(entityType) && lastPart > 1)
		{
			parts[lastPart - 1] = fixNodeName(parts[lastPart - 1]);
		}

		return parts;
	}

	/**
	 * Works as a toggle, so both directions can use it: "Projection" becomes "finalProjection",
	 * and "finalProjection" becomes "Projection". The exact-match test must come first, or the
	 * prefix test could never add "final"; any other name starting with "final" loses those five
	 * characters.
	 */
	private String fixNodeName(String name)
	{
		if (PROJECTION.equals(name) || AGGREGATION.equals(name))
			return FINAL + name;
		if (name.startsWith(FINAL)) 
			return name.substring(FINAL.length());
		if (name.startsWith(TXTJOINPROJ_PREFIX))
		{
			return removeTxtJoinPrefix(name);
		}
		return name;
	}

	private CalcViewUID.EntityType mapType(ViewModelUID vmUID) {
		switch(vmUID.getEntityType()) {
		case COLUMN_VIEW:
			return CalcViewUID.EntityType.CALCULATION_SCENARIO;
		case VIEW_NODE:
			return CalcViewUID.EntityType.OPERATION_NODE;
		case INPUT:
			return CalcViewUID.EntityType.INPUT;
		case PARAMETER:
			return CalcViewUID.EntityType.VARIABLE;
		case ELEMENT:
			return CalcViewUID.EntityType.ATTRIBUTE;
		default:
			return CalcViewUID.EntityType.UNKNOWN;
		}
	}

	/**
	 * Unlike the other overloads, this compares the raw UIDs without any type or name translation.
	 */
	protected boolean match(Source source, Entity entity)
	{
		return new CalcViewUID(source).matches(new ViewModelUID(entity));
	}
	
	/**
	 * The calculation-view input is translated first, so source-based and cleaned names are
	 * compared.
	 */
	public boolean match(Input cvInput, com.sap.ndb.studio.view.model.view.Input nodeInput)
	{
		return transform(cvInput).matches(new ViewModelUID(nodeInput));
	}

	public boolean match(ColumnView columnView, CalculationScenarioModel calcScenario) {
		return transform(new CalcViewUID(calcScenario)).matches(new ViewModelUID(columnView));
	}
}
