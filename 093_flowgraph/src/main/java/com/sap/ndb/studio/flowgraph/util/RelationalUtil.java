/*
 * Works out the output column an aggregation produces from an input attribute, and which
 * aggregation types each SQL type supports. getOutputAttributeForAggregation holds the rules: it
 * either builds a new attribute with a derived type, length and scale, or returns null when the
 * pair is not allowed. getSupportedAggregationTypesMap runs those rules once over every SQL type
 * and aggregation type and keeps the non-null cases in a static cache.
 * getSupportedAggregationTypes reads that cache.
 */
package com.sap.ndb.studio.flowgraph.util;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.AggregationType;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.SQLDataType;

import java.util.EnumMap;
import java.util.LinkedList;
import java.util.List;

public class RelationalUtil {

    /**
     * Cache that stays null until the first lookup. Each SQL type maps to its supported
     * aggregation types, in the order of AggregationType.VALUES.
     */
    private static EnumMap<SQLDataType, List<AggregationType>> supportedAggregationTypes = null;

    /**
     * Builds the cache on the first call and returns the same map after that, so the probing below
     * runs only once.
     */
    private static EnumMap<SQLDataType, List<AggregationType>> getSupportedAggregationTypesMap() {
        if (supportedAggregationTypes == null) {
            supportedAggregationTypes = new EnumMap<SQLDataType, List<AggregationType>>(SQLDataType.class);

            for (SQLDataType sqlDataType : SQLDataType.VALUES) {
                // Only accumulate aggregate types which create non-null columns
                List<AggregationType> supportedTypes = new LinkedList<AggregationType>();

                // The dummy's name never affects the outcome; only its SQL type decides whether a
                // case below returns null.
                Attribute attribute = FlowgraphFactory.eINSTANCE.createAttribute("DUMMY", sqlDataType);

                for (AggregationType aggregationType : AggregationType.VALUES) {
                    // A pair counts as supported exactly when the rules return an attribute. For
                    // example, INTEGER with AVG yields DECIMAL(16,6) and is kept, while BLOB with
                    // GROUPBY yields null and is left out.
                    if (getOutputAttributeForAggregation(attribute, aggregationType) != null) {
                        supportedTypes.add(aggregationType);
                    }
                }
                supportedAggregationTypes.put(sqlDataType, supportedTypes);
            }
        }
        return supportedAggregationTypes;
    }

    /**
     * Get the aggregation types supported by a given attribute type.
     */
    public static List<AggregationType> getSupportedAggregationTypes(SQLDataType sqlDataType) {
        // Returns the cached list itself, so any change a caller makes to it shows up in every
        // later lookup.
        return getSupportedAggregationTypesMap().get(sqlDataType);
    }

