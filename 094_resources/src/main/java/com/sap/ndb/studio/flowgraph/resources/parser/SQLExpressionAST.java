package com.sap.ndb.studio.flowgraph.resources.parser;

import java.util.List;

/*
 * abstract syntax tree spanning the expression
 * text of a field node
 */
public interface SQLExpressionAST
{
	/**
	 * Root of the parse tree; the other nodes are reached through getChildren.
	 */
	public SQLExpressionNode getTopNode();

	public boolean isSyntaxError();

	public String getExpressionText();
		
	public List<ExpressionParserMessage> getMessages();
	
	public void addMessage(ExpressionParserMessage m);
	
	public String dump();
}
