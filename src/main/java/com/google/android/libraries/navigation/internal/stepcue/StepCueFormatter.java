package com.google.android.libraries.navigation.internal.stepcue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.adh.at;
import com.google.android.libraries.navigation.internal.ck.ManeuverDescriptor;
import com.google.android.libraries.navigation.internal.ck.ManeuverIcons;
import com.google.android.libraries.navigation.internal.noticeformat.NoticeFormatter;
import com.google.android.libraries.navigation.internal.noticeresults.BusinessAgent;
import com.google.android.libraries.navigation.internal.noticeresults.BusinessAgent.GuidedNavListener;
import com.google.android.libraries.navigation.internal.protos.StepCueProto;
import com.google.android.libraries.navigation.internal.protos.StepProto;
import com.google.android.libraries.navigation.internal.resources.Drawables;
import com.google.android.libraries.navigation.internal.resources.Layouts;
import com.google.android.libraries.navigation.internal.resources.Strings;
import com.google.android.libraries.navigation.internal.route2.CueItem;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.RouteStepUtil;
import com.google.android.libraries.navigation.internal.util.Configurations;
import com.google.android.libraries.navigation.internal.util.LogUtil2;
import com.google.android.libraries.navigation.internal.viewutil.ViewDrawables;
import com.google.common.base.Splitter;
import com.google.android.libraries.navigation.internal.yx.do_;
import com.google.android.libraries.navigation.internal.yx.dq;
import com.google.android.libraries.navigation.internal.yx.dw;
import com.google.android.libraries.navigation.internal.yx.eg;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Creates cues from step info. It has logic to pick the best cues for short and long steps.
 */
public class StepCueFormatter {

  private static final com.google.android.libraries.navigation.internal.za.d logger =
      com.google.android.libraries.navigation.internal.za.d.a(
          "com/google/android/libraries/navigation/internal/iy/c");
  /**
   * Shared empty list used for both lines when there is no step and for the emptied second line.
   */
  private static final do_<CueItem> emptyCues = dw.g();

  private final Application application;

  private final HashSet<String> leadingFillerWords;
  private final HashSet<String> trailingFillerWords;

  private static final int towardResId = Strings.towardCue;
  private static final int exitResId = Strings.exitCue;
  private static final int atResId = Strings.atCue;
  private static final int separatorResId = Strings.cueSeparator;
  /**
   * Template each cue type would be formatted with; 0 means the cue text stands alone without a
   * template.
   */
  private static final Map<StepCueProto.Type, Integer> typeResIds =
      new eg<StepCueProto.Type, Integer>()
          .a(StepCueProto.Type.TYPE_TOWARD_NAME, towardResId)
          .a(StepCueProto.Type.TYPE_TOWARD_ROAD_NAME, towardResId)
          .a(StepCueProto.Type.TYPE_TO_ROAD_NAME, exitResId)
          .a(StepCueProto.Type.TYPE_AT_ROAD_NAME, atResId)
          .a(StepCueProto.Type.TYPE_INTERSECTION, atResId)
          .a(StepCueProto.Type.TYPE_EXIT_NUMBER, exitResId)
          .a(StepCueProto.Type.TYPE_EXIT_NAME, exitResId)
          .a(StepCueProto.Type.TYPE_FOLLOW_ROAD_NAME, 0)
          .a(StepCueProto.Type.TYPE_FROM_ROAD_NAME, 0)
          .a(StepCueProto.Type.TYPE_TITLE, towardResId)
          .a(StepCueProto.Type.TYPE_ADDRESS, towardResId)
          .a(StepCueProto.Type.TYPE_TRANSIT_SIGNPOST, 0)
          .a(StepCueProto.Type.TYPE_TRANSIT_ENTRANCE_NAME, 0)
          .a(StepCueProto.Type.TYPE_TRANSIT_EXIT_NAME, 0)
          .a();

  private final dagger.Lazy<NoticeFormatter>
      formatterProvider;

  /**
   * Single-entry cache for buildCueIcon, keyed by cue identity rather than equality; read and
   * written only under the lock on this.
   */
  private CueItem cachedCue;
  private Drawable cachedDrawable;

  /** Result of cue generation */
  public static final class CueResult {

    /** Cues to show on the first line */
    public final Collection<CueItem> firstCues;

