/*
 * Turns a list of route steps into log output: writeLogEntry fills a LogEntry, and
 * writeClientRecord fills a ClientRecord, each after the superclass has written its part.
 * writeLogEntry picks one of three shapes from the logSensors setting and isBatched. These are a
 * flat step list (buildRouteSteps), every step with the indices of its children
 * (buildStepsWithChildren), or details for each off-route step with its subtree
 * (buildStepDetails). Parent and child links come from buildIndexedSteps, which groups on-route,
 * unpassed steps by parent key. indexSteps maps stepCount to list position so that
 * applyStepIndices can write child positions into each StepRecord's route hint.
 */
package com.google.android.libraries.navigation.internal.routepayload;

import com.google.common.base.Preconditions;
import com.google.android.libraries.navigation.internal.base.ValueFuture;
import com.google.android.libraries.navigation.internal.collect.ImmutableKeyedLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableLists;
import com.google.android.libraries.navigation.internal.collect.ImmutableListsBuilder;
import com.google.android.libraries.navigation.internal.collect.IterableChecks;
import com.google.android.libraries.navigation.internal.collect.KeyedLists;
import com.google.android.libraries.navigation.internal.collect.ListMultimapBuilder;
import com.google.android.libraries.navigation.internal.collect.MapBuilder;
import com.google.android.libraries.navigation.internal.collect.SubscriberTables.SubscriberTablesBuilder;
import com.google.android.libraries.navigation.internal.events.ActionTypes;
import com.google.android.libraries.navigation.internal.events.EventCode;
import com.google.android.libraries.navigation.internal.events.HintProtos;
import com.google.android.libraries.navigation.internal.events.RoutePoint;
import com.google.android.libraries.navigation.internal.events.StopType;
import com.google.android.libraries.navigation.internal.adh.GeneratedMessageLite;
import com.google.android.libraries.navigation.internal.modes.RouteModes;
import com.google.android.libraries.navigation.internal.aci.NavStateUpdate;
import com.google.android.libraries.navigation.internal.proto.LogEntry;
import com.google.android.libraries.navigation.internal.proto.LogRecordOptions;
import com.google.android.libraries.navigation.internal.proto.StepDetails;
import com.google.android.libraries.navigation.internal.proto.StepInfo;
import com.google.android.libraries.navigation.internal.proto.StepRecord;
import javax.inject.Provider;
import com.google.android.libraries.navigation.internal.records.ClientRecord;
import com.google.android.libraries.navigation.internal.records.RouteContext;
import com.google.android.libraries.navigation.internal.records.RouteSteps;
import com.google.android.libraries.navigation.internal.records.StepDescription;
import com.google.android.libraries.navigation.internal.routes.RouteHints;
import com.google.android.libraries.navigation.internal.routes.RouteInfo;
import com.google.android.libraries.navigation.internal.routes.StepPosition;
import com.google.android.libraries.navigation.internal.time.Clock;
import com.google.android.libraries.navigation.internal.views.StepKey;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

/**
 * A payload that logs a route's steps.
 */
public final class RouteStepsPayload extends LogPayload {

    /**
     * Stored by reference, not copied. A step's position in this list is the index that the route
     * hints record.
     */
    private final List<StepKey> steps;
    /**
     * When present, it chooses the route mode for hints and adds an event-code hint to client
     * records; otherwise RouteModes.DEFAULT is used.
     */
    private final ValueFuture<EventCode> routeHint;
    /**
     * -1 means no request id is written into the LogEntry.
     */
    private final long requestId;
    /**
     * Read on each write call, so a change to logSensors or logStorage applies to the next write.
     */
    private final Provider<LogRecordOptions> settings;
    /**
     * Matters only when logSensors is on: it selects step details with BATCHED_STEPS_LOADED over
     * steps with children.
     */
    private final boolean isBatched;

    public RouteStepsPayload(List<StepKey> steps,
                             ValueFuture<EventCode> routeHint,
                             Clock config,
                             long requestId,
                             Provider<LogRecordOptions> settings,
                             ValueFuture<RouteContext> routeId,
                             boolean isBatched) {
        // The timestamp is taken at construction, not when the entry is written.
        super(config.now(), routeId);
        this.steps = steps;
        this.routeHint = routeHint;
        this.requestId = requestId;
        this.settings = settings;
        this.isBatched = isBatched;
    }

