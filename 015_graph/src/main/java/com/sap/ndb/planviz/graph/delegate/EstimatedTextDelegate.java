/*
 * Produces node label text for operators of estimated plans. In CUSTOM text mode, operators that
 * are not logical get a label built by getCustomizedText. That label starts with the status
 * indicator and name, and each further part is switched on by a boolean from the graph plugin's
 * preference store. Other modes and logical operators defer to TextDelegate. getCostString turns
 * self and inclusive estimated cost into percentages of the plan total, and both the custom label
 * and getDetailText use it.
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
 * This class is responsible for giving customized text for estimated plans
 */
public class EstimatedTextDelegate extends TextDelegate
{

    /**
     * Constructor takes the corresponding operator
     */
    public EstimatedTextDelegate(final IOperator operator)
    {
        super();
        this.operator = operator;
    }

    /**
     * Only non-logical operators in CUSTOM mode get the customized label; every other combination
     * takes the inherited text.
     */
    public String getText(final PlanModel planModel)
    {
        if (this.operator.isNotLogicalOperator())
        {
            final TEXT_MODE textMode = planModel.getConfig().getTextMode();
            switch (textMode)
            {
            case CUSTOM:
                return getCustomizedText(planModel);
            default:
                return super.getText(planModel);
            }
        }
        return super.getText(planModel);
    }

    /**
     * Customized text
     */
    private String getCustomizedText(final PlanModel planModel)
    {
        final OperatorSource source = this.operator.getOperatorSource();
        final String statusIndicator = getStatusIndicator(source);
        final StringBuilder builder = new StringBuilder(statusIndicator);
        builder.append(source.getName());

        final IPreferenceStore store = GraphActivator.getDefault().getPreferenceStore();
        if (store.getBoolean("node_detail_est_id"))
        {
            builder.append(" [");
            builder.append(source.getId());
            builder.append("]");
        }
        if (store.getBoolean("node_detail_est_info"))
        {
            String objectName = "";
            // INDEX operators never show an object name. When no object name is shown, the trimmed
            // info text is used instead, so at most one of the two appears.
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
        if (store.getBoolean("node_detail_est_cost"))
        {
            // A null result adds nothing: this happens for a logical plan, a negative self cost or
            // a zero plan total. Empty entries are skipped.
            final String[] costString = getCostString(planModel);
            if (costString != null)
            {
                for (final String s : costString)
                {
                    if (Strings.isNullOrEmpty(s) == false)
                    {
                        builder.append('\n');
                        builder.append(s);
                    }
                }
            }
        }
        if (store.getBoolean("node_detail_est_inc_cost")) // Show inclusive cost
        {
            builder.append('\n');
            builder.append("Inclusive Cost: ");
            final double inclusiveCost = source.getCurrentInclusiveEstimatedCost();
            builder.append(CommonConstants.DECIMAL_FORMAT.format(inclusiveCost));
            builder.append(", ");
        }
        if (store.getBoolean("node_detail_est_self_cost")) // Show exclusive cost
        {
            // When inclusive cost is shown, setSpacing finds the comma two characters from the end
            // and adds no newline, giving "Inclusive Cost: …, Exclusive Cost: …". Otherwise
            // exclusive cost starts a new line.
            setSpacing(builder);
            builder.append("Exclusive Cost: ");
            final double selfCost = source.getSelfEstimatedCost();
            builder.append(CommonConstants.DECIMAL_FORMAT.format(selfCost));
        }
        // If exclusive cost is off, trimming leaves the inclusive cost ending in a comma, which is
        // removed here so the label ends with the number.
        String fullString = builder.toString().trim();
        if (fullString.endsWith(","))
        {
            fullString = fullString.substring(0, fullString.lastIndexOf(','));
        }
        return fullString;
    }

    /**
     * Appends a newline unless the builder's last comma sits two characters from its end, as it
     * does right after the ", " that follows inclusive cost.
     */
    private void setSpacing(final StringBuilder builder)
    {
        if (builder.lastIndexOf(",") != builder.length() - 2)
        {
            builder.append('\n');
        }
    }

    /**
     * Split the customized text into lines
     */
    public List<String> getMultilineText(final PlanModel planModel)
    {
        final OperatorSource source = this.operator.getOperatorSource();
        // Logical operators and SQLSCRIPT_LJITPOP_CODE_FRAGMENT operators always use the inherited
        // multiline text, whatever the text mode.
        if (this.operator.isNotLogicalOperator() == false || source.getType() == OperatorType.SQLSCRIPT_LJITPOP_CODE_FRAGMENT)
        {
            return super.getMultilineText(planModel);
        }

        final TEXT_MODE textMode = planModel.getConfig().getTextMode();
        switch (textMode)
        {
        case CUSTOM:
            final List<String> stringList = Lists.newLinkedList();
            // Each newline in the custom label becomes its own list entry, so inclusive and
            // exclusive cost share one entry when both are shown.
            final String[] resultStringArray = getCustomizedText(planModel).split("\n");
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
        final OperatorSource source = this.operator.getOperatorSource();
        // Pruned and discarded states are checked first and replace the cost figures with a single
        // word, whatever the plan type.
        if (source.isPruned())
        {
            return new String[] { "Pruned" };
        }
        if (source.isDiscarded())
        {
            return new String[] { "Invalid" };
        }

        final ContainerOperator container = this.operator.getContainer();
        if (container.getPlanType() != PlanType.Logical && source.getSelfEstimatedCost() >= 0)
        {
            final double total = planModel.getEstimatedCost();
            // A zero plan total returns null rather than dividing by it, so no cost line is shown.
            if (total == 0)
            {
                return null;
            }
            // For example, self cost 5 and inclusive cost 20 in a plan totalling 200 give 2.5 and
            // 10, which DECIMAL_FORMAT renders into "Cost: …% / …%".
            final String selfCost = CommonConstants.DECIMAL_FORMAT.format(source.getSelfEstimatedCost() / total * 100);
            final String incCost = CommonConstants.DECIMAL_FORMAT.format(source.getCurrentInclusiveEstimatedCost() / total * 100);
            return new String[] { "Cost: " + (total == 0.0 ? "NaN" : selfCost + "%" + " / " + incCost + "%") };
        }
        return null;
    }

    /**
     * Estimated plans supply no time figures here, so this always returns null.
     */
    public String[] getTimeString(final PlanModel planModel)
    {
        return null;
    }

    /**
     * Adds the name and info lines, then the object name. For INDEX operators or a null object
     * name it adds an empty string instead, so the object slot is always present. Empty cost
     * entries likewise become empty strings.
     */
    protected void getDetailText(final PlanModel planModel, final List<String> stringList, final OperatorSource source)
    {
        stringList.add(source.getName());
        final List<String> infoList = source.getInfoWithNewlineList();
        stringList.addAll(infoList);
        if (source.getType() != OperatorType.INDEX && source.getObjectName() != null)
        {
            stringList.add(source.getObjectName());
        }
        else
        {
            stringList.add("");
        }
        final String[] costString = getCostString(planModel);
        if (costString != null)
        {
            for (final String costItem : costString)
            {
                if (Strings.isNullOrEmpty(costItem) == false)
                {
                    stringList.add(costItem);
                }
                else
                {
                    stringList.add("");
                }
            }
        }
    }

}
