/*
 * Declares a holder of event-code constants. Each public field is a ClientEventKey built from an
 * integer and exposed as an EventCode, and the static blocks between the fields build more keys
 * that no field keeps. Java runs every field initializer and static block of this class once, top
 * to bottom, when the class is first initialized, so the constructor calls happen in exactly the
 * order written. Reading any one field sets off all of them, not only that field's own key.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.keys.ClientEventKey;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * a public no-argument one. Every member is static, so there is no instance state, and code reads
 * the keys through the class name without creating an object.
 */
public final class VisualElementTags {

  // Keys without a field are still constructed, in declaration order.
  static {
    // No reference to these four objects is kept here, so any lasting effect of these lines can
    // only come from the ClientEventKey constructor itself. Deleting them leaves every field of
    // this class unchanged but skips those constructor calls.
    new ClientEventKey(22799);
    new ClientEventKey(58133);
    new ClientEventKey(58132);
    new ClientEventKey(58131);
  }

  /**
   * The field is typed as EventCode rather than ClientEventKey, which compiles only because
   * ClientEventKey is assignable to EventCode, so callers see only the EventCode type. The value
   * is an object, not a primitive or String constant, so other classes cannot inline it. Each read
   * from elsewhere goes through this class and initializes it on first use.
   */
  public static final EventCode STREETVIEW_MAP_LINE =
      new ClientEventKey(13637);
  /**
   * Example of the order on first use: a read of STREETVIEW_MAP_LINE starts class initialization.
   * That builds 22799, 58133, 58132 and 58131 from the block above, then 13637 for that field,
   * then 13639 here, then 13362 in the next block, and so on to the final block ending with 16646.
   * Only then does the read return.
   */
  public static final EventCode STREETVIEW_MAP_DOT =
      new ClientEventKey(13639);

  static {
    // This one-key block keeps 13362 after 13639 and before 13638. Folding it into another block
    // would move its constructor call to a different place in the sequence.
    new ClientEventKey(13362);
  }

  public static final EventCode STREETVIEW_MAP_PHOTOSPHERE_ICON =
      new ClientEventKey(13638);
  public static final EventCode STREETVIEW_MAP_AVATAR =
      new ClientEventKey(13640);

  static {
    // Nothing in this block is stored, so the numbers need not be sorted. The order written here,
    // not numeric order, is the order the constructor receives them. Inserting a line anywhere
    // inside pushes every later call one step back.
    new ClientEventKey(22489);
    new ClientEventKey(50020);
    new ClientEventKey(50023);
    new ClientEventKey(50021);
    new ClientEventKey(59152);
    new ClientEventKey(50022);
    new ClientEventKey(50024);
    new ClientEventKey(50025);
    new ClientEventKey(54867);
    new ClientEventKey(89986);
    new ClientEventKey(67685);
    new ClientEventKey(67684);
    new ClientEventKey(67683);
    new ClientEventKey(64356);
    new ClientEventKey(64357);
    new ClientEventKey(64353);
    new ClientEventKey(64355);
    new ClientEventKey(64354);
    new ClientEventKey(64369);
    new ClientEventKey(64352);
    new ClientEventKey(64351);
    new ClientEventKey(81826);
    new ClientEventKey(81827);
    new ClientEventKey(81828);
    new ClientEventKey(58417);
    new ClientEventKey(58416);
    new ClientEventKey(63699);
    new ClientEventKey(56048);
    new ClientEventKey(56049);
    new ClientEventKey(64350);
    new ClientEventKey(83005);
    new ClientEventKey(83006);
    new ClientEventKey(83004);
    new ClientEventKey(69825);
    new ClientEventKey(69824);
    new ClientEventKey(69826);
    new ClientEventKey(79145);
    new ClientEventKey(79146);
    new ClientEventKey(79147);
    new ClientEventKey(69822);
    new ClientEventKey(69823);
    new ClientEventKey(64358);
    new ClientEventKey(64370);
    new ClientEventKey(64371);
    new ClientEventKey(56045);
    new ClientEventKey(14352);
    new ClientEventKey(14353);
    new ClientEventKey(12755);
    new ClientEventKey(12758);
    new ClientEventKey(12759);
    new ClientEventKey(32664);
    new ClientEventKey(54388);
    new ClientEventKey(54389);
    new ClientEventKey(35600);
    new ClientEventKey(25079);
    new ClientEventKey(27628);
    new ClientEventKey(27629);
    new ClientEventKey(33593);
    new ClientEventKey(79211);
    new ClientEventKey(23919);
    new ClientEventKey(25078);
    new ClientEventKey(25077);
    new ClientEventKey(25080);
    new ClientEventKey(80144);
    new ClientEventKey(23917);
    new ClientEventKey(85480);
    new ClientEventKey(60203);
    new ClientEventKey(60204);
    new ClientEventKey(25359);
    new ClientEventKey(25076);
    new ClientEventKey(34387);
    new ClientEventKey(31063);
    new ClientEventKey(86216);
    new ClientEventKey(23918);
    new ClientEventKey(32175);
    new ClientEventKey(23920);
    new ClientEventKey(25075);
    new ClientEventKey(67033);
    new ClientEventKey(70287);
    new ClientEventKey(88428);
    new ClientEventKey(23916);
    new ClientEventKey(25074);
    new ClientEventKey(25081);
    new ClientEventKey(60347);
    new ClientEventKey(35128);
    new ClientEventKey(35129);
    new ClientEventKey(35130);
    new ClientEventKey(31065);
    new ClientEventKey(31064);
    new ClientEventKey(107081);
    new ClientEventKey(22343);
    new ClientEventKey(119063);
    new ClientEventKey(119064);
    new ClientEventKey(119065);
    new ClientEventKey(119066);
    new ClientEventKey(119067);
  }

