/*
 * Classifies model elements and element filters by their primitive data type for validation rules.
 * The element-level methods reach the type through the element's inline type, and any failure on
 * the way, such as a missing inline type, is logged and rethrown as a ValidationException carrying
 * the element's name. The filter methods first find the filter's owning Input or ViewNode, then
 * take the first element whose name matches the filter's element name ignoring case, and test its
 * type with isNumeric or isString. getPrimitiveNativeType folds primitive types into coarser
 * native groups, and isElementsDataTypesCompatible calls two types compatible when both land in
 * the same group.
 */
package com.sap.ndb.studio.view.rules.util;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.rules.RuleActivator;
import com.sap.ndb.studio.view.rules.exceptions.ValidationException;
import com.sap.ndb.studio.view.rules.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class DataTypeUtil {

    /**
     * Returns true only when the primitive type value is 17, 18, 19 or 23; a null element fails at
     * once, and a missing inline or primitive type ends up in the catch below.
     */
    public static boolean isLargeObjects(Element element) throws ValidationException {
        PrimitiveType primitiveType = null;
        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        try {
            primitiveType = element.getInlineType().getPrimitiveType();
            // Every value in this set also appears in isString, so any element that counts as a
            // large object here also passes isString.
            switch (primitiveType.getValue()) {
                case 17:
                case 18:
                case 19:
                case 23:
                    return true;
            }
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG, element.getName()));
        }
        return false;
    }

    public static String getDataTypeName(Element element) throws ValidationException {

        if (element == null) {
            throw new ValidationException(Messages.ELEMENT_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        // An ElementProxy is rejected with the message naming the element, and its type is never
        // read.
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        try {
            PrimitiveType primitiveType = element.getInlineType().getPrimitiveType();
            return primitiveType.getName();
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG, element.getName()));
        }
    }

    /**
     * The filter's container decides where the candidate elements come from: the entity of an
     * owning Input, or the elements of an owning ViewNode.
     */
    public static boolean isElementFilterNumericDataType(ElementFilter elementFilter) throws ValidationException {
        List<Element> elements;
        Input inp = null;
        ViewNode viewNode = null;

        if (elementFilter == null)
            throw new ValidationException(Messages.ELEMENT_FILTER_IS_NO_LONGER_AVAILABLE_XMSG);
        try {
            if (elementFilter.eContainer() instanceof Input)
                inp = (Input) elementFilter.eContainer();
            else if (elementFilter.eContainer() instanceof ViewNode) {
                viewNode = (ViewNode) elementFilter.eContainer();
            }
            else {
                // This ValidationException is thrown inside the try, so the catch below replaces
                // it with the data-type-missing message for the filter's element name.
                throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_DATA_TYPE_FROM_FILTER_XMSG,
                    elementFilter.getElementName()));
            }

            if (inp == null && viewNode == null) {
                throw new ValidationException(Messages.ENTITY_IS_NO_LONGER_AVAILABLE_FROM_INPUT_XMSG);
            }

            elements = new ArrayList<Element>();
            if (inp != null) {
                // An Input whose entity is null fails here with a NullPointerException, which the
                // catch turns into the data-type-missing ValidationException.
                elements.addAll(inp.getEntity().getElements());
            }
            else if (viewNode != null) {
                elements.addAll(viewNode.getElements());
            }

            // The first case-insensitive name match decides the result; for example, a filter on
            // "amount" matches an element named "AMOUNT".
            for (Element e : elements) {
                if (e.getName().equalsIgnoreCase(elementFilter.getElementName())) {
                    PrimitiveType primitiveType = e.getInlineType().getPrimitiveType();
                    return isNumeric(primitiveType);
                }
            }
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG,
                (elementFilter.getElementName())));
        }

        // Reached when no element has the filter's name, so an unknown column counts as
        // non-numeric instead of raising an error.
        return false;
    }

    // for string filter validations
    public static boolean isElementFilterStringDataType(ElementFilter elementFilter) throws ValidationException {
        Input inp = null;
        ViewNode viewNode = null;
        List<Element> elements = new ArrayList<Element>();
        if (elementFilter == null) {
            throw new ValidationException(Messages.ELEMENT_FILTER_IS_NO_LONGER_AVAILABLE_XMSG);
        }
        try {
            if (elementFilter.eContainer() instanceof Input)
                inp = (Input) elementFilter.eContainer();
            else if (elementFilter.eContainer() instanceof ViewNode) {
                viewNode = (ViewNode) elementFilter.eContainer();
            }
            else {
                throw new ValidationException(NLS.bind(Messages.COULD_NOT_RETRIEVE_THE_DATA_TYPE_FROM_FILTER_XMSG,
                    elementFilter.getElementName()));
            }

            // As in the numeric check, this exception is caught below and reported with the
            // data-type-missing message instead.
            if (inp != null && inp.getEntity() == null) {
                throw new ValidationException(NLS.bind(Messages.ENTITY_IS_NO_LONGER_AVAILABLE_FROM_INPUT_XMSG,
                    inp.getName()));
            }

            // The ViewNode branch is tried first, and the entity is only read once it is known to
            // be non-null.
            if (viewNode != null) {
                elements.addAll(viewNode.getElements());
            }
            else if (inp != null && inp.getEntity() != null) {
                elements.addAll(inp.getEntity().getElements());
            }

            for (Element e : elements) {
                if (e.getName().equalsIgnoreCase(elementFilter.getElementName())) {
                    SimpleType simpleType = e.getInlineType();
                    // A matching element without an inline type does not end the search; the loop
                    // goes on to later elements, and if none qualifies the method returns false.
                    if (simpleType != null) {
                        PrimitiveType primitiveType = simpleType.getPrimitiveType();
                        return isString(primitiveType);
                    }
                }
            }
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG, elementFilter
                .getElementName()));
        }
        return false;
    }

    /**
     * A membership test on the primitive type's integer value, with ten values counted as numeric;
     * a null argument throws NullPointerException.
     */
    public static boolean isNumeric(PrimitiveType primitiveType) {
        switch (primitiveType.getValue()) {
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 22:
                return true;
        }
        return false;
    }

    /**
     * Only the two values 25 and 26 count as spatial.
     */
    public static boolean isSpatial(PrimitiveType primitiveType) {
        switch (primitiveType.getValue()) {
            case 25:
            case 26:
                return true;
        }
        return false;
    }

    /**
     * Eight values count as strings, including all four values that isLargeObjects reports.
     */
    public static boolean isString(PrimitiveType primitiveType) {
        switch (primitiveType.getValue()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 17:
            case 18:
            case 19:
            case 23:
                return true;
        }
        return false;
    }

    /**
     * For DATE, TIMESTAMP and TIME, any aggregation except SUM is accepted. For all other types,
     * types in the numeric set accept any aggregation and the rest accept only COUNT. For example,
     * a non-numeric, non-date type with SUM gives false, and DATE with a null aggregation gives
     * true, because SUM.equals(null) is false.
     */
    public static boolean isDataTypeAndAggregationCompatible(PrimitiveType primitiveType, AggregationBehavior aggregation) {
        if (!(PrimitiveType.DATE.equals(primitiveType) || PrimitiveType.TIMESTAMP.equals(primitiveType) || PrimitiveType.TIME
            .equals(primitiveType))) {
            if (isNumeric(primitiveType)) {
                return true;
            }
            else if (!AggregationBehavior.COUNT.equals(aggregation)) {
                return false;
            }
        }
        else if (AggregationBehavior.SUM.equals(aggregation)) {
            return false;
        }
        return true;
    }

    /**
     * Compares by identity and returns the first matching branch. For example, BIGINT and DECIMAL
     * both land in FIXED, so isElementsDataTypesCompatible treats them as compatible.
     */
    public static PrimitiveNativeType getPrimitiveNativeType(PrimitiveType type) {

        if (type == PrimitiveType.TINYINT || type == PrimitiveType.SMALLINT || type == PrimitiveType.INTEGER) {
            return PrimitiveNativeType.INT;
        }
        else if (type == PrimitiveType.BIGINT || type == PrimitiveType.DECIMAL) {
            return PrimitiveNativeType.FIXED;
        }
        else if (type == PrimitiveType.REAL) {
            return PrimitiveNativeType.FLOAT;
        }
        else if (type == PrimitiveType.FLOAT || type == PrimitiveType.DOUBLE) {
            return PrimitiveNativeType.DOUBLE;
        }
        else if (type == PrimitiveType.DECIMAL || type == PrimitiveType.NUMERIC) {
            return PrimitiveNativeType.DECIMAL_FLOAT;
        }
        else if (type == PrimitiveType.VARCHAR || type == PrimitiveType.NVARCHAR || type == PrimitiveType.CLOB
            || type == PrimitiveType.NCLOB) {
            return PrimitiveNativeType.STRING;
        }
        else if (type == PrimitiveType.BLOB || type == PrimitiveType.VARBINARY) {
            return PrimitiveNativeType.RAW;
        }
        else if (type == PrimitiveType.BINARY || type == PrimitiveType.NCHAR || type == PrimitiveType.CHAR) {
            return PrimitiveNativeType.FIXEDSTRING;
        }
        else if (type == PrimitiveType.TIMESTAMP) {
            return PrimitiveNativeType.LONGDATE;
        }
        else if (type == PrimitiveType.DATE) {
            return PrimitiveNativeType.DATE;
        }
        else if (type == PrimitiveType.TIME) {
            return PrimitiveNativeType.TIME;
        }
        else if (type == PrimitiveType.ALPHANUM) {
            return PrimitiveNativeType.ALPHANUM;
        }
        // Any type not listed above, and a null type, maps to null.
        return null;

    }

    /**
     * Rejects proxies, then returns the primitive type enum itself; a null primitive type is
     * returned as is, while a missing inline type is logged and reported with the element's name.
     */
    public static PrimitiveType getDatatype(Element element) throws ValidationException {
        if (element instanceof ElementProxy) {
            throw new ValidationException(NLS.bind(Messages.ELEMENT_NO_LONGER_AVAILABLE_XMSG, element.getName()));
        }
        try {
            PrimitiveType primitiveType = element.getInlineType().getPrimitiveType();
            return primitiveType;
        }
        catch (Exception e) {
            RuleActivator.getLogger().log(e.getMessage(), e);
            throw new ValidationException(NLS.bind(Messages.DATA_TYPE_IS_MISSING_FOR_ELEMENT_XMSG, element.getName()));
        }
    }

    /**
     * Two types are compatible when they map to the same native group. For example, TINYINT and
     * INTEGER both map to INT, which gives true, while INTEGER (INT) and BIGINT (FIXED) give
     * false. Two unmapped types both give null and so also count as compatible.
     */
    public static boolean isElementsDataTypesCompatible(PrimitiveType leftElmntDatatype, PrimitiveType rightElmntDatatype) {
        PrimitiveNativeType leftElmntNativetype = getPrimitiveNativeType(leftElmntDatatype);
        PrimitiveNativeType rightElmntNativetype = getPrimitiveNativeType(rightElmntDatatype);

        if (leftElmntNativetype == rightElmntNativetype) {
            return true;
        }

        return false;
    }

}
