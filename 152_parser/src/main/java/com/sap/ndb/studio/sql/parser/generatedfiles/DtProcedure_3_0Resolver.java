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
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;

import java.util.ArrayList;

/**
 * Resolver for the procedure grammar. Besides the constructor, it declares one holder type per
 * grammar rule for the values that rule exchanges (*_attributes) and one per rule for the holders
 * its own code uses (*_locals).
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

	/**
	 * This holder is assigned at construction, so it is non-null until something reassigns the
	 * public field.
	 */
	public NullFrame m_start_attr = new NullFrame();

	/**
	 * The byte code and scanner pass unchanged to SQLParserBase; beyond that, this class's only
	 * instance field is m_start_attr.
	 */
	public DtProcedure_3_0Resolver(IByteCode byte_code, SQLScanner scanner) {
		super(byte_code, scanner);
	}

/**
 * Assert.isTrue(false, ...) always fails, so reaching this call reports an action number the
 * resolver has no branch for.
 */
@SuppressWarnings("unused") private void assertUnexpectedActionNumber() {
	Assert.isTrue(false, "Unexpected action number");  //$NON-NLS-1$
}

/**
 * The *_attributes classes are non-static inner classes, so each instance keeps a reference to the
 * enclosing resolver and can only be created through a resolver instance. A field no rule assigns
 * stays null, or false for a primitive boolean.
 */
class dml_attributes {
		IASTElement res;
		boolean isTopLevelRule;
		IASTStatement currentStatement;
	}

class table_ref_attributes {
		ASTTableNameExpression res;
	}

class proc_data_type_attributes {
		DataType res;
	}

class ddl_attributes {
		IASTStatement currentStatement;
	}

class select_stmt_no_option_attributes {
		ASTSelectStatement statement;
	}

class select_stmt_attributes {
		ASTSelectStatement statement;
	}

class select_into_stmt_attributes {
		ASTSelectStatement statement;
	}

class subquery_with_parens_attributes {
		ASTSelectStatement statement;
	}

class subquery_no_parens_attributes {
		ASTSelectStatement statement;
	}

class subquery_set_select_attributes {
		ASTSelectStatement statement;
	}

class subquery_select_attributes {
		ASTSelectStatement statement;
	}

class subquery_attributes {
		ASTSelectStatement statement;
	}

class select_clause_attributes {
		ASTSelectClause clause;
	}

class into_clause_attributes {
		ASTIntoClause clause;
	}

class insert_stmt_attributes {
		ASTInsertStatement statement;
	}

class opt_column_name_list_attributes {
		/**
		 * Raw ArrayList: the type fixes no element type, so a reader must cast each element and
		 * the compiler checks no insertions.
		 */
		ArrayList list;
	}

class column_name_list_attributes {
		/**
		 * Raw ArrayList, like opt_column_name_list_attributes: elements must be cast when read.
		 */
		ArrayList list;
	}

class delete_stmt_attributes {
		ASTDeleteStatement statement;
	}

class merge_delta_stmt_attributes {
		ASTMergeDeltaStatement statement;
	}

class update_stmt_attributes {
		ASTUpdateStatement statement;
	}

class load_stmt_attributes {
		ASTLoadTableStatement statement;
	}

class unload_stmt_attributes {
		ASTUnloadTableStatement statement;
	}

class replace_stmt_attributes {
		ASTReplaceStatement statement;
	}

class call_stmt_attributes {
		ASTCallStatement statement;
	}

class call_stmt_brace_attributes {
		ASTCallStatement statement;
	}

/**
 * isArrayAgg is a primitive boolean, so it starts false and can never be null. The same holds for
 * the expr_concat, expr_sum, expr_factor and expr_term holders.
 */
class expr_attributes {
		boolean isArrayAgg;
	}

class expr_concat_attributes {
		boolean isArrayAgg;
	}

class expr_sum_attributes {
		boolean isArrayAgg;
	}

class expr_factor_attributes {
		boolean isArrayAgg;
	}

class expr_term_attributes {
		boolean isArrayAgg;
	}

class drop_table_attributes {
		ASTDropTableStatement statement;
	}

class create_table_attributes {
		ASTCreateTableStatement statement;
	}

class remote_object_attributes {
		String res;
	}

class opt_cv_column_attributes {
		ASTVariableDeclarationStatement res;
	}

class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

class create_proc_attributes {
		ASTCreateProcedureStatement statement;
	}

class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}

class language_prop_attributes {
		Token res;
	}

class security_prop_attributes {
		SecurityData res;
	}

class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * isReadWrite starts as true, so an instance whose value is never assigned reads as
		 * read-write. It is a boxed Boolean, so storing null here would make any unboxing read
		 * throw NullPointerException.
		 */
		Boolean isReadWrite = true;
	}

