/*
 * Holds string constants naming R scripts and algorithms: two create-or-train and predict pairs,
 * plus single names for affinity propagation, outlier detection and regression.
 */
package com.sap.ndb.studio.flowgraph.util;

/**
 *
 * R script and algorithm names constants.
 *
 */
public class RConstants {


    public static final String CREATEDTC50 = "R_CREATEDTC50";
    public static final String PREDICTWITHDTC50 = "R_PREDICTWITHDTC50";

    public static final String AFFINITYPROPAGATION = "R_AFFINITYPROPAGATION";

    public static final String OUTLIERDETECTION = "R_OUTLIERDETECTION";

    public static final String SVMTRAIN = "R_SVMTRAIN";
    public static final String SVMPREDICT = "R_SVMPREDICT";

    public static final String LRREGRESSION = "R_LRREGRESSION";

}
