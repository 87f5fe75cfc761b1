package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTIntoClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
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
 * Resolver for the table-type grammar. Each rule gets an attribute class (what it returns to its
 * caller) and, where it calls other rules, a locals class (one slot per call site). createFrame0
 * links the two at run time. The class-wide unchecked suppression covers the raw ArrayList in
 * column_name_list_attributes.
 */
@SuppressWarnings("unchecked")
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {

  /**
   * Result of sql. isTopLevelRule and currentStatement travel with the node, so the caller of sql
   * can read all three from this one object.
   */
  class sql_attributes {
    IASTElement res;
    boolean isTopLevelRule; // Is sql called from START, which is a top level rule
    IASTStatement currentStatement;
  }

  /**
   * table_ref returns an ASTTableNameExpression, not a raw Token like name and table_name do.
   */
  class table_ref_attributes {
    ASTTableNameExpression res;
  }

  /**
   * proc_data_type and data_type both return DataType. So one column can take either a built-in
   * type or a udt_ref result without changing the caller's field type.
   */
  class proc_data_type_attributes {
    DataType res;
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
   * Raw ArrayList. Its element type is set only by whatever adds to it.
   */
  class column_name_list_attributes {
    ArrayList list;
  }

  /**
   * Result of create_user_defined_type. sql_locals holds it for frame 2.
   */
  class create_user_defined_type_attributes {
    ASTCreateUserDefinedTypeStatement statement;
  }

  /**
   * One column of an opt_cv_column_list, returned as a variable declaration statement.
   */
  class opt_cv_column_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
   * The whole list of columns, same type as base_table_element_list returns.
   */
  class opt_cv_column_list_attributes {
    ASTProcedureParamListClause res;
  }

  class proc_param_name_attributes {
    Token res;
  }

  class proc_param_name_unquoted_attributes {
    Token res;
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
   * column_ref returns a String; most other name-like rules here return a Token.
   */
  class column_ref_attributes {
    String res;
  }

  /**
   * A UDT reference resolves to a DataType, the same type as built-in types.
   */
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

  /**
   * List of table elements for the created type.
   */
  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  }

  /**
   * One table element. It takes its value from column_def (frame 12).
   */
  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
   * One column definition, returned as a variable declaration statement.
   */
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  }

  /**
   * Starts as false, so a column with no options counts as not a key. isKey is a boxed Boolean.
   * Code that unboxes it after setting it to null would throw NullPointerException.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  }

  /**
   * Same default as the list: an option that does not set the flag leaves it false.
   */
  class column_def_opt_attributes {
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
   * Locals of the root rule: one slot for its single call to sql.
   */
  class START_locals {
    sql_attributes NT_sql1;

    /**
     * The slot is allocated here, before any child frame exists, because case 1 passes this object
     * to sql_action. If the field were left null, the child would get null as its result slot.
     */
    START_locals() {
      NT_sql1 = new sql_attributes();
    }
  }

  /**
   * Two slots of the same type. Only create_user_defined_type is passed by case 2.
   * NT_create_user_defined_type1 is still allocated, so any reader sees an empty attributes object
   * rather than null.
   */
  class sql_locals {
    create_user_defined_type_attributes NT_create_user_defined_type1;
    create_user_defined_type_attributes create_user_defined_type;

    /**
     * Both slots are filled up front. Frames store references to these objects, so replacing a
     * field after a child frame has been built would cut that child off from its parent.
     */
    sql_locals() {
      NT_create_user_defined_type1 = new create_user_defined_type_attributes();
      create_user_defined_type = new create_user_defined_type_attributes();
    }
  }

  /**
   * table_ref calls name and sharp_name at several positions. Each position has its own slot
   * (name1 and sname2 for frames 4 and 5, name2 and sname3 for 7 and 8, sname for 9). Results from
   * one position never overwrite another. Any new call site in table_ref needs a new field here
   * plus a matching case.
   */
  class table_ref_locals {
    name_attributes name1;
    sharp_name_attributes sname2;
    name_attributes name2;
    sharp_name_attributes sname3;
    sharp_name_attributes sname;

    /**
     * Every slot must be non-null before frames 4, 5, 7, 8 or 9 are built from this locals object.
     */
    table_ref_locals() {
      name1 = new name_attributes();
      sname2 = new sharp_name_attributes();
      name2 = new name_attributes();
      sname3 = new sharp_name_attributes();
      sname = new sharp_name_attributes();
    }
  }

  /**
   * proc_data_type chooses between data_type and udt_ref. Frames 226 and 229 use the data_type and
   * udt_ref fields. NT_data_type2 and NT_udt_ref1 are allocated as well but are never handed to a
   * child in createFrame0.
   */
  class proc_data_type_locals {
    data_type_attributes NT_data_type2;
    udt_ref_attributes NT_udt_ref1;
    data_type_attributes data_type;
    udt_ref_attributes udt_ref;

    /**
     * All four slots are created eagerly, whichever alternative ends up matching. So after the
     * rule runs, the slot of the branch not taken is an empty attributes object, not null.
     */
    proc_data_type_locals() {
      NT_data_type2 = new data_type_attributes();
      NT_udt_ref1 = new udt_ref_attributes();
      data_type = new data_type_attributes();
      udt_ref = new udt_ref_attributes();
    }
  }

  // Builds the stack frame for the given frame number; unknown numbers get an empty frame.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {

    {
      // Each case gets m_current.m_BP.ptr(), casts its m_local_base to the calling rule's locals
      // class, and takes one attribute object from it. That object is passed as-is, not copied, so
      // whatever the child action writes lands in the caller's slot. The frame number therefore
      // names a call site (caller rule plus position), not the rule being entered. The cast must
      // match the locals class of the frame on top, or it throws ClassCastException. Every case
      // returns, so nothing falls through. The inner braces only scope the repeated local
      // address_of.
      switch(frame_num) {

        // Root frame. START has no caller to write into, so it only gets locals. This frame must
        // be on top when frame 1 is built, since case 1 casts m_local_base to START_locals.
        case 0 : {
        {
          // Pattern used by many cases below. A rule with nothing to return gets the shared null
          // frame as its result slot. It still gets a new locals object of its own, because its
          // sub-rules need somewhere to write. Each entry builds a new locals object, so two
          // active calls of the same rule never share slots.
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new START_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // The sql result (res, isTopLevelRule, currentStatement) goes into START_locals.NT_sql1.
        // That field is the only place the top-level result is kept, so whoever reads the parse
        // result after START finishes must read it there.
        case 1 : {
        {
          sql_attributes address_of = ((START_locals) m_current.m_BP.ptr().
            m_local_base).NT_sql1;
          return new sql_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // The created type's statement is written into sql_locals.create_user_defined_type, one
        // level below the START slot.
        case 2 : {
        {
          create_user_defined_type_attributes address_of =
            ((sql_locals) m_current.m_BP.ptr().m_local_base).
            create_user_defined_type;
          return new create_user_defined_type_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // Table name of the type being created. It goes into create_user_defined_type_locals.type1
        // and is read from there when that rule completes.
        case 3 : {
        {
          table_ref_attributes address_of = ((
            create_user_defined_type_locals) m_current.m_BP.ptr().
            m_local_base).type1;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 4 : {
        {
          name_attributes address_of = ((table_ref_locals) m_current.m_BP.
            ptr().m_local_base).name1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 5 : {
        {
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname2;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The sharp_name rule has its own locals with a name slot. So name_action can be entered
        // from sharp_name as well as from table_ref directly (frames 4 and 7).
        case 6 : {
        {
          name_attributes address_of = ((sharp_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 7 : {
        {
          name_attributes address_of = ((table_ref_locals) m_current.m_BP.
            ptr().m_local_base).name2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 8 : {
        {
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname3;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 9 : {
        {
          sharp_name_attributes address_of = ((table_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sname;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The element list of the new type goes into elements1, next to type1 from frame 3 in the
        // same locals object.
        case 10 : {
        {
          base_table_element_list_attributes address_of = ((
            create_user_defined_type_locals) m_current.m_BP.ptr().
            m_local_base).elements1;
          return new base_table_element_list_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // A base table element is parsed into element1 of the list's locals. Nothing in
        // createFrame0 gives later elements a separate slot, so repeated elements in the list also
        // pass through this one object.
        case 11 : {
        {
          base_table_element_attributes address_of = ((
            base_table_element_list_locals) m_current.m_BP.ptr().
            m_local_base).element1;
          return new base_table_element_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // One table element resolves to a column_def. Its result slot is the column_def field of
        // base_table_element_locals.
        case 12 : {
        {
          column_def_attributes address_of = ((
            base_table_element_locals) m_current.m_BP.ptr().
            m_local_base).column_def;
          return new column_def_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Column name and data type of one column are written into separate fields of
        // column_def_locals (frames 13 and 15). Their relative order does not matter to
        // createFrame0.
        case 13 : {
        {
          column_name_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // column_name has its own locals with a single name slot, so every column_name call site
        // ends in one name_action.
        case 14 : {
        {
          name_attributes address_of = ((column_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // The data_type action is reached from three callers: column_def (here), proc_data_type
        // (frame 226) and opt_cv_column (frame 359). Each gives a slot from its own locals class,
        // so the action must not assume which rule called it.
        case 15 : {
        {
          data_type_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 16 : {
        {
          char_varchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).c1;
          return new char_varchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // data_type_locals has a separate int_const slot for each numeric literal position: int1
        // through int19 plus NT_int_const17, 19, 21 and 22. For a type with two numbers, each is
        // stored in its own slot and neither overwrites the other.
        case 17 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int1;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The three varchar variants have separate attribute slots (varchar1, varchar2, varchar3
        // at frames 18, 20, 22), each followed by its own int_const slot.
        case 18 : {
        {
          varchar1_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar1;
          return new varchar1_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 19 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int3;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 20 : {
        {
          varchar2_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar2;
          return new varchar2_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 21 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int4;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 22 : {
        {
          varchar3_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).varchar3;
          return new varchar3_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 23 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int5;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // nchar is built on char: its locals carry a char slot (frame 25). So the char result
        // lands inside the nchar frame, not in data_type_locals.
        case 24 : {
        {
          nchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).nchar;
          return new nchar_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // Valid only while an nchar frame is on top. The same char_action reached from anywhere
        // else would need a different cast.
        case 25 : {
        {
          char_attributes address_of = ((nchar_locals) m_current.m_BP.ptr().
            m_local_base).c;
          return new char_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 26 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int6;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Optional collation after a character type. Frames 27, 32, 34, 44 and 78 each enter the
        // rule from a different spot, and each gets a new opt_collate_locals.
        case 27 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // The collation name slot is read from the opt_collate frame built by one of the cases
        // above. It must be on top when this frame is built.
        case 28 : {
        {
          name_attributes address_of = ((opt_collate_locals) m_current.m_BP.
            ptr().m_local_base).NT_name5;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // nvarchar wraps varchar the same way nchar wraps char (frame 30).
        case 29 : {
        {
          nvarchar_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).nvarchar;
          return new nvarchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 30 : {
        {
          varchar_attributes address_of = ((nvarchar_locals) m_current.m_BP.
            ptr().m_local_base).varchar;
          return new varchar_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 31 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int7;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 32 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 33 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int8;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 34 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // INT and DECIMAL results each have a dedicated slot in data_type_locals, like the string
        // types.
        case 35 : {
        {
          int_attributes address_of = ((data_type_locals) m_current.m_BP.ptr()
            .m_local_base).i;
          return new int_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 36 : {
        {
          decimal_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).decimal;
          return new decimal_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 37 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int9;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 38 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int10;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 39 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int11;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 40 : {
        {
          double_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).dd;
          return new double_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 41 : {
        {
          timestamp_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).timestamp;
          return new timestamp_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // nclob wraps clob. The clob result is stored in nclob_locals (frame 43).
        case 42 : {
        {
          nclob_attributes address_of = ((data_type_locals) m_current.m_BP.
            ptr().m_local_base).nclob;
          return new nclob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 43 : {
        {
          clob_attributes address_of = ((nclob_locals) m_current.m_BP.ptr()
            .m_local_base).clob;
          return new clob_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 44 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 45 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int12;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 46 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int13;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 47 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Full-text options have no result of their own. Their sub-results (frames 69, 70, 74, 75)
        // stay in fulltext_elem_locals.
        case 50 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new fulltext_elem_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 51 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new language_subrule_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 52 : {
        {
          column_name_attributes address_of = ((language_subrule_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name2;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 54 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 55 : {
        {
          str_const_attributes address_of = ((possible_language_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const1;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 56 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new possible_language_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        // every_clause and after_clause are each entered from two frame numbers (60/66 and 63/67).
        // Each entry gets fresh locals, and their int_const slots are read back from those locals
        // only.
        case 60 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 61 : {
        {
          int_const_attributes address_of = ((every_clause_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const14;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 63 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 64 : {
        {
          int_const_attributes address_of = ((after_clause_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 66 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new every_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 67 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new after_clause_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 69 : {
        {
          column_name_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name3;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 70 : {
        {
          str_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const2;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 74 : {
        {
          real_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_real_const1;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 75 : {
        {
          str_const_attributes address_of = ((fulltext_elem_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const3;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 76 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int15;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 78 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_collate_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 79 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 80 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int16;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 81 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 82 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int17;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 83 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const21;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 84 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const22;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 85 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int18;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 86 : {
        {
          int_const_attributes address_of = ((data_type_locals) 
            m_current.m_BP.ptr().m_local_base).int19;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The column_def_locals field named isKey holds a column_def_opt_list_attributes object,
        // not a Boolean. The Boolean is the isKey field inside that object.
        case 92 : {
        {
          column_def_opt_list_attributes address_of = ((column_def_locals) 
            m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_list_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // Same as frame 92, one level down: the column_def_opt_list_locals field isKey is the
        // attributes object for one column_def_opt.
        case 93 : {
        {
          column_def_opt_attributes address_of = ((column_def_opt_list_locals) 
            m_current.m_BP.ptr().m_local_base).isKey;
          return new column_def_opt_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 94 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_def_value_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // Default values are parsed as signed constants into opt_def_value_locals.
        case 96 : {
        {
          signed_constant_attributes address_of = ((opt_def_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_signed_constant1;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // signed_constant keeps the unsigned constant in its own slot. Frames 109 and 110 reuse
        // the int_const and real_const actions with slots from signed_constant_locals.
        case 97 : {
        {
          constant_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).constant;
          return new constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Each kind of constant has a slot in constant_locals (frames 98 to 108). This one is for
        // integers.
        case 98 : {
        {
          int_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 99 : {
        {
          bit_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).bit_const;
          return new bit_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 100 : {
        {
          hex_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).hex_const;
          return new hex_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 101 : {
        {
          bstr_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).bstr_const;
          return new bstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 102 : {
        {
          real_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 103 : {
        {
          str_const_attributes address_of = ((constant_locals) m_current.m_BP.
            ptr().m_local_base).str_const;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 104 : {
        {
          nstr_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).nstr_const;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 105 : {
        {
          date_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).date_const;
          return new date_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 106 : {
        {
          time_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).time_const;
          return new time_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 107 : {
        {
          timestamp_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).timestamp_const;
          return new timestamp_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 108 : {
        {
          interval_const_attributes address_of = ((constant_locals) 
            m_current.m_BP.ptr().m_local_base).interval_const;
          return new interval_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 109 : {
        {
          int_const_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).int_const;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 110 : {
        {
          real_const_attributes address_of = ((signed_constant_locals) 
            m_current.m_BP.ptr().m_local_base).real_const;
          return new real_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 115 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new references_spec_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // Same table_ref_action as frames 3, 181, 249, 256 and the hint frames. Only the caller's
        // locals class and slot differ, so table_ref's behaviour must not depend on who called it.
        case 116 : {
        {
          table_ref_attributes address_of = ((references_spec_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref2;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 124 : {
        {
          column_name_list_attributes address_of = ((references_spec_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list1;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The first column of a column_name_list goes into column1.
        case 125 : {
        {
          column_name_attributes address_of = ((column_name_list_locals) 
            m_current.m_BP.ptr().m_local_base).column1;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Every later column goes into the single columnN slot. When the list has more than one
        // further column, each match reuses the same object. The list action must take each value
        // out before the next column is parsed, or only the last one survives.
        case 126 : {
        {
          column_name_attributes address_of = ((column_name_list_locals) 
            m_current.m_BP.ptr().m_local_base).columnN;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The many expr entries (129, 141 to 154, 164 and more) all create new expr_locals and
        // return nothing up. A nested expression therefore cannot overwrite the locals of the
        // expression that contains it.
        case 129 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 133 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 141 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 142 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 143 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 144 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 145 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 147 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 148 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 149 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 151 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 153 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 154 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 155 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new exists_pred_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // Start of a chain that runs exists_pred, subquery_with_parens, subquery_no_parens,
        // subquery, subquery_select, select_clause (frames 156 to 160). Each link casts to the
        // locals of the rule one step up, so this order has to match the order the rules are
        // entered.
        case 156 : {
        {
          subquery_with_parens_attributes address_of = ((exists_pred_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_with_parens1;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // The subquery_with_parens frame must be on top here. Frame 157 is only valid while that
        // rule is active.
        case 157 : {
        {
          subquery_no_parens_attributes address_of = ((
            subquery_with_parens_locals) m_current.m_BP.ptr().m_local_base).
            subquery_no_parens;
          return new subquery_no_parens_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Result slot comes from subquery_no_parens_locals. It is the same subquery attributes
        // type that frame 421 fills from subquery_set_select_locals.
        case 158 : {
        {
          subquery_attributes address_of = ((subquery_no_parens_locals) 
            m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // subquery_select results go into subquery_locals.subquery_select.
        case 159 : {
        {
          subquery_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).subquery_select;
          return new subquery_select_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The select clause attributes live in subquery_select_locals, next to its into clause
        // slot (frame 175).
        case 160 : {
        {
          select_clause_attributes address_of = ((subquery_select_locals) 
            m_current.m_BP.ptr().m_local_base).select_clause;
          return new select_clause_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // const_param_expr chooses between a constant (frame 162) and a param (frame 163). Each
        // has its own slot, so after parsing only the slot of the branch taken has been written.
        case 161 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 162 : {
        {
          constant_attributes address_of = ((const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_constant2;
          return new constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 163 : {
        {
          param_attributes address_of = ((const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param1;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 164 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 167 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 168 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 169 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_column_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 170 : {
        {
          column_name_attributes address_of = ((opt_column_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name6;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 171 : {
        {
          column_name_attributes address_of = ((opt_column_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name7;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 172 : {
        {
          name_attributes address_of = ((expr_alias_locals) m_current.m_BP.
            ptr().m_local_base).NT_name6;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 173 : {
        {
          name_attributes address_of = ((expr_alias_locals) m_current.m_BP.
            ptr().m_local_base).NT_name7;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // into_clause shares subquery_select_locals with select_clause (frame 160). Both clauses
        // belong to the same select frame.
        case 175 : {
        {
          into_clause_attributes address_of = ((subquery_select_locals) 
            m_current.m_BP.ptr().m_local_base).NT_into_clause1;
          return new into_clause_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The INTO column list reuses column_name_list_action, so it follows the same first/rest
        // slot rules as frames 125 and 126.
        case 176 : {
        {
          column_name_list_attributes address_of = ((into_clause_locals) 
            m_current.m_BP.ptr().m_local_base).column_name_list;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 180 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // A table_ref used as a table term keeps its result in table_term_locals.NT_table_ref3.
        case 181 : {
        {
          table_ref_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref3;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 182 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_table_alias_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 183 : {
        {
          table_name_attributes address_of = ((opt_table_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_name1;
          return new table_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 184 : {
        {
          name_attributes address_of = ((table_name_locals) m_current.m_BP.
            ptr().m_local_base).name;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 185 : {
        {
          table_name_attributes address_of = ((opt_table_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_name2;
          return new table_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 187 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_key_value_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 188 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_key_value_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const5;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 189 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_key_value_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const6;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 190 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_value_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 191 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_value_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const7;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 192 : {
        {
          str_const_attributes address_of = ((
            opt_parameter_value_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_str_const8;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 193 : {
        {
          name_attributes address_of = ((opt_parameter_key_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name9;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 194 : {
        {
          str_const_attributes address_of = ((opt_parameter_key_value_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const9;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 195 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_value_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 196 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new opt_parameter_key_value_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 197 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 200 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 201 : {
        {
          proc_param_name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_proc_param_name1;
          return new proc_param_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 202 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 203 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 204 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name4;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 205 : {
        {
          name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name10;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 206 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name5;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 207 : {
        {
          name_attributes address_of = ((proc_expr_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name11;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 208 : {
        {
          sharp_name_attributes address_of = ((proc_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_sharp_name6;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 209 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_ce_call_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 210 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param2;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 212 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param3;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 213 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param4;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 215 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_column_with_alias_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 216 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new column_with_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // column_ref fills name and sharp_name slots in column_ref_locals (frames 218 to 222). Its
        // own result is a String, not a Token.
        case 217 : {
        {
          column_ref_attributes address_of = ((column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_ref1;
          return new column_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 218 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n1;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 219 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n2;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 220 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n3;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 221 : {
        {
          sharp_name_attributes address_of = ((column_ref_locals) 
            m_current.m_BP.ptr().m_local_base).sharp_name;
          return new sharp_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 222 : {
        {
          name_attributes address_of = ((column_ref_locals) m_current.m_BP.ptr()
            .m_local_base).n4;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 223 : {
        {
          column_name_attributes address_of = ((column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name8;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 224 : {
        {
          str_const_attributes address_of = ((proc_column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const10;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The declared type of a procedure column comes from proc_data_type, which returns a
        // DataType into this slot.
        case 225 : {
        {
          proc_data_type_attributes address_of = ((
            proc_column_with_alias_locals) m_current.m_BP.ptr().
            m_local_base).NT_proc_data_type1;
          return new proc_data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Same data_type_action as frame 15, but the result lands in
        // proc_data_type_locals.data_type.
        case 226 : {
        {
          data_type_attributes address_of = ((proc_data_type_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 227 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_array_size_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 228 : {
        {
          int_const_attributes address_of = ((opt_array_size_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const27;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The UDT alternative of proc_data_type. Its name can take up to three udt_name parts
        // (frames 230 to 232), each in its own slot.
        case 229 : {
        {
          udt_ref_attributes address_of = ((proc_data_type_locals) 
            m_current.m_BP.ptr().m_local_base).udt_ref;
          return new udt_ref_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 230 : {
        {
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name1;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 231 : {
        {
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name2;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 232 : {
        {
          udt_name_attributes address_of = ((udt_ref_locals) m_current.m_BP.
            ptr().m_local_base).name3;
          return new udt_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 233 : {
        {
          column_name_attributes address_of = ((proc_column_with_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name9;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 234 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 238 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 239 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 240 : {
        {
          column_name_attributes address_of = ((agg_alias_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name10;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 241 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_column_with_alias_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        // proc_ce_call_locals has a separate param slot for each position: NT_param2 through
        // NT_param11 and NT_param15. Results from different arguments never share an object.
        case 244 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param5;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 245 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param6;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 248 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 249 : {
        {
          table_ref_attributes address_of = ((
            proc_ce_func_table_view_params_locals) m_current.m_BP.ptr().
            m_local_base).NT_table_ref4;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 252 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 254 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_func_table_view_params_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 255 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new proc_ce_olap_view_locals(), m_current.m_BP.ptr(), rule_info);
        }
        }

        case 256 : {
        {
          table_ref_attributes address_of = ((proc_ce_olap_view_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref5;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 258 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param7;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 260 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_str_const_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 261 : {
        {
          str_const_attributes address_of = ((opt_str_const_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const11;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 262 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param8;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 263 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_str_const_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 264 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param9;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 266 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 267 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new agg_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 269 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param10;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 271 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 272 : {
        {
          column_name_attributes address_of = ((proc_key_value_pair_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 273 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 274 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new proc_key_value_pair_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 276 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param11;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 279 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new vertical_union_param_pair_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 280 : {
        {
          param_attributes address_of = ((vertical_union_param_pair_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param12;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 282 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // param_list has two param positions (NT_param13 and NT_param14). Frames 282, 285 and 287
        // each start a new param_list frame.
        case 283 : {
        {
          param_attributes address_of = ((param_list_locals) m_current.m_BP.
            ptr().m_local_base).NT_param13;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 284 : {
        {
          param_attributes address_of = ((param_list_locals) m_current.m_BP.
            ptr().m_local_base).NT_param14;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 285 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 286 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const12;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 287 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new param_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 288 : {
        {
          param_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param15;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 289 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const28;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 290 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const13;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 291 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const29;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 292 : {
        {
          int_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_int_const30;
          return new int_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 293 : {
        {
          str_const_attributes address_of = ((proc_ce_call_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const14;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // A named argument is written either to the unquoted-name slot (here), to
        // NT_proc_param_name1 (frame 201), or to one of the name slots in frames 296 and 297.
        case 294 : {
        {
          proc_param_name_unquoted_attributes address_of = ((
            proc_named_arg_locals) m_current.m_BP.ptr().m_local_base).
            NT_proc_param_name_unquoted1;
          return new proc_param_name_unquoted_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 295 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 296 : {
        {
          name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name16;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 297 : {
        {
          name_attributes address_of = ((proc_named_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name17;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 298 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 299 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_named_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 301 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 302 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new proc_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 304 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // Each table_term alternative has its own column list and column name slots
        // (NT_column_name_list3, 4, 5 and NT_column_name12, 13, 14). Alternatives do not overwrite
        // each other.
        case 305 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list3;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 306 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name12;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 307 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 308 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 309 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 310 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 311 : {
        {
          param_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param16;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 312 : {
        {
          str_const_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const15;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 313 : {
        {
          nstr_const_attributes address_of = ((expr_tscript_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_nstr_const2;
          return new nstr_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 314 : {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name18;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 315 : {
        {
          name_attributes address_of = ((expr_tscript_param_table_arg_locals) 
            m_current.m_BP.ptr().m_local_base).NT_name19;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 316 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 317 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 318 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 319 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 320 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 321 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 322 : {
        {
          subquery_with_parens_attributes address_of = ((
            table_term_locals) m_current.m_BP.ptr().m_local_base).
            NT_subquery_with_parens2;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 323 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 324 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list4;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 325 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name13;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 326 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 327 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 328 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 329 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 330 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 331 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 332 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 333 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 334 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 336 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 339 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // The table variable result is kept in table_term_locals, next to that term's alias and
        // column list slots.
        case 341 : {
        {
          table_variable_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_variable1;
          return new table_variable_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 342 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 343 : {
        {
          column_name_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name_list5;
          return new column_name_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 344 : {
        {
          column_name_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_column_name14;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 345 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 346 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 347 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 348 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 349 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new expr_tscript_param_table_arg_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 350 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 351 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 352 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_tscript_arg_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 353 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 355 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new opt_table_alias_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // The column list for this table term is parsed into an ASTProcedureParamListClause, the
        // same attribute type base_table_element_list returns.
        case 356 : {
        {
          opt_cv_column_list_attributes address_of = ((table_term_locals) 
            m_current.m_BP.ptr().m_local_base).NT_opt_cv_column_list1;
          return new opt_cv_column_list_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // The first column of an opt_cv_column_list goes into element1. Later ones use elementN
        // (frame 360).
        case 357 : {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals) 
            m_current.m_BP.ptr().m_local_base).element1;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 358 : {
        {
          column_name_attributes address_of = ((opt_cv_column_locals) 
            m_current.m_BP.ptr().m_local_base).column_name;
          return new column_name_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Third caller of data_type_action: the column type inside opt_cv_column.
        case 359 : {
        {
          data_type_attributes address_of = ((opt_cv_column_locals) 
            m_current.m_BP.ptr().m_local_base).data_type;
          return new data_type_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        // Shared slot for every column after the first. Like columnN in frame 126, its contents
        // are replaced at each repeat, so they have to be copied into the list before the next
        // element.
        case 360 : {
        {
          opt_cv_column_attributes address_of = ((opt_cv_column_list_locals) 
            m_current.m_BP.ptr().m_local_base).elementN;
          return new opt_cv_column_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 362 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 364 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 366 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new table_term_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // signed_const_param_expr mirrors const_param_expr (frame 161), but its constant slot is a
        // signed_constant.
        case 374 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new signed_const_param_expr_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 375 : {
        {
          signed_constant_attributes address_of = ((
            signed_const_param_expr_locals) m_current.m_BP.ptr().m_local_base).
            NT_signed_constant2;
          return new signed_constant_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 376 : {
        {
          param_attributes address_of = ((signed_const_param_expr_locals) 
            m_current.m_BP.ptr().m_local_base).NT_param17;
          return new param_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 380 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 381 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 385 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 387 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new const_param_expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 395 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 399 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 400 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // subquery has two separate slots for subquery_set_select (this one and
        // NT_subquery_set_select2 at frame 425), one for each position. They must stay distinct so
        // the two results do not overwrite each other.
        case 420 : {
        {
          subquery_set_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_set_select1;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // subquery_set_select calls subquery, and subquery calls subquery_set_select (frames 420
        // and 425). The recursion only works because each call gets a fresh locals object from its
        // own frame. The cast here reads the set-select frame currently on top, not an outer one.
        case 421 : {
        {
          subquery_attributes address_of = ((subquery_set_select_locals) 
            m_current.m_BP.ptr().m_local_base).subquery;
          return new subquery_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 422 : {
        {
          subquery_with_parens_attributes address_of = ((
            subquery_set_select_locals) m_current.m_BP.ptr().
            m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 423 : {
        {
          subquery_with_parens_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // Second subquery_set_select position in subquery; see frame 420.
        case 425 : {
        {
          subquery_set_select_attributes address_of = ((subquery_locals) 
            m_current.m_BP.ptr().m_local_base).NT_subquery_set_select2;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        // subquery_no_parens reaches subquery_set_select through its own slot, apart from the two
        // in subquery_locals.
        case 427 : {
        {
          subquery_set_select_attributes address_of = ((
            subquery_no_parens_locals) m_current.m_BP.ptr().
            m_local_base).subquery_set_select;
          return new subquery_set_select_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 432 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // hint_stmt has one table_ref slot per position (NT_table_ref6, 9, 10, 11).
        // hint_table_list has two (frames 436 and 437).
        case 434 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref6;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 435 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 436 : {
        {
          table_ref_attributes address_of = ((hint_table_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref7;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 437 : {
        {
          table_ref_attributes address_of = ((hint_table_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref8;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 439 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref9;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 440 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref10;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 443 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new str_const2_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // Two string positions in str_const2_list, each with its own slot.
        case 444 : {
        {
          str_const_attributes address_of = ((str_const2_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const16;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 445 : {
        {
          str_const_attributes address_of = ((str_const2_list_locals) 
            m_current.m_BP.ptr().m_local_base).NT_str_const17;
          return new str_const_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 447 : {
        {
          table_ref_attributes address_of = ((hint_stmt_locals) 
            m_current.m_BP.ptr().m_local_base).NT_table_ref11;
          return new table_ref_action(m_current.m_BP.ptr(), rule_info,
            address_of);
        }
        }

        case 449 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_table_list_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 452 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new hint_stmt_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // subquery_with_parens can call itself. The inner result goes to the outer frame's
        // subquery_with_parens slot, and the outer rule decides what to do with it.
        case 453 : {
        {
          subquery_with_parens_attributes address_of = ((
            subquery_with_parens_locals) m_current.m_BP.ptr().
            m_local_base).subquery_with_parens;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 454 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new predicate_left_is_list_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        // predicate_left_is_list and predicate_left_is_expr each keep several subquery_with_parens
        // slots, one per predicate form that contains a subquery.
        case 457 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens6;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 462 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 463 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens7;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 465 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens8;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 467 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_list_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens9;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 470 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of,
            new predicate_left_is_expr_locals(), m_current.m_BP.ptr(),
            rule_info);
        }
        }

        case 474 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 476 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens10;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 478 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens11;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 480 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 481 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 482 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 483 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens12;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 485 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 487 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 488 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 489 : {
        {
          subquery_with_parens_attributes address_of = ((
            predicate_left_is_expr_locals) m_current.m_BP.ptr().
            m_local_base).NT_subquery_with_parens13;
          return new subquery_with_parens_action(m_current.m_BP.ptr(),
            rule_info, address_of);
        }
        }

        case 494 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 495 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 496 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        case 497 : {
        {
          NullFrame address_of = Stackframe.nullFrame;
          return new UserStackframeT(address_of, new expr_name_locals(),
            m_current.m_BP.ptr(), rule_info);
        }
        }

        // expr_name has two name positions, each with its own slot.
        case 498 : {
        {
          name_attributes address_of = ((expr_name_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name20;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        case 499 : {
        {
          name_attributes address_of = ((expr_name_locals) m_current.m_BP.ptr()
            .m_local_base).NT_name21;
          return new name_action(m_current.m_BP.ptr(), rule_info, address_of);
        }
        }

        // Numbers without a case land here. They get the shared null frame as result slot and a
        // fresh NullFrame as locals. So a rule entered this way passes nothing up. Any later case
        // that casts this frame's m_local_base to a rule-specific locals class would throw
        // ClassCastException, because NullFrame is not one of those inner classes.
        default :
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(),
          m_current.m_BP.ptr(), rule_info);
      }
    }
  }
}