class sql_access_prop_attributes {
		ASTTableNameExpression res;
	}

class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}

class with_result_view_attributes {
		ASTTableNameExpression res;
	}

class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}

class as_is_attributes {
		Token res;
	}

class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}

class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}

class proc_param_list_attributes {
		ASTProcedureParamListClause res;
	}

class proc_param_attributes {
		ASTVariableDeclarationStatement res;
	}

class proc_param_name_attributes {
		Token res;
	}

class proc_param_name_unquoted_attributes {
		Token res;
	}

class proc_param_mode_attributes {
		ParameterDirection res;
	}

class data_type_attributes {
		DataType res;
	}

class char_varchar_attributes {
		DataType res;
	}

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
 * The declared variables, the body and the current block scope are kept as three separate fields,
 * so setting one leaves the other two as they were.
 */
class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}

class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	}

class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	}

class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	}

class proc_block_attributes {
		ASTBlockScope currentBlock;
	}

class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	}

class proc_block_for_attributes {
		ASTBlockScope forBlock;
	}

class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	}

class proc_if_attributes {
		/**
		 * prevElseIf starts as an empty Token rather than null, so code that reads it before any
		 * value is stored gets an object instead of a NullPointerException.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}

class proc_foreach_attributes {
		/**
		 * dt1 and variableDeclarationStatement start null until assigned.
		 */
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}

class column_ref_attributes {
		String res;
	}

class udt_ref_attributes {
		DataType res;
	}

class name_attributes {
		Token res;
	}

class schema_name_attributes {
		Token res;
	}

class table_name_attributes {
		Token res;
	}

class column_name_attributes {
		Token res;
	}

class query_name_attributes {
		Token res;
	}

class udt_name_attributes {
		Token res;
	}

class sharp_name_attributes {
		Token res;
	}

class base_table_element_list_attributes {
		ASTProcedureParamListClause res;
	}

class base_table_element_attributes {
		ASTVariableDeclarationStatement res;
	}

class unique_constraint_def_attributes {
		/**
		 * Raw ArrayList: elements are unchecked and must be cast when read.
		 */
		ArrayList list;
	}

class column_def_attributes {
		ASTVariableDeclarationStatement res;
	}

class column_def_opt_list_attributes {
		/**
		 * isKey starts as false, so a column whose options never set it reads as not a key. As a
		 * boxed Boolean, a stored null would throw on unboxing.
		 */
		Boolean isKey = false;
	}

class column_def_opt_attributes {
		/**
		 * Same default as column_def_opt_list_attributes: false until something sets it, and null
		 * must not be stored if the value is unboxed.
		 */
		Boolean isKey = false;
	}

class constant_attributes {
		Token res;
	}

class signed_constant_attributes {
		Token res;
	}

class nstr_const_attributes {
		Token res;
	}

class date_const_attributes {
		Token res;
	}

class time_const_attributes {
		Token res;
	}

class timestamp_const_attributes {
		Token res;
	}

class interval_const_attributes {
		Token res;
	}

class int_const_attributes {
		Token res;
	}

class bit_const_attributes {
		Token res;
	}

class hex_const_attributes {
		Token res;
	}

class real_const_attributes {
		Token res;
	}

class bstr_const_attributes {
		Token res;
	}

class str_const_attributes {
		Token res;
	}

class param_attributes {
		Token res;
	}

class table_variable_attributes {
		Token res;
	}

/**
 * Each *_locals class creates every attribute holder in its constructor, so rule code can write
 * into any field without a null check. An NT_-prefixed field and a plain-named field of the same
 * type are separate objects, so writing one never changes the other.
 */
class sql_locals {
		    ddl_attributes NT_ddl1;
		
		    sql_locals() {
		        NT_ddl1=new ddl_attributes();
		    }
		}
/**
 * Each statement kind gets two holders of the same type, an NT_ one and a plain-named one. Both
 * are created below, so neither is null and they never share an object.
 */
class dml_locals {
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
		