  /**
   * Both thumbnail keys are built only after the long block above has finished. If any constructor
   * call there throws, these fields are never assigned.
   */
  public static final EventCode STREETVIEW_PANO_THUMBNAIL =
      new ClientEventKey(74990);
  public static final EventCode STREETVIEW_PANO_THUMBNAIL_FULL =
      new ClientEventKey(75004);

  static {
    // If a constructor call in any static block or field initializer throws, class initialization
    // ends with ExceptionInInitializerError. Every later attempt to use the class in the same
    // class loader then fails with NoClassDefFoundError, so no field stays readable.
    new ClientEventKey(95609);
    new ClientEventKey(95610);
    new ClientEventKey(95682);
    new ClientEventKey(110783);
    new ClientEventKey(110787);
    new ClientEventKey(110784);
    new ClientEventKey(110785);
    new ClientEventKey(110786);
    new ClientEventKey(50812);
  }

  /**
   * static final fixes only the reference, so assigning to these fields again does not compile.
   * Any state held inside the ClientEventKey object is governed by that class, not by this one.
   */
  public static final EventCode STREETVIEW_CACHED_IMAGERY_SATELLITE_HEADER =
      new ClientEventKey(54986);
  public static final EventCode STREETVIEW_CACHED_IMAGERY_SATELLITE_ATTRIBUTION =
      new ClientEventKey(71796);

  static {
    new ClientEventKey(66291);
    new ClientEventKey(66385);
    new ClientEventKey(66275);
    new ClientEventKey(50813);
    new ClientEventKey(50814);
    new ClientEventKey(89164);
    new ClientEventKey(7120);
  }

  /**
   * This lone field sits between two blocks, so its key is built after 7120 and before 16480.
   */
  public static final EventCode GEO3DS_CAMERA_MODE_OVERLAY_FULL =
      new ClientEventKey(78839);

  static {
    new ClientEventKey(16480);
    new ClientEventKey(16479);
    new ClientEventKey(46764);
    new ClientEventKey(46765);
    new ClientEventKey(20652);
  }

  public static final EventCode STREETVIEW_OVERVIEW_ENTRY_POINT_ACTIVITY_LEVEL_ONE =
      new ClientEventKey(20044);
  /**
   * Consecutive arguments, 20044 above and 20045 here, still mean two separate constructions. The
   * next number, 20046, follows in the block below without a field.
   */
  public static final EventCode STREETVIEW_OVERVIEW_ENTRY_POINT_ACTIVITY_LEVEL_TWO =
      new ClientEventKey(20045);

