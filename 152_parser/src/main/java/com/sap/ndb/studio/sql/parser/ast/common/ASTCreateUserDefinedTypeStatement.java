/*
 * Parse-tree node for a create-type statement that holds the type's name and its element list,
 * stored in the same parameter-list node type used for procedure parameters. getDefinedTypeName
 * and getDeclaredElements return content only when both this node and the matching child are
 * token-set; otherwise they return an empty string or a fresh empty list.
 */
package com.sap.ndb.studio.sql.parser.ast.common;

import com.sap.ndb.studio.sql.parser.ast.base.impl.ASTStatementBase;
import com.sap.ndb.studio.sql.parser.types.VariableDefinition;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ASTCreateUserDefinedTypeStatement extends ASTStatementBase {

   public ASTCreateUserDefinedTypeStatement( Token sToken, Token eToken ) {
      super( sToken, eToken );
   }

   public ASTCreateUserDefinedTypeStatement( ) {
      super();
   }
   
   public ASTCreateUserDefinedTypeStatement( Token t ) {
      super( t );
   }

   private ASTTableNameExpression definedTypeName;
   private ASTProcedureParamListClause typeElements;
   
   @Override
   protected void initAll() {
      // Empty placeholder children, so the getters can call isTokenSet on them before the parser
      // supplies real nodes.
      this.definedTypeName = new ASTTableNameExpression();
      this.typeElements = new ASTProcedureParamListClause();
   }

   @Override
   public List<Token> isValid( Map<Token, String> errorMessages ) {
      return null;
   }

   @Override
   public List<String> getCodeCompletion( int line, int column ) {
      return null;
   }

   /**
    * @return the definedTypeNameElement
    */
   public ASTTableNameExpression getDefinedTypeNameElement() {
      return definedTypeName;
   }

   /**
    * @param definedTypeName the definedTypeName to set
    */
   public void setDefinedTypeName( ASTTableNameExpression definedTypeName ) {
      // Unlike setTypeElements, this setter accepts null and does not mark the node token-set, so
      // getDefinedTypeName keeps returning an empty string until something else marks it.
      this.definedTypeName = definedTypeName;
   }
   
   /**
    * @return the name of the defined type
    */
   public String getDefinedTypeName() {
      if (isTokenSet() && definedTypeName.isTokenSet()){
         return definedTypeName.getName();
      } 
      return "";
   }
   

   public List<VariableDefinition> getDeclaredElements() {
      if (isTokenSet() && typeElements.isTokenSet()){
         return typeElements.getDeclaredParameters();
      } 
      return new ArrayList<VariableDefinition>();
   }

   /**
    * @param parameters the typeElements to set
    */
   public void setTypeElements( ASTProcedureParamListClause parameters ) {
      // A null argument is ignored; otherwise the node is marked token-set, which lets both
      // getters above return content.
      if ( parameters != null ) {
         this.typeElements = parameters;
         setIsTokenSet( true );
      }
   }

   public ASTProcedureParamListClause getTypeElements() {
      return this.typeElements;
   }

}
