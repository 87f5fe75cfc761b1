package com.sap.ndb.planviz.common.model.parser.merger;

/**
 * When merge nodes, the number of merged nodes are calculated by the given type.
 *
 */
public enum MergeCountType {
    /**
     * count merged pure node<br>
     * the merged count doesn't contain merged node itself<br>
     * for example,<br>
     * PY 0 + PY 1 + PY 4 : PY * [2]<br>
     * PY 0 + PY 1 + Merge * : PY * [3]<br>
     */
    PURE,

    /**
     * count total merged node<br>
     * the merged count contains the node itself<br>
     * for example,<br>
     * PY 0 + PY 1 + PY 4 : PY * [3]<br>
     * PY 0 + PY 1 + Merge * : PY * [4]<br>
     */
    TOTAL,

    /**
     * doesn't show the number of mereged nodes<br>
     * for example,<br>
     * PY 0 + PY 1 + PY 4 : PY *<br>
     * PY 0 + PY 1 + Merge * : PY *<br>
     */
    NONE
}