  static {
    new ClientEventKey(20046);
    new ClientEventKey(25894);
    new ClientEventKey(44665);
    new ClientEventKey(50485);
    new ClientEventKey(89985);
    new ClientEventKey(67679);
    new ClientEventKey(67678);
    new ClientEventKey(67677);
    new ClientEventKey(59153);
    new ClientEventKey(50486);
    new ClientEventKey(50487);
    new ClientEventKey(54866);
    new ClientEventKey(50488);
    new ClientEventKey(78258);
    new ClientEventKey(78257);
    new ClientEventKey(78259);
    new ClientEventKey(78261);
    new ClientEventKey(78260);
    new ClientEventKey(78262);
    new ClientEventKey(83634);
    new ClientEventKey(83636);
    new ClientEventKey(83635);
    new ClientEventKey(72972);
    new ClientEventKey(95894);
    new ClientEventKey(16935);
  }

  /**
   * The initializer spans two lines only for layout. It is one constructor call, made after 16935
   * and before 49647.
   */
  public static final EventCode STREETVIEW_CONTAINER = new ClientEventKey(
      11507);

  static {
    new ClientEventKey(49647);
    new ClientEventKey(49487);
    new ClientEventKey(49488);
  }

  /**
   * The JVM guards class initialization. If several threads touch this class at once, one thread
   * runs every initializer and the others wait until it finishes, so each constructor call here
   * runs once per class loader, not once per thread.
   */
  public static final EventCode STREETVIEW_COMPASS = new ClientEventKey(
      48609);

  static {
    new ClientEventKey(19875);
  }

  public static final EventCode STREETVIEW_FADE_OUT = new ClientEventKey(
      19874);

  static {
    new ClientEventKey(20114);
    new ClientEventKey(13563);
    new ClientEventKey(13607);
    new ClientEventKey(13564);
    new ClientEventKey(19837);
    new ClientEventKey(19946);
    new ClientEventKey(14305);
    new ClientEventKey(14306);
    new ClientEventKey(13565);
    new ClientEventKey(13608);
    new ClientEventKey(13566);
    new ClientEventKey(75913);
    new ClientEventKey(31972);
    new ClientEventKey(82459);
    new ClientEventKey(22210);
  }

  /**
   * A field whose name lacks its neighbours' prefix still sits in the same single initialization
   * sequence. The class orders keys only by position, never by name.
   */
  public static final EventCode MATCHMAKER_GIFTBAR =
      new ClientEventKey(72532);

  static {
    new ClientEventKey(30525);
    new ClientEventKey(30526);
  }

  public static final EventCode STREETVIEW_FORCE_TRIGGERED_NEW_LOCATION_CARD =
      new ClientEventKey(68064);

  static {
    new ClientEventKey(73937);
  }

  public static final EventCode STREETVIEW_UNKNOWN_LOCATION_NEW_LOCATION_CARD =
      new ClientEventKey(66196);

  static {
    new ClientEventKey(53551);
    new ClientEventKey(53552);
  }

  public static final EventCode STREETVIEW_NOTICE_HEADER =
      new ClientEventKey(50720);
  public static final EventCode STREETVIEW_NOTICE_LINK =
      new ClientEventKey(50719);
  /**
   * The argument 7432 is much smaller than 50719 just above it. Numeric order plays no part,
   * because each key's place in the run is fixed only by where it is written.
   */
  public static final EventCode STREETVIEW_MANUAL_CONTROLS =
      new ClientEventKey(7432);

  static {
    new ClientEventKey(81754);
    new ClientEventKey(52756);
    new ClientEventKey(67765);
    new ClientEventKey(4978);
    new ClientEventKey(6716);
    new ClientEventKey(12090);
    new ClientEventKey(12091);
    new ClientEventKey(12092);
    new ClientEventKey(12093);
    new ClientEventKey(13267);
    new ClientEventKey(19739);
    new ClientEventKey(19740);
    new ClientEventKey(19741);
    new ClientEventKey(26526);
    new ClientEventKey(4979);
    new ClientEventKey(38668);
  }

  public static final EventCode STREETVIEW_CONTROLS_MAP =
      new ClientEventKey(4980);

