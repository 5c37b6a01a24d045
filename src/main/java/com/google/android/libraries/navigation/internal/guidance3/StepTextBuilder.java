/*
 * Turns route guidance into UiMessage objects for speech: step announcements with a distance
 * filled into their text, look-ahead announcements for later steps, and event, ETA, error and
 * resource messages. A caller passes a StepGuidance with a distance and an optional RouteMatch.
 * findBestStepMatch, or findStepForDistance when there is no RouteMatch, picks one
 * StepGuidanceWithDistance, and createSpokenMessage turns its spoken text into a message. Two
 * caches persist between calls: the distance last spoken for each step, written by
 * createStepMessages and read by createStepMessage to smooth small changes, and the set of
 * look-ahead steps already announced. clearCache or reset empties both; distanceUnits is read on
 * every distance format, so changing it affects only later messages.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.app.Application;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.Pair;
import com.google.android.libraries.navigation.internal.collect.IterableUtil;
import com.google.android.libraries.navigation.internal.format.TextFormatter;
import com.google.android.libraries.navigation.internal.format.TimeZoneFormatter;
import com.google.android.libraries.navigation.internal.logging.Logger;
import com.google.android.libraries.navigation.internal.protos.EventMessage;
import com.google.android.libraries.navigation.internal.protos.GuidanceProto;
import com.google.android.libraries.navigation.internal.protos.RouteUnits;
import com.google.android.libraries.navigation.internal.reporting.LogUtil2;
import com.google.android.libraries.navigation.internal.res.Strings;
import com.google.android.libraries.navigation.internal.route2.MessagePart;
import com.google.android.libraries.navigation.internal.route2.NavStep;
import com.google.android.libraries.navigation.internal.route2.SpokenText;
import com.google.android.libraries.navigation.internal.route2.StepGuidance;
import com.google.android.libraries.navigation.internal.route2.StepGuidanceWithDistance;
import com.google.android.libraries.navigation.internal.route3.RouteMatch;
import com.google.android.libraries.navigation.internal.routestate.RouteSegment2;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.ui.MessageType;
import com.google.android.libraries.navigation.internal.ui.SpokenDistanceText;
import com.google.android.libraries.navigation.internal.ui.UiMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Builds spoken text for turn-by-turn guidance. Remembers the last distance spoken for each step
 * and the steps ahead that were already announced, to avoid repeating them.
 */
public class StepTextBuilder {

    private static final Logger logger = Logger.forName("com/google/android/libraries/navigation/internal/uh/b");

    // Last distances for which guidance was emitted for each step.
    private final HashMap<StepGuidance, Integer> lastDistanceByStep = new HashMap<>();

    // Steps ahead whose guidance messages were already collected by createStepMessages.
    private final Set<StepGuidance> announcedSteps = new HashSet<StepGuidance>();

    // The distance units used when formatting distances into spoken text.
    public RouteUnits.RouteUnit distanceUnits;

    /**
     * Supplies the current time in milliseconds, which formatTimeText divides down to seconds to
     * turn a relative ETA into an absolute time.
     */
    private final Clock clock;
    private final Application application;
    /**
     * Produces the distance string, in the units held by distanceUnits, that replaces the
     * $IN_X_DISTANCE placeholder.
     */
    private final DistanceFormatter formatter;

    /** Creates a StepTextBuilder. */
    public static StepTextBuilder create(
            Application application, TextFormatter timeZoneFormatter, Clock clock) {
        return new StepTextBuilder(
                application, DistanceFormatter.create(application, timeZoneFormatter), clock);
    }

    private StepTextBuilder(Application application, DistanceFormatter formatter, Clock clock) {
        this.application = application;
        this.formatter = formatter;
        this.clock = clock;
    }

    /**
     * Every occurrence of the placeholder is replaced; text without it comes back unchanged, and
     * createSpokenMessage relies on that by comparing the strings to learn whether a distance was
     * inserted.
     */
    private String formatDistanceInText(String str, int distanceMeters) {
        String distanceStr =
                formatter.formatDistance(distanceMeters, distanceUnits);
        return str.replace("$IN_X_DISTANCE", distanceStr);
    }

