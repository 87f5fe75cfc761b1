/*
 * Produces node label text for operators of executed plans. In CUSTOM text mode, non-logical
 * operators get a label assembled in getCustomizedText from the status indicator, the name and
 * parts toggled by preference-store booleans. Other modes and logical operators use TextDelegate.
 * getCostString gives self and inclusive execution time as percentages of the plan's total
 * execution, and getTimeString gives formatted time lines.
 */
package com.sap.ndb.planviz.graph.delegate;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.delegate.TextDelegate;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;

import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Operator text delegate
 */
public class ExecutedTextDelegate extends TextDelegate
{
    /**
     * Constructor takes the corresponding operator
     */
    public ExecutedTextDelegate(final IOperator operator)
    {
        super();
        this.operator = operator;
    }

    /**
     * Customized text is used only for non-logical operators in CUSTOM mode; everything else takes
     * the inherited text.
     */
    public String getText(final PlanModel planModel)
    {
        if (this.operator.isNotLogicalOperator())
        {
            final TEXT_MODE textMode = planModel.getConfig().getTextMode();
            switch (textMode)
            {
            case CUSTOM:
                return getCustomizedText();
            default:
                return super.getText(planModel);
            }
        }
        return super.getText(planModel);
    }

    /**
     * Customized text
     */
    private String getCustomizedText()
    {
        final OperatorSource source = this.operator.getOperatorSource();
        final String statusIndicator = getStatusIndicator(source);
        final StringBuilder builder = new StringBuilder(statusIndicator);
        builder.append(source.getName());

        final IPreferenceStore store = GraphActivator.getDefault().getPreferenceStore();
        // The operator named "Result" never shows an ID. Other operators show it only when the ID
        // is non-null and starts with "ID".
        if (this.operator.getOperatorSource().getName().equals("Result") == false)
        {
            if (store.getBoolean("node_detail_exec_id"))
            {
                final String id = source.getId();
                if (id != null && id.startsWith("ID"))
                {
                    builder.append(" [");
                    builder.append(source.getId());
                    builder.append("]");
                }
            }
        }
        if (store.getBoolean("node_detail_exec_info"))
        {
            String objectName = "";
            // For INDEX operators or a null object name, the trimmed info text is shown instead,
            // so only one of the two appears.
            if (source.getType() != OperatorType.INDEX && source.getObjectName() != null)
            {
                objectName += "\n" + source.getObjectName();
            }
            if (Strings.isNullOrEmpty(objectName))
            {
                String text = "";
                if (source.getInfoWithNewline() != null)
                {
                    text += "\n" + source.getInfoWithNewline().trim();
                }
                builder.append(text);
            }
            else
            {
                builder.append(objectName);
            }
        }
        if (store.getBoolean("node_detail_exec_inc_time"))
        {
            builder.append('\n');
            builder.append("Inclusive Time: ");
            final double inclusiveCost = source.getInclusiveExecutionTime();
            builder.append(CommonConstants.DECIMAL_FORMAT.format(inclusiveCost));
            builder.append(" ms");
        }
        if (store.getBoolean("node_detail_exec_self_time"))
        {
            builder.append('\n');
            builder.append("Exclusive Time: ");
            final double selfCost = source.getSelfExecutionTime();
            builder.append(CommonConstants.DECIMAL_FORMAT.format(selfCost));
            builder.append(" ms");
        }
        if (store.getBoolean("node_detail_exec_cpu_time"))
        {
            builder.append('\n');
            builder.append("CPU: ");
            final double cpu = source.getCPUTime();
            // The CPU value is concatenated as a raw double, so 2.5 becomes "2.5 ms". A zero or
            // negative CPU time leaves just the "CPU: " label with no value.
            builder.append(cpu > 0 ? cpu + " ms" : "");
        }
        // Surrounding whitespace is trimmed, and then a trailing comma is cut off; this method
        // itself never appends one.
        String fullString = builder.toString().trim();
        if (fullString.endsWith(","))
        {
            fullString = fullString.substring(0, fullString.lastIndexOf(','));
        }
        return fullString;
    }