  static {
    new ClientEventKey(101036);
  }

  public static final EventCode STREETVIEW_CONTROLS_DANCING_BUTTON =
      new ClientEventKey(10535);
  /**
   * This field fits on one line, yet it is initialized the same way as the two-line fields. It is
   * built right after 10535 and before 12095.
   */
  public static final EventCode STREETVIEW_3D_MAP = new ClientEventKey(4981);

  static {
    new ClientEventKey(12095);
    new ClientEventKey(19454);
  }

  public static final EventCode STREETVIEW_DEPTH_CONTROLS_BIRDY =
      new ClientEventKey(4982);

  static {
    new ClientEventKey(14034);
    new ClientEventKey(72830);
    new ClientEventKey(72829);
    new ClientEventKey(47089);
    new ClientEventKey(12094);
  }

  public static final EventCode STREETVIEW_DEPTH_MAP =
      new ClientEventKey(4983);

  static {
    new ClientEventKey(27715);
    new ClientEventKey(6714);
    new ClientEventKey(6715);
    new ClientEventKey(11775);
    new ClientEventKey(27971);
  }

  /**
   * 21513 gets a field while 21514 right after it does not. Other code can refer only to fields,
   * so a key built in a block can be reached only if its constructor records it somewhere.
   */
  public static final EventCode STREETVIEW_THUMBNAIL_ROW =
      new ClientEventKey(21513);

  static {
    new ClientEventKey(21514);
  }

  public static final EventCode STREETVIEW_THUMBNAIL_MODULE =
      new ClientEventKey(70266);

  static {
    new ClientEventKey(47738);
    new ClientEventKey(4984);
    new ClientEventKey(6717);
    new ClientEventKey(61010);
  }

  public static final EventCode STREETVIEW_CONTROLS_ENTRYPOINTS =
      new ClientEventKey(6718);

  static {
    new ClientEventKey(4985);
    new ClientEventKey(30527);
    new ClientEventKey(6777);
    new ClientEventKey(6778);
    new ClientEventKey(83919);
    new ClientEventKey(83917);
    new ClientEventKey(83918);
    new ClientEventKey(93555);
    new ClientEventKey(22847);
    new ClientEventKey(82458);
    new ClientEventKey(11953);
    new ClientEventKey(11954);
    new ClientEventKey(11955);
    new ClientEventKey(12089);
  }

  public static final EventCode STREETVIEW_COMPASS_VIEW =
      new ClientEventKey(11790);

  static {
    new ClientEventKey(17135);
  }

  public static final EventCode STREETVIEW_TARGET_MAP_OVERLAY =
      new ClientEventKey(16792);

  static {
    new ClientEventKey(35097);
    new ClientEventKey(35098);
    new ClientEventKey(14354);
    new ClientEventKey(14355);
    new ClientEventKey(12908);
    new ClientEventKey(12909);
  }

  /**
   * The four fields from here to STREETVIEW_HUD have no block between them, so they are built back
   * to back: 12910, 14179, 77774, 14180.
   */
  public static final EventCode STREETVIEW_INDOOR_EXPLODE =
      new ClientEventKey(12910);
  public static final EventCode STREETVIEW_PAGE_CONTAINER =
      new ClientEventKey(14179);
  public static final EventCode STREETVIEW_SNACKBAR =
      new ClientEventKey(77774);
  public static final EventCode STREETVIEW_HUD =
      new ClientEventKey(14180);

  static {
    new ClientEventKey(5840);
    new ClientEventKey(112073);
    new ClientEventKey(112072);
    new ClientEventKey(112070);
    new ClientEventKey(112071);
    new ClientEventKey(119285);
    new ClientEventKey(119287);
    new ClientEventKey(119286);
    new ClientEventKey(31968);
  }

  public static final EventCode STREETVIEW_PAGE_TOOL_BAR =
      new ClientEventKey(18941);

