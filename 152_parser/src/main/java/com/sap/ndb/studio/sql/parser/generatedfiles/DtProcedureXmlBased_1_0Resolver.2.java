package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCallStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Attribute and local-variable holder classes that the parser's grammar rules use
// for table references, column lists, subqueries, statements, expressions and data types.
public class  DtProcedureXmlBased_1_0Resolver extends SQLParserBase {                                                    
           
/**
 * Holder for a table reference. res stays null until something assigns the parsed
 * ASTTableNameExpression. This is a non-static inner class, so each instance is bound to an
 * enclosing resolver and can only be created through one.
 */
class table_ref_attributes { 
    ASTTableNameExpression res;
};

/**
 * The three select holders all carry an ASTSelectStatement, but they are separate types. A
 * parenthesized-subquery holder therefore cannot be assigned where an unparenthesized one is
 * declared.
 */
class select_stmt_no_option_attributes { 
    ASTSelectStatement statement;
};

class subquery_with_parens_attributes { 
    ASTSelectStatement statement;
};

class subquery_no_parens_attributes { 
    ASTSelectStatement statement;
};


/**
 * list starts out null rather than empty, so code that iterates it needs a null check unless a
 * list has been assigned.
 */
class opt_column_name_list_attributes { 
    ArrayList list;
};


class column_name_list_attributes { 
    ArrayList list;
};


class call_stmt_attributes { 
    ASTCallStatement statement;
};

/**
 * Holds a plain String, while name_attributes and the other name holders keep a Token.
 */
class remote_object_attributes { 
    String res;
};

/**
 * The payload is a single ASTVariableDeclarationStatement. opt_cv_column_list_attributes below
 * holds the list clause.
 */
class opt_cv_column_attributes { 
    ASTVariableDeclarationStatement res;
};

class opt_cv_column_list_attributes { 
    ASTProcedureParamListClause res;
};

/**
 * The per-type holders that follow all carry a DataType, yet each is its own class. That lets
 * to_data_type_locals keep one statically distinct slot per type.
 */
class data_type_attributes { 
    DataType res;
};


class char_varchar_attributes { 
    DataType res;
};

class char_attributes { 
    DataType res;
};

class varchar_attributes { 
    DataType res;
};

class nchar_attributes { 
    DataType res;
};

class nvarchar_attributes { 
    DataType res;
};

class int_attributes { 
    DataType res;
};

class decimal_attributes { 
    DataType res;
};

class double_attributes { 
    DataType res;
};

class timestamp_attributes { 
    DataType res;
};

class clob_attributes { 
    DataType res;
};

class nclob_attributes { 
    DataType res;
};

/**
 * Holds a String, unlike column_name_attributes, which keeps a Token.
 */
class column_ref_attributes { 
    String res;
};


/**
 * The Token holders keep the token object itself, not its text.
 */
class name_attributes { 
    Token res;

};

class column_name_attributes { 
    Token res;

};

/**
 * Same payload type as opt_cv_column_list_attributes (ASTProcedureParamListClause), but the two
 * are not interchangeable.
 */
class base_table_element_list_attributes { 
    ASTProcedureParamListClause res;
};

class constant_attributes { 
    Token res;
};

/**
 * Holds the Token, so this holder does no numeric conversion, range check or overflow handling.
 */
class int_const_attributes { 
    Token res;
};

class real_const_attributes { 
    Token res;
};

class str_const_attributes { 
    Token res;
};


class param_attributes { 
    Token res;
};

class table_variable_attributes { 
    Token res;
};


/**
 * The constructor fills all ten slots, so a slot is never null after construction. Only the value
 * inside each holder starts null.
 */
class table_term_locals {
    table_ref_attributes NT_table_ref2;
    column_name_list_attributes NT_column_name_list3;
    column_name_attributes NT_column_name7;
    subquery_with_parens_attributes NT_subquery_with_parens2;
    column_name_list_attributes NT_column_name_list4;
    column_name_attributes NT_column_name8;
    table_variable_attributes NT_table_variable1;
    column_name_list_attributes NT_column_name_list5;
    column_name_attributes NT_column_name9;
    opt_cv_column_list_attributes NT_opt_cv_column_list1;