    /** Cues to show on the second line */
    public final Collection<CueItem> secondCues;

    /** The string resource used to format the first line, or 0 */
    public final int firstResId;

    /** The string resource used to format the second line, or 0 */
    public final int secondResId;

    CueResult(
        Collection<CueItem> firstCues, Collection<CueItem> secondCues, int firstResId,
        int secondResId) {
      this.firstCues = firstCues;
      this.secondCues = secondCues;
      this.firstResId = firstResId;
      this.secondResId = secondResId;
    }
  }

  /** Builds cues based on the passed in step. */
  public CueResult buildCues(NavStep currentStep, CueLayout layout) {
    return buildCuesFor(application, currentStep, layout);
  }

  /** Build cues for the step */
  public static CueResult buildCuesFor(
      Context context, NavStep currentStep, CueLayout layout) {
    // A null step yields two empty lines and no templates.
    if (currentStep == null) {
      return new CueResult(emptyCues, emptyCues, 0, 0);
    }

    CueResult result;

    boolean isLongStep = (layout == CueLayout.TWO_LINES);
    // One set is shared by every tier so a text already shown by an earlier tier is dropped from
    // later ones; the order primary, exit, secondary, tertiary decides which tier keeps it.
    Set<String> seenCues = new HashSet<>();
    Collection<CueItem> primaryCues = dedupeCues(currentStep.primaryCues, seenCues);
    Collection<CueItem> secondaryCues = new ArrayList<>();
    Collection<CueItem> tertiaryCues;

    if (currentStep.hasExitNumber() || currentStep.hasExitName()) {
      if (currentStep.hasExitNumber()) {
        // The exit texts are registered before the secondary cues are deduped, so a secondary cue
        // repeating them is dropped in favour of the built exit cue.
        seenCues.add(currentStep.exitNumber.getText());
      }
      if (currentStep.hasExitName()) {
        seenCues.add(currentStep.exitName.getText());
      }
      CueItem exitCue = buildExitCue(context, currentStep);
      secondaryCues.add(exitCue);
    }
    secondaryCues.addAll(dedupeCues(currentStep.secondaryCues, seenCues));
    tertiaryCues = dedupeCues(currentStep.tertiaryCues, seenCues);

    Collection<CueItem> firstCues;
    Collection<CueItem> remainingCues;

    boolean hasPrimaryCues = !primaryCues.isEmpty();
    boolean hasSecondaryCues = !secondaryCues.isEmpty();

    // The first line takes the first non-empty tier. When primary and secondary are both present,
    // tertiary cues are never shown. When neither is present, the second line is the empty
    // secondary list.
    if (hasPrimaryCues) {
      firstCues = primaryCues;
      remainingCues = hasSecondaryCues ? secondaryCues : tertiaryCues;
    } else if (hasSecondaryCues) {
      firstCues = secondaryCues;
      remainingCues = tertiaryCues;
    } else {
      firstCues = tertiaryCues;
      remainingCues = secondaryCues;
    }

    // Identity checks are taken before SINGLE_CUE replaces the collections, so template choice
    // still follows the tier the cues came from.
    boolean firstCuesIsTertiary = (firstCues == tertiaryCues);
    boolean firstCuesIsPrimary = (firstCues == primaryCues);
    boolean remainingCuesIsTertiary = (remainingCues == tertiaryCues);

    // SINGLE_CUE keeps only the first cue of the first line and never shows a second line.
    if (layout == CueLayout.SINGLE_CUE) {
      if (!firstCues.isEmpty()) {
        firstCues = dw.a(firstCues.iterator().next());
      }
      remainingCues = dw.g();
    }

    int firstResId = 0;
    int secondResId;
    // Remaining cues are only formatted when there are 2 sets of cues
    if (remainingCues.isEmpty()) {
      if (!firstCues.isEmpty()) {
        // A single line uses only the tertiary rule and never gets the separator or exit template.
        firstResId = selectCueResId(currentStep, firstCuesIsTertiary, false, false);
      }
      secondResId = 0;
    } else {
      // Passed as non-tertiary, so the first of two lines gets the "at" template for a U-turn and
      // 0 otherwise.
      firstResId = selectCueResId(currentStep, false, false, false);
      // A second line shown inline (not TWO_LINES) is led by the separator; after primary cues it
      // gets the exit or toward template.
      secondResId =
          selectCueResId(
              currentStep, remainingCuesIsTertiary, !isLongStep, firstCuesIsPrimary);
    }

    result = new CueResult(firstCues, remainingCues, firstResId, secondResId);

    return result;
  }

