/*
 * Stand-in for the CDS DDL tooling, which no registry serves: an AST node implementation. It holds
 * what the parser actions set; contained nodes know their container.
 */
package com.sap.cds.ddl.internal.parser.ast;

import com.sap.cds.ddl.parser.ast.IPreAnnotation;

/**
 * An annotation written before the node it annotates.
 */
public class PreAnnotationImpl extends AnnotationNameValuePairImpl implements IPreAnnotation {
}