		    dml_locals() {
		        NT_select_stmt1=new select_stmt_attributes();
		        NT_select_into_stmt1=new select_into_stmt_attributes();
		        NT_insert_stmt1=new insert_stmt_attributes();
		        NT_delete_stmt1=new delete_stmt_attributes();
		        NT_update_stmt1=new update_stmt_attributes();
		        NT_replace_stmt1=new replace_stmt_attributes();
		        NT_call_stmt1=new call_stmt_attributes();
		        NT_call_stmt_brace1=new call_stmt_brace_attributes();
		        NT_merge_delta_stmt1=new merge_delta_stmt_attributes();
		        NT_load_stmt1=new load_stmt_attributes();
		        NT_unload_stmt1=new unload_stmt_attributes();
		        select_stmt=new select_stmt_attributes();
		        select_into_stmt=new select_into_stmt_attributes();
		        insert_stmt=new insert_stmt_attributes();
		        delete_stmt=new delete_stmt_attributes();
		        update_stmt=new update_stmt_attributes();
		        replace_stmt=new replace_stmt_attributes();
		        call_stmt=new call_stmt_attributes();
		        call_stmt_brace=new call_stmt_brace_attributes();
		        merge_delta_stmt=new merge_delta_stmt_attributes();
		        load_stmt=new load_stmt_attributes();
		        unload_stmt=new unload_stmt_attributes();
		    }
		}
/**
 * name1 and name2 hold name_attributes, while sname, sname2 and sname3 hold sharp_name_attributes.
 * All five are distinct objects created in the constructor.
 */
class table_ref_locals {
		    name_attributes name1;
		    sharp_name_attributes sname2;
		    name_attributes name2;
		    sharp_name_attributes sname3;
		    sharp_name_attributes sname;
		
		    table_ref_locals() {
		        name1=new name_attributes();
		        sname2=new sharp_name_attributes();
		        name2=new name_attributes();
		        sname3=new sharp_name_attributes();
		        sname=new sharp_name_attributes();
		    }
		}
/**
 * A procedure data type comes either from data_type or from udt_ref. Both pairs of holders are
 * created up front, whichever form appears.
 */
class proc_data_type_locals {
		    data_type_attributes NT_data_type1;
		    udt_ref_attributes NT_udt_ref1;
		    data_type_attributes data_type;
		    udt_ref_attributes udt_ref;
		
		    proc_data_type_locals() {
		        NT_data_type1=new data_type_attributes();
		        NT_udt_ref1=new udt_ref_attributes();
		        data_type=new data_type_attributes();
		        udt_ref=new udt_ref_attributes();
		    }
		}
class ddl_locals {
		    create_proc_attributes NT_create_proc1;
		    create_proc_attributes create_proc;
		
		    ddl_locals() {
		        NT_create_proc1=new create_proc_attributes();
		        create_proc=new create_proc_attributes();
		    }
		}