  /**
   * Formats the road name cue of a long step into the long step template. Icons are always
   * formatted for the cue.
   *
   * @param roadNameCue road name cue
   * @param formatNotices not used
   * @param holder not used
   * @param sink where to append the results of formatting
   */
  public final void formatRoadNameCue(
      CueItem roadNameCue, boolean formatNotices, GuidedNavListener holder, CueSink sink) {
    if (roadNameCue == null) {
      LogUtil2.logError(logger, "The road name step cue for a long step is null");
    }

    // Text before "{0}" is appended, then the cue, then the text after it.
    String longStepTemplate = application.getResources().getString(Strings.longStepRoadNameCue);

    int index = longStepTemplate.indexOf("{0}");
    if (index > 0) {
      sink.appendLongStepText(longStepTemplate.substring(0, index));
    }
    // Icons are always looked up here; holder is not forwarded.
    formatStepCue(roadNameCue, true, null, sink);
    index += "{0}".length();
    if (index < longStepTemplate.length()) {
      sink.appendLongStepText(longStepTemplate.substring(index));
    }
  }

  /**
   * Formats the primary portion of a step, such as for a long step, which is either the current
   * road name, or an exit name and road name.
   */
  private final void formatStepRoadName(
      NavStep currentStep, GuidedNavListener holder, CueSink sink) {
    // An exit cue replaces the road name cue when the step has an exit and the road name cue has
    // no icon key. A road name cue with an icon key is kept.
    boolean hasCueForStep = currentStep.getRoadNameCue() != null;

    CueItem roadNameCue = null;
    if ((currentStep.hasExitNumber() || currentStep.hasExitName())
        && (!hasCueForStep || currentStep.getRoadNameCue().getIconKey() == null)) {
      roadNameCue = buildExitCue(application, currentStep);
    } else if (hasCueForStep) {
      roadNameCue = currentStep.getRoadNameCue();
    }

    // Exit cues carry their own label, so the maneuver icon and its space are only prefixed for
    // other cues.
    if (roadNameCue == null || !roadNameCue.isExit()) {
      sink.appendManeuver(ManeuverIcons.ruleOrDefault(currentStep));
      sink.appendSeparator(" ");
    }
    if (roadNameCue != null) {
      formatCueList(
          dw.a(roadNameCue),
          currentStep.maneuverType
                  == com.google.android.libraries.navigation.internal.maneuverprotos.ManeuverType
                      .UTURN
              ? atResId
              : 0,
          true,
          holder,
          sink);
    }
  }

  /**
   * Formats a two part cue, the given resId and the step's road name, in the order they are
   * specified in the template.
   *
   * @param currentStep the current step for which to get the road name from.
   * @param resId the resId to format.
   * @param holder not used
   * @param sink where to append the results of formatting
   */
  public final void formatTwoPartCue(
      NavStep currentStep, int resId, GuidedNavListener holder, CueSink sink) {
    // The template positions {0} (the resource) and {1} (the road name) so a locale can put them
    // in either order. Both placeholders must be present.
    String template = application.getResources().getString(Strings.twoPartCue);

    // Prefix up to the first part
    int arg0Index = template.indexOf("{0}");
    int arg1Index = template.indexOf("{1}");

    String head = template.substring(0, Math.min(arg0Index, arg1Index));
    if (!com.google.common.base.Strings.isNullOrEmpty(head)) {
      sink.appendTwoPartText(head);
    }

    if (arg0Index < arg1Index) {
      sink.appendResource(resId);
    } else {
      formatStepRoadName(currentStep, null, sink);
    }

    // Between the two parts
    String middle =
        template.substring(
            Math.min(arg0Index + "{0}".length(), arg1Index + "{1}".length()),
            Math.max(arg0Index, arg1Index));
    if (!com.google.common.base.Strings.isNullOrEmpty(middle)) {
      sink.appendTwoPartText(middle);
    }

    if (arg0Index < arg1Index) {
      formatStepRoadName(currentStep, null, sink);
    } else {
      sink.appendResource(resId);
    }

    // suffix
    String tail = template.substring(Math.max(arg0Index + "{0}".length(), arg1Index + "{1}".length()));
    if (!com.google.common.base.Strings.isNullOrEmpty(tail)) {
      sink.appendTwoPartText(tail);
    }
  }