    /**
     * Each field gets its own new instance. NT_column_name_list3, 4 and 5 never alias, so writing
     * one leaves the others untouched.
     */
    table_term_locals() {
        NT_table_ref2 = new table_ref_attributes();
        NT_column_name_list3 = new column_name_list_attributes();
        NT_column_name7 = new column_name_attributes();
        NT_subquery_with_parens2 = new subquery_with_parens_attributes();
        NT_column_name_list4 = new column_name_list_attributes();
        NT_column_name8 = new column_name_attributes();
        NT_table_variable1 = new table_variable_attributes();
        NT_column_name_list5 = new column_name_list_attributes();
        NT_column_name9 = new column_name_attributes();
        NT_opt_cv_column_list1 = new opt_cv_column_list_attributes();
    }
};

/**
 * Seven independent slots. The two no-parens and two with-parens subquery holders are separate
 * objects.
 */
class insert_stmt_locals {
    table_ref_attributes NT_table_ref12;
    column_name_list_attributes NT_column_name_list7;
    subquery_no_parens_attributes NT_subquery_no_parens4;
    subquery_with_parens_attributes NT_subquery_with_parens17;
    subquery_no_parens_attributes NT_subquery_no_parens5;
    subquery_with_parens_attributes NT_subquery_with_parens18;
    opt_column_name_list_attributes NT_opt_column_name_list1;

    insert_stmt_locals() {
        NT_table_ref12 = new table_ref_attributes();
        NT_column_name_list7 = new column_name_list_attributes();
        NT_subquery_no_parens4 = new subquery_no_parens_attributes();
        NT_subquery_with_parens17 = new subquery_with_parens_attributes();
        NT_subquery_no_parens5 = new subquery_no_parens_attributes();
        NT_subquery_with_parens18 = new subquery_with_parens_attributes();
        NT_opt_column_name_list1 = new opt_column_name_list_attributes();
    }
};

/**
 * NT_column_name_list8 and column_name_list share a type but are distinct objects. A value stored
 * in one is not visible through the other.
 */
class opt_column_name_list_locals {
    column_name_list_attributes NT_column_name_list8;
    column_name_list_attributes column_name_list;

    opt_column_name_list_locals() {
        NT_column_name_list8 = new column_name_list_attributes();
        column_name_list = new column_name_list_attributes();
    }
}

/**
 * column1 and columnN are separate holders, so assigning columnN never changes column1.
 */
class column_name_list_locals {
    column_name_attributes column1;
    column_name_attributes columnN;

   column_name_list_locals() {
       column1 = new column_name_attributes();
       columnN = new column_name_attributes();
   }
}

/**
 * Single-slot locals still allocate their holder up front. The slot is never null; only its res
 * can be.
 */
class delete_stmt_locals {
    table_ref_attributes NT_table_ref14;

   delete_stmt_locals() {
       NT_table_ref14 = new table_ref_attributes();
   }
}

class merge_delta_stmt_locals {
    table_ref_attributes NT_table_ref20;

    merge_delta_stmt_locals() {
        NT_table_ref20 = new table_ref_attributes();
   }
}

/**
 * The partition number is stored as a Token, so no integer parsing happens here.
 */
class opt_merge_partnum_locals {
    int_const_attributes NT_int_const33;

    opt_merge_partnum_locals() {
        NT_int_const33 = new int_const_attributes();
   }
}


/**
 * Two slots: a table reference and a column name list.
 */
class update_stmt_locals {
    table_ref_attributes NT_table_ref15;
    column_name_list_attributes NT_column_name_list9;
    
    update_stmt_locals() {
        NT_table_ref15 = new table_ref_attributes();
        NT_column_name_list9 = new column_name_list_attributes();
   }
}

class opt_partnum_locals {
    int_const_attributes NT_int_const32;

    opt_partnum_locals() {
        NT_int_const32 = new int_const_attributes();
   }
}

/**
 * Two String-valued column reference holders, independent of each other.
 */
class column_ref_list_locals {
    column_ref_attributes NT_column_ref4;
    column_ref_attributes NT_column_ref5;

    column_ref_list_locals() {
        NT_column_ref4 = new column_ref_attributes();
        NT_column_ref5 = new column_ref_attributes();
    }
}

/**
 * One column reference slot and one subquery slot.
 */
class assign_locals {
    column_ref_attributes NT_column_ref6;
    subquery_with_parens_attributes NT_subquery_with_parens19;

