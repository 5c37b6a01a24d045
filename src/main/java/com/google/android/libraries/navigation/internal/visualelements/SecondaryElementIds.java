/*
 * Holds eight event codes as shared final constants, picked from a much longer run of
 * ClientEventKey constructions in one static initializer. The first read of any field starts that
 * block once, and it builds every key in written order before that read returns. If any
 * constructor call throws, the class fails to initialize, and later uses of it fail as well.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

public final class SecondaryElementIds {
    /**
     * ELEMENT_16428 and ELEMENT_16944 carry the same number as their names. If either key number
     * changes, keep the name and the number in step.
     */
    public static final EventCode ELEMENT_16428;
    public static final EventCode ELEMENT_16944;
    /**
     * The fields are declared in alphabetical order, but they are assigned below in a different
     * order, set by where each key sits in the construction sequence.
     */
    public static final EventCode MARKER_HOME_BUTTON;
    public static final EventCode MARKER_WORK_BUTTON;
    public static final EventCode MOTORIST_REPORT_BOX;
    public static final EventCode OPTIONS_BOTTOM_BUTTON;
    public static final EventCode RADIO_GROUP;
    public static final EventCode RESTAURANT_ENTITIES_CAROUSEL;

    // Keys not kept in a field are still constructed, in this order.
    static {
        // Every field assignment must stay inside this block. A static final field has to be
        // assigned exactly once by the end of the block, or the class will not compile.
        new ClientEventKey(25627);
        new ClientEventKey(86667);
        new ClientEventKey(86664);
        new ClientEventKey(86666);
        new ClientEventKey(86663);
        new ClientEventKey(86665);
        new ClientEventKey(7090);
        new ClientEventKey(6973);
        new ClientEventKey(103639);
        new ClientEventKey(103640);
        new ClientEventKey(71119);
        new ClientEventKey(71118);
        new ClientEventKey(6974);
        // MOTORIST_REPORT_BOX is the only field set before MARKER_HOME_BUTTON. Its numeric
        // neighbours 8500 and 8498 follow it unstored, which shows the run is not sorted by
        // number.
        MOTORIST_REPORT_BOX = new ClientEventKey(8499);
        new ClientEventKey(8500);
        new ClientEventKey(8498);
        new ClientEventKey(8513);
        new ClientEventKey(8514);
        new ClientEventKey(6975);
        new ClientEventKey(6972);
        new ClientEventKey(66430);
        new ClientEventKey(81385);
        new ClientEventKey(6976);
        new ClientEventKey(6977);
        new ClientEventKey(6979);
        new ClientEventKey(7073);
        new ClientEventKey(6982);
        new ClientEventKey(7056);
        new ClientEventKey(61733);
        new ClientEventKey(61734);
        new ClientEventKey(63142);
        new ClientEventKey(56682);
        new ClientEventKey(61805);
        new ClientEventKey(61804);
        new ClientEventKey(56722);
        // The consecutive numbers 8772 to 8776 happen to be built in ascending order, unlike many
        // nearby groups. A new key goes where the construction order needs it, not at its numeric
        // place.
        new ClientEventKey(8772);
        new ClientEventKey(8773);
        new ClientEventKey(8774);
        new ClientEventKey(8775);
        new ClientEventKey(8776);
        new ClientEventKey(6980);
        new ClientEventKey(67584);
        new ClientEventKey(66391);
        new ClientEventKey(66396);
        new ClientEventKey(90964);
        new ClientEventKey(66686);
        new ClientEventKey(90965);
        new ClientEventKey(66394);
        new ClientEventKey(71392);
        new ClientEventKey(66395);
        new ClientEventKey(66685);
        new ClientEventKey(11797);
        new ClientEventKey(11798);
        new ClientEventKey(11799);
        new ClientEventKey(11800);
        new ClientEventKey(11801);
        new ClientEventKey(11802);
        new ClientEventKey(6981);
        new ClientEventKey(7062);
        new ClientEventKey(7063);
        new ClientEventKey(7064);
        new ClientEventKey(7065);
        new ClientEventKey(6983);
        new ClientEventKey(7066);
        new ClientEventKey(67777);
        new ClientEventKey(7067);
        new ClientEventKey(67776);
        new ClientEventKey(7068);
        new ClientEventKey(10300);
        new ClientEventKey(60784);
        new ClientEventKey(60787);
        new ClientEventKey(60786);
        new ClientEventKey(60788);
        new ClientEventKey(6984);
        new ClientEventKey(69151);
        new ClientEventKey(58851);
        new ClientEventKey(62391);
        new ClientEventKey(32105);
        new ClientEventKey(58852);
        new ClientEventKey(32104);
        new ClientEventKey(41095);
        new ClientEventKey(41097);
        new ClientEventKey(41096);
        new ClientEventKey(10440);
        new ClientEventKey(47029);
        new ClientEventKey(47028);
        new ClientEventKey(46969);
        new ClientEventKey(46971);
        new ClientEventKey(46970);
        new ClientEventKey(46968);
        new ClientEventKey(47030);
        new ClientEventKey(47032);
        new ClientEventKey(47031);
        new ClientEventKey(21623);
        new ClientEventKey(21624);
        new ClientEventKey(21625);
        new ClientEventKey(21626);
        new ClientEventKey(21627);
        new ClientEventKey(21628);
        new ClientEventKey(21629);
        new ClientEventKey(65777);
        new ClientEventKey(110994);
        new ClientEventKey(110995);
        new ClientEventKey(86132);
        new ClientEventKey(62807);
        new ClientEventKey(62808);
        new ClientEventKey(62806);
        new ClientEventKey(63520);
        new ClientEventKey(76911);
        // The numbers from 118561 upward are built in mixed order, with 118901 placed in the
        // middle. Keep entries where they stand, because the block keeps its order of
        // construction.
        new ClientEventKey(118587);
        new ClientEventKey(118561);
        new ClientEventKey(118562);
        new ClientEventKey(118567);
        new ClientEventKey(118568);
        new ClientEventKey(118586);
        new ClientEventKey(118585);
        new ClientEventKey(118584);
        new ClientEventKey(118576);
        new ClientEventKey(118565);
        new ClientEventKey(118566);
        new ClientEventKey(118583);
        new ClientEventKey(118575);
        new ClientEventKey(118901);
        new ClientEventKey(118591);
        new ClientEventKey(118607);
        new ClientEventKey(118610);
        new ClientEventKey(118608);
        new ClientEventKey(118609);
        new ClientEventKey(118590);
        new ClientEventKey(118613);
        new ClientEventKey(118616);
        new ClientEventKey(118605);
        new ClientEventKey(118617);
        new ClientEventKey(118615);
        new ClientEventKey(118614);
        new ClientEventKey(118606);
        new ClientEventKey(118595);
        new ClientEventKey(118596);
        new ClientEventKey(6932);
        new ClientEventKey(6933);
        new ClientEventKey(42721);
        new ClientEventKey(114848);
        new ClientEventKey(70197);
        new ClientEventKey(70198);
        new ClientEventKey(70196);
        new ClientEventKey(70195);
        new ClientEventKey(33200);
        new ClientEventKey(33201);
        new ClientEventKey(33204);
        new ClientEventKey(33203);
        new ClientEventKey(33202);
        new ClientEventKey(36275);
        new ClientEventKey(36277);
        new ClientEventKey(11521);
        new ClientEventKey(17082);
        new ClientEventKey(17084);
        new ClientEventKey(17083);
        new ClientEventKey(17085);
        new ClientEventKey(17721);
        // MARKER_HOME_BUTTON (17346) and MARKER_WORK_BUTTON (17347) are built one after the other.
        // Swapping these two lines would change which key is constructed first.
        MARKER_HOME_BUTTON = new ClientEventKey(17346);
        MARKER_WORK_BUTTON = new ClientEventKey(17347);
        // ELEMENT_16428 sits between 17347 and 34673, well out of numeric place. Its position
        // follows the written construction order, not the size of its number.
        ELEMENT_16428 = new ClientEventKey(16428);
        new ClientEventKey(34673);
        new ClientEventKey(34674);
        new ClientEventKey(34677);
        new ClientEventKey(34676);
        new ClientEventKey(34675);
        new ClientEventKey(19838);
        new ClientEventKey(19944);
        new ClientEventKey(16941);
        // ELEMENT_16944 is taken from the middle of the 16941 to 16945 group. It is built after
        // 16941 and before 16943 and 16942, so that group is not in ascending order either.
        ELEMENT_16944 = new ClientEventKey(16944);
        new ClientEventKey(16943);
        new ClientEventKey(16942);
        new ClientEventKey(16981);
        new ClientEventKey(16982);
        new ClientEventKey(16945);
        new ClientEventKey(15079);
        new ClientEventKey(12882);
        // RADIO_GROUP (12884) is assigned before OPTIONS_BOTTOM_BUTTON (12883), so these two are
        // constructed in the reverse of their numeric order.
        RADIO_GROUP = new ClientEventKey(12884);
        OPTIONS_BOTTOM_BUTTON = new ClientEventKey(12883);
        new ClientEventKey(38047);
        new ClientEventKey(38048);
        new ClientEventKey(38049);
        new ClientEventKey(14090);
        // RESTAURANT_ENTITIES_CAROUSEL is the last stored key. The unstored keys after it are
        // still built in the same initialization, before any field read returns.
        RESTAURANT_ENTITIES_CAROUSEL = new ClientEventKey(14056);
        new ClientEventKey(16816);
        new ClientEventKey(16818);
        new ClientEventKey(38568);
        new ClientEventKey(38928);
        new ClientEventKey(38927);
        new ClientEventKey(17078);
        new ClientEventKey(17080);
        new ClientEventKey(17079);
        new ClientEventKey(17081);
        new ClientEventKey(17722);
        new ClientEventKey(52586);
        new ClientEventKey(39468);
        new ClientEventKey(39467);
        new ClientEventKey(39398);
        new ClientEventKey(39466);
        new ClientEventKey(39492);
        new ClientEventKey(26927);
        // The block ends with 24904. A key added after this line would be built last, after all
        // eight fields are already set.
        new ClientEventKey(24904);
    }
}