  static {
    new ClientEventKey(47347);
    new ClientEventKey(64379);
    new ClientEventKey(69487);
    new ClientEventKey(49649);
    new ClientEventKey(47953);
    new ClientEventKey(68381);
    new ClientEventKey(49650);
    new ClientEventKey(81868);
    new ClientEventKey(61975);
    new ClientEventKey(78297);
    new ClientEventKey(49651);
    new ClientEventKey(78299);
    new ClientEventKey(88577);
    new ClientEventKey(78298);
    new ClientEventKey(64380);
  }

  public static final EventCode STREETVIEW_ZOOM_LEVEL_INDICATOR =
      new ClientEventKey(6527);
  /**
   * MAP_MYLOCATION_BUTTON and the later MY_LOCATION_BUTTON are separate fields with different
   * arguments, 6450 and 6779. Nothing in this class links one to the other, so code picks one
   * strictly by name.
   */
  public static final EventCode MAP_MYLOCATION_BUTTON =
      new ClientEventKey(6450);
  public static final EventCode STREETVIEW_ZOOM_BAR =
      new ClientEventKey(6451);

  static {
    new ClientEventKey(14335);
  }

  public static final EventCode STREETVIEW_LABELS_FRAGMENT =
      new ClientEventKey(14336);

  static {
    new ClientEventKey(14337);
  }

  /**
   * The three floor-picker fields are built consecutively, 17283, 17284 and 17285, after 14337
   * from the block above.
   */
  public static final EventCode STREETVIEW_FLOOR_PICKER_LABELS =
      new ClientEventKey(17283);
  public static final EventCode STREETVIEW_FLOOR_PICKER_LABELS_CONTAINER =
      new ClientEventKey(17284);
  public static final EventCode STREETVIEW_FLOOR_PICKER_LABELS_INFO_CARD =
      new ClientEventKey(17285);
  public static final EventCode STREETVIEW_P13N_INFO_CARD =
      new ClientEventKey(14272);

  static {
    new ClientEventKey(14356);
    new ClientEventKey(14357);
    new ClientEventKey(17802);
    new ClientEventKey(17803);
    new ClientEventKey(103811);
    new ClientEventKey(112641);
  }

  public static final EventCode BLUE_DOT_ANIMATION = new ClientEventKey(
      14400);

  static {
    new ClientEventKey(13263);
    new ClientEventKey(13264);
    new ClientEventKey(13265);
    new ClientEventKey(18420);
    new ClientEventKey(72946);
    new ClientEventKey(12343);
    new ClientEventKey(12345);
    new ClientEventKey(12344);
    new ClientEventKey(106081);
    new ClientEventKey(75559);
    new ClientEventKey(50816);
    new ClientEventKey(78158);
    new ClientEventKey(66494);
    new ClientEventKey(66493);
    new ClientEventKey(66477);
    new ClientEventKey(10536);
  }

  public static final EventCode STREETVIEW_WEBVIEW =
      new ClientEventKey(19973);

  static {
    new ClientEventKey(57550);
    new ClientEventKey(57548);
    new ClientEventKey(57549);
    new ClientEventKey(57553);
    new ClientEventKey(57554);
    new ClientEventKey(57555);
    new ClientEventKey(48145);
    new ClientEventKey(74903);
    new ClientEventKey(65789);
    new ClientEventKey(57552);
    new ClientEventKey(48152);
    new ClientEventKey(48143);
    new ClientEventKey(48144);
    new ClientEventKey(60703);
  }

  public static final EventCode STREETVIEW_HELP_CONTAINER =
      new ClientEventKey(13560);
  public static final EventCode STREETVIEW_PRINT_BUTTON =
      new ClientEventKey(10499);

  static {
    new ClientEventKey(39301);
    new ClientEventKey(39302);
    new ClientEventKey(39231);
    new ClientEventKey(15104);
    new ClientEventKey(51454);
    new ClientEventKey(27552);
    new ClientEventKey(25179);
    new ClientEventKey(57551);
    new ClientEventKey(78156);
    new ClientEventKey(78155);
    new ClientEventKey(78157);
  }

  public static final EventCode MY_LOCATION_BUTTON = new ClientEventKey(
      6779);

  static {
    new ClientEventKey(77300);
    new ClientEventKey(77298);
    new ClientEventKey(77299);
    new ClientEventKey(77301);
    new ClientEventKey(25647);
    new ClientEventKey(54849);
  }

