/*
 * Renders a read-only, styled text tooltip for one element of a query plan: either an operator (a
 * container operator is shown through its envelope operator) or a parent-child edge between
 * operators. setInput picks one of the two setText overloads by the input's type. Each overload
 * builds plain text in a StringBuilder and, in step, collects bold StyleRanges whose offsets point
 * at the label that starts each line. It then pushes both into the single StyledText made by
 * createContent. Lines have the form "label: value" and are written by addLine, and optional JSON
 * details are added by addDetails, which drops trace keys and can indent each line.
 */
package com.sap.ndb.planviz.common.tooltip;

import com.google.common.base.Strings;
import com.google.gson.JsonElement;
import com.google.gson.stream.MalformedJsonException;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.constants.PropertyConstants;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.operator.TableScanOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.model.source.TableInformationObj;
import com.sap.ndb.planviz.model.source.TableInformationSource;
import com.sap.ndb.planviz.util.StringUtils;
import com.sap.ndb.planviz.util.TimeUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.text.AbstractInformationControl;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.IInformationControlExtension2;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OperatorInformationControl extends AbstractInformationControl implements IInformationControlExtension2 {
	
	private static final Logger logger = LoggerFactory.getLogger(OperatorInformationControl.class.getName());
	
	/**
	 * Created in createContent, so it stays null until create() has run; both setText overloads
	 * write into it.
	 */
	private StyledText propText;

	/**
	 * Calling create() here makes JFace build the shell and run createContent, so propText exists
	 * before any setInput call.
	 */
	public OperatorInformationControl(Shell parent, boolean isResizeable) {
		super(parent, isResizeable);
		create();
	}

	public OperatorInformationControl(Shell parentShell, String statusFieldText) {
		super(parentShell, statusFieldText);
		create();
	}

	/**
	 * Always true, so the tooltip is shown even for an input that setInput ignores.
	 */
	public boolean hasContents() {
		return true;
	}

	@Override
	protected void createContent(Composite parent) {
		parent.setFont(JFaceResources.getDialogFont());
		propText = buildAndLayoutText(parent);
	}

	private StyledText buildAndLayoutText(Composite parent) {
		final StyledText text = new StyledText(parent, SWT.WRAP | SWT.READ_ONLY | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);

		// Takes its colors from the composite two levels up, so the text area matches the
		// tooltip's own colors rather than the default widget colors.
		Color foreground = text.getParent().getParent().getForeground();
		Color background = text.getParent().getParent().getBackground();
		
		text.setForeground(foreground);
		text.setBackground(background);
		text.setMargins(5, 0, 5, 0);
		
		return text;
	}

	/**
	 * A fixed hint of 400 by 350 pixels; the true flag makes the shell recompute its layout
	 * instead of using cached sizes.
	 */
	public Point computeSizeHint() {
		Point size = getShell().computeSize(400, 350, true);
		return size;

	}
	
	@Override
	public Point computeSizeConstraints(int widthInChars, int heightInChars) {		
		return super.computeSizeConstraints(widthInChars, heightInChars);
	}

	@Override
	public IInformationControlCreator getInformationPresenterControlCreator() {

		// The enriched presenter is a new resizable instance of this same class.
		return new IInformationControlCreator() {
			@Override
			public IInformationControl createInformationControl(Shell parent) {
				return new OperatorInformationControl(parent, true);
			}
		};
	}

	@Override
	public void setInput(Object input) {
		// A null input matches neither isInstance check, and any other type is ignored too; in
		// both cases the text shown before is kept.
		IOperator operator = null;
		if (IOperator.class.isInstance(input)) {
			operator = (IOperator) input;
			if (operator instanceof ContainerOperator) {
				setText(((ContainerOperator) operator).getEnvelopeOperator());
			} else {
				setText(operator);
			}
		} else if (ParentChildRelationship.class.isInstance(input)) {
			ParentChildRelationship pcr = (ParentChildRelationship) input;
			setText(pcr);
		}
	}

	private void setText(IOperator operator) {

		// Every line below has a style range added right before addLine; both use builder.length()
		// from before the append, so the bold range covers the label plus the colon of the line
		// about to be written.
		OperatorSource operatorSource = operator.getOperatorSource();
		
		List<StyleRange> ranges = new ArrayList<>();
		StringBuilder builder = new StringBuilder();
		// The first line is written without a leading newline, so its range starts at 0; this also
		// keeps the builder non-empty, which every later "builder.length() + 1" offset relies on
		// to skip the newline that addLine inserts. Example: after "Name: X" (length 7) the next
		// label starts at offset 8.
		ranges.add(makeStyleRange(0, PropertyConstants.PROP_TYPE_NAME.length() + 1));
		addLine(builder, PropertyConstants.PROP_TYPE_NAME, operatorSource.getName(), false);
		
		if(operatorSource.getId() != null) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.PROP_ID.length() + 1));
			addLine(builder, PropertyConstants.PROP_ID, operatorSource.getId(), true);
		}
		
		if (operatorSource.hasIntermediateResult()) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.PROP_INTERMEDIATE_TABLE.length() + 1));
			addLine(builder, PropertyConstants.PROP_INTERMEDIATE_TABLE, operatorSource.getIntermediateTableName(), true);
		}

		if (operator.isColumnOperator()) {
			String summary = operatorSource.getInfo();
			if (!Strings.isNullOrEmpty(summary)) {
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.PROP_SUMMARY.length() + 1));
				addLine(builder, PropertyConstants.PROP_SUMMARY, summary, true);
			}
		}

		String schemaName = operatorSource.getSchemaName();
		if (!StringUtils.isNullOrEmptyAfterTrim(schemaName)) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.SCHEMA_LABEL.length() + 1));
			addLine(builder, PropertyConstants.SCHEMA_LABEL, schemaName, true);
		}

		String objectName = operatorSource.getObjectName();
		if (objectName != null) {
			if (operator instanceof TableScanOperator) {
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.TABLE_NAME_LABEL.length() + 1));
				addLine(builder, PropertyConstants.TABLE_NAME_LABEL, objectName, true);
				addEstimatedRecordCountInfo(operatorSource, ranges, builder);
			} else if (operatorSource.getType() == OperatorType.INDEX_IN || operatorSource.getType() == OperatorType.INDEX) {
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.INDEX_NAME_LABEL.length() + 1));
				addLine(builder, PropertyConstants.INDEX_NAME_LABEL, objectName, true);
				addEstimatedRecordCountInfo(operatorSource, ranges, builder);
			}
		}

		if (operatorSource.isPruned()) {
			// The pruned marker has no colon, so its range is one character shorter than the label
			// lines, and the newline is appended by hand instead of through addLine.
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.PRUNED_LABEL.length()));
			builder.append('\n').append(PropertyConstants.PRUNED_LABEL);
		}

		// Costs appear only for estimated, non-logical, unpruned operators; a negative self cost
		// skips both the self and the inclusive cost lines.
		if (operator.isEstimated() && operator.isNotLogicalOperator() && !operatorSource.isPruned() && operatorSource.getSelfEstimatedCost() >= 0) {

			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.SELF_ESTIMATED_COST_LABEL.length() + 1));
			addLine(builder, PropertyConstants.SELF_ESTIMATED_COST_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getSelfEstimatedCost()), true);

			ranges.add(makeStyleRange(builder.length() +1, PropertyConstants.INCLUSIVE_ESTIMATED_COST_LABEL.length() + 1));
			addLine(builder, PropertyConstants.INCLUSIVE_ESTIMATED_COST_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getCurrentInclusiveEstimatedCost()), true);
		}
		
		// Each timing value below is shown only when it is zero or more, so a negative value
		// leaves its line out.
		if (operator.isExecuted() && operator.isNotLogicalOperator()) {
			if(operatorSource.getInclusiveExecutionTime() >= 0) {
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.INCLUSIVE_EXECUTION_TIME_LABEL.length() + 1));
				addLine(builder, PropertyConstants.INCLUSIVE_EXECUTION_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getInclusiveExecutionTime()) + Messages.TIME_UNIT_MS_XTXT, true);
			}
			
			if(operatorSource.getSelfExecutionTime() >= 0) {
				String label = PropertyConstants.SELF_EXECUTION_TIME_LABEL;
				// For a network data transfer operator the self time is shown under the network
				// label instead.
				if (OperatorType.NETWORK_DATA_TRANSFER.equals(operator.getOperatorSource().getType())) {
					label = PropertyConstants.NETWORK_EXECUTION_TIME_LABEL;
				}

				ranges.add(makeStyleRange(builder.length() + 1, label.length() + 1));
				addLine(builder, label, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getSelfExecutionTime()) + Messages.TIME_UNIT_MS_XTXT, true);
			}

			// Start/end time stamps are hidden when the compilation time is hidden in the timeline
			if (operatorSource.getStartExecutionTime() != null && operatorSource.getEndExecutionTime() != null) {
				// The preference is read each time the tooltip text is built, so a toggle in the
				// timeline takes effect the next time the tooltip is shown.
				IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
				boolean isHideCompilation = preferenceStore.getBoolean("timeline_hide_compilation_time");
				if (!isHideCompilation) {
					ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.EXECUTION_START_TIME_LABEL.length() + 1));
					addLine(builder, PropertyConstants.EXECUTION_START_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(TimeUtil.getRefinedTime(operatorSource.getStartExecutionTime())) + Messages.TIME_UNIT_MS_XTXT, true);

					ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.EXECUTION_END_TIME_LABEL.length() + 1));
					addLine(builder, PropertyConstants.EXECUTION_END_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(TimeUtil.getRefinedTime(operatorSource.getEndExecutionTime())) + Messages.TIME_UNIT_MS_XTXT, true);
				}
			}
			
			if(operatorSource.getMemoryUsageObj() != null) {
				int maxMemoryUsage = operatorSource.getMemoryUsageObj().getMax();
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.MAX_MEMORY_USAGE_LABEL.length() + 1));
				addLine(builder, PropertyConstants.MAX_MEMORY_USAGE_LABEL, CommonConstants.DECIMAL_FORMAT.format(maxMemoryUsage) + Messages.MEMORY_UNIT_BYTE_XTXT,
						true);
			}
		
		}

		// Kernel and user CPU times need a strictly positive value, while the communication time
		// below is also shown when it is zero.
		if (operatorSource.getKernelCPUTime() > 0) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.SYSTEM_TIME_LABEL.length() + 1));
			addLine(builder, PropertyConstants.SYSTEM_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getKernelCPUTime()) + Messages.TIME_UNIT_MS_XTXT, true);
		}

		if (operatorSource.getUserCPUTime() > 0) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.USER_TIME_LABEL.length() + 1));
			addLine(builder, PropertyConstants.USER_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getUserCPUTime()) + Messages.TIME_UNIT_MS_XTXT, true);
		}

		if (operatorSource.getCommunicationTime() >= 0) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.COMMUNICATION_TIME_LABEL.length() + 1));
			addLine(builder, PropertyConstants.COMMUNICATION_TIME_LABEL, CommonConstants.DECIMAL_FORMAT.format(operatorSource.getCommunicationTime())
					+ Messages.TIME_UNIT_MS_XTXT, true);
		}

		// If the details cannot be parsed, the error is logged and the tooltip still shows every
		// line built so far.
		try {
			Set<Entry<String, JsonElement>> details = operatorSource.getDetailsInJsonElement();
			addDetails(ranges, builder, details);

		} catch (MalformedJsonException e) {
			logger.error(e.getMessage(), e);
		}

		// Text is set before the style ranges because setting text clears existing styles; the
		// ranges were added in increasing offset order, as setStyleRanges expects.
		propText.setLineSpacing(1);
		propText.setText(builder.toString());
		propText.setStyleRanges(ranges.toArray(new StyleRange[0]));
	}

	/**
	 * Adds a record count line only when the table information chain is complete down to an
	 * overview; otherwise nothing is written.
	 */
	private void addEstimatedRecordCountInfo(OperatorSource operatorSource, List<StyleRange> ranges, StringBuilder builder) {
		String strRecordCount = null;

		TableInformationObj tableInformationObj = operatorSource.getTableInformation();
		if (tableInformationObj != null) {
			TableInformationSource tableInformationSource = tableInformationObj.getTableInformationSource();
			if (tableInformationSource != null) {
				List<TableInformationSource.TableInformation> tableInformations = tableInformationSource.getTableInformation();
				if (tableInformations != null) {
					// The first table information entry with an overview wins and the loop stops;
					// later entries are never looked at.
					for (TableInformationSource.TableInformation tableInformation : tableInformations) {
						TableInformationSource.Overview overview = tableInformation.getOverview();
						if (overview != null) {
							strRecordCount = String.valueOf(overview.getRecordCount());
							break;
						}
					}
				}
			}
		}

		if (strRecordCount != null) {
			ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.TABLE_RECORD_COUNT_LABEL.length() + 1));
			addLine(builder, PropertyConstants.TABLE_RECORD_COUNT_LABEL, strRecordCount, true);
		}
	}

	private void addDetails(List<StyleRange> ranges, StringBuilder builder, Set<Entry<String, JsonElement>> details) {
		addDetails(ranges, builder, details, "");
	}

	/**
	 * The blank prefix indents each key so detail lines line up under a numbered child in the
	 * relationship tooltip; the operator tooltip passes an empty prefix.
	 */
	private void addDetails(List<StyleRange> ranges, StringBuilder builder, Set<Entry<String, JsonElement>> details, String blank) {

		for (Entry<String, JsonElement> entry : details) {

			if(	entry.getKey().equals("FunctionProfiler") 
					|| 	entry.getKey().equals("PythonTrace")
					||	entry.getKey().equals("PerformanceTrace")) {
				// Trace entries are not shown in the tooltip
				continue;
			}
			// The range length is measured on the raw key plus prefix, while the text shows the
			// key after capitalizeWords.
			ranges.add(makeStyleRange(builder.length() + 1, (blank + entry.getKey()).length() + 1));
			String value = null;
			// JSON arrays are shown as their JSON text; every other value goes through
			// getAsString.
			if (entry.getValue().isJsonArray()) {

				value = entry.getValue().toString();

			} else {
				value = entry.getValue().getAsString();
			}

			builder.append("\n")
			.append(blank + StringUtils.capitalizeWords(entry.getKey()))
			.append(": ").append(value);

		}
	}

	/**
	 * A newline is added only when asked for and the builder already holds text, so a first line
	 * never starts with an empty line. The value is appended as an Object, so a null value prints
	 * as "null".
	 */
	private void addLine(StringBuilder builder, String type, Object value, boolean newLine) {

		if (newLine && builder.length() > 0) {
			builder.append('\n');
		}
		builder.append(type).append(": ").append(value);
	}

	/**
	 * Every range made here is bold; start and length count characters in the final text.
	 */
	private StyleRange makeStyleRange(int start, int length) {

		StyleRange range = new StyleRange();
		range.fontStyle = SWT.BOLD;
		range.start = start;
		range.length = length;
		return range;
	}

	/**
	 * Builds the tooltip for an edge. A header with both operator names appears only when there is
	 * exactly one child source; otherwise each child gets its own numbered line below.
	 */
	private void setText(ParentChildRelationship pcr) {
		List<StyleRange> ranges = new ArrayList<>();
		StringBuilder builder = new StringBuilder();

		Set<ChildSource> list = pcr.getChildSourceList();
		if (list.size() == 1) {
			String destName = pcr.getSource().getOperatorSource().getName();
			if (pcr.getSource().isLogicalOperator()) {
				// For a logical operator the container's name is added in parentheses to tell
				// apart operators that share a name.
				destName += " (" + pcr.getSource().getContainer().getContainerSource().getName() + ")";
			}
			if (destName != null && !destName.isEmpty()) {
				ranges.add(makeStyleRange(0, PropertyConstants.PROP_TARGET_NAME.length() + 1));
				addLine(builder, PropertyConstants.PROP_TARGET_NAME, destName, false);
			}

			String sourceTypeName = pcr.getDest().getOperatorSource().getName();
			if (pcr.getDest().isLogicalOperator()) {
				sourceTypeName += " (" + pcr.getDest().getContainer().getContainerSource().getName() + ")";
			}
			if (sourceTypeName != null && !sourceTypeName.isEmpty()) {
				ranges.add(makeStyleRange(builder.length() + 1, PropertyConstants.PROP_SOURCE_NAME.length() + 1));
				addLine(builder, PropertyConstants.PROP_SOURCE_NAME, sourceTypeName, true);
			}
		}

		Iterator<ChildSource> iterator = list.iterator();

		String number;
		String blankString;

		int size = list.size();
		int counter = 0;

		while (iterator.hasNext()) {

			ChildSource childSource = iterator.next();
			// With several children the number prefix is "1. ", "2. " and so on. The blank string
			// turns every character of it into a space (the regex dot matches any character) and
			// adds two more. Example: "1. " becomes five spaces, so the child's other lines are
			// indented past the number.
			number = size == 1 ? "" : (counter + 1) + ". ";
			blankString = size == 1 ? "" : number.replaceAll(".", " ") + "  ";
			counter++;

			if (list.size() > 1) {
				// This range checks for an empty builder because with several children no header
				// line was written, so the first numbered line starts at offset 0.
				ranges.add(makeStyleRange(builder.length() == 0 ? 0 : builder.length() + 1, (number + PropertyConstants.PROP_TARGET_NAME).length() + 1));
				addLine(builder, number + PropertyConstants.PROP_TARGET_NAME, childSource.getParentName(), true);
			}
 
			String payloadOrCardinalityString = "";
			long cardinality = childSource.getExecutedOutputCardinality();
			// A negative cardinality or payload means the value is left out. When both exist the
			// text reads "<rows> rows (<payload> <unit>)", and the line takes the output
			// cardinality label; with only a payload it takes the payload label.
			if (cardinality >= 0) {
				String cardinalityString = CommonConstants.DECIMAL_FORMAT_1.format(cardinality);
				payloadOrCardinalityString += cardinalityString + " rows";
			}
			
			long payload = childSource.getPayload();
			if (payload >=0){
				if (cardinality >=0) {
					payloadOrCardinalityString += (" (" +  CommonConstants.DECIMAL_FORMAT_1.format(payload) + " " + childSource.getPayloadUnit() + ")");
				}
				else {
					payloadOrCardinalityString += (CommonConstants.DECIMAL_FORMAT_1.format(payload)+ " " + childSource.getPayloadUnit());
				}
			}
			
			if (!Strings.isNullOrEmpty(payloadOrCardinalityString)) {
				if (cardinality >= 0) {
					// The newline is appended here and addLine is called with false, so the range
					// starts exactly at builder.length() with no +1.
					builder.append("\n");
					ranges.add(makeStyleRange(builder.length(), (blankString + PropertyConstants.PROP_OUTPUT_CARDINALITY).length() + 1));
					addLine(builder, blankString + PropertyConstants.PROP_OUTPUT_CARDINALITY, payloadOrCardinalityString, false);
				} else {
					builder.append("\n");
					ranges.add(makeStyleRange(builder.length(), (blankString + PropertyConstants.PROP_PAYLOAD).length() + 1));
					addLine(builder, blankString + PropertyConstants.PROP_PAYLOAD, payloadOrCardinalityString, false);
				}
			}
			
			// A fetch call count of zero or less writes no line.
			if (childSource.getFetchCallCount() > 0) {
				builder.append("\n");
				ranges.add(makeStyleRange(builder.length(), (blankString + PropertyConstants.PROP_FETCH_CALL_COUNT).length() + 1));
				addLine(builder, blankString + PropertyConstants.PROP_FETCH_CALL_COUNT, childSource.getFetchCallCount(), false);
			}

			// The cardinality variable is reused here for the estimated value, which is checked on
			// its own; the executed value has already been written above.
			cardinality = childSource.getEstimatedOutputCardinality();
			if (cardinality >= 0) {
				String cardinalityString = CommonConstants.DECIMAL_FORMAT_1.format(cardinality);

				ranges.add(makeStyleRange(builder.length() + 1, (blankString + PropertyConstants.PROP_ESTIMATION_OUTPUT_CARDINALITY).length() + 1));
				addLine(builder, blankString + PropertyConstants.PROP_ESTIMATION_OUTPUT_CARDINALITY, cardinalityString, true);
			}
			
			if (childSource.isNetworkDataTransfer()) {
				builder.append("\n");
				ranges.add(makeStyleRange(builder.length(), (blankString + "Network").length() + 1));
				addLine(builder, blankString + "Network", childSource.getNetwork(), false);
			}
		
			// If there is any detail information, append it here
			Set<Entry<String, JsonElement>> details = childSource.getDetails();
			// Detail lines of a child take the same indentation as its other lines.
			addDetails(ranges, builder, details, blankString);	
		}

		// As in the operator overload, text is set before styles, and the ranges are in increasing
		// order.
		propText.setLineSpacing(1);
		propText.setText(builder.toString());
		propText.setStyleRanges(ranges.toArray(new StyleRange[0]));
	}

	public StyledText getPropText() {
		return propText;
	}
}
