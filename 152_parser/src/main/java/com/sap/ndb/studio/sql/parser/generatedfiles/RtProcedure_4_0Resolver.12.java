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

public class RtProcedure_4_0Resolver extends SQLParserBase {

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

class select_stmt_locals {
subquery_no_parens_attributes NT_subquery_no_parens3;
subquery_with_parens_attributes NT_subquery_with_parens21;
subquery_no_parens_attributes subquery_no_parens;
subquery_with_parens_attributes subquery_with_parens;
select_stmt_locals () {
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
select_into_stmt_locals () {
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
timetravel_clause_locals () {
NT_int_const35 = new int_const_attributes();
NT_param19 = new param_attributes();
NT_str_const22 = new str_const_attributes();
NT_param20 = new param_attributes();
}

}

class delete_stmt_locals {
table_ref_attributes NT_table_ref17;
delete_stmt_locals () {
NT_table_ref17 = new table_ref_attributes();
}

}

// Builds the stack frame for the numbered grammar rule.
Stackframe createFrame1(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
			case 500: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 501: {
				name_attributes attributes = ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name36;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 502: {
				name_attributes attributes = ((expr_name_locals) m_current.m_BP.ptr().m_local_base).NT_name37;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 503: {
				subquery_with_parens_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens19;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 504: {
				expr_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_expr39;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 505: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_odbc_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 508: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 510: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 513: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new trim_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 514: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr40;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 515: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr41;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 517: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr42;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 518: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr43;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 519: {
				expr_attributes attributes = ((trim_locals) m_current.m_BP.ptr().m_local_base).NT_expr44;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 520: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 521: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 522: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new extract_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 523: {
				expr_attributes attributes = ((extract_locals) m_current.m_BP.ptr().m_local_base).NT_expr45;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 525: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 526: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new xml_attr_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 527: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr46;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 528: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr47;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 529: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr48;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 530: {
				expr_attributes attributes = ((xml_attr_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr49;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 531: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new xml_name_para_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 532: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr50;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 533: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr51;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 534: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr52;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 535: {
				expr_attributes attributes = ((xml_name_para_list_locals) m_current.m_BP.ptr().m_local_base).NT_expr53;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 536: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 537: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 539: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 541: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 542: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new cast_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 543: {
				expr_attributes attributes = ((cast_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr54;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 544: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new to_data_type_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 545: {
				char_varchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_char_varchar2;
				return new char_varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 546: {
				clob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_clob2;
				return new clob_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 547: {
				decimal_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_decimal2;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 548: {
				double_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_double2;
				return new double_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 549: {
				int_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_int2;
				return new int_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 550: {
				nchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nchar2;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 551: {
				nclob_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nclob2;
				return new nclob_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 552: {
				nvarchar_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar2;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 553: {
				timestamp_attributes attributes = ((to_data_type_locals) m_current.m_BP.ptr().m_local_base).NT_timestamp2;
				return new timestamp_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 554: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new to_data_type_with_paren_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 555: {
				decimal_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_decimal3;
				return new decimal_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 556: {
				char_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_char2;
				return new char_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 557: {
				nchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nchar3;
				return new nchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 558: {
				nvarchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_nvarchar3;
				return new nvarchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 559: {
				varchar_attributes attributes = ((to_data_type_with_paren_locals) m_current.m_BP.ptr().m_local_base).NT_varchar2;
				return new varchar_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 560: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 561: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new dayofmonth_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 562: {
				expr_attributes attributes = ((dayofmonth_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr55;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 564: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 566: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 567: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new month_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 568: {
				expr_attributes attributes = ((month_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr56;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 569: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new year_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 570: {
				expr_attributes attributes = ((year_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr57;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 571: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hour_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 572: {
				expr_attributes attributes = ((hour_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr58;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 573: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new minute_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 574: {
				expr_attributes attributes = ((minute_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr59;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 575: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new second_func_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 576: {
				expr_attributes attributes = ((second_func_locals) m_current.m_BP.ptr().m_local_base).NT_expr60;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 578: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 580: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 582: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 584: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 586: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 588: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 589: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 590: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name38;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 591: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name39;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 593: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name40;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 595: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name41;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 597: {
				name_attributes attributes = ((part_udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name42;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 602: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 603: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new part_udf_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 604: {
				name_attributes attributes = ((udf_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name43;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 605: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 606: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new udf_or_spatial_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 607: {
				name_attributes attributes = ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name44;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 608: {
				name_attributes attributes = ((udf_or_spatial_locals) m_current.m_BP.ptr().m_local_base).NT_name45;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 610: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 611: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 612: {
				name_attributes attributes = ((opt_udf_out_param_locals) m_current.m_BP.ptr().m_local_base).NT_name46;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 617: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 618: {
				NullFrame attributes = Stackframe.nullFrame;
				return new func_array_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 619: {
				expr_attributes attributes = ((func_array_locals) m_current.m_BP.ptr().m_local_base).expr;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 622: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_function_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 624: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr62;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 625: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 626: {
				table_ref_attributes attributes = ((series_reference_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref10;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 627: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 629: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr63;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 630: {
				constant_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_constant3;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 631: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 633: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr64;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 634: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 636: {
				expr_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_expr65;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 637: {
				constant_attributes attributes = ((series_function_locals) m_current.m_BP.ptr().m_local_base).NT_constant4;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 638: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const10;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 639: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const11;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 640: {
				str_const_attributes attributes = ((expr_odbc_locals) m_current.m_BP.ptr().m_local_base).NT_str_const12;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 641: {
				constant_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_constant5;
				return new constant_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 643: {
				table_variable_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).var;
				return new table_variable_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 644: {
				name_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).NT_name47;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 645: {
				param_attributes attributes = ((expr_term_locals) m_current.m_BP.ptr().m_local_base).p1;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 651: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 653: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 664: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_key_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 665: {
				column_name_list_attributes attributes = ((series_key_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 669: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_interval_const_value_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 670: {
				int_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_int_const29;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 671: {
				real_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_real_const4;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 672: {
				str_const_attributes attributes = ((series_interval_const_value_locals) m_current.m_BP.ptr().m_local_base).NT_str_const13;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 675: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_minvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 676: {
				str_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_str_const14;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 677: {
				int_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_int_const30;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 678: {
				real_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_real_const5;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 679: {
				signed_int_const_attributes attributes = ((series_minvalue_locals) m_current.m_BP.ptr().m_local_base).NT_signed_int_const1;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 680: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 681: {
				real_const_attributes attributes = ((signed_real_const_locals) m_current.m_BP.ptr().m_local_base).const1;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 682: {
				real_const_attributes attributes = ((signed_real_const_locals) m_current.m_BP.ptr().m_local_base).const2;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 683: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_maxvalue_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 684: {
				str_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_str_const15;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 685: {
				int_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_int_const31;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 686: {
				real_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_real_const8;
				return new real_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 687: {
				signed_int_const_attributes attributes = ((series_maxvalue_locals) m_current.m_BP.ptr().m_local_base).NT_signed_int_const2;
				return new signed_int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 688: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new signed_real_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 689: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_period_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 690: {
				column_ref_attributes attributes = ((series_period_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref3;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 691: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 692: {
				column_ref_attributes attributes = ((opt_series_column_name_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref4;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 693: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_column_name_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 694: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_calendar_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 695: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_series_calendar_table_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 696: {
				table_ref_attributes attributes = ((opt_series_calendar_table_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref11;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 697: {
				nstr_const_attributes attributes = ((series_calendar_locals) m_current.m_BP.ptr().m_local_base).NT_nstr_const3;
				return new nstr_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 699: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 701: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 707: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 710: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new const_param_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 713: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 716: {
				expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr66;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 717: {
				expr_attributes attributes = ((agg_locals) m_current.m_BP.ptr().m_local_base).NT_expr67;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 719: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 721: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 722: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_udf_out_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 726: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new array_constructor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 727: {
				subquery_no_parens_attributes attributes = ((array_constructor_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens2;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 728: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 732: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new ascii_unicode_digit_id_opt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 733: {
				name_attributes attributes = ((ascii_unicode_digit_id_opt_locals) m_current.m_BP.ptr().m_local_base).NT_name48;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 734: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 735: {
				expr_term_attributes attributes = ((expr_factor_locals) m_current.m_BP.ptr().m_local_base).expr_term;
				return new expr_term_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 736: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 737: {
				expr_factor_attributes attributes = ((expr_sum_locals) m_current.m_BP.ptr().m_local_base).expr_factor;
				return new expr_factor_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 738: {
				expr_sum_attributes attributes = ((expr_concat_locals) m_current.m_BP.ptr().m_local_base).expr_sum;
				return new expr_sum_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 739: {
				name_attributes attributes = ((expr_locals) m_current.m_BP.ptr().m_local_base).NT_name49;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 740: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name12;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 741: {
				name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name50;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 742: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name13;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 743: {
				name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_name51;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 744: {
				sharp_name_attributes attributes = ((proc_expr_locals) m_current.m_BP.ptr().m_local_base).NT_sharp_name14;
				return new sharp_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 745: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_call_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 746: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param5;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 748: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param6;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 749: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param7;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 751: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 752: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 753: {
				column_ref_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref5;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 754: {
				column_name_attributes attributes = ((column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name7;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 755: {
				str_const_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_str_const16;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 756: {
				proc_data_type_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type6;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 757: {
				column_name_attributes attributes = ((proc_column_with_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name8;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 758: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 759: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 760: {
				column_name_attributes attributes = ((agg_alias_locals) m_current.m_BP.ptr().m_local_base).NT_column_name9;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 761: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_column_with_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 764: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param8;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 765: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param9;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 768: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 769: {
				table_ref_attributes attributes = ((proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref12;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 772: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 774: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 775: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 776: {
				table_ref_attributes attributes = ((proc_ce_olap_view_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref13;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 778: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param10;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 780: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 781: {
				str_const_attributes attributes = ((opt_str_const_locals) m_current.m_BP.ptr().m_local_base).NT_str_const17;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 782: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param11;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 783: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_str_const_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 784: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param12;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 786: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 787: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new agg_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 789: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param13;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 791: {
				NullFrame attributes = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 792: {
				column_name_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).column_name;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 793: {
				expr_attributes attributes = ((proc_key_value_pair_locals) m_current.m_BP.ptr().m_local_base).NT_expr68;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 794: {
				NullFrame attributes = Stackframe.nullFrame;
				return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 796: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param14;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 799: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 800: {
				param_attributes attributes = ((vertical_union_param_pair_list_locals) m_current.m_BP.ptr().m_local_base).NT_param15;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 802: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 803: {
				param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param16;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 804: {
				param_attributes attributes = ((param_list_locals) m_current.m_BP.ptr().m_local_base).NT_param17;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 805: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 806: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const18;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 807: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new param_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 808: {
				param_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_param18;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 809: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const32;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 810: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const19;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 811: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const33;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 812: {
				int_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_int_const34;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 813: {
				str_const_attributes attributes = ((proc_ce_call_locals) m_current.m_BP.ptr().m_local_base).NT_str_const20;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 814: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new series_reference_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 815: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_expr_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 816: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 817: {
				column_name_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_column_name11;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 820: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 821: {
				column_name_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_column_name12;
				return new column_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 822: {
				proc_data_type_attributes attributes = ((proc_cursor_param_locals) m_current.m_BP.ptr().m_local_base).NT_proc_data_type7;
				return new proc_data_type_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 823: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_cursor_param_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 824: {
				dml_attributes attributes = ((proc_cursor_locals) m_current.m_BP.ptr().m_local_base).NT_dml1;
				return new dml_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 825: {
				select_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_stmt;
				return new select_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 828: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 829: {
				query_name_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_query_name1;
				return new query_name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 830: {
				name_attributes attributes = ((query_name_locals) m_current.m_BP.ptr().m_local_base).name;
				return new name_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 831: {
				opt_column_name_list_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list2;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 832: {
				subquery_with_parens_attributes attributes = ((with_list_element_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens20;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 833: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new with_list_element_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 834: {
				subquery_no_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 843: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new range_restriction_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 844: {
				str_const_attributes attributes = ((range_restriction_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const21;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 845: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 846: {
				column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref6;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 847: {
				column_ref_attributes attributes = ((column_ref_list_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref7;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 849: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new timetravel_clause_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 850: {
				int_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_int_const35;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 851: {
				param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param19;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 852: {
				str_const_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_str_const22;
				return new str_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 853: {
				param_attributes attributes = ((timetravel_clause_locals) m_current.m_BP.ptr().m_local_base).NT_param20;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 860: {
				subquery_with_parens_attributes attributes = ((select_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 862: {
				select_into_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).select_into_stmt;
				return new select_into_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 863: {
				subquery_no_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_no_parens;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 864: {
				subquery_with_parens_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).subquery_with_parens;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 865: {
				table_ref_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref14;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 866: {
				column_name_list_attributes attributes = ((select_into_stmt_locals) m_current.m_BP.ptr().m_local_base).column_name_list;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 868: {
				insert_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).insert_stmt;
				return new insert_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 871: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new hint_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 872: {
				table_ref_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref15;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 873: {
				column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list7;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 875: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 877: {
				subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens5;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 879: {
				subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens23;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 883: {
				subquery_no_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens6;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 885: {
				subquery_with_parens_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens24;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 887: {
				opt_column_name_list_attributes attributes = ((insert_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_opt_column_name_list3;
				return new opt_column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 888: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new call_stmt_without_option_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 890: {
				table_ref_attributes attributes = ((call_stmt_without_option_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref16;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 893: {
				delete_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).delete_stmt;
				return new delete_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 895: {
				table_ref_attributes attributes = ((delete_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref17;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 896: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 901: {
				update_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).update_stmt;
				return new update_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 903: {
				table_ref_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref18;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 904: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 907: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 908: {
				column_ref_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_column_ref8;
				return new column_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 909: {
				expr_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_expr69;
				return new expr_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 910: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new column_ref_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 911: {
				subquery_with_parens_attributes attributes = ((assign_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens25;
				return new subquery_with_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 912: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new expr_list_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 913: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new assign_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 925: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 926: {
				int_const_attributes attributes = ((opt_partnum_locals) m_current.m_BP.ptr().m_local_base).NT_int_const36;
				return new int_const_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 931: {
				column_name_list_attributes attributes = ((update_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list8;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 935: {
				replace_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).replace_stmt;
				return new replace_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 936: {
				table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref19;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 937: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 938: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list9;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 942: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list10;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 946: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens7;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 951: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens8;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 953: {
				table_ref_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref20;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 954: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 955: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list11;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 959: {
				column_name_list_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_column_name_list12;
				return new column_name_list_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 963: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens9;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 968: {
				subquery_no_parens_attributes attributes = ((replace_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_subquery_no_parens10;
				return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 970: {
				call_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt;
				return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 972: {
				table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref21;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 976: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 977: {
				param_attributes attributes = ((proc_with_version_validation_locals) m_current.m_BP.ptr().m_local_base).NT_param21;
				return new param_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 984: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new proc_with_version_validation_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 992: {
				table_ref_attributes attributes = ((call_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref22;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 995: {
				call_stmt_brace_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).call_stmt_brace;
				return new UserStackframeT(attributes, new call_stmt_brace_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 996: {
				call_stmt_attributes attributes = ((call_stmt_brace_locals) m_current.m_BP.ptr().m_local_base).NT_call_stmt2;
				return new UserStackframeT(attributes, new call_stmt_locals(), m_current.m_BP.ptr(), rule_info);
			}
			case 997: {
				merge_delta_stmt_attributes attributes = ((dml_locals) m_current.m_BP.ptr().m_local_base).merge_delta_stmt;
				return new merge_delta_stmt_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 998: {
				table_ref_attributes attributes = ((merge_delta_stmt_locals) m_current.m_BP.ptr().m_local_base).NT_table_ref23;
				return new table_ref_action(m_current.m_BP.ptr(), rule_info, attributes);
			}
			case 999: {
				NullFrame attributes = Stackframe.nullFrame;
				return new UserStackframeT(attributes, new opt_merge_partnum_locals(), m_current.m_BP.ptr(), rule_info);
			}

		}
		return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
}
}