    /**
     * Appends to the builder's route hint the position of each child step, looked up by stepCount
     * in indexMap. Example: indexMap {7→0, 9→1, 12→2} with children having stepCounts 9 and 12
     * adds indices 1 and 2.
     */
    private static void applyStepIndices(StepRecord.Builder builder, Iterable<StepKey> steps,
                                         Map<Integer, Integer> indexMap) {
        // With no children the record is left as is, with no route hint set.
        if (!IterableChecks.isEmpty(steps)) {
            StepRecord current = (StepRecord) builder.instance;
            // Starts from any hint already on the record, so its existing indices are kept and the
            // new ones follow them.
            HintProtos.RouteHint hint = current.routeHint == null ? HintProtos.RouteHint.DEFAULT_INSTANCE : current.routeHint;
            HintProtos.RouteHint.Builder routeHintBuilder =
                    (HintProtos.RouteHint.Builder) HintProtos.RouteHint.DEFAULT_INSTANCE.builderFrom(hint);
            for (StepKey step : steps) {
                // Throws NullPointerException if a child's stepCount is missing from indexMap.
                routeHintBuilder.addStepIndex(Preconditions.checkNotNull(indexMap.get(step.stepCount)).intValue());
            }
            // A built builder may share its instance with a message already handed out. Copying
            // first keeps that message unchanged; the same step comes before every direct write to
            // an instance below.
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            StepRecord stepsData = (StepRecord) builder.instance;
            HintProtos.RouteHint updatedHint = (HintProtos.RouteHint) ((GeneratedMessageLite) routeHintBuilder.build());
            updatedHint.getClass();
            stepsData.routeHint = updatedHint;
            // Bit 1 marks routeHint as set; without it the field counts as absent.
            stepsData.bitField0 |= 1;
        }
    }

    private static StepInfo toStepInfo(StepKey step) {
        return step.position.toStepInfo();
    }

    /** Collects the given step and, depth first, every step keyed under it. */
    private static ImmutableLists<StepKey> collectDescendants(StepKey startingStep, KeyedLists<Integer, StepKey> indexedSteps) {
        ImmutableListsBuilder builder = ImmutableLists.builder();
        ArrayDeque<StepKey> stack = new ArrayDeque<>();
        // pop takes from the head of the deque while addAll appends at the tail. For A with
        // children B and C, where B has child D, the result is A, B, C, D.
        stack.push(startingStep);
        while (!stack.isEmpty()) {
            StepKey step = stack.pop();
            builder.add(step);
            stack.addAll(indexedSteps.get(Integer.valueOf(step.stepCount)));
        }
        return (ImmutableLists) builder.build();
    }

    /**
     * Returns StepRecords for the step and its subtree, in which the hint indices refer to
     * positions in this returned list, not in the payload's full step list.
     */
    private static ImmutableLists<StepRecord> buildDescendantSteps(StepKey step, KeyedLists<Integer, StepKey> indexedSteps) {
        ImmutableListsBuilder builder = ImmutableLists.builder();
        List<StepKey> descendants = collectDescendants(step, indexedSteps);
        // Indices are local to the subtree. For descendants [A, B, C], with B and C children of A,
        // A's record gets indices 1 and 2.
        Map<Integer, Integer> indexMap = indexSteps(descendants);
        for (int i = 0; i < descendants.size(); i++) {
            StepKey s = descendants.get(i);
            StepRecord.Builder descendantStep = s.buildBuilder();
            applyStepIndices(descendantStep, indexedSteps.get(Integer.valueOf(s.stepCount)), indexMap);
            builder.add((StepRecord) ((GeneratedMessageLite) descendantStep.build()));
        }
        return (ImmutableLists) builder.build();
    }

    /**
     * Keys each on-route, unpassed step by its parent key. A step's children are then read with
     * its own stepCount as the key. Throws NullPointerException if there is no current route.
     */
    private final KeyedLists<Integer, StepKey> buildIndexedSteps() {
        SubscriberTablesBuilder builder = new ListMultimapBuilder<>();

        for (StepKey step : steps) {
            StepPosition position = step.position;
            if (position.isOnRoute(Preconditions.checkNotNull(getCurrentRoute()))
                    && !position.isPassed()) {
                // This filter is the exact complement of isDisplayable, so in
                // buildStepsWithChildren each step is either a child of another step or listed in
                // the top-level hint.
                builder.put(position.getParentKey(), step);
            }
        }

        return (ImmutableKeyedLists) builder.build();
    }

