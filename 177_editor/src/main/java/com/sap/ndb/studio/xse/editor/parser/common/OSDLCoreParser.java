package com.sap.ndb.studio.xse.editor.parser.common;

import com.sap.ndb.studio.parser.rnd.common.HanaRndCoreParser;
import com.sap.ndb.studio.sql.parser.symboltable.SymbolTable;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.Scanner;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 
 * OSDL core parser implementation
 *
 *
 */
public class OSDLCoreParser extends HanaRndCoreParser {
    private final Deque<String> contextStack = new ArrayDeque<String>();

    private SymbolTable genericSymbolTable;

    /**
     * 
     * Create a new OSDL core parser
     * 
     * @param parser_table
     *            the parser table
     * @param p_scanner
     *            the OSDL scanner
     */
    public OSDLCoreParser(IByteCode parser_table, Scanner p_scanner) {
        // The parser table and scanner go to HanaRndCoreParser unchanged; this constructor adds no
        // setup of its own.
        super(parser_table, p_scanner);
    }

}
