package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTLoadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUnloadTableStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Generated resolver for scalar functions. It holds attribute and locals holder
 * classes of the grammar rules, and creates the stack frame for each rule case.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

	/**
	 * Attribute holders, one class per grammar rule. They have no constructors, so object fields
	 * start as null and booleans as false until an action fills them. Anything read before the
	 * rule's action runs sees those defaults.
	 */
	class dml_attributes { IASTElement res; boolean isTopLevelRule; IASTStatement currentStatement; } 
	class table_ref_attributes { ASTTableNameExpression res; } 
	class proc_data_type_attributes { DataType res; } 
	class select_stmt_attributes { ASTSelectStatement statement; } 
	class select_into_stmt_attributes { ASTSelectStatement statement; } 
	class subquery_with_parens_attributes { ASTSelectStatement statement; } 
	class subquery_no_parens_attributes { ASTSelectStatement statement; } 
	class insert_stmt_attributes { ASTInsertStatement statement; } 
	/**
	 * The list is a raw ArrayList, so the compiler does not check what gets added to it. Code
	 * reading the elements has to cast them itself.
	 */
	class opt_column_name_list_attributes { ArrayList list; } 
	class column_name_list_attributes { ArrayList list; } 
	class delete_stmt_attributes { ASTDeleteStatement statement; } 
	class merge_delta_stmt_attributes { ASTMergeDeltaStatement statement; } 
	class update_stmt_attributes { ASTUpdateStatement statement; } 
	class load_stmt_attributes { ASTLoadTableStatement statement; } 
	class unload_stmt_attributes { ASTUnloadTableStatement statement; } 
	class replace_stmt_attributes { ASTReplaceStatement statement; } 
	class call_stmt_attributes { ASTCallStatement statement; } 
	class call_stmt_brace_attributes { ASTCallStatement statement; } 
	/**
	 * isArrayAgg is the only field in the four expression holders (expr, expr_sum, expr_factor,
	 * expr_term). It stays false unless an action sets it.
	 */
	class expr_attributes { boolean isArrayAgg; } 
	class expr_sum_attributes { boolean isArrayAgg; } 
	class expr_factor_attributes { boolean isArrayAgg; } 
	class expr_term_attributes { boolean isArrayAgg; } 
	class char_varchar_attributes { DataType res; } 
	class char_attributes { DataType res; } 
	class varchar_attributes { DataType res; } 
	class nchar_attributes { DataType res; } 
	class nvarchar_attributes { DataType res; } 
	class int_attributes { DataType res; } 
	class decimal_attributes { DataType res; } 
	class double_attributes { DataType res; } 
	class timestamp_attributes { DataType res; } 
	class clob_attributes { DataType res; } 
	class nclob_attributes { DataType res; } 
	class column_ref_attributes { String res; } 
	class name_attributes { Token res; } 
	class column_name_attributes { Token res; } 
	class query_name_attributes { Token res; } 
	class sharp_name_attributes { Token res; } 
	class constant_attributes { Token res; } 
	class nstr_const_attributes { Token res; } 
	class int_const_attributes { Token res; } 
	class real_const_attributes { Token res; } 
	/**
	 * Holds two tokens: the literal in res and a separate sign token. sign stays null when no
	 * action stores one.
	 */
	class signed_int_const_attributes { Token res; Token sign; } 
	class str_const_attributes { Token res; } 
	class param_attributes { Token res; } 
	class table_variable_attributes { Token res; } 
 

	/**
	 * Locals of select_stmt. Cases 826 and 852 cast the current frame's locals to this class and
	 * hand out its subquery_no_parens and subquery_with_parens holders.
	 */
	class select_stmt_locals  { //rule select_stmt
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;
		/**
		 * Every holder is created here, before any child frame can read it. The field reads in
		 * createFrame1 therefore get an existing object rather than null.
		 */
		select_stmt_locals(){
			NT_subquery_no_parens3 = new subquery_no_parens_attributes();
			NT_subquery_with_parens21 = new subquery_with_parens_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	} 


	/**
	 * Locals of select_into_stmt. Cases 855 to 858 read subquery_no_parens, subquery_with_parens,
	 * NT_table_ref15 and column_name_list from it.
	 */
	class select_into_stmt_locals  { //rule select_into_stmt
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		table_ref_attributes NT_table_ref15;
		column_name_list_attributes NT_column_name_list6;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;
		/**
		 * Same eager allocation as select_stmt_locals: all seven holders exist as soon as the
		 * locals object is built.
		 */
		select_into_stmt_locals(){
			NT_subquery_no_parens4 = new subquery_no_parens_attributes();
			NT_subquery_with_parens22 = new subquery_with_parens_attributes();
			NT_table_ref15 = new table_ref_attributes();
			NT_column_name_list6 = new column_name_list_attributes();
			column_name_list = new column_name_list_attributes();
			subquery_no_parens = new subquery_no_parens_attributes();
			subquery_with_parens = new subquery_with_parens_attributes();
		}
	} 


	/**
	 * Locals of timetravel_clause, created by case 841. Cases 842 to 845 each read a different one
	 * of its four holders.
	 */
	class timetravel_clause_locals  { //rule timetravel_clause
		int_const_attributes NT_int_const22;
		param_attributes NT_param19;
		str_const_attributes NT_str_const22;
		param_attributes NT_param20;
		/**
		 * All four holders are allocated up front. Whichever of cases 842 to 845 runs, its action
		 * writes into an existing object.
		 */
		timetravel_clause_locals(){
			NT_int_const22 = new int_const_attributes();
			NT_param19 = new param_attributes();
			NT_str_const22 = new str_const_attributes();
			NT_param20 = new param_attributes();
		}
	} 

	/**
	 * Builds the stack frame for grammar frame number frame_num. Cases take one of two shapes. A
	 * case that opens a rule passes the shared Stackframe.nullFrame as attributes, plus a new
	 * locals object for that rule. A case that enters a child rule casts the locals of the frame
	 * from m_current.m_BP.ptr() to the parent rule's locals class. It then hands one of that
	 * class's attribute holders to the child's action. That cast is the precondition of every
	 * child case: the frame must have been created with exactly that locals class, otherwise Java
	 * throws a ClassCastException. The parent's own holder object is passed, so whatever the
	 * child's action stores in it can be read back through the parent's locals. Frame numbers are
	 * not contiguous, and a number can only be reused with the same parent locals class.
	 */
	Stackframe createFrame1(final int frame_num, final IRuleInfo rule_info) {
		switch (frame_num) {
			case 501:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Opens an expr_list frame with no attributes of its own. Each such case builds a
				// new expr_list_locals, so separate expression lists never share holders. The same
				// pattern recurs in many cases below.
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 504:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 504 opens trim. Cases 505 to 510 read its NT_expr holders, so they are
				// valid only while the trim frame is the one returned by m_current.m_BP.ptr().
				return new UserStackframeT(attrs, new trim_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 505:
			{
				// The cast throws a ClassCastException if the current locals are not trim_locals.
				// Each of the five trim expression cases hands out a different holder, so their
				// results do not overwrite each other.
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 506:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 508:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 509:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 510:
			{
				final expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 511:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 512:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 513:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// extract opens here; case 514 reads its single NT_expr45 holder.
				return new UserStackframeT(attrs, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 514:
			{
				final expr_attributes attrs = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 516:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 517:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// xml_attr_para_list opens here. Cases 518 to 521 read four separate expression
				// holders from it.
				return new UserStackframeT(attrs, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 518:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 519:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 520:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 521:
			{
				final expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 522:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// xml_name_para_list opens here. Cases 523 to 526 read four separate expression
				// holders from it.
				return new UserStackframeT(attrs, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 523:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 524:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 525:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 526:
			{
				final expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 527:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 528:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 530:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 532:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 533:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// cast_func opens here; case 534 reads its expression holder.
				return new UserStackframeT(attrs, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 534:
			{
				final expr_attributes attrs = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 535:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// to_data_type opens here. Cases 536 to 545 each pass one of its type holders to
				// the matching type action, except case 543.
				return new UserStackframeT(attrs, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 536:
			{
				final char_varchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
				return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 537:
			{
				final clob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob1;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 538:
			{
				final decimal_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 539:
			{
				final double_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
				return new double_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 540:
			{
				final int_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
				return new int_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 541:
			{
				final nchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 542:
			{
				final nclob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob1;
				return new nclob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 543:
			{
				// Unlike the neighbouring type cases, this one reads from nclob_locals, not
				// to_data_type_locals. It is valid only while the current frame belongs to the
				// nclob rule.
				final clob_attributes attrs = ((nclob_locals)m_current.m_BP.ptr().m_local_base).clob;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 544:
			{
				final nvarchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 545:
			{
				final timestamp_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp1;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 546:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// to_data_type_with_paren has its own holder set (NT_decimal3, NT_char2 and so
				// on). Those holders are separate from the ones in to_data_type_locals.
				return new UserStackframeT(attrs, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 547:
			{
				final decimal_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 548:
			{
				final char_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
				return new char_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 549:
			{
				final nchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 550:
			{
				final nvarchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 551:
			{
				final varchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
				return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 552:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 553:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 554:
			{
				final expr_attributes attrs = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 556:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 558:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 559:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 560:
			{
				final expr_attributes attrs = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 561:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 562:
			{
				final expr_attributes attrs = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 563:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 564:
			{
				final expr_attributes attrs = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 565:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 566:
			{
				final expr_attributes attrs = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 567:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 568:
			{
				final expr_attributes attrs = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 570:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 572:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 574:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 576:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 578:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 580:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 580 opens udf_spatial, whose NT_name44 is read by case 596. Cases 581 and
				// 595 both open part_udf_spatial, which cases 582 to 589 read.
				return new UserStackframeT(attrs, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 581:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 582:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 583:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 585:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 587:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 589:
			{
				final name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 594:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 595:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 596:
			{
				final name_attributes attrs = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 597:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 598:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 599:
			{
				final name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 600:
			{
				final name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 602:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 603:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 604:
			{
				final name_attributes attrs = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 609:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 610:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// This action is built directly with the shared nullFrame as attributes, not
				// wrapped in a UserStackframeT. Cases 783 and 786 do the same. Case 611 then reads
				// the expr holder from func_array_locals.
				return new func_array_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 611:
			{
				final expr_attributes attrs = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 614:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// series_function opens here. Cases 616, 621, 622, 625, 628 and 629 each read a
				// separate holder from it.
				return new UserStackframeT(attrs, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 616:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 617:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// series_reference is opened from four places (617, 626, 691 and 806), each with a
				// fresh locals object. Case 618 reads its NT_table_ref11.
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 618:
			{
				final table_ref_attributes attrs = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 619:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 621:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 622:
			{
				final constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 623:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 625:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 626:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 628:
			{
				final expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 629:
			{
				final constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 630:
			{
				// The current frame must hold expr_odbc_locals. The three string constant cases,
				// 630 to 632, each use their own holder.
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 631:
			{
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 632:
			{
				final str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 633:
			{
				final constant_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 635:
			{
				// The holders used here and in case 637 are named var and p1 rather than with NT_
				// names. They still come from expr_term_locals, the same as in cases 633 and 636.
				final table_variable_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 636:
			{
				final name_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 637:
			{
				final param_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 643:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 645:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 656:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 657:
			{
				final column_name_list_attributes attrs = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 661:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 662:
			{
				final int_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const16;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 663:
			{
				final real_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 664:
			{
				final str_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 667:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 668:
			{
				final str_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 669:
			{
				final int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const17;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 670:
			{
				final real_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 671:
			{
				final signed_int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 672:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// signed_real_const is opened from both case 672 and case 680. Cases 673 and 674
				// read its const1 and const2 holders.
				return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 673:
			{
				final real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 674:
			{
				final real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
				// Cases 726 and 727 pass the same expr_term holder, and cases 728 and 729 pass the
				// same expr_factor holder. The two cases of each pair therefore share one result
				// slot in the parent's locals.
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 675:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 676:
			{
				final str_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 677:
			{
				final int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const18;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 678:
			{
				final real_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 679:
			{
				final signed_int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const3;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 680:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 681:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 682:
			{
				final column_ref_attributes attrs = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 683:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 684:
			{
				final column_ref_attributes attrs = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 685:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 686:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 687:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 688:
			{
				final table_ref_attributes attrs = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 689:
			{
				final nstr_const_attributes attrs = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 691:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 693:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 699:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 702:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 705:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 708:
			{
				final expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 709:
			{
				final expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 711:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 713:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 714:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 718:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 719:
			{
				final subquery_no_parens_attributes attrs = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 720:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 724:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 725:
			{
				final name_attributes attrs = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 726:
			{
				final expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 727:
			{
				final expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 728:
			{
				final expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 729:
			{
				final expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 730:
			{
				final expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 731:
			{
				final name_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 732:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 733:
			{
				final name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 734:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 735:
			{
				final name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name52;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 736:
			{
				final sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 737:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// proc_ce_call opens here. Its parameter, string and integer holders are read by
				// many later cases, from 738 through 805. Every one of those cases requires
				// proc_ce_call_locals in the current frame.
				return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 738:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 740:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 741:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 743:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 744:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 745:
			{
				final column_ref_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 746:
			{
				final column_name_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 747:
			{
				final str_const_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 748:
			{
				final proc_data_type_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type8;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 749:
			{
				final column_name_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 750:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 751:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 752:
			{
				final column_name_attributes attrs = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 753:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 756:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 757:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 760:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 761:
			{
				final table_ref_attributes attrs = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 764:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 766:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 767:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 768:
			{
				final table_ref_attributes attrs = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 770:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 772:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 773:
			{
				final str_const_attributes attrs = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 774:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 775:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 776:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 778:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 779:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 781:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 783:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 784:
			{
				final column_name_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 785:
			{
				final expr_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 786:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 788:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 791:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 792:
			{
				final param_attributes attrs = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 794:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 795:
			{
				final param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 796:
			{
				final param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 797:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 798:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 799:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 800:
			{
				final param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 801:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const19;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 802:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 803:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const20;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 804:
			{
				final int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const21;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 805:
			{
				final str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 806:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 807:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 808:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 809:
			{
				final column_name_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 812:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 813:
			{
				final column_name_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 814:
			{
				final proc_data_type_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type9;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 815:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 816:
			{
				// Passes proc_cursor's NT_dml1 to dml_action. dml_attributes carries res,
				// isTopLevelRule and currentStatement, which all start at their defaults.
				final dml_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 817:
			{
				// Every statement case under dml reads from dml_locals: cases 817, 854, 860, 885,
				// 893, 927, 962, 987, 989, 996 and 999. Each picks the holder for its own
				// statement kind.
				final select_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 820:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 821:
			{
				final query_name_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
				return new query_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 822:
			{
				// Reads name from query_name_locals, not with_list_element_locals. The current
				// frame must therefore belong to the query_name rule when this case runs.
				final name_attributes attrs = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 823:
			{
				final opt_column_name_list_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 824:
			{
				final subquery_with_parens_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 825:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 826:
			{
				// Case 826 and case 852 read select_stmt_locals, so the select_stmt frame must be
				// current when either runs.
				final subquery_no_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 835:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 836:
			{
				final str_const_attributes attrs = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 837:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 838:
			{
				final column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 839:
			{
				final column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 841:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// timetravel_clause opens here with the four holders allocated in its constructor.
				return new UserStackframeT(attrs, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 842:
			{
				final int_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const22;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 843:
			{
				final param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 844:
			{
				final str_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 845:
			{
				final param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 852:
			{
				final subquery_with_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 854:
			{
				final select_into_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
				return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 855:
			{
				final subquery_no_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 856:
			{
				final subquery_with_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 857:
			{
				final table_ref_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 858:
			{
				final column_name_list_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 860:
			{
				final insert_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
				return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 863:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// Case 863 opens hint_stmt with fresh locals. The next insert cases read
				// insert_stmt_locals again, so the insert frame must be current for them.
				return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 864:
			{
				final table_ref_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 865:
			{
				final column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 867:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 869:
			{
				final subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 871:
			{
				final subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 875:
			{
				final subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 877:
			{
				final subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 879:
			{
				final opt_column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 880:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// call_stmt_without_option opens here; case 882 reads its NT_table_ref17.
				return new UserStackframeT(attrs, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 882:
			{
				final table_ref_attributes attrs = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 885:
			{
				final delete_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
				return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 887:
			{
				final table_ref_attributes attrs = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 888:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_table_alias is opened from delete (888), update (896) and replace (929,
				// 946), each time with fresh locals.
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 893:
			{
				final update_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
				return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 895:
			{
				final table_ref_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 896:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 899:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// assign is opened from both case 899 and case 905. Cases 900, 901 and 903 read
				// its column, expression and subquery holders.
				return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 900:
			{
				final column_ref_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 901:
			{
				final expr_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 902:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 903:
			{
				final subquery_with_parens_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 904:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 905:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 917:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_partnum opens here; case 918 reads its NT_int_const23.
				return new UserStackframeT(attrs, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 918:
			{
				final int_const_attributes attrs = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const23;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 923:
			{
				final column_name_list_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 927:
			{
				final replace_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
				return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 928:
			{
				final table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 929:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 930:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 934:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 938:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 943:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 945:
			{
				final table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 946:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 947:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 951:
			{
				final column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 955:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 960:
			{
				final subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 962:
			{
				final call_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
				// Unlike the other child cases, this one puts the parent's call_stmt holder into a
				// new UserStackframeT together with fresh call_stmt_locals. call_stmt therefore
				// gets both an attribute holder owned by dml and locals of its own. Cases 987 and
				// 988 follow the same shape.
				return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 964:
			{
				final table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 968:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// proc_with_version_validation is opened from both case 968 and case 976. Case 969
				// reads its NT_param21.
				return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 969:
			{
				final param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
				return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 976:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 984:
			{
				final table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 987:
			{
				final call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
				return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 988:
			{
				final call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				// A call_stmt nested inside call_stmt_brace receives NT_call_stmt2 from
				// call_stmt_brace_locals, not the call_stmt holder in dml_locals. The two call
				// paths fill different holders.
				return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 989:
			{
				final merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 990:
			{
				final table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref24;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 991:
			{
				final NullFrame attrs = Stackframe.nullFrame;
				// opt_merge_partnum opens here with its own locals, separate from opt_partnum.
				// Case 992 reads its NT_int_const24.
				return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 992:
			{
				final int_const_attributes attrs = ((opt_merge_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const24;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 996:
			{
				final load_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).load_stmt;
				return new load_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 997:
			{
				final table_ref_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref25;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 998:
			{
				final column_name_list_attributes attrs = ((load_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list13;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			case 999:
			{
				final unload_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).unload_stmt;
				return new unload_stmt_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
			default:
				// Any frame number without a case gets the shared nullFrame as attributes and a
				// new NullFrame as locals; this includes gaps such as 502, 503 and 507. No
				// exception is thrown here, so an unknown frame number is not reported at this
				// point.
				return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		
		}
	}
}