    /**
     * Used when logSensors is off. It does not consult the current route, so no parent and child
     * structure is written.
     */
    private final ImmutableLists<StepRecord> buildRouteSteps() {
        ImmutableListsBuilder builder = ImmutableLists.builder();

        HintProtos.RouteHint.Builder routeHintBuilder = RouteHints.newHintBuilder(
                RouteInfo.forMode(routeHint.isPresent() ? routeHint.get() : RouteModes.DEFAULT), 0L, 0);

        // Every step is listed, so the hint holds 0 to n-1 for n steps.
        for (int i = 0; i < steps.size(); i++) {
            builder.add(steps.get(i).build());
            routeHintBuilder.addStepIndex(i);
        }
        HintProtos.RouteHint routeHintMessage = (HintProtos.RouteHint) ((GeneratedMessageLite) routeHintBuilder.build());

        // One extra record holding only the hint is appended after the steps, giving n+1 records.
        // With no steps, it is a single record whose hint has no indices.
        StepRecord.Builder routeHintStep = (StepRecord.Builder) StepRecord.DEFAULT_INSTANCE.createBuilder();
        if (routeHintStep.isBuilt) {
            routeHintStep.copyOnWrite();
            routeHintStep.isBuilt = false;
        }
        StepRecord routeHintStepProto = (StepRecord) routeHintStep.instance;
        routeHintMessage.getClass();
        routeHintStepProto.routeHint = routeHintMessage;
        routeHintStepProto.bitField0 |= 1;
        builder.add((StepRecord) ((GeneratedMessageLite) routeHintStep.build()));
        return (ImmutableLists) builder.build();
    }


    /**
     * Maps each step's stepCount to its position in the given list, which gives the indices that
     * applyStepIndices writes.
     */
    private static Map<Integer, Integer> indexSteps(List<StepKey> steps) {
        MapBuilder indexes = new MapBuilder<>();
        for (int i = 0; i < steps.size(); i++) {
            indexes.put(Integer.valueOf(steps.get(i).stepCount), Integer.valueOf(i));
        }

        return indexes.build();
    }

    /**
     * Indices here refer to positions in the payload's full step list. Since children come from
     * that same list, each child's stepCount is found in indexMap.
     */
    private final ImmutableLists<StepRecord> buildStepsWithChildren(KeyedLists<Integer, StepKey> children) {
        ImmutableListsBuilder builder = ImmutableLists.builder();

        HintProtos.RouteHint.Builder routeHintBuilder = RouteHints.newHintBuilder(
                RouteInfo.forMode(routeHint.isPresent() ? routeHint.get() : RouteModes.DEFAULT), 0L, 0);

        Map<Integer, Integer> indexMap = indexSteps(steps);

        for (int i = 0; i < steps.size(); i++) {
            StepKey s = steps.get(i);
            StepRecord.Builder currentStep = s.buildBuilder();
            applyStepIndices(currentStep, children.get(Integer.valueOf(s.stepCount)), indexMap);
            builder.add((StepRecord) ((GeneratedMessageLite) currentStep.build()));

            // The trailing hint lists only top-level steps. For steps [0: on route, not passed; 1:
            // off route], the hint holds [1], and step 0 is reached only through its parent's
            // indices.
            if (isDisplayable(s)) {
                routeHintBuilder.addStepIndex(i);
            }
        }
        HintProtos.RouteHint routeHintMessage = (HintProtos.RouteHint) ((GeneratedMessageLite) routeHintBuilder.build());

        StepRecord.Builder routeHintStep = (StepRecord.Builder) StepRecord.DEFAULT_INSTANCE.createBuilder();
        if (routeHintStep.isBuilt) {
            routeHintStep.copyOnWrite();
            routeHintStep.isBuilt = false;
        }
        StepRecord routeHintStepProto = (StepRecord) routeHintStep.instance;
        routeHintMessage.getClass();
        routeHintStepProto.routeHint = routeHintMessage;
        routeHintStepProto.bitField0 |= 1;
        builder.add((StepRecord) ((GeneratedMessageLite) routeHintStep.build()));
        return (ImmutableLists) builder.build();
    }



    /**
     * True for steps off the current route, and for steps on it only once they are passed. Throws
     * NullPointerException if there is no current route.
     */
    private final boolean isDisplayable(StepKey step) {
        StepPosition position = step.position;
        if (position.isOnRoute(Preconditions.checkNotNull(getCurrentRoute()))) {
            return position.isPassed();
        } else {
            return true;
        }
    }