    /**
     * Returns an attribute with the correct type for the passed in aggregation type
     *
     * @param inputAttribute the attribute from the input table
     * @param aggrType the aggregation type which is occurring for the attribute
     * @return a new attribute for use in the output table type
     */
    public static Attribute getOutputAttributeForAggregation(Attribute inputAttribute, AggregationType aggrType) {
        // Return a hard copy of the attribute for pass through
        if (aggrType == null) {
            // A null aggregation type means pass-through: a full copy of the input, with
            // expression, default value and mapped name cleared and read-only switched off.
            Attribute outputAttr = FlowgraphUtil.copy(inputAttribute);
            outputAttr.setExpression(null);
            outputAttr.setDefaultValue(null);
            outputAttr.setMappedName(null);
            FlowgraphManipulationUtil.setReadOnly(outputAttr, false);
            return outputAttr;
        }

        // Create a copy of the attribute, but ignore the expression, renamed flag, default value,
        // and whether it was mapped
        Attribute outputAttr = FlowgraphFactory.eINSTANCE.createAttribute(inputAttribute.getName());
        SQLDataType type = inputAttribute.getType();

        switch (aggrType) {
            case GROUPBY:
                switch (type) {
                    case VARCHAR:
                    case NVARCHAR:
                    case TINYINT:
                    case SMALLINT:
                    case INTEGER:
                    case BIGINT:
                    case DECIMAL:
                    case REAL:
                    case DOUBLE:
                    case FLOAT:
                    case DATE:
                    case TIME:
                    case TIMESTAMP:
                    case SECONDDATE:
                    case SMALLDECIMAL:
                    case VARBINARY:
                    case SHORTTEXT:
                    case ALPHANUM:
                        // Group-by keeps the input type, and copies length and scale only when
                        // that type uses them.
                        outputAttr.setType(type);

                        if (FlowgraphUtil.sqlTypeNeedsLength(type)) {
                            outputAttr.setLength(inputAttribute.getLength());
                        }
                        if (FlowgraphUtil.sqlTypeNeedsScale(type)) {
                            outputAttr.setScale(inputAttribute.getScale());
                        }
                        break;
                    case BLOB:
                    case CLOB:
                    case NCLOB:
                    case TEXT:
                        // LOB and TEXT columns cannot be grouped, so null marks this pair as
                        // unsupported.
                        outputAttr = null;
                        break;
                }
                break;
            // MIN and MAX follow the same type rules as GROUPBY: the output keeps the input type,
            // length and scale.
            case MIN:
            case MAX:
                switch (type) {
                    case VARCHAR:
                    case NVARCHAR:
                    case TINYINT:
                    case SMALLINT:
                    case INTEGER:
                    case BIGINT:
                    case DECIMAL:
                    case REAL:
                    case DOUBLE:
                    case FLOAT:
                    case DATE:
                    case TIME:
                    case TIMESTAMP:
                    case SECONDDATE:
                    case SMALLDECIMAL:
                    case VARBINARY:
                    case SHORTTEXT:
                    case ALPHANUM:
                        outputAttr.setType(type);

                        if (FlowgraphUtil.sqlTypeNeedsLength(type)) {
                            outputAttr.setLength(inputAttribute.getLength());
                        }
                        if (FlowgraphUtil.sqlTypeNeedsScale(type)) {
                            outputAttr.setScale(inputAttribute.getScale());
                        }
                        break;
                    case BLOB:
                    case CLOB:
                    case NCLOB:
                    case TEXT:
                        outputAttr = null;
                        break;
                }
                break;
            case COUNT:
                switch (type) {
                    case VARCHAR:
                    case NVARCHAR:
                    case TINYINT:
                    case SMALLINT:
                    case INTEGER:
                    case BIGINT:
                    case DECIMAL:
                    case REAL:
                    case DOUBLE:
                    case FLOAT:
                    case DATE:
                    case TIME:
                    case TIMESTAMP:
                    case SECONDDATE:
                    case VARBINARY:
                    case SMALLDECIMAL:
                    case SHORTTEXT:
                    case ALPHANUM:
                        // COUNT always produces BIGINT, whatever the input type, and no length or
                        // scale is copied.
                        outputAttr.setType(SQLDataType.BIGINT);
                        break;
                    case BLOB:
                    case CLOB:
                    case NCLOB:
                    case TEXT:
                        outputAttr = null;
                        break;
                }
                break;
            case AVG:
            case STDDEV:
            case VAR:
                switch (type) {
                    case VARCHAR:
                    case NVARCHAR:
                    case DATE:
                    case TIME:
                    case TIMESTAMP:
                    case SECONDDATE:
                    case BLOB:
                    case CLOB:
                    case NCLOB:
                    case VARBINARY:
                    case TEXT:
                    case SHORTTEXT:
                    case ALPHANUM:
                        // Character, date-time, binary and LOB types cannot be averaged or used
                        // for spread statistics.
                        outputAttr = null;
                        break;
                    // Integer inputs widen to DECIMAL with scale 6. The length grows with the
                    // integer width: 9 for TINYINT, 11 for SMALLINT, 16 for INTEGER and 25 for
                    // BIGINT.
                    case TINYINT:
                        outputAttr.setType(SQLDataType.DECIMAL);
                        outputAttr.setLength(9);
                        outputAttr.setScale(6);

                        break;
                    case SMALLINT:
                        outputAttr.setType(SQLDataType.DECIMAL);
                        outputAttr.setLength(11);
                        outputAttr.setScale(6);
                        break;
                    case INTEGER:
                        outputAttr.setType(SQLDataType.DECIMAL);
                        outputAttr.setLength(16);
                        outputAttr.setScale(6);
                        break;
                    case BIGINT:
                        outputAttr.setType(SQLDataType.DECIMAL);
                        outputAttr.setLength(25);
                        outputAttr.setScale(6);
                        break;
                    // Inputs that already hold fractions keep their own type, length and scale for
                    // AVG, STDDEV and VAR.
                    case DECIMAL:
                    case REAL:
                    case DOUBLE:
                    case FLOAT:
                    case SMALLDECIMAL:
                        outputAttr.setType(type);

                        if (FlowgraphUtil.sqlTypeNeedsLength(type)) {
                            outputAttr.setLength(inputAttribute.getLength());
                        }
                        if (FlowgraphUtil.sqlTypeNeedsScale(type)) {
                            outputAttr.setScale(inputAttribute.getScale());
                        }
                        break;
                }
                break;
            case SUM:
                switch (type) {
                    case VARCHAR:
                    case NVARCHAR:
                    case DATE:
                    case TIME:
                    case TIMESTAMP:
                    case SECONDDATE:
                    case BLOB:
                    case CLOB:
                    case NCLOB:
                    case VARBINARY:
                    case TEXT:
                    case SHORTTEXT:
                    case ALPHANUM:
                        // SUM accepts only numeric inputs; every non-numeric type returns null.
                        outputAttr = null;
                        break;
                    case TINYINT:
                    case SMALLINT:
                    case INTEGER:
                    case BIGINT:
                    case REAL:
                    case DOUBLE:
                    case FLOAT:
                    case SMALLDECIMAL:
                        // Integer and floating sums keep the input type unchanged, with no
                        // widening.
                        outputAttr.setType(type);

                        if (FlowgraphUtil.sqlTypeNeedsLength(type)) {
                            outputAttr.setLength(inputAttribute.getLength());
                        }
                        if (FlowgraphUtil.sqlTypeNeedsScale(type)) {
                            outputAttr.setScale(inputAttribute.getScale());
                        }
                        break;
                    // A DECIMAL sum keeps its scale and rounds its length up to 18, 28 or 38. For
                    // example, DECIMAL(20,2) becomes DECIMAL(28,2), DECIMAL(10,2) becomes
                    // DECIMAL(18,2), and a length of 40 becomes 38.
                    case DECIMAL:
                        outputAttr.setType(type);
                        outputAttr.setScale(inputAttribute.getScale());

                        if (inputAttribute.getLength() <= 18) {
                            outputAttr.setLength(18);
                        } else if (inputAttribute.getLength() <= 28) {
                            outputAttr.setLength(28);
                        } else {
                            outputAttr.setLength(38);
                        }
                        break;
                }
                break;
            // Aggregation types not listed above return the name-only attribute built earlier. It
            // is not null, so the supported-types map counts them as supported for every SQL type.
            default:
                break;

        }

        // A null result means the aggregation cannot be applied to this input type. Otherwise the
        // result is a new attribute, separate from the input, meant for the output table type.
        return outputAttr;
    }

}