    assign_locals() {
        NT_column_ref6 = new column_ref_attributes();
        NT_subquery_with_parens19 = new subquery_with_parens_attributes();
   }
}

class load_stmt_locals {
    table_ref_attributes NT_table_ref21;
    column_name_list_attributes NT_column_name_list14;

    load_stmt_locals() {
        NT_table_ref21 = new table_ref_attributes();
        NT_column_name_list14 = new column_name_list_attributes();
    }
}

class unload_stmt_locals {
    table_ref_attributes NT_table_ref22;

    unload_stmt_locals() {
        NT_table_ref22 = new table_ref_attributes();
    }
}


/**
 * Ten slots in two groups of five with matching types. Table ref 16 goes with lists 10 and 11 and
 * subqueries 6 and 7. Table ref 17 goes with lists 12 and 13 and subqueries 8 and 9.
 */
class replace_stmt_locals {
    table_ref_attributes NT_table_ref16;
    column_name_list_attributes NT_column_name_list10;
    column_name_list_attributes NT_column_name_list11;
    subquery_no_parens_attributes NT_subquery_no_parens6;
    subquery_no_parens_attributes NT_subquery_no_parens7;
    table_ref_attributes NT_table_ref17;
    column_name_list_attributes NT_column_name_list12;
    column_name_list_attributes NT_column_name_list13;
    subquery_no_parens_attributes NT_subquery_no_parens8;
    subquery_no_parens_attributes NT_subquery_no_parens9;

    replace_stmt_locals() {
        NT_table_ref16 = new table_ref_attributes();
        NT_column_name_list10 = new column_name_list_attributes();
        NT_column_name_list11 = new column_name_list_attributes();
        NT_subquery_no_parens6 = new subquery_no_parens_attributes();
        NT_subquery_no_parens7 = new subquery_no_parens_attributes();
        NT_table_ref17 = new table_ref_attributes();
        NT_column_name_list12 = new column_name_list_attributes();
        NT_column_name_list13 = new column_name_list_attributes();
        NT_subquery_no_parens8 = new subquery_no_parens_attributes();
        NT_subquery_no_parens9 = new subquery_no_parens_attributes();
    }
}

/**
 * Two table reference slots, allocated separately.
 */
class call_stmt_locals {
    table_ref_attributes NT_table_ref18;
    table_ref_attributes NT_table_ref19;

    call_stmt_locals() {
        NT_table_ref18 = new table_ref_attributes();
        NT_table_ref19 = new table_ref_attributes();
    }
}

/**
 * Holds a param slot, whose value is a Token.
 */
class proc_with_version_validation_locals {
    param_attributes NT_param21;

    proc_with_version_validation_locals() {
        NT_param21 = new param_attributes();
    }
}

class call_stmt_without_option_locals {
    table_ref_attributes NT_table_ref13;

    call_stmt_without_option_locals() {
        NT_table_ref13 = new table_ref_attributes();
    }
}

/**
 * Wraps a call_stmt_attributes, whose statement field is an ASTCallStatement and starts null.
 */
class call_stmt_brace_locals {
    call_stmt_attributes NT_call_stmt2;

    call_stmt_brace_locals() {
        NT_call_stmt2 = new call_stmt_attributes();
    }
}


/**
 * Four with-parens subquery slots, numbered 10 to 13. They do not overlap with the 6 to 9 in
 * predicate_left_is_list_locals.
 */
class predicate_left_is_expr_locals {
    subquery_with_parens_attributes NT_subquery_with_parens10;
    subquery_with_parens_attributes NT_subquery_with_parens11;
    subquery_with_parens_attributes NT_subquery_with_parens12;
    subquery_with_parens_attributes NT_subquery_with_parens13;

    predicate_left_is_expr_locals() {
        NT_subquery_with_parens10 = new subquery_with_parens_attributes();
        NT_subquery_with_parens11 = new subquery_with_parens_attributes();
        NT_subquery_with_parens12 = new subquery_with_parens_attributes();
        NT_subquery_with_parens13 = new subquery_with_parens_attributes();
    }
}

class predicate_left_is_list_locals {
    subquery_with_parens_attributes NT_subquery_with_parens6;
    subquery_with_parens_attributes NT_subquery_with_parens7;
    subquery_with_parens_attributes NT_subquery_with_parens8;
    subquery_with_parens_attributes NT_subquery_with_parens9;

