/*
 * Parse-tree node for a create-synonym statement that keeps just its token span; initAll creates
 * no children.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.rnd.rndrt.Token;

import java.util.List;
import java.util.Map;

public class ASTCreateSynonymStatement extends ASTStatementBase {

   public ASTCreateSynonymStatement( Token sToken, Token eToken ) {
      super( sToken, eToken );
   }

   public ASTCreateSynonymStatement( ) {
      super();
   }
   
   public ASTCreateSynonymStatement( Token t ) {
      super( t );
   }

   @Override
   protected void initAll() {
   }

   @Override
   public List<Token> isValid( Map<Token, String> errorMessages ) {
      // Validation yields null, not an empty list, so a caller collecting errors has to check for
      // null first.
      return null;
   }

   @Override
   public List<String> getCodeCompletion( int line, int column ) {
      return null;
   }
}
