package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic-action resolver for the procedure grammar. Each nested *_action class handles one rule,
 * and its performAction runs the numbered action of that rule against the rule's attributes and
 * locals.
 */
public class RtProcedure_1_0Resolver extends SQLParserBase {
    
    /**
     * Attribute holders carry the value each rule passes to or receives from its parent. For the
     * proc_data_type rule, that value is res.
     */
    class proc_data_type_attributes {
        DataType  res;
        
    }
    class ddl_attributes {
        IASTStatement  currentStatement;
        
    }
    class select_stmt_no_option_attributes {
        ASTSelectStatement  statement;
        
    }
    class select_stmt_attributes {
        ASTSelectStatement  statement;
        
    }
    class select_into_stmt_attributes {
        ASTSelectStatement  statement;
        
    }
    class subquery_with_parens_attributes {
        ASTSelectStatement  statement;
        
    }
    class subquery_no_parens_attributes {
        ASTSelectStatement  statement;
        
    }
    class subquery_set_select_attributes {
        ASTSelectStatement  statement;
        
    }
    class subquery_select_attributes {
        ASTSelectStatement  statement;
        
    }
    class subquery_attributes {
        ASTSelectStatement  statement;
        
    }
    class select_clause_attributes {
        ASTSelectClause  clause;
        
    }
    class into_clause_attributes {
        ASTIntoClause  clause;
        
    }
    class insert_stmt_attributes {
        ASTInsertStatement  statement;
        
    }
    /**
     * Locals hold one attribute object per child nonterminal. Both the numbered NT_* fields and
     * the plain-named fields are allocated.
     */
    class proc_data_type_locals {
        data_type_attributes  NT_data_type1;
        udt_ref_attributes  NT_udt_ref1;
        data_type_attributes  data_type;
        udt_ref_attributes  udt_ref;
        
        /**
         * Each frame gets its own fresh attribute objects, so no two rule frames share child
         * state.
         */
        proc_data_type_locals () {
            this.NT_data_type1  = new data_type_attributes();
            this.NT_udt_ref1  = new udt_ref_attributes();
            this.data_type  = new data_type_attributes();
            this.udt_ref  = new udt_ref_attributes();
            
        }
    }
    class ddl_locals {
        create_proc_attributes  NT_create_proc1;
        create_proc_attributes  create_proc;
        
        ddl_locals () {
            this.NT_create_proc1  = new create_proc_attributes();
            this.create_proc  = new create_proc_attributes();
            
        }
    }
    class select_stmt_no_option_locals {
        subquery_no_parens_attributes  NT_subquery_no_parens10;
        subquery_with_parens_attributes  NT_subquery_with_parens20;
        subquery_no_parens_attributes  subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;
        
        select_stmt_no_option_locals () {
            this.NT_subquery_no_parens10  = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens20  = new subquery_with_parens_attributes();
            this.subquery_no_parens  = new subquery_no_parens_attributes();
            this.subquery_with_parens  = new subquery_with_parens_attributes();
            
        }
    }
    class select_stmt_locals {
        subquery_no_parens_attributes  NT_subquery_no_parens2;
        subquery_with_parens_attributes  NT_subquery_with_parens15;
        subquery_no_parens_attributes  subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;
        
        select_stmt_locals () {
            this.NT_subquery_no_parens2  = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens15  = new subquery_with_parens_attributes();
            this.subquery_no_parens  = new subquery_no_parens_attributes();
            this.subquery_with_parens  = new subquery_with_parens_attributes();
            
        }
    }
    class select_into_stmt_locals {
        subquery_no_parens_attributes  NT_subquery_no_parens3;
        subquery_with_parens_attributes  NT_subquery_with_parens16;
        table_ref_attributes  NT_table_ref11;
        column_name_list_attributes  NT_column_name_list6;
        column_name_list_attributes  column_name_list;
        subquery_no_parens_attributes  subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;
        
        select_into_stmt_locals () {
            this.NT_subquery_no_parens3  = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens16  = new subquery_with_parens_attributes();
            this.NT_table_ref11  = new table_ref_attributes();
            this.NT_column_name_list6  = new column_name_list_attributes();
            this.column_name_list  = new column_name_list_attributes();
            this.subquery_no_parens  = new subquery_no_parens_attributes();
            this.subquery_with_parens  = new subquery_with_parens_attributes();
            
        }
    }
    class subquery_with_parens_locals {
        subquery_no_parens_attributes  NT_subquery_no_parens1;
        subquery_with_parens_attributes  NT_subquery_with_parens5;
        subquery_no_parens_attributes  subquery_no_parens;
        subquery_with_parens_attributes  subquery_with_parens;
        
        subquery_with_parens_locals () {
            this.NT_subquery_no_parens1  = new subquery_no_parens_attributes();
            this.NT_subquery_with_parens5  = new subquery_with_parens_attributes();
            this.subquery_no_parens  = new subquery_no_parens_attributes();
            this.subquery_with_parens  = new subquery_with_parens_attributes();
            
        }
    }
    class subquery_no_parens_locals {
        subquery_attributes  NT_subquery1;
        subquery_set_select_attributes  NT_subquery_set_select3;
        subquery_attributes  subquery;
        subquery_set_select_attributes  subquery_set_select;
        