    predicate_left_is_list_locals() {
        NT_subquery_with_parens6 = new subquery_with_parens_attributes();
        NT_subquery_with_parens7 = new subquery_with_parens_attributes();
        NT_subquery_with_parens8 = new subquery_with_parens_attributes();
        NT_subquery_with_parens9 = new subquery_with_parens_attributes();
    }
}

class exists_pred_locals {
    subquery_with_parens_attributes NT_subquery_with_parens1;

    exists_pred_locals() {
        NT_subquery_with_parens1 = new subquery_with_parens_attributes();
    }
}

class expr_locals {
    name_attributes NT_name27;

    expr_locals() {
        NT_name27 = new name_attributes();
    }
}

/**
 * Six slots of mixed payloads. The column reference is a String, the subquery an
 * ASTSelectStatement, and the constant, table variable, name and param are Tokens.
 */
class expr_term_locals {
    column_ref_attributes NT_column_ref2;
    subquery_with_parens_attributes NT_subquery_with_parens14;
    constant_attributes NT_constant3;
    table_variable_attributes NT_table_variable2;
    name_attributes NT_name26;
    param_attributes NT_param4;

    expr_term_locals() {
        NT_column_ref2 = new column_ref_attributes();
        NT_subquery_with_parens14 = new subquery_with_parens_attributes();
        NT_constant3 = new constant_attributes();
        NT_table_variable2 = new table_variable_attributes();
        NT_name26 = new name_attributes();
        NT_param4 = new param_attributes();
    }
}

/**
 * Three string-constant slots, each a separate Token holder.
 */
class expr_odbc_locals {
    str_const_attributes NT_str_const13;
    str_const_attributes NT_str_const14;
    str_const_attributes NT_str_const15;

    expr_odbc_locals() {
        NT_str_const13 = new str_const_attributes();
        NT_str_const14 = new str_const_attributes();
        NT_str_const15 = new str_const_attributes();
    }
}

/**
 * Two name slots, allocated separately.
 */
class expr_name_locals {
    name_attributes NT_name18;
    name_attributes NT_name19;

    expr_name_locals() {
        NT_name18 = new name_attributes();
        NT_name19 = new name_attributes();
    }
}

/**
 * Six name slots, NT_name20 through NT_name25, all allocated on construction.
 */
class func_locals {
    name_attributes NT_name20;
    name_attributes NT_name21;
    name_attributes NT_name22;
    name_attributes NT_name23;
    name_attributes NT_name24;
    name_attributes NT_name25;

    func_locals() {
       NT_name20 = new name_attributes();
        NT_name21 = new name_attributes();
        NT_name22 = new name_attributes();
        NT_name23 = new name_attributes();
        NT_name24 = new name_attributes();
        NT_name25 = new name_attributes();
    }
}

/**
 * Nine slots, one per type holder. Char and varchar share a single char_varchar slot here. The
 * with-paren variant below keeps separate char and varchar slots.
 */
class to_data_type_locals {
    char_varchar_attributes NT_char_varchar2;
    clob_attributes NT_clob2;
    decimal_attributes NT_decimal2;
    double_attributes NT_double2;
    int_attributes NT_int2;
    nchar_attributes NT_nchar2;
    nclob_attributes NT_nclob2;
    nvarchar_attributes NT_nvarchar2;
    timestamp_attributes NT_timestamp2;

    to_data_type_locals() {
        NT_char_varchar2 = new char_varchar_attributes();
        NT_clob2 = new clob_attributes();
        NT_decimal2 = new decimal_attributes();
        NT_double2 = new double_attributes();
        NT_int2 = new int_attributes();
        NT_nchar2 = new nchar_attributes();
        NT_nclob2 = new nclob_attributes();
        NT_nvarchar2 = new nvarchar_attributes();
        NT_timestamp2 = new timestamp_attributes();
    }
}

/**
 * Five slots: decimal, char, nchar, nvarchar and varchar. Each holds a DataType in its own holder
 * type.
 */
class to_data_type_with_paren_locals {
    decimal_attributes NT_decimal3;
    char_attributes NT_char2;
    nchar_attributes NT_nchar3;
    nvarchar_attributes NT_nvarchar3;
    varchar_attributes NT_varchar2;