    /** Creates a guidance message for the given step and distance. */
    public final UiMessage createStepMessage(
            StepGuidance step, long fromTimeMs, int distanceToStepMeters, RouteMatch routeMatch) {

        // Smoothing against the last spoken distance: with 500 stored, the band is 100 below to
        // 200 above, so 450 is spoken as 500, while 380 (120 below) or 720 (220 above) are spoken
        // as given.
        Integer lastDistance = lastDistanceByStep.get(step);
        if (lastDistance != null) {
            float minIncreaseMeters = lastDistance * 0.2f;
            float maxIncreaseMeters = lastDistance * 0.4f;
            float increaseMeters = distanceToStepMeters - lastDistance;
            if (increaseMeters >= -minIncreaseMeters && increaseMeters <= maxIncreaseMeters) {
                distanceToStepMeters = lastDistance;
            }
        }
        // This path never stores the distance it used, so repeated calls keep comparing against
        // whatever createStepMessages last recorded for the step.
        return buildStepMessage(fromTimeMs, step, routeMatch, distanceToStepMeters);
    }

    private final UiMessage buildStepMessage(
            long fromTimeMs, StepGuidance step, RouteMatch routeMatch, int distanceToStepMeters) {
        Pair<StepGuidanceWithDistance, Double> bestMatch = findBestStepMatch(fromTimeMs, step, routeMatch, distanceToStepMeters);
        // The chosen segment may be null; createSpokenMessage then returns null, so callers must
        // handle a null message.
        UiMessage message = createSpokenMessage(step, (StepGuidanceWithDistance) bestMatch.first, (double) bestMatch.second,
                distanceToStepMeters);
        return message;
    }

    /**
     * Creates a route update message confirming that the given stop will be removed.
     *
     * @param destinationTitle text for the stop in question
     */
    public final UiMessage createStopRemovalMessage(String destinationTitle) {
        String text = application.getString(Strings.DA_SPEECH_REMOVE_NEXT_STOP_CONFIRMATION, destinationTitle);
        return UiMessage.ofType(MessageType.OTHER, text);
    }

    private final String formatEta(int etaSeconds) {
        return formatTimeText(etaSeconds, Strings.ETA_TEXT);
    }

    /**
     * Adds etaSeconds to the current time in whole seconds, e.g. a current time of 1,000,000 s
     * plus 600 gives 1,000,600, and inserts that formatted time into the given string resource.
     */
    private final String formatTimeText(int etaSeconds, int strRes) {
        // The arrival time is passed in seconds.
        String etaStr = TimeZoneFormatter.formatTime(application, etaSeconds + clock.currentTimeMillis() / 1000L);
        return application.getString(strRes, etaStr);
    }

    private final String formatUpdatedEta(int etaSeconds) {
        return formatTimeText(etaSeconds, Strings.UPDATED_ETA_TEXT);
    }

    /**
     * Creates a message which contains the string resource with the given id.
     */
    public final UiMessage createResourceMessage(int resourceId) {
        String text = application.getString(resourceId);
        return UiMessage.ofType(MessageType.OTHER, text);
    }

    /**
     * Creates a guidance message for the given step and distance. In addition returns the messages
     * of up to 10 following steps that were not announced yet.
     */
    public final List<UiMessage> createStepMessages(
            StepGuidance step, RouteMatch routeMatch, long fromTimeMs, int distanceToStepMeters) {

        List<UiMessage> messages = new ArrayList<>();
        // When no segment matches, no message is built for the current step, but look-ahead
        // messages are still collected below.
        Pair<StepGuidanceWithDistance, Double> bestMatch = findBestStepMatch(fromTimeMs, step, routeMatch, distanceToStepMeters);
        UiMessage currentStepMessage = createSpokenMessage(step, (StepGuidanceWithDistance) bestMatch.first, (double) bestMatch.second,
                distanceToStepMeters);
        if (currentStepMessage != null) {
            // The distance is recorded only when a message was actually built, so
            // createStepMessage smooths against a value that was really spoken.
            lastDistanceByStep.put(step, (int) distanceToStepMeters);
            messages.add(currentStepMessage);
        }
        final int maxAheadSteps = 10;
        // The iterator starts at step itself; the first next() call consumes it, so the loop below
        // visits only later guidances, possibly in following nav steps.
        StepIterator stepIterator = new StepIterator(step);
        step = (StepGuidance) stepIterator.next();
        // At most ten later guidances are visited, and steps skipped as already announced count
        // toward that limit.
        for (int i = 0; i < maxAheadSteps && stepIterator.hasNext(); i++) {
            StepGuidance currentStep = (StepGuidance) stepIterator.next();
            // Skipping announced steps keeps repeated calls from speaking the same look-ahead text
            // again until the cache is cleared.
            if (!announcedSteps.contains(currentStep)) {
                collectStepMessages(currentStep, messages);
            }
        }
        return messages;
    }