  /**
   * Splits a string into leading, middle, and trailing parts based on filler words at the start
   * and end. The middle part is the meaningful content of the instruction.
   */
  private final void formatFillerSplitText(String text, CueSink sink) {
    // Leading parts keep their trailing space and trailing parts keep their leading space. If
    // "ramp" were a trailing filler, "Main St ramp" splits into null, "Main St" and " ramp".
    int leadingEnd = skipLeadingFillers(text);
    int trailingStart = skipTrailingFillers(text);
    // Overlapping or empty content means the whole text is filler.
    if (trailingStart <= leadingEnd) {
      // If all the text is filler, repeat the original text as the content.
      leadingEnd = 0;
      trailingStart = text.length();
    }
    String leading = leadingEnd > 0 ? text.substring(0, leadingEnd) : null;
    String trailing = (trailingStart < text.length() ? text.substring(trailingStart) : null);
    sink.appendSplitText(leading, text.substring(leadingEnd, trailingStart), trailing);
  }

  /**
   * Formats the cue for an exit type instruction, such as a limited access highway exit instruction.
   */
  private final void formatExitCue(StepCueProto.Type type, String text, CueSink sink) {
    // The cue text is placed at "{0}" in the label; the label text around it becomes prefix and
    // suffix.
    String exitLabel =
        (type == StepCueProto.Type.TYPE_EXIT_NUMBER)
            ? application.getString(Strings.exitNumberCue)
            : application.getString(Strings.exitNameCue);
    int index = exitLabel.indexOf("{0}");
    sink.appendExit(exitLabel.substring(0, index), text, exitLabel.substring(index + "{0}".length()));
  }

  /**
   * Renders an icon, the cue text and its upper-cased secondary text into a {@code sink}. With
   * notice text the icon is appended as a notice icon, otherwise as a plain icon.
   */
  static void renderCueWithIcon(
      CueItem cue, CueSink sink, Drawable drawable, String noticeText) {
    // Secondary text is upper-cased in the default locale; otherwise an empty string is passed.
    String secondaryText =
        (!com.google.common.base.Strings.isNullOrEmpty(cue.getSecondaryText())
            ? cue.getSecondaryText().toUpperCase(Locale.getDefault())
            : "");
    // Non-null notice text routes the drawable to the notice icon slot.
    if (noticeText != null) {
      sink.appendNoticeIcon(cue.getText(), secondaryText, drawable);
    } else {
      StepProto.Side side = null;
      if (cue.step != null) {
        side = cue.step.side;
      }
      sink.appendIcon(cue.getText(), secondaryText, drawable);
    }
  }

  /**
   * Formats a cue representing a part of an instruction; the text may be replaced by an icon
   * depending on the type of the cue.
   *
   * @param formatNoticeString if true, icons are looked up for the cue
   * @param holder passed to the notice formatter, may be null
   * @param sink where to append the results of formatting
   */
  private final void formatStepCue(
      CueItem cue, boolean formatNoticeString, GuidedNavListener holder, CueSink sink) {
    Drawable iconCue = null;
    String altText = null;
    // Add icon.
    if (formatNoticeString) {
      // The icon key is both the lookup key for the formatter and, when a drawable results, the
      // text that selects appendNoticeIcon.
      altText = cue.getIconKey();

      if (altText != null) {
        NoticeFormatter formatter = formatterProvider.get();
        if (formatter != null) {
          String debugTag = String.valueOf(this.getClass().getName()).concat("#formatStepCue()");
          BusinessAgent vn =
              formatter.format(altText, debugTag, holder);
          if (vn != null && vn.isValid()) {
            int type = vn.getType();
            // Only notice types 3 and 6 supply a drawable; any other type falls back to text
            // rendering.
            if (type == 3 || type == 6) {
              iconCue = vn.getDrawable(application);
            }
          }
        }
      } else if (cue.isExit()) {
        // Exit cues without an icon key get a rendered text badge instead.
        iconCue = buildCueIcon(cue);
      }
    }

    // Fallback order: icon, then exit label template, then filler-split text.
    if (iconCue != null) {
      renderCueWithIcon(cue, sink, iconCue, altText);
    } else if (cue.isExit()) {
      formatExitCue(cue.getType(), cue.getText(), sink);
    } else {
      formatFillerSplitText(cue.getText(), sink);
    }
  }

