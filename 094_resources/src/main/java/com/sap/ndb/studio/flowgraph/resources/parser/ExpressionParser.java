package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.model.Attribute;

import java.util.List;

/**
 * Validates expressions, builds syntax trees and infers their data types. The messages lists are
 * filled by the implementation and stay empty when the expression is syntactically valid.
 * getDecoratedTree additionally resolves identifiers, data types and value/condition class per
 * node through the given context.
 */
public interface ExpressionParser {

   /**
    * Expression type: Value or Condition
    */
   public enum ExpressionType {
      /**
       * VALUE is an expression yielding a value, as in a COMPUTE step. CONDITION is a predicate,
       * as in FILTER. Both the expected type and the inferred type in ExpressionParserContext use
       * this.
       */
      VALUE, CONDITION
   }

   /**
    * Set parser context
    * 
    * @param context
    */
   void setContext(ExpressionParserContext context);

   /**
    * Get parser context
    * 
    * @return
    */
   ExpressionParserContext getContext();

   /**
    * Check if an expression is valid SQL expression or not. Validation for now
    * includes syntactic checks plus check for data type conversion rules.
    * 
    * @param expression The expression to be checked.
    * @param messages When expression is not valid an error message
    * describing the problem needs to be provided.
    * @return True in-case expression is a syntactically correct and the data
    * types are compatible. False otherwise.
    */
   boolean isValid(String expression, List<ExpressionParserMessage> messages);

   /**
    * Check if a string has identifer syntax. An identifier syntax must start
    * with letter or underscore and may contain letters, digits, underscores,
    * and dollars
    */
   boolean isValidIdentifierSyntax(String identifier);

   /**
    * Get the SQLExpressionAST describing the expression. Note that returned
    * AST is syntactic.
    * 
    * @param expression The expression for which to build the Abstract Syntactic
    * Tree (AST).
    * @param messages The messages resulted when building the AST. When the
    * expression is syntactically valid this field will be empty. Otherwise this
    * will contain parser related error messages.
    * @return When the expression is a valid syntax the AST taking expression as
    * a root is returned. Otherwise returns null.
    */
   SQLExpressionAST getSyntaxTree(String expression,
         List<ExpressionParserMessage> messages);

   /**
    * Get the SQLExpressionAST describing the expression. Note that returned
    * AST is annotated with parser context and at each node knows the identifier
    * denoted by that node, data type resulted from evaluating rooted expression
    * and the class of expression rooted by the nod ie value or condition.
    * 
    * @param expression The expression for which to build the Abstract Syntactic
    * Tree (AST).
    * @param messages The messages resulted when building the AST. When the
    * expression is syntactically valid this field will be empty. Otherwise this
    * will contain parser related error messages.
    * @return When the expression is a valid syntax the AST taking expression as
    * a root is returned. Otherwise returns null.
    */
   SQLExpressionAST getDecoratedTree(String expression,
         ExpressionParserContext context, List<ExpressionParserMessage> messages);

   /**
    * Obtain the data type resulted from evaluating the expression.
    * 
    * @param expression The expression to be evaluated.
    * @return The data type of the expression. When expression is not valid,
    * this method returns the UNKNOWN data type in order to flag it.
    */
   ExpressionDataType getExpressionDataType(String expression);

   /**
    * Returnes the list of identifiers associated with expression
    */
   List<Attribute> getAttributeDependencies(String expression);
}