    to_data_type_with_paren_locals() {
        NT_decimal3 = new decimal_attributes();
        NT_char2 = new char_attributes();
        NT_nchar3 = new nchar_attributes();
        NT_nvarchar3 = new nvarchar_attributes();
        NT_varchar2 = new varchar_attributes();
    }
}

/**
 * tab_ref1 and NT_table_ref27 are both table_ref_attributes but distinct objects.
 */
class drop_table_locals {
    table_ref_attributes tab_ref1;
    table_ref_attributes NT_table_ref27;

    drop_table_locals() {
        tab_ref1 = new table_ref_attributes();
        NT_table_ref27 = new table_ref_attributes();
    }
}

/**
 * Nine slots in total: five table references (28 and 31 to 34), three element lists (2 to 4) and
 * one remote object.
 */
class create_table_locals {
    table_ref_attributes NT_table_ref28;
    base_table_element_list_attributes NT_base_table_element_list2;
    table_ref_attributes NT_table_ref31;
    table_ref_attributes NT_table_ref32;
    base_table_element_list_attributes NT_base_table_element_list3;
    table_ref_attributes NT_table_ref33;
    base_table_element_list_attributes NT_base_table_element_list4;
    table_ref_attributes NT_table_ref34;
    remote_object_attributes NT_remote_object1;

    create_table_locals() {
        NT_table_ref28 = new table_ref_attributes();
        NT_base_table_element_list2 = new base_table_element_list_attributes();
        NT_table_ref31 = new table_ref_attributes();
        NT_table_ref32 = new table_ref_attributes();
        NT_base_table_element_list3 = new base_table_element_list_attributes();
        NT_table_ref33 = new table_ref_attributes();
        NT_base_table_element_list4 = new base_table_element_list_attributes();
        NT_table_ref34 = new table_ref_attributes();
        NT_remote_object1 = new remote_object_attributes();
    }
}

/**
 * All nine name holders are allocated on construction, each with its own res Token.
 */
class remote_object_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    name_attributes n4;
    name_attributes n5;
    name_attributes n6;
    name_attributes n7;
    name_attributes n8;
    name_attributes n9;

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
}

/**
 * A column-name-list slot and an element-list slot, which carry different payload types.
 */
class opt_base_table_element_list_locals {
    column_name_list_attributes NT_column_name_list16;
    base_table_element_list_attributes NT_base_table_element_list1; 

    opt_base_table_element_list_locals() {
        NT_column_name_list16 = new column_name_list_attributes();
        NT_base_table_element_list1 = new base_table_element_list_attributes();
   }
}

class opt_modify_type_threads_locals {
    int_const_attributes NT_int_const42; 

    opt_modify_type_threads_locals() {
         NT_int_const42 = new int_const_attributes();
   }
}

class opt_modify_column_batchSize_locals {
    int_const_attributes NT_int_const43; 

    opt_modify_column_batchSize_locals() {
        NT_int_const43 = new int_const_attributes();
   }
}

class range_restriction_clause_locals {
    str_const_attributes NT_str_const21; 

    range_restriction_clause_locals() {
        NT_str_const21 = new str_const_attributes();
   }
}

/**
 * Mixes three string-constant slots with one name slot. All four values are Tokens.
 */
class opt_parameter_key_value_locals {
    str_const_attributes NT_str_const5;
    str_const_attributes NT_str_const6;
    name_attributes NT_name13;
    str_const_attributes NT_str_const9;

    opt_parameter_key_value_locals() {
        NT_str_const5 = new str_const_attributes();
        NT_str_const6 = new str_const_attributes();
        NT_name13 = new name_attributes();
        NT_str_const9 = new str_const_attributes();
    }
}

class opt_parameter_value_list_locals {
    str_const_attributes NT_str_const7;
    str_const_attributes NT_str_const8;

    opt_parameter_value_list_locals() {
        NT_str_const7 = new str_const_attributes();
        NT_str_const8 = new str_const_attributes();
    }
}