  public static final EventCode ZOOMINOUT_BUTTON =
      new ClientEventKey(6780);
  public static final EventCode STREETVIEW_LANDSCAPE_ERROR =
      new ClientEventKey(12742);
  public static final EventCode STREETVIEW_ADVERTISE =
      new ClientEventKey(12743);
  public static final EventCode STREETVIEW_ADVERTISE_MESSAGE =
      new ClientEventKey(12744);
  public static final EventCode STREETVIEW_MESSAGE_DIALOG =
      new ClientEventKey(18487);
  public static final EventCode STREETVIEW_MESSAGE_DIALOG_BUTTON =
      new ClientEventKey(18488);
  public static final EventCode STREETVIEW_MESSAGE_DIALOG_HEADER =
      new ClientEventKey(18490);
  public static final EventCode STREETVIEW_MESSAGE_DIALOG_INFO =
      new ClientEventKey(18489);
  /**
   * The run of fields from here to BIRDY_OUT_TILEI has no static block inside it, so its ten keys
   * are built one after another in the order written. That order runs 11138, 11405, 11344 rather
   * than ascending.
   */
  public static final EventCode BIRDY_IN_TILET =
      new ClientEventKey(11138);
  public static final EventCode BIRDY_IN_UNPROVIDED =
      new ClientEventKey(11405);
  public static final EventCode BIRDY_IN_CTV =
      new ClientEventKey(11344);
  public static final EventCode BIRDY_IN_TILEI =
      new ClientEventKey(11140);
  public static final EventCode BIRDY_IN_UNAVAILABLE =
      new ClientEventKey(11406);
  public static final EventCode BIRDY_OUT_CTV =
      new ClientEventKey(12184);
  public static final EventCode BIRDY_OUT_ICEVO =
      new ClientEventKey(14253);
  public static final EventCode BIRDY_OUT_TILET =
      new ClientEventKey(13335);
  public static final EventCode BIRDY_OUT_YOUTUBE_ANNOTATIONS =
      new ClientEventKey(13336);
  public static final EventCode BIRDY_OUT_TILEI =
      new ClientEventKey(11139);

  static {
    // From here the fields alternate with one-key blocks: 20431, then 14457, 20430, 14452, 20432,
    // 14456, 20433, and finally 14458. So the keys of the three fields after BIRDY_OUT_TILEI and
    // of BIRDY_ADVERTISE_WARN are each preceded by exactly one key without a field.
    new ClientEventKey(20431);
  }

  public static final EventCode BIRDY_OUT_OFFREQUEST =
      new ClientEventKey(14457);

  static {
    new ClientEventKey(20430);
  }

  public static final EventCode BIRDY_OUT_UNAVAILABLE =
      new ClientEventKey(14452);

  static {
    new ClientEventKey(20432);
  }

  public static final EventCode BIRDY_OUT_ONREQUEST =
      new ClientEventKey(14456);

  static {
    new ClientEventKey(20433);
  }

  public static final EventCode BIRDY_ADVERTISE_WARN =
      new ClientEventKey(14458);

  static {
    new ClientEventKey(112077);
    new ClientEventKey(112076);
    new ClientEventKey(112074);
    new ClientEventKey(112075);
    new ClientEventKey(7933);
  }

  public static final EventCode STREETVIEW_PLACE_BANNER_CONTENT =
      new ClientEventKey(7791);

  static {
    new ClientEventKey(30436);
    new ClientEventKey(32511);
    new ClientEventKey(30437);
    new ClientEventKey(49925);
    new ClientEventKey(32512);
    new ClientEventKey(30438);
    new ClientEventKey(49922);
    new ClientEventKey(43005);
  }

  /**
   * The four numbered fields take 112061, 112060, 112058 and 112059, so their suffix order, 0 to
   * 3, does not match numeric order. Construction follows the suffixes as written.
   */
  public static final EventCode STREETVIEW_MULTI_SIMILAR_ARROW_POS_0 =
      new ClientEventKey(112061);
  public static final EventCode STREETVIEW_MULTI_SIMILAR_ARROW_POS_1 =
      new ClientEventKey(112060);
  public static final EventCode STREETVIEW_MULTI_SIMILAR_ARROW_POS_2 =
      new ClientEventKey(112058);
  public static final EventCode STREETVIEW_MULTI_SIMILAR_ARROW_POS_3 =
      new ClientEventKey(112059);

