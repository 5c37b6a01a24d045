/*
 * Builds a fixed set of ClientEventKey objects once, when the class is first initialized, and
 * publishes 31 of them as public static final EventCode fields for other code to read. The static
 * block is the only place in this class that creates keys. It calls the ClientEventKey constructor
 * with one int per call, in the written order, and keeps the result only where a field assignment
 * appears. Each field name ends with the exact number passed to the constructor that fills it, so
 * EVENT_CODE_7293 holds the key built from 7293. There are no methods, so reading a field is the
 * only way callers reach these keys.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.keys.ClientEventKey;
import com.google.android.libraries.navigation.internal.logging.EventCode;

/**
 * Has no instance state or methods, and being final it cannot be subclassed. All use goes through
 * the static fields, and the first read of any of them makes the JVM run the static block below
 * before the value is returned. The fields are not compile-time constants, so javac cannot inline
 * a read into the calling class. Callers therefore always get the object built here.
 */
public final class LoggingConstants {

   /**
    * Assigned exactly once, by the first field assignment in the static block. The right-hand side
    * is a ClientEventKey, so this declaration compiles only because ClientEventKey is a subtype of
    * EventCode. Callers see only the EventCode type and need a cast to reach anything
    * ClientEventKey adds. The same object is returned on every read for as long as the class stays
    * loaded.
    */
   public static final EventCode EVENT_CODE_7293;

   /**
    * Filled from 19101. The four 1120xx fields declared next follow it in the static block with no
    * dropped construction in between, so these five keys are created one right after another.
    */
   public static final EventCode EVENT_CODE_19101;

   /**
    * The four fields for 112029, 112028, 112026 and 112027 are declared in that non-numeric order.
    * It is exactly the order in which the static block assigns them, so each declaration can be
    * matched to its statement by position. Reordering declarations alone changes nothing at run
    * time, because only the static block decides creation order.
    */
   public static final EventCode EVENT_CODE_112029;

   public static final EventCode EVENT_CODE_112028;

   public static final EventCode EVENT_CODE_112026;

   public static final EventCode EVENT_CODE_112027;

   /**
    * Assigned from 17304, well after the 1120xx group and before 21445. Every construction between
    * those two assignments is dropped, so no other field depends on what happens in that stretch.
    */
   public static final EventCode EVENT_CODE_17304;

   public static final EventCode EVENT_CODE_21445;

   /**
    * Opens a second group of four: 112025, 112024, 112022 and 112023. The block assigns them back
    * to back across a line break, so nothing else is created between them.
    */
   public static final EventCode EVENT_CODE_112025;

   public static final EventCode EVENT_CODE_112024;

   public static final EventCode EVENT_CODE_112022;

   public static final EventCode EVENT_CODE_112023;

   /**
    * Third group of four: 112021, 112020, 112018 and 112019. They are assigned back to back in the
    * block, right after the dropped keys built from 23634 and 23521.
    */
   public static final EventCode EVENT_CODE_112021;

   public static final EventCode EVENT_CODE_112020;

   public static final EventCode EVENT_CODE_112018;

   public static final EventCode EVENT_CODE_112019;

   /**
    * 35325, 35326, 35324 and 99877 are assigned one after another, after a single dropped key
    * built from 32281. 99877 sits in this run despite its distant value, and dropped keys for
    * 35323 and 61640 follow it.
    */
   public static final EventCode EVENT_CODE_35325;

   public static final EventCode EVENT_CODE_35326;

   public static final EventCode EVENT_CODE_35324;

   public static final EventCode EVENT_CODE_99877;

   /**
    * 35602 is assigned on its own. Two dropped keys, 32280 and 32050, come between it and the run
    * for 48846, 48847 and 48932 declared next.
    */
   public static final EventCode EVENT_CODE_35602;

   public static final EventCode EVENT_CODE_48846;

   public static final EventCode EVENT_CODE_48847;

   public static final EventCode EVENT_CODE_48932;

   /**
    * Filled from 30687, immediately after the dropped keys 30696, 30706, 30695, 30698 and 30697.
    */
   public static final EventCode EVENT_CODE_30687;

   /**
    * Last group of four 1120xx fields: 112033, 112032, 112030 and 112031. They are assigned back
    * to back after the dropped keys for 84368 and 84367.
    */
   public static final EventCode EVENT_CODE_112033;

