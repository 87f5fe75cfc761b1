/*
 * Names the highlight states a plan node can have and maps some of them to a display colour.
 */
package com.sap.ndb.planviz.graph;

import com.sap.ndb.planviz.common.util.ColorUtil;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;

import org.eclipse.swt.graphics.Color;

public enum HighlightType {

    NOT_MATCHED, EXECUTION_GAP_IS_TOO_LARGE, CRITICAL, NONE;

    /**
     * NOT_MATCHED and EXECUTION_GAP_IS_TOO_LARGE take named colours from the default scheme.
     * CRITICAL, like a null argument, matches no branch and returns null.
     */
    public static Color getColor(HighlightType type) {
        if (type == NOT_MATCHED) {
            return ColorSchemeFactory.getDefaultColorScheme().getColor("red");

        } else if (type == EXECUTION_GAP_IS_TOO_LARGE) {
            return ColorSchemeFactory.getDefaultColorScheme().getColor("orange");

        } else if (type == NONE) {
            return ColorUtil.LIGHT_GRAY;

        }
        return null;
    }

}
