package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTDeleteStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTInsertStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTMergeDeltaStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTReplaceStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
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
 * The resolver maps grammar rules to stack frames. The *_attributes classes hold the result a rule
 * hands back to its parent. The *_locals classes hold, for one rule, the attribute holders its
 * child rules fill in.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

    /**
     * The dml result carries the built element, a top-level flag and the statement currently being
     * built.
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

    class insert_stmt_attributes {

    	ASTInsertStatement statement;
    }

    /**
     * The list is a raw ArrayList, so the element type is not checked when it is compiled.
     */
    class opt_column_name_list_attributes {

    	ArrayList list;
    }

    class column_name_list_attributes {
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
     * The array-aggregate flag exists at each expression level (expr, sum, factor, term) as its
     * own holder class.
     */
    class expr_attributes {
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

    class char_varchar_attributes {
		DataType res;
    }

    class char_attributes {
		DataType res;
    }

    class varchar_attributes {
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
     * A column reference result is a String, while the name-like rules below return a Token.
     */
    class column_ref_attributes {
		String res;
    }

    class name_attributes {
    	Token res;
    }

    class column_name_attributes {
    	Token res;
    }

    class query_name_attributes {
    	Token res;
    }

    class sharp_name_attributes {
    	Token res;
    }

    class constant_attributes {
    	Token res;
    }

    class nstr_const_attributes {
    	Token res;
    }

    class int_const_attributes {
    	Token res;
    }

    class real_const_attributes {
    	Token res;
    }

    /**
     * A signed integer constant keeps its sign as a separate token next to the number.
     */
    class signed_int_const_attributes {
    	Token res;
		Token sign;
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

    // Local variables of select_stmt
    class select_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens3;
		subquery_with_parens_attributes NT_subquery_with_parens21;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

    	/**
    	 * Every slot is allocated up front. A child case passes the slot object itself to its
    	 * action frame, so the child always has a non-null holder to write into, and the value is
    	 * visible through these locals once the child completes.
    	 */
    	select_stmt_locals() {
    		NT_subquery_no_parens3 = new subquery_no_parens_attributes();
    		NT_subquery_with_parens21 = new subquery_with_parens_attributes();
    		subquery_no_parens = new subquery_no_parens_attributes();
    		subquery_with_parens = new subquery_with_parens_attributes();
    	}
    }

    class select_into_stmt_locals {
		subquery_no_parens_attributes NT_subquery_no_parens4;
		subquery_with_parens_attributes NT_subquery_with_parens22;
		table_ref_attributes NT_table_ref14;
		column_name_list_attributes NT_column_name_list6;
		column_name_list_attributes column_name_list;
		subquery_no_parens_attributes subquery_no_parens;
		subquery_with_parens_attributes subquery_with_parens;

    	/**
    	 * Every holder is created before any child runs, so each child frame that reads a slot
    	 * from these locals finds an object there.
    	 */
    	select_into_stmt_locals() {
    		NT_subquery_no_parens4 = new subquery_no_parens_attributes();
    		NT_subquery_with_parens22 = new subquery_with_parens_attributes();
    		NT_table_ref14 = new table_ref_attributes();
    		NT_column_name_list6 = new column_name_list_attributes();
    		column_name_list = new column_name_list_attributes();
    		subquery_no_parens = new subquery_no_parens_attributes();
    		subquery_with_parens = new subquery_with_parens_attributes();
    	}
    }

    class timetravel_clause_locals {
		int_const_attributes NT_int_const35;
		param_attributes NT_param19;
		str_const_attributes NT_str_const22;
		param_attributes NT_param20;

    	/**
    	 * The four slots correspond one to one with cases 850 to 853. Each alternative of the
    	 * clause writes its own constant or parameter without touching the others.
    	 */
    	timetravel_clause_locals() {
    		NT_int_const35 = new int_const_attributes();
    		NT_param19 = new param_attributes();
    		NT_str_const22 = new str_const_attributes();
    		NT_param20 = new param_attributes();
    	}
    }

    // Local variables of delete_stmt
    class delete_stmt_locals {
		table_ref_attributes NT_table_ref17;

    	/**
    	 * The single table slot is filled by case 895.
    	 */
    	delete_stmt_locals() {
    		NT_table_ref17 = new table_ref_attributes();
    	}
    }

    // Maps a frame number to the stack frame used while resolving that rule.
    Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {    	
    	
    	// Child cases cast m_current.m_BP.ptr().m_local_base to one locals class. That cast holds
    	// only when the enclosing frame was made by the rule-entry case that creates that locals
    	// class; otherwise it throws ClassCastException. Frame numbers therefore have to stay in
    	// step with whatever supplies frame_num. Renumbering a case, or moving a child under
    	// another rule, breaks the pairing with its parent.
    	switch (frame_num) {
    		
	// The expression-name rule starts with null attributes and fresh expr_name_locals. Cases 501
	// and 502 then fill two separate name slots, so the second name does not overwrite the first.
	case 500:
	{ 
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_name_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 501: { // name
		 name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name36;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 502: { // name
		 name_attributes attrs = ((expr_name_locals)m_current.m_BP.ptr().m_local_base).NT_name37;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 503: { // subquery_with_parens
		 subquery_with_parens_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
	return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 504: { // expr
		 expr_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_expr39;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 505:
	{ 
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info); 
		}
		
		// expr_list_in_brace is entered from many call sites, each with its own frame number.
		// Every entry creates a fresh expr_list_locals, so nested or repeated lists do not share
		// slots.
		case 508: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}

		case 510: { // '(' expr_list ')'
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
    		
	// The trim rule owns five expression slots, NT_expr40 to NT_expr44. The filler and each
	// expression position write to different holders.
	case 513: { // trim_trailing_leading_both
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new trim_locals(), m_current.m_BP.ptr(), rule_info);
		}
	case 514: { // filler_or_expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr40;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 515: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr41;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 517: {
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr42;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 518: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr43;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 519: { // expr
		 expr_attributes attrs = ((trim_locals)m_current.m_BP.ptr().m_local_base).NT_expr44;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 520: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 521: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 522: { // extract_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new extract_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 523: { // extract_source
		 expr_attributes attrs = ((extract_locals)m_current.m_BP.ptr().m_local_base).NT_expr45;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
		
	case 525: {
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	// Cases 527 to 530 store attribute-list expressions in four separate slots of
	// xml_attr_para_list_locals.
	case 526: { // xml_para
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
	case 527: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr46;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 528: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr47;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 529: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr48;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	case 530: {
		 expr_attributes attrs = ((xml_attr_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr49;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); 
		}
	// The name-parameter list has its own locals class, separate from the attribute-parameter list
	// above. Cases 532 to 535 must cast to xml_name_para_list_locals, not
	// xml_attr_para_list_locals.
	case 531: { // xml_para
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info); 
		}
		
	case 532: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr50;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
	case 533: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr51;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 534: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr52;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 535: {
		 expr_attributes attrs = ((xml_name_para_list_locals)m_current.m_BP.ptr().m_local_base).NT_expr53;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 536: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 537: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 539: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 541: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	// The cast rule owns cast_func_locals. The operand goes to NT_expr54, and the target type is
	// resolved under a separate to_data_type frame.
	case 542: { // udf_cast_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new cast_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 543: { // expr
		 expr_attributes attrs = ((cast_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr54;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// Each target type alternative has its own typed slot in to_data_type_locals. Each slot uses
	// the matching attribute class, such as clob_attributes for clob_action.
	case 544: { // to_data_type
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info); }
	case 545: { // char_varchar
		 char_varchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
	return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 546: { // clob
		 clob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_clob2;
	return new clob_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 547: { // decimal
		 decimal_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_decimal2;
	return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 548: { // double
		 double_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_double2;
	return new double_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 549: { // int
		 int_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_int2;
	return new int_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 550: { // nchar
		 nchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nchar2;
	return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 551: { // nclob
		 nclob_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nclob2;
	return new nclob_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 552: { // nvarchar
		 nvarchar_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
	return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 553: { // timestamp
		 timestamp_attributes attrs = ((to_data_type_locals)m_current.m_BP.ptr().m_local_base).NT_timestamp2;
	return new timestamp_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The parenthesised type form uses to_data_type_with_paren_locals. Cases 555 to 559 fill slots
	// numbered apart from those in cases 545 to 553, so the two forms never share a holder.
	case 554: { // to_data_type_with_paren
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info); }
	case 555: { // decimal
		 decimal_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_decimal3;
	return new decimal_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 556: { // char
		 char_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_char2;
	return new char_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 557: { // nchar
		 nchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nchar3;
	return new nchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 558: { // nvarchar
		 nvarchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
	return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 559: { // varchar
		 varchar_attributes attrs = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().m_local_base).NT_varchar2;
	return new varchar_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 560: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); 
			}
	
	case 561: { // dayofmonth_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 562: {
		 expr_attributes attrs = ((dayofmonth_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr55;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
	case 564: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 566: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 567: { // month_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new month_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 568: {
		 expr_attributes attrs = ((month_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr56;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 569: { // year_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new year_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 570: {
		 expr_attributes attrs = ((year_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr57;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 571: { // hour_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new hour_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 572: {
		 expr_attributes attrs = ((hour_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr58;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 573: { // minute_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new minute_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 574: {
		 expr_attributes attrs = ((minute_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr59;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 575: { // second_func
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new second_func_locals(), m_current.m_BP.ptr(), rule_info); }
	case 576: {
		 expr_attributes attrs = ((second_func_locals)m_current.m_BP.ptr().m_local_base).NT_expr60;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 578: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 580: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 582: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 584: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 586: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 588: { // udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	
	// Cases 590 to 597 fill five distinct name slots of part_udf_spatial_locals. Case 604 reads
	// udf_spatial_locals instead, so it only works under a frame made by case 588.
	case 589:{ // part_udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 590: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name38;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 591: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name39;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 593: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name40;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 595: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name41;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 597: { // name
		 name_attributes attrs = ((part_udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name42;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 602: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	// part_udf_spatial is entered again here with a fresh locals object, so its name slots start
	// empty for this use.
	case 603: { // part_udf_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 604: { // name
		 name_attributes attrs = ((udf_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name43;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 605: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 606: { // udf_or_spatial
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info); }
	case 607: { // name
		 name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name44;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 608: { // name
		 name_attributes attrs = ((udf_or_spatial_locals)m_current.m_BP.ptr().m_local_base).NT_name45;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 610: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 611: { // opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	case 612: { // name
		 name_attributes attrs = ((opt_udf_out_param_locals)m_current.m_BP.ptr().m_local_base).NT_name46;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 617: { // opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	// The rule entry here uses an action frame with the shared null frame as its attributes, not a
	// UserStackframeT. Case 619 casts the enclosing locals to func_array_locals, so it is only
	// valid directly under the frame made by this case.
	case 618: { // func_array
		 NullFrame attrs = Stackframe.nullFrame;
	return new func_array_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// This slot is named expr rather than NT_exprNN. It must match the field in func_array_locals
	// exactly.
	case 619: { // expr
		 expr_attributes attrs = ((func_array_locals)m_current.m_BP.ptr().m_local_base).expr;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
    // series_function_locals holds four expression slots and two constant slots. Cases 630 and 637
    // use constant_attributes for const_as_bool, so the boolean arrives as a Token.
    case 622:  {// series_function
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_function_locals(), m_current.m_BP.ptr(), rule_info); }
	case 624:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr62;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// series_reference is entered from several places (cases 625, 634, 699 and 814), each with new
	// locals. Case 626 writes its table reference into that rule's own locals.
	case 625:  {// series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
	case 626:  {// table_ref
		 table_ref_attributes attrs = ((series_reference_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref10;
	return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 627:  {// expr_list_in_brace
		 NullFrame tempAttrs = Stackframe.nullFrame;
	return new UserStackframeT(tempAttrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 629:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr63;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 630:  {// const_as_bool
		 constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant3;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 631:  {// expr_list_in_brace
		 NullFrame tempAttrs = Stackframe.nullFrame;
	return new UserStackframeT(tempAttrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 633:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr64;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 634:  {// series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
	case 636:  {// expr
		 expr_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_expr65;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 637:  {// const_as_bool
		 constant_attributes attrs = ((series_function_locals)m_current.m_BP.ptr().m_local_base).NT_constant4;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 638: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const10;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 639: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const11;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 640: { // str_const
		 str_const_attributes attrs = ((expr_odbc_locals)m_current.m_BP.ptr().m_local_base).NT_str_const12;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 641: { // const
		 constant_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_constant5;
	return new constant_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 643: { // look_ahead_table_variable
			 table_variable_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).var;
		return new table_variable_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 644: { // bind_variable
			 name_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).NT_name47;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 645: { // param
			 param_attributes attrs = ((expr_term_locals)m_current.m_BP.ptr().m_local_base).p1;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
	case 651: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 653: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		

	case 664:{ // series_key
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_key_locals(), m_current.m_BP.ptr(), rule_info); }
	case 665: { // column_name_in_brace
		 column_name_list_attributes attrs = ((series_key_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
	return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The interval value may be an int, real or string constant. Each kind has its own slot, and
	// only the one that matches is filled.
	case 669:{ // series_interval_const_value
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info); }
	case 670:{ // int_const
		 int_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_int_const29;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 671: { // real_const
		 real_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_real_const4;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 672: { // str_const
		 str_const_attributes attrs = ((series_interval_const_value_locals)m_current.m_BP.ptr().m_local_base).NT_str_const13;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		
	// The min and max value rules each own locals with a string, int, real and signed int slot. A
	// signed real goes through its own signed_real_const frame.
	case 675: { // series_minvalue
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info); }
	// A signed int constant carries two tokens in its holder: the number and its sign.
	case 676: { // str_const
		 str_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const14;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 677: { // int_const
		 int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const30;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 678: { // real_const
		 real_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const5;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 679: { // signed_int_const
		 signed_int_const_attributes attrs = ((series_minvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
	return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The signed real rule has two real slots, const1 and const2, filled by cases 681 and 682.
	case 680: { // signed_real_const
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info); }
	case 681: { // real_const
		 real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const1;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 682: { // real_const
		 real_const_attributes attrs = ((signed_real_const_locals)m_current.m_BP.ptr().m_local_base).const2;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 683:{ // series_maxvalue
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info); }
	case 684: { // str_const
		 str_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_str_const15;
	return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 685: { // int_const
		 int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_int_const31;
	return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 686: { // real_const
		 real_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_real_const8;
	return new real_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 687: { // signed_int_const
		 signed_int_const_attributes attrs = ((series_maxvalue_locals)m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
	return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 688: { // signed_real_const
		 NullFrame attrs = Stackframe.nullFrame;
	// Cases 734 and 735 hand out the same expr_term holder from expr_factor_locals. If both
	// alternatives run within one factor, the second writes over what the first stored.
	return new UserStackframeT(attrs, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info); }
	case 689: { // series_period
		 // Cases 736 and 737 also share one expr_factor holder in expr_sum_locals. A later write
		 // replaces an earlier one rather than adding to it.
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_period_locals(), m_current.m_BP.ptr(), rule_info); }
	case 690: { // column_ref
		 column_ref_attributes attrs = ((series_period_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref3;
	return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// opt_series_column_name is entered from cases 691 and 693, each time with fresh locals. Case
	// 692 writes the column reference into those locals.
	case 691: { // opt_series_column_name
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info); }
	case 692: { // column_ref
		 // The proc_ce_call parameters each get their own NT_param slot (NT_param5 to NT_param14
		 // and NT_param18), so several parameters of one call stay apart.
		 column_ref_attributes attrs = ((opt_series_column_name_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref4;
	return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 693: { // opt_series_column_name
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info); }
	case 694: { // series_calendar
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info); }
	case 695: { // opt_series_calendar_table
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info); }
	case 696: { // table_ref
		 table_ref_attributes attrs = ((opt_series_calendar_table_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref11;
	return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 697: { // nstr_const
		 nstr_const_attributes attrs = ((series_calendar_locals)m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
	return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
	case 699: { // series_reference
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 701: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		

	case 707: { // const_param_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 710: { // const_param_expr
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 713: { // agg
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
	case 716: { // expr
		 expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr66;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 717: { // expr
		 expr_attributes attrs = ((agg_locals)m_current.m_BP.ptr().m_local_base).NT_expr67;
	return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
	case 719: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 721: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		
	case 722:  {// opt_udf_out_param
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info); }
	case 726: { // array_constructor
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info); }
	case 727: { // subquery_no_parens
		 subquery_no_parens_attributes attrs = ((array_constructor_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
	return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
	// The brace-wrapped options (delimiter, uint, range, sampling and coordinate specs) are stored
	// as plain string or int constants in proc_ce_call_locals.
	case 728: { // expr_list_in_brace
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
	case 732: { // ascii_unicode_digit_id_opt
		 NullFrame attrs = Stackframe.nullFrame;
	return new UserStackframeT(attrs, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info); }
	case 733: { // name
		 name_attributes attrs = ((ascii_unicode_digit_id_opt_locals)m_current.m_BP.ptr().m_local_base).NT_name48;
	return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// proc_cursor and proc_cursor_param_list each create their own locals. Case 817 reads
		// proc_cursor_locals and cases 821 and 822 read proc_cursor_param_locals, so a cursor
		// parameter must be resolved under the parameter frame, not directly under the cursor
		// frame.
		case 734:{ // expr_term
			 expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
		return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 735:{ // expr_term
			 expr_term_attributes attrs = ((expr_factor_locals)m_current.m_BP.ptr().m_local_base).expr_term;
		return new expr_term_action(m_current.m_BP.ptr(), rule_info, attrs);
			}		
		
		case 736: { // expr_factor
			 expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
		return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 737: { // expr_factor
			 expr_factor_attributes attrs = ((expr_sum_locals)m_current.m_BP.ptr().m_local_base).expr_factor;
		return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attrs);
			}

		case 738: { // expr_sum
			 expr_sum_attributes attrs = ((expr_concat_locals)m_current.m_BP.ptr().m_local_base).expr_sum;
		return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 739: {// name
			 name_attributes attrs = ((expr_locals)m_current.m_BP.ptr().m_local_base).NT_name49;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 740: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 741: { // name
			 name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name50;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 742: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 743: { // name
			 name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_name51;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 744: { // sharp_name
			 sharp_name_attributes attrs = ((proc_expr_locals)m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
		return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attrs);
			}
		case 745: { // proc_ce_call
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info); }
		case 746: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param5;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 748: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param6;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 749: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param7;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// proc_column_with_alias and column_with_alias keep separate locals. Case 753 and 754 read
		// column_with_alias_locals, while cases 755 to 757 read proc_column_with_alias_locals.
		case 751: { // proc_column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 752: { // column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 753: { // column_ref
			 column_ref_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref5;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 754: { // as_column_name
			 column_name_attributes attrs = ((column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name7;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 755:{ // str_const
			 str_const_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_str_const16;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs);
		}
		case 756: { // proc_data_type
			 proc_data_type_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
		return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 757: { // column_name
			 column_name_attributes attrs = ((proc_column_with_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name8;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// An aggregate with an alias creates agg_alias_locals, and the aggregate itself gets its
		// own agg_locals in case 759. Case 760 writes the alias name to agg_alias_locals.
		case 758: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 759: { // agg
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_locals(), m_current.m_BP.ptr(), rule_info); }
		case 760: { // as_alias
			column_name_attributes attrs = ((agg_alias_locals)m_current.m_BP.ptr().m_local_base).NT_column_name9;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 761: { // proc_column_with_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 764: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param8;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 765: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param9;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// The table-or-view parameter rule is entered from three call sites. Only case 769 shown
		// here fills its table slot.
		case 768: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		case 769: { // table_name
			 table_ref_attributes attrs = ((proc_ce_func_table_view_params_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref12;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 772: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 774: { // proc_ce_func_table_view_params
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 775: { // proc_ce_olap_view
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info); }
		case 776: { // table_name
			 table_ref_attributes attrs = ((proc_ce_olap_view_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref13;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 778: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param10;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 780: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 781: {
			 str_const_attributes attrs = ((opt_str_const_locals)m_current.m_BP.ptr().m_local_base).NT_str_const17;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 782: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param11;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 783: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info); }
		case 784: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param12;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 786: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 787: { // agg_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 789: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param13;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Cases 791 and 794 both enter proc_key_value_pair through its action frame with null
		// attributes. Cases 792 and 793 cast to proc_key_value_pair_locals, so they depend on one
		// of these two being the enclosing frame.
		case 791: { // proc_key_value_pair
			 NullFrame attrs = Stackframe.nullFrame;
		return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 792: { // column_name
			 column_name_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).column_name;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 793: { // expr
			 expr_attributes attrs = ((proc_key_value_pair_locals)m_current.m_BP.ptr().m_local_base).NT_expr68;
		return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 794: { // proc_key_value_pair
			 NullFrame attrs = Stackframe.nullFrame;
		return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 796: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param14;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The vertical union pair list and the param_list rule each create their own locals. Cases
		// 803 and 804 fill two param slots in param_list_locals.
		case 799: { // vertical_union_param_pair_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 800: { // param
			 param_attributes attrs = ((vertical_union_param_pair_list_locals)m_current.m_BP.ptr().m_local_base).NT_param15;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 802: { // param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 803: {
			 param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param16;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 804: {
			 param_attributes attrs = ((param_list_locals)m_current.m_BP.ptr().m_local_base).NT_param17;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		

		case 805: { // param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 806: { // delimiter_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const18;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The named-parameter form reuses param_list_locals, so it offers the same two param slots
		// as param_list.
		case 807: { // param_list_or_named
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new param_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 808: {
			 param_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_param18;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 809: { // uint_const
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const32;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 810: { // delimiter_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const19;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 811: { // range_spec_option_in_brace
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const33;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 812: { // sampling_spec_option_in_brace
			 int_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_int_const34;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 813: { //coordinate_spec_option_in_brace
			 str_const_attributes attrs = ((proc_ce_call_locals)m_current.m_BP.ptr().m_local_base).NT_str_const20;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }

		case 814: { // series_reference
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new series_reference_locals(), m_current.m_BP.ptr(), rule_info); }
		case 815: { // proc_expr
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info); }
		case 816: { // proc_cursor
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info); }
		case 817: { // column_name
			 column_name_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_column_name11;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		
		case 820: { // proc_cursor_param_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		case 821: { // column_name
			 column_name_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_column_name12;
		return new column_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 822: { // proc_data_type
			 proc_data_type_attributes attrs = ((proc_cursor_param_locals)m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
		return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 823: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info); }
		// The cursor body is a full dml frame. Its attributes live in proc_cursor_locals, which
		// keeps the cursor's statement apart from any dml slot owned by a top-level statement.
		case 824: { // dml
			 dml_attributes attrs = ((proc_cursor_locals)m_current.m_BP.ptr().m_local_base).NT_dml1;
		return new dml_action(m_current.m_BP.ptr(), rule_info, attrs); }

		// Each statement kind writes to its own slot in dml_locals: select, select into, insert,
		// delete, update, replace, call, call in braces and merge delta. One dml frame can
		// therefore hold whichever alternative matched without type clashes.
		case 825: { // select_stmt
			 select_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_stmt;
		return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 828: { // with_list_element
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		// The query name goes into a slot of with_list_element_locals. Case 830 then casts to
		// query_name_locals, one level further down, so the name token sits two frames below the
		// with-list element.
		case 829: { // query_name
			 query_name_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_query_name1;
		return new query_name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 830: { // name
			 name_attributes attrs = ((query_name_locals)m_current.m_BP.ptr().m_local_base).name;
		return new name_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 831: { // opt_column_name_list
			 opt_column_name_list_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
		return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 832: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((with_list_element_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 833: { // with_list_element
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info); }
		// Only the plain-named subquery slots of select_stmt_locals are handed out here and in
		// case 860. Their NT_-numbered counterparts are distinct objects, so results written to
		// one pair are not visible through the other.
		case 834: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The range restriction clause holds a string constant. The column reference list has two
		// column slots, NT_column_ref6 and NT_column_ref7.
		case 843: { // range_restriction_clause
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 844: { // str_const
			 str_const_attributes attrs = ((range_restriction_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const21;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 845: { // column_ref_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 846: { // column_ref
			 column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref6;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 847: { // column_ref
			 column_ref_attributes attrs = ((column_ref_list_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref7;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 849: { // timetravel_clause
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info); }
		case 850: { // int_const
			 int_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_int_const35;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 851: { // param
			 param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param19;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 852: { // str_const
			 str_const_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_str_const22;
		return new str_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 853: { // param
			 param_attributes attrs = ((timetravel_clause_locals)m_current.m_BP.ptr().m_local_base).NT_param20;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }

		case 860: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((select_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 862: { // select_into_stmt
			 select_into_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).select_into_stmt;
		return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Cases 863 to 866 are the only ones shown that read select_into_stmt_locals. The subquery
		// cases use the plain-named slots, while the target table uses NT_table_ref14.
		case 863: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_no_parens;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 864: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).subquery_with_parens;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 865: { // table_ref
			 table_ref_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref14;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 866: { // column_name_list
			 column_name_list_attributes attrs = ((select_into_stmt_locals)m_current.m_BP.ptr().m_local_base).column_name_list;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
		// The insert statement keeps two subquery-no-parens and two subquery-with-parens slots.
		// The alternatives writing them are told apart by frame number, not by slot type.
		case 868: { // insert_stmt
			 insert_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).insert_stmt;
		return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 871: { // hint_stmt
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 872: { // table_name
			 table_ref_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref15;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 873: { // column_name_list
			 column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 875: { // expr_list
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 877: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 879: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 883: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 885: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 887: { // opt_column_name_list
			 opt_column_name_list_attributes attrs = ((insert_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
		return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 888: { // call_stmt_without_option
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info); }
		case 890: { // table_name
			 table_ref_attributes attrs = ((call_stmt_without_option_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref16;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 893: { // delete_stmt
			 delete_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).delete_stmt;
		return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 895: { // table_name
			 table_ref_attributes attrs = ((delete_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref17;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 896: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 901: { // update_stmt
			 update_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).update_stmt;
		return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 903: { // table_name
			 table_ref_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref18;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 904: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		// The assignment rule is entered under cases 907 and 913, each with fresh assign_locals.
		// The column, expression and subquery slots are filled by cases 908, 909 and 911.
		case 907: { // assignment
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		case 908: { // column_ref
			column_ref_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_column_ref8;
		return new column_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 909: { // expr
			 expr_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_expr69;
		return new expr_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 910: { // column_ref_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 911: { // subquery_with_parens
			 subquery_with_parens_attributes attrs = ((assign_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
		return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 912: { // expr_list_in_brace
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new expr_list_locals(), m_current.m_BP.ptr(), rule_info); }
		case 913: {
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new assign_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 925: { // opt_partnum
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
		case 926: { // int_const
			 int_const_attributes attrs = ((opt_partnum_locals)m_current.m_BP.ptr().m_local_base).NT_int_const36;
		return new int_const_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 931: { // column_name_list
			 column_name_list_attributes attrs = ((update_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// The replace statement keeps several table, column list and subquery slots, each with its
		// own number. Different alternatives of the rule do not share holders.
		case 935: { // replace_stmt
			 replace_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).replace_stmt;
		return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 936: { // table_name
			 table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref19;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 937: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 938: { // column_name_list
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 942: { // column_name_list
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 946: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 951: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 953: { // table_name
			 table_ref_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref20;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		case 954: { // opt_table_alias
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info); }
		case 955: { // column_name_list_in_brace
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 959: { // column_name_list_in_brace
			 column_name_list_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
		return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 963: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 968: { // subquery_no_parens
			 subquery_no_parens_attributes attrs = ((replace_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
		return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attrs); }
		// Unlike the other rule-entry cases, this frame is not given the shared null frame as its
		// attributes. It is handed the call_stmt slot of the enclosing dml_locals, together with a
		// fresh call_stmt_locals. The call statement rule therefore fills the parent's slot and
		// also provides the locals that cases 972 and 992 cast to.
		case 970: { // call_stmt
			 call_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt;
		return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		case 972: { // table_name
			 table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref21;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
	
		// proc_with_version_validation is entered from cases 976 and 984. Only case 977 shown here
		// fills its param slot.
		case 976: { // proc_with_version_validation
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		case 977: { // param
			 param_attributes attrs = ((proc_with_version_validation_locals)m_current.m_BP.ptr().m_local_base).NT_param21;
		return new param_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 984: { // proc_with_version_validation
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info); }
		
		case 992: { // table_name
			 table_ref_attributes attrs = ((call_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref22;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		
		// The brace form also takes its attributes from the dml slot and creates its own locals.
		// Case 996 needs the enclosing locals to be call_stmt_brace_locals, so case 996 is only
		// valid under a frame made here.
		case 995: { // call_stmt_brace
			 call_stmt_brace_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).call_stmt_brace;
		return new UserStackframeT(attrs, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info); }
		// This is the same shape as case 970, but the attributes come from call_stmt_brace_locals.
		// Because call_stmt_locals is created here too, cases 972 and 992 work whether the call
		// statement is entered directly or from inside braces.
		case 996: { // call_stmt
			 call_stmt_attributes attrs = ((call_stmt_brace_locals)m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
		return new UserStackframeT(attrs, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info); }
		
		// The merge delta statement writes its table to merge_delta_stmt_locals. Its optional part
		// number is resolved under a separate opt_merge_partnum frame.
		case 997: { // merge_delta_stmt
			 merge_delta_stmt_attributes attrs = ((dml_locals)m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
		return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 998: { // table_name
			 table_ref_attributes attrs = ((merge_delta_stmt_locals)m_current.m_BP.ptr().m_local_base).NT_table_ref23;
		return new table_ref_action(m_current.m_BP.ptr(), rule_info, attrs); }
		case 999: { // opt_merge_partnum
			 NullFrame attrs = Stackframe.nullFrame;
		return new UserStackframeT(attrs, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info); }
    	
		// Any frame number not listed above gets a frame with no attributes and an empty NullFrame
		// as its locals. That frame has no slots, so a rule whose children need attribute holders
		// must have its own case above. Otherwise its children's casts fail.
		default:
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}
}
