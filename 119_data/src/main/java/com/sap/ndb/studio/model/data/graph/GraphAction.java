/*
 * EMF enumerator for four graph actions, each carrying an int value, an upper-case name and an
 * underscore literal. Three static lookups find a constant by literal, by name or by value, and
 * each returns null when nothing matches.
 */
package com.sap.ndb.studio.model.data.graph;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum GraphAction implements Enumerator {
    PATTERNMATCHING(0, "PATTERNMATCHING", "PATTERN_MATCHING"),
    GETNEIGHBORHOOD(1, "GETNEIGHBORHOOD", "GET_NEIGHBORHOOD"),
    GETSHORTESTPATHSONETOALL(2, "GETSHORTESTPATHSONETOALL", "GET_SHORTEST_PATHS_ONE_TO_ALL"),
    GETSTRONGLYCONNECTEDCOMPONENTS(3, "GETSTRONGLYCONNECTEDCOMPONENTS", "GET_STRONGLY_CONNECTED_COMPONENTS");

    public static final int PATTERNMATCHING_VALUE = 0;

    public static final int GETNEIGHBORHOOD_VALUE = 1;

    public static final int GETSHORTESTPATHSONETOALL_VALUE = 2;

    public static final int GETSTRONGLYCONNECTEDCOMPONENTS_VALUE = 3;

    /**
     * Listed in value order, so VALUES.get(n) gives the constant whose value is n.
     */
    private static final GraphAction[] VALUES_ARRAY = new GraphAction[] { PATTERNMATCHING, GETNEIGHBORHOOD, GETSHORTESTPATHSONETOALL,
            GETSTRONGLYCONNECTEDCOMPONENTS, };

    public static final List<GraphAction> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    /**
     * Matches against toString(), which is the literal: get("GET_NEIGHBORHOOD") finds
     * GETNEIGHBORHOOD, while get("GETNEIGHBORHOOD") returns null.
     */
    public static GraphAction get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GraphAction result = VALUES_ARRAY[i];
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Uses equals on getName(), so the match is case-sensitive; a null name matches nothing and
     * returns null.
     */
    public static GraphAction getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            GraphAction result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Values outside 0 to 3, such as 4 or -1, fall through the switch and yield null.
     */
    public static GraphAction get(int value) {
        switch (value) {
        case PATTERNMATCHING_VALUE:
            return PATTERNMATCHING;
        case GETNEIGHBORHOOD_VALUE:
            return GETNEIGHBORHOOD;
        case GETSHORTESTPATHSONETOALL_VALUE:
            return GETSHORTESTPATHSONETOALL;
        case GETSTRONGLYCONNECTEDCOMPONENTS_VALUE:
            return GETSTRONGLYCONNECTEDCOMPONENTS;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

    private GraphAction(int value, String name, String literal) {
        this.value = value;
        this.name = name;
        this.literal = literal;
    }

    public int getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    public String getLiteral() {
        return literal;
    }

    /**
     * Returns the literal rather than the constant name, so string concatenation and get(String)
     * both use the underscore form.
     */
    public String toString() {
        return literal;
    }

}
