package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for a procedure template grammar. Each rule gets an attributes class for the
 * values it hands to its parent, and a frame class whose performAction switches on the action
 * number within that rule. Any number a switch does not list goes to assertUnexpectedActionNumber,
 * so the cases must stay in step with the rule's actions.
 */
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

	/**
	 * Filled by proc_body_action. Action 0 sets currentBlock, and action 1 sets all three fields
	 * and replaces currentBlock.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}
	/**
	 * vars_res is created by action 0 and only appended to afterwards, so it stays null until that
	 * action has run.
	 */
	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}
	/**
	 * var_res is the same list object that proc_decl_action also registers with the current
	 * symbols.
	 */
	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}
	/**
	 * The type classes below each hold the DataType built from the keyword that matched. The name
	 * passed in is the keyword's spelling, not one canonical name per type.
	 */
	class char_attributes {
	    DataType res;
	}
	class varchar_attributes {
	    DataType res;
	}
	class varchar1_attributes {
	    DataType res;
	}
	class varchar2_attributes {
	    DataType res;
	}
	class varchar3_attributes {
	    DataType res;
	}
	class nchar_attributes {
	    DataType res;
	}
	class nvarchar_attributes {
	    DataType res;
	}
	class int_attributes {
	    DataType res;
	}
	class decimal_attributes {
	    DataType res;
	}
	class double_attributes {
	    DataType res;
	}
	class timestamp_attributes {
	    DataType res;
	}
	class clob_attributes {
	    DataType res;
	}
	class nclob_attributes {
	    DataType res;
	}

	/**
	 * Each alternative keeps its own spelling, so CHAR and CHARACTER give DataTypes with different
	 * names.
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame>
    {
        char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            char_attributes _result = (char_attributes) m_result;
            Parser _resolver = parser; 
            // The cast runs even though the variable is unused, so the parser passed in must be
            // this resolver type or a ClassCastException is thrown.
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("CHAR"); }
                break;
            case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;
            default:
                // This goes through the enclosing resolver instance, not the parser argument.
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar_action extends UserStackframeT<varchar_attributes, NullFrame>
    {
        varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar_attributes _result = (varchar_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR"); }
                break;
            // The varchar rule also yields CHAR and CHARACTER, so a DataType named CHAR does not
            // show which rule built it.
            case 1:
                { _result.res = new DataType("CHAR"); }
                break;
            case 2:
                { _result.res = new DataType("CHARACTER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame>
    {
        varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar1_attributes _result = (varchar1_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR1"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame>
    {
        varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar2_attributes _result = (varchar2_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR2"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame>
    {
        varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            varchar3_attributes _result = (varchar3_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("VARCHAR3"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * c starts with a null res and holds the result of the nested char rule.
     */
    class nchar_locals {
       char_attributes c = new char_attributes();
    }
    class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals>
    {
        nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
            super(attributes, new nchar_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nchar_attributes _result = (nchar_attributes) m_result;
            nchar_locals _locals = (nchar_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NCHAR"); }
                break;
            // This copies the DataType the nested char rule produced rather than making an NCHAR
            // type. If that rule has not filled c yet, the result is null.
            case 1:
                { _result.res = _locals.c.res; }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * Only varchar is read by the actions below.
     */
    class nvarchar_locals {
       varchar_attributes NT_varchar1 = new varchar_attributes();
       varchar_attributes varchar = new varchar_attributes();
    }
    class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals>
    {
        nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
            super(attributes, new nvarchar_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nvarchar_attributes _result = (nvarchar_attributes) m_result;
            nvarchar_locals _locals = (nvarchar_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NVARCHAR"); }
                break;
            // This passes on whatever type the nested varchar rule set, which may be VARCHAR, CHAR
            // or CHARACTER. It is null if that rule has not run.
            case 1:
                { _result.res = _locals.varchar.res; }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class int_action extends UserStackframeT<int_attributes, NullFrame>
    {
        int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            int_attributes _result = (int_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("INT"); }
                break;
            case 1:
                { _result.res = new DataType("INTEGER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class decimal_action extends UserStackframeT<decimal_attributes, NullFrame>
    {
        decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            decimal_attributes _result = (decimal_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("DEC"); }
                break;
            case 1:
                { _result.res = new DataType("DECIMAL"); }
                break;
            case 2:
                { _result.res = new DataType("NUMERIC"); }
                break;
            case 3:
                { _result.res = new DataType("NUMBER"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class double_action extends UserStackframeT<double_attributes, NullFrame>
    {
        double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            double_attributes _result = (double_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            // Both alternatives give the same name, so later code cannot tell which spelling was
            // written.
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("DOUBLE"); }
                break;
            case 1:
                { _result.res = new DataType("DOUBLE"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame>
    {
        timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            timestamp_attributes _result = (timestamp_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("TIMESTAMP"); }
                break;
            // DATETIME keeps its own name rather than being mapped to TIMESTAMP.
            case 1:
                { _result.res = new DataType("DATETIME"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    class clob_action extends UserStackframeT<clob_attributes, NullFrame>
    {
        clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            clob_attributes _result = (clob_attributes) m_result;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("CLOB"); }
                break;
            case 1:
                { _result.res = new DataType("TEXT"); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * Only clob is read by the actions below.
     */
    class nclob_locals {
       clob_attributes NT_clob1 = new clob_attributes();
       clob_attributes clob = new clob_attributes();
    }
    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals>
    {
        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            nclob_attributes _result = (nclob_attributes) m_result;
            nclob_locals _locals = (nclob_locals) m_locals;
            Parser _resolver = parser; 
            @SuppressWarnings("unused")
            DtProcedureTemplate_1_0Resolver resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            case 0:
                { _result.res = new DataType("NCLOB"); }
                break;
            case 1:
                { _result.res = new DataType("NTEXT"); }
                break;
            // This reuses the nested clob rule's type, CLOB or TEXT, as it is. It is null if that
            // rule has not set it.
            case 2:
                { _result.res = _locals.clob.res;   }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * The actions below read opt_proc_decl_list. It carries the parameter list built by
     * opt_proc_decl_list_action.
     */
    class proc_body_locals {
       opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
       opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }

    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>
    {
        proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super(attributes, new proc_body_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_body_attributes _result = (proc_body_attributes) m_result;
            proc_body_locals _locals = (proc_body_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // The block scope is created from this frame's first token and registered with the
            // resolver before the declarations are parsed. That way,
            // addDeclarationToCurrentSymbols in proc_decl_action has a scope to add to.
            case 0:
                { _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 1));
                  _generated_resolver.addBlockScope(_result.currentBlock); }
                break;
            // This relies on action 0 having run, because the block is read back from the
            // resolver, not from the field action 0 set.
            case 1:
                {
                        // This is null if the nested list rule never ran its action 0.
                        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
                        // The cast throws a ClassCastException if the factory returns some other
                        // clause type.
                        _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
                        // Tokens 1 to 3 are taken from this frame by position. The body clause
                        // ends at token 3, while the block scope ends at token 2.
                        _result.body_res.setEndToken(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 3));
                        // currentBlock is replaced with the resolver's block 1, which need not be
                        // the object created in action 0.
                        _result.currentBlock = _generated_resolver.getBlock(1);
                        _result.currentBlock.updateEndToken(DtProcedureTemplate_1_0Resolver.getTok(_resolver, this, 2));                 
                    }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    /**
     * The actions below read proc_decl.
     */
    class opt_proc_decl_list_locals {
       proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
       proc_decl_attributes proc_decl = new proc_decl_attributes();
    }
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
    {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
            opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // This creates the empty list once, before any declaration is added. A list with no
            // declarations is still a non-null clause.
            case 0:
                { _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
                break;
            // This runs for each declaration and needs action 0 first, otherwise vars_res is null
            // and this throws.
            case 1:
                { 
                        // Declarations that produced no list are skipped rather than added as
                        // null.
                        if (_locals.proc_decl.var_res != null) _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * The action below reads proc_var.
     */
    class proc_decl_locals {
       proc_var_attributes NT_proc_var1 = new proc_var_attributes();
       proc_var_attributes proc_var = new proc_var_attributes();
    }
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
    {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = (proc_decl_attributes) m_result;
            proc_decl_locals _locals = (proc_decl_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // The same list is returned to the parent and registered in the current symbols. Later
            // changes to it show up in both places.
            case 0:
                { _result.var_res = _locals.proc_var.res;
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }
    /**
     * The action below reads column_name_list and proc_data_type.
     */
    class proc_var_locals {
       column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
       proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
       column_name_list_attributes column_name_list = new column_name_list_attributes();
       proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
    }
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>
    {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }
        
        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = (proc_var_attributes) m_result;
            proc_var_locals _locals = (proc_var_locals) m_locals;
            Parser _resolver = parser; 
            DtProcedureTemplate_1_0Resolver _generated_resolver = (DtProcedureTemplate_1_0Resolver)_resolver;
            switch (_action_num) {
            // All names in column_name_list share one data type and the LOCAL direction. For
            // example, two names with one INT type give one declaration list built from both names
            // and that single type. The cast throws if the factory returns a different class.
            case 0:
                { _result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL); }
                break;
            default:
                DtProcedureTemplate_1_0Resolver.this.assertUnexpectedActionNumber();
            }
        }
    }

}
