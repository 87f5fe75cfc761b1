package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each nonterminal below has three parts: an attributes class that holds its result, a locals
 * class that holds the attribute objects of its sub-rules, and an action class whose performAction
 * runs the numbered semantic action for that rule.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase{

	  ///////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: load_stmt
	  ///
	  //
	  
	  class load_stmt_attributes {
	    ASTLoadTableStatement statement;
	  }
	  
	  class load_stmt_locals {
	    table_ref_attributes NT_table_ref21;
	    column_name_list_attributes NT_column_name_list12;
	    
	    /**
	     * Both slots are created with the locals object, so they are never null when the action
	     * reads them.
	     */
	    load_stmt_locals() {
	      NT_table_ref21 = new table_ref_attributes();
	      NT_column_name_list12 = new column_name_list_attributes();
	    }    
	  }
	  
	  class load_stmt_action extends UserStackframeT<load_stmt_attributes,load_stmt_locals> {
	    load_stmt_action(Stackframe BP , IRuleInfo rule_info, load_stmt_attributes attributes) {
	      super(attributes, new load_stmt_locals(), BP, rule_info);
	    }
	    public void performAction(int _action_num, Parser parser) {
	      load_stmt_attributes _result = (load_stmt_attributes)m_result;
	      load_stmt_locals m_locals = (load_stmt_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
	  
	      switch (_action_num) {
	        case 0: // load_stmt ::= <LOAD> NT_table_ref2 id NT_column_name_list1;
	          // The statement may be null, in which case the action does nothing and parsing goes
	          // on. Only the start token is recorded here.
	          if (_result.statement != null) {
	            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
	          }
	          break;
	        // Action numbers with no case here are reported through assertUnexpectedActionNumber
	        // instead of being silently ignored.
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
	  
	  ///////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: unload_stmt
	  ///
	  //
	  
	  class unload_stmt_attributes {
		    ASTUnloadTableStatement statement;
		  }
		  
		  class unload_stmt_locals {
		    table_ref_attributes NT_table_ref22;
		    
		    /**
		     * The slot is created with the locals object, so it is never null when the action
		     * runs.
		     */
		    unload_stmt_locals() {
		      NT_table_ref22 = new table_ref_attributes();
		    }    
		  }
		  
		  class unload_stmt_action extends UserStackframeT<unload_stmt_attributes,unload_stmt_locals> {
		    unload_stmt_action(Stackframe BP , IRuleInfo rule_info, unload_stmt_attributes attributes) {
		      super(attributes, new unload_stmt_locals(), BP, rule_info);
		    }
		    public void performAction(int _action_num, Parser parser) {
		      unload_stmt_attributes _result = (unload_stmt_attributes)m_result;
		      unload_stmt_locals m_locals = (unload_stmt_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
		  
		      switch (_action_num) {
		        case 0:
		          // This has the same null guard as load_stmt: with no statement object, no start
		          // token is recorded.
		          if (_result.statement != null) {
		            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
		          }
		          break;
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
	  
	
	  ///////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: replace_stmt
	  ///
	  //
	  
	  class replace_stmt_attributes {
		    ASTReplaceStatement statement;
		  }
		  
		  class replace_stmt_action extends UserStackframeT<replace_stmt_attributes,replace_stmt_locals> {
		    replace_stmt_action(Stackframe BP , IRuleInfo rule_info, replace_stmt_attributes attributes) {
		      super(attributes, new replace_stmt_locals(), BP, rule_info);
		    }
		    public void performAction(int _action_num, Parser parser) {
		      replace_stmt_attributes _result = (replace_stmt_attributes)m_result;
		      replace_stmt_locals m_locals = (replace_stmt_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
		  
		      switch (_action_num) {
		        case 0:
		          if (_result.statement != null) {
		            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 1));
		          }
		          break;
		        // This variant takes its start token from index 2, where action 0 uses index 1,
		        // and it also marks the statement as an upsert. Both steps are skipped when no
		        // statement object is present.
		        case 1: // UPSERT variant
			          if (_result.statement != null) {
			            _result.statement.setStartToken(DtProcedure_3_0Resolver.getTok(_resolver, this, 2));
			              _result.statement.setIsUpsert();
			          }
			          break;
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
	  
	  
	  //////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: expr_attributes
	  ///// 
	  //!
	  
	  class expr_attributes {
		  boolean isArrayAgg;
	  }
	  
	  class expr_locals {
		  expr_concat_attributes NT_expr_concat1;
		  name_attributes NT_name30;
			expr_concat_attributes expr_concat;
		
		  
		  /**
		   * All slots are created up front so the actions can write to expr_concat.isArrayAgg
		   * without a null check.
		   */
		  expr_locals() {	
			  NT_expr_concat1 = new expr_concat_attributes();
			  NT_name30=new name_attributes();
			  expr_concat=new expr_concat_attributes();
		  }
	  }
	  
	  class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		  expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			  super(attributes, new expr_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_attributes _result = (expr_attributes)m_result;
			  expr_locals _locals = (expr_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // The array-aggregate flag is only ever set to true on the way down and never
			  // cleared. Only the local named expr_concat receives it, while NT_expr_concat1 keeps
			  // its default false.
			  if (_result.isArrayAgg) {
				  _locals.expr_concat.isArrayAgg = true;
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  //////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: expr_concat_attributes
	  ///// 
	  //!
	  
	  class expr_concat_attributes {
		  boolean isArrayAgg;
	  }
	  
	  class expr_concat_locals {
		  expr_sum_attributes NT_expr_sum1;
		  expr_sum_attributes NT_expr_sum2;
		  expr_sum_attributes expr_sum;
		  
		  
		  /**
		   * The slots are created eagerly for the same reason: expr_concat_action writes
		   * expr_sum.isArrayAgg without checking for null.
		   */
		  expr_concat_locals() {	
			  NT_expr_sum1 = new expr_sum_attributes();
			  NT_expr_sum2 = new expr_sum_attributes();
			  expr_sum=new expr_sum_attributes();
		  }
	  }
	  
	  class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		  expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			  super(attributes, new expr_concat_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_concat_attributes _result = (expr_concat_attributes)m_result;
			  expr_concat_locals _locals = (expr_concat_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // Actions 0 and 1 do the same thing: they pass the flag to the expr_sum local only,
			  // and NT_expr_sum1 and NT_expr_sum2 are left unchanged.
			  if (_result.isArrayAgg) {
				  _locals.expr_sum.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
				if (_result.isArrayAgg) {
					_locals.expr_sum.isArrayAgg = true;
				}
				
				break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  
	  //////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: expr_sum
	  ///// 
	  //!
	  
	  class expr_sum_attributes {
		  boolean isArrayAgg;
	  }
	  
	  class expr_sum_locals {
		  expr_factor_attributes NT_expr_factor1;
		  expr_factor_attributes NT_expr_factor2;
		  expr_factor_attributes NT_expr_factor3;
		  expr_factor_attributes expr_factor;
		  
		  
		  /**
		   * The slots are created eagerly because expr_sum_action writes expr_factor.isArrayAgg
		   * directly.
		   */
		  expr_sum_locals() {	
			  NT_expr_factor1 = new expr_factor_attributes();
			  NT_expr_factor2 = new expr_factor_attributes();
			  NT_expr_factor3 = new expr_factor_attributes();
			  expr_factor=new expr_factor_attributes();
		  }
	  }
	  
	  class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		  expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			  super(attributes, new expr_sum_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_sum_attributes _result = (expr_sum_attributes)m_result;
			  expr_sum_locals _locals = (expr_sum_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // All three actions pass the flag to the same expr_factor local, whatever
			  // alternative matched. NT_expr_factor1 to NT_expr_factor3 are never touched.
			  if (_result.isArrayAgg) {
				  _locals.expr_factor.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _locals.expr_factor.isArrayAgg = true;
			  }
			  
			  break;
			  
			  case 2:
				  if (_result.isArrayAgg) {
					  _locals.expr_factor.isArrayAgg = true;
				  }
				  
				  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  //////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: expr_factor
	  ///// 
	  //!
	  
	  class expr_factor_attributes {
		  boolean isArrayAgg;
	  }
	  
	  class expr_factor_locals {
		  expr_term_attributes NT_expr_term1;
		  expr_term_attributes NT_expr_term2;
		  expr_term_attributes NT_expr_term3;
		  expr_term_attributes expr_term;
		
		  
		  /**
		   * The slots are created eagerly because expr_factor_action writes expr_term.isArrayAgg
		   * directly.
		   */
		  expr_factor_locals() {	
			  NT_expr_term1 = new expr_term_attributes();
			  NT_expr_term2 = new expr_term_attributes();
			  NT_expr_term3 = new expr_term_attributes();
			  expr_term=new expr_term_attributes();
		  }
	  }
	  
	  class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		  expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			  super(attributes, new expr_factor_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_factor_attributes _result = (expr_factor_attributes)m_result;
			  expr_factor_locals _locals = (expr_factor_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
			  
			  switch (_action_num) {
			  case 0:
			  // All three actions pass the flag to the single expr_term local, and the numbered
			  // NT_expr_term slots keep false.
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  case 2:
			  if (_result.isArrayAgg) {
				  _locals.expr_term.isArrayAgg = true;
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
	  //////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: expr_term
	  ///// 
	  //!
	  
	  class expr_term_attributes {
		  boolean isArrayAgg;
	  }
	  
	  class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		  expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			  super(attributes, new expr_term_locals(), BP, rule_info);
		  }
		  public void performAction(int _action_num, Parser parser) {
			  expr_term_attributes _result = (expr_term_attributes)m_result;
			  expr_term_locals _locals = (expr_term_locals)m_locals;
			  Parser _resolver = (Parser)parser;
			  
			  DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
			  switch (_action_num) {
			  case 0:
			  
			  // This is the end of the isArrayAgg chain that runs expr, expr_concat, expr_sum,
			  // expr_factor and then expr_term. Only here is a name actually registered with the
			  // resolver, from var in action 0 or from p1 in action 1.
			  if (_result.isArrayAgg) {
				  _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			  }
			  
			  break;
			  case 1:
			  if (_result.isArrayAgg) {
				  _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			  }
			  
			  break;
			  default:
				  assertUnexpectedActionNumber();
				  break;
			  }
		  }
	  }
	  
  
  
  //////////////////////////////////////////////////////////////////////////////
  ////////
  ////////  NonTerminal: drop_table_attributes
  /////
  //
  
  class drop_table_attributes {
    ASTDropTableStatement statement;
  }
  
  class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;
    
    /**
     * Both table_ref slots are created here, so _locals.tab_ref1 itself is never null. Its res
     * field may still be.
     */
    drop_table_locals() {
      tab_ref1 = new table_ref_attributes();
      NT_table_ref27 = new table_ref_attributes();
     
    }
    
  }
  
  class drop_table_action extends UserStackframeT<drop_table_attributes,drop_table_locals> {
    drop_table_action(Stackframe BP , IRuleInfo rule_info, drop_table_attributes attributes) {
      super(attributes, new drop_table_locals(), BP, rule_info);
    }
    public
    void performAction(int _action_num, Parser parser) {
      drop_table_attributes _result = (drop_table_attributes)m_result;
      drop_table_locals _locals = (drop_table_locals)(super.m_locals);
      Parser _resolver = (Parser)parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
  
      switch (_action_num) {
        case 0:
          // The table comes from tab_ref1. NT_table_ref27 is created but is not read by this
          // action.
          if (_result.statement != null) {
            _result.statement.setTable(_locals.tab_ref1.res);
            
            }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  
  
  //////////////////////////////////////////////////////////////////////////////
  ////////
  ////////  NonTerminal: remote_object_attributes
  ///// 
  //!
  
  class remote_object_attributes {
	    String res;
	  }
	  
	  class remote_object_locals {
	    name_attributes n1;
	    name_attributes n2;
	    name_attributes n3;
	    name_attributes n4;
	    name_attributes n5;
	    name_attributes n6;
	    name_attributes n7;
	    name_attributes n8;
	    name_attributes n9;
	    
	    /**
	     * All nine name slots are created up front, but each action still reads res.m_lexem from
	     * them. A slot whose res was never filled would throw a NullPointerException there.
	     */
	    remote_object_locals() {
	      n1 = new name_attributes();
	      n2 = new name_attributes();
	      n3 = new name_attributes();
	      n4 = new name_attributes();
	      n5 = new name_attributes();
	      n6 = new name_attributes();
	      n7 = new name_attributes();
	      n8 = new name_attributes();
	      n9 = new name_attributes();
	    }
	    
	  }
	  
	  class remote_object_action extends UserStackframeT<remote_object_attributes,remote_object_locals> {
	    remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
	      super(attributes, new remote_object_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      remote_object_attributes _result = (remote_object_attributes)m_result;
	      remote_object_locals _locals = (remote_object_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        case 0:
	          // This action assigns res while actions 1 to 4 append with +=, so it must run first.
	          // Otherwise res is still null, and Java string concatenation would put the text
	          // "null" in front of the name.
	          _result.res = _locals.n1.res.m_lexem+_generated_resolver.dot();
	          
	          break;       
	        case 1:
		          // Appends n2's lexeme with no separator, so any dot between n1 and n2 comes only
		          // from the dot() call in action 0.
		          _result.res += _locals.n2.res.m_lexem;
		          break; 
	        case 2:
	          // n3 through n9 each belong to exactly one action. A name part only ends up in res
	          // if its action runs, so reordering or merging these cases changes the built name.
	          _result.res += _locals.n3.res.m_lexem+_generated_resolver.dot()+_generated_resolver.concatDot2Token(_locals.n4.res);
	          break;
	        case 3:
		          _result.res +=_generated_resolver.concatDot2Token(_locals.n5.res) +_generated_resolver.concatDot2Token(_locals.n6.res);
		          break;
	        case 4:
		          _result.res += _locals.n7.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n8.res)+_generated_resolver.concatDot2Token(_locals.n9.res);
			          break;
	       
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
	  
    //////////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: opt_cv_column_attributes
	  /////
	  //
	  
	  class opt_cv_column_attributes {
	    ASTVariableDeclarationStatement res;
	  }
	  
	  class opt_cv_column_locals {
	    column_name_attributes NT_column_name6;
	    data_type_attributes NT_data_type2;
	    column_name_attributes column_name;
	    data_type_attributes data_type;
		
	    /**
	     * All four slots are created here, so the action can dereference column_name and data_type
	     * without a null check.
	     */
	    opt_cv_column_locals() {
	      NT_column_name6 = new column_name_attributes();
	      NT_data_type2 = new data_type_attributes();
	      column_name = new column_name_attributes();
	      data_type = new data_type_attributes();
	    }
	    
	  }
	  
	  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes,opt_cv_column_locals> {
	    opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
	      super(attributes, new opt_cv_column_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
	      opt_cv_column_locals _locals = (opt_cv_column_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        case 0: // opt_cv_column_attributes ::=  column_name data_type ;
	          // Reads column_name and data_type, not NT_column_name6 or NT_data_type2, so those
	          // two slots must hold the parsed values by the time action 0 runs. Every declaration
	          // built here gets ParameterDirection.LOCAL.
	          _result.res = (ASTVariableDeclarationStatement)(_generated_resolver.getCreationFactory()).createASTVariableDeclaration(
	        		  _locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL);
	          
	          break;
	       
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
	  
	  
	  //////////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: opt_cv_column_list_attributes
	  /////      
	  //
	  
	  class opt_cv_column_list_attributes {
		    ASTProcedureParamListClause res;
		  }
		  
		  class opt_cv_column_list_locals {
		    opt_cv_column_attributes element1;
		    
		    opt_cv_column_attributes elementN;
			
		    /**
		     * Both element slots are created here, so reading element1.res or elementN.res never
		     * throws. The res values they hold may still be null.
		     */
		    opt_cv_column_list_locals() {
		      element1 = new opt_cv_column_attributes();
		      elementN = new opt_cv_column_attributes();
		    }
		    
		  }
		  
		  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes,opt_cv_column_list_locals> {
		    opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		      super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		    }
		    public
		    void performAction(int _action_num, Parser parser) {
		      opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
		      opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)(super.m_locals);
		      Parser _resolver = (Parser)parser;
		      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)_resolver;
		      switch (_action_num) {
		        case 0:
		          // This replaces any earlier list in res, so declarations added before this
		          // action runs are lost.
		          _result.res=(ASTProcedureParamListClause)(_generated_resolver.getCreationFactory()).createASTProcedureParamListClause();
		          break;
		          
		        case 1: // first element
		          // There is no null check here. Action 0 must already have created the list in
		          // res, or this call throws a NullPointerException. The same applies to action 2.
		          _result.res.addVariableDeclaration(_locals.element1.res);
		          break;
		        case 2: // following elements
		          // elementN is a separate slot from element1, so the first element and the
		          // following ones are read from different locals.
		          _result.res.addVariableDeclaration(_locals.elementN.res);
		          break;
			 
		        default:
		          assertUnexpectedActionNumber();
		          break;
		      }
		    }
		  }
		  
		  
    //////////////////////////////////////////////////////////////////////////////
	  ////////
	  ////////  NonTerminal: create_proc_attributes
	  /////   
	  //
	  
	  class create_proc_attributes {
	    ASTCreateProcedureStatement statement;
	  }
	  
	  class create_proc_action extends UserStackframeT<create_proc_attributes,create_proc_locals> {
	    create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
	      super(attributes, new create_proc_locals(), BP, rule_info);
	    }
	    public
	    void performAction(int _action_num, Parser parser) {
	      create_proc_attributes _result = (create_proc_attributes)m_result;
	      create_proc_locals _locals = (create_proc_locals)(super.m_locals);
	      Parser _resolver = (Parser)parser;
	      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)_resolver;
	      switch (_action_num) {
	        
	        case 0: // hand the statement down to create_sqlscript
	          
		          // When statement is null, the create_sqlscript2 slot keeps whatever value it
		          // already had.
		          if (_result.statement != null) {
		            _locals.create_sqlscript2.statement = _result.statement;
		          }

		          break;
	        
			 
	        default:
	          assertUnexpectedActionNumber();
	          break;
	      }
	    }
	  }
  
}