    /**
     * Split the customized text into lines
     */
    public List<String> getMultilineText(final PlanModel planModel)
    {
        final OperatorSource source = this.operator.getOperatorSource();
        // Logical operators and SQLSCRIPT_LJITPOP_CODE_FRAGMENT operators keep the inherited
        // multiline text in every mode.
        if (this.operator.isNotLogicalOperator() == false || source.getType() == OperatorType.SQLSCRIPT_LJITPOP_CODE_FRAGMENT)
        {
            return super.getMultilineText(planModel);
        }

        final TEXT_MODE textMode = planModel.getConfig().getTextMode();
        switch (textMode)
        {
        case CUSTOM:
            final List<String> stringList = Lists.newLinkedList();
            // Splitting on newlines puts each enabled detail, such as each time line, into its own
            // entry.
            final String[] resultStringArray = getCustomizedText().split("\n");
            for (final String resultString : resultStringArray)
            {
                stringList.add(resultString);
            }
            return stringList;
        default:
            return super.getMultilineText(planModel);
        }
    }

    public String[] getCostString(final PlanModel planModel)
    {
        String[] result = null;
        final OperatorSource source = this.operator.getOperatorSource();
        final ContainerOperator container = this.operator.getContainer();
        // Returns null for logical plans or a negative self execution time. Otherwise the times
        // are expressed as percentages of the plan's total execution.
        if (container.getPlanType() != PlanType.Logical && source.getSelfExecutionTime() >= 0)
        {
            final double total = planModel.getTotalExecution();
            // For example, 4 ms self and 10 ms inclusive against a 40 ms total give 10 and 25
            // before formatting.
            final double selfCostVal = source.getSelfExecutionTime() / total * 100;
            final double incCostVal = source.getInclusiveExecutionTime() / total * 100;
            final String selfCost = CommonConstants.DECIMAL_FORMAT.format(selfCostVal);
            final String incCost = CommonConstants.DECIMAL_FORMAT.format(incCostVal);
            // A zero total yields "Cost: NaN" instead of percentages.
            result = new String[] { "Cost: " + (total == 0.0 ? "NaN" : selfCost + "%" + " / " + incCost + "%") };
            return result;
        }
        return result;
    }

    /**
     * Returns null for logical operators or when both times are negative. Otherwise it returns
     * three lines, for inclusive, exclusive and communication time.
     */
    public String[] getTimeString(final PlanModel planModel)
    {
        String[] result = null;
        if (this.operator.isLogicalOperator())
        {
            return result;
        }
        final OperatorSource source = this.operator.getOperatorSource();
        if (source.getSelfExecutionTime() >= 0.0 || source.getInclusiveExecutionTime() >= 0.0)
        {
            result = new String[3];
            final double inc = source.getInclusiveExecutionTime();
            final double self = source.getSelfExecutionTime();
            String formatedIncTime;
            String formatedSelfTime;
            // Values below 0.1 go through DECIMAL_FORMAT_3 and larger ones through
            // DECIMAL_FORMAT_2, so 0.05 and 12.3 use different formats.
            if (inc < 0.1)
            {
                formatedIncTime = CommonConstants.DECIMAL_FORMAT_3.format(inc);
            }
            else
            {
                formatedIncTime = CommonConstants.DECIMAL_FORMAT_2.format(inc);
            }
            if (self < 0.1)
            {
                formatedSelfTime = CommonConstants.DECIMAL_FORMAT_3.format(self);
            }
            else
            {
                formatedSelfTime = CommonConstants.DECIMAL_FORMAT_2.format(self);
            }
            result[0] = "Inclusive Time: " + formatedIncTime + " ms";
            result[1] = "Exclusive Time: " + formatedSelfTime + " ms";
            // A negative communication time leaves the third entry null, so callers must cope with
            // a null element.
            if (source.getCommunicationTime() >= 0.0)
            {
                result[2] = "Communication Time: " + CommonConstants.DECIMAL_FORMAT.format(source.getCommunicationTime()) + " ms";
            }
            return result;
        }
        return result;
    }
}