    private void collectStepMessages(StepGuidance step, List<UiMessage> messages) {
        if (step.stage == GuidanceProto.Stage.PREPARE) {
            NavStep navStep = step.getNavStep();
            int legDistanceMeters = navStep.distanceMeters;
            int legTimeSeconds = navStep.timeSeconds;
        }
        // Only speak-ahead segments with spoken text are added; a step is marked announced only if
        // at least one was, so a step with nothing to say ahead is checked again on later calls.
        boolean isStepAnnounced = false;
        for (StepGuidanceWithDistance segment : step.getDistanceGuidances()) {
            SpokenText whenMessage = segment.getSpokenText();
            if (segment.speakAhead && whenMessage != null) {
                messages.add(
                        UiMessage.forStep(
                                step, whenMessage.text,
                                MessagePart.concatAll(whenMessage.parts),
                                whenMessage.payload));
                isStepAnnounced = true;
            }
        }
        if (isStepAnnounced) {
            announcedSteps.add(step);
        }
    }

    /** Clears the cache of last announced steps. */
    public final void clearCache() {
        // After clearing, smoothing starts fresh for every step and look-ahead steps can be
        // announced again.
        lastDistanceByStep.clear();
        this.announcedSteps.clear();
    }

    /** Creates a user level error message. */
    public final UiMessage createErrorMessage() {
        MessagePart.CannedMessagePart cannedMessage = new MessagePart.CannedMessagePart(12);
        String errorMessage = application.getString(Strings.ERROR_TEXT);
        return UiMessage.ofTypeAndCanned(MessageType.ERROR, errorMessage, cannedMessage);
    }

    /** Clears the cache of last emitted steps. */
    public final synchronized void reset() {
        // Same effect as clearCache, but this entry point also synchronizes on the builder.
        clearCache();
    }

    /**
     * Creates a guidance message for the given list of dynamic events. The event texts are joined
     * with spaces; ETA, updated ETA and reroute cue events are replaced by the given values when
     * those are available.
     *
     * @param stepIndex The index of the step this message will be shown for.
     * @param eventMsgList The list of dynamic event messages to format.
     * @param etaSeconds Seconds until arrival, or -1 if unknown.
     * @param rerouteTakeActionCueStr Optional reroute take action cue string.
     * @return The formatted dynamic event message.
     */
    public final UiMessage createEventMessage(
            int stepIndex, List<EventMessage> eventMsgList, int etaSeconds, String rerouteTakeActionCueStr) {
        StringBuilder builder = new StringBuilder();
        for (final EventMessage eventMsg : eventMsgList) {
            // A space goes before every piece after the first non-empty output, so leading empty
            // texts produce no leading space.
            if (!builder.toString().isEmpty()) {
                builder.append(" ");
            }
            // Semantic numbers unknown to the enum fall back to the default type, so the event's
            // own text is appended.
            EventMessage.SemanticType eventType = EventMessage.SemanticType.forNumber(eventMsg.semanticType);
            if (eventType == null) {
                eventType = EventMessage.SemanticType.DEFAULT_NO_SEMANTIC_EQUIVALENT;
            }
            // With etaSeconds of -1 an ETA event is not replaced and its own text is appended
            // instead.
            if (eventType == EventMessage.SemanticType.ETA && etaSeconds != -1) {
                builder.append(formatEta(etaSeconds));
                continue;
            }
            eventType = EventMessage.SemanticType.forNumber(eventMsg.semanticType);
            if (eventType == null) {
                eventType = EventMessage.SemanticType.DEFAULT_NO_SEMANTIC_EQUIVALENT;
            }
            if (eventType == EventMessage.SemanticType.UPDATED_ETA && etaSeconds != -1) {
                builder.append(formatUpdatedEta(etaSeconds));
                continue;
            }
            eventType = EventMessage.SemanticType.forNumber(eventMsg.semanticType);
            if (eventType == null) {
                eventType = EventMessage.SemanticType.DEFAULT_NO_SEMANTIC_EQUIVALENT;
            }
            // A null cue string leaves the event's own text in place.
            if (eventType == EventMessage.SemanticType.REROUTE_TAKE_ACTION_CUE && rerouteTakeActionCueStr != null) {
                builder.append(rerouteTakeActionCueStr);
                continue;
            }
            builder.append(eventMsg.text);
        }
        return UiMessage.ofTypeAndIndex(MessageType.OTHER, builder.toString(), stepIndex);
    }

