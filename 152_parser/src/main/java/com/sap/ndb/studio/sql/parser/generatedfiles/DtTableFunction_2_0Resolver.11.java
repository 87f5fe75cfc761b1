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
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver of the table function grammar: attribute holders of the grammar
 * rules and the factory that builds the stack frame for each frame number.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {
    /**
     * Attribute holders, one class per grammar rule that passes values back to its caller; the
     * caller's locals own the instance and the child action frame fills it. These are non-static
     * inner classes, so an instance can only exist alongside an enclosing resolver. Fields have no
     * initializers and stay null or false until an action sets them.
     */
    class table_ref_attributes {
        ASTTableNameExpression res;
    }

    class proc_data_type_attributes {
        DataType res;
    }

    class ddl_attributes {
        IASTStatement currentStatement;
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

    /**
     * list is a raw ArrayList, so element types are not checked at compile time. Each reader has
     * to cast the elements, and a wrong element type only shows up as ClassCastException at the
     * point of reading.
     */
    class column_name_list_attributes {
        ArrayList list;
    }

    /**
     * isArrayAgg starts as false. The five expr_* holders carry the same single flag, and cases
     * 127 to 131 nest them as expr, expr_concat, expr_sum, expr_factor and expr_term, each bound
     * to a field of the level above.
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

    class opt_cv_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_column_list_attributes {
        ASTProcedureParamListClause res;
    }

    class opt_cv_ret_column_attributes {
        ASTVariableDeclarationStatement res;
    }

    class opt_cv_ret_column_list_attributes {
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

    class as_is_attributes {
        Token res;
    }

    class create_function_head_attributes {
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
     * Three independent results come back from a procedure body. An action may set any of them,
     * and any field it does not set stays null, so readers must check each one separately.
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

    class column_ref_attributes {
        String res;
    }

    class udt_ref_attributes {
        DataType res;
    }

    class name_attributes {
        Token res;
    }

    class table_name_attributes {
        Token res;
    }

    class column_name_attributes {
        Token res;
    }

    class udt_name_attributes {
        Token res;
    }

    class sharp_name_attributes {
        Token res;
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
     * Locals of the start rule. Its only field holds the ddl attribute record handed to frame 2.
     */
    class sql_locals {
        ddl_attributes NT_ddl1;

        /**
         * NT_ddl1 is allocated up front because case 2 passes it straight to ddl_action. Without
         * this allocation the ddl action would receive null as its attribute record.
         */
        sql_locals() {
            NT_ddl1 = new ddl_attributes();
        }

    }

    /**
     * Builds the stack frame for grammar frame number frame_num; the cases come in two shapes. A
     * rule that hands nothing to its caller gets a UserStackframeT with Stackframe.nullFrame as
     * attributes and a new instance of its own locals class. A rule that returns values gets its
     * action frame bound to an attribute object stored in a field of the caller's locals, read
     * from m_current.m_BP.ptr().m_local_base. That shape has a precondition: the current base
     * frame must be the frame of the rule named in the cast, and any other locals type there
     * throws ClassCastException. The attribute object belongs to the caller's locals, not to the
     * new frame, so whatever the child writes into it is what the caller reads once the child is
     * done. rule_info is passed through unchanged, and every returned frame also receives
     * m_current.m_BP.ptr().
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        switch(frame_num) {
        // The start rule returns nothing to a caller, so it gets no attributes. Its fresh
        // sql_locals is what case 2 reads from.
        case 1 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sql_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // The cast expects the base frame to be the one built by case 1, so frame 1 must be pushed
        // and current before frame 2 is requested. Because sql_locals creates NT_ddl1 in its
        // constructor, the ddl action never gets a null record here.
        case 2 : {
            ddl_attributes attributes = ((sql_locals)m_current.m_BP.ptr().
                m_local_base).NT_ddl1;
            return new ddl_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frames 3, 4 and 5 form a fixed chain from ddl to create_proc, create_sqlscript2 and
        // create_function_head. Each one casts the locals of the level directly above it, so these
        // frames must nest in exactly this order, or the cast fails.
        case 3 : {
            create_proc_attributes attributes = ((ddl_locals)m_current.m_BP.ptr().
                m_local_base).create_proc;
            return new create_proc_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 4 : {
            create_sqlscript2_attributes attributes = ((create_proc_locals)m_current.m_BP.ptr().
                m_local_base).create_sqlscript2;
            return new create_sqlscript2_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 5 : {
            create_function_head_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).head;
            return new create_function_head_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // table_ref is reached from four places: create_function_head here, create_sqlscript2 at
        // 102, table_term at 179 and hint_stmt at 328 onward. Each caller keeps its own field, so
        // a table reference parsed in one place never lands in another caller's record.
        case 6 : {
            table_ref_attributes attributes = ((create_function_head_locals)m_current.m_BP.ptr().
                m_local_base).table_ref;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The table_ref alternatives give each name occurrence its own field (name1, name2, sname,
        // sname2, sname3). Two names in one alternative therefore do not overwrite each other, and
        // the caller has to read the fields of the alternative that actually matched.
        case 7 : {
            name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).name1;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 8 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname2;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Here the base is the sharp_name frame, not table_ref. sharp_name holds its own name
        // field, so this frame can only be created while a sharp_name action frame from case 8, 11
        // or 12 is current.
        case 9 : {
            name_attributes attributes = ((sharp_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 10 : {
            name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).name2;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 11 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname3;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 12 : {
            sharp_name_attributes attributes = ((table_ref_locals)m_current.m_BP.ptr().
                m_local_base).sname;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 13 : {
            opt_proc_param_list_attributes attributes = ((create_function_head_locals)m_current.m_BP.ptr().
                m_local_base).opt_proc_param_list;
            return new opt_proc_param_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 14 : {
            proc_param_list_attributes attributes = ((opt_proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).proc_param_list;
            return new proc_param_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The first list element binds to param1, while every further element, at case 101, binds
        // to paramN. Each additional element reuses the object held in paramN at that time, so
        // unless the list action picks up each value before the next element is parsed, a later
        // parameter overwrites the one before it.
        case 15 : {
            proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).param1;
            return new proc_param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Cases 16, 17 and 72 to 80 are the proc_param alternatives, and their fields carry
        // different suffixes (param1, dt1, param2, dt2, mode4, param4, dt4, mode5, param5, dt5).
        // That keeps each alternative's results apart, so the caller must read the fields
        // belonging to the alternative that matched.
        case 16 : {
            proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param1;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 17 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt1;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_data_type has two branches: data_type here and udt_ref at case 68. The caller has
        // to check which of the two fields was filled.
        case 18 : {
            data_type_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Within data_type every int_const occurrence has a separate field (int1, int3 to int22,
        // NT_int_const20 and NT_int_const21). A type with more than one number keeps each value
        // apart, and adding an occurrence needs a new field, not a reused one.
        case 19 : {
            char_varchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).c1;
            return new char_varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 20 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int1;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 21 : {
            varchar1_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar1;
            return new varchar1_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 22 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int3;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 23 : {
            varchar2_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar2;
            return new varchar2_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 24 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int4;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 25 : {
            varchar3_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).varchar3;
            return new varchar3_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 26 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int5;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 27 : {
            nchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nchar;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // nchar's locals hold a char record, so this frame needs the nchar frame from case 27 or
        // 443 as its base, not data_type. The same nesting applies to varchar under nvarchar at
        // case 33 and clob under nclob at case 46.
        case 28 : {
            char_attributes attributes = ((nchar_locals)m_current.m_BP.ptr().
                m_local_base).c;
            return new char_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 29 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int6;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Cases 30, 35, 37, 47 and 52 each build a new opt_collate_locals, so every collation
        // position starts from an empty record and nothing carries over between positions. Case 31
        // binds to NT_name4 of whichever of these is the current base.
        case 30 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 31 : {
            name_attributes attributes = ((opt_collate_locals)m_current.m_BP.ptr().
                m_local_base).NT_name4;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 32 : {
            nvarchar_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nvarchar;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 33 : {
            varchar_attributes attributes = ((nvarchar_locals)m_current.m_BP.ptr().
                m_local_base).varchar;
            return new varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 34 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int7;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 35 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 36 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int8;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 37 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 38 : {
            int_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).i;
            return new int_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 39 : {
            decimal_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).decimal;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 40 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int9;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 41 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int10;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 42 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int11;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 43 : {
            double_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).dd;
            return new double_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 44 : {
            timestamp_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).timestamp;
            return new timestamp_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 45 : {
            nclob_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).nclob;
            return new nclob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 46 : {
            clob_attributes attributes = ((nclob_locals)m_current.m_BP.ptr().
                m_local_base).clob;
            return new clob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 47 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 48 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int12;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 49 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int13;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 50 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int14;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 51 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int15;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 52 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_collate_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // Like opt_collate, every opt_srid position gets a fresh locals object (cases 53, 56, 58
        // and 60). Case 54 binds to NT_int_const15 inside it, so it needs one of these as its
        // base.
        case 53 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // This int_const belongs to opt_srid_locals, not data_type_locals. The base has to be an
        // opt_srid frame from case 53, 56, 58 or 60.
        case 54 : {
            int_const_attributes attributes = ((opt_srid_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const15;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 55 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int21;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 56 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 57 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int22;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 58 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 59 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int16;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 60 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_srid_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 61 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int17;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 62 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const20;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 63 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const21;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 64 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int18;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 65 : {
            int_const_attributes attributes = ((data_type_locals)m_current.m_BP.ptr().
                m_local_base).int19;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_array_size gets its own locals, and the int_const at case 67 binds inside it, not to
        // a data_type field.
        case 66 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_array_size_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 67 : {
            int_const_attributes attributes = ((opt_array_size_locals)m_current.m_BP.ptr().
                m_local_base).NT_int_const24;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 68 : {
            udt_ref_attributes attributes = ((proc_data_type_locals)m_current.m_BP.ptr().
                m_local_base).udt_ref;
            return new udt_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // udt_ref keeps up to three name fields, and each position binds to its own field so that
        // the parts stay apart.
        case 69 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name1;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 70 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name2;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 71 : {
            udt_name_attributes attributes = ((udt_ref_locals)m_current.m_BP.ptr().
                m_local_base).name3;
            return new udt_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 72 : {
            proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param2;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 73 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt2;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 74 : {
            proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).mode4;
            return new proc_param_mode_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 75 : {
            proc_param_name_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param4;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 76 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt4;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 77 : {
            proc_param_mode_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).mode5;
            return new proc_param_mode_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 78 : {
            proc_param_name_unquoted_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).param5;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 79 : {
            proc_data_type_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).dt5;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // A default value on a parameter goes through signed_constant. The constant kinds at 82 to
        // 92 then bind to constant_locals, while the bare int and real forms at 93 and 94 bind to
        // signed_constant_locals directly. The two sets of fields are separate, so readers must
        // look in the one that matched.
        case 80 : {
            signed_constant_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).signed_constant;
            return new signed_constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 81 : {
            constant_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).constant;
            return new constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 82 : {
            int_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).int_const;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 83 : {
            bit_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).bit_const;
            return new bit_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 84 : {
            hex_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).hex_const;
            return new hex_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 85 : {
            bstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).bstr_const;
            return new bstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 86 : {
            real_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).real_const;
            return new real_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 87 : {
            str_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).str_const;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 88 : {
            nstr_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).nstr_const;
            return new nstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 89 : {
            date_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).date_const;
            return new date_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 90 : {
            time_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).time_const;
            return new time_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 91 : {
            timestamp_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).timestamp_const;
            return new timestamp_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 92 : {
            interval_const_attributes attributes = ((constant_locals)m_current.m_BP.ptr().
                m_local_base).interval_const;
            return new interval_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // This int_const lives in signed_constant_locals, not constant_locals. It is filled only
        // when the signed form matched without going through constant.
        case 93 : {
            int_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).int_const;
            return new int_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 94 : {
            real_const_attributes attributes = ((signed_constant_locals)m_current.m_BP.ptr().
                m_local_base).real_const;
            return new real_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column_ref inside proc_param has four name fields and a sharp_name field (cases 96 to
        // 100), one per position, so parts of one reference never share a record.
        case 95 : {
            column_ref_attributes attributes = ((proc_param_locals)m_current.m_BP.ptr().
                m_local_base).column_ref;
            return new column_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 96 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n1;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 97 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n2;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 98 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n3;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 99 : {
            sharp_name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).sharp_name;
            return new sharp_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 100 : {
            name_attributes attributes = ((column_ref_locals)m_current.m_BP.ptr().
                m_local_base).n4;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // All parameters after the first share the paramN field of proc_param_list_locals; see the
        // note at case 15.
        case 101 : {
            proc_param_attributes attributes = ((proc_param_list_locals)m_current.m_BP.ptr().
                m_local_base).paramN;
            return new proc_param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 102 : {
            table_ref_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).table_ref;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 103 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tudf_proc_property_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // tudf_proc_property_list holds two language and two security fields. Two occurrences in
        // one list are kept in separate records, and its locals are created fresh at both cases
        // 103 and 114.
        case 104 : {
            language_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_language_prop1;
            return new language_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 105 : {
            security_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_security_prop1;
            return new security_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 106 : {
            language_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_language_prop2;
            return new language_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 107 : {
            security_prop_attributes attributes = ((tudf_proc_property_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_security_prop2;
            return new security_prop_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The return column list follows the same element1 / elementN split as the parameter list.
        // Every element after the first binds to the same elementN record.
        case 108 : {
            opt_cv_ret_column_list_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).opt_cv_ret_column_list;
            return new opt_cv_ret_column_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 109 : {
            opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)m_current.m_BP.ptr().
                m_local_base).element1;
            return new opt_cv_ret_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column_name is used by several callers (110, 121, 122, 168, 169, 214 and 244), and each
        // keeps its own field. The name rule inside it, at 111, then binds to column_name_locals.
        case 110 : {
            column_name_attributes attributes = ((opt_cv_ret_column_locals)m_current.m_BP.ptr().
                m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 111 : {
            name_attributes attributes = ((column_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 112 : {
            data_type_attributes attributes = ((opt_cv_ret_column_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 113 : {
            opt_cv_ret_column_attributes attributes = ((opt_cv_ret_column_list_locals)m_current.m_BP.ptr().
                m_local_base).elementN;
            return new opt_cv_ret_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 114 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tudf_proc_property_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 115 : {
            as_is_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).ai4;
            return new as_is_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_body binds to NT_proc_body1 of create_sqlscript2. opt_proc_decl_list at 117,
        // proc_decl at 118 and proc_var at 119 then nest in that order, each casting the locals of
        // the level above.
        case 116 : {
            proc_body_attributes attributes = ((create_sqlscript2_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_body1;
            return new proc_body_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 117 : {
            opt_proc_decl_list_attributes attributes = ((proc_body_locals)m_current.m_BP.ptr().
                m_local_base).opt_proc_decl_list;
            return new opt_proc_decl_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 118 : {
            proc_decl_attributes attributes = ((opt_proc_decl_list_locals)m_current.m_BP.ptr().
                m_local_base).proc_decl;
            return new proc_decl_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 119 : {
            proc_var_attributes attributes = ((proc_decl_locals)m_current.m_BP.ptr().
                m_local_base).proc_var;
            return new proc_var_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_var holds both a column_name_list at case 120 and a proc_data_type at case 123, and
        // each has its own field.
        case 120 : {
            column_name_list_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().
                m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // column1 and columnN split the list the same way as the parameter lists: everything after
        // the first column shares columnN.
        case 121 : {
            column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().
                m_local_base).column1;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 122 : {
            column_name_attributes attributes = ((column_name_list_locals)m_current.m_BP.ptr().
                m_local_base).columnN;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 123 : {
            proc_data_type_attributes attributes = ((proc_var_locals)m_current.m_BP.ptr().
                m_local_base).proc_data_type;
            return new proc_data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // proc_expr gets a fresh locals object at each of its positions (126, 200, 202, 205, 208
        // and 209), so expressions in different positions never share NT_expr1.
        case 126 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 127 : {
            expr_attributes attributes = ((proc_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr1;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 128 : {
            expr_concat_attributes attributes = ((expr_locals)m_current.m_BP.ptr().
                m_local_base).expr_concat;
            return new expr_concat_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 129 : {
            expr_sum_attributes attributes = ((expr_concat_locals)m_current.m_BP.ptr().
                m_local_base).expr_sum;
            return new expr_sum_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 130 : {
            expr_factor_attributes attributes = ((expr_sum_locals)m_current.m_BP.ptr().
                m_local_base).expr_factor;
            return new expr_factor_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 131 : {
            expr_term_attributes attributes = ((expr_factor_locals)m_current.m_BP.ptr().
                m_local_base).expr_term;
            return new expr_term_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // contains_pred, search_type and search_options each create their own locals, and the expr
        // cases that follow bind to numbered fields inside them. NT_expr5 to NT_expr10 must
        // therefore be read from the locals of the rule that owns them.
        case 136 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new contains_pred_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 138 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 139 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr2;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 140 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr3;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 141 : {
            expr_attributes attributes = ((group_expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr4;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 142 : {
            expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr5;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 143 : {
            expr_attributes attributes = ((contains_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr6;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 144 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new search_type_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 145 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr7;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 146 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr8;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 147 : {
            expr_attributes attributes = ((search_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr9;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 148 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new search_options_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 149 : {
            expr_attributes attributes = ((search_options_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr10;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // expr_list gets a new locals object at every position that uses it. Cases 151 and 152
        // bind to NT_expr11 and NT_expr12 of whichever expr_list frame is current, so a nested
        // list never writes into an outer one.
        case 150 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 151 : {
            expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr11;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 152 : {
            expr_attributes attributes = ((expr_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr12;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // exists_pred leads into the subquery chain: subquery_with_parens, subquery_no_parens,
        // subquery, subquery_select and select_clause. Each case casts the locals of the level
        // just above, so the chain must be entered in this order.
        case 153 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new exists_pred_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 154 : {
            subquery_with_parens_attributes attributes = ((exists_pred_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens1;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 155 : {
            subquery_no_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_no_parens;
            return new subquery_no_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 156 : {
            subquery_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery;
            return new subquery_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 157 : {
            subquery_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).subquery_select;
            return new subquery_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // select_clause and, at case 173, into_clause both bind to subquery_select_locals, so both
        // need a subquery_select frame as their base.
        case 158 : {
            select_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().
                m_local_base).select_clause;
            return new select_clause_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 159 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // const_param_expr chooses between constant and param, and each branch has its own field.
        // It is created fresh at cases 159, 268, 269, 273 and 275.
        case 160 : {
            constant_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_constant2;
            return new constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 161 : {
            param_attributes attributes = ((const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_param1;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // param holds an expr of its own, in NT_expr13. Its frame must therefore be current before
        // this expression is requested.
        case 162 : {
            expr_attributes attributes = ((param_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr13;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 165 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_alias holds one expression and two name fields. opt_column_alias at 167 has two
        // column_name fields, so the alias parts never overwrite the expression record.
        case 166 : {
            expr_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr14;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 167 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_column_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 168 : {
            column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name4;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 169 : {
            column_name_attributes attributes = ((opt_column_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name5;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 170 : {
            name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_name10;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 171 : {
            name_attributes attributes = ((expr_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_name11;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 173 : {
            into_clause_attributes attributes = ((subquery_select_locals)m_current.m_BP.ptr().
                m_local_base).NT_into_clause1;
            return new into_clause_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 174 : {
            column_name_list_attributes attributes = ((into_clause_locals)m_current.m_BP.ptr().
                m_local_base).column_name_list;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // table_term is created fresh at cases 178, 231, 234, 248, 250 and 252. Table references,
        // subqueries, table variables and column-view lists inside it (179, 226, 236 and 242) each
        // bind to a separate field.
        case 178 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 179 : {
            table_ref_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref3;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_table_alias starts from a fresh locals object at each of its many positions.
        // table_name, at 181 and 183, binds to one of its two fields, and name, at 182, binds
        // inside table_name.
        case 180 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 181 : {
            table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_name1;
            return new table_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 182 : {
            name_attributes attributes = ((table_name_locals)m_current.m_BP.ptr().
                m_local_base).name;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 183 : {
            table_name_attributes attributes = ((opt_table_alias_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_name2;
            return new table_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_parameter_key_value and opt_parameter_value_list each create a new locals object per
        // position, and each str_const or name occurrence has its own numbered field.
        case 185 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_key_value_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 186 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const2;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 187 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const3;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 188 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_value_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 189 : {
            str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const4;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 190 : {
            str_const_attributes attributes = ((opt_parameter_value_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const5;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 191 : {
            name_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_name13;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 192 : {
            str_const_attributes attributes = ((opt_parameter_key_value_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const6;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 193 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_value_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 194 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_parameter_key_value_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 195 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 198 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_named_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 199 : {
            proc_param_name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_param_name3;
            return new proc_param_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 200 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 201 : {
            proc_param_name_unquoted_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_proc_param_name_unquoted3;
            return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 202 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 203 : {
            name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name14;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 204 : {
            name_attributes attributes = ((proc_named_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name15;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 205 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 206 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_named_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 208 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 209 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new proc_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 211 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // tscript_parameters holds a column_name_list, a column_name and an expr in separate
        // fields, and is created fresh at 212, 228 and 238.
        case 212 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 213 : {
            column_name_list_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name_list3;
            return new column_name_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 214 : {
            column_name_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_name6;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 215 : {
            expr_attributes attributes = ((tscript_parameters_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr15;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 216 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_param_table_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_tscript_arg is created fresh at 217, 223 and 224. Its param, str_const and
        // nstr_const branches bind to different fields, so a reader must check which one was
        // filled.
        case 217 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 218 : {
            param_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_param2;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 219 : {
            str_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const7;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 220 : {
            nstr_const_attributes attributes = ((expr_tscript_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_nstr_const2;
            return new nstr_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 221 : {
            name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name16;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 222 : {
            name_attributes attributes = ((expr_tscript_param_table_arg_locals)m_current.m_BP.ptr().
                m_local_base).NT_name17;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 223 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 224 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_tscript_arg_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 225 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 226 : {
            subquery_with_parens_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens2;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 227 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 228 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 229 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 231 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 234 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 236 : {
            table_variable_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_variable1;
            return new table_variable_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 237 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 238 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new tscript_parameters_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 239 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 241 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_table_alias_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 242 : {
            opt_cv_column_list_attributes attributes = ((table_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_opt_cv_column_list1;
            return new opt_cv_column_list_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // The column-view list splits like the return column list: element1 for the first entry,
        // elementN shared by all later ones. Column name and data type are then kept in separate
        // fields at 244 and 245.
        case 243 : {
            opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().
                m_local_base).element1;
            return new opt_cv_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 244 : {
            column_name_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().
                m_local_base).column_name;
            return new column_name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 245 : {
            data_type_attributes attributes = ((opt_cv_column_locals)m_current.m_BP.ptr().
                m_local_base).data_type;
            return new data_type_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 246 : {
            opt_cv_column_attributes attributes = ((opt_cv_column_list_locals)m_current.m_BP.ptr().
                m_local_base).elementN;
            return new opt_cv_column_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 248 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 250 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 252 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new table_term_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // group_by_expr is created at 258 and 310, and in both cases its expression binds to
        // NT_expr16.
        case 258 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_by_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 259 : {
            expr_attributes attributes = ((group_by_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr16;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // signed_const_param_expr mirrors const_param_expr but uses signed_constant. Its two
        // branches bind to NT_signed_constant2 and NT_param3.
        case 262 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new signed_const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 263 : {
            signed_constant_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_signed_constant2;
            return new signed_constant_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 264 : {
            param_attributes attributes = ((signed_const_param_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_param3;
            return new param_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 268 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 269 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 273 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 275 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new const_param_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // grouping_expression, rollup_expression and cube_expression each get fresh locals. Their
        // expression fields (NT_expr18 to NT_expr21) are distinct, so nested grouping forms keep
        // separate records.
        case 277 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new grouping_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 282 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sort_spec_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 283 : {
            expr_attributes attributes = ((sort_spec_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr17;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 286 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new sort_spec_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 287 : {
            expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr18;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 288 : {
            expr_attributes attributes = ((grouping_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr19;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 290 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new grouping_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 291 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new rollup_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 295 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 299 : {
            expr_attributes attributes = ((rollup_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr20;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 301 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new cube_expression_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 305 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 308 : {
            expr_attributes attributes = ((cube_expression_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr21;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 310 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new group_by_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // subquery and subquery_set_select refer to each other, through cases 314, 315, 319 and
        // 321. Every case binds to the locals of the current base, so a nested subquery writes
        // into its immediate parent's record and not into an outer level's.
        case 314 : {
            subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_set_select1;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 315 : {
            subquery_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().
                m_local_base).subquery;
            return new subquery_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 316 : {
            subquery_with_parens_attributes attributes = ((subquery_set_select_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 317 : {
            subquery_with_parens_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 319 : {
            subquery_set_select_attributes attributes = ((subquery_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_set_select2;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 321 : {
            subquery_set_select_attributes attributes = ((subquery_no_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_set_select;
            return new subquery_set_select_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // hint_stmt is created at 326 and 346, and hint_table_list at 329 and 343. Each table_ref
        // occurrence in them has its own field, NT_table_ref4 to NT_table_ref9.
        case 326 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_stmt_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 328 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref4;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 329 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_table_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 330 : {
            table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref5;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 331 : {
            table_ref_attributes attributes = ((hint_table_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref6;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 333 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref7;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 334 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref8;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 337 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new str_const2_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 338 : {
            str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const8;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 339 : {
            str_const_attributes attributes = ((str_const2_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_str_const9;
            return new str_const_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 341 : {
            table_ref_attributes attributes = ((hint_stmt_locals)m_current.m_BP.ptr().
                m_local_base).NT_table_ref9;
            return new table_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 343 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_table_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 346 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hint_stmt_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // subquery_with_parens can contain itself, which allows repeated parentheses. Each level
        // binds to the locals of the level directly around it.
        case 347 : {
            subquery_with_parens_attributes attributes = ((subquery_with_parens_locals)m_current.m_BP.ptr().
                m_local_base).subquery_with_parens;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // predicate_left_is_list and predicate_left_is_expr hold many subquery and expression
        // fields, each bound by exactly one case. A reader has to know which case filled which
        // field.
        case 348 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new predicate_left_is_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 351 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens6;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 356 : {
            expr_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr22;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 357 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens7;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 359 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens8;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 361 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens9;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 364 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new predicate_left_is_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 368 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr23;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 370 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens10;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 371 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 372 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens11;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 373 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 374 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr24;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 375 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr25;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 376 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr26;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 377 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens12;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 378 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 379 : {
            expr_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr27;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // opt_escape_expr gets its own locals with two expression fields. Those expressions are
        // not written into the predicate's fields.
        case 380 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new opt_escape_expr_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 381 : {
            expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr28;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 382 : {
            expr_attributes attributes = ((opt_escape_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr29;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 383 : {
            subquery_with_parens_attributes attributes = ((predicate_left_is_expr_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens13;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 385 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // expr_term's locals hold expr fields (NT_expr30 to NT_expr34), which closes the loop from
        // expr down to expr_term and back to expr. Each nested expression binds to its own
        // expr_term frame's field.
        case 388 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr30;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 389 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr31;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 390 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr32;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 391 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr33;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 392 : {
            column_ref_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_column_ref2;
            return new column_ref_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // expr_name is created fresh and has two name fields, NT_name18 and NT_name19.
        case 393 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_name_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 394 : {
            name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().
                m_local_base).NT_name18;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 395 : {
            name_attributes attributes = ((expr_name_locals)m_current.m_BP.ptr().
                m_local_base).NT_name19;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 396 : {
            subquery_with_parens_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_subquery_with_parens14;
            return new subquery_with_parens_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 397 : {
            expr_attributes attributes = ((expr_term_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr34;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 398 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_odbc_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // func gets fresh locals at 399. Its name occurrences (NT_name20 to NT_name25) bind to
        // separate fields, while the argument lists in between each build a new expr_list_locals.
        case 399 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 401 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 403 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // trim holds five separate expression fields, NT_expr35 to NT_expr39, one per position in
        // its alternatives.
        case 406 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new trim_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 407 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr35;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 408 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr36;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 410 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr37;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 411 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr38;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 412 : {
            expr_attributes attributes = ((trim_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr39;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 413 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 414 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 415 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new extract_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 416 : {
            expr_attributes attributes = ((extract_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr40;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 418 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // xml_attr_para_list and xml_name_para_list each own four expression fields. The frames at
        // 420 to 428 must find the matching list frame as their base.
        case 419 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new xml_attr_para_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 420 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr41;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 421 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr42;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 422 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr43;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 423 : {
            expr_attributes attributes = ((xml_attr_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr44;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 424 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new xml_name_para_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 425 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr45;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 426 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr46;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 427 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr47;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 428 : {
            expr_attributes attributes = ((xml_name_para_list_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr48;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 429 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 430 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 432 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 434 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // cast_func holds the expression to convert in NT_expr49. to_data_type, from 437 to 446,
        // and to_data_type_with_paren, from 447 to 452, each create their own locals, and every
        // target type binds to a separate field.
        case 435 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new cast_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 436 : {
            expr_attributes attributes = ((cast_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr49;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 437 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new to_data_type_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 438 : {
            char_varchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_char_varchar2;
            return new char_varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 439 : {
            clob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_clob2;
            return new clob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 440 : {
            decimal_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_decimal2;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 441 : {
            double_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_double2;
            return new double_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 442 : {
            int_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_int2;
            return new int_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 443 : {
            nchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nchar2;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 444 : {
            nclob_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nclob2;
            return new nclob_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 445 : {
            nvarchar_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_nvarchar2;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 446 : {
            timestamp_attributes attributes = ((to_data_type_locals)m_current.m_BP.ptr().
                m_local_base).NT_timestamp2;
            return new timestamp_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 447 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new to_data_type_with_paren_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 448 : {
            decimal_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_decimal3;
            return new decimal_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 449 : {
            char_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_char2;
            return new char_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 450 : {
            nchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_nchar3;
            return new nchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 451 : {
            nvarchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_nvarchar3;
            return new nvarchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 452 : {
            varchar_attributes attributes = ((to_data_type_with_paren_locals)m_current.m_BP.ptr().
                m_local_base).NT_varchar2;
            return new varchar_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 453 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // The single-argument date and time functions (dayofmonth, month, year, hour, minute and
        // second) each create their own locals holding one expression field, so their arguments
        // never share a record.
        case 454 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new dayofmonth_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 455 : {
            expr_attributes attributes = ((dayofmonth_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr50;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 457 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 459 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 460 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new month_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 461 : {
            expr_attributes attributes = ((month_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr51;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 462 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new year_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 463 : {
            expr_attributes attributes = ((year_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr52;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 464 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new hour_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 465 : {
            expr_attributes attributes = ((hour_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr53;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 466 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new minute_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 467 : {
            expr_attributes attributes = ((minute_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr54;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 468 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new second_func_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 469 : {
            expr_attributes attributes = ((second_func_locals)m_current.m_BP.ptr().
                m_local_base).NT_expr55;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 471 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 473 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 475 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 477 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 479 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 482 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 484 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name20;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 486 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 487 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name21;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 488 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name22;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 489 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        case 490 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name23;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 491 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name24;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 492 : {
            name_attributes attributes = ((func_locals)m_current.m_BP.ptr().
                m_local_base).NT_name25;
            return new name_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 493 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new UserStackframeT( attributes, new expr_list_locals(), 
                m_current.m_BP.ptr(), rule_info);
        }
        // This is the only action frame created with Stackframe.nullFrame as its attributes:
        // func_array takes no attribute record from its caller. Its own locals field expr is what
        // frames 495, 497, 498 and 499 later bind to, so those four need this frame as their base.
        case 494 : {
            NullFrame attributes = Stackframe.nullFrame;
            return new func_array_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frames 495, 497, 498 and 499 all read the same expr field of func_array_locals, so every
        // expression parsed at these positions writes into one shared expr_attributes object. A
        // flag such as isArrayAgg set under one of them is still set when the next one starts,
        // unless something resets it.
        case 495 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 497 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 498 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        case 499 : {
            expr_attributes attributes = ((func_array_locals)m_current.m_BP.ptr().
                m_local_base).expr;
            return new expr_action(m_current.m_BP.ptr(),
                rule_info, attributes);
        }
        // Frame numbers with no case of their own fall through to here, for example 124, 125, 132
        // to 135 and 137. The frame gets Stackframe.nullFrame as attributes and a new NullFrame as
        // locals, so nothing parsed under it is handed back to a calling rule through an attribute
        // record. This differs from the attribute-less cases above, which each create a fresh
        // locals object of their rule's locals class. A number that a case handles must keep its
        // case, or its children's casts lose the locals type they expect.
        default : return new UserStackframeT( Stackframe.nullFrame, new NullFrame(), 
                m_current.m_BP.ptr(), rule_info );
        }
    }

}
