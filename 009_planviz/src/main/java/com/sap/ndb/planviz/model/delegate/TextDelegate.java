/*
 * Builds the display text for one plan operator from its OperatorSource, reading the operator
 * field inherited from AbstractDelegate. The text comes either as one newline-joined string
 * (getText) or as a list of lines (getMultilineText), with the layout picked by the model's text
 * mode. Subclasses supply the cost and time strings. This class adds status prefixes, pruned and
 * invalid markers, and a short preview layout for L code fragment operators. getAlternativeText
 * returns an "X of Y" label, either for visible inner nodes or plans of an envelope, or for an
 * operator's position among its row-plan alternatives.
 */
package com.sap.ndb.planviz.model.delegate;

import com.google.common.base.Splitter;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.sap.ndb.planviz.PlanVizDefines;
import com.sap.ndb.planviz.model.PlanModel;
import com.sap.ndb.planviz.model.mode.TEXT_MODE;
import com.sap.ndb.planviz.model.operator.ContainerOperator;
import com.sap.ndb.planviz.model.operator.EnvelopeOperator;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.operator.OperatorType;
import com.sap.ndb.planviz.model.plan.PlanType;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.util.PlanModelUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class TextDelegate extends AbstractDelegate {
    /**
     * MessageFormat pattern where {0} is the visible count or the 1-based position and {1} is the
     * total, so format(pattern, 3, 5) gives "3 of 5".
     */
    public static final String ALTERNATIVE_TEXT_FORMAT = "{0} of {1}";
    public static final String PRUNED = "Pruned";
    public static final String INVALID = "Invalid";
    public static final String TIME_UNIT = " ms";
    public static final String INCLUSIVE_COST = "Inclusive Cost: ";
    public static final String EXCLUSIVE_COST = "Exclusive Cost: ";
    public static final String INCLUSIVE_TIME = "Inclusive Time: ";
    public static final String EXCLUSIVE_TIME = "Exclusive Time: ";


    /**
     * getText appends the returned pieces back to back with no separator, and a null array means
     * no cost section is written.
     */
    public abstract String[] getCostString(PlanModel model);

    /**
     * Callers accept a null array and skip any null or empty entries, so an implementation can
     * leave slots blank.
     */
    public abstract String[] getTimeString(PlanModel model);

    /**
     * DETAIL and CUSTOM build the same text; ID and every other mode give only the status and
     * name. For example, name "Join", info "a\nb" and object "T1" become "Join\na\nb\nT1",
     * followed by the cost pieces on a new line.
     */
    public String getText(PlanModel model) {
        StringBuilder info = new StringBuilder();
        OperatorSource source = operator.getOperatorSource();
        @SuppressWarnings("deprecation")
        TEXT_MODE mode = model.getConfig().getTextMode();
        String status = getStatusIndicator(source);
        switch (mode) {
        case DETAIL:
            String[] costString = getCostString(model);
            info.append(status + source.getName()
                    + (source.getInfoWithNewline() != null ? ('\n' + source.getInfoWithNewline()) : "")
                    + ((source.getType() != OperatorType.INDEX && source.getObjectName() != null) ? ('\n' + source
                    .getObjectName()) : ""));
            if (costString != null) {
                // Puts the cost on a line of its own without adding a second newline when the info
                // or object text already ended with one.
                if (!info.toString().endsWith("\n")) {
                    info.append('\n');
                }
                for (String s : costString) {
                    info.append(s);
                }
            }
            break;
        case CUSTOM:
            String[] costString1 = getCostString(model);
            info.append(status + source.getName()
                    + (source.getInfoWithNewline() != null ? ('\n' + source.getInfoWithNewline()) : "")
                    + ((source.getType() != OperatorType.INDEX && source.getObjectName() != null) ? ('\n' + source
                    .getObjectName()) : ""));
            if (costString1 != null) {
                if (!info.toString().endsWith("\n")) {
                    info.append('\n');
                }
                for (String s : costString1) {
                    info.append(s);
                }
            }
            break;
        case ID:
            info.append(status + source.getName());
            break;
        default:
            info.append(status + source.getName());
            break;
        }
        return info.toString();
    }

    /**
     * Returns a parenthesized label with a trailing space so it can be prefixed directly to a name
     * or id; statuses not listed give "", leaving the text unprefixed.
     */
    protected String getStatusIndicator(OperatorSource source) {
        String status = "";
        switch (source.getStatus()) {
        case FAILED:
            status = "(Failed) ";
            break;
        case ABORTED:
            status = "(Aborted) ";
            break;
        case INCOMPLETE:
            status = "(Incomplete) ";
            break;
        case NOT_STARTED:
            status = "(Not Started) ";
            break;
        case CANCELLED:
            status = "(Cancelled) ";
            break;
        default:
            break;
        }
        return status;
    }

    /**
     * Returns a new linked list of lines; TIME mode is the simple line plus each non-empty time
     * string, and a mode not listed gives an empty list.
     */
    public List<String> getMultilineText(PlanModel model) {
        List<String> idText = Lists.newLinkedList();
        OperatorSource source = operator.getOperatorSource();

        @SuppressWarnings("deprecation")
        TEXT_MODE mode = model.getConfig().getTextMode();

        switch (mode) {
        case ID:
            getIdText(model, idText, source);
            break;
        case SIMPLE:
            getSimpleText(model, idText, source);
            break;
        case DETAIL: {
            getDetailText(model, idText, source);
            break;
        }
        case TIME: {
            getSimpleText(model, idText, source);
            String[] timeString = getTimeString(model);
            if (timeString != null) {
                for (String string : timeString) {
                    if (!Strings.isNullOrEmpty(string)) {
                        idText.add(string);
                    }
                }
            }
            break;
        }
        case CUSTOM: {
            getDetailText(model, idText, source);
            break;
        }
        default:
            break;
        }

        return idText;
    }

    protected void getIdText(PlanModel model, List<String> idText, OperatorSource source) {
        // Collapsed is checked first, so a collapsed operator shows "Collapsed" even when pruned;
        // pruned wins over discarded, and the status prefix appears only when neither applies.
        if (source.getType().equals(OperatorType.COLLAPSED))
            idText.add("Collapsed");
        else if (source.isPruned())
            idText.add("(" + PRUNED + ") " + source.getId());
        else if (source.isDiscarded())
            idText.add("(" + INVALID + ") " + source.getId());
        else {
            String status = getStatusIndicator(source);
            idText.add(status + source.getId());
        }
    }

    protected void getSimpleText(PlanModel model, List<String> idText, OperatorSource source) {
        // Same precedence as getIdText but without the collapsed case and using the name instead
        // of the id.
        if (source.isPruned())
            idText.add("(" + PRUNED + ") " + source.getName());
        else if (source.isDiscarded())
            idText.add("(" + INVALID + ") " + source.getName());
        else {
            String status = getStatusIndicator(source);
            idText.add(status + source.getName());
        }
    }

    protected void getDetailText(PlanModel model, List<String> idText, OperatorSource source) {
        // L code fragment operators replace this whole layout, so they get neither the info lines
        // nor the time lines.
        if (getDetailTextForL(idText, source)) {
            return;
        }
        String status = getStatusIndicator(source);
        idText.add(status + source.getName());
        idText.addAll(source.getInfoWithNewlineList());
        // When there is no object name, an empty line is added instead, so there is always one
        // line between the info lines and the time lines.
        if (source.getType() != OperatorType.INDEX && source.getObjectName() != null)
            idText.add(source.getObjectName());
        else
            idText.add("");
        String[] timeString = getTimeString(model);
        if (timeString != null) {
            for (String string : timeString) {
                if (!Strings.isNullOrEmpty(string)) {
                    idText.add(string);
                }
            }
        }
    }

    /**
     * Returns true only when it has already filled idText for the source, telling getDetailText to
     * stop.
     */
    private boolean getDetailTextForL(List<String> idText, OperatorSource source) {
        switch (source.getType()) {
        case SQLSCRIPT_LJITPOP_CODE_FRAGMENT:
            getDetailForLjitCodeFragment(idText, source);
            return true;
        default:
            return false;
        }
    }

    private void getDetailForLjitCodeFragment(List<String> idText, OperatorSource source) {
        String codeFragmentString = source.getDetailStringByName("L Code Fragment");
        // A fragment operator without its detail string is treated as an error rather than shown
        // with empty text.
        if (Strings.isNullOrEmpty(codeFragmentString)) {
            throw new RuntimeException("There is no L Code Fragment String in detail field.");
        }
        
        int lineCnt = 0;
       
        // Matches LF or CRLF. The count starts at 1 because n line breaks separate n+1 lines, so
        // "a\r\nb\nc" gives 3; a trailing newline counts one extra empty line.
        Pattern pattern = Pattern.compile("\r?\n");
        Matcher matcher = pattern.matcher(codeFragmentString);
        int newLineCnt = 1;
        while (matcher.find()) {
           newLineCnt++;
        }
        
        // Shows the total line count, followed by at most the first four lines
        Iterable<String> split = Splitter.on(pattern).trimResults().split(codeFragmentString);
        idText.add(source.getName() + " (" + newLineCnt + " lines)");
        // Each trimmed line is added even when blank, and the break after the fourth keeps the
        // preview at no more than four lines below the header.
        for (String line : split) {         
            idText.add(line);
            lineCnt++;
            if (lineCnt >= 4) {
                break;
            }
        }
    }

    public String getAlternativeText(PlanModel model) {
    	
        // Handles the Envelop operator for the inner plan operators
        if (operator instanceof EnvelopeOperator) {
            ContainerOperator container = ((EnvelopeOperator) operator).getEnvelopedContainerOperator();

            ArrayList<IOperator> innerOperators = container.getInnerOperators();

            int hidden = 0;
            int total = 0;
            // With several inner plans, the items counted are the children of the container's root
            // operator in the model, so the label reports plans rather than nodes.
            boolean isMultipleRoot = container.hasMultipleInnerPlans();
            if (isMultipleRoot) {
                IOperator logical = container.getRootOperator();
                Set<IOperator> children = model.getChildren(logical);
                for (IOperator child : children) {
                    if (child.isHidden()) {
                        hidden++;
                    }
                }
                total = children.size();
            } else {
                for (IOperator op : innerOperators) {
                    // Ignores the inner plan operators
                    if (op instanceof ContainerOperator) {
                        continue;
                    }
    
                    total++;
                    if (op.isHidden()) {
                        hidden++;
                    }
                }
            }
            
            // A label is returned only when something is hidden; for example, total 5 with 2
            // hidden gives "3 of 5 inner nodes". With nothing hidden, an envelope falls through to
            // the alternative logic below.
            if (hidden > 0) {
                return MessageFormat.format(ALTERNATIVE_TEXT_FORMAT, total - hidden, total)
                        + " inner " + (isMultipleRoot ? "plans" : "nodes");
            }
        }
        
        // if it is not PlanViz, do not show alternative info.
        if (!PlanVizDefines.isPlanViz())
            return "";

        // Alternative positions are shown only when the root container holds a row plan.
        if (model.getRootContainerOperator().getPlanType() != PlanType.Row) {
            return "";
        }

        // Alternatives are ignored if operator is at logical level.
        if (operator.isLogicalOperator())
            return "";

        // The list's size is the total; when pruned operators are not shown, they are removed from
        // that total.
        List<IOperator> alternativeList = PlanModelUtil.getAlternativeList(operator, true);
        int alternativeListSize = alternativeList.size();

        int pruned = 0;
        if (!model.getConfig().isShowPruned()) {
            for (IOperator op : alternativeList) {
                if (op.getOperatorSource().isPruned())
                    ++pruned;
            }

            alternativeListSize -= pruned;
        }

        // Gives a 1-based position; pruned stays 0 when pruned operators are shown. For example,
        // with four alternatives, one of them pruned and pruned hidden, the size becomes 3, and a
        // discarded operator at index 3 goes from 4 to 3, giving "3 of 3".
        int thisIndex = alternativeList.indexOf(operator) + 1;
        if (operator.getOperatorSource().isDiscarded()) {
            thisIndex -= pruned;
        }
        // An operator with a single counted alternative gets no label.
        if (alternativeListSize == 1) {
            return "";
        } else {
            return MessageFormat.format(ALTERNATIVE_TEXT_FORMAT, thisIndex, alternativeListSize);
        }
    }
}
