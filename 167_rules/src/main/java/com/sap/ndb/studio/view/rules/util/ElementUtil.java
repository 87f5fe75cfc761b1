/*
 * Answers rule questions about elements of column views. It tells measures from attributes by
 * aggregation behavior, detects calculated columns and exception aggregation, checks whether a
 * variable is used in a currency conversion, checks names, and follows elements through input
 * mappings. Several checks first reject null elements and ElementProxy instances with a
 * ValidationException. getSharedAttributeInput finds the default-node input whose entity is
 * another ColumnView containing the element. isSharedAttributeView and getAliasName build on it,
 * and getAliasName turns the element name into the mapped target name through
 * getSharedAttributeAliasName. getSourceElement walks mappings backwards through view nodes until
 * it reaches an input backed by an entity.
 */
package com.sap.ndb.studio.view.rules.util;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.osgi.util.NLS;

public class ElementUtil {

    /**
     * Anchored, so the whole name must consist of at least one ASCII letter, digit, slash or
     * underscore.
     */
    private final static Pattern BWNamePattern = Pattern.compile("^[A-Za-z0-9/_]+$");

    /**
     * An element is a measure when its aggregation behavior is set to any value other than NONE.
     */
    public static boolean isMeasure(Element element) throws ValidationException {

        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        try {
            // An element with no aggregation behavior set counts as not a measure; this is not
            // treated as an error.
            if (!element.isSetAggregationBehavior() || element.getAggregationBehavior().equals(AggregationBehavior.NONE))
                return false;
            else
                return true;
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.AGGREGATION_IS_MISSING_FOR_ELEMENT_XMSG, element.getName()));
        }
    }

    /**
     * True only when aggregation behavior is explicitly set to NONE, so an element with no
     * aggregation set is neither a measure nor an attribute.
     */
    public static boolean isAttribute(Element element) throws ValidationException {

        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        try {
            if (!element.isSetAggregationBehavior() || !element.getAggregationBehavior().equals(AggregationBehavior.NONE))
                return false;
            else
                return true;
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.AGGREGATION_IS_MISSING_FOR_ELEMENT_XMSG, element.getName()));
        }
    }

    public static boolean isCalculatedColumn(Element element) throws ValidationException {
        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        // A restricted element with a calculation definition is not counted as a calculated
        // column.
        if (element != null && element.getCalculationDefinition() != null && !element.isRestricted())
            return true;
        else
            return false;
    }

    public static boolean isExceptionAggregation(Element element) throws ValidationException {
        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        // Needs both a calculation definition and at least one exception aggregation step.
        if (element != null && element.getCalculationDefinition() != null && element.getExceptionAggregationSteps() != null
            && element.getExceptionAggregationSteps().size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Scans each element's currency conversion for a parameter named variableName in five places:
     * source currency, target currency, exchange rate type, reference date and client. It returns
     * true on the first exact, case-sensitive match, and false for an empty list.
     */
    public static boolean isMandatoryVariableForCurrency(List<Element> elementList, String variableName) {

        for (Element element : elementList) {
            // Proxies and elements without a currency conversion are skipped and never cause a
            // failure.
            if (element instanceof ElementProxy || element.getCurrencyConversion() == null) {
                continue;
            }
            if (element.getCurrencyConversion().getSourceCurrency() != null
                && element.getCurrencyConversion().getSourceCurrency().getParameter() != null
                && element.getCurrencyConversion().getSourceCurrency().getParameter().getName().equals(variableName)) {
                return true;
            }
            else if (element.getCurrencyConversion().getTargetCurrency() != null
                && element.getCurrencyConversion().getTargetCurrency().getParameter() != null
                && element.getCurrencyConversion().getTargetCurrency().getParameter().getName().equals(variableName)) {
                return true;
            }
            else if (element.getCurrencyConversion().getExchangeRateType() != null
                && element.getCurrencyConversion().getExchangeRateType().getParameter() != null
                && element.getCurrencyConversion().getExchangeRateType().getParameter().getName().equals(variableName)) {
                return true;
            }
            else if (element.getCurrencyConversion().getReferenceDate() != null
                && element.getCurrencyConversion().getReferenceDate().getParameter() != null
                && element.getCurrencyConversion().getReferenceDate().getParameter().getName().equals(variableName)) {
                return true;
            }
            else if (element.getCurrencyConversion().getClient() != null
                && element.getCurrencyConversion().getClient().getParameter() != null
                && element.getCurrencyConversion().getClient().getParameter().getName().equals(variableName)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isValidBWName(String bwName) {
        // The whole string must match the pattern; a null name throws NullPointerException from
        // the matcher.
        Matcher matcher = BWNamePattern.matcher(bwName);
        if (matcher.matches()) {
            return true;
        }
        return false;
    }

    public static Input getSharedAttributeInput(Element element, ColumnView view) throws ValidationException {
        try {
            // Only the inputs of the view's default node are searched, and the first input whose
            // ColumnView entity lists the element is returned; List.contains compares with equals.
            for (Input input : view.getDefaultNode().getInputs()) {
                // An input is shared if its entity is another view that contains the element
                if (input.getEntity() != null && (input.getEntity() instanceof ColumnView)) {
                    if (input.getEntity().getElements().contains(element)) {
                        return input;
                    }
                }
            }
        }
        catch (Exception ex) {
            // Any runtime failure, for example a view without a default node, is wrapped with the
            // view's name and keeps the cause.
            throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_ELEMENT_FROM_VIEW_XMSG, view.getName()),
                ex);
        }
        // Null means the element does not come from a shared view input.
        return null;
    }

    public static boolean isSharedAttributeView(Element element, ColumnView view) throws ValidationException {

        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        Input input = getSharedAttributeInput(element, view);
        if (input != null)
            return true;
        else
            return false;
    }

    public static String getAliasName(Element targetElement, ColumnView view) throws ValidationException {

        if (targetElement == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (targetElement instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, targetElement.getName()));
        }
        // Returns null when the element is not reached through a shared input.
        Input input = getSharedAttributeInput(targetElement, view);
        if (input != null)
            return getSharedAttributeAliasName(targetElement.getName(), input, false);
        else
            return null;
    }

    /**
     * Looks through the input's element mappings, leaving out InputMapping, for one whose source
     * name equals the element name, with any trailing ".description" removed for the comparison
     * and added back to the result. For example, "REGION.description" with a mapping from REGION
     * to SALES_REGION gives "SALES_REGION.description", or
     * "REGION.description(SALES_REGION.description)" when isFullName is true. A null input or no
     * matching mapping gives null.
     */
    public static String getSharedAttributeAliasName(String elementName, Input input, boolean isFullName) {

        if (input != null) {
            for (AbstractElementMapping mapping : input.getMappings()) {
                if (mapping instanceof ElementMapping && !(mapping instanceof InputMapping)) {
                    ElementMapping elmMapping = (ElementMapping) mapping;
                    String actualElmntName = elementName;
                    boolean isDescCol = false;
                    // endsWith makes sure lastIndexOf finds the suffix itself, so only that final
                    // ".description" is cut off.
                    if (elementName.endsWith(".description")) {
                        int index = elementName.lastIndexOf(".description");
                        actualElmntName = elementName.substring(0, index);
                        isDescCol = true;
                    }
                    if (elmMapping.getSourceName().equals(actualElmntName)) {
                        if (isFullName) {
                            return isDescCol ? elementName + "(" + elmMapping.getTargetName() + ".description" + ")" : elementName
                                + "(" + elmMapping.getTargetName() + ")";
                        }
                        else {
                            return isDescCol ? elmMapping.getTargetName() + ".description" : elmMapping.getTargetName();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Stricter than isCalculatedColumn: the element must also have no end-user texts and no
     * currency conversion, and its aggregation behavior must be NONE.
     */
    public static boolean isCalculatedColumnOfCalculationView(Element element) throws ValidationException {
        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        if (element != null && element.getCalculationDefinition() != null && !element.isRestricted()
            && element.getEndUserTexts() == null && element.getAggregationBehavior().equals(AggregationBehavior.NONE)
            && element.getCurrencyConversion() == null) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Follows a target element back to its origin. It finds the mapping in the containing view
     * node whose target name equals the element's name, then resolves the source name in that
     * input's structure. It returns that source element if the input reads an entity, and
     * otherwise recurses into the source element when the input reads another view node.
     */
    public static Element getSourceElement(Element targetElm, ColumnView view) {
        if (targetElm == null) {
            return null;
        }
        // The target element's container must be a ViewNode, or this cast fails.
        ViewNode viewNode = (ViewNode) targetElm.eContainer();
        for (Input input : viewNode.getInputs()) {
            for (AbstractElementMapping aMapping : input.getMappings()) {
                if (aMapping instanceof ElementMapping) {

                    ElementMapping mapping = (ElementMapping) aMapping;
                    // If the matching input has neither an entity nor a view node, the search goes
                    // on with the remaining mappings and inputs.
                    if (mapping.getTargetName().equals(targetElm.getName())) {
                        Element element = input.getStructure().getElementByName(mapping.getSourceName());
                        if (input.getEntity() != null) {
                            return element;
                        }
                        else if (input.getViewNode() != null) {
                            // A source name missing from the structure yields null, which the
                            // recursive call returns at once through its null check.
                            return getSourceElement(element, view);
                        }
                    }

                }
            }
        }
        return null;
    }
}
