/*
 * Declares a syntax-tree node that reports its source position and its parent node.
 */
package com.sap.ndb.studio.parser.rnd.ast;

import com.sap.ndb.studio.parser.rnd.types.Position;

public interface IAstNode {
	Position getPosition();
	IAstNode getParent();
}