  private static boolean hasStepCueText(CueItem cue) {
    // Cues that may render as an icon or badge; formatCueList separates these with a space instead
    // of the separator.
    return cue.getIconKey() != null || cue.isExit();
  }

  /** Creates an icon with the cue text to be used in place of the raw text. */
  private final Drawable buildCueIcon(CueItem cue) {
    // The lock covers only the cache read and write, not inflation. Two threads may render the
    // same cue, and the later write wins.
    synchronized (this) {
      if (cachedDrawable != null && cachedCue == cue) {
        return cachedDrawable;
      }
    }

    LayoutInflater inflater =
        (LayoutInflater) application.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    TextView textView = (TextView) inflater.inflate(Layouts.cueIconText, null);
    textView.setText(cue.getText());
    // Requires cue.step to be set, as buildExitCue does. The badge background follows the exit
    // side.
    StepProto.Side side = cue.step.side;
    if (side == StepProto.Side.SIDE_LEFT) {
      textView.setBackgroundResource(Drawables.cueIconLeftBackground);
    } else if (side == StepProto.Side.SIDE_RIGHT) {
      textView.setBackgroundResource(Drawables.cueIconRightBackground);
    } else {
      textView.setBackgroundResource(Drawables.cueIconBackground);
    }

    BitmapDrawable cached = ViewDrawables.fromView(textView);
    synchronized (this) {
      cachedDrawable = cached;
      cachedCue = cue;
    }
    return cached;
  }

  /**
   * Filters out duplicate and empty cues.
   * @param seenCues the set of cues already seen (both text and names as appropriate). New
   *     non-dupes are added.
   */
  private static Collection<CueItem> dedupeCues(
      Collection<CueItem> fullCues, Set<String> seenCues) {
    // An empty input is returned as the same instance, which the identity checks in buildCuesFor
    // compare against.
    if (fullCues.isEmpty()) {
      return fullCues;
    }

    // Names that also appear together with a secondary text.
    Set<String> namesSeen = new HashSet<>();
    // First pass: icon keys that occur together with a secondary text.
    for (CueItem cue : fullCues) {
      if (cue.getIconKey() != null && cue.getSecondaryText() != null) {
        namesSeen.add(cue.getIconKey());
      }
    }
    dq cues = dw.i();
    for (CueItem cue : fullCues) {
      String name = cue.getIconKey();
      if (name != null) {
        String suffix = cue.getSecondaryText();
        if (suffix == null && namesSeen.contains(name)) {
          // Skip the bare name when the same name is present with a secondary text.
          continue;
        }
        if (suffix != null) {
          // Name and suffix are combined, so one name with different suffixes is kept once per
          // suffix. Names and texts share a single seen set.
          name = name + suffix;
        }
        if (!seenCues.add(name)) {
          // Skip names already seen.
          continue;
        }
      }
      // A cue with a new name is still dropped when its text is null or already seen.
      String text = cue.getText();
      // Skip missing and duplicate text.
      if (text != null && seenCues.add(text)) {
        cues.a(cue);
      }
    }
    return (dw) cues.a();
  }

  /**
   * Formats a list of cues into a directional sentence or phrase.
   *
   * @param cues list of CueItem objects to format
   * @param resId the template resource to place the cues in; the separator resource puts a
   *     separator before the cues, other unknown values use the cues alone
   * @param formatMinorNotices if true, icons are looked up for the cues
   * @param holder passed to the notice formatter, may be null
   * @param sink where to append the results of formatting
   */
  public final void formatCueList(
      Collection<CueItem> cues, int resId, boolean formatMinorNotices, GuidedNavListener holder, CueSink sink) {
    // An empty list appends nothing, not even template text.
    if (cues.isEmpty()) {
      return;
    }
    String separator = application.getString(Strings.cueSeparator);
    String remainder = null;
    // The separator resource puts the separator before the cues and uses no template.
    if (resId == separatorResId) {
      sink.appendSeparator(separator);
    } else {
      String template = resolveTemplate(resId);
      int index = template.indexOf("{0}");
      // A template "X {0} Y" appends "X ", then the cues, then " Y".
      if (index > 0) {
        sink.appendTemplateText(template.substring(0, index));
      }
      index += "{0}".length();
      if (index < template.length()) {
        remainder = template.substring(index);
      }
    }
    CueItem prevCue = null;
    for (CueItem cue : cues) {
      if (prevCue != null) {
        boolean hasIcon = false;
        // Icon or exit neighbours are joined by a space unless the previous cue has secondary
        // text; && binds tighter than ||.
        if (hasStepCueText(prevCue) && prevCue.getSecondaryText() == null || hasStepCueText(cue)) {
          hasIcon = true;
        }
        sink.appendSeparator(hasIcon ? " " : separator);
      }
      formatStepCue(cue, formatMinorNotices, holder, sink);
      prevCue = cue;
    }
    if (remainder != null) {
      sink.appendTemplateText(remainder);
    }
  }

