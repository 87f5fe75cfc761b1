package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDropTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Resolver for the ABAP procedure grammar. Holds the attribute holder types and the
 * local variable groups used by the grammar's rule actions.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

    /**
     * Public and not final, and created together with the resolver, so it is non-null from
     * construction until something reassigns it.
     */
    public NullFrame m_start_attr = new NullFrame();

    /**
     * Adds no setup of its own; both arguments go straight to SQLParserBase.
     */
    public RtAbapProcedure_2_0Resolver(IByteCode byte_code, SQLScanner scanner) {
        super(byte_code, scanner);
    }

    /**
     * Every holder below is a non-static inner class, so it can only be created through an
     * instance of this resolver and keeps a reference to it. Its fields are package-private and
     * start at Java defaults (null or false) unless an initializer is shown.
     *
     * isTopLevelRule is false by default, and res and currentStatement are null until assigned. A
     * reader must not take a missing assignment to mean a top-level rule.
     *
     * Attributes of the dml rule. The caller sets isTopLevelRule before the rule runs, and that
     * flag decides whether the statement built here becomes an AST root. currentStatement is
     * filled by the first action of whichever alternative matches.
     */
    class dml_attributes {
        /**
         * res and currentStatement start null, and isTopLevelRule starts false, so a DML rule
         * counts as nested until an action sets the flag.
         */
        IASTElement                res;
        //Flag to check if DML is top level or a nested statement.
        boolean               isTopLevelRule;
        IASTStatement currentStatement;
    };
    // production table_ref
    class table_ref_attributes {
        /**
		 * All holder classes are inner, not static, so each one keeps a reference to the resolver
		 * that created it and can only be built through a resolver instance. The field stays null
		 * until a rule assigns it, so a non-null holder does not by itself mean a table name was
		 * parsed.
		 *
		 * res stays null until the rule assigns it. Callers that read it need to allow for null.
		 */
        ASTTableNameExpression                res;
    };
    // Step 2: Attributes instances definition
    class proc_data_type_attributes {
        DataType   res;
    };
    /**
     * sql_locals keeps one of these as NT_ddl1.
     */
    class ddl_attributes {
        IASTStatement  currentStatement;
    };
    /**
     * Holds the same statement type as create_sqlscript_abap_attributes, whose holders
     * abap_proc_locals keeps.
     */
    class abap_proc_attributes {
        ASTCreateProcedureStatement   statement;
    };
    /**
     * The parameter list and the body are kept as two separate results; either can be null while
     * the other is set.
     */
    class abap_proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
    };
    class create_sqlscript_abap_attributes {
        ASTCreateProcedureStatement   statement;
    };
    /**
     * The select and subquery holders below all carry an ASTSelectStatement but are distinct
     * classes. One cannot be assigned where another is declared; only the statement reference can
     * move between them.
     */
    class select_stmt_no_option_attributes {
        ASTSelectStatement    statement;
    };
    class select_stmt_attributes {
        ASTSelectStatement    statement;
    };
    class select_into_stmt_attributes {
        ASTSelectStatement     statement;
    };
    // production subquery_with_parens
    class subquery_with_parens_attributes {
        ASTSelectStatement statement;
    };
    // production subquery_no_parens
    /*           Attributes and locals                                   */
    /*           START OF ATTRIBUTES AND LOCALS for resolver             */
    class subquery_no_parens_attributes {
        /**
       * Attribute holders carry the value a rule hands back to its parent. A child action gets a
       * reference to one of these and fills it in, so the parent reads the result from the same
       * object afterwards.
       */
        ASTSelectStatement statement;
    };
    class subquery_set_select_attributes {
        ASTSelectStatement statement;
    };
    class subquery_select_attributes {
        ASTSelectStatement statement;
    };
    class subquery_attributes {
        ASTSelectStatement statement;
    };    
    class select_clause_attributes {
        ASTSelectClause clause;
    };    
    class into_clause_attributes {
        ASTIntoClause clause;
    };  
    /**
	 * The statement field defaults to null, and every action that uses it checks for null first.
	 */
    class insert_stmt_attributes {
        ASTInsertStatement  statement;
    };
    // production opt_column_name_list
    class opt_column_name_list_attributes {
        /**
         * Raw ArrayList, so elements come back as Object and need a cast when read.
         *
         * This is a raw ArrayList, so element types are not checked at compile time and readers
         * must cast what they take out. It is null until a rule assigns a list; an empty list and
         * a missing list are therefore different states.
         */
        ArrayList  list;
    };
    // production column_name_list
    class column_name_list_attributes {
        /**
		 * This is a raw ArrayList, so elements come out as Object and need a cast at the point of
		 * use. A wrong element type shows up only as a ClassCastException there, not at compile
		 * time.
		 *
		 * This is a raw list, and it stays null until a rule action assigns it. Callers must not
		 * assume an empty list.
		 *
		 * Raw list, so element types are not checked here. Whatever the column name list action
		 * stores is what readers will get.
		 */
        ArrayList  list;
    };
    class delete_stmt_attributes {
        ASTDeleteStatement    statement;
    };
    class merge_delta_stmt_attributes {
        ASTMergeDeltaStatement  statement;
    };
    class update_stmt_attributes {
        ASTUpdateStatement  statement;
    };
    class load_stmt_attributes {
        ASTLoadTableStatement  statement;
    };
    class unload_stmt_attributes {
        ASTUnloadTableStatement  statement;
    };
    class replace_stmt_attributes {
        ASTReplaceStatement  statement;
    };
    // production call_stmt
    class call_stmt_attributes {
        ASTCallStatement    statement;
    };
    class call_stmt_brace_attributes {
        ASTCallStatement    statement;
    };
    // production expr
    /**
	 * Each of the five expr attribute classes carries only the array-aggregate flag, which starts
	 * as false.
	 */
    class expr_attributes {
        /**
         * Defaults to false, so an expression is not treated as an array aggregate unless an
         * action sets this. The same holds for the other expr_* holders.
         *
         * As a primitive boolean this reads false until a rule sets it. expr, expr_concat,
         * expr_sum, expr_factor and expr_term each keep a separate copy. Nothing in these classes
         * links them, so a true value at one level reaches another only if a rule copies it
         * across.
         *
         * isArrayAgg defaults to false. It becomes true only where an action sets it.
         *
         * Defaults to false until an expression action sets it.
         */
        boolean isArrayAgg;
    };
    // production expr_concat
    class expr_concat_attributes {
        boolean isArrayAgg;
    };
    // production expr_sum
    class expr_sum_attributes {
        boolean isArrayAgg;
    };
    // production expr_factor
    class expr_factor_attributes {
        boolean isArrayAgg;
    };
    // production expr_term
    class expr_term_attributes {
        boolean isArrayAgg;
    };
    class drop_table_attributes {
        ASTDropTableStatement  statement;
    };
    class create_table_attributes {
        ASTCreateTableStatement  statement;
    };
    // production remote_object
    /**
	 * attributes of rule: remote_object
	 */
    class remote_object_attributes {
        String res;
		/**
		 * Every attribute object starts with res null. A rule's value stays null until one of its
		 * actions assigns it, and callers reading res before then get null.
		 */
		remote_object_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: opt_cv_column
	 */
    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
		opt_cv_column_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: opt_cv_column_list
	 */
    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
		opt_cv_column_list_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: proc_param_name
	 */
    class proc_param_name_attributes {
        /**
         * The Token holders start with res null; code reading res must expect null when no action
         * has assigned it.
         */
        Token res;
		proc_param_name_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: proc_param_name_unquoted
	 */
    class proc_param_name_unquoted_attributes {
        Token res;
		proc_param_name_unquoted_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: data_type
	 */
    class data_type_attributes {  
        /**
         * The DataType holders start with res null until a type rule assigns it.
         */
        DataType res;
		data_type_attributes() {
			res = null;
		}
    };
    // production char_varchar
    /**
	 * attributes of rule: char_varchar
	 */
    class char_varchar_attributes {  
        /**
		 * This stays null until the matching rule assigns a DataType. The same holds for every
		 * other type holder in this class.
		 */
        DataType res;
		char_varchar_attributes() {
			res = null;
		}
    };
    // production char
    /**
	 * attributes of rule: char
	 */
    class char_attributes {  
        DataType res;
		char_attributes() {
			res = null;
		}
    };
    // production varchar
    /**
	 * attributes of rule: varchar
	 */
    class varchar_attributes {  
        DataType res;
		varchar_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: varchar1
	 */
    class varchar1_attributes {  
        DataType res;
		varchar1_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: varchar2
	 */
    class varchar2_attributes {  
        DataType res;
		varchar2_attributes() {
			res = null;
		}
    };
    /**
	 * attributes of rule: varchar3
	 */
    class varchar3_attributes {  
        DataType res;
		varchar3_attributes() {
			res = null;
		}
    };
    // production nchar
    /**
	 * attributes of rule: nchar
	 */
    class nchar_attributes {  
        DataType res;
		nchar_attributes() {
			res = null;
		}
    };
    // production nvarchar
    /**
	 * attributes of rule: nvarchar
	 */
    class nvarchar_attributes {  
        DataType res;
		nvarchar_attributes() {
			res = null;
		}
    };
    // production int
    /**
	 * attributes of rule: int
	 */
    class int_attributes {  
        DataType res;
		int_attributes() {
			res = null;
		}
    };    
    // production decimal
    class decimal_attributes {  
        DataType res;
    }; // class decimal_attributes
    // production double
    class double_attributes {  
        DataType res;
    }; // class double_attributes
    // production timestamp
    class timestamp_attributes {  
        DataType res;
    }; // class timestamp_attributes
    // production clob
    class clob_attributes {  
        DataType res;
    }; // class clob_attributes
    // production nclob
    class nclob_attributes {  
        DataType res;
    }; // class nclob_attributes
    class proc_decl_attributes {  
        ASTVariableDeclarationStatementList var_res;
    }; // class proc_decl_attributes
    class proc_var_attributes {  
        ASTVariableDeclarationStatementList res;
    }; // class proc_var_attributes
    class proc_block_attributes {
        ASTBlockScope currentBlock;
    }; // class proc_block_attributes
    class proc_block_while_attributes {
        ASTBlockScope whileBlock;
    }; // class proc_block_while_attributes
    class proc_block_for_attributes {
        ASTBlockScope forBlock;
    }; // class proc_block_for_attributes
    class proc_block_loop_attributes {
        ASTBlockScope loopBlock;
    }; // class proc_block_loop_attributes
    /**
	 * Attributes shared by all IF actions. They track the IF, the latest and previous ELSEIF, and
	 * the ELSE block so that each branch can be closed by the token that follows it.
	 */
    class proc_if_attributes {
        /**
         * Unlike the block fields, this starts as a new Token rather than null, so it can be read
         * before any assignment without a null check.
         *
         * prevElseIf starts as a fresh Token rather than null, so code can read it before any
         * ELSEIF has been seen without a null check. The four ASTBlockScope fields below have no
         * initializer and stay null until assigned, so anything reading them must allow for null.
         */
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
		
		/**
		 * prevElseIf starts as an empty Token rather than null.
		 */
		proc_if_attributes() {
			prevElseIf = new Token();
		}
    }; // class proc_if_attributes
    class proc_foreach_attributes {
        /**
         * Both fields start null; a reader has to allow for either one being unset.
         *
         * Both dt1 and variableDeclarationStatement start as null and are filled independently, so
         * one may be set while the other is still null.
         */
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    };
    // production column_ref
    class column_ref_attributes {  
        String res;    
    };
    class udt_ref_attributes {  
        DataType res;    
    };
    // production name
    class name_attributes {  
        /**
		 * This Token is null until the name rule sets it. Consumers reading it from an unfilled
		 * holder get null.
		 */
        Token res;    
    };
    class table_name_attributes {  
        Token res;    
    };
    // production column_name
    class column_name_attributes {  
        Token res;    
    };
    // production query_name
    class query_name_attributes {  
        Token res;    
    };
    class udt_name_attributes {  
        Token res;    
    };
    class sharp_name_attributes {  
        Token res;    
    };
    // production base_table_element_list
    class base_table_element_list_attributes {  
        /**
		 * This holds a single parameter list clause object and stays null until a rule assigns
		 * one.
		 */
        ASTProcedureParamListClause res;
    };
    class base_table_element_attributes {  
        ASTVariableDeclarationStatement res;
    };
    class unique_constraint_def_attributes {  
        /**
         * Raw ArrayList; elements need a cast when read.
         */
        ArrayList list;
    };
    class column_def_attributes {  
        ASTVariableDeclarationStatement res;
    };
    /**
	 * Starts false, so a column definition with no key option produces a non-key declaration. The
	 * boxed value is unboxed later, so it must not be set to null.
	 */
    class column_def_opt_list_attributes {  
        /**
         * Boxed Boolean initialised to false, so unboxing it cannot throw unless null is assigned
         * later.
         *
         * This starts as false rather than null, so unboxing it is safe even when no key option
         * was parsed. It only turns true if an action sets it.
         */
        Boolean isKey = false;
    };
    // for column_def_opt
    class column_def_opt_attributes {  
        /**
		 * This defaults to false for the same reason as column_def_opt_list_attributes.isKey.
		 *
		 * This is boxed but starts as false, not null. Only action 0 of column_def_opt_action sets
		 * it, and nothing here sets it back to false.
		 */
        Boolean isKey = false;
    };
    // production constant
    // for constant
    class constant_attributes {  
        /**
       * This is the token of the matched constant. It stays null until an action assigns it.
       */
        Token res;
    };
    class signed_constant_attributes {  
        Token res;
    };
    class nstr_const_attributes {  
        Token res;
    };
    class date_const_attributes {  
        Token res;
    };
    class time_const_attributes {  
        Token res;
    };
    class timestamp_const_attributes {  
        Token res;
    };
    class interval_const_attributes {  
        Token res;
    };
    // production int_const
    class int_const_attributes {  
        Token res;
    };
    class bit_const_attributes {  
        Token res;
    };
    class hex_const_attributes {  
        Token res;
    };
    class real_const_attributes {  
        Token res;
    };
    class bstr_const_attributes {  
        Token res;
    };
    // production str_const
    class str_const_attributes {  
        Token res;
    };
    // production param
    /**
    * The holders and actions are inner classes, so each instance needs an enclosing
    * RtAbapProcedure_2_0Resolver.
    */
    class param_attributes {  
        Token res;
    };
    // production table_variable
    class table_variable_attributes {  
        Token res;
    };

    //local attributes for sql
    //non-terminal sql
    class sql_locals {
        /**
         * Allocated by the constructor, so actions can write its fields without creating it first.
         */
        ddl_attributes NT_ddl1;

        sql_locals() {
            NT_ddl1 = new ddl_attributes();
        }
    };

    //local attributes for dml
    class dml_locals {
        /**
         * Each NT_*1 field and its unprefixed namesake have the same type but are separate
         * objects. Writing one leaves the other unchanged, so values must be copied across
         * explicitly.
         */
        select_stmt_attributes NT_select_stmt1;
        select_into_stmt_attributes NT_select_into_stmt1;
        insert_stmt_attributes NT_insert_stmt1;
        delete_stmt_attributes NT_delete_stmt1;
        update_stmt_attributes NT_update_stmt1;
        replace_stmt_attributes NT_replace_stmt1;
        call_stmt_attributes NT_call_stmt1;
        call_stmt_brace_attributes NT_call_stmt_brace1;
        merge_delta_stmt_attributes NT_merge_delta_stmt1;
        load_stmt_attributes NT_load_stmt1;
        unload_stmt_attributes NT_unload_stmt1;
        select_stmt_attributes select_stmt;
        select_into_stmt_attributes select_into_stmt;
        insert_stmt_attributes insert_stmt;
        delete_stmt_attributes delete_stmt;
        update_stmt_attributes update_stmt;
        replace_stmt_attributes replace_stmt;
        call_stmt_attributes call_stmt;
        call_stmt_brace_attributes call_stmt_brace;
        merge_delta_stmt_attributes merge_delta_stmt;
        load_stmt_attributes load_stmt;
        unload_stmt_attributes unload_stmt;

        /**
         * Allocates all 22 holders (11 pairs) for every dml_locals instance, so none of these
         * fields is null straight after construction. The fields are not final, so a later
         * reassignment can still replace them.
         */
        dml_locals() {
            NT_select_stmt1 = new select_stmt_attributes();
            NT_select_into_stmt1 = new select_into_stmt_attributes();
            NT_insert_stmt1 = new insert_stmt_attributes();
            NT_delete_stmt1 = new delete_stmt_attributes();
            NT_update_stmt1 = new update_stmt_attributes();
            NT_replace_stmt1 = new replace_stmt_attributes();
            NT_call_stmt1 = new call_stmt_attributes();
            NT_call_stmt_brace1 = new call_stmt_brace_attributes();
            NT_merge_delta_stmt1 = new merge_delta_stmt_attributes();
            NT_load_stmt1 = new load_stmt_attributes();
            NT_unload_stmt1 = new unload_stmt_attributes();
            select_stmt = new select_stmt_attributes();
            select_into_stmt = new select_into_stmt_attributes();
            insert_stmt = new insert_stmt_attributes();
            delete_stmt = new delete_stmt_attributes();
            update_stmt = new update_stmt_attributes();
            replace_stmt = new replace_stmt_attributes();
            call_stmt = new call_stmt_attributes();
            call_stmt_brace = new call_stmt_brace_attributes();
            merge_delta_stmt = new merge_delta_stmt_attributes();
            load_stmt = new load_stmt_attributes();
            unload_stmt = new unload_stmt_attributes();
        }
    };

    //local attributes for table_ref
    /**
	 * name1 is the first name part in every table_ref alternative that has more than one part. The
	 * one-part fallback also reads it, so all of these forms write the leading name into the same
	 * slot.
	 */
    //non-terminal table_ref
    class table_ref_locals {
        /**
         * Five independent holders: two name and three sharp_name. A value stored in one is not
         * visible through any other.
         */
        name_attributes name1;
        sharp_name_attributes sname2;
        name_attributes name2;
        sharp_name_attributes sname3;
        sharp_name_attributes sname;

        /**
		 * Every sub-rule slot is allocated up front, so actions can read fields such as name1.res
		 * without a null check on the holder. The res values themselves may still be null if that
		 * sub-rule did not match.
		 */
        table_ref_locals() {
            name1 = new name_attributes();
            sname2 = new sharp_name_attributes();
            name2 = new name_attributes();
            sname3 = new sharp_name_attributes();
            sname = new sharp_name_attributes();
        }
    };

    //local attributes for proc_data_type
    // Step 3: Locals instances definition
    //non-terminal proc_data_type
    class proc_data_type_locals {
        data_type_attributes NT_data_type1;
        udt_ref_attributes NT_udt_ref1;
        data_type_attributes data_type;
        udt_ref_attributes udt_ref;

        /**
		 * All child attribute objects are allocated up front so actions can write into them
		 * without null checks. The actions in this file use only the fields without the NT_
		 * prefix.
		 */
        proc_data_type_locals() {
            NT_data_type1 = new data_type_attributes();
            NT_udt_ref1 = new udt_ref_attributes();
            data_type = new data_type_attributes();
            udt_ref = new udt_ref_attributes();
        }
    };

    //local attributes for ddl
    class ddl_locals {
        abap_proc_attributes NT_abap_proc1;
        abap_proc_attributes abap_proc;

        ddl_locals() {
            NT_abap_proc1 = new abap_proc_attributes();
            abap_proc = new abap_proc_attributes();
        }
    };

    //local attributes for abap_proc
    class abap_proc_locals {
        create_sqlscript_abap_attributes NT_create_sqlscript_abap1;
        create_sqlscript_abap_attributes create_sqlscript_abap;

        abap_proc_locals() {
            NT_create_sqlscript_abap1 = new create_sqlscript_abap_attributes();
            create_sqlscript_abap = new create_sqlscript_abap_attributes();
        }
    };

    //local attributes for create_sqlscript_abap
    class create_sqlscript_abap_locals {
        abap_proc_body_attributes body;

        create_sqlscript_abap_locals() {
            body = new abap_proc_body_attributes();
        }
    };

    //local attributes for select_stmt_no_option
    class select_stmt_no_option_locals {
        /**
         * Numeric suffixes are not consistent between locals classes: 10 and 22 here, 2 and 17 in
         * select_stmt_locals. A field name therefore does not carry over from one class to
         * another.
         */
        subquery_no_parens_attributes NT_subquery_no_parens10;
        subquery_with_parens_attributes NT_subquery_with_parens22;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_no_option_locals() {
            NT_subquery_no_parens10 = new subquery_no_parens_attributes();
            NT_subquery_with_parens22 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for select_stmt
    class select_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens2;
        subquery_with_parens_attributes NT_subquery_with_parens17;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_stmt_locals() {
            NT_subquery_no_parens2 = new subquery_no_parens_attributes();
            NT_subquery_with_parens17 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for select_into_stmt
    class select_into_stmt_locals {
        subquery_no_parens_attributes NT_subquery_no_parens3;
        subquery_with_parens_attributes NT_subquery_with_parens18;
        /**
         * NT_table_ref10 has no unprefixed partner, while NT_column_name_list5 has one in
         * column_name_list.
         */
        table_ref_attributes NT_table_ref10;
        column_name_list_attributes NT_column_name_list5;
        column_name_list_attributes column_name_list;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        select_into_stmt_locals() {
            NT_subquery_no_parens3 = new subquery_no_parens_attributes();
            NT_subquery_with_parens18 = new subquery_with_parens_attributes();
            NT_table_ref10 = new table_ref_attributes();
            NT_column_name_list5 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for lock_table_stmt
    class lock_table_stmt_locals {
        table_ref_attributes NT_table_ref22;

        lock_table_stmt_locals() {
            NT_table_ref22 = new table_ref_attributes();
        }
    };

    //local attributes for subquery_with_parens
    class subquery_with_parens_locals {
        subquery_no_parens_attributes NT_subquery_no_parens1;
        subquery_with_parens_attributes NT_subquery_with_parens5;
        subquery_no_parens_attributes subquery_no_parens;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_with_parens_locals() {
            NT_subquery_no_parens1 = new subquery_no_parens_attributes();
            NT_subquery_with_parens5 = new subquery_with_parens_attributes();
            subquery_no_parens = new subquery_no_parens_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for subquery_no_parens
    class subquery_no_parens_locals {
        /**
         * NT_subquery1 and subquery are distinct holders, and so are NT_subquery_set_select3 and
         * subquery_set_select.
         */
        subquery_attributes NT_subquery1;
        subquery_set_select_attributes NT_subquery_set_select3;
        subquery_attributes subquery;
        subquery_set_select_attributes subquery_set_select;

        subquery_no_parens_locals() {
            NT_subquery1 = new subquery_attributes();
            NT_subquery_set_select3 = new subquery_set_select_attributes();
            subquery = new subquery_attributes();
            subquery_set_select = new subquery_set_select_attributes();
        }
    };

    //local attributes for subquery_set_select
    class subquery_set_select_locals {
        subquery_attributes NT_subquery2;
        subquery_with_parens_attributes NT_subquery_with_parens3;
        subquery_attributes subquery;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_set_select_locals() {
            NT_subquery2 = new subquery_attributes();
            NT_subquery_with_parens3 = new subquery_with_parens_attributes();
            subquery = new subquery_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for subquery_select
    class subquery_select_locals {
        select_clause_attributes NT_select_clause1;
        /**
         * Unlike NT_select_clause1, NT_into_clause1 has no unprefixed partner.
         */
        into_clause_attributes NT_into_clause1;
        select_clause_attributes select_clause;

        subquery_select_locals() {
            NT_select_clause1 = new select_clause_attributes();
            NT_into_clause1 = new into_clause_attributes();
            select_clause = new select_clause_attributes();
        }
    };

    //local attributes for subquery
    class subquery_locals {
        /**
         * Two set-select holders (1 and 2) coexist, but only subquery_select and
         * subquery_with_parens have unprefixed partners.
         */
        subquery_select_attributes NT_subquery_select1;
        subquery_set_select_attributes NT_subquery_set_select1;
        subquery_with_parens_attributes NT_subquery_with_parens4;
        subquery_set_select_attributes NT_subquery_set_select2;
        subquery_select_attributes subquery_select;
        subquery_with_parens_attributes subquery_with_parens;

        subquery_locals() {
            NT_subquery_select1 = new subquery_select_attributes();
            NT_subquery_set_select1 = new subquery_set_select_attributes();
            NT_subquery_with_parens4 = new subquery_with_parens_attributes();
            NT_subquery_set_select2 = new subquery_set_select_attributes();
            subquery_select = new subquery_select_attributes();
            subquery_with_parens = new subquery_with_parens_attributes();
        }
    };

    //local attributes for timetravel_clause
    class timetravel_clause_locals {
        /**
         * The two param holders are separate, so a value held by NT_param19 is not overwritten
         * through NT_param20.
         */
        int_const_attributes NT_int_const30;
        param_attributes NT_param19;
        str_const_attributes NT_str_const19;
        param_attributes NT_param20;

        timetravel_clause_locals() {
            NT_int_const30 = new int_const_attributes();
            NT_param19 = new param_attributes();
            NT_str_const19 = new str_const_attributes();
            NT_param20 = new param_attributes();
        }
    };

    //local attributes for expr_alias
    class expr_alias_locals {
        /**
         * NT_name3 and NT_name4 are separate holders; each keeps its own Token.
         */
        expr_attributes NT_expr14;
        name_attributes NT_name3;
        name_attributes NT_name4;

        expr_alias_locals() {
            NT_expr14 = new expr_attributes();
            NT_name3 = new name_attributes();
            NT_name4 = new name_attributes();
        }
    };

    //local attributes for xml_attr_para_list
    class xml_attr_para_list_locals {
        /**
         * Four independent expr holders, each with its own isArrayAgg flag defaulting to false.
         */
        expr_attributes NT_expr41;
        expr_attributes NT_expr42;
        expr_attributes NT_expr43;
        expr_attributes NT_expr44;

        xml_attr_para_list_locals() {
            NT_expr41 = new expr_attributes();
            NT_expr42 = new expr_attributes();
            NT_expr43 = new expr_attributes();
            NT_expr44 = new expr_attributes();
        }
    };

    //local attributes for xml_name_para_list
    class xml_name_para_list_locals {
        expr_attributes NT_expr45;
        expr_attributes NT_expr46;
        expr_attributes NT_expr47;
        expr_attributes NT_expr48;

        xml_name_para_list_locals() {
            NT_expr45 = new expr_attributes();
            NT_expr46 = new expr_attributes();
            NT_expr47 = new expr_attributes();
            NT_expr48 = new expr_attributes();
        }
    };

    //local attributes for into_clause
    class into_clause_locals {
        column_name_list_attributes NT_column_name_list2;
        column_name_list_attributes column_name_list;

        into_clause_locals() {
            NT_column_name_list2 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    };

    //local attributes for hint_stmt
    class hint_stmt_locals {
        table_ref_attributes NT_table_ref2;
        table_ref_attributes NT_table_ref5;
        table_ref_attributes NT_table_ref6;
        table_ref_attributes NT_table_ref7;

        hint_stmt_locals() {
            NT_table_ref2 = new table_ref_attributes();
            NT_table_ref5 = new table_ref_attributes();
            NT_table_ref6 = new table_ref_attributes();
            NT_table_ref7 = new table_ref_attributes();
        }
    };

    //local attributes for hint_table_list
    class hint_table_list_locals {
        table_ref_attributes NT_table_ref3;
        table_ref_attributes NT_table_ref4;

        hint_table_list_locals() {
            NT_table_ref3 = new table_ref_attributes();
            NT_table_ref4 = new table_ref_attributes();
        }
    };

    //local attributes for opt_column_alias
    class opt_column_alias_locals {
        column_name_attributes NT_column_name3;
        column_name_attributes NT_column_name4;

        opt_column_alias_locals() {
            NT_column_name3 = new column_name_attributes();
            NT_column_name4 = new column_name_attributes();
        }
    };

    //local attributes for opt_table_alias
    class opt_table_alias_locals {
        table_name_attributes NT_table_name1;
        table_name_attributes NT_table_name2;

        opt_table_alias_locals() {
            NT_table_name1 = new table_name_attributes();
            NT_table_name2 = new table_name_attributes();
        }
    };

    //local attributes for table_term
    class table_term_locals {
        /**
         * One holder per alternative source (table, subquery, table variable), plus one for the
         * optional column list.
         */
        table_ref_attributes NT_table_ref1;
        subquery_with_parens_attributes NT_subquery_with_parens2;
        table_variable_attributes NT_table_variable1;
        opt_cv_column_list_attributes NT_opt_cv_column_list1;

        table_term_locals() {
            NT_table_ref1 = new table_ref_attributes();
            NT_subquery_with_parens2 = new subquery_with_parens_attributes();
            NT_table_variable1 = new table_variable_attributes();
            NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
        }
    };

    //local attributes for tscript_parameters
    class tscript_parameters_locals {
        column_name_list_attributes NT_column_name_list3;
        column_name_attributes NT_column_name5;
        expr_attributes NT_expr15;

        tscript_parameters_locals() {
            NT_column_name_list3 = new column_name_list_attributes();
            NT_column_name5 = new column_name_attributes();
            NT_expr15 = new expr_attributes();
        }
    };

    //local attributes for group_by_expr
    class group_by_expr_locals {
        expr_attributes NT_expr16;

        group_by_expr_locals() {
            NT_expr16 = new expr_attributes();
        }
    };

    /**
     * The condition is the constant false, so whatever Assert.isTrue does on a failed check
     * happens on every call. Call this only from branches that no valid action number reaches.
     */
    private void assertUnexpectedActionNumber() {
        Assert.isTrue(false, "Unexpected action number");
    }

// Resolver for the RtAbapProcedure 2.0 grammar. The attribute and local-variable
// holder classes below are used by the parser rules.

	// production grouping_expression
	class grouping_expression_locals {
		/**
		 * There is one holder per occurrence of expr in the production. The numeric suffix only
		 * keeps the names apart, so two fields of the same type are separate objects, and a value
		 * written to one is not visible through the other.
		 */
		expr_attributes NT_expr18,NT_expr19;
		{
			// This instance initializer runs on every construction, so each locals object gets its
			// own fresh holders. Rule actions can then assign into holder fields without a null
			// check, and values from one locals object are never seen through another.
			NT_expr18=new expr_attributes();
			NT_expr19=new expr_attributes();
		}
	};

	// production group_expr_list
	class group_expr_list_locals {
		expr_attributes NT_expr2,NT_expr3,NT_expr4;
		{
			NT_expr2=new expr_attributes();
			NT_expr3=new expr_attributes();
			NT_expr4=new expr_attributes();
		}
	};

	// production rollup_expression
	class rollup_expression_locals {
		expr_attributes NT_expr20;
		{
			NT_expr20=new expr_attributes();
		}
	};

	// production cube_expression
	class cube_expression_locals {
		expr_attributes NT_expr21;
		{
			NT_expr21=new expr_attributes();
		}
	};

	// production sort_spec
	class sort_spec_locals {
		expr_attributes NT_expr17;
		{
			NT_expr17=new expr_attributes();
		}
	};

	// production insert_stmt
	class insert_stmt_locals {
		/**
		 * Two subquery_no_parens and two subquery_with_parens holders exist side by side. Each
		 * occurrence in the production gets its own slot, so results from one branch do not
		 * overwrite the other.
		 */
		table_ref_attributes NT_table_ref11;
		column_name_list_attributes NT_column_name_list6;
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens19;
		subquery_no_parens_attributes NT_subquery_no_parens5;
		subquery_with_parens_attributes NT_subquery_with_parens20;
		opt_column_name_list_attributes NT_opt_column_name_list2;
		{
			NT_table_ref11=new table_ref_attributes();
			NT_column_name_list6=new column_name_list_attributes();
			NT_subquery_no_parens4=new subquery_no_parens_attributes();
			NT_subquery_with_parens19=new subquery_with_parens_attributes();
			NT_subquery_no_parens5=new subquery_no_parens_attributes();
			NT_subquery_with_parens20=new subquery_with_parens_attributes();
			NT_opt_column_name_list2=new opt_column_name_list_attributes();
		}
	};

	// production opt_column_name_list
	/**
	 * The locals classes create their child holders eagerly, so actions can read a child's fields
	 * without a null check on the holder. The fields inside each holder still start at their Java
	 * defaults.
	 */
	class opt_column_name_list_locals {
		column_name_list_attributes NT_column_name_list4;
		/**
		 * This holder has no NT_ prefix but is a separate object from NT_column_name_list4.
		 * Filling one leaves the other's list null.
		 */
		column_name_list_attributes column_name_list;
		{
			NT_column_name_list4=new column_name_list_attributes();
			column_name_list=new column_name_list_attributes();
		}
		
		opt_column_name_list_locals() {
			NT_column_name_list4 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	};

	// production column_name_list
	class column_name_list_locals {
		/**
		 * column1 and columnN are two independent holders, each with its own Token that stays null
		 * until a rule fills it.
		 */
		column_name_attributes column1;
		column_name_attributes columnN;
		{
			column1=new column_name_attributes();
			columnN=new column_name_attributes();
		}
		
		/**
		 * column1 and columnN are separate holders, so later columns never overwrite the first
		 * column's value.
		 */
		column_name_list_locals() {
			column1 = new column_name_attributes();
			columnN = new column_name_attributes();
		}
	};

	// production delete_stmt
	class delete_stmt_locals {
		table_ref_attributes NT_table_ref13;
		{
			NT_table_ref13=new table_ref_attributes();
		}
		
		delete_stmt_locals() {
			NT_table_ref13 = new table_ref_attributes();
		}
	};

	// production merge_delta_stmt
	class merge_delta_stmt_locals {
		table_ref_attributes NT_table_ref19;
		{
			NT_table_ref19=new table_ref_attributes();
		}
		
		merge_delta_stmt_locals() {
			NT_table_ref19 = new table_ref_attributes();
		}
	};

	// production opt_merge_partnum
	class opt_merge_partnum_locals {
		int_const_attributes NT_int_const32;
		{
			NT_int_const32=new int_const_attributes();
		}
	};

	// production update_stmt
	class update_stmt_locals {
		table_ref_attributes NT_table_ref14;
		column_name_list_attributes NT_column_name_list7;
		{
			NT_table_ref14=new table_ref_attributes();
			NT_column_name_list7=new column_name_list_attributes();
		}
		
		update_stmt_locals() {
			NT_table_ref14 = new table_ref_attributes();
			NT_column_name_list7 = new column_name_list_attributes();
		}
	};

	// production opt_partnum
	class opt_partnum_locals {
		int_const_attributes NT_int_const31;
		{
			NT_int_const31=new int_const_attributes();
		}
	};

	// production column_ref_list
	class column_ref_list_locals {
		/**
		 * These are two column_ref holders whose String results stay null until assigned.
		 */
		column_ref_attributes NT_column_ref4,NT_column_ref5;
		{
			NT_column_ref4=new column_ref_attributes();
			NT_column_ref5=new column_ref_attributes();
		}
	};

	// production assign
	class assign_locals {
		column_ref_attributes NT_column_ref6;
		expr_attributes NT_expr64;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		{
			NT_column_ref6=new column_ref_attributes();
			NT_expr64=new expr_attributes();
			NT_subquery_with_parens21=new subquery_with_parens_attributes();
		}
	};

	// production load_stmt
	class load_stmt_locals {
		table_ref_attributes NT_table_ref20;
		column_name_list_attributes NT_column_name_list12;
		{
			NT_table_ref20=new table_ref_attributes();
			NT_column_name_list12=new column_name_list_attributes();
		}
		
		load_stmt_locals() {
			NT_table_ref20 = new table_ref_attributes();
			NT_column_name_list12 = new column_name_list_attributes();
		}
	};

	// production unload_stmt
	class unload_stmt_locals {
		table_ref_attributes NT_table_ref21;
		{
			NT_table_ref21=new table_ref_attributes();
		}
		
		unload_stmt_locals() {
			NT_table_ref21 = new table_ref_attributes();
		}
	};

	// production replace_stmt
	class replace_stmt_locals {
		table_ref_attributes NT_table_ref15;
		/**
		 * Each name in a comma declaration is its own field. All ten holders below are created
		 * separately in the initializer.
		 */
		column_name_list_attributes NT_column_name_list8,NT_column_name_list9;
		subquery_no_parens_attributes NT_subquery_no_parens6,NT_subquery_no_parens7;
		table_ref_attributes NT_table_ref16;
		column_name_list_attributes NT_column_name_list10,NT_column_name_list11;
		subquery_no_parens_attributes NT_subquery_no_parens8,NT_subquery_no_parens9;
		{
			NT_table_ref15=new table_ref_attributes();
			NT_column_name_list8=new column_name_list_attributes();
			NT_column_name_list9=new column_name_list_attributes();
			NT_subquery_no_parens6=new subquery_no_parens_attributes();
			NT_subquery_no_parens7=new subquery_no_parens_attributes();
			NT_table_ref16=new table_ref_attributes();
			NT_column_name_list10=new column_name_list_attributes();
			NT_column_name_list11=new column_name_list_attributes();
			NT_subquery_no_parens8=new subquery_no_parens_attributes();
			NT_subquery_no_parens9=new subquery_no_parens_attributes();
		}
	};

	// production call_stmt
	class call_stmt_locals {
		table_ref_attributes NT_table_ref17,NT_table_ref18;
		{
			NT_table_ref17=new table_ref_attributes();
			NT_table_ref18=new table_ref_attributes();
		}
	};

	// production proc_with_version_validation
	class proc_with_version_validation_locals {
		param_attributes NT_param21;
		{
			NT_param21=new param_attributes();
		}
	};

	// production call_stmt_without_option
	class call_stmt_without_option_locals {
		table_ref_attributes NT_table_ref12;
		{
			NT_table_ref12=new table_ref_attributes();
		}
	};

	// production call_stmt_brace
	class call_stmt_brace_locals {
		call_stmt_attributes NT_call_stmt2;
		{
			NT_call_stmt2=new call_stmt_attributes();
		}
	};

	// production predicate_left_is_expr
	class predicate_left_is_expr_locals {
		expr_attributes NT_expr23;
		subquery_with_parens_attributes NT_subquery_with_parens10,NT_subquery_with_parens11;
		expr_attributes NT_expr24,NT_expr25;
		expr_attributes NT_expr26;
		subquery_with_parens_attributes NT_subquery_with_parens12;
		expr_attributes NT_expr27;
		subquery_with_parens_attributes NT_subquery_with_parens13;
		{
			NT_expr23=new expr_attributes();
			NT_subquery_with_parens10=new subquery_with_parens_attributes();
			NT_subquery_with_parens11=new subquery_with_parens_attributes();
			NT_expr24=new expr_attributes();
			NT_expr25=new expr_attributes();
			NT_expr26=new expr_attributes();
			NT_subquery_with_parens12=new subquery_with_parens_attributes();
			NT_expr27=new expr_attributes();
			NT_subquery_with_parens13=new subquery_with_parens_attributes();
		}
	};

	// production opt_escape_expr
	class opt_escape_expr_locals {
		expr_attributes NT_expr28,NT_expr29;
		{
			NT_expr28=new expr_attributes();
			NT_expr29=new expr_attributes();
		}
	};

	// production predicate_left_is_list
	class predicate_left_is_list_locals {
		subquery_with_parens_attributes NT_subquery_with_parens6;
		expr_attributes NT_expr22;
		subquery_with_parens_attributes NT_subquery_with_parens7,NT_subquery_with_parens8,NT_subquery_with_parens9;
		{
			NT_subquery_with_parens6=new subquery_with_parens_attributes();
			NT_expr22=new expr_attributes();
			NT_subquery_with_parens7=new subquery_with_parens_attributes();
			NT_subquery_with_parens8=new subquery_with_parens_attributes();
			NT_subquery_with_parens9=new subquery_with_parens_attributes();
		}
	};

	// production contains_pred
	class contains_pred_locals {
		expr_attributes NT_expr5;
		expr_attributes NT_expr6;
		{
			NT_expr5=new expr_attributes();
			NT_expr6=new expr_attributes();
		}
	};

	// production search_options
	class search_options_locals {
		expr_attributes NT_expr10;
		{
			NT_expr10=new expr_attributes();
		}
	};

	// production search_type
	class search_type_locals {
		expr_attributes NT_expr7,NT_expr8,NT_expr9;
		{
			NT_expr7=new expr_attributes();
			NT_expr8=new expr_attributes();
			NT_expr9=new expr_attributes();
		}
	};

	// production exists_pred
	class exists_pred_locals {
		subquery_with_parens_attributes NT_subquery_with_parens1;
		{
			NT_subquery_with_parens1=new subquery_with_parens_attributes();
		}
	};

	// production expr
	class expr_locals {
		/**
		 * NT_expr_concat1 and expr_concat share a declaration but are two distinct objects. They
		 * are initialized in a different order from the declaration, which is harmless because
		 * each constructor stands alone.
		 */
		expr_concat_attributes NT_expr_concat1,expr_concat;
		name_attributes NT_name27;
		{
			NT_expr_concat1=new expr_concat_attributes();
			NT_name27=new name_attributes();
			expr_concat=new expr_concat_attributes();
		}
		
		expr_locals() {
			NT_expr_concat1 = new expr_concat_attributes();
			NT_name27 = new name_attributes();
			expr_concat = new expr_concat_attributes();
		}
	};

	// production expr_concat
	class expr_concat_locals {
		expr_sum_attributes NT_expr_sum1,NT_expr_sum2,expr_sum;
		{
			NT_expr_sum1=new expr_sum_attributes();
			NT_expr_sum2=new expr_sum_attributes();
			expr_sum=new expr_sum_attributes();
		}
		
		expr_concat_locals() {
			NT_expr_sum1 = new expr_sum_attributes();
			NT_expr_sum2 = new expr_sum_attributes();
			expr_sum = new expr_sum_attributes();
		}
	};

	// production expr_sum
	class expr_sum_locals {
		expr_factor_attributes NT_expr_factor1,NT_expr_factor2,NT_expr_factor3,expr_factor;
		{
			NT_expr_factor1=new expr_factor_attributes();
			NT_expr_factor2=new expr_factor_attributes();
			NT_expr_factor3=new expr_factor_attributes();
			expr_factor=new expr_factor_attributes();
		}
		
		expr_sum_locals() {
			NT_expr_factor1 = new expr_factor_attributes();
			NT_expr_factor2 = new expr_factor_attributes();
			NT_expr_factor3 = new expr_factor_attributes();
			expr_factor = new expr_factor_attributes();
		}
	};

	// production expr_factor
	class expr_factor_locals {
		expr_term_attributes NT_expr_term1,NT_expr_term2,NT_expr_term3,expr_term;
		{
			NT_expr_term1=new expr_term_attributes();
			NT_expr_term2=new expr_term_attributes();
			NT_expr_term3=new expr_term_attributes();
			expr_term=new expr_term_attributes();
		}
		
		expr_factor_locals() {
			NT_expr_term1 = new expr_term_attributes();
			NT_expr_term2 = new expr_term_attributes();
			NT_expr_term3 = new expr_term_attributes();
			expr_term = new expr_term_attributes();
		}
	};

	// production expr_term
	class expr_term_locals {
		expr_attributes NT_expr30,NT_expr31,NT_expr32,NT_expr33;
		column_ref_attributes NT_column_ref1;
		subquery_with_parens_attributes NT_subquery_with_parens14;
		expr_attributes NT_expr34;
		constant_attributes NT_constant3;
		/**
		 * var and p1 are labelled holders like the NT_ ones. They are allocated up front, and
		 * their Token stays null unless a rule sets it.
		 */
		table_variable_attributes var;
		name_attributes NT_name26;
		param_attributes p1;
		{
			NT_expr30=new expr_attributes();
			NT_expr31=new expr_attributes();
			NT_expr32=new expr_attributes();
			NT_expr33=new expr_attributes();
			NT_column_ref1=new column_ref_attributes();
			NT_subquery_with_parens14=new subquery_with_parens_attributes();
			NT_expr34=new expr_attributes();
			NT_constant3=new constant_attributes();
			var=new table_variable_attributes();
			NT_name26=new name_attributes();
			p1=new param_attributes();
		}
	};

	// production expr_odbc
	class expr_odbc_locals {
		str_const_attributes NT_str_const10,NT_str_const11,NT_str_const12;
		{
			NT_str_const10=new str_const_attributes();
			NT_str_const11=new str_const_attributes();
			NT_str_const12=new str_const_attributes();
		}
	};

	// production expr_name
	class expr_name_locals {
		name_attributes NT_name18,NT_name19;
		{
			NT_name18=new name_attributes();
			NT_name19=new name_attributes();
		}
	};

	// production func
	class func_locals {
		name_attributes NT_name20,NT_name21,NT_name22,NT_name23,NT_name24,NT_name25;
		{
			NT_name20=new name_attributes();
			NT_name21=new name_attributes();
			NT_name22=new name_attributes();
			NT_name23=new name_attributes();
			NT_name24=new name_attributes();
			NT_name25=new name_attributes();
		}
	};

	// production trim
	class trim_locals {
		expr_attributes NT_expr35,NT_expr36,NT_expr37,NT_expr38,NT_expr39;
		{
			NT_expr35=new expr_attributes();
			NT_expr36=new expr_attributes();
			NT_expr37=new expr_attributes();
			NT_expr38=new expr_attributes();
			NT_expr39=new expr_attributes();
		}
	};

	// production extract
	class extract_locals {
		expr_attributes NT_expr40;
		{
			NT_expr40=new expr_attributes();
		}
	};

	// production cast_func
	class cast_func_locals {
		expr_attributes NT_expr49;
		{
			NT_expr49=new expr_attributes();
		}
	};

	// production to_data_type
	class to_data_type_locals {
		/**
		 * There is one holder per target-type production, and all nine exist from construction. A
		 * holder's DataType is non-null only if a rule has assigned it, so checking res, not the
		 * holder, tells which type was set.
		 */
		char_varchar_attributes NT_char_varchar2;
		clob_attributes NT_clob2;
		decimal_attributes NT_decimal2;
		double_attributes NT_double2;
		int_attributes NT_int2;
		nchar_attributes NT_nchar2;
		nclob_attributes NT_nclob2;
		nvarchar_attributes NT_nvarchar2;
		timestamp_attributes NT_timestamp2;
		{
			NT_char_varchar2=new char_varchar_attributes();
			NT_clob2=new clob_attributes();
			NT_decimal2=new decimal_attributes();
			NT_double2=new double_attributes();
			NT_int2=new int_attributes();
			NT_nchar2=new nchar_attributes();
			NT_nclob2=new nclob_attributes();
			NT_nvarchar2=new nvarchar_attributes();
			NT_timestamp2=new timestamp_attributes();
		}
	};

	// production to_data_type_with_paren
	class to_data_type_with_paren_locals {
		decimal_attributes NT_decimal3;
		char_attributes NT_char2;
		nchar_attributes NT_nchar3;
		nvarchar_attributes NT_nvarchar3;
		varchar_attributes NT_varchar2;
		{
			NT_decimal3=new decimal_attributes();
			NT_char2=new char_attributes();
			NT_nchar3=new nchar_attributes();
			NT_nvarchar3=new nvarchar_attributes();
			NT_varchar2=new varchar_attributes();
		}
	};

	// production dayofmonth_func
	class dayofmonth_func_locals {
		expr_attributes NT_expr50;
		{
			NT_expr50=new expr_attributes();
		}
	};

	// production month_func
	class month_func_locals {
		expr_attributes NT_expr51;
		{
			NT_expr51=new expr_attributes();
		}
	};

	// production year_func
	class year_func_locals {
		expr_attributes NT_expr52;
		{
			NT_expr52=new expr_attributes();
		}
	};

	// production hour_func
	class hour_func_locals {
		expr_attributes NT_expr53;
		{
			NT_expr53=new expr_attributes();
		}
	};

	// production minute_func
	class minute_func_locals {
		expr_attributes NT_expr54;
		{
			NT_expr54=new expr_attributes();
		}
	};

	// production second_func
	class second_func_locals {
		expr_attributes NT_expr55;
		{
			NT_expr55=new expr_attributes();
		}
	};

	// production drop_table
	/**
	 * Of the two table references, drop_table_action reads only tab_ref1.
	 */
	class drop_table_locals {
		/**
		 * tab_ref1 and NT_table_ref26 are distinct table_ref holders. Each starts with a null res.
		 */
		table_ref_attributes tab_ref1,NT_table_ref26;
		{
			tab_ref1=new table_ref_attributes();
			NT_table_ref26=new table_ref_attributes();
		}
		
		drop_table_locals() {
			tab_ref1 = new table_ref_attributes();
			NT_table_ref26 = new table_ref_attributes();
		}
	};

	// production create_table
	class create_table_locals {
		table_ref_attributes NT_table_ref27;
		base_table_element_list_attributes NT_base_table_element_list2;
		table_ref_attributes NT_table_ref30,NT_table_ref31;
		base_table_element_list_attributes NT_base_table_element_list3;
		table_ref_attributes NT_table_ref32;
		base_table_element_list_attributes NT_base_table_element_list4;
		table_ref_attributes NT_table_ref33;
		remote_object_attributes NT_remote_object1;
		{
			NT_table_ref27=new table_ref_attributes();
			NT_base_table_element_list2=new base_table_element_list_attributes();
			NT_table_ref30=new table_ref_attributes();
			NT_table_ref31=new table_ref_attributes();
			NT_base_table_element_list3=new base_table_element_list_attributes();
			NT_table_ref32=new table_ref_attributes();
			NT_base_table_element_list4=new base_table_element_list_attributes();
			NT_table_ref33=new table_ref_attributes();
			NT_remote_object1=new remote_object_attributes();
		}
	};

	// production remote_object
	/**
	 * local variables of rule: remote_object
	 *
	 * Nine name slots, n1 to n9. Cases 1057 to 1065 fill them in that order, one case for each
	 * slot.
	 */
	class remote_object_locals {
		/**
		 * All nine name holders are allocated on every construction, even when a rule fills fewer.
		 * Any holder a rule does not reach keeps a null Token.
		 */
		name_attributes n1,n2,n3,n4,n5,n6,n7,n8,n9;
		{
			n1=new name_attributes();
			n2=new name_attributes();
			n3=new name_attributes();
			n4=new name_attributes();
			n5=new name_attributes();
			n6=new name_attributes();
			n7=new name_attributes();
			n8=new name_attributes();
			n9=new name_attributes();
		}
		/**
		 * All nine name slots are made up front, so an action can read any of n1 to n9 whichever
		 * alternative matched.
		 *
		 * All nine are created even if a given input uses fewer names. Unused slots keep a null res.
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
	};

	// production opt_base_table_element_list
	/**
       * Locals classes hold one attribute slot for each child symbol a rule uses. A frame whose
       * locals are of this type is what the child cases of createFrame2 cast m_local_base to.
       */
	class opt_base_table_element_list_locals {
		column_name_list_attributes NT_column_name_list14;
		base_table_element_list_attributes NT_base_table_element_list1;
		{
			NT_column_name_list14=new column_name_list_attributes();
			NT_base_table_element_list1=new base_table_element_list_attributes();
		}

      /**
       * Every slot is created up front. A child frame is handed the slot object itself, so it must
       * already exist when the child frame is built, or the child would have nowhere to write.
       */
      opt_base_table_element_list_locals()
      {
         NT_column_name_list14 = new column_name_list_attributes();
         NT_base_table_element_list1 = new base_table_element_list_attributes();
      }
	};

	// production opt_modify_type_threads
	class opt_modify_type_threads_locals {
		int_const_attributes NT_int_const47;
		{
			NT_int_const47=new int_const_attributes();
		}

      opt_modify_type_threads_locals()
      {
         NT_int_const47 = new int_const_attributes();
      }
	};

	// production opt_modify_column_batchSize
	class opt_modify_column_batchSize_locals {
		int_const_attributes NT_int_const48;
		{
			NT_int_const48=new int_const_attributes();
		}

      opt_modify_column_batchSize_locals()
      {
         NT_int_const48 = new int_const_attributes();
      }
	};

	// production range_restriction_clause
	class range_restriction_clause_locals {
		str_const_attributes NT_str_const18;
		{
			NT_str_const18=new str_const_attributes();
		}
	};

	// production with_list_element
	class with_list_element_locals {
		query_name_attributes NT_query_name1;
		opt_column_name_list_attributes NT_opt_column_name_list1;
		subquery_with_parens_attributes NT_subquery_with_parens16;
		{
			NT_query_name1=new query_name_attributes();
			NT_opt_column_name_list1=new opt_column_name_list_attributes();
			NT_subquery_with_parens16=new subquery_with_parens_attributes();
		}
	};

	// production opt_parameter_key_value
	class opt_parameter_key_value_locals {
		/**
		 * The three str_const holders and the name holder are created together. Each keeps a null
		 * Token until its own occurrence is filled.
		 */
		str_const_attributes NT_str_const2,NT_str_const3;
		name_attributes NT_name9;
		str_const_attributes NT_str_const6;
		{
			NT_str_const2=new str_const_attributes();
			NT_str_const3=new str_const_attributes();
			NT_name9=new name_attributes();
			NT_str_const6=new str_const_attributes();
		}
	};

/*
 * Holds one attribute frame per grammar rule. An *_attributes class carries the values a rule
 * hands back, such as res or statement. An *_locals class bundles the frames of the child rules
 * one rule invokes. All of them are inner classes, not static nested ones, so each instance keeps
 * a reference to its resolver and can only be created from a resolver instance.
 */

	/**
	 * Each occurrence of a child rule gets its own frame, so two occurrences in one rule, here
	 * NT_str_const4 and NT_str_const5, never overwrite each other's res.
	 */
	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4;
		str_const_attributes NT_str_const5;
		
		/**
		 * The constructor creates every frame before the rule runs, so child rules write into
		 * objects that already exist, and the fields are never null after construction. The same
		 * holds for every *_locals constructor below.
		 */
		opt_parameter_value_list_locals() {
			NT_str_const4 = new str_const_attributes();
			NT_str_const5 = new str_const_attributes();
		}
	}

	/**
    * Slots for the table create options. Cases 1026, 1034 to 1037 and 1042 write into them, each
    * into its own field.
    */
	class table_create_option_locals {
		table_ref_attributes NT_table_ref29;
		select_stmt_no_option_attributes NT_select_stmt_no_option1;
		int_const_attributes NT_int_const39;
		int_const_attributes NT_int_const44;
		int_const_attributes NT_int_const45;
		name_attributes NT_name31;
		name_attributes NT_name32;
		name_attributes NT_name33;
		int_const_attributes NT_int_const46;
		
		/**
		 * Nine separate frames, one for each child occurrence, including three name frames and
		 * four int_const frames, so their tokens stay apart.
		 *
		 * Each field is a separate object, so two int constants in one rule never overwrite each
		 * other's result.
		 */
		table_create_option_locals() {
			NT_table_ref29 = new table_ref_attributes();
			NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
			NT_int_const39 = new int_const_attributes();
			NT_int_const44 = new int_const_attributes();
			NT_int_const45 = new int_const_attributes();
			NT_name31 = new name_attributes();
			NT_name32 = new name_attributes();
			NT_name33 = new name_attributes();
			NT_int_const46 = new int_const_attributes();
		}
	}

	class partition_locals {
		expr_attributes NT_expr67;
		expr_attributes NT_expr68;
		expr_attributes NT_expr69;
		
		partition_locals() {
			NT_expr67 = new expr_attributes();
			NT_expr68 = new expr_attributes();
			NT_expr69 = new expr_attributes();
		}
	}

	/**
    * Locals for the partition count rule. Case 1001 fills NT_int_const40 of a frame opened with
    * this type.
    */
	class num_partitions_locals {
		int_const_attributes NT_int_const40;
		
		num_partitions_locals() {
			NT_int_const40 = new int_const_attributes();
		}
	}

	/**
    * Six slots for the range rule, filled by cases 1005 to 1008, 1010 and 1011 in field order. For
    * example, case 1004 opens a range_locals frame, then 1005 and 1006 write into NT_int_const41
    * and NT_int_const42 of that same frame.
    */
	class range_locals {
		int_const_attributes NT_int_const41;
		int_const_attributes NT_int_const42;
		str_const_attributes NT_str_const25;
		str_const_attributes NT_str_const26;
		int_const_attributes NT_int_const43;
		str_const_attributes NT_str_const27;
		
		range_locals() {
			NT_int_const41 = new int_const_attributes();
			NT_int_const42 = new int_const_attributes();
			NT_str_const25 = new str_const_attributes();
			NT_str_const26 = new str_const_attributes();
			NT_int_const43 = new int_const_attributes();
			NT_str_const27 = new str_const_attributes();
		}
	}

	class location_locals {
		str_const_attributes NT_str_const28;
		
		location_locals() {
			NT_str_const28 = new str_const_attributes();
		}
	}

	/**
    * Two expression slots for the expression list rule. No case in this method writes into them.
    */
	class expr_list_locals {
		expr_attributes NT_expr11;
		expr_attributes NT_expr12;
		
		expr_list_locals() {
			NT_expr11 = new expr_attributes();
			NT_expr12 = new expr_attributes();
		}
	}

	class opt_collate_locals {
		name_attributes NT_name2;
		
		opt_collate_locals() {
			NT_name2 = new name_attributes();
		}
	}

	class fulltext_elem_locals {
		column_name_attributes NT_column_name23;
		str_const_attributes NT_str_const22;
		real_const_attributes NT_real_const3;
		str_const_attributes NT_str_const23;
		str_const_attributes NT_str_const24;
		
		fulltext_elem_locals() {
			NT_column_name23 = new column_name_attributes();
			NT_str_const22 = new str_const_attributes();
			NT_real_const3 = new real_const_attributes();
			NT_str_const23 = new str_const_attributes();
			NT_str_const24 = new str_const_attributes();
		}
	}

	class language_subrule_locals {
		column_name_attributes NT_column_name22;
		
		language_subrule_locals() {
			NT_column_name22 = new column_name_attributes();
		}
	}

	class every_clause_locals {
		int_const_attributes NT_int_const36;
		
		every_clause_locals() {
			NT_int_const36 = new int_const_attributes();
		}
	}

	class after_clause_locals {
		int_const_attributes NT_int_const37;
		
		after_clause_locals() {
			NT_int_const37 = new int_const_attributes();
		}
	}

	class possible_language_locals {
		str_const_attributes NT_str_const21;
		
		possible_language_locals() {
			NT_str_const21 = new str_const_attributes();
		}
	}

	/**
	 * local variables of rule: opt_cv_column
	 */
	class opt_cv_column_locals {
		column_name_attributes NT_column_name6;
		data_type_attributes NT_data_type2;
		/**
		 * column_name and data_type are separate objects from NT_column_name6 and NT_data_type2.
		 * Reading one pair does not see what was written into the other.
		 */
		column_name_attributes column_name;
		data_type_attributes data_type;
		
		/**
		 * Only column_name and data_type are read by the action below.
		 */
		opt_cv_column_locals() {
			NT_column_name6 = new column_name_attributes();
			NT_data_type2 = new data_type_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	/**
	 * local variables of rule: opt_cv_column_list
	 */
	class opt_cv_column_list_locals {
		/**
		 * element1 and elementN are distinct frames, so the res of one element is not replaced
		 * when the other is written.
		 */
		opt_cv_column_attributes element1;
		opt_cv_column_attributes elementN;
		
		opt_cv_column_list_locals() {
			element1 = new opt_cv_column_attributes();
			elementN = new opt_cv_column_attributes();
		}
	}

	class data_type_locals {
		char_varchar_attributes c1;
		int_const_attributes int1;
		varchar1_attributes NT_varchar11;
		int_const_attributes int3;
		varchar2_attributes NT_varchar21;
		int_const_attributes int4;
		varchar3_attributes NT_varchar31;
		int_const_attributes int5;
		nchar_attributes NT_nchar1;
		int_const_attributes int6;
		/**
		 * Each collate slot holds a NullFrame rather than one of this class's attribute frames, so
		 * it has no res field and gives nothing back to the enclosing rule.
		 */
		com.sap.rnd.rndrt.resolver.base.NullFrame collate1;
		nvarchar_attributes NT_nvarchar1;
		int_const_attributes int7;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate2;
		int_const_attributes int8;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate3;
		int_attributes i;
		decimal_attributes NT_decimal1;
		int_const_attributes int9;
		int_const_attributes int10;
		int_const_attributes int11;
		double_attributes dd;
		timestamp_attributes NT_timestamp1;
		nclob_attributes NT_nclob1;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate4;
		int_const_attributes int12;
		int_const_attributes int13;
		int_const_attributes int14;
		int_const_attributes int15;
		com.sap.rnd.rndrt.resolver.base.NullFrame collate5;
		int_const_attributes int21;
		int_const_attributes int22;
		int_const_attributes int16;
		int_const_attributes int17;
		int_const_attributes NT_int_const20;
		int_const_attributes NT_int_const21;
		int_const_attributes int18;
		int_const_attributes int19;
		/**
		 * varchar1 through nclob are separate objects from NT_varchar11, NT_nchar1 and the others
		 * of the same type, so a value written into one is not visible through the other.
		 */
		varchar1_attributes varchar1;
		varchar2_attributes varchar2;
		varchar3_attributes varchar3;
		nchar_attributes nchar;
		nvarchar_attributes nvarchar;
		decimal_attributes decimal;
		timestamp_attributes timestamp;
		nclob_attributes nclob;
		
		/**
		 * Every frame for every alternative is allocated here, even though one match of the rule
		 * follows a single path. Frames for alternatives that were not taken keep their default
		 * values, null for res, and nothing here tells which ones were filled.
		 */
		data_type_locals() {
			c1 = new char_varchar_attributes();
			int1 = new int_const_attributes();
			NT_varchar11 = new varchar1_attributes();
			int3 = new int_const_attributes();
			NT_varchar21 = new varchar2_attributes();
			int4 = new int_const_attributes();
			NT_varchar31 = new varchar3_attributes();
			int5 = new int_const_attributes();
			NT_nchar1 = new nchar_attributes();
			int6 = new int_const_attributes();
			collate1 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			NT_nvarchar1 = new nvarchar_attributes();
			int7 = new int_const_attributes();
			collate2 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			int8 = new int_const_attributes();
			collate3 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			i = new int_attributes();
			NT_decimal1 = new decimal_attributes();
			int9 = new int_const_attributes();
			int10 = new int_const_attributes();
			int11 = new int_const_attributes();
			dd = new double_attributes();
			NT_timestamp1 = new timestamp_attributes();
			NT_nclob1 = new nclob_attributes();
			collate4 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			int12 = new int_const_attributes();
			int13 = new int_const_attributes();
			int14 = new int_const_attributes();
			int15 = new int_const_attributes();
			collate5 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
			int21 = new int_const_attributes();
			int22 = new int_const_attributes();
			int16 = new int_const_attributes();
			int17 = new int_const_attributes();
			NT_int_const20 = new int_const_attributes();
			NT_int_const21 = new int_const_attributes();
			int18 = new int_const_attributes();
			int19 = new int_const_attributes();
			varchar1 = new varchar1_attributes();
			varchar2 = new varchar2_attributes();
			varchar3 = new varchar3_attributes();
			nchar = new nchar_attributes();
			nvarchar = new nvarchar_attributes();
			decimal = new decimal_attributes();
			timestamp = new timestamp_attributes();
			nclob = new nclob_attributes();
		}
	}

	class opt_srid_locals {
		int_const_attributes NT_int_const15;
		
		opt_srid_locals() {
			NT_int_const15 = new int_const_attributes();
		}
	}

	class opt_array_size_locals {
		int_const_attributes NT_int_const24;
		
		opt_array_size_locals() {
			NT_int_const24 = new int_const_attributes();
		}
	}

	/**
	 * local variables of rule: nchar
	 */
	class nchar_locals {
		char_attributes c;
		
		nchar_locals() {
			c = new char_attributes();
		}
	}

	/**
	 * local variables of rule: nvarchar
	 */
	class nvarchar_locals {
		varchar_attributes NT_varchar1;
		varchar_attributes varchar;
		
		nvarchar_locals() {
			NT_varchar1 = new varchar_attributes();
			varchar = new varchar_attributes();
		}
	}

	/**
	 * Locals hold the results of child rules. Both the NT_ field and the plain field are
	 * allocated, but only the plain one is read by the action.
	 */
	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;
		
		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	} // class nclob_locals

	/**
     * The int constant slot is filled by case 1069 after case 1067 has opened the frame.
     */
	class set_tx_locals {
		int_const_attributes NT_int_const49;
		
		set_tx_locals() {
			NT_int_const49 = new int_const_attributes();
		}
	}

	class opt_proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_var_attributes NT_proc_var2;
		
		opt_proc_block_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			NT_proc_var2 = new proc_var_attributes();
		}
	}

	class proc_block_decl_list_locals {
		proc_decl_attributes NT_proc_decl2;
		proc_var_attributes NT_proc_var3;
		
		proc_block_decl_list_locals() {
			NT_proc_decl2 = new proc_decl_attributes();
			NT_proc_var3 = new proc_var_attributes();
		}
	}

	class proc_condition_value_locals {
		column_name_attributes NT_column_name14;
		
		proc_condition_value_locals() {
			NT_column_name14 = new column_name_attributes();
		}
	}

	class sql_error_code_locals {
		int_const_attributes NT_int_const33;
		
		sql_error_code_locals() {
			NT_int_const33 = new int_const_attributes();
		}
	}

	class proc_decl_locals {
		/**
		 * NT_proc_var1 and proc_var are distinct proc_var_attributes objects, and each carries its
		 * own res list.
		 */
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		
		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	} // class proc_decl_locals

	class proc_stmt_locals {
		proc_block_attributes NT_proc_block1;
		proc_if_attributes NT_proc_if1;
		proc_foreach_attributes NT_proc_foreach1;
		
		proc_stmt_locals() {
			NT_proc_block1 = new proc_block_attributes();
			NT_proc_if1 = new proc_if_attributes();
			NT_proc_foreach1 = new proc_foreach_attributes();
		}
	}

	/**
	 * Holds the name list and data type results that action 0 combines into one declaration list.
	 */
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type1;
		/**
		 * column_name_list and proc_data_type are distinct from NT_column_name_list1 and
		 * NT_proc_data_type1, even though their types match.
		 */
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;
		
		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type1 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	} // class proc_var_locals

	class proc_cursor_locals {
		column_name_attributes NT_column_name11;
		dml_attributes NT_dml1;
		
		proc_cursor_locals() {
			NT_column_name11 = new column_name_attributes();
			NT_dml1 = new dml_attributes();
		}
	}

	class proc_cursor_param_locals {
		column_name_attributes NT_column_name12;
		proc_data_type_attributes NT_proc_data_type3;
		
		proc_cursor_param_locals() {
			NT_column_name12 = new column_name_attributes();
			NT_proc_data_type3 = new proc_data_type_attributes();
		}
	}

	class proc_condition_locals {
		column_name_attributes NT_column_name13;
		
		proc_condition_locals() {
			NT_column_name13 = new column_name_attributes();
		}
	}

	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr65;
		/**
		 * column_name is a separate frame from NT_column_name15, so the two never share a token.
		 */
		column_name_attributes column_name;
		
		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr65 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	} // class proc_assign_locals

	class proc_apply_filter_table_locals {
		table_ref_attributes NT_table_ref24;
		table_variable_attributes NT_table_variable3;
		
		proc_apply_filter_table_locals() {
			NT_table_ref24 = new table_ref_attributes();
			NT_table_variable3 = new table_variable_attributes();
		}
	}

	class proc_single_assign_locals {
		column_name_attributes column1;
		
		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	} // class proc_single_assign_locals

	class proc_loop_locals {
		proc_block_loop_attributes NT_proc_block_loop1;
		
		proc_loop_locals() {
			NT_proc_block_loop1 = new proc_block_loop_attributes();
		}
	}

	class proc_while_locals {
		proc_block_while_attributes NT_proc_block_while1;
		
		proc_while_locals() {
			NT_proc_block_while1 = new proc_block_while_attributes();
		}
	}

	/**
	 * Each locals instance is created fresh per rule frame in the action's constructor, so
	 * sub-rule results never leak between two matches of the same rule.
	 */
	class proc_for_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
		
		proc_for_locals() {
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
		}
	}

	class proc_foreach_locals {
		/**
		 * column1 and column2 are separate frames, so the two column tokens of one match don't
		 * overwrite each other.
		 */
		column_name_attributes column1 = new column_name_attributes();
		column_name_attributes column2 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for2 = new proc_block_for_attributes();
		
		proc_foreach_locals() {
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
		}
	}

	class proc_signal_value_locals {
		column_name_attributes NT_column_name20;
		
		proc_signal_value_locals() {
			NT_column_name20 = new column_name_attributes();
		}
	}

	class proc_sql_locals {
		dml_attributes NT_dml2;
		drop_table_attributes NT_drop_table1;
		create_table_attributes NT_create_table1;
		
		proc_sql_locals() {
			NT_dml2 = new dml_attributes();
			NT_drop_table1 = new drop_table_attributes();
			NT_create_table1 = new create_table_attributes();
		}
	}

	/**
    * The single table reference slot is filled by case 1076.
    */
	class truncate_table_locals {
		table_ref_attributes NT_table_ref34;
		
		truncate_table_locals() {
			NT_table_ref34 = new table_ref_attributes();
		}
	}

	class proc_open_locals {
		column_name_attributes NT_column_name24;
		
		proc_open_locals() {
			NT_column_name24 = new column_name_attributes();
		}
	}

	class proc_fetch_locals {
		column_name_attributes NT_column_name25;
		column_name_list_attributes NT_column_name_list18;
		
		proc_fetch_locals() {
			NT_column_name25 = new column_name_attributes();
			NT_column_name_list18 = new column_name_list_attributes();
		}
	}

	class proc_close_locals {
		column_name_attributes NT_column_name26;
		
		proc_close_locals() {
			NT_column_name26 = new column_name_attributes();
		}
	}

	class proc_call_locals {
		table_ref_attributes NT_table_ref35;
		
		proc_call_locals() {
			NT_table_ref35 = new table_ref_attributes();
		}
	}

	class proc_return_locals {
		/**
		 * Two subquery frames, one per occurrence, each holding its own statement.
		 */
		subquery_no_parens_attributes NT_subquery_no_parens11;
		subquery_no_parens_attributes NT_subquery_no_parens12;
		
		proc_return_locals() {
			NT_subquery_no_parens11 = new subquery_no_parens_attributes();
			NT_subquery_no_parens12 = new subquery_no_parens_attributes();
		}
	}

	class proc_named_arg_locals {
		/**
		 * The quoted and unquoted parameter names, and the two name occurrences, each have their
		 * own frame.
		 */
		proc_param_name_attributes NT_proc_param_name1;
		proc_param_name_unquoted_attributes NT_proc_param_name_unquoted1;
		name_attributes NT_name10;
		name_attributes NT_name11;
		
		proc_named_arg_locals() {
			NT_proc_param_name1 = new proc_param_name_attributes();
			NT_proc_param_name_unquoted1 = new proc_param_name_unquoted_attributes();
			NT_name10 = new name_attributes();
			NT_name11 = new name_attributes();
		}
	}

	class proc_dml_select_locals {
		select_stmt_attributes NT_select_stmt2;
		
		proc_dml_select_locals() {
			NT_select_stmt2 = new select_stmt_attributes();
		}
	}

	class func_unnest_locals {
		table_ref_attributes NT_table_ref23;
		column_name_list_attributes NT_column_name_list13;
		
		func_unnest_locals() {
			NT_table_ref23 = new table_ref_attributes();
			NT_column_name_list13 = new column_name_list_attributes();
		}
	}

	class array_constructor_locals {
		subquery_with_parens_attributes NT_subquery_with_parens15;
		
		array_constructor_locals() {
			NT_subquery_with_parens15 = new subquery_with_parens_attributes();
		}
	}

	class func_array_locals {
		expr_attributes NT_expr56 = new expr_attributes();
		expr_attributes NT_expr57 = new expr_attributes();
		expr_attributes NT_expr58 = new expr_attributes();
		expr_attributes NT_expr59 = new expr_attributes();
		expr_attributes expr = new expr_attributes();
		
		func_array_locals() {
			NT_expr56 = new expr_attributes();
			NT_expr57 = new expr_attributes();
			NT_expr58 = new expr_attributes();
			NT_expr59 = new expr_attributes();
			expr = new expr_attributes();
		}
	}

	class proc_expr_locals {
		expr_attributes NT_expr1;
		sharp_name_attributes NT_sharp_name5;
		name_attributes NT_name28;
		sharp_name_attributes NT_sharp_name6;
		name_attributes NT_name29;
		sharp_name_attributes NT_sharp_name7;
		
		proc_expr_locals() {
			NT_expr1 = new expr_attributes();
			NT_sharp_name5 = new sharp_name_attributes();
			NT_name28 = new name_attributes();
			NT_sharp_name6 = new sharp_name_attributes();
			NT_name29 = new name_attributes();
			NT_sharp_name7 = new sharp_name_attributes();
		}
	}

/*
 * Resolver for the RtAbapProcedure_2_0 grammar. Each *_attributes class carries the values one
 * grammar rule hands back to its caller. Each *_locals class holds the attribute objects of the
 * sub-rules that one rule invokes.
 */
	class proc_ce_call_locals {
		param_attributes NT_param5;
		param_attributes NT_param6;
		param_attributes NT_param7;
		param_attributes NT_param8;
		param_attributes NT_param9;
		param_attributes NT_param10;
		param_attributes NT_param11;
		param_attributes NT_param12;
		param_attributes NT_param13;
		param_attributes NT_param14;
		str_const_attributes NT_str_const15;
		param_attributes NT_param18;
		int_const_attributes NT_int_const27;
		str_const_attributes NT_str_const16;
		int_const_attributes NT_int_const28;
		int_const_attributes NT_int_const29;
		str_const_attributes NT_str_const17;
	
		/**
		 * As in table_ref_locals, all slots exist before any action runs. Slots for sub-rules that
		 * never matched keep a null res.
		 */
		proc_ce_call_locals() {
			NT_param5 = new param_attributes();
			NT_param6 = new param_attributes();
			NT_param7 = new param_attributes();
			NT_param8 = new param_attributes();
			NT_param9 = new param_attributes();
			NT_param10 = new param_attributes();
			NT_param11 = new param_attributes();
			NT_param12 = new param_attributes();
			NT_param13 = new param_attributes();
			NT_param14 = new param_attributes();
			NT_str_const15 = new str_const_attributes();
			NT_param18 = new param_attributes();
			NT_int_const27 = new int_const_attributes();
			NT_str_const16 = new str_const_attributes();
			NT_int_const28 = new int_const_attributes();
			NT_int_const29 = new int_const_attributes();
			NT_str_const17 = new str_const_attributes();
		}
	}
	class opt_str_const_locals {
		str_const_attributes NT_str_const14;
	
		opt_str_const_locals() {
			NT_str_const14 = new str_const_attributes();
		}
	}
	class proc_ce_func_table_view_params_locals {
		table_ref_attributes NT_table_ref8;
	
		proc_ce_func_table_view_params_locals() {
			NT_table_ref8 = new table_ref_attributes();
		}
	}
	class proc_ce_olap_view_locals {
		table_ref_attributes NT_table_ref9;
	
		proc_ce_olap_view_locals() {
			NT_table_ref9 = new table_ref_attributes();
		}
	}
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10 = new column_name_attributes();
		expr_attributes NT_expr63 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	
		proc_key_value_pair_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_expr63 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}
	class vertical_union_param_pair_list_locals {
		param_attributes NT_param15;
	
		vertical_union_param_pair_list_locals() {
			NT_param15 = new param_attributes();
		}
	}
	class param_list_locals {
		param_attributes NT_param16;
		param_attributes NT_param17;
	
		param_list_locals() {
			NT_param16 = new param_attributes();
			NT_param17 = new param_attributes();
		}
	}
	class column_with_alias_locals {
		column_ref_attributes NT_column_ref3;
		column_name_attributes NT_column_name7;
	
		column_with_alias_locals() {
			NT_column_ref3 = new column_ref_attributes();
			NT_column_name7 = new column_name_attributes();
		}
	}
	class proc_column_with_alias_locals {
		str_const_attributes NT_str_const13;
		proc_data_type_attributes NT_proc_data_type2;
		column_name_attributes NT_column_name8;
	
		proc_column_with_alias_locals() {
			NT_str_const13 = new str_const_attributes();
			NT_proc_data_type2 = new proc_data_type_attributes();
			NT_column_name8 = new column_name_attributes();
		}
	}
	class agg_alias_locals {
		column_name_attributes NT_column_name9;
	
		agg_alias_locals() {
			NT_column_name9 = new column_name_attributes();
		}
	}
	class agg_locals {
		expr_attributes NT_expr60;
		expr_attributes NT_expr61;
	
		agg_locals() {
			NT_expr60 = new expr_attributes();
			NT_expr61 = new expr_attributes();
		}
	}
	class column_ref_locals {
		name_attributes n1 = new name_attributes();
		name_attributes n2 = new name_attributes();
		name_attributes n3 = new name_attributes();
		sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
		name_attributes n4 = new name_attributes();
		sharp_name_attributes sharp_name = new sharp_name_attributes();
	
		column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name4 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
		}
	}
	class array_element_ref_locals {
		column_ref_attributes NT_column_ref2;
		expr_attributes NT_expr62;
	
		array_element_ref_locals() {
			NT_column_ref2 = new column_ref_attributes();
			NT_expr62 = new expr_attributes();
		}
	}
	class udt_ref_locals {
		udt_name_attributes name1 = new udt_name_attributes();
		udt_name_attributes name2 = new udt_name_attributes();
		udt_name_attributes name3 = new udt_name_attributes();
	
		udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
		}
	}
	class table_name_locals {
		name_attributes NT_name8 = new name_attributes();
		name_attributes name = new name_attributes();
	
		table_name_locals() {
			NT_name8 = new name_attributes();
			name = new name_attributes();
		}
	}
	class column_name_locals {
		name_attributes NT_name1 = new name_attributes();
		name_attributes name = new name_attributes();
	
		column_name_locals() {
			NT_name1 = new name_attributes();
			name = new name_attributes();
		}
	}
	class query_name_locals {
		name_attributes NT_name30 = new name_attributes();
		name_attributes name = new name_attributes();
	
		query_name_locals() {
			NT_name30 = new name_attributes();
			name = new name_attributes();
		}
	}
	class str_const2_list_locals {
		str_const_attributes NT_str_const8;
		str_const_attributes NT_str_const9;
	
		str_const2_list_locals() {
			NT_str_const8 = new str_const_attributes();
			NT_str_const9 = new str_const_attributes();
		}
	}
	class sharp_name_locals {
		name_attributes NT_name6 = new name_attributes();
		name_attributes name = new name_attributes();
	
		sharp_name_locals() {
			NT_name6 = new name_attributes();
			name = new name_attributes();
		}
	}
	class base_table_element_list_locals {
		base_table_element_attributes element1 = new base_table_element_attributes();
		base_table_element_attributes elementN = new base_table_element_attributes();
	
		base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
		}
	}
	class base_table_element_locals {
		column_def_attributes NT_column_def1 = new column_def_attributes();
		column_def_attributes column_def = new column_def_attributes();
	
		base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
		}
	}
	class table_def_locals {
		unique_constraint_def_attributes NT_unique_constraint_def1;
		column_name_list_attributes NT_column_name_list17;
	
		table_def_locals() {
			NT_unique_constraint_def1 = new unique_constraint_def_attributes();
			NT_column_name_list17 = new column_name_list_attributes();
		}
	}
	class unique_constraint_def_locals {
		column_name_list_attributes NT_column_name_list16 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
	
		unique_constraint_def_locals() {
			NT_column_name_list16 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
		}
	}
	class references_spec_locals {
		table_ref_attributes NT_table_ref28;
		column_name_list_attributes NT_column_name_list15;
	
		references_spec_locals() {
			NT_table_ref28 = new table_ref_attributes();
			NT_column_name_list15 = new column_name_list_attributes();
		}
	}
	class expr_tscript_arg_locals {
		param_attributes NT_param2;
		str_const_attributes NT_str_const7;
		nstr_const_attributes NT_nstr_const2;
	
		expr_tscript_arg_locals() {
			NT_param2 = new param_attributes();
			NT_str_const7 = new str_const_attributes();
			NT_nstr_const2 = new nstr_const_attributes();
		}
	}
	class expr_tscript_param_table_arg_locals {
		name_attributes NT_name12;
		name_attributes NT_name13;
	
		expr_tscript_param_table_arg_locals() {
			NT_name12 = new name_attributes();
			NT_name13 = new name_attributes();
		}
	}
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
	
		column_def_locals() {
			NT_column_name21 = new column_name_attributes();
			NT_data_type3 = new data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey = new column_def_opt_attributes();
	
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}
	class column_def_fuzzy_search_mode_locals {
		str_const_attributes NT_str_const20;
	
		column_def_fuzzy_search_mode_locals() {
			NT_str_const20 = new str_const_attributes();
		}
	}
	class column_def_memory_threshold_locals {
		int_const_attributes NT_int_const38;
	
		column_def_memory_threshold_locals() {
			NT_int_const38 = new int_const_attributes();
		}
	}
	class opt_boundary_spec_locals {
		int_const_attributes NT_int_const35;
	
		opt_boundary_spec_locals() {
			NT_int_const35 = new int_const_attributes();
		}
	}
	class upper_boundary_locals {
		int_const_attributes NT_int_const34;
	
		upper_boundary_locals() {
			NT_int_const34 = new int_const_attributes();
		}
	}
	class column_def_generation_locals {
		expr_attributes NT_expr66;
	
		column_def_generation_locals() {
			NT_expr66 = new expr_attributes();
		}
	}
	class opt_def_value_locals {
		signed_constant_attributes NT_signed_constant2;
	
		opt_def_value_locals() {
			NT_signed_constant2 = new signed_constant_attributes();
		}
	}
	class const_param_expr_locals {
		constant_attributes NT_constant1;
		param_attributes NT_param1;
	
		const_param_expr_locals() {
			NT_constant1 = new constant_attributes();
			NT_param1 = new param_attributes();
		}
	}
	class signed_const_param_expr_locals {
		signed_constant_attributes NT_signed_constant1;
		param_attributes NT_param3;
	
		signed_const_param_expr_locals() {
			NT_signed_constant1 = new signed_constant_attributes();
			NT_param3 = new param_attributes();
		}
	}
	class constant_locals {
		int_const_attributes NT_int_const25;
		bit_const_attributes NT_bit_const1;
		hex_const_attributes NT_hex_const1;
		bstr_const_attributes NT_bstr_const1;
		real_const_attributes NT_real_const1;
		str_const_attributes NT_str_const1;
		nstr_const_attributes NT_nstr_const1;
		date_const_attributes NT_date_const1;
		time_const_attributes NT_time_const1;
		timestamp_const_attributes NT_timestamp_const1;
		interval_const_attributes NT_interval_const1;
		int_const_attributes int_const;
		bit_const_attributes bit_const;
		hex_const_attributes hex_const;
		bstr_const_attributes bstr_const;
		real_const_attributes real_const;
		str_const_attributes str_const;
		nstr_const_attributes nstr_const;
		date_const_attributes date_const;
		time_const_attributes time_const;
		timestamp_const_attributes timestamp_const;
		interval_const_attributes interval_const;
	
		/**
		 * Both the NT_* slots and the plainly named slots are allocated. An action reading one of
		 * them gets a null res, never an exception, when that constant kind was not parsed.
		 */
		constant_locals() {
			NT_int_const25 = new int_const_attributes();
			NT_bit_const1 = new bit_const_attributes();
			NT_hex_const1 = new hex_const_attributes();
			NT_bstr_const1 = new bstr_const_attributes();
			NT_real_const1 = new real_const_attributes();
			NT_str_const1 = new str_const_attributes();
			NT_nstr_const1 = new nstr_const_attributes();
			NT_date_const1 = new date_const_attributes();
			NT_time_const1 = new time_const_attributes();
			NT_timestamp_const1 = new timestamp_const_attributes();
			NT_interval_const1 = new interval_const_attributes();
			int_const = new int_const_attributes();
			bit_const = new bit_const_attributes();
			hex_const = new hex_const_attributes();
			bstr_const = new bstr_const_attributes();
			real_const = new real_const_attributes();
			str_const = new str_const_attributes();
			nstr_const = new nstr_const_attributes();
			date_const = new date_const_attributes();
			time_const = new time_const_attributes();
			timestamp_const = new timestamp_const_attributes();
			interval_const = new interval_const_attributes();
		}
	}
	/**
    * Every holder is created when the locals object is built, so reading a sub-rule's res does not
    * throw NullPointerException. It gives null when that sub-rule supplied no token.
    */
	class signed_constant_locals {
      constant_attributes NT_constant2 = new constant_attributes();
      int_const_attributes NT_int_const26 = new int_const_attributes();
      real_const_attributes NT_real_const2 = new real_const_attributes();

      constant_attributes constant = new constant_attributes();
      int_const_attributes int_const = new int_const_attributes();
      real_const_attributes real_const = new real_const_attributes();
	
		signed_constant_locals() {
			NT_constant2 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}
	/**
    * This holds the attributes of the expression sub-rule. The actions below read only tokens from
    * the match.
    */
	class param_locals {
      expr_attributes NT_expr13 = new expr_attributes();
	
		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}
	
	/**
	 * Stack frame for the dml rule. Its actions create the statement node before the sub-rule
	 * parses, so the sub-rule fills in a node that already exists rather than returning a new one.
	 */
	class dml_action extends UserStackframeT<dml_attributes, dml_locals> {
	
		dml_action(Stackframe BP, IRuleInfo rule_info, dml_attributes attributes) {
			// A fresh dml_locals is created for each frame. The statement handed to one sub-rule
			// therefore never leaks into another invocation.
			super(attributes, new dml_locals(), BP, rule_info);
		}
	
		// Each action creates the statement node for one DML alternative, registers it
		// as an AST root on the top-level rule and passes it on to the sub-rule.
		@Override
		public void performAction(int _action_num, Parser parser) {
			dml_attributes _result = (dml_attributes) m_result;
			dml_locals _locals = (dml_locals) m_locals;
			Parser _resolver = parser;
			// Casting through Object lets the compiler accept the downcast. At runtime it throws
			// ClassCastException unless the parser passed in really is this resolver.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
	
			switch(_action_num) {
				// Order matters here. The node is created, then registered as a root, then handed
				// to the sub-rule, so the root list sees the node before the sub-rule populates
				// it.
				case 0: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					// Only top-level statements become roots. A DML statement nested inside a
					// procedure body is built the same way but is not added to the root list.
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.select_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				}
				// This alternative builds the same node type as case 0, an ASTSelectStatement, but
				// passes it to the select_into_stmt sub-rule instead.
				case 1: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTSelectStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.select_into_stmt.statement = (ASTSelectStatement) _result.currentStatement;
					break;
				}
				case 2: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTInsertStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.insert_stmt.statement = (ASTInsertStatement) _result.currentStatement;
					break;
				}
				case 3: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTDeleteStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.delete_stmt.statement = (ASTDeleteStatement) _result.currentStatement;
					break;
				}
				case 4: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUpdateStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.update_stmt.statement = (ASTUpdateStatement) _result.currentStatement;
					break;
				}
				case 5: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTReplaceStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.replace_stmt.statement = (ASTReplaceStatement) _result.currentStatement;
					break;
				}
				case 6: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.call_stmt.statement = (ASTCallStatement) _result.currentStatement;
					break;
				}
				// Like case 6 this builds an ASTCallStatement, but it is handed to
				// call_stmt_brace. Both call syntaxes therefore yield the same node type.
				case 7: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTCallStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.call_stmt_brace.statement = (ASTCallStatement) _result.currentStatement;
					break;
				}
				case 8: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTMergeDeltaStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.merge_delta_stmt.statement = (ASTMergeDeltaStatement) _result.currentStatement;
					break;
				}
				case 9: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTLoadTableStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.load_stmt.statement = (ASTLoadTableStatement) _result.currentStatement;
					break;
				}
				case 10: {
					_result.currentStatement = _generated_resolver.getCreationFactory().createASTUnloadTableStatement();
					if(_result.isTopLevelRule){_generated_resolver.addASTRoot(_result.currentStatement);}
					_locals.unload_stmt.statement = (ASTUnloadTableStatement) _result.currentStatement;
					break;
				}
				// Action numbers run from 0 to 10, one per dml alternative. Any other number means
				// the grammar tables and this switch disagree.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	
	/**
	 * Stack frame for table_ref. Its result is the ASTTableNameExpression that callers such as
	 * references_spec read through their NT_table_ref slots.
	 */
	class table_ref_action extends UserStackframeT<table_ref_attributes, table_ref_locals> {
	
		table_ref_action(Stackframe BP, IRuleInfo rule_info, table_ref_attributes attributes) {
			super(attributes, new table_ref_locals(), BP, rule_info);
		}
	
		// Builds the table name expression from the parsed name parts.
		@Override
		public void performAction(int _action_num, Parser parser) {
			table_ref_attributes _result = (table_ref_attributes) m_result;
			table_ref_locals _locals = (table_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
	
			switch(_action_num) {
				// Two-part form with a sharp name as the second part: name1 followed by sname2.
				case 0: {
					ASTTableNameExpression table2 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.sname2.res);
					_result.res = table2;
					break;
				}
				// Two-part form with a plain second name, for example name1 = S and name2 = T,
				// giving the expression (S, T).
				case 1: {
					ASTTableNameExpression table3 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res, _locals.name2.res);
					_result.res = table3;
					break;
				}
				case 2: {
					// This is the one-part fallback. It builds an expression from name1 alone only
					// when no two-part action has already set res in this frame. If case 0 or case
					// 1 ran first, their two-part result is kept, so this depends on res being
					// null when the frame starts.
					if (_result.res == null) {
						ASTTableNameExpression table1 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.name1.res);
						_result.res = table1;
					}
					break;
				}
				// Sharp-name-only form. It overwrites res without the null check that case 2 uses.
				case 3: {
					ASTTableNameExpression table4 = (ASTTableNameExpression) _generated_resolver.getCreationFactory().createASTTableNameExpression(_locals.sname.res);
					_result.res = table4;
					break;
				}
				// Only actions 0 to 3 exist for table_ref. Any other number is reported as
				// unexpected.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for ABAP procedure definitions. Each grammar rule has three parts: an attributes class
 * for its values, a locals class holding the attribute objects of its child rules, and an action
 * frame. The frame's performAction runs the rule's semantic actions, selected by number.
 */

	// Step 4: ActionStackframe definition
	class proc_data_type_action extends UserStackframeT<proc_data_type_attributes, proc_data_type_locals> {
		proc_data_type_action(Stackframe BP, IRuleInfo rule_info, proc_data_type_attributes attributes) {
			// Each frame gets a new locals object, so child attributes are not shared between two
			// reductions of the same rule.
			super(attributes, new proc_data_type_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_data_type_attributes _result = (proc_data_type_attributes) m_result;
			proc_data_type_locals _locals = (proc_data_type_locals) m_locals;
			Parser _resolver = parser;
			// The parser passed in is expected to be this resolver. Any other Parser makes this
			// cast throw ClassCastException.
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 = @3.0}
				_result.res = _locals.data_type.res;
						break;
			case 1: // {@2.0 = YY_CURSOR}
				// Cases 1 to 4 turn a keyword type directly into a new DataType with that name.
				// Cases 0 and 5 instead pass through the type built by the data_type or udt_ref
				// child.
				_result.res = new DataType("CURSOR");
						break;
			case 2: // {@2.0 = YY_ABAPITAB}
				_result.res = new DataType("ABAPITAB");
						break;
			case 3: // {@2.0 = YY_ABAPSTRUCT}
				_result.res = new DataType("ABAPSTRUCT");
						break;
			case 4: // {@2.0 = YY_STRING}
				_result.res = new DataType("STRING");
						break;
			case 5: // {@2.0 = @4.0}
				_result.res = _locals.udt_ref.res;
						break;
			default:
				// An action number that this rule does not define goes to
				// assertUnexpectedActionNumber instead of being ignored.
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ddl_action extends UserStackframeT<ddl_attributes, ddl_locals> {
		ddl_action(Stackframe BP, IRuleInfo rule_info, ddl_attributes attributes) {
			super(attributes, new ddl_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			ddl_attributes _result = (ddl_attributes) m_result;
			ddl_locals _locals = (ddl_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.1 = $.createASTCreateProcedureStatement()}; {@3.0 = @2.1}
				// The new CREATE PROCEDURE statement becomes this rule's result and is registered
				// as an AST root before it is handed down. This way abap_proc and every rule below
				// it fill in the same object that was registered.
				_result.currentStatement = (ASTCreateProcedureStatement) _generated_resolver.getCreationFactory().createASTCreateProcedureStatement();
				_generated_resolver.addASTRoot(_result.currentStatement);
				// Without this hand-off, abap_proc keeps a null statement and its action skips
				// passing it on, so the body and variables would never be attached.
				_locals.abap_proc.statement = (ASTCreateProcedureStatement)_result.currentStatement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class abap_proc_action extends UserStackframeT<abap_proc_attributes, abap_proc_locals> {
		abap_proc_action(Stackframe BP, IRuleInfo rule_info, abap_proc_attributes attributes) {
			super(attributes, new abap_proc_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			abap_proc_attributes _result = (abap_proc_attributes) m_result;
			abap_proc_locals _locals = (abap_proc_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@3.0 = @2.0}
				// When no statement was inherited, the child's attribute keeps the null it was
				// created with, and create_sqlscript_abap then skips attaching the body.
				if (_result.statement != null) {_locals.create_sqlscript_abap.statement = _result.statement;}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class abap_proc_body_action extends UserStackframeT<abap_proc_body_attributes, NullFrame> {
		abap_proc_body_action(Stackframe BP, IRuleInfo rule_info, abap_proc_body_attributes attributes) {
			// This rule reads no child attributes, so its frame uses a NullFrame as its locals.
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			abap_proc_body_attributes _result = (abap_proc_body_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.1 = $.createASTProcedureBodyClause()}
				// Each of the four alternatives of the body rule creates its own fresh body
				// clause. If more than one of these actions runs in a frame, the last assignment
				// is the one kept.
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 1: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 2: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			case 3: // {@2.1 = $.createASTProcedureBodyClause()}
				_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause();
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class create_sqlscript_abap_action extends UserStackframeT<create_sqlscript_abap_attributes, create_sqlscript_abap_locals> {
		create_sqlscript_abap_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript_abap_attributes attributes) {
			super(attributes, new create_sqlscript_abap_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			create_sqlscript_abap_attributes _result = (create_sqlscript_abap_attributes) m_result;
			create_sqlscript_abap_locals _locals = (create_sqlscript_abap_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@2.0.setProcedureVariables(@3.0.vars_res),@2.0.setProcedureBodyClause(@3.0.body_res)}
				// These values are whatever the body child wrote into the shared locals object. A
				// field the child left unset is passed on as null.
				if (_result.statement != null) {_result.statement.setProcedureVariables(_locals.body.vars_res);_result.statement.setProcedureBodyClause(_locals.body.body_res);}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_no_option_action extends UserStackframeT<select_stmt_no_option_attributes, select_stmt_no_option_locals> {
		select_stmt_no_option_action(Stackframe BP, IRuleInfo rule_info, select_stmt_no_option_attributes attributes) {
			super(attributes, new select_stmt_no_option_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_stmt_no_option_attributes _result = (select_stmt_no_option_attributes) m_result;
			select_stmt_no_option_locals _locals = (select_stmt_no_option_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				// No new select statement is created at this level. Whichever alternative matches,
				// the child gets the very statement this rule inherited, so nested parentheses all
				// fill one object.
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_stmt_action extends UserStackframeT<select_stmt_attributes, select_stmt_locals> {
		select_stmt_action(Stackframe BP, IRuleInfo rule_info, select_stmt_attributes attributes) {
			super(attributes, new select_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_stmt_attributes _result = (select_stmt_attributes) m_result;
			select_stmt_locals _locals = (select_stmt_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_into_stmt_action extends UserStackframeT<select_into_stmt_attributes, select_into_stmt_locals> {
		select_into_stmt_action(Stackframe BP, IRuleInfo rule_info, select_into_stmt_attributes attributes) {
			super(attributes, new select_into_stmt_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_into_stmt_attributes _result = (select_into_stmt_attributes) m_result;
			select_into_stmt_locals _locals = (select_into_stmt_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			// {@2.0 != null && @2.0.getIntoClause() != null} ? {@2.0.getIntoClause().registerVariableUsages($.getFullAccessSymbolTAble())}
			case 0: 
				// Registration needs both the statement and its INTO clause, so a SELECT without
				// INTO registers nothing.
				if (_result.statement != null && _result.statement.getIntoClause() != null) { _result.statement.getIntoClause().registerVariableUsages(_generated_resolver.getFullAccessSymbolTAble()); }
						break;
			case 1: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 2: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			// {@2.0 != null} ? {@5.1 = $.createASTIntoClause(),@5.1.setStartToken($,@2.1),@2.0.setIntoClause(@5.1)}
			case 3: 
				// The INTO clause is created only when a statement was inherited. Its start token
				// is the token at position 1 of this frame.
				if (_result.statement != null) { ASTIntoClause clause = _generated_resolver.getCreationFactory().createASTIntoClause(); clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); _result.statement.setIntoClause(clause); }
						break;
			// @2.0.getIntoClause() != null ? @2.0.getIntoClause().setColumnNameList(@5.0)
			case 4: 
				// This only takes effect when case 3 has already attached an INTO clause. If it
				// has not, the column name list parsed by the child is not stored anywhere.
				if (_result.statement.getIntoClause() != null) { _result.statement.getIntoClause().setColumnNameList(_locals.column_name_list.list); }
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_with_parens_action extends UserStackframeT<subquery_with_parens_attributes, subquery_with_parens_locals> {
		subquery_with_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_with_parens_attributes attributes) {
			super(attributes, new subquery_with_parens_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_with_parens_attributes _result = (subquery_with_parens_attributes) m_result;
			subquery_with_parens_locals _locals = (subquery_with_parens_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery_no_parens.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_no_parens_action extends UserStackframeT<subquery_no_parens_attributes, subquery_no_parens_locals> {
		subquery_no_parens_action(Stackframe BP, IRuleInfo rule_info, subquery_no_parens_attributes attributes) {
			super(attributes, new subquery_no_parens_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_no_parens_attributes _result = (subquery_no_parens_attributes) m_result;
			subquery_no_parens_locals _locals = (subquery_no_parens_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_set_select.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_set_select_action extends UserStackframeT<subquery_set_select_attributes, subquery_set_select_locals> {
		subquery_set_select_action(Stackframe BP, IRuleInfo rule_info, subquery_set_select_attributes attributes) {
			super(attributes, new subquery_set_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_set_select_attributes _result = (subquery_set_select_attributes) m_result;
			subquery_set_select_locals _locals = (subquery_set_select_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				_locals.subquery.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_select_action extends UserStackframeT<subquery_select_attributes, subquery_select_locals> {
		subquery_select_action(Stackframe BP, IRuleInfo rule_info, subquery_select_attributes attributes) {
			super(attributes, new subquery_select_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_select_attributes _result = (subquery_select_attributes) m_result;
			subquery_select_locals _locals = (subquery_select_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@3.0 = @2.0.getSelectClause()}
				// Only the statement's select clause is passed down; select_clause then sets that
				// clause's start token. With no statement, the child's clause stays null.
				if (_result.statement != null) {_locals.select_clause.clause = _result.statement.getSelectClause();}
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class subquery_action extends UserStackframeT<subquery_attributes, subquery_locals> {
		subquery_action(Stackframe BP, IRuleInfo rule_info, subquery_attributes attributes) {
			super(attributes, new subquery_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			subquery_attributes _result = (subquery_attributes) m_result;
			subquery_locals _locals = (subquery_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@3.0 = @2.0}
				// The statement is passed through unchanged to whichever alternative matched, as
				// in the other subquery rules.
				_locals.subquery_select.statement = _result.statement;
						break;
			case 1: // {@4.0 = @2.0}
				_locals.subquery_with_parens.statement = _result.statement;
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class select_clause_action extends UserStackframeT<select_clause_attributes, NullFrame> {
		select_clause_action(Stackframe BP, IRuleInfo rule_info, select_clause_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			select_clause_attributes _result = (select_clause_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // {@2.0 != null} ? {@2.0.setStartToken($,@2.1)}
				// The start token is the token at position 1 of this frame. A null clause, which
				// comes from a missing statement further up, leaves nothing to update.
				if (_result.clause != null) { _result.clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); }
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class into_clause_action extends UserStackframeT<into_clause_attributes, into_clause_locals> {
		into_clause_action(Stackframe BP, IRuleInfo rule_info, into_clause_attributes attributes) {
			super(attributes, new into_clause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			into_clause_attributes _result = (into_clause_attributes) m_result;
			into_clause_locals _locals = (into_clause_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0: // @2.clause.registerVariableUsages($.getFullAccessSymbolTAble())
				// Registers the variables named in the INTO clause in the full-access symbol
				// table. Precondition: case 1 has already assigned the clause for this frame.
				_result.clause.registerVariableUsages( _generated_resolver.getFullAccessSymbolTAble() );
						break;
			// {@2.clause = $.createASTIntoClause(),@2.clause.setStartToken($, @2.1),@2.clause.setColumnNameList(@3.0)}
			case 1: 
				// Order matters in this alternative. The clause is created first, then given the
				// token at position 1 of this frame as its start, then given the column list
				// collected by the column_name_list child. Case 0 of this class dereferences the
				// clause without a check, so it must only run after this case has filled it in the
				// same frame.
				_result.clause = _generated_resolver.getCreationFactory().createASTIntoClause(); _result.clause.setStartToken(RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1)); _result.clause.setColumnNameList(_locals.column_name_list.list);
						break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

// Attribute and local holders for several statement and expression rules, together with their
// action handlers that attach tokens, tables, and array-aggregate flags to the parsed nodes.
	class insert_stmt_action extends UserStackframeT<insert_stmt_attributes, insert_stmt_locals> {
		insert_stmt_action(Stackframe BP, IRuleInfo rule_info, insert_stmt_attributes attributes) {
			super(attributes, new insert_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			insert_stmt_attributes _result = (insert_stmt_attributes) m_result;
			insert_stmt_locals m_locals = (insert_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			// Casting through Object always compiles, but it throws ClassCastException at run time
			// if the parser is not this resolver. Of these handlers, only expr_term_action uses
			// the result.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // The start token is set only when a statement node is attached; with a null
			    // statement the action does nothing. getTok with 1 selects token 1 of this frame.
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				// Any action number other than those listed is reported through
				// assertUnexpectedActionNumber and is not ignored.
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class opt_column_name_list_action extends UserStackframeT<opt_column_name_list_attributes, opt_column_name_list_locals> {
		opt_column_name_list_action(Stackframe BP, IRuleInfo rule_info, opt_column_name_list_attributes attributes) {
			super(attributes, new opt_column_name_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_column_name_list_attributes _result = (opt_column_name_list_attributes) m_result;
			opt_column_name_list_locals _locals = (opt_column_name_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// This shares the nested list object and does not copy it, so any later addition
				// is seen through both references. If action 0 never runs, list keeps its default
				// of null.
				_result.list = _locals.column_name_list.list;
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * Builds the column list in two steps: one action for the first column, then one action per
	 * following column.
	 */
	class column_name_list_action extends UserStackframeT<column_name_list_attributes, column_name_list_locals> {
		column_name_list_action(Stackframe BP, IRuleInfo rule_info, column_name_list_attributes attributes) {
			super(attributes, new column_name_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			column_name_list_attributes _result = (column_name_list_attributes) m_result;
			column_name_list_locals _locals = (column_name_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
				// Action 0 starts a new list holding the first column and action 1 appends to it.
				// Action 1 therefore throws NullPointerException unless action 0 has already run
				// on the same frame.
				_result.list = new ArrayList<>();
				_result.list.add(_locals.column1.res);
				break;
			case 1:
				// columnN is one holder used for every column after the first, so this adds
				// whatever res it holds when the action runs. The list stores references to those
				// res objects.
				_result.list.add(_locals.columnN.res);
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class delete_stmt_action extends UserStackframeT<delete_stmt_attributes, delete_stmt_locals> {
		delete_stmt_action(Stackframe BP, IRuleInfo rule_info, delete_stmt_attributes attributes) {
			super(attributes, new delete_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			delete_stmt_attributes _result = (delete_stmt_attributes) m_result;
			delete_stmt_locals m_locals = (delete_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class merge_delta_stmt_action extends UserStackframeT<merge_delta_stmt_attributes, merge_delta_stmt_locals> {
		merge_delta_stmt_action(Stackframe BP, IRuleInfo rule_info, merge_delta_stmt_attributes attributes) {
			super(attributes, new merge_delta_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			merge_delta_stmt_attributes _result = (merge_delta_stmt_attributes) m_result;
			merge_delta_stmt_locals m_locals = (merge_delta_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class update_stmt_action extends UserStackframeT<update_stmt_attributes, update_stmt_locals> {
		update_stmt_action(Stackframe BP, IRuleInfo rule_info, update_stmt_attributes attributes) {
			super(attributes, new update_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			update_stmt_attributes _result = (update_stmt_attributes) m_result;
			update_stmt_locals m_locals = (update_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class load_stmt_action extends UserStackframeT<load_stmt_attributes, load_stmt_locals> {
		load_stmt_action(Stackframe BP, IRuleInfo rule_info, load_stmt_attributes attributes) {
			super(attributes, new load_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			load_stmt_attributes _result = (load_stmt_attributes) m_result;
			load_stmt_locals m_locals = (load_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class unload_stmt_action extends UserStackframeT<unload_stmt_attributes, unload_stmt_locals> {
		unload_stmt_action(Stackframe BP, IRuleInfo rule_info, unload_stmt_attributes attributes) {
			super(attributes, new unload_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			unload_stmt_attributes _result = (unload_stmt_attributes) m_result;
			unload_stmt_locals m_locals = (unload_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * The replace rule has two alternatives. Both set the start token when a statement exists, but
	 * only the second marks it as an upsert.
	 */
	class replace_stmt_action extends UserStackframeT<replace_stmt_attributes, replace_stmt_locals> {
		replace_stmt_action(Stackframe BP, IRuleInfo rule_info, replace_stmt_attributes attributes) {
			super(attributes, new replace_stmt_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			replace_stmt_attributes _result = (replace_stmt_attributes) m_result;
			replace_stmt_locals m_locals = (replace_stmt_locals) this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,1));
			    }
				break;
			// Unlike action 0, this alternative takes token 2 of the frame as the start token and
			// also flags the statement as an upsert.
			case 1:
			    if (_result.statement != null) {
			        _result.statement.setStartToken(getTok (_resolver,this,2));
			        _result.statement.setIsUpsert();
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * This handler starts the array-aggregate flag chain by handing its own flag down to the
	 * expr_concat holder.
	 */
	class expr_action extends UserStackframeT<expr_attributes, expr_locals> {
		expr_action(Stackframe BP, IRuleInfo rule_info, expr_attributes attributes) {
			super(attributes, new expr_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_attributes _result = (expr_attributes) m_result;
			expr_locals _locals = (expr_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // The array-aggregate flag only passes downward, from expr to expr_concat,
			    // expr_sum, expr_factor and then expr_term. These actions only ever set it to true
			    // and never clear it. A false flag leaves the child at its default of false.
			    if(_result.isArrayAgg) {
			        _locals.expr_concat.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_concat_action extends UserStackframeT<expr_concat_attributes, expr_concat_locals> {
		expr_concat_action(Stackframe BP, IRuleInfo rule_info, expr_concat_attributes attributes) {
			super(attributes, new expr_concat_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_concat_attributes _result = (expr_concat_attributes) m_result;
			expr_concat_locals _locals = (expr_concat_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_sum receives the flag; NT_expr_sum1 and NT_expr_sum2
			    // are not touched here.
			    if(_result.isArrayAgg) {
			        _locals.expr_sum.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_sum.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_sum_action extends UserStackframeT<expr_sum_attributes, expr_sum_locals> {
		expr_sum_action(Stackframe BP, IRuleInfo rule_info, expr_sum_attributes attributes) {
			super(attributes, new expr_sum_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_sum_attributes _result = (expr_sum_attributes) m_result;
			expr_sum_locals _locals = (expr_sum_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_factor receives the flag; the numbered NT_expr_factor
			    // holders keep false.
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			case 2:
			    if(_result.isArrayAgg) {
			        _locals.expr_factor.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class expr_factor_action extends UserStackframeT<expr_factor_attributes, expr_factor_locals> {
		expr_factor_action(Stackframe BP, IRuleInfo rule_info, expr_factor_attributes attributes) {
			super(attributes, new expr_factor_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_factor_attributes _result = (expr_factor_attributes) m_result;
			expr_factor_locals _locals = (expr_factor_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			case 0:
			    // Only the holder named expr_term receives the flag; the numbered NT_expr_term
			    // holders keep false.
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			case 1:
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			case 2:
			    if(_result.isArrayAgg) {
			        _locals.expr_term.isArrayAgg = true;
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	/**
	 * This handler ends the flag chain and turns the flag into a call on the resolver instead of
	 * passing it further.
	 */
	class expr_term_action extends UserStackframeT<expr_term_attributes, expr_term_locals> {
		expr_term_action(Stackframe BP, IRuleInfo rule_info, expr_term_attributes attributes) {
			super(attributes, new expr_term_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			expr_term_attributes _result = (expr_term_attributes) m_result;
			expr_term_locals _locals = (expr_term_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// At the bottom of the chain the flag becomes a side effect on the resolver: var's res
			// is passed to addLocalParamNameOfArrayAgg. When the flag is false, nothing is
			// recorded.
			case 0:
			    if(_result.isArrayAgg) {
			        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.var.res);
			    }
				break;
			// Same as action 0, but records p1's res.
			case 1:
			    if(_result.isArrayAgg) {
			        _generated_resolver.addLocalParamNameOfArrayAgg(_locals.p1.res);
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	class drop_table_action extends UserStackframeT<drop_table_attributes, drop_table_locals> {
		drop_table_action(Stackframe BP, IRuleInfo rule_info, drop_table_attributes attributes) {
			super(attributes, new drop_table_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			drop_table_attributes _result = (drop_table_attributes) m_result;
			drop_table_locals _locals = (drop_table_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) (Object) _resolver;
			switch (_action_num) {
			// The table comes from tab_ref1; NT_table_ref26 is not read here. When no statement is
			// attached, the action does nothing.
			case 0:
			    if (_result.statement != null) {
			        _result.statement.setTable(_locals.tab_ref1.res);
			    }
				break;
			default:
				RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

// Generated resolver. Holds the attribute, local-variable and action classes that turn
// parsed remote object names, column declarations and data type names into SQL parser objects.
	/**
	 * actions of rule: remote_object
	 */
	class remote_object_action extends UserStackframeT<remote_object_attributes, remote_object_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		remote_object_action(Stackframe BP, IRuleInfo rule_info, remote_object_attributes attributes) {
			// Each frame gets its own new locals, so nested or repeated uses of this rule never
			// share part slots.
			super(attributes, new remote_object_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			remote_object_attributes _result = this.m_result;
			remote_object_locals _locals = this.m_locals;
			Parser _resolver = parser;
			// The parser passed in must be this resolver. The cast goes through Object, and any
			// other Parser fails here with a ClassCastException before any action runs.
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Starts a fresh string from the first name part followed by the result of
					// dot(). Every later case appends to res, so this case must run first for the
					// alternative. Otherwise Java string concatenation would turn the null res
					// into the text "null" at the front.
					_result.res = _locals.n1.res.m_lexem + _generated_resolver.dot();
					break;
				case 1:
					// Appends the second part's raw lexeme with no separator of its own; any dot
					// before it comes from case 0.
					_result.res = _result.res + _locals.n2.res.m_lexem;
					break;
				case 2:
					// Builds strictly left to right: the n3 lexeme, then dot(), then n4 through
					// concatDot2Token. Nothing reorders the parts afterwards, so the case order
					// fixes the order of the parts in the name.
					_result.res = _result.res + _locals.n3.res.m_lexem + _generated_resolver.dot()+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				case 3:
					// Appends n5 and then n6, each through concatDot2Token, to whatever the
					// earlier cases left in res.
					_result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n5.res)+ _generated_resolver.concatDot2Token(_locals.n6.res);
					break;
				case 4:
					// Appends the raw n7 lexeme, then n8 and n9 through concatDot2Token. Like the
					// other appending cases, it needs res to have been started by case 0.
					_result.res = _result.res + _locals.n7.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n8.res)+ _generated_resolver.concatDot2Token(_locals.n9.res);
					break;
				default:
					// Action numbers are fixed by the grammar. A number outside this switch means
					// the grammar and this class do not match, and it is reported rather than
					// ignored.
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: opt_cv_column
	 */
	class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
			super(attributes, new opt_cv_column_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_cv_column_attributes _result = this.m_result;
			opt_cv_column_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Columns in this list are always declared with direction LOCAL. The factory
					// result is cast, so the factory must return an
					// ASTVariableDeclarationStatement or this throws. The action reads only
					// column_name and data_type.
					_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: opt_cv_column_list
	 */
	class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
			super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			opt_cv_column_list_attributes _result = this.m_result;
			opt_cv_column_list_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Creates the empty clause that cases 1 and 2 append to; it has to run before
					// either of them.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					// Adds to the clause made by case 0. If case 0 has not run for this frame, res
					// is still null and this call throws a NullPointerException.
					_result.res.addVariableDeclaration(_locals.element1.res);
					break;
				case 2:
					// Each further column is added to the same clause, so declarations keep the
					// order in which they were parsed; element1 always goes in before any
					// elementN.
					_result.res.addVariableDeclaration(_locals.elementN.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: proc_param_name
	 */
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			// This rule has no local variables, so an empty NullFrame stands in for them.
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Keeps the Token object itself, not its text, unlike remote_object, which
					// keeps only m_lexem strings.
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: proc_param_name_unquoted
	 */
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: data_type
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = this.m_result;
			data_type_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// Takes the sub-rule's DataType by reference, not as a copy. A following
					// length case therefore acts on the same object that the c1 frame holds.
					_result.res = _locals.c1.res;
					break;
				case 1:
					// Sets the length on the type picked by the case just before it, so that case
					// must run first. Unlike the spatial cases further down, there is no null
					// check on either side here.
					_result.res.setLength(_locals.int1.res);
					break;
				case 2:
					_result.res = _locals.varchar1.res;
					break;
				case 3:
					_result.res.setLength(_locals.int3.res);
					break;
				case 4:
					_result.res = _locals.varchar2.res;
					break;
				case 5:
					_result.res.setLength(_locals.int4.res);
					break;
				case 6:
					_result.res = _locals.varchar3.res;
					break;
				case 7:
					_result.res.setLength(_locals.int5.res);
					break;
				case 8:
					_result.res = _locals.nchar.res;
					break;
				case 9:
					_result.res.setLength(_locals.int6.res);
					break;
				case 10:
					_result.res = _locals.nvarchar.res;
					break;
				case 11:
					_result.res.setLength(_locals.int7.res);
					break;
				case 12:
					// Keyword-only types get a new DataType built here with a fixed name; the next
					// case may then set a length on it.
					_result.res = new DataType("ALPHANUM");
					break;
				case 13:
					_result.res.setLength(_locals.int8.res);
					break;
				case 14:
					_result.res = new DataType("TINYINT");
					break;
				case 15:
					_result.res = new DataType("SMALLINT");
					break;
				case 16:
					_result.res = _locals.i.res;
					break;
				case 17:
					_result.res = new DataType("BIGINT");
					break;
				case 18:
					_result.res = _locals.decimal.res;
					break;
				case 19:
					_result.res.setLength(_locals.int9.res);
					break;
				case 20:
					// Runs after case 19, so the decimal type from case 18 gets its length first
					// and then its precision.
					_result.res.setPrecision(_locals.int10.res);
					break;
				case 21:
					_result.res = new DataType("SMALLDECIMAL");
					break;
				case 22:
					_result.res = new DataType("FLOAT");
					break;
				case 23:
					_result.res.setLength(_locals.int11.res);
					break;
				case 24:
					_result.res = new DataType("REAL");
					break;
				case 25:
					_result.res = _locals.dd.res;
					break;
				case 26:
					_result.res = new DataType("DATE");
					break;
				case 27:
					_result.res = new DataType("TIME");
					break;
				case 28:
					_result.res = _locals.timestamp.res;
					break;
				case 29:
					_result.res = new DataType("LONGDATE");
					break;
				case 30:
					_result.res = new DataType("SECONDDATE");
					break;
				case 31:
					_result.res = new DataType("DAYDATE");
					break;
				case 32:
					_result.res = new DataType("SECONDTIME");
					break;
				case 33:
					_result.res = new DataType("CLOB");
					break;
				case 34:
					_result.res = _locals.nclob.res;
					break;
				case 35:
					_result.res = new DataType("BLOB");
					break;
				case 36:
					_result.res = new DataType("BINARY");
					break;
				case 37:
					_result.res.setLength(_locals.int12.res);
					break;
				case 38:
					_result.res = new DataType("VARBINARY");
					break;
				case 39:
					_result.res.setLength(_locals.int13.res);
					break;
				case 40:
					_result.res = new DataType("RAW");
					break;
				case 41:
					_result.res = new DataType("TEXT");
					break;
				case 42:
					_result.res = new DataType("BINTEXT");
					break;
				case 43:
					_result.res = new DataType("SHORTTEXT");
					break;
				case 44:
					_result.res.setLength(_locals.int15.res);
					break;
				case 45:
					_result.res = new DataType("ST_GEOMETRY");
					break;
				case 46:
					// The length is optional for this type, so it is set only when the int21
					// sub-rule produced a value; without a length the type keeps whatever setting
					// it had.
					if (_locals.int21.res!=null) {
						_result.res.setLength(_locals.int21.res);
					}
					break;
				case 47:
					_result.res = new DataType("ST_POINT");
					break;
				case 48:
					if (_locals.int22.res!=null) {
						_result.res.setLength(_locals.int22.res);
					}
					break;
				case 49:
					_result.res = new DataType("ST_POINTZ");
					break;
				case 50:
					if (_locals.int16.res!=null) {
						_result.res.setLength(_locals.int16.res);
					}
					break;
				case 51:
					_result.res = new DataType("ST_POINTM");
					break;
				case 52:
					if (_locals.int17.res!=null) {
						_result.res.setLength(_locals.int17.res);
					}
					break;
				case 53:
					_result.res = new DataType("ST_POINTZM");
					break;
				case 54:
					// Unlike the optional spatial lengths above, ST_POINTZM takes a length and
					// then a precision with no null check, so both int18 and int19 are expected to
					// be filled.
					_result.res.setLength(_locals.int18.res);
					break;
				case 55:
					_result.res.setPrecision(_locals.int19.res);
					break;
				case 56:
					_result.res = new DataType("BOOLEAN");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: char_varchar
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
				case 1:
					// CHARACTER is kept as its own name and is not mapped to CHAR; code comparing
					// type names has to accept both spellings.
					_result.res = new DataType("CHARACTER");
					break;
				case 2:
					_result.res = new DataType("VARCHAR");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: char
	 */
	class char_action extends UserStackframeT<char_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			char_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("CHAR");
					break;
				case 1:
					_result.res = new DataType("CHARACTER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar
	 */
	class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// This rule also accepts CHAR and CHARACTER and reports those names, so a type
					// parsed through varchar is not always VARCHAR.
					_result.res = new DataType("VARCHAR");
					break;
				case 1:
					_result.res = new DataType("CHAR");
					break;
				case 2:
					_result.res = new DataType("CHARACTER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar1
	 */
	class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar1_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR1");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar2
	 */
	class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar2_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR2");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: varchar3
	 */
	class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			varchar3_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("VARCHAR3");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: nchar
	 */
	class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
			super(attributes, new nchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nchar_attributes _result = this.m_result;
			nchar_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NCHAR");
					break;
				case 1:
					// The second alternative returns whatever the char rule built, which is CHAR
					// or CHARACTER, not NCHAR. The plain type name reaches the caller.
					_result.res = _locals.c.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: nvarchar
	 */
	class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
			super(attributes, new nvarchar_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			nvarchar_attributes _result = this.m_result;
			nvarchar_locals _locals = this.m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = new DataType("NVARCHAR");
					break;
				case 1:
					// As in nchar, this alternative passes on the varchar rule's result unchanged,
					// which can be VARCHAR, CHAR or CHARACTER rather than NVARCHAR.
					_result.res = _locals.varchar.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}
	/**
	 * actions of rule: int
	 */
	class int_action extends UserStackframeT<int_attributes, NullFrame> {
		/**
		 * constructor
		 * @param BP - backpointer
		 * @param rule_info - rule information
		 * @param attributes - pointer to attributes
		 */
		int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_attributes _result = this.m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver)(Object)_resolver;
			switch (_action_num) {
				case 0:
					// INT and INTEGER stay distinct names, just as CHAR and CHARACTER do.
					_result.res = new DataType("INT");
					break;
				case 1:
					_result.res = new DataType("INTEGER");
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for procedure bodies. They build data types, declaration lists and nested block
 * scopes with start and end tokens, and they record symbol declarations and usages.
 */

	/**
	 * Each action class is one grammar rule. The case numbers must stay in step with the order of
	 * actions in that rule.
	 */
	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			// Each spelling keeps its own type name, so DEC, DECIMAL, NUMERIC and NUMBER stay
			// distinct DataType values.
			case 0:
				_result.res = new DataType( "DEC" );
				break;
			case 1:
				_result.res = new DataType( "DECIMAL" );
				break;
			case 2:
				_result.res = new DataType( "NUMERIC" );
				break;
			case 3:
				_result.res = new DataType( "NUMBER" );
				break;
				
			// Any action number not listed here does not exist in this rule and is reported as
			// unexpected.
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class decimal_action

	class double_action extends
			UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info,
				double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			// Both alternatives give the same DOUBLE type, so the spelling that matched is not
			// kept.
			case 0:
				_result.res = new DataType( "DOUBLE" );
				break;
			case 1:
				_result.res = new DataType( "DOUBLE" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class double_action

	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "TIMESTAMP" );
				break;
			// The DATETIME spelling keeps its own name instead of being mapped to TIMESTAMP.
			case 1:
				_result.res = new DataType( "DATETIME" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class timestamp_action

	class clob_action extends
			UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "CLOB" );
				break;
			case 1:
				_result.res = new DataType( "TEXT" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class clob_action

	class nclob_action extends
			UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info,
				nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "NCLOB" );
				break;
			case 1:
				_result.res = new DataType( "NTEXT" );
				break;
			case 2:
				// This alternative takes the type produced by the clob sub-rule, so it yields CLOB
				// or TEXT rather than an N type.
				_result.res = _locals.clob.res;
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class nclob_action

	class proc_decl_action extends
			UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe BP, IRuleInfo rule_info,
				proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) m_result;
			proc_decl_locals _locals = (proc_decl_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The declaration list is returned to the parent rule and also added to the
				// current symbols, so later usages in the procedure can resolve against it.
				_result.var_res = _locals.proc_var.res;
				_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_decl_action

	class proc_var_action extends
			UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe BP, IRuleInfo rule_info,
				proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) m_result;
			proc_var_locals _locals = (proc_var_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Each name in the column name list becomes a variable of the same declared type,
				// marked LOCAL rather than as a procedure parameter.
				_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList( _locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_var_action

	class proc_block_action extends
			UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The block is created with no end and registered at once. Action 1 later fills in
				// the end from token 2.
				_result.currentBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.currentBlock );
				break;
			case 1:
				// The block is found again by the line of token 1. That is the same token action 0
				// passed to createASTBlockScope, so both actions must see the same first token.
				_result.currentBlock = 	_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.currentBlock.updateEndToken( getTok(_resolver,this,2));
				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_action

	class proc_block_while_action extends
			UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.whileBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.whileBlock );
				break;
			case 1:
				// This uses the same line lookup and end-token update as the plain block, applied
				// to WHILE.
				_result.whileBlock = 	_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.whileBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_while_action

	class proc_block_for_action extends
			UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.forBlock =(ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				// FOR is the only block type here whose opening line is marked as allowed to hold
				// a variable declaration.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration( true );
				_generated_resolver.addBlockScope( _result.forBlock );
				break;

			case 1:
				_result.forBlock =_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.forBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_for_action

	class proc_block_loop_action extends
			UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.loopBlock = (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.loopBlock );
				break;

			case 1:
				// This uses the same line lookup and end-token update as the plain block, applied
				// to LOOP.
				_result.loopBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.loopBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_loop_action

	class proc_assign_action extends
			UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Records a read or write of the assigned column against the current symbols. The
				// expression result held in the locals is not used here.
				_generated_resolver.addUsageToCurrentSymbols( _locals.column_name.res );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_assign_action

	class proc_single_assign_action extends
			UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// SELECT-style assignment targets are recorded through their own usage call,
				// separate from plain assignments.
				_generated_resolver.addSelectAssignUsageToCurrentSymbols( _locals.column1.res );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_single_assign_action

	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info,
				proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.ifBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok( _resolver, this, 1 ), null );
				_generated_resolver.addBlockScope( _result.ifBlock );
				break;
			case 1:
				// No ELSEIF token means there is nothing to open or close, so this action leaves
				// every block untouched.
				if ( getTok( _resolver, this, 2 ) == null ) {
					break;
				}
	
				// The earlier ELSEIF branch ends where this ELSEIF begins. prevElseIf is only
				// reassigned at the end of this case, so at this point it still holds the previous
				// ELSEIF.
				if( _result.prevElseIf != null ){ 
					_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);		
					_result.prevElseifBlock.updateEndToken( getTok(_resolver,this,2));
				}

				_result.currentElseifBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope( getTok( _resolver, this, 2 ), null );
				_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				// Only the first ELSEIF closes the IF branch. Later ELSEIFs find an end token
				// already set and leave it alone.
				if( _result.ifBlock.getEndToken() == null )
					_result.ifBlock.updateEndToken( getTok(_resolver,this,2));

				_generated_resolver.addBlockScope( _result.currentElseifBlock);
				// This is saved last so the next ELSEIF can look up this branch by the line it
				// starts on.
				_result.prevElseIf = getTok( _resolver, this, 2 );
				break;
			case 2:
				// No ELSE token means this action does nothing.
				if ( getTok( _resolver, this, 3 ) == null ) {
					break;
				}

				_result.elseBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope( getTok( _resolver, this, 3 ), null );
				_generated_resolver.addBlockScope( _result.elseBlock);
				// ELSE closes the latest ELSEIF when there is one, and this break skips closing
				// the IF block. With no ELSEIF, the IF block ends at ELSE instead.
				if ( getTok( _resolver, this, 2 ) != null ) {
					_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
					_result.currentElseifBlock.updateEndToken( getTok(_resolver,this,3));
					break;
				} 
				
				_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);					
				_result.ifBlock.updateEndToken( getTok(_resolver,this,3));
				break;

			case 3:
				// Token 4 closes whichever branch is still open. With neither ELSEIF nor ELSE,
				// that is the IF block itself.
				if ( ( getTok( _resolver, this, 2 ) == null ) && (getTok(_resolver, this, 3) == null) ) {
					_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);					
					_result.ifBlock.updateEndToken( getTok(_resolver,this,4));
				}
			
				// An ELSE without an ELSEIF leaves only the ELSE block open.
				if( ( getTok(_resolver, this, 3) != null ) && (getTok( _resolver, this, 2 ) == null) ){
					_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
					_result.elseBlock.updateEndToken( getTok(_resolver,this,4));
				}

				// An ELSEIF without an ELSE leaves the latest ELSEIF block open.
				if( ( getTok(_resolver, this, 3) == null ) && (getTok( _resolver, this, 2 ) != null) ){
					_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);		
					_result.currentElseifBlock.updateEndToken( getTok(_resolver,this,4));
				}

				// With both present, ELSE came last, so the ELSE block takes the end token.
				if( ( getTok(_resolver, this, 3) != null ) && (getTok( _resolver, this, 2 ) != null) ){
					_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
					_result.elseBlock.updateEndToken( getTok(_resolver,this,4));
				}

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_if_action

/*
 * Semantic actions for a procedure grammar. Each nested *_action frame serves one rule, and
 * performAction runs the numbered action the parser requests. The *_attributes classes carry a
 * rule's result up to its caller, and the *_locals classes hold the results of the sub-rules it
 * matched.
 */

	/**
	 * Records a column name found in a FOR construct as a usage of a symbol in the current scope.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		/**
		 * Any action number other than the ones handled here is routed to
		 * assertUnexpectedActionNumber rather than being silently ignored.
		 */
		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	/**
	 * Handles a FOREACH-style loop. The second name must be an already declared CURSOR variable,
	 * and the first name is then declared as a local of that cursor's type.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
			proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
				// An undeclared second name gets no usage, no declaration and no error state here,
				// so the loop variable stays undeclared.
				if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
				{
					_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
					_result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
	
					// The literal is on the left so that a null type id compares false and takes
					// the Suspicious branch instead of throwing.
					if ("CURSOR".equals(_result.dt1.getTypeId())) {
	
						// The loop variable gets the cursor's DataType object itself and LOCAL
						// direction. It is registered in the current symbols so later references
						// in the loop body resolve to it.
						_result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
								_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
	
						_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
					} else {
						// A declared variable of any non-cursor type is flagged on its own token,
						// and no loop variable is declared.
						_locals.column2.res.m_err_state = ErrorState.Suspicious;
					}
				}
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
				 // Only flags the expression attributes held in this frame's locals; nothing is
				 // returned through a result frame, since this rule's attributes are a NullFrame.
				 _locals.expr.isArrayAgg = true;
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// Records the key column name of a key/value pair as a usage in the current
					// scope.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes) m_result;
			column_ref_locals _locals = (column_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			// Builds the textual column reference step by step. Cases 1 and 2 append to the string
			// that case 0 set, so case 0 must run first for those paths. Otherwise the string
			// starts from null and Java concatenation yields a "null" prefix.
			switch (_action_num) {
				case 0:
					// e.g: column
					_result.res = _locals.n1.res.m_lexem;
					break;
				case 1:
					// e.g: row_table.column
					_result.res += _generated_resolver.concatDot2Token(_locals.n2.res);
					break;
				case 2:
					// e.g: row_table.column.method
					_result.res += _generated_resolver.concatDot2Token(_locals.n3.res);
					break;
				case 3:
					// e.g. localvariable.attr.method
					_result.res =_locals.sharp_name.res.m_lexem
							+ _generated_resolver.concatDot2Token(_locals.n4.res);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
		udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes) m_result;
			udt_ref_locals _locals = (udt_ref_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				// Case 0 builds the type from all three name parts and case 1 only fills in a type
				// if none was set. When both run, the three-part type wins.
				case 0:
					_result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
					break;
				case 1:
					// fall back to a type built from the first name only
					if (_result.res == null) {
						_result.res = new DataType(_locals.name1.res, true);
					}
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// The two alternatives of this rule read the token at different positions, 1
					// and 2, of the matched rule.
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes) m_result;
			table_name_locals _locals = (table_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					// Passes the matched name token through unchanged; column_name and query_name
					// below do the same.
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes) m_result;
			column_name_locals _locals = (column_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes) m_result;
			query_name_locals _locals = (query_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
		udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = RtAbapProcedure_2_0Resolver.getTok(_resolver, this, 2);
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes) m_result;
			sharp_name_locals _locals = (sharp_name_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
					_result.res = _locals.name.res;
					break;
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					// Creates the empty parameter list clause. Cases 1 and 2 add to it, so this
					// action must run before either of them.
					_result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
						break;
				case 1:
	
					// The first element goes in before any further elements, so declarations keep
					// their source order.
					_result.res.addVariableDeclaration(_locals.element1.res);
						break;
				case 2:
	
					// Runs once per further element and appends after the ones already added.
					_result.res.addVariableDeclaration(_locals.elementN.res);
						break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes) m_result;
			base_table_element_locals _locals = (base_table_element_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
						_result.res = _locals.column_def.res;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
		unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
			super(attributes, new unique_constraint_def_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
			unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					// Hands up the same list object the column name list built, not a copy, so
					// later changes to either are seen through both.
					_result.list = _locals.column_name_list.list;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes) m_result;
			column_def_locals _locals = (column_def_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
	
				case 0:
	
				// Each column becomes a LOCAL variable declaration, which lets table-typed
				// parameters reuse the same declaration nodes as ordinary locals.
				_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(
						_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
	
						// Marks the declaration as a key only when the option list reported a key;
						// the flag is never cleared here.
						if (_locals.isKey.isKey) {
							_result.res.setIsKey();
						}
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		@Override
		@SuppressWarnings({"fallthrough", "unused"})
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;
			switch (_action_num) {
				case 0:
	
					 // Copies the key flag from the single option matched into this list's result.
					 // An option list where this action does not run keeps the default false.
					 _result.isKey = _locals.isKey.isKey;
							break;
	
				default:
					RtAbapProcedure_2_0Resolver.this.assertUnexpectedActionNumber();
				}
			}
	}

// Action frames and attribute holders for constant, literal, parameter and
// column-definition rules.

   /**
    * This rule has no locals, hence NullFrame. Its single action marks the column as a key.
    */
   class column_def_opt_action
         extends UserStackframeT<column_def_opt_attributes, NullFrame> {

      column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         column_def_opt_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            // Once true, the flag is not cleared by any other action in this frame.
            _result.isKey = true;
            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * This merges the leaf constant rules into one token attribute, so callers read res without
    * knowing which kind of literal matched.
    */
   class constant_action
         extends UserStackframeT<constant_attributes, constant_locals> {

      constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
         super(attributes, new constant_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         constant_attributes _result = m_result;
         constant_locals _locals = m_locals;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         // The action number tells which alternative matched. Each case copies the token of that
         // sub-rule: 0 int_const, 1 bit_const, 2 hex_const, 3 bstr_const, 4 real_const, 5
         // str_const, 6 nstr_const, 7 date_const, 8 time_const, 9 timestamp_const, 10
         // interval_const.
         switch (_action_num) {
         case 0:

            _result.res = _locals.int_const.res;

            break;


         case 1:

            _result.res = _locals.bit_const.res;

            break;


         case 2:

            _result.res = _locals.hex_const.res;

            break;


         case 3:

            _result.res = _locals.bstr_const.res;

            break;


         case 4:

            _result.res = _locals.real_const.res;

            break;


         case 5:

            _result.res = _locals.str_const.res;

            break;


         case 6:

            _result.res = _locals.nstr_const.res;

            break;


         case 7:

            _result.res = _locals.date_const.res;

            break;


         case 8:

            _result.res = _locals.time_const.res;

            break;


         case 9:

            _result.res = _locals.timestamp_const.res;

            break;


         case 10:

            _result.res = _locals.interval_const.res;

            break;


         // A number outside 0 to 10 means the action numbering and this switch disagree. It goes
         // to assertUnexpectedActionNumber instead of leaving res unset without notice.
         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * A signed constant resolves to one token, taken from the plain constant or from the integer or
    * real path.
    */
   class signed_constant_action
         extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {

      signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
         super(attributes, new signed_constant_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         signed_constant_attributes _result = m_result;
         signed_constant_locals _locals = m_locals;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         // Case 0 takes the token from constant, and cases 1 and 2 take it from int_const and
         // real_const. res stays null until one of these cases runs.
         switch (_action_num) {
         case 0:

            _result.res = _locals.constant.res;

            break;


         case 1:

            _result.res = _locals.int_const.res;

            break;


         case 2:

            _result.res = _locals.real_const.res;

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * All leaf constant rules share one shape. Action 0 stores the token at index 1 from getTok as
    * the result, and no usage is recorded for constants.
    */
   class nstr_const_action
         extends UserStackframeT<nstr_const_attributes, NullFrame> {

      nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         nstr_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class date_const_action
         extends UserStackframeT<date_const_attributes, NullFrame> {

      date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         date_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class time_const_action
         extends UserStackframeT<time_const_attributes, NullFrame> {

      time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         time_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class timestamp_const_action
         extends UserStackframeT<timestamp_const_attributes, NullFrame> {

      timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
            timestamp_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         timestamp_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class interval_const_action
         extends UserStackframeT<interval_const_attributes, NullFrame> {

      interval_const_action(Stackframe BP, IRuleInfo rule_info,
            interval_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         interval_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class int_const_action
         extends UserStackframeT<int_const_attributes, NullFrame> {

      int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         int_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class bit_const_action
         extends UserStackframeT<bit_const_attributes, NullFrame> {

      bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         bit_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class hex_const_action
         extends UserStackframeT<hex_const_attributes, NullFrame> {

      hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         hex_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class real_const_action
         extends UserStackframeT<real_const_attributes, NullFrame> {

      real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         real_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class bstr_const_action
         extends UserStackframeT<bstr_const_attributes, NullFrame> {

      bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         bstr_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {

      str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         str_const_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0:

            _result.res = getTok(_resolver, this, 1);

            break;


         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * The two alternatives of param differ only in where the name token sits. Both record a usage
    * and return that token.
    */
   class param_action extends UserStackframeT<param_attributes, param_locals> {

      param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
         super(attributes, new param_locals(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         param_attributes _result = m_result;
         param_locals m_locals = (param_locals) this.m_locals;
         Parser _resolver = parser;
         // This cast throws ClassCastException if the running parser is not an
         // RtAbapProcedure_2_0Resolver. addUsageToCurrentSymbols is only reached through it.
         RtAbapProcedure_2_0Resolver _generated_resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0: // Resolver action code

            // The usage is recorded from the same token that becomes res below, so symbol tracking
            // and the returned attribute refer to one token.
            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));

            _result.res = getTok(_resolver, this, 1);
            break;

         // This alternative reads the token at index 2 rather than 1, because the parameter name
         // sits one position later in this form of the rule. The usage entry and res must use the
         // same index, or they would point at different tokens.
         case 1:
            // Resolver action code

            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));

            _result.res = getTok(_resolver, this, 2);

            break;

         default:
            assertUnexpectedActionNumber();
         }

      }
   }

   /**
    * A table variable carries one token and has no locals, hence NullFrame.
    */
   class table_variable_action
         extends UserStackframeT<table_variable_attributes, NullFrame> {

      table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
         super(attributes, new NullFrame(), BP, rule_info);
      }

      @Override
      public void performAction(int _action_num, Parser parser) {
         table_variable_attributes _result = m_result;
         Parser _resolver = parser;
         RtAbapProcedure_2_0Resolver _generated_resolver = ((RtAbapProcedure_2_0Resolver) _resolver);

         switch (_action_num) {
         case 0: // Resolver action code

            // Unlike the constant rules, a table variable reference is also added as a usage to
            // the current symbols before its token is handed up.
            _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));

            _result.res = getTok(_resolver, this, 1);
            break;

         default:
            assertUnexpectedActionNumber();
         }

      }
   }

  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
  {
    switch (frame_num)
    {
      case 1:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 2:
        {
          ddl_attributes address_of = ((sql_locals)m_current.m_BP.ptr().m_local_base).NT_ddl1;
          return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 3:
        {
          abap_proc_attributes address_of = ((ddl_locals)m_current.m_BP.ptr().m_local_base).abap_proc;
          return new abap_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 4:
        {
          create_sqlscript_abap_attributes address_of = ((abap_proc_locals)m_current.m_BP.ptr().m_local_base).create_sqlscript_abap;
          return new create_sqlscript_abap_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 5:
        {
          abap_proc_body_attributes address_of = ((create_sqlscript_abap_locals)m_current.m_BP.ptr().m_local_base).body;
          return new abap_proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 7:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 8:
        {
          proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals)m_current.m_BP.ptr().m_local_base).NT_proc_decl1;
          return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 9:
        {
          proc_var_attributes address_of = ((proc_decl_locals)m_current.m_BP.ptr().m_local_base).proc_var;
          return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 10:
        {
          column_name_list_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 11:
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 12:
        {
          name_attributes address_of = ((column_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 13:
        {
          column_name_attributes address_of = ((column_name_list_locals)m_current.m_BP.ptr().m_local_base).columnN;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 14:
        {
          proc_data_type_attributes address_of = ((proc_var_locals)m_current.m_BP.ptr().m_local_base).proc_data_type;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 15:
        {
          data_type_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 16:
        {
          char_varchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 17:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 18:
        {
          varchar1_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 19:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 20:
        {
          varchar2_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 21:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 22:
        {
          varchar3_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 23:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 24:
        {
          nchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 25:
        {
          char_attributes address_of = ((nchar_locals)m_current.m_BP.ptr().m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 26:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 27:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 28:
        {
          name_attributes address_of = ((opt_collate_locals)m_current.m_BP.ptr().m_local_base).NT_name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 29:
        {
          nvarchar_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 30:
        {
          varchar_attributes address_of = ((nvarchar_locals)m_current.m_BP.ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 31:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 32:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 33:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 34:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 35:
        {
          int_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 36:
        {
          decimal_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 37:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 38:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 39:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 40:
        {
          double_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 41:
        {
          timestamp_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 42:
        {
          nclob_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 43:
        {
          clob_attributes address_of = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 44:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 45:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 46:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 47:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 48:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 49:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 50:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 51:
        {
          int_const_attributes address_of = ((opt_srid_locals)m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 52:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 53:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 54:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 55:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 56:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 57:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 58:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 59:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 60:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 61:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 62:
        {
          int_const_attributes address_of = ((data_type_locals)m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 63:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 64:
        {
          int_const_attributes address_of = ((opt_array_size_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 65:
        {
          udt_ref_attributes address_of = ((proc_data_type_locals)m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 66:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 67:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 68:
        {
          udt_name_attributes address_of = ((udt_ref_locals)m_current.m_BP.ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 71:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 72:
        {
          expr_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr1;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 73:
        {
          expr_concat_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).expr_concat;
          return new expr_concat_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 74:
        {
          expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
          return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 75:
        {
          expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
          return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 76:
        {
          expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
          return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 81:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 83:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 84:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr2;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 85:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr3;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 86:
        {
          expr_attributes address_of = ((group_expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr4;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 87:
        {
          expr_attributes address_of = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr5;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 88:
        {
          expr_attributes address_of = ((contains_pred_locals)m_current.m_BP.ptr().m_local_base).NT_expr6;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 89:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 90:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr7;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 91:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr8;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 92:
        {
          expr_attributes address_of = ((search_type_locals)m_current.m_BP.ptr().m_local_base).NT_expr9;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 93:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 94:
        {
          expr_attributes address_of = ((search_options_locals)m_current.m_BP.ptr().m_local_base).NT_expr10;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 95:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 96:
        {
          expr_attributes address_of = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr11;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 97:
        {
          expr_attributes address_of = ((expr_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr12;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 98:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 99:
        {
          subquery_with_parens_attributes address_of = ((exists_pred_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 100:
        {
          subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 101:
        {
          subquery_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 102:
        {
          subquery_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 103:
        {
          select_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 104:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 105:
        {
          constant_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_constant1;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 106:
        {
          int_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 107:
        {
          bit_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 108:
        {
          hex_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 109:
        {
          bstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 110:
        {
          real_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 111:
        {
          str_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 112:
        {
          nstr_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 113:
        {
          date_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 114:
        {
          time_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 115:
        {
          timestamp_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 116:
        {
          interval_const_attributes address_of = ((constant_locals)m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 117:
        {
          param_attributes address_of = ((const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 118:
        {
          expr_attributes address_of = ((param_locals)m_current.m_BP.ptr().m_local_base).NT_expr13;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 121:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 122:
        {
          expr_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_expr14;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 123:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 124:
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name3;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 125:
        {
          column_name_attributes address_of = ((opt_column_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name4;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 126:
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 127:
        {
          name_attributes address_of = ((expr_alias_locals)m_current.m_BP.ptr().m_local_base).NT_name4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 129:
        {
          into_clause_attributes address_of = ((subquery_select_locals)m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 130:
        {
          column_name_list_attributes address_of = ((into_clause_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 134:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 135:
        {
          table_ref_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref1;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 136:
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 137:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 138:
        {
          name_attributes address_of = ((sharp_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 139:
        {
          name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 140:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 141:
        {
          sharp_name_attributes address_of = ((table_ref_locals)m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 142:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 143:
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 144:
        {
          name_attributes address_of = ((table_name_locals)m_current.m_BP.ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 145:
        {
          table_name_attributes address_of = ((opt_table_alias_locals)m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 147:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 148:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 149:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 150:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 151:
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const4;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 152:
        {
          str_const_attributes address_of = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 153:
        {
          name_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_name9;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 154:
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 155:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 156:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 157:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 160:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 161:
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 162:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 163:
        {
          proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_proc_param_name_unquoted1;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 164:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 165:
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 166:
        {
          name_attributes address_of = ((proc_named_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 167:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 168:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 170:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 171:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 173:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 174:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 175:
        {
          column_name_list_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 176:
        {
          column_name_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_column_name5;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 177:
        {
          expr_attributes address_of = ((tscript_parameters_locals)m_current.m_BP.ptr().m_local_base).NT_expr15;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 178:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 179:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 180:
        {
          param_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 181:
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 182:
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 183:
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name12;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 184:
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().m_local_base).NT_name13;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 185:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 186:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 187:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 188:
        {
          subquery_with_parens_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 189:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 190:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 191:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 193:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 196:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 198:
        {
          table_variable_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 199:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 200:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 201:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 203:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 204:
        {
          opt_cv_column_list_attributes address_of = ((table_term_locals)m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 205:
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 206:
        {
          column_name_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 207:
        {
          data_type_attributes address_of = ((opt_cv_column_locals)m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 208:
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)m_current.m_BP.ptr().m_local_base).elementN;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 210:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 212:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 214:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 220:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 221:
        {
          expr_attributes address_of = ((group_by_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr16;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 224:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 225:
        {
          signed_constant_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_signed_constant1;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 226:
        {
          constant_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).constant;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 227:
        {
          int_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 228:
        {
          real_const_attributes address_of = ((signed_constant_locals)m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 229:
        {
          param_attributes address_of = ((signed_const_param_expr_locals)m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 233:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 234:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 238:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 240:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 242:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 247:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 248:
        {
          expr_attributes address_of = ((sort_spec_locals)m_current.m_BP.ptr().m_local_base).NT_expr17;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 251:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 252:
        {
          expr_attributes address_of = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr18;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 253:
        {
          expr_attributes address_of = ((grouping_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr19;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 255:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 256:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 260:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 264:
        {
          expr_attributes address_of = ((rollup_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr20;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 266:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 270:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 273:
        {
          expr_attributes address_of = ((cube_expression_locals)m_current.m_BP.ptr().m_local_base).NT_expr21;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 275:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 279:
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 280:
        {
          subquery_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 281:
        {
          subquery_with_parens_attributes address_of = ((subquery_set_select_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 282:
        {
          subquery_with_parens_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 284:
        {
          subquery_set_select_attributes address_of = ((subquery_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 286:
        {
          subquery_set_select_attributes address_of = ((subquery_no_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 291:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 293:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 294:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 295:
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 296:
        {
          table_ref_attributes address_of = ((hint_table_list_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 298:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 299:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 302:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 303:
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 304:
        {
          str_const_attributes address_of = ((str_const2_list_locals)m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 306:
        {
          table_ref_attributes address_of = ((hint_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 308:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 311:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 312:
        {
          subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 313:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 316:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 321:
        {
          expr_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr22;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 322:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 324:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 326:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 329:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 333:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr23;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 335:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 336:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 337:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 338:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 339:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr24;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 340:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr25;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 341:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr26;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 342:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 343:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 344:
        {
          expr_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr27;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 345:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 346:
        {
          expr_attributes address_of = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr28;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 347:
        {
          expr_attributes address_of = ((opt_escape_expr_locals)m_current.m_BP.ptr().m_local_base).NT_expr29;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 348:
        {
          subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 350:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 353:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr30;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 354:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr31;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 355:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr32;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 356:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr33;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 357:
        {
          column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref1;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 358:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 359:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 360:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 361:
        {
          sharp_name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 362:
        {
          name_attributes address_of = ((column_ref_locals)m_current.m_BP.ptr().m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 363:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 364:
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 365:
        {
          name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 366:
        {
          subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens14;
          return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 367:
        {
          expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr34;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 368:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 369:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 371:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 373:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 376:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new trim_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 377:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr35;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 378:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr36;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 380:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr37;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 381:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr38;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 382:
        {
          expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 383:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 384:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 385:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new extract_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 386:
        {
          expr_attributes address_of = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 388:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 389:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 390:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 391:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 392:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 393:
        {
          expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 394:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 395:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 396:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 397:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 398:
        {
          expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 399:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 400:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 402:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 404:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 405:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 406:
        {
          expr_attributes address_of = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 407:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 408:
        {
          char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 409:
        {
          clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 410:
        {
          decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 411:
        {
          double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 412:
        {
          int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 413:
        {
          nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 414:
        {
          nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 415:
        {
          nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 416:
        {
          timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 417:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 418:
        {
          decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
          return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 419:
        {
          char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 420:
        {
          nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 421:
        {
          nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 422:
        {
          varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
          return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 423:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 424:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 425:
        {
          expr_attributes address_of = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 427:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 429:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 430:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 431:
        {
          expr_attributes address_of = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 432:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 433:
        {
          expr_attributes address_of = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 434:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 435:
        {
          expr_attributes address_of = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 436:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 437:
        {
          expr_attributes address_of = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 438:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 439:
        {
          expr_attributes address_of = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 441:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 443:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 445:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 447:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 449:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 452:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 454:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name20;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 456:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 457:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name21;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 458:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name22;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 459:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 460:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name23;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 461:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name24;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 462:
        {
          name_attributes address_of = ((func_locals)m_current.m_BP.ptr().m_local_base).NT_name25;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 463:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 464:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new func_array_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 465:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 467:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 468:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 469:
        {
          expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 470:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 471:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 472:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 473:
        {
          str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 474:
        {
          constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
          return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 475:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 478:
        {
          expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 479:
        {
          expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr61;
          return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 480:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new func_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 481:
        {
          table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 482:
        {
          name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name26;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 483:
        {
          param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
      case 489:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 490:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 493:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
        }
      case 499:
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
        }
      default:
      {
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      }
    }
  }

	Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
		case 502: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 505: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info); }
		case 506: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 507: { subquery_with_parens_attributes address_of = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens15; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 508: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new array_element_ref_locals(), m_current.m_BP.ptr(), rule_info); }
		case 509: { column_ref_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref2; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 510: { expr_attributes address_of = ((array_element_ref_locals) m_current.m_BP.ptr().m_local_base).NT_expr62; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 511: { expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 512: { expr_term_attributes address_of = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term; return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 513: { expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 514: { expr_factor_attributes address_of = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor; return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 515: { expr_sum_attributes address_of = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum; return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 516: { name_attributes address_of = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name27; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 517: { sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name5; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 518: { name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name28; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 519: { sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name6; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 520: { name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name29; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 521: { sharp_name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name7; return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 522: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
		case 523: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 525: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 526: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 528: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 529: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 530: { column_ref_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 531: { column_name_attributes address_of = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 532: { str_const_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 533: { proc_data_type_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type2; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 534: { column_name_attributes address_of = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 535: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 536: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 537: { column_name_attributes address_of = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 538: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 541: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 542: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 545: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		case 546: { table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref8; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 549: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		case 551: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		case 552: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info); }
		case 553: { table_ref_attributes address_of = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref9; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 555: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 557: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 558: { str_const_attributes address_of = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 559: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 560: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 561: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 563: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 564: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 566: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 568: { NullFrame address_of = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 569: { column_name_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 570: { expr_attributes address_of = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr63; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 571: { NullFrame address_of = Stackframe.nullFrame; return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 573: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 576: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 577: { param_attributes address_of = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 579: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 580: { param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 581: { param_attributes address_of = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 582: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 583: { str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 584: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 585: { param_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 586: { int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const27; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 587: { str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 588: { int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const28; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 589: { int_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 590: { str_const_attributes address_of = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 591: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 592: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info); }
		case 593: { column_name_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 595: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		case 596: { column_name_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 597: { proc_data_type_attributes address_of = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type3; return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 598: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		case 599: { dml_attributes address_of = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1; return new dml_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 600: { select_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 603: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		case 604: { query_name_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1; return new query_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 605: { name_attributes address_of = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name; return new name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 606: { opt_column_name_list_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list1; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 607: { column_name_list_attributes address_of = ((opt_column_name_list_locals) m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 608: { subquery_with_parens_attributes address_of = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens16; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 609: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		case 610: { subquery_no_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 619: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 620: { str_const_attributes address_of = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 621: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 622: { column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 623: { column_ref_attributes address_of = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 625: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 626: { int_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 627: { param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 628: { str_const_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 629: { param_attributes address_of = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 636: { subquery_with_parens_attributes address_of = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 638: { select_into_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt; return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 639: { subquery_no_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 640: { subquery_with_parens_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 641: { table_ref_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 642: { column_name_list_attributes address_of = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 644: { insert_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt; return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 647: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 648: { table_ref_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 649: { column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list6; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 651: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 653: { subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens4; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 655: { subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 659: { subquery_no_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 661: { subquery_with_parens_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 663: { opt_column_name_list_attributes address_of = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2; return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 664: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info); }
		case 666: { table_ref_attributes address_of = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 669: { delete_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt; return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 671: { table_ref_attributes address_of = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 672: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 677: { update_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt; return new update_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 679: { table_ref_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 680: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 683: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		case 684: { column_ref_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6; return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 685: { expr_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr64; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 686: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 687: { subquery_with_parens_attributes address_of = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens21; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 688: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 689: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		case 701: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
		case 702: { int_const_attributes address_of = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 707: { column_name_list_attributes address_of = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 711: { replace_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt; return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 712: { table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 713: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 714: { column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 718: { column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 722: { subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 727: { subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 729: { table_ref_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 730: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 731: { column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 735: { column_name_list_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 739: { subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 744: { subquery_no_parens_attributes address_of = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 746: { call_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt; return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 748: { table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 751: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		case 752: { param_attributes address_of = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21; return new param_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 759: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		case 767: { table_ref_attributes address_of = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 770: { call_stmt_brace_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace; return new UserStackframeT(address_of, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info); }
		case 771: { call_stmt_attributes address_of = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2; return new UserStackframeT(address_of, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 772: { merge_delta_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt; return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 773: { table_ref_attributes address_of = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 774: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
		case 775: { int_const_attributes address_of = ((opt_merge_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 779: { load_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).load_stmt; return new load_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 780: { table_ref_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 781: { column_name_list_attributes address_of = ((load_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 782: { unload_stmt_attributes address_of = ((dml_locals) m_current.m_BP.ptr().m_local_base).unload_stmt; return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 783: { table_ref_attributes address_of = ((unload_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 785: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new lock_table_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 786: { table_ref_attributes address_of = ((lock_table_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 788: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_condition_locals(), m_current.m_BP.ptr(), rule_info); }
		case 789: { column_name_attributes address_of = ((proc_condition_locals) m_current.m_BP.ptr().m_local_base).NT_column_name13; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 790: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
		case 791: { int_const_attributes address_of = ((sql_error_code_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 793: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 794: { proc_decl_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl1; return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 795: { proc_var_attributes address_of = ((opt_proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var2; return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 799: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 800: { column_name_attributes address_of = ((proc_condition_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name14; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 801: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
		case 802: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_condition_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 803: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 804: { proc_block_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block1; return new proc_block_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 806: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 809: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 810: { NullFrame address_of = Stackframe.nullFrame; return new proc_assign_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 811: { column_name_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 812: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 813: { expr_attributes address_of = ((proc_assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr65; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 814: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 815: { NullFrame address_of = Stackframe.nullFrame; return new proc_single_assign_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 816: { column_name_attributes address_of = ((proc_single_assign_locals) m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 817: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_dml_select_locals(), m_current.m_BP.ptr(), rule_info); }
		case 818: { select_stmt_attributes address_of = ((proc_dml_select_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt2; return new select_stmt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 819: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
		case 820: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new func_unnest_locals(), m_current.m_BP.ptr(), rule_info); }
		case 821: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 822: { table_ref_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 823: { column_name_list_attributes address_of = ((func_unnest_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list13; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 825: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_apply_filter_table_locals(), m_current.m_BP.ptr(), rule_info); }
		case 826: { table_ref_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref24; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 827: { table_variable_attributes address_of = ((proc_apply_filter_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_variable3; return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 828: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 829: { proc_if_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_if1; return new proc_if_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 833: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 845: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 848: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_loop_locals(), m_current.m_BP.ptr(), rule_info); }
		case 849: { proc_block_loop_attributes address_of = ((proc_loop_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_loop1; return new proc_block_loop_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 851: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 854: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_while_locals(), m_current.m_BP.ptr(), rule_info); }
		case 856: { proc_block_while_attributes address_of = ((proc_while_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_while1; return new proc_block_while_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 858: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 861: { NullFrame address_of = Stackframe.nullFrame; return new proc_for_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 862: { column_name_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 866: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 867: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 868: { proc_block_for_attributes address_of = ((proc_for_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for1; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 870: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 873: { proc_foreach_attributes address_of = ((proc_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_proc_foreach1; return new proc_foreach_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 874: { column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column1; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 875: { column_name_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).column2; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 879: { proc_block_for_attributes address_of = ((proc_foreach_locals) m_current.m_BP.ptr().m_local_base).NT_proc_block_for2; return new proc_block_for_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 883: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 884: { column_name_attributes address_of = ((proc_signal_value_locals) m_current.m_BP.ptr().m_local_base).NT_column_name20; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 885: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new sql_error_code_locals(), m_current.m_BP.ptr(), rule_info); }
		case 890: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_signal_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 892: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new proc_sql_locals(), m_current.m_BP.ptr(), rule_info); }
		case 893: { dml_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_dml2; return new dml_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 894: { drop_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_drop_table1; return new drop_table_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 895: { table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).tab_ref1; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 897: { table_ref_attributes address_of = ((drop_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref26; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 899: { create_table_attributes address_of = ((proc_sql_locals) m_current.m_BP.ptr().m_local_base).NT_create_table1; return new UserStackframeT(address_of, new create_table_locals(), m_current.m_BP.ptr(), rule_info); }
		case 901: { table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref27; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 902: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 903: { column_name_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list14; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 904: { base_table_element_list_attributes address_of = ((opt_base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list1; return new base_table_element_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 905: { base_table_element_attributes address_of = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).element1; return new base_table_element_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 906: { column_def_attributes address_of = ((base_table_element_locals) m_current.m_BP.ptr().m_local_base).column_def; return new column_def_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 907: { column_name_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).column_name; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 908: { data_type_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).data_type; return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 911: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_boundary_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 912: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
		case 913: { int_const_attributes address_of = ((upper_boundary_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 914: { int_const_attributes address_of = ((opt_boundary_spec_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 915: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new upper_boundary_locals(), m_current.m_BP.ptr(), rule_info); }
		case 921: { column_def_opt_list_attributes address_of = ((column_def_locals) m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 922: { column_def_opt_attributes address_of = ((column_def_opt_list_locals) m_current.m_BP.ptr().m_local_base).isKey; return new column_def_opt_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 923: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new opt_def_value_locals(), m_current.m_BP.ptr(), rule_info); }
		case 925: { signed_constant_attributes address_of = ((opt_def_value_locals) m_current.m_BP.ptr().m_local_base).NT_signed_constant2; return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 932: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 933: { table_ref_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref28; return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 941: { column_name_list_attributes address_of = ((references_spec_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list15; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 943: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_def_generation_locals(), m_current.m_BP.ptr(), rule_info); }
		case 944: { expr_attributes address_of = ((column_def_generation_locals) m_current.m_BP.ptr().m_local_base).NT_expr66; return new expr_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 946: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_def_fuzzy_search_mode_locals(), m_current.m_BP.ptr(), rule_info); }
		case 947: { str_const_attributes address_of = ((column_def_fuzzy_search_mode_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 948: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new fulltext_elem_locals(), m_current.m_BP.ptr(), rule_info); }
		case 949: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new language_subrule_locals(), m_current.m_BP.ptr(), rule_info); }
		case 950: { column_name_attributes address_of = ((language_subrule_locals) m_current.m_BP.ptr().m_local_base).NT_column_name22; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 952: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info); }
		case 953: { str_const_attributes address_of = ((possible_language_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 954: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new possible_language_locals(), m_current.m_BP.ptr(), rule_info); }
		case 958: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 959: { int_const_attributes address_of = ((every_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 961: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 962: { int_const_attributes address_of = ((after_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const37; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 964: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new every_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 965: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new after_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 967: { column_name_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_column_name23; return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 968: { str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 972: { real_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_real_const3; return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 973: { str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const23; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 975: { str_const_attributes address_of = ((fulltext_elem_locals) m_current.m_BP.ptr().m_local_base).NT_str_const24; return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 976: { NullFrame address_of = Stackframe.nullFrame; return new UserStackframeT(address_of, new column_def_memory_threshold_locals(), m_current.m_BP.ptr(), rule_info); }
		case 977: { int_const_attributes address_of = ((column_def_memory_threshold_locals) m_current.m_BP.ptr().m_local_base).NT_int_const38; return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of); }
		case 979: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new table_def_locals(), m_current.m_BP.ptr(), rule_info); }
		case 980: { unique_constraint_def_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_unique_constraint_def1; return new unique_constraint_def_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 984: { column_name_list_attributes attrs = ((unique_constraint_def_locals) m_current.m_BP.ptr().m_local_base).column_name_list; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 985: { column_name_list_attributes attrs = ((table_def_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list17; return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 986: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new references_spec_locals(), m_current.m_BP.ptr(), rule_info); }
		case 987: { base_table_element_attributes attrs = ((base_table_element_list_locals) m_current.m_BP.ptr().m_local_base).elementN; return new base_table_element_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 990: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new table_create_option_locals(), m_current.m_BP.ptr(), rule_info); }
		case 991: { table_ref_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref29; return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 992: { select_stmt_no_option_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_select_stmt_no_option1; return new select_stmt_no_option_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 994: { subquery_no_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens; return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 995: { subquery_with_parens_attributes attrs = ((select_stmt_no_option_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens; return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 997: { int_const_attributes attrs = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const39; return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 998: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new partition_locals(), m_current.m_BP.ptr(), rule_info); }
		case 999: { NullFrame attrs = Stackframe.nullFrame; return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		default: return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}


/*
 * Resolver that builds one stack frame per grammar rule or child symbol while parsing, on top of
 * the shared SQL parser base.
 */

   /*           END OF ATTRIBUTE AND LOCALS                             */


   // Builds the stack frame for the rule identified by frame_num.
     Stackframe createFrame2(int frame_num, IRuleInfo rule_info)
   {
      // There are two kinds of case. Cases that return a UserStackframeT open a new rule, with
      // fresh locals and no parent slot. Cases that return an action frame point the child at one
      // slot in the locals of the current base frame, so they depend on that frame having been
      // opened with the matching locals type.
      switch(frame_num) {
         case 1000:
            {
          // nullFrame means this rule writes no result into a parent slot. Its output stays in the
          // locals created next.
          NullFrame address_of = Stackframe.nullFrame ;
                // Each call creates a new locals object, so repeated or nested uses of the same
                // rule do not share slots.
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1001:
            {
          // The cast expects the current base frame's locals to be num_partitions_locals. If a
          // different rule's frame is current, this throws ClassCastException rather than writing
          // to the wrong slot.
          int_const_attributes address_of = ((num_partitions_locals) m_current.m_BP.ptr().m_local_base).NT_int_const40 ;
                // The action receives the current base frame along with the slot, so results land
                // in this rule's locals and not in the child's own frame.
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1002:
            {
          // Same pattern as above. The cast type has to match the locals the current base frame
          // was opened with, here partition_locals.
          expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr67 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1004:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1005:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const41 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1006:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const42 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1007:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const25 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1008:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const26 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1010:
            {
          int_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_int_const43 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1011:
            {
          str_const_attributes address_of = ((range_locals) m_current.m_BP.ptr().m_local_base).NT_str_const27 ;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1012:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                // Opens a second, independent range_locals frame under a different frame number
                // than case 1004.
                return new UserStackframeT (address_of, new range_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1013:
            {
                NullFrame address_of = Stackframe.nullFrame;
                return new UserStackframeT (address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
        case 1014:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1015:
            {
         expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr68 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1017:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new num_partitions_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1018:
            {
         expr_attributes address_of = ((partition_locals) m_current.m_BP.ptr().m_local_base).NT_expr69 ;
                return new expr_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1021:
            {
         NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1022:
            {
                str_const_attributes address_of = ((location_locals) m_current.m_BP.ptr().m_local_base).NT_str_const28;
                return new str_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1024:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1025:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new location_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1026:
            {
          int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const44 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1034:
            {
          int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const45 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1035:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name31 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1036:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name32 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1037:
            {
          name_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_name33 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1041:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new partition_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1042:
            { 
                int_const_attributes address_of = ((table_create_option_locals) m_current.m_BP.ptr().m_local_base).NT_int_const46;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1044:
            {
          // This group of cases writes into create_table_locals slots. Each frame number has its
          // own field, so base table element lists 2, 3 and 4 and table refs 30 to 33 stay apart.
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list2 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1045:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref30 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1046:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new opt_modify_type_threads_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1047:
            {
         int_const_attributes address_of = ((opt_modify_type_threads_locals) m_current.m_BP.ptr().m_local_base).NT_int_const47 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1048:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new opt_modify_column_batchSize_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1049:
            {
         int_const_attributes address_of = ((opt_modify_column_batchSize_locals) m_current.m_BP.ptr().m_local_base).NT_int_const48 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1050:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref31 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1051:
            {
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list3 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1052:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref32 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1053:
            {
          base_table_element_list_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_base_table_element_list4 ;
                return new base_table_element_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1054:
            {
          table_ref_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref33 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1055:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                // This frame's own children would cast to opt_base_table_element_list_locals. Its
                // two slots are not referenced by any case in this method.
                return new UserStackframeT (address_of, new opt_base_table_element_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1056:
            {
          // The remote object result is a String slot in create_table_locals. Its parts are
          // collected in remote_object_locals by cases 1057 to 1065.
          remote_object_attributes address_of = ((create_table_locals) m_current.m_BP.ptr().m_local_base).NT_remote_object1 ;
                return new remote_object_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1057:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n1 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1058:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n2 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1059:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n3 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1060:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n4 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1061:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n5 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1062:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n6 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1063:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n7 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1064:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n8 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1065:
            {
          name_attributes address_of = ((remote_object_locals) m_current.m_BP.ptr().m_local_base).n9 ;
                return new name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1067:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new set_tx_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1069:
            {
          int_const_attributes address_of = ((set_tx_locals) m_current.m_BP.ptr().m_local_base).NT_int_const49 ;
                return new int_const_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1075:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new truncate_table_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1076:
            {
          table_ref_attributes address_of = ((truncate_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref34 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1077:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_open_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1078:
            {
          // The cursor open, fetch and close rules each keep their column name in a separately
          // numbered slot, 24, 25 and 26, of their own locals type.
          column_name_attributes address_of = ((proc_open_locals) m_current.m_BP.ptr().m_local_base).NT_column_name24 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1080:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_fetch_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1081:
            {
          column_name_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name25 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1082:
            {
          column_name_list_attributes address_of = ((proc_fetch_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list18 ;
                return new column_name_list_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1083:
            {
          NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_close_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1084:
            {
          column_name_attributes address_of = ((proc_close_locals) m_current.m_BP.ptr().m_local_base).NT_column_name26 ;
                return new column_name_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1085:
            {
        NullFrame address_of = Stackframe.nullFrame ;
                return new UserStackframeT (address_of, new proc_call_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1086:
            {
         table_ref_attributes address_of = ((proc_call_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref35 ;
                return new table_ref_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
            
            
         case 1089:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         // Cases 1089, 1090 and 1093 all open proc_expr_locals, so these three frame numbers
	         // lead to the same locals layout.
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1090:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1091:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_return_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1093:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1094:
            {
		      // Two subquery slots in proc_return_locals. Case 1094 writes the first and case 1096
		      // the second, and they are never shared.
		      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens11 ;
	         return new subquery_no_parens_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1096:
            {
		      subquery_no_parens_attributes address_of = ((proc_return_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens12 ;
	         return new subquery_no_parens_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1099:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1100:
            {
		      // Declaration and variable results of the block declaration list go to separate
		      // slots of proc_block_decl_list_locals.
		      proc_decl_attributes address_of = ((proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_decl2 ;
	         return new proc_decl_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1101:
            {
		      proc_var_attributes address_of = ((proc_block_decl_list_locals) m_current.m_BP.ptr().m_local_base).NT_proc_var3 ;
	         return new proc_var_action (m_current.m_BP.ptr(), rule_info, address_of);
            }
         case 1105:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1110:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new opt_proc_block_decl_list_locals(), m_current.m_BP.ptr(), rule_info);
            }
         case 1113:
            {
		      NullFrame address_of = Stackframe.nullFrame ;
	         return new UserStackframeT (address_of, new proc_stmt_locals(), m_current.m_BP.ptr(), rule_info);
            }
      }
    // Only checked when assertions are enabled. Unlisted numbers inside 0 to 1113, such as 1003 or
    // 1009, pass this check and still reach the fallback below.
    assert frame_num >= 0 && frame_num < 1114;
    // Fallback frame whose locals are a bare NullFrame. Any child case that later casts
    // m_local_base to a rule's locals type would throw under such a frame.
    return new UserStackframeT (Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

   }


  /*
   * Picks which frame factory handles a given frame number, based on the number's range.
   */
  protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
    // Negative short values also pass this test and go to createFrame0.
    if (frame_num < 500) {
      return new FramePtr(createFrame0(frame_num, rule_info));
    } else if (frame_num < 1000) {
      return new FramePtr(createFrame1(frame_num, rule_info));
    } else if (frame_num < 1500) {
      return new FramePtr(createFrame2(frame_num, rule_info));
    } else {
      assert(false);
    }
    // With assertions off, a frame number of 1500 or more falls through here and yields null
    // instead of throwing.
    return null;
  }  

} // class generated resolver