    /** Returns a guidance message for the given route state. */
    public final UiMessage createFromRouteState(RouteSegment2 routeSegment, StepGuidance step) {
        NavStep currentNavStep = routeSegment.navStep;
        // Without an explicit step, the first guidance of the segment's nav step is used, or null
        // if it has none.
        if (step == null && currentNavStep != null) {
            step = (StepGuidance) IterableUtil.firstOrDefault(currentNavStep.guidances, null);
        }

        UiMessage currentUiMessage = null;
        int distanceToStepMeters = routeSegment.distanceToStepMeters;

        // A distance of -1 means unknown, so the spoken-message path is skipped and the fallback
        // below is tried.
        if (step != null && distanceToStepMeters != -1) {
            currentUiMessage = createSpokenMessage(
                    step, routeSegment.routePosition.stepGuidance, (double) distanceToStepMeters,
                    routeSegment.spokenDistanceMeters);
        }
        if (currentUiMessage != null) {
            return currentUiMessage;
        }

        // Fallback: speak the first distance-based guidance of the nav step's guidance, if any.
        if (currentNavStep == null) {
            return null;
        }

        StepGuidance nextStep = currentNavStep.getGuidance();
        if (nextStep == null) {
            return null;
        }

        for (StepGuidanceWithDistance segment : nextStep.getDistanceGuidances()) {
            if (segment.usesDistance()) {
                SpokenText whenMessage = segment.getSpokenText();
                // Returns null without trying later segments once a distance-based segment lacks
                // spoken text.
                if (whenMessage == null) {
                    return null;
                }
                return UiMessage.forStep(
                        nextStep, whenMessage.text, MessagePart.concatAll(whenMessage.parts),
                        whenMessage.payload);
            }
        }
        return null;
    }

    UiMessage createSpokenMessage(
            StepGuidance step, StepGuidanceWithDistance currentStepSegment, double probability, int distanceToStepMeters) {
        // Null means no segment matched the distance or position, so there is nothing to speak.
        if (currentStepSegment == null) {
            return null;
        }

        SpokenText segmentWhenMessage = currentStepSegment.getSpokenText();
        String spokenText = null;
        boolean usesDistance = false;
        if (segmentWhenMessage != null) {
            spokenText = segmentWhenMessage.text;
            if (!(currentStepSegment.usesDistance())) {
                usesDistance = false;
            } else {
                String originalText = spokenText;
                spokenText = formatDistanceInText(originalText, distanceToStepMeters);
                // Counts as distance-using only if the placeholder was actually replaced, not
                // merely because the segment is marked as using distance.
                usesDistance = !originalText.equals(spokenText);
            }
            // The third value stored is the probability passed in, which findBestStepMatch sets to
            // 1.0 when no RouteMatch was given.
            SpokenDistanceText spokenDistanceText = new SpokenDistanceText(spokenText, currentStepSegment, probability);
            UiMessage message =
                    UiMessage.forStep(
                            step, spokenText,
                            MessagePart.concatAll(
                                    segmentWhenMessage.parts),
                            usesDistance
                                    ? null
                                    : segmentWhenMessage.payload);
            message.spokenText = spokenDistanceText;

            return message;
        } else {
            // The missing text is logged and the method falls through to return null.
            LogUtil2.log(
                    logger, "StepGuidanceWithDistance.SpokenText was null, this should never happen");
        }
        return null;
    }

    // Iterates over step guidances starting from the given one, continuing into the following steps.
    protected static final class StepIterator implements Iterator {

