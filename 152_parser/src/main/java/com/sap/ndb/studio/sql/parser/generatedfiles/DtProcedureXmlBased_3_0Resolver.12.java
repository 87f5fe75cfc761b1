package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for the SQL procedure XML grammar. It maps frame numbers to the
 * attribute holders and action objects used while parsing DDL, procedure,
 * data type, constant, expression, subquery, table and hint rules.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {
  
	/**
	 * Holder for the result of table_ref_action. Locals classes such as table_term_locals,
	 * hint_stmt_locals and create_procedure_head_locals each own separate instances, so several
	 * table references in one rule do not overwrite each other. res stays null until the action
	 * writes it.
	 */
	class table_ref_attributes{
  	ASTTableNameExpression res;
  }
  
  class proc_data_type_attributes{
  	DataType res;
  }
  
  class ddl_attributes{
  	IASTStatement currentStatement;
  }
  
  /**
   * The five subquery holder classes each carry a single ASTSelectStatement, null until their
   * action stores one. Each step of the subquery chain keeps its own holder, so an inner step's
   * result does not replace an outer one's.
   */
  class subquery_with_parens_attributes{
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
  
  /**
   * The list is a raw ArrayList, so the compiler does not check its element type and readers must
   * cast what they take out.
   */
  class column_name_list_attributes{
    ArrayList list;
  }

  /**
   * expr_attributes and its four siblings below each carry only isArrayAgg, which starts out
   * false. The expression levels from expr down to expr_term each get their own holder type, but
   * all record the same flag.
   */
  class expr_attributes{
    boolean isArrayAgg;
  }
  
  class expr_concat_attributes{
    boolean isArrayAgg;
  }

  class expr_sum_attributes{
    boolean isArrayAgg;
  }

  class expr_factor_attributes{
    boolean isArrayAgg;
  }
  
  class expr_term_attributes{
    boolean isArrayAgg;
  }

  class opt_cv_column_attributes{
    ASTVariableDeclarationStatement res;
  }

  class opt_cv_column_list_attributes{
    ASTProcedureParamListClause res;
  }

  class create_proc_attributes{
    ASTCreateProcedureStatement statement;
  }
  
  class create_sqlscript2_attributes{
    ASTCreateProcedureStatement statement;
  }

  class as_is_attributes{
    Token res;
  }
  
  class create_procedure_head_attributes{
    ASTCreateProcedureStatement statement;
  }
  
  class opt_proc_param_list_attributes{
    ASTProcedureParamListClause res;
  }

  class proc_param_list_attributes{
    ASTProcedureParamListClause res;
  }

  class proc_param_attributes{
    ASTVariableDeclarationStatement res;
  }
  
  class proc_param_name_attributes{
    Token res;
  }

  class proc_param_name_unquoted_attributes{
    Token res;
  }

  class proc_param_mode_attributes{
    ParameterDirection res;
  }

  /**
   * This class and the character, numeric, timestamp and LOB holder classes below each carry one
   * DataType result. Separate classes let each type rule take a holder of its own type while the
   * field name stays res.
   */
  class data_type_attributes{
    DataType res;
  }
  
  class char_varchar_attributes{
    DataType res;
  }
  
  class char_attributes{
    DataType res;
  }

  class varchar_attributes{
    DataType res;
  }
  
  class varchar1_attributes{
    DataType res;
  }

  class varchar2_attributes{
    DataType res;
  }
  
  class varchar3_attributes{
    DataType res;
  }

  class nchar_attributes{
    DataType res;
  }
  
  class nvarchar_attributes{
    DataType res;
  }
  
  class int_attributes{
    DataType res;
  }

  class decimal_attributes{
    DataType res;
  }
  
  class double_attributes{
    DataType res;
  }
  
  class timestamp_attributes{
    DataType res;
  }

  class clob_attributes{
    DataType res;
  }
  
  class nclob_attributes{
    DataType res;
  }

  /**
   * The procedure body reports three results through one holder: the declared variables, the body
   * clause and the block scope current at that point. All three start as null.
   */
  class proc_body_attributes{
    ASTProcedureParamListClause vars_res;
  	ASTProcedureBodyClause body_res;
  	ASTBlockScope currentBlock;
  }
  
  class opt_proc_decl_list_attributes{
  	ASTProcedureParamListClause vars_res;
  }

  class proc_decl_attributes{
    ASTVariableDeclarationStatementList var_res;
  }
  
  class proc_var_attributes{
  	ASTVariableDeclarationStatementList res;
  }
  
  class column_ref_attributes{
    String res;
  }

  class udt_ref_attributes{
    DataType res;
  }

  /**
   * Name-like and constant-like rules return the matched Token itself. The holders below all carry
   * a single Token that stays null until their action sets it.
   */
  class name_attributes{
    Token res;
  }
  
  class table_name_attributes{
    Token res;
  }

  class column_name_attributes{
    Token res;
  }
  
  class udt_name_attributes{
    Token res;
  }

  class sharp_name_attributes{
    Token res;
  }

  class constant_attributes{
    Token res;
  }
  
  class signed_constant_attributes{
    Token res;
  }

  class nstr_const_attributes{
    Token res;
  }
  
  class date_const_attributes{
    Token res;
  }
  
  class time_const_attributes{
    Token res;
  }
  
  class timestamp_const_attributes{
    Token res;
  }

  class interval_const_attributes{
    Token res;
  }

  class int_const_attributes{
    Token res;
  }

  class bit_const_attributes{
    Token res;
  }

  class hex_const_attributes{
    Token res;
  }

  class real_const_attributes{
    Token res;
  }

  class bstr_const_attributes{
    Token res;
  }

  class str_const_attributes{
    Token res;
  }
  
  class param_attributes{
    Token res;
  }
  
  class table_variable_attributes{
    Token res;
  }
  
  /**
   * Locals of the outermost rule. The constructor creates NT_ddl1 at once, so case 2 always
   * receives a holder instance.
   */
  class sql_locals {
    ddl_attributes NT_ddl1;

    /**
     * The holder is created eagerly because case 2 passes NT_ddl1 straight to ddl_action. Without
     * this line, the action would receive null as the place to store the statement it builds.
     */
    sql_locals(){
      NT_ddl1 = new ddl_attributes();
    }
  }

  class ddl_locals {
    create_proc_attributes NT_create_proc1;

    create_proc_attributes create_proc;
    
    /**
     * Both holders are created up front, so any action bound to either field gets a non-null
     * holder even when the grammar takes that path first. Case 3 reads create_proc from here.
     */
    ddl_locals(){
      NT_create_proc1 = new create_proc_attributes();
      
      create_proc = new create_proc_attributes();
	  }
  }
	
	/**
	 * Builds the stack frame for one grammar frame number, in one of two shapes. A scope frame
	 * opens a fresh locals object for a rule and passes Stackframe.nullFrame as its attribute
	 * holder, since the rule itself returns nothing through it. An action frame casts the local
	 * base of the frame at m_current.m_BP.ptr() to one specific locals class and hands one field
	 * of it to the action as the holder it writes its result into. That cast holds only when the
	 * frame at the base pointer was opened with exactly that locals class. If frame numbers and
	 * rule nesting get out of step, the cast throws ClassCastException during parsing; it does not
	 * fail silently. Every frame, of either shape, takes the current base pointer as its parent,
	 * so results flow back only into the enclosing rule's locals.
	 */
	Stackframe createFrame0 (int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
	  // Outermost scope. It opens sql_locals, whose NT_ddl1 holder case 2 reads. This frame must
	  // be current when case 2 runs, or the cast there fails.
	  case 1: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sql_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The base frame must be the sql_locals scope from case 1. The holder stays owned by that
	  // scope, so the DDL result survives after ddl_action's frame is gone.
	  case 2: {
			ddl_attributes address_of = ((sql_locals)(m_current.m_BP.ptr().m_local_base)).NT_ddl1;
			return new ddl_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base frame must hold ddl_locals. Of its two holders, this case hands out create_proc.
	  case 3: {
			create_proc_attributes address_of = ((ddl_locals)(m_current.m_BP.ptr().m_local_base)).create_proc;
			return new create_proc_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The cast names create_proc_locals. The create_sqlscript2 holder therefore lives in the
	  // frame of the create_proc rule, not in ddl_locals.
	  case 4: {
			create_sqlscript2_attributes address_of = ((create_proc_locals)(m_current.m_BP.ptr().m_local_base)).create_sqlscript2;
			return new create_sqlscript2_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // head1 belongs to create_sqlscript2_locals. Cases 102 and 103 fill ai1 and body1 in the
	  // same locals, so the head, the AS/IS token and the body of one procedure all sit side by
	  // side in one scope.
	  case 5: {
			create_procedure_head_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).head1;
			return new create_procedure_head_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The table_ref read here comes from create_procedure_head_locals. Table references
	  // elsewhere use their own slots in table_term_locals and hint_stmt_locals, so a reference in
	  // a procedure head never shares a holder with one in a query.
	  case 6: {
			table_ref_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).table_ref;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 7, 8, 10, 11 and 12 bind name_action and sharp_name_action to distinct slots (name1,
	  // sname2, name2, sname3, sname) of table_ref_locals. The table_ref rule can then read each
	  // part of a qualified name from its own field, and a later part does not overwrite an
	  // earlier one.
	  case 7: {
			name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 8: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname2;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the sharp_name rule's frame, not table_ref's. The plain name inside a
	  // sharp name is stored one level deeper than the names in cases 7 and 10.
	  case 9: {
			name_attributes address_of = ((sharp_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 10: {
			name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 11: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname3;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 12: {
			sharp_name_attributes address_of = ((table_ref_locals)(m_current.m_BP.ptr().m_local_base)).sname;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 13: {
			opt_proc_param_list_attributes address_of = ((create_procedure_head_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_param_list;
			return new opt_proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_proc_param_list owns a single proc_param_list holder. Cases 15 and 101 then fill
	  // param1 and paramN, two separate slots of proc_param_list_locals.
	  case 14: {
			proc_param_list_attributes address_of = ((opt_proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_param_list;
			return new proc_param_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 15: {
			proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).param1;
			return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 16, 17, 72 to 79, 80 and 95 all cast to proc_param_locals but use different slots:
	  // param1, param2, param4 and param5; dt1, dt2, dt4 and dt5; mode4 and mode5. Each
	  // alternative of the parameter rule writes to its own fields, so the rule can tell which
	  // alternative matched by which slots are non-null.
	  case 16: {
			proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param1;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 17: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt1;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The data type of a parameter is reached through two levels. proc_data_type_locals holds
	  // data_type (here) or udt_ref (case 68), and every built-in type below reads from
	  // data_type_locals.
	  case 18: {
			data_type_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).data_type;
			return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 19: {
			char_varchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).c1;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Every int_const_action under a data type gets its own slot of data_type_locals: int1, int3
	  // to int22, NT_int_const20 and NT_int_const21. A length, precision or scale for one type
	  // alternative never lands in the field another alternative reads.
	  case 20: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int1;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 21: {
			varchar1_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar1;
			return new varchar1_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 22: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int3;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 23: {
			varchar2_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar2;
			return new varchar2_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 24: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int4;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 25: {
			varchar3_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).varchar3;
			return new varchar3_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 26: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int5;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 27: {
			nchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nchar;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the nchar rule's frame: char_action nests inside nchar_action rather than
	  // sitting directly under data_type. Cases 33 and 46 follow the same pattern, with varchar
	  // under nvarchar and clob under nclob.
	  case 28: {
			char_attributes address_of = ((nchar_locals)(m_current.m_BP.ptr().m_local_base)).c;
			return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 29: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int6;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 30, 35, 37, 47 and 52 each open a fresh opt_collate_locals. A collation name parsed
	  // for one type gets a new NT_name4 holder and is not carried over from an earlier one.
	  case 30: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The base must be an opt_collate_locals scope opened by one of cases 30, 35, 37, 47 or 52.
	  case 31: {
			name_attributes address_of = ((opt_collate_locals)(m_current.m_BP.ptr().m_local_base)).NT_name4;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 32: {
			nvarchar_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nvarchar;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 33: {
			varchar_attributes address_of = ((nvarchar_locals)(m_current.m_BP.ptr().m_local_base)).varchar;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 34: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int7;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 35: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 36: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int8;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 37: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 38: {
			int_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).i;
			return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 39: {
			decimal_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).decimal;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 40: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int9;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 41: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int10;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 42: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int11;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 43: {
			double_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).dd;
			return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 44: {
			timestamp_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).timestamp;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 45: {
			nclob_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).nclob;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 46: {
			clob_attributes address_of = ((nclob_locals)(m_current.m_BP.ptr().m_local_base)).clob;
			return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 47: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 48: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int12;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 49: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int13;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 50: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int14;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 51: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int15;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 53, 56, 58 and 60 each open a fresh opt_srid_locals. Case 54 reads NT_int_const15
	  // from whichever of them is current.
	  case 52: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_collate_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 53: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 54: {
			int_const_attributes address_of = ((opt_srid_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const15;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 55: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 56: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 57: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int22;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 58: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 59: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int16;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 60: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_srid_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 61: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int17;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 62: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const20;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 63: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const21;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 64: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int18;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 65: {
			int_const_attributes address_of = ((data_type_locals)(m_current.m_BP.ptr().m_local_base)).int19;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_array_size opens its own scope, so the size constant in case 67 has a holder separate
	  // from the data type's own int slots.
	  case 66: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_array_size_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 67: {
			int_const_attributes address_of = ((opt_array_size_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const24;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A user-defined type name can be written with up to three parts. Cases 69 to 71 store them
	  // in name1, name2 and name3 of udt_ref_locals.
	  case 68: {
			udt_ref_attributes address_of = ((proc_data_type_locals)(m_current.m_BP.ptr().m_local_base)).udt_ref;
			return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 69: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name1;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 70: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name2;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 71: {
			udt_name_attributes address_of = ((udt_ref_locals)(m_current.m_BP.ptr().m_local_base)).name3;
			return new udt_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 72: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param2;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 73: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt2;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 74: {
			proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode4;
			return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 75: {
			proc_param_name_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param4;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 76: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt4;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 77: {
			proc_param_mode_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).mode5;
			return new proc_param_mode_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 78: {
			proc_param_name_unquoted_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).param5;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 79: {
			proc_data_type_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).dt5;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A default value for a parameter is built in two steps. signed_constant_locals holds either
	  // constant (case 81) or int_const or real_const (cases 93 and 94). constant_locals then
	  // gives each literal kind its own slot (cases 82 to 92).
	  case 80: {
			signed_constant_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).signed_constant;
			return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 81: {
			constant_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).constant;
			return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 82: {
			int_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 83: {
			bit_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bit_const;
			return new bit_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 84: {
			hex_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).hex_const;
			return new hex_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 85: {
			bstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).bstr_const;
			return new bstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 86: {
			real_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 87: {
			str_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).str_const;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 88: {
			nstr_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).nstr_const;
			return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 89: {
			date_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).date_const;
			return new date_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 90: {
			time_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).time_const;
			return new time_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 91: {
			timestamp_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).timestamp_const;
			return new timestamp_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 92: {
			interval_const_attributes address_of = ((constant_locals)(m_current.m_BP.ptr().m_local_base)).interval_const;
			return new interval_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 93: {
			int_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).int_const;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 94: {
			real_const_attributes address_of = ((signed_constant_locals)(m_current.m_BP.ptr().m_local_base)).real_const;
			return new real_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // column_ref_locals has four name slots, n1 to n4, plus sharp_name (cases 96 to 100). Each
	  // part of a qualified column reference keeps its own holder.
	  case 95: {
			column_ref_attributes address_of = ((proc_param_locals)(m_current.m_BP.ptr().m_local_base)).column_ref;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 96: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n1;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 97: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n2;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 98: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n3;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 99: {
			sharp_name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).sharp_name;
			return new sharp_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 100: {
			name_attributes address_of = ((column_ref_locals)(m_current.m_BP.ptr().m_local_base)).n4;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 101: {
			proc_param_attributes address_of = ((proc_param_list_locals)(m_current.m_BP.ptr().m_local_base)).paramN;
			return new proc_param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // ai1 holds the token that column_ref and the other name rules do not cover: the single
	  // Token in as_is_attributes.
	  case 102: {
			as_is_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).ai1;
			return new as_is_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // proc_body_action fills three results at once in one holder: the declared variables, the
	  // body clause and the current block scope.
	  case 103: {
			proc_body_attributes address_of = ((create_sqlscript2_locals)(m_current.m_BP.ptr().m_local_base)).body1;
			return new proc_body_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Declarations come in a chain: opt_proc_decl_list, then proc_decl, then proc_var.
	  // proc_var_locals then holds both the column name list (case 107) and the data type (case
	  // 111).
	  case 104: {
			opt_proc_decl_list_attributes address_of = ((proc_body_locals)(m_current.m_BP.ptr().m_local_base)).opt_proc_decl_list;
			return new opt_proc_decl_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 105: {
			proc_decl_attributes address_of = ((opt_proc_decl_list_locals)(m_current.m_BP.ptr().m_local_base)).proc_decl;
			return new proc_decl_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 106: {
			proc_var_attributes address_of = ((proc_decl_locals)(m_current.m_BP.ptr().m_local_base)).proc_var;
			return new proc_var_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 107: {
			column_name_list_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // column_name_list_locals splits its elements into column1 (case 108) and columnN (case
	  // 110). Case 109 reads name from column_name_locals, one level further down.
	  case 108: {
			column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).column1;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 109: {
			name_attributes address_of = ((column_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 110: {
			column_name_attributes address_of = ((column_name_list_locals)(m_current.m_BP.ptr().m_local_base)).columnN;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 111: {
			proc_data_type_attributes address_of = ((proc_var_locals)(m_current.m_BP.ptr().m_local_base)).proc_data_type;
			return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 114, 188, 190, 193, 196 and 197 each open a fresh proc_expr_locals. Expressions in
	  // different argument positions each start with an empty NT_expr1 holder.
	  case 114: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The expression grammar is a chain of levels: expr, expr_concat, expr_sum, expr_factor,
	  // expr_term (cases 115 to 119). Each case casts to the locals of the level directly above
	  // it, so the levels must nest in exactly this order.
	  case 115: {
			expr_attributes address_of = ((proc_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr1;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 116: {
			expr_concat_attributes address_of = ((expr_locals)(m_current.m_BP.ptr().m_local_base)).expr_concat;
			return new expr_concat_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 117: {
			expr_sum_attributes address_of = ((expr_concat_locals)(m_current.m_BP.ptr().m_local_base)).expr_sum;
			return new expr_sum_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 118: {
			expr_factor_attributes address_of = ((expr_sum_locals)(m_current.m_BP.ptr().m_local_base)).expr_factor;
			return new expr_factor_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 119: {
			expr_term_attributes address_of = ((expr_factor_locals)(m_current.m_BP.ptr().m_local_base)).expr_term;
			return new expr_term_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // contains_pred_locals is opened here. Cases 130 and 131 then fill its two expression slots,
	  // NT_expr5 and NT_expr6.
	  case 124: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new contains_pred_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // group_expr_list_locals has three expression slots, filled by cases 127 to 129.
	  case 126: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 127: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr2;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 128: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr3;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 129: {
			expr_attributes address_of = ((group_expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr4;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 130: {
			expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr5;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 131: {
			expr_attributes address_of = ((contains_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr6;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 132 and 136 open search_type and search_options scopes for the expressions read in
	  // cases 133 to 135 and 137.
	  case 132: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new search_type_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 133: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr7;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 134: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr8;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 135: {
			expr_attributes address_of = ((search_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr9;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 136: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new search_options_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 137: {
			expr_attributes address_of = ((search_options_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr10;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_list_locals is opened from many places, for example cases 138, 283, 293, 366, 368,
	  // 373 and 380. Each opening creates a new instance, so nested or sibling expression lists
	  // never share NT_expr11 or NT_expr12.
	  case 138: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 139: {
			expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr11;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 140: {
			expr_attributes address_of = ((expr_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr12;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A subquery is reached through a fixed chain: subquery_with_parens, subquery_no_parens,
	  // subquery, subquery_select, select_clause (cases 142 to 146). Each cast names the locals of
	  // the step before.
	  case 141: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new exists_pred_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // The EXISTS predicate keeps its subquery in its own slot, NT_subquery_with_parens1.
	  case 142: {
			subquery_with_parens_attributes address_of = ((exists_pred_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens1;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 143: {
			subquery_no_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_no_parens;
			return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 144: {
			subquery_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery;
			return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 145: {
			subquery_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_select;
			return new subquery_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 146: {
			select_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).select_clause;
			return new select_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 147, 256, 257, 261 and 263 each open a fresh const_param_expr_locals. A constant
	  // (case 148) and a parameter (case 149) have separate slots.
	  case 147: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 148: {
			constant_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_constant2;
			return new constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 149: {
			param_attributes address_of = ((const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param1;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // This expression belongs to param_locals, so a parameter can carry an expression of its own
	  // in NT_expr13.
	  case 150: {
			expr_attributes address_of = ((param_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr13;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_alias_locals holds the aliased expression (case 154) and two alias names (cases 158
	  // and 159). The optional column alias opens its own scope (cases 155 to 157).
	  case 153: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 154: {
			expr_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr14;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 155: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 156: {
			column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name3;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 157: {
			column_name_attributes address_of = ((opt_column_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name4;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 158: {
			name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name10;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 159: {
			name_attributes address_of = ((expr_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_name11;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The INTO clause of a select is a separate slot of subquery_select_locals. Its column list
	  // (case 162) is stored in into_clause_locals, apart from the column lists of procedure
	  // variables.
	  case 161: {
			into_clause_attributes address_of = ((subquery_select_locals)(m_current.m_BP.ptr().m_local_base)).NT_into_clause1;
			return new into_clause_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 162: {
			column_name_list_attributes address_of = ((into_clause_locals)(m_current.m_BP.ptr().m_local_base)).column_name_list;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 166, 219, 222, 236, 238 and 240 each open a fresh table_term_locals. Table terms in
	  // one FROM clause each get their own table_ref, subquery, table variable and column list
	  // slots (cases 167, 214, 224 and 230).
	  case 166: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 167: {
			table_ref_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref2;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // opt_table_alias_locals is opened by many cases (168, 183, 199, 213, 215, 217, 225, 227 and
	  // 229), so each table term's alias starts empty. Cases 169 and 171 fill its two table name
	  // slots.
	  case 168: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 169: {
			table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name1;
			return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The base here is the table_name rule's frame, one level below opt_table_alias.
	  case 170: {
			name_attributes address_of = ((table_name_locals)(m_current.m_BP.ptr().m_local_base)).name;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 171: {
			table_name_attributes address_of = ((opt_table_alias_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_name2;
			return new table_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 173 and 182 open opt_parameter_key_value_locals, which holds up to three string
	  // constants and one name (cases 174, 175, 179 and 180).
	  case 173: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 174: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const2;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 175: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const3;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 176 and 181 open opt_parameter_value_list_locals, which holds two string constants
	  // (cases 177 and 178).
	  case 176: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 177: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const4;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 178: {
			str_const_attributes address_of = ((opt_parameter_value_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const5;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 179: {
			name_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_name13;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 180: {
			str_const_attributes address_of = ((opt_parameter_key_value_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const6;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 181: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_value_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 182: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_parameter_key_value_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 183: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 186 and 194 open proc_named_arg_locals. A named argument can be a quoted parameter
	  // name (case 187), an unquoted one (case 189) or one of two names (cases 191 and 192).
	  case 186: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 187: {
			proc_param_name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name3;
			return new proc_param_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 188: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 189: {
			proc_param_name_unquoted_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_proc_param_name_unquoted3;
			return new proc_param_name_unquoted_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 190: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 191: {
			name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name14;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 192: {
			name_attributes address_of = ((proc_named_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name15;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 193: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 194: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_named_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 196: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 197: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 199: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 200, 216 and 226 each open a fresh tscript_parameters_locals, which holds a column
	  // list, a column name and an expression (cases 201 to 203).
	  case 200: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 201: {
			column_name_list_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name_list3;
			return new column_name_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 202: {
			column_name_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_name5;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 203: {
			expr_attributes address_of = ((tscript_parameters_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr15;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // A table argument keeps its two names in NT_name16 and NT_name17 (cases 209 and 210).
	  // Scalar arguments open expr_tscript_arg_locals (cases 205, 211 and 212), which holds a
	  // parameter or a string literal (cases 206 to 208).
	  case 204: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 205: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 206: {
			param_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_param2;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 207: {
			str_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const7;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 208: {
			nstr_const_attributes address_of = ((expr_tscript_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_nstr_const2;
			return new nstr_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 209: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name16;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 210: {
			name_attributes address_of = ((expr_tscript_param_table_arg_locals)(m_current.m_BP.ptr().m_local_base)).NT_name17;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 211: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 212: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_tscript_arg_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 213: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 214: {
			subquery_with_parens_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens2;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 215: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 216: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 217: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 219: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 222: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 224: {
			table_variable_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_variable1;
			return new table_variable_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 225: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 226: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new tscript_parameters_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 227: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 229: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // opt_cv_column_list_locals splits its entries into element1 (case 231) and elementN (case
	  // 234). Each entry then keeps a column name and a data type in opt_cv_column_locals (cases
	  // 232 and 233).
	  case 230: {
			opt_cv_column_list_attributes address_of = ((table_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_opt_cv_column_list1;
			return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 231: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).element1;
			return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 232: {
			column_name_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).column_name;
			return new column_name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 233: {
			data_type_attributes address_of = ((opt_cv_column_locals)(m_current.m_BP.ptr().m_local_base)).data_type;
			return new data_type_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 234: {
			opt_cv_column_attributes address_of = ((opt_cv_column_list_locals)(m_current.m_BP.ptr().m_local_base)).elementN;
			return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 236: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 238: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 240: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new table_term_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 246 and 298 open group_by_expr_locals. Grouping, rollup and cube each have their own
	  // scopes (cases 265, 278, 279 and 289) with their own expression slots.
	  case 246: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 247: {
			expr_attributes address_of = ((group_by_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr16;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The signed variant of the constant-or-parameter scope holds signed_constant (case 251) and
	  // param (case 252) in slots separate from const_param_expr_locals.
	  case 250: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new signed_const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 251: {
			signed_constant_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_signed_constant2;
			return new signed_constant_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 252: {
			param_attributes address_of = ((signed_const_param_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_param3;
			return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 256: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 257: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 261: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 263: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 265: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 270 and 274 each open a fresh sort_spec_locals. Each sort key has its own NT_expr17.
	  case 270: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 271: {
			expr_attributes address_of = ((sort_spec_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr17;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 274: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new sort_spec_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 275: {
			expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr18;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 276: {
			expr_attributes address_of = ((grouping_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr19;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 278: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new grouping_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 279: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new rollup_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 283: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 287: {
			expr_attributes address_of = ((rollup_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr20;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 289: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new cube_expression_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 293: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 296: {
			expr_attributes address_of = ((cube_expression_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr21;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 298: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new group_by_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Set operations re-enter the subquery chain. subquery_set_select_locals holds another
	  // subquery (case 303) and a parenthesised one (case 304), so a set select can nest to any
	  // depth.
	  case 302: {
			subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select1;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 303: {
			subquery_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery;
			return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 304: {
			subquery_with_parens_attributes address_of = ((subquery_set_select_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 305: {
			subquery_with_parens_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 307: {
			subquery_set_select_attributes address_of = ((subquery_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_set_select2;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // From subquery_no_parens the chain can go either to a plain subquery (case 144) or straight
	  // to a set select (here).
	  case 309: {
			subquery_set_select_attributes address_of = ((subquery_no_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_set_select;
			return new subquery_set_select_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 314 and 341 open hint_stmt_locals, which has four table_ref slots (cases 316, 321,
	  // 322 and 329). A hint that names several tables keeps them apart.
	  case 314: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 316: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref3;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Cases 317, 331 and 335 each open a fresh hint_table_list_locals, with two table_ref slots
	  // (cases 318 and 319).
	  case 317: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 318: {
			table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref4;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 319: {
			table_ref_attributes address_of = ((hint_table_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref5;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 321: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref6;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 322: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref7;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // str_const2_list_locals holds two string constants (cases 326 and 327).
	  case 325: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new str_const2_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 326: {
			str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const8;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 327: {
			str_const_attributes address_of = ((str_const2_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_str_const9;
			return new str_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 329: {
			table_ref_attributes address_of = ((hint_stmt_locals)(m_current.m_BP.ptr().m_local_base)).NT_table_ref8;
			return new table_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 331: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 335: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_table_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Cases 338 and 340 open volume_id_locals. Case 339 reads its single integer constant from
	  // there.
	  case 338: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 339: {
			int_const_attributes address_of = ((volume_id_locals)(m_current.m_BP.ptr().m_local_base)).NT_int_const27;
			return new int_const_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 340: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new volume_id_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 341: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // A parenthesised subquery may wrap another parenthesised subquery. The inner one is stored
	  // in the outer's own locals.
	  case 342: {
			subquery_with_parens_attributes address_of = ((subquery_with_parens_locals)(m_current.m_BP.ptr().m_local_base)).subquery_with_parens;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // Predicates with a list on the left keep four separate subquery slots and one expression
	  // slot (cases 346 to 356). Predicates with an expression on the left (case 359 onwards) have
	  // their own larger set of slots.
	  case 343: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new predicate_left_is_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 346: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens6;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 351: {
			expr_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr22;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 352: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens7;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 354: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens8;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 356: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens9;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 359: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new predicate_left_is_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 363: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr23;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 365: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens10;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 366: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 367: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens11;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 368: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 369: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr24;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 370: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr25;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 371: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr26;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 372: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens12;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 373: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 374: {
			expr_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr27;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // The escape expression of a pattern predicate opens its own scope with two expression slots
	  // (cases 376 and 377).
	  case 375: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_escape_expr_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 376: {
			expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr28;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 377: {
			expr_attributes address_of = ((opt_escape_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr29;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 378: {
			subquery_with_parens_attributes address_of = ((predicate_left_is_expr_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens13;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 380: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Inside expr_term the grammar recurses back to the top-level expr (cases 383 to 386 and
	  // 392). Nested parenthesised or function-argument expressions start again at the head of the
	  // chain in case 115.
	  case 383: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr30;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 384: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr31;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 385: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr32;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 386: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr33;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 387: {
			column_ref_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_column_ref2;
			return new column_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  // expr_name_locals keeps two names (cases 389 and 390), so a qualified name used as an
	  // expression is stored part by part.
	  case 388: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 389: {
			name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name18;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 390: {
			name_attributes address_of = ((expr_name_locals)(m_current.m_BP.ptr().m_local_base)).NT_name19;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 391: {
			subquery_with_parens_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_subquery_with_parens14;
			return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 392: {
			expr_attributes address_of = ((expr_term_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr34;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 393: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 396: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 398: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // trim_locals has five expression slots (cases 402 to 407). Number 404 has no case and falls
	  // to the default.
	  case 401: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new trim_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 402: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr35;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 403: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr36;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 405: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr37;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 406: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr38;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 407: {
			expr_attributes address_of = ((trim_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr39;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 408: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 409: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 410: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new extract_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 411: {
			expr_attributes address_of = ((extract_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr40;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 413: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 414: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 415: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr41;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 416: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr42;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 417: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr43;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 418: {
			expr_attributes address_of = ((xml_attr_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr44;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 419: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 420: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr45;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 421: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr46;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 422: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr47;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 423: {
			expr_attributes address_of = ((xml_name_para_list_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr48;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 424: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 425: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 427: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 429: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // A cast opens cast_func_locals for its operand (case 431). The target type is parsed in
	  // to_data_type_locals (cases 432 to 441) or to_data_type_with_paren_locals (cases 442 to
	  // 447), apart from the procedure data type slots.
	  case 430: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 431: {
			expr_attributes address_of = ((cast_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr49;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 432: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 433: {
			char_varchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_char_varchar2;
			return new char_varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 434: {
			clob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_clob2;
			return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 435: {
			decimal_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal2;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 436: {
			double_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_double2;
			return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 437: {
			int_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_int2;
			return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 438: {
			nchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar2;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 439: {
			nclob_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nclob2;
			return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 440: {
			nvarchar_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar2;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 441: {
			timestamp_attributes address_of = ((to_data_type_locals)(m_current.m_BP.ptr().m_local_base)).NT_timestamp2;
			return new timestamp_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 442: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 443: {
			decimal_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_decimal3;
			return new decimal_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 444: {
			char_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_char2;
			return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 445: {
			nchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nchar3;
			return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 446: {
			nvarchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_nvarchar3;
			return new nvarchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 447: {
			varchar_attributes address_of = ((to_data_type_with_paren_locals)(m_current.m_BP.ptr().m_local_base)).NT_varchar2;
			return new varchar_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 448: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Each date and time function (dayofmonth, month, year, hour, minute, second) opens its own
	  // locals with a single expression slot, so their arguments never share a holder.
	  case 449: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 450: {
			expr_attributes address_of = ((dayofmonth_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr50;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 452: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 454: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 455: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 456: {
			expr_attributes address_of = ((month_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr51;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 457: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 458: {
			expr_attributes address_of = ((year_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr52;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 459: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 460: {
			expr_attributes address_of = ((hour_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr53;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 461: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 462: {
			expr_attributes address_of = ((minute_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr54;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 463: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 464: {
			expr_attributes address_of = ((second_func_locals)(m_current.m_BP.ptr().m_local_base)).NT_expr55;
			return new expr_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 466: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 468: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 470: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 472: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 474: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // Spatial and user-defined function calls open udf_spatial_locals, part_udf_spatial_locals
	  // (cases 477 and 491) or udf_or_spatial_locals (case 494). Their name parts are stored in
	  // separate slots, NT_name20 to NT_name27.
	  case 476: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 477: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 478: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name20;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 479: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name21;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 480: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 481: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name22;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 482: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 483: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name23;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 484: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 485: {
			name_attributes address_of = ((part_udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name24;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 486: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 488: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 490: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 491: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 492: {
			name_attributes address_of = ((udf_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name25;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 493: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 494: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 495: {
			name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name26;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 496: {
			name_attributes address_of = ((udf_or_spatial_locals)(m_current.m_BP.ptr().m_local_base)).NT_name27;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
	  case 497: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  // opt_udf_out_param_locals keeps the name of a function's output parameter in NT_name28.
	  case 498: {
			NullFrame address_of = Stackframe.nullFrame;
			return new UserStackframeT(address_of, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
	  }
	  case 499: {
			name_attributes address_of = ((opt_udf_out_param_locals)(m_current.m_BP.ptr().m_local_base)).NT_name28;
			return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
	  }
		// Numbers with no case of their own, such as 112, 113, 120 to 123 or 125, end up here.
		// They get a frame with Stackframe.nullFrame as holder and an empty NullFrame as local
		// base. Any case that later cast such a frame's local base to a named locals class would
		// throw ClassCastException, so a number routed here can only be the base of frames that
		// read no named locals. Adding a rule with attributes therefore needs its own case, not
		// this fallback.
		default:
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}
}
