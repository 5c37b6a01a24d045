/*
 * Exposes six event codes as shared constants, each a ClientEventKey built from a fixed integer
 * and typed as EventCode. One static initializer sets all six. The JVM runs it once, on the first
 * read of any field, and it constructs every key in the listed order before that read completes.
 * Callers only read the fields, nothing here changes them, and no method has to be called first.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

/**
 * Declared final, so it cannot be subclassed; everything it offers is static, and it keeps no
 * instance state.
 */
public final class NavFlags {

    /**
     * These are blank static finals, so the static block below must assign each one exactly once
     * or the class will not compile. EventCode is a reference type, so these are not compile-time
     * constants and are not inlined into callers. Reading any of them therefore triggers class
     * initialization.
     */
    public static final EventCode primaryFlag;
    public static final EventCode secondaryFlag;
    public static final EventCode tertiaryFlag;
    public static final EventCode quaternaryFlag;
    public static final EventCode quinaryFlag;
    public static final EventCode senaryFlag;

  // Only some of these codes are kept in fields; the rest are constructed and discarded.
  static {
    // Every constructor call in this block runs during class initialization, including those whose
    // result is not stored. Their combined cost, and any effect their constructor has, is paid on
    // the first read of any field.
    new ClientEventKey(55500);
    // primaryFlag wraps 24410; this assignment compiles only because ClientEventKey is assignable
    // to EventCode.
    primaryFlag = new ClientEventKey(24410);
    new ClientEventKey(54870);
    new ClientEventKey(54871);
    new ClientEventKey(57381);
    new ClientEventKey(54872);
    new ClientEventKey(54873);
    new ClientEventKey(75676);
    new ClientEventKey(18250);
    // The codes here run out of numeric order: secondaryFlag gets 18252 and tertiaryFlag gets
    // 18251. The field each number lands in is set by the assignment alone, not by the size of the
    // number.
    secondaryFlag = new ClientEventKey(18252);
    tertiaryFlag = new ClientEventKey(18251);
    new ClientEventKey(18943);
    new ClientEventKey(18945);
    new ClientEventKey(18944);
    new ClientEventKey(81024);
    new ClientEventKey(81027);
    new ClientEventKey(81028);
    new ClientEventKey(81025);
    new ClientEventKey(81026);
    new ClientEventKey(77528);
    new ClientEventKey(77527);
    // quaternaryFlag takes 75931 and quinaryFlag takes 21149, so a larger ordinal name does not
    // mean a larger code.
    quaternaryFlag = new ClientEventKey(75931);
    quinaryFlag = new ClientEventKey(21149);
    new ClientEventKey(23021);
    new ClientEventKey(22026);
    new ClientEventKey(76921);
    new ClientEventKey(76920);
    new ClientEventKey(76991);
    new ClientEventKey(69094);
    new ClientEventKey(86575);
    new ClientEventKey(76255);
    new ClientEventKey(86577);
    new ClientEventKey(86576);
    new ClientEventKey(76254);
    new ClientEventKey(78497);
    new ClientEventKey(76960);
    new ClientEventKey(66265);
    new ClientEventKey(66264);
    new ClientEventKey(77571);
    new ClientEventKey(74855);
    new ClientEventKey(74856);
    new ClientEventKey(74869);
    new ClientEventKey(78699);
    new ClientEventKey(77146);
    new ClientEventKey(78880);
    new ClientEventKey(78882);
    new ClientEventKey(78881);
    new ClientEventKey(81549);
    new ClientEventKey(74749);
    new ClientEventKey(75145);
    new ClientEventKey(70357);
    new ClientEventKey(80793);
    new ClientEventKey(81823);
    new ClientEventKey(80794);
    new ClientEventKey(69377);
    new ClientEventKey(80809);
    new ClientEventKey(80797);
    new ClientEventKey(80965);
    new ClientEventKey(38851);
    new ClientEventKey(22385);
    new ClientEventKey(22386);
    new ClientEventKey(22387);
    new ClientEventKey(22388);
    new ClientEventKey(22291);
    new ClientEventKey(54715);
    new ClientEventKey(54716);
    new ClientEventKey(54729);
    new ClientEventKey(54720);
    new ClientEventKey(47779);
    new ClientEventKey(47780);
    new ClientEventKey(47781);
    new ClientEventKey(47782);
    new ClientEventKey(47783);
    new ClientEventKey(47784);
    new ClientEventKey(50109);
    new ClientEventKey(50111);
    new ClientEventKey(50110);
    new ClientEventKey(50112);
    new ClientEventKey(50113);
    new ClientEventKey(22873);
    // senaryFlag, built from 5350, is the last field assigned. If any constructor before it
    // throws, this and every later assignment is skipped. The JVM then raises
    // ExceptionInInitializerError on that first use, and NoClassDefFoundError on any later use of
    // the class.
    senaryFlag = new ClientEventKey(5350);
    new ClientEventKey(93821);
    new ClientEventKey(97340);
    new ClientEventKey(80950);
    new ClientEventKey(80791);
    new ClientEventKey(93982);
    new ClientEventKey(80792);
    new ClientEventKey(50708);
    new ClientEventKey(50703);
    new ClientEventKey(50704);
    new ClientEventKey(50706);
    new ClientEventKey(50707);
    new ClientEventKey(50702);
    new ClientEventKey(50705);
    new ClientEventKey(4976);
    new ClientEventKey(24969);
    new ClientEventKey(17326);
    new ClientEventKey(17327);
    new ClientEventKey(73826);
    new ClientEventKey(73828);
    new ClientEventKey(73827);
    new ClientEventKey(72544);
    new ClientEventKey(72546);
    new ClientEventKey(72545);
    new ClientEventKey(109105);
    new ClientEventKey(68297);
    new ClientEventKey(68298);
    new ClientEventKey(68299);
    new ClientEventKey(37085);
    new ClientEventKey(37087);
    new ClientEventKey(37086);
    new ClientEventKey(37081);
    new ClientEventKey(37082);
    new ClientEventKey(37083);
    new ClientEventKey(37084);
    new ClientEventKey(18380);
    new ClientEventKey(18381);
    new ClientEventKey(19925);
    new ClientEventKey(19926);
    new ClientEventKey(19927);
    new ClientEventKey(40732);
    new ClientEventKey(35549);
    new ClientEventKey(35547);
    new ClientEventKey(80492);
    new ClientEventKey(106122);
    new ClientEventKey(80495);
    new ClientEventKey(80494);
    new ClientEventKey(80493);
    new ClientEventKey(105577);
    new ClientEventKey(20924);
    new ClientEventKey(20925);
    new ClientEventKey(20926);
    new ClientEventKey(19928);
    new ClientEventKey(19929);
    new ClientEventKey(19930);
    new ClientEventKey(35548);
    new ClientEventKey(108731);
    new ClientEventKey(37708);
    new ClientEventKey(32427);
    new ClientEventKey(32428);
    new ClientEventKey(32429);
    new ClientEventKey(30307);
    new ClientEventKey(30303);
    new ClientEventKey(30302);
    new ClientEventKey(30301);
    new ClientEventKey(30305);
    new ClientEventKey(31863);
    new ClientEventKey(30306);
    new ClientEventKey(30304);
    new ClientEventKey(31864);
    new ClientEventKey(31865);
    new ClientEventKey(30567);
    new ClientEventKey(30308);
    new ClientEventKey(30300);
    new ClientEventKey(32053);
    new ClientEventKey(59250);
    new ClientEventKey(59252);
    new ClientEventKey(59251);
    new ClientEventKey(59246);
    new ClientEventKey(59247);
    new ClientEventKey(59248);
    new ClientEventKey(59249);
    new ClientEventKey(74808);
    new ClientEventKey(72989);
    new ClientEventKey(72991);
    new ClientEventKey(72990);
    new ClientEventKey(19995);
    new ClientEventKey(19996);
    new ClientEventKey(75578);
    new ClientEventKey(31429);
    new ClientEventKey(19992);
    new ClientEventKey(19991);
    new ClientEventKey(19993);
    new ClientEventKey(48167);
    new ClientEventKey(48168);
    new ClientEventKey(48512);
    new ClientEventKey(33165);
    new ClientEventKey(33164);
    new ClientEventKey(33162);
    new ClientEventKey(33158);
    new ClientEventKey(33163);
    new ClientEventKey(105974);
    new ClientEventKey(105975);
    new ClientEventKey(105976);
    new ClientEventKey(91583);
    // The codes 19323, 19321 and 19322 are each passed twice. Each call still creates a distinct
    // key object, and neither copy is kept.
    new ClientEventKey(19323);
    new ClientEventKey(19323);
    new ClientEventKey(19321);
    new ClientEventKey(19321);
    new ClientEventKey(19322);
    new ClientEventKey(19322);
    new ClientEventKey(102434);
    new ClientEventKey(98345);
    new ClientEventKey(104519);
    new ClientEventKey(104457);
    // This is the final entry; class initialization completes once this constructor returns
    // normally.
    new ClientEventKey(97207);
  }
}