  static {
    new ClientEventKey(78385);
    new ClientEventKey(43102);
    new ClientEventKey(43006);
    new ClientEventKey(22405);
    new ClientEventKey(23062);
    new ClientEventKey(23063);
    new ClientEventKey(23294);
    new ClientEventKey(28526);
    new ClientEventKey(28522);
    new ClientEventKey(28523);
    new ClientEventKey(28267);
    new ClientEventKey(28891);
    new ClientEventKey(28890);
    new ClientEventKey(28892);
    new ClientEventKey(28524);
    new ClientEventKey(28747);
    new ClientEventKey(28268);
    new ClientEventKey(28269);
  }

  public static final EventCode STREETVIEW_LINK_PREVIEW = new ClientEventKey(
      78553);

  static {
    new ClientEventKey(12981);
    new ClientEventKey(26993);
    new ClientEventKey(14259);
    new ClientEventKey(14260);
    new ClientEventKey(17186);
    new ClientEventKey(14262);
    new ClientEventKey(14261);
    new ClientEventKey(44219);
    new ClientEventKey(44220);
    new ClientEventKey(14263);
    new ClientEventKey(12979);
    new ClientEventKey(12254);
    new ClientEventKey(12253);
    new ClientEventKey(12255);
    new ClientEventKey(24868);
    new ClientEventKey(17201);
    new ClientEventKey(12980);
    new ClientEventKey(14264);
    new ClientEventKey(44057);
    new ClientEventKey(44058);
    new ClientEventKey(44059);
    new ClientEventKey(44060);
  }

  /**
   * Eight fields, from here to SM_OPT_IN, are built back to back in the order written rather than
   * numeric order. 112067 comes after 112066, and 112063 comes after 112062.
   */
  public static final EventCode SM_FIND_FRIENDS = new ClientEventKey(
      112069);
  public static final EventCode SM_LOCATION_MESSAGE =
      new ClientEventKey(112068);
  public static final EventCode SM_CONNECTED_CLIENT =
      new ClientEventKey(112066);
  public static final EventCode SM_LEARN_MORE = new ClientEventKey(112067);
  public static final EventCode SM_FRIENDS_LIST = new ClientEventKey(112065);
  public static final EventCode SM_BEGIN_CONNECTION =
      new ClientEventKey(112064);
  public static final EventCode SM_SHARE_LOCATION =
      new ClientEventKey(112062);
  public static final EventCode SM_OPT_IN = new ClientEventKey(112063);

  static {
    // To add a key without a field, append it at the end of a block. Placing it between existing
    // lines makes every key after it be built one step later in the sequence.
    new ClientEventKey(80528);
    new ClientEventKey(76315);
    new ClientEventKey(83314);
    new ClientEventKey(83677);
    new ClientEventKey(30759);
    new ClientEventKey(30761);
    new ClientEventKey(30760);
    new ClientEventKey(70208);
    new ClientEventKey(70209);
    new ClientEventKey(70207);
    new ClientEventKey(70206);
    new ClientEventKey(7838);
    new ClientEventKey(7837);
    new ClientEventKey(87230);
    new ClientEventKey(84373);
    new ClientEventKey(89490);
    new ClientEventKey(89665);
    new ClientEventKey(5425);
  }

  /**
   * This key is created after 5425 from the block above and before 13916, the first line of the
   * long block below.
   */
  public static final EventCode STREETVIEW_EVENT_HUB =
      new ClientEventKey(8281);

