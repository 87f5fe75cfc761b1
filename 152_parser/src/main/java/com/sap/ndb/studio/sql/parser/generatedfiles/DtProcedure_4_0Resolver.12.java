package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

public class DtProcedure_4_0Resolver extends SQLParserBase {

	/**
	 * isTopLevelRule starts false, and res and currentStatement start null until an action assigns
	 * them.
	 */
	class dml_attributes {

		com.sap.ndb.studio.sql.parser.ast.intf.IASTElement res;
		boolean isTopLevelRule;
		com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement currentStatement;
		dml_attributes() {
			super();
		}
	};

	/**
	 * res starts null. The object is handed to table_ref_action from many callers, for example
	 * 630, 700, 773, 869, 876 and 1965.
	 */
	class table_ref_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression res;
		table_ref_attributes() {
			super();
		}
	};

	class proc_data_type_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		proc_data_type_attributes() {
			super();
		}
	};

	class select_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
		select_stmt_attributes() {
			super();
		}
	};

	class select_into_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
		select_into_stmt_attributes() {
			super();
		}
	};

	class subquery_with_parens_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
		subquery_with_parens_attributes() {
			super();
		}
	};

	class subquery_no_parens_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement statement;
		subquery_no_parens_attributes() {
			super();
		}
	};

	class insert_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement statement;
		insert_stmt_attributes() {
			super();
		}
	};

	/**
	 * list is a raw ArrayList and starts null, so readers must cast its elements and treat null as
	 * never set. Cases 835 and 891 hand it out.
	 */
	class opt_column_name_list_attributes {

		java.util.ArrayList list;
		opt_column_name_list_attributes() {
			super();
		}
	};

	/**
	 * Raw ArrayList, null until set. It is handed out by 669, 870, 877, 935, 942, 946, 959 and
	 * 963.
	 */
	class column_name_list_attributes {

		java.util.ArrayList list;
		column_name_list_attributes() {
			super();
		}
	};

	class delete_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement statement;
		delete_stmt_attributes() {
			super();
		}
	};

	class update_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTUpdateStatement statement;
		update_stmt_attributes() {
			super();
		}
	};

	class replace_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement statement;
		replace_stmt_attributes() {
			super();
		}
	};

	class call_stmt_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement statement;
		call_stmt_attributes() {
			super();
		}
	};

	class call_stmt_brace_attributes {

		com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement statement;
		call_stmt_brace_attributes() {
			super();
		}
	};

	/**
	 * isArrayAgg starts false. expr, expr_sum, expr_factor and expr_term each carry the same flag,
	 * one per level of the chain in 738 to 742.
	 */
	class expr_attributes {

		boolean isArrayAgg;
		expr_attributes() {
			super();
		}
	};

	class expr_sum_attributes {

		boolean isArrayAgg;
		expr_sum_attributes() {
			super();
		}
	};

	class expr_factor_attributes {

		boolean isArrayAgg;
		expr_factor_attributes() {
			super();
		}
	};

	class expr_term_attributes {

		boolean isArrayAgg;
		expr_term_attributes() {
			super();
		}
	};

	/**
	 * char_varchar through nclob each keep one DataType in res, null until the rule's action sets
	 * it. to_data_type hands these out in 549 to 557, and to_data_type_with_paren in 559 to 563.
	 */
	class char_varchar_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		char_varchar_attributes() {
			super();
		}
	};

	class char_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		char_attributes() {
			super();
		}
	};

	class varchar_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		varchar_attributes() {
			super();
		}
	};

	class nchar_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		nchar_attributes() {
			super();
		}
	};

	class nvarchar_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		nvarchar_attributes() {
			super();
		}
	};

	class int_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		int_attributes() {
			super();
		}
	};

	class decimal_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		decimal_attributes() {
			super();
		}
	};

	class double_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		double_attributes() {
			super();
		}
	};

	class timestamp_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		timestamp_attributes() {
			super();
		}
	};

	class clob_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		clob_attributes() {
			super();
		}
	};

	class nclob_attributes {

		com.sap.ndb.studio.sql.parser.types.DataType res;
		nclob_attributes() {
			super();
		}
	};

	/**
	 * column_ref keeps its result as a String, whereas name, column_name and the constant rules
	 * keep a Token.
	 */
	class column_ref_attributes {

		String res;
		column_ref_attributes() {
			super();
		}
	};

	/**
	 * The Token-valued results start with res null.
	 */
	class name_attributes {

		com.sap.rnd.rndrt.Token res;
		name_attributes() {
			super();
		}
	};

	class column_name_attributes {

		com.sap.rnd.rndrt.Token res;
		column_name_attributes() {
			super();
		}
	};

	class query_name_attributes {

		com.sap.rnd.rndrt.Token res;
		query_name_attributes() {
			super();
		}
	};

	class sharp_name_attributes {

		com.sap.rnd.rndrt.Token res;
		sharp_name_attributes() {
			super();
		}
	};

	class constant_attributes {

		com.sap.rnd.rndrt.Token res;
		constant_attributes() {
			super();
		}
	};

	class nstr_const_attributes {

		com.sap.rnd.rndrt.Token res;
		nstr_const_attributes() {
			super();
		}
	};

	class int_const_attributes {

		com.sap.rnd.rndrt.Token res;
		int_const_attributes() {
			super();
		}
	};

	class real_const_attributes {

		com.sap.rnd.rndrt.Token res;
		real_const_attributes() {
			super();
		}
	};

	/**
	 * The sign token is kept apart from the number token in res. Cases 683 and 691 hand this
	 * object out for the min and max values.
	 */
	class signed_int_const_attributes {

		com.sap.rnd.rndrt.Token res;
		com.sap.rnd.rndrt.Token sign;
		signed_int_const_attributes() {
			super();
		}
	};

	class str_const_attributes {

		com.sap.rnd.rndrt.Token res;
		str_const_attributes() {
			super();
		}
	};

	class param_attributes {

		com.sap.rnd.rndrt.Token res;
		param_attributes() {
			super();
		}
	};

	class table_variable_attributes {

		com.sap.rnd.rndrt.Token res;
		table_variable_attributes() {
			super();
		}
	};

	/**
	 * Every slot is allocated up front, so a case can hand the field to an action without a null
	 * check. 838 fills subquery_no_parens and 864 fills subquery_with_parens.
	 */
	class select_stmt_locals {

		subquery_no_parens_attributes NT_subquery_no_parens3 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens21 = new subquery_with_parens_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		select_stmt_locals() {
			super();
		}
	};

	/**
	 * Slots are allocated eagerly for the same reason. 867 fills subquery_no_parens, 868
	 * subquery_with_parens, 869 NT_table_ref15 and 870 column_name_list.
	 */
	class select_into_stmt_locals {

		subquery_no_parens_attributes NT_subquery_no_parens4 = new subquery_no_parens_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens22 = new subquery_with_parens_attributes();
		table_ref_attributes NT_table_ref15 = new table_ref_attributes();
		column_name_list_attributes NT_column_name_list6 = new column_name_list_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		subquery_no_parens_attributes subquery_no_parens = new subquery_no_parens_attributes();
		subquery_with_parens_attributes subquery_with_parens = new subquery_with_parens_attributes();
		select_into_stmt_locals() {
			super();
		}
	};

	/**
	 * One slot per occurrence, created by 853. 854 fills the int constant, 855 and 857 fill two
	 * separate params, and 856 fills the string constant. The two params never share an object.
	 */
	class timetravel_clause_locals {

		int_const_attributes NT_int_const35 = new int_const_attributes();
		param_attributes NT_param20 = new param_attributes();
		str_const_attributes NT_str_const22 = new str_const_attributes();
		param_attributes NT_param21 = new param_attributes();
		timetravel_clause_locals() {
			super();
		}
	};

	/**
	 * A fresh instance is made for each statement that takes an alias, by 900, 908, 941 and 958.
	 * The two table_name slots start as empty objects rather than null.
	 */
	class opt_table_alias_locals {

		table_name_attributes NT_table_name1 = new table_name_attributes();
		table_name_attributes NT_table_name2 = new table_name_attributes();
		opt_table_alias_locals() {
			super();
		}
	};

	/**
	 * Builds the stack frame for the rule occurrence numbered frame_num. Two shapes recur. When a
	 * rule hands a result to its caller, the case reads m_local_base of the frame returned by
	 * m_current.m_BP.ptr() and casts it to the caller's locals class. It then passes one attribute
	 * field of that object to the rule's action, so the child fills an object the caller already
	 * owns. When a rule only needs room for its own children, the case passes Stackframe.nullFrame
	 * as the destination and a fresh *_locals object. The cast in the first shape succeeds only if
	 * the frame at m_current.m_BP.ptr() was built by the matching second shape. A mismatch throws
	 * ClassCastException here, when the child frame is made. Every case must therefore name the
	 * locals class of the rule that owns the occurrence.
	 */
	Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
	{
		switch(frame_num)
		{

			case 500:
				{
				 
				 // Children of expr_term write into expr_term_locals. 500, 501, 503 and 508 fill
				 // NT_expr36 to NT_expr39, 502 fills NT_column_ref2, 507
				 // NT_subquery_with_parens19, 645 NT_constant5, 647 var, 648 NT_name47 and 649 p1.
				 // Each occurrence has its own field, so two operands of one term do not overwrite
				 // each other.
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr36; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 501:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr37; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 502:
				{
				 
				 column_ref_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref2; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 503:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr38; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 504:
				{
				 // expr_name gives nothing back, so its destination is Stackframe.nullFrame. It
				 // still gets expr_name_locals, because 505 and 506 cast to that class to fill
				 // NT_name36 and NT_name37. Frame 504 must be current before either of them is
				 // created.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 505:
				{
				 
				 name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name36; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 506:
				{
				 
				 name_attributes address_of = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 507:
				{
				 
				 subquery_with_parens_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 508:
				{
				 
				 expr_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 509:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 642, 643 and 644 fill three separate string constant slots in expr_odbc_locals.
				 return new UserStackframeT(address_of,new expr_odbc_locals(),m_current.m_BP.ptr(),rule_info);}
			case 512:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // expr_list_locals is created anew for each list occurrence, so two lists in one
				 // expression never share a locals object.
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 514:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 517:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 518, 519, 521, 522 and 523 fill NT_expr40 to NT_expr44 of trim_locals.
				 return new UserStackframeT(address_of,new trim_locals(),m_current.m_BP.ptr(),rule_info);}
			case 518:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 519:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 521:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 522:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 523:
				{
				 
				 expr_attributes address_of = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 524:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 525:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 526:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 527 fills NT_expr45.
				 return new UserStackframeT(address_of,new extract_locals(),m_current.m_BP.ptr(),rule_info);}
			case 527:
				{
				 
				 expr_attributes address_of = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 529:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 530:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 531 to 534 fill NT_expr46 to NT_expr49.
				 return new UserStackframeT(address_of,new xml_attr_para_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 531:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 532:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 533:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 534:
				{
				 
				 expr_attributes address_of = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 535:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 536 to 539 fill NT_expr50 to NT_expr53.
				 return new UserStackframeT(address_of,new xml_name_para_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 536:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 537:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 538:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 539:
				{
				 
				 expr_attributes address_of = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 540:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 541:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 543:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 545:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 546:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 547 fills NT_expr54.
				 return new UserStackframeT(address_of,new cast_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 547:
				{
				 
				 expr_attributes address_of = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 548:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 549 to 557 each fill a different type slot. decimal, nchar and nvarchar also
				 // occur under 558, but with their own slots NT_decimal3, NT_nchar3 and
				 // NT_nvarchar3.
				 return new UserStackframeT(address_of,new to_data_type_locals(),m_current.m_BP.ptr(),rule_info);}
			case 549:
				{
				 
				 char_varchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2; 
				 return new char_varchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 550:
				{
				 
				 clob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2; 
				 return new clob_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 551:
				{
				 
				 decimal_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2; 
				 return new decimal_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 552:
				{
				 
				 double_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2; 
				 return new double_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 553:
				{
				 
				 int_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2; 
				 return new int_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 554:
				{
				 
				 nchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2; 
				 return new nchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 555:
				{
				 
				 nclob_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2; 
				 return new nclob_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 556:
				{
				 
				 nvarchar_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2; 
				 return new nvarchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 557:
				{
				 
				 timestamp_attributes address_of = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2; 
				 return new timestamp_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 558:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 559 to 563 fill this object's type slots.
				 return new UserStackframeT(address_of,new to_data_type_with_paren_locals(),m_current.m_BP.ptr(),rule_info);}
			case 559:
				{
				 
				 decimal_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3; 
				 return new decimal_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 560:
				{
				 
				 char_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2; 
				 return new char_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 561:
				{
				 
				 nchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3; 
				 return new nchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 562:
				{
				 
				 nvarchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3; 
				 return new nvarchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 563:
				{
				 
				 varchar_attributes address_of = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2; 
				 return new varchar_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 564:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 565:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // The date part functions follow one pattern: create the locals, then fill one
				 // expr slot. dayofmonth uses 566, month 572, year 574, hour 576, minute 578 and
				 // second 580.
				 return new UserStackframeT(address_of,new dayofmonth_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 566:
				{
				 
				 expr_attributes address_of = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 568:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 570:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 571:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new month_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 572:
				{
				 
				 expr_attributes address_of = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 573:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new year_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 574:
				{
				 
				 expr_attributes address_of = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 575:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new hour_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 576:
				{
				 
				 expr_attributes address_of = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 577:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new minute_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 578:
				{
				 
				 expr_attributes address_of = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 579:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new second_func_locals(),m_current.m_BP.ptr(),rule_info);}
			case 580:
				{
				 
				 expr_attributes address_of = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 582:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 584:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 586:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 588:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 590:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 592:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 608 fills NT_name43 of udf_spatial_locals.
				 return new UserStackframeT(address_of,new udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 593:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 593 and 607. 594, 595, 597, 599 and 601 fill NT_name38 to NT_name42.
				 return new UserStackframeT(address_of,new part_udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 594:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name38; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 595:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 597:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 599:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 601:
				{
				 
				 name_attributes address_of = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 606:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 607:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new part_udf_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 608:
				{
				 
				 name_attributes address_of = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 609:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 610:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 611 and 612 fill NT_name44 and NT_name45.
				 return new UserStackframeT(address_of,new udf_or_spatial_locals(),m_current.m_BP.ptr(),rule_info);}
			case 611:
				{
				 
				 name_attributes address_of = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 612:
				{
				 
				 name_attributes address_of = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 614:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 615:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 615, 621 and 726. 616 fills NT_name46.
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 616:
				{
				 
				 name_attributes address_of = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name46; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 621:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 622:
				{
				 // func_array has its own action class but Stackframe.nullFrame as destination, so
				 // it gives no attribute object back to its caller. Case 623 casts the frame's
				 // locals to func_array_locals and fills its expr field. That works only if the
				 // frame built here carries that class as m_local_base.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new func_array_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 623:
				{
				 
				 expr_attributes address_of = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 626:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 628, 633, 637 and 640 fill expr slots, and 634 and 641 fill constant slots.
				 return new UserStackframeT(address_of,new series_function_locals(),m_current.m_BP.ptr(),rule_info);}
			case 628:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 629:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 629, 638, 703 and 818. 630 fills NT_table_ref11.
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 630:
				{
				 
				 table_ref_attributes address_of = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 631:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 633:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 634:
				{
				 
				 constant_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 635:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 637:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 638:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 640:
				{
				 
				 expr_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 641:
				{
				 
				 constant_attributes address_of = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 642:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 643:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 644:
				{
				 
				 str_const_attributes address_of = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 645:
				{
				 
				 constant_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5; 
				 return new constant_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 647:
				{
				 
				 table_variable_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var; 
				 return new table_variable_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 648:
				{
				 
				 name_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name47; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 649:
				{
				 
				 param_attributes address_of = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 655:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 657:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 668:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 669 fills the key column list.
				 return new UserStackframeT(address_of,new series_key_locals(),m_current.m_BP.ptr(),rule_info);}
			case 669:
				{
				 
				 column_name_list_attributes address_of = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 673:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 674, 675 and 676 fill the int, real and string slots, one per alternative form
				 // of the value.
				 return new UserStackframeT(address_of,new series_interval_const_value_locals(),m_current.m_BP.ptr(),rule_info);}
			case 674:
				{
				 
				 int_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 675:
				{
				 
				 real_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 676:
				{
				 
				 str_const_attributes address_of = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 679:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 680 to 683 fill the string, int, real and signed int slots.
				 return new UserStackframeT(address_of,new series_minvalue_locals(),m_current.m_BP.ptr(),rule_info);}
			case 680:
				{
				 
				 str_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 681:
				{
				 
				 int_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 682:
				{
				 
				 real_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 683:
				{
				 
				 signed_int_const_attributes address_of = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1; 
				 return new signed_int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 684:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new signed_real_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 685:
				{
				 
				 // signed_real_const has named slots const1 and const2 rather than numbered ones.
				 // It is created by 684 and 692, and 685 and 686 fill the two slots.
				 real_const_attributes address_of = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 686:
				{
				 
				 real_const_attributes address_of = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 687:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 688 to 691 fill the maximum value's slots, mirroring 680 to 683.
				 return new UserStackframeT(address_of,new series_maxvalue_locals(),m_current.m_BP.ptr(),rule_info);}
			case 688:
				{
				 
				 str_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 689:
				{
				 
				 int_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 690:
				{
				 
				 real_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8; 
				 return new real_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 691:
				{
				 
				 signed_int_const_attributes address_of = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2; 
				 return new signed_int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 692:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new signed_real_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 693:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 694 fills NT_column_ref3.
				 return new UserStackframeT(address_of,new series_period_locals(),m_current.m_BP.ptr(),rule_info);}
			case 694:
				{
				 
				 column_ref_attributes address_of = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 695:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 695 and 697. 696 fills NT_column_ref4.
				 return new UserStackframeT(address_of,new opt_series_column_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 696:
				{
				 
				 column_ref_attributes address_of = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 697:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_series_column_name_locals(),m_current.m_BP.ptr(),rule_info);}
			case 698:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 701 fills NT_nstr_const3.
				 return new UserStackframeT(address_of,new series_calendar_locals(),m_current.m_BP.ptr(),rule_info);}
			case 699:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 700 fills NT_table_ref12.
				 return new UserStackframeT(address_of,new opt_series_calendar_table_locals(),m_current.m_BP.ptr(),rule_info);}
			case 700:
				{
				 
				 table_ref_attributes address_of = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 701:
				{
				 
				 nstr_const_attributes address_of = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3; 
				 return new nstr_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 703:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 705:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 711:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 714:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new const_param_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 717:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 720 and 721 fill two separate expr slots.
				 return new UserStackframeT(address_of,new agg_locals(),m_current.m_BP.ptr(),rule_info);}
			case 720:
				{
				 
				 expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 721:
				{
				 
				 expr_attributes address_of = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 723:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 725:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 726:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_udf_out_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 730:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 731 fills NT_subquery_no_parens2.
				 return new UserStackframeT(address_of,new array_constructor_locals(),m_current.m_BP.ptr(),rule_info);}
			case 731:
				{
				 
				 subquery_no_parens_attributes address_of = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 732:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 736:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 737 fills NT_name48.
				 return new UserStackframeT(address_of,new ascii_unicode_digit_id_opt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 737:
				{
				 
				 name_attributes address_of = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name48; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 738:
				{
				 
				 // 738 and 739 both hand in the same expr_term field, unlike most cases, which
				 // give each occurrence a field of its own. Anything the later alternative writes
				 // there, including isArrayAgg, replaces what the earlier one wrote.
				 expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; 
				 return new expr_term_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 739:
				{
				 
				 expr_term_attributes address_of = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term; 
				 return new expr_term_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 740:
				{
				 
				 // As with 738 and 739, both occurrences share expr_sum_locals.expr_factor, so
				 // values written by one replace those written by the other.
				 expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; 
				 return new expr_factor_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 741:
				{
				 
				 expr_factor_attributes address_of = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor; 
				 return new expr_factor_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 742:
				{
				 
				 // Together with 738 to 741 this forms a chain of levels. expr_concat_locals holds
				 // an expr_sum, expr_sum_locals holds an expr_factor, and expr_factor_locals holds
				 // an expr_term. Each level carries its own isArrayAgg flag.
				 expr_sum_attributes address_of = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum; 
				 return new expr_sum_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 743:
				{
				 
				 name_attributes address_of = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name49; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 744:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 745:
				{
				 
				 name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 746:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 747:
				{
				 
				 name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 748:
				{
				 
				 sharp_name_attributes address_of = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14; 
				 return new sharp_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 749:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // proc_ce_call_locals must be current for many later cases. These fill params
				 // NT_param6 to NT_param15 and NT_param19, string constants NT_str_const18 to
				 // NT_str_const20, and int constants NT_int_const32 to NT_int_const34.
				 return new UserStackframeT(address_of,new proc_ce_call_locals(),m_current.m_BP.ptr(),rule_info);}
			case 750:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 752:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 753:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 755:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Cases 759 to 761 fill this object's string constant, data type and alias name.
				 // Case 765 builds a second occurrence.
				 return new UserStackframeT(address_of,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 756:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 757 fills the column reference and 758 the alias name.
				 return new UserStackframeT(address_of,new column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 757:
				{
				 
				 column_ref_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 758:
				{
				 
				 column_name_attributes address_of = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 759:
				{
				 
				 str_const_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 760:
				{
				 
				 proc_data_type_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6; 
				 return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 761:
				{
				 
				 column_name_attributes address_of = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 762:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // agg_alias_locals is created by 762, 790 and 791. 764 fills NT_column_name9.
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 763:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Same locals class as 717, so 720 and 721 can fill NT_expr66 and NT_expr67 under
				 // either occurrence.
				 return new UserStackframeT(address_of,new agg_locals(),m_current.m_BP.ptr(),rule_info);}
			case 764:
				{
				 
				 column_name_attributes address_of = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 765:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_column_with_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 768:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 769:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 772:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 772, 776 and 778. 773 fills NT_table_ref13.
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 773:
				{
				 
				 table_ref_attributes address_of = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 776:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 778:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_ce_func_table_view_params_locals(),m_current.m_BP.ptr(),rule_info);}
			case 779:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 780 fills NT_table_ref14.
				 return new UserStackframeT(address_of,new proc_ce_olap_view_locals(),m_current.m_BP.ptr(),rule_info);}
			case 780:
				{
				 
				 table_ref_attributes address_of = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 782:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 784:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 784 and 787. 785 fills NT_str_const17.
				 return new UserStackframeT(address_of,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 785:
				{
				 
				 str_const_attributes address_of = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 786:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 787:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_str_const_locals(),m_current.m_BP.ptr(),rule_info);}
			case 788:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 790:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 791:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new agg_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 793:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 795:
				{
				 // Same shape as 622. proc_key_value_pair gets its own action and no destination,
				 // and 796 and 797 then cast to proc_key_value_pair_locals to fill column_name and
				 // NT_expr68. Case 798 builds the same frame for a second occurrence.
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 796:
				{
				 
				 column_name_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 797:
				{
				 
				 expr_attributes address_of = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 798:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new proc_key_value_pair_action(m_current.m_BP.ptr(),rule_info,address_of);}
			case 800:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param15; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 803:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 804 fills NT_param16.
				 return new UserStackframeT(address_of,new vertical_union_param_pair_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 804:
				{
				 
				 param_attributes address_of = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 806:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 806, 809 and 811. 807 and 808 fill two separate param slots.
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 807:
				{
				 
				 param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 808:
				{
				 
				 param_attributes address_of = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param18; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 809:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 810:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 811:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new param_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 812:
				{
				 
				 param_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param19; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 813:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 814:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 815:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 816:
				{
				 
				 int_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 817:
				{
				 
				 str_const_attributes address_of = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 818:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new series_reference_locals(),m_current.m_BP.ptr(),rule_info);}
			case 819:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // proc_expr_locals is read by 744 to 748, which fill three sharp_name slots and
				 // two name slots.
				 return new UserStackframeT(address_of,new proc_expr_locals(),m_current.m_BP.ptr(),rule_info);}
			case 820:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 821 fills the cursor name and 828 the cursor's dml statement.
				 return new UserStackframeT(address_of,new proc_cursor_locals(),m_current.m_BP.ptr(),rule_info);}
			case 821:
				{
				 
				 column_name_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 824:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 824 and 827. 825 fills the parameter name and 826 its data type.
				 return new UserStackframeT(address_of,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 825:
				{
				 
				 column_name_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12; 
				 return new column_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 826:
				{
				 
				 proc_data_type_attributes address_of = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7; 
				 return new proc_data_type_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 827:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_cursor_param_locals(),m_current.m_BP.ptr(),rule_info);}
			case 828:
				{
				 
				 dml_attributes address_of = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1; 
				 return new dml_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 829:
				{
				 
				 // Statement rules write into dml_locals, one field per kind: select_stmt 829,
				 // select_into_stmt 866, insert_stmt 872, delete_stmt 897, update_stmt 905,
				 // replace_stmt 939, call_stmt 974, call_stmt_brace 999.
				 select_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt; 
				 return new select_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 832:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 832 and 837. 833 fills the query name, 835 the optional column list
				 // and 836 the subquery.
				 return new UserStackframeT(address_of,new with_list_element_locals(),m_current.m_BP.ptr(),rule_info);}
			case 833:
				{
				 
				 query_name_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1; 
				 return new query_name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 834:
				{
				 
				 name_attributes address_of = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name; 
				 return new name_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 835:
				{
				 
				 opt_column_name_list_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2; 
				 return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 836:
				{
				 
				 subquery_with_parens_attributes address_of = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 837:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new with_list_element_locals(),m_current.m_BP.ptr(),rule_info);}
			case 838:
				{
				 
				 subquery_no_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 847:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 848 fills NT_str_const21.
				 return new UserStackframeT(address_of,new range_restriction_clause_locals(),m_current.m_BP.ptr(),rule_info);}
			case 848:
				{
				 
				 str_const_attributes address_of = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 849:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 849 and 914. 850 and 851 fill two separate column_ref slots.
				 return new UserStackframeT(address_of,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 850:
				{
				 
				 column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 851:
				{
				 
				 column_ref_attributes address_of = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 853:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new timetravel_clause_locals(),m_current.m_BP.ptr(),rule_info);}
			case 854:
				{
				 
				 int_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 855:
				{
				 
				 param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 856:
				{
				 
				 str_const_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22; 
				 return new str_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 857:
				{
				 
				 param_attributes address_of = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param21; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 864:
				{
				 
				 subquery_with_parens_attributes address_of = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 866:
				{
				 
				 select_into_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt; 
				 return new select_into_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 867:
				{
				 
				 subquery_no_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 868:
				{
				 
				 subquery_with_parens_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 869:
				{
				 
				 table_ref_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 870:
				{
				 
				 column_name_list_attributes address_of = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 872:
				{
				 
				 insert_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt; 
				 return new insert_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 875:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Case 875 creates fresh hint_stmt_locals each time.
				 return new UserStackframeT(address_of,new hint_stmt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 876:
				{
				 
				 // insert_stmt_locals has two subquery_no_parens slots (881, 887) and two
				 // subquery_with_parens slots (883, 889). Each alternative writes only its own
				 // slot.
				 table_ref_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 877:
				{
				 
				 column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 879:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 881:
				{
				 
				 subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 883:
				{
				 
				 subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 887:
				{
				 
				 subquery_no_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 889:
				{
				 
				 subquery_with_parens_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 891:
				{
				 
				 opt_column_name_list_attributes address_of = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3; 
				 return new opt_column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 892:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 894 fills NT_table_ref17.
				 return new UserStackframeT(address_of,new call_stmt_without_option_locals(),m_current.m_BP.ptr(),rule_info);}
			case 894:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 897:
				{
				 
				 delete_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt; 
				 return new delete_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 899:
				{
				 
				 table_ref_attributes address_of = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 900:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 905:
				{
				 
				 update_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt; 
				 return new update_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 907:
				{
				 
				 // 907 fills the table and 935 the column list of update_stmt_locals.
				 table_ref_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 908:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 911:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 911 and 917. 912 fills the target column, 913 the value expression
				 // and 915 the subquery value.
				 return new UserStackframeT(address_of,new assign_locals(),m_current.m_BP.ptr(),rule_info);}
			case 912:
				{
				 
				 column_ref_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8; 
				 return new column_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 913:
				{
				 
				 expr_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69; 
				 return new expr_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 914:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new column_ref_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 915:
				{
				 
				 subquery_with_parens_attributes address_of = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25; 
				 return new subquery_with_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 916:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new expr_list_locals(),m_current.m_BP.ptr(),rule_info);}
			case 917:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new assign_locals(),m_current.m_BP.ptr(),rule_info);}
			case 929:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // 930 fills NT_int_const36.
				 return new UserStackframeT(address_of,new opt_partnum_locals(),m_current.m_BP.ptr(),rule_info);}
			case 930:
				{
				 
				 int_const_attributes address_of = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36; 
				 return new int_const_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 935:
				{
				 
				 column_name_list_attributes address_of = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 939:
				{
				 
				 replace_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt; 
				 return new replace_stmt_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 940:
				{
				 
				 // replace_stmt_locals has separate slots for each alternative. Tables are filled
				 // by 940 and 957, column lists by 942, 946, 959 and 963, and subqueries by 950,
				 // 955, 967 and 972.
				 table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 941:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 942:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 946:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 950:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 955:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 957:
				{
				 
				 table_ref_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 958:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new opt_table_alias_locals(),m_current.m_BP.ptr(),rule_info);}
			case 959:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 963:
				{
				 
				 column_name_list_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12; 
				 return new column_name_list_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 967:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 972:
				{
				 
				 subquery_no_parens_attributes address_of = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10; 
				 return new subquery_no_parens_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 974:
				{
				 
				 // Unlike the other statement cases, call_stmt gets two things. Its destination is
				 // dml_locals.call_stmt, and it also gets a fresh call_stmt_locals. Cases 976 and
				 // 996 cast to that locals class to fill NT_table_ref22 and NT_table_ref23. The
				 // frame is a plain UserStackframeT rather than a call_stmt_action.
				 call_stmt_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt; 
				 return new UserStackframeT(address_of,new call_stmt_locals(),m_current.m_BP.ptr(),rule_info);}
			case 976:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 980:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 // Created by 980 and 988. 981 fills NT_param22.
				 return new UserStackframeT(address_of,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);}
			case 981:
				{
				 
				 param_attributes address_of = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param22; 
				 return new param_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 988:
				{
				 com.sap.rnd.rndrt.resolver.base.NullFrame address_of = com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame; 
				 return new UserStackframeT(address_of,new proc_with_version_validation_locals(),m_current.m_BP.ptr(),rule_info);}
			case 996:
				{
				 
				 table_ref_attributes address_of = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23; 
				 return new table_ref_action(m_current.m_BP.ptr(),rule_info,address_of);
				}
			case 999:
				{
				 
				 // Same shape as 974. The destination is dml_locals.call_stmt_brace, and the rule
				 // also gets its own call_stmt_brace_locals for its children.
				 call_stmt_brace_attributes address_of = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace; 
				 return new UserStackframeT(address_of,new call_stmt_brace_locals(),m_current.m_BP.ptr(),rule_info);}
			// Numbers with no case, such as 510, 511 or 513, end up here. The frame gets
			// Stackframe.nullFrame as destination and a bare NullFrame as its locals. No case may
			// cast such a frame's m_local_base to a *_locals class. A child that fills an
			// attribute slot needs a parent whose number has its own case creating the right
			// locals.
			default:
			return new UserStackframeT(com.sap.rnd.rndrt.resolver.base.Stackframe.nullFrame, new com.sap.rnd.rndrt.resolver.base.NullFrame(),m_current.m_BP.ptr(),rule_info);
		}
	}
}