  /**
   * Only the toward, exit and at resources resolve to text. Any other value, including 0 and the
   * separator, gives the bare "{0}".
   */
  private final String resolveTemplate(int resId) {
    String template;
    if (resId == towardResId || resId == exitResId || resId == atResId) {
      template = application.getResources().getString(resId);
    } else {
      template = "{0}";
    }
    return template;
  }

  /**
   * The ellipsis is added beyond the limit. "Springfield Road" with length 13 becomes "Springfield
   * R...", 16 characters.
   */
  private static String truncateName(String name, int length) {
    return name.length() > length ? String.format("%s...", name.substring(0, length)) : name;
  }

  private static CueItem buildExitCue(Context applicationContext, NavStep step) {
    // The text of an exit cue is the exit number, the exit name, or both, truncated to fit.
    CueItem headline;

    String roadNameHint = null;
    int roadNameLimit;
    String headlineText;

    if (step.hasExitNumber() && step.hasExitName()) {
      String exitHint = step.exitName.getText();
      String exitNumber = step.exitNumber.getText();
      // 13 characters are shared by number, space and name. Number "12B" leaves 9 for the name:
      // "12B Springfie..." left-to-right, name first right-to-left. A number of 12 or more
      // characters drops the name.
      int exitSuffixCharLimit = 13;

      if (exitSuffixCharLimit <= exitNumber.length() + 1) {
        headlineText = truncateName(exitNumber, exitSuffixCharLimit);
      } else {
        roadNameLimit =
            exitSuffixCharLimit
                - (exitNumber.length() + 1);
        roadNameHint = truncateName(exitHint, roadNameLimit);
        headlineText =
            Configurations.isRtl(applicationContext.getResources().getConfiguration())
                ? String.format("%s %s", roadNameHint, exitNumber)
                : String.format("%s %s", exitNumber, roadNameHint);
      }
    } else {
      if (step.hasExitNumber()) {
        headlineText = truncateName(step.exitNumber.getText(), 13);
      } else {
        headlineText = truncateName(step.exitName.getText(), 13);
      }
    }

    StepCueProto.Builder builder = (StepCueProto.Builder) StepCueProto.DEFAULT_INSTANCE.s();
    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    StepCueProto cueProto = (StepCueProto) builder.b_4;
    // Setting text_ marks bit 2 in bitField0_; setting type_ below marks bit 1.
    cueProto.bitField0_ = 2 | cueProto.bitField0_;
    cueProto.text_ = headlineText;

    // When both are present the cue is typed as an exit number, so formatExitCue uses the
    // exit-number label.
    StepCueProto.Type cueType =
        step.hasExitNumber()
            ? StepCueProto.Type.TYPE_EXIT_NUMBER
            : StepCueProto.Type.TYPE_EXIT_NAME;

    if (builder.c_3) {
      builder.p();
      builder.c_3 = false;
    }
    cueProto = (StepCueProto) builder.b_4;
    cueProto.type_ = cueType.number;
    cueProto.bitField0_ |= 1;
    headline = CueItem.fromProto((StepCueProto) ((at) builder.t()));

    // Attached so buildCueIcon can read the exit side.
    headline.step = step;

    return headline;
  }