  static {
    new ClientEventKey(13916);
    new ClientEventKey(13911);
    new ClientEventKey(13914);
    new ClientEventKey(13912);
    new ClientEventKey(13913);
    new ClientEventKey(15131);
    new ClientEventKey(15100);
    new ClientEventKey(15099);
    new ClientEventKey(13915);
    new ClientEventKey(13917);
    new ClientEventKey(13918);
    new ClientEventKey(29338);
    new ClientEventKey(29337);
    new ClientEventKey(29336);
    new ClientEventKey(16601);
    new ClientEventKey(16603);
    new ClientEventKey(16602);
    new ClientEventKey(16604);
    new ClientEventKey(13919);
    new ClientEventKey(28779);
    new ClientEventKey(28767);
    new ClientEventKey(28768);
    new ClientEventKey(30028);
    new ClientEventKey(28766);
    new ClientEventKey(63362);
    new ClientEventKey(50680);
    new ClientEventKey(65061);
    new ClientEventKey(37413);
    new ClientEventKey(65062);
    new ClientEventKey(37412);
    new ClientEventKey(70337);
    new ClientEventKey(70336);
    new ClientEventKey(11745);
    new ClientEventKey(59405);
    new ClientEventKey(19159);
    new ClientEventKey(92232);
    new ClientEventKey(111971);
    new ClientEventKey(65080);
    new ClientEventKey(19158);
    new ClientEventKey(11231);
    new ClientEventKey(11232);
  }

  /**
   * This field separates two long blocks. Its single construction comes after 11232 and before
   * 68668.
   */
  public static final EventCode PHOTO_SPHERE_MODE = new ClientEventKey(
      19235);

  static {
    new ClientEventKey(68668);
    new ClientEventKey(68667);
    new ClientEventKey(68669);
    new ClientEventKey(12009);
    new ClientEventKey(12010);
    new ClientEventKey(12011);
    new ClientEventKey(72602);
    new ClientEventKey(68666);
    new ClientEventKey(71639);
    new ClientEventKey(72692);
    new ClientEventKey(72693);
    new ClientEventKey(76284);
    new ClientEventKey(12437);
    new ClientEventKey(37400);
    new ClientEventKey(9696);
    new ClientEventKey(9697);
    new ClientEventKey(9695);
    new ClientEventKey(9698);
    new ClientEventKey(35428);
  }

  /**
   * These three fields are built in a row, 69280, 52985 and 49337, before the block starting at
   * 51984.
   */
  public static final EventCode LOCATION_HISTORY_BANNER =
      new ClientEventKey(69280);
  public static final EventCode MOBILITY_TRANSPORT_POLAR_BUTTON =
      new ClientEventKey(52985);
  public static final EventCode MIGRATION_BANNER =
      new ClientEventKey(49337);

  static {
    new ClientEventKey(51984);
    new ClientEventKey(36974);
    new ClientEventKey(26233);
    new ClientEventKey(36298);
  }

  public static final EventCode EXPLODE_ANCHOR_OVERLAY_CIRCLE =
      new ClientEventKey(26232);

  static {
    new ClientEventKey(51983);
    new ClientEventKey(31788);
    new ClientEventKey(26229);
    new ClientEventKey(26230);
  }

  public static final EventCode STREETVIEW_SPACE_NAVIGATOR =
      new ClientEventKey(69281);
  /**
   * The two fields here are built after 26230 and before 36645. Moving either one past a block
   * would change which keys it is built between.
   */
  public static final EventCode HORIZONTAL_REGION_NEXT_EDGE =
      new ClientEventKey(26231);

  static {
    new ClientEventKey(36645);
    new ClientEventKey(35861);
    new ClientEventKey(35860);
    new ClientEventKey(35862);
    new ClientEventKey(36646);
  }

  public static final EventCode STREETVIEW_PHOTO_AUTHORS =
      new ClientEventKey(12315);

  static {
    new ClientEventKey(64414);
    new ClientEventKey(12314);
    new ClientEventKey(20927);
    new ClientEventKey(60778);
    new ClientEventKey(60779);
    new ClientEventKey(96172);
    new ClientEventKey(96171);
    new ClientEventKey(26062);
    new ClientEventKey(26063);
    new ClientEventKey(73433);
    new ClientEventKey(73434);
    new ClientEventKey(20202);
    new ClientEventKey(20201);
    new ClientEventKey(16643);
    new ClientEventKey(16644);
    new ClientEventKey(16645);
    // This is the last construction of class initialization. Only after it returns is the class
    // marked initialized, and only then can the field read that started the run finish.
    new ClientEventKey(16646);
  }
}