/**
 * Combines a table ref, a select statement and two integer-constant slots.
 */
class table_create_option_locals {
    table_ref_attributes NT_table_ref30;
    select_stmt_no_option_attributes NT_select_stmt_no_option1;
    int_const_attributes NT_int_const36;
    int_const_attributes NT_int_const41;

    table_create_option_locals() {
        NT_table_ref30 = new table_ref_attributes();
        NT_select_stmt_no_option1 = new select_stmt_no_option_attributes();
        NT_int_const36 = new int_const_attributes();
        NT_int_const41 = new int_const_attributes();
    }
}

/**
 * Three name slots, allocated separately.
 */
class table_group_locals {
    name_attributes NT_name30;
    name_attributes NT_name31;
    name_attributes NT_name32;

    table_group_locals() {
        NT_name30 = new name_attributes();
        NT_name31 = new name_attributes();
        NT_name32 = new name_attributes();
    }
}

class num_partitions_locals {
    int_const_attributes NT_int_const37; 

    num_partitions_locals() {
        NT_int_const37 = new int_const_attributes();
   }
}

/**
 * Three integer-constant and three string-constant slots, all holding Tokens.
 */
class range_locals {
    int_const_attributes NT_int_const38;
    int_const_attributes NT_int_const39; 
    str_const_attributes NT_str_const24;
    str_const_attributes NT_str_const25;
    int_const_attributes NT_int_const40; 
    str_const_attributes NT_str_const26; 

    range_locals() {
        NT_int_const38 = new int_const_attributes();
        NT_int_const39 = new int_const_attributes(); 
        NT_str_const24 = new str_const_attributes();
        NT_str_const25 = new str_const_attributes();
        NT_int_const40 = new int_const_attributes(); 
        NT_str_const26 = new str_const_attributes(); 
    }
}

class location_locals {
    str_const_attributes NT_str_const27; 

    location_locals() {
        NT_str_const27 = new str_const_attributes();
   }
}

class opt_collate_locals {
    name_attributes NT_name4; 

    opt_collate_locals() {
        NT_name4 = new name_attributes();
    }
}

class fulltext_elem_locals {
    column_name_attributes NT_column_name2;
    str_const_attributes NT_str_const2;
    real_const_attributes NT_real_const1;
    str_const_attributes NT_str_const3;

    fulltext_elem_locals() {
        NT_column_name2 = new column_name_attributes();
        NT_str_const2 = new str_const_attributes();
        NT_real_const1 = new real_const_attributes();
        NT_str_const3 = new str_const_attributes();
   }
}


class language_subrule_locals {
    column_name_attributes NT_column_name1;

    language_subrule_locals() {
        NT_column_name1 = new column_name_attributes();
   }
}

class every_clause_locals {
    int_const_attributes NT_int_const14;

    every_clause_locals() {
        NT_int_const14 = new int_const_attributes();
   }
}

class after_clause_locals {
    int_const_attributes NT_int_const15;

    after_clause_locals() {
        NT_int_const15 = new int_const_attributes();
   }
}

class possible_language_locals {
    str_const_attributes NT_str_const1;

    possible_language_locals() {
        NT_str_const1 = new str_const_attributes();
   }
}

/**
 * Two column_name holders and two data_type holders. NT_column_name10 and column_name are
 * different objects, so setting one leaves the other's res null.
 */
class opt_cv_column_locals {
    column_name_attributes NT_column_name10;
    data_type_attributes NT_data_type2;

    column_name_attributes column_name;
    data_type_attributes data_type;

    /**
     * All four holders are created here, so none of the fields is null after construction.
     */
    opt_cv_column_locals() {
        NT_column_name10 = new column_name_attributes();
        NT_data_type2 = new data_type_attributes();
        column_name = new column_name_attributes();
        data_type = new data_type_attributes();

    }
}

/**
 * element1 and elementN are separate holders, each carrying an ASTVariableDeclarationStatement.
 */
class opt_cv_column_list_locals {
    opt_cv_column_attributes element1;
    opt_cv_column_attributes elementN;

    opt_cv_column_list_locals() {
        element1 = new opt_cv_column_attributes();
        elementN = new opt_cv_column_attributes();

    }
}

}
