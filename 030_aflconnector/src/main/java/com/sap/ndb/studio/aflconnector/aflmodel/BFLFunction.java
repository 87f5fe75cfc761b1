package com.sap.ndb.studio.aflconnector.aflmodel;

/**
 *
 *  <code>BFLFunction</code> represents BFL Function element.
 */
public interface BFLFunction extends Function {
}
