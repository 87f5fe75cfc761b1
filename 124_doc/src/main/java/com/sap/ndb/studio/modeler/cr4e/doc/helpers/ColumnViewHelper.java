/*
 * Classifies calculation-view models and their elements and turns model values into display text
 * for generated documentation. The predicates check the engine hints, the node types, key
 * membership, aggregation behavior, exception aggregation steps and restrictions. getColumnType
 * combines these predicates to pick a column type label and icon. The other helpers build strings
 * from mappings, end-user texts, package metadata and default ranges. Every method is static and
 * keeps no state between calls.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.helpers;

import com.sap.ndb.studio.model.base.CommentProperties;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.cr4e.doc.helpers.AutoDocumentConstants.ColumnType;
import com.sap.ndb.studio.modeler.cr4e.doc.i18n.Messages;
import com.sap.ndb.studio.modeler.cr4e.doc.models.ColumnModel;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.FolderDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryPackage;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryPackage;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ExecutionHints;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewNode;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ColumnViewHelper {

	/**
	 * True only when the view runs on the CALC engine and at least one of its view nodes is a
	 * Script. isCalcView already returns false for a null view.
	 */
	public static boolean isScriptBasedCalculationView(ColumnView calcView) {
		if (isCalcView(calcView) && calcView != null) {
			for (ViewNode viewNode : AutoDocumentConstants.emptyIfNull(calcView.getViewNodes())) {
				if (viewNode instanceof Script) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * A null view, null execution hints or any engine other than CALC all give false.
	 */
	public static boolean isCalcView(ColumnView calcView) {
		if (calcView != null) {
			ExecutionHints hints = calcView.getExecutionHints();
			if (hints != null) {
				ColumnEngine engine = hints.getEngine();
				if (ColumnEngine.CALC.equals(engine)) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The view counts as a star join when it uses the CALC engine and its default node is a
	 * JoinNode.
	 */
	public static boolean isStarJoin(ColumnView calcView) {
		if (isCalcView(calcView)) {
			ViewNode defaultNode = calcView.getDefaultNode();
			if (defaultNode instanceof JoinNode) {
				return true;
			}
		}
		return false;
	}

	/**
	 * An element is a key attribute only when its EMF container is a ViewNode whose key elements
	 * include it. Elements held by any other container give false.
	 */
	public static boolean isKeyAttribute(Element element) {
		if (element != null && element.eContainer() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) element.eContainer();
			if (viewNode.getKeyElements().contains(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The aggregation behavior must be explicitly set and equal to NONE. An unset behavior gives
	 * false, so getColumnType then treats the element as a measure.
	 */
	public static boolean isAttribute(Element element) {

		if (element != null && element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
			return true;
		}
		return false;
	}

	public static boolean isCalculatedMeasure(Element element) {
		if (element != null && element.isSetAggregationBehavior()) {
			AggregationBehavior behavior = element.getAggregationBehavior();
			if (AggregationBehavior.FORMULA.equals(behavior)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Counters are detected by a non-null, non-empty list of exception aggregation steps.
	 */
	public static boolean hasCounters(Element element) {

		if (element != null && element.getExceptionAggregationSteps() != null && element.getExceptionAggregationSteps().size() > 0) {
			return true;
		}
		return false;
	}
	/**
	 * Either a non-empty restriction list or a non-null restriction expression is enough.
	 */
	public static boolean hasRestrictions(Element element) {
		if(element!=null && ((element.getRestrictions()!=null && !element.getRestrictions().isEmpty()) || element.getRestrictionExpression()!=null)){
			return true;
		}
		return false;
	}

	/**
	 * Later checks overwrite earlier ones. The base type is key attribute, then attribute, then
	 * measure; a calculation definition replaces it; restrictions override everything. For
	 * example, a FORMULA element with a calculation definition and exception steps becomes
	 * COUNTER, and if it also has restrictions it ends as RESTRICTED_MEASURE. columnType must be
	 * non-null because it is dereferenced directly. The passed model is changed and returned.
	 */
	public static ColumnModel getColumnType(ColumnModel model, Element columnType) {

		if (ColumnViewHelper.isKeyAttribute(columnType)) {
			model.setIconType(AutoDocumentConstants.paramKeyAttributeIcon);
			model.setColumnType(ColumnType.KEY_ATTRIBUTE.getDisplayString());
		} else if (ColumnViewHelper.isAttribute(columnType)) {
			model.setIconType(AutoDocumentConstants.paramAttributeIcon);
			model.setColumnType(ColumnType.ATTRIBUTE.getDisplayString());
		} else {
			model.setIconType(AutoDocumentConstants.paramMeasureIcon);
			model.setColumnType(ColumnType.MEASURE.getDisplayString());
		}
		if (columnType.getCalculationDefinition() != null) {
			if (ColumnViewHelper.isCalculatedMeasure(columnType)) {
				if (ColumnViewHelper.hasCounters(columnType)) {
					model.setColumnType(ColumnType.COUNTER.getDisplayString());
					model.setIconType(AutoDocumentConstants.paramCounterIcon);
				} else {
					model.setColumnType(ColumnType.CALCULATED_MEASURE.getDisplayString());
					model.setIconType(AutoDocumentConstants.paramCalculatedMeasureIcon);
				}
			} else {
				model.setColumnType(ColumnType.CALCULATED_ATTRIBUTE.getDisplayString());
				model.setIconType(AutoDocumentConstants.paramCalculatedAttributeIcon);
			}

		}
		
		if(ColumnViewHelper.hasRestrictions(columnType)){
			model.setColumnType(ColumnType.RESTRICTED_MEASURE.getDisplayString());
			model.setIconType(AutoDocumentConstants.paramRestrictedColumnIcon);
		}
		
		return model;

	}

	/**
	 * A trailing ".description" is stripped before matching source names, and the first
	 * ElementMapping that is not an InputMapping with that source name wins. For example,
	 * "CUST.description" with mapping CUST→C1 yields "CUST.description(C1.description)" when the
	 * full name is required, and "C1.description" otherwise. Returns null when input is null or
	 * nothing matches. columnName must be non-null.
	 */
	public static String getSharedAttributeAliasName(String columnName, Input input, boolean requiredFullMappedName) {
		if (input != null) {
			for (AbstractElementMapping mapping : input.getMappings()) {
				if (mapping instanceof ElementMapping && !(mapping instanceof InputMapping)) {
					ElementMapping inputMapping = (ElementMapping) mapping;
					String sourceColunmName = columnName;
					boolean isDescColumn = false;
					if (columnName.endsWith(".description")) {
						int index = columnName.lastIndexOf(".description");
						sourceColunmName = columnName.substring(0, index);
						isDescColumn = true;
					}
					if (inputMapping.getSourceName().equals(sourceColunmName)) {
						if (requiredFullMappedName) {
							return isDescColumn ? columnName + "(" + inputMapping.getTargetName() + ".description" + ")" : columnName + "(" + inputMapping.getTargetName() + ")";
						} else {
							return isDescColumn ? inputMapping.getTargetName() + ".description" : inputMapping.getTargetName();
						}
					}
				}
			}
		} else {
			return null;
		}

		return null;
	}

	/**
	 * NONE and any unlisted value give an empty string. A null argument makes the switch throw
	 * NullPointerException.
	 */
	public static String getMeaningFulDrillDownEnablementName(DrillDownEnablement drillDownEnablement) {
		String name = "";
		switch (drillDownEnablement) {
		case DRILL_DOWN:
			name = "Drill Down";

			break;
		case DRILL_DOWN_WITH_HIERARCHY:
			name = "Drill Down with flat Hierarchy (MDX)";
			break;
		case NONE:

			break;
		default:
			break;
		}

		return name;
	}

	/**
	 * The blank-line separator is added whenever end-user texts exist and name is non-empty, even
	 * if there is no comment text to follow it.
	 */
	public static String getCommentAppendedWithName(final EndUserTexts endUserTexts, String name) {
		StringBuilder builder = new StringBuilder();
		builder.append(name);

		if (endUserTexts != null) {
			if (builder.toString().length() > 0) {
				builder.append("\n").append("\n");
			}
			CommentProperties property = endUserTexts.getComment();
			if (property != null && property.getText() != null && !property.getText().isEmpty()) {
				builder.append(Messages.COMMENT_XMSG).append(":").append(" ");
				builder.append(property.getText());
			}
		}

		return builder.toString();
	}

	/**
	 * Returns an empty string when the texts or the label are null or empty.
	 */
	public static String getLabel(final EndUserTexts endUserTexts) {
		StringBuilder builder = new StringBuilder();

		if (endUserTexts != null) {

			if (endUserTexts.getLabel() != null && !endUserTexts.getLabel().isEmpty()) {
				builder.append(endUserTexts.getLabel());
			}
		}

		return builder.toString();
	}

	/**
	 * Falls back to "empty" when the repository or uri is null, when the package folder is missing
	 * (the exception is only logged), or when no original language is set. The language name comes
	 * from Locale.getDisplayName, so it uses the default display locale.
	 */
	public static String getPackageLanguage(URI uri, IRepository repository) {
		String lang = "empty";
		IRepositoryPackage pack1 = null;
		if (repository != null && uri != null) {
			try {
				pack1 = repository.getPackage(uri);
			} catch (FolderDoesNotExistException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
			INewDBRepositoryPackage newpack = (INewDBRepositoryPackage) pack1;
			Locale nl = newpack != null ? newpack.getOriginalLanguage() : null;
			if (nl != null) {
				lang = nl.getDisplayName();
			}
		}

		return lang;
	}

	/**
	 * Only low values are collected, and null low values are skipped. List.toString formats the
	 * result, so lows "A", null, "B" give "IN [A, B]" and an empty list gives "IN []".
	 */
	public static String getDefaultRangeFormattedString(List<DefaultRange> values) {

		StringBuilder builder = new StringBuilder();

		List<String> tempStrs = new ArrayList<String>();
		for (DefaultRange defaultRange : values) {
			String lowValue = defaultRange.getLowValue();
			if (lowValue != null) {
				tempStrs.add(lowValue);
			}
		}

		builder.append("IN").append(" ").append(tempStrs.toString());

		return builder.toString();
	}
}