  /** Picks the string resource used to format a line of cues for the given {@link NavStep}. */
  private static int selectCueResId(
      NavStep currentStep, boolean isTertiary, boolean preferSeparator, boolean usePrimary) {
    com.google.android.libraries.navigation.internal.maneuverprotos.ManeuverType maneuver =
        currentStep.maneuverType;
    if (isTertiary) {
      if (maneuver == com.google.android.libraries.navigation.internal.maneuverprotos.ManeuverType.DEPART
          || usePrimary
          || RouteStepUtil.prefersTowardCue(maneuver)) {
        return towardResId;
      }
    } else if (maneuver == com.google.android.libraries.navigation.internal.maneuverprotos.ManeuverType.UTURN) {
      return atResId;
    }
    if (usePrimary) {
      return exitResId;
    }
    if (preferSeparator) {
      return separatorResId;
    }
    return 0;
  }

  /**
   * TWO_LINES marks a long step; the other layouts show a second line inline after a separator.
   */
  public enum CueLayout {
    TWO_LINES,
    ONE_LINE,
    SINGLE_CUE
  }

  // Returns the index where the content starts after the filler words at the start of the text.
  private final int skipLeadingFillers(String text) {
    // Quick escape if the text obviously has single-char words at the start.
    // If text.length < 4, then charAt(1) or charAt(3) will be out of bounds.
    if (text.length() >= 4 && text.charAt(1) == ' ' && text.charAt(3) == ' ') {
      return 0;
    }
    int lastMatchEnd = 0;
    while (true) {
      // Consecutive leading fillers are consumed one word and its following space at a time.
      int matchEnd = matchLeadingFiller(text, lastMatchEnd);
      if (matchEnd < 0) {
        return lastMatchEnd;
      }
      lastMatchEnd = matchEnd;
    }
  }

  private final int matchLeadingFiller(String text, int indexFrom) {
    int secondSpace = text.indexOf(' ', indexFrom);
    // secondSpace > indexFrom rejects empty words from double spaces. A filler must be followed by
    // a space, so a lone final word never counts as leading.
    if (secondSpace > 0
        && secondSpace > indexFrom
        && leadingFillerWords.contains(text.substring(indexFrom, secondSpace))) {
      return secondSpace + 1;
    }
    return -1;
  }

  private final int skipTrailingFillers(String text) {
    int lastMatchBegin = text.length();
    while (true) {
      int matchBegin = matchTrailingFiller(text, lastMatchBegin);
      if (matchBegin < 0) {
        return lastMatchBegin;
      }
      lastMatchBegin = matchBegin;
    }
  }

  private final int matchTrailingFiller(String text, int indexFrom) {
    int nextSpace = text.lastIndexOf(' ', indexFrom - 1);
    // nextSpace > 0 means the first word of the text is never trailing filler. The returned index
    // is the space, so the trailing part starts with it.
    if (nextSpace > 0
        && nextSpace < indexFrom - 1
        && trailingFillerWords.contains(text.substring(nextSpace + 1, indexFrom))) {
      return nextSpace;
    }
    return -1;
  }

  /**
   * The resource is a comma-separated list; entries are trimmed, and duplicates collapse in the
   * set.
   */
  private final HashSet<String> loadWordList(int resId) {
    Splitter stringSplitter =
        Splitter.on(com.google.common.base.CharMatcher.is(','));
    String text = application.getString(resId);
    Iterable<String> words = stringSplitter.split((CharSequence) text);
    HashSet<String> wordSet = new HashSet<>();
    for (String word : words) {
      wordSet.add(word.trim());
    }
    return wordSet;
  }

  public StepCueFormatter(
      Application app,
      dagger.Lazy<NoticeFormatter> formatterProvider) {
    this.application = app;
    this.formatterProvider = formatterProvider;
    // The word lists are read once at construction, in the locale of the resources at that time.
    leadingFillerWords = loadWordList(Strings.leadingFillerWords);
    trailingFillerWords = loadWordList(Strings.trailingFillerWords);
  }

  /**
   * Calls are made in reading order of the formatted text.
   */
  public interface CueSink {

    void appendTemplateText(String text);

    void appendNoticeIcon(String text, String boldText, Drawable icon);

    void appendResource(int resId);

    void appendIcon(String text, String boldText, Drawable icon);

    void appendSplitText(String text, String middle, String suffix);

    void appendLongStepText(String text);

    void appendExit(String prefix, String text, String suffix);

    void appendTwoPartText(String text);

    void appendManeuver(ManeuverDescriptor descriptor);

    void appendSeparator(String text);
  }
}