        private NavStep currentStep;
        private int index;

        /**
         * The guidance must be in its nav step's guidance list; otherwise indexOf gives -1 and the
         * first next() call fails on get(-1).
         */
        public StepIterator(StepGuidance guidance) {
            this.currentStep = guidance.getNavStep();
            this.index = currentStep.guidances.indexOf(guidance);
        }

        @Override
        public final boolean hasNext() {
            // Becomes false once advance has walked past the last nav step linked through next.
            return currentStep != null && index < currentStep.guidances.size();
        }

        public final StepGuidance nextGuidance() {
            // Throws once the iterator is exhausted, since currentStep is then null.
            StepGuidance guidance = Preconditions.checkNotNull(currentStep).guidances.get(index);
            advance();
            return guidance;
        }

        private final void advance() {
            index++;
            // The loop skips nav steps with empty guidance lists and stops with currentStep null
            // after the last one.
            while (currentStep != null && index >= currentStep.guidances.size()) {
                currentStep = currentStep.next;
                index = 0;
            }
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public final Object next() {
            return nextGuidance();
        }
    }

    // Finds the step to be given guidance for the current distance.
    private static StepGuidanceWithDistance findStepForDistance(StepGuidance step, int distanceMeters) {
        // Among unsuppressed segments whose range contains the distance, the widest wins: at 300
        // m, ranges 0 to 500 (not distance-based) and 200 to 1000 give lengths 500 and 800, so the
        // second is chosen.
        int maxLength = 0;
        StepGuidanceWithDistance bestSubStep = null;
        for (StepGuidanceWithDistance segment : step.getDistanceGuidances()) {
            if (!(segment.suppressed)) {
                int stepStart = segment.minDistanceMeters;
                int stepEnd = segment.maxDistanceMeters;
                // Such a segment is returned at once whatever distanceMeters is, even outside its
                // range and ahead of any wider match found earlier.
                if (stepStart == 0 && segment.usesDistance()) {
                    // A distance-based guidance starting at zero is chosen right away.
                    return segment;
                }
                // Both bounds are inclusive, so a distance equal to the minimum or maximum still
                // matches.
                if (distanceMeters < stepStart || distanceMeters > stepEnd) {
                    // This step does not match the current distance.
                    continue;
                }
                int segmentLength = stepEnd - stepStart;
                // Strictly greater keeps the earlier segment on ties, and since maxLength starts
                // at 0 a zero-length range such as 300 to 300 is never chosen.
                if (segmentLength > maxLength) {
                    maxLength = segmentLength;
                    bestSubStep = segment;
                }
            }
        }
        // Null when no unsuppressed segment contains the distance.
        return bestSubStep;
    }

    // Finds the step which best matches the current route position.
    private static Pair<StepGuidanceWithDistance, Double> findBestStepMatch(
            long time, StepGuidance step, RouteMatch routeMatch, int distanceMeters) {

        // distanceMeters is used only on this path; with a RouteMatch the choice depends on time
        // and position probability alone.
        if (routeMatch == null) {
            return Pair.of(findStepForDistance(step, distanceMeters), 1.0);
        }

        double bestProbability = 0.0;
        StepGuidanceWithDistance bestSubStep = null;
        List<StepGuidanceWithDistance> segments = step.getDistanceGuidances();
        int stepLength = step.getNavStep().lengthMeters;
        for (StepGuidanceWithDistance segment : segments) {
            // Segment ranges are distances before the step's end, turned here into offsets along
            // the step: with a 1000 m step, 200 to 600 m before becomes 400 to 800 m along it.
            int stepStart = stepLength - segment.maxDistanceMeters;
            int stepEnd = stepLength - segment.minDistanceMeters;
            double probability = routeMatch.weightedProbability(time, stepStart, stepEnd);
            // A probability of at least 0.98 returns that segment at once, before the suppressed
            // check below.
            if (probability >= 0.98) {
                return Pair.of(segment, probability);
            }

            // Strictly greater means that if every probability is 0, the result is a null segment
            // with probability 0.0.
            if (!segment.suppressed && probability > bestProbability) {
                bestProbability = probability;
                bestSubStep = segment;
            }
        }
        return Pair.of(bestSubStep, bestProbability);
    }
}