   public static final EventCode EVENT_CODE_112032;

   public static final EventCode EVENT_CODE_112030;

   public static final EventCode EVENT_CODE_112031;

   /**
    * Filled from 27513, right after the dropped keys for 70914 through 70917.
    */
   public static final EventCode EVENT_CODE_27513;

   /**
    * 68670 is the last field the block assigns. Every construction after it only creates a key and
    * discards the reference.
    */
   public static final EventCode EVENT_CODE_68670;

   // Every code is constructed in order; only some are kept in fields.
   static {
      // Runs once per class loader, when the class is first initialized, for example on the first
      // read of any field. The JVM lets one thread run it while other threads that touch the class
      // wait. Another thread can therefore never see a field still null after initialization. If
      // any constructor call here throws, initialization fails and none of the fields become
      // usable. The first access gets ExceptionInInitializerError and later accesses get
      // NoClassDefFoundError.
      new ClientEventKey(5609); new ClientEventKey(6807); new ClientEventKey(6808); new ClientEventKey(50471);
      // Java allows a class instance creation expression to stand alone as a statement. Lines like
      // this compile even though the value is not stored, and the constructor still runs for each
      // call in turn.
      new ClientEventKey(25638); new ClientEventKey(37973); new ClientEventKey(37972); new ClientEventKey(44374); new ClientEventKey(44034);
      new ClientEventKey(44045); new ClientEventKey(45431); new ClientEventKey(45433); new ClientEventKey(45432); new ClientEventKey(45430);
      new ClientEventKey(44043); new ClientEventKey(44042); new ClientEventKey(45473); new ClientEventKey(44047); new ClientEventKey(44035);
      new ClientEventKey(47201); new ClientEventKey(44120); new ClientEventKey(44044); new ClientEventKey(44048); new ClientEventKey(44207);
      new ClientEventKey(44038); new ClientEventKey(47238); new ClientEventKey(44037); new ClientEventKey(45437); new ClientEventKey(45435);
      new ClientEventKey(45436); new ClientEventKey(45434); new ClientEventKey(44039); new ClientEventKey(44375); new ClientEventKey(47239);
      // The compiler requires each blank static final field to be definitely assigned exactly once
      // by the end of this block. Removing one of the assignments further down, or adding a
      // second, is a compile error rather than a field left null at run time. A field also cannot
      // be read in this block before the statement that assigns it.
      new ClientEventKey(44040); new ClientEventKey(47084); new ClientEventKey(44041); new ClientEventKey(44036); new ClientEventKey(44033);
      new ClientEventKey(44046); new ClientEventKey(39821); new ClientEventKey(38529); new ClientEventKey(42804); new ClientEventKey(37229);
      new ClientEventKey(30781); new ClientEventKey(30782); new ClientEventKey(30783); new ClientEventKey(32231); new ClientEventKey(30211);
      new ClientEventKey(25639); new ClientEventKey(25636); new ClientEventKey(25629); new ClientEventKey(30209); new ClientEventKey(37230);
      new ClientEventKey(30210); new ClientEventKey(38532); new ClientEventKey(38533); new ClientEventKey(38526); new ClientEventKey(38528);
      new ClientEventKey(38527); new ClientEventKey(25825); new ClientEventKey(25826); new ClientEventKey(25822); new ClientEventKey(25823);
      new ClientEventKey(27725); new ClientEventKey(25824); new ClientEventKey(30621); new ClientEventKey(29172); new ClientEventKey(29171);
      new ClientEventKey(29173); new ClientEventKey(40717); new ClientEventKey(40718); new ClientEventKey(40911); new ClientEventKey(38530);
      new ClientEventKey(38531); new ClientEventKey(37752); new ClientEventKey(37753); new ClientEventKey(37754); new ClientEventKey(30559);
      new ClientEventKey(25630); new ClientEventKey(25634); new ClientEventKey(37234); new ClientEventKey(37433); new ClientEventKey(30784);
      new ClientEventKey(30785); new ClientEventKey(30786); new ClientEventKey(27729); new ClientEventKey(27730); new ClientEventKey(27724);
      new ClientEventKey(27727); new ClientEventKey(27726); new ClientEventKey(27728); new ClientEventKey(38672); new ClientEventKey(39822);
      new ClientEventKey(38525); new ClientEventKey(27788); new ClientEventKey(30208); new ClientEventKey(30207); new ClientEventKey(25640);
      new ClientEventKey(25637); new ClientEventKey(29166); new ClientEventKey(29167); new ClientEventKey(29165); new ClientEventKey(29168);
      new ClientEventKey(29169); new ClientEventKey(43476); new ClientEventKey(25723); new ClientEventKey(25722); new ClientEventKey(25721);
      // The first field assignment sits mid-line: 7293 is stored, while 25821 before it and 7292
      // after it are created and dropped. If the number inside this one constructor call were
      // edited, EVENT_CODE_7293 would hold a different key while its name still said 7293.
      new ClientEventKey(25821); EVENT_CODE_7293 = new ClientEventKey(7293); new ClientEventKey(7292); new ClientEventKey(7395); new ClientEventKey(21058);
      new ClientEventKey(7398); new ClientEventKey(7399); new ClientEventKey(7396); new ClientEventKey(20903); new ClientEventKey(71751);
      new ClientEventKey(71750); new ClientEventKey(72655); new ClientEventKey(65916); new ClientEventKey(65917); new ClientEventKey(65918);
      new ClientEventKey(99938); new ClientEventKey(99937); new ClientEventKey(72156); new ClientEventKey(72157); new ClientEventKey(72158);
      new ClientEventKey(72161); new ClientEventKey(72160); new ClientEventKey(72159); new ClientEventKey(65670); new ClientEventKey(65922);
      new ClientEventKey(65748); new ClientEventKey(65753); new ClientEventKey(67316); new ClientEventKey(65749); new ClientEventKey(65750);
      new ClientEventKey(65751); new ClientEventKey(65752); new ClientEventKey(65923); new ClientEventKey(65924); new ClientEventKey(72150);
      new ClientEventKey(72151); new ClientEventKey(72152); new ClientEventKey(72364); new ClientEventKey(72153); new ClientEventKey(72154);
      new ClientEventKey(72155); new ClientEventKey(65912); new ClientEventKey(66048); new ClientEventKey(66049); new ClientEventKey(65913);
      new ClientEventKey(65914); new ClientEventKey(65915); new ClientEventKey(20904); new ClientEventKey(21029); new ClientEventKey(50480);
      new ClientEventKey(50479); new ClientEventKey(100125); new ClientEventKey(44267); new ClientEventKey(47352); new ClientEventKey(44266);
      // 19101 ends this line and the four 1120xx fields fill the next. Five assignments in a row
      // therefore run with no dropped key between them: 19101, 112029, 112028, 112026, 112027.
      new ClientEventKey(65667); new ClientEventKey(65668); new ClientEventKey(65669); new ClientEventKey(54470); EVENT_CODE_19101 = new ClientEventKey(19101);
      EVENT_CODE_112029 = new ClientEventKey(112029); EVENT_CODE_112028 = new ClientEventKey(112028); EVENT_CODE_112026 = new ClientEventKey(112026);
      // After 112027 every construction up to the one for 17304 is dropped, so keys can be added
      // or removed in this stretch without touching any field.
      EVENT_CODE_112027 = new ClientEventKey(112027); new ClientEventKey(19624); new ClientEventKey(19626); new ClientEventKey(19625); new ClientEventKey(20974);
      new ClientEventKey(20973); new ClientEventKey(20975); new ClientEventKey(19627); new ClientEventKey(19629); new ClientEventKey(19628);
      new ClientEventKey(19617); new ClientEventKey(19616); new ClientEventKey(19622); new ClientEventKey(19619); new ClientEventKey(19618);
      new ClientEventKey(19623); new ClientEventKey(19621); new ClientEventKey(19620); new ClientEventKey(19615); new ClientEventKey(19613);
      new ClientEventKey(19614); new ClientEventKey(19612); new ClientEventKey(33168); new ClientEventKey(32552); new ClientEventKey(101976);
      new ClientEventKey(101983); new ClientEventKey(101988); new ClientEventKey(101975); new ClientEventKey(101977); new ClientEventKey(101978);
      new ClientEventKey(101980); new ClientEventKey(101979); new ClientEventKey(101974); new ClientEventKey(101982); new ClientEventKey(101989);
      new ClientEventKey(111411); new ClientEventKey(111412); new ClientEventKey(101984); new ClientEventKey(101990); new ClientEventKey(101981);
      new ClientEventKey(101987); new ClientEventKey(33264); new ClientEventKey(33890); new ClientEventKey(33891); new ClientEventKey(33889);
      new ClientEventKey(32611); new ClientEventKey(32610); new ClientEventKey(32564); new ClientEventKey(31868); new ClientEventKey(33475);
      new ClientEventKey(33474); new ClientEventKey(33265); new ClientEventKey(66689); new ClientEventKey(98178); new ClientEventKey(98179);
      new ClientEventKey(60990); new ClientEventKey(61000); new ClientEventKey(111679); new ClientEventKey(111678); new ClientEventKey(109639);
      new ClientEventKey(109640); new ClientEventKey(113958); new ClientEventKey(113959); new ClientEventKey(113960); new ClientEventKey(113961);
      new ClientEventKey(95526); new ClientEventKey(33932); new ClientEventKey(20105); new ClientEventKey(20206); new ClientEventKey(20106);
      // 17304 opens this line after that long stretch of dropped keys. The values around it are
      // not sorted, so position in this block, not numeric value, fixes when each key is created.
      EVENT_CODE_17304 = new ClientEventKey(17304); new ClientEventKey(67267); new ClientEventKey(33261); new ClientEventKey(32554); new ClientEventKey(33170);
      new ClientEventKey(38591); new ClientEventKey(38590); new ClientEventKey(40777); new ClientEventKey(33931); new ClientEventKey(65294);
      new ClientEventKey(65293); new ClientEventKey(96434); new ClientEventKey(33166); new ClientEventKey(33169); new ClientEventKey(33167);
      new ClientEventKey(33263); new ClientEventKey(42257); new ClientEventKey(42258); new ClientEventKey(42259); new ClientEventKey(42260);
      new ClientEventKey(118123); new ClientEventKey(118124); new ClientEventKey(34311); new ClientEventKey(34312); new ClientEventKey(34313);
      new ClientEventKey(59086); new ClientEventKey(21772); new ClientEventKey(21773); new ClientEventKey(21771); new ClientEventKey(21770);
      // After 21445 is stored, the next assignment is the 112025 group. All constructions in
      // between, from 17881 through 29266, are dropped.
      EVENT_CODE_21445 = new ClientEventKey(21445); new ClientEventKey(17881); new ClientEventKey(26448); new ClientEventKey(26953); new ClientEventKey(26199);
      new ClientEventKey(26954); new ClientEventKey(7070); new ClientEventKey(27203); new ClientEventKey(24906); new ClientEventKey(24907);
      new ClientEventKey(37203); new ClientEventKey(28777); new ClientEventKey(28778); new ClientEventKey(28776); new ClientEventKey(28775);
      new ClientEventKey(45928); new ClientEventKey(45927); new ClientEventKey(37967); new ClientEventKey(28770); new ClientEventKey(28894);
      new ClientEventKey(28895); new ClientEventKey(33489); new ClientEventKey(33226); new ClientEventKey(29077); new ClientEventKey(37386);
      new ClientEventKey(28769); new ClientEventKey(33481); new ClientEventKey(31340); new ClientEventKey(31326); new ClientEventKey(33482);
      new ClientEventKey(30715); new ClientEventKey(31328); new ClientEventKey(33487); new ClientEventKey(30716); new ClientEventKey(33485);
      new ClientEventKey(31327); new ClientEventKey(33486); new ClientEventKey(30714); new ClientEventKey(33483); new ClientEventKey(31692);
      new ClientEventKey(33484); new ClientEventKey(30380); new ClientEventKey(33480); new ClientEventKey(30713); new ClientEventKey(30717);
      new ClientEventKey(35310); new ClientEventKey(37817); new ClientEventKey(30381); new ClientEventKey(30382); new ClientEventKey(38162);
      new ClientEventKey(38161); new ClientEventKey(38164); new ClientEventKey(38163); new ClientEventKey(38160); new ClientEventKey(29588);
      new ClientEventKey(29587); new ClientEventKey(29589); new ClientEventKey(29590); new ClientEventKey(31688); new ClientEventKey(29591);
      new ClientEventKey(31689); new ClientEventKey(35761); new ClientEventKey(33488); new ClientEventKey(31273); new ClientEventKey(31274);
      // Four stored keys span this line and the next. A statement inserted among them would run
      // between their creations but would not change which object any field holds.
      new ClientEventKey(31275); new ClientEventKey(29266); EVENT_CODE_112025 = new ClientEventKey(112025); EVENT_CODE_112024 = new ClientEventKey(112024);
      EVENT_CODE_112022 = new ClientEventKey(112022); EVENT_CODE_112023 = new ClientEventKey(112023); new ClientEventKey(37069); new ClientEventKey(37070);
      new ClientEventKey(37071); new ClientEventKey(27175); new ClientEventKey(27176); new ClientEventKey(27177); new ClientEventKey(45198);
      new ClientEventKey(23933); new ClientEventKey(23932); new ClientEventKey(23931); new ClientEventKey(23930); new ClientEventKey(23998);
      new ClientEventKey(26271); new ClientEventKey(25994); new ClientEventKey(23635); new ClientEventKey(26272); new ClientEventKey(23636);
      new ClientEventKey(23638); new ClientEventKey(25993); new ClientEventKey(23637); new ClientEventKey(23670); new ClientEventKey(23639);
      // The third 1120xx group begins after 23521. Together with the next line, six of the seven
      // statements from 112021 to 35325 are field assignments; the one exception is the dropped
      // key for 32281.
      new ClientEventKey(23640); new ClientEventKey(23634); new ClientEventKey(23521); EVENT_CODE_112021 = new ClientEventKey(112021); EVENT_CODE_112020 = new ClientEventKey(112020);
      EVENT_CODE_112018 = new ClientEventKey(112018); EVENT_CODE_112019 = new ClientEventKey(112019); new ClientEventKey(32281); EVENT_CODE_35325 = new ClientEventKey(35325);
      // Assignments continue through 99877 and stop at the dropped keys for 35323 and 61640. Only
      // 35602 on the next line resumes storing.
      EVENT_CODE_35326 = new ClientEventKey(35326); EVENT_CODE_35324 = new ClientEventKey(35324); EVENT_CODE_99877 = new ClientEventKey(99877); new ClientEventKey(35323); new ClientEventKey(61640);
      // Two stores are split by two dropped keys here: 35602 is kept, 32280 and 32050 are dropped,
      // then 48846 and 48847 are kept. 48932 follows on the next line.
      EVENT_CODE_35602 = new ClientEventKey(35602); new ClientEventKey(32280); new ClientEventKey(32050); EVENT_CODE_48846 = new ClientEventKey(48846); EVENT_CODE_48847 = new ClientEventKey(48847);
      EVENT_CODE_48932 = new ClientEventKey(48932); new ClientEventKey(13506); new ClientEventKey(23999); new ClientEventKey(60876); new ClientEventKey(51214);
      new ClientEventKey(53094); new ClientEventKey(51213); new ClientEventKey(51211); new ClientEventKey(51212); new ClientEventKey(30696);
      // 30687 closes a run of dropped keys in the 306xx and 307xx range. The block then goes on
      // with more dropped constructions until the last 1120xx group.
      new ClientEventKey(30706); new ClientEventKey(30695); new ClientEventKey(30698); new ClientEventKey(30697); EVENT_CODE_30687 = new ClientEventKey(30687);
      new ClientEventKey(45550); new ClientEventKey(45554); new ClientEventKey(45552); new ClientEventKey(45551); new ClientEventKey(45553);
      new ClientEventKey(45715); new ClientEventKey(9685); new ClientEventKey(9936); new ClientEventKey(9934); new ClientEventKey(9935);
      new ClientEventKey(9680); new ClientEventKey(9684); new ClientEventKey(9683); new ClientEventKey(84602); new ClientEventKey(13530);
      new ClientEventKey(31687); new ClientEventKey(61977); new ClientEventKey(67607); new ClientEventKey(51331); new ClientEventKey(66886);
      new ClientEventKey(66885); new ClientEventKey(66195); new ClientEventKey(101653); new ClientEventKey(52206); new ClientEventKey(52205);
      new ClientEventKey(52203); new ClientEventKey(52204); new ClientEventKey(55294); new ClientEventKey(55295); new ClientEventKey(57407);
      new ClientEventKey(55296); new ClientEventKey(55297); new ClientEventKey(68662); new ClientEventKey(55298); new ClientEventKey(55299);
      new ClientEventKey(61453); new ClientEventKey(56538); new ClientEventKey(51330); new ClientEventKey(51334); new ClientEventKey(51328);
      new ClientEventKey(51332); new ClientEventKey(51329); new ClientEventKey(51333); new ClientEventKey(60633); new ClientEventKey(67295);
      new ClientEventKey(50594); new ClientEventKey(50595); new ClientEventKey(80283); new ClientEventKey(101652); new ClientEventKey(80284);
      new ClientEventKey(82060); new ClientEventKey(45020); new ClientEventKey(45022); new ClientEventKey(45021); new ClientEventKey(47901);
      new ClientEventKey(45023); new ClientEventKey(84601); new ClientEventKey(31811); new ClientEventKey(111367); new ClientEventKey(66835);
      new ClientEventKey(62411); new ClientEventKey(66662); new ClientEventKey(62410); new ClientEventKey(32091); new ClientEventKey(98830);
      new ClientEventKey(98829); new ClientEventKey(72710); new ClientEventKey(72709); new ClientEventKey(75419); new ClientEventKey(81016);
      new ClientEventKey(81015); new ClientEventKey(80422); new ClientEventKey(8639); new ClientEventKey(20171); new ClientEventKey(20170);
      new ClientEventKey(20172); new ClientEventKey(20859); new ClientEventKey(84527); new ClientEventKey(64150); new ClientEventKey(64151);
      new ClientEventKey(62151); new ClientEventKey(84528); new ClientEventKey(61709); new ClientEventKey(61707); new ClientEventKey(61708);
      new ClientEventKey(45008); new ClientEventKey(45012); new ClientEventKey(45013); new ClientEventKey(67987); new ClientEventKey(67988);
      new ClientEventKey(67989); new ClientEventKey(50323); new ClientEventKey(81434); new ClientEventKey(81436); new ClientEventKey(81435);
      new ClientEventKey(42803); new ClientEventKey(43683); new ClientEventKey(102838); new ClientEventKey(43586); new ClientEventKey(43587);
      new ClientEventKey(43588); new ClientEventKey(43582); new ClientEventKey(43583); new ClientEventKey(43584); new ClientEventKey(43585);
      new ClientEventKey(47519); new ClientEventKey(94099); new ClientEventKey(49839); new ClientEventKey(49840); new ClientEventKey(49841);
      new ClientEventKey(56931); new ClientEventKey(56930); new ClientEventKey(56929); new ClientEventKey(50848); new ClientEventKey(53563);
      new ClientEventKey(61031); new ClientEventKey(61032); new ClientEventKey(61033); new ClientEventKey(46870); new ClientEventKey(84368);
      // 112033, 112032, 112030 and 112031 span this line and the next. After 112031 the block
      // drops every key until it stores 27513.
      new ClientEventKey(84367); EVENT_CODE_112033 = new ClientEventKey(112033); EVENT_CODE_112032 = new ClientEventKey(112032); EVENT_CODE_112030 = new ClientEventKey(112030);
      EVENT_CODE_112031 = new ClientEventKey(112031); new ClientEventKey(24973); new ClientEventKey(19227); new ClientEventKey(64201); new ClientEventKey(58360);
      new ClientEventKey(58369); new ClientEventKey(58361); new ClientEventKey(58371); new ClientEventKey(58370); new ClientEventKey(58368);
      new ClientEventKey(58372); new ClientEventKey(103595); new ClientEventKey(58367); new ClientEventKey(58374); new ClientEventKey(58366);
      new ClientEventKey(61857); new ClientEventKey(61858); new ClientEventKey(88763); new ClientEventKey(88765); new ClientEventKey(88766);
      new ClientEventKey(88764); new ClientEventKey(88761); new ClientEventKey(88762); new ClientEventKey(88760); new ClientEventKey(89244);
      new ClientEventKey(88505); new ClientEventKey(89245); new ClientEventKey(89063); new ClientEventKey(101656); new ClientEventKey(89060);
      new ClientEventKey(89306); new ClientEventKey(7734); new ClientEventKey(7735); new ClientEventKey(73162); new ClientEventKey(26078);
      new ClientEventKey(80285); new ClientEventKey(83811); new ClientEventKey(85736); new ClientEventKey(85737); new ClientEventKey(66568);
      new ClientEventKey(75874); new ClientEventKey(75875); new ClientEventKey(75876); new ClientEventKey(75877); new ClientEventKey(75878);
      new ClientEventKey(81019); new ClientEventKey(86613); new ClientEventKey(92852); new ClientEventKey(86614); new ClientEventKey(66808);
      new ClientEventKey(66809); new ClientEventKey(78224); new ClientEventKey(78225); new ClientEventKey(66807); new ClientEventKey(20099);
      new ClientEventKey(38069); new ClientEventKey(56960); new ClientEventKey(84986); new ClientEventKey(110095); new ClientEventKey(110094);
      new ClientEventKey(107554); new ClientEventKey(107555); new ClientEventKey(107556); new ClientEventKey(107553); new ClientEventKey(107557);
      new ClientEventKey(84981); new ClientEventKey(118696); new ClientEventKey(118697); new ClientEventKey(88492); new ClientEventKey(83547);
      new ClientEventKey(84980); new ClientEventKey(84979); new ClientEventKey(118698); new ClientEventKey(118699); new ClientEventKey(88491);
      new ClientEventKey(116325); new ClientEventKey(88499); new ClientEventKey(83548); new ClientEventKey(36937); new ClientEventKey(47173);
      new ClientEventKey(94460); new ClientEventKey(77152); new ClientEventKey(77158); new ClientEventKey(77159); new ClientEventKey(77000);
      new ClientEventKey(76999); new ClientEventKey(77002); new ClientEventKey(77005); new ClientEventKey(77003); new ClientEventKey(83463);
      new ClientEventKey(76525); new ClientEventKey(76526); new ClientEventKey(76529); new ClientEventKey(76527); new ClientEventKey(76534);
      new ClientEventKey(76533); new ClientEventKey(76528); new ClientEventKey(76531); new ClientEventKey(76530); new ClientEventKey(76532);
      new ClientEventKey(77161); new ClientEventKey(77162); new ClientEventKey(77160); new ClientEventKey(77753); new ClientEventKey(77754);
      new ClientEventKey(77151); new ClientEventKey(77007); new ClientEventKey(77001); new ClientEventKey(95228); new ClientEventKey(95229);
      new ClientEventKey(77006); new ClientEventKey(82681); new ClientEventKey(77153); new ClientEventKey(77154); new ClientEventKey(77157);
      new ClientEventKey(77155); new ClientEventKey(77156); new ClientEventKey(89064); new ClientEventKey(83319); new ClientEventKey(83321);
      new ClientEventKey(83322); new ClientEventKey(83318); new ClientEventKey(83461); new ClientEventKey(83323); new ClientEventKey(83320);
      new ClientEventKey(83462); new ClientEventKey(77008); new ClientEventKey(12291); new ClientEventKey(63660); new ClientEventKey(101650);
      new ClientEventKey(12916); new ClientEventKey(16770); new ClientEventKey(70914); new ClientEventKey(70915); new ClientEventKey(70916);
      // 27513 is stored between the dropped keys for 70917 and 9717. Only one more field, 68670,
      // is assigned after this point.
      new ClientEventKey(70917); EVENT_CODE_27513 = new ClientEventKey(27513); new ClientEventKey(9717); new ClientEventKey(99650); new ClientEventKey(14131);
      new ClientEventKey(12911); new ClientEventKey(70291); new ClientEventKey(45213); new ClientEventKey(46107); new ClientEventKey(79705);
      new ClientEventKey(7736); new ClientEventKey(22480); new ClientEventKey(101654); new ClientEventKey(37204); new ClientEventKey(12913);
      new ClientEventKey(46565); new ClientEventKey(70288); new ClientEventKey(36902); new ClientEventKey(98833); new ClientEventKey(98832);
      new ClientEventKey(36898); new ClientEventKey(36897); new ClientEventKey(70289); new ClientEventKey(40916); new ClientEventKey(14132);
      new ClientEventKey(61849); new ClientEventKey(61850); new ClientEventKey(70443); new ClientEventKey(70444); new ClientEventKey(36899);
      new ClientEventKey(36658); new ClientEventKey(70290); new ClientEventKey(50093); new ClientEventKey(70293); new ClientEventKey(41916);
      new ClientEventKey(46137); new ClientEventKey(63120); new ClientEventKey(12290); new ClientEventKey(81133); new ClientEventKey(81134);
      new ClientEventKey(69665); new ClientEventKey(69666); new ClientEventKey(58428); new ClientEventKey(37440); new ClientEventKey(22741);
      new ClientEventKey(21750); new ClientEventKey(23493); new ClientEventKey(23492); new ClientEventKey(23453); new ClientEventKey(23455);
      new ClientEventKey(23454); new ClientEventKey(23626); new ClientEventKey(23494); new ClientEventKey(22137); new ClientEventKey(23538);
      new ClientEventKey(7737); new ClientEventKey(7738); new ClientEventKey(19103); new ClientEventKey(19155); new ClientEventKey(19696);
      new ClientEventKey(19697); new ClientEventKey(19698); new ClientEventKey(35552); new ClientEventKey(35551); new ClientEventKey(34686);
      new ClientEventKey(27896); new ClientEventKey(27895); new ClientEventKey(27893); new ClientEventKey(27897); new ClientEventKey(27894);
      new ClientEventKey(27891); new ClientEventKey(35550); new ClientEventKey(27892); new ClientEventKey(51218); new ClientEventKey(51217);
      // 68670 is the final assignment. From here to the end of the block, each call creates a key
      // and leaves no reference in this class.
      new ClientEventKey(51215); new ClientEventKey(51216); EVENT_CODE_68670 = new ClientEventKey(68670); new ClientEventKey(41211); new ClientEventKey(68507);
      new ClientEventKey(68504); new ClientEventKey(68503); new ClientEventKey(68505); new ClientEventKey(67721); new ClientEventKey(19458);
      new ClientEventKey(87919); new ClientEventKey(61220); new ClientEventKey(75038); new ClientEventKey(52284); new ClientEventKey(52285);
      new ClientEventKey(87925); new ClientEventKey(87926); new ClientEventKey(33727); new ClientEventKey(26087); new ClientEventKey(9852);
      new ClientEventKey(26143); new ClientEventKey(19485); new ClientEventKey(112233); new ClientEventKey(95786); new ClientEventKey(106640);
      new ClientEventKey(88513); new ClientEventKey(108390); new ClientEventKey(110102); new ClientEventKey(110103); new ClientEventKey(113617);
      new ClientEventKey(109967); new ClientEventKey(109968); new ClientEventKey(110100); new ClientEventKey(110101); new ClientEventKey(110299);
      new ClientEventKey(108392); new ClientEventKey(108394); new ClientEventKey(88516); new ClientEventKey(88515); new ClientEventKey(110193);
      new ClientEventKey(88512); new ClientEventKey(108391); new ClientEventKey(108393); new ClientEventKey(107732); new ClientEventKey(106639);
      new ClientEventKey(109708); new ClientEventKey(113618); new ClientEventKey(88743); new ClientEventKey(93516); new ClientEventKey(76266);
      new ClientEventKey(76267); new ClientEventKey(76268); new ClientEventKey(31698); new ClientEventKey(31697); new ClientEventKey(31699);
      new ClientEventKey(40458); new ClientEventKey(19498); new ClientEventKey(31695); new ClientEventKey(31700); new ClientEventKey(19501);
      new ClientEventKey(19499); new ClientEventKey(19500); new ClientEventKey(19502); new ClientEventKey(19503); new ClientEventKey(19497);
      new ClientEventKey(19495); new ClientEventKey(31702); new ClientEventKey(19486); new ClientEventKey(19732); new ClientEventKey(19731);
      new ClientEventKey(19733); new ClientEventKey(19492); new ClientEventKey(31701); new ClientEventKey(34393); new ClientEventKey(19491);
      new ClientEventKey(19490); new ClientEventKey(19489); new ClientEventKey(19487); new ClientEventKey(19488); new ClientEventKey(19767);
      new ClientEventKey(19494); new ClientEventKey(19768); new ClientEventKey(19493); new ClientEventKey(19496); new ClientEventKey(31696);
      new ClientEventKey(49916); new ClientEventKey(70224); new ClientEventKey(70225); new ClientEventKey(70223); new ClientEventKey(70222);
      new ClientEventKey(36938); new ClientEventKey(36939); new ClientEventKey(36940); new ClientEventKey(36936); new ClientEventKey(36935);
      // The block ends after this last construction. Only when it completes normally is the class
      // marked initialized. From then on every thread reads the same 31 objects without any
      // further locking, because class initialization happens-before any use of the class that
      // waits for it.
      new ClientEventKey(30013); new ClientEventKey(30014); new ClientEventKey(43406); new ClientEventKey(44285); new ClientEventKey(55882);
   }
}
