package com.sap.ndb.studio.flowgraph.resources.parser;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.List;

/**
 * Expression parse context. It serves as API to parser; it helps populating
 * parser with information related to variables, functions, ... defined in the
 * current scope. The following tasks are managed by the context:
 * <ul>
 * <li>retreiving context list of variables (columns, parameters, anything
 * usable in an expression
 * <li>Retrieving list of functions defined in current scope
 * <li>Solving an identifier; description provide value of identifier where
 * resolved plus string describing its name
 * <li>assign predicate data type
 * </ul>
 */
public interface ExpressionParserContext {

   /**
    * Method to be used for resolving an identifier - return the list of
    * symbols associated with this identifier. Implementation should return an
    * empty list when identifier is not found. Clients should validate before
    * this is a well-formed / scoped identifier.
    * 
    * @param name The name of the identifer.
    * @return The list of symbols associated with the identifier.
    */
   List<Symbol> lookupName(String name);

   /**
    * Set local contect.
    * 
    * @param localContext
    */
   void setLocalContext(LocalContext localContext);

   /**
    * List of tables
    * 
    * @return
    */
   List<TableType> getSchemas();

   /**
    * List of columns for unprefixed identifiers
    * 
    * @param text
    * @return
    */
   List<Attribute> lookupColumnName(String text);

   /**
    * List of functions available in context
    * 
    * @return
    */
   List<FunctionNode> getFunctions();

   /**
    * Add table fully qulified names
    * 
    * @param fullyQualifiedName
    */
   public void addFullyQualifiedTableName(String fullyQualifiedName);

   /**
    * Return the expected expression type. It is the expected type derived from
    * syntax context (e.g. in FILTER statement the condexp should be a condition
    * while in COMPUTE step should be THIS or THAT. It is not the type of
    * expression inferred from text but rather the expeted one).
    * 
    * @return
    */
   ExpressionParser.ExpressionType getExpectedExpressionType();

   /**
    * Set expected expression type. It is the expected type derived from syntax
    * context
    */
   void setExpectedExpressionType(ExpressionParser.ExpressionType type);

   /**
    * Return the expected data type derived from semantic context
    */
   ExpressionDataType getExpectedDataType();

   /**
    * Set expected data type derived from semantic context
    */
   void setExpectedDataType(ExpressionDataType dt);

   /**
    * Return expression type inferred from text
    */
   ExpressionParser.ExpressionType getExpressionType();

   /**
    * Set expression type inferred from text
    */
   void setExpressionType(ExpressionParser.ExpressionType expressionType);

   /**
    * Return expression data type inferred from text. This is the data type
    * after inspecting all nodes in expression. Children node should be already
    * typed while current node data type should be determined. When expression
    * data type is incompatible with expected default data type it might return
    * null.
    */
   ExpressionDataType getDataType();

   /**
    * Set expression data type inferred from text.
    */
   void setDataType(ExpressionDataType dt);

   /**
    * Return node name associated to a performed grammar subrule. When token is
    * associated with a data type name (e.g. CHAR, INT, VARCHAR, ...) this will
    * retutn "DT".
    * 
    * @return
    */
   String[] getTokenNames();

   /**
    * Return function return type
    */
   ExpressionDataType getFunctionReturnType(String functionName);

   /**
    * Returns identifiers as plain strings. Unlike lookupName and lookupColumnName, it takes no
    * name to filter by and returns no symbols or attributes.
    */
   List<String> getIdentifiers();

   /**
    * Return severity for undefined variable. This is used in case expression
    * are syntactically valid but eg undefined variables and model checked
    * variables are allowed
    */
   ExpressionParserMessage.MessageSeverity getUndefinedVariableSeverity();

   /**
    * Set severity for undefined variable
    */
   void setUndefinedVariableSeverity(
         ExpressionParserMessage.MessageSeverity variableCheckIsAllowed);

   /**
    * Sets / unsets the error suppress flag. When this flag is set no
    * error/warning messages must be reported by parser. It is the case when
    * some expression is parsed for obtaining AST
    * 
    * @param isSuppressErrors New value for error suppres flag.
    */
   void setIsSuppressErrors(boolean isSuppressErrors);

   /**
    * Returns the error suppress flag. For details please see setIsSuppressErrors
    * function.
    * 
    * @return The state of error suppress flag.
    */
   boolean isSuppressErrors();

}
