package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * Parsing message bean.  This is used when reporting parsing error or warning
 * messages while validating syntax for an expression. Data includes all
 * information required to provide apropiate error/warning message to client.
 */
public interface ExpressionParserMessage {

   /**
    * Severity level.
    */
   public enum MessageSeverity {
      /**
       * ExpressionParserContext also uses this to grade undefined variables, so a syntactically
       * valid expression can report them below ERROR. Messages without an offending token report
       * marker start -1 and length 0.
       */
      INFO, WARNING, ERROR, UNKNOWN
   }

   /**
    * Get parser's message description.
    * @return The description message created by parser.
    */
   String getText();

   /**
    * @return the severity of this message.
    */
   MessageSeverity getSeverity();

   /**
    * @return the line in expression where the parser has stopped generating
    * error.
    */
   int getLine();

   /**
    * @return the position within the line in the expression where the
    * parser has stopped generating error.
    */
   int getPositionInLine();

   /*
    * @return the code for this message.
    */
   int getMessageID();

   /**
    * In case this parser message marks an error, and the error resulted from
    * incorrect token scanning, this method shall return the error char-position
    * of identifier. Otherwise it will return -1
    * @return
    */
   int getMarkerStart();

   /**
    * In case this parser message marks an error, and the error resulted from
    * incorrect token scanning, this method shall return the length of offending
    * token. Otherwise it will return 0
    * @return
    */
   int getMarkerLen();
}
