/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: the view of a
 * matching parser that a match hook gets.
 */
package com.sap.rnd.rndrt.rtapi;

/**
 * The parser as a match hook sees it.
 */
public interface IRNDMatchProcessingOptions {
}