        subquery_no_parens_locals () {
            this.NT_subquery1  = new subquery_attributes();
            this.NT_subquery_set_select3  = new subquery_set_select_attributes();
            this.subquery  = new subquery_attributes();
            this.subquery_set_select  = new subquery_set_select_attributes();
            
        }
    }
    
    
    
    
    /**
     * Action frame for proc_data_type. The constructor supplies new locals, so every invocation of
     * the rule starts from empty child attributes.
     */
    class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action (Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        // m_result and m_locals are stored with the generic frame types. They are cast back to
	        // this rule's concrete classes before the actions can use their fields.
	        proc_data_type_attributes _result = (proc_data_type_attributes) this.m_result;
	        proc_data_type_locals _locals = (proc_data_type_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        // Casting through Object lets this compile whatever the static relation between Parser
	        // and this class. If the parser passed in is not this resolver, it fails at run time
	        // with ClassCastException.
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    // The type comes from the data_type child. Cases 1 to 4 build a new
					    // DataType with a fixed name, and case 5 takes the type from udt_ref.
					    _result.res = _locals.data_type.res;  
					  break; } 
					          case 1: {
					    _result.res = new DataType("CURSOR");
					  break; } 
					          case 2: {
					    _result.res = new DataType("ABAPITAB");
					  break; } 
					          case 3: {
					    _result.res = new DataType("ABAPSTRUCT");
					  break; } 
					          case 4: {
					    _result.res = new DataType("STRING");
					  break; } 
					          case 5: {
					    // The user-defined type reference supplies its own resolved DataType. It
					    // is passed on unchanged.
					    _result.res = _locals.udt_ref.res;  
					  break; } 
			        
			        // An action number with no case here means the grammar tables and this
			        // resolver disagree, so it is reported instead of being ignored.
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for the DDL entry rule. It creates the procedure statement and makes it the
     * root of the AST.
     */
    class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action (Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        ddl_attributes _result = (ddl_attributes) this.m_result;
	        ddl_locals _locals = (ddl_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    // Order matters here. The statement is created first, then registered as
					    // an AST root, then handed to create_proc's attributes. The child rule
					    // therefore fills in the same object that is already registered, not a
					    // separate one.
					    _result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement
			      (getTok(_resolver, this, 1));
			      // INFO: register this Statement as the main root
			       _generated_resolver.addASTRoot(_result.currentStatement);
			      
			      // synthesize the procedure syntax tree
			      _locals.create_proc.statement = (ASTCreateProcedureStatement) _result.currentStatement;
			    
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action (Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) this.m_result;
	        select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Inherited attribute: the select statement owned by this rule is passed
					     // to the chosen alternative, so the subrule fills in the same
					     // ASTSelectStatement. Action 0 is the unparenthesized form and action 1
					     // the parenthesized one.
					     _locals.subquery_no_parens.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action (Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_stmt_attributes _result = (select_stmt_attributes) this.m_result;
	        select_stmt_locals _locals = (select_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Same hand-down as in select_stmt_no_option: whichever alternative
					     // matched receives this rule's statement object.
					     _locals.subquery_no_parens.statement = _result.statement; 
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement; 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for SELECT ... INTO. It builds or completes the INTO clause of the statement it
     * is given and registers the clause's variable usages in the symbol table.
     */
    class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action (Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_into_stmt_attributes _result = (select_into_stmt_attributes) this.m_result;
	        select_into_stmt_locals _locals = (select_into_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // Both checks are needed. The statement may not have been supplied, and a select
			      // without INTO has no clause whose variable usages could be registered.
			      if ( (_result.statement != null) && (_result.statement.getIntoClause() != null) ) {
			        	    ASTIntoClause iClause = _result.statement.getIntoClause();
			        	    iClause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					  }
					
					  break; } 
					          case 1: {
					     // Actions 1 and 2 pass the statement to the matched subquery form before
					     // the INTO handling in actions 3, 4 and 0 reads it.
					     _locals.subquery_no_parens.statement = _result.statement; 
					  break; } 
					          case 2: {
					     _locals.subquery_with_parens.statement = _result.statement; 
					  break; } 
					          case 3: {
					
			      if ( _result.statement != null) {
			      
			        // synthesize intoClause
			        ASTIntoClause iClause = _generated_resolver.getCreationFactory().createASTIntoClause();
			        // The synthesized INTO clause starts at token 1 of this rule frame, so its
			        // position comes from the matched input rather than from the select.
			        iClause.setStartToken(getTok(_resolver, this, 1));
			        _result.statement.setIntoClause(iClause);
			      }
					
					  break; } 
					          case 4: {
					
			      // The column list is attached only when an INTO clause exists, for example one
			      // created by action 3. Without a clause, the list parsed for this frame is not
			      // stored anywhere.
			      if ((_result.statement.getIntoClause() != null)) {
			      	 _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list);
			      	}
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action (Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_with_parens_attributes _result = (subquery_with_parens_attributes) this.m_result;
	        subquery_with_parens_locals _locals = (subquery_with_parens_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // Nested parentheses recurse through subquery_with_parens, and each level
					     // passes along the same statement object.
					     _locals.subquery_no_parens.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action (Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_no_parens_attributes _result = (subquery_no_parens_attributes) this.m_result;
	        subquery_no_parens_locals _locals = (subquery_no_parens_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // The statement goes either to a plain subquery or to a set-select, so
					     // both branches build into one object.
					     _locals.subquery.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_set_select.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action (Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_set_select_attributes _result = (subquery_set_select_attributes) this.m_result;
	        subquery_set_select_locals _locals = (subquery_set_select_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     _locals.subquery.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action (Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_select_attributes _result = (subquery_select_attributes) this.m_result;
	        subquery_select_locals _locals = (subquery_select_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     if ( _result.statement != null) {
			        // Only the select clause of an existing statement is handed down. With no
			        // statement, the select_clause local keeps whatever it held.
			        _locals.select_clause.clause = _result.statement.getSelectClause();
			      }
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action (Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        subquery_attributes _result = (subquery_attributes) this.m_result;
	        subquery_locals _locals = (subquery_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					     // A plain select receives the statement directly, while a parenthesized
					     // one goes back through subquery_with_parens.
					     _locals.subquery_select.statement = _result.statement;  
					  break; } 
					          case 1: {
					     _locals.subquery_with_parens.statement = _result.statement;  
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * This rule has no child attributes to hold, so it uses NullFrame in place of a locals object.
     */
    class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action (Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        select_clause_attributes _result = (select_clause_attributes) this.m_result;
	        
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    
			      // The start token is set only on a clause supplied from above. If none was
			      // supplied, this action does nothing.
			      if (_result.clause != null){
			        _result.clause.setStartToken(getTok(_resolver, this, 1));
			      }
					
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Action frame for a standalone INTO clause. Action 1 creates it and action 0 registers its
     * variable usages.
     */
    class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action (Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        into_clause_attributes _result = (into_clause_attributes) this.m_result;
	        into_clause_locals _locals = (into_clause_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver _generated_resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // This action works on the clause already held in _result.clause, which must be
			      // set before it runs, for example by action 1 or by the parent rule.
			      _result.clause.registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble());
					  break; } 
					          case 1: {
					
			      // A fresh clause is built on every run of this action, and it replaces any
			      // clause previously held in _result.clause.
			      _result.clause = _generated_resolver.getCreationFactory().createASTIntoClause();
			      _result.clause.setStartToken(getTok(_resolver, this, 1));
			      // The column list comes from this frame's column_name_list local. It is attached
			      // as a reference, so later appends to that list show up in the clause.
			      _result.clause.setColumnNameList(_locals.column_name_list.list);
					
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action (Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        insert_stmt_attributes _result = (insert_stmt_attributes) this.m_result;
	        insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // The insert statement gets its start token from token 1 of this frame, and only
			      // when a statement was passed in.
			      if ( _result.statement != null ){
			      	 _result.statement.setStartToken(getTok(_resolver, this, 1));
			      	}
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * The optional column list passes its child list straight up. This action sets nothing else.
     */
    class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action (Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        opt_column_name_list_attributes _result = (opt_column_name_list_attributes) this.m_result;
	        opt_column_name_list_locals _locals = (opt_column_name_list_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					    _result.list = _locals.column_name_list.list; 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    /**
     * Builds the ordered list of column names, one entry per column in source order.
     */
    class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action (Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        column_name_list_attributes _result = (column_name_list_attributes) this.m_result;
	        column_name_list_locals _locals = (column_name_list_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      	// Action 0 starts a new list with the first column, and action 1 appends each
			      	// further one. For "a, b, c", action 0 runs once and action 1 runs twice,
			      	// giving [a, b, c].
			      	_result.list = new ArrayList<>();
			        _result.list.add(_locals.column1.res); 
					  break; } 
					          case 1: {
					
			        // Action 1 adds to the list created by action 0 on the same frame. If action 0
			        // has not run, the list is null and add throws NullPointerException.
			        _result.list.add(_locals.columnN.res); 
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
    class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action (Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
	
	    public void performAction(int _action_num, Parser parser) {
	        delete_stmt_attributes _result = (delete_stmt_attributes) this.m_result;
	        delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
	        Parser _resolver = (Parser) parser;
	        RtProcedure_1_0Resolver resolver = (RtProcedure_1_0Resolver)(Object)_resolver;
	        	        switch (_action_num) {
					          case 0: {
					
			      // The delete statement follows the same rule as insert: its start token is token
			      // 1 of this frame, set only when a statement was passed in.
			      if ( _result.statement != null ){
			      	 _result.statement.setStartToken(getTok(_resolver, this, 1));
			      	}
			      
					  break; } 
			        
			        default:
			          RtProcedure_1_0Resolver.this.assertUnexpectedActionNumber();
		          	}
	
	
		    }
	    
	  } // end of action  
	
}
