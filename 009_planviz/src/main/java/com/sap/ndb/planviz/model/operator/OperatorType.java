/*
 * Enumerates the operator kinds a plan can hold, each with a display title and an optional legacy
 * numeric id, -1 when absent. Two static maps, filled once when the enum loads, resolve a constant
 * name or an id to its type, with UNKNOWN as fallback. A fixed subset of titles is offered as the
 * used-type list.
 */
package com.sap.ndb.planviz.model.operator;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum OperatorType {

    ORDER_BY("Order By", 0), 
    TOP("Top", 1),
    PROJECT("Project", 2),
    SELECT("Select", 3),
    GROUP_BY("Group By", 4), 
    TABLE("Table Scan", 5), 
    INDEX("Index Search", 6),
    INDEX_IN("Index In", 7),
    AGGR_TABLE("Aggr Table", 8),
    /**
     * No id given, so this type is reachable by name only, not through get(int).
     */
    TABLE_ADX("Table ADX"),
    INDEX_JOIN_ADX("Index Join ADX"),
    NESTED_LOOP_JOIN("Nested Loop Join", 9), 
    MERGE_JOIN("Merge Join", 10),
    HASH_JOIN("Hash Join"),
    INDEX_JOIN("Index Join", 11),
    APPLY("Apply", 12),
    UNION_ALL("Union All", 13),
    STARJOIN("Star Join", 14),
    TREX_SEARCH("Column Search", 15),
    TREX_SEARCH_WRAPPER("Column Search Wrapper"),
    TREX_CALC_MODEL("Calculation Model", 16),
    TREX_OLAP("Analytical Search"),
    DEQUEUE("Dequeue", 17),
    CONNECT_BY("Connect By", 18),
    MIXED_SEARCH("Mixed Join", 19),
    UNIFIED_SEARCH("Unified Search"),
    WINDOW("Window"),
    DML("DML", 22),
    COLUMN_TEMP("Column Temp"), 
    SCALAR_SUBQUERY("Scalar Subquery"),
    XXX1("XXX1", 23),
    XXX2("XXX2", 24),
    MERGE_AGGREGATE("Merge Aggregate", 25),
    CALL("Call"),
    COLLAPSED("Collapsed"),
    CS_NETWORK_DATA_TRANSFER("Network Data Transfer"),
    
    MATERIALIZE("Materialize"),
    /**
     * Shares its title with MATERIALIZE, as NETWORK_DATA_TRANSFER does with
     * CS_NETWORK_DATA_TRANSFER, so titles are not unique and lookups use constant names.
     */
    MATERIALIZE_FOR_R2C_CONVERT("Materialize"),
    ITAB_MATERIALIZER("Itab Materialize"),
    NETWORK_DATA_TRANSFER("Network Data Transfer"),

    UNKNOWN("Unknown"),

    /**
     * SQL Script specific types.
     */
    SQLSCRIPT_LJITPOP("LjitPop"),
    SQLSCRIPT_LJITPOP_CONTROL_FLOW("LjitPop Control Flow"),
    SQLSCRIPT_LJITPOP_LOOP("LjitPop Loop"),
    SQLSCRIPT_LJITPOP_LOOP_EACH("LjitPop Each Loop"),
    SQLSCRIPT_LJITPOP_IF("LjitPop If"),
    SQLSCRIPT_LJITPOP_ELSE("LjitPop Else"),
    SQLSCRIPT_LJITPOP_ELSE_IF("LjitPop Else If"),
    SQLSCRIPT_LJITPOP_CODE_FRAGMENT("LjitPop codeFragment"),
    SQLSCRIPT_LJITPOP_LINK("LjitPop link"),
    SQLSCRIPT_LJITPOP_PRAGMA("LjitPop PRAGMA"),
    SQLSCRIPT_LJITPOP_SCRIPT("LjitPop Script"),
    SQLSCRIPT_LJITPOP_RESULT("LjitPop Result"),
    SQLSCRIPT_OPERATOR("SQLScript Operator"),
    SQLSCRIPT_CALL("SQLScript Call"),
    SQLSCRIPT_STATEMENT("SQLScript Statement"),
    SQLSCRIPT_PLAN("SQLScript Plan"),
    SQLSCRIPT_SUBPLAN("SQLScript Sub Plan"),

    JOIN("Join"),
    PERFORMANCE_TRACE("Performance Trace"),
    CREATE_TEMP_INDEX("Create Temp Index"),
    SERVICE_CALL("Service Call"),
    TABLE_SEARCH("Table Search"),
    FAST_SEARCH("Fast Search"),
    QO3_SEARCH("Qo3 Search"),
    NETWORK("Network"),
    CS_POP("CS Pop"),
    MATERIALIZE_FOR_SHARED_SUBTREE("Shared Subtree Materialize"),
    SHARED_SUBTREE_ACCESS("Shared Subtree Access");
    
    
    final String title;
    /**
     * Ids given are unique, covering 0 to 19 and 22 to 25; if two constants shared one, the later
     * would win in idTypeMap.
     */
    final int oldTypeId;

    /**
     * Keyed by constant name, so get("HASH_JOIN") finds the type but get("Hash Join") yields
     * UNKNOWN.
     */
    static final Map<String, OperatorType> nameTypeMap = Maps.newHashMap();

    static final Map<Integer, OperatorType> idTypeMap = Maps.newHashMap();

    static {

        // Enum constructors cannot touch these static maps, so they are filled here once every
        // constant exists.
        for (OperatorType t : OperatorType.values()) {
            nameTypeMap.put(t.name(), t);
            // Skips one-argument constants, so -1 is never a key and get(-1) returns UNKNOWN.
            if (t.oldTypeId != -1) {
                idTypeMap.put(t.oldTypeId, t);
            }
        }
    }
    
    OperatorType(String title) {
        this(title, -1);
    }

    OperatorType(String title, int oldTypeId) {
        this.title = title;
        this.oldTypeId = oldTypeId;
    }

    /**
     * Exact, case-sensitive match on the constant name; null gives UNKNOWN, since no null key is
     * stored.
     */
    public static OperatorType get(String typeName) {
        if (nameTypeMap.containsKey(typeName)) {
            return nameTypeMap.get(typeName);
        }
        return UNKNOWN;
    }

    /**
     * get(10) returns MERGE_JOIN; 20, 21 or anything above 25 return UNKNOWN.
     */
    public static OperatorType get(int typeId) {
        if (idTypeMap.containsKey(typeId)) {
            return idTypeMap.get(typeId);
        }
        return UNKNOWN;
    }


    /**
     * Returns a new list of used-type titles in declaration order, starting "Order By", "Top",
     * "Project".
     */
    public static List<String> getAllUsedTypeStrings() {
        
        OperatorType[] types = OperatorType.values();
        List<String> ret = new ArrayList<String>();
        
        for (OperatorType type : types) {
            if (isUsedType(type)) {
                ret.add(type.title);
            }
        }
        return ret;
    }
    
    private static boolean isUsedType(OperatorType type) {
        
        // These fifteen types are the used ones; editing this list changes getAllUsedTypeStrings.
        if (type.equals(ORDER_BY)            ||
            type.equals(TOP)                 ||
            type.equals(PROJECT)             ||
            type.equals(SELECT)              ||
            type.equals(GROUP_BY)            || 
            type.equals(TABLE)               ||
            type.equals(INDEX)               ||
            type.equals(NESTED_LOOP_JOIN)    ||         
            type.equals(INDEX_JOIN)          ||
            type.equals(UNION_ALL)           ||
            type.equals(TREX_SEARCH)         ||
            type.equals(TREX_CALC_MODEL)     ||
            type.equals(MIXED_SEARCH)        ||
            type.equals(DML)                 ||
            type.equals(CALL))        {
            
            return true;
        }
        return false;
    }
    
    /**
     * Returns the title, e.g. "Table Scan" for TABLE; use name() for map lookups.
     */
    @Override
    public String toString() {
        return title;
    }
}