    /**
     * The parameter holds the indexed children, while the loop runs over the payload's own step
     * list.
     */
    private final ImmutableLists<StepDetails> buildStepDetails(KeyedLists<Integer, StepKey> steps) {
        ImmutableListsBuilder builder = ImmutableLists.builder();

        for (StepKey step : this.steps) {
            // Only off-route steps get a StepDetails entry. On-route steps appear only inside the
            // subtrees attached here.
            if (!step.position.isOnRoute(Preconditions.checkNotNull(getCurrentRoute()))) {
                StepDetails.Builder stepDetails = (StepDetails.Builder) StepDetails.DEFAULT_INSTANCE.createBuilder();
                StepInfo stepInfo = toStepInfo(step);
                if (stepDetails.isBuilt) {
                    stepDetails.copyOnWrite();
                    stepDetails.isBuilt = false;
                }
                StepDetails details = (StepDetails) stepDetails.instance;
                stepInfo.getClass();
                details.info = stepInfo;
                details.bitField0 |= 1;
                // The entry holds the step's StepInfo and records for the step and its subtree,
                // indexed within that subtree.
                builder.add((StepDetails) ((GeneratedMessageLite) stepDetails.addAllSteps(buildDescendantSteps(step, steps)).build()));
            }
        }
        return (ImmutableLists) builder.build();
    }

    @Override
    final synchronized void writeLogEntry(LogEntry.Builder message) {
        super.writeLogEntry(message);
        // Bit 1 marks requestId as set.
        if (requestId != -1) {
            long loggedId = requestId;
            if (message.isBuilt) {
                message.copyOnWrite();
                message.isBuilt = false;
            }
            LogEntry entry = (LogEntry) message.instance;
            entry.bitField0 |= 1;
            entry.requestId = loggedId;
        }

        // settings.get() is called once here, so one write sees a single value of logSensors.
        if (settings.get().logSensors) {
            // Built before the branch because both sensor branches need it. It throws if there is
            // no current route.
            KeyedLists<Integer, StepKey> indexedSteps = buildIndexedSteps();
            if (!isBatched) {
                NavStateUpdate.Builder stepsLoaded = newNavStateUpdate();
                int number = ActionTypes.STEPS_LOADED.number;
                if (stepsLoaded.isBuilt) {
                    stepsLoaded.copyOnWrite();
                    stepsLoaded.isBuilt = false;
                }
                NavStateUpdate navState = (NavStateUpdate) stepsLoaded.instance;
                // Bit 0x40 marks count as set in the NavStateUpdate.
                navState.bitField0 |= 0x40;
                navState.count = number;

                if (message.isBuilt) {
                    message.copyOnWrite();
                    message.isBuilt = false;
                }
                LogEntry messageProto = (LogEntry) message.instance;
                NavStateUpdate messageValue = (NavStateUpdate) ((GeneratedMessageLite) stepsLoaded.build());
                messageValue.getClass();
                messageProto.navState = messageValue;
                // Bit 4 marks navState as set in the LogEntry.
                messageProto.bitField0 |= 4;

                message.addAllSteps(buildStepsWithChildren(indexedSteps));
            } else {
                // The batched form logs BATCHED_STEPS_LOADED and step details instead of step
                // records.
                NavStateUpdate.Builder batchedStepsLoaded = newNavStateUpdate();
                int number = ActionTypes.BATCHED_STEPS_LOADED.number;
                if (batchedStepsLoaded.isBuilt) {
                    batchedStepsLoaded.copyOnWrite();
                    batchedStepsLoaded.isBuilt = false;
                }
                NavStateUpdate navState = (NavStateUpdate) batchedStepsLoaded.instance;
                navState.bitField0 |= 0x40;
                navState.count = number;

                if (message.isBuilt) {
                    message.copyOnWrite();
                    message.isBuilt = false;
                }
                LogEntry messageProto = (LogEntry) message.instance;
                NavStateUpdate messageValue = (NavStateUpdate) ((GeneratedMessageLite) batchedStepsLoaded.build());
                messageValue.getClass();
                messageProto.navState = messageValue;
                messageProto.bitField0 |= 4;

                message.addAllStepDetails(buildStepDetails(indexedSteps));
            }
        } else {
            // Without logSensors, the entry logs STEPS_LOADED with the flat list from
            // buildRouteSteps.
            NavStateUpdate.Builder stepsLoaded = newNavStateUpdate();
            int number = ActionTypes.STEPS_LOADED.number;
            if (stepsLoaded.isBuilt) {
                stepsLoaded.copyOnWrite();
                stepsLoaded.isBuilt = false;
            }
            NavStateUpdate navState = (NavStateUpdate) stepsLoaded.instance;
            navState.bitField0 |= 0x40;
            navState.count = number;

            if (message.isBuilt) {
                message.copyOnWrite();
                message.isBuilt = false;
            }
            LogEntry messageProto = (LogEntry) message.instance;
            NavStateUpdate messageValue = (NavStateUpdate) ((GeneratedMessageLite) stepsLoaded.build());
            messageValue.getClass();
            messageProto.navState = messageValue;
            messageProto.bitField0 |= 4;

            message.addAllSteps(buildRouteSteps());
        }
    }