class select_stmt_no_option_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens11;
		    subquery_with_parens_attributes NT_subquery_with_parens21;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    select_stmt_no_option_locals() {
		        NT_subquery_no_parens11=new subquery_no_parens_attributes();
		        NT_subquery_with_parens21=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
class select_stmt_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens3;
		    subquery_with_parens_attributes NT_subquery_with_parens16;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    select_stmt_locals() {
		        NT_subquery_no_parens3=new subquery_no_parens_attributes();
		        NT_subquery_with_parens16=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * Only column_name_list has a plain-named twin here. NT_table_ref11 has no counterpart, so
 * table_ref data exists only in the NT_ field.
 */
class select_into_stmt_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens4;
		    subquery_with_parens_attributes NT_subquery_with_parens17;
		    table_ref_attributes NT_table_ref11;
		    column_name_list_attributes NT_column_name_list5;
		    column_name_list_attributes column_name_list;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    select_into_stmt_locals() {
		        NT_subquery_no_parens4=new subquery_no_parens_attributes();
		        NT_subquery_with_parens17=new subquery_with_parens_attributes();
		        NT_table_ref11=new table_ref_attributes();
		        NT_column_name_list5=new column_name_list_attributes();
		        column_name_list=new column_name_list_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
class lock_table_stmt_locals {
		    table_ref_attributes NT_table_ref23;
		
		    lock_table_stmt_locals() {
		        NT_table_ref23=new table_ref_attributes();
		    }
		}
class subquery_with_parens_locals {
		    subquery_no_parens_attributes NT_subquery_no_parens1;
		    subquery_with_parens_attributes NT_subquery_with_parens5;
		    subquery_no_parens_attributes subquery_no_parens;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_with_parens_locals() {
		        NT_subquery_no_parens1=new subquery_no_parens_attributes();
		        NT_subquery_with_parens5=new subquery_with_parens_attributes();
		        subquery_no_parens=new subquery_no_parens_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
class subquery_no_parens_locals {
		    subquery_attributes NT_subquery1;
		    subquery_set_select_attributes NT_subquery_set_select3;
		    subquery_attributes subquery;
		    subquery_set_select_attributes subquery_set_select;
		
		    subquery_no_parens_locals() {
		        NT_subquery1=new subquery_attributes();
		        NT_subquery_set_select3=new subquery_set_select_attributes();
		        subquery=new subquery_attributes();
		        subquery_set_select=new subquery_set_select_attributes();
		    }
		}
class subquery_set_select_locals {
		    subquery_attributes NT_subquery2;
		    subquery_with_parens_attributes NT_subquery_with_parens3;
		    subquery_attributes subquery;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_set_select_locals() {
		        NT_subquery2=new subquery_attributes();
		        NT_subquery_with_parens3=new subquery_with_parens_attributes();
		        subquery=new subquery_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * select_clause has both an NT_ and a plain holder, but the into clause has only NT_into_clause1.
 */
class subquery_select_locals {
		    select_clause_attributes NT_select_clause1;
		    into_clause_attributes NT_into_clause1;
		    select_clause_attributes select_clause;
		
		    subquery_select_locals() {
		        NT_select_clause1=new select_clause_attributes();
		        NT_into_clause1=new into_clause_attributes();
		        select_clause=new select_clause_attributes();
		    }
		}
/**
 * The subquery_set_select holders come in two NT_ instances (1 and 2) with no plain-named twin,
 * while subquery_select and subquery_with_parens each have one.
 */
class subquery_locals {
		    subquery_select_attributes NT_subquery_select1;
		    subquery_set_select_attributes NT_subquery_set_select1;
		    subquery_with_parens_attributes NT_subquery_with_parens4;
		    subquery_set_select_attributes NT_subquery_set_select2;
		    subquery_select_attributes subquery_select;
		    subquery_with_parens_attributes subquery_with_parens;
		
		    subquery_locals() {
		        NT_subquery_select1=new subquery_select_attributes();
		        NT_subquery_set_select1=new subquery_set_select_attributes();
		        NT_subquery_with_parens4=new subquery_with_parens_attributes();
		        NT_subquery_set_select2=new subquery_set_select_attributes();
		        subquery_select=new subquery_select_attributes();
		        subquery_with_parens=new subquery_with_parens_attributes();
		    }
		}
/**
 * Two separate param holders, NT_param19 and NT_param20, so values written to one are not seen
 * through the other.
 */
class timetravel_clause_locals {
		    int_const_attributes NT_int_const31;
		    param_attributes NT_param19;
		    str_const_attributes NT_str_const19;
		    param_attributes NT_param20;
		
		    timetravel_clause_locals() {
		        NT_int_const31=new int_const_attributes();
		        NT_param19=new param_attributes();
		        NT_str_const19=new str_const_attributes();
		        NT_param20=new param_attributes();
		    }
		}
class expr_alias_locals {
		    expr_attributes NT_expr14;
		    name_attributes NT_name10;
		    name_attributes NT_name11;
		
		    expr_alias_locals() {
		        NT_expr14=new expr_attributes();
		        NT_name10=new name_attributes();
		        NT_name11=new name_attributes();
		    }
		}
/**
 * Four separate expr holders. Each keeps its own isArrayAgg flag, which starts false.
 */
class xml_attr_para_list_locals {
		    expr_attributes NT_expr41;
		    expr_attributes NT_expr42;
		    expr_attributes NT_expr43;
		    expr_attributes NT_expr44;
		
		    xml_attr_para_list_locals() {
		        NT_expr41=new expr_attributes();
		        NT_expr42=new expr_attributes();
		        NT_expr43=new expr_attributes();
		        NT_expr44=new expr_attributes();
		    }
		}
/**
 * Same layout as xml_attr_para_list_locals: four distinct expr holders, each with its own
 * isArrayAgg flag.
 */
class xml_name_para_list_locals {
		    expr_attributes NT_expr45;
		    expr_attributes NT_expr46;
		    expr_attributes NT_expr47;
		    expr_attributes NT_expr48;
		
		    xml_name_para_list_locals() {
		        NT_expr45=new expr_attributes();
		        NT_expr46=new expr_attributes();
		        NT_expr47=new expr_attributes();
		        NT_expr48=new expr_attributes();
		    }
		}
class into_clause_locals {
		    column_name_list_attributes NT_column_name_list2;
		    column_name_list_attributes column_name_list;
		
		    into_clause_locals() {
		        NT_column_name_list2=new column_name_list_attributes();
		        column_name_list=new column_name_list_attributes();
		    }
		}
/**
 * Four distinct table_ref holders. Each res starts null until assigned.
 */
class hint_stmt_locals {
		    table_ref_attributes NT_table_ref3;
		    table_ref_attributes NT_table_ref6;
		    table_ref_attributes NT_table_ref7;
		    table_ref_attributes NT_table_ref8;
		
		    hint_stmt_locals() {
		        NT_table_ref3=new table_ref_attributes();
		        NT_table_ref6=new table_ref_attributes();
		        NT_table_ref7=new table_ref_attributes();
		        NT_table_ref8=new table_ref_attributes();
		    }
		}

}
