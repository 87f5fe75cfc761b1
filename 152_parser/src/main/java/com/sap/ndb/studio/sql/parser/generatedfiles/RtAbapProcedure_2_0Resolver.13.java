package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

  /*
   * Picks which frame factory handles a given frame number, based on the number's range.
   */
  protected FramePtr createFrame(final short frame_num, final IRuleInfo rule_info) {
    // Negative short values also pass this test and go to createFrame0.
    if (frame_num < 500) {
      return new FramePtr(createFrame0(frame_num, rule_info));
    } else if (frame_num < 1000) {
      return new FramePtr(createFrame1(frame_num, rule_info));
    } else if (frame_num < 1500) {
      return new FramePtr(createFrame2(frame_num, rule_info));
    } else {
      assert(false);
    }
    // With assertions off, a frame number of 1500 or more falls through here and yields null
    // instead of throwing.
    return null;
  }  
}
