/*
 * Stand-in for the CDS DDL tooling, which no registry serves: the mark a parser puts on tokens.
 */
package com.sap.cds.ddl.internal.parser;

/**
 * Payload of the tokens that name a type where the type is used (after the colon of an element
 * or in a cast); parsers set it with Token.setPayload while matching.
 */
public class DdlTypeUsagePayload {
}