    @Override
    final synchronized void writeClientRecord(ClientRecord.Builder builder) {
        super.writeClientRecord(builder);

        if (!settings.get().logStorage) {
            RouteSteps.Builder routeStepsBuilder = (RouteSteps.Builder) RouteSteps.DEFAULT_INSTANCE.createBuilder();
            // Each step becomes one RouteSteps.Step in list order. Its id, stop type, description
            // and route point are set only when present, and its startTime is always set.
            for (StepKey step : steps) {
                RouteInfo stepRoute = step.route;
                RouteSteps.Step.Builder stepBuilder = (RouteSteps.Step.Builder) RouteSteps.Step.DEFAULT_INSTANCE.createBuilder();

                String id = stepRoute.id;
                if (id != null) {
                    if (stepBuilder.isBuilt) {
                        stepBuilder.copyOnWrite();
                        stepBuilder.isBuilt = false;
                    }
                    RouteSteps.Step stepProto = (RouteSteps.Step) stepBuilder.instance;
                    id.getClass();
                    stepProto.bitField0 |= 1;
                    stepProto.id = id;
                }

                StopType type = stepRoute.stopType;
                if (type != null) {
                    int typeNumber = type.getNumber();
                    if (stepBuilder.isBuilt) {
                        stepBuilder.copyOnWrite();
                        stepBuilder.isBuilt = false;
                    }
                    RouteSteps.Step stepProto = (RouteSteps.Step) stepBuilder.instance;
                    stepProto.bitField0 |= 4;
                    stepProto.stopType = typeNumber;
                }

                String description = stepRoute.description;
                // An empty description is skipped as well as a null one, so no StepDescription
                // with empty text is written.
                if (description != null && !description.isEmpty()) {
                    StepDescription.Builder descriptionBuilder = (StepDescription.Builder) StepDescription.DEFAULT_INSTANCE.createBuilder();
                    if (descriptionBuilder.isBuilt) {
                        descriptionBuilder.copyOnWrite();
                        descriptionBuilder.isBuilt = false;
                    }
                    StepDescription descriptionProto = (StepDescription) descriptionBuilder.instance;
                    description.getClass();
                    descriptionProto.bitField0 |= 2;
                    descriptionProto.text = description;
                    stepBuilder.setDescription(descriptionBuilder);
                }

                RoutePoint point = stepRoute.getRoutePoint();
                if (point != null) {
                    if (stepBuilder.isBuilt) {
                        stepBuilder.copyOnWrite();
                        stepBuilder.isBuilt = false;
                    }
                    RouteSteps.Step stepProto = (RouteSteps.Step) stepBuilder.instance;
                    point.getClass();
                    stepProto.routePoint = point;
                    stepProto.bitField0 |= 8;
                }

                long startTime = step.startTime;
                if (stepBuilder.isBuilt) {
                    stepBuilder.copyOnWrite();
                    stepBuilder.isBuilt = false;
                }
                RouteSteps.Step stepProto = (RouteSteps.Step) stepBuilder.instance;
                stepProto.bitField0 |= 2;
                stepProto.startTime = startTime;
                routeStepsBuilder.addStep(stepBuilder);
            }

            // The hint added here carries only the event code number, not the step indices used in
            // log entries.
            if (routeHint.isPresent()) {
                HintProtos.RouteHint.Builder eventCodeHintBuilder =
                        (HintProtos.RouteHint.Builder) HintProtos.RouteHint.DEFAULT_INSTANCE.createBuilder();

                int eventCode = routeHint.get().getNumber();
                if (eventCodeHintBuilder.isBuilt) {
                    eventCodeHintBuilder.copyOnWrite();
                    eventCodeHintBuilder.isBuilt = false;
                }
                HintProtos.RouteHint hintProto = (HintProtos.RouteHint) eventCodeHintBuilder.instance;
                hintProto.bitField0 |= 1;
                hintProto.eventCode = eventCode;

                routeStepsBuilder.addRouteHint(eventCodeHintBuilder);
            }

            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            ClientRecord record = (ClientRecord) builder.instance;
            RouteSteps routeSteps = (RouteSteps) ((GeneratedMessageLite) routeStepsBuilder.build());
            routeSteps.getClass();
            record.routeSteps = routeSteps;
            // Bit 0x40 marks routeSteps as set. With no steps, the record still gets an empty
            // RouteSteps.
            record.bitField0 |= 0x40;
        }
    }
}
