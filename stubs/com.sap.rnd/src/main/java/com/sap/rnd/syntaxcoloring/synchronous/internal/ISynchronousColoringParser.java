/*
 * Stand-in for the RND parser runtime (com.sap.rnd), which no registry serves: a parser usable by
 * synchronous syntax colouring.
 */
package com.sap.rnd.syntaxcoloring.synchronous.internal;

import com.sap.rnd.rndrt.IRndParser;

/**
 * A parser that synchronous syntax colouring scans and parses documents with.
 */
public interface ISynchronousColoringParser extends IRndParser {
}
